/*
 * Binds the views of a QingJiaShenPiLieBiao activity to its fields and wires up click handling.
 * inject looks up each required view by resource ID in the source and casts it into the matching
 * target field. It gives eight of those views a debouncing click listener that forwards to
 * target.onClick, so one handler serves the back button, the popup button, the four tab buttons
 * and the two batch buttons. reset nulls all seventeen fields again, so bindings exist only
 * between inject and reset.
 */
package braberex;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import pulltorefresh.widget.XListView;

/**
 * Generic over T so the same binding code serves the activity type or any subclass of it;
 * ButterKnife.inject(this) in the activity finds and runs this class.
 */
public class QingJiaShenPiLieBiao$$ViewInjector<T extends QingJiaShenPiLieBiao> implements ButterKnife.Injector<T> {
  /**
   * source is the object views are searched in, which is the activity itself here. The single
   * local view is reused for every lookup, so each cast and listener must follow its own
   * findRequiredView before the next lookup replaces it.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description string when the ID is absent, so every ID bound
    // here must exist in the layout set before inject runs.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing listener drops further clicks until the main thread handles its re-enable
    // post, so a quick double tap reaches target.onClick only once; the activity's onClick then
    // switches on the view ID.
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
    // The layout ID and the field name differ here; the description string names the field, which
    // is what appears if the lookup fails.
    view = finder.findRequiredView(source, R.id.QJSP_XListView1, "field 'QJD_XListView'");
    target.QJD_XListView = finder.castView(view, R.id.QJSP_XListView1, "field 'QJD_XListView'");
    view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
    target.CX_iv = finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
    view = finder.findRequiredView(source, R.id.QJSP_SPZ1, "field 'QJ_SPZ' and method 'onClick'");
    target.QJ_SPZ = finder.castView(view, R.id.QJSP_SPZ1, "field 'QJ_SPZ'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.QJSP_SPTG1, "field 'QJ_SPTG' and method 'onClick'");
    target.QJ_SPTG = finder.castView(view, R.id.QJSP_SPTG1, "field 'QJ_SPTG'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.QJSP_SPBTG1, "field 'QJ_SPBTG' and method 'onClick'");
    target.QJ_SPBTG = finder.castView(view, R.id.QJSP_SPBTG1, "field 'QJ_SPBTG'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.QJSP_YSP1, "field 'QJSP_YSP1' and method 'onClick'");
    target.QJSP_YSP1 = finder.castView(view, R.id.QJSP_YSP1, "field 'QJSP_YSP1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The four *_hx views are bound without listeners; the activity only recolours their
    // backgrounds when the selected tab changes.
    view = finder.findRequiredView(source, R.id.QJSP_SPZ_hx1, "field 'QJ_SPZ_hx'");
    target.QJ_SPZ_hx = finder.castView(view, R.id.QJSP_SPZ_hx1, "field 'QJ_SPZ_hx'");
    view = finder.findRequiredView(source, R.id.QJSP_SPTG_hx1, "field 'QJ_SPTG_hx'");
    target.QJ_SPTG_hx = finder.castView(view, R.id.QJSP_SPTG_hx1, "field 'QJ_SPTG_hx'");
    view = finder.findRequiredView(source, R.id.QJSP_SPBTG_hx1, "field 'QJ_SPBTG_hx'");
    target.QJ_SPBTG_hx = finder.castView(view, R.id.QJSP_SPBTG_hx1, "field 'QJ_SPBTG_hx'");
    view = finder.findRequiredView(source, R.id.QJSP_YSP_hx1, "field 'QJSP_YSP_hx1'");
    target.QJSP_YSP_hx1 = finder.castView(view, R.id.QJSP_YSP_hx1, "field 'QJSP_YSP_hx1'");
    // The checkbox gets no click listener here; the activity attaches its own checked-change
    // listener during setup.
    view = finder.findRequiredView(source, R.id.SPLB_AllSelect, "field 'SPLB_AllSelect'");
    target.SPLB_AllSelect = finder.castView(view, R.id.SPLB_AllSelect, "field 'SPLB_AllSelect'");
    view = finder.findRequiredView(source, R.id.SPLB_TGBtn, "field 'SPLB_TGBtn' and method 'onClick'");
    target.SPLB_TGBtn = finder.castView(view, R.id.SPLB_TGBtn, "field 'SPLB_TGBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.SPLB_BTGBtn, "field 'SPLB_BTGBtn' and method 'onClick'");
    target.SPLB_BTGBtn = finder.castView(view, R.id.SPLB_BTGBtn, "field 'SPLB_BTGBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.SP_RL1, "field 'SP_RL1'");
    target.SP_RL1 = finder.castView(view, R.id.SP_RL1, "field 'SP_RL1'");
  }

  /**
   * Nulls every field that inject set, so the target holds no view references afterwards; any
   * field added to inject needs a matching line here.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.QJD_XListView = null;
    target.CX_iv = null;
    target.QJ_SPZ = null;
    target.QJ_SPTG = null;
    target.QJ_SPBTG = null;
    target.QJSP_YSP1 = null;
    target.QJ_SPZ_hx = null;
    target.QJ_SPTG_hx = null;
    target.QJ_SPBTG_hx = null;
    target.QJSP_YSP_hx1 = null;
    target.SPLB_AllSelect = null;
    target.SPLB_TGBtn = null;
    target.SPLB_BTGBtn = null;
    target.SP_RL1 = null;
  }
}
