/*
 * Binds the detail screen's views to the fields of a GuDingZiChanGuiHuanChaXunDetails activity and
 * wires its back view to the activity's onClick. ButterKnife calls inject after the layout is set.
 * For each field, the code finds a view by id, failing with the quoted description if that id is
 * absent, then casts the view to the field's declared type. reset undoes the field assignments so
 * the target stops referencing its views. Both methods must name the same fields: a field added to
 * only one of them is either never bound or never cleared.
 */
package melleza;

import android.view.View;

import butterknife.ButterKnife;

import com.belrivia.wyp.oa.R;

public class GuDingZiChanGuiHuanChaXunDetails$$ViewInjector<T extends melleza.GuDingZiChanGuiHuanChaXunDetails> implements ButterKnife.Injector<T> {
  /**
   * The finder decides where views are looked up, so one injector can serve different kinds of
   * source; here source is whatever ButterKnife.inject received, which is the activity itself in
   * the shown call.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so the error for a missing view says
    // which bindings needed it.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap on back runs onClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The field tvMainTitle is bound from the id tv_Maintitle; because the two names differ,
    // renaming either one must be mirrored here by hand.
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    // The remaining GDZCGHCX_ fields are all TextViews in the target; castView fails if the layout
    // declares an incompatible view class for one of these ids.
    view = finder.findRequiredView(source, R.id.GDZCGHCX_data, "field 'GDZCGHCX_data'");
    target.GDZCGHCX_data = finder.castView(view, R.id.GDZCGHCX_data, "field 'GDZCGHCX_data'");
    view = finder.findRequiredView(source, R.id.GDZCGHCX_mingchen, "field 'GDZCGHCX_mingchen'");
    target.GDZCGHCX_mingchen = finder.castView(view, R.id.GDZCGHCX_mingchen, "field 'GDZCGHCX_mingchen'");
    view = finder.findRequiredView(source, R.id.GDZCGHCX_type, "field 'GDZCGHCX_type'");
    target.GDZCGHCX_type = finder.castView(view, R.id.GDZCGHCX_type, "field 'GDZCGHCX_type'");
    view = finder.findRequiredView(source, R.id.GDZCGHCX_guigexinghao, "field 'GDZCGHCX_guigexinghao'");
    target.GDZCGHCX_guigexinghao = finder.castView(view, R.id.GDZCGHCX_guigexinghao, "field 'GDZCGHCX_guigexinghao'");
    view = finder.findRequiredView(source, R.id.GDZCGHCX_bianma, "field 'GDZCGHCX_bianma'");
    target.GDZCGHCX_bianma = finder.castView(view, R.id.GDZCGHCX_bianma, "field 'GDZCGHCX_bianma'");
    view = finder.findRequiredView(source, R.id.GDZCGHCX_shuliang, "field 'GDZCGHCX_shuliang'");
    target.GDZCGHCX_shuliang = finder.castView(view, R.id.GDZCGHCX_shuliang, "field 'GDZCGHCX_shuliang'");
    view = finder.findRequiredView(source, R.id.GDZCGHCX_danwei, "field 'GDZCGHCX_danwei'");
    target.GDZCGHCX_danwei = finder.castView(view, R.id.GDZCGHCX_danwei, "field 'GDZCGHCX_danwei'");
    view = finder.findRequiredView(source, R.id.GDZCGHCX_ChuKuBuMen, "field 'GDZCGHCX_ChuKuBuMen'");
    target.GDZCGHCX_ChuKuBuMen = finder.castView(view, R.id.GDZCGHCX_ChuKuBuMen, "field 'GDZCGHCX_ChuKuBuMen'");
    view = finder.findRequiredView(source, R.id.GDZCGHCX_LYR, "field 'GDZCGHCX_LYR'");
    target.GDZCGHCX_LYR = finder.castView(view, R.id.GDZCGHCX_LYR, "field 'GDZCGHCX_LYR'");
    view = finder.findRequiredView(source, R.id.GDZCGHCX_postion, "field 'GDZCGHCX_postion'");
    target.GDZCGHCX_postion = finder.castView(view, R.id.GDZCGHCX_postion, "field 'GDZCGHCX_postion'");
    view = finder.findRequiredView(source, R.id.GDZCGHCX_beizhu, "field 'GDZCGHCX_beizhu'");
    target.GDZCGHCX_beizhu = finder.castView(view, R.id.GDZCGHCX_beizhu, "field 'GDZCGHCX_beizhu'");
    view = finder.findRequiredView(source, R.id.GDZCGHCX_DanHao, "field 'GDZCGHCX_DanHao'");
    target.GDZCGHCX_DanHao = finder.castView(view, R.id.GDZCGHCX_DanHao, "field 'GDZCGHCX_DanHao'");
    view = finder.findRequiredView(source, R.id.GDZCGHCX_danjia, "field 'GDZCGHCX_danjia'");
    target.GDZCGHCX_danjia = finder.castView(view, R.id.GDZCGHCX_danjia, "field 'GDZCGHCX_danjia'");
    view = finder.findRequiredView(source, R.id.GDZCGHCX_zongjia, "field 'GDZCGHCX_zongjia'");
    target.GDZCGHCX_zongjia = finder.castView(view, R.id.GDZCGHCX_zongjia, "field 'GDZCGHCX_zongjia'");
    view = finder.findRequiredView(source, R.id.GDZCGHCX_canZhi, "field 'GDZCGHCX_canZhi'");
    target.GDZCGHCX_canZhi = finder.castView(view, R.id.GDZCGHCX_canZhi, "field 'GDZCGHCX_canZhi'");
  }

  /**
   * Only the fields are cleared; the click listener set on the back view during inject stays
   * attached to that view.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.GDZCGHCX_data = null;
    target.GDZCGHCX_mingchen = null;
    target.GDZCGHCX_type = null;
    target.GDZCGHCX_guigexinghao = null;
    target.GDZCGHCX_bianma = null;
    target.GDZCGHCX_shuliang = null;
    target.GDZCGHCX_danwei = null;
    target.GDZCGHCX_ChuKuBuMen = null;
    target.GDZCGHCX_LYR = null;
    target.GDZCGHCX_postion = null;
    target.GDZCGHCX_beizhu = null;
    target.GDZCGHCX_DanHao = null;
    target.GDZCGHCX_danjia = null;
    target.GDZCGHCX_zongjia = null;
    target.GDZCGHCX_canZhi = null;
  }
}
