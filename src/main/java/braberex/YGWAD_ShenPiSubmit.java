/*
 * Sends an approve or reject decision for an out-on-business form and reports the result back. The
 * caller's "title" extra picks the mode: 审批通过 or 审批不通过. The button asks for confirmation through
 * JKD_CZ. Then submit fills a SOAP XML template from the assets in readSoap_TJ and sends it on a
 * background thread. handler receives the reply on the main thread: "0" means failure, a reply
 * containing 操作成功 opens a dialog that broadcasts, sets result 1 and finishes, and anything else is
 * shown as a toast.
 */
package braberex;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bean.ListBean;
import bean.QueryXmll;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.io.InputStream;
import java.util.regex.Matcher;

import utils.MyProgressDialog;

import alvevo.StreamTool;

public class YGWAD_ShenPiSubmit extends AppCompatActivity {
    /**
     * The mode from the caller. Later branches compare it with the exact strings 审批通过 and 审批不通过,
     * so any other value leaves the confirm button doing nothing.
     */
    String title = "";
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.JKD_spContent1)
    EditText JKD_spContent1;
    @InjectView(R.id.JKD_top1)
    TextView JKD_top1;

    /**
     * Record passed by the caller; readSoap_TJ puts its ID in place of $string4.
     */
    private ListBean personInformation1;

    private MyProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiashenpitijiao_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        title = getIntent().getStringExtra("title");
        tvMainTitle.setText(title);
        btn_add_HuaXiao.setText("确定");
        // In reject mode the input label changes to 拒绝原因, because the text becomes a required
        // refusal reason.
        if (title.equals("审批不通过")) {
            JKD_top1.setText("拒绝原因");
        }
        personInformation1 = (ListBean) getIntent().getSerializableExtra("personInformation1");
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back://返回上一界面
                finish();
                break;
            case R.id.btn_add_HuaXiao://提交审批
                if (title.equals("审批通过")) {
                    JKD_CZ("确定通过么?");

                } else if (title.equals("审批不通过")) {
                    // Only a rejection needs text; an approval can be sent with an empty comment.
                    if (JKD_spContent1.getText().toString().equals("")) {
                        Toast.makeText(this, "请填写拒绝原因", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    JKD_CZ("确定不通过么?");
                }
                break;
        }
    }

    private void JKD_CZ(String str) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(str);
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                submit();
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Created on the main thread when the activity is built, so handleMessage runs there and can
     * show toasts and dialogs.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelPD();
            // submit always sends a String: the service reply, or "0" when an exception occurs.
            String resultCode = (String) msg.obj;
            if (resultCode.equals("0")) {
                Toast.makeText(YGWAD_ShenPiSubmit.this, "审批失败", Toast.LENGTH_SHORT).show();
            } else if (resultCode.contains("操作成功")) {
                showNoticeDialog(resultCode);
            } else {
                Toast.makeText(YGWAD_ShenPiSubmit.this, resultCode, Toast.LENGTH_SHORT).show();
            }
        }
    };

    private void submit() {
        progressDialog = new MyProgressDialog(this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    String str = readSoap_TJ();
                    // The reply is forwarded unchanged, and handleMessage decides what it means.
                    String resultCode = QueryXmll.queryAddressByPhone(str, YGWAD_ShenPiSubmit.this, "应公外出单批量审核");
                    Message msg = Message.obtain();
                    msg.obj = resultCode;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    // Any exception, including one thrown while building the request, becomes "0",
                    // which the handler shows as 审批失败.
                    Message msg = Message.obtain();
                    msg.obj = "0";
                    handler.sendMessage(msg);
                }
            }
        }.start();
    }

    private String readSoap_TJ() {
        byte[] data = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("yingongwaichudanpiliangshenpi.xml");
            data = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String s = new String(data);
        // $string1 to $string4 are placeholders in the asset template. replaceAll takes a regex,
        // so each $ is escaped to match literally. The caller's itemID fills $string1.
        s = s.replaceAll("\\$string1", getIntent().getStringExtra("itemID"));
        // 用户填写的内容需转义后再放入XML
        String content = Matcher.quoteReplacement(TextUtils.htmlEncode(JKD_spContent1.getText().toString()));
        // Both branches put the mode label in $string2 and the reason in $string3.
        if (title.equals("审批不通过")) {
            s = s.replaceAll("\\$string2", "审批不通过");
            s = s.replaceAll("\\$string3", content);
        } else if (title.equals("审批通过")) {
            s = s.replaceAll("\\$string2", "审批通过");
            s = s.replaceAll("\\$string3", content);
        }
        s = s.replaceAll("\\$string4", personInformation1.getID());
        Log.e("warn", s.toString());
        return s;
    }

    private void showNoticeDialog(String str) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        // Not cancelable, so the user must press 确定. That is the only path that sends the
        // broadcast and sets the result.
        builder.setCancelable(false);
        builder.setMessage(str);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                /***********************发送广播*******************************/
                Intent fanhui_intent = new Intent();
                fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                // Notifies receivers registered for this action, tagging the broadcast with index
                // 因公外出单审批.
                fanhui_intent.putExtra("index", "因公外出单审批");
                YGWAD_ShenPiSubmit.this.sendBroadcast(fanhui_intent);
                Intent intent = new Intent();
                // Result code 1 tells the caller that the approval was accepted.
                setResult(1, intent);
                finish();
            }
        });
        builder.setCancelable(false);
        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }

    private void cancelPD() {
        // The null check and the reset to null make repeated calls harmless, even when no dialog
        // was created.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
