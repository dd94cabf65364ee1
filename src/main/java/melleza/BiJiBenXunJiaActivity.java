/*
 * Shows a form for one laptop purchase inquiry, fills it from a ListBean passed in the launching
 * Intent, and sends the edited record to a remote service. onCreate inflates the layout, binds the
 * views and calls init, which reads the "item" and "person" extras and copies item into the
 * fields. The confirm button validates the form, writes the fields back into item and asks for
 * confirmation in a dialog. Accepting builds a request from person and item and runs it through
 * norneRio. The result returns to dialogControl_XJ, which closes the progress dialog and reports
 * timeout, failure or the service reply.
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

/**
 * @fileName     BiJiBenXunJiaActivity
 * @Description  笔记本询价Activity
 **/

public class BiJiBenXunJiaActivity extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    /**
     * Read from the "person" extra and passed unchanged, together with item, to SoapUtils when the
     * request is built.
     */
    ListBean person;
    /**
     * The record edited by this screen. It stays null unless the "item" extra is present, and the
     * confirm button sends nothing while it is null.
     */
    ListBean item=null;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.GDZCBJB_ChangShang1)
    EditText GDZC_ChangShang1;
    @InjectView(R.id.GDZCBJB_ChangShang1BAOJia)
    EditText GDZC_ChangShang1BAOJia;
    @InjectView(R.id.GDZCBJB_ChangShang2)
    EditText GDZC_ChangShang2;
    @InjectView(R.id.GDZCBJB_ChangShang2BAOJia)
    EditText GDZC_ChangShang2BAOJia;
    @InjectView(R.id.GDZCBJB_ChangShang3)
    EditText GDZC_ChangShang3;
    @InjectView(R.id.GDZCBJB_ChangShang3BAOJia)
    EditText GDZC_ChangShang3BAOJia;
    @InjectView(R.id.GDZCCGBJB_ggxh)
    EditText GDZCCGBJB_ggxh;
    @InjectView(R.id.GDZCCGBJB_SHUXING)
    EditText GDZCCGBJB_SHUXING;
    @InjectView(R.id.GDZCCGBJB_CanShu)
    EditText GDZCCGBJB_CanShu;
    @InjectView(R.id.GDZCCGBJB_CPUCanShu)
    EditText GDZCCGJSJ_CPU;
    @InjectView(R.id.GDZCCGBJB_XianKaCanShu)
    EditText GDZCCGJSJ_XianKa;
    @InjectView(R.id.GDZCCGBJB_SSD)
    EditText GDZCCGJSJ_SSD;
    @InjectView(R.id.GDZCCGBJB_Disk)
    EditText GDZCCGJSJ_Disk;
    @InjectView(R.id.GDZCCGBJB_NeiCun)
    EditText GDZCCGJSJ_NeiCun;
    @InjectView(R.id.GDZCCGBJB_QiTa)
    EditText GDZCCGBJB_QiTa;
    /**
     * Non-null while a confirmation dialog is being built or shown; XunJia_dialog uses it to avoid
     * opening a second dialog.
     */
    AlertDialog.Builder builder_dialog;
    @InjectView(R.id.GDZCCGBJB_XianShiQiCanShu)
    EditText GDZCCGJSJ_XianShiQi;
    /**
     * Created anew for each request in XunJiaRunnable. It is cancelled through
     * GongGongLei.cancelPD either in the callback or when building the request throws.
     */
    private MyProgressDialog progressDialog_XJ;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bijibenxunjia_layout);
        // Must follow setContentView, because injection looks the views up in the layout just set.
        // init relies on the injected fields being non-null.
        ButterKnife.inject(this);

        init();
    }

    private void init() {
        tvMainTitle.setText("询价");
        btn_add_HuaXiao.setText("确定");
        // The extra is read once to test it and again to cast it, so item keeps its null default
        // when the extra is missing.
        if(getIntent().getSerializableExtra("item")!=null)
        item = (ListBean) getIntent().getSerializableExtra("item");
        person = (ListBean) getIntent().getSerializableExtra("person");
        initdata();
    }

    private void initdata() {
        GDZC_ChangShang1.setText(item.getChangShang1());
        GDZC_ChangShang1BAOJia.setText(item.getPrice1());
        GDZC_ChangShang2.setText(item.getChangShang2());
        GDZC_ChangShang2BAOJia.setText(item.getPrice2());
        GDZC_ChangShang3.setText(item.getChangShang3());
        GDZC_ChangShang3BAOJia.setText(item.getPrice3());
        GDZCCGBJB_ggxh.setText(item.getAssets_GuiGeXingHao());
        GDZCCGBJB_SHUXING.setText(item.getAssets_ShuXing());
        GDZCCGBJB_CanShu.setText(item.getAssets_CanShu());
        GDZCCGJSJ_CPU.setText(item.getCPU_Size());
        GDZCCGJSJ_XianShiQi.setText(item.getDisplay_Size());
        GDZCCGJSJ_XianKa.setText(item.getXianKa_Size());
        GDZCCGJSJ_SSD.setText(item.getSSD_Size());
        GDZCCGJSJ_Disk.setText(item.getDisk_Size());
        GDZCCGJSJ_NeiCun.setText(item.getRAM_Size());
        GDZCCGBJB_QiTa.setText(item.getQTCanShu());
    }

    /**
     * Back closes the screen without sending anything. Confirm proceeds only when isPass returns
     * true and item is non-null; isPass runs first, so its validation toast still shows even when
     * item is null.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            // 返回
            case R.id.iv_title_back:
                finish();
                break;
            // 确定
            case R.id.btn_add_HuaXiao:
            if(isPass()&&item!=null){
                // The fields are copied into item before the dialog appears, so item holds the
                // edited values even if the user then cancels.
                getChangShangData();
                XunJia_dialog("确定询价么");
            }
                break;
        }
    }

    /**
     * 检测表单提交数据完整性
     */
    private boolean isPass() {
        // Checks run top to bottom, and the first failure shows its toast and ends the chain with
        // false. Model, CPU, hard disk and memory are required, and each vendor name needs its
        // price and each price its name. For example, vendor 1 name "A" with an empty price 1
        // fails with the vendor 1 price message, while a form that fills in only vendor 2, name
        // and price, passes.
        if (GDZCCGBJB_ggxh.getText().toString().equals("")) {
            Toast.makeText(this, "请填写规格型号", Toast.LENGTH_SHORT).show();
        } else if (GDZCCGJSJ_CPU.getText().toString().equals("")) {
            Toast.makeText(this, "请填写CPU参数", Toast.LENGTH_SHORT).show();
        } else if (GDZCCGJSJ_Disk.getText().toString().equals("")) {
            Toast.makeText(this, "请填写机械硬盘参数", Toast.LENGTH_SHORT).show();
        } else if (GDZCCGJSJ_NeiCun.getText().toString().equals("")) {
            Toast.makeText(this, "请填写内存参数", Toast.LENGTH_SHORT).show();
        } else if (!GDZC_ChangShang1.getText().toString().equals("")
                && GDZC_ChangShang1BAOJia.getText().toString().equals("")) {
            Toast.makeText(this, "请填写厂商1的报价", Toast.LENGTH_SHORT).show();
        } else if (GDZC_ChangShang1.getText().toString().equals("")
                && !GDZC_ChangShang1BAOJia.getText().toString().equals("")) {
            Toast.makeText(this, "请填写厂商1的名称", Toast.LENGTH_SHORT).show();
        } else if (!GDZC_ChangShang2.getText().toString().equals("")
                && GDZC_ChangShang2BAOJia.getText().toString().equals("")) {
            Toast.makeText(this, "请填写厂商2的报价", Toast.LENGTH_SHORT).show();
        } else if (GDZC_ChangShang2.getText().toString().equals("")
                && !GDZC_ChangShang2BAOJia.getText().toString().equals("")) {
            Toast.makeText(this, "请填写厂商2的名称", Toast.LENGTH_SHORT).show();
        } else if (!GDZC_ChangShang3.getText().toString().equals("")
                && GDZC_ChangShang3BAOJia.getText().toString().equals("")) {
            Toast.makeText(this, "请填写厂商3的报价", Toast.LENGTH_SHORT).show();
        } else if (GDZC_ChangShang3.getText().toString().equals("")
                && !GDZC_ChangShang3BAOJia.getText().toString().equals("")) {
            Toast.makeText(this, "请填写厂商3的名称", Toast.LENGTH_SHORT).show();
        } else if (GDZC_ChangShang3.getText().toString().equals("")
                && GDZC_ChangShang3BAOJia.getText().toString().equals("")
                && GDZC_ChangShang2.getText().toString().equals("")
                && GDZC_ChangShang2BAOJia.getText().toString().equals("")
                && GDZC_ChangShang1.getText().toString().equals("")
                && GDZC_ChangShang1BAOJia.getText().toString().equals("")) {
            // Reached only when every vendor pair is consistent; if all six vendor fields are
            // empty, at least one vendor is demanded.
            Toast.makeText(this, "请填写厂商", Toast.LENGTH_SHORT).show();
        } else {
            // This is the only branch that returns true; every toast branch falls through to
            // return false.
            return true;
        }
        return false;
    }

    /**
     * Copies all sixteen fields into item as plain strings, empty ones included, mirroring the
     * assignments in initdata.
     */
    private void getChangShangData() {
        item.setChangShang1(GDZC_ChangShang1.getText().toString());
        item.setPrice1(GDZC_ChangShang1BAOJia.getText().toString());
        item.setChangShang2(GDZC_ChangShang2.getText().toString());
        item.setPrice2(GDZC_ChangShang2BAOJia.getText().toString());
        item.setChangShang3(GDZC_ChangShang3.getText().toString());
        item.setPrice3(GDZC_ChangShang3BAOJia.getText().toString());
        item.setAssets_GuiGeXingHao(GDZCCGBJB_ggxh.getText().toString());
        item.setAssets_ShuXing(GDZCCGBJB_SHUXING.getText().toString());
        item.setAssets_CanShu(GDZCCGBJB_CanShu.getText().toString());
        item.setCPU_Size(GDZCCGJSJ_CPU.getText().toString());
        item.setDisplay_Size(GDZCCGJSJ_XianShiQi.getText().toString());
        item.setXianKa_Size(GDZCCGJSJ_XianKa.getText().toString());
        item.setSSD_Size(GDZCCGJSJ_SSD.getText().toString());
        item.setDisk_Size(GDZCCGJSJ_Disk.getText().toString());
        item.setRAM_Size(GDZCCGJSJ_NeiCun.getText().toString());
        item.setQTCanShu(GDZCCGBJB_QiTa.getText().toString());
    }


    /**
     * 询价提示框
     */
    public void XunJia_dialog(String msg) {
        // If a dialog already exists, the call does nothing, so msg is used only when a new
        // builder is made.
        if (builder_dialog == null) {
            builder_dialog = new AlertDialog.Builder(this);
            builder_dialog.setMessage(msg);
            builder_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface arg0) {
                    // Clearing the builder on dismissal lets the next confirm click open a new
                    // dialog; without it, only the first dialog would ever be shown.
                    builder_dialog = null;
                }
            });
            // 确定请求数据
            builder_dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    arg0.dismiss();
                    // Only the positive button starts the request; the negative button just closes
                    // the dialog.
                    XunJiaRunnable();
                }
            });
            // 取消
            builder_dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    arg0.dismiss();
                }
            });
            builder_dialog.show();
        }
    }

    /**
     * 固定资产申购询价接口
     */
    private void XunJiaRunnable() {
        try {
            progressDialog_XJ = new MyProgressDialog(this, false, "");
            // The request body comes from SoapUtils.getGuDingZiChanXunJia, built from person and
            // item as edited above. The 30000L value and the label are passed to norneRio as
            // given, and SingleSerach starts the call whose outcome arrives in dialogControl_XJ.
            norneRio commRun = new norneRio(this, 30000L, SoapUtils.getGuDingZiChanXunJia(this, person, item), dialogControl_XJ, "固定资产询价");
            commRun.SingleSerach();
        } catch (Exception e) {
            // If building or starting the request throws, the progress dialog is cancelled here
            // and the exception message is logged, with no message shown to the user.
            GongGongLei.cancelPD(progressDialog_XJ);
            Log.e("warn", e.getMessage() + "sdad");
        }

    }


    // 固定资产申购询价接口
    norneRio.IDialogControl dialogControl_XJ = new norneRio.IDialogControl() {

        @Override
        public void returnMsg(String msg, int flag) {

            // Cancelled first, so the progress dialog closes whichever flag arrives.
            GongGongLei.cancelPD(progressDialog_XJ);
            // Flag 0 reports a timeout, flag 1 shows msg as the failure reason, and flag 2 carries
            // the service's reply. Any other flag closes the progress dialog with no further
            // feedback.
            if (flag == 0) {
                Toast.makeText(BiJiBenXunJiaActivity.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (flag == 1) {
                Toast.makeText(BiJiBenXunJiaActivity.this, "操作失败:" + msg, Toast.LENGTH_SHORT).show();
            } else if (flag == 2) {
                // Only the exact text "操作成功" opens GongGongLei.CZSuccessDialog with 1010; any
                // other flag 2 reply is shown as a toast.
                if (msg.equals("操作成功")) {
                    GongGongLei.CZSuccessDialog("操作成功", BiJiBenXunJiaActivity.this, 1010);
                } else {
                    Toast.makeText(BiJiBenXunJiaActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

}
