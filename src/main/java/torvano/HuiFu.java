/*
 * Lets the user write a reply to a project question and submit it. init binds the views, then
 * reads the question (lb1) and the user (person) from the intent. The confirm button opens a
 * yes/no dialog whose yes path runs delete. delete builds a SOAP request from an asset template on
 * a worker thread, hands it to QueryXml, and posts the numeric result to handler. On 200 the
 * handler sets result code 1 and closes; any other code shows a failure toast.
 */
package torvano;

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

/**
 * 项目问题回复 界面
 */
public class HuiFu extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    @InjectView(R.id.HF_title_)
    TextView HF_title_;
    @InjectView(R.id.HF_CONTENT)
    TextView HF_CONTENT;

    private ListBean lb;
    private ListBean lb1;
    private ListBean person;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.huifu_layout);
        //透明状态栏
        init();
    }
private int mAlpha;
private int mColor;
    private void init() {
        // Binding happens here rather than in onCreate, but still after setContentView, so the
        // layout's views exist when the lookups run.
        ButterKnife.inject(this);
        // 设置状态栏颜色，透明度为0（完全透明）
        mAlpha = 0;
        mColor = 0xff000000 + 0x0000A4E7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        tvMainTitle.setText("项目问题回复");
        btn_add_HuaXiao.setText("确定");
        lb = (ListBean) getIntent().getSerializableExtra("lb");
        lb1 = (ListBean) getIntent().getSerializableExtra("lb1");
        // lb1 must be present in the intent; its title is shown here and its ID is sent by
        // readSoap.
        HF_title_.setText(lb1.getQ_Title());
        person = (ListBean) getIntent().getSerializableExtra("person");
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                delete_dialog("确定提交么？");
                break;
            default:
                break;
        }
    }

    private MyProgressDialog progressDialog;
    private void delete_dialog(String str) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(str);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                delete();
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

    private void delete() {
        progressDialog = new MyProgressDialog(this, false, "");
        // Network work runs off the main thread, and the result is posted to handler instead of
        // touching views from this thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                String str = readSoap();
                String resultCode = QueryXml.queryAddressByPhone(str, HuiFu.this);
                Message msg = Message.obtain();
                // resultCode must be a decimal string; for example "200" gives what = 200, the
                // success value handleMessage checks.
                msg.what = Integer.parseInt(resultCode);
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Created as a field while the activity is built on the main thread, so handleMessage runs
     * there and may update views and finish the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelPro();
            if (msg.what == 200) {
                Toast.makeText(HuiFu.this, "提交成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                // The caller receives result code 1 with an empty intent.
                HuiFu.this.setResult(1, intent);
                HuiFu.this.finish();
            } else {
                Toast.makeText(HuiFu.this, "提交失败", Toast.LENGTH_SHORT).show();
            }

        }
    };


    /**
     * 读取请求的XML模板并填入参数
     */
    private String readSoap() {
        byte[] data = null;
        try {
            InputStream it = getApplicationContext().getResources().getAssets().open("xiangmutiwenhuidatianjia.xml");
            data = StreamTool.read(it);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The template bytes are decoded with the platform's default charset.
        String soap = new String(data);
        // The patterns escape $ because it is a regex anchor; $string1 is cleared, $string2 gets
        // the question ID, $string3 the reply text and $string5 the user ID.
        soap = soap.replaceAll("\\$string1", "");
        // Values are XML-escaped before insertion so the template stays well formed. For example,
        // "a<b" becomes "a&lt;b".
        soap = soap.replaceAll("\\$string2", Matcher.quoteReplacement(escapeXml(lb1.getID())));
        // quoteReplacement keeps any $ or \ in the value literal, which replaceAll would otherwise
        // read as group references.
        soap = soap.replaceAll("\\$string3", Matcher.quoteReplacement(escapeXml(HF_CONTENT.getText().toString())));
        soap = soap.replaceAll("\\$string5", Matcher.quoteReplacement(escapeXml(person.getID())));
        Log.e("warn", soap);
        return soap;
    }

    /**
     * Replaces the five characters XML reserves with entities in a single pass, so existing
     * "&amp;" text becomes "&amp;amp;" rather than staying as is. s must not be null.
     */
    private static String escapeXml(String s) {
        // Capacity starts at the input length and grows as entities lengthen the text, e.g. "a&b"
        // (3 chars) becomes "a&amp;b" (7).
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c); break;
            }
        }
        return sb.toString();
    }

    /**
     * Setting the field to null after dismiss makes a second call a no-op.
     */
    private void cancelPro() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

}
