/*
 * Binds the views of the study-history screen to the fields of an addXueXiJingLi target and routes
 * its taps. inject looks up each required view by id in the given source, casts it into the
 * matching target field and, for five of them, installs a debouncing listener that forwards the
 * tap to the target's single onClick. reset nulls all ten fields so the target stops holding the
 * views. inject must run before the target reads any of these fields.
 */
package obneza;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

/**
 * The generic bound lets the same injector serve addXueXiJingLi and any subclass of it.
 */
public class addXueXiJingLi$$ViewInjector<T extends addXueXiJingLi> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // DebouncingOnClickListener drops a tap that arrives right after one it has just handled, so
    // rapid repeated taps do not each reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        // Every wired view calls the same onClick, which tells the views apart by switching on the
        // view id.
        target.onClick(p0);
      }
    });
    // The title view gets no listener; it is only bound so the activity can set its text.
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.addEducation_startTime, "field 'addEducation_startTime' and method 'onClick'");
    target.addEducation_startTime = finder.castView(view, R.id.addEducation_startTime, "field 'addEducation_startTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.addEducation_endTime, "field 'addEducation_endTime' and method 'onClick'");
    target.addEducation_endTime = finder.castView(view, R.id.addEducation_endTime, "field 'addEducation_endTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    // The three text inputs are bound without listeners because their values are only read when
    // the entry is validated and saved.
    view = finder.findRequiredView(source, R.id.addEducation_school, "field 'addEducation_school'");
    target.addEducation_school = finder.castView(view, R.id.addEducation_school, "field 'addEducation_school'");
    view = finder.findRequiredView(source, R.id.addEducation_ZY, "field 'addEducation_ZY'");
    target.addEducation_ZY = finder.castView(view, R.id.addEducation_ZY, "field 'addEducation_ZY'");
    view = finder.findRequiredView(source, R.id.addEducation_XL, "field 'addEducation_XL'");
    target.addEducation_XL = finder.castView(view, R.id.addEducation_XL, "field 'addEducation_XL'");
    view = finder.findRequiredView(source, R.id.addEducation_type, "field 'addEducation_type' and method 'onClick'");
    target.addEducation_type = finder.castView(view, R.id.addEducation_type, "field 'addEducation_type'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    // pop gets no listener; the activity uses it only as the anchor the type popup is shown
    // against.
    view = finder.findRequiredView(source, R.id.pop, "field 'pop'");
    target.pop = finder.castView(view, R.id.pop, "field 'pop'");
  }

  @Override public void reset(T target) {
    // Clearing every field keeps a finished target from referencing the views after unbinding.
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.addEducation_startTime = null;
    target.addEducation_endTime = null;
    target.addEducation_school = null;
    target.addEducation_ZY = null;
    target.addEducation_XL = null;
    target.addEducation_type = null;
    target.pop = null;
  }
}
