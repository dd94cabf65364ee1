/*
 * Screen where a user confirms or refuses an approval and sends the decision to a remote service.
 * onCreate inflates the layout, binds the widgets, then init reads the title, the record, an
 * optional addContent and the person from the launching Intent. The confirm button branches on the
 * title: "审批通过" asks for confirmation at once, while "拒绝原因" first requires a non-empty reason.
 * Confirming builds a request with SoapUtils and runs it through norneRio. The result comes back
 * to dialogControl, which closes the progress dialog, reports the outcome and broadcasts a refresh
 * action on success.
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
 * 这次应该只有审批通过和不通过
 */

public class GuDingZiChanGuiHuaLieBiaoDetails_torn extends
        AppCompatActivity {

    /**
     * Filled from the Intent in init; it picks the header text and the branch the confirm button
     * takes.
     */
    private String title = "";
    /**
     * lb is the record being decided and person the acting user; both are passed to SoapUtils when
     * the request is built.
     */
    private ListBean lb, person;
    /**
     * Assigned only when the Intent carries an "addContent" extra; otherwise it stays null.
     */
    ListBean addContent;
    /**
     * Written only by the date listener in startTime.
     */
    private String dateStr, day1, month1;


    Information gdzc_dingJia, gdzc_xunJia;



    /**
     * Seeds the date picker with the moment init ran.
     */
    private Calendar calender;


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




    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject so the injector can find the views, and
        // init runs last because it writes to the bound fields.
        setContentView(R.layout.jkdshenhetongguo_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        btn_add_HuaXiao.setText("确定");
        // The Intent must supply a "title" extra, because the title is dereferenced right after.
        title = getIntent().getStringExtra("title");
        lb = (ListBean) getIntent().getSerializableExtra("information");
        if (getIntent().getSerializableExtra("addContent") != null) {
            addContent = (ListBean) getIntent().getSerializableExtra("addContent");
        }
        // Only the header swaps "拒绝原因" for "审批不通过"; JKD_top below always shows the raw title.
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Checking builder against null keeps a second confirmation dialog from opening
                // while one is already showing.
                if (title.equals("审批通过")) {
                    if (builder == null) {
                        JKD_CZ("确定通过么?");
                    }
                } else {
                    // With any title other than these two, the confirm button does nothing.
                    if (title.equals("拒绝原因")) {
                        // The reason must be exactly empty to be rejected; a reason made only of
                        // spaces passes.
                        if (JKD_spContent.getText().toString().equals("")) {
                            Toast.makeText(this, "请填写拒绝原因", Toast.LENGTH_SHORT).show();
                        } else {
                            if (builder == null) {
                                JKD_CZ("确定不通过么?");
                            }
                        }
                    }
                }
                break;

        }
    }


    /**
     * Shows a date picker and writes the chosen date into TSRY_content in year-MM-dd form.
     */
    private void startTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear counts from 0. For example, monthOfYear 2 becomes "03" and
                // dayOfMonth 5 becomes "05", giving year + "-03-05".
                if (monthOfYear + 1 <= 9) {
                    month1 = "0" + (monthOfYear + 1);
                } else {
                    month1 = String.valueOf(monthOfYear + 1);
                }

                if (dayOfMonth <= 9) {
                    day1 = "0" + dayOfMonth ;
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
     * Set while a confirmation dialog from JKD_CZ is open and cleared by that dialog's dismiss
     * listener.
     */
    AlertDialog.Builder builder = null;

    private void JKD_CZ(String msg) {
        builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(msg);
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // If building the request or starting the search throws, the progress dialog is
                // cancelled and the error is logged. In both cases the dialog is then dismissed.
                try {
                    progressDialog = new MyProgressDialog(GuDingZiChanGuiHuaLieBiaoDetails_torn.this, false, "");
                    // 30000L is the timeout handed to norneRio. The reply arrives in
                    // dialogControl.
                    norneRio nornerio = new norneRio(GuDingZiChanGuiHuaLieBiaoDetails_torn.this, 30000L, SoapUtils.readSoap_GuDingZiChanGHSP(GuDingZiChanGuiHuaLieBiaoDetails_torn.this, lb, person, title, JKD_spContent.getText().toString()), dialogControl, "固定资产归还审批");
                    nornerio.SingleSerach();
                } catch (Exception e) {
                    GongGongLei.cancelPD(progressDialog);
                    Log.e("warn", e.getMessage() + "sdad");
                }
                dialog.dismiss();
            }
        });
        // Cancelling, confirming or dismissing the dialog in any other way all end here, which
        // reopens the guard in onClick.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                builder = null;

            }
        });
        builder.show();
    }

    private MyProgressDialog progressDialog;
    /**
     * type 0 means timeout and type 1 means failure with info. Type 2 carries the server's reply,
     * and only the exact text "操作成功" counts as success.
     */
    norneRio.IDialogControl dialogControl = new norneRio.IDialogControl() {

        @Override
        public void returnMsg(String info, int type) {
            GongGongLei.cancelPD(progressDialog);
            if (type == 0) {
                Toast.makeText(GuDingZiChanGuiHuaLieBiaoDetails_torn.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (type == 1) {
                Toast.makeText(GuDingZiChanGuiHuaLieBiaoDetails_torn.this, "操作失败:" + info, Toast.LENGTH_SHORT).show();
            } else if (type == 2) {
                if (info.equals("操作成功")) {
                    Intent fanhui_intent = new Intent();
                    fanhui_intent
                            .setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    // The label matches the one passed to norneRio for this request.
                    fanhui_intent.putExtra("index", "固定资产归还审批");
                    sendBroadcast(fanhui_intent);
                    GongGongLei.CZSuccessDialog(info, GuDingZiChanGuiHuaLieBiaoDetails_torn.this, 1);
                } else {
                    Toast.makeText(GuDingZiChanGuiHuaLieBiaoDetails_torn.this, "" + info, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * Shows a message that can only be closed with its button. If the message is "操作成功", it
     * broadcasts with index "采购计划审批", sets result 1 and finishes the activity.
     */
    private void showNoticeDialog(final String str) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(str);
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (str.equals("操作成功")) {
                            Intent fanhui_intent = new Intent();
                            fanhui_intent
                                    .setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                            fanhui_intent.putExtra("index", "采购计划审批");
                            sendBroadcast(fanhui_intent);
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
     * Nulls the field after dismissing so that a repeated call does nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


}
