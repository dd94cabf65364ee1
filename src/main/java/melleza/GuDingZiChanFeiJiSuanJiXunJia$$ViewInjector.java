/*
 * Binds this activity's views to its fields and wires its click handlers through ButterKnife.
 * inject looks up each required view in the source, casts it and stores it on the target, and
 * attaches debouncing listeners that forward to target.onClick. reset clears the stored fields
 * again.
 */
package melleza;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class GuDingZiChanFeiJiSuanJiXunJia$$ViewInjector<T extends GuDingZiChanFeiJiSuanJiXunJia> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails, using the given description, if an id is missing from the layout, so
   * the layout must contain all four ids.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    // This button only gets a listener and is not stored on the target, so reset has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.XJ_qdbTN, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
  }
}
