/*
 * Binds five views of a ZhaoPinLBDetails_Torn from a ButterKnife source by id and clears them
 * again on reset. inject looks up each required view, casts it into the matching field, and gives
 * the back and confirm buttons debounced click listeners that both forward to target.onClick,
 * which tells them apart by view id.
 */
package braberex;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class ZhaoPinLBDetails_Torn$$ViewInjector<T extends braberex.ZhaoPinLBDetails_Torn> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted text names the field in that
    // error; the fields are assigned directly, so they must not be private.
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
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.JKD_spContent, "field 'JKD_spContent'");
    target.JKD_spContent = finder.castView(view, R.id.JKD_spContent, "field 'JKD_spContent'");
    view = finder.findRequiredView(source, R.id.JKD_top, "field 'JKD_top'");
    target.JKD_top = finder.castView(view, R.id.JKD_top, "field 'JKD_top'");
  }

  /**
   * Nulls exactly the five fields inject set, so the views are not held after the target is done
   * with them.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.JKD_spContent = null;
    target.JKD_top = null;
  }
}
