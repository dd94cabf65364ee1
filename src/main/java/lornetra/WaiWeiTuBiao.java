/*
 * Shows a paged list of outsourced project records fetched from a SOAP web service, and lets the
 * user filter it by project name. onCreate binds the views and calls init, which reads the intent
 * extras and loads page 1. getResult runs the SOAP call on an IO thread, turns each row into a
 * ListBean through setData, and on the main thread fills or refreshes the adapter and the
 * pull-to-refresh list. num is the page index shared by the first load, search, pull-refresh and
 * load-more. isResh and isupResh mark which gesture is in flight, so init1 can stop its animation
 * and advance num.
 */
package lornetra;

import Adapter.WaiWeiTuBiaoAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.FuKuanJinDu;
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

public class WaiWeiTuBiao extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    @InjectView(R.id.ww_mListView)
    XListView _mListView;
    private Information info;
    private MyProgressDialog progressDialog;
    private ListBean person;
    /**
     * Holds the rows of every page loaded so far. Load-more appends to it, refresh and search
     * clear it first, and this same list is what the adapter is given.
     */
    private List<ListBean> list = new ArrayList<ListBean>(); //外委系统
    private WaiWeiTuBiaoAdapter adapter; //外委系统
    private PopupWindow popupWindow;
    /**
     * Stays null until the search popup is first built. While it is null, getResult sends an empty
     * project name.
     */
    private EditText WW_ProjectName;
    private Calendar calender;
    private CheckBox SS_ZJTime;
    private CheckBox SS_XZTime;
    private Button SS_search;
    /**
     * Passed to the adapter, but both callbacks are empty, so nothing the adapter reports through
     * them affects this screen.
     */
    private WaiWeiTuBiaoAdapter.viewControl MSC_PhotoControl = new WaiWeiTuBiaoAdapter.viewControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(FuKuanJinDu position) {

        }
    };
    /**
     * isResh is true while a pull-to-refresh request is in flight, and isupResh while a load-more
     * request is. A new gesture is ignored while either is set, and init1 clears them when the
     * request ends.
     */
    private boolean isResh = false;
    private boolean isupResh = false;
    /**
     * 1-based page index sent as PageIndex; onLoadMore and init1 decide how it advances.
     */
    private int num = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.waiweitubiao_layout);
        ButterKnife.inject(this);
        init();
    }

    /**
     * Blanks the title and the add-button text and shows the search icon. It then takes the title
     * from the "info" extra when present, before loading page 1.
     */
    private void init() {
        tvMainTitle.setText("");
        CX_iv.setVisibility(View.VISIBLE);
        CX_iv.setImageResource(R.mipmap.chaxunss);
        btn_add_HuaXiao.setText("");

        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
        }

        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        ShuaXinDATA();
    }

    /**
     * Restarts from page 1. The list is emptied and the adapter told before the request, so old
     * rows are not shown while it runs.
     */
    private void ShuaXinDATA() {
        num = 1;
        list.clear();
        if (adapter != null) {
            adapter.updateListView(list);
        }
        getResult();
    }

    private void getResult() {
        // Each call replaces the field with a new dialog; cancelPD dismisses whichever one is
        // current.
        progressDialog = new MyProgressDialog(this, false, "");
        // subscribeOn runs the SOAP call on an IO thread and observeOn delivers results on the
        // main thread, so onNext and onError can touch views directly.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {

                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Project_WaiWei_FuKuan_JinDu_List";
                    String soapAction = "http://tempuri.org/Project_WaiWei_FuKuan_JinDu_List";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // The name typed in the search popup filters the request; before the popup
                    // exists the filter is an empty string.
                    if (WW_ProjectName != null) {
                        rpc.addProperty("project_name", WW_ProjectName.getText().toString());
                    } else {
                        rpc.addProperty("project_name", "");
                    }
                    //每页显示的数量
                    rpc.addProperty("PageSize", "20");
                    //显示第几页
                    rpc.addProperty("PageIndex", num);

                    // Builds a SOAP 1.0 envelope with the dotNet flag set, so ksoap2 encodes the
                    // request the way a .NET service expects.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The 10000 is a timeout in milliseconds for the HTTP call.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        Log.e("warn", e.getMessage());
                        throw e;
                    }
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    // Both a null response and the text "anyType{}", which ksoap2 prints for an
                    // empty element, count as no data.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            //无数据
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole body is emitted, not just the response property; onNext
                            // finds the result element by name.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // The onError calls inside the try are not thrown, so a "无数据" signal reaches
                    // the subscriber unchanged. Only real exceptions are remapped here.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // init1("0") stops any refresh or load-more animation but leaves num unchanged, so
                // the same page is requested again on the next try.
                cancelPD();
                init1("0");
                // Messages are matched exactly. "无数据" gives the no-data toast, the maintenance
                // message gives the contact-the-administrator toast, and anything else, including
                // a null message, gives the generic failure toast.
                if ("无数据".equals(e.getMessage())) {
                    Toast.makeText(WaiWeiTuBiao.this, "暂无数据", Toast.LENGTH_SHORT).show();
                } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(WaiWeiTuBiao.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(WaiWeiTuBiao.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(SoapObject result) {

                cancelPD();
                // Each child of the result element is one row. Rows are appended to list, so on
                // load-more the new page lands after the rows already held.
                SoapObject get_info_listResult = (SoapObject) result.getProperty("Project_WaiWei_FuKuan_JinDu_ListResult");
                int propertyCount1 = get_info_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount1; i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    Log.e("warn", soap2.toString());
                    setData(soap2, lb);
                    list.add(lb);
                }

                // The adapter and list-view listeners are set up on the first successful load;
                // later loads just hand the grown list to the adapter.
                if (adapter == null) {
                    adapter = new WaiWeiTuBiaoAdapter(WaiWeiTuBiao.this, list, MSC_PhotoControl);
                    _mListView.setAdapter(adapter);
                    _mListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                    _mListView.setPullRefreshEnable(true);
                    _mListView.setPullLoadEnable(true);
                    // Load-more runs only when the user pulls up, not automatically on reaching
                    // the end of the list.
                    _mListView.setAutoLoadEnable(false);
                    _mListView.setXListViewListener(new MyListener());
                    _mListView.setRefreshTime(getTime());
                } else {
                    adapter.updateListView(list);
                }
                // This compares the size of the last page, not the total number of rows held,
                // against the page size 20. For example, a page of 12 rows turns load-more
                // off.
                if (propertyCount1 < 20) {
                    _mListView.setPullLoadEnable(false);
                } else {
                    _mListView.setPullLoadEnable(true);
                }
                // Runs after the load-more switch above, so a successful load-more advances num to
                // the next page.
                init1("1");
            }
        });
    }

    /**
     * A flag of "1" means the load succeeded. Only a finished load-more advances num; a refresh
     * leaves it at 1, because onLoadMore steps it past 1 itself. For example, page 1 loads with
     * num 1, load-more bumps num to 2 and requests page 2, and success here makes it 3 for the
     * next pull.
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
     * Returns the current time as month-day hour:minute in the Chinese locale, shown as the list's
     * last refresh time.
     */
    private String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm",
                Locale.CHINA);
        return format.format(new Date());
    }

    /**
     * Nulling the field makes any later call a no-op.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Copies each named property of one row into lb through GongGongLei.getData. It then builds
     * the row's payment-progress entries from the nested WWFK_List element.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setID(GongGongLei.getData(soap2.getProperty("ID")));                       //工程ID
        lb.setProjectName(GongGongLei.getData(soap2.getProperty("ProjectName")));      //工程名称
        lb.setYYXXBID(GongGongLei.getData(soap2.getProperty("YYXXBID")));            //营运ID
        lb.setProjectType(GongGongLei.getData(soap2.getProperty("ProjectType")));     //项目类型
        lb.setProjectMoney(GongGongLei.getData(soap2.getProperty("ProjectMoney")));   //项目金额
        lb.setProjectJFRY(GongGongLei.getData(soap2.getProperty("ProjectJFRY")));    //甲方负责人
        lb.setProjectJFLXFS(GongGongLei.getData(soap2.getProperty("ProjectJFLXFS"))); //甲方联系方式
        lb.setProjectAddress(GongGongLei.getData(soap2.getProperty("ProjectAddress"))); //项目地址
        lb.setBZ(GongGongLei.getData(soap2.getProperty("BZ")));                       //备注
        lb.setName(GongGongLei.getData(soap2.getProperty("Name")));                   //项目所属部门
        lb.setProjectMoneyJH(GongGongLei.getData(soap2.getProperty("ProjectMoneyJH")));   //建安费
        lb.setRJCFMoney(GongGongLei.getData(soap2.getProperty("RJCFMoney")));         //日均产费
        lb.setBZJMoney(GongGongLei.getData(soap2.getProperty("BZJMoney")));           //保证金
        lb.setJingBanRen(GongGongLei.getData(soap2.getProperty("JingBanRen")));       //经办人
        lb.setDepartName(GongGongLei.getData(soap2.getProperty("DepartName")));       //部门名称
        lb.setDepartID(GongGongLei.getData(soap2.getProperty("DepartID")));           //所属部门ID
        lb.setQianYueYear(GongGongLei.getData(soap2.getProperty("QianYueYear")));     //合同签约年份
        lb.setHeTongBianHao(GongGongLei.getData(soap2.getProperty("HeTongBianHao")));   //合同编号
        lb.setZhongBiaoRiQi(GongGongLei.getData(soap2.getProperty("ZhongBiaoRiQi")));    //中标日期
        lb.setHeTongJunGongRiQi(GongGongLei.getData(soap2.getProperty("HeTongJunGongRiQi"))); //合同交工日期
        lb.setShiJiJunGongRiQi(GongGongLei.getData(soap2.getProperty("ShiJiJunGongRiQi")));   //实际交工日期
        lb.setShiJiKaiGongRiQi(GongGongLei.getData(soap2.getProperty("ShiJiKaiGongRiQi")));   //实际开工日期
        lb.setWeiTuoDanWei(GongGongLei.getData(soap2.getProperty("WeiTuoDanWei")));           //委托单位
        lb.setJianLiDanWei(GongGongLei.getData(soap2.getProperty("JianLiDanWei")));           //监理单位
        lb.setJianLiDanWeiLianXiRen(GongGongLei.getData(soap2.getProperty("JianLiDanWeiLianXiRen"))); //监理单位联系人
        lb.setJianLiDanWeiLianXiFangShi(GongGongLei.getData(soap2.getProperty("JianLiDanWeiLianXiFangShi"))); //监理单位联系方式
        lb.setProjectDiZhi(GongGongLei.getData(soap2.getProperty("ProjectDiZhi")));      //项目地址
        lb.setIsWaiWei(GongGongLei.getData(soap2.getProperty("IsWaiWei")));             //是否外委
        lb.setIsLuoDiXiangMu(GongGongLei.getData(soap2.getProperty("IsLuoDiXiangMu")));      //是否落地
        lb.setDiZhiName(GongGongLei.getData(soap2.getProperty("DiZhiName")));                //地址名称
        lb.setChengLanFanShi(GongGongLei.getData(soap2.getProperty("ChengLanFanShi")));      //承揽方式
        lb.setFuKuanTiaoJian(GongGongLei.getData(soap2.getProperty("FuKuanTiaoJian")));      //付款条件
        lb.setChengLanFanShiName(GongGongLei.getData(soap2.getProperty("ChengLanFanShiName"))); //承揽方式名称
        lb.setJieShouRen(GongGongLei.getData(soap2.getProperty("JieShouRen")));        //接收人
        lb.setDepartIDSuo(GongGongLei.getData(soap2.getProperty("DepartIDSuo")));      //接收部门id
        lb.setQianYueRiQi(GongGongLei.getData(soap2.getProperty("QianYueRiQi")));     //签约日期
        lb.setLaiYuan(GongGongLei.getData(soap2.getProperty("LaiYuan")));             //项目来源
        lb.setIsWaiBuXiangMu(GongGongLei.getData(soap2.getProperty("IsWaiBuXiangMu")));  //是否外部项目
        lb.setCunDangFenShu(GongGongLei.getData(soap2.getProperty("CunDangFenShu")));    //存档份数
        lb.setWW_HT_MoneyAll(GongGongLei.getData(soap2.getProperty("WW_HT_MoneyAll")));    //外委合同总金额
        //付款进度
        SoapObject soap3 = (SoapObject) soap2.getProperty("WWFK_List");
        // An empty WWFK_List prints as "anyType{}". In that case the row gets no progress list
        // here, and the item click shows the no-progress toast.
        if (!soap3.toString().equals("anyType{}")) {
            List<FuKuanJinDu> list_ww = new ArrayList<>();
            for (int i = 0; i < soap3.getPropertyCount(); i++) {
                SoapObject soap4 = (SoapObject) soap3.getProperty(i);
                FuKuanJinDu jd = new FuKuanJinDu();
                jd.setID(GongGongLei.getData(soap4.getProperty("ID")));                      //付款进度ID
                jd.setFuKuanDanWei(GongGongLei.getData(soap4.getProperty("FuKuanDanWei")));      //付款单位
                jd.setYingFuKuan(GongGongLei.getData(soap4.getProperty("YingFuKuan")));    //应付款
                jd.setShiFuKuan(GongGongLei.getData(soap4.getProperty("ShiFuKuan")));     //实际付款
                jd.setOp_user(GongGongLei.getData(soap4.getProperty("op_user")));        //op 操作人
                jd.setOp_time(GongGongLei.getData(soap4.getProperty("op_time")));      //op_time 操作时间
                jd.setName(GongGongLei.getData(soap4.getProperty("Name")));               //进度填写人
                jd.setDanWeiName(GongGongLei.getData(soap4.getProperty("DanWeiName")));     //单位名称
                jd.setProjectID(GongGongLei.getData(soap4.getProperty("ProjectID")));           //工程ID
                jd.setProjectName(GongGongLei.getData(soap4.getProperty("ProjectName")));       //工程名称
                jd.setBz(GongGongLei.getData(soap4.getProperty("bz")));              //bz       填写付款详情
                list_ww.add(jd);
            }
            lb.setList_wy(list_ww);
        }
    }

    /**
     * Back closes the screen. The add button opens the search popup, building it on first use and
     * reusing it afterwards, and dims the window to 0.75 alpha each time it is shown.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();
                }
                break;
        }
    }

    private void popWindowSearch() {
        setBackgroundAlpha(0.75f);
        // The popup content is inflated only once. Its EditText is kept in WW_ProjectName so later
        // requests read the typed name from it.
        View addview = LayoutInflater.from(this).inflate(R.layout.waiweidanweifukuanjindusousuo_layout, null);
        RelativeLayout custom_action = (RelativeLayout) addview.findViewById(R.id.custom_action);
        custom_action.setVisibility(View.GONE);
        WW_ProjectName = (EditText) addview.findViewById(R.id.WW_ProjectName);
        SS_search = (Button) addview.findViewById(R.id.wwsearch);
        SS_search.setOnClickListener(new TimeClick());
        // The final true makes the popup focusable, so the EditText can take input while it is
        // shown.
        popupWindow = new PopupWindow(addview, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // The interceptor only logs and returns false, leaving each touch to the popup's normal
        // handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                return false;
            }
        });
        // Any dismissal ends here, whether from a search, an outside touch or back, and restores
        // full window opacity.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
                closePopwindow();
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    /**
     * Alpha runs from 0.0 to 1.0 and applies to the whole activity window, so a value below 1 dims
     * it behind the popup.
     */
    public void setBackgroundAlpha(float al) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Handles the search button: the same page-1 reset as ShuaXinDATA, then the request, then
     * closing the popup. Closing fires the dismiss listener, which restores opacity.
     */
    private class TimeClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {

            switch (view.getId()) {
                case R.id.wwsearch:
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
     * Handles pull gestures on the list. Each gesture is ignored while either request flag is set,
     * so a refresh and a load-more never overlap.
     */
    public class MyListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            if (!isResh && !isupResh) {
                // A refresh keeps the current search text, because getResult reads it from the
                // popup's field.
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
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                // After a refresh or search, num is 1 while page 1 is already shown, so it is
                // stepped to 2. After a successful load-more, init1 has already advanced it.
                if (num == 1) {
                    num = num + 1;
                }
                getResult();
                // Set after getResult returns, which is still before its result arrives, because
                // the observer runs later on the main thread.
                isupResh = true;
            }
        }
    }

    /**
     * Opens the detail screen for the tapped row, passing the row itself as the "item" extra. If
     * the row has no payment progress, it shows a toast instead.
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // Positions here run one ahead of list indexes, so position 1 maps to list.get(0).
            if (list.get(position - 1).getList_wy() != null && list.get(position - 1).getList_wy().size() > 0) {
                Intent intent = new Intent(WaiWeiTuBiao.this, WaiWeiTuBiaoItem.class);
                intent.putExtra("item", (Serializable) list.get(position - 1));
                startActivity(intent);
            } else {
                Toast.makeText(WaiWeiTuBiao.this, "暂无付款进度", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
