/*
 * Binds six views from the activity's layout into RiZhiLieBiaoActivity's fields. Three of them,
 * the back button, the add button and FJManager_sx, are routed to the activity's single onClick,
 * which tells them apart by view id. reset clears the fields again.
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

public class RiZhiLieBiaoActivity$$ViewInjector<T extends welrivo.RiZhiLieBiaoActivity> implements ButterKnife.Injector<T> {
  /**
   * Every view is fetched with findRequiredView, so an id missing from the layout makes injection
   * throw instead of leaving a field null. The description string names the field and method for
   * that error message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing listener suppresses rapid repeated clicks before forwarding the view to
    // target.onClick.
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
    view = finder.findRequiredView(source, R.id.FJManager_mListView, "field '_mListView'");
    target._mListView = finder.castView(view, R.id.FJManager_mListView, "field '_mListView'");
    view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
    target.CX_iv = finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
    view = finder.findRequiredView(source, R.id.FJManager_sx, "field 'FJManager_sx' and method 'onClick'");
    target.FJManager_sx = finder.castView(view, R.id.FJManager_sx, "field 'FJManager_sx'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls the same six fields that inject assigned, so the activity keeps no references to views
   * after reset.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target._mListView = null;
    target.CX_iv = null;
    target.FJManager_sx = null;
  }
}
