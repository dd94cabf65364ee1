/*
 * Binds five views of a NianJia_TORN screen to its fields and sends clicks on the back view and
 * the confirm button to its onClick, as ButterKnife's generated injectors do; reset later clears
 * the same fields.
 */
package braberex;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class NianJia_TORN$$ViewInjector<T extends NianJia_TORN> implements ButterKnife.Injector<T> {
  /**
   * target is final because the anonymous listeners capture it. Each findRequiredView throws when
   * source lacks the ID, and the error message includes the description string, so a layout
   * missing one of these IDs fails here.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing base class filters out rapid repeat taps before onClick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.JKD_spContent, "field 'JKD_spContent'");
    target.JKD_spContent = finder.castView(view, R.id.JKD_spContent, "field 'JKD_spContent'");
    view = finder.findRequiredView(source, R.id.JKD_top, "field 'JKD_top'");
    target.JKD_top = finder.castView(view, R.id.JKD_top, "field 'JKD_top'");
  }

  /**
   * Only the fields are nulled; the listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.JKD_spContent = null;
    target.JKD_top = null;
  }
}
