/*
 * Lists recruitment requests fetched page by page from a SOAP service, in one of three modes
 * picked by info.getMenuID(): "856", "857" or "858". The mode decides the service method, the
 * query parameters, the tab labels and whether rows can be added. onCreate injects views, init
 * reads the intent extras, and getSuoData fetches a lock map whose first callback sets up the tabs
 * and selects one. Selecting a tab calls ShuaXinDATA and then getResult, which fills the shared
 * list and the adapter. The fields list, num, sb and pos, plus the filter popup's text fields, are
 * shared by the loaders, the row callbacks and the submit/delete path through setBuilder, CZ_ and
 * handler_.
 */
package braberex;

import Adapter.ZhaoPinLBAdapter;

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
import com.belrivia.wyp.oa.ZhaoPinLBDetails;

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

public class ZhaoPinLB extends AppCompatActivity {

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
     * Created only on the first successful page in getResult's onNext, so it is null until then;
     * every reset path checks it before calling updateListView.
     */
    private ZhaoPinLBAdapter adapter;

    /**
     * Copied from the "Message" extra and handed on to the details screen as "Message1".
     */
    private String Message_2;

    /**
     * Taken from the "personInformation1" extra; its ID is sent as the user in the list queries,
     * the lock lookup and both SOAP templates, so it must be present.
     */
    private ListBean person;
    private Information info;
    private Information info_lb;
    Information lbsd;
    /**
     * Holds the selected tab as 1 to 4, and -1 before the first selection; the
     * _BJZ/_SPZ/_SPTG/_SPBTG methods set it, getResult maps it to a state filter and the adapter
     * receives it.
     */
    int sb=-1;

    /**
     * Non-null only while the confirm dialog is open; its dismiss listener resets it, and the row
     * callbacks open a new dialog only when it is null, so taps never stack dialogs.
     */
    private AlertDialog builder;
    /**
     * The adapter shows this same list; getResult appends each page to it, and every reload path
     * clears it and resets num to 1 first.
     */
    private List<ListBean> list = new ArrayList<>();
    private MyProgressDialog progressDialog;

    /**
     * The row index of the last row-button tap. setBuilder, readSoap_SC and readSoap_TJ read
     * list.get(pos) later, so it must be set before the confirm dialog opens.
     */
    int pos=-1;

    /**
     * The adapter calls this callback when a button inside a row is tapped, passing the tapped
     * view and the row position.
     */
    private ZhaoPinLBAdapter.viewControl MSC_PhotoControl = new ZhaoPinLBAdapter.viewControl() {

        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View view, int position) {
            // pos is stored before the switch so that the dialog opened below, and the SOAP call
            // its confirm button starts, act on this same row.
            pos = position;
            switch (view.getId()) {
                case R.id.WDK_spr:
                    Intent intent1 = new Intent(ZhaoPinLB.this, ShenPiRen.class);
                    intent1.putExtra("lb", (Serializable) list.get(position));
                    startActivity(intent1);
                    break;
                case R.id.scgy_suo:
                    // Locks or unlocks the row through GongGongLei; when that finishes,
                    // contron_result refetches the lock map and the list.
                    new GongGongLei().LieBiaoSuoDing(ZhaoPinLB.this,
                            getString(R.string.dorraraSuo_招聘需求), list.get(position), person, contron_result);
                    break;
                // This id and XMXXCJ_CKJD open the progress screen with identical extras.
                case R.id.XMXXCJ_CKJDNew:
                    Intent intent2 = new Intent(ZhaoPinLB.this, QJD_ChaKanJinDu.class);
                    intent2.putExtra("sb", "请假进度");
                    intent2.putExtra("lb", (Serializable) list.get(position));
                    startActivity(intent2);
                    break;
                case R.id.XMXXCJ_CKJD:
                    Intent intent = new Intent(ZhaoPinLB.this, QJD_ChaKanJinDu.class);
                    intent.putExtra("sb", "请假进度");
                    intent.putExtra("lb", (Serializable) list.get(position));
                    startActivity(intent);
                    break;
                case R.id.XMXXCJ_TJSH:
                    // Only rows whose SH_State is "编辑中" may be submitted; other rows get a toast
                    // and no dialog.
                    if (list.get(position).getSH_State().equals("编辑中")) {
                        if (builder==null) {
                            setBuilder("确定提交审核吗?");
                        }
                        Log.e("warn",position+"pso");
                    } else {
                        Toast.makeText(ZhaoPinLB.this, "已提交过不需要再提交", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.XMXXCJ_SCXX:
                    // Delete has the same rule as submit: only "编辑中" rows reach the confirm
                    // dialog.
                    if (list.get(position).getSH_State().equals("编辑中")) {
                        if (builder==null) {
                            setBuilder("确定删除么?");
                        }
                    } else {
                        Toast.makeText(ZhaoPinLB.this, "已提交过无法删除", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    //点击事件
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.QJ_BJZ, R.id.QJ_SPZ, R.id.QJ_SPTG, R.id.QJ_SPBTG,R.id.QJ_sx})
    public void onClick(View view) {
        // The add button and QJ_sx share the filter popup, except that in menu "856" the add
        // button opens the details screen in add mode with request code 0, and a resultCode of 1
        // coming back reloads the list.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                if (info.getMenuID().equals("856")){
                    Intent fasong_intent = new Intent(this, ZhaoPinLBDetails.class);
                    fasong_intent.putExtra("personInformation1", getIntent().getSerializableExtra("personInformation1"));
                    fasong_intent.putExtra("info", getIntent().getSerializableExtra("info"));
                    fasong_intent.putExtra("state", "");
                    fasong_intent.putExtra("Message", "添加");
                    startActivityForResult(fasong_intent, 0);
                }else {
                    // popWindowSearch builds the popup once and closing only dismisses it, so
                    // later taps reshow the same popup with the filter values typed before.
                    if (popupWindow!=null){
                        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                        setBackgroundAlpha(0.75f);
                    }else {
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
                if (popupWindow!=null){
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                }else {
                    popWindowSearch();
                }

                break;
            default:
                break;
        }
    }

    //点击事件后续

    private void _BJZ() {
        // Tapping the tab that is already active does nothing, so no needless reload starts.
        if (sb != 1) {
            sb = 1;
            // The active tab gets white 16sp text and a white underline; the other three get black
            // 14sp text and a transparent underline.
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
     * Same highlighting as _BJZ, applied to the second tab with sb set to 2; menu "858" starts on
     * this tab because its first tab is hidden.
     */
    private void _SPZ() {
        if (sb != 2) {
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
     * Same highlighting pattern for the third tab, with sb set to 3.
     */
    private void _SPTG() {
        if (sb != 3) {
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
     * Same highlighting pattern for the fourth tab, with sb set to 4.
     */
    private void _SPBTG() {
        if (sb != 4) {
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
     * Restarts at page 1 with an empty list. The adapter gets the emptied list before the request
     * runs, so rows from the previous tab don't stay on screen while it loads; several other
     * handlers repeat this same sequence.
     */
    private void ShuaXinDATA() {
        num = 1;
        list.clear();
        if (adapter != null) {
            adapter.updateListView(list, sb);
        }
        getResult();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiadanlb_layout);
        // Views must be injected before init, which writes the title text straight away.
        ButterKnife.inject(this);
        init();

    }

    private void init() {
        // The "info" extra is required, since getMenuName and later every getMenuID call use it
        // without a null check; info_lb and lbsd are optional and stay null when absent.
        Message_2 = getIntent().getStringExtra("Message");
        info = (Information) getIntent().getSerializableExtra("info");
        tvMainTitle.setText(info.getMenuName());
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        // Both calendars hold the time init runs and are not changed afterwards, so the date
        // pickers always open on that day.
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();

        if (getIntent().getSerializableExtra("info_lb") != null) {
            info_lb = (Information) getIntent().getSerializableExtra("info_lb");
        }
        if (getIntent().getSerializableExtra("lbsd") != null) {
            lbsd = (Information) getIntent().getSerializableExtra("lbsd");
        }
        // The lock map is fetched before any rows, because setData reads map_suo while it builds
        // each row; its callback then triggers the first page load.
        getSuoData();
    }

    private void getResult() {
        // The progress dialog is closed by cancelPD in both onNext and onError.
        progressDialog = new MyProgressDialog(ZhaoPinLB.this, false, "");
        // The request is built and sent on an io thread; the response body or an error message
        // comes back on the main thread.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "";
                    String soapAction = "";
                    String endPoint = Path.get_oaPath();

                    // The menu ID picks the service method; onNext later reads the property named
                    // after that method with "Result" added.
                    if (info.getMenuID().equals("856")) {
                        methodName = "ZaoPin_SearchPage";
                        soapAction = "http://tempuri.org/" + "ZaoPin_SearchPage";
                    } else if (info.getMenuID().equals("857")) {
                        methodName = "ZaoPinShenQing_ShenPi_Search_Page";
                        soapAction = "http://tempuri.org/" + "ZaoPinShenQing_ShenPi_Search_Page";
                    } else if (info.getMenuID().equals("858")) {
                        methodName = "ZaoPin_LeiBiao_SearchPage";
                        soapAction = "http://tempuri.org/" + "ZaoPin_LeiBiao_SearchPage";
                    }
                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    // Pages hold 20 rows, the same number onNext compares against to decide
                    // whether more pages may exist; num is the 1-based page sent as PageIndex.
                    rpc.addProperty("PageSize", "20");
                    rpc.addProperty("PageIndex", num);

                    if (info.getMenuID().equals("856")) {
                        rpc.addProperty("User_ID", person.getID());
                        // SS_StartTime_ and SS_EndTime_ are null until the filter popup is first
                        // built, and empty strings are sent until then.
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
                        // Menu "856" maps tabs 1 to 4 onto the four states its tab buttons show;
                        // with sb at -1 no state parameter is added.
                        if (sb==1){
                            rpc.addProperty("state","编辑中");
                        }else if( sb==2){
                            rpc.addProperty("state","审批中");
                        }else if( sb==3){
                            rpc.addProperty("state","审批完成");
                        }else if( sb==4){
                            rpc.addProperty("state","审批不通过");
                        }
                    } else if (info.getMenuID().equals("857")) {
                        // Menu "857" sends userid and the popup's name filter, and its first two
                        // tabs map to the two states that dialogControl_S puts on those buttons.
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
                        if (SS_person_ != null) {
                            rpc.addProperty("UserName", SS_person_.getText().toString());
                        } else {
                            rpc.addProperty("UserName", "");
                        }

                        if (sb==1){
                            rpc.addProperty("state","待审批");
                        }else if( sb==2){
                            rpc.addProperty("state","已审批");
                        }else if( sb==3){
                            rpc.addProperty("state","审批完成");
                        }else if( sb==4){
                            rpc.addProperty("state","审批不通过");
                        }
                    } else if (info.getMenuID().equals("858")) {

                        // Menu "858" sends no user ID, only the name and date filters.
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

                        // Menu "858" hides the first tab, so only sb values 2 to 4 add a state.
                        if (sb==2){
                            rpc.addProperty("state","审批中");
                        }else if( sb==3){
                            rpc.addProperty("state","审批完成");
                        }else if( sb==4){
                            rpc.addProperty("state","审批不通过");
                        }
                    }


                    // A SOAP 1.0 envelope with ksoap2's dotNet flag set, sent over HTTP with a
                    // 10000 ms timeout to the endpoint from Path.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));

                    }
                    Log.e("warn", envelope.getResponse() + "aaaaa");
                    // ksoap2 shows an empty result as "anyType{}"; that case and a null response
                    // both raise "无数据", which onError turns into a per-tab empty-list toast.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole body is emitted, and onNext takes the method's Result
                            // property out of it.
                            SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResponse);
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
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        // init1("0") stops the pull or load spinner but leaves num unchanged, so
                        // the next load-more asks for the same page again.
                        init1("0");
                        if ("无数据".equals(e.getMessage())) {

                            // The toast text follows the same menu and tab mapping that chose the
                            // state parameter.
                            if (info.getMenuID().equals("856")) {
                                if (sb==1){
                                    Toast.makeText(ZhaoPinLB.this, "暂无编辑中数据", Toast.LENGTH_SHORT).show();
                                }else if( sb==2){
                                    Toast.makeText(ZhaoPinLB.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                                }else if( sb==3){
                                    Toast.makeText(ZhaoPinLB.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                                }else if( sb==4){
                                    Toast.makeText(ZhaoPinLB.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                                }
                            } else if (info.getMenuID().equals("857")) {
                                if (sb==1){
                                    Toast.makeText(ZhaoPinLB.this, "暂无待审批数据", Toast.LENGTH_SHORT).show();
                                }else if( sb==2){
                                    Toast.makeText(ZhaoPinLB.this, "暂无已审批数据", Toast.LENGTH_SHORT).show();
                                }else if( sb==3){
                                    Toast.makeText(ZhaoPinLB.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                                }else if( sb==4){
                                    Toast.makeText(ZhaoPinLB.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                                }
                            } else if (info.getMenuID().equals("858")) {
                                 if( sb==2){
                                    Toast.makeText(ZhaoPinLB.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                                }else if( sb==3){
                                    Toast.makeText(ZhaoPinLB.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                                }else if( sb==4){
                                    Toast.makeText(ZhaoPinLB.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                                }
                            }


                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(ZhaoPinLB.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ZhaoPinLB.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        // Load-more is switched off only when no rows are held at all; after a
                        // failed later page the earlier setting stays.
                        if (list.size() == 0) {
                            QJD_XListView.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        SoapObject get_info_listResult = null;

                        if (info.getMenuID().equals("856")) {
                            get_info_listResult = (SoapObject) result.getProperty("ZaoPin_SearchPageResult");
                        } else if (info.getMenuID().equals("857")) {
                            get_info_listResult = (SoapObject) result.getProperty("ZaoPinShenQing_ShenPi_Search_PageResult");
                        } else if (info.getMenuID().equals("858")) {
                            get_info_listResult = (SoapObject) result.getProperty("ZaoPin_LeiBiao_SearchPageResult");
                        }
                        // Each child property is one row; rows are appended, so load-more pages
                        // build up in list.
                        int propertyCount = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            setData(soap2, lb);
                            list.add(lb);

                        }
                        // The first successful page creates the adapter and connects the list
                        // view's listeners exactly once, with pull-to-refresh on and auto-load
                        // off; later pages only push the grown list and the current sb.
                        if (adapter == null) {
                            adapter = new ZhaoPinLBAdapter(ZhaoPinLB.this, list, MSC_PhotoControl, info, person, info_lb, lbsd, sb);
                            QJD_XListView.setAdapter(adapter);
                            QJD_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            QJD_XListView.setPullRefreshEnable(true);
                            QJD_XListView.setPullLoadEnable(true);
                            QJD_XListView.setAutoLoadEnable(false);
                            QJD_XListView.setXListViewListener(new MyListener());

                            QJD_XListView.setRefreshTime(getTime());
                        } else {
                            adapter.updateListView(list,sb);
                        }
                        // This checks the rows of the page just loaded. A page of
                        // 12 rows turns load-more off, and 20 or more keeps it on.
                        if (propertyCount < 20) {
                            QJD_XListView.setPullLoadEnable(false);
                        } else {
                            QJD_XListView.setPullLoadEnable(true);
                        }
                        // init1("1") stops the spinners and, after a load-more, moves num on to
                        // the next page.
                        init1("1");
                    }
                });

    }

    /**
     * isResh marks a pull-to-refresh in flight and isupResh a load-more; MyListener ignores new
     * gestures while either is set, and init1 clears both.
     */
    private boolean isResh = false;
    private boolean isupResh = false;

    /**
     * Example: after page 1, num is 1; onLoadMore raises it to 2 and requests page 2; on success
     * init1("1") makes num 3, so the next load-more asks for page 3; on failure num stays 2 and
     * page 2 is asked for again.
     */
    private void init1(String str) {
        if (isResh) {
            QJD_XListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            QJD_XListView.stopLoadMore();
            isupResh = false;
            if (str.equals("1")) {
                num++;
            }
        }
    }

    /**
     * The confirm dialog shows the row's project name and the question str; confirming passes the
     * same str to CZ_, which picks the operation by comparing it, so the question texts here and
     * in CZ_ must match exactly.
     */
    private void setBuilder(final String str) {
        builder = new android.support.v7.app.AlertDialog.Builder(ZhaoPinLB.this).create();
        View view = LayoutInflater.from(ZhaoPinLB.this).inflate(R.layout.dituxuanjielu_layout, null);
        builder.setView(view);
        TextView street_name = (TextView) view.findViewById(R.id.street_name);
        TextView street_show = (TextView) view.findViewById(R.id.street_show);
        Button cancel = (Button) view.findViewById(R.id.street_cancel);
        Button _sure = (Button) view.findViewById(R.id.street_sure);
        street_name.setText(list.get(pos).getProjectName());
        street_show.setVisibility(View.VISIBLE);
        street_show.setText(str);

        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
                CZ_(str);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });

        // Clearing builder on every dismissal, whether by confirm, cancel or back, lets the next
        // row tap open a new dialog.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                builder = null;
            }
        });

        builder.show();
    }

    /**
     * Records which question was confirmed last, so handler_ can tell a submit from a delete once
     * the call returns.
     */
    private String cz = "";

    /**
     * Makes the SOAP call on a plain background thread and posts the result string to handler_,
     * whose handleMessage runs on the thread that built it when the activity's fields were set up.
     */
    private void CZ_(final String str1) {
        progressDialog = new MyProgressDialog(this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                String resultCode = "";
                String str = "";
                // cz is written before the message is sent, so handler_ reads the operation that
                // produced this result.
                cz = str1;
                if (str1.equals("确定提交审核吗?")) {
                    str = readSoap_TJ();
                    resultCode = QueryXmll.queryAddressByPhone(str, ZhaoPinLB.this, "招聘审批");
                } else if (str1.equals("确定删除么?")) {
                    str = readSoap_SC();
                    resultCode = QueryXmll.queryAddressByPhone(str, ZhaoPinLB.this, "招聘删除");
                }
                // resultCode stays empty if str1 matches neither question.
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler_.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Builds the delete request from an asset template, putting the row ID in $string1 and the
     * user ID in $string2; the backslash escapes the dollar sign, which replaceAll would otherwise
     * treat as a regex anchor.
     */
    private String readSoap_SC() {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("zhaopinshenqingshanchu.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID());
        reSoap = reSoap.replaceAll("\\$string2", person.getID());


        Log.e("warn", reSoap.toString());

        return reSoap;
    }

    /**
     * Builds the submit request: the row ID goes into $string1 and $string3, the user ID into
     * $string4, the same action label into $string5 and $string6, and empty text into $string2 and
     * $string7.
     */
    private String readSoap_TJ() {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("zhaopinshenqingshenpi.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID());
        reSoap = reSoap.replaceAll("\\$string2", "");
        reSoap = reSoap.replaceAll("\\$string3", list.get(pos).getID());
        reSoap = reSoap.replaceAll("\\$string4", person.getID());
        reSoap = reSoap.replaceAll("\\$string5", "提交审批");
        reSoap = reSoap.replaceAll("\\$string6", "提交审批");
        reSoap = reSoap.replaceAll("\\$string7", "");


        Log.e("warn", reSoap.toString());

        return reSoap;
    }

    /**
     * On "操作成功" it reloads from page 1. After a submit it first sends a broadcast with index
     * "招聘审核" so other receivers can react; any other result text is shown as it is.
     */
    private Handler handler_ = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            cancelPD();
            if (result.equals("操作成功")) {
                Toast.makeText(ZhaoPinLB.this, "操作成功", Toast.LENGTH_SHORT).show();
                if (cz.equals("确定提交审核吗?")){
                    Intent fanhui_intent = new Intent();
                    fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    fanhui_intent.putExtra("index", "招聘审核");
                    sendBroadcast(fanhui_intent);
                }
                num = 1;
                list.clear();
                if (adapter != null) {
                    adapter.updateListView(list, sb);
                }
                getResult();
            } else {
                Toast.makeText(ZhaoPinLB.this, result, Toast.LENGTH_SHORT).show();
            }
        }
    };


    /**
     * Gives a month-day hour:minute label for the list view's last-refresh time.
     */
    private String getTime() {

        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    private String getTime1() {

        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * Safe to call more than once: the field is nulled after dismiss, so a second call does
     * nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Copies each row field by its element name through GongGongLei.getDataReal and then sets the
     * Suo flag as the string "true" or "false".
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setID(GongGongLei.getDataReal(soap2, "ID"));
        lb.setZP_GSMC(GongGongLei.getDataReal(soap2, "ZP_GSMC"));
        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
        lb.setOp_user(GongGongLei.getDataReal(soap2, "op_user"));
        lb.setZP_SQBM(GongGongLei.getDataReal(soap2, "ZP_SQBM"));
        lb.setZP_BZRS(GongGongLei.getDataReal(soap2, "ZP_BZRS"));
        lb.setZP_XYRS(GongGongLei.getDataReal(soap2, "ZP_XYRS"));
        lb.setZP_SQDATA(GongGongLei.getDataReal(soap2, "ZP_SQDATA"));
        lb.setZP_RS(GongGongLei.getDataReal(soap2, "ZP_RS"));
        lb.setSH_State(GongGongLei.getDataReal(soap2, "SH_State"));
        lb.setSH_BH(GongGongLei.getDataReal(soap2, "SH_BH"));
        lb.setSH_CurZW(GongGongLei.getDataReal(soap2, "SH_CurZW"));
        lb.setSH_OrderIndex(GongGongLei.getDataReal(soap2, "SH_OrderIndex"));
        lb.setZP_GWZZ(GongGongLei.getDataReal(soap2, "ZP_GWZZ"));
        lb.setDepartName(GongGongLei.getDataReal(soap2, "DepartName"));
        lb.setZP_ZZTJ(GongGongLei.getDataReal(soap2, "ZP_ZZTJ"));
        lb.setZP_NSFKLNBTB(GongGongLei.getDataReal(soap2, "ZP_NSFKLNBTB"));
        lb.setZP_XZFW(GongGongLei.getDataReal(soap2, "ZP_XZFW"));
        lb.setZhiWuName(GongGongLei.getDataReal(soap2, "ZhiWuName"));
        lb.setName(GongGongLei.getDataReal(soap2, "Name"));
        lb.setZP_SFJSSX(GongGongLei.getDataReal(soap2, "ZP_SFJSSX"));
        lb.setDepartID(GongGongLei.getDataReal(soap2, "DepartID"));
        lb.setZP_CZYXZY(GongGongLei.getDataReal(soap2, "ZP_CZYXZY"));
        lb.setZP_DGSJ(GongGongLei.getDataReal(soap2, "ZP_DGSJ"));
        lb.setUser_ID(GongGongLei.getDataReal(soap2, "User_ID"));
        lb.setSP_UserCur(GongGongLei.getDataReal(soap2, "SP_UserCur"));
        lb.setSP_UserCurName(GongGongLei.getDataReal(soap2, "SP_UserCurName"));
        lb.setZP_GangWeiID(GongGongLei.getDataReal(soap2, "ZP_GangWeiID"));
        lb.setGangWeiName(GongGongLei.getDataReal(soap2, "GangWeiName"));
        // 仅编辑中列表显示锁定状态
        if (map_suo != null && map_suo.get(lb.getID()) != null && sb == 1) {
            lb.setSuo("true");
        } else {
            lb.setSuo("false");
        }
    }


    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The list view's position counts its header row, so list index i sits at position i +
            // 1.
            boolean isclick= new GongGongLei().isClick(list.get(position - 1));
            if (isclick) {
                Intent detailsIntent = new Intent(ZhaoPinLB.this, ZhaoPinLBDetails.class);
                detailsIntent.putExtra("lb", (Serializable) list.get(position - 1));
                detailsIntent.putExtra("personInformation1", person);
                detailsIntent.putExtra("info", info);
                detailsIntent.putExtra("Message", "详情");
                detailsIntent.putExtra("Message1", Message_2);
                // The details screen gets the "待审批" state only for menu "857" on its first tab;
                // everything else gets an empty state.
                if (sb==1&&info.getMenuID().equals("857")){
                    detailsIntent.putExtra("state", "待审批");
                }else {
                    detailsIntent.putExtra("state", "");
                }
                // Request code 0; a resultCode of 1 from the details screen makes onActivityResult
                // reload the list.
                startActivityForResult(detailsIntent, 0);
            }
        }
    }


    /**
     * Pull-to-refresh restarts at page 1; load-more asks for the page after the last one loaded.
     * Each is ignored while either kind of load is running.
     */
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            if (!isResh && !isupResh) {
                num = 1;
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.updateListView(list, sb);
                    }
                }
                // Setting isResh makes init1 stop the refresh spinner when the response arrives.
                isResh = true;
                getResult();
            }

        }

        @Override
        public void onLoadMore() {


            Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                // num is still 1 after the first page, because init1 advances it only after a
                // load-more, so the next page is requested as 2 here.
                if (num == 1) {
                    num = num + 1;
                }
                getResult();
                // Setting the flag after getResult() still works, because the response is
                // delivered on the main thread and cannot be handled before this method returns.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }

    }

    private TextView ZP_Department;
    private TextView ZP_GWName;
    private Calendar calender;//创建日历对象
    private Calendar calender2;//创建日历对象
    private TextView SS_StartTime_;
    private TextView SS_EndTime_;
    private Button SS_search;
    private EditText SS_person_;

    private String dateStr;
    private String month1;
    private String day1;

    private String dateStr1;
    private String month2;
    private String day2;
    /**
     * Created on first use by popWindowSearch and kept afterwards, so its text fields keep their
     * values between openings.
     */
    private PopupWindow popupWindow;

    /**
     * Builds the filter popup with start and end date rows and a search button. Menus other than
     * "856" also show a person-name field, so SS_person_ stays null in menu "856", which does not
     * send a name.
     */
    private void popWindowSearch() {
        // The window is dimmed while the popup shows, and its dismiss listener restores full
        // opacity.
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(R.layout.zhaopinshenqingss_layout, null);
        RelativeLayout RZLCSX_StartTimeRL = (RelativeLayout) addview.findViewById(R.id.ZP_StartTimeRL);
        RelativeLayout RZLCSX_endTimeRL = (RelativeLayout) addview.findViewById(R.id.ZP_endTimeRL);
        SS_StartTime_ = (TextView) addview.findViewById(R.id.ZP_StartTime);
        SS_EndTime_ = (TextView) addview.findViewById(R.id.ZP_endTime);
        SS_search = (Button) addview.findViewById(R.id.ZP_Btn);
        RZLCSX_StartTimeRL.setOnClickListener(new TimeClick());
        RZLCSX_endTimeRL.setOnClickListener(new TimeClick());
        SS_search.setOnClickListener(new TimeClick());

        if (!info.getMenuID().equals("856")){
            RelativeLayout RZLCSX_personNameRL = (RelativeLayout) addview.findViewById(R.id.ZP_personNameRL);
            RZLCSX_personNameRL.setVisibility(View.VISIBLE);
            RZLCSX_personNameRL.setOnClickListener(new TimeClick());
            ImageView view1 = (ImageView) addview.findViewById(R.id.RZLCSX_personName_IV);
            SS_person_ = (EditText) addview.findViewById(R.id.ZP_personName);
            TextView ZPO = (TextView) addview.findViewById(R.id.ZP_personName_);
            ZPO.setText("人员姓名");
        }

        // Passing true makes the popup focusable, so the name field can take keyboard input.
        popupWindow = new PopupWindow(addview,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true
        );

        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                return false;
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
                closePopwindow();
            }
        });

        // A background drawable is set so that touches outside the popup can dismiss it on older
        // Android versions.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));

        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: 1.0 is fully opaque, and 0.75 dims it
        // while the popup is shown.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 关闭筛选弹窗
     */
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
                case R.id.ZP_Btn:
                    // The search reloads from page 1 with whatever the popup's fields hold, then
                    // closes the popup.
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

    private void getStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(ZhaoPinLB.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months start at 0, so 1 is added; months and days below 10 get a
                // leading zero, e.g. month index 8 becomes "09", index 9 becomes "10", and day 7
                // becomes "07".
                if (month + 1 <= 9) {
                    month1 = "0" + (month + 1);
                } else {
                    month1 = String.valueOf(month+1);
                }
                if (day <= 9) {
                    day1 = "0" + day;
                } else {
                    day1 = String.valueOf(day);
                }

                dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
                SS_StartTime_.setText(dateStr);
                // getResult reads SS_StartTime_'s text, not StartTime, when it builds the query.
                StartTime=dateStr;
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    private void getEndTime() {
        DatePickerDialog dialog1 = new DatePickerDialog(ZhaoPinLB.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                // Same zero-padding as getStartTime, applied to the end date.
                if (month + 1 <= 9) {
                    month2 = "0" + (month + 1);
                } else {
                    month2 = String.valueOf(month+1);
                }
                if (day <= 9) {
                    day2 = "0" + day;
                } else {
                    day2 = String.valueOf(day);
                }
                dateStr1 = String.valueOf(year) + "-" + month2 + "-" + day2;
                SS_EndTime_.setText(dateStr1);
                EndTime = dateStr1;
            }
        },  calender2.get(Calendar.YEAR),  calender2.get(Calendar.MONTH),  calender2.get(Calendar.DAY_OF_MONTH));
        dialog1.show();
    }


    /**
     * The 1-based page index sent as PageIndex; every reload path sets it back to 1.
     */
    private int num = 1;


    private String TBName = "";
    private String StartTime = "";
    private String EndTime = "";
    private String Department = "";
    private String ZP_GWID = "";
    private String departmentID = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode 1 reloads from page 1; resultCode 10 brings a department name and ID; 103
        // brings a GangWeiName whose ID and name are stored.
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

    private List<ListBean> list_department = new ArrayList<>();
    private String[] arr_departmentName;
    private String[] arr_departmentID;


    /**
     * Loads a list of types into two parallel arrays, then shows them in a picker; the arrays and
     * list_department are cleared first so an earlier load leaves nothing behind.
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
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_QingJia_Type";
                    String soapAction = "http://tempuri.org/" + "Get_QingJia_Type";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        // Every failure along the way becomes the same "error" exception, which
                        // onError shows as a "暂无数据" toast.
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResponse);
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

                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        Toast.makeText(ZhaoPinLB.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_QingJia_TypeResult");
                        int count = get_info_listResult.getPropertyCount();
                        // Both arrays have one extra slot at index 0 for "全部" with an empty ID;
                        // e.g. 3 types give arrays of length 4 with the types at 1 to 3.
                        arr_departmentName = new String[count + 1];
                        arr_departmentID = new String[count + 1];
                        arr_departmentID[0] = "";
                        arr_departmentName[0] = "全部";
                        for (int i = 0; i < count; i++) {
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn", soap2.toString());
                            // A "anyType{}" value from the service is stored as an empty string.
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
                        if (arr_departmentName.length > 0 && arr_departmentID.length > 0) {
                            getDepartment();
                        }
                    }
                });

    }

    private TextView Select_QJDepartment;
    AlertDialog.Builder builderPjName1;

    private void getDepartment() {
        builderPjName1 = new AlertDialog.Builder(this);
        builderPjName1.setTitle("请选择");
        // -1 means no item is pre-checked; tapping index i shows arr_departmentName[i] and stores
        // the matching arr_departmentID[i], so the arrays must stay aligned.
        builderPjName1.setSingleChoiceItems(arr_departmentName, -1,
                new DialogInterface.OnClickListener() {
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
     * "首次" until a row lock action runs; after that, lock callbacks only reload the list instead
     * of setting up the tabs again.
     */
    private String isFirst = "首次";

    //  锁定状态以及刷新状态
    Map<String, ListBean> map_suo = null;
    /**
     * Any resultCode other than 1 leaves map_suo null, so setData marks every row unlocked.
     */
    SuoDataRunnable.IDialogControl dialogControl_S = new SuoDataRunnable.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode, Map<String, ListBean> map) {
            map_suo = null;
            if (resultCode == 1) {
                map_suo = map;
            }
            if (isFirst.equals("首次")) {
                // Menu "856" shows the add button's text only when BtnAdd is "1" (otherwise it is
                // hidden), shows the QJ_sx filter and starts on the first tab.
                if (info.getMenuID().equals("856")){
                    if(info.getBtnAdd().equals("1")){
                        btn_add_HuaXiao.setText("添加");
                    }else {
                        btn_add_HuaXiao.setVisibility(View.GONE);
                    }
                    QJ_sx.setVisibility(View.VISIBLE);
                    _BJZ();
                }else if (info.getMenuID().equals("857")){
                    // Menu "857" relabels the first two tabs and starts on the first; the empty
                    // button text still leaves the button to open the filter popup.
                    QJ_BJZ.setText("待审批");
                    QJ_SPZ.setText("已审批");
                    btn_add_HuaXiao.setText("");
                    CX_iv.setVisibility(View.VISIBLE);
                    _BJZ();

                }else if (info.getMenuID().equals("858")){
                    // Menu "858" hides the first tab and its underline and starts on the second
                    // tab, matching its state mapping in getResult.
                    btn_add_HuaXiao.setText("");
                    QJ_BJZ.setVisibility(View.GONE);
                    CX_iv.setVisibility(View.VISIBLE);
                    QJ_BJZ_hx.setVisibility(View.GONE);
                    _SPZ();
                }
            } else {
                // The list was already cleared and num reset in contron_result, so this reload
                // starts from page 1 with the new lock map.
                getResult();
            }
        }
    };

    private void getSuoData() {
        // The lookup is keyed by the recruitment resource string and the user's ID; its result
        // arrives through dialogControl_S.
        SuoDataRunnable ssr = new SuoDataRunnable(ZhaoPinLB.this, Path.get_TimeOut(),
                dialogControl_S, getString(R.string.dorraraSuo_招聘需求), person.getID()
        );
        ssr.SingleSerach();
    }


    /**
     * Runs after a row is locked or unlocked: it clears the list, switches isFirst away from "首次"
     * and refetches the lock map, whose callback then reloads the rows.
     */
    GongGongLei.IDialogControl contron_result = new GongGongLei.IDialogControl() {
        @Override
        public void returnMsg(String result) {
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
