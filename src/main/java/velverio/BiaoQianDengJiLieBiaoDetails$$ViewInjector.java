/*
 * Binds the views of a BiaoQianDengJiLieBiaoDetails screen to that screen's fields and sends their
 * clicks to its one onClick method, following ButterKnife's Injector contract. inject looks up
 * each id through the Finder, casts the found view into the matching field on the target, and for
 * clickable ids attaches a debouncing listener that passes the clicked View to target.onClick.
 * reset sets those same fields back to null. inject needs the target's layout to already be
 * present in source, because every lookup is required and fails when an id is missing.
 */
package velverio;

import android.view.View;

import butterknife.ButterKnife;

import com.belrivia.wyp.oa.R;

/**
 * The type parameter lets the injector fill fields on BiaoQianDengJiLieBiaoDetails or any subclass
 * of it. Every field it writes must be reachable from this package: the code assigns them directly
 * and uses no reflection.
 */
public class BiaoQianDengJiLieBiaoDetails$$ViewInjector<T extends BiaoQianDengJiLieBiaoDetails> implements ButterKnife.Injector<T> {
  /**
   * finder hides what kind of object source is. source is searched for each id, and target
   * receives the result. Each findRequiredView call throws if its id is absent, and the quoted
   * text names the field or method in that error. So one missing view stops the whole injection.
   * Any fields after that point stay unset.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener must therefore be attached before the
    // next findRequiredView overwrites view, or the listener would land on the wrong widget.
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    // castView converts the found View to the declared type of iv_title_back. If the layout's
    // widget type doesn't match, the failure happens here and the message names this field.
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // In ButterKnife, DebouncingOnClickListener keeps one enabled flag shared by all its
    // instances. After a click it ignores further clicks on any bound view until its posted
    // re-enable runs on the main thread. So a fast double tap, or two buttons tapped together,
    // delivers only one onClick.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The clicked view itself is passed along. All listeners in this method call the same
          // target.onClick, so onClick has to tell the sources apart, for example by the view's
          // id.
          target.onClick(p0);
        }
      });
    // The field name tvMainTitle differs from the id tv_Maintitle. The description string uses the
    // field name, so error text points to the Java side, not the layout.
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    // btn_add_HuaXiao is stored in a field and also gets a click listener. It is one of the ids
    // bound both ways, which is why its description mentions both the field and onClick.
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
    // The RL-suffixed ids here are bound as fields only, without listeners. Only the RL ids whose
    // description mentions onClick get click handling.
    view = finder.findRequiredView(source, R.id.BQDJ_State1RL, "field 'BQDJ_State1RL'");
    target.BQDJ_State1RL = finder.castView(view, R.id.BQDJ_State1RL, "field 'BQDJ_State1RL'");
    view = finder.findRequiredView(source, R.id.BQDJ_State, "field 'BQDJ_State'");
    target.BQDJ_State = finder.castView(view, R.id.BQDJ_State, "field 'BQDJ_State'");
    view = finder.findRequiredView(source, R.id.BQDJ_DengJiRen, "field 'BQDJ_DengJiRen'");
    target.BQDJ_DengJiRen = finder.castView(view, R.id.BQDJ_DengJiRen, "field 'BQDJ_DengJiRen'");
    view = finder.findRequiredView(source, R.id.BQDJ_DengJiRiQi, "field 'BQDJ_DengJiRiQi'");
    target.BQDJ_DengJiRiQi = finder.castView(view, R.id.BQDJ_DengJiRiQi, "field 'BQDJ_DengJiRiQi'");
    view = finder.findRequiredView(source, R.id.BQDJ_ProjectName, "field 'BQDJ_ProjectName'");
    target.BQDJ_ProjectName = finder.castView(view, R.id.BQDJ_ProjectName, "field 'BQDJ_ProjectName'");
    // Field and listener on the same container. A tap anywhere inside BQDJ_ZhaoBiaoDanWeiRL
    // reaches onClick with this container as p0, not with the child text view bound below it.
    view = finder.findRequiredView(source, R.id.BQDJ_ZhaoBiaoDanWeiRL, "field 'BQDJ_ZhaoBiaoDanWeiRL' and method 'onClick'");
    target.BQDJ_ZhaoBiaoDanWeiRL = finder.castView(view, R.id.BQDJ_ZhaoBiaoDanWeiRL, "field 'BQDJ_ZhaoBiaoDanWeiRL'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.BQDJ_ZhaoBiaoDanWei, "field 'BQDJ_ZhaoBiaoDanWei'");
    target.BQDJ_ZhaoBiaoDanWei = finder.castView(view, R.id.BQDJ_ZhaoBiaoDanWei, "field 'BQDJ_ZhaoBiaoDanWei'");
    view = finder.findRequiredView(source, R.id.BQDJ_ZhaoBiaoDanWeiLianXiRen, "field 'BQDJ_ZhaoBiaoDanWeiLianXiRen'");
    target.BQDJ_ZhaoBiaoDanWeiLianXiRen = finder.castView(view, R.id.BQDJ_ZhaoBiaoDanWeiLianXiRen, "field 'BQDJ_ZhaoBiaoDanWeiLianXiRen'");
    view = finder.findRequiredView(source, R.id.BQDJ_ZhaoBiaoDanWeiLianXiDianHua, "field 'BQDJ_ZhaoBiaoDanWeiLianXiDianHua'");
    target.BQDJ_ZhaoBiaoDanWeiLianXiDianHua = finder.castView(view, R.id.BQDJ_ZhaoBiaoDanWeiLianXiDianHua, "field 'BQDJ_ZhaoBiaoDanWeiLianXiDianHua'");
    view = finder.findRequiredView(source, R.id.BQDJ_DaiLiJiGou, "field 'BQDJ_DaiLiJiGou'");
    target.BQDJ_DaiLiJiGou = finder.castView(view, R.id.BQDJ_DaiLiJiGou, "field 'BQDJ_DaiLiJiGou'");
    view = finder.findRequiredView(source, R.id.BQDJ_DaiLiJiGouLianXiRen, "field 'BQDJ_DaiLiJiGouLianXiRen'");
    target.BQDJ_DaiLiJiGouLianXiRen = finder.castView(view, R.id.BQDJ_DaiLiJiGouLianXiRen, "field 'BQDJ_DaiLiJiGouLianXiRen'");
    view = finder.findRequiredView(source, R.id.BQDJ_DaiLiJiGouLianXiRenTel, "field 'BQDJ_DaiLiJiGouLianXiRenTel'");
    target.BQDJ_DaiLiJiGouLianXiRenTel = finder.castView(view, R.id.BQDJ_DaiLiJiGouLianXiRenTel, "field 'BQDJ_DaiLiJiGouLianXiRenTel'");
    // Same field-plus-click pattern as the other RL containers. The child BQDJ_XiangMuSuoShuBuMen
    // is bound on its own just after, so onClick can update it.
    view = finder.findRequiredView(source, R.id.BQDJ_XiangMuSuoShuBuMenRL, "field 'BQDJ_XiangMuSuoShuBuMenRL' and method 'onClick'");
    target.BQDJ_XiangMuSuoShuBuMenRL = finder.castView(view, R.id.BQDJ_XiangMuSuoShuBuMenRL, "field 'BQDJ_XiangMuSuoShuBuMenRL'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.BQDJ_XiangMuSuoShuBuMen, "field 'BQDJ_XiangMuSuoShuBuMen'");
    target.BQDJ_XiangMuSuoShuBuMen = finder.castView(view, R.id.BQDJ_XiangMuSuoShuBuMen, "field 'BQDJ_XiangMuSuoShuBuMen'");
    view = finder.findRequiredView(source, R.id.BQDJ_ZhaoBiaoGongGaoWangZhi, "field 'BQDJ_ZhaoBiaoGongGaoWangZhi'");
    target.BQDJ_ZhaoBiaoGongGaoWangZhi = finder.castView(view, R.id.BQDJ_ZhaoBiaoGongGaoWangZhi, "field 'BQDJ_ZhaoBiaoGongGaoWangZhi'");
    view = finder.findRequiredView(source, R.id.BQDJ_KaiBiaoShiJianRL, "field 'BQDJ_KaiBiaoShiJianRL' and method 'onClick'");
    target.BQDJ_KaiBiaoShiJianRL = finder.castView(view, R.id.BQDJ_KaiBiaoShiJianRL, "field 'BQDJ_KaiBiaoShiJianRL'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.BQDJ_KaiBiaoShiJian, "field 'BQDJ_KaiBiaoShiJian'");
    target.BQDJ_KaiBiaoShiJian = finder.castView(view, R.id.BQDJ_KaiBiaoShiJian, "field 'BQDJ_KaiBiaoShiJian'");
    // BQDJ_ShiFouMangTou is looked up before its container BQDJ_ShiFouMangTouRL. The order of
    // lookups has no effect, because each one searches source independently.
    view = finder.findRequiredView(source, R.id.BQDJ_ShiFouMangTou, "field 'BQDJ_ShiFouMangTou'");
    target.BQDJ_ShiFouMangTou = finder.castView(view, R.id.BQDJ_ShiFouMangTou, "field 'BQDJ_ShiFouMangTou'");
    view = finder.findRequiredView(source, R.id.BQDJ_ShiFouMangTouRL, "field 'BQDJ_ShiFouMangTouRL' and method 'onClick'");
    target.BQDJ_ShiFouMangTouRL = finder.castView(view, R.id.BQDJ_ShiFouMangTouRL, "field 'BQDJ_ShiFouMangTouRL'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The _IV view is a separate field from its row, so the target can change it apart from the
    // text field of the same row.
    view = finder.findRequiredView(source, R.id.BQDJ_ShiFouMangTou_IV, "field 'BQDJ_ShiFouMangTou_IV'");
    target.BQDJ_ShiFouMangTou_IV = finder.castView(view, R.id.BQDJ_ShiFouMangTou_IV, "field 'BQDJ_ShiFouMangTou_IV'");
    view = finder.findRequiredView(source, R.id.BQDJ_XieZhuQingKuangRL, "field 'BQDJ_XieZhuQingKuangRL' and method 'onClick'");
    target.BQDJ_XieZhuQingKuangRL = finder.castView(view, R.id.BQDJ_XieZhuQingKuangRL, "field 'BQDJ_XieZhuQingKuangRL'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.BQDJ_XieZhuQingKuang, "field 'BQDJ_XieZhuQingKuang'");
    target.BQDJ_XieZhuQingKuang = finder.castView(view, R.id.BQDJ_XieZhuQingKuang, "field 'BQDJ_XieZhuQingKuang'");
    view = finder.findRequiredView(source, R.id.BQDJ_XieZhuQingKuang_IV, "field 'BQDJ_XieZhuQingKuang_IV'");
    target.BQDJ_XieZhuQingKuang_IV = finder.castView(view, R.id.BQDJ_XieZhuQingKuang_IV, "field 'BQDJ_XieZhuQingKuang_IV'");
    // The LL-suffixed views are bound as plain fields with no listener. The target controls them
    // only through code, not through clicks.
    view = finder.findRequiredView(source, R.id.BQDJ_XieZhuQingKuangLL, "field 'BQDJ_XieZhuQingKuangLL'");
    target.BQDJ_XieZhuQingKuangLL = finder.castView(view, R.id.BQDJ_XieZhuQingKuangLL, "field 'BQDJ_XieZhuQingKuangLL'");
    view = finder.findRequiredView(source, R.id.BQDJ_XieZhuDanWeiLianXiRen, "field 'BQDJ_XieZhuDanWeiLianXiRen'");
    target.BQDJ_XieZhuDanWeiLianXiRen = finder.castView(view, R.id.BQDJ_XieZhuDanWeiLianXiRen, "field 'BQDJ_XieZhuDanWeiLianXiRen'");
    view = finder.findRequiredView(source, R.id.BQDJ_XieZhuDanWeiLianXiDianHua, "field 'BQDJ_XieZhuDanWeiLianXiDianHua'");
    target.BQDJ_XieZhuDanWeiLianXiDianHua = finder.castView(view, R.id.BQDJ_XieZhuDanWeiLianXiDianHua, "field 'BQDJ_XieZhuDanWeiLianXiDianHua'");
    view = finder.findRequiredView(source, R.id.BQDJ_XieZhuDanWeiMingCheng, "field 'BQDJ_XieZhuDanWeiMingCheng'");
    target.BQDJ_XieZhuDanWeiMingCheng = finder.castView(view, R.id.BQDJ_XieZhuDanWeiMingCheng, "field 'BQDJ_XieZhuDanWeiMingCheng'");
    // The same LL and RL pairing appears again here, with a container field, a clickable row and
    // its text and _IV children.
    view = finder.findRequiredView(source, R.id.BQDJ_ZhongBiaoQingKuangLL, "field 'BQDJ_ZhongBiaoQingKuangLL'");
    target.BQDJ_ZhongBiaoQingKuangLL = finder.castView(view, R.id.BQDJ_ZhongBiaoQingKuangLL, "field 'BQDJ_ZhongBiaoQingKuangLL'");
    view = finder.findRequiredView(source, R.id.BQDJ_ZhongBiaoRL, "field 'BQDJ_ZhongBiaoRL' and method 'onClick'");
    target.BQDJ_ZhongBiaoRL = finder.castView(view, R.id.BQDJ_ZhongBiaoRL, "field 'BQDJ_ZhongBiaoRL'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.BQDJ_ZhongBiao, "field 'BQDJ_ZhongBiao'");
    target.BQDJ_ZhongBiao = finder.castView(view, R.id.BQDJ_ZhongBiao, "field 'BQDJ_ZhongBiao'");
    view = finder.findRequiredView(source, R.id.BQDJ_ZhongBiao_IV, "field 'BQDJ_ZhongBiao_IV'");
    target.BQDJ_ZhongBiao_IV = finder.castView(view, R.id.BQDJ_ZhongBiao_IV, "field 'BQDJ_ZhongBiao_IV'");
    view = finder.findRequiredView(source, R.id.BQDJ_ZhongBiaoFuWUfEI, "field 'BQDJ_ZhongBiaoFuWUfEI'");
    target.BQDJ_ZhongBiaoFuWUfEI = finder.castView(view, R.id.BQDJ_ZhongBiaoFuWUfEI, "field 'BQDJ_ZhongBiaoFuWUfEI'");
    view = finder.findRequiredView(source, R.id.BQDJ_BeiZhu, "field 'BQDJ_BeiZhu'");
    target.BQDJ_BeiZhu = finder.castView(view, R.id.BQDJ_BeiZhu, "field 'BQDJ_BeiZhu'");
    view = finder.findRequiredView(source, R.id.BQDJLB_mBuMen, "field 'BQDJLB_mBuMen'");
    target.BQDJLB_mBuMen = finder.castView(view, R.id.BQDJLB_mBuMen, "field 'BQDJLB_mBuMen'");
    view = finder.findRequiredView(source, R.id.BQDJ_addFlieRL, "field 'BQDJ_addFlieRL'");
    target.BQDJ_addFlieRL = finder.castView(view, R.id.BQDJ_addFlieRL, "field 'BQDJ_addFlieRL'");
    // The id SB_mRecyclerView is bound to the field SB_gridview1. Renaming either side breaks the
    // match in a different place: the field name changes the Java assignment, and the id changes
    // the lookup.
    view = finder.findRequiredView(source, R.id.SB_mRecyclerView, "field 'SB_gridview1'");
    target.SB_gridview1 = finder.castView(view, R.id.SB_mRecyclerView, "field 'SB_gridview1'");
    view = finder.findRequiredView(source, R.id.BQDJ_FlieRL, "field 'BQDJ_FlieRL'");
    target.BQDJ_FlieRL = finder.castView(view, R.id.BQDJ_FlieRL, "field 'BQDJ_FlieRL'");
    // The id BQDJ_Flie fills the field MGridView. The field type comes from the target class, and
    // castView enforces it at run time.
    view = finder.findRequiredView(source, R.id.BQDJ_Flie, "field 'MGridView'");
    target.MGridView = finder.castView(view, R.id.BQDJ_Flie, "field 'MGridView'");
    view = finder.findRequiredView(source, R.id.BQDJ_sp, "field 'BQDJ_sp'");
    target.BQDJ_sp = finder.castView(view, R.id.BQDJ_sp, "field 'BQDJ_sp'");
    // BQDJ_XMRL is the last id bound both as a field and as a click source. After this, only
    // listener-only bindings remain.
    view = finder.findRequiredView(source, R.id.BQDJ_XMRL, "field 'BQDJ_XMRL' and method 'onClick'");
    target.BQDJ_XMRL = finder.castView(view, R.id.BQDJ_XMRL, "field 'BQDJ_XMRL'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // BQDJ_pass gets a listener but no field, so the target never holds a reference to it. onClick
    // sees it only as the p0 argument.
    view = finder.findRequiredView(source, R.id.BQDJ_pass, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // BQDJ_object is handled like BQDJ_pass: it is reachable only through the View passed to
    // onClick. It is the last binding, so a missing id here fails only after all fields are
    // already set.
    view = finder.findRequiredView(source, R.id.BQDJ_object, "method 'onClick'");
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
   * Clears every field that inject assigned, 43 in all, and nothing else. Listeners stay attached
   * to their views, and the two listener-only views were never stored, so they need nothing here.
   */
  @Override public void reset(T target) {
    // The list matches the castView assignments in inject one for one. Any field added there must
    // also be nulled here, or it keeps pointing at its view after reset.
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.BQDJ_State1RL = null;
    target.BQDJ_State = null;
    target.BQDJ_DengJiRen = null;
    target.BQDJ_DengJiRiQi = null;
    target.BQDJ_ProjectName = null;
    target.BQDJ_ZhaoBiaoDanWeiRL = null;
    target.BQDJ_ZhaoBiaoDanWei = null;
    target.BQDJ_ZhaoBiaoDanWeiLianXiRen = null;
    target.BQDJ_ZhaoBiaoDanWeiLianXiDianHua = null;
    target.BQDJ_DaiLiJiGou = null;
    target.BQDJ_DaiLiJiGouLianXiRen = null;
    target.BQDJ_DaiLiJiGouLianXiRenTel = null;
    target.BQDJ_XiangMuSuoShuBuMenRL = null;
    target.BQDJ_XiangMuSuoShuBuMen = null;
    target.BQDJ_ZhaoBiaoGongGaoWangZhi = null;
    target.BQDJ_KaiBiaoShiJianRL = null;
    target.BQDJ_KaiBiaoShiJian = null;
    target.BQDJ_ShiFouMangTou = null;
    target.BQDJ_ShiFouMangTouRL = null;
    target.BQDJ_ShiFouMangTou_IV = null;
    target.BQDJ_XieZhuQingKuangRL = null;
    target.BQDJ_XieZhuQingKuang = null;
    target.BQDJ_XieZhuQingKuang_IV = null;
    target.BQDJ_XieZhuQingKuangLL = null;
    target.BQDJ_XieZhuDanWeiLianXiRen = null;
    target.BQDJ_XieZhuDanWeiLianXiDianHua = null;
    target.BQDJ_XieZhuDanWeiMingCheng = null;
    target.BQDJ_ZhongBiaoQingKuangLL = null;
    target.BQDJ_ZhongBiaoRL = null;
    target.BQDJ_ZhongBiao = null;
    target.BQDJ_ZhongBiao_IV = null;
    target.BQDJ_ZhongBiaoFuWUfEI = null;
    target.BQDJ_BeiZhu = null;
    target.BQDJLB_mBuMen = null;
    target.BQDJ_addFlieRL = null;
    target.SB_gridview1 = null;
    target.BQDJ_FlieRL = null;
    target.MGridView = null;
    target.BQDJ_sp = null;
    // BQDJ_XMRL is the last field assigned in inject, so clearing it ends the mirror of that
    // method.
    target.BQDJ_XMRL = null;
  }
}
