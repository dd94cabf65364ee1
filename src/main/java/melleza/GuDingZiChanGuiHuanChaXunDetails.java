/*
 * Shows one ListBean record read-only. onCreate inflates the layout, lets ButterKnife fill the
 * annotated view fields, and then init copies values from the Intent extras into them. The "info"
 * extra supplies the title and the "lb" extra supplies every detail field. If "lb" is missing, the
 * detail views keep the layout's text, and if "info" is missing the title is left empty. The back
 * view closes the screen through onClick.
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

public class GuDingZiChanGuiHuanChaXunDetails extends AppCompatActivity{
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.GDZCGHCX_data)
    TextView GDZCGHCX_data;
    @InjectView(R.id.GDZCGHCX_mingchen)
    TextView GDZCGHCX_mingchen;
    @InjectView(R.id.GDZCGHCX_type)
    TextView GDZCGHCX_type;
    @InjectView(R.id.GDZCGHCX_guigexinghao)
    TextView GDZCGHCX_guigexinghao;
    @InjectView(R.id.GDZCGHCX_bianma)
    TextView GDZCGHCX_bianma;
    @InjectView(R.id.GDZCGHCX_shuliang)
    TextView GDZCGHCX_shuliang;
    @InjectView(R.id.GDZCGHCX_danwei)
    TextView GDZCGHCX_danwei;
    @InjectView(R.id.GDZCGHCX_ChuKuBuMen)
    TextView GDZCGHCX_ChuKuBuMen;
    @InjectView(R.id.GDZCGHCX_LYR)
    TextView GDZCGHCX_LYR;
    @InjectView(R.id.GDZCGHCX_postion)
    TextView GDZCGHCX_postion;
    @InjectView(R.id.GDZCGHCX_beizhu)
    TextView GDZCGHCX_beizhu;
    @InjectView(R.id.GDZCGHCX_DanHao)
    TextView GDZCGHCX_DanHao;
    @InjectView(R.id.GDZCGHCX_danjia)
    TextView GDZCGHCX_danjia;
    @InjectView(R.id.GDZCGHCX_zongjia)
    TextView GDZCGHCX_zongjia;
    @InjectView(R.id.GDZCGHCX_canZhi)
    TextView GDZCGHCX_canZhi;

    /**
     * Each of these is set only when its extra is present and otherwise stays null; nothing in
     * this class reads them after init.
     */
    Information info;
    ListBean item;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before inject, since inject looks each id up in the content view
        // and fails on any id it cannot find.
        setContentView(R.layout.gudingzichanguihuanchaxundetails_layout);
        ButterKnife.inject(this);
        // init runs after inject because every view it touches is a field that inject fills.
        init();
    }
    private void init(){
        // INVISIBLE rather than GONE keeps the button's space in the layout, so neighbouring views
        // do not move.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        // The title is cleared first, so a missing "info" extra leaves an empty title instead of
        // the layout's own text.
        tvMainTitle.setText("");
        if (this.getIntent().getSerializableExtra("info") != null){
            // The extra is read a second time after the null check; a Serializable of any other
            // type would throw ClassCastException on this cast.
            info = (Information) this.getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
        }

        if (this.getIntent().getSerializableExtra("lb") != null){
            item = (ListBean) this.getIntent().getSerializableExtra("lb");
            // Each ListBean getter fills exactly one view, and prices, totals and counts are shown
            // as the bean supplies them, with no formatting or computation here.
            GDZCGHCX_data.setText(item.getOp_time());
            GDZCGHCX_type.setText(item.getAssets_TypeName());
            GDZCGHCX_mingchen.setText(item.getAssets_Name());
            GDZCGHCX_bianma.setText(item.getAssets_BH());
            GDZCGHCX_guigexinghao.setText(item.getAssets_GuiGeXingHao());
            GDZCGHCX_shuliang.setText(item.getPresent_Num());
            GDZCGHCX_danwei.setText(item.getAssets_DanWei());
            GDZCGHCX_ChuKuBuMen.setText(item.getDepartName());
            GDZCGHCX_LYR.setText(item.getName());
            GDZCGHCX_postion.setText(item.getLocation_Name_New());
            GDZCGHCX_beizhu.setText(item.getGHD_Bz());
            GDZCGHCX_DanHao.setText(item.getGHD_BH());
            GDZCGHCX_danjia.setText(item.getPresent_Price());
            GDZCGHCX_zongjia.setText(item.getZongJia());
            GDZCGHCX_canZhi.setText(item.getCanZhi());
        }

    }
    @OnClick({R.id.iv_title_back})
    public void onClick(View v){
        // Only the back view is bound to this method, so the default branch handles no id that is
        // bound here.
        switch (v.getId()){
            case R.id.iv_title_back:
                // finish ends this activity and returns to whichever screen started it.
                finish();
                break;
            default:
                break;
        }
    }
}
