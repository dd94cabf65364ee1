/*
 * Shows a paged list of records fetched from a SOAP web service and filtered by a state tab, a
 * date range and a typed name. The menu ID in the "info" extra decides which service method is
 * called, which tabs and buttons are shown, and which state string each tab sends. A tab click
 * sets sb, restyles the tabs and calls ShuaXinDATA, which resets the page counter num and the
 * shared list before getResult runs the call on an IO thread. The response is parsed row by row
 * into list on the main thread, and the adapter is then refreshed. Row buttons report back through
 * MSC_PhotoControl, which stores pos; submit and delete then run on a worker thread and answer
 * through handler_, which reloads page 1.
 */
package braberex;

import Adapter.RenYuanLiZhiJiaoJieLBAdapter;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

import java.io.InputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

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
 * Needs the intent extras "info", "personInformation1" and "Message": init reads info's menu ID at
 * once, and getResult reads person while building the request.
 */
public class RenYuanLiZhiJiaoJieLB extends AppCompatActivity
{
    /**
     * Filled by ButterKnife.inject in onCreate. They hold null before that call and after the
     * injector's reset.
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

    /**
     * Four tab buttons. Selecting one restyles its label and the underline view paired with it
     * below.
     */
    @InjectView(R.id.QJ_BJZ)
    Button QJ_BJZ;
    @InjectView(R.id.QJ_SPZ)
    Button QJ_SPZ;
    @InjectView(R.id.QJ_SPTG)
    Button QJ_SPTG;
    @InjectView(R.id.QJ_SPBTG)
    Button QJ_SPBTG;
    /**
     * Underline strips, one per tab. The selected tab's strip turns white and the others go
     * transparent.
     */
    @InjectView(R.id.QJ_BJZ_hx)
    TextView QJ_BJZ_hx;
    @InjectView(R.id.QJ_SPZ_hx)
    TextView QJ_SPZ_hx;
    @InjectView(R.id.QJ_SPTG_hx)
    TextView QJ_SPTG_hx;
    @InjectView(R.id.QJ_SPBTG_hx)
    TextView QJ_SPBTG_hx;

    /**
     * Opens the search popup. init makes it visible only under menu ID "845".
     */
    @InjectView(R.id.QJ_sx)
    TextView QJ_sx;
    /**
     * Title taken from the "Message" extra. It is also handed to the adapter and passed to the
     * details screen as "Message1".
     */
    private String Message_2;
    private Information info;
    /**
     * Current user's record. Its ID goes out as userid in the list request and as a placeholder
     * value in the submit and delete XML.
     */
    private ListBean person;
    private Information info_lb;
    /**
     * Confirmation dialog, rebuilt by setBuilder for each submit or delete prompt.
     */
    private AlertDialog builder;
    /**
     * Both are read only when a date picker opens, so each picker starts at the day the screen was
     * created.
     */
    private Calendar calender;
    private Calendar calender2;
    private MyProgressDialog progressDialog;
    private RenYuanLiZhiJiaoJieLBAdapter adapter;
    /**
     * Selected tab, 1 to 4. It starts at -1 so the first tab call in init always passes its guard
     * and loads data. The value is also sent to the adapter and picks the state string sent to the
     * server.
     */
    int sb = -1;
    /**
     * Built on the first search tap and then reused, so the dates and name entered in it persist
     * between openings.
     */
    private PopupWindow popupWindow;
    /**
     * Rows currently shown. The adapter receives it through updateListView, and pos and item
     * clicks index into it.
     */
    private List<ListBean> list = new ArrayList<ListBean>();
    /**
     * Views inside the search popup, assigned when popWindowSearch builds it.
     */
    private TextView SS_StartTime_, SS_EndTime_;
    private Button SS_search;
    private EditText SS_person_;
    /**
     * Scratch values for the date pickers. dateStr and dateStr1 are copied into StartTime and
     * EndTime.
     */
    private String dateStr, dateStr1, month1, month2, day1, day2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiadanlb_layout);
        // inject must follow setContentView so the ids exist, and it must precede init, which
        // reads the injected views.
        ButterKnife.inject(this);
        init();
    }

    /**
     * Reads the extras first, then configures the tabs for the menu ID. The tab call at the end of
     * each branch triggers the first load, because sb is still -1.
     */
    private void init()
    {
        Message_2 = getIntent().getStringExtra("Message");
        tvMainTitle.setText(Message_2);
        info = (Information) getIntent().getSerializableExtra("info");
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        // Under "845" the first tab is hidden and the list opens on tab 2. Under "846" the first
        // two tabs are relabelled and the list opens on tab 1. Any other ID hides the first tab
        // and opens on tab 2.
        if (info.getMenuID().equals("845"))
        {
            // The add button keeps a label only when the add flag is "1". Otherwise it is removed
            // from the layout.
            if (info.getBtnAdd().equals("1"))
            {
                btn_add_HuaXiao.setText("添加");
            } else
            {
                btn_add_HuaXiao.setVisibility(View.GONE);
            }
            QJ_sx.setVisibility(View.VISIBLE);
            QJ_BJZ.setVisibility(View.GONE);
            QJ_BJZ_hx.setVisibility(View.GONE);
            _SPZ();
        } else if (info.getMenuID().equals("846"))
        {
            QJ_BJZ.setText("待审批");
            QJ_SPZ.setText("已审批");
            // The button stays visible with empty text, and onClick treats a tap on it under this
            // menu ID as opening the search popup.
            btn_add_HuaXiao.setText("");
            CX_iv.setVisibility(View.VISIBLE);
            _BJZ();
        } else
        {
            btn_add_HuaXiao.setText("");
            QJ_BJZ.setVisibility(View.GONE);
            CX_iv.setVisibility(View.VISIBLE);
            QJ_BJZ_hx.setVisibility(View.GONE);
            _SPZ();
        }
        // The fourth tab and its underline are hidden for every menu ID, so only sb values 1 to 3
        // can be picked from the screen.
        QJ_SPBTG.setVisibility(View.GONE);
        QJ_SPBTG_hx.setVisibility(View.GONE);
    }


    /**
     * Single handler for the seven views wired by the injector. It dispatches on the clicked
     * view's id.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.QJ_BJZ, R.id.QJ_SPZ, R.id.QJ_SPTG, R.id.QJ_SPBTG, R.id.QJ_sx})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Under "845" the button opens the details screen in add mode with an empty state.
                // Under any other menu ID it opens the search popup.
                if (info.getMenuID().equals("845"))
                {
                    Intent intent = new Intent(this, RenYuanLiZhiJiaoJieLBDetails.class);
                    intent.putExtra("personInformation1", getIntent().getSerializableExtra("personInformation1"));
                    intent.putExtra("info", getIntent().getSerializableExtra("info"));
                    intent.putExtra("Message", "添加");
                    intent.putExtra("state", "");
                    // Uses request code 0. onActivityResult looks only at the result code and
                    // reloads when it is 1.
                    startActivityForResult(intent, 0);


                } else
                {
                    // The first tap builds the popup, and popWindowSearch then shows and dims it
                    // itself. Later taps reshow the same popup under the add button and dim the
                    // window again.
                    if (popupWindow != null)
                    {
                        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                        setBackgroundAlpha(0.75f);
                    } else
                    {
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
                // Same popup handling as the add button, anchored under the add button as well.
                if (popupWindow != null)
                {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                } else
                {
                    popWindowSearch();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The guard makes tapping the already selected tab a no-op, so it does not reload. The
     * selected tab gets a white 16sp label and a white underline, and the others get black 14sp
     * labels and transparent underlines. ShuaXinDATA then loads page 1 for the new state.
     */
    private void _BJZ()
    {
        if (sb != 1)
        {
            sb = 1;
            QJ_BJZ.setTextColor(getResources().getColor(R.color.white));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.white));
            QJ_SPZ.setTextColor(getResources().getColor(R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPTG.setTextColor(getResources().getColor(R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPBTG.setTextColor(getResources().getColor(R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();
        }
    }

    /**
     * Same pattern as _BJZ for tab 2. Each tab method sets the style of all four tabs, so the
     * result does not depend on which tab was selected before.
     */
    private void _SPZ()
    {
        if (sb != 2)
        {
            sb = 2;
            QJ_BJZ.setTextColor(getResources().getColor(R.color.black));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPZ.setTextColor(getResources().getColor(R.color.white));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.white));
            QJ_SPTG.setTextColor(getResources().getColor(R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPBTG.setTextColor(getResources().getColor(R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();
        }
    }

    /**
     * Selects tab 3, which maps to the state "审批完成" under every menu ID, then reloads.
     */
    private void _SPTG()
    {
        if (sb != 3)
        {
            sb = 3;
            QJ_BJZ.setTextColor(getResources().getColor(R.color.black));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPZ.setTextColor(getResources().getColor(R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPTG.setTextColor(getResources().getColor(R.color.white));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.white));
            QJ_SPBTG.setTextColor(getResources().getColor(R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();
        }
    }

    /**
     * Selects tab 4, which maps to "审批不通过". It cannot be reached by tapping, because init hides
     * that tab.
     */
    private void _SPBTG()
    {
        if (sb != 4)
        {
            sb = 4;
            QJ_BJZ.setTextColor(getResources().getColor(R.color.black));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPZ.setTextColor(getResources().getColor(R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPTG.setTextColor(getResources().getColor(R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPBTG.setTextColor(getResources().getColor(R.color.white));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.white));
            ShuaXinDATA();
        }
    }


    /**
     * Resets to page 1 and empties the rows before requesting, so the new tab's results replace
     * the old ones instead of being appended. The adapter is told right away so the old rows
     * disappear while loading; before the first successful response the adapter is still null.
     */
    private void ShuaXinDATA()
    {
        num = 1;
        list.clear();
        if (adapter != null)
        {
            adapter.updateListView(list, sb);
        }
        getResult();
    }

    /**
     * Runs the SOAP call inside Observable.create on the IO scheduler and delivers the response or
     * error on the main thread. "845" and "847" call the same service method, and "846" calls a
     * different one. For any other menu ID the method name stays empty.
     */
    private void getResult()
    {
        // Stored in the field so cancelPD can dismiss whichever dialog belongs to the current
        // request.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>()
        {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber)
            {
                try
                {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "";
                    String soapAction = "";
                    String endPoint = Path.get_oaPath();
                    if (info.getMenuID().equals("845"))
                    {
                        methodName = "LiZhi_JiaoJieDan_Search_Page";
                        soapAction = "http://tempuri.org/LiZhi_JiaoJieDan_Search_Page";
                    } else if (info.getMenuID().equals("846"))
                    {
                        methodName = "LiZhi_JiaoJieDan_ShenPi_Search_Page";
                        soapAction = "http://tempuri.org/LiZhi_JiaoJieDan_ShenPi_Search_Page";
                    } else if (info.getMenuID().equals("847"))
                    {
                        methodName = "LiZhi_JiaoJieDan_Search_Page";
                        soapAction = "http://tempuri.org/LiZhi_JiaoJieDan_Search_Page";
                    }

                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // PageSize is sent as 20, and the row-count check in onNext uses the same
                    // number to decide whether load-more stays enabled.
                    rpc.addProperty("PageSize", "20");
                    // num is 1-based. Reload paths reset it to 1, and onLoadMore raises it to 2
                    // before asking for the first extra page. The date filters are empty strings
                    // until the user picks dates.
                    rpc.addProperty("PageIndex", num);
                    rpc.addProperty("DateS", StartTime);
                    rpc.addProperty("DateE", EndTime);
                    // "845" sends the user's own ID and name. "846" sends the user's ID with the
                    // typed search name. "847" sends an empty user ID with the typed name. When sb
                    // matches no case for the menu ID, no state property is added.
                    if (info.getMenuID().equals("845"))
                    {
                        rpc.addProperty("userid", person.getID());
                        rpc.addProperty("UserName", person.getName());
                        if (sb == 1)
                        {
                            rpc.addProperty("state", "编辑中");

                        } else if (sb == 2)
                        {
                            rpc.addProperty("state", "审批中");

                        } else if (sb == 3)
                        {
                            rpc.addProperty("state", "审批完成");

                        } else if (sb == 4)
                        {
                            rpc.addProperty("state", "审批不通过");

                        }
                    } else if (info.getMenuID().equals("846"))
                    {
                        rpc.addProperty("userid", person.getID());
                        rpc.addProperty("UserName", TBName);
                        if (sb == 1)
                        {
                            rpc.addProperty("state", "待审批");

                        } else if (sb == 2)
                        {
                            rpc.addProperty("state", "已审批");

                        } else if (sb == 3)
                        {
                            rpc.addProperty("state", "审批完成");

                        } else if (sb == 4)
                        {
                            rpc.addProperty("state", "审批不通过");

                        }
                    } else if (info.getMenuID().equals("847"))
                    {
                        rpc.addProperty("userid", "");
                        rpc.addProperty("UserName", TBName);
                        if (sb == 2)
                        {
                            rpc.addProperty("state", "审批中");

                        } else if (sb == 3)
                        {
                            rpc.addProperty("state", "审批完成");

                        } else if (sb == 4)
                        {
                            rpc.addProperty("state", "审批不通过");

                        }
                    }

                    // Version 1.0 envelope with the dotNet flag set, which makes ksoap2 serialize
                    // parameters in the form .NET web services expect.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapSerializationEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // Ten-second timeout on the HTTP transport.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try
                    {
                        ht.call(soapAction, envelope);
                    } catch (Exception e)
                    {

                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    // A null response, or one ksoap2 renders as "anyType{}" for an empty value,
                    // becomes the error "无数据". onError turns that message into a per-tab "no data"
                    // toast rather than a failure toast.
                    if (envelope.getResponse() != null)
                    {
                        if (envelope.getResponse().toString().equals("anyType{}"))
                        {
                            subscriber.onError(new Exception("无数据"));
                        } else
                        {
                            // bodyIn is the whole response body, so onNext still has to pick the
                            // method's Result property out of it.
                            SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResponse);
                        }
                    } else
                    {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e)
                {
                    // Both branches forward the same message. The "服务器维护中" case is told apart
                    // later, in onError.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中"))
                    {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else
                    {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                }
            }
        })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>()
                {
                    @Override
                    public void onCompleted()
                    {
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        cancelPD();
                        // Passing "0" stops any pending refresh or load-more spinner without
                        // advancing num, so a retry asks for the same page again.
                        init1("0");
                        // Chooses the toast text from the menu ID and the current tab, matching
                        // the state string that getResult sent.
                        if ("无数据".equals(e.getMessage()))
                        {
                            if (info.getMenuID().equals("845"))
                            {
                                if (sb == 1)
                                {
                                    Toast.makeText(RenYuanLiZhiJiaoJieLB.this, "暂无编辑中数据", Toast.LENGTH_SHORT)
                                            .show();
                                } else if (sb == 2)
                                {
                                    Toast.makeText(RenYuanLiZhiJiaoJieLB.this, "暂无审批中数据", Toast.LENGTH_SHORT)
                                            .show();

                                } else if (sb == 3)
                                {
                                    Toast.makeText(RenYuanLiZhiJiaoJieLB.this, "暂无审批完成数据", Toast.LENGTH_SHORT)
                                            .show();

                                } else if (sb == 4)
                                {
                                    Toast.makeText(RenYuanLiZhiJiaoJieLB.this, "暂无审批不通过数据", Toast.LENGTH_SHORT)
                                            .show();
                                }
                            } else if (info.getMenuID().equals("846"))
                            {
                                if (sb == 1)
                                {
                                    Toast.makeText(RenYuanLiZhiJiaoJieLB.this, "暂无待审批数据", Toast.LENGTH_SHORT)
                                            .show();
                                } else if (sb == 2)
                                {
                                    Toast.makeText(RenYuanLiZhiJiaoJieLB.this, "暂无已审批数据", Toast.LENGTH_SHORT)
                                            .show();

                                } else if (sb == 3)
                                {
                                    Toast.makeText(RenYuanLiZhiJiaoJieLB.this, "暂无审批完成数据", Toast.LENGTH_SHORT)
                                            .show();

                                } else if (sb == 4)
                                {
                                    Toast.makeText(RenYuanLiZhiJiaoJieLB.this, "暂无审批不通过数据", Toast.LENGTH_SHORT)
                                            .show();
                                }
                            } else if (info.getMenuID().equals("847"))
                            {
                                if (sb == 2)
                                {
                                    Toast.makeText(RenYuanLiZhiJiaoJieLB.this, "暂无审批中数据", Toast.LENGTH_SHORT)
                                            .show();
                                } else if (sb == 3)
                                {
                                    Toast.makeText(RenYuanLiZhiJiaoJieLB.this, "暂无审批完成数据", Toast.LENGTH_SHORT)
                                            .show();
                                } else if (sb == 4)
                                {
                                    Toast.makeText(RenYuanLiZhiJiaoJieLB.this, "暂无审批不通过数据", Toast.LENGTH_SHORT)
                                            .show();
                                }
                            }


                        } else
                        {
                            // For any other error, "服务器维护中" gets a generic
                            // contact-the-administrator toast, and everything else shows the raw
                            // message after a prefix.
                            if (e.getMessage() != null && e.getMessage().equals("服务器维护中"))
                            {
                                Toast.makeText(RenYuanLiZhiJiaoJieLB.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT)
                                        .show();
                            } else
                            {
                                Toast.makeText(RenYuanLiZhiJiaoJieLB.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT)
                                        .show();

                            }
                        }
                        Log.e("warn", String.valueOf(e.getMessage()));
                        // With no rows at all, load-more is switched off. If earlier pages are on
                        // screen, the load-more setting is left as it was.
                        if (list.size() == 0)
                        {
                            QJD_XListView.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onNext(SoapObject result)
                    {
                        cancelPD();
                        SoapObject get_info_listResult = null;
                        // Reads the Result property whose name matches the method chosen in
                        // getResult. Each child of that property is one row.
                        if (info.getMenuID().equals("845"))
                        {
                            get_info_listResult = (SoapObject) result.getProperty("LiZhi_JiaoJieDan_Search_PageResult");
                        } else if (info.getMenuID().equals("846"))
                        {
                            get_info_listResult = (SoapObject) result.getProperty("LiZhi_JiaoJieDan_ShenPi_Search_PageResult");
                        } else if (info.getMenuID().equals("847"))
                        {
                            get_info_listResult = (SoapObject) result.getProperty("LiZhi_JiaoJieDan_Search_PageResult");
                        }
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        // Rows are appended, so a load-more page adds to the rows already shown.
                        // Only the reload paths clear the list first.
                        for (int i = 0; i < propertyCount1; i++)
                        {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            setData(soap2, lb);
                            list.add(lb);
                        }
                        // The first successful response creates the adapter and sets up the list
                        // view once: item clicks, pull-refresh on, auto-load off, the listener and
                        // the refresh time. Later responses only push the updated list.
                        if (adapter == null)
                        {
                            adapter = new RenYuanLiZhiJiaoJieLBAdapter(RenYuanLiZhiJiaoJieLB.this, list,
                                    MSC_PhotoControl, info, Message_2, person, info_lb, sb);
                            QJD_XListView.setAdapter(adapter);
                            QJD_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            QJD_XListView.setPullRefreshEnable(true);
                            QJD_XListView.setPullLoadEnable(true);
                            QJD_XListView.setAutoLoadEnable(false);
                            QJD_XListView.setXListViewListener(new MyListener());
                            QJD_XListView.setRefreshTime(getTime());
                        } else
                        {
                            adapter.updateListView(list, sb);
                        }
                        // Example: a page returning 13 rows turns load-more off, while a page of
                        // 20 rows keeps it on.
                        if (propertyCount1 < 20)
                        {
                            QJD_XListView.setPullLoadEnable(false);
                        } else
                        {
                            QJD_XListView.setPullLoadEnable(true);
                        }
                        // Runs after the load-more setting is chosen. When a load-more just
                        // succeeded, this advances num for the next page.
                        init1("1");
                    }
                });
    }

    /**
     * flag "1" means success. Stops whichever gesture is pending and clears its flag so the next
     * gesture is accepted. Example: onLoadMore lifts num from 1 to 2 and page 2 is requested; on
     * success num becomes 3, so the next load-more asks for page 3. A failure leaves num at 2.
     */
    private void init1(String flag)
    {
        if (isResh)
        {
            QJD_XListView.stopRefresh();
            isResh = false;
        }
        if (isupResh)
        {
            QJD_XListView.stopLoadMore();
            isupResh = false;
            if (flag.equals("1"))
            {
                num++;
            }
        }
    }


    /**
     * Index of the row whose action button was tapped last, set by getPosition. setBuilder and
     * both readSoap methods read it, so it has to be set before they run.
     */
    int pos = -1;

    /**
     * Shows the row's project name and the prompt text. Confirming passes the same prompt to CZ_,
     * which chooses submit or delete by matching that exact text. The strings passed from
     * getPosition must therefore match the ones compared in CZ_.
     */
    private void setBuilder(final String message)
    {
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

        _sure.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                builder.dismiss();
                CZ_(message);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                builder.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Prompt of the last action. CZ_ writes it on the worker thread, and handler_ reads it to
     * decide whether to send the broadcast.
     */
    private String cz = "";

    /**
     * The blocking request runs on a new thread, and the result string is posted to handler_ for
     * the main thread. If the action matches neither prompt, resultCode stays empty and handler_
     * shows that empty text as a toast.
     */
    private void CZ_(final String action)
    {
        progressDialog = new MyProgressDialog(this, false, "");
        new Thread()
        {
            @Override
            public void run()
            {
                super.run();
                String soapXml;
                String resultCode = "";
                cz = action;
                if (action.equals("确定提交审核吗?"))
                {
                    soapXml = readSoap_TJ();
                    // The asset template is filled with the row and user IDs, then sent through
                    // QueryXmll with a label for the operation.
                    resultCode = QueryXmll.queryAddressByPhone(soapXml, RenYuanLiZhiJiaoJieLB.this, "离职交接审核");
                } else if (action.equals("确定删除么?"))
                {
                    soapXml = readSoap_SC();
                    resultCode = QueryXmll.queryAddressByPhone(soapXml, RenYuanLiZhiJiaoJieLB.this, "离职交接删除");
                }
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler_.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Created as a field while the activity is being built on the main thread, so handleMessage
     * runs on the main looper and can touch views.
     */
    private Handler handler_ = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            cancelPD();
            // On success, a submit also sends a broadcast carrying an "index" extra so other
            // listeners can react. Both submit and delete then reload page 1 of the current tab.
            // Any other result text is shown as is.
            if (result.equals("操作成功"))
            {
                Toast.makeText(RenYuanLiZhiJiaoJieLB.this, "操作成功", Toast.LENGTH_SHORT).show();

                if (cz.equals("确定提交审核吗?"))
                {
                    Intent fanhui_intent = new Intent();
                    fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    fanhui_intent.putExtra("index", "离职交接提交审核");
                    RenYuanLiZhiJiaoJieLB.this.sendBroadcast(fanhui_intent);
                }
                num = 1;
                list.clear();
                if (adapter != null)
                {
                    adapter.updateListView(list, sb);
                }
                getResult();
            } else
            {
                Toast.makeText(RenYuanLiZhiJiaoJieLB.this, result, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Loads the delete template from assets and replaces $string1 with the selected row's ID and
     * $string2 with the user's ID. The dollar sign is escaped because replaceAll takes a regular
     * expression, in which a bare $ matches the end of input.
     */
    private String readSoap_SC()
    {
        byte[] bytes = null;
        try
        {
            AssetManager am = getApplicationContext().getResources().getAssets();
            InputStream in = am.open("lizhijiaojieshanchu.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID());
        reSoap = reSoap.replaceAll("\\$string2", person.getID());
        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    /**
     * Loads the submit template and fills seven placeholders. $string2 and $string7 both get the
     * row ID, and $string3 gets the user ID. $string4 and $string5 get "提交审批", while $string1 and
     * $string6 are set to empty.
     */
    private String readSoap_TJ()
    {
        byte[] bytes = null;
        try
        {
            AssetManager am = getApplicationContext().getResources().getAssets();
            InputStream in = am.open("lizhijiaojieshenhe.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1", "");
        reSoap = reSoap.replaceAll("\\$string2", list.get(pos).getID());
        reSoap = reSoap.replaceAll("\\$string3", person.getID());
        reSoap = reSoap.replaceAll("\\$string4", "提交审批").replaceAll("\\$string5", "提交审批").replaceAll("\\$string6", "");
        reSoap = reSoap.replaceAll("\\$string7", list.get(pos).getID());
        Log.e("warn", reSoap.toString());
        return reSoap;
    }


    /**
     * Next PageIndex to request.
     */
    private int num = 1;
    /**
     * Mark a pending pull-refresh or load-more. Each listener refuses to start while either flag
     * is set, and init1 clears them when the response or error arrives.
     */
    private boolean isResh = false, isupResh = false;

    /**
     * Pull gestures from the XListView arrive here. The flags keep a refresh and a load-more from
     * overlapping.
     */
    public class MyListener implements XListView.IXListViewListener
    {
        @Override
        public void onRefresh()
        {
            // A refresh restarts from page 1 with an empty list. The flag is set before the
            // request so init1 can stop the refresh spinner.
            if (!isResh && !isupResh)
            {
                num = 1;
                if (list != null)
                {
                    list.clear();
                    if (adapter != null)
                    {
                        adapter.updateListView(list, sb);
                    }
                }
                isResh = true;
                getResult();
            }
        }

        @Override
        public void onLoadMore()
        {
            Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
            if (!isupResh && !isResh)
            {
                if (list == null)
                {
                    list = new ArrayList<ListBean>();
                }
                // Page 1 is already loaded when num is still 1, so the first load-more asks for
                // page 2. Setting isupResh after getResult still works, because the result is
                // delivered through the main-thread scheduler after this method returns.
                if (num == 1)
                {
                    num++;
                }
                getResult();
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }

    /**
     * Month-day hour:minute string, shown as the last refresh time in the list header.
     */
    private String getTime()
    {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm",
                Locale.CHINA);
        return simpleDateFormat.format(new Date());
    }

    /**
     * Today's date in year-month-day form.
     */
    private String getTime1()
    {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd",
                Locale.CHINA);
        return simpleDateFormat.format(new Date());
    }

    /**
     * The null check makes repeated calls harmless, and nulling the field ensures a later
     * request's dialog is the only one dismissed next time.
     */
    private void cancelPD()
    {
        if (progressDialog != null)
        {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Copies each named property of one response row into the bean through
     * GongGongLei.getDataReal. The key strings must match the server's element names exactly.
     */
    private void setData(SoapObject soap2, ListBean lb)
    {
        Log.e("warn", soap2.toString() + "aaaaa");
        lb.setID(GongGongLei.getDataReal(soap2, "ID"));
        lb.setBM_WenJian(GongGongLei.getDataReal(soap2, "BM_WenJian"));
        lb.setBM_WenJian_KouKuan(GongGongLei.getDataReal(soap2, "BM_WenJian_KouKuan"));
        lb.setBM_WenJian_JingBanRen(GongGongLei.getDataReal(soap2, "BM_WenJian_JingBanRen"));
        lb.setBM_ZaiBan(GongGongLei.getDataReal(soap2, "BM_ZaiBan"));
        lb.setBM_ZaiBan_KouKuan(GongGongLei.getDataReal(soap2, "BM_ZaiBan_KouKuan"));
        lb.setBM_ZaiBan_JingBanRen(GongGongLei.getDataReal(soap2, "BM_ZaiBan_JingBanRen"));
        lb.setBM_DaiBan(GongGongLei.getDataReal(soap2, "BM_DaiBan"));
        lb.setBM_DaiBan_KouKuan(GongGongLei.getDataReal(soap2, "BM_DaiBan_KouKuan"));
        lb.setBM_DaiBan_JingBanRen(GongGongLei.getDataReal(soap2, "BM_DaiBan_JingBanRen"));
        lb.setBM_FuZheRen(GongGongLei.getDataReal(soap2, "BM_FuZheRen"));
        lb.setXZ_BanGongYongPin(GongGongLei.getDataReal(soap2, "XZ_BanGongYongPin"));
        lb.setXZ_JingBanRen(GongGongLei.getDataReal(soap2, "XZ_JingBanRen"));
        lb.setXZ_FuZheRen(GongGongLei.getDataReal(soap2, "XZ_FuZheRen"));
        lb.setRL_ZhengJian_BiYeZheng(GongGongLei.getDataReal(soap2, "RL_ZhengJian_BiYeZheng"));
        lb.setRL_ZhengJian_XueWeiZheng(GongGongLei.getDataReal(soap2, "RL_ZhengJian_XueWeiZheng"));
        lb.setRL_ZhengJian_ZhiChengZheng(GongGongLei.getDataReal(soap2, "RL_ZhengJian_ZhiChengZheng"));
        lb.setRL_ZhengJian_ZhuCeZheng(GongGongLei.getDataReal(soap2, "RL_ZhengJian_ZhuCeZheng"));
        lb.setRL_ZhengJian_RenYuanMingCe(GongGongLei.getDataReal(soap2, "RL_ZhengJian_RenYuanMingCe"));
        lb.setRL_ZhengJian_DaKaJi(GongGongLei.getDataReal(soap2, "RL_ZhengJian_DaKaJi"));
        lb.setRL_ZhengJian_JingBanRen(GongGongLei.getDataReal(soap2, "RL_ZhengJian_JingBanRen"));
        lb.setRL_GuanXi_BaoXian(GongGongLei.getDataReal(soap2, "RL_GuanXi_BaoXian"));
        lb.setRL_GuanXi_BaoXian_Date(GongGongLei.getDataReal(soap2, "RL_GuanXi_BaoXian_Date"));
        lb.setRL_GuanXi_ZhengMing(GongGongLei.getDataReal(soap2, "RL_GuanXi_ZhengMing"));
        lb.setRL_GuanXi_ChuQin_DateS(GongGongLei.getDataReal(soap2, "RL_GuanXi_ChuQin_DateS"));
        lb.setRL_GuanXi_ChuQin_DateE(GongGongLei.getDataReal(soap2, "RL_GuanXi_ChuQin_DateE"));
        lb.setRL_GuanXi_ChuQin_Days(GongGongLei.getDataReal(soap2, "RL_GuanXi_ChuQin_Days"));
        lb.setRL_GuanXi_ChuQin_GongZi(GongGongLei.getDataReal(soap2, "RL_GuanXi_ChuQin_GongZi"));
        lb.setRL_GuanXi_JingBanRen(GongGongLei.getDataReal(soap2, "RL_GuanXi_JingBanRen"));
        lb.setRL_FuZheRen(GongGongLei.getDataReal(soap2, "RL_FuZheRen"));
        lb.setCW_JieKuan_QiTa(GongGongLei.getDataReal(soap2, "CW_JieKuan_QiTa"));
        lb.setCW_JieKuan(GongGongLei.getDataReal(soap2, "CW_JieKuan"));
        lb.setCW_JieKuan_Money(GongGongLei.getDataReal(soap2, "CW_JieKuan_Money"));
        lb.setCW_WeiQing(GongGongLei.getDataReal(soap2, "CW_WeiQing"));
        lb.setCW_WeiQing_ShiXiang(GongGongLei.getDataReal(soap2, "CW_WeiQing_ShiXiang"));
        lb.setCW_FaXinShenHe(GongGongLei.getDataReal(soap2, "CW_FaXinShenHe"));
        lb.setCW_JingBanRen(GongGongLei.getDataReal(soap2, "CW_JingBanRen"));
        lb.setCW_FuZheRen(GongGongLei.getDataReal(soap2, "CW_FuZheRen"));
        lb.setUser_ID(GongGongLei.getDataReal(soap2, "User_ID"));
        lb.setUser_Date(GongGongLei.getDataReal(soap2, "User_Date"));
        lb.setUser_Tel(GongGongLei.getDataReal(soap2, "User_Tel"));
        lb.setJingLi_ID(GongGongLei.getDataReal(soap2, "JingLi_ID"));
        lb.setJingLi_Date(GongGongLei.getDataReal(soap2, "JingLi_Date"));
        lb.setYuanZhang_ID(GongGongLei.getDataReal(soap2, "YuanZhang_ID"));
        lb.setYuanZhang_Date(GongGongLei.getDataReal(soap2, "YuanZhang_Date"));
        lb.setSH_State(GongGongLei.getDataReal(soap2, "SH_State"));
        lb.setOp_user(GongGongLei.getDataReal(soap2, "op_user"));
        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));

        // For each signer, a name and a signature image URL.
        lb.setBM_WenJian_JingBanRen_Name(GongGongLei.getDataReal(soap2, "BM_WenJian_JingBanRen_Name"));
        lb.setBM_WenJian_JingBanRen_SignImgUrl(GongGongLei.getDataReal(soap2, "BM_WenJian_JingBanRen_SignImgUrl"));
        lb.setBM_ZaiBan_JingBanRen_Name(GongGongLei.getDataReal(soap2, "BM_ZaiBan_JingBanRen_Name"));
        lb.setBM_ZaiBan_JingBanRen_SignImgUrl(GongGongLei.getDataReal(soap2, "BM_ZaiBan_JingBanRen_SignImgUrl"));
        lb.setBM_DaiBan_JingBanRen_Name(GongGongLei.getDataReal(soap2, "BM_DaiBan_JingBanRen_Name"));
        lb.setBM_DaiBan_JingBanRen_SignImgUrl(GongGongLei.getDataReal(soap2, "BM_DaiBan_JingBanRen_SignImgUrl"));
        lb.setBM_FuZheRen_Name(GongGongLei.getDataReal(soap2, "BM_FuZheRen_Name"));
        lb.setBM_FuZheRen_SignImgUrl(GongGongLei.getDataReal(soap2, "BM_FuZheRen_SignImgUrl"));
        lb.setXZ_JingBanRen_Name(GongGongLei.getDataReal(soap2, "XZ_JingBanRen_Name"));
        lb.setXZ_JingBanRen_SignImgUrl(GongGongLei.getDataReal(soap2, "XZ_JingBanRen_SignImgUrl"));
        lb.setXZ_FuZheRen_Name(GongGongLei.getDataReal(soap2, "XZ_FuZheRen_Name"));
        lb.setXZ_FuZheRen_SignImgUrl(GongGongLei.getDataReal(soap2, "XZ_FuZheRen_SignImgUrl"));
        lb.setRL_ZhengJian_JingBanRen_Name(GongGongLei.getDataReal(soap2, "RL_ZhengJian_JingBanRen_Name"));
        lb.setRL_ZhengJian_JingBanRen_SignImgUrl(GongGongLei.getDataReal(soap2, "RL_ZhengJian_JingBanRen_SignImgUrl"));
        lb.setRL_GuanXi_JingBanRen_Name(GongGongLei.getDataReal(soap2, "RL_GuanXi_JingBanRen_Name"));
        lb.setRL_GuanXi_JingBanRen_SignImgUrl(GongGongLei.getDataReal(soap2, "RL_GuanXi_JingBanRen_SignImgUrl"));
        lb.setRL_FuZheRen_Name(GongGongLei.getDataReal(soap2, "RL_FuZheRen_Name"));
        lb.setRL_FuZheRen_SignImgUrl(GongGongLei.getDataReal(soap2, "RL_FuZheRen_SignImgUrl"));
        lb.setCW_JingBanRen_Name(GongGongLei.getDataReal(soap2, "CW_JingBanRen_Name"));
        lb.setCW_JingBanRen_SignImgUrl(GongGongLei.getDataReal(soap2, "CW_JingBanRen_SignImgUrl"));
        lb.setCW_JingBanRe_SignImgUrl(GongGongLei.getDataReal(soap2, "CW_FuZheRen_SignImgUrl"));
        lb.setUser_Name(GongGongLei.getDataReal(soap2, "User_Name"));
        lb.setUser_SignImgUrl(GongGongLei.getDataReal(soap2, "User_SignImgUrl"));
        lb.setJingLi_Name(GongGongLei.getDataReal(soap2, "JingLi_Name"));
        lb.setYuanZhang_Name(GongGongLei.getDataReal(soap2, "YuanZhang_Name"));
        lb.setYuanZhang_SignImgUrl(GongGongLei.getDataReal(soap2, "YuanZhang_SignImgUrl"));
        lb.setOp_user_Name(GongGongLei.getDataReal(soap2, "op_user_Name"));
        lb.setOp_user_SignImgUrl(GongGongLei.getDataReal(soap2, "op_user_SignImgUrl"));

        // For each signer, the time they signed.
        lb.setBM_WenJian_JingBanRen_Time(GongGongLei.getDataReal(soap2, "BM_WenJian_JingBanRen_Time"));
        lb.setBM_ZaiBan_JingBanRen_Time(GongGongLei.getDataReal(soap2, "BM_ZaiBan_JingBanRen_Time"));
        lb.setBM_DaiBan_JingBanRen_Time(GongGongLei.getDataReal(soap2, "BM_DaiBan_JingBanRen_Time"));
        lb.setBM_FuZheRen_Time(GongGongLei.getDataReal(soap2, "BM_FuZheRen_Time"));
        lb.setXZ_JingBanRen_Time(GongGongLei.getDataReal(soap2, "XZ_JingBanRen_Time"));
        lb.setXZ_FuZheRen_Time(GongGongLei.getDataReal(soap2, "XZ_FuZheRen_Time"));
        lb.setRL_ZhengJian_JingBanRen_Time(GongGongLei.getDataReal(soap2, "RL_ZhengJian_JingBanRen_Time"));
        lb.setRL_GuanXi_JingBanRen_Time(GongGongLei.getDataReal(soap2, "RL_GuanXi_JingBanRen_Time"));
        lb.setRL_FuZheRen_Time(GongGongLei.getDataReal(soap2, "RL_FuZheRen_Time"));
        lb.setCW_JingBanRen_Time(GongGongLei.getDataReal(soap2, "CW_JingBanRen_Time"));
        lb.setCW_FuZheRen_Time(GongGongLei.getDataReal(soap2, "CW_FuZheRen_Time"));

        // The approver currently handling the record, by ID and name.
        lb.setSP_UserCur(GongGongLei.getDataReal(soap2, "SP_UserCur"));
        lb.setSP_UserCurName(GongGongLei.getDataReal(soap2, "SP_UserCurName"));


    }

    /**
     * Callback handed to the adapter. getPosition receives the tapped child view and its row
     * index, stores the index in pos, then dispatches on the view's id.
     */
    private RenYuanLiZhiJiaoJieLBAdapter.viewControl MSC_PhotoControl = new RenYuanLiZhiJiaoJieLBAdapter.viewControl()
    {
        @Override
        public void onShowDialog()
        {
        }

        @Override
        public void getPosition(View v, int position)
        {
            pos = position;

            switch (v.getId())
            {
                // Opens the approver screen with the whole row bean attached.
                case R.id.WDK_spr:
                    Intent intent1 = new Intent(RenYuanLiZhiJiaoJieLB.this, ShenPiRen.class);
                    intent1.putExtra("lb", (Serializable) list.get(position));
                    startActivity(intent1);
                    break;

                // Both progress buttons open the same progress screen with the same extras.
                case R.id.XMXXCJ_CKJDNew:
                    Intent intent_ckjd = new Intent(RenYuanLiZhiJiaoJieLB.this,
                            RenYuanRuZhiChaKanJinDu.class);
                    intent_ckjd.putExtra("sb", "入职流程进度");
                    intent_ckjd.putExtra("lb", (Serializable) list.get(position));
                    startActivity(intent_ckjd);

                    break;
                case R.id.XMXXCJ_CKJD:
                    Intent intent_ckjd1 = new Intent(RenYuanLiZhiJiaoJieLB.this,
                            RenYuanRuZhiChaKanJinDu.class);
                    intent_ckjd1.putExtra("sb", "入职流程进度");
                    intent_ckjd1.putExtra("lb", (Serializable) list.get(position));
                    startActivity(intent_ckjd1);

                    break;

                case R.id.XMXXCJ_TJSH:
                    // Submit and delete are offered only while the row's SH_State is "编辑中". Other
                    // states get a toast instead of a dialog.
                    if (list.get(position).getSH_State().equals("编辑中"))
                    {
                        builder = null;
                        setBuilder("确定提交审核吗?");
                        Log.e("warn", position + "pso");
                    } else
                    {
                        Toast.makeText(RenYuanLiZhiJiaoJieLB.this, "已提交过不需要再提交", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.XMXXCJ_SCXX:
                    if (list.get(position).getSH_State().equals("编辑中"))
                    {
                        builder = null;
                        setBuilder("确定删除么?");

                    } else
                    {
                        Toast.makeText(RenYuanLiZhiJiaoJieLB.this, "已提交过无法删除", Toast.LENGTH_SHORT).show();
                    }
                    break;

                default:
                    break;
            }

        }
    };

    /**
     * Opens the details screen in view mode for the tapped row and waits for a result, which
     * onActivityResult uses to reload.
     */
    private class lv_yusuanListOnItemClickListener implements android.widget.AdapterView.OnItemClickListener
    {
        @Override
        public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id)
        {
            Intent detailsIntent = new Intent(RenYuanLiZhiJiaoJieLB.this, RenYuanLiZhiJiaoJieLBDetails.class);
            // The list view counts its header row in the position it reports, so subtracting one
            // maps the first data row to index 0.
            detailsIntent.putExtra("lb", (Serializable) list.get(position - 1));
            detailsIntent.putExtra("personInformation1", person);
            detailsIntent.putExtra("info", info);
            detailsIntent.putExtra("Message", "详情");
            detailsIntent.putExtra("Message1", Message_2);
            // The state "待审批" is sent only under "846" on tab 1. Every other combination sends an
            // empty state.
            if (sb == 1 && info.getMenuID().equals("846"))
            {
                detailsIntent.putExtra("state", "待审批");
            } else
            {
                detailsIntent.putExtra("state", "");
            }
            // The four approval extras are forwarded unchanged from this screen's own intent.
            detailsIntent.putExtra("XZ_SP", getIntent().getSerializableExtra("XZ_SP"));
            detailsIntent.putExtra("CW_SP", getIntent().getSerializableExtra("CW_SP"));
            detailsIntent.putExtra("RLGX_SP", getIntent().getSerializableExtra("RLGX_SP"));
            detailsIntent.putExtra("RLZJ_SP", getIntent().getSerializableExtra("RLZJ_SP"));
            startActivityForResult(detailsIntent, 0);
        }
    }

    /**
     * Builds the filter popup and shows it under the add button. The name row is shown only for
     * menu IDs other than "845", because getResult under "845" sends the user's own name instead
     * of the typed one. Both date rows and the search button share one TimeClick listener.
     */
    private void popWindowSearch()
    {
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(R.layout.renyuanruzhishenqingliuchengshaixuan_layout, null);
        RelativeLayout RZLCSX_StartTimeRL = (RelativeLayout) addview.findViewById(R.id.RZLCSX_StartTimeRL);
        RelativeLayout RZLCSX_endTimeRL = (RelativeLayout) addview.findViewById(R.id.RZLCSX_endTimeRL);
        SS_StartTime_ = (TextView) addview.findViewById(R.id.RZLCSX_StartTime);
        SS_EndTime_ = (TextView) addview.findViewById(R.id.RZLCSX_endTime);

        RelativeLayout layout = (RelativeLayout) addview.findViewById(R.id.RZLCSX_DepartmentRL);
        RelativeLayout RZLCSX_personNameRL = (RelativeLayout) addview.findViewById(R.id.RZLCSX_personNameRL);
        if (!info.getMenuID().equals("845"))
        {
            RZLCSX_personNameRL.setVisibility(View.VISIBLE);
        }
        SS_person_ = (EditText) addview.findViewById(R.id.RZLCSX_personName);
        TextView RZLCSX_personName_ = (TextView) addview.findViewById(R.id.RZLCSX_personName_);
        RZLCSX_personName_.setText("人员姓名");
        SS_search = (Button) addview.findViewById(R.id.RZLCSX_Btn);

        RZLCSX_StartTimeRL.setOnClickListener(new TimeClick());
        RZLCSX_endTimeRL.setOnClickListener(new TimeClick());
        SS_search.setOnClickListener(new TimeClick());
        // The fourth argument makes the popup focusable, so the name field can take keyboard input
        // and a tap outside closes the popup.
        popupWindow = new PopupWindow(addview, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1)
            {
                Log.i("mengdd", "onTouch : ");
                return false;
            }
        });
        // Restores full window brightness whenever the popup closes, including closes caused by
        // outside taps.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                setBackgroundAlpha(1f);
                closePopwindow();
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    /**
     * Sets the alpha of the whole activity window. 0.75 dims it while the popup is open, and 1
     * restores it.
     */
    public void setBackgroundAlpha(float al)
    {

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }

    private void closePopwindow()
    {
        if (popupWindow != null)
        {
            popupWindow.dismiss();
        }
    }

    /**
     * Dispatches on the clicked view's id. The date rows open pickers, and the search button
     * applies the filters.
     */
    private class TimeClick implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {
            switch (view.getId())
            {
                case R.id.RZLCSX_StartTimeRL:
                    getStartTime();
                    break;
                case R.id.RZLCSX_endTimeRL:
                    getEndTime();
                    break;
                case R.id.RZLCSX_Btn:
                    // The typed name becomes TBName, and the dates picked earlier are already
                    // stored in StartTime and EndTime. The search then resets to page 1, clears
                    // the rows, reloads and closes the popup.
                    TBName = SS_person_.getText().toString();
                    num = 1;
                    if (list != null)
                    {
                        list.clear();
                        if (adapter != null)
                        {
                            adapter.updateListView(list, sb);
                        }
                    }
                    getResult();
                    closePopwindow();

                default:
                    break;
            }
        }
    }

    /**
     * monthOfYear from the picker is zero-based, so one is added before padding. Example:
     * monthOfYear 2 and day 5 give "03" and "05", joined to the year with hyphens. The result
     * becomes both the popup label and the StartTime filter.
     */
    private void getStartTime()
    {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener()
        {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
            {
                if (monthOfYear + 1 <= 9)
                {
                    month1 = "0" + (monthOfYear + 1);
                } else
                {
                    month1 = String.valueOf(monthOfYear + 1);
                }
                if (dayOfMonth <= 9)
                {
                    day1 = "0" + dayOfMonth;
                } else
                {
                    day1 = String.valueOf(dayOfMonth);
                }
                dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
                SS_StartTime_.setText(dateStr);
                StartTime = dateStr;
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DATE));
        dialog.show();
    }

    /**
     * Same padding and formatting as getStartTime, but the result goes to the end label and
     * EndTime. The picker opens at calender2's day, which the code never changes.
     */
    private void getEndTime()
    {
        DatePickerDialog dialog1 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener()
        {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
            {
                if (monthOfYear + 1 <= 9)
                {
                    month2 = "0" + (monthOfYear + 1);
                } else
                {
                    month2 = String.valueOf(monthOfYear + 1);
                }
                if (dayOfMonth <= 9)
                {
                    day2 = "0" + dayOfMonth;
                } else
                {
                    day2 = String.valueOf(dayOfMonth);
                }

                dateStr1 = String.valueOf(year) + "-" + month2 + "-" + day2;
                SS_EndTime_.setText(dateStr1);
                EndTime = dateStr1;
            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DATE));
        dialog1.show();
    }

    /**
     * Search filters sent with every list request. They stay empty strings until the popup sets
     * them.
     */
    private String TBName = "";
    private String StartTime = "";
    private String EndTime = "";

    /**
     * Result code 1 from the details screen reloads page 1 of the current tab. Result code 10
     * copies a department name and ID from the returned intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1)
        {
            num = 1;
            list.clear();
            if (adapter != null)
            {
                adapter.updateListView(list, sb);
            }
            getResult();
        } else if (resultCode == 10)
        {
            String departmentName = data.getStringExtra("DepartmentName");
            departmentID = data.getStringExtra("DepartmentID");
            Select_QJDepartment.setText(departmentName);

        }
    }

    /**
     * State for the type-selection dialog. The two arrays are parallel, so one index gives both a
     * name and its ID.
     */
    private String Department = "";
    private String departmentID = "";
    private TextView Select_QJDepartment;
    AlertDialog.Builder builderPjName1;
    private String[] arr_departmentName;//数组
    private String[] arr_departmentID;//数组

    private List<ListBean> list_department = new ArrayList<ListBean>();

    /**
     * Clears the previous choices, then calls Get_QingJia_Type on the IO scheduler. Every failure
     * is reported as the same "error" message, which onError shows as a "暂无数据" toast. On success,
     * onNext builds the arrays and opens the choice dialog.
     */
    private void getQJ_Department()
    {
        arr_departmentName = null;
        arr_departmentID = null;
        list_department.clear();
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>()
        {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber)
            {
                try
                {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_QingJia_Type";
                    String soapAction = "http://tempuri.org/Get_QingJia_Type";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapSerializationEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try
                    {
                        ht.call(soapAction, envelope);
                    } catch (Exception e)
                    {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    if (envelope.getResponse() != null)
                    {

                        if (envelope.getResponse().toString().equals("anyType{}"))
                        {

                            subscriber.onError(new Exception("error"));
                        } else
                        {
                            SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResponse);
                            subscriber.onCompleted();
                        }
                    } else
                    {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e)
                {
                    subscriber.onError(new Exception("error"));
                }
            }
        })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>()
                {
                    @Override
                    public void onCompleted()
                    {
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        cancelPD();
                        Toast.makeText(RenYuanLiZhiJiaoJieLB.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SoapObject result)
                    {
                        cancelPD();
                        SoapObject get_info_listResult = (SoapObject) result
                                .getProperty("Get_QingJia_TypeResult");
                        int count = get_info_listResult.getPropertyCount();

                        // Each array has one extra slot. Index 0 is "全部" with an empty ID, and
                        // server entry i goes to index i + 1. For example, three returned entries
                        // give arrays of length four.
                        arr_departmentName = new String[count + 1];
                        arr_departmentID = new String[count + 1];
                        arr_departmentID[0] = "";
                        arr_departmentName[0] = "全部";
                        for (int i = 0; i < count; i++)
                        {
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn", soap2.toString());
                            // An "anyType{}" value stands for an empty element and is stored as an
                            // empty string.
                            if (soap2.getProperty("ID").toString().equals("anyType{}"))
                            {
                                arr_departmentID[i + 1] = "";
                            } else
                            {
                                arr_departmentID[i + 1] = soap2.getProperty("ID").toString();
                            }
                            if (soap2.getProperty("QJ_TypeName").toString().equals("anyType{}"))
                            {
                                arr_departmentName[i + 1] = "";
                            } else
                            {
                                arr_departmentName[i + 1] = soap2.getProperty("QJ_TypeName").toString();
                            }
                        }
                        // Each array has length count + 1, which is at least 1, so a successful
                        // response always opens the dialog.
                        if (arr_departmentName.length > 0 && arr_departmentID.length > 0)
                        {
                            getDepartment();
                        }
                    }
                });
    }

    /**
     * Single-choice dialog with nothing preselected. Choosing an item closes the dialog, shows the
     * name and stores the matching ID in Department; choosing "全部" stores an empty ID.
     */
    private void getDepartment()
    {
        builderPjName1 = new AlertDialog.Builder(RenYuanLiZhiJiaoJieLB.this);
        builderPjName1.setTitle("请选择");// 设置标题
        builderPjName1.setSingleChoiceItems(arr_departmentName, -1,
                new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialogInterface, int i)
                    {
                        // 如果选中 终止对话框
                        dialogInterface.dismiss();
                        Select_QJDepartment.setText(arr_departmentName[i]);
                        Department = arr_departmentID[i];
                    }
                });
        builderPjName1.show();
    }
}
