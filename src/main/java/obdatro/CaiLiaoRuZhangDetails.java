/*
 * Shows one material entry record for adding, editing or deleting, and keeps its money fields
 * consistent as the user types. Intent extras decide the mode. With an "lb" record, the screen
 * fetches the full record over SOAP, fills the fields and only then attaches text watchers.
 * Without one, it fetches the user's parent department ID and attaches the watchers at once. The
 * watchers chain price, quantity, rate and paid inputs through the calculation methods, each
 * writing the fields below it. Save and delete go through norneRio requests whose callbacks close
 * the progress dialog and report the outcome.
 */
package obdatro;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.XuanZeXiangMuActivity;

import nornerio.norneRio;

import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.OptionMenuView;
import me.kareluo.ui.PopupMenuView;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;
import utils.SoapUtils;

import alvevo.StreamTool;

public class CaiLiaoRuZhangDetails extends AppCompatActivity {
    /**
     * Taken from the "personInformation1" extra. It is passed on to the project picker and to the
     * save and delete requests, and getSuo sends its department ID.
     */
    private ListBean person;
    private Information info;
    /**
     * Non-null only when the activity was opened with an "lb" extra. Its null check is what
     * separates adding from editing, and getItemResult overwrites its fields with the server's
     * copy.
     */
    private ListBean lb;

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    @InjectView(R.id.CLRK_TypeRL)
    RelativeLayout CLRK_TypeRL;
    @InjectView(R.id.CLRK_Type)
    TextView CLRK_Type;
    @InjectView(R.id.CLRK_Type_IV)
    ImageView CLRK_Type_IV;
    @InjectView(R.id.CLRK_MingCheng)
    EditText CLRK_MingCheng;
    @InjectView(R.id.CLRK_XMMingChengRL)
    RelativeLayout CLRK_XMMingChengRL;
    @InjectView(R.id.CLRK_XMMingCheng)
    TextView CLRK_XMMingCheng;
    @InjectView(R.id.CLRK_RiQiRL)
    RelativeLayout CLRK_RiQiRL;
    @InjectView(R.id.CLRK_RiQi)
    TextView CLRK_RiQi;
    @InjectView(R.id.CLRK_XingHao)
    EditText CLRK_XingHao;
    @InjectView(R.id.CLRK_DanWei)
    EditText CLRK_DanWei;
    @InjectView(R.id.CLRK_DanJia)
    EditText CLRK_DanJia;
    @InjectView(R.id.CLRK_ShuLiang)
    EditText CLRK_ShuLiang;
    @InjectView(R.id.CLRK_JinE)
    EditText CLRK_JinE;
    @InjectView(R.id.CLRK_ShuiLv)
    EditText CLRK_ShuiLv;
    @InjectView(R.id.CLRK_ShuiJin)
    EditText CLRK_ShuiJin;
    @InjectView(R.id.CLRK_JinEHeJi)
    EditText CLRK_JinEHeJi;
    @InjectView(R.id.CLRK_YiFuKuan)
    EditText CLRK_YiFuKuan;
    @InjectView(R.id.CLRK_WeiFuKuan)
    EditText CLRK_WeiFuKuan;
    @InjectView(R.id.CLRK_BeiZhu)
    EditText CLRK_BeiZhu;

    /**
     * IDs behind the chosen type and project. isPass rejects an empty value, so a name displayed
     * in the view does not pass validation by itself. They are filled by the type menu, the
     * project picker result, or initData.
     */
    String CLRK_TypeID = "";
    String CLRK_XMMingID = "";
    @InjectView(R.id.CLRK_Remove)
    Button CLRK_Remove;
    /**
     * Captured once in init, so the date picker always opens on the day the screen was created,
     * not on the date already shown.
     */
    private Calendar calender;
    private String dateStr;
    private String day1;
    private String month1;

    /**
     * Non-null while the save confirmation is open. The button handler checks it so a second tap
     * does not stack another dialog, and the dialog's dismiss listener clears it.
     */
    AlertDialog.Builder builder = null;
    private MyProgressDialog progressDialog = null;
    /**
     * Callback for the save request. resultCode 0 and 1 show failure toasts. 2 means the server
     * answered: only the exact text 操作成功 counts as success and is handed to
     * GongGongLei.CZSuccessDialog, while any other text is toasted as is. The progress dialog is
     * closed first in every case.
     */
    norneRio.IDialogControl dialog_control = new norneRio.IDialogControl() {

        @Override
        public void returnMsg(String result, int resultCode) {
            GongGongLei.cancelPD(progressDialog);
            if (resultCode == 0) {
                Toast.makeText(CaiLiaoRuZhangDetails.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {
                Toast.makeText(CaiLiaoRuZhangDetails.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {
                if (result.equals("操作成功")) {
                    GongGongLei.CZSuccessDialog("操作成功", CaiLiaoRuZhangDetails.this, 1);
                } else {
                    Toast.makeText(CaiLiaoRuZhangDetails.this, "" + result, Toast.LENGTH_SHORT).show();
                }

            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jianzhucailiaorukudetails_layout);
        // Injection must follow setContentView, because it looks views up in the layout just set,
        // and must precede init, which uses the fields immediately.
        ButterKnife.inject(this);
        init();
    }


    /**
     * Reads the intent extras and sets the mode. Inputs start disabled and are enabled only when
     * info grants add or edit, or its menu ID equals the list resource string. Without an "info"
     * extra the screen stays read-only.
     */
    private void init() {
        calender = Calendar.getInstance();
        tvMainTitle.setText("材料入账");
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        if (getIntent().getSerializableExtra("personInformation1") != null) {
            person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        }
        // Runs after ButterKnife.inject on purpose. Setting a click listener marks a view
        // clickable, so disabling before injection would be undone.
        viewEnable(false);
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");

            if (info.getBtnAdd().equals("1") || info.getBtnEdit().equals("1") ||
                    info.getMenuID().equals(getString(R.string.rwgl_材料入账列表))) {
                btn_add_HuaXiao.setVisibility(View.VISIBLE);
                btn_add_HuaXiao.setText("确定");
                viewEnable(true);
            }
        }
        // Edit mode reads info here, so an "lb" extra is expected to arrive together with an
        // "info" extra. The delete button needs both the delete flag and a menu ID equal to a
        // different resource string from the one that enables editing.
        if (getIntent().getSerializableExtra("lb") != null) {
            CLRK_BeiZhu.setHint("");
            lb = (ListBean) getIntent().getSerializableExtra("lb");
            if (info.getBtnDel().equals("1") && info.getMenuID().equals(getString(R.string.rwgl_材料入账))) {
                CLRK_Remove.setVisibility(View.VISIBLE);
            }
            // Watchers are attached inside the fetch's success handler, after initData. That way,
            // filling the fields from the server does not rerun the calculations and overwrite the
            // stored totals.
            getItemResult();
        } else {
            // New record: the department lookup fills SuoID, which the save request sends. If the
            // lookup fails, SuoID stays empty.
            getSuo();
            setEditTextWatcher();
        }
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.CLRK_TypeRL, R.id.CLRK_XMMingChengRL, R.id.CLRK_RiQiRL, R.id.CLRK_Remove})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Validation runs first and shows its own message. The builder check keeps a
                // second tap from opening another confirmation. lb decides only which question is
                // asked; both cases take the same save path.
                if (isPass() && builder == null) {
                    if (lb == null) {
                        JKD_CZ("确定添加么?");
                    } else if (lb != null) {
                        JKD_CZ("确定修改么?");
                    }
                }
                break;
            case R.id.CLRK_TypeRL:
                // The type menu is built from a successful fetch and then reused. Until it exists,
                // each tap refetches, and the fetch itself shows the menu when at least one type
                // comes back.
                if (list_type.size() > 0 && mPopupMenuView7 != null) {
                    mPopupMenuView7.show(CLRK_Type_IV);
                    setBackgroundAlpha(0.75f);
                } else {
                    getTypeResult();
                }
                break;
            case R.id.CLRK_XMMingChengRL:
                // The current project ID is passed along, and the chosen project comes back
                // through onActivityResult with request code 0.
                Intent intent_xm = new Intent(this, XuanZeXiangMuActivity.class);
                intent_xm.putExtra("personInformation1", person);
                intent_xm.putExtra("jh", "");
                intent_xm.putExtra("projectid", CLRK_XMMingID);
                startActivityForResult(intent_xm, 0);
                break;
            case R.id.CLRK_RiQiRL:
                getdataTime();
                break;
            case R.id.CLRK_Remove:
                if (builder == null) {
                    setBuilder("确定删除么?");
                }
                break;
        }
    }

    /**
     * One flag controls every input together: the rows by clickable state and the text fields by
     * enabled state. The computed fields such as CLRK_JinE and CLRK_WeiFuKuan are included, so
     * they can also be typed into when the form is editable.
     */
    private void viewEnable(boolean j) {
        CLRK_TypeRL.setClickable(j);
        CLRK_XMMingChengRL.setClickable(j);
        CLRK_RiQiRL.setClickable(j);

        CLRK_MingCheng.setEnabled(j);
        CLRK_XingHao.setEnabled(j);
        CLRK_DanWei.setEnabled(j);
        CLRK_DanJia.setEnabled(j);
        CLRK_ShuLiang.setEnabled(j);
        CLRK_ShuiLv.setEnabled(j);
        CLRK_YiFuKuan.setEnabled(j);
        CLRK_BeiZhu.setEnabled(j);

        CLRK_JinE.setEnabled(j);
        CLRK_ShuiJin.setEnabled(j);
        CLRK_JinEHeJi.setEnabled(j);
        CLRK_WeiFuKuan.setEnabled(j);

    }

    /**
     * Copies lb into the views, and its two IDs into CLRK_TypeID and CLRK_XMMingID. This lets a
     * record loaded for editing pass isPass without reselecting its type or project.
     */
    private void initData() {
        CLRK_Type.setText(lb.getType_Name());
        CLRK_MingCheng.setText(lb.getCL_Name());
        CLRK_XMMingCheng.setText(lb.getProjectName());
        CLRK_RiQi.setText(lb.getBuy_Date());
        CLRK_XingHao.setText(lb.getCL_XingHao());
        CLRK_DanWei.setText(lb.getCL_DanWei());
        CLRK_DanJia.setText(lb.getCL_DanJia());
        CLRK_ShuLiang.setText(lb.getCL_ShuLiang());
        CLRK_JinE.setText(lb.getCL_JinE());
        CLRK_ShuiLv.setText(lb.getCL_ShuiLv());
        CLRK_ShuiJin.setText(lb.getCL_ShuiJin());
        CLRK_JinEHeJi.setText(lb.getCL_JinEHeJi());
        CLRK_YiFuKuan.setText(lb.getCL_YiFuKuan());
        CLRK_WeiFuKuan.setText(lb.getCL_WeiFuKuan());
        CLRK_BeiZhu.setText(lb.getBeiZhu());
        CLRK_TypeID = lb.getCL_Type();
        CLRK_XMMingID = lb.getProject_ID();

        CLRK_XingHao.setHint("");
        CLRK_DanWei.setHint("");
    }

    /**
     * Each watcher is tagged with a key for its field, and afterTextChanged routes on that key.
     * CLRK_WeiFuKuan gets no watcher, which is where the chain of recalculations stops. It runs
     * once per screen, either from init or from the detail fetch; a second call would attach
     * duplicate watchers.
     */
    private void setEditTextWatcher() {
        CLRK_DanJia.addTextChangedListener(new TextWatcher("danjia"));
        CLRK_ShuLiang.addTextChangedListener(new TextWatcher("shuliang"));
        CLRK_ShuiLv.addTextChangedListener(new TextWatcher("shuilv"));
        CLRK_YiFuKuan.addTextChangedListener(new TextWatcher("yifukuan"));
        CLRK_JinE.addTextChangedListener(new TextWatcher("jine"));
        CLRK_ShuiJin.addTextChangedListener(new TextWatcher("shuijin"));
        CLRK_JinEHeJi.addTextChangedListener(new TextWatcher("jineheji"));
    }

    /**
     * Checks in a fixed order and toasts only the first problem: type ID, name text, project ID,
     * then date text. Model, unit, amounts and notes are optional.
     */
    private boolean isPass() {
        boolean b = false;
        if (CLRK_TypeID.equals("")) {
            Toast.makeText(this, "请选择材料类型", Toast.LENGTH_SHORT).show();
        } else if (CLRK_MingCheng.getText().toString().equals("")) {
            Toast.makeText(this, "请输入材料名称", Toast.LENGTH_SHORT).show();
        } else if (CLRK_XMMingID.equals("")) {
            Toast.makeText(this, "请选择项目", Toast.LENGTH_SHORT).show();
        } else if (CLRK_RiQi.getText().toString().equals("")) {
            Toast.makeText(this, "请选择日期", Toast.LENGTH_SHORT).show();
        } else {
            b = true;
        }

        return b;
    }

    /**
     * Recomputes every money field from CLRK_DanJia and CLRK_ShuLiang, counting an empty input as
     * 0. Example: 12.5 and 4 give 50.0. A rate of 13 then gives a tax of 6.5 after rounding to two
     * places, and a total of 56.5. With 20 paid the remainder is 36.5; with the paid field empty
     * the remainder equals the total.
     */
    private void JinEJiSuan() {//单价数量算金额
        float sl = 0, danjia = 0;
        float shuilv = 0;

        if (!CLRK_DanJia.getText().toString().equals("")) {
            danjia = Float.valueOf(CLRK_DanJia.getText().toString());
        }
        if (!CLRK_ShuLiang.getText().toString().equals("")) {
            sl = Float.valueOf(CLRK_ShuLiang.getText().toString());
        }
        // The multiplication goes through BigDecimal, so the decimal text of each input is
        // multiplied rather than its binary float value. Writing CLRK_JinE fires that field's
        // watcher, so JinE_JiSuan then repeats the later steps from the new text.
        float jine = dec(danjia).multiply(dec(sl)).floatValue();
        CLRK_JinE.setText("" + jine);

        if (!CLRK_ShuiLv.getText().toString().equals("")) {
            shuilv = Float.valueOf(CLRK_ShuiLv.getText().toString());
        }
        // The rate is a percentage. Tax is rounded to two decimals by formatting and reparsing. US
        // symbols keep the separator a dot so Float.valueOf can parse it in any device locale. For
        // example, a product a hair under 6.5 formats as "6.50" and parses back to 6.5.
        float shuijin = (shuilv / 100) * jine;
        DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
        shuijin = Float.valueOf(df.format(shuijin)).floatValue();
        CLRK_ShuiJin.setText("" + shuijin);

        // Total is amount plus tax, added through BigDecimal in the same way as the product.
        float jineheji = dec(jine).add(dec(shuijin)).floatValue();
        CLRK_JinEHeJi.setText("" + jineheji);

        // The remainder is total minus paid when the paid field is filled. Otherwise the whole
        // total is shown as unpaid.
        if (!CLRK_YiFuKuan.getText().toString().equals("")) {
            float wfk = dec(jineheji).subtract(dec(Float.valueOf(CLRK_YiFuKuan.getText().toString()))).floatValue();
            CLRK_WeiFuKuan.setText("" + wfk);
        } else {
            CLRK_WeiFuKuan.setText("" + jineheji);
        }
    }

    /**
     * Goes through Float.toString so the BigDecimal holds the float's shortest decimal text. For
     * example, 0.1f becomes 0.1, whereas new BigDecimal(0.1f) would hold
     * 0.100000001490116119384765625.
     */
    private static BigDecimal dec(float v) {
        return new BigDecimal(Float.toString(v));
    }

    /**
     * Recomputes tax, total and remainder from the amount and rate as typed, leaving price and
     * quantity alone, so an amount entered by hand is kept. It is called from the amount watcher,
     * and from the rate watcher via shuilv_JiSuan. Its write to CLRK_ShuiJin fires that field's
     * watcher in turn.
     */
    private void JinE_JiSuan() {
        float jine = 0;
        float shuilv = 0;
        if (!CLRK_JinE.getText().toString().equals("")) {
            jine = Float.valueOf(CLRK_JinE.getText().toString());
        }
        if (!CLRK_ShuiLv.getText().toString().equals("")) {
            shuilv = Float.valueOf(CLRK_ShuiLv.getText().toString());
        }
        float shuijin = (shuilv / 100) * jine;
        DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
        shuijin = Float.valueOf(df.format(shuijin)).floatValue();
        CLRK_ShuiJin.setText("" + shuijin);

        float jineheji = dec(jine).add(dec(shuijin)).floatValue();
        CLRK_JinEHeJi.setText("" + jineheji);

        if (!CLRK_YiFuKuan.getText().toString().equals("")) {
            float wfk = dec(jineheji).subtract(dec(Float.valueOf(CLRK_YiFuKuan.getText().toString()))).floatValue();
            CLRK_WeiFuKuan.setText("" + wfk);
        } else {
            CLRK_WeiFuKuan.setText("" + jineheji);
        }
    }

    /**
     * Runs JinE_JiSuan, triggered by a change of rate. The rate is a percentage, so 13 means 13%.
     */
    private void shuilv_JiSuan() {
        JinE_JiSuan();
    }

    /**
     * Uses the tax as typed instead of deriving it from the rate, so a hand-entered tax overrides
     * the percentage. The total is amount plus that tax; for example, 50 and 6 give 56.0. The
     * remainder follows from the total.
     */
    private void shuijin_JiSuan() {
        float jine = 0;
        float shuijin = 0;
        if (!CLRK_JinE.getText().toString().equals("")) {
            jine = Float.valueOf(CLRK_JinE.getText().toString());
        }
        if (!CLRK_ShuiJin.getText().toString().equals("")) {
            shuijin = Float.valueOf(CLRK_ShuiJin.getText().toString());
        }
        float jineheji = dec(jine).add(dec(shuijin)).floatValue();
        CLRK_JinEHeJi.setText("" + jineheji);
        if (!CLRK_YiFuKuan.getText().toString().equals("")) {
            float wfk = dec(jineheji).subtract(dec(Float.valueOf(CLRK_YiFuKuan.getText().toString()))).floatValue();
            CLRK_WeiFuKuan.setText("" + wfk);
        } else {
            CLRK_WeiFuKuan.setText("" + jineheji);
        }
    }

    /**
     * Only the remainder depends on the total, so this is the last link of the chain. It writes
     * CLRK_WeiFuKuan, which has no watcher.
     */
    private void jineheji_JiSuan() {
        float jineheji = 0;
        if (!CLRK_JinEHeJi.getText().toString().equals("")) {
            jineheji = Float.valueOf(CLRK_JinEHeJi.getText().toString());
        }
        if (!CLRK_YiFuKuan.getText().toString().equals("")) {
            float wfk = dec(jineheji).subtract(dec(Float.valueOf(CLRK_YiFuKuan.getText().toString()))).floatValue();
            CLRK_WeiFuKuan.setText("" + wfk);
        } else {
            CLRK_WeiFuKuan.setText("" + jineheji);
        }
    }

    /**
     * Runs when the paid amount changes. With no total it shows 0. With no paid amount it copies
     * the total text unchanged. Otherwise it shows total minus paid, for example 56.5 − 20 gives
     * 36.5. A paid value above the total gives a negative remainder.
     */
    private void YifukuanJiSuan() {
        if (!CLRK_JinEHeJi.getText().toString().equals("")) {
            if (!CLRK_YiFuKuan.getText().toString().equals("")) {
                float wfk = dec(Float.valueOf(CLRK_JinEHeJi.getText().toString())).subtract(dec(Float.valueOf(CLRK_YiFuKuan.getText().toString()))).floatValue();
                CLRK_WeiFuKuan.setText("" + wfk);
            } else {
                CLRK_WeiFuKuan.setText(CLRK_JinEHeJi.getText().toString());
            }
        } else {
            CLRK_WeiFuKuan.setText("0");
        }

    }

    /**
     * Keeps the confirmation's builder in the field so onClick can tell a dialog is open. The
     * dismiss listener clears it whichever way the dialog closes. Only the confirm button starts
     * the request.
     */
    private void JKD_CZ(final String message) {
        builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(message);
        /** 为对话框设置取消按钮 */
        builder.setNegativeButton("取消", null);
        /** 为对话框设置确定按钮 */
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CZ_(message);
                dialog.dismiss();
            }
        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                builder = null;
            }
        });
        builder.show();
    }

    /**
     * Sends the whole form as one save request. lb is passed as is, null for a new record, and
     * SuoID from getSuo goes along with it. All other values are the field texts, so computed
     * fields are sent exactly as last displayed. A failure while building or starting the request
     * closes the progress dialog and is only logged.
     */
    private void CZ_(String message) {
        progressDialog = new MyProgressDialog(this, false, "");
        try {
            new norneRio(this, 30000L,
                    SoapUtils.readSoap_addJianZhuCaiLiao(this, lb, person, CLRK_XMMingID,
                            CLRK_RiQi.getText().toString(), CLRK_MingCheng.getText().toString(),
                            CLRK_TypeID, CLRK_XingHao.getText().toString(), CLRK_DanWei.getText().toString(),
                            CLRK_DanJia.getText().toString(), CLRK_ShuLiang.getText().toString(),
                            CLRK_JinE.getText().toString(), CLRK_ShuiLv.getText().toString(), CLRK_ShuiJin.getText().toString(),
                            CLRK_JinEHeJi.getText().toString(), CLRK_YiFuKuan.getText().toString(),
                            CLRK_WeiFuKuan.getText().toString(), CLRK_BeiZhu.getText().toString(), SuoID),
                    dialog_control, "建筑材料入库编辑").SingleSerach();
        } catch (Exception e) {
            GongGongLei.cancelPD(progressDialog);
            Log.e("warn", e.getMessage() + "---");
        }
    }

    /**
     * Shows a non-cancelable notice whose only button sets result code 1 with an empty intent and
     * finishes the activity, so the caller sees the change only after the user acknowledges it.
     */
    private void CZSuccessDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("确定",
                new android.content.DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        final Intent intent = new Intent();
                        setResult(1, intent);
                        finish();
                    }
                });
        builder.show();
    }

    /**
     * Loads the full record for lb's ID on an io thread and delivers it on the main thread. A null
     * response or the text anyType{} is turned into an error. On any error the progress dialog
     * closes, the message is toasted and the activity finishes.
     */
    private void getItemResult() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {

            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "V_JianShe_CaiLiao_Info";
                    String soapAction = "http://tempuri.org/V_JianShe_CaiLiao_Info";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("id", lb.getID());

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // 设置是否调用的是.Net开发的WebService
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);

                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn", envelope.getResponse() + "aaaaa");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The success path passes on bodyIn, the whole response body, which is
                            // why onNext then looks up the V_JianShe_CaiLiao_InfoResult property
                            // by name.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }


                } catch (Exception e) {
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//操作UI主要在UI线程
                .subscribe(new Subscriber<SoapObject>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progressDialog);
                        Log.e("warn", "" + e.getMessage());
                        Toast.makeText(CaiLiaoRuZhangDetails.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        // Every returned column is copied into lb, including ones the screen does
                        // not show, so the lb later handed to the save request carries the
                        // server's values.
                        SoapObject soap2 = (SoapObject) result.getProperty("V_JianShe_CaiLiao_InfoResult");

                        lb.setID(GongGongLei.getDataReal(soap2, "ID"));
                        lb.setProject_ID(GongGongLei.getDataReal(soap2, "Project_ID"));
                        lb.setBuy_Date(GongGongLei.getDataReal(soap2, "Buy_Date"));
                        lb.setCL_Name(GongGongLei.getDataReal(soap2, "CL_Name"));
                        lb.setCL_Type(GongGongLei.getDataReal(soap2, "CL_Type"));

                        lb.setCL_XingHao(GongGongLei.getDataReal(soap2, "CL_XingHao"));
                        lb.setCL_DanWei(GongGongLei.getDataReal(soap2, "CL_DanWei"));
                        lb.setCL_DanJia(GongGongLei.getDataReal(soap2, "CL_DanJia"));
                        lb.setCL_ShuLiang(GongGongLei.getDataReal(soap2, "CL_ShuLiang"));
                        lb.setCL_JinE(GongGongLei.getDataReal(soap2, "CL_JinE"));
                        lb.setCL_ShuiLv(GongGongLei.getDataReal(soap2, "CL_ShuiLv"));
                        lb.setCL_ShuiJin(GongGongLei.getDataReal(soap2, "CL_ShuiJin"));
                        lb.setCL_JinEHeJi(GongGongLei.getDataReal(soap2, "CL_JinEHeJi"));
                        lb.setCL_YiFuKuan(GongGongLei.getDataReal(soap2, "CL_YiFuKuan"));
                        lb.setCL_WeiFuKuan(GongGongLei.getDataReal(soap2, "CL_WeiFuKuan"));
                        lb.setBeiZhu(GongGongLei.getDataReal(soap2, "BeiZhu"));
                        lb.setDepartIDSuo(GongGongLei.getDataReal(soap2, "DepartIDSuo"));


                        lb.setOp_user(GongGongLei.getDataReal(soap2, "op_user"));
                        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
                        lb.setEdit_user(GongGongLei.getDataReal(soap2, "edit_user"));
                        lb.setEdit_time(GongGongLei.getDataReal(soap2, "edit_time"));
                        lb.setProjectName(GongGongLei.getDataReal(soap2, "ProjectName"));
                        lb.setType_Name(GongGongLei.getDataReal(soap2, "Type_Name"));
                        lb.setDepartName(GongGongLei.getDataReal(soap2, "DepartName"));
                        lb.setOp_username(GongGongLei.getDataReal(soap2, "op_username"));
                        lb.setEdit_username(GongGongLei.getDataReal(soap2, "edit_username"));

                        initData();


                        setEditTextWatcher();
                    }
                });

    }


    /**
     * The picker's monthOfYear is zero-based, hence the +1. Month and day are padded to two
     * digits, so month index 2 and day 5 become 03 and 05 in the year-month-day text. The result
     * lives only in CLRK_RiQi's text, which isPass and the save request read back.
     */
    private void getdataTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                if ((monthOfYear + 1) <= 9) {
                    month1 = "0" + (monthOfYear + 1);
                } else {
                    month1 = String.valueOf(monthOfYear + 1);
                }
                if (dayOfMonth <= 9) {
                    day1 = "0" + dayOfMonth;
                } else {
                    day1 = String.valueOf(dayOfMonth);
                }

                dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
                CLRK_RiQi.setText(dateStr);
            }

        }, calender.get(Calendar.YEAR), calender
                .get(Calendar.MONTH), calender
                .get(Calendar.DAY_OF_MONTH));
        dialog.show();

    }

    /**
     * Only result code 1077 is handled, so other codes, including a backed-out picker, leave the
     * project unchanged. The local lb shadows the field and holds the picked project, whose ID
     * becomes CLRK_XMMingID.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1077) {
            ListBean lb = (ListBean) data.getSerializableExtra("item");

            CLRK_XMMingID = lb.getID();
            CLRK_XMMingCheng.setText(lb.getProjectName());
        }


    }

    /**
     * Menu rows map to this list by index, so it must keep the order used when the menu was built.
     */
    List<ListBean> list_type = new ArrayList<>();

    /**
     * Clears the list before fetching so a retry does not append duplicates, and asks for types
     * with an empty name property. On success each child of the result becomes a ListBean holding
     * only ID and Type_Name. The menu is built and shown only if at least one type arrived. Errors
     * only toast, leaving the list empty so the next tap fetches again.
     */
    private void getTypeResult() {
        list_type.clear();
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {

            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "JianShe_CaiLiao_Type_List";
                    String soapAction = "http://tempuri.org/JianShe_CaiLiao_Type_List";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("name", "");

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // 设置是否调用的是.Net开发的WebService
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);

                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn", envelope.getResponse() + "aaaaa");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }


                } catch (Exception e) {
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//操作UI主要在UI线程
                .subscribe(new Subscriber<SoapObject>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progressDialog);
                        Toast.makeText(CaiLiaoRuZhangDetails.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        SoapObject soap2 = (SoapObject) result.getProperty("JianShe_CaiLiao_Type_ListResult");
                        for (int i = 0; i < soap2.getPropertyCount(); i++) {
                            SoapObject soap3 = (SoapObject) soap2.getProperty(i);
                            ListBean lb = new ListBean();
                            lb.setID(GongGongLei.getDataReal(soap3, "ID"));
                            lb.setType_Name(GongGongLei.getDataReal(soap3, "Type_Name"));
                            list_type.add(lb);

                        }
                        if (list_type.size() > 0) {
                            setZBTYPE_Meau7();
                        }


                    }
                });

    }

    /**
     * The position indexes list_type directly. The text shown comes from the menu item, while the
     * ID comes from the list.
     */
    private class OnOptionMenuClickListener7 implements OptionMenuView.OnOptionMenuClickListener {

        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            CLRK_Type.setText(menu.getTitle());

            CLRK_TypeID = list_type.get(position).getID();


            return true;
        }
    }

    private PopupMenuView mPopupMenuView7;

    /**
     * Builds a new popup from list_type each time it is called and shows it at once, dimming the
     * window. The dismiss listener restores full opacity, which also undoes the dimming that
     * onClick applies when it reopens the stored popup.
     */
    private void setZBTYPE_Meau7() {
        mPopupMenuView7 = new PopupMenuView(this, 0, 1);

        mPopupMenuView7.setOnMenuClickListener(new OnOptionMenuClickListener7());

        mPopupMenuView7.setMenuItems(getZBTYPE_item7_1());
        mPopupMenuView7.setSites(3, 1, 0, 2);
        mPopupMenuView7.setOrientation(LinearLayoutCompat.VERTICAL);
        mPopupMenuView7.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        mPopupMenuView7.show(CLRK_Type_IV);
        setBackgroundAlpha(0.75f);
    }


    /**
     * Creates one menu item per loaded type, in the same order as list_type.
     */
    private List<OptionMenu> getZBTYPE_item7_1() {

        List<OptionMenu> list_yw = new ArrayList<OptionMenu>();
        for (int i = 0; i < list_type.size(); i++) {
            list_yw.add(new OptionMenu(list_type.get(i).getType_Name()));
        }
        return list_yw;
    }

    /**
     * 更改透明度
     *
     * @param al
     */
    public void setBackgroundAlpha(float al) {
        // Changes the alpha of the whole activity window, not of a single view. 1f is opaque, and
        // 0.75f is the dimmed state used while the type menu is open.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }


    /**
     * Inside this activity the simple name TextView refers to this class, which implements
     * android.text.TextWatcher; only afterTextChanged does anything.
     */
    private class TextWatcher implements android.text.TextWatcher {
        private String EditText_ID;

        public TextWatcher(String ID) {
            EditText_ID = ID;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                if (EditText_ID.equals("danjia") || EditText_ID.equals("shuliang")) {
                    JinEJiSuan();
                } else if (EditText_ID.equals("jine")) {
                    JinE_JiSuan();
                } else if (EditText_ID.equals("shuilv")) {
                    shuilv_JiSuan();
                } else if (EditText_ID.equals("shuijin")) {
                    shuijin_JiSuan();
                } else if (EditText_ID.equals("jineheji")) {
                    jineheji_JiSuan();
                } else if (EditText_ID.equals("yifukuan")) {
                    YifukuanJiSuan();
                }
            } catch (NumberFormatException e) {
                // Partial input such as "." or "-" is not a number yet; wait for more typing.
            }
        }
    }

    /**
     * Empty until getSuo succeeds. It also stays empty in edit mode, where getSuo is not called.
     */
    String SuoID = "";
    /**
     * Unlike the other fetches, this reads envelope.getResponse() directly and then signals
     * completion. onNext copies that object's ID property into SuoID. Errors close the progress
     * dialog and are only logged, with no toast.
     */
    private void getSuo() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {

            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_User_DepartmentParent";
                    String soapAction = "http://tempuri.org/Get_User_DepartmentParent";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // only called for a new record, where lb is still null
                    rpc.addProperty("departmentid", person.getDepartID());

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // 设置是否调用的是.Net开发的WebService
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);

                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.getResponse();
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }


                } catch (Exception e) {
                    subscriber.onError(new Exception(e.getMessage()));
                }


            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//操作UI主要在UI线程
                .subscribe(new Subscriber<SoapObject>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("warn", e.getMessage());
                        GongGongLei.cancelPD(progressDialog);
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        Log.e("warn", result.toString());
                        SuoID=GongGongLei.getDataReal(result,"ID");


                    }
                });
    }

    /**
     * Non-null while the delete dialog is shown, which blocks a second one. Its dismiss listener
     * clears it so the next request builds a fresh dialog.
     */
    private android.support.v7.app.AlertDialog builder_remove;

    /**
     * Shows a custom confirmation inflated from a layout, with the record's project name as the
     * heading and the message below it. Confirm dismisses the dialog, then starts the delete;
     * cancel only dismisses.
     */
    private void setBuilder(final String message) {
        if (builder_remove == null) {
            builder_remove = new android.support.v7.app.AlertDialog.Builder(this).create();
            View view = LayoutInflater.from(this).inflate(R.layout.dituxuanjielu_layout,
                    null);
            builder_remove.setView(view);
            TextView street_name = (TextView) view.findViewById(R.id.street_name);
            TextView street_show = (TextView) view.findViewById(R.id.street_show);
            Button cancel = (Button) view.findViewById(R.id.street_cancel);
            Button _sure = (Button) view.findViewById(R.id.street_sure);

            // Relies on lb, which is set whenever the delete button can be visible.
            street_name.setText(lb.getProjectName());
            street_show.setVisibility(View.VISIBLE);
            street_show.setText(message);

            // 确定按钮
            _sure.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    builder_remove.dismiss();


                    CZ_();
                }
            });
            // 取消按钮
            cancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    builder_remove.dismiss();
                }
            });

            builder_remove.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                    builder_remove = null;


                }
            });

            builder_remove.show();
        }
    }
    /**
     * Callback for the delete request. It uses the same result codes as dialog_control, but on
     * success it toasts, sets result code 1 and finishes directly, without a confirmation dialog.
     */
    norneRio.IDialogControl dialogControl = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode) {
            GongGongLei.cancelPD(progressDialog);
            if (resultCode == 0) {
                Toast.makeText(CaiLiaoRuZhangDetails.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {
                Toast.makeText(CaiLiaoRuZhangDetails.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {
                if (result.equals("操作成功")) {
                    Toast.makeText(CaiLiaoRuZhangDetails.this, "操作成功", Toast.LENGTH_SHORT).show();
                    final Intent intent = new Intent();
                    setResult(1, intent);
                    finish();
                } else {
                    Toast.makeText(CaiLiaoRuZhangDetails.this, "" + result, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * 删除
     */
    private void CZ_() {
        // This is the delete path: the zero-argument overload, separate from the save method
        // CZ_(String). It sends the XML built by readSoap_SC. A failure while building or starting
        // the request closes the progress dialog and is logged.
        try {
            progressDialog = new MyProgressDialog(this, false, "");
            new norneRio(this, 30000L, readSoap_SC(),
                    dialogControl, "建筑材料入库删除").SingleSerach();

        } catch (Exception e) {
            GongGongLei.cancelPD(progressDialog);
            Log.e("warn", "" + e.getMessage());
        }
    }

    /**
     * Loads a SOAP template from the assets and substitutes lb's ID for $string1 and person's ID
     * for $string2. The patterns escape the dollar sign because replaceAll takes a regular
     * expression, in which a bare $ matches the end of input.
     */
    private String readSoap_SC() {
        byte[] soapbuf = null;
        try {
            InputStream soapStream = getApplicationContext().getResources().getAssets().open("jianzhucailiaorukushanchu.xml");
            soapbuf = StreamTool.read(soapStream);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(soapbuf);
        reSoap = reSoap.replaceAll("\\$string1", lb.getID());
        reSoap = reSoap.replaceAll("\\$string2", person.getID());

        Log.e("warn", reSoap.toString());
        return reSoap;
    }
}
