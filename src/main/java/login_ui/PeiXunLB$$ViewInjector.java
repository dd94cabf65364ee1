/*
 * Binds the views of the PeiXunLB layout to the activity's fields, wires three of them to its
 * onClick, and clears those fields again. inject looks up each required id in source through the
 * Finder, casts the view to the field's type and stores it on target. For iv_title_back,
 * qianming_btn and qianming_endBtn it also installs a DebouncingOnClickListener that forwards the
 * tap to target.onClick. reset later nulls each of the eight fields it set.
 */
package login_ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import utils.ExpandListView;

public class PeiXunLB$$ViewInjector<T extends PeiXunLB> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, quoting the description string, when the id is absent from the
        // inflated layout. Every id looked up here must therefore exist in peixunlbnew_layout. The
        // one view object found is both stored in the field and given the listener.
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still
        // being debounced. This keeps a quick double tap from calling target.onClick twice.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(
                View p0
              ) {
                target.onClick(p0);
              }
            });
        // Two similarly named ids are bound: iv_title_back becomes a Button and iv_title_back_
        // becomes an ImageView. castView fails if the layout's view type does not match the cast.
        view = finder.findRequiredView(source, R.id.iv_title_back_, "field 'iv_title_back_'");
        target.iv_title_back_ = (ImageView) finder.castView(view, R.id.iv_title_back_, "field 'iv_title_back_'");
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view = finder.findRequiredView(source, R.id.px_mListView, "field 'px_mListView'");
        target.px_mListView = (ExpandListView) finder.castView(view, R.id.px_mListView, "field 'px_mListView'");
        view = finder.findRequiredView(source, R.id.qianming_btn, "field 'qianming_btn' and method 'onClick'");
        target.qianming_btn = (TextView) finder.castView(view, R.id.qianming_btn, "field 'qianming_btn'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(
                View p0
              ) {
                target.onClick(p0);
              }
            });
        view = finder.findRequiredView(source, R.id.qianming_iv, "field 'qianming_iv'");
        target.qianming_iv = (ImageView) finder.castView(view, R.id.qianming_iv, "field 'qianming_iv'");
        view = finder.findRequiredView(source, R.id.qianming_endBtn, "field 'qianming_endBtn' and method 'onClick'");
        target.qianming_endBtn = (TextView) finder.castView(view, R.id.qianming_endBtn, "field 'qianming_endBtn'");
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
   * Only the field references are nulled. The click listeners set in inject stay attached to the
   * views themselves.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.iv_title_back_ = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.px_mListView = null;
    target.qianming_btn = null;
    target.qianming_iv = null;
    target.qianming_endBtn = null;
  }
}
