/*
 * Shows a paged list of fixed-asset outbound records fetched from a SOAP service, in one of three
 * modes picked by the menu id passed in the intent. A status tab (field sb, 1–4) and optional date
 * and name filters from a search popup form the request. Any tab change, search or refresh goes
 * through ShuaXinDATA or getResult. getResult runs the call on an RxJava io thread and posts rows
 * back to the main thread, where they are appended to the shared list that the adapter displays.
 * Page position lives in num and is advanced only by init1 after a successful load-more.
 */
package melleza;

import Adapter.GuDingZiChanChuKuLieBiaoAdapter;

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

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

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

public class GuDingZiChanChuKu extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;//返回
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;//主标题
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;//筛选
    @InjectView(R.id.QJD_XListView)
    XListView QJD_XListView;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;//查询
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
    TextView QJ_sx;//筛选
    /**
     * Selected status tab: 1 to 4 match the four buttons. It starts at -1 so that the first tab
     * method called from init always passes its guard and loads data.
     */
    int sb = -1;
    /**
     * Shared with the adapter and grown page by page; it is cleared whenever the list restarts
     * from page 1.
     */
    private List<ListBean> list = new ArrayList<>();
    private GuDingZiChanChuKuLieBiaoAdapter adapter;
    private String Message;
    private Information info;//传来的信息实体类，里面有所有的菜单相关信息
    private ListBean person;//传来的信息，person实体类，里面有所有的人信息
    private Information gdzc_rukudan;//新实体
    Information gdzc_cgruku;
    private Information info_lb;
    /**
     * Row index last reported by the adapter through getPosition; setBuilder and the readSoap
     * methods read list.get(pos).
     */
    int pos = -1;
    /**
     * Callback handed to the adapter; it records the tapped row and, for the progress button,
     * opens the progress screen with that row's ListBean.
     */
    private GuDingZiChanChuKuLieBiaoAdapter.viewControl MSC_PhotoControl = new GuDingZiChanChuKuLieBiaoAdapter.viewControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View view, int position) {
            pos = position;
            switch (view.getId()) {
                case R.id.GDZCCK_CKJD:
                    Intent intent = new Intent(GuDingZiChanChuKu.this,GuDingZiChanJinDuChaXun.class);
                    // The label and the row are passed as extras; the row is sent as Serializable,
                    // so ListBean must stay serializable.
                    intent.putExtra("sb","入职流程进度");
                    intent.putExtra("lb",(Serializable)list.get(position));
                    startActivity(intent);
                    break;
            }
        }
    };
    private MyProgressDialog progressDialog;
    /**
     * Receives the reply of a norneRio call started from setBuilder. Code 0 means timeout, 1 means
     * failure, and 2 means the server answered, with the reply text in result.
     */
    norneRio.IDialogControl dialogControl = new norneRio.IDialogControl() {

        @Override
        public void returnMsg(String result, int resultCode) {
            GongGongLei.cancelPD(progressDialog);
            if (resultCode == 0) {
                Toast.makeText(GuDingZiChanChuKu.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {
                Toast.makeText(GuDingZiChanChuKu.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {
                // Only the exact text 操作成功 counts as success. It reloads page 1, and after a
                // submit it also sends a broadcast carrying index 固定资产出库审批.
                if (result.equals("操作成功")) {
                    Toast.makeText(GuDingZiChanChuKu.this, "操作成功", Toast.LENGTH_SHORT).show();
                    ShuaXinDATA();
                    // cz holds the confirmation text chosen in setBuilder, so it tells a submit
                    // apart from a delete here.
                    if(cz.equals("确定提交审核吗?")){
                        Intent fanhui_intent = new Intent();
                        fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                        fanhui_intent.putExtra("index", "固定资产出库审批");
                        sendBroadcast(fanhui_intent);
                    }
                } else {
                    Toast.makeText(GuDingZiChanChuKu.this, "" + result, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.inject must run before init, because init writes to the bound views right
        // away.
        setContentView(R.layout.qingjiadanlb_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        // info must be present in the intent; init and getResult call info.getMenuID() without a
        // null check.
        Message = getIntent().getStringExtra("Message");
        info = (Information) getIntent().getSerializableExtra("info");
        person = (ListBean) getIntent().getSerializableExtra("person");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        if (getIntent().getSerializableExtra("info_lb") != null) {
            info_lb = (Information) getIntent().getSerializableExtra("info_lb");
        }
        // The menu id picks the mode. In outbound mode tab 1 is the editing tab. In approval mode
        // tabs 1 and 2 become pending and approved. Any other id hides tab 1 and starts on tab 2.
        if (info.getMenuID().equals(getString(R.string.XZgl_固定资产出库))) {
            QJ_SPZ.setText("审批中");
            CX_iv.setVisibility(View.VISIBLE);
            _BJZ();
        } else if (info.getMenuID().equals(getString(R.string.XZgl_固定资产出库审批))) {
            QJ_BJZ.setText("待审批");
            QJ_SPZ.setText("已审批");
            _BJZ();
        } else {
            QJ_BJZ.setVisibility(View.GONE);
            QJ_BJZ_hx.setVisibility(View.GONE);
            QJ_SPZ.setText("审批中");
            _SPZ();
        }
        // The search button is left without text; its click still opens the filter popup.
        btn_add_HuaXiao.setText("");
        CX_iv.setVisibility(View.VISIBLE);
        tvMainTitle.setText(info.getMenuName());
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
    }

    /**
     * The search button and the filter text behave the same way: the first click builds the popup,
     * and later clicks reopen the same instance.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.QJ_BJZ, R.id.QJ_SPZ, R.id.QJ_SPTG, R.id.QJ_SPBTG,
            R.id.QJ_sx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back://返回
                finish();
                break;
            case R.id.btn_add_HuaXiao://搜索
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
            case R.id.QJ_SPTG://审批完成
                _SPTG();
                break;
            case R.id.QJ_SPBTG://审批不通过
                _SPBTG();
                break;
            case R.id.QJ_sx://筛选
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();
                }
                break;

        }
    }

    //编辑中
    private void _BJZ() {
        // Tapping the tab that is already selected does nothing. For example, with sb at 1, a
        // second tap on QJ_BJZ skips both the restyle and the reload. Otherwise the selected tab
        // gets white 16sp text and a white underline, the other three get black 14sp text and a
        // transparent underline, and the list reloads from page 1.
        if (sb != 1) {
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

    //审批中
    private void _SPZ() {
        // Same pattern as _BJZ for tab 2.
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

    //审批完成
    private void _SPTG() {
        // Same pattern for tab 3.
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

    //审批不通过
    private void _SPBTG() {
        // Same pattern for tab 4.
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

    //刷新界面数据
    private void ShuaXinDATA() {
        // Restarts at page 1. The list is emptied and pushed to the adapter before the request, so
        // the old rows vanish while the new page loads.
        num = 1;
        list.clear();
        if (adapter != null) {
            adapter.updateListView(list);
        }
        getResult();
    }

    private void getResult() {
        // A new dialog is created on every request; cancelPD dismisses it and clears the field
        // when the reply or error arrives.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    //参数1：NAMESPACE    参数2：METHOD_NAME    必须先确定方法名
                    String namespace = "http://tempuri.org/";
                    // The method name and SOAP action are chosen by mode. Outbound and list modes
                    // share one search method, and approval mode uses the approval search.
                    String mMethodName = ""; //方法名
                    String mSoapAction = "";
                    String url = Path.get_oaPath();
                    if(info.getMenuID().equals(getString(R.string.XZgl_固定资产出库)) ||
                            info.getMenuID().equals(getString(R.string.XZgl_固定资产出库列表))) {
                        mMethodName = "V_Assets_ChuKuDan_Search_Page";
                        mSoapAction = "http://tempuri.org/" + "V_Assets_ChuKuDan_Search_Page";
                    }else if(info.getMenuID().equals(getString(R.string.XZgl_固定资产出库审批))) {
                        mMethodName = "V_Assets_ChuKuDan_ShenPi_Search_Page";
                        mSoapAction = "http://tempuri.org/" + "V_Assets_ChuKuDan_ShenPi_Search_Page";
                    }
                    SoapObject request = new SoapObject(namespace, mMethodName);
                    // The page size sent here is 10. onNext compares the returned row count with
                    // that number to decide whether more pages exist.
                    request.addProperty("PageSize", "10");
                    request.addProperty("PageIndex", num);
                    // dateStr and dateStr2 stay null until a date is picked in the popup, so the
                    // first queries carry null dates.
                    request.addProperty("DateS", dateStr);
                    request.addProperty("DateE", dateStr2);
                    // Outbound mode filters by the signed-in person's id and name and sends the
                    // state text of the selected tab.
                    if(info.getMenuID().equals(getString(R.string.XZgl_固定资产出库))){
                        request.addProperty("userid", person.getID());
                        request.addProperty("username", person.getName());
                        if (sb == 1) {
                            request.addProperty("state", "编辑中");
                        } else if (sb == 2) {
                            request.addProperty("state", "审批中");
                        } else if (sb == 3) {
                            request.addProperty("state", "审批完成");
                        } else if (sb == 4) {
                            request.addProperty("state", "审批不通过");
                        }
                    }else if(info.getMenuID().equals(getString(R.string.XZgl_固定资产出库审批))){
                        // Approval mode sends the user's id and takes the name filter from the
                        // popup's EditText, or an empty string before the popup has been built.
                        request.addProperty("userid", person.getID());
                        if(FBP_personName!=null){
                            request.addProperty("username", FBP_personName.getText().toString());
                        }else{
                            request.addProperty("username", "");
                        }
                        if (sb == 1) {
                            request.addProperty("state", "待审批");
                        } else if (sb == 2) {
                            request.addProperty("state", "已审批");
                        } else if (sb == 3) {
                            request.addProperty("state", "审批完成");
                        } else if (sb == 4) {
                            request.addProperty("state", "审批不通过");
                        }
                    }else if(info.getMenuID().equals(getString(R.string.XZgl_固定资产出库列表))){
                        // List mode sends an empty user id. It sets a state only for tabs 2 to 4,
                        // since tab 1 is hidden in this mode.
                        request.addProperty("userid", "");
                        if(FBP_personName!=null){
                            request.addProperty("username", FBP_personName.getText().toString());
                        }else{
                            request.addProperty("username", "");
                        }
                        if (sb == 2) {
                            request.addProperty("state", "审批中");
                        } else if (sb == 3) {
                            request.addProperty("state", "审批完成");
                        } else if (sb == 4) {
                            request.addProperty("state", "审批不通过");
                        }
                    }
                    // 生成调用Web Service方法的SOAP请求信息。该信息由SoapSerializationEnvelope对象描述
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    //设置envelope的dotNet属性为true，以便服务端（.NET平台编写）能够识别，否则无法获取请求信息
                    envelope.dotNet = true;
                    // 设置soap请求消息
                    envelope.setOutputSoapObject(request);
                    // 创建HttpTransportSE对象，传递WebService的服务地址
                    HttpTransportSE ht = new HttpTransportSE(url, 10000);
                    ht.debug = true;
                    // 调用WebService
                    try {
                        // The transport was built with a 10000 ms timeout. A failed call is
                        // reported to the subscriber here.
                        ht.call(mSoapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn", envelope.getResponse() + "");
                    if (envelope.getResponse() != null) {
                        // A reply whose text is anyType{} is treated the same as a null reply and
                        // reported as 无数据, so onError can show the empty-tab message.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The rows are read from bodyIn rather than getResponse, because
                            // onNext looks up the named Result property on the whole body.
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
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // init1 receives "0" so that a pending refresh or load-more spinner stops
                        // without num being advanced, which lets the next load-more retry the same
                        // page.
                        cancelPD();
                        init1("0");
                        Log.e("warn", e.getMessage() + "");
                        // For the 无数据 case, the toast names the selected tab using that mode's own
                        // tab labels.
                        if ("无数据".equals(e.getMessage())) {
                            if (info.getMenuID().equals(getString(R.string.XZgl_固定资产出库))) {
                                if (sb == 1) {
                                    Toast.makeText(GuDingZiChanChuKu.this, "暂无编辑中数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 2) {
                                    Toast.makeText(GuDingZiChanChuKu.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 3) {
                                    Toast.makeText(GuDingZiChanChuKu.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 4) {
                                    Toast.makeText(GuDingZiChanChuKu.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                                }
                            }else if(info.getMenuID().equals(getString(R.string.XZgl_固定资产出库审批))) {
                                if (sb == 1) {
                                    Toast.makeText(GuDingZiChanChuKu.this, "暂无待审批数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 2) {
                                    Toast.makeText(GuDingZiChanChuKu.this, "暂无已审批数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 3) {
                                    Toast.makeText(GuDingZiChanChuKu.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 4) {
                                    Toast.makeText(GuDingZiChanChuKu.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                                }
                            }else if(info.getMenuID().equals(getString(R.string.XZgl_固定资产出库列表))){
                                if (sb == 2) {
                                    Toast.makeText(GuDingZiChanChuKu.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 3) {
                                    Toast.makeText(GuDingZiChanChuKu.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 4) {
                                    Toast.makeText(GuDingZiChanChuKu.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else if ((e.getMessage() != null && e.getMessage().equals("服务器维护中"))) {
                            Toast.makeText(GuDingZiChanChuKu.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(GuDingZiChanChuKu.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        // Load-more is turned off only when nothing has been loaded, so a failed
                        // later page keeps the rows already shown and still allows a retry.
                        if (list.size() == 0) {
                            QJD_XListView.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        // The Result property name must match the method chosen in getResult for
                        // the same mode.
                        cancelPD();
                        int propertyCount;
                        SoapObject get_info_listResult = null;
                        if(info.getMenuID().equals(getString(R.string.XZgl_固定资产出库)) ||
                                info.getMenuID().equals(getString(R.string.XZgl_固定资产出库列表))) {
                            get_info_listResult = (SoapObject) result.getProperty("V_Assets_ChuKuDan_Search_PageResult");
                        }else if(info.getMenuID().equals(getString(R.string.XZgl_固定资产出库审批))) {
                            get_info_listResult = (SoapObject) result.getProperty("V_Assets_ChuKuDan_ShenPi_Search_PageResult");
                        }
                        propertyCount = get_info_listResult.getPropertyCount();
                        // Each child of the result is one record. setData copies it into a new
                        // ListBean, which is appended, so pages add to the rows already held.
                        for (int i = 0; i < propertyCount; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn", soap2 + "soap2");
                            setData(soap2, lb);
                            list.add(lb);
                        }
                        // The first successful load creates the adapter and sets up the list view:
                        // item clicks, pull-to-refresh, manual load-more and the refresh-time
                        // label. Later loads only hand the grown list to the adapter.
                        if (adapter == null) {
                            adapter = new GuDingZiChanChuKuLieBiaoAdapter(GuDingZiChanChuKu.this, list, MSC_PhotoControl, info, Message, person,info_lb);
                            QJD_XListView.setAdapter(adapter);
                            QJD_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            QJD_XListView.setPullRefreshEnable(true);
                            QJD_XListView.setPullLoadEnable(true);
                            QJD_XListView.setAutoLoadEnable(false);
                            QJD_XListView.setXListViewListener(new MyListener());
                            QJD_XListView.setRefreshTime(getTime());
                        } else {
                            adapter.updateListView(list);
                        }
                        // The rows of this page are compared with the page size of 10, so any
                        // page with fewer than 10 rows turns load more off.
                        if (propertyCount < 10) {
                            QJD_XListView.setPullLoadEnable(false);
                        } else {
                            QJD_XListView.setPullLoadEnable(true);
                        }
                        // Reports success so that init1 can stop the spinners and, after a
                        // load-more, move num to the next page.
                        init1("1");
                    }
                });
    }

    /**
     * isResh and isupResh mark a pull-to-refresh or load-more in progress. MyListener uses them to
     * refuse a second request while one is pending.
     */
    private boolean isResh = false;
    private boolean isupResh = false;
    private int num = 1;

    /**
     * Stops whichever spinner is active. num grows only after a load-more that succeeded. Trace:
     * page 1 loads with num 1; onLoadMore raises num to 2 and requests page 2; on success num
     * becomes 3, so the next load-more asks for page 3. A refresh resets num to 1 and never
     * increments it here.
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

    private AlertDialog builder;

    /**
     * Shows a confirmation dialog for the row at pos, with str as the prompt. On confirm, str
     * selects whether the submit request or the delete request goes to norneRio with a 30-second
     * timeout, and dialogControl handles the reply.
     */
    private void setBuilder(final String str) {
        builder = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dituxuanjielu_layout, null);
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
                try {
                    // Stored before the call so that dialogControl can tell, once the reply
                    // arrives, which action was confirmed.
                    cz = str;
                    progressDialog = new MyProgressDialog(GuDingZiChanChuKu.this, false, "");
                    if (str.equals("确定提交审核吗?")) {
                        new norneRio(GuDingZiChanChuKu.this, 30 * 1000, readSoap_TJ(), dialogControl,
                                "固定资产出库审批").SingleSerach();
                    }else if (str.equals("确定删除么?")) {
                        new norneRio(GuDingZiChanChuKu.this, 30 * 1000, readSoap_SC(), dialogControl,
                                "固定资产出库删除").SingleSerach();
                    }
                } catch (Exception e) {
                    GongGongLei.cancelPD(progressDialog);
                }

            }
        });
        // Clearing the reference on dismiss lets the next setBuilder start from a fresh dialog.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {//设置当dialog消失时，使dialog等于null
            @Override
            public void onDismiss(DialogInterface dialog) {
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

    private String cz = "";

    //删除固定资产出库列表
    private String readSoap_SC() {
        //通过IO流 读出写好的XML数据
        byte[] bytes = null;
        try {
            //打开资产的输入流
            InputStream in = getApplicationContext().getResources().getAssets().open("gudingzichanchukudanshanchu.xml");
            //将输入流解析成字节数组
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //将字节数组 构造成一个字符串
        String reSoap = new String(bytes);
        // Fills the $string placeholders of the asset template with the row id and the user id;
        // the backslash keeps $ from being read as a regex group reference.
        reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID());
        reSoap = reSoap.replaceAll("\\$string2", person.getID());
        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    private String readSoap_TJ() {
        //通过IO流 读出写好的XML数据
        byte[] bytes = null;
        try {
            //打开资产的输入流
            InputStream in = getApplicationContext().getResources().getAssets().open("gudingzichanchukushenpi.xml");
            //将输入流解析成字节数组
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //将字节数组 构造成一个字符串
        String reSoap = new String(bytes);
        // The submit template takes the row id twice, the user id, and 提交审批 in two slots; $string2
        // is emptied.
        reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID()).
                replaceAll("\\$string2", "");
        reSoap = reSoap.replaceAll("\\$string3", list.get(pos).getID());
        reSoap = reSoap.replaceAll("\\$string4", person.getID()).
                replaceAll("\\$string5", "提交审批").replaceAll("\\$string6", "提交审批");
        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    /**
     * 获取现在时间
     *
     * @return 返回字符串格式 MM-dd HH:mm
     */
    private String getTime() {
        // Used for the list view's refresh-time label.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        Date date = new Date(System.currentTimeMillis());
        return format.format(date);
    }

    private String getTime1() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = new Date(System.currentTimeMillis());
        return format.format(date);
    }

    /**
     * Checks for null so that it can be called from both onNext and onError.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void setData(SoapObject soap2, ListBean lb) {
        // ID is read directly with toString, while the other fields go through
        // GongGongLei.getDataReal.
        lb.setID(soap2.getProperty("ID").toString());
        lb.setTianBaoDate(GongGongLei.getDataReal(soap2, "TianBaoDate"));
        lb.setTianBaoRen(GongGongLei.getDataReal(soap2, "TianBaoRen"));
        lb.setDepartIDSuo(GongGongLei.getDataReal(soap2, "DepartIDSuo"));
        lb.setCKD_BH(GongGongLei.getDataReal(soap2, "CKD_BH"));
        lb.setSH_State(GongGongLei.getDataReal(soap2, "SH_State"));

        lb.setSH_CurZW(GongGongLei.getDataReal(soap2, "SH_CurZW"));
        lb.setSH_BH(GongGongLei.getDataReal(soap2, "SH_BH"));
        lb.setSH_OrderIndex(GongGongLei.getDataReal(soap2, "SH_OrderIndex"));
        lb.setSH_Date(GongGongLei.getDataReal(soap2, "SH_Date"));
        lb.setSH_OrderIndex(GongGongLei.getDataReal(soap2, "SH_OrderIndex"));

        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
        lb.setName(GongGongLei.getDataReal(soap2, "Name"));
        lb.setDepartName(GongGongLei.getDataReal(soap2, "DepartName"));
        lb.setZhiWuName(GongGongLei.getDataReal(soap2, "ZhiWuName"));
        lb.setStateOrder(GongGongLei.getDataReal(soap2, "StateOrder"));

        lb.setSP_UserCur(GongGongLei.getDataReal(soap2, "SP_UserCur"));
        lb.setSP_UserCurName(GongGongLei.getDataReal(soap2, "SP_UserCurName"));
        lb.setBeiZhu(GongGongLei.getDataReal(soap2, "BeiZhu"));
    }

    private String ProjectNameID = "";

    /**
     * Builds the filter popup once and stores it in popupWindow; later opens reuse it, so the date
     * and name views keep their last values. The window is dimmed to 0.75 while the popup is open.
     */
    private void popWindowSearch() {
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(R.layout.gudingzichanchukuchaxun_layout, null);
        RelativeLayout FBP_StartTimeRL = (RelativeLayout) addview.findViewById(R.id.CK_StartTimeRL);
        FBP_StartTimeRL.setOnClickListener(new onclick());
        RelativeLayout FBP_EndTimeRL = (RelativeLayout) addview.findViewById(R.id.CK_EndTimeRL);
        FBP_EndTimeRL.setOnClickListener(new onclick());
        RelativeLayout FBP_personNameRL = (RelativeLayout) addview.findViewById(R.id.CK_personNameRL);
        // The name filter is hidden in outbound mode, where the request uses the signed-in person
        // instead, and FBP_personName then stays null.
        if (info.getMenuID().equals(getString(R.string.XZgl_固定资产出库))) {
            FBP_personNameRL.setVisibility(View.GONE);
        } else {
            TextView FBP_personName_hx = (TextView) addview.findViewById(R.id.CK_personName_hx);
            FBP_personName_hx.setVisibility(View.VISIBLE);
            FBP_personNameRL.setVisibility(View.VISIBLE);
            FBP_personName = (EditText) addview.findViewById(R.id.CK_personName);
        }
        FBP_StartTime = (TextView) addview.findViewById(R.id.CK_StartTime);
        FBP_EndTime = (TextView) addview.findViewById(R.id.CK_EndTime);
        Button CLLB_CXBtn = (Button) addview.findViewById(R.id.CK_CXBtn);
        CLLB_CXBtn.setOnClickListener(new onclick());
        // The last argument makes the popup focusable, which lets the name EditText receive typing
        // and lets outside touches close it.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                Log.i("mengdd", "onTouch : ");
                return false;
            }
        });
        // Closing the popup by any route restores full window opacity.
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
     * Sets the whole window's alpha, where 1 is opaque; it is used to dim the screen behind the
     * popup.
     */
    public void setBackgroundAlpha(float al) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }

    EditText FBP_personName;
    TextView FBP_StartTime;
    TextView FBP_EndTime;
    TextView FBP_ProName;
    private PopupWindow popupWindow;

    private void closePopwindow() {
        if (popupWindow != null)
            popupWindow.dismiss();
    }


    /**
     * Handles the two date rows and the query button inside the popup.
     */
    private class onclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.CK_StartTimeRL:
                    selectStartTime();
                    break;
                case R.id.CK_EndTimeRL:
                    selectendTime();
                    break;
                case R.id.CK_CXBtn:
                    // The query button restarts at page 1 with the current date and name filters,
                    // then closes the popup.
                    num = 1;
                    if (list != null) {
                        list.clear();
                        if (adapter != null) {
                            adapter.updateListView(list);
                        }
                    }
                    ShuaXinDATA();
                    closePopwindow();
                    break;
            }
        }
    }

    private String dateStr;
    private String dateStr2;
    /**
     * 日历
     */
    private Calendar calender;
    /**
     * 日历
     */
    private Calendar calender2;
    private String month1;
    private String day1;
    private String month2;
    private String day2;

    /**
     * The picker opens at the date held in calender, which is set when the screen starts and is
     * not changed by a selection.
     */
    private void selectStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                //将选择的日期显示到TextView中,因为之前获取month直接使用，所以不需要+1，这个地方需要显示，所以 +1
                if ((monthOfYear + 1) <= 9) {
                    month1 = "0" + (monthOfYear + 1);
                } else {
                    month1 = String.valueOf((monthOfYear + 1));
                }
                if (dayOfMonth <= 9) {
                    day1 = "0" + dayOfMonth;
                } else {
                    day1 = String.valueOf(dayOfMonth);
                }
                // DatePicker months start at 0, so 1 is added and the month and day are padded to
                // two digits. For example, monthOfYear 2 and dayOfMonth 5 become -03-05. The
                // result is stored in dateStr and takes effect at the next query.
                dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
                FBP_StartTime.setText(dateStr);
            }
            //年，月，日
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        // Same flow as selectStartTime, for the end date in dateStr2 using calender2.
        dialog.show();
    }

    /**
     * Mirrors selectStartTime for the end date.
     */
    private void selectendTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                //将选择的日期显示到TextView中,因为之前获取month直接使用，所以不需要+1，这个地方需要显示，所以 +1
                if ((monthOfYear + 1) <= 9) {
                    month2 = "0" + (monthOfYear + 1);
                } else {
                    month2 = String.valueOf((monthOfYear + 1));
                }
                if (dayOfMonth <= 9) {
                    day2 = "0" + dayOfMonth;
                } else {
                    day2 = String.valueOf(dayOfMonth);
                }
                dateStr2 = String.valueOf(year) + "-" + month2 + "-" + day2;
                FBP_EndTime.setText(dateStr2);
            }
            //年，月，日
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Opens the detail screen for the tapped row and expects a result in onActivityResult.
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, final int postion, long l) {
            Intent intent = new Intent(GuDingZiChanChuKu.this, GuDingZiChanChuKuDetails.class);
            // postion is offset by the list's header row, so position 1 maps to list index 0.
            intent.putExtra("lb", (Serializable) list.get(postion - 1));
            intent.putExtra("personInformation1", person);
            intent.putExtra("info", info);
            intent.putExtra("Message", "详情");
            intent.putExtra("Message1", Message);
            // The detail screen is told 待审批 only when approval mode is on tab 1; any other case
            // sends an empty state.
            if (sb == 1 && info.getMenuID().equals(getString(R.string.XZgl_固定资产出库审批))) {
                intent.putExtra("state", "待审批");
            } else {
                intent.putExtra("state", "");
            }
            startActivityForResult(intent, 0);
        }
    }

    /**
     * Handles the list's pull gestures. Both callbacks do nothing while either kind of load is
     * still running.
     */
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // Refresh clears the rows and reloads page 1, and sets isResh so that init1 stops the
            // refresh spinner.
            if (!isResh && !isupResh) {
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
            Log.e("warn", "" + isupResh + "isupResh" + isResh + "isResh");
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                // After the first page num is still 1, so it is bumped to 2 before loading; later
                // pages rely on init1 having already advanced it.
                if (num == 1) {
                    num = num + 1;
                }
                getResult();
                // Setting the flag after getResult still works, because the result is delivered on
                // the main thread only after this callback returns.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }

    /**
     * A resultCode of 1 from the detail screen reloads from page 1; any other result leaves the
     * list as it is.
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
        }
    }
}
