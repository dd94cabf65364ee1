/*
 * Binds the five views of the payment-unit picker from its layout into the activity's fields and
 * sends clicks on the back and search buttons to the activity's onClick; reset clears the same
 * fields again.
 */
package velverio;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class HuiKuanRenLingDanWei$$ViewInjector<T extends HuiKuanRenLingDanWei> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is required, so a layout missing any of these ids fails here instead of leaving a
   * null field; the description strings only label that failure.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing listener forwards to target.onClick, which switches on the view id, so both
    // buttons share one handler.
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
    view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
    target.CX_iv = finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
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
    view = finder.findRequiredView(source, R.id.RLDW_listView, "field 'XMGL_mListView'");
    target.XMGL_mListView = finder.castView(view, R.id.RLDW_listView, "field 'XMGL_mListView'");
  }

  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.CX_iv = null;
    target.btn_add_HuaXiao = null;
    target.XMGL_mListView = null;
  }
}
