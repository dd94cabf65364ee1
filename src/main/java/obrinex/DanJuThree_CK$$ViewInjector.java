/*
 * Binds the views of a DanJuThree_CK screen. inject finds four views by id in the given source and
 * casts each into the matching target field. It also wires the back button to the target's
 * onClick. reset later clears those same four fields.
 */
package obrinex;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class DanJuThree_CK$$ViewInjector<T extends DanJuThree_CK> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is absent, so every injected field is
    // non-null once inject returns.
    view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debounced listener forwards the click to onClick, which dispatches on the view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = (View) finder.findRequiredView(source, R.id.CKHX_mListView, "field 'CKHX_mListView'");
    target.CKHX_mListView = finder.castView(view, R.id.CKHX_mListView, "field 'CKHX_mListView'");
  }

  /**
   * Nulls exactly the four fields that inject set, leaving no view references on the target.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.CKHX_mListView = null;
  }
}
