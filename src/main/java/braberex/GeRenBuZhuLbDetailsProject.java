/*
 * Lets the user tick any number of projects from a paged, searchable list and returns the picks to
 * the caller. The caller's earlier picks arrive as parallel id and name extras and seed the
 * selection map. getZuanJiProResult fetches one 20-row page over SOAP on an io thread and appends
 * it to the shared list on the main thread. Pull-down refresh, pull-up load and the search popup
 * each adjust the page counter and the list, then call getZuanJiProResult again. The confirm
 * button turns the selection map back into parallel lists under result code 10030.
 */
package braberex;

import Adapter.ZuanJiXuanZeXiangMuActivityAdapter;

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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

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

/**
 * 选择项目：列表多选，支持按项目名称搜索
 */
public class GeRenBuZhuLbDetailsProject extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.ZjX_XListView)
    XListView ZjX_XListView;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    @InjectView(R.id.XMGL_sx)
    TextView XMGL_sx;

    ListBean person;

    /**
     * The caller passes id and name as parallel lists, so the name at index i belongs to the id at
     * index i.
     */
    ArrayList<String> id = null;
    ArrayList<String> name = null;

    ZuanJiXuanZeXiangMuActivityAdapter mAdapter = null;
    List<ListBean> list = new ArrayList<ListBean>();
    Map<String, ListBean> list_sL = new HashMap<String, ListBean>();//选择之后的list
    private MyProgressDialog progressDialog = null;
    /**
     * This is the page index sent to the service and it starts at 1. Load-more moves it forward,
     * while refresh and search set it back to 1.
     */
    private int num = 1;
    /**
     * This stays null until the search popup is first built. Until then each request sends the
     * stored project_name, which starts as "".
     */
    EditText zk_ProName;
    String project_name = "";
    /**
     * These two flags mark a pull-down refresh or a pull-up load as in flight. They block
     * overlapping requests, and init1 clears them once a result or error comes in.
     */
    private boolean isResh = false;
    private boolean isupResh = false;
    private PopupWindow popupWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zuanjixuanzexiangmuactivity_layout);
        ButterKnife.inject(this);
        tvMainTitle.setText("选择项目");
        btn_add_HuaXiao.setText("确定");

        id = getIntent().getStringArrayListExtra("id");
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        name = getIntent().getStringArrayListExtra("name");
        XMGL_sx.setVisibility(View.VISIBLE);

        // The loop walks the length of id, so name must hold at least as many entries as id.
        if (id != null && name != null) {
            for (int i = 0; i < id.size(); i++) {
                ListBean lb = new ListBean();
                lb.setID(id.get(i));
                lb.setProjectName(name.get(i));
                list_sL.put(lb.getID(), lb);
            }
        }
        // Flag "0" makes setData1 tick rows whose id is in the caller's original id list. Every
        // later reload uses "1" instead.
        getZuanJiProResult("0");//获取选择项目所有信息
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.XMGL_sx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                ArrayList<String> lis_id = new ArrayList<String>();
                ArrayList<String> lis_Name = new ArrayList<String>();
                ArrayList<String> dep_Name = new ArrayList<String>();
                // HashMap sets no iteration order, so the returned lists may come back in a
                // different order than the items were ticked. They stay aligned by index with one
                // another.
                for (Map.Entry<String, ListBean> entry : list_sL.entrySet()) {
                    lis_Name.add(entry.getValue().getProjectName());
                    lis_id.add(entry.getValue().getID());
                    // One empty department name is added per selected project so that dep_Name
                    // stays the same length as id and name.
                    dep_Name.add("");
                }
                Intent intent = new Intent();
                intent.putStringArrayListExtra("name", lis_Name);
                intent.putStringArrayListExtra("id", lis_id);
                intent.putStringArrayListExtra("dep_Name", dep_Name);
                setResult(10030, intent);
                finish();
                break;
            case R.id.XMGL_sx://项目名称搜索
                // The popup is built once and then reused, so reopening it keeps the last search
                // text in the field.
                if(popupWindow!=null){
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);// 显示PopupWindow菜单
                    setBackgroundAlpha(0.75f);
                }else {
                    popWindowSearch();
                }
                break;
        }
    }

    /* 获取钻机项目*/
    private void getZuanJiProResult(final String flag) {
        // A new progress dialog is made for each request, and both onNext and onError cancel it.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {

            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Project_List_DaKa_All_Page";
                    String soapAction = "http://tempuri.org/Project_List_DaKa_All_Page";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // The search text is read on the io thread when the request runs, so it takes
                    // whatever is in the field at that moment.
                    if (zk_ProName != null) {
                        project_name = zk_ProName.getText().toString();
                    }
                    rpc.addProperty("project_name", project_name);
                    // The page size is fixed at 20. onNext compares the returned row count with
                    // this value to decide whether pull-up loading stays on.
                    rpc.addProperty("pageSize", 20);
                    rpc.addProperty("pageIndex", num);

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The second argument is the connection timeout in milliseconds, which here is
                    // 10 seconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("获取信息失败,请联系管理员"));
                    }
                    Log.e("warn", String.valueOf(envelope.getResponse()));
                    if (envelope.getResponse() != null) {
                        // When the service returns an empty result, the response prints as
                        // "anyType{}". That case is reported as "无数据", just like a null response.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (final Exception e) {
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception(e.getMessage()));

                    }
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                GongGongLei.cancelPD(progressDialog);
                Log.e("warn", String.valueOf(e.getMessage()));
                // "无数据" becomes a "no data" toast. Any other message is shown as it stands.
                if ("无数据".equals(e.getMessage())) {
                    Toast.makeText(GeRenBuZhuLbDetailsProject.this, "暂无数据", Toast.LENGTH_SHORT).show();
                } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(GeRenBuZhuLbDetailsProject.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(GeRenBuZhuLbDetailsProject.this, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
                }
                // init1 runs with "0", so a spinner that is showing still stops but the page
                // counter does not move forward after a failed load.
                init1("0");
                if (list.size() == 0) {
                    ZjX_XListView.setPullLoadEnable(false);
                }
            }

            @Override
            public void onNext(SoapObject result) {
                GongGongLei.cancelPD(progressDialog);
                // Each child of this result object is one project row that carries ID and
                // ProjectName properties.
                SoapObject get_info_listResult = (SoapObject) result.getProperty("Project_List_DaKa_All_PageResult");
                int propertyCount1 = get_info_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount1; i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    setData1(soap2, lb, flag);
                    list.add(lb);
                }

                // The adapter and every list listener are set up only on the first successful
                // page. Later pages only refresh the adapter over the same list object.
                if (mAdapter == null) {
                    mAdapter = new ZuanJiXuanZeXiangMuActivityAdapter(GeRenBuZhuLbDetailsProject.this, list);
                    ZjX_XListView.setAdapter(mAdapter);
                    ZjX_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                    ZjX_XListView.setPullRefreshEnable(true);
                    ZjX_XListView.setPullLoadEnable(true);
                    ZjX_XListView.setAutoLoadEnable(false);
                    ZjX_XListView.setXListViewListener(new MyListener());
                    ZjX_XListView.setRefreshTime(getTime());
                } else {
                    mAdapter.updateListView(list);
                }
                // Pages are 20 rows, so a page that returns fewer rows turns pull-up loading
                // off.
                if (propertyCount1 < 20) {
                    ZjX_XListView.setPullLoadEnable(false);
                } else {
                    ZjX_XListView.setPullLoadEnable(true);
                }
                // init1 runs with "1", so a successful load-more moves num forward. For example,
                // the first pull-up sets num from 1 to 2, asks for page 2, and then init1 makes it
                // 3 for the next pull-up.
                init1("1");
            }
        });
    }
    /**
     * This produces the month-day hour:minute text that the list shows as its last refresh time.
     */
    private String getTime() {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
                .format(new Date());
    }
    /**
     * This builds a row from one SOAP item and sets its checkbox state. It starts unchecked and
     * then looks for a match in the source chosen by flag.
     */
    private void setData1(SoapObject soap2, ListBean lb, String flag) {
        lb.setID(GongGongLei.getData(soap2.getProperty("ID")));
        lb.setProjectName(GongGongLei.getData(soap2.getProperty("ProjectName")));
        lb.setIsCheck("false");
        // With flag "0", the row is matched against the caller's original id list with a linear
        // scan that stops at the first hit.
        if (id != null && id.size() > 0 && flag.equals("0")) {
            for (int i = 0; i < id.size(); i++) {
                if (id.get(i).equals(lb.getID())) {
                    lb.setIsCheck("true");
                    break;
                }
            }
        }
        // With flag "1", the row is matched against the live selection map instead. This keeps
        // ticks made on earlier pages or before a search, but not those removed by a refresh.
        if (flag.equals("1")) {
            if (list_sL.get(lb.getID()) != null) {
                lb.setIsCheck("true");
            }
        }
    }


    /**
     * This stops whichever spinner is active and clears its flag. Only a successful load-more,
     * marked by flag "1" while isupResh is set, moves the page counter forward.
     */
    private void init1(String flag) {
        if (isResh) {
            ZjX_XListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            ZjX_XListView.stopLoadMore();
            isupResh = false;
            if (flag.equals("1")) {
                num++;
            }
        }
    }

    private void popWindowSearch() {
                /*设置背景的透明度*/
        setBackgroundAlpha(0.75f);

        // The popup layout holds the project-name field and the search button.
        View addview = LayoutInflater.from(this).inflate(R.layout.kanchazuanjixiangmu_layout, null);

        zk_ProName = (EditText) addview.findViewById(R.id.KCZJ_ProName);
        Button zK_Btn = (Button) addview.findViewById(R.id.KCZJ_Btn);

        zK_Btn.setOnClickListener(new onclick());
        // The last argument makes the popup focusable, which lets its EditText take keyboard
        // input.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("tagname", "onTouch : ");
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        // 如果不设置PopupWindow的背景，有些版本就会出现一个问题：无论是点击外部区域还是Back键都无法dismiss弹框
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // The window dim is undone here, so it is lifted however the popup is closed.
                setBackgroundAlpha(1f);
                closePopwindow();//关闭弹出框
            }
        });
        /*设置背景*/
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    /**
     * 设置窗口的背景透明度
     */
    public void setBackgroundAlpha(float al) {
        // Lowering the window's alpha dims the activity behind the popup. For example, 0.75 makes
        // it 75% opaque and 1 restores it.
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
     * This handles the popup's search button. It closes the popup, goes back to page 1, empties
     * the list, and reloads using the text in the field.
     */
    private class onclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.KCZJ_Btn:
                    closePopwindow();
                    num = 1;
                    if (list != null) {
                        list.clear();
                        if (mAdapter != null) {
                            mAdapter.updateListView(list);
                        }
                    }
                    getZuanJiProResult("1");
                    break;
            }
        }
    }

    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            /*选中选项*/
            if (list.get(position - 1).getIsCheck().equals("true")) {
                // Unticking a row removes its id from the selection map. Ticking a row adds it,
                // keyed by id, so ticking the same project again replaces its entry rather than
                // adding a second one.
                list.get(position - 1).setIsCheck("false");
                if (list_sL.get(list.get(position - 1).getID()) != null) {
                    list_sL.remove(list.get(position - 1).getID());
                }
            } else {
                list.get(position - 1).setIsCheck("true");
                list_sL.put(list.get(position - 1).getID(), list.get(position - 1));
            }
            if (mAdapter != null) {
                mAdapter.updateListView(list);
            }
        }
    }

    public class MyListener implements XListView.IXListViewListener {

        /*下拉刷新*/
        @Override
        public void onRefresh() {
            // A refresh also empties the selection map, so every earlier pick, the caller's
            // included, is dropped. Rows that reload are then checked only against that empty map.
            if (!isResh) {
                list_sL.clear();
                num = 1;
                if (list != null) {
                    list.clear();
                    if (mAdapter != null) {
                        mAdapter.updateListView(list);
                    }
                }
                isResh = true;
                getZuanJiProResult("1");
            }
        }

        /*上拉加载*/
        @Override
        public void onLoadMore() {
            Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
            // No load starts while another refresh or load-more is still running.
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                // The first load-more starts from page 1, which the first request already fetched,
                // so it asks for page 2.
                if (num == 1) {
                    num = num + 1;
                }
                getZuanJiProResult("1");
                // The flag is set after the call, but the request only runs asynchronously, so
                // init1 still sees it set when the result arrives.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }

}
