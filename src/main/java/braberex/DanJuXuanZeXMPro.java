/*
 * Lets the user pick one project from a server list and returns it to the calling screen. onCreate
 * binds views and reads the title, user and current project id from the intent. getData then calls
 * a SOAP service on an io thread and delivers the parsed rows on the main thread, and the title
 * picks either the paged all-projects call or the unpaged search. Pull-to-refresh, load-more and
 * the search popup reset or advance the shared page number num and the shared list before calling
 * getData again. Tapping a row sends it back as the result.
 */
package braberex;

import Adapter.DanJuXuanZeXiangMuAdapter;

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
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.io.Serializable;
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

public class DanJuXuanZeXMPro extends AppCompatActivity {

    /**
     * Compared against two literal titles to choose the SOAP method, the result property and
     * paging. It is set from the intent in init.
     */
    private String titleName = "";//标题名称
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    @InjectView(R.id.DJXM_ListView)
    XListView DJXM_ListView;
    /**
     * isResh and isupResh mark a refresh or load-more in flight. The pull handlers start nothing
     * while either is set, and init1 clears them when a request ends.
     */
    private boolean isResh = false;//刷新
    private boolean isupResh = false;//加载更多
    private List<ListBean> list = new ArrayList<>();
    /**
     * Supplies the userid sent with every request.
     */
    private ListBean person;
    /**
     * One-based page index sent as pageIndex. Only a successful load-more advances it, and a
     * refresh or a new search puts it back to 1.
     */
    private int num = 1;
    /**
     * Search text, re-read from the popup's field on each request once the popup exists, so
     * refreshes keep the last search.
     */
    private String proname = "";//项目名字
    private DanJuXuanZeXiangMuAdapter adapter;
    private PopupWindow popupWindow;//弹框
    private EditText DJSS_XM;//项目名字搜索
    private Button SS_search;//搜索确定按钮
    //进度条
    private MyProgressDialog progressDialog;

    /**
     * Id of the currently chosen project; setData marks the matching row as checked.
     */
    private String project_id;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.danjuxuanzexiangmu_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        titleName = getIntent().getStringExtra("name");
        tvMainTitle.setText(titleName);
        CX_iv.setVisibility(View.VISIBLE);
        btn_add_HuaXiao.setText("");
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        project_id = getIntent().getStringExtra("project_id");
        // The first load uses page 1 with an empty search name.
        getData();
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            // The popup is built on the first tap and only re-shown after that, so text typed
            // earlier is kept.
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

    private void getData() {
        // A new dialog is made for each request; cancelPD dismisses it on success or error and
        // drops the reference.
        progressDialog = new MyProgressDialog(this, false, "");

        // The call sits inside create, so it is deferred until subscribe, which moves it onto an
        // io thread. Each getData call builds and subscribes a fresh observable.
        final Observable observable = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "";
                    String soapAction = "";
                    String endPoint = Path.get_oaPath();
                    if (titleName.equals("已有项目")) {
                        methodName = "Project_List_All_Page";
                        soapAction = "http://tempuri.org/" + "Project_List_All_Page";
                    } else if (titleName.equals("其他项目")) {
                        methodName = "DanJu_Project_Search";
                        soapAction = "http://tempuri.org/" + "DanJu_Project_Search";
                    }
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("userid", person.getID());
                    // DJSS_XM exists only after the popup has been opened once; before that,
                    // proname keeps its last value.
                    if (DJSS_XM != null) {
                        proname = DJSS_XM.getText().toString();
                    }
                    // Only the all-projects call is paged; the search sends just the name, under a
                    // different property key.
                    if (titleName.equals("已有项目")) {
                        rpc.addProperty("project_name", proname);
                        // This size of 20 matches the page-size check in onNext that turns off
                        // load-more.
                        rpc.addProperty("pageSize", "20");
                        rpc.addProperty("pageIndex", num);
                    } else {
                        rpc.addProperty("proname", proname);
                    }
                    Log.e("warn", proname+"proname"+person.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet makes ksoap2 encode the request for a .NET-style service, and the
                    // transport times out after 10000 ms.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    if (envelope.getResponse() != null) {
                        // An empty response serialises as anyType{} and is reported as the no-data
                        // error, the same as a null response.
                        if (envelope.getResponse().toString().equals("anyType{}")) {//对返回成败进行判断
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapBody = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapBody);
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
        });
        // Results and errors are handled on the main thread because they touch the list view, the
        // adapter and toasts.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // init1 with 0 ends the pull animation without advancing num, so a failed
                        // load-more retries the same page.
                        cancelPD();
                        init1("0");
                        if (e.getMessage() != null && e.getMessage().equals("无数据")) {
                            Toast.makeText(DanJuXuanZeXMPro.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(DanJuXuanZeXMPro.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(DanJuXuanZeXMPro.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                        // With no rows at all, load-more is turned off; if rows from earlier pages
                        // exist, it stays as it was.
                        if (list.size() == 0) {
                            DJXM_ListView.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onNext(SoapObject soapBody) {
                        cancelPD();
                        SoapObject get_info_listResult = null;
                        // Rows sit under the method's Result property, whose name follows the same
                        // title test used in getData.
                        if (titleName.equals("已有项目")) {
                            get_info_listResult = (SoapObject) soapBody
                                    .getProperty("Project_List_All_PageResult");
                        } else if (titleName.equals("其他项目")) {
                            get_info_listResult = (SoapObject) soapBody
                                    .getProperty("DanJu_Project_SearchResult");
                        }
                        int propertyCount = get_info_listResult.getPropertyCount();
                        // Rows are appended, so a load-more extends the current list; refresh and
                        // search clear the list before fetching.
                        for (int i = 0; i < propertyCount; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn",soap2.toString());
                            setData(soap2, lb);
                            list.add(lb);
                        }
                        // The first success creates the adapter and wires the list view's
                        // listeners and refresh time. Later results only refresh the adapter over
                        // the same list.
                        if (adapter == null) {
                            adapter = new DanJuXuanZeXiangMuAdapter(DanJuXuanZeXMPro.this, list);
                            DJXM_ListView.setAdapter(adapter);
                            DJXM_ListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            DJXM_ListView.setPullRefreshEnable(true);
                            DJXM_ListView.setPullLoadEnable(true);
                            DJXM_ListView.setAutoLoadEnable(false);
                            DJXM_ListView.setXListViewListener(new MyListener());
                            DJXM_ListView.setRefreshTime(getTime());
                        } else {
                            adapter.updateListView(list);
                        }
                        // This checks the size of the page just fetched. The search is not paged,
                        // so load-more stays off for it.
                        if (propertyCount < 20 || !titleName.equals("已有项目")) {
                            DJXM_ListView.setPullLoadEnable(false);
                        } else {
                            DJXM_ListView.setPullLoadEnable(true);
                        }
                        init1("1");
                    }
                });
    }

    /**
     * state "1" means success and "0" means failure. Ends whichever pull animation is running and
     * clears its flag. num advances only after a successful load-more: if page 2 loads, num
     * becomes 3 for the next pull.
     */
    private void init1(String state) {
        if (isResh) {
            DJXM_ListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            DJXM_ListView.stopLoadMore();
            isupResh = false;
            if (state.equals("1")) {
                num++;
            }
        }
    }

    private String getTime() {
        // Label for the list's last refresh time, as month-day and 24-hour time.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }


    /**
     * Copies one SOAP row into lb; ID is read directly and the other fields go through
     * GongGongLei.getDataReal.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setID(soap2.getProperty("ID").toString());
        // isCheck is a string flag that is "true" only for the row whose ID equals the project id
        // passed in.
        if(project_id.equals(lb.getID())){
            lb.setIsCheck("true");
        }else{
            lb.setIsCheck("false");
        }
        lb.setProjectName(GongGongLei.getDataReal(soap2, "ProjectName"));
        lb.setUserID(GongGongLei.getDataReal(soap2, "UserID"));
        lb.setOpTime(GongGongLei.getDataReal(soap2, "opTime"));
        lb.setDepartIDSuo(GongGongLei.getDataReal(soap2, "DepartIDSuo"));
    }


    /**
     * The null check lets both callbacks call it while the dialog is dismissed only once.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // Ignored while any request is running. Otherwise it starts over from page 1 with an
            // emptied list, which is shown empty before the fetch.
            if (!isResh && !isupResh) {
                num = 1;
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.updateListView(list);
                    }
                }
                isResh = true;
                getData();
            }
        }

        @Override
        public void onLoadMore() {
            Log.e("warn",isupResh+"isupResh"+isResh+"isResh");
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<ListBean>();
                }
                // The first page was fetched with num at 1, and init1 advances num only after a
                // load-more, so the first load-more moves num to 2 itself. Its success then leaves
                // num at 3 for the next pull.
                if (num == 1) {
                    num = num + 1;
                }
                getData();
                // Set after getData starts, but the result is posted to the main thread, so it
                // cannot arrive before this flag is set.
                isupResh = true;
                Log.e("warn","sadasdasdasdsad");
            }
        }
    }

    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent();
            // position counts the list view's header row, so 1 is subtracted to index list. The
            // chosen row goes back under key pro with result code 10010.
            intent.putExtra("pro", (Serializable) list.get(position - 1));
            setResult(10010, intent);
            finish();
        }
    }


    private void popWindowSearch() {
        // Dims the activity window while the popup is up; the dismiss listener restores full
        // opacity.
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(R.layout.danjuxuanzexiangmusousuo_layout, null);
        DJSS_XM = (EditText) addview.findViewById(R.id.DJSS_XM);//项目搜索
        SS_search = (Button) addview.findViewById(R.id.DJSS_search1);
        SS_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num = 1;
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.updateListView(list);
                    }
                }
                getData();
                closePopwindow();
            }
        });
        // The last argument makes the popup focusable, and together with outside-touchable,
        // touching outside the popup dismisses it.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                // Returning false leaves touch handling to the popup itself.
                return false;
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Any dismissal, whether by an outside tap or by the search button, restores the
                // window's opacity.
                setBackgroundAlpha(1f);
                closePopwindow();
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);//第一个参数是指定目标view 后面的是左右边距

    }

    public void setBackgroundAlpha(float al) {
        // Changes the whole window's alpha: 0.75 dims it behind the popup and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }

    /**
     * Only dismisses; the popup object is kept and reused on the next tap.
     */
    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
