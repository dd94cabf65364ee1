/*
 * Binds twelve views of the certificate screen to same-named fields of the target activity and
 * sets up click handling for six of them: iv_title_back, btn_add_HuaXiao, GRZL_ZSType,
 * GRZL_ZSTime, ZS_Remove and GRZL_EndTime. inject finds each view by resource id through the
 * Finder and casts it to the field's declared type. Each of the six clickable views gets its own
 * listener, and every listener forwards to target.onClick, so one handler sorts clicks by view id.
 * reset only nulls the same twelve fields and leaves the listeners attached to the views.
 */
package obneza;

import android.view.View;

import butterknife.ButterKnife;

import com.belrivia.wyp.oa.R;

/**
 * The type parameter ties the injector to the activity class, so each assignment below targets a
 * real field of that class and must match its type.
 */
public class AddorEditZhiChengZhengShu$$ViewInjector<T extends obneza.AddorEditZhiChengZhengShu> implements ButterKnife.Injector<T> {
    /**
     * Runs in view-lookup order; all twelve lookups use findRequiredView, so every id must exist
     * in the inflated layout or injection stops at the first absent one.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is only used to build the error message when the id is not found;
        // it names both the field and the click method bound here.
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // The debouncing listener drops a repeated click that arrives before the previous one has
        // been released on the main thread, so a quick double tap reaches onClick once.
        view.setOnClickListener(
          new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(android.view.View p0) {
              target.onClick(p0);
            }
          });
        // Plain field bindings like this one attach no listener; only ids whose description
        // mentions the method get one.
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(
          new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(android.view.View p0) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.GRZL_ZSType, "field 'GRZL_ZSType' and method 'onClick'");
        target.GRZL_ZSType = finder.castView(view, R.id.GRZL_ZSType, "field 'GRZL_ZSType'");
        view.setOnClickListener(
          new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(android.view.View p0) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.GRZL_ZSTime, "field 'GRZL_ZSTime' and method 'onClick'");
        target.GRZL_ZSTime = finder.castView(view, R.id.GRZL_ZSTime, "field 'GRZL_ZSTime'");
        view.setOnClickListener(
          new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(android.view.View p0) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.GRZL_ZSBZ, "field 'GRZL_ZSBZ'");
        target.GRZL_ZSBZ = finder.castView(view, R.id.GRZL_ZSBZ, "field 'GRZL_ZSBZ'");
        // The id ZS_gridview is bound into the field recyclerView, so layout id and field name
        // differ here.
        view = finder.findRequiredView(source, R.id.ZS_gridview, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.ZS_gridview, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.ZS_fujian, "field 'ZS_fujian'");
        target.ZS_fujian = finder.castView(view, R.id.ZS_fujian, "field 'ZS_fujian'");
        view = finder.findRequiredView(source, R.id.ZS_Remove, "field 'ZS_Remove' and method 'onClick'");
        target.ZS_Remove = finder.castView(view, R.id.ZS_Remove, "field 'ZS_Remove'");
        view.setOnClickListener(
          new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(android.view.View p0) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.ZS_MGridView, "field 'ZS_MGridView'");
        target.ZS_MGridView = finder.castView(view, R.id.ZS_MGridView, "field 'ZS_MGridView'");
        view = finder.findRequiredView(source, R.id.ZS_fujian0, "field 'ZS_fujian0'");
        target.ZS_fujian0 = finder.castView(view, R.id.ZS_fujian0, "field 'ZS_fujian0'");
        view = finder.findRequiredView(source, R.id.GRZL_EndTime, "field 'GRZL_EndTime' and method 'onClick'");
        target.GRZL_EndTime = finder.castView(view, R.id.GRZL_EndTime, "field 'GRZL_EndTime'");
        view.setOnClickListener(
          new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(android.view.View p0) {
              target.onClick(p0);
            }
          });
      }

  /**
   * Clears exactly the fields inject assigned, so the activity stops holding the views; the click
   * listeners stay on the views themselves.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.GRZL_ZSType = null;
    target.GRZL_ZSTime = null;
    target.GRZL_ZSBZ = null;
    target.recyclerView = null;
    target.ZS_fujian = null;
    target.ZS_Remove = null;
    target.ZS_MGridView = null;
    target.ZS_fujian0 = null;
    target.GRZL_EndTime = null;
  }
}
