/*
 * Binds the KaoQinChaXun screen's views to its fields and routes its clicks. Each id is looked up
 * in source and cast into the matching target field. Every clickable id gets a
 * DebouncingOnClickListener that forwards to target.onClick, which tells the views apart by id.
 * reset only clears the six stored fields.
 */
package braberex;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class KaoQinChaXun$$ViewInjector<T extends KaoQinChaXun> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, so every id used here must exist in the layout
    // that source holds. The description string names the field or method that needed the view.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The back button is both a stored field and a click source, so it reuses the view just found.
    // The debouncing listener drops clicks that arrive in quick succession before calling onClick.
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
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = finder.findRequiredView(source, R.id.KQCX_StartTime, "field 'KQCX_StartTime'");
    target.KQCX_StartTime = finder.castView(view, R.id.KQCX_StartTime, "field 'KQCX_StartTime'");
    view = finder.findRequiredView(source, R.id.KQCX_endTime, "field 'KQCX_endTime'");
    target.KQCX_endTime = finder.castView(view, R.id.KQCX_endTime, "field 'KQCX_endTime'");
    view = finder.findRequiredView(source, R.id.KQCX_RY, "field 'KQCX_RY'");
    target.KQCX_RY = finder.castView(view, R.id.KQCX_RY, "field 'KQCX_RY'");
    // The four row and button ids below are wired for clicks only and are not stored in fields.
    // target.onClick switches on view.getId() to act on each one.
    view = finder.findRequiredView(source, R.id.KQCX_StartTimeRL, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.KQCX_endTimeRL, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.KQCX_RYRL, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.KQCX_Btn, "method 'onClick'");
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
   * Only the six field references are nulled. The click listeners stay attached to the views
   * themselves.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.KQCX_StartTime = null;
    target.KQCX_endTime = null;
    target.KQCX_RY = null;
  }
}
