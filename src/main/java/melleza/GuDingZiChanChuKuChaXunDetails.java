/*
 * Displays one stock-out record passed in the launching intent. onCreate sets the layout, binds
 * the views through the generated injector and only then calls init, which reads those views. init
 * sets the title from the optional info extra and fills fifteen detail lines from the optional
 * item extra. The back button is the only click handled, and it closes the screen.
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

public class GuDingZiChanChuKuChaXunDetails extends AppCompatActivity{
    Information info;
    ListBean item;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.GDZCCKCX_data)
    TextView GDZCCKCX_data;
    @InjectView(R.id.GDZCCKCX_mingchen)
    TextView GDZCCKCX_mingchen;
    @InjectView(R.id.GDZCCKCX_type)
    TextView GDZCCKCX_type;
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



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gudingzichanchaxundetails_layout);
        // Must follow setContentView, since binding searches the inflated layout, and init would
        // hit null fields without it.
        ButterKnife.inject(this);

        init();
    }

    /**
     *
     * 初始化方法
     */
    private void init(){
        // INVISIBLE rather than GONE keeps the button's space, so the title bar keeps its layout
        // while the button is hidden.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        tvMainTitle.setText("");

        //群体，得到传递过来的这个子菜单的标题
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
        }
        // With no item extra every detail view keeps the layout's own text.
        if(getIntent().getSerializableExtra("item") != null){
            item = (ListBean) getIntent().getSerializableExtra("item");
            GDZCCKCX_data.setText(item.getOp_time());
            GDZCCKCX_type.setText(item.getAssets_TypeName());
            GDZCCKCX_mingchen.setText(item.getAssets_Name());
            GDZCCKCX_bianma.setText(item.getAssets_BH());
            GDZCCKCX_guigexinghao.setText(item.getAssets_GuiGeXingHao());
            GDZCCKCX_shuliang.setText(item.getPresent_Num());
            GDZCCKCX_danwei.setText(item.getAssets_DanWei());
            GDZCCKCX_danjia.setText(item.getAssetsPrice());
            // The total is shown exactly as the record supplies it. It is not computed from the
            // quantity and unit price set above.
            GDZCCKCX_ZongJia.setText(item.getZongJia());
            GDZCCKCX_ChuKuBuMen.setText(item.getDepartName());
            GDZCCKCX_SFGDZC.setText(item.getIsFixedAssets());
            GDZCCKCX_LYR.setText(item.getName());
            GDZCCKCX_postion.setText(item.getLocation_Name());
            GDZCCKCX_beizhu.setText(item.getChuKu_Bz());
            GDZCCKCX_DanHao.setText(item.getCKD_BH());


        }


    }


    @OnClick({
            R.id.iv_title_back
    })
    public void onClick(View view) {
        // finish closes this screen and goes back to the one below it in the back stack. Other ids
        // fall through to default and do nothing.
        switch (view.getId()) {
            case R.id.iv_title_back://返回
                finish();
                break;
            default:
                break;
        }
    }
}
