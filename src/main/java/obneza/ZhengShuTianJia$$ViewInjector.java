/*
 * Connects a ZhengShuTianJia activity to its layout. inject looks up seven views by resource id,
 * casts each to the type of its matching field and stores it there, and attaches click listeners
 * to three of them that call the activity's onClick. reset clears the same seven fields. The
 * layout must already be set when inject runs, because findRequiredView fails with the given
 * description when a view is missing.
 */
package obneza;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class ZhengShuTianJia$$ViewInjector<T extends obneza.ZhengShuTianJia> implements ButterKnife.Injector<T> {
  /**
   * The description strings go into the error ButterKnife raises when a view is missing or has the
   * wrong type. One local view variable is reused for every lookup, so each setOnClickListener
   * call must come right after its own lookup.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled and passes the rest on. The back button, the confirm button and the type row all go
    // to the single onClick, which switches on the view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ZSManager_SelectFL_RL, "field 'ZSManager_SelectFL_RL' and method 'onClick'");
    target.ZSManager_SelectFL_RL = (RelativeLayout) finder.castView(view, R.id.ZSManager_SelectFL_RL, "field 'ZSManager_SelectFL_RL'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ZSManager_SelectF, "field 'ZSManager_SelectF'");
    target.ZSManager_SelectF = (TextView) finder.castView(view, R.id.ZSManager_SelectF, "field 'ZSManager_SelectF'");
    view = finder.findRequiredView(source, R.id.ZSManager_FLNameE, "field 'ZSManager_FLNameE'");
    target.ZSManager_FLNameE = (EditText) finder.castView(view, R.id.ZSManager_FLNameE, "field 'ZSManager_FLNameE'");
    view = finder.findRequiredView(source, R.id.ZSManager_SelectFL_iv, "field 'ZSManager_SelectFL_iv'");
    target.ZSManager_SelectFL_iv = (ImageView) finder.castView(view, R.id.ZSManager_SelectFL_iv, "field 'ZSManager_SelectFL_iv'");
  }

  /**
   * Only the field references are nulled; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.ZSManager_SelectFL_RL = null;
    target.ZSManager_SelectF = null;
    target.ZSManager_FLNameE = null;
    target.ZSManager_SelectFL_iv = null;
  }
}
