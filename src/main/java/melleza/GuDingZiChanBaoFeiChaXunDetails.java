/*
 * Shows one record's details read-only. onCreate inflates the layout, ButterKnife binds the
 * annotated fields, and init fills them from two serializable intent extras: "info" for the title
 * and "lb" for the text fields. The add button is hidden, and the back button is the only action;
 * it closes the screen. Either extra may be absent, and then the matching views keep the text set
 * below or by the layout.
 */
package melleza;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import bean.Information;
import bean.ListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

/**
 * 固定资产报废查询详情
 */
public class GuDingZiChanBaoFeiChaXunDetails extends AppCompatActivity {
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.GDZCBFCX_beizhu)
    TextView GDZCBFCX_beizhu;
    @InjectView(R.id.GDZCBFCX_DanHao) // 单号
    TextView GDZCBFCX_DanHao;
    @InjectView(R.id.GDZCBFCX_postion)
    TextView GDZCBFCX_postion;
    @InjectView(R.id.GDZCBFCX_ChuKuBuMen)
    TextView GDZCBFCX_ChuKuBuMen;
    @InjectView(R.id.GDZCBFCX_data)
    TextView GDZCBFCX_data;
    @InjectView(R.id.GDZCBFCX_type) // 类型
    TextView GDZCBFCX_type;
    @InjectView(R.id.GDZCBFCX_mingchen) // 名称
    TextView GDZCBFCX_mingchen;
    @InjectView(R.id.GDZCBFCX_guigexinghao) // 规格型号
    TextView GDZCBFCX_guigexinghao;
    @InjectView(R.id.GDZCBFCX_bianma) // 编号
    TextView GDZCBFCX_bianma;
    @InjectView(R.id.GDZCBFCX_shuliang) // 数量
    TextView GDZCBFCX_shuliang;
    @InjectView(R.id.GDZCBFCX_danwei) // 单位
    TextView GDZCBFCX_danwei;
    @InjectView(R.id.GDZCBFCX_LYR)
    TextView GDZCBFCX_LYR;

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;

    /**
     * Deserialized copies of the intent extras; each stays null when its extra was not supplied.
     */
    Information info;
    ListBean item;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: inject looks views up in the inflated layout, so it must follow
        // setContentView, and init dereferences the bound fields, so it must come last.
        setContentView(R.layout.gudingzichanbaofeichaxundetails_layout);
        ButterKnife.inject(this);
        init();

    }

    private void init() {
        // INVISIBLE rather than GONE keeps the button's space in the title bar, so the title
        // layout does not shift.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        // The title is cleared first, so without an "info" extra the screen shows an empty title.
        tvMainTitle.setText("");
        // The null check guards the cast and the getMenuName call; the extra is read a second time
        // for the assignment.
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
        }
        // Without an "lb" extra none of the detail views below are set, and they show whatever
        // text the layout gives them.
        if (getIntent().getSerializableExtra("lb") != null) {
            item = (ListBean) getIntent().getSerializableExtra("lb");
            GDZCBFCX_data.setText(item.getOp_time());
            GDZCBFCX_type.setText(item.getAssets_TypeName());
            GDZCBFCX_mingchen.setText(item.getAssets_Name());
            GDZCBFCX_bianma.setText(item.getAssets_BH());
            GDZCBFCX_guigexinghao.setText(item.getAssets_GuiGeXingHao());
            GDZCBFCX_shuliang.setText(item.getPresent_Num());
            GDZCBFCX_danwei.setText(item.getAssets_DanWei());
            GDZCBFCX_ChuKuBuMen.setText(item.getDepartName());
            GDZCBFCX_LYR.setText(item.getName());
            GDZCBFCX_postion.setText(item.getLocation_Name());
            GDZCBFCX_beizhu.setText(item.getYuanYin());
            GDZCBFCX_DanHao.setText(item.getBFD_BH());

        }
    }

    /**
     * The id listed here is what makes the injector attach its debounced listener; the switch lets
     * more ids share this method, and any other id falls through to default and does nothing.
     */
    @OnClick({R.id.iv_title_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                // finish closes this activity, and the screen that started it is shown again.
                finish();
                break;

            default:
                break;
        }
    }
}
