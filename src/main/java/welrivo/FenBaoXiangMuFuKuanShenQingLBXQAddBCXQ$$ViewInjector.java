/*
 * Binds the back button, title and add button of FenBaoXiangMuFuKuanShenQingLBXQAddBCXQ to its
 * fields and clears them in reset. It attaches no click listeners, so these bindings give the
 * views no click behaviour.
 */
package welrivo;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrivia.wyp.oa.R;

public class FenBaoXiangMuFuKuanShenQingLBXQAddBCXQ$$ViewInjector<T extends FenBaoXiangMuFuKuanShenQingLBXQAddBCXQ> implements ButterKnife.Injector<T>
{
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        // Each lookup throws if the layout lacks the id, so the activity's layout must contain all
        // three ids.
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    }

    @Override
    public void reset(T target)
    {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
    }
}
