/*
 * Shows one fixed-asset adjustment record, read-only. After ButterKnife binds the views, init sets
 * the title to the menu name from the "info" extra and copies each field of the "item" ListBean
 * into its text view. Nothing is fetched or edited, and the back button only closes the screen.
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
 * 固定资产调整查询--详情
 */

public class GuDingZiChanTiaoZhengChaXunDetails extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    @InjectView(R.id.GDZCTZCX_data)
    TextView GDZCCKCX_data;//日期
    @InjectView(R.id.GDZCTZCX_mingchen)
    TextView GDZCCKCX_mingchen;//名称
    @InjectView(R.id.GDZCTZCX_type)
    TextView GDZCCKCX_type;//类型
    @InjectView(R.id.GDZCTZCX_guigexinghao)
    TextView GDZCCKCX_guigexinghao;//规格型号
    @InjectView(R.id.GDZCTZCX_bianma)
    TextView GDZCCKCX_bianma;//资产编号
    @InjectView(R.id.GDZCTZCX_shuliang)
    TextView GDZCCKCX_shuliang;//数量

    @InjectView(R.id.GDZCTZCX_danwei)
    TextView GDZCCKCX_danwei;//单位
    @InjectView(R.id.GDZCTZCX_danjia)
    TextView GDZCCKCX_danjia;//单价
    @InjectView(R.id.GDZCTZCX_ZONGjia)
    TextView GDZCCKCX_ZongJia;//总价
    @InjectView(R.id.GDZCTZCX_YBumen)
    TextView GDZCTZCX_YBumen;//原部门
    @InjectView(R.id.GDZCTZCX_YSYR)
    TextView GDZCTZCX_YSYR;//原使用人

    @InjectView(R.id.GDZCTZCX_XBumen)
    TextView GDZCTZCX_XBumen;//调整后部门
    @InjectView(R.id.GDZCTZCX_XSYR)
    TextView GDZCTZCX_XSYR;//调整后使用人

    @InjectView(R.id.GDZCTZCX_beizhu)
    TextView GDZCCKCX_beizhu;//备注
    @InjectView(R.id.GDZCTZCX_CanZhi)
    TextView GDZCTZCX_CanZhi;//残值
    @InjectView(R.id.GDZCTZCX_DanHao)
    TextView GDZCTZCX_DanHao;//单号

    /**
     * Both info and item are set only from intent extras in init, and stay null when the extra is
     * absent.
     */
    Information info;
    ListBean item;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gudingzichantiaozhengchaxundetails_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        // INVISIBLE keeps the unused add button's space in the title bar, unlike GONE.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        // Cleared first so the title is empty when no "info" extra arrives.
        tvMainTitle.setText("");
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
        }

        // Each extra is optional and checked on its own. With no "item" extra, every detail view
        // keeps the text its layout gives it.
        if (getIntent().getSerializableExtra("item") != null) {
            item = (ListBean) getIntent().getSerializableExtra("item");

            GDZCCKCX_data.setText(item.getTianBaoDate());//日期
            GDZCCKCX_type.setText(item.getAssets_TypeName());//类型
            GDZCCKCX_mingchen.setText(item.getAssets_Name());//名称
            GDZCCKCX_bianma.setText(item.getAssets_BH());//资产编号
            GDZCCKCX_guigexinghao.setText(item.getAssets_GuiGeXingHao());//规格型号
            // Quantity, unit price and total come straight from the item; this screen computes
            // none of them.
            GDZCCKCX_shuliang.setText(item.getPresent_Num());//数量

            GDZCCKCX_danwei.setText(item.getAssets_DanWei());//单位
            GDZCCKCX_danjia.setText(item.getAssetsPrice());//单价
            GDZCCKCX_ZongJia.setText(item.getZongJia());//总价
            // The original department and user are shown next to the adjusted ones below, giving
            // the before and after of the adjustment.
            GDZCTZCX_YBumen.setText(item.getDepartName());//原部门
            GDZCTZCX_YSYR.setText(item.getYuan_Name());//原使用人

            GDZCTZCX_XBumen.setText(item.getTiaoZhen_DepartName());//调整后部门
            GDZCTZCX_XSYR.setText(item.getTiaoZhen_Name());//调整后使用人

            GDZCCKCX_beizhu.setText(item.getBZ());//备注
            GDZCTZCX_CanZhi.setText(item.getCanZhi());//残值
            GDZCTZCX_DanHao.setText(item.getTZD_BH());//调整单号
        }
    }


    /**
     * Only the back button is routed here, and it closes the activity.
     */
    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back: //标题左边返回
                this.finish();
                break;

        }
    }

}
