/*
 * Shows one collected project as a form and, when it is editable, saves it as a SOAP envelope
 * built from the xiugaixinxi.xml asset. onCreate decides editability from the record's approval
 * state. It fills the fields from the record, or from the passed person for a new entry, and locks
 * the fields when the record is read-only. Saving runs validation, then a background thread that
 * sends the filled template, then a Handler that closes the progress dialog and sets the result.
 * The contact, date, option and location pickers write straight into the form fields that readSoap
 * later reads.
 */
package alvevo;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import utils.MyProgressDialog;

/**
 * Add / edit / view form of one collected project (extra "information"; none means add). Rows in
 * 编辑中 or 审核不通过 can be saved through xiugaixinxi.xml; others are shown read-only with the
 * reviewer, follow-up result and feedback. Result 1 after a save, 10 when an unread feedback was
 * opened.
 */
public class AlveVoCaiJiXQ extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    View recyclerView;
    EditText XMXXCJ_XQ_ProjectName;
    EditText XMXXCJ_XQ_jsdw;
    EditText XMXXCJ_XQ_JFLXR;
    EditText XMXXCJ_XQ_JFLXR_phone_;
    View xmxxcj_txl;
    TextView XMXXCJ_XQ_ZBSJ;
    EditText XMXXCJ_XQ_SJR;
    EditText XMXXCJ_XQ_SJR_Phone;
    TextView XMXXCJ_XQ_XMXZ;
    TextView XMXXCJ_XQ_YWLX;
    TextView XMXXCJ_XQ_XMSZD;
    EditText XMXXCJ_XQ_XXDZ;
    EditText XMXXCJ_XQ_XMGKSM;
    View MGridView;
    View fujian;
    View fujian0;
    TextView XMXXCJ_XQ_YWLX_tv;
    TextView XMXXCJ_XQ_XMXZ_tv;
    View XMXXCJ_XQ_sjrq_Rl;
    TextView XMXXCJ_XQ_sjrq;
    TextView XMXXCJ_XQ_ZBTYPE;
    View XMXXCJ_XQ_ZBTYPE_pop;
    View zb_rl;
    TextView XMXXCJ_XQ_GJJG;
    TextView XMXXCJ_XQ_SHR;
    TextView XMXXCJ_XQ_SHSJ;
    View CJSP_Ll;
    View CJ_pass;
    View CJ_object;
    View CJ_RadioGroup;
    View CJ_person;
    View CJ_person_Rl;
    View CJ_LL;
    View CJ_object_reason;
    View XMXXCJ_XQ_SHSJ_Rl;
    View XMXXCJ_XQ_SHR_Rl;
    View GJJG_rl;
    ListView CJFK_mListView;
    View FK_Layout;
    Button FK_Button;

    /**
     * Fixed choices that choose() offers for project nature, business type and tender type. The
     * chosen text itself is what gets saved.
     */
    private static final String[] XINGZHI = {"政府投资", "企业投资", "外资", "其他"};
    private static final String[] YEWU = {"勘察", "设计", "测量", "监理", "其他"};
    private static final String[] ZHAOBIAO = {"公开招标", "邀请招标", "竞争性谈判", "直接委托"};

    /**
     * The person passed as personInformation1. It supplies the collector details for a new record
     * and the userid for markRead.
     */
    private ListBean person;
    /**
     * The record shown, or null when adding. A null value drives every new-record branch in
     * onCreate and readSoap.
     */
    private ListBean lb;
    /**
     * True for a new record and for records in 编辑中 or 审核不通过. It gates the save button, field
     * editing and every picker.
     */
    private boolean editable;
    /** 收集人: the collector's user id (the list shows Name, the collector's name). */
    private String shouJiRenID;
    /** 项目所在地: the id sent as XMDiZhi, its name shown. */
    private String diZhiID = "";
    /**
     * Created when a save starts and dismissed and cleared by the handler when the reply arrives.
     */
    private MyProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiangmuxinxicaijixiangqing_layout);
        StatusBarUtil.setColor(this, 0xFF00A4E7, 0);
        ButterKnife.inject(this);
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        lb = (ListBean) getIntent().getSerializableExtra("information");
        tvMainTitle.setText("项目信息采集");
        // lb is tested first so a new record never reaches getShenHeState. For an existing record
        // that getter must not return null, or equals throws.
        editable = lb == null || lb.getShenHeState().equals("编辑中") || lb.getShenHeState().equals("审核不通过");
        btn_add_HuaXiao.setText("保存");
        btn_add_HuaXiao.setVisibility(editable ? View.VISIBLE : View.GONE);
        CJSP_Ll.setVisibility(View.GONE);
        fujian.setVisibility(View.GONE);
        if (lb == null) {
            // A new record is attributed to the passed person and dated today in yyyy-MM-dd form.
            // The approver, approval time, follow-up and feedback rows are hidden because a new
            // record has none.
            shouJiRenID = person.getID();
            XMXXCJ_XQ_SJR.setText(person.getName());
            XMXXCJ_XQ_SJR_Phone.setText(person.getTel());
            XMXXCJ_XQ_sjrq.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
            XMXXCJ_XQ_SHR_Rl.setVisibility(View.GONE);
            XMXXCJ_XQ_SHSJ_Rl.setVisibility(View.GONE);
            GJJG_rl.setVisibility(View.GONE);
            FK_Layout.setVisibility(View.GONE);
        } else {
            show();
        }
        // The collector name stays locked even on new records, because readSoap sends shouJiRenID
        // and never this text.
        XMXXCJ_XQ_SJR.setEnabled(false);
        for (EditText e : new EditText[]{XMXXCJ_XQ_ProjectName, XMXXCJ_XQ_jsdw, XMXXCJ_XQ_JFLXR, XMXXCJ_XQ_JFLXR_phone_,
                XMXXCJ_XQ_SJR_Phone, XMXXCJ_XQ_XXDZ, XMXXCJ_XQ_XMGKSM}) {
            e.setEnabled(editable);
        }
        // An unread feedback is marked read on opening; the list then drops its marker.
        if (lb != null && !getIntent().getBooleanExtra("isNoRead", true)) {
            markRead();
            // Result 10 is set at once, so backing out without saving still reports the read. A
            // later successful save replaces it with 1.
            setResult(10, new Intent());
        }
    }

    /**
     * Copies every record field into the form and keeps the two ids that are saved in place of the
     * names shown. Optional rows are hidden when their value is empty, so these getters must
     * return non-null strings. Feedback, when present, becomes a single list line made of the
     * time, the responsible person's name and then the text.
     */
    private void show() {
        XMXXCJ_XQ_ProjectName.setText(lb.getProjectName());
        XMXXCJ_XQ_jsdw.setText(lb.getJianSheDanWei());
        XMXXCJ_XQ_JFLXR.setText(lb.getJFLianXiRen());
        XMXXCJ_XQ_JFLXR_phone_.setText(lb.getJFLianXiFangShi());
        XMXXCJ_XQ_ZBSJ.setText(lb.getZhaoBiaoRiQi());
        shouJiRenID = lb.getShouJiRen();
        XMXXCJ_XQ_SJR.setText(lb.getName());
        XMXXCJ_XQ_SJR_Phone.setText(lb.getShouJiRenLianXiFangShi());
        XMXXCJ_XQ_sjrq.setText(lb.getShouJiRiQi());
        diZhiID = lb.getXMDiZhi();
        XMXXCJ_XQ_XMSZD.setText(lb.getDiZhiName());
        XMXXCJ_XQ_XXDZ.setText(lb.getXMDiZhiXiangXi());
        XMXXCJ_XQ_XMGKSM.setText(lb.getXMBz());
        XMXXCJ_XQ_XMXZ.setText(lb.getXMXingZhi());
        XMXXCJ_XQ_YWLX.setText(lb.getYeWuLeiXing());
        XMXXCJ_XQ_ZBTYPE.setText(lb.getZhaoBiaoLeiXing());
        XMXXCJ_XQ_GJJG.setText(lb.getGenJinJieGuo_Name());
        XMXXCJ_XQ_SHR.setText(lb.getShenPiUserName());
        XMXXCJ_XQ_SHSJ.setText(lb.getShenPiTime());
        GJJG_rl.setVisibility(lb.getGenJinJieGuo_Name().equals("") ? View.GONE : View.VISIBLE);
        XMXXCJ_XQ_SHR_Rl.setVisibility(lb.getShenPiUserName().equals("") ? View.GONE : View.VISIBLE);
        XMXXCJ_XQ_SHSJ_Rl.setVisibility(lb.getShenPiTime().equals("") ? View.GONE : View.VISIBLE);
        if (lb.getFanKuiNeiRong().equals("")) {
            FK_Layout.setVisibility(View.GONE);
        } else {
            List<String> fk = new ArrayList<>();
            fk.add(lb.getFanKuiShiJian() + " " + lb.getFuZeRenName() + ": " + lb.getFanKuiNeiRong());
            CJFK_mListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, fk));
        }
    }

    /**
     * Dispatches taps by view id. Dialing and toggling the feedback list also work in read-only
     * mode. The contact, date and location pickers check editable here, and choose checks it
     * itself.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Nothing is sent unless isPass accepts the form.
                if (isPass()) {
                    save();
                }
                break;
            case R.id.XMXXCJ_XQ_JFLXR_phone_:
                dial(XMXXCJ_XQ_JFLXR_phone_.getText().toString());
                break;
            case R.id.XMXXCJ_XQ_SJR_Phone:
                dial(XMXXCJ_XQ_SJR_Phone.getText().toString());
                break;
            case R.id.xmxxcj_txl:
                if (editable) {
                    // Request 2 opens the contact picker on phone entries. onActivityResult then
                    // fills in the Party A contact name and number.
                    startActivityForResult(new Intent(Intent.ACTION_PICK,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 2);
                }
                break;
            case R.id.XMXXCJ_XQ_ZBSJ:
                if (editable) {
                    pickDate(XMXXCJ_XQ_ZBSJ);
                }
                break;
            case R.id.XMXXCJ_XQ_XMXZ:
                choose(XMXXCJ_XQ_XMXZ, XINGZHI);
                break;
            case R.id.XMXXCJ_XQ_YWLX:
                choose(XMXXCJ_XQ_YWLX, YEWU);
                break;
            case R.id.XMXXCJ_XQ_ZBTYPE:
                choose(XMXXCJ_XQ_ZBTYPE, ZHAOBIAO);
                break;
            case R.id.XMXXCJ_XQ_XMSZD:
                if (editable) {
                    Intent intent = new Intent(this, XiangMuSuoZaiDi.class);
                    intent.putExtra("sb", "项目所在地");
                    // Request 1. The location screen answers with result code 11, which
                    // onActivityResult handles whatever the request code.
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.FKCJ_Button:
                // Tapping the feedback button shows or hides the feedback list in turn.
                CJFK_mListView.setVisibility(CJFK_mListView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
        }
    }

    /**
     * Only the project name and the construction unit are required, and input made only of spaces
     * counts as empty. The first missing field shows a toast and stops the check.
     */
    private boolean isPass() {
        if (XMXXCJ_XQ_ProjectName.getText().toString().trim().equals("")) {
            Toast.makeText(this, "请填写项目名称", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (XMXXCJ_XQ_jsdw.getText().toString().trim().equals("")) {
            Toast.makeText(this, "请填写建设单位", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Opens the dialer with the number filled in but does not place the call. An empty field does
     * nothing.
     */
    private void dial(String tel) {
        if (!tel.equals("")) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
        }
    }

    /**
     * The picker starts at today's date. DatePicker months are zero-based, hence month + 1: year Y
     * with month index 4 and day 3 becomes Y-05-03.
     */
    private void pickDate(final TextView target) {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                target.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Shows the items as a list dialog and writes the chosen string into target. In read-only mode
     * it returns before any dialog appears.
     */
    private void choose(final TextView target, final String[] items) {
        if (!editable) {
            return;
        }
        new AlertDialog.Builder(this).setItems(items, new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int which) {
                target.setText(items[which]);
            }
        }).show();
    }

    /**
     * Builds and sends the envelope off the main thread. Only the response code string comes back,
     * and the handler compares it to "200".
     */
    private void save() {
        progressDialog = new MyProgressDialog(this, false, "");
        new Thread() {
            @Override
            public void run() {
                // The return value of QueryXml.queryAddressByPhone is passed to the handler
                // unchanged as msg.obj.
                String resultCode = QueryXml.queryAddressByPhone(readSoap(), AlveVoCaiJiXQ.this);
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Dismisses and forgets the progress dialog before anything else, so it closes in both
     * outcomes. Only the exact string "200" counts as success, which sets result 1 and finishes.
     * Anything else, null included, shows the failure toast and leaves the form open for another
     * attempt.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            if ("200".equals(msg.obj)) {
                Toast.makeText(AlveVoCaiJiXQ.this, "保存成功", Toast.LENGTH_SHORT).show();
                setResult(1, new Intent());
                finish();
            } else {
                Toast.makeText(AlveVoCaiJiXQ.this, "保存失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /** The record as xiugaixinxi.xml carries it (the same placeholders XaingMuXinXiSH fills). */
    private String readSoap() {
        // Reads the whole template asset, then replaces each $ placeholder in turn with an escaped
        // form value.
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("xiugaixinxi.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        // replaceAll treats its first argument as a regular expression, so each $ in the patterns
        // is escaped. $photo is replaced with empty text because this form sends no photos.
        reSoap = reSoap.replaceAll("\\$photo", "");
        // An empty string for a new record, otherwise the ID of the record being edited.
        reSoap = reSoap.replaceAll("\\$string1", lb == null ? "" : lb.getID());
        reSoap = reSoap.replaceAll("\\$string2", text(XMXXCJ_XQ_ProjectName));
        reSoap = reSoap.replaceAll("\\$string3", text(XMXXCJ_XQ_jsdw));
        reSoap = reSoap.replaceAll("\\$string4", text(XMXXCJ_XQ_JFLXR));
        reSoap = reSoap.replaceAll("\\$string5", text(XMXXCJ_XQ_JFLXR_phone_));
        reSoap = reSoap.replaceAll("\\$string6", text(XMXXCJ_XQ_ZBSJ));
        // Ids are sent for the collector and the location, not the names shown in the form.
        reSoap = reSoap.replaceAll("\\$string7", xml(shouJiRenID));
        reSoap = reSoap.replaceAll("\\$string8", text(XMXXCJ_XQ_SJR_Phone));
        reSoap = reSoap.replaceAll("\\$string9", text(XMXXCJ_XQ_sjrq));
        reSoap = reSoap.replaceAll("\\$zf1", xml(diZhiID));
        reSoap = reSoap.replaceAll("\\$zf2", text(XMXXCJ_XQ_XXDZ));
        reSoap = reSoap.replaceAll("\\$zf3", text(XMXXCJ_XQ_XMGKSM));
        reSoap = reSoap.replaceAll("\\$zf4", text(XMXXCJ_XQ_XMXZ));
        reSoap = reSoap.replaceAll("\\$zf5", text(XMXXCJ_XQ_YWLX));
        // A new record is saved as 编辑中. An existing record keeps its current approval state, so
        // saving from this form leaves that state as it was.
        reSoap = reSoap.replaceAll("\\$zf6", lb == null ? "编辑中" : xml(lb.getShenHeState()));
        // The responsible person, dispatch time, feedback and follow-up values come back from the
        // record unchanged, so the save sends them as they were. For a new record they are sent
        // empty.
        reSoap = reSoap.replaceAll("\\$zf7", lb == null ? "" : xml(lb.getFuZeRen()));
        reSoap = reSoap.replaceAll("\\$zf8", lb == null ? "" : xml(lb.getXiaFaShiJian()));
        reSoap = reSoap.replaceAll("\\$zf9", lb == null ? "" : xml(lb.getFanKuiShiJian()));
        reSoap = reSoap.replaceAll("\\$zf0", lb == null ? "" : xml(lb.getFanKuiNeiRong()));
        reSoap = reSoap.replaceAll("\\$KFF1", lb == null ? "" : xml(lb.getGenJinJieGuo()));
        reSoap = reSoap.replaceAll("\\$KFF2", text(XMXXCJ_XQ_ZBTYPE));
        Log.e("warn", reSoap);
        return reSoap;
    }

    private static String text(TextView v) {
        return xml(v.getText().toString());
    }

    /**
     * Escapes &, < and > for the XML body, with & first so the entities added after it are not
     * escaped twice. Matcher.quoteReplacement then shields $ and backslash from replaceAll's
     * replacement syntax. For example, "A&B $5" ends up inserted as "A&amp;B $5". A null value
     * throws here.
     */
    private static String xml(String value) {
        return Matcher.quoteReplacement(value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
    }

    /** MessageRead_Set: the user's messages about this record become read. */
    private void markRead() {
        // The call runs on its own thread with a 10000 ms timeout, and a failure is only logged,
        // so the activity never waits on it.
        new Thread() {
            @Override
            public void run() {
                try {
                    SoapObject rpc = new SoapObject("http://tempuri.org/", "MessageRead_Set");
                    rpc.addProperty("userid", person.getID());
                    rpc.addProperty("targetid", lb.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet makes ksoap2 encode the request the way ASP.NET web services expect.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    new HttpTransportSE(Path.get_oaPath(), 10000).call("http://tempuri.org/MessageRead_Set", envelope);
                } catch (Exception e) {
                    Log.e("warn", "MessageRead_Set " + e.getMessage());
                }
            }
        }.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 11 is matched before the request code, so any child that returns 11 with data
        // sets the location. Its name_id becomes diZhiID, which readSoap sends as $zf1, while
        // node_name is only displayed.
        if (resultCode == 11 && data != null) {
            diZhiID = data.getStringExtra("name_id");
            XMXXCJ_XQ_XMSZD.setText(data.getStringExtra("node_name"));
        } else if (requestCode == 2 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The picked contact URI is queried for its display name and number. Only the first
            // row is used, and the cursor is closed whether or not a row was found.
            Cursor c = getContentResolver().query(data.getData(), null, null, null, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    XMXXCJ_XQ_JFLXR.setText(c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)));
                    XMXXCJ_XQ_JFLXR_phone_.setText(c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                }
                c.close();
            }
        }
    }
}
