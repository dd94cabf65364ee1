/*
 * Binds the four views that ShenPiRen's @InjectView fields name. It looks each one up by id, casts
 * it to the field's type, stores it on the target and attaches a click handler to the back button;
 * reset clears the fields again.
 */
package bean;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

// Generated code from Butter Knife. Do not modify!
public class ShenPiRen$$ViewInjector<T extends ShenPiRen> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // has the wrong type, so binding stops at the first mismatch.
    view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing listener ignores further clicks until the current one has been handled, then
    // forwards to target.onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = (View) finder.findRequiredView(source, R.id.SPR_mListView, "field 'SPR_mListView'");
    target.SPR_mListView = (ListView) finder.castView(view, R.id.SPR_mListView, "field 'SPR_mListView'");
  }

  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.SPR_mListView = null;
  }
}
