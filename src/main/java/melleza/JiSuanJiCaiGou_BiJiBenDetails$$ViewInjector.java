/*
 * Binds the views of a JiSuanJiCaiGou_BiJiBenDetails activity to its fields and sends clicks on
 * four of those views to the activity's onClick. inject looks up each id in the source through the
 * ButterKnife Finder, casts the view into the matching field, and attaches a debouncing click
 * listener to the back button, btn_add_HuaXiao, GDZC_XJORBJ and GDZC_DJBtn. reset sets each field
 * that inject filled back to null. The activity calls ButterKnife.inject in onCreate after
 * setContentView, so the layout must already hold every id looked up here.
 */
package melleza;

import android.view.View;

import butterknife.ButterKnife;

import com.belrivia.wyp.oa.R;

public class JiSuanJiCaiGou_BiJiBenDetails$$ViewInjector<T extends melleza.JiSuanJiCaiGou_BiJiBenDetails> implements ButterKnife.Injector<T> {
	/**
	 * findRequiredView fails when an id is absent from the source, and the quoted text names the
	 * field in that failure message, so every id listed here must exist in the layout the activity
	 * inflates. The single local view is reused for every lookup, so each setOnClickListener call
	 * must follow its own lookup and cast and cannot be moved below the next lookup.
	 */
	@Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The back button is both a bound field and a click target, so the lookup description
		// names the field and the onClick method.
		view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
		// castView casts to the field's declared type (Button here), so a layout view of a
		// different class fails at binding time rather than later on first use.
		target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
		// DebouncingOnClickListener drops a second click that arrives before it re-enables itself,
		// so a quick double tap reaches onClick once. doClick passes the tapped view, and onClick
		// switches on its id to choose the action.
		view.setOnClickListener(
			new butterknife.internal.DebouncingOnClickListener() {
				@Override public void doClick(
					android.view.View p0
				) {
					target.onClick(p0);
				}
			});
		// tvMainTitle is bound from tv_Maintitle; the field and id names differ only in case, and
		// the id decides which view is used.
		view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
		target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
		// btn_add_HuaXiao gets a click listener here even though onCreate hides it right after
		// binding, so the listener only fires if the view is made visible again.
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
		// Label and value rows come in pairs: ids ending in an underscore bind the caption view,
		// and the others bind the value view whose text the activity fills from the record.
		view = finder.findRequiredView(source, R.id.GDZCCGBJB_MC, "field 'GDZCCGBJB_MC'");
		target.GDZCCGBJB_MC = finder.castView(view, R.id.GDZCCGBJB_MC, "field 'GDZCCGBJB_MC'");
		view = finder.findRequiredView(source, R.id.GDZCCGBJB_MC_, "field 'GDZCCGBJB_MC_'");
		target.GDZCCGBJB_MC_ = finder.castView(view, R.id.GDZCCGBJB_MC_, "field 'GDZCCGBJB_MC_'");
		view = finder.findRequiredView(source, R.id.GDZCCGBJB_LieBie_, "field 'GDZCCGBJB_LieBie_'");
		target.GDZCCGBJB_LieBie_ = finder.castView(view, R.id.GDZCCGBJB_LieBie_, "field 'GDZCCGBJB_LieBie_'");
		view = finder.findRequiredView(source, R.id.GDZCCGBJB_LieBie, "field 'GDZCCGBJB_LieBie'");
		target.GDZCCGBJB_LieBie = finder.castView(view, R.id.GDZCCGBJB_LieBie, "field 'GDZCCGBJB_LieBie'");
		view = finder.findRequiredView(source, R.id.GDZCCGBJB_ggxh, "field 'GDZCCGBJB_ggxh'");
		target.GDZCCGBJB_ggxh = finder.castView(view, R.id.GDZCCGBJB_ggxh, "field 'GDZCCGBJB_ggxh'");
		// GDZCCGBJB_XingNeng_XMRL binds a RelativeLayout row container rather than a text view;
		// the activity hides it as a whole in inbound mode.
		view = finder.findRequiredView(source, R.id.GDZCCGBJB_XingNeng_XMRL, "field 'GDZCCGBJB_XingNeng_XMRL'");
		target.GDZCCGBJB_XingNeng_XMRL = finder.castView(view, R.id.GDZCCGBJB_XingNeng_XMRL, "field 'GDZCCGBJB_XingNeng_XMRL'");
		view = finder.findRequiredView(source, R.id.GDZCCGBJB_XingNeng, "field 'GDZCCGBJB_XingNeng'");
		target.GDZCCGBJB_XingNeng = finder.castView(view, R.id.GDZCCGBJB_XingNeng, "field 'GDZCCGBJB_XingNeng'");
		view = finder.findRequiredView(source, R.id.GDZCCGBJB_SHUXING, "field 'GDZCCGBJB_SHUXING'");
		target.GDZCCGBJB_SHUXING = finder.castView(view, R.id.GDZCCGBJB_SHUXING, "field 'GDZCCGBJB_SHUXING'");
		view = finder.findRequiredView(source, R.id.GDZCCGBJB_CanShu, "field 'GDZCCGBJB_CanShu'");
		target.GDZCCGBJB_CanShu = finder.castView(view, R.id.GDZCCGBJB_CanShu, "field 'GDZCCGBJB_CanShu'");
		// From here several fields named GDZCCGJSJ_* are bound to ids named GDZCCGBJB_*. The id,
		// not the field name, chooses the view, so a rename on either side must keep this pairing
		// or another view ends up in the field.
		view = finder.findRequiredView(source, R.id.GDZCCGBJB_CPUCanShu, "field 'GDZCCGJSJ_CPU'");
		target.GDZCCGJSJ_CPU = finder.castView(view, R.id.GDZCCGBJB_CPUCanShu, "field 'GDZCCGJSJ_CPU'");
		view = finder.findRequiredView(source, R.id.GDZCCGBJB_XianKaCanShu, "field 'GDZCCGJSJ_XianKa'");
		target.GDZCCGJSJ_XianKa = finder.castView(view, R.id.GDZCCGBJB_XianKaCanShu, "field 'GDZCCGJSJ_XianKa'");
		view = finder.findRequiredView(source, R.id.GDZCCGBJB_SSD, "field 'GDZCCGJSJ_SSD'");
		target.GDZCCGJSJ_SSD = finder.castView(view, R.id.GDZCCGBJB_SSD, "field 'GDZCCGJSJ_SSD'");
		view = finder.findRequiredView(source, R.id.GDZCCGBJB_Disk, "field 'GDZCCGJSJ_Disk'");
		target.GDZCCGJSJ_Disk = finder.castView(view, R.id.GDZCCGBJB_Disk, "field 'GDZCCGJSJ_Disk'");
		view = finder.findRequiredView(source, R.id.GDZCCGBJB_NeiCun, "field 'GDZCCGJSJ_NeiCun'");
		target.GDZCCGJSJ_NeiCun = finder.castView(view, R.id.GDZCCGBJB_NeiCun, "field 'GDZCCGJSJ_NeiCun'");
		view = finder.findRequiredView(source, R.id.GDZCCGBJB_QiTa, "field 'GDZCCGBJB_QiTa'");
		target.GDZCCGBJB_QiTa = finder.castView(view, R.id.GDZCCGBJB_QiTa, "field 'GDZCCGBJB_QiTa'");
		view = finder.findRequiredView(source, R.id.GDZCCGBJB_XianShiQiCanShu, "field 'GDZCCGJSJ_XianShiQi'");
		target.GDZCCGJSJ_XianShiQi = finder.castView(view, R.id.GDZCCGBJB_XianShiQiCanShu, "field 'GDZCCGJSJ_XianShiQi'");
		// The three vendor name and price rows use ids prefixed GDZCBJB_ but fields prefixed
		// GDZC_. These are the page-level copies that the quote and pricing dialogs write back
		// into.
		view = finder.findRequiredView(source, R.id.GDZCBJB_ChangShang1, "field 'GDZC_ChangShang1'");
		target.GDZC_ChangShang1 = finder.castView(view, R.id.GDZCBJB_ChangShang1, "field 'GDZC_ChangShang1'");
		view = finder.findRequiredView(source, R.id.GDZCBJB_ChangShang1BAOJia, "field 'GDZC_ChangShang1BAOJia'");
		target.GDZC_ChangShang1BAOJia = finder.castView(view, R.id.GDZCBJB_ChangShang1BAOJia, "field 'GDZC_ChangShang1BAOJia'");
		view = finder.findRequiredView(source, R.id.GDZCBJB_ChangShang2, "field 'GDZC_ChangShang2'");
		target.GDZC_ChangShang2 = finder.castView(view, R.id.GDZCBJB_ChangShang2, "field 'GDZC_ChangShang2'");
		view = finder.findRequiredView(source, R.id.GDZCBJB_ChangShang2BAOJia, "field 'GDZC_ChangShang2BAOJia'");
		target.GDZC_ChangShang2BAOJia = finder.castView(view, R.id.GDZCBJB_ChangShang2BAOJia, "field 'GDZC_ChangShang2BAOJia'");
		view = finder.findRequiredView(source, R.id.GDZCBJB_ChangShang3, "field 'GDZC_ChangShang3'");
		target.GDZC_ChangShang3 = finder.castView(view, R.id.GDZCBJB_ChangShang3, "field 'GDZC_ChangShang3'");
		view = finder.findRequiredView(source, R.id.GDZCBJB_ChangShang3BAOJia, "field 'GDZC_ChangShang3BAOJia'");
		target.GDZC_ChangShang3BAOJia = finder.castView(view, R.id.GDZCBJB_ChangShang3BAOJia, "field 'GDZC_ChangShang3BAOJia'");
		// The suggested-price value and its caption view are bound separately, so inbound mode can
		// relabel the caption without touching the value.
		view = finder.findRequiredView(source, R.id.GDZCBJB_JianYiChangShangJiaGe, "field 'GDZC_JianYiChangShangJiaGe'");
		target.GDZC_JianYiChangShangJiaGe = finder.castView(view, R.id.GDZCBJB_JianYiChangShangJiaGe, "field 'GDZC_JianYiChangShangJiaGe'");
		view = finder.findRequiredView(source, R.id.GDZCBJB_JianYiChangShangJiaGe_, "field 'GDZCBJB_JianYiChangShangJiaGe_'");
		target.GDZCBJB_JianYiChangShangJiaGe_ = finder.castView(view, R.id.GDZCBJB_JianYiChangShangJiaGe_, "field 'GDZCBJB_JianYiChangShangJiaGe_'");
		view = finder.findRequiredView(source, R.id.GDZCBJB_ZongJia, "field 'GDZC_ZongJia'");
		target.GDZC_ZongJia = finder.castView(view, R.id.GDZCBJB_ZongJia, "field 'GDZC_ZongJia'");
		view = finder.findRequiredView(source, R.id.GDZCBJB_CaiGouFangShi, "field 'GDZC_CaiGouFangShi'");
		target.GDZC_CaiGouFangShi = finder.castView(view, R.id.GDZCBJB_CaiGouFangShi, "field 'GDZC_CaiGouFangShi'");
		view = finder.findRequiredView(source, R.id.GDZCBJB_CaiGouFangShi_, "field 'GDZCBJB_CaiGouFangShi_'");
		target.GDZCBJB_CaiGouFangShi_ = finder.castView(view, R.id.GDZCBJB_CaiGouFangShi_, "field 'GDZCBJB_CaiGouFangShi_'");
		// GDZC_XJORBJ is the inquiry row; its click reaches onClick, which opens the inquiry
		// screen only when the gdzc_xunJia extra was supplied.
		view = finder.findRequiredView(source, R.id.GDZCBJB_XJORBJ, "field 'GDZC_XJORBJ' and method 'onClick'");
		target.GDZC_XJORBJ = finder.castView(view, R.id.GDZCBJB_XJORBJ, "field 'GDZC_XJORBJ'");
		view.setOnClickListener(
			new butterknife.internal.DebouncingOnClickListener() {
				@Override public void doClick(
					android.view.View p0
				) {
					target.onClick(p0);
				}
			});
		// Quantity is read back as text by the total-price calculations, so this view must keep
		// holding the record's quantity string.
		view = finder.findRequiredView(source, R.id.GDZCCGBJB_ShuLiang, "field 'GDZCCGJSJ_ShuLiang'");
		target.GDZCCGJSJ_ShuLiang = finder.castView(view, R.id.GDZCCGBJB_ShuLiang, "field 'GDZCCGJSJ_ShuLiang'");
		view = finder.findRequiredView(source, R.id.GDZCCGBJB_ShuLiang_, "field 'GDZCCGBJB_ShuLiang_'");
		target.GDZCCGBJB_ShuLiang_ = finder.castView(view, R.id.GDZCCGBJB_ShuLiang_, "field 'GDZCCGBJB_ShuLiang_'");
		view = finder.findRequiredView(source, R.id.GDZCCGBJB_YuanYin, "field 'GDZCCGJSJ_YuanYin'");
		target.GDZCCGJSJ_YuanYin = finder.castView(view, R.id.GDZCCGBJB_YuanYin, "field 'GDZCCGJSJ_YuanYin'");
		view = finder.findRequiredView(source, R.id.GDZCCGBJB_YuanYin_, "field 'GDZCCGBJB_YuanYin_'");
		target.GDZCCGBJB_YuanYin_ = finder.castView(view, R.id.GDZCCGBJB_YuanYin_, "field 'GDZCCGBJB_YuanYin_'");
		view = finder.findRequiredView(source, R.id.GDZCBJB_BeiZhu, "field 'GDZCJSJ_BeiZhu'");
		target.GDZCJSJ_BeiZhu = finder.castView(view, R.id.GDZCBJB_BeiZhu, "field 'GDZCJSJ_BeiZhu'");
		// GDZC_DJBtn is the pricing button; onClick opens the pricing dialog from it only when
		// gdzc_dingJia is set and at least one quote exists.
		view = finder.findRequiredView(source, R.id.GDZCBJB_DJBtn, "field 'GDZC_DJBtn' and method 'onClick'");
		target.GDZC_DJBtn = finder.castView(view, R.id.GDZCBJB_DJBtn, "field 'GDZC_DJBtn'");
		view.setOnClickListener(
			new butterknife.internal.DebouncingOnClickListener() {
				@Override public void doClick(
					android.view.View p0
				) {
					target.onClick(p0);
				}
			});
		// The remaining views are bound without listeners; clicks on them never reach onClick.
		view = finder.findRequiredView(source, R.id.GDZCCGBJB_XH, "field 'GDZCCGBJB_XH'");
		target.GDZCCGBJB_XH = finder.castView(view, R.id.GDZCCGBJB_XH, "field 'GDZCCGBJB_XH'");
		view = finder.findRequiredView(source, R.id.GDZCBJB_XuanZeChangShang1, "field 'GDZCBJB_XuanZeChangShang1'");
		target.GDZCBJB_XuanZeChangShang1 = finder.castView(view, R.id.GDZCBJB_XuanZeChangShang1, "field 'GDZCBJB_XuanZeChangShang1'");
		view = finder.findRequiredView(source, R.id.GDZCCGBJB_danwei, "field 'GDZCCGBJB_danwei'");
		target.GDZCCGBJB_danwei = finder.castView(view, R.id.GDZCCGBJB_danwei, "field 'GDZCCGBJB_danwei'");
		// RKD_DELELL and RK_ChangSHangLl bind LinearLayout sections that the activity hides in
		// inbound mode, so they must stay LinearLayouts in the layout.
		view = finder.findRequiredView(source, R.id.RKD_DELELL, "field 'RKD_DELELL'");
		target.RKD_DELELL = finder.castView(view, R.id.RKD_DELELL, "field 'RKD_DELELL'");
		view = finder.findRequiredView(source, R.id.RK_ChangSHangLl, "field 'RK_ChangSHangLl'");
		target.RK_ChangSHangLl = finder.castView(view, R.id.RK_ChangSHangLl, "field 'RK_ChangSHangLl'");
		// The fixed-asset row container and its value are bound separately; inbound mode shows the
		// container and fills the value.
		view = finder.findRequiredView(source, R.id.GDZCBJB_GuDingZiChanRL, "field 'GDZCBJB_GuDingZiChanRL'");
		target.GDZCBJB_GuDingZiChanRL = finder.castView(view, R.id.GDZCBJB_GuDingZiChanRL, "field 'GDZCBJB_GuDingZiChanRL'");
		view = finder.findRequiredView(source, R.id.GDZCBJB_GuDingZiChan, "field 'GDZCBJB_GuDingZiChan'");
		target.GDZCBJB_GuDingZiChan = finder.castView(view, R.id.GDZCBJB_GuDingZiChan, "field 'GDZCBJB_GuDingZiChan'");
		view = finder.findRequiredView(source, R.id.GDZCBJB_JianYiChangShang, "field 'GDZCBJB_JianYiChangShang'");
		target.GDZCBJB_JianYiChangShang = finder.castView(view, R.id.GDZCBJB_JianYiChangShang, "field 'GDZCBJB_JianYiChangShang'");
		view = finder.findRequiredView(source, R.id.GDZCBJB_BeiZhuRL, "field 'GDZCBJB_BeiZhuRL'");
		target.GDZCBJB_BeiZhuRL = finder.castView(view, R.id.GDZCBJB_BeiZhuRL, "field 'GDZCBJB_BeiZhuRL'");
	}

	/**
	 * Sets each field that inject assigned back to null, in the same order. This covers the
	 * clickable views too, while the listeners stay on the views themselves. A field added to
	 * inject needs a matching line here, or the target keeps a reference to that view after reset.
	 */
	@Override public void reset(T target) {
		target.iv_title_back = null;
		target.tvMainTitle = null;
		target.btn_add_HuaXiao = null;
		target.GDZCCGBJB_MC = null;
		target.GDZCCGBJB_MC_ = null;
		target.GDZCCGBJB_LieBie_ = null;
		target.GDZCCGBJB_LieBie = null;
		target.GDZCCGBJB_ggxh = null;
		target.GDZCCGBJB_XingNeng_XMRL = null;
		target.GDZCCGBJB_XingNeng = null;
		target.GDZCCGBJB_SHUXING = null;
		target.GDZCCGBJB_CanShu = null;
		target.GDZCCGJSJ_CPU = null;
		target.GDZCCGJSJ_XianKa = null;
		target.GDZCCGJSJ_SSD = null;
		target.GDZCCGJSJ_Disk = null;
		target.GDZCCGJSJ_NeiCun = null;
		target.GDZCCGBJB_QiTa = null;
		target.GDZCCGJSJ_XianShiQi = null;
		target.GDZC_ChangShang1 = null;
		target.GDZC_ChangShang1BAOJia = null;
		target.GDZC_ChangShang2 = null;
		target.GDZC_ChangShang2BAOJia = null;
		target.GDZC_ChangShang3 = null;
		target.GDZC_ChangShang3BAOJia = null;
		target.GDZC_JianYiChangShangJiaGe = null;
		target.GDZCBJB_JianYiChangShangJiaGe_ = null;
		target.GDZC_ZongJia = null;
		target.GDZC_CaiGouFangShi = null;
		target.GDZCBJB_CaiGouFangShi_ = null;
		target.GDZC_XJORBJ = null;
		target.GDZCCGJSJ_ShuLiang = null;
		target.GDZCCGBJB_ShuLiang_ = null;
		target.GDZCCGJSJ_YuanYin = null;
		target.GDZCCGBJB_YuanYin_ = null;
		target.GDZCJSJ_BeiZhu = null;
		target.GDZC_DJBtn = null;
		target.GDZCCGBJB_XH = null;
		target.GDZCBJB_XuanZeChangShang1 = null;
		target.GDZCCGBJB_danwei = null;
		target.RKD_DELELL = null;
		target.RK_ChangSHangLl = null;
		target.GDZCBJB_GuDingZiChanRL = null;
		target.GDZCBJB_GuDingZiChan = null;
		target.GDZCBJB_JianYiChangShang = null;
		target.GDZCBJB_BeiZhuRL = null;
	}
}
