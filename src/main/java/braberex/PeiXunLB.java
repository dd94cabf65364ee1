/*
 * Shows a paged list of training records loaded from a SOAP web service, where comparing
 * info.getMenuID() with three string resources (peixunshenqing, peixunshenpi, peixunliebiao) picks
 * the service method, request fields, result property and tab labels. Startup runs onCreate, then
 * init, then getSuoData; the lock lookup's callback configures the tabs on its first run and
 * selects a starting tab, whose handler sets sb, clears list and calls getResult. getResult sends
 * page num with the filters from the search popup and the state string for sb on an io thread,
 * then appends the rows to list and feeds PeiXunLBAdapter on the main thread. The isResh and
 * isupResh flags, num and list are shared by the tabs, the pull gestures, the search popup and the
 * activity results. Row actions from the adapter send a filled-in XML template on a worker thread,
 * and handler_ reloads page one when the operation succeeds.
 */
package braberex;

import Adapter.PeiXunLBAdapter;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GangWeiName;
import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.QueryXmll;
import bean.ShenPiRen;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import nornerio.SuoDataRunnable;

import java.io.InputStream;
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

import alvevo.StreamTool;

/**
 * 培训列表: 通过传入不同的模块id,显示不同的内容
 */

public class PeiXunLB extends AppCompatActivity {
    /**
     * Filled by PeiXunLB$$ViewInjector during ButterKnife.inject in onCreate; the four QJ_ buttons
     * act as status tabs and each matching _hx TextView is the underline whose background marks
     * the selected tab.
     */
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.QJD_XListView)
    XListView QJD_XListView;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    @InjectView(R.id.QJ_BJZ)
    Button QJ_BJZ;
    @InjectView(R.id.QJ_SPZ)
    Button QJ_SPZ;
    @InjectView(R.id.QJ_SPTG)
    Button QJ_SPTG;
    @InjectView(R.id.QJ_SPBTG)
    Button QJ_SPBTG;
    @InjectView(R.id.QJ_BJZ_hx)
    TextView QJ_BJZ_hx;
    @InjectView(R.id.QJ_SPZ_hx)
    TextView QJ_SPZ_hx;
    @InjectView(R.id.QJ_SPTG_hx)
    TextView QJ_SPTG_hx;
    @InjectView(R.id.QJ_SPBTG_hx)
    TextView QJ_SPBTG_hx;
    @InjectView(R.id.QJ_sx)
    TextView QJ_sx;
    @InjectView(R.id.qjd_stateLL)
    LinearLayout qjd_stateLL;
    @InjectView(R.id.qjd_stateHXLL)
    LinearLayout qjd_stateHXLL;
    /**
     * Value of the "Message" intent extra, passed on unchanged as "Message1" when a row's details
     * are opened.
     */
    private String Message_2;
    /**
     * From the "info" extra: getMenuID selects the mode throughout, getMenuName gives the title
     * and getBtnAdd decides whether the add button is shown.
     */
    private Information info;
    /**
     * Handed as is to the PeiXunLBAdapter constructor together with lbsd.
     */
    private Information info_lb;

    /**
     * Selected tab: -1 until the first tab method runs, then 1 to 4 for QJ_BJZ, QJ_SPZ, QJ_SPTG
     * and QJ_SPBTG; it picks the state sent in getResult, the empty-result toast, the lock flag in
     * setData and is handed to the adapter.
     */
    int sb = -1;
    /**
     * From the "personInformation1" extra; its ID is the user id in list requests, in the lock
     * lookup and in both XML templates, so it must be present before init calls getSuoData.
     */
    private ListBean person;

    /**
     * Non-null only while a confirmation dialog is open; its dismiss listener sets it back to
     * null, so a row action opens at most one dialog at a time.
     */
    private AlertDialog builder;

    /**
     * Replaced before each request and dismissed through cancelPD in that request's callbacks.
     */
    private MyProgressDialog progressDialog;
    /**
     * Rows currently shown; each page is appended, and every reload clears it first. The adapter
     * receives this same list on creation and in each updateListView call.
     */
    private List<ListBean> list = new ArrayList<>();
    private PeiXunLBAdapter adapter;
    /**
     * Both calendars are taken once in init and only seed the initial date of the two date
     * pickers.
     */
    private Calendar calender;
    private Calendar calender2;
    private String month1;
    private String month2;
    private String day1;
    private String day2;
    /**
     * Null until popWindowSearch first builds the popup; getResult sends empty date filters while
     * they are null.
     */
    private TextView SS_StartTime_;
    private TextView SS_EndTime_;
    private String dateStr;
    private String dateStr1;
    private Button SS_search;
    /**
     * Optional "lbsd" extra; stays null when the intent does not carry it and is only passed to
     * the adapter.
     */
    Information lbsd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.inject, which finds the views in this layout,
        // and init must come after it because it writes to tvMainTitle.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiadanlb_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        // init expects the "info" extra: getMenuName is called on it right away, and every later
        // mode check calls getMenuID on it.
        Message_2 = getIntent().getStringExtra("Message");
        info = (Information) getIntent().getSerializableExtra("info");
        tvMainTitle.setText(info.getMenuName());
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();

        if (getIntent().getSerializableExtra("lbsd") != null) {
            lbsd = (Information) getIntent().getSerializableExtra("lbsd");
        }
        // The list is not requested here; the lock lookup's callback selects the first tab, and
        // that tab's handler issues the first getResult.
        getSuoData();

    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.QJ_BJZ, R.id.QJ_SPZ,
            R.id.QJ_SPTG, R.id.QJ_SPBTG, R.id.QJ_sx})
    public void onClick(View view) {
        // One handler serves all seven bound views; the back arrow closes the activity and each
        // tab delegates to its own method.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // In peixunshenqing mode the button opens PeiXunLBDetails in add mode with an
                // empty state and request code 0; a result code of 1 from there makes
                // onActivityResult reload the list.
                if(info.getMenuID().equals(getString(R.string.peixunshenqing))) {
                    Intent intent = new Intent(this, PeiXunLBDetails.class);
                    intent.putExtra("personInformation1", getIntent().getSerializableExtra("personInformation1"));
                    intent.putExtra("info", getIntent().getSerializableExtra("info"));
                    intent.putExtra("state", "");
                    intent.putExtra("Message", "添加");
                    startActivityForResult(intent, 0);
                }else {
                    // In the other modes the button opens the search popup: it is built on first
                    // use, later shown again below btn_add_HuaXiao with the window dimmed to 0.75.
                    if (popupWindow != null) {
                        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                        setBackgroundAlpha(0.75f);
                    } else {
                        popWindowSearch();
                    }
                }
                break;
            case R.id.QJ_BJZ:
                _BJZ();
                break;
            case R.id.QJ_SPZ:
                _SPZ();
                break;
            case R.id.QJ_SPTG:
                _SPTG();
                break;
            case R.id.QJ_SPBTG:
                _SPBTG();
                break;
            case R.id.QJ_sx:
                // The filter text reuses the popup and its anchor, so it behaves like the add
                // button in the non-application modes.
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each of the four tab methods highlights its own button (white, 16sp, white underline),
     * resets the other three (black, 14sp, transparent underline) and reloads; the sb check makes
     * tapping the already selected tab a no-op. Example: with sb at 2, tapping QJ_BJZ sets sb to
     * 1, recolours all four tabs and fetches page 1 with the state for tab 1.
     */
    private void _BJZ() {
        if (sb != 1) {
            sb = 1;
            QJ_BJZ.setTextColor(getResources().getColor(R.color.white));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.white));

            QJ_SPZ.setTextColor(getResources().getColor(R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPTG.setTextColor(getResources().getColor(R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPBTG.setTextColor(getResources().getColor(R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            ShuaXinDATA();
        }
    }

    /**
     * Tab 2; the first lock callback starts peixunliebiao mode here, because that mode hides
     * QJ_BJZ.
     */
    private void _SPZ() {
        if (sb != 2) {
            sb = 2;
            QJ_BJZ.setTextColor(getResources().getColor(R.color.black));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPZ.setTextColor(getResources().getColor(R.color.white));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.white));

            QJ_SPTG.setTextColor(getResources().getColor(R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPBTG.setTextColor(getResources().getColor(R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            ShuaXinDATA();
        }
    }

    /**
     * Tab 3; in all three modes getResult sends the same state text for this tab.
     */
    private void _SPTG() {
        if (sb != 3) {
            sb = 3;
            QJ_BJZ.setTextColor(getResources().getColor(R.color.black));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPZ.setTextColor(getResources().getColor(R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPTG.setTextColor(getResources().getColor(R.color.white));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.white));

            QJ_SPBTG.setTextColor(getResources().getColor(R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            ShuaXinDATA();
        }
    }

    /**
     * Tab 4; like tab 3, its state text is the same in all three modes.
     */
    private void _SPBTG() {
        if (sb != 4) {
            sb = 4;
            QJ_BJZ.setTextColor(getResources().getColor(R.color.black));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPZ.setTextColor(getResources().getColor(R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPTG.setTextColor(getResources().getColor(R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPBTG.setTextColor(getResources().getColor(R.color.white));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.white));

            ShuaXinDATA();
        }
    }

    /**
     * Resets paging to page 1 and pushes the empty list to an existing adapter before the request,
     * so rows from the previous tab are not shown while the new page loads.
     */
    private void ShuaXinDATA() {
        num = 1;
        list.clear();
        if (adapter != null) {
            adapter.updateListView(list, sb);
        }
        getResult();
    }

    /**
     * 获取数据
     */
    private void getResult() {
        // Created before the request starts; cancelPD in onError or onNext dismisses it.
        progressDialog = new MyProgressDialog(this, false, "");
        // The SOAP call runs on the io scheduler and the subscriber runs on the main thread, where
        // it can touch list, the adapter and the views.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace, methodName, endPoint, soapAction;
                    //命名控件空间
                    nameSpace = "http://tempuri.org/";
                    //调用方法名称
                    methodName = "";

                    // If the menu id matches none of the three resources, methodName and
                    // soapAction stay empty strings.
                    soapAction = "";
                    endPoint = Path.get_oaPath();
                    if (info.getMenuID().equals(getString(R.string.peixunshenqing))) {
                        methodName = "PeiXun_SearchPage";
                        soapAction = "http://tempuri.org/PeiXun_SearchPage";
                    } else if (info.getMenuID().equals(getString(R.string.peixunshenpi))) {
                        methodName = "PeiXunShenQing_ShenPi_Search_Page";
                        soapAction = "http://tempuri.org/PeiXunShenQing_ShenPi_Search_Page";
                    }else if (info.getMenuID().equals(getString(R.string.peixunliebiao))) {
                        methodName = "PeiXun_LeiBiao_SearchPage";
                        soapAction = "http://tempuri.org/PeiXun_LeiBiao_SearchPage";
                    }
                    //指定WebService的命名空间和调用的方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    // PageSize is sent as the text "20" and PageIndex as the int num, which is 1
                    // for a fresh load and higher after load-more.
                    rpc.addProperty("PageSize", "20");
                    rpc.addProperty("PageIndex", num);

                    // peixunshenqing mode sends the user id as User_ID, the two dates, and a state
                    // text chosen from sb 1 to 4.
                    if (info.getMenuID().equals(getString(R.string.peixunshenqing))) {
                        rpc.addProperty("User_ID", person.getID());
                        // Once the popup exists the filters are whatever the date TextViews show,
                        // in yyyy-MM-dd form after a date has been picked; before that, empty
                        // strings are sent.
                        if (SS_StartTime_ != null) {
                            rpc.addProperty("DateS", SS_StartTime_.getText().toString());
                        } else {
                            rpc.addProperty("DateS", "");
                        }
                        if (SS_EndTime_ != null) {
                            rpc.addProperty("DateE", SS_EndTime_.getText().toString());
                        } else {
                            rpc.addProperty("DateE", "");
                        }

                        // A value of sb outside 1 to 4 adds no state property at all.
                        if (sb == 1) {
                            rpc.addProperty("state", "编辑中");
                        } else if (sb == 2) {
                            rpc.addProperty("state", "审批中");
                        } else if (sb == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (sb == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }
                    } else if (info.getMenuID().equals(getString(R.string.peixunshenpi))) {
                        // peixunshenpi mode names the user id userid and also filters on the
                        // person-name EditText of the search popup.
                        rpc.addProperty("userid", person.getID());

                        if (SS_StartTime_ != null) {
                            rpc.addProperty("DateS", SS_StartTime_.getText().toString());
                        } else {
                            rpc.addProperty("DateS", "");
                        }
                        if (SS_EndTime_ != null) {
                            rpc.addProperty("DateE", SS_EndTime_.getText().toString());
                        } else {
                            rpc.addProperty("DateE", "");
                        }
                        // SS_person_ is created only when the popup is built in a mode other than
                        // peixunshenqing, so it is null in that mode and until the popup exists.
                        if (SS_person_ != null) {
                            rpc.addProperty("UserName", SS_person_.getText().toString());
                        } else {
                            rpc.addProperty("UserName", "");
                        }

                        if (sb == 1) {
                            rpc.addProperty("state", "待审批");
                        } else if (sb == 2) {
                            rpc.addProperty("state", "已审批");
                        } else if (sb == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (sb == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }
                    }else if (info.getMenuID().equals(getString(R.string.peixunliebiao))) {
                        // peixunliebiao mode sends no user id, and sends no state for sb 1, which
                        // fits its tab 1 being hidden.
                        if (SS_person_ != null) {
                            rpc.addProperty("username", SS_person_.getText().toString());
                        } else {
                            rpc.addProperty("username", "");
                        }
                        if (SS_StartTime_ != null) {
                            rpc.addProperty("DateS", SS_StartTime_.getText().toString());
                        } else {
                            rpc.addProperty("DateS", "");
                        }
                        if (SS_EndTime_ != null) {
                            rpc.addProperty("DateE", SS_EndTime_.getText().toString());
                        } else {
                            rpc.addProperty("DateE", "");
                        }
                        if (sb == 2) {
                            rpc.addProperty("state", "审批中");
                        }else if (sb == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (sb == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }
                    }
                    // A SOAP 1.0 envelope with dotNet set, so ksoap2 writes the request in the
                    // style .NET services expect.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The transport times out after 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    // A failed call is reported through onError with the original exception's
                    // message.
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }

                    Log.e("warn", envelope.getResponse() + "aaaaa");
                    // A response whose text is anyType{} is an empty result; it is raised with the
                    // same message as a null response, and onError matches that message to show
                    // the per-tab empty toast.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole body is passed on; onNext picks the result property named
                            // after the called method.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }

                } catch (Exception e) {
                    // The outer catch re-wraps any failure keeping only its message, which onError
                    // compares against the maintenance text.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception(e.getMessage()));
                    }

                }

            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // init1("0") stops any refresh or load-more indicator without advancing
                        // num, so a failed page is asked for again next time.
                        cancelPD();
                        init1("0");
                        if ("无数据".equals(e.getMessage())) {
                            // The empty-result toast names the state of the current tab, worded
                            // per mode; in peixunliebiao mode tab 1 has no toast.
                            if (info.getMenuID().equals(getString(R.string.peixunshenqing))) {
                                if (sb == 1) {
                                    Toast.makeText(PeiXunLB.this, "暂无编辑中数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 2) {
                                    Toast.makeText(PeiXunLB.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 3) {
                                    Toast.makeText(PeiXunLB.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 4) {
                                    Toast.makeText(PeiXunLB.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                                }
                            } else if (info.getMenuID().equals(getString(R.string.peixunshenpi))) {
                                if (sb == 1) {
                                    Toast.makeText(PeiXunLB.this, "暂无待审批数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 2) {
                                    Toast.makeText(PeiXunLB.this, "暂无已审批数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 3) {
                                    Toast.makeText(PeiXunLB.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 4) {
                                    Toast.makeText(PeiXunLB.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                                }
                            }else if (info.getMenuID().equals(getString(R.string.peixunliebiao))) {
                                 if (sb == 2) {
                                    Toast.makeText(PeiXunLB.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 3) {
                                    Toast.makeText(PeiXunLB.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 4) {
                                    Toast.makeText(PeiXunLB.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(PeiXunLB.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(PeiXunLB.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        // With nothing loaded, pull-to-load-more is turned off.
                        if (list.size() == 0) {
                            QJD_XListView.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        // Each mode reads the property named after its method with Result
                        // appended; a menu id matching none of the three leaves this null.
                        SoapObject get_info_listResult = null;
                        if (info.getMenuID().equals(getString(R.string.peixunshenqing))) {
                            get_info_listResult = (SoapObject) result.getProperty("PeiXun_SearchPageResult");
                        } else if (info.getMenuID().equals(getString(R.string.peixunshenpi))) {
                            get_info_listResult = (SoapObject) result.getProperty("PeiXunShenQing_ShenPi_Search_PageResult");
                        }else if (info.getMenuID().equals(getString(R.string.peixunliebiao))) {
                            get_info_listResult = (SoapObject) result.getProperty("PeiXun_LeiBiao_SearchPageResult");
                        }
                        // Each child of the result is one row; setData copies its fields into a
                        // new ListBean that is appended to list.
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);

                            setData(soap2, lb);
                            list.add(lb);
                        }
                        // The first successful load creates the adapter and configures the list
                        // view; later loads only hand the grown list to updateListView.
                        if (adapter == null) {
                            adapter = new PeiXunLBAdapter(PeiXunLB.this, list, MSC_PhotoControl, info, person, info_lb,lbsd,sb);
                            QJD_XListView.setAdapter(adapter);
                            QJD_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            QJD_XListView.setPullRefreshEnable(true);
                            QJD_XListView.setPullLoadEnable(true);
                            // Automatic loading is off, so the next page is requested only by an
                            // explicit pull-up.
                            QJD_XListView.setAutoLoadEnable(false);
                            QJD_XListView.setXListViewListener(new MyListener());
                            // The refresh time label uses getTime's month-day hour:minute format.
                            QJD_XListView.setRefreshTime(getTime());
                        } else {
                            adapter.updateListView(list, sb);
                        }
                        // Fewer than 20 rows in this page means no further page is offered; 20
                        // matches the PageSize sent with the request.
                        if (propertyCount1 < 20) {
                            QJD_XListView.setPullLoadEnable(false);
                        } else {
                            QJD_XListView.setPullLoadEnable(true);
                        }

                        // On a load-more, init1("1") advances num to the following page; on a
                        // plain load or refresh num is left as it is.
                        init1("1");
                    }
                });
    }


    /**
     * Null until popWindowSearch builds it; afterwards the same popup, and so the same filter
     * views, are reused.
     */
    private PopupWindow popupWindow;
    /**
     * Row index from the latest adapter callback; setBuilder, readSoap_SC and readSoap_TJ all read
     * list.get(pos), so it must be set before a confirmation dialog opens.
     */
    int pos = -1;

    /**
     * Callback the adapter uses to report taps on a row's child views, with the child view and the
     * row position; the switch dispatches on the child's id.
     */
    private PeiXunLBAdapter.viewControl MSC_PhotoControl = new PeiXunLBAdapter.viewControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View view, int position) {
            // pos is stored before the switch so the dialog and the templates later act on this
            // same row.
            pos = position;
            switch (view.getId()) {
                case R.id.WDK_spr:
                    Intent intent1 = new Intent(PeiXunLB.this, ShenPiRen.class);
                    intent1.putExtra("lb", (Serializable) list.get(position));
                    startActivity(intent1);
                    break;
                case R.id.scgy_suo:
                    // Toggles the row's lock through GongGongLei.LieBiaoSuoDing with the training
                    // module key; its callback contron_result reloads the lock map and the list.
                    GongGongLei gg = new GongGongLei();
                    gg.LieBiaoSuoDing(PeiXunLB.this,
                            getString(R.string.dorraraSuo_培训), list.get(position),
                            person, contron_result);
                    break;
                // XMXXCJ_CKJDNew and XMXXCJ_CKJD open QJD_ChaKanJinDu with identical extras.
                case R.id.XMXXCJ_CKJDNew:
                    Intent jd1 = new Intent(PeiXunLB.this, QJD_ChaKanJinDu.class);
                    jd1.putExtra("sb", "请假进度");
                    jd1.putExtra("lb", (Serializable) list.get(position));
                    startActivity(jd1);
                    break;
                case R.id.XMXXCJ_CKJD:
                    Intent jd = new Intent(PeiXunLB.this, QJD_ChaKanJinDu.class);
                    jd.putExtra("sb", "请假进度");
                    jd.putExtra("lb", (Serializable) list.get(position));
                    startActivity(jd);
                    break;
                case R.id.XMXXCJ_TJSH:
                    // Submitting is offered only for rows whose SH_State is still the editing
                    // state; the message text also serves as the operation key in CZ_ and
                    // handler_.
                    if (list.get(position).getSH_State().equals("编辑中")) {
                        if (builder == null) {
                            setBuilder("确定提交审核吗?");
                        }
                        Log.e("warn", position + "pso");
                    } else {
                        Toast.makeText(PeiXunLB.this, "已提交过不需要再提交", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.XMXXCJ_SCXX:
                    // Deleting follows the same rule as submitting: only rows still in the editing
                    // state, and at most one open dialog.
                    if (list.get(position).getSH_State().equals("编辑中")) {
                        if (builder == null) {
                            setBuilder("确定删除么?");
                        }
                    } else {
                        Toast.makeText(PeiXunLB.this, "已提交过无法删除", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The message doubles as the operation key, so it must match one of the two strings that CZ_
     * and handler_ compare against; the dialog title is the project name of row pos.
     */
    private void setBuilder(final String message) {
        builder = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dituxuanjielu_layout, null);
        builder.setView(view);
        TextView street_name = (TextView) view.findViewById(R.id.street_name);
        TextView street_show = (TextView) view.findViewById(R.id.street_show);

        Button cancel = (Button) view.findViewById(R.id.street_cancel);
        Button _sure = (Button) view.findViewById(R.id.street_sure);
        street_name.setText(list.get(pos).getProjectName());

        street_show.setVisibility(View.VISIBLE);
        street_show.setText(message);
        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first runs the dismiss listener, which clears builder, and then CZ_
                // starts the operation.
                builder.dismiss();
                CZ_(message);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });
        // Setting builder back to null on any dismissal, confirmed or cancelled, lets the next row
        // action open a new dialog.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                builder = null;
            }
        });
        builder.show();
    }

    /**
     * Last requested operation; it is written on the worker thread in CZ_ and read in handler_ to
     * decide whether to send the broadcast.
     */
    private String cz = "";
    /**
     * Runs the operation on a plain thread and hands its result string to handler_; an operation
     * matching neither message leaves resultCode as "", which handler_ then shows as a toast.
     */
    private void CZ_(final String operation) {
        progressDialog = new MyProgressDialog(this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                String resultCode = "";
                cz = operation;
                String soapXml;


                if (operation.equals("确定提交审核吗?")) {
                    soapXml = readSoap_TJ();
                    // QueryXmll.queryAddressByPhone sends the filled template under a label, and
                    // its returned text is what handler_ compares with the success text.
                    resultCode = QueryXmll.queryAddressByPhone(soapXml, PeiXunLB.this, "培训审批");
                } else if (operation.equals("确定删除么?")) {
                    soapXml = readSoap_SC();
                    resultCode = QueryXmll.queryAddressByPhone(soapXml, PeiXunLB.this, "培训删除");
                }

                // Message.obtain takes a message from the pool; only obj is used, carrying the
                // result string.
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler_.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Created on the main thread as an activity field, so handleMessage runs on the main thread
     * and can update the views.
     */
    private Handler handler_ = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            cancelPD();
            // On success, a submit also sends the broadcast with action
            // com.neter.broadcast.receiver.SendDownXMLBroadCast and an index extra; both
            // operations then reload from page 1.
            if (result.equals("操作成功")) {
                Toast.makeText(PeiXunLB.this, "操作成功", Toast.LENGTH_SHORT).show();
                if (cz.equals("确定提交审核吗?")) {
                    Intent fanhui_intent = new Intent();
                    fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    fanhui_intent.putExtra("index", "培训审核");
                    sendBroadcast(fanhui_intent);
                }
                num = 1;
                list.clear();
                if (adapter != null) {
                    adapter.updateListView(list, sb);
                }
                getResult();

            } else {
                // Any other result is shown to the user verbatim.
                Toast.makeText(PeiXunLB.this, result, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Loads the delete template from the assets and fills $string1 with the row ID and $string2
     * with the user ID; the backslash makes each $ match literally in the regex pattern.
     */
    private String readSoap_SC() {
        byte[] bytes = null;

        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("peixunshanchu.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The bytes are decoded with the platform's default charset.
        String reSoap = new String(bytes);
        //修改对应的内容
        reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID());

        reSoap = reSoap.replaceAll("\\$string2", person.getID());

        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    /**
     * Loads the submit template and fills it: $string1 and $string3 get the row ID, $string2 and
     * $string7 become empty, $string4 gets the user ID, and $string5 and $string6 both get the
     * same action text.
     */
    private String readSoap_TJ() {
        byte[] bytes = null;

        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("peixunshenpi.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String reSoap = new String(bytes);
        //修改对应的内容


        reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID())
                .replaceAll("\\$string2", "");

        reSoap = reSoap.replaceAll("\\$string3", list.get(pos).getID());

        reSoap = reSoap.replaceAll("\\$string4", person.getID())
                .replaceAll("\\$string5", "提交审批")
                .replaceAll("\\$string6", "提交审批")
                .replaceAll("\\$string7", "");
        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    /**
     * 添加点击事件的类
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Positions from the list view count its header row, so position 1 maps to
            // list.get(0); GongGongLei.isClick decides whether the row may open at all.
            GongGongLei gg = new GongGongLei();
            boolean isclick = gg.isClick(list.get(position - 1));
            if (isclick) {
                Intent detailsIntent = new Intent(PeiXunLB.this, PeiXunLBDetails.class);
                detailsIntent.putExtra("lb", (Serializable) list.get(position - 1));
                detailsIntent.putExtra("personInformation1", person);
                detailsIntent.putExtra("info", info);
                detailsIntent.putExtra("Message", "详情");
               detailsIntent.putExtra("Message1", Message_2);
                // The details screen gets the pending-approval state only on tab 1 in peixunshenpi
                // mode; every other case passes an empty state.
                if(sb ==1 && info.getMenuID().equals(getString(R.string.peixunshenpi))) {
                    detailsIntent.putExtra("state", "待审批");
                }else {
                    detailsIntent.putExtra("state", "");
                }
                // Opened with request code 0; a result code of 1 reloads the list in
                // onActivityResult.
                startActivityForResult(detailsIntent, 0);
            }
        }
    }


    /**
     * Each flag is true while a pull-refresh or load-more request is pending and is cleared by
     * init1; both listeners ignore the gesture while either flag is set, so only one
     * gesture-driven request runs at a time.
     */
    private boolean isResh = false;
    private boolean isupResh = false;

    public class MyListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            // A refresh restarts from page 1 with an emptied list.
            if (!isResh && !isupResh) {
                num = 1;
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.updateListView(list, sb);
                    }
                }
                isResh = true;
                getResult();
            }
        }

        @Override
        public void onLoadMore() {
            Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
            // Paging example: after the first load num is still 1; the first load-more bumps it to
            // 2 and fetches page 2, and on success init1 moves it to 3, so the next load-more
            // fetches page 3. After a failure num stays at 2 and page 2 is asked for again.
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (num == 1) {
                    num = num + 1;
                }
                getResult();
                // The flag is set after getResult returns, which is still in time because the
                // result is delivered later on the main thread.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }

    /**
     * The flag is "1" after a successful load and "0" after an error; only a successful load-more
     * advances num.
     */
    private void init1(String flag) {
        if (isResh) {
            QJD_XListView.stopRefresh();
            isResh = false;
        }

        if (isupResh) {
            QJD_XListView.stopLoadMore();
            isupResh = false;

            if (flag.equals("1")) {
                num++;
            }
        }
    }

    /**
     * Page index sent as PageIndex; every reload path sets it back to 1.
     */
    private int num = 1;

    /**
     * Refresh label in month-day hour:minute form, using the China locale.
     */
    private String getTime() {

        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return sdf.format(new Date());
    }

    /**
     * Today's date in the same yyyy-MM-dd form the date pickers produce.
     */
    private String getTime1() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return sdf.format(new Date());
    }

    /**
     * The null check and reset make repeated calls harmless, which matters because both callbacks
     * of a request call it.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * StartTime and EndTime mirror the picked dates, Department is set by the choice dialog, and
     * ZP_GWID is set from result code 103.
     */
    private String TBName = "";
    private String StartTime = "";
    private String EndTime = "";
    private String Department = "";
    private String ZP_GWID = "";

    /**
     * Set from result code 10 together with the department name.
     */
    private String departmentID = "";
    private List<ListBean> list_department = new ArrayList<>();

    /**
     * Copies each named SOAP property through GongGongLei.getDataReal into the ListBean; SH_BH is
     * read twice with the same value.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setID(GongGongLei.getDataReal(soap2, "ID"));
        lb.setUserID(GongGongLei.getDataReal(soap2,"UserID"));
        lb.setPX_ShenQingDate(GongGongLei.getDataReal(soap2,"PX_ShenQingDate"));
        lb.setDepartID(GongGongLei.getDataReal(soap2,"DepartID"));
        lb.setOp_time(GongGongLei.getDataReal(soap2,"op_time"));
        lb.setSH_BH(GongGongLei.getDataReal(soap2,"SH_BH"));
        lb.setPX_CPBM(GongGongLei.getDataReal(soap2,"PX_CPBM"));
        lb.setPX_PXXS(GongGongLei.getDataReal(soap2,"PX_PXXS"));
        lb.setPX_PXTS(GongGongLei.getDataReal(soap2,"PX_PXTS"));
        lb.setSH_State(GongGongLei.getDataReal(soap2,"SH_State"));
        lb.setSH_BH(GongGongLei.getDataReal(soap2,"SH_BH"));
        lb.setSH_CurZW(GongGongLei.getDataReal(soap2,"SH_CurZW"));
        lb.setSH_OrderIndex(GongGongLei.getDataReal(soap2,"SH_OrderIndex"));
        lb.setPX_ZJRorBM(GongGongLei.getDataReal(soap2,"PX_ZJRorBM"));
        lb.setPX_PXDD(GongGongLei.getDataReal(soap2,"PX_PXDD"));
        lb.setPX_PXXGFY(GongGongLei.getDataReal(soap2,"PX_PXXGFY"));
        lb.setPX_RLXZSX(GongGongLei.getDataReal(soap2,"PX_RLXZSX"));
        lb.setPX_CPRQ(GongGongLei.getDataReal(soap2,"PX_CPRQ"));
        lb.setPX_PXNR(GongGongLei.getDataReal(soap2,"PX_PXNR"));
        lb.setName(GongGongLei.getDataReal(soap2,"Name"));
        lb.setPX_TypeName(GongGongLei.getDataReal(soap2,"PX_TypeName"));
        lb.setPX_CPRS(GongGongLei.getDataReal(soap2,"PX_CPRS"));
        lb.setZhiWuName(GongGongLei.getDataReal(soap2,"ZhiWuName"));
        lb.setOp_user(GongGongLei.getDataReal(soap2,"op_user"));
        lb.setSP_UserCur(GongGongLei.getDataReal(soap2,"SP_UserCur"));
        lb.setSP_UserCurName(GongGongLei.getDataReal(soap2,"SP_UserCurName"));
        lb.setDepartName(GongGongLei.getDataReal(soap2,"DepartName"));
        lb.setGangWeiName(GongGongLei.getDataReal(soap2,"GangWeiName"));
        lb.setPX_CPBMIDLB(GongGongLei.getDataReal(soap2,"PX_CPBMIDLB"));
        // The lock flag is "true" only when the lock map exists, contains this row's ID and tab 1
        // is selected. Example: a locked row still shows "false" on tab 2.
        if ( map_suo == null || map_suo.get(lb.getID()) == null || sb != 1) {
            lb.setSuo("false");
        } else {
            lb.setSuo("true");
        }
    }

    /**
     * Created only when the popup is built in a mode other than peixunshenqing.
     */
    private EditText SS_person_;

    /**
     * 模糊搜索
     */
    private void popWindowSearch() {
      // The popup is built once; getResult reads its views directly, so the entered filters
      // survive hiding and showing the popup.
      setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(R.layout.zhaopinshenqingss_layout, null);

        RelativeLayout RZLCSX_StartTimeRL = (RelativeLayout) addview.findViewById(R.id.ZP_StartTimeRL);
        RelativeLayout RZLCSX_endTimeRL = (RelativeLayout) addview.findViewById(R.id.ZP_endTimeRL);


        SS_StartTime_ = (TextView) addview.findViewById(R.id.ZP_StartTime);//开始时间
        SS_EndTime_ = (TextView) addview.findViewById(R.id.ZP_endTime);//结束时间
        SS_search = (Button) addview.findViewById(R.id.ZP_Btn);//搜索
        // One TimeClick class serves both date rows and the search button, dispatching on view id.
        RZLCSX_StartTimeRL.setOnClickListener(new TimeClick());
        RZLCSX_endTimeRL.setOnClickListener(new TimeClick());
        SS_search.setOnClickListener(new TimeClick());
        // The person-name row is shown only in the two modes that send a name filter.
        if (!info.getMenuID().equals(getString(R.string.peixunshenqing))) {
            RelativeLayout RZLCSX_personNameRL = (RelativeLayout) addview.findViewById(R.id.ZP_personNameRL);
            RZLCSX_personNameRL.setVisibility(View.VISIBLE);
            RZLCSX_personNameRL.setOnClickListener(new TimeClick());

            ImageView view1 = (ImageView) addview.findViewById(R.id.RZLCSX_personName_IV);
            SS_person_ = (EditText) addview.findViewById(R.id.ZP_personName);
            TextView name = (TextView) addview.findViewById(R.id.ZP_personName_);
            name.setText("人员姓名");
        }
        // The popup is focusable and touchable outside, so a tap outside it closes it.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Returning false lets every touch reach the popup as usual; the listener only logs.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                Log.i("mengdd", "onTouch : ");
                return false;
            }
        });

        // Closing the popup always restores full window brightness, however it was closed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {


            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                closePopwindow();
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    /**
     * Dims or restores the whole activity window: 0.75 while the popup is shown and 1 after it
     * closes.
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

    private class TimeClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ZP_StartTimeRL:
                    getStartTime();
                    break;
                case R.id.ZP_endTimeRL:
                    getEndTime();
                    break;
                // Search restarts from page 1 with the current filters, then closes the popup.
                case R.id.ZP_Btn:
                    num = 1;
                    if (list != null) {
                        list.clear();
                        if (adapter != null) {
                            adapter.updateListView(list, sb);
                        }
                    }
                    getResult();
                    closePopwindow();
                    break;
            }
        }
    }

    /**
     * 选择开始的日期
     */
    private void getStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months start at 0, so one is added and single digits are zero-padded;
                // for example monthOfYear 8 and day 7 give "09" and "07", and monthOfYear 9 gives
                // "10".
                if (monthOfYear + 1 <= 9) {
                    month1 = "0" + (monthOfYear + 1);
                } else {
                    month1 = String.valueOf((monthOfYear + 1));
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
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }


    /**
     * 选择结束的日期
     */
    private void getEndTime() {
        DatePickerDialog dialog1 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Same padding as the start date: monthOfYear 0 becomes "01" and day 31 stays
                // "31".
                if (monthOfYear + 1 <= 9) {
                    month2 = "0" + (monthOfYear + 1);
                } else {
                    month2 = String.valueOf((monthOfYear + 1));
                }
                if (dayOfMonth <= 9) {
                    day2 = "0" + dayOfMonth;
                } else {
                    day2 = String.valueOf(dayOfMonth);
                }
                dateStr1 = String.valueOf(year) + "-" + month2 + "-" + day2;
                SS_EndTime_.setText(dateStr1);
                EndTime = dateStr1;
            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));
        dialog1.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 reloads page 1; codes 10 and 103 read extras from data, so those results must
        // carry an Intent.
        if (resultCode == 1) {
            num = 1;
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list, sb);
            }
            getResult();
        } else if (resultCode == 10) {
            String departmentName = data.getStringExtra("DepartmentName");
            departmentID = data.getStringExtra("DepartmentID");
            ZP_Department.setText(departmentName);
        } else if (resultCode == 103) {
            GangWeiName departmentName = (GangWeiName) data.getSerializableExtra("Gangwei");
            ZP_GWID = departmentName.getID();
            ZP_GWName.setText(departmentName.getName());
        }
    }

    private TextView ZP_Department;
    private TextView ZP_GWName;

    private TextView Select_QJDepartment;
    private String[] arr_departmentName;
    private String[] arr_departmentID;
    AlertDialog.Builder builderPjName1;

    /**
     * Fetches the Get_QingJia_Type list and then shows the choice dialog; the two arrays and
     * list_department are cleared first so a failed call leaves no stale choices.
     */
    private void getQJ_Department() {
        arr_departmentName = null;
        arr_departmentID = null;
        list_department.clear();
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace, methodName, endPoint, soapAction;
                    //命名控件空间
                    nameSpace = "http://tempuri.org/";
                    //调用方法名称
                    endPoint = Path.get_oaPath();
                    methodName = "Get_QingJia_Type";
                    soapAction = "http://tempuri.org/Get_QingJia_Type";

                    //指定WebService的命名空间和调用的方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        // Every failure on this path becomes the same "error" message, and onError
                        // shows one generic toast for all of them.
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
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        Toast.makeText(PeiXunLB.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_QingJia_TypeResult");
                        int count = get_info_listResult.getPropertyCount();
                        // Both arrays are one longer than the result so index 0 can hold the
                        // all-items entry with an empty ID. Example: 3 items give arrays of length
                        // 4, with item i stored at i + 1.
                        arr_departmentName = new String[count + 1];
                        arr_departmentID = new String[count + 1];
                        arr_departmentID[0] = "";
                        arr_departmentName[0] = "全部";

                        for (int i = 0; i < count; i++) {
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn", soap2.toString());

                            // A property whose text is anyType{} is stored as an empty string.
                            if (soap2.getProperty("ID").toString().equals("anyType{}")) {
                                arr_departmentID[i + 1] = "";
                            } else {
                                arr_departmentID[i + 1] = soap2.getProperty("ID").toString();
                            }
                            if (soap2.getProperty("QJ_TypeName").toString().equals("anyType{}")) {
                                arr_departmentName[i + 1] = "";
                            } else {
                                arr_departmentName[i + 1] = soap2.getProperty("QJ_TypeName").toString();
                            }
                        }

                        // Both arrays have at least one entry after a successful call, so the
                        // dialog is always shown then.
                        if (arr_departmentName.length > 0 && arr_departmentID.length > 0) {
                            getDepartment();
                        }
                    }
                });
    }

    private void getDepartment() {
        builderPjName1 = new AlertDialog.Builder(this);
        builderPjName1.setTitle("请选择");
        // -1 preselects nothing; picking index i writes arr_departmentName[i] to
        // Select_QJDepartment and arr_departmentID[i] to Department, so index 0 yields an empty
        // ID.
        builderPjName1.setSingleChoiceItems(arr_departmentName, -1, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                Select_QJDepartment.setText(arr_departmentName[i]);
                Department = arr_departmentID[i];
            }
        });
        builderPjName1.show();
    }

    /**
     * Lock map keyed by row ID; null until a lookup returns resultCode 1, and setData reads it for
     * every row.
     */
    Map<String, ListBean> map_suo = null;

    private void getSuoData() {
        // Needs person to be set; the training module key selects which locks are looked up, and
        // the result arrives in dialogControl_S.
        new SuoDataRunnable(PeiXunLB.this, Path.get_TimeOut(), dialogControl_S,
                getString(R.string.dorraraSuo_培训), person.getID()).SingleSerach();
    }

    SuoDataRunnable.IDialogControl dialogControl_S = new SuoDataRunnable.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode, Map<String, ListBean> map) {
            // The map is reset first so a failed lookup leaves no stale locks behind.
            map_suo = null;
            if (resultCode == 1) {
                map_suo = map;
            }
            // The first callback configures the tabs for the mode and selects the starting tab,
            // which loads the list; later callbacks, after a lock change, only reload with the
            // current tab.
            if (isFirst.equals("首次")) {
                if(info.getMenuID().equals(getString(R.string.peixunshenqing))) {
                    // The add button is shown only when getBtnAdd returns "1".
                    if (info.getBtnAdd().equals("1")) {
                        btn_add_HuaXiao.setText("添加");
                    } else {
                        btn_add_HuaXiao.setVisibility(View.GONE);
                    }
                    QJ_sx.setVisibility(View.VISIBLE);
                    _BJZ();
                }else  if(info.getMenuID().equals(getString(R.string.peixunshenpi))) {
                    // Approval mode relabels the first two tabs and clears the add button's text.
                    QJ_BJZ.setText("待审批");
                    QJ_SPZ.setText("已审批");
                    btn_add_HuaXiao.setText("");
                    CX_iv.setVisibility(View.VISIBLE);
                    _BJZ();
                }else if(info.getMenuID().equals(getString(R.string.peixunliebiao))) {
                    // List mode hides tab 1 and its underline and starts on tab 2.
                    btn_add_HuaXiao.setText("");
                    QJ_BJZ.setVisibility(View.GONE);
                    CX_iv.setVisibility(View.VISIBLE);
                    QJ_BJZ_hx.setVisibility(View.GONE);
                    _SPZ();
                }
            } else {
                getResult();
            }
        }
    };

    /**
     * Switched to "多次" by contron_result, so later lock callbacks reload instead of reconfiguring
     * the tabs.
     */
    private String isFirst = "首次";
    /**
     * After a lock change the list is cleared and the lock map fetched again before reloading, so
     * setData marks rows with the new locks.
     */
    GongGongLei.IDialogControl contron_result = new GongGongLei.IDialogControl() {
        @Override
        public void returnMsg(String result) {
            //刷新所有数据
            isFirst = "多次";
            num = 1;
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list, sb);
            }
            getSuoData();
        }
    };
}
