/*
 * Binds each view of the detail layout to the matching field of the activity and wires two
 * clickable views to one handler, through ButterKnife's Injector interface. The inject method
 * looks up each id in source with the finder, casts the view to the field's declared type and
 * stores it on target. The back view and the add button also get a debouncing click listener that
 * calls target.onClick. The reset method sets to null every field that inject assigned, so any
 * field added to one method needs the matching line in the other. The activity's
 * ButterKnife.inject(this) call reaches inject only after its layout has been set.
 */
package melleza;

import android.view.View;

import butterknife.ButterKnife;

import com.belrivia.wyp.oa.R;

/**
 * T is bounded by the activity rather than fixed to it, so the same injector also fills the fields
 * of a subclass of that activity.
 */
public class GuDingZiChanPanDianTingJiDetails$$ViewInjector<T extends GuDingZiChanPanDianTingJiDetails> implements ButterKnife.Injector<T> {
  /**
   * When the activity calls ButterKnife.inject(this), source is the activity itself, and the
   * finder searches its content view for each id.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // This one local is reused for every lookup; each view is stored on target before the local is
    // overwritten by the next lookup.
    View view;
    // findRequiredView throws an exception quoting this description when the id is absent from the
    // layout. Lookups run in order, so a missing view leaves every later field unassigned.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The listener is attached to the found view, not to the cast field. The debouncing listener
    // ignores a click that follows another before the first has been handled, so a quick double
    // tap calls onClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Because target is captured by the listener, the view keeps a reference to the activity
          // for as long as the listener stays attached.
          target.onClick(p0);
        }
      });
    // The title view only gets a field and no listener, so tapping it does nothing.
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    // This button shares the back view's handler; target.onClick tells the two apart by the
    // clicked view's id.
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // From here on, each view is only stored and never listened to. Every one of these fields is
    // declared as a TextView, so castView fails with the quoted description if the layout puts a
    // view of another kind under the id.
    view = finder.findRequiredView(source, R.id.GDZCTJ_BM, "field 'GDZCTJ_BM'");
    target.GDZCTJ_BM = finder.castView(view, R.id.GDZCTJ_BM, "field 'GDZCTJ_BM'");
    view = finder.findRequiredView(source, R.id.GDZCTJ_MC, "field 'GDZCTJ_MC'");
    target.GDZCTJ_MC = finder.castView(view, R.id.GDZCTJ_MC, "field 'GDZCTJ_MC'");
    view = finder.findRequiredView(source, R.id.GDZCTJ_Type, "field 'GDZCTJ_Type'");
    target.GDZCTJ_Type = finder.castView(view, R.id.GDZCTJ_Type, "field 'GDZCTJ_Type'");
    view = finder.findRequiredView(source, R.id.GDZCTJ_XingHao, "field 'GDZCTJ_XingHao'");
    target.GDZCTJ_XingHao = finder.castView(view, R.id.GDZCTJ_XingHao, "field 'GDZCTJ_XingHao'");
    view = finder.findRequiredView(source, R.id.GDZCTJ_ChanDi, "field 'GDZCTJ_ChanDi'");
    target.GDZCTJ_ChanDi = finder.castView(view, R.id.GDZCTJ_ChanDi, "field 'GDZCTJ_ChanDi'");
    view = finder.findRequiredView(source, R.id.GDZCTJ_CPU, "field 'GDZCTJ_CPU'");
    target.GDZCTJ_CPU = finder.castView(view, R.id.GDZCTJ_CPU, "field 'GDZCTJ_CPU'");
    view = finder.findRequiredView(source, R.id.GDZCTJ_CPUCS, "field 'GDZCTJ_CPUCS'");
    target.GDZCTJ_CPUCS = finder.castView(view, R.id.GDZCTJ_CPUCS, "field 'GDZCTJ_CPUCS'");
    view = finder.findRequiredView(source, R.id.GDZCTJ_NeiCun, "field 'GDZCTJ_NeiCun'");
    target.GDZCTJ_NeiCun = finder.castView(view, R.id.GDZCTJ_NeiCun, "field 'GDZCTJ_NeiCun'");
    view = finder.findRequiredView(source, R.id.GDZCTJ_NeiCunCS, "field 'GDZCTJ_NeiCunCS'");
    target.GDZCTJ_NeiCunCS = finder.castView(view, R.id.GDZCTJ_NeiCunCS, "field 'GDZCTJ_NeiCunCS'");
    view = finder.findRequiredView(source, R.id.GDZCTJ_SSD, "field 'GDZCTJ_SSD'");
    target.GDZCTJ_SSD = finder.castView(view, R.id.GDZCTJ_SSD, "field 'GDZCTJ_SSD'");
    view = finder.findRequiredView(source, R.id.GDZCTJ_SSDCS, "field 'GDZCTJ_SSDCS'");
    target.GDZCTJ_SSDCS = finder.castView(view, R.id.GDZCTJ_SSDCS, "field 'GDZCTJ_SSDCS'");
    view = finder.findRequiredView(source, R.id.GDZCTJ_SD, "field 'GDZCTJ_SD'");
    target.GDZCTJ_SD = finder.castView(view, R.id.GDZCTJ_SD, "field 'GDZCTJ_SD'");
    view = finder.findRequiredView(source, R.id.GDZCTJ_SDCS, "field 'GDZCTJ_SDCS'");
    target.GDZCTJ_SDCS = finder.castView(view, R.id.GDZCTJ_SDCS, "field 'GDZCTJ_SDCS'");
    view = finder.findRequiredView(source, R.id.GDZCTJ_XSQ, "field 'GDZCTJ_XSQ'");
    target.GDZCTJ_XSQ = finder.castView(view, R.id.GDZCTJ_XSQ, "field 'GDZCTJ_XSQ'");
    view = finder.findRequiredView(source, R.id.GDZCTJ_XSQCS, "field 'GDZCTJ_XSQCS'");
    target.GDZCTJ_XSQCS = finder.castView(view, R.id.GDZCTJ_XSQCS, "field 'GDZCTJ_XSQCS'");
    view = finder.findRequiredView(source, R.id.GDZCTJ_XK, "field 'GDZCTJ_XK'");
    target.GDZCTJ_XK = finder.castView(view, R.id.GDZCTJ_XK, "field 'GDZCTJ_XK'");
    view = finder.findRequiredView(source, R.id.GDZCTJ_XKcs, "field 'GDZCTJ_XKcs'");
    target.GDZCTJ_XKcs = finder.castView(view, R.id.GDZCTJ_XKcs, "field 'GDZCTJ_XKcs'");
    view = finder.findRequiredView(source, R.id.GDZCTJ_SL, "field 'GDZCTJ_SL'");
    target.GDZCTJ_SL = finder.castView(view, R.id.GDZCTJ_SL, "field 'GDZCTJ_SL'");
    view = finder.findRequiredView(source, R.id.GDZCTJ_DW, "field 'GDZCTJ_DW'");
    target.GDZCTJ_DW = finder.castView(view, R.id.GDZCTJ_DW, "field 'GDZCTJ_DW'");
    view = finder.findRequiredView(source, R.id.GDZCTJ_department, "field 'GDZCTJ_department'");
    target.GDZCTJ_department = finder.castView(view, R.id.GDZCTJ_department, "field 'GDZCTJ_department'");
    view = finder.findRequiredView(source, R.id.GDZCTJ_FEIPEI, "field 'GDZCTJ_FEIPEI'");
    target.GDZCTJ_FEIPEI = finder.castView(view, R.id.GDZCTJ_FEIPEI, "field 'GDZCTJ_FEIPEI'");
    view = finder.findRequiredView(source, R.id.GDZCTJ_position, "field 'GDZCTJ_position'");
    target.GDZCTJ_position = finder.castView(view, R.id.GDZCTJ_position, "field 'GDZCTJ_position'");
    view = finder.findRequiredView(source, R.id.GDZCTJ_BaoGuanRen, "field 'GDZCTJ_BaoGuanRen'");
    target.GDZCTJ_BaoGuanRen = finder.castView(view, R.id.GDZCTJ_BaoGuanRen, "field 'GDZCTJ_BaoGuanRen'");
    view = finder.findRequiredView(source, R.id.GDZCTJ_addType, "field 'GDZCTJ_addType'");
    target.GDZCTJ_addType = finder.castView(view, R.id.GDZCTJ_addType, "field 'GDZCTJ_addType'");
    view = finder.findRequiredView(source, R.id.GDZCTJ_assetsValue, "field 'GDZCTJ_assetsValue'");
    target.GDZCTJ_assetsValue = finder.castView(view, R.id.GDZCTJ_assetsValue, "field 'GDZCTJ_assetsValue'");
    view = finder.findRequiredView(source, R.id.GDZCTJ_assetsCanZhi, "field 'GDZCTJ_assetsCanZhi'");
    target.GDZCTJ_assetsCanZhi = finder.castView(view, R.id.GDZCTJ_assetsCanZhi, "field 'GDZCTJ_assetsCanZhi'");
    view = finder.findRequiredView(source, R.id.GDZCTJ_RiQi, "field 'GDZCTJ_RiQi'");
    target.GDZCTJ_RiQi = finder.castView(view, R.id.GDZCTJ_RiQi, "field 'GDZCTJ_RiQi'");
    view = finder.findRequiredView(source, R.id.GDZCTJ_SFGDZC, "field 'GDZCTJ_SFGDZC'");
    target.GDZCTJ_SFGDZC = finder.castView(view, R.id.GDZCTJ_SFGDZC, "field 'GDZCTJ_SFGDZC'");
    view = finder.findRequiredView(source, R.id.GDZCTJ_BeiZhu, "field 'GDZCTJ_BeiZhu'");
    target.GDZCTJ_BeiZhu = finder.castView(view, R.id.GDZCTJ_BeiZhu, "field 'GDZCTJ_BeiZhu'");
  }

  /**
   * Clearing these references lets the views be freed while target is still alive. reset touches
   * only the fields and leaves the click listeners on the views.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.GDZCTJ_BM = null;
    target.GDZCTJ_MC = null;
    target.GDZCTJ_Type = null;
    target.GDZCTJ_XingHao = null;
    target.GDZCTJ_ChanDi = null;
    target.GDZCTJ_CPU = null;
    target.GDZCTJ_CPUCS = null;
    target.GDZCTJ_NeiCun = null;
    target.GDZCTJ_NeiCunCS = null;
    target.GDZCTJ_SSD = null;
    target.GDZCTJ_SSDCS = null;
    target.GDZCTJ_SD = null;
    target.GDZCTJ_SDCS = null;
    target.GDZCTJ_XSQ = null;
    target.GDZCTJ_XSQCS = null;
    target.GDZCTJ_XK = null;
    target.GDZCTJ_XKcs = null;
    target.GDZCTJ_SL = null;
    target.GDZCTJ_DW = null;
    target.GDZCTJ_department = null;
    target.GDZCTJ_FEIPEI = null;
    target.GDZCTJ_position = null;
    target.GDZCTJ_BaoGuanRen = null;
    target.GDZCTJ_addType = null;
    target.GDZCTJ_assetsValue = null;
    target.GDZCTJ_assetsCanZhi = null;
    target.GDZCTJ_RiQi = null;
    target.GDZCTJ_SFGDZC = null;
    target.GDZCTJ_BeiZhu = null;
  }
}
