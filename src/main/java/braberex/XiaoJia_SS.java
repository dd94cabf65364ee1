/*
 * Search form that collects a start date and an end date and opens a list screen with them. Each
 * date label opens a DatePickerDialog seeded from a Calendar taken in init, and the chosen date is
 * written back as zero-padded year-month-day text. The search button sends both label texts, the
 * Message title and the caller's personInformation1 and info extras to XioaJiaLB, but only when
 * Message is "销假".
 */
package braberex;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;

import java.util.Calendar;

public class XiaoJia_SS extends AppCompatActivity{
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.XJ_StartTime_)
    TextView XJ_StartTime_;
    @InjectView(R.id.XJ_EndTime_)
    TextView XJ_EndTime_;
    @InjectView(R.id.xj_search)
    Button xj_search;
    private int mAlpha;
    private int mColor;
    /**
     * Title from the launching intent. It becomes the heading when present, and it decides whether
     * the search goes anywhere.
     */
    private String Message;
    /**
     * Both calendars hold the time taken in init and are only read afterwards, so each picker
     * opens on that day, not on the date last chosen.
     */
    private Calendar calender;
    private Calendar calender2;
    private String dateStr;
    private String dateStr1;
    private String month1;
    private String month2;
    private String day1;
    private String day2;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.xiaojia_ss_layout);

        init();
    }

    private void init()
    {
        mAlpha=0;
        mColor= -16735001;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        ButterKnife.inject(this);

        Message=getIntent().getStringExtra("Message");

        if (Message!=null)
        {
            tvMainTitle.setText(Message);
        }

        btn_add_HuaXiao.setVisibility(View.GONE);

        calender=Calendar.getInstance();
        calender2=Calendar.getInstance();
    }

    @OnClick({R.id.iv_title_back, R.id.XJ_StartTime_, R.id.xj_search,R.id.XJ_EndTime_})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.XJ_StartTime_:
                DatePickerDialog startDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int y, int m, int d)
                    {
                        // DatePicker months are zero-based, so one is added before padding. For
                        // example, m=2 and d=5 give y-03-05.
                        if (m + 1 <= 9) {
                            month1 = "0" + (m + 1);
                        } else {
                            month1 = String.valueOf(m + 1);
                        }

                        if (d <= 9) {
                            day1 = "0" + d;
                        } else {
                            day1 = String.valueOf(d);
                        }
                        // Stored in a field as well as shown, though the search reads the label
                        // text instead.
                        dateStr = String.valueOf(y) + "-" + month1 + "-" + day1;
                        XJ_StartTime_.setText(dateStr);
                    }
                }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
                startDialog.show();
                break;
            case R.id.XJ_EndTime_:
                // Same padding as the start picker, but writing into its own fields and the end
                // label.
                DatePickerDialog endDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int y, int m, int d)
                    {
                        if (m + 1 <= 9) {
                            month2 = "0" + (m + 1);
                        } else {
                            month2 = String.valueOf(m + 1);
                        }

                        if (d <= 9) {
                            day2 = "0" + d;
                        } else {
                            day2 = String.valueOf(d);
                        }
                        dateStr1 = String.valueOf(y) + "-" + month2 + "-" + day2;
                        XJ_EndTime_.setText(dateStr1);
                    }
                }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));
                endDialog.show();
                break;
            case R.id.xj_search:
                IntentResult();
                break;
        }
    }

    private void IntentResult()
    {
        Intent intent = null;
        // Any other Message, including null, leaves intent null, so the search does nothing.
        if ("销假".equals(Message))
        {
            intent=new Intent(this,XioaJiaLB.class);
        }
        if (intent == null)
        {
            return;
        }
        // The label texts are sent as shown, so a date that was never picked sends the label's
        // initial text.
        intent.putExtra("startTime",XJ_StartTime_.getText().toString());
        intent.putExtra("endTime",XJ_EndTime_.getText().toString());
        // personInformation1 and info are forwarded unchanged from this screen's own intent.
        intent.putExtra("personInformation1",getIntent().getSerializableExtra("personInformation1"));
        intent.putExtra("Message",Message);
        intent.putExtra("info",getIntent().getSerializableExtra("info"));
        startActivity(intent);
    }
}
