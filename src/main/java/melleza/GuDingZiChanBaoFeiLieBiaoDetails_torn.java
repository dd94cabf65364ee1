/*
 * Confirms that a fixed-asset scrap request is approved or rejected, and sends that decision to
 * the server. init reads the title, the record ("information") and the approver
 * ("personInformation1") from the launching Intent. The confirm button opens a yes/no dialog. Its
 * positive button builds a SOAP request from those values and the typed reason, then runs it
 * through norneRio. The reply arrives in dialogControl, which closes the progress dialog and, on
 * success, broadcasts a refresh of the scrap approval list.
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
 * 固定资产报废 审批通过 / 审批不通过
 */

public class GuDingZiChanBaoFeiLieBiaoDetails_torn extends AppCompatActivity {
    /**
     * The injected views are set by the generated injector during ButterKnife.inject and are
     * cleared by its reset.
     */
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;//主标题
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;//确定
    @InjectView(R.id.JKD_spContent)
    EditText JKD_spContent;//内容
    @InjectView(R.id.TSRY_RL)
    RelativeLayout TSRY_RL;
    @InjectView(R.id.TSRY_title)
    TextView TSRY_title;
    @InjectView(R.id.TSRY_content)
    TextView TSRY_content;
    @InjectView(R.id.JKD_top)
    TextView JKD_top;
    /**
     * This calendar holds the date the startTime picker starts at. It is set once in init.
     */
    private Calendar calender; //定义日历对象
    /**
     * These values are written only by the startTime date callback.
     */
    private String dateStr, day1, month1; //定义时间字符串组件
    private MyProgressDialog progressDialog;
    Information gdzc_xunJia, gdzc_dingJia;
    private String title = "";
    /**
     * The builder is non-null while a confirmation dialog is open. onClick checks it to avoid
     * stacking dialogs, and the dismiss listener resets it.
     */
    AlertDialog.Builder builder = null;
    /**
     * lb and person come straight from Intent extras and are passed unchanged into the SOAP
     * request.
     */
    private ListBean lb, person;
    /**
     * addContent is set only when the launching Intent carries it. Otherwise it stays null.
     */
    ListBean addContent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jkdshenhetongguo_layout);
        // Injection must come after setContentView so the views exist, and before init, which
        // writes to btn_add_HuaXiao.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        btn_add_HuaXiao.setText("确定");
        // The caller must supply "title": the equals calls below and in onClick are made on it.
        title = getIntent().getStringExtra("title");
        lb = (ListBean) getIntent().getSerializableExtra("information");
        if (getIntent().getSerializableExtra("addContent") != null) {
            addContent = (ListBean) getIntent().getSerializableExtra("addContent");
        }
        // For a rejection, the header shows "审批不通过" while title keeps "拒绝原因". onClick compares
        // title, and the request uses it.
        if (title.equals("拒绝原因")) {
            tvMainTitle.setText("审批不通过");
        } else {
            tvMainTitle.setText(title);
        }

        calender = Calendar.getInstance(); //实例化calender日历
        JKD_top.setText(title);
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.TSRY_RL})
    public void onClick(View v) {
        // Only the back and confirm ids have cases, so a click on TSRY_RL does nothing here.
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // An approval needs no reason. A rejection goes ahead only when the reason text is
                // not exactly empty.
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
        }
    }


    /**
     * Shows a date picker that opens on the calendar's date and writes the picked date as
     * year-MM-dd into TSRY_content. For example, picking the 5th of March gives monthOfYear 2, so
     * the text ends in "-03-05".
     */
    private void startTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based, so 1 is added before the value is padded to
                // two digits.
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
                dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
                TSRY_content.setText(dateStr);
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();

    }

    /**
     * norneRio calls this with the reply. resultCode 0 means a timeout, 1 means a failure with a
     * message, and 2 means the server answered. Only the exact text "操作成功" counts as success.
     */
    norneRio.IDialogControl dialogControl = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode) {
            // The progress dialog is closed first, whatever the result code.
            GongGongLei.cancelPD(progressDialog);
            if (resultCode == 0) {
                Toast.makeText(GuDingZiChanBaoFeiLieBiaoDetails_torn.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {
                Toast.makeText(GuDingZiChanBaoFeiLieBiaoDetails_torn.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {
                if (result.equals("操作成功")) {
                    //审批成功 通知刷新固定资产报废审批列表数据
                    Intent fanhui_intent = new Intent();
                    fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    // The "index" extra names which list the receiver should refresh.
                    fanhui_intent.putExtra("index", "固定资产报废审批");
                    sendBroadcast(fanhui_intent);

                    GongGongLei.CZSuccessDialog("操作成功", GuDingZiChanBaoFeiLieBiaoDetails_torn.this, 1);
                } else {
                    Toast.makeText(GuDingZiChanBaoFeiLieBiaoDetails_torn.this, "" + result, Toast.LENGTH_SHORT).show();
                }

            }
        }
    };

    /**
     * Builds and shows the yes/no confirmation and keeps the builder in the field, which blocks a
     * second dialog until this one is dismissed.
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
                    // The progress dialog is created before the request is sent. returnMsg or the
                    // catch below closes it.
                    progressDialog = new MyProgressDialog(GuDingZiChanBaoFeiLieBiaoDetails_torn.this, false, "");//提交表单进度条
                    // The request carries the record, the approver, the title and the reason text.
                    // On approval the reason may be empty.
                    norneRio nornerio = new norneRio(GuDingZiChanBaoFeiLieBiaoDetails_torn.this, 30000,
                            SoapUtils.readSoap_GuDingZiChanBFSP(GuDingZiChanBaoFeiLieBiaoDetails_torn.this, lb, person, title
                                    , JKD_spContent.getText().toString()), dialogControl, "固定资产报废审批");
                    nornerio.SingleSerach();
                } catch (Exception e) {
                    GongGongLei.cancelPD(progressDialog);
                    Log.e("warn", e.getMessage() + "sdad");
                }
                // Dismissing the dialog fires the dismiss listener, which clears builder.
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
     * Shows a message the user cannot cancel. When the message is "操作成功", pressing OK broadcasts a
     * refresh with index "采购计划审批", sets result code 1 and finishes the activity.
     */
    private void showNoticeDialog(String message) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (message.equals("操作成功")) {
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
        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }

    /**
     * Dismisses and drops the progress dialog. The null check makes repeated calls harmless.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

}
