/*
 * Binds the views of the paid-installment detail screen to the fields of its activity and routes
 * the back button's clicks to the activity's onClick. inject runs when the activity calls
 * ButterKnife.inject after setContentView, so each id must exist in the inflated layout. reset
 * clears every field that inject set.
 */
package welrivo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class FenBaoXiangMuFuKuanShenQingLBXQAddFKXQ$$ViewInjector<T extends FenBaoXiangMuFuKuanShenQingLBXQAddFKXQ>
        implements ButterKnife.Injector<T>
{
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source)
    {
        // findRequiredView fails with an error that quotes this description string when the id is
        // missing, so removing this id from the layout stops the screen from opening rather than
        // leaving the field null.
        View view = (View)finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = ((Button)finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'"));
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
        // tap on back calls onClick, and therefore finish, only once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onClick(clickedView);
            }
        });
        // The remaining views are only assigned, with no listeners. castView checks each one
        // against the field's declared type, so changing a widget's type in the layout also needs
        // the cast here changed.
        target.tvMainTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'"), R.id.tv_Maintitle, "field 'tvMainTitle'"));
        target.btn_add_HuaXiao = ((Button)finder.castView((View)finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'"), R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'"));
        target.FBXMFK_FBHTYFKSJRLl = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.FBXMFK_FBHTYFKSJRLl, "field 'FBXMFK_FBHTYFKSJRLl'"), R.id.FBXMFK_FBHTYFKSJRLl, "field 'FBXMFK_FBHTYFKSJRLl'"));
        target.FBXMFK_FBHTYFKSJ = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.FBXMFK_FBHTYFKSJ, "field 'FBXMFK_FBHTYFKSJ'"), R.id.FBXMFK_FBHTYFKSJ, "field 'FBXMFK_FBHTYFKSJ'"));
        target.FBXMFK_FKJDYD = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.FBXMFK_FKJDYD, "field 'FBXMFK_FKJDYD'"), R.id.FBXMFK_FKJDYD, "field 'FBXMFK_FKJDYD'"));
        target.FBXMFK_SJGZWCQK = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.FBXMFK_SJGZWCQK, "field 'FBXMFK_SJGZWCQK'"), R.id.FBXMFK_SJGZWCQK, "field 'FBXMFK_SJGZWCQK'"));
        target.FBXMFK_YFKJE = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.FBXMFK_YFKJE, "field 'FBXMFK_YFKJE'"), R.id.FBXMFK_YFKJE, "field 'FBXMFK_YFKJE'"));
    }

    @Override
    public void reset(T target)
    {
        // Nulls the same eight fields that inject set, so the activity keeps no view references
        // after reset. A field added to inject needs a matching line here.
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.FBXMFK_FBHTYFKSJRLl = null;
        target.FBXMFK_FBHTYFKSJ = null;
        target.FBXMFK_FKJDYD = null;
        target.FBXMFK_SJGZWCQK = null;
        target.FBXMFK_YFKJE = null;
    }
}
