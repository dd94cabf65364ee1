/*
 * Binds CompanyZhiDuActivity's annotated views once its layout is in place. Each required id is
 * looked up in the source, cast to the field's type and stored on the target. The back and sign
 * buttons also get click listeners that forward to target.onClick. reset clears the same five
 * fields.
 */
package login_ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class CompanyZhiDuActivity$$ViewInjector<T extends CompanyZhiDuActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted text names the field and method
    // in that error.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing listener drops a click that follows another too quickly, so one tap leads to
    // one onClick call.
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
    view = finder.findRequiredView(source, R.id.pdf_SigbBtn, "field 'pdf_SigbBtn' and method 'onClick'");
    target.pdf_SigbBtn = finder.castView(view, R.id.pdf_SigbBtn, "field 'pdf_SigbBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.pdf_LL, "field 'pdf_LL'");
    target.pdf_LL = finder.castView(view, R.id.pdf_LL, "field 'pdf_LL'");
  }

  /**
   * Nulls every field that inject set, so the target no longer holds its view references.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.pdf_SigbBtn = null;
    target.pdf_LL = null;
  }
}
