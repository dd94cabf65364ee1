/*
 * Shows a paged list of projects fetched from a SOAP service, with a drop-down search form that
 * filters it. onCreate reads the current user from the intent and, depending on the user's QXDM
 * code, either calls getLB directly or first calls getSuo. getSuo stores a parent department id in
 * departidsuo and then calls getLB itself. getLB builds the request on an I/O thread and, back on
 * the main thread, appends one ListBean per returned row to list, which the XMGLAdapter displays.
 * The page index num and the flags isResh and isupResh are shared by getLB, init1 and the
 * pull-to-refresh listener, so the page advances only after a successful load-more.
 */
package lornetra;

import Adapter.XMGLAdapter;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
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

import renrovia.XuanZeBuMen3;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.OptionMenuView;
import me.kareluo.ui.PopupMenuView;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import pulltorefresh.widget.XListView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

/**
 * Needs the intent extras "personInformation1" (a ListBean for the current user) and "info". Both
 * are handed unchanged to the detail screen. person is read in onCreate, getLB, getSuo and
 * popWindowSearch.
 */
public class XMManagerLB extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    @InjectView(R.id.XMGL_mListView)
    XListView XMGL_mListView;

    /**
     * Widgets of the search popup. They stay null until popWindowSearch first inflates it, which
     * is why getLB checks each one before reading it.
     */
    ImageView xl_complete;
    TextView XZXM_ProjectName, XZXM_startTime, XZXM_endTime, XZXM_SFWC, XZXM_department;
    EditText  XZXM_Address;
    /**
     * Keeps its last value between requests. While the popup has never been built it is still
     * null, and it is passed as null for project_name.
     */
    String project_name;

    /**
     * Holds the rows of every page loaded since the last reset. The adapter is given this same
     * list and refreshed with it, and item clicks index into it.
     */
    private List<ListBean> list = new ArrayList<>();
    private XMGLAdapter Adapter;

    private ListBean person;
    private Information info;
    private PopupWindow popupWindow;

    /**
     * Parts and results of the two date pickers. dateStr and dateStr1 are the texts written into
     * the start and end fields.
     */
    private String dateStr, dateStr1, month1, day1, month2, day2;
    private Calendar calender, calender2;

    /**
     * Set by getLB and dismissed and nulled by cancelPD. getSuo uses progressDialog_suo instead.
     */
    private MyProgressDialog progressDialog;

    private PopupMenuView mPopupMenuView11;

    private MyProgressDialog progressDialog_suo;

    /**
     * Sent with every list request. It starts empty and is filled either by getSuo or by the
     * department picker's result.
     */
    String departidsuo = "", iswai = "";
    /**
     * One-based page index sent as pageIndex. Search and refresh reset it to 1, and onLoadMore and
     * init1 advance it.
     */
    private int num = 1;
    /**
     * isResh is true while a pull refresh is running, and isupResh is true while a load-more is
     * running. init1 clears both when a request ends.
     */
    private boolean isResh = false;
    private boolean isupResh = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiangmuguanliliebiao_layout);
        // inject has to follow setContentView so the five annotated views exist. init uses
        // tvMainTitle and btn_add_HuaXiao straight after.
        ButterKnife.inject(this);

        init();
        // QXDM values 0, 1, 4, 8, 10 and 12 load the list with departidsuo still empty. Any other
        // value first resolves departidsuo through getSuo, which then calls getLB itself.
        if (person.getQXDM().equals("0") || person.getQXDM().equals("4") || person.getQXDM().equals("1") || person.getQXDM().equals("8") || person.getQXDM().equals("12") || person.getQXDM().equals("10")) {
            getLB();
        } else {
            getSuo();
        }
    }

    private void init() {
        tvMainTitle.setText(getIntent().getStringExtra("Message"));

        info = (Information) getIntent().getSerializableExtra("info");
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");

        // The header button shows no text and the image CX_iv is made visible. Tapping the button
        // opens the search popup.
        btn_add_HuaXiao.setText("");
        CX_iv.setVisibility(View.VISIBLE);

        // Both pickers open at these instants, which are taken once here and never changed later.
        // Each picker therefore starts at the date the screen was created.
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();

    }


    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // The popup is built once and reused, keeping the typed filters. Re-showing it
                // dims the background to 0.75, as the first show does.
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
     * Requests page num with the current filters and merges the returned rows into list. Filters
     * come from the popup fields once the popup exists and from fixed defaults before that.
     * departidsuo comes from getSuo or the picker, and iswai comes from the intent. cancelPD
     * dismisses the progress dialog on success, completion and error alike.
     */
    private void getLB() {
        progressDialog = new MyProgressDialog(XMManagerLB.this, false, "");
        rx.Observable.create(new rx.Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(final Subscriber<? super SoapObject> subscriber) {

                try {
                    String url;
                    url = Path.get_oaPath();
                    String methodName = "Project_List_All_Search_Page";
                    final String soapAction = "http://tempuri.org/" + methodName;
                    String nameSpace = "http://tempuri.org/";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("userid", person.getID());
                    // Page size 20 is what the page-size < 20 check in onNext compares against.
                    rpc.addProperty("pageSize", "20");
                    // The value is 1 on first load, search and refresh. On load-more it is the
                    // page after the last one loaded.
                    rpc.addProperty("pageIndex", num);
                    if (XZXM_ProjectName != null) {
                        project_name = XZXM_ProjectName.getText().toString();
                    }
                    rpc.addProperty("project_name", project_name);
                    // Dates are sent as the field text. The pickers set that text as
                    // year-month-day with a two-digit month and day.
                    if (XZXM_startTime != null) {
                        rpc.addProperty("dateS", XZXM_startTime.getText().toString());
                    } else {
                        rpc.addProperty("dateS", "");
                    }
                    if (XZXM_endTime != null) {
                        rpc.addProperty("dateE", XZXM_endTime.getText().toString());
                    } else {
                        rpc.addProperty("dateE", "");
                    }
                    if (XZXM_Address != null) {
                        rpc.addProperty("dizhi", XZXM_Address.getText().toString());
                    } else {
                        rpc.addProperty("dizhi", "");
                    }
                    rpc.addProperty("departidsuo", departidsuo);
                    // Before the popup exists, the completion filter defaults to "全部". That is the
                    // same text the popup starts with and the first option of its menu.
                    if (XZXM_SFWC != null) {
                        rpc.addProperty("wancheng", XZXM_SFWC.getText().toString());
                    } else {
                        rpc.addProperty("wancheng", "全部");
                    }
                    // iswai is read straight from the launching intent on every request and falls
                    // back to an empty string when that extra is absent.
                    if (getIntent().getStringExtra("iswai") != null) {
                        rpc.addProperty("iswai", getIntent().getStringExtra("iswai"));
                    } else {
                        rpc.addProperty("iswai", "");
                    }
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);

                    // dotNet switches ksoap2 to the encoding that .NET web services expect.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);

                    // 10000 is the transport timeout in milliseconds.
                    HttpTransportSE ht = new HttpTransportSE(url, 10000);
                    ht.debug = true;

                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", String.valueOf(envelope.getResponse()));

                    // A response that prints as "anyType{}" counts as an empty result. It is
                    // reported as "无数据", which onError turns into the no-data toast.
                    if (envelope.getResponse() != null) {
                        if(envelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("无数据"));
                        }else {
                            // The whole response body is passed on. onNext then takes its
                            // Project_List_All_Search_PageResult property as the container of
                            // rows.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                            } else {
                                subscriber.onError(new Exception("无数据"));
                            }
                        } catch (Exception e) {
                            // Only the "服务器维护中" message is kept. Every other failure becomes
                            // "error", so onError can single out that one case.
                            if (e.getMessage()!=null && e.getMessage().equals("服务器维护中")) {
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
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        // Calling init1 with "0" ends any refresh or load-more animation without
                        // advancing num. A failed load-more therefore asks for the same page the
                        // next time.
                        init1("0");
                        if(e.getMessage().equals("无数据")) {
                            Toast.makeText(XMManagerLB.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }else if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(XMManagerLB.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(XMManagerLB.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                        // Load-more is turned off only when nothing has been loaded. If earlier
                        // pages exist, the setting is left as it was.
                        if (list.size() == 0) {
                            XMGL_mListView.setPullLoadEnable(false);
                        }
                    }


                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        // Each child property of this result is one project row. A page with n
                        // children appends n new ListBean objects to list, in order.
                        SoapObject soap = (SoapObject) result.getProperty("Project_List_All_Search_PageResult");
                        ListBean ListBean;
                        SoapObject soap2 = null;
                        for (int i = 0; i < soap.getPropertyCount(); i++) {
                            ListBean = new ListBean();
                            soap2 = (SoapObject) soap.getProperty(i);
                            Log.e("warn", soap2.toString());
                            setdata(soap2, ListBean);//设置项目信息
                            list.add(ListBean);
                        }

                        // The adapter, item click handler and pull-to-refresh settings are set up
                        // once, on the first successful page. Later pages only refresh the adapter
                        // with the same list.
                        if (Adapter == null) {
                            Adapter = new XMGLAdapter(XMManagerLB.this, list);
                            XMGL_mListView.setAdapter(Adapter);
                            //点击项跳到查看项目详情界面
                            XMGL_mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                    Intent intent = new Intent(XMManagerLB.this, XMManagerXQ.class);
                                    intent.putExtra("info", info);
                                    intent.putExtra("Message", "项目信息详情");
                                    intent.putExtra("personInformation1", person);
                                    // Click positions are one ahead of list indexes, so clicking
                                    // position 1 opens list.get(0).
                                    intent.putExtra("item", (Serializable) list.get(i - 1));
                                    startActivity(intent);
                                }
                            });
                            //设置liatview刷新滚动条
                            XMGL_mListView.setPullRefreshEnable(true);
                            XMGL_mListView.setPullLoadEnable(true);
                            // Auto loading is off, so pages after the first arrive only through
                            // MyListener.onLoadMore.
                            XMGL_mListView.setAutoLoadEnable(false);

                            XMGL_mListView.setXListViewListener(new MyListener());

                            XMGL_mListView.setRefreshTime(getTime());
                        } else {
                            Adapter.updateListView(list);
                        }
                        // The check uses this page alone, not the whole accumulated list. A page
                        // of 12 rows disables load-more; 20 rows keeps it on.
                        if (soap.getPropertyCount() < 20) {
                            XMGL_mListView.setPullLoadEnable(false);
                        } else {
                            XMGL_mListView.setPullLoadEnable(true);
                        }
                        // Calling init1 with "1" closes whichever refresh or load-more is running,
                        // and advances num only in the load-more case.
                        init1("1");
                    }
                });

    }

    /**
     * Builds the label for the last refresh time as month-day and hour:minute text.
     */
    private String getTime() {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    /**
     * Runs at the end of every getLB response. Example: after a load-more of page 2 succeeds,
     * isupResh is cleared and num goes from 2 to 3. If that load-more fails, num stays at 2. A
     * refresh only stops its header and clears isResh.
     */
    private void init1(String result) {
        if (isResh) {
            XMGL_mListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            XMGL_mListView.stopLoadMore();
            isupResh = false;
            if (result.equals("1")) {
                num++;
            }
        }
    }

    /**
     * Copies each named property of one row into listBean as a string. A value that prints as
     * "anyType{}" is stored as "". Each lookup is by name, and ksoap2 rejects a name that is
     * missing from the row with an "illegal property" error.
     */
    private void setdata(SoapObject soap, ListBean listBean) {
        if (soap.getProperty("ID").toString().equals("anyType{}")) {
            listBean.setID("");
        } else {
            listBean.setID(soap.getProperty("ID").toString());
        }//项目ID
        if (soap.getProperty("ProjectName").toString().equals("anyType{}")) {
            listBean.setProjectName("");
        } else {
            listBean.setProjectName(soap.getProperty("ProjectName").toString());
        }//项目名称
        if (soap.getProperty("YYXXBID").toString().equals("anyType{}")) {
            listBean.setYYXXBID("");
        } else {
            listBean.setYYXXBID(soap.getProperty("YYXXBID").toString());
        }//营业信息
        if (soap.getProperty("ProjectType").toString().equals("anyType{}")) {
            listBean.setProjectType("");
        } else {
            listBean.setProjectType(soap.getProperty("ProjectType").toString());
        }//项目类型或项目性质
        if (soap.getProperty("ProjectMoney").toString().equals("anyType{}")) {
            listBean.setProjectMoney("");
        } else {
            listBean.setProjectMoney(soap.getProperty("ProjectMoney").toString());
        }//项目计费金额
        if (soap.getProperty("ProjectJFRY").toString().equals("anyType{}")) {
            listBean.setProjectJFRY("");
        } else {
            listBean.setProjectJFRY(soap.getProperty("ProjectJFRY").toString());
        }//项目计费人员
        if (soap.getProperty("ProjectJFLXFS").toString().equals("anyType{}")) {
            listBean.setProjectJFLXFS("");
        } else {
            listBean.setProjectJFLXFS(soap.getProperty("ProjectJFLXFS").toString());
        }//项目计费联系方式
        if (soap.getProperty("ProjectAddress").toString().equals("anyType{}")) {
            listBean.setProjectAddress("");
        } else {
            listBean.setProjectAddress(soap.getProperty("ProjectAddress").toString());
        }//项目地址
        if (soap.getProperty("BZ").toString().equals("anyType{}")) {
            listBean.setBZ("");
        } else {
            listBean.setBZ(soap.getProperty("BZ").toString());
        }//备注
        if (soap.getProperty("Name").toString().equals("anyType{}")) {
            listBean.setName("");
        } else {
            listBean.setName(soap.getProperty("Name").toString());
        }
        if (soap.getProperty("ProjectMoneyJH").toString().equals("anyType{}")) {
            listBean.setProjectMoneyJH("");
        } else {
            listBean.setProjectMoneyJH(soap.getProperty("ProjectMoneyJH").toString());
        }//项目金额
        if (soap.getProperty("RJCFMoney").toString().equals("anyType{}")) {
            listBean.setRJCFMoney("");
        } else {
            listBean.setRJCFMoney(soap.getProperty("RJCFMoney").toString());
        }//软件成费
        if (soap.getProperty("BZJMoney").toString().equals("anyType{}")) {
            listBean.setBZJMoney("");
        } else {
            listBean.setBZJMoney(soap.getProperty("BZJMoney").toString());
        }//保证金
        if (soap.getProperty("JingBanRen").toString().equals("anyType{}")) {
            listBean.setJingBanRen("");
        } else {
            listBean.setJingBanRen(soap.getProperty("JingBanRen").toString());
        }//经办人
        if (soap.getProperty("DepartName").toString().equals("anyType{}")) {
            listBean.setDepartName("");
        } else {
            listBean.setDepartName(soap.getProperty("DepartName").toString());
        }//所属部门
        if (soap.getProperty("DepartID").toString().equals("anyType{}")) {
            listBean.setDepartID("");
        } else {
            listBean.setDepartID(soap.getProperty("DepartID").toString());
        }//所属部门id
        if (soap.getProperty("QianYueYear").toString().equals("anyType{}")) {
            listBean.setQianYueYear("");
        } else {
            listBean.setQianYueYear(soap.getProperty("QianYueYear").toString());
        }//签约年度
        if (soap.getProperty("HeTongBianHao").toString().equals("anyType{}")) {
            listBean.setHeTongBianHao("");
        } else {
            listBean.setHeTongBianHao(soap.getProperty("HeTongBianHao").toString());
        }//合同编号
        if (soap.getProperty("ZhongBiaoRiQi").toString().equals("anyType{}")) {
            listBean.setZhongBiaoRiQi("");
        } else {
            listBean.setZhongBiaoRiQi(soap.getProperty("ZhongBiaoRiQi").toString());
        }//中标日期
        if (soap.getProperty("HeTongJunGongRiQi").toString().equals("anyType{}")) {
            listBean.setHeTongJunGongRiQi("");
        } else {
            listBean.setHeTongJunGongRiQi(soap.getProperty("HeTongJunGongRiQi").toString());
        }//合同竣工日期
        if (soap.getProperty("ShiJiJunGongRiQi").toString().equals("anyType{}")) {
            listBean.setShiJiJunGongRiQi("");
        } else {
            listBean.setShiJiJunGongRiQi(soap.getProperty("ShiJiJunGongRiQi").toString());
        }//实际竣工日期
        if (soap.getProperty("ShiJiKaiGongRiQi").toString().equals("anyType{}")) {
            listBean.setShiJiKaiGongRiQi("");
        } else {
            listBean.setShiJiKaiGongRiQi(soap.getProperty("ShiJiKaiGongRiQi").toString());
        }//实际开工日期
        if (soap.getProperty("WeiTuoDanWei").toString().equals("anyType{}")) {
            listBean.setWeiTuoDanWei("");
        } else {
            listBean.setWeiTuoDanWei(soap.getProperty("WeiTuoDanWei").toString());
        }//委托单位
        if (soap.getProperty("JianLiDanWei").toString().equals("anyType{}")) {
            listBean.setJianLiDanWei("");
        } else {
            listBean.setJianLiDanWei(soap.getProperty("JianLiDanWei").toString());
        }//甲方
        if (soap.getProperty("JianLiDanWeiLianXiRen").toString().equals("anyType{}")) {
            listBean.setJianLiDanWeiLianXiRen("");
        } else {
            listBean.setJianLiDanWeiLianXiRen(soap.getProperty("JianLiDanWeiLianXiRen").toString());
        }//甲方联系人
        if (soap.getProperty("JianLiDanWeiLianXiFangShi").toString().equals("anyType{}")) {
            listBean.setJianLiDanWeiLianXiFangShi("");
        } else {
            listBean.setJianLiDanWeiLianXiFangShi(soap.getProperty("JianLiDanWeiLianXiFangShi").toString());
        }//甲方联系方式
        if (soap.getProperty("ProjectDiZhi").toString().equals("anyType{}")) {
            listBean.setProjectDiZhi("");
        } else {
            listBean.setProjectDiZhi(soap.getProperty("ProjectDiZhi").toString());
        }//项目地址绘图用
        if (soap.getProperty("IsWaiWei").toString().equals("anyType{}")) {
            listBean.setIsWaiWei("");
        } else {
            listBean.setIsWaiWei(soap.getProperty("IsWaiWei").toString());
        }//是否外围
        if (soap.getProperty("IsLuoDiXiangMu").toString().equals("anyType{}")) {
            listBean.setIsLuoDiXiangMu("");
        } else {
            listBean.setIsLuoDiXiangMu(soap.getProperty("IsLuoDiXiangMu").toString());
        }//是否落地

        if (soap.getProperty("DiZhiName").toString().equals("anyType{}")) {
            listBean.setDiZhiName("");
        } else {
            listBean.setDiZhiName(soap.getProperty("DiZhiName").toString());
        }//地址名称

        // The last two fields go through GongGongLei.getDataReal instead of the inline anyType
        // check.
        listBean.setIsWaiBuXiangMu(GongGongLei.getDataReal(soap, "IsWaiBuXiangMu"));
        listBean.setIsWanCheng(GongGongLei.getDataReal(soap, "IsWanCheng"));
    }

    //停止dialog
    private void cancelPD() {
        // Nulling the reference makes a second call do nothing, such as the one from onCompleted
        // right after onNext.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 clears the list and fetches it again with the current filters.
        if (resultCode == 1) {
            list.clear();
            if( Adapter != null) {
                Adapter.updateListView(list);
            }
            getLB();
        } else if (resultCode == 101) {
            XZXM_department.setText(data.getStringExtra("departmentName"));
            departidsuo = data.getStringExtra("departmentID");
        }
    }

    //弹出查询界面
    private void popWindowSearch() {
        // Builds the search popup once. Its widgets are kept in fields so that getLB can read them
        // and so that a reopened popup shows the last filters.
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(R.layout.xuanzexiangmu_layout, null);
        XZXM_ProjectName = (TextView) addview.findViewById(R.id.XZXM_ProjectName);
        XZXM_startTime = (TextView) addview.findViewById(R.id.XZXM_startTime);
        XZXM_endTime = (TextView) addview.findViewById(R.id.XZXM_endTime);
        XZXM_Address = (EditText) addview.findViewById(R.id.XZXM_Address);
        XZXM_SFWC = (TextView) addview.findViewById(R.id.XZXM_SFWC);
        xl_complete = (ImageView) addview.findViewById(R.id.xl_complete);
        // Starts as "全部" so that an untouched completion filter matches getLB's default.
        XZXM_SFWC.setText("全部");
        XZXM_department = (TextView) addview.findViewById(R.id.XZXM_department);
        RelativeLayout XZXM_department_RL = (RelativeLayout) addview.findViewById(R.id.XZXM_department_RL);
        // Only users with QXDM "0" see the department row and can choose departidsuo by hand.
        if (person.getQXDM().equals("0")) {
            XZXM_department_RL.setVisibility(View.VISIBLE);
        } else {
            XZXM_department_RL.setVisibility(View.GONE);
        }
        Button XZXM_search = (Button) addview.findViewById(R.id.XZXM_search);
        // One shared onclick class handles the search button and the four filter fields, routing
        // each by view id.
        XZXM_search.setOnClickListener(new onclick());
        XZXM_startTime.setOnClickListener(new onclick());
        XZXM_endTime.setOnClickListener(new onclick());
        XZXM_department.setOnClickListener(new onclick());
        XZXM_SFWC.setOnClickListener(new onclick());

        // The final true makes the popup focusable, so the address EditText can take keyboard
        // input.
        popupWindow = new PopupWindow(addview,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // The interceptor only logs. Returning false lets every touch go on to normal handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");

                return false;
            }
        });

        // Whatever closes the popup, whether an outside touch, back or the search button, the
        // window alpha returns to 1 here.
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

    //设置背景透明
    public void setBackgroundAlpha(float al) {
        // Dims or restores the whole activity window: 0.75 while the popup is open and 1 after it
        // closes.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = al;
        this.getWindow().setAttributes(lp);
    }

    //关闭弹窗
    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void selectStartTime() {
        // monthOfYear is zero-based, so it is shifted up by one, and both the month and the day
        // are padded to two digits. For example, month index 10 becomes "11" and day 5 becomes
        // "05".
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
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
                dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
                XZXM_startTime.setText(dateStr);
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Works like selectStartTime but writes the end field and opens at calender2.
     */
    private void selectEndTime() {
        DatePickerDialog dialog1 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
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
                dateStr1 = String.valueOf(year) + "-" + month2 + "-" + day2;
                XZXM_endTime.setText(dateStr1);
            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));
        dialog1.show();
    }

    /**
     * Looks up the parent department of the user's department, stores its id in departidsuo, and
     * then loads the list. Unlike getLB, it passes the original exception message through, and
     * onError depends on that message.
     */
    private void getSuo() {
        progressDialog_suo = new MyProgressDialog(
                this, false, "");
        rx.Observable.create(new rx.Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(
                    final Subscriber<? super SoapObject> subscriber) {

                try {
                    String url;
                    url = Path.get_oaPath();
                    String methodName = "Get_User_DepartmentParent";
                    final String soapAction = "http://tempuri.org/" + methodName;
                    String nameSpace = "http://tempuri.org/";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("departmentid",
                            person.getDepartID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(url, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    // A null response or one that prints as "anyType{}" ends as "无数据", which
                    // onError shows in its failure toast.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // Here the unwrapped response is passed on, so onNext reads ID from it
                            // directly.
                            SoapObject soapResult = (SoapObject) envelope.getResponse();
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception(e.getMessage()));

                }

            }
        }).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("warn", String.valueOf(e.getMessage()));
                        GongGongLei.cancelPD(progressDialog_suo);
                        // An error whose message is exactly "illegal property: ID" still loads the
                        // list, using the user's own department id as departidsuo. Any other error
                        // only shows a toast and leaves the list unloaded.
                        if ("illegal property: ID".equals(e.getMessage())) {
                            departidsuo = person.getDepartID();
                            getLB();
                        } else {
                            Toast.makeText(XMManagerLB.this, "获取人员所在的部门失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(final SoapObject result) {
                        GongGongLei.cancelPD(progressDialog_suo);
                        Log.e("warn", result.toString() + "---");
                        // This dialog is dismissed before the list request starts, and getLB opens
                        // its own progress dialog.
                        departidsuo = GongGongLei.getDataReal(result, "ID");
                        getLB();
                    }
                });

    }

    /**
     * Builds the completion menu on first use. Later taps reuse it through the onclick handler.
     */
    private void setZBTYPE_Meau11() {
        mPopupMenuView11 = new PopupMenuView(this, 0, 1);
        mPopupMenuView11.setOnMenuClickListener(new OnOptionMenuClickListener11());
        mPopupMenuView11.setMenuItems(getZBTYPE_item11());
        mPopupMenuView11.setBackgroundDrawable(getResources().getDrawable(R.color.yl01));
        mPopupMenuView11.setSites(3, 0x01, 0, 0x02);
        mPopupMenuView11.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView11.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // The menu is anchored to xl_complete, not to the XZXM_SFWC text field.
        mPopupMenuView11.show(xl_complete);
    }

    /**
     * The options in menu order are 全部, 是 and 否. The chosen title is sent unchanged as wancheng.
     */
    private List<OptionMenu> getZBTYPE_item11() {
        List<OptionMenu> list_yw;

        list_yw = new ArrayList<OptionMenu>();
        list_yw.add(new OptionMenu("全部"));
        list_yw.add(new OptionMenu("是"));
        list_yw.add(new OptionMenu("否"));
        return list_yw;
    }

    private class OnOptionMenuClickListener11 implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            // Only the field text changes here. The list is not fetched again until the search
            // button is pressed.
            XZXM_SFWC.setText(menu.getTitle());
            return true;
        }
    }

    private class onclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent;
            switch (v.getId()) {
                case R.id.XZXM_startTime:
                    selectStartTime();
                    break;
                case R.id.XZXM_endTime:
                    selectEndTime();
                    break;
                case R.id.XZXM_SFWC:
                    if (mPopupMenuView11 != null) {
                        mPopupMenuView11.show(xl_complete);
                    } else {
                        setZBTYPE_Meau11();
                    }
                    break;
                case R.id.XZXM_department:
                    // The picker receives the current departidsuo and is started with request code
                    // 0. Its choice comes back through onActivityResult with result code 101.
                    intent = new Intent(XMManagerLB.this, XuanZeBuMen3.class);
                    intent.putExtra("cpbm", departidsuo);
                    startActivityForResult(intent, 0);
                    break;
                case R.id.XZXM_search:
                    // A search starts over from page 1 with an emptied list and then closes the
                    // popup, whose dismiss listener restores the window alpha.
                    num = 1;
                    if (list != null) {
                        list.clear();
                        if(Adapter != null) {
                            Adapter.updateListView(list);
                        }
                    }
                    getLB();
                    closePopwindow();
                    break;
            }
        }
    }

    /**
     * Handles pull gestures on XMGL_mListView. Each handler does nothing while isResh or isupResh
     * is set, so a refresh and a load-more never overlap.
     */
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            if (!isResh && !isupResh) {
                num = 1;
                if (list != null) {
                    list.clear();
                    if(Adapter != null) {
                        Adapter.updateListView(list);
                    }
                }
                // The flag is set before the request, so that init1 knows to stop the refresh
                // header when the answer arrives.
                isResh = true;
                getLB();
            }
        }

        @Override
        public void onLoadMore() {
            Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                // After the first load num is still 1 even though page 1 is already shown, so it
                // is raised to 2 here. From then on init1 keeps it one past the last loaded page.
                // Example: the first pull-up fetches page 2, success makes num 3, and the next
                // pull-up fetches page 3.
                if (num == 1) {
                    num++;
                }
                getLB();
                // The flag is set after getLB returns but before its result arrives, because the
                // response is delivered later on the main thread. init1 then sees the flag and
                // stops the footer.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }
}
