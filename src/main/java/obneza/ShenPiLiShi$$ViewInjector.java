/*
 * Connects the four annotated fields of a ShenPiLiShi activity to the views found by id in the
 * given source, failing if any is missing. The back button also gets a DebouncingOnClickListener
 * that forwards to the activity's onClick. reset nulls the same four fields so the activity stops
 * holding its views.
 */
package obneza;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class ShenPiLiShi$$ViewInjector<T extends obneza.ShenPiLiShi> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing listener ignores clicks that arrive before the previous one is handled, so a
    // quick double tap calls onClick once.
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
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    // The field name differs from the id name; the quoted text only appears in the error raised
    // when the view is absent.
    view = finder.findRequiredView(source, R.id.DN_MlistView, "field 'lv_yusuanList'");
    target.lv_yusuanList = finder.castView(view, R.id.DN_MlistView, "field 'lv_yusuanList'");
  }

  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.lv_yusuanList = null;
  }
}
