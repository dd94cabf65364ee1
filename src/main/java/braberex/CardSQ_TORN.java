/*
 * Confirms an approve or reject decision and submits it to a SOAP service. The "title" extra
 * chooses the mode, "审批通过" (approve) or "拒绝原因" (rejection reason), and rejection requires comment
 * text. Confirm opens a yes/no dialog; on yes, submit works on a background thread, where
 * readSoap_TJ fills an XML template from assets with IDs from two Serializable extras and the
 * escaped comment. The reply string reaches the main thread through the Handler, which closes the
 * progress dialog and shows the reply; "操作成功" (success) sends a refresh broadcast, sets result 1
 * and finishes.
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

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;

import java.io.InputStream;
import java.util.regex.Matcher;

import utils.MyProgressDialog;

import alvevo.StreamTool;

public class CardSQ_TORN extends AppCompatActivity {
    //返回
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    //标题
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    //添加
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    //审批意见输入框
    @InjectView(R.id.JKD_spContent)
    EditText JKD_spContent;
    //顶部标题
    @InjectView(R.id.JKD_top)
    TextView JKD_top;
    //传过来的值
    private boolean isLast;
    //标题
    private String title = "";
    //进度条
    private MyProgressDialog progressDialog;
    //拿到相对应的信息
    private ListBean lb;
    //拿到相对应的信息
    private ListBean person;
    //色彩值
    private int mColor, mAlpha;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jkdshenhetongguo_layout);
        init();
    }

    private void init() {
        // 设置状态栏的颜色
        mAlpha = 0;
        mColor = 0xFF00A4E7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        // inject runs after setContentView in onCreate and before any bound field is used below.
        ButterKnife.inject(this);
        btn_add_HuaXiao.setText("确定");
        //拿到相对应的值
        title = getIntent().getStringExtra("title");
        // In reject mode the bar title becomes "审批不通过", while JKD_top still shows the raw title.
        if (title.equals("拒绝原因")) {
            tvMainTitle.setText("审批不通过");
        } else {
            tvMainTitle.setText(title);
        }
        JKD_top.setText(title);
        // readSoap_TJ reads getID from both lb and person, so both extras must be present before
        // submit runs.
        lb = (ListBean) this.getIntent().getSerializableExtra("information");
        person = (ListBean) this.getIntent().getSerializableExtra("personInformation1");//别的页面传过来的数据
        // isLast is false when the extra is absent.
        isLast = getIntent().getBooleanExtra("isLast", false);
    }


    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Any title other than the two handled here makes the confirm button do nothing.
                if (title.equals("审批通过")) {
                    //审批通过点击确定
                    JKD_CZ("确定通过么?");
                } else if (title.equals("拒绝原因")) {
                    // Rejection needs a reason, and an empty box only shows a toast; approval goes
                    // ahead even with an empty comment.
                    if (JKD_spContent.getText().toString().equals("")) {
                        Toast.makeText(CardSQ_TORN.this, "请填写拒绝原因", Toast.LENGTH_SHORT).show();
                    } else {
                        //拒绝原因点击确定
                        JKD_CZ("确定不通过么?");
                    }
                }
                break;
        }
    }

    /**
     * Only the positive button calls submit; the negative button has no listener and just closes
     * the dialog.
     */
    private void JKD_CZ(String str) {
        //对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(str);
        builder.setNegativeButton("取消", null);
        //点击确定 提交审批
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                submit();
                dialog.dismiss();
            }
        });
        builder.show();
    }

    //提交
    private void submit() {
        // The dialog is created on the main thread before the worker starts, and the Handler's
        // cancelPD dismisses it once the reply arrives.
        progressDialog = new MyProgressDialog(CardSQ_TORN.this, false, "");
        new Thread() {
            public void run() {
                super.run();
                // The network work runs off the main thread. The returned string is sent back in a
                // Message because views may only be touched on the main thread.
                String str = readSoap_TJ();
                // The filled XML and a label go to QueryXmll.queryAddressByPhone, whose returned
                // string becomes the text shown in the notice dialog.
                String resultCode = QueryXmll.queryAddressByPhone(str, CardSQ_TORN.this, "外出单提交审核");
                //通知主UI
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * The dialog cannot be cancelled, so the user has to press the button; only the exact text
     * "操作成功" triggers the broadcast, the result and finish, and any other text just closes the
     * dialog and leaves the screen open.
     */
    private void showNoticeDialog(final String str) {
        //对话框
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(CardSQ_TORN.this);
        builder.setCancelable(false);
        builder.setMessage(str);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (str.equals("操作成功")) {
                    //定义一个意图
                    Intent fanhui_intent = new Intent();
                    //设置要接收广播的action
                    fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    //用于标识发送广播的类型--需要做什么样的更新
                    fanhui_intent.putExtra("index", "因公外出单审批");
                    //发送广播
                    sendBroadcast(fanhui_intent);
                    Intent resultIntent = new Intent();
                    // Result code 1 is what the activity that started this one for a result
                    // receives.
                    setResult(1, resultIntent);
                    //发送完毕后关闭当前页面
                    finish();
                }
            }
        });
        builder.setCancelable(false);
        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }

    //写入soap文件
    private String readSoap_TJ() {
        byte[] result = null;// 读取得到的xml数据
        try {
            // 得到assets目录下的apk资源得到的输入流对象
            //根据soap文件。在assets文件夹下的名字进行改动
            InputStream in = getApplicationContext().getResources().getAssets().open("yinggongwaichudanshenpi.xml");
            result = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //拿到指定的xml文件
        String reSoap = new String(result).replaceAll("\\$string1", "");
        //替换相对应的替代字符
        reSoap = reSoap.replaceAll("\\$string2", lb.getID());
        reSoap = reSoap.replaceAll("\\$string3", person.getID());
        // $string4 gets the decision text and $string5 the escaped comment; for any other title
        // both placeholders remain in the text unchanged.
        if (title.equals("拒绝原因")) {
            reSoap = reSoap.replaceAll("\\$string4", "审批不通过");
            reSoap = reSoap.replaceAll("\\$string5", xmlText(JKD_spContent.getText().toString()));
        } else if (title.equals("审批通过")) {
            reSoap = reSoap.replaceAll("\\$string4", "审批通过");
            reSoap = reSoap.replaceAll("\\$string5", xmlText(JKD_spContent.getText().toString()));
        }
        reSoap = reSoap.replaceAll("\\$string6", "");
        // $string7 gets the same lb ID that was put into $string2.
        reSoap = reSoap.replaceAll("\\$string7", lb.getID());
        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    //将文本转为xml字符并作为替换内容使用
    private String xmlText(String text) {
        // htmlEncode escapes &, <, > and quotes so user text cannot break the XML.
        // quoteReplacement then escapes "$" and "\" so replaceAll inserts the text literally.
        // Example: "a&b$1" ends up in the XML as "a&amp;b$1".
        return Matcher.quoteReplacement(TextUtils.htmlEncode(text));
    }

    //取消进度条
    private void cancelPD() {
        //判断进度条是否为空
        if (progressDialog != null) {
            progressDialog.dismiss();
            //清空进度条
            progressDialog = null;
        }
    }

    /**
     * The Handler is built during construction on the main thread with no looper argument, so
     * handleMessage runs on the main thread, where it closes the progress dialog and shows the
     * reply.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelPD();
            // 获取到返回来的信息String
            String resultCode = (String) msg.obj;
            showNoticeDialog(resultCode);
        }
    };
}
