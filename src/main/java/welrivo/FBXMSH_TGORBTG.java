/*
 * Shows an approve or reject screen for a subcontract project application, where the title passed
 * in the Intent decides which outcome is submitted and a typed opinion is required before a
 * confirm dialog appears. On confirmation, submit builds a SOAP request from an asset template and
 * the ListBean extras on a background thread. The server's reply string goes to the main-thread
 * Handler, which closes the progress dialog and shows the reply. Only the reply 操作成功 triggers a
 * refresh broadcast, sets a result code and closes the screen.
 */
package welrivo;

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

import com.belrivia.wyp.oa.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.regex.Matcher;

import utils.MyProgressDialog;

import alvevo.StreamTool;

//分包项目申请 （显示的界面）
public class FBXMSH_TGORBTG extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.JKD_spContent)
    EditText JKD_spContent;
    /**
     * onClick and readSoap_TJ compare this with 审批通过 and 拒绝原因 to choose the outcome; any other
     * value makes the confirm button do nothing.
     */
    private String title = "";//标题  //审批通过 or  拒绝原因
    @InjectView(R.id.JKD_top)
    TextView JKD_top;
    @InjectView(R.id.TSRY_RL)
    RelativeLayout TSRY_RL;//特殊人员布局
    @InjectView(R.id.TSRY_content)
    TextView TSRY_content;//选择人员
    private ArrayList<String> name_list;//跳转进来后可以重新修改人员
    private ArrayList<String> id_list;

    private MyProgressDialog progressDialog;
    private ListBean lb;
    private boolean isLast; //标志是否是最后一节
    private int mAlpha;
    private int mColor;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jkdshenhetongguo_layout);
        init();
    }

    /**
     * Filled with the comma-joined ids from onActivityResult.
     */
    private String personID = "";
    /**
     * Its ID fills $string4 in the request, so the personInformation1 extra must be present before
     * submitting.
     */
    private ListBean person; //人员信息

    private void init() {
        //绑定控件
        ButterKnife.inject(this);


        btn_add_HuaXiao.setText("确定");
        // The caller must supply the title extra, because the equals call below dereferences it.
        title = getIntent().getStringExtra("title");
        // The reject screen shows a different heading from its title text; any other title is
        // shown as it is.
        if (title.equals("拒绝原因")) {
            tvMainTitle.setText("审批不通过");
        } else {
            tvMainTitle.setText(title);
        }
        // The special-personnel row is hidden, so its selector cannot be tapped on this screen.
        TSRY_RL.setVisibility(View.GONE);


        // lb supplies the business ID for both $string1 and $string3.
        lb = (ListBean) getIntent().getSerializableExtra("information");
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        isLast = getIntent().getBooleanExtra("isLast", false);
    }


    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.TSRY_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back://返回
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // An empty opinion stops here with a toast; whitespace-only text counts as filled
                // because the check is an exact comparison with the empty string.
                if (title.equals("审批通过")) {//判断标题是审批通过/拒绝原因
                    if (JKD_spContent.getText().toString().equals("")) {
                        Toast.makeText(FBXMSH_TGORBTG.this, "请填写通过原因", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //申请通过
                    JKD_CZ("确定通过么?");
                } else if (title.equals("拒绝原因")) {
                    if (JKD_spContent.getText().toString().equals("")) {
                        Toast.makeText(FBXMSH_TGORBTG.this, "请填写拒绝原因", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //申请不通过
                    JKD_CZ("确定不通过么?");
                }
                break;

        }
    }

    /**
     * Only the dialog's positive button starts submit; cancel just closes it without sending
     * anything.
     */
    private void JKD_CZ(String message) { //提示框传递过来的message
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //代表审批通过/代表审批拒绝
                submit();
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Created as a field initializer on the main thread, so handleMessage runs there and can work
     * with the dialogs; msg.obj carries the reply string from submit's worker thread.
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

    //提交审批
    private void submit() {
        // Stored so that cancelPD can dismiss it when the reply arrives.
        progressDialog = new MyProgressDialog(FBXMSH_TGORBTG.this, false, "");
        new Thread() {
            public void run() {
                super.run();
                // The request is built and sent on this worker thread, and the reply reaches the
                // UI only through handler.
                String soap = readSoap_TJ();
                String resultCode = QueryXmll.queryAddressByPhone(soap, FBXMSH_TGORBTG.this, "分包项目申请提交审核");
                // Message.obtain takes a message from the shared pool; its obj field carries the
                // reply string.
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler.sendMessage(msg);
            }
        }.start();

    }

    //读取并填充提交审批的SOAP请求
    private String readSoap_TJ() {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("fenbaoxiangmushenqingtijiaoshenpi.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The placeholders are replaced with regex replaceAll, and the backslash escapes the
        // dollar sign so each pattern matches the literal placeholder text. $string2, $string7 and
        // $string9 are cleared to empty strings.
        String reSoap = new String(bytes);
        //$string0: 选择的单位


        reSoap = reSoap.replaceAll("\\$string1", lb.getID()); //业务的ID
        reSoap = reSoap.replaceAll("\\$string2", "");
        reSoap = reSoap.replaceAll("\\$string3", lb.getID());

        reSoap = reSoap.replaceAll("\\$string4", person.getID());//人员id

        // $string5 gets the outcome text. The opinion is HTML-encoded and passed through
        // quoteReplacement, so "$" or "\" is not read as a group reference. For example, "a<b $1"
        // is inserted literally as "a&lt;b $1".
        if (title.equals("审批通过")) {//判断标题,确定提交还是拒绝审批
            // If title matches neither value, the $string5 placeholder stays in the request
            // unchanged.
            reSoap = reSoap.replaceAll("\\$string5", "审批通过"); //审核结果
        } else if (title.equals("拒绝原因")) {//拒绝审批通过
            reSoap = reSoap.replaceAll("\\$string5", "审批不通过");
        }
        //审批意见需转义后再放入XML
        reSoap = reSoap.replaceAll("\\$string6",
                Matcher.quoteReplacement(TextUtils.htmlEncode(JKD_spContent.getText().toString())));//获取审批意见
        reSoap = reSoap.replaceAll("\\$string7", "");

        reSoap = reSoap.replaceAll("\\$string9", "");
        // selectDW is taken from the Intent as it is and fills the $string0 placeholder.
        reSoap = reSoap.replaceAll("\\$string0", getIntent().getStringExtra("selectDW"));
        Log.e("warn", reSoap.toString());

        return reSoap;
    }

    private void showNoticeDialog(final String message) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setCancelable(false);

        builder.setMessage(message);

        builder.setPositiveButton("确定",
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface arg0,
                                        int arg1) {
                        arg0.dismiss();

                        // Only the exact reply 操作成功 closes the screen; any other reply leaves the
                        // user on the form to retry or go back.
                        if (message.equals("操作成功")) {   //操作成功后通知刷新并返回
                            Intent fanhui_intent = new Intent();
                            fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                            fanhui_intent.putExtra("index", "请假单审核");
                            sendBroadcast(fanhui_intent);

                            Intent intent2 = new Intent();
                            // Result code 66 lets a caller that passed the LISHI extra tell this
                            // case apart from one that did not, which gets 1.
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

    /**
     * 取消进度
     */
    private void cancelPD() {
        // The null check lets this run only when submit has created a dialog, and clearing the
        // field makes a second call do nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void JKD_YZM() {
        View v = LayoutInflater.from(this).inflate(R.layout.yanzhengmabuju_layout, null);
        final EditText JKD_YZM = (EditText) v.findViewById(R.id.JKD_YZM);
        String strRand = "";
        for (int i = 0; i < 4; i++) {
            int rand = (int) (Math.random() * 10);
            strRand = strRand + rand + "";
        }
        final EditText JKD_YZM_ = (EditText) v.findViewById(R.id.JKD_YZM_);
        JKD_YZM_.setText(strRand);

        final android.support.v7.app.AlertDialog builder = new android.support.v7.app.AlertDialog.Builder(this)
                .setView(v)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialogInterface, int i) {
                        finish();
                    }
                })
                .create();
        builder.setCancelable(false);
        builder.show();
        Button positiveButton = builder.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (JKD_YZM.getText().toString().equals(JKD_YZM_.getText().toString())) {
                    builder.dismiss();
                } else {
                    Toast.makeText(FBXMSH_TGORBTG.this, "验证码输入错误", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    //选择人员
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is handled; each list is joined with commas and the trailing comma is
        // cut, e.g. names A and B give "A,B," and then "A,B".
        if (resultCode == 1) {
            String name = "";
            String id = "";

            // Both extras are read from data, and the two lists are joined separately, so their
            // lengths need not match.
            name_list = data.getStringArrayListExtra("name");
            id_list = data.getStringArrayListExtra("id");


            for (int i = 0; i < name_list.size(); i++) {

                name = name + name_list.get(i) + ",";
            }

            for (int i = 0; i < id_list.size(); i++) {
                id = id + id_list.get(i) + ",";
            }


            name = name.substring(0, name.length() - 1);
            id = id.substring(0, id.length() - 1);

            TSRY_content.setText(name);
            personID = id;


        }
    }
}
