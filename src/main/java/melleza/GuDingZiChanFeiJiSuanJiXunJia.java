/*
 * Shows an editing screen for up to three name/price pairs (ChangShang1–3 and their prices) taken
 * from the ListBean passed in the intent, then checks them and submits them through norneRio.
 * onCreate binds the views, reads the person and item extras and fills the six fields. Tapping the
 * XJ_qdbTN button runs isPass, copies the fields back into item and asks for confirmation in a
 * dialog. Confirming calls XunJiaRunnable, which opens a progress dialog and sends a request built
 * by SoapUtils from person and item. dialogControl_XJ receives the reply, closes the progress
 * dialog and reports the result.
 */
package melleza;

import android.content.DialogInterface;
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
import bean.ListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import nornerio.norneRio;

import utils.MyProgressDialog;
import utils.SoapUtils;

public class GuDingZiChanFeiJiSuanJiXunJia extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    /**
     * person and item come from the intent extras. item supplies the initial field values and is
     * later updated and sent, together with person, in the request.
     */
    ListBean person;
    ListBean item;
    /**
     * This is non-null while a confirmation dialog is open. XunJia_dialog checks it so it never
     * shows a second dialog, and the dismiss listener resets it.
     */
    AlertDialog.Builder builder_dialog;
    /**
     * These six inputs form three name/price pairs. They are looked up with findViewById in
     * onCreate rather than injected, so they stay null until then.
     */
    EditText GDZC_ChangShang1_ = null;
    EditText GDZC_ChangShang1BAOJia_;
    EditText GDZC_ChangShang2_ = null;
    EditText GDZC_ChangShang2BAOJia_;
    EditText GDZC_ChangShang3_ = null;
    EditText GDZC_ChangShang3BAOJia_;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xunjiacaidan_layout);
        ButterKnife.inject(this);
        // The add button in this layout is hidden but keeps its space, because INVISIBLE, unlike
        // GONE, still takes part in layout.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        person = (ListBean) getIntent().getSerializableExtra("person");
        item = (ListBean) getIntent().getSerializableExtra("item");
        tvMainTitle.setText(item.getAssets_Name());

        GDZC_ChangShang1_ = (EditText) findViewById(R.id.GDZC_ChangShang1);
        GDZC_ChangShang1BAOJia_ = (EditText) findViewById(R.id.GDZC_ChangShang1BAOJia);
        GDZC_ChangShang2_ = (EditText) findViewById(R.id.GDZC_ChangShang2);
        GDZC_ChangShang2BAOJia_ = (EditText) findViewById(R.id.GDZC_ChangShang2BAOJia);
        GDZC_ChangShang3_ = (EditText) findViewById(R.id.GDZC_ChangShang3);
        GDZC_ChangShang3BAOJia_ = (EditText) findViewById(R.id.GDZC_ChangShang3BAOJia);
        // This must run after the six findViewById calls, because it writes into those fields.
        initChangShang();
    }

    /**
     * A new one is created for each request in XunJiaRunnable. It is dismissed through
     * GongGongLei.cancelPD, either in the exception path or in the reply callback.
     */
    private MyProgressDialog progressDialog_XJ;

    private void initChangShang() {
        if (item != null) {
            GDZC_ChangShang1_.setText(item.getChangShang1());
            GDZC_ChangShang1BAOJia_.setText(item.getPrice1());
            GDZC_ChangShang2_.setText(item.getChangShang2());
            GDZC_ChangShang2BAOJia_.setText(item.getPrice2());
            GDZC_ChangShang3_.setText(item.getChangShang3());
            GDZC_ChangShang3BAOJia_.setText(item.getPrice3());
        }
    }

    @OnClick({R.id.iv_title_back, R.id.XJ_qdbTN})
    public void onClick(View view) {
        // The back button only closes the screen. The XJ_qdbTN button goes through checking,
        // copying into item and confirmation, and does nothing if the check fails or item is null.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.XJ_qdbTN:
                if (isPass()) {
                    if (item != null) {
                        // item is updated before the dialog is answered, so choosing cancel still
                        // leaves the edited values in item.
                        getChangShangData();
                        XunJia_dialog("确定询价么");
                    }
                }
                break;
        }
    }

    /**
     * The checks run in order and stop at the first failure, so each tap shows at most one
     * message. Example: ChangShang1 = "A" with an empty price fails the first check, while "A"
     * with "100" and the other four fields empty passes. A field holding only spaces counts as
     * filled, because the text is compared with "" without trimming.
     */
    private boolean isPass() {
        boolean flag = false;
        if (!GDZC_ChangShang1_.getText().toString().equals("") && GDZC_ChangShang1BAOJia_.getText().toString().equals("")) {
            Toast.makeText(this, "请填写厂商1的报价", Toast.LENGTH_SHORT).show();
        } else if (GDZC_ChangShang1_.getText().toString().equals("") && !GDZC_ChangShang1BAOJia_.getText().toString().equals("")) {
            Toast.makeText(this, "请填写厂商1的名称", Toast.LENGTH_SHORT).show();
        } else if (!GDZC_ChangShang2_.getText().toString().equals("") && GDZC_ChangShang2BAOJia_.getText().toString().equals("")) {
            Toast.makeText(this, "请填写厂商2的报价", Toast.LENGTH_SHORT).show();
        } else if (GDZC_ChangShang2_.getText().toString().equals("") && !GDZC_ChangShang2BAOJia_.getText().toString().equals("")) {
            Toast.makeText(this, "请填写厂商2的名称", Toast.LENGTH_SHORT).show();
        } else if (!GDZC_ChangShang3_.getText().toString().equals("") && GDZC_ChangShang3BAOJia_.getText().toString().equals("")) {
            Toast.makeText(this, "请填写厂商3的报价", Toast.LENGTH_SHORT).show();
        } else if (GDZC_ChangShang3_.getText().toString().equals("") && !GDZC_ChangShang3BAOJia_.getText().toString().equals("")) {
            Toast.makeText(this, "请填写厂商3的名称", Toast.LENGTH_SHORT).show();
        } else if (GDZC_ChangShang3_.getText().toString().equals("") && GDZC_ChangShang3BAOJia_.getText().toString().equals("")
                && GDZC_ChangShang2_.getText().toString().equals("") && GDZC_ChangShang2BAOJia_.getText().toString().equals("")
                && GDZC_ChangShang1_.getText().toString().equals("") && GDZC_ChangShang1BAOJia_.getText().toString().equals("")) {
            // This is reached only when all six fields are empty, the one case in which every pair
            // passes on its own.
            Toast.makeText(this, "请填写厂商", Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }
        // The result is true only when each pair is fully filled or fully empty and at least one
        // pair is filled.
        return flag;
    }

    private void getChangShangData() {
        item.setChangShang1(GDZC_ChangShang1_.getText().toString());
        item.setPrice1(GDZC_ChangShang1BAOJia_.getText().toString());
        item.setChangShang2(GDZC_ChangShang2_.getText().toString());
        item.setPrice2(GDZC_ChangShang2BAOJia_.getText().toString());
        item.setChangShang3(GDZC_ChangShang3_.getText().toString());
        item.setPrice3(GDZC_ChangShang3BAOJia_.getText().toString());
        // Each submit resets QTCanShu to an empty string, whatever item carried from the intent.
        item.setQTCanShu("");
    }

    /**
     * showmessage is used only when a new builder is created. A call made while a dialog is
     * already open is ignored.
     */
    public void XunJia_dialog(String showmessage) {
        if (builder_dialog == null) {
            builder_dialog = new AlertDialog.Builder(this);
            builder_dialog.setMessage(showmessage);
            // The dismiss listener clears builder_dialog however the dialog closes, which lets the
            // next call show a new dialog.
            builder_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    builder_dialog = null;
                }
            });
            builder_dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Dismissing first fires the dismiss listener, so the builder is cleared
                    // before the request starts.
                    dialogInterface.dismiss();
                    XunJiaRunnable();
                }
            });
            builder_dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            builder_dialog.show();
        }
    }

    private void XunJiaRunnable() {
        try {
            // The progress dialog is created before the request, so the catch block and the
            // callback have a dialog to cancel.
            progressDialog_XJ = new MyProgressDialog(this, false, "");
            // The arguments are this activity, 1000 * 30 (30000), the request returned by
            // SoapUtils.getGuDingZiChanXunJia for person and item, the callback below and a label
            // string.
            norneRio net_xunjia = new norneRio
                    (this, 1000 * 30, SoapUtils.getGuDingZiChanXunJia(this, person, item), dialogControl_XJ, "固定资产询价");
            net_xunjia.SingleSerach();
        } catch (Exception ex) {
            // Any exception while building or starting the request closes the progress dialog. It
            // is only logged, and the user sees no message.
            GongGongLei.cancelPD(progressDialog_XJ);
            Log.e("warn", ex.getMessage() + "sdad");
        }
    }

    /**
     * This field initialiser runs when the activity is constructed. It reads progressDialog_XJ
     * only when a reply arrives, so it cancels the dialog created by the latest request.
     */
    norneRio.IDialogControl dialogControl_XJ = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String strResult, int msgType) {
            //在这里根据返回内容执行具体的逻辑
            GongGongLei.cancelPD(progressDialog_XJ);
            // msgType selects the outcome. Types 0 and 1 show a toast, and type 1 also appends
            // strResult. Type 2 compares strResult with the exact success text. Any other value
            // only closes the progress dialog.
            if (msgType == 0) {
                Toast.makeText(GuDingZiChanFeiJiSuanJiXunJia.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (msgType == 1) {
                Toast.makeText(GuDingZiChanFeiJiSuanJiXunJia.this, "操作失败" + ":" + strResult, Toast.LENGTH_SHORT).show();
            } else if (msgType == 2) {
                // Only an exact match opens GongGongLei.CZSuccessDialog with 1001. Any other text
                // under type 2 is shown as a toast.
                if (strResult.equals("操作成功")) {
                    GongGongLei.CZSuccessDialog("操作成功", GuDingZiChanFeiJiSuanJiXunJia.this, 1001);
                } else {
                    Toast.makeText(GuDingZiChanFeiJiSuanJiXunJia.this, strResult + "", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
}
