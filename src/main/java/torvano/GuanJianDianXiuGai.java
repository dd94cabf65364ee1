/*
 * Shows one key point or annotation of a project, either as an empty form for adding or as a
 * filled detail view for editing, deleting or completing it. init reads the intent extras and
 * locks fields according to state and the GJD flags. getPlan then loads the project's plans over
 * SOAP and fills the plan choices. Every action passes through delete_dialog and then delete,
 * which builds a SOAP body from an asset template on a worker thread. handler receives the result
 * code on the main thread. point, list and select_jhid are shared by the callbacks, menus and
 * request builders.
 */
package torvano;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import bean.Get_ChartPointJH;
import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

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

import alvevo.QueryXml;
import alvevo.StreamTool;

/**
 * After a successful delete, edit, complete or add without the add_ extra, the activity sets
 * result code 1 before finishing.
 */
public class GuanJianDianXiuGai extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.GJD_BJTIME_)
    TextView GJD_BJTIME_;
    @InjectView(R.id.GJD_BJTYPE_)
    TextView GJD_BJTYPE_;
    @InjectView(R.id.GJD_BJPLAN_)
    TextView GJD_BJPLAN_;
    @InjectView(R.id.GJD_BJCONTENT_)
    EditText GJD_BJCONTENT_;
    @InjectView(R.id.ADD_GJD_LL)
    LinearLayout ADD_GJD_LL;
    @InjectView(R.id.ADD_GJD_Remove)
    Button ADD_GJD_Remove;
    @InjectView(R.id.ADD_GJD_XiuGai)
    Button ADD_GJD_XiuGai;
    @InjectView(R.id.ADD_GJD_Complete)
    Button ADD_GJD_Complete;

    private String JHNAME = "";  //计划名称
    private String TIME = "";
    /**
     * Null in add mode. In detail mode it holds the lb extra, which supplies the project id for
     * getPlan, the values isCompletePass checks, and most of the request fields.
     */
    private Get_ChartPointJH point = null;
    /**
     * Plans from getPlan in server order. Plan-menu positions index into it, so the menu must be
     * built from this same list.
     */
    private List<ListBean> list = null;
    /**
     * Holds the edit and delete permission flags. It may be null, in which case the action row is
     * hidden and the form is locked.
     */
    private Information GJD;
    private MyProgressDialog progressDialog;
    private PopupMenuView mPopupMenuView;
    private PopupMenuView mPopupMenuView1;
    /**
     * The plan id sent with edits and adds. It comes from point in detail mode, from the first
     * plan in add mode, and afterwards from the plan menu.
     */
    private String select_jhid = ""; //所选值
    /**
     * The two type choices. They are built first in init, so getPlan's callback can take entry 0
     * as the default type when adding.
     */
    private List<OptionMenu> list_yw;
    private int mAlpha, mColor;
    @InjectView(R.id.GJD_BJPLAN_J)
    TextView GJD_BJPLAN_J;
    @InjectView(R.id.GJD_BJTYPE_J)
    TextView GJD_BJTYPE_J;

    /**
     * Captured once in init. The date picker always opens on this date, not on the date currently
     * shown.
     */
    private Calendar calender2;
    private String month2, day2, dateStr1;

    private ListBean person;

    /**
     * The layout has to be set before ButterKnife.inject, because injection looks the views up in
     * the content view; init then relies on the injected fields.
     */
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guanjiandianxiugai_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        mAlpha = 0; //透明度
        mColor = 0xff00A4E7;    //颜色
        StatusBarUtil.setColor(GuanJianDianXiuGai.this, mColor, mAlpha);
        calender2 = Calendar.getInstance();
        // The person's ID goes into $string5 of every request template as the acting user.
        person = (ListBean) getIntent().getSerializableExtra("person");
        GJD = (Information) getIntent().getSerializableExtra("GJD");
        // The add extra chooses the mode: "添加" (add) gives the empty form, and any other value
        // opens the item in the lb extra.
        String add = getIntent().getStringExtra("add");

        getYW_List1();
        // In add mode the action row is hidden, and btn_add_HuaXiao becomes the submit button
        // labelled "确定".
        if(add.equals("添加")){
            tvMainTitle.setText("添加关键点或批注");
            GJD_BJCONTENT_.setText("");
            ADD_GJD_LL.setVisibility(View.GONE);
            btn_add_HuaXiao.setText("确定");
        }else{
            btn_add_HuaXiao.setVisibility(View.GONE);
            point = (Get_ChartPointJH) getIntent().getSerializableExtra("lb");
            select_jhid = point.getJH_ID();
            GJD_BJTIME_.setText(point.getP_Date());
            GJD_BJTYPE_.setText(point.getP_Type());
            GJD_BJPLAN_.setText(point.getJHName());
            GJD_BJCONTENT_.setText(point.getP_Value());
            tvMainTitle.setText("关键点或批注详情");
            // A completed (已完成) item is read-only: all four inputs are locked and the action row
            // is hidden.
            if (point.getP_State().equals("已完成")) {
                GJD_BJTIME_.setClickable(false);
                GJD_BJPLAN_.setClickable(false);
                GJD_BJCONTENT_.setEnabled(false);
                GJD_BJTYPE_.setClickable(false);
                ADD_GJD_LL.setVisibility(View.GONE);
            }else if(point.getP_State().equals("未完成")){
                GJD_BJTYPE_.setClickable(false);
                if(point.getP_Type().equals("批注"))
                    ADD_GJD_Complete.setVisibility(View.GONE);
                // BtnDel "1" keeps delete. BtnEdit "1" keeps edit and complete and leaves the
                // inputs editable; any other BtnEdit value hides both buttons and locks the form.
                if(GJD !=null){
                    if(!GJD.getBtnDel().equals("1")){
                        ADD_GJD_Remove.setVisibility(View.GONE);
                    }
                    if(!GJD.getBtnEdit().equals("1")){
                        ADD_GJD_XiuGai.setVisibility(View.GONE);
                        ADD_GJD_Complete.setVisibility(View.GONE);
                        ISnotQX3();
                    }
                }else{
                    ADD_GJD_LL.setVisibility(View.GONE);
                    ISnotQX3();
                }
            }
        }
        // Runs in both modes. In detail mode point is set, so the callback only fills list for the
        // plan menu and leaves the shown values alone.
        getPlan();
    }

    /**
     * Locks the date, plan and type fields against clicks and disables editing of the content.
     * Button visibility is left to the callers.
     */
    private void ISnotQX3(){
        GJD_BJTIME_.setClickable(false);
        GJD_BJPLAN_.setClickable(false);
        GJD_BJCONTENT_.setEnabled(false);
        GJD_BJTYPE_.setClickable(false);
    }

    @OnClick({R.id.iv_title_back, R.id.GJD_BJTIME_, R.id.GJD_BJTYPE_, R.id.GJD_BJPLAN_,R.id.ADD_GJD_Remove,R.id.ADD_GJD_XiuGai,R.id.ADD_GJD_Complete,R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        // Every bound click arrives here and is dispatched by view id.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Only an exactly empty content string blocks the add; text made only of spaces
                // passes.
                if(GJD_BJCONTENT_.getText().toString().equals("")){
                    Toast.makeText(GuanJianDianXiuGai.this,"请添加内容",Toast.LENGTH_SHORT).show();
                    return;
                }
                delete_dialog("是否添加?");
                break;
            case R.id.GJD_BJTIME_:
                gettime();
                break;
            case R.id.GJD_BJTYPE_:
                // The type popup is built on the first click by setp_type and reused afterwards.
                // Its dismiss listener restores the window alpha.
                if (mPopupMenuView1 != null) {
                    mPopupMenuView1.show(GJD_BJTYPE_J);
                    setBackgroundAlpha(0.75f);
                    break;
                }
                setp_type();
                break;
            case R.id.GJD_BJPLAN_:
                if (mPopupMenuView != null) {
                    mPopupMenuView.show(GJD_BJPLAN_J);
                    setBackgroundAlpha(0.75f);
                    break;
                }
                // The plan menu cannot be built until getPlan has filled list, so clicks before
                // that, or with no plans, do nothing.
                if (list == null || list.isEmpty()) {
                    break;
                }
                setYWLX_Meau();
                break;
            case R.id.ADD_GJD_Remove:
                delete_dialog("确定删除吗？");
                break;
            case R.id.ADD_GJD_XiuGai:
                if(!(GJD_BJCONTENT_.getText().toString().equals(""))){
                    delete_dialog("确定修改吗？");
                }else{
                    Toast.makeText(GuanJianDianXiuGai.this,"请填写内容",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ADD_GJD_Complete:
                // Completion is only offered while the shown date, plan and content still match
                // the loaded point.
                if(isCompletePass()){
                    delete_dialog("确定完成吗？");
                }
                break;
        }
    }

    /**
     * Compares the date, plan name and content text with point in that order, toasting only the
     * first mismatch. The type is not compared.
     */
    private boolean isCompletePass(){  //点击完成时是否能够访问
        if(!GJD_BJTIME_.getText().toString().equals(point.getP_Date())){
            Toast.makeText(GuanJianDianXiuGai.this,"选择完成不能修改日期",Toast.LENGTH_SHORT).show();
            return false;
        }else if(!GJD_BJPLAN_.getText().toString().equals(point.getJHName())){
            Toast.makeText(GuanJianDianXiuGai.this,"选择完成不能修改计划名称",Toast.LENGTH_SHORT).show();
            return false;
        }else if(!GJD_BJCONTENT_.getText().toString().equals(point.getP_Value())){
            Toast.makeText(GuanJianDianXiuGai.this,"选择完成不能修改内容",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    //获得计划名称的 名称和ID
    private void getPlan() {
        // The progress dialog is kept in the field so cancelPro can close it from either callback.
        progressDialog = new MyProgressDialog(GuanJianDianXiuGai.this, false, "");
        // The request runs on an IO-scheduler thread, and the subscriber is observed on the main
        // thread so its callbacks can update views.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "Get_V_JHXXB_YYXXB_PROJECT";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/Get_V_JHXXB_YYXXB_PROJECT";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // Add mode has no point, so the project id comes from the projectid extra;
                    // detail mode uses point's own project id.
                    if(point==null)//点的加号时进来，point为空，这时要取另一个属性的value
                        rpc.addProperty("ProjectID", getIntent().getStringExtra("projectid"));
                    else//点关键点时直接添加其projectid
                        rpc.addProperty("ProjectID", point.getProjectID());
                    // The submitter and date-range filters are sent empty.
                    rpc.addProperty("SBRID", "");
                    rpc.addProperty("dateTime_Q", "");
                    rpc.addProperty("dateTime_J", "");
                    // A SOAP 1.0 envelope with dotNet set is ksoap2's setting for .NET-style
                    // services.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The timeout passed here is 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true; //使用调试功能
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    // A null response is reported as an error rather than as an empty list; on
                    // success the whole bodyIn is passed on for parsing.
                    if (envelope.getResponse() == null) {
                        subscriber.onError(new Exception("error"));
                    } else {
                        SoapObject soapResult = (SoapObject) envelope.bodyIn;
                        //返回数据没有为空的时候进行解析
                        subscriber.onNext(soapResult);
                        subscriber.onCompleted();
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }
            }
        })
                .subscribeOn(Schedulers.io())                                //IO 线程，加载数据，用于访问网络。
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog closes and a no-data toast is shown. list stays
                        // null, so the plan menu stays unavailable.
                        cancelPro();
                        Toast.makeText(GuanJianDianXiuGai.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPro();
                        Log.e("warn",result.toString());
                        // An empty SoapObject prints as "anyType{}", so an empty body skips
                        // parsing and shows the no-data toast.
                        if (!result.toString().equals("anyType{}")) {
                            // The result property holds one child per plan. Each child's ID and
                            // JHName become a ListBean in server order, so menu positions line up
                            // with list.
                            SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_V_JHXXB_YYXXB_PROJECTResult");
                            int propertyCount1 = get_info_listResult.getPropertyCount();
                            list = new ArrayList<>();
                            for (int i = 0; i < propertyCount1; i++) {
                                ListBean lb = new ListBean();
                                //获得底下的每一个计划
                                SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                                lb.setID(soap2.getProperty("ID").toString());
                                lb.setJHName(soap2.getProperty("JHName").toString());
                                list.add(lb);
                            }
                        } else {
                            Toast.makeText(GuanJianDianXiuGai.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                        // In add mode the form defaults are set here: the date from lb1, the type
                        // "关键点" from list_yw, and the first plan's name and id.
                        if(list != null && list.size()>0) {//获取得计划后，从计划的集合中取个值
                            if(point==null) {//为空是由加号引入时
                                // Without the add_ extra the date is fixed to lb1 and greyed out;
                                // with it, the user may pick another date.
                                if(getIntent().getStringExtra("add_")==null){
                                    GJD_BJTIME_.setClickable(false);
                                    GJD_BJTIME_.setTextColor(Color.GRAY);
                                }else{
                                    GJD_BJTIME_.setClickable(true);
                                }
                                GJD_BJTIME_.setText(getIntent().getStringExtra("lb1"));
                                GJD_BJTYPE_.setText(list_yw.get(0).getTitle());
                                GJD_BJPLAN_.setText(list.get(0).getJHName());
                                select_jhid = list.get(0).getID();
                            }
                        }
                    }
                });
    }

    //计划名称 单击事件
    private void setYWLX_Meau() {
        // Built on the first click and reused afterwards. Its items are copied from list at build
        // time.
        mPopupMenuView = new PopupMenuView(GuanJianDianXiuGai.this);
        //设置选项菜单项点击监听器
        mPopupMenuView.setOnMenuClickListener(new OnOptionMenuClickListener());
        //设置数据项
        mPopupMenuView.setMenuItems(getYW_List());
        //设置相对位置
        mPopupMenuView.setSites(3, 1, 0, 2);
        //设置方向
        mPopupMenuView.setOrientation(LinearLayout.VERTICAL);
        //设置消失监听
        mPopupMenuView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
        //显示PopupMenu
        mPopupMenuView.show(GJD_BJPLAN_J);
        setBackgroundAlpha(0.75f);
    }

    //时间的 选择
    private void gettime() {
        // monthOfYear is zero-based, so 1 is added, and both parts are zero-padded. For example,
        // monthOfYear 2 and day 5 give year + "-03-05", the yyyy-MM-dd form the requests extend
        // with "T00:00:00".
        DatePickerDialog dialog1 = new DatePickerDialog(GuanJianDianXiuGai.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                if ((monthOfYear+1) <= 9) {
                    month2 = "0" + (monthOfYear+1);
                } else {
                    month2 = String.valueOf((monthOfYear+1));
                }
                if (dayOfMonth <= 9) {
                    day2 = "0" + dayOfMonth;
                } else {
                    day2 = String.valueOf(dayOfMonth);
                }
                dateStr1 = year + "-" + month2 + "-" + day2;
                GJD_BJTIME_.setText(dateStr1);
            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));
        dialog1.show();
    }

    //关闭加载对话框
    private void cancelPro() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    //具体计划名称 单击事件
    private class OnOptionMenuClickListener implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            GJD_BJPLAN_.setText(menu.getTitle());
            select_jhid = list.get(position).getID();
            Log.e("warn", position + "pos");
            return true;
        }
    }

    //处理请求结果
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelPro();
            String str = (String) msg.obj;
            int resultCode = msg.what;
            // Each action prompt has its own success and failure toasts, and a code of 200 counts
            // as success.
            if (str.equals("确定删除吗？")) {
                if (resultCode == 200) {
                    Toast.makeText(GuanJianDianXiuGai.this, "删除成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    setResult(1, intent);
                    finish();
                } else {
                    Toast.makeText(GuanJianDianXiuGai.this, "删除失败", Toast.LENGTH_SHORT).show();
                }
            } else if (str.equals("确定修改吗？")) {
                if (resultCode == 200) {
                    Toast.makeText(GuanJianDianXiuGai.this, "修改成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    setResult(1, intent);
                    finish();
                } else {
                    Toast.makeText(GuanJianDianXiuGai.this, "修改失败", Toast.LENGTH_SHORT).show();
                }
            } else if (str.equals("确定完成吗？")) {
                if (resultCode == 200) {
                    Toast.makeText(GuanJianDianXiuGai.this, "提交成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    setResult(1, intent);
                    finish();
                } else {
                    Toast.makeText(GuanJianDianXiuGai.this, "提交失败", Toast.LENGTH_SHORT).show();
                }
            } else if (str.equals("是否添加?")) {
                if (resultCode == 200) {
                    Toast.makeText(GuanJianDianXiuGai.this, "添加成功", Toast.LENGTH_SHORT).show();
                    // Without add_, the add behaves like the other actions. With add_, a broadcast
                    // carrying resultCode "00" is sent instead, and no result is set.
                    if(getIntent().getStringExtra("add_")==null){
                        Intent intent = new Intent();
                        setResult(1, intent);
                        finish();
                    }
                    else{
                        Intent fanhui_intent = new Intent();
                        fanhui_intent.setAction("com.neter.broadcast.receiver.fanhuizhuye");
                        fanhui_intent.putExtra("resultCode","00");
                        sendBroadcast(fanhui_intent);
                        finish();
                    }
                } else {
                    Toast.makeText(GuanJianDianXiuGai.this, "添加失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    //显示对话框
    private void delete_dialog(final String str) {
        // The prompt string also serves as the action key, so it has to match the strings in
        // delete and handler exactly; an unmatched prompt does nothing when confirmed.
        AlertDialog.Builder builder = new AlertDialog.Builder(GuanJianDianXiuGai.this);
        builder.setMessage(str);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (str.equals("确定删除吗？")) {
                    delete(str);
                }else if(str.equals("确定修改吗？")){
                    delete(str);
                }else if(str.equals("确定完成吗？")){
                    delete(str);
                }else if(str.equals("是否添加?")){
                    delete(str);
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    //调用网络请求
    private void delete(final String str1) {
        // The SOAP call runs on a plain thread, and the parsed code reaches the UI only through
        // handler. QueryXml's result must be numeric for parseInt.
        progressDialog = new MyProgressDialog(GuanJianDianXiuGai.this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Stays empty if str1 matches none of the four prompts.
                String response = "";
                if (str1.equals("确定删除吗？")) {
                    response = readSoap();
                } else if (str1.equals("确定修改吗？")) {
                    response = readSoap1();
                }else if(str1.equals("确定完成吗？")){
                    response = readSoap2();
                }else if(str1.equals("是否添加?")){
                    response = readSoap3();
                }
                String resultCode = QueryXml.queryAddressByPhone(response, GuanJianDianXiuGai.this);
                Message msg = Message.obtain();
                msg.what = Integer.parseInt(resultCode);
                msg.obj = str1;
                handler.sendMessage(msg);
            }
        }.start();
    }

    //删除的参数
    private String readSoap() {
        // The delete template only gets point's id in $string1 and the person's id in $string5;
        // the other placeholders listed are blanked. The asset bytes are decoded with the platform
        // default charset.
        byte[] by = null;
        try {
            InputStream is = getApplicationContext().getResources().getAssets().open("gjddelete.xml");
            by = StreamTool.read(is);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String json = new String(by);
        json = json.replaceAll("\\$string1", xmlValue(point.getID()))
                .replaceAll("\\$string3", "")
                .replaceAll("\\$string4", "");
        json = json.replaceAll("\\$string5", xmlValue(person.getID()))
        .replaceAll("\\$string7","")
        .replaceAll("\\$string8","")
        .replaceAll("\\$string9","");
        Log.e("warn", json);
        return json;
    }

    //修改的参数
    private String readSoap1() {
        byte[] by = null;
        try {
            InputStream is = getApplicationContext().getResources().getAssets().open("gjdxiugai.xml");
            by = StreamTool.read(is);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String json = new String(by);
        json = json.replaceAll("\\$string1", xmlValue(point.getID()));
        // The date text plus "T00:00:00" forms an XML dateTime at midnight.
        json = json.replaceAll("\\$string2", xmlValue(GJD_BJTIME_.getText().toString() + "T00:00:00"));
        json = json.replaceAll("\\$string3", xmlValue(GJD_BJCONTENT_.getText().toString()));
        json = json.replaceAll("\\$string4", xmlValue(point.getProjectID()));
        json = json.replaceAll("\\$string5", xmlValue(person.getID()));
        // $string6 is today's date from getNewTime.
        json = json.replaceAll("\\$string6", xmlValue(getNewTime() + "T00:00:00"));
        // The plan id comes from the form, while the type and state are resent unchanged from
        // point.
        json = json.replaceAll("\\$string7", xmlValue(select_jhid) );
        json = json.replaceAll("\\$string8", xmlValue(point.getP_Type()));
        json = json.replaceAll("\\$string9", xmlValue(point.getP_State()));
        Log.e("warn", json);
        return json;
    }

    /**
     * Completion sends point's stored date, content and plan id rather than the form's, which is
     * why isCompletePass requires the form to match. The state is set to "已完成".
     */
    private String readSoap2() {
        byte[] by = null;
        try {
            InputStream is = getApplicationContext().getResources().getAssets().open("gjdwancheng.xml");
            by = StreamTool.read(is);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String json = new String(by);
        json = json.replaceAll("\\$string1", xmlValue(point.getID()));
        json = json.replaceAll("\\$string2", xmlValue(point.getP_Date() + "T00:00:00"));
        json = json.replaceAll("\\$string3", xmlValue(point.getP_Value()));
        json = json.replaceAll("\\$string4", xmlValue(point.getProjectID()));
        json = json.replaceAll("\\$string5", xmlValue(person.getID()));
        json = json.replaceAll("\\$string6", xmlValue(getNewTime() + "T00:00:00"));
        json = json.replaceAll("\\$string7", xmlValue(point.getJH_ID()) );
        // The literal state needs no xmlValue because it holds none of the characters that
        // xmlValue escapes.
        json = json.replaceAll("\\$string8", xmlValue(point.getP_Type())) .replaceAll("\\$string9", "已完成");
        Log.e("warn", json);
        return json;
    }

    //新增批注或关键点
    private String readSoap3() {
        byte[] by = null;
        try {
            InputStream is = getApplicationContext().getResources().getAssets().open("addguanjiandian.xml");
            by = StreamTool.read(is);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String json = new String(by);
        // The id is left empty for the new item.
        json = json.replaceAll("\\$string1", "");
        // Without add_, the date is the fixed lb1 value; with add_, it is whatever is shown in the
        // form.
        if(getIntent().getStringExtra("add_")==null){
            json = json.replaceAll("\\$string2", xmlValue(getIntent().getStringExtra("lb1") + "T00:00:00"));
        }else{
            json = json.replaceAll("\\$string2", xmlValue(GJD_BJTIME_.getText().toString() + "T00:00:00"));
        }
        json = json.replaceAll("\\$string3", xmlValue(GJD_BJCONTENT_.getText().toString()));
        json = json.replaceAll("\\$string4", xmlValue(getIntent().getStringExtra("projectid")));
        json = json.replaceAll("\\$string5", xmlValue(person.getID()));
        json = json.replaceAll("\\$string7", xmlValue(select_jhid));
        // The type is read back from the type text, and a new item's state is always "未完成".
        json = json.replaceAll("\\$string8", xmlValue(GJD_BJTYPE_.getText().toString())).replaceAll("\\$string9", "未完成");
        Log.e("warn", json);
        return json;
    }

    //将文本转为XML字符数据并作为替换串使用
    private static String xmlValue(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
        return Matcher.quoteReplacement(sb.toString());
    }

    //新增批注或关键点获得类型
    private List<OptionMenu> getYW_List1() {
        // The order is fixed, and index 0 ("关键点") is the default type when adding.
        list_yw = new ArrayList<>();
        list_yw.add(new OptionMenu("关键点"));
        list_yw.add(new OptionMenu("批注"));
        return  list_yw;
    }

    //批注或添加关键点时 类型Menu
    private void setp_type() {
        // Built like the plan menu, but its items are the two fixed type choices.
        mPopupMenuView1 = new PopupMenuView(GuanJianDianXiuGai.this);
        //设置选项菜单项点击监听器
        mPopupMenuView1.setOnMenuClickListener(new OnOptionMenuClickListener1());
        //设置数据项
        mPopupMenuView1.setMenuItems(list_yw);
        //设置相对位置
        mPopupMenuView1.setSites(3, 1, 0, 2);
        //设置方向
        mPopupMenuView1.setOrientation(LinearLayout.VERTICAL);
        //设置消失监听
        mPopupMenuView1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
        //显示PopupMenu
        mPopupMenuView1.show(GJD_BJTYPE_J);
        setBackgroundAlpha(0.75f);
    }

    //执行选择选项信息
    private class OnOptionMenuClickListener1 implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            // Only the displayed text changes; readSoap3 later reads the type back from this text.
            GJD_BJTYPE_.setText(menu.getTitle());
            return true;
        }
    }

    //获取选择计划名称的集合
    private List<OptionMenu> getYW_List() {
        // This local list shadows the field of the same name. It holds the plan names in list's
        // order.
        List<OptionMenu> list_yw = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            list_yw.add(new OptionMenu(list.get(i).getJHName()));
        }
        return list_yw;
    }
    public void setBackgroundAlpha(float al) {
        // Dims or restores the whole activity window, using 0.75 while a popup is shown and 1.0 on
        // dismiss.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }
    //获取当前日期
    private String getNewTime() {
        // Today's date in yyyy-MM-dd, the same form that the date picker writes.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
