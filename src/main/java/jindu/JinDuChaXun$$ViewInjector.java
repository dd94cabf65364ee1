/*
 * Binds five views of the progress-query screen to the activity's fields. Clicks on the back icon,
 * the search button and the project-name text all go to the activity's one onClick method, which
 * tells them apart by view id; reset clears the five fields again.
 */
package jindu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class JinDuChaXun$$ViewInjector<T extends JinDuChaXun> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field and method that need this view, for the error
    // ButterKnife raises when the id is not in the inflated layout.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap calls onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The title and the hidden add button are only bound as fields and get no click listener.
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = finder.findRequiredView(source, R.id.JHCX_search, "field 'JHCX_search' and method 'onClick'");
    target.JHCX_search = finder.castView(view, R.id.JHCX_search, "field 'JHCX_search'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.JHCX_ProjectName, "field 'JHCX_ProjectName' and method 'onClick'");
    target.JHCX_ProjectName = finder.castView(view, R.id.JHCX_ProjectName, "field 'JHCX_ProjectName'");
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
   * Only the field references are cleared; the listeners set in inject stay on the views.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.JHCX_search = null;
    target.JHCX_ProjectName = null;
  }
}
