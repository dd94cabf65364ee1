/*
 * Collects one project-experience entry for an interview registration's work history and returns
 * it to the calling activity. onCreate binds the views and sets the title from the "state" extra.
 * Two date pickers write zero-padded yyyy-MM-dd dates into XMJL_startTime and XMJL_endTimeRl. On
 * confirm, isPass checks the fields and toasts the first failure; only a full pass lets onClick
 * build a XiangMuJingLi, attach it under extra "l" with result code 1 and finish.
 */
package obneza;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.GongGongLei;
import bean.ToastUitls;
import bean.XiangMuJingLi;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.util.Calendar;

/**
 * 面试登记 --- 工作经历 ---- 项目经历
 */
public class GongZuoJingLi_XiangMuJingLi extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.XMJL_startTimeRl)
    RelativeLayout XMJL_startTimeRl;
    @InjectView(R.id.XMJL_startTime)
    TextView XMJL_startTime;
    @InjectView(R.id.XMJL_endTime)
    RelativeLayout XMJL_endTime;
    @InjectView(R.id.XMJL_endTimeRl)
    TextView XMJL_endTimeRl;
    @InjectView(R.id.XMJL_XiangMuMingChen)
    EditText XMJL_XiangMuMingChen;
    @InjectView(R.id.XMJL_DanRenZhiNeng)
    EditText XMJL_DanRenZhiNeng;
    @InjectView(R.id.XMJL_Dev)
    EditText XMJL_Dev;
    @InjectView(R.id.XMJL_Content)
    EditText XMJL_Content;

    /**
     * Both calendars get the current date in init and are never changed, so each picker always
     * opens on that date, not on the last one picked.
     */
    private Calendar calender,calender2;//日历
    private String dateStr,month1,day1,dateStr1,month2,day2;//选择的日期

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gongzuojingli_xiangmujingli_layout);
        // inject must follow setContentView because it looks up views in the inflated layout, and
        // init must follow inject because it uses the bound fields.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        // Any other state, including a missing extra, gives the details title; the null check
        // keeps equals from being called on null.
        if (getIntent().getStringExtra("state") != null && getIntent().getStringExtra("state").equals("add")) {
            tvMainTitle.setText("添加项目");
        }else {
            tvMainTitle.setText("项目信息详情");
        }
        btn_add_HuaXiao.setText("确定");
    }

    @OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao,R.id.XMJL_startTimeRl,R.id.XMJL_endTime})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            // On failure isPass has already shown a toast, and the activity stays open with the
            // inputs kept.
            case R.id.btn_add_HuaXiao:
                if (isPass()) {
                    XiangMuJingLi xmjl = new XiangMuJingLi();
                    // ID and the SH_ fields are left empty; Work_ID comes from the caller's
                    // "Work_ID" extra passed through GongGongLei.getData.
                    xmjl.setID("");
                    xmjl.setWork_ID(GongGongLei.getData(getIntent().getStringExtra("Work_ID")));
                    xmjl.setStartTime(XMJL_startTime.getText().toString());
                    xmjl.setEndTime(XMJL_endTimeRl.getText().toString());
                    xmjl.setProjectNmae(XMJL_XiangMuMingChen.getText().toString());
                    xmjl.setProjectZhiNeng(XMJL_DanRenZhiNeng.getText().toString());
                    xmjl.setProjectDev(XMJL_Dev.getText().toString());
                    xmjl.setProjectDetails(XMJL_Content.getText().toString());
                    xmjl.setOp_type("添加");
                    xmjl.setSH_State("");
                    xmjl.setSH_User("");
                    xmjl.setSH_Time("");
                    Intent intent = new Intent();
                    intent.putExtra("l", xmjl);
                    // The caller should check result code 1 before reading "l"; back finishes
                    // without setting a result.
                    setResult(1, intent);
                    finish();
                }
                break;
            case R.id.XMJL_startTimeRl:
                getStartTime();
                break;
            case R.id.XMJL_endTime:
                getEndTime();
                break;
        }
    }

    private void getStartTime() {
        //日历对话框
        DatePickerDialog startDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            // Month is 0-based, so monthOfYear 0 and dayOfMonth 15 in 2020 give "2020-01-15", and
            // monthOfYear 10 with day 3 gives "2020-11-03"; the fixed width lets isPass compare
            // dates as strings.
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                //eg: 2017-04-08
                //当月是0-11要+1
                if (monthOfYear + 1 <=9) {
                    month1 = "0"+ (monthOfYear + 1);
                } else {
                    month1 = String.valueOf(monthOfYear + 1);
                }
                if (dayOfMonth <= 9) {
                    day1 = "0"+ dayOfMonth;
                } else {
                    day1 = String.valueOf(dayOfMonth);
                }
                dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
                XMJL_startTime.setText(dateStr);
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));//初始化日期
        startDialog.show();
    }

    private void getEndTime() {
        //日历对话框
        DatePickerDialog endDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            // Same formatting as the start picker, written to XMJL_endTimeRl, which isPass reads
            // as the end date.
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                //eg: 2017-04-08
                //当月是0-11要+1
                if (monthOfYear + 1 <=9) {
                    month2 = "0"+ (monthOfYear + 1);
                } else {
                    month2 = String.valueOf(monthOfYear + 1);
                }
                if (dayOfMonth <= 9) {
                    day2 = "0"+ dayOfMonth;
                } else {
                    day2 = String.valueOf(dayOfMonth);
                }
                dateStr1 = String.valueOf(year) + "-" + month2 + "-" + day2;
                XMJL_endTimeRl.setText(dateStr1);
            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));//初始化日期
        endDialog.show();
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so one tap shows at most one
     * toast; b becomes true only in the content-length branch.
     */
    private boolean isPass() {
        boolean b = false;
        if (XMJL_startTime.getText().toString().equals("")) {
            ToastUitls.showShortToast(this, "请选择开始时间");
        } else if (XMJL_endTimeRl.getText().toString().equals("")) {
            ToastUitls.showShortToast(this, "请选择结束时间");
        } else if (XMJL_endTimeRl.getText().toString().compareTo(XMJL_startTime.getText().toString()) < 0) {
            ToastUitls.showShortToast(this, "结束时间不能早于开始时间");
        } else if (XMJL_XiangMuMingChen.getText().toString().equals("")) {
            ToastUitls.showShortToast(this, "请输入从事项目名称");
        } else if (XMJL_XiangMuMingChen.getText().toString().length() >50) {
            ToastUitls.showShortToast(this, "从事项目名称应该小于50字");
        } else if (XMJL_DanRenZhiNeng.getText().toString().equals("")) {
            ToastUitls.showShortToast(this, "请输入项目中担任角色");
        } else if (XMJL_DanRenZhiNeng.getText().toString().length() >15) {
            ToastUitls.showShortToast(this, "输入担任角色应该小于15字");
        } else if (XMJL_Dev.getText().toString().equals("")) {
            ToastUitls.showShortToast(this, "请输入项目中使用的软件或仪器设备");
        } else if (XMJL_Dev.getText().toString().length() >50) {
            ToastUitls.showShortToast(this, "输入使用的软件、仪器设备应小于50字");
        } else if (XMJL_Content.getText().toString().equals("")) {
            ToastUitls.showShortToast(this, "请输入具体工作内容");
        } else if (XMJL_Content.getText().toString().length() >= 50 && XMJL_Content.getText().toString().length() <= 200) {
            b = true;
        } else {
            ToastUitls.showShortToast(this, "输入工作内容应为50~200字");
        }
        return b;
    }
}
