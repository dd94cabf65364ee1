/*
 * Binds the activity's view fields to the views found by id in its layout, and clears them again.
 * The binding library calls inject once the content view exists; each view is looked up, cast to
 * its field type and stored on the target, and the back button also gets a click handler.
 */
package alvevo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class XinXiZhenBieLB$$ViewInjector<T extends XinXiZhenBieLB>  implements ButterKnife.Injector<T> {
  /**
   * Each lookup is required, so a layout without one of these ids fails during injection; the
   * quoted text only names the field and method in that failure message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing listener drops rapid repeat taps and forwards the rest to the activity's
    // onClick with the tapped view.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    // The list view id and the field name differ on purpose of the binding here: XMXXSH_ListView
    // is the id, XMXXCJ_XListView the field.
    view = finder.findRequiredView(source, R.id.XMXXSH_ListView, "field 'XMXXCJ_XListView'");
    target.XMXXCJ_XListView = finder.castView(view, R.id.XMXXSH_ListView, "field 'XMXXCJ_XListView'");
    view = finder.findRequiredView(source, R.id.CJ_STATE, "field 'CJ_STATE'");
    target.CJ_STATE = finder.castView(view, R.id.CJ_STATE, "field 'CJ_STATE'");
    view = finder.findRequiredView(source, R.id.CJ_HX, "field 'CJ_HX'");
    target.CJ_HX = finder.castView(view, R.id.CJ_HX, "field 'CJ_HX'");
  }

  /**
   * Nulls every bound field so the target no longer holds its views after unbinding.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.XMXXCJ_XListView = null;
    target.CJ_STATE = null;
    target.CJ_HX = null;
  }
}
