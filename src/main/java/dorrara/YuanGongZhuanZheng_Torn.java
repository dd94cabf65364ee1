/*
 * Screen where the user confirms an approval or a rejection, chosen by the "title" intent extra,
 * and submits it to the server. init reads the title and the ListBean extras and sets up the
 * header, and onClick routes the back button, the confirm button and the date row. Confirming
 * opens a yes/no dialog whose positive button calls submit, which builds the request with
 * SoapUtils and sends it through norneRio. The reply reaches sp_control, which cancels the
 * progress dialog; on success it shows a dialog that sends a broadcast, sets result 1 and
 * finishes.
 */
package dorrara;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import utils.MyProgressDialog;
import utils.SoapUtils;

import alvevo.StreamTool;

public class YuanGongZhuanZheng_Torn extends AppCompatActivity {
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
    TextView TSRY_content;// 选中的日期
    @InjectView(R.id.JKD_top)
    TextView JKD_top;   // 审核标题


    /**
     * Selects the mode: "拒绝原因" is rejection and "审批通过" is approval. init calls equals on it, so
     * the launching intent must carry a "title" extra.
     */
    private String title = "";
    private MyProgressDialog progressDialog;//进度条
    private ListBean lb;
    private ListBean person;

    private String month1;// 月份
    private String day1;// 天数
    private Calendar calender;
    private String dateStr; //日期
    /**
     * Non-null while a confirmation dialog built by JKD_CZ is open; onClick checks it so that
     * repeated taps do not stack dialogs.
     */
    AlertDialog.Builder builder = null;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jkdshenhetongguo_layout);
        // Injection must come after setContentView so the ids resolve, and before init, which
        // writes to the injected views.
        ButterKnife.inject(this);
        init();
    }
    private void init() {
        btn_add_HuaXiao.setText("确定");
        title = getIntent().getStringExtra("title");
        lb = (ListBean) getIntent().getSerializableExtra("information");
        if (title.equals("拒绝原因")) {
            tvMainTitle.setText("审批不通过");
            // Rejection mode hides the date row, so the picker cannot be opened, dateStr stays
            // null and submit sets no ZZRQ date.
            TSRY_RL.setVisibility(View.GONE);
        }
        else
            tvMainTitle.setText(title);
        // Captured once here and used only as the date picker's starting date.
        calender = Calendar.getInstance();
        JKD_top.setText(title);
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");

    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.TSRY_RL})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back: //返回
                finish();
                break;
            case R.id.btn_add_HuaXiao: //确定
                if (title.equals("审批通过")) {
                    if (builder == null)
                        JKD_CZ("确定通过么?");
                }

                else if (title.equals("拒绝原因")) {
                    // An empty reason blocks the rejection, but text made only of spaces still
                    // passes.
                    if (JKD_spContent.getText().toString().equals("")) {
                        Toast.makeText(this, "请填写拒绝原因", Toast.LENGTH_SHORT).show();
                    } else {

                        if (builder == null)
                            JKD_CZ("确定不通过么?");
                    }
                }
                break;
            case R.id.TSRY_RL: //启动时间选择框
                startTime();
                break;
        }
    }

    //启动时间选择框
    private void startTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, so one is added, and both parts are padded to two
                // digits; for example, monthOfYear 2 and dayOfMonth 7 give "03" and "07", so
                // dateStr ends in "-03-07".
                if (monthOfYear + 1 <= 9)
                    month1 = "0" + (monthOfYear + 1);
                else
                    month1 = String.valueOf((monthOfYear + 1));
                if (dayOfMonth <= 9)
                    day1 = "0" + dayOfMonth;
                else
                    day1 = String.valueOf(dayOfMonth);
                dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
                // The picked date is shown in TSRY_content and kept in dateStr for submit.
                TSRY_content.setText(dateStr);
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
    //审批
    private void JKD_CZ(String message) {
        // Assigned before show, so a second tap on the confirm button finds a non-null builder and
        // opens nothing.
        builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setNegativeButton("取消", null);
        // The negative button has no listener and only closes the dialog; both buttons end in the
        // dismiss listener below.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 确定审批
                submit();
                dialog.dismiss();
            }
        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing the field lets the confirm button open the dialog again after either
                // choice.
                builder = null;
            }
        });
        builder.show();
    }
    //提交审批
    private void submit() {
        // Kept in the field so that sp_control can cancel it when the reply arrives.
        progressDialog = new MyProgressDialog(this, false, "");
        ListBean DBuMenShenPi = null,XBuMenShenPi = null;
        // Both ListBean extras are optional; a missing one stays null and is passed to SoapUtils
        // as null.
        if (getIntent().getSerializableExtra("DBuMenShenPi") != null){
            DBuMenShenPi = (ListBean) getIntent().getSerializableExtra("DBuMenShenPi");
        }
        if (getIntent().getSerializableExtra("XBuMenShenPi") != null){
            XBuMenShenPi = (ListBean) getIntent().getSerializableExtra("XBuMenShenPi");
            Log.e("warn",XBuMenShenPi.getZRGDF() + "XBuMenShenPi.getZRGDF()");
        }
        // A date picked in the date row goes to the request as the confirmation date (ZZRQ).
        if (dateStr != null) {
            (DBuMenShenPi != null ? DBuMenShenPi : lb).setZZRQ(dateStr);
        }
        // Sends the request built by SoapUtils with a timeout value of 30000, and the outcome
        // comes back through sp_control. The title and the reason text are passed in, so approval
        // and rejection share this one call.
        new norneRio(
                this, 30000L,SoapUtils.getYuanGongZhuanZhengShenPi(this,person,lb,DBuMenShenPi,XBuMenShenPi,title,JKD_spContent.getText().toString()),
                sp_control, "员工转正审批").SingleSerach();
    }
    //提交审批需要的数据
    private String readSoap_TJ() {
        // rs_yuangongzhuanzhengshenpi.xml 获取soap_str
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext()
                    .getResources().getAssets()
                    .open("rs_yuangongzhuanzhengshenpi.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        // The placeholders are written with an escaped dollar sign because replaceAll takes a
        // regular expression, in which a bare dollar matches the end of input.
        reSoap = reSoap.replaceAll("\\$string1", "");
        reSoap = reSoap.replaceAll("\\$string2", lb.getID());
        reSoap = reSoap.replaceAll("\\$string3", person.getID());
        // In rejection mode $string7 is filled here from the "lizhi_data" extra, so the
        // replacements below find no $string7 left; in approval mode the block below supplies it.
        if (title.equals("拒绝原因")) {
            reSoap = reSoap.replaceAll("\\$string4", "审批不通过");
            reSoap = reSoap.replaceAll("\\$string5", JKD_spContent.getText().toString());
            reSoap = reSoap.replaceAll("\\$string7",getIntent().getStringExtra("lizhi_data"));
        } else if (title.equals("审批通过")) {
            reSoap = reSoap.replaceAll("\\$string4", "审批通过");
            reSoap = reSoap.replaceAll("\\$string5", JKD_spContent.getText().toString());

        }

        // When lb has an empty ZhunYuLiZhi_Date, the date shown in TSRY_content is used; otherwise
        // the "lizhi_data" extra is used.
        if (lb.getZhunYuLiZhi_Date().equals("")){
            reSoap = reSoap.replaceAll("\\$string7", TSRY_content.getText()
                    .toString());
        }
        else {
            reSoap = reSoap.replaceAll("\\$string7",getIntent().getStringExtra("lizhi_data"));
        }
        reSoap = reSoap.replaceAll("\\$string6", "");
        reSoap = reSoap.replaceAll("\\$string8", lb.getID());
        Log.e("warn", reSoap.toString());
        return reSoap;
    }
    //结果回调
    private void showNoticeDialog(final String message) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        // Not cancelable, so the dialog can be closed only through its button.
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Only the exact text "操作成功" sends the broadcast, returns result code 1 to the
                // caller and closes the screen; any other message only closes the dialog.
                if (message.equals("操作成功")) {
                    Intent fanhui_intent = new Intent();
                    fanhui_intent
                            .setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    fanhui_intent.putExtra("index", "人员异动审批");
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
    //审批结果回调
    norneRio.IDialogControl sp_control = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode) {
            // The progress dialog is cancelled first, whatever the result code.
            GongGongLei.cancelPD(progressDialog);
            // Code 0 means a timeout and code 1 a failure with a message. Code 2 carries the
            // server's reply, and only "操作成功" opens the notice dialog. Any other code is ignored.
            if (resultCode == 0) {
                Toast.makeText(YuanGongZhuanZheng_Torn.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {
                Toast.makeText(YuanGongZhuanZheng_Torn.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {
                if (result.equals("操作成功")) {
                    showNoticeDialog(result);
                } else {
                    Toast.makeText(YuanGongZhuanZheng_Torn.this, "" + result, Toast.LENGTH_SHORT)
                            .show(); // 操作失败
                }
            }
        }
    };
    /**
     * Expects msg.obj to be the result String; it cancels the progress dialog and shows that text
     * in the notice dialog.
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
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Setting the field to null makes a second call do nothing.
            progressDialog = null;
        }
    }
}
