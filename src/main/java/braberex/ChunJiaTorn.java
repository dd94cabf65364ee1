/*
 * Activity that submits an approve or reject decision for a record. The "title" extra selects the
 * mode, and the "information" and "personInformation1" extras supply the IDs. The confirm button
 * opens a yes/no dialog, and the yes answer calls submit. submit fills a SOAP template from assets
 * on a background thread through readSoap_TJ, sends it with QueryXmll, and posts the result string
 * to handler on the main thread. handler dismisses the progress dialog and shows the result. On
 * "操作成功" the activity sends a broadcast, sets result code 11 and finishes. Tapping TSRY_content
 * opens a person picker, and onActivityResult stores the names and IDs that come back.
 */
package braberex;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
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

import renrovia.Text;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.regex.Matcher;

import utils.MyProgressDialog;

import alvevo.StreamTool;

public class ChunJiaTorn extends AppCompatActivity {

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
    @InjectView(R.id.TSRY_content)
    TextView TSRY_content;
    private MyProgressDialog progressDialog;
    private String title = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is locked to portrait before the layout is set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.jkdshenhetongguo_layout);
        init();
    }

    private int mAlpha;
    private int mColor;
    private boolean isLast;
    private ArrayList<String> name_list;
    private ArrayList<String> id_list;

    private void init() {
        // An alpha of 0 together with this opaque colour is passed to StatusBarUtil to colour the
        // status bar.
        mAlpha = 0;
        mColor = 0xFF00A4E7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        // Injection runs here, after setContentView in onCreate, because the lines below use the
        // injected views.
        ButterKnife.inject(this);
        btn_add_HuaXiao.setText("确定");
        // The title extra is required. Without it title is null and the equals call throws.
        title = getIntent().getStringExtra("title");
        if (title.equals("拒绝原因")) {
            tvMainTitle.setText("审批不通过");
        } else {
            tvMainTitle.setText(title);
        }
        // readSoap_TJ dereferences both beans, so both extras must be present before a submit.
        lb = (ListBean) getIntent().getSerializableExtra("information");
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        isLast = getIntent().getBooleanExtra("isLast", false);
    }

    private ListBean lb, person;

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.TSRY_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            //确定
            case R.id.btn_add_HuaXiao:
                // Only these two title values lead to a submit. With any other title, the confirm
                // button does nothing.
                if (title.equals("审批通过")) {
                    JKD_CZ("确定通过么?");
                } else if (title.equals("拒绝原因")) {
                    // An empty reason is rejected, but a reason made only of spaces passes,
                    // because the text is not trimmed.
                    if (JKD_spContent.getText().toString().equals("")) {
                        Toast.makeText(this, "请填写拒绝原因", Toast.LENGTH_SHORT).show();
                    } else {
                        JKD_CZ("确定不通过么?");
                    }
                }
                break;
            //特殊人员
            case R.id.TSRY_content:
                Intent intent = new Intent(this, Text.class);
                // Earlier picks are passed back to the picker. On the first tap both lists are
                // null and none are sent.
                if (name_list != null && id_list != null) {
                    intent.putStringArrayListExtra("name_list", name_list);
                    intent.putStringArrayListExtra("id_list", id_list);
                }
                // The request code is 0. onActivityResult checks only the result code.
                startActivityForResult(intent, 0);
                break;
        }
    }

    private void JKD_CZ(String message) {
        AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setNegativeButton("取消", null);
        // submit runs only on the positive button. The negative button just closes the dialog.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {//添加确定按钮
            @Override
            public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件
                submit();
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void submit() {
        // handler dismisses this dialog once the worker thread posts its result.
        progressDialog = new MyProgressDialog(this, false, "");
        // The network call runs off the main thread. The result reaches the UI through handler,
        // because views may only be changed on the main thread.
        new Thread() {
            public void run() {
                super.run();
                String soap = readSoap_TJ();
                String resultCode = QueryXmll.queryAddressByPhone(soap, ChunJiaTorn.this, "串休单提交审核");
                // Message.obtain takes a message from Android's pool instead of allocating a new
                // one.
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler.sendMessage(msg);
            }
        }.start();
    }

    private String readSoap_TJ() {
        byte[] bytes = null;
        try {
            // The asset is a SOAP request template containing the placeholders $string1 to
            // $string7.
            InputStream in = getApplicationContext().getResources().getAssets().open("chuanxiutijiaoshenpi.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        // Each dollar sign is escaped because replaceAll treats its first argument as a regex,
        // where $ is an end anchor. Placeholders $string1 and $string3 both receive the record ID,
        // and $string2 is cleared.
        reSoap = reSoap.replaceAll("\\$string1", lb.getID()).replaceAll("\\$string2", "");
        reSoap = reSoap.replaceAll("\\$string3", lb.getID());
        reSoap = reSoap.replaceAll("\\$string4", person.getID());
        //拒绝原因
        if (title.equals("拒绝原因")) {
            reSoap = reSoap.replaceAll("\\$string5", "审批不通过");
            reSoap = reSoap.replaceAll("\\$string6", escapeContent(JKD_spContent.getText().toString()));
        } else if (title.equals("审批通过")) {
            reSoap = reSoap.replaceAll("\\$string5", "审批通过");
            reSoap = reSoap.replaceAll("\\$string6", escapeContent(JKD_spContent.getText().toString()));
        }
        reSoap = reSoap.replaceAll("\\$string7", "");
        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    //转义用户输入，避免破坏SOAP报文及替换时的$、\符号
    private String escapeContent(String text) {
        // "&" is replaced first so that entities produced afterwards are not escaped again: "<"
        // becomes "&lt;", not "&amp;lt;".
        String escaped = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
        // quoteReplacement escapes $ and \ so replaceAll inserts the text literally. For example,
        // "5 < 6 & $2" becomes "5 &lt; 6 &amp; \$2" and is inserted as "5 &lt; 6 &amp; $2".
        // Unescaped, "$2" would be read as a group reference.
        return Matcher.quoteReplacement(escaped);
    }

    /**
     * A Handler built without a Looper uses the looper of the constructing thread. This field is
     * initialised while the activity is constructed on the main thread, so handleMessage runs
     * there.
     */
    private Handler handler = new Handler() {//消息处理队列
        public void handleMessage(Message msg) {//接收消息
            super.handleMessage(msg);
            cancelPD();
            String result = (String) msg.obj;//取出封装String的msg数据
            showNoticeDialog(result);
        }
    };

    private void showNoticeDialog(final String message) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        // The dialog cannot be cancelled, so only its button closes it, and only that button leads
        // to the success handling.
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Success is recognised only by this exact result text. Any other text just closes
                // the dialog and leaves the activity open.
                if (message.equals("操作成功")) {
                    Intent fanhui_intent = new Intent();
                    fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    fanhui_intent.putExtra("index", "销假审核");
                    sendBroadcast(fanhui_intent);
                    Intent intent2 = new Intent();
                    // Result code 11 tells the calling activity that the decision was submitted.
                    setResult(11, intent2);
                    finish();
                }
            }
        });
        builder.setCancelable(false);
        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }

    /**
     * 取消弹出dialog
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void JKD_YZM() {
        View v = LayoutInflater.from(this).inflate(R.layout.yanzhengmabuju_layout, null);
        final EditText JKD_YZM = (EditText) v.findViewById(R.id.JKD_YZM);
        //获取随机数
        String strRand = "";
        // Builds four random digits, each from 0 to 9, for example "0724". String concatenation
        // keeps leading zeros.
        for (int i = 0; i < 4; i++) {
            strRand += String.valueOf((int) (Math.random() * 10));
        }
        final EditText JKD_YZM_ = (EditText) v.findViewById(R.id.JKD_YZM_);
        JKD_YZM_.setText(strRand);
        final android.support.v7.app.AlertDialog builder = new android.support.v7.app.AlertDialog.Builder(this).setView(v).setPositiveButton("确定", null).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        }).create();
        builder.setCancelable(false);
        builder.show();
        // The listener is set after show() because getButton returns null before the dialog is
        // shown. Replacing the default listener keeps the dialog open when the code does not
        // match.
        builder.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (JKD_YZM.getText().toString().equals(JKD_YZM_.getText().toString())) {
                    builder.dismiss();
                } else {
                    Toast.makeText(ChunJiaTorn.this, "验证码输入错误", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Holds the comma-joined IDs returned by the person picker, or "" if nothing has been picked.
     */
    private String personID = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker signals a choice with result code 1 and returns "name" and "id" lists. Other
        // result codes keep the earlier picks.
        if (resultCode == 1) {
            String name = "";
            String id = "";
            name_list = data.getStringArrayListExtra("name");
            id_list = data.getStringArrayListExtra("id");
            for (int i = 0; i < name_list.size(); i++) {
                name += name_list.get(i) + ",";
            }
            for (int i = 0; i < id_list.size(); i++) {
                id += id_list.get(i) + ",";
            }
            // This drops the trailing comma, so names ["A","B"] give "A,B" and IDs ["7","9"] give
            // "7,9".
            name = name.substring(0, name.length() - 1);
            id = id.substring(0, id.length() - 1);
            TSRY_content.setText(name);
            personID = id;
        }
    }
}
