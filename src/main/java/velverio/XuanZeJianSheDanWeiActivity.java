/*
 * Shows a list of units fetched from a SOAP web service and hands the one the user taps back to
 * the calling screen. onCreate injects the views, and init calls getLB, which runs the web call on
 * an IO thread and fills list on the main thread. On the first load it builds the adapter, and on
 * later loads it refreshes that adapter. The add button opens a search popup; its search button
 * clears list and calls getLB again with the typed name as the danweiName filter. A row tap puts
 * the chosen ListBean into the result intent under code 1099 and finishes.
 */
package velverio;

import Adapter.XuanZeJianSheDanWeiActivityAdapter;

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
import android.widget.ListView;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.OptionMenuView;
import me.kareluo.ui.PopupMenuView;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

public class XuanZeJianSheDanWeiActivity extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.JSDW_listView)
    ListView  XMGL_mListView;
    private XuanZeJianSheDanWeiActivityAdapter Adapter;
    private PopupWindow popupWindow;
    /**
     * Backing data shared with the adapter. onNext appends to it rather than replacing it, so the
     * search handler must clear it before each new query or the old rows would stay.
     */
    private List<ListBean> list=new ArrayList<>();
    private Map<String,ListBean>list_map=new HashMap<>();
    private MyProgressDialog progressDialog;
    /**
     * JSDW_ProjectName stays null until popWindowSearch first inflates the popup, and getLB checks
     * for that before reading it.
     */
    EditText JSDW_ProjectName;TextView XZXM_SFWC;TextView XZXM_startTime;ImageView xl_complete;
    TextView XZXM_endTime;
    private Calendar calender;
    private Calendar calender2;
    private String dateStr ;// 开始时间
    private String dateStr1 ;//结束时间
    /**
     * Filter sent as danweiName. It starts empty, so the first load sends an empty name, and it
     * keeps its last value whenever the popup field does not exist.
     */
    String project_name="";
    private String month1;
    private String day1;
    private String month2;
    private String day2;
    private PopupMenuView mPopupMenuView11;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xuanzejianshedanwei_layout);
        // Views must be injected before init runs, because init writes to them right away.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        // The add button is used only as the trigger and anchor for the search popup, so its label
        // is cleared.
        btn_add_HuaXiao.setText("");
        tvMainTitle.setText("选择单位");
        CX_iv.setVisibility(View.VISIBLE);
        getLB();
    }
    @OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // The popup is built once and then only shown again, which keeps the name already
                // typed in JSDW_ProjectName; here the window stays at full alpha instead of being
                // dimmed.
                if(popupWindow!=null){
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha((float) 1);
                }else{
                    popWindowSearch();
                }
                break;
            default:
                break;
        }
    }
    /*
* 获取单位列表
* */
    private void getLB() {
        // cancelPD dismisses and nulls this dialog from whichever of onNext, onError or
        // onCompleted runs first, so the calls that follow find it null and do nothing.
        progressDialog = new MyProgressDialog(this,false,"");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try{
                    String nameSpace ="http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_WaiWeiDanWei";
                    String soapAction = "http://tempuri.org/Get_WaiWeiDanWei";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    if(JSDW_ProjectName!=null){
                        project_name=JSDW_ProjectName.getText().toString();
                    }
                    rpc.addProperty("danweiName",project_name);
                    rpc.addProperty("userid","");

                    SoapSerializationEnvelope envelope=new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet makes ksoap2 encode the request properties the way an ASP.NET web
                    // service expects.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn",envelope.getResponse()+"175");
                    // Both a null response and the literal anyType{} are turned into the no-data
                    // error, which onError shows as a short toast.
                    if(envelope.getResponse()!=null){
                        if(envelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("无数据"));
                        }else{
                            // The whole bodyIn is passed on rather than getResponse(), because
                            // onNext reads the Get_WaiWeiDanWeiResult property from it itself.
                            SoapObject    soapResult= (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    }else{
                        subscriber.onError(new Exception("无数据"));
                    }
                }catch(Exception e){
                    if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                        subscriber.onError(new Exception(e.getMessage()));
                    }else{
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        // Errors are told apart only by their message: the no-data marker, the
                        // maintenance message, and anything else, which is shown with its message
                        // appended.
                        if ("无数据".equals(e.getMessage())) {
                            Toast.makeText(XuanZeJianSheDanWeiActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                        else if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                            Toast.makeText(XuanZeJianSheDanWeiActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        }
                        else {
                            Toast.makeText(XuanZeJianSheDanWeiActivity.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        // Each child property of the result is one unit record; setdata copies it
                        // into a new ListBean, which is appended to list in server order.
                        SoapObject soap=(SoapObject)result.getProperty("Get_WaiWeiDanWeiResult");
                         for(int i=0;i<soap.getPropertyCount();i++){
                             ListBean lb =new ListBean();
                             SoapObject soap2=(SoapObject)soap.getProperty(i);
                             Log.e("warn",soap2.toString());
                             setdata(soap2,lb);
                             list.add(lb);
                         }
                        // The adapter and the row listener are created only on the first
                        // successful load; later loads pass the refilled list to updateListView.
                        if(Adapter==null){
                            Adapter=new XuanZeJianSheDanWeiActivityAdapter(XuanZeJianSheDanWeiActivity.this,list);
                            XMGL_mListView.setAdapter(Adapter);
                            XMGL_mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                    Intent intent =new Intent();
                                    // Position i indexes list directly, so the adapter has to show
                                    // list in the same order. The caller receives the bean under
                                    // the key item with result code 1099.
                                    intent.putExtra("item", (Serializable) list.get(i));
                                    setResult(1099,intent);
                                    finish();
                                }
                            });
                        }else{
                            Adapter.updateListView(list);
                        }
                    }
                });
    }


    /**
     * Copies the named columns of one record into lb through GongGongLei.getDataReal. It marks the
     * bean checked only when its ID equals the JSDWID extra from the caller, so the current choice
     * can be shown; without that extra every bean stays false.
     */
    private void setdata(SoapObject soap, ListBean lb) {
        lb.setID(GongGongLei.getDataReal(soap,"ID"));
        lb.setCheck("false");
        if(getIntent().getStringExtra("JSDWID")!=null&&lb.getID().equals(getIntent().getStringExtra("JSDWID"))){
            lb.setCheck("true");
        }
        lb.setDanWeiName(GongGongLei.getDataReal(soap,"DanWeiName"));
        lb.setLianXiFangShi(GongGongLei.getDataReal(soap,"LianXiFangShi"));
        lb.setLianXiRen(GongGongLei.getDataReal(soap,"LianXiRen"));
        lb.setOp_user(GongGongLei.getDataReal(soap,"op_user"));
        lb.setOp_time(GongGongLei.getDataReal(soap,"op_time"));
        lb.setDepartIDSuo(GongGongLei.getDataReal(soap,"DepartIDSuo"));
    }
    /*
     * 取消加载的progressDialog
     * */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    /*
 *  查询 查询
 * */
    private void popWindowSearch() {
        // 利用layoutInflater获得View
        setBackgroundAlpha((float) 0.75);

        // The window has just been dimmed to 0.75 alpha, and onDismiss restores it. The search
        // form is inflated with no parent because the PopupWindow hosts it.
        LayoutInflater inflater = LayoutInflater.from(this);
        View   addview = inflater.inflate(R.layout.xuanzejianshedanweiss_layout, null);
        JSDW_ProjectName =  (EditText)addview.findViewById(R.id.JSDW_ProjectName);
        Button XZXM_search=(Button)addview.findViewById(R.id.JSDW_search);
        XZXM_search.setOnClickListener(new onclick());

        // Passing true makes the popup focusable, so the EditText inside it can take keyboard
        // input.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                Log.i("mengdd", "onTouch : ");
                return false;
            }
        });
        // 如果不设置PopupWindow的背景，无论是点击外部区域还是Back键都无法dismiss弹框
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // An outside tap or Back restores full window alpha. The extra dismiss in
                // closePopwindow does nothing on a window that is no longer showing.
                setBackgroundAlpha((float) 1);
                closePopwindow();
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0,0);

    }
    // 设置屏幕背景透明效果
    public void setBackgroundAlpha(float al) {
        // Alpha applies to the whole activity window, so 0.75 dims everything around the popup and
        // 1 restores it.
        WindowManager.LayoutParams lp = getWindow()
                .getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }
    private class onclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                // Empties list and the adapter's view before reloading, so stale rows are not
                // shown while the new request runs; getLB then reads the typed name, and the popup
                // is closed.
                case R.id.JSDW_search:
                    if(list!=null){
                        list.clear();
                        if(Adapter!=null){
                            Adapter.updateListView(list);
                        }
                    }
                    getLB();
                    closePopwindow();
                    break;
            }
        }
    }
    // 关闭弹框
    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
    // 选择开始时间
    private void selectStartTime() {
        // Formats the picked date as year-month-day with a two-digit month and day. DatePicker
        // months start at 0, hence the +1: monthOfYear 2 and dayOfMonth 5 give -03-05.
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if(monthOfYear+1<=9){
                    month1="0"+(monthOfYear+1);
                }else{
                    month1=String.valueOf(monthOfYear+1);
                }
                if(dayOfMonth<=9){
                    day1="0"+dayOfMonth;
                }else{
                    day1=String.valueOf(dayOfMonth);
                }
                dateStr=String.valueOf(year)+"-"+month1+"-"+day1;
                XZXM_startTime.setText(dateStr);
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
    // 选择结束时间
    private void selectEndTime() {
        // Same formatting as selectStartTime, but it writes dateStr1 and XZXM_endTime and starts
        // from calender2.
        DatePickerDialog dialog1 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if(monthOfYear+1<=9){
                    month2="0"+(monthOfYear+1);
                }else{
                    month2=String.valueOf(monthOfYear+1);
                }
                if(dayOfMonth<=9){
                    day2="0"+dayOfMonth;
                }else{
                    day2=String.valueOf(dayOfMonth);
                }
                dateStr1=String.valueOf(year)+"-"+month2+"-"+day2;
                XZXM_endTime.setText(dateStr1);
            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));
        dialog1.show();
    }
    // 是否完成的下拉菜单
    private void setZBTYPE_Meau11() {
        // Builds a three-item completion filter menu anchored on xl_complete; choosing an item
        // writes its title into XZXM_SFWC. Both views must be assigned before this runs.
        mPopupMenuView11 = new PopupMenuView(this, 0, 1);
        mPopupMenuView11.setOnMenuClickListener(new OnOptionMenuClickListener11());
        mPopupMenuView11.setMenuItems(getZBTYPE_item11());
        mPopupMenuView11.setBackgroundDrawable(getResources().getDrawable(R.color.yl01));
        mPopupMenuView11.setSites(3, 1, 0, 2);
        mPopupMenuView11.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView11.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        mPopupMenuView11.show(xl_complete);
    }

    private List<OptionMenu> getZBTYPE_item11() {
        List<OptionMenu> list_yw=new ArrayList<>();
        list_yw.add(new OptionMenu("全部"));
        list_yw.add(new OptionMenu("是"));
        list_yw.add(new OptionMenu("否"));
        return list_yw;
    }

    private class OnOptionMenuClickListener11 implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            // Returning true reports the menu click as handled.
            XZXM_SFWC.setText(menu.getTitle());
            return true;
        }
    }

}
