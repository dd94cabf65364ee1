/*
 * Binds the edit screen's layout views to the activity's fields and sends their clicks to the
 * activity's single onClick handler, through ButterKnife's injector interface. inject looks up
 * each view by resource id in source through the finder and casts it to the field's type. It hangs
 * a debouncing click listener on six of those views, and reset sets all sixteen fields back to
 * null. inject needs the layout to be in place already, which is why the activity calls
 * ButterKnife.inject right after setContentView.
 */
package obneza;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class EditOrDelGongZuoJingLi$$ViewInjector<T extends EditOrDelGongZuoJingLi> implements ButterKnife.Injector<T>{
  /**
   * Each findRequiredView fails with an exception naming the given field or method if the id is
   * not in source, so every id here must exist in the layout the activity inflates.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, so each listener must be attached before the next
    // findRequiredView overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // A DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
    // tap on the back button runs onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Every listener in this method calls the same target.onClick with the clicked view, and
          // onClick tells them apart by the view's id.
          target.onClick(p0);
        }
      });
    // The title view only gets a field and no click listener.
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    // The edit/confirm button's listener takes the activity between read-only, edit and save, all
    // inside onClick.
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
    // Both date views get click listeners, but the activity makes them unclickable until edit mode
    // starts.
    view = finder.findRequiredView(source, R.id.addGZJL_startTime, "field 'addGZJL_startTime' and method 'onClick'");
    target.addGZJL_startTime = finder.castView(view, R.id.addGZJL_startTime, "field 'addGZJL_startTime'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.addGZJL_endTime, "field 'addGZJL_endTime' and method 'onClick'");
    target.addGZJL_endTime = finder.castView(view, R.id.addGZJL_endTime, "field 'addGZJL_endTime'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The field name and the resource id differ by a trailing letter, so renaming either one must
    // keep this pair in sync.
    view = finder.findRequiredView(source, R.id.addGZJL_company, "field 'addGZJL_companyl'");
    target.addGZJL_companyl = finder.castView(view, R.id.addGZJL_company, "field 'addGZJL_companyl'");
    view = finder.findRequiredView(source, R.id.addGZJL_ZhiWu, "field 'addGZJL_ZhiWu'");
    target.addGZJL_ZhiWu = finder.castView(view, R.id.addGZJL_ZhiWu, "field 'addGZJL_ZhiWu'");
    view = finder.findRequiredView(source, R.id.addGZJL_XinZi, "field 'addGZJL_XinZi'");
    target.addGZJL_XinZi = finder.castView(view, R.id.addGZJL_XinZi, "field 'addGZJL_XinZi'");
    view = finder.findRequiredView(source, R.id.addGZJL_ZhengMingR, "field 'addGZJL_ZhengMingR'");
    target.addGZJL_ZhengMingR = finder.castView(view, R.id.addGZJL_ZhengMingR, "field 'addGZJL_ZhengMingR'");
    view = finder.findRequiredView(source, R.id.addGZJL_ZhengMingRTel, "field 'addGZJL_ZhengMingRTel'");
    target.addGZJL_ZhengMingRTel = finder.castView(view, R.id.addGZJL_ZhengMingRTel, "field 'addGZJL_ZhengMingRTel'");
    view = finder.findRequiredView(source, R.id.addGZJL_Reason, "field 'addGZJL_Reason'");
    target.addGZJL_Reason = finder.castView(view, R.id.addGZJL_Reason, "field 'addGZJL_Reason'");
    // The remove button gets a listener, though the activity hides it until edit mode.
    view = finder.findRequiredView(source, R.id.GZJL_Remove, "field 'GZJL_Remove' and method 'onClick'");
    target.GZJL_Remove = finder.castView(view, R.id.GZJL_Remove, "field 'GZJL_Remove'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.GZJL_XMJL_LL, "field 'GZJL_XMJL_LL'");
    target.GZJL_XMJL_LL = finder.castView(view, R.id.GZJL_XMJL_LL, "field 'GZJL_XMJL_LL'");
    // The project-entry ListView is bound to the field _mListView, not to a field named after its
    // id.
    view = finder.findRequiredView(source, R.id.GZJL_XMJLListView, "field '_mListView'");
    target._mListView = finder.castView(view, R.id.GZJL_XMJLListView, "field '_mListView'");
    // The add-entry button's click opens the project-entry screen from onClick.
    view = finder.findRequiredView(source, R.id.GZJL_AddBtn, "field 'GZJL_AddBtn' and method 'onClick'");
    target.GZJL_AddBtn = finder.castView(view, R.id.GZJL_AddBtn, "field 'GZJL_AddBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.GZJL_XMXLTV, "field 'GZJL_XMXLTV'");
    target.GZJL_XMXLTV = finder.castView(view, R.id.GZJL_XMXLTV, "field 'GZJL_XMXLTV'");
  }

  /**
   * Only the field references are cleared; the click listeners stay set on the views.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.addGZJL_startTime = null;
    target.addGZJL_endTime = null;
    target.addGZJL_companyl = null;
    target.addGZJL_ZhiWu = null;
    target.addGZJL_XinZi = null;
    target.addGZJL_ZhengMingR = null;
    target.addGZJL_ZhengMingRTel = null;
    target.addGZJL_Reason = null;
    target.GZJL_Remove = null;
    target.GZJL_XMJL_LL = null;
    target._mListView = null;
    target.GZJL_AddBtn = null;
    target.GZJL_XMXLTV = null;
  }
}
