/*
 * Shows a search-filter screen that collects a date range, a person name and, for one form type, a
 * leave type, then opens a list screen with those filters. The caller's Message extra drives most
 * choices: init sets the title and hides or relabels rows from it. IntentResult picks the target
 * list activity from it, and both back paths set result code 66 or 9001 for two of its values.
 * ButterKnife binds the views in init and sends the bound clicks to onClick. The leave-type menu
 * is built from a SOAP service call on a background thread; after one successful load,
 * mPopupMenuView and list_type are kept so later taps only show it again.
 */
package braberex;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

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

public class QJD_SS extends AppCompatActivity {
    @InjectView(R.id.SS_person)
    TextView SS_person;
    @InjectView(R.id.SS_StartTime_)
    TextView SS_StartTime_;
    @InjectView(R.id.SS_EndTime_)
    TextView SS_EndTime_;
    @InjectView(R.id.SS_BH_)
    EditText SS_BH_;
    @InjectView(R.id.SS_BH)
    TextView SS_BH;
    @InjectView(R.id.SS_person_)
    EditText SS_person_;

    @InjectView(R.id.SS_search)
    Button SS_search;
    @InjectView(R.id.Last_ss)
    RelativeLayout Last_ss;
    @InjectView(R.id.BH)
    RelativeLayout BH;
    /**
     * Assigned only in init's leave-form branch, and null for every other Message. SS_QJTYPE1_hide
     * is the anchor the type menu pops up from, and SS_QJTYPE1_ shows the chosen type's name.
     */
    private TextView SS_QJTYPE1_;
    private TextView SS_QJTYPE1_hide;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    /**
     * Form type passed in by the caller as the Message extra. It is compared with fixed strings
     * throughout to pick the title, the visible rows, the target list and the result code.
     */
    private String Message;
    /**
     * Separate calendars seed the start and end pickers. Both are taken in init and never moved,
     * so each picker opens on the date the screen was created.
     */
    private Calendar calender, calender2;
    private String day1;
    private String month1,month2,day2;
    private String dateStr,dateStr1;
    private PopupMenuView mPopupMenuView;
    /**
     * Leave types in menu order. Index 0 is the added catch-all entry with an empty ID, and a menu
     * click position indexes straight into this list.
     */
    private List<ListBean> list_type = new ArrayList<ListBean>();
    private boolean isShow = false;
    /**
     * Selected leave-type ID, forwarded as the typeID extra. It stays empty when no type was
     * picked or the catch-all entry was chosen.
     */
    private  String typeID="";
    private int mAlpha;
    private int mColor;
    /**
     * Created when the type request starts, and dismissed and nulled by cancelPD whichever way the
     * request ends.
     */
    private MyProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sousuo_layout);
            init();
    }

    private void init() {
//        初始化状态栏
        mAlpha = 0;
        // Opaque ARGB color, since the top byte 0xff is full alpha, applied to the status bar
        // together with mAlpha.
        mColor = 0xff00a4e7;
        StatusBarUtil.setColor(QJD_SS.this, mColor, mAlpha);
        // Must come after setContentView in onCreate, because the views are looked up in the
        // content layout. It must also come before any bound field is used below.
        ButterKnife.inject(this);
        Message = getIntent().getStringExtra("Message");
        // One Message value gets a different title text; every other value is shown as the title
        // itself.
        if(Message.equals("请假审核")){
            tvMainTitle.setText("请假审批");
        }else{
            tvMainTitle.setText(Message);
        }
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        // The BH row is hidden for every Message. Each branch below then hides Last_ss and/or the
        // add button or relabels the person field, and a Message matching no branch keeps the
        // layout defaults.
        BH.setVisibility(View.GONE);
        if(Message.equals("请假单")||Message.equals("因公外出单")||Message.equals("未打卡说明")){
            Last_ss.setVisibility(View.GONE);
            btn_add_HuaXiao.setVisibility(View.GONE);
        }else if(Message.equals("请假列表")||Message.equals("请假审核")){
            btn_add_HuaXiao.setVisibility(View.GONE);
            SS_person.setText("人员姓名");
        }else if(Message.equals("因公外出单审批")){
            btn_add_HuaXiao.setVisibility(View.GONE);
            SS_person.setText("人员姓名");
        }else if(Message.equals("因公外出单列表")){
            SS_person.setText("人员姓名");
            btn_add_HuaXiao.setVisibility(View.GONE);
        }else if(Message.equals("未打卡说明列表")){
            SS_person.setText("人员姓名");
            btn_add_HuaXiao.setVisibility(View.GONE);
        }else if(Message.equals("未打卡说明审批")){
            btn_add_HuaXiao.setVisibility(View.GONE);
            SS_person.setText("人员姓名");
        }

//        请假才会走这个里面请假类型要选择
        if(Message.equals("请假单")){
            RelativeLayout Last_QJTYPE= (RelativeLayout) this.findViewById(R.id.Last_QJTYPE1);
            Last_QJTYPE.setVisibility(View.VISIBLE);
            SS_QJTYPE1_= (TextView) this.findViewById(R.id.SS_QJTYPE1_1);
            SS_QJTYPE1_hide= (TextView) this.findViewById(R.id.SS_QJTYPE1_hide1);
        }
    }

    @OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao,R.id.SS_StartTime_,R.id.SS_EndTime_,R.id.SS_QJTYPE1_1,R.id.SS_search})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_title_back:
                // The result code tells the caller which screen closed: 66 for one approval value
                // and 9001 for another. Other values finish without a result, which Android
                // reports as canceled.
                if(Message.equals("请假审核")) {
                    Intent intent=new Intent();
                    setResult(66,intent);
                }else if(Message.equals("因公外出单审批")){
                    Intent intent=new Intent();
                    setResult(9001,intent);
                }
                finish();
                break;
            case R.id.SS_StartTime_:
                DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener(){
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so 1 is added before padding. For example,
                        // monthOfYear 2 and dayOfMonth 5 give month1 "03" and day1 "05", so the
                        // text reads year-03-05.
                        if ((monthOfYear+1)<=9) {
                            month1 = "0" + (monthOfYear + 1);
                        }else{
                            month1 = String.valueOf(monthOfYear + 1);
                        }
                        if(dayOfMonth<=9) {
                            day1 = "0" +dayOfMonth;
                        }else{
                            day1=String.valueOf(dayOfMonth);
                        }
                        // IntentResult reads this text back from the view. While the field still
                        // shows its placeholder, it is sent as an empty string instead.
                        dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
                        SS_StartTime_.setText(dateStr);
                    }
                },calender.get(Calendar.YEAR), calender.get(Calendar.MONTH),  calender.get(Calendar.DATE));
                dialog.show();
                break;
            case R.id.SS_EndTime_:
                // Same zero-based month and zero-padding as the start picker, but writing month2,
                // day2 and dateStr1 into the end field.
                DatePickerDialog dialog1 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener(){
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        if ((monthOfYear+1)<=9) {
                            month2 = "0" + (monthOfYear + 1);
                        }else{
                            month2 = String.valueOf(monthOfYear + 1);
                        }
                        if(dayOfMonth<=9) {
                            day2 = "0" +dayOfMonth;
                        }else{
                            day2=String.valueOf(dayOfMonth);
                        }
                        dateStr1 = String.valueOf(year) + "-" + month2 + "-" + day2;
                        SS_EndTime_.setText(dateStr1);
                    }
                },calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH),  calender2.get(Calendar.DATE));
                dialog1.show();
                break;
            case R.id.SS_QJTYPE1_1:
                // The menu exists only after a successful type load. Until then each tap requests
                // the types again, and setYWLX_Meau shows the menu once the request succeeds.
                if(mPopupMenuView!=null){
                    mPopupMenuView.show(SS_QJTYPE1_hide);
                    // Dims the window while the menu is up; the dismiss listener set in
                    // setYWLX_Meau restores alpha 1.0.
                    setBackgroundAlpha(0.75f);
                }else{
                    getQJ_TYPE();
                }
                break;
            case R.id.SS_search:
                IntentResult();
                break;
        }
    }

    private void IntentResult() {
        // Picks the target by Message. The leave form goes to QingJiaDanLB with typeID, two leave
        // values go to QingJiaShenPiLB, three values share YGWCD_WaiChuDanLB, and three share
        // WDK_LB.
        Intent intent=null;
        if(Message.equals("请假单")){
            intent=new Intent(QJD_SS.this, QingJiaDanLB.class);
            intent.putExtra("typeID",typeID);
        }else if(Message.equals("请假列表")||Message.equals("请假审核")){
            intent=new Intent(QJD_SS.this, QingJiaShenPiLB.class);
        }else if(Message.equals("因公外出单")){
            intent = new Intent(QJD_SS.this, YGWCD_WaiChuDanLB.class);
        }else if(Message.equals("因公外出单审批")||Message.equals("因公外出单列表")){
            intent = new Intent(QJD_SS.this, YGWCD_WaiChuDanLB.class);
        }else if(Message.equals("未打卡说明")||Message.equals("未打卡说明审批")||Message.equals("未打卡说明列表")){
            intent=new Intent(QJD_SS.this, WDK_LB.class);
        }
        // The placeholder text means no date was picked, so an empty string is sent instead of the
        // placeholder.
        if(SS_StartTime_.getText().toString().equals("请选择")) {
            intent.putExtra("startTime","");
        }else {
            intent.putExtra("startTime", SS_StartTime_.getText().toString());
        }
        if(SS_EndTime_.getText().toString().equals("请选择")) {
            intent.putExtra("endTime","");
        }else {
            intent.putExtra("endTime", SS_EndTime_.getText().toString());
        }
        intent.putExtra("SS_person_",SS_person_.getText().toString());
        // personInformation1, info and Message are passed on from the incoming intent, so the list
        // screen gets the same context this screen received.
        intent.putExtra("personInformation1",getIntent().getSerializableExtra("personInformation1"));
        intent.putExtra("Message",Message);
        intent.putExtra("info",getIntent().getSerializableExtra("info"));
        startActivity(intent);
    }


    //返回键时设置返回结果并关闭页面
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Non-back keys get default handling. Back sets the same result codes as the title back
        // button before finishing.
        if(keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if(Message.equals("请假审核")) {
            Intent intent=new Intent();
            setResult(66,intent);
        }
        if(Message.equals("因公外出单审批")){
            Intent intent=new Intent();
            setResult(9001,intent);
        }
        finish();
        return super.onKeyDown(keyCode, event);
    }

    //     获取请假类型
    private void getQJ_TYPE() {
        // Cleared first so a retry after a failed load does not add rows to what an earlier
        // attempt left.
        list_type.clear();
        progressDialog = new MyProgressDialog(this, false, "");
        // The SOAP call runs on the io scheduler and the callbacks on the main thread, because the
        // callbacks update views and show a toast.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_QingJia_Type";
                    String soapAction = "http://tempuri.org/Get_QingJia_Type";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    // Turns on ksoap2's .NET compatibility mode for the request. The tempuri
                    // namespace and method name must match soapAction.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The HTTP transport uses a timeout of 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    if (envelope.getResponse() != null) {
                        // ksoap2 renders an empty element as the text anyType{}, so that response
                        // counts as no data and is reported through onError.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            // bodyIn is the whole response body; onNext reads the
                            // Get_QingJia_TypeResult property from it to get the rows.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
                cancelPD();
            }

            @Override
            public void onError(Throwable e) {
                cancelPD();
                Toast.makeText(QJD_SS.this, "暂无数据", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_QingJia_TypeResult");
                int count = get_info_listResult.getPropertyCount();
                for (int i = 0; i < count; i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    Log.e("warn", soap2.toString());
                    // A field that came back as anyType{} is stored as an empty string. The type
                    // name goes into ListBean's payType slot, which getYW_List reads for the menu
                    // titles.
                    if (soap2.getProperty("ID").toString().equals("anyType{}")) {
                        lb.setID("");
                    } else {
                        lb.setID(soap2.getProperty("ID").toString());
                    }
                    if (soap2.getProperty("QJ_TypeName").toString().equals("anyType{}")) {
                        lb.setPayType("");
                    } else {
                        lb.setPayType(soap2.getProperty("QJ_TypeName").toString());
                    }
                    list_type.add(lb);
                }
                // The catch-all entry with an empty ID is put at index 0 only when at least one
                // type came back. So menu position 0 clears the filter, and position n maps to
                // server row n-1; three rows give a four-item menu.
                if(list_type.size()>0) {
                    ListBean lb=new ListBean();
                    lb.setID("");
                    lb.setPayType("全部");
                    list_type.add(0,lb);
                }
                if (list_type.size() > 0) {
                    setYWLX_Meau();
                }
            }
        });
    }

    private void setYWLX_Meau() {
        // Built once and kept in mPopupMenuView; onClick shows it again on later taps instead of
        // reloading.
        mPopupMenuView = new PopupMenuView(this);
        mPopupMenuView.setOnMenuClickListener(new OnOptionMenuClickListener());
        mPopupMenuView.setMenuItems(getYW_List());
        mPopupMenuView.setSites(3, 1, 0, 2);
        mPopupMenuView.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
        isShow=true;
        mPopupMenuView.show(SS_QJTYPE1_hide);
        setBackgroundAlpha(0.75f);
    }

    private List<OptionMenu> getYW_List() {
        // Menu items follow list_type order one-to-one, which lets the click listener use the menu
        // position as a list_type index.
        List<OptionMenu> list_yw = new ArrayList<OptionMenu>();
        for (int i = 0; i < list_type.size(); i++) {
            list_yw.add(new OptionMenu(list_type.get(i).getPayType()));
        }
        return list_yw;
    }
    private void cancelPD() {// 取消加载条
        // Nulling after dismiss means that when onNext and then onCompleted both call this, the
        // second call does nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private class OnOptionMenuClickListener implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            // The menu position matches the list_type index because getYW_List kept the same
            // order, so position 0 sets typeID to the catch-all's empty ID.
            SS_QJTYPE1_.setText(menu.getTitle());
            typeID=list_type.get(position).getID();
            Log.e("warn",position+"pos");
            return true;
        }
    }
    // 设置背景透明度
    public void setBackgroundAlpha(float al) {
        // Changes the whole activity window's alpha: 0.75 dims it behind the popup and 1.0
        // restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }
}
