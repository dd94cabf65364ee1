/*
 * Connects the approval activity's fields to its layout and routes its clicks. inject looks up
 * each required view by id in source, casts it to the field's widget type and stores it on target.
 * For the back button, the confirm button and TSRY_content it also attaches a listener that
 * forwards clicks to target.onClick. reset clears the same seven fields. inject must run before
 * the activity touches any of these fields, and reset undoes exactly what inject set.
 */
package ixrano;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class HeTongShenPi_TGORBTG$$ViewInjector<T extends HeTongShenPi_TGORBTG> implements ButterKnife.Injector<T> {
  /**
   * The description string passed with each lookup names the field, and the method where one is
   * bound, so a failed lookup or cast reports which binding broke.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick; all three
    // listeners go to the same target.onClick, which tells the controls apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.JKD_spContent, "field 'JKD_spContent'");
    target.JKD_spContent = (EditText) finder.castView(view, R.id.JKD_spContent, "field 'JKD_spContent'");
    view = finder.findRequiredView(source, R.id.JKD_top, "field 'JKD_top'");
    target.JKD_top = (TextView) finder.castView(view, R.id.JKD_top, "field 'JKD_top'");
    view = finder.findRequiredView(source, R.id.TSRY_RL, "field 'TSRY_RL'");
    target.TSRY_RL = (RelativeLayout) finder.castView(view, R.id.TSRY_RL, "field 'TSRY_RL'");
    view = finder.findRequiredView(source, R.id.TSRY_content, "field 'TSRY_content' and method 'onClick'");
    target.TSRY_content = (TextView) finder.castView(view, R.id.TSRY_content, "field 'TSRY_content'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * Only the field references are cleared; the listeners set in inject stay attached to the views
   * themselves.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.JKD_spContent = null;
    target.JKD_top = null;
    target.TSRY_RL = null;
    target.TSRY_content = null;
  }
}
