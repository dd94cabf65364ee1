/*
 * Collects one study-history entry (dates, school, ZY, XL, study type) and hands it back to the
 * caller through a shared list. Date fields are filled from date pickers as zero-padded
 * year-month-day text, and the type field from a popup menu of four fixed options. Pressing
 * confirm runs isPass, which checks every field in order, and then addStudy, which appends a
 * ListBean to one of two Singleton lists chosen by the "state" extra, sets result 1 and finishes.
 * A second submit path is also present: addEduction fills an asset XML template in readSoap11,
 * sends it through QueryXmll on a worker thread and reports the reply through handler1 on the main
 * thread.
 */
package obneza;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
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

import bean.GongGongLei;
import bean.ListBean;
import bean.QueryXmll;
import bean.ToastUitls;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.OptionMenuView;
import me.kareluo.ui.PopupMenuView;

import utils.MyProgressDialog;
import utils.Singleton;

import alvevo.StreamTool;

/**
 * The launching intent must supply a serializable "personInformation" ListBean and a "state"
 * string, both read in init.
 */
public class addXueXiJingLi extends AppCompatActivity {



    @InjectView(R.id.iv_title_back)
    Button iv_title_back;//返回键
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;//标题
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;//确定
    @InjectView(R.id.addEducation_startTime)
    TextView addEducation_startTime;//开始时间
    @InjectView(R.id.addEducation_endTime)
    TextView addEducation_endTime;//结束时间
    @InjectView(R.id.addEducation_school)
    EditText addEducation_school;//毕业院校
    @InjectView(R.id.addEducation_ZY)
    EditText addEducation_ZY;//专业
    @InjectView(R.id.addEducation_XL)
    EditText addEducation_XL;//学历
    @InjectView(R.id.addEducation_type)
    TextView addEducation_type;//学习类型
    /**
     * Empty label used only as the anchor the study-type popup appears against.
     */
    @InjectView(R.id.pop)
    TextView pop;

    /**
     * Set to the current time in init and never changed afterwards, so each picker opens on the
     * day the screen was created rather than on the last chosen date.
     */
    private Calendar calender;
    private String month1,day1,dateStr;
    private Calendar calender2;
    private String month2,day2,dateStr1;
    private PopupMenuView mPopupMenuView3;
    public ListBean personInformation;
    /**
     * The value "zc" selects the Xx_info list in addStudy; any other value selects Xx_SPinfo.
     */
    private String state = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制竖屏
        setContentView(R.layout.addxuexijingli_layout);
        // Injection has to come before init, because init writes to tvMainTitle and
        // btn_add_HuaXiao.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        calender=Calendar.getInstance();
        calender2=Calendar.getInstance();
        tvMainTitle.setText("添加学习经历");
        btn_add_HuaXiao.setText("确定");
        // The ID of this person becomes the UserID of the new entry and fills two placeholders of
        // the XML template.
        personInformation = (ListBean) getIntent().getSerializableExtra("personInformation");
        state = getIntent().getStringExtra("state");
    }

    /**
     * These five ids match the views the generated injector wires to this method.
     */
    @OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao,R.id.addEducation_startTime,R.id.addEducation_endTime,R.id.addEducation_type})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                if(isPass()){
                    addStudy();
                }
                break;
            case R.id.addEducation_startTime:
                getStartTime();
                break;
            case R.id.addEducation_endTime:
                getEndTime();
                break;
            case R.id.addEducation_type:
                // The popup is built and shown on the first tap; later taps reuse the same
                // instance and only re-show it and dim the window.
                if (mPopupMenuView3 == null) {
                    setZBTYPE_Meau1();
                } else {
                    mPopupMenuView3.show(pop);
                    setBackgroundAlpha(0.75f);
                }
                break;
        }
    }
    /**
     * Checks run in screen order and only the first empty field gets a toast. Only an exact empty
     * string fails, so a field holding only spaces passes.
     */
    private boolean isPass(){
        boolean isPass=false;
        if(addEducation_startTime.getText().toString().equals("")){
            ToastUitls.showShortToast(this,"请选择开始时间");
        }else if(addEducation_endTime.getText().toString().equals("")){
            ToastUitls.showShortToast(this,"请选择结束时间");
        }else if(addEducation_school.getText().toString().equals("")){
            ToastUitls.showShortToast(this,"请输入毕业院校");
        }else if(addEducation_ZY.getText().toString().equals("")){
            ToastUitls.showShortToast(this,"请输入专业");
        }else if(addEducation_XL.getText().toString().equals("")){
            ToastUitls.showShortToast(this,"请输入学历");
        }else if(addEducation_type.getText().toString().equals("")){
            ToastUitls.showShortToast(this,"请选择学习类型");
        }else {
            isPass=true;
        }
        return isPass;
    }

    // 点击开始时间
    private void getStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear is zero-based, so it is shifted by one and padded to two digits: 2
                // gives "03" and 11 gives "12". A day of 5 becomes "05", giving year-MM-dd text.
                if (monthOfYear+1 <= 9){
                    month1 = "0" + (monthOfYear + 1);
                }else{
                    month1 = String.valueOf(monthOfYear + 1);
                }
                if (dayOfMonth <= 9){
                    day1 = "0"+dayOfMonth;
                }else{
                    day1 = String.valueOf(dayOfMonth);
                }
                dateStr= String.valueOf(year)+"-"+month1+"-"+day1;
                addEducation_startTime.setText(dateStr);
            }
        },calender.get(Calendar.YEAR),calender.get(Calendar.MONTH),calender.get(Calendar.DATE));
        dialog.show();
    }

    // 点击结束时间
    private void getEndTime() {
        DatePickerDialog dialog1 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                // Same padding as the start date, but written to the second set of fields and to
                // the end-time view.
                if (monthOfYear+1 <= 9){
                    month2 = "0" + (monthOfYear + 1);
                }else{
                    month2 = String.valueOf(monthOfYear + 1);
                }
                if (dayOfMonth <= 9){
                    day2 = "0"+dayOfMonth;
                }else{
                    day2 = String.valueOf(dayOfMonth);
                }
                dateStr1= String.valueOf(year)+"-"+month2+"-"+day2;
                addEducation_endTime.setText(dateStr1);
            }
        },calender2.get(Calendar.YEAR),calender2.get(Calendar.MONTH),calender2.get(Calendar.DATE));
        dialog1.show();
    }

    //确定提交提示
    private void sureTS(){
        // Asks for confirmation and, on the positive button, saves the entry through addStudy; the
        // negative button only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认提交么？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                addStudy();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void addStudy(){
        List<ListBean> list;
        // The list comes from the Singleton, so the new entry is appended to the object the caller
        // can also read.
        if(state.equals("zc")) {
            list = Singleton.getInstance().getXx_info();
        }else{
            list = Singleton.getInstance().getXx_SPinfo();
        }
            // A new entry has an empty ID and empty review time and user; its review state and
            // operation type are set to fixed Chinese strings (pending review, add).
            ListBean lb = new ListBean();
            lb.setID("");
            lb.setUserID(personInformation.getID());
            lb.setOp_time(GongGongLei.getTime2());
            lb.setNianYueStart(addEducation_startTime.getText().toString());
            lb.setNianYueEnd(addEducation_endTime.getText().toString());
            lb.setBiYeYuanXiao(addEducation_school.getText().toString());
            lb.setZhuanYe(addEducation_ZY.getText().toString());
            lb.setXueLi(addEducation_XL.getText().toString());
            lb.setXueXiLeiXing(addEducation_type.getText().toString());
            lb.setSH_State("待审核");
            lb.setSH_Time("");
            lb.setSH_User("");
            lb.setOp_type("添加");
            // The list is changed in place, and the setter then stores that same reference back on
            // the Singleton.
            list.add(lb);
        if(state.equals("zc")) {
            Singleton.getInstance().setXx_info(list);
        }else{
            Singleton.getInstance().setXx_SPinfo(list);
        }
        Intent intent = new Intent();
        // Result code 1 with an empty intent, the same code handler1 sends on server success.
        setResult(1,intent);
        finish();
    }

    //以下是提交数据
    private MyProgressDialog progressDialog;
    /**
     * Created on the activity's thread with no explicit Looper, so handleMessage runs on the main
     * thread and may touch views and finish the activity.
     */
    private   Handler handler1 =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelPD();
            // The worker thread always puts a String in msg.obj; it is compared with two fixed
            // server replies, and any other text is shown in the failure toast.
            String resultCode=(String)msg.obj;
            if(resultCode.equals("操作成功")) {
                Toast.makeText(addXueXiJingLi.this,"提交成功",Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                setResult(1,intent);
                finish();
            }else if(resultCode.equals("服务器维护中")){
                Toast.makeText(addXueXiJingLi.this,"提交失败,请联系管理员",Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(addXueXiJingLi.this,"提交失败:"+resultCode,Toast.LENGTH_SHORT).show();
            }
        }
    };
    private void addEduction(){
        // Kept in a field so handler1 can close it through cancelPD when the reply arrives.
        progressDialog = new MyProgressDialog(this, false, "");
      new  Thread(){
          @Override
          public void run() {
              super.run();
            // The request is built and sent off the main thread, and only the resulting message
            // crosses back through handler1.
            String soapStr=readSoap11();
              String resultCode = QueryXmll.queryAddressByPhone(soapStr,addXueXiJingLi.this, "添加学习经历");
              Message msg=Message.obtain();
              msg.obj=resultCode;
              handler1.sendMessage(msg);
          }
      }.start();
    }


    /**
     * Reads the asset template and replaces its $stringN markers with the form values. The dollar
     * sign is escaped because replaceAll treats its first argument as a regular expression.
     */
    private String readSoap11() {
        byte[] bytes = null;
        try {
            Resources resource = getApplicationContext().getResources();
            AssetManager am = resource.getAssets();
            InputStream in=am.open("addxuexijingli.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // $string1 is cleared, while $string2 and $string0 both receive the ID of this person.
        String reSoap = new String(bytes).replaceAll("\\$string1", "");

        reSoap = reSoap.replaceAll("\\$string2", personInformation.getID());
        reSoap = reSoap.replaceAll("\\$string4", addEducation_startTime.getText().toString());
        reSoap = reSoap.replaceAll("\\$string5", addEducation_endTime.getText().toString());
        reSoap = reSoap.replaceAll("\\$string6", addEducation_school.getText().toString());
        reSoap = reSoap.replaceAll("\\$string7", addEducation_ZY.getText().toString());
        reSoap = reSoap.replaceAll("\\$string8", addEducation_XL.getText().toString());
        reSoap = reSoap.replaceAll("\\$string9", addEducation_type.getText().toString());
        reSoap = reSoap.replaceAll("\\$string0", personInformation.getID());
        // Writes the whole filled request to the log at error level.
        Log.e("warn", reSoap);
        return reSoap;
    }
    /**
     * The null check and reset make repeated calls harmless.
     */
    private void cancelPD(){
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    //以下是popupwindow
    private void setZBTYPE_Meau1() {
        // Builds the study-type menu once, selects items through OnOptionMenuClickListener3, and
        // restores the window alpha when the menu is dismissed.
        mPopupMenuView3 = new PopupMenuView(this);
        mPopupMenuView3.setOnMenuClickListener(new OnOptionMenuClickListener3());
        mPopupMenuView3.setMenuItems(getZBTYPE_item1());
        mPopupMenuView3.setSites(3, 1, 0, 2);
        mPopupMenuView3.setOrientation(LinearLayout.HORIZONTAL);
        // Pairs with the 0.75 dimming applied on show, so the window is fully opaque again after
        // the menu closes.
        mPopupMenuView3.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        mPopupMenuView3.show(pop);
        setBackgroundAlpha(0.75f);
    }
    /**
     * Copies the chosen option's title into the type field, which isPass then sees as filled.
     */
    private class OnOptionMenuClickListener3 implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            addEducation_type.setText(menu.getTitle());
            return true;
        }
    }
    /**
     * Four fixed options, shown in this order in the popup.
     */
    private List<OptionMenu> getZBTYPE_item1() {
        List<OptionMenu> list_yw = new ArrayList<OptionMenu>();
        list_yw.add(new OptionMenu("全日制"));
        list_yw.add(new OptionMenu("自考"));
        list_yw.add(new OptionMenu("业余"));
        list_yw.add(new OptionMenu("其他"));
        return list_yw;
    }

    /**
     * 设置页面透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Alpha applies to the whole window: 1 is fully opaque and 0.75 dims the screen while the
        // popup is open.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

}
