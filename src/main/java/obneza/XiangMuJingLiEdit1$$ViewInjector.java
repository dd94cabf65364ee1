/*
 * Binds the views of XiangMuJingLiEdit1's layout to that activity's fields and routes their clicks
 * to its onClick method. inject runs once per target after the content view exists. For each id it
 * looks up a view that must be present, casts it to the field's type and stores it. Four of the
 * views also get a debouncing listener that forwards to target.onClick. reset clears the same
 * eleven fields again.
 */
package obneza;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class XiangMuJingLiEdit1$$ViewInjector<T extends XiangMuJingLiEdit1> implements ButterKnife.Injector<T> {
  /**
   * The quoted description strings only feed the error message raised when an id is absent or the
   * view has the wrong type. castView is what enforces each field's declared type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view is reused for every lookup, so each click listener must be attached right
    // after its own lookup, before view is reassigned.
    view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // DebouncingOnClickListener drops repeat clicks until the first one has been dispatched, so a
    // quick double tap on back or on the bottom button runs onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.XMJL_startTimeRl, "field 'XMJL_startTimeRl' and method 'onClick'");
    target.XMJL_startTimeRl = (RelativeLayout) finder.castView(view, R.id.XMJL_startTimeRl, "field 'XMJL_startTimeRl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.XMJL_startTime, "field 'XMJL_startTime'");
    target.XMJL_startTime = (TextView) finder.castView(view, R.id.XMJL_startTime, "field 'XMJL_startTime'");
    // Here the id XMJL_endTime is the clickable RelativeLayout, and XMJL_endTimeRl below is the
    // TextView that shows the end date. The casts follow the field types declared in the activity,
    // not the id names.
    view = (View) finder.findRequiredView(source, R.id.XMJL_endTime, "field 'XMJL_endTime' and method 'onClick'");
    target.XMJL_endTime = (RelativeLayout) finder.castView(view, R.id.XMJL_endTime, "field 'XMJL_endTime'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.XMJL_endTimeRl, "field 'XMJL_endTimeRl'");
    target.XMJL_endTimeRl = (TextView) finder.castView(view, R.id.XMJL_endTimeRl, "field 'XMJL_endTimeRl'");
    view = (View) finder.findRequiredView(source, R.id.XMJL_XiangMuMingChen, "field 'XMJL_XiangMuMingChen'");
    target.XMJL_XiangMuMingChen = (EditText) finder.castView(view, R.id.XMJL_XiangMuMingChen, "field 'XMJL_XiangMuMingChen'");
    view = (View) finder.findRequiredView(source, R.id.XMJL_DanRenZhiNeng, "field 'XMJL_DanRenZhiNeng'");
    target.XMJL_DanRenZhiNeng = (EditText) finder.castView(view, R.id.XMJL_DanRenZhiNeng, "field 'XMJL_DanRenZhiNeng'");
    view = (View) finder.findRequiredView(source, R.id.XMJL_Dev, "field 'XMJL_Dev'");
    target.XMJL_Dev = (EditText) finder.castView(view, R.id.XMJL_Dev, "field 'XMJL_Dev'");
    view = (View) finder.findRequiredView(source, R.id.XMJL_Content, "field 'XMJL_Content'");
    target.XMJL_Content = (EditText) finder.castView(view, R.id.XMJL_Content, "field 'XMJL_Content'");
  }

  /**
   * Drops the references to the view hierarchy. Any use of these fields after reset sees null
   * until inject runs again.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.XMJL_startTimeRl = null;
    target.XMJL_startTime = null;
    target.XMJL_endTime = null;
    target.XMJL_endTimeRl = null;
    target.XMJL_XiangMuMingChen = null;
    target.XMJL_DanRenZhiNeng = null;
    target.XMJL_Dev = null;
    target.XMJL_Content = null;
  }
}
