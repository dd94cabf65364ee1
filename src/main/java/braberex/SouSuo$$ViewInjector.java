/*
 * Binds the search screen's views to the fields of a SouSuo target and routes clicks on four of
 * them to its onClick method, while reset undoes the field binding. Every lookup is required, so
 * inject throws if source lacks an id or a view cannot be cast to its field's type. It must
 * therefore run after the target's layout is in place. The description strings passed to
 * findRequiredView and castView are used only in those error messages.
 */
package braberex;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class SouSuo$$ViewInjector<T extends SouSuo> implements ButterKnife.Injector<T> {
  /**
   * Looks up each id in source in turn and assigns the view to its field. The back button, both
   * date labels and the search button also get a debounced listener, so rapid repeated taps are
   * dropped instead of reaching onClick several times.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // All four listeners forward the clicked view unchanged, and onClick tells them apart by
          // its id.
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = (View) finder.findRequiredView(source, R.id.SS_StartTime_, "field 'SS_StartTime_' and method 'onClick'");
    target.SS_StartTime_ = finder.castView(view, R.id.SS_StartTime_, "field 'SS_StartTime_'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.SS_EndTime_, "field 'SS_EndTime_' and method 'onClick'");
    target.SS_EndTime_ = finder.castView(view, R.id.SS_EndTime_, "field 'SS_EndTime_'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.SS_BH_, "field 'SS_BH_'");
    target.SS_BH_ = finder.castView(view, R.id.SS_BH_, "field 'SS_BH_'");
    view = (View) finder.findRequiredView(source, R.id.SS_BH, "field 'SS_BH'");
    target.SS_BH = finder.castView(view, R.id.SS_BH, "field 'SS_BH'");
    view = (View) finder.findRequiredView(source, R.id.SS_search, "field 'SS_search' and method 'onClick'");
    target.SS_search = finder.castView(view, R.id.SS_search, "field 'SS_search'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.SS_person_, "field 'SS_person_'");
    target.SS_person_ = finder.castView(view, R.id.SS_person_, "field 'SS_person_'");
    view = (View) finder.findRequiredView(source, R.id.SS_person, "field 'SS_person'");
    target.SS_person = finder.castView(view, R.id.SS_person, "field 'SS_person'");
    view = (View) finder.findRequiredView(source, R.id.Last_ss, "field 'Last_ss'");
    target.Last_ss = finder.castView(view, R.id.Last_ss, "field 'Last_ss'");
  }

  /**
   * Sets every field that inject assigned back to null so the target no longer refers to those
   * views. The click listeners put on the views are not removed here.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.SS_StartTime_ = null;
    target.SS_EndTime_ = null;
    target.SS_BH_ = null;
    target.SS_BH = null;
    target.SS_search = null;
    target.SS_person_ = null;
    target.SS_person = null;
    target.Last_ss = null;
  }
}
