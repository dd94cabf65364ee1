/*
 * Screen that collects a date range and a person, then opens GeRenKaoQinCK with them. onCreate
 * fills defaults: the end date comes from GongGongLei.getTime2(), and the start date is one month
 * before today in yyyy-MM-dd. Tapping the start or end row opens a date picker that writes a
 * zero-padded date into its text view. The person row starts KaoQinChaXunXuanZeRenYuan for a
 * result, and onActivityResult stores the returned name and id. The query button proceeds only
 * once personid is non-empty.
 */
package braberex;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import renrovia.KaoQinChaXunXuanZeRenYuan;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class KaoQinChaXun extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.KQCX_StartTime)
    TextView KQCX_StartTime;
    @InjectView(R.id.KQCX_endTime)
    TextView KQCX_endTime;
    @InjectView(R.id.KQCX_RY)
    TextView KQCX_RY;

    /**
     * Read from the "info" extra in onCreate, which calls getMenuName on it straight away, so the
     * extra must be present.
     */
    private Information info;
    private ListBean person;
    /**
     * Starts empty, so the query button refuses to proceed until onActivityResult has stored an
     * id.
     */
    private String personid = "";
    private String month1, day1,month2, day2,dateStr1,dateStr;
    /**
     * Both calendars are created once in onCreate and never updated by the pickers. Each picker
     * therefore always opens on the day the screen was created, not on the last date picked.
     */
    private Calendar calender;
    private Calendar calender2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kaoqinchaxun_layout);
        ButterKnife.inject(this);
        // INVISIBLE hides the button but keeps its space in the title bar layout.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        info = (Information) getIntent().getSerializableExtra("info");
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        tvMainTitle.setText(info.getMenuName());
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();  //获取一个默认的时间
        KQCX_endTime.setText(GongGongLei.getTime2());
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add clamps the day when the earlier month is shorter, so the 31st maps to the
        // last day of the previous month.
        calendar.add(Calendar.MONTH, -1);
        KQCX_StartTime.setText(sdf.format(calendar.getTime()));
    }

    @OnClick({R.id.iv_title_back, R.id.KQCX_StartTimeRL,R.id.KQCX_endTimeRL, R.id.KQCX_RYRL, R.id.KQCX_Btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.KQCX_StartTimeRL:  //获取开始时间
                getStartTime();
                break;
            case R.id.KQCX_endTimeRL:   //获取结束时间
                getEndTime();
                break;
            case R.id.KQCX_RYRL:  //选择人员
                Intent intent = new Intent(KaoQinChaXun.this, KaoQinChaXunXuanZeRenYuan.class);
                // The request code 0 is not checked in onActivityResult; only the result code
                // decides whether the selection is taken.
                startActivityForResult(intent,0);
                break;
            case R.id.KQCX_Btn:
                if (!personid.equals("")) {
                    Intent geRenKaoQinIntent = new Intent(KaoQinChaXun.this,GeRenKaoQinCK.class);
                    geRenKaoQinIntent.putExtra("personid",personid);
                    // Sends the text views' current contents, so the dates go out as the
                    // yyyy-MM-dd strings shown on screen, and the person's name travels alongside
                    // the id.
                    geRenKaoQinIntent.putExtra("startTime",KQCX_StartTime.getText().toString());
                    geRenKaoQinIntent.putExtra("endTime",KQCX_endTime.getText().toString());
                    geRenKaoQinIntent.putExtra("KQCX_RY",KQCX_RY.getText().toString());
                    startActivity(geRenKaoQinIntent);
                }else {
                    Toast.makeText(KaoQinChaXun.this, "请选择人员", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is accepted. Any other result, including a cancelled pick, leaves the
        // previous name and personid unchanged.
        if (resultCode == 1) {
            KQCX_RY.setText(data.getStringExtra("Name"));
            personid = data.getStringExtra("id");
        }
    }

    /**
     * 获取开始时间
     */
    private void getStartTime() {
        // The chosen date only updates the text view and the month1/day1/dateStr fields.
        DatePickerDialog dialog = new DatePickerDialog(KaoQinChaXun.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, hence the +1. For example, monthOfYear 2 and
                // dayOfMonth 5 give month1 "03" and day1 "05", producing year-03-05 to match the
                // yyyy-MM-dd default.
                if (monthOfYear+1 <= 9) month1 = "0" + (monthOfYear+1);
                else month1 = (monthOfYear+1) + "";

                if (dayOfMonth <= 9) day1 = "0" + dayOfMonth;
                else day1 = dayOfMonth + "";

                dateStr = year + "-" + month1 + "-" + day1;
                KQCX_StartTime.setText(dateStr);
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
      dialog.show();
    }

    /**
     * 获取结束时间
     */
    private void getEndTime() {
        // Mirrors getStartTime but uses its own fields and calender2, so picking one end of the
        // range never overwrites the other.
        DatePickerDialog dialog = new DatePickerDialog(KaoQinChaXun.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (monthOfYear+1 <= 9) month2 = "0" + (monthOfYear+1);
                else month2 = (monthOfYear+1) + "";

                if (dayOfMonth <= 9) day2 = "0" + dayOfMonth;
                else day2 = dayOfMonth + "";

                dateStr1 = year + "-" + month2 + "-" + day2;
                KQCX_endTime.setText(dateStr1);
            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));
       dialog.show();
    }
}
