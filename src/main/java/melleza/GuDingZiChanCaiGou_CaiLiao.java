/*
 * Shows one fixed-asset purchase line passed in the launching Intent and drives its two server
 * steps: inquiry, where up to three vendor name/quote pairs are recorded, and pricing, where one
 * vendor and a purchase method are chosen. onCreate reads the Intent extras that decide which
 * action buttons appear, then initData copies the ListBean item into the read-only views. The
 * inquiry dialog from XunJia_meau and the pricing dialog from DingJia_meau both write back into
 * item. Both end in XunJia_dialog's confirmation, which chooses the SOAP request by its message
 * text, and the two IDialogControl callbacks report the outcome. The pricing dialog loads its
 * purchase-method list from a separate SOAP call the first time it is needed.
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

/**
 * 采购清单
 * 固定资产采购
 */
public class GuDingZiChanCaiGou_CaiLiao extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;//标题
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    @InjectView(R.id.GDZC_itemBH)
    TextView GDZC_itemBH;//编号

    @InjectView(R.id.GDZC_ChanPinMingChen)
    TextView GDZC_ChanPinMingChen;//产品名称
    @InjectView(R.id.GDZC_ShenQingYuanYin)
    TextView GDZC_ShenQingYuanYin;//申请原因
    @InjectView(R.id.GDZC_LeiBie)
    TextView GDZC_LeiBie;//类别
    @InjectView(R.id.GDZC_GuiGeXingHao)
    TextView GDZC_GuiGeXingHao;//规格型号 Assets_GuiGeXingHao
    @InjectView(R.id.GDZC_XingNeng)
    TextView GDZC_XingNeng;//性能 Assets_XingNeng
    @InjectView(R.id.GDZC_ShuXing)
    TextView GDZC_ShuXing;//属性 
    @InjectView(R.id.GDZC_ShuLiang)
    TextView GDZC_ShuLiang;//数量
    @InjectView(R.id.GDZC_CanShu)
    TextView GDZC_CanShu;//参数 Assets_CanShu
    @InjectView(R.id.GDZC_DanWei)
    TextView GDZC_DanWei;//单位 Assets_DanWei
    @InjectView(R.id.GDZC_ChangShang1)
    TextView GDZC_ChangShang1;//厂商1 changshang1
    @InjectView(R.id.GDZC_ChangShang1BAOJia)
    TextView GDZC_ChangShang1BAOJia;//厂商1报价 baojia1
    @InjectView(R.id.GDZC_ChangShang2)
    TextView GDZC_ChangShang2;//厂商2 changshang2
    @InjectView(R.id.GDZC_ChangShang2BAOJia)
    TextView GDZC_ChangShang2BAOJia;//厂商2报价 baojia2
    @InjectView(R.id.GDZC_ChangShang3)
    TextView GDZC_ChangShang3;//厂商3 changshang3
    @InjectView(R.id.GDZC_ChangShang3BAOJia)
    TextView GDZC_ChangShang3BAOJia;//厂商3报价 baojia3
    @InjectView(R.id.GDZC_JianYiChangShangJiaGe)
    TextView GDZC_JianYiChangShangJiaGe;//建议厂商价格 Assets_Price

    @InjectView(R.id.GDZC_ZongJia)
    TextView GDZC_ZongJia;//总价 Assets_ZongJia
    @InjectView(R.id.GDZC_CaiGouFangShi)
    TextView GDZC_CaiGouFangShi;//采购方式
    @InjectView(R.id.GDZC_XJORBJ)
    TextView GDZC_XJORBJ;//询价/报价 
    @InjectView(R.id.GDZC_DJBtn)
    TextView GDZC_DJBtn;//定价
    @InjectView(R.id.GDZC_BZ)
    TextView GDZC_BZ;//备注
    
    @InjectView(R.id.GDZC_BZRL)
    RelativeLayout GDZC_BZRL;//备注布局
    @InjectView(R.id.GDZCBJB_XuanZeChangShang2)
    TextView GDZCBJB_XuanZeChangShang2;//定价中使用的

    /**
     * The purchase line being shown. It is null until initData finds an "item" extra, and it is
     * changed in place by getChangShangData and getXuanZeChangShangData before being sent. Apart
     * from initChangShang and the inquiry confirm case, the code that reads it does not check for
     * null, so it relies on the extra being present.
     */
    ListBean item = null;
    /**
     * ID of the chosen purchase method. initData seeds it from item, a pick in the popup replaces
     * it, and getXuanZeChangShangData writes it back into item.
     */
    private String Assets_CaiGouTypeID = "";
    /**
     * Inquiry dialog built by XunJia_meau. It is replaced on each build and dismissed through
     * cancelXUNJIADialog.
     */
    private AlertDialog builder = null;//询价用
    /**
     * These six edit fields exist only after XunJia_meau has inflated the inquiry layout and stay
     * null until then. isPass and getChangShangData read them directly.
     */
    EditText GDZC_ChangShang1_ = null;
    EditText GDZC_ChangShang2_ = null;
    EditText GDZC_ChangShang3_ = null;
    EditText GDZC_ChangShang1BAOJia_;
    EditText GDZC_ChangShang2BAOJia_;
    EditText GDZC_ChangShang3BAOJia_;
    
    /**
     * Vendor selected in the pricing dialog: -1 means none, and 1 to 3 mean the vendor with that
     * number. Only the three checkmark clicks set it, and editState, getXuanZeChangShangData and
     * isPass branch on it.
     */
    private int state = -1;
    
    /**
     * Created just before the inquiry request. Every branch of dialogControl_XJ cancels it first.
     */
    private MyProgressDialog progressDialog_XJ;
    /**
     * Result handler for the inquiry request. Code 0 shows a timeout toast, code 1 shows the
     * failure with result as its text, and code 2 is a reply. A reply counts as success only when
     * it exactly equals "操作成功", which opens the success dialog with code 1001; any other reply
     * text is shown as a toast. Any other code only cancels the progress dialog.
     */
    norneRio.IDialogControl dialogControl_XJ = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode) {
            GongGongLei.cancelPD(progressDialog_XJ);
            if (resultCode == 0) {//超时
                Toast.makeText(GuDingZiChanCaiGou_CaiLiao.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {//异常
                Toast.makeText(GuDingZiChanCaiGou_CaiLiao.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {//正常
                if (result.equals("操作成功")) {
                    GongGongLei.CZSuccessDialog("操作成功", GuDingZiChanCaiGou_CaiLiao.this, 1001);
                } else {
                    Toast.makeText(GuDingZiChanCaiGou_CaiLiao.this, "" + result, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    private MyProgressDialog progressDialog_DJ;
    /**
     * Same handling as dialogControl_XJ, but it is paired with progressDialog_DJ so the pricing
     * request closes its own progress dialog.
     */
    norneRio.IDialogControl dialogControl_DJ = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode) {
            GongGongLei.cancelPD(progressDialog_DJ);
            if (resultCode == 0) {//超时
                Toast.makeText(GuDingZiChanCaiGou_CaiLiao.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {//异常
                Toast.makeText(GuDingZiChanCaiGou_CaiLiao.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {//正常
                if (result.equals("操作成功")) {
                    GongGongLei.CZSuccessDialog("操作成功", GuDingZiChanCaiGou_CaiLiao.this, 1001);
                } else {
                    Toast.makeText(GuDingZiChanCaiGou_CaiLiao.this, "" + result, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * Builds a fresh inquiry dialog on each call and overwrites builder, then prefills it from
     * item. The custom view is set on the window after show(), because showing an AlertDialog
     * installs its own layout and would replace a view set earlier.
     */
    public void XunJia_meau() {
        builder = new AlertDialog.Builder(GuDingZiChanCaiGou_CaiLiao.this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.xunjiacaidan_layout, null);

        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        // The dialog is not cancelable, so it closes only when the confirm handler dismisses it
        // after isPass succeeds.
        builder.setCancelable(false);
        builder.show();
        Window window = builder.getWindow();
        window.setContentView(view);
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the edit fields in this custom view open the soft
        // keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        TextView BZ_intoFile = (TextView) view.findViewById(R.id.XJ_qdbTN);
        BZ_intoFile.setOnClickListener(new onclick());

        // The layout reuses ids that match the screen's own vendor views, but the lookup here is
        // on the dialog view, so these are the dialog's edit fields.
        GDZC_ChangShang1_ = (EditText) view.findViewById(R.id.GDZC_ChangShang1);
        GDZC_ChangShang1BAOJia_ = (EditText) view.findViewById(R.id.GDZC_ChangShang1BAOJia);
        GDZC_ChangShang2_ = (EditText) view.findViewById(R.id.GDZC_ChangShang2);
        GDZC_ChangShang2BAOJia_ = (EditText) view.findViewById(R.id.GDZC_ChangShang2BAOJia);
        GDZC_ChangShang3_ = (EditText) view.findViewById(R.id.GDZC_ChangShang3);
        GDZC_ChangShang3BAOJia_ = (EditText) view.findViewById(R.id.GDZC_ChangShang3BAOJia);

        // Must run after the six lookups above, because it writes into those fields.
        initChangShang();
    }

    /**
     * Copies item's three vendor names and quotes into the inquiry edit fields. When item is null,
     * the fields keep their layout defaults.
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
     * Null-guarded because the inquiry dialog may never have been built.
     */
    private void cancelXUNJIADialog() {
        if (builder != null) {
            builder.dismiss();
        }
    }

    /**
     * Null-guarded for the same reason. The pricing dialog itself stays cached in builder_DJ after
     * dismissal.
     */
    private void cancelDingJiaDialog() {
        if (builder_DJ != null) {
            builder_DJ.dismiss();
        }
    }

    /**
     * In the shown code, the three Information extras are used only for null checks. They decide
     * which buttons show, which branch isPass takes, and whether the inquiry and pricing clicks do
     * anything.
     */
    Information gdzc_xunJia;
    Information gdzc_xunjiaXianXia;
    Information gdzc_dingJia;
    /**
     * Passed unchanged to the child inquiry screen and to both SOAP request builders. It may be
     * null if the "person" extra is absent.
     */
    ListBean person;
    /**
     * Non-null while a confirmation is on screen. The dismiss listener clears it so the next call
     * can build a new one.
     */
    AlertDialog.Builder builder_dialog;
    /**
     * A second call while a confirmation is open does nothing, because builder_dialog is cleared
     * only on dismiss. The message text also selects the action: "确定询价么" sends the inquiry,
     * "确定定价么" sends the pricing, and any other text only closes. Changing a message therefore
     * means changing the matching comparison too.
     */
    public void XunJia_dialog(final String str){
        if(builder_dialog==null){
            builder_dialog=new AlertDialog.Builder(this);
            builder_dialog.setMessage(str);
            builder_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    builder_dialog=null;
                }
            });
            builder_dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Dismissing first fires the dismiss listener, which resets builder_dialog
                    // before the request starts.
                    dialog.dismiss();
                    if(str.equals("确定询价么")){
                        XunJiaRunnable();
                    }else if(str.equals("确定定价么")){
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
     * The progress dialog must be created before the request, because dialogControl_XJ cancels it
     * when the result arrives. The request is built by SoapUtils from person and item, after
     * getChangShangData has already updated item. If building or starting the request throws, the
     * progress dialog is cancelled here and the message is only logged.
     */
    private void XunJiaRunnable() {
        try {
            progressDialog_XJ = new MyProgressDialog(GuDingZiChanCaiGou_CaiLiao.this, false, "");
            new norneRio(GuDingZiChanCaiGou_CaiLiao.this, 30000,
                    SoapUtils.getGuDingZiChanXunJia(GuDingZiChanCaiGou_CaiLiao.this,person,item),
                    dialogControl_XJ,
                    "固定资产询价").SingleSerach();
        } catch (Exception e) {
            GongGongLei.cancelPD(progressDialog_XJ);
            Log.e("warn", e.getMessage() + "sdad");
        }
    }

    /**
     * Pricing counterpart of XunJiaRunnable. It reports through dialogControl_DJ and sends item as
     * getXuanZeChangShangData left it.
     */
    private void DingJiaRunnable() {
        try {
            progressDialog_DJ = new MyProgressDialog(GuDingZiChanCaiGou_CaiLiao.this, false, "");
            new norneRio(GuDingZiChanCaiGou_CaiLiao.this, 30000,
                    SoapUtils.getGuDingZiChanDingJia(GuDingZiChanCaiGou_CaiLiao.this,person,item),
                    dialogControl_DJ,
                    "固定资产定价").SingleSerach();
        } catch (Exception e) {
            GongGongLei.cancelPD(progressDialog_DJ);
            Log.e("warn", e.getMessage() + "sdad");
        }
    }
    
    /**
     * Copies the six inquiry entries both to the screen's vendor views and into item, so the
     * screen matches what XunJiaRunnable sends. The text is read twice rather than cached, which
     * gives the same values since nothing runs in between. It requires XunJia_meau to have run and
     * item to be non-null.
     */
    private void getChangShangData(){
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

        // QTCanShu is cleared on every inquiry commit. getXuanZeChangShangData does the same on
        // pricing.
        item.setQTCanShu("");
    }

    /**
     * Preview views inside the pricing dialog. editState fills them, and they are never copied
     * back to the main screen.
     */
    TextView GDZCBJB_XuanZeChangShang;//选择厂商
    TextView GDZCBJB_JianYiChangShangJiaGeCopy;//选择厂商建议价格
    TextView GDZCBJB_ZongJiaCopy;//选择厂商总价
    TextView XJ_qdbTN;
    TextView XJ_qxbTN;
    /**
     * Pricing dialog. onClick builds it once and afterwards only shows it again, so its
     * checkmarks, preview and chosen method persist between openings.
     */
    private AlertDialog builder_DJ=null;
    ImageView ChangShang1_ck=null;
    ImageView ChangShang2_ck=null;
    ImageView ChangShang3_ck=null;
    
    /**
     * Builds the pricing dialog, which shows item's vendor names and quotes as read-only text plus
     * the asset name as its title. It calls equals on each vendor getter, so item and those values
     * must be non-null. It sets no checkmark, so state keeps any earlier value.
     */
    public void DingJia_meau() {
        builder_DJ = new AlertDialog.Builder(GuDingZiChanCaiGou_CaiLiao.this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dingjiameau_layout, null);
        builder_DJ.setCancelable(false);
        builder_DJ.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                
            }
        });
        // As in XunJia_meau, show() comes before setContentView so the custom layout is not
        // replaced.
        builder_DJ.show();
        Window window = builder_DJ.getWindow();
        window.setContentView(view);
        window.setBackgroundDrawable(new ColorDrawable(0));
         // Cancel, confirm and the three checkmarks all share the onclick dispatcher, which tells
         // them apart by id.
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
        
        
        GDZCBJB_XuanZeChangShang=(TextView)view.findViewById(R.id.GDZCBJB_XuanZeChangShang);
        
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
        TextView dingjia_title=(TextView)view.findViewById(R.id.dingjia_title);
        dingjia_title.setText(item.getAssets_Name());

        GDZCBJB_JianYiChangShangJiaGeCopy=(TextView)view.findViewById(R.id.GDZCBJB_JianYiChangShangJiaGeCopy);
        GDZCBJB_ZongJiaCopy=(TextView)view.findViewById(R.id.GDZCBJB_ZongJiaCopy);
        
        // A vendor row and its divider are hidden when either the name or the quote is empty. For
        // example, name "A" with quote "" hides row 1, so only complete pairs are shown.
        if(item.getChangShang1().equals("")||item.getPrice1().equals("")){
            RelativeLayout GDZC_ChangShang1MeauRL = (RelativeLayout) view.findViewById(R.id.GDZC_ChangShang1MeauRL);
            GDZC_ChangShang1MeauRL.setVisibility(View.GONE);
            
            TextView GDZC_ChangShang1MeauRLhx = (TextView) view.findViewById(R.id.GDZC_ChangShang1MeauRLhx);
            GDZC_ChangShang1MeauRLhx.setVisibility(View.GONE);
        }
        if(item.getChangShang2().equals("")||item.getPrice2().equals("")){
            RelativeLayout GDZC_ChangShang2MeauRL = (RelativeLayout) view.findViewById(R.id.GDZC_ChangShang2MeauRL);
            GDZC_ChangShang2MeauRL.setVisibility(View.GONE);
            
            TextView GDZC_ChangShang2MeauRLhx = (TextView) view.findViewById(R.id.GDZC_ChangShang2MeauRLhx);
            GDZC_ChangShang2MeauRLhx.setVisibility(View.GONE);
        }
        if(item.getChangShang3().equals("")||item.getPrice3().equals("")){
            RelativeLayout GDZC_ChangShang3RL = (RelativeLayout) view.findViewById(R.id.GDZC_ChangShang3MeauRL);
            GDZC_ChangShang3RL.setVisibility(View.GONE);
            
            TextView GDZC_ChangShang3MeauRLhx = (TextView) view.findViewById(R.id.GDZC_ChangShang3MeauRLhx);
            GDZC_ChangShang3MeauRLhx.setVisibility(View.GONE);
        }

        // Tapping the purchase-method row opens the popup. The label starts with item's current
        // method name, and isPass rejects pricing while that label is empty.
        RelativeLayout GDZC_CaiGouFangShiRL1 = (RelativeLayout) view.findViewById(R.id.GDZC_CaiGouFangShiRL1);
        GDZC_CaiGouFangShiRL1.setOnClickListener(new onclick());
        GDZC_CaiGouFangShi1_ = (TextView) view.findViewById(R.id.GDZC_CaiGouFangShi1);
        GDZC_CaiGouFangShi1_.setText(item.getAssets_CaiGouTypeName());
        GDZC_CaiGouFangShi1_IV = (ImageView) view.findViewById(R.id.GDZC_CaiGouFangShi1_IV);
    }
    
    /**
     * Refreshes the pricing preview for the current state: the chosen checkmark is drawn as check
     * and the other two as check_no, and the vendor's quote, name and total are filled in. The
     * total is quote times quantity as a float. For example, quote "12.5" and quantity "4" give
     * 50.0 via string concatenation. If either value is empty, the total shows 0.0. A non-numeric
     * value makes Float.valueOf throw, and nothing here catches it. When state is -1, nothing
     * changes.
     */
    private void editState(){
        if(state==1){
            ChangShang1_ck.setImageResource(R.drawable.check);
            ChangShang2_ck.setImageResource(R.drawable.check_no);
            ChangShang3_ck.setImageResource(R.drawable.check_no);

            GDZCBJB_JianYiChangShangJiaGeCopy.setText(item.getPrice1());
            float sum=0;
            if(!item.getPrice1().equals("") && !item.getAssetsNum().equals("")){
                sum=Float.valueOf(item.getPrice1())*Float.valueOf(item.getAssetsNum());
            }
            GDZCBJB_ZongJiaCopy.setText(""+sum);
            GDZCBJB_XuanZeChangShang.setText(item.getChangShang1());
        }else if(state==2){
            ChangShang1_ck.setImageResource(R.drawable.check_no);
            ChangShang2_ck.setImageResource(R.drawable.check);
            ChangShang3_ck.setImageResource(R.drawable.check_no);

            GDZCBJB_JianYiChangShangJiaGeCopy.setText(item.getPrice2());
            float sum=0;
            if(!item.getPrice2().equals("") && !item.getAssetsNum().equals("")){
                sum=Float.valueOf(item.getPrice2())*Float.valueOf(item.getAssetsNum());
            }
            GDZCBJB_ZongJiaCopy.setText(""+sum);
            GDZCBJB_XuanZeChangShang.setText(item.getChangShang2());
        }else if(state==3){
            ChangShang1_ck.setImageResource(R.drawable.check_no);
            ChangShang2_ck.setImageResource(R.drawable.check_no);
            ChangShang3_ck.setImageResource(R.drawable.check);

            GDZCBJB_JianYiChangShangJiaGeCopy.setText(item.getPrice3());
            float sum=0;
            if(!item.getPrice3().equals("") && !item.getAssetsNum().equals("")){
                sum=Float.valueOf(item.getPrice3())*Float.valueOf(item.getAssetsNum());
            }
            GDZCBJB_ZongJiaCopy.setText(""+sum);
            GDZCBJB_XuanZeChangShang.setText(item.getChangShang3());
        }
    }

    /**
     * Commits the pricing choice to the main screen and to item: price, total, vendor name,
     * selection number "1" to "3", and an emptied QTCanShu. Unlike zongjia, the total here is
     * float text, for example 50.0 rather than 50.00.
     */
    private void getXuanZeChangShangData(){
        if(state==1){
            GDZC_JianYiChangShangJiaGe.setText(item.getPrice1());
            float sum=0;
            if(!item.getPrice1().equals("") && !item.getAssetsNum().equals("")){
                sum=Float.valueOf(item.getPrice1())*Float.valueOf(item.getAssetsNum());
            }
            GDZC_ZongJia.setText(""+sum);
            item.setChangShangName(item.getChangShang1());
            item.setChangShangSelectNum("1");
            item.setQTCanShu("");
        }else if(state==2){
            GDZC_JianYiChangShangJiaGe.setText(item.getPrice2());
            float sum=0;
            if(!item.getPrice2().equals("") && !item.getAssetsNum().equals("")){
                sum=Float.valueOf(item.getPrice2())*Float.valueOf(item.getAssetsNum());
            }
            GDZC_ZongJia.setText(""+sum);
            item.setChangShangName(item.getChangShang2());
            item.setChangShangSelectNum("2");
            item.setQTCanShu("");
        }else if(state==3){
            GDZC_JianYiChangShangJiaGe.setText(item.getPrice3());
            float sum=0;
            if(!item.getPrice3().equals("") && !item.getAssetsNum().equals("")){
                sum=Float.valueOf(item.getPrice3())*Float.valueOf(item.getAssetsNum());
            }
            GDZC_ZongJia.setText(""+sum);
            item.setChangShangName(item.getChangShang3());
            item.setChangShangSelectNum("3");
            item.setQTCanShu("");
        }
        // These lines read the price view after the branch above has set it, so both
        // ChangShangPrice and Assets_Price get the selected quote. When state is -1, they copy
        // whatever the view already held.
        item.setChangShangPrice(GDZC_JianYiChangShangJiaGe.getText().toString());
        item.setAssets_Price(GDZC_JianYiChangShangJiaGe.getText().toString());
        
        // The method ID and name come from the popup or from initData, so they stay in step only
        // when both were last set together.
        item.setAssets_CaiGouTypeID(Assets_CaiGouTypeID);
        item.setAssets_CaiGouTypeName(GDZC_CaiGouFangShi.getText().toString());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.inject must follow setContentView, and every bound field is used only after
        // this point.
        setContentView(R.layout.gudingzichancaigoufeijisuanjicailiao_layout);
        ButterKnife.inject(this);

        // The add button is never used on this screen, so it is hidden but still takes up its
        // space. The title is cleared until initData sets it.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        tvMainTitle.setText("");
        
        // The inquiry button becomes visible only when an inquiry extra is present and its
        // matching visibility extra equals "true". An inquiry extra alone, even with the button
        // hidden, still switches isPass to its vendor-pair rules outside the pricing dialog.
        if(getIntent().getSerializableExtra("gdzc_xunJia") != null || getIntent().getSerializableExtra("gdzc_xunjiaXianXia") != null) {
            gdzc_xunJia = (Information) getIntent().getSerializableExtra("gdzc_xunJia");
            gdzc_xunjiaXianXia = (Information) getIntent().getSerializableExtra("gdzc_xunjiaXianXia");
            if (gdzc_xunJia!=null && getIntent().getStringExtra("xunjiaVis")!=null && getIntent().getStringExtra("xunjiaVis").equals("true")) {
                GDZC_XJORBJ.setVisibility(View.VISIBLE);
            }
            if (gdzc_xunjiaXianXia!=null && getIntent().getSerializableExtra("xunjiaXianXiaVis")!=null && getIntent().getSerializableExtra("xunjiaXianXiaVis").equals("true")) {
                GDZC_XJORBJ.setVisibility(View.VISIBLE);
            }
        }
        // The pricing button needs only the pricing extra; there is no separate visibility flag as
        // there is for inquiry.
        if(getIntent().getSerializableExtra("gdzc_dingJia") != null) {
            gdzc_dingJia = (Information) getIntent().getSerializableExtra("gdzc_dingJia");
            GDZC_DJBtn.setVisibility(View.VISIBLE);
        }
        // The remark row is always hidden, although initData still fills GDZC_BZ.
        GDZC_BZRL.setVisibility(View.GONE);
        person=(ListBean) getIntent().getSerializableExtra("person");
        
        // Runs last so the button visibility and person are already set when item is loaded.
        initData();
    }

    /**
     * btn_add_HuaXiao and GDZC_CaiGouFangShiRL are listed but reach the default case, so tapping
     * them does nothing.
     */
    @OnClick({R.id.iv_title_back, R.id.GDZC_XJORBJ, R.id.GDZC_DJBtn,R.id.GDZC_CaiGouFangShiRL,R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            // Inquiry opens the separate inquiry screen with person and item under request code 0.
            // Only a 1001 result from it is acted on, in onActivityResult.
            case R.id.GDZC_XJORBJ://询价/比价
                if(gdzc_xunJia!=null || gdzc_xunjiaXianXia!=null){
                    Intent intent=new Intent(GuDingZiChanCaiGou_CaiLiao.this,GuDingZiChanFeiJiSuanJiXunJia.class);
                    intent.putExtra("person", person);
                    intent.putExtra("item", item);
                    startActivityForResult(intent, 0);
                }
                break;
            // Pricing requires the pricing extra and at least one vendor field on item. The dialog
            // is built on the first tap and only shown again on later taps.
            case R.id.GDZC_DJBtn://定价
                if(gdzc_dingJia != null) {
                    if(isPass1()){
                        if(builder_DJ==null){
                            DingJia_meau();
                        }else if(!builder_DJ.isShowing()){
                            builder_DJ.show();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns false only when all six vendor fields of item are empty. A single filled field is
     * enough, and DingJia_meau then hides any incomplete row.
     */
    private boolean isPass1(){
        boolean flag=false;
        if(item.getChangShang1().equals("") && item.getPrice1().equals("") && item.getChangShang2().equals("") && item.getPrice2().equals("") && item.getChangShang3().equals("") && item.getPrice3().equals("")){
            Toast.makeText(GuDingZiChanCaiGou_CaiLiao.this,"请先询价",Toast.LENGTH_SHORT).show();
        }else{
            flag=true;
        }
        return flag;
    }
    
    /**
     * With either inquiry extra and the pricing dialog not showing, it checks the inquiry dialog's
     * vendor edit fields; otherwise it checks the pricing dialog's vendor choice and purchase
     * method.
     */
    private boolean isPass(){
        boolean flag=false;
        // While the pricing dialog is showing, the pricing rules apply even if an inquiry extra is
        // present. The inquiry rules read edit fields that exist only after XunJia_meau has run.
        if((gdzc_xunJia != null || gdzc_xunjiaXianXia != null) && !(builder_DJ != null && builder_DJ.isShowing())) {
            // For each vendor, a name without a quote or a quote without a name fails. The checks
            // run in order vendor 1, 2, 3, and only the first failure's toast is shown.
            if(!GDZC_ChangShang1_.getText().toString().equals("") && GDZC_ChangShang1BAOJia_.getText().toString().equals("") ){
                Toast.makeText(GuDingZiChanCaiGou_CaiLiao.this,"请填写厂商1的报价",Toast.LENGTH_SHORT).show();
                return flag;
            }else if(GDZC_ChangShang1_.getText().toString().equals("") && !GDZC_ChangShang1BAOJia_.getText().toString().equals("")){
                Toast.makeText(GuDingZiChanCaiGou_CaiLiao.this,"请填写厂商1的名称",Toast.LENGTH_SHORT).show();
                return flag;
            }
            
            if(!GDZC_ChangShang2_.getText().toString().equals("") && GDZC_ChangShang2BAOJia_.getText().toString().equals("") ){
                Toast.makeText(GuDingZiChanCaiGou_CaiLiao.this,"请填写厂商2的报价",Toast.LENGTH_SHORT).show();
                return flag;
            }else if(GDZC_ChangShang2_.getText().toString().equals("") && !GDZC_ChangShang2BAOJia_.getText().toString().equals("")){
                Toast.makeText(GuDingZiChanCaiGou_CaiLiao.this,"请填写厂商2的名称",Toast.LENGTH_SHORT).show();
                return flag;
            }
            
            if(!GDZC_ChangShang3_.getText().toString().equals("") && GDZC_ChangShang3BAOJia_.getText().toString().equals("") ){
                Toast.makeText(GuDingZiChanCaiGou_CaiLiao.this,"请填写厂商3的报价",Toast.LENGTH_SHORT).show();
                return flag;
            }else if(GDZC_ChangShang3_.getText().toString().equals("") && !GDZC_ChangShang3BAOJia_.getText().toString().equals("")){
                Toast.makeText(GuDingZiChanCaiGou_CaiLiao.this,"请填写厂商3的名称",Toast.LENGTH_SHORT).show();
                return flag;
            }
            
            // Also fails when all six fields are empty, so at least one complete pair is needed.
            // For example, vendor 2 "A" with quote "100" alone passes.
            if(GDZC_ChangShang3_.getText().toString().equals("") 
                    && GDZC_ChangShang3BAOJia_.getText().toString().equals("") 
                    && GDZC_ChangShang2_.getText().toString().equals("") 
                    && GDZC_ChangShang2BAOJia_.getText().toString().equals("")
                    && GDZC_ChangShang1_.getText().toString().equals("")
                    && GDZC_ChangShang1BAOJia_.getText().toString().equals("")){
                Toast.makeText(GuDingZiChanCaiGou_CaiLiao.this,"请填写厂商",Toast.LENGTH_SHORT).show();
                return flag;
            }
            
            return true;
        }else {
            // In pricing, a vendor must be chosen first, then the purchase-method label must be
            // non-empty. The method check reads the dialog label, not Assets_CaiGouTypeID.
            if(state==-1){
                Toast.makeText(GuDingZiChanCaiGou_CaiLiao.this,"请选择厂商",Toast.LENGTH_SHORT).show();
            }else if(GDZC_CaiGouFangShi1_.getText().toString().equals("")){
                Toast.makeText(GuDingZiChanCaiGou_CaiLiao.this,"请选择采购方式",Toast.LENGTH_SHORT).show();
            }else{
                return true;
            }
        }
        return flag;
    }
    
    /**
     * One listener class serves every control inside the two dialogs. A new instance is created
     * per view, but all instances share the activity's state.
     */
    private class onclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.XJ_qdbTN:
                    // On inquiry confirm, the order is validate, close the inquiry dialog, copy
                    // the entries into item, then ask for confirmation. The edit fields stay
                    // readable after the dismiss. If the confirmation is cancelled, the copied
                    // values remain on screen and in item.
                    if(isPass()){
                        if(item!=null){
                            cancelXUNJIADialog();
                            getChangShangData();
                            XunJia_dialog("确定询价么");
                        }
                    }
                    break;
                case R.id.DJ_qxbTN:
                    if(builder_DJ!=null){
                        builder_DJ.dismiss();
                    }
                    break;
                case R.id.DJ_qdbTN:
                    // Pricing confirm likewise commits the choice to the screen and item before
                    // asking. Cancelling the confirmation does not undo the commit.
                    if(isPass()){
                        cancelDingJiaDialog();
                        getXuanZeChangShangData();
                        XunJia_dialog("确定定价么");
                    }
                    break;
                // Each checkmark only sets state and refreshes the preview. Nothing is written to
                // item until confirm.
                case R.id.ChangShang1_ck:
                    state=1;
                    editState();
                    break;
                case R.id.ChangShang2_ck:
                    state=2;
                    editState();
                    break;
                case R.id.ChangShang3_ck:
                    state=3;
                    editState();
                    break;
                case R.id.GDZC_CaiGouFangShiRL1:
                    // The method list is fetched once. If it is already loaded, the cached popup
                    // is shown or built. If it is empty, the list is fetched and a successful
                    // fetch builds and shows the popup.
                    if(list_type.size()>0){
                        if(mPopupMenuView2!=null){
                            mPopupMenuView2.show(GDZC_CaiGouFangShi1_IV);
                        }else{
                            setZBTYPE_Meau_CGTYPE();
                        }
                    }else{
                        getCaiGouLieBieInfo();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    TextView GDZC_CaiGouFangShi1_=null;
    ImageView GDZC_CaiGouFangShi1_IV=null;
    private MyProgressDialog progressDialog_D;
    private List<CaiGouLieBie> list_type = new ArrayList<>();

    /**
     * Clears list_type and calls Get_Assets_CaiGouType on an io thread, delivering the result on
     * the main thread. A null response or "anyType{}" is reported as "无数据", which onError hides
     * from the user after cancelling the progress dialog; other errors show a toast.
     */
    private void getCaiGouLieBieInfo() {
        list_type.clear();
        progressDialog_D = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    // The namespace, method name and SOAP action must agree with the service's
                    // operation name.
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_Assets_CaiGouType";
                    String soapAction = "http://tempuri.org/Get_Assets_CaiGouType";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // dotNet makes the envelope match a .NET-style service.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);

                    // dotNet makes the envelope match a .NET-style service.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);

                    // The second argument of HttpTransportSE is the timeout in milliseconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn", envelope.getResponse()+"采购类别");
                    if (envelope.getResponse() != null) {
                        if ((envelope.getResponse().toString()).equals("anyType{}") == true) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The response is read from bodyIn rather than getResponse, and onNext
                            // unwraps the Get_Assets_CaiGouTypeResult property itself.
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
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("warn", e.getMessage());
                        GongGongLei.cancelPD(progressDialog_D);
                        if (!e.getMessage().toString().equals("无数据")) {
                            Toast.makeText(GuDingZiChanCaiGou_CaiLiao.this, "获取审批信息失败" + e.getMessage().toString(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog_D);
                        SoapObject soap = (SoapObject) result.getProperty("Get_Assets_CaiGouTypeResult");
                        // Each child property becomes one CaiGouLieBie in server order. That order
                        // also sets the popup positions that OnOptionMenuClickListener uses as
                        // list indexes.
                        for (int i = 0; i < soap.getPropertyCount(); i++) {
                            SoapObject soap2 = (SoapObject) soap.getProperty(i);
                            CaiGouLieBie type = new CaiGouLieBie();
                            type.setID(GongGongLei.getDataReal(soap2, "ID"));
                            type.setAssets_CaiGouTypeName(GongGongLei.getDataReal(soap2, "Assets_CaiGouTypeName"));
                            list_type.add(type);
                        }

                        // A popup is built again after every successful fetch, replacing any
                        // cached one.
                        setZBTYPE_Meau_CGTYPE();
                    }
                });

    }

    private PopupMenuView mPopupMenuView2;
    /**
     * Builds the popup from the current list_type and anchors it to the method row's icon. It is
     * cached in mPopupMenuView2, so later taps reuse it without rebuilding the entries.
     */
    private void setZBTYPE_Meau_CGTYPE() {
        mPopupMenuView2 = new PopupMenuView(this, 0,1);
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
     * Writes the picked method to both the dialog label and the main screen label, and its ID to
     * Assets_CaiGouTypeID.
     */
    private class OnOptionMenuClickListener implements OptionMenuView.OnOptionMenuClickListener {

        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            GDZC_CaiGouFangShi1_.setText(menu.getTitle());
            // position indexes list_type directly, which holds because getZBTYPE_item adds one
            // entry per type in list order.
            Assets_CaiGouTypeID=list_type.get(position).getID();
            GDZC_CaiGouFangShi.setText(menu.getTitle());
            return true;
        }
    }

    /**
     * Builds one menu entry per type name, in list order, so menu position equals list index. An
     * empty list gives an empty menu.
     */
    private List<OptionMenu> getZBTYPE_item() {
        List<OptionMenu> list_yw = new ArrayList<>();
        for (int i = 0; i < list_type.size(); i++) {
            list_yw.add(new OptionMenu(list_type.get(i).getAssets_CaiGouTypeName()));
        }
        return list_yw;
    }

    /**
     * If the "item" extra is absent, item stays null and every view keeps its layout text. The
     * serial number comes from a separate "bh" string extra, not from item.
     */
    private void initData() {
        tvMainTitle.setText("");
        if(getIntent().getSerializableExtra("item") != null) {
            item = (ListBean) getIntent().getSerializableExtra("item");
            tvMainTitle.setText(item.getAssets_Name());

            GDZC_itemBH.setText(getIntent().getStringExtra("bh"));
            
            GDZC_ChanPinMingChen.setText(item.getAssets_Name());
            GDZC_ShenQingYuanYin.setText(item.getSQYY());
            GDZC_LeiBie.setText(item.getAssets_TypeName());
            GDZC_GuiGeXingHao .setText(item.getAssets_GuiGeXingHao());
            GDZC_XingNeng .setText(item.getAssets_XingNeng());
            GDZC_ShuXing .setText(item.getAssets_ShuXing());
            GDZC_ShuLiang.setText(item.getAssetsNum());
            GDZC_CanShu .setText(item.getAssets_CanShu());
            GDZC_DanWei .setText(item.getAssets_DanWei());
            
            GDZC_ChangShang1 .setText(item.getChangShang1());
            GDZC_ChangShang1BAOJia.setText(item.getPrice1());
            GDZC_ChangShang2 .setText(item.getChangShang2());
            GDZC_ChangShang2BAOJia .setText(item.getPrice2());
            GDZC_ChangShang3 .setText(item.getChangShang3());
            GDZC_ChangShang3BAOJia .setText(item.getPrice3());
            
            GDZC_BZ.setText(item.getBZ());
            // The suggested price view shows ChangShangPrice, and the total is computed only when
            // both price and quantity are non-empty.
            GDZC_JianYiChangShangJiaGe.setText(item.getChangShangPrice());//Assets_Price
            if(!item.getChangShangPrice().equals("")&& !item.getAssetsNum().equals("")){
                zongjia(item.getChangShangPrice());
            }
            
            GDZC_CaiGouFangShi.setText(item.getAssets_CaiGouTypeName());
            Assets_CaiGouTypeID=item.getAssets_CaiGouTypeID();
            
            // GDZCBJB_XuanZeChangShang2 shows the vendor name stored on item. The pricing dialog's
            // own label is a different view.
            GDZCBJB_XuanZeChangShang2.setText(item.getChangShangName());
        }
    }

    /**
     * Multiplies the price by item's quantity as doubles and shows two decimals. For example,
     * "12.5" times "4" gives "50.00". If either value is non-numeric, the exception is swallowed
     * and the total view keeps its previous text.
     */
    private void zongjia(String jiage){
        try{
            double jiage1=Double.valueOf(jiage);
            double num= Double.valueOf(item.getAssetsNum());
            double  f = jiage1*num;
            String price = String.format("%.2f", f);
            GDZC_ZongJia.setText(""+price);
        }catch (Exception e){
            
        }
    }

    /**
     * Any request code is accepted. Only result code 1001 is passed back, with an empty Intent,
     * before this screen closes. Other results leave the screen open, and data from the child is
     * not read here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1001) {
            Intent intent = new Intent();
            setResult(1001, intent);
            finish();
        }
    }
}
