/*
 * Shows one pre-bid registration record, or a blank one when no "lb" extra arrives. The applicant
 * can fill or change it, and the current approver can pass or reject it. onCreate sets two flags:
 * editable (a new record, or the application menu with state 编辑中 or 审批不通过) and approving (the
 * approval menu, state 审批中, and this user as the current approver). onClick obeys both flags.
 * Project, department and tendering unit come from picker screens, and onActivityResult stores
 * each as an id plus display text. Saving runs isPass and a confirmation, fills an assets XML
 * template in readSoap, sends it with norneRio, and reports the answer through control.
 */
package velverio;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import alvevo.StreamTool;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.XuanZeXiangMuActivity;

import java.io.InputStream;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;

import nornerio.norneRio;

import renrovia.XuanZeDepartment;

import utils.MyProgressDialog;

/**
 * Pre-bid registration form (标前登记). Message 添加 starts an empty one for the user; 详情 shows
 * extra "lb", editable on the application menu while 编辑中 or 审批不通过. Saved through the
 * 标前登记添加 / 标前登记修改 templates; result 1 after a save.
 */
public class BiaoQianDengJiLieBiaoDetails extends AppCompatActivity {
    Button iv_title_back;
    TextView tvMainTitle;
    Button btn_add_HuaXiao;
    View BQDJLB_mBuMen;
    EditText BQDJ_BeiZhu;
    EditText BQDJ_DaiLiJiGou;
    EditText BQDJ_DaiLiJiGouLianXiRen;
    EditText BQDJ_DaiLiJiGouLianXiRenTel;
    TextView BQDJ_DengJiRen;
    TextView BQDJ_DengJiRiQi;
    View MGridView;
    View BQDJ_FlieRL;
    TextView BQDJ_KaiBiaoShiJian;
    View BQDJ_KaiBiaoShiJianRL;
    TextView BQDJ_ProjectName;
    TextView BQDJ_ShiFouMangTou;
    View BQDJ_ShiFouMangTouRL;
    View BQDJ_ShiFouMangTou_IV;
    TextView BQDJ_State;
    View BQDJ_State1RL;
    View BQDJ_XMRL;
    TextView BQDJ_XiangMuSuoShuBuMen;
    View BQDJ_XiangMuSuoShuBuMenRL;
    EditText BQDJ_XieZhuDanWeiLianXiDianHua;
    EditText BQDJ_XieZhuDanWeiLianXiRen;
    EditText BQDJ_XieZhuDanWeiMingCheng;
    TextView BQDJ_XieZhuQingKuang;
    View BQDJ_XieZhuQingKuangLL;
    View BQDJ_XieZhuQingKuangRL;
    View BQDJ_XieZhuQingKuang_IV;
    TextView BQDJ_ZhaoBiaoDanWei;
    TextView BQDJ_ZhaoBiaoDanWeiLianXiDianHua;
    TextView BQDJ_ZhaoBiaoDanWeiLianXiRen;
    View BQDJ_ZhaoBiaoDanWeiRL;
    EditText BQDJ_ZhaoBiaoGongGaoWangZhi;
    TextView BQDJ_ZhongBiao;
    EditText BQDJ_ZhongBiaoFuWUfEI;
    View BQDJ_ZhongBiaoQingKuangLL;
    View BQDJ_ZhongBiaoRL;
    View BQDJ_ZhongBiao_IV;
    View BQDJ_addFlieRL;
    TextView BQDJ_sp;
    View SB_gridview1;

    /**
     * The logged-in user from "personInformation1"; its ID and department fill new records and
     * drive the approver check.
     */
    private ListBean person;
    /**
     * The record being shown; null means a new registration, which changes the template choice and
     * several values in readSoap.
     */
    private ListBean lb;
    /**
     * Gates every click except back, pass and reject, and enables the typed fields.
     */
    private boolean editable;
    /** The approver's turn (pass / reject shown): the record waits on this user in the approval menu. */
    private boolean approving;
    /**
     * projectID, departID and danWeiID hold picked ids. An empty string means not chosen, and
     * isPass refuses to save while the project or unit id is empty.
     */
    private String projectID = "";
    private String departID = "";
    private String danWeiID = "";
    /**
     * Created just before the request is sent and cancelled by control when the answer comes back.
     */
    private MyProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.biaoqiandengjixiangqing_layout);
        StatusBarUtil.setColor(this, 0xFF00A4E7, 0);
        ButterKnife.inject(this);
        tvMainTitle.setText("标前登记");
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        Information info = (Information) getIntent().getSerializableExtra("info");
        lb = (ListBean) getIntent().getSerializableExtra("lb");
        // True only when opened from the application menu; a missing info counts as neither menu.
        boolean apply = info != null && info.getMenuID().equals(getString(R.string.velverio_标前登记申请));
        // These attachment and department-list views are hidden on this form in every case.
        MGridView.setVisibility(View.GONE);
        BQDJ_FlieRL.setVisibility(View.GONE);
        BQDJ_addFlieRL.setVisibility(View.GONE);
        SB_gridview1.setVisibility(View.GONE);
        BQDJLB_mBuMen.setVisibility(View.GONE);
        // A new record gets the user's department, the user's name, the current registration time
        // and 否 for all three yes/no answers. The state row is hidden because there is no state
        // yet.
        if (lb == null) {
            editable = true;
            departID = person.getDepartID();
            BQDJ_XiangMuSuoShuBuMen.setText(person.getDepartName());
            BQDJ_DengJiRen.setText(person.getName());
            BQDJ_DengJiRiQi.setText(GongGongLei.getTime2());
            BQDJ_ShiFouMangTou.setText("否");
            BQDJ_XieZhuQingKuang.setText("否");
            BQDJ_ZhongBiao.setText("否");
            BQDJ_State1RL.setVisibility(View.GONE);
        } else {
            // An existing record is editable only from the application menu and only in state 编辑中
            // or 审批不通过; every other state is read-only.
            editable = apply && (lb.getSH_State().equals("编辑中") || lb.getSH_State().equals("审批不通过"));
            show();
        }
        // The approver buttons need all four conditions: a record, the approval menu, state 审批中,
        // and this user matching SP_UserCur.
        approving = lb != null && info != null && info.getMenuID().equals(getString(R.string.velverio_标前登记审批))
                && lb.getSH_State().equals("审批中") && person.getID().equals(lb.getSP_UserCur());
        btn_add_HuaXiao.setText("确定");
        // INVISIBLE hides the button but keeps its space in the layout.
        btn_add_HuaXiao.setVisibility(editable ? View.VISIBLE : View.INVISIBLE);
        findViewById(R.id.BQDJ_pass).setVisibility(approving ? View.VISIBLE : View.GONE);
        findViewById(R.id.BQDJ_object).setVisibility(approving ? View.VISIBLE : View.GONE);
        // Only typed fields are disabled here. The picker rows stay enabled, but onClick ignores
        // them when the form is not editable.
        for (View v : new View[]{BQDJ_BeiZhu, BQDJ_DaiLiJiGou, BQDJ_DaiLiJiGouLianXiRen, BQDJ_DaiLiJiGouLianXiRenTel,
                BQDJ_XieZhuDanWeiLianXiDianHua, BQDJ_XieZhuDanWeiLianXiRen, BQDJ_XieZhuDanWeiMingCheng,
                BQDJ_ZhaoBiaoGongGaoWangZhi, BQDJ_ZhongBiaoFuWUfEI}) {
            v.setEnabled(editable);
        }
        // Runs after the fields are filled, so the helper and award sections match the loaded 是/否
        // answers.
        showParts();
    }

    /**
     * Copies the record into the form and also into the three id fields. An unchanged record
     * therefore passes isPass, and readSoap resends the stored ids.
     */
    private void show() {
        projectID = lb.getProjectID();
        departID = lb.getXMSSBM();
        danWeiID = lb.getZBDWID();
        BQDJ_ProjectName.setText(lb.getProjectName());
        BQDJ_XiangMuSuoShuBuMen.setText(lb.getDepartName());
        BQDJ_DengJiRen.setText(lb.getName());
        BQDJ_DengJiRiQi.setText(lb.getDJRQ());
        BQDJ_KaiBiaoShiJian.setText(lb.getKBSJ());
        BQDJ_ShiFouMangTou.setText(lb.getSFMT());
        BQDJ_ZhaoBiaoDanWei.setText(lb.getDanWeiName());
        BQDJ_ZhaoBiaoDanWeiLianXiRen.setText(lb.getLianXiRen());
        BQDJ_ZhaoBiaoDanWeiLianXiDianHua.setText(lb.getLianXiFangShi());
        BQDJ_ZhaoBiaoGongGaoWangZhi.setText(lb.getZBGGWZ());
        BQDJ_DaiLiJiGou.setText(lb.getDLJG());
        BQDJ_DaiLiJiGouLianXiRen.setText(lb.getDLJGLXR());
        BQDJ_DaiLiJiGouLianXiRenTel.setText(lb.getDLJGLXRDH());
        BQDJ_XieZhuQingKuang.setText(lb.getGXXZ());
        BQDJ_XieZhuDanWeiMingCheng.setText(lb.getXZDWQYMC());
        BQDJ_XieZhuDanWeiLianXiRen.setText(lb.getXZDWLXR());
        BQDJ_XieZhuDanWeiLianXiDianHua.setText(lb.getXZDWLXDH());
        BQDJ_ZhongBiao.setText(lb.getZBQK());
        BQDJ_ZhongBiaoFuWUfEI.setText(lb.getZBFWF());
        BQDJ_BeiZhu.setText(lb.getZBBZ());
        BQDJ_State.setText(lb.getSH_State());
        BQDJ_sp.setText(lb.getSP_UserCurName());
    }

    /** The helper unit and the award fee only show when their answer is 是. */
    private void showParts() {
        BQDJ_XieZhuQingKuangLL.setVisibility("是".equals(BQDJ_XieZhuQingKuang.getText().toString()) ? View.VISIBLE : View.GONE);
        BQDJ_ZhongBiaoQingKuangLL.setVisibility("是".equals(BQDJ_ZhongBiao.getText().toString()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Dispatches on view id. Back always works. Pass and reject open the approval screen only
     * while approving. Every other view does nothing unless the form is editable.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
            return;
        }
        if (v.getId() == R.id.BQDJ_pass || v.getId() == R.id.BQDJ_object) {
            if (approving) {
                Intent torn = new Intent(this, BiaoQianDengJiLieBiaoDetails_torn.class);
                torn.putExtra("title", v.getId() == R.id.BQDJ_pass ? "审批通过" : "拒绝原因");
                torn.putExtra("information", lb);
                torn.putExtra("personInformation1", person);
                // Every child here is started with request code 0, so onActivityResult tells the
                // children apart by result code alone.
                startActivityForResult(torn, 0);
            }
            return;
        }
        if (!editable) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_add_HuaXiao:
                if (isPass()) {
                    confirm();
                }
                break;
            case R.id.BQDJ_XMRL:
                Intent project = new Intent(this, XuanZeXiangMuActivity.class);
                project.putExtra("personInformation1", person);
                project.putExtra("projectid", projectID);
                startActivityForResult(project, 0);
                break;
            case R.id.BQDJ_XiangMuSuoShuBuMenRL:
                Intent depart = new Intent(this, XuanZeDepartment.class);
                depart.putExtra("department", "项目所属部门");
                depart.putExtra("departmentID", departID);
                startActivityForResult(depart, 0);
                break;
            case R.id.BQDJ_ZhaoBiaoDanWeiRL:
                Intent unit = new Intent(this, XuanZeJianSheDanWeiActivity.class);
                unit.putExtra("personInformation1", person);
                startActivityForResult(unit, 0);
                break;
            case R.id.BQDJ_KaiBiaoShiJianRL:
                // The dialog opens on today's date, not on the stored opening time.
                Calendar c = Calendar.getInstance();
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // The callback's month is zero-based, so month index 2 is written as 03;
                        // %02d pads month and day to two digits.
                        BQDJ_KaiBiaoShiJian.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day));
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.BQDJ_ShiFouMangTouRL:
                yesNo(BQDJ_ShiFouMangTou);
                break;
            case R.id.BQDJ_XieZhuQingKuangRL:
                yesNo(BQDJ_XieZhuQingKuang);
                break;
            case R.id.BQDJ_ZhongBiaoRL:
                yesNo(BQDJ_ZhongBiao);
                break;
        }
    }

    /**
     * Offers 是 and 否. which is the tapped index into items, and showParts runs right after so the
     * dependent section opens or closes at once.
     */
    private void yesNo(final TextView target) {
        final String[] items = {"是", "否"};
        new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                target.setText(items[which]);
                showParts();
            }
        }).show();
    }

    /**
     * Checks project, tendering unit and opening time in that order, and stops at the first gap
     * with a toast. Department, registration date and the typed fields are not checked.
     */
    private boolean isPass() {
        if (projectID.equals("")) {
            Toast.makeText(this, "请选择项目", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (danWeiID.equals("")) {
            Toast.makeText(this, "请选择招标单位", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (BQDJ_KaiBiaoShiJian.getText().toString().equals("")) {
            Toast.makeText(this, "请选择开标时间", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * The request starts only inside getPosition, the confirmation callback. Adding sends the
     * tianjia template as 标前登记添加, and editing sends the xiugai template as 标前登记修改.
     */
    private void confirm() {
        GongGongLei.SubmitTS(this, lb == null ? "确定添加么?" : "确定修改么?", new GongGongLei.viewControl() {
            @Override
            public void onShowDialog() {
            }

            @Override
            public void getPosition(String str) {
                // The dialog goes into the field before the request starts, so control can cancel
                // it when the answer arrives.
                progressDialog = new MyProgressDialog(BiaoQianDengJiLieBiaoDetails.this, false, "");
                if (lb == null) {
                    new norneRio(BiaoQianDengJiLieBiaoDetails.this, 30000L, readSoap("biaoqiandengjitianjia.xml"), control,
                            "标前登记添加").SingleSerach();
                } else {
                    new norneRio(BiaoQianDengJiLieBiaoDetails.this, 30000L, readSoap("biaoqiandengjixiugai.xml"), control,
                            "标前登记修改").SingleSerach();
                }
            }
        });
    }

    /**
     * Only code 2 with the exact text 操作成功 counts as success. Code 0 is shown as a connection
     * timeout, and anything else shows 操作失败 followed by the returned text.
     */
    private norneRio.IDialogControl control = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode) {
            GongGongLei.cancelPD(progressDialog);
            if (resultCode == 2 && "操作成功".equals(result)) {
                GongGongLei.CZSuccessDialog("操作成功", BiaoQianDengJiLieBiaoDetails.this, 1);
            } else if (resultCode == 0) {
                Toast.makeText(BiaoQianDengJiLieBiaoDetails.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(BiaoQianDengJiLieBiaoDetails.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Loads the asset template as bytes and replaces each $ placeholder with a form value. Free
     * text passes through xml; ids come from the picker results, or from the record when show
     * loaded it.
     */
    private String readSoap(String asset) {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open(asset);
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String s = new String(bytes);
        // $string1 is the record id; it is empty when adding.
        s = s.replaceAll("\\$string1", lb == null ? "" : lb.getID());
        s = s.replaceAll("\\$string2", projectID);
        s = s.replaceAll("\\$string3", xml(departID));
        s = s.replaceAll("\\$string4", xml(BQDJ_DengJiRiQi));
        // $string5 is the registrant: the user when adding, and the record's original registrant
        // when editing, so an edit keeps the registrant.
        s = s.replaceAll("\\$string5", lb == null ? person.getID() : lb.getDJUser_ID());
        s = s.replaceAll("\\$string6", xml(BQDJ_KaiBiaoShiJian));
        s = s.replaceAll("\\$string7", xml(BQDJ_ShiFouMangTou));
        s = s.replaceAll("\\$string8", danWeiID);
        s = s.replaceAll("\\$string9", xml(BQDJ_ZhaoBiaoGongGaoWangZhi));
        s = s.replaceAll("\\$BQ1", xml(BQDJ_DaiLiJiGou));
        s = s.replaceAll("\\$BQ2", xml(BQDJ_DaiLiJiGouLianXiRen));
        s = s.replaceAll("\\$BQ3", xml(BQDJ_DaiLiJiGouLianXiRenTel));
        s = s.replaceAll("\\$BQ4", xml(BQDJ_XieZhuQingKuang));
        s = s.replaceAll("\\$BQ5", xml(BQDJ_XieZhuDanWeiMingCheng));
        s = s.replaceAll("\\$BQ6", xml(BQDJ_XieZhuDanWeiLianXiRen));
        s = s.replaceAll("\\$BQ7", xml(BQDJ_XieZhuDanWeiLianXiDianHua));
        s = s.replaceAll("\\$BQ8", xml(BQDJ_ZhongBiao));
        s = s.replaceAll("\\$BQ9", xml(BQDJ_ZhongBiaoFuWUfEI));
        s = s.replaceAll("\\$BQA", xml(BQDJ_BeiZhu));
        // $BQB gives a new record the state 编辑中; an edit resends the record's current state
        // unchanged.
        s = s.replaceAll("\\$BQB", lb == null ? "编辑中" : lb.getSH_State());
        // $BQC is the current user and $BQD the current time from getTime2, no matter who
        // registered the record.
        s = s.replaceAll("\\$BQC", person.getID());
        s = s.replaceAll("\\$BQD", GongGongLei.getTime2());
        Log.e("warn", s);
        return s;
    }

    private static String xml(TextView v) {
        return xml(v.getText().toString());
    }

    /**
     * & is replaced first, because otherwise the & inside &lt; and &gt; would be escaped again;
     * a<b&c becomes a&lt;b&amp;c. quoteReplacement then escapes $ and \ so replaceAll inserts them
     * literally, and a note of $5 is not read as group 5.
     */
    private static String xml(String value) {
        return Matcher.quoteReplacement(value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1 is checked before the null-data test because it needs no data. A child finished
        // a change, so this screen returns 1 as well and closes.
        if (resultCode == 1) {
            setResult(1, new Intent());
            finish();
            return;
        }
        if (data == null) {
            return;
        }
        // The result code names the picker: 1077 is the project, 10 the department, and 1099 the
        // tendering unit, which also fills in its contact person and phone.
        if (resultCode == 1077) {
            ListBean project = (ListBean) data.getSerializableExtra("item");
            projectID = project.getID();
            BQDJ_ProjectName.setText(project.getProjectName());
        } else if (resultCode == 10) {
            departID = data.getStringExtra("DepartmentID");
            BQDJ_XiangMuSuoShuBuMen.setText(data.getStringExtra("DepartmentName"));
        } else if (resultCode == 1099) {
            ListBean unit = (ListBean) data.getSerializableExtra("item");
            danWeiID = unit.getID();
            BQDJ_ZhaoBiaoDanWei.setText(unit.getDanWeiName());
            BQDJ_ZhaoBiaoDanWeiLianXiRen.setText(unit.getLianXiRen());
            BQDJ_ZhaoBiaoDanWeiLianXiDianHua.setText(unit.getLianXiFangShi());
        }
    }
}
