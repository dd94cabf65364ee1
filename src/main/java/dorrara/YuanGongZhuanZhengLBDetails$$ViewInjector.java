/*
 * Binds the employee-confirmation details screen's widgets to fields of a
 * YuanGongZhuanZhengLBDetails target and routes its clicks to that target's onClick. inject looks
 * up each view by resource id in source through the ButterKnife Finder, casts it to the field's
 * type and stores it on the target. For clickable ids it also attaches a debouncing listener that
 * hands the tapped View to target.onClick, so that single method has to tell the buttons apart by
 * the view it receives. reset later clears the same fields back to null. Because fields are
 * written directly, none of them can be private, and inject can only succeed once the layout
 * holding every listed id is reachable from source.
 */
package dorrara;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

/**
 * The type parameter lets any subclass of the details screen reuse this binding, since both
 * methods only touch fields and onClick declared on YuanGongZhuanZhengLBDetails.
 */
public class YuanGongZhuanZhengLBDetails$$ViewInjector<T extends YuanGongZhuanZhengLBDetails> implements ButterKnife.Injector<T>
{

    /**
     * Lookups run in a fixed sequence, and findRequiredView throws on the first id it cannot find
     * in source; fields assigned before that point stay set while later ones stay untouched. The
     * description strings only feed that error message, naming the field and, where present, the
     * onClick method that needs the view.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each setOnClickListener call attaches to
        // whatever the latest lookup returned and must follow that lookup directly.
        View view;
        view = finder.findRequiredView(source, R.id.iv_title_back,
                "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // DebouncingOnClickListener keeps a burst of taps from firing repeatedly, and doClick
        // receives the tapped view itself, here the back arrow.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                // target is captured by the anonymous listener, which is why the parameter is
                // final; every listener in this method forwards to this same onClick.
                target.onClick(p0);
            }});
        // The id tv_Maintitle and the field tvMainTitle differ in spelling, and the error text
        // names the field, not the id.
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao,
                "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }});
        // The id and field names differ here: the view with id YGZZ_StateRL is stored in
        // RYLZ_StateRL, and the next binding pairs id YGZZ_State with RYLZ_State the same way.
        view = finder.findRequiredView(source, R.id.YGZZ_StateRL, "field 'RYLZ_StateRL'");
        target.RYLZ_StateRL = finder.castView(view, R.id.YGZZ_StateRL, "field 'RYLZ_StateRL'");
        view = finder.findRequiredView(source, R.id.YGZZ_State, "field 'RYLZ_State'");
        target.RYLZ_State = finder.castView(view, R.id.YGZZ_State, "field 'RYLZ_State'");
        view = finder.findRequiredView(source, R.id.YGZZ_RYName, "field 'YGZZ_RYName'");
        target.YGZZ_RYName = finder.castView(view, R.id.YGZZ_RYName, "field 'YGZZ_RYName'");
        view = finder.findRequiredView(source, R.id.YGZZ_Sex, "field 'YGZZ_Sex'");
        target.YGZZ_Sex = finder.castView(view, R.id.YGZZ_Sex, "field 'YGZZ_Sex'");
        view = finder.findRequiredView(source, R.id.YGZZ_ChuShengDate, "field 'YGZZ_ChuShengDate'");
        target.YGZZ_ChuShengDate = finder.castView(view, R.id.YGZZ_ChuShengDate, "field 'YGZZ_ChuShengDate'");
        view = finder.findRequiredView(source, R.id.YGZZ_JoinedDate, "field 'YGZZ_JoinedDate'");
        target.YGZZ_JoinedDate = finder.castView(view, R.id.YGZZ_JoinedDate, "field 'YGZZ_JoinedDate'");
        view = finder.findRequiredView(source, R.id.RYYD_XueLi, "field 'RYYD_XueLi'");
        target.RYYD_XueLi = finder.castView(view, R.id.RYYD_XueLi, "field 'RYYD_XueLi'");
        view = finder.findRequiredView(source, R.id.RYYD_ZhuanYe, "field 'RYYD_ZhuanYe'");
        target.RYYD_ZhuanYe = finder.castView(view, R.id.RYYD_ZhuanYe, "field 'RYYD_ZhuanYe'");
        view = finder.findRequiredView(source, R.id.YGZZ_BuMen, "field 'YGZZ_BuMen'");
        target.YGZZ_BuMen = finder.castView(view, R.id.YGZZ_BuMen, "field 'YGZZ_BuMen'");
        view = finder.findRequiredView(source, R.id.YGZZ_ZhiWei, "field 'YGZZ_ZhiWei'");
        target.YGZZ_ZhiWei = finder.castView(view, R.id.YGZZ_ZhiWei, "field 'YGZZ_ZhiWei'");
        view = finder.findRequiredView(source, R.id.YGZZ_ShiYongQi, "field 'YGZZ_ShiYongQi'");
        target.YGZZ_ShiYongQi = finder.castView(view, R.id.YGZZ_ShiYongQi, "field 'YGZZ_ShiYongQi'");
        view = finder.findRequiredView(source, R.id.YGZZ_ChuQinTianShu, "field 'YGZZ_ChuQinTianShu'");
        target.YGZZ_ChuQinTianShu = finder.castView(view, R.id.YGZZ_ChuQinTianShu, "field 'YGZZ_ChuQinTianShu'");
        view = finder.findRequiredView(source, R.id.YGZZ_ChiDaoZaoTui, "field 'YGZZ_ChiDaoZaoTui'");
        target.YGZZ_ChiDaoZaoTui = finder.castView(view, R.id.YGZZ_ChiDaoZaoTui, "field 'YGZZ_ChiDaoZaoTui'");
        view = finder.findRequiredView(source, R.id.YGZZ_KuangGong, "field 'YGZZ_KuangGong'");
        target.YGZZ_KuangGong = finder.castView(view, R.id.YGZZ_KuangGong, "field 'YGZZ_KuangGong'");
        view = finder.findRequiredView(source, R.id.YGZZ_BingShiJia, "field 'YGZZ_BingShiJia'");
        target.YGZZ_BingShiJia = finder.castView(view, R.id.YGZZ_BingShiJia, "field 'YGZZ_BingShiJia'");
        view = finder.findRequiredView(source, R.id.YGZZ_FuZeRenRL, "field 'YGZZ_FuZeRenRL'");
        target.YGZZ_FuZeRenRL = finder.castView(view, R.id.YGZZ_FuZeRenRL, "field 'YGZZ_FuZeRenRL'");
        view = finder.findRequiredView(source, R.id.YGZZ_FuZeRen, "field 'YGZZ_FuZeRen'");
        target.YGZZ_FuZeRen = finder.castView(view, R.id.YGZZ_FuZeRen, "field 'YGZZ_FuZeRen'");
        view = finder.findRequiredView(source, R.id.YYZZ_ZWZJ, "field 'YYZZ_ZWZJ'");
        target.YYZZ_ZWZJ = finder.castView(view, R.id.YYZZ_ZWZJ, "field 'YYZZ_ZWZJ'");
        // No castView step is used from here through TDHZ, because the found View is stored as is.
        // These fields must therefore have a type that a plain View can be assigned to.
        view = finder.findRequiredView(source, R.id.GZXL, "field 'GZXL'");
        target.GZXL = view;
        view = finder.findRequiredView(source, R.id.JNZY, "field 'JNZY'");
        target.JNZY = view;
        view = finder.findRequiredView(source, R.id.GZZL, "field 'GZZL'");
        target.GZZL = view;
        view = finder.findRequiredView(source, R.id.ZXL, "field 'ZXL'");
        target.ZXL = view;
        view = finder.findRequiredView(source, R.id.GTXTL, "field 'GTXTL'");
        target.GTXTL = view;
        view = finder.findRequiredView(source, R.id.TDHZ, "field 'TDHZ'");
        target.TDHZ = view;
        view = finder.findRequiredView(source, R.id.YGZZ_ZHDF, "field 'YGZZ_ZHDF'");
        // The explicit casts to TextView here and to ImageView on the next binding spell out the
        // expected type. The other bindings rely on the type inferred from the target field
        // instead.
        target.YGZZ_ZHDF = (TextView) finder.castView(view, R.id.YGZZ_ZHDF, "field 'YGZZ_ZHDF'");
        view = finder.findRequiredView(source, R.id.YGZZ_BenRenSign, "field 'YGZZ_BenRenSign'");
        target.YGZZ_BenRenSign = (ImageView) finder.castView(view, R.id.YGZZ_BenRenSign, "field 'YGZZ_BenRenSign'");
        view = finder.findRequiredView(source, R.id.YGZZ_ShenQingRiQi, "field 'YGZZ_ShenQingRiQi'");
        target.YGZZ_ShenQingRiQi = finder.castView(view, R.id.YGZZ_ShenQingRiQi, "field 'YGZZ_ShenQingRiQi'");
        // The id YGZZ_sp feeds the field RYLZ_sp, so renaming either name means editing both this
        // line and the matching line in reset.
        view = finder.findRequiredView(source, R.id.YGZZ_sp, "field 'RYLZ_sp'");
        target.RYLZ_sp = finder.castView(view, R.id.YGZZ_sp, "field 'RYLZ_sp'");
        view = finder.findRequiredView(source, R.id.YGZZ_WeiDaKa, "field 'YGZZ_WeiDaKa'");
        target.YGZZ_WeiDaKa = finder.castView(view, R.id.YGZZ_WeiDaKa, "field 'YGZZ_WeiDaKa'");
        view = finder.findRequiredView(source, R.id.YGZZ_BingShiJiaShnePi, "field 'YGZZ_BingShiJiaShnePi'");
        target.YGZZ_BingShiJiaShnePi = finder.castView(view, R.id.YGZZ_BingShiJiaShnePi, "field 'YGZZ_BingShiJiaShnePi'");
        view = finder.findRequiredView(source, R.id.YGZZ_ZHXinJi, "field 'YGZZ_ZHXinJi'");
        target.YGZZ_ZHXinJi = finder.castView(view, R.id.YGZZ_ZHXinJi, "field 'YGZZ_ZHXinJi'");
        view = finder.findRequiredView(source, R.id.YGZZ_ZHGWGongZi, "field 'YGZZ_ZHGWGongZi'");
        target.YGZZ_ZHGWGongZi = finder.castView(view, R.id.YGZZ_ZHGWGongZi, "field 'YGZZ_ZHGWGongZi'");
        view = finder.findRequiredView(source, R.id.YGZZ_ZHYZJiangJin, "field 'YGZZ_ZHYZJiangJin'");
        target.YGZZ_ZHYZJiangJin = finder.castView(view, R.id.YGZZ_ZHYZJiangJin, "field 'YGZZ_ZHYZJiangJin'");
        view = finder.findRequiredView(source, R.id.YGZZ_ZHZhuCeJinTie, "field 'YGZZ_ZHZhuCeJinTie'");
        target.YGZZ_ZHZhuCeJinTie = finder.castView(view, R.id.YGZZ_ZHZhuCeJinTie, "field 'YGZZ_ZHZhuCeJinTie'");
        view = finder.findRequiredView(source, R.id.YGZZ_ZHCheBu, "field 'YGZZ_ZHCheBu'");
        target.YGZZ_ZHCheBu = finder.castView(view, R.id.YGZZ_ZHCheBu, "field 'YGZZ_ZHCheBu'");
        view = finder.findRequiredView(source, R.id.YGZZ_ZHHuaBu, "field 'YGZZ_ZHHuaBu'");
        target.YGZZ_ZHHuaBu = finder.castView(view, R.id.YGZZ_ZHHuaBu, "field 'YGZZ_ZHHuaBu'");
        view = finder.findRequiredView(source, R.id.YGZZ_ZHQiTaBuZhu, "field 'YGZZ_ZHQiTaBuZhu'");
        target.YGZZ_ZHQiTaBuZhu = finder.castView(view, R.id.YGZZ_ZHQiTaBuZhu, "field 'YGZZ_ZHQiTaBuZhu'");
        view = finder.findRequiredView(source, R.id.YGZZ_ZHBaoXianQingKuang, "field 'YGZZ_ZHBaoXianQingKuang'");
        target.YGZZ_ZHBaoXianQingKuang = finder.castView(view, R.id.YGZZ_ZHBaoXianQingKuang, "field 'YGZZ_ZHBaoXianQingKuang'");
        view = finder.findRequiredView(source, R.id.YGZZ_ZHTiJianQingKuang, "field 'YGZZ_ZHTiJianQingKuang'");
        target.YGZZ_ZHTiJianQingKuang = finder.castView(view, R.id.YGZZ_ZHTiJianQingKuang, "field 'YGZZ_ZHTiJianQingKuang'");
        view = finder.findRequiredView(source, R.id.YGZZ_ZHPingDingYiJian, "field 'YGZZ_ZHPingDingYiJian'");
        target.YGZZ_ZHPingDingYiJian = finder.castView(view, R.id.YGZZ_ZHPingDingYiJian, "field 'YGZZ_ZHPingDingYiJian'");
        // This row is both stored on the target and made clickable. Its taps reach the same
        // onClick as the title bar buttons, so the handler must recognise this row's id.
        view = finder.findRequiredView(source, R.id.YGZZ_ZHPingDingYiJianRL,
                "field 'YGZZ_ZHPingDingYiJianRL' and method 'onClick'");
        target.YGZZ_ZHPingDingYiJianRL = finder.castView(view, R.id.YGZZ_ZHPingDingYiJianRL, "field 'YGZZ_ZHPingDingYiJianRL'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }});
        view = finder.findRequiredView(source, R.id.YGZZ_ZHPingDingYiJianIV, "field 'YGZZ_ZHPingDingYiJianIV'");
        target.YGZZ_ZHPingDingYiJianIV = finder.castView(view, R.id.YGZZ_ZHPingDingYiJianIV, "field 'YGZZ_ZHPingDingYiJianIV'");
        view = finder.findRequiredView(source, R.id.YGZZ_ZHRQ, "field 'YGZZ_ZHRQ'");
        target.YGZZ_ZHRQ = finder.castView(view, R.id.YGZZ_ZHRQ, "field 'YGZZ_ZHRQ'");
        // The date row follows the same pattern: it gets a field and a listener from one lookup,
        // and the listener is attached to the row, not to the YGZZ_ZHRQ text bound just above.
        view = finder.findRequiredView(source, R.id.YGZZ_ZHRQRL, "field 'YGZZ_ZHRQRL' and method 'onClick'");
        target.YGZZ_ZHRQRL = finder.castView(view, R.id.YGZZ_ZHRQRL, "field 'YGZZ_ZHRQRL'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }});
        // ShenPi_BuMen and ShenPi_RenLiZiYuanBu are stored under BMFZR_mListView and RL_mListView,
        // so a search by id will not find these field names.
        view = finder.findRequiredView(source, R.id.ShenPi_BuMen, "field 'BMFZR_mListView'");
        target.BMFZR_mListView = finder.castView(view, R.id.ShenPi_BuMen, "field 'BMFZR_mListView'");
        view = finder.findRequiredView(source, R.id.ShenPi_RenLiZiYuanBu, "field 'RL_mListView'");
        target.RL_mListView = finder.castView(view, R.id.ShenPi_RenLiZiYuanBu, "field 'RL_mListView'");
        view = finder.findRequiredView(source, R.id.ShenPi_ZongJingLi, "field 'ShenPi_ZongJingLi'");
        target.ShenPi_ZongJingLi = finder.castView(view, R.id.ShenPi_ZongJingLi, "field 'ShenPi_ZongJingLi'");
        // YGZZ_pass and YGZZ_object only get listeners and no field. The target can reach them
        // only through the View passed to onClick, and reset has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.YGZZ_pass, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }});
        // This lookup still throws if the id is absent from the layout, even though no field
        // depends on it.
        view = finder.findRequiredView(source, R.id.YGZZ_object, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }});
    }

    /**
     * Sets every field that inject assigned back to null so the target stops referencing these
     * views. The click listeners attached in inject stay on the views themselves. A field added to
     * inject needs a matching line here, or it keeps its view after reset.
     */
    @Override public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.RYLZ_StateRL = null;
        target.RYLZ_State = null;
        target.YGZZ_RYName = null;
        target.YGZZ_Sex = null;
        target.YGZZ_ChuShengDate = null;
        target.YGZZ_JoinedDate = null;
        target.RYYD_XueLi = null;
        target.RYYD_ZhuanYe = null;
        target.YGZZ_BuMen = null;
        target.YGZZ_ZhiWei = null;
        target.YGZZ_ShiYongQi = null;
        target.YGZZ_ChuQinTianShu = null;
        target.YGZZ_ChiDaoZaoTui = null;
        target.YGZZ_KuangGong = null;
        target.YGZZ_BingShiJia = null;
        target.YGZZ_FuZeRenRL = null;
        target.YGZZ_FuZeRen = null;
        target.YYZZ_ZWZJ = null;
        // The plain View fields bound without castView are cleared here the same way as the typed
        // ones.
        target.GZXL = null;
        target.JNZY = null;
        target.GZZL = null;
        target.ZXL = null;
        target.GTXTL = null;
        target.TDHZ = null;
        target.YGZZ_ZHDF = null;
        target.YGZZ_BenRenSign = null;
        target.YGZZ_ShenQingRiQi = null;
        target.RYLZ_sp = null;
        target.YGZZ_WeiDaKa = null;
        target.YGZZ_BingShiJiaShnePi = null;
        target.YGZZ_ZHXinJi = null;
        target.YGZZ_ZHGWGongZi = null;
        target.YGZZ_ZHYZJiangJin = null;
        target.YGZZ_ZHZhuCeJinTie = null;
        target.YGZZ_ZHCheBu = null;
        target.YGZZ_ZHHuaBu = null;
        target.YGZZ_ZHQiTaBuZhu = null;
        target.YGZZ_ZHBaoXianQingKuang = null;
        target.YGZZ_ZHTiJianQingKuang = null;
        target.YGZZ_ZHPingDingYiJian = null;
        target.YGZZ_ZHPingDingYiJianRL = null;
        target.YGZZ_ZHPingDingYiJianIV = null;
        target.YGZZ_ZHRQ = null;
        target.YGZZ_ZHRQRL = null;
        // The fields whose names differ from their layout ids are cleared under their field names.
        target.BMFZR_mListView = null;
        target.RL_mListView = null;
        target.ShenPi_ZongJingLi = null;
    }
}
