/*
 * Binds the views of the purchase-plan details screen to the fields of its activity and routes
 * three click targets to that activity's single onClick method. inject looks up each required view
 * in the given source by resource ID, casts it to the field's declared type and stores it,
 * attaching a debounced click listener where one is needed. It must run after the layout has been
 * set, since every view is looked up by ID. reset clears only the fields that inject stored; the
 * listeners stay attached to the views.
 */
package obdatro;

import android.view.View;

import butterknife.ButterKnife;

import com.belrivia.wyp.oa.R;

public class CaiGouJiHuaLBDetails$$ViewInjector<T extends obdatro.CaiGouJiHuaLBDetails> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports an error if the ID is not present in source; the description string
    // names the field and the method that the view was needed for.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap on back runs onClick only once.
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
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = finder.findRequiredView(source, R.id.CGJHDetails_GCMC, "field 'CGJHDetails_GCMC'");
    target.CGJHDetails_GCMC = finder.castView(view, R.id.CGJHDetails_GCMC, "field 'CGJHDetails_GCMC'");
    view = finder.findRequiredView(source, R.id.CGJHDetails_BH, "field 'CGJHDetails_BH'");
    target.CGJHDetails_BH = finder.castView(view, R.id.CGJHDetails_BH, "field 'CGJHDetails_BH'");
    view = finder.findRequiredView(source, R.id.CGJHDetails_XM, "field 'CGJHDetails_XM'");
    target.CGJHDetails_XM = finder.castView(view, R.id.CGJHDetails_XM, "field 'CGJHDetails_XM'");
    view = finder.findRequiredView(source, R.id.CGJHDetails_SBTime, "field 'CGJHDetails_SBTime'");
    target.CGJHDetails_SBTime = finder.castView(view, R.id.CGJHDetails_SBTime, "field 'CGJHDetails_SBTime'");
    view = finder.findRequiredView(source, R.id.CGJHDetails_SPR, "field 'CGJHDetails_SPR'");
    target.CGJHDetails_SPR = finder.castView(view, R.id.CGJHDetails_SPR, "field 'CGJHDetails_SPR'");
    view = finder.findRequiredView(source, R.id.CGJHDetails_SPTIME, "field 'CGJHDetails_SPTIME'");
    target.CGJHDetails_SPTIME = finder.castView(view, R.id.CGJHDetails_SPTIME, "field 'CGJHDetails_SPTIME'");
    // The list view's resource ID differs from the field name, so the description uses the field
    // name rather than the ID.
    view = finder.findRequiredView(source, R.id.mListView_JHCG, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.mListView_JHCG, "field 'mListView'");
    // The approval-state text is bound from an ID whose name does not match the field it fills.
    view = finder.findRequiredView(source, R.id.RYYD_State1, "field 'RYLZ_State'");
    target.RYLZ_State = finder.castView(view, R.id.RYYD_State1, "field 'RYLZ_State'");
    view = finder.findRequiredView(source, R.id.CGJH_sp, "field 'CGJH_sp'");
    target.CGJH_sp = finder.castView(view, R.id.CGJH_sp, "field 'CGJH_sp'");
    view = finder.findRequiredView(source, R.id.CGJHDetails_SPADVICE, "field 'CGJHDetails_SPADVICE'");
    target.CGJHDetails_SPADVICE = finder.castView(view, R.id.CGJHDetails_SPADVICE, "field 'CGJHDetails_SPADVICE'");
    // The approve button is looked up only to attach its listener; it is stored in no field, which
    // is why reset has nothing to clear for it or for the reject button below.
    view = finder.findRequiredView(source, R.id.CGJH_pass, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Reject routes to the same onClick as back and approve; onClick tells them apart by view ID.
    view = finder.findRequiredView(source, R.id.CGJH_object, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls every field assigned in inject so the activity no longer holds those views.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.CGJHDetails_GCMC = null;
    target.CGJHDetails_BH = null;
    target.CGJHDetails_XM = null;
    target.CGJHDetails_SBTime = null;
    target.CGJHDetails_SPR = null;
    target.CGJHDetails_SPTIME = null;
    target.mListView = null;
    target.RYLZ_State = null;
    target.CGJH_sp = null;
    target.CGJHDetails_SPADVICE = null;
  }
}
