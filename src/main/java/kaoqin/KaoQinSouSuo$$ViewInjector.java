/*
 * Binds the views of a KaoQinSouSuo activity by resource id to its fields, and routes clicks on
 * the back button, both date fields and the search button to the activity's single onClick. reset
 * undoes the field binding. Each view is looked up with findRequiredView, so an id missing from
 * the inflated layout fails the whole injection rather than leaving one field null.
 */
package kaoqin;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class KaoQinSouSuo$$ViewInjector<T extends KaoQinSouSuo> implements ButterKnife.Injector<T> {
  /**
   * Reached through ButterKnife.inject(this) in KaoQinSouSuo.init, so source is the activity
   * itself and its layout must already be set by setContentView.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The listener goes on the view just looked up. DebouncingOnClickListener forwards only the
    // first of several rapid taps, so one tap cannot open two dialogs or start two searches.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    // This button is bound but gets no listener, since its id is not in the @OnClick list; init
    // hides it anyway.
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = finder.findRequiredView(source, R.id.SS_StartTime_, "field 'SS_StartTime_' and method 'onClick'");
    target.SS_StartTime_ = finder.castView(view, R.id.SS_StartTime_, "field 'SS_StartTime_'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.SS_EndTime_, "field 'SS_EndTime_' and method 'onClick'");
    target.SS_EndTime_ = finder.castView(view, R.id.SS_EndTime_, "field 'SS_EndTime_'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.SS_search, "field 'SS_search' and method 'onClick'");
    target.SS_search = finder.castView(view, R.id.SS_search, "field 'SS_search'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.Last_ss, "field 'Last_ss'");
    target.Last_ss = finder.castView(view, R.id.Last_ss, "field 'Last_ss'");
    view = finder.findRequiredView(source, R.id.BH, "field 'BH'");
    target.BH = finder.castView(view, R.id.BH, "field 'BH'");
  }

  /**
   * Nulls every field that inject set, so the activity stops holding the views. The click
   * listeners stay attached to the views themselves.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.SS_StartTime_ = null;
    target.SS_EndTime_ = null;
    target.SS_search = null;
    target.Last_ss = null;
    target.BH = null;
  }
}
