/*
 * Binds the views of the subcontract-unit form to its activity's fields. Clicks on three buttons
 * (back, the title-bar add button and FBDW_BTN) go to the one onClick, which tells them apart by
 * view id. inject runs when the activity calls ButterKnife.inject after inflating its layout, and
 * reset clears every bound field.
 */
package welrivo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class FenBaoXiangMuShenQingAddDW$$ViewInjector<T extends FenBaoXiangMuShenQingAddDW>
        implements ButterKnife.Injector<T>
{
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source)
    {
        // A view that serves as both a field and a click source is fetched once and kept in a
        // local. It is cast for the field and then given a listener, so the field and the listener
        // refer to the same view.
        View view = (View)finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = ((Button)finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'"));
        // Each button gets its own DebouncingOnClickListener, but all three forward the clicked
        // view to target.onClick, which reads its id to choose the action. Quick repeated taps are
        // dropped.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onClick(clickedView);
            }
        });
        target.tvMainTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'"), R.id.tv_Maintitle, "field 'tvMainTitle'"));
        View addButtonView = (View)finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = ((Button)finder.castView(addButtonView, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'"));
        addButtonView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onClick(clickedView);
            }
        });
        // The four text fields get no listener. castView checks each against EditText, so changing
        // one of these widgets in the layout to another type fails here with the field named in
        // the message.
        target.FBXM_FBDW = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.FBXM_FBDW, "field 'FBXM_FBDW'"), R.id.FBXM_FBDW, "field 'FBXM_FBDW'"));
        target.FBXM_ZZRY = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.FBXM_ZZRY, "field 'FBXM_ZZRY'"), R.id.FBXM_ZZRY, "field 'FBXM_ZZRY'"));
        target.FBXM_BJ = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.FBXM_BJ, "field 'FBXM_BJ'"), R.id.FBXM_BJ, "field 'FBXM_BJ'"));
        target.FBXM_BXYJ = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.FBXM_BXYJ, "field 'FBXM_BXYJ'"), R.id.FBXM_BXYJ, "field 'FBXM_BXYJ'"));
        // Same fetch, cast and listen sequence as the two buttons above. Without the listener,
        // taps on FBDW_BTN would never reach onClick.
        View unitButtonView = (View)finder.findRequiredView(source, R.id.FBDW_BTN, "field 'FBDW_BTN' and method 'onClick'");
        target.FBDW_BTN = ((Button)finder.castView(unitButtonView, R.id.FBDW_BTN, "field 'FBDW_BTN'"));
        unitButtonView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void reset(T target)
    {
        // Clears the same eight fields that inject assigned. Keeping the two lists in step avoids
        // a stale view reference surviving reset.
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.FBXM_FBDW = null;
        target.FBXM_ZZRY = null;
        target.FBXM_BJ = null;
        target.FBXM_BXYJ = null;
        target.FBDW_BTN = null;
    }
}
