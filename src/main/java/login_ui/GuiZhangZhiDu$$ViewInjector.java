/*
 * Binds the views of a GuiZhangZhiDu screen to its annotated fields and wires up its clicks.
 * inject looks up each view by id in the given source, casts it to the field's type and stores it
 * on the target. The back button and GZZD_TV also get a debouncing listener that forwards to
 * target.onClick, where the view id decides the action. reset clears the same eight fields that
 * inject sets.
 */
package login_ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class GuiZhangZhiDu$$ViewInjector<T extends GuiZhangZhiDu> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required: a layout without one of these ids makes injection fail, and the
   * quoted text names the missing field or method. The one view variable is reused for each
   * lookup, so each listener has to be attached right after its own lookup.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing wrapper drops a click that follows too closely on another, so a double tap
    // does not run onClick twice.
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
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = finder.findRequiredView(source, R.id.GZZD_CK, "field 'GZZD_CK'");
    target.GZZD_CK = finder.castView(view, R.id.GZZD_CK, "field 'GZZD_CK'");
    view = finder.findRequiredView(source, R.id.GZZD_TV, "field 'GZZD_TV' and method 'onClick'");
    target.GZZD_TV = finder.castView(view, R.id.GZZD_TV, "field 'GZZD_TV'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.GZZD_LL, "field 'GZZD_LL'");
    target.GZZD_LL = finder.castView(view, R.id.GZZD_LL, "field 'GZZD_LL'");
    view = finder.findRequiredView(source, R.id.GZZD_LLL, "field 'GZZD_LLL'");
    target.GZZD_LLL = finder.castView(view, R.id.GZZD_LLL, "field 'GZZD_LLL'");
    view = finder.findRequiredView(source, R.id.iv_title_back_, "field 'iv_title_back_'");
    target.iv_title_back_ = finder.castView(view, R.id.iv_title_back_, "field 'iv_title_back_'");
  }

  /**
   * Only the fields are nulled; the listeners set by inject stay on the views.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.GZZD_CK = null;
    target.GZZD_TV = null;
    target.GZZD_LL = null;
    target.GZZD_LLL = null;
    target.iv_title_back_ = null;
  }
}
