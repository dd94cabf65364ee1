/*
 * Binds the detail screen's views and click handling. inject looks up each required view by
 * resource ID in source, casts it into the matching field of target, and for six IDs attaches a
 * debouncing listener that forwards the tap to target.onClick. reset later clears the view fields
 * so the target no longer references the views, but it leaves the listeners on the views. inject
 * has to run after the layout is inflated, because findRequiredView fails when an ID is absent.
 * The description string passed with each lookup is the text that appears in that failure.
 */
package braberex;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

/**
 * T is bounded by SiCheGongYongBaoBiaoDetails, so this binder also serves any subclass of it. The
 * fields are assigned directly, so they must stay visible to this package.
 */
public class SiCheGongYongBaoBiaoDetails$$ViewInjector<T extends SiCheGongYongBaoBiaoDetails> implements ButterKnife.Injector<T> {

  /**
   * One local view is reused for every lookup and holds each view only long enough to cast it and
   * add a listener where one is needed. If a lookup fails, binding stops there and the fields
   * after it stay unassigned.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // A DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it,
    // so a quick double tap produces a single onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    // Several fields drop or change the digit in their ID: YGWCD_Name comes from YGWCD_Name1, and
    // YGWCD_CFD_RL1 comes from YGWCD_CFD_RL2. When renaming a layout ID, change the lookup, the
    // cast and both message strings together.
    view = finder.findRequiredView(source, R.id.YGWCD_Name1, "field 'YGWCD_Name'");
    target.YGWCD_Name = finder.castView(view, R.id.YGWCD_Name1, "field 'YGWCD_Name'");
    view = finder.findRequiredView(source, R.id.YGWCD_DEPARTMENT1, "field 'YGWCD_DEPARTMENT'");
    target.YGWCD_DEPARTMENT = finder.castView(view, R.id.YGWCD_DEPARTMENT1, "field 'YGWCD_DEPARTMENT'");
    view = finder.findRequiredView(source, R.id.YGWCD_WCDATA1, "field 'YGWCD_WCDATA'");
    target.YGWCD_WCDATA = finder.castView(view, R.id.YGWCD_WCDATA1, "field 'YGWCD_WCDATA'");
    view = finder.findRequiredView(source, R.id.YGWCD_CPHM1, "field 'YGWCD_CPHM'");
    target.YGWCD_CPHM = finder.castView(view, R.id.YGWCD_CPHM1, "field 'YGWCD_CPHM'");
    view = finder.findRequiredView(source, R.id.YGWCD_ggjt_RL1, "field 'YGWCD_ggjt_RL'");
    target.YGWCD_ggjt_RL = finder.castView(view, R.id.YGWCD_ggjt_RL1, "field 'YGWCD_ggjt_RL'");
    view = finder.findRequiredView(source, R.id.YGWCD_ggjt1, "field 'YGWCD_ggjt'");
    target.YGWCD_ggjt = finder.castView(view, R.id.YGWCD_ggjt1, "field 'YGWCD_ggjt'");
    // The view for YGWCD_CFD_RL2 is both stored in YGWCD_CFD_RL1 and given a listener, which is
    // why its message names a field and a method.
    view = finder.findRequiredView(source, R.id.YGWCD_CFD_RL2, "field 'YGWCD_CFD_RL1' and method 'onClick'");
    target.YGWCD_CFD_RL1 = finder.castView(view, R.id.YGWCD_CFD_RL2, "field 'YGWCD_CFD_RL1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.YGWCD_CFD2, "field 'YGWCD_CFD'");
    target.YGWCD_CFD = finder.castView(view, R.id.YGWCD_CFD2, "field 'YGWCD_CFD'");
    view = finder.findRequiredView(source, R.id.YGWCD_TJD_RL2, "field 'YGWCD_TJD_RL1' and method 'onClick'");
    target.YGWCD_TJD_RL1 = finder.castView(view, R.id.YGWCD_TJD_RL2, "field 'YGWCD_TJD_RL1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.YGWCD_TJD2, "field 'YGWCD_TJD'");
    target.YGWCD_TJD = finder.castView(view, R.id.YGWCD_TJD2, "field 'YGWCD_TJD'");
    view = finder.findRequiredView(source, R.id.YGWCD_LCS_RL2, "field 'YGWCD_LCS_RL'");
    target.YGWCD_LCS_RL = finder.castView(view, R.id.YGWCD_LCS_RL2, "field 'YGWCD_LCS_RL'");
    view = finder.findRequiredView(source, R.id.YGWCD_LCS2, "field 'YGWCD_LCS'");
    target.YGWCD_LCS = finder.castView(view, R.id.YGWCD_LCS2, "field 'YGWCD_LCS'");
    view = finder.findRequiredView(source, R.id.YGWCD_BXJE_RL2, "field 'YGWCD_BXJE_RL'");
    target.YGWCD_BXJE_RL = finder.castView(view, R.id.YGWCD_BXJE_RL2, "field 'YGWCD_BXJE_RL'");
    view = finder.findRequiredView(source, R.id.YGWCD_BXJE2, "field 'YGWCD_BXJE'");
    target.YGWCD_BXJE = finder.castView(view, R.id.YGWCD_BXJE2, "field 'YGWCD_BXJE'");
    view = finder.findRequiredView(source, R.id.YGWCD_FC2, "field 'YGWCD_FC'");
    target.YGWCD_FC = finder.castView(view, R.id.YGWCD_FC2, "field 'YGWCD_FC'");
    view = finder.findRequiredView(source, R.id.YGWCD_MDD2, "field 'YGWCD_MDD'");
    target.YGWCD_MDD = finder.castView(view, R.id.YGWCD_MDD2, "field 'YGWCD_MDD'");
    view = finder.findRequiredView(source, R.id.YGWCD_SPYJ, "field 'YGWCD_SPYJ'");
    target.YGWCD_SPYJ = finder.castView(view, R.id.YGWCD_SPYJ, "field 'YGWCD_SPYJ'");
    view = finder.findRequiredView(source, R.id.YGWCD_SPYJtv, "field 'YGWCD_SPYJtv'");
    target.YGWCD_SPYJtv = finder.castView(view, R.id.YGWCD_SPYJtv, "field 'YGWCD_SPYJtv'");
    view = finder.findRequiredView(source, R.id.SCGY_SPLL, "field 'SCGY_SPLL'");
    target.SCGY_SPLL = finder.castView(view, R.id.SCGY_SPLL, "field 'SCGY_SPLL'");
    view = finder.findRequiredView(source, R.id.YGWCD_SH_LL, "field 'YGWCD_SH_LL'");
    target.YGWCD_SH_LL = finder.castView(view, R.id.YGWCD_SH_LL, "field 'YGWCD_SH_LL'");
    view = finder.findRequiredView(source, R.id.YGWCD_SPPer, "field 'YGWCD_SPPer'");
    target.YGWCD_SPPer = finder.castView(view, R.id.YGWCD_SPPer, "field 'YGWCD_SPPer'");
    view = finder.findRequiredView(source, R.id.YGWCD_SPTime, "field 'YGWCD_SPTime'");
    target.YGWCD_SPTime = finder.castView(view, R.id.YGWCD_SPTime, "field 'YGWCD_SPTime'");
    view = finder.findRequiredView(source, R.id.YGWCD_SPState, "field 'YGWCD_SPState'");
    target.YGWCD_SPState = finder.castView(view, R.id.YGWCD_SPState, "field 'YGWCD_SPState'");
    view = finder.findRequiredView(source, R.id.YGWCD_SPYJ1, "field 'YGWCD_SPYJ1'");
    target.YGWCD_SPYJ1 = finder.castView(view, R.id.YGWCD_SPYJ1, "field 'YGWCD_SPYJ1'");
    // SCGY_agree, SCGY_reject and YGWCD_MDD_RL2 get a listener but no field. The target never
    // holds these views, and reset has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.SCGY_agree, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.SCGY_reject, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.YGWCD_MDD_RL2, "method 'onClick'");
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
   * Sets each of the 27 fields that inject assigned to null. Only the target's references are
   * dropped, so the click listeners installed on the views stay in place.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.YGWCD_Name = null;
    target.YGWCD_DEPARTMENT = null;
    target.YGWCD_WCDATA = null;
    target.YGWCD_CPHM = null;
    target.YGWCD_ggjt_RL = null;
    target.YGWCD_ggjt = null;
    target.YGWCD_CFD_RL1 = null;
    target.YGWCD_CFD = null;
    target.YGWCD_TJD_RL1 = null;
    target.YGWCD_TJD = null;
    target.YGWCD_LCS_RL = null;
    target.YGWCD_LCS = null;
    target.YGWCD_BXJE_RL = null;
    target.YGWCD_BXJE = null;
    target.YGWCD_FC = null;
    target.YGWCD_MDD = null;
    target.YGWCD_SPYJ = null;
    target.YGWCD_SPYJtv = null;
    target.SCGY_SPLL = null;
    target.YGWCD_SH_LL = null;
    target.YGWCD_SPPer = null;
    target.YGWCD_SPTime = null;
    target.YGWCD_SPState = null;
    target.YGWCD_SPYJ1 = null;
  }
}
