/*
 * Binds the views of the fixed-asset computer detail screen to fields of
 * GuDingZiChanJiSuanJiDetails_Item and wires its click handlers, acting as ButterKnife's injector
 * for that activity. inject looks up each view by resource id in the source, casts it to the
 * field's declared type and stores it. Four of the views also get a debounced click listener that
 * forwards to the target's single onClick(View), which then switches on the view id. reset clears
 * the same fields to null, so a field added to one method must also be added to the other.
 */
package melleza;

import android.view.View;

import butterknife.ButterKnife;

import com.belrivia.wyp.oa.R;

/**
 * The type is generic over T, so the same injector serves the activity and any subclass. It
 * assigns the fields directly, so those fields must stay non-private and in the same package.
 */
public class GuDingZiChanJiSuanJiDetails_Item$$ViewInjector<T extends melleza.GuDingZiChanJiSuanJiDetails_Item> implements ButterKnife.Injector<T> {
   /**
    * source is where the finder searches, here the activity passed to ButterKnife.inject(this), so
    * the layout must already be set. Each required lookup throws if the id is missing from the
    * inflated layout, and the description string goes into that error, so injection stops at the
    * first missing view. castView likewise fails, with the field name in the message, when the
    * view is not of the field's type.
    */
   @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The found view stays in the local variable so the listener below attaches to the same object
    // that was stored in the field.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing wrapper filters rapid repeat clicks before calling doClick, which passes the
    // clicked view on so the target's onClick can tell its four sources apart by id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The layout id tv_Maintitle and the field tvMainTitle are spelled differently. The
    // description names the field, so a lookup error points at the Java side.
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    // btn_add_HuaXiao still gets a listener here even though the activity hides it and its onClick
    // has no case for its id.
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // These component rows are plain text with no listener. The activity writes into them after it
    // has loaded the item.
    view = finder.findRequiredView(source, R.id.GDZCCGJSJ_CPU, "field 'GDZCCGJSJ_CPU'");
    target.GDZCCGJSJ_CPU = finder.castView(view, R.id.GDZCCGJSJ_CPU, "field 'GDZCCGJSJ_CPU'");
    view = finder.findRequiredView(source, R.id.GDZCCGJSJ_XianKa, "field 'GDZCCGJSJ_XianKa'");
    target.GDZCCGJSJ_XianKa = finder.castView(view, R.id.GDZCCGJSJ_XianKa, "field 'GDZCCGJSJ_XianKa'");
    view = finder.findRequiredView(source, R.id.GDZCCGJSJ_SSD, "field 'GDZCCGJSJ_SSD'");
    target.GDZCCGJSJ_SSD = finder.castView(view, R.id.GDZCCGJSJ_SSD, "field 'GDZCCGJSJ_SSD'");
    view = finder.findRequiredView(source, R.id.GDZCCGJSJ_Disk, "field 'GDZCCGJSJ_Disk'");
    target.GDZCCGJSJ_Disk = finder.castView(view, R.id.GDZCCGJSJ_Disk, "field 'GDZCCGJSJ_Disk'");
    view = finder.findRequiredView(source, R.id.GDZCCGJSJ_mainBox, "field 'GDZCCGJSJ_mainBox'");
    target.GDZCCGJSJ_mainBox = finder.castView(view, R.id.GDZCCGJSJ_mainBox, "field 'GDZCCGJSJ_mainBox'");
    view = finder.findRequiredView(source, R.id.GDZCCGJSJ_NeiCun, "field 'GDZCCGJSJ_NeiCun'");
    target.GDZCCGJSJ_NeiCun = finder.castView(view, R.id.GDZCCGJSJ_NeiCun, "field 'GDZCCGJSJ_NeiCun'");
    view = finder.findRequiredView(source, R.id.GDZCCGJSJ_QiTa, "field 'GDZCCGJSJ_QiTa'");
    target.GDZCCGJSJ_QiTa = finder.castView(view, R.id.GDZCCGJSJ_QiTa, "field 'GDZCCGJSJ_QiTa'");
    // From here on, the ids start with GDZCJSJ_ while the fields start with GDZC_. Renaming either
    // side means checking both the id argument and the field name.
    view = finder.findRequiredView(source, R.id.GDZCJSJ_ChangShang1, "field 'GDZC_ChangShang1'");
    target.GDZC_ChangShang1 = finder.castView(view, R.id.GDZCJSJ_ChangShang1, "field 'GDZC_ChangShang1'");
    view = finder.findRequiredView(source, R.id.GDZCJSJ_ChangShang1BAOJia, "field 'GDZC_ChangShang1BAOJia'");
    target.GDZC_ChangShang1BAOJia = finder.castView(view, R.id.GDZCJSJ_ChangShang1BAOJia, "field 'GDZC_ChangShang1BAOJia'");
    view = finder.findRequiredView(source, R.id.GDZCJSJ_ChangShang2, "field 'GDZC_ChangShang2'");
    target.GDZC_ChangShang2 = finder.castView(view, R.id.GDZCJSJ_ChangShang2, "field 'GDZC_ChangShang2'");
    view = finder.findRequiredView(source, R.id.GDZCJSJ_ChangShang2BAOJia, "field 'GDZC_ChangShang2BAOJia'");
    target.GDZC_ChangShang2BAOJia = finder.castView(view, R.id.GDZCJSJ_ChangShang2BAOJia, "field 'GDZC_ChangShang2BAOJia'");
    view = finder.findRequiredView(source, R.id.GDZCJSJ_ChangShang3, "field 'GDZC_ChangShang3'");
    target.GDZC_ChangShang3 = finder.castView(view, R.id.GDZCJSJ_ChangShang3, "field 'GDZC_ChangShang3'");
    view = finder.findRequiredView(source, R.id.GDZCJSJ_ChangShang3BAOJia, "field 'GDZC_ChangShang3BAOJia'");
    target.GDZC_ChangShang3BAOJia = finder.castView(view, R.id.GDZCJSJ_ChangShang3BAOJia, "field 'GDZC_ChangShang3BAOJia'");
    // The price and total fields are display-only. The activity fills them from the item or from
    // the chosen vendor.
    view = finder.findRequiredView(source, R.id.GDZCJSJ_JianYiChangShangJiaGe, "field 'GDZC_JianYiChangShangJiaGe'");
    target.GDZC_JianYiChangShangJiaGe = finder.castView(view, R.id.GDZCJSJ_JianYiChangShangJiaGe, "field 'GDZC_JianYiChangShangJiaGe'");
    view = finder.findRequiredView(source, R.id.GDZCJSJ_ZongJia, "field 'GDZC_ZongJia'");
    target.GDZC_ZongJia = finder.castView(view, R.id.GDZCJSJ_ZongJia, "field 'GDZC_ZongJia'");
    view = finder.findRequiredView(source, R.id.GDZCJSJ_CaiGouFangShi, "field 'GDZC_CaiGouFangShi'");
    target.GDZC_CaiGouFangShi = finder.castView(view, R.id.GDZCJSJ_CaiGouFangShi, "field 'GDZC_CaiGouFangShi'");
    // This is the enquiry/pricing trigger. The listener is attached whether or not the activity
    // later makes the view visible.
    view = finder.findRequiredView(source, R.id.GDZCJSJ_XJORBJ, "field 'GDZC_XJORBJ' and method 'onClick'");
    target.GDZC_XJORBJ = finder.castView(view, R.id.GDZCJSJ_XJORBJ, "field 'GDZC_XJORBJ'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.GDZCCGJSJ_ShuLiang, "field 'GDZCCGJSJ_ShuLiang'");
    target.GDZCCGJSJ_ShuLiang = finder.castView(view, R.id.GDZCCGJSJ_ShuLiang, "field 'GDZCCGJSJ_ShuLiang'");
    view = finder.findRequiredView(source, R.id.GDZCCGJSJ_YuanYin, "field 'GDZCCGJSJ_YuanYin'");
    target.GDZCCGJSJ_YuanYin = finder.castView(view, R.id.GDZCCGJSJ_YuanYin, "field 'GDZCCGJSJ_YuanYin'");
    view = finder.findRequiredView(source, R.id.GDZCJSJ_BeiZhu, "field 'GDZCJSJ_BeiZhu'");
    target.GDZCJSJ_BeiZhu = finder.castView(view, R.id.GDZCJSJ_BeiZhu, "field 'GDZCJSJ_BeiZhu'");
    // JiXiang_LL is bound as a LinearLayout, not a TextView. castView follows the field type, so
    // the layout view must really be that type or injection fails here.
    view = finder.findRequiredView(source, R.id.JiXiang_LL, "field 'JiXiang_LL'");
    target.JiXiang_LL = finder.castView(view, R.id.JiXiang_LL, "field 'JiXiang_LL'");
    view = finder.findRequiredView(source, R.id.GDZCCGJSJ_YuanYin_, "field 'GDZCCGJSJ_YuanYin_'");
    target.GDZCCGJSJ_YuanYin_ = finder.castView(view, R.id.GDZCCGJSJ_YuanYin_, "field 'GDZCCGJSJ_YuanYin_'");
    // This is the second clickable price control, and it routes to the same onClick as the others.
    view = finder.findRequiredView(source, R.id.GDZCJSJ_DJBtn, "field 'GDZC_DJBtn' and method 'onClick'");
    target.GDZC_DJBtn = finder.castView(view, R.id.GDZCJSJ_DJBtn, "field 'GDZC_DJBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.GDZCCGJSJ_DW, "field 'GDZCCGJSJ_DW'");
    target.GDZCCGJSJ_DW = finder.castView(view, R.id.GDZCCGJSJ_DW, "field 'GDZCCGJSJ_DW'");
    view = finder.findRequiredView(source, R.id.GDZCCGJSJ_XH, "field 'GDZCCGJSJ_XH'");
    target.GDZCCGJSJ_XH = finder.castView(view, R.id.GDZCCGJSJ_XH, "field 'GDZCCGJSJ_XH'");
    // GDZCCGJSJ_type_XMRL, GDZCCGJSJ_BM_XMRL and GDZCJSJ_BeiZhuRL are whole rows that the activity
    // hides depending on the mode, so they are bound as RelativeLayout.
    view = finder.findRequiredView(source, R.id.GDZCCGJSJ_type_XMRL, "field 'GDZCCGJSJ_type_XMRL'");
    target.GDZCCGJSJ_type_XMRL = finder.castView(view, R.id.GDZCCGJSJ_type_XMRL, "field 'GDZCCGJSJ_type_XMRL'");
    view = finder.findRequiredView(source, R.id.GDZCCGJSJ_type, "field 'GDZCCGJSJ_type'");
    target.GDZCCGJSJ_type = finder.castView(view, R.id.GDZCCGJSJ_type, "field 'GDZCCGJSJ_type'");
    view = finder.findRequiredView(source, R.id.GDZCCGJSJ_type_, "field 'GDZCCGJSJ_type_'");
    target.GDZCCGJSJ_type_ = finder.castView(view, R.id.GDZCCGJSJ_type_, "field 'GDZCCGJSJ_type_'");
    view = finder.findRequiredView(source, R.id.GDZCCGJSJ_MC, "field 'GDZCCGJSJ_MC'");
    target.GDZCCGJSJ_MC = finder.castView(view, R.id.GDZCCGJSJ_MC, "field 'GDZCCGJSJ_MC'");
    view = finder.findRequiredView(source, R.id.GDZCCGJSJ_MC_, "field 'GDZCCGJSJ_MC_'");
    target.GDZCCGJSJ_MC_ = finder.castView(view, R.id.GDZCCGJSJ_MC_, "field 'GDZCCGJSJ_MC_'");
    view = finder.findRequiredView(source, R.id.GDZCCGJSJ_BM, "field 'GDZCCGJSJ_BM'");
    target.GDZCCGJSJ_BM = finder.castView(view, R.id.GDZCCGJSJ_BM, "field 'GDZCCGJSJ_BM'");
    view = finder.findRequiredView(source, R.id.GDZCCGJSJ_BM_, "field 'GDZCCGJSJ_BM_'");
    target.GDZCCGJSJ_BM_ = finder.castView(view, R.id.GDZCCGJSJ_BM_, "field 'GDZCCGJSJ_BM_'");
    view = finder.findRequiredView(source, R.id.GDZCCGJSJ_BM_XMRL, "field 'GDZCCGJSJ_BM_XMRL'");
    target.GDZCCGJSJ_BM_XMRL = finder.castView(view, R.id.GDZCCGJSJ_BM_XMRL, "field 'GDZCCGJSJ_BM_XMRL'");
    // These spec fields are written by both of the activity's loaders and then again by commdata.
    view = finder.findRequiredView(source, R.id.GDZCCGBJB_ggxh, "field 'GDZCCGBJB_ggxh'");
    target.GDZCCGBJB_ggxh = finder.castView(view, R.id.GDZCCGBJB_ggxh, "field 'GDZCCGBJB_ggxh'");
    view = finder.findRequiredView(source, R.id.GDZCCGBJB_XingNeng, "field 'GDZCCGBJB_XingNeng'");
    target.GDZCCGBJB_XingNeng = finder.castView(view, R.id.GDZCCGBJB_XingNeng, "field 'GDZCCGBJB_XingNeng'");
    view = finder.findRequiredView(source, R.id.GDZCCGBJB_SHUXING, "field 'GDZCCGBJB_SHUXING'");
    target.GDZCCGBJB_SHUXING = finder.castView(view, R.id.GDZCCGBJB_SHUXING, "field 'GDZCCGBJB_SHUXING'");
    view = finder.findRequiredView(source, R.id.GDZCCGBJB_CanShu, "field 'GDZCCGBJB_CanShu'");
    target.GDZCCGBJB_CanShu = finder.castView(view, R.id.GDZCCGBJB_CanShu, "field 'GDZCCGBJB_CanShu'");
    view = finder.findRequiredView(source, R.id.GDZCJSJ_BeiZhuRL, "field 'GDZCJSJ_BeiZhuRL'");
    target.GDZCJSJ_BeiZhuRL = finder.castView(view, R.id.GDZCJSJ_BeiZhuRL, "field 'GDZCJSJ_BeiZhuRL'");
    // This is the last binding. commdata writes the chosen vendor's name into this field.
    view = finder.findRequiredView(source, R.id.GDZCBJB_XuanZeChangShang3, "field 'GDZCBJB_XuanZeChangShang3'");
    target.GDZCBJB_XuanZeChangShang3 = finder.castView(view, R.id.GDZCBJB_XuanZeChangShang3, "field 'GDZCBJB_XuanZeChangShang3'");
  }

  /**
   * Drops every reference that inject took, field for field. The click listeners set in inject are
   * not removed here.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.GDZCCGJSJ_CPU = null;
    target.GDZCCGJSJ_XianKa = null;
    target.GDZCCGJSJ_SSD = null;
    target.GDZCCGJSJ_Disk = null;
    target.GDZCCGJSJ_mainBox = null;
    target.GDZCCGJSJ_NeiCun = null;
    target.GDZCCGJSJ_QiTa = null;
    target.GDZC_ChangShang1 = null;
    target.GDZC_ChangShang1BAOJia = null;
    target.GDZC_ChangShang2 = null;
    target.GDZC_ChangShang2BAOJia = null;
    target.GDZC_ChangShang3 = null;
    target.GDZC_ChangShang3BAOJia = null;
    target.GDZC_JianYiChangShangJiaGe = null;
    target.GDZC_ZongJia = null;
    target.GDZC_CaiGouFangShi = null;
    target.GDZC_XJORBJ = null;
    target.GDZCCGJSJ_ShuLiang = null;
    target.GDZCCGJSJ_YuanYin = null;
    target.GDZCJSJ_BeiZhu = null;
    target.JiXiang_LL = null;
    target.GDZCCGJSJ_YuanYin_ = null;
    target.GDZC_DJBtn = null;
    target.GDZCCGJSJ_DW = null;
    target.GDZCCGJSJ_XH = null;
    target.GDZCCGJSJ_type_XMRL = null;
    target.GDZCCGJSJ_type = null;
    target.GDZCCGJSJ_type_ = null;
    target.GDZCCGJSJ_MC = null;
    target.GDZCCGJSJ_MC_ = null;
    target.GDZCCGJSJ_BM = null;
    target.GDZCCGJSJ_BM_ = null;
    target.GDZCCGJSJ_BM_XMRL = null;
    target.GDZCCGBJB_ggxh = null;
    target.GDZCCGBJB_XingNeng = null;
    target.GDZCCGBJB_SHUXING = null;
    target.GDZCCGBJB_CanShu = null;
    target.GDZCJSJ_BeiZhuRL = null;
    target.GDZCBJB_XuanZeChangShang3 = null;
  }
}
