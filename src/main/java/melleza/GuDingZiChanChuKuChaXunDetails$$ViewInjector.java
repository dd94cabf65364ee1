/*
 * Generated binder for the stock-out detail screen. inject finds each of eighteen views by id in
 * source, casts it to its field's type and stores it on target, and reset sets the same eighteen
 * fields back to null. Only the back button also receives a click listener, which forwards to
 * target.onClick. Field names and ids match one to one here, and the fields are written directly,
 * so they must remain non-private members of this package.
 */
package melleza;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class GuDingZiChanChuKuChaXunDetails$$ViewInjector<T extends GuDingZiChanChuKuChaXunDetails> implements ButterKnife.Injector<T> {
  /**
   * Called with the activity as both target and source once setContentView has run. A missing id
   * makes findRequiredView throw with the quoted description, and a view of the wrong type makes
   * castView fail naming the field, so layout and field declarations must agree.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This description names both the field and the method because this one view feeds both the
    // field and the click binding.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // Wrapping in the debouncing listener means a quick second tap is ignored, so finish is not
    // triggered twice in a row.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // p0 is the tapped view, and onClick switches on its id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = finder.findRequiredView(source, R.id.GDZCCKCX_data, "field 'GDZCCKCX_data'");
    target.GDZCCKCX_data = finder.castView(view, R.id.GDZCCKCX_data, "field 'GDZCCKCX_data'");
    view = finder.findRequiredView(source, R.id.GDZCCKCX_mingchen, "field 'GDZCCKCX_mingchen'");
    target.GDZCCKCX_mingchen = finder.castView(view, R.id.GDZCCKCX_mingchen, "field 'GDZCCKCX_mingchen'");
    view = finder.findRequiredView(source, R.id.GDZCCKCX_type, "field 'GDZCCKCX_type'");
    target.GDZCCKCX_type = finder.castView(view, R.id.GDZCCKCX_type, "field 'GDZCCKCX_type'");
    view = finder.findRequiredView(source, R.id.GDZCCKCX_guigexinghao, "field 'GDZCCKCX_guigexinghao'");
    target.GDZCCKCX_guigexinghao = finder.castView(view, R.id.GDZCCKCX_guigexinghao, "field 'GDZCCKCX_guigexinghao'");
    view = finder.findRequiredView(source, R.id.GDZCCKCX_bianma, "field 'GDZCCKCX_bianma'");
    target.GDZCCKCX_bianma = finder.castView(view, R.id.GDZCCKCX_bianma, "field 'GDZCCKCX_bianma'");
    view = finder.findRequiredView(source, R.id.GDZCCKCX_shuliang, "field 'GDZCCKCX_shuliang'");
    target.GDZCCKCX_shuliang = finder.castView(view, R.id.GDZCCKCX_shuliang, "field 'GDZCCKCX_shuliang'");
    view = finder.findRequiredView(source, R.id.GDZCCKCX_danwei, "field 'GDZCCKCX_danwei'");
    target.GDZCCKCX_danwei = finder.castView(view, R.id.GDZCCKCX_danwei, "field 'GDZCCKCX_danwei'");
    // Quantity, unit price and total are bound as separate views, and nothing here computes one
    // from another.
    view = finder.findRequiredView(source, R.id.GDZCCKCX_danjia, "field 'GDZCCKCX_danjia'");
    target.GDZCCKCX_danjia = finder.castView(view, R.id.GDZCCKCX_danjia, "field 'GDZCCKCX_danjia'");
    view = finder.findRequiredView(source, R.id.GDZCCKCX_ZongJia, "field 'GDZCCKCX_ZongJia'");
    target.GDZCCKCX_ZongJia = finder.castView(view, R.id.GDZCCKCX_ZongJia, "field 'GDZCCKCX_ZongJia'");
    view = finder.findRequiredView(source, R.id.GDZCCKCX_ChuKuBuMen, "field 'GDZCCKCX_ChuKuBuMen'");
    target.GDZCCKCX_ChuKuBuMen = finder.castView(view, R.id.GDZCCKCX_ChuKuBuMen, "field 'GDZCCKCX_ChuKuBuMen'");
    view = finder.findRequiredView(source, R.id.GDZCCKCX_SFGDZC, "field 'GDZCCKCX_SFGDZC'");
    target.GDZCCKCX_SFGDZC = finder.castView(view, R.id.GDZCCKCX_SFGDZC, "field 'GDZCCKCX_SFGDZC'");
    view = finder.findRequiredView(source, R.id.GDZCCKCX_LYR, "field 'GDZCCKCX_LYR'");
    target.GDZCCKCX_LYR = finder.castView(view, R.id.GDZCCKCX_LYR, "field 'GDZCCKCX_LYR'");
    view = finder.findRequiredView(source, R.id.GDZCCKCX_postion, "field 'GDZCCKCX_postion'");
    target.GDZCCKCX_postion = finder.castView(view, R.id.GDZCCKCX_postion, "field 'GDZCCKCX_postion'");
    view = finder.findRequiredView(source, R.id.GDZCCKCX_beizhu, "field 'GDZCCKCX_beizhu'");
    target.GDZCCKCX_beizhu = finder.castView(view, R.id.GDZCCKCX_beizhu, "field 'GDZCCKCX_beizhu'");
    view = finder.findRequiredView(source, R.id.GDZCCKCX_DanHao, "field 'GDZCCKCX_DanHao'");
    target.GDZCCKCX_DanHao = finder.castView(view, R.id.GDZCCKCX_DanHao, "field 'GDZCCKCX_DanHao'");
  }

  /**
   * Only references are dropped. The back button keeps its listener and the views stay in the
   * layout.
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
    target.GDZCCKCX_shuliang = null;
    target.GDZCCKCX_danwei = null;
    target.GDZCCKCX_danjia = null;
    target.GDZCCKCX_ZongJia = null;
    target.GDZCCKCX_ChuKuBuMen = null;
    target.GDZCCKCX_SFGDZC = null;
    target.GDZCCKCX_LYR = null;
    target.GDZCCKCX_postion = null;
    target.GDZCCKCX_beizhu = null;
    target.GDZCCKCX_DanHao = null;
  }
}
