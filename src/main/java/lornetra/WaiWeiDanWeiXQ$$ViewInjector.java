/*
 * Binds the detail screen's twelve views into an activity's fields and clears them again. inject
 * finds each view by id with findRequiredView, casts it to the field's declared type and stores
 * it. The back button, the add button and the contract-view text each get a debouncing listener
 * that calls the target's single onClick, which tells them apart by view id. reset sets the same
 * twelve fields back to null.
 */
package lornetra;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class WaiWeiDanWeiXQ$$ViewInjector<T extends WaiWeiDanWeiXQ> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    // The add button gets a click listener too, even though the activity hides it and onClick has
    // no case for it.
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // These eight text views only show data and get no listeners.
    view = finder.findRequiredView(source, R.id.WWDW_XQ_DWName, "field 'WWDW_XQ_DWName'");
    target.WWDW_XQ_DWName = (TextView) finder.castView(view, R.id.WWDW_XQ_DWName, "field 'WWDW_XQ_DWName'");
    view = finder.findRequiredView(source, R.id.WWDW_XQ_LXR, "field 'WWDW_XQ_LXR'");
    target.WWDW_XQ_LXR = (TextView) finder.castView(view, R.id.WWDW_XQ_LXR, "field 'WWDW_XQ_LXR'");
    view = finder.findRequiredView(source, R.id.WWDW_XQ_LXFS, "field 'WWDW_XQ_LXFS'");
    target.WWDW_XQ_LXFS = (TextView) finder.castView(view, R.id.WWDW_XQ_LXFS, "field 'WWDW_XQ_LXFS'");
    view = finder.findRequiredView(source, R.id.WWDW_XQ_GZL, "field 'WWDW_XQ_GZL'");
    target.WWDW_XQ_GZL = (TextView) finder.castView(view, R.id.WWDW_XQ_GZL, "field 'WWDW_XQ_GZL'");
    view = finder.findRequiredView(source, R.id.WWDW_XQ_GZDW, "field 'WWDW_XQ_GZDW'");
    target.WWDW_XQ_GZDW = (TextView) finder.castView(view, R.id.WWDW_XQ_GZDW, "field 'WWDW_XQ_GZDW'");
    view = finder.findRequiredView(source, R.id.WWDW_XQ_HTE, "field 'WWDW_XQ_HTE'");
    target.WWDW_XQ_HTE = (TextView) finder.castView(view, R.id.WWDW_XQ_HTE, "field 'WWDW_XQ_HTE'");
    view = finder.findRequiredView(source, R.id.WWDW_XQ_WTSJ, "field 'WWDW_XQ_WTSJ'");
    target.WWDW_XQ_WTSJ = (TextView) finder.castView(view, R.id.WWDW_XQ_WTSJ, "field 'WWDW_XQ_WTSJ'");
    view = finder.findRequiredView(source, R.id.WWDW_XQ_HT, "field 'WWDW_XQ_HT'");
    target.WWDW_XQ_HT = (TextView) finder.castView(view, R.id.WWDW_XQ_HT, "field 'WWDW_XQ_HT'");
    // The last lookup wires the contract-view text to onClick. Its id leads to the PDF-opening
    // path.
    view = finder.findRequiredView(source, R.id.WWDW_XQ_HT_CK, "field 'WWDW_XQ_HT_CK' and method 'onClick'");
    target.WWDW_XQ_HT_CK = (TextView) finder.castView(view, R.id.WWDW_XQ_HT_CK, "field 'WWDW_XQ_HT_CK'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Must name every field that inject sets, in step with any view added above.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.WWDW_XQ_DWName = null;
    target.WWDW_XQ_LXR = null;
    target.WWDW_XQ_LXFS = null;
    target.WWDW_XQ_GZL = null;
    target.WWDW_XQ_GZDW = null;
    target.WWDW_XQ_HTE = null;
    target.WWDW_XQ_WTSJ = null;
    target.WWDW_XQ_HT = null;
    target.WWDW_XQ_HT_CK = null;
  }
}
