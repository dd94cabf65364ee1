/*
 * Binds the views of GuDingZiChanHuiHuanDetails_Item to its fields and sends two of their clicks
 * to its onClick, following ButterKnife's Injector contract. inject looks up each required view by
 * resource id in the source, casts it to the field's declared type and stores it on the target.
 * The back button and CanZhiGH_Btn also get a debouncing click listener that forwards to
 * target.onClick. reset sets every field that inject assigned back to null. inject has to run
 * before any of these fields is read, because the activity uses them right after
 * ButterKnife.inject returns.
 */
package melleza;

import android.view.View;

import butterknife.ButterKnife;

import com.belrivia.wyp.oa.R;

/**
 * The bound on T lets this binder also serve subclasses of the activity, since it only touches
 * fields they inherit.
 */
public class GuDingZiChanHuiHuanDetails_Item$$ViewInjector<T extends melleza.GuDingZiChanHuiHuanDetails_Item> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing from the source, and
    // the description string names the field and method for that error. The same view variable is
    // reused for the listener below, so the listener has to be attached before view is reassigned.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    //noinspection ConstantConditions
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so fast double taps do not run onClick twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View view
        ) {
          target.onClick(view);
        }
      });
    // From here on, lookups only assign fields and attach no listener, so only the back button and
    // CanZhiGH_Btn ever reach target.onClick.
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    //noinspection ConstantConditions
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    //noinspection ConstantConditions
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = finder.findRequiredView(source, R.id.GDZCGH_XH, "field 'GDZCGH_XH'");
    //noinspection ConstantConditions
    target.GDZCGH_XH = finder.castView(view, R.id.GDZCGH_XH, "field 'GDZCGH_XH'");
    view = finder.findRequiredView(source, R.id.GDZCGH_type, "field 'GDZCGH_type'");
    //noinspection ConstantConditions
    target.GDZCGH_type = finder.castView(view, R.id.GDZCGH_type, "field 'GDZCGH_type'");
    view = finder.findRequiredView(source, R.id.GDZCGH_mingchen, "field 'GDZCGH_mingchen'");
    //noinspection ConstantConditions
    target.GDZCGH_mingchen = finder.castView(view, R.id.GDZCGH_mingchen, "field 'GDZCGH_mingchen'");
    view = finder.findRequiredView(source, R.id.GDZCGH_bianma, "field 'GDZCGH_bianma'");
    //noinspection ConstantConditions
    target.GDZCGH_bianma = finder.castView(view, R.id.GDZCGH_bianma, "field 'GDZCGH_bianma'");
    view = finder.findRequiredView(source, R.id.GDZCGH_guigexinghao, "field 'GDZCGH_guigexinghao'");
    //noinspection ConstantConditions
    target.GDZCGH_guigexinghao = finder.castView(view, R.id.GDZCGH_guigexinghao, "field 'GDZCGH_guigexinghao'");
    view = finder.findRequiredView(source, R.id.GDZCGH_shuliang, "field 'GDZCGH_shuliang'");
    //noinspection ConstantConditions
    target.GDZCGH_shuliang = finder.castView(view, R.id.GDZCGH_shuliang, "field 'GDZCGH_shuliang'");
    view = finder.findRequiredView(source, R.id.GDZCGH_danwei, "field 'GDZCGH_danwei'");
    //noinspection ConstantConditions
    target.GDZCGH_danwei = finder.castView(view, R.id.GDZCGH_danwei, "field 'GDZCGH_danwei'");
    view = finder.findRequiredView(source, R.id.GDZCGH_YPosition, "field 'GDZCGH_YPosition'");
    //noinspection ConstantConditions
    target.GDZCGH_YPosition = finder.castView(view, R.id.GDZCGH_YPosition, "field 'GDZCGH_YPosition'");
    view = finder.findRequiredView(source, R.id.GDZCGH_beizhu, "field 'GDZCGH_beizhu'");
    //noinspection ConstantConditions
    target.GDZCGH_beizhu = finder.castView(view, R.id.GDZCGH_beizhu, "field 'GDZCGH_beizhu'");
    view = finder.findRequiredView(source, R.id.GDZCGH_XCunFangWeiZhi, "field 'GDZCGH_XCunFangWeiZhi'");
    //noinspection ConstantConditions
    target.GDZCGH_XCunFangWeiZhi = finder.castView(view, R.id.GDZCGH_XCunFangWeiZhi, "field 'GDZCGH_XCunFangWeiZhi'");
    view = finder.findRequiredView(source, R.id.GDZCGH_CanZhi, "field 'GDZCGH_CanZhi'");
    //noinspection ConstantConditions
    target.GDZCGH_CanZhi = finder.castView(view, R.id.GDZCGH_CanZhi, "field 'GDZCGH_CanZhi'");
    // The resource id CanZhiGH_Btn differs from the field name CanZhi_Btn. The id decides which
    // view is bound and which case of onClick handles it. castView checks that the view fits the
    // TextView field type.
    view = finder.findRequiredView(source, R.id.CanZhiGH_Btn, "field 'CanZhi_Btn' and method 'onClick'");
    //noinspection ConstantConditions
    target.CanZhi_Btn = finder.castView(view, R.id.CanZhiGH_Btn, "field 'CanZhi_Btn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View view
        ) {
          target.onClick(view);
        }
      });
  }

  /**
   * Only field references are cleared here; the click listeners set during inject stay attached to
   * their views.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.GDZCGH_XH = null;
    target.GDZCGH_type = null;
    target.GDZCGH_mingchen = null;
    target.GDZCGH_bianma = null;
    target.GDZCGH_guigexinghao = null;
    target.GDZCGH_shuliang = null;
    target.GDZCGH_danwei = null;
    target.GDZCGH_YPosition = null;
    target.GDZCGH_beizhu = null;
    target.GDZCGH_XCunFangWeiZhi = null;
    target.GDZCGH_CanZhi = null;
    target.CanZhi_Btn = null;
  }
}
