/*
 * Binds the activity's views for ButterKnife: inject looks up each view by ID in the given source,
 * casts it to the field's type and stores it on the target, and reset clears those fields again.
 * The back button, the add button and the FJManager_sx text all send their clicks to the single
 * target.onClick, which tells them apart by view ID.
 */
package velverio;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import pulltorefresh.widget.XListView;

public class HuiKuanXinXiLuRuLieBiao$$ViewInjector<T extends HuiKuanXinXiLuRuLieBiao> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the ID is absent from the inflated layout, and the quoted text
    // names the field and method in that failure message.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.FJManager_mListView, "field '_mListView'");
    target._mListView = (XListView) finder.castView(view, R.id.FJManager_mListView, "field '_mListView'");
    view = finder.findRequiredView(source, R.id.FJManager_sx, "field 'FJManager_sx' and method 'onClick'");
    target.FJManager_sx = (TextView) finder.castView(view, R.id.FJManager_sx, "field 'FJManager_sx'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
    target.CX_iv = (ImageView) finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
  }

  /**
   * Sets each of the six bound fields back to null; the click listeners set in inject are not
   * removed here.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target._mListView = null;
    target.FJManager_sx = null;
    target.CX_iv = null;
  }
}
