/*
 * Binds the target activity's views to its fields. `inject` looks up each of four required views
 * in the source and casts it into the matching target field. Clicks on the back and add buttons go
 * to `target.onClick` through a debouncing listener. `reset` clears the same four fields.
 */
package braberex;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import pulltorefresh.widget.XListView;

public class JieKuanDanLieBiao$$ViewInjector<T extends JieKuanDanLieBiao> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // `findRequiredView` fails when the id is absent, and the description text names the field and
    // method in that failure message.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // `DebouncingOnClickListener` drops a click that comes right after another, so `doClick` only
    // passes accepted taps on to the activity.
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
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.JKD_ListView, "field 'JKD_ListView'");
    target.JKD_ListView = finder.castView(view, R.id.JKD_ListView, "field 'JKD_ListView'");
  }

  /**
   * Nulls exactly the fields `inject` set; the click listeners stay on the views.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.JKD_ListView = null;
  }
}
