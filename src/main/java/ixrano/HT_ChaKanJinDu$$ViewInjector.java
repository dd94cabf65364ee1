/*
 * Binds the contract-progress screen's title-bar views and list view to the activity's fields by
 * resource ID, and sends back-button clicks to its onClick. inject fills the fields from a layout
 * source, and reset clears them again.
 */
package ixrano;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class HT_ChaKanJinDu$$ViewInjector<T extends HT_ChaKanJinDu> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView stops binding with the quoted description when the ID is absent, so the
        // layout must contain all four of these views.
        view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // The listener is attached before view is reused for the next lookup. The debouncing
        // listener drops rapid repeat taps before they reach onClick.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                                                         View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view = (View) finder.findRequiredView(source, R.id.LC_MlistView, "field 'LC_MlistView'");
        target.LC_MlistView = (ListView) finder.castView(view, R.id.LC_MlistView, "field 'LC_MlistView'");
    }

    @Override public void reset(T target) {
        // Clearing every bound field means the activity no longer holds its views after unbinding.
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.LC_MlistView = null;
    }
}
