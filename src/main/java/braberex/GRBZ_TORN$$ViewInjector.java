/*
 * Binds five views of GRBZ_TORN by id and routes clicks on the back view and the confirm button to
 * the activity's onClick. ButterKnife.inject calls inject, which has to run after setContentView
 * so the views exist; reset drops the references again.
 */
package braberex;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class GRBZ_TORN$$ViewInjector<T extends GRBZ_TORN> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description if the layout has no such id, so a layout
    // mismatch fails during inject rather than later as a null field.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing listener drops a tap that arrives before it re-enables itself on the main
    // thread, so a quick double tap reaches onClick once.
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
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.JKD_spContent, "field 'JKD_spContent'");
    target.JKD_spContent = finder.castView(view, R.id.JKD_spContent, "field 'JKD_spContent'");
    view = finder.findRequiredView(source, R.id.JKD_top, "field 'JKD_top'");
    target.JKD_top = finder.castView(view, R.id.JKD_top, "field 'JKD_top'");
  }

  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.JKD_spContent = null;
    target.JKD_top = null;
  }
}
