/*
 * Shows the details of one record in read-only text views, and its only working action is going
 * back. onCreate sets the layout, binds the views through ButterKnife, hides the add button and
 * blanks the title. It then copies the values of the serializable "item" extra into the text views
 * and, if an "info" extra is present, shows its menu name as the title. Both extras are optional
 * and are read independently.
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
 * The bound fields are package-private rather than private because the injector in this package
 * assigns them directly.
 */
public class GuDingZiChanPanDianTingJiDetails extends AppCompatActivity {

    /**
     * The field type is Button, so the view with this id in the layout must be a Button or a
     * subclass of it, or injection fails.
     */
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;

    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;

    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;


    @InjectView(R.id.GDZCTJ_BM)
    TextView GDZCTJ_BM;

    @InjectView(R.id.GDZCTJ_MC)
    TextView GDZCTJ_MC;

    @InjectView(R.id.GDZCTJ_Type)
    TextView GDZCTJ_Type;

    @InjectView(R.id.GDZCTJ_XingHao)
    TextView GDZCTJ_XingHao;

    @InjectView(R.id.GDZCTJ_ChanDi)
    TextView GDZCTJ_ChanDi;

    @InjectView(R.id.GDZCTJ_CPU)
    TextView GDZCTJ_CPU;

    @InjectView(R.id.GDZCTJ_CPUCS)
    TextView GDZCTJ_CPUCS;

    @InjectView(R.id.GDZCTJ_NeiCun)
    TextView GDZCTJ_NeiCun;

    @InjectView(R.id.GDZCTJ_NeiCunCS)
    TextView GDZCTJ_NeiCunCS;

    @InjectView(R.id.GDZCTJ_SSD)
    TextView GDZCTJ_SSD;

    @InjectView(R.id.GDZCTJ_SSDCS)
    TextView GDZCTJ_SSDCS;

    @InjectView(R.id.GDZCTJ_SD)
    TextView GDZCTJ_SD;

    @InjectView(R.id.GDZCTJ_SDCS)
    TextView GDZCTJ_SDCS;

    @InjectView(R.id.GDZCTJ_XSQ)
    TextView GDZCTJ_XSQ;

    @InjectView(R.id.GDZCTJ_XSQCS)
    TextView GDZCTJ_XSQCS;

    @InjectView(R.id.GDZCTJ_XK)
    TextView GDZCTJ_XK;

    @InjectView(R.id.GDZCTJ_XKcs)
    TextView GDZCTJ_XKcs;

    @InjectView(R.id.GDZCTJ_SL)
    TextView GDZCTJ_SL;

    @InjectView(R.id.GDZCTJ_DW)
    TextView GDZCTJ_DW;

    @InjectView(R.id.GDZCTJ_department)
    TextView GDZCTJ_department;

    @InjectView(R.id.GDZCTJ_FEIPEI)
    TextView GDZCTJ_FEIPEI;

    @InjectView(R.id.GDZCTJ_position)
    TextView GDZCTJ_position;

    @InjectView(R.id.GDZCTJ_BaoGuanRen)
    TextView GDZCTJ_BaoGuanRen;

    @InjectView(R.id.GDZCTJ_addType)
    TextView GDZCTJ_addType;

    @InjectView(R.id.GDZCTJ_assetsValue)
    TextView GDZCTJ_assetsValue;

    @InjectView(R.id.GDZCTJ_assetsCanZhi)
    TextView GDZCTJ_assetsCanZhi;

    @InjectView(R.id.GDZCTJ_RiQi)
    TextView GDZCTJ_RiQi;

    @InjectView(R.id.GDZCTJ_SFGDZC)
    TextView GDZCTJ_SFGDZC;

    @InjectView(R.id.GDZCTJ_BeiZhu)
    TextView GDZCTJ_BeiZhu;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gudingzichanpandiantongjidetails_layout);
        // This must follow setContentView: the lookups search the content view, and a required
        // view that isn't found throws.
        ButterKnife.inject(this);

        // INVISIBLE hides the button but keeps its space in the layout, unlike GONE, so the title
        // bar keeps its arrangement.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        // The title stays empty unless the "info" extra below supplies a menu name.
        tvMainTitle.setText("");

        // Without an "item" extra, every text view keeps the text the layout gives it.
        if (getIntent().getSerializableExtra("item") != null) {

            // The cast throws ClassCastException if the extra under "item" is some other
            // Serializable type.
            ListBean item = (ListBean) getIntent().getSerializableExtra("item");

            // These fields are written whatever the item holds; a null String given to
            // TextView.setText shows empty text.
            GDZCTJ_BM.setText(item.getDH()); //编号
            GDZCTJ_MC.setText(item.getAssets_Name()); //名称
            GDZCTJ_Type.setText(item.getAssets_TypeName()); //型号规格
            GDZCTJ_XingHao.setText(item.getAssets_GuiGeXingHao()); //品牌/出厂日期
            GDZCTJ_ChanDi.setText(item.getAssets_ShuXing()); //产地/厂家

            GDZCTJ_CPU.setText(item.getCPU_Type()); //CPU型号
            GDZCTJ_CPUCS.setText(item.getCPU_Size()); //CPU参数

            GDZCTJ_NeiCun.setText(item.getRAM_Type());  //运行内存型号
            GDZCTJ_NeiCunCS.setText(item.getRAM_Size());  //运行内存参数

            GDZCTJ_SSD.setText(item.getSSD_Type()); //SSD型号
            GDZCTJ_SSDCS.setText(item.getSSD_Size()); //SSD参数

            GDZCTJ_SD.setText(item.getDisk_Type()); //硬盘型号
            GDZCTJ_SDCS.setText(item.getDisk_Size()); //硬盘容量

            GDZCTJ_XSQ.setText(item.getDisplay_Type());   //显示器型号
            GDZCTJ_XSQCS.setText(item.getDisplay_Size());  //显示器参数

            GDZCTJ_XK.setText(item.getXianKa_Type()); //显卡型号
            GDZCTJ_XKcs.setText(item.getXianKa_Size()); //显存参数

            GDZCTJ_SL.setText(item.getPresent_Num()); //数量
            GDZCTJ_DW.setText(item.getAssets_DanWei()); //单位
            GDZCTJ_department.setText(item.getDepartName()); //使用部门
            GDZCTJ_FEIPEI.setText(item.getFenPeiQingKuang()); //分配状况
            GDZCTJ_position.setText(item.getLocation_Name()); //存放位置

            // Only a non-null, non-empty name replaces the text. For example, a name of "" leaves
            // the layout's default text in place, whereas the unguarded fields above would be
            // overwritten.
            if (item.getName() != null&&!item.getName().equals("")){
                GDZCTJ_BaoGuanRen.setText(item.getName()); //报管人
            }

            // The same guard applies here: an empty or null value keeps the default text instead
            // of blanking the view.
            if (item.getCanZhi() != null&&!item.getCanZhi().equals("")){
                GDZCTJ_assetsCanZhi.setText(item.getCanZhi()); //残值
            }

            GDZCTJ_addType.setText(item.getAssets_AddTypeName());   //购置方式
            GDZCTJ_assetsValue.setText(item.getAssetsPrice()); //原值

            GDZCTJ_RiQi.setText(item.getOp_time()); //日期

            GDZCTJ_SFGDZC.setText(item.getIsFixedAssets()); //是否固定资产

            GDZCTJ_BeiZhu.setText(item.getBZ()); //备注
        }

        // This check is separate from the "item" one, so a title is shown even when no item was
        // passed.
        if (getIntent().getSerializableExtra("info") != null) {
            Information info = (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
        }
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        // Both bound ids reach this switch, but only the back id has a case; a click on the add
        // button falls to default and returns without doing anything.
        switch (view.getId()) {
            case R.id.iv_title_back:
                // finish closes this screen and returns to the previous activity in the back
                // stack.
                finish();
                break;
            default:
                break;
        }

    }
}
