/*
 * Binds the query screen's layout views to the activity's fields and sends taps on the back and
 * query buttons to the activity's onClick. inject finds each view by resource id in the source,
 * casts it to the field's widget type and stores it. reset nulls the same seven fields so the
 * activity stops holding the views.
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

public class GuDingZiChanRuKuChaXun$$ViewInjector<T extends GuDingZiChanRuKuChaXun> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is not in the inflated layout, so
    // every id used here must exist in the layout the activity sets.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing listener ignores a second tap that arrives before the first one has been let
    // through, so a quick double tap on back or query calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cast fails if the layout declares this id with a widget other than XListView, so the
    // layout and the field type must match.
    view = finder.findRequiredView(source, R.id.QJD_XListView, "field 'QJD_XListView'");
    target.QJD_XListView = (XListView) finder.castView(view, R.id.QJD_XListView, "field 'QJD_XListView'");
    view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
    target.CX_iv = (ImageView) finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
    view = finder.findRequiredView(source, R.id.qjd_stateLL, "field 'qjd_stateLL'");
    target.qjd_stateLL = (LinearLayout) finder.castView(view, R.id.qjd_stateLL, "field 'qjd_stateLL'");
    view = finder.findRequiredView(source, R.id.qjd_stateHXLL, "field 'qjd_stateHXLL'");
    target.qjd_stateHXLL = (LinearLayout) finder.castView(view, R.id.qjd_stateHXLL, "field 'qjd_stateHXLL'");
  }

  /**
   * Only the fields are cleared; the click listeners set in inject stay attached to the views.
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
