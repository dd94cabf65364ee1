/*
 * An activity that collects an approval or rejection comment for a contract and submits it. The
 * "title" extra picks the mode. On confirm, the comment is checked and a confirmation dialog is
 * shown. submit then builds an XML request from the hetongshenpi.xml asset, filling placeholders
 * from two ListBean extras and the comment, and passes it to QueryXmll on a worker thread. The
 * result string comes back to the UI thread through handler, which shows a notice dialog; "操作成功"
 * sends a broadcast, returns result code 1 and closes. Tapping TSRY_content opens Text for a
 * result and keeps the chosen names and ids.
 */
package ixrano;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.ListBean;
import bean.QueryXmll;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import renrovia.Text;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;

import utils.MyProgressDialog;

import alvevo.StreamTool;

public class HeTongShenPi_TGORBTG extends AppCompatActivity {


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
    @InjectView(R.id.TSRY_RL)
    RelativeLayout TSRY_RL;

    private String title = "";
    /**
     * The record from the "information" extra; its getters supply every $string, $KZF and $LKJ
     * placeholder, so it must be non-null before submit runs.
     */
    private ListBean lb;
    private boolean isLast;
    /**
     * Names and ids last returned by Text; both stay null until the first selection, and both are
     * handed back to Text when it is reopened.
     */
    private ArrayList<String> name_list,id_list;

    private MyProgressDialog progressDialog;

    /**
     * The record from the "personInformation1" extra; only its ID is used, for $JWE2.
     */
    private ListBean person;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jkdshenhetongguo_layout);
        init();

    }

    /**
     * ButterKnife.inject must come first, because the lines below write to injected views.
     */
    private void init() {
        ButterKnife.inject(this);
        btn_add_HuaXiao.setText("确定");

        // title must be present: the equals calls here and in onClick, getText and readSoap_TJ
        // would throw on a null extra.
        title = getIntent().getStringExtra("title");
        // "拒绝原因" selects rejection mode, which labels the comment field with the title and heads
        // the screen "审批不通过"; any other title is shown as the heading as-is.
        if(title.equals("拒绝原因")){
            JKD_top.setText(title);
            tvMainTitle.setText("审批不通过");
        }else {
            tvMainTitle.setText(title);
        }

        lb = (ListBean) getIntent().getSerializableExtra("information");
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");


    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao,R.id.TSRY_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;

            case R.id.btn_add_HuaXiao:
                // An empty comment only shows a mode-specific hint and stops, so no dialog opens.
                // Whitespace-only text is not empty and passes.
                if (JKD_spContent.getText().toString().equals("")) {
                    Toast.makeText(this, getText(), Toast.LENGTH_SHORT).show();
                    break;
                }

                // Only these two titles lead to a confirmation; with any other title the click
                // does nothing after the check.
                if (title.equals("审批通过")) {
                    JKD_CZ("确定通过么?");
                } else if (title.equals("拒绝原因")) {
                    JKD_CZ("确定不通过么?");
                }

                break;


            case R.id.TSRY_content:
                Intent intent1 = new Intent(HeTongShenPi_TGORBTG.this, Text.class);
                // Both lists are passed only when both exist, so Text receives either the earlier
                // picks or nothing.
                if (name_list != null && id_list != null) {
                    intent1.putStringArrayListExtra("name_list", name_list);
                    intent1.putStringArrayListExtra("id_list", id_list);
                }
                // Request code 0; onActivityResult reacts to result code 1 and does not check the
                // request code.
                startActivityForResult(intent1, 0);
                break;

        }
    }

    private String getText() {
        String str;
        if (title.equals("拒绝原因")) {
            str = "请填写拒绝原因";
        } else {
            str = "请填写审批意见";
        }
        return str;
    }

    /**
     * The positive button runs submit and then closes the dialog; "取消" has no listener and just
     * dismisses it.
     */
    private void JKD_CZ(String str) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(str);
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                submit();
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void submit() {
        // The progress dialog is created before the worker starts, and handler dismisses it
        // through cancelPD once a result arrives.
        progressDialog = new MyProgressDialog(this, false, "");
        // The request is built and sent off the UI thread. The result string goes back through
        // handler because views and dialogs must be touched on the main thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                String str = readSoap_TJ();
                String resultCode = QueryXmll.queryAddressByPhone(str, HeTongShenPi_TGORBTG.this, "合同提交审核");
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler.sendMessage(msg);
            }
        }.start();
    }

    private String personID = "";

    /**
     * Created when the activity is constructed, so its messages are handled on the main thread's
     * looper.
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

    /**
     * The template read from assets holds placeholders such as $string0 and $KZF3. Each replaceAll
     * pattern escapes the "$" so it is matched literally rather than as an end anchor. Each value
     * goes through xmlValue, so XML specials and "$" or "\" in data cannot corrupt the result.
     */
    private String readSoap_TJ() {
        byte[] bytes = null;
        InputStream in;

        try {
            in = getApplicationContext().getResources().getAssets().open("hetongshenpi.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String reSoap = new String(bytes);

        reSoap = reSoap.replaceAll("\\$string0", xmlValue(lb.getID()));
        reSoap = reSoap.replaceAll("\\$string1", xmlValue(lb.getUserID()));
        reSoap = reSoap.replaceAll("\\$string2", xmlValue(lb.getDepartID()));
        reSoap = reSoap.replaceAll("\\$string3", xmlValue(lb.getDepartIDSuo()));
        reSoap = reSoap.replaceAll("\\$string4", xmlValue(lb.getTianBaoDate()));
        reSoap = reSoap.replaceAll("\\$string5", xmlValue(lb.getOpTime()));
        reSoap = reSoap.replaceAll("\\$string6", xmlValue(lb.getJianSeDanWei()));
        reSoap = reSoap.replaceAll("\\$string7", xmlValue(lb.getHeTongMingCheng()));
        reSoap = reSoap.replaceAll("\\$string8", xmlValue(lb.getHeTongBianHao()));
        reSoap = reSoap.replaceAll("\\$string9", xmlValue(lb.getHeTongJinE()));

        reSoap = reSoap.replaceAll("\\$KZF0", xmlValue(lb.getTanPanFuZeRenYiJian()));
        reSoap = reSoap.replaceAll("\\$KZF1", xmlValue(lb.getBuMenFuZeRenYiJian()));
        reSoap = reSoap.replaceAll("\\$KZF2", xmlValue(lb.getVelveRioFuZeRenYiJian()));
        reSoap = reSoap.replaceAll("\\$KZF3", xmlValue(lb.getFaWuYiJian()));
        reSoap = reSoap.replaceAll("\\$KZF4", xmlValue(lb.getZongJingLiYiJian()));
        reSoap = reSoap.replaceAll("\\$KZF5", xmlValue(lb.getHeTongType()));
        reSoap = reSoap.replaceAll("\\$KZF6", xmlValue(lb.getSH_State()));
        reSoap = reSoap.replaceAll("\\$KZF7", xmlValue(lb.getSH_OrderIndex()));
        reSoap = reSoap.replaceAll("\\$KZF8", xmlValue(lb.getSH_BH()));
        reSoap = reSoap.replaceAll("\\$KZF9", xmlValue(lb.getSH_CurUser()));

        reSoap = reSoap.replaceAll("\\$LKJ0", xmlValue(lb.getTanPanFuZeRen()));
        reSoap = reSoap.replaceAll("\\$JWE2", xmlValue(person.getID()));
        // $JWE3 is filled only for the two known titles; any other title leaves the placeholder in
        // the request text.
        if (title.equals("拒绝原因")) {
            reSoap = reSoap.replaceAll("\\$JWE3", "审批不通过");
        } else if (title.equals("审批通过")) {
            reSoap = reSoap.replaceAll("\\$JWE3", "审批通过");
        }
        // The typed comment goes through the same escaping, so an entry like "a<b" is sent as
        // "a&lt;b".
        reSoap = reSoap.replaceAll("\\$JWE4", xmlValue(JKD_spContent.getText().toString()));




        // The full request, including the comment and record fields, is written to the log at
        // error level.
        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    /**
     * Escapes the five XML special characters and then quotes the result for use as a replaceAll
     * replacement. For example, "A&B $1" becomes "A&amp;B \$1", so "$" and "\" stay literal. s
     * must not be null, because a null getter result throws here.
     */
    private static String xmlValue(String s) {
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
        return Matcher.quoteReplacement(sb.toString());
    }

    /**
     * Formats the current time with a 24-hour clock, for example as 2-digit month, day, hour,
     * minute and second after a 4-digit year, separated by "-", space and ":".
     */
    private String getTime() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return sdf.format(date);
    }

    /**
     * The notice cannot be cancelled, so the user must press "确定". Only the exact text "操作成功" ends
     * the screen; any other result just closes the notice and leaves the form open for another
     * try.
     */
    private void showNoticeDialog(final String str) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(HeTongShenPi_TGORBTG.this);
        builder.setCancelable(false);
        builder.setMessage(str);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (str.equals("操作成功")) {
                    Intent fanhui_intent = new Intent();
                    // The broadcast tagged "合同审核" is sent before setResult(1) and finish, so the
                    // receiver is notified even though the caller only gets result code 1 with an
                    // empty intent.
                    fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    fanhui_intent.putExtra("index", "合同审核");
                    sendBroadcast(fanhui_intent);

                    Intent fanhui_intent1 = new Intent();
                    setResult(1, fanhui_intent1);
                    finish();
                }
            }
        });
        builder.setCancelable(false);
        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }

    /**
     * Safe to call more than once: nulling the field after dismiss makes a repeat call do nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Shows a dialog with four random digits in JKD_YZM_ that the user must type into JKD_YZM;
     * "取消" finishes the whole activity.
     */
    private void JKD_YZM() {
        View v = LayoutInflater.from(this).inflate(R.layout.yanzhengmabuju_layout, null);
        final EditText JKD_YZM = (EditText) v.findViewById(R.id.JKD_YZM);
        String strRand = "";
        for (int i = 0; i < 4; i++) {
            // Math.random() * 10 truncated to int gives 0–9, so codes such as "0427" keep their
            // leading zero because they are built and compared as strings.
            strRand += (int) (Math.random() * 10);
        }
        final EditText JKD_YZM_ = (EditText) v.findViewById(R.id.JKD_YZM_);
        JKD_YZM_.setText(strRand);


        final AlertDialog builder = new AlertDialog.Builder(this).setView(v).setPositiveButton("确定", null)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                }).create();
        builder.setCancelable(false);
        builder.show();
        // The positive listener is replaced after show(), because getButton returns the button
        // only once the dialog is shown. Replacing it means a mismatch keeps the dialog open
        // instead of closing it automatically.
        builder.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (JKD_YZM.getText().toString().equals(JKD_YZM_.getText().toString())) {
                    builder.dismiss();
                } else {
                    Toast.makeText(HeTongShenPi_TGORBTG.this, "验证码输入错误", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 is the one Text is expected to return with "name" and "id" lists; other
        // codes leave the earlier selection untouched.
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
            // Removes the trailing comma, for example ["A","B"] becomes "A,B," and then "A,B".
            // Each list must hold at least one entry, since an empty string would give
            // substring(0, -1).
            name = name.substring(0, name.length() - 1);
            id = id.substring(0, id.length() - 1);
            TSRY_content.setText(name);
            // The comma-joined ids are kept in personID, while the names are shown in
            // TSRY_content.
            personID = id;
        }
    }
}
