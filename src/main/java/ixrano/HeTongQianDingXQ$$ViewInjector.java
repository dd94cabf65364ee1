/*
 * Binds the contract-signing detail screen's layout views to the fields of a HeTongQianDingXQ
 * activity, and routes clicks on the back button to the activity's onClick. inject looks up each
 * view by resource id in a fixed order, casts it to the field's declared type and stores it on the
 * target. reset later sets the same fields back to null. inject must run after the layout is set,
 * because every lookup is a required one.
 */
package ixrano;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.volley.toolbox.NetworkImageView;
import com.belrivia.wyp.oa.R;

import utils.ExpandListView;

public class HeTongQianDingXQ$$ViewInjector<T extends HeTongQianDingXQ> implements ButterKnife.Injector<T> {
  /**
   * The finder reads views from source, which is the activity itself when ButterKnife.inject(this)
   * is used. The quoted description in each call only labels the field or method in the error
   * raised when a view is missing or has the wrong type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // iv_title_back is the only view here that is both stored in a field and given a click
    // handler, so its description names both.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing listener collapses rapid repeated taps into one call, and forwards the
    // clicked view to target.onClick. target is final so the anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // From here on each lookup only fills a field. No other view gets a listener from this method.
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    // castView converts to whatever type the target field declares, such as TextView, EditText or
    // NetworkImageView. If the layout uses an incompatible widget for an id, injection fails at
    // that line rather than later.
    view = finder.findRequiredView(source, R.id.HTQD_Name, "field 'HTQD_Name'");
    target.HTQD_Name = finder.castView(view, R.id.HTQD_Name, "field 'HTQD_Name'");
    view = finder.findRequiredView(source, R.id.HTQD_Department, "field 'HTQD_Department'");
    target.HTQD_Department = finder.castView(view, R.id.HTQD_Department, "field 'HTQD_Department'");
    view = finder.findRequiredView(source, R.id.HTQD_data, "field 'HTQD_data'");
    target.HTQD_data = finder.castView(view, R.id.HTQD_data, "field 'HTQD_data'");
    view = finder.findRequiredView(source, R.id.HTQD_JSDW, "field 'HTQD_JSDW'");
    target.HTQD_JSDW = finder.castView(view, R.id.HTQD_JSDW, "field 'HTQD_JSDW'");
    view = finder.findRequiredView(source, R.id.HTQD_HTMC, "field 'HTQD_HTMC'");
    target.HTQD_HTMC = finder.castView(view, R.id.HTQD_HTMC, "field 'HTQD_HTMC'");
    view = finder.findRequiredView(source, R.id.HTQD_HTMoney, "field 'HTQD_HTMoney'");
    target.HTQD_HTMoney = finder.castView(view, R.id.HTQD_HTMoney, "field 'HTQD_HTMoney'");
    view = finder.findRequiredView(source, R.id.HTQD_HTType, "field 'HTQD_HTType'");
    target.HTQD_HTType = finder.castView(view, R.id.HTQD_HTType, "field 'HTQD_HTType'");
    view = finder.findRequiredView(source, R.id.HTQD_HTBH, "field 'HTQD_HTBH'");
    target.HTQD_HTBH = finder.castView(view, R.id.HTQD_HTBH, "field 'HTQD_HTBH'");
    // Ids without the _yj suffix are NetworkImageView fields that later show a signature image.
    // Each _yj id next to one is the EditText that holds the matching opinion text.
    view = finder.findRequiredView(source, R.id.HTQD_HTTPFZR, "field 'HTQD_HTTPFZR'");
    target.HTQD_HTTPFZR = finder.castView(view, R.id.HTQD_HTTPFZR, "field 'HTQD_HTTPFZR'");
    view = finder.findRequiredView(source, R.id.HTQD_HTTPFZR_yj, "field 'HTQD_HTTPFZR_yj'");
    target.HTQD_HTTPFZR_yj = finder.castView(view, R.id.HTQD_HTTPFZR_yj, "field 'HTQD_HTTPFZR_yj'");
    view = finder.findRequiredView(source, R.id.HTQD_HTBMFZR, "field 'HTQD_HTBMFZR'");
    target.HTQD_HTBMFZR = finder.castView(view, R.id.HTQD_HTBMFZR, "field 'HTQD_HTBMFZR'");
    view = finder.findRequiredView(source, R.id.HTQD_HTBMFZR_yj, "field 'HTQD_HTBMFZR_yj'");
    target.HTQD_HTBMFZR_yj = finder.castView(view, R.id.HTQD_HTBMFZR_yj, "field 'HTQD_HTBMFZR_yj'");
    view = finder.findRequiredView(source, R.id.HTQD_HTJYBMFZR, "field 'HTQD_HTJYBMFZR'");
    target.HTQD_HTJYBMFZR = finder.castView(view, R.id.HTQD_HTJYBMFZR, "field 'HTQD_HTJYBMFZR'");
    view = finder.findRequiredView(source, R.id.HTQD_HTJYBMFZR_yj, "field 'HTQD_HTJYBMFZR_yj'");
    target.HTQD_HTJYBMFZR_yj = finder.castView(view, R.id.HTQD_HTJYBMFZR_yj, "field 'HTQD_HTJYBMFZR_yj'");
    view = finder.findRequiredView(source, R.id.HTQD_HTfwry, "field 'HTQD_HTfwry'");
    target.HTQD_HTfwry = finder.castView(view, R.id.HTQD_HTfwry, "field 'HTQD_HTfwry'");
    view = finder.findRequiredView(source, R.id.HTQD_HTfwry_yj, "field 'HTQD_HTfwry_yj'");
    target.HTQD_HTfwry_yj = finder.castView(view, R.id.HTQD_HTfwry_yj, "field 'HTQD_HTfwry_yj'");
    view = finder.findRequiredView(source, R.id.HTQD_HTZJL, "field 'HTQD_HTZJL'");
    target.HTQD_HTZJL = finder.castView(view, R.id.HTQD_HTZJL, "field 'HTQD_HTZJL'");
    view = finder.findRequiredView(source, R.id.HTQD_HTZJL_yj, "field 'HTQD_HTZJL_yj'");
    target.HTQD_HTZJL_yj = finder.castView(view, R.id.HTQD_HTZJL_yj, "field 'HTQD_HTZJL_yj'");
    // HT_FJ is the attachment list, and HT_FJ_tv is its heading text. The activity hides both when
    // there are no attachments.
    view = finder.findRequiredView(source, R.id.HT_FJ, "field 'HT_FJ'");
    target.HT_FJ = finder.castView(view, R.id.HT_FJ, "field 'HT_FJ'");
    view = finder.findRequiredView(source, R.id.HT_FJ_tv, "field 'HT_FJ_tv'");
    target.HT_FJ_tv = finder.castView(view, R.id.HT_FJ_tv, "field 'HT_FJ_tv'");
    view = finder.findRequiredView(source, R.id.HTQD_State, "field 'HTQD_State'");
    target.HTQD_State = finder.castView(view, R.id.HTQD_State, "field 'HTQD_State'");
    view = finder.findRequiredView(source, R.id.HTQD_BZ, "field 'HTQD_BZ'");
    target.HTQD_BZ = finder.castView(view, R.id.HTQD_BZ, "field 'HTQD_BZ'");
    view = finder.findRequiredView(source, R.id.HTQD_HTZJLZL, "field 'HTQD_HTZJLZL'");
    target.HTQD_HTZJLZL = finder.castView(view, R.id.HTQD_HTZJLZL, "field 'HTQD_HTZJLZL'");
    view = finder.findRequiredView(source, R.id.HTQD_HTZJLZL_yj, "field 'HTQD_HTZJLZL_yj'");
    target.HTQD_HTZJLZL_yj = finder.castView(view, R.id.HTQD_HTZJLZL_yj, "field 'HTQD_HTZJLZL_yj'");
  }

  /**
   * Nulls every field that inject assigned, so the target no longer holds those views. The click
   * listener set on iv_title_back is not removed here.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.HTQD_Name = null;
    target.HTQD_Department = null;
    target.HTQD_data = null;
    target.HTQD_JSDW = null;
    target.HTQD_HTMC = null;
    target.HTQD_HTMoney = null;
    target.HTQD_HTType = null;
    target.HTQD_HTBH = null;
    target.HTQD_HTTPFZR = null;
    target.HTQD_HTTPFZR_yj = null;
    target.HTQD_HTBMFZR = null;
    target.HTQD_HTBMFZR_yj = null;
    target.HTQD_HTJYBMFZR = null;
    target.HTQD_HTJYBMFZR_yj = null;
    target.HTQD_HTfwry = null;
    target.HTQD_HTfwry_yj = null;
    target.HTQD_HTZJL = null;
    target.HTQD_HTZJL_yj = null;
    target.HT_FJ = null;
    target.HT_FJ_tv = null;
    target.HTQD_State = null;
    target.HTQD_BZ = null;
    target.HTQD_HTZJLZL = null;
    target.HTQD_HTZJLZL_yj = null;
  }
}
