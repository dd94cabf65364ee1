/*
 * Shows a paged list of asset records fetched over SOAP, with four tab buttons that pick a state
 * filter and a popup that sets a date range and an applicant name. The menu id from the starting
 * intent picks the server method and the state strings sent. The tab index sb, the page number num
 * and the shared list feed every getResult call. getResult calls the service on an io thread and
 * delivers parsed ListBeans on the main thread, where they are appended to list and shown through
 * the adapter; init1 then ends the pull indicator and advances num. Tapping a row opens a details
 * screen, and a return with result code 1 reloads from page 1.
 */
package melleza;

import Adapter.GuDingZiChanBaoFeiLieBiaoAdapter;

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

/*固定资产报废列表*/
public class GuDingZiChanBaoFeiLieBiao extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.QJD_XListView)
    XListView QJD_XListView;
    /**
     * Selected tab: -1 until a tab is chosen, then 1 to 4 for QJ_BJZ, QJ_SPZ, QJ_SPTG and
     * QJ_SPBTG. getResult maps it to the "state" property, and the tab methods skip all work when
     * it already matches.
     */
    int sb = -1;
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
    /**
     * The view under each tab gets a white background when its tab is selected and a transparent
     * one otherwise.
     */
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
     * Read from the starting intent and required: its menu id decides the mode in init, getResult,
     * the error toasts, the popup and the item clicks.
     */
    private Information info;
    /**
     * Its ID is sent as userid in two of the modes and written into both SOAP templates.
     */
    private ListBean person;
    private GuDingZiChanBaoFeiLieBiaoAdapter adapter;//申请单列表适配器
    private AlertDialog builder;

    /**
     * Shared by the adapter, the paging code and the row actions. Reloads clear it and onNext
     * appends to it, so a row's index here is its position in the adapter.
     */
    private List<ListBean> list = new ArrayList<>();//列表数据
    /**
     * Set by the adapter callback; setBuilder and both template readers use it to pick the row in
     * list.
     */
    int pos = -1;//记录点击的位置

    /**
     * Handed on unchanged to the adapter and, as "Message1", to the details screen.
     */
    private String Message;//上一页传来的Message
    private PopupWindow popupWindow;//弹框
    private MyProgressDialog progressDialog;//弹框

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must come before inject, because inject finds views in the content
        // layout; init comes after it because it uses the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiadanlb_layout);
        ButterKnife.inject(this);
        init();
    }

    /**
     * 初始化控件
     */
    private void init() {
        Message = getIntent().getStringExtra("Message");
        info = (Information) getIntent().getSerializableExtra("info");
        person = (ListBean) getIntent().getSerializableExtra("person");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        // Three modes. The application mode keeps tab 1 and starts there. The approval mode
        // relabels tabs 1 and 2 and also starts on tab 1. Any other menu id hides tab 1 and its
        // underline and starts on tab 2, since getResult sends no state for tab 1 in that mode.
        if (info.getMenuID().equals(getString(R.string.XZgl_固定资产报废))) {
            QJ_SPZ.setText("审批中");
            CX_iv.setVisibility(View.VISIBLE);
            // Starting a tab from sb == -1 always passes its guard, so this call triggers the
            // first load.
            _BJZ();
        } else if (info.getMenuID().equals(getString(R.string.XZgl_固定资产报废审批))) {
            QJ_BJZ.setText("待审批");
            QJ_SPZ.setText("已审批");
            _BJZ();
        } else {
            QJ_BJZ.setVisibility(View.GONE);
            QJ_BJZ_hx.setVisibility(View.GONE);
            QJ_SPZ.setText("审批中");
            _SPZ();
        }
        // The button loses its text but still serves as the anchor for the search popup.
        btn_add_HuaXiao.setText("");
        CX_iv.setVisibility(View.VISIBLE);//查询图标
        tvMainTitle.setText(info.getMenuName());
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();

    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.QJ_BJZ, R.id.QJ_SPZ, R.id.QJ_SPTG, R.id.QJ_SPBTG, R.id.QJ_sx})
    public void onClick(View view) {
        // btn_add_HuaXiao and QJ_sx do the same thing: they show the search popup, building it on
        // first use. The four tab buttons switch the state filter.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                if (popupWindow != null) {


                    // Reusing the popup keeps its view, so the dates and applicant name entered
                    // earlier are still there and the FBP fields still point into it.
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);// 设置背景颜色变暗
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
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);// 设置背景颜色变暗
                } else {
                    popWindowSearch();
                }
                break;
        }
    }

    /**
     * 编辑中
     */
    private void _BJZ() {
        // Tapping the tab that is already selected does nothing; otherwise the tab becomes white
        // at 16sp with a white underline, the other three become black at 14sp with no underline,
        // and the list reloads. For example, with sb == -1 at start the first call sets sb to 1
        // and loads, and a second tap on the same tab is skipped.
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
     * 审批中
     */
    private void _SPZ() {
        // Same pattern as _BJZ for tab 2: only a change of tab restyles the buttons and reloads.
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
     * 审批通过
     */
    private void _SPTG() {
        // Same pattern as _BJZ for tab 3.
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
     * 审批不通过
     */
    private void _SPBTG() {
        // Same pattern as _BJZ for tab 4.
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
     * 刷新数据
     */
    private void ShuaXinDATA() {

        // Starts again at page 1 and pushes the emptied list to the adapter, so old rows disappear
        // before the new request returns.
        num = 1;
        list.clear();
        if (adapter != null) {
            adapter.updateListView(list);
        }
        getResult();
    }

    private void getResult() {
        // A new progress dialog is created for every request; cancelPD dismisses it in both onNext
        // and onError.
        progressDialog = new MyProgressDialog(GuDingZiChanBaoFeiLieBiao.this, false, "");
        // The body runs on Schedulers.io() because of subscribeOn, and the subscriber callbacks
        // run on the main thread because of observeOn, so they can touch views.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "";
                    String soapAction = "";
                    String endPoint = Path.get_oaPath();
                    // The application mode and the list mode share one server method; the approval
                    // mode uses its own.
                    if (info.getMenuID().equals(getString(R.string.XZgl_固定资产报废)) || info.getMenuID().equals(getString(R.string.XZgl_固定资产报废列表))) {//报废申请
                        methodName = "V_Assets_BaoFei_Search_Page";
                        soapAction = "http://tempuri.org/V_Assets_BaoFei_Search_Page";
                    } else if (info.getMenuID().equals(getString(R.string.XZgl_固定资产报废审批))) {//报废审批
                        methodName = "V_Assets_BaoFei_ShenPi_Search_Page";
                        soapAction = "http://tempuri.org/V_Assets_BaoFei_ShenPi_Search_Page";
                    }
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // Ten rows per page. onNext compares the page's row count against the same 10
                    // to decide whether load-more stays on.
                    rpc.addProperty("PageSize", "10");
                    // The page index starts at 1. A refresh or a reload sends 1, and the first
                    // load-more raises it to 2.
                    rpc.addProperty("PageIndex", num);
                    // Both dates stay null until picked in the popup, and once picked they remain
                    // in every later query.
                    rpc.addProperty("DateS", dateStr);//开始日期
                    rpc.addProperty("DateE", dateStr2);//结束日期
                    // The application mode filters by the user's own id and sends an empty name.
                    // The approval mode sends the user's id plus the applicant name from the
                    // popup. The list mode sends an empty userid and the name, and adds a state
                    // only for tabs 2 to 4.
                    if (info.getMenuID().equals(getString(R.string.XZgl_固定资产报废))) {
                        rpc.addProperty("userid", person.getID());
                        rpc.addProperty("username", "");
                        if (sb == 1) {
                            rpc.addProperty("state", "编辑中");
                        } else if (sb == 2) {
                            rpc.addProperty("state", "审批中");
                        } else if (sb == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (sb == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }
                    } else if (info.getMenuID().equals(getString(R.string.XZgl_固定资产报废审批))) {
                        rpc.addProperty("userid", person.getID());
                        // FBP_personName is assigned only when the popup is built outside the
                        // application mode, so it is null until the popup has been opened once.
                        if (FBP_personName != null) {
                            rpc.addProperty("username", FBP_personName.getText().toString());//申请人姓名
                        } else {
                            rpc.addProperty("username", "");//申请人姓名
                        }

                        if (sb == 1) {
                            rpc.addProperty("state", "待审批");
                        } else if (sb == 2) {
                            rpc.addProperty("state", "已审批");
                        } else if (sb == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (sb == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }
                    } else if (info.getMenuID().equals(getString(R.string.XZgl_固定资产报废列表))) {
                        rpc.addProperty("userid", "");
                        if (FBP_personName != null) {
                            rpc.addProperty("username", FBP_personName.getText().toString());//申请人姓名
                        } else {
                            rpc.addProperty("username", "");//申请人姓名
                        }
                        if (sb == 2) {
                            rpc.addProperty("state", "审批中");
                        } else if (sb == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (sb == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }
                    }

                    // A SOAP 1.0 envelope with dotNet set makes ksoap2 qualify the parameters with
                    // the namespace, the form .NET services expect.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The HTTP call times out after 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn", envelope.getResponse() + "");
                    if (envelope.getResponse() != null) {

                        // ksoap2 prints an empty complex response as "anyType{}". That case and a
                        // null response are both reported as "无数据", the message onError matches to
                        // show the per-tab empty toast.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // bodyIn holds the whole response body; onNext picks the method's
                            // Result property out of it.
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

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The progress dialog is closed and any pull indicator is stopped with
                        // flag "0", so num does not advance and the same page is asked for again
                        // on the next load-more.
                        cancelPD();
                        init1("0");
                        Log.e("warn", e.getMessage() + "");
                        if ("无数据".equals(e.getMessage())) {
                            if (info.getMenuID().equals(getString(R.string.XZgl_固定资产报废))) {
                                if (sb == 1) {
                                    Toast.makeText(GuDingZiChanBaoFeiLieBiao.this, "暂无编辑中数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 2) {
                                    Toast.makeText(GuDingZiChanBaoFeiLieBiao.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 3) {
                                    Toast.makeText(GuDingZiChanBaoFeiLieBiao.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 4) {
                                    Toast.makeText(GuDingZiChanBaoFeiLieBiao.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                                }
                            } else if (info.getMenuID().equals(getString(R.string.XZgl_固定资产报废审批))) {
                                if (sb == 1) {
                                    Toast.makeText(GuDingZiChanBaoFeiLieBiao.this, "暂无待审批数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 2) {
                                    Toast.makeText(GuDingZiChanBaoFeiLieBiao.this, "暂无已审批数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 3) {
                                    Toast.makeText(GuDingZiChanBaoFeiLieBiao.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 4) {
                                    Toast.makeText(GuDingZiChanBaoFeiLieBiao.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                                }
                            } else if (info.getMenuID().equals(getString(R.string.XZgl_固定资产报废列表))) {
                                if (sb == 2) {
                                    Toast.makeText(GuDingZiChanBaoFeiLieBiao.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 3) {
                                    Toast.makeText(GuDingZiChanBaoFeiLieBiao.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 4) {
                                    Toast.makeText(GuDingZiChanBaoFeiLieBiao.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(GuDingZiChanBaoFeiLieBiao.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(GuDingZiChanBaoFeiLieBiao.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        // Load-more is switched off only when nothing is shown; if a later page
                        // fails, the rows already loaded keep load-more available.
                        if (list.size() == 0) {
                            QJD_XListView.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        SoapObject get_info_listResult = null;
                        // The property name matches the method that getResult chose for the same
                        // menu id.
                        if (info.getMenuID().equals(getString(R.string.XZgl_固定资产报废)) || info.getMenuID().equals(getString(R.string.XZgl_固定资产报废列表))) {//报废申请
                            get_info_listResult = (SoapObject) result.getProperty("V_Assets_BaoFei_Search_PageResult");
                        } else if (info.getMenuID().equals(getString(R.string.XZgl_固定资产报废审批))) {//报废审批
                            get_info_listResult = (SoapObject) result.getProperty("V_Assets_BaoFei_ShenPi_Search_PageResult");
                        }
                        // Each child property is one row; it is parsed by setData and appended, so
                        // load-more pages build on the rows already in list.
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn", soap2 + "soap2");
                            setData(soap2, lb);
                            list.add(lb);
                        }
                        // The first successful response creates the adapter and wires the list
                        // view once; later responses only push the grown list.
                        if (adapter == null) {
                            adapter = new GuDingZiChanBaoFeiLieBiaoAdapter(GuDingZiChanBaoFeiLieBiao.this, list, MSC_PhotoControl, info, Message, person);
                            QJD_XListView.setAdapter(adapter);
                            QJD_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            QJD_XListView.setPullRefreshEnable(true);
                            QJD_XListView.setPullLoadEnable(true);
                            // With auto-load off, the next page loads only when the user pulls up.
                            QJD_XListView.setAutoLoadEnable(false);
                            QJD_XListView.setXListViewListener(new MyListener());
                            QJD_XListView.setRefreshTime(getTime());
                        } else {
                            adapter.updateListView(list);
                        }

                        // A full page of 10 rows keeps load-more on; a page of, say, 7 rows is
                        // treated as the last one and turns it off.
                        if (propertyCount1 < 10) {
                            QJD_XListView.setPullLoadEnable(false);
                        } else {
                            QJD_XListView.setPullLoadEnable(true);
                        }
                        // Flag "1" lets init1 advance num after a successful load-more.
                        init1("1");
                    }
                });


    }

    /**
     * Callback handed to the adapter. getPosition stores the row index in pos, and for the
     * GDZCCK_CKJD view it opens GuDingZiChanJinDuChaXun with that row's bean.
     */
    private GuDingZiChanBaoFeiLieBiaoAdapter.viewControl MSC_PhotoControl = new GuDingZiChanBaoFeiLieBiaoAdapter.viewControl() {

        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View view, final int position) {
            pos = position;
            switch (view.getId()) {
                case R.id.GDZCCK_CKJD:
                    Intent intent = new Intent(GuDingZiChanBaoFeiLieBiao.this, GuDingZiChanJinDuChaXun.class);
                    intent.putExtra("sb", "入职流程进度");
                    intent.putExtra("lb", (Serializable) list.get(position));
                    startActivity(intent);
                    break;
            }
        }
    };
    //公共的弹框控制
    private String cz = "";
    /**
     * Result codes: 0 shows a timeout toast, 1 shows the failure text, and 2 carries the server
     * reply. Only the exact reply "操作成功" reloads the list, and only after a submit does it also
     * send the broadcast.
     */
    norneRio.IDialogControl dialogControl = new norneRio.IDialogControl() {

        @Override
        public void returnMsg(String result, int resultCode) {
            GongGongLei.cancelPD(progressDialog);
            if (resultCode == 0) {
                Toast.makeText(GuDingZiChanBaoFeiLieBiao.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {
                Toast.makeText(GuDingZiChanBaoFeiLieBiao.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {
                if (result.equals("操作成功")) {
                    Toast.makeText(GuDingZiChanBaoFeiLieBiao.this, "操作成功", Toast.LENGTH_SHORT).show();
                    ShuaXinDATA();

                    if (cz.equals("确定提交审核吗?")) {
                        Intent fanhui_intent = new Intent();
                        fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                        fanhui_intent.putExtra("index", "固定资产出库审批");
                        sendBroadcast(fanhui_intent);//发广播最新的数据
                    }
                } else {
                    Toast.makeText(GuDingZiChanBaoFeiLieBiao.this, "" + result, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
    /**
     * isResh marks a pull-refresh in flight and isupResh a load-more in flight. Each blocks the
     * other, and init1 clears both when the request ends.
     */
    private boolean isResh = false;
    private boolean isupResh = false;//加载中

    public class MyListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            if (!isResh && !isupResh) {//处于加载更多时，不可以做下拉刷新
                // The refresh empties the rows and restarts at page 1 before fetching.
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
            if (!isupResh && !isResh) {//处于下拉刷新时，不可以做加载更多
                if (list == null) {
                    list = new ArrayList<>();
                }
                // After the first-page load num is still 1, because init1 only advances it after a
                // load-more. This bump makes the first load-more ask for page 2; each later
                // success advances num in init1. Trace: page 1 loads, then a pull up sets num to
                // 2, page 2 succeeds and num becomes 3, and the next pull up fetches page 3.
                if (num == 1) {
                    num++;
                }
                getResult();
                // The flag is set after getResult returns, but the callbacks are posted to the
                // main thread and run after this method ends, so init1 still sees it set.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");

            }
        }
    }

    /**
     * Flag "1" means success and "0" failure. Whichever indicator is active is stopped and its
     * flag cleared; num moves on only after a successful load-more.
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


    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent111 = new Intent(GuDingZiChanBaoFeiLieBiao.this, GuDingZiChanBaoFeiLieBiaoDetails.class);//跳转到详情
            // The pull-to-refresh list reports positions one higher than the index in list, so
            // position - 1 picks the tapped row.
            intent111.putExtra("lb", (Serializable) list.get(position - 1));//申请单
            intent111.putExtra("personInformation1", person);
            intent111.putExtra("info", info);
            intent111.putExtra("Message", "详情");
            intent111.putExtra("Message1", Message);
            // Only the approval mode's first tab tells the details screen the record is "待审批";
            // every other case sends an empty state.
            if (sb == 1 && info.getMenuID().equals(getString(R.string.XZgl_固定资产报废审批))) {
                intent111.putExtra("state", "待审批");
            } else {
                intent111.putExtra("state", "");
            }
            // onActivityResult reloads the list when the details screen finishes with result code
            // 1.
            startActivityForResult(intent111, 0);
        }
    }

    /**
     * Confirmation dialog for the row at pos. The sure button closes it, stores the message in cz,
     * and sends the request built from the template that matches the message, with a 30 s timeout;
     * dialogControl receives the reply.
     */
    private void setBuilder(final String message) {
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
        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
                try {
                    cz = message;
                    progressDialog = new MyProgressDialog(GuDingZiChanBaoFeiLieBiao.this, false, "");
                    if (message.equals("确定提交审核吗?")) {
                        new norneRio(GuDingZiChanBaoFeiLieBiao.this, 30 * 1000, readSoap_TJ(), dialogControl, "固定资产出库审批").SingleSerach();
                    } else if (message.equals("确定删除么?")) {
                        new norneRio(GuDingZiChanBaoFeiLieBiao.this, 30 * 1000, readSoap_SC(), dialogControl, "固定资产出库删除").SingleSerach();
                    }
                } catch (Exception e) {
                    GongGongLei.cancelPD(progressDialog);
                }
            }
        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // The field is cleared on dismiss, so each call to setBuilder builds a new dialog.
                builder = null;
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
     * Reads the delete template from assets and writes the row ID into $string1 and the user ID
     * into $string2. The backslash escapes the dollar sign, which replaceAll would otherwise read
     * as a regex anchor.
     */
    private String readSoap_SC() {//删除

        byte[] bytes = null;// 读取assets中的soap模板
        try {
            InputStream in = getApplicationContext().getResources()
                    .getAssets().open("gudingzichanchukudanshanchu.xml");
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
     * Reads the submit template: the row ID goes into $string1 and $string3, $string2 becomes
     * empty, the user ID goes into $string4, and "提交审批" goes into both $string5 and $string6.
     */
    private String readSoap_TJ() {//提交

        byte[] bytes = null;// 读取assets中的soap模板
        try {
            InputStream in = getApplicationContext().getResources()
                    .getAssets().open("gudingzichanchukushenpi.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID()).replaceAll("\\$string2", "");
        reSoap = reSoap.replaceAll("\\$string3", list.get(pos).getID());
        reSoap = reSoap.replaceAll("\\$string4", person.getID()).replaceAll("\\$string5", "提交审批").replaceAll("\\$string6", "提交审批");
        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    /**
     * 获得当前的时间
     *
     * @return 返回当前的时间
     */
    private String getTime() {
        // Month, day, hour and minute, shown as the list's last-refresh time.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }

    private String getTime1() {
        // Four-digit year, month and day joined by hyphens, the same layout the date pickers
        // write.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(new Date());
    }

    /**
     * 取消弹窗
     */
    private void cancelPD() {
        // The field is nulled after dismissing, so a second call, from onNext or onError, does
        // nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * 把返回的SoapObject解析到ListBean
     *
     * @param soap2
     * @param lb
     */
    private void setData(SoapObject soap2, ListBean lb) {
        // ID is read straight from the row and must be present; every other field goes through
        // GongGongLei.getDataReal.
        lb.setID(soap2.getProperty("ID").toString());
        lb.setTianBaoDate(GongGongLei.getDataReal(soap2, "TianBaoDate"));
        lb.setTianBaoRen(GongGongLei.getDataReal(soap2, "TianBaoRen"));
        lb.setDepartIDSuo(GongGongLei.getDataReal(soap2, "DepartIDSuo"));
        lb.setBFD_BH(GongGongLei.getDataReal(soap2, "BFD_BH"));
        lb.setSH_State(GongGongLei.getDataReal(soap2, "SH_State"));
        lb.setSH_CurZW(GongGongLei.getDataReal(soap2, "SH_CurZW"));
        lb.setSH_OrderIndex(GongGongLei.getDataReal(soap2, "SH_OrderIndex"));
        lb.setSH_BH(GongGongLei.getDataReal(soap2, "SH_BH"));
        lb.setBeiZhu(GongGongLei.getDataReal(soap2, "BeiZhu"));
        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
        lb.setZhiWuName(GongGongLei.getDataReal(soap2, "ZhiWuName"));
        lb.setDepartName(GongGongLei.getDataReal(soap2, "DepartName"));
        lb.setName(GongGongLei.getDataReal(soap2, "Name"));
        lb.setSP_UserCur(GongGongLei.getDataReal(soap2, "SP_UserCur"));
        lb.setSP_UserCurName(GongGongLei.getDataReal(soap2, "SP_UserCurName"));
    }

    /*查询*/
    EditText FBP_personName;//申请人
    TextView FBP_StartTime;//开始时间
    TextView FBP_EndTime;//结束时间
    TextView FBP_ProName;

    /**
     * 查询的popwindow
     */
    private void popWindowSearch() {

        // Dims the window before the popup appears; the dismiss listener sets the alpha back to 1.
        setBackgroundAlpha(0.75f);//设置背景颜色变暗
        View addview = LayoutInflater.from(this).inflate(R.layout.gudingzichanchukuchaxun_layout, null);
        RelativeLayout FBP_StartTimeRL = (RelativeLayout) addview.findViewById(R.id.CK_StartTimeRL);
        FBP_StartTimeRL.setOnClickListener(new onclick());
        RelativeLayout FBP_EndTimeRL = (RelativeLayout) addview.findViewById(R.id.CK_EndTimeRL);
        FBP_EndTimeRL.setOnClickListener(new onclick());
        RelativeLayout FBP_personNameRL = (RelativeLayout) addview.findViewById(R.id.CK_personNameRL);//申请人
        // The application mode has no applicant filter, so the name row is hidden and
        // FBP_personName stays unassigned.
        if (info.getMenuID().equals(getString(R.string.XZgl_固定资产报废))) {//报废申请不按申请人查询
            FBP_personNameRL.setVisibility(View.GONE);
        } else {
            TextView FBP_personName_hx = (TextView) addview.findViewById(R.id.CK_personName_hx);//申请人后面的横线
            FBP_personName_hx.setVisibility(View.VISIBLE);
            FBP_personNameRL.setVisibility(View.VISIBLE);

            FBP_personName = (EditText) addview.findViewById(R.id.CK_personName);
        }


        FBP_StartTime = (TextView) addview.findViewById(R.id.CK_StartTime);//开始日期
        FBP_EndTime = (TextView) addview.findViewById(R.id.CK_EndTime);//结束日期

        Button CLLB_CXBtn = (Button) addview.findViewById(R.id.CK_CXBtn);//查询
        CLLB_CXBtn.setOnClickListener(new onclick());
        // A focusable popup as wide as the screen, so the EditText inside can take keyboard input.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // The window goes back to full alpha however the popup was closed.
                setBackgroundAlpha(1f);
                closePopwindow();
            }
        });
        // A background drawable is set because, on older platform versions, a PopupWindow without
        // one does not dismiss on outside touches.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));


        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param al
     */
    public void setBackgroundAlpha(float al) {
        // 0.75 dims the whole activity window while the popup is open, and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al; //0.0-1.0
        getWindow().setAttributes(lp);
    }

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
                    // The query button resets to page 1 and clears the rows, reloads the current
                    // tab with the picked dates and name, then closes the popup, which restores
                    // the alpha.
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
                default:
                    break;
            }
        }
    }

    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * 开始时间
     */
    private String dateStr;
    /**
     * Set in init; both date pickers open at the date it holds.
     */
    private Calendar calender;
    private String month1;
    private String day1;

    //开始时间
    private void selectStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear is zero-based and both parts are padded to two digits: monthOfYear 2
                // and dayOfMonth 5 give "03" and "05", so dateStr ends in "-03-05".
                if ((monthOfYear + 1) <= 9) {
                    month1 = "0" + (monthOfYear + 1);
                } else {
                    month1 = String.valueOf(monthOfYear + 1);
                }
                if ((dayOfMonth <= 9)) {
                    day1 = "0" + dayOfMonth;
                } else {
                    day1 = String.valueOf(dayOfMonth);
                }

                // The value is kept for every later query as "DateS", not only for the next one.
                dateStr = year + "-" + month1 + "-" + day1;
                FBP_StartTime.setText(dateStr);
            }

        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    private String dateStr2;
    private Calendar calender2;
    private String month2;
    private String day2;

    private void selectendTime() {
        DatePickerDialog dialog2 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                if ((monthOfYear + 1) <= 9) {
                    month2 = "0" + (monthOfYear + 1);
                } else {
                    month2 = String.valueOf(monthOfYear + 1);
                }
                if ((dayOfMonth <= 9)) {
                    day2 = "0" + dayOfMonth;
                } else {
                    day2 = String.valueOf(dayOfMonth);
                }
                // Built the same way as dateStr and sent as "DateE".
                dateStr2 = year + "-" + month2 + "-" + day2;
                FBP_EndTime.setText(dateStr2);
            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));
        dialog2.show();
    }

    /**
     * One-based page index sent as "PageIndex". Reloads set it to 1, and only a successful
     * load-more advances it.
     */
    private int num=1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 from the details screen reloads the current tab from page 1; any other
        // result leaves the list as it is.
        if (resultCode==1){
            num = 1;
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list);
            }
            getResult();
        }
    }
}
