/*
 * Binds the views of GuDingZiChanTiaoZhengDetails_Item to its annotated fields and wires two click
 * listeners. inject looks up each id in source, casts the view to the field's type and assigns it.
 * The back button and CanZhi_Btn both forward clicks to the activity's single onClick, which tells
 * them apart by view id. reset nulls the same fields again. Every lookup is a required one, so
 * inject has to run after the layout holding all these ids is in place; ButterKnife throws if any
 * id is absent.
 */
package lornetra;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class GuDingZiChanTiaoZhengDetails_Item$$ViewInjector<T extends GuDingZiChanTiaoZhengDetails_Item> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in ButterKnife's error message when the view is missing,
    // so it names both the field and the click method tied to this id.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on back reaches
    // onClick once rather than twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // p0 is the clicked view; the activity's onClick switches on its id, so this listener
          // and the one for CanZhi_Btn share one handler.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = finder.findRequiredView(source, R.id.GDZCCK_XH, "field 'GDZCCK_XH'");
    target.GDZCCK_XH = finder.castView(view, R.id.GDZCCK_XH, "field 'GDZCCK_XH'");
    view = finder.findRequiredView(source, R.id.GDZCCK_type, "field 'GDZCCK_type'");
    target.GDZCCK_type = finder.castView(view, R.id.GDZCCK_type, "field 'GDZCCK_type'");
    view = finder.findRequiredView(source, R.id.GDZCCK_mingchen, "field 'GDZCCK_mingchen'");
    target.GDZCCK_mingchen = finder.castView(view, R.id.GDZCCK_mingchen, "field 'GDZCCK_mingchen'");
    view = finder.findRequiredView(source, R.id.GDZCCK_bianma, "field 'GDZCCK_bianma'");
    target.GDZCCK_bianma = finder.castView(view, R.id.GDZCCK_bianma, "field 'GDZCCK_bianma'");
    view = finder.findRequiredView(source, R.id.GDZCCK_guigexinghao, "field 'GDZCCK_guigexinghao'");
    target.GDZCCK_guigexinghao = finder.castView(view, R.id.GDZCCK_guigexinghao, "field 'GDZCCK_guigexinghao'");
    view = finder.findRequiredView(source, R.id.GDZCCK_shuliang, "field 'GDZCCK_shuliang'");
    target.GDZCCK_shuliang = finder.castView(view, R.id.GDZCCK_shuliang, "field 'GDZCCK_shuliang'");
    view = finder.findRequiredView(source, R.id.GDZCCK_danwei, "field 'GDZCCK_danwei'");
    target.GDZCCK_danwei = finder.castView(view, R.id.GDZCCK_danwei, "field 'GDZCCK_danwei'");
    view = finder.findRequiredView(source, R.id.GDZCCK_YPosition, "field 'GDZCCK_YPosition'");
    target.GDZCCK_YPosition = finder.castView(view, R.id.GDZCCK_YPosition, "field 'GDZCCK_YPosition'");
    view = finder.findRequiredView(source, R.id.GDZCCK_beizhu, "field 'GDZCCK_beizhu'");
    target.GDZCCK_beizhu = finder.castView(view, R.id.GDZCCK_beizhu, "field 'GDZCCK_beizhu'");
    view = finder.findRequiredView(source, R.id.GDZCCK_XCunFangWeiZhi, "field 'GDZCCK_XCunFangWeiZhi'");
    target.GDZCCK_XCunFangWeiZhi = finder.castView(view, R.id.GDZCCK_XCunFangWeiZhi, "field 'GDZCCK_XCunFangWeiZhi'");
    view = finder.findRequiredView(source, R.id.GDZCCK_CanZhi, "field 'GDZCCK_CanZhi'");
    target.GDZCCK_CanZhi = finder.castView(view, R.id.GDZCCK_CanZhi, "field 'GDZCCK_CanZhi'");
    // CanZhi_Btn is declared as a TextView in the activity, so castView hands it back as that
    // type; it is made clickable by the listener set below.
    view = finder.findRequiredView(source, R.id.CanZhi_Btn, "field 'CanZhi_Btn' and method 'onClick'");
    target.CanZhi_Btn = finder.castView(view, R.id.CanZhi_Btn, "field 'CanZhi_Btn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears exactly the fields set by inject, so the activity keeps no view references afterwards;
   * the click listeners already attached to the views are not removed here.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.GDZCCK_XH = null;
    target.GDZCCK_type = null;
    target.GDZCCK_mingchen = null;
    target.GDZCCK_bianma = null;
    target.GDZCCK_guigexinghao = null;
    target.GDZCCK_shuliang = null;
    target.GDZCCK_danwei = null;
    target.GDZCCK_YPosition = null;
    target.GDZCCK_beizhu = null;
    target.GDZCCK_XCunFangWeiZhi = null;
    target.GDZCCK_CanZhi = null;
    target.CanZhi_Btn = null;
  }
}
