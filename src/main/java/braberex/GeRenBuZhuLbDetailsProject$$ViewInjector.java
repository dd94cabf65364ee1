/*
 * Binds the project-picker screen's views to its fields and routes its clickable views to its
 * onClick. Each required view is looked up by id, cast to the field's type and stored on the
 * target. The back button, the confirm button and the search label also get a click listener.
 * reset nulls all six fields again.
 */
package braberex;

import android.view.View;

import butterknife.ButterKnife;

import com.belrivia.wyp.oa.R;

public class GeRenBuZhuLbDetailsProject$$ViewInjector<T extends braberex.GeRenBuZhuLbDetailsProject> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used in the error raised when the id is missing from the inflated
    // layout, so it names both the field and the bound method.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing listener drops rapid repeat taps before handing the view to the target's
    // single onClick, which then branches on the view id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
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
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ZjX_XListView, "field 'ZjX_XListView'");
    target.ZjX_XListView = finder.castView(view, R.id.ZjX_XListView, "field 'ZjX_XListView'");
    view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
    target.CX_iv = finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
    view = finder.findRequiredView(source, R.id.XMGL_sx, "field 'XMGL_sx' and method 'onClick'");
    target.XMGL_sx = finder.castView(view, R.id.XMGL_sx, "field 'XMGL_sx'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every injected reference so the target stops holding the views once they are unbound.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.ZjX_XListView = null;
    target.CX_iv = null;
    target.XMGL_sx = null;
  }
}
