/*
 * Binds the views of the GZLsousuo search screen to its fields and sends their clicks to its
 * onClick. inject looks up each required view by id in the source, casts it to the field's type
 * and stores it on the target. Five of the eight bound views (start time, end time, project name,
 * back button, search button) also get a listener that forwards to target.onClick; the person
 * field, the add button and the title are bound without one. reset clears every field that inject
 * set.
 */
package com.belrivia.wyp.oa;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class GZLsousuo$$ViewInjector<T extends com.belrivia.wyp.oa.GZLsousuo> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is absent from the layout, so every
    // id bound here must exist; the same view object is then cast and given the listener.
    view = finder.findRequiredView(source, R.id.gzlss_startTime, "field 'gzlss_startTime' and method 'onClick'");
    target.gzlss_startTime = finder.castView(view, R.id.gzlss_startTime, "field 'gzlss_startTime'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled; doClick passes the clicked view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gzlss_endTime, "field 'gzlss_endTime' and method 'onClick'");
    target.gzlss_endTime = finder.castView(view, R.id.gzlss_endTime, "field 'gzlss_endTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The person field only takes typed input, so it gets no click listener.
    view = finder.findRequiredView(source, R.id.gzlss_person, "field 'gzlss_person'");
    target.gzlss_person = finder.castView(view, R.id.gzlss_person, "field 'gzlss_person'");
    view = finder.findRequiredView(source, R.id.gzlss_projectNmae, "field 'gzlss_projectNmae' and method 'onClick'");
    target.gzlss_projectNmae = finder.castView(view, R.id.gzlss_projectNmae, "field 'gzlss_projectNmae'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gzlss_search, "field 'gzlss_search' and method 'onClick'");
    target.gzlss_search = finder.castView(view, R.id.gzlss_search, "field 'gzlss_search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout id tv_Maintitle is stored in the differently spelled field tvMainTitle; the
    // description string names the field.
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
  }

  /**
   * Only the field references are nulled; the click listeners set in inject stay attached to the
   * views themselves.
   */
  @Override public void reset(T target) {
    target.gzlss_startTime = null;
    target.gzlss_endTime = null;
    target.gzlss_person = null;
    target.gzlss_projectNmae = null;
    target.btn_add_HuaXiao = null;
    target.iv_title_back = null;
    target.gzlss_search = null;
    target.tvMainTitle = null;
  }
}
