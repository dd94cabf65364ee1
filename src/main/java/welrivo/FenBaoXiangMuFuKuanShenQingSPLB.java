/*
 * Shows a paged list of payment-request records fetched from a SOAP web service, filtered by one
 * of four approval-state tabs and by an optional search popup (date range, user name, project).
 * Each tab switch, search or pull-to-refresh resets to page 1, clears the shared list and calls
 * getZSGCLBResult. That method runs the SOAP call on an io thread and delivers the result on the
 * main thread, where rows are appended to the list the adapter shows. The fields sb (selected
 * tab), num (page index) and the isResh/isupResh flags are shared by all these paths. init1 ends
 * the pull animations and moves num to the next page after a successful load-more.
 */
package welrivo;

import Adapter.FenBaoXiangMuFuKuanShenQingSPLBAdapter;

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

public class FenBaoXiangMuFuKuanShenQingSPLB extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    /**
     * A new dialog is created for each request, and cancelPD dismisses it on both the success path
     * and the error path.
     */
    private MyProgressDialog progressDialog;
    private Information info = null;
    private ListBean person = null;
    @InjectView(R.id.FBFKSP_XListView)
    XListView _mListView;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    private FenBaoXiangMuFuKuanShenQingSPLBAdapter adapter;

    @InjectView(R.id.FBFKSP_BJZ)
    Button FB_BJZ;
    @InjectView(R.id.FBFKSP_SPZ)
    Button FB_SPZ;
    @InjectView(R.id.FBFKSP_SPTG)
    Button FB_SPTG;
    @InjectView(R.id.FBFKSP_SPBTG)
    Button FB_SPBTG;
    @InjectView(R.id.FBFKSP_BJZ_hx)
    TextView FB_BJZ_hx;
    @InjectView(R.id.FBFKSP_SPZ_hx)
    TextView FB_SPZ_hx;
    @InjectView(R.id.FBFKSP_SPTG_hx)
    TextView FB_SPTG_hx;
    @InjectView(R.id.FBFKSP_SPBTG_hx)
    TextView FB_SPBTG_hx;
    /**
     * The selected tab: 1 to 4 pick the state filter sent to the server. It starts at -1 so that
     * the first _BJZ call passes its guard and loads data.
     */
    int sb = -1;
    /**
     * Both flags are true while a pull-to-refresh or a load-more is running. MyListener refuses to
     * start either one while either flag is set, and init1 clears them.
     */
    private boolean isResh = false;
    private boolean isupResh = false;
    /**
     * The filter values last sent to the server. They keep their earlier values, which start
     * empty, until the search popup exists to read from.
     */
    private String startTime="";
    private String endTime="";
    private String UserName = "";
    /**
     * The same list instance is passed to the adapter and refilled in place, so each clear is
     * followed by updateListView to keep the adapter in step with it.
     */
    private List<ListBean> list = new ArrayList<>();
    /**
     * The one-based page index sent as PageIndex. Resets set it to 1, and init1 advances it only
     * after a load-more succeeds.
     */
    private int num = 1;
    /**
     * Set by the row callback to the row index it reports.
     */
    int pos = -1;
    /**
     * These stay null until popWindowSearch inflates the popup, which is why getZSGCLBResult
     * checks each one for null.
     */
    EditText FBP_personName;
    TextView FBP_StartTime;
    TextView FBP_EndTime;
    Button CLLB_CXBtn;
    TextView FBP_ProName;
    /**
     * Both calendars are fixed when init runs, so the date pickers always open on that date, not
     * on the last date chosen.
     */
    private Calendar calender;
    private Calendar calender2;
    private String month1;
    private String day1;
    private String dateStr;
    private String month2;
    private String day2;
    private String dateStr2;
    /**
     * Built once by popWindowSearch and then shown again on later taps, so the filter inputs keep
     * what the user typed.
     */
    private PopupWindow popupWindow;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.fenbaoxiangmufukuanshenpilb_layout);
        // Injection has to come before init, because init reads the bound views straight away.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        btn_add_HuaXiao.setVisibility(View.VISIBLE);
        CX_iv.setVisibility(View.VISIBLE);
        tvMainTitle.setText("");
        btn_add_HuaXiao.setText("");

        // The info extra is optional; when it is present, its menu name becomes the screen title.
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
        }
        if (getIntent().getSerializableExtra("person") != null) {
            // Every request later reads person.getID() as the userid, so callers of this activity
            // pass a person extra.
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        calender= Calendar.getInstance();
        calender2=Calendar.getInstance();
        // Only the first two tabs get labels here; the other two keep the text from the layout.
        FB_BJZ.setText("待审批");
        FB_SPZ.setText("已审批");
        // Selecting the first tab also triggers the first page load, through ShuaXinDATA.
        _BJZ();
    }

    @OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao,R.id.FBFKSP_BJZ,R.id.FBFKSP_SPZ,R.id.FBFKSP_SPTG,R.id.FBFKSP_SPBTG})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // After the popup has been built, later taps just show it again and dim the
                // window; the first tap builds it.
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();
                }
                break;
            case R.id.FBFKSP_BJZ:
                _BJZ();
                break;
            case R.id.FBFKSP_SPZ:
                _SPZ();
                break;
            case R.id.FBFKSP_SPTG:
                _SPTG();
                break;
            case R.id.FBFKSP_SPBTG:
                _SPBTG();
                break;

        }
    }
    /**
     * The selected tab is drawn white at 16sp with a white underline, and the other three black at
     * 14sp with transparent underlines. If this tab is already selected (sb is 1), the guard skips
     * both the restyle and the reload.
     */
    private void _BJZ(){
        if(sb!=1){
            sb=1;
            FB_BJZ.setTextColor(getResources().getColor(R.color.white));
            FB_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            FB_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.white));
            FB_SPZ.setTextColor(getResources().getColor(R.color.black));
            FB_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            FB_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            FB_SPTG.setTextColor(getResources().getColor(R.color.black));
            FB_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            FB_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            FB_SPBTG.setTextColor(getResources().getColor(R.color.black));
            FB_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            FB_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();
        }
    }
    /**
     * Same pattern as _BJZ, with the second tab highlighted and sb set to 2.
     */
    private void _SPZ(){
        if(sb!=2){
            sb=2;
            FB_BJZ.setTextColor(getResources().getColor(R.color.black));
            FB_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            FB_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            FB_SPZ.setTextColor(getResources().getColor(R.color.white));
            FB_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);

            FB_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.white));
            FB_SPTG.setTextColor(getResources().getColor(R.color.black));
            FB_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            FB_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            FB_SPBTG.setTextColor(getResources().getColor(R.color.black));
            FB_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            FB_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();
        }
    }
    /**
     * Same pattern, with the third tab highlighted and sb set to 3.
     */
    private void _SPTG(){
        if(sb!=3){
            sb=3;
            FB_BJZ.setTextColor(getResources().getColor(R.color.black));
            FB_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            FB_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            FB_SPZ.setTextColor(getResources().getColor(R.color.black));
            FB_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            FB_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            FB_SPTG.setTextColor(getResources().getColor(R.color.white));
            FB_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            FB_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.white));
            FB_SPBTG.setTextColor(getResources().getColor(R.color.black));
            FB_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            FB_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();
        }
    }
    /**
     * Same pattern, with the fourth tab highlighted and sb set to 4.
     */
    private void _SPBTG(){
        if(sb!=4){
            sb=4;
            FB_BJZ.setTextColor(getResources().getColor(R.color.black));
            FB_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            FB_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            FB_SPZ.setTextColor(getResources().getColor(R.color.black));
            FB_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            FB_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            FB_SPTG.setTextColor(getResources().getColor(R.color.black));
            FB_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            FB_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            FB_SPBTG.setTextColor(getResources().getColor(R.color.white));
            FB_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            FB_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.white));
            ShuaXinDATA();
        }
    }

    /**
     * 刷新数据
     */
    private void ShuaXinDATA() {
        // Going back to page 1 and emptying the adapter before fetching keeps the previous tab's
        // rows off screen while the new request is running.
        num = 1;
        list.clear();
        if (adapter != null)
            adapter.updateListView(list);
        getZSGCLBResult();
    }
    /**
     * Builds and runs one page request using the current num, sb, filter fields and proid. Any
     * outcome goes to onNext or onError, and the request itself never changes num; init1 does that
     * afterwards.
     */
    private void getZSGCLBResult() {
        progressDialog = new MyProgressDialog(FenBaoXiangMuFuKuanShenQingSPLB.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Project_FenBao_FuKuan_Search_PageDSP";
                    String soapAction = "http://tempuri.org/Project_FenBao_FuKuan_Search_PageDSP";
                    // 创建SoapObject对象
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // When the popup exists, the latest popup text is read before each request, so
                    // the filters apply to refreshes and load-more as well as to the search
                    // button.
                    if(FBP_StartTime!=null){
                        startTime=FBP_StartTime.getText().toString();
                    }
                    if(FBP_EndTime!=null){
                        endTime=FBP_EndTime.getText().toString();
                    }
                    if(FBP_personName!=null){
                        UserName=FBP_personName.getText().toString();
                    }
                    // The page size of 20 matches the "< 20" checks that turn off
                    // load-more when a short page arrives.
                    rpc.addProperty("PageSize","20");
                    // For example, num = 3 requests the third page of 20 rows.
                    rpc.addProperty("PageIndex",""+num);
                    rpc.addProperty("userid",person.getID());
                    rpc.addProperty("DateS",startTime);
                    rpc.addProperty("DateE",endTime);
                    rpc.addProperty("UserName",UserName);
                    rpc.addProperty("fb_id",proid);
                    // The sb value chooses the state string. With sb still at -1, no state
                    // property is added.
                    if(sb==1) {
                        rpc.addProperty("state","待审批");
                    }else if(sb==2) {
                        rpc.addProperty("state","已审批");
                    }else if(sb==3) {
                        rpc.addProperty("state","审批完成");
                    }else if(sb==4) {
                        rpc.addProperty("state","审批不通过");
                    }
                    // 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                        SoapEnvelope.VER10);
                    // Marks the envelope for a .NET-style service, which uses the tempuri.org
                    // namespace given above.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The HTTP call times out after 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope");
                    if (envelope.getResponse() != null) {
                        // ksoap2 renders an empty complex response as "anyType{}", so that case
                        // and a null response are both reported as "无数据". onError treats that
                        // message as an empty result, not as a failure.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole body is passed on, and onNext takes the named result
                            // property out of it.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult); // soap为返回结果
                        }
                    }else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // The "服务器维护中" message is passed through unchanged so that onError can show
                    // its own toast for it; any other exception becomes "error".
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }

                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {}
            @Override
            public void onError(Throwable e) {
                cancelPD();
                // Passing "0" ends any pull animation without moving num forward, so the next
                // load-more asks for the same page again.
                init1("0");
                // An empty result shows a toast that names the current tab and turns off
                // load-more.
                if (e.getMessage().equals("无数据")) {
                    if(sb==1) {
                        Toast.makeText(FenBaoXiangMuFuKuanShenQingSPLB.this, "暂无待审批数据", Toast.LENGTH_SHORT).show();
                    }else if(sb==2) {
                        Toast.makeText(FenBaoXiangMuFuKuanShenQingSPLB.this, "暂无已审批数据", Toast.LENGTH_SHORT).show();
                    }else if(sb==3) {
                        Toast.makeText(FenBaoXiangMuFuKuanShenQingSPLB.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                    }else if(sb==4) {
                        Toast.makeText(FenBaoXiangMuFuKuanShenQingSPLB.this,"暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                    }
                    _mListView.setPullLoadEnable(false);
                } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(FenBaoXiangMuFuKuanShenQingSPLB.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(FenBaoXiangMuFuKuanShenQingSPLB.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                }
                // With fewer than 20 rows loaded, there is no further page to ask for after an
                // error. For example, if a 12-row first page loaded and then a later request
                // failed, load-more stays off.
                if (list.size() < 20)
                    _mListView.setPullLoadEnable(false);
            }
            @Override
            public void onNext(SoapObject result) {
                // 获取返回的数据
                cancelPD();
                // Each child property of the result is one record, and setData maps it into a new
                // row appended to list.
                SoapObject get_info_listResult = (SoapObject) result.getProperty("Project_FenBao_FuKuan_Search_PageDSPResult");
                int propertyCount1 = get_info_listResult.getPropertyCount();
                for(int i=0;i<propertyCount1;i++){
                    ListBean lb=new ListBean();
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    setData(soap2,lb);
                    list.add(lb);
                }
                // The adapter and the list listeners are set up only when the first page arrives;
                // later pages just tell the adapter to refresh from the same list.
                if (adapter == null) {
                    adapter=new FenBaoXiangMuFuKuanShenQingSPLBAdapter(FenBaoXiangMuFuKuanShenQingSPLB.this,list,MSC_PhotoControl);
                    _mListView.setAdapter(adapter);
                    _mListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                    _mListView.setPullRefreshEnable(true);
                    _mListView.setPullLoadEnable(true);
                    _mListView.setAutoLoadEnable(false);
                    _mListView.setXListViewListener(new MyListener());
                    _mListView.setRefreshTime(getTime());
                }else{
                    adapter.updateListView(list);
                }
                // A page shorter than the 20 requested means it was the last one. For example, 20
                // rows keep load-more on, and 7 rows turn it off.
                if (propertyCount1 < 20)
                    _mListView.setPullLoadEnable(false);
                else
                    _mListView.setPullLoadEnable(true);
                // Passing "1" moves num to the next page if this response answered a load-more.
                init1("1");
            }
        });
    }


    /**
     * Ends whichever pull animation is running and clears its flag. num moves forward only after a
     * successful load-more. For example, after a load-more of page 2 succeeds, num becomes 3, so
     * the next load-more asks for page 3.
     */
    private void init1(String state){
        if (isResh) {
            _mListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            _mListView.stopLoadMore();
            isupResh = false;
            if (state.equals("1"))
                num = num + 1;
        }
    }
    /**
     * Returns the current time as month-day and hour:minute; it is used for the list's
     * refresh-time label.
     */
    private String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }
    /**
     * Copies each named property of one record into the row, with every value read through
     * GongGongLei.getDataReal.
     */
    private void setData(SoapObject soap2,ListBean item){
        Log.e("warn",soap2.toString());
        item.setID(GongGongLei.getDataReal(soap2, "ID"));
        item.setUserID(GongGongLei.getDataReal(soap2, "UserID"));
        item.setDepartID(GongGongLei.getDataReal(soap2, "DepartID"));//项目部id
        item.setDepartName(GongGongLei.getDataReal(soap2, "Depart_Name"));//项目部名称
        item.setProject_FenBao(GongGongLei.getDataReal(soap2, "Project_FenBao"));//分包单位id
        item.setHeTongE_ZongBaoJinKuan(GongGongLei.getDataReal(soap2, "HeTongE_ZongBaoJinKuan"));
        item.setZongBaoJinKuanBiLi(GongGongLei.getDataReal(soap2, "ZongBaoJinKuanBiLi"));
        item.setSH_State(GongGongLei.getDataReal(soap2, "SH_State"));//审核状态
        item.setSH_CurZW(GongGongLei.getDataReal(soap2, "SH_CurZW"));//当前职务id
        item.setSH_OrderIndex(GongGongLei.getDataReal(soap2, "SH_OrderIndex"));//审核顺序
        item.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
        item.setSH_BH(GongGongLei.getDataReal(soap2, "SH_BH"));//审核编号
        item.setFenBaoNeiRong(GongGongLei.getDataReal(soap2, "FenBaoNeiRong"));//分包内容
        item.setZongBaoHeTongE(GongGongLei.getDataReal(soap2, "ZongBaoHeTongE"));//总包合同额
        item.setFenBao_BaoJia(GongGongLei.getDataReal(soap2, "FenBao_BaoJia"));
        item.setSP_UserCur(GongGongLei.getDataReal(soap2, "SP_UserCur"));//当前审批人id
        item.setSP_UserCurName(GongGongLei.getDataReal(soap2, "SP_UserCurName"));//当前审批人
        item.setStateOrder(GongGongLei.getDataReal(soap2, "StateOrder"));//当前审批状态
        item.setFK_Date(GongGongLei.getDataReal(soap2, "FK_Date"));
		item.setFK_YueDing(GongGongLei.getDataReal(soap2, "FK_YueDing"));
	    item.setFK_WanChengQingKuang(GongGongLei.getDataReal(soap2, "FK_WanChengQingKuang"));
	    item.setFK_Money(GongGongLei.getDataReal(soap2, "FK_Money"));
		item.setBeiZhu(GongGongLei.getDataReal(soap2, "BeiZhu"));
		item.setUserName(GongGongLei.getDataReal(soap2, "UserName"));
    }
    /**
     * Safe to call more than once, because the dialog is nulled after it is dismissed.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * The adapter calls this for controls inside a row. Only the FBFKSP_CKJD control has an
     * action, which opens HT_ChaKanJinDu for that row.
     */
    private FenBaoXiangMuFuKuanShenQingSPLBAdapter.viewControl MSC_PhotoControl = new FenBaoXiangMuFuKuanShenQingSPLBAdapter.viewControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View view, int position) {
            pos=position;
            switch(view.getId()){
                case R.id.FBFKSP_CKJD:
                    Intent intent=new Intent(FenBaoXiangMuFuKuanShenQingSPLB.this, HT_ChaKanJinDu.class);
                    intent.putExtra("sb","请假进度");
                    // Here position indexes list directly, with no header offset, unlike the
                    // list's item clicks.
                    intent.putExtra("lb",(Serializable) list.get(position));
                    intent.putExtra("type",list.get(position).getFenBaoNeiRong());
                    startActivity(intent);
                    break;
            }
        }
    };
    /**
     * Inflates the search layout, shows the person-name row and labels the project row, then keeps
     * the input views in fields so later requests can read them. Clicks on the rows and the search
     * button go to onclick.
     */
    private void popWindowSearch(){
        setBackgroundAlpha(0.75f);
        addview = LayoutInflater.from(FenBaoXiangMuFuKuanShenQingSPLB.this).inflate(R.layout.fenbaoxiangmusousuo_layout, null);
        RelativeLayout FBP_StartTimeRL=(RelativeLayout)addview.findViewById(R.id.FBP_StartTimeRL);
        FBP_StartTimeRL.setOnClickListener(new onclick());

        RelativeLayout FBP_EndTimeRL=(RelativeLayout)addview.findViewById(R.id.FBP_EndTimeRL);
        FBP_EndTimeRL.setOnClickListener(new onclick());

        RelativeLayout FBP_ProNameRL=(RelativeLayout)addview.findViewById(R.id.FBP_ProNameRL);
        FBP_ProNameRL.setOnClickListener(new onclick());


        RelativeLayout FBP_personNameR=(RelativeLayout)addview.findViewById(R.id.FBP_personNameRL);
        FBP_personNameR.setVisibility(View.VISIBLE);
        TextView FBP_personName_hx=(TextView)addview.findViewById(R.id.FBP_personName_hx);
        FBP_personName_hx.setVisibility(View.VISIBLE);
        ((TextView)addview.findViewById(R.id.FBP_ProName_)).setText("分包项目");
        FBP_personName=(EditText) addview.findViewById(R.id.FBP_personName);
        FBP_StartTime=(TextView)addview.findViewById(R.id.FBP_StartTime);
        FBP_EndTime=(TextView)addview.findViewById(R.id.FBP_EndTime);
        FBP_ProName=(TextView)addview.findViewById(R.id.FBP_ProName);

        CLLB_CXBtn=(Button)addview.findViewById(R.id.FBP_CXBtn);
        CLLB_CXBtn.setOnClickListener(new onclick());

        // Passing true makes the popup focusable, so the name field can take keyboard input.
        // Touches outside the popup dismiss it.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                return false;
            }
        });

        // Any dismissal, including an outside touch, undims the window.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1);
                closePopwindow();
            }
        });

        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);

    }
    /**
     * Changes the activity window's alpha: 0.75 dims the screen behind the popup and 1 restores
     * it.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
    View addview = null;
    private String proid="";
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 from the detail screen reloads from page 1, keeping the current tab and
        // filters.
        if(resultCode==1){
            list.clear();
            if (adapter != null)
                adapter.updateListView(list);
            num = 1;
            getZSGCLBResult();
        }else if(resultCode==10035){
            ListBean lb=(ListBean) data.getSerializableExtra("proitem");
            proid=lb.getID();
            FBP_ProName.setText(lb.getFenBaoNeiRong());
        }

    }
    /**
     * Handles the clicks inside the search popup: the two date rows, the project row and the
     * search button.
     */
    private class onclick implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            switch(v.getId()){
                case R.id.FBP_StartTimeRL:
                    selectStartTime();
                    break;
                case R.id.FBP_EndTimeRL:
                    selectendTime();
                    break;
                case R.id.FBP_ProNameRL:
                    // The current proid and person are passed to the picker, and the chosen item
                    // returns through onActivityResult with result code 10035.
                    Intent intent=new Intent(FenBaoXiangMuFuKuanShenQingSPLB.this, XuanZeFenBaoDanWei.class);
                    intent.putExtra("proid",proid);
                    intent.putExtra("person",person);
                    intent.putExtra("lb","lb");
                    startActivityForResult(intent,0);
                    break;
                case  R.id.FBP_CXBtn:
                    // A search starts again from page 1 with an empty list, then closes the popup.
                    // The filter values stay in the popup for the next time it is shown.
                    num=1;
                    if(list!=null){
                        list.clear();
                        if(adapter!=null){
                            adapter.updateListView(list);
                        }
                    }
                    getZSGCLBResult();
                    closePopwindow();
                    break;
            }
        }
    }
    /**
     * Formats the chosen date as year-month-day with a two-digit month and day. For example,
     * monthOfYear 2 (zero-based) and day 5 give "03" and "05".
     */
    private void selectStartTime(){
        DatePickerDialog dialog= new DatePickerDialog(FenBaoXiangMuFuKuanShenQingSPLB.this, new DatePickerDialog.OnDateSetListener() {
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
        },calender.get(Calendar.YEAR),calender.get(Calendar.MONTH),calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
    /**
     * Same formatting as selectStartTime, but the result goes into the end-date field.
     */
    private void selectendTime(){
        DatePickerDialog dialog= new DatePickerDialog(FenBaoXiangMuFuKuanShenQingSPLB.this, new DatePickerDialog.OnDateSetListener() {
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
        },calender2.get(Calendar.YEAR),calender2.get(Calendar.MONTH),calender2.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
    /**
     * Handles the list's pull-to-refresh and load-more gestures; each one is ignored while either
     * kind of request is still running.
     */
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            if (!isResh && !isupResh) {
                // A refresh reloads page 1 into an emptied list.
                num = 1;
                if (list != null) {
                    list.clear();
                    if (adapter != null)
                        adapter.updateListView(list);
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
                // After the first page, num is still 1, so it is moved to 2 here. Later pages have
                // already been advanced by init1, so a load-more sends num as it stands.
                if (num == 1)
                    num = num + 1;
                getZSGCLBResult();
                // The flag can be set after the request starts because the result is delivered
                // through the main-thread scheduler, so init1 runs after this method returns and
                // sees the flag.
                isupResh = true;
                Log.e("warn","sadasdasdasdsad");
            }
        }
    }
    /**
     * 子项列表点击监听事件
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Opens the detail screen for the clicked row, passing the person, the menu info and
            // the state string of the current tab.
            Intent intent =new Intent(FenBaoXiangMuFuKuanShenQingSPLB.this,FenBaoXiangMuFuKuanShenQingLBXQ.class);
            intent.putExtra("person",person);//人员信息
            intent.putExtra("bs","详情");
            // Subtracts one to map the clicked position onto list, because the list view counts
            // one row before the first data row.
            intent.putExtra("item",(Serializable) list.get(position-1));//详情信息
            intent.putExtra("info",info);//菜单信息
            if(sb==1) {
                intent.putExtra("state","待审批");
            }else if(sb==2){
                intent.putExtra("state","已审批");
            }else if(sb==3){
                intent.putExtra("state","审批完成");
            }else if(sb==4){
                intent.putExtra("state","审批不通过");
            }
            // When the detail screen returns result code 1, onActivityResult reloads the list.
            startActivityForResult(intent,0);
        }
    }
}
