/*
 * Binds the scrap-form detail screen's views and click handlers for ButterKnife. inject finds each
 * required view in source by resource ID, casts it to the type of the matching target field and
 * stores it there. For four IDs it also attaches a listener that forwards the click to the
 * target's onClick. reset sets the same fields back to null. inject must run after the layout is
 * inflated, because findRequiredView fails on any ID the layout lacks.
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

/**
 * The bound on T lets inject write the package-visible fields of GuDingZiChanBaoFeiLieBiaoDetails
 * directly, and call its onClick directly.
 */
public class GuDingZiChanBaoFeiLieBiaoDetails$$ViewInjector<T extends GuDingZiChanBaoFeiLieBiaoDetails> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local View is reused for every lookup. Each castView call repeats the ID and the
        // field description, so a wrong widget type names the field in the error it raises.
        View view;
        // The description names both the field and onClick because this one view serves both
        // bindings. The text is used only in the error raised when the ID is missing.
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // The debouncing listener ignores further debounced clicks until a re-enable it posts to
        // the main thread has run. A fast double tap on back therefore reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Several target fields carry RYLZ_ or GDZCGH_ names but are bound to GDZCBF_ layout IDs.
        // Renaming a field or an ID means editing both the lookup and the cast here.
        view = finder.findRequiredView(source, R.id.GDZCBF_State1RL, "field 'RYLZ_StateRL'");
        target.RYLZ_StateRL = (RelativeLayout) finder.castView(view, R.id.GDZCBF_State1RL, "field 'RYLZ_StateRL'");
        view = finder.findRequiredView(source, R.id.GDZCBF_State1, "field 'RYLZ_State'");
        target.RYLZ_State = (TextView) finder.castView(view, R.id.GDZCBF_State1, "field 'RYLZ_State'");
        view = finder.findRequiredView(source, R.id.GDZCBF_BuMen, "field 'GDZCGH_BuMen'");
        target.GDZCGH_BuMen = (TextView) finder.castView(view, R.id.GDZCBF_BuMen, "field 'GDZCGH_BuMen'");
        view = finder.findRequiredView(source, R.id.GDZCBF_sqr, "field 'GDZCGH_sqr'");
        target.GDZCGH_sqr = (TextView) finder.castView(view, R.id.GDZCBF_sqr, "field 'GDZCGH_sqr'");
        view = finder.findRequiredView(source, R.id.GDZCBF_RiQi, "field 'GDZCGH_RiQi'");
        target.GDZCGH_RiQi = (TextView) finder.castView(view, R.id.GDZCBF_RiQi, "field 'GDZCGH_RiQi'");
        view = finder.findRequiredView(source, R.id.GDZCBF_beizhu, "field 'GDZCGH_beizhu'");
        target.GDZCGH_beizhu = (TextView) finder.castView(view, R.id.GDZCBF_beizhu, "field 'GDZCGH_beizhu'");
        // The item list and the five signature lists are all bound as ExpandListView. The activity
        // fills them later from its two network loads.
        view = finder.findRequiredView(source, R.id.mListView_BF, "field 'mListView'");
        target.mListView = (ExpandListView) finder.castView(view, R.id.mListView_BF, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.GDZCBF_XinXiZhongXin, "field 'GDZCBF_XinXiZhongXin'");
        target.GDZCBF_XinXiZhongXin = (ExpandListView) finder.castView(view, R.id.GDZCBF_XinXiZhongXin, "field 'GDZCBF_XinXiZhongXin'");
        view = finder.findRequiredView(source, R.id.GDZCBF_SQBuMen, "field 'GDZCGH_SQBuMen'");
        target.GDZCGH_SQBuMen = (ExpandListView) finder.castView(view, R.id.GDZCBF_SQBuMen, "field 'GDZCGH_SQBuMen'");
        view = finder.findRequiredView(source, R.id.GDZCBF_XingZhengBu, "field 'GDZCBF_XingZhengBu'");
        target.GDZCBF_XingZhengBu = (ExpandListView) finder.castView(view, R.id.GDZCBF_XingZhengBu, "field 'GDZCBF_XingZhengBu'");
        view = finder.findRequiredView(source, R.id.GDZCBF_CaiWu, "field 'GDZCBF_CaiWu'");
        target.GDZCBF_CaiWu = (ExpandListView) finder.castView(view, R.id.GDZCBF_CaiWu, "field 'GDZCBF_CaiWu'");
        view = finder.findRequiredView(source, R.id.GDZCBF_DSZ, "field 'GDZCBF_DSZ'");
        target.GDZCBF_DSZ = (ExpandListView) finder.castView(view, R.id.GDZCBF_DSZ, "field 'GDZCBF_DSZ'");
        view = finder.findRequiredView(source, R.id.GDZCBF_sp, "field 'RYLZ_sp'");
        target.RYLZ_sp = (LinearLayout) finder.castView(view, R.id.GDZCBF_sp, "field 'RYLZ_sp'");
        // The approve and reject buttons get a listener but no field. Code in the activity sees
        // them only as the view passed to onClick.
        view = finder.findRequiredView(source, R.id.GDZCBF_pass, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.GDZCBF_object, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    /**
     * Nulls every field that inject assigned. The click listeners stay on the views and still hold
     * a reference to target.
     */
    @Override
    public void reset(T target) {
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
        target.GDZCBF_XinXiZhongXin = null;
        target.GDZCGH_SQBuMen = null;
        target.GDZCBF_XingZhengBu = null;
        target.GDZCBF_CaiWu = null;
        target.GDZCBF_DSZ = null;
        target.RYLZ_sp = null;
    }
}
