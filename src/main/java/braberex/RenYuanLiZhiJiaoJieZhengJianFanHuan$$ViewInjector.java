/*
 * Binds RenYuanLiZhiJiaoJieZhengJianFanHuan's title text, confirm button, back button and list
 * view by ID, and sends clicks on both buttons to the activity's onClick. reset clears the four
 * fields.
 */
package braberex;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class RenYuanLiZhiJiaoJieZhengJianFanHuan$$ViewInjector<T extends RenYuanLiZhiJiaoJieZhengJianFanHuan> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        // Both buttons share one onClick, which tells them apart by view ID. The debouncing
        // listener drops a second click that arrives before the first has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_title_back_, "field 'iv_title_back_' and method 'onClick'");
        target.iv_title_back_ = finder.castView(view, R.id.iv_title_back_, "field 'iv_title_back_'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The view with ID DX_mListView is stored in the field FX_mListView, and the description
        // string names the field, not the ID.
        view = finder.findRequiredView(source, R.id.DX_mListView, "field 'FX_mListView'");
        target.FX_mListView = finder.castView(view, R.id.DX_mListView, "field 'FX_mListView'");
    }

    @Override
    public void reset(T target) {
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.iv_title_back_ = null;
        // Only the field references are cleared; the listeners set on the two buttons stay
        // attached.
        target.FX_mListView = null;
    }
}
