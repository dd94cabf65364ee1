/*
 * Lets the user type a reply for one item and submit it. The confirm button checks that the text
 * is non-empty and asks for confirmation in a dialog. It then fills an XML template from assets
 * with the item's ID, the reply and the person's ID, and hands it to norneRio. The outcome comes
 * back through dialogControl.returnMsg, which shows a toast or a success dialog. onCreate must
 * receive the "person" and "lb" extras, since the title and readSoap read them.
 */
package alvevo;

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

import java.io.InputStream;
import java.util.regex.Matcher;

import bean.GongGongLei;
import bean.GuanJianXinXiBean;
import bean.ListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;

import nornerio.norneRio;

import utils.MyProgressDialog;

public class InformationCollectionHuiFu extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.FK_Content_FKNR)
    EditText FK_Content_FKNR;
    private int mAlpha;
    private int mColor;
    private MyProgressDialog progressDialog;
    private ListBean person;
    private GuanJianXinXiBean lb;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fankuineirong_layout);
        mAlpha = 0;
        mColor = 0xFF00A4E7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        // Injection must come before the setText calls below; until it runs, the bound view fields
        // are null.
        ButterKnife.inject(this);
        btn_add_HuaXiao.setText("确定");
        person = (ListBean) getIntent().getSerializableExtra("person");
        lb = (GuanJianXinXiBean) getIntent().getSerializableExtra("lb");
        tvMainTitle.setText(lb.getProjectName());
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao://确定
                if(isPass()) {
                    CZSuccessDialog();
                }
                break;
        }
    }

    public void CZSuccessDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("确定提交么");
        // Not cancelable, so the back key and outside touches do not close it; it closes through
        // its 取消 or 确定 buttons.
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int id) {
                submit();
            }
        });
        builder.setNegativeButton("取消",new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                return;
            }
        });
        builder.show();
    }

    /**
     * 判断数据是否完整
     */
    private boolean isPass(){
        // Only the exact empty string is rejected; a reply made only of spaces passes the check.
        if(FK_Content_FKNR.getText().toString().equals("")){
            Toast.makeText(this,"请输入回复信息",Toast.LENGTH_SHORT).show();
            return false ;
        }
        return true;
    }

    /**
     * 提交
     */
    private void submit(){
        // Kept in the field so the result callback can hand it to GongGongLei.cancelPD.
        progressDialog = new MyProgressDialog(this, false, "");
        // readSoap runs first, on this thread, to build the request body; dialogControl receives
        // the outcome.
        new norneRio(this, 30000,readSoap(),dialogControl,"重要信息回复").SingleSerach();
    }
    /**
     * 读xml配表
     */
    private String readSoap(){
        byte[] data = null;
        try {
            InputStream xml = getApplicationContext().getResources().getAssets().open("zhongyaoxinxihuifu.xml");
            data = StreamTool.read(xml);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The bytes are decoded with the platform default charset.
        String xml = new String(data);
        // replaceAll takes a regex, so the $ is escaped to match the literal placeholder, and
        // every occurrence is replaced; for example, a template with <a>$string1</a> and an ID of
        // 42 gives <a>42</a>.
        if(lb !=null)
            xml = xml.replaceAll("\\$string1", lb.getID());
        // The user text is HTML-encoded so it cannot break the XML, and quoted so '$' and '\' stay
        // literal. For example, "a<b $1" becomes "a&lt;b $1".
        xml = xml.replaceAll("\\$string2", Matcher.quoteReplacement(TextUtils.htmlEncode(FK_Content_FKNR.getText().toString())));
        xml = xml.replaceAll("\\$string3", person.getID());
        Log.e("warn",xml);
        return xml;
    }

    /**
     * Called only from handler below; the null check makes a second call do nothing.
     */
    private void cancelPro(){
        if(progressDialog != null){
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    /**
     * Code 0 shows the timeout string resource, 1 a failure toast with the message, and 2 success
     * or failure depending on the message; any other code only passes the progress dialog to
     * cancelPD.
     */
    norneRio.IDialogControl dialogControl = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String Message, int Code) {
            GongGongLei.cancelPD(progressDialog);
            if (Code == 0) {
                Toast.makeText(InformationCollectionHuiFu.this, InformationCollectionHuiFu.this.getString(R.string.runnable_连接超时), Toast.LENGTH_SHORT).show();
            } else if (Code == 1) {
                Toast.makeText(InformationCollectionHuiFu.this, "操作失败:" + Message, Toast.LENGTH_SHORT).show();
            } else if (Code == 2) {
                // Code 2 alone is not success: the message must equal 操作成功 exactly, otherwise it
                // is shown as a failure.
                if (Message.equals("操作成功")) {
                    GongGongLei.CZSuccessDialog("操作成功", InformationCollectionHuiFu.this, 1001);
                }else {
                    Toast.makeText(InformationCollectionHuiFu.this, "操作失败:" + Message, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * 处理提交结果的消息
     */
    private Handler handler = new Handler() {
        // Assumes msg.obj is a non-null String; on 操作成功 it sets result 1001 for the caller and
        // closes the page.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelPro();
            String Message = (String) msg.obj;
            if (Message.equals("操作成功")) {
                Toast.makeText(InformationCollectionHuiFu.this, Message, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                setResult(1001, intent);
                InformationCollectionHuiFu.this.finish();
            } else {
                Toast.makeText(InformationCollectionHuiFu.this, "提交失败", Toast.LENGTH_SHORT).show();
            }
        }
    };
}
