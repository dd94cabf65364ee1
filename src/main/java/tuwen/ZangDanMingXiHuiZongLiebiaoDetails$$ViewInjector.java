/*
 * Connects the activity's layout to its fields. inject looks up each view by id under source,
 * casts it to the field's type and stores it on target. Seven of the views also get a debounced
 * click listener that forwards to target.onClick, which tells them apart by id. reset sets the
 * seventeen bound fields back to null and leaves the listeners on the views.
 */
package tuwen;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import utils.ExpandListView;

/**
 * The bound on T lets the injector write straight into the activity's non-private view fields and
 * call its onClick, both for the activity itself and for any subclass of it.
 */
public class ZangDanMingXiHuiZongLiebiaoDetails$$ViewInjector<T extends tuwen.ZangDanMingXiHuiZongLiebiaoDetails> implements ButterKnife.Injector<T>{
  /**
   * If an id is missing under source, findRequiredView fails with an error that names the
   * description string. castView fails the same way when the view is not of the field's type. A
   * layout change that drops or retypes one of these ids therefore breaks injection when the
   * screen opens, instead of leaving a null field behind.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // Every listener here is a DebouncingOnClickListener, so quick repeated taps on any of these
    // views collapse into one call. Each listener hands the clicked view to the same
    // target.onClick, whose switch on the view id decides what happens.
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
    view = finder.findRequiredView(source, R.id.tuwenZD_StartTime, "field 'tuwenZD_StartTime'");
    target.tuwenZD_StartTime = (TextView) finder.castView(view, R.id.tuwenZD_StartTime, "field 'tuwenZD_StartTime'");
    view = finder.findRequiredView(source, R.id.tuwenZD_EndTime, "field 'tuwenZD_EndTime'");
    target.tuwenZD_EndTime = (TextView) finder.castView(view, R.id.tuwenZD_EndTime, "field 'tuwenZD_EndTime'");
    view = finder.findRequiredView(source, R.id.tuwenZD_EndTimeRL, "field 'tuwenZD_EndTimeRL' and method 'onClick'");
    target.tuwenZD_EndTimeRL = (RelativeLayout) finder.castView(view, R.id.tuwenZD_EndTimeRL, "field 'tuwenZD_EndTimeRL'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The id is mListView_tw while the field is mListView. Renaming either one means changing both
    // the lookup and the cast here.
    view = finder.findRequiredView(source, R.id.mListView_tw, "field 'mListView'");
    target.mListView = (ExpandListView) finder.castView(view, R.id.mListView_tw, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.tuwenZD_StartTimeRL, "field 'tuwenZD_StartTimeRL' and method 'onClick'");
    target.tuwenZD_StartTimeRL = (RelativeLayout) finder.castView(view, R.id.tuwenZD_StartTimeRL, "field 'tuwenZD_StartTimeRL'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tuwenZD_sqr, "field 'tuwenZD_sqr'");
    target.tuwenZD_sqr = (TextView) finder.castView(view, R.id.tuwenZD_sqr, "field 'tuwenZD_sqr'");
    view = finder.findRequiredView(source, R.id.tuwenZD_XDData, "field 'tuwenZD_XDData'");
    target.tuwenZD_XDData = (TextView) finder.castView(view, R.id.tuwenZD_XDData, "field 'tuwenZD_XDData'");
    view = finder.findRequiredView(source, R.id.tuwenZD_State, "field 'tuwenZD_State'");
    target.tuwenZD_State = (TextView) finder.castView(view, R.id.tuwenZD_State, "field 'tuwenZD_State'");
    view = finder.findRequiredView(source, R.id.tuwenZD_HuiZong, "field 'tuwenZD_HuiZong' and method 'onClick'");
    target.tuwenZD_HuiZong = (TextView) finder.castView(view, R.id.tuwenZD_HuiZong, "field 'tuwenZD_HuiZong'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tuwenZD_sp, "field 'tuwenZD_sp'");
    target.tuwenZD_sp = (LinearLayout) finder.castView(view, R.id.tuwenZD_sp, "field 'tuwenZD_sp'");
    view = finder.findRequiredView(source, R.id.tuwenZD_State1RL, "field 'tuwenZD_State1RL'");
    target.tuwenZD_State1RL = (RelativeLayout) finder.castView(view, R.id.tuwenZD_State1RL, "field 'tuwenZD_State1RL'");
    view = finder.findRequiredView(source, R.id.tuwenZD_signRL, "field 'tuwenZD_signRL'");
    target.tuwenZD_signRL = (RelativeLayout) finder.castView(view, R.id.tuwenZD_signRL, "field 'tuwenZD_signRL'");
    view = finder.findRequiredView(source, R.id.sign_hx, "field 'sign_hx'");
    target.sign_hx = (TextView) finder.castView(view, R.id.sign_hx, "field 'sign_hx'");
    view = finder.findRequiredView(source, R.id.tuwenZD_HJJE, "field 'tuwenZD_HJJE'");
    target.tuwenZD_HJJE = (TextView) finder.castView(view, R.id.tuwenZD_HJJE, "field 'tuwenZD_HJJE'");
    // tuwenZD_pass and tuwenZD_object have no field on the activity. They are looked up only to
    // attach the click listener, yet they must still exist in the layout or injection fails.
    view = finder.findRequiredView(source, R.id.tuwenZD_pass, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tuwenZD_object, "method 'onClick'");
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
   * Clears only the field references. The views keep their click listeners, which still call
   * target.onClick, so a click after reset reaches code whose view fields are now null.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.tuwenZD_StartTime = null;
    target.tuwenZD_EndTime = null;
    target.tuwenZD_EndTimeRL = null;
    target.mListView = null;
    target.tuwenZD_StartTimeRL = null;
    target.tuwenZD_sqr = null;
    target.tuwenZD_XDData = null;
    target.tuwenZD_State = null;
    target.tuwenZD_HuiZong = null;
    target.tuwenZD_sp = null;
    target.tuwenZD_State1RL = null;
    target.tuwenZD_signRL = null;
    target.sign_hx = null;
    target.tuwenZD_HJJE = null;
  }
}
