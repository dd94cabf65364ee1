/*
 * Runs one approve-or-reject step for a fixed-asset record and sends the decision to a SOAP
 * service. init reads the mode string, the record, the person and optional extras from the
 * launching intent, then adapts the header and the date row to that mode. The confirm button opens
 * a confirmation dialog. Its positive button builds the request from the stored record, the
 * person, the mode and the typed reason, and hands it to a norneRio worker. The reply arrives in
 * dialogControl, which closes the progress dialog and reports the outcome. The builder field is
 * shared state that keeps a second confirmation dialog from stacking on the first.
 */
package melleza;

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

public class GuDingZiChanRuKuDanDetails_torn extends AppCompatActivity {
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
     * Created just before a request starts and closed through GongGongLei.cancelPD once the reply
     * arrives or the request fails to start.
     */
    private MyProgressDialog progressDialog;
    private MyProgressDialog progressDialog_DJ;
    private String title = "";
    private ListBean lb = null;
    private ListBean person = null;
    /**
     * Non-null only while a confirmation dialog is open: JKD_CZ sets it and the dismiss listener
     * clears it.
     */
    AlertDialog.Builder builder = null;
    ListBean addContent = null;
    /**
     * Filled by the date picker callback and shown in TSRY_content.
     */
    private String dateStr;
    private String month1;
    private String day1;
    Information gdzc_xunJia;
    Information gdzc_dingJia;
    private Calendar calender;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jkdshenhetongguo_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {

        // The same layout serves both modes, so the button label is set here rather than in the
        // layout.
        btn_add_HuaXiao.setText("确定");
        title = getIntent().getStringExtra("title");
        lb = (ListBean) getIntent().getSerializableExtra("information");
        // addContent stays null unless the intent supplies this extra.
        if (getIntent().getSerializableExtra("addContent") != null) {
            addContent = (ListBean) getIntent().getSerializableExtra("addContent");
        }
        // In reject mode the header reads "审批不通过" and the date row is hidden, so it cannot be
        // tapped; every other mode shows the mode string as the header.
        if (title.equals("拒绝原因")) {

            tvMainTitle.setText("审批不通过");
            TSRY_RL.setVisibility(View.GONE);

        } else {
            tvMainTitle.setText(title);

        }
        // Captured once, so the date picker always opens on the day the screen was created.
        calender = Calendar.getInstance();

        JKD_top.setText(title);

        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        if (getIntent().getSerializableExtra("gdzc_xunJia")!=null){
            gdzc_xunJia= (Information) getIntent().getSerializableExtra("gdzc_xunJia");
        }
        if (getIntent().getSerializableExtra("gdzc_dingJia")!=null){
            gdzc_dingJia= (Information) getIntent().getSerializableExtra("gdzc_dingJia");
        }
    }

    /**
     * The three ids here match the listeners the view injector attaches.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao,R.id.TSRY_RL})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Any mode other than the two checked strings makes the confirm button do nothing.
                if (title.equals("审批通过")) {
                    // A second tap while a dialog is open does nothing, because builder is only
                    // null after the dialog is dismissed.
                    if (builder == null) {
                        JKD_CZ("确定通过么?");
                    }
                }else if (title.equals("拒绝原因")) {
                    // Reject mode needs a non-empty reason before the confirmation dialog opens;
                    // whitespace alone counts as filled in.
                    if (JKD_spContent.getText().toString().equals("")) {
                        Toast.makeText(GuDingZiChanRuKuDanDetails_torn.this, "请填写拒绝原因", Toast.LENGTH_SHORT).show();
                    } else {
                        if (builder == null) {
                            JKD_CZ("确定不通过么?");
                        }
                    }
                }
                break;
            case R.id.TSRY_RL:
                startTime();
                break;
        }
    }
    private void startTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // monthOfYear is zero-based, so it is shifted by one and padded to two digits:
                // index 2 becomes "03", index 11 becomes "12".
                if ((monthOfYear + 1) <= 9) {
                    month1 = "0" + (monthOfYear + 1);
                } else {
                    month1 = String.valueOf((monthOfYear + 1));
                }
                // Days are padded the same way, so 7 becomes "07", giving a fixed yyyy-MM-dd text.
                if (dayOfMonth <= 9) {
                    day1 = "0" + dayOfMonth;
                } else {
                    day1 = String.valueOf(dayOfMonth);
                }
                dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
                TSRY_content.setText(dateStr);
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();


    }

    /**
     * The parameter is only the prompt text, and it shadows the field of the same name.
     */
    private void JKD_CZ(String title) {
        builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(title);
        // A null listener means Cancel just closes the dialog, which still fires the dismiss
        // listener and resets builder.
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    progressDialog = new MyProgressDialog(GuDingZiChanRuKuDanDetails_torn.this, false, "");
                    // The qualified this.title sends the screen mode, not the prompt, because the
                    // parameter named title hides the field here.
                    norneRio thread = new norneRio(GuDingZiChanRuKuDanDetails_torn.this,
                            30000L,
                            SoapUtils.getGuDingZiChanShenPi(GuDingZiChanRuKuDanDetails_torn.this,person,lb,GuDingZiChanRuKuDanDetails_torn.this.title,JKD_spContent.getText().toString()),
                            dialogControl
                            , "固定资产审批"
                    );
                    // Results do not come back from this call; they are delivered to
                    // dialogControl.returnMsg.
                    thread.SingleSerach();
                } catch (Exception ex) {
                    // If building or starting the request throws, the progress dialog is closed
                    // here, since no reply will ever reach dialogControl.
                    GongGongLei.cancelPD(progressDialog);
                    Log.e("warn", ex.getMessage() + "sdad");
                }
                // Dismissing fires the dismiss listener, so builder is null again and the confirm
                // button can reopen the dialog.
                dialog.dismiss();
            }
        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
                builder = null;
            }
        });
        builder.show();
    }

    /**
     * Its returnMsg has an empty body, so replies routed here produce no message and close no
     * dialog.
     */
    norneRio.IDialogControl dialogControl_DJ = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode) {
        }
    };

    /**
     * Sends the same request as the positive button in JKD_CZ, with its own progress dialog, and
     * routes the reply to dialogControl_DJ.
     */
    private void DingJiaRunnable() {
        try {
            progressDialog_DJ = new MyProgressDialog(GuDingZiChanRuKuDanDetails_torn.this, false, "");
            norneRio thread = new norneRio(GuDingZiChanRuKuDanDetails_torn.this,
                    30000L,
                    SoapUtils.getGuDingZiChanShenPi(GuDingZiChanRuKuDanDetails_torn.this,person,lb,title,JKD_spContent.getText().toString()),
                    dialogControl_DJ
                    , "固定资产审批"
            );
            thread.SingleSerach();
        } catch (Exception ex) {
            GongGongLei.cancelPD(progressDialog);
            Log.e("warn", ex.getMessage() + "sdad");
        }
    }
    /**
     * Receives the reply of the request started from the confirmation dialog.
     */
    norneRio.IDialogControl dialogControl = new norneRio.IDialogControl() {

        @Override
        public void returnMsg(String result, int resultCode) {
            // Runs before the code is checked, so the progress dialog closes whatever the outcome.
            GongGongLei.cancelPD(progressDialog);
            // Code 0 shows a timeout message, 1 shows the failure text after a prefix, and 2 is a
            // normal reply; any other code shows nothing.
            if (resultCode == 0) {
                Toast.makeText(GuDingZiChanRuKuDanDetails_torn.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {
                Toast.makeText(GuDingZiChanRuKuDanDetails_torn.this, "操作失败:" + result,
                        Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {
                // Only the exact text "操作成功" counts as success; any other text with code 2 is
                // shown as-is in a toast.
                if (result.equals("操作成功")) {

                    GongGongLei.CZSuccessDialog("操作成功",GuDingZiChanRuKuDanDetails_torn.this,1);
                } else {
                    Toast.makeText(GuDingZiChanRuKuDanDetails_torn.this, "" + result, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
    /**
     * Because the dialog cannot be cancelled, the user must press its button; only the exact text
     * "操作成功" then broadcasts the refresh action, sets result code 1 and closes the screen.
     */
    private void showNoticeDialog(String msg) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(msg);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (msg.equals("操作成功")) {
                    Intent fanhui_intent = new Intent();
                    fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    fanhui_intent.putExtra("index", "采购计划审批");
                    sendBroadcast(fanhui_intent);
                    Intent intent3 = new Intent();
                    setResult(1, intent3);
                    finish();
                }
            }
        });
        builder.setCancelable(false);
        Dialog noticeDialog = builder.create();
        noticeDialog.show();

    }

    /**
     * Nulling the field after dismissing makes a second call do nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
