/*
 * Lets a user approve or reject a subcontract project payment with a typed reason and sends the
 * decision as an XML request built from an asset template. The "title" extra picks approve or
 * reject mode. Control runs onClick, then the JKD_CZ confirmation, then submit, which on a
 * background thread builds the request with readSoap_TJ, sends it through
 * QueryXmll.queryAddressByPhone and posts the reply to handler. handler closes the progress dialog
 * and shows the reply. Only the reply "操作成功" broadcasts a refresh, sets a result code and
 * finishes. lb and person, read in init, supply the IDs and must be present before submit runs.
 */
package welrivo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.ListBean;
import bean.QueryXmll;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.regex.Matcher;

import utils.MyProgressDialog;

import alvevo.StreamTool;

public class FBXMFKSH_TORN extends AppCompatActivity {

    private int mColor, mAlpha;
    /**
     * Filled from the picker result in onActivityResult.
     */
    private ArrayList<String> name_list, id_list;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.JKD_spContent)
    EditText JKD_spContent;
    //上一届参与人
    @InjectView(R.id.JKD_top)
    TextView JKD_top;
    //请选择人员外层
    @InjectView(R.id.TSRY_RL)
    RelativeLayout TSRY_RL;
    //请选择人员
    @InjectView(R.id.TSRY_content)
    TextView TSRY_content;
    private boolean isLast;
    /**
     * Created in submit and closed and nulled by cancelPD, so a second cancel does nothing.
     */
    private MyProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jkdshenhetongguo_layout);
        init();
    }

    /**
     * Mode selector compared by exact text in onClick and readSoap_TJ; any title other than the
     * two known ones makes the confirm button do nothing.
     */
    private String title = "";
    /**
     * lb supplies the ID for $string1 and $string3, and person supplies the ID for $string4.
     */
    private ListBean lb, person;

    private void init() {
        ButterKnife.inject(this);
        btn_add_HuaXiao.setText("确定");
        title = getIntent().getStringExtra("title");
        // Reject mode shows a fixed heading instead of its own title; every other title is shown
        // as given.
        if (title.equals("拒绝原因")) {
            tvMainTitle.setText("审批不通过");
        } else {
            tvMainTitle.setText(title);
        }
        TSRY_RL.setVisibility(View.GONE);
        lb = (ListBean) getIntent().getSerializableExtra("information");
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        isLast = getIntent().getBooleanExtra("isLast", false);


    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.TSRY_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                if (title.equals("审批通过")) {
                    // Only an exactly empty reason is blocked, so text made only of spaces still
                    // passes.
                    if (JKD_spContent.getText().toString().equals("")) {
                        Toast.makeText(this, "请填写通过原因", Toast.LENGTH_SHORT).show();
                    } else {
                        JKD_CZ("确定通过么?");
                    }

                } else if (title.equals("拒绝原因")) {
                    if (JKD_spContent.getText().toString().equals("")) {
                        Toast.makeText(this, "请填写拒绝原因", Toast.LENGTH_SHORT).show();
                    } else {
                        JKD_CZ("确定不通过么?");
                    }
                }


                break;
        }
    }

    //确认弹窗
    private void JKD_CZ(String message) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(message);
        // A null listener makes the cancel button just close the dialog without submitting.
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                submit();
                dialog.dismiss();
            }
        });
        builder.show();
    }

    //打开网络
    private void submit() {
        progressDialog = new MyProgressDialog(FBXMFKSH_TORN.this, false, "");
        // The network call runs off the main thread; its reply reaches the UI only through
        // handler.
        new Thread() {
            public void run() {
                super.run();
                String str = readSoap_TJ();
                String resultCode = QueryXmll.queryAddressByPhone(str, FBXMFKSH_TORN.this, "分包项目付款审核");
                // Message.obtain reuses a pooled message; obj carries the reply string that
                // handleMessage casts back.
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler.sendMessage(msg);
            }
        }.start();
    }

    //读取模板
    private String readSoap_TJ() {
        byte bs[] = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("fenbaoxiangmufukuanshenpi.xml");
            bs = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bs);
        // The $ is escaped because replaceAll reads its first argument as a regex, where an
        // unescaped $ is an end anchor. Both $string1 and $string3 receive lb's ID.
        reSoap = reSoap.replaceAll("\\$string1", lb.getID()).replaceAll("\\$string2", "");
        reSoap = reSoap.replaceAll("\\$string3", lb.getID());
        reSoap = reSoap.replaceAll("\\$string4", person.getID());
        // If title matches neither mode, $string5 stays in the request unreplaced.
        if (title.equals("审批通过")) {
            reSoap = reSoap.replaceAll("\\$string5", "审批通过");
        } else if (title.equals("拒绝原因")) {
            reSoap = reSoap.replaceAll("\\$string5", "审批不通过");
        }

        // The reason is XML-escaped first, then quoteReplacement makes $ and \ literal; for
        // example "a<b $5" goes in as "a&lt;b $5", not as a group reference. $string7 and $string9
        // are blanked.
        reSoap = reSoap.replaceAll("\\$string6", Matcher.quoteReplacement(escapeXml(JKD_spContent.getText().toString()))).replaceAll("\\$string7", "").replaceAll("\\$string9", "");

        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    /**
     * Escapes the five XML special characters, e.g. "a<b & c" becomes "a&lt;b &amp; c".
     */
    private static String escapeXml(String s) {
        // Sized to the input length, the builder grows as entities are added; text that is already
        // escaped gets escaped again, so "&amp;" becomes "&amp;amp;".
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * A Handler created in a field initializer binds to the main thread's looper, which is why it
     * can touch dialogs here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The progress dialog is closed before the reply is shown, so both dialogs are never
            // on screen together.
            cancelPD();
            String resultCode = (String) msg.obj;
            showNoticeDialog(resultCode);
        }
    };
    private String personID = "";

    //提示窗口
    private void showNoticeDialog(final String message) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        // Not cancelable, so the success path below is reached only through the button.
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Any other reply just closes the notice and leaves the screen open for another
                // try.
                if (message.equals("操作成功")) {
                    //发送广播
                    Intent fanhui_intent = new Intent();
                    fanhui_intent
                            .setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    fanhui_intent.putExtra("index", "请假单审核");
                    sendBroadcast(fanhui_intent);
                    Intent intent2 = new Intent();

                    // A caller that passed the "LISHI" extra gets result code 66; any other caller
                    // gets 1.
                    if (getIntent().getStringExtra("LISHI") != null) {
                        setResult(66, intent2);
                    } else {
                        setResult(1, intent2);
                    }
                    finish();
                }
            }
        });
        builder.setCancelable(false);
        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }

    //关闭加载框
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Shows a four-digit code that the user must type back. Each digit is (int) (Math.random() *
     * 10), in the range 0 to 9; for example 0.73 gives 7. Leading zeros are kept because the
     * digits are joined as text. Cancel finishes the activity.
     */
    private void JKD_YZM() {
        View v = LayoutInflater.from(FBXMFKSH_TORN.this).inflate(
                R.layout.yanzhengmabuju_layout, null);
        final EditText JKD_YZM = (EditText) v.findViewById(R.id.JKD_YZM);
        String strRand = "";
        // 随机生成验证码
        for (int i = 0; i < 4; i++) {
            strRand += String.valueOf((int) (Math.random() * 10));
        }
        final EditText JKD_YZM_ = (EditText) v.findViewById(R.id.JKD_YZM_);
        JKD_YZM_.setText(strRand);
        final android.support.v7.app.AlertDialog builder = new android.support.v7.app.AlertDialog.Builder(FBXMFKSH_TORN.this).setView(v).setPositiveButton("确定", null)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();

                    }
                }).create();
        builder.setCancelable(false);
        builder.show();
        // The listener is set after show(), because getButton returns the button only once the
        // dialog is shown. Unlike a builder listener, this one does not dismiss on its own, so a
        // wrong code keeps the dialog open.
        builder.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (JKD_YZM.getText().toString().equals(JKD_YZM_.getText().toString())) {
                    builder.dismiss();
                } else {
                    Toast.makeText(FBXMFKSH_TORN.this, "验证码输入错误", Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is handled. Names and ids are joined with trailing commas, and then
        // the last character is cut; for example ["A", "B"] becomes "A,B," and then "A,B".
        if (resultCode == 1) {
            String name = "";
            String id = "";
            name_list = data
                    .getStringArrayListExtra("name");
            id_list = data
                    .getStringArrayListExtra("id");


            for (int i = 0; i < name_list.size(); i++) {
                name += name_list.get(i) + ",";
            }
            for (int i = 0; i < id_list.size(); i++) {
                id += id_list.get(i) + ",";
            }
            name = name.substring(0, name.length() - 1);
            id = id.substring(0, id.length() - 1);
            TSRY_content.setText(name);
            // Keeps the comma-joined ids of the chosen people alongside the names shown in
            // TSRY_content.
            personID = id;
        }
    }

}
