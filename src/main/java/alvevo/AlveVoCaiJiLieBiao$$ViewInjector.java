/*
 * Binds each annotated view of the list screen to its field on the target activity by resource ID,
 * casting it to the field's declared type. Five of them (back, search and the three status tabs)
 * also get a click listener that forwards to the target's single onClick handler. inject must run
 * after the activity has set its content view, because every lookup is required and fails when the
 * view is absent. reset clears the same eleven fields so the activity stops holding the views.
 */
package alvevo;

import android.view.View;

import butterknife.ButterKnife;

import com.belrivia.wyp.oa.R;

public class AlveVoCaiJiLieBiao$$ViewInjector<T extends AlveVoCaiJiLieBiao> implements ButterKnife.Injector<T> {
  /**
   * The description string passed to each lookup is used only in the error raised when the view is
   * missing or has the wrong type. One local view variable is reused for every binding in turn.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing listener drops a repeat click that arrives before it re-enables, so a quick
    // double tap on back or a tab fires onClick once. All five listeners share target.onClick,
    // which tells the views apart by ID.
    view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override
          public void doClick(
            android.view.View p0
          ) {
            target.onClick(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override
          public void doClick(
            android.view.View p0
          ) {
            target.onClick(p0);
          }
        });
    // The field name and the layout ID differ here. The lookup goes by R.id.XMXXSH_ListView, so
    // renaming the field alone does not change which view gets bound.
    view = finder.findRequiredView(source, R.id.XMXXSH_ListView, "field 'XMXXCJ_XListView'");
    target.XMXXCJ_XListView = finder.castView(view, R.id.XMXXSH_ListView, "field 'XMXXCJ_XListView'");
    view = finder.findRequiredView(source, R.id.XMSH_DSH, "field 'XMCJ_DSH' and method 'onClick'");
    target.XMCJ_DSH = finder.castView(view, R.id.XMSH_DSH, "field 'XMCJ_DSH'");
    view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override
          public void doClick(
            android.view.View p0
          ) {
            target.onClick(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.XMSH_SHTG, "field 'XMCJ_SHTG' and method 'onClick'");
    target.XMCJ_SHTG = finder.castView(view, R.id.XMSH_SHTG, "field 'XMCJ_SHTG'");
    view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override
          public void doClick(
            android.view.View p0
          ) {
            target.onClick(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.XMSH_YGD, "field 'XMCJ_YGD' and method 'onClick'");
    target.XMCJ_YGD = finder.castView(view, R.id.XMSH_YGD, "field 'XMCJ_YGD'");
    view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override
          public void doClick(
            android.view.View p0
          ) {
            target.onClick(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.XMSH_DSH_hx, "field 'XMCJ_DSH_hx'");
    target.XMCJ_DSH_hx = finder.castView(view, R.id.XMSH_DSH_hx, "field 'XMCJ_DSH_hx'");
    view = finder.findRequiredView(source, R.id.XMSH_SHTG_hx, "field 'XMCJ_SHTG_hx'");
    target.XMCJ_SHTG_hx = finder.castView(view, R.id.XMSH_SHTG_hx, "field 'XMCJ_SHTG_hx'");
    view = finder.findRequiredView(source, R.id.XMSH_YGD_hx, "field 'XMCJ_YGD_hx'");
    target.XMCJ_YGD_hx = finder.castView(view, R.id.XMSH_YGD_hx, "field 'XMCJ_YGD_hx'");
    view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
    target.CX_iv = finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
  }

  /**
   * Only the field references are cleared; the click listeners set in inject stay attached to the
   * views.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.XMXXCJ_XListView = null;
    target.XMCJ_DSH = null;
    target.XMCJ_SHTG = null;
    target.XMCJ_YGD = null;
    target.XMCJ_DSH_hx = null;
    target.XMCJ_SHTG_hx = null;
    target.XMCJ_YGD_hx = null;
    target.CX_iv = null;
  }
}
