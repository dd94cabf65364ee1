/*
 * Binds the NianJiaDetailsXuanZe screen's back button, title, hidden button and list view into its
 * fields. Only the back button is wired for clicks, through a debouncing listener that calls
 * target.onClick. reset nulls the four fields.
 */
package braberex;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class NianJiaDetailsXuanZe$$ViewInjector<T extends NianJiaDetailsXuanZe> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    // The list view is only bound here. Its item-click listener is set by the activity once data
    // has loaded.
    view = finder.findRequiredView(source, R.id.NJXZ_mListView, "field 'NJXZ_mListView'");
    target.NJXZ_mListView = finder.castView(view, R.id.NJXZ_mListView, "field 'NJXZ_mListView'");
  }

  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.NJXZ_mListView = null;
  }
}
