/*
 * Shows one onboarding application so it can be created, viewed or edited, and hands approval off
 * to RenYuanRuZhi_TORN. onCreate takes the record, the current user, the menu info and a state
 * string from Intent extras. It then either starts a blank record or fills seven editable fields
 * and six read-only ones, locking the editable ones when editing is not allowed. save() builds a
 * SOAP request from an asset template via readSoap and sends it on a worker thread, and handler
 * reports the reply on the UI thread. Either a success reply or result code 1 from the approval
 * screen ends this screen with result 1.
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
 * 入职申请详情: "添加" 新建申请, "详情" 查看; 申请人的编辑中申请可修改保存, 待审批的申请可审批通过或不通过
 */
public class RenYuanRuZhiLiuChengDetails extends AppCompatActivity {
    private Button iv_title_back;
    private TextView tvMainTitle;
    private Button btn_add_HuaXiao;
    private EditText rzd_RuZhiDate;
    private EditText rzd_CarNo;
    private EditText rzd_DoorCard;
    private EditText rzd_FoodCard;
    private EditText rzd_FoodTool;
    private EditText rzd_OfficeTool;
    private EditText rzd_OtherThing;
    private TextView rzd_Name;
    private TextView rzd_DepartName;
    private TextView rzd_GangWeiName;
    private TextView rzd_ZhiWuName;
    private TextView rzd_SH_State;
    private TextView rzd_SP_UserCurName;
    /**
     * Logged-in user; supplies the applicant ID and department ID for $string2 and $string3.
     */
    private ListBean person;
    private Information info;
    /**
     * Record being shown. For a new application it becomes a blank ListBean with ID "", which
     * makes save() choose the add template.
     */
    private ListBean lb;
    /**
     * From the "state" extra; the approval buttons appear only when it equals "待审批".
     */
    private String state;
    private MyProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.renyuanruzhiliuchengdetails_layout);
        iv_title_back = (Button) findViewById(R.id.iv_title_back);
        tvMainTitle = (TextView) findViewById(R.id.tv_Maintitle);
        btn_add_HuaXiao = (Button) findViewById(R.id.btn_add_HuaXiao);
        rzd_RuZhiDate = (EditText) findViewById(R.id.rzd_RuZhiDate);
        rzd_CarNo = (EditText) findViewById(R.id.rzd_CarNo);
        rzd_DoorCard = (EditText) findViewById(R.id.rzd_DoorCard);
        rzd_FoodCard = (EditText) findViewById(R.id.rzd_FoodCard);
        rzd_FoodTool = (EditText) findViewById(R.id.rzd_FoodTool);
        rzd_OfficeTool = (EditText) findViewById(R.id.rzd_OfficeTool);
        rzd_OtherThing = (EditText) findViewById(R.id.rzd_OtherThing);
        rzd_Name = (TextView) findViewById(R.id.rzd_Name);
        rzd_DepartName = (TextView) findViewById(R.id.rzd_DepartName);
        rzd_GangWeiName = (TextView) findViewById(R.id.rzd_GangWeiName);
        rzd_ZhiWuName = (TextView) findViewById(R.id.rzd_ZhiWuName);
        rzd_SH_State = (TextView) findViewById(R.id.rzd_SH_State);
        rzd_SP_UserCurName = (TextView) findViewById(R.id.rzd_SP_UserCurName);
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
        findViewById(R.id.rzd_pass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shenPi("审批通过");
            }
        });
        findViewById(R.id.rzd_object).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shenPi("拒绝原因");
            }
        });
        // Runs before the add branch can return, so the approval block's visibility depends only
        // on the state extra.
        findViewById(R.id.rzd_sp).setVisibility("待审批".equals(state) ? View.VISIBLE : View.GONE);
        // With "添加" or no "lb" extra, the early return leaves all inputs empty and enabled and
        // labels the button 保存.
        if ("添加".equals(getIntent().getStringExtra("Message")) || lb == null) {
            lb = new ListBean();
            lb.setID("");
            lb.setSH_State("编辑中");
            btn_add_HuaXiao.setText("保存");
            return;
        }
        rzd_RuZhiDate.setText(lb.getRuZhiDate());
        rzd_CarNo.setText(lb.getCarNo());
        rzd_DoorCard.setText(lb.getDoorCard());
        rzd_FoodCard.setText(lb.getFoodCard());
        rzd_FoodTool.setText(lb.getFoodTool());
        rzd_OfficeTool.setText(lb.getOfficeTool());
        rzd_OtherThing.setText(lb.getOtherThing());
        rzd_Name.setText(lb.getName());
        rzd_DepartName.setText(lb.getDepartName());
        rzd_GangWeiName.setText(lb.getGangWeiName());
        rzd_ZhiWuName.setText(lb.getZhiWuName());
        rzd_SH_State.setText(lb.getSH_State());
        rzd_SP_UserCurName.setText(lb.getSP_UserCurName());
        // 只有申请人的编辑中申请可以修改
        if (info.getMenuID().equals("833") && "编辑中".equals(lb.getSH_State())) {
            btn_add_HuaXiao.setText("保存");
        } else {
            btn_add_HuaXiao.setVisibility(View.GONE);
            rzd_RuZhiDate.setEnabled(false);
            rzd_CarNo.setEnabled(false);
            rzd_DoorCard.setEnabled(false);
            rzd_FoodCard.setEnabled(false);
            rzd_FoodTool.setEnabled(false);
            rzd_OfficeTool.setEnabled(false);
            rzd_OtherThing.setEnabled(false);
        }
    }

    /** 审批通过 / 拒绝原因 交给审批界面 */
    private void shenPi(String title) {
        // Sends the whole record and the current user, and waits under request code 0, which
        // onActivityResult does not check.
        Intent intent = new Intent(this, RenYuanRuZhi_TORN.class);
        intent.putExtra("title", title);
        intent.putExtra("information", lb);
        intent.putExtra("personInformation1", person);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1 from the approval screen is forwarded unchanged to this screen's caller. Any
        // other code keeps the screen open.
        if (resultCode == 1) {
            setResult(1, new Intent());
            finish();
        }
    }

    private void save() {
        // The start date is the only required field; the other six may be blank and are sent as
        // empty strings.
        if (rzd_RuZhiDate.getText().toString().trim().equals("")) {
            Toast.makeText(this, "请填写入职日期", Toast.LENGTH_SHORT).show();
            return;
        }
        progressDialog = new MyProgressDialog(this, false, "");
        // A null or "" ID marks an unsaved record. For example, a record opened via "添加" has ID
        // "", so add is true, "ruzhitianjia.xml" is loaded and the call is named "入职申请单添加".
        final boolean add = lb.getID() == null || lb.getID().equals("");
        // The template is filled here on the UI thread, where the EditText contents are read; the
        // worker thread only performs the request.
        final String soap = readSoap(add ? "ruzhitianjia.xml" : "ruzhibianji.xml");
        new Thread() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                // The call blocks until it returns a reply string, which is handed to the UI
                // thread through the handler.
                msg.obj = QueryXmll.queryAddressByPhone(soap, RenYuanRuZhiLiuChengDetails.this, add ? "入职申请单添加" : "入职申请单修改");
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Built while the activity is constructed on the main thread, so messages from the worker
     * arrive on the UI thread, where the dialog, toast and finish() are used.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            GongGongLei.cancelPD(progressDialog);
            String result = (String) msg.obj;
            Toast.makeText(RenYuanRuZhiLiuChengDetails.this, result, Toast.LENGTH_SHORT).show();
            // Any reply other than "操作成功" is only shown as a toast, and the screen stays open for
            // another attempt.
            if ("操作成功".equals(result)) {
                setResult(1, new Intent());
                finish();
            }
        }
    };

    /**
     * Encodes XML-special characters for the SOAP body. Then quoteReplacement escapes $ and \,
     * e.g. "C$5" is inserted as written instead of being read as a group reference by replaceAll.
     */
    private static String escapedText(TextView t) {
        return Matcher.quoteReplacement(TextUtils.htmlEncode(t.getText().toString()));
    }

    /**
     * 填写模板: $string1 ID, $string2 申请人, $string3 部门, $string4 RuZhiDate, $string5 CarNo, $string6 DoorCard, $string7 FoodCard, $string8 FoodTool, $string9 OfficeTool, $string10 OtherThing.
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
        // Order must match the placeholder numbers: values[i-1] is for $string i, so values[9]
        // (other items) fills $string10.
        String[] values = {lb.getID(), person.getID(), person.getDepartID(), escapedText(rzd_RuZhiDate), escapedText(rzd_CarNo), escapedText(rzd_DoorCard), escapedText(rzd_FoodCard), escapedText(rzd_FoodTool), escapedText(rzd_OfficeTool), escapedText(rzd_OtherThing)};
        String reSoap = new String(bytes);
        // With ten placeholders the countdown matters. If i started at 1, "\$string1" would also
        // match the start of "$string10", replacing it with the ID followed by a stray "0".
        for (int i = values.length; i >= 1; i--) {
            // A null value removes its placeholder instead of making replaceAll fail.
            reSoap = reSoap.replaceAll("\\$string" + i, values[i - 1] == null ? "" : values[i - 1]);
        }
        return reSoap;
    }
}
