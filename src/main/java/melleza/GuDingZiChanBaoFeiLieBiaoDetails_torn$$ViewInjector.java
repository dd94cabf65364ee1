/*
 * Binds the scrap-approval detail screen's views to the activity's fields through ButterKnife, and
 * sends clicks on three of them to the activity's onClick. inject finds each view by id in the
 * source, casts it to its field's type and stores it on the target. reset clears the same eight
 * fields, so the target no longer holds the views.
 */
package melleza;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class GuDingZiChanBaoFeiLieBiaoDetails_torn$$ViewInjector<T extends melleza.GuDingZiChanBaoFeiLieBiaoDetails_torn> implements ButterKnife.Injector<T> {

    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is not in the inflated layout, and the description
        // string names the field in that error.
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // A DebouncingOnClickListener drops any click that comes before the previous one has been
        // dispatched, so a quick double tap reaches onClick once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The title and the label views only get bound and have no listener.
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.JKD_spContent, "field 'JKD_spContent'");
        target.JKD_spContent = finder.castView(view, R.id.JKD_spContent, "field 'JKD_spContent'");
        // The whole relative layout is clickable. Its child text views are bound separately below.
        view = finder.findRequiredView(source, R.id.TSRY_RL, "field 'TSRY_RL' and method 'onClick'");
        target.TSRY_RL = finder.castView(view, R.id.TSRY_RL, "field 'TSRY_RL'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.TSRY_title, "field 'TSRY_title'");
        target.TSRY_title = finder.castView(view, R.id.TSRY_title, "field 'TSRY_title'");
        view = finder.findRequiredView(source, R.id.TSRY_content, "field 'TSRY_content'");
        target.TSRY_content = finder.castView(view, R.id.TSRY_content, "field 'TSRY_content'");
        view = finder.findRequiredView(source, R.id.JKD_top, "field 'JKD_top'");
        target.JKD_top = finder.castView(view, R.id.JKD_top, "field 'JKD_top'");
    }

    /**
     * The fields are cleared in the same set that inject filled, so each field bound above is
     * released here.
     */
    @Override public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.JKD_spContent = null;
        target.TSRY_RL = null;
        target.TSRY_title = null;
        target.TSRY_content = null;
        target.JKD_top = null;
    }
}
