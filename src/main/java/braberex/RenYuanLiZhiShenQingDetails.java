/*
 * Shows one resignation application so it can be created, viewed or edited, and hands approval off
 * to RenYuanLiZhi_TORN. onCreate reads the record, the current user, the menu info and a state
 * string from Intent extras. It then either prepares a blank record or fills the fields and
 * possibly locks them. save() fills an asset SOAP template through readSoap, sends it on a worker
 * thread, and handler shows the reply on the UI thread. A success reply, or result code 1 from the
 * approval screen, returns result code 1 to the caller and closes this screen.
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
 * 离职申请详情: "添加" 新建申请, "详情" 查看; 申请人的编辑中申请可修改保存, 待审批的申请可审批通过或不通过
 */
public class RenYuanLiZhiShenQingDetails extends AppCompatActivity {
    private Button iv_title_back;
    private TextView tvMainTitle;
    private Button btn_add_HuaXiao;
    private EditText lzd_TianBiao_Date;
    private EditText lzd_LiZhiYuanYin;
    private EditText lzd_ZhuanZeng;
    private TextView lzd_Name;
    private TextView lzd_DepartName;
    private TextView lzd_GangWeiName;
    private TextView lzd_RuZhiDate;
    private TextView lzd_ZhunYuLiZhi_Date;
    private TextView lzd_SH_State;
    private TextView lzd_SP_UserCurName;
    /**
     * Current user; its ID and DepartID fill $string2 and $string3 of the template.
     */
    private ListBean person;
    private Information info;
    /**
     * Record on screen. When adding, onCreate replaces it with a blank one whose ID is "", which
     * later makes save() pick the add template.
     */
    private ListBean lb;
    /**
     * Taken from the "state" extra; only "待审批" shows the approval buttons.
     */
    private String state;
    private MyProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.renyuanlizhishenqingdetails_layout);
        iv_title_back = (Button) findViewById(R.id.iv_title_back);
        tvMainTitle = (TextView) findViewById(R.id.tv_Maintitle);
        btn_add_HuaXiao = (Button) findViewById(R.id.btn_add_HuaXiao);
        lzd_TianBiao_Date = (EditText) findViewById(R.id.lzd_TianBiao_Date);
        lzd_LiZhiYuanYin = (EditText) findViewById(R.id.lzd_LiZhiYuanYin);
        lzd_ZhuanZeng = (EditText) findViewById(R.id.lzd_ZhuanZeng);
        lzd_Name = (TextView) findViewById(R.id.lzd_Name);
        lzd_DepartName = (TextView) findViewById(R.id.lzd_DepartName);
        lzd_GangWeiName = (TextView) findViewById(R.id.lzd_GangWeiName);
        lzd_RuZhiDate = (TextView) findViewById(R.id.lzd_RuZhiDate);
        lzd_ZhunYuLiZhi_Date = (TextView) findViewById(R.id.lzd_ZhunYuLiZhi_Date);
        lzd_SH_State = (TextView) findViewById(R.id.lzd_SH_State);
        lzd_SP_UserCurName = (TextView) findViewById(R.id.lzd_SP_UserCurName);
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
        findViewById(R.id.lzd_pass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shenPi("审批通过");
            }
        });
        findViewById(R.id.lzd_object).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shenPi("拒绝原因");
            }
        });
        // Set before the add branch returns, so the approval block follows the state extra in both
        // modes.
        findViewById(R.id.lzd_sp).setVisibility("待审批".equals(state) ? View.VISIBLE : View.GONE);
        // A missing "lb" extra is treated like "添加": the fields stay empty and editable, and the
        // early return skips both filling and locking them.
        if ("添加".equals(getIntent().getStringExtra("Message")) || lb == null) {
            lb = new ListBean();
            lb.setID("");
            lb.setSH_State("编辑中");
            btn_add_HuaXiao.setText("保存");
            return;
        }
        lzd_TianBiao_Date.setText(lb.getTianBiao_Date());
        lzd_LiZhiYuanYin.setText(lb.getLiZhiYuanYin());
        lzd_ZhuanZeng.setText(lb.getZhuanZeng());
        lzd_Name.setText(lb.getName());
        lzd_DepartName.setText(lb.getDepartName());
        lzd_GangWeiName.setText(lb.getGangWeiName());
        lzd_RuZhiDate.setText(lb.getRuZhiDate());
        lzd_ZhunYuLiZhi_Date.setText(lb.getZhunYuLiZhi_Date());
        lzd_SH_State.setText(lb.getSH_State());
        lzd_SP_UserCurName.setText(lb.getSP_UserCurName());
        // 只有申请人的编辑中申请可以修改
        if (info.getMenuID().equals("842") && "编辑中".equals(lb.getSH_State())) {
            btn_add_HuaXiao.setText("保存");
        } else {
            btn_add_HuaXiao.setVisibility(View.GONE);
            lzd_TianBiao_Date.setEnabled(false);
            lzd_LiZhiYuanYin.setEnabled(false);
            lzd_ZhuanZeng.setEnabled(false);
        }
    }

    /** 审批通过 / 拒绝原因 交给审批界面 */
    private void shenPi(String title) {
        // Request code 0 is not checked in onActivityResult; only the result code decides what
        // happens.
        Intent intent = new Intent(this, RenYuanLiZhi_TORN.class);
        intent.putExtra("title", title);
        intent.putExtra("information", lb);
        intent.putExtra("personInformation1", person);
        // The approval screen also receives the permitted leaving date as a separate extra,
        // besides the whole record.
        intent.putExtra("lizhi_data", lb.getZhunYuLiZhi_Date());
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1 from the approval screen is passed straight back to this screen's caller. Any
        // other code, such as backing out of approval, leaves this screen open.
        if (resultCode == 1) {
            setResult(1, new Intent());
            finish();
        }
    }

    private void save() {
        // Only the reason is required; an empty date or transfer field is sent as an empty string.
        if (lzd_LiZhiYuanYin.getText().toString().trim().equals("")) {
            Toast.makeText(this, "请填写离职原因", Toast.LENGTH_SHORT).show();
            return;
        }
        progressDialog = new MyProgressDialog(this, false, "");
        // A null or empty ID means the record has not been stored yet, so the add template and the
        // "离职申请添加" operation name are used; otherwise the edit ones.
        final boolean add = lb.getID() == null || lb.getID().equals("");
        // readSoap runs here on the UI thread because it reads the EditText contents; only the
        // network call moves to the worker thread.
        final String soap = readSoap(add ? "lizhitianjia.xml" : "lizhibianji.xml");
        new Thread() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                // The blocking call returns a message string, which the handler shows as a toast.
                msg.obj = QueryXmll.queryAddressByPhone(soap, RenYuanLiZhiShenQingDetails.this, add ? "离职申请添加" : "离职申请修改");
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Created during construction on the main thread, so handleMessage runs on the UI thread,
     * where the dialog, the toast and finish() are used.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            GongGongLei.cancelPD(progressDialog);
            String result = (String) msg.obj;
            Toast.makeText(RenYuanLiZhiShenQingDetails.this, result, Toast.LENGTH_SHORT).show();
            // Only the exact reply "操作成功" closes the screen with result 1. Any other reply is just
            // shown, and the user can press save again.
            if ("操作成功".equals(result)) {
                setResult(1, new Intent());
                finish();
            }
        }
    };

    /**
     * htmlEncode escapes XML-special characters such as < and &. quoteReplacement then escapes $
     * and \ so that replaceAll inserts the text literally, e.g. "a$1" stays "a$1" instead of being
     * read as a group reference.
     */
    private static String escapedText(TextView t) {
        return Matcher.quoteReplacement(TextUtils.htmlEncode(t.getText().toString()));
    }

    /**
     * 填写模板: $string1 ID, $string2 申请人, $string3 部门, $string4 TianBiao_Date, $string5 LiZhiYuanYin, $string6 ZhuanZeng.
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
        // Index i-1 holds the value for $string i, e.g. values[4] (the reason) replaces $string5.
        String[] values = {lb.getID(), person.getID(), person.getDepartID(), escapedText(lzd_TianBiao_Date), escapedText(lzd_LiZhiYuanYin), escapedText(lzd_ZhuanZeng)};
        String reSoap = new String(bytes);
        for (int i = values.length; i >= 1; i--) {
            // A null value becomes an empty string, so its placeholder is removed instead of the
            // replacement failing.
            reSoap = reSoap.replaceAll("\\$string" + i, values[i - 1] == null ? "" : values[i - 1]);
        }
        return reSoap;
    }
}
