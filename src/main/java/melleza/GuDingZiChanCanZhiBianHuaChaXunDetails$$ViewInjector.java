/*
 * Binds the change-detail screen's views to the activity's fields after its layout is set, and
 * clears them again. inject looks up each view by id in source, casts it to the field's type and
 * stores it on target; reset writes null into the same sixteen fields. Only the back button also
 * gets a click listener, which forwards to target.onClick. The fields are assigned directly, so
 * they must stay non-private and in this package.
 */
package melleza;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class GuDingZiChanCanZhiBianHuaChaXunDetails$$ViewInjector<T extends GuDingZiChanCanZhiBianHuaChaXunDetails> implements ButterKnife.Injector<T> {
  /**
   * Must run once the layout exists, because each lookup searches the view hierarchy of source.
   * findRequiredView throws with the given description when an id is absent, so a layout missing
   * any of these ids fails here rather than later with a null field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. The listener below captures target, not this variable,
    // so reassigning it afterwards does not change the click handling.
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing wrapper drops repeated taps in quick succession, so a fast double tap calls
    // onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    // Field and id names differ from here on. The field starts with GDZCCKCX while the id starts
    // with GDZCTZCX, and the strings name the field, so an error message shows the field name, not
    // the id.
    view = finder.findRequiredView(source, R.id.GDZCTZCX_data, "field 'GDZCCKCX_data'");
    target.GDZCCKCX_data = finder.castView(view, R.id.GDZCTZCX_data, "field 'GDZCCKCX_data'");
    view = finder.findRequiredView(source, R.id.GDZCTZCX_mingchen, "field 'GDZCCKCX_mingchen'");
    target.GDZCCKCX_mingchen = finder.castView(view, R.id.GDZCTZCX_mingchen, "field 'GDZCCKCX_mingchen'");
    view = finder.findRequiredView(source, R.id.GDZCTZCX_type, "field 'GDZCCKCX_type'");
    target.GDZCCKCX_type = finder.castView(view, R.id.GDZCTZCX_type, "field 'GDZCCKCX_type'");
    view = finder.findRequiredView(source, R.id.GDZCTZCX_guigexinghao, "field 'GDZCCKCX_guigexinghao'");
    target.GDZCCKCX_guigexinghao = finder.castView(view, R.id.GDZCTZCX_guigexinghao, "field 'GDZCCKCX_guigexinghao'");
    view = finder.findRequiredView(source, R.id.GDZCTZCX_bianma, "field 'GDZCCKCX_bianma'");
    target.GDZCCKCX_bianma = finder.castView(view, R.id.GDZCTZCX_bianma, "field 'GDZCCKCX_bianma'");
    view = finder.findRequiredView(source, R.id.GDZCTZCX_danwei, "field 'GDZCCKCX_danwei'");
    target.GDZCCKCX_danwei = finder.castView(view, R.id.GDZCTZCX_danwei, "field 'GDZCCKCX_danwei'");
    view = finder.findRequiredView(source, R.id.GDZCTZCX_YBumen, "field 'GDZCTZCX_YBumen'");
    target.GDZCTZCX_YBumen = finder.castView(view, R.id.GDZCTZCX_YBumen, "field 'GDZCTZCX_YBumen'");
    view = finder.findRequiredView(source, R.id.GDZCTZCX_YSYR, "field 'GDZCTZCX_YSYR'");
    target.GDZCTZCX_YSYR = finder.castView(view, R.id.GDZCTZCX_YSYR, "field 'GDZCTZCX_YSYR'");
    view = finder.findRequiredView(source, R.id.GDZCTZCX_XBumen, "field 'GDZCTZCX_XBumen'");
    target.GDZCTZCX_XBumen = finder.castView(view, R.id.GDZCTZCX_XBumen, "field 'GDZCTZCX_XBumen'");
    view = finder.findRequiredView(source, R.id.GDZCTZCX_XSYR, "field 'GDZCTZCX_XSYR'");
    target.GDZCTZCX_XSYR = finder.castView(view, R.id.GDZCTZCX_XSYR, "field 'GDZCTZCX_XSYR'");
    view = finder.findRequiredView(source, R.id.GDZCTZCX_beizhu, "field 'GDZCCKCX_beizhu'");
    target.GDZCCKCX_beizhu = finder.castView(view, R.id.GDZCTZCX_beizhu, "field 'GDZCCKCX_beizhu'");
    view = finder.findRequiredView(source, R.id.GDZCTZCX_CanZhi, "field 'GDZCTZCX_CanZhi'");
    target.GDZCTZCX_CanZhi = finder.castView(view, R.id.GDZCTZCX_CanZhi, "field 'GDZCTZCX_CanZhi'");
    view = finder.findRequiredView(source, R.id.GDZCTZCX_DanHao, "field 'GDZCTZCX_DanHao'");
    target.GDZCTZCX_DanHao = finder.castView(view, R.id.GDZCTZCX_DanHao, "field 'GDZCTZCX_DanHao'");
  }

  /**
   * Clears only the field references. The click listener stays attached to the view, and nothing
   * here touches the layout itself.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.GDZCCKCX_data = null;
    target.GDZCCKCX_mingchen = null;
    target.GDZCCKCX_type = null;
    target.GDZCCKCX_guigexinghao = null;
    target.GDZCCKCX_bianma = null;
    target.GDZCCKCX_danwei = null;
    target.GDZCTZCX_YBumen = null;
    target.GDZCTZCX_YSYR = null;
    target.GDZCTZCX_XBumen = null;
    target.GDZCTZCX_XSYR = null;
    target.GDZCCKCX_beizhu = null;
    target.GDZCTZCX_CanZhi = null;
    target.GDZCTZCX_DanHao = null;
  }
}
