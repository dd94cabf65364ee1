/*
 * Binds the views of a HistoryXQ screen to its fields and wires its click handling through
 * ButterKnife's Injector interface. inject looks up each required view in the source by resource
 * id, casts it into the matching field of the target, and gives the back button and the LS_XQ
 * button a debouncing listener that forwards to target.onClick. reset undoes the field binding by
 * nulling every field that inject assigned.
 */
package lorretix;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class HistoryXQ$$ViewInjector<T extends HistoryXQ> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method bound to this id, so a failed lookup
    // reports which binding it was for.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The listener goes on the view just found, the back button. DebouncingOnClickListener filters
    // rapid repeat clicks before calling doClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = finder.findRequiredView(source, R.id.History_XQ_XXLX, "field 'History_XQ_XXLX'");
    target.History_XQ_XXLX = finder.castView(view, R.id.History_XQ_XXLX, "field 'History_XQ_XXLX'");
    view = finder.findRequiredView(source, R.id.History_XQ_XXNR, "field 'History_XQ_XXNR'");
    target.History_XQ_XXNR = finder.castView(view, R.id.History_XQ_XXNR, "field 'History_XQ_XXNR'");
    view = finder.findRequiredView(source, R.id.History_XQ_TSSJ, "field 'History_XQ_TSSJ'");
    target.History_XQ_TSSJ = finder.castView(view, R.id.History_XQ_TSSJ, "field 'History_XQ_TSSJ'");
    view = finder.findRequiredView(source, R.id.History_XQ_TSR, "field 'History_XQ_TSR'");
    target.History_XQ_TSR = finder.castView(view, R.id.History_XQ_TSR, "field 'History_XQ_TSR'");
    // LS_XQ gets the same forwarding listener, so both clickable views reach the one onClick,
    // which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.LS_XQ, "field 'LS_XQ' and method 'onClick'");
    target.LS_XQ = finder.castView(view, R.id.LS_XQ, "field 'LS_XQ'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls the same eight fields that inject assigned. Listeners already attached to the views are
   * left in place.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.History_XQ_XXLX = null;
    target.History_XQ_XXNR = null;
    target.History_XQ_TSSJ = null;
    target.History_XQ_TSR = null;
    target.LS_XQ = null;
  }
}
