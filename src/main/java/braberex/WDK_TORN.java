/*
 * Lets the user confirm one of two decisions on an item, given by the "title" extra as "审批通过" or
 * "拒绝原因", and submits it as a SOAP request together with the text typed into JKD_spContent. A
 * confirm click opens a confirmation dialog. Its OK button starts a worker thread that fills an
 * asset template through readSoap_TJ and sends it through QueryXmll. The result string returns to
 * the main thread via handler, which closes the progress dialog and shows the result. Only the
 * result "操作成功" sends a broadcast, sets result 1 and finishes the activity.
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

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;

import java.io.InputStream;
import java.util.regex.Matcher;

import utils.MyProgressDialog;

import alvevo.StreamTool;

public class WDK_TORN extends AppCompatActivity {

    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.JKD_top)
    TextView JKD_top;
    @InjectView(R.id.JKD_spContent)
    EditText JKD_spContent;
    private int mAlpha;
    private int mColor;
    private String title = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jkdshenhetongguo_layout);
        init();
    }

    /**
     * Item read from the "information" extra in init; its ID fills two placeholders of the
     * request.
     */
    private ListBean lb;
    /**
     * Created in submit and cleared by cancelPD once the result arrives.
     */
    private MyProgressDialog progressDialog;
    private ListBean person;
    private boolean isLast;

    private void init() {
        mAlpha = 0;
        mColor = 0xFF00A4E7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        ButterKnife.inject(this);
        btn_add_HuaXiao.setText("确定");
        title = getIntent().getStringExtra("title");
        // In "拒绝原因" mode the screen title reads "审批不通过", while JKD_top still shows the raw title.
        if (title.equals("拒绝原因")) {
            tvMainTitle.setText("审批不通过");
        } else {
            tvMainTitle.setText(title);
        }
        JKD_top.setText(title);
        lb = (ListBean) getIntent().getSerializableExtra("information");
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        isLast = getIntent().getBooleanExtra("isLast", false);
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Approval needs no text. The other mode stops with a toast until some text is
                // entered, and any other title makes the button do nothing.
                if (title.equals("审批通过")) {
                    JKD_CZ("确定通过么?");
                } else if (title.equals("拒绝原因")) {
                    if (JKD_spContent.getText().toString().equals("")) {
                        Toast.makeText(WDK_TORN.this, "请填写拒绝原因", Toast.LENGTH_SHORT).show();
                    } else {
                        JKD_CZ("确定不通过么?");
                    }
                }
                break;
        }
    }

    private void JKD_CZ(String message) {
        AlertDialog.Builder builder = new
                AlertDialog.Builder(WDK_TORN.this);
        builder.setTitle("提示");
        builder.setMessage(message);
        // A null listener means cancel only closes the dialog and nothing is sent.
        builder.setNegativeButton("取消", null);
        DialogInterface.OnClickListener listener = new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                submit();
                dialog.dismiss();
            }
        };
        builder.setPositiveButton("确定", listener);
        builder.show();
    }

    private void submit() {

        progressDialog = new MyProgressDialog(WDK_TORN.this, false, "");
        // The request runs on a worker thread. Only the result string crosses back, through
        // handler, so the dialogs are shown and dismissed on the main thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                String soapBody = readSoap_TJ();
                String resultCode = QueryXmll.queryAddressByPhone(soapBody,
                        WDK_TORN.this, "未打卡说明提交审核");
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler.sendMessage(msg);
            }
        }.start();
    }

    // Escapes user text before it is placed into the SOAP request
    private static String escapeXml(String text) {
        // & has to be replaced first. Otherwise the & of entities added by the later replacements
        // would be escaped again, turning "<" into "&amp;lt;" instead of "&lt;".
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    private String readSoap_TJ() {
        byte[] bytes = null;
        try {
            // The template is read whole from assets on every submit.
            InputStream in = getApplicationContext().getResources().getAssets().open("weidakashuomingshenpi.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();

        }
        // replaceAll takes a regex, so the dollar sign is escaped. $string1 and $string6 are
        // blanked, $string2 and $string7 both get lb's ID, and $string3 gets the person's ID.
        String reSoap = new String(bytes).replaceAll("\\$string1", "");
        reSoap = reSoap.replaceAll("\\$string2", lb.getID());
        reSoap = reSoap.replaceAll("\\$string3", person.getID());
        if (title.equals("拒绝原因")) {
            reSoap = reSoap.replaceAll("\\$string4", "审批不通过");
            // User text is XML-escaped and then quoted, because a replacement string treats $ and
            // backslash as group syntax. A comment such as "$1" would otherwise be read as a group
            // reference and fail.
            reSoap = reSoap.replaceAll("\\$string5",
                    Matcher.quoteReplacement(escapeXml(JKD_spContent.getText().toString())));
        } else if (title.equals("审批通过")) {
            reSoap = reSoap.replaceAll("\\$string4", "审批通过");
            reSoap = reSoap.replaceAll("\\$string5",
                    Matcher.quoteReplacement(escapeXml(JKD_spContent.getText().toString())));
        }
        reSoap = reSoap.replaceAll("\\$string6", "");
        reSoap = reSoap.replaceAll("\\$string7", lb.getID());
        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    /**
     * Created on the main thread with the no-argument constructor, so handleMessage runs there; it
     * closes the progress dialog before showing the result text.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelPD();
            final String resultCode = (String) msg.obj;
            showNoticeDialog(resultCode);
        }
    };

    private void showNoticeDialog(String message) {
        // 构造对话框
        android.app.AlertDialog.Builder builder = new
                android.app.AlertDialog.Builder(this);
        builder.setCancelable(false);//设置点击空白处不消失
        builder.setMessage(message);
        final String finalMessage = message;
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Only the exact string "操作成功" counts as success. In that case a broadcast with
                // the SendDownXMLBroadCast action and index "未打卡说明审批" goes out, result code 1 is
                // set and the screen closes. Any other text only dismisses the dialog and leaves
                // the form open for another try.
                if (finalMessage.equals("操作成功")) {
                    Intent fanhui_intent = new Intent();
                    fanhui_intent.setAction("com.neter.broadcast.receiver" +
                            ".SendDownXMLBroadCast");
                    fanhui_intent.putExtra("index", "未打卡说明审批");
                    sendBroadcast(fanhui_intent);
                    Intent resultIntent = new Intent();
                    setResult(1, resultIntent);
                    finish();
                }
            }
        });
        builder.setCancelable(false);//设置点击空白处不消失
        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }

    private void cancelPD() {
        // Nulling the field makes a repeated call do nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
