/*
 * Displays one asset record passed in the "item" extra, with hardware fields such as CPU, RAM and
 * display size, in one of two modes. In inbound mode ("djType" equal to "ruku") the rows are
 * relabelled and the pricing controls are hidden; in any other mode the request fields and vendor
 * quotes are shown. A non-cancelable pricing dialog lets the user pick one of up to three quoted
 * vendors. The pick is written into the shared item, confirmed through a second dialog, and then
 * sent by a request built with SoapUtils from person and item; its callback reports the outcome
 * with toasts or a success dialog. Clicking the inquiry row opens BiJiBenXunJiaActivity instead,
 * and a 1010 result from it makes this screen return 1001 and close.
 */
package melleza;

import android.content.DialogInterface;
import android.content.Intent;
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

public class JiSuanJiCaiGou_BiJiBenDetails extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    /**
     * Fields ending in an underscore hold the row caption and their partners hold the value;
     * RuKuData rewrites the captions so the same rows can show inbound data.
     */
    @InjectView(R.id.GDZCCGBJB_MC)
    TextView GDZCCGBJB_MC;//名称
    @InjectView(R.id.GDZCCGBJB_MC_)
    TextView GDZCCGBJB_MC_;//名称
    @InjectView(R.id.GDZCCGBJB_LieBie_)
    TextView GDZCCGBJB_LieBie_;//类别
    @InjectView(R.id.GDZCCGBJB_LieBie)
    TextView GDZCCGBJB_LieBie;//类别
    /**
     * The ten EditText fields are disabled in onCreate through enableInit(false), so they only
     * display record values; getChangShangData still reads their text back into item.
     */
    @InjectView(R.id.GDZCCGBJB_ggxh)
    EditText GDZCCGBJB_ggxh;//规格型号
    @InjectView(R.id.GDZCCGBJB_XingNeng_XMRL)
    RelativeLayout GDZCCGBJB_XingNeng_XMRL;
    @InjectView(R.id.GDZCCGBJB_XingNeng)
    TextView GDZCCGBJB_XingNeng;//性能
    @InjectView(R.id.GDZCCGBJB_SHUXING)
    EditText GDZCCGBJB_SHUXING;//属性
    @InjectView(R.id.GDZCCGBJB_CanShu)
    EditText GDZCCGBJB_CanShu;//参数
    /**
     * The GDZCCGJSJ_* hardware fields are bound to GDZCCGBJB_* ids; commdata fills them and
     * getChangShangData copies them back into item.
     */
    @InjectView(R.id.GDZCCGBJB_CPUCanShu)
    EditText GDZCCGJSJ_CPU;
    @InjectView(R.id.GDZCCGBJB_XianKaCanShu)
    EditText GDZCCGJSJ_XianKa;
    @InjectView(R.id.GDZCCGBJB_SSD)
    EditText GDZCCGJSJ_SSD;
    @InjectView(R.id.GDZCCGBJB_Disk)
    EditText GDZCCGJSJ_Disk;
    @InjectView(R.id.GDZCCGBJB_NeiCun)
    EditText GDZCCGJSJ_NeiCun;
    @InjectView(R.id.GDZCCGBJB_QiTa)
    EditText GDZCCGBJB_QiTa;//其他参数
    @InjectView(R.id.GDZCCGBJB_XianShiQiCanShu)
    EditText GDZCCGJSJ_XianShiQi;
    /**
     * These six page views mirror the vendor names and prices. initData fills them from item, and
     * getChangShangData overwrites them with what was typed in the quote dialog.
     */
    @InjectView(R.id.GDZCBJB_ChangShang1)
    TextView GDZC_ChangShang1;
    @InjectView(R.id.GDZCBJB_ChangShang1BAOJia)
    TextView GDZC_ChangShang1BAOJia;
    @InjectView(R.id.GDZCBJB_ChangShang2)
    TextView GDZC_ChangShang2;
    @InjectView(R.id.GDZCBJB_ChangShang2BAOJia)
    TextView GDZC_ChangShang2BAOJia;
    @InjectView(R.id.GDZCBJB_ChangShang3)
    TextView GDZC_ChangShang3;
    @InjectView(R.id.GDZCBJB_ChangShang3BAOJia)
    TextView GDZC_ChangShang3BAOJia;
    @InjectView(R.id.GDZCBJB_JianYiChangShangJiaGe)
    TextView GDZC_JianYiChangShangJiaGe;//建议厂商价格
    @InjectView(R.id.GDZCBJB_JianYiChangShangJiaGe_)
    TextView GDZCBJB_JianYiChangShangJiaGe_;//建议厂商价格
    @InjectView(R.id.GDZCBJB_ZongJia)
    TextView GDZC_ZongJia;//总价
    @InjectView(R.id.GDZCBJB_CaiGouFangShi)
    TextView GDZC_CaiGouFangShi;//采购方式
    @InjectView(R.id.GDZCBJB_CaiGouFangShi_)
    TextView GDZCBJB_CaiGouFangShi_;//采购方式
    /**
     * This row stays at its layout visibility unless onCreate finds a gdzc_xunJia extra together
     * with "xunjiaVis" equal to "true".
     */
    @InjectView(R.id.GDZCBJB_XJORBJ)
    TextView GDZC_XJORBJ;//询价或比价
    @InjectView(R.id.GDZCCGBJB_ShuLiang)
    TextView GDZCCGJSJ_ShuLiang;//数量
    @InjectView(R.id.GDZCCGBJB_ShuLiang_)
    TextView GDZCCGBJB_ShuLiang_;//数量
    @InjectView(R.id.GDZCCGBJB_YuanYin)
    TextView GDZCCGJSJ_YuanYin;//事由
    @InjectView(R.id.GDZCCGBJB_YuanYin_)
    TextView GDZCCGBJB_YuanYin_;//事由
    @InjectView(R.id.GDZCBJB_BeiZhu)
    TextView GDZCJSJ_BeiZhu;//备注
    /**
     * Made visible only when gdzc_dingJia is present and the "state" extra equals the daishenpi
     * string resource.
     */
    @InjectView(R.id.GDZCBJB_DJBtn)
    TextView GDZC_DJBtn;
    @InjectView(R.id.GDZCCGBJB_XH)
    TextView GDZCCGBJB_XH;//编号

    @InjectView(R.id.GDZCBJB_XuanZeChangShang1)
    TextView GDZCBJB_XuanZeChangShang1;//首选厂商
    @InjectView(R.id.GDZCCGBJB_danwei)
    TextView GDZCCGBJB_danwei;//单位

    @InjectView(R.id.RKD_DELELL)
    LinearLayout RKD_DELELL;//隐藏的
    @InjectView(R.id.RK_ChangSHangLl)
    LinearLayout RK_ChangSHangLl;//隐藏的
    @InjectView(R.id.GDZCBJB_GuDingZiChanRL)
    RelativeLayout GDZCBJB_GuDingZiChanRL;//固定资产
    @InjectView(R.id.GDZCBJB_GuDingZiChan)
    TextView GDZCBJB_GuDingZiChan;//固定资产
    @InjectView(R.id.GDZCBJB_JianYiChangShang)
    TextView GDZCBJB_JianYiChangShang;//建议厂商
    @InjectView(R.id.GDZCBJB_BeiZhuRL)
    RelativeLayout GDZCBJB_BeiZhuRL;//备注RL

    /**
     * Every method reads and writes this record. It stays null until initData or RuKuData finds an
     * "item" extra. getChangShangData and getXuanZeChangShangData write edits into it before it is
     * passed to SoapUtils, so a request carries what the dialogs last committed.
     */
    ListBean item=null;
    /**
     * Passed unchanged to BiJiBenXunJiaActivity and to both SoapUtils request builders.
     */
    ListBean person;
    /**
     * Holds the ID of the purchase type last chosen in the type menu; empty until a menu item is
     * clicked.
     */
    private String Assets_CaiGouTypeID="";

    /**
     * A non-null gdzc_dingJia enables the pricing button path, and a non-null gdzc_xunJia enables
     * the inquiry path.
     */
    Information gdzc_dingJia;
    Information gdzc_xunJia;

    /**
     * The order matters here. Views must be injected before any field is touched, and item must be
     * loaded by RuKuData or initData before the title and parlb steps run. The parlb step runs
     * after initData, so its ShenQingXuQiu text replaces the performance value that initData
     * wrote.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jisuanji_item_layout);
        ButterKnife.inject(this);
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        enableInit(false);
        // The pricing button is shown before the mode is chosen, so in inbound mode RuKuData hides
        // it again.
        if (getIntent().getSerializableExtra("gdzc_dingJia")!=null){
            gdzc_dingJia = (Information) getIntent().getSerializableExtra("gdzc_dingJia");
            // Null is checked first because getStringExtra returns null when the extra is absent;
            // the value is compared with a localized string resource, not a literal.
            if (getIntent().getStringExtra("state")!=null&&getIntent().getStringExtra("state").equals(getString(R.string.daishenpi_待审批))){
                GDZC_DJBtn.setVisibility(View.VISIBLE);
            }
        }
        person= (ListBean) getIntent().getSerializableExtra("person");
        String djType = getIntent().getStringExtra("djType");
        // Only the exact value "ruku" selects inbound mode. A missing or different djType falls
        // through to initData, and the remarks row is hidden there.
        if (djType!=null&&djType.equals("ruku")){
            RuKuData();
        }else {
            GDZCBJB_BeiZhuRL.setVisibility(View.GONE);
            initData();
        }

        if(getIntent().getSerializableExtra("parlb")!=null) {
            ListBean parlb = (ListBean) getIntent().getSerializableExtra("parlb");
            GDZCCGBJB_XingNeng.setText(parlb.getShenQingXuQiu());
        }


        // initData has already set the title; in inbound mode this is the only place the title is
        // set.
        if (item!=null) {
            tvMainTitle.setText(item.getAssets_Name());
        }
        // This runs after RuKuData, so when both extras are present the inquiry row shows even in
        // inbound mode, which had hidden it.
        if (getIntent().getSerializableExtra("gdzc_xunJia")!=null){
            gdzc_xunJia = (Information) getIntent().getSerializableExtra("gdzc_xunJia");
            if (gdzc_xunJia!=null&&getIntent().getStringExtra("xunjiaVis")!=null&&getIntent().getStringExtra("xunjiaVis").equals("true")){
                //显示询价或比价
                GDZC_XJORBJ.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Toggles all ten spec and parameter EditTexts together; onCreate calls it with false before
     * any text is filled in.
     */
    private void enableInit(boolean b) {
        GDZCCGBJB_ggxh.setEnabled(b);
        GDZCCGBJB_SHUXING.setEnabled(b);
        GDZCCGBJB_CanShu.setEnabled(b);
        GDZCCGJSJ_CPU.setEnabled(b);
        GDZCCGJSJ_XianKa.setEnabled(b);
        GDZCCGJSJ_SSD.setEnabled(b);
        GDZCCGJSJ_Disk.setEnabled(b);
        GDZCCGJSJ_NeiCun.setEnabled(b);
        GDZCCGBJB_QiTa.setEnabled(b);
        GDZCCGJSJ_XianShiQi.setEnabled(b);
    }


    /**
     * Each case matches one of the click bindings. Back closes the screen. The inquiry row starts
     * BiJiBenXunJiaActivity with request code 0, and its result comes back through
     * onActivityResult. The pricing button opens the pricing dialog.
     */
    @OnClick({R.id.iv_title_back,R.id.GDZCBJB_XJORBJ,
            R.id.btn_add_HuaXiao,R.id.GDZCBJB_DJBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.GDZCBJB_XJORBJ:
                if (gdzc_xunJia!=null){
                    // item and person are passed as extras, so the inquiry screen gets the record
                    // as it stands now, including edits committed by the dialogs.
                    Intent intent = new Intent(this,BiJiBenXunJiaActivity.class);
                    intent.putExtra("item",item);
                    intent.putExtra("person",person);
                    startActivityForResult(intent,0);
                }
                break;
            case R.id.GDZCBJB_DJBtn:
                if (gdzc_dingJia!=null){
                    if (isPass1()){
                        // The pricing dialog is built once and then only re-shown. Its check icons
                        // and the state field keep the pick made during the earlier opening.
                        if (builder_DJ==null){DingJia_meau();}
                        else {if (!builder_DJ.isShowing()){builder_DJ.show();}}
                    }
                }
                break;
            default: break;
        }
    }

    /**
     * Passes when any one of the six vendor name and price strings on item is non-empty. For
     * example, only ChangShang2 = "X" passes; all six empty shows "请先询价" and returns false, so the
     * pricing dialog does not open.
     */
    private boolean isPass1() {
        boolean passed=false;
        if (item.getChangShang1().equals("")&&item.getPrice1().equals("")
                &&item.getChangShang2().equals("")&&item.getPrice2().equals("")
                &&item.getChangShang3().equals("")&&item.getPrice3().equals("")){
            Toast.makeText(this, "请先询价", Toast.LENGTH_SHORT).show();
        }else {
            passed=true;
        }
        return passed;
        }
    /**
     * With gdzc_xunJia set and the quote dialog showing, this validates the quote dialog entries.
     * Each supplier row must have both name and price or neither, and at least one row must be
     * filled. For example, name "A" with an empty price stops at the "请填写厂商1的报价" prompt. Otherwise,
     * it only requires a supplier pick (state not -1).
     */
    private boolean isPass() {
        boolean passed=false;
        // The first branch checks the quote dialog's fields only while that dialog is showing. The
        // pricing confirm takes the else branch, where state stays -1 until a vendor check icon is
        // tapped.
        if (gdzc_xunJia!=null&&builder!=null&&builder.isShowing()) {
            if (!GDZC_ChangShang1_.getText().toString().equals("")&&GDZC_ChangShang1BAOJia_.getText().toString().equals("")) {
                Toast.makeText(this, "请填写厂商1的报价", Toast.LENGTH_SHORT).show();
                return passed;
            }
            if (GDZC_ChangShang1_.getText().toString().equals("")&&!GDZC_ChangShang1BAOJia_.getText().toString().equals("")) {
                Toast.makeText(this, "请填写厂商1的名称", Toast.LENGTH_SHORT).show();
                return passed;
            }

            if (!GDZC_ChangShang2_.getText().toString().equals("")&&GDZC_ChangShang2BAOJia_.getText().toString().equals("")) {
                Toast.makeText(this, "请填写厂商2的报价", Toast.LENGTH_SHORT).show();
                return passed;
            }
            if (GDZC_ChangShang2_.getText().toString().equals("")&&!GDZC_ChangShang2BAOJia_.getText().toString().equals("")) {
                Toast.makeText(this, "请填写厂商2的名称", Toast.LENGTH_SHORT).show();
                return passed;
            }
            if (!GDZC_ChangShang3_.getText().toString().equals("")&&GDZC_ChangShang3BAOJia_.getText().toString().equals("")) {
                Toast.makeText(this, "请填写厂商3的报价", Toast.LENGTH_SHORT).show();
                return passed;
            }
            if (GDZC_ChangShang3_.getText().toString().equals("")&&!GDZC_ChangShang3BAOJia_.getText().toString().equals("")) {
                Toast.makeText(this, "请填写厂商3的名称", Toast.LENGTH_SHORT).show();
                return passed;
            }
            // The pair checks above let a row through when both its fields are empty; this check
            // then requires at least one complete row.
            if (GDZC_ChangShang3_.getText().toString().equals("")&&GDZC_ChangShang3BAOJia_.getText().toString().equals("")&&
                   GDZC_ChangShang2_.getText().toString().equals("")&&GDZC_ChangShang2BAOJia_.getText().toString().equals("")&&
                     GDZC_ChangShang1_.getText().toString().equals("")&&GDZC_ChangShang1BAOJia_.getText().toString().equals("")) {
                Toast.makeText(this, "请填写厂商", Toast.LENGTH_SHORT).show();
                return passed;
            }
        }else {
            if (state==-1){
                Toast.makeText(this, "请选择厂商", Toast.LENGTH_SHORT).show();
                return passed;}
        }
        passed=true;
        return passed;
    }

    /**
     * Inbound mode reuses the request layout with new captions. The name row shows the asset type,
     * the reason row shows the asset name, and the category row shows the DH code. The pricing and
     * vendor sections are hidden and the fixed-asset row is shown. Nothing happens without an
     * "item" extra, and item then stays null.
     */
    private void RuKuData() {
        if(getIntent().getSerializableExtra("item")!=null){
            item=(ListBean)getIntent().getSerializableExtra("item");
            GDZCCGBJB_XingNeng_XMRL.setVisibility(View.GONE);
            GDZCCGBJB_MC_.setText("资产类别");
            GDZCCGBJB_MC.setText(item.getAssets_TypeName());
            GDZCCGBJB_YuanYin_.setText("资产名称");
            GDZCCGJSJ_YuanYin.setText(item.getAssets_Name());
            GDZCCGBJB_LieBie_.setText("编码");
            GDZCCGBJB_LieBie.setText(item.getDH());
            GDZCCGBJB_ShuLiang_.setText("入库数量");
            GDZCCGJSJ_ShuLiang.setText(item.getAssetsNum());
            GDZCBJB_JianYiChangShangJiaGe_.setText("单价(元)");
            GDZC_JianYiChangShangJiaGe.setText(item.getAssets_Price());
            GDZCBJB_CaiGouFangShi_.setText("入库部门");
            GDZC_CaiGouFangShi.setText(item.getDepartName());
            RKD_DELELL.setVisibility(View.GONE);
            GDZC_DJBtn.setVisibility(View.GONE);
            GDZC_XJORBJ.setVisibility(View.GONE);
            RK_ChangSHangLl.setVisibility(View.GONE);
            GDZCBJB_GuDingZiChanRL.setVisibility(View.VISIBLE);
            GDZCCGBJB_ggxh.setText(item.getAssets_GuiGeXingHao());
            GDZCBJB_GuDingZiChan.setText(item.getIsFixedAssets());
            GDZCCGBJB_QiTa.setText(item.getQTCanShu());
            // This row container is not injected, so it is looked up directly from the activity's
            // layout.
            RelativeLayout GDZCCGBJB_LieBie_XMRL = (RelativeLayout) findViewById(R.id.GDZCCGBJB_LieBie_XMRL);
            GDZCCGBJB_LieBie_XMRL.setVisibility(View.GONE);
            // Only empty strings are screened out here. A non-numeric price or quantity goes
            // through to zongjia, whose catch leaves the total unchanged.
            if (!item.getAssets_Price().equals("")&&!item.getAssetsNum().equals("")){
                zongjia(item.getAssets_Price());
            }
            // commdata runs last, so its shared fields, such as the specification, overwrite any
            // value set above.
            commdata();
        }

    }

    /**
     * Request mode fills the request fields, vendor quotes, purchase type and chosen vendor from
     * item. The title is cleared first, so it stays blank when no "item" extra is present.
     */
    private void initData() {
        tvMainTitle.setText("");
        if(getIntent().getSerializableExtra("item")!=null){
            item=(ListBean)getIntent().getSerializableExtra("item");
            tvMainTitle.setText(item.getAssets_Name());
            GDZCCGBJB_MC.setText(item.getAssets_Name());
            GDZCCGBJB_LieBie.setText(item.getAssets_TypeName());
            GDZCCGBJB_XingNeng.setText(item.getAssets_XingNeng());
            GDZCCGBJB_SHUXING.setText(item.getAssets_ShuXing());
            GDZCCGBJB_CanShu.setText(item.getAssets_CanShu());
            GDZCCGJSJ_ShuLiang.setText(item.getAssetsNum());
            GDZCCGJSJ_YuanYin.setText(item.getSQYY());
            // commdata needs item to be set, so it is called only after the extra has been read.
            commdata();
            GDZC_ChangShang1.setText(item.getChangShang1());
            GDZC_ChangShang1BAOJia.setText(item.getPrice1());
            GDZC_ChangShang2.setText(item.getChangShang2());
            GDZC_ChangShang2BAOJia.setText(item.getPrice2());
            GDZC_ChangShang3.setText(item.getChangShang3());
            GDZC_ChangShang3BAOJia.setText(item.getPrice3());

            GDZC_JianYiChangShangJiaGe.setText(item.getChangShangPrice());
            GDZC_CaiGouFangShi.setText(item.getAssets_CaiGouTypeName());
            GDZCCGBJB_QiTa.setText(item.getQTCanShu());

            GDZCBJB_XuanZeChangShang1.setText(item.getChangShangName());
            // The total uses the chosen vendor's price, ChangShangPrice, not Assets_Price, which
            // inbound mode uses.
            if (!item.getChangShangPrice().equals("")&&!item.getAssetsNum().equals("")){
                zongjia(item.getChangShangPrice());
            }
        }
    }

    /**
     * Fields shared by both modes; item must be non-null. The number row comes from the "bh" extra
     * rather than from item.
     */
    private void commdata() {
        GDZCCGBJB_XH.setText(getIntent().getStringExtra("bh"));
        GDZCCGBJB_ggxh.setText(item.getAssets_GuiGeXingHao());
        GDZCCGJSJ_CPU.setText(item.getCPU_Size());
        GDZCCGJSJ_XianKa.setText(item.getXianKa_Size());
        GDZCCGJSJ_Disk.setText(item.getDisk_Size());
        GDZCCGJSJ_SSD.setText(item.getSSD_Size());
        GDZCCGJSJ_NeiCun.setText(item.getRAM_Size());
        GDZCCGJSJ_XianShiQi.setText(item.getDisplay_Size());
        GDZCCGBJB_danwei.setText(item.getAssets_DanWei());
        GDZCJSJ_BeiZhu.setText(item.getBZ());

        GDZCBJB_JianYiChangShang.setText(item.getChangShangName());
    }

    /**
     * Total = unit price × item quantity, formatted to two decimals. For example, "1999.5" and "2"
     * give 3999.0, shown as "3999.00". If either string fails to parse, the exception is swallowed
     * and GDZC_ZongJia keeps its previous text.
     */
    private void zongjia(String danjai) {
        try {
            double price = Double.valueOf(danjai);
            double quantity = Double.valueOf(item.getAssetsNum());
            double total=price*quantity;
            String totalText=String.format("%.2f",total);
            GDZC_ZongJia.setText(""+totalText);
        }catch (Exception e){

        }

    }
    /**
     * The quote dialog. Whether it exists and is showing decides which branch isPass takes.
     */
    private AlertDialog builder = null;
    /**
     * These refer to the EditTexts inside the quote dialog and stay null until XunJia_meau
     * inflates it; getChangShangData reads them.
     */
    EditText GDZC_ChangShang1_ = null;
    EditText GDZC_ChangShang2_ = null;
    EditText GDZC_ChangShang3_ = null;
    EditText GDZC_ChangShang1BAOJia_;
    EditText GDZC_ChangShang2BAOJia_;
    EditText GDZC_ChangShang3BAOJia_;
    /**
     * Builds the non-cancelable quote dialog. show() runs before window.setContentView so the
     * inflated layout replaces the dialog's own content. Clearing FLAG_ALT_FOCUSABLE_IM lets the
     * EditTexts inside raise the soft keyboard, and ColorDrawable(0) makes the window background
     * transparent.
     */
    public void XunJia_meau() {
        builder = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.xunjiacaidan_layout,null);
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
            }
        });
        builder.setCancelable(false);
        builder.show();
        Window window = builder.getWindow();
        window.setContentView(view);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        TextView BZ_intoFile = (TextView) view.findViewById(R.id.XJ_qdbTN);
        // The confirm button goes to the XJ_qdbTN case in onclick, which validates, copies and
        // asks for confirmation.
        BZ_intoFile.setOnClickListener(new onclick());
        //厂商数据
        GDZC_ChangShang1_ = (EditText)view.findViewById(R.id.GDZC_ChangShang1);
        GDZC_ChangShang1BAOJia_ = (EditText)view.findViewById(R.id.GDZC_ChangShang1BAOJia);
        GDZC_ChangShang2_ = (EditText)view.findViewById(R.id.GDZC_ChangShang2);
        GDZC_ChangShang2BAOJia_ = (EditText)view.findViewById(R.id.GDZC_ChangShang2BAOJia);
        GDZC_ChangShang3_ = (EditText)view.findViewById(R.id.GDZC_ChangShang3);
        GDZC_ChangShang3BAOJia_ = (EditText)view.findViewById(R.id.GDZC_ChangShang3BAOJia);
        // Prefills the six inputs from item, so reopening the dialog shows the last committed
        // quotes.
        initChangShang();
    }

    private void initChangShang() {
        if (item!=null){
            GDZC_ChangShang1_.setText(item.getChangShang1());
            GDZC_ChangShang1BAOJia_.setText(item.getPrice1());
            GDZC_ChangShang2_.setText(item.getChangShang2());
            GDZC_ChangShang2BAOJia_.setText(item.getPrice2());
            GDZC_ChangShang3_.setText(item.getChangShang3());
            GDZC_ChangShang3BAOJia_.setText(item.getPrice3());
        }
    }

    /**
     * Non-null while a confirmation dialog is open, so a second XunJia_dialog call does nothing
     * until the first confirmation is dismissed and onDismiss clears this.
     */
    AlertDialog.Builder builder_dialog;
    private void cancelXUNJIADialog() {
        if (builder!=null)
            builder.dismiss();
    }private void cancelDingJiaDialog() {
        if (builder_DJ!=null)
            builder_DJ.dismiss();
    }
    /**
     * The message is both the prompt and the dispatch key. "确定询价么" runs XunJiaRunnable, "确定定价么"
     * runs DingJiaRunnable, and any other text only dismisses. Changing either literal therefore
     * changes which request is sent.
     */
    public void XunJia_dialog(final String message) {
        if (builder_dialog==null){
            builder_dialog = new AlertDialog.Builder(this);
            builder_dialog.setMessage(message);
            builder_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface arg0) {
                    builder_dialog = null;
                }
            });
            builder_dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if(message.equals("确定询价么")) {
                        XunJiaRunnable();
                    }else if(message.equals("确定定价么")){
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

    private MyProgressDialog progressDialog_XJ;
    /**
     * Shows a progress dialog, then sends the inquiry request built by SoapUtils from person and
     * item through norneRio with dialogControl_XJ as the callback. If building or starting the
     * request throws, the catch closes the progress dialog.
     */
    private void XunJiaRunnable() {
        try {
            progressDialog_XJ = new MyProgressDialog(this, false, "");
            new norneRio(this, 30000L, SoapUtils.getGuDingZiChanXunJia(this,person,item), dialogControl_XJ, "固定资产询价").SingleSerach();
        } catch (final Exception e) {
            GongGongLei.cancelPD(progressDialog_XJ);
            Log.e("warn", e.getMessage()+"sdad");
        }
    }

    /**
     * Every outcome first closes the progress dialog. flag 0 reports a timeout, flag 1 shows the
     * failure text, and flag 2 opens the success dialog with 1001 only when the reply is exactly
     * "操作成功", otherwise it toasts the reply. Any other flag only closes the progress dialog.
     */
    norneRio.IDialogControl dialogControl_XJ = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String obj, int flag) {
            GongGongLei.cancelPD(progressDialog_XJ);
            if (flag == 0) {
                Toast.makeText(JiSuanJiCaiGou_BiJiBenDetails.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (flag == 1) {
                Toast.makeText(JiSuanJiCaiGou_BiJiBenDetails.this, "操作失败:" + obj, Toast.LENGTH_SHORT).show();
            } else if (flag == 2) {
                if (obj.equals("操作成功")) {
                    GongGongLei.CZSuccessDialog("操作成功", JiSuanJiCaiGou_BiJiBenDetails.this, 1001);
                } else {
                    Toast.makeText(JiSuanJiCaiGou_BiJiBenDetails.this, "" + obj, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    private MyProgressDialog progressDialog_DJ;
    /**
     * Same flow as XunJiaRunnable, but with the pricing request from SoapUtils and the
     * dialogControl_DJ callback.
     */
    private void DingJiaRunnable() {
        try {
            progressDialog_DJ = new MyProgressDialog(this, false, "");
            new norneRio(this, 30000L, SoapUtils.getGuDingZiChanDingJia(this,person,item), dialogControl_DJ, "固定资产定价").SingleSerach();
        } catch (final Exception e) {
            GongGongLei.cancelPD(progressDialog_DJ);
            Log.e("warn", e.getMessage()+"sdad");
        }
    }

    /**
     * Handles flags the same way as dialogControl_XJ, but closes progressDialog_DJ.
     */
    norneRio.IDialogControl dialogControl_DJ = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String obj, int flag) {
            GongGongLei.cancelPD(progressDialog_DJ);
            if (flag == 0) {
                Toast.makeText(JiSuanJiCaiGou_BiJiBenDetails.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (flag == 1) {
                Toast.makeText(JiSuanJiCaiGou_BiJiBenDetails.this, "操作失败:" + obj, Toast.LENGTH_SHORT).show();
            } else if (flag == 2) {
                if (obj.equals("操作成功")) {
                    GongGongLei.CZSuccessDialog("操作成功", JiSuanJiCaiGou_BiJiBenDetails.this, 1001);
                } else {
                    Toast.makeText(JiSuanJiCaiGou_BiJiBenDetails.this, "" + obj, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * Commits the quote dialog into both the page and item, and also copies the ten spec EditTexts
     * into item so the outgoing request carries them. It requires XunJia_meau to have run and item
     * to be non-null, since it reads the dialog fields and writes into item.
     */
    private void getChangShangData() {
        GDZC_ChangShang1.setText(GDZC_ChangShang1_.getText().toString());
        GDZC_ChangShang1BAOJia.setText(GDZC_ChangShang1BAOJia_.getText().toString());
        GDZC_ChangShang2.setText(GDZC_ChangShang2_.getText().toString());
        GDZC_ChangShang2BAOJia.setText(GDZC_ChangShang2BAOJia_.getText().toString());
        GDZC_ChangShang3.setText(GDZC_ChangShang3_.getText().toString());
        GDZC_ChangShang3BAOJia.setText(GDZC_ChangShang3BAOJia_.getText().toString());
        //数据保存
        item.setChangShang1(GDZC_ChangShang1_.getText().toString());
        item.setPrice1(GDZC_ChangShang1BAOJia_.getText().toString());
        item.setChangShang2(GDZC_ChangShang2_.getText().toString());
        item.setPrice2(GDZC_ChangShang2BAOJia_.getText().toString());
        item.setChangShang3(GDZC_ChangShang3_.getText().toString());
        item.setPrice3(GDZC_ChangShang3BAOJia_.getText().toString());

        item.setAssets_GuiGeXingHao(GDZCCGBJB_ggxh.getText().toString());
        item.setAssets_ShuXing(GDZCCGBJB_SHUXING.getText().toString());
        item.setAssets_CanShu(GDZCCGBJB_CanShu.getText().toString());
        item.setCPU_Size(GDZCCGJSJ_CPU.getText().toString());
        item.setDisplay_Size(GDZCCGJSJ_XianShiQi.getText().toString());
        item.setXianKa_Size(GDZCCGJSJ_XianKa.getText().toString());
        item.setSSD_Size(GDZCCGJSJ_SSD.getText().toString());
        item.setDisk_Size(GDZCCGJSJ_Disk.getText().toString());
        item.setRAM_Size(GDZCCGJSJ_NeiCun.getText().toString());
        item.setQTCanShu(GDZCCGBJB_QiTa.getText().toString());
    }

    private AlertDialog builder_DJ = null;
    /**
     * Builds the non-cancelable pricing dialog from item's vendors. Each vendor row, with its
     * divider, is hidden when its name or price is empty, so only complete quotes can be picked.
     * The cancel and confirm buttons and the three check icons go to onclick.
     */
    public void DingJia_meau() {
        builder_DJ = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dingjiameau_layout,null);
        builder_DJ.setCancelable(false);
        builder_DJ.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
            }
        });
        builder_DJ.show();
        Window window = builder_DJ.getWindow();
        window.setContentView(view);
        window.setBackgroundDrawable(new ColorDrawable(0));
        TextView BZ_newCreateFile = (TextView) view.findViewById(R.id.DJ_qxbTN);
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

        // For example, ChangShang1 "A" with Price1 "" hides row 1, so state can only become 2 or
        // 3.
        if (item.getChangShang1().equals("")||item.getPrice1().equals("")){
            RelativeLayout GDZC_ChangShang1MeauRL = (RelativeLayout) view.findViewById(R.id.GDZC_ChangShang1MeauRL);
            GDZC_ChangShang1MeauRL.setVisibility(View.GONE);
            TextView GDZC_ChangShang1MeauRLhx = (TextView) view.findViewById(R.id.GDZC_ChangShang1MeauRLhx);//厂商1横线
            GDZC_ChangShang1MeauRLhx.setVisibility(View.GONE);
        }
        if (item.getChangShang2().equals("")||item.getPrice2().equals("")){
            RelativeLayout GDZC_ChangShang2MeauRL = (RelativeLayout) view.findViewById(R.id.GDZC_ChangShang2MeauRL);
            GDZC_ChangShang2MeauRL.setVisibility(View.GONE);
            TextView GDZC_ChangShang2MeauRLhx = (TextView) view.findViewById(R.id.GDZC_ChangShang2MeauRLhx);//厂商2横线
            GDZC_ChangShang2MeauRLhx.setVisibility(View.GONE);
        }
        if (item.getChangShang3().equals("")||item.getPrice3().equals("")){
            RelativeLayout GDZC_ChangShang3RL = (RelativeLayout) view.findViewById(R.id.GDZC_ChangShang3MeauRL);
            GDZC_ChangShang3RL.setVisibility(View.GONE);
            TextView GDZC_ChangShang3MeauRLhx = (TextView) view.findViewById(R.id.GDZC_ChangShang3MeauRLhx);//厂商3横线
            GDZC_ChangShang3MeauRLhx.setVisibility(View.GONE);
        }
        //采购方式
        RelativeLayout GDZC_CaiGouFangShiRL1 = (RelativeLayout) view.findViewById(R.id.GDZC_CaiGouFangShiRL1);
        GDZC_CaiGouFangShiRL1.setOnClickListener(new onclick());
        GDZC_CaiGouFangShiRL1.setVisibility(View.GONE);
        GDZC_CaiGouFangShi1_ = (TextView) view.findViewById(R.id.GDZC_CaiGouFangShi1);
        GDZC_CaiGouFangShi1_IV = (ImageView) view.findViewById(R.id.GDZC_CaiGouFangShi1_IV);
    }

    /**
     * -1 means no vendor has been picked yet; 1 to 3 name the picked vendor. The check icons set
     * it, and editState, getXuanZeChangShangData and isPass read it. Nothing resets it after a
     * pick.
     */
    private int state=-1;
    ImageView ChangShang1_ck=null;
    ImageView ChangShang2_ck=null;
    ImageView ChangShang3_ck=null;
    /**
     * Marks the picked icon and clears the other two. It then shows that vendor's price and price
     * × quantity as a float in the dialog, and writes the vendor name into both the dialog and the
     * page. For example, price "1200" with quantity "3" shows "3600.0". An empty price or quantity
     * shows "0.0".
     */
    private void editState() {
        if (state==1){
            ChangShang1_ck.setImageResource(R.drawable.check);
            ChangShang2_ck.setImageResource(R.drawable.check_no);
            ChangShang3_ck.setImageResource(R.drawable.check_no);
            GDZCBJB_JianYiChangShangJiaGeCopy.setText(item.getPrice1());
            float f=0;
            if (!item.getPrice1().equals("")&&!item.getAssetsNum().equals("")){
                f=  Float.valueOf(item.getPrice1())*Float.valueOf(item.getAssetsNum());
            }
            GDZCBJB_ZongJiaCopy.setText(""+f);
            GDZCBJB_XuanZeChangShang.setText(item.getChangShang1());
            GDZCBJB_XuanZeChangShang1.setText(item.getChangShang1());
        }else if (state==2){
            ChangShang1_ck.setImageResource(R.drawable.check_no);
            ChangShang2_ck.setImageResource(R.drawable.check);
            ChangShang3_ck.setImageResource(R.drawable.check_no);
            GDZCBJB_JianYiChangShangJiaGeCopy.setText(item.getPrice2());
            float f=0;
            if (!item.getPrice2().equals("")&&!item.getAssetsNum().equals("")){
                f=  Float.valueOf(item.getPrice2())*Float.valueOf(item.getAssetsNum());
            }
            GDZCBJB_ZongJiaCopy.setText(""+f);
            GDZCBJB_XuanZeChangShang.setText(item.getChangShang2());
            GDZCBJB_XuanZeChangShang1.setText(item.getChangShang2());
        }else if (state==3){
            ChangShang1_ck.setImageResource(R.drawable.check_no);
            ChangShang2_ck.setImageResource(R.drawable.check_no);
            ChangShang3_ck.setImageResource(R.drawable.check);
            GDZCBJB_JianYiChangShangJiaGeCopy.setText(item.getPrice3());
            float f=0;
            if (!item.getPrice3().equals("")&&!item.getAssetsNum().equals("")){
                f=  Float.valueOf(item.getPrice3())*Float.valueOf(item.getAssetsNum());
            }
            GDZCBJB_ZongJiaCopy.setText(""+f);
            GDZCBJB_XuanZeChangShang.setText(item.getChangShang3());
            GDZCBJB_XuanZeChangShang1.setText(item.getChangShang3());
        }
    }
    /**
     * Commits the pick to the page and item: the price, the float total, ChangShangName and
     * ChangShangSelectNum "1" to "3". Both ChangShangPrice and Assets_Price are then taken from
     * the displayed price. With state -1 no branch runs and both take whatever price text was
     * already shown; isPass blocks this on the pricing confirm.
     */
    private void getXuanZeChangShangData() {
        if (state==1){
            GDZC_JianYiChangShangJiaGe.setText(item.getPrice1());
            float f=0;
            if (!item.getPrice1().equals("")&&!item.getAssetsNum().equals("")){
                f=  Float.valueOf(item.getPrice1())*Float.valueOf(item.getAssetsNum());
            }
            GDZC_ZongJia.setText(""+f);
            item.setChangShangName(item.getChangShang1());
            item.setChangShangSelectNum("1");
        }else if (state==2){
            GDZC_JianYiChangShangJiaGe.setText(item.getPrice2());
            float f=0;
            if (!item.getPrice2().equals("")&&!item.getAssetsNum().equals("")){
                f=  Float.valueOf(item.getPrice2())*Float.valueOf(item.getAssetsNum());
            }
            GDZC_ZongJia.setText(""+f);
            item.setChangShangName(item.getChangShang2());
            item.setChangShangSelectNum("2");
        }else if (state==3){
            GDZC_JianYiChangShangJiaGe.setText(item.getPrice3());
            float f=0;
            if (!item.getPrice3().equals("")&&!item.getAssetsNum().equals("")){
                f=  Float.valueOf(item.getPrice3())*Float.valueOf(item.getAssetsNum());
            }
            GDZC_ZongJia.setText(""+f);
            item.setChangShangName(item.getChangShang3());
            item.setChangShangSelectNum("3");
        }
        item.setChangShangPrice(GDZC_JianYiChangShangJiaGe.getText().toString());
        item.setAssets_Price(GDZC_JianYiChangShangJiaGe.getText().toString());
    }
    /**
     * Purchase types from the last fetch. Menu positions index into this list, so it is cleared
     * before each reload.
     */
    private List<CaiGouLieBie> list_type = new ArrayList<>();
    private MyProgressDialog progressDialog_D;
    /**
     * Makes the Get_Assets_CaiGouType SOAP call on an io thread and handles the result on the main
     * thread. onNext turns each child of Get_Assets_CaiGouTypeResult into a CaiGouLieBie and then
     * builds and shows the menu. Both onNext and onError close the progress dialog.
     */
    private void getCaiGouLieBieInfo() {
        list_type.clear();
        progressDialog_D=new MyProgressDialog(this,false,"");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_Assets_CaiGouType";
                    String soapAction = "http://tempuri.org/Get_Assets_CaiGouType";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet makes ksoap2 serialize the envelope in the style .NET web services
                    // expect; HttpTransportSE's second argument is its timeout in milliseconds.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn", envelope.getResponse() + "采购类别");
                    if (envelope.getResponse() != null) {
                        // "anyType{}" is how ksoap2 prints an empty result, so it is treated the
                        // same as a null response.
                        if(envelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("无数据"));
                        }else {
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
        }).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("warn", e.getMessage());
                        GongGongLei.cancelPD(progressDialog_D);
                        // A "无数据" error closes the progress dialog without a toast; any other
                        // error toasts its message.
                        if (!e.getMessage().toString().equals("无数据")) {
                            Toast.makeText(JiSuanJiCaiGou_BiJiBenDetails.this, "获取审批信息失败"+e.getMessage().toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog_D);
                        SoapObject soap = (SoapObject) result.getProperty("Get_Assets_CaiGouTypeResult");
                        // Types are added in the server's order, which is also the menu order;
                        // OnOptionMenuClickListener relies on that to map a position back to an
                        // ID.
                        for (int i = 0; i < soap.getPropertyCount(); i++) {
                            SoapObject soap2 = (SoapObject) soap.getProperty(i);
                            CaiGouLieBie type = new CaiGouLieBie();
                            type.setID(GongGongLei.getDataReal(soap2,"ID"));
                            type.setAssets_CaiGouTypeName(GongGongLei.getDataReal(soap2,"Assets_CaiGouTypeName"));
                            list_type.add(type);
                        }
                        setZBTYPE_Meau_CGTYPE();
                    }
                });
    }
    private PopupMenuView mPopupMenuView2;
    /**
     * Builds the type menu from list_type and anchors it to the type icon in the pricing dialog,
     * so DingJia_meau must have run first.
     */
    private void setZBTYPE_Meau_CGTYPE() {
        mPopupMenuView2 = new PopupMenuView(this,0,1);
        mPopupMenuView2.setOnMenuClickListener(new JiSuanJiCaiGou_BiJiBenDetails.OnOptionMenuClickListener());
        mPopupMenuView2.setMenuItems(getZBTYPE_item());
        mPopupMenuView2.setSites(3,1,0,2);//4种位置
        mPopupMenuView2.setOrientation(LinearLayout.HORIZONTAL);//水平显示
        mPopupMenuView2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        mPopupMenuView2.show(GDZC_CaiGouFangShi1_IV);
    }
    /**
     * One OptionMenu per purchase type, using its name as the title and keeping list order.
     */
    private List<OptionMenu> getZBTYPE_item() {
        List<OptionMenu> list_yw = new ArrayList<>();
        for (int i=0;i<list_type.size();i++){
            list_yw.add(new OptionMenu(list_type.get(i).getAssets_CaiGouTypeName()));
        }
        return list_yw;
    }
    /**
     * Copies the picked title into both the dialog row and the page, and stores the matching ID.
     * Returning true reports the click as handled.
     */
    private class OnOptionMenuClickListener implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            GDZC_CaiGouFangShi1_.setText(menu.getTitle());
            Assets_CaiGouTypeID=list_type.get(position).getID();
            GDZC_CaiGouFangShi.setText(menu.getTitle());
            return true;
        }
    }
    TextView GDZC_CaiGouFangShi1_  =null;
    ImageView GDZC_CaiGouFangShi1_IV;
    /**
     * Handles all buttons inside the two custom dialogs. Each confirm closes its own dialog before
     * asking for confirmation, so only the confirmation stays on screen. The data is copied into
     * item before that question, so item is already changed even if the user then cancels.
     */
    private class onclick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.XJ_qdbTN:
                    // The item check matters because getChangShangData writes into item.
                    if (isPass()&&item!=null){
                        cancelXUNJIADialog();
                        getChangShangData();
                        XunJia_dialog("确定询价么");
                    }
                    break;
                case R.id.GDZC_CaiGouFangShiRL1:
                    // A cached list reuses or rebuilds the menu; an empty list starts a fetch,
                    // whose onNext builds and shows the menu itself.
                    if (list_type.size()>0){
                        if (mPopupMenuView2!=null){
                            mPopupMenuView2.show(GDZC_CaiGouFangShi1_IV);
                        }else {
                            setZBTYPE_Meau_CGTYPE();
                        }
                    }else {
                        getCaiGouLieBieInfo();
                    }
                    break;
                // Each check icon sets state before editState reads it.
                case R.id.ChangShang1_ck:
                    state=1;editState();
                    break;
                case R.id.ChangShang2_ck:
                    state=2;editState();
                    break;
                case R.id.ChangShang3_ck:
                    state=3;editState();
                    break;
                case R.id.DJ_qdbTN:
                    if (isPass()){
                        cancelDingJiaDialog();
                        getXuanZeChangShangData();
                        XunJia_dialog("确定定价么");
                    }
                    break;
                // Cancel only dismisses the dialog; state and the icons keep the last pick for the
                // next opening.
                case R.id.DJ_qxbTN:
                    if (builder_DJ!=null)
                        builder_DJ.dismiss();
                    break;
                default:break;
            }
        }
    }
    TextView GDZCBJB_JianYiChangShangJiaGeCopy;
    TextView GDZCBJB_ZongJiaCopy;
    TextView GDZCBJB_XuanZeChangShang;
    TextView XJ_qdbTN;
    TextView XJ_qxbTN;
    /**
     * Only resultCode 1010, which the inquiry screen can return, is acted on: this screen then
     * returns 1001 to its own caller and closes. The request code is not checked, and any other
     * result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==1010){
            Intent intent = new Intent();
            setResult(1001,intent);
            finish();
        }
    }
}
