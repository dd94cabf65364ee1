/*
 * Lets the user approve or reject a fixed-asset outbound request and sends the decision to a SOAP
 * service. init reads the mode from the "title" extra, the record from "information" and the
 * acting user from "personInformation1". The confirm button checks the mode and asks for
 * confirmation; on OK it builds the request from those objects plus the typed reason and passes it
 * to norneRio with dialogControl as the callback. dialogControl closes the progress indicator and
 * reports a timeout, a failure or a success, broadcasting on success.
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

/**
 * 固定资产出库审批（通过/不通过）
 */

public class GuDingZiChanChuKuDetails_torn extends AppCompatActivity {
    //返回键
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    //主标题
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    //审批内容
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
     * Created just before a request starts. It is closed through GongGongLei.cancelPD when the
     * result arrives or when starting the request throws.
     */
    private MyProgressDialog progressDialog;
    private String title = "";
    private ListBean lb;//待审批对象
    private Calendar calender;
    private String month1, day1, dateStr;
    /**
     * Non-null only while a confirmation dialog is open: JKD_CZ sets it and that dialog's dismiss
     * listener clears it.
     */
    AlertDialog.Builder builder = null;
    private ListBean person;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jkdshenhetongguo_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        btn_add_HuaXiao.setText("确定");
        // The "title" extra is required, because every later branch calls equals on it and a
        // missing extra throws there.
        title = getIntent().getStringExtra("title");
        lb = (ListBean) getIntent().getSerializableExtra("information");

        if (getIntent().getSerializableExtra("addContent") != null) {
            addContent = (ListBean) getIntent().getSerializableExtra("addContent");
        }
        // "拒绝原因" marks reject mode, which gets a replacement heading. Any other title, such as
        // "审批通过", is shown as given.
        if (title.equals("拒绝原因")) {
            tvMainTitle.setText("审批不通过");
        } else {
            tvMainTitle.setText(title);
        }
        // Read once here, so a date picker opened later starts on the date when init ran.
        calender = Calendar.getInstance();
        JKD_top.setText(title);
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");

    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.TSRY_RL})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Approval needs no text, while rejection below needs a non-empty reason. A title
                // matching neither mode does nothing when the button is tapped.
                if (title.equals("审批通过")) {
                    // The guard stops a second tap from stacking a new confirmation dialog on top
                    // of the open one.
                    if (builder == null)
                        JKD_CZ("确定通过么?");
                } else if (title.equals("拒绝原因")) {
                    if (JKD_spContent.getText().toString().equals("")) {
                        Toast.makeText(this, "请填写拒绝原因", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (builder == null)
                        JKD_CZ("确定不通过么?");
                }
                break;
        }
    }

    private void startTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int
                    dayOfMonth) {
                //当连接存储月、日时，需要小于10时，之前加 0 处理
                if (monthOfYear + 1 <= 9) {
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
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Both buttons end by dismissing the dialog, and the dismiss listener then resets builder, so
     * the next confirm tap can open a fresh dialog.
     */
    private void JKD_CZ(String message) {
        builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    progressDialog = new MyProgressDialog(GuDingZiChanChuKuDetails_torn.this, false, "");
                    // The request carries lb, person, title and the reason text, which may be
                    // empty in approval mode. The outcome arrives later through dialogControl, not
                    // here.
                    norneRio runnable = new norneRio(GuDingZiChanChuKuDetails_torn.this, 30000L, SoapUtils.readSoap_GuDingZiChanChuKuSP(
                            GuDingZiChanChuKuDetails_torn.this, lb,
                            person,title,
                            JKD_spContent.getText().toString()), dialogControl,"固定资产出库审批");
                            runnable.SingleSerach();
                } catch (Exception e) {
                    GongGongLei.cancelPD(progressDialog);
                    Log.e("warn", e.getMessage() + "sdad");
                }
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

    private void showNoticeDialog(final String message) {
        // Uses the framework AlertDialog held in a local variable, so it does not touch the
        // builder field that guards the confirmation dialog.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        //设置不能关闭
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Only the exact text "操作成功" triggers the broadcast, result code 1 and finish; any
                // other message just closes the dialog.
                if(message.equals("操作成功")) {
                    Intent fanhui_intent = new Intent();
                    fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    fanhui_intent.putExtra("index", "采购计划审批");
                    sendBroadcast(fanhui_intent);
                    Intent intent2 = new Intent();
                    GuDingZiChanChuKuDetails_torn.this.setResult(1, intent2);
                    GuDingZiChanChuKuDetails_torn.this.finish();
                }
            }
        });
        builder.setCancelable(false);
        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }

    /**
     * 取消信息提示并释放资源
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    ListBean addContent;
    /**
     * 操作结果的回调
     */
    norneRio.IDialogControl dialogControl = new norneRio.IDialogControl() {

        @Override
        public void returnMsg(String msg, int result) {
            // The progress indicator closes first for every result code. Codes other than 0, 1 and
            // 2 show nothing else.
            GongGongLei.cancelPD(progressDialog);
            if (result == 0) {
                Toast.makeText(GuDingZiChanChuKuDetails_torn.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (result == 1) {
                Toast.makeText(GuDingZiChanChuKuDetails_torn.this, "操作失败:"
                        + msg, Toast.LENGTH_SHORT).show();
            } else if (result == 2) {
                // Result 2 alone is not enough: msg must equal "操作成功" for the broadcast and the
                // success dialog. Any other text is shown as a toast.
                if (msg.equals("操作成功")) {
                    Intent fanhui_intent = new Intent();
                    fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    fanhui_intent.putExtra("index", "固定资产出库审批");
                    sendBroadcast(fanhui_intent);
                    GongGongLei.CZSuccessDialog("操作成功",GuDingZiChanChuKuDetails_torn.this,1);
                }else{
                    Toast.makeText(GuDingZiChanChuKuDetails_torn.this, ""+ msg,
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    };


    Information gdzc_xunJia;
    Information gdzc_dingJia;

}
