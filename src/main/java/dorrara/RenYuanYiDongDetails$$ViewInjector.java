/*
 * Binds the views of a RenYuanYiDongDetails screen into the target's fields and wires nine of them
 * to the target's single onClick method. It uses ButterKnife's Finder to look each view up by
 * resource id in the given source. inject must run after the source's view hierarchy exists,
 * because every lookup is required and fails when an id is absent. reset clears the same
 * twenty-eight fields that inject fills, so the target holds no view references afterwards. The
 * two methods share no state beyond those target fields.
 */
package dorrara;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

/**
 * The injector writes straight into the target's fields, so those fields cannot be private; T lets
 * a subclass of RenYuanYiDongDetails reuse the same bindings.
 */
public class RenYuanYiDongDetails$$ViewInjector<T extends RenYuanYiDongDetails> implements ButterKnife.Injector<T> {
  /**
   * Each binding follows the same steps. findRequiredView fetches the view from source or throws,
   * quoting the description string. castView then converts the view to the field's declared type
   * and throws with the same description on a type mismatch. Views that are clickable get a
   * listener last.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener has to be attached before the next
    // findRequiredView overwrites it; otherwise it would land on the wrong view.
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // DebouncingOnClickListener forwards a click to doClick only when no other click was just
    // handled, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // p0 is the view that was clicked, so the target's onClick has to tell the nine wired
        // views apart by their ids.
        target.onClick(p0);
      }
    });
    // The title text gets no listener; only bindings whose description mentions method 'onClick'
    // have one attached.
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name and the id differ here (RYLZ_ against RYYD_). Renaming either side means
    // changing this id reference and the matching description string.
    view = finder.findRequiredView(source, R.id.RYYD_StateRL, "field 'RYLZ_StateRL'");
    target.RYLZ_StateRL = finder.castView(view, R.id.RYYD_StateRL, "field 'RYLZ_StateRL'");
    view = finder.findRequiredView(source, R.id.RYYD_State, "field 'RYLZ_State'");
    target.RYLZ_State = finder.castView(view, R.id.RYYD_State, "field 'RYLZ_State'");
    view = finder.findRequiredView(source, R.id.RYYD_RYNameRL, "field 'RYYD_RYNameRL' and method 'onClick'");
    target.RYYD_RYNameRL = finder.castView(view, R.id.RYYD_RYNameRL, "field 'RYYD_RYNameRL'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.RYYD_RYName, "field 'RYYD_RYName'");
    target.RYYD_RYName = finder.castView(view, R.id.RYYD_RYName, "field 'RYYD_RYName'");
    view = finder.findRequiredView(source, R.id.RYYD_Sex, "field 'RYYD_Sex'");
    target.RYYD_Sex = finder.castView(view, R.id.RYYD_Sex, "field 'RYYD_Sex'");
    view = finder.findRequiredView(source, R.id.RYYD_JoinedDateRL, "field 'RYYD_JoinedDateRL' and method 'onClick'");
    target.RYYD_JoinedDateRL = finder.castView(view, R.id.RYYD_JoinedDateRL, "field 'RYYD_JoinedDateRL'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.RYYD_JoinedDate, "field 'RYYD_JoinedDate'");
    target.RYYD_JoinedDate = finder.castView(view, R.id.RYYD_JoinedDate, "field 'RYYD_JoinedDate'");
    view = finder.findRequiredView(source, R.id.RYYD_DateOfFilling, "field 'RYYD_DateOfFilling'");
    target.RYYD_DateOfFilling = finder.castView(view, R.id.RYYD_DateOfFilling, "field 'RYYD_DateOfFilling'");
    view = finder.findRequiredView(source, R.id.TypesOfAdjustment1LL, "field 'TypesOfAdjustment1LL' and method 'onClick'");
    target.TypesOfAdjustment1LL = finder.castView(view, R.id.TypesOfAdjustment1LL, "field 'TypesOfAdjustment1LL'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.RYYD_DepartmentOfAdjustment, "field 'RYYD_DepartmentOfAdjustment'");
    target.RYYD_DepartmentOfAdjustment = finder.castView(view, R.id.RYYD_DepartmentOfAdjustment, "field 'RYYD_DepartmentOfAdjustment'");
    // This is bound to TypesOfAdjustment1_IV even though the field is named
    // RYYD_DepartmentOfAdjustment_IV. Because the description carries the field name, a failure
    // here reports the field, not the id.
    view = finder.findRequiredView(source, R.id.TypesOfAdjustment1_IV, "field 'RYYD_DepartmentOfAdjustment_IV'");
    target.RYYD_DepartmentOfAdjustment_IV = finder.castView(view, R.id.TypesOfAdjustment1_IV, "field 'RYYD_DepartmentOfAdjustment_IV'");
    view = finder.findRequiredView(source, R.id.TypesOfAdjustment2LL, "field 'TypesOfAdjustment2LL' and method 'onClick'");
    target.TypesOfAdjustment2LL = finder.castView(view, R.id.TypesOfAdjustment2LL, "field 'TypesOfAdjustment2LL'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field RYYD_TypesOfAdjustment reads from id TypesOfAdjustment2, and its icon reads from
    // TypesOfAdjustment2_IV, so this pair sits inside the TypesOfAdjustment2LL row wired just
    // above.
    view = finder.findRequiredView(source, R.id.TypesOfAdjustment2, "field 'RYYD_TypesOfAdjustment'");
    target.RYYD_TypesOfAdjustment = finder.castView(view, R.id.TypesOfAdjustment2, "field 'RYYD_TypesOfAdjustment'");
    view = finder.findRequiredView(source, R.id.TypesOfAdjustment2_IV, "field 'RYYD_TypesOfAdjustment_IV'");
    target.RYYD_TypesOfAdjustment_IV = finder.castView(view, R.id.TypesOfAdjustment2_IV, "field 'RYYD_TypesOfAdjustment_IV'");
    view = finder.findRequiredView(source, R.id.RYYD_TypesOfAdjustmentReason, "field 'RYYD_TypesOfAdjustmentReason'");
    target.RYYD_TypesOfAdjustmentReason = finder.castView(view, R.id.RYYD_TypesOfAdjustmentReason, "field 'RYYD_TypesOfAdjustmentReason'");
    view = finder.findRequiredView(source, R.id.YG_SignIV, "field 'YG_SignIV'");
    target.YG_SignIV = finder.castView(view, R.id.YG_SignIV, "field 'YG_SignIV'");
    view = finder.findRequiredView(source, R.id.RYYD_EffectiveDateOfAdjustmentRL, "field 'RYYD_EffectiveDateOfAdjustmentRL' and method 'onClick'");
    target.RYYD_EffectiveDateOfAdjustmentRL = finder.castView(view, R.id.RYYD_EffectiveDateOfAdjustmentRL, "field 'RYYD_EffectiveDateOfAdjustmentRL'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.RYYD_EffectiveDateOfAdjustment, "field 'RYYD_EffectiveDateOfAdjustment'");
    target.RYYD_EffectiveDateOfAdjustment = finder.castView(view, R.id.RYYD_EffectiveDateOfAdjustment, "field 'RYYD_EffectiveDateOfAdjustment'");
    // The field RYLZ_BMFZR takes the view with id FormerGeneralManagerOfDepartment. Three of the
    // next four bindings likewise pair RYLZ_ fields with differently named ids.
    view = finder.findRequiredView(source, R.id.FormerGeneralManagerOfDepartment, "field 'RYLZ_BMFZR'");
    target.RYLZ_BMFZR = finder.castView(view, R.id.FormerGeneralManagerOfDepartment, "field 'RYLZ_BMFZR'");
    view = finder.findRequiredView(source, R.id.ChangetogeneralManagerofdepartment, "field 'ChangetogeneralManagerofdepartment'");
    target.ChangetogeneralManagerofdepartment = finder.castView(view, R.id.ChangetogeneralManagerofdepartment, "field 'ChangetogeneralManagerofdepartment'");
    view = finder.findRequiredView(source, R.id.RYYD_HumanResourcesDepartment, "field 'RYLZ_RLZY'");
    target.RYLZ_RLZY = finder.castView(view, R.id.RYYD_HumanResourcesDepartment, "field 'RYLZ_RLZY'");
    view = finder.findRequiredView(source, R.id.RYYD_chairmanOfTheBoard, "field 'RYLZ_dsz'");
    target.RYLZ_dsz = finder.castView(view, R.id.RYYD_chairmanOfTheBoard, "field 'RYLZ_dsz'");
    view = finder.findRequiredView(source, R.id.RYYD_sp, "field 'RYLZ_sp'");
    target.RYLZ_sp = finder.castView(view, R.id.RYYD_sp, "field 'RYLZ_sp'");
    // RYYD_object and RYYD_pass are the last two click targets, and they share the same onClick as
    // the title back view.
    view = finder.findRequiredView(source, R.id.RYYD_object, "field 'RYYD_object' and method 'onClick'");
    target.RYYD_object = finder.castView(view, R.id.RYYD_object, "field 'RYYD_object'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.RYYD_pass, "field 'RYYD_pass' and method 'onClick'");
    target.RYYD_pass = finder.castView(view, R.id.RYYD_pass, "field 'RYYD_pass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field that inject set, in the same order, so any field added to inject needs a
   * matching line here. Only the target's references are cleared; the click listeners stay
   * attached to the views themselves.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.RYLZ_StateRL = null;
    target.RYLZ_State = null;
    target.RYYD_RYNameRL = null;
    target.RYYD_RYName = null;
    target.RYYD_Sex = null;
    target.RYYD_JoinedDateRL = null;
    target.RYYD_JoinedDate = null;
    target.RYYD_DateOfFilling = null;
    target.TypesOfAdjustment1LL = null;
    target.RYYD_DepartmentOfAdjustment = null;
    target.RYYD_DepartmentOfAdjustment_IV = null;
    target.TypesOfAdjustment2LL = null;
    target.RYYD_TypesOfAdjustment = null;
    target.RYYD_TypesOfAdjustment_IV = null;
    target.RYYD_TypesOfAdjustmentReason = null;
    target.YG_SignIV = null;
    target.RYYD_EffectiveDateOfAdjustmentRL = null;
    target.RYYD_EffectiveDateOfAdjustment = null;
    target.RYLZ_BMFZR = null;
    target.ChangetogeneralManagerofdepartment = null;
    target.RYLZ_RLZY = null;
    target.RYLZ_dsz = null;
    target.RYLZ_sp = null;
    target.RYYD_object = null;
    target.RYYD_pass = null;
  }
}
