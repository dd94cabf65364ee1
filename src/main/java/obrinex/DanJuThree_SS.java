/*
 * A search form that reads a mode string ("Message") and a serialized "info" object from its
 * starting intent, reshapes its rows to fit that mode, and collects a start date, an end date and
 * optional text filters. onCreate sets the layout and then calls init, which must run
 * ButterKnife.inject before it touches any bound view. onClick dispatches by view id: it closes
 * the screen, opens one of two date pickers, or calls IntentResult. IntentResult sends the chosen
 * filters on to DanJuThree. Message is set once in init, and both init's layout switch and
 * IntentResult's choice of target read it.
 */
package obrinex;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;

import java.util.Calendar;

public class DanJuThree_SS extends AppCompatActivity {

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

    @InjectView(R.id.BH)
    RelativeLayout BH;
    @InjectView(R.id.Last_ss)
    RelativeLayout Last_ss;
    /**
     * mAlpha and mColor are used only by the StatusBarUtil.setColor call in init.
     */
    private int mAlpha;
    private int mColor;
    private String Message;
    /**
     * Both calendars are captured once in init and only give the pickers their starting date. The
     * pickers therefore always open on the day the screen was created, not on a date picked
     * earlier.
     */
    private Calendar calender;
    private Calendar calender2;
    /**
     * month1, day1 and dateStr hold the zero-padded parts and the result for the start date;
     * month2, day2 and dateStr1 do the same for the end date. IntentResult reads the text views,
     * not these fields.
     */
    private String month1;
    private String day1;
    private String dateStr;
    private String month2;
    private String day2;
    private String dateStr1;
    Information info;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is requested before setContentView so the layout is inflated in the locked
        // orientation.
        setRequestedOrientation
                (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.sousuo_layout);
        init();
    }

    private void init() {
        mAlpha=0;
        mColor = 0xff00a4e7;
        StatusBarUtil.setColor(DanJuThree_SS.this, mColor, mAlpha);
        // Must come before tvMainTitle.setText and the visibility calls below; until inject runs,
        // those fields are still null.
        ButterKnife.inject(this);
        // The starting intent is expected to carry a "Message" string, because it is used as the
        // title and compared right away.
        Message = getIntent().getStringExtra("Message");
        tvMainTitle.setText(Message);
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        // In the reimbursement mode the number row, the Last_ss row and the add button are hidden.
        // The approval and list modes hide the number row and the button, keep Last_ss, and
        // relabel SS_person as the filer. Any other value leaves the layout as inflated.
        if(Message.equals("单据报销")){
            BH.setVisibility(View.GONE);
            Last_ss.setVisibility(View.GONE);
            btn_add_HuaXiao.setVisibility(View.GONE);
        }
        else if(Message.equals("单据审批")){
            BH.setVisibility(View.GONE);
            btn_add_HuaXiao.setVisibility(View.GONE);
            SS_person.setText("填报人");
        }else if(Message.equals("单据列表")){
            BH.setVisibility(View.GONE);
            btn_add_HuaXiao.setVisibility(View.GONE);
            SS_person.setText("填报人");
        }
        // IntentResult reads "info" from the intent again instead of using this field.
        info = (Information) getIntent().getSerializableExtra("info");
    }


    @OnClick({R.id.iv_title_back , R.id.SS_StartTime_ , R.id.SS_EndTime_ , R.id.SS_search})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.SS_StartTime_:
                // DatePicker months are 0-based, so month+1 gives the calendar month, and both
                // parts are padded to two digits. For example, month 2 and day 5 give
                // year+"-03-05", while month 10 and day 12 give year+"-11-12".
                DatePickerDialog dialog = new DatePickerDialog(DanJuThree_SS.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        if(month+1<=9){
                            month1 = "0"+(month+1);
                        }else {
                            month1 = String.valueOf(month + 1);
                        }
                        if(day<=9){
                            day1 = "0"+day;
                        }else {
                            day1 = String.valueOf(day);
                        }
                        dateStr = year+"-"+month1+"-"+day1;
                        SS_StartTime_.setText(dateStr);
                    }
                } , calender.get(Calendar.YEAR) , calender.get(Calendar.MONTH) , calender.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                break;
            case R.id.SS_EndTime_:
                // Mirrors the start picker but writes to its own fields and to SS_EndTime_, so
                // picking one date never changes the other.
                DatePickerDialog dialog1 = new DatePickerDialog(DanJuThree_SS.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        if(month+1<=9){
                            month2 = "0"+(month+1);
                        }else {
                            month2 = String.valueOf(month + 1);
                        }
                        if(day<=9){
                            day2 = "0"+day;
                        }else {
                            day2 = String.valueOf(day);
                        }
                        dateStr1 = year+"-"+month2+"-"+day2;
                        SS_EndTime_.setText(dateStr1);
                    }
                } , calender2.get(Calendar.YEAR) , calender2.get(Calendar.MONTH) , calender2.get(Calendar.DAY_OF_MONTH));
                dialog1.show();
                break;
            case R.id.SS_search:
                IntentResult();
                break;
        }
    }

    /**
     * All three known modes open DanJuThree; any other Message value returns without navigating.
     * The dates are sent as whatever text the two views show at that moment, whether or not a date
     * was picked.
     */
    private void IntentResult() {
        Intent intent =null;
        /**
         * 判断跳转activitys
         * */
        if(Message.equals("单据报销")){
            intent = new Intent(DanJuThree_SS.this , DanJuThree.class);
        }else if(Message.equals("单据审批")){
            intent = new Intent(DanJuThree_SS.this , DanJuThree.class);
        }else if(Message.equals("单据列表")){
            intent = new Intent(DanJuThree_SS.this , DanJuThree.class);
        }
        if (intent == null) {
            return;
        }
        intent.putExtra("startTime" , SS_StartTime_.getText().toString());
        intent.putExtra("endTime" , SS_EndTime_.getText().toString());
        //判断显示

        if(Message.equals("单据审批") || Message.equals("单据列表")) {
            intent.putExtra("SS_person_", SS_person_.getText().toString());
        }
        // "personInformation1" and "info" are copied from this screen's own intent, so DanJuThree
        // gets the same values this screen received. Message is passed on so the next screen knows
        // the mode.
        intent.putExtra("personInformation1" , getIntent().getSerializableExtra("personInformation1"));
        intent.putExtra("Message" , Message);
        intent.putExtra("info" , getIntent().getSerializableExtra("info"));
        startActivity(intent);
    }
}
