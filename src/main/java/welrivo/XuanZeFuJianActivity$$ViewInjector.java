/*
 * Binds six views of the XuanZeFuJianActivity layout into the activity's fields by resource ID,
 * and sends clicks on the back and confirm buttons to the activity's onClick. inject fills the
 * fields and reset clears them again.
 */
package welrivo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class XuanZeFuJianActivity$$ViewInjector<T extends welrivo.XuanZeFuJianActivity> implements ButterKnife.Injector<T> {

  /**
   * findRequiredView throws when an ID is missing from the layout. The quoted description is used
   * only in that error message.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // DebouncingOnClickListener drops a second click that arrives before the first is handled.
    // Because of this, a fast double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.FJManager_FileType_iv1, "field 'FJManager_FileType_iv1'");
    target.FJManager_FileType_iv1 = finder.castView(view, R.id.FJManager_FileType_iv1, "field 'FJManager_FileType_iv1'");
    view = finder.findRequiredView(source, R.id.FJManager_gridview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.FJManager_gridview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.FJManager_position, "field 'FJManager_position'");
    target.FJManager_position = finder.castView(view, R.id.FJManager_position, "field 'FJManager_position'");
  }

  /**
   * Only the field references are cleared. The click listeners stay attached to the views
   * themselves.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.FJManager_FileType_iv1 = null;
    target.recyclerView = null;
    target.FJManager_position = null;
  }
}
