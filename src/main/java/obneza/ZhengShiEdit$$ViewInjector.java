/*
 * Binds the edit screen's five views into the activity's annotated fields and sends clicks on the
 * back, confirm and remove buttons to one onClick handler, while the name field gets no listener.
 * reset nulls all five fields again.
 */
package obneza;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class ZhengShiEdit$$ViewInjector<T extends ZhengShiEdit> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with its quoted description if the layout lacks the id, so the inflated
    // layout must define all five ids.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ZSEdit_Name, "field 'ZSEdit_Name'");
    target.ZSEdit_Name = finder.castView(view, R.id.ZSEdit_Name, "field 'ZSEdit_Name'");
    view = finder.findRequiredView(source, R.id.ZSEdit_Remove, "field 'ZSEdit_Remove' and method 'onClick'");
    target.ZSEdit_Remove = finder.castView(view, R.id.ZSEdit_Remove, "field 'ZSEdit_Remove'");
    // As with the other two buttons, the remove click reaches the shared onClick, which tells the
    // three apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * After reset the activity's view fields are null, so they must not be used until inject runs
   * again.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.ZSEdit_Name = null;
    target.ZSEdit_Remove = null;
  }
}
