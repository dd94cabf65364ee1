/*
 * Binds the views of a GuiZhangZhiDuA screen to its fields. inject finds each required view by id,
 * casts it to the field's type and assigns it, and only the back button gets a debouncing listener
 * that forwards clicks to target.onClick. reset nulls the five fields that inject set.
 */
package login_ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.barteksc.pdfviewer.PDFView;
import com.belrivia.wyp.oa.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class GuiZhangZhiDuA$$ViewInjector<T extends GuiZhangZhiDuA> implements ButterKnife.Injector<T> {
  /**
   * A layout missing any of these ids makes injection fail, and the quoted text names the missing
   * field or method.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // Debounced so that a quick second tap does not call onClick, and so finish, again.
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
    view = finder.findRequiredView(source, R.id._pdfView, "field '_pdfView'");
    target._pdfView = finder.castView(view, R.id._pdfView, "field '_pdfView'");
    view = finder.findRequiredView(source, R.id.iv_title_back_, "field 'iv_title_back_'");
    target.iv_title_back_ = finder.castView(view, R.id.iv_title_back_, "field 'iv_title_back_'");
  }

  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target._pdfView = null;
    target.iv_title_back_ = null;
  }
}
