/*
 * Screen for confirming or rejecting a fixed-asset adjustment approval. init reads the title, the
 * item record and the person record from the launching Intent. The confirm button, depending on
 * the title, opens a yes/no dialog whose positive button builds a SOAP request from lb, person,
 * title and the typed reason and starts norneRio with dialogControl as its callback. dialogControl
 * closes the progress dialog and shows a toast, or on success broadcasts a refresh and shows the
 * success dialog. The builder field stays set while a confirmation dialog is showing, so only one
 * such dialog is open at a time.
 */
package lornetra;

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
import bean.Information;
import bean.ListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import nornerio.norneRio;

import java.util.Calendar;

import utils.MyProgressDialog;
import utils.SoapUtils;

public class GuDingZiChanTiaoZhengDetails_Torn extends AppCompatActivity {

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
     * Sets both the header text and which branch onClick takes. init replaces the empty default
     * with the "title" extra.
     */
    private String title = "";


    Information gdzc_xunJia;
    Information gdzc_dingJia;
    /**
     * Set to the current time in init, and used as the starting date for the picker in startTime.
     */
    private Calendar calender;
    private String dateStr;
    private String month1;
    private String day1;
    //传过来的值
    private ListBean lb;
    /**
     * The "personInformation1" extra, sent in the SOAP request together with lb.
     */
    private ListBean person;
    /**
     * Assigned only when the "addContent" extra is present, so otherwise it stays null.
     */
    ListBean addContent;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, because the injector looks up views in
        // it, and init then uses those injected views.
        setContentView(R.layout.jkdshenhetongguo_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        btn_add_HuaXiao.setText("确定");
        title = getIntent().getStringExtra("title");
        // lb holds the "information" extra, which is the record later passed to SoapUtils.
        lb = (ListBean) getIntent().getSerializableExtra("information");
        if (getIntent().getSerializableExtra("addContent") != null) {
            addContent = (ListBean) getIntent().getSerializableExtra("addContent");
        }
        // For the rejection title the header shows a different text, while JKD_top below still
        // shows the title exactly as it was passed.
        if (title.equals("拒绝原因")) {
            tvMainTitle.setText("审批不通过");
        } else {
            tvMainTitle.setText(title);
        }
        calender = Calendar.getInstance();
        JKD_top.setText(title);
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.TSRY_RL})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Approval needs no text, but rejection requires a non-empty reason in
                // JKD_spContent first. The builder == null check stops a second dialog from
                // opening while one is still showing.
                if (title.equals("审批通过")) {
                    if (builder == null) {
                        JKD_CZ("确定通过么?");
                    }
                } else if (title.equals("拒绝原因")) {
                    if (JKD_spContent.getText().toString().equals("")) {
                        Toast.makeText(this, "请填写拒绝原因", Toast.LENGTH_SHORT).show();
                    } else {
                        if (builder == null) {
                            JKD_CZ("确定不通过么?");
                        }
                    }
                }
                break;
            case R.id.TSRY_RL:
                break;
        }

    }

    /**
     * Shows a date picker starting at calender's date and writes the chosen date into TSRY_content
     * as year-month-day. monthOfYear is zero-based, hence the +1: month index 2 with day 5 becomes
     * "-03-05".
     */
    private void startTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                // Single-digit months and days get a leading zero so both parts are always two
                // characters long.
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
                TSRY_content.setText(dateStr);
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH));

        dialog.show();
    }

/*
*执行操作的对话框
*
*/
    AlertDialog.Builder builder = null;

    /**
     * sta is the question shown to the user. Cancel only closes the dialog. Confirm shows a
     * progress dialog, builds the request with the current reason text and starts norneRio with
     * 30000L, dialogControl and a label.
     */
    private void JKD_CZ(String sta) {
        builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(sta);
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            //开始审批
            public void onClick(DialogInterface dialog, int which) {
                try {
                    progressDialog = new MyProgressDialog(GuDingZiChanTiaoZhengDetails_Torn.this, false, "");
                    new norneRio(GuDingZiChanTiaoZhengDetails_Torn.this,
                            30000L,
                            SoapUtils.readSoap_GuDingZiChanTZSP(GuDingZiChanTiaoZhengDetails_Torn.this, lb, person, title, JKD_spContent.getText().toString()),
                            dialogControl, "固定资产调整审批").SingleSerach();

                } catch (Exception e) {
                    // If building or starting the request throws, the progress dialog is closed
                    // here so it does not stay on screen. The confirmation dialog is still
                    // dismissed below.
                    GongGongLei.cancelPD(progressDialog);
                    Log.e("warn", e.getMessage() + "sdad");
                }
                dialog.dismiss();
            }
        });
        // Clearing builder on every dismissal, whether by cancel or confirm, lets onClick open a
        // new dialog afterwards.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                builder = null;
            }
        });
        builder.show();
    }

    /**
     * The progress dialog is closed first for every resultCode. Code 0 shows a timeout toast, 1
     * shows the failure with the returned text, and for 2 only the exact text "操作成功" counts as
     * success. Any other code does nothing further.
     */
    norneRio.IDialogControl dialogControl = new norneRio.IDialogControl() {

        @Override
        public void returnMsg(String result, int resultCode) {

            GongGongLei.cancelPD(progressDialog);
            if (resultCode == 0) {
                // 联网有问题
                Toast.makeText(GuDingZiChanTiaoZhengDetails_Torn.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {
                Toast.makeText(GuDingZiChanTiaoZhengDetails_Torn.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {
                // 审批操作结果反馈
                if (result.equals("操作成功")) {

                    // 发送广播，更新数据
                    Intent fanhui_intent = new Intent();
                    fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");// action与接收器相同
                    fanhui_intent.putExtra("index", "固定资产出库审批");
                    GuDingZiChanTiaoZhengDetails_Torn.this.sendBroadcast(fanhui_intent);

                    // Shown after the refresh broadcast has been sent, so the receiver is notified
                    // even if the user leaves the dialog.
                    GongGongLei.CZSuccessDialog("操作成功", GuDingZiChanTiaoZhengDetails_Torn.this, 1);
                } else {
                    Toast.makeText(GuDingZiChanTiaoZhengDetails_Torn.this, "" + result, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    //---------------更新数据成功，给与用户提示---------------------------------------
    private void showNoticeDialog(final String str) {

        // Builds a dialog that cannot be cancelled. Its OK button always closes the dialog; for
        // "操作成功" it also broadcasts a refresh, sets result code 1 and finishes the activity, while
        // any other text only closes the dialog.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);

        builder.setCancelable(false);

        builder.setMessage(str);

        builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (str.equals("操作成功")) {
                    // 发送广播，更新数据
                    Intent fanhui_intent = new Intent();
                    fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");// action与接收器相同
                    fanhui_intent.putExtra("index", "采购计划审批");
                    GuDingZiChanTiaoZhengDetails_Torn.this.sendBroadcast(fanhui_intent);
                    Intent intent = new Intent();
                    setResult(1, intent);
                    finish();
                }

            }
        });

        builder.setCancelable(false);

        Dialog noticeDialog = builder.create();

        noticeDialog.show();

    }

    /**
     * Created by the confirm button in JKD_CZ before the request starts, and closed through
     * GongGongLei.cancelPD on a reply or an exception.
     */
    private MyProgressDialog progressDialog;

    /**
     * 取消等待对话框
     */
    private void cancelPD() {
        // The null check and the reset to null make repeated calls harmless.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
