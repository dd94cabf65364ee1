/*
 * Screen that lists storage locations page by page from a SOAP service and returns the one the
 * user taps to the caller. getLB runs the request on an IO thread and delivers rows on the main
 * thread, where they are added to the list and the XListView adapter. The shared page counter num,
 * the list, and the isResh/isupResh flags tie pull-to-refresh, load-more and the search popup
 * together. Each of these resets or advances the page and then calls getLB. init1 ends the refresh
 * or load animation and moves num forward only after a successful load-more.
 */
package melleza;

import Adapter.GuDingZiChanCunFangWeiZhiAdapter;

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
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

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

/**
 * 选择存放位置
 */
public class GuDingZiChanCunFangWeiZhi extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle ;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao ;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    @InjectView(R.id.XZXM_mListView)
    XListView XMGL_mListView;
    @InjectView(R.id.XZXM_sxRL)
    RelativeLayout XZXM_sxRL ;
    @InjectView(R.id.xzxm_yxztv)
    TextView xzxm_yxztv ;
    @InjectView(R.id.xzxx_select)
    ImageView xzxx_select ;
    /**
     * Created on the first tap of the title's right-hand button and reused on later taps, so text
     * typed in the search box is kept between openings.
     */
    private PopupWindow popupWindow;
    TextView XZXM_ProjectName ;
    TextView XZXM_department ;
    TextView XZXM_startTime ;
    TextView XZXM_endTime ;
    TextView XZXM_SFWC ;
    /**
     * Stays null until the search popup is first built; until then getLB sends an empty location
     * name.
     */
    EditText XZXM_LocationName;
    ImageView xl_complete ;
    private Calendar calender;
    private Calendar calender2;
    String duoxuan = "";
    String jh = "";
    private String dateStr ,dateStr1 ;
    private String month1 , month2 ,day1,day2;
    private ListBean person;
    private PopupMenuView mPopupMenuView11;
    /**
     * Page index sent to the service, starting at 1; it is reset to 1 by refresh and search and
     * advanced by load-more.
     */
    private int num = 1;
    /**
     * Holds every row loaded so far across pages; the adapter is given this same list and item
     * clicks index into it.
     */
    private List<ListBean> list = new ArrayList<ListBean>();
    private Map<String,ListBean> list_map = new HashMap<String ,ListBean>();
    private GuDingZiChanCunFangWeiZhiAdapter Adapter;
    private MyProgressDialog progressDialog ;
    private MyProgressDialog progressDialog_suo ;
    String project_name = "";
    String departidsuo = "";
    String iswai ="" ;
    /**
     * isResh is true while a pull-to-refresh request runs and isupResh while a load-more runs;
     * each blocks the other from starting and tells init1 which animation to stop.
     */
    private boolean isResh = false ;
    private boolean isupResh =false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xuanzexiangmumain_layout);
        ButterKnife.inject(this);
        init();
    }

    /**
     * Runs the first load straight away with page 1 and no filter; the filter bar stays hidden and
     * the search icon stays visible.
     */
    private void init() {
        tvMainTitle.setText("选择存放位置");
        btn_add_HuaXiao.setText("");
        // Caller's person record; getSuo reads its department ID, so that call needs the extra to
        // be present.
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        CX_iv.setVisibility(View.VISIBLE);
        XZXM_sxRL.setVisibility(View.GONE);
        getLB();

    }

    /**
     * The ID list has to match the views wired in the view injector; XZXM_sx and xzxx_select reach
     * this method but match no case, so they do nothing.
     */
    @OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao,R.id.xzxx_select, R.id.XZXM_sx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao :
                // Showing the existing popup again keeps its state; only the first tap builds it
                // through popWindowSearch.
                if (this.popupWindow != null) {
                    this.popupWindow.showAsDropDown(this.btn_add_HuaXiao, 0, 0);
                    this.setBackgroundAlpha(0.75f);
                } else {
                    this.popWindowSearch();
                }
                break ;
        }
    }

    /**
     * listview默认加载
     */
    private void getLB() {
        // A new progress dialog is made on each call; cancelPD dismisses it on success or error.
        // Results always append to list, so callers clear it first when a fresh first page is
        // wanted.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Assets_Location_Search_Page";
                    String soapAction = "http://tempuri.org/Assets_Location_Search_Page";
                    SoapObject rpc = new SoapObject(nameSpace,
                            methodName);
                    // The popup's EditText is read on the IO thread, so the query is whatever text
                    // it holds when the request starts.
                    if (XZXM_LocationName!=null){
                        rpc.addProperty("location_name",XZXM_LocationName.getText().toString());
                    }else {
                        rpc.addProperty("location_name","");
                    }
                    // Ten rows per page; the last-page check in onNext relies on this same number.
                    rpc.addProperty("PageSize","10");
                    rpc.addProperty("PageIndex",num);
                    Log.e("warn",num+"num");
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // Ten-second timeout. If the call throws, onError is sent from here and the
                    // code below still reads the envelope.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn", envelope.getResponse() + "175");
                    if (!(envelope.getResponse() == null)) {
                        // The service returns an empty anyType element when there are no rows, and
                        // this is reported as the same no-data error as a null response.
                        if (envelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("无数据"));
                        }else {
                            // The whole body is passed on instead of getResponse, so onNext has to
                            // read the named result property itself.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                        subscriber.onError(new Exception(e.getMessage()));
                    }else {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
                cancelPD();
            }

            @Override
            public void onError(Throwable e) {
                // Calls init1 with state "0" so any running refresh or load animation stops
                // without moving num forward. The failed page is then asked for again on the next
                // load-more.
                cancelPD();
                init1("0");
                if ("无数据".equals(e.getMessage())) {
                    Toast.makeText(GuDingZiChanCunFangWeiZhi.this, "暂无数据", Toast.LENGTH_SHORT).show();
                }else {
                    if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                        Toast.makeText(GuDingZiChanCunFangWeiZhi.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(GuDingZiChanCunFangWeiZhi.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
                // With no rows at all, load-more is turned off so the footer does not offer a next
                // page.
                if (list.size()==0){
                    XMGL_mListView.setPullLoadEnable(false);

                }
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                // Each child of the result property is one location row; its ID and name are
                // copied into a new ListBean by setdata.
                SoapObject soap = (SoapObject) result.getProperty("Assets_Location_Search_PageResult");
                for (int i = 0; i < soap.getPropertyCount(); i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) soap.getProperty(i);
                    Log.e("warn", soap2.toString());
                    setdata(soap2, lb);
                    list.add(lb);
                }

                // The adapter and list listeners are set up only on the first successful load;
                // later pages just refresh the adapter with the grown list.
                if (Adapter ==null){
                    Adapter = new GuDingZiChanCunFangWeiZhiAdapter(GuDingZiChanCunFangWeiZhi.this, list);
                    XMGL_mListView.setAdapter(Adapter);
                    XMGL_mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            Intent intent = new Intent();
                            // position 0 is the list header
                            intent.putExtra("item",(Serializable) list.get(position-1));
                            // Hands the chosen ListBean back under "item" with result code 1077,
                            // and the caller must check for that code.
                            setResult(1077,intent);
                            finish();
                        }
                    });
                    // Auto-load is off, so the next page is fetched only when the user pulls up
                    // and onLoadMore runs.
                    XMGL_mListView.setPullRefreshEnable(true);
                    XMGL_mListView.setPullLoadEnable(true);
                    XMGL_mListView.setAutoLoadEnable(false);
                    XMGL_mListView.setXListViewListener(new MyListener());
                    XMGL_mListView.setRefreshTime(getTime());
                }else {
                    Adapter.updateListView(list);
                }

                // Counts this page's rows, not the accumulated total. Fewer than 10 rows means
                // this was the last page.
                if (soap.getPropertyCount()<10){
                    XMGL_mListView.setPullLoadEnable(false);
                }else {
                    XMGL_mListView.setPullLoadEnable(true);
                }
                // After a load-more that succeeds, init1 moves num on to the next page. For
                // example, num is 2 while page 2 loads, becomes 3 here, and the next pull-up asks
                // for page 3.
                init1("1");

            }
        });
    }

    /**
     * Label for the list's last-refresh time, month-day and hour:minute, for example "03-07
     * 14:05".
     */
    private String getTime() {
        SimpleDateFormat format=new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }

    /**
     * Only one of the two flags can be set at a time, because each listener starts only when both
     * are false.
     */
    private void init1(String state){

        if (isResh==true){
            XMGL_mListView.stopRefresh();
            isResh = false ;

        }
        if (isupResh==true){
            XMGL_mListView.stopLoadMore();
            isupResh =false;
            // Refresh keeps num at 1 whatever the state; only a load-more that succeeds (state
            // "1") moves num forward.
            if (state.equals("1")){
                num++;
            }
        }
    }
    /**
     * Every row starts unchecked, and the row whose ID equals the caller's "projectid" extra is
     * marked checked. Without that extra, no row is checked.
     */
    private void setdata(SoapObject soap2, ListBean lb) {
        lb.setID(GongGongLei.getDataReal(soap2, "ID"));
        lb.setCheck("false");
        // The null check on the extra comes first so equals is never called with a missing ID.
        if (getIntent().getStringExtra("projectid")!=null&&lb.getID().equals(getIntent().getStringExtra("projectid"))){
            lb.setCheck("true");
        }
        lb.setLocation_Name(GongGongLei.getDataReal(soap2, "Location_Name"));
    }
    /**
     * 消除进度条
     */
    private void cancelPD() {
        // Nulling after dismiss makes a second call a no-op. That matters because onNext and then
        // onCompleted both call this.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 101 carries a department ID and name. The ID is always stored, while the
        // name is shown only if the department TextView has been assigned.
        if (resultCode==101){
            departidsuo = data.getStringExtra("departmentID");
            if (XZXM_department!=null){
                XZXM_department.setText(data.getStringExtra("departmentName"));
            }
        }
    }

    /**
     * Builds the search popup under the title's right-hand button and dims the window to 75% while
     * it is shown. The search button's handler resets paging and reloads.
     */
    private void popWindowSearch() {
        this.setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(R.layout.gudingzichanweizhisousuo_layout, null);
        XZXM_LocationName = (EditText)addview.findViewById(R.id.XZXM_LocationName);
        Button  XZXM_search = (Button) addview.findViewById(R.id.XZXM_LocationNamesearch);
        XZXM_search.setOnClickListener(new onclick());

        // Focusable is true so the EditText can take the keyboard.
        this.popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.popupWindow.setTouchable(true);
        this.popupWindow.setOutsideTouchable(true);
        // Returning false lets each touch go on to the popup's normal handling, including
        // outside-touch dismissal.
        this.popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                return false;
            }
        });
        // Every dismissal, by search or by an outside touch, restores full window brightness.
        this.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                GuDingZiChanCunFangWeiZhi.this.setBackgroundAlpha(1.0f);
                GuDingZiChanCunFangWeiZhi.this.closePopwindow();
            }
        });
        // A background drawable is set so the outside-touch setting takes effect on older platform
        // versions.
        this.popupWindow.setBackgroundDrawable(this.getResources().getDrawable(R.color.white));
        this.popupWindow.showAsDropDown(this.btn_add_HuaXiao, 0, 0);
    }
    /**
     * Changes the alpha of the whole activity window; 0.75 dims it behind a popup and 1.0 restores
     * it.
     */
    public void setBackgroundAlpha(float al) {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha =al;
        this.getWindow().setAttributes(lp);
    }
    private void closePopwindow() {
        if (this.popupWindow != null) {
            this.popupWindow.dismiss();
        }

    }
    /**
     * Calendar months start at 0, so one is added before padding. For example, monthOfYear 0
     * becomes "01" and 11 becomes "12"; day 9 becomes "09" and day 10 stays "10". The result is
     * yyyy-MM-dd in XZXM_startTime.
     */
    private void selectStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Pads single-digit values so the text always has two-digit month and day parts.
                if ((monthOfYear + 1) <= 9) {
                    month1 = "0" + (monthOfYear + 1);
                } else {
                    month1 = String.valueOf(monthOfYear + 1);
                }
                if (dayOfMonth <= 9) {
                    day1 = "0" + dayOfMonth;
                } else {
                    day1 = String.valueOf(dayOfMonth);
                }
                dateStr = String.valueOf(year) + "-" + month1 + "-" + day1 ;
                XZXM_startTime.setText(dateStr);
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Same padding as selectStartTime, but into month2/day2 and XZXM_endTime, with calender2
     * supplying the initial date.
     */
    private void selectEndTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if ((monthOfYear + 1) <= 9) {
                    month2 = "0" + (monthOfYear + 1);
                } else {
                    month2 = String.valueOf(monthOfYear + 1);
                }
                if (dayOfMonth <= 9) {
                    day2 = "0" + dayOfMonth;
                } else {
                    day2 = String.valueOf(dayOfMonth);
                }
                dateStr1=String.valueOf(year) + "-" + month2 + "-" + day2 ;
                XZXM_endTime.setText(dateStr1);
            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
    /**
     * 获取部门所在的所得
     */
    private void getSuo() {
        // Asks the service for the parent department of the person's department and stores its ID
        // in departidsuo before reloading the list. It needs person to be set from the intent.
        progressDialog_suo = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_User_DepartmentParent";
                    String soapAction = "http://tempuri.org/Get_User_DepartmentParent";

                    SoapObject rpc = new SoapObject(nameSpace,
                            methodName);
                    rpc.addProperty("departmentid", person.getDepartID());

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    // An empty anyType response or a null one both end in the generic "error"
                    // message and a failure toast.
                    if (!(envelope.getResponse() == null)) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.getResponse();
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }

                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception(e.getMessage()));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.e("warn", e.getMessage());
                GongGongLei.cancelPD(progressDialog_suo);
                Toast.makeText(GuDingZiChanCunFangWeiZhi.this, "获取人员所在的部门失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(SoapObject result) {
                GongGongLei.cancelPD(progressDialog_suo);
                Log.e("warn", result.toString());
                // The parent department's ID is taken from the response's "ID" field; the list is
                // then reloaded.
                departidsuo = GongGongLei.getDataReal(result, "ID");
                getLB();
            }
        });
    }

    /**
     * 是否完成false true
     */
    private void setZBTYPE_Meau11() {
        // Drop-down of three completion choices (all, yes, no) anchored on xl_complete; the chosen
        // title is written into XZXM_SFWC.
        this.mPopupMenuView11 = new PopupMenuView(this, 0,1);
        this.mPopupMenuView11.setOnMenuClickListener(new OnOptionMenuClickListener11());
        this.mPopupMenuView11.setMenuItems(this.getZBTYPE_item11());
        this.mPopupMenuView11.setBackgroundDrawable(this.getResources().getDrawable(R.color.yl01));
        this.mPopupMenuView11.setSites(3, 1, 0, 2);
        this.mPopupMenuView11.setOrientation(LinearLayout.VERTICAL);
        this.mPopupMenuView11.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
            }
        });
        this.mPopupMenuView11.show(this.xl_complete);
    }

    private List<OptionMenu> getZBTYPE_item11() {
        List<OptionMenu> list_yw = new ArrayList<OptionMenu>();
        list_yw.add(new OptionMenu("全部"));
        list_yw.add(new OptionMenu("是"));
        list_yw.add(new OptionMenu("否"));

        return list_yw;
    }

    private class OnOptionMenuClickListener11 implements OptionMenuView.OnOptionMenuClickListener {

        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            // Only the menu item's title is used; the position is ignored.
            XZXM_SFWC.setText(menu.getTitle());
            return true;
        }
    }

    private class onclick implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.XZXM_LocationNamesearch:
                    // A new search starts over at page 1 with an empty list. The adapter is
                    // refreshed first so old rows vanish before the new page arrives.
                    num = 1 ;
                    if (list!=null){
                        list.clear();
                        if (Adapter!=null){
                            Adapter.updateListView(list);
                        }
                    }
                    getLB();
                    closePopwindow();
                    break;
            }
        }
    }
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            //刷新
            if (isResh ==false&&isupResh ==false) {
                // Page 1 is requested again with the list emptied. Because isResh is set, init1
                // stops the refresh animation when the response or error comes back.
                num = 1 ;
                if (list!=null){
                    list.clear();
                    if (Adapter!=null){
                        Adapter.updateListView(list);
                    }
                }
                isResh = true;
                getLB();
            }
        }
        @Override
        public void onLoadMore() {
            //加载更多
            Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
            // A load-more is ignored while another load-more or a refresh is still running, so
            // only one request changes num at a time.
            if (isupResh == false && isResh == false) {
                if (list==null){
                    list =new ArrayList<ListBean>();
                }
                // num stays 1 after the first page loads, so the first pull-up moves it to 2
                // itself; later pull-ups use the value init1 already advanced.
                if (num == 1 ) {
                    num++;
                }
                getLB();
                // The flag is set after getLB returns. The reply is handled on the main thread
                // after this handler ends, so init1 still sees it set.
                isupResh = true;
            }
        }
    }
}
