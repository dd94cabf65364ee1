/*
 * Shows a paged list of 采购计划 records in three modes chosen by info.getMenuID(): collection,
 * approval and plain list. Four status tabs set sb (1 to 4); each tab switch clears the list and
 * calls getResult, which builds a ksoap2 request on an IO thread and hands the response to the
 * main thread, where rows are parsed by setData and appended to list. The page index num, the
 * isResh/isupResh flags and init1 work together to drive pull-to-refresh and load-more on the
 * XListView. A popup holds the search filters that getResult reads. An adapter callback records
 * the row in pos, and setBuilder then confirms a submit or delete on that row, which is sent
 * through norneRio and reported back to dialogControl.
 */
package obdatro;

import Adapter.CaiGouJiHuaLBAdapter;
import Adapter.WDK_LBAdapter;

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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import braberex.QJD_ChaKanJinDu;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.ShenPiRen;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.XuanZeXiangMuActivity;

import nornerio.norneRio;

import java.io.InputStream;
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

import alvevo.StreamTool;

//  采购计划
public class CaiGouJiHuaLB extends AppCompatActivity {
    /**
     * Title text taken from the "Message" extra; it is also passed on to the adapter and to the
     * details screen.
     */
    private String Message;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;//返回
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;//title的主标题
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
    private Information info;
    private ListBean person;
    private PopupWindow popupWindow;
    private String dateStr;// 记录选择的日期
    private Calendar calender;
    private String day1;
    private String month1;
    private String dateStr1;// 记录选择的日期
    private Calendar calender2;
    private String day2;
    private String month2;
    /**
     * Selected status tab: 1 QJ_BJZ, 2 QJ_SPZ, 3 QJ_SPTG, 4 QJ_SPBTG. It starts at -1 so that the
     * first tab call in init always passes that method's "already selected" guard and loads data.
     */
    int sb = -1;
    private List<ListBean> list = new ArrayList<>();
    private CaiGouJiHuaLBAdapter adapter;
    /**
     * Row index last reported by the adapter callback; setBuilder, readSoap_SC and readSoap_TJ all
     * read list.get(pos), so it must be set before a dialog opens.
     */
    int pos = -1;
    private MyProgressDialog progressDialog;//等待加载框
    private AlertDialog builder;//定义提交时设置的弹窗对象
    /**
     * The adapter calls this when a button inside a row is tapped. It passes the button and the
     * row index, and the button id chooses between opening the approver view, the progress view,
     * submit, or delete.
     */
    private WDK_LBAdapter.viewControl MSC_PhotoControl = new WDK_LBAdapter.viewControl() {
        //回调点击状态
        @Override
        public void getPosition(View view, int position) {
            pos = position;
            Intent intent;
            switch (view.getId()) {
                case R.id.WDK_spr://审批人
                    intent = new Intent(CaiGouJiHuaLB.this, ShenPiRen.class);
                    intent.putExtra("lb", (Serializable) list.get(position));
                    startActivity(intent);
                    break;
                case R.id.XMXXCJ_CKJD://查看进度
                    intent = new Intent(CaiGouJiHuaLB.this, QJD_ChaKanJinDu.class);
                    intent.putExtra("sb", "入职流程进度");
                    intent.putExtra("lb", (Serializable) list.get(position));
                    startActivity(intent);
                    break;
                case R.id.XMXXCJ_TJSH://提交审核
                    // Submit and delete are only offered for rows whose SH_State is 编辑中; SH_State
                    // is filled from the SPType column in setData.
                    if (list.get(position).getSH_State().equals("编辑中")) {
                        // builder is set back to null only when the dialog is dismissed, so this
                        // check stops a second confirmation dialog from stacking on top of one
                        // that is open.
                        if (builder == null) {
                            setBuilder("确定提交审核吗?");
                        }
                        Log.e("warn", position + "pso");

                    } else {
                        Toast.makeText(CaiGouJiHuaLB.this, "已提交过不需要再提交", Toast.LENGTH_SHORT).show();
                    }

                    break;
                case R.id.XMXXCJ_SCXX://删除信息
                    if (list.get(position).getSH_State().equals("编辑中")) {
                        if (builder == null) {
                            setBuilder("确定删除么?");
                        }
                    } else {
                        Toast.makeText(CaiGouJiHuaLB.this, "已提交过无法删除", Toast.LENGTH_SHORT).show();
                    }

                    break;


            }
        }

        @Override
        public void onShowDialog() {

        }

    };
    /**
     * Receives the outcome of the submit and delete requests started from setBuilder.
     */
    norneRio.IDialogControl dialogControl = new dialogControl();//dialog控制类
    /**
     * Holds the prompt of the last confirmed action, so that dialogControl can tell a submit from
     * a delete once the result arrives.
     */
    private String cz = "";//判断条目操作
    private Information info_lb;
    /**
     * isResh is true while a pull-to-refresh request is in flight and isupResh while a load-more
     * is; init1 clears both, and MyListener ignores new gestures while either one is set.
     */
    private boolean isResh = false;
    private boolean isupResh = false;
    /**
     * 1-based page index sent as PageIndex. Every full reload resets it to 1, and init1 advances
     * it only after a load-more succeeds.
     */
    private int num = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiadanlb_layout);
        ButterKnife.inject(CaiGouJiHuaLB.this);
        init();

    }

    /**
     * Project chosen in XuanZeXiangMuActivity; it is sent as ProjectID and stays empty until a
     * pick comes back through onActivityResult.
     */
    private String ProjectNameID = "";

    /**
     * Reads the launch extras, then sets up the tab bar for the menu mode and selects the first
     * visible tab, which also starts the first load. info must be present, since the mode test
     * dereferences it right away.
     */
    private void init() {


        Message = getIntent().getStringExtra("Message");
        tvMainTitle.setText(Message);

        info = (Information) getIntent().getSerializableExtra("info");

        person = (ListBean) getIntent().getSerializableExtra("personInformation1");//获取接界面人员的基本信息


        //设置日历格式
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        // info_lb is optional and stays null when the extra is missing; it is only passed on to
        // the adapter.
        if (getIntent().getSerializableExtra("info_lb") != null) {
            info_lb = (Information) getIntent().getSerializableExtra("info_lb");
        }
        // In collection mode the QJ_BJZ tab is hidden, so _SPZ (sb = 2) is the starting tab. In
        // approval mode QJ_SPZ is hidden and _BJZ (sb = 1) starts instead, with its label changed
        // to 待审批.
        if (info.getMenuID().equals(getString(R.string.rwgl_采购计划采集))) {//任务下达采购计划采集
            QJ_BJZ.setVisibility(View.GONE);
            QJ_BJZ_hx.setVisibility(View.GONE);
            QJ_SPZ.setText("待审批");
            btn_add_HuaXiao.setText("");
            CX_iv.setVisibility(View.VISIBLE);
            QJ_sx.setVisibility(View.GONE);
            _SPZ();
        } else if (info.getMenuID().equals(getString(R.string.rwgl_采购计划采集审批))) {//采购计划采集审批
            QJ_BJZ.setText("待审批");
            QJ_SPZ.setVisibility(View.GONE);
            QJ_SPZ_hx.setVisibility(View.GONE);
            btn_add_HuaXiao.setText("");
            CX_iv.setVisibility(View.VISIBLE);
            _BJZ();

        } else {//采购计划列表
            btn_add_HuaXiao.setText("");
            CX_iv.setVisibility(View.VISIBLE);
            QJ_BJZ.setVisibility(View.GONE);
            QJ_BJZ_hx.setVisibility(View.GONE);
            QJ_SPZ.setText("待审批");
            _SPZ();
        }

    }


    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.QJ_BJZ, R.id.QJ_SPZ, R.id.QJ_SPTG, R.id.QJ_SPBTG, R.id.QJ_sx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back://返回
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // The popup is created once and then shown again, so filter text the user typed
                // earlier stays in its fields.
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();
                }

                break;
            case R.id.QJ_BJZ://编辑中
                _BJZ();

                break;
            case R.id.QJ_SPZ://审批中
                _SPZ();
                break;
            case R.id.QJ_SPTG://审批通过
                _SPTG();

                break;
            case R.id.QJ_SPBTG://审批不通过
                _SPBTG();

                break;
            case R.id.QJ_sx:
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();
                }

                break;
        }
    }

    /**
     * The four tab methods share one pattern: a tab that is already selected is ignored, otherwise
     * the chosen tab is styled white at 16sp with a white underline, the other three go black at
     * 14sp with transparent underlines, and the data is reloaded for the new sb.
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
            // Runs after sb changes, because getResult reads sb to choose the SPType filter.
            ShuaXinDATA();
        }
    }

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

    // 刷新
    private void ShuaXinDATA() {

//刷新数据
        num = 1;
        // Emptying the list first and pushing the empty list to the adapter stops old rows from
        // showing while the new page loads, because onNext appends to list and does not replace
        // it.
        list.clear();
        if (adapter != null) {
            adapter.updateListView(list);

        }

        getResult();
    }


    /**
     * Fetches page num with the current filters. The SOAP call runs on an IO thread; onNext
     * appends the rows and onError shows a toast, and both run on the main thread, where they
     * dismiss the progress dialog and call init1 to end any refresh or load-more gesture.
     */
    private void getResult() {
        // A new progress dialog is created for every request; cancelPD closes it from either
        // result path.
        progressDialog = new MyProgressDialog(this, false, "");


        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {

                try {
                    // 命名空间nameSpace、调用方法methodName、链接地址endPoint、参数parameter部分的键key、参数parameter部分的值value
                    String nameSpace = "http://tempuri.org/", methodName = "", soapAction = "", endPoint = Path.get_oaPath();
                    // The menu mode picks the SOAP method: collection and list modes both call
                    // V_CaiGouJiHua_Get, and approval mode calls V_CaiGouJiHua_GetSP. onNext must
                    // read the result property whose name matches the method chosen here.
                    if (info.getMenuID().equals(getString(R.string.rwgl_采购计划采集))) {//任务下达采购计划采集
                        methodName = "V_CaiGouJiHua_Get";
                        soapAction = "http://tempuri.org/V_CaiGouJiHua_Get";

                    } else if (info.getMenuID().equals(getString(R.string.rwgl_采购计划采集审批))) {//采购计划采集审批
                        methodName = "V_CaiGouJiHua_GetSP";
                        soapAction = "http://tempuri.org/V_CaiGouJiHua_GetSP";
                    } else if (info.getMenuID().equals(getString(R.string.rwgl_采购计划列表))) {//采购计划列表
                        methodName = "V_CaiGouJiHua_Get";
                        soapAction = "http://tempuri.org/V_CaiGouJiHua_Get";
                    }

                    SoapObject rpc = new SoapObject(nameSpace, methodName);// 创建连接对象
                    // Page size is fixed at 20. onNext compares the page's row count with the same
                    // 20 to decide whether load-more stays enabled.
                    rpc.addProperty("PageSize", "20");// 记录数
                    // num is sent as a 1-based page: page 2 with a page size of 20 covers rows 21
                    // to 40 of the result.
                    rpc.addProperty("PageIndex", num);// 第几页

                    // The filter fields exist only after the search popup has been opened once;
                    // until then the name and number filters go out as empty strings.
                    if (CGJH_GCMC == null) {
                        rpc.addProperty("GongChengName", "");//工程名称

                    } else {
                        rpc.addProperty("GongChengName", CGJH_GCMC.getText().toString());//工程名称

                    }

                    if (CGJH_BH == null) {
                        rpc.addProperty("BH", "");//采购编号
                    } else {
                        rpc.addProperty("BH", CGJH_BH.getText().toString());//采购编号
                    }
                    rpc.addProperty("ProjectID", ProjectNameID);//项目名称

                    // SPType comes from the selected tab. Approval mode maps tab 1 to 待审批, while
                    // collection and list modes map tab 2 to it; tabs 3 and 4 map the same in all
                    // three modes. List mode sends an empty userID where the other two send the
                    // logged-in person's ID.
                    if (info.getMenuID().equals(getString(R.string.rwgl_采购计划采集))) {//任务下达采购计划采集

                        rpc.addProperty("userID", person.getID());//登录人员的ID
                        if (sb == 2) {//审批中
                            rpc.addProperty("SPType", "待审批");//审批状态
                        } else if (sb == 3) {
                            rpc.addProperty("SPType", "审批通过");//审批状态
                        } else if (sb == 4) {
                            rpc.addProperty("SPType", "审批不通过");//审批状态
                        }
                    } else if (info.getMenuID().equals(getString(R.string.rwgl_采购计划采集审批))) {//采购计划采集审批
                        rpc.addProperty("userID", person.getID());//登录人员的ID
                        if (sb == 1) {//待审批
                            rpc.addProperty("SPType", "待审批");//审批状态
                        } else if (sb == 3) {
                            rpc.addProperty("SPType", "审批通过");
                        } else if (sb == 4) {
                            rpc.addProperty("SPType", "审批不通过");
                        }
                    } else if (info.getMenuID().equals(getString(R.string.rwgl_采购计划列表))) {//采购计划列表
                        rpc.addProperty("userID", "");//登录人员的ID
                        if (sb == 2) {//待审批
                            rpc.addProperty("SPType", "待审批");//审批状态
                        } else if (sb == 3) {
                            rpc.addProperty("SPType", "审批通过");
                        } else if (sb == 4) {
                            rpc.addProperty("SPType", "审批不通过");
                        }
                    }


                    // VER10 envelope with dotNet set, so ksoap2 builds the request in the form an
                    // ASP.NET-style service at the tempuri.org namespace expects.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc); // 设置请求体
                    // The second argument is the HTTP timeout in milliseconds, so the call gives
                    // up after ten seconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);// 创建链接网络对象
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    // 获取返回的数据
                    if (envelope.getResponse() != null) {
                        // ksoap2 renders an empty response as "anyType{}", which is reported as
                        // 无数据 so that onError shows the per-tab "no data" toast.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole response body is passed on, not just getResponse(); onNext
                            // then picks the named result property out of it.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }


                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Every other failure is reduced to "error", so only the 服务器维护中 text reaches
                    // onError as its own case.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }


                }

            }
        }).subscribeOn(Schedulers.io())//在Subscriber在IO线程执行
                .observeOn(AndroidSchedulers.mainThread())//回调到主线程更新UI
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {


                    }

                    @Override
                    public void onError(Throwable e) {
                        // init1("0") ends any refresh or load-more animation without advancing
                        // num, so the next load-more asks for the same page again.
                        cancelPD();
                        init1("0");

                        Log.e("warn", e.getMessage() + "");

                        // The "no data" toast wording follows the selected tab. The tab numbers
                        // match the ones used for SPType in the request, so approval mode checks
                        // tab 1 where the other modes check tab 2.
                        if (e.getMessage().equals("无数据")) {

                            if (info.getMenuID().equals(getString(R.string.rwgl_采购计划采集))) {//任务下达采购计划采集
                                if (sb == 2) {//审批中
                                    Toast.makeText(CaiGouJiHuaLB.this, "暂无待审批数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 3) {
                                    Toast.makeText(CaiGouJiHuaLB.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 4) {
                                    Toast.makeText(CaiGouJiHuaLB.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                                }

                            } else if (info.getMenuID().equals(getString(R.string.rwgl_采购计划采集审批))) {//采购计划采集审批
                                if (sb == 1) {//待审批
                                    Toast.makeText(CaiGouJiHuaLB.this, "暂无待审批数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 3) {
                                    Toast.makeText(CaiGouJiHuaLB.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 4) {
                                    Toast.makeText(CaiGouJiHuaLB.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                                }

                            } else if (info.getMenuID().equals(getString(R.string.rwgl_采购计划列表))) {//采购计划列表
                                if (sb == 2) {//待审批
                                    Toast.makeText(CaiGouJiHuaLB.this, "暂无待审批数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 3) {
                                    Toast.makeText(CaiGouJiHuaLB.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 4) {
                                    Toast.makeText(CaiGouJiHuaLB.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                                }

                            }
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(CaiGouJiHuaLB.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(CaiGouJiHuaLB.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }

                        // Load-more is turned off only when the list is empty; after a failed
                        // later page the rows already shown stay loadable.
                        if (list.size() == 0) {
                            QJD_XListView.setPullLoadEnable(false);//不能在加载更多
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        SoapObject get_info_listResult = null;

                        // The property name matches the method chosen in the request:
                        // V_CaiGouJiHua_GetResult for collection and list mode,
                        // V_CaiGouJiHua_GetSPResult for approval mode.
                        if (info.getMenuID().equals(getString(R.string.rwgl_采购计划采集))) {//任务下达采购计划采集
                            get_info_listResult = (SoapObject) result.getProperty("V_CaiGouJiHua_GetResult");

                        } else if (info.getMenuID().equals(getString(R.string.rwgl_采购计划采集审批))) {//采购计划采集审批
                            get_info_listResult = (SoapObject) result.getProperty("V_CaiGouJiHua_GetSPResult");
                        } else if (info.getMenuID().equals(getString(R.string.rwgl_采购计划列表))) {//采购计划列表
                            get_info_listResult = (SoapObject) result.getProperty("V_CaiGouJiHua_GetResult");

                        }

                        SoapObject soap2;
                        // Each child property of the result is one record. It is parsed into a new
                        // ListBean and appended, so a load-more page adds its rows after the ones
                        // already shown.
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn", soap2 + "soap2");
                            setData(soap2, lb);
                            list.add(lb);
                        }
                        // The adapter and the list view's listeners are set up only on the first
                        // successful load; later loads just hand the grown list to the existing
                        // adapter.
                        if (adapter == null) {//初始化填报单的适配器
                            adapter = new CaiGouJiHuaLBAdapter(CaiGouJiHuaLB.this, list, MSC_PhotoControl, info, Message, person, info_lb);
                            QJD_XListView.setAdapter(adapter);
                            QJD_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            //设置刷新时间及刷新配置
                            QJD_XListView.setPullRefreshEnable(true);
                            QJD_XListView.setPullLoadEnable(true);
                            QJD_XListView.setAutoLoadEnable(false);
                            //            new MyListener()--这就送去了下面的监听
                            QJD_XListView.setXListViewListener(new MyListener());
                            // The refresh label shows when the adapter was first created, using
                            // getTime's month-day hour:minute format.
                            QJD_XListView.setRefreshTime(getTime());//刷新时间为当前时间
                        } else {//由于adapter不为空，所以说就不再初始化，把list重新加到adapter里去
                            adapter.updateListView(list);


                        }
                        // This checks the size of this page, not the total row count: fewer than
                        // 20 rows in this page means there is no further page.
                        if (propertyCount1 < 20) {
                            QJD_XListView.setPullLoadEnable(false);
                        } else {
                            QJD_XListView.setPullLoadEnable(true);
                        }
                        // Success passes "1" so that init1 moves num to the next page after a
                        // load-more.
                        init1("1");
                    }
                });
    }


    /**
     * Ends the pull gesture that started this request and clears its flag so that MyListener
     * accepts the next one. Only a successful load-more advances the page: num 2 becomes 3 after
     * page 2 arrives, and a failed page 2 leaves num at 2 so that it is asked for again.
     */
    private void init1(String state) {
        if (isResh) {
            QJD_XListView.stopRefresh();
            isResh = false;
        }

        if (isupResh) {

            QJD_XListView.stopLoadMore();

            isupResh = false;
            if (state.equals("1")) {
                num++;
            }
        }
    }

    /**
     * alertDialog 的制作*
     */
    private void setBuilder(final String prompt) {
        // Builds and shows the confirmation dialog for the row at pos. The prompt text does two
        // jobs: it is displayed, and the sure button compares it against the two fixed prompts to
        // decide between submit and delete.
        builder = new AlertDialog.Builder(this).create();

        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dituxuanjielu_layout, null);


        builder.setView(view);
        TextView street_name = (TextView) view.findViewById(R.id.street_name);
        TextView street_show = (TextView) view.findViewById(R.id.street_show);
        Button cancel = (Button) view.findViewById(R.id.street_cancel);
        Button _sure = (Button) view.findViewById(R.id.street_sure);


        // The row's project name is the dialog heading, so pos must still point at the row the
        // adapter reported.
        street_name.setText(list.get(pos).getProjectName());
        street_show.setVisibility(View.VISIBLE);
        street_show.setText(prompt);


        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
                try {
                    // cz is set before the request starts, so dialogControl sees which action it
                    // is reporting on.
                    cz = prompt;

                    progressDialog = new MyProgressDialog(CaiGouJiHuaLB.this, false, "");

                    // The prompt must equal one of the two literals passed in by MSC_PhotoControl;
                    // any other text dismisses the dialog and sends nothing.
                    if (prompt.equals("确定提交审核吗?")) {

                        new norneRio(CaiGouJiHuaLB.this, 30000, readSoap_TJ(), dialogControl, "员工异动审核").SingleSerach();
                    } else if (prompt.equals("确定删除么?")) {

                        new norneRio(CaiGouJiHuaLB.this, 30000, readSoap_SC(), dialogControl, "员工异动删除").SingleSerach();
                    }
                } catch (Exception e) {
                    GongGongLei.cancelPD(progressDialog);
                    Toast.makeText(CaiGouJiHuaLB.this, "操作失败", Toast.LENGTH_SHORT).show();

                }

            }
        });
        // Clearing builder on every dismiss, whether from sure, cancel or outside touch, lets
        // MSC_PhotoControl open a new dialog next time.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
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
     * $string2 with the logged-in person's ID.
     */
    private String readSoap_SC() {
        byte[] bytes = null;
        try {
            // 读取soap文件数据

            InputStream in = getApplicationContext().getResources().getAssets().open(
                    "rs_yuangongyidongshanchu.xml");

            bytes = StreamTool.read(in);


        } catch (Exception e) {
            e.printStackTrace();

        }
        String reSoap = new String(bytes);
        // replaceAll takes a regex, so the dollar sign in each placeholder is escaped.
        reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID());//员工异动的ID
        reSoap = reSoap.replaceAll("\\$string2", person.getID());

        Log.e("warn", reSoap.toString());


        return reSoap;
    }

    /**
     * Loads the submit template from assets and fills its placeholders from the ListBean at pos
     * and from person. The placeholder groups are numbered only up to 9, so none is a prefix of
     * another; a new token ending in 10 would first be partly replaced by the one ending in 1.
     */
    private String readSoap_TJ() {
        byte[] bytes = null;
        try {
            // 读取soap文件数据

            InputStream in = getApplicationContext().getResources().getAssets().open(
                    "rs_yuangongyidongshenpi.xml");

            bytes = StreamTool.read(in);


        } catch (Exception e) {
            e.printStackTrace();

        }
        String reSoap = new String(bytes);
        // $string2 is filled with an empty string, and $string5 and $string6 both get 提交审批.
        reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID()).replaceAll("\\$string2", "");
        reSoap = reSoap.replaceAll("\\$string3", list.get(pos).getID());

        reSoap = reSoap.replaceAll("\\$string4", person.getID()).replaceAll("\\$string5", "提交审批")
                .replaceAll("\\$string6", "提交审批");
        reSoap = reSoap.replaceAll("\\$KDFASH1", list.get(pos).getID());//员工异动的ID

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
     * Gets the result of a norneRio request. Code 0 shows a timeout toast, code 1 shows the
     * failure with its text, and code 2 with 操作成功 reloads the list; any other code-2 text is shown
     * as it is.
     */
    private class dialogControl implements norneRio.IDialogControl {
        @Override
        public void returnMsg(String result, int resultCode) {
            GongGongLei.cancelPD(progressDialog);
            if (resultCode == 0) {
                Toast.makeText(CaiGouJiHuaLB.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {
                Toast.makeText(CaiGouJiHuaLB.this, "操作失败:" + result, Toast.LENGTH_SHORT)
                        .show();
            } else if (resultCode == 2) {
                if (result.equals("操作成功")) {
                    Toast.makeText(CaiGouJiHuaLB.this, "操作成功", Toast.LENGTH_SHORT)
                            .show();
                    // After a submit or delete succeeds, the list reloads from page 1 on the
                    // current tab, so the changed row shows its new state or is gone.
                    ShuaXinDATA();
                    // Only a submit sends the broadcast, with index 人员异动审核; a delete does not.
                    if (cz.equals("确定提交审核吗?")) {
                        //            发送广播，更新新的广播上是面是否有小红点
                        Intent fanhui_intent = new Intent();
                        fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                        fanhui_intent.putExtra("index", "人员异动审核");
                        sendBroadcast(fanhui_intent);
                    }
                } else {
                    Toast.makeText(CaiGouJiHuaLB.this, "" + result, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Month-day and hour:minute under the China locale, used as the list's refresh label.
     */
    private String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return (format.format(new Date()));
    }

    /**
     * Year-month-day form of the current date under the China locale.
     */
    private String getTime1() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return (format.format(new Date()));
    }

    /**
     * 这里先取消等待框在打开
     **/
    private void cancelPD() {
        // Setting the field to null lets a second call, or a later dialog created by getResult or
        // setBuilder, run without touching the dismissed one.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    /**
     * Copies one record's columns from the SOAP row into lb. ID is read with getProperty directly,
     * while every other column goes through GongGongLei.getDataReal.
     */
    private void setData(SoapObject soap2, ListBean lb) {

        lb.setID(soap2.getProperty("ID").toString());//ID
        lb.setGongChengName(GongGongLei.getDataReal(soap2, "GongChengName"));//工程名称
        lb.setBH(GongGongLei.getDataReal(soap2, "BH"));//采购编号
        lb.setSBRID(GongGongLei.getDataReal(soap2, "SBRID"));//申报人ID
        lb.setProjectID(GongGongLei.getDataReal(soap2, "ProjectID"));//项目名称
        lb.setSBTime(GongGongLei.getDataReal(soap2, "SBTime"));//申报时间
        lb.setSPRID(GongGongLei.getDataReal(soap2, "SPRID"));//审批人ID
        lb.setSPTime(GongGongLei.getDataReal(soap2, "SPTime"));//审批时间
        // The SPType column lands in SH_State, which the row callbacks compare with 编辑中 to decide
        // whether submit and delete are allowed.
        lb.setSH_State(GongGongLei.getDataReal(soap2, "SPType"));//审批类型
        lb.setSBRName(GongGongLei.getDataReal(soap2, "SBRName"));//申报人姓名
        lb.setProjectName(GongGongLei.getDataReal(soap2, "ProjectName"));
        lb.setSPRName(GongGongLei.getDataReal(soap2, "SPRName"));
        lb.setSPYJ(GongGongLei.getDataReal(soap2, "SPYJ"));

    }

    /**
     * XListView gesture handlers. Each one starts a request only when neither a refresh nor a
     * load-more is in flight, so two pages are never fetched at once.
     */
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {

            if (!isResh && !isupResh) {
                // A refresh throws away every loaded page and starts again from page 1.
                num = 1;
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.updateListView(list);
                    }
                }
                isResh = true;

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
                // After the first load num is still 1, so it is raised to 2 here; after that init1
                // keeps it pointing at the next page.
                if (num == 1) {
                    num = num + 1;
                }
                // isupResh is set after getResult returns, yet before any result can come in: the
                // result is delivered through the main thread, which this handler is still using.
                getResult();
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }

    /**
     * Builds the search popup the first time it is needed and keeps its filter views in fields
     * that getResult reads. Picking a project starts XuanZeXiangMuActivity, and the search button
     * reloads from page 1. Opening the popup dims the window, and dismissing it restores full
     * brightness.
     */
    private void popWindowSearch() {
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(R.layout.caigouchaxun_layout, null);

        CGJH_XM = (TextView) addview.findViewById(R.id.CGJH_XM);
        RelativeLayout CGJH_XMRL = (RelativeLayout) addview.findViewById(R.id.CGJH_XMRL);
        CGJH_GCMC = (EditText) addview.findViewById(R.id.CGJH_GCMC);
        CGJH_BH = (EditText) addview.findViewById(R.id.CGJH_BH);
        CGJH_XMRL.setOnClickListener(new TimeClick());
        Button JHCG_SBtn = (Button) addview.findViewById(R.id.JHCG_SBtn);
        JHCG_SBtn.setOnClickListener(new TimeClick());

        // The last argument makes the popup focusable, so its EditTexts can take keyboard input.
        popupWindow = new PopupWindow(addview,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);

        popupWindow.setOutsideTouchable(true);

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                Log.i("mengdd", "onTouch : ");
                return false;
            }
        });
        // Every way of closing the popup, whether the search button or an outside touch, ends here
        // and sets the window alpha back to 1.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                closePopwindow();
            }
        });

        popupWindow.setBackgroundDrawable(getResources().getDrawable(
                R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    /**
     * 设置屏幕背景变暗
     *
     * @param al
     */
    public void setBackgroundAlpha(float al) {
        // Changes the alpha of the whole activity window; 0.75 dims it while the popup is open,
        // and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }

    /**
     * 关闭弹框
     */
    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Handles the popup's project-picker row and its search button.
     */
    private class TimeClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // Request code 0; the chosen project comes back through onActivityResult with
                // result code 1077.
                case R.id.CGJH_XMRL:
                    Intent intent = new Intent(CaiGouJiHuaLB.this, XuanZeXiangMuActivity.class);
                    intent.putExtra("personInformation1", person);
                    intent.putExtra("projectid", ProjectNameID);
                    startActivityForResult(intent, 0);

                    break;
                // A search resets to page 1 and clears the list before fetching, so the filtered
                // results replace the old rows.
                case R.id.JHCG_SBtn:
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


            }
        }
    }

    /**
     * Opens a date picker seeded from calender and stores the pick in dateStr as year-month-day
     * with zero padding. getEndTime does the same with calender2 into dateStr1.
     */
    private void getStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // DatePicker months start at 0, so one is added before padding:
                        // monthOfYear 8 gives "09", 9 gives "10", and a day of 5 gives "05".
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

                        dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;// 选择的日期的字符串

                    }
                }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    private void getEndTime() {
        DatePickerDialog dialog1 = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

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

                        dateStr1 = String.valueOf(year) + "-" + month2 + "-" + day2;// 选择的日期的字符串

                    }
                }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH),
                calender2.get(Calendar.DAY_OF_MONTH));
        dialog1.show();
    }

    /**
     * These fields stay null until popWindowSearch first runs; getResult and onActivityResult both
     * check for that.
     */
    private TextView CGJH_XM;
    private EditText CGJH_GCMC;
    private EditText CGJH_BH;

    /**
     * Result code 1 reloads the list from page 1. Result code 1077 carries the project chosen in
     * the picker; it only records its ID and name, and the new filter takes effect on the next
     * search.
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
        } else if (resultCode == 1077) {
            ListBean lb = (ListBean) data.getSerializableExtra("item");
            ProjectNameID = lb.getID();
            if (CGJH_XM != null) {
                CGJH_XM.setText(lb.getProjectName());
            }

        }

    }

    /**
     * Opens the details screen for the tapped row with request code 0, so a result code of 1
     * coming back reloads the list.
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent111 = new Intent(CaiGouJiHuaLB.this, CaiGouJiHuaLBDetails.class);
            // The list view's position is one higher than the list index, so position 1 opens list
            // item 0.
            intent111.putExtra("lb", (Serializable) list.get(position - 1));
            intent111.putExtra("personInformation1", person);
            intent111.putExtra("info", info);
            intent111.putExtra("Message", "详情");
            intent111.putExtra("Message1", Message);
            // The details screen gets state 待审批 only on approval-mode tab 1; every other tab and
            // mode sends an empty state.
            if (sb == 1 && info.getMenuID().equals(getString(R.string.rwgl_采购计划采集审批))) {
                intent111.putExtra("state", "待审批");//审批状态

            } else {
                intent111.putExtra("state", "");//审批状态
            }
            startActivityForResult(intent111, 0);
        }
    }

}
