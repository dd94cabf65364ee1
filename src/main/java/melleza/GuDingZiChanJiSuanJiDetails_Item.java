/*
 * Shows one purchase line of a fixed-asset request, held in the ListBean item taken from the
 * intent, and lets the user record vendor quotes or pick the winning vendor and send the result to
 * the server. onCreate chooses a loader from the djType extra: RuKuData relabels the form for that
 * mode, initData fills the request, quote and spec fields, and commdata then fills the fields both
 * modes share. The gdzc_xunJia and gdzc_dingJia extras decide which buttons appear and which path
 * onClick takes: the enquiry path starts another activity for a result, the pricing path opens the
 * DingJia_meau dialog. The vendor choice lives in state, is copied into item by
 * getXuanZeChangShangData, and after a confirm dialog is sent through norneRio.
 */
package melleza;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.CaiGouLieBie;
import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import nornerio.norneRio;

import java.util.ArrayList;
import java.util.List;

import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.OptionMenuView;
import me.kareluo.ui.PopupMenuView;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;
import utils.SoapUtils;

public class GuDingZiChanJiSuanJiDetails_Item extends AppCompatActivity {
    /**
     * The fields bound by the generated injector must stay package-visible and keep their declared
     * types, because the injector assigns them directly and casts views to these types.
     */
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.GDZCCGJSJ_CPU)
    TextView GDZCCGJSJ_CPU;
    @InjectView(R.id.GDZCCGJSJ_XianKa)
    TextView GDZCCGJSJ_XianKa;
    @InjectView(R.id.GDZCCGJSJ_SSD)
    TextView GDZCCGJSJ_SSD;
    @InjectView(R.id.GDZCCGJSJ_Disk)
    TextView GDZCCGJSJ_Disk;
    @InjectView(R.id.GDZCCGJSJ_mainBox)
    TextView GDZCCGJSJ_mainBox;
    @InjectView(R.id.GDZCCGJSJ_NeiCun)
    TextView GDZCCGJSJ_NeiCun;
    @InjectView(R.id.GDZCCGJSJ_QiTa)
    TextView GDZCCGJSJ_QiTa;
/*报价单*/
    @InjectView(R.id.GDZCJSJ_ChangShang1)
    TextView GDZC_ChangShang1;
    @InjectView(R.id.GDZCJSJ_ChangShang1BAOJia)
    TextView GDZC_ChangShang1BAOJia;
    @InjectView(R.id.GDZCJSJ_ChangShang2)
    TextView GDZC_ChangShang2;
    @InjectView(R.id.GDZCJSJ_ChangShang2BAOJia)
    TextView GDZC_ChangShang2BAOJia;
    @InjectView(R.id.GDZCJSJ_ChangShang3)
    TextView GDZC_ChangShang3;
    @InjectView(R.id.GDZCJSJ_ChangShang3BAOJia)
    TextView GDZC_ChangShang3BAOJia;
    @InjectView(R.id.GDZCJSJ_JianYiChangShangJiaGe)
    TextView GDZC_JianYiChangShangJiaGe;
    @InjectView(R.id.GDZCJSJ_ZongJia)
    TextView GDZC_ZongJia;
    @InjectView(R.id.GDZCJSJ_CaiGouFangShi)
    TextView GDZC_CaiGouFangShi;

    @InjectView(R.id.GDZCJSJ_XJORBJ)
    TextView GDZC_XJORBJ;
/*采购申请单*/
    @InjectView(R.id.GDZCCGJSJ_ShuLiang)
    TextView GDZCCGJSJ_ShuLiang;
    @InjectView(R.id.GDZCCGJSJ_YuanYin)
    TextView GDZCCGJSJ_YuanYin;
    @InjectView(R.id.GDZCJSJ_BeiZhu)
    TextView GDZCJSJ_BeiZhu;
    @InjectView(R.id.JiXiang_LL)
    LinearLayout JiXiang_LL;/*机箱显卡声卡显示*/
    @InjectView(R.id.GDZCCGJSJ_YuanYin_)
    TextView GDZCCGJSJ_YuanYin_;
    @InjectView(R.id.GDZCJSJ_DJBtn)
    TextView GDZC_DJBtn;
    @InjectView(R.id.GDZCCGJSJ_DW)
    TextView GDZCCGJSJ_DW;
    @InjectView(R.id.GDZCCGJSJ_XH)
    TextView GDZCCGJSJ_XH;
    @InjectView(R.id.GDZCCGJSJ_type_XMRL)
    RelativeLayout GDZCCGJSJ_type_XMRL;
    @InjectView(R.id.GDZCCGJSJ_type)
    TextView GDZCCGJSJ_type;
    @InjectView(R.id.GDZCCGJSJ_type_)
    TextView GDZCCGJSJ_type_;
    @InjectView(R.id.GDZCCGJSJ_MC)
    TextView GDZCCGJSJ_MC;
    @InjectView(R.id.GDZCCGJSJ_MC_)
    TextView GDZCCGJSJ_MC_;
    @InjectView(R.id.GDZCCGJSJ_BM)
    TextView GDZCCGJSJ_BM;
    @InjectView(R.id.GDZCCGJSJ_BM_)
    TextView GDZCCGJSJ_BM_;
    @InjectView(R.id.GDZCCGJSJ_BM_XMRL)
    RelativeLayout GDZCCGJSJ_BM_XMRL;
    /*参购询价比较表*/
    @InjectView(R.id.GDZCCGBJB_ggxh)
    TextView GDZCCGBJB_ggxh;
    @InjectView(R.id.GDZCCGBJB_XingNeng)
    TextView GDZCCGBJB_XingNeng;
    @InjectView(R.id.GDZCCGBJB_SHUXING)
    TextView GDZCCGBJB_SHUXING;
    @InjectView(R.id.GDZCCGBJB_CanShu)
    TextView GDZCCGBJB_CanShu;
    @InjectView(R.id.GDZCJSJ_BeiZhuRL)
    RelativeLayout GDZCJSJ_BeiZhuRL;
    /*点击选择厂商询价获取的常商*/
    @InjectView(R.id.GDZCBJB_XuanZeChangShang3)
    TextView GDZCBJB_XuanZeChangShang3;
    /**
     * GDZCBJB_XuanZeChangShang and the two Copy fields live inside the pricing dialog.
     * DingJia_meau assigns them, and editState writes the preview of the selected vendor into
     * them.
     */
    TextView GDZCBJB_XuanZeChangShang;
    TextView GDZCBJB_JianYiChangShangJiaGeCopy;
    TextView GDZCBJB_ZongJiaCopy;
    TextView XJ_qdbTN;
    TextView XJ_qxbTN;

    /**
     * These are the price inputs of the enquiry dialog, assigned only by XunJia_meau. isPass reads
     * them in its enquiry branch, so that dialog must have been built first.
     */
    EditText GDZC_ChangShang1BAOJia_;
    EditText GDZC_ChangShang2BAOJia_;
    EditText GDZC_ChangShang3BAOJia_;
    /**
     * The line being shown. RuKuData or initData sets it from the "item" extra, and the enquiry
     * and pricing steps then change it in place before it is passed to the request builders.
     */
    ListBean item = null;
    //资产申请类别管理
    private List<CaiGouLieBie> list_type = new ArrayList<>();
    /**
     * The menu is built once the type list has loaded and is reused afterwards. list_type is
     * cleared and refilled on each load, and its order must match this menu's items, because a
     * click maps the position back into the list.
     */
    private PopupMenuView mPopupMenuView2;
    /**
     * Each request kind has its own progress dialog, so each callback closes only its own.
     */
    private MyProgressDialog progressDialog_D;
    private MyProgressDialog progressDialog_XJ;
    private MyProgressDialog progressDialog_DJ;
    /**
     * Holds the ID of the purchase type picked in the popup menu, and stays empty until a pick is
     * made.
     */
    private String Assets_CaiGouTypeID = "";
    /**
     * The person data from the intent, passed on to the enquiry activity and to both SOAP request
     * builders.
     */
    ListBean person;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gudingzichancaigoumeitiao_layout);
        // Binding must follow setContentView, because the injector looks up every view in the
        // inflated layout.
        ButterKnife.inject(this);
        // INVISIBLE rather than GONE keeps the button's space in the title bar while hiding it.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);

        // gdzc_xunJia is set only when the extra exists, and its non-null value later sends
        // onClick down the enquiry path. The enquiry button is shown only when xunjiaVis is also
        // exactly "true".
        if (getIntent().getSerializableExtra("gdzc_xunJia") != null) {
            gdzc_xunJia = (Information) getIntent().getSerializableExtra("gdzc_xunJia");
            if (gdzc_xunJia != null && getIntent().getStringExtra("xunjiaVis") != null && getIntent().getStringExtra("xunjiaVis").equals("true")) {//判断是否显示询价
                GDZC_XJORBJ.setVisibility(View.VISIBLE);
            }
        }
        // The pricing button is shown only when the state extra equals R.string.daishenpi_待审批. Its
        // click also needs gdzc_dingJia to be non-null.
        if (getIntent().getSerializableExtra("gdzc_dingJia") != null) {
            gdzc_dingJia = (Information) getIntent().getSerializableExtra("gdzc_dingJia");
            if (getIntent().getStringExtra("state") != null && getIntent().getStringExtra("state").equals(getString(R.string.daishenpi_待审批))) {
                GDZC_DJBtn.setVisibility(View.VISIBLE);
            }
        }
        person = (ListBean) getIntent().getSerializableExtra("person");//人员信息类
        // djType "ruku" selects RuKuData. Any other value, or no extra at all, selects initData.
        String djType = getIntent().getStringExtra("djType");
        RelativeLayout GDZCCGBJB_XingNeng_XMRL = (RelativeLayout) findViewById(R.id.GDZCCGBJB_XingNeng_XMRL);
        // These two rows are hidden in both modes, before either loader runs.
        GDZCCGBJB_XingNeng_XMRL.setVisibility(View.GONE);
        RelativeLayout GDZCCGBJB_SHUXING_XMRL = (RelativeLayout) findViewById(R.id.GDZCCGBJB_SHUXING_XMRL);
        GDZCCGBJB_SHUXING_XMRL.setVisibility(View.GONE);
        GDZCCGJSJ_type_.setText("申请需求");
        if (djType != null && djType.equals("ruku")) {
            RuKuData();
        } else {
            // The remark row stays visible only on the RuKuData path.
            GDZCJSJ_BeiZhuRL.setVisibility(View.GONE);
            initData();
        }
        // Both loaders set item only when the "item" extra is present, and this line and commdata
        // dereference it, so the extra is required for the screen to open.
        tvMainTitle.setText(item.getAssets_Name());
        // commdata runs after the loader, so its writes win where they overlap. For example, for a
        // non-"主机" item its display size replaces the display type that initData put into
        // GDZCCGBJB_CanShu.
        commdata();
    }

    /**
     * A single handler for the four views the injector wires, branching on view id.
     * btn_add_HuaXiao has no case, so its clicks do nothing.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.GDZCJSJ_XJORBJ, R.id.GDZCJSJ_DJBtn})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_title_back:
                finish();
                break;
            case R.id.GDZCJSJ_XJORBJ://询价定价菜单
                if (gdzc_xunJia != null) {//检查是否有询价权限
                    // The enquiry activity receives the current item and person under request code
                    // 0. Its outcome arrives in onActivityResult, which closes this screen when it
                    // reports 1010.
                    Intent intent = new Intent(GuDingZiChanJiSuanJiDetails_Item.this, TaiShiJiXunJiaActivity.class);
                    intent.putExtra("item", item);
                    intent.putExtra("person", person);
                    startActivityForResult(intent, 0);
                } else {
                    // Without gdzc_xunJia the same button opens the pricing dialog instead. The
                    // dialog is built once and afterwards only re-shown, so its vendor rows keep
                    // the values item had at first build, and state keeps the last selection.
                    if (builder_DJ == null) {
                        DingJia_meau();
                    } else if (!builder_DJ.isShowing()) {
                        builder_DJ.show();
                    }
                }
                break;
            case R.id.GDZCJSJ_DJBtn://询价定价菜单
                // Pricing needs the dingJia extra and at least one recorded quote. isPass1 shows
                // its own toast when there is none.
                if (gdzc_dingJia != null && isPass1()) {
                    if (builder_DJ == null) {
                        DingJia_meau();
                    } else if (!builder_DJ.isShowing()) {
                        builder_DJ.show();
                    }
                }
                break;
        }
    }

    /**
     * Returns false, with a toast, only when all six vendor name and price values on item are
     * empty. A single filled value is enough, even a name without a price: ChangShang2 = "X" with
     * every price empty passes. Each getter must return non-null, because equals is called on it.
     */
    private boolean isPass1() {
        boolean isPass = false;
        if (item.getChangShang1().equals("") && item.getPrice1().equals("") && item.getChangShang2().equals("") && item.getPrice2().equals("") && item.getChangShang3().equals("") && item.getPrice3().equals("")) {
            Toast.makeText(GuDingZiChanJiSuanJiDetails_Item.this, "请先询价", Toast.LENGTH_SHORT).show();
        } else {
            isPass = true;
        }
        return isPass;
    }

    /**
     * The enquiry branch runs when gdzc_xunJia is set and the pricing dialog is not showing. The
     * vendor EditTexts must then already exist from XunJia_meau. Each vendor then needs its
     * name and price both filled or both empty, and at least one vendor must be filled. Without
     * that branch, a vendor must have been picked, meaning state is not -1.
     */
    private boolean isPass() {
        // Starts as false so every early return reports failure. Only running to the end returns
        // true.
        boolean isPass = false;
        // While the pricing dialog is showing, even a user with enquiry rights is checked on the
        // vendor choice, not on the quote inputs.
        if (gdzc_xunJia != null && !(builder_DJ != null && builder_DJ.isShowing())) {
            // The checks run in vendor order and stop at the first half-filled pair, so one press
            // shows at most one toast.
            if (!GDZC_ChangShang1_.getText().toString().equals("") && GDZC_ChangShang1BAOJia_.getText().toString().equals("")) {
                Toast.makeText(GuDingZiChanJiSuanJiDetails_Item.this, "请填写厂商1的报价", Toast.LENGTH_SHORT).show();
                return isPass;
            }
            if (GDZC_ChangShang1_.getText().toString().equals("") && !GDZC_ChangShang1BAOJia_.getText().toString().equals("")) {
                Toast.makeText(GuDingZiChanJiSuanJiDetails_Item.this, "请填写厂商1的名称", Toast.LENGTH_SHORT).show();
                return isPass;
            }
            if (!GDZC_ChangShang2_.getText().toString().equals("") && GDZC_ChangShang2BAOJia_.getText().toString().equals("")) {
                Toast.makeText(GuDingZiChanJiSuanJiDetails_Item.this, "请填写厂商2的报价", Toast.LENGTH_SHORT).show();
                return isPass;
            }
            if (GDZC_ChangShang2_.getText().toString().equals("") && !GDZC_ChangShang2BAOJia_.getText().toString().equals("")) {
                Toast.makeText(GuDingZiChanJiSuanJiDetails_Item.this, "请填写厂商2的名称", Toast.LENGTH_SHORT).show();
                return isPass;
            }
            if (!GDZC_ChangShang3_.getText().toString().equals("") && GDZC_ChangShang3BAOJia_.getText().toString().equals("")) {
                Toast.makeText(GuDingZiChanJiSuanJiDetails_Item.this, "请填写厂商3的报价", Toast.LENGTH_SHORT).show();
                return isPass;
            }
            if (GDZC_ChangShang3_.getText().toString().equals("") && !GDZC_ChangShang3BAOJia_.getText().toString().equals("")) {
                Toast.makeText(GuDingZiChanJiSuanJiDetails_Item.this, "请填写厂商3的名称", Toast.LENGTH_SHORT).show();
                return isPass;
            }
            // All six inputs empty also fails, so at least one complete name-and-price pair is
            // needed.
            if (GDZC_ChangShang3_.getText().toString().equals("") && GDZC_ChangShang3BAOJia_.getText().toString().equals("") && GDZC_ChangShang2_.getText().toString().equals("") && GDZC_ChangShang2BAOJia_.getText().toString().equals("") && GDZC_ChangShang1_.getText().toString().equals("") && GDZC_ChangShang1BAOJia_.getText().toString().equals("")) {
                Toast.makeText(GuDingZiChanJiSuanJiDetails_Item.this, "请填写厂商", Toast.LENGTH_SHORT).show();
                return isPass;
            }

        } else {
            // state stays -1 until a vendor mark in the pricing dialog is tapped.
            if (state == -1) {
                Toast.makeText(GuDingZiChanJiSuanJiDetails_Item.this, "请选择厂商", Toast.LENGTH_SHORT).show();
                return isPass;
            }
        }

        return true;
    }

    /**
     * Used when djType is "ruku". It relabels several captions, hides the vendor quote block and
     * the spec rows, shows the "是否固定资产"-style row from getIsFixedAssets, and takes the unit price
     * from Assets_Price instead of from a vendor. Without the "item" extra nothing is set and item
     * stays null.
     */
    private void RuKuData() {
        if (getIntent().getSerializableExtra("item") != null) {
            item = (ListBean) getIntent().getSerializableExtra("item");
            GDZCCGJSJ_MC_.setText("资产类别");
            GDZCCGJSJ_MC.setText(item.getAssets_TypeName());
            GDZCCGJSJ_YuanYin_.setText("资产名称");
            GDZCCGJSJ_YuanYin.setText(item.getAssets_Name());
            GDZCCGJSJ_type_XMRL.setVisibility(View.GONE);
            TextView GDZCCGJSJ_ShuLiang_ = (TextView) findViewById(R.id.GDZCCGJSJ_ShuLiang_);
            GDZCCGJSJ_ShuLiang_.setText("入库数量");
            LinearLayout JSJ_RKChangShangLL = (LinearLayout) findViewById(R.id.JSJ_RKChangShangLL);
            JSJ_RKChangShangLL.setVisibility(View.GONE);
            TextView GDZCJSJ_JianYiChangShangJiaGe_ = (TextView) findViewById(R.id.GDZCJSJ_JianYiChangShangJiaGe_);
            GDZCJSJ_JianYiChangShangJiaGe_.setText("单价(元)");
            TextView GDZCJSJ_CaiGouFangShi_ = (TextView) findViewById(R.id.GDZCJSJ_CaiGouFangShi_);
            GDZCJSJ_CaiGouFangShi_.setText("入库部门");
            GDZC_CaiGouFangShi.setText(item.getDepartName());
            RelativeLayout GDZCJSJ_GuDingZiChanRL = (RelativeLayout) findViewById(R.id.GDZCJSJ_GuDingZiChanRL);
            GDZCJSJ_GuDingZiChanRL.setVisibility(View.VISIBLE);
            TextView GDZCJSJ_GuDingZiChan = (TextView) findViewById(R.id.GDZCJSJ_GuDingZiChan);
            GDZCJSJ_GuDingZiChan.setText(item.getIsFixedAssets());
            RelativeLayout GDZCCGBJB_ggxh_XMRL = (RelativeLayout) findViewById(R.id.GDZCCGBJB_ggxh_XMRL);
            GDZCCGBJB_ggxh_XMRL.setVisibility(View.GONE);
            RelativeLayout GDZCCGBJB_CanShu_XMRL = (RelativeLayout) findViewById(R.id.GDZCCGBJB_CanShu_XMRL);
            GDZCCGBJB_CanShu_XMRL.setVisibility(View.GONE);
            GDZCCGJSJ_BM.setText(item.getDH());
            GDZC_JianYiChangShangJiaGe.setText(item.getAssets_Price());
            // The total is computed only when both price and quantity are non-empty. zongjia also
            // ignores values that don't parse.
            if (!item.getAssets_Price().equals("") && !item.getAssetsNum().equals("")) {
                zongjia(item.getAssets_Price());
            }
            GDZCCGJSJ_QiTa.setText(item.getQTCanShu());
            // Items other than "主机" also show the display type and size rows and the chosen-vendor
            // row.
            if (!item.getAssets_Name().equals("主机")) {
                RelativeLayout GDZCCGJSJ_g_XMRL = (RelativeLayout) findViewById(R.id.GDZCCGJSJ_g_XMRL);
                GDZCCGJSJ_g_XMRL.setVisibility(View.VISIBLE);
                TextView GDZCCGJSJ_g = (TextView) findViewById(R.id.GDZCCGJSJ_g);
                GDZCCGJSJ_g.setText(item.getDisplay_Type());
                RelativeLayout GDZCCGJSJ_c_XMRL = (RelativeLayout) findViewById(R.id.GDZCCGJSJ_c_XMRL);
                GDZCCGJSJ_c_XMRL.setVisibility(View.VISIBLE);
                TextView GDZCCGJSJ_c = (TextView) findViewById(R.id.GDZCCGJSJ_c);
                GDZCCGJSJ_c.setText(item.getDisplay_Size());
                RelativeLayout GDZCBJB_XuanZeChangShang3RL = (RelativeLayout) findViewById(R.id.GDZCBJB_XuanZeChangShang3RL);
                GDZCBJB_XuanZeChangShang3RL.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fills the request, quote and spec fields from item, plus the request-need text from the
     * parent line in the "parlb" extra when that extra is present. The title is cleared first and
     * set again only when item exists.
     */
    private void initData() {
        tvMainTitle.setText("");
        GDZCCGJSJ_BM_XMRL.setVisibility(View.GONE);
        if (getIntent().getSerializableExtra("item") != null) {
            item = (ListBean) getIntent().getSerializableExtra("item");
            // For "主机" the spec text goes into rows that are then hidden, and the component block
            // stays visible. Other items hide the component block instead.
            if (item.getAssets_Name().equals("主机")) {
                GDZCCGBJB_ggxh.setText(item.getAssets_GuiGeXingHao());
                GDZCCGBJB_CanShu.setText(item.getAssets_CanShu());
                GDZCCGJSJ_QiTa.setText(item.getQTCanShu());
                RelativeLayout GDZCCGBJB_ggxh_XMRL = (RelativeLayout) findViewById(R.id.GDZCCGBJB_ggxh_XMRL);
                GDZCCGBJB_ggxh_XMRL.setVisibility(View.GONE);
                RelativeLayout GDZCCGBJB_CanShu_XMRL = (RelativeLayout) findViewById(R.id.GDZCCGBJB_CanShu_XMRL);
                GDZCCGBJB_CanShu_XMRL.setVisibility(View.GONE);
            } else {
                JiXiang_LL.setVisibility(View.GONE);
                GDZCCGBJB_ggxh.setText(item.getDisplay_Type());
                GDZCCGBJB_CanShu.setText(item.getDisplay_Type());
            }
            tvMainTitle.setText(item.getAssets_Name());
            GDZCCGBJB_XingNeng.setText(item.getAssets_XingNeng());
            GDZCCGBJB_SHUXING.setText(item.getAssets_ShuXing());
            if (getIntent().getSerializableExtra("parlb") != null) {
                ListBean parlb = (ListBean) getIntent().getSerializableExtra("parlb");
                GDZCCGJSJ_type.setText(parlb.getShenQingXuQiu());
            }
            GDZCCGJSJ_MC.setText(item.getAssets_Name());
            GDZCCGJSJ_YuanYin.setText(item.getSQYY());
            GDZC_ChangShang1.setText(item.getChangShang1());
            GDZC_ChangShang1BAOJia.setText(item.getPrice1());
            GDZC_ChangShang2.setText(item.getChangShang2());
            GDZC_ChangShang2BAOJia.setText(item.getPrice2());
            GDZC_ChangShang3.setText(item.getChangShang3());
            GDZC_ChangShang3BAOJia.setText(item.getPrice3());
            GDZC_CaiGouFangShi.setText(item.getAssets_CaiGouTypeName());
            GDZCCGJSJ_BM.setText(item.getDH());
            // The proposed price is the vendor price, and the total is computed from it. An empty
            // price or quantity leaves GDZC_ZongJia with whatever text the layout gave it.
            GDZC_JianYiChangShangJiaGe.setText(item.getChangShangPrice());
            if (!item.getChangShangPrice().equals("") && !item.getAssetsNum().equals("")) {
                zongjia(item.getChangShangPrice());
            }
            RelativeLayout GDZCBJB_XuanZeChangShang3RL = (RelativeLayout) findViewById(R.id.GDZCBJB_XuanZeChangShang3RL);
            GDZCBJB_XuanZeChangShang3RL.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Multiplies the given price by item's quantity and shows the result with two decimals:
     * "1200.5" and "3" give 3601.50. Any parse failure is swallowed, and the total field keeps its
     * previous text.
     */
    private void zongjia(String jiage) {
        try {
            double jiage1 = Double.valueOf(jiage);
            double num = Double.valueOf(item.getAssetsNum());
            double f = (jiage1) * (num);
            String price = String.format("%.2f", f);
            GDZC_ZongJia.setText(price + "");
        } catch (Exception e) {
        }

    }

    /**
     * Fills the fields both modes share and runs after either loader. The serial number comes from
     * the "bh" extra, not from item.
     */
    private void commdata() {
        if (item.getAssets_Name().equals("主机")) {
            GDZCCGBJB_ggxh.setText(item.getAssets_GuiGeXingHao());
            GDZCCGBJB_CanShu.setText(item.getAssets_CanShu());
            // Only the "主机" item gets the component breakdown. Other items hide that block.
            zhuji();
        } else {
            JiXiang_LL.setVisibility(View.GONE);
            GDZCCGBJB_ggxh.setText(item.getDisplay_Type());
            GDZCCGBJB_CanShu.setText(item.getDisplay_Size());
        }
        GDZCCGJSJ_XH.setText(getIntent().getStringExtra("bh"));
        GDZCCGJSJ_ShuLiang.setText(item.getAssetsNum());
        GDZCCGJSJ_DW.setText(item.getAssets_DanWei());
        GDZCJSJ_BeiZhu.setText(item.getBZ());
        GDZCBJB_XuanZeChangShang3.setText(item.getChangShangName());
    }

    /**
     * Each component row shows its type and, on a second line, its size after "参数: ". The
     * mainboard row has only one value. A null getter result shows as the text "null" because of
     * string concatenation.
     */
    private void zhuji() {
        GDZCCGJSJ_CPU.setText(item.getCPU_Type() + "\n参数: " + item.getCPU_Size());
        GDZCCGJSJ_XianKa.setText(item.getXianKa_Type() + "\n参数: " + item.getXianKa_Size());
        GDZCCGJSJ_Disk.setText(item.getDisk_Type() + "\n参数: " + item.getDisk_Size());
        GDZCCGJSJ_SSD.setText(item.getSSD_Type() + "\n参数: " + item.getSSD_Size());
        GDZCCGJSJ_mainBox.setText(item.getMainBoard());
        GDZCCGJSJ_NeiCun.setText(item.getRAM_Type() + "\n参数: " + item.getRAM_Size());
    }

    //查询菜单
    private AlertDialog builder = null;

    /**
     * Builds a new non-cancelable enquiry dialog on each call, rebinds the six EditText fields to
     * it and pre-fills them from item. show() comes before setContentView because the
     * AlertDialog's window content is set when it is first shown, and clearing
     * FLAG_ALT_FOCUSABLE_IM lets the EditTexts bring up the soft keyboard inside the AlertDialog.
     */
    public void XunJia_meau() {
        builder = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.xunjiacaidan_layout, null);
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        builder.setCancelable(false);
        builder.show();
        final Window window = builder.getWindow();
        window.setContentView(view);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        TextView BZ_intoFile = (TextView) view.findViewById(R.id.XJ_qdbTN);
        // Only the confirm button is wired. The XJ_qdbTN case in onclick validates the inputs and
        // submits them.
        BZ_intoFile.setOnClickListener(new onclick());
        GDZC_ChangShang1_ = (EditText) view.findViewById(R.id.GDZC_ChangShang1);
        GDZC_ChangShang1BAOJia_ = (EditText) view.findViewById(R.id.GDZC_ChangShang1BAOJia);
        GDZC_ChangShang2_ = (EditText) view.findViewById(R.id.GDZC_ChangShang2);
        GDZC_ChangShang2BAOJia_ = (EditText) view.findViewById(R.id.GDZC_ChangShang2BAOJia);
        GDZC_ChangShang3_ = (EditText) view.findViewById(R.id.GDZC_ChangShang3);
        GDZC_ChangShang3BAOJia_ = (EditText) view.findViewById(R.id.GDZC_ChangShang3BAOJia);
        initChangShang();
    }

    /**
     * Pre-fills the inputs with the quotes already on item, so a repeat enquiry edits them. With
     * item null the inputs keep the layout's text.
     */
    private void initChangShang() {
        if (item != null) {
            GDZC_ChangShang1_.setText(item.getChangShang1());
            GDZC_ChangShang1BAOJia_.setText(item.getPrice1());
            GDZC_ChangShang2_.setText(item.getChangShang2());
            GDZC_ChangShang2BAOJia_.setText(item.getPrice2());
            GDZC_ChangShang3_.setText(item.getChangShang3());
            GDZC_ChangShang3BAOJia_.setText(item.getPrice3());
        }
    }

    /**
     * The null check lets this run before the dialog has ever been built.
     */
    private void cancelXUNJIADialog() {
        if (builder != null) {
            builder.dismiss();
        }
    }

    private void cancelDingJiaDialog() {
        if (builder_DJ != null) {
            builder_DJ.dismiss();
        }
    }

    /**
     * One listener type serves every dialog control. Each instance holds no state of its own,
     * picks its action by view id and acts on the activity's fields.
     */
    private class onclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Picking a vendor only records state and refreshes the dialog's preview. item is
                // not changed until the confirm button is pressed.
                case R.id.ChangShang1_ck:
                    state = 1;
                    editState();
                    break;
                case R.id.ChangShang2_ck:
                    state = 2;
                    editState();
                    break;
                case R.id.ChangShang3_ck:
                    state = 3;
                    editState();
                    break;
                // With no types loaded, it fetches them, and a successful fetch builds and shows
                // the menu. With types but no menu, it builds one. Otherwise it re-shows the
                // existing menu.
                case R.id.GDZC_CaiGouFangShiRL1:
                    if (list_type.size() > 0) {
                        if (mPopupMenuView2 != null) {
                            mPopupMenuView2.show(GDZC_CaiGouFangShi1_IV);
                        } else {
                            setZBTYPE_Meau_CGTYPE();
                        }
                    } else {
                        getCaiGouLieBieInfo();
                    }
                    break;
                // Confirms the enquiry. After validation the dialog closes, the inputs are copied
                // onto the screen and into item, and a second confirmation comes before the
                // request is sent.
                case R.id.XJ_qdbTN:
                    if (isPass() && item != null) {
                        cancelXUNJIADialog();
                        getChangShangData();
                        XunJia_dialog("确定询价么");
                    }
                    break;
                case R.id.DJ_qxbTN://询价定价取消按钮
                    if (builder_DJ != null) {
                        builder_DJ.dismiss();
                    }
                    break;
                // Confirms the pricing. The pricing dialog is showing here, so isPass only checks
                // that a vendor is chosen before the selection is copied into item.
                case R.id.DJ_qdbTN://询价定价确定按钮
                    if (isPass()) {
                        cancelDingJiaDialog();
                        getXuanZeChangShangData();
                        XunJia_dialog("确定定价么");
                    }
                    break;
            }
        }
    }

    /**
     * Copies the enquiry inputs both to the visible quote fields and into item, because item is
     * what XunJiaRunnable passes to the request builder.
     */
    private void getChangShangData() {
        GDZC_ChangShang1.setText(GDZC_ChangShang1_.getText().toString());
        GDZC_ChangShang1BAOJia.setText(GDZC_ChangShang1BAOJia_.getText().toString());
        GDZC_ChangShang2.setText(GDZC_ChangShang2_.getText().toString());
        GDZC_ChangShang2BAOJia.setText(GDZC_ChangShang2BAOJia_.getText().toString());
        GDZC_ChangShang3.setText(GDZC_ChangShang3_.getText().toString());
        GDZC_ChangShang3BAOJia.setText(GDZC_ChangShang3BAOJia_.getText().toString());

        item.setChangShang1(GDZC_ChangShang1_.getText().toString());
        item.setPrice1(GDZC_ChangShang1BAOJia_.getText().toString());
        item.setChangShang2(GDZC_ChangShang2_.getText().toString());
        item.setPrice2(GDZC_ChangShang2BAOJia_.getText().toString());
        item.setChangShang3(GDZC_ChangShang3_.getText().toString());
        item.setPrice3(GDZC_ChangShang3BAOJia_.getText().toString());
    }


    /**
     * Non-null while a confirmation is open. XunJia_dialog uses it as a guard so repeated presses
     * don't stack dialogs.
     */
    AlertDialog.Builder builder_dialog;

    /**
     * Shows the yes/no confirmation only if none is already open, and clears builder_dialog on
     * dismiss so the next request can open one. The positive button picks the request by comparing
     * tipText with the two literals passed at the call sites, so those strings must match exactly.
     * Any other text just closes the dialog.
     */
    public void XunJia_dialog(final String tipText) {
        if (builder_dialog == null) {
            builder_dialog = new AlertDialog.Builder(this);
            builder_dialog.setMessage(tipText);
            builder_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    builder_dialog = null;
                }
            });
            builder_dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (tipText.equals("确定询价么")) {
                        XunJiaRunnable();
                    } else if (tipText.equals("确定定价么")) {
                        DingJiaRunnable();
                    }
                }
            });
            builder_dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder_dialog.show();
        }
    }

    /**
     * Callback for the enquiry request. errCode 0 shows a timeout toast and 1 a failure toast with
     * the returned text. 2 is a reply, which counts as success only when it equals "操作成功"; success
     * goes to CZSuccessDialog with 1001, and any other reply text is shown as a toast.
     */
    norneRio.IDialogControl dialogControl_XJ = new norneRio.IDialogControl() {

        @Override
        public void returnMsg(String result, int errCode) {
            // The progress dialog is closed first, on every outcome.
            GongGongLei.cancelPD(progressDialog_XJ);
            if (errCode == 0) {
                Toast.makeText(GuDingZiChanJiSuanJiDetails_Item.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (errCode == 1) {
                Toast.makeText(GuDingZiChanJiSuanJiDetails_Item.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            } else if (errCode == 2) {
                if (result.equals("操作成功")) {
                    GongGongLei.CZSuccessDialog("操作成功", GuDingZiChanJiSuanJiDetails_Item.this, 1001);
                } else {
                    Toast.makeText(GuDingZiChanJiSuanJiDetails_Item.this, "" + result, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * Opens the progress dialog before the request so the callback can close it, and passes 30 000
     * ms as the timeout. If building or starting the request throws, the dialog is closed here and
     * the error is only logged.
     */
    private void XunJiaRunnable() {
        try {
            progressDialog_XJ = new MyProgressDialog(this, false, "");
            norneRio norneRio = new norneRio(this, 30 * 1000L,
                    SoapUtils.getGuDingZiChanXunJia(this, person, item), dialogControl_XJ, "固定资产询价");
            norneRio.SingleSerach();
        } catch (Exception e) {
            GongGongLei.cancelPD(progressDialog_XJ);
            Log.e("warn", e.getMessage() + "sdad");
        }
    }

    /**
     * Same outcomes as the enquiry callback, but it closes the pricing request's progress dialog.
     */
    norneRio.IDialogControl dialogControl_DJ = new norneRio.IDialogControl() {


        @Override
        public void returnMsg(String result, int errCode) {
            GongGongLei.cancelPD(progressDialog_DJ);
            if (errCode == 0) {
                Toast.makeText(GuDingZiChanJiSuanJiDetails_Item.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (errCode == 1) {
                Toast.makeText(GuDingZiChanJiSuanJiDetails_Item.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            } else if (errCode == 2) {
                if (result.equals("操作成功")) {
                    GongGongLei.CZSuccessDialog("操作成功", GuDingZiChanJiSuanJiDetails_Item.this, 1001);
                } else {
                    Toast.makeText(GuDingZiChanJiSuanJiDetails_Item.this, "" + result, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * Sends item after getXuanZeChangShangData has written the chosen vendor name, selection
     * number and price into it. Otherwise it mirrors XunJiaRunnable.
     */
    private void DingJiaRunnable() {
        try {
            progressDialog_DJ = new MyProgressDialog(this, false, "");
            norneRio norneRio = new norneRio(this, 30 * 1000L,
                    SoapUtils.getGuDingZiChanDingJia(this, person, item), dialogControl_DJ, "固定资产定价");
            norneRio.SingleSerach();
        } catch (Exception e) {
            GongGongLei.cancelPD(progressDialog_DJ);
            Log.e("warn", e.getMessage() + "sdad");
        }
    }


    //厂商1
    ImageView ChangShang1_ck = null;
    //厂商2
    ImageView ChangShang2_ck = null;
    ImageView ChangShang3_ck = null;
    /**
     * Built once by DingJia_meau and re-shown afterwards. onClick and isPass both test whether it
     * is currently showing.
     */
    private AlertDialog builder_DJ = null;

    /**
     * Builds the non-cancelable pricing dialog: one vendor row per quote, each with its check
     * mark, the preview fields that editState fills, and the purchase-type picker. Because the
     * dialog cannot be cancelled, DJ_qxbTN or the confirm path are the ways it is dismissed. The
     * picker row gets its listener but is then set GONE.
     */
    public void DingJia_meau() {
        builder_DJ = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dingjiameau_layout, null);
        builder_DJ.setCancelable(false);
        builder_DJ.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        builder_DJ.show();
        final Window window = builder_DJ.getWindow();
        window.setContentView(view);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView BZ_newCreateFile = (TextView) view.findViewById(R.id.DJ_qxbTN);
        // Each control gets its own onclick instance, and all of them route through the same
        // switch.
        BZ_newCreateFile.setOnClickListener(new onclick());
        TextView BZ_intoFile = (TextView) view.findViewById(R.id.DJ_qdbTN);
        BZ_intoFile.setOnClickListener(new onclick());
        ChangShang1_ck = (ImageView) view.findViewById(R.id.ChangShang1_ck);
        ChangShang1_ck.setOnClickListener(new onclick());
        ChangShang2_ck = (ImageView) view.findViewById(R.id.ChangShang2_ck);
        ChangShang3_ck = (ImageView) view.findViewById(R.id.ChangShang3_ck);
        ChangShang2_ck.setOnClickListener(new onclick());
        ChangShang3_ck.setOnClickListener(new onclick());
        GDZCBJB_XuanZeChangShang = (TextView) view.findViewById(R.id.GDZCBJB_XuanZeChangShang);
        TextView GDZC_ChangShang1TV = (TextView) view.findViewById(R.id.GDZC_ChangShang1TV);
        TextView GDZC_BaoJia = (TextView) view.findViewById(R.id.GDZC_BaoJia);
        TextView GDZC_ChangShang2TV = (TextView) view.findViewById(R.id.GDZC_ChangShang2TV);
        TextView GDZC_BaoJia2 = (TextView) view.findViewById(R.id.GDZC_BaoJia2);
        GDZC_ChangShang2TV.setText(item.getChangShang2());
        GDZC_BaoJia2.setText(item.getPrice2());
        TextView GDZC_ChangShang3TV = (TextView) view.findViewById(R.id.GDZC_ChangShang3TV);
        TextView GDZC_BaoJia3 = (TextView) view.findViewById(R.id.GDZC_BaoJia3);
        GDZC_ChangShang1TV.setText(item.getChangShang1());
        GDZC_BaoJia.setText(item.getPrice1());
        GDZC_ChangShang3TV.setText(item.getChangShang3());
        GDZC_BaoJia3.setText(item.getPrice3());
        TextView dingjia_title = (TextView) view.findViewById(R.id.dingjia_title);
        dingjia_title.setText(item.getAssets_Name());
        GDZCBJB_JianYiChangShangJiaGeCopy = (TextView) view.findViewById(R.id.GDZCBJB_JianYiChangShangJiaGeCopy);
        GDZCBJB_ZongJiaCopy = (TextView) view.findViewById(R.id.GDZCBJB_ZongJiaCopy);
        // A quote is offered only when it has both a name and a price. For example, name "A" with
        // an empty price hides row 1 together with its GDZC_ChangShang1MeauRLhx view.
        if (item.getChangShang1().equals("") || item.getPrice1().equals("")) {
            RelativeLayout GDZC_ChangShang1MeauRL = (RelativeLayout) view.findViewById(R.id.GDZC_ChangShang1MeauRL);
            GDZC_ChangShang1MeauRL.setVisibility(View.GONE);
            TextView GDZC_ChangShang1MeauRLhx = (TextView) view.findViewById(R.id.GDZC_ChangShang1MeauRLhx);
            GDZC_ChangShang1MeauRLhx.setVisibility(View.GONE);
        }
        if (item.getChangShang2().equals("") || item.getPrice2().equals("")) {
            RelativeLayout GDZC_ChangShang2MeauRL = (RelativeLayout) view.findViewById(R.id.GDZC_ChangShang2MeauRL);
            GDZC_ChangShang2MeauRL.setVisibility(View.GONE);
            TextView GDZC_ChangShang2MeauRLhx = (TextView) view.findViewById(R.id.GDZC_ChangShang2MeauRLhx);
            GDZC_ChangShang2MeauRLhx.setVisibility(View.GONE);
        }
        if (item.getChangShang3().equals("") || item.getPrice3().equals("")) {
            RelativeLayout GDZC_ChangShang3RL = (RelativeLayout) view.findViewById(R.id.GDZC_ChangShang3MeauRL);
            GDZC_ChangShang3RL.setVisibility(View.GONE);
            TextView GDZC_ChangShang3MeauRLhx = (TextView) view.findViewById(R.id.GDZC_ChangShang3MeauRLhx);
            GDZC_ChangShang3MeauRLhx.setVisibility(View.GONE);
        }

        RelativeLayout GDZC_CaiGouFangShiRL1 = (RelativeLayout) view.findViewById(R.id.GDZC_CaiGouFangShiRL1);
        GDZC_CaiGouFangShiRL1.setOnClickListener(new onclick());
        GDZC_CaiGouFangShiRL1.setVisibility(View.GONE);
        GDZC_CaiGouFangShi1_ = (TextView) view.findViewById(R.id.GDZC_CaiGouFangShi1);
        GDZC_CaiGouFangShi1_IV = (ImageView) view.findViewById(R.id.GDZC_CaiGouFangShi1_IV);
    }

    //-1暂未选择，1第一个，2第二个，3第三个
    private int state = -1;

    /**
     * Marks the chosen vendor and previews its price and total in the dialog. The total is a float
     * product printed in Float's default form, so "1200.5" times "3" shows "3601.5" rather than
     * zongjia's two decimals, and an empty price or quantity shows "0.0". With state -1 nothing
     * changes.
     */
    private void editState() {
        if (state == 1) {
            ChangShang1_ck.setImageResource(R.drawable.check);
            ChangShang2_ck.setImageResource(R.drawable.check_no);
            ChangShang3_ck.setImageResource(R.drawable.check_no);
            GDZCBJB_JianYiChangShangJiaGeCopy.setText(item.getPrice1());
            float sum = 0;
            if (!item.getPrice1().equals("") && !item.getAssetsNum().equals("")) {
                sum = Float.valueOf(item.getPrice1()) * Float.valueOf(item.getAssetsNum());
            }
            GDZCBJB_ZongJiaCopy.setText(sum + "");
            GDZCBJB_XuanZeChangShang.setText(item.getChangShang1());
        } else if (state == 2) {
            ChangShang1_ck.setImageResource(R.drawable.check_no);
            ChangShang2_ck.setImageResource(R.drawable.check);
            ChangShang3_ck.setImageResource(R.drawable.check_no);
            GDZCBJB_JianYiChangShangJiaGeCopy.setText(item.getPrice2());
            float sum = 0;
            if (!item.getPrice2().equals("") && !item.getAssetsNum().equals("")) {
                sum = Float.valueOf(item.getPrice2()) * Float.valueOf(item.getAssetsNum());
            }
            GDZCBJB_ZongJiaCopy.setText(sum + "");
            GDZCBJB_XuanZeChangShang.setText(item.getChangShang2());
        } else if (state == 3) {
            ChangShang1_ck.setImageResource(R.drawable.check_no);
            ChangShang2_ck.setImageResource(R.drawable.check_no);
            ChangShang3_ck.setImageResource(R.drawable.check);
            GDZCBJB_JianYiChangShangJiaGeCopy.setText(item.getPrice3());
            float sum = 0;
            if (!item.getPrice3().equals("") && !item.getAssetsNum().equals("")) {
                sum = Float.valueOf(item.getPrice3()) * Float.valueOf(item.getAssetsNum());
            }
            GDZCBJB_ZongJiaCopy.setText(sum + "");
            GDZCBJB_XuanZeChangShang.setText(item.getChangShang3());
        }
    }

    /**
     * Applies the chosen vendor to the screen and to item: its name, selection number "1" to "3",
     * and its price, which becomes both ChangShangPrice and Assets_Price. The price is read back
     * from GDZC_JianYiChangShangJiaGe after being set, so with state -1 item receives whatever
     * that field already showed.
     */
    private void getXuanZeChangShangData() {
        if (state == 1) {
            GDZC_JianYiChangShangJiaGe.setText(item.getPrice1());
            float sum = 0;
            if (!item.getPrice1().equals("") && !item.getAssetsNum().equals("")) {
                sum = Float.valueOf(item.getPrice1()) * Float.valueOf(item.getAssetsNum());
            }
            GDZC_ZongJia.setText(sum + "");
            item.setChangShangName(item.getChangShang1());
            item.setChangShangSelectNum("1");
        } else if (state == 2) {
            GDZC_JianYiChangShangJiaGe.setText(item.getPrice2());
            float sum = 0;
            if (!item.getPrice2().equals("") && !item.getAssetsNum().equals("")) {
                sum = Float.valueOf(item.getPrice2()) * Float.valueOf(item.getAssetsNum());
            }
            GDZC_ZongJia.setText(sum + "");
            item.setChangShangName(item.getChangShang2());
            item.setChangShangSelectNum("2");
        } else if (state == 3) {
            GDZC_JianYiChangShangJiaGe.setText(item.getPrice3());
            float sum = 0;
            if (!item.getPrice3().equals("") && !item.getAssetsNum().equals("")) {
                sum = Float.valueOf(item.getPrice3()) * Float.valueOf(item.getAssetsNum());
            }
            GDZC_ZongJia.setText(sum + "");
            item.setChangShangName(item.getChangShang3());
            item.setChangShangSelectNum("3");
        }
        item.setChangShangPrice(GDZC_JianYiChangShangJiaGe.getText().toString());
        item.setAssets_Price(GDZC_JianYiChangShangJiaGe.getText().toString());
    }


    /**
     * Anchor for the purchase-type popup. DingJia_meau assigns it, so the menu can only be shown
     * after that dialog exists.
     */
    ImageView GDZC_CaiGouFangShi1_IV;

    /**
     * Fetches the purchase types over SOAP on an IO thread and delivers them on the main thread.
     * The list is cleared first, so a reload does not duplicate entries. An "anyType{}" reply or a
     * missing response is reported as "无数据", which onError handles without a toast. Other errors
     * show their message.
     */
    private void getCaiGouLieBieInfo() {
        list_type.clear();
        progressDialog_D = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            // 第一步，初始化Observable
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_Assets_CaiGouType";
                    String soapAction = "http://tempuri.org/Get_Assets_CaiGouType";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    // dotNet = true tells ksoap2 to format the call the way .NET web services
                    // expect, matching the tempuri.org namespace and SOAPAction.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The transport timeout is 10 000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10 * 1000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (java.lang.Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn", envelope.getResponse() + "采购类别");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole body is passed on, and onNext pulls out the result
                            // property by name.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception(e.getMessage()));
                }
            }

            // 第三步，指定耗时操作在子线程，访问网络
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) //第四步，观察者在主线程，观察并更新UI
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("warn", e.getMessage());
                        GongGongLei.cancelPD(progressDialog_D);
                        // A "无数据" error is expected when there are no types and stays silent.
                        // Other errors show a toast.
                        if (!e.getMessage().toString().equals("无数据")) {
                            Toast.makeText(GuDingZiChanJiSuanJiDetails_Item.this, "获取审批信息失败" + e.getMessage().toString(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog_D);
                        SoapObject soap = (SoapObject) result.getProperty("Get_Assets_CaiGouTypeResult");
                        // Each child of the result is one type. ID and name are read per child, in
                        // order, so list positions match menu positions.
                        for (int i = 0; i < soap.getPropertyCount(); i++) {
                            SoapObject soap2 = (SoapObject) soap.getProperty(i);
                            CaiGouLieBie type = new CaiGouLieBie();
                            type.setID(GongGongLei.getDataReal(soap2, "ID"));
                            type.setAssets_CaiGouTypeName(GongGongLei.getDataReal(soap2, "Assets_CaiGouTypeName"));
                            list_type.add(type);
                        }
                        setZBTYPE_Meau_CGTYPE();
                    }
                });
    }


    /**
     * Builds a new popup from list_type, replacing any earlier one, and shows it anchored at the
     * dropdown icon.
     */
    private void setZBTYPE_Meau_CGTYPE() {
        mPopupMenuView2 = new PopupMenuView(GuDingZiChanJiSuanJiDetails_Item.this, 0, 1);
        mPopupMenuView2.setOnMenuClickListener(new OnOptionMenuClickListener());
        mPopupMenuView2.setMenuItems(getZBTYPE_item());
        mPopupMenuView2.setSites(3, 1, 0, 2);
        mPopupMenuView2.setOrientation(LinearLayout.HORIZONTAL);
        mPopupMenuView2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        mPopupMenuView2.show(GDZC_CaiGouFangShi1_IV);
    }

    /**
     * Maps the clicked position back into list_type, which relies on getZBTYPE_item having kept
     * the list order. The chosen title is mirrored into the dialog and onto the main screen.
     */
    private class OnOptionMenuClickListener implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            GDZC_CaiGouFangShi1_.setText(menu.getTitle());
            Assets_CaiGouTypeID = list_type.get(position).getID();
            GDZC_CaiGouFangShi.setText(menu.getTitle());
            return true;
        }
    }

    /**
     * One menu entry per type, in the same order as list_type. An empty list gives an empty menu.
     */
    private List<OptionMenu> getZBTYPE_item() {
        List<OptionMenu> list_yw = new ArrayList<>();
        for (int i = 0; i < list_type.size(); i++) {
            list_yw.add(new OptionMenu(list_type.get(i).getAssets_CaiGouTypeName()));
        }
        return list_yw;
    }

    /**
     * The enquiry name inputs, null until XunJia_meau runs.
     */
    EditText GDZC_ChangShang1_ = null;
    EditText GDZC_ChangShang2_ = null;
    EditText GDZC_ChangShang3_ = null;
    TextView GDZC_CaiGouFangShi1_ = null;

    /**
     * For any request code, when the enquiry activity returns 1010 this screen passes 1001 to its
     * own caller and closes. Other results leave it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1010) {
            Intent intent = new Intent();
            setResult(1001, intent);
            finish();
        }
    }

    /**
     * Both are set from intent extras in onCreate. A non-null gdzc_xunJia selects the enquiry
     * path, and a non-null gdzc_dingJia lets the pricing button's click proceed.
     */
    Information gdzc_xunJia;
    Information gdzc_dingJia;
}
