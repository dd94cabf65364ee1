/*
 * Binds the views of a BrabeRexShuoMing layout onto the activity's fields and routes the back
 * button to the activity's onClick. inject has to run after the content view is set, because every
 * lookup goes through findRequiredView, which requires each id to exist in the layout. reset nulls
 * the same five fields so the activity stops holding the view objects.
 */
package braberex;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.MyGridView;
import com.belrivia.wyp.oa.R;

public class BrabeRexShuoMing$$ViewInjector<T extends BrabeRexShuoMing> implements ButterKnife.Injector<T> {
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // The description string is what the finder puts in its error if the view is missing or
        // has the wrong type.
        View view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // DebouncingOnClickListener filters rapid repeat taps before it calls doClick, so a double
        // tap on back reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Only the back button gets a listener; the other four views are bound as fields only.
        view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view = (View) finder.findRequiredView(source, R.id.BXSM_GridView, "field 'BXSM_GridView'");
        // The cast fails if the BXSM_GridView element in the layout is not a MyGridView.
        target.BXSM_GridView = (MyGridView) finder.castView(view, R.id.BXSM_GridView, "field 'BXSM_GridView'");
        view = (View) finder.findRequiredView(source, R.id.BXSM_Reason, "field 'BXSM_Reason'");
        target.BXSM_Reason = (TextView) finder.castView(view, R.id.BXSM_Reason, "field 'BXSM_Reason'");
    }

    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.BXSM_GridView = null;
        target.BXSM_Reason = null;
    }
}
