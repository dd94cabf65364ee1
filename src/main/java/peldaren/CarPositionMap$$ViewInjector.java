/*
 * Binds the activity's annotated fields to their views in the inflated layout by resource id, and
 * forwards taps on the back button, the add button and the car-position image to the activity's
 * single onClick, which then switches on the view id. The activity calls inject once after setting
 * its content view. reset undoes the field bindings.
 */
package peldaren;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class CarPositionMap$$ViewInjector<T extends CarPositionMap> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error that uses the description string when the id is
        // absent from the layout, so every view bound here must exist in the activity's layout.
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // A debouncing listener collapses rapid repeated taps, so a double tap on this button runs
        // onClick once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
        target.CX_iv = finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
        view = finder.findRequiredView(source, R.id.car_position, "field 'car_position' and method 'onClick'");
        target.car_position = finder.castView(view, R.id.car_position, "field 'car_position'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The map view is bound last and gets no click listener.
        view = finder.findRequiredView(source, R.id.car_mapview, "field 'mMapView'");
        target.mMapView = finder.castView(view, R.id.car_mapview, "field 'mMapView'");
    }

    /**
     * Nulls every field that inject set; the click listeners stay attached to the views
     * themselves.
     */
    @Override
    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.CX_iv = null;
        target.car_position = null;
        target.mMapView = null;
    }
}
