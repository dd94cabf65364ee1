/*
 * Binds the views of QingJiaDanXQ onto its fields and sends clicks to its onClick method, under
 * ButterKnife's Injector contract. Each view is found by resource id through the Finder, cast to
 * the declared field type and stored on the target. The back button, the confirm button, QJD_type
 * and the four views QJD_startTiemYear, QJD_endTiemYear, QJD_startTiem1_ and QJD_endTiemYear1_
 * also get a debounced listener that forwards to target.onClick. findRequiredView reports the
 * quoted description when an id is missing from the layout, so a layout change surfaces here by
 * field name. reset nulls every field that inject assigns.
 */
package braberex;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class QingJiaDanXQ$$ViewInjector<T extends QingJiaDanXQ> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each clickable view gets its own DebouncingOnClickListener instance, while all of them call
    // the same target.onClick, which must tell the views apart by id.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    // QJD_data, QJD_Name, QJD_GW and QJD_BM are bound for display only, with no listener.
    view = finder.findRequiredView(source, R.id.QJD_data, "field 'QJD_data'");
    target.QJD_data = (TextView) finder.castView(view, R.id.QJD_data, "field 'QJD_data'");
    view = finder.findRequiredView(source, R.id.QJD_Name, "field 'QJD_Name'");
    target.QJD_Name = (TextView) finder.castView(view, R.id.QJD_Name, "field 'QJD_Name'");
    view = finder.findRequiredView(source, R.id.QJD_GW, "field 'QJD_GW'");
    target.QJD_GW = (TextView) finder.castView(view, R.id.QJD_GW, "field 'QJD_GW'");
    view = finder.findRequiredView(source, R.id.QJD_BM, "field 'QJD_BM'");
    target.QJD_BM = (TextView) finder.castView(view, R.id.QJD_BM, "field 'QJD_BM'");
    // QJD_type is a TextView that is also clickable, unlike the neighbouring display fields.
    view = finder.findRequiredView(source, R.id.QJD_type, "field 'QJD_type' and method 'onClick'");
    target.QJD_type = (TextView) finder.castView(view, R.id.QJD_type, "field 'QJD_type'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    // meau_pop is bound without a listener, so any click handling for it must be set up by the
    // activity.
    view = finder.findRequiredView(source, R.id.meau_pop, "field 'meau_pop'");
    target.meau_pop = (TextView) finder.castView(view, R.id.meau_pop, "field 'meau_pop'");
    view = finder.findRequiredView(source, R.id.QJD_reason, "field 'QJD_reason'");
    // QJD_reason and QJD_dayNum are the EditText inputs in this layout; the other text views are
    // TextViews.
    target.QJD_reason = (EditText) finder.castView(view, R.id.QJD_reason, "field 'QJD_reason'");
    view = finder.findRequiredView(source, R.id.QJD_startTiemYear, "field 'QJD_startTiemYear' and method 'onClick'");
    target.QJD_startTiemYear = (TextView) finder.castView(view, R.id.QJD_startTiemYear, "field 'QJD_startTiemYear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.QJD_endTiemYear, "field 'QJD_endTiemYear' and method 'onClick'");
    target.QJD_endTiemYear = (TextView) finder.castView(view, R.id.QJD_endTiemYear, "field 'QJD_endTiemYear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.QJD_dayNum, "field 'QJD_dayNum'");
    target.QJD_dayNum = (EditText) finder.castView(view, R.id.QJD_dayNum, "field 'QJD_dayNum'");
    // QJD_ZGLDYJ, QJD_SJLDYJ and QJD_RLZYB are three separate ListViews, so each needs its own
    // adapter.
    view = finder.findRequiredView(source, R.id.QJD_ZGLDYJ, "field 'QJD_ZGLDYJ'");
    target.QJD_ZGLDYJ = (ListView) finder.castView(view, R.id.QJD_ZGLDYJ, "field 'QJD_ZGLDYJ'");
    view = finder.findRequiredView(source, R.id.QJD_SJLDYJ, "field 'QJD_SJLDYJ'");
    target.QJD_SJLDYJ = (ListView) finder.castView(view, R.id.QJD_SJLDYJ, "field 'QJD_SJLDYJ'");
    view = finder.findRequiredView(source, R.id.QJD_RLZYB, "field 'QJD_RLZYB'");
    target.QJD_RLZYB = (ListView) finder.castView(view, R.id.QJD_RLZYB, "field 'QJD_RLZYB'");
    // Field fujian0 is bound to id fujian2, not to an id of the same name; a rename on either side
    // must keep this pairing.
    view = finder.findRequiredView(source, R.id.fujian2, "field 'fujian0'");
    target.fujian0 = (TextView) finder.castView(view, R.id.fujian2, "field 'fujian0'");
    // Field MGridView is bound to id MGridView1 and cast to ListView, so the layout element must
    // be a ListView whatever its name suggests.
    view = finder.findRequiredView(source, R.id.MGridView1, "field 'MGridView'");
    target.MGridView = (ListView) finder.castView(view, R.id.MGridView1, "field 'MGridView'");
    view = finder.findRequiredView(source, R.id.fujian1, "field 'fujian1'");
    target.fujian1 = (TextView) finder.castView(view, R.id.fujian1, "field 'fujian1'");
    // SB_gridview1 is the only RecyclerView here and comes from the support library, so the layout
    // must use that same class for the cast to succeed.
    view = finder.findRequiredView(source, R.id.SB_gridview1, "field 'SB_gridview1'");
    target.SB_gridview1 = (RecyclerView) finder.castView(view, R.id.SB_gridview1, "field 'SB_gridview1'");
    view = finder.findRequiredView(source, R.id.QJD_JD_RL, "field 'QJD_JD_RL'");
    target.QJD_JD_RL = (RelativeLayout) finder.castView(view, R.id.QJD_JD_RL, "field 'QJD_JD_RL'");
    view = finder.findRequiredView(source, R.id.QJD_JD, "field 'QJD_JD'");
    target.QJD_JD = (TextView) finder.castView(view, R.id.QJD_JD, "field 'QJD_JD'");
    // QJD_startTiem1_ and QJD_endTiemYear1_ are separate views from QJD_startTiemYear and
    // QJD_endTiemYear, and all four send clicks to the same onClick.
    view = finder.findRequiredView(source, R.id.QJD_startTiem1_, "field 'QJD_startTiem1_' and method 'onClick'");
    target.QJD_startTiem1_ = (TextView) finder.castView(view, R.id.QJD_startTiem1_, "field 'QJD_startTiem1_'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.QJD_endTiemYear1_, "field 'QJD_endTiemYear1_' and method 'onClick'");
    target.QJD_endTiemYear1_ = (TextView) finder.castView(view, R.id.QJD_endTiemYear1_, "field 'QJD_endTiemYear1_'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    // QJ_DAYMNUM is a RelativeLayout container, bound without a listener; QJD_JD_RL above is
    // another RelativeLayout bound the same way.
    view = finder.findRequiredView(source, R.id.QJ_DAYMNUM, "field 'QJ_DAYMNUM'");
    target.QJ_DAYMNUM = (RelativeLayout) finder.castView(view, R.id.QJ_DAYMNUM, "field 'QJ_DAYMNUM'");
  }

  /**
   * Clears all 25 fields that inject assigns; a field added to inject must also be cleared here,
   * or its view stays referenced after reset.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.QJD_data = null;
    target.QJD_Name = null;
    target.QJD_GW = null;
    target.QJD_BM = null;
    target.QJD_type = null;
    target.meau_pop = null;
    target.QJD_reason = null;
    target.QJD_startTiemYear = null;
    target.QJD_endTiemYear = null;
    target.QJD_dayNum = null;
    target.QJD_ZGLDYJ = null;
    target.QJD_SJLDYJ = null;
    target.QJD_RLZYB = null;
    target.fujian0 = null;
    target.MGridView = null;
    target.fujian1 = null;
    target.SB_gridview1 = null;
    target.QJD_JD_RL = null;
    target.QJD_JD = null;
    target.QJD_startTiem1_ = null;
    target.QJD_endTiemYear1_ = null;
    target.QJ_DAYMNUM = null;
  }
}
