/*
 * Lets the user approve or reject a personal subsidy request. init reads the mode string (title),
 * the request bean and the approver bean from the launching Intent. The confirm button validates
 * and asks for confirmation, then submit fills an XML asset template on a worker thread and passes
 * it to QueryXmll. The result string returns through handler to the main thread, which closes the
 * progress dialog and shows the text; only "操作成功" sends a broadcast, sets result 1 and closes the
 * screen.
 */
package braberex;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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

//个人补助审批：通过或拒绝
public class GRBZ_TORN extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.JKD_spContent)
    EditText JKD_spContent;//审批信息输入
    @InjectView(R.id.JKD_top)
    TextView JKD_top;
    private ListBean person;
    private ListBean lb;
    private MyProgressDialog progressDialog;
    private int mAlpha;
    private int mColor;
    private String title = "";
    private boolean isLast;//是否审核结束

    /**
     * Created on the main thread with the no-argument constructor, so handleMessage runs on the
     * main looper; this is how the worker thread's result reaches the UI. msg.obj has to be the
     * String result.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelPD();
            String resultCode = (String) msg.obj;
            showNoticeDialog(resultCode);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jkdshenhetongguo_layout);
        init();
    }

    private void init() {
        mAlpha = 0;//状态栏透明
        mColor = 0xff00a4e7;
        StatusBarUtil.setColor(this, mColor, mAlpha);//设置状态栏的颜色
        ButterKnife.inject(this);
        btn_add_HuaXiao.setText("确定");
        title = getIntent().getStringExtra("title");
        // The title extra selects the mode: "拒绝原因" shows the heading "审批不通过", and any other value
        // is shown as given. onClick and readSoap_TJ compare the same raw title, so only the two
        // exact strings "审批通过" and "拒绝原因" lead to a submission.
        if (title.equals("拒绝原因"))
            tvMainTitle.setText("审批不通过");
        else
            tvMainTitle.setText(title);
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
                // Approval needs no text; rejection is blocked with a toast while the reason field
                // is empty. A reason of only spaces is not equal to "" and passes.
                if (title.equals("审批通过"))
                    JKD_CZ("确定通过么?");
                else if (title.equals("拒绝原因")) {
                    if (JKD_spContent.getText().toString().equals("")) {
                        Toast.makeText(this, "请填写拒绝原因", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    else
                        JKD_CZ("确定不通过么?");
                }
                break;
            default:
                break;
        }
    }

    private void JKD_CZ(String str) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(str);
        // A null listener makes 取消 just close the dialog without submitting.
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                submit();
                dialog.dismiss();
            }

        });
        builder.show();

    }

    private void submit() {
        // Kept in the field so cancelPD can dismiss it when handler receives the result.
        progressDialog = new MyProgressDialog(this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                // The asset read and the QueryXmll call both run on this worker thread; the result
                // goes back only through handler, and no view is touched here.
                String str = readSoap_TJ();
                String resultCode = QueryXmll.queryAddressByPhone(str, GRBZ_TORN.this, "个人补助审批");
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler.sendMessage(msg);

            }
        }.start();
    }

    /**
     * Loads the asset template and fills placeholders $string1 to $string6: 1 and 3 get the
     * request ID, 2 becomes empty, 4 the approver ID, 5 the decision text and 6 the typed comment.
     * The dollar is escaped because replaceAll takes a regex, where a bare $ anchors the end of
     * input. For example, title "拒绝原因" writes "审批不通过" into $string5; with any other title,
     * $string5 and $string6 stay in the text.
     */
    private String readSoap_TJ() {
        InputStream in;
        byte[] bytes = null;
        try {
            in = getApplicationContext().getResources().getAssets()
                    .open("gerenbuzhushenpi.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1", xmlValue(lb.getID()));
        reSoap = reSoap.replaceAll("\\$string2", "");
        reSoap = reSoap.replaceAll("\\$string3", xmlValue(lb.getID()));
        reSoap = reSoap.replaceAll("\\$string4", xmlValue(person.getID()));
        if (title.equals("拒绝原因")) {
            reSoap = reSoap.replaceAll("\\$string5", "审批不通过");
            reSoap = reSoap.replaceAll("\\$string6", xmlValue(JKD_spContent.getText().toString()));
        } else if (title.equals("审批通过")) {
            reSoap = reSoap.replaceAll("\\$string5", "审批通过");
            reSoap = reSoap.replaceAll("\\$string6", xmlValue(JKD_spContent.getText().toString()));
        }
        Log.e("warn", reSoap.toString());

        return reSoap;
    }

    /**
     * htmlEncode escapes markup characters so typed text cannot break the XML. quoteReplacement
     * keeps "\" and "$" literal in replaceAll. For example, "a&b$1" is inserted as "a&amp;b$1"
     * rather than as group 1.
     */
    private static String xmlValue(String value) {
        return Matcher.quoteReplacement(TextUtils.htmlEncode(value));
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap, so the user has to press 确定. Only
     * the exact text "操作成功" triggers the broadcast with an index extra, setResult(1) and finish;
     * any other message just closes the dialog and leaves the screen open for another try.
     */
    private void showNoticeDialog(String str) {
        // 构造对话框
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(str);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 关闭dialog
                dialog.dismiss();
                if (str.equals("操作成功")) {
                    Intent fanhui_intent = new Intent();
                    fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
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
     * The null check and reset let this run more than once without error.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
