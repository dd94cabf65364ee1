/*
 * Displays paged records fetched from the SOAP method Project_FenBao_FuKuan_Search_Page, filtered
 * by one of four state tabs, a date range and a project id, in a pull-to-refresh list. Selecting a
 * tab, querying, returning from another screen with result code 1, or finishing an operation all
 * reset `num` to 1 and clear `list` before calling getZSGCLBResult. That method runs the request
 * on an IO thread and appends the rows on the main thread. A drop-down popup supplies the dates
 * and the project id. Row buttons submit or delete a record by filling an asset XML template on a
 * worker thread, whose result returns through handler_ and triggers a reload. Both the SOAP call
 * and that worker thread read shared fields such as sb, num, proid, list and pos.
 */
package welrivo;

import Adapter.FenBaoXiangMuFuKuanShenQingLBAdapter;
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

import ixrano.HT_ChaKanJinDu;

public class FenBaoXiangMuFuKuanShenQingLB extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;

    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;

    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    @InjectView(R.id.FBFK_XListView)
    XListView _mListView;


    /**
     * These four views live inside the search popup and stay null until popWindowSearch first
     * inflates it. That is why getZSGCLBResult checks the two date views for null before reading
     * them.
     */
    Button CLLB_CXBtn;
    TextView FBP_StartTime;
    TextView FBP_EndTime;
    TextView FBP_ProName;

    //菜单信息
    private Information info = null;
    //当前用户
    private ListBean person = null;

    /**
     * The adapter is created lazily on the first successful page and is null before that. Every
     * clearing path therefore checks it before calling updateListView.
     */
    private FenBaoXiangMuFuKuanShenQingLBAdapter adapter;
    @InjectView(R.id.FBFK_BJZ)
    Button FB_BJZ;
    @InjectView(R.id.FBFK_BJZ_hx)
    TextView FB_BJZ_hx;
    @InjectView(R.id.FBFK_SPZ)
    Button FB_SPZ;
    @InjectView(R.id.FBFK_SPZ_hx)
    TextView FB_SPZ_hx;
    @InjectView(R.id.FBFK_SPTG)
    Button FB_SPTG;
    @InjectView(R.id.FBFK_SPTG_hx)
    TextView FB_SPTG_hx;
    @InjectView(R.id.FBFK_SPBTG)
    Button FB_SPBTG;
    @InjectView(R.id.FBFK_SPBTG_hx)
    TextView FB_SPBTG_hx;
    @InjectView(R.id.FBFK_sx)
    TextView FB_sx;

    /**
     * sb holds the selected state tab, 1 to 4. It maps to the state string sent to the server and
     * to the "state" extra sent to the detail screen. Starting at -1 lets the first _BJZ call pass
     * its sb != 1 guard and load data.
     */
    int sb = -1;
    /**
     * isResh and isupResh are true while a pull-to-refresh or a load-more request is outstanding.
     * MyListener uses them to refuse overlapping gestures, and init1 clears them.
     */
    private boolean isResh = false;
    private boolean isupResh = false;

    /**
     * These are the date filters sent as DateS and DateE. They stay empty until the popup exists;
     * after that they are re-read from the popup's text views on every request.
     */
    private String startTime = "";
    private String endTime = "";

    /**
     * list holds all rows loaded so far across pages. The adapter, the row callbacks, the item
     * click handler and the SOAP templates all index into it.
     */
    private List<ListBean> list = new ArrayList<>();

    /**
     * num is the 1-based page number sent as PageIndex. It is reset to 1 on every reload and
     * advanced by init1 only after a successful load-more.
     */
    private int num = 1;


    //要修改的对象的位置
    int pos = -1;

    //点击事件
    private FenBaoXiangMuLBAdapter.viewControl MSC_PhotoControl = new FenBaoXiangMuLBAdapter.viewControl() {
        @Override
        public void onShowDialog() {
            //抽象接口，必须实现，但不一定使用
        }

        @Override
        public void getPosition(View view, int position) {
            // pos is stored before any check, so it is also updated by taps that only show a
            // refusal toast.
            pos = position;
            switch (view.getId()) {
                case R.id.FB_TJSH:
                    // Submitting is offered only when the row's SH_State is "编辑中" or "审批不通过". Any
                    // other state just shows a toast.
                    if (list.get(position).getSH_State().equals("编辑中") || list.get(position).getSH_State().equals("审批不通过")) {

                        builder = null;
                        // The prompt text is also the operation key that CZ_ and handler_ compare
                        // against, so it must match those string literals exactly.
                        setBuilder("确定提交审核吗?");

                        Log.e("warn", position + "pso");

                    } else {
                        Toast.makeText(FenBaoXiangMuFuKuanShenQingLB.this, "已提交过不需要再提交", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.FB_CKJD:
                    //查看审批进度
                    Intent intent = new Intent(FenBaoXiangMuFuKuanShenQingLB.this, HT_ChaKanJinDu.class);
                    intent.putExtra("sb", "请假进度");
                    // The progress screen receives the whole row object plus its FenBaoNeiRong
                    // under "type".
                    intent.putExtra("lb", list.get(position));
                    intent.putExtra("type", list.get(position).getFenBaoNeiRong());
                    FenBaoXiangMuFuKuanShenQingLB.this.startActivity(intent);

                    break;
                case R.id.FB_SCXX:
                    // Deleting is allowed only in state "编辑中", which is narrower than the rule for
                    // submitting.
                    if (list.get(position).getSH_State().equals("编辑中")) {
                        builder = null;
                        setBuilder("确定删除么?");
                    } else {
                        Toast.makeText(FenBaoXiangMuFuKuanShenQingLB.this, "已提交过无法删除", Toast.LENGTH_SHORT).show();

                    }
                    break;


            }
        }
    };
    //进度条
    private MyProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fenbaoxiangmufukuanshenqinglb_layout);
        // Injection must follow setContentView so that the ids can be found. init then triggers
        // the first load.
        ButterKnife.inject(this);
        init();
    }

    /**
     * The add button is shown only when the "info" extra's getBtnAdd() equals "1". If "info" is
     * absent, the title stays empty and the button stays invisible.
     */
    private void init() {
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        tvMainTitle.setText("");
        FB_sx.setVisibility(View.VISIBLE);

        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
            if (info.getBtnAdd().equals("1")) {
                btn_add_HuaXiao.setVisibility(View.VISIBLE);
                btn_add_HuaXiao.setText("添加");
            }
        }
        // person supplies the userid and UserName sent with every list request and the user ID in
        // both SOAP templates.
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        // Both calendars are taken once here and seed the start and end date pickers. Nothing
        // moves them afterwards, so the pickers always open on this same date.
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        // Because sb starts at -1, this call selects the first tab and loads page 1.
        _BJZ();
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.FBFK_BJZ, R.id.FBFK_SPZ, R.id.FBFK_SPTG, R.id.FBFK_SPBTG, R.id.FBFK_sx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;

            case R.id.btn_add_HuaXiao:
                //添加分包项目付款申请
                Intent intent = new Intent(this, FenBaoXiangMuFuKuanShenQingLBXQ.class);
                intent.putExtra("person", person);
                intent.putExtra("bs", "添加");
                intent.putExtra("info", info);
                // The request code is 0 for every launched screen. onActivityResult branches only
                // on the result code.
                startActivityForResult(intent, 0);
                break;

            case R.id.FBFK_BJZ:
                _BJZ();
                break;

            case R.id.FBFK_SPZ:
                _SPZ();
                break;

            case R.id.FBFK_SPTG:
                _SPTG();
                break;

            case R.id.FBFK_SPBTG:
                _SPBTG();
                break;
            case R.id.FBFK_sx:
                // The popup is built on the first tap and reused afterwards. Later taps only
                // reshow it and dim the window, so chosen dates and the project name survive
                // between openings.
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

    //编辑中状态的信息
    private void _BJZ() {
        if (sb != 1) {
            sb = 1;
            FB_BJZ.setTextColor(getResources().getColor(R.color.white));
            FB_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            FB_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.white));

            FB_SPZ.setTextColor(getResources().getColor(R.color.black));
            FB_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            FB_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            FB_SPTG.setTextColor(getResources().getColor(R.color.black));
            FB_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            FB_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            FB_SPBTG.setTextColor(getResources().getColor(R.color.black));
            FB_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            FB_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();


        }
    }

    //审批中状态
    private void _SPZ() {
        if (sb != 2) {
            sb = 2;
            FB_BJZ.setTextColor(getResources().getColor(R.color.black));
            FB_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            FB_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            FB_SPZ.setTextColor(getResources().getColor(R.color.white));
            FB_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            FB_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.white));

            FB_SPTG.setTextColor(getResources().getColor(R.color.black));
            FB_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            FB_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            FB_SPBTG.setTextColor(getResources().getColor(R.color.black));
            FB_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            FB_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            ShuaXinDATA();
        }
    }

    //审批通过
    private void _SPTG() {
        if (sb != 3) {
            sb = 3;
            FB_BJZ.setTextColor(getResources().getColor(R.color.black));
            FB_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            FB_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            FB_SPZ.setTextColor(getResources().getColor(R.color.black));
            FB_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            FB_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            FB_SPTG.setTextColor(getResources().getColor(R.color.white));
            FB_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            FB_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.white));

            FB_SPBTG.setTextColor(getResources().getColor(R.color.black));
            FB_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            FB_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();

        }
    }

    //审批不通过
    private void _SPBTG() {
        if (sb != 4) {
            sb = 4;
            FB_BJZ.setTextColor(getResources().getColor(R.color.black));
            FB_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            FB_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            FB_SPZ.setTextColor(getResources().getColor(R.color.black));
            FB_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            FB_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            FB_SPTG.setTextColor(getResources().getColor(R.color.black));
            FB_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            FB_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            FB_SPBTG.setTextColor(getResources().getColor(R.color.white));
            FB_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            FB_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.white));
            ShuaXinDATA();
        }
    }

    /**
     * Clearing the list and showing it empty before fetching keeps the new tab's page 1 from being
     * appended to the previous tab's rows.
     */
    private void ShuaXinDATA() {
        num = 1;
        list.clear();
        if (adapter != null) {
            adapter.updateListView(list);
        }

        getZSGCLBResult();
    }

    //获取列表
    private void getZSGCLBResult() {
        // A new progress dialog replaces the field on each request. cancelPD dismisses whichever
        // dialog the field holds when a result arrives.
        progressDialog = new MyProgressDialog(this, false, "");

        // The subscribe body runs on Schedulers.io() and the subscriber callbacks run on the main
        // thread. This is why list and adapter updates happen in onNext and not in call.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {

                    //命名空间
                    String nameSpace = "http://tempuri.org/";
                    //服务器地址
                    String endPoint = Path.get_oaPath();

                    //需要访问的方法
                    String methodName = "Project_FenBao_FuKuan_Search_Page";
                    String soapAction = "http://tempuri.org/Project_FenBao_FuKuan_Search_Page";

                    //设置参数
                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    // Once the popup exists, the dates come from its text views; until then, the
                    // previous (initially empty) strings are sent.
                    if (FBP_StartTime != null) {
                        startTime = FBP_StartTime.getText().toString();
                    }
                    if (FBP_EndTime != null) {
                        endTime = FBP_EndTime.getText().toString();
                    }
                    // The page size is fixed at 20. The same 20 is used in onNext and onError to
                    // decide whether load-more stays enabled.
                    rpc.addProperty("PageSize", "20");
                    rpc.addProperty("PageIndex", num + "");
                    rpc.addProperty("userid", person.getID());
                    rpc.addProperty("DateS", startTime);
                    rpc.addProperty("DateE", endTime);
                    rpc.addProperty("UserName", person.getUserName());
                    rpc.addProperty("fb_id", proid);
                    // The state filter follows sb. For example, sb = 2 sends "审批中". When sb is
                    // outside 1 to 4, no state property is added.
                    if (sb == 1) {

                        rpc.addProperty("state", "编辑中");
                    } else if (sb == 2) {
                        rpc.addProperty("state", "审批中");
                    } else if (sb == 3) {
                        rpc.addProperty("state", "审批完成");
                    } else if (sb == 4) {
                        rpc.addProperty("state", "审批不通过");

                    }
                    //创建SoapSerializationEnvelope对象 ，同时指定soap版本号
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    //设置与.Net 提供的WebService保持较好的兼容性
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The transport times out after 10000 ms. A timeout surfaces through the inner
                    // catch.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {

                        subscriber.onError(new Exception("error"));
                    }

                    Log.e("warn", envelope.getResponse() + "envelope");

                    if (envelope.getResponse() != null) {//请求是否成功，并且返回是否有数据


                        // ksoap2 prints an empty complex response as "anyType{}". That case is
                        // treated the same as a null response: a "无数据" error.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));


                        } else {
                            //请求到数据
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;

                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));

                    }

                } catch (Exception e) {
                    // Only the message "服务器维护中" passes through unchanged; any other exception
                    // becomes "error". onError therefore tells apart three cases: no data,
                    // maintenance, and generic failure.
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
                        // init1("0") stops any refresh or load-more animation and clears its flag
                        // without advancing num, so a failed page is requested again next time.
                        cancelPD();
                        init1("0");
                        // "无数据" shows a toast naming the current tab and turns off load-more.
                        if (e.getMessage().equals("无数据")) {

                            if (sb == 1) {

                                Toast.makeText(FenBaoXiangMuFuKuanShenQingLB.this, "暂无编辑中数据", Toast.LENGTH_SHORT).show();

                            } else if (sb == 2) {
                                Toast.makeText(FenBaoXiangMuFuKuanShenQingLB.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                            } else if (sb == 3) {
                                Toast.makeText(FenBaoXiangMuFuKuanShenQingLB.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                            } else if (sb == 4) {
                                Toast.makeText(FenBaoXiangMuFuKuanShenQingLB.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                            }
                            _mListView.setPullLoadEnable(false);
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {

                            Toast.makeText(FenBaoXiangMuFuKuanShenQingLB.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(FenBaoXiangMuFuKuanShenQingLB.this, "获取信息失败", Toast.LENGTH_SHORT).show();

                        }


                        // After any error, load-more is disabled when fewer than 20 rows are held.
                        // For example, a failed second page with 20 rows already loaded leaves
                        // load-more on.
                        if (list.size() < 20) {
                            _mListView.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Project_FenBao_FuKuan_Search_PageResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        // Each child property is one row. setData copies it into a new ListBean
                        // that is appended, so successive pages accumulate in `list`.
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            setData(soap2, lb);
                            list.add(lb);
                        }

                        // The first success creates the adapter and configures the list view once:
                        // pull-refresh on, load-more on, auto-load off, the gesture listener, and
                        // the refresh time. Later successes only push the grown list to the
                        // adapter.
                        if (adapter == null) {
                            adapter = new FenBaoXiangMuFuKuanShenQingLBAdapter(FenBaoXiangMuFuKuanShenQingLB.this, list, MSC_PhotoControl, info);
                            _mListView.setAdapter(adapter);
                            _mListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            _mListView.setPullRefreshEnable(true);
                            _mListView.setPullLoadEnable(true);
                            _mListView.setAutoLoadEnable(false);
                            _mListView.setXListViewListener(new MyListener());
                            _mListView.setRefreshTime(getTime());
                        } else {

                            adapter.updateListView(list);
                        }
                        // This compares the last page, not the accumulated list. For example,
                        // after pages of 20 and 5 rows, the page of 5 turns load-more off.
                        if (propertyCount1 < 20) {
                            _mListView.setPullLoadEnable(false);

                        } else {
                            _mListView.setPullLoadEnable(true);
                        }
                        // Called after the rows are added, so num advances only when this response
                        // answered a load-more.
                        init1("1");
                    }
                });
    }

    /**
     * state "1" means success. For example, after page 1 loads, onLoadMore raises num to 2 and
     * requests page 2; when that succeeds with isupResh true, num becomes 3, ready for the next
     * page. A pull refresh never changes num here.
     */
    private void init1(String state) {
        if (isResh) {
            _mListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            _mListView.stopLoadMore();
            isupResh = false;
            if (state.equals("1")) {

                num++;
            }
        }

    }

    //刷新时间
    private String getTime() {
        // Formats the current time as month-day and hour:minute for the list header's last-refresh
        // label.
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    /**
     * Each gesture is ignored while either flag is set, so pull-refresh and load-more never start
     * a second list request over one that is in flight.
     */
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            if (!isResh && !isupResh) {

                // Page 1 and an empty list are set before the flag, so the rows that arrive
                // replace the old ones instead of being appended.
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
                // After the initial page 1, num is still 1, so this bump makes the first load-more
                // ask for page 2.
                if (num == 1) {
                    num++;
                }

                getZSGCLBResult();
                // The flag is set after the call returns. This is still before the response,
                // because the callbacks are posted to the main thread and run only after this
                // method finishes.
                isupResh = true;

                Log.e("warn", "sadasdasdasdsad");
            }

        }


    }

    //赋值
    private void setData(SoapObject soap2, ListBean lb) {
        // Every value is read by element name through GongGongLei.getDataReal, so each key must
        // match the server's element names exactly.
        Log.e("warn", soap2.toString());
        //ID
        lb.setID(GongGongLei.getDataReal(soap2, "ID"));
        //UserID
        lb.setUserID(GongGongLei.getDataReal(soap2, "UserID"));
        //DepartID
        lb.setDepartID(GongGongLei.getDataReal(soap2, "DepartID"));
        //Depart_Name
        lb.setDepartName(GongGongLei.getDataReal(soap2, "Depart_Name"));
        //Project_FenBao
        lb.setProject_FenBao(GongGongLei.getDataReal(soap2, "Project_FenBao"));
        //HeTongE_ZongBaoJinKuan
        lb.setHeTongE_ZongBaoJinKuan(GongGongLei.getDataReal(soap2, "HeTongE_ZongBaoJinKuan"));
        //ZongBaoJinKuanBiLi
        lb.setZongBaoJinKuanBiLi(GongGongLei.getDataReal(soap2, "ZongBaoJinKuanBiLi"));
        //SH_State
        lb.setSH_State(GongGongLei.getDataReal(soap2, "SH_State"));
        //SH_CurZW
        lb.setSH_CurZW(GongGongLei.getDataReal(soap2, "SH_CurZW"));
        //SH_OrderIndex
        lb.setSH_OrderIndex(GongGongLei.getDataReal(soap2, "SH_OrderIndex"));
        //op_time
        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
        //SH_BH
        lb.setSH_BH(GongGongLei.getDataReal(soap2, "SH_BH"));
        //FenBaoNeiRong
        lb.setFenBaoNeiRong(GongGongLei.getDataReal(soap2, "FenBaoNeiRong"));
        //ZongBaoHeTongE
        lb.setZongBaoHeTongE(GongGongLei.getDataReal(soap2, "ZongBaoHeTongE"));
        //FenBao_BaoJia
        lb.setFenBao_BaoJia(GongGongLei.getDataReal(soap2, "FenBao_BaoJia"));
        //SP_UserCur
        lb.setSP_UserCur(GongGongLei.getDataReal(soap2, "SP_UserCur"));
        //SP_UserCurName
        lb.setSP_UserCurName(GongGongLei.getDataReal(soap2, "SP_UserCurName"));
        //StateOrder
        lb.setStateOrder(GongGongLei.getDataReal(soap2, "StateOrder"));

        //FK_Date
        lb.setFK_Date(GongGongLei.getDataReal(soap2, "FK_Date"));
        //FK_YueDing
        lb.setFK_YueDing(GongGongLei.getDataReal(soap2, "FK_YueDing"));
        //FK_WanChengQingKuang
        lb.setFK_WanChengQingKuang(GongGongLei.getDataReal(soap2, "FK_WanChengQingKuang"));
        //FK_Money
        lb.setFK_Money(GongGongLei.getDataReal(soap2, "FK_Money"));
        //BeiZhu
        lb.setBeiZhu(GongGongLei.getDataReal(soap2, "BeiZhu"));
        //UserName
        lb.setUserName(GongGongLei.getDataReal(soap2, "UserName"));

    }

    /**
     * Nulling the field after dismissing makes a second call do nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;

        }
    }

    //搜索

    private void popWindowSearch() {
        setBackgroundAlpha(0.75f);
        addview = LayoutInflater.from(this).inflate(R.layout.fenbaoxiangmusousuo_layout, null);
        RelativeLayout FBP_StartTimeRL = (RelativeLayout) addview.findViewById(R.id.FBP_StartTimeRL);
        FBP_StartTimeRL.setOnClickListener(new onclick());
        RelativeLayout FBP_EndTimeRL = (RelativeLayout) addview.findViewById(R.id.FBP_EndTimeRL);
        FBP_EndTimeRL.setOnClickListener(new onclick());

        RelativeLayout FBP_ProNameRL = (RelativeLayout) addview.findViewById(R.id.FBP_ProNameRL);
        FBP_ProNameRL.setOnClickListener(new onclick());

        TextView FBP_ProName_ = (TextView) addview.findViewById(R.id.FBP_ProName_);
        FBP_ProName_.setText("分包项目");
        FBP_StartTime = (TextView) addview.findViewById(R.id.FBP_StartTime);
        FBP_EndTime = (TextView) addview.findViewById(R.id.FBP_EndTime);
        FBP_ProName = (TextView) addview.findViewById(R.id.FBP_ProName);


        CLLB_CXBtn = (Button) addview.findViewById(R.id.FBP_CXBtn);
        CLLB_CXBtn.setOnClickListener(new onclick());
        // The popup is full width, as tall as its content, and focusable (fourth argument), so it
        // takes input while shown.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                // Returning false leaves touch handling to the popup itself. Together with
                // setOutsideTouchable(true), this lets an outside tap dismiss it.
                return false;
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissal by any route restores full window opacity.
                setBackgroundAlpha(1f);
                closePopwindow();

            }
        });

        popupWindow.setBackgroundDrawable(FenBaoXiangMuFuKuanShenQingLB.this.getResources().getDrawable(R.color.white));

        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);

    }

    /**
     * Handles clicks on the popup's rows and on its query button.
     */
    private class onclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.FBP_StartTimeRL://开始时间
                    selectStartTime();

                    break;
                case R.id.FBP_EndTimeRL://结束时间
                    selectendTime();
                    break;
                case R.id.FBP_ProNameRL://分包项目
                    // onActivityResult treats result code 10035 as a chosen project. It reads the
                    // "proitem" extra into proid and shows its name in the popup.
                    Intent intent = new Intent(FenBaoXiangMuFuKuanShenQingLB.this, XuanZeFenBaoDanWei.class);
                    intent.putExtra("proid", proid);
                    intent.putExtra("person", person);
                    intent.putExtra("lb", "lb");
                    FenBaoXiangMuFuKuanShenQingLB.this.startActivityForResult(intent, 0);
                    break;

                case R.id.FBP_CXBtn://查询

                    // A query keeps the current tab. It reloads page 1 with the popup's dates and
                    // proid, then closes the popup, which also restores the window alpha.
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
                default:
                    break;
            }

        }
    }

    //PopWindow的中间数据
    View addview = null;
    private PopupWindow popupWindow;
    /**
     * proid is sent as fb_id on every list request and stays empty until a project is picked.
     */
    private String proid = "";
    private List<ListBean> list_PRO = new ArrayList<>();


    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }


    /**
     * Changes the alpha of the whole activity window: 0.75 while the popup is shown, 1 when it is
     * dismissed.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 from a launched screen reloads the current tab from page 1.
        if (resultCode == 1) {
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list);
            }
            num = 1;
            getZSGCLBResult();


        } else if (resultCode == 10035) {
            // The popup views already exist here, because this code comes only from the picker
            // opened inside the popup.
            ListBean lb = (ListBean) data.getSerializableExtra("proitem");
            proid = lb.getID();
            FBP_ProName.setText(lb.getFenBaoNeiRong());

        }
    }


    //时间选择器
    private String dateStr;
    private String dateStr2;
    private Calendar calender;
    private Calendar calender2;
    private String month1;
    private String month2;
    private String day1;
    private String day2;

    //开始时间
    private void selectStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based and is shifted by one. Values under 10 get a leading
                // zero, so monthOfYear 2 and dayOfMonth 5 give "03" and "05", joined with the year
                // as yyyy-MM-dd.
                if ((monthOfYear + 1) <= 9) {
                    month1 = "0" + (monthOfYear + 1);
                } else {
                    month1 = String.valueOf((monthOfYear + 1));
                }
                if (dayOfMonth <= 9) {
                    day1 = "0" + (dayOfMonth);
                } else {
                    day1 = String.valueOf((dayOfMonth));
                }
                dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
                FBP_StartTime.setText(dateStr);
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    //结束时间
    private void selectendTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // This repeats the start-date formatting into separate fields, so the two pickers
                // do not overwrite each other's month and day strings.
                if ((monthOfYear + 1) <= 9) {
                    month2 = "0" + (monthOfYear + 1);
                } else {
                    month2 = String.valueOf((monthOfYear + 1));
                }
                if (dayOfMonth <= 9) {
                    day2 = "0" + (dayOfMonth);
                } else {
                    day2 = String.valueOf((dayOfMonth));
                }
                dateStr2 = String.valueOf(year) + "-" + month2 + "-" + day2;
                FBP_EndTime.setText(dateStr2);
            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }


    //弹出框
    private AlertDialog builder;

    /**
     * Builds a confirm dialog from a custom layout, showing only the message text. Confirm
     * dismisses it and passes the same message to CZ_ as the operation to run; cancel only
     * dismisses.
     */
    private void setBuilder(String message) {

        builder = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dituxuanjielu_layout, null);
        builder.setView(view);
        TextView street_name = (TextView) view.findViewById(R.id.street_name);
        TextView street_show = (TextView) view.findViewById(R.id.street_show);
        Button cancel = (Button) view.findViewById(R.id.street_cancel);
        Button _sure = (Button) view.findViewById(R.id.street_sure);
        street_name.setVisibility(View.GONE);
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

    //操作
    private void CZ_(final String operation) {
        // The SOAP request runs on a plain worker thread, and its string result is posted to
        // handler_ on the main thread.
        progressDialog = new MyProgressDialog(this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();

                String soapXml = "";
                String resultCode = "";
                // cz records which operation ran, so handler_ can decide whether to send the
                // submit broadcast.
                cz = operation;
                // The operation is chosen by comparing the prompt text. A message matching neither
                // prompt posts an empty result, which handler_ shows as an empty toast.
                if (operation.equals("确定提交审核吗?")) {
                    soapXml = readSoap_TJ();
                    resultCode = QueryXmll.queryAddressByPhone(soapXml, FenBaoXiangMuFuKuanShenQingLB.this, "分包项目付款审核");

                } else if (operation.equals("确定删除么?")) {
                    soapXml = readSoap_SC();
                    resultCode = QueryXmll.queryAddressByPhone(soapXml, FenBaoXiangMuFuKuanShenQingLB.this, "分包项目付款申请删除");

                }

                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler_.sendMessage(msg);
            }
        }.start();
    }

    String cz = "";

    /**
     * The handler is created during field initialisation on the main thread, so handleMessage runs
     * there and may touch views.
     */
    private Handler handler_ = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            cancelPD();
            // Only the exact string "操作成功" counts as success. Any other result is shown to the
            // user as-is.
            if (result.equals("操作成功")) {
                Toast.makeText(FenBaoXiangMuFuKuanShenQingLB.this, "操作成功", Toast.LENGTH_SHORT).show();
                // After a submit, a broadcast with a fixed action and an "index" extra is sent; a
                // delete sends none.
                if (cz.equals("确定提交审核吗?")) {
                    Intent fanhui_intent = new Intent();
                    fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    fanhui_intent.putExtra("index", "请假单审核");
                    sendBroadcast(fanhui_intent);
                }


                // Both operations end by reloading the current tab from page 1.
                num = 1;
                list.clear();
                if (adapter != null) {
                    adapter.updateListView(list);
                }
                getZSGCLBResult();
            } else {
                Toast.makeText(FenBaoXiangMuFuKuanShenQingLB.this, result, Toast.LENGTH_SHORT).show();
            }
        }
    };

    //删除
    private String readSoap_SC() {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets()
                    .open("fenbaoxiangmufukuanshanchu.xml");
            bytes = StreamTool.read(in);

        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        //替换对应的字段

        reSoap =
                reSoap.replaceAll("\\$string1", list.get(pos).getID());

        reSoap =
                reSoap.replaceAll("\\$string2", person.getID());
        Log.e("warn", reSoap.toString());

        return reSoap;
    }

    //提交审批
    private String readSoap_TJ() {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets()
                    .open("fenbaoxiangmufukuanshenpi.xml");
            bytes = StreamTool.read(in);

        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        //替换对应的字段

        reSoap =
                reSoap.replaceAll("\\$string1", list.get(pos).getID()).
                        replaceAll("\\$string2", "");
        reSoap = reSoap.replaceAll("\\$string3", list.get(pos).getID());
        reSoap =
                reSoap.replaceAll("\\$string4", person.getID()).
                        replaceAll("\\$string5", "提交审批").replaceAll("\\$string6", "提交审批").
                        replaceAll("\\$string7", "").replaceAll("\\$string9", "");


        Log.e("warn", reSoap.toString());

        return reSoap;
    }


    /**
     * Opens the detail screen for a tapped row, passing the row, the user, the menu info and the
     * current tab's state string.
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            //进行跳转，进入详情

            Intent intent = new Intent(FenBaoXiangMuFuKuanShenQingLB.this, FenBaoXiangMuFuKuanShenQingLBXQ.class);
            intent.putExtra("person", person);
            intent.putExtra("bs", "详情");
            // XListView places its header at position 0, so the row index is position - 1.
            intent.putExtra("item", (Serializable) list.get(position - 1));
            intent.putExtra("info", info);
            if (sb == 1) {

                intent.putExtra("state", "编辑中");
            } else if (sb == 2) {
                intent.putExtra("state", "审批中");
            } else if (sb == 3) {
                intent.putExtra("state", "审批完成");
            } else if (sb == 4) {
                intent.putExtra("state", "审批不通过");

            }
            FenBaoXiangMuFuKuanShenQingLB.this.startActivityForResult(intent, 0);
        }

    }


}
