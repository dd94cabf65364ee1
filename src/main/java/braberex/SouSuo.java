/*
 * Shows a search form whose labels, extra row and target screen all depend on the "Message" string
 * extra the caller passes in. The user picks a start and an end date through date dialogs and
 * types a number and a person. The search button packs these into extras and starts one of five
 * list activities chosen from Message. Message is read once in init and every later branch matches
 * on it, so init must run before any click is handled. Leaving by the back button or the back key
 * sets result 11, 22 or 33 when Message contains one of three strings ending in "审核".
 */
package braberex;

import android.app.DatePickerDialog;
import android.content.Intent;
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

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;

import java.util.Calendar;

public class SouSuo extends AppCompatActivity {

    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.SS_BH)
    TextView SS_BH;
    @InjectView(R.id.Last_ss)
    RelativeLayout Last_ss;
    @InjectView(R.id.SS_StartTime_)
    TextView SS_StartTime_;
    @InjectView(R.id.SS_EndTime_)
    TextView SS_EndTime_;
    @InjectView(R.id.SS_BH_)
    EditText SS_BH_;
    @InjectView(R.id.SS_search)
    Button SS_search;
    @InjectView(R.id.SS_person_)
    EditText SS_person_;
    @InjectView(R.id.SS_person)
    TextView SS_person;
    /**
     * Handed to StatusBarUtil in init: an alpha of 0 and mColor as an ARGB colour value.
     */
    private int mAlpha;
    private int mColor;
    /**
     * Screen mode taken from the caller's "Message" extra; it is also shown as the title and
     * forwarded to the next screen.
     */
    private String Message;
    /**
     * Both are set to the current time in init and never changed afterwards, so each date dialog
     * opens on today rather than on the last picked date.
     */
    private Calendar calender;
    private Calendar calender2;
    /**
     * Two-digit month and day texts built by the start-date listener; month2 and day2 below are
     * the end-date counterparts.
     */
    private String month1;
    private String day1;
    private String month2;
    private String day2;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sousuo_layout);
        init();
    }

    private void init() {
        mAlpha = 0;
        mColor = 0xFF00A4E7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        // Has to follow setContentView in onCreate, because the required lookups search the
        // inflated layout and would throw before it exists.
        ButterKnife.inject(this);
        btn_add_HuaXiao.setVisibility(View.GONE);
        Message = getIntent().getStringExtra("Message");
        tvMainTitle.setText(Message);
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        // Labels are picked by substring, so "借款单审核" and "借款单列表" also get the first pair. When no
        // name matches, the layout's own label texts stay.
        if (Message.contains("借款单")) {
            SS_BH.setText("借款单编号");
            SS_person.setText("借款人");
        } else if (Message.contains("报销单")) {
            SS_BH.setText("报销单编号");
            SS_person.setText("报销人");
        } else if (Message.contains("付款单")) {
            SS_BH.setText("付款单编号");
            SS_person.setText("付款人");
        }

        // The Last_ss row is shown only for Message strings that contain "列表".
        if (Message.contains("列表")) {
            Last_ss.setVisibility(View.VISIBLE);
        } else {
            Last_ss.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_title_back, R.id.SS_StartTime_, R.id.SS_search, R.id.SS_EndTime_})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                // Checked in this order and by substring. The result code tells the caller which
                // of the three screens was left, and any other Message finishes without setting a
                // result.
                if (Message.contains("付款单审核")) {
                    Intent intent = new Intent();
                    setResult(11, intent);
                } else if (Message.contains("报销单审核")) {
                    Intent intent = new Intent();
                    setResult(22, intent);
                } else if (Message.contains("借款单审核")) {
                    Intent intent = new Intent();
                    setResult(33, intent);
                }
                finish();
                break;
            case R.id.SS_StartTime_:
                // The dialog starts on calender's date; Calendar.MONTH is zero-based, which is the
                // form DatePickerDialog takes.
                DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int
                            monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so one is added, and values below 10 get a
                        // leading zero. For example, monthOfYear 2 and dayOfMonth 5 give "03" and
                        // "05", while monthOfYear 10 gives "11".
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
                        // The joined year-month-day text goes into the label, and IntentResult
                        // later reads it back from there rather than from this field.
                        dateStr = String.valueOf(year) + "-" + month1 + "-"
                                + day1;
                        SS_StartTime_.setText(dateStr);
                    }
                }, calender.get(Calendar.YEAR), calender.get(Calendar
                        .MONTH), calender.get(Calendar.DATE));

                dialog.show();
                break;
            // Same formatting as the start date, written to month2, day2 and dateStr1 and seeded
            // from calender2.
            case R.id.SS_EndTime_:
                DatePickerDialog endDateDialog = new
                        DatePickerDialog(SouSuo.this, new DatePickerDialog
                        .OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int
                            monthOfYear, int dayOfMonth) {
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
                        dateStr1 = String.valueOf(year) + "-" + month2 +
                                "-" + day2;
                        SS_EndTime_.setText(dateStr1);
                    }
                }, calender2.get(Calendar.YEAR), calender2.get(Calendar
                        .MONTH), calender2.get(Calendar.DATE));
                endDateDialog.show();
                break;
            case R.id.SS_search:
                IntentResult();
                break;
        }
    }

    /**
     * Last formatted start and end dates, written by the two date listeners at the same time as
     * the labels.
     */
    private String dateStr;
    private String dateStr1;

    /**
     * Builds the search intent. Exact matches for the three "借款单" strings are checked first, then
     * substring matches for "付款单" and "报销单", so the order of these checks decides which screen
     * opens.
     */
    private void IntentResult() {
        Intent intent = null;
        if (Message.equals("借款单")) {
            intent = new Intent(SouSuo.this, JieKuanDanLieBiao.class);
        } else if (Message.equals("借款单审核")) {
            intent = new Intent(SouSuo.this, JieKuanDanShenHeLieBiao.class);
        } else if (Message.equals("借款单列表")) {
            intent = new Intent(SouSuo.this, JieKuanDanLB.class);
        } else if (Message.contains("付款单")) {
            intent = new Intent(SouSuo.this, FuKuanDan.class);
        } else if (Message.contains("报销单")) {
            intent = new Intent(SouSuo.this, BXD_ShenHeLBorLB.class);
        }
        // "请选择" is taken as the label text meaning no date was picked, and it is sent as an empty
        // startTime. The end date is handled the same way below.
        if (SS_StartTime_.getText().toString().equals("请选择")) {
            intent.putExtra("startTime", "");
        } else {
            intent.putExtra("startTime", SS_StartTime_.getText().toString());
        }

        if (SS_EndTime_.getText().toString().equals("请选择")) {
            intent.putExtra("endTime", "");
        } else {
            intent.putExtra("endTime", SS_EndTime_.getText().toString());
        }
        // Both branches put the field's text, so an empty number or person is sent as an empty
        // string and the extra is never left out.
        if (SS_BH_.getText().toString().equals("")) {
            intent.putExtra("bh", "");
        } else {
            intent.putExtra("bh", SS_BH_.getText().toString());
        }

        if (SS_person_.getText().toString().equals("")) {
            intent.putExtra("per", "");
        } else {
            intent.putExtra("per", SS_person_.getText().toString());
        }
        // The caller's person object and Message are passed on so the list screen receives the
        // same context.
        intent.putExtra("personInformation1", getIntent().getSerializableExtra("personInformation1"));
        intent.putExtra("Message", Message);
        startActivity(intent);
    }

    /**
     * The back key sets the same result as the title-bar back button and finishes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys other than back get the default handling, and no result is set for them.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (Message.contains("付款单审核")) {
            Intent intent = new Intent();
            setResult(11, intent);
        } else if (Message.contains("报销单审核")) {
            Intent intent = new Intent();
            setResult(22, intent);
        } else if (Message.contains("借款单审核")) {
            Intent intent = new Intent();
            setResult(33, intent);
        }
        finish();
        return super.onKeyDown(keyCode, event);
    }
}
