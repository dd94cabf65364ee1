/*
 * Adds, shows, edits or deletes one project key point record. onCreate binds views by id, reads
 * the user, the menu info and the record from the intent, and decides which buttons and inputs are
 * live. onClick routes taps to the project picker, to validation and to confirm, which asks before
 * sending a filled asset template through norneRio; the callback control closes the progress
 * dialog and reports the outcome. proid is shared state: it comes from the record or from the
 * project picker, and both isPass and readSoap read it.
 */
package alvevo;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import bean.GuanJianXinXiBean;
import bean.Information;
import bean.ListBean;

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.XuanZeXiangMuActivity;

import java.io.InputStream;
import java.util.regex.Matcher;

import nornerio.norneRio;

import utils.MyProgressDialog;

/**
 * One key point of a project (关键点信息): Message 添加 adds one (project, title, content); 详情
 * shows extra "lb", which its reporter may edit (BtnEdit) or delete (BtnDel) on the collect menu.
 * Result 1 after a change.
 */
public class GuanJianXinXiCaiJilbDetails extends AppCompatActivity implements View.OnClickListener {
    Button iv_title_back;
    TextView tvMainTitle;
    Button btn_add_HuaXiao;
    TextView GJD_XiangMu;
    EditText GJD_Title;
    EditText GJD_NeiRong;
    TextView GJD_SBR;
    TextView GJD_SBTime;
    Button GJD_ShanChu;
    Button GJD_XiuGai;

    private ListBean person;
    private Information info;
    private GuanJianXinXiBean lb;
    /**
     * Empty until a project is known, which isPass treats as "no project chosen".
     */
    private String proid = "";
    private MyProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guanjianxinxicaijixiangqing_layout);
        StatusBarUtil.setColor(this, 0xFF00A4E7, 0);
        iv_title_back = (Button) findViewById(R.id.iv_title_back);
        tvMainTitle = (TextView) findViewById(R.id.tv_Maintitle);
        btn_add_HuaXiao = (Button) findViewById(R.id.btn_add_HuaXiao);
        GJD_XiangMu = (TextView) findViewById(R.id.GJD_XiangMu);
        GJD_Title = (EditText) findViewById(R.id.GJD_Title);
        GJD_NeiRong = (EditText) findViewById(R.id.GJD_NeiRong);
        GJD_SBR = (TextView) findViewById(R.id.GJD_SBR);
        GJD_SBTime = (TextView) findViewById(R.id.GJD_SBTime);
        GJD_ShanChu = (Button) findViewById(R.id.GJD_ShanChu);
        GJD_XiuGai = (Button) findViewById(R.id.GJD_XiuGai);
        // One listener serves these five views; onClick tells them apart by view id.
        for (View v : new View[]{iv_title_back, btn_add_HuaXiao, GJD_XiangMu, GJD_ShanChu, GJD_XiuGai}) {
            v.setOnClickListener(this);
        }
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        info = (Information) getIntent().getSerializableExtra("info");
        lb = (GuanJianXinXiBean) getIntent().getSerializableExtra("lb");
        tvMainTitle.setText("关键点信息");
        // Editing and deleting are offered only when the screen was opened from the key point
        // collection menu.
        boolean collect = info.getMenuID().equals(getString(R.string.rwgl_关键点信息采集));
        // Only the exact Message 添加 selects add mode; any other value, including none, takes the
        // detail branch, which reads lb.
        if ("添加".equals(getIntent().getStringExtra("Message"))) {
            btn_add_HuaXiao.setText("确定");
            GJD_SBR.setText(person.getName());
            GJD_ShanChu.setVisibility(View.GONE);
            GJD_XiuGai.setVisibility(View.GONE);
        } else {
            // INVISIBLE keeps the button's space in the title bar while hiding it.
            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
            proid = lb.getProjectID();
            GJD_XiangMu.setText(lb.getProjectName());
            GJD_Title.setText(lb.getTitle());
            GJD_NeiRong.setText(lb.getNeiRong());
            GJD_SBR.setText(lb.getName());
            GJD_SBTime.setText(lb.getSBTime());
            // Edit needs the collect menu, the current user as reporter and BtnEdit "1"; delete
            // needs the same with BtnDel "1". For example, BtnEdit "1" and BtnDel "0" show only
            // 修改.
            boolean own = collect && person.getID().equals(lb.getSBRID());
            boolean edit = own && info.getBtnEdit().equals("1");
            GJD_XiuGai.setVisibility(edit ? View.VISIBLE : View.GONE);
            GJD_ShanChu.setVisibility(own && info.getBtnDel().equals("1") ? View.VISIBLE : View.GONE);
            // Without edit rights the title, content and project picker are locked, so a viewer
            // cannot change values that 修改 would send.
            GJD_Title.setEnabled(edit);
            GJD_NeiRong.setEnabled(edit);
            GJD_XiangMu.setEnabled(edit);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.GJD_XiangMu:
                Intent intent = new Intent(this, XuanZeXiangMuActivity.class);
                intent.putExtra("personInformation1", person);
                // The current project id is passed along; it is empty when adding.
                intent.putExtra("projectid", proid);
                startActivityForResult(intent, 0);
                break;
            case R.id.btn_add_HuaXiao:
                if (isPass()) {
                    confirm("确定添加么?", "关键信息添加", "guanjianxinxitianjia.xml");
                }
                break;
            case R.id.GJD_XiuGai:
                if (isPass()) {
                    confirm("确定修改么?", "关键信息修改", "guanjianxinxixiugai.xml");
                }
                break;
            case R.id.GJD_ShanChu:
                // Delete skips isPass and sends the shown values as they are.
                confirm("确定删除么?", "关键信息删除", "guanjianxinxishanchu.xml");
                break;
        }
    }

    private boolean isPass() {
        if (proid.equals("")) {
            Toast.makeText(this, "请选择项目", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (GJD_Title.getText().toString().trim().equals("")) {
            Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (GJD_NeiRong.getText().toString().trim().equals("")) {
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void confirm(String question, final String label, final String asset) {
        new AlertDialog.Builder(this).setTitle("提示").setMessage(question).setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        progressDialog = new MyProgressDialog(GuanJianXinXiCaiJilbDetails.this, false, "");
                        // The request runs only after the user confirms; label and the asset name
                        // select the operation, and the reply arrives in control.
                        new norneRio(GuanJianXinXiCaiJilbDetails.this, 30000, readSoap(asset), control, label).SingleSerach();
                    }
                }).show();
    }

    private norneRio.IDialogControl control = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode) {
            GongGongLei.cancelPD(progressDialog);
            // Code 2 with the exact text 操作成功 counts as success, code 0 as a timeout, and anything
            // else shows the reply text in a failure toast.
            if (resultCode == 2 && "操作成功".equals(result)) {
                GongGongLei.CZSuccessDialog("操作成功", GuanJianXinXiCaiJilbDetails.this, 1);
            } else if (resultCode == 0) {
                Toast.makeText(GuanJianXinXiCaiJilbDetails.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(GuanJianXinXiCaiJilbDetails.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /** $string1 record, $string2 title, $string3 content, $string4 reporter, $string5 time, $string6 project. */
    private String readSoap(String asset) {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open(asset);
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String str = new String(bytes);
        // With no record (add mode) the id is empty, and the reporter and time come from the
        // current user and GongGongLei.getTime2(); an edit or delete keeps the original reporter
        // and report time.
        str = str.replaceAll("\\$string1", lb == null ? "" : lb.getID());
        str = str.replaceAll("\\$string2", xml(GJD_Title.getText().toString()));
        str = str.replaceAll("\\$string3", xml(GJD_NeiRong.getText().toString()));
        str = str.replaceAll("\\$string4", lb == null ? person.getID() : lb.getSBRID());
        str = str.replaceAll("\\$string5", lb == null ? GongGongLei.getTime2() : lb.getSBTime());
        str = str.replaceAll("\\$string6", proid);
        Log.e("warn", str);
        return str;
    }

    /**
     * Escapes XML special characters and then quotes the result for replaceAll, e.g. "A&B $1"
     * becomes "A&amp;B \$1", which replaceAll writes back as "A&amp;B $1".
     */
    private static String xml(String value) {
        return Matcher.quoteReplacement(value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The project picker answers with code 1077 and the chosen project in "item"; any other
        // code leaves proid unchanged.
        if (resultCode == 1077 && data != null) {
            ListBean project = (ListBean) data.getSerializableExtra("item");
            proid = project.getID();
            GJD_XiangMu.setText(project.getProjectName());
        }
    }
}
