/*
 * Shows one ListBean record passed in the launching intent and lets the user submit a new CanZhi
 * value for it. onCreate sets the layout, injects the views and calls init, which fills the text
 * views from the "item" extra and keeps the "person" extra for the request. CanZhi_Btn opens a
 * custom dialog that is built once and then reused. Its confirm button checks the EditText and
 * opens a second confirmation dialog. That dialog's positive button writes the value into item and
 * sends the request through norneRio. dialogControl_XJ then closes the progress dialog and reports
 * the result according to its type code.
 */
package lornetra;

import android.content.DialogInterface;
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

public class GuDingZiChanTiaoZhengDetails_Item extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.GDZCCK_XH)
    TextView GDZCCK_XH;
    @InjectView(R.id.GDZCCK_type)
    TextView GDZCCK_type;
    @InjectView(R.id.GDZCCK_mingchen)
    TextView GDZCCK_mingchen;
    @InjectView(R.id.GDZCCK_bianma)
    TextView GDZCCK_bianma;
    @InjectView(R.id.GDZCCK_guigexinghao)
    TextView GDZCCK_guigexinghao;
    @InjectView(R.id.GDZCCK_shuliang)
    TextView GDZCCK_shuliang;
    @InjectView(R.id.GDZCCK_danwei)
    TextView GDZCCK_danwei;
    @InjectView(R.id.GDZCCK_YPosition)
    TextView GDZCCK_YPosition;
    @InjectView(R.id.GDZCCK_beizhu)
    TextView GDZCCK_beizhu;
    @InjectView(R.id.GDZCCK_XCunFangWeiZhi)
    TextView GDZCCK_XCunFangWeiZhi;
    @InjectView(R.id.GDZCCK_CanZhi)
    TextView GDZCCK_CanZhi;
    /**
     * Declared as a TextView although it is clicked like a button; the injector casts to this
     * type, so changing the type here means the layout view must match.
     */
    @InjectView(R.id.CanZhi_Btn)
    TextView CanZhi_Btn;
    /**
     * Set only from the "item" extra; the CanZhi dialog and the request both read it, so they
     * depend on that extra having been supplied.
     */
    ListBean item = null;
    /**
     * A new instance is made for each request, and it is closed through GongGongLei.cancelPD on a
     * thrown exception and on every callback.
     */
    private MyProgressDialog progressDialog_XJ;
    ListBean person;
    /**
     * Non-null while the confirmation dialog is open; its dismiss listener sets it back to null,
     * which lets XunJia_dialog build a fresh one next time.
     */
    AlertDialog.Builder builder_dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gudingzichantiaozhengdetails_item_layout);
        // Must follow setContentView so the required lookups find their ids, and must precede
        // init, which writes to the injected views.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        // If the extra is absent, item stays null and none of the text views below are filled.
        if (getIntent().getSerializableExtra("item") != null) {
            item = (ListBean) getIntent().getSerializableExtra("item");
            tvMainTitle.setText(item.getAssets_Name());
            // INVISIBLE hides the button but keeps its space in the layout, unlike GONE.
            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
            // This value comes from a separate string extra, not from item.
            GDZCCK_XH.setText(getIntent().getStringExtra("bh"));
            GDZCCK_type.setText(item.getAssets_TypeName());
            GDZCCK_mingchen.setText(item.getAssets_Name());
            GDZCCK_bianma.setText(item.getAssets_BH());
            GDZCCK_guigexinghao.setText(item.getAssets_GuiGeXingHao()); //规格型号
            GDZCCK_shuliang.setText(item.getPresent_Num());
            GDZCCK_danwei.setText(item.getAssets_DanWei());//单位
            GDZCCK_YPosition.setText(item.getYLocation_Name());
            GDZCCK_beizhu.setText(item.getBZ());
            GDZCCK_XCunFangWeiZhi.setText(item.getXLocation_Name());
            GDZCCK_CanZhi.setText(item.getCanZhi());
        }
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        // Only the presence of this extra is tested; its value is never read.
        if (getIntent().getSerializableExtra("gdzc_TZXXZG")!=null)
        {
            CanZhi_Btn.setVisibility(View.VISIBLE);
        }


    }

    @OnClick({R.id.iv_title_back, R.id.CanZhi_Btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.CanZhi_Btn:
                // The dialog is built on the first click and only re-shown afterwards, so the
                // EditText keeps whatever was typed last time.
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

    private AlertDialog builder_DJ = null;
    EditText GDZCBJB_XCanZhi = null;

    public void DingJia_meau() {
        // create() is called at once, so builder_DJ holds the AlertDialog itself, not a builder.
        builder_DJ = new AlertDialog.Builder(GuDingZiChanTiaoZhengDetails_Item.this).create();
        View view = LayoutInflater.from(GuDingZiChanTiaoZhengDetails_Item.this).inflate(R.layout.canzhixiugai_layout, null);
        builder_DJ.setCancelable(false);
        builder_DJ.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        // Shown before its window content is replaced, because AlertDialog installs its own
        // content when first shown and would overwrite an earlier setContentView.
        builder_DJ.show();

        Window window = builder_DJ.getWindow();
        window.setContentView(view);
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // lets the EditText in the custom content bring up the soft keyboard
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);


        TextView GDZCBJB_ZCMC = (TextView) view.findViewById(R.id.GDZCBJB_ZCMC);
        // Reads item directly, so this dialog assumes init found the "item" extra.
        GDZCBJB_ZCMC.setText(item.getAssets_Name());
        TextView GDZCBJB_YCanZhi = (TextView) view.findViewById(R.id.GDZCBJB_YCanZhi);
        GDZCBJB_YCanZhi.setText(item.getCanZhi());
        GDZCBJB_XCanZhi = (EditText) view.findViewById(R.id.GDZCBJB_XCanZhi);
        TextView CZ_qxbTN = (TextView) view.findViewById(R.id.CZ_qxbTN);
        TextView CZ_qdbTN = (TextView) view.findViewById(R.id.CZ_qdbTN);
        // Both buttons get separate onclick instances; they hold no state and dispatch on the view
        // id.
        CZ_qxbTN.setOnClickListener(new onclick());
        CZ_qdbTN.setOnClickListener(new onclick());
    }

    private class onclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.CZ_qxbTN:
                    if (builder_DJ != null) {
                        builder_DJ.dismiss();
                    }
                    break;
                case R.id.CZ_qdbTN:
                    // builder_DJ is only dismissed here, not discarded, so a later click on
                    // CanZhi_Btn shows the same dialog again.
                    if (isPass()) {
                        if (builder_DJ != null) {
                            builder_DJ.dismiss();
                        }
                        XunJia_dialog("确定修改么");
                    }
                    break;

            }
        }
    }

    /**
     * Checks for emptiness only: an input of " " or "abc" returns true and is later sent as it
     * stands.
     */
    private boolean isPass() {
        boolean valid = false;
        if (GDZCBJB_XCanZhi.getText().toString().equals("")) {
            Toast.makeText(GuDingZiChanTiaoZhengDetails_Item.this, "请输入残值", Toast.LENGTH_SHORT).show();
        } else {
            valid = true;
        }
        return valid;
    }

    public void XunJia_dialog(String msg) {
        // Prevents a second confirmation from opening while one is still showing; msg is applied
        // only when a new builder is made.
        if (builder_dialog == null) {
            builder_dialog = new AlertDialog.Builder(GuDingZiChanTiaoZhengDetails_Item.this);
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
                    // The new value is stored in item before the request, because the request is
                    // built from item by SoapUtils.getGuDingZiChantzeDIT.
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

    private void XunJiaRunnable() {
        try {
            //网络请求
            progressDialog_XJ = new MyProgressDialog(GuDingZiChanTiaoZhengDetails_Item.this, false, "");
            // dialogControl_XJ is the callback handed to norneRio, and the outcome of SingleSerach
            // is reported through it.
            new norneRio(GuDingZiChanTiaoZhengDetails_Item.this, 30000,
                    SoapUtils.getGuDingZiChantzeDIT(GuDingZiChanTiaoZhengDetails_Item.this, person, item), dialogControl_XJ, "固定资产调整修改").SingleSerach();
        } catch (Exception ex) {
            // Closes the progress dialog so it does not stay open after an exception is thrown
            // while building or starting the request.
            GongGongLei.cancelPD(progressDialog_XJ);
            Log.e("warn", ex.getMessage() + "sdad");
        }
    }

    /**
     * Type 0, 1 and 2 each produce their own message; any other type only closes the progress
     * dialog.
     */
    norneRio.IDialogControl dialogControl_XJ = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String msg, int type) {
            GongGongLei.cancelPD(progressDialog_XJ);
            if (type == 0) {
                Toast.makeText(GuDingZiChanTiaoZhengDetails_Item.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (type == 1) {
                Toast.makeText(GuDingZiChanTiaoZhengDetails_Item.this, "操作失败:" + msg, Toast.LENGTH_SHORT).show();
            } else if (type == 2) {
                // Success is decided by an exact text match on msg; a type-2 reply with any other
                // text is shown as a plain toast instead.
                if (msg.equals("操作成功")) {
                    GongGongLei.CZSuccessDialog("操作成功", GuDingZiChanTiaoZhengDetails_Item.this, 1001);
                } else {
                    Toast.makeText(GuDingZiChanTiaoZhengDetails_Item.this, "" + msg, Toast.LENGTH_SHORT).show();
                }

            }

        }

    };
}
