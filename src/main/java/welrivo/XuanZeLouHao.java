/*
 * Shows a paged, pull-to-refresh list of buildings for one project and returns the tapped row to
 * the caller. onCreate binds the views and calls getZSGCLBResult, which sends a SOAP page request
 * on an IO thread. Back on the main thread, it appends the rows to list and feeds the adapter. The
 * fields num, isResh and isupResh are shared by the refresh, load-more and search paths: each
 * reset path clears list and sets num to 1, and init1 stops the list view's spinners and advances
 * num after a successful load-more. A dropdown popup supplies the building-name filter that the
 * next request reads.
 */
package welrivo;

import Adapter.XuanZeLouHaoAdapter;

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

public class XuanZeLouHao extends AppCompatActivity {
    /**查询弹出框控件**/
    Button CLLB_CXBtn;
    /**选择项目的图片**/
    ImageView LHManager_ProName_IV;
    /**楼号名称**/
    TextView LHManager_lhName,LHManager_ProName_;
    @InjectView(R.id.LHManager_mListView)
    XListView _mListView;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;//返回按钮
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;//主标题
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;//添加
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;//查询

    //筛选按钮
    @InjectView(R.id.LHManager_sx)
    TextView LHManager_sx;
    private MyProgressDialog progressDialog;//loading框
    private Information info = null;//登录者工程的信息
    /**
     * Read from the "person" extra; its ID is the RYID that getProjectName sends, and it is
     * forwarded to the project chooser.
     */
    private ListBean person = null;
    /**
     * ID of the building already chosen, taken from the "lh" extra; setData marks the row with
     * this ID as checked.
     */
    String lh="";
    /**
     * isResh and isupResh are set while a pull-down refresh or a pull-up load is running. The list
     * listeners and the query button do nothing while either is set, and init1 clears them when
     * the request ends.
     */
    private boolean isResh = false;//下拉刷新
    private boolean isupResh = false;//上拉加载
    private XuanZeLouHaoAdapter adapter;
    private String startTime = "",endTime = "";//开始时间和结束时间
    /**
     * Building-name filter sent as louhao; it stays empty until the search popup has been built,
     * after which each request copies the popup's text into it.
     */
    private String lh_name = "";//楼号名称
    /**
     * Accumulates every page loaded since the last reset; the adapter is given this same list, and
     * the item click indexes into it.
     */
    private List<ListBean> list = new ArrayList<>();
    /**
     * Built on the first filter tap and reused afterwards, so text typed into it persists between
     * searches.
     */
    private PopupWindow popupWindow;
    /**
     * 1-based index of the next page to request, sent as PageIndex.
     */
    private int num = 1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.louhaoguanlilb_layout);
        // inject must run after setContentView because it looks the fields up in the content view;
        // init then uses those fields.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        // The add button stays hidden in the layout but is still the anchor that the search popup
        // drops down from.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        tvMainTitle.setText("选择楼号");
        if(getIntent().getSerializableExtra("info")!=null){
            tvMainTitle.setText("选择楼号");
        }

        if(getIntent().getSerializableExtra("person")!=null){
            person = (ListBean)getIntent().getSerializableExtra("person");
        }

        LHManager_sx.setVisibility(View.VISIBLE);
        // Read before the first request so that setData can compare each row's ID with it.
        lh = getIntent().getStringExtra("lh");
        getZSGCLBResult();
    }

    @OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao,R.id.LHManager_sx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back://返回按钮
                finish();
                break;
            case R.id.LHManager_sx://筛选按钮
                // Reshowing the existing popup keeps the earlier filter text; only the first tap
                // inflates it.
                if(popupWindow!=null){
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(1f);
                }else{
                    popWindowSearch();//开启查询弹出框
                }
                break;
        }
    }

    /**
     * 获取楼号列表的数据
     */
    private void getZSGCLBResult() {
        // Each call creates a new loading dialog; cancelPD dismisses it on success or on error.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(final Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";// 命名空间
                    String endPoint = Path.get_oaPath();// 访问地址
                    String methodName = "V_JianLi_LouHao_SearchPage";
                    String soapAction = "http://tempuri.org/" + "V_JianLi_LouHao_SearchPage";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // The popup's text is copied on the IO thread when a request starts; before
                    // the popup exists, the filter keeps its last value, which is empty at first.
                    if(LHManager_lhName!=null){
                        lh_name = LHManager_lhName.getText().toString();
                    }
                    // The page size of 20 must match the "< 20" checks that turn pull-up
                    // loading off.
                    rpc.addProperty("PageSize",20+"");
                    rpc.addProperty("PageIndex",num+"");
                    rpc.addProperty("project_id",getIntent().getStringExtra("proid"));
                    rpc.addProperty("louhao",lh_name);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10); // 版本
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The timeout is 10000 ms. A failed or timed-out call is reported as "error"
                    // and returns without reading the response.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;

                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                        return;
                    }

                    Log.e("warn",envelope.getResponse()+"envelope");
                    if (null != envelope.getResponse()) {
                        // A response that prints as "anyType{}" is treated like a null response:
                        // both become the "无数据" error rather than an empty page.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole body is passed on; onNext extracts the result element
                            // itself.
                            SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResponse);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Every other failure is collapsed to "error", so onError only has to tell
                    // three messages apart.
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
                        cancelPD();
                        // init1("0") stops the spinners without advancing num, so a failed
                        // load-more requests the same page again next time.
                        init1("0");
                        if (e.getMessage().equals("无数据")) {
                            Toast.makeText(XuanZeLouHao.this, "暂无数据",
                                    Toast.LENGTH_SHORT).show();
                            _mListView.setPullLoadEnable(false);
                        } else if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(XuanZeLouHao.this, "获取信息失败,请联系管理员",
                                    Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(XuanZeLouHao.this, "获取信息失败",
                                    Toast.LENGTH_SHORT).show();
                        }
                        // If fewer than one full page is loaded, for example 12 rows, pull-up
                        // loading is turned off.
                        if(list.size()<20){
                            _mListView.setPullLoadEnable(false);
                        }
                    }
                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        SoapObject get_info_listResult = (SoapObject) result
                                .getProperty("V_JianLi_LouHao_SearchPageResult");
                        // Each child of the result element is one building row. Rows are appended,
                        // so load-more grows the list instead of replacing it.
                        for(int i = 0,propertyCount = get_info_listResult
                                .getPropertyCount(); i<propertyCount;i++){
                            ListBean lb = new ListBean();
                            SoapObject soap = (SoapObject)get_info_listResult
                                    .getProperty(i);
                            setData(soap,lb);
                            list.add(lb);
                        }

                        // The list view is configured only on the first successful load.
                        // Auto-loading is off, so a further page is fetched only when the user
                        // pulls up.
                        if (adapter == null) {
                            adapter = new XuanZeLouHaoAdapter(
                                    XuanZeLouHao.this, list);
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
                        // A short page ends paging: a page of 20 rows keeps pull-up on, while a
                        // page of 7 rows turns it off.
                        if(get_info_listResult.getPropertyCount()<20){
                            _mListView.setPullLoadEnable(false);
                        }else{
                            _mListView.setPullLoadEnable(true);
                        }
                        // Runs after the rows are added, so num moves on only once this page is in
                        // list.
                        init1("1");
                    }
                });
    }

    private void init1(String state) {
        if (isResh) {
            _mListView.stopRefresh();
            isResh = false;
        }
        // Only a successful load-more advances num. Trace: page 1 loads with num 1; pulling up
        // moves num to 2 in onLoadMore; page 2 arrives and num becomes 3, so the next pull
        // requests page 3. A refresh never advances num here, since it resets num to 1 itself.
        if (isupResh) {
            _mListView.stopLoadMore();
            isupResh = false;
            if (state.equals("1")) {
                num += 1;
            }
        }
    }
    /**
     * 获得当前时间
     *@return 当前时间
     */
    private String getTime() {
        // Formats the current time as month-day hour:minute for the list view's refresh label.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }

    private void setData(SoapObject soap,ListBean lb) {

        Log.e("warn",soap.toString());

        lb.setID(GongGongLei.getDataReal(soap,"ID"));
        lb.setLouHao(GongGongLei.getDataReal(soap,"LouHao"));
        lb.setBz(GongGongLei.getDataReal(soap,"Bz"));
        lb.setProject_ID(GongGongLei.getDataReal(soap,"Project_ID"));
        lb.setOp_user(GongGongLei.getDataReal(soap,"op_user"));
        lb.setOp_time(GongGongLei.getDataReal(soap,"op_time"));
        lb.setProjectName(GongGongLei.getDataReal(soap,"ProjectName"));
        lb.setOp_username(GongGongLei.getDataReal(soap,"op_username"));
        // Only the row whose ID equals lh gets "true"; the flag is stored as the string "true" or
        // "false".
        if(lh.equals(lb.getID())){
            lb.setCheck("true");
        }else{
            lb.setCheck("false");
        }

    }

    private void cancelPD() {
        // Nulling the field makes a second call do nothing, since both onNext and onError call
        // this.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void popWindowSearch() {
        // The window is dimmed while the popup is open; the dismiss listener restores full
        // opacity.
        setBackgroundAlpha(0.75f);
        addview = LayoutInflater.from(this).inflate(R.layout.louhaoguanlilbsousuo_layout, null);
        RelativeLayout LHManager_ProNameRL = (RelativeLayout)addview.findViewById(R.id.LHManager_ProNameRL);
        // The project row is hidden, so the popup offers only the building-name field and the
        // query button.
        LHManager_ProNameRL.setVisibility(View.GONE);
        LHManager_ProName_IV=(ImageView)addview.findViewById(R.id.LHManager_ProName_IV);
        // Kept in fields so that getZSGCLBResult and onActivityResult can reach these widgets
        // after the popup closes.
        LHManager_lhName=(EditText)addview.findViewById(R.id.LHManager_CLName);
        LHManager_ProName_=(TextView)addview.findViewById(R.id.LHManager_ProName_);
        CLLB_CXBtn = (Button)addview.findViewById(R.id.LHManager_CXBtn);

        CLLB_CXBtn.setOnClickListener(new onclick());
        // The last argument makes the popup focusable, so the name field can take keyboard input.
        popupWindow = new PopupWindow(addview,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        //Set those so that the popupWindow can be dismissed when you touch outside
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false passes the touch on to the popup's normal handling, including
                // dismissal on outside touches.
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
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    public void setBackgroundAlpha(float al){
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // alpha applies to the whole activity window: 1 is opaque, and 0.75 dims it behind a
        // popup.
        lp.alpha = al;

        getWindow().setAttributes(lp);
    }
    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 1 clears the shown rows and reloads from page 1. Code 1077 carries a chosen
        // project under "item"; its name fills the popup label and its ID goes to proid.
        if(resultCode==1){
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list);
            }
            num = 1;
            getZSGCLBResult();
        }else if(resultCode==1077){
            ListBean lb = (ListBean)data.getSerializableExtra("item");
            LHManager_ProName_.setText(lb.getProjectName());
            proid= lb.getID();

        }

    }
    /**
     * Project choices for the dropdown menu; once getProjectName has loaded them, index 0 holds
     * the "全部" entry.
     */
    private List<ListBean> list_PRO = new ArrayList<ListBean>();
    /**
     * ID of the project chosen in the menu or returned with code 1077; it is empty when "全部" is
     * picked.
     */
    private String proid = "";
    /**
     * Root view of the inflated search popup; the project menu grays it while the menu is shown.
     */
    View addview = null;
    /**
     * 获取施工项目列表的数据
     */
    private void getProjectName() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(final Subscriber<? super SoapObject> subscriber) {
                try {
                    String methodName = "Project_List_All_QXDM";
                    String soapAction = "http://tempuri.org/" + "Project_List_All_QXDM";
                    String nameSpace = "http://tempuri.org/";// 命名空间
                    String endPoint = Path.get_oaPath();// 访问地址
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // person must have been read from the intent before this runs, since its ID is
                    // the only request parameter.
                    rpc.addProperty("RYID",person.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10); // 版本
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;

                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                        return;
                    }

                    if (null != envelope.getResponse()) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResponse);
                            // Unlike the building request, this request completes the stream, so
                            // onCompleted also closes the dialog.
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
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
                        GongGongLei.cancelPD(progressDialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progressDialog);
                        if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                            Toast.makeText(XuanZeLouHao.this, "获取信息失败,请联系管理员",
                                    Toast.LENGTH_SHORT).show();
                        }else if(e.getMessage()!=null&&e.getMessage().equals("无数据")){
                            Toast.makeText(XuanZeLouHao.this, "暂无数据",
                                    Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(XuanZeLouHao.this, "获取信息失败",
                                    Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        SoapObject get_groupInfo_listResult = (SoapObject) result
                                .getProperty("Project_List_All_QXDMResult");
                        SoapObject soap_group;
                        for (int i = 0, propertyCount = get_groupInfo_listResult
                                .getPropertyCount(); i < propertyCount; i++) {
                            soap_group = (SoapObject) get_groupInfo_listResult
                                    .getProperty(i);
                            Log.e("warn",soap_group.toString());
                            ListBean lb = new ListBean();
                            lb.setID(GongGongLei.getDataReal(soap_group,"ID"));
                            lb.setProjectName(GongGongLei.getDataReal(soap_group,"ProjectName"));
                            // Names longer than 20 characters are cut to their first 19 plus
                            // "...", so a 25-character name becomes 22 characters.
                            if(lb.getProjectName().length()>20){
                                lb.setProjectName(lb.getProjectName().substring(0,19)+"...");
                            }
                            list_PRO.add(lb);
                        }
                        ListBean lb = new ListBean();
                        lb.setID("");
                        lb.setProjectName("全部");
                        // The "全部" entry with an empty ID goes at index 0, shifting the loaded
                        // projects by one so that menu positions and list_PRO indexes stay
                        // aligned.
                        list_PRO.add(0,lb);
                        if (list_PRO != null && list_PRO.size() > 0) {
                            setZBTYPE_Meau5();
                        } else {
                            Toast.makeText(XuanZeLouHao.this, "暂无数据",
                                    Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }
    private PopupMenuView mPopupMenuView5;
    private void setZBTYPE_Meau5(){
        mPopupMenuView5 = new PopupMenuView(XuanZeLouHao.this,0,1);
        mPopupMenuView5.setOnMenuClickListener(new OnOptionMenuClickListener5());
        mPopupMenuView5.setMenuItems(getZBTYPE_item5());
        mPopupMenuView5.setSites(3, 1, 0, 2);
        mPopupMenuView5.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView5.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
                addview.setBackground(getResources().getDrawable(R.color.white));
            }
        });
        // The menu is anchored on the popup's project icon, so popWindowSearch must have run
        // first.
        mPopupMenuView5.show(LHManager_ProName_IV);
        // While the menu is up, the window is dimmed and the popup content grayed; the menu's
        // dismiss listener undoes both.
        setBackgroundAlpha(0.75f);
        addview.setBackground(getResources().getDrawable(R.color.gray));
    }
    private List<OptionMenu> getZBTYPE_item5(){
        List<OptionMenu> list_yw = new ArrayList<OptionMenu>();
        // Titles are added in list_PRO order, which lets OnOptionMenuClickListener5 use the menu
        // position as a list_PRO index.
        for(int i = 0; i<list_PRO.size(); i++){
            list_yw.add(new OptionMenu(list_PRO.get(i).getProjectName()));
        }
        return list_yw;
    }
    private class OnOptionMenuClickListener5 implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            LHManager_ProName_.setText(menu.getTitle());
            // Position 0 is the "全部" entry, which gives an empty proid.
            proid = list_PRO.get(position).getID();
            return true;
        }
    }

    private class onclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.LHManager_ProNameRL:
                    // The chooser receives the person and the current proid; its answer comes back
                    // through onActivityResult.
                    Intent intent = new Intent(XuanZeLouHao.this, XuanZeXiangMuActivity.class);
                    intent.putExtra("personInformation1",person);
                    intent.putExtra("projectid",proid);
                    startActivityForResult(intent,0);
                    break;
                case R.id.LHManager_CXBtn:
                    // A new search is ignored while a refresh or load-more is still pending, so
                    // two requests never append to list at the same time.
                    if (isupResh || isResh) {
                        break;
                    }
                    num = 1;
                    if(list!=null){
                        list.clear();
                        if(adapter!=null){
                            adapter.updateListView(list);
                        }
                    }
                    getZSGCLBResult();
                    // Dismissing the popup also restores the window's full opacity through its
                    // dismiss listener.
                    closePopwindow();
                    break;
            }
        }
    }

    public class MyListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            // Refresh restarts from page 1 and clears the rows first, so the fetched page replaces
            // everything shown.
            if (isResh || isupResh) {
                return;
            } else {
                num = 1;
                if(list!=null){
                    list.clear();
                    if(adapter!=null){
                        adapter.updateListView(list);
                    }
                }
                isResh = true;
                getZSGCLBResult();
            }
        }
        @Override
        public void onLoadMore() {
            if (isupResh || isResh) {
                return;
            } else {
                if (list == null) {
                    list = new ArrayList<ListBean>();
                }
                // After the first page, num is still 1, so it is moved to 2 here; after later
                // pages, init1 has already advanced it.
                if (num == 1) {
                    num = num+1;
                }
                getZSGCLBResult();
                // Setting the flag after the request starts is enough, because the result is
                // delivered on the main thread only after this method returns.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }

    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            Intent intent = new Intent();
            // position is offset by one from list, so position 1 returns list.get(0).
            intent.putExtra("lhitem",(Serializable)list.get(position-1));
            // The caller receives the chosen building under "lhitem" with result code 10015.
            setResult(10015,intent);
            finish();
        }
    }
}
