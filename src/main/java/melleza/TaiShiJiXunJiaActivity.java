/*
 * Shows one item's details and vendor quotes in an editable form and submits them as an inquiry.
 * onCreate inflates the layout and injects the views, then init reads the "item" and "person"
 * intent extras. initdata then fills either the "主机" group or the display group, depending on the
 * item's asset name. On confirm, isPass validates the visible fields and vendor slots,
 * getChangShangData copies the form back into item, and XunJia_dialog asks for confirmation.
 * XunJiaRunnable then sends person and item through a norneRio request, whose outcome arrives in
 * dialogControl_XJ.returnMsg.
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
import android.widget.LinearLayout;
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

public class TaiShiJiXunJiaActivity extends AppCompatActivity {

    /**
     * These fields are set by ButterKnife.inject in onCreate, so they are null until then.
     */
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.ZhuJi_ll)
    LinearLayout ZhuJi_ll;
    @InjectView(R.id.XSQ_ll)
    LinearLayout XSQ_ll;
    @InjectView(R.id.GDZCCGBJB_CPU_GEXH)
    EditText GDZCCGBJB_CPU_GEXH;
    @InjectView(R.id.GDZCCGBJB_CPU_CSDX)
    EditText GDZCCGBJB_CPU_CSDX;
    @InjectView(R.id.GDZCCGBJB_XianKa_GEXH)
    EditText GDZCCGBJB_XianKa_GEXH;
    @InjectView(R.id.GDZCCGBJB_XianKa_CSDX)
    EditText GDZCCGBJB_XianKa_CSDX;
    @InjectView(R.id.GDZCCGBJB_JXSSD_GEXH)
    EditText GDZCCGBJB_JXSSD_GEXH;
    @InjectView(R.id.GDZCCGBJB_JXSSD_CSDX)
    EditText GDZCCGBJB_JXSSD_CSDX;
    @InjectView(R.id.GDZCCGBJB_SSD_GEXH)
    EditText GDZCCGBJB_SSD_GEXH;
    @InjectView(R.id.GDZCCGBJB_SSD_CSDX)
    EditText GDZCCGBJB_SSD_CSDX;
    @InjectView(R.id.GDZCCGBJB_Box_GEXH)
    EditText GDZCCGBJB_Box_GEXH;
    @InjectView(R.id.GDZCCGBJB_NeiCun_GEXH)
    EditText GDZCCGBJB_NeiCun_GEXH;
    @InjectView(R.id.GDZCCGBJB_NeiCun_CSDX)
    EditText GDZCCGBJB_NeiCun_CSDX;
    @InjectView(R.id.GDZCCGBJB_QiTa_GEXH)
    EditText GDZCCGBJB_QiTa_GEXH;
    @InjectView(R.id.GDZCCGBJB_XSQ_GEXH)
    EditText GDZCCGBJB_XSQ_GEXH;
    @InjectView(R.id.GDZCCGBJB_XSQ_CSDX)
    EditText GDZCCGBJB_XSQ_CSDX;
    @InjectView(R.id.GDZCJSJ_ChangShang1)
    EditText GDZCJSJ_ChangShang1;
    @InjectView(R.id.GDZCJSJ_ChangShang1BAOJia)
    EditText GDZCJSJ_ChangShang1BAOJia;
    @InjectView(R.id.GDZCJSJ_ChangShang2)
    EditText GDZCJSJ_ChangShang2;
    @InjectView(R.id.GDZCJSJ_ChangShang2BAOJia)
    EditText GDZCJSJ_ChangShang2BAOJia;
    @InjectView(R.id.GDZCJSJ_ChangShang3)
    EditText GDZCJSJ_ChangShang3;
    @InjectView(R.id.GDZCJSJ_ChangShang3BAOJia)
    EditText GDZCJSJ_ChangShang3BAOJia;
    /**
     * The record being edited: initdata copies it into the form, and getChangShangData writes the
     * form back into this same object before it is sent.
     */
    ListBean item;
    /**
     * Passed unchanged to SoapUtils.getGuDingZiChanXunJia alongside item; this class reads none of
     * its fields.
     */
    ListBean person;
    /**
     * Non-null only while a confirmation dialog is up; XunJia_dialog uses it to avoid opening a
     * second dialog, and the dismiss listener sets it back to null.
     */
    AlertDialog.Builder builder_dialog;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taishijixunjia_layout);
        // Injection must follow setContentView, because the views are looked up in the inflated
        // layout, and must precede init, which writes into them.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        tvMainTitle.setText("询价");
        btn_add_HuaXiao.setText("确定");
        // item is assigned only when the "item" extra is present; initdata and every later step
        // read it.
        if (getIntent().getSerializableExtra("item")!=null){
            item = (ListBean) getIntent().getSerializableExtra("item");
        }

        // person is cast as is; if the extra is absent it stays null and is passed on that way.
        person= (ListBean) getIntent().getSerializableExtra("person");
        initdata();
    }

    private void initdata() {
        // The match is exact: only the asset name "主机" shows ZhuJi_ll with the component fields,
        // and any other name, including one with extra spaces, shows XSQ_ll with the display
        // fields. The vendor fields are filled in both branches.
        if (item.getAssets_Name().equals("主机")){
            ZhuJi_ll.setVisibility(View.VISIBLE);
            XSQ_ll.setVisibility(View.GONE);
            GDZCJSJ_ChangShang1.setText(item.getChangShang1());
            GDZCJSJ_ChangShang1BAOJia.setText(item.getPrice1());
            GDZCJSJ_ChangShang2.setText(item.getChangShang2());
            GDZCJSJ_ChangShang2BAOJia.setText(item.getPrice2());
            GDZCJSJ_ChangShang3.setText(item.getChangShang3());
            GDZCJSJ_ChangShang3BAOJia.setText(item.getPrice3());
            GDZCCGBJB_CPU_GEXH.setText(item.getCPU_Type());
            GDZCCGBJB_CPU_CSDX.setText(item.getCPU_Size());
            GDZCCGBJB_XianKa_GEXH.setText(item.getXianKa_Type());
            GDZCCGBJB_XianKa_CSDX.setText(item.getXianKa_Size());
            GDZCCGBJB_JXSSD_GEXH.setText(item.getDisk_Type());
            GDZCCGBJB_JXSSD_CSDX.setText(item.getDisk_Size());
            GDZCCGBJB_SSD_GEXH.setText(item.getSSD_Type());
            GDZCCGBJB_SSD_CSDX.setText(item.getSSD_Size());
            GDZCCGBJB_Box_GEXH.setText(item.getMainBoard());
            GDZCCGBJB_NeiCun_GEXH.setText(item.getRAM_Type());
            GDZCCGBJB_NeiCun_CSDX.setText(item.getRAM_Size());
            GDZCCGBJB_QiTa_GEXH.setText(item.getQTCanShu());
        }else {
            ZhuJi_ll.setVisibility(View.GONE);
            XSQ_ll.setVisibility(View.VISIBLE);
            // Fields of the hidden group are not touched, so they keep whatever the layout gives
            // them.
            GDZCCGBJB_XSQ_GEXH.setText(item.getDisplay_Type());
            GDZCCGBJB_XSQ_CSDX.setText(item.getDisplay_Size());
            GDZCJSJ_ChangShang1.setText(item.getChangShang1());
            GDZCJSJ_ChangShang1BAOJia.setText(item.getPrice1());
            GDZCJSJ_ChangShang2.setText(item.getChangShang2());
            GDZCJSJ_ChangShang2BAOJia.setText(item.getPrice2());
            GDZCJSJ_ChangShang3.setText(item.getChangShang3());
            GDZCJSJ_ChangShang3BAOJia.setText(item.getPrice3());
        }
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        // The handler switches on the view id because the injector attaches it to both the back
        // button and the confirm button.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // getChangShangData runs before the dialog opens, so item already holds the edited
                // values even if the user then cancels.
                if (isPass()){
                    getChangShangData();
                    XunJia_dialog("确定询价么");
                }
                break;
        }
    }

    /**
     * Shows one toast for the first failed check and returns false; it returns true only when
     * every check passes. For a "主机" item, the CPU, XianKa and NeiCun CSDX fields must be
     * non-empty; otherwise XSQ CSDX must be. Then each vendor slot needs both a name and a price
     * or neither, and at least one slot must be filled. Example: slot 1 empty, and slot 2 with
     * name "A" and no price, gives the vendor-2 price toast and false.
     */
    private boolean isPass() {
        boolean pass=false;
        if (item.getAssets_Name().equals("主机")){
            // Emptiness is an exact comparison with "", so input made only of spaces counts as
            // filled.
            if (GDZCCGBJB_CPU_CSDX.getText().toString().equals("")){
                Toast.makeText(TaiShiJiXunJiaActivity.this,"请填写cpu参数",Toast.LENGTH_SHORT).show();
                return pass;
            }
            if (GDZCCGBJB_XianKa_CSDX.getText().toString().equals("")){
                Toast.makeText(TaiShiJiXunJiaActivity.this,"请填写显卡参数",Toast.LENGTH_SHORT).show();
                return pass;
            }
            if (GDZCCGBJB_NeiCun_CSDX.getText().toString().equals("")){
                Toast.makeText(TaiShiJiXunJiaActivity.this,"请填写内存参数",Toast.LENGTH_SHORT).show();
                return pass;
            }
        }else {
            if (GDZCCGBJB_XSQ_CSDX.getText().toString().equals("")){
                Toast.makeText(TaiShiJiXunJiaActivity.this,"请填写显示器参数",Toast.LENGTH_SHORT).show();
                return pass;
            }
        }
        // The chain stops at the first match, checking slots 1, 2 and 3 in turn, and within each
        // slot a name without a price before a price without a name.
        if (!GDZCJSJ_ChangShang1.getText().toString().equals("")&&GDZCJSJ_ChangShang1BAOJia.getText().toString().equals("")){
            Toast.makeText(TaiShiJiXunJiaActivity.this,"请填写厂商1的报价",Toast.LENGTH_SHORT).show();
        }else if (GDZCJSJ_ChangShang1.getText().toString().equals("")&&!GDZCJSJ_ChangShang1BAOJia.getText().toString().equals("")){
            Toast.makeText(TaiShiJiXunJiaActivity.this,"请填写厂商1的名称",Toast.LENGTH_SHORT).show();
        }else if (!GDZCJSJ_ChangShang2.getText().toString().equals("")&&GDZCJSJ_ChangShang2BAOJia.getText().toString().equals("")){
            Toast.makeText(TaiShiJiXunJiaActivity.this,"请填写厂商2的报价",Toast.LENGTH_SHORT).show();
        }else if (GDZCJSJ_ChangShang2.getText().toString().equals("")&&!GDZCJSJ_ChangShang2BAOJia.getText().toString().equals("")){
            Toast.makeText(TaiShiJiXunJiaActivity.this,"请填写厂商2的名称",Toast.LENGTH_SHORT).show();
        }else if (!GDZCJSJ_ChangShang3.getText().toString().equals("")&&GDZCJSJ_ChangShang3BAOJia.getText().toString().equals("")){
            Toast.makeText(TaiShiJiXunJiaActivity.this,"请填写厂商3的报价",Toast.LENGTH_SHORT).show();
        }else if (GDZCJSJ_ChangShang3.getText().toString().equals("")&&!GDZCJSJ_ChangShang3BAOJia.getText().toString().equals("")){
            Toast.makeText(TaiShiJiXunJiaActivity.this,"请填写厂商3的名称",Toast.LENGTH_SHORT).show();
        }else if (GDZCJSJ_ChangShang3.getText().toString().equals("")&&
                GDZCJSJ_ChangShang3BAOJia.getText().toString().equals("")&&
                GDZCJSJ_ChangShang2.getText().toString().equals("")&&
                GDZCJSJ_ChangShang2BAOJia.getText().toString().equals("")&&
                GDZCJSJ_ChangShang1.getText().toString().equals("")&&
                GDZCJSJ_ChangShang1BAOJia.getText().toString().equals("")){
            // Reached only when no slot is half-filled, so here all six vendor fields are empty.
            Toast.makeText(TaiShiJiXunJiaActivity.this,"请填写厂商",Toast.LENGTH_SHORT).show();
        }else {
            pass=true;
        }
        return pass;
    }
    //获取厂商数据值
    private void getChangShangData() {
        // Branches on the asset name as initdata does and writes back exactly the fields initdata
        // filled, so the values of the hidden group in item stay as they arrived.
        if (item.getAssets_Name().equals("主机")){
            item.setChangShang1(GDZCJSJ_ChangShang1.getText().toString());
            item.setPrice1(GDZCJSJ_ChangShang1BAOJia.getText().toString());
            item.setChangShang2(GDZCJSJ_ChangShang2.getText().toString());
            item.setPrice2(GDZCJSJ_ChangShang2BAOJia.getText().toString());
            item.setChangShang3(GDZCJSJ_ChangShang3.getText().toString());
            item.setPrice3(GDZCJSJ_ChangShang3BAOJia.getText().toString());
            item.setCPU_Type(GDZCCGBJB_CPU_GEXH.getText().toString());
            item.setCPU_Size(GDZCCGBJB_CPU_CSDX.getText().toString());
            item.setXianKa_Type(GDZCCGBJB_XianKa_GEXH.getText().toString());
            item.setXianKa_Size(GDZCCGBJB_XianKa_CSDX.getText().toString());
            item.setDisk_Type(GDZCCGBJB_JXSSD_GEXH.getText().toString());
            item.setDisk_Size(GDZCCGBJB_JXSSD_CSDX.getText().toString());
            item.setSSD_Type(GDZCCGBJB_SSD_GEXH.getText().toString());
            item.setSSD_Size(GDZCCGBJB_SSD_CSDX.getText().toString());
            item.setMainBoard(GDZCCGBJB_Box_GEXH.getText().toString());
            item.setRAM_Type(GDZCCGBJB_NeiCun_GEXH.getText().toString());
            item.setRAM_Size(GDZCCGBJB_NeiCun_CSDX.getText().toString());
            item.setQTCanShu(GDZCCGBJB_QiTa_GEXH.getText().toString());
        }else {
            item.setChangShang1(GDZCJSJ_ChangShang1.getText().toString());
            item.setPrice1(GDZCJSJ_ChangShang1BAOJia.getText().toString());
            item.setChangShang2(GDZCJSJ_ChangShang2.getText().toString());
            item.setPrice2(GDZCJSJ_ChangShang2BAOJia.getText().toString());
            item.setChangShang3(GDZCJSJ_ChangShang3.getText().toString());
            item.setPrice3(GDZCJSJ_ChangShang3BAOJia.getText().toString());
            item.setDisplay_Type(GDZCCGBJB_XSQ_GEXH.getText().toString());
            item.setDisplay_Size(GDZCCGBJB_XSQ_CSDX.getText().toString());
        }
    }

    //询价Dialog 提示
    public void XunJia_dialog(String message) {
        // A call made while a dialog is already open does nothing, and the new message is ignored.
        if (builder_dialog == null) {
            builder_dialog = new AlertDialog.Builder(this);
            builder_dialog.setMessage(message);
            // The dismiss listener clears the builder whichever way the dialog closes, so the next
            // confirm tap can open a new dialog.
            builder_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    builder_dialog = null;
                }
            });
            builder_dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Dismissing first triggers the listener that resets builder_dialog before the
                    // request starts.
                    dialog.dismiss();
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

    private void XunJiaRunnable(){
        try {
            // The progress dialog is created before the request so that both returnMsg and the
            // catch block below can close it through GongGongLei.cancelPD.
            progressDialog_XJ= new MyProgressDialog(this,false,"");
            // SoapUtils builds the request from person and item; the result comes back through
            // dialogControl_XJ rather than as a return value.
            norneRio XunJia = new norneRio(TaiShiJiXunJiaActivity.this,30000L,SoapUtils.getGuDingZiChanXunJia(TaiShiJiXunJiaActivity.this,person,item), dialogControl_XJ,"固定资产询价");
            XunJia.SingleSerach();
        }catch (Exception e){
            GongGongLei.cancelPD(progressDialog_XJ);
            Log.e("warn",e.getMessage()+"sdad");
        }


    }
    // 询价回调方法

    private MyProgressDialog progressDialog_XJ;
    /**
     * Receives the request's result and always closes the progress dialog first. resultCode 0
     * shows a fixed toast, 1 shows the result after a failure prefix, 2 is handled below, and any
     * other code shows nothing.
     */
    norneRio.IDialogControl dialogControl_XJ = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode) {
            GongGongLei.cancelPD(progressDialog_XJ);
            if (resultCode == 0) {
                Toast.makeText(TaiShiJiXunJiaActivity.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {
                Toast.makeText(TaiShiJiXunJiaActivity.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {
                // Code 2 counts as success only when result is exactly "操作成功", in which case
                // GongGongLei.CZSuccessDialog is called with this activity and 1010; any other
                // text is shown as a toast.
                if (result.equals("操作成功"))
                    GongGongLei.CZSuccessDialog("操作成功", TaiShiJiXunJiaActivity.this,1010);
                else
                    Toast.makeText(TaiShiJiXunJiaActivity.this, ""+ result, Toast.LENGTH_SHORT).show();
            }
        }
    };
}
