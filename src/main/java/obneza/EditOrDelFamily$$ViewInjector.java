/*
 * Binds the views of an EditOrDelFamily screen to its fields and sets up its click handling
 * through ButterKnife's Injector interface. inject looks up each view in source by resource ID
 * through the finder and casts it into the matching target field. For the back, edit and delete
 * buttons it also attaches a debouncing listener that forwards to target.onClick. reset sets the
 * same ten fields back to null.
 */
package obneza;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class EditOrDelFamily$$ViewInjector<T extends EditOrDelFamily> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the ID is not in source, and the description string names the
    // field and method in that error, so every ID listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing listener ignores clicks that follow too closely on one already handled, so
    // one tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.addF_GuanXiRL_Name, "field 'addF_GuanXiRL_Name'");
    target.addF_GuanXiRL_Name = finder.castView(view, R.id.addF_GuanXiRL_Name, "field 'addF_GuanXiRL_Name'");
    view = finder.findRequiredView(source, R.id.addF_XingMing, "field 'addF_XingMing'");
    target.addF_XingMing = finder.castView(view, R.id.addF_XingMing, "field 'addF_XingMing'");
    view = finder.findRequiredView(source, R.id.addF_NianLing, "field 'addF_NianLing'");
    target.addF_NianLing = finder.castView(view, R.id.addF_NianLing, "field 'addF_NianLing'");
    // The view with ID addF_DanWei is stored in the field addF_DanWeiRL, and the ZhiWu and TEL
    // views below follow the same pattern, so the IDs and field names differ.
    view = finder.findRequiredView(source, R.id.addF_DanWei, "field 'addF_DanWeiRL'");
    target.addF_DanWeiRL = finder.castView(view, R.id.addF_DanWei, "field 'addF_DanWeiRL'");
    view = finder.findRequiredView(source, R.id.addF_ZhiWu, "field 'addF_ZhiWuRL'");
    target.addF_ZhiWuRL = finder.castView(view, R.id.addF_ZhiWu, "field 'addF_ZhiWuRL'");
    view = finder.findRequiredView(source, R.id.addF_TEL, "field 'addF_TELRL'");
    target.addF_TELRL = finder.castView(view, R.id.addF_TEL, "field 'addF_TELRL'");
    view = finder.findRequiredView(source, R.id.JTCY_DEL, "field 'JTCY_DEL' and method 'onClick'");
    target.JTCY_DEL = finder.castView(view, R.id.JTCY_DEL, "field 'JTCY_DEL'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
  }

  /**
   * Only the fields are cleared here; the listeners attached in inject stay on the views.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.addF_GuanXiRL_Name = null;
    target.addF_XingMing = null;
    target.addF_NianLing = null;
    target.addF_DanWeiRL = null;
    target.addF_ZhiWuRL = null;
    target.addF_TELRL = null;
    target.JTCY_DEL = null;
  }
}
