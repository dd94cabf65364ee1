/*
 * Binds the views of the DanJu_NewDetails layout to fields of a DanJu_NewDetails instance and
 * routes three views' clicks to its onClick. inject looks up each id in source through the Finder,
 * casts the view to the field's declared type and stores it. reset clears the same fields so the
 * target no longer holds those views. inject must run before the target reads any of these fields,
 * and reset undoes only the field assignments.
 */
package braberex;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import chart.PieChartFixCover;

import com.belrivia.wyp.oa.R;

import utils.ExpandListView;

/**
 * Generic over T so that any subclass of DanJu_NewDetails reuses these same bindings.
 */
public class DanJu_NewDetails$$ViewInjector<T extends DanJu_NewDetails> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the description string when the id is absent
    // from source, so every id here must exist in the layout being injected. The string names both
    // the field and the click method because this one view feeds both.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    // castView converts the view to the declared type of the field. If the layout's view has
    // another type, injection fails here rather than at first use.
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing wrapper filters rapid repeated taps before calling doClick, so onClick
    // receives one call per deliberate click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = finder.findRequiredView(source, R.id.jd_XMMC, "field 'jd_XMMC'");
    target.jd_XMMC = finder.castView(view, R.id.jd_XMMC, "field 'jd_XMMC'");
    view = finder.findRequiredView(source, R.id.dj_xmMCtv, "field 'dj_xmMCtv'");
    target.dj_xmMCtv = finder.castView(view, R.id.dj_xmMCtv, "field 'dj_xmMCtv'");
    view = finder.findRequiredView(source, R.id.jd_LL, "field 'jd_LL'");
    target.jd_LL = finder.castView(view, R.id.jd_LL, "field 'jd_LL'");
    view = finder.findRequiredView(source, R.id.GLDJ_LL, "field 'GLDJ_LL'");
    target.GLDJ_LL = finder.castView(view, R.id.GLDJ_LL, "field 'GLDJ_LL'");
    view = finder.findRequiredView(source, R.id.gljd_LL, "field 'gljd_LL'");
    target.gljd_LL = finder.castView(view, R.id.gljd_LL, "field 'gljd_LL'");
    view = finder.findRequiredView(source, R.id.dj_spExpandListView, "field 'dj_spExpandListView'");
    target.dj_spExpandListView = finder.castView(view, R.id.dj_spExpandListView, "field 'dj_spExpandListView'");
    view = finder.findRequiredView(source, R.id.jd_LSBXJL3, "field 'jd_LSBXJL3'");
    target.jd_LSBXJL3 = finder.castView(view, R.id.jd_LSBXJL3, "field 'jd_LSBXJL3'");
    view = finder.findRequiredView(source, R.id.jd_LSBXJL2, "field 'jd_LSBXJL2'");
    target.jd_LSBXJL2 = finder.castView(view, R.id.jd_LSBXJL2, "field 'jd_LSBXJL2'");
    // Field name and id differ here. The assignment decides the field and findRequiredView decides
    // the id, so renaming either side means changing this pair of lines.
    view = finder.findRequiredView(source, R.id.jd_LSBXJLExpandListView, "field 'BXMExpandListView'");
    target.BXMExpandListView = finder.castView(view, R.id.jd_LSBXJLExpandListView, "field 'BXMExpandListView'");
    // mPieChart is read from the jd_WWXXExpandListView id, so the view at that id must be castable
    // to mPieChart's declared type.
    view = finder.findRequiredView(source, R.id.jd_WWXXExpandListView, "field 'mPieChart'");
    target.mPieChart = finder.castView(view, R.id.jd_WWXXExpandListView, "field 'mPieChart'");
    view = finder.findRequiredView(source, R.id.jd_WWExpandListView, "field 'jd_WWExpandListView'");
    target.jd_WWExpandListView = finder.castView(view, R.id.jd_WWExpandListView, "field 'jd_WWExpandListView'");
    view = finder.findRequiredView(source, R.id.dj_wwLL, "field 'dj_wwLL'");
    target.dj_wwLL = finder.castView(view, R.id.dj_wwLL, "field 'dj_wwLL'");
    view = finder.findRequiredView(source, R.id.dj_wwyfkSum, "field 'dj_wwyfkSum'");
    target.dj_wwyfkSum = finder.castView(view, R.id.dj_wwyfkSum, "field 'dj_wwyfkSum'");
    view = finder.findRequiredView(source, R.id.dj_wwwfkSum, "field 'dj_wwwfkSum'");
    target.dj_wwwfkSum = finder.castView(view, R.id.dj_wwwfkSum, "field 'dj_wwwfkSum'");
    view = finder.findRequiredView(source, R.id.dj_SPLL, "field 'dj_SPLL'");
    target.dj_SPLL = finder.castView(view, R.id.dj_SPLL, "field 'dj_SPLL'");
    view = finder.findRequiredView(source, R.id.DJ_XMWWLL, "field 'DJ_XMWWLL'");
    target.DJ_XMWWLL = finder.castView(view, R.id.DJ_XMWWLL, "field 'DJ_XMWWLL'");
    // dj_SPPass and dj_SPObject get a listener but no field, so reset has nothing to clear for
    // them. Both share the single onClick, which has to tell them apart by view id.
    view = finder.findRequiredView(source, R.id.dj_SPPass, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dj_SPObject, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field that inject assigned. The views keep their click listeners, which still
   * reach target through the captured final variable.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.jd_XMMC = null;
    target.dj_xmMCtv = null;
    target.jd_LL = null;
    target.GLDJ_LL = null;
    target.gljd_LL = null;
    target.dj_spExpandListView = null;
    target.jd_LSBXJL3 = null;
    target.jd_LSBXJL2 = null;
    target.BXMExpandListView = null;
    target.mPieChart = null;
    target.jd_WWExpandListView = null;
    target.dj_wwLL = null;
    target.dj_wwyfkSum = null;
    target.dj_wwwfkSum = null;
    target.dj_SPLL = null;
    target.DJ_XMWWLL = null;
  }
}
