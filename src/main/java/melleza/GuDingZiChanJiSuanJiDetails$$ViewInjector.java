/*
 * Binds the detail screen's views and click handling to GuDingZiChanJiSuanJiDetails. inject looks
 * up each required view by resource id, casts it to the field's declared type and stores it on the
 * target. It also attaches debouncing click listeners that all forward to the target's single
 * onClick method. reset nulls the same eighteen view fields. inject must run after the layout has
 * been set, because every lookup is required.
 */
package melleza;

import android.view.View;

import butterknife.ButterKnife;

import com.belrivia.wyp.oa.R;

/**
 * The bound on T lets the generated code assign the activity's package-visible fields directly,
 * since both classes sit in the same package.
 */
public class GuDingZiChanJiSuanJiDetails$$ViewInjector<T extends melleza.GuDingZiChanJiSuanJiDetails> implements ButterKnife.Injector<T> {
  /**
   * One view variable is reused for every lookup. The quoted text only names the field or method
   * in the error raised when an id is missing from source, so a missing view fails here instead of
   * leaving a null field for later.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back button is both stored in a field and given a click listener, which is why its
    // description names both.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing listener drops rapid repeat clicks and then calls the shared onClick, which
    // dispatches on the view id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Several ids and field names differ below, for example id GDZCCGJSJ_SQRQ fills GDZCCG_SQRQ.
    // The id decides which view is found; the field name only decides which member receives it.
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = finder.findRequiredView(source, R.id.GDZCCGJSJ_SQRQ, "field 'GDZCCG_SQRQ'");
    target.GDZCCG_SQRQ = finder.castView(view, R.id.GDZCCGJSJ_SQRQ, "field 'GDZCCG_SQRQ'");
    view = finder.findRequiredView(source, R.id.GDZCCGJSJ_XYRQ, "field 'GDZCCG_XYRQ'");
    target.GDZCCG_XYRQ = finder.castView(view, R.id.GDZCCGJSJ_XYRQ, "field 'GDZCCG_XYRQ'");
    view = finder.findRequiredView(source, R.id.GDZCCGJSJ_BuMen, "field 'GDZCCG_BuMen'");
    target.GDZCCG_BuMen = finder.castView(view, R.id.GDZCCGJSJ_BuMen, "field 'GDZCCG_BuMen'");
    view = finder.findRequiredView(source, R.id.GDZCCGJSJ_YY, "field 'GDZCCGJSJ_YY'");
    target.GDZCCGJSJ_YY = finder.castView(view, R.id.GDZCCGJSJ_YY, "field 'GDZCCGJSJ_YY'");
    view = finder.findRequiredView(source, R.id.GDZCCGJSJ_shuliang, "field 'GDZCCGJSJ_shuliang'");
    target.GDZCCGJSJ_shuliang = finder.castView(view, R.id.GDZCCGJSJ_shuliang, "field 'GDZCCGJSJ_shuliang'");
    view = finder.findRequiredView(source, R.id.GDZCCGJSJ_xuqiu, "field 'GDZCCGJSJ_xuqiu'");
    target.GDZCCGJSJ_xuqiu = finder.castView(view, R.id.GDZCCGJSJ_xuqiu, "field 'GDZCCGJSJ_xuqiu'");
    view = finder.findRequiredView(source, R.id.GDZCJSJ_SQR, "field 'GDZC_SQR'");
    target.GDZC_SQR = finder.castView(view, R.id.GDZCJSJ_SQR, "field 'GDZC_SQR'");
    view = finder.findRequiredView(source, R.id.GDZCJSJ_XJR, "field 'GDZC_XJR'");
    target.GDZC_XJR = finder.castView(view, R.id.GDZCJSJ_XJR, "field 'GDZC_XJR'");
    view = finder.findRequiredView(source, R.id.CGFZRJSJ, "field 'CGFZR'");
    target.CGFZR = finder.castView(view, R.id.CGFZRJSJ, "field 'CGFZR'");
    view = finder.findRequiredView(source, R.id.SQBMJSJ_LEADER, "field 'SQBM_LEADER'");
    target.SQBM_LEADER = finder.castView(view, R.id.SQBMJSJ_LEADER, "field 'SQBM_LEADER'");
    view = finder.findRequiredView(source, R.id.DSZJSJ_LEADER, "field 'DSZ_LEADER'");
    target.DSZ_LEADER = finder.castView(view, R.id.DSZJSJ_LEADER, "field 'DSZ_LEADER'");
    view = finder.findRequiredView(source, R.id.GDZCCGJSJ_State1RL, "field 'GDZCCG_State1RL'");
    target.GDZCCG_State1RL = finder.castView(view, R.id.GDZCCGJSJ_State1RL, "field 'GDZCCG_State1RL'");
    view = finder.findRequiredView(source, R.id.GDZCCGJSJ_State1, "field 'GDZCCG_State1'");
    target.GDZCCG_State1 = finder.castView(view, R.id.GDZCCGJSJ_State1, "field 'GDZCCG_State1'");
    // The activity later both sets and tests this layout's visibility, so it must be bound before
    // init runs.
    view = finder.findRequiredView(source, R.id.GDZCCGJSJ_sp, "field 'CGJH_sp'");
    target.CGJH_sp = finder.castView(view, R.id.GDZCCGJSJ_sp, "field 'CGJH_sp'");
    view = finder.findRequiredView(source, R.id.mListView_JSJ, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.mListView_JSJ, "field 'mListView'");
    // The last three views get a click listener but no field. The activity finds GDZCJSJ_RuKuDan
    // again on its own when it needs to hide it.
    view = finder.findRequiredView(source, R.id.GDZCCGJSJ_pass, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.GDZCCGJSJ_object, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.GDZCJSJ_RuKuDan, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls exactly the fields inject assigned. The click listeners set on the views are left in
   * place.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.GDZCCG_SQRQ = null;
    target.GDZCCG_XYRQ = null;
    target.GDZCCG_BuMen = null;
    target.GDZCCGJSJ_YY = null;
    target.GDZCCGJSJ_shuliang = null;
    target.GDZCCGJSJ_xuqiu = null;
    target.GDZC_SQR = null;
    target.GDZC_XJR = null;
    target.CGFZR = null;
    target.SQBM_LEADER = null;
    target.DSZ_LEADER = null;
    target.GDZCCG_State1RL = null;
    target.GDZCCG_State1 = null;
    target.CGJH_sp = null;
    target.mListView = null;
  }
}
