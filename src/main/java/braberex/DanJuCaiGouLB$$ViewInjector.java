/*
 * Binds the views of the document-list screen to its fields and routes clicks on four of them to
 * its onClick method, as a ButterKnife.Injector. inject must run after the content view is set,
 * because every lookup goes through the given source; reset undoes only the field assignments.
 */
package braberex;

import android.view.View;

import butterknife.ButterKnife;

import com.belrivia.wyp.oa.R;

public class DanJuCaiGouLB$$ViewInjector<T extends braberex.DanJuCaiGouLB> implements ButterKnife.Injector<T> {
  /**
   * Each view is looked up once and cast to its field's type. A view that carries a listener is
   * stored before the listener is attached, so a click can never reach onClick while its field is
   * still null.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming this description when the layout has no view
    // with the id, so a missing id stops injection at once instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing listener from ButterKnife drops rapid repeated clicks. All four listeners
    // forward to the same target.onClick, which tells the views apart by id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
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
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The resource id DJ_ListView is bound to the field named JKD_ListView; the description string
    // uses the field name, so errors mention JKD_ListView.
    view = finder.findRequiredView(source, R.id.DJ_ListView, "field 'JKD_ListView'");
    target.JKD_ListView = finder.castView(view, R.id.DJ_ListView, "field 'JKD_ListView'");
    view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
    target.CX_iv = finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
    view = finder.findRequiredView(source, R.id.dj_spLL, "field 'dj_spLL'");
    target.dj_spLL = finder.castView(view, R.id.dj_spLL, "field 'dj_spLL'");
    view = finder.findRequiredView(source, R.id.dj_SPZ1, "field 'dj_SPZ1' and method 'onClick'");
    target.dj_SPZ1 = finder.castView(view, R.id.dj_SPZ1, "field 'dj_SPZ1'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.dj_YSP1, "field 'dj_YSP1'");
    target.dj_YSP1 = finder.castView(view, R.id.dj_YSP1, "field 'dj_YSP1'");
    view = finder.findRequiredView(source, R.id.dj_SPTG1, "field 'dj_SPTG1' and method 'onClick'");
    target.dj_SPTG1 = finder.castView(view, R.id.dj_SPTG1, "field 'dj_SPTG1'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.dj_SPBTG1, "field 'dj_SPBTG1'");
    target.dj_SPBTG1 = finder.castView(view, R.id.dj_SPBTG1, "field 'dj_SPBTG1'");
    view = finder.findRequiredView(source, R.id.dj_sphxLL, "field 'dj_sphxLL'");
    target.dj_sphxLL = finder.castView(view, R.id.dj_sphxLL, "field 'dj_sphxLL'");
    view = finder.findRequiredView(source, R.id.dj_SPZ_hx1, "field 'dj_SPZ_hx1'");
    target.dj_SPZ_hx1 = finder.castView(view, R.id.dj_SPZ_hx1, "field 'dj_SPZ_hx1'");
    view = finder.findRequiredView(source, R.id.dj_YSP_hx1, "field 'dj_YSP_hx1'");
    target.dj_YSP_hx1 = finder.castView(view, R.id.dj_YSP_hx1, "field 'dj_YSP_hx1'");
    view = finder.findRequiredView(source, R.id.dj_SPTG_hx1, "field 'dj_SPTG_hx1'");
    target.dj_SPTG_hx1 = finder.castView(view, R.id.dj_SPTG_hx1, "field 'dj_SPTG_hx1'");
    view = finder.findRequiredView(source, R.id.dj_SPBTG_hx1, "field 'dj_SPBTG_hx1'");
    target.dj_SPBTG_hx1 = finder.castView(view, R.id.dj_SPBTG_hx1, "field 'dj_SPBTG_hx1'");
  }

  /**
   * Clears all fifteen fields set in inject. The click listeners stay attached to the views, since
   * only the target's references are dropped.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.JKD_ListView = null;
    target.CX_iv = null;
    target.dj_spLL = null;
    target.dj_SPZ1 = null;
    target.dj_YSP1 = null;
    target.dj_SPTG1 = null;
    target.dj_SPBTG1 = null;
    target.dj_sphxLL = null;
    target.dj_SPZ_hx1 = null;
    target.dj_YSP_hx1 = null;
    target.dj_SPTG_hx1 = null;
    target.dj_SPBTG_hx1 = null;
  }
}
