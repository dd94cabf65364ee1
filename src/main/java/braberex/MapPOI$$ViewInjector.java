/*
 * Binds the views of the MapPOI layout to that activity's fields and sets up its click handling,
 * so the activity can use them right after injection. inject looks up each view by resource id in
 * the given source, casts it to the field's declared type and stores it. Six of the eleven views
 * also get a click listener that forwards to the target's single onClick, which tells them apart
 * by view id. reset nulls every bound field. inject must run before the target reads any of these
 * fields.
 */
package braberex;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class MapPOI$$ViewInjector<T extends MapPOI> implements ButterKnife.Injector<T> {
  /**
   * Each lookup uses findRequiredView, so a layout lacking any of these ids fails here instead of
   * leaving a null field. The description string only feeds that failure message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // dispatched, so a quick double tap on back or done does not reach onClick twice. Every
    // listener calls the same target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
    target.CX_iv = finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
    view = finder.findRequiredView(source, R.id.endPos, "field 'endPos'");
    target.endPos = finder.castView(view, R.id.endPos, "field 'endPos'");
    view = finder.findRequiredView(source, R.id.startPoint, "field 'startPoint_' and method 'onClick'");
    target.startPoint_ = finder.castView(view, R.id.startPoint, "field 'startPoint_'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.centerPoint, "field 'centerPoint_'");
    target.centerPoint_ = finder.castView(view, R.id.centerPoint, "field 'centerPoint_'");
    view = finder.findRequiredView(source, R.id.endPoint, "field 'endPoint_' and method 'onClick'");
    target.endPoint_ = finder.castView(view, R.id.endPoint, "field 'endPoint_'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_TJD, "field 'add_TJD' and method 'onClick'");
    target.add_TJD = finder.castView(view, R.id.add_TJD, "field 'add_TJD'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gl_C, "field 'gl_C'");
    target.gl_C = finder.castView(view, R.id.gl_C, "field 'gl_C'");
    view = finder.findRequiredView(source, R.id.search_Route, "field 'search_Route' and method 'onClick'");
    target.search_Route = finder.castView(view, R.id.search_Route, "field 'search_Route'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls all eleven fields bound in inject, but leaves the click listeners attached to the views
   * themselves.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.CX_iv = null;
    target.endPos = null;
    target.startPoint_ = null;
    target.centerPoint_ = null;
    target.endPoint_ = null;
    target.add_TJD = null;
    target.gl_C = null;
    target.search_Route = null;
  }
}
