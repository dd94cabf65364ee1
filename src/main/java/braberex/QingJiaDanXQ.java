/*
 * Shows a leave request, editing it only when it is new or is the user's own draft. onCreate fills
 * the form and decides the editable flag that gates every click except back. The leave types come
 * from a SOAP call on a worker thread, are cached in two parallel lists and are offered in a
 * dialog. save() checks the form, fills an asset template and sends it on another thread. Both
 * threads report to one handler, where msg.what 2 carries the types and 1 carries the save result.
 */
package braberex;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.QueryXmll;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belrivia.wyp.oa.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import alvevo.StreamTool;

/**
 * The leave request form (请假单). QingJiaDanLB starts it with "Message" 添加 for a new request or
 * 详情 with the row in "lb"; "personInformation1" is the user. A new request, or the user's own
 * one still 编辑中, is edited here (type from Get_QingJia_Type, start / end date and half day,
 * days, reason) and saved with the 请假添加 / 请假修改 template; other requests are shown
 * read-only. Result code 1 makes the list reload.
 */
public class QingJiaDanXQ extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.QJD_data)
    TextView QJD_data;
    @InjectView(R.id.QJD_Name)
    TextView QJD_Name;
    @InjectView(R.id.QJD_GW)
    TextView QJD_GW;
    @InjectView(R.id.QJD_BM)
    TextView QJD_BM;
    @InjectView(R.id.QJD_type)
    TextView QJD_type;
    @InjectView(R.id.meau_pop)
    TextView meau_pop;
    @InjectView(R.id.QJD_reason)
    EditText QJD_reason;
    @InjectView(R.id.QJD_startTiemYear)
    TextView QJD_startTiemYear;
    @InjectView(R.id.QJD_endTiemYear)
    TextView QJD_endTiemYear;
    @InjectView(R.id.QJD_dayNum)
    EditText QJD_dayNum;
    @InjectView(R.id.QJD_ZGLDYJ)
    ListView QJD_ZGLDYJ;
    @InjectView(R.id.QJD_SJLDYJ)
    ListView QJD_SJLDYJ;
    @InjectView(R.id.QJD_RLZYB)
    ListView QJD_RLZYB;
    @InjectView(R.id.fujian2)
    TextView fujian0;
    @InjectView(R.id.MGridView1)
    ListView MGridView;
    @InjectView(R.id.fujian1)
    TextView fujian1;
    @InjectView(R.id.SB_gridview1)
    RecyclerView SB_gridview1;
    @InjectView(R.id.QJD_JD_RL)
    RelativeLayout QJD_JD_RL;
    @InjectView(R.id.QJD_JD)
    TextView QJD_JD;
    @InjectView(R.id.QJD_startTiem1_)
    TextView QJD_startTiem1_;
    @InjectView(R.id.QJD_endTiemYear1_)
    TextView QJD_endTiemYear1_;
    @InjectView(R.id.QJ_DAYMNUM)
    RelativeLayout QJ_DAYMNUM;

    private ListBean person;
    private ListBean lb;
    /**
     * True for a new request or the user's own 编辑中 request; it decides the button, the two text
     * fields and every click except back.
     */
    private boolean editable;
    /**
     * ID of the chosen leave type. It stays empty until one is picked, and save() rejects an empty
     * value.
     */
    private String typeID = "";
    /**
     * typeIDs and typeNames are filled together from one reply, so the same index points to the
     * matching ID and name.
     */
    private final List<String> typeIDs = new ArrayList<>();
    private final List<String> typeNames = new ArrayList<>();
    /**
     * Set while the type request is running, so repeated taps start only one thread.
     */
    private boolean loadingTypes;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiadanxq_layout);
        ButterKnife.inject(this);
        tvMainTitle.setText("请假单");
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        lb = (ListBean) getIntent().getSerializableExtra("lb");
        // A stored request is editable only while it is 编辑中 and was made by this user; anyone
        // else's request is read-only.
        editable = lb == null || ("编辑中".equals(lb.getSH_State()) && person.getID().equals(lb.getUserID()));
        // The text shows whether saving will add a request or change the stored one.
        btn_add_HuaXiao.setText(lb == null ? "保存" : "修改");
        btn_add_HuaXiao.setVisibility(editable ? View.VISIBLE : View.GONE);
        QJD_reason.setEnabled(editable);
        QJD_dayNum.setEnabled(editable);
        if (lb == null) {
            // A new request takes today's date from GongGongLei and hides the state row, since
            // there is no state yet.
            QJD_data.setText(GongGongLei.getTime2());
            QJD_Name.setText(person.getName());
            QJD_GW.setText(person.getGangWeiName());
            QJD_BM.setText(person.getDepartName());
            QJD_JD_RL.setVisibility(View.GONE);
        } else {
            // Keeps the stored type ID, so an edited request passes the type check without
            // choosing again.
            typeID = lb.getQJ_Type();
            QJD_data.setText(lb.getQJ_ShenQingDate());
            QJD_Name.setText(lb.getName());
            QJD_GW.setText(lb.getGangWeiName());
            QJD_BM.setText(lb.getDepartName());
            QJD_type.setText(lb.getQJ_TypeName());
            QJD_startTiemYear.setText(lb.getQJ_StartDate());
            QJD_startTiem1_.setText(lb.getQJ_StartTime());
            QJD_endTiemYear.setText(lb.getQJ_EndDate());
            QJD_endTiemYear1_.setText(lb.getQJ_EndTime());
            QJD_dayNum.setText(lb.getQJ_Days());
            QJD_reason.setText(lb.getQJ_Content());
            QJD_JD.setText(lb.getSH_State());
        }
    }

    @butterknife.OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.QJD_type, R.id.QJD_startTiemYear,
            R.id.QJD_endTiemYear, R.id.QJD_startTiem1_, R.id.QJD_endTiemYear1_})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_title_back) {
            // Back is checked before the editable flag, so it works on read-only requests too.
            finish();
        } else if (!editable) {
            return;
        } else if (view.getId() == R.id.btn_add_HuaXiao) {
            save();
        } else if (view.getId() == R.id.QJD_type) {
            // The types load on the first tap and are offered as soon as they arrive; later taps
            // reuse the cached lists.
            if (typeNames.isEmpty()) {
                getType();
            } else {
                chooseType();
            }
        } else if (view.getId() == R.id.QJD_startTiemYear || view.getId() == R.id.QJD_endTiemYear) {
            // The tapped view is the TextView itself, so one listener serves both the start and
            // the end date.
            final TextView tv = (TextView) view;
            Calendar c = Calendar.getInstance();
            new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker picker, int y, int m, int d) {
                    // Months from DatePicker start at zero; m=2 with d=9 is written as "…-03-09".
                    tv.setText(String.format(Locale.CHINA, "%d-%02d-%02d", y, m + 1, d));
                }
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        } else {
            // The remaining clickable ids are the two half-day fields, which take 上午 or 下午.
            final TextView tv = (TextView) view;
            final String[] half = {"上午", "下午"};
            new AlertDialog.Builder(this).setItems(half, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    tv.setText(half[which]);
                }
            }).show();
        }
    }

    private void chooseType() {
        new AlertDialog.Builder(this).setTitle("请假类型").setItems(typeNames.toArray(new String[0]),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Uses the tapped index in both parallel lists, so the stored ID always
                        // belongs to the name shown.
                        typeID = typeIDs.get(which);
                        QJD_type.setText(typeNames.get(which));
                    }
                }).show();
    }

    /** Loads the leave types (Get_QingJia_Type) and then offers them. */
    private void getType() {
        if (loadingTypes) {
            return;
        }
        loadingTypes = true;
        new Thread() {
            public void run() {
                Message msg = Message.obtain();
                // what 2 sends the reply to the type branch of the handler.
                msg.what = 2;
                try {
                    SoapObject rpc = new SoapObject("http://tempuri.org/", "Get_QingJia_Type");
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet makes ksoap2 write the envelope in the form a .NET SOAP service
                    // expects.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // Blocks this worker thread for at most 10000 ms waiting for the service.
                    new HttpTransportSE(Path.get_oaPath(), 10000).call("http://tempuri.org/Get_QingJia_Type", envelope);
                    msg.obj = envelope.getResponse();
                } catch (Exception e) {
                    // A null object, like any reply that is not a SoapObject, is reported as a
                    // failure.
                    msg.obj = null;
                }
                handler.sendMessage(msg);
            }
        }.start();
    }

    private void save() {
        // The checks run in order (type, then both dates, then days) and each stops with its own
        // message.
        if (typeID.equals("")) {
            Toast.makeText(this, "请选择请假类型", Toast.LENGTH_SHORT).show();
            return;
        }
        if (QJD_startTiemYear.getText().toString().equals("") || QJD_endTiemYear.getText().toString().equals("")) {
            Toast.makeText(this, "请选择请假时间", Toast.LENGTH_SHORT).show();
            return;
        }
        if (QJD_dayNum.getText().toString().trim().equals("")) {
            Toast.makeText(this, "请填写请假天数", Toast.LENGTH_SHORT).show();
            return;
        }
        // The template is filled on the UI thread before the thread starts, so the thread never
        // reads the views.
        final String xml = readSoap();
        new Thread() {
            public void run() {
                Message msg = Message.obtain();
                // what 1 sends the reply to the save branch of the handler.
                msg.what = 1;
                msg.obj = QueryXmll.queryAddressByPhone(xml, QingJiaDanXQ.this, lb == null ? "请假添加" : "请假修改");
                handler.sendMessage(msg);
            }
        }.start();
    }

    /** The add / edit template with the form's values. */
    private String readSoap() {
        String xml = "";
        try {
            // Without a stored row the add template is used; otherwise the edit template is used.
            InputStream in = getApplicationContext().getResources().getAssets().open(lb == null ? "qingjiatianjia.xml" : "qingjiaxiugai.xml");
            xml = new String(StreamTool.read(in), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Index k fills $string(k+1). For example, typeID fills $string4, the start half-day fills
        // $string8 and the trimmed day count fills $string11.
        String[] values = {lb == null ? "" : lb.getID(), person.getID(), person.getDepartID(), typeID,
                QJD_reason.getText().toString(), QJD_data.getText().toString(), QJD_startTiemYear.getText().toString(),
                QJD_startTiem1_.getText().toString(), QJD_endTiemYear.getText().toString(),
                QJD_endTiemYear1_.getText().toString(), QJD_dayNum.getText().toString().trim()};
        // Counts down from 11, so $string11 and $string10 are replaced before the $string1 pattern
        // could match their first characters.
        for (int i = values.length; i >= 1; i--) {
            // htmlEncode keeps user text from breaking the XML, and quoteReplacement keeps $ and \
            // literal for replaceAll.
            xml = xml.replaceAll("\\$string" + i, Matcher.quoteReplacement(TextUtils.htmlEncode(values[i - 1])));
        }
        return xml;
    }

    /**
     * Created on the main thread, so both workers' replies are handled where the views and dialogs
     * can be used.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                // Clears the guard on success or failure, so a failed load can be retried.
                loadingTypes = false;
                if (msg.obj instanceof SoapObject) {
                    SoapObject types = (SoapObject) msg.obj;
                    // Each property of the reply is one type whose ID and QJ_TypeName fields are
                    // appended to the lists.
                    for (int i = 0; i < types.getPropertyCount(); i++) {
                        SoapObject t = (SoapObject) types.getProperty(i);
                        typeIDs.add(GongGongLei.getDataReal(t, "ID"));
                        typeNames.add(GongGongLei.getDataReal(t, "QJ_TypeName"));
                    }
                    chooseType();
                } else {
                    // The lists stay empty after a failure, so the next tap on the type field asks
                    // the service again.
                    Toast.makeText(QingJiaDanXQ.this, "获取请假类型失败", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            String result = (String) msg.obj;
            Toast.makeText(QingJiaDanXQ.this, result, Toast.LENGTH_SHORT).show();
            if ("操作成功".equals(result)) {
                // Result 1 tells QingJiaDanXQ's caller to reload its list; any other reply keeps
                // the form open.
                setResult(1);
                finish();
            }
        }
    };
}
