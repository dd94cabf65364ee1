/*
 * Creates, edits and shows a personal allowance application and opens its approval. The intent's
 * "lb", "info", "state", "Message" and "personInformation1" extras decide the mode: add with a
 * blank record, edit of the user's own editable record, or a read-only detail with an approval
 * bar. Saving fills an asset SOAP template with the record's ID, the user's IDs and the field
 * texts, then sends it through QueryXmll on a worker thread. The main-thread handler closes the
 * screen with result 1 on success. Project choice and approval run as child activities whose
 * results come back through onActivityResult.
 */
package braberex;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.QueryXmll;


import com.belrivia.wyp.oa.R;

import java.io.InputStream;
import java.util.regex.Matcher;

import alvevo.StreamTool;

import utils.MyProgressDialog;

/**
 * 个人补助详情: "添加" 新建申请, "详情" 查看; 申请人的编辑中申请可修改保存, 待审批的申请可审批通过或不通过
 */
public class GeRenBuZhuLbDetails extends AppCompatActivity {
    private Button iv_title_back;
    private TextView tvMainTitle;
    private Button btn_add_HuaXiao;
    private EditText bzd_BuZhu_Type;
    private EditText bzd_Project_ID;
    private EditText bzd_DateStart;
    private EditText bzd_DateEnd;
    private EditText bzd_Days;
    private TextView bzd_User_Name;
    private TextView bzd_TypeName;
    private TextView bzd_TypeMoney;
    private TextView bzd_ProjectName;
    private TextView bzd_SH_State;
    private TextView bzd_SP_UserCurName;
    /**
     * The signed-in user. Its ID and DepartID go into the saved template as the applicant and the
     * department.
     */
    private ListBean person;
    /**
     * Menu data. Its name is the title, and its MenuID picks which date and approver fields are
     * shown and whether editing is offered.
     */
    private Information info;
    /**
     * The record being shown. It is replaced by a blank one in add mode, and its ID chooses
     * between the add template and the edit template.
     */
    private ListBean lb;
    /**
     * The "state" extra. Only 待审批 shows the approval bar.
     */
    private String state;
    private MyProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gerenbuzhulbdetails_layout);
        iv_title_back = (Button) findViewById(R.id.iv_title_back);
        tvMainTitle = (TextView) findViewById(R.id.tv_Maintitle);
        btn_add_HuaXiao = (Button) findViewById(R.id.btn_add_HuaXiao);
        bzd_BuZhu_Type = (EditText) findViewById(R.id.bzd_BuZhu_Type);
        bzd_Project_ID = (EditText) findViewById(R.id.bzd_Project_ID);
        bzd_DateStart = (EditText) findViewById(R.id.bzd_DateStart);
        bzd_DateEnd = (EditText) findViewById(R.id.bzd_DateEnd);
        bzd_Days = (EditText) findViewById(R.id.bzd_Days);
        bzd_User_Name = (TextView) findViewById(R.id.bzd_User_Name);
        bzd_TypeName = (TextView) findViewById(R.id.bzd_TypeName);
        bzd_TypeMoney = (TextView) findViewById(R.id.bzd_TypeMoney);
        bzd_ProjectName = (TextView) findViewById(R.id.bzd_ProjectName);
        bzd_SH_State = (TextView) findViewById(R.id.bzd_SH_State);
        bzd_SP_UserCurName = (TextView) findViewById(R.id.bzd_SP_UserCurName);
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        info = (Information) getIntent().getSerializableExtra("info");
        state = getIntent().getStringExtra("state");
        lb = (ListBean) getIntent().getSerializableExtra("lb");
        tvMainTitle.setText(info.getMenuName());
        iv_title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_add_HuaXiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        findViewById(R.id.bzd_pass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shenPi("审批通过");
            }
        });
        findViewById(R.id.bzd_object).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shenPi("拒绝原因");
            }
        });
        findViewById(R.id.bzd_days).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GeRenBuZhuLbDetails.this, GeRenBuZhuDays.class);
                intent.putExtra("date", lb);
                startActivity(intent);
            }
        });
        // The field is not focusable, so a tap fires the click listener instead of opening the
        // keyboard. Its value comes from the project picker.
        bzd_Project_ID.setFocusable(false);
        bzd_Project_ID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 补助的项目: 只在可以修改时选择
                if (btn_add_HuaXiao.getVisibility() == View.VISIBLE) {
                    Intent intent = new Intent(GeRenBuZhuLbDetails.this, GeRenBuZhuLbDetailsProject.class);
                    intent.putExtra("person", person);
                    startActivityForResult(intent, 0);
                }
            }
        });
        // Shown only for state 待审批. The save button's visibility is decided separately below.
        findViewById(R.id.bzd_sp).setVisibility("待审批".equals(state) ? View.VISIBLE : View.GONE);
        // Add mode also applies when no record was passed. The blank record has an empty ID, so
        // save() picks the add template. The early return leaves the fields empty and editable and
        // the save button visible.
        if ("添加".equals(getIntent().getStringExtra("Message")) || lb == null) {
            lb = new ListBean();
            lb.setID("");
            lb.setSH_State("编辑中");
            btn_add_HuaXiao.setText("保存");
            return;
        }
        bzd_BuZhu_Type.setText(lb.getBuZhu_Type());
        bzd_Project_ID.setText(lb.getProject_ID());
        // When MenuID is 209, both date fields show the single BuZhu_Date, and the approver column
        // below shows SH_CurZW instead of SP_UserCurName.
        bzd_DateStart.setText(info.getMenuID().equals("209") ? lb.getBuZhu_Date() : lb.getDateStart());
        bzd_DateEnd.setText(info.getMenuID().equals("209") ? lb.getBuZhu_Date() : lb.getDateEnd());
        bzd_Days.setText(lb.getDays());
        bzd_User_Name.setText(lb.getUser_Name());
        bzd_TypeName.setText(lb.getTypeName());
        bzd_TypeMoney.setText(lb.getTypeMoney());
        bzd_ProjectName.setText(lb.getProjectName());
        bzd_SH_State.setText(lb.getSH_State());
        bzd_SP_UserCurName.setText(info.getMenuID().equals("209") ? lb.getSH_CurZW() : lb.getSP_UserCurName());
        // 只有申请人的编辑中申请可以修改
        if (info.getMenuID().equals("207") && "编辑中".equals(lb.getSH_State())) {
            btn_add_HuaXiao.setText("保存");
        } else {
            btn_add_HuaXiao.setVisibility(View.GONE);
            bzd_BuZhu_Type.setEnabled(false);
            bzd_Project_ID.setEnabled(false);
            bzd_DateStart.setEnabled(false);
            bzd_DateEnd.setEnabled(false);
            bzd_Days.setEnabled(false);
        }
    }

    /** 审批通过 / 拒绝原因 交给审批界面 */
    private void shenPi(String title) {
        Intent intent = new Intent(this, GRBZ_TORN.class);
        intent.putExtra("title", title);
        intent.putExtra("information", lb);
        intent.putExtra("personInformation1", person);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10030 is the project picker's result, and only the first entry of its id and name lists
        // is used. A result of 1 comes from the approval screen and is passed on so the list
        // reloads.
        if (resultCode == 10030 && data != null && data.getStringArrayListExtra("id").size() > 0) {
            bzd_Project_ID.setText(data.getStringArrayListExtra("id").get(0));
            bzd_ProjectName.setText(data.getStringArrayListExtra("name").get(0));
        } else if (resultCode == 1) {
            setResult(1, new Intent());
            finish();
        }
    }

    private void save() {
        // Days is the only field checked before sending; the other fields may go out empty.
        if (bzd_Days.getText().toString().trim().equals("")) {
            Toast.makeText(this, "请填写天数", Toast.LENGTH_SHORT).show();
            return;
        }
        progressDialog = new MyProgressDialog(this, false, "");
        // An empty or missing ID marks the record as new, as with the blank record made in add
        // mode. This flag also picks the QueryXmll label.
        final boolean add = lb.getID() == null || lb.getID().equals("");
        final String soap = readSoap(add ? "gerenbuzhutianjia.xml" : "gerenbuzhubianji.xml");
        // The SOAP call blocks, so it runs off the main thread. readSoap has already read the
        // views on the main thread.
        new Thread() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                msg.obj = QueryXmll.queryAddressByPhone(soap, GeRenBuZhuLbDetails.this, add ? "个人补助添加" : "个人补助修改");
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Created with the activity on the main thread, so handleMessage runs there and may touch
     * views and finish the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            GongGongLei.cancelPD(progressDialog);
            String result = (String) msg.obj;
            Toast.makeText(GeRenBuZhuLbDetails.this, result, Toast.LENGTH_SHORT).show();
            // Any other reply is only shown as a toast, and the screen stays open for another try.
            if ("操作成功".equals(result)) {
                setResult(1, new Intent());
                finish();
            }
        }
    };

    /**
     * htmlEncode turns markup characters into entities so user text cannot break the XML; for
     * example, a&b becomes a&amp;b. quoteReplacement then keeps any $ or backslash literal inside
     * replaceAll.
     */
    private static String escapedText(TextView t) {
        return Matcher.quoteReplacement(TextUtils.htmlEncode(t.getText().toString()));
    }

    /**
     * 填写模板: $string1 ID, $string2 申请人, $string3 部门, $string4 BuZhu_Type, $string5 Project_ID, $string6 DateStart, $string7 DateEnd, $string8 Days.
     * 从大号到小号替换, 以免 $string1 吃掉 $string10
     */
    private String readSoap(String name) {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open(name);
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Index i holds the value for $string(i+1). The ID is empty for a new record, and a null
        // value is written as an empty string.
        String[] values = {lb.getID(), person.getID(), person.getDepartID(), escapedText(bzd_BuZhu_Type), escapedText(bzd_Project_ID), escapedText(bzd_DateStart), escapedText(bzd_DateEnd), escapedText(bzd_Days)};
        String reSoap = new String(bytes);
        for (int i = values.length; i >= 1; i--) {
            reSoap = reSoap.replaceAll("\\$string" + i, values[i - 1] == null ? "" : values[i - 1]);
        }
        return reSoap;
    }
}
