/*
 * Lets the user choose a start and end date and opens KaoQinJiLu with both dates and the "person"
 * extra this screen was started with. onCreate locks portrait, inflates the layout and calls init.
 * init colours the status bar, injects the views, hides three unused ones and pre-fills the fields
 * through getNowTime: the end date is today and the start date is the 26th of last month. Tapping
 * a date field opens a DatePickerDialog that writes the chosen date back as yyyy-MM-dd text.
 * Search sends whatever text the two fields show at that moment.
 */
package kaoqin;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class KaoQinSouSuo extends AppCompatActivity{

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;//返回键

    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;//标题

    @InjectView(R.id.Last_ss)
    RelativeLayout Last_ss;
    @InjectView(R.id.BH)
    RelativeLayout BH;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;//添加

    @InjectView(R.id.SS_StartTime_)
    TextView SS_StartTime_;
    @InjectView(R.id.SS_EndTime_)
    TextView SS_EndTime_;

    @InjectView(R.id.SS_search)
    Button SS_search;

    /**
     * Both calendars are captured once in init. The dialogs therefore always open on the date init
     * ran, not on the date the field currently shows.
     */
    private Calendar calender, calender2;
    private String dateStr, dateStr1;
    private String day1 , day2;
    private String month1, month2;

    private int mAlpha;//原色的透明度  状态栏透明度
    private int mColor;//原色  状态栏颜色

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.sousuo_layout);
        init();
    }

    private void init() {

        mAlpha = 0;
        mColor = Color.parseColor("#00A4E7");

        StatusBarUtil.setColor(this,mColor , mAlpha);

        // Has to come after setContentView and before the lines below, which use the injected
        // fields and would otherwise throw on null.
        ButterKnife.inject(this);

        tvMainTitle.setText("签到统计");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        // BH, the add button and Last_ss are not used on this screen.
        BH.setVisibility(View.GONE);
        btn_add_HuaXiao.setVisibility(View.GONE);
        Last_ss.setVisibility(View.GONE);

        getNowTime();
    }

    @OnClick({R.id.iv_title_back, R.id.SS_StartTime_,R.id.SS_EndTime_, R.id.SS_search})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_title_back:
                finish();
                break;

            case R.id.SS_StartTime_: //开始时间
                DatePickerDialog startDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener()
                {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {

                        // monthOfYear is zero-based, so 1 is added before padding to two digits: 2
                        // becomes "03", 11 becomes "12".
                        if((monthOfYear + 1) <= 9)
                        {
                            month1 = "0" + (monthOfYear + 1);
                        }else{
                            month1 = String.valueOf(monthOfYear + 1);
                        }
                        // A day of 5 becomes "05", which keeps the text in the same yyyy-MM-dd
                        // shape that getNowTime produces.
                        if(dayOfMonth <= 9)
                        {
                            day1 = "0" + dayOfMonth;
                        }else{
                            day1 = String.valueOf(dayOfMonth);
                        }
                        // For example, month index 2 and day 5 give year + "-03-05".
                        dateStr = year + "-" + month1 + "-" + day1;
                        SS_StartTime_.setText(dateStr);
                    }
                }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
                startDialog.show();
                break;

            case R.id.SS_EndTime_: //结束时间
                DatePickerDialog endDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener()
                {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {

                        // Same padding as the start handler, but written into month2 and day2 and
                        // the end field, so the two pickers never overwrite each other's values.
                        if((monthOfYear + 1) <= 9)
                        {
                            month2 = "0" + (monthOfYear + 1);
                        }else{
                            month2 = String.valueOf(monthOfYear + 1);
                        }
                        if(dayOfMonth <= 9)
                        {
                            day2 = "0" + dayOfMonth;
                        }else{
                            day2 = String.valueOf(dayOfMonth);
                        }
                        dateStr1 = year + "-" + month2 + "-" + day2;
                        SS_EndTime_.setText(dateStr1);

                    }
                }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));
                endDialog.show();
                break;

            case R.id.SS_search: //搜索按钮
                IntentResult();
                break;
        }
    }

    /**
     * The date strings are read straight from the TextViews, so a default from getNowTime is sent
     * unchanged if the user never opened a picker.
     */
    private void IntentResult() {
        Intent intent = new Intent(this, KaoQinJiLu.class);
        intent.putExtra("dateS", SS_StartTime_.getText().toString());
        // Passes on the value from the intent that launched this screen. If that intent had no
        // "person" extra, null is put.
        intent.putExtra("person", getIntent().getSerializableExtra("person"));
        intent.putExtra("dateE", SS_EndTime_.getText().toString());
        startActivity(intent);
    }

    /**
     * 获取 当前日期 并 设置上个月的26号
     */
    private void getNowTime() {
        // The pattern always gives a ten-character string such as "YYYY-MM-DD", which the
        // truncation below depends on.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        java.util.Date nowDate = new java.util.Date(System.currentTimeMillis());
        SS_EndTime_.setText(sDateFormat.format(nowDate));
        Calendar ca = Calendar.getInstance();
        //得到当前日历

        ca.setTime(nowDate);
        //设置为当前系统时间

        ca.add(Calendar.MONTH, -1);
        //改为上个月

        nowDate = ca.getTime();
        //将时间设置为上个月的时间

        String nowDate1 = sDateFormat.format(nowDate);
        // substring(0, 8) keeps "YYYY-MM-", and "26" is then appended. For example, "YYYY-03-15"
        // becomes "YYYY-03-26".
        if (nowDate1.length() > 9) {
            nowDate1 = nowDate1.substring(0, 8);
        }
        nowDate1 += "26";
        SS_StartTime_.setText(nowDate1);
    }
}
