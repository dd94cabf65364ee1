/*
 * Wires a HuiFu activity's views for ButterKnife: inject finds five required views by resource id,
 * casts each into the target's field, and sends clicks on the back and confirm buttons to
 * target.onClick through a debouncing listener; reset sets all five fields to null. It must run
 * after setContentView, because a required lookup fails when its view is not in the layout.
 */
package torvano;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class HuiFu$$ViewInjector<T extends  torvano.HuiFu> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.HF_title_, "field 'HF_title_'");
    target.HF_title_ = finder.castView(view, R.id.HF_title_, "field 'HF_title_'");
    // HF_CONTENT is bound as a TextView, and HuiFu.readSoap reads the reply text from it, so this
    // binding must exist before any submission.
    view = finder.findRequiredView(source, R.id.HF_CONTENT, "field 'HF_CONTENT'");
    target.HF_CONTENT = finder.castView(view, R.id.HF_CONTENT, "field 'HF_CONTENT'");
  }

  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.HF_title_ = null;
    target.HF_CONTENT = null;
  }
}
