/*
 * Shows a subcontract unit form that either adds a new unit or displays one passed in as the
 * "item" extra, editing it when allowed. init picks the mode. Without an item, the form starts
 * editable and titled "添加单位". With an item, it fills the fields and enables them only when the
 * intent extras allow editing. On confirm, onClick validates through isPass, packs the fields into
 * a new Information and returns it as "FBXM_FBDW". The result code is 1005 for a new unit or 1006
 * for an existing one, and the screen then finishes.
 */
package welrivo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bean.Information;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

public class FenBaoXiangMuShenQingAddDW extends AppCompatActivity
{
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;

    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    @InjectView(R.id.FBXM_FBDW)
    EditText FBXM_FBDW;

    @InjectView(R.id.FBXM_ZZRY)
    EditText FBXM_ZZRY;

    @InjectView(R.id.FBXM_BJ)
    EditText FBXM_BJ;

    @InjectView(R.id.FBXM_BXYJ)
    EditText FBXM_BXYJ;
    @InjectView(R.id.FBDW_BTN)
    Button FBDW_BTN;

    /**
     * item is null exactly when no "item" extra arrived. onClick uses that to choose between the
     * add result and the edit result.
     */
    Information item = null;
    Information info = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fenbaoxiangmushenqingadddw_layout);
        ButterKnife.inject(this);

        init();
    }

    private void init()
    {
        // The confirm button starts hidden with empty text. The branches below reveal it and label
        // it "确定" only when the form can be edited.
        this.btn_add_HuaXiao.setText("");
        this.btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        isEnable(false);

        if (getIntent().getSerializableExtra("info") != null) {
            this.info = ((Information)getIntent().getSerializableExtra("info"));
        }

        if (getIntent().getSerializableExtra("item") != null)
        {
            this.tvMainTitle.setText("单位详情");
            this.FBXM_BXYJ.setHint("");
            this.item = ((Information)getIntent().getSerializableExtra("item"));
            initData();
            // Editing is allowed in three cases. The first is info with BtnEdit "1", an item with
            // a non-empty ID, State "编辑中" and xg "确定". The second is any item whose ID is empty.
            // The third is info with BtnEdit "1" and State "审批不通过". For example, an item with ID
            // "" is editable whatever info and State hold, while one with ID "7", State "编辑中" and
            // no xg extra stays read-only.
            if (((this.info != null) && (this.info.getBtnEdit().equals("1")) && (!this.item.getID().equals("")) && (getIntent().getStringExtra("State") != null) && (getIntent().getStringExtra("State").equals("编辑中")) && (getIntent().getStringExtra("xg") != null) && (getIntent().getStringExtra("xg").equals("确定"))) || (this.item.getID().equals("")) || ((this.info != null) && (this.info.getBtnEdit().equals("1")) && (getIntent().getStringExtra("State") != null) && (getIntent().getStringExtra("State").equals("审批不通过"))))
            {
                isEnable(true);
                this.btn_add_HuaXiao.setVisibility(View.VISIBLE);
                this.btn_add_HuaXiao.setText("确定");
            }
        }
        else
        {
            this.tvMainTitle.setText("添加单位");
            isEnable(true);
            this.btn_add_HuaXiao.setVisibility(View.VISIBLE);
            this.btn_add_HuaXiao.setText("确定");
        }
    }

    private void isEnable(boolean b)
    {
        // FBDW_BTN is not touched here, so it stays clickable in both modes.
        this.FBXM_FBDW.setEnabled(b);
        this.FBXM_ZZRY.setEnabled(b);
        this.FBXM_BJ.setEnabled(b);
        this.FBXM_BXYJ.setEnabled(b);
    }

    private void initData()
    {
        this.FBXM_FBDW.setText(this.item.getFenBao_DanWei());
        this.FBXM_ZZRY.setText(this.item.getFenBao_KaoPing());
        this.FBXM_BJ.setText(this.item.getFenBao_BaoJia());
        this.FBXM_BXYJ.setText(this.item.getFenBao_YiJian());
    }

    @OnClick({ R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.FBDW_BTN})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // No item means add mode. A passing form becomes a unit with empty ID and
                // FenBao_ID, returned under code 1005. When isPass fails, the screen stays open
                // showing its toast.
                if (this.item == null)
                {
                    if (isPass())
                    {
                        Information lb = new Information();
                        lb.setID("");
                        lb.setFenBao_ID("");
                        lb.setFenBao_DanWei(this.FBXM_FBDW.getText().toString());
                        lb.setFenBao_KaoPing(this.FBXM_ZZRY.getText().toString());
                        lb.setFenBao_BaoJia(this.FBXM_BJ.getText().toString());
                        lb.setFenBao_YiJian(this.FBXM_BXYJ.getText().toString());
                        lb.setIs_Selected("否");

                        Intent intent = new Intent();
                        intent.putExtra("FBXM_FBDW", lb);
                        setResult(1005, intent);

                        finish();
                    }
                    break;
                }
                if (this.btn_add_HuaXiao.getText().toString().equals("修改"))
                {
                    this.btn_add_HuaXiao.setText("确定");
                    isEnable(true);
                    break;
                }
                // Edit mode copies ID and FenBao_ID from the item instead of clearing them and
                // returns code 1006 rather than 1005. Is_Selected is set to "否" just as in add
                // mode.
                if (isPass())
                {
                    Information lb = new Information();
                    lb.setID(this.item.getID());
                    lb.setFenBao_ID(this.item.getFenBao_ID());
                    lb.setFenBao_DanWei(this.FBXM_FBDW.getText().toString());
                    lb.setFenBao_KaoPing(this.FBXM_ZZRY.getText().toString());
                    lb.setFenBao_BaoJia(this.FBXM_BJ.getText().toString());
                    lb.setFenBao_YiJian(this.FBXM_BXYJ.getText().toString());
                    lb.setIs_Selected("否");

                    Intent intent = new Intent();
                    intent.putExtra("FBXM_FBDW", lb);
                    setResult(1006, intent);
                    finish();
                }
                break;
            case R.id.FBDW_BTN:
                // the check has no action attached
                if ((this.item != null) && (this.item.getID().equals("")))
                {
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks the unit, assessment and quote fields in that order and toasts only the first empty
     * one; FBXM_BXYJ may be left empty. For example, with FBXM_FBDW filled and FBXM_ZZRY empty, it
     * toasts "请输入资质人员装备业绩等综合考评" and returns false without checking FBXM_BJ. Text is compared
     * exactly with "", so a field holding only spaces passes.
     */
    private boolean isPass()
    {
        boolean b = false;

        if (this.FBXM_FBDW.getText().toString().equals(""))
        {
            Toast.makeText(this, "请输入分包单位", Toast.LENGTH_SHORT).show();
        }
        else if (this.FBXM_ZZRY.getText().toString().equals(""))
        {
            Toast.makeText(this, "请输入资质人员装备业绩等综合考评", Toast.LENGTH_SHORT).show();
        }
        else if (this.FBXM_BJ.getText().toString().equals(""))
        {
            Toast.makeText(this, "请输入报价", Toast.LENGTH_SHORT).show();
        }
        else {
            b = true;
        }
        return b;
    }
}
