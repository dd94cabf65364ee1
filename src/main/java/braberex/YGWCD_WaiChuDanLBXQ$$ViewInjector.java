/*
 * Binds 47 views of a YGWCD_WaiChuDanLBXQ screen to fields on that target, and routes clicks on 15
 * of them to the target's single onClick method. Each view is looked up by resource id, cast to
 * the field's declared type and stored. Some views also get a DebouncingOnClickListener. reset
 * later clears every stored field. inject must run after the target's layout exists, because every
 * lookup is required and a missing id aborts the binding.
 */
package braberex;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

/**
 * The type bound T lets the listeners call target.onClick and set the target's fields directly.
 */
public class YGWCD_WaiChuDanLBXQ$$ViewInjector<T extends YGWCD_WaiChuDanLBXQ> implements ButterKnife.Injector<T> {
  /**
   * source is the object the finder searches for views, and target receives the fields. One local
   * view is reused for each lookup, so each field is cast and stored right after its own lookup.
   * If a lookup fails, the fields bound before it stay set and the rest stay unset.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent. The quoted
    // description names the field and handler, so the error message points at the binding that
    // failed.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    // castView converts the found View to the field's declared widget type, and a wrong type fails
    // with this description in the message.
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // ButterKnife's DebouncingOnClickListener uses one static enabled flag for all its instances.
    // After a click it ignores further clicks on any debounced view until a posted runnable
    // re-enables them, so two bound views tapped in the same frame trigger only one onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The clicked view is passed through unchanged, so the target's one onClick receives
          // every bound click together with its source view.
          target.onClick(p0);
          
        }
      });
    // The layout id tv_Maintitle is stored in the field tvMainTitle, so id and field name differ
    // here and must both be updated if either is renamed.
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    // Same pattern as the back button: look up, cast, store, then attach a debounced click that
    // forwards to onClick.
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
    // This view and the next two are bound without listeners, so taps on them reach no handler
    // from this binding.
    view = finder.findRequiredView(source, R.id.YGWCD_Name, "field 'YGWCD_Name'");
    target.YGWCD_Name = finder.castView(view, R.id.YGWCD_Name, "field 'YGWCD_Name'");
    view = finder.findRequiredView(source, R.id.YGWCD_DEPARTMENT, "field 'YGWCD_DEPARTMENT'");
    target.YGWCD_DEPARTMENT = finder.castView(view, R.id.YGWCD_DEPARTMENT, "field 'YGWCD_DEPARTMENT'");
    view = finder.findRequiredView(source, R.id.YGWCD_TIBAODATA, "field 'YGWCD_TIBAODATA'");
    target.YGWCD_TIBAODATA = finder.castView(view, R.id.YGWCD_TIBAODATA, "field 'YGWCD_TIBAODATA'");
    // This view and the next three each get their own listener, and all of them call the same
    // target.onClick.
    view = finder.findRequiredView(source, R.id.YGWCD_WCDATA, "field 'YGWCD_WCDATA' and method 'onClick'");
    target.YGWCD_WCDATA = finder.castView(view, R.id.YGWCD_WCDATA, "field 'YGWCD_WCDATA'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
          
        }
      });
    view = finder.findRequiredView(source, R.id.YGWCD_WCSJ, "field 'YGWCD_WCSJ' and method 'onClick'");
    target.YGWCD_WCSJ = finder.castView(view, R.id.YGWCD_WCSJ, "field 'YGWCD_WCSJ'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
          
        }
      });
    view = finder.findRequiredView(source, R.id.YGWCD_FHDATA, "field 'YGWCD_FHDATA' and method 'onClick'");
    target.YGWCD_FHDATA = finder.castView(view, R.id.YGWCD_FHDATA, "field 'YGWCD_FHDATA'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
          
        }
      });
    view = finder.findRequiredView(source, R.id.YGWCD_FHSJ, "field 'YGWCD_FHSJ' and method 'onClick'");
    target.YGWCD_FHSJ = finder.castView(view, R.id.YGWCD_FHSJ, "field 'YGWCD_FHSJ'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
          
        }
      });
    view = finder.findRequiredView(source, R.id.YGWCD_WCDD, "field 'YGWCD_WCDD'");
    target.YGWCD_WCDD = finder.castView(view, R.id.YGWCD_WCDD, "field 'YGWCD_WCDD'");
    view = finder.findRequiredView(source, R.id.YGWCD_WCDXX_RL, "field 'YGWCD_WCDXX_RL'");
    target.YGWCD_WCDXX_RL = finder.castView(view, R.id.YGWCD_WCDXX_RL, "field 'YGWCD_WCDXX_RL'");
    view = finder.findRequiredView(source, R.id.YGWCD_BLSX, "field 'YGWCD_BLSX'");
    target.YGWCD_BLSX = finder.castView(view, R.id.YGWCD_BLSX, "field 'YGWCD_BLSX'");
    view = finder.findRequiredView(source, R.id.YGWCD_JTAP, "field 'YGWCD_JTAP'");
    target.YGWCD_JTAP = finder.castView(view, R.id.YGWCD_JTAP, "field 'YGWCD_JTAP'");
    view = finder.findRequiredView(source, R.id.YGWCD_PS, "field 'YGWCD_PS'");
    target.YGWCD_PS = finder.castView(view, R.id.YGWCD_PS, "field 'YGWCD_PS'");
    // Several ids map to fields with other names: YGWCD_fujian to fujian0, YGWCD_MGridView to
    // MGridView, YGWCD_fujian1 to fujian1 and YGWCD_SB_gridview to SB_gridview1. The description
    // string always names the field, not the id.
    view = finder.findRequiredView(source, R.id.YGWCD_fujian, "field 'fujian0'");
    target.fujian0 = finder.castView(view, R.id.YGWCD_fujian, "field 'fujian0'");
    view = finder.findRequiredView(source, R.id.YGWCD_MGridView, "field 'MGridView'");
    target.MGridView = finder.castView(view, R.id.YGWCD_MGridView, "field 'MGridView'");
    view = finder.findRequiredView(source, R.id.YGWCD_fujian1, "field 'fujian1'");
    target.fujian1 = finder.castView(view, R.id.YGWCD_fujian1, "field 'fujian1'");
    view = finder.findRequiredView(source, R.id.YGWCD_SB_gridview, "field 'SB_gridview1'");
    target.SB_gridview1 = finder.castView(view, R.id.YGWCD_SB_gridview, "field 'SB_gridview1'");
    view = finder.findRequiredView(source, R.id.YGWCD_sp, "field 'YGWCD_sp'");
    target.YGWCD_sp = finder.castView(view, R.id.YGWCD_sp, "field 'YGWCD_sp'");
    // The two views bound from here each get a debounced listener, and the State view bound after
    // them does not.
    view = finder.findRequiredView(source, R.id.YGWCD_pass, "field 'YGWCD_pass' and method 'onClick'");
    target.YGWCD_pass = finder.castView(view, R.id.YGWCD_pass, "field 'YGWCD_pass'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
          
        }
      });
    view = finder.findRequiredView(source, R.id.YGWCD_object, "field 'YGWCD_object' and method 'onClick'");
    target.YGWCD_object = finder.castView(view, R.id.YGWCD_object, "field 'YGWCD_object'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
          
        }
      });
    view = finder.findRequiredView(source, R.id.YGWCD_State, "field 'YGWCD_State'");
    target.YGWCD_State = finder.castView(view, R.id.YGWCD_State, "field 'YGWCD_State'");
    view = finder.findRequiredView(source, R.id.YGWCD_WCDD1, "field 'YGWCD_WCDD1' and method 'onClick'");
    target.YGWCD_WCDD1 = finder.castView(view, R.id.YGWCD_WCDD1, "field 'YGWCD_WCDD1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
          
        }
      });
    view = finder.findRequiredView(source, R.id.YGWCD_SCGY_RL, "field 'YGWCD_SCGY_RL' and method 'onClick'");
    target.YGWCD_SCGY_RL = finder.castView(view, R.id.YGWCD_SCGY_RL, "field 'YGWCD_SCGY_RL'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
          
        }
      });
    // sf_gcsy uses no YGWCD prefix in either its id or its field, but it is still a required view
    // like all the others.
    view = finder.findRequiredView(source, R.id.sf_gcsy, "field 'sf_gcsy'");
    target.sf_gcsy = finder.castView(view, R.id.sf_gcsy, "field 'sf_gcsy'");
    view = finder.findRequiredView(source, R.id.YGWCD_SCGY, "field 'YGWCD_SCGY'");
    target.YGWCD_SCGY = finder.castView(view, R.id.YGWCD_SCGY, "field 'YGWCD_SCGY'");
    view = finder.findRequiredView(source, R.id.YGWCD_CPHM_RL, "field 'YGWCD_CPHM_RL'");
    target.YGWCD_CPHM_RL = finder.castView(view, R.id.YGWCD_CPHM_RL, "field 'YGWCD_CPHM_RL'");
    view = finder.findRequiredView(source, R.id.YGWCD_CPHM, "field 'YGWCD_CPHM'");
    target.YGWCD_CPHM = finder.castView(view, R.id.YGWCD_CPHM, "field 'YGWCD_CPHM'");
    view = finder.findRequiredView(source, R.id.YGWCD_ggjt_RL, "field 'YGWCD_ggjt_RL'");
    target.YGWCD_ggjt_RL = finder.castView(view, R.id.YGWCD_ggjt_RL, "field 'YGWCD_ggjt_RL'");
    view = finder.findRequiredView(source, R.id.YGWCD_ggjt, "field 'YGWCD_ggjt'");
    target.YGWCD_ggjt = finder.castView(view, R.id.YGWCD_ggjt, "field 'YGWCD_ggjt'");
    // Views whose fields end in RL1 or RL are bound separately from their inner views. Only some
    // of these containers, such as this one, get click listeners, while their inner views are
    // bound without any.
    view = finder.findRequiredView(source, R.id.YGWCD_CFD_RL1, "field 'YGWCD_CFD_RL1' and method 'onClick'");
    target.YGWCD_CFD_RL1 = finder.castView(view, R.id.YGWCD_CFD_RL1, "field 'YGWCD_CFD_RL1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
          
        }
      });
    view = finder.findRequiredView(source, R.id.YGWCD_CFD, "field 'YGWCD_CFD'");
    target.YGWCD_CFD = finder.castView(view, R.id.YGWCD_CFD, "field 'YGWCD_CFD'");
    view = finder.findRequiredView(source, R.id.YGWCD_TJD_RL1, "field 'YGWCD_TJD_RL1' and method 'onClick'");
    target.YGWCD_TJD_RL1 = finder.castView(view, R.id.YGWCD_TJD_RL1, "field 'YGWCD_TJD_RL1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
          
        }
      });
    view = finder.findRequiredView(source, R.id.YGWCD_TJD, "field 'YGWCD_TJD'");
    target.YGWCD_TJD = finder.castView(view, R.id.YGWCD_TJD, "field 'YGWCD_TJD'");
    view = finder.findRequiredView(source, R.id.YGWCD_LCS_RL, "field 'YGWCD_LCS_RL'");
    target.YGWCD_LCS_RL = finder.castView(view, R.id.YGWCD_LCS_RL, "field 'YGWCD_LCS_RL'");
    view = finder.findRequiredView(source, R.id.YGWCD_LCS, "field 'YGWCD_LCS'");
    target.YGWCD_LCS = finder.castView(view, R.id.YGWCD_LCS, "field 'YGWCD_LCS'");
    view = finder.findRequiredView(source, R.id.YGWCD_BXJE_RL, "field 'YGWCD_BXJE_RL'");
    target.YGWCD_BXJE_RL = finder.castView(view, R.id.YGWCD_BXJE_RL, "field 'YGWCD_BXJE_RL'");
    view = finder.findRequiredView(source, R.id.YGWCD_BXJE, "field 'YGWCD_BXJE'");
    target.YGWCD_BXJE = finder.castView(view, R.id.YGWCD_BXJE, "field 'YGWCD_BXJE'");
    view = finder.findRequiredView(source, R.id.YGWCD_JTAP_RL, "field 'YGWCD_JTAP_RL'");
    target.YGWCD_JTAP_RL = finder.castView(view, R.id.YGWCD_JTAP_RL, "field 'YGWCD_JTAP_RL'");
    // The FC container is clickable, and the text and image views bound after it (YGWCD_FC,
    // YGWCD_FC_iv) are bound without listeners.
    view = finder.findRequiredView(source, R.id.YGWCD_FC_RL, "field 'YGWCD_FC_RL' and method 'onClick'");
    target.YGWCD_FC_RL = finder.castView(view, R.id.YGWCD_FC_RL, "field 'YGWCD_FC_RL'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
          
        }
      });
    view = finder.findRequiredView(source, R.id.YGWCD_FC, "field 'YGWCD_FC'");
    target.YGWCD_FC = finder.castView(view, R.id.YGWCD_FC, "field 'YGWCD_FC'");
    view = finder.findRequiredView(source, R.id.YGWCD_FC_iv, "field 'YGWCD_FC_iv'");
    target.YGWCD_FC_iv = finder.castView(view, R.id.YGWCD_FC_iv, "field 'YGWCD_FC_iv'");
    view = finder.findRequiredView(source, R.id.YGWCD_MDD, "field 'YGWCD_MDD'");
    target.YGWCD_MDD = finder.castView(view, R.id.YGWCD_MDD, "field 'YGWCD_MDD'");
    view = finder.findRequiredView(source, R.id.YGWCD_MDD_RL1, "field 'YGWCD_MDD_RL1' and method 'onClick'");
    target.YGWCD_MDD_RL1 = finder.castView(view, R.id.YGWCD_MDD_RL1, "field 'YGWCD_MDD_RL1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
          
        }
      });
    view = finder.findRequiredView(source, R.id.YGWCD_PS_RLL, "field 'YGWCD_PS_RLL'");
    target.YGWCD_PS_RLL = finder.castView(view, R.id.YGWCD_PS_RLL, "field 'YGWCD_PS_RLL'");
    // This is the last binding and the fifteenth listener. Every listener attached in inject
    // forwards to the same target.onClick.
    view = finder.findRequiredView(source, R.id.YGWCD_ZSWLJ, "field 'YGWCD_ZSWLJ' and method 'onClick'");
    target.YGWCD_ZSWLJ = finder.castView(view, R.id.YGWCD_ZSWLJ, "field 'YGWCD_ZSWLJ'");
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
   * Clears only the field references on the target. The listeners attached in inject stay on their
   * views and still refer to target.
   */
  @Override public void reset(T target) {
    // The fields are nulled in the same order inject binds them, which makes it easy to check that
    // both lists match when a binding is added or removed.
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.YGWCD_Name = null;
    target.YGWCD_DEPARTMENT = null;
    target.YGWCD_TIBAODATA = null;
    target.YGWCD_WCDATA = null;
    target.YGWCD_WCSJ = null;
    target.YGWCD_FHDATA = null;
    target.YGWCD_FHSJ = null;
    target.YGWCD_WCDD = null;
    target.YGWCD_WCDXX_RL = null;
    target.YGWCD_BLSX = null;
    target.YGWCD_JTAP = null;
    target.YGWCD_PS = null;
    target.fujian0 = null;
    target.MGridView = null;
    target.fujian1 = null;
    target.SB_gridview1 = null;
    target.YGWCD_sp = null;
    target.YGWCD_pass = null;
    target.YGWCD_object = null;
    target.YGWCD_State = null;
    target.YGWCD_WCDD1 = null;
    target.YGWCD_SCGY_RL = null;
    target.sf_gcsy = null;
    target.YGWCD_SCGY = null;
    target.YGWCD_CPHM_RL = null;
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
    target.YGWCD_JTAP_RL = null;
    target.YGWCD_FC_RL = null;
    target.YGWCD_FC = null;
    target.YGWCD_FC_iv = null;
    target.YGWCD_MDD = null;
    target.YGWCD_MDD_RL1 = null;
    target.YGWCD_PS_RLL = null;
    // This is the 47th field, matching the number of findRequiredView calls in inject.
    target.YGWCD_ZSWLJ = null;
  }
}
