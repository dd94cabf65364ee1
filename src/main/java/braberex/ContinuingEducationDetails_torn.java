/*
 * Shows an approval form for a continuing-education document, where the title intent extra chooses
 * approve or reject mode and the confirm button opens a confirmation dialog. Confirming fills the
 * placeholders of an XML request template from assets with the document id, the approver id, the
 * result and the escaped comment. It then sends the request on a worker thread through QueryXmll
 * and passes the result string to a Handler. The Handler closes the progress dialog and shows the
 * result, and on the success text it broadcasts a refresh, sets result code 1 and finishes.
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

//继续教育审批
public class ContinuingEducationDetails_torn extends AppCompatActivity {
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


    /**
     * Must come from the starting intent, because init, onClick and readSoap_TJ call equals on it.
     */
    private String title = ""; //获取title
    /**
     * Both this and person must be supplied, because readSoap_TJ reads getID from each of them.
     */
    private ListBean lb;
    private ListBean person;
    private MyProgressDialog progressDialog;
    private int mColor = 0;
    private int mAlpha = 0;

    /**
     * Non-null while a confirmation dialog is open, and onClick checks it so a second dialog
     * cannot stack on the first.
     */
    AlertDialog.Builder builder = null;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jkdshenhetongguo_layout);
        // Must run after setContentView so the ids resolve, and before init, which writes to the
        // views.
        ButterKnife.inject(this);
        init();

    }

    private void init() {
        btn_add_HuaXiao.setText("确定");
        title = getIntent().getStringExtra("title");
        // The reject mode gets a fixed heading, and any other title is shown as it is.
        if (title.equals("拒绝原因")) {
            tvMainTitle.setText("审批不通过");
        } else {
            tvMainTitle.setText(title);
        }
        lb = (ListBean) getIntent().getSerializableExtra("information");
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");

    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back://返回
                finish();
                break;
            case R.id.btn_add_HuaXiao://都为确定
                // Titles other than these two make the confirm button do nothing.
                if (title.equals("审批通过")) {
                    if (builder == null)
                        JKD_CZ("确定通过么?");

                } else if (title.equals("拒绝原因")) {
                    // The text is not trimmed, so a reason made only of spaces still passes this
                    // check.
                    if (JKD_spContent.getText().toString().equals("")) {
                        Toast.makeText(ContinuingEducationDetails_torn.this, "请填写拒绝原因", Toast.LENGTH_SHORT).show();
                    } else {
                        if (builder == null)
                            JKD_CZ("确定不通过么?");
                    }
                }
                break;

        }
    }


    //确认框
    private void JKD_CZ(String JKD_texToast) {
        builder = new AlertDialog.Builder(ContinuingEducationDetails_torn.this);
        builder.setTitle("提示");
        builder.setMessage(JKD_texToast);

        builder.setNegativeButton("取消", null);

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {//确定
                submit();
                dialog.dismiss();
            }
        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {//dialog消失后允许再次弹出
                // Clearing the field here, for both buttons and back, lets the next click open a
                // new dialog.
                builder = null;
            }
        });
        builder.show();

    }

    //传递数据
    private void submit() {
        // 创建progressDialog
        progressDialog = new MyProgressDialog(ContinuingEducationDetails_torn.this, false, "");
        // The request runs off the main thread, and its result goes back through the Handler
        // because dialogs can only be shown on the main thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                String jsonSoap = readSoap_TJ();
                String resultCode = QueryXmll.queryAddressByPhone(jsonSoap, ContinuingEducationDetails_torn.this, "继续教育审批");
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler.sendMessage(msg);
            }
        }.start();
    }

    private String readSoap_TJ() {
        byte[] b = null;
        try {
            InputStream dbs = this.getApplicationContext().getResources().getAssets().open("jixujiaoyushenpi.xml");
            b = StreamTool.read(dbs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String WySoap_TJ = new String(b);
        // replaceAll treats the pattern as a regex, so the dollar sign is escaped to match it
        // literally.
        WySoap_TJ = WySoap_TJ.replaceAll("\\$string1", lb.getID());//第一个为单据id
        WySoap_TJ = WySoap_TJ.replaceAll("\\$string2", "");
        WySoap_TJ = WySoap_TJ.replaceAll("\\$string3", lb.getID());
        WySoap_TJ = WySoap_TJ.replaceAll("\\$string4", person.getID());//审批人员id
        // htmlEncode escapes XML characters, and quoteReplacement escapes dollar signs and
        // backslashes so replaceAll inserts them as they are; for example a<b $1 goes into the
        // template as a&lt;b $1.
        String spContent = Matcher.quoteReplacement(TextUtils.htmlEncode(JKD_spContent.getText().toString()));
        if (title.equals("拒绝原因")) {
            WySoap_TJ = WySoap_TJ.replaceAll("\\$string5", "审批不通过");//审核结果
            WySoap_TJ = WySoap_TJ.replaceAll("\\$string6", spContent);//审批意见

        } else if (title.equals("审批通过")) {
            WySoap_TJ = WySoap_TJ.replaceAll("\\$string5", "审批通过");//审核结果
            WySoap_TJ = WySoap_TJ.replaceAll("\\$string6", spContent);//审批意见

        }
        WySoap_TJ = WySoap_TJ.replaceAll("\\$string7", "");
        Log.e("warn", WySoap_TJ.toString());
        return WySoap_TJ;
    }

    /**
     * The field is created with the activity on the main thread, so handleMessage runs there.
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

    private void showNoticeDialog(final String result) {       //弹出提交结果对话框
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        // The result dialog cannot be dismissed with back or an outside tap, so the user must
        // press its button.
        builder.setCancelable(false);
        builder.setMessage(result);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {//确定按钮
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Only this exact text closes the screen; any other result leaves the form open so
                // it can be sent again.
                if (result.equals("操作成功")) {
                    Intent fanhui_intent = new Intent();
                    fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    fanhui_intent.putExtra("index", "继续教育审批");
                    sendBroadcast(fanhui_intent);
                    Intent resultIntent = new Intent();
                    // Result code 1 tells the starting activity that the approval went through.
                    ContinuingEducationDetails_torn.this.setResult(1, resultIntent);
                    finish();
                }
            }
        });
        builder.setCancelable(false);
        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }

    /**
     * The null check and the reset make a second call do nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
