/*
 * Binds the views of XuanZeJianSheDanWeiActivity for ButterKnife. inject looks up each required
 * view by id in the source, casts it into the matching field of the target, and sends clicks on
 * the back and add buttons to the target's onClick. reset sets those same fields back to null.
 */
package velverio;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class XuanZeJianSheDanWeiActivity$$ViewInjector<T extends XuanZeJianSheDanWeiActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent from the
        // inflated layout, so all five ids here must exist in that layout.
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // DebouncingOnClickListener swallows clicks that arrive in quick succession, so a rapid
        // double tap reaches target.onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
        target.CX_iv = (ImageView) finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The field name differs from the id; this cast is the only place that ties the
        // JSDW_listView id to the XMGL_mListView field.
        view = finder.findRequiredView(source, R.id.JSDW_listView, "field 'XMGL_mListView'");
        target.XMGL_mListView = (ListView) finder.castView(view, R.id.JSDW_listView, "field 'XMGL_mListView'");
    }

    @Override
    public void reset(T target) {
        // Clears exactly the five fields inject assigns, so a binding added to inject needs a
        // matching line here.
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.CX_iv = null;
        target.btn_add_HuaXiao = null;
        target.XMGL_mListView = null;
    }
}
