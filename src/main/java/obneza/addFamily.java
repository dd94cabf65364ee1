/*
 * Screen for entering one family member's relation, name, age, school or workplace, position and
 * phone number, and appending it to a list held in Singleton. onCreate injects the widgets, then
 * init reads the passed ListBean and state; both must be in place before a confirm click. The
 * confirm button runs isPass, whose phone check combines isPhone, zuoJi, NoNormalZJ and a minimum
 * length. On success addFamily_ builds a ListBean, adds it to one of two shared lists chosen by
 * state, stores it back and finishes with result code 1. A separate thread-and-Handler path sends
 * the same values as a SOAP request built from an asset template.
 */
package obneza;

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
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.ListBean;
import bean.QueryXmll;
import bean.ToastUitls;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.io.InputStream;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import utils.MyProgressDialog;
import utils.Singleton;

import alvevo.StreamTool;

public class addFamily extends AppCompatActivity {

    /**
     * Filled from the intent's state extra; "zc" selects the jt_info list in addFamily_, any other
     * value selects the jt_SPinfo list.
     */
    private String state="";
    @InjectView(R.id.iv_title_back)
    Button iv_title_back ;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle ;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao ;

    /**
     * Person passed in by the caller; its ID becomes UserID of the new record and fills two
     * placeholders of the SOAP template.
     */
    public ListBean personInformation ;
    @InjectView(R.id.addF_GuanXiRL_Name)
    EditText addF_GuanXiRL_Name ;
    @InjectView(R.id.addF_XingMing)
    EditText addF_XingMing ;
    @InjectView(R.id.addF_NianLing)
    EditText addF_NianLing ;
    @InjectView(R.id.addF_DanWei)
    EditText addF_DanWeiRL ;
    @InjectView(R.id.addF_ZhiWu)
    EditText addF_ZhiWuRL ;
    @InjectView(R.id.addF_TEL)
    EditText addF_TELRL ;

    /**
     * Created by addFamily() before its worker thread starts, then dismissed and cleared by
     * cancelPD when the reply arrives.
     */
    private MyProgressDialog progressDialog;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.addfamily_layout);
        // Injection must follow setContentView so the ids resolve, and init then writes to the
        // injected title and button.
        ButterKnife.inject(this);
        init();
    }

    private void init()
    {
        tvMainTitle.setText("添加家庭成员");
        btn_add_HuaXiao.setText("确定");
        personInformation=(ListBean) getIntent().getSerializableExtra("personInformation");
        state=getIntent().getStringExtra("state");
    }
    @OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
               finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Only a fully valid form is stored; otherwise isPass has already shown a toast
                // and the screen stays open.
                if (isPass()) {
                    addFamily_();
                }
                break;
        }
    }

    /**
     * 与本人的关系
     姓名
     年龄
     单位（现学习或工作）
     职务
     联系电话
     * @return
     */
    private boolean isPass()
    {
        // Fields are checked top to bottom and only the first problem is reported, so one click
        // shows at most one toast; isKong becomes true only when every check passes.
        boolean isKong=false;
        if(addF_GuanXiRL_Name.getText().toString().equals(""))
        {
            ToastUitls.showShortToast(this,"请填写与本人的关系");
        }else if(addF_XingMing.getText().toString().equals("")) {
            ToastUitls.showShortToast(this,"请输入姓名");
        }else if(addF_NianLing.getText().toString().equals("")) {
            ToastUitls.showShortToast(this,"请输入年龄");
        }else if(addF_DanWeiRL.getText().toString().equals("")) {
            ToastUitls.showShortToast(this,"请输入现学习或工作单位");
        }else if(addF_ZhiWuRL.getText().toString().equals("")) {
            ToastUitls.showShortToast(this,"请输入职务");
        }else if((!isPhone(addF_TELRL.getText().toString())&&!zuoJi(addF_TELRL.getText().toString())&&!NoNormalZJ(addF_TELRL.getText().toString()))||
                addF_TELRL.getText().toString().length()<7) {
            ToastUitls.showShortToast(this,"请输入正确的联系方式");
        }else{
            isKong = true;
        }return  isKong ;
    }

    /**
     * 确定提交
     */
    private void sureTS() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认提交么？");
        // Confirming calls addFamily_ directly; cancelling only closes the dialog.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                addFamily_();

            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }
    private void addFamily_()
    {
        // The new member goes to the list for the current state; the same choice is repeated below
        // when the list is written back.
        List<ListBean> list=null;
        if(state.equals("zc")) {
            list= Singleton.getInstance().getJt_info();
        }else{
            list= Singleton.getInstance().getJt_SPinfo();
        }
        ListBean lb=new ListBean();
        // Empty ID, review time and reviewer, with the pending status and the add operation type,
        // mark the record as a new addition stamped with the current time.
        lb.setID("");
        lb.setUserID(personInformation.getID());
        lb.setOp_time(GongGongLei.getTime2());
        lb.setGuanXi(addF_GuanXiRL_Name.getText().toString());
        lb.setXingMing(addF_XingMing.getText().toString());
        lb.setNianLing(addF_NianLing.getText().toString());
        lb.setDanWei(addF_DanWeiRL.getText().toString());
        lb.setZhiWu(addF_ZhiWuRL.getText().toString());
        lb.setLianXiDianHuan(addF_TELRL.getText().toString());
        lb.setSH_State("待审核");
        lb.setSH_Time("");
        lb.setSH_User("");
        lb.setOp_type("添加");
        // add changes the list obtained from Singleton, and the setter call below then stores that
        // list for the chosen state.
        list.add(lb);



        if(state.equals("zc")) {
            Singleton.getInstance().setJt_info(list);
        }else{
            Singleton.getInstance().setJt_SPinfo(list);
        }
        Intent intent=new Intent();
        // Result code 1 with an empty intent tells the calling screen that a member was added.
        setResult(1, intent);
        finish();
    }
    private void addFamily()
    {
        progressDialog = new MyProgressDialog(this,false,"");
        // The SOAP call runs off the main thread; its result string reaches handler1 in a Message,
        // so the UI is updated on the thread that created the Handler.
        new Thread(){
            @Override
            public void run() {
                super.run();
                String soap11 = readSoap11();
                String dataList = QueryXmll.queryAddressByPhone(soap11,addFamily.this,"添加家庭成员");
                Message message = Message.obtain();
                message.obj = dataList;
                handler1.sendMessage(message);
            }
        }.start();
    }

    private Handler handler1 = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelPD();
            String resultCode= (String) msg.obj;
            // The reply text decides the outcome: the success text closes the screen with result
            // 1, the maintenance text asks the user to contact an administrator, and any other
            // text is shown after the failure prefix.
            if(resultCode.equals("操作成功"))
            {

                Toast.makeText(addFamily.this,"提交成功", Toast.LENGTH_SHORT).show();
                Intent intent=new Intent();
                setResult(1, intent);
                finish();

            }else if(resultCode.equals("服务器维护中"))
            {
                Toast.makeText(addFamily.this,"提交失败,请联系管理员", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(addFamily.this,"提交失败:"+resultCode, Toast.LENGTH_SHORT).show();
            }

        }
    };
    /**
     * 读取SOAP1.1文件
     * @return
     */
    private String readSoap11() {

        byte[] bytes=null;
        try {
            InputStream is = getApplicationContext().getResources().getAssets().open("addfamily.xml");
            bytes = StreamTool.read(is);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        String data=new String(bytes);
        // The backslash makes $ literal in the regex. $string1 is emptied, $string2 and $string0
        // both receive the person's ID, and $string4 to $string9 receive the six form fields;
        // $string3 is not substituted.
        data=data.replaceAll("\\$string1", "");
        data=data.replaceAll("\\$string2", personInformation.getID());
        data=data.replaceAll("\\$string4",addF_GuanXiRL_Name.getText().toString());
        data=data.replaceAll("\\$string5", addF_XingMing.getText().toString());
        data=data.replaceAll("\\$string6", addF_NianLing.getText().toString());
        data=data.replaceAll("\\$string7",addF_DanWeiRL.getText().toString());
        data=data.replaceAll("\\$string8",addF_ZhiWuRL.getText().toString());
        data=data.replaceAll("\\$string9",addF_TELRL.getText().toString());
        data=data.replaceAll("\\$string0",personInformation.getID());
        Log.e("warn", data);
        return data;
    }

    /**
     * 取消加载的提示
     */
    private void cancelPD() {
        // The null check lets this run when no dialog exists, and clearing the field keeps a
        // second call from dismissing it again.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * 判断是否是电话
     * @param inputText
     * @return
     */
    public static boolean isPhone(String inputText) {
        // Accepts exactly 11 digits starting with 13, 14, 15, 17 or 18, e.g. "13812345678";
        // matches requires the whole string to fit.
        Pattern p = Pattern
                .compile("^((14[0-9])|(13[0-9])|(15[0-9])|(18[0-9])|(17[0-9]))\\d{8}$");
        Matcher m = p.matcher(inputText);
        return m.matches();
    }

    /**
     * 判断是否是座机号
     * @param inputText
     * @return
     */
    private boolean zuoJi(String inputText)
    {
        Pattern p1 = Pattern
                .compile("^[0][1-9][0-9]{1,2}-[0-9]{5,10}$");
        Pattern p2 = Pattern
                .compile("^[1-9]{1}[0-9]{5,8}$");
        boolean b=false;
        // Strings over 9 characters must be 0, a digit 1-9, one or two more digits, a hyphen and 5
        // to 10 digits, e.g. "010-12345678"; shorter ones must be 6 to 9 digits not starting with
        // 0, e.g. "12345678".
        if(inputText.length()>9){
            b=p1.matcher(inputText).matches();
        }else
        {
            b=p2.matcher(inputText).matches();
        }
        Log.e("warn", b + "b");
        return b;

    }

    /**
     * 判断是否是代码
     * @param inputText
     * @return
     */
    public boolean isDaiMa(String inputText)
    {
        // True only for a non-empty string made entirely of digits, since String.matches tests the
        // whole string.
        String reg="^\\d+$";
        return inputText.matches(reg);
    }

    private boolean NoNormalZJ(String inputText)
    {
        Pattern p1 = Pattern
                .compile("^[0-9]{5,9}-[0-9]{1,4}$");
        Pattern p2 = Pattern
                .compile("^[1-9]{1}[0-9]{5,8}$");
        boolean b=false;
        // Over 9 characters needs 5 to 9 digits, a hyphen and 1 to 4 digits, e.g. "12345678-12";
        // up to 9 characters uses the same plain-digit pattern as zuoJi.
        if(inputText.length()>9){
            b=p1.matcher(inputText).matches();
        }else
        {
            b=p2.matcher(inputText).matches();
        }
        Log.e("warn", b + "b");
        return b;
    }
}
