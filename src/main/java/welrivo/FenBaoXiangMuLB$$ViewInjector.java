/*
 * Binds thirteen view fields of a FenBaoXiangMuLB screen to views looked up by resource id, and
 * wires their click handling. inject runs once per target. It fetches each view with
 * findRequiredView, casts it to the field's type and stores it. The seven clickable views also get
 * a DebouncingOnClickListener that forwards to the target's single onClick(View). reset nulls
 * every field again, so the target no longer holds the views.
 */
package welrivo;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import pulltorefresh.widget.XListView;

// Generated code from Butter Knife. Do not modify!
public class FenBaoXiangMuLB$$ViewInjector<T extends welrivo.FenBaoXiangMuLB> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails when the id is absent from source, so every field is non-null once
   * inject returns. The description strings only feed the error message for a missing or wrongly
   * typed view.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener set right after a cast attaches to
    // the view just stored in the field.
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // Each listener is anonymous and captures target. Its debouncing base class filters repeated
    // rapid clicks before doClick runs.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // All seven listeners call the same onClick, which tells the views apart by their id.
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
    // The list view gets no listener here. The activity sets its adapter and listeners when the
    // first page of data arrives.
    view = finder.findRequiredView(source, R.id.FB_XListView, "field '_mListView'");
    target._mListView = finder.castView(view, R.id.FB_XListView, "field '_mListView'");
    view = finder.findRequiredView(source, R.id.FB_BJZ, "field 'FB_BJZ' and method 'onClick'");
    target.FB_BJZ = finder.castView(view, R.id.FB_BJZ, "field 'FB_BJZ'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.FB_SPZ, "field 'FB_SPZ' and method 'onClick'");
    target.FB_SPZ = finder.castView(view, R.id.FB_SPZ, "field 'FB_SPZ'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.FB_SPTG, "field 'FB_SPTG' and method 'onClick'");
    target.FB_SPTG = finder.castView(view, R.id.FB_SPTG, "field 'FB_SPTG'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.FB_SPBTG, "field 'FB_SPBTG' and method 'onClick'");
    target.FB_SPBTG = finder.castView(view, R.id.FB_SPBTG, "field 'FB_SPBTG'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The four underline views are bound but take no clicks. The activity only changes their
    // background colour.
    view = finder.findRequiredView(source, R.id.FB_BJZ_hx, "field 'FB_BJZ_hx'");
    target.FB_BJZ_hx = finder.castView(view, R.id.FB_BJZ_hx, "field 'FB_BJZ_hx'");
    view = finder.findRequiredView(source, R.id.FB_SPZ_hx, "field 'FB_SPZ_hx'");
    target.FB_SPZ_hx = finder.castView(view, R.id.FB_SPZ_hx, "field 'FB_SPZ_hx'");
    view = finder.findRequiredView(source, R.id.FB_SPTG_hx, "field 'FB_SPTG_hx'");
    target.FB_SPTG_hx = finder.castView(view, R.id.FB_SPTG_hx, "field 'FB_SPTG_hx'");
    view = finder.findRequiredView(source, R.id.FB_SPBTG_hx, "field 'FB_SPBTG_hx'");
    target.FB_SPBTG_hx = finder.castView(view, R.id.FB_SPBTG_hx, "field 'FB_SPBTG_hx'");
    view = finder.findRequiredView(source, R.id.FB_sx, "field 'FB_sx' and method 'onClick'");
    target.FB_sx = finder.castView(view, R.id.FB_sx, "field 'FB_sx'");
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
   * Clears the same fields inject filled. Listeners already attached to the views are left in
   * place.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target._mListView = null;
    target.FB_BJZ = null;
    target.FB_SPZ = null;
    target.FB_SPTG = null;
    target.FB_SPBTG = null;
    target.FB_BJZ_hx = null;
    target.FB_SPZ_hx = null;
    target.FB_SPTG_hx = null;
    target.FB_SPBTG_hx = null;
    target.FB_sx = null;
  }
}
