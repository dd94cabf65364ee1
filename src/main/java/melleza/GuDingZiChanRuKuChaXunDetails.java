/*
 * Shows one stock-in record read from the launching intent. onCreate sets the layout, binds the
 * annotated fields, then calls init. That order matters because binding needs the inflated views
 * and init dereferences the bound fields. init takes an optional 'info' extra for the title and an
 * optional 'item' extra for the record's values, rewrites three captions and hides two rows. The
 * back button only closes the screen.
 */
package melleza;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.Information;
import bean.ListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

public class GuDingZiChanRuKuChaXunDetails extends AppCompatActivity{



    /**
     * Each annotated field holds the view with that ID once ButterKnife.inject runs, and is null
     * before that.
     */
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.GDZCCKCX_mingchen)
    TextView GDZCCKCX_mingchen;
    @InjectView(R.id.GDZCCKCX_type)
    TextView GDZCCKCX_type;
    @InjectView(R.id.GDZCCKCX_data)
    TextView GDZCCKCX_data;
    @InjectView(R.id.GDZCCKCX_guigexinghao)
    TextView GDZCCKCX_guigexinghao;
    @InjectView(R.id.GDZCCKCX_bianma)
    TextView GDZCCKCX_bianma;
    @InjectView(R.id.GDZCCKCX_shuliang)
    TextView GDZCCKCX_shuliang;
    @InjectView(R.id.GDZCCKCX_danwei)
    TextView GDZCCKCX_danwei;
    @InjectView(R.id.GDZCCKCX_danjia)
    TextView GDZCCKCX_danjia;
    @InjectView(R.id.GDZCCKCX_ZongJia)
    TextView GDZCCKCX_ZongJia;
    @InjectView(R.id.GDZCCKCX_ChuKuBuMen)
    TextView GDZCCKCX_ChuKuBuMen;
    @InjectView(R.id.GDZCCKCX_SFGDZC)
    TextView GDZCCKCX_SFGDZC;
    @InjectView(R.id.GDZCCKCX_LYR)
    TextView GDZCCKCX_LYR;
    @InjectView(R.id.GDZCCKCX_postion)
    TextView GDZCCKCX_postion;
    @InjectView(R.id.GDZCCKCX_beizhu)
    TextView GDZCCKCX_beizhu;
    @InjectView(R.id.GDZCCKCX_DanHao)
    TextView GDZCCKCX_DanHao;
    @InjectView(R.id.GDZCCKCX_data_)
    TextView GDZCCKCX_data_;
    @InjectView(R.id.GDZCCKCX_DanHao_)
    TextView GDZCCKCX_DanHao_;
    @InjectView(R.id.GDZCCKCX_ChuKuBuMen_)
    TextView GDZCCKCX_ChuKuBuMen_;

    /**
     * Row containers that init hides, so each row's caption disappears along with its value.
     */
    @InjectView(R.id.GDZCCKCX_postionRL)
    RelativeLayout GDZCCKCX_postionRL;
    @InjectView(R.id.GDZCCKCX_LYRRL)
    RelativeLayout GDZCCKCX_LYRRL;

    /**
     * Each is assigned only when its matching extra is present, and is read only inside that same
     * branch.
     */
    ListBean item;
    Information  info;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gudingzichanchaxundetails_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {

        // INVISIBLE keeps the button's space in the title bar, unlike GONE, so the title layout
        // does not shift.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        // The title is cleared first so it stays empty when no 'info' extra arrives.
        tvMainTitle.setText("");
        if(getIntent().getSerializableExtra("info")!=null)
        {
            // The cast assumes the sender stored an Information object under 'info'.
            info= (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
        }
        // These three captions are overwritten to read stock-in number, stock-in date and stock-in
        // department.
        GDZCCKCX_DanHao_.setText("入库单号");
        GDZCCKCX_data_.setText("入库日期");
        GDZCCKCX_ChuKuBuMen_.setText("入库部门");
        // GONE removes these rows from the layout entirely; the LYR and position texts below are
        // still filled but are not shown.
        GDZCCKCX_LYRRL.setVisibility(View.GONE);
        GDZCCKCX_postionRL.setVisibility(View.GONE);
        if(getIntent().getSerializableExtra("item")!=null)
        {
            item= (ListBean) getIntent().getSerializableExtra("item");
            // Every value is shown exactly as the bean returns it. No formatting or arithmetic
            // happens here, and the total comes ready-made from getZongJia.
            GDZCCKCX_data.setText(item.getOp_time());
            GDZCCKCX_type.setText(item.getAssets_TypeName());
            GDZCCKCX_mingchen.setText(item.getAssets_Name());
            GDZCCKCX_bianma.setText(item.getDH());
            GDZCCKCX_guigexinghao.setText(item.getAssets_GuiGeXingHao());
            GDZCCKCX_shuliang.setText(item.getAssetsNum());
            GDZCCKCX_danwei.setText(item.getAssets_DanWei());
            GDZCCKCX_danjia.setText(item.getAssets_Price());
            GDZCCKCX_ZongJia.setText(item.getZongJia());
            GDZCCKCX_ChuKuBuMen.setText(item.getDepartName());
            GDZCCKCX_SFGDZC.setText(item.getIsFixedAssets());
            GDZCCKCX_LYR.setText(item.getName());
            GDZCCKCX_postion.setText(item.getLocation_Name());
            GDZCCKCX_beizhu.setText(item.getBZ());
            GDZCCKCX_DanHao.setText(item.getRKDH());
        }
    }

    /**
     * Only the back button is routed here; any other ID falls through the switch and does nothing.
     */
    @OnClick({R.id.iv_title_back})
    public void onClick( View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }

    }

}
