/*
 * Lets a user approve, reject or revoke a document from one form whose mode comes from the "title"
 * intent extra, which sets the headings, the confirm prompt and which XML asset gets filled. init
 * reads the record, the user and optional line-item beans from intent extras and, when the isLast
 * extra is true, first demands a four-digit code. The confirm button leads through a dialog to
 * CZ_, which builds the request on a worker thread, passes it to QueryXmll and posts the returned
 * string to handler_. On success handler_ broadcasts a refresh, sets result 1 and closes the
 * screen.
 */
package obrinex;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;

import utils.MyProgressDialog;

import alvevo.StreamTool;

public class DanJuThree_SP extends AppCompatActivity {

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

    private String title = "";
    private ListBean information;
    private ListBean person;
    private MyProgressDialog progressDialog;
    /**
     * When true, init shows the code dialog before the form can be used.
     */
    private boolean isLast;
    /**
     * These three beans stay null when their extra is absent, and readSoap1 then skips the
     * matching block.
     */
    private ListBean DJ_BX_XMB0;
    private ListBean DJ_CJK_XMB;
    private ListBean DJ_FK;

    private int mAlpha;
    private int mColor;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.jkdshenhetongguo_layout);
        init();
    }
    private void init(){

        mAlpha = 0;
        mColor = 0xFF00A4E7;
        StatusBarUtil.setColor(this, mColor, mAlpha);

        // Must run before the setText calls below, because the view fields are null until bound.
        ButterKnife.inject(this);
        btn_add_HuaXiao.setText("确定");
        title = getIntent().getStringExtra("title");
        tvMainTitle.setText(title);
        JKD_top.setText(title);
        information = (ListBean) getIntent().getSerializableExtra("information");
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        isLast = getIntent().getBooleanExtra("isLast",false);

        DJ_BX_XMB0 = (ListBean) getIntent().getSerializableExtra("DJ_BX_XMB0");
        DJ_CJK_XMB = (ListBean) getIntent().getSerializableExtra("DJ_CJK_XMB");
        DJ_FK = (ListBean) getIntent().getSerializableExtra("DJ_FK");
        if (isLast)JKD_YZM();

    }
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Each title maps to a prompt string, and CZ_ matches that exact string to choose
                // the request, so a prompt must be changed in both places together; a title
                // matching none of these does nothing.
                if (title.equals("审批意见")){
                    JKD_CZ("确定通过么?");
                }else if (title.equals("拒绝原因")){
                    // Only the reject and revoke modes require text; approval may send an empty
                    // comment.
                    if (JKD_spContent.getText().toString().equals("")){
                        Toast.makeText(this,"请填写拒绝原因",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    JKD_CZ("确定不通过么?");
                }else if (title.equals("撤销原因")){
                    if (JKD_spContent.getText().toString().equals("")){
                        Toast.makeText(this,"请填写撤销原因",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    JKD_CZ("确定撤销么?");
                }
                break;
        }
    }

    /**
     * The negative button has no listener and only closes the dialog; the positive one passes the
     * same prompt on to CZ_.
     */
    private void JKD_CZ(final String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CZ_(message);
                dialog.dismiss();
            }
        });
        builder.show();
    }
    /**
     * The progress dialog made here is dismissed by cancelPD when handler_ receives the result,
     * and the request runs on a new thread to keep it off the UI thread.
     */
    private void CZ_(final String message) {
        progressDialog = new MyProgressDialog(DanJuThree_SP.this,false,"");
        new Thread() {
            @Override
            public void run() {
                super.run();

                String resultCode="";
                String soap;
                // Approve and reject share readSoap1, which tells them apart by title; revoke uses
                // readSoap2 with its own operation label. If no prompt matches, resultCode stays
                // "" and that is posted.
                if (message.equals("确定通过么?")) {
                    soap = readSoap1();
                    resultCode = QueryXmll.queryAddressByPhone(soap, DanJuThree_SP.this, "单据审批");
                }else if (message.equals("确定不通过么?")) {
                    soap = readSoap1();
                    resultCode = QueryXmll.queryAddressByPhone(soap, DanJuThree_SP.this, "单据审批");
                }else if (message.equals("确定撤销么?")) {
                    soap = readSoap2();
                    resultCode = QueryXmll.queryAddressByPhone(soap, DanJuThree_SP.this, "单据撤销");
                }
                // handler_ was created with the activity on the main thread, so the result is
                // handled there and may touch views.
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler_.sendMessage(msg);
            }
        }.start();
    }


    // 审批
    private String readSoap1(){
        byte[] bytes = null;
        try {
            // The asset's bytes are turned into a String with the platform default charset at the
            // next step.
            InputStream in = getApplicationContext().getResources().getAssets().open("danjushenpi.xml");
            bytes = StreamTool.read(in);
        }catch (Exception e){e.printStackTrace();}
        String reSoap = new String(bytes);
        // "\\$" makes the dollar sign literal, so "$string1" is matched but "$LCstring1" is not,
        // since there the "$" is followed by "LC".
        reSoap = reSoap.replaceAll("\\$string1",information.getID());
        reSoap = reSoap.replaceAll("\\$string2",information.getDepartID());
        reSoap = reSoap.replaceAll("\\$string3",information.getTianBaoRen());
        reSoap = reSoap.replaceAll("\\$string6",information.getSH_State());
        reSoap = reSoap.replaceAll("\\$string7",information.getSH_BH());
        reSoap = reSoap.replaceAll("\\$string8",information.getSH_CurZW());
        reSoap = reSoap.replaceAll("\\$string9",information.getSH_OrderIndex());
        reSoap = reSoap.replaceAll("\\$string0",information.getTianBaoRenDepartPath()).
                replaceAll("\\$LCstring1","");
        reSoap = reSoap.replaceAll("\\$LCstring2",information.getID());
        reSoap = reSoap.replaceAll("\\$LCstring3",person.getID());
        // The status text in $LCstring4 follows the mode: approval or non-approval.
        if (title.equals("审批意见")){
            reSoap = reSoap.replaceAll("\\$LCstring4","审批通过");
        }else if (title.equals("拒绝原因")){
            reSoap = reSoap.replaceAll("\\$LCstring4","审批不通过");
        }
        // user text is quoted so that '$' or '\' in it is taken literally
        reSoap = reSoap.replaceAll("\\$LCstring5",Matcher.quoteReplacement(escapeXml(JKD_spContent.getText().toString()))).
                replaceAll("\\$LCstring6","").replaceAll("\\$LCstring8","");

        // Missing type extras become "" so the built fragments never contain "null" for them.
        String BXtype = getIntent().getStringExtra("BXtype");
        String isUser = getIntent().getStringExtra("isUser");
        if (BXtype==null)BXtype="";
        // The fragment goes into one of two placeholders and the other is cleared. For example,
        // with isUser "2", $HuaXiao becomes "" and $DJJGDFAFGAS gets
        // "<ID>…</ID><PayType>…</PayType><DJ_ID>…</DJ_ID>"; any other value swaps them.
        if (DJ_BX_XMB0!=null){
            String bxStr="<ID>"+DJ_BX_XMB0.getID()+"</ID>" +
                    "<PayType>"+BXtype+"</PayType>" +
                    "<DJ_ID>"+DJ_BX_XMB0.getDJ_ID()+"</DJ_ID>";
            if (isUser.equals("2")){
                reSoap = reSoap.replaceAll("\\$HuaXiao","").replaceAll("\\$DJJGDFAFGAS",bxStr);
            }else {
                reSoap = reSoap.replaceAll("\\$HuaXiao",bxStr).replaceAll("\\$DJJGDFAFGAS","");
            }
            reSoap = reSoap.replaceAll("\\$HuaXiao",bxStr);
        }
        String CJKtype = getIntent().getStringExtra("CJKtype");
        if (CJKtype==null)CJKtype="";
        // Same split as above for this bean, using its own pair of placeholders.
        if (DJ_CJK_XMB!=null){
            String bxStr="<ID>"+DJ_CJK_XMB.getID()+"</ID>" +
                    "<PayType>"+CJKtype+"</PayType>" +
                    "<DJ_ID>"+DJ_CJK_XMB.getDJ_ID()+"</DJ_ID>";
            if (isUser.equals("2")){
                reSoap = reSoap.replaceAll("\\$FKAJSHFKH","").replaceAll("\\$YIRTUTRIY",bxStr);
            }else {
                reSoap = reSoap.replaceAll("\\$FKAJSHFKH",bxStr).replaceAll("\\$YIRTUTRIY","");
            }
        }
        String FKtype0 = getIntent().getStringExtra("FKtype0");
        if (FKtype0==null)FKtype0="";
        // This fragment has a single placeholder and does not depend on isUser.
        if (DJ_FK!=null){
            String bxStr="<ID>"+DJ_FK.getID()+"</ID>" +
                    "<PayType>"+FKtype0+"</PayType>" +
                    "<DJ_ID>"+DJ_FK.getDJ_ID()+"</DJ_ID>";
            reSoap = reSoap.replaceAll("\\$RTEYTEY",bxStr);
        }
        Log.e("warn",reSoap.toString());
        return reSoap;
    }
    // 撤销
    private String readSoap2(){
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("danjushenpichexiao.xml");
            bytes = StreamTool.read(in);
        }catch (Exception e){e.printStackTrace();}
        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1",information.getID());
        ListBean lastLC = (ListBean) getIntent().getSerializableExtra("lastLC");
        reSoap = reSoap.replaceAll("\\$string2",lastLC.getLC_ID());
        reSoap = reSoap.replaceAll("\\$string3",lastLC.getDJ_ID());
        reSoap = reSoap.replaceAll("\\$string4",lastLC.getSP_User());
        reSoap = reSoap.replaceAll("\\$string5",lastLC.getSP_State());
        reSoap = reSoap.replaceAll("\\$string6",Matcher.quoteReplacement(escapeXml(JKD_spContent.getText().toString())));
        reSoap = reSoap.replaceAll("\\$string7",lastLC.getSP_Sign());
        reSoap = reSoap.replaceAll("\\$string8",lastLC.getSP_Time());
        reSoap = reSoap.replaceAll("\\$string9",lastLC.getSP_BZ());
        Log.e("warn",reSoap.toString());
        return reSoap;
    }
    /**
     * '&' goes first so later entities are not escaped twice: "<" becomes "&lt;", not "&amp;lt;".
     */
    private static String escapeXml(String text){
        return text.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;")
                .replace("\"","&quot;").replace("'","&apos;");
    }
    private String getTime(){
        // Gives month, day, hour and minute with no year or seconds.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return sDateFormat.format(new Date());

    }
    private Handler handler_ = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            cancelPD();
            // Only this exact reply counts as success; any other string, including "", is shown as
            // a toast and the screen stays open for another try.
            if (result.equals("操作成功")){
                Toast.makeText(DanJuThree_SP.this, "操作成功", Toast.LENGTH_SHORT).show();
                Intent fanhui_intent = new Intent();
                // Receivers registered for this action get "index" so they know which list to
                // reload.
                fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                fanhui_intent.putExtra("index", "单据审批");
                sendBroadcast(fanhui_intent);
                Intent intent2 = new Intent();
                // Result code 1 lets the launching screen see that the document was processed.
                setResult(1, intent2);
                finish();
            }else {
                Toast.makeText(DanJuThree_SP.this, result, Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * The null check and reset let this run more than once without dismissing twice.
     */
    private void cancelPD(){
        if (progressDialog != null){
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void JKD_YZM(){
        View view = LayoutInflater.from(this).inflate(R.layout.yanzhengmabuju_layout, null);
        final EditText JKD_YZM = (EditText) view.findViewById(R.id.JKD_YZM);
        String strRand = "";
        // Each pass adds one digit from 0 to 9, so the code is always four characters and leading
        // zeros are kept, as in "0472".
        for (int i = 0; i < 4; i++) {
            strRand += String.valueOf(((int)(Math.random() * 10)));
        }
        final EditText JKD_YZM_ = (EditText) view.findViewById(R.id.JKD_YZM_);
        JKD_YZM_.setText(strRand);
        final AlertDialog builder = new AlertDialog.Builder(this).setView(view)
                .setPositiveButton("确定",null)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                }).create();
        // Not cancelable, so Back cannot skip the check; only a correct code or Cancel, which
        // finishes the activity, leaves it.
        builder.setCancelable(false);
        builder.show();
        // The button exists only after show, and replacing its listener overrides the dialog's
        // automatic dismiss, so a wrong code leaves the dialog open.
        builder.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (JKD_YZM.getText().toString().equals(JKD_YZM_.getText().toString()))
                    builder.dismiss();
                else Toast.makeText(DanJuThree_SP.this,"验证码输入错误",Toast.LENGTH_SHORT).show();
            }
        });
    }
}
