/*
 * Connects the activity's views to its fields by looking each one up by resource id in the
 * inflated layout and casting it to the field's type. Six of the views (the back button, the
 * search button and the four state tabs) also get a click listener that forwards to the activity's
 * single onClick, which switches on the view id. inject must run before the activity reads any of
 * these fields, and reset clears all thirteen fields again.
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

public class FenBaoXiangMuFuKuanShenQingSPLB$$ViewInjector<T extends FenBaoXiangMuFuKuanShenQingSPLB> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView fails with the given description if the id is absent from the layout, and
     * castView checks that the view has the field's type. The local view variable is reused for
     * each lookup, so each listener is attached to the view that was just found.
     */
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // A debouncing listener drops repeat clicks that arrive before the current one has been
        // handled, so a double tap starts one action, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The title needs no listener, so only the field is bound.
        view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Only the field is bound here; the activity attaches its item-click and pull listeners
        // after the first page of data arrives.
        view = (View) finder.findRequiredView(source, R.id.FBFKSP_XListView, "field '_mListView'");
        target._mListView = (XListView) finder.castView(view, R.id.FBFKSP_XListView, "field '_mListView'");
        view = (View) finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
        target.CX_iv = (ImageView) finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
        view = (View) finder.findRequiredView(source, R.id.FBFKSP_BJZ, "field 'FB_BJZ' and method 'onClick'");
        target.FB_BJZ = (Button) finder.castView(view, R.id.FBFKSP_BJZ, "field 'FB_BJZ'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.FBFKSP_SPZ, "field 'FB_SPZ' and method 'onClick'");
        target.FB_SPZ = (Button) finder.castView(view, R.id.FBFKSP_SPZ, "field 'FB_SPZ'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.FBFKSP_SPTG, "field 'FB_SPTG' and method 'onClick'");
        target.FB_SPTG = (Button) finder.castView(view, R.id.FBFKSP_SPTG, "field 'FB_SPTG'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.FBFKSP_SPBTG, "field 'FB_SPBTG' and method 'onClick'");
        target.FB_SPBTG = (Button) finder.castView(view, R.id.FBFKSP_SPBTG, "field 'FB_SPBTG'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The four underline views have no listeners; the activity only changes their background
        // colour to mark which tab is selected.
        view = (View) finder.findRequiredView(source, R.id.FBFKSP_BJZ_hx, "field 'FB_BJZ_hx'");
        target.FB_BJZ_hx = (TextView) finder.castView(view, R.id.FBFKSP_BJZ_hx, "field 'FB_BJZ_hx'");
        view = (View) finder.findRequiredView(source, R.id.FBFKSP_SPZ_hx, "field 'FB_SPZ_hx'");
        target.FB_SPZ_hx = (TextView) finder.castView(view, R.id.FBFKSP_SPZ_hx, "field 'FB_SPZ_hx'");
        view = (View) finder.findRequiredView(source, R.id.FBFKSP_SPTG_hx, "field 'FB_SPTG_hx'");
        target.FB_SPTG_hx = (TextView) finder.castView(view, R.id.FBFKSP_SPTG_hx, "field 'FB_SPTG_hx'");
        view = (View) finder.findRequiredView(source, R.id.FBFKSP_SPBTG_hx, "field 'FB_SPBTG_hx'");
        target.FB_SPBTG_hx = (TextView) finder.castView(view, R.id.FBFKSP_SPBTG_hx, "field 'FB_SPBTG_hx'");
    }

    /**
     * Sets every bound field back to null. The click listeners stay on the views, and after this
     * call any code that reads these fields gets null.
     */
    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target._mListView = null;
        target.CX_iv = null;
        target.FB_BJZ = null;
        target.FB_SPZ = null;
        target.FB_SPTG = null;
        target.FB_SPBTG = null;
        target.FB_BJZ_hx = null;
        target.FB_SPZ_hx = null;
        target.FB_SPTG_hx = null;
        target.FB_SPBTG_hx = null;
    }
}
