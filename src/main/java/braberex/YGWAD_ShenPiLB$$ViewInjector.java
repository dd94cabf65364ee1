/*
 * Wires the views of the approval-list activity from its layout. `inject` looks up each required
 * view by ID, stores it in the matching field of the target, and gives some of them a click
 * listener. The listener goes on the title back button, the search button, the four tab buttons
 * and the two batch buttons, and each one forwards to the target's single `onClick`. `reset`
 * clears every bound field, so `inject` must run after the layout is set and before the activity
 * touches any of these fields.
 */
package braberex;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class YGWAD_ShenPiLB$$ViewInjector<T extends YGWAD_ShenPiLB> implements ButterKnife.Injector<T> {
  /**
   * Uses one local `view` variable for every lookup. Each listener is attached right after its own
   * lookup and before the variable is reassigned, so moving the `setOnClickListener` calls would
   * attach them to the wrong view. `findRequiredView` fails with the quoted description if an ID
   * is missing from the inflated layout.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // `castView` performs the cast to the field's declared type. The description text is what
    // appears in the error if the layout gives that ID a view of another class.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // ButterKnife's debouncing listener drops a repeated tap that arrives before the previous one
    // has been handled. The target then only ever sees one `onClick` per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.QJD_XListView1, "field 'QJD_XListView'");
    target.QJD_XListView = finder.castView(view, R.id.QJD_XListView1, "field 'QJD_XListView'");
    view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
    target.CX_iv = finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
    // The view with layout ID `QJ_DSP1` is stored in the field `QJ_BJZ`. The field names and IDs
    // in this block do not always match, so they must be changed together with the activity's
    // `@InjectView` annotations.
    view = finder.findRequiredView(source, R.id.QJ_DSP1, "field 'QJ_BJZ' and method 'onClick'");
    target.QJ_BJZ = finder.castView(view, R.id.QJ_DSP1, "field 'QJ_BJZ'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.QJ_SPZ1, "field 'QJ_SPZ' and method 'onClick'");
    target.QJ_SPZ = finder.castView(view, R.id.QJ_SPZ1, "field 'QJ_SPZ'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.QJ_SPTG1, "field 'QJ_SPTG' and method 'onClick'");
    target.QJ_SPTG = finder.castView(view, R.id.QJ_SPTG1, "field 'QJ_SPTG'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.QJ_SPBTG1, "field 'QJ_SPBTG' and method 'onClick'");
    target.QJ_SPBTG = finder.castView(view, R.id.QJ_SPBTG1, "field 'QJ_SPBTG'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // These four underline views and the select-all checkbox get no listener here. The activity
    // attaches the checkbox's change listener itself.
    view = finder.findRequiredView(source, R.id.QJ_DSP_hx1, "field 'QJ_BJZ_hx'");
    target.QJ_BJZ_hx = finder.castView(view, R.id.QJ_DSP_hx1, "field 'QJ_BJZ_hx'");
    view = finder.findRequiredView(source, R.id.QJ_SPZ_hx1, "field 'QJ_SPZ_hx'");
    target.QJ_SPZ_hx = finder.castView(view, R.id.QJ_SPZ_hx1, "field 'QJ_SPZ_hx'");
    view = finder.findRequiredView(source, R.id.QJ_SPTG_hx1, "field 'QJ_SPTG_hx'");
    target.QJ_SPTG_hx = finder.castView(view, R.id.QJ_SPTG_hx1, "field 'QJ_SPTG_hx'");
    view = finder.findRequiredView(source, R.id.QJ_SPBTG_hx1, "field 'QJ_SPBTG_hx'");
    target.QJ_SPBTG_hx = finder.castView(view, R.id.QJ_SPBTG_hx1, "field 'QJ_SPBTG_hx'");
    view = finder.findRequiredView(source, R.id.SPLB_AllSelect2, "field 'SPLB_AllSelect'");
    target.SPLB_AllSelect = finder.castView(view, R.id.SPLB_AllSelect2, "field 'SPLB_AllSelect'");
    view = finder.findRequiredView(source, R.id.SPLB_TGBtn2, "field 'SPLB_TGBtn' and method 'onClick'");
    target.SPLB_TGBtn = finder.castView(view, R.id.SPLB_TGBtn2, "field 'SPLB_TGBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.SPLB_BTGBtn2, "field 'SPLB_BTGBtn' and method 'onClick'");
    target.SPLB_BTGBtn = finder.castView(view, R.id.SPLB_BTGBtn2, "field 'SPLB_BTGBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.SP_RL2, "field 'SP_RL1'");
    target.SP_RL1 = finder.castView(view, R.id.SP_RL2, "field 'SP_RL1'");
  }

  /**
   * Sets every bound field back to null, so the target keeps no references to views after
   * unbinding. Any field added to `inject` needs a matching line here.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.QJD_XListView = null;
    target.CX_iv = null;
    target.QJ_BJZ = null;
    target.QJ_SPZ = null;
    target.QJ_SPTG = null;
    target.QJ_SPBTG = null;
    target.QJ_BJZ_hx = null;
    target.QJ_SPZ_hx = null;
    target.QJ_SPTG_hx = null;
    target.QJ_SPBTG_hx = null;
    target.SPLB_AllSelect = null;
    target.SPLB_TGBtn = null;
    target.SPLB_BTGBtn = null;
    target.SP_RL1 = null;
  }
}
