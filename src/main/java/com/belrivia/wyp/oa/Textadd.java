/*
 * Lets the user type one text and submit it to a web service. The button opens a confirmation
 * prompt through GongGongLei, whose callback starts submitInBackground. That method reads the
 * field, then a worker thread fills a SOAP template from assets with readSoap, sends it with
 * QueryXmll.queryAddressByPhone and posts the outcome to hanmsg. The handler runs on the main
 * thread, closes the progress dialog and shows the reply or a failure toast.
 */
package com.belrivia.wyp.oa;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import bean.GongGongLei;
import bean.QueryXmll;

import java.io.InputStream;
import java.util.regex.Matcher;

import utils.MyProgressDialog;

import alvevo.StreamTool;

public class Textadd extends AppCompatActivity {

    private MyProgressDialog progressDialog;
    /**
     * Callback for the GongGongLei prompts; only the key 确定1 leads to an action, the add
     * submission, and any other key is ignored.
     */
    private GongGongLei.viewControl dialogControl = new GongGongLei.viewControl() {
        @Override
        public void onShowDialog() {
        }

        @Override
        public void getPosition(String str) {
            switch (str) {
                case "确定1":
                    submitInBackground("添加");
                    break;
            }

        }
    };
    /**
     * Created during field initialization on the main thread, so it handles messages there; what 0
     * carries the service reply in obj, and what 1 means the worker threw.
     */
    private Handler hanmsg = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            GongGongLei.cancelPD(progressDialog);
            int what = msg.what;
            String data = (String) msg.obj;
            if (what == 0) {
                // The success reply and any other reply both go to BackTS, so the user always sees
                // the service text; only an exception leads to the toast.
                if (data.equals("操作成功")) {
                    GongGongLei.BackTS(Textadd.this, "操作成功", dialogControl);
                }else{
                    GongGongLei.BackTS(Textadd.this, data, dialogControl);
                }
            } else {
                Toast.makeText(Textadd.this, "操作失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.textadd_layout);
        EditText text = (EditText) findViewById(R.id.add_dh);
        Button add_ = (Button) findViewById(R.id.add_);
        add_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GongGongLei.SubmitTS(Textadd.this, "确定提交么", dialogControl);
            }
        });

    }

    private void submitInBackground(final String str1){
        // Kept in the field so that hanmsg can cancel it when the reply arrives.
        progressDialog = new MyProgressDialog(this, false, "");
        // The text is read on the main thread before the worker starts, so the worker never
        // touches views.
        final String content = ((EditText) findViewById(R.id.add_dh)).getText().toString();
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    String result = "";
                    Message msg = Message.obtain();
                    // Only 添加 builds a request; any other str1 would post what 0 with an empty
                    // result.
                    if (str1.equals("添加")) {
                        String soap = readSoap(content);
                        msg.what = 0;
                        result = QueryXmll.queryAddressByPhone(soap, Textadd.this, "进度管理添加");
                    }
                    msg.obj = result;
                    hanmsg.sendMessage(msg);
                } catch (Exception e) {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    hanmsg.sendMessage(msg);
                }
            }
        }.start();
    }
    /**
     * Picks the template by whether a stepID extra exists (edit or add) and fills its $stringN
     * placeholders, $string4 with content, the typed text.
     */
    private String readSoap(String content) {
        byte[] buffer = null;
        try {
            InputStream inSoap;

            if(getIntent().getStringExtra("stepID")!=null){
                //编辑
                inSoap = getApplicationContext().getResources().getAssets().open("jinduguanlitianjia.xml");
            }else{
                //添加
                inSoap = getApplicationContext().getResources().getAssets().open("jinduguanlitianjia1.xml");
            }

            buffer = StreamTool.read(inSoap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Decoded with the platform default charset.
        String readSoap = new String(buffer);
        // replaceAll treats the pattern as a regex, so the dollar sign is escaped; unescaped, $
        // would match the end of input.
        readSoap = readSoap.replaceAll("\\$string2",getIntent().getStringExtra("id"));
        if(getIntent().getStringExtra("stepID")!=null){
            //编辑
            readSoap = readSoap.replaceAll("\\$string3",getIntent().getStringExtra("stepID"));
        }else{
            //添加
            readSoap = readSoap.replaceAll("\\$string3","");
        }
        // quoteReplacement keeps typed dollar signs and backslashes literal; for example, the text
        // cost $5 would otherwise be read as a reference to group 5 and throw.
        readSoap = readSoap.replaceAll("\\$string4",Matcher.quoteReplacement(content));
        readSoap = readSoap.replaceAll("\\$string6","00000000-0000-0000-0000-000000000000");
        readSoap = readSoap.replaceAll("\\$string7","");
        Log.e("warn",readSoap);
        return readSoap;

    }
}
