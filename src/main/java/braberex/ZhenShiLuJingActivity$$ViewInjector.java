/*
 * Binds the views of ZhenShiLuJingActivity for ButterKnife. inject looks up each required view by
 * resource id in source and casts it into the matching field of target. It also gives the back
 * button a click listener that forwards to target.onClick. reset sets the same ten fields back to
 * null, so the two methods must change together whenever a field is added or removed.
 */
package braberex;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class ZhenShiLuJingActivity$$ViewInjector<T extends ZhenShiLuJingActivity> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView fails with the quoted description when an id is absent from source. Every
     * id here must therefore exist in the layout the activity sets before it calls
     * ButterKnife.inject.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // The debouncing listener ignores clicks that follow the first one too quickly, so a fast
        // double tap on the back button does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(android.view.View p0) {
            target.onClick(p0);
          }
        });
        // Only the back button gets a listener; the remaining views are bound to fields only.
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view = finder.findRequiredView(source, R.id.YGWCD_SJCFD_RL1, "field 'YGWCD_SJCFD_RL1'");
        target.YGWCD_SJCFD_RL1 = finder.castView(view, R.id.YGWCD_SJCFD_RL1, "field 'YGWCD_SJCFD_RL1'");
        view = finder.findRequiredView(source, R.id.YGWCD_SJCFD, "field 'YGWCD_SJCFD'");
        target.YGWCD_SJCFD = finder.castView(view, R.id.YGWCD_SJCFD, "field 'YGWCD_SJCFD'");
        view = finder.findRequiredView(source, R.id.YGWCD_SJMDD, "field 'YGWCD_SJMDD'");
        target.YGWCD_SJMDD = finder.castView(view, R.id.YGWCD_SJMDD, "field 'YGWCD_SJMDD'");
        view = finder.findRequiredView(source, R.id.YGWCD_SJMDD_RL1, "field 'YGWCD_SJMDD_RL1'");
        target.YGWCD_SJMDD_RL1 = finder.castView(view, R.id.YGWCD_SJMDD_RL1, "field 'YGWCD_SJMDD_RL1'");
        view = finder.findRequiredView(source, R.id.add_ZSTJD, "field 'add_ZSTJD'");
        target.add_ZSTJD = finder.castView(view, R.id.add_ZSTJD, "field 'add_ZSTJD'");
        view = finder.findRequiredView(source, R.id.ZScenterPoint, "field 'ZScenterPoint'");
        target.ZScenterPoint = finder.castView(view, R.id.ZScenterPoint, "field 'ZScenterPoint'");
        view = finder.findRequiredView(source, R.id.gl_zsC, "field 'gl_zsC'");
        target.gl_zsC = finder.castView(view, R.id.gl_zsC, "field 'gl_zsC'");
      }
  /**
   * Clears each field assigned in inject so the activity keeps no view references; listeners
   * already set on the views are left in place.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.YGWCD_SJCFD_RL1 = null;
        target.YGWCD_SJCFD = null;
        target.YGWCD_SJMDD = null;
        target.YGWCD_SJMDD_RL1 = null;
        target.add_ZSTJD = null;
        target.ZScenterPoint = null;
        target.gl_zsC = null;
      }
}
