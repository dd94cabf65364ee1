/*
 * Binds the views of a ChuanXiu activity to its fields and its click handler. inject looks up each
 * view by id in source, casts it into the matching field of target, and for seven of them attaches
 * a listener that forwards the click to target.onClick, where a switch on the view id picks the
 * action. reset clears all fourteen fields. inject must run after the layout is set, since every
 * view is looked up as required.
 */
package braberex;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class ChuanXiu$$ViewInjector<T extends ChuanXiu> implements Injector<T> {
  /**
   * The single local view is reused for each lookup. The descriptive string passed with each id
   * only feeds the library's error message when a required view is missing, so that failure names
   * the field and method that needed it.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a fast
    // double tap reaches onClick once. All seven listeners call the same target.onClick, so a new
    // clickable view bound here also needs a case in that switch.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Views bound without a listener are only read or restyled by the activity, and their clicks
    // are not forwarded.
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.CuanXiu_XListView, "field 'CuanXiu_XListView'");
    target.CuanXiu_XListView = finder.castView(view, R.id.CuanXiu_XListView, "field 'CuanXiu_XListView'");
    view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
    target.CX_iv = finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
    view = finder.findRequiredView(source, R.id.CuanXiu_BJZ, "field 'CuanXiu_BJZ' and method 'onClick'");
    target.CuanXiu_BJZ = finder.castView(view, R.id.CuanXiu_BJZ, "field 'CuanXiu_BJZ'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.CuanXiu_SPZ, "field 'CuanXiu_SPZ' and method 'onClick'");
    target.CuanXiu_SPZ = finder.castView(view, R.id.CuanXiu_SPZ, "field 'CuanXiu_SPZ'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.CuanXiu_SPTG, "field 'CuanXiu_SPTG' and method 'onClick'");
    target.CuanXiu_SPTG = finder.castView(view, R.id.CuanXiu_SPTG, "field 'CuanXiu_SPTG'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.CuanXiu_SPBTG, "field 'CuanXiu_SPBTG' and method 'onClick'");
    target.CuanXiu_SPBTG = finder.castView(view, R.id.CuanXiu_SPBTG, "field 'CuanXiu_SPBTG'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.CuanXiu_BJZ_hx, "field 'CuanXiu_BJZ_hx'");
    target.CuanXiu_BJZ_hx = finder.castView(view, R.id.CuanXiu_BJZ_hx, "field 'CuanXiu_BJZ_hx'");
    view = finder.findRequiredView(source, R.id.CuanXiu_SPZ_hx, "field 'CuanXiu_SPZ_hx'");
    target.CuanXiu_SPZ_hx = finder.castView(view, R.id.CuanXiu_SPZ_hx, "field 'CuanXiu_SPZ_hx'");
    view = finder.findRequiredView(source, R.id.CuanXiu_SPTG_hx, "field 'CuanXiu_SPTG_hx'");
    target.CuanXiu_SPTG_hx = finder.castView(view, R.id.CuanXiu_SPTG_hx, "field 'CuanXiu_SPTG_hx'");
    view = finder.findRequiredView(source, R.id.CuanXiu_SPBTG_hx, "field 'CuanXiu_SPBTG_hx'");
    target.CuanXiu_SPBTG_hx = finder.castView(view, R.id.CuanXiu_SPBTG_hx, "field 'CuanXiu_SPBTG_hx'");
    view = finder.findRequiredView(source, R.id.CuanXiu_sx, "field 'CuanXiu_sx' and method 'onClick'");
    target.CuanXiu_sx = finder.castView(view, R.id.CuanXiu_sx, "field 'CuanXiu_sx'");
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
   * Only the fields are nulled. The views keep their listeners, and those listeners still capture
   * target.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.CuanXiu_XListView = null;
    target.CX_iv = null;
    target.CuanXiu_BJZ = null;
    target.CuanXiu_SPZ = null;
    target.CuanXiu_SPTG = null;
    target.CuanXiu_SPBTG = null;
    target.CuanXiu_BJZ_hx = null;
    target.CuanXiu_SPZ_hx = null;
    target.CuanXiu_SPTG_hx = null;
    target.CuanXiu_SPBTG_hx = null;
    target.CuanXiu_sx = null;
  }
}
