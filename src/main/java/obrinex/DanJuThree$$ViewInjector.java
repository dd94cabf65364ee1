/*
 * Binds a DanJuThree activity's views from a layout source. Each required view is looked up by id,
 * cast to its field's type and stored on the target. The back button and the title-bar right
 * button also get a debouncing click listener that forwards to the target's onClick, which tells
 * them apart by view id. reset sets the same five fields back to null.
 */
package obrinex;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import pulltorefresh.widget.XListView;

public class DanJuThree$$ViewInjector<T extends DanJuThree> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description strings only label the field and method in the message ButterKnife reports
    // when a required view is missing or has the wrong type.
    view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The DJ_ListView id is bound to the JKD_ListView field, so renaming either one means keeping
    // both this line and the layout id in step.
    view = (View) finder.findRequiredView(source, R.id.DJ_ListView, "field 'JKD_ListView'");
    target.JKD_ListView = (XListView) finder.castView(view, R.id.DJ_ListView, "field 'JKD_ListView'");
    view = (View) finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
    target.CX_iv = (ImageView) finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
  }

  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.JKD_ListView = null;
    target.CX_iv = null;
  }
}
