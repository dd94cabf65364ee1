/*
 * Binds the views of XuanZeRenYuanActivity's layout to its fields and sends the clicks of four
 * buttons to its onClick. inject finds each view by resource id in source, casts it to the field's
 * type and stores it on target. For the title back, add, search cancel and top clear buttons it
 * also sets a DebouncingOnClickListener that passes the clicked view to target.onClick. reset sets
 * back to null every field that inject filled.
 */
package renrovia;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import sousuo.ClearEditText;

public class XuanZeRenYuanActivity$$ViewInjector<T extends XuanZeRenYuanActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView throws when an id is absent from source, and the quoted text names the field
   * and method in that error, so each id here must exist in the layout set before inject runs.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a quick double tap on one of these buttons calls onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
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
    view = finder.findRequiredView(source, R.id.SS_Cancel, "field 'SS_Cancel' and method 'onClick'");
    target.SS_Cancel = (Button) finder.castView(view, R.id.SS_Cancel, "field 'SS_Cancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.clearEditText, "field 'clearEditText'");
    target.clearEditText = (ClearEditText) finder.castView(view, R.id.clearEditText, "field 'clearEditText'");
    view = finder.findRequiredView(source, R.id.listView_Ss, "field 'listView_Ss'");
    target.listView_Ss = (ListView) finder.castView(view, R.id.listView_Ss, "field 'listView_Ss'");
    view = finder.findRequiredView(source, R.id.clearEditText_J, "field 'clearEditText_J'");
    target.clearEditText_J = (TextView) finder.castView(view, R.id.clearEditText_J, "field 'clearEditText_J'");
    view = finder.findRequiredView(source, R.id.TOP_Clear, "field 'TOP_Clear' and method 'onClick'");
    target.TOP_Clear = (Button) finder.castView(view, R.id.TOP_Clear, "field 'TOP_Clear'");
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
   * Only the fields are cleared; the click listeners stay on the views.
   */
  @Override public void reset(T target) {
    target.tvMainTitle = null;
    target.iv_title_back = null;
    target.btn_add_HuaXiao = null;
    target.SS_Cancel = null;
    target.clearEditText = null;
    target.listView_Ss = null;
    target.clearEditText_J = null;
    target.TOP_Clear = null;
  }
}
