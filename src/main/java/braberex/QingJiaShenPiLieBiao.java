/*
 * Activity that pages rows from a SOAP service into an XListView under four state tabs, with a
 * search popup and batch actions on checked rows. Startup runs onCreate, then init reads intent
 * extras, then getSuoData asks SuoDataRunnable for an ID map; on the first run its callback
 * selects tab 1 through _SPZ. Tab changes, searches, pull-to-refresh, a result code of 1 and the
 * callback passed to LieBiaoSuoDing each clear list, reset num to 1 and fetch again. getResult
 * runs the call on an io thread, and on the main thread it parses rows with setData, appends them,
 * and then creates or updates the adapter. The request, the parser and the adapter updates all
 * read the shared state sb (tab), num (page), isResh/isupResh (request in flight) and bs
 * (select-all).
 */
package braberex;

import Adapter.QingJiaShenPiLieBiaoAdapter;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.ShenPiRen;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.DepartmentList;
import com.belrivia.wyp.oa.R;

import nornerio.SuoDataRunnable;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import pulltorefresh.widget.XListView;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

/**
 * 请假审批列表
 */
public class QingJiaShenPiLieBiao extends AppCompatActivity {
    /**
     * These fields are filled by the generated ViewInjector during ButterKnife.inject in onCreate;
     * they are null before that call.
     */
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.QJSP_XListView1)
    XListView QJD_XListView;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    @InjectView(R.id.QJSP_SPZ1)
    Button QJ_SPZ;
    @InjectView(R.id.QJSP_SPTG1)
    Button QJ_SPTG;
    @InjectView(R.id.QJSP_SPBTG1)
    Button QJ_SPBTG;
    @InjectView(R.id.QJSP_YSP1)
    Button QJSP_YSP1;
    @InjectView(R.id.QJSP_SPZ_hx1)
    TextView QJ_SPZ_hx;
    @InjectView(R.id.QJSP_SPTG_hx1)
    TextView QJ_SPTG_hx;
    @InjectView(R.id.QJSP_SPBTG_hx1)
    TextView QJ_SPBTG_hx;
    @InjectView(R.id.QJSP_YSP_hx1)
    TextView QJSP_YSP_hx1;
    @InjectView(R.id.SPLB_AllSelect)
    CheckBox SPLB_AllSelect;
    @InjectView(R.id.SPLB_TGBtn)
    Button SPLB_TGBtn;
    @InjectView(R.id.SPLB_BTGBtn)
    Button SPLB_BTGBtn;
    @InjectView(R.id.SP_RL1)
    RelativeLayout SP_RL1;


    /**
     * Created at the start of getResult and getQJ_TYPE; each new request replaces the reference,
     * and cancelPD dismisses whatever it currently holds and then nulls it.
     */
    private MyProgressDialog progressDialog;
    /**
     * Built once, on the first successful page in getResult; after that only updateListView is
     * called on it, always with the shared list.
     */
    private QingJiaShenPiLieBiaoAdapter adapter;
    /**
     * The same List instance is handed to the adapter. Clearing it and calling updateListView
     * empties the view before a reload, and load-more pages are appended to it.
     */
    private List<ListBean> list = new ArrayList<>();


    AlertDialog.Builder builderPjName;
    private ListBean person;
    /**
     * arr_type and arr_id are parallel arrays filled by getQJ_TYPE: index 0 is the "全选" entry with
     * an empty ID, and index i+1 holds service row i.
     */
    private String[] arr_type;
    private String[] arr_id;
    private EditText SS_person_;
    private TextView SS_QJTYPE1_;
    private EditText QJSP_QJDays;
    private TextView SS_StartTime_, SS_EndTime_;
    private Calendar calender;
    private Calendar calender2;
    private String dateStr;
    private String dateStr1;
    private String day1;
    private String day2;
    private String month1;
    private String month2;
    private Button SS_search;
    private PopupWindow popupWindow;
    /**
     * Read from the "info" extra; getMenuID is compared with "802" when a row on tab 1 opens its
     * detail screen, so info must be present whenever tab 1 rows can be opened.
     */
    private Information info;
    /**
     * Non-null only when the "qj_spPower" extra is present. It decides whether SP_RL1 is shown on
     * tab 1 and whether the adapter gets the flag "1" instead of "0".
     */
    Information qj_spPower = null;
    private String message;
    /**
     * Select-all flag passed to every updateListView call: oncheckChange sets it to 1 when
     * SPLB_AllSelect is checked, and on uncheck it copies it back from adapter.getBS().
     */
    private int bs = 0;
    /**
     * Selected tab: 1 to 4 map to _SPZ, _SPTG, _SPBTG and _YSP. It starts at -1 so that the first
     * _SPZ call passes its guard; getResult uses it to pick the web method and the state filter.
     */
    int sb = -1;

    /**
     * setContentView must run before ButterKnife.inject because each bound view is looked up as
     * required, and init comes after inject because it writes to the injected views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiashenpiliebiao_sp_layout);
        ButterKnife.inject(this);
        init();
    }

    Information info_lb;
    Information lbsd;

    /**
     * person must arrive in the "personInformation1" extra, because getSuoData here and every
     * getResult call read person.getID().
     */
    private void init() {
        message = getIntent().getStringExtra("Message");
        tvMainTitle.setText(message);
        btn_add_HuaXiao.setText("");
        CX_iv.setVisibility(View.VISIBLE);
        info = (Information) getIntent().getSerializableExtra("info");
        // The SP_RL1 panel starts visible only when qj_spPower was passed; the tab methods later
        // show or hide it, and only when qj_spPower is set.
        if (getIntent().getSerializableExtra("qj_spPower") != null) {
            qj_spPower = (Information) getIntent().getSerializableExtra("qj_spPower");
            SP_RL1.setVisibility(View.VISIBLE);
        } else {
            SP_RL1.setVisibility(View.GONE);
        }
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        // oncheckChange checks this tag before acting, so the tag string and the check must stay
        // identical.
        SPLB_AllSelect.setTag("SPLB_AllSelect");
        SPLB_AllSelect.setOnCheckedChangeListener(new oncheckChange());
        if (getIntent().getSerializableExtra("info_lb") != null) {
            info_lb = (Information) getIntent().getSerializableExtra("info_lb");
        }
        if (getIntent().getSerializableExtra("lbsd") != null) {
            lbsd = (Information) getIntent().getSerializableExtra("lbsd");
        }
        // No list request is made directly here: the SuoDataRunnable callback (dialogControl_S)
        // starts the first load by calling _SPZ.
        getSuoData();
    }

    /**
     * Selects tab 1 and styles it white at 16sp with a white underline, resets the other three
     * tabs to black at 14sp with transparent underlines, and reloads. The sb guard turns a repeat
     * tap on the active tab into a no-op, so it does not reload.
     */
    private void _SPZ() {
        if (sb != 1) {
            sb = 1;
            // SP_RL1 is shown only on tab 1 and only when qj_spPower is set; the other three tab
            // methods hide it under the same condition.
            if (qj_spPower != null) {
                SP_RL1.setVisibility(View.VISIBLE);
            }
            QJ_SPZ.setTextColor(getResources().getColor(R.color.white));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.white));

            QJ_SPTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPBTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJSP_YSP1.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJSP_YSP1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJSP_YSP_hx1.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();
        }
    }

    /**
     * Selects tab 2 with the same styling scheme as _SPZ; getResult then sends state "审批完成"
     * through the PageNew method.
     */
    private void _SPTG() {
        if (sb != 2) {
            sb = 2;
            if (qj_spPower != null) {
                SP_RL1.setVisibility(View.GONE);
            }
            QJ_SPZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPTG.setTextColor(getResources().getColor(R.color.white));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.white));

            QJ_SPBTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJSP_YSP1.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJSP_YSP1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJSP_YSP_hx1.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();
        }
    }

    /**
     * Selects tab 3; getResult then sends state "审批不通过".
     */
    private void _SPBTG() {
        if (sb != 3) {
            sb = 3;
            if (qj_spPower != null) {
                SP_RL1.setVisibility(View.GONE);
            }
            QJ_SPZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPBTG.setTextColor(getResources().getColor(R.color.white));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.white));
            QJSP_YSP1.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJSP_YSP1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJSP_YSP_hx1.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();
        }
    }

    /**
     * Selects tab 4; getResult then sends state "已审批".
     */
    private void _YSP() {
        if (sb != 4) {
            sb = 4;
            if (qj_spPower != null) {
                SP_RL1.setVisibility(View.GONE);
            }
            QJ_SPZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPBTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJSP_YSP1.setTextColor(getResources().getColor(R.color.white));
            QJSP_YSP1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJSP_YSP_hx1.setBackgroundColor(getResources().getColor(R.color.white));
            ShuaXinDATA();
        }
    }

    /**
     * Clears the rows and pushes the empty list to the adapter before fetching, so the old tab's
     * rows disappear at once instead of mixing with the new page. The adapter gets the flag "1"
     * only on tab 1 with qj_spPower set; everywhere else it gets "0".
     */
    private void ShuaXinDATA() {
        num = 1;
        list.clear();
        if (adapter != null) {
            if (sb == 1 && qj_spPower != null) {
                adapter.updateListView(list, "1", bs, sb);
            } else {
                adapter.updateListView(list, "0", bs, sb);
            }
        }
        getResult();
    }

    /**
     * Builds a paged SOAP request from the tab, the page index and the search fields, then
     * delivers the response body to onNext or an error message to onError on the main thread. It
     * only fetches; list clearing and num resets are done by the callers beforehand.
     */
    private void getResult() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName;
                    String soapAction;
                    // Tab 1 uses the PageDSP method and the other tabs use PageNew; onNext reads
                    // the matching "...Result" property, so the two branches must change together.
                    if (sb != 1) {
                        methodName = "QingJia_ShenPi_Search_PageNew";
                        soapAction = "http://tempuri.org/QingJia_ShenPi_Search_PageNew";

                    } else {
                        methodName = "QingJia_ShenPi_Search_PageDSP";
                        soapAction = "http://tempuri.org/QingJia_ShenPi_Search_PageDSP";
                    }
                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    // Each page holds 20 rows; onNext compares the received count with this same
                    // 20 to decide whether load-more stays enabled.
                    rpc.addProperty("PageSize", "20");
                    rpc.addProperty("PageIndex", Integer.valueOf(num));
                    rpc.addProperty("userid", person.getID());
                    // TBName, StartTime, EndTime and typeID start empty and are set by the search
                    // popup and the pickers. After the multi-choice dialog, typeID can hold
                    // several IDs joined with commas.
                    rpc.addProperty("UserName", TBName);
                    rpc.addProperty("DateS", StartTime);
                    rpc.addProperty("DateE", EndTime);
                    rpc.addProperty("qjtype", typeID);
                    // QJSP_QJDays exists only once the search popup has been built. Before that,
                    // or when the field is empty, "0" is sent.
                    if (QJSP_QJDays != null) {
                        if (QJSP_QJDays.getText().toString().equals("")) {
                            rpc.addProperty("qjdays", "0");
                        } else {
                            rpc.addProperty("qjdays", QJSP_QJDays.getText().toString());
                        }
                    } else {
                        rpc.addProperty("qjdays", "0");
                    }
                    // With sb still -1 no state property is added; the tab methods set sb before
                    // they call ShuaXinDATA, so normal loads always carry a state.
                    if (sb == 1) {
                        rpc.addProperty("state", "待审批");
                    } else if (sb == 2) {
                        rpc.addProperty("state", "审批完成");
                    } else if (sb == 3) {
                        rpc.addProperty("state", "审批不通过");
                    } else if (sb == 4) {
                        rpc.addProperty("state", "已审批");
                    }
                    // The SOAP 1.0 envelope with dotNet enabled suits .NET-style services.
                    // HttpTransportSE is given a timeout of 10000 ms.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    // "anyType{}" is the text ksoap2 gives for an empty complex result; it is
                    // reported as "无数据" just like a null response.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));

                        } else {
                            // bodyIn is the whole response body; onNext picks the method's result
                            // property out of it.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    Log.e("warn", e.getMessage() + "e.getMessage()");
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {


                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure init1("0") ends any refresh or load-more animation but does
                        // not advance num, so the next load-more asks for the same page again.
                        cancelPD();
                        init1("0");
                        // The "无数据" toast names the current tab; with sb outside 1 to 4 no toast
                        // is shown for it.
                        if (e.getMessage().equals("无数据")) {
                            if (sb == 1) {
                                Toast.makeText(QingJiaShenPiLieBiao.this, "暂无待审批数据", Toast.LENGTH_SHORT).show();
                            } else if (sb == 2) {
                                Toast.makeText(QingJiaShenPiLieBiao.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                            } else if (sb == 3) {
                                Toast.makeText(QingJiaShenPiLieBiao.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                            } else if (sb == 4) {
                                Toast.makeText(QingJiaShenPiLieBiao.this, "暂无已审批数据", Toast.LENGTH_SHORT).show();
                            }
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(QingJiaShenPiLieBiao.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(QingJiaShenPiLieBiao.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                        // A failure with nothing loaded turns load-more off; if earlier pages are
                        // loaded, the setting stays as it was.
                        if (list.size() == 0) {
                            QJD_XListView.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        SoapObject get_info_listResult;
                        if (sb != 1) {
                            get_info_listResult = (SoapObject) result.getProperty("QingJia_ShenPi_Search_PageNewResult");
                        } else {
                            get_info_listResult = (SoapObject) result.getProperty("QingJia_ShenPi_Search_PageDSPResult");
                        }

                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            setData(soap2, lb);
                            list.add(lb);
                        }

                        // The first successful page creates the adapter, giving it the
                        // MSC_PhotoControl callbacks and the SPLB_AllSelect checkbox, and
                        // configures the XListView: pull-refresh on, load-more on, auto-load off,
                        // MyListener as its listener. Later pages only call updateListView.
                        if (adapter == null) {
                            if (sb == 1 && qj_spPower != null) {
                                adapter = new QingJiaShenPiLieBiaoAdapter(QingJiaShenPiLieBiao.this, list, MSC_PhotoControl, info, person, message, info_lb, "1", qj_spPower, SPLB_AllSelect, bs, lbsd, sb);
                            } else {
                                adapter = new QingJiaShenPiLieBiaoAdapter(QingJiaShenPiLieBiao.this, list, MSC_PhotoControl, info, person, message, info_lb, "0", qj_spPower, SPLB_AllSelect, bs, lbsd, sb);
                            }
                            QJD_XListView.setAdapter(adapter);
                            QJD_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            QJD_XListView.setPullRefreshEnable(true);
                            QJD_XListView.setPullLoadEnable(true);
                            QJD_XListView.setAutoLoadEnable(false);
                            QJD_XListView.setXListViewListener(new MyListener());
                            QJD_XListView.setRefreshTime(getTime());
                        } else {
                            if (sb == 1 && qj_spPower != null) {
                                adapter.updateListView(list, "1", bs, sb);
                            } else {
                                adapter.updateListView(list, "0", bs, sb);
                            }

                        }

                        // Compares the size of the page just received. A page of 20 keeps
                        // load-more on; a page of 7 turns it off. The 20 matches the PageSize
                        // sent in the request.
                        if (propertyCount1 < 20) {
                            QJD_XListView.setPullLoadEnable(false);
                        } else {
                            QJD_XListView.setPullLoadEnable(true);
                        }
                        // Passing "1" lets init1 advance num, but only when this response answered
                        // a load-more.
                        init1("1");
                    }
                });

    }

    /**
     * Clears whichever in-flight flag is set and stops its animation. For example, onLoadMore
     * moves num from 1 to 2; when page 2 arrives, init1("1") makes num 3 for the next load-more,
     * and on an error init1("0") leaves it at 2.
     */
    private void init1(String result) {
        if (isResh) {
            QJD_XListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            QJD_XListView.stopLoadMore();
            isupResh = false;
            if (result.equals("1")) {
                num++;
            }
        }
    }

    /**
     * Returns the current time as zero-padded month-day hour:minute, which is shown as the list's
     * refresh time.
     */
    private String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }

    /**
     * Nulls the reference after dismissing it, so a second call does nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Copies each named property of a row into lb. Where ksoap2 renders an empty element as
     * "anyType{}", an empty string is stored instead, so the getters never return that text.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setID(soap2.getProperty("ID").toString());

        if (soap2.getProperty("UserID").toString().equals("anyType{}")) {
            lb.setUserID("");

        } else {
            lb.setUserID(soap2.getProperty("UserID").toString());
        }

        if (soap2.getProperty("DepartID").toString().equals("anyType{}")) {
            lb.setDepartID("");

        } else {
            lb.setDepartID(soap2.getProperty("DepartID").toString());
        }
        if (soap2.getProperty("QJ_Type").toString().equals("anyType{}")) {
            lb.setQJ_Type("");

        } else {
            lb.setQJ_Type(soap2.getProperty("QJ_Type").toString());
        }
        if (soap2.getProperty("QJ_Content").toString().equals("anyType{}")) {
            lb.setQJ_Content("");

        } else {
            lb.setQJ_Content(soap2.getProperty("QJ_Content").toString());
        }
        if (soap2.getProperty("QJ_ShenQingDate").toString().equals("anyType{}")) {
            lb.setQJ_ShenQingDate("");

        } else {
            lb.setQJ_ShenQingDate(soap2.getProperty("QJ_ShenQingDate").toString());
        }
        if (soap2.getProperty("QJ_StartDate").toString().equals("anyType{}")) {
            lb.setQJ_StartDate("");

        } else {
            lb.setQJ_StartDate(soap2.getProperty("QJ_StartDate").toString());
        }
        if (soap2.getProperty("QJ_EndDate").toString().equals("anyType{}")) {
            lb.setQJ_EndDate("");

        } else {
            lb.setQJ_EndDate(soap2.getProperty("QJ_EndDate").toString());
        }
        if (soap2.getProperty("QJ_Days").toString().equals("anyType{}")) {
            lb.setQJ_Days("");

        } else {
            lb.setQJ_Days(soap2.getProperty("QJ_Days").toString());
        }
        Log.e("warn", soap2.toString());
        if (soap2.getProperty("SH_State").toString().equals("anyType{}")) {
            lb.setSH_State("");

        } else {
            lb.setSH_State(soap2.getProperty("SH_State").toString());
        }
        if (soap2.getProperty("SH_CurZW").toString().equals("anyType{}")) {
            lb.setSH_CurZW("");

        } else {
            lb.setSH_CurZW(soap2.getProperty("SH_CurZW").toString());
        }

        if (soap2.getProperty("SH_OrderIndex").toString().equals("anyType{}")) {
            lb.setSH_OrderIndex("");

        } else {
            lb.setSH_OrderIndex(soap2.getProperty("SH_OrderIndex").toString());
        }

        if (soap2.getProperty("QJ_TypeName").toString().equals("anyType{}")) {
            lb.setQJ_TypeName("");

        } else {
            lb.setQJ_TypeName(soap2.getProperty("QJ_TypeName").toString());
        }

        if (soap2.getProperty("Name").toString().equals("anyType{}")) {
            lb.setName("");

        } else {
            lb.setName(soap2.getProperty("Name").toString());
        }
        if (soap2.getProperty("DepartName").toString().equals("anyType{}")) {
            lb.setDepartName("");

        } else {
            lb.setDepartName(soap2.getProperty("DepartName").toString());
        }
        if (soap2.getProperty("ZhiWuName").toString().equals("anyType{}")) {
            lb.setZhiWuName("");

        } else {
            lb.setZhiWuName(soap2.getProperty("ZhiWuName").toString());
        }

        if (soap2.getProperty("StateOrder").toString().equals("anyType{}")) {
            lb.setStateOrder("");

        } else {
            lb.setStateOrder(soap2.getProperty("StateOrder").toString());
        }
        if (soap2.getProperty("op_time").toString().equals("anyType{}")) {
            lb.setOp_time("");

        } else {
            lb.setOp_time(soap2.getProperty("op_time").toString());
        }

        if (soap2.getProperty("SH_BH").toString().equals("anyType{}")) {
            lb.setSH_BH("");

        } else {
            lb.setSH_BH(soap2.getProperty("SH_BH").toString());
        }

        if (soap2.getProperty("GangWeiName").toString().equals("anyType{}")) {
            lb.setGangWeiName("");

        } else {
            lb.setGangWeiName(soap2.getProperty("GangWeiName").toString());
        }
        if (soap2.getProperty("QJ_StartTime").toString().equals("anyType{}")) {
            lb.setQJ_StartTime("");

        } else {
            lb.setQJ_StartTime(soap2.getProperty("QJ_StartTime").toString());
        }
        if (soap2.getProperty("QJ_EndTime").toString().equals("anyType{}")) {
            lb.setQJ_EndTime("");

        } else {
            lb.setQJ_EndTime(soap2.getProperty("QJ_EndTime").toString());
        }

        if (soap2.getProperty("XJ_ID").toString().equals("anyType{}")) {
            lb.setXJ_ID("");

        } else {
            lb.setXJ_ID(soap2.getProperty("XJ_ID").toString());
        }
        //批量打勾选择框是否选择
        if (isupResh && SPLB_AllSelect.isChecked()) {
            lb.setCheck("true");
        } else {
            lb.setCheck("false");
        }
        //获取图钉
        if (map_suo != null && map_suo.get(lb.getID()) != null && sb == 1) {
            lb.setSuo("true");
        } else {
            lb.setSuo("false");
        }
    }

    /**
     * Callbacks from the adapter: getPosition receives the clicked child view and its row index,
     * and dispatches on the view's ID.
     */
    private QingJiaShenPiLieBiaoAdapter.viewControl MSC_PhotoControl = new QingJiaShenPiLieBiaoAdapter.viewControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View view, int position) {
            switch (view.getId()) {
                case R.id.LLLL1: {
                    // The detail screen opens only when GongGongLei.isClick returns true for the
                    // row.
                    boolean isclick = new GongGongLei().isClick(list.get(position));
                    if (isclick) {
                        Intent detailsIntent = new Intent(QingJiaShenPiLieBiao.this, QingJiaShenPiXQ.class);
                        detailsIntent.putExtra("lb", (Serializable) list.get(position));
                        detailsIntent.putExtra("personInformation1", person);
                        detailsIntent.putExtra("Message", message);
                        // The "待审批" state extra is sent only on tab 1 when info's menu ID is
                        // "802"; every other case sends an empty state.
                        if (sb == 1 && info.getMenuID().equals("802")) {
                            detailsIntent.putExtra("state", "待审批");
                        } else {
                            detailsIntent.putExtra("state", "");
                        }
                        // Request code 0 is used here; onActivityResult reloads the list when the
                        // detail screen returns result code 1.
                        startActivityForResult(detailsIntent, 0);
                    }
                    break;
                }
                case R.id.qj_suo:
                    // contron_result is handed to LieBiaoSuoDing; its returnMsg reloads map_suo
                    // and then the list.
                    new GongGongLei().LieBiaoSuoDing(QingJiaShenPiLieBiao.this, getString(R.string.dorraraSuo_请假), list.get(position), person, contron_result);
                    break;
                case R.id.QJ_JD1:
                    Intent intent = new Intent(QingJiaShenPiLieBiao.this, QJD_ChaKanJinDu.class);
                    intent.putExtra("lb", (Serializable) list.get(position));
                    intent.putExtra("sb", "请假进度");
                    startActivity(intent);
                    break;
                case R.id.QJ_spr1:
                    Intent intent1 = new Intent(QingJiaShenPiLieBiao.this, ShenPiRen.class);
                    intent1.putExtra("lb", (Serializable) list.get(position));
                    intent1.putExtra("sb", "请假");
                    startActivity(intent1);
                    break;
            }
        }
    };

    /**
     * isResh and isupResh are set by MyListener while a refresh or load-more is running, and
     * cleared by init1 when the response or error arrives.
     */
    private boolean isResh = false;
    private boolean isupResh = false;
    /**
     * 1-based page index sent as PageIndex; it is reset to 1 before every full reload and advanced
     * only by init1 after a successful load-more.
     */
    private int num = 1;
    private String TBName = "";
    private String StartTime = "";
    private String EndTime = "";
    private String Department = "";

    private List<ListBean> list_type = new ArrayList<>();
    private String typeID = "";
    private String departmentID = "";
    private TextView Select_QJDepartment;

    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        }
    }

    /**
     * Pull-down refresh and pull-up load-more handlers for the XListView; each returns early while
     * either kind of request is still running, so two pages never load at once.
     */
    public class MyListener implements XListView.IXListViewListener {
        /**
         * 下拉刷新
         */
        @Override
        public void onRefresh() {
            if (isResh) {
                return;
            }
            if (isupResh) {
                return;
            }
            // Resets to page 1 and empties the adapter before fetching, the same reset ShuaXinDATA
            // does, so refreshed rows replace the old ones instead of following them.
            num = 1;
            if (list != null) {
                list.clear();
                if (adapter != null) {
                    if (sb == 1 && qj_spPower != null) {
                        adapter.updateListView(list, "1", bs, sb);
                    } else {
                        adapter.updateListView(list, "0", bs, sb);
                    }
                }
            }
            // Setting isResh tells init1 to stop the refresh header once the response or error
            // arrives.
            isResh = true;
            getResult();
        }

        /**
         * 上拉加载更多
         */
        @Override
        public void onLoadMore() {
            Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
            if (isupResh) {
                return;
            }
            if (isResh) {
                return;
            }

            if (list == null) {
                list = new ArrayList<>();
            }
            // After the first page num is still 1, because init1 only advances it during
            // load-more, so the first load-more asks for page 2; later ones use the value init1
            // left behind.
            if (num == 1) {
                num = num + 1;
            }
            getResult();
            // isupResh is set after getResult returns, but the response is delivered later on the
            // main thread, so init1 and setData still see it as set.
            isupResh = true;
            Log.e("warn", "sadasdasdasdsad");
        }
    }


    /**
     * A single handler for all eight clickable views bound by the injector; it dispatches on the
     * view ID.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao,
            R.id.QJSP_SPZ1, R.id.QJSP_SPTG1, R.id.QJSP_SPBTG1, R.id.QJSP_YSP1,
            R.id.SPLB_TGBtn, R.id.SPLB_BTGBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // The popup is built once by popWindowSearch and reused afterwards, so the values
                // entered in its fields survive between openings.
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();
                }
                break;
            case R.id.QJSP_SPZ1:
                _SPZ();
                break;
            case R.id.QJSP_SPTG1:
                _SPTG();
                break;
            case R.id.QJSP_SPBTG1:
                _SPBTG();

                break;
            case R.id.QJSP_YSP1:
                _YSP();
                break;
            case R.id.SPLB_TGBtn:
                // Each batch button's own text becomes the title passed to the submit screen.
                startIntent(SPLB_TGBtn.getText().toString());
                break;
            case R.id.SPLB_BTGBtn:
                startIntent(SPLB_BTGBtn.getText().toString());
                break;
        }
    }

    /**
     * Joins the names and IDs of checked, unmarked rows from the adapter's list with commas. For
     * example, rows A (ID 5, checked), B (ID 7, checked but marked) and C (ID 9, checked) give
     * itemID "5,9" and itemName "A,C". If no row qualifies, a toast is shown and nothing starts.
     */
    private void startIntent(String title) {
        if (adapter != null && adapter.getListData() != null) {
            // This local list shadows the field and reads the adapter's copy of the data.
            List<ListBean> list = adapter.getListData();
            String itemName = "";
            String itemID = "";
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getCheck().equals("true") && !list.get(i).getSuo().equals("true")) {
                    if (itemName.equals("")) {
                        itemName = itemName + list.get(i).getName();
                        itemID = itemID + list.get(i).getID();
                    } else {
                        itemName = itemName + "," + list.get(i).getName();
                        itemID = itemID + "," + list.get(i).getID();
                    }
                }
            }
            if (itemID.equals("")) {
                Toast.makeText(this, "请选择需要审批的假条", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent1 = new Intent(this, QingJiaShenPiSubmit.class);
                intent1.putExtra("title", title);
                intent1.putExtra("itemID", itemID);
                intent1.putExtra("itemName", itemName);
                intent1.putExtra("personInformation1", person);
                intent1.putExtra("isLast", false);
                // Request code 0; when the submit screen returns result code 1, onActivityResult
                // reloads the list.
                startActivityForResult(intent1, 0);
            }
        }
    }

    /**
     * Inflates the search form and stores its views in fields, which getResult (QJSP_QJDays) and
     * TimeClick read later. It builds a focusable popup that spans the full width, below
     * btn_add_HuaXiao, and dims the window while it is shown.
     */
    private void popWindowSearch() {
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(R.layout.qingjiashenpisousuotiaojian_layout, null);

        SS_StartTime_ = (TextView) addview.findViewById(R.id.QJSP_StartTime_1);
        SS_EndTime_ = (TextView) addview.findViewById(R.id.QJSP_EndTime_1);
        SS_person_ = (EditText) addview.findViewById(R.id.QJSP_person2);
        SS_QJTYPE1_ = (TextView) addview.findViewById(R.id.QJSP_type2);
        QJSP_QJDays = (EditText) addview.findViewById(R.id.QJSP_QJDays);
        SS_QJTYPE1_.setText("全部");
        SS_search = (Button) addview.findViewById(R.id.QJSP_search1);
        SS_StartTime_.setOnClickListener(new TimeClick());
        SS_EndTime_.setOnClickListener(new TimeClick());
        SS_search.setOnClickListener(new TimeClick());
        SS_QJTYPE1_.setOnClickListener(new TimeClick());
        popupWindow = new PopupWindow(addview, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("popupTouch", "onTouch : ");
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });

        // Dismissing the popup in any way restores full window opacity.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                closePopwindow();
            }
        });
        // A background drawable is set because, on older Android versions, a PopupWindow without
        // one does not dismiss on outside touches.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    /**
     * Changes the alpha of the whole activity window: 0.75 while the popup is open and 1 after it
     * is dismissed.
     */
    public void setBackgroundAlpha(float al) {

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);

    }

    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Handles clicks in the search popup: the two date fields, the type field and the search
     * button.
     */
    private class TimeClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.Select_QJDepartment:
                    Intent intent = new Intent(QingJiaShenPiLieBiao.this, DepartmentList.class);
                    intent.putExtra("department", "选择部门");
                    startActivityForResult(intent, 0);
                    break;
                case R.id.QJSP_StartTime_1:
                    getStartTime();
                    break;
                case R.id.QJSP_EndTime_1:
                    getEndTime();
                    break;
                case R.id.QJSP_type2:
                    Intent intent1 = new Intent(QingJiaShenPiLieBiao.this, QingJiaLeiXingFuXuan.class);
                    intent1.putExtra("typeID", typeID);
                    startActivityForResult(intent1, 0);
                    break;
                // The name filter is read here on search, while the dates and types were already
                // stored by their pickers; the list is then reset to page 1 and fetched again.
                case R.id.QJSP_search1:

                    TBName = SS_person_.getText().toString();
                    num = 1;

                    if (list != null) {
                        list.clear();
                        if (adapter != null) {
                            if (sb == 1 && qj_spPower != null) {
                                adapter.updateListView(list, "1", bs, sb);
                            } else {
                                adapter.updateListView(list, "0", bs, sb);
                            }
                        }
                    }
                    getResult();
                    closePopwindow();
                    break;

            }
        }
    }

    /**
     * Opens a date picker at the date captured in init. The chosen day is stored zero-padded as
     * year-month-day in StartTime, which becomes DateS.
     */
    private void getStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // DatePicker months are 0-based, so 1 is added first; month index 0
                        // becomes "01", and day 5 becomes "05" while day 12 stays "12".
                        if (monthOfYear + 1 <= 9) {
                            month1 = "0" + (monthOfYear + 1);

                        } else {
                            month1 = String.valueOf(monthOfYear + 1);
                        }
                        if (dayOfMonth <= 9) {
                            day1 = "0" + dayOfMonth;
                        } else {
                            day1 = String.valueOf(dayOfMonth);
                        }
                        dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
                        SS_StartTime_.setText(dateStr);
                        StartTime = dateStr;
                    }
                }, calender.get(Calendar.YEAR),
                calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH));

        dialog.show();
    }

    /**
     * Mirrors getStartTime for the end date, writing EndTime, which becomes DateE.
     */
    private void getEndTime() {
        DatePickerDialog dialog1 = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        if (monthOfYear + 1 <= 9) {
                            month2 = "0" + (monthOfYear + 1);
                        } else {
                            month2 = String.valueOf(monthOfYear + 1);
                        }
                        if (dayOfMonth <= 9) {
                            day2 = "0" + dayOfMonth;
                        } else {
                            day2 = String.valueOf(dayOfMonth);
                        }
                        dateStr1 = String.valueOf(year) + "-" + month2 + "-"
                                + day2;
                        SS_EndTime_.setText(dateStr1);
                        EndTime = dateStr1;
                    }
                }, calender2.get(Calendar.YEAR),
                calender2.get(Calendar.MONTH),
                calender2.get(Calendar.DAY_OF_MONTH));
        dialog1.show();
    }

    /**
     * Fetches the type list, builds the parallel arrays with a leading "全选" entry, and opens the
     * multi-choice dialog. For example, 3 service rows give arrays of length 4, with the service
     * rows at indexes 1 to 3.
     */
    private void getQJ_TYPE() {
        arr_type = null;
        arr_id = null;
        list_type.clear();
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_QingJia_Type";
                    String soapAction = "http://tempuri.org/Get_QingJia_Type";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        // Every failure on this path is reported as "error", and onError shows the
                        // "暂无数据" toast for all of them.
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));

                        } else {
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        Toast.makeText(QingJiaShenPiLieBiao.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_QingJia_TypeResult");

                        int count = get_info_listResult.getPropertyCount();
                        arr_type = new String[count + 1];
                        arr_id = new String[count + 1];
                        arr_id[0] = "";
                        arr_type[0] = "全选";
                        for (int i = 0; i < count; i++) {
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn", soap2.toString());
                            if (soap2.getProperty("ID").toString().equals("anyType{}")) {
                                arr_id[i + 1] = "";
                            } else {
                                arr_id[i + 1] = soap2.getProperty("ID").toString();
                            }
                            if (soap2.getProperty("QJ_TypeName").toString().equals("anyType{}")) {
                                arr_type[i + 1] = "";
                            } else {
                                arr_type[i + 1] = soap2.getProperty("QJ_TypeName").toString();
                            }
                        }
                        if (arr_type.length > 0) {
                            onClick_MultiChoiceDialog();
                        }
                    }
                });
    }

    /**
     * Single-choice variant: tapping entry i shows arr_type[i] and stores arr_id[i] in typeID, so
     * index 0 clears the type filter with an empty ID.
     */
    private void getType() {
        builderPjName = new AlertDialog.Builder(this);
        builderPjName.setTitle("请选择");
        builderPjName.setSingleChoiceItems(arr_type, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                SS_QJTYPE1_.setText(arr_type[i]);
                typeID = arr_id[i];
            }
        });
        builderPjName.show();
    }

    /**
     * Result code 1 reloads from page 1; 10 carries a department name and ID; 10010 carries the
     * selected type from QingJiaLeiXingFuXuan. The latter two read data, so it must be non-null
     * for them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            num = 1;
            list.clear();
            if (adapter != null) {
                if (sb == 1 && qj_spPower != null) {
                    adapter.updateListView(list, "1", bs, sb);
                } else {
                    adapter.updateListView(list, "0", bs, sb);
                }
            }
            getResult();
        } else if (resultCode == 10) {
            String departmentName = data.getStringExtra("DepartmentName");
            departmentID = data.getStringExtra("DepartmentID");
            Select_QJDepartment.setText(departmentName);
        } else if (resultCode == 10010) {
            String typeNmae = data.getStringExtra("typeNmae");
            typeID = data.getStringExtra("typeID");
            SS_QJTYPE1_.setText(typeNmae);
            SS_QJTYPE1_.setHint("");
        }
    }

    AlertDialog ad;
    private ListView lv = null;
    private boolean[] state = null;

    /**
     * Shows every type with nothing checked. Index 0 toggles all entries; the confirm button
     * collects the checked labels and IDs other than "全选" into s and id, then stores id in typeID
     * and shows s in the type field.
     */
    public void onClick_MultiChoiceDialog() {
        state = new boolean[arr_type.length];
        for (int i = 0; i < arr_type.length; i++)
            state[i] = false; // 初始化选择项
        ad = new AlertDialog.Builder(this)
                .setTitle("选择请假类型")
                        // 第一个参数代表数据，第二个参数代表选中状态，为空代表都未选中
                .setMultiChoiceItems(arr_type, state, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton, boolean isChecked) {
                        if (whichButton == 0) {
                            for (int i = 0; i < arr_type.length; i++) {
                                // setItemChecked keeps the visible checkmarks in step with the
                                // state array when index 0 toggles every entry.
                                lv.setItemChecked(i, isChecked);
                                state[i] = isChecked;
                                Log.e("warn",state.length+"state.length");
                            }
                        }
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        lv.getCount();
                        String s = "";
                        String id = "";
                        for (int i = 0; i < arr_type.length; i++) {
                            if (lv.getCheckedItemPositions().get(i) && !arr_type[i].equals("全选")) {
                                if (s.equals("")) {
                                    s = s + lv.getAdapter().getItem(i);
                                    id = id + arr_id[i];
                                } else {
                                    s = s + lv.getAdapter().getItem(i) + ",";
                                    id = id + arr_id[i] + ",";
                                }
                            }
                        }
                        typeID = id;
                        Log.e("warn", id + "id");
                        SS_QJTYPE1_.setText(s);
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        // lv is taken from the created dialog before show, so both listeners can use it on the
        // first click.
        lv = ad.getListView();
        ad.show();
    }

    /**
     * 全选多选框和其他选框逻辑运用
     */
    private class oncheckChange implements CompoundButton.OnCheckedChangeListener {

        /**
         * When checked, sets bs to 1, checks every unmarked row and refreshes the adapter with the
         * flag "1". When unchecked, it copies bs from the adapter and clears all row checks only
         * if that value is 1; any other value leaves the checks as they are.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (buttonView.getTag().equals("SPLB_AllSelect")) {
                if (isChecked) {
                    bs = 1;
                    for (int i = 0; i < list.size(); i++) {
                        if (!list.get(i).getSuo().equals("true")) {
                            list.get(i).setCheck("true");
                            if (adapter != null) {

                                adapter.updateListView(list, "1", bs, sb);
                            }
                        }
                    }
                } else {
                    if (adapter != null) {
                        bs = adapter.getBS();
                    }
                    Log.e("warn", bs + "bs");
                    if (bs == 1) {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setCheck("false");
                            if (adapter != null) {
                                adapter.updateListView(list, "1", bs, sb);
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Stays "首次" until contron_result sets it to "多次"; it decides whether the lock callback
     * selects tab 1 or just fetches again.
     */
    private String isFirst = "首次";
    //从数锁获取锁的信息
    Map<String, ListBean> map_suo = null;

    /**
     * Asks SuoDataRunnable, with the configured timeout and the current user's ID, for the ID map;
     * the answer arrives in dialogControl_S.
     */
    private void getSuoData() {
        new SuoDataRunnable(QingJiaShenPiLieBiao.this, Path.get_TimeOut(), dialogControl_S, getString(R.string.dorraraSuo_请假), person.getID()).SingleSerach();
    }

    /**
     * Keeps the map only when resultCode is 1; otherwise map_suo stays null and no row is marked.
     * On the first run it calls _SPZ, which passes its guard because sb is -1; later runs call
     * getResult, since contron_result has already cleared the list and reset num.
     */
    SuoDataRunnable.IDialogControl dialogControl_S = new SuoDataRunnable.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode, Map<String, ListBean> map) {
            map_suo = null;
            if (resultCode == 1) {
                map_suo = map;
            }
            if (isFirst.equals("首次")) {
                _SPZ();
            } else {
                getResult();
            }
        }
    };
    /**
     * Called after LieBiaoSuoDing finishes. It clears the rows and resets to page 1, then
     * refreshes the ID map, whose callback fetches the list again.
     */
    GongGongLei.IDialogControl contron_result = new GongGongLei.IDialogControl() {

        @Override
        public void returnMsg(String result) {
            isFirst = "多次";
            num = 1;
            list.clear();
            if (adapter != null) {
                if (sb == 1 && qj_spPower != null) {
                    adapter.updateListView(list, "1", bs, sb);
                } else {
                    adapter.updateListView(list, "0", bs, sb);
                }
            }
            getSuoData();
        }
    };

}
