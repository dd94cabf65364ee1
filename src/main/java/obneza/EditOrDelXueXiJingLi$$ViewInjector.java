/*
 * Connects the activity's layout views to its fields and sends their clicks to its single onClick
 * handler. inject finds each of eleven view IDs in source with findRequiredView, casts the view to
 * the field's type and stores it on target. Six of those views also get a
 * DebouncingOnClickListener that calls target.onClick with the clicked view. reset sets the same
 * eleven fields back to null, so it undoes what inject stored and the target keeps no view
 * references.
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
 * T is bounded by the activity, so a subclass can reuse this injector. Fields are assigned
 * directly, so they must stay visible to this package.
 */
public class EditOrDelXueXiJingLi$$ViewInjector<T extends obneza.EditOrDelXueXiJingLi> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each lookup overwrites it before its listener is
        // attached, so every listener lands on the view just found.
        View view;
    // The description string only appears in the error raised when the ID is missing from the
    // layout. It names both the field and the click method bound to this view.
    view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
           // A rapid second tap that arrives before the first click has been handled is dropped,
           // so a double tap reaches onClick once.
           view.setOnClickListener(new DebouncingOnClickListener() {
               @Override public void doClick(View p0) {
               target.onClick(p0);
         }});
      // The title gets no listener because its ID is not in the activity's @OnClick list.
      view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
     
      view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
           view.setOnClickListener(new DebouncingOnClickListener() {
               @Override public void doClick(View p0) {
               target.onClick(p0);
         }});
      view = (View) finder.findRequiredView(source, R.id.addEducation_startTime, "field 'addEducation_startTime' and method 'onClick'");
        target.addEducation_startTime = (TextView) finder.castView(view, R.id.addEducation_startTime, "field 'addEducation_startTime'");
           view.setOnClickListener(new DebouncingOnClickListener() {
               @Override public void doClick(View p0) {
               target.onClick(p0);
         }});
      view = (View) finder.findRequiredView(source, R.id.addEducation_endTime, "field 'addEducation_endTime' and method 'onClick'");
        target.addEducation_endTime = (TextView) finder.castView(view, R.id.addEducation_endTime, "field 'addEducation_endTime'");
           view.setOnClickListener(new DebouncingOnClickListener() {
               @Override public void doClick(View p0) {
               target.onClick(p0);
         }});
      view = (View) finder.findRequiredView(source, R.id.addEducation_school, "field 'addEducation_school'");
        target.addEducation_school = (EditText) finder.castView(view, R.id.addEducation_school, "field 'addEducation_school'");
     
      view = (View) finder.findRequiredView(source, R.id.addEducation_ZY, "field 'addEducation_ZY'");
        target.addEducation_ZY = (EditText) finder.castView(view, R.id.addEducation_ZY, "field 'addEducation_ZY'");
     
      view = (View) finder.findRequiredView(source, R.id.addEducation_XL, "field 'addEducation_XL'");
        target.addEducation_XL = (EditText) finder.castView(view, R.id.addEducation_XL, "field 'addEducation_XL'");
     
      view = (View) finder.findRequiredView(source, R.id.addEducation_type, "field 'addEducation_type' and method 'onClick'");
        target.addEducation_type = (TextView) finder.castView(view, R.id.addEducation_type, "field 'addEducation_type'");
           view.setOnClickListener(new DebouncingOnClickListener() {
               @Override public void doClick(View p0) {
               target.onClick(p0);
         }});
      // pop gets no click listener; the activity only uses it as the anchor view for the
      // study-type popup.
      view = (View) finder.findRequiredView(source, R.id.pop, "field 'pop'");
        target.pop = (TextView) finder.castView(view, R.id.pop, "field 'pop'");
     
      view = (View) finder.findRequiredView(source, R.id.XXJL_Remove, "field 'XXJL_Remove' and method 'onClick'");
        target.XXJL_Remove = (Button) finder.castView(view, R.id.XXJL_Remove, "field 'XXJL_Remove'");
           view.setOnClickListener(new DebouncingOnClickListener() {
               @Override public void doClick(View p0) {
               target.onClick(p0);
         }});
}

  /**
   * Clears the same eleven fields inject assigns. A field added to inject must also be cleared
   * here.
   */
  @Override public void reset(T target) {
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
        target.XXJL_Remove = null;
}
}
