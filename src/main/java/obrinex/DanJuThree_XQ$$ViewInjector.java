/*
 * Binds the views of a DanJuThree_XQ screen into that activity's fields, routes six of them to its
 * onClick, and clears the fields on reset. inject finds each view by resource id in source, casts
 * it to the field's type, and gives the clickable ones a debouncing listener that forwards to
 * target.onClick. That onClick has to tell the six apart by view id. Most ids here end in "1"
 * while their fields do not, so this binding is what ties each field to its layout id.
 */
package obrinex;

import android.view.View;

import butterknife.ButterKnife;

import com.belrivia.wyp.oa.R;

public class DanJuThree_XQ$$ViewInjector<T extends DanJuThree_XQ> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local holds each found view in turn, so each setOnClickListener has to come right
        // after its own lookup and before the next findRequiredView replaces it.
        View view;
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // The debounced listener drops a tap that arrives while an earlier one is still being
        // handled, so the back action fires only once per burst of taps.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        // The id CKJD_tv1 feeds the field CKJD_tv. Renaming either side means updating the id in
        // both the lookup and the cast.
        view = finder.findRequiredView(source, R.id.CKJD_tv1, "field 'CKJD_tv' and method 'onClick'");
        target.CKJD_tv = finder.castView(view, R.id.CKJD_tv1, "field 'CKJD_tv'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // Three consecutive ids, JKD_CXSH1, JKD_SHBTG1 and JKD_SHtg1, all forward to the same
        // onClick. Any difference in behavior between them comes from the id checks in the
        // target's onClick.
        view = finder.findRequiredView(source, R.id.JKD_CXSH1, "field 'JKD_CXSH' and method 'onClick'");
        target.JKD_CXSH = finder.castView(view, R.id.JKD_CXSH1, "field 'JKD_CXSH'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.JKD_SHBTG1, "field 'JKD_SHBTG' and method 'onClick'");
        target.JKD_SHBTG = finder.castView(view, R.id.JKD_SHBTG1, "field 'JKD_SHBTG'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.JKD_SHtg1, "field 'JKD_SHtg' and method 'onClick'");
        target.JKD_SHtg = finder.castView(view, R.id.JKD_SHtg1, "field 'JKD_SHtg'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // CKHX_tv is the last of the six views wired to onClick; the views bound after it get no
        // listener.
        view = finder.findRequiredView(source, R.id.CKHX_tv1, "field 'CKHX_tv' and method 'onClick'");
        target.CKHX_tv = finder.castView(view, R.id.CKHX_tv1, "field 'CKHX_tv'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // DJ_CLFBXD, DJ_FKD_ and Print_Count are only stored, with no listener. Tapping them calls
        // nothing through this binding.
        view = finder.findRequiredView(source, R.id.DJ_CLFBXD1, "field 'DJ_CLFBXD'");
        target.DJ_CLFBXD = finder.castView(view, R.id.DJ_CLFBXD1, "field 'DJ_CLFBXD'");
        view = finder.findRequiredView(source, R.id.DJ_FKD_1, "field 'DJ_FKD_'");
        target.DJ_FKD_ = finder.castView(view, R.id.DJ_FKD_1, "field 'DJ_FKD_'");
        view = finder.findRequiredView(source, R.id.Print_Count1, "field 'Print_Count'");
        target.Print_Count = finder.castView(view, R.id.Print_Count1, "field 'Print_Count'");
    }

    /**
     * Nulls all eleven fields that inject assigned, so the activity keeps no view references after
     * reset. The click listeners stay attached to the views themselves.
     */
    @Override public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.CKJD_tv = null;
        target.JKD_CXSH = null;
        target.JKD_SHBTG = null;
        target.JKD_SHtg = null;
        target.CKHX_tv = null;
        target.DJ_CLFBXD = null;
        target.DJ_FKD_ = null;
        target.Print_Count = null;
    }
}
