/*
 * Shows a screen where an approver either approves a record or enters a rejection reason, then
 * submits the decision as a SOAP request. The intent's title extra picks the mode, and onClick
 * validates input and opens one confirmation dialog. Confirming calls submit, which builds the
 * request from an asset template via readSoap_TJ on a worker thread and sends the result string to
 * handler. handler runs on the main thread, closes the progress dialog and shows the result. Only
 * the exact text 操作成功 broadcasts a refresh, sets result code 1 and closes the screen.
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

//审批通过/不通过界面
public class PeiXunLBDetails_torn extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.JKD_spContent)
    EditText JKD_spContent;
    @InjectView(R.id.JKD_top)
    TextView JKD_top;
    private MyProgressDialog progressDialog;
    private int mAlpha;
    private int mColor;
    private String title = "";
    /**
     * Non-null while a confirmation dialog is open. onClick checks it so repeated taps never stack
     * a second dialog, and the dismiss listener resets it.
     */
    AlertDialog.Builder builder = null;
    /**
     * lb supplies the record ID for two template slots and person supplies the ID for a third.
     * Both are read from intent extras in init and must be present before submit runs.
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

    private void init() {
        btn_add_HuaXiao.setText("确定");
        // The title extra is required: it is dereferenced here and compared again in onClick and
        // readSoap_TJ. Only the two exact strings 审批通过 and 拒绝原因 enable submission.
        title = getIntent().getStringExtra("title");
        if (title.equals("拒绝原因")) {
            tvMainTitle.setText("审批不通过");
        } else{
            tvMainTitle.setText(title);
        }
        JKD_top.setText(title);
        lb = (ListBean) getIntent().getSerializableExtra("information");
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao://确定
            {
                // Approval needs no text. A rejection is blocked with a toast until the reason
                // field is non-empty. Any other title makes this button do nothing.
                if (title.equals("审批通过")) {
                    if (builder == null)
                        JKD_CZ("确定通过么?");
                } else if (title.equals("拒绝原因")) {
                    if (JKD_spContent.getText().toString().equals("")) {
                        Toast.makeText(this, "请填写拒绝原因", Toast.LENGTH_SHORT).show();
                    } else {
                        if (builder == null)
                            JKD_CZ("确定不通过么?");
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    //确认提交对话框
    private void JKD_CZ(String message) {
        builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //提交数据
                submit();
                dialog.dismiss();
            }
        });
        // Clearing the field on dismiss, whether through 取消, the positive button or back, is what
        // lets the next tap open a new dialog.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                builder = null;
            }
        });
        builder.show();
    }

    private void submit() {
        progressDialog = new MyProgressDialog(this, false, "");
        // The request runs on a plain thread, and its result reaches the UI only through handler,
        // because dialogs must be shown from the main thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                String soap = readSoap_TJ();
                String result = QueryXmll.queryAddressByPhone(soap, PeiXunLBDetails_torn.this, "培训审批");
                Message msg = Message.obtain();
                msg.obj = result;
                handler.sendMessage(msg);
            }
        }.start();
    }

    private String readSoap_TJ() {
        byte[] bytes = null;
        try {
            InputStream in = null;
            in = getApplicationContext().getResources().getAssets().open("peixunshenpi.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        String reSoap = new String(bytes);
        // Each $stringN placeholder is a regex, hence the escaped dollar sign. $string1 and
        // $string3 both receive the record ID, $string4 gets the person ID, and $string2 and
        // $string7 are blanked.
        reSoap = reSoap.replaceAll("\\$string1", lb.getID());
        reSoap = reSoap.replaceAll("\\$string2", "");
        reSoap = reSoap.replaceAll("\\$string3", lb.getID());
        reSoap = reSoap.replaceAll("\\$string4", person.getID());
        if (title.equals("拒绝原因")) {
            reSoap = reSoap.replaceAll("\\$string5", "审批不通过");
            // User text is HTML-encoded so it cannot break the XML, then quoted so $ and \ are
            // taken literally. For example, "a<b$1" becomes "a&lt;b$1" in the request.
            reSoap = reSoap.replaceAll("\\$string6",
                    Matcher.quoteReplacement(TextUtils.htmlEncode(JKD_spContent.getText().toString())));

        } else if (title.equals("审批通过")) {
            // Approval also sends whatever the reason field holds, so an empty field yields an
            // empty $string6. With any other title, $string5 and $string6 stay unreplaced.
            reSoap = reSoap.replaceAll("\\$string5", "审批通过");
            reSoap = reSoap.replaceAll("\\$string6",
                    Matcher.quoteReplacement(TextUtils.htmlEncode(JKD_spContent.getText().toString())));
        }
        reSoap = reSoap.replaceAll("\\$string7", "");
        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    /**
     * Created as a field during construction on the main thread, so handleMessage runs there. It
     * expects msg.obj to be the String sent by submit.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelPD();
            String result = (String) msg.obj;
            showNoticeDialog(result);
        }

    };

    private void showNoticeDialog(final String result) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(result);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Only this exact result string counts as success. Any other message is shown, and
                // the screen stays open for another attempt.
                if (result.equals("操作成功")) {
                    Intent fanhui_intent = new Intent();
                    fanhui_intent
                            .setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    fanhui_intent.putExtra("index", "未打卡说明审批");
                    PeiXunLBDetails_torn.this.sendBroadcast(fanhui_intent);
                    Intent intent2 = new Intent();
                    // The caller receives result code 1 with an empty intent.
                    PeiXunLBDetails_torn.this.setResult(1, intent2);
                    PeiXunLBDetails_torn.this.finish();
                }
            }
        });
        builder.setCancelable(false);
        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }

    private void cancelPD() {
        // The null check makes repeated calls harmless.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
