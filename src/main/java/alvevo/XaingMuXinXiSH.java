/*
 * Shows a paged, searchable list of project records in one of two modes, chosen by the "Message"
 * intent extra ("项目信息审核" or "项目信息初审"), split into three tabs tracked by sb. On start, getNoRead
 * fetches the user's unread feedback messages and then selects tab 1 through _DSH, which resets
 * paging and calls getResult. getResult runs a SOAP page request on an io thread, merges the page
 * into list while skipping IDs already present, and feeds the adapter on the main thread.
 * Pull-to-refresh and load-more share the page counter num and the flags isResh and isupResh,
 * which init1 clears and uses to advance num. Row buttons open other screens or check the reviewer
 * and then submit an archive request that is built from an asset XML template on a plain thread
 * and answered through handler2.
 */
package alvevo;

import Adapter.XaingMuXinXiSHAdapter;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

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

import lornetra.XingMuZhenBieSS;

/**
 * Needs a "Message" string extra and a ListBean under "personInformation1"; init and every network
 * call use both without null checks.
 */
public class XaingMuXinXiSH extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;//返回按钮
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;//标题
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;//加号按钮
    /**
     * Created once, on the first page that loads successfully; after that, resets and later pages
     * only call updateListView on it.
     */
    private XaingMuXinXiSHAdapter adapter;
    private String Msg;
    private MyProgressDialog progressDialog;
    /**
     * True while a pull-to-refresh request is in flight; init1 stops the header and clears the
     * flag whether the request succeeded or failed.
     */
    private boolean isResh = false;
    /**
     * True while a load-more request is in flight; init1 stops the footer, clears the flag and
     * advances num only on success.
     */
    private boolean isupResh = false;
    @InjectView(R.id.XMXXSH_ListView)
    XListView XMXXCJ_XListView;//可下拉刷新、上拉加载的列表
    /**
     * Rows of every page loaded for the current tab and search text; it is cleared on each reset,
     * so its indexes match the adapter rows.
     */
    private List<ListBean> list = new ArrayList<>();

    private int num = 1;//加载时，记录每次刷新的页数

    @InjectView(R.id.XMSH_DSH)
    Button XMCJ_DSH;//待处理

    @InjectView(R.id.XMSH_SHTG)
    Button XMCJ_SHTG;//审核通过

    @InjectView(R.id.XMSH_YGD)
    Button XMCJ_YGD;//已归档

    @InjectView(R.id.XMSH_DSH_hx)
    TextView XMCJ_DSH_hx;//待处理下划线
    @InjectView(R.id.XMSH_SHTG_hx)
    TextView XMCJ_SHTG_hx;//审核通过下划线
    @InjectView(R.id.XMSH_YGD_hx)
    TextView XMCJ_YGD_hx;//已归档下划线

    @InjectView(R.id.CX_iv)
    ImageView CX_iv;//查询图片

    private int mColor;//设置透明度的颜色
    private int mAlpha;//透明度

    /**
     * Built lazily by the first search click and only shown again afterwards.
     */
    private PopupWindow popupWindow;//弹出搜索框
    private EditText SS_ProjectName;//项目名
    private Button SS_search;

    /**
     * Logged-in user record from the intent; its ID is sent as userid and User_ID. The parsing
     * loops declare local variables with the same name that shadow this field.
     */
    private ListBean lb;//personInformation1

    /**
     * Receives clicks from the buttons inside each adapter row; position is an index into list,
     * not a ListView row number.
     */
    private XaingMuXinXiSHAdapter.viewControl MSC_PhotoControl = new XaingMuXinXiSHAdapter.viewControl() {
        @Override
        public void onShowDialog() {
        }

        @Override
        public void getPosition(View view, int position) {
            switch (view.getId()) {
                // Archiving first asks the server who reviews this row; only a matching reply
                // leads to the confirmation dialog and the submit.
                case R.id.XMXXSH_GD:
                    getLiuCeng1(position);
                    break;
                case R.id.XMXXSH_ZB:
                    // Passes the selected row on together with the user record received by this
                    // activity.
                    Intent intent1 = new Intent(XaingMuXinXiSH.this, XingMuZhenBieSS.class);
                    intent1.putExtra("Information", list.get(position));
                    intent1.putExtra("personInformation1", getIntent().getSerializableExtra("personInformation1"));
                    startActivity(intent1);
                    break;
                case R.id.XMXXSH_JD:
                    Intent intent = new Intent(XaingMuXinXiSH.this, ChaKanLiuCheng.class);
                    intent.putExtra("personInformation1", list.get(position));
                    startActivity(intent);
                    break;
            }
        }
    };

    /**
     * Selected tab, 1, 2 or 3; it picks the type filter sent to the server, the "no data" toast
     * text, and whether unread feedback is matched (only tab 2).
     */
    int sb=1;

    /**
     * list index of the row last opened for detail, -1 until a row is clicked; onActivityResult
     * uses it to drop that row's feedback from list_NoRead.
     */
    int pos=-1;

    /**
     * Created on the main thread, so the worker started by GDsubmit posts its result here to reach
     * the UI; msg.obj holds the result code string, and "200" reloads page 1 of the current tab.
     */
    private Handler handler2=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CancelPro();

            if(msg.obj.equals("200")){
                Toast.makeText(XaingMuXinXiSH.this,"提交成功",Toast.LENGTH_SHORT).show();
                num=1;//初始化
                list.clear();
                if(adapter!=null)
                    adapter.updateListView(list);
                getResult();
            }else{
                Toast.makeText(XaingMuXinXiSH.this,"提交失败",Toast.LENGTH_SHORT).show();
            }
        }
    };


    /**
     * op_user value from the latest getLiuCeng1 reply; cleared before each query so an old value
     * is not reused.
     */
    private String SHRID = "";
    /**
     * Search text sent as xmname; empty until the popup search runs, and it stays in force across
     * tab switches and refreshes.
     */
    private String PROJECTName="";

    /**
     * This user's messages of type 项目跟进反馈; their TargetID values are compared with row IDs on tab
     * 2.
     */
    private List<ListBean> list_NoRead=new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiangmuxinxishenhe_layout);
        mAlpha = 0;
        mColor = 0xFF00A4E7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        // inject has to run after setContentView so the views exist, and before init, which uses
        // them right away.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        Msg = getIntent().getStringExtra("Message");
        tvMainTitle.setText(Msg);    //设置标题
        btn_add_HuaXiao.setText("");//标题后的按钮

        CX_iv.setVisibility(View.VISIBLE);
        lb = (ListBean) getIntent().getSerializableExtra("personInformation1");

        // Only the first-review mode relabels the first two tabs; the third tab keeps the text
        // from the layout.
        if (Msg.equals("项目信息初审")) {
            XMCJ_DSH.setText("待初审");
            XMCJ_SHTG.setText("初审通过");

        }
        // Loading the list waits for the unread lookup so that tab 2 can be matched against
        // list_NoRead; getNoRead ends in _DSH("one") on both success and failure.
        getNoRead();
    }

    //初始化网络数据
    private void getResult() {
        progressDialog=new MyProgressDialog(this,false,"");

        // The OnSubscribe body runs on an io thread and the Subscriber callbacks run on the main
        // thread, so only the callbacks touch views.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "";
                    // Msg chooses the service method and SOAP action; the same test in onNext
                    // chooses the matching result property name.
                    if (Msg.equals("项目信息审核")) {
                        methodName = "Project_CaiJi_ShenPi_List_Page";
                        soapAction = "http://tempuri.org/Project_CaiJi_ShenPi_List_Page";
                    } else if (Msg.equals("项目信息初审")) {
                        methodName = "Project_CaiJi_ChuShen_List_Page";
                        soapAction = "http://tempuri.org/Project_CaiJi_ChuShen_List_Page";
                    }

                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    final SoapObject soapResponse;
                    // The page size of 20 is the threshold that onNext compares the received row
                    // count against.
                    rpc.addProperty("PageSize", "20");
                    // num is the 1-based page to fetch; ShuaXinDATA and onRefresh set it back to
                    // 1, and load-more moves it forward.
                    rpc.addProperty("PageIndex", num);
                    rpc.addProperty("xmname",PROJECTName);
                    rpc.addProperty("userid", lb.getID());

                    // The type filter depends on both mode and tab; for example, first-review mode
                    // with sb==2 sends 初审通过, while review mode with sb==2 sends 审核通过, and tab 3
                    // sends 已归档 in both modes.
                    if (Msg.equals("项目信息初审")) {
                        if(sb==1){
                            rpc.addProperty("type","待初审");
                        }else if(sb==2){
                            rpc.addProperty("type","初审通过");
                        }else if(sb==3){
                            rpc.addProperty("type","已归档");
                        }
                    }else{
                        if(sb==1){
                            rpc.addProperty("type","待审核");
                        }else if(sb==2){
                            rpc.addProperty("type","审核通过");
                        }else if(sb==3){
                            rpc.addProperty("type","已归档");
                        }
                    }

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet makes ksoap2 encode the parameters in the form an ASP.NET web service
                    // expects.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The transport times out after 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn",String.valueOf(envelope.getResponse()));
                    // ksoap2 prints an empty complex value as anyType{}, so that text counts as
                    // "无数据"; otherwise the whole bodyIn is emitted and onNext extracts the named
                    // result property.
                    if (envelope.getResponse() != null) {
                        if(envelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("无数据"));
                        }else{
                            soapResponse = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResponse);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only the 服务器维护中 message is passed through unchanged; any other exception
                    // reaches onError as "error".
                    if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                        subscriber.onError(new Exception(e.getMessage()));
                    }else{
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
                        // Passing "0" stops any refresh or load-more indicator without advancing
                        // num, so the same page is requested again on the next pull.
                        cancelPD();
                        init1("0");
                        if(e.getMessage().equals("无数据")){
                            if (Msg.equals("项目信息初审")) {
                                if(sb==1){
                                    Toast.makeText(XaingMuXinXiSH.this,"暂无待初审数据",Toast.LENGTH_SHORT).show();
                                }else if(sb==2){
                                    Toast.makeText(XaingMuXinXiSH.this,"暂无初审通过数据",Toast.LENGTH_SHORT).show();
                                }else if(sb==3){
                                    Toast.makeText(XaingMuXinXiSH.this,"暂无已归档数据",Toast.LENGTH_SHORT).show();
                                }
                            }else{
                                if(sb==1){
                                    Toast.makeText(XaingMuXinXiSH.this,"暂无待审核数据",Toast.LENGTH_SHORT).show();
                                }else if(sb==2){
                                    Toast.makeText(XaingMuXinXiSH.this,"暂无审核通过数据",Toast.LENGTH_SHORT).show();
                                }else if(sb==3){
                                    Toast.makeText(XaingMuXinXiSH.this,"暂无已归档数据",Toast.LENGTH_SHORT).show();
                                }
                            }
                        }else if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                            Toast.makeText(XaingMuXinXiSH.this,"获取信息失败,请联系管理员",Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(XaingMuXinXiSH.this,"获取信息失败",Toast.LENGTH_SHORT).show();
                        }
                        // Load-more is switched off only when nothing is loaded at all; with rows
                        // already present, a failed later page leaves the footer setting
                        // unchanged.
                        if (list.size() == 0) {
                            XMXXCJ_XListView.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        String resResult1;
                        cancelPD();
                        // The result element name depends on the mode, e.g.
                        // Project_CaiJi_ChuShen_List_PageResult in first-review mode.
                        SoapObject get_info_listResult = null;
                        if (Msg.equals("项目信息审核")) {
                            resResult1 = "Project_CaiJi_ShenPi_List_PageResult";
                            get_info_listResult = (SoapObject) result.getProperty(resResult1);
                        } else if (Msg.equals("项目信息初审")) {
                            resResult1 = "Project_CaiJi_ChuShen_List_PageResult";
                            get_info_listResult = (SoapObject) result.getProperty(resResult1);
                        }

                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        // A row whose ID is already in list is skipped, so overlapping pages or a
                        // repeated response add no duplicates; each row is a linear scan, e.g. 20
                        // new rows against 20 existing rows take at most 400 comparisons.
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = null;
                            lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            setData(soap2,lb);
                            boolean iseq=false;
                            for(int j=0;j<list.size();j++){
                                if(list.get(j).getID().equals(lb.getID())){
                                    iseq=true;
                                    break;
                                }
                            }
                            if(!iseq){
                                list.add(lb);
                            }
                        }

                        //审核通过页中，有未读反馈的项目标为未读
                        if(sb==2){
                            // Runs over the whole list, not only the new page, so earlier pages
                            // are checked again; a row must have an ID equal to a TargetID and a
                            // ShenHeState other than 待审核, and then its NoRead flag is set to
                            // false, replacing the true that setData stored.
                            for(int i=0;i<list.size();i++){
                                for(int j=0;j<list_NoRead.size();j++){
                                    if((list.get(i).getID()).equals(list_NoRead.get(j).getTargetID())){
                                        if(!list.get(i).getShenHeState().equals("待审核")){
                                            Log.e("warn",list_NoRead.get(j).getTargetID()+"相等的");
                                            list.get(i).setNoRead(false);
                                        }
                                    }
                                }
                            }
                        }


                        // The first success builds the adapter with a mode label (审核 or 初审) and
                        // configures the list once; later calls only hand the same list over
                        // again.
                        if (adapter == null) {
                            if (Msg.equals("项目信息审核")) {
                                adapter = new XaingMuXinXiSHAdapter(XaingMuXinXiSH.this, list, MSC_PhotoControl, "审核");
                            } else if (Msg.equals("项目信息初审")) {
                                adapter = new XaingMuXinXiSHAdapter(XaingMuXinXiSH.this, list, MSC_PhotoControl, "初审");
                            }
                            XMXXCJ_XListView.setAdapter(adapter);
                            XMXXCJ_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            XMXXCJ_XListView.setPullRefreshEnable(true);
                            XMXXCJ_XListView.setPullLoadEnable(true);
                            // With auto load off, load-more starts only from the footer gesture,
                            // never by scrolling to the end.
                            XMXXCJ_XListView.setAutoLoadEnable(false);
                            XMXXCJ_XListView.setXListViewListener(new MyListener());
                            XMXXCJ_XListView.setRefreshTime(getTime());

                        } else {
                            adapter.updateListView(list);
                        }

                        // This checks the page just received, not the whole accumulated list.
                        // Load-more is switched off when that page has fewer than 20 rows,
                        // matching PageSize "20".
                        if (propertyCount1 < 20) {
                            XMXXCJ_XListView.setPullLoadEnable(false);
                        } else {
                            XMXXCJ_XListView.setPullLoadEnable(true);
                        }
                        // "1" tells init1 that a load-more request succeeded, so num moves on to
                        // the next page.
                        init1("1");
                    }
                });
    }

    /**
     * Only the positive button submits, and it passes the same list index on; the negative button
     * just closes the dialog.
     */
    private void GuiDang(final int postion){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否归档");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                GDsubmit(postion);
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        builder.show();
    }

    //下拉刷新、上拉加载的停止，加载成功时页数加一
    private void init1(String state) {
        if (isResh) {
            XMXXCJ_XListView.stopRefresh();
            isResh = false;

        }
        if (isupResh) {
            XMXXCJ_XListView.stopLoadMore();
            isupResh = false;
            if (state.equals("1")) {
                num++;
            }
        }
    }

    //获取当前更新时间，方便下拉刷新更新时间
    private String getTime() {
        // Month-day hour:minute text, shown as the last refresh time in the list header.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }

    //解析项目信息
    private void setData(SoapObject soap2,ListBean lb) {
        lb.setID(soap2.getProperty("ID").toString());
        Log.e("warn",soap2.toString());
        if(soap2.getProperty("XMName").toString().equals("anyType{}")){
            lb.setProjectName(""); //项目名称
        }else{
            lb.setProjectName(soap2.getProperty("XMName").toString()); //项目名称
        }

        if(soap2.getProperty("JianSheDanWei").toString().equals("anyType{}")){
            lb.setJianSheDanWei("");
        }else{
            lb.setJianSheDanWei(soap2.getProperty("JianSheDanWei").toString());
        }

        if(soap2.getProperty("JFLianXiRen").toString().equals("anyType{}")){
            lb.setJFLianXiRen("");
        }else{
            lb.setJFLianXiRen(soap2.getProperty("JFLianXiRen").toString());
        }

        if(soap2.getProperty("JFLianXiFangShi").toString().equals("anyType{}")){
            lb.setJFLianXiFangShi("");
        }else{
            lb.setJFLianXiFangShi(soap2.getProperty("JFLianXiFangShi").toString());
        }

        if(soap2.getProperty("ZhaoBiaoRiQi").toString().equals("anyType{}")){
            lb.setZhaoBiaoRiQi("");
        }else{
            lb.setZhaoBiaoRiQi(soap2.getProperty("ZhaoBiaoRiQi").toString());
        }

        if(soap2.getProperty("ShouJiRen").toString().equals("anyType{}")){
            lb.setShouJiRen("");
        }else{
            lb.setShouJiRen(soap2.getProperty("ShouJiRen").toString());
        }

        if(soap2.getProperty("ShouJiRenLianXiFangShi").toString().equals("anyType{}")){
            lb.setShouJiRenLianXiFangShi("");
        }else{
            lb.setShouJiRenLianXiFangShi(soap2.getProperty("ShouJiRenLianXiFangShi").toString());
        }

        if(soap2.getProperty("ShouJiRiQi").toString().equals("anyType{}")){
            lb.setShouJiRiQi("");
        }else{
            lb.setShouJiRiQi(soap2.getProperty("ShouJiRiQi").toString());
        }

        if(soap2.getProperty("XMDiZhi").toString().equals("anyType{}")){
            lb.setXMDiZhi("");
        }else{
            lb.setXMDiZhi(soap2.getProperty("XMDiZhi").toString());
        }

        if(soap2.getProperty("XMDiZhiXiangXi").toString().equals("anyType{}")){
            lb.setXMDiZhiXiangXi("");
        }else{
            lb.setXMDiZhiXiangXi(soap2.getProperty("XMDiZhiXiangXi").toString());
        }

        if(soap2.getProperty("XMBz").toString().equals("anyType{}")){
            lb.setXMBz("");
        }else{
            lb.setXMBz(soap2.getProperty("XMBz").toString());
        }

        if(soap2.getProperty("XMXingZhi").toString().equals("anyType{}")){
            lb.setXMXingZhi("");
        }else{
            lb.setXMXingZhi(soap2.getProperty("XMXingZhi").toString());
        }

        if(soap2.getProperty("YeWuLeiXing").toString().equals("anyType{}")){
            lb.setYeWuLeiXing("");
        }else{
            lb.setYeWuLeiXing(soap2.getProperty("YeWuLeiXing").toString());
        }

        if(soap2.getProperty("DiZhiName").toString().equals("anyType{}")){
            lb.setDiZhiName("");
        }else{
            lb.setDiZhiName(soap2.getProperty("DiZhiName").toString());
        }

        if(soap2.getProperty("ShenHeState").toString().equals("anyType{}")){
            lb.setShenHeState("");
        }else{
            lb.setShenHeState(soap2.getProperty("ShenHeState").toString());
        }

        if(soap2.getProperty("FuZeRen").toString().equals("anyType{}")){
            lb.setFuZeRen("");
        }else{
            lb.setFuZeRen(soap2.getProperty("FuZeRen").toString());
        }

        if(soap2.getProperty("XiaFaShiJian").toString().equals("anyType{}")){
            lb.setXiaFaShiJian("");
        }else{
            lb.setXiaFaShiJian(soap2.getProperty("XiaFaShiJian").toString());
        }

        if(soap2.getProperty("FanKuiShiJian").toString().equals("anyType{}")){
            lb.setFanKuiShiJian("");
        }else{
            lb.setFanKuiShiJian(soap2.getProperty("FanKuiShiJian").toString());
        }

        if(soap2.getProperty("FanKuiNeiRong").toString().equals("anyType{}")){
            lb.setFanKuiNeiRong("");
        }else{
            lb.setFanKuiNeiRong(soap2.getProperty("FanKuiNeiRong").toString());
        }

        if(soap2.getProperty("FuZeRenName").toString().equals("anyType{}")){
            lb.setFuZeRenName("");
        }else{
            lb.setFuZeRenName(soap2.getProperty("FuZeRenName").toString());
        }

        if(soap2.getProperty("Name").toString().equals("anyType{}")){
            lb.setName("");
        }else{
            lb.setName(soap2.getProperty("Name").toString());
        }

        if(soap2.getProperty("ZhaoBiaoLeiXing").toString().equals("anyType{}")){
            lb.setZhaoBiaoLeiXing("");
        }else{
            lb.setZhaoBiaoLeiXing(soap2.getProperty("ZhaoBiaoLeiXing").toString());
        }

        if(soap2.getProperty("GenJinJieGuo").toString().equals("anyType{}")){
            lb.setGenJinJieGuo("");
        }else{
            lb.setGenJinJieGuo(soap2.getProperty("GenJinJieGuo").toString());
        }

        if(soap2.getProperty("ZhaoBiaoLeiXing_Name").toString().equals("anyType{}")){
            lb.setZhaoBiaoLeiXing_Name("");
        }else{
            lb.setZhaoBiaoLeiXing_Name(soap2.getProperty("ZhaoBiaoLeiXing_Name").toString());
        }

        if(soap2.getProperty("GenJinJieGuo_Name").toString().equals("anyType{}")){
            lb.setGenJinJieGuo_Name("");
        }else{
            lb.setGenJinJieGuo_Name(soap2.getProperty("GenJinJieGuo_Name").toString());
        }

        if(soap2.getProperty("ShenPiUser").toString().equals("anyType{}")){
            lb.setShenPiUser("");
        }else{
            lb.setShenPiUser(soap2.getProperty("ShenPiUser").toString());
        }

        if(soap2.getProperty("ShenPiTime").toString().equals("anyType{}")){
            lb.setShenPiTime("");
        }else{
            lb.setShenPiTime(soap2.getProperty("ShenPiTime").toString());
        }

        if(soap2.getProperty("ShenPiUserName").toString().equals("anyType{}")){
            lb.setShenPiUserName("");
        }else{
            lb.setShenPiUserName(soap2.getProperty("ShenPiUserName").toString());
        }

        lb.setNoRead(true);

    }

    /**
     * Nulls the reference after dismissing, so repeated calls from several callbacks do nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    //待审核
    private void _DSH(String isfirst) {
        if(isfirst.equals("one")||sb!=1){
            sb=1;
            XMCJ_DSH.setTextColor(getResources().getColor(R.color.white));
            XMCJ_DSH.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            XMCJ_DSH_hx.setBackgroundColor(getResources().getColor(R.color.white));
            XMCJ_SHTG.setTextColor(getResources().getColor(R.color.black));
            XMCJ_SHTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            XMCJ_SHTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            XMCJ_YGD.setTextColor(getResources().getColor(R.color.black));
            XMCJ_YGD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            XMCJ_YGD_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();
        }
    }

    //审核通过
    private void _SHTG() {
        if (sb!=2) {
            sb=2;
            XMCJ_DSH.setTextColor(getResources().getColor(R.color.black));
            XMCJ_DSH.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            XMCJ_DSH_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            XMCJ_SHTG.setTextColor(getResources().getColor(R.color.white));
            XMCJ_SHTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            XMCJ_SHTG_hx.setBackgroundColor(getResources().getColor(R.color.white));
            XMCJ_YGD.setTextColor(getResources().getColor(R.color.black));
            XMCJ_YGD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            XMCJ_YGD_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();
        }
    }

    //已归档
    private void _YGD() {
        if (sb!=3) {
            sb=3;
            XMCJ_DSH.setTextColor(getResources().getColor(R.color.black));
            XMCJ_DSH.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            XMCJ_DSH_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            XMCJ_SHTG.setTextColor(getResources().getColor(R.color.black));
            XMCJ_SHTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            XMCJ_SHTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            XMCJ_YGD.setTextColor(getResources().getColor(R.color.white));
            XMCJ_YGD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            XMCJ_YGD_hx.setBackgroundColor(getResources().getColor(R.color.white));
            ShuaXinDATA();
        }
    }

    /**
     * Resets to page 1 and empties the adapter before fetching, so paging and the duplicate check
     * start fresh; tab switches and the search call this.
     */
    private void ShuaXinDATA(){
        num = 1;//初始化
        list.clear();
        if (adapter != null)
            adapter.updateListView(list);
        getResult();//再次获取网络数据
    }

    @OnClick({R.id.iv_title_back, R.id.XMSH_DSH, R.id.XMSH_SHTG, R.id.XMSH_YGD, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // The popup is built once and then only shown again; the window is dimmed to 0.75
                // while it is up, and its dismiss listener restores 1.
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();
                }
                break;
            case R.id.XMSH_DSH:
                _DSH("many");
                break;
            case R.id.XMSH_SHTG:
                _SHTG();
                break;
            case R.id.XMSH_YGD:
                _YGD();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==1){
            //初始化
            num=1;
            list.clear();
            if(adapter!=null)
                adapter.updateListView(list);
            getResult();
        }else if(resultCode==10){
            if(pos!=-1){
                for (int i=0;i<list_NoRead.size();i++){
                    // i-- after remove keeps the scan on the element that moved into slot i; e.g.
                    // matches at indexes 0 and 1 are both removed.
                    if(list_NoRead.get(i).getTargetID().equals(list.get(pos).getID())) {
                        Log.e("warn",list_NoRead.get(i).getTargetID()+"删除的");
                        list_NoRead.remove(i);
                        i--;
                    }
                }
            }
            //初始化
            num=1;
            list.clear();
            if(adapter!=null)
                adapter.updateListView(list);
            getResult();
        }
    }

    //listview刷新处理
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            if (!isResh && !isupResh) {
                num = 1;//初始化
                if (list != null) {
                    list.clear();
                    if (adapter != null)
                        adapter.updateListView(list);
                }
                // Set before the request starts; init1 later stops the header and clears the flag
                // in both outcomes.
                isResh = true;
                getResult();//再次获取网络数据
            }
        }

        @Override
        public void onLoadMore() {
            Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                // After the first load num is still 1, because init1 only advances it for a
                // load-more; bumping it here requests page 2, and a success then makes num 3, so
                // later pulls skip this step.
                if (num == 1) {
                    num = num + 1;
                }
                getResult();//再次获取网络数据
                // The callbacks arrive later on the main thread, so setting the flag after
                // starting the request still happens before init1 reads it.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }

    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position counts the list's header row, so the data index is one less; pos is kept
            // for onActivityResult.
            pos=position-1;
            Log.e("warn",list.get(pos).getID()+"list.get(pos).getID()");
            Intent intent111 = new Intent(XaingMuXinXiSH.this, AlveVoSHXQ.class);
            intent111.putExtra("information", list.get(position-1));//传递数据
            intent111.putExtra("Message", Msg);
            intent111.putExtra("isNoRead", list.get(position-1).isNoRead());
            intent111.putExtra("personInformation1", getIntent().getSerializableExtra("personInformation1"));
            // Request code 0; the detail screen's result codes 1 and 10 are handled in
            // onActivityResult.
            XaingMuXinXiSH.this.startActivityForResult(intent111, 0);//跳转
        }
    }

    //提交
    private void GDsubmit(final int postion){
        progressDialog=new MyProgressDialog(this,false,"");

        new Thread(){
            @Override
            public void run() {
                super.run();

                String soapXml=readSoap2(postion);
                String ResultCode= QueryXml.queryAddressByPhone(soapXml,XaingMuXinXiSH.this);
                Message msg= Message.obtain();
                msg.obj=ResultCode;
                handler2.sendMessage(msg);
            }
        }.start();
    }

    //取消进度条
    private void CancelPro(){
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    //读取xml文档，并更改
    private String readSoap2(int postion){
        byte[] bytes=null;
        try{
            InputStream in= getApplicationContext().getResources().getAssets()
                    .open("xiugaixinxi.xml");
            bytes= StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap=new String(bytes);
        // Each pattern escapes $ because replaceAll treats its first argument as a regular
        // expression.
        reSoap=reSoap.replaceAll("\\$photo","");
        reSoap=reSoap.replaceAll("\\$string1",xmlText(list.get(postion).getID()));
        reSoap=reSoap.replaceAll("\\$string2",xmlText(list.get(postion).getProjectName()));
        reSoap=reSoap.replaceAll("\\$string3",xmlText(list.get(postion).getJianSheDanWei()));
        reSoap=reSoap.replaceAll("\\$string4",xmlText(list.get(postion).getJFLianXiRen()));
        reSoap=reSoap.replaceAll("\\$string5",xmlText(list.get(postion).getJFLianXiFangShi()));
        reSoap=reSoap.replaceAll("\\$string6",xmlText(list.get(postion).getZhaoBiaoRiQi()));
        reSoap=reSoap.replaceAll("\\$string7",xmlText(list.get(postion).getShouJiRen()));
        reSoap=reSoap.replaceAll("\\$string8",xmlText(list.get(postion).getShouJiRenLianXiFangShi()));
        reSoap=reSoap.replaceAll("\\$string9",xmlText(list.get(postion).getShouJiRiQi()));

        reSoap=reSoap.replaceAll("\\$zf1",xmlText(list.get(postion).getXMDiZhi()));
        reSoap=reSoap.replaceAll("\\$zf2",xmlText(list.get(postion).getXMDiZhiXiangXi()));
        reSoap=reSoap.replaceAll("\\$zf3",xmlText(list.get(postion).getXMBz()));
        reSoap=reSoap.replaceAll("\\$zf4",xmlText(list.get(postion).getXMXingZhi()));
        reSoap=reSoap.replaceAll("\\$zf5",xmlText(list.get(postion).getYeWuLeiXing()));
        reSoap=reSoap.replaceAll("\\$zf6","归档");
        reSoap=reSoap.replaceAll("\\$zf7",xmlText(list.get(postion).getFuZeRen()));

        reSoap=reSoap.replaceAll("\\$zf8",xmlText(list.get(postion).getXiaFaShiJian()));
        reSoap=reSoap.replaceAll("\\$zf9",xmlText(list.get(postion).getFanKuiShiJian()));
        reSoap=reSoap.replaceAll("\\$zf0",xmlText(list.get(postion).getFanKuiNeiRong()));

        reSoap=reSoap.replaceAll("\\$KFF1",xmlText(list.get(postion).getGenJinJieGuo()));
        reSoap=reSoap.replaceAll("\\$KFF2",xmlText(list.get(postion).getZhaoBiaoLeiXing()));
        Log.e("warn",reSoap);
        return reSoap;
    }

    //将字段值编码为XML文本，并作为正则替换串原样使用
    private static String xmlText(String value){
        if(value==null){
            return null;
        }
        // Ampersand must be replaced first; otherwise the "&" inside the entities added by the
        // later replacements would be escaped again, e.g. "<" would end up as "&amp;lt;". Example:
        // "A&B <x>" becomes "A&amp;B &lt;x&gt;".
        String escaped=value.replace("&","&amp;")
                .replace("<","&lt;")
                .replace(">","&gt;")
                .replace("\"","&quot;")
                .replace("'","&apos;");
        // quoteReplacement escapes \ and $, so replaceAll inserts the text as it is; e.g. a value
        // "$5" would otherwise be read as a group reference.
        return Matcher.quoteReplacement(escaped);
    }

    //查询项目审核人，当前用户是审核人时才可归档
    private void getLiuCeng1(final int postion) {
        progressDialog = new MyProgressDialog(this, false, "");
        SHRID = "";
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Project_CaiJi_ShenPiRen";
                    String soapAction = "http://tempuri.org/Project_CaiJi_ShenPiRen";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    final SoapObject soapResponse;
                    // CJ_ID is the row's ID; onNext stores the reply's op_user in SHRID and
                    // compares it with the reply's own ID field.
                    rpc.addProperty("CJ_ID", list.get(postion).getID());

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
                    if (envelope.getResponse() != null) {
                        if(envelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("error"));
                        }else{
                            // Unlike getResult, the response element itself, not bodyIn, is
                            // emitted, so onNext reads ID, op_user and the rest directly from it.
                            soapResponse = (SoapObject) envelope.getResponse();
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
                        // onNext has usually closed the dialog already; cancelPD does nothing once
                        // the reference is null.
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        Toast.makeText(XaingMuXinXiSH.this,"获取信息失败",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        if (!result.toString().equals("anyType{}")) {
                            ListBean lb = null;
                            lb = new ListBean();
                            SoapObject soap2 = result;
                            Log.e("warn", soap2.toString());
                            if (soap2.getProperty("ID").toString().equals("anyType{}")) {
                                lb.setID("");
                            } else {
                                lb.setID(soap2.getProperty("ID").toString());
                            }
                            if (soap2.getProperty("CJ_ID").toString().equals("anyType{}")) {
                                lb.setCJ_ID("");
                            } else {
                                lb.setCJ_ID(soap2.getProperty("CJ_ID").toString());
                            }
                            if (soap2.getProperty("op_user").toString().equals("anyType{}")) {
                                lb.setOp_user("");
                            } else {
                                lb.setOp_user(soap2.getProperty("op_user").toString());
                            }
                            if (soap2.getProperty("op_time").toString().equals("anyType{}")) {
                                lb.setOp_time("");
                            } else {
                                lb.setOp_time(soap2.getProperty("op_time").toString());
                            }
                            if (soap2.getProperty("op_type").toString().equals("anyType{}")) {
                                lb.setOp_type("");
                            } else {
                                lb.setOp_type(soap2.getProperty("op_type").toString());
                            }
                            if (soap2.getProperty("op_content").toString().equals("anyType{}")) {
                                lb.setOp_content("");
                            } else {
                                lb.setOp_content(soap2.getProperty("op_content").toString());
                            }
                            if (soap2.getProperty("Name").toString().equals("anyType{}")) {
                                lb.setName("");
                            } else {
                                lb.setName(soap2.getProperty("Name").toString());
                            }

                            SHRID = lb.getOp_user();
                        }
                        // Archiving goes on only when the reply's ID equals its op_user value;
                        // otherwise a toast says the user is not the reviewer.
                        if(lb.getID().equals(SHRID)){
                            GuiDang(postion);
                        }else{
                            Toast.makeText(XaingMuXinXiSH.this,"您不是该项目的审核人，无法归档",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //弹出项目名称搜索
    private void popWindowSearch() {
        // Searching stores the text in PROJECTName, reloads page 1 of the current tab and closes
        // the popup; the dismiss listener then restores the window alpha.
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(XaingMuXinXiSH.this).inflate(R.layout.xiangmuxinxisousuo_layout, null);//获取布局
        SS_ProjectName= (EditText) addview.findViewById(R.id.SS_ProjectName);//项目名
        SS_search= (Button) addview.findViewById(R.id.SS_search);//搜索按钮

        SS_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PROJECTName=SS_ProjectName.getText().toString();
                ShuaXinDATA();
                closePopwindow();
            }
        });

        // The last argument makes the popup focusable, so the EditText inside can take keyboard
        // input.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);//设置弹窗
        popupWindow.setTouchable(true);//可触摸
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
                setBackgroundAlpha(1f);
                closePopwindow();
            }
        });//监听窗体（背景）消失
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));//设置背景颜色
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);//开启弹窗
    }

    /**
     * lp.alpha dims the whole activity window; 1f is fully opaque.
     */
    public void setBackgroundAlpha(float al) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }

    /**
     * Also called from the dismiss listener itself; PopupWindow.dismiss returns at once when the
     * popup is no longer showing.
     */
    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    //获取未读的项目跟进反馈消息，完成后加载待审核列表
    private void getNoRead(){
        list_NoRead.clear();
        progressDialog=new MyProgressDialog(this,false,"");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {

                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Message_Search_ByUser_Type";
                    String soapAction = "http://tempuri.org/Message_Search_ByUser_Type";
                    SoapObject rpc = new SoapObject(nameSpace,methodName);
                    // Here lb is the field holding the logged-in user, not a parsed row.
                    rpc.addProperty("User_ID", lb.getID());
                    rpc.addProperty("type","");

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction,envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn",envelope.getResponse().toString());
                    if(envelope.getResponse()!=null){
                        if(envelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("error"));
                        }else{
                            SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResponse);
                            subscriber.onCompleted();
                        }
                    }else{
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
                        // A failed lookup still loads tab 1, just with an empty list_NoRead, so no
                        // row is matched on tab 2.
                        cancelPD();
                        _DSH("one");
                    }

                    @Override
                    public void onNext(SoapObject result) {

                        cancelPD();

                        SoapObject get_info_listResult =(SoapObject) result.getProperty("Message_Search_ByUser_TypeResult");
                        int propertyCount1 =get_info_listResult.getPropertyCount();
                        for(int i=0;i<propertyCount1;i++){
                            ListBean lb = null;
                            lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            setNOReadData(soap2,lb);

                            if(lb.getMessageType().equals("项目跟进反馈"))
                                list_NoRead.add(lb);
                        }

                        Log.e("warn",list_NoRead.size()+"前");

                        _DSH("one");
                    }
                });
    }

    /**
     * Uses the same anyType{} to "" mapping as setData; ID is copied raw, and MessageType decides
     * whether getNoRead keeps the message.
     */
    private void setNOReadData( SoapObject soap2,ListBean lb){
        lb.setID(soap2.getProperty("ID").toString());

        if(soap2.getProperty("FromUserID").toString().equals("anyType{}")){
            lb.setFromUserID("");
        }else{
            lb.setFromUserID(soap2.getProperty("FromUserID").toString());
        }

        if(soap2.getProperty("MessageType").toString().equals("anyType{}")){
            lb.setMessageType("");
        }else{
            lb.setMessageType(soap2.getProperty("MessageType").toString());
        }

        if(soap2.getProperty("IsRead").toString().equals("anyType{}")){
            lb.setIsRead("");
        }else{
            lb.setIsRead(soap2.getProperty("IsRead").toString());
        }

        if(soap2.getProperty("TargetID").toString().equals("anyType{}")){
            lb.setTargetID("");
        }else{
            lb.setTargetID(soap2.getProperty("TargetID").toString());
        }
    }
}
