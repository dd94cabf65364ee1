/*
 * Binds the views of the details layout into the fields of a GuDingZiChanFeiJiSuanJiDetails
 * activity and wires its clicks. inject looks up each id through the ButterKnife Finder, casts the
 * view to the field's type and assigns it. Four ids get a DebouncingOnClickListener that forwards
 * to the target's onClick. reset nulls the same fields that inject assigned but does not touch the
 * listeners.
 */
package melleza;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import utils.ExpandListView;

public class GuDingZiChanFeiJiSuanJiDetails$$ViewInjector<T extends GuDingZiChanFeiJiSuanJiDetails> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with the given description when an id is missing from source, so every
   * id listed here must exist in the layout the target inflates. The description strings matter
   * only for that failure message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // iv_title_back is both a field and a click target, so this one view is cast to Button and
    // also gets a listener.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick. Each
    // listener simply forwards the clicked view, so the target tells the buttons apart by id.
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
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = finder.findRequiredView(source, R.id.GDZCCG_SQRQ, "field 'GDZCCG_SQRQ'");
    target.GDZCCG_SQRQ = (TextView) finder.castView(view, R.id.GDZCCG_SQRQ, "field 'GDZCCG_SQRQ'");
    view = finder.findRequiredView(source, R.id.GDZCCG_XYRQ, "field 'GDZCCG_XYRQ'");
    target.GDZCCG_XYRQ = (TextView) finder.castView(view, R.id.GDZCCG_XYRQ, "field 'GDZCCG_XYRQ'");
    view = finder.findRequiredView(source, R.id.GDZCCG_BuMen, "field 'GDZCCG_BuMen'");
    target.GDZCCG_BuMen = (TextView) finder.castView(view, R.id.GDZCCG_BuMen, "field 'GDZCCG_BuMen'");
    view = finder.findRequiredView(source, R.id.GDZC_SQR, "field 'GDZC_SQR'");
    target.GDZC_SQR = (ImageView) finder.castView(view, R.id.GDZC_SQR, "field 'GDZC_SQR'");
    view = finder.findRequiredView(source, R.id.xjr_mExpandListView, "field 'xjr_mExpandListView'");
    target.xjr_mExpandListView = (ExpandListView) finder.castView(view, R.id.xjr_mExpandListView, "field 'xjr_mExpandListView'");
    view = finder.findRequiredView(source, R.id.CGFZR, "field 'CGFZR'");
    target.CGFZR = (ExpandListView) finder.castView(view, R.id.CGFZR, "field 'CGFZR'");
    view = finder.findRequiredView(source, R.id.SQBM_LEADER, "field 'SQBM_LEADER'");
    target.SQBM_LEADER = (ExpandListView) finder.castView(view, R.id.SQBM_LEADER, "field 'SQBM_LEADER'");
    // Field names do not always match their ids: mListView_GDZC fills mListView, and GDZCCG_sp
    // below fills CGJH_sp.
    view = finder.findRequiredView(source, R.id.mListView_GDZC, "field 'mListView'");
    target.mListView = (ExpandListView) finder.castView(view, R.id.mListView_GDZC, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.DSZ_LEADER, "field 'DSZ_LEADER'");
    target.DSZ_LEADER = (ExpandListView) finder.castView(view, R.id.DSZ_LEADER, "field 'DSZ_LEADER'");
    view = finder.findRequiredView(source, R.id.GDZCCG_State1RL, "field 'GDZCCG_State1RL'");
    target.GDZCCG_State1RL = (RelativeLayout) finder.castView(view, R.id.GDZCCG_State1RL, "field 'GDZCCG_State1RL'");
    view = finder.findRequiredView(source, R.id.GDZCCG_State1, "field 'GDZCCG_State1'");
    target.GDZCCG_State1 = (TextView) finder.castView(view, R.id.GDZCCG_State1, "field 'GDZCCG_State1'");
    view = finder.findRequiredView(source, R.id.GDZCCG_sp, "field 'CGJH_sp'");
    target.CGJH_sp = (LinearLayout) finder.castView(view, R.id.GDZCCG_sp, "field 'CGJH_sp'");
    // GDZCCG_pass, GDZCCG_object and GDZC_RuKuDan are looked up only to attach listeners. No field
    // keeps them, so reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.GDZCCG_pass, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.GDZCCG_object, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.GDZC_RuKuDan, "method 'onClick'");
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
   * Clears exactly the fifteen fields that inject assigned, leaving the target with no references
   * to the views.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.GDZCCG_SQRQ = null;
    target.GDZCCG_XYRQ = null;
    target.GDZCCG_BuMen = null;
    target.GDZC_SQR = null;
    target.xjr_mExpandListView = null;
    target.CGFZR = null;
    target.SQBM_LEADER = null;
    target.mListView = null;
    target.DSZ_LEADER = null;
    target.GDZCCG_State1RL = null;
    target.GDZCCG_State1 = null;
    target.CGJH_sp = null;
  }
}
