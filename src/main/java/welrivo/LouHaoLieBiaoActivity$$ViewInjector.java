/*
 * Binds LouHaoLieBiaoActivity's six annotated view fields from its inflated layout and routes
 * three of them to its onClick method, as ButterKnife's generated injector. inject must run after
 * the layout is set, because each lookup fails when its id is absent; reset clears the same
 * fields.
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

public class LouHaoLieBiaoActivity$$ViewInjector<T extends LouHaoLieBiaoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the click method, so a failed lookup reports both
    // uses of this id.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // All three listeners forward to target.onClick, which tells the views apart by id; the
    // debouncing base class ignores further clicks until it re-enables itself on a later
    // main-thread pass.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
    target.CX_iv = (ImageView) finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.LHManager_mListView, "field '_mListView'");
    // The layout must use XListView at this id, or castView fails.
    target._mListView = (XListView) finder.castView(view, R.id.LHManager_mListView, "field '_mListView'");
    view = finder.findRequiredView(source, R.id.LHManager_sx, "field 'LHManager_sx' and method 'onClick'");
    target.LHManager_sx = (TextView) finder.castView(view, R.id.LHManager_sx, "field 'LHManager_sx'");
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
   * Nulls exactly the six fields inject assigned; the listeners set on the views stay attached.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.CX_iv = null;
    target.btn_add_HuaXiao = null;
    target._mListView = null;
    target.LHManager_sx = null;
  }
}
