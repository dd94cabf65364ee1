/*
 * Shows one training application and lets the user create, edit or approve it. init() reads the
 * extras (user, menu info, Message, state, row) and either prepares a blank form or fills it from
 * the row. It then decides whether the save button and the approval buttons show. The save
 * button's visibility also gates the pickers in onClick. save() builds a SOAP request from an
 * asset template and sends it on a worker thread. The handler reports the result on the UI thread
 * and returns result code 1 when it succeeds. The department picker and the approval screen both
 * report back through onActivityResult, and their result codes tell them apart.
 */
package braberex;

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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.QueryXmll;
import bean.ShenPiRen;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.MyGridView;
import com.belrivia.wyp.oa.R;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;

import alvevo.StreamTool;

import renrovia.XuanZeDepartment;

import utils.MyProgressDialog;

/**
 * 培训详情: "添加" 新建申请, "详情" 查看; 编辑中的申请可修改保存, 待审批的申请可审批通过或不通过
 */
public class PeiXunLBDetails extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    /**
     * The state row is hidden for a new application, which has no state yet.
     */
    @InjectView(R.id.PXDetails_StateRL)
    RelativeLayout ZPDetails_StateRL;
    @InjectView(R.id.PXDetails_State)
    TextView RZLC_State;
    @InjectView(R.id.PXDetails_Department)
    TextView PXDetails_Department;
    @InjectView(R.id.PXDetails_PERSON)
    TextView PXDetails_PERSON;
    @InjectView(R.id.PXDetails_SQTime)
    TextView PXDetails_SQTime;
    /**
     * A tappable row that opens the department picker, but only while the form can be saved.
     */
    @InjectView(R.id.PXDetails_CPBMRL)
    RelativeLayout PXDetails_CPBMRL;
    @InjectView(R.id.PXDetails_CPBM)
    TextView PXDetails_CPBM;
    @InjectView(R.id.ZPDetails_CPDATARL)
    RelativeLayout ZPDetails_CPDATARL;
    @InjectView(R.id.ZPDetails_CPDATA)
    TextView ZPDetails_CPDATA;
    @InjectView(R.id.ZPDetails_CPRS)
    EditText ZPDetails_CPRS;
    @InjectView(R.id.ZPDetails_CPXS)
    EditText ZPDetails_CPXS;
    @InjectView(R.id.ZPDetails_CPTS)
    EditText ZPDetails_CPTS;
    @InjectView(R.id.ZPDetails_ZJR)
    EditText ZPDetails_ZJR;
    @InjectView(R.id.ZPDetails_PXDD)
    EditText ZPDetails_PXDD;
    @InjectView(R.id.ZPDetails_PXXGFY)
    EditText ZPDetails_PXXGFY;
    @InjectView(R.id.ZPDetails_RLXZ)
    EditText ZPDetails_RLXZ;
    @InjectView(R.id.ZPDetails_PXNR)
    EditText ZPDetails_PXNR;
    @InjectView(R.id.PXDeyails_ZGLDYJ)
    TextView ZPDeyails_ZGLDYJ;
    @InjectView(R.id.PXDeyails_SJLDYJ)
    TextView ZPDeyails_SJLDYJ;
    @InjectView(R.id.PXDeyails_RLZYB)
    TextView ZPDeyails_RLZYB;
    @InjectView(R.id.PXDeyails_sp)
    TextView RZLC_sp;
    @InjectView(R.id.px_fujian2)
    TextView px_fujian2;
    @InjectView(R.id.px_MGridView1)
    MyGridView px_MGridView1;
    @InjectView(R.id.px_fujian1)
    TextView px_addfujian1;
    @InjectView(R.id.px_gridview1)
    MyGridView SB_gridview1;
    @InjectView(R.id.PXDetails_PersonRL)
    RelativeLayout PXDetails_PersonRL;
    @InjectView(R.id.PXDetails_Person)
    TextView PXDetails_Person;

    /**
     * The logged-in user ("personInformation1"); it supplies the user and department IDs for the
     * template, and the name and department for a new form.
     */
    private ListBean person;
    /**
     * Menu entry that opened the screen; its name is the title, and its menu ID decides whether
     * the owner may edit.
     */
    private Information info;
    /**
     * The application being shown, or a fresh bean with an empty ID for a new one. Its ID later
     * picks the add or edit template.
     */
    private ListBean lb;
    /**
     * "添加" forces a new form even when a row was passed.
     */
    private String Message_;
    /**
     * Only "待审批" shows the pass and reject buttons.
     */
    private String state;
    private MyProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.peixunlbdetails_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        info = (Information) getIntent().getSerializableExtra("info");
        Message_ = getIntent().getStringExtra("Message");
        state = getIntent().getStringExtra("state");
        lb = (ListBean) getIntent().getSerializableExtra("lb");
        tvMainTitle.setText(info.getMenuName());
        // Both approval buttons start hidden; only the 待审批 check at the end of init shows them
        // again.
        findViewById(R.id.PXDeyails_pass).setVisibility(View.GONE);
        findViewById(R.id.PXDeyails_object).setVisibility(View.GONE);
        // A missing row is also treated as a new application, so the rest of the screen never
        // reads a null bean.
        if ("添加".equals(Message_) || lb == null) {
            lb = new ListBean();
            // An empty ID later makes save() choose the add template and the 培训申请添加 label.
            lb.setID("");
            lb.setSH_State("编辑中");
            PXDetails_Department.setText(person.getDepartName());
            PXDetails_PERSON.setText(person.getName());
            PXDetails_SQTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            ZPDetails_StateRL.setVisibility(View.GONE);
            btn_add_HuaXiao.setText("保存");
            // Returns early, so a new form never reaches the read-only or approval handling below.
            return;
        }
        RZLC_State.setText(lb.getSH_State());
        PXDetails_Department.setText(lb.getDepartName());
        PXDetails_PERSON.setText(lb.getName());
        PXDetails_SQTime.setText(lb.getPX_ShenQingDate());
        PXDetails_CPBM.setText(lb.getPX_CPBM());
        ZPDetails_CPDATA.setText(lb.getPX_CPRQ());
        ZPDetails_CPRS.setText(lb.getPX_CPRS());
        ZPDetails_CPXS.setText(lb.getPX_PXXS());
        ZPDetails_CPTS.setText(lb.getPX_PXTS());
        ZPDetails_ZJR.setText(lb.getPX_ZJRorBM());
        ZPDetails_PXDD.setText(lb.getPX_PXDD());
        ZPDetails_PXXGFY.setText(lb.getPX_PXXGFY());
        ZPDetails_RLXZ.setText(lb.getPX_RLXZSX());
        ZPDetails_PXNR.setText(lb.getPX_PXNR());
        PXDetails_Person.setText(lb.getSP_UserCurName());
        // 只有申请人的编辑中申请可以修改
        if (info.getMenuID().equals(getString(R.string.peixunshenqing)) && "编辑中".equals(lb.getSH_State())) {
            btn_add_HuaXiao.setText("保存");
        } else {
            btn_add_HuaXiao.setVisibility(View.GONE);
            // Disables all eight typed fields. The department and date rows are TextViews, so they
            // are locked instead by the save-button check in onClick.
            for (EditText e : new EditText[]{ZPDetails_CPRS, ZPDetails_CPXS, ZPDetails_CPTS, ZPDetails_ZJR,
                    ZPDetails_PXDD, ZPDetails_PXXGFY, ZPDetails_RLXZ, ZPDetails_PXNR}) {
                e.setEnabled(false);
            }
        }
        if ("待审批".equals(state)) {
            findViewById(R.id.PXDeyails_pass).setVisibility(View.VISIBLE);
            findViewById(R.id.PXDeyails_object).setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.PXDetails_CPBMRL, R.id.ZPDetails_CPDATARL,
            R.id.PXDetails_PersonRL, R.id.PXDetails_CPTypeRL, R.id.PXDeyails_pass, R.id.PXDeyails_object})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                save();
                break;
            case R.id.ZPDetails_CPDATARL:
                // The save button's visibility doubles as the editable flag, so read-only forms
                // ignore the tap.
                if (btn_add_HuaXiao.getVisibility() == View.VISIBLE) {
                    Calendar c = Calendar.getInstance();
                    new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker v, int year, int month, int day) {
                            // DatePicker months start at zero, hence the +1. Picking the third
                            // month with day 5 gives "…-03-05".
                            ZPDetails_CPDATA.setText(String.format("%d-%02d-%02d", year, month + 1, day));
                        }
                    }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                }
                break;
            case R.id.PXDetails_CPBMRL:
                // 参培部门
                if (btn_add_HuaXiao.getVisibility() == View.VISIBLE) {
                    Intent department = new Intent(this, XuanZeDepartment.class);
                    department.putExtra("department", "选择部门");
                    // Passes the departments already chosen so the picker can start from them.
                    department.putExtra("departmentID", lb.getPX_CPBMIDLB());
                    startActivityForResult(department, 0);
                }
                break;
            case R.id.PXDetails_PersonRL:
                // 当前审批人
                if (lb.getID() != null && !lb.getID().equals("")) {
                    Intent approvers = new Intent(this, ShenPiRen.class);
                    approvers.putExtra("lb", lb);
                    startActivity(approvers);
                }
                break;
            case R.id.PXDeyails_pass:
                shenPi("审批通过");
                break;
            case R.id.PXDeyails_object:
                // Pass and reject open the same screen; only the title passed along differs.
                shenPi("拒绝原因");
                break;
            default:
                break;
        }
    }

    /** 审批通过 / 拒绝原因 交给审批界面 */
    private void shenPi(String title) {
        Intent intent = new Intent(this, PeiXunLBDetails_torn.class);
        intent.putExtra("title", title);
        intent.putExtra("information", lb);
        intent.putExtra("personInformation1", person);
        // Shares request code 0 with the department picker; onActivityResult tells them apart by
        // result code instead.
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 10 comes with the picked department's ID (stored on the bean for the template's
        // $string15) and its name (shown in the row).
        if (resultCode == 10 && data != null) {
            lb.setPX_CPBMIDLB(data.getStringExtra("DepartmentID"));
            PXDetails_CPBM.setText(data.getStringExtra("DepartmentName"));
        } else if (resultCode == 1) {
            // Result 1 means the approval screen finished its work, so this screen passes result 1
            // on to its caller and closes.
            setResult(1, new Intent());
            finish();
        }
    }

    private void save() {
        // Training content is the only field that must be filled; all other values are sent as
        // they are, even if empty.
        if (ZPDetails_PXNR.getText().toString().trim().equals("")) {
            Toast.makeText(this, "请填写培训内容", Toast.LENGTH_SHORT).show();
            return;
        }
        progressDialog = new MyProgressDialog(this, false, "");
        // A null or empty ID means nothing has been saved yet, so the add template is used.
        final boolean add = lb.getID() == null || lb.getID().equals("");
        // The template is filled here on the UI thread, so the worker thread only sends a string
        // taken from the views before it starts.
        final String soap = readSoap(add ? "peixuntianjia.xml" : "peixunbianji.xml");
        new Thread() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                msg.obj = QueryXmll.queryAddressByPhone(soap, PeiXunLBDetails.this, add ? "培训申请添加" : "培训申请编辑");
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Created on the main thread, so messages sent from the worker threads are handled there and
     * may touch the views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Dismisses the progress dialog opened in save() before showing the server's reply as
            // a toast.
            GongGongLei.cancelPD(progressDialog);
            String result = (String) msg.obj;
            Toast.makeText(PeiXunLBDetails.this, result, Toast.LENGTH_SHORT).show();
            // Only the exact reply "操作成功" closes the screen and tells the list to reload with
            // result 1; any other reply leaves the form open for another try.
            if ("操作成功".equals(result)) {
                setResult(1, new Intent());
                finish();
            }
        }
    };

    /**
     * htmlEncode escapes XML special characters such as & and <, so "A&B" becomes "A&amp;B".
     * quoteReplacement then keeps any $ or \ in the text literal for replaceAll.
     */
    private static String escapedText(TextView t) {
        return Matcher.quoteReplacement(TextUtils.htmlEncode(t.getText().toString()));
    }

    /** 填写模板中的 $stringN ($string15 参培部门ID), 从大号到小号替换, 以免 $string1 吃掉 $string10 */
    private String readSoap(String name) {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open(name);
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Index k fills $string(k+1). For example, the ID at index 0 fills $string1, and the
        // department ID list at index 14 fills $string15. The three IDs and the department ID list
        // go in without escaping.
        String[] values = {lb.getID(), person.getID(), person.getDepartID(), escapedText(PXDetails_SQTime), escapedText(PXDetails_CPBM),
                escapedText(ZPDetails_CPDATA), escapedText(ZPDetails_CPRS), escapedText(ZPDetails_CPXS), escapedText(ZPDetails_CPTS), escapedText(ZPDetails_ZJR),
                escapedText(ZPDetails_PXDD), escapedText(ZPDetails_PXXGFY), escapedText(ZPDetails_RLXZ), escapedText(ZPDetails_PXNR), lb.getPX_CPBMIDLB()};
        String reSoap = new String(bytes);
        for (int i = values.length; i >= 1; i--) {
            // A null value, such as a department list never picked, is written as an empty string.
            reSoap = reSoap.replaceAll("\\$string" + i, values[i - 1] == null ? "" : values[i - 1]);
        }
        return reSoap;
    }
}
