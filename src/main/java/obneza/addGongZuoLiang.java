/*
 * Lets the user enter one work-history record: start and end dates, company, position, salary,
 * referee, referee phone and reason for leaving, plus project entries that are edited in other
 * screens. On confirm, isPass checks the fields in a fixed order. addGZJL_ then appends a new
 * record to one of two shared lists held by Singleton, chosen by the incoming state extra, and
 * closes with result 1. Project entries live in list_pj and are kept in step with the list view
 * through onActivityResult and the adapter's delete callback. A separate path, addGZJL with
 * readSoap11, fills an XML template from assets, sends it on a background thread and reports back
 * through handler1.
 */
package obneza;

import Adapter.addGongZuoLiangAdapter1;
import Adapter.addGongZuoLiangAdapter2;

import android.app.DatePickerDialog;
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.ListBean;
import bean.QueryXmll;
import bean.ToastUitls;
import bean.XiangMuJingLi;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import utils.MyProgressDialog;
import utils.Singleton;

import alvevo.StreamTool;

public class addGongZuoLiang extends AppCompatActivity
{
    @InjectView(R.id.iv_title_back) Button iv_title_back;
    @InjectView(R.id.tv_Maintitle) TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao) Button btn_add_HuaXiao;

    @InjectView(R.id.addGZJL_startTime) TextView addGZJL_startTime;
    @InjectView(R.id.addGZJL_endTime) TextView addGZJL_endTime;
    @InjectView(R.id.addGZJL_company) EditText addGZJL_companyl;
    @InjectView(R.id.addGZJL_ZhiWu) EditText addGZJL_ZhiWu;
    @InjectView(R.id.addGZJL_XinZi) EditText addGZJL_XinZi;
    @InjectView(R.id.addGZJL_ZhengMingR) EditText addGZJL_ZhengMingR;
    @InjectView(R.id.addGZJL_ZhengMingRTel) EditText addGZJL_ZhengMingRTel;
    @InjectView(R.id.addGZJL_Reason) EditText addGZJL_Reason;
    @InjectView(R.id.GZJL_XMJL_LL) LinearLayout GZJL_XMJL_LL;
    @InjectView(R.id.GZJL_XMJLListView) ListView _mListView;
    @InjectView(R.id.GZJL_AddBtn) Button GZJL_AddBtn;
    @InjectView(R.id.GZJL_XMXLTV) TextView GZJL_XMXLTV;

    /**
     * Both calendars are set to the current time in init and are never changed, so each date
     * picker opens on today's date.
     */
    private Calendar calender;
    private Calendar calender2;
    /**
     * dateStr and dateStr1 hold the last picked start and end dates as yyyy-MM-dd, and the month
     * and day fields hold their zero-padded parts.
     */
    private  String dateStr;
    private  String dateStr1;
    private  String month1;
    private  String day1;
    private  String month2;
    private  String day2;
    public ListBean personInformation;
    /**
     * Overwritten in init from the "state" extra. "zc" selects the Gz_info list in Singleton, and
     * any other value selects Gz_SPinfo.
     */
    private String state="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.addgongzuoliang_layout);
        // inject must follow setContentView because it looks views up in the inflated layout, and
        // init must follow inject because it writes to those fields.
        ButterKnife.inject(this);
        init();
    }

    private void init()
    {
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        tvMainTitle.setText("添加工作经历");
        // The project section is shown from the start, while the label above the list stays hidden
        // until onActivityResult adds an entry.
        GZJL_XMJL_LL.setVisibility(View.VISIBLE);
        GZJL_XMXLTV.setVisibility(View.GONE);
        btn_add_HuaXiao.setText("确定");
        // personInformation supplies the user ID that goes on the new record and into the
        // template, so the caller must pass it.
        personInformation = (ListBean) getIntent().getSerializableExtra("personInformation");
        state=getIntent().getStringExtra("state");
    }

    @OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao,R.id.addGZJL_startTime,R.id.addGZJL_endTime,R.id.GZJL_AddBtn})
    public void onClick(View view)
    {
        // The confirm button saves only when isPass accepts the input. The add button opens the
        // project editor in add mode with an empty Work_ID.
        switch(view.getId())
        {
            case R.id.iv_title_back:;finish();break;
            case R.id.btn_add_HuaXiao:if(isPass())addGZJL_();break;
            case R.id.addGZJL_startTime:getStartTime();break;
            case R.id.addGZJL_endTime:getEndTime();break;
            case R.id.GZJL_AddBtn:
                Intent intent=new Intent(addGongZuoLiang.this,GongZuoJingLi_XiangMuJingLi.class);
                intent.putExtra("Work_ID","");
                intent.putExtra("state","add");
                startActivityForResult(intent, 0);break;
            default: break;
        }
    }

    private boolean isPass()
    {
        // Checks the fields from top to bottom and stops at the first failure with a toast naming
        // it, so at most one message shows per tap. The end date is not required.
        boolean isPass=false;
        // The phone rule refuses input that matches none of isPhone, zuoJi or NoNormalZJ, and it
        // also refuses any input shorter than 7 characters even when it matched. For example,
        // "123456" fits zuoJi's short pattern but is refused for its length, while "1234567" is
        // accepted.
        if (addGZJL_startTime.getText().toString().equals(""))
        {ToastUitls.showShortToast(this, "请选择开始时间");}
        else if (addGZJL_companyl.getText().toString().equals(""))
        {ToastUitls.showShortToast(this, "请输入工作单位");}
        else if (addGZJL_ZhiWu.getText().toString().equals(""))
        {ToastUitls.showShortToast(this, "请输入职务");}
        else if (addGZJL_XinZi.getText().toString().equals(""))
        {ToastUitls.showShortToast(this, "请输入薪资");}
        else if (addGZJL_ZhengMingR.getText().toString().equals(""))
        {ToastUitls.showShortToast(this, "请输入证明人");}
        else if(!isPhone(addGZJL_ZhengMingRTel.getText().toString())
                &&!zuoJi(addGZJL_ZhengMingRTel.getText().toString())
                &&!NoNormalZJ(addGZJL_ZhengMingRTel.getText().toString())||addGZJL_ZhengMingRTel.getText().toString().length()<7)
        {ToastUitls.showShortToast(this, "请输入正确的联系方式");}
        else if (addGZJL_Reason.getText().toString().equals(""))
        {ToastUitls.showShortToast(this, "请输入离职原因");}
        else
        {isPass=true;}
        return isPass;
    }

    private void getStartTime()
    {
        DatePickerDialog dialog=new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener()
        {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
            {
                // monthOfYear is zero-based, so it is shifted by one before padding: a monthOfYear
                // of 2 gives "03", and a dayOfMonth of 5 gives "05". This keeps the text at a
                // fixed yyyy-MM-dd width.
                if (monthOfYear + 1 <= 9) month1 = "0" + (monthOfYear + 1);
                else month1 = String.valueOf(monthOfYear + 1);
                if (dayOfMonth <= 9) day1 = "0" + dayOfMonth;
                else day1 = String.valueOf(dayOfMonth);
                dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
                addGZJL_startTime.setText(dateStr);
            }
        }
                ,calender.get(Calendar.YEAR)
                ,calender.get(Calendar.MONTH)
                ,calender.get(Calendar.DATE));
        dialog.show();
    }

    private void getEndTime()
    {
        DatePickerDialog dialog=new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener()
        {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
            {
                // Uses the same zero-padding as the start picker and writes the result to the end
                // date field.
                if (monthOfYear + 1 <= 9) month2= "0" + (monthOfYear + 1);
                else month2 = String.valueOf(monthOfYear + 1);
                if (dayOfMonth <= 9) day2 = "0" + dayOfMonth;
                else day2 = String.valueOf(dayOfMonth);
                dateStr1 = String.valueOf(year) + "-" + month2 + "-" + day2;
                addGZJL_endTime.setText(dateStr1);
            }
        }
                ,calender2.get(Calendar.YEAR)
                ,calender2.get(Calendar.MONTH)
                ,calender2.get(Calendar.DATE));
        dialog.show();
    }

    /**
     * Asks for confirmation. The positive button starts the network submission in addGZJL, and the
     * negative button only dismisses the dialog.
     */
    private void sureTS()
    {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setMessage("确认提交么？");
        builder.setPositiveButton("确定",new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                addGZJL();
            }
        });
        builder.setNegativeButton("取消",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    private void addGZJL_()
    {
        List<ListBean> list;
        // The record goes into whichever Singleton list state selects, and that same list is
        // written back afterwards, so state must match the caller's.
        if(state.equals("zc")) list= Singleton.getInstance().getGz_info();
        else list= Singleton.getInstance().getGz_SPinfo();

        ListBean lb = new ListBean();
        // The empty ID and the empty review fields mark a new record that has not been reviewed.
        // The status text reads pending review, and the operation type reads add.
        lb.setID("");
        lb.setUserID(personInformation.getID());
        lb.setOp_time(GongGongLei.getTime2());
        lb.setRiQiStart(addGZJL_startTime.getText().toString());
        lb.setRiQiEnd(addGZJL_endTime.getText().toString());
        lb.setGongZuoDanWei(addGZJL_companyl.getText().toString());
        lb.setXinzi(addGZJL_XinZi.getText().toString());
        lb.setZhengMingRen(addGZJL_ZhengMingR.getText().toString());
        lb.setZhengMingRenTel(addGZJL_ZhengMingRTel.getText().toString());
        lb.setLiZhiYuanYin(addGZJL_Reason.getText().toString());
        lb.setZhiWu(addGZJL_ZhiWu.getText().toString());
        lb.setSH_State("待审核");
        lb.setSH_Time("");
        lb.setSH_User("");
        lb.setOp_type("添加");
        // The project entries collected on this screen are attached to the record.
        lb.setList_JingL(list_pj);
        list.add(lb);
        if(state.equals("zc"))  Singleton.getInstance().setGz_info(list);
        else Singleton.getInstance().setGz_SPinfo(list);
        // Result code 1 tells the caller a record was added. handler1 uses the same code after a
        // successful network submission.
        Intent intent = new Intent();
        setResult(1, intent);
        finish();
    }

    private MyProgressDialog progressDialog;
    /**
     * The request is built and sent on a new thread so the network call does not block the UI. The
     * reply string reaches handler1 as the message object.
     */
    private void addGZJL()
    {
        progressDialog = new MyProgressDialog(addGongZuoLiang.this, false, "");
        new Thread()
        {
            @Override
            public void run()
            {
                super.run();
                String soap11=readSoap11();
                String resultCode = QueryXmll.queryAddressByPhone(soap11, addGongZuoLiang.this, "添加工作经历");
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler1.sendMessage(msg);
            }
        }.start();
    }

    private String readSoap11()
    {
        byte[] bytes = null;
        try {bytes = StreamTool.read(this.getApplicationContext().getResources().getAssets().open("addgongzuojingli.xml"));}
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Placeholders are filled with the regex replaceAll, so the dollar sign is escaped.
        // $string1 is cleared, $string2 and $zkf both get the person's ID, and $string3 to
        // $string9 and then $string0 take the form fields in order.
        String reSoap= new String(bytes).replaceAll("\\$string1", "");

        reSoap = reSoap.replaceAll("\\$string2",personInformation.getID());
        reSoap = reSoap.replaceAll("\\$string3",addGZJL_startTime.getText().toString());
        reSoap = reSoap.replaceAll("\\$string4",addGZJL_endTime.getText().toString());
        reSoap = reSoap.replaceAll("\\$string5",addGZJL_companyl.getText().toString());
        reSoap = reSoap.replaceAll("\\$string6",addGZJL_ZhiWu.getText().toString());
        reSoap = reSoap.replaceAll("\\$string7",addGZJL_XinZi.getText().toString());
        reSoap = reSoap.replaceAll("\\$string8",addGZJL_ZhengMingR.getText().toString());
        reSoap = reSoap.replaceAll("\\$string9",addGZJL_ZhengMingRTel.getText().toString());
        reSoap = reSoap.replaceAll("\\$string0",addGZJL_Reason.getText().toString());

        reSoap = reSoap.replaceAll("\\$zkf",personInformation.getID());
        Log.e("warn",reSoap);
        return reSoap;
    }

    /**
     * This handler is created as a field on the main thread, so handleMessage runs there and may
     * touch views. It dismisses the progress dialog first and then matches the reply text. Success
     * closes with result 1, the server-maintenance reply shows a contact-the-administrator toast,
     * and any other reply is shown after a failure prefix.
     */
    private Handler handler1 = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            cancelPD();
            String resultCode = (String) msg.obj;
            if(resultCode.equals("操作成功"))
            {
                Toast.makeText(addGongZuoLiang.this,"提交成功",Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                setResult(1, intent);
                finish();
            }
            else if(resultCode.equals("服务器维护中"))
                Toast.makeText(addGongZuoLiang.this,"提交失败,请联系管理员",Toast.LENGTH_SHORT).show();
            else Toast.makeText(addGongZuoLiang.this,"提交失败:"+resultCode,Toast.LENGTH_SHORT).show();
        }
    };
    /**
     * Clearing the field turns a second call into a no-op.
     */
    private void cancelPD()
    {
        if (progressDialog != null)
        {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Accepts exactly 11 digits whose first two are 13, 14, 15, 17 or 18, such as "13812345678",
     * with no spaces, plus sign or country code.
     */
    public static boolean isPhone(String inputText)
    {
        Pattern p = Pattern.compile("^((14[0-9])|(13[0-9])|(15[0-9])|(18[0-9])|(17[0-9]))\\d{8}$");
        Matcher m = p.matcher(inputText);
        return m.matches();

    }

    /**
     * Inputs over 9 characters need a leading 0, then 2–3 digits not starting with 0, a hyphen and 5–10
     * digits, e.g. "0571-12345678". Shorter inputs need 6–9 digits not starting with 0, e.g.
     * "87654321".
     */
    private boolean zuoJi(String inputText)
    {
        Pattern p1 = Pattern.compile("^[0][1-9][0-9]{1,2}-[0-9]{5,10}$");
        Pattern p2 = Pattern.compile("^[1-9]{1}[0-9]{5,8}$");
        boolean b;
        if (inputText.length() > 9)
        {b = p1.matcher(inputText).matches();}
        else
        {b = p2.matcher(inputText).matches();}
        Log.e("warn",b+"b");
        return b;
    }
    /**
     * Returns true only for a non-empty string made up entirely of digits 0 to 9.
     */
    public boolean isDaiMa(String inputText)
    {
        String reg="^\\d+$";/*正则表达式为纯数字*/
        return inputText.matches(reg);/*返回值为true时为正确的，false为错误的*/
    }
    /**
     * For input over 9 characters, accepts 5 to 9 digits, a hyphen and 1 to 4 more digits, such as
     * "87654321-12". Shorter input uses the same 6-to-9-digit rule as zuoJi.
     */
    private boolean NoNormalZJ(String inputText)
    {
        Pattern p1 = Pattern.compile("^[0-9]{5,9}-[0-9]{1,4}$");
        Pattern p2 = Pattern.compile("^[1-9]{1}[0-9]{5,8}$");
        boolean b;
        if (inputText.length() > 9)
        {b = p1.matcher(inputText).matches();}
        else
        {b = p2.matcher(inputText).matches();}
        Log.e("warn",b+"b");
        return b;
    }
    /**
     * Holds the project entries for this record. The list is passed to the adapter and changed in
     * place by add, edit and delete.
     */
    List<XiangMuJingLi> list_pj = new ArrayList<>();
    /**
     * The adapter is created on the first added entry.
     */
    addGongZuoLiangAdapter2 mAdapter;

    /**
     * Both child screens are started with request code 0, so the result code tells them apart.
     * Result 1 carries a new entry under "l" to append, and 10010 carries an edited entry under
     * "l" together with its list position.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        //1：添加
        if(resultCode==1)
        {
            XiangMuJingLi l = (XiangMuJingLi) data.getSerializableExtra("l");
            list_pj.add(l);
            // The adapter, item click listener and label visibility are set up on the first result
            // only, and later results just refresh the adapter. The list height is recomputed
            // every time to fit all children.
            if (mAdapter == null)
            {
                mAdapter = new addGongZuoLiangAdapter2(this, list_pj, dialogControl);
                _mListView.setAdapter(mAdapter);
                _mListView.setOnItemClickListener(new onitemclick());
                GongGongLei.setListViewHeightBasedOnChildren(_mListView);
                if (list_pj.size() > 0)
                    GZJL_XMXLTV.setVisibility(View.VISIBLE);
                else
                    GZJL_XMXLTV.setVisibility(View.GONE);
            }
            else
            {
                mAdapter.updateListView(list_pj);
                GongGongLei.setListViewHeightBasedOnChildren(_mListView);
                if (list_pj.size() > 0)
                    GZJL_XMXLTV.setVisibility(View.VISIBLE);
                else
                    GZJL_XMXLTV.setVisibility(View.GONE);
            }
        }
        else if(resultCode==10010)
        {
            int pos=data.getIntExtra("position",-1);
            XiangMuJingLi l = (XiangMuJingLi) data.getSerializableExtra("l");
            // The entry at pos is updated field by field instead of being replaced, and its ID is
            // cleared.
            list_pj.get(pos).setID("");
            list_pj.get(pos).setStartTime(l.getStartTime());
            list_pj.get(pos).setEndTime(l.getEndTime());
            list_pj.get(pos).setProjectNmae(l.getProjectNmae());
            list_pj.get(pos).setProjectZhiNeng(l.getProjectZhiNeng());
            list_pj.get(pos).setProjectDev(l.getProjectDev());
            list_pj.get(pos).setProjectDetails(l.getProjectDetails());
            mAdapter.updateListView(list_pj);
            GongGongLei.setListViewHeightBasedOnChildren(_mListView);
        }
    }

    /**
     * Handles deletes from the adapter: removes the entry at pos, refreshes the adapter and
     * resizes the list. It is reached only once mAdapter exists, because the adapter receives it
     * when created.
     */
    private addGongZuoLiangAdapter1.SC_PhotoControl dialogControl=new addGongZuoLiangAdapter1.SC_PhotoControl()
    {
        @Override
        public void onShowDialog(){}
        @Override
        public void getPosition(View v, int pos)
        {
            list_pj.remove(pos);
            mAdapter.updateListView(list_pj);
            GongGongLei.setListViewHeightBasedOnChildren(_mListView);
        }
    };

    /**
     * The position travels with the entry so that an edit result can be written back to the same
     * slot in list_pj.
     */
    private class onitemclick implements AdapterView.OnItemClickListener
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int pos, long id)
        {
            Intent intent = new Intent(addGongZuoLiang.this, XiangMuJingLiEdit.class);
            intent.putExtra("item",list_pj.get(pos));
            intent.putExtra("position", pos);
            startActivityForResult(intent,0);
        }
    }
}
