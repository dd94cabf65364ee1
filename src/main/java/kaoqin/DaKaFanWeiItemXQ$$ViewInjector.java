/*
 * Binds the form views of the clock-in range detail activity to its fields and sends clicks on
 * eight of them to its single onClick method. inject looks up each view by resource id in the
 * source, casts it to the field's declared type and stores it on the target. For each clickable
 * view it also attaches a DebouncingOnClickListener that forwards the clicked view. reset sets to
 * null every one of the twenty fields that inject fills, so the target stops holding the views.
 */
package kaoqin;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

/**
 * T may be the activity or a subclass of it. The fields written below are package-private in the
 * activity, so this injector must stay in the kaoqin package.
 */
public class DaKaFanWeiItemXQ$$ViewInjector<T extends kaoqin.DaKaFanWeiItemXQ> implements ButterKnife.Injector<T> {
  /**
   * Called after the activity has set its layout. findRequiredView fails instead of returning null
   * when an id is absent, and the description string names the field and method in that failure
   * message.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener must be attached right after its own
    // lookup, before the next lookup overwrites view.
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // Attaching the listener also makes the view clickable. The activity later calls
    // setClickable(false) to lock the form, and that call has to come after this one.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap produces a single
        // onClick.
        @Override public void doClick(
          View p0
        ) {
          // The clicked view itself is passed on, because the activity's onClick switches on its
          // id to choose the action.
          target.onClick(p0
          );
        }
      });
    // The title text view is bound only as a field, with no click handler.
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0
          );
        }
      });
    // The name field is bound without a click handler, since it is an editable text field.
    view = finder.findRequiredView(source, R.id.addFW_FWName, "field 'addFW_FWName'");
    target.addFW_FWName = finder.castView(view, R.id.addFW_FWName, "field 'addFW_FWName'");
    view = finder.findRequiredView(source, R.id.addFW_FWSBTime, "field 'addFW_FWSBTime' and method 'onClick'");
    target.addFW_FWSBTime = finder.castView(view, R.id.addFW_FWSBTime, "field 'addFW_FWSBTime'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.addFW_FWXBTime, "field 'addFW_FWXBTime' and method 'onClick'");
    target.addFW_FWXBTime = finder.castView(view, R.id.addFW_FWXBTime, "field 'addFW_FWXBTime'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.addFW_FWCJ, "field 'addFW_FWCJ' and method 'onClick'");
    target.addFW_FWCJ = finder.castView(view, R.id.addFW_FWCJ, "field 'addFW_FWCJ'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.addFW_FWBZ, "field 'addFW_FWBZ' and method 'onClick'");
    target.addFW_FWBZ = finder.castView(view, R.id.addFW_FWBZ, "field 'addFW_FWBZ'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0
          );
        }
      });
    // The radius and the X/Y coordinate views are bound only as fields. X and Y are filled from
    // the map screen's result, not by clicking them.
    view = finder.findRequiredView(source, R.id.addFW_FWR, "field 'addFW_FWR'");
    target.addFW_FWR = finder.castView(view, R.id.addFW_FWR, "field 'addFW_FWR'");
    view = finder.findRequiredView(source, R.id.addFW_FWX, "field 'addFW_FWX'");
    target.addFW_FWX = finder.castView(view, R.id.addFW_FWX, "field 'addFW_FWX'");
    view = finder.findRequiredView(source, R.id.addFW_FWY, "field 'addFW_FWY'");
    target.addFW_FWY = finder.castView(view, R.id.addFW_FWY, "field 'addFW_FWY'");
    view = finder.findRequiredView(source, R.id.addFW_FWMap, "field 'addFW_FWMap' and method 'onClick'");
    target.addFW_FWMap = finder.castView(view, R.id.addFW_FWMap, "field 'addFW_FWMap'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0
          );
        }
      });
    // These two text views have no click handler. The activity uses them only as anchors for the
    // yes/no popup menu.
    view = finder.findRequiredView(source, R.id.pop_meau, "field 'pop_meau'");
    target.pop_meau = finder.castView(view, R.id.pop_meau, "field 'pop_meau'");
    view = finder.findRequiredView(source, R.id.bz_popMeau, "field 'bz_popMeau'");
    target.bz_popMeau = finder.castView(view, R.id.bz_popMeau, "field 'bz_popMeau'");
    // The four images are bound so the activity can hide them when editing is not allowed.
    view = finder.findRequiredView(source, R.id.DaKa_IV1, "field 'DaKa_IV1'");
    target.DaKa_IV1 = finder.castView(view, R.id.DaKa_IV1, "field 'DaKa_IV1'");
    view = finder.findRequiredView(source, R.id.DaKa_IV2, "field 'DaKa_IV2'");
    target.DaKa_IV2 = finder.castView(view, R.id.DaKa_IV2, "field 'DaKa_IV2'");
    view = finder.findRequiredView(source, R.id.DaKa_IV3, "field 'DaKa_IV3'");
    target.DaKa_IV3 = finder.castView(view, R.id.DaKa_IV3, "field 'DaKa_IV3'");
    view = finder.findRequiredView(source, R.id.DaKa_IV4, "field 'DaKa_IV4'");
    target.DaKa_IV4 = finder.castView(view, R.id.DaKa_IV4, "field 'DaKa_IV4'");
    // The project row is a layout container, but it is clickable like the buttons.
    view = finder.findRequiredView(source, R.id.DKFW_XMRL, "field 'DKFW_XMRL' and method 'onClick'");
    target.DKFW_XMRL = finder.castView(view, R.id.DKFW_XMRL, "field 'DKFW_XMRL'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.addFW_XMName, "field 'addFW_XMName'");
    target.addFW_XMName = finder.castView(view, R.id.addFW_XMName, "field 'addFW_XMName'");
  }

  /**
   * Clears exactly the fields set in inject, so views are not held after unbinding.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.addFW_FWName = null;
    target.addFW_FWSBTime = null;
    target.addFW_FWXBTime = null;
    target.addFW_FWCJ = null;
    target.addFW_FWBZ = null;
    target.addFW_FWR = null;
    target.addFW_FWX = null;
    target.addFW_FWY = null;
    target.addFW_FWMap = null;
    target.pop_meau = null;
    target.bz_popMeau = null;
    target.DaKa_IV1 = null;
    target.DaKa_IV2 = null;
    target.DaKa_IV3 = null;
    target.DaKa_IV4 = null;
    target.DKFW_XMRL = null;
    target.addFW_XMName = null;
  }
}
