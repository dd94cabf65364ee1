/*
 * Connects a XingMuZhenBieSS screen to its layout. inject casts seven required views into their
 * target fields. Only the back and search buttons get a click listener, and both call
 * target.onClick. The three EditTexts and the title views are bound as fields only. reset sets all
 * seven fields to null. A missing id makes findRequiredView fail with the quoted field
 * description.
 */
package lornetra;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class XingMuZhenBieSS$$ViewInjector<T extends lornetra.XingMuZhenBieSS> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Back and search share one onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    // These three fields are prefilled by the activity and read when the search runs.
    view = finder.findRequiredView(source, R.id.ZB_MingCheng, "field 'ZB_MingCheng'");
    target.ZB_MingCheng = finder.castView(view, R.id.ZB_MingCheng, "field 'ZB_MingCheng'");
    view = finder.findRequiredView(source, R.id.ZB_JSDW_, "field 'ZB_JSDW_'");
    target.ZB_JSDW_ = finder.castView(view, R.id.ZB_JSDW_, "field 'ZB_JSDW_'");
    view = finder.findRequiredView(source, R.id.ZB_LXR_, "field 'ZB_LXR_'");
    target.ZB_LXR_ = finder.castView(view, R.id.ZB_LXR_, "field 'ZB_LXR_'");
    // The search button's clicks go through the same debouncing listener type as the back button.
    view = finder.findRequiredView(source, R.id.ZB_search, "field 'ZB_search' and method 'onClick'");
    target.ZB_search = finder.castView(view, R.id.ZB_search, "field 'ZB_search'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Sets to null every field that inject assigned.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.ZB_MingCheng = null;
    target.ZB_JSDW_ = null;
    target.ZB_LXR_ = null;
    target.ZB_search = null;
  }
}
