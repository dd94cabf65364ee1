/*
 * Shows a paged list of records fetched from a SOAP web service and lets the user filter it by
 * project, a typed name and department. onCreate injects the views, and init reads the optional
 * "info" and "person" extras and loads the first page. getZSGCLBResult requests page num on an IO
 * thread and appends the parsed rows to list on the main thread. Pull-to-refresh, load-more, the
 * search popup's query button and a result code of 1 from a child screen all reset or advance num
 * and call it again, while isResh and isupResh keep a refresh and a load-more from overlapping.
 */
package welrivo;

import Adapter.LouHaoGuanLiLBActivityAdapter;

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
import com.belrivia.wyp.oa.XuanZeXiangMuActivity;

import renrovia.XuanZeBuMen3;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

public class LouHaoLieBiaoActivity extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.LHManager_mListView)
    XListView _mListView;
    @InjectView(R.id.LHManager_sx)
    TextView LHManager_sx;
    /**
     * Both extras stay null when absent; person is forwarded to child screens, and its ID is read
     * when loading projects.
     */
    private Information info = null;
    private ListBean person = null;
    /**
     * isResh is true while a pull-to-refresh request is in flight and isupResh while a load-more
     * is; init1 clears them, and MyListener ignores new gestures while either is set.
     */
    private boolean isResh = false;
    private boolean isupResh = false;
    /**
     * Built by popWindowSearch on the first search tap and reused afterwards, so the views inside
     * it (LHManager_lhName and the others) exist only after that tap.
     */
    private PopupWindow popupWindow;
    /**
     * Filter values sent with every list request; departid and proid start empty and are sent as
     * empty strings until a selection screen or the project menu fills them.
     */
    private String departid = "";
    private String endTime = "";
    private String lh_name = "";
    /**
     * Holds the rows of every page loaded since the last reset; the adapter is given this same
     * list object.
     */
    private List<ListBean> list = new ArrayList<ListBean>();
    private LouHaoGuanLiLBActivityAdapter adapter;
    private MyProgressDialog progressDialog;
    /**
     * One-based page index sent as PageIndex; it is reset to 1 on refresh, search or a reload
     * result, and advanced only after a successful load-more.
     */
    private int num = 1;
    View addview = null;
    TextView LHManager_ProName_, LHManager_lhName, LHManager_Department;
    /**
     * Project choices for the project menu, with a "全部" entry at index 0 whose ID is empty; menu
     * positions index straight into this list.
     */
    private List<ListBean> list_PRO = new ArrayList<>();
    Button CLLB_CXBtn;
    ImageView LHManager_ProName_IV;
    private PopupMenuView mPopupMenuView5;
    private String proid = "";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.louhaoguanlilb_layout);
        // Injection must come after setContentView, so the views exist, and before init, which
        // uses them.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        btn_add_HuaXiao.setVisibility(View.VISIBLE);
        tvMainTitle.setText("");
        // Without the "info" extra the title stays empty.
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
        }
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        LHManager_sx.setVisibility(View.GONE);
        CX_iv.setVisibility(View.VISIBLE);
        btn_add_HuaXiao.setText("");
        // The first load runs at once, with num at 1 and empty filters.
        getZSGCLBResult();

    }

    /**
     * The add button and LHManager_sx open the same search popup, anchored below the add button;
     * the first tap builds it, and later taps only reshow it and dim the window.
     */
    @OnClick({R.id.iv_title_back, R.id.LHManager_sx, R.id.btn_add_HuaXiao})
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
            case R.id.LHManager_sx:
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();
                }
                break;
        }

    }

    //    获取楼号列表
    private void getZSGCLBResult() {
        // A new dialog is assigned for each request; cancelPD dismisses it and nulls the field on
        // either outcome.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "V_JianLi_LouHao_LieBiao_SearchPage";
                    String soapAction = "http://tempuri.org/V_JianLi_LouHao_LieBiao_SearchPage";
                    // 指定WebService的命名空间和调用的方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // LHManager_lhName is null until the search popup exists, so before then
                    // lh_name keeps its initial empty value; the text is read here on the IO
                    // thread.
                    if (LHManager_lhName != null) {
                        lh_name = LHManager_lhName.getText().toString();
                    }
                    // The page size of 10 matches the subscriber's checks, which turn load-more
                    // off when fewer than 10 rows are held.
                    rpc.addProperty("PageSize", "10");
                    rpc.addProperty("PageIndex", num + "");
                    rpc.addProperty("project_id", proid);
                    rpc.addProperty("louhao", lh_name);
                    rpc.addProperty("departid", departid);
                    // 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    // 设置是否调用的是.Net开发的WebService
                    envelope.setOutputSoapObject(rpc);
                    // The second argument is the HTTP timeout in milliseconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        // 调用WebService
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope");
                    if (envelope.getResponse() != null) {
                        // The literal text "anyType{}" and a null response are both treated as an
                        // empty result and raised as "无数据", which the subscriber turns into a
                        // no-data toast.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole body is passed on, not just getResponse; onNext takes the
                            // ...SearchPageResult property out of it.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only the "服务器维护中" message passes through unchanged; every other failure
                    // becomes "error" and ends in the generic failure toast.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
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
                        cancelPD();
                        // init1("0") stops whichever spinner was running but leaves num unchanged,
                        // so the next load-more asks for the same page again.
                        init1("0");
                        if (e.getMessage() != null && e.getMessage().equals("无数据")) {
                            Toast.makeText(LouHaoLieBiaoActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                            _mListView.setPullLoadEnable(false);
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(LouHaoLieBiaoActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(LouHaoLieBiaoActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                        // This also turns load-more off for other failures when fewer than 10 rows
                        // are held, for example a failed first page with an empty list.
                        if (list.size() < 10) {
                            _mListView.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();

                        // Each child property of the result is one row; rows are appended after
                        // those already held, so a load-more extends the list.
                        SoapObject get_info_listResult = (SoapObject) result
                                .getProperty("V_JianLi_LouHao_LieBiao_SearchPageResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            setData(soap2, lb);
                            list.add(lb);
                        }
                        // The adapter and the list view's listeners are set up only on the first
                        // successful load; later loads hand the same list back to the adapter.
                        if (adapter == null) {
                            adapter = new LouHaoGuanLiLBActivityAdapter(LouHaoLieBiaoActivity.this, list);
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
                        // The check counts the accumulated list, not the page just received: 10
                        // rows from page 1 plus 3 from page 2 make 13, so load-more stays on,
                        // while a first page of 7 turns it off.
                        if (list.size() < 10) {
                            _mListView.setPullLoadEnable(false);
                        } else {
                            _mListView.setPullLoadEnable(true);
                        }
                        // Passing "1" marks success, which is what lets a finished load-more
                        // advance num.
                        init1("1");
                    }
                });

    }

    /**
     * Called from both outcomes of the list request, with "1" after success and "0" after failure.
     * For example, after a load-more of page 2 succeeds, num goes from 2 to 3, so the next
     * load-more asks for page 3; a refresh never changes num here.
     */
    private void init1(String str) {
        if (isResh) {
            _mListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            _mListView.stopLoadMore();
            isupResh = false;
            if (str.equals("1")) {
                num++;
            }

        }


    }

    /**
     * Formats the current time as month-day hour:minute for the list's refresh label, which is set
     * once, when the list is first set up.
     */
    private String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm",
                Locale.CHINA);
        return format.format(new Date());
    }

    /**
     * Copies nine named fields of one returned row into lb through GongGongLei.getDataReal; the
     * keys must match the names the service returns.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        Log.e("warn", soap2.toString());
        lb.setID(GongGongLei.getDataReal(soap2, "ID"));
        lb.setLouHao(GongGongLei.getDataReal(soap2, "LouHao"));
        lb.setBz(GongGongLei.getDataReal(soap2, "Bz"));
        lb.setProject_ID(GongGongLei.getDataReal(soap2, "Project_ID"));
        lb.setOp_user(GongGongLei.getDataReal(soap2, "op_user"));
        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
        lb.setProjectName(GongGongLei.getDataReal(soap2, "ProjectName"));
        lb.setOp_username(GongGongLei.getDataReal(soap2, "op_username"));
        lb.setDepartID(GongGongLei.getDataReal(soap2, "DepartID"));


    }

    /**
     * Nulling the field makes a second call do nothing, since each list request creates one dialog
     * and both callbacks call this.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Builds the search popup and keeps its project label and icon, name field and department
     * label in activity fields, which getZSGCLBResult, onActivityResult and the project menu read
     * later. The project row and the department row open selection screens through onclick, and
     * the query button runs a new search.
     */
    private void popWindowSearch() {
        setBackgroundAlpha(0.75f);
        addview = LayoutInflater.from(LouHaoLieBiaoActivity.this).inflate(
                R.layout.louhaoguanlilbsousuo_layout, null);
        RelativeLayout LHManager_ProNameRL = (RelativeLayout) addview
                .findViewById(R.id.LHManager_ProNameRL);
        LHManager_ProNameRL.setOnClickListener(new onclick());
        LHManager_ProName_IV = (ImageView) addview.findViewById(R.id.LHManager_ProName_IV);
        LHManager_lhName = (EditText) addview.findViewById(R.id.LHManager_CLName);
        LHManager_ProName_ = (TextView) addview.findViewById(R.id.LHManager_ProName);
        RelativeLayout LHManager_DepartmentRL = (RelativeLayout) addview
                .findViewById(R.id.LHManager_DepartmentRL);
        LHManager_DepartmentRL.setVisibility(View.VISIBLE);
        LHManager_Department = (TextView) addview
                .findViewById(R.id.LHManager_Department);
        CLLB_CXBtn = (Button) addview.findViewById(R.id.LHManager_CXBtn);
        CLLB_CXBtn.setOnClickListener(new onclick());
        LHManager_DepartmentRL.setOnClickListener(new onclick());
        // The last argument makes the popup focusable, which the name EditText needs in order to
        // receive typing.
        popupWindow = new PopupWindow(addview,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置可以触摸
        popupWindow.setTouchable(true);
        // 设置可以触摸弹出框以外的区域
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                return false;
            }
        });
        // Undims the window whenever the popup closes, whether by an outside tap, the back key or
        // the query button.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                closePopwindow();
            }
        });

        // A PopupWindow relies on a background drawable for outside touches to dismiss it, as
        // configured above.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(
                R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    // 设置添加屏幕的背景透明度
    public void setBackgroundAlpha(float al) {
        // The alpha applies to the activity window's attributes, so the whole screen dims; 0.75 is
        // used while a popup is up and 1 restores it.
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
     * Every child screen is started with request code 0, so only resultCode tells the replies
     * apart; code 1 empties the list and reloads from page 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {// 录入页面刷新
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list);
            }
            num = 1;
            getZSGCLBResult();
        } else if (resultCode == 10035) {
            ListBean lb = (ListBean) data.getSerializableExtra("proitem");
            proid = lb.getID();
            LHManager_ProName_.setText(lb.getProjectName());
        } else if (resultCode == 1077) {
            ListBean lb = (ListBean) data.getSerializableExtra("item");
            proid = lb.getID();
            if (LHManager_ProName_ != null) {
                LHManager_ProName_.setText(lb.getProjectName());
            }
        } else if (resultCode == 101) {
            LHManager_Department.setText(data.getStringExtra("departmentName"));
            departid = data.getStringExtra("departmentID");
        }

    }

    //获取项目名称
    private void getProjectName() {
        // Loads the projects for person's ID off the main thread, as the list request does, then
        // opens the project menu. The "person" extra must be present, since its ID is read on the
        // IO thread.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String methodName = "Project_List_All_QXDM";
                    String soapAction = "http://tempuri.org/Project_List_All_QXDM";
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    // 指定WebService的命名空间和调用的方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("RYID", person.getID());
                    // 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    // 设置是否调用的是.Net开发的WebService
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        // 调用WebService
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // 获取返回的数据
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        GongGongLei.cancelPD(progressDialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progressDialog);

                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(LouHaoLieBiaoActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null && e.getMessage().equals("无数据")) {
                            Toast.makeText(LouHaoLieBiaoActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(LouHaoLieBiaoActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        SoapObject get_groupInfo_listResult = (SoapObject) result
                                .getProperty("Project_List_All_QXDMResult");
                        int propertyCount = get_groupInfo_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount; i++) {
                            SoapObject tmp = (SoapObject) get_groupInfo_listResult
                                    .getProperty(i);
                            Log.e("warn", tmp.toString());
                            ListBean lb = new ListBean();
                            lb.setID(GongGongLei.getDataReal(tmp, "ID"));
                            lb.setProjectName(GongGongLei.getDataReal(tmp, "ProjectName"));
                            // Names longer than 20 characters are cut to their first 19 plus
                            // "...", so a 25-character name becomes 22 characters.
                            if (lb.getProjectName().length() > 20) {
                                lb.setProjectName(lb.getProjectName().substring(0,
                                        19)
                                        + "...");
                            }
                            list_PRO.add(lb);

                        }
                        // The "全部" entry goes to index 0 with an empty ID, so choosing it sets
                        // proid back to the empty string it starts with.
                        ListBean lb = new ListBean();
                        lb.setID("");
                        lb.setProjectName("全部");
                        list_PRO.add(0, lb);
                        if (list_PRO.size() > 0) {
                            setZBTYPE_Meau5();
                        } else {
                            Toast.makeText(LouHaoLieBiaoActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }

    /**
     * Shows list_PRO as a vertical menu anchored on the popup's project icon, so popWindowSearch
     * must have run first. While the menu is open the window is dimmed and the popup turns gray;
     * both are undone on dismiss.
     */
    private void setZBTYPE_Meau5() {
        mPopupMenuView5 = new PopupMenuView(this, 0, 1);
        mPopupMenuView5.setOnMenuClickListener(new OnOptionMenuClickListener5());
        mPopupMenuView5.setMenuItems(getZBTYPE_item5());
        mPopupMenuView5.setSites(3, 1, 0, 2);
        mPopupMenuView5.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView5.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                addview.setBackground(getResources().getDrawable(R.color.white));
            }
        });
        mPopupMenuView5.show(LHManager_ProName_IV);
        setBackgroundAlpha(0.75f);
        addview.setBackground(getResources().getDrawable(R.color.gray));
    }

    /**
     * Titles are added in list_PRO order, so a menu position equals the list_PRO index.
     */
    private List<OptionMenu> getZBTYPE_item5() {
        List<OptionMenu> list_yw = new ArrayList<OptionMenu>();
        for (int i = 0; i < list_PRO.size(); i++) {
            list_yw.add(new OptionMenu(list_PRO.get(i).getProjectName()));
        }
        return list_yw;
    }

    private class OnOptionMenuClickListener5 implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            // Shows the chosen title and takes proid from list_PRO at the same position.
            LHManager_ProName_.setText(menu.getTitle());
            proid = list_PRO.get(position)
                    .getID();
            return true;
        }
    }

    /**
     * Shared click handler for the project row, the department row and the query button inside the
     * search popup, told apart by view id. Both selection screens start with request code 0 and
     * report back through onActivityResult's result code.
     */
    private class onclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.LHManager_ProNameRL:
                    Intent intent = new Intent(LouHaoLieBiaoActivity.this,
                            XuanZeXiangMuActivity.class);
                    intent.putExtra("personInformation1", person);
                    intent.putExtra("projectid", proid);
                    startActivityForResult(intent, 0);
                    break;
                case R.id.LHManager_DepartmentRL:
                    Intent intent1 = new Intent(LouHaoLieBiaoActivity.this,
                            XuanZeBuMen3.class);
                    intent1.putExtra("cpbm", departid);
                    startActivityForResult(intent1, 0);
                    break;
                case R.id.LHManager_CXBtn:
                    // Resetting to page 1 and emptying the list first makes the filtered results
                    // replace the old rows instead of following them; then the popup closes.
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
     * Gesture callbacks from XListView; each is ignored while either request flag is set, so a
     * refresh and a load-more never run together.
     */
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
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

        @Override
        public void onLoadMore() {
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<ListBean>();
                }
                // After the first page num is still 1, so it is bumped to 2 here; later pages were
                // already advanced by init1 when the previous load-more succeeded.
                if (num == 1) {
                    num = num + 1;
                }
                getZSGCLBResult();
                // The flag is set after the request starts, but the result is handled on the main
                // thread only after this callback returns, so init1 still sees it set.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");

            }
        }
    }

    /**
     * Opens the detail screen in edit mode with the clicked row, the person and the info extras.
     * The position is shifted down by one before indexing list, so position 1 opens list's first
     * row.
     */
    private class lv_yusuanListOnItemClickListener implements
            AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            Intent intent = new Intent(LouHaoLieBiaoActivity.this,
                    LouHaoGuanLiXiangQing.class);
            intent.putExtra("person", person);
            intent.putExtra("bs", "修改");
            intent.putExtra("item", (Serializable) list.get(position - 1));
            intent.putExtra("info", info);
            startActivityForResult(intent, 0);
        }
    }



}
