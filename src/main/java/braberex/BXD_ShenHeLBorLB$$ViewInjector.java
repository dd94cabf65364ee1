/*
 * Binds the four views that BXD_ShenHeLBorLB needs once its layout is set, and clears them again.
 * inject looks up each id in source through the finder, casts the view into the matching target
 * field, and wires the back button to the activity's onClick; reset nulls the same four fields.
 */
package braberex;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class BXD_ShenHeLBorLB$$ViewInjector<T extends BXD_ShenHeLBorLB> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The view is still the back button here, so the listener goes on before view is reused.
    // Debouncing folds rapid repeat taps into one onClick call.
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
    view = finder.findRequiredView(source, R.id.JKD_ListView, "field 'JKD_ListView'");
    target.JKD_ListView = finder.castView(view, R.id.JKD_ListView, "field 'JKD_ListView'");
  }

  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.JKD_ListView = null;
  }
}
