/*
 * Binds seven views of the material detail screen to the activity's fields by resource id, and
 * sends back-button clicks to the activity's onClick through a debouncing listener; reset clears
 * the same seven fields.
 */
package com.belrivia.wyp.oa;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ZhuangShiGongChengKunCunXiangQing$$ViewInjector<T extends com.belrivia.wyp.oa.ZhuangShiGongChengKunCunXiangQing> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView fails on a missing view, so every id here must exist in the layout set
     * before injection.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // Only the back button gets a click listener. btn_add_HuaXiao is bound as a field alone,
        // and the activity hides it.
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
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        // These four text views are filled in the activity's initd from the item passed in the
        // intent.
        view = finder.findRequiredView(source, R.id.CLKC_CLName, "field 'CLKC_CLName'");
        target.CLKC_CLName = finder.castView(view, R.id.CLKC_CLName, "field 'CLKC_CLName'");
        view = finder.findRequiredView(source, R.id.CLRKKC_CLType, "field 'CLRKKC_CLType'");
        target.CLRKKC_CLType = finder.castView(view, R.id.CLRKKC_CLType, "field 'CLRKKC_CLType'");
        view = finder.findRequiredView(source, R.id.CLKC_CLJHDW, "field 'CLKC_CLJHDW'");
        target.CLKC_CLJHDW = finder.castView(view, R.id.CLKC_CLJHDW, "field 'CLKC_CLJHDW'");
        view = finder.findRequiredView(source, R.id.CLKC_CLSUM, "field 'CLKC_CLSUM'");
        target.CLKC_CLSUM = finder.castView(view, R.id.CLKC_CLSUM, "field 'CLKC_CLSUM'");
      }

  /**
   * Drops each reference set in inject so the activity no longer holds these views.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.CLKC_CLName = null;
    target.CLRKKC_CLType = null;
    target.CLKC_CLJHDW = null;
    target.CLKC_CLSUM = null;
  }
}
