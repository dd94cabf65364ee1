/*
 * Binds the screen's views to the fields of a XuanZeFenBaoDanWei instance by resource id and
 * routes clicks on the back and filter buttons to its onClick. inject looks up each view, casts it
 * to the field's type and assigns it. reset clears the same five fields. Each lookup goes through
 * findRequiredView, so a missing id stops injection there. The description string names the field
 * and method, which ButterKnife puts in its error message.
 */
package welrivo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import pulltorefresh.widget.XListView;

public class XuanZeFenBaoDanWei$$ViewInjector<T extends XuanZeFenBaoDanWei> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // Both click listeners are debouncing wrappers, so a second tap arriving straight after the
    // first is ignored before it reaches target.onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
    target.CX_iv = (ImageView) finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
    view = (View) finder.findRequiredView(source, R.id.XZXM_mListView, "field '_mListView'");
    target._mListView = (XListView) finder.castView(view, R.id.XZXM_mListView, "field '_mListView'");
  }

  /**
   * Nulls exactly the fields that inject assigned, so the target holds no views after its layout
   * is released.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.CX_iv = null;
    target._mListView = null;
  }
}
