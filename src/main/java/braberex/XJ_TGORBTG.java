/*
 * Screen that approves or rejects a request. init reads the action title, the request and the
 * approver from the launching intent. The confirm button checks the input and then asks for
 * confirmation. On confirmation, submit fills an asset SOAP template on a worker thread, sends it
 * through QueryXmll, and posts the reply text to handler, which closes the progress dialog and
 * shows the reply. Picking extra people goes through the Text activity and comes back in
 * onActivityResult. That result fills name_list, id_list and personID, which are used by the next
 * pick and by the request.
 */
package braberex;

import android.app.Dialog;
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

/*
审批通过或拒绝
 */
public class XJ_TGORBTG extends AppCompatActivity
{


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
    @InjectView(R.id.TSRY_RL)
    RelativeLayout TSRY_RL;
    @InjectView(R.id.TSRY_content)
    TextView TSRY_content;

    private String title = "";//审批行为标识,"审批通过"或"拒绝原因"
    private int mColor;//状态栏颜色
    private int mAlpha;//状态栏透明度
    private ListBean information;
    private boolean isLast;//判断本次审批是否为最后一级
    private MyProgressDialog progressDialog;
    private ListBean person;//人员信息
    /**
     * Names and ids from the Text activity, kept in parallel lists so the next pick can open with
     * the earlier selection. Both are null until a result with code 1 arrives.
     */
    private ArrayList<String> name_list;
    private ArrayList<String> id_list;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.jkdshenhetongguo_layout);


        init();

    }

    private void init()
    {
        mAlpha=0;
        mColor= -16735001;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        // The injected fields stay null until this call, so it must come after setContentView and
        // before any field is used.
        ButterKnife.inject(this);

        btn_add_HuaXiao.setText("确定");

        // title drives the heading here, the branch in onClick and the status text in readSoap_TJ.
        // Only "审批通过" and "拒绝原因" ever lead to a submission.
        title=getIntent().getStringExtra("title");

        TSRY_RL.setVisibility(View.VISIBLE);
        // A rejection shows the fixed heading "审批不通过". Any other title is shown as passed in.
        if (title.equals("拒绝原因"))
        {
            tvMainTitle.setText("审批不通过");
        }else
        {
            tvMainTitle.setText(title);
        }

        // information supplies the request id and person supplies the approver id for the
        // template. Both are read through getID when the request is built.
        information= (ListBean) getIntent().getSerializableExtra("information");

        person= (ListBean) getIntent().getSerializableExtra("personInformation1");

        isLast=getIntent().getBooleanExtra("isLast",false);
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao,R.id.TSRY_content})
    public void onClick(View view)
    {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                if (title.equals("审批通过"))
                {
                    showConfirmDialog("确定通过么?");
                }else if (title.equals("拒绝原因"))
                {
                    // A rejection needs a non-empty reason. An approval sends whatever is typed,
                    // including nothing.
                    if (JKD_spContent.getText().toString().equals(""))
                    {
                        Toast.makeText(this,"请填写拒绝原因",Toast.LENGTH_SHORT).show();
                    }else
                    {
                        showConfirmDialog("确定不通过么?");
                    }
                }

                break;
            case R.id.TSRY_content:
                Intent intent=new Intent(this,Text.class);
                // The earlier selection is passed only when both lists exist. onActivityResult
                // ignores the request code 0 and looks only at the result code.
                if (name_list!=null&&id_list!=null)
                {
                    intent.putStringArrayListExtra("name_list",name_list);
                    intent.putStringArrayListExtra("id_list",id_list);
                }
                startActivityForResult(intent,0);
                break;

        }
    }

    //不通过通过确定弹框
    private void showConfirmDialog(String message)
    {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setNegativeButton("取消",null);
        // Only the positive button submits. The negative button has a null listener, so it just
        // closes the dialog.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                submit();
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }


    /*
    * 提交数据
    * */
    private void submit()
    {
        // The progress dialog is stored before the worker starts so that cancelPD in handler can
        // find and close it.
        progressDialog = new MyProgressDialog(this,false,"");

        // The network call runs off the UI thread. Its result comes back only through handler,
        // which updates views on the main thread.
        new Thread()
        {
            @Override
            public void run()
            {
                super.run();

                String soap=readSoap_TJ();
                String result= QueryXmll.queryAddressByPhone(soap,XJ_TGORBTG.this,"销假提交审核");

                Message msg=Message.obtain();
                msg.obj=result;

                handler.sendMessage(msg);

            }
        }.start();
    }

    /**
     * Built on the UI thread with the no-argument constructor, so it binds to that thread's Looper
     * and handleMessage runs there.
     */
    private Handler handler=new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            cancelPD();
            String resultCode = (String) msg.obj;
            showNoticeDialog(resultCode);//结果提示
        }
    };


    /**
     * Comma-joined ids from the last pick, used for $string8. It stays empty when nobody was
     * picked.
     */
    private String personID="";

    /*
    * 提交soap
    * */
    private String readSoap_TJ ()
    {
        byte[] bytes = null;
        try
        {
            InputStream stream = this.getApplicationContext().getResources().getAssets().open("xiaojiashnepi.xml");
            bytes = StreamTool.read(stream);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);

        // Placeholders are matched as regular expressions, which is why the dollar is escaped.
        // Slots 1 and 6 are blanked, and the request id fills both slot 2 and slot 7.
        reSoap = reSoap.replaceAll("\\$string1", "");
        reSoap = reSoap.replaceAll("\\$string2", information.getID());
        reSoap = reSoap.replaceAll("\\$string3", person.getID());

        // Only the two known titles fill slots 4 and 5. Any other title leaves those placeholders
        // in the text.
        if (title.equals("拒绝原因"))
        {
            reSoap = reSoap.replaceAll("\\$string4", "审批不通过");
            // The typed text is escaped for XML first. Matcher.quoteReplacement then stops a $ or
            // backslash from acting as a group reference. For example, 'a<b $1' becomes the
            // replacement 'a&lt;b \$1' and lands in the request as 'a&lt;b $1'.
            reSoap = reSoap.replaceAll("\\$string5", Matcher.quoteReplacement(escapeXml(JKD_spContent.getText().toString())));
        }else if(title.equals("审批通过"))
        {
            reSoap = reSoap.replaceAll("\\$string4", "审批通过");
            reSoap = reSoap.replaceAll("\\$string5", Matcher.quoteReplacement(escapeXml(JKD_spContent.getText().toString())));
        }

        reSoap = reSoap.replaceAll("\\$string6", "");
        reSoap = reSoap.replaceAll("\\$string7", information.getID());
        reSoap = reSoap.replaceAll("\\$string8", personID);


        Log.e("warn",reSoap.toString());

        return reSoap;
    }

    //转义XML特殊字符
    private static String escapeXml(String s)
    {
        // & is replaced first so the ampersands added by the later replacements are not escaped a
        // second time. For example, 'x&<' becomes 'x&amp;&lt;'.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    //操作返回结果提示框
    private void showNoticeDialog(final String resultCode)
    {
        android.app.AlertDialog.Builder builder=new android.app.AlertDialog.Builder(this);
        // The dialog cannot be cancelled, so the user has to press its button. Only the exact
        // reply "操作成功" counts as success. Any other reply just closes the dialog and leaves the
        // form open for another try.
        builder.setCancelable(false);
        builder.setMessage(resultCode);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                dialogInterface.dismiss();
                if (resultCode.equals("操作成功"))
                {
                    Intent returnIntent = new Intent ();
                    // On success the broadcast is sent before finish, and the launching activity
                    // receives result code 11.
                    returnIntent.setAction ("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    returnIntent.putExtra ("index", "销假审核");
                    sendBroadcast(returnIntent);

                    Intent resultIntent = new Intent ();
                    XJ_TGORBTG.this.setResult (11, resultIntent);
                    finish ();
                }
            }
        });

        builder.setCancelable(false);
        Dialog noticeDialog=builder.create();
        noticeDialog.show();
    }
    //取消显示的对话框
    private void cancelPD ()
    {
        // Nulling the field after dismissing makes a second call do nothing.
        if (progressDialog != null)
        {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }



    //弹出验证码框验证
    private void showVerifyCodeDialog()
    {
        View v= LayoutInflater.from(this).inflate(R.layout.yanzhengmabuju_layout,null);
        final EditText JKD_YZM= (EditText) v.findViewById(R.id.JKD_YZM);
        String strRand = "";
        // Builds four random digits, each from 0 to 9, for the user to type back.
        for (int i = 0; i < 4; i++) {
            strRand += String.valueOf((int)(Math.random() * 10));
        }
        final EditText JKD_YZM_= (EditText) v.findViewById(R.id.JKD_YZM_);
        JKD_YZM_.setText(strRand);


        final AlertDialog builder = new AlertDialog.Builder(this)
                .setView(v)
                .setPositiveButton("确定",null)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Cancelling the code dialog closes the whole screen, not just the dialog.
                        finish ();
                    }
                }).create();
        builder.setCancelable(false);
        builder.show();

        // The positive button is fetched after show because getButton returns it only once the
        // dialog is shown. Replacing its listener keeps the dialog open on a wrong code instead of
        // the default dismissal.
        Button button = builder.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                if (JKD_YZM.getText().toString().equals(JKD_YZM_.getText().toString()))
                {
                    builder.dismiss();
                }else
                {
                    Toast.makeText(XJ_TGORBTG.this,"验证码输入错误",Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is handled. Both lists are joined with commas and the trailing comma
        // is cut: names [A, B] give "A,B" for the label, and ids [3, 4] give "3,4" for personID.
        if (resultCode==1)
        {
            String name="";
            String id="";
            name_list=data.getStringArrayListExtra("name");
            id_list=data.getStringArrayListExtra("id");

            for (int i=0;i<name_list.size();i++)
            {
                name+=name_list.get(i)+",";
            }

            for (int i=0;i<id_list.size();i++)
            {
                id+=id_list.get(i)+",";
            }
            name=name.substring(0,name.length()-1);
            id=id.substring(0,id.length()-1);

            TSRY_content.setText(name);
            personID=id;

        }
    }
}
