/*
 * Binds the views of the fixed-asset purchase screen into the activity's fields and sends clicks
 * on five of them to the activity's single onClick method. inject must run after the activity has
 * set its content view, because every lookup is a required one and ButterKnife throws when an id
 * is missing or the view has the wrong type. reset clears the same fields back to null. Each click
 * handler is a DebouncingOnClickListener, which the library uses to drop rapid repeat taps before
 * they reach onClick.
 */
package melleza;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

/**
 * The class is generic over the activity type so the same code can inject a subclass. It writes
 * target fields directly from the same package, so the activity's bound fields must not be
 * private.
 */
public class GuDingZiChanCaiGou_CaiLiao$$ViewInjector<T extends melleza.GuDingZiChanCaiGou_CaiLiao> implements ButterKnife.Injector<T> {
  /**
   * The single local view is reused for each lookup in turn. The quoted description in each call
   * is used only in the error text ButterKnife raises when a lookup or cast fails.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back button is both a field and a click target, so the found view is first cast into the
    // field and then given a listener.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // Every listener forwards the clicked view unchanged, and the activity's onClick tells the
    // sources apart by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // From here on, plain display fields get no listener. Only views whose description mentions
    // "and method 'onClick'" are wired for clicks.
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.GDZC_itemBH, "field 'GDZC_itemBH'");
    target.GDZC_itemBH = (TextView) finder.castView(view, R.id.GDZC_itemBH, "field 'GDZC_itemBH'");
    view = finder.findRequiredView(source, R.id.GDZC_ChanPinMingChen, "field 'GDZC_ChanPinMingChen'");
    target.GDZC_ChanPinMingChen = (TextView) finder.castView(view, R.id.GDZC_ChanPinMingChen, "field 'GDZC_ChanPinMingChen'");
    view = finder.findRequiredView(source, R.id.GDZC_ShenQingYuanYin, "field 'GDZC_ShenQingYuanYin'");
    target.GDZC_ShenQingYuanYin = (TextView) finder.castView(view, R.id.GDZC_ShenQingYuanYin, "field 'GDZC_ShenQingYuanYin'");
    view = finder.findRequiredView(source, R.id.GDZC_LeiBie, "field 'GDZC_LeiBie'");
    target.GDZC_LeiBie = (TextView) finder.castView(view, R.id.GDZC_LeiBie, "field 'GDZC_LeiBie'");
    view = finder.findRequiredView(source, R.id.GDZC_GuiGeXingHao, "field 'GDZC_GuiGeXingHao'");
    target.GDZC_GuiGeXingHao = (TextView) finder.castView(view, R.id.GDZC_GuiGeXingHao, "field 'GDZC_GuiGeXingHao'");
    view = finder.findRequiredView(source, R.id.GDZC_XingNeng, "field 'GDZC_XingNeng'");
    target.GDZC_XingNeng = (TextView) finder.castView(view, R.id.GDZC_XingNeng, "field 'GDZC_XingNeng'");
    view = finder.findRequiredView(source, R.id.GDZC_ShuXing, "field 'GDZC_ShuXing'");
    target.GDZC_ShuXing = (TextView) finder.castView(view, R.id.GDZC_ShuXing, "field 'GDZC_ShuXing'");
    view = finder.findRequiredView(source, R.id.GDZC_ShuLiang, "field 'GDZC_ShuLiang'");
    target.GDZC_ShuLiang = (TextView) finder.castView(view, R.id.GDZC_ShuLiang, "field 'GDZC_ShuLiang'");
    view = finder.findRequiredView(source, R.id.GDZC_CanShu, "field 'GDZC_CanShu'");
    target.GDZC_CanShu = (TextView) finder.castView(view, R.id.GDZC_CanShu, "field 'GDZC_CanShu'");
    view = finder.findRequiredView(source, R.id.GDZC_DanWei, "field 'GDZC_DanWei'");
    target.GDZC_DanWei = (TextView) finder.castView(view, R.id.GDZC_DanWei, "field 'GDZC_DanWei'");
    view = finder.findRequiredView(source, R.id.GDZC_ChangShang1, "field 'GDZC_ChangShang1'");
    target.GDZC_ChangShang1 = (TextView) finder.castView(view, R.id.GDZC_ChangShang1, "field 'GDZC_ChangShang1'");
    view = finder.findRequiredView(source, R.id.GDZC_ChangShang1BAOJia, "field 'GDZC_ChangShang1BAOJia'");
    target.GDZC_ChangShang1BAOJia = (TextView) finder.castView(view, R.id.GDZC_ChangShang1BAOJia, "field 'GDZC_ChangShang1BAOJia'");
    view = finder.findRequiredView(source, R.id.GDZC_ChangShang2, "field 'GDZC_ChangShang2'");
    target.GDZC_ChangShang2 = (TextView) finder.castView(view, R.id.GDZC_ChangShang2, "field 'GDZC_ChangShang2'");
    view = finder.findRequiredView(source, R.id.GDZC_ChangShang2BAOJia, "field 'GDZC_ChangShang2BAOJia'");
    target.GDZC_ChangShang2BAOJia = (TextView) finder.castView(view, R.id.GDZC_ChangShang2BAOJia, "field 'GDZC_ChangShang2BAOJia'");
    view = finder.findRequiredView(source, R.id.GDZC_ChangShang3, "field 'GDZC_ChangShang3'");
    target.GDZC_ChangShang3 = (TextView) finder.castView(view, R.id.GDZC_ChangShang3, "field 'GDZC_ChangShang3'");
    view = finder.findRequiredView(source, R.id.GDZC_ChangShang3BAOJia, "field 'GDZC_ChangShang3BAOJia'");
    target.GDZC_ChangShang3BAOJia = (TextView) finder.castView(view, R.id.GDZC_ChangShang3BAOJia, "field 'GDZC_ChangShang3BAOJia'");
    view = finder.findRequiredView(source, R.id.GDZC_JianYiChangShangJiaGe, "field 'GDZC_JianYiChangShangJiaGe'");
    target.GDZC_JianYiChangShangJiaGe = (TextView) finder.castView(view, R.id.GDZC_JianYiChangShangJiaGe, "field 'GDZC_JianYiChangShangJiaGe'");
    view = finder.findRequiredView(source, R.id.GDZC_ZongJia, "field 'GDZC_ZongJia'");
    target.GDZC_ZongJia = (TextView) finder.castView(view, R.id.GDZC_ZongJia, "field 'GDZC_ZongJia'");
    view = finder.findRequiredView(source, R.id.GDZC_CaiGouFangShi, "field 'GDZC_CaiGouFangShi'");
    target.GDZC_CaiGouFangShi = (TextView) finder.castView(view, R.id.GDZC_CaiGouFangShi, "field 'GDZC_CaiGouFangShi'");
    // GDZC_XJORBJ and GDZC_DJBtn are cast to TextView but act as buttons. The activity decides
    // their visibility later in onCreate from Intent extras.
    view = finder.findRequiredView(source, R.id.GDZC_XJORBJ, "field 'GDZC_XJORBJ' and method 'onClick'");
    target.GDZC_XJORBJ = (TextView) finder.castView(view, R.id.GDZC_XJORBJ, "field 'GDZC_XJORBJ'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.GDZC_DJBtn, "field 'GDZC_DJBtn' and method 'onClick'");
    target.GDZC_DJBtn = (TextView) finder.castView(view, R.id.GDZC_DJBtn, "field 'GDZC_DJBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.GDZC_BZ, "field 'GDZC_BZ'");
    target.GDZC_BZ = (TextView) finder.castView(view, R.id.GDZC_BZ, "field 'GDZC_BZ'");
    // This is the only RelativeLayout field. The activity hides it unconditionally in onCreate.
    view = finder.findRequiredView(source, R.id.GDZC_BZRL, "field 'GDZC_BZRL'");
    target.GDZC_BZRL = (RelativeLayout) finder.castView(view, R.id.GDZC_BZRL, "field 'GDZC_BZRL'");
    view = finder.findRequiredView(source, R.id.GDZCBJB_XuanZeChangShang2, "field 'GDZCBJB_XuanZeChangShang2'");
    target.GDZCBJB_XuanZeChangShang2 = (TextView) finder.castView(view, R.id.GDZCBJB_XuanZeChangShang2, "field 'GDZCBJB_XuanZeChangShang2'");
    // GDZC_CaiGouFangShiRL is bound only for its click and has no field, so it has no matching
    // line in reset.
    view = finder.findRequiredView(source, R.id.GDZC_CaiGouFangShiRL, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls every field that inject assigned, in the same order, so the activity drops its view
   * references. Listeners already attached to the views are not removed here.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.GDZC_itemBH = null;
    target.GDZC_ChanPinMingChen = null;
    target.GDZC_ShenQingYuanYin = null;
    target.GDZC_LeiBie = null;
    target.GDZC_GuiGeXingHao = null;
    target.GDZC_XingNeng = null;
    target.GDZC_ShuXing = null;
    target.GDZC_ShuLiang = null;
    target.GDZC_CanShu = null;
    target.GDZC_DanWei = null;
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
    target.GDZC_DJBtn = null;
    target.GDZC_BZ = null;
    target.GDZC_BZRL = null;
    target.GDZCBJB_XuanZeChangShang2 = null;
  }
}
