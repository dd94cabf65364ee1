/*
 * Shows one item of a stock-in order, passed in the intent as a ListBean under 'item', with its
 * order number as a string under 'bh'. onCreate binds the views, hides the add button, then
 * initData copies the bean's values into them. The total price is not read from the bean; zongjia
 * computes it from unit price and quantity. The back button closes the screen.
 */
package melleza;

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

public class GuDingZiChanRuKuDanDetails_Item extends AppCompatActivity{


    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    @InjectView(R.id.GDZC_ChanPinMingChen1)
    TextView GDZC_ChanPinMingChen;
    @InjectView(R.id.GDZC_BM)
    TextView GDZC_BM;//编码
    @InjectView(R.id.GDZC_LeiBie1)
    TextView GDZC_LeiBie;
    @InjectView(R.id.GDZC_GuiGeXingHao1)
    TextView GDZC_GuiGeXingHao;//规格型号
    @InjectView(R.id.GDZC_ShuLiang1)
    TextView GDZC_ShuLiang;
    @InjectView(R.id.GDZC_DanWei1)
    TextView GDZC_DanWei;
    @InjectView(R.id.GDZC_danjia)
    TextView GDZC_danjia;
    @InjectView(R.id.GDZC_zongjia)
    TextView GDZC_zongjia;
    @InjectView(R.id.GDZC_RuKuBuMen)
    TextView GDZC_RuKuBuMen;
    @InjectView(R.id.GDZC_SFGDZC)
    TextView GDZC_SFGDZC;
    @InjectView(R.id.GDZC_RuKuBeiZhu)
    TextView GDZC_RuKuBeiZhu;
    @InjectView(R.id.GDZC_RKitemBH1)
    TextView GDZC_RKitemBH1;

    ListBean person;



    /**
     * Stays null when no 'item' extra arrives; zongjia reads it, so it is called only inside
     * initData's non-null branch.
     */
    ListBean item=null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rukuitem_layout);
        ButterKnife.inject(this);

        // INVISIBLE keeps the button's space in the title bar, unlike GONE.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        tvMainTitle.setText("");
        initData();

    }

    @OnClick({R.id.iv_title_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    private void initData() {

        if (getIntent().getSerializableExtra("item")!=null)
        {
            item= (ListBean) getIntent().getSerializableExtra("item");
            // The title bar shows the asset name, replacing the empty title set in onCreate.
            tvMainTitle.setText(item.getAssets_Name());
            // The order number comes from a separate string extra, not from the bean.
            GDZC_RKitemBH1.setText(getIntent().getStringExtra("bh"));
            GDZC_ChanPinMingChen.setText(item.getAssets_Name());
            GDZC_LeiBie.setText(item.getAssets_TypeName());
            GDZC_BM.setText(item.getDH());
            GDZC_GuiGeXingHao.setText(item.getAssets_GuiGeXingHao());
            GDZC_ShuLiang.setText(item.getAssetsNum());
            GDZC_DanWei.setText(item.getAssets_DanWei());
            GDZC_danjia.setText(item.getAssets_Price());
            // Both strings must be non-empty before parsing, since Double.valueOf throws on an
            // empty string.
            if(!item.getAssets_Price().equals("")&&!item.getAssetsNum().equals(""))
            {
                // Example: a price of "12.5" and a count of "3" give 37.5, which is shown as
                // "37.50".
                zongjia(item.getAssets_Price());
            }
            GDZC_RuKuBuMen.setText(item.getDepartName());
            GDZC_SFGDZC.setText(item.getIsFixedAssets());
            GDZC_RuKuBeiZhu.setText(item.getBZ());
        }
    }

    /**
     * Parses the price argument and the item's count, multiplies them and writes the product to
     * GDZC_zongjia at two decimals. Any exception, such as NumberFormatException for "abc", is
     * caught and ignored, so the total text stays as the layout had it.
     */
    private void zongjia(String jiage) {
        try{
            double jiage1=Double.valueOf(jiage).doubleValue();
            double num=Double.valueOf(item.getAssetsNum()).doubleValue();
            double zong=jiage1*num;
            // The product is double arithmetic. Rounding to two places hides small binary errors,
            // such as those from 0.1 × 3.
            String price = String.format("%.2f", zong);
            GDZC_zongjia.setText(price+"");
        }catch (Exception e){}

    }

}
