/*
 * Binds the views of QJD_TGORBTG onto its fields and sends clicks to its onClick method, under
 * ButterKnife's Injector contract. inject looks up each view by resource id through the Finder,
 * casts it to the field's type and stores it on the target. For the three clickable views it also
 * installs a listener that calls target.onClick. reset nulls the same seven fields, so the
 * activity stops holding the views after unbinding.
 */
package braberex;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class QJD_TGORBTG$$ViewInjector<T extends QJD_TGORBTG> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the method, so a missing iv_title_back id is
    // reported against both in the error that findRequiredView raises.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // DebouncingOnClickListener ignores a repeat click that arrives in quick succession, so a
    // double tap on back cannot call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The title, JKD_spContent, JKD_top and TSRY_RL are bound without listeners, so their
    // descriptions name only the field.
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
    // TSRY_content is both a display field and a click target, and its clicks open the Text screen
    // through the activity's onClick.
    view = finder.findRequiredView(source, R.id.TSRY_content, "field 'TSRY_content' and method 'onClick'");
    target.TSRY_content = (TextView) finder.castView(view, R.id.TSRY_content, "field 'TSRY_content'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * Must clear exactly the fields inject set; a field left out here would keep its view after
   * reset.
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
