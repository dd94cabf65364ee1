/*
 * Binds the request-detail screen's views to its fields by resource id, and sends clicks on its
 * back, confirm, row, button, agree and reject views to the activity's single onClick(View).
 * inject fetches each id as a required view, casts it to the declared field type and, where a
 * method is bound, attaches a debouncing listener. Many field names differ from their ids, such as
 * YGWCD_Name bound to SCGY_Name1, so changing the layout ids or the activity's fields needs
 * matching changes to these bindings. reset nulls every field that inject assigned.
 */
package braberex;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

@SuppressWarnings("unchecked")
public class SiCheGongYongLBDetails$$ViewInjector<T extends braberex.SiCheGongYongLBDetails> implements ButterKnife.Injector<T> {
  /**
   * Views are bound in layout order, reusing one local. Each lookup must succeed, or injection
   * stops with an error that names the description string, not the id.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only labels failure messages; it names the field and notes any bound
    // method.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // All click listeners call the same target.onClick, so the activity has to branch on the
    // clicked view's id.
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
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The applicant name and department views carry SCGY ids but fill YGWCD-named fields.
    view = finder.findRequiredView(source, R.id.SCGY_Name1, "field 'YGWCD_Name'");
    target.YGWCD_Name = finder.castView(view, R.id.SCGY_Name1, "field 'YGWCD_Name'");
    view = finder.findRequiredView(source, R.id.SCGY_DEPARTMENT1, "field 'YGWCD_DEPARTMENT'");
    target.YGWCD_DEPARTMENT = finder.castView(view, R.id.SCGY_DEPARTMENT1, "field 'YGWCD_DEPARTMENT'");
    // This row is clickable and also kept as a field, unlike the two action views at the end.
    view = finder.findRequiredView(source, R.id.SCGY_YGWCD_RL1, "field 'SCGY_YGWCD_RL1' and method 'onClick'");
    target.SCGY_YGWCD_RL1 = finder.castView(view, R.id.SCGY_YGWCD_RL1, "field 'SCGY_YGWCD_RL1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.SCGY_YGWCD_tv, "field 'SCGY_YGWCD_tv'");
    target.SCGY_YGWCD_tv = finder.castView(view, R.id.SCGY_YGWCD_tv, "field 'SCGY_YGWCD_tv'");
    // The plate-number row is only stored; it gets no click listener, unlike the row above.
    view = finder.findRequiredView(source, R.id.SCGY_CPHM_RL1, "field 'YGWCD_CPHM_RL'");
    target.YGWCD_CPHM_RL = finder.castView(view, R.id.SCGY_CPHM_RL1, "field 'YGWCD_CPHM_RL'");
    view = finder.findRequiredView(source, R.id.SCGY_CPHM1, "field 'YGWCD_CPHM'");
    target.YGWCD_CPHM = finder.castView(view, R.id.SCGY_CPHM1, "field 'YGWCD_CPHM'");
    view = finder.findRequiredView(source, R.id.SCGY_ggjt1, "field 'YGWCD_ggjt'");
    target.YGWCD_ggjt = finder.castView(view, R.id.SCGY_ggjt1, "field 'YGWCD_ggjt'");
    // The departure, stop and destination rows each get a click listener, while their text views
    // below are plain fields.
    view = finder.findRequiredView(source, R.id.SCGY_CFD_RL2, "field 'YGWCD_CFD_RL2' and method 'onClick'");
    target.YGWCD_CFD_RL2 = finder.castView(view, R.id.SCGY_CFD_RL2, "field 'YGWCD_CFD_RL2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.SCGY_CFD2, "field 'YGWCD_CFD'");
    target.YGWCD_CFD = finder.castView(view, R.id.SCGY_CFD2, "field 'YGWCD_CFD'");
    // The stop row is bound with a listener, but no text field for it is bound in this injector.
    view = finder.findRequiredView(source, R.id.SCGY_TJD_RL2, "field 'YGWCD_TJD_RL2' and method 'onClick'");
    target.YGWCD_TJD_RL2 = finder.castView(view, R.id.SCGY_TJD_RL2, "field 'YGWCD_TJD_RL2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The destination row's listener routes to onClick like the others; the text view follows
    // right after.
    view = finder.findRequiredView(source, R.id.SCGY_MDD_RL2, "field 'YGWCD_MDD_RL2' and method 'onClick'");
    target.YGWCD_MDD_RL2 = finder.castView(view, R.id.SCGY_MDD_RL2, "field 'YGWCD_MDD_RL2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.SCGY_MDD2, "field 'YGWCD_MDD'");
    target.YGWCD_MDD = finder.castView(view, R.id.SCGY_MDD2, "field 'YGWCD_MDD'");
    // The mileage, actual-mileage and amount rows and their values are stored only, with no click
    // handling.
    view = finder.findRequiredView(source, R.id.SCGY_LCS_RL2, "field 'SCGY_LCS_RL2'");
    target.SCGY_LCS_RL2 = finder.castView(view, R.id.SCGY_LCS_RL2, "field 'SCGY_LCS_RL2'");
    view = finder.findRequiredView(source, R.id.scgy_LCS2, "field 'YGWCD_LCS'");
    target.YGWCD_LCS = finder.castView(view, R.id.scgy_LCS2, "field 'YGWCD_LCS'");
    // The actual-mileage row and its value view, SCGY_LCSReal, keep the same name in field and id.
    view = finder.findRequiredView(source, R.id.SCGY_LCSReal_RL2, "field 'SCGY_LCSReal_RL2'");
    target.SCGY_LCSReal_RL2 = finder.castView(view, R.id.SCGY_LCSReal_RL2, "field 'SCGY_LCSReal_RL2'");
    view = finder.findRequiredView(source, R.id.SCGY_LCSReal, "field 'SCGY_LCSReal'");
    target.SCGY_LCSReal = finder.castView(view, R.id.SCGY_LCSReal, "field 'SCGY_LCSReal'");
    view = finder.findRequiredView(source, R.id.SCGY_BXJE_RL2, "field 'SCGY_BXJE_RL2'");
    target.SCGY_BXJE_RL2 = finder.castView(view, R.id.SCGY_BXJE_RL2, "field 'SCGY_BXJE_RL2'");
    view = finder.findRequiredView(source, R.id.SCGY_BXJE2, "field 'YGWCD_BXJE'");
    target.YGWCD_BXJE = finder.castView(view, R.id.SCGY_BXJE2, "field 'YGWCD_BXJE'");
    // Clicks on this row go to onClick; the text and icon views after it are plain fields.
    view = finder.findRequiredView(source, R.id.scgy_FC_RL2, "field 'YGWCD_FC_RL' and method 'onClick'");
    target.YGWCD_FC_RL = finder.castView(view, R.id.scgy_FC_RL2, "field 'YGWCD_FC_RL'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.SCGY_FC2, "field 'YGWCD_FC'");
    target.YGWCD_FC = finder.castView(view, R.id.SCGY_FC2, "field 'YGWCD_FC'");
    view = finder.findRequiredView(source, R.id.SCGY_FC_iv2, "field 'YGWCD_FC_iv'");
    target.YGWCD_FC_iv = finder.castView(view, R.id.SCGY_FC_iv2, "field 'YGWCD_FC_iv'");
    // This container is stored only; clicks on it are not routed.
    view = finder.findRequiredView(source, R.id.YGWCD_PS_RLL, "field 'YGWCD_PS_RLL'");
    target.YGWCD_PS_RLL = finder.castView(view, R.id.YGWCD_PS_RLL, "field 'YGWCD_PS_RLL'");
    // This view is both kept as a field and routed to onClick.
    view = finder.findRequiredView(source, R.id.SCGY_ZSWLJ, "field 'YGWCD_ZSWLJ' and method 'onClick'");
    target.YGWCD_ZSWLJ = finder.castView(view, R.id.SCGY_ZSWLJ, "field 'YGWCD_ZSWLJ'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The button is stored and also wired to onClick.
    view = finder.findRequiredView(source, R.id.GJD_Btn, "field 'GJD_Btn' and method 'onClick'");
    target.GJD_Btn = finder.castView(view, R.id.GJD_Btn, "field 'GJD_Btn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The approval section, its container and the expandable list are stored only; any content in
    // them is set up by the activity.
    view = finder.findRequiredView(source, R.id.SCGY_SPLL1, "field 'SCGY_SPLL'");
    target.SCGY_SPLL = finder.castView(view, R.id.SCGY_SPLL1, "field 'SCGY_SPLL'");
    view = finder.findRequiredView(source, R.id.scgy_RLZYB, "field 'scgy_RLZYB'");
    target.scgy_RLZYB = finder.castView(view, R.id.scgy_RLZYB, "field 'scgy_RLZYB'");
    // The expandable list view is the last field bound; reset clears it last.
    view = finder.findRequiredView(source, R.id.tjd_mExpandListView, "field 'tjd_mExpandListView'");
    target.tjd_mExpandListView = finder.castView(view, R.id.tjd_mExpandListView, "field 'tjd_mExpandListView'");
    // The agree view is bound only for its click; with no field, reset leaves nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.SCGY_agree, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The reject view is likewise click-only, and both this and agree reach the same onClick.
    view = finder.findRequiredView(source, R.id.SCGY_reject, "method 'onClick'");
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
   * Clears exactly the fields inject assigned; the click-only agree and reject views have no
   * field, and listeners on views stay attached.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.YGWCD_Name = null;
    target.YGWCD_DEPARTMENT = null;
    target.SCGY_YGWCD_RL1 = null;
    target.SCGY_YGWCD_tv = null;
    target.YGWCD_CPHM_RL = null;
    target.YGWCD_CPHM = null;
    target.YGWCD_ggjt = null;
    target.YGWCD_CFD_RL2 = null;
    target.YGWCD_CFD = null;
    target.YGWCD_TJD_RL2 = null;
    target.YGWCD_MDD_RL2 = null;
    target.YGWCD_MDD = null;
    target.SCGY_LCS_RL2 = null;
    target.YGWCD_LCS = null;
    target.SCGY_LCSReal_RL2 = null;
    target.SCGY_LCSReal = null;
    target.SCGY_BXJE_RL2 = null;
    target.YGWCD_BXJE = null;
    target.YGWCD_FC_RL = null;
    target.YGWCD_FC = null;
    target.YGWCD_FC_iv = null;
    target.YGWCD_PS_RLL = null;
    target.YGWCD_ZSWLJ = null;
    target.GJD_Btn = null;
    target.SCGY_SPLL = null;
    target.scgy_RLZYB = null;
    target.tjd_mExpandListView = null;
  }
}
