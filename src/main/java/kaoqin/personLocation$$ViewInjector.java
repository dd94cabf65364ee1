/*
 * Binds the seven view fields of the person-location activity from their layout ids and sends
 * clicks on four of them to the activity's single onClick handler, which tells them apart by view
 * id. inject looks up each required view, casts it to the field's type and stores it on the
 * target. reset clears the same fields again, so inject must run before any of them are read.
 */
package kaoqin;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class personLocation$$ViewInjector<T extends kaoqin.personLocation> implements ButterKnife.Injector<T> {
  /**
   * Each lookup passes a description string that is used in the error when the id is missing. The
   * found view stays in the local variable so the click listener is attached to the same instance
   * that was cast and stored.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing wrapper filters clicks that arrive in quick succession before forwarding to
    // target.onClick, which switches on the id of p0.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The title, CX_iv and top_main fields are bound without listeners. top_main later serves as
    // the anchor for the search popup.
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
    view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
    target.CX_iv = finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
    view = finder.findRequiredView(source, R.id.Location_map, "field 'Location_map' and method 'onClick'");
    target.Location_map = finder.castView(view, R.id.Location_map, "field 'Location_map'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.Location_LB, "field 'Location_LB' and method 'onClick'");
    target.Location_LB = finder.castView(view, R.id.Location_LB, "field 'Location_LB'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.top_main, "field 'top_main'");
    target.top_main = finder.castView(view, R.id.top_main, "field 'top_main'");
  }

  /**
   * Nulls every field that inject set, so the target no longer holds references to the views after
   * unbinding.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.CX_iv = null;
    target.Location_map = null;
    target.Location_LB = null;
    target.top_main = null;
  }
}
