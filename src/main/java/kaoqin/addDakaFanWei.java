/*
 * Collects the settings for a new clock-in range and submits them to a server as an XML request
 * built from an asset template. The settings are a name, start and end times, two yes/no choices,
 * a radius, a map point and optional projects. Clicks arrive in onClick, which opens a time
 * picker, a shared popup menu, or the map and project screens. Their answers come back through
 * onTimeSet, the menu listener and onActivityResult, and are written into the form's views, which
 * hold the form state. Confirming runs isPass, then a dialog, then a worker thread whose server
 * reply goes to handler_; on success the activity closes with result code 1.
 */
package kaoqin;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import braberex.GeRenBuZhuLbDetailsProject;

import bean.Information;
import bean.ListBean;
import bean.QueryXmll;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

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

import utils.MyProgressDialog;

import alvevo.StreamTool;

/*添加打卡范围界面*/
public class addDakaFanWei extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener {
    /**
     * The generated injector fills these fields when ButterKnife.inject runs in onCreate, and its
     * reset sets them back to null.
     */
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.addFW_FWName)
    EditText addFW_FWName;
    @InjectView(R.id.addFW_FWSBTime)
    TextView addFW_FWSBTime;
    @InjectView(R.id.addFW_FWXBTime)
    TextView addFW_FWXBTime;
    @InjectView(R.id.addFW_FWCJ)
    TextView addFW_FWCJ;
    @InjectView(R.id.addFW_FWBZ)
    TextView addFW_FWBZ;
    /**
     * The radius is taken as typed. Only emptiness is checked before it goes, HTML-escaped, into
     * the request.
     */
    @InjectView(R.id.addFW_FWR)
    EditText addFW_FWR;
    /**
     * X and Y are never typed. onActivityResult sets them from the map reply, with X taking the
     * part after the comma and Y the part before.
     */
    @InjectView(R.id.addFW_FWX)
    TextView addFW_FWX;
    @InjectView(R.id.addFW_FWY)
    TextView addFW_FWY;
    @InjectView(R.id.addFW_FWMap)
    Button addFW_FWMap;
    /**
     * pop_meau and bz_popMeau are only anchors where the shared yes/no popup appears for the
     * addFW_FWCJ and addFW_FWBZ rows respectively.
     */
    @InjectView(R.id.pop_meau)
    TextView pop_meau;
    @InjectView(R.id.bz_popMeau)
    TextView bz_popMeau;
    @InjectView(R.id.DKFW_XMRL)
    RelativeLayout DKFW_XMRL;
    @InjectView(R.id.addFW_XMName)
    TextView addFW_XMName;



    /**
     * Set to 1 when addFW_FWCJ is tapped and 2 when addFW_FWBZ is tapped, and -1 before either.
     * The popup menu is shared, so its listener uses this value to know which TextView to fill.
     */
    private int cjORbz=-1;//判断点击的是存假还是补助
    /**
     * Set to 1 when addFW_FWSBTime opens the picker and 2 for addFW_FWXBTime. onTimeSet writes to
     * the matching view and writes nothing while the value is still -1.
     */
    private int xbORsb=-1;//判断选择的是上班时间还是下班时间
    /**
     * Built on the first yes/no tap and kept, so later taps only show it again at a different
     * anchor.
     */
    private PopupMenuView mPopupMenuView3;
    private MyProgressDialog progressDialog;
    private ListBean person;
    private Information info;
    /**
     * Non-null while the confirm dialog exists. onClick checks it so repeated taps do not stack
     * dialogs, and the dismiss listener clears it.
     */
    private AlertDialog builder;

    /**
     * The Handler is created with the activity on the main thread, so handleMessage runs there and
     * may touch views. Only the exact reply 成功 counts as success and returns result code 1 to the
     * caller. Any other reply, including an empty string, is shown as a toast and the form stays
     * open.
     */
    private Handler handler_=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result=(String)msg.obj;
            // The progress dialog is closed before either branch, so it never outlives the
            // request.
            cancelPD();
            if (result.equals("成功")){
                Toast.makeText(addDakaFanWei.this,"操作成功",Toast.LENGTH_SHORT).show();
                Intent fanhui_intent=new Intent();
                setResult(1,fanhui_intent);
                finish();
            }else{
                Toast.makeText(addDakaFanWei.this,result,Toast.LENGTH_SHORT).show();
            }
        }
    };
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tianjiadakafanwei_layout);
        // This must follow setContentView, because the injector searches the content view just
        // set.
        ButterKnife.inject(this);
        init();
    }



    /**
     * Reads two optional extras: person, whose ID goes into the add request and which is also
     * passed to project selection, and info, whose ID goes into the delete request. The current
     * hour and minute become the picker's starting time; they are captured once here, not when the
     * picker first opens.
     */
    private void init(){
        tvMainTitle.setText("添加打卡范围");
        btn_add_HuaXiao.setText("确定");
        if (getIntent().getSerializableExtra("personInformation1")!=null){
            person=(ListBean)getIntent().getSerializableExtra("personInformation1");
        }
        if (getIntent().getSerializableExtra("info")!=null){
            info=(Information)getIntent().getSerializableExtra("info");
        }
        Calendar now = Calendar.getInstance();
        HOUR = now.get(Calendar.HOUR_OF_DAY);
        MINUTE = now.get(Calendar.MINUTE);
    }
    @OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao,R.id.addFW_FWSBTime,R.id.addFW_FWXBTime,R.id.addFW_FWCJ,R.id.addFW_FWBZ,R.id.addFW_FWMap,
    R.id.DKFW_XMRL})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // When a check fails, isPass has already shown its own toast. When a dialog is
                // already open, the tap does nothing.
                if (isPass()){
                    if (builder==null){
                        setBuilder("确定添加么?");
                    }
                }
                break;
            case R.id.addFW_FWSBTime://上班时间
                xbORsb=1;
                TimePicker();
                break;
            case R.id.addFW_FWXBTime://下班时间
                xbORsb=2;
                TimePicker();
                break;
            case R.id.addFW_FWCJ://存假
                cjORbz=1;
                // The first tap goes to setZBTYPE_Meau1, which builds and shows the menu. Later
                // taps reuse it, anchored under this row, and dim the window the same way.
                if (mPopupMenuView3!=null){
                    mPopupMenuView3.show(pop_meau);
                    setBackgroundAlpha(0.75f);
                }else{
                    setZBTYPE_Meau1();
                }
                break;
            case R.id.addFW_FWBZ://补助
                cjORbz=2;
                if (mPopupMenuView3!=null){
                    mPopupMenuView3.show(bz_popMeau);
                    setBackgroundAlpha(0.75f);
                }else{
                    setZBTYPE_Meau1();
                }
                break;
            case R.id.addFW_FWMap://地图选择
                // The current coordinates are sent along and are empty strings before any point is
                // picked. onActivityResult treats result code 1 as the map's reply.
                Intent intent=new Intent(this, selectMapDian.class);
                intent.putExtra("x",addFW_FWX.getText().toString());
                intent.putExtra("y",addFW_FWY.getText().toString());
                startActivityForResult(intent,0);
                break;
                case R.id.DKFW_XMRL://项目
                // The last chosen names and ids are passed along and are null before any
                // selection. onActivityResult reads the reply under result code 10030.
                Intent intent_xm=new Intent(this,GeRenBuZhuLbDetailsProject.class);
                intent_xm.putExtra("person",person);
                intent_xm.putExtra("name",name);
                intent_xm.putExtra("id",id);
                startActivityForResult(intent_xm,0);
                break;

        }
    }

    /**
     * Builds the request-time stamp using a 24-hour clock and zero-padded fields; readSoap_TJ puts
     * it in $string9.
     */
    private String getTime1(){
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.CHINA);
        return sdf1.format(new Date());
    }

    /**
     * Checks fields in form order and stops at the first empty one, so each tap shows at most one
     * toast. Text is compared exactly, so a value of only spaces counts as filled. Projects are
     * not checked and may be left empty.
     */
    private boolean isPass(){
        boolean pass=false;
        if (addFW_FWName.getText().toString().equals("")){
            Toast.makeText(addDakaFanWei.this,"请输入范围名称",Toast.LENGTH_SHORT).show();
        }else if (addFW_FWSBTime.getText().toString().equals("")){
            Toast.makeText(addDakaFanWei.this,"请选择上班时间",Toast.LENGTH_SHORT).show();
        }else if (addFW_FWXBTime.getText().toString().equals("")){
            Toast.makeText(addDakaFanWei.this,"请选择下班时间",Toast.LENGTH_SHORT).show();
        }else if (addFW_FWCJ.getText().toString().equals("")){
            Toast.makeText(addDakaFanWei.this,"请选择是否有存假",Toast.LENGTH_SHORT).show();
        }else if (addFW_FWBZ.getText().toString().equals("")){
            Toast.makeText(addDakaFanWei.this,"请选择是否有补助",Toast.LENGTH_SHORT).show();
        }else if (addFW_FWR.getText().toString().equals("")){
            Toast.makeText(addDakaFanWei.this,"请输入打卡半径",Toast.LENGTH_SHORT).show();
        }else if (addFW_FWX.getText().toString().equals("")||addFW_FWY.getText().toString().equals("")){
            Toast.makeText(addDakaFanWei.this,"请选择地图打卡位置",Toast.LENGTH_SHORT).show();
        }else{
            pass=true;
        }
        return pass;
    }
    /**
     * Builds the confirm dialog from a shared layout by hiding two of its text views and showing
     * the prompt. The prompt also selects the action: submitInBackground compares it with fixed
     * literals, so the text passed here must match one of them exactly.
     */
    private void setBuilder(final String text){
        builder=new AlertDialog.Builder(addDakaFanWei.this).create();
        View dialog_view= LayoutInflater.from(addDakaFanWei.this).inflate(R.layout.dituxuanjielu_layout,null);
        builder.setView(dialog_view);
        TextView street_show=(TextView)dialog_view.findViewById(R.id.street_show);
        TextView street_name=(TextView)dialog_view.findViewById(R.id.street_name);
        TextView tel_nei=(TextView)dialog_view.findViewById(R.id.tel_nei);
        tel_nei.setVisibility(View.GONE);
        street_name.setVisibility(View.GONE);
        Button cancel=(Button)dialog_view.findViewById(R.id.street_cancel);
        Button _sure=(Button)dialog_view.findViewById(R.id.street_sure);
        street_show.setVisibility(View.VISIBLE);
        street_show.setText(text);
        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first also fires the dismiss listener, which clears builder before
                // the request starts.
                builder.dismiss();
                //提交信息在线程里面
                submitInBackground(text);
            }
        });
        // Clearing builder on every dismissal, whether from either button or a tap outside, lets
        // the next confirm tap build a fresh dialog.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                builder=null;
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });
        builder.show();
    }
    /**
     * The request runs on a plain thread so no network wait blocks the main thread, and the reply
     * returns through handler_ instead of touching views here. progressDialog is stored so
     * handler_ can close it through cancelPD.
     */
    private void submitInBackground(final String text){
        progressDialog=new MyProgressDialog(this,false,"");
        new Thread(){
            @Override
            public void run() {
                super.run();
                String result="";
                // Matches the prompt passed to setBuilder; add and delete each use their own
                // template and operation name.
                if (text.equals("确定添加么?")){
                    String xml=readSoap_TJ();
                    result= QueryXmll.queryAddressByPhone(xml,addDakaFanWei.this,"打卡范围添加");
                }else if (text.equals("确定删除么?")){
                    String xml=readSoap_SC();
                    result= QueryXmll.queryAddressByPhone(xml,addDakaFanWei.this,"打卡范围删除");
                }else if (text.equals("确定修改么?")){
                }
                // Message.obtain takes a message from the shared pool, and obj carries the raw
                // reply string to handleMessage.
                Message msg=Message.obtain();
                msg.obj=result;
                handler_.sendMessage(msg);
            }
        }.start();
    }
    /*读取删除打卡范围的字符串*/
    private String readSoap_SC(){
        // Loads the delete template from assets and replaces $string1 with info's ID. The $ is
        // escaped because replaceAll treats its first argument as a regex.
        InputStream in=null;
        byte[] onChar=null;
        try {
            in= getApplicationContext().getResources().getAssets().open("dakafanweishanchu.xml");
            onChar= StreamTool.read(in);
        }catch (Exception e){
            e.printStackTrace();
        }
        String re_soap=new String((onChar));
        re_soap=re_soap.replaceAll("\\$string1",info.getID());
        Log.e("warn",re_soap.toString());
        return re_soap;
    }
    /*读取添加打卡范围的字符串*/
    private String readSoap_TJ(){
        // Loads the add template and fills it in. $string1, 3, 4 and 5 become empty, 2 is the
        // escaped name, 6 and 7 are X and Y, 8 is the escaped radius and 9 is the build time. ZKF1
        // is the person ID, ZKF2 to ZKF5 are the two times and the two yes/no values, and ZKF6
        // holds the project elements.
        InputStream in=null;
        byte[] onChar=null;
        try {
            in= getApplicationContext().getResources().getAssets().open("dakafanweitianjia.xml");
            onChar= StreamTool.read(in);
        }catch (Exception e){
            e.printStackTrace();
        }
        String re_soap=new String((onChar));
        re_soap=re_soap.replaceAll("\\$string1","");
        // htmlEncode escapes characters that are markup in XML. quoteReplacement then stops any $
        // or backslash in the user's text from being read as a group reference by replaceAll.
        re_soap=re_soap.replaceAll("\\$string2", Matcher.quoteReplacement(TextUtils.htmlEncode(addFW_FWName.getText().toString())));
        re_soap=re_soap.replaceAll("\\$string3", "");
        re_soap=re_soap.replaceAll("\\$string4","");
        re_soap=re_soap.replaceAll("\\$string5", "");
        re_soap=re_soap.replaceAll("\\$string6", addFW_FWX.getText().toString());
        re_soap=re_soap.replaceAll("\\$string7",addFW_FWY.getText().toString());
        re_soap=re_soap.replaceAll("\\$string8",Matcher.quoteReplacement(TextUtils.htmlEncode(addFW_FWR.getText().toString())));
        re_soap=re_soap.replaceAll("\\$string9",getTime1());
        re_soap=re_soap.replaceAll("\\$ZKF1",person.getID());
        re_soap=re_soap.replaceAll("\\$ZKF2",addFW_FWSBTime.getText().toString());
        re_soap=re_soap.replaceAll("\\$ZKF3",addFW_FWXBTime.getText().toString());
        re_soap=re_soap.replaceAll("\\$ZKF4",addFW_FWCJ.getText().toString());
        re_soap=re_soap.replaceAll("\\$ZKF5",Matcher.quoteReplacement(addFW_FWBZ.getText().toString()));
        //项目id和名称
        String projectXml="";
        // Pairs id i with name i to build one V_PROJECT_DAKA_FANWEIinfo element each; for example,
        // ids 7 and 9 give two elements with Project_ID 7 and 9. With no selection, ZKF6 becomes
        // empty.
        if (id!=null&&name!=null){
            for (int i=0;i<id.size();i++){
                projectXml+="<V_PROJECT_DAKA_FANWEIinfo><ID></ID><Project_ID>"+id.get(i)+"</Project_ID><DaKa_FanWei_ID>" +
                        "</DaKa_FanWei_ID><ProjectName>"+TextUtils.htmlEncode(name.get(i))+"</ProjectName><DepartName></DepartName></V_PROJECT_DAKA_FANWEIinfo>";
            }
        }
        re_soap=re_soap.replaceAll("\\$ZKF6",projectXml);
        Log.e("warn",re_soap.toString());
        return re_soap;
    }
    /**
     * Checks for null and then clears the field, so a second call does nothing.
     */
    private void cancelPD(){
        if(progressDialog!=null){
            progressDialog.dismiss();
            progressDialog=null;
        }
    }
    /**
     * Builds the shared yes/no menu and resets the window to full opacity whenever the menu
     * closes. It then shows the menu under the row recorded in cjORbz and dims the window to 0.75.
     */
    private void setZBTYPE_Meau1(){
        mPopupMenuView3 = new PopupMenuView(addDakaFanWei.this);
        mPopupMenuView3.setOnMenuClickListener(new OnOptionMenuClickListener3());
        //设置菜单条目。
        mPopupMenuView3.setMenuItems(getZBTYPE_item1());
        mPopupMenuView3.setSites(3,1,0, 2);
        //设置布局方式为水平布局
        mPopupMenuView3.setOrientation(LinearLayout.HORIZONTAL);
        mPopupMenuView3.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        if (cjORbz==1) {
            mPopupMenuView3.show(pop_meau);
        }else{
            mPopupMenuView3.show(bz_popMeau);
        }
        setBackgroundAlpha(0.75f);
    }
    /**
     * The two titles become the literal values sent for ZKF4 and ZKF5.
     */
    private java.util.List<OptionMenu> getZBTYPE_item1(){
        //获取条目
        List<OptionMenu> list_yw=new ArrayList<OptionMenu>();
        list_yw.add(new OptionMenu("有"));
        list_yw.add(new OptionMenu("无"));
        return list_yw;
    }
    /**
     * Writes the tapped item's title into the row recorded in cjORbz when the menu was opened.
     */
    private class OnOptionMenuClickListener3 implements OptionMenuView.OnOptionMenuClickListener{
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            if (cjORbz==1){
                addFW_FWCJ.setText(menu.getTitle());
            }else if (cjORbz==2){
                addFW_FWBZ.setText(menu.getTitle());
            }
            return true;
        }
    }

    /**
     * 设置窗口背景的透明度
     */
    public void setBackgroundAlpha(float al) {
        // 设置Activity背景的透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window is at 0.75 while a popup is open and 1 after it closes; setAttributes is
        // needed for the new alpha to take effect.
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }
    /*时间选择的提示框*/
    private TimePickerDialog tpd = null; //时间对话框
    private int HOUR,MINUTE; //表示当前时分
    /**
     * Creates the dialog on first use with the hour and minute captured in init, in 24-hour mode
     * with seconds off. Later taps show the same instance again under the same fragment tag.
     */
    private void TimePicker(){
        //单独时间选择器  不选择 秒
        if (tpd == null) {
            tpd = TimePickerDialog.newInstance(this,HOUR,MINUTE,true);
            tpd.enableSeconds(false);
            tpd.enableMinutes(true);
            tpd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    Log.d("TimePicker", "Dialog was cancelled");
                }
            });
            tpd.show(getFragmentManager(), "Timepickerdialog");
        }else {
            tpd.show(getFragmentManager(), "Timepickerdialog");
        }
    }

    /**
     * Zero-pads hour and minute to two digits, so 9 and 5 become 09:05. The result goes to
     * whichever time view opened the picker, and seconds are ignored.
     */
    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        String hour="";
        hour=hour+hourOfDay;
        if (hour.length()<2){
            hour="0"+hour;
        }
        String minu="";
        minu=minu+minute;
        if (minu.length()<2){
            minu="0"+minu;
        }
        if (xbORsb==1) {
            addFW_FWSBTime.setText(hour+":"+minu);
        }else if (xbORsb==2){
            addFW_FWXBTime.setText(hour+":"+minu);
        }

    }

    /**
     * The project selection from the latest reply under result code 10030. It is sent to the
     * project screen on the next tap and used to build ZKF6.
     */
    ArrayList<String> name=null;
    ArrayList<String> id=null;
    ArrayList<String> dep_Name=null;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 carries a point such as 30.5,120.1. The part after the comma goes to X and
        // the part before goes to Y, and a point that does not split into exactly two parts is
        // ignored.
        if (resultCode==1) {
            String point = data.getStringExtra("point");
            if (point.contains(",")) {
                String[] arr = point.split(",");
                if (arr.length == 2) {
                    addFW_FWX.setText(arr[1]);
                    addFW_FWY.setText(arr[0]);
                }
            }
        }else if (resultCode==10030){
            name=data.getStringArrayListExtra("name");
            id=data.getStringArrayListExtra("id");
            dep_Name=data.getStringArrayListExtra("dep_Name");
            // Names are joined with newlines for display, so A and B show on two lines. The lists
            // themselves are kept as they are for the request.
            if (name!=null&&id!=null){
                String str="";
                for (int i=0;i<name.size();i++){
                    if (str.equals("")){
                        str+=name.get(i);
                    }else{
                        str+="\n"+name.get(i);
                    }
                }
                addFW_XMName.setText(str);
            }
        }
    }
}
