/*
 * Binds the detail screen's views to its fields and wires up click handling, acting as the
 * ButterKnife injector for InformationCollectionDetails. inject finds each view in the source by
 * resource ID, casts it to the field's type and stores it on the target. The five clickable views
 * (back, add, reply, edit and delete) also get a DebouncingOnClickListener that forwards to the
 * target's single onClick, which switches on the view ID. reset nulls each field that inject set,
 * so the target stops holding views once it is unbound. inject can only succeed after the layout
 * has been inflated, because every lookup here is a required one.
 */
package alvevo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class InformationCollectionDetails$$ViewInjector<T extends InformationCollectionDetails> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description in its message if the ID is missing from the
    // layout. The found view is kept in the local so the listener below can be attached to the
    // same instance.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Bindings without "and method" in their description only look up and cast the view; no
    // listener is attached.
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
    view = finder.findRequiredView(source, R.id.XXCJ_title, "field 'XXCJ_title'");
    target.XXCJ_title = finder.castView(view, R.id.XXCJ_title, "field 'XXCJ_title'");
    view = finder.findRequiredView(source, R.id.XXCJ_content, "field 'XXCJ_content'");
    target.XXCJ_content = finder.castView(view, R.id.XXCJ_content, "field 'XXCJ_content'");
    view = finder.findRequiredView(source, R.id.fujian_lb, "field 'fujian_lb'");
    target.fujian_lb = finder.castView(view, R.id.fujian_lb, "field 'fujian_lb'");
    view = finder.findRequiredView(source, R.id.mListView_lb, "field 'mListView_lb'");
    target.mListView_lb = finder.castView(view, R.id.mListView_lb, "field 'mListView_lb'");
    view = finder.findRequiredView(source, R.id.add_fujian_, "field 'add_fujian_'");
    target.add_fujian_ = finder.castView(view, R.id.add_fujian_, "field 'add_fujian_'");
    // The field recyclerView is bound to the mRecyclerView ID, so the field name and the layout ID
    // differ here.
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.mRecyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.INFO_LL, "field 'INFO_LL'");
    target.INFO_LL = finder.castView(view, R.id.INFO_LL, "field 'INFO_LL'");
    // The field FK_mListView is bound to the INFO_mListView ID, another place where the field name
    // and the ID do not match.
    view = finder.findRequiredView(source, R.id.INFO_mListView, "field 'FK_mListView'");
    target.FK_mListView = finder.castView(view, R.id.INFO_mListView, "field 'FK_mListView'");
    view = finder.findRequiredView(source, R.id.XXCJFK_Button, "field 'XXCJFK_Button' and method 'onClick'");
    target.XXCJFK_Button = finder.castView(view, R.id.XXCJFK_Button, "field 'XXCJFK_Button'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sure_xiugai, "field 'sure_xiugai' and method 'onClick'");
    target.sure_xiugai = finder.castView(view, R.id.sure_xiugai, "field 'sure_xiugai'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sure_shanchu, "field 'sure_shanchu' and method 'onClick'");
    target.sure_shanchu = finder.castView(view, R.id.sure_shanchu, "field 'sure_shanchu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.XXCJ_YDStateRL, "field 'XXCJ_YDStateRL'");
    target.XXCJ_YDStateRL = finder.castView(view, R.id.XXCJ_YDStateRL, "field 'XXCJ_YDStateRL'");
    view = finder.findRequiredView(source, R.id.XXCJ_YDState, "field 'XXCJ_YDState'");
    target.XXCJ_YDState = finder.castView(view, R.id.XXCJ_YDState, "field 'XXCJ_YDState'");
  }

  /**
   * Clears exactly the sixteen fields that inject set; the click listeners stay attached to the
   * views themselves.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.XXCJ_title = null;
    target.XXCJ_content = null;
    target.fujian_lb = null;
    target.mListView_lb = null;
    target.add_fujian_ = null;
    target.recyclerView = null;
    target.INFO_LL = null;
    target.FK_mListView = null;
    target.XXCJFK_Button = null;
    target.sure_xiugai = null;
    target.sure_shanchu = null;
    target.XXCJ_YDStateRL = null;
    target.XXCJ_YDState = null;
  }
}
