/*
 * Shows one staff transfer record and, depending on how it was opened, lets the user fill it in
 * and save it or send it for approval. init reads or builds the ListBean held in lb, fills the
 * screen and sets the edit flag. onClick and onActivityResult update lb from the department,
 * position and date pickers. save fills an XML asset template from lb through readSoap, runs the
 * request on a worker thread, and handler reports back on the main thread. A result code 1,
 * whether from the save or from RenYuanYiDong_TORN, is passed up as result 1 and the screen
 * closes.
 */
package dorrara;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import alvevo.StreamTool;

import bean.GangWeiName;
import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.QueryXmll;

import braberex.XuanZeGangWei;

import butterknife.ButterKnife;

import com.belrivia.wyp.oa.R;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;

import renrovia.YDXuanZeDepartment;

import utils.MyProgressDialog;

/**
 * 员工异动详情: 显示一条异动记录(调整前/后部门、调整前/后岗位、调整原因、生效日期、审批状态)。
 * 从申请菜单"添加"进入时填写本人的异动(调整后的部门和岗位从选择界面选, 生效日期从日期框选), "保存"存为编辑中;
 * 申请菜单里编辑中的记录可以修改保存。保存成功后把结果码 1 交回列表, 列表重新加载。
 * 从审批菜单的待审批页进入时(state = 待审批)显示审批通过/审批不通过,
 * 打开 RenYuanYiDong_TORN 审批; 审批成功(结果码 1)后把结果码 1 交回列表, 列表重新加载。
 */
public class RenYuanYiDongDetails extends AppCompatActivity {
    Button iv_title_back;
    TextView tvMainTitle;
    Button btn_add_HuaXiao;
    RelativeLayout RYLZ_StateRL;
    TextView RYLZ_State;
    RelativeLayout RYYD_RYNameRL;
    TextView RYYD_RYName;
    TextView RYYD_Sex;
    RelativeLayout RYYD_JoinedDateRL;
    TextView RYYD_JoinedDate;
    TextView RYYD_DateOfFilling;
    LinearLayout TypesOfAdjustment1LL;
    TextView RYYD_DepartmentOfAdjustment;
    ImageView RYYD_DepartmentOfAdjustment_IV;
    LinearLayout TypesOfAdjustment2LL;
    TextView RYYD_TypesOfAdjustment;
    ImageView RYYD_TypesOfAdjustment_IV;
    TextView RYYD_TypesOfAdjustmentReason;
    ImageView YG_SignIV;
    RelativeLayout RYYD_EffectiveDateOfAdjustmentRL;
    TextView RYYD_EffectiveDateOfAdjustment;
    TextView RYLZ_BMFZR;
    TextView ChangetogeneralManagerofdepartment;
    TextView RYLZ_RLZY;
    TextView RYLZ_dsz;
    TextView RYLZ_sp;
    TextView RYYD_object;
    TextView RYYD_pass;

    /**
     * The record shown and saved. An empty ID marks a record not yet stored, which decides both
     * the edit flag and the template save uses.
     */
    private ListBean lb;
    /**
     * User passed as personInformation1; supplies the defaults for a new record and the last
     * template value in readSoap.
     */
    private ListBean person;
    /**
     * Set once in init; every write path in onClick checks it.
     */
    private boolean edit;
    private MyProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.renyuanyidongdetails_layout);
        // Must run before init, which reads the widget fields.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        lb = (ListBean) getIntent().getSerializableExtra("lb");
        // Blank text leaves the save button unlabelled when the record cannot be edited.
        btn_add_HuaXiao.setText("");
        tvMainTitle.setText("员工异动" + getIntent().getStringExtra("Message"));
        // Without an lb extra, person must be present, since every default comes from it.
        if (lb == null) {
            // 本人的异动: 调整前为本人现在的部门和岗位
            RYLZ_StateRL.setVisibility(View.GONE);
            lb = new ListBean();
            // An empty ID is what both save and the edit check treat as a new record.
            lb.setID("");
            lb.setSH_State("编辑中");
            lb.setUserID(person.getID());
            lb.setName(person.getName());
            lb.setSex(person.getSex());
            lb.setRZRQ(person.getRuZhiDate());
            // The filing date is today's date in yyyy-MM-dd form.
            lb.setTianBiao_Date(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            lb.setYRDepartID(person.getDepartID());
            lb.setYRDepartName(person.getDepartName());
            lb.setYRGangWeiID(person.getGangWei());
            lb.setYRGangWeiName(person.getGangWeiName());
            // ZhiWu is copied to both the before and after fields, and nothing on this screen
            // changes the after value.
            lb.setYRZhiWu(person.getZhiWuName());
            lb.setGRZhiWu(person.getZhiWuName());
        }
        RYLZ_State.setText(lb.getSH_State());
        RYYD_RYName.setText(lb.getName());
        RYYD_Sex.setText(lb.getSex());
        RYYD_JoinedDate.setText(lb.getRZRQ());
        RYYD_DateOfFilling.setText(lb.getTianBiao_Date());
        showAdjustment();
        RYYD_TypesOfAdjustmentReason.setText(lb.getTZYY());
        RYYD_EffectiveDateOfAdjustment.setText(lb.getTZSXRQ());
        // 添加, 或申请菜单里编辑中的记录, 可以填写保存
        Information info = (Information) getIntent().getSerializableExtra("info");
        // Editable when the record is new, or when it is opened from the menu whose ID matches
        // rs_yuangongyidongshenqing, has status 编辑中, and the state extra is not 待审批. An existing
        // record opened without an info extra is read-only.
        edit = lb.getID().equals("") || (info != null && info.getMenuID().equals(getString(R.string.rs_yuangongyidongshenqing))
                && "编辑中".equals(lb.getSH_State()) && !"待审批".equals(getIntent().getStringExtra("state")));
        if (edit) {
            btn_add_HuaXiao.setText("保存");
        }
        // Only the reason field is locked here; department, position and date are blocked by the
        // edit checks in onClick.
        RYYD_TypesOfAdjustmentReason.setEnabled(edit);
        // 只有待审批的记录可以审批
        if ("待审批".equals(getIntent().getStringExtra("state"))) {
            // Whether the approval buttons show depends only on the state extra, not on lb's own
            // status.
            RYYD_pass.setVisibility(View.VISIBLE);
            RYYD_object.setVisibility(View.VISIBLE);
        } else {
            RYYD_pass.setVisibility(View.GONE);
            RYYD_object.setVisibility(View.GONE);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                if (edit) {
                    save();
                }
                break;
            case R.id.TypesOfAdjustment1LL:
                // 调整后的部门
                if (edit) {
                    Intent department = new Intent(this, YDXuanZeDepartment.class);
                    department.putExtra("departmentID", lb.getGRDepartID());
                    // Request codes are set here, but onActivityResult tells the pickers apart by
                    // result code: 10 for a department, 103 for a position.
                    startActivityForResult(department, 1);
                }
                break;
            case R.id.TypesOfAdjustment2LL:
                // 调整后的岗位
                if (edit) {
                    Intent post = new Intent(this, XuanZeGangWei.class);
                    post.putExtra("Gangwei", lb.getGRGangWeiID());
                    startActivityForResult(post, 2);
                }
                break;
            case R.id.RYYD_EffectiveDateOfAdjustmentRL:
                // 生效日期
                if (edit) {
                    Calendar c = Calendar.getInstance();
                    new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker v, int year, int month, int day) {
                            // DatePicker months start at 0, so month index 8 with day 3 ends in
                            // -09-03. Month and day are zero-padded to match the yyyy-MM-dd filing
                            // date.
                            lb.setTZSXRQ(String.format("%d-%02d-%02d", year, month + 1, day));
                            RYYD_EffectiveDateOfAdjustment.setText(lb.getTZSXRQ());
                        }
                    }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                }
                break;
            case R.id.RYYD_pass:
                shenPi("审批通过");
                break;
            case R.id.RYYD_object:
                shenPi("拒绝原因");
                break;
            default:
                break;
        }
    }

    private void shenPi(String title) {
        // Uses request code 0; a result code 1 from the approval screen also closes this screen.
        Intent intent = new Intent(this, RenYuanYiDong_TORN.class);
        intent.putExtra("title", title);
        intent.putExtra("information", lb);
        intent.putExtra("personInformation1", person);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child screen returning 1 counts as done: the list gets result 1 and this screen
        // closes.
        if (resultCode == 1) {
            setResult(1, new Intent());
            finish();
        } else if (resultCode == 10 && data != null) {
            lb.setGRDepartID(data.getStringExtra("DepartmentID"));
            lb.setGRDepartName(data.getStringExtra("DepartmentName"));
            showAdjustment();
        } else if (resultCode == 103 && data != null) {
            // When the result code is 103, the data is expected to carry a GangWeiName under the
            // key Gangwei.
            GangWeiName post = (GangWeiName) data.getSerializableExtra("Gangwei");
            lb.setGRGangWeiID(post.getID());
            lb.setGRGangWeiName(post.getName());
            showAdjustment();
        }
    }

    /** 调整前 → 调整后的部门和岗位 */
    private void showAdjustment() {
        // A missing after-value shows as blank after the arrow instead of the text null.
        RYYD_DepartmentOfAdjustment.setText(lb.getYRDepartName() + " → " + (lb.getGRDepartName() == null ? "" : lb.getGRDepartName()));
        RYYD_TypesOfAdjustment.setText(lb.getYRGangWeiName() + " → " + (lb.getGRGangWeiName() == null ? "" : lb.getGRGangWeiName()));
    }

    private void save() {
        // Only the department is required. Position, reason and effective date may be missing;
        // readSoap sends a missing value as an empty string.
        if (lb.getGRDepartID() == null || lb.getGRDepartID().equals("")) {
            Toast.makeText(this, "请选择调整后的部门", Toast.LENGTH_SHORT).show();
            return;
        }
        progressDialog = new MyProgressDialog(this, false, "");
        // add chooses both the template asset and the operation label sent with the request.
        final boolean add = lb.getID().equals("");
        // The template is filled before the worker starts, so the reason text is read from its
        // widget on the UI thread.
        final String soap = readSoap(add ? "rs_yuangongyidongtianjia.xml" : "rs_yuangongyidongbianji.xml");
        new Thread() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                // The network call runs off the main thread, and its result string is posted to
                // handler.
                msg.obj = QueryXmll.queryAddressByPhone(soap, RenYuanYiDongDetails.this, add ? "员工异动添加" : "员工异动修改");
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Created while the activity is built on the main thread, so it handles messages there and may
     * touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            GongGongLei.cancelPD(progressDialog);
            String result = (String) msg.obj;
            Toast.makeText(RenYuanYiDongDetails.this, result, Toast.LENGTH_SHORT).show();
            // Only the exact text 操作成功 counts as success. Any other result is shown as a toast,
            // and the screen stays open for another try.
            if ("操作成功".equals(result)) {
                setResult(1, new Intent());
                finish();
            }
        }
    };

    /**
     * 填写模板: $string1 ID, $string2 员工, $string3 姓名, $string4 性别, $string5 入职日期, $string6 填表日期,
     * $string7..$string11 调整前部门ID/部门/岗位ID/岗位/职务, $string12..$string16 调整后部门ID/部门/岗位ID/岗位/职务,
     * $string17 调整原因, $string18 生效日期, $string19 填写人. 从大号到小号替换, 以免 $string1 吃掉 $string10
     */
    private String readSoap(String name) {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open(name);
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Index i-1 holds the value for $string i, so the order here must match the numbering in
        // the method comment.
        String[] v = {lb.getID(), lb.getUserID(), lb.getName(), lb.getSex(), lb.getRZRQ(), lb.getTianBiao_Date(),
                lb.getYRDepartID(), lb.getYRDepartName(), lb.getYRGangWeiID(), lb.getYRGangWeiName(), lb.getYRZhiWu(),
                lb.getGRDepartID(), lb.getGRDepartName(), lb.getGRGangWeiID(), lb.getGRGangWeiName(), lb.getGRZhiWu(),
                RYYD_TypesOfAdjustmentReason.getText().toString(), lb.getTZSXRQ(), person.getID()};
        String reSoap = new String(bytes);
        for (int i = v.length; i >= 1; i--) {
            reSoap = reSoap.replaceAll("\\$string" + i,
                    Matcher.quoteReplacement(TextUtils.htmlEncode(v[i - 1] == null ? "" : v[i - 1])));
        }
        return reSoap;
    }
}
