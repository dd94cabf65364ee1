/*
 * Binds the detail screen's views from source onto the target's fields and wires the back button
 * to the target's onClick. Each view is looked up by resource id and cast to the field's declared
 * type. inject must run after the target's layout exists, because every lookup is required. reset
 * nulls the same fields so the target no longer holds the views. The description string passed
 * with each lookup names the field (and, for the back button, the method) and appears in the
 * finder's error message when a view is missing or has the wrong type.
 */
package melleza;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

/**
 * T is bounded to the activity, and this class sits in the same package, so the assignments below
 * can reach the activity's package-private fields.
 */
public class GuDingZiChanBaoFeiChaXunDetails$$ViewInjector<T extends melleza.GuDingZiChanBaoFeiChaXunDetails> implements ButterKnife.Injector<T> {
  /**
   * For an activity, source is the activity itself, and views are searched in its content view;
   * one local view variable is reused for each lookup and cast pair.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, so a layout missing any of these ids fails here
    // during onCreate rather than later with a null field.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The listener goes on the same view object that was just cast into the field;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a double tap
    // does not call onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The clicked view is passed on so onClick's switch on its id reaches the back-button
          // case.
          target.onClick(p0);
        }
      });
    // The field name differs from the id here, and the description carries the field name, so an
    // error message points at tvMainTitle rather than the id.
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = finder.findRequiredView(source, R.id.GDZCBFCX_data, "field 'GDZCBFCX_data'");
    target.GDZCBFCX_data = (TextView) finder.castView(view, R.id.GDZCBFCX_data, "field 'GDZCBFCX_data'");
    view = finder.findRequiredView(source, R.id.GDZCBFCX_mingchen, "field 'GDZCBFCX_mingchen'");
    target.GDZCBFCX_mingchen = (TextView) finder.castView(view, R.id.GDZCBFCX_mingchen, "field 'GDZCBFCX_mingchen'");
    view = finder.findRequiredView(source, R.id.GDZCBFCX_type, "field 'GDZCBFCX_type'");
    target.GDZCBFCX_type = (TextView) finder.castView(view, R.id.GDZCBFCX_type, "field 'GDZCBFCX_type'");
    view = finder.findRequiredView(source, R.id.GDZCBFCX_guigexinghao, "field 'GDZCBFCX_guigexinghao'");
    target.GDZCBFCX_guigexinghao = (TextView) finder.castView(view, R.id.GDZCBFCX_guigexinghao, "field 'GDZCBFCX_guigexinghao'");
    view = finder.findRequiredView(source, R.id.GDZCBFCX_bianma, "field 'GDZCBFCX_bianma'");
    target.GDZCBFCX_bianma = (TextView) finder.castView(view, R.id.GDZCBFCX_bianma, "field 'GDZCBFCX_bianma'");
    view = finder.findRequiredView(source, R.id.GDZCBFCX_shuliang, "field 'GDZCBFCX_shuliang'");
    target.GDZCBFCX_shuliang = (TextView) finder.castView(view, R.id.GDZCBFCX_shuliang, "field 'GDZCBFCX_shuliang'");
    view = finder.findRequiredView(source, R.id.GDZCBFCX_danwei, "field 'GDZCBFCX_danwei'");
    target.GDZCBFCX_danwei = (TextView) finder.castView(view, R.id.GDZCBFCX_danwei, "field 'GDZCBFCX_danwei'");
    view = finder.findRequiredView(source, R.id.GDZCBFCX_ChuKuBuMen, "field 'GDZCBFCX_ChuKuBuMen'");
    target.GDZCBFCX_ChuKuBuMen = (TextView) finder.castView(view, R.id.GDZCBFCX_ChuKuBuMen, "field 'GDZCBFCX_ChuKuBuMen'");
    view = finder.findRequiredView(source, R.id.GDZCBFCX_LYR, "field 'GDZCBFCX_LYR'");
    target.GDZCBFCX_LYR = (TextView) finder.castView(view, R.id.GDZCBFCX_LYR, "field 'GDZCBFCX_LYR'");
    view = finder.findRequiredView(source, R.id.GDZCBFCX_postion, "field 'GDZCBFCX_postion'");
    target.GDZCBFCX_postion = (TextView) finder.castView(view, R.id.GDZCBFCX_postion, "field 'GDZCBFCX_postion'");
    view = finder.findRequiredView(source, R.id.GDZCBFCX_beizhu, "field 'GDZCBFCX_beizhu'");
    target.GDZCBFCX_beizhu = (TextView) finder.castView(view, R.id.GDZCBFCX_beizhu, "field 'GDZCBFCX_beizhu'");
    view = finder.findRequiredView(source, R.id.GDZCBFCX_DanHao, "field 'GDZCBFCX_DanHao'");
    target.GDZCBFCX_DanHao = (TextView) finder.castView(view, R.id.GDZCBFCX_DanHao, "field 'GDZCBFCX_DanHao'");
  }

  /**
   * Clears exactly the fields that inject set, in the same order; the views themselves and their
   * listeners are left untouched.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.GDZCBFCX_data = null;
    target.GDZCBFCX_mingchen = null;
    target.GDZCBFCX_type = null;
    target.GDZCBFCX_guigexinghao = null;
    target.GDZCBFCX_bianma = null;
    target.GDZCBFCX_shuliang = null;
    target.GDZCBFCX_danwei = null;
    target.GDZCBFCX_ChuKuBuMen = null;
    target.GDZCBFCX_LYR = null;
    target.GDZCBFCX_postion = null;
    target.GDZCBFCX_beizhu = null;
    target.GDZCBFCX_DanHao = null;
  }
}
