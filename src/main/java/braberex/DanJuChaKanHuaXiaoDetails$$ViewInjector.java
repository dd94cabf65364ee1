/*
 * Binds the expense detail screen's views to fields of the target activity and wires its two
 * clickable buttons. inject looks up each required view by resource id in source through the
 * Finder, casts it to the field's declared type and assigns it to the target. reset later sets the
 * same 31 fields back to null. The injector keeps no state of its own, so every value it writes
 * lives on the target. Lookups succeed only once the layout exists, which is why the activity
 * calls ButterKnife.inject right after setContentView.
 */
package braberex;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

/**
 * T is bounded to the activity class so that the field writes and the onClick calls below compile
 * against its package-visible members.
 */
public class DanJuChaKanHuaXiaoDetails$$ViewInjector<T extends braberex.DanJuChaKanHuaXiaoDetails> implements ButterKnife.Injector<T> {

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // Holds the view most recently found, so a listener can be attached to it right after its
    // lookup, as is done for the back button and the reject button.
    View view;
    // findRequiredView throws when the id is absent from source, and the description string, which
    // names both the field and the onClick method, is what that error reports.
    target.iv_title_back = finder.castView(view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'"), R.id.iv_title_back, "field 'iv_title_back'");
    // DebouncingOnClickListener drops further clicks until the main thread has run its re-enable
    // step, so a rapid double tap on back reaches onClick once.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            // Passes the clicked view on, and the target's onClick switches on its id to tell the
            // back button from the reject button.
            target.onClick(p0);
          }
        });
    // From here on most lines only bind a field: castView converts the view to the field's
    // declared type and raises an error naming the field when the view in the layout has a
    // different type.
    target.tvMainTitle = finder.castView(view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'"), R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tv_xiangMuMingCheng3 = finder.castView(view = finder.findRequiredView(source, R.id.tv_xiangMuMingCheng3, "field 'tv_xiangMuMingCheng3'"), R.id.tv_xiangMuMingCheng3, "field 'tv_xiangMuMingCheng3'");
    target.tv_xiangMuJiHua3 = finder.castView(view = finder.findRequiredView(source, R.id.tv_xiangMuJiHua3, "field 'tv_xiangMuJiHua3'"), R.id.tv_xiangMuJiHua3, "field 'tv_xiangMuJiHua3'");
    target.tv_xiangMuFenLeiDa3 = finder.castView(view = finder.findRequiredView(source, R.id.tv_xiangMuFenLeiDa3, "field 'tv_xiangMuFenLeiDa3'"), R.id.tv_xiangMuFenLeiDa3, "field 'tv_xiangMuFenLeiDa3'");
    target.tv_xiangMuFenLeiDa33 = finder.castView(view = finder.findRequiredView(source, R.id.tv_xiangMuFenLeiDa33, "field 'tv_xiangMuFenLeiDa33'"), R.id.tv_xiangMuFenLeiDa33, "field 'tv_xiangMuFenLeiDa33'");
    target.renshu_Start1 = finder.castView(view = finder.findRequiredView(source, R.id.renshu_Start1, "field 'renshu_Start1'"), R.id.renshu_Start1, "field 'renshu_Start1'");
    target.money_shu1 = finder.castView(view = finder.findRequiredView(source, R.id.money_shu1, "field 'money_shu1'"), R.id.money_shu1, "field 'money_shu1'");
    target.tv_ywfp1 = finder.castView(view = finder.findRequiredView(source, R.id.tv_ywfp1, "field 'tv_ywfp1'"), R.id.tv_ywfp1, "field 'tv_ywfp1'");
    target.bz1 = finder.castView(view = finder.findRequiredView(source, R.id.bz1, "field 'bz1'"), R.id.bz1, "field 'bz1'");
    target.btn_add_HuaXiao = finder.castView(view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'"), R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.tv_xiangMunameID2 = finder.castView(view = finder.findRequiredView(source, R.id.tv_xiangMunameID2, "field 'tv_xiangMunameID2'"), R.id.tv_xiangMunameID2, "field 'tv_xiangMunameID2'");
    target.tv_xiangMujihuaID1 = finder.castView(view = finder.findRequiredView(source, R.id.tv_xiangMujihuaID1, "field 'tv_xiangMujihuaID1'"), R.id.tv_xiangMujihuaID1, "field 'tv_xiangMujihuaID1'");
    target.tv_xiangMuFenLeiDaID22 = finder.castView(view = finder.findRequiredView(source, R.id.tv_xiangMuFenLeiDaID22, "field 'tv_xiangMuFenLeiDaID22'"), R.id.tv_xiangMuFenLeiDaID22, "field 'tv_xiangMuFenLeiDaID22'");
    target.tv_xiangMuFenLeiDaID333 = finder.castView(view = finder.findRequiredView(source, R.id.tv_xiangMuFenLeiDaID333, "field 'tv_xiangMuFenLeiDaID333'"), R.id.tv_xiangMuFenLeiDaID333, "field 'tv_xiangMuFenLeiDaID333'");
    // Containers are bound the same way as widgets, and their fields are typed LinearLayout or
    // RelativeLayout, so the layout must use those classes for these ids or the cast fails.
    target.Edit_Rl = finder.castView(view = finder.findRequiredView(source, R.id.Edit_Rl, "field 'Edit_Rl'"), R.id.Edit_Rl, "field 'Edit_Rl'");
    target.tv_huaxiaorenyuanRL = finder.castView(view = finder.findRequiredView(source, R.id.tv_huaxiaorenyuanRL, "field 'tv_huaxiaorenyuanRL'"), R.id.tv_huaxiaorenyuanRL, "field 'tv_huaxiaorenyuanRL'");
    target.tv_huaxiaorenyuan = finder.castView(view = finder.findRequiredView(source, R.id.tv_huaxiaorenyuan, "field 'tv_huaxiaorenyuan'"), R.id.tv_huaxiaorenyuan, "field 'tv_huaxiaorenyuan'");
    target.XMHX_remove = finder.castView(view = finder.findRequiredView(source, R.id.XMHX_remove, "field 'XMHX_remove'"), R.id.XMHX_remove, "field 'XMHX_remove'");
    target.XMHX_xg = finder.castView(view = finder.findRequiredView(source, R.id.XMHX_xg, "field 'XMHX_xg'"), R.id.XMHX_xg, "field 'XMHX_xg'");
    target.tv_huaxiaorenyuanIV = finder.castView(view = finder.findRequiredView(source, R.id.tv_huaxiaorenyuanIV, "field 'tv_huaxiaorenyuanIV'"), R.id.tv_huaxiaorenyuanIV, "field 'tv_huaxiaorenyuanIV'");
    target.hx_sbtime_Rl = finder.castView(view = finder.findRequiredView(source, R.id.hx_sbtime_Rl, "field 'hx_sbtime_Rl'"), R.id.hx_sbtime_Rl, "field 'hx_sbtime_Rl'");
    target.HX_SHLL = finder.castView(view = finder.findRequiredView(source, R.id.HX_SHLL, "field 'HX_SHLL'"), R.id.HX_SHLL, "field 'HX_SHLL'");
    target.hx_shenhetime = finder.castView(view = finder.findRequiredView(source, R.id.hx_shenhetime, "field 'hx_shenhetime'"), R.id.hx_shenhetime, "field 'hx_shenhetime'");
    target.hx_shenheperson = finder.castView(view = finder.findRequiredView(source, R.id.hx_shenheperson, "field 'hx_shenheperson'"), R.id.hx_shenheperson, "field 'hx_shenheperson'");
    target.hx_shenhecontent = finder.castView(view = finder.findRequiredView(source, R.id.hx_shenhecontent, "field 'hx_shenhecontent'"), R.id.hx_shenhecontent, "field 'hx_shenhecontent'");
    target.sh_stateRLHX = finder.castView(view = finder.findRequiredView(source, R.id.sh_stateRLHX, "field 'sh_stateRLHX'"), R.id.sh_stateRLHX, "field 'sh_stateRLHX'");
    target.sh_statehx = finder.castView(view = finder.findRequiredView(source, R.id.sh_statehx, "field 'sh_statehx'"), R.id.sh_statehx, "field 'sh_statehx'");
    target.sp_btgLL = finder.castView(view = finder.findRequiredView(source, R.id.sp_btgLL, "field 'sp_btgLL'"), R.id.sp_btgLL, "field 'sp_btgLL'");
    target.sp_btgReason = finder.castView(view = finder.findRequiredView(source, R.id.sp_btgReason, "field 'sp_btgReason'"), R.id.sp_btgReason, "field 'sp_btgReason'");
    // The second and last listener: the reject button is found and cast, and then gets the same
    // debounced forwarding listener through the reused view variable.
    target.spbtg_btn = finder.castView(view = finder.findRequiredView(source, R.id.spbtg_btn, "field 'spbtg_btn' and method 'onClick'"), R.id.spbtg_btn, "field 'spbtg_btn'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.onClick(p0);
          }
        });
  }

  /**
   * Undoes inject by clearing every field it set, in the same order; the click listeners stay
   * attached to the views and are not removed here.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.tv_xiangMuMingCheng3 = null;
    target.tv_xiangMuJiHua3 = null;
    target.tv_xiangMuFenLeiDa3 = null;
    target.tv_xiangMuFenLeiDa33 = null;
    target.renshu_Start1 = null;
    target.money_shu1 = null;
    target.tv_ywfp1 = null;
    target.bz1 = null;
    target.btn_add_HuaXiao = null;
    target.tv_xiangMunameID2 = null;
    target.tv_xiangMujihuaID1 = null;
    target.tv_xiangMuFenLeiDaID22 = null;
    target.tv_xiangMuFenLeiDaID333 = null;
    target.Edit_Rl = null;
    target.tv_huaxiaorenyuanRL = null;
    target.tv_huaxiaorenyuan = null;
    target.XMHX_remove = null;
    target.XMHX_xg = null;
    target.tv_huaxiaorenyuanIV = null;
    target.hx_sbtime_Rl = null;
    target.HX_SHLL = null;
    target.hx_shenhetime = null;
    target.hx_shenheperson = null;
    target.hx_shenhecontent = null;
    target.sh_stateRLHX = null;
    target.sh_statehx = null;
    target.sp_btgLL = null;
    target.sp_btgReason = null;
    target.spbtg_btn = null;
  }
}
