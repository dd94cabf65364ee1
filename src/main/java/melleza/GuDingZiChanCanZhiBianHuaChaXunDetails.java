/*
 * Shows one record read from the launching intent on a read-only detail screen. onCreate sets the
 * layout, binds the views through the generated injector and then fills them in init, so init
 * depends on that order. The title comes from the optional info extra and each detail line from
 * the optional item extra. The back button only closes the screen.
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

public class GuDingZiChanCanZhiBianHuaChaXunDetails extends AppCompatActivity{
    Information info;
    ListBean item;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    /**
     * Fields named GDZCCKCX in this class are bound to ids named GDZCTZCX, and the layout must
     * define those ids or binding throws.
     */
    @InjectView(R.id.GDZCTZCX_data)
    TextView GDZCCKCX_data;
    @InjectView(R.id.GDZCTZCX_mingchen)
    TextView GDZCCKCX_mingchen;
    @InjectView(R.id.GDZCTZCX_type)
    TextView GDZCCKCX_type;
    @InjectView(R.id.GDZCTZCX_guigexinghao)
    TextView GDZCCKCX_guigexinghao;
    @InjectView(R.id.GDZCTZCX_bianma)
    TextView GDZCCKCX_bianma;
    @InjectView(R.id.GDZCTZCX_danwei)
    TextView GDZCCKCX_danwei;
    @InjectView(R.id.GDZCTZCX_beizhu)
    TextView GDZCCKCX_beizhu;

    @InjectView(R.id.GDZCTZCX_YBumen)
    TextView GDZCTZCX_YBumen;
    @InjectView(R.id.GDZCTZCX_YSYR)
    TextView GDZCTZCX_YSYR;
    @InjectView(R.id.GDZCTZCX_XBumen)
    TextView GDZCTZCX_XBumen;
    @InjectView(R.id.GDZCTZCX_XSYR)
    TextView GDZCTZCX_XSYR;
    @InjectView(R.id.GDZCTZCX_CanZhi)
    TextView GDZCTZCX_CanZhi;
    @InjectView(R.id.GDZCTZCX_DanHao)
    TextView GDZCTZCX_DanHao;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gudingzichancanzhibianhuadetails_layout);
        // Without this call every view field stays null, and init would fail on its first setText.
        ButterKnife.inject(this);

        init();
    }

    /**
     *
     * 初始化方法
     */
    private void init(){
        // INVISIBLE hides the button but keeps its space in the title bar, so the title does not
        // shift.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        // The title is blanked first, so with no info extra it stays empty.
        tvMainTitle.setText("");

        //群体，得到传递过来的这个子菜单的标题
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
        }
        // Without an item extra the detail views keep whatever text the layout gives them, and no
        // field is cleared.
        if(getIntent().getSerializableExtra("item") != null){
            item = (ListBean) getIntent().getSerializableExtra("item");
            GDZCCKCX_data.setText(item.getOp_time());
            GDZCCKCX_type.setText(item.getAssets_TypeName());
            GDZCCKCX_mingchen.setText(item.getAssets_Name());
            GDZCCKCX_bianma.setText(item.getAssets_BH());
            GDZCCKCX_guigexinghao.setText(item.getAssets_GuiGeXingHao());
            GDZCCKCX_danwei.setText(item.getAssets_DanWei());

            GDZCTZCX_YBumen.setText(item.getDepartName());
            GDZCTZCX_YSYR.setText(item.getYuan_Name());
            GDZCTZCX_XBumen.setText(item.getTiaoZhen_DepartName());
            GDZCTZCX_XSYR.setText(item.getTiaoZhen_Name());
            GDZCCKCX_beizhu.setText(item.getBZ());
            GDZCTZCX_CanZhi.setText(item.getCanZhi());
            GDZCTZCX_DanHao.setText(item.getTZD_BH());


        }


    }


    @OnClick({
            R.id.iv_title_back
    })
    public void onClick(View view) {
        // Only the back id is wired by the injector. finish ends this activity and returns to the
        // previous screen in the back stack.
        switch (view.getId()) {
            case R.id.iv_title_back://返回
                finish();
                break;
            default:
                break;
        }
    }
}
