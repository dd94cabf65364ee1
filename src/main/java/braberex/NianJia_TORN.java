/*
 * Shows a screen that approves or rejects a request, depending on the "title" intent extra, and
 * submits the decision as a SOAP request. A click on the confirm button passes the checks in
 * onClick and opens a confirm dialog through JKD_CZ. The dialog's positive button calls submit,
 * which builds the request in readSoap_TJ on a worker thread, sends it through QueryXmll and posts
 * the reply to handler. On the main thread, handler closes the progress dialog and shows the
 * reply, and the screen finishes only on "操作成功". The title, lb and person values read in init feed
 * every later step.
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

public class NianJia_TORN extends AppCompatActivity {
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
    private int mAlpha;
    private int mColor;
    private String title = "";
    private ListBean lb;
    private ListBean person;
    private MyProgressDialog progressDialog;
    /**
     * Non-null only while a confirm dialog is open, so the checks in onClick keep repeated taps
     * from stacking dialogs. The dismiss listener set in JKD_CZ puts it back to null.
     */
    AlertDialog.Builder builder=null;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jkdshenhetongguo_layout);
        ButterKnife.inject(this);
        init();
    }
    private void init() {
        btn_add_HuaXiao.setText("确定");
        // title picks the mode. "拒绝原因" means reject and also swaps the heading to "审批不通过", while
        // "审批通过" means approve. JKD_top always shows the raw title.
        title = getIntent().getStringExtra("title");
        if (title.equals("拒绝原因")) {
            tvMainTitle.setText("审批不通过");
        } else {
            tvMainTitle.setText(title);
        }
        JKD_top.setText(title);
        // readSoap_TJ reads IDs from both of these beans when a submit runs.
        lb = (ListBean) getIntent().getSerializableExtra("information");
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
    }
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Any title other than the two handled here leaves the confirm button without
                // effect.
                if(title.equals("审批通过")) {
                    if (builder == null) {
                        JKD_CZ("确定通过么?");
                    }
                }else if(title.equals("拒绝原因")){
                    // Only an empty string is refused, so a reason made only of spaces passes.
                    if(JKD_spContent.getText().toString().equals("")){
                        Toast.makeText(NianJia_TORN.this, "请填写拒绝原因", Toast.LENGTH_SHORT).show();
                    }else{
                        if (builder == null) {
                            JKD_CZ("确定不通过么?");
                        }
                    }
                }
                break;
        }
    }
    private void JKD_CZ(String message) {
        builder = new AlertDialog.Builder(NianJia_TORN.this);
        builder.setTitle("提示");
        builder.setMessage(message);
        // With a null listener, this button just closes the dialog, which still fires the dismiss
        // listener that resets builder.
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
                builder=null;
            }
        });
        builder.show();
    }
    private void submit() {
        // Stored in a field so that cancelPD can close it once the worker thread reports back.
        progressDialog = new MyProgressDialog(NianJia_TORN.this, false, "");
        // The network call runs off the main thread, and its reply returns as msg.obj through
        // handler.
        new Thread() {
            @Override
            public void run() {
                super.run();
                String soap = readSoap_TJ();
                String resultCode = QueryXmll.queryAddressByPhone(soap, NianJia_TORN.this,"年假延期审批");
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler.sendMessage(msg);
            }
        }.start();
    }
    /**
     * 构造年假延期审批提交的 SOAP 请求
     */
    private String readSoap_TJ() {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("nianjiayanqishenpi.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The placeholders are regular expressions, so the dollar sign is escaped. $string1 and
        // $string6 are blanked, $string2 and $string8 both get lb's ID, and $string3 gets person's
        // ID.
        String reSoap = new String(bytes).toString();
        reSoap = reSoap.replaceAll("\\$string1", "");
        reSoap = reSoap.replaceAll("\\$string2", lb.getID());
        reSoap = reSoap.replaceAll("\\$string3", person.getID());
        // $string4 and $string5 are filled only for the two known titles. Typed text goes through
        // escapeXml so it cannot break the XML, then through quoteReplacement so replaceAll keeps
        // a typed $ or backslash literal; for example, "cost $5" is not read as a group reference.
        if(title.equals("拒绝原因")){
            reSoap = reSoap.replaceAll("\\$string4","审批不通过");
            reSoap = reSoap.replaceAll("\\$string5",Matcher.quoteReplacement(escapeXml(JKD_spContent.getText().toString())));
        }else if(title.equals("审批通过")){
            reSoap = reSoap.replaceAll("\\$string4","审批通过");
            reSoap = reSoap.replaceAll("\\$string5",Matcher.quoteReplacement(escapeXml(JKD_spContent.getText().toString())));
        }
        reSoap = reSoap.replaceAll("\\$string6", "");
        reSoap = reSoap.replaceAll("\\$string8", lb.getID());
        // The whole request, including the typed reason, is logged at error level.
        Log.e("warn", reSoap.toString());
        return reSoap;
    }
    /**
     * Replaces the five XML special characters with their predefined entities, e.g. a<b & "c"
     * becomes a&lt;b &amp; &quot;c&quot;. The input must not be null.
     */
    private static String escapeXml(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and may touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelPD();
            String resultCode = (String) msg.obj;
            // Concatenating with "" turns a null reply into the text "null", so the message passed
            // on is never null.
            showNoticeDialog("" + resultCode);
        }
    };
    /**
     * 提示对话框
     */
    private void showNoticeDialog(final String message) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Only the exact text "操作成功" counts as success. Any other reply just closes the
                // dialog and leaves the screen open, and because builder was reset, the confirm
                // button works again.
                if(message!=null&&message.equals("操作成功")) {
                    // 发送广播
                    Intent fanhui_intent = new Intent();
                    // A broadcast tagged with index "年假延期审批", followed by result code 1, reports
                    // the success before the activity closes.
                    fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    fanhui_intent.putExtra("index", "年假延期审批");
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
     * The field is cleared after dismissing, so a second call does nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
