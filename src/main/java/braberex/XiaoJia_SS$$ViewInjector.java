/*
 * Binds the six views that XiaoJia_SS marks with @InjectView: each is looked up by id in the
 * source and cast into the matching field. The back button, the two date labels and the search
 * button get debouncing listeners. Each of these listeners calls the activity's onClick, which
 * tells the views apart by id. inject must run after the layout is set, and reset nulls the same
 * six fields.
 */
package braberex;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class XiaoJia_SS$$ViewInjector<T extends braberex.XiaoJia_SS> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    // btn_add_HuaXiao is bound without a listener, matching its absence from the activity's
    // @OnClick list. The activity hides it in init.
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    // Tapping either date label makes onClick open a date picker for that label.
    view = finder.findRequiredView(source, R.id.XJ_StartTime_, "field 'XJ_StartTime_' and method 'onClick'");
    target.XJ_StartTime_ = finder.castView(view, R.id.XJ_StartTime_, "field 'XJ_StartTime_'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.XJ_EndTime_, "field 'XJ_EndTime_' and method 'onClick'");
    target.XJ_EndTime_ = finder.castView(view, R.id.XJ_EndTime_, "field 'XJ_EndTime_'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The search button makes onClick build the list-screen intent from the label texts.
    view = finder.findRequiredView(source, R.id.xj_search, "field 'xj_search' and method 'onClick'");
    target.xj_search = finder.castView(view, R.id.xj_search, "field 'xj_search'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Releases every view reference set by inject, in the same order. The listeners stay on the
   * views.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.XJ_StartTime_ = null;
    target.XJ_EndTime_ = null;
    target.xj_search = null;
  }
}
