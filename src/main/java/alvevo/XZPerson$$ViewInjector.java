/*
 * Binds the three views that XZPerson keeps as fields, finding each by its resource id in the
 * given source and casting it to the field's type, and routes taps on the back and confirm buttons
 * to the activity's single onClick handler. reset clears the same three fields so the views are no
 * longer held.
 */
package alvevo;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class XZPerson$$ViewInjector<T extends XZPerson> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing wrapper passes the tapped view on to onClick, where its id selects back or
    // confirm, and drops quick repeated taps.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.tvMainTitle = null;
    target.iv_title_back = null;
    target.btn_add_HuaXiao = null;
  }
}
