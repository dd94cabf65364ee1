/*
 * Binds the activity's back button, title text, add button, search icon and project list from the
 * inflated layout into the activity's fields. It also routes clicks on the back and add buttons to
 * the activity's onClick. inject must run after the content view is set, because each lookup
 * requires the view to exist. reset clears the same five fields.
 */
package braberex;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import pulltorefresh.widget.XListView;

public class DanJuXuanZeXMPro$$ViewInjector<T extends braberex.DanJuXuanZeXMPro> implements ButterKnife.Injector<T> {
  /**
   * Each required lookup fails with the quoted description if the id is missing from source. The
   * debounced listeners drop rapid repeat taps before calling onClick.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
    target.CX_iv = finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
    view = finder.findRequiredView(source, R.id.DJXM_ListView, "field 'DJXM_ListView'");
    target.DJXM_ListView = finder.castView(view, R.id.DJXM_ListView, "field 'DJXM_ListView'");
  }

  /**
   * Nulls exactly the fields inject assigned and leaves the click listeners on the views.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.CX_iv = null;
    target.DJXM_ListView = null;
  }
}
