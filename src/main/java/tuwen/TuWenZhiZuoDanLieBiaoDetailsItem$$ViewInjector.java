/*
 * Binds the detail activity's fields to the views in its layout. inject looks up each id through
 * the finder, casts the view to the field's type and stores it on the target, and reset clears
 * those fields again. The back button also gets a click listener that forwards to the activity's
 * onClick. inject has to run after the layout is set, because every lookup is required and fails
 * when the id is absent.
 */
package tuwen;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

/**
 * Typed on the activity as T so that inject and reset can write its package-visible fields
 * directly.
 */
public class TuWenZhiZuoDanLieBiaoDetailsItem$$ViewInjector<T extends tuwen.TuWenZhiZuoDanLieBiaoDetailsItem> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only feeds the error message findRequiredView raises when the id is
    // missing from the source.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
    // handled the first one, so a quick double tap on the back button calls onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Plain field bindings follow. Each pair finds the view and then casts it to the declared type
    // of the field, which fails if the layout's view has a different type.
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = finder.findRequiredView(source, R.id.tuwen_itemBH, "field 'tuwen_itemBH'");
    target.tuwen_itemBH = finder.castView(view, R.id.tuwen_itemBH, "field 'tuwen_itemBH'");
    view = finder.findRequiredView(source, R.id.tuwen_project, "field 'tuwen_project'");
    target.tuwen_project = finder.castView(view, R.id.tuwen_project, "field 'tuwen_project'");
    view = finder.findRequiredView(source, R.id.tuwen_yewu, "field 'tuwen_yewu'");
    target.tuwen_yewu = finder.castView(view, R.id.tuwen_yewu, "field 'tuwen_yewu'");
    view = finder.findRequiredView(source, R.id.tuwen_chicun, "field 'tuwen_chicun'");
    target.tuwen_chicun = finder.castView(view, R.id.tuwen_chicun, "field 'tuwen_chicun'");
    view = finder.findRequiredView(source, R.id.tuwen_Kuan, "field 'tuwen_Kuan'");
    target.tuwen_Kuan = finder.castView(view, R.id.tuwen_Kuan, "field 'tuwen_Kuan'");
    view = finder.findRequiredView(source, R.id.tuwen_Gao, "field 'tuwen_Gao'");
    target.tuwen_Gao = finder.castView(view, R.id.tuwen_Gao, "field 'tuwen_Gao'");
    view = finder.findRequiredView(source, R.id.tuwen_ShuLiang, "field 'tuwen_ShuLiang'");
    target.tuwen_ShuLiang = finder.castView(view, R.id.tuwen_ShuLiang, "field 'tuwen_ShuLiang'");
    view = finder.findRequiredView(source, R.id.tuwen_DanJia, "field 'tuwen_DanJia'");
    target.tuwen_DanJia = finder.castView(view, R.id.tuwen_DanJia, "field 'tuwen_DanJia'");
    view = finder.findRequiredView(source, R.id.tuwen_MianJi, "field 'tuwen_MianJi'");
    target.tuwen_MianJi = finder.castView(view, R.id.tuwen_MianJi, "field 'tuwen_MianJi'");
    view = finder.findRequiredView(source, R.id.tuwen_HeJi, "field 'tuwen_HeJi'");
    target.tuwen_HeJi = finder.castView(view, R.id.tuwen_HeJi, "field 'tuwen_HeJi'");
    view = finder.findRequiredView(source, R.id.tuwen_BZ, "field 'tuwen_BZ'");
    target.tuwen_BZ = finder.castView(view, R.id.tuwen_BZ, "field 'tuwen_BZ'");
    view = finder.findRequiredView(source, R.id.tuwen_DanWei, "field 'tuwen_DanWei'");
    target.tuwen_DanWei = finder.castView(view, R.id.tuwen_DanWei, "field 'tuwen_DanWei'");
  }

  /**
   * Clears every field that inject set, so the target no longer holds its views. The click
   * listener stays attached to the back button view.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.tuwen_itemBH = null;
    target.tuwen_project = null;
    target.tuwen_yewu = null;
    target.tuwen_chicun = null;
    target.tuwen_Kuan = null;
    target.tuwen_Gao = null;
    target.tuwen_ShuLiang = null;
    target.tuwen_DanJia = null;
    target.tuwen_MianJi = null;
    target.tuwen_HeJi = null;
    target.tuwen_BZ = null;
    target.tuwen_DanWei = null;
  }
}
