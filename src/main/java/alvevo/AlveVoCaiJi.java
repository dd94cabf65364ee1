/*
 * Shows the signed-in user's collected project records in four tabs by review state, loads them
 * page by page from a SOAP service, and lets the user open, delete or submit a record. Start-up
 * runs in a fixed order: onCreate reads the intent extras, then getNoRead fetches the user's
 * messages into list_NoRead. Only when that request ends, either way, does _BJZ("true") select tab
 * 1 and call getResult. getResult requests page num for tabIndex, merges new rows into list by ID
 * and hands list to the adapter, while init settles the refresh and load-more flags and advances
 * num. Delete and submit run on plain threads and report to Handlers, which reload from page one
 * on success.
 */
package alvevo;

import Adapter.AlveVoCaiJiadapter;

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
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.QueryXmll;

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

public class AlveVoCaiJi extends AppCompatActivity {
    /**
     * Every InjectView field is filled by ButterKnife.inject in onCreate and stays null before
     * that call; the annotated IDs must match the ones the injector looks up.
     */
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.XMXXCJ_XListView)
    XListView XMXXCJ_XListView;
    /**
     * Built on the first successful page only; later loads hand list to updateListView instead of
     * creating a new adapter.
     */
    private AlveVoCaiJiadapter adapter;
    /**
     * Rows shown by the adapter, which receives this same list object. Adapter callbacks, dialogs
     * and request builders all address rows by index into it. Every full reload clears it and
     * starts again at page one.
     */
    private List<ListBean> list = new ArrayList<>();
    /**
     * The user whose ID is sent as userid and User_ID in every request. It comes from the intent
     * and must be present, since getNoRead reads its ID first.
     */
    ListBean personInformation1;
    private MyProgressDialog progressDialog;
    /**
     * Optional. It is passed on to the adapter and the detail screen, and when present with
     * getBtnAdd equal to "1" it makes the add button visible.
     */
    private Information info;
    @InjectView(R.id.XMCJ_BJZ)
    Button XMCJ_BJZ;
    @InjectView(R.id.XMCJ_DSH)
    Button XMCJ_DSH;
    @InjectView(R.id.XMCJ_SHTG)
    Button XMCJ_SHTG;
    @InjectView(R.id.XMCJ_YGD)
    Button XMCJ_YGD;
    @InjectView(R.id.XMCJ_BJZ_hx)
    TextView XMCJ_BJZ_hx;
    @InjectView(R.id.XMCJ_DSH_hx)
    TextView XMCJ_DSH_hx;
    @InjectView(R.id.XMCJ_SHTG_hx)
    TextView XMCJ_SHTG_hx;
    @InjectView(R.id.XMCJ_YGD_hx)
    TextView XMCJ_YGD_hx;
    int tabIndex = 1;//1编辑中 2待审核 3审核通过 4已归档
    /**
     * Status bar colour and alpha, used once in onCreate.
     */
    private int mColor;
    private int mAlpha;
    /**
     * Callbacks the adapter invokes for buttons inside a row; getPosition dispatches on the
     * clicked view's ID, and onShowDialog does nothing.
     */
    private AlveVoCaiJiadapter.viewControl MSC_PhotoControl = new AlveVoCaiJiadapter.viewControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View view, int position) {
            // Here position is already an index into list, unlike in the item click listener,
            // which subtracts one.
            switch (view.getId()) {
                case R.id.XMXXCJ_SCXX:
                    // Delete and submit are offered only for rows whose ShenHeState is "编辑中" or
                    // "审核不通过". Any other state just shows a toast and sends no request.
                    if (list.get(position).getShenHeState().equals("编辑中") ||
                            list.get(position).getShenHeState().equals("审核不通过")) {
                        // The old dialog reference is dropped; setBuilder creates a new dialog
                        // whose buttons capture this position.
                        builder = null;
                        setBuilder(position);
                    } else {
                        Toast.makeText(AlveVoCaiJi.this, "已提交过无法删除", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.XMXXCJ_TJSH:
                    if (list.get(position).getShenHeState().equals("编辑中") ||
                            list.get(position).getShenHeState().equals("审核不通过")) {
                        // Same pattern as delete, but for the submit confirmation held in
                        // builder1.
                        builder1 = null;
                        setBuilder1(position);
                        Log.e("warn", position + "pso");
                    } else {
                        Toast.makeText(AlveVoCaiJi.this, "已提交过不需要再提交", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.XMXXCJ_CKJD:
                    // Under this key the intent carries the clicked row, not the user object this
                    // activity itself reads under the same key in onCreate.
                    Intent intent = new Intent(AlveVoCaiJi.this, ChaKanLiuCheng.class);
                    intent.putExtra("personInformation1", list.get(position));
                    startActivity(intent);
                    break;
            }
        }
    };
    /**
     * Separate dialogs for delete (builder) and submit (builder1) confirmation, each rebuilt on
     * every request.
     */
    private AlertDialog builder;
    private AlertDialog builder1;
    /**
     * True from the start of a pull-to-refresh until its load ends; while it is set, MyListener
     * starts neither another refresh nor a load-more.
     */
    private boolean isResh = false;
    /**
     * True while a load-more is pending; init uses it to decide whether a finished load should
     * advance num.
     */
    private boolean isupResh = false;
    private String isUorD = "-1";
    /**
     * One-based page index sent as PageIndex. It is reset to 1 on every full reload and advanced
     * only by onLoadMore and by init after a successful load-more.
     */
    private int num = 1;

    /**
     * Index in list of the row last opened by an item click, or -1 before any; onActivityResult
     * uses it when the detail screen returns 10.
     */
    int pos = -1;

    /**
     * Order matters here. The layout must be set before ButterKnife.inject can find the views, and
     * personInformation1 must be read before getNoRead, whose request uses its ID. No list request
     * is made directly; the first one starts when getNoRead finishes.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiangmuxinxicaijisousuo_layout);
        mAlpha = 0;
        mColor = 0xFF00A4E7;
        // Tints the status bar with mColor at alpha 0.
        StatusBarUtil.setColor(this, mColor, mAlpha);
        ButterKnife.inject(this);
        tvMainTitle.setText("项目信息采集");
        personInformation1 = (ListBean) getIntent().getSerializableExtra("personInformation1");
        info = (Information) getIntent().getSerializableExtra("info");
        // With no info extra, or getBtnAdd not equal to "1", the add button is removed from the
        // layout.
        if (info != null && info.getBtnAdd().equals("1")) {
            btn_add_HuaXiao.setVisibility(View.VISIBLE);
            btn_add_HuaXiao.setText("添加");
        } else {
            btn_add_HuaXiao.setVisibility(View.GONE);
        }
        getNoRead();
    }

    /**
     * Runs the SOAP call on an IO thread and handles the answer on the main thread. Each outcome
     * becomes either onNext with the whole response body or onError with the message "无数据",
     * "服务器维护中" or "error". The progress dialog opened here is closed in both handlers.
     */
    private void getResult() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(final Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Project_CaiJi_BianJi_List_Page";
                    String soapAction = "http://tempuri.org/Project_CaiJi_BianJi_List_Page";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // This page size and the threshold of 20 in onNext must stay equal. Otherwise
                    // load-more is switched off too early, or left on after a short last page.
                    rpc.addProperty("PageSize", "20");
                    // num is read on the IO thread, after the caller has already reset or advanced
                    // it.
                    rpc.addProperty("PageIndex", num);
                    // The search text is read from the ProjectName intent extra on each call, so
                    // it stays the same for the life of the screen.
                    rpc.addProperty("xmname", getIntent().getStringExtra("ProjectName"));//查询条件
                    rpc.addProperty("userid", personInformation1.getID());//查询条件
                    // Any tabIndex outside 1 to 4 sends the request with no type property.
                    if (tabIndex == 1) {
                        rpc.addProperty("type", "编辑中");
                    } else if (tabIndex == 2) {
                        rpc.addProperty("type", "待审核");
                    } else if (tabIndex == 3) {
                        rpc.addProperty("type", "审核通过");
                    } else if (tabIndex == 4) {
                        rpc.addProperty("type", "已归档");
                    }
                    Log.e("warn", getIntent().getStringExtra("ProjectName") + ":" + personInformation1.getID());

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet makes ksoap2 encode the request in the style a .NET web service
                    // expects.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // Timeout of 10000 ms; a failed call reaches onError with the message "error".
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));

                    }
                    Log.e("warn", String.valueOf(envelope.getResponse()));
                    // A missing response, or one whose text is anyType{}, is reported as "无数据", so
                    // that onError shows the current tab's empty-state toast instead of a failure.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole body is forwarded; onNext extracts
                            // Project_CaiJi_BianJi_List_PageResult itself.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only the message "服务器维护中" survives to onError. Every other exception is
                    // reduced to "error", which shows the generic failure toast.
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
                        // init("0") stops any refresh or load-more spinner without advancing num,
                        // so a failed load-more asks for the same page next time.
                        cancelPD();
                        init("0");
                        if (e.getMessage().equals("无数据")) {
                            if (tabIndex == 1) {
                                Toast.makeText(AlveVoCaiJi.this, "暂无编辑中数据", Toast.LENGTH_SHORT).show();
                            } else if (tabIndex == 2) {
                                Toast.makeText(AlveVoCaiJi.this, "暂无待审核数据", Toast.LENGTH_SHORT).show();
                            } else if (tabIndex == 3) {
                                Toast.makeText(AlveVoCaiJi.this, "暂无审核通过数据", Toast.LENGTH_SHORT).show();
                            } else if (tabIndex == 4) {
                                Toast.makeText(AlveVoCaiJi.this, "暂无已归档数据", Toast.LENGTH_SHORT).show();
                            }

                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(AlveVoCaiJi.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            Toast.makeText(AlveVoCaiJi.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                        // With nothing loaded, load-more is switched off so the user cannot page
                        // past an empty first page.
                        if (list.size() == 0) {
                            XMXXCJ_XListView.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        // Each child property of the result is one row object.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Project_CaiJi_BianJi_List_PageResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            setData(soap2, lb);
                            // Rows whose ID is already in list are skipped. Example: list holds A
                            // and B and the page returns B and C; only C is appended, giving A, B,
                            // C.
                            boolean iseq = false;
                            for (int j = 0; j < list.size(); j++) {
                                if (list.get(j).getID().equals(lb.getID())) {
                                    iseq = true;
                                    break;
                                }
                            }
                            if (!iseq) {
                                list.add(lb);
                            }
                        }
                        // On tab 3 only, a row whose ID matches the TargetID of any entry in
                        // list_NoRead gets NoRead false. All other rows keep the true that setData
                        // gave them.
                        if (tabIndex == 3) {
                            for (int i = 0; i < list.size(); i++) {
                                for (int j = 0; j < list_NoRead.size(); j++) {
                                    if (list.get(i).getID().equals(list_NoRead.get(j).getTargetID())) {
                                        Log.e("warn", list_NoRead.get(j).getTargetID() + "相等的");
                                        list.get(i).setNoRead(false);
                                    }
                                }
                            }
                        }
                        // The list view is configured once, together with the adapter:
                        // pull-to-refresh and load-more on, auto load off, MyListener as the
                        // listener, and the current time as the refresh label.
                        if (adapter == null) {
                            adapter = new AlveVoCaiJiadapter(AlveVoCaiJi.this, list, MSC_PhotoControl, info);
                            XMXXCJ_XListView.setAdapter(adapter);
                            XMXXCJ_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            XMXXCJ_XListView.setPullRefreshEnable(true);
                            XMXXCJ_XListView.setPullLoadEnable(true);
                            XMXXCJ_XListView.setAutoLoadEnable(false);
                            XMXXCJ_XListView.setXListViewListener(new MyListener());
                            XMXXCJ_XListView.setRefreshTime(getTime());

                        } else {
                            adapter.updateListView(list);
                        }
                        // Load-more stays on only while the returned page holds at least 20 rows.
                        if (propertyCount1 < 20) {
                            XMXXCJ_XListView.setPullLoadEnable(false);
                        } else {
                            XMXXCJ_XListView.setPullLoadEnable(true);
                        }
                        // Runs after the rows are in place, so a pending load-more advances num
                        // only when a page has actually arrived.
                        init("1");
                    }
                });
    }

    /**
     * Clears the field after dismissing, so a second call does nothing; each result handler calls
     * it before acting.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Bound both by this annotation and by the injector's click listeners, which all call this
     * method with the tapped view.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.XMCJ_BJZ, R.id.XMCJ_DSH, R.id.XMCJ_SHTG
            , R.id.XMCJ_YGD})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                this.finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Opens the detail screen with the user but no row; its result returns through
                // onActivityResult with request code 0.
                Intent intent = new Intent(AlveVoCaiJi.this, AlveVoCaiJiXQ.class);
                intent.putExtra("personInformation1", personInformation1);
                startActivityForResult(intent, 0);
                break;
            case R.id.XMCJ_BJZ:
                // "false" lets _BJZ ignore a tap on the tab that is already selected.
                _BJZ("false");
                break;
            case R.id.XMCJ_DSH:
                _DSH();
                break;
            case R.id.XMCJ_SHTG:
                _SHTG();
                break;
            case R.id.XMCJ_YGD:
                _YGD();
                break;
        }
    }

    /**
     * Selects the first tab and reloads it. Passing "true" forces the reload even when tabIndex is
     * already 1. This is needed at start-up, because tabIndex begins at 1 and a normal tap would
     * return at once without loading anything.
     */
    private void _BJZ(String isFirst) {
        if (!isFirst.equals("true")) {
            if (tabIndex == 1) {
                return;
            }
        }
        tabIndex = 1;
        // The selected tab gets white 16sp text and a white underline, while the other three get
        // black 14sp text and a transparent underline. The other tab methods repeat this with
        // their own tab selected.
        XMCJ_BJZ.setTextColor(getResources().getColor(R.color.white));
        XMCJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        XMCJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.white));
        XMCJ_DSH.setTextColor(getResources().getColor(R.color.black));
        XMCJ_DSH.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        XMCJ_DSH_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
        XMCJ_SHTG.setTextColor(getResources().getColor(R.color.black));
        XMCJ_SHTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        XMCJ_SHTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
        XMCJ_YGD.setTextColor(getResources().getColor(R.color.black));
        XMCJ_YGD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        XMCJ_YGD_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
        ShuaXinDATA();
    }

    /**
     * Selects the second tab. It has no force flag, so tapping it while it is selected does
     * nothing.
     */
    private void _DSH() {
        if (tabIndex == 2) {
            return;
        }
        tabIndex = 2;
        XMCJ_BJZ.setTextColor(getResources().getColor(R.color.black));
        XMCJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        XMCJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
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

    /**
     * Selects the third tab, the only one where getResult applies list_NoRead to the rows.
     */
    private void _SHTG() {
        if (tabIndex == 3) {
            return;
        }
        tabIndex = 3;
        XMCJ_BJZ.setTextColor(getResources().getColor(R.color.black));
        XMCJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        XMCJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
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

    /**
     * Selects the fourth tab, styled by the same rule with this tab highlighted.
     */
    private void _YGD() {
        if (tabIndex == 4) {
            return;
        }
        tabIndex = 4;
        XMCJ_BJZ.setTextColor(getResources().getColor(R.color.black));
        XMCJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        XMCJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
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

    /**
     * Common reload for tab changes: back to page 1, then the empty list is pushed to the adapter
     * at once so old rows vanish, then getResult runs. Clearing first also matters for the ID
     * check in getResult, which would otherwise skip rows still held from the previous tab.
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
     * Builds the delete confirmation from dituxuanjielu_layout, showing the row's project name and
     * a prompt. Only the sure button sends the request, after closing the dialog. pos is the index
     * into list that the adapter reported.
     */
    private void setBuilder(final int pos) {
        builder = new AlertDialog.Builder(AlveVoCaiJi.this).create();
        View view = LayoutInflater.from(AlveVoCaiJi.this).inflate(R.layout.dituxuanjielu_layout, null);
        builder.setView(view);
        TextView street_name = (TextView) view.findViewById(R.id.street_name);
        TextView street_show = (TextView) view.findViewById(R.id.street_show);
        Button cancel = (Button) view.findViewById(R.id.street_cancel);
        Button _sure = (Button) view.findViewById(R.id.street_sure);
        street_name.setText(list.get(pos).getProjectName());
        street_show.setVisibility(View.VISIBLE);
        street_show.setText("确定删除吗？");
        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
                SCXX(pos);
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
     * Same dialog layout as setBuilder, but the sure button calls TJSH to submit the row for
     * review.
     */
    private void setBuilder1(final int pos) {
        builder1 = new AlertDialog.Builder(AlveVoCaiJi.this).create();
        View view = LayoutInflater.from(AlveVoCaiJi.this).inflate(R.layout.dituxuanjielu_layout, null);
        builder1.setView(view);
        TextView street_name = (TextView) view.findViewById(R.id.street_name);
        TextView street_show = (TextView) view.findViewById(R.id.street_show);
        Button cancel = (Button) view.findViewById(R.id.street_cancel);
        Button _sure = (Button) view.findViewById(R.id.street_sure);
        street_name.setText(list.get(pos).getProjectName());
        street_show.setVisibility(View.VISIBLE);
        street_show.setText("确定提交审核吗？");
        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder1.dismiss();
                TJSH(pos);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder1.dismiss();
            }
        });
        builder1.show();
    }

    /**
     * Finishes a load: str is "1" after a page arrived and "0" after an error. Example: a
     * load-more fires with num 1 and onLoadMore raises it to 2; page 2 arrives and init("1") sets
     * num to 3 for the next load-more. Had it failed, num would stay 2.
     */
    private void init(String str) {
        if (isResh) {
            XMXXCJ_XListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            XMXXCJ_XListView.stopLoadMore();
            isupResh = false;
            if (str.equals("1")) {
                num = num + 1;
            }
        }
    }

    /**
     * Label for the list's last-refresh time, in month-day hour:minute form.
     */
    private String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }

    /**
     * Copies one row's fields from the SOAP object into lb by property name. ID is taken as is.
     * Every other field whose text is anyType{} is stored as an empty string instead.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setID(soap2.getProperty("ID").toString());
        if (soap2.getProperty("XMName").toString().equals("anyType{}")) {
            lb.setProjectName("");
        } else {
            lb.setProjectName(soap2.getProperty("XMName").toString());
        }
        if (soap2.getProperty("JianSheDanWei").toString().equals("anyType{}")) {
            lb.setJianSheDanWei("");
        } else {
            lb.setJianSheDanWei(soap2.getProperty("JianSheDanWei").toString());
        }
        if (soap2.getProperty("JFLianXiRen").toString().equals("anyType{}")) {
            lb.setJFLianXiRen("");
        } else {
            lb.setJFLianXiRen(soap2.getProperty("JFLianXiRen").toString());
        }
        if (soap2.getProperty("JFLianXiFangShi").toString().equals("anyType{}")) {
            lb.setJFLianXiFangShi("");
        } else {
            lb.setJFLianXiFangShi(soap2.getProperty("JFLianXiFangShi").toString());
        }
        if (soap2.getProperty("ZhaoBiaoRiQi").toString().equals("anyType{}")) {
            lb.setZhaoBiaoRiQi("");
        } else {
            lb.setZhaoBiaoRiQi(soap2.getProperty("ZhaoBiaoRiQi").toString());
        }
        if (soap2.getProperty("ShouJiRen").toString().equals("anyType{}")) {
            lb.setShouJiRen("");
        } else {
            lb.setShouJiRen(soap2.getProperty("ShouJiRen").toString());
        }
        if (soap2.getProperty("ShouJiRenLianXiFangShi").toString().equals("anyType{}")) {
            lb.setShouJiRenLianXiFangShi("");
        } else {
            lb.setShouJiRenLianXiFangShi(soap2.getProperty("ShouJiRenLianXiFangShi").toString());
        }
        if (soap2.getProperty("ShouJiRiQi").toString().equals("anyType{}")) {
            lb.setShouJiRiQi("");
        } else {
            lb.setShouJiRiQi(soap2.getProperty("ShouJiRiQi").toString());
        }
        Log.e("warn", soap2.toString());
        if (soap2.getProperty("XMDiZhi").toString().equals("anyType{}")) {
            lb.setXMDiZhi("");
        } else {
            lb.setXMDiZhi(soap2.getProperty("XMDiZhi").toString());
        }
        if (soap2.getProperty("XMDiZhiXiangXi").toString().equals("anyType{}")) {
            lb.setXMDiZhiXiangXi("");
        } else {
            lb.setXMDiZhiXiangXi(soap2.getProperty("XMDiZhiXiangXi").toString());
        }
        if (soap2.getProperty("XMBz").toString().equals("anyType{}")) {
            lb.setXMBz("");
        } else {
            lb.setXMBz(soap2.getProperty("XMBz").toString());
        }
        if (soap2.getProperty("XMXingZhi").toString().equals("anyType{}")) {
            lb.setXMXingZhi("");
        } else {
            lb.setXMXingZhi(soap2.getProperty("XMXingZhi").toString());
        }
        if (soap2.getProperty("YeWuLeiXing").toString().equals("anyType{}")) {
            lb.setYeWuLeiXing("");
        } else {
            lb.setYeWuLeiXing(soap2.getProperty("YeWuLeiXing").toString());
        }
        if (soap2.getProperty("DiZhiName").toString().equals("anyType{}")) {
            lb.setDiZhiName("");
        } else {
            lb.setDiZhiName(soap2.getProperty("DiZhiName").toString());
        }
        if (soap2.getProperty("ShenHeState").toString().equals("anyType{}")) {
            lb.setShenHeState("");
        } else {
            lb.setShenHeState(soap2.getProperty("ShenHeState").toString());
        }
        if (soap2.getProperty("FuZeRen").toString().equals("anyType{}")) {
            lb.setFuZeRen("");
        } else {
            lb.setFuZeRen(soap2.getProperty("FuZeRen").toString());
        }
        if (soap2.getProperty("XiaFaShiJian").toString().equals("anyType{}")) {
            lb.setXiaFaShiJian("");
        } else {
            lb.setXiaFaShiJian(soap2.getProperty("XiaFaShiJian").toString());
        }
        if (soap2.getProperty("FanKuiShiJian").toString().equals("anyType{}")) {
            lb.setFanKuiShiJian("");
        } else {
            lb.setFanKuiShiJian(soap2.getProperty("FanKuiShiJian").toString());
        }
        if (soap2.getProperty("FanKuiNeiRong").toString().equals("anyType{}")) {
            lb.setFanKuiNeiRong("");
        } else {
            lb.setFanKuiNeiRong(soap2.getProperty("FanKuiNeiRong").toString());
        }

        if (soap2.getProperty("FuZeRenName").toString().equals("anyType{}")) {
            lb.setFuZeRenName("");
        } else {
            lb.setFuZeRenName(soap2.getProperty("FuZeRenName").toString());
        }
        if (soap2.getProperty("Name").toString().equals("anyType{}")) {
            lb.setName("");
        } else {
            lb.setName(soap2.getProperty("Name").toString());
        }
        if (soap2.getProperty("ZhaoBiaoLeiXing").toString().equals("anyType{}")) {
            lb.setZhaoBiaoLeiXing("");
        } else {
            lb.setZhaoBiaoLeiXing(soap2.getProperty("ZhaoBiaoLeiXing").toString());
        }
        if (soap2.getProperty("GenJinJieGuo").toString().equals("anyType{}")) {
            lb.setGenJinJieGuo("");
        } else {
            lb.setGenJinJieGuo(soap2.getProperty("GenJinJieGuo").toString());
        }
        if (soap2.getProperty("ZhaoBiaoLeiXing_Name").toString().equals("anyType{}")) {
            lb.setZhaoBiaoLeiXing_Name("");
        } else {
            lb.setZhaoBiaoLeiXing_Name(soap2.getProperty("ZhaoBiaoLeiXing_Name").toString());
        }
        if (soap2.getProperty("GenJinJieGuo_Name").toString().equals("anyType{}")) {
            lb.setGenJinJieGuo_Name("");
        } else {
            lb.setGenJinJieGuo_Name(soap2.getProperty("GenJinJieGuo_Name").toString());
        }
        if (soap2.getProperty("ShenPiUser").toString().equals("anyType{}")) {
            lb.setShenPiUser("");
        } else {
            lb.setShenPiUser(soap2.getProperty("ShenPiUser").toString());
        }
        if (soap2.getProperty("ShenPiTime").toString().equals("anyType{}")) {
            lb.setShenPiTime("");
        } else {
            lb.setShenPiTime(soap2.getProperty("ShenPiTime").toString());
        }
        if (soap2.getProperty("ShenPiUserName").toString().equals("anyType{}")) {
            lb.setShenPiUserName("");
        } else {
            lb.setShenPiUserName(soap2.getProperty("ShenPiUserName").toString());
        }
        if (soap2.getProperty("LastUpdateTime").toString().equals("anyType{}")) {
            lb.setLastUpdateTime("");
        } else {
            lb.setLastUpdateTime(soap2.getProperty("LastUpdateTime").toString());
        }
        // Every row starts as unread; getResult may clear this on tab 3.
        lb.setNoRead(true);
    }

    /**
     * Both launches use request code 0, so only resultCode decides what happens. 1 reloads from
     * page one. 10 also drops the local messages for the row last opened at pos before reloading.
     * Any other code leaves the list untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list);
            }
            num = 1;
            getResult();
        } else if (resultCode == 10) {
            if (pos != -1) {
                for (int i = 0; i < list_NoRead.size(); i++) {
                    if (list_NoRead.get(i).getTargetID().equals(list.get(pos).getID())) {
                        Log.e("warn", list_NoRead.get(i).getTargetID() + "删除的");
                        list_NoRead.remove(i);
                        // Stepping i back after a removal rechecks the element that slid into slot
                        // i. Example: with TargetIDs X, X, Y and a row ID of X, both Xs are
                        // removed and Y is kept.
                        i--;
                    }
                }
            }
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list);
            }
            num = 1;
            getResult();
        }

    }

    /**
     * Receives the submit result on the main thread, because the handler is created along with the
     * activity. msg.obj is the text QueryXmll returned: "操作成功" counts as success, and anything
     * else is shown to the user as is.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String resultCode = (String) msg.obj;
            cancelPD();
            int what = msg.what;
            if (resultCode.equals("操作成功")) {
                Toast.makeText(AlveVoCaiJi.this, "提交成功", Toast.LENGTH_SHORT).show();

                // On success a broadcast carrying the extra index "信息采集审核" is sent, and then the
                // list reloads from page one.
                Intent fanhui_intent = new Intent();
                fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                fanhui_intent.putExtra("index", "信息采集审核");
                AlveVoCaiJi.this.sendBroadcast(fanhui_intent);

                list.clear();
                if (adapter != null) {
                    adapter.updateListView(list);
                }
                num = 1;
                getResult();
            } else {
                Toast.makeText(AlveVoCaiJi.this, resultCode, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Shows the progress dialog, then builds and sends the submit request on a new thread. The
     * result reaches handler as a Message whose obj is the reply text and whose what is the row
     * index.
     */
    private void TJSH(final int pos) {
        progressDialog = new MyProgressDialog(this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                String str = readSoap(pos);
                String resultCode = QueryXmll.queryAddressByPhone(str, AlveVoCaiJi.this, "采集");
                Message msg = Message.obtain();
                msg.obj = resultCode;
                msg.what = pos;
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Fills the shenpi.xml asset template for a submit: $string1 gets the row ID, $string2 gets
     * "提交审核", $string3 is left empty, $string4 gets the user ID and $string5 gets the row's
     * FuZeRen.
     */
    private String readSoap(int pos) {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources()
                    .getAssets().open("shenpi.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Decoded with the platform default charset.
        String reSoap = new String(bytes);

        // replaceAll takes a regular expression, so the dollar sign of each placeholder is
        // escaped.
        reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID());
        Log.e("warn", list.get(pos).getID() + "lb.getID()");
        reSoap = reSoap.replaceAll("\\$string2", "提交审核").replaceAll("\\$string3", "");
        reSoap = reSoap.replaceAll("\\$string4", personInformation1.getID());//user
        reSoap = reSoap.replaceAll("\\$string5", list.get(pos).getFuZeRen()); //userid
        Log.e("warn", reSoap);
        return reSoap;
    }

    private void LiuCheng_submit(final int pos) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                String str = readSoap2(pos);
                String resultCode = QueryXml.queryAddressByPhone(str, AlveVoCaiJi.this);
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler2.sendMessage(msg);
            }
        }.start();
    }

    private String readSoap2(int pos) {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources()
                    .getAssets().open("shenheliuchengtianjia.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1","");
        reSoap = reSoap.replaceAll("\\$string2", list.get(pos).getID());
        reSoap = reSoap.replaceAll("\\$string3", personInformation1.getID());
        reSoap = reSoap.replaceAll("\\$string4","");
        reSoap = reSoap.replaceAll("\\$string5", "提交审核");
        reSoap = reSoap.replaceAll("\\$string6", "");
        reSoap = reSoap.replaceAll("\\$string7", "");
        Log.e("warn", reSoap);
        return reSoap;
    }

    private Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelPD();
            String resultCode = (String) msg.obj;
            if (resultCode.equals("200")) {
                list.clear();
                if (adapter != null) {
                    adapter.updateListView(list);
                }
                num = 1;
                getResult();
            } else {
                Toast.makeText(AlveVoCaiJi.this, "提交失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Entry point from the delete dialog; it only forwards to delete.
     */
    private void SCXX(final int pos) {
        delete(pos);
    }

    /**
     * Works like TJSH, but the request goes through QueryXml and the reply goes to handler1.
     */
    private void delete(final int pos) {
        progressDialog = new MyProgressDialog(this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                String str = readSoap1(pos);
                String resultCode = QueryXml.queryAddressByPhone(str, AlveVoCaiJi.this);
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler1.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Fills the deletecaijixinxi1.xml template: the row ID goes into $string1 and the user ID into
     * $string7. Every other placeholder, including $zf0 to $zf9 and $GG1 to $GG4, is blanked.
     */
    private String readSoap1(int pos) {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources()
                    .getAssets().open("deletecaijixinxi1.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("warn", list.get(pos).getID() + "list.get(pos).getID()" + personInformation1.getID());
        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID());
        reSoap = reSoap.replaceAll("\\$string2", "");
        reSoap = reSoap.replaceAll("\\$string3", "");
        reSoap = reSoap.replaceAll("\\$string4", "");
        reSoap = reSoap.replaceAll("\\$string5", "");
        reSoap = reSoap.replaceAll("\\$string6", "");
        reSoap = reSoap.replaceAll("\\$string7", personInformation1.getID());
        reSoap = reSoap.replaceAll("\\$string8", "");
        reSoap = reSoap.replaceAll("\\$string9", "");
        reSoap = reSoap.replaceAll("\\$zf0", "");
        reSoap = reSoap.replaceAll("\\$zf1", "");
        reSoap = reSoap.replaceAll("\\$zf2", "");
        reSoap = reSoap.replaceAll("\\$zf3", "");
        reSoap = reSoap.replaceAll("\\$zf4", "");
        reSoap = reSoap.replaceAll("\\$zf5", "");
        reSoap = reSoap.replaceAll("\\$zf6", "");
        reSoap = reSoap.replaceAll("\\$zf7", "");
        reSoap = reSoap.replaceAll("\\$zf8", "");
        reSoap = reSoap.replaceAll("\\$zf9", "");
        reSoap = reSoap.replaceAll("\\$GG1", "");
        reSoap = reSoap.replaceAll("\\$GG2", "");
        reSoap = reSoap.replaceAll("\\$GG3", "");
        reSoap = reSoap.replaceAll("\\$GG4", "");
        Log.e("warn", reSoap);
        return reSoap;
    }

    /**
     * Delete result on the main thread. Only the exact text "200" counts as success and reloads
     * from page one; anything else shows the failure toast and leaves list as it was.
     */
    private Handler handler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String resultCode = (String) msg.obj;
            cancelPD();
            if (resultCode.equals("200")) {
                Toast.makeText(AlveVoCaiJi.this, "删除成功", Toast.LENGTH_SHORT).show();
                list.clear();
                if (adapter != null) {
                    adapter.updateListView(list);
                }
                num = 1;
                getResult();
            } else {
                Toast.makeText(AlveVoCaiJi.this, "删除失败", Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Messages of type "项目跟进反馈" for the user. getNoRead fills it, onActivityResult trims it, and
     * getResult matches its TargetIDs against row IDs on tab 3.
     */
    private List<ListBean> list_NoRead = new ArrayList<>();

    /**
     * Loads the user's messages before any list request. Success and failure both end in
     * _BJZ("true"), so the first page of tab 1 is requested once this call finishes, whatever its
     * outcome. cancelPD runs first so that it closes this call's dialog, not the one getResult
     * opens next.
     */
    private void getNoRead() {
        list_NoRead.clear();
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(final Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Message_Search_ByUser_Type";
                    String soapAction = "http://tempuri.org/Message_Search_ByUser_Type";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("User_ID", personInformation1.getID());//user
                    // The type sent is empty; filtering by message kind happens in onNext instead.
                    rpc.addProperty("type", "");//查询条件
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
                    Log.e("warn", envelope.getResponse().toString());
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            // Every failure here, empty response included, carries the same
                            // "error" message, since onError ignores it and still loads the list.
                            subscriber.onError(new Exception("error"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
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
                        _BJZ("true");
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Message_Search_ByUser_TypeResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            setNOReadData(soap2, lb);
                            // Only messages of this type are kept; all others are dropped.
                            if (lb.getMessageType().equals("项目跟进反馈")) {
                                list_NoRead.add(lb);
                            }
                        }
                        _BJZ("true");
                    }
                });
    }

    /**
     * Same empty-value rule as setData, applied to the four message fields plus ID.
     */
    private void setNOReadData(SoapObject soap2, ListBean lb) {
        lb.setID(soap2.getProperty("ID").toString());
        if (soap2.getProperty("FromUserID").toString().equals("anyType{}")) {
            lb.setFromUserID("");
        } else {
            lb.setFromUserID(soap2.getProperty("FromUserID").toString());
        }
        if (soap2.getProperty("MessageType").toString().equals("anyType{}")) {
            lb.setMessageType("");
        } else {
            lb.setMessageType(soap2.getProperty("MessageType").toString());
        }
        if (soap2.getProperty("IsRead").toString().equals("anyType{}")) {
            lb.setIsRead("");
        } else {
            lb.setIsRead(soap2.getProperty("IsRead").toString());
        }
        if (soap2.getProperty("TargetID").toString().equals("anyType{}")) {
            lb.setTargetID("");
        } else {
            lb.setTargetID(soap2.getProperty("TargetID").toString());
        }
    }

    /**
     * Opens the detail screen for a tapped row. The position counts a leading row that list does
     * not hold, so position - 1 is the list index. It is kept in pos for onActivityResult.
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            Log.e("warn", list.get(position - 1).isNoRead() + "进入的");
            pos = position - 1;
            Intent intent111 = new Intent(AlveVoCaiJi.this, AlveVoCaiJiXQ.class);
            intent111.putExtra("information", list.get(position - 1));
            intent111.putExtra("personInformation1", personInformation1);
            intent111.putExtra("info", info);
            intent111.putExtra("isNoRead", list.get(position - 1).isNoRead());
            startActivityForResult(intent111, 0);

        }
    }

    /**
     * Pull-to-refresh and load-more callbacks from XListView; each does nothing while a refresh or
     * load-more started here is still pending.
     */
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // A refresh restarts at page one with an empty list. isResh is set before getResult so
            // that init stops the refresh spinner when the answer comes back.
            if (!isResh && !isupResh) {
                num = 1;
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.updateListView(list);
                    }
                }
                isResh = true;
                isUorD = "0";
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
                // After the first page num is still 1, so it is raised to 2 here to ask for the
                // second page. Later pages rely on init having already advanced num.
                if (num == 1) {
                    num = num + 1;
                }
                isUorD = "1";
                getResult();
                // Setting the flag after getResult still works, because results are delivered
                // through the main-thread scheduler, which runs the subscriber only after this
                // method has returned.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }
}
