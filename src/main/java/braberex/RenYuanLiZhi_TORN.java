/*
 * Lets a reviewer approve or reject a resignation record and submit the decision. The intent's
 * title extra picks the mode: "审批通过" approves, "拒绝原因" rejects and needs a reason, and any other
 * value only sets the heading. The confirm button checks the input and asks for confirmation.
 * submit then fills the asset XML template on a worker thread, sends it through QueryXmll and
 * posts the returned text to handler. handler clears the progress dialog and shows that text; only
 * the exact success text broadcasts a refresh, sets result code 1 and closes the screen.
 */
package braberex;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.ListBean;
import bean.QueryXmll;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.io.InputStream;
import java.util.Calendar;
import java.util.regex.Matcher;

import utils.MyProgressDialog;

import alvevo.StreamTool;

/**
 *
 * 人员离职审核
 *
 */

public class RenYuanLiZhi_TORN extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.JKD_spContent)
    EditText JKD_spContent;
    @InjectView(R.id.TSRY_RL)
    RelativeLayout TSRY_RL;
    @InjectView(R.id.TSRY_title)
    TextView TSRY_title;
    @InjectView(R.id.TSRY_content)
    TextView TSRY_content;
    @InjectView(R.id.JKD_top)
    TextView JKD_top;
    /**
     * Mode string read from the intent in init; every branch in onClick and readSoap_TJ compares
     * against it.
     */
    private String title="";
    /**
     * Non-null while a confirmation dialog is open; onClick opens a new one only when it is null
     * and the dismiss listener resets it, so repeated taps cannot stack dialogs.
     */
    AlertDialog.Builder builder=null;
    /**
     * lb is the record under review and person the acting user; readSoap_TJ reads an ID from both,
     * so both extras must be present before submitting.
     */
    private ListBean lb;
    private ListBean person;
    private MyProgressDialog progressDialog;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jkdshenhetongguo_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        btn_add_HuaXiao.setText("确定");
        title=getIntent().getStringExtra("title");
        lb=(ListBean)getIntent().getSerializableExtra("information");
        // Shows the date row only when the record's approved-leave date is an empty string, so the
        // reviewer has to pick one.
        if((lb!=null)&&lb.getZhunYuLiZhi_Date().equals("")){
            TSRY_RL.setVisibility(View.VISIBLE);
            TSRY_title.setText("准予离职日期");
            TSRY_content.setHint("请选择");
        }
        // Comes after the date check, so in reject mode the row stays hidden even when the block
        // above has just shown it.
        if(title.equals("拒绝原因")){
            tvMainTitle.setText("审批不通过");
            TSRY_RL.setVisibility(View.GONE);
        }else{
            tvMainTitle.setText(title);
        }
        calender=Calendar.getInstance();
        JKD_top.setText(title);
        person=(ListBean)getIntent().getSerializableExtra("personInformation1");
    }
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao,R.id.TSRY_RL})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // In approve mode a date is required only when the row was shown, that is when
                // lb's own date is empty; for any title other than the two handled ones the button
                // does nothing.
                if(title.equals("审批通过")){
                    if((lb!=null)&&(lb.getZhunYuLiZhi_Date().equals(""))&&TSRY_content.getText().toString().equals("")){
                        Toast.makeText(RenYuanLiZhi_TORN.this,"请选择准予离职日期",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (builder == null) {
                        JKD_CZ("确定通过么?");
                    }

                }else if(title.equals("拒绝原因")){
                    // Reject mode requires a non-empty reason; approve mode sends whatever is in
                    // the box, possibly nothing.
                    if (JKD_spContent.getText().toString().equals("")) {
                        Toast.makeText(RenYuanLiZhi_TORN.this,"请填写拒绝原因",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (builder == null) {
                        JKD_CZ("确定不通过么?");
                    }

                }
                break;
            case R.id.TSRY_RL:
                startTime();
                break;
        }
    }
    private Calendar calender;
    private String dateStr;
    private String month1;
    private String day1;
    /**
     * Opens a date picker starting at today and writes the chosen date into TSRY_content as
     * year-MM-DD, which readSoap_TJ later uses as the approved date.
     */
    private void startTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // DatePicker months are zero-based, so one is added and single digits get a
                // leading zero: month index 2 and day 5 give month1 "03" and day1 "05".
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
                dateStr = String.valueOf(year) + "-" + month1
                        + "-" + day1;
                TSRY_content.setText(dateStr);
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    private void JKD_CZ(String messge){
        builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(messge);
        // A null listener lets Cancel just close the dialog, which still fires the dismiss
        // listener below.
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        submit();
                        dialog.dismiss();
                    }
                });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing builder here, whether the user confirmed or cancelled, is what allows
                // onClick to open the dialog again.
                builder = null;
            }
        });
        builder.show();
    }
    //审批提交
    private void submit(){
        progressDialog = new MyProgressDialog(this, false, "");
        // readSoap_TJ and the service call run on this worker thread, and the result text reaches
        // the UI only as msg.obj posted to handler.
        new Thread(){
            @Override
            public void run() {
                super.run();
                String commit_xml = readSoap_TJ();
                String resultCode;
                resultCode = QueryXmll.queryAddressByPhone(
                        commit_xml, RenYuanLiZhi_TORN.this, "个人离职提交审核");
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Created with the activity on the main thread, so handleMessage runs there and may dismiss
     * the progress dialog and show a dialog with the text the worker sent.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelPD();

            String resultCode = (String) msg.obj;
            showNoticeDialog(resultCode);
        }
    };

    /**
     * Loads the asset template and replaces each $stringN placeholder in turn; replaceAll treats
     * its first argument as a regex, hence the escaped dollar sign.
     */
    private String readSoap_TJ() {
        byte[] buffer = null;
        try {
            Resources res = getApplicationContext().getResources();
            AssetManager am = res.getAssets();
            InputStream in = am.open("lizhitijiaoshenhe.xml");
            buffer = StreamTool.read(in);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // $string1 and $string6 are blanked, $string2 and $string8 both get the record ID, and
        // $string3 gets the acting user's ID.
        String reSoap = new String(buffer).replaceAll("\\$string1", "");
        reSoap = reSoap.replaceAll("\\$string2", lb.getID());
        reSoap = reSoap.replaceAll("\\$string3", person.getID());
        // 用户输入需转义后再写入 XML 模板
        String content = Matcher.quoteReplacement(TextUtils.htmlEncode(JKD_spContent.getText().toString()));
        if(title.equals("拒绝原因")){
            reSoap = reSoap.replaceAll("\\$string4", "审批不通过");
            reSoap = reSoap.replaceAll("\\$string5", content);
            reSoap = reSoap.replaceAll("\\$string7", getIntent().getStringExtra("lizhi_data"));
        }else if(title.equals("审批通过")){
            reSoap = reSoap.replaceAll("\\$string4", "审批通过");
            reSoap = reSoap.replaceAll("\\$string5", content);

        }
        // In reject mode $string7 was already filled from the lizhi_data extra above, so these
        // replacements find nothing; in approve mode the picked date is used when lb has none,
        // else the extra.
        if(lb.getZhunYuLiZhi_Date().equals("")){
            reSoap = reSoap.replaceAll("\\$string7", TSRY_content.getText().toString());
        }else{
            reSoap = reSoap.replaceAll("\\$string7", getIntent().getStringExtra("lizhi_data"));
        }
        reSoap = reSoap.replaceAll("\\$string6", "");
        reSoap = reSoap.replaceAll("\\$string8", lb.getID());

        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    private void showNoticeDialog(final String message) {
        // 构造对话框
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
                this);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Only the exact text "操作成功" counts as success: it broadcasts a reload request
                // with index "人员离职审批", returns result code 1 to the caller and closes, while any
                // other text leaves the screen open for another try.
                if(message.equals("操作成功")){
                    Intent fanhui_intent = new Intent();
                    fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    fanhui_intent.putExtra("index","人员离职审批");
                    sendBroadcast(fanhui_intent);
                    Intent intent2 = new Intent();
                    RenYuanLiZhi_TORN.this.setResult(1, intent2);
                    finish();
                }

            }
        });
        builder.setCancelable(false);
        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
