/*
 * Wires the activity's layout views into its fields and routes their clicks to the activity. Each
 * view is looked up by resource ID, cast to its field type and stored on the target. Seven of the
 * ten views also get a click listener that forwards to the single target.onClick(View), which
 * tells them apart by ID. reset clears the same ten fields, so inject must run before the activity
 * reads them.
 */
package com.belrivia.wyp.oa;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class JiHuaRenWuActivity$$ViewInjector<T extends JiHuaRenWuActivity> implements ButterKnife.Injector<T> {
  /**
   * Every lookup uses findRequiredView, so a layout missing any of these IDs fails here with a
   * message naming the field, rather than leaving a null field for later code to trip over.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.JHRW_ProjectName, "field 'JHRW_ProjectName' and method 'onClick'");
    target.JHRW_ProjectName = (TextView) finder.castView(view, R.id.JHRW_ProjectName, "field 'JHRW_ProjectName'");
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not, for example,
    // launch the project chooser twice; the view reference is passed through so onClick can switch
    // on its ID.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // JHRW_ProjectNameID and JHRW_SBRID get no listener; the activity only writes selected IDs
    // into them and reads them back when building intents.
    view = finder.findRequiredView(source, R.id.JHRW_ProjectNameID, "field 'JHRW_ProjectNameID'");
    target.JHRW_ProjectNameID = (TextView) finder.castView(view, R.id.JHRW_ProjectNameID, "field 'JHRW_ProjectNameID'");
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The field name tvMainTitle differs from its layout ID tv_Maintitle; renaming either means
    // keeping this pairing in step.
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.JHRW_StartTime, "field 'JHRW_StartTime' and method 'onClick'");
    target.JHRW_StartTime = (TextView) finder.castView(view, R.id.JHRW_StartTime, "field 'JHRW_StartTime'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.JHRW_EndTime, "field 'JHRW_EndTime' and method 'onClick'");
    target.JHRW_EndTime = (TextView) finder.castView(view, R.id.JHRW_EndTime, "field 'JHRW_EndTime'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.JHRW_SBRID, "field 'JHRW_SBRID'");
    target.JHRW_SBRID = (TextView) finder.castView(view, R.id.JHRW_SBRID, "field 'JHRW_SBRID'");
    view = finder.findRequiredView(source, R.id.JHRW_SBR, "field 'JHRW_SBR' and method 'onClick'");
    target.JHRW_SBR = (TextView) finder.castView(view, R.id.JHRW_SBR, "field 'JHRW_SBR'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.JHRW_search, "field 'JHRW_search' and method 'onClick'");
    target.JHRW_search = (Button) finder.castView(view, R.id.JHRW_search, "field 'JHRW_search'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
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
  }

  /**
   * Only the field references are cleared; the click listeners stay on the views themselves.
   */
  @Override public void reset(T target) {
    target.JHRW_ProjectName = null;
    target.JHRW_ProjectNameID = null;
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.JHRW_StartTime = null;
    target.JHRW_EndTime = null;
    target.JHRW_SBRID = null;
    target.JHRW_SBR = null;
    target.JHRW_search = null;
    target.btn_add_HuaXiao = null;
  }
}
