/*
 * Looks up the four views of WenTiXiangQing in the given source by resource id, casts each one and
 * stores it in the target's fields. It also wires the back button to the target's onClick. reset
 * clears the same four fields.
 */
package torvano;

import android.view.View;

import butterknife.ButterKnife;

import com.belrivia.wyp.oa.R;

public class WenTiXiangQing$$ViewInjector<T extends WenTiXiangQing> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the source, and the quoted description is
    // used in its error message.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing listener drops a click that follows another too closely, so target.onClick
    // runs once for a burst of taps.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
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
    view = finder.findRequiredView(source, R.id.XQ_mListView, "field '_mListView'");
    target._mListView = finder.castView(view, R.id.XQ_mListView, "field '_mListView'");
  }

  /**
   * Clearing the fields releases the view references after unbinding.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target._mListView = null;
  }
}
