/*
 * Connects the screen's widgets to the activity's fields and to its click handler. inject looks up
 * each view by resource ID in source and casts it into the matching field of target. It attaches a
 * debouncing listener to the six tappable buttons; the title text, the list and the four tab
 * underlines get no listener. reset clears the same twelve fields, so it is the counterpart to
 * call when the views are released. The target's fields must exist with exactly these names and
 * types, since they are assigned directly.
 */
package alvevo;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import pulltorefresh.widget.XListView;

/**
 * Binds each annotated field of AlveVoCaiJi to its view by ID. Clicks on the back button,
 * the add button and the four tab buttons all go to target.onClick.
 */
public class AlveVoCaiJi$$ViewInjector<T extends alvevo.AlveVoCaiJi> implements ButterKnife.Injector<T> {
  /**
   * Must run after the target's layout is set, because findRequiredView searches source for IDs
   * that exist only once the layout is inflated. The description string is used only to word the
   * failure reported for a missing view.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached to the view found just
    // before it, which is also the object stored in the field.
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // DebouncingOnClickListener drops further clicks that arrive before the first one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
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
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.XMXXCJ_XListView, "field 'XMXXCJ_XListView'");
    target.XMXXCJ_XListView = finder.castView(view, R.id.XMXXCJ_XListView, "field 'XMXXCJ_XListView'");
    view = finder.findRequiredView(source, R.id.XMCJ_BJZ, "field 'XMCJ_BJZ' and method 'onClick'");
    target.XMCJ_BJZ = finder.castView(view, R.id.XMCJ_BJZ, "field 'XMCJ_BJZ'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.XMCJ_DSH, "field 'XMCJ_DSH' and method 'onClick'");
    target.XMCJ_DSH = finder.castView(view, R.id.XMCJ_DSH, "field 'XMCJ_DSH'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.XMCJ_SHTG, "field 'XMCJ_SHTG' and method 'onClick'");
    target.XMCJ_SHTG = finder.castView(view, R.id.XMCJ_SHTG, "field 'XMCJ_SHTG'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.XMCJ_YGD, "field 'XMCJ_YGD' and method 'onClick'");
    target.XMCJ_YGD = finder.castView(view, R.id.XMCJ_YGD, "field 'XMCJ_YGD'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The four underline views are bound only so the tab methods can recolour them; tab clicks
    // arrive through the buttons above.
    view = finder.findRequiredView(source, R.id.XMCJ_BJZ_hx, "field 'XMCJ_BJZ_hx'");
    target.XMCJ_BJZ_hx = finder.castView(view, R.id.XMCJ_BJZ_hx, "field 'XMCJ_BJZ_hx'");
    view = finder.findRequiredView(source, R.id.XMCJ_DSH_hx, "field 'XMCJ_DSH_hx'");
    target.XMCJ_DSH_hx = finder.castView(view, R.id.XMCJ_DSH_hx, "field 'XMCJ_DSH_hx'");
    view = finder.findRequiredView(source, R.id.XMCJ_SHTG_hx, "field 'XMCJ_SHTG_hx'");
    target.XMCJ_SHTG_hx = finder.castView(view, R.id.XMCJ_SHTG_hx, "field 'XMCJ_SHTG_hx'");
    view = finder.findRequiredView(source, R.id.XMCJ_YGD_hx, "field 'XMCJ_YGD_hx'");
    target.XMCJ_YGD_hx = finder.castView(view, R.id.XMCJ_YGD_hx, "field 'XMCJ_YGD_hx'");
  }

  /**
   * Only nulls the fields; listeners already set on the views stay attached to them.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.XMXXCJ_XListView = null;
    target.XMCJ_BJZ = null;
    target.XMCJ_DSH = null;
    target.XMCJ_SHTG = null;
    target.XMCJ_YGD = null;
    target.XMCJ_BJZ_hx = null;
    target.XMCJ_DSH_hx = null;
    target.XMCJ_SHTG_hx = null;
    target.XMCJ_YGD_hx = null;
  }
}
