/*
 * Binds five views of XMXXCJ_Search by id into the target's fields and attaches click listeners to
 * the back button and the xmxxcj_search view, both forwarding to the target's onClick; reset nulls
 * the same five fields.
 */
package alvevo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class XMXXCJ_Search$$ViewInjector<T extends XMXXCJ_Search> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    // The view with id xmxxcj_search is stored in the field JHRW_search, so its id and its field
    // name differ.
    view = finder.findRequiredView(source, R.id.xmxxcj_search, "field 'JHRW_search' and method 'onClick'");
    target.JHRW_search = finder.castView(view, R.id.xmxxcj_search, "field 'JHRW_search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // btn_add_HuaXiao and the project-name field are bound without a listener, so clicks on
    // btn_add_HuaXiao never reach target.onClick through this binding.
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = finder.findRequiredView(source, R.id.XMXXCJ_SS_ProjectName, "field 'XMXXCJ_SS_ProjectName'");
    target.XMXXCJ_SS_ProjectName = finder.castView(view, R.id.XMXXCJ_SS_ProjectName, "field 'XMXXCJ_SS_ProjectName'");
  }

  /**
   * Clears every field set in inject so the views can be released after unbinding.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.JHRW_search = null;
    target.btn_add_HuaXiao = null;
    target.XMXXCJ_SS_ProjectName = null;
  }
}
