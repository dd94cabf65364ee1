/*
 * Binds RouteActivity's title bar, search button, image and list onto its fields, and wires taps
 * on back, search, start point, end point and add-waypoint to its onClick. The last three are
 * listened to but not stored, and reset clears the five stored fields.
 */
package braberex;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class RouteActivity$$ViewInjector<T extends RouteActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every view looked up here is required, so a layout missing any of these ids fails at inject.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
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
    // The search button is both stored and wired, because the activity changes its text and
    // handles its taps.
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
    // The image and the list are stored for the activity's use but get no listener here.
    view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
    target.CX_iv = finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
    view = finder.findRequiredView(source, R.id.pt_mListView, "field 'pt_mListView'");
    target.pt_mListView = finder.castView(view, R.id.pt_mListView, "field 'pt_mListView'");
    // The description mentions only the method, since this view is looked up just to attach the
    // listener and is not kept in a field.
    view = finder.findRequiredView(source, R.id.startPoint, "method 'onClick'");
    // Each listener is a separate debouncing instance, so a double tap on one view reaches onClick
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.endPoint, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The add-waypoint view, like the start and end views, is kept only through its listener.
    view = finder.findRequiredView(source, R.id.add_TJD, "method 'onClick'");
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
   * startPoint, endPoint and add_TJD have no fields, so nothing else is cleared.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.CX_iv = null;
    target.pt_mListView = null;
  }
}
