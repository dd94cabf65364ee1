/*
 * Connects the activity's fields to views in its inflated layout and routes four buttons to its
 * click handler. inject looks up each required id, casts the view to the field's declared type and
 * stores it on the target. For the back, add, pass and object ids it also installs a listener that
 * forwards to target.onClick. reset clears the same fields afterwards. Several field names differ
 * from their ids, so the id, not the field name, decides which layout view a field receives.
 */
package melleza;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import utils.ExpandListView;

public class GuDingZiChanGuiHuaLieBiaoDetails$$ViewInjector<T extends GuDingZiChanGuiHuaLieBiaoDetails> implements ButterKnife.Injector<T> {
    /**
     * Lookups run in the order written. findRequiredView fails on the first id missing from the
     * layout and uses the quoted description to name the field or method that needed it, so the
     * fields after that id stay unset.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // pending one, so a quick double tap on back reaches onClick once.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        // The status row and its text use GDZCGH_State ids but are stored in fields named
        // RYLZ_StateRL and RYLZ_State.
        view = finder.findRequiredView(source, R.id.GDZCGH_State1RL, "field 'RYLZ_StateRL'");
        target.RYLZ_StateRL = (RelativeLayout) finder.castView(view, R.id.GDZCGH_State1RL, "field 'RYLZ_StateRL'");
        view = finder.findRequiredView(source, R.id.GDZCGH_State1, "field 'RYLZ_State'");
        target.RYLZ_State = (TextView) finder.castView(view, R.id.GDZCGH_State1, "field 'RYLZ_State'");
        view = finder.findRequiredView(source, R.id.GDZCGH_BuMen, "field 'GDZCGH_BuMen'");
        target.GDZCGH_BuMen = (TextView) finder.castView(view, R.id.GDZCGH_BuMen, "field 'GDZCGH_BuMen'");
        view = finder.findRequiredView(source, R.id.GDZCGH_sqr, "field 'GDZCGH_sqr'");
        target.GDZCGH_sqr = (TextView) finder.castView(view, R.id.GDZCGH_sqr, "field 'GDZCGH_sqr'");
        view = finder.findRequiredView(source, R.id.GDZCGH_RiQi, "field 'GDZCGH_RiQi'");
        target.GDZCGH_RiQi = (TextView) finder.castView(view, R.id.GDZCGH_RiQi, "field 'GDZCGH_RiQi'");
        view = finder.findRequiredView(source, R.id.GDZCGH_beizhu, "field 'GDZCGH_beizhu'");
        target.GDZCGH_beizhu = (TextView) finder.castView(view, R.id.GDZCGH_beizhu, "field 'GDZCGH_beizhu'");
        // mListView and the three signature lists below are cast to ExpandListView, so those
        // layout views must be of that type or the cast fails.
        view = finder.findRequiredView(source, R.id.mListView_GH, "field 'mListView'");
        target.mListView = (ExpandListView) finder.castView(view, R.id.mListView_GH, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.GDZCGH_XingZhengWenYuan, "field 'GDZC_XingZhengWenYuanSign'");
        target.GDZC_XingZhengWenYuanSign = (ExpandListView) finder.castView(view, R.id.GDZCGH_XingZhengWenYuan, "field 'GDZC_XingZhengWenYuanSign'");
        view = finder.findRequiredView(source, R.id.GDZCGH_SQBuMen, "field 'GDZCGH_SQBuMen'");
        target.GDZCGH_SQBuMen = (ExpandListView) finder.castView(view, R.id.GDZCGH_SQBuMen, "field 'GDZCGH_SQBuMen'");
        view = finder.findRequiredView(source, R.id.GDZCGH_XingZhengBu, "field 'GDZCGH_XingZhengBu'");
        target.GDZCGH_XingZhengBu = (ExpandListView) finder.castView(view, R.id.GDZCGH_XingZhengBu, "field 'GDZCGH_XingZhengBu'");
        view = finder.findRequiredView(source, R.id.GDZCGH_sp, "field 'RYLZ_sp'");
        target.RYLZ_sp = (LinearLayout) finder.castView(view, R.id.GDZCGH_sp, "field 'RYLZ_sp'");
        view = finder.findRequiredView(source, R.id.gh_canZhiTS, "field 'gh_canZhiTS'");
        target.gh_canZhiTS = (TextView) finder.castView(view, R.id.gh_canZhiTS, "field 'gh_canZhiTS'");
        // The pass and object buttons get only a click listener and no field holds them, which is
        // why reset has nothing of theirs to clear.
        view = finder.findRequiredView(source, R.id.GDZCGH_pass, "method 'onClick'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.GDZCGH_object, "method 'onClick'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
    }

    /**
     * Nulls every field that inject assigned, so the views can be collected while the target lives
     * on; listeners already set on the views are left in place.
     */
    @Override public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.RYLZ_StateRL = null;
        target.RYLZ_State = null;
        target.GDZCGH_BuMen = null;
        target.GDZCGH_sqr = null;
        target.GDZCGH_RiQi = null;
        target.GDZCGH_beizhu = null;
        target.mListView = null;
        target.GDZC_XingZhengWenYuanSign = null;
        target.GDZCGH_SQBuMen = null;
        target.GDZCGH_XingZhengBu = null;
        target.RYLZ_sp = null;
        target.gh_canZhiTS = null;
    }
}
