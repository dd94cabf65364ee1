/*
 * Binds views from the activity's layout onto the target's annotated fields and sends taps on four
 * views to the target's single onClick. Each view is looked up with findRequiredView, which fails
 * at once if the ID is missing from the layout. It is then cast to the field's type and stored.
 * The lookups depend on the content view already being set. reset clears the same eight fields so
 * the views are not kept after unbinding.
 */
package melleza;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import pulltorefresh.widget.XListView;

public class GuDingZiChanCunFangWeiZhi$$ViewInjector<T extends melleza.GuDingZiChanCunFangWeiZhi> implements ButterKnife.Injector<T> {
  /**
   * The error strings name the field or method a view feeds, so a failed lookup reports which
   * binding broke; three views get both a field and a click handler.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing wrapper drops a second tap that arrives before the first one has been
    // handled, so onClick is not run twice by a double tap.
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
    view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
    target.CX_iv = finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
    view = finder.findRequiredView(source, R.id.XZXM_mListView, "field 'XMGL_mListView'");
    target.XMGL_mListView = finder.castView(view, R.id.XZXM_mListView, "field 'XMGL_mListView'");
    view = finder.findRequiredView(source, R.id.XZXM_sxRL, "field 'XZXM_sxRL'");
    target.XZXM_sxRL = finder.castView(view, R.id.XZXM_sxRL, "field 'XZXM_sxRL'");
    view = finder.findRequiredView(source, R.id.xzxm_yxztv, "field 'xzxm_yxztv'");
    target.xzxm_yxztv = finder.castView(view, R.id.xzxm_yxztv, "field 'xzxm_yxztv'");
    view = finder.findRequiredView(source, R.id.xzxx_select, "field 'xzxx_select' and method 'onClick'");
    target.xzxx_select = finder.castView(view, R.id.xzxx_select, "field 'xzxx_select'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    // This view gets a click handler but no field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.XZXM_sx, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
  }

  /**
   * Only the field bindings are nulled; the click listeners stay on the views themselves.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.CX_iv = null;
    target.XMGL_mListView = null;
    target.XZXM_sxRL = null;
    target.xzxm_yxztv = null;
    target.xzxx_select = null;
  }
}
