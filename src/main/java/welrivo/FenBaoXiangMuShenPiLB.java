/*
 * Shows a paged list of approval records for the logged-in user, split into four status tabs and
 * filterable by date range, person name and project. Tapping a tab calls one of the
 * _BJZ/_SPZ/_SPTG/_SPBTG methods, which restyle the tabs, set sb and call ShuaXinDATA; that clears
 * the shared list and runs getZSGCLBResult, a SOAP request on an IO thread whose rows are parsed
 * by setData and shown through the adapter on the main thread. Pull-to-refresh and load-more go
 * through MyListener, which uses the isResh/isupResh flags so only one request runs at a time, and
 * init1 stops the list's spinners and advances the page number num. The search popup, built on
 * first use, feeds its fields into the next request, and onActivityResult reloads the list or
 * stores the chosen project id.
 */
package welrivo;

import Adapter.FenBaoXiangMuShenPiLBAdapter;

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
 * Fields annotated with InjectView are filled by the generated injector during ButterKnife.inject
 * in onCreate, so none of them may be used before that call.
 */
public class FenBaoXiangMuShenPiLB extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.FB_XListView)
    XListView _mListView;//listview

    @InjectView(R.id.CX_iv)
    ImageView CX_iv;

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
     * These belong to the search popup and stay null until popWindowSearch first builds it;
     * getZSGCLBResult checks each one for null before reading it.
     */
    TextView FBP_StartTime, FBP_EndTime, FBP_ProName;
    EditText FBP_personName ;

    Button CLLB_CXBtn;//查询按钮

    private MyProgressDialog progressDialog ;//进度条
    private PopupWindow popupWindow;

    private Information info = null;//菜单
    private ListBean person = null;//登录人

    /**
     * Current tab: 1 to 4 select the status sent to the server and shown in toasts; -1 means no
     * tab is chosen yet, so the first _BJZ call in init always runs.
     */
    int sb = -1;
    /**
     * True while a pull-to-refresh request is running; init1 clears it after stopping the header
     * spinner.
     */
    private boolean isResh = false;
    /**
     * True while a load-more request is running; init1 uses it to decide whether to advance num on
     * success.
     */
    private boolean isupResh = false;

    /**
     * The filter values sent with each request; they keep their last popup values, and are empty
     * strings until the popup has been opened.
     */
    private String startTime = "";
    private String endTime = "";
    private String UserName = "";
    private Calendar calender; //读取阳历的操作类
    private Calendar calender2; //读取阳历的操作类
    private String month1;//月份字符串
    private String day1;
    private String month2;//月份字符串
    private String day2;
    private String dateStr;//当前选中的日期
    private String dateStr2;//当前选中的日期
    /**
     * The same list object is handed to the adapter, so clearing or adding to it here changes what
     * the adapter shows once updateListView is called.
     */
    private List<ListBean> list = new ArrayList<ListBean>();
    private FenBaoXiangMuShenPiLBAdapter adapter;
    /**
     * Page number sent as PageIndex, starting at 1; reset to 1 by every reload and advanced by
     * init1 after a successful load-more.
     */
    private int num = 1;
    /**
     * Position of the last row whose button was used, set by the adapter callback.
     */
    int pos = -1;

    /**
     * The layout must be set before ButterKnife.inject, which looks the views up in it, and init
     * reads those views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fenbaoxiangmulb_layout);
        ButterKnife.inject(this);
        init();
    }
    /**
     * Reads the menu item and the logged-in person from the intent, creates the calendars that
     * seed both date pickers, and selects the first tab, which starts the first load.
     */
    private void init() {
        btn_add_HuaXiao.setVisibility(View.VISIBLE);
        CX_iv.setVisibility(View.VISIBLE);
        tvMainTitle.setText("");
        btn_add_HuaXiao.setText("");
        // Without an info extra the title stays empty.
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
        }
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }

        // Both calendars are read only here, so the date pickers always open at the date this
        // screen was created, not the last picked date.
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();

        FB_BJZ.setText("待审批");
        FB_SPZ.setText("已审批");
        _BJZ();
    }
    /**
     * Handles the six views wired by the injector; the four tab cases each start a reload only
     * when a different tab is chosen.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao,R.id.FB_BJZ, R.id.FB_SPZ,R.id.FB_SPTG,R.id.FB_SPBTG})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // The popup is built once and reused, so the filter values typed earlier are still
                // there when it is shown again; the window is dimmed to 0.75 alpha while it is
                // open.
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();
                }
                break;
            case R.id.FB_BJZ://待审批
                _BJZ();
                break;
            case R.id.FB_SPZ://已审批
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
     * Highlights the first tab (white text, 16sp, white underline), resets the other three to
     * black 14sp with a transparent underline, and reloads. The sb check makes a tap on the tab
     * already shown do nothing.
     */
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
    /**
     * Same pattern as _BJZ for the second tab, sb 2.
     */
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
    /**
     * Same pattern for the third tab, sb 3.
     */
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
    /**
     * Same pattern for the fourth tab, sb 4.
     */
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
     * Restarts paging: page 1, an emptied list pushed to the adapter so old rows vanish at once,
     * then a new request.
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
     * Builds and sends one page request and handles its result; the SOAP call runs inside the
     * Observable on an IO thread and both outcomes are delivered on the main thread, where the
     * list and views are touched.
     */
    private void getZSGCLBResult() {
        // A new dialog is created for each request and dismissed by cancelPD on either outcome.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";//命名空间
                    String endPoint = Path.get_oaPath();//获取路径
                    String methodName = "Project_FenBao_Search_PageDSP";
                    String soapAction = "http://tempuri.org/Project_FenBao_Search_PageDSP";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    // The popup fields are read on the IO thread; if the popup was never opened
                    // the previous string values are sent.
                    if(FBP_StartTime!=null){ startTime = FBP_StartTime.getText().toString();}

                    if(FBP_EndTime!=null){ endTime = FBP_EndTime.getText().toString();}

                    if(FBP_personName!=null){ UserName = FBP_personName.getText().toString();}

                    // Page size is fixed at 20; the same 20 is the threshold used in onNext and
                    // onError to decide whether more pages may exist.
                    rpc.addProperty("PageSize", "20");//每页显示的条数
                    rpc.addProperty("PageIndex", "" + num);//页码
                    rpc.addProperty("userid", person.getID());//用户id
                    rpc.addProperty("DateS", startTime);//第一个时间
                    rpc.addProperty("DateE", endTime);//第二个时间
                    rpc.addProperty("UserName", UserName);//人员姓名
                    rpc.addProperty("project_id", proid);//项目id

                    // The status string follows the current tab; with sb outside 1 to 4 no state
                    // property is added.
                    if (sb == 1) {//待审批
                        rpc.addProperty("state", "待审批");
                    } else if (sb == 2) {//已审批
                        rpc.addProperty("state", "已审批");
                    } else if (sb == 3) {//审批完成
                        rpc.addProperty("state", "审批完成");
                    } else if (sb == 4) {//没通过
                        rpc.addProperty("state", "审批不通过");
                    }

                    // SOAP 1.0 envelope with dotNet set, which makes ksoap2 encode the request in
                    // the style .NET web services expect.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;

                    envelope.setOutputSoapObject(rpc);

                    // Timeout of 10000 ms for the HTTP call.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    // A transport failure is reported as a plain "error" and the method returns so
                    // nothing else is emitted.
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                        return;
                    }
                    Log.e("warn", envelope.getResponse() + "envelope");
                    if (envelope.getResponse() != null) {
                        // An empty response serialises as "anyType{}"; both that and a null
                        // response become the "无数据" error, which onError treats as an empty result
                        // rather than a failure.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole response body is emitted; onNext then pulls the result
                            // property out of it.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only the "服务器维护中" message is passed through unchanged, so onError can show a
                    // separate toast for it; every other exception becomes "error".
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

                    // Stops the progress dialog and spinners without advancing the page, then
                    // picks a toast by error message and tab.
                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        // State "0" means failure: a failed load-more leaves num unchanged, so the
                        // next pull asks for the same page again.
                        init1("0");

                        // An empty result also turns off load-more, since no further pages exist
                        // for this filter.
                        if (e.getMessage().equals("无数据")) {
                            if (sb == 1) {
                                Toast.makeText(FenBaoXiangMuShenPiLB.this, "暂无待审批数据", Toast.LENGTH_SHORT).show();
                            } else if (sb == 2) {
                                Toast.makeText(FenBaoXiangMuShenPiLB.this, "暂无已审批数据", Toast.LENGTH_SHORT).show();
                            }else if (sb == 3) {
                                Toast.makeText(FenBaoXiangMuShenPiLB.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                            }else if (sb == 4) {
                                Toast.makeText(FenBaoXiangMuShenPiLB.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                            }
                            _mListView.setPullLoadEnable(false);
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")){
                            Toast.makeText(FenBaoXiangMuShenPiLB.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(FenBaoXiangMuShenPiLB.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                        // After any failure, a list holding fewer than 20 rows cannot have another
                        // page, so load-more is turned off; for example a list of 7 rows after a
                        // failed refresh.
                        if (list.size() < 20) {
                            _mListView.setPullLoadEnable(false);
                        }
                    }
                    // Appends one page of rows to the list and shows it, setting up the adapter
                    // and list listeners on the first successful load only.
                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        // The result property holds one child per row; each child is parsed by
                        // setData into a new ListBean.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Project_FenBao_Search_PageDSPResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            setData(soap2, lb);
                            list.add(lb);
                        }
                        // Later pages and reloads reuse the adapter and only push the updated
                        // list.
                        if (adapter == null) {
                            adapter = new FenBaoXiangMuShenPiLBAdapter(FenBaoXiangMuShenPiLB.this,
                                    list, MSC_PhotoControl);
                            _mListView.setAdapter(adapter);
                            _mListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            _mListView.setPullRefreshEnable(true);//可以刷新
                            _mListView.setPullLoadEnable(true);
                            _mListView.setAutoLoadEnable(false);
                            _mListView.setXListViewListener(new MyListener());
                            _mListView.setRefreshTime(getTime());
                        } else {
                            adapter.updateListView(list);
                        }
                        // A short page marks the end: a page of 13 rows disables load-more, while
                        // a full page of 20 enables it again.
                        if (propertyCount1 < 20) {
                            _mListView.setPullLoadEnable(false);
                        } else {
                            _mListView.setPullLoadEnable(true);
                        }
                        // State "1" lets init1 advance num when this request was a load-more.
                        init1("1");
                    }
                });
    }
    /**
     * Stops whichever spinner the finished request started and clears its flag; num is advanced
     * only for a successful load-more, so page 2 loaded makes num 3 for the next pull.
     */
    private void init1(String state) {
        if (isResh) {
            _mListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            _mListView.stopLoadMore();
            isupResh = false;
            // A refresh never advances num here, because the refresh already reset it to 1 before
            // loading.
            if (state.equals("1")) {
                num++;
            }
        }
    }

    /**
     * xlistview的点击条目
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        /**
         * Opens the detail screen for the tapped row with the person, menu, row and the current
         * tab's status; the request code 0 result comes back to onActivityResult.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {//用于监听ListView列表中某项被选中的事件的触发
            Intent intent = new Intent(FenBaoXiangMuShenPiLB.this, FenBaoXiangMuShenQingXQ.class);
            intent.putExtra("person", person);
            intent.putExtra("bs", "详情");
            // The click position is one ahead of the row's index in list, so one is subtracted.
            intent.putExtra("item", list.get(position - 1));
            intent.putExtra("info",info);
            if (sb == 1) {
                intent.putExtra("state", "待审批");
            } else if (sb == 2) {
                intent.putExtra("state", "已审批");
            }else if (sb == 3) {
                intent.putExtra("state", "审批完成");
            }else if (sb == 4) {
                intent.putExtra("state", "审批不通过");
            }
            // A result code of 1 from the detail screen makes onActivityResult reload from page 1.
            startActivityForResult(intent, 0);
        }
    }

    /**
     * Formats the current time as month-day hour:minute, shown as the list's last refresh time.
     */
    private String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }

    /**
     * Receives pull-down and pull-up gestures from the list; each is ignored while either kind of
     * request is still running, so only one request runs at a time.
     */
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {//XListView下拉刷新
            // Refresh empties the list and restarts from page 1, like ShuaXinDATA but also setting
            // isResh so init1 stops the header spinner.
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

        /**
         * Requests the page in num and keeps the rows already shown.
         */
        @Override
        public void onLoadMore() {//上啦加载方法
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<ListBean>();
                }
                // After a fresh load num is still 1, so it is moved to 2 to ask for the second
                // page; later pages use the value init1 advanced.
                if (num == 1) {
                    num = num + 1;
                }
                getZSGCLBResult();
                // Setting the flag after starting the request still works because the result is
                // delivered on the main thread, which cannot happen until this method returns.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }

    /**
     * Copies named properties of one row into the bean; each value is read by
     * GongGongLei.getDataReal using the server's property name.
     */
    private void setData(SoapObject soap2, ListBean lb) {

        Log.e("warn", soap2.toString());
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
        lb.setStateOrder(GongGongLei.getDataReal(soap2, "StateOrder"));

    }

    /**
     * 列表项按钮回调
     */
    private FenBaoXiangMuShenPiLBAdapter.viewControl MSC_PhotoControl = new FenBaoXiangMuShenPiLBAdapter.viewControl() {
        @Override
        public void onShowDialog() {
        }

        // Callback from the adapter for a button inside a row; position is used directly as the
        // list index and saved in pos.
        @Override
        public void getPosition(View v, int position) {
            pos = position;
            switch (v.getId()) {
                case R.id.FBSP_CKJD:// 查看进度
                    Intent intent4 = new Intent(FenBaoXiangMuShenPiLB.this, HT_ChaKanJinDu.class);
                    intent4.putExtra("sb", "请假进度");
                    // The progress screen receives the whole row plus its project name under
                    // "type".
                    intent4.putExtra("lb", list.get(position));
                    intent4.putExtra("type",list.get(position).getProjectName());
                    startActivity(intent4);
                    break;
            }

        }
    };

    /**
     * Safe to call when no dialog exists; the field is nulled so a second call does nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Root view of the search popup, kept after the first build.
     */
    View addview = null;
    /**
     * Project id sent as project_id; empty until a project is chosen through the picker.
     */
    private String proid = "";

    /**
     * Inflates the search layout, wires its three selectors and the search button, and shows it
     * below the add button. The popup is focusable and closes on an outside touch; its dismiss
     * listener restores the window alpha.
     */
    private void popWindowSearch() {
        // Dims the activity window while the popup is open; the dismiss listener sets the alpha
        // back to 1.
        setBackgroundAlpha(0.75f);
        addview = LayoutInflater.from(this).inflate(
                R.layout.fenbaoxiangmusousuo_layout, null);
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
        FBP_personName = (EditText) addview.findViewById(R.id.FBP_personName);

        FBP_StartTime = (TextView) addview.findViewById(R.id.FBP_StartTime);
        FBP_EndTime = (TextView) addview.findViewById(R.id.FBP_EndTime);
        FBP_ProName = (TextView) addview.findViewById(R.id.FBP_ProName);
        CLLB_CXBtn = (Button) addview.findViewById(R.id.FBP_CXBtn);
        CLLB_CXBtn.setOnClickListener(new onclick());
        // Full width, height wrapped to the content, and focusable so the person-name field can
        // take keyboard input.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Returning false lets every touch continue to the popup as normal; the listener only
        // logs.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("jdoe", "onTouch : ");
                return false;
            }
        });
        // dismiss already triggered this listener, so the closePopwindow call here is a repeat
        // dismiss of a closing window.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                closePopwindow();
            }
        });
        // A background drawable is set on the popup, which outside-touch dismissal depends on in
        // older platform versions.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    /**
     * Click handler shared by the popup's selectors and its search button.
     */
    private class onclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.FBP_StartTimeRL://起始时间
                    selectStartTime();
                    break;
                case R.id.FBP_EndTimeRL://终止时间
                    selectendTime();
                    break;
                case R.id.FBP_ProNameRL://选择项目名称
                    // The picker gets the current project id and returns its choice with result
                    // code 10035 or 1077.
                    Intent intent = new Intent(FenBaoXiangMuShenPiLB.this, com.belrivia.wyp.oa.XuanZeXiangMuActivity.class);
                    intent.putExtra("personInformation1", person);
                    intent.putExtra("projectid",proid);
                    startActivityForResult(intent, 0);
                    break;
                case R.id.FBP_CXBtn://查询按钮
                    // Searching restarts paging at page 1 with the values now in the popup fields,
                    // then hides the popup.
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
    /**
     * Sets the alpha of the whole activity window; 1 is fully opaque.
     */
    public void setBackgroundAlpha(float al) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }
    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Both the detail screen and the project picker use request code 0, so the result code alone
     * decides the action.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 reloads from page 1 with the current filters and tab.
        if (resultCode == 1) {
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list);
            }
            num = 1;
            getZSGCLBResult();
        } else if (resultCode == 10035) {
            // Result code 10035 stores the chosen project's id and shows its name; FBP_ProName is
            // set up by popWindowSearch before the picker can be opened from it.
            ListBean lb = (ListBean) data.getSerializableExtra("proitem");
            proid = lb.getID();
            FBP_ProName.setText(lb.getProjectName());
        } else if (resultCode == 1077) {
            // Result code 1077 carries the project under the "item" extra; the name is shown only
            // if the popup exists.
            ListBean lb = (ListBean) data.getSerializableExtra("item");
            proid = lb.getID();
            if (FBP_ProName != null) {
                FBP_ProName.setText(lb.getProjectName());
            }
        }
    }
    /**
     * 选择开始日期方法
     */
    private void selectStartTime() {
        // The listener converts the picked date to yyyy-MM-dd text in the start field; that text
        // is read as DateS by the next request.
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear counts from 0, so 1 is added, and values up to 9 get a leading zero:
                // monthOfYear 2 and dayOfMonth 5 give "03" and "05".
                if ((monthOfYear + 1) <= 9) {
                    month1 = "0" + (monthOfYear + 1);//小于10在前面添0
                } else {
                    month1 = String.valueOf((monthOfYear + 1));
                }
                if (dayOfMonth <= 9) {
                    day1 = "0" + dayOfMonth;//小于10在前面添0
                } else {
                    day1 = String.valueOf(dayOfMonth);
                }
                dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;//年-月-日
                FBP_StartTime.setText(dateStr);
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH));
        // Picking a date only fills the field; nothing is requested until the search button is
        // pressed.
        dialog.show();
    }
    /**
     * 选择结束日期方法
     */
    private void selectendTime() {
        // Same conversion as selectStartTime, writing the end field that becomes DateE.
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                if ((monthOfYear + 1) <= 9) {
                    month2 = "0" + (monthOfYear + 1);//小于10在前面添0
                } else {
                    month2 = String.valueOf((monthOfYear + 1));
                }
                if (dayOfMonth <= 9) {
                    day2 = "0" + dayOfMonth;//小于10在前面添0
                } else {
                    day2 = String.valueOf(dayOfMonth);
                }
                // Joined as year-month-day with two-digit month and day, matching the start date's
                // format.
                dateStr2 = String.valueOf(year) + "-" + month2 + "-" + day2;//年-月-日
                FBP_EndTime.setText(dateStr2);
            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH),
                calender2.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
}
