/*
 * Binds the project search screen's views by ID into the activity's fields. Its clicks go to the
 * activity's onClick: the back button, the project name label and the search button are wired. The
 * add button is bound without a listener. reset clears all five fields.
 */
package welsatix;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class XMHuikuanss$$ViewInjector<T extends XMHuikuanss> implements ButterKnife.Injector<T> {
    /**
     * Each view is looked up by ID and cast to its field type, failing with the description if it
     * is missing. Clicks on the back button, the project name label and the search button are
     * debounced and forwarded to target.onClick. The add button gets a field only.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        // No listener is attached here, because the activity's @OnClick does not list this ID.
        view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view = (View) finder.findRequiredView(source, R.id.XMHK_ProjectName, "field 'XMHK_ProjectName' and method 'onClick'");
        target.XMHK_ProjectName = (TextView) finder.castView(view, R.id.XMHK_ProjectName, "field 'XMHK_ProjectName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.XMHK_search, "field 'XMHK_search' and method 'onClick'");
        target.XMHK_search = (Button) finder.castView(view, R.id.XMHK_search, "field 'XMHK_search'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls only the fields; listeners stay on their views.
     */
    @Override public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.XMHK_ProjectName = null;
        target.XMHK_search = null;
    }
}
