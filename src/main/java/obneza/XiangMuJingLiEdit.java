/*
 * Shows one project-experience entry read-only and lets the user edit it and send it back.
 * onCreate inflates the layout and injects views, then init reads the Serializable "item" extra
 * into l, fills the fields and locks them. The action button first unlocks editing and relabels
 * itself; a second press runs isPass, and only if every check passes does xg copy the fields into
 * l and return it with result code 10010 and the caller's position. The two date rows open pickers
 * that write zero-padded year-month-day text into the start and end labels.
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

import bean.ToastUitls;
import bean.XiangMuJingLi;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.util.Calendar;

public class XiangMuJingLiEdit extends AppCompatActivity {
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
     * Both calendars are fixed at init time and only seed the pickers' initial date, so each
     * picker opens on that day rather than on the date already shown.
     */
    private Calendar calender;
    private Calendar calender2;
    /**
     * Scratch values for the start picker's callback; month2, day2 and dateStr1 play the same role
     * for the end picker.
     */
    private String dateStr;
    private String month1;
    private String day1;
    private String month2;
    private String day2;
    private String dateStr1;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    /**
     * Item being edited; the instance read from the intent is updated in xg and sent back.
     */
    private XiangMuJingLi l;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gongzuojingli_xiangmujingli_layout);
        // Views must be injected before init, which writes to them immediately.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        tvMainTitle.setText("项目信息详情");
        btn_add_HuaXiao.setText("修改");
        // Requires the launching intent to carry a XiangMuJingLi under "item"; without it l is
        // null and the next line throws a NullPointerException.
        l = (XiangMuJingLi) getIntent().getSerializableExtra("item");
        XMJL_startTime.setText(l.getStartTime());
        XMJL_endTimeRl.setText(l.getEndTime());
        XMJL_XiangMuMingChen.setText(l.getProjectNmae());
        XMJL_DanRenZhiNeng.setText(l.getProjectZhiNeng());
        XMJL_Dev.setText(l.getProjectDev());
        XMJL_Content.setText(l.getProjectDetails());
        // Starts read-only; the action button's first press calls isEnable(true).
        isEnable(false);
    }

    /**
     * setOnClickListener in the injector marks the date rows clickable, and this runs after
     * injection, so passing false here keeps the pickers from opening in read-only mode.
     */
    private void isEnable(boolean enabled) {
        XMJL_startTimeRl.setClickable(enabled);
        XMJL_endTime.setClickable(enabled);
        XMJL_XiangMuMingChen.setEnabled(enabled);
        XMJL_DanRenZhiNeng.setEnabled(enabled);
        XMJL_Dev.setEnabled(enabled);
        XMJL_Content.setEnabled(enabled);
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.XMJL_startTimeRl, R.id.XMJL_endTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // The button's label doubles as the mode flag: "修改" means read-only, any other
                // text means editing, so changing these strings changes the behavior.
                if (btn_add_HuaXiao.getText().toString().equals("修改")) {
                    btn_add_HuaXiao.setText("确定");
                    isEnable(true);
                } else {
                    // A failed check leaves the screen in edit mode with a toast and returns
                    // nothing to the caller.
                    if (isPass()) {
                        xg();
                    }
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

    // Copies the edited values into the item and hands it back to the caller
    private void xg() {
        // The ID and review fields are cleared and the operation type set before returning, so the
        // caller receives these values rather than the ones it passed in.
        l.setID("");
        l.setStartTime(XMJL_startTime.getText().toString());
        l.setEndTime(XMJL_endTimeRl.getText().toString());
        l.setProjectNmae(XMJL_XiangMuMingChen.getText().toString());
        l.setProjectZhiNeng(XMJL_DanRenZhiNeng.getText().toString());
        l.setProjectDev(XMJL_Dev.getText().toString());
        l.setProjectDetails(XMJL_Content.getText().toString());
        l.setOp_type("添加");
        l.setSH_State("");
        l.setSH_User("");
        l.setSH_Time("");
        Intent intent = new Intent();
        intent.putExtra("l", l);
        // Echoes the position extra so the caller can locate the entry; it is -1 when the caller
        // sent none.
        intent.putExtra("position", getIntent().getIntExtra("position", -1));
        // The result uses the custom code 10010 rather than RESULT_OK.
        setResult(10010, intent);
        finish();
    }

    private void getStartTime() {
        DatePickerDialog datetimePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, so 1 is added before padding: monthOfYear 2 and
                // dayOfMonth 7 give "03" and "07".
                if (monthOfYear + 1 <= 9) {
                    month1 = "0" + (monthOfYear + 1);
                } else {
                    month1 = String.valueOf(monthOfYear + 1);
                }
                if (dayOfMonth <= 9) {
                    day1 = "0" + dayOfMonth;
                } else {
                    day1 = String.valueOf(dayOfMonth);
                }
                // Zero padding keeps the text fixed-width, which isPass relies on to compare dates
                // as strings.
                dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
                XMJL_startTime.setText(dateStr);

            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        datetimePicker.show();
    }

    /**
     * Mirrors getStartTime but uses calender2 and the second set of fields, writing into
     * XMJL_endTimeRl.
     */
    private void getEndTime() {
        DatePickerDialog datetimePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (monthOfYear + 1 <= 9) {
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
        datetimePicker.show();
    }
    /**
     * Runs the checks in order and stops at the first failure, showing one toast for it; returns
     * true only when every check passes.
     */
    private boolean isPass() {
        boolean isPass = false;
        if(XMJL_startTime.getText().toString().equals("")){
            ToastUitls.showShortToast(this,"请选择开始时间");
        }else if(XMJL_endTimeRl.getText().toString().equals("")){
            ToastUitls.showShortToast(this,"请选择结束时间");
        }else if(XMJL_endTimeRl.getText().toString().compareTo(XMJL_startTime.getText().toString())<0){
            ToastUitls.showShortToast(this,"结束时间不能早于开始时间");
        }else if(XMJL_XiangMuMingChen.getText().toString().equals("")){
            ToastUitls.showShortToast(this,"请输入从事项目名称");
        }else if(XMJL_XiangMuMingChen.getText().toString().length()>50){
            ToastUitls.showShortToast(this,"从事项目名称应该小于50字");
        }else if(XMJL_DanRenZhiNeng.getText().toString().equals("")){
            ToastUitls.showShortToast(this,"请输入项目中担任角色");
        }else if(XMJL_DanRenZhiNeng.getText().toString().length()>15){
            ToastUitls.showShortToast(this,"输入担任角色应该小于15字");
        }else if(XMJL_Dev.getText().toString().equals("")){
            ToastUitls.showShortToast(this,"请输入项目中使用的软件或仪器设备");
        }else if(XMJL_Dev.getText().toString().length()>50){
            ToastUitls.showShortToast(this,"输入使用的软件、仪器设备应小于50字");
        }else if(XMJL_Content.getText().toString().equals("")){
            ToastUitls.showShortToast(this,"请输入具体工作内容");
        }else if(XMJL_Content.getText().toString().length()<50||XMJL_Content.getText().toString().length()>200){
            ToastUitls.showShortToast(this,"输入工作内容应为50~200字");
        }else{
            isPass = true;
        }
            return isPass;
    }
}
