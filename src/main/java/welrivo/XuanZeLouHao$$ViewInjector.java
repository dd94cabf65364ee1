/*
 * Binds the views of the building-selection screen to the activity's annotated fields and routes
 * their clicks to its onClick. inject looks up each required view by id in the source, casts it to
 * the field's type and stores it on the target. The back button, the add button and the filter
 * label also get a click listener. reset clears every field that inject set.
 */
package welrivo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import pulltorefresh.widget.XListView;

public class XuanZeLouHao$$ViewInjector<T extends welrivo.XuanZeLouHao> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the inflated layout, so every id here
        // must exist in the activity's content view. The description string is used in that
        // failure message.
        view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // The debouncing listener forwards to target.onClick, which dispatches on the view id, so
        // all three clickable views share one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
        target.CX_iv = (ImageView) finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
        view = (View) finder.findRequiredView(source, R.id.LHManager_mListView, "field '_mListView'");
        target._mListView = (XListView) finder.castView(view, R.id.LHManager_mListView, "field '_mListView'");
        view = (View) finder.findRequiredView(source, R.id.LHManager_sx, "field 'LHManager_sx' and method 'onClick'");
        target.LHManager_sx = (TextView) finder.castView(view, R.id.LHManager_sx, "field 'LHManager_sx'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls the same six fields inject set, releasing the references to the views.
     */
    @Override
    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.CX_iv = null;
        target._mListView = null;
        target.LHManager_sx = null;
    }
}
