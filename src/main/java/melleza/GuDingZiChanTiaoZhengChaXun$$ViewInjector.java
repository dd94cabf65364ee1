/*
 * Binds the views of GuDingZiChanTiaoZhengChaXun to its fields and unbinds them again. inject
 * looks up each required view in source by id and casts it into the matching target field. For the
 * back and search buttons it also attaches a click listener that forwards to target.onClick. reset
 * nulls the same seven fields.
 */
package melleza;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import pulltorefresh.widget.XListView;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class GuDingZiChanTiaoZhengChaXun$$ViewInjector<T extends GuDingZiChanTiaoZhengChaXun> implements ButterKnife.Injector<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout lacking any of these ids fails here
   * with the quoted description naming the field. castView does the same for a view of the wrong
   * type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing listener drops rapid repeat clicks, so a double tap does not finish the
    // screen or open the search panel twice. Both buttons share target.onClick, which switches on
    // the view id.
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
    view = finder.findRequiredView(source, R.id.QJD_XListView, "field 'QJD_XListView'");
    target.QJD_XListView = finder.castView(view, R.id.QJD_XListView, "field 'QJD_XListView'");
    view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
    target.CX_iv = finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
    view = finder.findRequiredView(source, R.id.qjd_stateLL, "field 'qjd_stateLL'");
    target.qjd_stateLL = finder.castView(view, R.id.qjd_stateLL, "field 'qjd_stateLL'");
    view = finder.findRequiredView(source, R.id.qjd_stateHXLL, "field 'qjd_stateHXLL'");
    target.qjd_stateHXLL = finder.castView(view, R.id.qjd_stateHXLL, "field 'qjd_stateHXLL'");
  }

  /**
   * Only the field references are cleared; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.QJD_XListView = null;
    target.CX_iv = null;
    target.qjd_stateLL = null;
    target.qjd_stateHXLL = null;
  }
}
