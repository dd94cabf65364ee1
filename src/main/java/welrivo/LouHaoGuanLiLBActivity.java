/*
 * Shows a paged list of building-number records fetched over SOAP, with pull-to-refresh, load-more
 * and a drop-down search panel for project and building-number filters. getZSGCLBResult runs the
 * call on an IO thread and hands rows to the main thread, where they are appended to the shared
 * list behind the adapter. num holds the next page index, and isResh/isupResh mark a pull in
 * progress so that init1 can stop the matching animation. The search panel, the project picker and
 * onActivityResult all write proid, which the next fetch sends. Adding or tapping a row opens
 * LouHaoGuanLiXiangQing for a result, and result code 1 reloads from page one.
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

public class LouHaoGuanLiLBActivity extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.LHManager_mListView)
    XListView _mListView;
    /**
     * These search-panel views stay null until popWindowSearch first inflates the panel.
     */
    TextView LHManager_ProName_;
    ImageView LHManager_ProName_IV;
    TextView LHManager_lhName;
    Button CLLB_CXBtn;
    private LouHaoGuanLiLBActivityAdapter adapter;
    private Information info=null;
    private ListBean person=null;
    /**
     * True while a pull-to-refresh fetch is pending; init1 clears it.
     */
    private boolean isResh=false;
    /**
     * True while a load-more fetch is pending; only a successful load-more advances num.
     */
    private boolean isupResh=false;
    /**
     * Built once by popWindowSearch and reused afterwards, so panel state such as the typed
     * building number survives between openings.
     */
    private PopupWindow popupWindow;
    private MyProgressDialog progressDialog;
    private String startTime="";
    private String endTime="";
    /**
     * Building-number filter sent with each fetch. It is refreshed from the panel's text field
     * once that field exists.
     */
    private String lh_name="";
    /**
     * Holds all rows loaded so far across pages. The adapter is handed this same list, and a
     * refresh or new search clears it in place.
     */
    private List<ListBean> list=new ArrayList<>();
    /**
     * Page index sent as PageIndex. It starts at 1 and is reset to 1 whenever the list is cleared.
     */
    private   int num=1;
    private PopupMenuView mPopupMenuView5;
    View addview=null;
    /**
     * Project choices for the option menu, with an all-projects entry at index 0 whose ID is
     * empty.
     */
    private List<ListBean> list_PRO=new ArrayList<>();
    /**
     * Project filter sent as project_id; it stays empty until a project is picked.
     */
    private   String  proid="";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.louhaoguanlilb_layout);
        // Injection must come before init, because init touches the bound button, title and list
        // view.
        ButterKnife.inject(this);
        init();
    }

    /**
     * Reads the launching intent. info sets the title and reveals the add button only when its
     * BtnAdd is "1". person supplies the user ID that both SOAP calls send. Then the first page is
     * requested.
     */
    private void init() {
        // Hidden by default, so the button appears only for menus that allow adding.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        tvMainTitle.setText("");
        if(getIntent().getSerializableExtra("info")!=null)
        {
            info = (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
            if(info.getBtnAdd().equals("1"))
            {
                btn_add_HuaXiao.setVisibility(View.VISIBLE);
                btn_add_HuaXiao.setText("添加");
            }
        }
        if(getIntent().getSerializableExtra("person")!=null)
        {
            person=(ListBean)getIntent().getSerializableExtra("person");
        }
        getZSGCLBResult();
    }

    @OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao, R.id.LHManager_sx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                this.finish();
                break;
            case R.id.LHManager_sx:
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                }else{
                    popWindowSearch();
                }
                break;
            case R.id.btn_add_HuaXiao:
                // Opens the detail screen in add mode. Request code 0 is also used by the
                // row-click path, so onActivityResult tells replies apart only by result code.
                Intent intent=new Intent(this,LouHaoGuanLiXiangQing.class);
                intent.putExtra("person",person);
                intent.putExtra("bs","添加");
                intent.putExtra("info",info);
                this.startActivityForResult(intent,0);
                break;
            default:
                break;
        }
    }
    /**
     * 获取楼号列表数据
     */
    private void getZSGCLBResult() {
        // A new dialog replaces the reference on every call; cancelPD dismisses whichever one is
        // current.
        progressDialog = new MyProgressDialog(LouHaoGuanLiLBActivity.this, false, "");
        // The SOAP request runs on Schedulers.io and the subscriber runs on the main thread, so
        // onNext and onError can touch the views and the list directly.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try
                {
                    String nameSpace="http://tempuri.org/";
                    String endPoint= Path.get_oaPath();
                    String methodName = "V_JianLi_LouHao_SearchPage";
                    String soapAction = "http://tempuri.org/V_JianLi_LouHao_SearchPage";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // The text field exists only after the search panel has been opened once.
                    // Before that, the stored lh_name (initially empty) is sent.
                    if(LHManager_lhName!=null)
                    {
                        lh_name=LHManager_lhName.getText().toString();
                    }
                    // Fixed page size of 10; the list.size()<10 checks below assume the same size.
                    rpc.addProperty("PageSize","10");
                    rpc.addProperty("PageIndex",""+num);
                    rpc.addProperty("project_id",proid);
                    rpc.addProperty("louhao",lh_name);
                    rpc.addProperty("userid",person.getID());
                    // Builds a SOAP 1.0 envelope in ksoap2's .NET mode; the transport below times
                    // out after 10000 ms.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    }catch (Exception e)
                    {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn",envelope.getResponse()+"envelope");
                    // A null response and an empty anyType{} body both become the no-data error,
                    // which onError reports as an empty result.
                    if (envelope.getResponse()==null)
                    {
                        subscriber.onError(new Exception("无数据"));
                    }else if(envelope.getResponse().toString().equals("anyType{}")){
                        subscriber.onError(new Exception("无数据"));
                    }else {
                        // bodyIn, not getResponse(), is emitted; onNext digs out the named result
                        // property itself.
                        SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                        subscriber.onNext(soapResponse);
                    }
                }catch (Exception e) {
                    // Only the maintenance message is passed through; any other failure is
                    // reported as the generic error.
                    if (e.getMessage()!=null&& e.getMessage().equals("服务器维护中")) {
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
                // Stops whichever refresh or load animation is running without advancing num, then
                // shows a toast chosen by the error message.
                cancelPD();
                init1("0");
                if(e.getMessage().equals("无数据"))
                {
                    Toast.makeText(LouHaoGuanLiLBActivity.this,"暂无数据",Toast.LENGTH_SHORT).show();
                    _mListView.setPullLoadEnable(false);
                }else if(e.getMessage()!=null&& e.getMessage().equals("服务器维护中"))
                {
                    Toast.makeText(LouHaoGuanLiLBActivity.this,"获取信息失败,请联系管理员",Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(LouHaoGuanLiLBActivity.this,"获取信息失败",Toast.LENGTH_SHORT).show();
                }
                // This check only disables load-more. With ten or more rows already loaded, the
                // existing setting is kept, unless the no-data branch above turned it off.
                if(list.size()<10)
                {
                    _mListView.setPullLoadEnable(false);
                }
            }
            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                // Each child of the result property is one row. Rows are appended, so a load-more
                // page extends the rows already shown.
                SoapObject get_info_listResult = (SoapObject)result.getProperty("V_JianLi_LouHao_SearchPageResult");
                int propertyCount1 = get_info_listResult.getPropertyCount();
                for (int i=0;i<propertyCount1;i++)
                {
                    ListBean lb=new ListBean();
                    SoapObject soap2 =(SoapObject)get_info_listResult.getProperty(i);
                    setData(soap2,lb);
                    list.add(lb);
                }
                // The adapter and all list listeners are set up on the first successful response
                // only; later responses just push the same list to the adapter again.
                if(adapter==null) {
                    adapter = new LouHaoGuanLiLBActivityAdapter(LouHaoGuanLiLBActivity.this, list);
                    _mListView.setAdapter(adapter);
                    _mListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                    _mListView.setPullRefreshEnable(true);
                    _mListView.setPullLoadEnable(true);
                    _mListView.setAutoLoadEnable(false);
                    _mListView.setXListViewListener(new MyListener());
                    // The last-refresh label comes from getTime and is set only during this first
                    // setup.
                    _mListView.setRefreshTime(getTime());
                }else {
                    adapter.updateListView(list);
                }
                // Counts all loaded rows, not just this page's. For example, 7 rows after page one
                // turn load-more off, while 10 turn it on. A later short page leaves the total at
                // or above 10, so load-more stays on.
                if(list.size()<10)
                {
                    _mListView.setPullLoadEnable(false);
                }else {
                    _mListView.setPullLoadEnable(true);
                }
                // Runs last so that num advances only after a successful load-more page.
                init1("1");
            }
        });
    }
    /**
     * state "1" marks success. For a load-more, success advances num: with num at 2 the fetch asks
     * for page 2, and num then becomes 3 for the next pull. A refresh only stops its animation,
     * since it already reset num to 1.
     */
    private void init1(String state) {
        if(isResh)
        {
            _mListView.stopRefresh();
            isResh=false;
        }
        if(isupResh)
        {
            _mListView.stopLoadMore();
            isupResh=false;
            if(state.equals("1")) {
                num = num + 1;
            }
        }
    }
    /**
     * Uses the pattern MM-dd HH:mm in the Chinese locale for the list's last-refresh label.
     */
    private String getTime() {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    /**
     * Copies each named column of one row into the bean through GongGongLei.getDataReal.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        Log.e("warn",soap2.toString());
        lb.setID(GongGongLei.getDataReal(soap2,"ID"));
        lb.setLouHao(GongGongLei.getDataReal(soap2,"LouHao"));
        lb.setBz(GongGongLei.getDataReal(soap2,"Bz"));
        lb.setProject_ID(GongGongLei.getDataReal(soap2,"Project_ID"));
        lb.setOp_user(GongGongLei.getDataReal(soap2,"op_user"));
        lb.setOp_time(GongGongLei.getDataReal(soap2,"op_time"));
        lb.setProjectName(GongGongLei.getDataReal(soap2,"ProjectName"));
        lb.setOp_username(GongGongLei.getDataReal(soap2,"op_username"));
        lb.setDepartID(GongGongLei.getDataReal(soap2,"DepartID"));
    }
    /**
     * Nulling the field makes repeated calls harmless; both onNext and onError call this.
     */
    private void cancelPD() {
        if (progressDialog!=null)
        {
            progressDialog.dismiss();
            progressDialog=null;
        }
    }
    /**
     * Inflates the search panel and keeps its project label, arrow, building-number field and
     * query button in fields. It then shows the panel as a full-width drop-down under the add
     * button while the window is dimmed.
     */
    private void popWindowSearch() {
        setBackgroundAlpha(0.75f);
        addview = LayoutInflater.from(this).inflate(R.layout.louhaoguanlilbsousuo_layout, null);
        RelativeLayout LHManager_ProNameRL=(RelativeLayout)addview.findViewById(R.id.LHManager_ProNameRL);
        // Each view gets its own onclick instance, which dispatches by view ID.
        LHManager_ProNameRL.setOnClickListener(new onclick());
        LHManager_ProName_IV=(ImageView)addview.findViewById(R.id.LHManager_ProName_IV);
        LHManager_lhName=(EditText)addview.findViewById(R.id.LHManager_CLName);
        LHManager_ProName_=(TextView) addview.findViewById(R.id.LHManager_ProName);
        CLLB_CXBtn=(Button)addview.findViewById(R.id.LHManager_CXBtn);
        CLLB_CXBtn.setOnClickListener(new onclick());
        // 创建PopupWindow对象
        popupWindow = new PopupWindow(addview,
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        // With outside touch on and the background set below, a tap outside the panel dismisses
        // it.
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // The interceptor only logs and returns false, so touches still reach the panel's views.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                return false;
            }
        });
        // Any dismissal of the panel restores full window opacity.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            public void onDismiss() {
                setBackgroundAlpha(1f);
                closePopwindow();
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    /**
     * Dims or restores the whole activity window: 0.75 while a popup is open, 1 once it closes.
     */
    public void setBackgroundAlpha(float al) {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = al; //0.0-1.0
        this.getWindow().setAttributes(lp);
    }
    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1 from the detail screen clears the list, resets to page one and reloads.
        if (resultCode == 1) {
            list.clear();
            if (adapter!=null)
            {
                adapter.updateListView(list);
            }
            num=1;
            getZSGCLBResult();
        }else if(resultCode==10035)
        {
            // Result 10035 carries the chosen project under proitem. Its ID becomes the filter for
            // the next query and its name is shown in the panel.
            ListBean lb=(ListBean)data.getSerializableExtra("proitem");
            proid=lb.getID();
            LHManager_ProName_.setText(lb.getProjectName());
        }else if(resultCode==1077)
        {
            // Result 1077 carries the project under item instead. The label is updated only if the
            // search panel has been built.
            ListBean lb=(ListBean)data.getSerializableExtra("item");
            proid=lb.getID();
            if (LHManager_ProName_!=null)
            {
                LHManager_ProName_.setText(lb.getProjectName());
            }
        }
    }
    /**
     * 得到 所有项目
     */
    private void getProjectName() {
        // Fetches every project available to the user ID sent as RYID on an IO thread. On the main
        // thread it fills list_PRO and opens the option menu.
        progressDialog=new MyProgressDialog(this,false,"");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try
                {
                    String methodName = "Project_List_All_QXDM";
                    String soapAction = "http://tempuri.org/Project_List_All_QXDM";
                    String nameSpace="http://tempuri.org/";
                    String endPoint=Path.get_oaPath();
                    SoapObject rpc = new SoapObject(nameSpace,methodName);
                    rpc.addProperty("RYID", person.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction,envelope);
                    }catch (Exception e){
                        subscriber.onError(new Exception("error"));
                    }
                    if(envelope.getResponse()==null){
                        subscriber.onError(new Exception("无数据"));
                    }else if(envelope.getResponse().toString().equals("anyType{}")){
                        subscriber.onError(new Exception("无数据"));
                    }else {
                        SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                        subscriber.onNext(soapResponse);
                        // Unlike the list fetch, this stream completes after its one item, so
                        // onCompleted also dismisses the dialog.
                        subscriber.onCompleted();
                    }
                }catch (Exception e) {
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
                GongGongLei.cancelPD(progressDialog);
            }
            @Override
            public void onError(Throwable e) {
                GongGongLei.cancelPD(progressDialog);
                if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中"))
                {
                    Toast.makeText(LouHaoGuanLiLBActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                }else if(e.getMessage()!=null&&e.getMessage().equals("无数据"))
                {
                    Toast.makeText(LouHaoGuanLiLBActivity.this,"暂无数据",Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(LouHaoGuanLiLBActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onNext(SoapObject result) {
                GongGongLei.cancelPD(progressDialog);
                SoapObject get_groupInfo_listResult = (SoapObject) result.getProperty("Project_List_All_QXDMResult");
                int propertyCount=get_groupInfo_listResult.getPropertyCount();
                for (int i=0;i<propertyCount;i++) {
                    SoapObject tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);
                    Log.e("warn",tmp.toString());
                    ListBean  lb=new ListBean();
                    lb.setID(GongGongLei.getDataReal(tmp, "ID"));
                    lb.setProjectName(GongGongLei.getDataReal(tmp, "ProjectName"));
                    // Names longer than 20 characters keep their first 19 plus "...", so a
                    // 25-character name becomes 22 characters.
                    if(lb.getProjectName().length()>20)
                    {
                        lb.setProjectName(lb.getProjectName().substring(0,19)+"...");
                    }
                    list_PRO.add(lb);
                }
                ListBean  lb=new ListBean();
                lb.setID("");
                lb.setProjectName("全部");
                // Inserted at index 0 with an empty ID, so choosing it clears the project filter;
                // menu positions still match list_PRO indices.
                list_PRO.add(0,lb);
                if (list_PRO.size()>0) {
                    setZBTYPE_Meau5();
                }else
                {
                    Toast.makeText(LouHaoGuanLiLBActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * Builds the option menu from list_PRO and shows it at the panel's arrow. While the menu is
     * open, the window is dimmed and the panel turns gray; both are undone on dismiss.
     */
    private void setZBTYPE_Meau5() {
        mPopupMenuView5 = new PopupMenuView(
                LouHaoGuanLiLBActivity.this,
                0,
                1);
        mPopupMenuView5.setOnMenuClickListener(new OnOptionMenuClickListener5());
        mPopupMenuView5.setMenuItems(getZBTYPE_item5());
        mPopupMenuView5.setSites(3, 1, 0, 2);
        mPopupMenuView5.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView5
                .setOnDismissListener(new PopupWindow.OnDismissListener() {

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
     * Menu items are created in list_PRO order; OnOptionMenuClickListener5 relies on this to map a
     * position back to a project.
     */
    private List<OptionMenu> getZBTYPE_item5() {
        List<OptionMenu> list_yw = new ArrayList<OptionMenu>();
        for (int i = 0; i < list_PRO.size(); i++) {
            list_yw.add(new OptionMenu(list_PRO.get(i).getProjectName()));
        }
        return list_yw;
    }

    /**
     * Shows the chosen title and stores that project's ID as the filter; returning true reports
     * the click as handled.
     */
    private class OnOptionMenuClickListener5 implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            LHManager_ProName_.setText(menu.getTitle());
            proid=list_PRO.get(position).getID();
            return true;
        }
    }
    private class onclick implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            // The project row opens the project picker with the current proid, and its reply
            // arrives in onActivityResult.
            switch (v.getId()) {
                case R.id.LHManager_ProNameRL:
                    Intent intent=new Intent(LouHaoGuanLiLBActivity.this,com.belrivia.wyp.oa.XuanZeXiangMuActivity.class);
                    intent.putExtra("personInformation1",person);
                    intent.putExtra("projectid",proid);
                    startActivityForResult(intent,0);
                   break;
                case R.id.LHManager_CXBtn:
                    // A query is ignored while a refresh or load-more is pending, so a new search
                    // does not start while a pull fetch is still appending rows.
                    if (isupResh || isResh) {
                        break;
                    }
                    num=1;
                    if(list!=null)
                    {
                        list.clear();
                        if (adapter!=null) {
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
    /**
     * Handles XListView's pull callbacks; each does nothing while either kind of fetch is pending.
     */
    public class MyListener  implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            if(!isResh&&!isupResh) {
                // Refresh restarts at page one and empties the list before the fetch.
                num=1;
                if(list!=null)
                {
                    list.clear();
                    if (adapter!=null) {
                        adapter.updateListView(list);
                    }
                }
                isResh = true;
                getZSGCLBResult();
            }
        }
        @Override
        public void onLoadMore() {
            if(!isupResh&&!isResh) {
                if (list==null)
                {
                    list=new ArrayList<>();
                }
                // After page one or a refresh, num is still 1, so it is bumped to request page 2.
                // Later pages rely on init1 having already advanced num.
                if (num==1) {
                    num=num+1;
                }
                getZSGCLBResult();
                // The flag is set after the call returns, which is still before the result
                // arrives, because delivery is posted to the main thread.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }
    /**
     * Opens the detail screen in edit mode for the tapped row. position-1 allows for one leading
     * row in the list view, so row 1 maps to list index 0.
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            Intent intent3=new Intent(LouHaoGuanLiLBActivity.this,LouHaoGuanLiXiangQing.class);
            intent3.putExtra("person",person);
            intent3.putExtra("bs","修改");
            intent3.putExtra("item",list.get(position-1));
            intent3.putExtra("info",info);
            startActivityForResult(intent3,0);

        }
    }
}
