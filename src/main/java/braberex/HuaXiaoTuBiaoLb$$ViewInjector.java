/*
 * Binds the views of a HuaXiaoTuBiaoLb activity to its fields. inject finds each required view by
 * id, casts it to the field type and assigns it, and gives the back view a click listener that
 * calls target.onClick. reset nulls the same five fields.
 */
package braberex;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class HuaXiaoTuBiaoLb$$ViewInjector<T extends braberex.HuaXiaoTuBiaoLb> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw with this description, so the layout must contain
    // all five ids.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.HXTBLB_XListView, "field '_XListView'");
    target._XListView = finder.castView(view, R.id.HXTBLB_XListView, "field '_XListView'");
    view = finder.findRequiredView(source, R.id.HXtblb_TotalNum1, "field 'HXtblb_TotalNum1'");
    target.HXtblb_TotalNum1 = finder.castView(view, R.id.HXtblb_TotalNum1, "field 'HXtblb_TotalNum1'");
  }

  /**
   * Clears every field set by inject so the views can be released.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.btn_add_HuaXiao = null;
    target.tvMainTitle = null;
    target._XListView = null;
    target.HXtblb_TotalNum1 = null;
  }
}
