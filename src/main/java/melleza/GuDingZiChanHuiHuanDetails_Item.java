/*
 * Shows one fixed-asset return record passed in through the Intent, and lets the user edit its
 * residual value and storage location before submitting the change as a SOAP request. onCreate
 * inflates the layout, binds the fields with ButterKnife and calls init, which copies the "item"
 * ListBean into the text views. CanZhiGH_Btn opens an edit dialog that DingJia_meau builds once.
 * The inner onclick class handles that dialog's buttons: confirm is checked by isPass, then
 * confirmed again in XunJia_dialog, which writes the entered value into item and calls
 * XunJiaRunnable, whose outcome arrives at dialogControl_XJ. The location row opens a picker
 * activity, and onActivityResult copies the picked location into item and into the dialog.
 */
package melleza;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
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

/**
 * 固定资产归还详情
 */

public class GuDingZiChanHuiHuanDetails_Item extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.CanZhiGH_Btn)
    TextView CanZhi_Btn;
    @InjectView(R.id.GDZCGH_XH)
    TextView GDZCGH_XH;
    @InjectView(R.id.GDZCGH_type)
    TextView GDZCGH_type;
    @InjectView(R.id.GDZCGH_mingchen)
    TextView GDZCGH_mingchen;
    @InjectView(R.id.GDZCGH_bianma)
    TextView GDZCGH_bianma;
    @InjectView(R.id.GDZCGH_guigexinghao)
    TextView GDZCGH_guigexinghao;
    @InjectView(R.id.GDZCGH_shuliang)
    TextView GDZCGH_shuliang;
    @InjectView(R.id.GDZCGH_danwei)
    TextView GDZCGH_danwei;
    @InjectView(R.id.GDZCGH_YPosition)
    TextView GDZCGH_YPosition;
    @InjectView(R.id.GDZCGH_beizhu)
    TextView GDZCGH_beizhu;
    @InjectView(R.id.GDZCGH_XCunFangWeiZhi)
    TextView GDZCGH_XCunFangWeiZhi;
    @InjectView(R.id.GDZCGH_CanZhi)
    TextView GDZCGH_CanZhi;

    /**
     * item is the record shown and edited, and the submit request is built from it. person is
     * passed both to the location picker and to the request builder. Each stays null when its
     * Intent extra is missing.
     */
    ListBean item = null, person;
    /**
     * A new instance is created for every request in XunJiaRunnable. It is closed by the callback
     * or by the catch block there.
     */
    private MyProgressDialog progressDialog_XJ;
    /**
     * Non-null while a confirmation dialog exists; its dismiss listener resets it to null so that
     * the next XunJia_dialog call builds a new one.
     */
    AlertDialog.Builder builder_dialog;
    /**
     * Built on the first CanZhiGH_Btn click and then reused, so text typed into the dialog
     * survives closing and reopening it.
     */
    private AlertDialog builder_DJ = null;
    /**
     * Both views belong to the edit dialog and are assigned only in DingJia_meau; isPass and
     * onActivityResult read them later.
     */
    TextView GDZCBJB_Location;
    EditText GDZCBJB_XCanZhi = null;

    /**
     * Every branch first closes the progress dialog. Code 0 shows a timeout toast and code 1 a
     * failure toast with the result text. At code 2, only the exact text "操作成功" opens the success
     * dialog with 1001; any other text is shown as a toast. Other codes only close the progress
     * dialog.
     */
    norneRio.IDialogControl dialogControl_XJ = new norneRio.IDialogControl() {

        @Override
        public void returnMsg(String result, int resultCode) {
            GongGongLei.cancelPD(progressDialog_XJ);
            if (resultCode == 0) {
                Toast.makeText(GuDingZiChanHuiHuanDetails_Item.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {
                Toast.makeText(GuDingZiChanHuiHuanDetails_Item.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {
                if (result.equals("操作成功")) {
                    GongGongLei.CZSuccessDialog("操作成功", GuDingZiChanHuiHuanDetails_Item.this, 1001);
                } else {
                    Toast.makeText(GuDingZiChanHuiHuanDetails_Item.this, "" + result, Toast.LENGTH_SHORT).show();
                }
            }
        }

    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.inject must follow setContentView because it finds views in the inflated
        // layout, and init must follow inject because it writes into the bound fields.
        setContentView(R.layout.gudingzichanguihuan_detailsitem_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        // When there is no "item" extra the whole block is skipped and the views keep their layout
        // text.
        if (getIntent().getSerializableExtra("item") != null) {
            item = (ListBean) getIntent().getSerializableExtra("item");
            tvMainTitle.setText(item.getAssets_Name());
            // INVISIBLE hides the add button but keeps its space in the title bar layout.
            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
            // The serial number comes from the separate "bh" string extra, not from item.
            GDZCGH_XH.setText(getIntent().getStringExtra("bh"));
            GDZCGH_type.setText(item.getAssets_TypeName());
            GDZCGH_mingchen.setText(item.getAssets_Name());
            GDZCGH_bianma.setText(item.getAssets_BH());
            GDZCGH_guigexinghao.setText(item.getAssets_GuiGeXingHao());
            GDZCGH_shuliang.setText(item.getPresent_Num());
            GDZCGH_danwei.setText(item.getAssets_DanWei());
            GDZCGH_YPosition.setText(item.getYLocation_Name());
            GDZCGH_beizhu.setText(item.getGHD_Bz());
            GDZCGH_XCunFangWeiZhi.setText(item.getXLocation_Name());
            GDZCGH_CanZhi.setText(item.getCanZhi());
        }
        if (getIntent().getSerializableExtra("person") != null)
            person = (ListBean) getIntent().getSerializableExtra("person");
        // Any non-null value of this extra shows the edit button; this is the only line that
        // changes its visibility, so otherwise the layout's setting holds.
        if (getIntent().getStringExtra("gdzc_TZXXZG") != null) {
            CanZhi_Btn.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_title_back, R.id.CanZhiGH_Btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.CanZhiGH_Btn:
                // Later clicks show the same dialog instance again instead of rebuilding it, so it
                // keeps the typed value and the chosen location.
                if (builder_DJ == null) {
                    DingJia_meau();
                } else {
                    if (!builder_DJ.isShowing()) {
                        builder_DJ.show();
                    }
                }
                break;
        }
    }

    public void DingJia_meau() {
        builder_DJ = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.canzhixiugai_layout, null);
        builder_DJ.setCancelable(false);
        builder_DJ.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        // The custom view is set after show() because showing the dialog installs its default
        // layout, which would replace a content view set earlier.
        builder_DJ.show();
        Window window = builder_DJ.getWindow();
        window.setContentView(view);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for the EditText inside this
        // custom dialog window.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        ((TextView) view.findViewById(R.id.GDZCBJB_YCanZhi_)).setText("原值( 元 )");
        TextView GDZCBJB_YCanZhi = (TextView) view.findViewById(R.id.GDZCBJB_YCanZhi);
        // The read-only field shows Present_Price as the original value, while the editable field
        // below starts with the current CanZhi.
        GDZCBJB_YCanZhi.setText(item.getPresent_Price());
        ((TextView) view.findViewById(R.id.GDZCBJB_XCanZhi_)).setText("残值( 元 )");
        TextView GDZCBJB_ZCMC = (TextView) view.findViewById(R.id.GDZCBJB_ZCMC);
        GDZCBJB_ZCMC.setText(item.getAssets_Name());
        GDZCBJB_XCanZhi = (EditText) view.findViewById(R.id.GDZCBJB_XCanZhi);
        GDZCBJB_XCanZhi.setText(item.getCanZhi());

        RelativeLayout GDZCBJB_LocationRL = (RelativeLayout) view.findViewById(R.id.GDZCBJB_LocationRL);
        GDZCBJB_LocationRL.setVisibility(View.VISIBLE);
        // The location row and both buttons each get a new onclick instance. The class keeps no
        // state, so this behaves the same as sharing one instance.
        GDZCBJB_LocationRL.setOnClickListener(new onclick());
        GDZCBJB_Location = (TextView) view.findViewById(R.id.GDZCBJB_Location);
        GDZCBJB_Location.setText(item.getXLocation_Name());

        TextView CZ_qxbTN = (TextView) view.findViewById(R.id.CZ_qxbTN);
        TextView CZ_qdbTN = (TextView) view.findViewById(R.id.CZ_qdbTN);
        CZ_qxbTN.setOnClickListener(new onclick());
        CZ_qdbTN.setOnClickListener(new onclick());

    }

    /**
     * 监听类，每个出现dialog的事件都调用
     */
    private class onclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.CZ_qxbTN:
                    if (builder_DJ != null) builder_DJ.dismiss();
                    break;
                case R.id.CZ_qdbTN:
                    // The edit dialog closes only when isPass accepts the input; on empty input it
                    // stays open and a toast asks for a value.
                    boolean isxj = isPass();
                    if (isxj) {
                        if (builder_DJ != null) builder_DJ.dismiss();
                        XunJia_dialog("确定修改么");
                    }
                    break;
                case R.id.GDZCBJB_LocationRL:
                    // onActivityResult ignores this request code 0 and decides only by the result
                    // code.
                    Intent intent = new Intent(GuDingZiChanHuiHuanDetails_Item.this, GuDingZiChanCunFangWeiZhi.class);
                    intent.putExtra("personInformation1", person);
                    intent.putExtra("projectid", item.getXLocation_ID());
                    startActivityForResult(intent, 0);
                    break;
            }
        }
    }


    private boolean isPass() {
        boolean isBool = false;
        // Only an empty field is rejected. Blank or non-numeric text passes and is later stored in
        // item unchanged.
        if (GDZCBJB_XCanZhi.getText().toString().equals("")) {
            Toast.makeText(this, "请输入残值", Toast.LENGTH_SHORT).show();
        } else {
            isBool = true;
        }
        return isBool;
    }


    public void XunJia_dialog(String msg) {
        // While a confirmation dialog exists, further calls do nothing, and msg is applied only
        // when a new one is built.
        if (builder_dialog == null) {
            builder_dialog = new AlertDialog.Builder(GuDingZiChanHuiHuanDetails_Item.this);
            builder_dialog.setMessage(msg);
            builder_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    builder_dialog = null;
                }
            });
            builder_dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // The typed value reaches item only here. Cancelling leaves item unchanged
                    // even though the edit dialog has already closed, and reopening it shows the
                    // text that was typed.
                    item.setCanZhi(GDZCBJB_XCanZhi.getText().toString());
                    XunJiaRunnable();
                }
            });
            builder_dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                }
            });
            builder_dialog.show();
        }
    }

    /**
     * 添加固定资产归还残值修改网络数据
     */
    private void XunJiaRunnable() {
        try {
            progressDialog_XJ = new MyProgressDialog(this, false, "");
            // SoapUtils builds the request body from person and item at this moment, so it carries
            // the new CanZhi and any location picked earlier; the outcome goes to
            // dialogControl_XJ.
            norneRio cRunnable = new norneRio(GuDingZiChanHuiHuanDetails_Item.this, 30000L, SoapUtils.getGuDingZiChanGuiHuanCanZhi(GuDingZiChanHuiHuanDetails_Item.this, person, item), dialogControl_XJ, "固定资产归还残值修改");
            cRunnable.SingleSerach();
        } catch (Exception e) {
            // If building or starting the request throws, the progress dialog is closed and the
            // message is only logged, with no toast.
            GongGongLei.cancelPD(progressDialog_XJ);
            Log.e("warn", e.getMessage() + "sdad");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1077: a storage location was picked
        if (resultCode == 1077) {
            ListBean lb = (ListBean) data.getSerializableExtra("item");
            // Copying the picked name and ID into item makes the next submit send the new
            // location; the dialog's location text is updated to match.
            item.setXLocation_Name(lb.getLocation_Name());
            item.setXLocation_ID(lb.getID());
            GDZCBJB_Location.setText(item.getXLocation_Name());
        }
    }
}
