/*
 * Connects a WaiWeiTuBiaoItem activity to its layout. inject finds each required view by resource
 * id, casts it into the matching target field, and routes back-button clicks to the target's
 * onClick. reset sets the same four fields back to null.
 */
package lornetra;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class WaiWeiTuBiaoItem$$ViewInjector<T extends lornetra.WaiWeiTuBiaoItem> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is not in the layout, so the
    // layout must contain every one of these views.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The listener passes the clicked view on to target.onClick, which tells the buttons apart by
    // id.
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
    view = finder.findRequiredView(source, R.id.Item_ListView, "field 'Item_ListView'");
    target.Item_ListView = finder.castView(view, R.id.Item_ListView, "field 'Item_ListView'");
  }

  /**
   * Clears exactly the fields that inject assigned, so the activity holds no view references
   * afterwards.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.Item_ListView = null;
  }
}
