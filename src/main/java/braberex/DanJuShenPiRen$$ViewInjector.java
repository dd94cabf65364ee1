/*
 * Binds four views of the approver-list layout into the activity's fields by resource id, and
 * reset clears them again. findRequiredView fails if a view is missing from the layout. The back
 * button also gets a click listener that calls the activity's onClick.
 */
package braberex;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class DanJuShenPiRen$$ViewInjector<T extends DanJuShenPiRen> implements  ButterKnife.Injector<T>  {

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // DebouncingOnClickListener drops taps that follow too quickly after the previous one, so
    // onClick runs once per burst of taps.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = finder.findRequiredView(source, R.id.DJSPR_mListView, "field 'SPR_mListView'");
    target.SPR_mListView = finder.castView(view, R.id.DJSPR_mListView, "field 'SPR_mListView'");
  }

  /**
   * Nulls exactly the four fields that inject sets, so the activity no longer holds references to
   * those views.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.SPR_mListView = null;
  }
}
