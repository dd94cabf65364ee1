/*
 * Binds the list screen's views from the inflated layout into the activity's fields and wires
 * three of them to the activity's single onClick. This is the code ButterKnife runs for that
 * activity's @InjectView and @OnClick annotations.
 */
package welrivo;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import pulltorefresh.widget.XListView;

public class LouHaoGuanLiLBActivity$$ViewInjector<T extends welrivo.LouHaoGuanLiLBActivity> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView looks up a view by ID and fails with the given description if it is
   * missing; castView then assigns the view to the field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // DebouncingOnClickListener drops a click that follows another too closely, then forwards the
    // view to the shared onClick, which switches on the view's ID.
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
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.LHManager_mListView, "field '_mListView'");
    target._mListView = finder.castView(view, R.id.LHManager_mListView, "field '_mListView'");
    // The filter view only gets a click listener; no field holds it.
    view = finder.findRequiredView(source, R.id.LHManager_sx, "method 'onClick'");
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
   * Clears only the four bound fields; the click listeners stay on the views.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target._mListView = null;
  }
}
