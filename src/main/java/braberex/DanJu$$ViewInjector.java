/*
 * Binds the views of a DanJu activity to its fields and sends clicks on thirteen of those views to
 * the activity's single onClick(View) method. inject looks up each id through the ButterKnife
 * Finder against the given source and casts the result to the field's declared type. For click
 * targets it also attaches a debouncing listener that passes the clicked view on. Seven ids
 * (dj_all through dj_zs) are looked up only to get a listener and are not kept in any field. reset
 * clears every field that inject assigns, so it belongs after inject on the same target, and it
 * leaves the listeners on the views.
 */
package braberex;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import pulltorefresh.widget.XListView;

/**
 * Generic over DanJu or a subclass, so the injector can write the target's package-visible view
 * fields directly from within the same package.
 */
public class DanJu$$ViewInjector<T extends braberex.DanJu> implements ButterKnife.Injector<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids makes injection
   * fail, with the description string naming the field and/or method that needed it, instead of
   * leaving a null field behind.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; each listener is attached before the next findRequiredView
    // overwrites the variable.
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    // castView converts the found view to the field's declared type (Button here), so a layout
    // widget of another type fails during injection rather than at first use.
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The same anonymous listener shape repeats for each click target; DebouncingOnClickListener
    // filters rapid repeated clicks and hands the rest to doClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Passes the clicked view itself, so DanJu.onClick tells the targets apart by view id.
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
    // The field name differs from the layout id; the description string carries the field name,
    // which is what an injection error reports.
    view = finder.findRequiredView(source, R.id.DJ_ListView, "field 'JKD_ListView'");
    target.JKD_ListView = finder.castView(view, R.id.DJ_ListView, "field 'JKD_ListView'");
    view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
    target.CX_iv = finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
    view = finder.findRequiredView(source, R.id.dj_spLL, "field 'dj_spLL'");
    target.dj_spLL = finder.castView(view, R.id.dj_spLL, "field 'dj_spLL'");
    view = finder.findRequiredView(source, R.id.dj_SPZ1, "field 'dj_SPZ1' and method 'onClick'");
    target.dj_SPZ1 = finder.castView(view, R.id.dj_SPZ1, "field 'dj_SPZ1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.dj_YSP1, "field 'dj_YSP1' and method 'onClick'");
    target.dj_YSP1 = finder.castView(view, R.id.dj_YSP1, "field 'dj_YSP1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.dj_SPTG1, "field 'dj_SPTG1' and method 'onClick'");
    target.dj_SPTG1 = finder.castView(view, R.id.dj_SPTG1, "field 'dj_SPTG1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.dj_SPBTG1, "field 'dj_SPBTG1' and method 'onClick'");
    target.dj_SPBTG1 = finder.castView(view, R.id.dj_SPBTG1, "field 'dj_SPBTG1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.dj_sphxLL, "field 'dj_sphxLL'");
    target.dj_sphxLL = finder.castView(view, R.id.dj_sphxLL, "field 'dj_sphxLL'");
    view = finder.findRequiredView(source, R.id.dj_SPZ_hx1, "field 'dj_SPZ_hx1'");
    target.dj_SPZ_hx1 = finder.castView(view, R.id.dj_SPZ_hx1, "field 'dj_SPZ_hx1'");
    view = finder.findRequiredView(source, R.id.dj_YSP_hx1, "field 'dj_YSP_hx1'");
    target.dj_YSP_hx1 = finder.castView(view, R.id.dj_YSP_hx1, "field 'dj_YSP_hx1'");
    view = finder.findRequiredView(source, R.id.dj_SPTG_hx1, "field 'dj_SPTG_hx1'");
    target.dj_SPTG_hx1 = finder.castView(view, R.id.dj_SPTG_hx1, "field 'dj_SPTG_hx1'");
    view = finder.findRequiredView(source, R.id.dj_SPBTG_hx1, "field 'dj_SPBTG_hx1'");
    target.dj_SPBTG_hx1 = finder.castView(view, R.id.dj_SPBTG_hx1, "field 'dj_SPBTG_hx1'");
    view = finder.findRequiredView(source, R.id.dj_all_ck, "field 'dj_all_ck'");
    target.dj_all_ck = finder.castView(view, R.id.dj_all_ck, "field 'dj_all_ck'");
    view = finder.findRequiredView(source, R.id.dj_all_tv, "field 'dj_all_tv'");
    target.dj_all_tv = finder.castView(view, R.id.dj_all_tv, "field 'dj_all_tv'");
    view = finder.findRequiredView(source, R.id.dj_chs_ck, "field 'dj_chs_ck'");
    target.dj_chs_ck = finder.castView(view, R.id.dj_chs_ck, "field 'dj_chs_ck'");
    view = finder.findRequiredView(source, R.id.dj_chs_tv, "field 'dj_chs_tv'");
    target.dj_chs_tv = finder.castView(view, R.id.dj_chs_tv, "field 'dj_chs_tv'");
    view = finder.findRequiredView(source, R.id.dj_kcs_ck, "field 'dj_kcs_ck'");
    target.dj_kcs_ck = finder.castView(view, R.id.dj_kcs_ck, "field 'dj_kcs_ck'");
    view = finder.findRequiredView(source, R.id.dj_kcs_tv, "field 'dj_kcs_tv'");
    target.dj_kcs_tv = finder.castView(view, R.id.dj_kcs_tv, "field 'dj_kcs_tv'");
    view = finder.findRequiredView(source, R.id.dj_rs_ck, "field 'dj_rs_ck'");
    target.dj_rs_ck = finder.castView(view, R.id.dj_rs_ck, "field 'dj_rs_ck'");
    view = finder.findRequiredView(source, R.id.dj_rs_tv, "field 'dj_rs_tv'");
    target.dj_rs_tv = finder.castView(view, R.id.dj_rs_tv, "field 'dj_rs_tv'");
    view = finder.findRequiredView(source, R.id.dj_jy_ck, "field 'dj_jy_ck'");
    target.dj_jy_ck = finder.castView(view, R.id.dj_jy_ck, "field 'dj_jy_ck'");
    view = finder.findRequiredView(source, R.id.dj_jy_tv, "field 'dj_jy_tv'");
    target.dj_jy_tv = finder.castView(view, R.id.dj_jy_tv, "field 'dj_jy_tv'");
    view = finder.findRequiredView(source, R.id.dj_sj_ck, "field 'dj_sj_ck'");
    target.dj_sj_ck = finder.castView(view, R.id.dj_sj_ck, "field 'dj_sj_ck'");
    view = finder.findRequiredView(source, R.id.dj_sj_tv, "field 'dj_sj_tv'");
    target.dj_sj_tv = finder.castView(view, R.id.dj_sj_tv, "field 'dj_sj_tv'");
    view = finder.findRequiredView(source, R.id.dj_zs_ck, "field 'dj_zs_ck'");
    target.dj_zs_ck = finder.castView(view, R.id.dj_zs_ck, "field 'dj_zs_ck'");
    view = finder.findRequiredView(source, R.id.dj_zs_tv, "field 'dj_zs_tv'");
    target.dj_zs_tv = finder.castView(view, R.id.dj_zs_tv, "field 'dj_zs_tv'");
    view = finder.findRequiredView(source, R.id.dj_department, "field 'dj_department'");
    target.dj_department = finder.castView(view, R.id.dj_department, "field 'dj_department'");
    // From here on, views are looked up only to attach a listener; they are not stored on the
    // target, so reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.dj_all, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.dj_chs, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.dj_kcs, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.dj_rs, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.dj_jy, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.dj_sj, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.dj_zs, "method 'onClick'");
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
   * Nulls every view field that inject set, so the target stops holding the view hierarchy; the
   * click listeners stay attached to the views themselves.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.JKD_ListView = null;
    target.CX_iv = null;
    target.dj_spLL = null;
    target.dj_SPZ1 = null;
    target.dj_YSP1 = null;
    target.dj_SPTG1 = null;
    target.dj_SPBTG1 = null;
    target.dj_sphxLL = null;
    target.dj_SPZ_hx1 = null;
    target.dj_YSP_hx1 = null;
    target.dj_SPTG_hx1 = null;
    target.dj_SPBTG_hx1 = null;
    target.dj_all_ck = null;
    target.dj_all_tv = null;
    target.dj_chs_ck = null;
    target.dj_chs_tv = null;
    target.dj_kcs_ck = null;
    target.dj_kcs_tv = null;
    target.dj_rs_ck = null;
    target.dj_rs_tv = null;
    target.dj_jy_ck = null;
    target.dj_jy_tv = null;
    target.dj_sj_ck = null;
    target.dj_sj_tv = null;
    target.dj_zs_ck = null;
    target.dj_zs_tv = null;
    target.dj_department = null;
  }
}
