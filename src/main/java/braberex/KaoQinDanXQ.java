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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.Information;
import bean.ListBean;
import bean.QueryXmll;

import com.belrivia.wyp.oa.R;

import java.io.InputStream;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;

import alvevo.StreamTool;

/**
 * The detail / form screen shared by the attendance forms (missed punch, leave cancellation,
 * shift swap, annual-leave extension, leave approval view). The lists start it with
 * "personInformation1" (the user), "info" (menu rights), "Message" (添加 or a detail word),
 * "lb" (the record of a detail) and "state" ("待审批" when the user is to approve it). A new
 * record, or one still 编辑中 and the user's own, is editable and saved through the form's
 * add / edit template; a record to approve offers 审批通过 / 审批不通过, which open the form's
 * approval screen. Result code 1 tells the list to reload.
 */
public abstract class KaoQinDanXQ extends AppCompatActivity implements View.OnClickListener {
    protected ListBean person;
    protected Information info;
    protected ListBean lb;
    protected String message;
    protected boolean editable;
    private LinearLayout fields;

    /** Title of the screen. */
    protected abstract String title();

    /** Adds the form's rows with field(). */
    protected abstract void rows();

    /** The filled add (lb == null) or edit template; null after a toast when a check fails. */
    protected abstract String soap();

    /** The QueryXmll label of the add (lb == null) or edit template. */
    protected abstract String label();

    /** The approval screen (title 审批通过 / 拒绝原因), or null when there is none. */
    protected Class<?> approval() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kaoqindanxq_layout);
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        info = (Information) getIntent().getSerializableExtra("info");
        lb = (ListBean) getIntent().getSerializableExtra("lb");
        message = getIntent().getStringExtra("Message");
        String owner = lb == null ? null : (TextUtils.isEmpty(lb.getUserID()) ? lb.getUser_ID() : lb.getUserID());
        editable = lb == null || ("编辑中".equals(lb.getSH_State()) && person != null && person.getID().equals(owner));
        ((TextView) findViewById(R.id.tv_Maintitle)).setText(title());
        fields = (LinearLayout) findViewById(R.id.XQ_Fields);
        Button save = (Button) findViewById(R.id.btn_add_HuaXiao);
        save.setText(lb == null ? "保存" : "修改");
        save.setVisibility(editable ? View.VISIBLE : View.GONE);
        save.setOnClickListener(this);
        findViewById(R.id.iv_title_back).setOnClickListener(this);
        if ("待审批".equals(getIntent().getStringExtra("state")) && approval() != null) {
            findViewById(R.id.XQ_SP).setVisibility(View.VISIBLE);
            findViewById(R.id.XQ_TG).setOnClickListener(this);
            findViewById(R.id.XQ_BTG).setOnClickListener(this);
        }
        if (lb != null) {
            field("申请人", lb.getName(), false);
            field("部门", lb.getDepartName(), false);
        }
        rows();
        if (lb != null) {
            field("审批状态", lb.getSH_State(), false);
        }
    }

    /** Adds a row label: value, editable when the form is and canEdit; returns its text view. */
    protected TextView field(String label, String value, boolean canEdit) {
        TextView caption = new TextView(this);
        caption.setText(label);
        fields.addView(caption);
        TextView text = editable && canEdit ? new EditText(this) : new TextView(this);
        text.setText(value == null ? "" : value);
        text.setTag(label);
        fields.addView(text);
        return text;
    }

    /** Adds a date row; on an editable form a tap picks the date with the date dialog (as QingJiaDanXQ does). */
    protected TextView date(String label, String value) {
        final TextView text = field(label, value, false);
        if (editable) {
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Calendar c = Calendar.getInstance();
                    new DatePickerDialog(KaoQinDanXQ.this, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker picker, int y, int m, int d) {
                            text.setText(String.format(Locale.CHINA, "%d-%02d-%02d", y, m + 1, d));
                        }
                    }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                }
            });
        }
        return text;
    }

    /** The text of the row with this label. */
    protected String text(String label) {
        return ((TextView) fields.findViewWithTag(label)).getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                final String xml = soap();
                if (xml != null) {
                    v.setEnabled(false);
                    new Thread() {
                        public void run() {
                            Message msg = Message.obtain();
                            msg.obj = QueryXmll.queryAddressByPhone(xml, KaoQinDanXQ.this, label());
                            handler.sendMessage(msg);
                        }
                    }.start();
                }
                break;
            case R.id.XQ_TG:
            case R.id.XQ_BTG:
                Intent intent = new Intent(this, approval());
                intent.putExtra("title", v.getId() == R.id.XQ_TG ? "审批通过" : "拒绝原因");
                intent.putExtra("information", lb);
                intent.putExtra("personInformation1", person);
                intent.putExtra("isLast", false);
                startActivityForResult(intent, 0);
                break;
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String result = (String) msg.obj;
            Toast.makeText(KaoQinDanXQ.this, result, Toast.LENGTH_SHORT).show();
            if ("操作成功".equals(result)) {
                setResult(1);
                finish();
            } else {
                findViewById(R.id.btn_add_HuaXiao).setEnabled(true);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the approval screens answer 1 (QJD_TGORBTG, WDK_TORN, NianJia_TORN) or 11 (XJ_TGORBTG, ChunJiaTorn)
        if (resultCode == 1 || resultCode == 11) {
            setResult(1);
            finish();
        }
    }

    /** The asset template with $string1.. replaced by the values, markup-encoded. */
    protected String template(String asset, String... values) {
        String xml;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open(asset);
            xml = new String(StreamTool.read(in), "UTF-8");
        } catch (Exception e) {
            return null;
        }
        // from the last so that $string1 does not eat the start of $string10
        for (int i = values.length; i >= 1; i--) {
            xml = xml.replaceAll("\\$string" + i, Matcher.quoteReplacement(TextUtils.htmlEncode(values[i - 1])));
        }
        return xml;
    }

    /** Shows the toast and answers true when the text is empty. */
    protected boolean empty(String text, String toast) {
        if (text.isEmpty()) {
            Toast.makeText(this, toast, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }
}
