/*
 * Screen for confirming an approval or entering a rejection reason, then submitting that decision
 * as one SOAP request. init reads the title and the ListBean extras from the launching Intent. The
 * title selects the mode and is also sent with the request. The confirm button validates input and
 * opens a yes/no dialog through JKD_CZ. Its positive button builds the request with
 * SoapUtils.getGuDingZiChanShenPi and runs it through norneRio. The dialogControl callback then
 * closes the wait dialog and reports the outcome by result code. The shared builder field keeps
 * only one confirmation dialog open at a time.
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
import bean.ListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import nornerio.norneRio;

import java.util.Calendar;

import utils.MyProgressDialog;
import utils.SoapUtils;

/**
 *固定资产审批界面
 */
public class GuDingZiChanFeiJiSuanJiDetails_TORN extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;//标题

    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;//确认按钮

    @InjectView(R.id.JKD_spContent)
    EditText JKD_spContent;
    @InjectView(R.id.TSRY_RL)
    RelativeLayout TSRY_RL;
    @InjectView(R.id.TSRY_content)
    TextView TSRY_content;
    @InjectView(R.id.TSRY_title)
    TextView TSRY_title;
    @InjectView(R.id.JKD_top)
    TextView JKD_top;

    /**
     * progressDialog is created when a confirmed request starts and closed by dialogControl or by
     * the catch block; progressDialog_DJ belongs to the DingJiaRunnable path.
     */
    private MyProgressDialog progressDialog, progressDialog_DJ;
    /**
     * title comes from the Intent and drives both the screen mode and the request; dateStr, month1
     * and day1 are written only by the date picker callback.
     */
    private String title = "", dateStr,month1,day1;
    /**
     * lb and person come from the "information" and "personInformation1" extras and are passed
     * unchanged into the request.
     */
    private ListBean lb;
    private ListBean person;
    ListBean addContent;
    private Calendar calender;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jkdshenhetongguo_layout);
        // Injection has to follow setContentView because the injector finds views in the inflated
        // layout, and init then relies on those fields being set.
        ButterKnife.inject(GuDingZiChanFeiJiSuanJiDetails_TORN.this);

        init();
    }

    private void init() {
        btn_add_HuaXiao.setText("确定");

        title = getIntent().getStringExtra("title");
        lb = (ListBean) getIntent().getSerializableExtra("information");
        // addContent is assigned only when that extra exists; otherwise it stays null.
        if(getIntent().getSerializableExtra("addContent") != null){
            addContent = (ListBean) getIntent().getSerializableExtra("addContent");
        }
        // The rejection title hides the TSRY_RL date row and swaps in a fixed header; any other
        // title is shown as the header as is.
        if (title.equals("拒绝原因")) {
            tvMainTitle.setText("审批不通过");
            TSRY_RL.setVisibility(View.GONE);
        } else {
            tvMainTitle.setText(title);
        }
        // The calendar is captured once, so the date picker always opens on the date this screen
        // was created.
        calender = Calendar.getInstance();
        JKD_top.setText(title);
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.TSRY_RL})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.iv_title_back:
                finish();
                break;

            //确认
            case R.id.btn_add_HuaXiao:
                // Approval asks for confirmation directly. Rejection first requires a non-empty
                // reason, and any other title makes the confirm button do nothing.
                if (title.equals("审批通过")) {
                    // A non-null builder means a confirmation dialog is already showing, so
                    // repeated taps do not stack dialogs.
                    if (builder == null) {
                        JKD_CZ("确定通过么?");
                    }
                } else if (title.equals("拒绝原因")) {
                    if (JKD_spContent.getText().toString().equals("")) {
                        Toast.makeText(GuDingZiChanFeiJiSuanJiDetails_TORN.this,"请填写拒绝原因",Toast.LENGTH_SHORT).show();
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

    /**
     * 日期输入框
     */
    private void startTime() {
        DatePickerDialog d = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months are zero-based, so one is added and single digits are
                // zero-padded: month index 2 becomes "03", day 5 becomes "05", day 12 stays "12".
                if(month + 1 <= 9){
                    month1 = "0" + (month + 1);
                }else{
                    month1 = String.valueOf(month + 1);
                }

                if(day <= 9){
                    day1 = "0" + day;
                }else{
                    day1 = String.valueOf(day);
                }
                dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
                TSRY_content.setText(dateStr);
            }
        }, calender.get(calender.YEAR), calender.get(calender.MONTH), calender.get(calender.DAY_OF_MONTH));
        d.show();
    }

    AlertDialog.Builder builder = null;

    /**
     * Builds and shows the confirmation dialog and stores its builder in the shared field until
     * the dismiss listener clears it; cancel does nothing beyond closing.
     */
    private void JKD_CZ(String str) {
        builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(str);
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // The wait dialog is created before the request so the callback or the catch
                    // block below has something to close.
                    progressDialog = new MyProgressDialog(GuDingZiChanFeiJiSuanJiDetails_TORN.this, false, "");
                    // The reason text is sent in both modes; for approval it may be empty.
                    new norneRio(GuDingZiChanFeiJiSuanJiDetails_TORN.this, 30 * 1000, SoapUtils.getGuDingZiChanShenPi(GuDingZiChanFeiJiSuanJiDetails_TORN.this, person,lb, title, JKD_spContent.getText().toString()),
                            dialogControl, "固定资产审批").SingleSerach();
                } catch (Exception ex) {
                    GongGongLei.cancelPD(progressDialog);//取消等待框
                    Log.e("warn", ex.getMessage() + "sdad");
                }
                // Dismissing after the request has started, or has failed to start, fires the
                // dismiss listener, which re-enables the confirm button.
                dialog.dismiss();
            }
        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                builder = null;
            }
        });
        builder.show();
    }

    /**
     * Sends the same request as JKD_CZ but with no confirmation step, and reports to
     * dialogControl_DJ instead of dialogControl.
     */
    private void DingJiaRunnable() {
        try {
            progressDialog_DJ = new MyProgressDialog(GuDingZiChanFeiJiSuanJiDetails_TORN.this, false, "");
            new norneRio(GuDingZiChanFeiJiSuanJiDetails_TORN.this, 30 * 1000, SoapUtils.getGuDingZiChanShenPi(GuDingZiChanFeiJiSuanJiDetails_TORN.this, person,lb, title, JKD_spContent.getText().toString()),
                    dialogControl_DJ, "固定资产审批").SingleSerach();
        } catch (Exception ex) {
            GongGongLei.cancelPD(progressDialog);//取消等待框
            Log.e("warn", ex.getMessage() + "sdad");
        }
    }

    norneRio.IDialogControl dialogControl_DJ = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode) {

        }
    };

    //等待框控制--
    norneRio.IDialogControl dialogControl = new norneRio.IDialogControl() {
        // Always closes the wait dialog first. Code 0 shows a timeout toast and 1 a failure toast
        // with the result text. Code 2 opens the success dialog only when result equals the
        // success text, otherwise it toasts the raw result. Any other code only closes the wait
        // dialog.
        @Override
        public void returnMsg(String result, int resultCode) {
            GongGongLei.cancelPD(progressDialog);//取消等待框
            if (0 == resultCode) {
                Toast.makeText(GuDingZiChanFeiJiSuanJiDetails_TORN.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (1 == resultCode) {
                Toast.makeText(GuDingZiChanFeiJiSuanJiDetails_TORN.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            } else if (2 == resultCode) {
                if (result.equals("操作成功")) {
                    GongGongLei.CZSuccessDialog("操作成功", GuDingZiChanFeiJiSuanJiDetails_TORN.this, 1);
                } else {
                    Toast.makeText(GuDingZiChanFeiJiSuanJiDetails_TORN.this, "" + result, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    //提示结果，成功时发送广播并关闭界面
    private void showNoticeDialog(final String str) {
        // Non-cancelable notice. Only the exact success text sends the broadcast, returns result
        // code 1 to the caller and closes this screen; any other text just closes the notice.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(str);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (str.equals("操作成功")) {
                    Intent fanhui_intent = new Intent();
                    fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    fanhui_intent.putExtra("index", "采购计划审批");
                    sendBroadcast(fanhui_intent);
                    Intent intent2 = new Intent();
                    setResult(1, intent2);
                    finish();
                }
            }
        });
        builder.setCancelable(false);
        Dialog commDialog = builder.create();
        commDialog.show();
    }

    //取消“等待框”--
    private void cancelPD() {
        // The null check and reset make repeated calls harmless once the dialog is gone.
        if (null != progressDialog) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
