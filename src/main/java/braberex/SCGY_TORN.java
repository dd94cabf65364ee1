/*
 * Screen where an approver either approves a private-car-use request or gives a reason for
 * rejecting it, the mode being chosen by the "title" extra. init fills the labels and reads the
 * request objects from the intent. Pressing confirm checks the input and opens a confirm dialog.
 * Accepting it starts submit, which builds a SOAP body from an asset template on a worker thread,
 * sends it through QueryXmll and posts the returned text to handler. handleMessage shows that
 * text, and on "操作成功" the screen broadcasts a refresh, returns result 1 and finishes.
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

import bean.Information;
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

@SuppressWarnings({"FieldCanBeLocal", "deprecation"})
public class SCGY_TORN extends AppCompatActivity {



    // Request record whose getID fills both $string2 and $string7 in the SOAP body.
    private Information lb;
    // Applicant record whose getID fills $string3.
    private ListBean person;
    private boolean isLast;
    // Mode switch read by onClick and readSoap_TJ: "审批通过" means approve and "拒绝原因" means reject;
    // any other value makes the confirm button do nothing.
    private String title = "";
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
    // Status bar colour 0xff00a4e7 applied with alpha 0 in init.
    private int mAlpha, mColor;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jkdshenhetongguo_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        mAlpha = 0;
        mColor = 0xff00a4e7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        ButterKnife.inject(this);
        btn_add_HuaXiao.setText("确定");

        title = getIntent().getStringExtra("title");
        // The reject mode shows "审批不通过" as the heading, while JKD_top below still shows the raw
        // title.
        if (title.equals("拒绝原因")) {
            tvMainTitle.setText("审批不通过");
        }else {
            tvMainTitle.setText(title);
        }
        JKD_top.setText(title);

        lb = (Information) getIntent().getSerializableExtra("information");
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        isLast = getIntent().getBooleanExtra("isLast", false);
    }


    // Only the reject path requires text, and the check is an exact match with "", so a reason
    // made only of spaces passes; approve goes straight to confirmation.
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                if (title.equals("审批通过")) {
                    JKD_CZ("确定通过么?");
                } else if (title.equals("拒绝原因")) {
                    if (JKD_spContent.getText().toString().equals("")){
                        Toast.makeText(SCGY_TORN.this,"请填写拒绝原因",Toast.LENGTH_SHORT).show();
                    }else {
                        JKD_CZ("确定不通过么?");
                    }
                }
                break;
        }
    }

    // The negative button has no listener and only closes the dialog; the positive button calls
    // submit before dismissing.
    private void JKD_CZ(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(SCGY_TORN.this);
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                submit();
                dialog.dismiss();
            }
        });
        builder.show();
    }

    // The worker thread cannot touch views, so it hands the result string to handler, whose
    // handleMessage shows it.
    private void submit() {
        progressDialog = new MyProgressDialog(SCGY_TORN.this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                String soap = readSoap_TJ();
                String resultCode = QueryXmll.queryAddressByPhone(soap, SCGY_TORN.this, "私车公用审核");
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler.sendMessage(msg);
            }
        }.start();
    }

    // Created with the no-arg constructor while the activity is built, so it runs messages on the
    // main thread and can safely update the UI.
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelPD();
            String resultCode = (String) msg.obj;
            showNoticeDialog(resultCode);
        }
    };

    // Each placeholder is written as \\$ because an unescaped $ in a regex is an end anchor;
    // $string1 and $string6 are cleared to empty. In any mode other than approve or reject,
    // $string4 and $string5 stay in the text unchanged.
    private String readSoap_TJ() {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("sichegongyongshenhe.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1", "");
        reSoap = reSoap.replaceAll("\\$string2", lb.getID());
        reSoap = reSoap.replaceAll("\\$string3", person.getID());
        if (title.equals("拒绝原因")){
            reSoap = reSoap.replaceAll("\\$string4", "审批不通过");
            // The typed text is XML-escaped so markup characters stay plain text in the body.
            // Typed text goes through quoteReplacement because '$' or '\' in a replacement is read
            // as a group reference or escape. For example, a reason containing "$5" would
            // otherwise throw for the missing group 5.
            reSoap = reSoap.replaceAll("\\$string5", Matcher.quoteReplacement(TextUtils.htmlEncode(JKD_spContent.getText().toString())));
        }else if (title.equals("审批通过")){
            // Approval also sends whatever was typed, which may be empty, escaped the same way as
            // a rejection reason.
            reSoap = reSoap.replaceAll("\\$string4", "审批通过");
            reSoap = reSoap.replaceAll("\\$string5", Matcher.quoteReplacement(TextUtils.htmlEncode(JKD_spContent.getText().toString())));
        }
        reSoap = reSoap.replaceAll("\\$string6", "");
        reSoap = reSoap.replaceAll("\\$string7", lb.getID());
        // Logs the whole request body, including the IDs and the typed text.
        Log.e("warn", reSoap.toString());
        return reSoap;
    }


    // The dialog cannot be cancelled, so the user must press 确定. Only the exact text "操作成功"
    // triggers the refresh broadcast tagged "私车公用审核", result code 1 and finish; any other reply
    // just closes the dialog and leaves the screen open for another try.
    private void showNoticeDialog(final String resultCode) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(SCGY_TORN.this);
        builder.setCancelable(false);
        builder.setMessage(resultCode);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (resultCode.equals("操作成功")){
                    Intent fanhui_intent = new Intent();
                    fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    fanhui_intent.putExtra("index", "私车公用审核");
                    sendBroadcast(fanhui_intent);
                    Intent resultIntent = new Intent();
                    setResult(1, resultIntent);
                    finish();
                }
            }
        });
        builder.setCancelable(false);

        Dialog noticeDialog = builder.create();
        noticeDialog.show();


    }

    // Nulling after dismiss makes repeat calls do nothing.
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;

        }

    }




}
