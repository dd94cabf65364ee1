/*
 * Collects feedback text for a project record and submits it. onCreate reads the "person" and "lb"
 * records from the Intent and titles the screen. The confirm button runs isPass and then submit,
 * which builds a SOAP request from an assets template on a background thread, sends it through
 * QueryXmll and posts the result string to handler. handler dismisses the progress dialog. On the
 * text "操作成功" it returns result 1001 and finishes; otherwise it shows a failure toast.
 */
package alvevo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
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

import java.util.regex.Matcher;

import utils.MyProgressDialog;

public class FK_Content extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.FK_Content_FKNR)
    EditText FK_Content_FKNR;
    private ListBean lb;
    private int mAlpha;
    private int mColor;
    private ListBean person;
    private MyProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fankuineirong_layout);
        mAlpha = 0;
        mColor= 0xff00a4e7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        ButterKnife.inject(this);
        // The header button is relabelled as the confirm action for this screen.
        btn_add_HuaXiao.setText("确定");
        person= (ListBean) getIntent().getSerializableExtra("person");
        // Callers must pass "lb"; its project name titles the screen, and its ID fills $string1 in
        // the request.
        lb= (ListBean) getIntent().getSerializableExtra("lb");
        tvMainTitle.setText(lb.getProjectName());
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                if(isPass()){
                    submit();
                }
                break;
        }
    }

    /**
     * Only an exactly empty field is rejected, so text made only of spaces passes and is
     * submitted.
     */
    private boolean isPass() {
        boolean flag=false;
        if(FK_Content_FKNR.getText().toString().equals("")){
            Toast.makeText(FK_Content.this,"请输入反馈信息",Toast.LENGTH_SHORT).show();
        }else {
            flag=true;
        }
        return flag;
    }
    private void submit() {
        progressDialog=new MyProgressDialog(this,false,"");
        new Thread(){
            @Override
            public void run() {
                super.run();
                // Reading the template and the network call run off the main thread. The result
                // returns through handler because only the main thread may touch views and toasts.
                String str=readSoap();
                String resultCode= QueryXmll.queryAddressByPhone(str,FK_Content.this,"反馈");
                Message msg=Message.obtain();
                msg.obj=resultCode;
                handler.sendMessage(msg);
            }
        }.start();
    }
    /**
     * Created while the activity is being constructed on the main thread, so handleMessage runs
     * there too.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelPro();
            String resultCode = (String) msg.obj;
            // Success is judged only by this exact returned text; any other string counts as a
            // failure.
            if(resultCode.equals("操作成功")){
                Toast.makeText(FK_Content.this,resultCode,Toast.LENGTH_SHORT).show();
                Intent intent=new Intent();
                setResult(1001,intent);
                finish();
            }else {
                Toast.makeText(FK_Content.this,"提交失败",Toast.LENGTH_SHORT).show();
            }
        }
    };

    private String readSoap() {
        byte[] bytes = null;
        try {
            bytes = StreamTool.read(getApplicationContext().getResources().getAssets().open("xiangmuxinxifankui.xml"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        if(lb!=null){
            // The backslash escapes the $, which replaceAll would otherwise read as a regex
            // anchor. Each placeholder, $string1 to $string3, is replaced at every place it
            // occurs.
            reSoap = reSoap.replaceAll("\\$string1", lb.getID());
            Log.e("warn",lb.getID()+"lb.getID()");
        }
        // $string2 takes the ID of the "person" record, which must have been passed in.
        reSoap = reSoap.replaceAll("\\$string2", person.getID());
        // user text is XML-escaped and taken literally, not as a regex replacement
        reSoap = reSoap.replaceAll("\\$string3", Matcher.quoteReplacement(TextUtils.htmlEncode(FK_Content_FKNR.getText().toString())));
        Log.e("warn", reSoap);
        return reSoap;
    }


    /**
     * Called once handler has a result; nulling the field means a repeated call does nothing.
     */
    private void cancelPro() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
