/*
 * Binds the stock-in item detail activity's fields to the views in its layout, and later clears
 * them. inject finds each view by resource ID, casts it to the field's type, and attaches to the
 * back button a click listener that calls target.onClick. reset nulls every field that inject set.
 * Several IDs end in 1 while their fields do not, and the description strings always use the field
 * name.
 */
package melleza;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

/**
 * The bound on T lets this injector assign the activity's package-private fields directly, because
 * both classes share package melleza.
 */
public class GuDingZiChanRuKuDanDetails_Item$$ViewInjector<T extends melleza.GuDingZiChanRuKuDanDetails_Item>
    implements ButterKnife.Injector<T> {

  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing ID makes findRequiredView throw IllegalStateException with this description. The
    // string names both the field and onClick because the back button carries both bindings.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing listener drops a second click that arrives before clicks are re-enabled on
    // the main thread, so finish runs once per quick double tap.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    // The ID here is GDZC_ChanPinMingChen1 but the message names the field, so an error points at
    // the field, not at the ID.
    view = finder.findRequiredView(source, R.id.GDZC_ChanPinMingChen1, "field 'GDZC_ChanPinMingChen'");
    target.GDZC_ChanPinMingChen = (TextView) finder.castView(view, R.id.GDZC_ChanPinMingChen1, "field 'GDZC_ChanPinMingChen'");
    view = finder.findRequiredView(source, R.id.GDZC_BM, "field 'GDZC_BM'");
    target.GDZC_BM = (TextView) finder.castView(view, R.id.GDZC_BM, "field 'GDZC_BM'");
    view = finder.findRequiredView(source, R.id.GDZC_LeiBie1, "field 'GDZC_LeiBie'");
    target.GDZC_LeiBie = (TextView) finder.castView(view, R.id.GDZC_LeiBie1, "field 'GDZC_LeiBie'");
    view = finder.findRequiredView(source, R.id.GDZC_GuiGeXingHao1, "field 'GDZC_GuiGeXingHao'");
    target.GDZC_GuiGeXingHao = (TextView) finder.castView(view, R.id.GDZC_GuiGeXingHao1, "field 'GDZC_GuiGeXingHao'");
    view = finder.findRequiredView(source, R.id.GDZC_DanWei1, "field 'GDZC_DanWei'");
    target.GDZC_DanWei = (TextView) finder.castView(view, R.id.GDZC_DanWei1, "field 'GDZC_DanWei'");
    view = finder.findRequiredView(source, R.id.GDZC_ShuLiang1, "field 'GDZC_ShuLiang'");
    target.GDZC_ShuLiang = (TextView) finder.castView(view, R.id.GDZC_ShuLiang1, "field 'GDZC_ShuLiang'");
    view = finder.findRequiredView(source, R.id.GDZC_danjia, "field 'GDZC_danjia'");
    target.GDZC_danjia = (TextView) finder.castView(view, R.id.GDZC_danjia, "field 'GDZC_danjia'");
    view = finder.findRequiredView(source, R.id.GDZC_zongjia, "field 'GDZC_zongjia'");
    target.GDZC_zongjia = (TextView) finder.castView(view, R.id.GDZC_zongjia, "field 'GDZC_zongjia'");
    view = finder.findRequiredView(source, R.id.GDZC_RuKuBuMen, "field 'GDZC_RuKuBuMen'");
    target.GDZC_RuKuBuMen = (TextView) finder.castView(view, R.id.GDZC_RuKuBuMen, "field 'GDZC_RuKuBuMen'");
    view = finder.findRequiredView(source, R.id.GDZC_SFGDZC, "field 'GDZC_SFGDZC'");
    target.GDZC_SFGDZC = (TextView) finder.castView(view, R.id.GDZC_SFGDZC, "field 'GDZC_SFGDZC'");
    view = finder.findRequiredView(source, R.id.GDZC_RuKuBeiZhu, "field 'GDZC_RuKuBeiZhu'");
    target.GDZC_RuKuBeiZhu = (TextView) finder.castView(view, R.id.GDZC_RuKuBeiZhu, "field 'GDZC_RuKuBeiZhu'");
    view = finder.findRequiredView(source, R.id.GDZC_RKitemBH1, "field 'GDZC_RKitemBH1'");
    // This is the last lookup; an exception at any earlier step leaves this field and every one
    // after it unassigned.
    target.GDZC_RKitemBH1 = (TextView) finder.castView(view, R.id.GDZC_RKitemBH1, "field 'GDZC_RKitemBH1'");
  }

  /**
   * Nulls the same fields that inject assigned, so the target stops holding view references; the
   * click listener stays attached to the view.
   */
  @Override
  public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.GDZC_ChanPinMingChen = null;
    target.GDZC_BM = null;
    target.GDZC_LeiBie = null;
    target.GDZC_GuiGeXingHao = null;
    target.GDZC_DanWei = null;
    target.GDZC_ShuLiang = null;
    target.GDZC_danjia = null;
    target.GDZC_zongjia = null;
    target.GDZC_RuKuBuMen = null;
    target.GDZC_SFGDZC = null;
    target.GDZC_RuKuBeiZhu = null;
    target.GDZC_RKitemBH1 = null;
  }
}
