/*
 * Binds this activity's views and click handling. inject looks up ten views by id in the source,
 * stores each in the matching target field, and attaches a click forwarder to three of them. reset
 * later nulls the same ten fields. inject must run after the layout is set, because every lookup
 * here is required.
 */
package login_ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import utils.ExpandListView;

public class GuiZhangZhiDuActivity$$ViewInjector<T extends GuiZhangZhiDuActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source. The description string is
    // what that error reports, and it names both the field and the onClick binding.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    // castView casts the found view to the field's declared type, here Button, so a layout holding
    // another view type at this id fails here rather than later.
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // re-enable, so a quick double tap calls onClick only once. The view is passed through so
    // onClick can switch on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    // RZ_mListView and player_mListView are typed as the project's ExpandListView, so the layout
    // must hold that class at these ids.
    view = finder.findRequiredView(source, R.id.RZ_mListView, "field 'RZ_mListView'");
    target.RZ_mListView = finder.castView(view, R.id.RZ_mListView, "field 'RZ_mListView'");
    view = finder.findRequiredView(source, R.id.gzzd_nameRL, "field 'gzzd_nameRL' and method 'onClick'");
    target.gzzd_nameRL = finder.castView(view, R.id.gzzd_nameRL, "field 'gzzd_nameRL'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.sysc_nameRL, "field 'sysc_nameRL' and method 'onClick'");
    target.sysc_nameRL = finder.castView(view, R.id.sysc_nameRL, "field 'sysc_nameRL'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.sign_iv, "field 'sign_iv'");
    target.sign_iv = finder.castView(view, R.id.sign_iv, "field 'sign_iv'");
    view = finder.findRequiredView(source, R.id.sign_time, "field 'sign_time'");
    target.sign_time = finder.castView(view, R.id.sign_time, "field 'sign_time'");
    view = finder.findRequiredView(source, R.id.QM_LL, "field 'QM_LL'");
    target.QM_LL = finder.castView(view, R.id.QM_LL, "field 'QM_LL'");
    view = finder.findRequiredView(source, R.id.player_mListView, "field 'player_mListView'");
    target.player_mListView = finder.castView(view, R.id.player_mListView, "field 'player_mListView'");
  }

  @Override public void reset(T target) {
    // Clearing every field that inject set lets the views be released; any later use of these
    // fields sees null.
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.RZ_mListView = null;
    target.gzzd_nameRL = null;
    target.sysc_nameRL = null;
    target.sign_iv = null;
    target.sign_time = null;
    target.QM_LL = null;
    target.player_mListView = null;
  }
}
