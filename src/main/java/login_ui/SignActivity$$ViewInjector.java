/*
 * Binds SignActivity's back button, title text, add button and LinePathView to its fields. It also
 * routes taps on the back, clear and save controls to SignActivity.onClick through
 * DebouncingOnClickListener. reset nulls the four bound fields.
 */
package login_ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.view.LinePathView;

public class SignActivity$$ViewInjector<T extends SignActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(
                View p0
              ) {
                target.onClick(p0);
              }
            });
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        // The cast requires pdf_mLinePathView in signactivity_layout to be a LinePathView.
        // castView fails otherwise.
        view = finder.findRequiredView(source, R.id.pdf_mLinePathView, "field 'pdf_mLinePathView'");
        target.pdf_mLinePathView = (LinePathView) finder.castView(view, R.id.pdf_mLinePathView, "field 'pdf_mLinePathView'");
        // The clear and save controls are looked up only to attach listeners and are not stored in
        // any field. reset has nothing to clear for them, but both ids must still exist in the
        // layout.
        view = finder.findRequiredView(source, R.id.pdf_clear_pain, "method 'onClick'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(
                View p0
              ) {
                target.onClick(p0);
              }
            });
        view = finder.findRequiredView(source, R.id.pdf_save_pain, "method 'onClick'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(
                View p0
              ) {
                target.onClick(p0);
              }
            });
      }

  /**
   * Only the four field references are cleared. The listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.pdf_mLinePathView = null;
  }
}
