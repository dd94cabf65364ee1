/*
 * Binds the views of ChaKanHuaXiao's layout to four of its annotated fields and routes the back
 * button's click to the activity's onClick method. ButterKnife.inject(this) in the activity runs
 * inject, which must see every listed id in the activity's content view; reset clears the same
 * four fields.
 */
package braberex;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class ChaKanHuaXiao$$ViewInjector<T extends ChaKanHuaXiao> implements ButterKnife.Injector<T> {
    public ChaKanHuaXiao$$ViewInjector() {
    }

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description when the id is not found in the
        // source, so each id used here must exist in the layout the activity set. The description
        // names the field and the method for that message.
        View view =
            (View) finder.findRequiredView(source, R.id.iv_title_back, "field \'iv_title_back\' and method \'onClick\'");
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field \'iv_title_back\'");
        // The listener goes on the same view object now stored in iv_title_back, and its doClick
        // hands that view to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field \'tvMainTitle\'");
        target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field \'tvMainTitle\'");
        view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field \'btn_add_HuaXiao\'");
        target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field \'btn_add_HuaXiao\'");
        view = (View) finder.findRequiredView(source, R.id.CKHX_mListView, "field \'CKHX_mListView\'");
        target.CKHX_mListView = (ListView) finder.castView(view, R.id.CKHX_mListView, "field \'CKHX_mListView\'");
    }

    /**
     * Nulling the four fields drops the target's view references once it is unbound. The click
     * listener set in inject is not removed here.
     */
    @Override
    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.CKHX_mListView = null;
    }
}
