/*
 * Binds the views of a HuaXiangXiangQing activity to its fields and unbinds them again. inject
 * looks up each view by resource id through the ButterKnife finder, casts it to the field's
 * declared type and stores it on the target. The back view also gets a click listener that
 * forwards to target.onClick. reset nulls every field that inject set, so inject must run before
 * the fields are read, and reset drops the view references afterwards.
 */
package braberex;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class HuaXiangXiangQing$$ViewInjector<T extends braberex.HuaXiangXiangQing> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, using the description string in the
    // message, so a layout lacking any of these ids stops injection at that view.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The listener goes on the same view just stored in iv_title_back; the debouncing base class
    // ignores a repeat click posted before the previous one is handled, so a double tap calls
    // onClick once.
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
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = finder.findRequiredView(source, R.id.CKHX_ProjectName, "field 'CKHX_ProjectName'");
    target.CKHX_ProjectName = finder.castView(view, R.id.CKHX_ProjectName, "field 'CKHX_ProjectName'");
    view = finder.findRequiredView(source, R.id.CKHX_type, "field 'CKHX_type'");
    target.CKHX_type = finder.castView(view, R.id.CKHX_type, "field 'CKHX_type'");
    view = finder.findRequiredView(source, R.id.CKHX_personSum, "field 'CKHX_personSum'");
    target.CKHX_personSum = finder.castView(view, R.id.CKHX_personSum, "field 'CKHX_personSum'");
    view = finder.findRequiredView(source, R.id.CKHX_sffp, "field 'CKHX_sffp'");
    target.CKHX_sffp = finder.castView(view, R.id.CKHX_sffp, "field 'CKHX_sffp'");
    view = finder.findRequiredView(source, R.id.CKHX_BZ, "field 'CKHX_BZ'");
    target.CKHX_BZ = finder.castView(view, R.id.CKHX_BZ, "field 'CKHX_BZ'");
    view = finder.findRequiredView(source, R.id.CKHX_Money, "field 'CKHX_Money'");
    target.CKHX_Money = finder.castView(view, R.id.CKHX_Money, "field 'CKHX_Money'");
  }

  /**
   * Clears the same nine fields inject assigned; any later read of them gives null.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.CKHX_ProjectName = null;
    target.CKHX_type = null;
    target.CKHX_personSum = null;
    target.CKHX_sffp = null;
    target.CKHX_BZ = null;
    target.CKHX_Money = null;
  }
}
