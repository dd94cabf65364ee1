/*
 * Binds the views of ZuanJiGzLSS's layout to its fields and wires their click handlers, following
 * ButterKnife's Injector contract. inject finds each view id in the source through the Finder,
 * casts it to the field's declared type and stores it on the target. For seven of the ids it also
 * installs a listener that forwards to target.onClick, where a switch on the view id picks the
 * action. reset clears the same fifteen fields, so the target no longer holds the view references.
 */
package com.belrivia.wyp.oa;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Generic over T so one injector serves ZuanJiGzLSS and its subclasses; the activity fields it
 * writes must stay non-private because they are assigned directly from this class in the same
 * package.
 */
public class ZuanJiGzLSS$$ViewInjector<T extends ZuanJiGzLSS> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and the method that need this view, so a lookup
    // failure can say what depended on the missing id.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The local view still points at the view just found, so the listener lands on it before the
    // next lookup reassigns the variable; the debouncing listener filters out repeated clicks that
    // land in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No listener here: the title view is only a display target that init writes to.
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zjgzl_DKData, "field 'zjgzl_DKData'");
    target.zjgzl_DKData = finder.castView(view, R.id.zjgzl_DKData, "field 'zjgzl_DKData'");
    view = finder.findRequiredView(source, R.id.zjgzl_Btn, "field 'zjgzl_Btn' and method 'onClick'");
    target.zjgzl_Btn = finder.castView(view, R.id.zjgzl_Btn, "field 'zjgzl_Btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The arrow images get no listener; zjgzl_xiala is later used as the anchor the type popup
    // menu is shown against.
    view = finder.findRequiredView(source, R.id.zjgzl_xiala, "field 'zjgzl_xiala'");
    target.zjgzl_xiala = finder.castView(view, R.id.zjgzl_xiala, "field 'zjgzl_xiala'");
    view = finder.findRequiredView(source, R.id.zjgzl_xiala1, "field 'zjgzl_xiala1'");
    target.zjgzl_xiala1 = finder.castView(view, R.id.zjgzl_xiala1, "field 'zjgzl_xiala1'");
    view = finder.findRequiredView(source, R.id.zjgzl_sbName, "field 'zjgzl_sbName'");
    target.zjgzl_sbName = finder.castView(view, R.id.zjgzl_sbName, "field 'zjgzl_sbName'");
    view = finder.findRequiredView(source, R.id.zjgzl_sbName_Rl, "field 'zjgzl_sbName_Rl' and method 'onClick'");
    target.zjgzl_sbName_Rl = finder.castView(view, R.id.zjgzl_sbName_Rl, "field 'zjgzl_sbName_Rl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zjgzl_DKData_RL, "field 'zjgzl_DKData_RL' and method 'onClick'");
    target.zjgzl_DKData_RL = finder.castView(view, R.id.zjgzl_DKData_RL, "field 'zjgzl_DKData_RL'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zjgzl_ProName_Rl, "field 'zjgzl_ProName_Rl' and method 'onClick'");
    target.zjgzl_ProName_Rl = finder.castView(view, R.id.zjgzl_ProName_Rl, "field 'zjgzl_ProName_Rl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zjgzl_ProName, "field 'zjgzl_ProName'");
    target.zjgzl_ProName = finder.castView(view, R.id.zjgzl_ProName, "field 'zjgzl_ProName'");
    view = finder.findRequiredView(source, R.id.zjgzl_proxiala, "field 'zjgzl_proxiala'");
    target.zjgzl_proxiala = finder.castView(view, R.id.zjgzl_proxiala, "field 'zjgzl_proxiala'");
    view = finder.findRequiredView(source, R.id.zjgzl_endData, "field 'zjgzl_endData'");
    target.zjgzl_endData = finder.castView(view, R.id.zjgzl_endData, "field 'zjgzl_endData'");
    view = finder.findRequiredView(source, R.id.zjgzl_endData_RL, "field 'zjgzl_endData_RL' and method 'onClick'");
    target.zjgzl_endData_RL = finder.castView(view, R.id.zjgzl_endData_RL, "field 'zjgzl_endData_RL'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets each field that inject filled back to null; the click listeners already attached to the
   * views are left in place.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.zjgzl_DKData = null;
    target.zjgzl_Btn = null;
    target.zjgzl_xiala = null;
    target.zjgzl_xiala1 = null;
    target.zjgzl_sbName = null;
    target.zjgzl_sbName_Rl = null;
    target.zjgzl_DKData_RL = null;
    target.zjgzl_ProName_Rl = null;
    target.zjgzl_ProName = null;
    target.zjgzl_proxiala = null;
    target.zjgzl_endData = null;
    target.zjgzl_endData_RL = null;
  }
}
