/*
 * Binds the list screen's widgets from a ButterKnife finder onto the target activity's
 * package-private fields, and routes clicks on seven of them to the target's single onClick(View),
 * which switches on the view id. inject has to run after the layout holding these ids is in place,
 * because findRequiredView fails when an id is absent. reset clears every field that inject
 * assigns.
 */
package welrivo;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import pulltorefresh.widget.XListView;

public class FenBaoXiangMuFuKuanShenQingLB$$ViewInjector<T extends FenBaoXiangMuFuKuanShenQingLB> implements ButterKnife.Injector<T> {
  /**
   * Each view is looked up, cast to its field's type and stored. For clickable views the listener
   * is attached to the same local `view` before it is reassigned, so each lookup must stay paired
   * with its listener block.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only feeds the finder's error text when the id is missing. It names
    // both the field and the click method bound to this view.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself after
    // the current one, so a fast double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The title view gets no listener. Only the views whose description mentions 'method onClick'
    // are wired for clicks.
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // castView checks the view against XListView. A layout that puts another widget type under
    // this id fails here rather than later.
    view = finder.findRequiredView(source, R.id.FBFK_XListView, "field '_mListView'");
    target._mListView = (XListView) finder.castView(view, R.id.FBFK_XListView, "field '_mListView'");
    view = finder.findRequiredView(source, R.id.FBFK_BJZ, "field 'FB_BJZ' and method 'onClick'");
    target.FB_BJZ = (Button) finder.castView(view, R.id.FBFK_BJZ, "field 'FB_BJZ'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.FBFK_SPZ, "field 'FB_SPZ' and method 'onClick'");
    target.FB_SPZ = (Button) finder.castView(view, R.id.FBFK_SPZ, "field 'FB_SPZ'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.FBFK_SPTG, "field 'FB_SPTG' and method 'onClick'");
    target.FB_SPTG = (Button) finder.castView(view, R.id.FBFK_SPTG, "field 'FB_SPTG'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.FBFK_SPBTG, "field 'FB_SPBTG' and method 'onClick'");
    target.FB_SPBTG = (Button) finder.castView(view, R.id.FBFK_SPBTG, "field 'FB_SPBTG'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The four underline views are bound without click handling. The activity recolours them to
    // mark which state tab is selected.
    view = finder.findRequiredView(source, R.id.FBFK_BJZ_hx, "field 'FB_BJZ_hx'");
    target.FB_BJZ_hx = (TextView) finder.castView(view, R.id.FBFK_BJZ_hx, "field 'FB_BJZ_hx'");
    view = finder.findRequiredView(source, R.id.FBFK_SPZ_hx, "field 'FB_SPZ_hx'");
    target.FB_SPZ_hx = (TextView) finder.castView(view, R.id.FBFK_SPZ_hx, "field 'FB_SPZ_hx'");
    view = finder.findRequiredView(source, R.id.FBFK_SPTG_hx, "field 'FB_SPTG_hx'");
    target.FB_SPTG_hx = (TextView) finder.castView(view, R.id.FBFK_SPTG_hx, "field 'FB_SPTG_hx'");
    view = finder.findRequiredView(source, R.id.FBFK_SPBTG_hx, "field 'FB_SPBTG_hx'");
    target.FB_SPBTG_hx = (TextView) finder.castView(view, R.id.FBFK_SPBTG_hx, "field 'FB_SPBTG_hx'");
    // FB_sx is a TextView, but any View can take a click listener, so it is wired like the
    // buttons.
    view = finder.findRequiredView(source, R.id.FBFK_sx, "field 'FB_sx' and method 'onClick'");
    target.FB_sx = (TextView) finder.castView(view, R.id.FBFK_sx, "field 'FB_sx'");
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
   * All thirteen fields from inject are nulled. The listeners set in inject stay attached to the
   * views themselves.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target._mListView = null;
    target.FB_BJZ = null;
    target.FB_SPZ = null;
    target.FB_SPTG = null;
    target.FB_SPBTG = null;
    target.FB_BJZ_hx = null;
    target.FB_SPZ_hx = null;
    target.FB_SPTG_hx = null;
    target.FB_SPBTG_hx = null;
    target.FB_sx = null;
  }
}
