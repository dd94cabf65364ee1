/*
 * Binds the stock-in details activity's fields to the views in its layout, and later clears them.
 * inject looks up each required view by resource ID in the source and casts it to the field's
 * declared type. It then stores the view on the target, and gives the back button a click listener
 * that forwards to target.onClick. reset sets every one of those same fields back to null. inject
 * must run after the layout is set, because each lookup fails when its ID is absent from the view
 * tree.
 */
package melleza;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

/**
 * The bound on T lets this injector write the activity's package-private fields directly, which
 * works only because both classes sit in package melleza.
 */
public class GuDingZiChanRuKuChaXunDetails$$ViewInjector<T extends melleza.GuDingZiChanRuKuChaXunDetails>
    implements ButterKnife.Injector<T> {

  /**
   * Runs once for each ButterKnife.inject(this) call; source is the object searched for views and
   * finder chooses how to search it. Any failed lookup or cast throws and stops the method, so
   * fields later in the sequence stay unassigned.
   */
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; the back button's reference is needed after its
    // cast only to attach the listener.
    View view;
    // The description string feeds only the error message: a missing ID makes findRequiredView
    // throw IllegalStateException quoting it. It names both the field and onClick because this one
    // view serves both bindings.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    // castView throws if the found view is not a Button, so the widget type in the layout and the
    // field type must agree.
    target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing listener ignores a second click that arrives before the main thread
    // re-enables clicks, so a quick double tap calls onClick, and so finish, only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // target is declared final so this anonymous listener can capture it.
          target.onClick(p0);
        }
      });
    // Every remaining pair follows the same find-then-cast steps without a listener. A new bound
    // field needs a matching pair here and a matching null line in reset.
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = finder.findRequiredView(source, R.id.GDZCCKCX_DanHao_, "field 'GDZCCKCX_DanHao_'");
    target.GDZCCKCX_DanHao_ = (TextView) finder.castView(view, R.id.GDZCCKCX_DanHao_, "field 'GDZCCKCX_DanHao_'");
    view = finder.findRequiredView(source, R.id.GDZCCKCX_data, "field 'GDZCCKCX_data'");
    target.GDZCCKCX_data = (TextView) finder.castView(view, R.id.GDZCCKCX_data, "field 'GDZCCKCX_data'");
    view = finder.findRequiredView(source, R.id.GDZCCKCX_data_, "field 'GDZCCKCX_data_'");
    target.GDZCCKCX_data_ = (TextView) finder.castView(view, R.id.GDZCCKCX_data_, "field 'GDZCCKCX_data_'");
    view = finder.findRequiredView(source, R.id.GDZCCKCX_mingchen, "field 'GDZCCKCX_mingchen'");
    target.GDZCCKCX_mingchen = (TextView) finder.castView(view, R.id.GDZCCKCX_mingchen, "field 'GDZCCKCX_mingchen'");
    view = finder.findRequiredView(source, R.id.GDZCCKCX_type, "field 'GDZCCKCX_type'");
    target.GDZCCKCX_type = (TextView) finder.castView(view, R.id.GDZCCKCX_type, "field 'GDZCCKCX_type'");
    view = finder.findRequiredView(source, R.id.GDZCCKCX_guigexinghao, "field 'GDZCCKCX_guigexinghao'");
    target.GDZCCKCX_guigexinghao = (TextView) finder.castView(view, R.id.GDZCCKCX_guigexinghao, "field 'GDZCCKCX_guigexinghao'");
    view = finder.findRequiredView(source, R.id.GDZCCKCX_bianma, "field 'GDZCCKCX_bianma'");
    target.GDZCCKCX_bianma = (TextView) finder.castView(view, R.id.GDZCCKCX_bianma, "field 'GDZCCKCX_bianma'");
    view = finder.findRequiredView(source, R.id.GDZCCKCX_shuliang, "field 'GDZCCKCX_shuliang'");
    target.GDZCCKCX_shuliang = (TextView) finder.castView(view, R.id.GDZCCKCX_shuliang, "field 'GDZCCKCX_shuliang'");
    view = finder.findRequiredView(source, R.id.GDZCCKCX_danwei, "field 'GDZCCKCX_danwei'");
    target.GDZCCKCX_danwei = (TextView) finder.castView(view, R.id.GDZCCKCX_danwei, "field 'GDZCCKCX_danwei'");
    view = finder.findRequiredView(source, R.id.GDZCCKCX_danjia, "field 'GDZCCKCX_danjia'");
    target.GDZCCKCX_danjia = (TextView) finder.castView(view, R.id.GDZCCKCX_danjia, "field 'GDZCCKCX_danjia'");
    view = finder.findRequiredView(source, R.id.GDZCCKCX_ZongJia, "field 'GDZCCKCX_ZongJia'");
    target.GDZCCKCX_ZongJia = (TextView) finder.castView(view, R.id.GDZCCKCX_ZongJia, "field 'GDZCCKCX_ZongJia'");
    view = finder.findRequiredView(source, R.id.GDZCCKCX_ChuKuBuMen, "field 'GDZCCKCX_ChuKuBuMen'");
    target.GDZCCKCX_ChuKuBuMen = (TextView) finder.castView(view, R.id.GDZCCKCX_ChuKuBuMen, "field 'GDZCCKCX_ChuKuBuMen'");
    view = finder.findRequiredView(source, R.id.GDZCCKCX_SFGDZC, "field 'GDZCCKCX_SFGDZC'");
    target.GDZCCKCX_SFGDZC = (TextView) finder.castView(view, R.id.GDZCCKCX_SFGDZC, "field 'GDZCCKCX_SFGDZC'");
    view = finder.findRequiredView(source, R.id.GDZCCKCX_LYR, "field 'GDZCCKCX_LYR'");
    target.GDZCCKCX_LYR = (TextView) finder.castView(view, R.id.GDZCCKCX_LYR, "field 'GDZCCKCX_LYR'");
    view = finder.findRequiredView(source, R.id.GDZCCKCX_postion, "field 'GDZCCKCX_postion'");
    target.GDZCCKCX_postion = (TextView) finder.castView(view, R.id.GDZCCKCX_postion, "field 'GDZCCKCX_postion'");
    view = finder.findRequiredView(source, R.id.GDZCCKCX_beizhu, "field 'GDZCCKCX_beizhu'");
    target.GDZCCKCX_beizhu = (TextView) finder.castView(view, R.id.GDZCCKCX_beizhu, "field 'GDZCCKCX_beizhu'");
    view = finder.findRequiredView(source, R.id.GDZCCKCX_DanHao, "field 'GDZCCKCX_DanHao'");
    target.GDZCCKCX_DanHao = (TextView) finder.castView(view, R.id.GDZCCKCX_DanHao, "field 'GDZCCKCX_DanHao'");
    view = finder.findRequiredView(source, R.id.GDZCCKCX_ChuKuBuMen_, "field 'GDZCCKCX_ChuKuBuMen_'");
    target.GDZCCKCX_ChuKuBuMen_ = (TextView) finder.castView(view, R.id.GDZCCKCX_ChuKuBuMen_, "field 'GDZCCKCX_ChuKuBuMen_'");
    // The two RelativeLayout rows are bound as containers, so the activity can hide a whole row
    // rather than only its text.
    view = finder.findRequiredView(source, R.id.GDZCCKCX_LYRRL, "field 'GDZCCKCX_LYRRL'");
    target.GDZCCKCX_LYRRL = (RelativeLayout) finder.castView(view, R.id.GDZCCKCX_LYRRL, "field 'GDZCCKCX_LYRRL'");
    view = finder.findRequiredView(source, R.id.GDZCCKCX_postionRL, "field 'GDZCCKCX_postionRL'");
    target.GDZCCKCX_postionRL = (RelativeLayout) finder.castView(view, R.id.GDZCCKCX_postionRL, "field 'GDZCCKCX_postionRL'");
  }

  /**
   * Drops the view references so the target no longer points at views after reset is called; the
   * click listener set in inject stays attached to the view itself.
   */
  @Override
  public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.GDZCCKCX_DanHao_ = null;
    target.GDZCCKCX_data = null;
    target.GDZCCKCX_data_ = null;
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
    target.GDZCCKCX_ChuKuBuMen_ = null;
    target.GDZCCKCX_LYRRL = null;
    target.GDZCCKCX_postionRL = null;
  }
}
