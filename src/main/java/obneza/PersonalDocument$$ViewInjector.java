/*
 * Binds the six views that PersonalDocument marks with @InjectView to their layout ids, and sends
 * clicks on the back button to the activity's onClick. The add button is bound as a field only,
 * with no click listener, which matches the single id in PersonalDocument's @OnClick. reset sets
 * all six fields back to null.
 */
package obneza;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class PersonalDocument$$ViewInjector<T extends PersonalDocument> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when an id is missing, so personaldocument_layout must contain every
    // id used in this method.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // Debounced, so rapid repeated taps on back are collapsed into a single onClick.
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = finder.findRequiredView(source, R.id.dangan_main, "field 'dangan_main'");
    target.dangan_main = finder.castView(view, R.id.dangan_main, "field 'dangan_main'");
    view = finder.findRequiredView(source, R.id.dangan_jbxx, "field 'dangan_jbxx'");
    target.dangan_jbxx = finder.castView(view, R.id.dangan_jbxx, "field 'dangan_jbxx'");
    // The field name and id differ: dangan_title is bound to R.id.dangan_title1. That id is
    // distinct from R.id.dangan_title, which the section classes look up inside their own inflated
    // title layout.
    view = finder.findRequiredView(source, R.id.dangan_title1, "field 'dangan_title'");
    target.dangan_title = finder.castView(view, R.id.dangan_title1, "field 'dangan_title'");
  }

  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.dangan_main = null;
    target.dangan_jbxx = null;
    target.dangan_title = null;
  }
}
