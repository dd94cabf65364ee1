/*
 * Lets a user accept or reject an approval. init reads the title, the record and the person from
 * the intent and adapts the screen to the title. The confirm button opens a confirmation dialog,
 * and its positive button builds a SOAP request from an asset template and sends it through
 * norneRio. The reply comes back through dialogControl, which clears the progress dialog and
 * reports the outcome. The builder field is non-null only while a confirmation dialog is open,
 * which stops taps from stacking dialogs, and a date picker on the TSRY_RL row writes a yyyy-MM-dd
 * string into TSRY_content.
 */
package obdatro;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.ListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import nornerio.norneRio;

import java.io.InputStream;
import java.util.Calendar;
import java.util.regex.Matcher;

import utils.MyProgressDialog;

import alvevo.StreamTool;

public class CaiGouJiHuaLBDetails_torn extends AppCompatActivity {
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
         * Set from the "title" extra. Its exact value, "审批通过" or "拒绝原因", picks both the screen
         * setup and the template values; any other value makes the confirm button do nothing.
         */
        private String title = "";
    /**
     * Captured once in init, so the date picker always opens on the date the screen was set up,
     * not on the last picked date.
     */
    private Calendar calender;
    private String month1;
    private String day1;
    /**
     * dateStr holds the last picked date as shown in TSRY_content; month1 and day1 are its
     * zero-padded parts.
     */
    private String dateStr;
    /**
     * Non-null while a confirmation dialog is showing. The dismiss listener in JKD_CZ resets it,
     * and onClick opens a new dialog only when it is null.
     */
    AlertDialog.Builder builder = null;
    /**
     * Created when a request is sent, and handed to GongGongLei.cancelPD when the reply or an
     * error arrives.
     */
    private MyProgressDialog progressDialog;

    /**
     * lb comes from the "information" extra and supplies the $string4 value; person comes from
     * "personInformation1" and supplies $string1.
     */
    private ListBean lb;
    private ListBean person;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jkdshenhetongguo_layout);
        ButterKnife.inject(this);
        init();
    }

    /**
     * Runs once from onCreate after injection, so the view fields are set; the "title" extra must
     * be present because equals is called on it.
     */
    private void init() {
        btn_add_HuaXiao.setText("确定");
        title = getIntent().getStringExtra("title");
        lb = (ListBean) getIntent().getSerializableExtra("information");
        // addContent is assigned only when the extra exists; otherwise it stays null.
        if(getIntent().getSerializableExtra("addContent")!=null){
            addContent = (ListBean) getIntent().getSerializableExtra("addContent");
        }
        // For a rejection the header reads "审批不通过" and the date row is hidden, so startTime cannot
        // be reached; any other title is shown as is.
        if(title.equals("拒绝原因")){
            tvMainTitle.setText("审批不通过");
            TSRY_RL.setVisibility(View.GONE);
        }else {
            tvMainTitle.setText(title);
        }
        calender = Calendar.getInstance();
        JKD_top.setText(title);
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
    }
        /**
         * One handler serves all three bound views and dispatches on the clicked view's id.
         */
        @OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao,R.id.TSRY_RL})
        public void onClick(View v){
                switch (v.getId()){
                        case R.id.iv_title_back:
                                finish();
                                break;
                        case R.id.TSRY_RL:
                            startTime();
                            break;
                        case R.id.btn_add_HuaXiao:
                        if(title.equals("审批通过")){
                            // Acceptance needs no text, while the rejection branch below requires
                            // a non-empty reason; both skip opening a dialog while a previous
                            // confirmation dialog is still up.
                            if(builder==null){
                                JKD_CZ("确定通过么?");
                            }
                        }else if(title.equals("拒绝原因")){
                            if(JKD_spContent.getText().toString().equals("")){
                                Toast.makeText(CaiGouJiHuaLBDetails_torn.this,"请填写拒绝原因", Toast.LENGTH_SHORT).show();
                            }else{
                                if(builder==null){
                                    JKD_CZ("确定不通过么?");
                                }
                            }
                        }
                        break;
                }
        }


    /**
     * Opens a date picker and writes the chosen date, formatted, into TSRY_content.
     */
    private void startTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, so index 2 becomes "03" and index 10 becomes "11"; a
                // day below 10 gets a leading zero, so 7 becomes "07".
                if ((monthOfYear + 1) <= 9) {
                    month1 = "0" + (monthOfYear + 1);
                } else {
                    month1 = String.valueOf((monthOfYear + 1));
                }
                if (dayOfMonth <= 9) {
                    day1 = "0" + dayOfMonth;
                } else {
                    day1 = String.valueOf(dayOfMonth);
                }
                dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
                TSRY_content.setText(dateStr);
            }
        }, calender.get(Calendar.YEAR),
                calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

        /**
         * Builds and shows a confirmation dialog with the given message. Only its positive button
         * sends the request; the negative button just closes it.
         */
        private void JKD_CZ(String message){
            builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage(message);
            builder.setNegativeButton("取消",null);
                //完成采购计划的审批
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                                try {
                                        // readSoap_TJ runs before norneRio is built, so any
                                        // failure while building the request lands in the catch.
                                        progressDialog = new MyProgressDialog(CaiGouJiHuaLBDetails_torn.this, false, "");
                                        new norneRio(CaiGouJiHuaLBDetails_torn.this,30000L,readSoap_TJ(), dialogControl,"采购计划审批").SingleSerach();
                                } catch (Exception e) {
                                        GongGongLei.cancelPD(progressDialog);
                                        Log.e("warn",e.getMessage()+"sdad");
                                }
                                // The dialog is dismissed whether the request started or failed,
                                // which also fires the dismiss listener and frees builder for the
                                // next tap.
                                dialog.dismiss();
                        }
                });
                // Any dismissal, from either button or by cancelling, nulls builder so that a
                // later tap can open a fresh dialog.
                builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                                builder = null;
                        }
                });
            builder.show();
        }
    ListBean addContent;
    /**
     * Receives the reply to the request sent from JKD_CZ. Every code first clears the progress
     * dialog; codes 0, 1 and 2 are then reported, and any other code shows nothing further.
     */
    norneRio.IDialogControl dialogControl = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode) {
            GongGongLei.cancelPD(progressDialog);
            if (resultCode == 0) {
                Toast.makeText(CaiGouJiHuaLBDetails_torn.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {
                Toast.makeText(CaiGouJiHuaLBDetails_torn.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {
                // Code 2 carries the service message. Only the exact text "操作成功" goes to
                // GongGongLei.CZSuccessDialog; any other text is shown as a toast unchanged.
                if (result.equals("操作成功")) {
                    GongGongLei.CZSuccessDialog("操作成功",CaiGouJiHuaLBDetails_torn.this,1);
                } else {
                    Toast.makeText(CaiGouJiHuaLBDetails_torn.this, result + "", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
        /**
         * Loads the request template from the assets and fills its placeholders. It is reached
         * only from the confirmation dialog, which onClick opens only for the two handled titles,
         * so one of the branches below fills $string2 and $string3.
         */
        private String readSoap_TJ(){
                byte[] bytes = null;
                try{
                        InputStream in = getApplicationContext().getResources().getAssets().open("rwgl_caigoujihuashenpi.xml");
                        bytes = StreamTool.read(in);
                }catch (Exception e){
                        e.printStackTrace();
                }
                // The bytes are decoded with the platform default charset.
                String reSoap = new String(bytes);
                // The dollar sign is escaped in each pattern because replaceAll treats its first
                // argument as a regex. The IDs are inserted as replacement strings without
                // quoting, while the user's text is XML-escaped and then passed through
                // Matcher.quoteReplacement, so any $ or \ in it stays literal.
                reSoap = reSoap.replaceAll("\\$string1",person.getID());
                if(title.equals("拒绝原因")){
                        reSoap = reSoap.replaceAll("\\$string2","审批不通过");
                        reSoap = reSoap.replaceAll("\\$string3",Matcher.quoteReplacement(escapeXml(JKD_spContent.getText().toString())));
                }else if(title.equals("审批通过")){
                        reSoap = reSoap.replaceAll("\\$string2","审批通过");
                        reSoap = reSoap.replaceAll("\\$string3",Matcher.quoteReplacement(escapeXml(JKD_spContent.getText().toString())));
                }
                // $string4 is filled after the title-specific values, using the record ID from lb.
                reSoap = reSoap.replaceAll("\\$string4",lb.getID());
                Log.e("warn",reSoap.toString());
                return reSoap;
        }
        // 用户输入写入SOAP前转义XML特殊字符
        private String escapeXml(String text){
                // & is replaced first, because replacing it later would turn the &lt; just
                // produced into &amp;lt;. For example, a<b&c becomes a&lt;b&amp;c.
                return text.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;")
                        .replace("\"","&quot;").replace("'","&apos;");
        }
        /**
         * Shows a message that cannot be cancelled. On "操作成功", pressing the button also broadcasts
         * the SendDownXMLBroadCast action with index "采购计划审批", sets result code 1 and closes the
         * screen.
         */
        private void showNoticeDialog(final String message) {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(CaiGouJiHuaLBDetails_torn.this);
                builder.setCancelable(false);
                builder.setMessage(message);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                if(message.equals("操作成功")){
                                        Intent fanhui_intent = new Intent();
                                        fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                                        fanhui_intent.putExtra("index","采购计划审批");
                                        sendBroadcast(fanhui_intent);
                                        Intent intent2 = new Intent();
                                        setResult(1, intent2);
                                        finish();
                                }
                        }
                });
                builder.setCancelable(false);
                Dialog noticeDialog = builder.create();
                noticeDialog.show();
        }

        /**
         * Dismisses and forgets the progress dialog, so a second call does nothing.
         */
        private void cancelPD(){
                if(progressDialog!=null){
                        progressDialog.dismiss();
                        progressDialog = null;
                }
        }
}
