/*
 * Shows one asset record on a read-only details screen. onCreate inflates the layout and lets
 * ButterKnife fill the annotated fields. It then copies each value of the ListBean in the intent
 * extra "item" into its TextView, and takes the title from the Information extra "info". Tapping
 * the back button closes the screen through onClick. The fields stay null until ButterKnife.inject
 * has run, so no code may touch them before that call.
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

public class GuDingZiChanGeRenDetails extends AppCompatActivity{
    /**
     * Each annotated field is filled by the generated injector from the id in its annotation. A
     * field renamed here must be renamed in that injector's inject and reset too.
     */
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    /**
     * The TextViews from here down show one item value each and are written only in onCreate.
     */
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
    protected void onCreate(@Nullable Bundle saveInstanceState){
        super.onCreate(saveInstanceState);
        // This must come before ButterKnife.inject, since the injector looks up every id in this
        // activity's view tree and fails on any it cannot find.
        setContentView(R.layout.gudingzichanpandiantongjidetails_layout);
        ButterKnife.inject(this);
        // INVISIBLE keeps the button's space in the layout but it cannot be tapped, so its click
        // binding never fires on this screen.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        // The title is cleared so the layout's own text does not show. If an "info" extra is
        // present, its menu name replaces it below.
        tvMainTitle.setText("");
        // Without an "item" extra no field is written, and every TextView keeps its text from the
        // layout.
        if (getIntent().getSerializableExtra("item")!=null){
            // The cast throws if the extra holds a Serializable of another type.
            ListBean item= (ListBean) getIntent().getSerializableExtra("item");
            //        编码
            GDZCTJ_BM.setText(item.getDH());
//        名称
            GDZCTJ_MC.setText(item.getAssets_Name());
//        类型
            GDZCTJ_Type.setText(item.getAssets_TypeName());
//        规格型号
            GDZCTJ_XingHao.setText(item.getAssets_GuiGeXingHao());
//        产地
            GDZCTJ_ChanDi.setText(item.getAssets_ShuXing());

//            CPU
            GDZCTJ_CPU.setText(item.getCPU_Type());
//            CPU参数
            GDZCTJ_CPUCS.setText(item.getCPU_Size());
//            内存
            GDZCTJ_NeiCun.setText(item.getRAM_Type());

            // This is the memory size, paired with the memory type just above, like each later
            // type and size pair.
            GDZCTJ_NeiCunCS.setText(item.getRAM_Size());
//            固态硬盘
            GDZCTJ_SSD.setText(item.getSSD_Type());
//            固态硬盘容量
            GDZCTJ_SSDCS.setText(item.getSSD_Size());
//            机械硬盘
            GDZCTJ_SD.setText(item.getDisk_Type());
//             机械硬盘容量
            GDZCTJ_SDCS.setText(item.getDisk_Size());
//            显示器
            GDZCTJ_XSQ.setText(item.getDisplay_Type());
//             显示器尺寸
            GDZCTJ_XSQCS.setText(item.getDisplay_Size());
//            显卡
            GDZCTJ_XK.setText(item.getXianKa_Type());
//             显卡容量
            GDZCTJ_XKcs.setText(item.getXianKa_Size());

//            数量
            GDZCTJ_SL.setText(item.getPresent_Num());
//             单位
            GDZCTJ_DW.setText(item.getAssets_DanWei());
//             部门
            GDZCTJ_department.setText(item.getDepartName());

//            分配情况
            GDZCTJ_FEIPEI.setText(item.getFenPeiQingKuang());

//            存放位置
            GDZCTJ_position.setText(item.getLocation_Name());

//            保管人
            if(item.getName()!=null&&!item.getName().equals("")){
                // The keeper name and, below, the residual value are written only when non-null
                // and non-empty. Otherwise those views keep their layout text, unlike the other
                // fields, which are set whatever the value.
                GDZCTJ_BaoGuanRen.setText(item.getName());
            }
//            残值
            if(item.getCanZhi()!=null&&!item.getCanZhi().equals("")){
                GDZCTJ_assetsCanZhi.setText(item.getCanZhi());
            }
//            新增方式
            GDZCTJ_addType.setText(item.getAssets_AddTypeName());
//            价值
            GDZCTJ_assetsValue.setText(item.getAssetsPrice());
//            日期
            GDZCTJ_RiQi.setText(item.getOp_time());
//        是否固定资产
            GDZCTJ_SFGDZC.setText(item.getIsFixedAssets());
            // The remarks field, set as it stands, with no empty check.
            GDZCTJ_BeiZhu.setText(item.getBZ());
        }
        // The "info" extra is read on its own, apart from "item", so the title can be set when
        // either extra is missing.
        if (getIntent().getSerializableExtra("info")!=null){
            Information info= (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
        }
    }

    /**
     * These ids match the two listeners the injector attaches, so this one method receives taps
     * from both buttons.
     */
    @OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao})
    public void onClick(View view){
        // Only the back button's id has a case here; any other id, such as the hidden button's,
        // falls through without action.
        switch (view.getId()){
            case R.id.iv_title_back:
                // finish ends this activity, and the screen before it in the back stack shows
                // again.
                finish();
                break;
        }}}
