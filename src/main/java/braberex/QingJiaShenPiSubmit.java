/*
 * Screen for submitting an approve or reject decision on one leave item. The 'title' extra from
 * the launching Intent chooses the mode, and a confirmation dialog must be accepted before submit
 * runs. submit builds a SOAP request from a bundled asset template and sends it on a background
 * thread. The worker posts the result string to handler, which dismisses the progress dialog and
 * shows either a toast or a non-cancelable success dialog. Closing that dialog sends a broadcast
 * and returns a result code to the caller. title is read by init, onClick and readSoap_TJ, so init
 * must run first.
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

public class QingJiaShenPiSubmit extends AppCompatActivity {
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
     * Assigned in submit before the worker starts; cancelPD in the handler dismisses and clears
     * it.
     */
    private MyProgressDialog progressDialog;
    String title="";
    private ListBean personInformation1;//接受传递过来的值
    //弹出对话框
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelPD();
            String resultCode = (String) msg.obj;
            // '0' is what the worker posts when the request throws. Any other string is taken as
            // the server's reply, and only a reply containing '操作成功' opens the success dialog;
            // everything else is toasted as is.
            if (resultCode.equals("0")) {
                Toast.makeText(QingJiaShenPiSubmit.this,"审批失败", Toast.LENGTH_SHORT).show();
            } else {
                if (resultCode.contains("操作成功")) {
                    showNoticeDialog(resultCode);
                } else {
                    Toast.makeText(QingJiaShenPiSubmit.this,resultCode, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

     @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject so every view ID resolves; init then
        // uses the injected views.
        setContentView(R.layout.qingjiashenpitijiao_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        // The title decides the mode for the whole screen. '审批不通过' relabels the prompt to '拒绝原因'
        // and later makes the reason field mandatory.
        title = getIntent().getStringExtra("title");
        if(title.equals("审批不通过")){
            JKD_top1.setText("拒绝原因");
        }
        tvMainTitle.setText(title);
        btn_add_HuaXiao.setText("确定");
        // Supplies the value for the $string4 placeholder in readSoap_TJ.
        personInformation1 = (ListBean) getIntent().getSerializableExtra("personInformation1");
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                this.finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Only the two known titles lead to a confirmation, and any other title makes the
                // button do nothing. A rejection needs a non-empty reason, while an approval sends
                // whatever the field holds, even an empty string.
                if(title.equals("审批通过")){
                    JKD_CZ("确定通过么?");
                }else if(title.equals("审批不通过")){
                    if(JKD_spContent1.getText().toString().equals("")){
                        Toast.makeText(QingJiaShenPiSubmit.this, "请填写拒绝原因", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    JKD_CZ("确定不通过么?");
                }
                break;
        }
    }

    /**
     * 确认操作
     */
    private void JKD_CZ(String string) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(string);
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The request starts only after the user confirms, and the dialog is closed right
                // after the worker is started.
                submit();
                dialog.dismiss();
            }
        });
        builder.show();
    }
    private void submit() {
        progressDialog = new MyProgressDialog(QingJiaShenPiSubmit.this, false, "");
        new Thread() {
            public void run() {
                super.run();
                try {
                    String soapRequest = readSoap_TJ();
                    // The network call blocks, so it runs off the UI thread; its returned string
                    // reaches the handler unchanged.
                    String resultCode = QueryXmll.queryAddressByPhone(soapRequest,QingJiaShenPiSubmit.this,"请假批量审核");
                    Message msg = Message.obtain();
                    msg.obj = resultCode;
                    handler.sendMessage(msg);

                } catch (Exception e) {
                    Message msg = Message.obtain();
                    msg.obj = "0";
                    handler.sendMessage(msg);
                }
            }
        }.start();

    }

    //审核时访问的xml文件
    private String readSoap_TJ() {
        byte b[] = null;
        try {
            InputStream inStream = getApplicationContext().getResources().getAssets().open("qingjiashenpitijiao.xml");
            b = StreamTool.read(inStream);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        String resultSoap = new String(b);
        // Placeholders are replaced with replaceAll, which takes a regex, so the dollar signs are
        // escaped. $string1 gets the 'itemID' extra, $string2 the decision text and $string3 the
        // entered reason.
        resultSoap = resultSoap.replaceAll("\\$string1", getIntent().getStringExtra("itemID"));
        if(title.equals("审批不通过")){
            resultSoap = resultSoap.replaceAll("\\$string2",  "审批不通过");
            // The reason is HTML-escaped so characters like < and & cannot break the XML body.
            // quoteReplacement then keeps a $ or backslash from being read as a group reference;
            // for example 'a<b $1' is inserted literally as 'a&lt;b $1'.
            resultSoap = resultSoap.replaceAll("\\$string3",  Matcher.quoteReplacement(TextUtils.htmlEncode(JKD_spContent1.getText().toString())));//拒绝原因
        }else if(title.equals("审批通过")){
            resultSoap = resultSoap.replaceAll("\\$string2",  "审批通过");
            resultSoap = resultSoap.replaceAll("\\$string3",  Matcher.quoteReplacement(TextUtils.htmlEncode(JKD_spContent1.getText().toString())));//拒绝原因
        }
        resultSoap = resultSoap.replaceAll("\\$string4",  personInformation1.getID());
        Log.e("warn", resultSoap.toString());
        return resultSoap;
    }
    //显示对话框
    private void showNoticeDialog(String message) {

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        // Not cancelable, so the dialog can only be closed through its button, which sends the
        // broadcast and sets the result.
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent fanhui_intent = new Intent();
                // Broadcasts on a fixed action with index '请假单审核', so any receiver registered for
                // that action can reload its data.
                fanhui_intent
                        .setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                fanhui_intent.putExtra("index", "请假单审核");
                QingJiaShenPiSubmit.this.sendBroadcast(fanhui_intent);
                Intent intent = new Intent();
                // Launches that pass a 'LISHI' extra get result code 66 and all others get 1, so
                // the opener can tell the two apart.
                if(getIntent().getStringExtra("LISHI")!=null){
                    QingJiaShenPiSubmit.this.setResult(66, intent);
                }else{
                    QingJiaShenPiSubmit.this.setResult(1, intent);
                }

                QingJiaShenPiSubmit.this.finish();//返回届刷新数据

            }
        });
        builder.setCancelable(false);
        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }


    /**
     * Clearing the reference after dismissing makes a second call do nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
