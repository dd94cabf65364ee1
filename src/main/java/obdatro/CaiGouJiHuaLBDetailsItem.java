/*
 * Displays, read-only, the fields of a ListBean passed as the "item" extra. onCreate sets the
 * layout, lets ButterKnife fill the view fields, hides the unused title-bar button and copies the
 * bean's values into the text views. The back button closes the screen.
 */
package obdatro;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import bean.ListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

public class CaiGouJiHuaLBDetailsItem extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.RYYD_itemBH)
    TextView RYYD_itemBH;
    @InjectView(R.id.RYYD_itemCLMC)
    TextView RYYD_itemCLMC;
    @InjectView(R.id.RYYD_itemPZ)
    TextView RYYD_itemPZ;
    @InjectView(R.id.RYYD_itemGG)
    TextView RYYD_itemGG;
    @InjectView(R.id.RYYD_itemdw)
    TextView RYYD_itemdw;
    @InjectView(R.id.RYYD_itemsl)
    TextView RYYD_itemsl;
    @InjectView(R.id.RYYD_itemGFMC)
    TextView RYYD_itemGFMC;
    @InjectView(R.id.RYYD_itemZLYQ)
    TextView RYYD_itemZLYQ;
    @InjectView(R.id.RYYD_itemJHSJ)
    TextView RYYD_itemJHSJ;
    @InjectView(R.id.RYYD_itemSYBW)
    TextView RYYD_itemSYBW;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caijihuaxiaolbdetailsitem_layout);
        // Must follow setContentView, because the injector looks the views up in the inflated
        // layout.
        ButterKnife.inject(this);
        // INVISIBLE hides the button but, unlike GONE, keeps its space in the title bar.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        // Cleared first, so the title stays empty when no item extra is sent.
        tvMainTitle.setText("");
        // Without an "item" extra every detail field keeps its layout text; the extra is read
        // twice, once for this check and once for the cast.
        if(getIntent().getSerializableExtra("item")!=null){
            ListBean item = (ListBean)getIntent().getSerializableExtra("item");
            // The number text comes from a separate "bh" extra, not from the ListBean.
            RYYD_itemBH.setText(getIntent().getStringExtra("bh"));
            RYYD_itemCLMC.setText(item.getCaiLiaoName());
            RYYD_itemPZ.setText(item.getPinZhong());
            RYYD_itemGG.setText(item.getGuiGe());
            RYYD_itemdw.setText(item.getDanWei());
            RYYD_itemsl.setText(item.getShuLiang());
            RYYD_itemGFMC.setText(item.getGongFangName());
            RYYD_itemZLYQ.setText(item.getBiaoZhun());
            RYYD_itemJHSJ.setText(item.getJinHuoTime());
            RYYD_itemSYBW.setText(item.getShiYongBuWei());
            tvMainTitle.setText(item.getCaiLiaoName());
        }
    }

    @OnClick({R.id.iv_title_back})
    public void onClick(View v){
        // Only the back button is bound, so the switch has a single case.
        switch (v.getId()){
            case R.id.iv_title_back:
                finish();
                break;
        }
    }
}
