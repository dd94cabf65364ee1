/*
 * Shows an approve-or-reject screen for a record passed in the launching Intent and sends the
 * decision as a SOAP request. onCreate sets the layout and binds views, then init reads the
 * 'title', 'information' and 'personInformation1' extras into fields that onClick and submit read
 * later. The confirm button opens a yes/no dialog guarded by the builder field, and that dialog's
 * positive button calls submit. The reply arrives in dialogControl.returnMsg. Only a reply of
 * exactly 操作成功 leads to showNoticeDialog, which broadcasts, sets result code 1 and finishes.
 */
package velverio;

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

public class HuiKuanRenLingLieBiaoDetails_torn extends AppCompatActivity {
    /**
     * Holds the 'title' extra. It sets the heading, and in onClick it decides whether confirm
     * means approve (审批通过) or reject (拒绝原因).
     */
    private String title = "";
    private ListBean lb;
    private ListBean person;

    private MyProgressDialog progressDialog;
    private String month1;
    private String day1;
    private String dateStr;
    /**
     * Set to now in init and used only as the date picker's starting year, month and day.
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
    TextView JKD_top; //头部显示传入的标题

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jkdshenhetongguo_layout);
        ButterKnife.inject(this);

        init();
    }

    /**
     * Must run after ButterKnife.inject because it writes to bound views. The 'title' extra must
     * be present: equals is called on it directly, so a missing extra throws here.
     */
    private void init() {
        btn_add_HuaXiao.setText("确定");
        title = getIntent().getStringExtra("title");
        lb = (ListBean) getIntent().getSerializableExtra("information");

        //根据经办传递过来的参数,设置该审批界面的展示形式
        if(title.equals("拒绝原因")){
            // TSRY_RL is hidden in both branches, and only the heading differs; for 拒绝原因 the
            // heading reads 审批不通过.
            TSRY_RL.setVisibility(View.GONE);
            tvMainTitle.setText("审批不通过");
        }else{
            TSRY_RL.setVisibility(View.GONE);
            tvMainTitle.setText(title);
        }

        calender = Calendar.getInstance();  //默认显示当天日期

        JKD_top.setText(title);

        // Read without a null check and passed unchanged into the SOAP request built in submit.
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");

    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.TSRY_RL})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Any other title makes the confirm button do nothing. The builder check stops a
                // second confirmation dialog while one is still open.
                if (title.equals("审批通过")) {
                    if (builder == null) {
                        JKD_CZ("确定通过么?");
                    }
                } else if (title.equals("拒绝原因")) {
                    // A reject needs a non-empty reason; whitespace-only text still passes this
                    // check.
                    if (JKD_spContent.getText().toString().equals("")) {
                        Toast.makeText(HuiKuanRenLingLieBiaoDetails_torn.this, "请填写拒绝原因", Toast.LENGTH_SHORT).show();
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

    //选择年-月-日并显示
    private void startTime() {
        // The picker opens on the calender date, and onDateSet writes the chosen date into
        // TSRY_content as year-MM-dd.
        DatePickerDialog dialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so 2 becomes "03". A dayOfMonth of 5 becomes
                        // "05", giving <year>-03-05.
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
                }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DATE));
        dialog.show();
    }

    //弹框设置
    AlertDialog.Builder builder = null;

    /**
     * Stores the builder in the field so onClick can tell that a dialog is open. The dismiss
     * listener clears it on any close, whether by 取消, 确定 or back.
     */
    private void JKD_CZ(String str) {
        builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(str);
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                submit();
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

    private void submit() {
        // Kept in the field so returnMsg and cancelPD can close it. The request takes lb, person,
        // title and the reason text as they are at this moment.
        progressDialog = new MyProgressDialog(this, false, "");
        new norneRio(this, 30000,
                SoapUtils.readSoap_HuiKuanRenLingshenpi1(this, lb, person, title, JKD_spContent.getText().toString()),
                dialogControl, "回款认领审批").SingleSerach();
    }


    //传回的信息判断
    norneRio.IDialogControl dialogControl = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode) {
            // The progress dialog is cancelled first for every result code. Codes other than 0, 1
            // and 2 show nothing.
            GongGongLei.cancelPD(progressDialog);
            if (resultCode == 0) { //网络连接问题
                Toast.makeText(HuiKuanRenLingLieBiaoDetails_torn.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {  //访问服务器回调失败
                Toast.makeText(HuiKuanRenLingLieBiaoDetails_torn.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {//访问服务器成功
                // Only the exact reply 操作成功 opens the notice dialog that closes the screen; any
                // other text is just toasted.
                if (result.equals("操作成功")) {
                    showNoticeDialog(result);
                } else {
                    Toast.makeText(HuiKuanRenLingLieBiaoDetails_torn.this, "" + result, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelPD();
            // Treats msg.obj as the message text, so a non-String obj would throw
            // ClassCastException here.
            String resultCode = (String) msg.obj;
            showNoticeDialog(resultCode);
        }
    };

    //弹出对话框
    private void showNoticeDialog(final String str) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        // Not cancelable, so pressing 确定 is the only way out of this dialog.
        builder.setCancelable(false);
        builder.setMessage(str);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Any other message only closes the dialog and leaves the screen open.
                if (str.equals("操作成功")) {
                    Intent fanhui_intent = new Intent();
                    // Receivers registered for this action get the index extra 标前登记审批.
                    fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    fanhui_intent.putExtra("index", "标前登记审批");
                    sendBroadcast(fanhui_intent);

                    Intent intent2 = new Intent();
                    HuiKuanRenLingLieBiaoDetails_torn.this.setResult(1,intent2);//标记，告诉前一个页面传来的数据，区别请求码
                    finish();
                }
            }
        });
        builder.setCancelable(false);
        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }

    /**
     * Can be called repeatedly: the field is nulled after dismissing, so later calls do nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

}
