/*
 * Shows a paged list of subcontract payment-application records from a SOAP web service, filtered
 * by approval state and by an optional date range, user name and project entered in a drop-down
 * search popup. The state tabs set sb, which picks the "state" parameter. ShuaXinDATA, the popup's
 * query button, pull-to-refresh and load-more all end in getZSGCLBResult. It runs the call on an
 * IO thread and appends the returned rows to list on the main thread. init1 then clears the isResh
 * or isupResh flag and advances num after a successful load-more. Tapping a row opens a detail
 * screen, and a row's progress control opens a progress screen.
 */
package welrivo;

import Adapter.FenBaoXiangMuFuKuanShenQingCKLBAdapter;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.io.Serializable;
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

import ixrano.HT_ChaKanJinDu;

/**
 * 分包项目付款申请查看列表
 */

public class FenBaoXiangMuFuKuanShenQingCKLB extends AppCompatActivity {


    /**
     * These views are assigned by ButterKnife.inject in onCreate and are null before that call.
     */
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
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


    /**
     * These views live in the search popup and stay null until popWindowSearch first inflates it.
     * That is why getZSGCLBResult checks each one for null before reading a filter.
     */
    Button CLLB_CXBtn;
    EditText FBP_personName;
    TextView FBP_StartTime;
    TextView FBP_EndTime;
    TextView FBP_ProName;

    private Information info = null;
    private ListBean person = null;
    private Information info_lb = null;
    /**
     * Selected state tab: -1 until init selects tab 2. Values 2, 3 and 4 choose the "state" value
     * sent to the service, the toast shown for an empty result and the state passed to the detail
     * screen.
     */
    int sb = -1;
    int pos = -1;
    private MyProgressDialog progressDialog;
    /**
     * isResh is true while a pull-to-refresh request runs, and isupResh while a load-more request
     * runs. MyListener ignores new gestures while either is set, and init1 clears them.
     */
    private boolean isResh = false;
    private boolean isupResh = false;
    private String startTime = "";
    private String endTime = "";
    private String UserName = "";
    /**
     * Rows backing the adapter, which is given this same list. It is cleared whenever loading
     * restarts from page 1, and each page's rows are appended in onNext.
     */
    private List<ListBean> list = new ArrayList<>();
    private FenBaoXiangMuFuKuanShenQingCKLBAdapter adapter;
    /**
     * One-based page index sent as PageIndex.
     */
    private int num = 1;
    private Calendar calender;
    private Calendar calender2;
    private String month1;
    private String month2;
    private String day1;
    private String day2;
    private String dateStr;
    private String dateStr2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fenbaoxiangmulb_layout);
        // The layout must already be set here, because inject looks the views up in it.
        ButterKnife.inject(this);
        init();
    }

    /**
     * Reads the optional extras; "person" is effectively required, because its ID is sent as
     * userid. The edit-state tab is hidden, and _SPZ is called to select the in-approval tab.
     * Since sb starts at -1, that call also triggers the first load.
     */
    private void init() {
        btn_add_HuaXiao.setText("");
        CX_iv.setVisibility(View.VISIBLE);
        tvMainTitle.setText("");
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
        }
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        if (getIntent().getSerializableExtra("info_lb") != null) {
            info_lb = (Information) getIntent().getSerializableExtra("info_lb");
        }

        FB_BJZ.setVisibility(View.GONE);
        FB_BJZ_hx.setVisibility(View.GONE);
        FB_SPZ.setText("审批中");

        // Both calendars hold the time init ran, and they only supply the initial selection of the
        // two date pickers.
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        _SPZ();
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.FB_SPZ, R.id.FB_SPTG, R.id.FB_SPBTG})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // The popup is built once and then reused, so the filters typed into it are kept
                // between openings.
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();
                }
                break;
            case R.id.FB_SPZ://审批中
                _SPZ();
                break;
            case R.id.FB_SPTG://审批通过
                _SPTG();
                break;
            case R.id.FB_SPBTG://审批不通过
                _SPBTG();
                break;
        }
    }

    /**
     * Highlights the in-approval tab (white, 16sp, white underline), resets the others (black,
     * 14sp, transparent underline) and reloads. Example: tapping this tab while sb is already 2
     * skips both the restyling and the reload.
     */
    private void _SPZ() {
        if (sb != 2) {
            sb = 2;
            FB_BJZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            FB_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            FB_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            FB_SPZ.setTextColor(getResources().getColor(R.color.white));
            FB_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            FB_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.white));

            FB_SPTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            FB_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            FB_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            FB_SPBTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            FB_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            FB_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();
        }
    }

    /**
     * Same pattern for the approved tab with sb 3.
     */
    private void _SPTG() {
        if (sb != 3) {
            sb = 3;
            FB_BJZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            FB_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            FB_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            FB_SPZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            FB_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            FB_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            FB_SPTG.setTextColor(getResources().getColor(R.color.white));
            FB_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            FB_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.white));

            FB_SPBTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            FB_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            FB_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();
        }
    }

    /**
     * Same pattern for the rejected tab with sb 4.
     */
    private void _SPBTG() {
        if (sb != 4) {
            sb = 4;
            FB_BJZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            FB_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            FB_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            FB_SPZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            FB_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            FB_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            FB_SPTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            FB_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            FB_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            FB_SPBTG.setTextColor(getResources().getColor(R.color.white));
            FB_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            FB_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.white));
            ShuaXinDATA();
        }
    }

    /**
     * Restarts at page 1 and empties the adapter before the request, so the previous tab's rows
     * are not shown while the new ones load.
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
     * call runs on an IO thread, builds the request and emits the response body through onNext or
     * an error through onError. The subscriber runs on the main thread and either appends the rows
     * or shows a toast. Both paths finish with init1.
     */
    private void getZSGCLBResult() {
        //转圈
        progressDialog = new MyProgressDialog(this, false, "");

        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    //接口地址
                    String endPoint = Path.get_oaPath();
                    //方法名
                    String methodName = "Project_FenBao_FuKuan_Search_Page";
                    // 命名空间+方法名
                    String soapAction = "http://tempuri.org/Project_FenBao_FuKuan_Search_Page";
                    // 指定WebService的命名空间和调用的方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    // The filters are read from the popup's views here. If the popup was never
                    // opened, startTime, endTime and UserName keep their last values, which are ""
                    // at the start.
                    if (FBP_StartTime != null) {
                        startTime = FBP_StartTime.getText().toString();
                    }
                    if (FBP_EndTime != null) {
                        endTime = FBP_EndTime.getText().toString();
                    }
                    if (FBP_personName != null) {
                        UserName = FBP_personName.getText().toString();
                    }

                    // The page size of 20 must match the "< 20" checks below, which
                    // decide whether load-more stays enabled.
                    rpc.addProperty("PageSize", "20");//行数
                    rpc.addProperty("PageIndex", num + "");//第几页
                    // If the "person" extra was missing, person.getID() throws inside the outer
                    // try, and the result is reported as "error".
                    rpc.addProperty("userid",person.getID());//用户id
                    rpc.addProperty("DateS",startTime);//开始时间
                    rpc.addProperty("DateE",endTime);//结束时间
                    rpc.addProperty("UserName", UserName);//用户名
                    // proid stays "" until a project is picked through the 10035 result in
                    // onActivityResult.
                    rpc.addProperty("fb_id",proid);//项目字典
                    // The state value comes from sb. With sb still at -1, no state property is
                    // added.
                    if (sb == 1) {
                        rpc.addProperty("state","编辑中");//状态
                    } else if (sb == 2) {
                        rpc.addProperty("state",  "审批中");//状态
                    } else if (sb == 3) {
                        rpc.addProperty("state", "审批完成");//状态
                    } else if (sb == 4) {
                        rpc.addProperty("state", "审批不通过");//状态
                    }
                    // 生成调用WebService方法的SOAP请求信息
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet makes ksoap2 encode the request the way .NET services expect.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The second argument is the HTTP timeout, 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }

                    Log.e("warn", envelope.getResponse() + "envelope");
                    if (envelope.getResponse() != null) {
                        // An empty result prints as "anyType{}". Like a null response, it becomes
                        // the "无数据" error.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole body is passed on, not getResponse(), because onNext looks
                            // up the named result property inside it.
                            SoapObject soapBody = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapBody);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }

                } catch (Exception e) {
                    // Only the "服务器维护中" message is kept, so onError can show the
                    // contact-the-administrator toast; every other exception becomes "error".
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
                        // init1("0") stops any refresh or load-more indicator without advancing
                        // num.
                        cancelPD();
                        init1("0");
                        if (e.getMessage().equals("无数据")) {//什么都没有
                            if (sb == 2) {//审批中
                                Toast.makeText(FenBaoXiangMuFuKuanShenQingCKLB.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                            } else if (sb == 3) {//审批完成
                                Toast.makeText(FenBaoXiangMuFuKuanShenQingCKLB.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                            } else if (sb == 4) {//审批不通过
                                Toast.makeText(FenBaoXiangMuFuKuanShenQingCKLB.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                            }
                            _mListView.setPullLoadEnable(false);
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(FenBaoXiangMuFuKuanShenQingCKLB.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(FenBaoXiangMuFuKuanShenQingCKLB.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                        // Load-more is also switched off when fewer than 20 rows are loaded in
                        // total. For example, a failed first page leaves list empty, so load-more
                        // is disabled.
                        if (list.size() < 20) {
                            _mListView.setPullLoadEnable(false);
                        }

                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        // Each child of this result property is one row, so propertyCount is the
                        // number of rows on this page.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Project_FenBao_FuKuan_Search_PageResult");
                        int propertyCount = get_info_listResult.getPropertyCount();

                        for (int i = 0; i < propertyCount; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap = (SoapObject) get_info_listResult.getProperty(i);
                            setData(soap, lb);
                            list.add(lb);
                        }
                        // The adapter is created on the first successful page and holds list
                        // itself, so later clear and add calls on list are what updateListView
                        // shows. The list view's listeners are wired only here, once.
                        if (adapter == null) {
                            adapter = new FenBaoXiangMuFuKuanShenQingCKLBAdapter(FenBaoXiangMuFuKuanShenQingCKLB.this, list, MSC_PhotoControl,info_lb);
                            _mListView.setAdapter(adapter);
                            _mListView.setOnItemClickListener(new FenBaoXiangMuFuKuanShenQingCKLB.lv_yusuanListOnItemClickListener());
                            _mListView.setPullRefreshEnable(true);//设置刷新
                            _mListView.setPullLoadEnable(true);//设置加载
                            _mListView.setAutoLoadEnable(false);
                            _mListView.setXListViewListener(new MyListener());
                            _mListView.setRefreshTime(getTime());//时间
                        } else {
                            adapter.updateListView(list);
                        }

                        // Example: a page of 20 rows keeps load-more on; a page of 19 turns it
                        // off.
                        if (propertyCount < 20) {
                            _mListView.setPullLoadEnable(false);
                        } else {
                            _mListView.setPullLoadEnable(true);
                        }
                        // Success passes "1", so a finished load-more advances num to the next
                        // page.
                        init1("1");
                    }
                });
    }

    /**
     * Example: after load-more asked for page 2, isupResh is true; a successful "1" stops the
     * footer and sets num to 3, while a failed "0" leaves num at 2 so the same page is retried.
     */
    private void init1(String flag) {
        if (isResh) {
            _mListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            _mListView.stopLoadMore();
            isupResh = false;
            if (flag.equals("1")) {
                num++;
            }
        }
    }

    /**
     * Formats the current time as month-day hour:minute for the list's last-refresh label.
     */
    private String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }

    /**
     * Copies each named field of one response row into the bean through GongGongLei.getDataReal.
     * The adapter and the detail and progress screens read these beans.
     */
    private void setData(SoapObject soap, ListBean lb) {
        Log.e("warn", soap.toString());
        lb.setID(GongGongLei.getDataReal(soap, "ID"));
        lb.setUserID(GongGongLei.getDataReal(soap, "UserID"));
        lb.setDepartID(GongGongLei.getDataReal(soap, "DepartID"));//分包单位id
        lb.setDepartName(GongGongLei.getDataReal(soap, "Depart_Name"));//分包单位name
        lb.setProject_FenBao(GongGongLei.getDataReal(soap, "Project_FenBao"));//分包项目id
        lb.setHeTongE_ZongBaoJinKuan(GongGongLei.getDataReal(soap, "HeTongE_ZongBaoJinKuan"));//合同总额
        lb.setZongBaoJinKuanBiLi(GongGongLei.getDataReal(soap, "ZongBaoJinKuanBiLi"));//总包款占比
        lb.setSH_State(GongGongLei.getDataReal(soap, "SH_State"));//state_审批状态
        lb.setSH_CurZW(GongGongLei.getDataReal(soap, "SH_CurZW"));//curzw_审批职位
        lb.setSH_OrderIndex(GongGongLei.getDataReal(soap, "SH_OrderIndex"));//orderindex_审批顺序
        lb.setOp_time(GongGongLei.getDataReal(soap, "op_time"));//add_time_添加时间
        lb.setSH_BH(GongGongLei.getDataReal(soap, "SH_BH"));//sh_bh_审批编号
        lb.setFenBaoNeiRong(GongGongLei.getDataReal(soap, "FenBaoNeiRong"));//fenbaoneirong_分项名称
        lb.setZongBaoHeTongE(GongGongLei.getDataReal(soap, "ZongBaoHeTongE"));//总包合同额
        lb.setFenBao_BaoJia(GongGongLei.getDataReal(soap, "FenBao_BaoJia"));//报价
        lb.setSP_UserCur(GongGongLei.getDataReal(soap, "SP_UserCur"));//审批人   下一位审批人
        lb.setSP_UserCurName(GongGongLei.getDataReal(soap, "SP_UserCurName"));////审核人名字
        lb.setStateOrder(GongGongLei.getDataReal(soap, "StateOrder"));////添加顺序
        lb.setFK_Date(GongGongLei.getDataReal(soap, "FK_Date"));////付款时间
        lb.setFK_YueDing(GongGongLei.getDataReal(soap, "FK_YueDing"));////付款约定
        lb.setFK_WanChengQingKuang(GongGongLei.getDataReal(soap, "FK_WanChengQingKuang"));////完成情况
        lb.setFK_Money(GongGongLei.getDataReal(soap, "FK_Money"));////金额
        lb.setBeiZhu(GongGongLei.getDataReal(soap, "BeiZhu"));////备注
        lb.setUserName(GongGongLei.getDataReal(soap, "UserName"));////创建人
    }

    /**
     * Nulling the field makes any repeat call do nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Null until popWindowSearch first runs. After that it is kept, and onClick shows the same
     * instance again.
     */
    private PopupWindow popupWindow;

    /**
     * Dims the screen, inflates the search layout, stores its filter views in fields and wires the
     * start-date, end-date and project rows and the query button to onclick. It then shows the
     * popup under the add button.
     */
    private void popWindowSearch() {
        setBackgroundAlpha(0.75f);
        addview = LayoutInflater.from(this).inflate(R.layout.fenbaoxiangmusousuo_layout, null);

        RelativeLayout FBP_StartTimeRL = (RelativeLayout) addview.findViewById(R.id.FBP_StartTimeRL);
        FBP_StartTimeRL.setOnClickListener(new onclick());

        RelativeLayout FBP_EndTimeRL = (RelativeLayout) addview.findViewById(R.id.FBP_EndTimeRL);
        FBP_EndTimeRL.setOnClickListener(new onclick());

        RelativeLayout FBP_ProNameRL = (RelativeLayout) addview.findViewById(R.id.FBP_ProNameRL);
        FBP_ProNameRL.setOnClickListener(new onclick());

        RelativeLayout FBP_personNameR = (RelativeLayout) addview.findViewById(R.id.FBP_personNameRL);
        FBP_personNameR.setVisibility(View.VISIBLE);

        TextView FBP_personName_hx = (TextView) addview.findViewById(R.id.FBP_personName_hx);
        FBP_personName_hx.setVisibility(View.VISIBLE);


        TextView FBP_ProName_ = (TextView) addview.findViewById(R.id.FBP_ProName_);
        FBP_ProName_.setText("分包项目");


        FBP_personName = (EditText) addview.findViewById(R.id.FBP_personName);
        FBP_StartTime = (TextView) addview.findViewById(R.id.FBP_StartTime);
        FBP_EndTime = (TextView) addview.findViewById(R.id.FBP_EndTime);
        FBP_ProName = (TextView) addview.findViewById(R.id.FBP_ProName);
        CLLB_CXBtn = (Button) addview.findViewById(R.id.FBP_CXBtn);
        CLLB_CXBtn.setOnClickListener(new onclick());

        //设置触摸外面时消失
        popupWindow = new PopupWindow(addview, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);


        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // 设置非PopupWindow区域可触摸
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });

        // The screen's alpha is restored here, however the popup was dismissed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                closePopwindow();
            }
        });
        //设置背景，不然无法实现点击弹框外，弹框消失
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        //设置好参数之后再showAsDropDown
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    /**
     * Sets the activity window's alpha: 0.75f dims the screen while the popup is open, and 1f
     * restores it.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 reloads from page 1 and keeps the current tab and filters. The 10035
        // branch needs data to carry a "proitem" bean; its ID becomes proid for the next query,
        // and its name fills the popup's project field.
        if (resultCode == 1) {
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list);
            }
            num = 1;
            getZSGCLBResult();
        } else if (resultCode == 10035) {//项目
            ListBean lb = (ListBean) data.getSerializableExtra("proitem");
            proid = lb.getID();
            FBP_ProName.setText(lb.getFenBaoNeiRong());// 项目名
        }
    }

    /*
           设置开始时间-----------------------
     */
    private void selectStartTime() {
        // DatePicker months start at 0, so 1 is added and one-digit values get a leading zero.
        // Example: monthOfYear 2 and dayOfMonth 5 give "-03-05". The text is stored in
        // FBP_StartTime and read at the next query. The picker always opens on calender's date,
        // not on the last date chosen.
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
                FBP_StartTime.setText(dateStr);
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));

        dialog.show();
    }

    /*
            设置结束时间-----------------------------
     */
    private void selectendTime() {
        // Same formatting for the end date, written to FBP_EndTime and seeded from calender2.
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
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
                dateStr2 = String.valueOf(year) + "-" + month2 + "-" + day2;
                FBP_EndTime.setText(dateStr2);
            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    private class onclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Handles the popup's controls. The project row opens XuanZeFenBaoDanWei for a result,
            // passing the current proid and person; its reply comes back through onActivityResult.
            switch (v.getId()) {
                case R.id.FBP_StartTimeRL:
                    selectStartTime();
                    break;
                case R.id.FBP_EndTimeRL:
                    selectendTime();
                    break;
                case R.id.FBP_ProNameRL://分包单位
                    Intent intent = new Intent(FenBaoXiangMuFuKuanShenQingCKLB.this, XuanZeFenBaoDanWei.class);
                    intent.putExtra("proid", proid);
                    intent.putExtra("person", person);
                    intent.putExtra("lb", "lb");
                    startActivityForResult(intent, 0);
                    break;
                case R.id.FBP_CXBtn:
                    // The query restarts at page 1 with the current filters, then closes the
                    // popup.
                    num = 1;
                    if (list != null) {
                        list.clear();
                        if (adapter != null) {
                            adapter.updateListView(list);
                        }
                    }
                    getZSGCLBResult();
                    closePopwindow();
                    break;
            }
        }
    }

    //自定义的回调接口
    private FenBaoXiangMuFuKuanShenQingCKLBAdapter.viewControl MSC_PhotoControl = new FenBaoXiangMuFuKuanShenQingCKLBAdapter.viewControl() {
        @Override
        public void onShowDialog() {
        }

        // The adapter calls this with the tapped child view and its row position. Only
        // FBFKSP_CKJD1 acts on it, opening the progress screen with that row. Here position
        // indexes list directly.
        @Override
        public void getPosition(View view, int position) {
            pos = position;
            switch (view.getId()) {
                case R.id.FBFKSP_CKJD1:
                    Intent intent = new Intent(FenBaoXiangMuFuKuanShenQingCKLB.this, HT_ChaKanJinDu.class);
                    intent.putExtra("sb", "请假进度");
                    intent.putExtra("lb", (Serializable) list.get(position));//这条的id
                    intent.putExtra("type", list.get(position).getFenBaoNeiRong());
                    startActivity(intent);//查看进度页面
                    break;
            }
        }
    };

    /*
       加载更多  刷新接口---------------------------------------------------
  */
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // Refresh restarts at page 1. A gesture that arrives while another request is running
            // is ignored.
            if (!isResh && !isupResh) {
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
            // isupResh can be set after the request is started, because the subscriber's callbacks
            // are posted to the main thread and only run after this method returns.
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                // num is still 1 after the first page, because only a successful load-more
                // increments it. This bump makes the first load-more ask for page 2.
                if (num == 1) {
                    num++;
                }
                getZSGCLBResult();
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }

    /**
     * Project ID sent as fb_id; "" means no project filter was chosen.
     */
    private String proid = "";

    private class lv_yusuanListOnItemClickListener implements android.widget.AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The list index is position minus one; for example, tapping position 1 opens
            // list.get(0). The state extra follows the selected tab.
            Intent intent = new Intent(FenBaoXiangMuFuKuanShenQingCKLB.this, FenBaoXiangMuFuKuanShenQingLBXQ.class);
            intent.putExtra("person", person);//用户
            intent.putExtra("bs", "详情");
            intent.putExtra("item", (Serializable) list.get(position - 1));
            intent.putExtra("info", info);
            if (sb == 2) {
                intent.putExtra("state", "审批中");//状态
            } else if (sb == 3) {
                intent.putExtra("state", "审批完成");//状态
            } else if (sb == 4) {
                intent.putExtra("state", "审批不通过");//状态
            }
            startActivityForResult(intent, 0);
        }
    }


    /**
     * Root view of the search popup, set by popWindowSearch.
     */
    View addview = null;
}
