/*
 * Connects a WaiWeiTuBiaoSS search screen to its layout. inject casts five required views into
 * their target fields and gives three of them a click listener that calls target.onClick: the
 * project-name field, the back button and the search button. reset sets all five fields to null.
 */
package lornetra;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class WaiWeiTuBiaoSS$$ViewInjector<T extends lornetra.WaiWeiTuBiaoSS> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The project-name EditText gets a click listener, so tapping it opens the project picker
    // instead of only taking typed text.
    view = finder.findRequiredView(source, R.id.WW_ProjectName, "field 'WW_ProjectName' and method 'onClick'");
    target.WW_ProjectName = finder.castView(view, R.id.WW_ProjectName, "field 'WW_ProjectName'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Back and search share the same onClick and are told apart there by view id.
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
    // The title text and the hidden add button are bound as fields only and have no listener.
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = finder.findRequiredView(source, R.id.wwsearch, "field 'wwsearch' and method 'onClick'");
    target.wwsearch = finder.castView(view, R.id.wwsearch, "field 'wwsearch'");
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
    target.WW_ProjectName = null;
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.wwsearch = null;
  }
}
