/*
 * Lets the user choose a project and a start and end date, then opens the plan-task list screen
 * with those values as filters. Project choice goes through XuanZeXiangMuNewActivity started for a
 * result, and onActivityResult writes the chosen name and id into two TextViews. Each date picker
 * writes a zero-padded year-month-day string into its own TextView. Search requires a non-empty
 * project name and forwards the text of the views, plus extras received from the launching intent,
 * to JiHuaObdaTroLieBiao.
 */
package com.belrivia.wyp.oa.obdatro.jihuarenwuguanli;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import bean.Information;
import bean.ListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.XuanZeXiangMuNewActivity;

import java.util.Calendar;

public class JiHuaObdaTro_Search extends AppCompatActivity {

    @InjectView(R.id.JHRW_ProjectName)
    TextView JHRW_ProjectName;
    @InjectView(R.id.JHRW_ProjectNameID)
    TextView JHRW_ProjectNameID;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.JHRW_StartTime)
    TextView JHRW_StartTime;
    @InjectView(R.id.JHRW_EndTime)
    TextView JHRW_EndTime;
    @InjectView(R.id.JHRW_SBRID)
    TextView JHRW_SBRID;
    @InjectView(R.id.JHRW_SBR)
    TextView JHRW_SBR;
    @InjectView(R.id.JHRW_search)
    Button JHRW_search;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    /**
     * Both calendars are captured once in onCreate, so each picker always opens on the screen's
     * creation date, not on the date picked last.
     */
    private Calendar calender, calender2;
    /**
     * month1, day1 and dateStr hold the start date parts, and month2, day2 and dateStr1 hold the
     * end date. Only the pickers write them, and search reads the views' text instead.
     */
    private String dateStr, dateStr1, month1, day1, month2, day2;
    /**
     * Comes from the launching intent's personInformation2 extra and is null if that extra is
     * absent. It is forwarded as personInformation1 to the project chooser and as person to the
     * list screen.
     */
    private ListBean personInformation2;
    private Information info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ji_hua_ren_wu);
        // Must follow setContentView so the views exist; until it runs every @InjectView field is
        // null.
        ButterKnife.inject(this);
        personInformation2 = (ListBean) getIntent().getSerializableExtra("personInformation2");
        tvMainTitle.setText("计划任务管理");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();

        info = (Information) getIntent().getSerializableExtra("info");
        btn_add_HuaXiao.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_title_back, R.id.JHRW_ProjectName, R.id.JHRW_StartTime, R.id.JHRW_EndTime, R.id.JHRW_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.JHRW_ProjectName:
                Intent intent = new Intent(JiHuaObdaTro_Search.this, XuanZeXiangMuNewActivity.class);
                intent.putExtra("personInformation1", personInformation2);
                // Holds an empty string until the first project has been chosen.
                intent.putExtra("projectid", JHRW_ProjectNameID.getText().toString());
                // Request code 0 is never checked in onActivityResult; only the result code
                // decides whether a choice is applied.
                startActivityForResult(intent, 0);
                break;
            case R.id.JHRW_StartTime:
                getStartTime();
                break;
            case R.id.JHRW_EndTime:
                endTime();
                break;
            case R.id.JHRW_search:
                // Only the project name is required, so empty date or person views are sent as
                // empty strings.
                if (JHRW_ProjectName.getText().toString().equals("")) {
                    Toast.makeText(this, "请选择项目", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent1 = new Intent(JiHuaObdaTro_Search.this, JiHuaObdaTroLieBiao.class);
                    intent1.putExtra("XiangMu_nameID1", JHRW_ProjectNameID.getText().toString());
                    intent1.putExtra("JHRW_ProjectName", JHRW_ProjectName.getText().toString());
                    intent1.putExtra("XiangMu_StartTime1", JHRW_StartTime.getText().toString());
                    intent1.putExtra("XiangMu_EndTime1", JHRW_EndTime.getText().toString());
                    intent1.putExtra("XiangMu_PersonName1", JHRW_SBR.getText().toString());
                    intent1.putExtra("XiangMu_PersonNameID1", JHRW_SBRID.getText().toString());
                    // takephoto and GZLLB are relayed unchanged from the intent that started this
                    // screen, and are null if absent.
                    intent1.putExtra("takephoto", getIntent().getSerializableExtra("takephoto"));
                    intent1.putExtra("person", personInformation2);
                    intent1.putExtra("GZLLB", getIntent().getSerializableExtra("GZLLB"));
                    intent1.putExtra("info", info);
                    startActivity(intent1);
                }
                break;
        }
    }

    // 选择开始时间
    private void getStartTime() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear is zero-based, so adding 1 gives the calendar month, and single
                // digits get a leading zero. For example, monthOfYear 2 and dayOfMonth 5 give "03"
                // and "05", while 11 and 28 give "12" and "28".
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
                // String.valueOf(year) comes first so each '-' is appended as text. With an int on
                // the left, int plus char would add numerically.
                dateStr = String.valueOf(year) + '-' + month1 + '-' + day1;

                JHRW_StartTime.setText(dateStr);
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();

    }

    // 选择结束时间
    private void endTime() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // Same padding as the start picker, but it writes to the separate end-date fields
                // and the end view.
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
                dateStr1 = String.valueOf(year) + '-' + month2 + '-' + day2;

                JHRW_EndTime.setText(dateStr1);
            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH),
                calender2.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1077 counts as a selection, and any other code, including a cancel,
        // leaves both views unchanged. data is read only inside this branch.
        if (resultCode == 1077) {
            ListBean lb = (ListBean) data.getSerializableExtra("item");
            // The id and the name are set together, so the id read at search or chooser time
            // matches the visible project name.
            JHRW_ProjectNameID.setText(lb.getID());
            JHRW_ProjectName.setText(lb.getProjectName());
        }
    }
}
