/*
 * Binds the views of an ObneZaDengJiBiao activity. inject looks up each required view by its
 * resource id and casts it into the matching target field. For six ids it also attaches a
 * DebouncingOnClickListener that forwards the click to target.onClick. reset later nulls every
 * field that inject assigned. dangan_ck is the only view bound just for its click and kept in no
 * field. findRequiredView throws with the given description when an id is missing from the layout,
 * so inject must run after the content view is set.
 */
package obneza;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class ObneZaDengJiBiao$$ViewInjector<T extends obneza.ObneZaDengJiBiao> implements ButterKnife.Injector<T> {
  /**
   * The single local view is reused for every lookup. Each castView result is stored in its field,
   * and any listener is attached, before view is reassigned to the next id.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // Every listener here calls the same target.onClick, which tells the views apart by their id.
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not run
    // the handler twice.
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
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.MS_JBXX, "field 'MS_JBXX'");
    target.MS_JBXX = finder.castView(view, R.id.MS_JBXX, "field 'MS_JBXX'");
    view = finder.findRequiredView(source, R.id.GRZL_Name, "field 'GRZL_Name'");
    target.GRZL_Name = finder.castView(view, R.id.GRZL_Name, "field 'GRZL_Name'");
    // GRZL_XINGBie is both a field and a click target, because tapping it opens the sex menu in
    // the activity.
    view = finder.findRequiredView(source, R.id.GRZL_XINGBie, "field 'GRZL_XINGBie' and method 'onClick'");
    target.GRZL_XINGBie = finder.castView(view, R.id.GRZL_XINGBie, "field 'GRZL_XINGBie'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.GRZL_phone, "field 'GRZL_phone'");
    target.GRZL_phone = finder.castView(view, R.id.GRZL_phone, "field 'GRZL_phone'");
    view = finder.findRequiredView(source, R.id.GRZL_Department, "field 'GRZL_Department'");
    target.GRZL_Department = finder.castView(view, R.id.GRZL_Department, "field 'GRZL_Department'");
    view = finder.findRequiredView(source, R.id.GRZL_ZHIWU, "field 'GRZL_ZHIWU'");
    target.GRZL_ZHIWU = finder.castView(view, R.id.GRZL_ZHIWU, "field 'GRZL_ZHIWU'");
    view = finder.findRequiredView(source, R.id.GRZL_GW, "field 'GRZL_GW'");
    target.GRZL_GW = finder.castView(view, R.id.GRZL_GW, "field 'GRZL_GW'");
    view = finder.findRequiredView(source, R.id.GRZL_CJ, "field 'GRZL_CJ'");
    target.GRZL_CJ = finder.castView(view, R.id.GRZL_CJ, "field 'GRZL_CJ'");
    view = finder.findRequiredView(source, R.id.nei_phone, "field 'nei_phone'");
    target.nei_phone = finder.castView(view, R.id.nei_phone, "field 'nei_phone'");
    view = finder.findRequiredView(source, R.id.meaupop, "field 'meaupop'");
    target.meaupop = finder.castView(view, R.id.meaupop, "field 'meaupop'");
    view = finder.findRequiredView(source, R.id.GRZL_NJ, "field 'GRZL_NJ'");
    target.GRZL_NJ = finder.castView(view, R.id.GRZL_NJ, "field 'GRZL_NJ'");
    view = finder.findRequiredView(source, R.id.GRZL_NJ_RL, "field 'GRZL_NJ_RL'");
    target.GRZL_NJ_RL = finder.castView(view, R.id.GRZL_NJ_RL, "field 'GRZL_NJ_RL'");
    view = finder.findRequiredView(source, R.id.GRZL_NJ_hx, "field 'GRZL_NJ_hx'");
    target.GRZL_NJ_hx = finder.castView(view, R.id.GRZL_NJ_hx, "field 'GRZL_NJ_hx'");
    view = finder.findRequiredView(source, R.id.dangan_bj, "field 'dangan_bj' and method 'onClick'");
    target.dangan_bj = finder.castView(view, R.id.dangan_bj, "field 'dangan_bj'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.xiala_details, "field 'xiala_details' and method 'onClick'");
    target.xiala_details = finder.castView(view, R.id.xiala_details, "field 'xiala_details'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.Cunjiarl, "field 'Cunjiarl'");
    target.Cunjiarl = finder.castView(view, R.id.Cunjiarl, "field 'Cunjiarl'");
    view = finder.findRequiredView(source, R.id.GRZL_QingJia, "field 'GRZL_QingJia'");
    target.GRZL_QingJia = finder.castView(view, R.id.GRZL_QingJia, "field 'GRZL_QingJia'");
    // dangan_ck is looked up only for its click. It has no field, so reset has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.dangan_ck, "method 'onClick'");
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
   * Nulls the twenty fields that inject filled, so the activity stops holding the views. Click
   * listeners stay set on the views themselves.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.MS_JBXX = null;
    target.GRZL_Name = null;
    target.GRZL_XINGBie = null;
    target.GRZL_phone = null;
    target.GRZL_Department = null;
    target.GRZL_ZHIWU = null;
    target.GRZL_GW = null;
    target.GRZL_CJ = null;
    target.nei_phone = null;
    target.meaupop = null;
    target.GRZL_NJ = null;
    target.GRZL_NJ_RL = null;
    target.GRZL_NJ_hx = null;
    target.dangan_bj = null;
    target.xiala_details = null;
    target.Cunjiarl = null;
    target.GRZL_QingJia = null;
  }
}
