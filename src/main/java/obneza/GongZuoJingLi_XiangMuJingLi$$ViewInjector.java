/*
 * Binds the project-experience screen's views to the activity's fields and sends their clicks to
 * its onClick. inject looks up each view by id in source through the Finder, casts it to the
 * field's type and stores it on the target. reset clears the same eleven fields. Four views
 * (iv_title_back, btn_add_HuaXiao, XMJL_startTimeRl and XMJL_endTime) get a listener that forwards
 * to target.onClick, which then picks the action by view id.
 */
package obneza;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class GongZuoJingLi_XiangMuJingLi$$ViewInjector<T extends GongZuoJingLi_XiangMuJingLi> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each view must be cast and given its listener
    // before the next lookup overwrites it.
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so
    // every id bound here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing base class ignores further clicks until the main thread has run the re-enable
    // it posts after a click, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.XMJL_startTimeRl, "field 'XMJL_startTimeRl' and method 'onClick'");
    target.XMJL_startTimeRl = finder.castView(view, R.id.XMJL_startTimeRl, "field 'XMJL_startTimeRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.XMJL_startTime, "field 'XMJL_startTime'");
    target.XMJL_startTime = finder.castView(view, R.id.XMJL_startTime, "field 'XMJL_startTime'");
    // The click goes to the view bound as XMJL_endTime, while the chosen end date is written to
    // XMJL_endTimeRl, bound below.
    view = finder.findRequiredView(source, R.id.XMJL_endTime, "field 'XMJL_endTime' and method 'onClick'");
    target.XMJL_endTime = finder.castView(view, R.id.XMJL_endTime, "field 'XMJL_endTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.XMJL_endTimeRl, "field 'XMJL_endTimeRl'");
    target.XMJL_endTimeRl = finder.castView(view, R.id.XMJL_endTimeRl, "field 'XMJL_endTimeRl'");
    view = finder.findRequiredView(source, R.id.XMJL_XiangMuMingChen, "field 'XMJL_XiangMuMingChen'");
    target.XMJL_XiangMuMingChen = finder.castView(view, R.id.XMJL_XiangMuMingChen, "field 'XMJL_XiangMuMingChen'");
    view = finder.findRequiredView(source, R.id.XMJL_DanRenZhiNeng, "field 'XMJL_DanRenZhiNeng'");
    target.XMJL_DanRenZhiNeng = finder.castView(view, R.id.XMJL_DanRenZhiNeng, "field 'XMJL_DanRenZhiNeng'");
    view = finder.findRequiredView(source, R.id.XMJL_Dev, "field 'XMJL_Dev'");
    target.XMJL_Dev = finder.castView(view, R.id.XMJL_Dev, "field 'XMJL_Dev'");
    view = finder.findRequiredView(source, R.id.XMJL_Content, "field 'XMJL_Content'");
    target.XMJL_Content = finder.castView(view, R.id.XMJL_Content, "field 'XMJL_Content'");
  }

  /**
   * Nulls every field that inject set, so the target holds no views after it is unbound.
   */
  @Override
  public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.XMJL_startTimeRl = null;
    target.XMJL_startTime = null;
    target.XMJL_endTime = null;
    target.XMJL_endTimeRl = null;
    target.XMJL_XiangMuMingChen = null;
    target.XMJL_DanRenZhiNeng = null;
    target.XMJL_Dev = null;
    target.XMJL_Content = null;
  }
}
