/*
 * Binds the list screen's four views into an activity's fields and clears them again. inject finds
 * each view by id through findRequiredView, casts it to the field's type and stores it. The back
 * button also gets a debouncing click listener that forwards to the target's onClick. reset nulls
 * the same four fields.
 */
package lornetra;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class WaiWeiDanWei$$ViewInjector<T extends WaiWeiDanWei> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The listener is attached here, before view is reassigned to the next lookup, so it lands on
    // the back button.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = finder.findRequiredView(source, R.id.WWDW_mListView, "field 'WWDW_mListView'");
    target.WWDW_mListView = (ListView) finder.castView(view, R.id.WWDW_mListView, "field 'WWDW_mListView'");
  }

  /**
   * Nulls exactly the fields that inject filled, so the two lists must be changed together.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.WWDW_mListView = null;
  }
}
