/*
 * Lets the user approve or refuse a leave request, then sends the decision as an XML request built
 * from an asset template. init reads the title, the two ListBean records and the isLast flag from
 * the launching Intent. When isLast is set, the form stays behind a dialog until a four-digit code
 * is typed back. The confirm button asks for confirmation, then submit fills the template in
 * readSoap_TJ on a worker thread. It passes the template to QueryXmll and posts the reply string
 * to handler, which closes the progress dialog and shows the reply. Recipients picked in the Text
 * screen come back through onActivityResult into name_list, id_list and personID, which later fill
 * the template.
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

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;

import renrovia.Text;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.regex.Matcher;

import utils.MyProgressDialog;

import alvevo.StreamTool;

public class QJD_TGORBTG extends AppCompatActivity {


    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)//标题
            TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)//确认
            Button btn_add_HuaXiao;

    @InjectView(R.id.JKD_spContent)//请假单审核内容
            EditText JKD_spContent;
    @InjectView(R.id.TSRY_content)
    TextView TSRY_content;

    @InjectView(R.id.JKD_top)
    TextView JKD_top;

    @InjectView(R.id.TSRY_RL)
    RelativeLayout TSRY_RL;


    /**
     * Controls the header, which branch the confirm button takes and which decision text goes into
     * the request; only the two literals compared in onClick lead to a submission.
     */
    private String title = "";
    private int mAlpha;
    private int mColor;
    /**
     * Comma-joined recipient ids from the last accepted selection; empty until onActivityResult
     * sets it, and substituted for $string8.
     */
    private String personID = "";
    private ListBean leaveBean;
    private ListBean person;
    /**
     * Defaults to false when the Intent carries no isLast extra, so the code dialog is skipped.
     */
    private boolean isLast;

    /**
     * Kept so that reopening the selection screen hands back the current choice; both stay null
     * until a result with code 1 arrives.
     */
    private ArrayList<String> name_list;
    private ArrayList<String> id_list;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jkdshenhetongguo_layout);
        init();
    }

    private void init() {
        mAlpha = 0;
        // The colour is an ARGB int with alpha byte FF, so the status bar tint is opaque; it is
        // passed together with an alpha of 0.
        mColor = 0xFF00A4E7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        // Must come after setContentView in onCreate, since it searches the inflated layout, and
        // before the field uses below.
        ButterKnife.inject(this);

        btn_add_HuaXiao.setText("确定");
        title = getIntent().getStringExtra("title");
        // The refusal title shows a different header text, while any other title is shown
        // unchanged.
        if (title.equals("拒绝原因")) {
            tvMainTitle.setText("审批不通过");
        } else {
            tvMainTitle.setText(title);
        }
        TSRY_RL.setVisibility(View.VISIBLE);
        leaveBean = (ListBean) getIntent().getSerializableExtra("information");
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        isLast = getIntent().getBooleanExtra("isLast", false);
        // Shown on top of the already laid-out form, so nothing can be submitted until the typed
        // code matches.
        if (isLast) {
            showVerificationDialog();
        }
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.TSRY_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Approval needs only a confirmation, while refusal also requires a non-empty
                // reason; text of only spaces passes because only "" is rejected. With any other
                // title the button does nothing.
                if (title.equals("审批通过")) {
                    showConfirmDialog("确定通过么?");
                } else if (title.equals("拒绝原因")) {
                    if (JKD_spContent.getText().toString().equals("")) {
                        Toast.makeText(this, "请填写拒绝原因", Toast.LENGTH_SHORT).show();
                    } else {
                        showConfirmDialog("确定不通过么?");
                    }
                }
                break;
            case R.id.TSRY_content:
                Intent intent = new Intent(QJD_TGORBTG.this, Text.class);
                // The lists are sent only once both exist, so the first opening starts Text with
                // no extras.
                if (name_list != null && id_list != null) {
                    intent.putStringArrayListExtra("name_list", name_list);
                    intent.putStringArrayListExtra("id_list", id_list);
                }
                // Request code 0 is not checked on return; onActivityResult looks only at the
                // result code.
                startActivityForResult(intent, 0);
                break;
        }
    }

    private void showConfirmDialog(String str) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(str);
        builder.setNegativeButton("取消", null);
        // Only the positive button submits; the negative button has no listener and just closes
        // the dialog.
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
        // Kept in a field so that handler can close it through cancelPD when the worker thread
        // replies.
        progressDialog = new MyProgressDialog(this,false,"");
        // Reading the asset and the network call run off the main thread; the reply returns
        // through handler, which was created on the main thread with the activity.
        new Thread() {
            @Override
            public void run() {
                super.run();
                String str = readSoap_TJ();
                String resultCode = QueryXmll.queryAddressByPhone(str, QJD_TGORBTG.this, "请假提交审核");
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Fills the placeholders $string1 to $string8 with regex replaceAll, so each pattern escapes
     * the dollar sign. Placeholders 4 and 5 are filled only for the two known titles. Example:
     * title "审批通过", leaveBean ID 12 and personID "3,5" give 12 for $string2 and $string7, 审批通过 for
     * $string4 and 3,5 for $string8.
     */
    private String readSoap_TJ() {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("qingjiadantijiaoshenhe.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // new String(bytes) decodes the asset with the platform default charset; $string1 is
        // cleared to an empty value.
        String reSoap = new String(bytes).replaceAll("\\$string1", "");
        reSoap = reSoap.replaceAll("\\$string2", leaveBean.getID());
        reSoap = reSoap.replaceAll("\\$string3", person.getID());
        if (title.equals("拒绝原因")) {
            reSoap = reSoap.replaceAll("\\$string4", "审批不通过");
            // The typed reason goes through xmlText, so markup characters and replacement syntax
            // in it are inserted literally.
            reSoap = reSoap.replaceAll("\\$string5", xmlText(JKD_spContent.getText().toString()));
        } else if (title.equals("审批通过")) {
            reSoap = reSoap.replaceAll("\\$string4", "审批通过");
            reSoap = reSoap.replaceAll("\\$string5", xmlText(JKD_spContent.getText().toString()));
        }
        // $string6 is always cleared, and $string7 repeats the same request ID used for $string2.
        reSoap = reSoap.replaceAll("\\$string6", "");
        reSoap = reSoap.replaceAll("\\$string7", leaveBean.getID());
        reSoap = reSoap.replaceAll("\\$string8", personID);
        // Logs the finished request under tag "warn" at error level.
        Log.e("warn", reSoap.toString());


        return reSoap;
    }

    /**
     * Encodes markup characters for XML and then quotes the result for replaceAll, so "$" and "\"
     * are inserted literally. For example, a<b $1 becomes a&lt;b \$1 in the pattern argument and
     * lands in the request as a&lt;b $1.
     */
    private static String xmlText(String value) {
        return Matcher.quoteReplacement(TextUtils.htmlEncode(value));
    }

    /**
     * Gets one message per submit, and closes the progress dialog first so that it is gone before
     * the notice dialog appears.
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
     * Shows the reply text as it is. Only the exact success text sends the broadcast and closes
     * the screen with a result; any other text just dismisses the notice and leaves the form open
     * for another try.
     */
    private void showNoticeDialog(final String str) {
        // 构造对话框
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(str);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                if (str.equals("操作成功")) {

                    Intent fanhui_intent = new Intent();
                    // Sends the action string with an "index" extra that carries the leave review
                    // label.
                    fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    fanhui_intent.putExtra("index", "请假单审核");
                    sendBroadcast(fanhui_intent);

                    Intent intent = new Intent();
                    // A launch with a LISHI extra gets result code 66, any other launch gets 1, so
                    // the caller can tell the two apart.
                    if (getIntent().getStringExtra("LISHI") != null) {
                        setResult(66, intent);
                    } else {
                        setResult(1, intent);
                    }
                    finish();
                }
            }
        });
        builder.setCancelable(false);
        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }

    /**
     * Set in submit and nulled by cancelPD, so a second cancelPD call does nothing.
     */
    private MyProgressDialog progressDialog;

    private void cancelPD() {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
    }

    /**
     * Builds the code as text from four digits, each being Math.random()*10 truncated to 0–9.
     * Because the digits are concatenated, a draw such as 0, 3, 7, 1 keeps its leading zero as
     * "0371".
     */
    private void showVerificationDialog() {
        //先获取xml页面文件，当做dialog的View来使用
        final View v = LayoutInflater.from(QJD_TGORBTG.this).inflate(R.layout.yanzhengmabuju_layout, null);
        //找到Key值编辑框和随机验证码显示文本框
        final EditText JKD_YZM = (EditText) v.findViewById(R.id.JKD_YZM);
        String strRand = "";
        for (int i = 0; i < 4; i++) {
            strRand += (int) (Math.random() * 10);
        }
        // The generated code is shown in JKD_YZM_, and the user types it into JKD_YZM; the check
        // compares the two texts.
        final EditText JKD_YZM_ = (EditText) v.findViewById(R.id.JKD_YZM_);
        JKD_YZM_.setText(strRand);

        final AlertDialog builder = new AlertDialog.Builder(this).setView(v).setPositiveButton("确定", null).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        }).create();
        // Cannot be cancelled, so back does not skip the check; the negative button closes the
        // whole activity.
        builder.setCancelable(false);
        builder.show();
        // Replaces the positive button's handler after show(), because getButton returns null
        // before the dialog is shown. It also stops the default handler, which would close the
        // dialog even on a wrong code.
        builder.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (JKD_YZM.getText().toString().equals(JKD_YZM_.getText().toString())) {
                    builder.dismiss();
                } else {
                    Toast.makeText(QJD_TGORBTG.this, "验证码输入错误", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }



    //接收返回的数据

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is handled. Each list is joined with commas and the trailing comma is
        // cut off; for example names [A, B] show "A,B" and ids [7, 9] set personID to "7,9".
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
            name = name.substring(0, name.length() - 1);
            id = id.substring(0, id.length() - 1);
            TSRY_content.setText(name);
            personID = id;
        }
    }


}
