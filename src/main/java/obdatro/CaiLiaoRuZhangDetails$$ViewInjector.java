/*
 * Binds the views of CaiLiaoRuZhangDetails's layout into that activity's fields and wires up its
 * click handling. inject looks up each required view by resource ID under source, casts it to the
 * field's declared type and stores it on target. For the six views whose handler is onClick, it
 * also installs a debouncing listener that forwards the clicked view to target.onClick, which then
 * dispatches on the view's ID. reset undoes the field half of inject by nulling every field that
 * inject assigned. inject must run after the layout is set on source, because every lookup is
 * required.
 */
package obdatro;

import android.view.View;

import butterknife.ButterKnife;

import com.belrivia.wyp.oa.R;

public class CaiLiaoRuZhangDetails$$ViewInjector<T extends CaiLiaoRuZhangDetails> implements ButterKnife.Injector<T> {
  /**
   * Every lookup uses findRequiredView, so a layout missing any one of these IDs makes inject fail
   * instead of leaving a field null. The quoted strings only describe the field or method in that
   * failure message. A single local view variable is reused, so each castView result is stored on
   * target before the variable is reassigned.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // DebouncingOnClickListener drops a click that arrives before the main thread has handled the
    // previous debounced click, so a fast double tap reaches onClick once. The anonymous listener
    // captures target, which is why the parameter is final.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The title view is bound as a field only and gets no listener.
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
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
    // Row containers like this one get listeners, while the TextView and ImageView inside them are
    // bound as plain fields. The activity later toggles the containers' clickable state to lock or
    // unlock the form.
    view = finder.findRequiredView(source, R.id.CLRK_TypeRL, "field 'CLRK_TypeRL' and method 'onClick'");
    target.CLRK_TypeRL = finder.castView(view, R.id.CLRK_TypeRL, "field 'CLRK_TypeRL'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.CLRK_Type, "field 'CLRK_Type'");
    target.CLRK_Type = finder.castView(view, R.id.CLRK_Type, "field 'CLRK_Type'");
    view = finder.findRequiredView(source, R.id.CLRK_Type_IV, "field 'CLRK_Type_IV'");
    target.CLRK_Type_IV = finder.castView(view, R.id.CLRK_Type_IV, "field 'CLRK_Type_IV'");
    view = finder.findRequiredView(source, R.id.CLRK_MingCheng, "field 'CLRK_MingCheng'");
    target.CLRK_MingCheng = finder.castView(view, R.id.CLRK_MingCheng, "field 'CLRK_MingCheng'");
    view = finder.findRequiredView(source, R.id.CLRK_XMMingChengRL, "field 'CLRK_XMMingChengRL' and method 'onClick'");
    target.CLRK_XMMingChengRL = finder.castView(view, R.id.CLRK_XMMingChengRL, "field 'CLRK_XMMingChengRL'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.CLRK_XMMingCheng, "field 'CLRK_XMMingCheng'");
    target.CLRK_XMMingCheng = finder.castView(view, R.id.CLRK_XMMingCheng, "field 'CLRK_XMMingCheng'");
    view = finder.findRequiredView(source, R.id.CLRK_RiQiRL, "field 'CLRK_RiQiRL' and method 'onClick'");
    target.CLRK_RiQiRL = finder.castView(view, R.id.CLRK_RiQiRL, "field 'CLRK_RiQiRL'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.CLRK_RiQi, "field 'CLRK_RiQi'");
    target.CLRK_RiQi = finder.castView(view, R.id.CLRK_RiQi, "field 'CLRK_RiQi'");
    view = finder.findRequiredView(source, R.id.CLRK_XingHao, "field 'CLRK_XingHao'");
    target.CLRK_XingHao = finder.castView(view, R.id.CLRK_XingHao, "field 'CLRK_XingHao'");
    view = finder.findRequiredView(source, R.id.CLRK_DanWei, "field 'CLRK_DanWei'");
    target.CLRK_DanWei = finder.castView(view, R.id.CLRK_DanWei, "field 'CLRK_DanWei'");
    view = finder.findRequiredView(source, R.id.CLRK_DanJia, "field 'CLRK_DanJia'");
    target.CLRK_DanJia = finder.castView(view, R.id.CLRK_DanJia, "field 'CLRK_DanJia'");
    view = finder.findRequiredView(source, R.id.CLRK_ShuLiang, "field 'CLRK_ShuLiang'");
    target.CLRK_ShuLiang = finder.castView(view, R.id.CLRK_ShuLiang, "field 'CLRK_ShuLiang'");
    view = finder.findRequiredView(source, R.id.CLRK_JinE, "field 'CLRK_JinE'");
    target.CLRK_JinE = finder.castView(view, R.id.CLRK_JinE, "field 'CLRK_JinE'");
    view = finder.findRequiredView(source, R.id.CLRK_ShuiLv, "field 'CLRK_ShuiLv'");
    target.CLRK_ShuiLv = finder.castView(view, R.id.CLRK_ShuiLv, "field 'CLRK_ShuiLv'");
    view = finder.findRequiredView(source, R.id.CLRK_ShuiJin, "field 'CLRK_ShuiJin'");
    target.CLRK_ShuiJin = finder.castView(view, R.id.CLRK_ShuiJin, "field 'CLRK_ShuiJin'");
    view = finder.findRequiredView(source, R.id.CLRK_JinEHeJi, "field 'CLRK_JinEHeJi'");
    target.CLRK_JinEHeJi = finder.castView(view, R.id.CLRK_JinEHeJi, "field 'CLRK_JinEHeJi'");
    view = finder.findRequiredView(source, R.id.CLRK_YiFuKuan, "field 'CLRK_YiFuKuan'");
    target.CLRK_YiFuKuan = finder.castView(view, R.id.CLRK_YiFuKuan, "field 'CLRK_YiFuKuan'");
    view = finder.findRequiredView(source, R.id.CLRK_WeiFuKuan, "field 'CLRK_WeiFuKuan'");
    target.CLRK_WeiFuKuan = finder.castView(view, R.id.CLRK_WeiFuKuan, "field 'CLRK_WeiFuKuan'");
    view = finder.findRequiredView(source, R.id.CLRK_BeiZhu, "field 'CLRK_BeiZhu'");
    target.CLRK_BeiZhu = finder.castView(view, R.id.CLRK_BeiZhu, "field 'CLRK_BeiZhu'");
    // The delete button is bound and wired like the others. Whether it is visible is decided by
    // the activity, not here.
    view = finder.findRequiredView(source, R.id.CLRK_Remove, "field 'CLRK_Remove' and method 'onClick'");
    target.CLRK_Remove = finder.castView(view, R.id.CLRK_Remove, "field 'CLRK_Remove'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls exactly the fields inject assigned, in the same order. The click listeners set on the
   * views are not removed here.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.CLRK_TypeRL = null;
    target.CLRK_Type = null;
    target.CLRK_Type_IV = null;
    target.CLRK_MingCheng = null;
    target.CLRK_XMMingChengRL = null;
    target.CLRK_XMMingCheng = null;
    target.CLRK_RiQiRL = null;
    target.CLRK_RiQi = null;
    target.CLRK_XingHao = null;
    target.CLRK_DanWei = null;
    target.CLRK_DanJia = null;
    target.CLRK_ShuLiang = null;
    target.CLRK_JinE = null;
    target.CLRK_ShuiLv = null;
    target.CLRK_ShuiJin = null;
    target.CLRK_JinEHeJi = null;
    target.CLRK_YiFuKuan = null;
    target.CLRK_WeiFuKuan = null;
    target.CLRK_BeiZhu = null;
    target.CLRK_Remove = null;
  }
}
