/*
 * Shows a paged, filterable list of computer purchase records fetched over SOAP, in one of three
 * modes picked by the menu ID in the starting intent. init reads the extras, sets up the status
 * tabs and selects one, which starts the first load. Tab switches, pull-to-refresh, searches and a
 * result code of 1 clear the list and request page 1, while load-more appends the next page of 20.
 * getResult runs the call on an IO thread and fills list on the main thread, where init1 ends the
 * pending gesture and advances num. A drop-down popup holds the filter views that getResult reads.
 */
package melleza;

import Adapter.GuDingZiChanCaiGouLieBiaoAdapter;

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

import bean.CaiGouLieBie;
import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import nornerio.norneRio;

import renrovia.GuDingZiChanXuanZeBuMen;

import java.io.InputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.OptionMenuView;
import me.kareluo.ui.PopupMenuView;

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
 * State shared across callbacks: sb is the selected tab, num the page index, list the rows shown,
 * isResh and isupResh the pending pull gesture, plus the popup's filter views. Network results
 * come back on the main thread before they touch list.
 */
public class JiSuanJiCaiGouLieBiao extends AppCompatActivity {

    /**
     * Selected status tab, 1 to 4, for QJ_BJZ, QJ_SPZ, QJ_SPTG and QJ_SPBTG. It starts at -1 so
     * the first tab method called from init passes its sb != n check and triggers the first load;
     * tapping the current tab again does nothing.
     */
    int sb = -1;

    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    @InjectView(R.id.QJD_XListView)
    XListView QJD_XListView;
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
    /**
     * Taken from the starting intent and handed on to the adapter and, as Message1, to the detail
     * screen; this class does not read its content.
     */
    private String Message;

    private ListBean person;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    /**
     * info's menu ID selects the mode throughout and must be in the intent, since init reads it at
     * once. info_lb is optional and goes only to the adapter.
     */
    private Information info, info_lb;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    /**
     * Rows on screen, shared with the adapter. Cleared before each fresh load; onNext appends each
     * page's rows after those of earlier pages.
     */
    private List<ListBean> list = new ArrayList<ListBean>();
    private GuDingZiChanCaiGouLieBiaoAdapter adapter;
    /**
     * Row index last reported by the adapter through getPosition. setBuilder and both readSoap
     * methods read the row at this index, so it has to be set before they run.
     */
    int pos = -1;
    /**
     * Callback the adapter uses for buttons inside a row. getPosition records the index first,
     * then opens the progress query screen when the GDZC_CKJD button was tapped.
     */
    private GuDingZiChanCaiGouLieBiaoAdapter.viewControl MSC_PhotoControl = new GuDingZiChanCaiGouLieBiaoAdapter.viewControl() {
        @Override
        public void onShowDialog() {


        }

        @Override
        public void getPosition(View view, int position) {
            pos = position;
            switch (view.getId()) {
                case R.id.GDZC_CKJD:
                    Intent intent = new Intent(JiSuanJiCaiGouLieBiao.this, GuDingZiChanJinDuChaXun.class);
                    intent.putExtra("sb", "入职流程进度");
                    // The adapter's position is used directly as an index into list here, unlike
                    // onItemClick, which subtracts one.
                    intent.putExtra("lb", (Serializable) list.get(position));
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    };
    private PopupMenuView mPopupMenuView1, mPopupMenuView2;

    private Information gdzc_rukudan;
    private MyProgressDialog progressDialog;
    private MyProgressDialog progressDialog_D;

    /**
     * The confirmation dialog now showing, or null once it has been dismissed.
     */
    private AlertDialog builder;
    /**
     * Result of a norneRio request. returnType 0 means timeout, 1 means failure with a
     * message, and 2 means the server replied. Only the exact text "操作成功" counts as success and
     * triggers a reload.
     */
    norneRio.IDialogControl dialogControl = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String Msg, int returnType) {
            // The progress dialog created in setBuilder is closed first, whatever the outcome.
            GongGongLei.cancelPD(progressDialog);

            if (returnType == 0) {
                Toast.makeText(JiSuanJiCaiGouLieBiao.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (returnType == 1) {
                Toast.makeText(JiSuanJiCaiGouLieBiao.this, "操作失败:" + Msg, Toast.LENGTH_SHORT).show();
            } else if (returnType == 2) {

                if (Msg.equals("操作成功")) {

                    Toast.makeText(JiSuanJiCaiGouLieBiao.this, "操作成功", Toast.LENGTH_SHORT).show();
                    ShuaXinDATA();
                    // cz holds the prompt text set in setBuilder, so a confirmed submission sends
                    // the broadcast after the reload starts and a delete does not.
                    if (cz.equals("确定提交审核吗?")) {
                        Intent fanhui_intent = new Intent();
                        // Components registered for this action receive the index extra.
                        fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                        fanhui_intent.putExtra("index", "人员异动审核");
                        sendBroadcast(fanhui_intent);
                    }


                } else {
                    Toast.makeText(JiSuanJiCaiGouLieBiao.this, "" + Msg, Toast.LENGTH_SHORT).show();
                }

            }

        }
    };
    private String dateStr;
    private String month1;
    private String day1;
    private Calendar calender;
    private String dateStr1;
    private String month2;
    private String day2;
    private Calendar calender2;
    private PopupWindow popupWindow;
    /**
     * Prompt text of the last confirmed action, compared by dialogControl; empty until
     * setBuilder's confirm button is first pressed.
     */
    private String cz = "";

    /**
     * True from a pull-to-refresh until its result; init1 stops the header animation and clears
     * it.
     */
    private boolean isResh = false;
    /**
     * True from a load-more until its result. While either flag is set, MyListener ignores new
     * pull gestures.
     */
    private boolean isupResh = false;
    /**
     * Page index sent as PageIndex, starting at 1. Every fresh load resets it to 1, and init1
     * advances it after a load-more succeeds.
     */
    private int num = 1;
    /**
     * Views inside the search popup, null until popWindowSearch first runs; getResult checks each
     * one for null and sends empty filters then.
     */
    TextView GDZCCG_BuMen;
    private EditText GDZCCG_ZiChanMingChen;
    TextView GDZCCG_ZiChanLieBie;
    ImageView GDZCCG_ZiChanLieBie_IV;
    private TextView GDZCCG_ShiFouJiSuanJi;
    ImageView GDZCCG_ShiFouJiSuanJi_IV;
    /**
     * Filled from the department picker's result (resultCode 10) and sent as DepartID in approval
     * and list modes; own mode sends the user's department instead.
     */
    private String departmentID = "";
    private String ProjectNameID = "";
    /**
     * Asset types from Get_Assets_Type in the order received; positions in the type menu index
     * into this list.
     */
    private List<CaiGouLieBie> list_type = new ArrayList<>();
    /**
     * ID of the chosen asset type, stored beside the name; the request filters by the name text.
     */
    String GDZCCG_ZiChanLieBieID = "";
    /**
     * Optional extra; together with gdzc_rukudan it decides which detail screen a row opens.
     */
    Information gdzc_cgruku;

    /**
     * ButterKnife.inject must run before init, which writes to the injected views and starts the
     * first load through a tab method.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiadanlb_layout);
        ButterKnife.inject(this);
        init();


    }

    /**
     * Receives the clicks routed by the view injector. btn_add_HuaXiao and QJ_sx both open the
     * search popup under btn_add_HuaXiao, building it on first use and showing the same instance
     * after; the four tab buttons change the status filter.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.QJ_BJZ, R.id.QJ_SPZ, R.id.QJ_SPTG, R.id.QJ_SPBTG, R.id.QJ_sx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Reusing the popup keeps whatever filters were entered before, and getResult
                // still reads them.
                if (null != popupWindow) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();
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
                if (null != popupWindow) {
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
     * Selects tab 1: white 16sp text and a white underline for it, black 14sp text and a
     * transparent underline for the other three, then a reload from page 1. The other three tab
     * methods do the same for their own tab.
     */
    private void _BJZ() {
        if (sb != 1) {
            sb = 1;
            QJ_BJZ.setTextColor(getResources().getColor(R.color.white));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.white));

            QJ_SPZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPBTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            ShuaXinDATA();
        }

    }

    /**
     * Tab 2; in approval mode it is relabelled and requests a different state than in the other
     * two modes.
     */
    private void _SPZ() {
        if (sb != 2) {
            sb = 2;
            QJ_BJZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPZ.setTextColor(getResources().getColor(R.color.white));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.white));
            QJ_SPTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPBTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();
        }

    }

    /**
     * Tab 3, which requests the same state string in all three modes.
     */
    private void _SPTG() {
        if (sb != 3) {
            sb = 3;
            QJ_BJZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPTG.setTextColor(getResources().getColor(R.color.white));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.white));
            QJ_SPBTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();
        }

    }

    /**
     * Tab 4, also mapped to one state string in every mode.
     */
    private void _SPBTG() {
        if (sb != 4) {
            sb = 4;
            QJ_BJZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPBTG.setTextColor(getResources().getColor(R.color.white));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.white));
            ShuaXinDATA();
        }

    }

    /**
     * Starts a fresh load: num back to 1, list emptied and shown empty at once, then page 1
     * requested. No pull flag is set, so init1 leaves num at 1 afterwards.
     */
    private void ShuaXinDATA() {
        num = 1;
        list.clear();
        if (adapter != null) {
            adapter.updateListView(list);

        }
        getResult();
    }


    /**
     * 获取数据
     */

    private void getResult() {
        // progressDialog is the same field setBuilder uses; cancelPD dismisses whichever instance
        // is current.
        progressDialog = new MyProgressDialog(JiSuanJiCaiGouLieBiao.this, false, "");
        // call runs on an IO thread and reports through onNext or onError, which run on the main
        // thread.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String soapAction = "";
                    String methodName = "";
                    // The method name follows the menu ID. Own and list modes both call
                    // V_Assets_CaiGou_Get and differ only in the parameters sent below; an
                    // unmatched menu ID leaves methodName empty.
                    String endPoint = Path.get_oaPath();
                    if (info.getMenuID().equals(getString(R.string.xzgl_计算机采购))) {
                        methodName = "V_Assets_CaiGou_Get";
                        soapAction = "http://tempuri.org/V_Assets_CaiGou_Get";
                    } else if (info.getMenuID().equals(getString(R.string.xzgl_计算机采购审批))) {
                        methodName = "V_Assets_CaiGou_ShenPi_Search_PageNew";
                        soapAction = "http://tempuri.org/V_Assets_CaiGou_ShenPi_Search_PageNew";
                    } else if (info.getMenuID().equals(getString(R.string.xzgl_计算机采购列表))) {
                        methodName = "V_Assets_CaiGou_Get";
                        soapAction = "http://tempuri.org/V_Assets_CaiGou_Get";
                    }
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    //分页大小为20
                    rpc.addProperty("PageSize", "20");
                    // num is 1 after any fresh load and higher only after successful load-mores.
                    rpc.addProperty("PageIndex", num);
                    // The filter views are read from this IO thread; before the popup is built
                    // they are null and empty strings are sent.
                    if (null != GDZCCG_ZiChanMingChen) {
                        rpc.addProperty("Assets_Name", GDZCCG_ZiChanMingChen.getText().toString());
                    } else {
                        rpc.addProperty("Assets_Name", "");
                    }
                    if (null != GDZCCG_ZiChanLieBie) {
                        rpc.addProperty("Assets_TypeName", GDZCCG_ZiChanLieBie.getText().toString());
                    } else {
                        rpc.addProperty("Assets_TypeName", "");
                    }
                    if (null != GDZCCG_ShiFouJiSuanJi) {
                        // The all option and the no-popup case both send 是, so only the other two
                        // menu options send their own text.
                        if (GDZCCG_ShiFouJiSuanJi.getText().toString().equals("全部")) {
                            rpc.addProperty("is_Computer", "是");
                        } else {
                            rpc.addProperty("is_Computer", GDZCCG_ShiFouJiSuanJi.getText().toString());
                        }
                    } else {
                        rpc.addProperty("is_Computer", "是");
                    }


                    // Own mode sends the user's ID and department with a state for each of tabs 1
                    // to 4. Approval mode sends the user's ID, the picked departmentID and its own
                    // names for tabs 1 and 2. List mode sends an empty userID and no SH_State when
                    // sb is 1, a tab it hides.
                    if (info.getMenuID().equals(getString(R.string.xzgl_计算机采购))) {
                        rpc.addProperty("userID", person.getID());
                        if (sb == 1) {
                            rpc.addProperty("SH_State", "编辑中");
                        } else if (sb == 2) {
                            rpc.addProperty("SH_State", "审批中");
                        } else if (sb == 3) {
                            rpc.addProperty("SH_State", "审批完成");
                        } else if (sb == 4) {
                            rpc.addProperty("SH_State", "审批不通过");
                        }
                        rpc.addProperty("DepartID", person.getDepartID());
                    } else if (info.getMenuID().equals(getString(R.string.xzgl_计算机采购审批))) {
                        rpc.addProperty("userID", person.getID());
                        if (sb == 1) {
                            rpc.addProperty("SH_State", "待审批");
                        } else if (sb == 2) {
                            rpc.addProperty("SH_State", "已审批");
                        } else if (sb == 3) {
                            rpc.addProperty("SH_State", "审批完成");
                        } else if (sb == 4) {
                            rpc.addProperty("SH_State", "审批不通过");
                        }
                        rpc.addProperty("DepartID", departmentID);
                    } else if (info.getMenuID().equals(getString(R.string.xzgl_计算机采购列表))) {
                        rpc.addProperty("userID", "");
                        if (sb == 2) {
                            rpc.addProperty("SH_State", "审批中");
                        } else if (sb == 3) {
                            rpc.addProperty("SH_State", "审批完成");
                        } else if (sb == 4) {
                            rpc.addProperty("SH_State", "审批不通过");
                        }
                        rpc.addProperty("DepartID", departmentID);
                    }

                    //创建SOAP请求体
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet makes ksoap2 write the request the way ASP.NET web services expect,
                    // with parameters in the method's namespace.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);

                    // 20 second timeout; debug keeps the raw request and response text on the
                    // transport.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 20000);
                    ht.debug = true;
                    try {
                        // 调用WebService
                        ht.call(soapAction, envelope);

                    } catch (Exception e) {

                        subscriber.onError(new Exception(e.getMessage()));
                    }

                    Log.e("warn", envelope.getResponse() + "");
                    if (envelope.getResponse() != null) {
                        // ksoap2 renders an empty complex result as the text anyType{}, so that
                        // and a null response are both reported as 无数据 (no data).
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // bodyIn is the whole response body; onNext picks the result property
                            // out of it by name.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception(e.getMessage()));
                    }

                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // init1("0") ends a pending gesture without advancing num, so a failed load-more
                // asks for the same page next time.
                cancelPD();
                init1("0");
                Log.e("warn", e.getMessage() + "");
                // For 无数据 the toast names the empty tab; own mode shows none for tab 1. Other
                // errors show their message, except 服务器维护中, which gets a fixed text.
                if ("无数据".equals(e.getMessage())) {
                    if (info.getMenuID().equals(getString(R.string.xzgl_计算机采购))) {
                        if (sb == 2) {
                            Toast.makeText(JiSuanJiCaiGouLieBiao.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 3) {
                            Toast.makeText(JiSuanJiCaiGouLieBiao.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 4) {
                            Toast.makeText(JiSuanJiCaiGouLieBiao.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                        }
                    } else if (info.getMenuID().equals(getString(R.string.xzgl_计算机采购审批))) {
                        if (sb == 1) {
                            Toast.makeText(JiSuanJiCaiGouLieBiao.this, "暂无待审批数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 2) {
                            Toast.makeText(JiSuanJiCaiGouLieBiao.this, "暂无已审批数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 3) {
                            Toast.makeText(JiSuanJiCaiGouLieBiao.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 4) {
                            Toast.makeText(JiSuanJiCaiGouLieBiao.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                        }
                    } else if (info.getMenuID().equals(getString(R.string.xzgl_计算机采购列表))) {
                        if (sb == 2) {
                            Toast.makeText(JiSuanJiCaiGouLieBiao.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 3) {
                            Toast.makeText(JiSuanJiCaiGouLieBiao.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 4) {
                            Toast.makeText(JiSuanJiCaiGouLieBiao.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(JiSuanJiCaiGouLieBiao.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(JiSuanJiCaiGouLieBiao.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                // With nothing loaded there is no page to continue, so load-more is turned off;
                // with rows already shown its setting stays as it was.
                if (list.size() == 0) {
                    QJD_XListView.setPullLoadEnable(false);
                }
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();

                SoapObject get_info_listResult = null;

                // The result property is named after the SOAP method plus Result, so these
                // branches mirror the method choice in call.
                if (info.getMenuID().equals(getString(R.string.xzgl_计算机采购))) {
                    get_info_listResult = (SoapObject) result.getProperty("V_Assets_CaiGou_GetResult");
                } else if (info.getMenuID().equals(getString(R.string.xzgl_计算机采购审批))) {
                    get_info_listResult = (SoapObject) result.getProperty("V_Assets_CaiGou_ShenPi_Search_PageNewResult");
                } else if (info.getMenuID().equals(getString(R.string.xzgl_计算机采购列表))) {
                    get_info_listResult = (SoapObject) result.getProperty("V_Assets_CaiGou_GetResult");
                }
                int propertyCount1 = get_info_listResult.getPropertyCount();
                // Each child is one record; setData copies it into a new ListBean, added after any
                // rows of earlier pages.
                for (int i = 0; i < propertyCount1; i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    Log.e("warn", soap2 + "soap2");
                    setData(soap2, lb);
                    list.add(lb);
                }


                // The adapter and the list view's listeners are set up on the first successful
                // load; later loads hand the same list back through updateListView.
                if (null == adapter) {
                    adapter = new GuDingZiChanCaiGouLieBiaoAdapter(JiSuanJiCaiGouLieBiao.this, list, MSC_PhotoControl, info, Message, person, info_lb);
                    QJD_XListView.setAdapter(adapter);
                    QJD_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                    QJD_XListView.setPullRefreshEnable(true);
                    QJD_XListView.setPullLoadEnable(true);
                    // With auto-load off, a further page is requested by the pull-up gesture
                    // rather than by scrolling to the end.
                    QJD_XListView.setAutoLoadEnable(false);
                    QJD_XListView.setXListViewListener(new MyListener());
                    QJD_XListView.setRefreshTime(getTime());


                } else {
                    adapter.updateListView(list);
                }

                // This compares this page's count, not the total rows held. A page with fewer
                // than 20 rows turns load-more off; for example, a second page of 15 rows (35 in all)
                // turns it off.
                if (propertyCount1 < 20) {
                    QJD_XListView.setPullLoadEnable(false);
                } else {
                    QJD_XListView.setPullLoadEnable(true);
                }


                // Runs after the list is filled, so a successful load-more moves num on to the
                // next page.
                init1("1");

            }

        });
    }


    /**
     * Ends whichever gesture is pending. After a refresh num stays 1; after a load-more it
     * increments only when str is "1". Trace: page 1 loaded, num 1; onLoadMore bumps num to 2 and
     * requests page 2; success makes it 3, which the next load-more requests unchanged.
     */
    private void init1(String str) {
        if (isResh) {
            QJD_XListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            QJD_XListView.stopLoadMore();
            isupResh = false;
            //num更改


            if (str.equals("1")) {
                num++;
            }

        }

    }

    /**
     * Reads the intent extras, sets up the tabs for the mode and selects a starting tab, which
     * triggers the first load. info must be present, since its menu ID is read at once.
     */
    private void init() {
        Message = getIntent().getStringExtra("Message");
        info = (Information) getIntent().getSerializableExtra("info");
        person = (ListBean) getIntent().getSerializableExtra("person");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        if (getIntent().getSerializableExtra("info_lb") != null) {
            info_lb = (Information) getIntent().getSerializableExtra("info_lb");

        }
        // Own mode: all four tabs shown, the QJ_sx search entry hidden, starting on tab 1.
        if (info.getMenuID().equals(getString(R.string.xzgl_计算机采购))) {
            QJ_SPZ.setText("审批中");
            btn_add_HuaXiao.setText("");
            CX_iv.setVisibility(View.VISIBLE);
            QJ_sx.setVisibility(View.GONE);
            _BJZ();
        } else if (info.getMenuID().equals(getString(R.string.xzgl_计算机采购审批))) {

            // Approval mode relabels tabs 1 and 2 to match the states they request.
            QJ_BJZ.setText("待审批");
            QJ_SPZ.setText("已审批");
            btn_add_HuaXiao.setText("");
            CX_iv.setVisibility(View.VISIBLE);
            _BJZ();
        } else {
            // List mode, and any other menu ID: tab 1 and its underline are hidden and loading
            // starts on tab 2.
            btn_add_HuaXiao.setText("");
            CX_iv.setVisibility(View.VISIBLE);
            QJ_BJZ.setVisibility(View.GONE);
            QJ_BJZ_hx.setVisibility(View.GONE);
            QJ_SPZ.setText("审批中");
            _SPZ();
        }
        if (getIntent().getSerializableExtra("gdzc_rukudan") != null) {
            gdzc_rukudan = (Information) getIntent().getSerializableExtra("gdzc_rukudan");
        }
        if (getIntent().getSerializableExtra("gdzc_cgruku") != null) {
            gdzc_cgruku = (Information) getIntent().getSerializableExtra("gdzc_cgruku");
        }
        tvMainTitle.setText(info.getMenuName());
    }


    /**
     * Pull gestures from the XListView. Each method returns early while either flag is set, so one
     * gesture is ignored while the other's request is pending.
     */
    public class MyListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            if (!isResh && !isupResh) {
                num = 1;
                isResh = true;
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.updateListView(list);

                    }
                }
                getResult();
            }

        }

        @Override
        public void onLoadMore() {

            Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<ListBean>();
                }
                // After a fresh load num is still 1, the page already shown, so the first
                // load-more moves to 2 itself; later ones use the value init1 left.
                if (num == 1) {
                    num++;
                }

                getResult();
                // Setting the flag after getResult works because results are observed on the main
                // thread and cannot be handled until this method returns.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }

    /**
     * Opens a detail screen for the tapped row, with request code 0.
     */
    private class lv_yusuanListOnItemClickListener implements android.widget.AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            Intent intent111 = null;
            // The code reads position - 1, so position 1 maps to list index 0. In approval mode, a
            // row whose SH_OrderIndex equals the 入库步骤编码 resource opens JiSuanJiRuKuDanDetails when
            // gdzc_cgruku or gdzc_rukudan was passed; every other case opens
            // GuDingZiChanJiSuanJiDetails.
            if (gdzc_cgruku != null && info.getMenuID().equals(getString(R.string.xzgl_计算机采购审批)) && list.get(position - 1).getSH_OrderIndex().equals(getString(R.string.caigouleixing_入库步骤编码))) {
                intent111 = new Intent(JiSuanJiCaiGouLieBiao.this, JiSuanJiRuKuDanDetails.class);
            } else if (gdzc_rukudan != null && info.getMenuID().equals(getString(R.string.xzgl_计算机采购审批)) && !list.get(position - 1).getSH_OrderIndex().equals(getString(R.string.caigouleixing_入库步骤编码))) {
                intent111 = new Intent(JiSuanJiCaiGouLieBiao.this, GuDingZiChanJiSuanJiDetails.class);
            } else if (gdzc_rukudan != null && info.getMenuID().equals(getString(R.string.xzgl_计算机采购审批)) && list.get(position - 1).getSH_OrderIndex().equals(getString(R.string.caigouleixing_入库步骤编码))) {
                intent111 = new Intent(JiSuanJiCaiGouLieBiao.this, JiSuanJiRuKuDanDetails.class);
            } else {
                intent111 = new Intent(JiSuanJiCaiGouLieBiao.this, GuDingZiChanJiSuanJiDetails.class);
            }


            intent111.putExtra("lb", (Serializable) list.get(position - 1));
            intent111.putExtra("personInformation1", person);
            intent111.putExtra("info", info);
            intent111.putExtra("Message", "详情");
            intent111.putExtra("Message1", Message);

            // Only tab 1 in approval mode passes the 待审批 state and the gdzc_xunJia and
            // gdzc_dingJia extras from this screen's own intent; every other case sends an empty
            // state.
            if (sb == 1 && info.getMenuID().equals(getString(R.string.xzgl_计算机采购审批))) {
                intent111.putExtra("state", "待审批");
                intent111.putExtra("gdzc_xunJia", getIntent().getSerializableExtra("gdzc_xunJia"));
                intent111.putExtra("gdzc_dingJia", getIntent().getSerializableExtra("gdzc_dingJia"));

            } else {
                intent111.putExtra("state", "");
            }

            if (gdzc_rukudan != null) {
                intent111.putExtra("gdzc_rukudan", gdzc_rukudan);
            }
            if (gdzc_cgruku != null) {
                intent111.putExtra("gdzc_cgruku", gdzc_cgruku);
            }
            // onActivityResult looks only at resultCode, where 1 reloads the list from page 1.
            startActivityForResult(intent111, 0);

        }


    }

    /**
     * Asks to confirm an action on the row at pos. On confirm, cz records the prompt so
     * dialogControl can tell a submission from a delete, and norneRio sends the SOAP body built
     * from that row with a 30 second timeout; the reply arrives in dialogControl, which closes
     * progressDialog.
     */
    private void setBuilder(final String showText) {

        builder = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dituxuanjielu_layout, null);//加载自定义的布局文件

        builder.setView(view);
        TextView street_name = (TextView) view.findViewById(R.id.street_name);
        TextView street_show = (TextView) view.findViewById(R.id.street_show);
        Button cancel = (Button) view.findViewById(R.id.street_cancel);
        Button _sure = (Button) view.findViewById(R.id.street_sure);

        street_name.setText(list.get(pos).getProjectName());

        street_show.setVisibility(View.VISIBLE);
        street_show.setText(showText);

        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();

                try {
                    cz = showText;
                    progressDialog = new MyProgressDialog(JiSuanJiCaiGouLieBiao.this, false, "");
                    if (showText.equals("确定提交审核吗?")) {
                        new norneRio(JiSuanJiCaiGouLieBiao.this, 30 * 1000, readSoap_TJ(), dialogControl, "员工异动审核").SingleSerach();
                    } else if (showText.equals("确定删除么?")) {
                        new norneRio(JiSuanJiCaiGouLieBiao.this, 30 * 1000, readSoap_SC(), dialogControl, "员工异动删除").SingleSerach();

                    }

                } catch (Exception e) {
                    GongGongLei.cancelPD(progressDialog);
                }

            }

        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                // Both buttons dismiss through this listener, so builder is null again after
                // either.
                builder = null;

            }

        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();

            }
        });

        builder.show();

    }

    /**
     * Loads the delete request template from assets and fills $string1 with the row ID and
     * $string2 with the user's ID.
     */
    private String readSoap_SC() {

        byte[] bytes = null;
        InputStream in = null;
        try {
            in = getApplicationContext().getResources().getAssets().open("rs_yuangongyidongshanchu.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String reSoap = new String(bytes);

        // The pattern is escaped because replaceAll takes a regex, where a bare $ anchors at the
        // end of input instead of matching the sign.
        reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID());
        reSoap = reSoap.replaceAll("\\$string2", person.getID());
        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    /**
     * Fills the submit template: $string1 and $string3 get the row ID, $string2 is emptied,
     * $string4 is the user's ID, $string5 and $string6 the action text, and each remaining
     * placeholder takes one getter of the row at pos.
     */
    private String readSoap_TJ() {

        byte[] bytes = null;
        InputStream in = null;
        try {
            in = getApplicationContext().getResources().getAssets().open("rs_yuangongyidongshenpi.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID()).replaceAll("\\$string2", "");
        reSoap = reSoap.replaceAll("\\$string3", list.get(pos).getID());
        reSoap = reSoap.replaceAll("\\$string4", person.getID()).replaceAll("\\$string5", "提交审批").replaceAll("\\$string6", "提交审批");

        reSoap = reSoap.replaceAll("\\$KDFASH1", list.get(pos).getID());
        reSoap = reSoap.replaceAll("\\$KDFASH2", list.get(pos).getRZRQ());
        reSoap = reSoap.replaceAll("\\$KDFASH3", list.get(pos).getTianBiao_Date());
        reSoap = reSoap.replaceAll("\\$KDFASH4", list.get(pos).getBMLB());
        reSoap = reSoap.replaceAll("\\$KDFASH5", list.get(pos).getJSZL());
        reSoap = reSoap.replaceAll("\\$KDFASH6", list.get(pos).getYRZJ());
        reSoap = reSoap.replaceAll("\\$KDFASH7", list.get(pos).getYRGWGZ());
        reSoap = reSoap.replaceAll("\\$KDFASH8", list.get(pos).getYRJXGZ());
        reSoap = reSoap.replaceAll("\\$KDFASH9", list.get(pos).getYRGLGZ());
        reSoap = reSoap.replaceAll("\\$SDLADKLFJKSFA1", list.get(pos).getYRCBHB());
        reSoap = reSoap.replaceAll("\\$SDLADKLFJKSFA2", list.get(pos).getYRBZQK());
        reSoap = reSoap.replaceAll("\\$SDLADKLFJKSFA3", list.get(pos).getYRTOTAL());
        reSoap = reSoap.replaceAll("\\$SDLADKLFJKSFA4", list.get(pos).getGRZJ());
        reSoap = reSoap.replaceAll("\\$SDLADKLFJKSFA5", list.get(pos).getGRGWGZ());

        reSoap = reSoap.replaceAll("\\$SDLADKLFJKSFA6", list.get(pos).getGRJXGZ());
        reSoap = reSoap.replaceAll("\\$SDLADKLFJKSFA7", list.get(pos).getGRGLGZ());
        reSoap = reSoap.replaceAll("\\$SDLADKLFJKSFA8", list.get(pos).getGRCBHB());
        reSoap = reSoap.replaceAll("\\$SDLADKLFJKSFA9", list.get(pos).getGRBZQK());

        reSoap = reSoap.replaceAll("\\$YRLGJGFD1", list.get(pos).getGRTOTAL());
        reSoap = reSoap.replaceAll("\\$YRLGJGFD2", list.get(pos).getTZYY());
        reSoap = reSoap.replaceAll("\\$YRLGJGFD3", list.get(pos).getTZSXRQ());
        reSoap = reSoap.replaceAll("\\$YRLGJGFD4", list.get(pos).getOp_user());
        reSoap = reSoap.replaceAll("\\$YRLGJGFD5", list.get(pos).getOp_time());
        reSoap = reSoap.replaceAll("\\$YRLGJGFD6", list.get(pos).getSH_State());
        reSoap = reSoap.replaceAll("\\$YRLGJGFD7", list.get(pos).getUserID());
        reSoap = reSoap.replaceAll("\\$YRLGJGFD8", list.get(pos).getYRDepartID());
        reSoap = reSoap.replaceAll("\\$YRLGJGFD9", list.get(pos).getSex());
        reSoap = reSoap.replaceAll("\\$HGFFDGKD1", list.get(pos).getYRGangWeiID());
        reSoap = reSoap.replaceAll("\\$HGFFDGKD2", list.get(pos).getGRGangWeiID());
        reSoap = reSoap.replaceAll("\\$HGFFDGKD3", list.get(pos).getGRDepartID());

        reSoap = reSoap.replaceAll("\\$HGFFDGKD4", list.get(pos).getYRJTGS());
        reSoap = reSoap.replaceAll("\\$HGFFDGKD5", list.get(pos).getGRJTGS());
        reSoap = reSoap.replaceAll("\\$HGFFDGKD6", list.get(pos).getGRDepartPath());

        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    /**
     * 得到时间
     */
    private String getTime() {
        // Current month-day hour:minute, shown on the list as the last refresh time.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }

    private String getTime1() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(new Date());
    }

    /**
     * Nulling the field makes repeat calls do nothing and lets getResult and setBuilder each
     * install a new dialog.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;

        }
    }

    /**
     * Copies one record's named properties into lb. ID is read with getProperty and toString;
     * every other field goes through GongGongLei.getDataReal.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setID((soap2.getProperty("ID")).toString());
        lb.setShenQing_Date(GongGongLei.getDataReal(soap2, "ShenQing_Date"));
        lb.setDepartID(GongGongLei.getDataReal(soap2, "DepartID"));
        lb.setDepartPath(GongGongLei.getDataReal(soap2, "DepartPath"));
        lb.setXuYao_Date(GongGongLei.getDataReal(soap2, "XuYao_Date"));
        lb.setOp_Date(GongGongLei.getDataReal(soap2, "op_Date"));
        lb.setSBYID(GongGongLei.getDataReal(soap2, "SBYID"));
        lb.setSH_State(GongGongLei.getDataReal(soap2, "SH_State"));
        lb.setSH_YYXXBID(GongGongLei.getDataReal(soap2, "SH_YYXXBID"));
        lb.setSH_Date(GongGongLei.getDataReal(soap2, "SH_Date"));
        lb.setSH_OrderIndex(GongGongLei.getDataReal(soap2, "SH_OrderIndex"));
        lb.setAssets_Name(GongGongLei.getDataReal(soap2, "Assets_Name"));
        lb.setAssets_TypeName(GongGongLei.getDataReal(soap2, "Assets_TypeName"));
        lb.setName(GongGongLei.getDataReal(soap2, "Name"));
        lb.setDepartName(GongGongLei.getDataReal(soap2, "DepartName"));
        lb.setIS_Computer(GongGongLei.getDataReal(soap2, "IS_Computer"));

        lb.setPushUser(GongGongLei.getDataReal(soap2, "PushUser"));
        lb.setPushUserName(GongGongLei.getDataReal(soap2, "PushUserName"));
        lb.setShenQingXuQiu(GongGongLei.getDataReal(soap2, "ShenQingXuQiu"));
    }


    /**
     * 搜索必备框
     */
    private void popWindowSearch() {
        // Dims the window before building the popup; the dismiss listener below restores full
        // opacity.
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(
                R.layout.gudingzichanchaxun_layout, null);

        RelativeLayout GDZCCG_BuMenRL = (RelativeLayout) addview.findViewById(R.id.GDZCCG_BuMenRL);
        // In own mode the department row is hidden and GDZCCG_BuMen stays null; elsewhere tapping
        // the row opens the department picker.
        if (info.getMenuID().equals(getString(R.string.xzgl_计算机采购))) {
            GDZCCG_BuMenRL.setVisibility(View.GONE);
        } else {
            GDZCCG_BuMen = (TextView) addview.findViewById(R.id.GDZCCG_BuMen);
            GDZCCG_BuMenRL.setVisibility(View.VISIBLE);
            GDZCCG_BuMenRL.setOnClickListener(new TimeClick());
        }


        GDZCCG_ZiChanMingChen = (EditText) addview.findViewById(R.id.GDZCCG_ZiChanMingChen);
        RelativeLayout GDZCCG_ZiChanLieBieRL = (RelativeLayout) addview.findViewById(R.id.GDZCCG_ZiChanLieBieRL);
        GDZCCG_ZiChanLieBieRL.setOnClickListener(new TimeClick());
        GDZCCG_ZiChanLieBie = (TextView) addview.findViewById(R.id.GDZCCG_ZiChanLieBie);
        GDZCCG_ZiChanLieBie_IV = (ImageView) addview.findViewById(R.id.GDZCCG_ZiChanLieBie_IV);
        RelativeLayout GDZCCG_ShiFouJiSuanJiRL = (RelativeLayout) addview.findViewById(R.id.GDZCCG_ShiFouJiSuanJiRL);
        GDZCCG_ShiFouJiSuanJiRL.setOnClickListener(new TimeClick());
        GDZCCG_ShiFouJiSuanJi = (TextView) addview.findViewById(R.id.GDZCCG_ShiFouJiSuanJi);
        // Starts at the all option, which getResult sends as 是.
        GDZCCG_ShiFouJiSuanJi.setText(getString(R.string.xzgl_全部));
        GDZCCG_ShiFouJiSuanJi_IV = (ImageView) addview.findViewById(R.id.GDZCCG_ShiFouJiSuanJi_IV);
        Button GDZCCG_SBtn = (Button) addview.findViewById(R.id.GDZCCG_SBtn);
        GDZCCG_SBtn.setOnClickListener(new TimeClick());


        // Focusable popup as wide as its parent; outside touches are allowed so a tap outside it
        // can dismiss it.
        popupWindow = new PopupWindow(addview,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("touchlog", "onTouch : ");
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        // closePopwindow only dismisses, so popupWindow is kept and onClick shows the same
        // instance next time.
        popupWindow
                .setOnDismissListener(new PopupWindow.OnDismissListener() {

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
     * 设置窗口背景的透明度
     *
     * @param al
     */
    public void setBackgroundAlpha(float al) {
        // Window-wide alpha: 0.75 while a popup or menu shows, set back to 1 by each of their
        // dismiss listeners.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }

    /**
     * 关闭弹出窗口
     */
    private void closePopwindow() {
        // Dismisses without discarding popupWindow, so its filter values are kept for later
        // searches.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Handles taps inside the search popup: the department row, the asset type row, the computer
     * type row and the search button.
     */
    private class TimeClick implements View.OnClickListener {


        @Override
        public void onClick(View view) {
            Intent intent = null;

            switch (view.getId()) {

                case R.id.GDZCCG_BuMenRL:
                    intent = new Intent(JiSuanJiCaiGouLieBiao.this, GuDingZiChanXuanZeBuMen.class);
                    intent.putExtra("department", "选择部门");
                    intent.putExtra("departmentID", departmentID);
                    startActivityForResult(intent, 0);
                    break;

                case R.id.GDZCCG_ZiChanLieBieRL:
                    // The first tap fetches the types and builds the menu when they arrive; later
                    // taps reuse the built menu. If the fetch brings back nothing, list_type stays
                    // empty and the next tap fetches again.
                    if (list_type.size() > 0) {
                        if (mPopupMenuView2 != null) {
                            mPopupMenuView2.show(GDZCCG_ZiChanLieBie_IV);
                            setBackgroundAlpha(0.75f);
                        } else {
                            setZBTYPE_Meau_CGTYPE();
                        }
                    } else {
                        getCaiGouLieBieInfo();
                    }
                    break;
                case R.id.GDZCCG_ShiFouJiSuanJiRL:
                    if (mPopupMenuView1 != null) {
                        mPopupMenuView1.show(GDZCCG_ShiFouJiSuanJi_IV);
                        setBackgroundAlpha(0.75f);
                    } else {
                        setZBTYPE_Meau_FC();
                    }
                    break;

                case R.id.GDZCCG_SBtn:

                    // Search starts over from page 1 with the filters as entered, then closes the
                    // popup.
                    num = 1;
                    if (list != null) {

                        list.clear();
                        if (adapter != null) {
                            adapter.updateListView(list);

                        }
                    }
                    getResult();


                    closePopwindow();
                    break;

                default:
                    break;

            }

        }
    }


    private void getStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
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
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    private void getEndTime() {
        DatePickerDialog dialog1 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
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
                dateStr1 = String.valueOf(year) + "-" + month2 + "-" + day2;
            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));
        dialog1.show();
    }


    /**
     * resultCode 1 from a detail screen reloads from page 1. resultCode 10 from the department
     * picker stores the chosen ID for the next search and shows its name in the popup.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            num = 1;
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list);

            }
            getResult();
        } else if (resultCode == 10) {
            String departmentName = data.getStringExtra("DepartmentName");
            departmentID = data.getStringExtra("DepartmentID");
            GDZCCG_BuMen.setText(departmentName);
        }
    }

    /**
     * Builds the computer type menu on first use; mPopupMenuView1 is kept so TimeClick can show it
     * again.
     */
    private void setZBTYPE_Meau_FC() {

        mPopupMenuView1 = new PopupMenuView(this, 0, 1);
        mPopupMenuView1.setOnMenuClickListener(new OnOptionMenuClickListener6());
        mPopupMenuView1.setMenuItems(getZBTYPE_item5());
        mPopupMenuView1.setSites(3, 1, 0, 2);
        mPopupMenuView1.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        mPopupMenuView1.show(GDZCCG_ShiFouJiSuanJi_IV);
        setBackgroundAlpha(0.75f);

    }

    /**
     * Three fixed options; the first is the all option, whose text getResult compares with 全部.
     */
    private List<OptionMenu> getZBTYPE_item5() {

        List<OptionMenu> list_yw = new ArrayList<>();

        list_yw.add(new OptionMenu(getString(R.string.xzgl_全部)));
        list_yw.add(new OptionMenu(getString(R.string.xzgl_台式机)));
        list_yw.add(new OptionMenu(getString(R.string.xzgl_笔记本)));

        return list_yw;
    }

    private class OnOptionMenuClickListener6 implements OptionMenuView.OnOptionMenuClickListener {

        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {

            // Only the shown text changes; the next search request reads it.
            GDZCCG_ShiFouJiSuanJi.setText(menu.getTitle());
            return true;
        }
    }


    /**
     * Fetches the asset types with a 10 second timeout into an emptied list_type, then opens the
     * type menu. An empty reply shows nothing; other errors show a toast.
     */
    private void getCaiGouLieBieInfo() {

        list_type.clear();

        progressDialog_D = new MyProgressDialog(JiSuanJiCaiGouLieBiao.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_Assets_Type";
                    String soapAction = "http://tempuri.org/Get_Assets_Type";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);

                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        // 调用WebService
                        ht.call(soapAction, envelope);

                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn", envelope.getResponse() + "采购类别");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception(e.getMessage()));
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e("warn", e.getMessage() + "");
                GongGongLei.cancelPD(progressDialog_D);
                if (!"无数据".equals(e.getMessage())) {
                    Toast.makeText(JiSuanJiCaiGouLieBiao.this, "获取审批信息失败" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(SoapObject result) {
                GongGongLei.cancelPD(progressDialog_D);

                // Each child of Get_Assets_TypeResult becomes one CaiGouLieBie holding its ID and
                // name.
                SoapObject soap = (SoapObject) result.getProperty("Get_Assets_TypeResult");


                for (int i = 0; i < soap.getPropertyCount(); i++) {

                    SoapObject soap2 = (SoapObject) soap.getProperty(i);
                    CaiGouLieBie type = new CaiGouLieBie();
                    type.setID(GongGongLei.getDataReal(soap2, "ID"));
                    type.setAssets_TypeName(GongGongLei.getDataReal(soap2, "Assets_TypeName"));
                    list_type.add(type);
                }
                // The menu is rebuilt from the fresh list, so its items and list_type share
                // positions.
                setZBTYPE_Meau_CGTYPE();


            }

        });

    }

    /**
     * Builds the asset type menu from list_type, shows it under the type arrow and dims the window
     * until it is dismissed.
     */
    private void setZBTYPE_Meau_CGTYPE() {

        mPopupMenuView2 = new PopupMenuView(this, 0, 1);
        mPopupMenuView2.setOnMenuClickListener(new OnOptionMenuClickListener());
        mPopupMenuView2.setMenuItems(getZBTYPE_item());
        mPopupMenuView2.setSites(3, 1, 0, 2);
        mPopupMenuView2.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        mPopupMenuView2.show(GDZCCG_ZiChanLieBie_IV);
        setBackgroundAlpha(0.75f);

    }

    /**
     * Items follow list_type order exactly, which OnOptionMenuClickListener relies on to map a
     * position back to an ID.
     */
    private List<OptionMenu> getZBTYPE_item() {


        List<OptionMenu> list_yw = new ArrayList<>();
        for (int i = 0; i < list_type.size(); i++) {
            list_yw.add(new OptionMenu(list_type.get(i).getAssets_TypeName()));

        }


        return list_yw;
    }

    private class OnOptionMenuClickListener implements OptionMenuView.OnOptionMenuClickListener {

        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {

            // The shown name is what getResult sends as Assets_TypeName; the matching ID is stored
            // beside it.
            GDZCCG_ZiChanLieBie.setText(menu.getTitle());
            GDZCCG_ZiChanLieBieID = list_type.get(position).getID();
            return true;
        }
    }

}
