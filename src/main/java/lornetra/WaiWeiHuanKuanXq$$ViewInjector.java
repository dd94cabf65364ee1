/*
 * Binds the views of a WaiWeiHuanKuanXq activity to its fields for ButterKnife. inject looks up
 * each view in source by id, casts it to the field's type and assigns it on target, and routes
 * clicks on the back button to the target's onClick. reset clears the same ten fields so that the
 * views are not held after they are released.
 */
package lornetra;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class WaiWeiHuanKuanXq$$ViewInjector <T extends WaiWeiHuanKuanXq> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error when the id is not found in source, and the description
    // string names the field and method for that error.
    view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The listener must be set here, while view still holds the back button; view is reassigned on
    // the next lookup, so moving this call later would attach the listener to another view.
    // DebouncingOnClickListener drops clicks that come in quick succession.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The remaining bindings repeat the same find-then-cast pattern with no listeners.
    view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = (View) finder.findRequiredView(source, R.id.WW_FKDW, "field 'WW_FKDW'");
    target.WW_FKDW = finder.castView(view, R.id.WW_FKDW, "field 'WW_FKDW'");
    view = (View) finder.findRequiredView(source, R.id.WW_YFK, "field 'WW_YFK'");
    target.WW_YFK = finder.castView(view, R.id.WW_YFK, "field 'WW_YFK'");
    view = (View) finder.findRequiredView(source, R.id.WW_SFK, "field 'WW_SFK'");
    target.WW_SFK = finder.castView(view, R.id.WW_SFK, "field 'WW_SFK'");
    view = (View) finder.findRequiredView(source, R.id.WW_FKR, "field 'WW_FKR'");
    target.WW_FKR = finder.castView(view, R.id.WW_FKR, "field 'WW_FKR'");
    view = (View) finder.findRequiredView(source, R.id.WW_FKTime, "field 'WW_FKTime'");
    target.WW_FKTime = finder.castView(view, R.id.WW_FKTime, "field 'WW_FKTime'");
    view = (View) finder.findRequiredView(source, R.id.WW_FKProject, "field 'WW_FKProject'");
    target.WW_FKProject = finder.castView(view, R.id.WW_FKProject, "field 'WW_FKProject'");
    view = (View) finder.findRequiredView(source, R.id.WW_FKBZ, "field 'WW_FKBZ'");
    target.WW_FKBZ = finder.castView(view, R.id.WW_FKBZ, "field 'WW_FKBZ'");
  }

  /**
   * Each field assigned in inject is nulled here, but the click listener set on the back button is
   * left in place.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.WW_FKDW = null;
    target.WW_YFK = null;
    target.WW_SFK = null;
    target.WW_FKR = null;
    target.WW_FKTime = null;
    target.WW_FKProject = null;
    target.WW_FKBZ = null;
  }
}
