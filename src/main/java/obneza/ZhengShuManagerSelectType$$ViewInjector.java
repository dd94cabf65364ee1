/*
 * Binds the four views of ZhengShuManagerSelectType to its fields by layout ID and sends taps on
 * the back and add buttons to the activity's onClick; reset clears the same fields.
 */
package obneza;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class ZhengShuManagerSelectType$$ViewInjector<T extends ZhengShuManagerSelectType> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;

        // findRequiredView fails when this ID is absent, so the layout set before inject must
        // contain every ID looked up here.
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // The debouncing listener drops a tap that follows another too closely, so a double tap on
        // back reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");

        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.listView1, "field 'mTree'");
        target.mTree = finder.castView(view, R.id.listView1, "field 'mTree'");
    }

    @Override
    public void reset(T target) {
        // Nulls each field that inject set, so the target no longer holds the views after
        // unbinding.
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.mTree = null;

    }
}
