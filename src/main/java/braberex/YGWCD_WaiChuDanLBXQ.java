/*
 * Lets a user fill in and save an outing-on-business form, or lets an approver pass or reject one.
 * onCreate computes editable once from lb and the user, then fills the views; onClick handles back
 * and approval first and ignores every other tap when the form is read-only. save validates the
 * dates and text, counts the days, fills an asset template and posts it on a worker thread;
 * handler shows the reply and, on 操作成功, returns result 1. Any child screen returning 1 also closes
 * this one with 1.
 */
package braberex;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.ListBean;
import bean.QueryXmll;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belrivia.wyp.oa.R;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;

import alvevo.StreamTool;

/**
 * The outing-on-business form (因公外出单). YGWCD_WaiChuDanLB starts it with "Message" 添加 for a
 * new form or 详情 with the row in "lb"; YGWAD_ShenPiLB with 详情 and "state" 待审批 for the
 * approver, who approves or rejects it through YGWCD_TORN. A new form, or the user's own one still
 * 编辑中, is edited (dates, half days, city, place, matters, transport) and saved with the 因公外出单
 * 添加 / 修改 template. The private-car rows (车牌, 出发地 ... 真实路径) belong to the 私车公用单 and
 * stay hidden here. Result code 1 makes the list reload.
 */
public class YGWCD_WaiChuDanLBXQ extends AppCompatActivity {
    @InjectView(R.id.iv_title_back) Button iv_title_back;
    @InjectView(R.id.tv_Maintitle) TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao) Button btn_add_HuaXiao;
    @InjectView(R.id.YGWCD_Name) TextView YGWCD_Name;
    @InjectView(R.id.YGWCD_DEPARTMENT) TextView YGWCD_DEPARTMENT;
    @InjectView(R.id.YGWCD_TIBAODATA) TextView YGWCD_TIBAODATA;
    @InjectView(R.id.YGWCD_WCDATA) TextView YGWCD_WCDATA;
    @InjectView(R.id.YGWCD_WCSJ) TextView YGWCD_WCSJ;
    @InjectView(R.id.YGWCD_FHDATA) TextView YGWCD_FHDATA;
    @InjectView(R.id.YGWCD_FHSJ) TextView YGWCD_FHSJ;
    @InjectView(R.id.YGWCD_WCDD) EditText YGWCD_WCDD;
    @InjectView(R.id.YGWCD_WCDXX_RL) RelativeLayout YGWCD_WCDXX_RL;
    @InjectView(R.id.YGWCD_BLSX) EditText YGWCD_BLSX;
    @InjectView(R.id.YGWCD_JTAP) EditText YGWCD_JTAP;
    @InjectView(R.id.YGWCD_PS) EditText YGWCD_PS;
    @InjectView(R.id.YGWCD_fujian) TextView fujian0;
    @InjectView(R.id.YGWCD_MGridView) ListView MGridView;
    @InjectView(R.id.YGWCD_fujian1) TextView fujian1;
    @InjectView(R.id.YGWCD_SB_gridview) RecyclerView SB_gridview1;
    @InjectView(R.id.YGWCD_sp) LinearLayout YGWCD_sp;
    @InjectView(R.id.YGWCD_pass) Button YGWCD_pass;
    @InjectView(R.id.YGWCD_object) Button YGWCD_object;
    @InjectView(R.id.YGWCD_State) TextView YGWCD_State;
    @InjectView(R.id.YGWCD_WCDD1) TextView YGWCD_WCDD1;
    @InjectView(R.id.YGWCD_SCGY_RL) RelativeLayout YGWCD_SCGY_RL;
    @InjectView(R.id.sf_gcsy) TextView sf_gcsy;
    @InjectView(R.id.YGWCD_SCGY) TextView YGWCD_SCGY;
    @InjectView(R.id.YGWCD_CPHM_RL) RelativeLayout YGWCD_CPHM_RL;
    @InjectView(R.id.YGWCD_CPHM) TextView YGWCD_CPHM;
    @InjectView(R.id.YGWCD_ggjt_RL) RelativeLayout YGWCD_ggjt_RL;
    @InjectView(R.id.YGWCD_ggjt) TextView YGWCD_ggjt;
    @InjectView(R.id.YGWCD_CFD_RL1) RelativeLayout YGWCD_CFD_RL1;
    @InjectView(R.id.YGWCD_CFD) TextView YGWCD_CFD;
    @InjectView(R.id.YGWCD_TJD_RL1) RelativeLayout YGWCD_TJD_RL1;
    @InjectView(R.id.YGWCD_TJD) TextView YGWCD_TJD;
    @InjectView(R.id.YGWCD_LCS_RL) RelativeLayout YGWCD_LCS_RL;
    @InjectView(R.id.YGWCD_LCS) TextView YGWCD_LCS;
    @InjectView(R.id.YGWCD_BXJE_RL) RelativeLayout YGWCD_BXJE_RL;
    @InjectView(R.id.YGWCD_BXJE) TextView YGWCD_BXJE;
    @InjectView(R.id.YGWCD_JTAP_RL) LinearLayout YGWCD_JTAP_RL;
    @InjectView(R.id.YGWCD_FC_RL) RelativeLayout YGWCD_FC_RL;
    @InjectView(R.id.YGWCD_FC) TextView YGWCD_FC;
    @InjectView(R.id.YGWCD_FC_iv) ImageView YGWCD_FC_iv;
    @InjectView(R.id.YGWCD_MDD) TextView YGWCD_MDD;
    @InjectView(R.id.YGWCD_MDD_RL1) RelativeLayout YGWCD_MDD_RL1;
    @InjectView(R.id.YGWCD_PS_RLL) LinearLayout YGWCD_PS_RLL;
    @InjectView(R.id.YGWCD_ZSWLJ) TextView YGWCD_ZSWLJ;

    /**
     * Logged-in user; its ID decides ownership and goes into the template along with the
     * department ID.
     */
    private ListBean person;
    /**
     * Row from the list, or null for a new form; null selects the add template and an empty ID.
     */
    private ListBean lb;
    private boolean editable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ygwcd_waichudanlbxq_layout);
        ButterKnife.inject(this);
        tvMainTitle.setText("因公外出单");
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        lb = (ListBean) getIntent().getSerializableExtra("lb");
        // A saved form is editable only while 编辑中 and only by the user whose ID matches its
        // UserID.
        editable = lb == null || ("编辑中".equals(lb.getSH_State()) && person.getID().equals(lb.getUserID()));
        btn_add_HuaXiao.setText(lb == null ? "保存" : "修改");
        btn_add_HuaXiao.setVisibility(editable ? View.VISIBLE : View.GONE);
        YGWCD_WCDD.setEnabled(editable);
        YGWCD_BLSX.setEnabled(editable);
        YGWCD_JTAP.setEnabled(editable);
        YGWCD_PS_RLL.setVisibility(View.GONE);
        if ("待审批".equals(getIntent().getStringExtra("state"))) {
            YGWCD_sp.setVisibility(View.VISIBLE);
        }
        if (lb == null) {
            YGWCD_Name.setText(person.getName());
            YGWCD_DEPARTMENT.setText(person.getDepartName());
            // A new form is stamped with the current time from GongGongLei as its report date, and
            // the state label is hidden until the form is saved.
            YGWCD_TIBAODATA.setText(GongGongLei.getTime2());
            YGWCD_State.setVisibility(View.GONE);
        } else {
            YGWCD_Name.setText(lb.getName());
            YGWCD_DEPARTMENT.setText(lb.getDepartName());
            YGWCD_TIBAODATA.setText(lb.getTianBaoDate());
            YGWCD_WCDATA.setText(lb.getWC_Date());
            YGWCD_WCSJ.setText(lb.getWC_Time());
            YGWCD_FHDATA.setText(lb.getWC_BackDate());
            YGWCD_FHSJ.setText(lb.getWC_BackTime());
            YGWCD_WCDD1.setText(lb.getWC_CityName());
            YGWCD_WCDD.setText(lb.getWC_DiDian());
            YGWCD_BLSX.setText(lb.getWC_ShiXiang());
            YGWCD_JTAP.setText(lb.getWC_JiaoTong());
            YGWCD_State.setText(lb.getSH_State());
        }
    }

    @butterknife.OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.YGWCD_WCDATA, R.id.YGWCD_WCSJ, R.id.YGWCD_FHDATA,
            R.id.YGWCD_FHSJ, R.id.YGWCD_pass, R.id.YGWCD_object, R.id.YGWCD_WCDD1})
    public void onClick(View view) {
        // Back and approval run before the editable gate, so an approver can act on a form they
        // cannot edit.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                return;
            case R.id.YGWCD_pass:
            case R.id.YGWCD_object:
                Intent intent = new Intent(this, YGWCD_TORN.class);
                intent.putExtra("title", view.getId() == R.id.YGWCD_pass ? "审批通过" : "拒绝原因");
                intent.putExtra("information", lb);
                intent.putExtra("personInformation1", person);
                // isLast is always false from this screen.
                intent.putExtra("isLast", false);
                startActivityForResult(intent, 0);
                return;
            default:
                break;
        }
        if (!editable) {
            return;
        }
        if (view.getId() == R.id.btn_add_HuaXiao) {
            save();
        } else if (view.getId() == R.id.YGWCD_WCDATA || view.getId() == R.id.YGWCD_FHDATA) {
            final TextView tv = (TextView) view;
            // The picker opens on today, not on the date already shown.
            Calendar c = Calendar.getInstance();
            new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker picker, int y, int m, int d) {
                    // DatePicker months are zero-based, hence m + 1; the result matches the
                    // yyyy-MM-dd pattern save() parses, so month 0 and day 5 give "-01-05" after
                    // the year.
                    tv.setText(String.format(Locale.CHINA, "%d-%02d-%02d", y, m + 1, d));
                }
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        } else if (view.getId() == R.id.YGWCD_WCDD1) {
            final EditText city = new EditText(this);
            city.setText(YGWCD_WCDD1.getText());
            new AlertDialog.Builder(this).setTitle("外出城市").setView(city)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The city is free text and is trimmed; cancel leaves the old value.
                            YGWCD_WCDD1.setText(city.getText().toString().trim());
                        }
                    }).setNegativeButton("取消", null).show();
        } else if (view.getId() == R.id.YGWCD_WCSJ || view.getId() == R.id.YGWCD_FHSJ) {
            final TextView tv = (TextView) view;
            // Start and back times are half days only.
            final String[] half = {"上午", "下午"};
            new AlertDialog.Builder(this).setItems(half, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    tv.setText(half[which]);
                }
            }).show();
        }
    }

    private void save() {
        String start = YGWCD_WCDATA.getText().toString();
        String back = YGWCD_FHDATA.getText().toString();
        // Both dates are required before the text fields are checked.
        if (start.equals("") || back.equals("")) {
            Toast.makeText(this, "请选择外出和返回日期", Toast.LENGTH_SHORT).show();
            return;
        }
        if (YGWCD_WCDD.getText().toString().trim().equals("") || YGWCD_BLSX.getText().toString().trim().equals("")) {
            Toast.makeText(this, "请填写外出地点和办理事项", Toast.LENGTH_SHORT).show();
            return;
        }
        String days;
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            // A back date before the start date is refused; the same day is allowed.
            if (f.parse(back).before(f.parse(start))) {
                Toast.makeText(this, "返回日期不能早于外出日期", Toast.LENGTH_SHORT).show();
                return;
            }
            // Days count both ends: equal dates give 0 ms / 86400000 + 1 = 1, and a back date two
            // days later gives 3. A parse failure leaves days empty rather than blocking the save.
            days = String.valueOf((f.parse(back).getTime() - f.parse(start).getTime()) / 86400000L + 1);
        } catch (Exception e) {
            days = "";
        }
        String xml = "";
        try {
            InputStream in = getApplicationContext().getResources().getAssets()
                    .open(lb == null ? "yingongwaichudantianjia.xml" : "yingongwaichudanxiugai.xml");
            // The template is decoded as UTF-8; if the asset cannot be read, xml stays empty and
            // the replacements have nothing to fill.
            xml = new String(StreamTool.read(in), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The order fixes the numbering: values[0] fills $string1 through to values[12] for
        // $string13.
        String[] values = {lb == null ? "" : lb.getID(), person.getID(), person.getDepartID(), YGWCD_TIBAODATA.getText().toString(),
                start, YGWCD_WCSJ.getText().toString(), back, YGWCD_FHSJ.getText().toString(), YGWCD_WCDD1.getText().toString(),
                YGWCD_WCDD.getText().toString().trim(), YGWCD_BLSX.getText().toString().trim(),
                YGWCD_JTAP.getText().toString().trim(), days};
        // Counting down keeps $string1 from matching the front of $string10 to $string13;
        // replacing upward would turn $string12 into value 1 followed by "2". Each value is
        // HTML-encoded and quoted so that <, &, $ and \ survive.
        for (int i = values.length; i >= 1; i--) {
            xml = xml.replaceAll("\\$string" + i, Matcher.quoteReplacement(TextUtils.htmlEncode(values[i - 1])));
        }
        final String soap = xml;
        new Thread() {
            public void run() {
                Message msg = Message.obtain();
                // The add or edit label mirrors the template choice, since both are keyed on lb
                // being null.
                msg.obj = QueryXmll.queryAddressByPhone(soap, YGWCD_WaiChuDanLBXQ.this, lb == null ? "因公外出单添加" : "因公外出单修改");
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Bound to the main thread because the field is set while the activity is built, so the toast
     * and finish run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String result = (String) msg.obj;
            Toast.makeText(YGWCD_WaiChuDanLBXQ.this, result, Toast.LENGTH_SHORT).show();
            if ("操作成功".equals(result)) {
                setResult(1);
                finish();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Covers the YGWCD_TORN approval result: the form closes and passes 1 up to the caller.
        if (resultCode == 1) {
            setResult(1);
            finish();
        }
    }
}
