/*
 * Shows a paged list of project records (ListBean) fetched from a SOAP service and filtered by one
 * of four approval state strings. The user can also filter by date range and project, open a
 * record, delete it or submit it. The tab methods set sb, restyle the tabs and call ShuaXinDATA.
 * That resets num and list and calls getZSGCLBResult, which queries on an RxJava io thread and,
 * back on the main thread, parses rows into list and creates or updates the adapter. The tab
 * switches, the pull listener, the filter popup and onActivityResult all share num, list, isResh
 * and isupResh, and every reload clears list before fetching page num. Delete and submit pass
 * through setBuilder for confirmation, then through CZ_, which posts a request from a plain thread
 * and reports through handler_.
 */
package welrivo;

import Adapter.FenBaoXiangMuLBAdapter;

import android.app.DatePickerDialog;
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.QueryXmll;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.XuanZeXiangMuActivity;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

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

import ixrano.HT_ChaKanJinDu;

/** 
 * 分包项目列表界面
 **/

public class FenBaoXiangMuLB extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.FB_XListView)
    XListView _mListView;
    @InjectView(R.id.FB_BJZ)
    Button FB_BJZ;
    @InjectView(R.id.FB_SPZ)
    Button FB_SPZ;
    @InjectView(R.id.FB_SPTG)
    Button FB_SPTG;
    @InjectView(R.id.FB_SPBTG)
    Button FB_SPBTG;
    @InjectView(R.id.FB_BJZ_hx)
    TextView FB_BJZ_hx;
    @InjectView(R.id.FB_SPZ_hx)
    TextView FB_SPZ_hx;
    @InjectView(R.id.FB_SPTG_hx)
    TextView FB_SPTG_hx;
    @InjectView(R.id.FB_SPBTG_hx)
    TextView FB_SPBTG_hx;

    @InjectView(R.id.FB_sx)
    TextView FB_sx;


    /**
     * These popup views stay null until popWindowSearch first inflates the filter layout. While
     * they are null, getZSGCLBResult keeps sending the previous startTime and endTime.
     */
    TextView FBP_StartTime, FBP_EndTime, FBP_ProName;
    Button CLLB_CXBtn;

    /**
     * info comes from the launching intent. It sets the title, decides whether the add button is
     * shown, and is passed on to the adapter and the detail screen.
     */
    private Information info = null;
    /**
     * person supplies the user ID and user name sent with every query, and the user ID substituted
     * into the delete and submit templates. The query reads it unconditionally, so the screen
     * expects a "person" extra.
     */
    private ListBean person = null;

    /**布局1：编辑中2：审批中3：审批完成 4：审批不通过   */
    int sb = -1;
    /**
     * These flags mark a pull refresh or a load-more in flight. MyListener refuses to start either
     * one while a flag is set, and init1 clears the flag when the request ends in onNext or
     * onError.
     */
    private boolean isResh = false, isupResh = false;

    private Calendar calender;// 可以对每个时间域单独修改
    private Calendar calender2;
    /**
     * Both start empty and keep the last dates read from the popup fields. They are sent as DateS
     * and DateE.
     */
    private String startTime = "", endTime = "";
    private String dateStr;
    private String month1;
    private String day1;
    private String dateStr2;
    private String month2;
    private String day2;

    private String lh_name = "";

    private MyProgressDialog progressDialog;

    /**
     * The single backing list handed to the adapter. Reloads clear it in place and each fetched
     * page is appended to it, so the adapter and the item click handler index the same rows.
     */
    private List<ListBean> list = new ArrayList<>();
    /**
     * The 1-based page index sent as PageIndex. Every full reload resets it to 1. onLoadMore
     * raises it from 1 to 2, and init1 raises it by one after each successful load-more.
     */
    private int num=1;
    private FenBaoXiangMuLBAdapter adapter;
    private PopupWindow popupWindow;//弹出筛选框
    private AlertDialog builder;  //确认对话框
    /**
     * getPosition sets pos before it calls setBuilder. setBuilder, readSoap_SC and readSoap_TJ all
     * read list.get(pos), so pos must point at the row being confirmed.
     */
    int pos = -1;  //adapter位置
    /**
     * adapter 控制接口
     */
    private FenBaoXiangMuLBAdapter.viewControl MSC_PhotoControl = new FenBaoXiangMuLBAdapter.viewControl() {

        @Override
        public void onShowDialog() {

        }

        // Receives clicks from controls inside a row, along with that row's index in list. Delete
        // is offered only when SH_State is "编辑中". Submit is offered only when SH_State is "编辑中" or
        // "审批不通过". In any other case a toast explains the refusal.
        @Override
        public void getPosition(View view, int position) {
            pos = position;
            switch (view.getId()) {
                case R.id.FB_CKJD://查看进度

                    Intent intent = new Intent(FenBaoXiangMuLB.this, HT_ChaKanJinDu.class);
                    intent.putExtra("sb", "查看进度");
                    // The whole row bean is passed, and its project name is also sent under
                    // "type".
                    intent.putExtra("lb", list.get(position));
                    intent.putExtra("type", list.get(position).getProjectName());
                    startActivity(intent);


                    break;
                case R.id.FB_SCXX://删除信息

                    if (list.get(position).getSH_State().equals("编辑中")) {//编辑中

                        builder = null;

                        // The prompt text doubles as the action key. CZ_ and handler_ compare it
                        // against the same literals, so all three strings must stay identical.
                        setBuilder("确定删除么?");

                    } else {

                        Toast.makeText(FenBaoXiangMuLB.this, "已提交过无法删除", Toast.LENGTH_SHORT).show();
                    }

                    break;
                case R.id.FB_TJSH://提交审批

                    if (list.get(position).getSH_State().equals("编辑中") || list.get(position).getSH_State().equals("审批不通过")) {

                        builder = null;

                        setBuilder("确定提交审核吗?");

                        Log.e("warn", position + "pso");

                    } else {

                        Toast.makeText(FenBaoXiangMuLB.this, "已提交过不需要再提交", Toast.LENGTH_SHORT).show();
                    }

                    break;
            }
        }
    };

    /**
     * ButterKnife.inject must run after setContentView so the ids resolve, and before init, which
     * uses the bound views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fenbaoxiangmulb_layout);
        ButterKnife.inject(this);
        init();
    }

    /**
     * Reads the intent extras, sets the title and the add button, prepares the date-picker
     * calendars, and opens the first tab. A missing "info" extra leaves the default empty title
     * and hides the add button.
     */
    private void init() {
        // The add button stays hidden unless info grants BtnAdd "1"; it keeps its place as the popup anchor.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        tvMainTitle.setText("");
        FB_sx.setVisibility(View.VISIBLE);//筛选

        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");

            tvMainTitle.setText(info.getMenuName());
            //添加按钮
            if (info.getBtnAdd().equals("1")) {
                btn_add_HuaXiao.setVisibility(View.VISIBLE);
                btn_add_HuaXiao.setText("添加");
            }
        }

        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }

        // Both calendars hold the current time. That time becomes the initial date in each picker,
        // and neither calendar is changed afterwards.
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();

        //默认编辑中
        _BJZ();
    }

    /**
     * Handles all seven bound clickables by view id. Switching to a tab that is already active
     * does nothing, because of the guard in each tab method.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao,R.id.FB_BJZ,
            R.id.FB_SPZ, R.id.FB_SPTG,R.id.FB_SPBTG, R.id.FB_sx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                Intent intent1 = new Intent(FenBaoXiangMuLB.this,FenBaoXiangMuShenQingXQ.class);
                intent1.putExtra("person",person);
                intent1.putExtra("bs", "添加");
                intent1.putExtra("info", info);
                // Every child screen here uses request code 0. onActivityResult tells the cases
                // apart by resultCode instead.
                startActivityForResult(intent1,0);


                break;

            case R.id.FB_BJZ:

                _BJZ();

                break;
            case R.id.FB_SPZ:

                _SPZ();
                break;
            case R.id.FB_SPTG:

                _SPTG();
                break;
            case R.id.FB_SPBTG:

                _SPBTG();
                break;
            case R.id.FB_sx:

                // The popup is inflated once and reused. Every opening dims the window alpha to
                // 0.75.
                if (popupWindow != null) {

                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                } else {

                    // The first tap inflates and shows the popup. popWindowSearch dims the window
                    // itself.
                    popWindowSearch();
                }



                break;

        }
    }

    /**编辑中*/
    private void _BJZ() {

        // The guard skips restyling and reloading when this tab is already active. sb starts at
        // -1, so the call from init always loads.
        if (sb != 1) {

            sb = 1;
            //编辑中
            FB_BJZ.setTextColor(getResources().getColor(R.color.white));
            // The active tab gets white 16sp text and a white underline. The other three get black
            // 14sp text and a transparent underline.
            FB_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            FB_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.white));
            //审批中
            FB_SPZ.setTextColor(getResources().getColor(R.color.black));
            FB_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            FB_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            //审批通过
            FB_SPTG.setTextColor(getResources().getColor(R.color.black));
            FB_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            FB_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            //审批不通过
            FB_SPBTG.setTextColor(getResources().getColor(R.color.black));
            FB_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            FB_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            ShuaXinDATA();
        }
    }

    /**审批中*/
    private void _SPZ() {

        // Same pattern as _BJZ with sb = 2: only the second tab is highlighted, and the list
        // reloads from page 1.
        if (sb != 2) {

            sb = 2;
            //编辑中
            FB_BJZ.setTextColor(getResources().getColor(R.color.black));
            FB_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            FB_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            //审批中
            FB_SPZ.setTextColor(getResources().getColor(R.color.white));
            FB_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            FB_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.white));
            //审批通过
            FB_SPTG.setTextColor(getResources().getColor(R.color.black));
            FB_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            FB_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            //审批不通过
            FB_SPBTG.setTextColor(getResources().getColor(R.color.black));
            FB_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            FB_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            ShuaXinDATA();

        }
    }

    /**审批通过*/
    private void _SPTG() {

        // Same pattern with sb = 3, highlighting the third tab. The query then sends the "审批完成"
        // state string.
        if (sb != 3) {

            sb = 3;

            //编辑中
            FB_BJZ.setTextColor(getResources().getColor(R.color.black));
            FB_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            FB_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            //审批中
            FB_SPZ.setTextColor(getResources().getColor(R.color.black));
            FB_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            FB_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            //审批通过
            FB_SPTG.setTextColor(getResources().getColor(R.color.white));
            FB_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            FB_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.white));
            //审批不通过
            FB_SPBTG.setTextColor(getResources().getColor(R.color.black));
            FB_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            FB_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            ShuaXinDATA();
        }
    }

    /**审批不通过*/
    private void _SPBTG() {

        // Same pattern with sb = 4, highlighting the fourth tab before the reload.
        if (sb != 4) {

            sb = 4;

            //编辑中
            FB_BJZ.setTextColor(getResources().getColor(R.color.black));
            FB_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            FB_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            //审批中
            FB_SPZ.setTextColor(getResources().getColor(R.color.black));
            FB_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            FB_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            //审批通过
            FB_SPTG.setTextColor(getResources().getColor(R.color.black));
            FB_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            FB_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            //审批不通过
            FB_SPBTG.setTextColor(getResources().getColor(R.color.white));
            FB_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            FB_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.white));

            ShuaXinDATA();

        }
    }

    /**
     * Clearing list and pushing the empty list to the adapter before fetching empties the screen
     * at once. Rows from the previous tab therefore never mix with the new page 1.
     */
    private void ShuaXinDATA() {
        num = 1;
        list.clear();
        if (adapter != null) {
            adapter.updateListView(list);
        }
        getZSGCLBResult();
    }

    /**
     * Receives the result of CZ_'s worker thread and handles it on the thread that created this
     * Handler, the main thread. msg.obj holds the reply string from QueryXmll.
     */
    private Handler handler_ = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            String result = (String) msg.obj;

            // The progress dialog is closed before any toast, on success and on failure alike.
            cancelPD();

            // Only the exact reply "操作成功" counts as success. Any other text is shown to the user
            // unchanged.
            if (result.equals("操作成功")) {
                Toast.makeText(FenBaoXiangMuLB.this, "操作成功", Toast.LENGTH_SHORT).show();

                // cz holds the action confirmed in CZ_. A submit sends the broadcast carrying
                // index "分包项目申请审核"; a delete does not.
                if (cz.equals("确定提交审核吗?")) {
                    Intent fanhui_intent = new Intent();
                    fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    fanhui_intent.putExtra("index", "分包项目申请审核");
                    sendBroadcast(fanhui_intent);
                }


                // A successful change reloads from page 1. This is the same reset ShuaXinDATA
                // does, but the tab stays as it is.
                num = 1;

                list.clear();
                if (adapter != null) {

                    adapter.updateListView(list);
                }

                getZSGCLBResult();

            } else {

                // Failure text is shown as returned, and list is left untouched.
                Toast.makeText(FenBaoXiangMuLB.this, result, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Fetches page num for the current tab and filters. The create block emits either one
     * SoapObject through onNext or an error. The error message is "无数据" for an empty reply,
     * "服务器维护中" when a caught exception carries that text, and "error" otherwise.
     */
    private void getZSGCLBResult() {

        // Each call replaces the field with a new dialog. cancelPD dismisses whichever instance is
        // current.
        progressDialog = new MyProgressDialog(FenBaoXiangMuLB.this, false, "");

        //创建被观察者
        Observable observable = Observable.create(new Observable.OnSubscribe<SoapObject>() {

            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {

                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Project_FenBao_Search_Page";
                    String soapAction = "http://tempuri.org/Project_FenBao_Search_Page";

                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    // Before the popup exists these views are null, and the previous startTime and
                    // endTime are sent.
                    if (FBP_StartTime != null) {

                        startTime = FBP_StartTime.getText().toString();
                    }

                    if (FBP_EndTime != null) {

                        endTime = FBP_EndTime.getText().toString();
                    }

                    // Page size is fixed at 20. The row-count checks in the subscriber use the
                    // same number to decide whether more pages exist.
                    rpc.addProperty("PageSize", "20");
                    rpc.addProperty("PageIndex", num + "");

                    // proid stays empty until a project is chosen through onActivityResult.
                    rpc.addProperty("project_id", proid);
                    rpc.addProperty("userid", person.getID());
                    rpc.addProperty("DateS", startTime);
                    rpc.addProperty("DateE", endTime);
                    rpc.addProperty("UserName", person.getUserName());

                    // sb selects the state string. For any value outside 1 to 4, no state property
                    // is sent.
                    if (sb == 1) {

                        rpc.addProperty("state", "编辑中");

                    } else if (sb == 2) {

                        rpc.addProperty("state", "审批中");
                    } else if (sb == 3) {

                        rpc.addProperty("state", "审批完成");

                    } else if (sb == 4) {

                        rpc.addProperty("state", "审批不通过");

                    }

                    // VER10 is ksoap2's SOAP 1.0 envelope version. dotNet switches to the encoding
                    // expected by ASP.NET services.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);

                    // The transport timeout is 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;

                    try {

                        ht.call(soapAction, envelope);

                    } catch (Exception e) {

                        subscriber.onError(new Exception("error"));
                    }

                    Log.e("warn", envelope.getResponse() + "envelope");

                    // A null response and the literal "anyType{}" both end as the "无数据" error. The
                    // subscriber turns that error into a per-tab toast.
                    if (envelope.getResponse() != null) {

                        if (envelope.getResponse().toString().equals("anyType{}")) {

                            subscriber.onError(new Exception("无数据"));

                        } else {
                            // onNext receives envelope.bodyIn, the whole body object rather than
                            // getResponse(). It then takes the Project_FenBao_Search_PageResult
                            // property out of it.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {

                        subscriber.onError(new Exception("无数据"));
                    }

                } catch (Exception e) {

                    // Only the maintenance message passes through unchanged. Every other exception
                    // text is replaced by "error".
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {

                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }

            }
        });

        // subscribeOn runs the SOAP call on an io thread. observeOn delivers onNext and onError on
        // the main thread, where list, the adapter and the list view are changed.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                        // init1("0") ends a running pull state without advancing num, because no
                        // page arrived.
                        cancelPD();

                        init1("0");

                        if (e.getMessage().equals("无数据")) {//无数据

                            // Each state has its own empty-result toast, and load-more is switched
                            // off because no further page can follow.
                            if (sb == 1) {
                                Toast.makeText(FenBaoXiangMuLB.this, "暂无编辑中数据", Toast.LENGTH_SHORT).show();
                            } else if (sb == 2) {
                                Toast.makeText(FenBaoXiangMuLB.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();

                            } else if (sb == 3) {
                                Toast.makeText(FenBaoXiangMuLB.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();

                            } else if (sb == 4) {
                                Toast.makeText(FenBaoXiangMuLB.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();

                            }


                            _mListView.setPullLoadEnable(false);

                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {

                            Toast.makeText(FenBaoXiangMuLB.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {

                            Toast.makeText(FenBaoXiangMuLB.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }

                        // With fewer than 20 rows loaded there is no further page, so any failure
                        // switches load-more off. A failed load-more with 20 or more rows leaves
                        // it enabled, so the user can retry.
                        if (list.size() < 20) {
                            _mListView.setPullLoadEnable(false);
                        }

                    }

                    @Override
                    public void onNext(SoapObject result) {

                        cancelPD();

                        // Each child of the result property is one row. setData copies it into a
                        // new ListBean, which is appended to list, so a load-more page lands after
                        // the rows already shown.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Project_FenBao_Search_PageResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);

                            setData(soap2, lb);

                            list.add(lb);

                        }

                        // The adapter and all list view listeners are created only on the first
                        // successful page. Later pages and reloads hand the same list back through
                        // updateListView.
                        if (adapter == null) {
                            adapter = new FenBaoXiangMuLBAdapter(FenBaoXiangMuLB.this, list, MSC_PhotoControl,info);
                            _mListView.setAdapter(adapter);
                            _mListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            _mListView.setPullRefreshEnable(true);
                            _mListView.setPullLoadEnable(true);
                            _mListView.setAutoLoadEnable(false);
                            _mListView.setXListViewListener(new MyListener());
                            // getTime formats the moment of this first fill for the refresh label.
                            _mListView.setRefreshTime(getTime());
                        } else {

                            adapter.updateListView(list);
                        }

                        // Compares this page's row count with the page size of 20. Fewer than
                        // 20 rows means this page was the last, so pull-to-load is
                        // switched off.
                        if (propertyCount1 < 20) {

                            _mListView.setPullLoadEnable(false);

                        } else {
                            _mListView.setPullLoadEnable(true);
                        }

                        // init1("1") marks success, which lets a running load-more advance num.
                        init1("1");
                    }
                });

    }

    /**
     * Stops whichever pull animation is running and clears its flag. num advances only when a
     * load-more finishes with result "1". Example: onLoadMore raises num from 1 to 2 and page 2 is
     * fetched; on success num becomes 3, ready for the next pull. A refresh never changes num
     * here.
     */
    private void init1(String result) {

        if (isResh) {

            _mListView.stopRefresh();
            isResh = false;
        }

        if (isupResh) {

            _mListView.stopLoadMore();
            isupResh = false;

            if (result.equals("1")) {

                num = num + 1;
            }

        }
    }

    /**
     * Both callbacks ignore a new pull while a refresh or a load-more is still pending.
     */
    public class MyListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {

            if (!isResh && !isupResh) {

                // A refresh always restarts at page 1 and empties the list first, as ShuaXinDATA
                // does.
                num = 1;

                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.updateListView(list);
                    }
                }

                isResh = true;
                getZSGCLBResult();
            }

        }

        @Override
        public void onLoadMore() {

            if (!isupResh && !isResh) {

                if (list == null) {

                    list = new ArrayList<>();
                }

                // num is 1 only when no load-more has succeeded since the last reload. Page 1 is
                // already on screen then, so the first load-more asks for page 2.
                if (num == 1) {

                    num = num + 1;
                }

                getZSGCLBResult();

                // Setting the flag after starting the request still works: observeOn posts the
                // result to the main thread, which runs it only after this callback returns.
                isupResh = true;

                Log.e("warn", "sadasdasdasdsad");
            }

        }
    }

    /**
     * Used only for the list's refresh label. The pattern omits the year.
     */
    private String getTime() {

        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);

        return sdf.format(new Date());
    }

    /**
     * listview itmen点击事件
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        /**
         * The list view's positions are one ahead of list, so the row is list.get(position-1). The
         * current tab's state string is sent with it. A result from the detail screen returns
         * through onActivityResult.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            Intent intent1 = new Intent(FenBaoXiangMuLB.this,FenBaoXiangMuShenQingXQ.class);
            intent1.putExtra("person",person);
            intent1.putExtra("bs", "详情");
            intent1.putExtra("item", list.get(position-1));
            intent1.putExtra("info", info);
            if (sb == 1) {

                intent1.putExtra("state", "编辑中");

            } else if (sb == 2) {

                intent1.putExtra("state", "审批中");
            }else if (sb == 3) {

                intent1.putExtra("state", "审批完成");

            } else if (sb == 4) {

                intent1.putExtra("state", "审批不通过");
            }

            startActivityForResult(intent1,0);

        }
    }
    /**
     * 重新解析数据
     *
     * @param soap2
     * @param lb
     */
    private void setData(SoapObject soap2, ListBean lb) {

        // Copies each named property of one result row into lb through GongGongLei.getDataReal.
        // The property names must match the service's, for example Depart_Name feeding
        // setDepartName.
        Log.e("warn",soap2.toString());

        lb.setID(GongGongLei.getDataReal(soap2, "ID"));
        lb.setUserID(GongGongLei.getDataReal(soap2, "UserID"));
        lb.setDepartID(GongGongLei.getDataReal(soap2, "DepartID"));
        lb.setDepartName(GongGongLei.getDataReal(soap2, "Depart_Name"));
        lb.setShenQingDate(GongGongLei.getDataReal(soap2, "ShenQingDate"));
        lb.setProject_ID(GongGongLei.getDataReal(soap2, "Project_ID"));
        lb.setGongZuoLiang_Zong(GongGongLei.getDataReal(soap2, "GongZuoLiang_Zong"));
        lb.setGongZuoLiang_ZongDW(GongGongLei.getDataReal(soap2, "GongZuoLiang_ZongDW"));
        lb.setFenBaoNeiRong(GongGongLei.getDataReal(soap2, "FenBaoNeiRong"));
        lb.setGongZuoLiang_FenBao(GongGongLei.getDataReal(soap2, "GongZuoLiang_FenBao"));
        lb.setGongZuoLiang_FenBaoDW(GongGongLei.getDataReal(soap2, "GongZuoLiang_FenBaoDW"));
        lb.setFenBaoYuanYin(GongGongLei.getDataReal(soap2, "FenBaoYuanYin"));

        lb.setZongBaoHeTongE(GongGongLei.getDataReal(soap2, "ZongBaoHeTongE"));
        lb.setNiFenBaoJia(GongGongLei.getDataReal(soap2, "NiFenBaoJia"));
        lb.setSH_State(GongGongLei.getDataReal(soap2, "SH_State"));
        lb.setSH_CurZW(GongGongLei.getDataReal(soap2, "SH_CurZW"));
        lb.setSH_OrderIndex(GongGongLei.getDataReal(soap2, "SH_OrderIndex"));
        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
        lb.setSH_BH(GongGongLei.getDataReal(soap2, "SH_BH"));
        lb.setProjectName(GongGongLei.getDataReal(soap2, "ProjectName"));
        lb.setProjectMoney(GongGongLei.getDataReal(soap2, "ProjectMoney"));
        lb.setUserName(GongGongLei.getDataReal(soap2, "UserName"));
        lb.setZhiWuName(GongGongLei.getDataReal(soap2, "ZhiWuName"));

        lb.setSP_UserCur(GongGongLei.getDataReal(soap2, "SP_UserCur"));
        lb.setSP_UserCurName(GongGongLei.getDataReal(soap2, "SP_UserCurName"));
    }

    /**
     * Nulling the field lets later calls skip the dismiss. onNext, onError and handler_ each call
     * this.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    // 点击筛选弹出框的内容
    View addview = null;
    /**
     * proid holds the ID of the project chosen for filtering, and an empty value means none is
     * chosen. It is sent as project_id and handed to the project picker.
     */
    private String proid = "";
    private List<ListBean> list_PRO = new ArrayList<>();

    /**
     * Handles the filter popup's four controls by view id. The query button resets to page 1,
     * empties the list, fetches with the popup's current dates and project, and then closes the
     * popup.
     */
    private class onclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.FBP_StartTimeRL:
                    selectStartTime();
                    break;
                case R.id.FBP_EndTimeRL:
                    selectendTime();
                    break;
                case R.id.FBP_ProNameRL://项目名称
                    Intent intent = new Intent(FenBaoXiangMuLB.this, XuanZeXiangMuActivity.class);
                    intent.putExtra("personInformation1", person);
                    intent.putExtra("projectid", proid);
                    // onActivityResult accepts a chosen project under resultCode 10035 with extra
                    // "proitem", or 1077 with extra "item".
                    startActivityForResult(intent, 0);
                    break;
                case R.id.FBP_CXBtn:

                    num = 1;

                    if (list != null) {
                        list.clear();
                        if (adapter != null) {
                            adapter.updateListView(list);
                        }
                    }

                    getZSGCLBResult();

                    // Dismissing fires the dismiss listener set in popWindowSearch, which restores
                    // the window alpha to 1.
                    closePopwindow();

                    break;

            }
        }
    }

    // 筛选
    private void popWindowSearch() {

        // 获取自定义筛选布局的视图
        setBackgroundAlpha(0.75f);
        // The layout is inflated only on the first filter tap. Its text views are kept in fields,
        // so the date pickers, the query and onActivityResult can still read and write them while
        // the popup is hidden.
        addview = LayoutInflater.from(this).inflate(
                R.layout.fenbaoxiangmusousuo_layout, null);
        RelativeLayout FBP_StartTimeRL = (RelativeLayout) addview
                .findViewById(R.id.FBP_StartTimeRL);
        // Each control gets its own onclick instance, and all of them dispatch on view id.
        FBP_StartTimeRL.setOnClickListener(new onclick());
        RelativeLayout FBP_EndTimeRL = (RelativeLayout) addview
                .findViewById(R.id.FBP_EndTimeRL);
        FBP_EndTimeRL.setOnClickListener(new onclick());
        RelativeLayout FBP_ProNameRL = (RelativeLayout) addview
                .findViewById(R.id.FBP_ProNameRL);
        FBP_ProNameRL.setOnClickListener(new onclick());
        FBP_StartTime = (TextView) addview
                .findViewById(R.id.FBP_StartTime);
        FBP_EndTime = (TextView) addview
                .findViewById(R.id.FBP_EndTime);
        FBP_ProName = (TextView) addview.findViewById(R.id.FBP_ProName);
        CLLB_CXBtn = (Button) addview.findViewById(R.id.FBP_CXBtn);
        CLLB_CXBtn.setOnClickListener(new onclick());


        // 创建PopupWindow实例,宽度MATCH_PARENT,高度WRAP_CONTENT
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 自定义view添加触摸事件

        popupWindow.setTouchable(true);
        // Together with the background drawable set below, outside touch lets a tap outside close
        // the popup, which fires the dismiss listener.
        popupWindow.setOutsideTouchable(true);

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd",
                        "onTouch : ");

                // Returning false leaves every touch to the popup's normal handling. The listener
                // only logs.
                return false;
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Restores full opacity on every dismissal, whether it comes from the query button
                // or from an outside tap.
                setBackgroundAlpha(1f);
                closePopwindow();
            }

        });
        // 设置背景
        popupWindow
                .setBackgroundDrawable(getResources().getDrawable(R.color.white));
        // 显示位置
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */

    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, so the content behind the popup looks
        // dimmed. A value of 1f restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);

    }

    // 关闭筛选框
    private void closePopwindow() {
        // Keeps the popup instance, so the next filter tap shows it again with its fields as they
        // were left.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode 1 from a child screen reloads the current tab from page 1.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==1){
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list);
            }

            num = 1;
            getZSGCLBResult();
        } else if (resultCode == 10035) {// 项目选择

            // This branch writes to the popup's name view directly. It expects the popup to exist,
            // as it does when the picker was opened from the popup.
            ListBean lb = (ListBean) data.getSerializableExtra("proitem");

            proid = lb.getID();

            FBP_ProName.setText(lb.getProjectName());

        }else if (resultCode==1077){
            ListBean lb = (ListBean) data.getSerializableExtra("item");

            proid = lb.getID();

            // Here the popup may not exist yet, so the name is shown only when it does. proid is
            // stored either way and used by the next query.
            if (FBP_ProName != null) {

                FBP_ProName.setText(lb.getProjectName());
            }
        }
    }


    // 选择开始时间
    private void selectStartTime() {

        // The picker opens at calender's date, the time init ran, because a choice never updates
        // the calendar. The chosen date is shown in FBP_StartTime and is read only when the next
        // query runs.
        DatePickerDialog dialog = new DatePickerDialog(FenBaoXiangMuLB.this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // monthOfYear is 0-based. For example, 2 becomes 3 and then "03", and day
                        // 7 becomes "07". Values from 10 up are kept as they are.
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

                        FBP_StartTime.setText(dateStr);
                    }
                }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH),
                calender.get(Calendar.DATE));

        dialog.show();

    }

    // 选择结束时间
    private void selectendTime() {

        // Mirrors selectStartTime with its own calendar and fields, writing the padded date into
        // FBP_EndTime.
        DatePickerDialog dialog = new DatePickerDialog(FenBaoXiangMuLB.this,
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

                        dateStr2 = String.valueOf(year) + "-" + month2 + "-"
                                + day2;

                        FBP_EndTime.setText(dateStr2);

                    }
                }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH),
                calender2.get(Calendar.DATE));

        dialog.show();

    }

    /**
     * Builds a confirmation dialog that names the project at pos and shows text. Confirming
     * dismisses the dialog and passes the same text to CZ_, which treats it as the action. Cancel
     * only dismisses.
     */
    private void setBuilder(String text) {

        // Each call creates a new dialog. builder holds the current one, so both button listeners
        // can dismiss it.
        builder = new AlertDialog.Builder(FenBaoXiangMuLB.this).create();

        final View view = LayoutInflater.from(FenBaoXiangMuLB.this).inflate(R.layout.dituxuanjielu_layout, null);
        builder.setView(view);

        TextView street_name = (TextView) view.findViewById(R.id.street_name);
        TextView street_show = (TextView) view.findViewById(R.id.street_show);

        Button cancel = (Button) view.findViewById(R.id.street_cancel);
        Button _sure = (Button) view.findViewById(R.id.street_sure);

        street_name.setText(list.get(pos).getProjectName());

        street_show.setVisibility(View.VISIBLE);
        street_show.setText(text);

        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                builder.dismiss();

                CZ_(text);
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
     * cz remembers the last confirmed action, so handler_ can decide whether to broadcast after a
     * success.
     */
    String cz = "";

    /**
     * Runs the delete or submit request off the main thread. Each path loads an XML template,
     * fills in IDs and posts it through QueryXmll.queryAddressByPhone, and the reply goes to
     * handler_. An action that matches neither literal sends an empty string, which handler_ shows
     * as a toast.
     */
    private void CZ_(String action) {

        progressDialog = new MyProgressDialog(FenBaoXiangMuLB.this, false, "");

        new Thread() {
            @Override
            public void run() {
                super.run();

                String xml;
                String resultCode = "";

                // cz is set before the request, so it already holds the action when handler_
                // handles the reply.
                cz = action;

                if (action.equals("确定提交审核吗?")) {

                    xml = readSoap_TJ();

                    resultCode = QueryXmll.queryAddressByPhone(xml, FenBaoXiangMuLB.this, "分包项目申请提交审核");
                } else if (action.equals("确定删除么?")) {

                    xml = readSoap_SC();

                    resultCode = QueryXmll.queryAddressByPhone(xml, FenBaoXiangMuLB.this, "分包项目申请删除");
                }

                // Message.obtain takes a message from the shared pool, and obj carries the reply
                // string to handleMessage.
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler_.sendMessage(msg);


            }
        }.start();


    }

    /***
     * 删除
     */
    private String readSoap_SC() {

        // Reads the delete template from assets, then replaces $string1 with the selected row's ID
        // and $string2 with the user ID. The patterns are regular expressions, so the dollar sign
        // is escaped.
        InputStream in;
        byte[] bytes = null;

        try {

            in = FenBaoXiangMuLB.this.getApplicationContext().getResources().getAssets().open("fenbaoxiangmushenqingshanchu.xml");

            bytes = StreamTool.read(in);

        } catch (Exception e) {

            e.printStackTrace();
        }

        // new String(bytes) decodes the template with the platform default charset.
        String reSoap = new String(bytes);

        reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID());
        reSoap = reSoap.replaceAll("\\$string2", person.getID());

        Log.e("warn", reSoap.toString());

        return reSoap;
    }

    /**
     * 提交审批
     */
    private String readSoap_TJ() {

        // Fills the submit template. $string1 and $string3 get the row ID and $string4 the user
        // ID. $string5 and $string6 both get the same action label, and $string2, $string7,
        // $string9 and $string0 become empty.
        InputStream in;
        byte[] bytes = null;

        try {

            in = FenBaoXiangMuLB.this.getApplicationContext().getResources().getAssets().open("fenbaoxiangmushenqingtijiaoshenpi.xml");

            bytes = StreamTool.read(in);

        } catch (Exception e) {

            e.printStackTrace();
        }

        String reSoap = new String(bytes);

        reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID()).replaceAll("\\$string2", "");

        reSoap = reSoap.replaceAll("\\$string3", list.get(pos).getID());

        reSoap = reSoap.replaceAll("\\$string4", person.getID())//用户ID
                .replaceAll("\\$string5", "提交审批")
                .replaceAll("\\$string6", "提交审批")
                .replaceAll("\\$string7", "")
                .replaceAll("\\$string9", "")
                .replaceAll("\\$string0", "");

        Log.e("warn", reSoap.toString());

        return reSoap;
    }
}
