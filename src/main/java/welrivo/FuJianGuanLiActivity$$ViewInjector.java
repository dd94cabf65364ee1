/*
 * Binds the list screen's views to the activity's fields after its layout is set, and sends clicks
 * on the back button, the add button and the filter view to the activity's single onClick, which
 * switches on the view id. reset clears the bound fields again.
 */
package welrivo;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import pulltorefresh.widget.XListView;

public class FuJianGuanLiActivity$$ViewInjector<T extends FuJianGuanLiActivity> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView call fails at bind time if the id is missing from the layout, and its
   * message names the field or method that needed it. The debouncing wrapper drops repeat clicks
   * that arrive in quick succession before they reach onClick.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.FJManager_mListView, "field '_mListView'");
    target._mListView = (XListView) finder.castView(view, R.id.FJManager_mListView, "field '_mListView'");
    // The filter view only gets a click listener and is not stored in any field, so reset has
    // nothing of its own to clear.
    view = finder.findRequiredView(source, R.id.FJManager_sx, "method 'onClick'");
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
   * Only the four view fields are nulled; the click listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target._mListView = null;
  }
}
