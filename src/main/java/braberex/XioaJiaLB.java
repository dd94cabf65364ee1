/*
 * Pages 销假 records from a SOAP service into an XListView, filtered by one of four state tabs and
 * by an optional name, date range and department search. init reads the intent extras, then
 * getSuoData fetches lock data; its first answer chooses the starting tab per menu ID, and each
 * tab switch resets paging and calls getResult. getResult runs the request on an IO thread and
 * appends rows to list on the main thread. mode, num, list and the isResh/isupResh flags are
 * shared by the request, the adapter and the pull listeners. Row buttons reach getPosition, which
 * opens screens, locks rows, or confirms submit/delete through CZ_ and handler_.
 */
package braberex;

import Adapter.XioaJiaLBAdapter;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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

import com.belrivia.wyp.oa.DepartmentList;
import com.belrivia.wyp.oa.R;

import nornerio.SuoDataRunnable;

import java.io.InputStream;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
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

public class XioaJiaLB extends AppCompatActivity {
    /**
     * Selected state tab: -1 until a tab is chosen, then 1 to 4 for QJ_BJZ, QJ_SPZ, QJ_SPTG and
     * QJ_SPBTG. getResult maps it to the request's state value, and the adapter receives it on
     * every update.
     */
    int mode = -1;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    /**
     * Pull-to-refresh and load-more are configured on this view only when the first page arrives
     * in getResult.
     */
    @InjectView(R.id.XJ_XListView)
    XListView QJD_XListView;
    /**
     * CX_iv is made visible in the 815 and 816 branches of the first lock-data callback.
     */
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    @InjectView(R.id.XJ_BJZ)
    Button QJ_BJZ;// 编辑中
    @InjectView(R.id.XJ_SPZ)
    Button QJ_SPZ;//		审批中
    @InjectView(R.id.XJ_SPTG)
    Button QJ_SPTG;//	审批通过
    @InjectView(R.id.XJ_SPBTG)
    Button QJ_SPBTG;//	审批不通过
    @InjectView(R.id.XJ_BJZ_hx)
    TextView QJ_BJZ_hx;// 编辑中	
    @InjectView(R.id.XJ_SPZ_hx)
    TextView QJ_SPZ_hx;//	审批中	
    @InjectView(R.id.XJ_SPTG_hx)
    TextView QJ_SPTG_hx;// 审批通过	
    @InjectView(R.id.XJ_SPBTG_hx)
    TextView QJ_SPBTG_hx;//审批不通过
    @InjectView(R.id.XJ_sx)
    TextView XJ_sx;// 筛选        
    /**
     * Search filters sent by getResult. XJR_NAME is taken from the popup's name box when search is
     * tapped, and DepartID comes from the department picker result. Both start empty.
     */
    private String XJR_NAME = "";
    private String DepartID = "";
    /**
     * Holds every page loaded so far. It is cleared before each reload from page 1, and the same
     * list object is handed to the adapter on every update.
     */
    private List<ListBean> list = new ArrayList<ListBean>();
    private XioaJiaLBAdapter adapter;
    private PopupWindow popupWindow;
    private TextView SS_StartTime_;
    private TextView SS_EndTime_;
    private EditText SS_person_;
    private Button SS_search;
    private TextView Select_QJDepartment;
    private Calendar calender;
    private String day1;
    private String dateStr;
    private String dateStr1;
    private Calendar calender2;
    private String day2;
    private String month2;
    private String month1;
    /**
     * ID returned by Get_User_DepartmentParent. While it is empty, each getResult success or
     * failure calls getSuo again.
     */
    private String SuoID = "";

    /**
     * Row index of the last adapter action, set in getPosition. setBuilder, readSoap_SC and
     * readSoap_TJ all read list.get(pos), so pos must be set before the confirm dialog opens.
     */
    int pos = -1;
    private MyProgressDialog progressDialog;
    /**
     * Operation text of the last confirmed action. The CZ_ worker writes it, and handler_ reads it
     * to decide whether to send the submit broadcast.
     */
    String cz = "";

    private AlertDialog builder;
    private ListBean person;
    private String mMessage;
    private Information info;
    /**
     * info_lb and lbsd are passed only to the adapter. They stay null when the intent lacks them,
     * and info_lb is read only for menu 816.
     */
    Information info_lb;
    Information lbsd;
    /**
     * Callback the adapter uses for row buttons. getPosition records the row in pos, then switches
     * on the clicked view's id.
     */
    private XioaJiaLBAdapter.viewControl MSC_PhotoControl = new XioaJiaLBAdapter.viewControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View view, int position) {
            pos = position;
            switch (view.getId()) {
                // Opens ShenPiRen with the row bean as lb; the cast requires ListBean to implement
                // Serializable.
                case R.id.WDK_spr:// 审批人

                    Intent intent = new Intent(XioaJiaLB.this,
                            ShenPiRen.class);
                    intent.putExtra("lb", (Serializable) list.get(position));
                    startActivity(intent);

                    break;
                case R.id.scgy_suo:

                    // Locking is delegated to GongGongLei with contron_result as the callback,
                    // which reloads lock data and then the list when it answers.
                    GongGongLei gongGongLei = new GongGongLei();
                    gongGongLei.LieBiaoSuoDing(XioaJiaLB.this, getString(R.string.dorraraSuo_销假), list.get(position), person, contron_result);
                    break;
                // XMXXCJ_CKJDNew and XMXXCJ_CKJD open the same progress screen with identical
                // extras.
                case R.id.XMXXCJ_CKJDNew:// 查看进度
                    Intent intent1 = new Intent(XioaJiaLB.this, QJD_ChaKanJinDu.class);
                    intent1.putExtra("sb", "销假进度");
                    intent1.putExtra("lb", (Serializable) list.get(position));
                    startActivity(intent1);
                    break;

                case R.id.XMXXCJ_CKJD:// 查看进度
                    Intent jinDuIntent = new Intent(XioaJiaLB.this, QJD_ChaKanJinDu.class);
                    jinDuIntent.putExtra("sb", "销假进度");
                    jinDuIntent.putExtra("lb", (Serializable) list.get(position));
                    startActivity(jinDuIntent);
                    break;


                case R.id.XMXXCJ_TJSH:// 提交审核

                    // Only rows whose SH_State is exactly 编辑中 can be submitted. setData always
                    // sets SH_State, using an empty string when the service sends anyType{}, so a
                    // row with no state is refused here.
                    if (list.get(position).getSH_State()
                            .equals("编辑中")) {
                        // builder is dropped before setBuilder creates a new dialog. The message
                        // text also acts as the operation key that CZ_ and handler_ compare
                        // against, so these strings must match exactly.
                        builder = null;
                        setBuilder("确定提交审核吗?");
                        Log.e("warn", position + "pso");
                    } else {
                        Toast.makeText(XioaJiaLB.this, "已提交过不需要再提交",
                                Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.XMXXCJ_SCXX:// 删除
                    // Deletion follows the same 编辑中 rule as submission.
                    if (list.get(position).getSH_State().equals("编辑中")) {
                        builder = null;
                        setBuilder("确定删除么?");
                    } else {
                        Toast.makeText(XioaJiaLB.this, "已提交过无法删除",
                                Toast.LENGTH_SHORT).show();
                    }
                    break;


                default:
                    break;
            }

        }
    };


    /**
     * Portrait is locked and views are injected before init, because init and the callbacks it
     * starts use the bound fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.xiaojialb_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {

        // Message, when present, becomes the title and is also handed to the adapter.
        mMessage = getIntent().getStringExtra("Message");
        if (mMessage != null) {
            tvMainTitle.setText(mMessage);
        }
        // info is dereferenced throughout the class, so callers must send an Information extra
        // named info.
        info = (Information) getIntent()
                .getSerializableExtra("info");

        // person supplies the user ID, name and department ID used by every request, so this extra
        // must also be present.
        person = (ListBean) getIntent().getSerializableExtra(
                "personInformation1");

        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();

        // Later code calls equals on getMenuID() directly, so MenuID is expected to be non-null
        // there.
        if (info.getMenuID() != null && info.getMenuID().equals("816")) {
            if (getIntent().getSerializableExtra("info_lb") != null) {
                info_lb = (Information) getIntent().getSerializableExtra(
                        "info_lb");
            }

        }

        if (getIntent().getSerializableExtra("lbsd") != null) {
            lbsd = (Information) getIntent()
                    .getSerializableExtra("lbsd");
        }

        // The list is not requested here. getSuoData's first answer selects a tab, and that tab
        // switch triggers the first getResult.
        getSuoData();

    }

    /**
     * Each of the four tab methods follows one pattern. If its tab is not already selected, it
     * sets mode, highlights that tab (white text at 16sp, white indicator), resets the other three
     * (black 14sp text, transparent indicator) and reloads. Tapping the active tab does nothing
     * because of the mode guard.
     */
    private void _BJZ() {

        if (mode != 1) {
            mode = 1;
            QJ_BJZ.setTextColor(getResources().getColor(R.color.white));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.white));

            QJ_SPZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(
                    R.color.transparent));

            QJ_SPTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(
                    R.color.transparent));

            QJ_SPBTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(
                    R.color.transparent));
            ShuaXinDATA();
        }
    }

    /**
     * Mode 2. For menu 816 this is the starting tab, because QJ_BJZ is hidden there.
     */
    private void _SPZ() {

        if (mode != 2) {
            mode = 2;
            QJ_BJZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(
                    R.color.transparent));

            QJ_SPZ.setTextColor(getResources().getColor(R.color.white));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.white));

            QJ_SPTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(
                    R.color.transparent));

            QJ_SPBTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(
                    R.color.transparent));
            ShuaXinDATA();
        }
    }

    /**
     * Mode 3. getResult sends 审批完成 as the state for every menu.
     */
    private void _SPTG() {

        if (mode != 3) {
            mode = 3;
            QJ_BJZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(
                    R.color.transparent));

            QJ_SPZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(
                    R.color.transparent));

            QJ_SPTG.setTextColor(getResources().getColor(R.color.white));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.white));

            QJ_SPBTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(
                    R.color.transparent));
            ShuaXinDATA();
        }
    }

    /**
     * Mode 4. getResult sends 审批不通过 as the state for every menu.
     */
    private void _SPBTG() {

        if (mode != 4) {
            mode = 4;

            QJ_BJZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(
                    R.color.transparent));

            QJ_SPZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(
                    R.color.transparent));

            QJ_SPTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(
                    R.color.transparent));

            QJ_SPBTG.setTextColor(getResources().getColor(R.color.white));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.white));
            ShuaXinDATA();
        }
    }

    /**
     * Restarts paging: num returns to 1, and the adapter is shown the emptied list before the
     * request, so rows from the previous tab never mix with the new ones.
     */
    private void ShuaXinDATA() {
        num = 1;

        list.clear();
        if (adapter != null) {
            adapter.updateListView(list, mode);
        }
        getResult();
    }

    /**
     * Fetches page num with a page size of 20. The SOAP call runs on Schedulers.io(), and both
     * result paths run on the main thread. A new progress dialog is stored each time and dismissed
     * by cancelPD in onNext or onError.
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
                    // Menus 815 and 816 each have their own search method, and any other menu uses
                    // QingJia_XiaoJia_SearchPage. onNext must read the result property named after
                    // the same method.
                    if (info.getMenuID().equals("815")) {
                        methodName = "QingJia_XiaoJia_ShenPi_Search_PageNew";
                        soapAction = "http://tempuri.org/" + methodName;
                    } else if (info.getMenuID().equals("816")) {
                        methodName = "QingJia_XiaoJia_ShenPi_Search_List_Page";
                        soapAction = "http://tempuri.org/" + methodName;
                    } else {
                        methodName = "QingJia_XiaoJia_SearchPage";
                        soapAction = "http://tempuri.org/" + methodName;
                    }

                    SoapObject rpc = new SoapObject(nameSpace, methodName);


                    rpc.addProperty("PageSize", "20");
                    // num must already hold the wanted page: 1 after any reset, or the value init1
                    // advanced after a successful load-more.
                    rpc.addProperty("PageIndex", num);
                    rpc.addProperty("userid", person.getID());

                    // Filter parameter names differ per method: UserName for 815, name plus
                    // DepartID for 816, and otherwise username with the signed-in person's own
                    // name, so that path never sends XJR_NAME. DateS and DateE are empty strings
                    // until a date is picked.
                    if (info.getMenuID().equals("815")) {
                        rpc.addProperty("UserName", XJR_NAME);
                        rpc.addProperty("DateS", StartTime);
                        rpc.addProperty("DateE", EndTime);
                    } else if (info.getMenuID().equals("816")) {
                        rpc.addProperty("name", XJR_NAME);
                        rpc.addProperty("DepartID", DepartID);
                        rpc.addProperty("DateS", StartTime);
                        rpc.addProperty("DateE", EndTime);
                    } else {
                        rpc.addProperty("username", person.getName());
                        rpc.addProperty("DateS", StartTime);
                        rpc.addProperty("DateE", EndTime);
                    }

                    // The state value depends on menu and mode. Menus 814 and 815 map all four
                    // tabs, while any other menu sends no state for mode 1; mode -1 adds none
                    // anywhere. For example, menu 815 with mode 1 sends 待审批, and menu 814 with
                    // mode 1 sends 编辑中.
                    if (info.getMenuID().equals("814")) {

                        if (mode == 1) {
                            rpc.addProperty("state", "编辑中");
                        } else if (mode == 2) {
                            rpc.addProperty("state", "审批中");
                        } else if (mode == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (mode == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }
                    } else if (info.getMenuID().equals("815")) {

                        if (mode == 1) {
                            rpc.addProperty("state", "待审批");
                        } else if (mode == 2) {
                            rpc.addProperty("state", "已审批");
                        } else if (mode == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (mode == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }
                    } else {

                        if (mode == 2) {
                            rpc.addProperty("state", "审批中");
                        } else if (mode == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (mode == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }
                    }


                    // setting dotNet makes ksoap2 write the request in the form .NET services
                    // read, and the transport timeout is 10000 ms per call.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    // 给所有 SOAP 请求的主体（body） 部分创建 XML
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000); // 10秒
                    // android调试soap
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "aaaaa");


                    // A response printed as anyType{} is ksoap2's empty object and is reported as
                    // 无数据. Otherwise the whole bodyIn is emitted, and onNext extracts the method's
                    // result property from it.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString()
                                .equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResponse);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }

                } catch (Exception e) {
                    // Only a message exactly equal to 服务器维护中 is passed on. Every other exception
                    // becomes error, which onError reports as a general fetch failure.
                    if (e.getMessage() != null
                            && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // init1("0") stops any running refresh or load-more without advancing num,
                        // so the same page is requested again next time.
                        cancelPD();
                        init1("0");

                        // 无数据 toasts are chosen per tab. For modes 1 and 2, only menus 814 and 815
                        // have wording, so other menus show no toast there.
                        if (e.getMessage().equals("无数据")) {
                            if (mode == 1) {
                                if (info.getMenuID().equals("814")) {
                                    Toast.makeText(XioaJiaLB.this, "暂无编辑中数据", Toast.LENGTH_SHORT).show();
                                } else if (info.getMenuID().equals("815")) {
                                    Toast.makeText(XioaJiaLB.this, "暂无待审批数据", Toast.LENGTH_SHORT).show();
                                }
                            } else if (mode == 2) {
                                if (info.getMenuID().equals("814")) {
                                    Toast.makeText(XioaJiaLB.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                                } else if (info.getMenuID().equals("815")) {
                                    Toast.makeText(XioaJiaLB.this, "暂无已审批数据", Toast.LENGTH_SHORT).show();
                                }
                            } else if (mode == 3) {
                                Toast.makeText(XioaJiaLB.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                            } else if (mode == 4) {
                                Toast.makeText(XioaJiaLB.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            if (!(e.getMessage() != null && e.getMessage().equals("服务器维护中"))) {
                                Toast.makeText(XioaJiaLB.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(XioaJiaLB.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // When nothing has been loaded, load-more is turned off. A list that
                        // already has rows keeps its current setting.
                        if (list.size() == 0) {
                            QJD_XListView.setPullLoadEnable(false);
                        }
                        // getSuo is retried after every load, success or failure, until it stores
                        // a non-empty ID.
                        if (SuoID.equals("")) {
                            getSuo();
                        }
                    }


                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        SoapObject get_info_list;
                        // The result property name must match the method chosen in call for the
                        // same menu ID.
                        if (info.getMenuID().equals("815")) {
                            get_info_list = (SoapObject) result
                                    .getProperty("QingJia_XiaoJia_ShenPi_Search_PageNewResult");
                        } else if (info.getMenuID().equals("816")) {
                            get_info_list = (SoapObject) result
                                    .getProperty("QingJia_XiaoJia_ShenPi_Search_List_PageResult");
                        } else {
                            get_info_list = (SoapObject) result
                                    .getProperty("QingJia_XiaoJia_SearchPageResult");
                        }
                        // The page's row count; each child becomes one ListBean appended to list,
                        // so a load-more page adds to what is already shown.
                        int propertyCount1 = get_info_list.getPropertyCount();

                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_list
                                    .getProperty(i);
                            setData(soap2, lb);
                            list.add(lb);
                        }

                        // The adapter and list view listeners are set up once, on the first
                        // successful page. Later pages only push the grown list and the current
                        // mode.
                        if (adapter == null) {
                            adapter = new XioaJiaLBAdapter(XioaJiaLB.this, list,
                                    MSC_PhotoControl, info, mMessage, person,
                                    info_lb, lbsd, mode);
                            QJD_XListView.setAdapter(adapter);
                            QJD_XListView
                                    .setOnItemClickListener(new lv_yusuanListOnItemClickListener());

                            // Refresh and load-more are enabled but auto-load is off, so the next
                            // page is requested only by pulling up.
                            QJD_XListView.setPullRefreshEnable(true);
                            QJD_XListView.setPullLoadEnable(true);
                            QJD_XListView.setAutoLoadEnable(false);
                            QJD_XListView
                                    .setXListViewListener(new MyListener());
                            // The refresh label starts with the time of the first load, formatted
                            // MM-dd HH:mm.
                            QJD_XListView.setRefreshTime(getTime());
                        } else {
                            adapter.updateListView(list, mode);
                        }

                        // list holds every page loaded so far; a page of fewer than 20 rows turns
                        // load-more off.
                        if (propertyCount1 < 20) {
                            QJD_XListView.setPullLoadEnable(false);
                        } else {
                            QJD_XListView.setPullLoadEnable(true);
                        }
                        // init1("1") ends the pull animations and, after a load-more, advances num
                        // to the next page.
                        init1("1");

                        if (SuoID.equals("")) {
                            getSuo();
                        }
                    }
                });

    }

    /**
     * Looks up the user's parent department. The returned ID is stored in SuoID, which in this
     * class only decides whether getResult calls this method again.
     */
    private void getSuo() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {

            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_User_DepartmentParent";
                    String soapAction = "http://tempuri.org/" + methodName;

                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    // The user's department ID is the only parameter sent.
                    rpc.addProperty("departmentid", person.getDepartID());


                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    // 给所有 SOAP 请求的主体（body） 部分创建 XML
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000); // 10秒
                    // android调试soap
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString()
                                .equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            // Unlike getResult, this emits getResponse() itself, so onNext reads
                            // ID directly from it.
                            SoapObject soapResponse = (SoapObject) envelope
                                    .getResponse();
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
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {

                    @Override
                    public void onCompleted() {
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        Log.e("warn", result.toString());
                        // Once SuoID holds this non-empty value, getResult stops calling getSuo.
                        SuoID = result.getProperty("ID").toString();
                    }
                });
    }

    /**
     * isResh is true while a pull-to-refresh request runs, and isupResh while a load-more runs.
     * MyListener refuses to start either while one is set, and init1 clears them.
     */
    private boolean isResh = false;
    private boolean isupResh = false;
    /**
     * Page index sent as PageIndex, starting at 1.
     */
    private int num = 1;

    /**
     * flag "1" marks a successful load. For example, with only page 1 loaded, a load-more sets num
     * to 2 and requests it. Success moves num to 3 for the next load-more, while failure leaves
     * num at 2 so the same page is retried. Refresh results never change num here.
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
     * Builds a confirm dialog titled with the project name of the row at pos. Confirm dismisses
     * the dialog and runs CZ_ with the same message string; cancel only dismisses.
     */
    private void setBuilder(final String message) {
        builder = new AlertDialog.Builder(XioaJiaLB.this).create();

        View view = LayoutInflater.from(this).inflate(
                R.layout.dituxuanjielu_layout, null);

        builder.setView(view);
        TextView street_name = (TextView) view.findViewById(R.id.street_name);
        TextView street_show = (TextView) view.findViewById(R.id.street_show);
        Button cancel = (Button) view.findViewById(R.id.street_cancel);
        Button _sure = (Button) view.findViewById(R.id.street_sure);

        // Reading list.get(pos) requires pos to be set by getPosition on a row that is still in
        // list.
        street_name.setText(list.get(pos)
                .getProjectName());

        street_show.setVisibility(View.VISIBLE);
        street_show.setText(message);

        _sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                builder.dismiss();
                CZ_(message);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        builder.show();

    }

    /**
     * Runs the submit or delete on a plain thread, because the SOAP call blocks. The result string
     * is posted to handler_ on the main thread. An operation matching neither branch posts an
     * empty string, which handler_ shows as an empty toast.
     */
    private void CZ_(final String operation) {
        progressDialog = new MyProgressDialog(this, false, "");
        new Thread() {
            private String soap;

            @Override
            public void run() {
                super.run();
                String resultCode = "";
                // cz records the operation so handler_ can tell a submit from a delete after
                // success.
                cz = operation;

                if (operation.equals("确定提交审核吗?")) {
                    soap = readSoap_TJ();
                    resultCode = QueryXmll.queryAddressByPhone(soap, XioaJiaLB.this, "销假提交审核");

                } else if (operation.equals("确定删除么?")) {
                    soap = readSoap_SC();
                    resultCode = QueryXmll.queryAddressByPhone(soap, XioaJiaLB.this, "销假删除");
                }
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler_.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and can touch views.
     */
    private Handler handler_ = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            cancelPD();
            // Only the exact text 操作成功 counts as success; any other string is shown as-is in a
            // toast.
            if (result.equals("操作成功")) {
                Toast.makeText(XioaJiaLB.this, "操作成功", Toast.LENGTH_SHORT).show();
                // A successful submit also broadcasts SendDownXMLBroadCast with index 请假单审核;
                // deletes send no broadcast. Either way, page 1 of the current tab is reloaded.
                if (cz.equals("确定提交审核吗?")) {
                    Intent fanhui_intent = new Intent();
                    fanhui_intent
                            .setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    fanhui_intent.putExtra("index", "请假单审核");
                    XioaJiaLB.this.sendBroadcast(fanhui_intent);
                }
                num = 1;
                list.clear();
                if (adapter != null) {
                    adapter.updateListView(list, mode);
                }
                getResult();
            } else {
                Toast.makeText(XioaJiaLB.this, result, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Fills the delete template from assets: $string1 becomes the ID of the row at pos, and
     * $string2 the user ID. replaceAll treats $ and backslash in the replacement text as special
     * characters.
     */
    private String readSoap_SC() {
        byte[] bytes = null;
        try {

            InputStream in = getApplicationContext().getResources()
                    .getAssets().open("xiaojiashanchu.xml");

            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The template bytes are decoded with the platform default charset, which is UTF-8 on
        // Android.
        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1",
                list.get(pos).getID());
        reSoap = reSoap.replaceAll("\\$string2", person.getID());
        Log.e("warn", reSoap.toString());
        return reSoap;

    }

    /**
     * Fills the submit template: $string2 and $string7 get the row ID, $string3 the user ID, and
     * $string4 and $string5 the text 提交审批, while $string1, $string6 and $string8 are replaced with
     * empty strings.
     */
    private String readSoap_TJ() {
        byte[] bytes = null;
        try {

            InputStream in = getApplicationContext().getResources()
                    .getAssets().open("xiaojiashnepi.xml");

            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1", "");
        reSoap = reSoap.replaceAll("\\$string2", list
                .get(pos).getID());
        reSoap = reSoap.replaceAll("\\$string3", person.getID())
                .replaceAll("\\$string4", "提交审批")
                .replaceAll("\\$string5", "提交审批")
                .replaceAll("\\$string6", "");

        reSoap = reSoap.replaceAll("\\$string7",
                list.get(pos).getID());
        reSoap = reSoap.replaceAll("\\$string8", "");

        Log.e("warn", reSoap.toString());
        return reSoap;

    }

    /**
     * MM-dd HH:mm text used as the list view's last refresh time.
     */
    private String getTime() {
        DateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        Date now = new Date();
        return format.format(now);
    }

    /**
     * Today as yyyy-MM-dd, the same pattern the date pickers produce.
     */
    private String getTime1() {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date now = new Date();
        return format.format(now);
    }

    /**
     * Pull listener, attached to the XListView once the first page has created the adapter.
     */
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // A refresh is ignored while either request runs. Otherwise it resets to page 1 and
            // clears the list before requesting.
            if (!(isResh || isupResh)) {
                num = 1;
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.updateListView(list, mode);
                    }
                }
                isResh = true;
                getResult();
            }
        }

        @Override
        public void onLoadMore() {
            Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
            // num == 1 means only page 1 is loaded, so the first load-more asks for page 2. Later
            // load-mores use the num that init1 already advanced.
            if (!(isupResh || isResh)) {
                if (list == null) {
                    list = new ArrayList<ListBean>();
                }
                if (num == 1) {
                    num = num + 1;
                }

                getResult();
                // Setting isupResh after getResult still works, because the results are delivered
                // later through the main thread's queue, after this method returns.
                isupResh = true;

                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }

    /**
     * Dismisses the current progress dialog and forgets it, so a second call does nothing; this is
     * why getSuo can call it from both onNext and onCompleted.
     */
    private void cancelPD() {

        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Copies one row into lb. Every text field except ID turns ksoap2's anyType{} empty marker
     * into an empty string, so the adapter and getPosition see "" rather than that marker.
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
            lb.setDepartID(soap2.getProperty("DepartID")
                    .toString());
        }

        if (soap2.getProperty("XJ_ShenQingDate").toString()
                .equals("anyType{}")) {
            lb.setXJ_ShenQingDate("");
        } else {
            lb.setXJ_ShenQingDate(soap2.getProperty(
                    "XJ_ShenQingDate").toString());
        }
        if (soap2.getProperty("XJ_StartDate").toString()
                .equals("anyType{}")) {
            lb.setXJ_StartDate("");
        } else {
            lb.setXJ_StartDate(soap2.getProperty("XJ_StartDate")
                    .toString());
        }
        if (soap2.getProperty("XJ_StartTime").toString()
                .equals("anyType{}")) {
            lb.setXJ_StartTime("");
        } else {
            lb.setXJ_StartTime(soap2.getProperty("XJ_StartTime")
                    .toString());
        }
        if (soap2.getProperty("XJ_EndDate").toString()
                .equals("anyType{}")) {
            lb.setXJ_EndDate("");
        } else {
            lb.setXJ_EndDate(soap2.getProperty("XJ_EndDate")
                    .toString());
        }
        if (soap2.getProperty("XJ_EndTime").toString()
                .equals("anyType{}")) {
            lb.setXJ_EndTime("");
        } else {
            lb.setXJ_EndTime(soap2.getProperty("XJ_EndTime")
                    .toString());
        }
        if (soap2.getProperty("XJ_Days").toString()
                .equals("anyType{}")) {
            lb.setXJ_Days("");
        } else {
            lb.setXJ_Days(soap2.getProperty("XJ_Days")
                    .toString());
        }
        Log.e("warn", soap2.toString());
        if (soap2.getProperty("SH_State").toString()
                .equals("anyType{}")) {
            lb.setSH_State("");
        } else {
            lb.setSH_State(soap2.getProperty("SH_State")
                    .toString());
        }
        if (soap2.getProperty("SH_CurZW").toString()
                .equals("anyType{}")) {
            lb.setSH_CurZW("");
        } else {
            lb.setSH_CurZW(soap2.getProperty("SH_CurZW")
                    .toString());
        }
        if (soap2.getProperty("SH_OrderIndex").toString()
                .equals("anyType{}")) {
            lb.setSH_OrderIndex("");
        } else {
            lb.setSH_OrderIndex(soap2
                    .getProperty("SH_OrderIndex").toString());
        }

        if (soap2.getProperty("op_time").toString()
                .equals("anyType{}")) {
            lb.setOp_time("");
        } else {
            lb.setOp_time(soap2.getProperty("op_time")
                    .toString());
        }

        if (soap2.getProperty("SH_BH").toString()
                .equals("anyType{}")) {
            lb.setSH_BH("");
        } else {
            lb.setSH_BH(soap2.getProperty("SH_BH")
                    .toString());
        }

        if (soap2.getProperty("Name").toString()
                .equals("anyType{}")) {
            lb.setName("");
        } else {
            lb.setName(soap2.getProperty("Name")
                    .toString());
        }
        if (soap2.getProperty("DepartName").toString()
                .equals("anyType{}")) {
            lb.setDepartName("");
        } else {
            lb.setDepartName(soap2.getProperty("DepartName")
                    .toString());
        }
        if (soap2.getProperty("ZhiWuName").toString()
                .equals("anyType{}")) {
            lb.setZhiWuName("");
        } else {
            lb.setZhiWuName(soap2.getProperty("ZhiWuName")
                    .toString());
        }
        if (soap2.getProperty("StateOrder").toString()
                .equals("anyType{}")) {
            lb.setStateOrder("");
        } else {
            lb.setStateOrder(soap2.getProperty("StateOrder")
                    .toString());
        }
        if (soap2.getProperty("GangWeiName").toString()
                .equals("anyType{}")) {
            lb.setGangWeiName("");
        } else {
            lb.setGangWeiName(soap2.getProperty("GangWeiName")
                    .toString());
        }
        if (soap2.getProperty("QJ_Msg").toString()
                .equals("anyType{}")) {
            lb.setQJ_Msg("");
        } else {
            lb.setQJ_Msg(soap2.getProperty("QJ_Msg")
                    .toString());
        }
        if (soap2.getProperty("QJ_ID").toString()
                .equals("anyType{}")) {
            lb.setQJ_ID("");
        } else {
            lb.setQJ_ID(soap2.getProperty("QJ_ID")
                    .toString());
        }
        if (soap2.getProperty("XJ_Content").toString()
                .equals("anyType{}")) {
            lb.setXJ_Content("");
        } else {
            lb.setXJ_Content(soap2.getProperty("XJ_Content")
                    .toString());
        }


        // A row is marked locked only on tab mode 1, and only if map_suo from the last lock answer
        // has an entry for its ID. Rows on the other tabs are always unlocked.
        if (map_suo != null && map_suo.get(lb.getID()) != null && mode == 1) {
            lb.setSuo("true");
        } else {
            lb.setSuo("false");
        }

    }

    /**
     * One click handler for all seven bound views; the view injector routes each of them here.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.XJ_BJZ,
            R.id.XJ_SPZ, R.id.XJ_SPTG, R.id.XJ_SPBTG, R.id.XJ_sx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Menu 814 opens the add screen, forwarding the caller's own extras, and a result
                // code 1 from it reloads the list. Other menus use this button as a search toggle:
                // the popup is built on first use and shown again afterwards.
                if (info.getMenuID().equals("814")) {
                    Intent intent = new Intent(XioaJiaLB.this, XiaoJiaXQ.class);
                    intent.putExtra("personInformation1",
                            getIntent()
                                    .getSerializableExtra("personInformation1"));

                    intent.putExtra("info",
                            getIntent().getSerializableExtra(
                                    "info"));
                    intent.putExtra("Message", "销假申请");
                    startActivityForResult(intent, 0);

                } else {
                    if (popupWindow != null) {
                        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                        setBackgroundAlpha(0.75f);
                    } else {
                        popWindowSearch();
                    }
                }

                break;
            case R.id.XJ_BJZ:
                _BJZ();
                break;
            case R.id.XJ_SPZ:
                _SPZ();
                break;
            case R.id.XJ_SPTG:
                _SPTG();
                break;
            case R.id.XJ_SPBTG:
                _SPBTG();
                break;
            case R.id.XJ_sx:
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
     * Parses yyyy-MM-dd in the default time zone and returns midnight of that day in epoch
     * milliseconds. A malformed string throws ParseException.
     */
    public long dateToMillis(String dateTime) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = format1.parse(dateTime);
        calendar.setTime(date1);
        return calendar.getTimeInMillis();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, because every screen here is started with request code 0.
        // Code 1 reloads page 1, and code 10 carries the department chosen in DepartmentList.
        if (resultCode == 1) {
            num = 1;
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list, mode);
            }
            getResult();
        } else if (resultCode == 10) {
            String departmentName = data.getStringExtra("DepartmentName");
            DepartID = data.getStringExtra("DepartmentID");
            // Select_QJDepartment exists only after the popup was built for menu 816, which is the
            // only path that opens DepartmentList.
            Select_QJDepartment.setText(departmentName);
        }
    }

    /**
     * The popup is built once per activity. Later opens reuse popupWindow, so the dates and name
     * entered before are still shown.
     */
    private void popWindowSearch() {
        setBackgroundAlpha(0.75f);
        LayoutInflater mLayoutInflater = LayoutInflater.from(this);
        final View addview = mLayoutInflater.inflate(
                R.layout.danjusousuo_layout, null);

        SS_StartTime_ = (TextView) addview.findViewById(R.id.SS_StartTime_1);

        SS_EndTime_ = (TextView) addview.findViewById(R.id.SS_EndTime_1);
        RelativeLayout BH = (RelativeLayout) addview.findViewById(R.id.BH1);
        BH.setVisibility(View.GONE);
        RelativeLayout Last_ss = (RelativeLayout) addview
                .findViewById(R.id.Last_ss1);
        SS_person_ = (EditText) addview.findViewById(R.id.SS_person_1);

        // The department row is shown only for menu 816, and the Last_ss1 row is hidden for 814.
        if (info.getMenuID().equals("816")) {
            RelativeLayout QJ_Department = (RelativeLayout) addview
                    .findViewById(R.id.QJ_Department);
            QJ_Department.setVisibility(View.VISIBLE);
            Select_QJDepartment = (TextView) addview
                    .findViewById(R.id.Select_QJDepartment);
            TextView hideView = (TextView) addview
                    .findViewById(R.id._QJDepartment_hide);
            Select_QJDepartment.setOnClickListener(new TimeClick());
        }

        if (info.getMenuID().equals("814")) {
            Last_ss.setVisibility(View.GONE);
        }

        TextView SS_person = (TextView) addview.findViewById(R.id.SS_person1);
        SS_person.setText("人员姓名");

        SS_search = (Button) addview.findViewById(R.id.SS_search1);

        SS_StartTime_.setOnClickListener(new TimeClick());
        SS_EndTime_.setOnClickListener(new TimeClick());

        SS_search.setOnClickListener(new TimeClick());
        // focusable lets the name field take input. Together with setOutsideTouchable and the
        // background drawable, it lets an outside tap dismiss the popup.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 触摸点击事件
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                Log.i("mengdd", "onTouch : ");

                return false;
            }
        });

        // 关闭时恢复背景透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity whichever way the popup closes.
                setBackgroundAlpha(1f);
                closePopwindow();
            }
        });

        popupWindow.setBackgroundDrawable(getResources().getDrawable(
                R.color.white));
        // 在指定控件下显示
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);

    }

    /**
     * Dims the whole activity window while the popup is open: alpha 0.75 on show and 1 on dismiss.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Handles the popup's date fields, search button and department row by view id.
     */
    private class TimeClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.SS_StartTime_1:// 开始时间
                    getStartTime();
                    break;
                case R.id.SS_EndTime_1:// 结束时间

                    getEndTime();
                    break;

                case R.id.Select_QJDepartment:// 部门
                    Intent intent1 = new Intent(XioaJiaLB.this,
                            DepartmentList.class);
                    intent1.putExtra(
                            "department",
                            "选择部门");
                    startActivityForResult(intent1, 0);
                    break;
                case R.id.SS_search1:// 搜索
                    // Search takes the typed name, keeps the dates and department already chosen,
                    // reloads from page 1, then closes the popup.
                    XJR_NAME = SS_person_.getText()
                            .toString();
                    num = 1;
                    if (list != null) {
                        list.clear();
                        if (adapter != null) {
                            adapter.updateListView(list, mode);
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

        // The picker opens on the date captured in init. The pick is zero-padded to yyyy-MM-dd,
        // for example monthOfYear 0 and day 5 give month 01 and day 05, and is stored in
        // StartTime.
        DatePickerDialog dialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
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
                        dateStr = String.valueOf(year) + "-" + month1 + "-"
                                + day1;
                        SS_StartTime_.setText(dateStr);
                        StartTime = dateStr;
                    }
                }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Both start empty, so DateS and DateE are sent empty until a date is picked.
     */
    private String StartTime = "";
    private String EndTime = "";

    private void getEndTime() {

        // Same as the start picker, but uses calender2 and writes EndTime.
        DatePickerDialog dialog1 = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        if ((monthOfYear + 1) <= 9) {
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
     * Holds 首次 until the first lock answer has set up the tabs. contron_result changes it to 多次,
     * so later lock answers reload the list instead of reconfiguring the tabs.
     */
    private String isFirst = "首次";

    private void getSuoData() {
        // Requests lock data for this record type and user; the answer arrives in dialogControl_S.
        SuoDataRunnable suoDataRunnable = new SuoDataRunnable(XioaJiaLB.this, Path.get_TimeOut(), dialogControl_S, getString(R.string.dorraraSuo_销假), person.getID());
        suoDataRunnable.SingleSerach();
    }

    Map<String, ListBean> map_suo = null;
    SuoDataRunnable.IDialogControl dialogControl_S = new SuoDataRunnable.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode, Map<String, ListBean> map_) {
            // map_suo is replaced on every answer and kept only when resultCode is 1, so a failed
            // answer clears all locks.
            map_suo = null;
            if (resultCode == 1) {
                map_suo = map_;
            }
            if (isFirst.equals("首次")) {
                // Menu 816 hides the first tab and starts on mode 2. Menu 815 relabels the first
                // two tabs 待审批 and 已审批 and starts on mode 1. Any other menu shows 添加 only when
                // BtnAdd is "1", shows XJ_sx, and starts on mode 1.
                if (info.getMenuID().equals("816")) {
                    QJ_BJZ.setVisibility(View.GONE);
                    QJ_BJZ_hx.setVisibility(View.GONE);
                    _SPZ();
                    CX_iv.setVisibility(View.VISIBLE);
                    btn_add_HuaXiao.setText("");
                } else if (info.getMenuID().equals("815")) {
                    CX_iv.setVisibility(View.VISIBLE);
                    btn_add_HuaXiao.setText("");
                    QJ_BJZ.setText("待审批");
                    QJ_SPZ.setText("已审批");
                    _BJZ();
                } else {

                    if (info.getBtnAdd().equals("1")) {
                        btn_add_HuaXiao.setText("添加");
                    } else {
                        btn_add_HuaXiao.setVisibility(View.GONE);
                    }
                    XJ_sx.setVisibility(View.VISIBLE);
                    _BJZ();
                }
            } else {
                // On later answers, only the list is fetched, because contron_result has already
                // reset num and list.
                getResult();
            }
        }
    };


    private class lv_yusuanListOnItemClickListener implements
            AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // Rows are read at position - 1 because position 0 is the list view's header.
            // GongGongLei.isClick decides whether the row may open; otherwise the tap is ignored.
            boolean isclick = new GongGongLei().isClick(list.get(position - 1));
            if (isclick) {
                Intent detailsIntent = new Intent(XioaJiaLB.this,
                        XiaoJiaXQ.class);
                detailsIntent.putExtra("lb",
                        (Serializable) list.get(position - 1));
                detailsIntent.putExtra("personInformation1", person);

                detailsIntent.putExtra("info", info);
                detailsIntent.putExtra("Message", "销假详情");
                // Only the first tab of menu 815 sends state 待审批 to the detail screen; every other
                // case sends an empty state.
                if (mode == 1 && info.getMenuID().equals("815")) {
                    detailsIntent.putExtra("state", "待审批");
                } else {
                    detailsIntent.putExtra("state", "");
                }
                startActivityForResult(detailsIntent, 0);
            }
        }
    }

    /**
     * Answer to a lock request from getPosition. It marks later lock answers as non-first, resets
     * to page 1, and reloads lock data, whose callback then reloads the list.
     */
    GongGongLei.IDialogControl contron_result = new GongGongLei.IDialogControl() {

        @Override
        public void returnMsg(String result) {
            isFirst = "多次";
            num = 1;
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list, mode);
            }
            // 重新获取数据
            getSuoData();
        }
    };


}
