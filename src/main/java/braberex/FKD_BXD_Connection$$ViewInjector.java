/*
 * Binds the four views FKD_BXD_Connection uses into its fields and hooks back-button clicks to its
 * onClick method, and reset nulls those fields again. findRequiredView fails with the quoted field
 * description when an id is absent from the source.
 */
package braberex;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class FKD_BXD_Connection$$ViewInjector<T extends FKD_BXD_Connection> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // A debounced listener forwards each back-button click to the target's onClick, which acts on
    // the iv_title_back id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = finder.findRequiredView(source, R.id.CKHX_mListView, "field 'CKHX_mListView'");
    target.CKHX_mListView = (ListView) finder.castView(view, R.id.CKHX_mListView, "field 'CKHX_mListView'");
  }

  /**
   * Clears the same four fields that inject assigned.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.CKHX_mListView = null;
  }
}
