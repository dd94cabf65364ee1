/*
 * Binds the views of the RenYuanLiZhi_TORN screen to its fields and wires its clicks. inject looks
 * up eight views by id in the source, casts each to its field's type and stores it on the target.
 * Three of them (iv_title_back, btn_add_HuaXiao, TSRY_RL) get a DebouncingOnClickListener that
 * forwards the clicked view to target.onClick, which tells them apart by id. reset nulls the same
 * eight fields so the target no longer holds the views.
 */
package braberex;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class RenYuanLiZhi_TORN$$ViewInjector<T extends RenYuanLiZhi_TORN> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView throws if an id is absent from the source, so the layout must contain all
     * eight ids; the quoted text only names the field or method in that error.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // Each listener passes the clicked view on unchanged, so target.onClick must switch on
        // view.getId() to know which of the three was pressed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.JKD_spContent, "field 'JKD_spContent'");
        target.JKD_spContent = finder.castView(view, R.id.JKD_spContent, "field 'JKD_spContent'");
        view = finder.findRequiredView(source, R.id.TSRY_RL, "field 'TSRY_RL' and method 'onClick'");
        target.TSRY_RL = finder.castView(view, R.id.TSRY_RL, "field 'TSRY_RL'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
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
     * Clears only the fields that inject set; the click listeners stay attached to the views
     * themselves.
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
