/*
 * Binds the views of Compress_Ac's layout to its fields and sends clicks on the back control to
 * its onClick, then clears those fields again on reset. The layout must be set before inject runs.
 * Each lookup is required, so a missing id makes findRequiredView throw with the quoted field
 * description, and castView throws if the view is not the field's type.
 */
package braberex;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class Compress_Ac$$ViewInjector<T extends Compress_Ac> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing listener drops a click that arrives before the main thread re-enables it, so
    // a fast double tap reaches onClick, and so finish(), only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    view = finder.findRequiredView(source, R.id.LC_MlistView, "field 'LC_MlistView'");
    target.LC_MlistView = finder.castView(view, R.id.LC_MlistView, "field 'LC_MlistView'");
  }

  /**
   * Only the four view fields are nulled; the click listener stays attached to the back view
   * itself.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.LC_MlistView = null;
  }
}
