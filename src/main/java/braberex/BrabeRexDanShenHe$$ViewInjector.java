/*
 * Connects the BrabeRexDanShenHe activity's view fields to views found in source, and releases
 * them. inject finds each id through the finder, casts it to the field's type and stores it on
 * target, and gives the back button and bxje_ debouncing listeners that forward clicks to
 * target.onClick. reset nulls every field that inject set.
 */
package braberex;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

/**
 * Binds eleven views of BrabeRexDanShenHe. Each id must exist in its layout, otherwise
 * findRequiredView fails.
 */
public class BrabeRexDanShenHe$$ViewInjector<T extends BrabeRexDanShenHe> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and, where present, the method; the finder uses it in
    // its error when the view is missing.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    // castView casts to the field's declared type, and a view of another type makes it fail with
    // the same description.
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // view still holds the back button here, so its listener is attached before view is reused for
    // the next lookup.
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
    view = finder.findRequiredView(source, R.id.bx_department, "field 'department'");
    target.department = finder.castView(view, R.id.bx_department, "field 'department'");
    view = finder.findRequiredView(source, R.id.bx_sb_time, "field 'sb_time'");
    target.sb_time = finder.castView(view, R.id.bx_sb_time, "field 'sb_time'");
    view = finder.findRequiredView(source, R.id.BX_BianHao, "field 'BX_BianHao'");
    target.BX_BianHao = finder.castView(view, R.id.BX_BianHao, "field 'BX_BianHao'");
    view = finder.findRequiredView(source, R.id.first_TwoH, "field 'first_TwoH'");
    target.first_TwoH = finder.castView(view, R.id.first_TwoH, "field 'first_TwoH'");
    view = finder.findRequiredView(source, R.id.first_ThreeH, "field 'first_ThreeH'");
    target.first_ThreeH = finder.castView(view, R.id.first_ThreeH, "field 'first_ThreeH'");
    view = finder.findRequiredView(source, R.id.first_FourH, "field 'first_FourH'");
    target.first_FourH = finder.castView(view, R.id.first_FourH, "field 'first_FourH'");
    view = finder.findRequiredView(source, R.id.first_FiveH, "field 'first_FiveH'");
    target.first_FiveH = finder.castView(view, R.id.first_FiveH, "field 'first_FiveH'");
    // bxje_ is the second clickable view; both listeners call the same target.onClick, so that
    // method must branch on the view's id.
    view = finder.findRequiredView(source, R.id.bxje_, "field 'bxje_' and method 'onClick'");
    target.bxje_ = finder.castView(view, R.id.bxje_, "field 'bxje_'");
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
   * Clears the same eleven fields that inject set; the click listeners on the views are left in
   * place.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.department = null;
    target.sb_time = null;
    target.BX_BianHao = null;
    target.first_TwoH = null;
    target.first_ThreeH = null;
    target.first_FourH = null;
    target.first_FiveH = null;
    target.bxje_ = null;
  }
}
