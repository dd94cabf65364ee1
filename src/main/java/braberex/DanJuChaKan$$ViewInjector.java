/*
 * Binds the views of a DanJuChaKan screen for ButterKnife. inject looks up four required views by
 * id in the source, casts each one to its widget type and stores it in the matching field of the
 * target. It also routes clicks on the back button to the target's onClick. reset sets those same
 * four fields back to null so the target no longer holds the views.
 */
package braberex;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class DanJuChaKan$$ViewInjector<T extends braberex.DanJuChaKan> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // A DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
    // handled, then passes the clicked view on to target.onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = finder.findRequiredView(source, R.id.CKHX_mListView, "field 'CKHX_mListView'");
    target.CKHX_mListView = (ListView) finder.castView(view, R.id.CKHX_mListView, "field 'CKHX_mListView'");
  }

  /**
   * Clears exactly the fields that inject filled, and no others.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.CKHX_mListView = null;
  }
}
