/*
 * Binds the activity's views and click handling. inject looks up each required view in source,
 * stores the cast view in the matching field of target, and routes clicks on the back button, the
 * three review buttons and the progress text to target.onClick. reset clears the stored fields.
 * inject must run before the activity reads any of those fields.
 */
package braberex;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class JieKuanDanSHenHe$$ViewInjector<T extends JieKuanDanSHenHe> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the inflated layout, so a layout missing
    // any of these ids stops injection at that view and leaves later fields unset.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // ButterKnife's debouncing listener drops a click that follows another too quickly, so a fast
    // double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = finder.findRequiredView(source, R.id.JKD_CXSH, "field 'JKD_CXSH' and method 'onClick'");
    target.JKD_CXSH = finder.castView(view, R.id.JKD_CXSH, "field 'JKD_CXSH'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.JKD_SHBTG, "field 'JKD_SHBTG' and method 'onClick'");
    target.JKD_SHBTG = finder.castView(view, R.id.JKD_SHBTG, "field 'JKD_SHBTG'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.JKD_SHtg, "field 'JKD_SHtg' and method 'onClick'");
    target.JKD_SHtg = finder.castView(view, R.id.JKD_SHtg, "field 'JKD_SHtg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // CKJD_tv gets a click handler but no field, so reset has nothing of its own to clear.
    view = finder.findRequiredView(source, R.id.CKJD_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the six injected fields are nulled; the click listeners set in inject stay attached to
   * the views.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.JKD_CXSH = null;
    target.JKD_SHBTG = null;
    target.JKD_SHtg = null;
  }
}
