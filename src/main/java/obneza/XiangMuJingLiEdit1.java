/*
 * Shows one project-experience record passed in the launching Intent as read-only fields, and lets
 * the user edit it and send it back to the caller. onCreate inflates the layout, binds the views
 * and calls init, which fills the fields from the "item" extra and disables them. The bottom
 * button works in two steps. The first tap enables editing and relabels the button. Later taps run
 * isPass and, when it succeeds, xg copies the fields into the record and finishes with it as the
 * result. Two date dialogs write zero-padded yyyy-MM-dd text.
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

import bean.Information;
import bean.ToastUitls;
import bean.XiangMuJingLi;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.util.Calendar;

public class XiangMuJingLiEdit1 extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    // 选择日期并显示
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

    //日期选择
    private Calendar calender;//用来接收或者设置Calendar中时间点
    private Calendar calender2;//用来接收或者设置Calendar中时间点
    /**
     * dateStr and dateStr1 hold the last picked start and end dates. The month and day fields are
     * the zero-padded parts they are built from.
     */
    private String dateStr;
    private String dateStr1;
    private String day1;
    private String day2;
    private String month1;
    private String month2;


    /**
     * The record read from the "item" extra. xg writes into it directly and returns it, so saving
     * relies on that extra having been present.
     */
    private XiangMuJingLi l;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gongzuojingli_xiangmujingli_layout);
        // ButterKnife.inject must follow setContentView because the injector looks views up in the
        // inflated layout. init uses the bound fields, so it runs last.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        // The label doubles as state. onClick treats "修改" as view mode and any other label as edit
        // mode.
        btn_add_HuaXiao.setText("修改");
        String edit = getIntent().getStringExtra("edit");
        Information i = (Information) getIntent().getSerializableExtra("info1");
        // The button is shown only when "edit" equals "编辑" and the "info1" object's edit flag is
        // "1". A missing extra hides it, and INVISIBLE still keeps its space in the layout.
        if (edit != null && i != null && edit.equals("编辑") && i.getBtnEdit().equals("1")) {
            btn_add_HuaXiao.setVisibility(View.VISIBLE);
        } else {
            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        }

        // Starts read-only. The two date rows ignore taps and the four text inputs are disabled
        // until the first tap on the bottom button.
        isEnable(false);

        // Both calendars are read once here and never moved. Each date dialog therefore opens on
        // the day the screen was created, not on the date already shown.
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();

        l= (XiangMuJingLi) getIntent().getSerializableExtra("item");
        if (l!=null){
            XMJL_startTime.setText(l.getStartTime());
            XMJL_endTimeRl.setText(l.getEndTime());
            XMJL_XiangMuMingChen.setText(l.getProjectNmae());
            XMJL_DanRenZhiNeng.setText(l.getProjectZhiNeng());
            XMJL_Dev.setText(l.getProjectDev());
            XMJL_Content.setText(l.getProjectDetails());
        }

        tvMainTitle.setText("项目信息详情");
    }

    /**
     * Switches all six inputs together. Clickable on the two layouts controls whether the date
     * dialogs can open, and enabled on the EditTexts controls typing.
     */
    private void isEnable(boolean b) {
        XMJL_startTimeRl.setClickable(b);
        XMJL_endTime.setClickable(b);
        XMJL_XiangMuMingChen.setEnabled(b);
        XMJL_DanRenZhiNeng.setEnabled(b);
        XMJL_Dev.setEnabled(b);
        XMJL_Content.setEnabled(b);


    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.XMJL_startTimeRl, R.id.XMJL_endTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // The first tap switches to edit mode. Later taps validate and save, and a failed
                // check leaves the screen editable with a toast shown.
                if (btn_add_HuaXiao.getText().toString().equals("修改")) {
                    btn_add_HuaXiao.setText("确定");
                    isEnable(true);
                } else if (isPass()) {
                    xg();
                }
                break;
            case R.id.XMJL_startTimeRl:
                getStartTime();
                break;
            case R.id.XMJL_endTime:
                getEndTime();
                break;
            default:
                break;
        }
    }

    /**
     * Copies all six fields back into l and marks the operation by whether the record has an ID.
     * It then returns l with result code 10010 and finishes.
     */
    private void xg() {

        l.setStartTime(XMJL_startTime.getText().toString());
        l.setEndTime(XMJL_endTimeRl.getText().toString());
        l.setProjectNmae(XMJL_XiangMuMingChen.getText().toString());
        l.setProjectZhiNeng(XMJL_DanRenZhiNeng.getText().toString());
        l.setProjectDev(XMJL_Dev.getText().toString());
        l.setProjectDetails(XMJL_Content.getText().toString());

        // An empty ID yields op type "添加"; any other ID yields "修改".
        if (l.getID().equals("")) {
            l.setOp_type("添加");
        } else {
            l.setOp_type("修改");
        }
        l.setSH_State(l.getSH_State());
        l.setSH_User(l.getSH_User());
        l.setSH_Time(l.getSH_Time());

        Intent intent = new Intent();
        intent.putExtra("l", l);
        // The caller's "position" is echoed unchanged, or -1 when the caller gave none.
        intent.putExtra("position", getIntent().getIntExtra("position", -1));
        setResult(10010, intent);
        finish();
    }

    /**
     * DatePicker months are zero-based, so monthOfYear + 1 is the calendar month, and values up to
     * 9 get a leading zero. For example, year 2021, monthOfYear 2 and day 7 give "2021-03-07".
     */
    private void getStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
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
                dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
                XMJL_startTime.setText(dateStr);
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Formats the same way as getStartTime but keeps its own month2, day2 and dateStr1, and writes
     * into XMJL_endTimeRl.
     */
    private void getEndTime() {
        DatePickerDialog dialog1 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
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
                dateStr1 = String.valueOf(year) + "-" + month2 + "-" + day2;
                XMJL_endTimeRl.setText(dateStr1);
            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));
        dialog1.show();
    }

    /**
     * Checks run top to bottom and stop at the first failure, showing exactly one toast. True
     * comes back only when every check passes.
     */
    private boolean isPass() {
        boolean isPass = false;
        if (XMJL_startTime.getText().toString().equals("")) {
            ToastUitls.showShortToast(this, "请选择开始时间");
        } else if (XMJL_endTimeRl.getText().toString().equals("")) {
            ToastUitls.showShortToast(this, "请选择结束时间");
        } else if (XMJL_endTimeRl.getText().toString().compareTo(XMJL_startTime.getText().toString()) < 0) {
            ToastUitls.showShortToast(this, "结束时间不能早于开始时间");
        } else if (XMJL_XiangMuMingChen.getText().toString().equals("")) {
            ToastUitls.showShortToast(this, "请输入从事项目名称");
        } else if (XMJL_XiangMuMingChen.getText().toString().length()>50) {
            ToastUitls.showShortToast(this,"从事项目名称应该小于50字");
        } else if (XMJL_DanRenZhiNeng.getText().toString().equals("")) {
            ToastUitls.showShortToast(this, "请输入项目中担任角色");
        } else if (XMJL_DanRenZhiNeng.getText().toString().length()>15) {
            ToastUitls.showShortToast(this,"输入担任角色应该小于15字");
        } else if (XMJL_Dev.getText().toString().equals("")) {
            ToastUitls.showShortToast(this, "请输入项目中使用的软件或仪器设备");
        } else if (XMJL_Dev.getText().toString().length() >50){
            ToastUitls.showShortToast(this,"输入使用的软件、仪器设备应小于50字");
        } else if (XMJL_Content.getText().toString().equals("")) {
            ToastUitls.showShortToast(this, "请输入具体工作内容");
        } else if (XMJL_Content.getText().toString().length() < 50 ||XMJL_Content.getText().toString().length()>200) {
            ToastUitls.showShortToast(this,"输入工作内容应为50~200字");
        } else {
            isPass = true;
        }
        return isPass;
    }
}
