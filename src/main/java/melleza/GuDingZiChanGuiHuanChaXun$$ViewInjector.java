/*
 * Connects the search screen's view fields and click handling to its layout through ButterKnife.
 * inject looks up each required view in the source by id and casts it into the matching field on
 * the target. Seven views get a DebouncingOnClickListener that forwards to the same
 * target.onClick, so one switch on the view id handles every button. Five of those clickable views
 * are not kept in fields. reset nulls the seven stored fields so the target no longer holds its
 * views.
 */
package melleza;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class GuDingZiChanGuiHuanChaXun$$ViewInjector<T extends GuDingZiChanGuiHuanChaXun> implements ButterKnife.Injector<T> {
  /**
   * Each lookup fails if its id is missing from the inflated layout, and the description string
   * names the field or method that needed it. Finding and binding are done in one pass, so the
   * layout must already be set on the target before this runs.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession, so a double
    // tap on the back button does not call onClick twice.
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
    view = finder.findRequiredView(source, R.id.QJD_XListView, "field 'QJD_XListView'");
    target.QJD_XListView = finder.castView(view, R.id.QJD_XListView, "field 'QJD_XListView'");
    view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
    target.CX_iv = finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
    view = finder.findRequiredView(source, R.id.qjd_stateLL, "field 'qjd_stateLL'");
    target.qjd_stateLL = finder.castView(view, R.id.qjd_stateLL, "field 'qjd_stateLL'");
    view = finder.findRequiredView(source, R.id.qjd_stateHXLL, "field 'qjd_stateHXLL'");
    target.qjd_stateHXLL = finder.castView(view, R.id.qjd_stateHXLL, "field 'qjd_stateHXLL'");
    // From here on, views are bound only for their click: no field receives them, so reset has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.QJ_BJZ, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.QJ_SPZ, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.QJ_SPTG, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.QJ_SPBTG, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.QJ_sx, "method 'onClick'");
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
   * Only the stored view fields are cleared. The anonymous click listeners stay attached to their
   * views and still reference the target.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.QJD_XListView = null;
    target.CX_iv = null;
    target.qjd_stateLL = null;
    target.qjd_stateHXLL = null;
  }
}
