/*
 * Screen for approving or rejecting a hiring request: the title extra picks approve or reject
 * mode, the confirm button asks for confirmation, and a worker thread fills an XML template from
 * assets and submits it through QueryXmll. The result string returns through handler on the main
 * thread, which closes the progress dialog and shows the outcome; on "操作成功" it broadcasts a
 * refresh, sets result code 1 and finishes. The builder field is shared between the click handler
 * and the dialog's dismiss listener to keep confirmation dialogs from stacking.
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

public class ZhaoPinLBDetails_Torn extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    private int mColor;
    private int mAlpha;
    private MyProgressDialog progressDialog; // 定义对话框
    private String title = "";
    @InjectView(R.id.JKD_spContent)
    EditText JKD_spContent;
    @InjectView(R.id.JKD_top)
    TextView JKD_top;
    private ListBean information;
    private ListBean person;
    /**
     * Non-null only while a confirmation dialog is showing; onClick opens a new one only when it
     * is null, and the dismiss listener clears it.
     */
    AlertDialog.Builder builder = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jkdshenhetongguo_layout);
        ButterKnife.inject(this);
        init();
    }


    private void init() {


        btn_add_HuaXiao.setText("确定");
        // The "title" extra must be present, since equals is called on it here, in onClick and in
        // readSoap_TJ; only "审批通过" and "拒绝原因" lead to a submission.
        title = getIntent().getStringExtra("title");
        if (title.equals("拒绝原因")) {
            tvMainTitle.setText("审批不通过");
        } else {
            tvMainTitle.setText(title);
        }
        JKD_top.setText(title);
        // Both extras are read once here and used later by readSoap_TJ on the worker thread for
        // the document id and the approver id.
        information = (ListBean) getIntent().getSerializableExtra("information");
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                if (title.equals("审批通过")) {
                    if (builder == null) {
                        JKD_CZ("确定通过么?");
                    }
                } else if (title.equals("拒绝原因")) {
                    // A rejection needs a non-empty reason; an approval sends whatever is in the
                    // field, which may be empty.
                    if (JKD_spContent.getText().toString().equals("")) {
                        Toast.makeText(this, "请填写拒绝原因", Toast.LENGTH_SHORT).show();
                    } else {
                        if (builder == null) {
                            JKD_CZ("确定不通过么?");
                        }
                    }
                }
                break;
        }
    }

    /**
     * 弹出对话框，询问是否过审
     *
     * @param str 对话框的提示内容
     */
    private void JKD_CZ(String str) {
        builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(str);
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                submit();// 提交过审
                // submit only starts a background thread, so dismissing right after does not wait
                // for the server reply.
                dialog.dismiss();
            }
        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing builder here lets the next confirm tap open a dialog again, whether the
                // user confirmed, cancelled or dismissed it.
                builder = null;
            }
        });
        builder.show();
    }

    /**
     * 提交过审
     */
    private void submit() {
        progressDialog = new MyProgressDialog(this, false, "");
        // The network call runs off the main thread, and its result string goes back as msg.obj so
        // that only handler touches the dialogs.
        new Thread() {
            public void run() {
                super.run();
                String str = readSoap_TJ();
                String resultCode = QueryXmll.queryAddressByPhone(str,
                        ZhaoPinLBDetails_Torn.this, "招聘审批");
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler.sendMessage(msg);
            }

            ;
        }.start();
    }

    /**
     * Created in a field initializer while the activity is built on the main thread, so
     * handleMessage runs there and can update dialogs.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelPD();
            String resultCode = (String) msg.obj;
            showNoticeDialog(resultCode);
        }
    };


    /**
     * 读取招聘申请的过审xml文件
     */
    private String readSoap_TJ() {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources()
                    .getAssets().open("zhaopinshenqingshenpi.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String reSoap = new String(bytes);

        // replaceAll takes a regex, so the $ in each placeholder is escaped; $string1 and $string3
        // both receive the same document id.
        reSoap = reSoap.replaceAll("\\$string1", information.getID());// 1要审批的单据id
        reSoap = reSoap.replaceAll("\\$string2", "");// 审批单据类型
        reSoap = reSoap.replaceAll("\\$string3", information.getID());// 被审批单据id
        reSoap = reSoap.replaceAll("\\$string4", person.getID());// 审批人id
        // 审批标记
        if (title.equals("拒绝原因")) {
            reSoap = reSoap.replaceAll("\\$string5", "审批不通过");
            // htmlEncode escapes characters such as < and & so the typed text cannot break the
            // XML, and quoteReplacement keeps a $ or backslash in it from being read as a group
            // reference by replaceAll.
            reSoap = reSoap.replaceAll("\\$string6", Matcher.quoteReplacement(
                    TextUtils.htmlEncode(JKD_spContent.getText().toString())));
        } else if (title.equals("审批通过")) {
            reSoap = reSoap.replaceAll("\\$string5", "审批通过");
            reSoap = reSoap.replaceAll("\\$string6", Matcher.quoteReplacement(
                    TextUtils.htmlEncode(JKD_spContent.getText().toString())));
        }
        // If title matched neither mode, $string5 and $string6 stay unreplaced in the returned
        // text.
        reSoap = reSoap.replaceAll("\\$string7", "");
        Log.e("warn", reSoap.toString());

        return reSoap;
    }

    /**
     * 弹出审批结果对话框
     */
    private void showNoticeDialog(String str) {
        // 构造对话框
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
                this);
        builder.setCancelable(false);
        builder.setMessage(str);

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Any other message only closes the dialog and leaves the screen open, so the
                // confirm button can be pressed again.
                if (str.equals("操作成功")) {
                    Intent fanhui_intent = new Intent();// 返回上一页
                    // 发送广播，通知刷新审批列表
                    fanhui_intent
                            .setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    fanhui_intent.putExtra("index", "未打卡说明审批");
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
     * 取消 进度对话框
     */
    private void cancelPD() {
        // The null check covers a call with no dialog, and nulling the field keeps a dismissed
        // dialog from being dismissed twice.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


}
