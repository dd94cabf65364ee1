/*
 * Shows a search form whose mode is the "Message" string passed in the starting Intent, then opens
 * DanJu with the chosen filters. onCreate sets the layout and calls init, which binds the views,
 * shows Message as the title, and hides or relabels rows for that mode. Clicks on the two date
 * fields open pickers that write a year-MM-dd string into the field. The search click packs those
 * texts, the person filter in some modes, and extras copied from the incoming Intent into a new
 * Intent. init must set Message before any click or key handler reads it.
 */
package braberex;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.Information;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;

import java.util.Calendar;

public class DanJu_SS extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.SS_StartTime_)
    TextView SS_StartTime_;
    @InjectView(R.id.SS_EndTime_)
    TextView SS_EndTime_;
    @InjectView(R.id.SS_BH_)
    EditText SS_BH_;
    @InjectView(R.id.SS_BH)
    TextView SS_BH;
    @InjectView(R.id.SS_search)
    Button SS_search;
    @InjectView(R.id.SS_person_)
    EditText SS_person_;
    @InjectView(R.id.SS_person)
    TextView SS_person;
    @InjectView(R.id.Last_ss)
    RelativeLayout Last_ss;
    @InjectView(R.id.BH)
    RelativeLayout BH;
    /**
     * Set at the end of init from the "info" extra. IntentResult forwards that extra straight from
     * the Intent rather than from this field.
     */
    Information info;
    private int mColor;
    private int mAlpha;
    /**
     * Both calendars are captured once in init and the pickers never update them. Each dialog
     * therefore reopens on the date that was current when the screen was created, not on the last
     * pick.
     */
    private Calendar calender, calender2;
    private String dateStr, dateStr1;
    private String month1, day1, month2, day2;//用来格式化日期
    private String Message;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.sousuo_layout);
        init();
    }
    //初始化
    private void init(){
        mAlpha = 0;
        mColor = 0xFF00A4E7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        // Injection has to come before the setText and visibility calls below, because those use
        // the bound fields.
        ButterKnife.inject(this);
        // Message selects the mode for the whole screen: init, onClick, IntentResult and onKeyDown
        // all branch on it.
        Message = getIntent().getStringExtra("Message");
        tvMainTitle.setText(Message);
        calender = Calendar.getInstance(); //获得日历实例
        calender2 = Calendar.getInstance();
        //不同的操作做出不同的反应
        if(Message.equals("单据报销")){
            BH.setVisibility(View.GONE);
            Last_ss.setVisibility(View.GONE);
            btn_add_HuaXiao.setVisibility(View.GONE);
        }else if (Message.equals("单据审批")){
            BH.setVisibility(View.GONE);
            btn_add_HuaXiao.setVisibility(View.GONE);
            this.SS_person.setText("填报人");
        }else if(Message.equals("单据列表")){
            BH.setVisibility(View.GONE);
            btn_add_HuaXiao.setVisibility(View.GONE);
            this.SS_person.setText("填报人");

        }
        info = (Information) getIntent().getSerializableExtra("info");
    }
    @OnClick({R.id.iv_title_back,
            R.id.SS_StartTime_,
            R.id.SS_EndTime_,
            R.id.SS_search})
    public void onClick(View view) {
        // One handler serves all four clickable views, and the case label picks the action by view
        // id.
        switch (view.getId()) {
            case R.id.iv_title_back:
                if (Message.equals("单据报销")){
                }else if (Message.equals("单据审批")){
                }
                // The mode checks before this line have empty bodies, so back always just closes
                // the screen.
                finish();
                break;
            case R.id.SS_StartTime_:
                /**
                 *  点击获得起始时间
                 */
                DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        //判断月
                        if ((monthOfYear + 1) <= 9) {
                            month1 = "0" + (monthOfYear + 1);
                        } else {
                            month1 = String.valueOf(monthOfYear + 1);
                        }
                        //判断天
                        if (dayOfMonth <= 9) {
                            day1 = "0" + dayOfMonth;
                        } else {
                            day1 = String.valueOf(dayOfMonth);
                        }
                        dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
                        SS_StartTime_.setText(dateStr);
                    }
                }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));

                dialog.show();
                break;
            case R.id.SS_EndTime_:
                /**
                 * 点击获得结束时间
                 */
                DatePickerDialog dialog2 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        //判断月
                        if ((monthOfYear + 1) <= 9) {
                            month2 = "0" + (monthOfYear + 1);
                        } else {
                            month2 = String.valueOf(monthOfYear + 1);
                        }
                        //判断天
                        if (dayOfMonth <= 9) {
                            day2 = "0" + dayOfMonth;
                        } else {
                            day2 = String.valueOf(dayOfMonth);
                        }
                        dateStr1 = String.valueOf(year) + "-" + month2 + "-" + day2;
                        SS_EndTime_.setText(dateStr1);
                    }
                }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));

                dialog2.show();
                break;
            case R.id.SS_search:
                /**
                 * 根据条件进行查询
                 */
                IntentResult();
                break;
        }
    }

    /**
     * Builds the Intent for DanJu. All three known modes target the same class, so they differ
     * only in which extras follow.
     */
    private void IntentResult() {
        Intent intent = null;
        //不同的需求条件
        if (Message.equals("单据报销")) {
            intent = new Intent(this, DanJu.class);
        } else if (Message.equals("单据审批")) {
            intent = new Intent(this, DanJu.class);
        }else if (Message.equals("单据列表")) {
            intent = new Intent(this, DanJu.class);
        }
        // The date texts are sent exactly as shown, so a field the user never picked passes
        // whatever text the layout gave it.
        intent.putExtra("startTime", SS_StartTime_.getText().toString());
        intent.putExtra("endTime", SS_EndTime_.getText().toString());
        // The person filter is sent only in the two modes whose person row is relabeled, so in
        // 单据报销 mode the extra is absent.
        if (Message.equals("单据审批")||(Message.equals("单据列表"))) {
            intent.putExtra("SS_person_", SS_person_.getText().toString());
        }
        // personInformation1 and info are relayed from the Intent that opened this screen, so
        // DanJu receives the same extras this screen was given.
        intent.putExtra("personInformation1", getIntent().getSerializableExtra("personInformation1"));
        intent.putExtra("Message", Message);
        intent.putExtra("info", getIntent().getSerializableExtra("info"));
        startActivity(intent);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(Message.equals("单据报销")){

        }else if(Message.equals("单据审批")){

        }
        // The back key closes the screen before super handles the same event, and other keys go
        // straight to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

}
