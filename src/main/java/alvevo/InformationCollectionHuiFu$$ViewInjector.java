/*
 * Binds the four views of InformationCollectionHuiFu by id into the target's fields and sends
 * clicks on the back and confirm buttons to the target's one onClick, which tells them apart by
 * view id; reset clears those same fields.
 */
package alvevo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class InformationCollectionHuiFu$$ViewInjector<T extends InformationCollectionHuiFu> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent from source, so
    // every listed id must exist in the layout.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing listener drops rapid repeat clicks before they reach target.onClick.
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
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.FK_Content_FKNR, "field 'FK_Content_FKNR'");
    target.FK_Content_FKNR = finder.castView(view, R.id.FK_Content_FKNR, "field 'FK_Content_FKNR'");
  }

  /**
   * Nulls each bound field so the target no longer holds the views after unbinding.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.FK_Content_FKNR = null;
  }
}
