/*
 * Screen for submitting a new issue against a project. It shows the project name from the
 * launching intent, checks that a title and content were typed, asks for confirmation, and then
 * sends a SOAP request built from an asset template. The request runs on a background thread, and
 * its numeric result goes to a main-thread Handler. That Handler dismisses the progress dialog and
 * either closes the screen on 200 or reports failure. The intent must carry the extras
 * projectname, projectid and a serializable ListBean under person, because readSoap uses the last
 * two without checks.
 */
package torvano;

import android.content.DialogInterface;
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

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;

import java.io.InputStream;
import java.util.regex.Matcher;

import utils.MyProgressDialog;

import alvevo.QueryXml;
import alvevo.StreamTool;

public class FaQiWenTi extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;

    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;

    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    @InjectView(R.id.FQTW_PROJECTName)
    TextView FQTW_PROJECTName;

    @InjectView(R.id.FQTW_title_)
    EditText FQTW_title_;

    @InjectView(R.id.FQTW_CONTENT_)
    EditText FQTW_CONTENT_;

    //状态栏颜色
    private int mColor;
    //状态栏透明度
    private int mAlpha;

    /**
     * Sender read from the intent in init; its ID fills the fifth template slot.
     */
    private ListBean person;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.faqiwenti_layout);
        init();
    }

    private void init() {
        // Must run after setContentView so the annotated views can be found in the inflated
        // layout.
        ButterKnife.inject(this);  //初始化 Butterknife
        mAlpha = 0;
        mColor = 0xFF00A4E7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        // Reuses the add button as the submit button by changing its label, and sets the page
        // title.
        btn_add_HuaXiao.setText("确定");
        tvMainTitle.setText("项目问题添加");


        FQTW_PROJECTName.setText(getIntent().getStringExtra("projectname"));

        person = (ListBean) getIntent().getSerializableExtra("person");

    }


    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;

            case R.id.btn_add_HuaXiao:
                // Invalid input shows a toast from isPass and leaves the form open; only valid
                // input reaches the confirmation dialog.
                if (isPass()) {
                    delete_dialog("确定提交么？");

                }

                break;
        }
    }

    //验证表单是否通过
    private boolean isPass() {

        // Checks run in order and stop at the first empty field, so only one prompt shows at a
        // time; text made only of spaces passes.
        if (FQTW_title_.getText().toString().equals("")) {
            Toast.makeText(this, "请输入问题标题", Toast.LENGTH_SHORT).show();
            return false;
        }


        if (FQTW_CONTENT_.getText().toString().equals("")) {
            Toast.makeText(this, "请输入问题内容", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    private MyProgressDialog progressDialog;  //加载显示

    //弹出框
    private void delete_dialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Submission starts only from the positive button; cancelling just closes the
                // dialog.
                add();

            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();
    }

    //提交问题
    private void add() {
        // Kept in a field so that cancelPro can dismiss it when the handler receives the reply.
        progressDialog = new MyProgressDialog(this, false, "");
        // Network work runs off the main thread, and results reach the UI only through handler.
        new Thread() {
            @Override
            public void run() {
                super.run();
                String soap = readSoap();
                String result = QueryXml.queryAddressByPhone(soap, FaQiWenTi.this);
                Message msg = Message.obtain();
                // parseInt needs the reply text to be a plain integer; it becomes the message
                // code, which the handler compares with 200.
                msg.what = Integer.parseInt(result);
                handler.sendMessage(msg);
            }
        }.start();
    }


    private String readSoap() {
        byte[] data = null;
        try {
            InputStream inStream = getApplicationContext().getResources().getAssets().open("addwenti.xml");
            data = StreamTool.read(inStream);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String soap = new String(data);

        // Placeholders are matched as regular expressions, so the dollar sign is escaped to match
        // literally. The first slot gets an empty string and the seventh a fixed status text.
        soap = soap.replaceAll("\\$string1", "");
        soap = soap.replaceAll("\\$string2", getIntent().getStringExtra("projectid"));
        // 用户输入需转义后再写入 XML，并按字面替换
        soap = soap.replaceAll("\\$string3", Matcher.quoteReplacement(escapeXml(FQTW_title_.getText().toString())));
        soap = soap.replaceAll("\\$string4", Matcher.quoteReplacement(escapeXml(FQTW_CONTENT_.getText().toString())));
        soap = soap.replaceAll("\\$string5", person.getID());
        soap = soap.replaceAll("\\$string7", "未解决");


        Log.e("warn", soap);
        return soap;
    }

    private static String escapeXml(String text) {
        // The ampersand is replaced first, so the ampersands of the entities added afterwards are
        // not escaped again. For example, "a<b" becomes "a&lt;b".
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }


    /**
     * Built without a Looper argument on the activity's thread, so handleMessage runs on the main
     * thread, where toasts and finish are allowed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The progress dialog is closed before either outcome is shown.
            cancelPro();
            if (msg.what == 200) {
                Toast.makeText(FaQiWenTi.this, "提交成功", Toast.LENGTH_SHORT).show();

                finish();
            } else {
                Toast.makeText(FaQiWenTi.this, "提交失败", Toast.LENGTH_SHORT).show();

            }
        }
    };

    /**
     * The null check and reset make a second call harmless.
     */
    private void cancelPro() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


}
