/*
 * Shows one collected project record from the intent and, when its review state is 待审核, lets the
 * reviewer pass it with chosen follow-up people or reject it with a reason. onCreate fills the
 * read-only fields and switches the review controls on or off, and onClick routes each tap. submit
 * runs the request that readSoap builds on a background thread, then hands the text result to the
 * main-thread handler, which closes the progress dialog, broadcasts a refresh and finishes. The
 * chosen ids and names live in fuZeRen and fuZeRenName: onActivityResult fills them, and isPass
 * and readSoap read them.
 */
package alvevo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import bean.ListBean;
import bean.QueryXmll;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import utils.MyProgressDialog;

/**
 * Review of one collected project (extra "information"), opened from the review / first-review
 * lists with their Message. A record waiting for review (待审核) can be passed, naming the person
 * responsible for the follow-up (XZPerson), or rejected with a reason, through shenpi.xml (label
 * 审核). Result 1 after a review, 10 when an unread feedback was opened.
 */
public class AlveVoSHXQ extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    View FK_Button;
    View FK_Layout;
    ListView SHFK_mListView;
    View MGridView;
    RadioGroup H_RadioGroup;
    View SH_fujian;
    RadioButton SH_object;
    RadioButton SH_pass;
    TextView XMXXCJ_XQ_SHR;
    View XMXXCJ_SH_SHR_Rl;
    TextView XMXXCJ_XQ_SHSJ;
    View XMXXCJ_SH_SHSJ_Rl;
    View XMXXSH_LL;
    TextView XMXXSH_XQ_GJJG;
    TextView XMXXSH_XQ_JFLXR;
    TextView XMXXSH_XQ_JFLXR_phone_;
    TextView XMXXSH_XQ_ProjectName;
    TextView XMXXSH_XQ_SJR;
    TextView XMXXSH_XQ_SJR_Phone;
    TextView XMXXSH_XQ_XMGKSM;
    TextView XMXXSH_XQ_XMSZD;
    TextView XMXXSH_XQ_XMXZ;
    TextView XMXXSH_XQ_XMXZ_tv;
    TextView XMXXSH_XQ_XXDZ;
    TextView XMXXSH_XQ_YWLX;
    TextView XMXXSH_XQ_YWLX_tv;
    TextView XMXXSH_XQ_ZBSJ;
    View XMXXSH_XQ_ZBSJ_RL;
    TextView XMXXSH_XQ_ZBTYPE;
    View XMXXSH_XQ_ZBTYPE_pop;
    TextView XMXXSH_XQ_jsdw;
    EditText XMXXSH_object_reason;
    TextView XMXXSH_person;
    View XMXXSH_person_Rl;

    /**
     * The logged-in user, whose ID goes into the request as $string4, while lb is the record under
     * review and supplies $string1.
     */
    private ListBean person;
    private ListBean lb;
    /** Ids of the people chosen as responsible for the follow-up, comma separated on sending. */
    private ArrayList<String> fuZeRen = new ArrayList<>();
    /**
     * Display names in the same order as fuZeRen; both are sent to XZPerson and both are replaced
     * together by its result.
     */
    private ArrayList<String> fuZeRenName = new ArrayList<>();
    /**
     * Created in submit and cleared in handleMessage, so it is non-null only while a request is
     * running.
     */
    private MyProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiangmuxinxishenhexiangqing_layout);
        StatusBarUtil.setColor(this, 0xFF00A4E7, 0);
        ButterKnife.inject(this);
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        lb = (ListBean) getIntent().getSerializableExtra("information");
        String message = getIntent().getStringExtra("Message");
        // A caller that omits Message gets the default title 项目信息审核.
        tvMainTitle.setText(message == null ? "项目信息审核" : message);
        // Every line below reads lb, so a missing record ends the screen here before any getter
        // runs.
        if (lb == null) {
            Toast.makeText(this, "获取信息失败", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        XMXXSH_XQ_ProjectName.setText(lb.getProjectName());
        XMXXSH_XQ_jsdw.setText(lb.getJianSheDanWei());
        XMXXSH_XQ_JFLXR.setText(lb.getJFLianXiRen());
        XMXXSH_XQ_JFLXR_phone_.setText(lb.getJFLianXiFangShi());
        XMXXSH_XQ_ZBSJ.setText(lb.getZhaoBiaoRiQi());
        XMXXSH_XQ_SJR.setText(lb.getName());
        XMXXSH_XQ_SJR_Phone.setText(lb.getShouJiRenLianXiFangShi());
        XMXXSH_XQ_XMSZD.setText(lb.getDiZhiName());
        XMXXSH_XQ_XXDZ.setText(lb.getXMDiZhiXiangXi());
        XMXXSH_XQ_XMGKSM.setText(lb.getXMBz());
        XMXXSH_XQ_XMXZ.setText(lb.getXMXingZhi());
        XMXXSH_XQ_YWLX.setText(lb.getYeWuLeiXing());
        XMXXSH_XQ_ZBTYPE.setText(lb.getZhaoBiaoLeiXing());
        XMXXSH_XQ_GJJG.setText(lb.getGenJinJieGuo_Name());
        XMXXCJ_XQ_SHR.setText(lb.getShenPiUserName());
        XMXXCJ_XQ_SHSJ.setText(lb.getShenPiTime());
        // The reviewer and review-time rows show only when the record carries a non-empty value
        // for them.
        XMXXCJ_SH_SHR_Rl.setVisibility(lb.getShenPiUserName().equals("") ? View.GONE : View.VISIBLE);
        XMXXCJ_SH_SHSJ_Rl.setVisibility(lb.getShenPiTime().equals("") ? View.GONE : View.VISIBLE);
        SH_fujian.setVisibility(View.GONE);
        // Only a record still waiting for review gets the pass/reject block and the 提交 button; any
        // other state is read-only.
        boolean pending = lb.getShenHeState().equals("待审核");
        XMXXSH_LL.setVisibility(pending ? View.VISIBLE : View.GONE);
        btn_add_HuaXiao.setText("提交");
        btn_add_HuaXiao.setVisibility(pending ? View.VISIBLE : View.GONE);
        // Pass is checked before the listener is attached, so this default does not fire it; the
        // person row keeps its layout visibility until the choice changes.
        SH_pass.setChecked(true);
        H_RadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only a pass sends responsible people, so the person picker row is hidden while
                // reject is checked.
                XMXXSH_person_Rl.setVisibility(checkedId == R.id.SH_pass ? View.VISIBLE : View.GONE);
            }
        });
        // An empty feedback text hides the feedback section; otherwise the list holds one row,
        // e.g. "T N: text" for time T, responsible name N and content text.
        if (lb.getFanKuiNeiRong().equals("")) {
            FK_Layout.setVisibility(View.GONE);
        } else {
            List<String> fk = new ArrayList<>();
            fk.add(lb.getFanKuiShiJian() + " " + lb.getFuZeRenName() + ": " + lb.getFanKuiNeiRong());
            SHFK_mListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, fk));
        }
        // isNoRead defaults to true, so result 10 is set only when the caller explicitly passes
        // false.
        if (!getIntent().getBooleanExtra("isNoRead", true)) {
            setResult(10, new Intent());
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Nothing is sent unless the current choice passes validation.
                if (isPass()) {
                    submit();
                }
                break;
            case R.id.XMXXSH_person:
                // The picker receives the current selection and reports back through
                // onActivityResult with request code 0.
                Intent intent = new Intent(this, XZPerson.class);
                intent.putStringArrayListExtra("name_list", fuZeRenName);
                intent.putStringArrayListExtra("id_list", fuZeRen);
                startActivityForResult(intent, 0);
                break;
            case R.id.XMXXSH_XQ_JFLXR_phone_:
                dial(XMXXSH_XQ_JFLXR_phone_.getText().toString());
                break;
            case R.id.XMXXSH_XQ_SJR_Phone:
                dial(XMXXSH_XQ_SJR_Phone.getText().toString());
                break;
            case R.id.FK_Button:
                // FK_Button shows or hides the feedback list.
                SHFK_mListView.setVisibility(SHFK_mListView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
        }
    }

    private void dial(String tel) {
        // An empty number is ignored; ACTION_DIAL opens the dialer with the number filled in and
        // does not place the call itself.
        if (!tel.equals("")) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
        }
    }

    private boolean isPass() {
        // Pass requires at least one chosen person; reject requires a reason that is not blank
        // after trimming, so a reason of only spaces fails.
        if (SH_pass.isChecked() && fuZeRen.isEmpty()) {
            Toast.makeText(this, "请选择人员", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (SH_object.isChecked() && XMXXSH_object_reason.getText().toString().trim().equals("")) {
            Toast.makeText(this, "请填写拒绝原因", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void submit() {
        // The dialog is created before the thread starts and is dismissed in handleMessage once
        // the result arrives.
        progressDialog = new MyProgressDialog(this, false, "");
        new Thread() {
            @Override
            public void run() {
                // The network call runs off the main thread; only the result string crosses to the
                // handler, where the UI is touched.
                String resultCode = QueryXmll.queryAddressByPhone(readSoap(), AlveVoSHXQ.this, "审核");
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Created on the main thread with the activity, so handleMessage runs there and may show
     * toasts and finish.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            String resultCode = (String) msg.obj;
            // Success needs the exact text 操作成功; a null or any other reply shows the failure toast
            // and keeps the screen open.
            if ("操作成功".equals(resultCode)) {
                Toast.makeText(AlveVoSHXQ.this, "提交成功", Toast.LENGTH_SHORT).show();
                Intent fanhui_intent = new Intent();
                // Receivers of this action get index 信息采集审核 before the screen returns result 1 and
                // closes.
                fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                fanhui_intent.putExtra("index", "信息采集审核");
                sendBroadcast(fanhui_intent);
                setResult(1, new Intent());
                finish();
            } else {
                Toast.makeText(AlveVoSHXQ.this, "提交失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /** shenpi.xml as AlveVoCaiJi fills it: record, action, reason, user, responsible people. */
    private String readSoap() {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("shenpi.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        StringBuilder ids = new StringBuilder();
        // Joins the ids with commas and no trailing separator, e.g. ["7","9"] gives "7,9".
        for (String id : fuZeRen) {
            ids.append(ids.length() == 0 ? "" : ",").append(id);
        }
        // & is replaced first so the ampersands in &lt; and &gt; are not escaped again; e.g.
        // "a<b&c" becomes "a&lt;b&amp;c".
        String reason = XMXXSH_object_reason.getText().toString()
                .replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        reSoap = reSoap.replaceAll("\\$string1", lb.getID());
        reSoap = reSoap.replaceAll("\\$string2", SH_pass.isChecked() ? "审核通过" : "审核不通过");
        // quoteReplacement keeps a $ or \ typed in the reason from being read by replaceAll as a
        // group reference.
        reSoap = reSoap.replaceAll("\\$string3", Matcher.quoteReplacement(reason));
        reSoap = reSoap.replaceAll("\\$string4", person.getID());
        // A rejection sends an empty $string5 even if people were picked earlier.
        reSoap = reSoap.replaceAll("\\$string5", SH_pass.isChecked() ? ids.toString() : "");
        Log.e("warn", reSoap);
        return reSoap;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 with data replaces the selection; a cancelled picker leaves the
        // previous choice unchanged.
        if (resultCode == 1 && data != null) {
            fuZeRenName = data.getStringArrayListExtra("name");
            fuZeRen = data.getStringArrayListExtra("id");
            StringBuilder names = new StringBuilder();
            // The names are shown comma-joined in the same order as the ids, e.g. "A,B".
            for (String n : fuZeRenName) {
                names.append(names.length() == 0 ? "" : ",").append(n);
            }
            XMXXSH_person.setText(names.toString());
        }
    }
}
