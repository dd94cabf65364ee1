/*
 * Binds the views of ContinuingEducationDetails to its fields, routes clicks on eight views to its
 * single onClick, and clears the fields on reset. Each lookup is required, so the activity's
 * layout must already be set and must contain every id listed, with each view castable to its
 * field's type; otherwise findRequiredView or castView throws and names the field. Five views are
 * both stored and clickable, three are clickable only, and the rest are only stored. onClick must
 * tell the clicked views apart by id.
 */
package braberex;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import utils.ExpandListView;

public class ContinuingEducationDetails$$ViewInjector<T extends ContinuingEducationDetails> implements ButterKnife.Injector<T> {
  /**
   * Runs the lookups in a fixed order, reusing one local view variable; each listener is attached
   * right after its lookup and before view is reassigned, so it lands on the intended view.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is what the exception shows when the id is absent, so it names both
    // the field and the method bound to that view.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // Debounced: a click arriving before the main thread re-enables the listener is dropped, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    // Here the add button is both stored and wired to onClick.
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // Field names do not always follow the ids: ZPDetails_StateRL is filled from PXDetails_StateRL
    // and RZLC_State from PXDetails_State, so renaming an id in the layout means editing the id
    // here, not the field name.
    view = finder.findRequiredView(source, R.id.PXDetails_StateRL, "field 'ZPDetails_StateRL'");
    target.ZPDetails_StateRL = finder.castView(view, R.id.PXDetails_StateRL, "field 'ZPDetails_StateRL'");
    view = finder.findRequiredView(source, R.id.PXDetails_State, "field 'RZLC_State'");
    target.RZLC_State = finder.castView(view, R.id.PXDetails_State, "field 'RZLC_State'");
    view = finder.findRequiredView(source, R.id.PXDetails_Department, "field 'PXDetails_Department'");
    target.PXDetails_Department = finder.castView(view, R.id.PXDetails_Department, "field 'PXDetails_Department'");
    view = finder.findRequiredView(source, R.id.PXDetails_PERSON, "field 'PXDetails_PERSON'");
    target.PXDetails_PERSON = finder.castView(view, R.id.PXDetails_PERSON, "field 'PXDetails_PERSON'");
    view = finder.findRequiredView(source, R.id.PXDetails_SQTime, "field 'PXDetails_SQTime'");
    target.PXDetails_SQTime = finder.castView(view, R.id.PXDetails_SQTime, "field 'PXDetails_SQTime'");
    // Each clickable view gets its own listener instance, but all of them call the same onClick
    // with the clicked view as argument.
    view = finder.findRequiredView(source, R.id.PXDetails_CPBMRL, "field 'PXDetails_CPBMRL' and method 'onClick'");
    target.PXDetails_CPBMRL = finder.castView(view, R.id.PXDetails_CPBMRL, "field 'PXDetails_CPBMRL'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.PXDetails_CPBM, "field 'PXDetails_CPBM'");
    target.PXDetails_CPBM = finder.castView(view, R.id.PXDetails_CPBM, "field 'PXDetails_CPBM'");
    view = finder.findRequiredView(source, R.id.ZPDetails_CPDATARL, "field 'ZPDetails_CPDATARL' and method 'onClick'");
    target.ZPDetails_CPDATARL = finder.castView(view, R.id.ZPDetails_CPDATARL, "field 'ZPDetails_CPDATARL'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ZPDetails_CPDATA, "field 'ZPDetails_CPDATA'");
    target.ZPDetails_CPDATA = finder.castView(view, R.id.ZPDetails_CPDATA, "field 'ZPDetails_CPDATA'");
    view = finder.findRequiredView(source, R.id.ZPDetails_CPRS, "field 'ZPDetails_CPRS'");
    target.ZPDetails_CPRS = finder.castView(view, R.id.ZPDetails_CPRS, "field 'ZPDetails_CPRS'");
    view = finder.findRequiredView(source, R.id.ZPDetails_CPXS, "field 'ZPDetails_CPXS'");
    target.ZPDetails_CPXS = finder.castView(view, R.id.ZPDetails_CPXS, "field 'ZPDetails_CPXS'");
    view = finder.findRequiredView(source, R.id.ZPDetails_CPTS, "field 'ZPDetails_CPTS'");
    target.ZPDetails_CPTS = finder.castView(view, R.id.ZPDetails_CPTS, "field 'ZPDetails_CPTS'");
    view = finder.findRequiredView(source, R.id.ZPDetails_ZJR, "field 'ZPDetails_ZJR'");
    target.ZPDetails_ZJR = finder.castView(view, R.id.ZPDetails_ZJR, "field 'ZPDetails_ZJR'");
    view = finder.findRequiredView(source, R.id.ZPDetails_PXDD, "field 'ZPDetails_PXDD'");
    target.ZPDetails_PXDD = finder.castView(view, R.id.ZPDetails_PXDD, "field 'ZPDetails_PXDD'");
    view = finder.findRequiredView(source, R.id.ZPDetails_PXXGFY, "field 'ZPDetails_PXXGFY'");
    target.ZPDetails_PXXGFY = finder.castView(view, R.id.ZPDetails_PXXGFY, "field 'ZPDetails_PXXGFY'");
    view = finder.findRequiredView(source, R.id.ZPDetails_RLXZ, "field 'ZPDetails_RLXZ'");
    target.ZPDetails_RLXZ = finder.castView(view, R.id.ZPDetails_RLXZ, "field 'ZPDetails_RLXZ'");
    view = finder.findRequiredView(source, R.id.ZPDetails_PXNR, "field 'ZPDetails_PXNR'");
    target.ZPDetails_PXNR = finder.castView(view, R.id.ZPDetails_PXNR, "field 'ZPDetails_PXNR'");
    // The PXDeyails_ ids feed ZPDeyails_ fields, and PXDeyails_sp feeds RZLC_sp; each spelling
    // must match both the layout and the activity's declarations exactly.
    view = finder.findRequiredView(source, R.id.PXDeyails_ZGLDYJ, "field 'ZPDeyails_ZGLDYJ'");
    target.ZPDeyails_ZGLDYJ = finder.castView(view, R.id.PXDeyails_ZGLDYJ, "field 'ZPDeyails_ZGLDYJ'");
    view = finder.findRequiredView(source, R.id.PXDeyails_SJLDYJ, "field 'ZPDeyails_SJLDYJ'");
    target.ZPDeyails_SJLDYJ = finder.castView(view, R.id.PXDeyails_SJLDYJ, "field 'ZPDeyails_SJLDYJ'");
    view = finder.findRequiredView(source, R.id.PXDeyails_RLZYB, "field 'ZPDeyails_RLZYB'");
    target.ZPDeyails_RLZYB = finder.castView(view, R.id.PXDeyails_RLZYB, "field 'ZPDeyails_RLZYB'");
    view = finder.findRequiredView(source, R.id.PXDeyails_sp, "field 'RZLC_sp'");
    target.RZLC_sp = finder.castView(view, R.id.PXDeyails_sp, "field 'RZLC_sp'");
    view = finder.findRequiredView(source, R.id.px_fujian2, "field 'px_fujian2'");
    target.px_fujian2 = finder.castView(view, R.id.px_fujian2, "field 'px_fujian2'");
    view = finder.findRequiredView(source, R.id.px_MGridView1, "field 'px_MGridView1'");
    target.px_MGridView1 = finder.castView(view, R.id.px_MGridView1, "field 'px_MGridView1'");
    // px_fujian1 fills px_addfujian1 and px_gridview1 fills SB_gridview1, two more pairs where id
    // and field differ.
    view = finder.findRequiredView(source, R.id.px_fujian1, "field 'px_addfujian1'");
    target.px_addfujian1 = finder.castView(view, R.id.px_fujian1, "field 'px_addfujian1'");
    view = finder.findRequiredView(source, R.id.px_gridview1, "field 'SB_gridview1'");
    target.SB_gridview1 = finder.castView(view, R.id.px_gridview1, "field 'SB_gridview1'");
    // PXDetails_PersonRL is stored and clickable, while its companion PXDetails_Person is stored
    // only.
    view = finder.findRequiredView(source, R.id.PXDetails_PersonRL, "field 'PXDetails_PersonRL' and method 'onClick'");
    target.PXDetails_PersonRL = finder.castView(view, R.id.PXDetails_PersonRL, "field 'PXDetails_PersonRL'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.PXDetails_Person, "field 'PXDetails_Person'");
    target.PXDetails_Person = finder.castView(view, R.id.PXDetails_Person, "field 'PXDetails_Person'");
    view = finder.findRequiredView(source, R.id.PX_DSZRL, "field 'PX_DSZRL'");
    target.PX_DSZRL = finder.castView(view, R.id.PX_DSZRL, "field 'PX_DSZRL'");
    // From here on the views are looked up only to attach listeners; no field holds them, so reset
    // has nothing to clear for them and the activity cannot reach them through a field.
    view = finder.findRequiredView(source, R.id.PXDetails_CPTypeRL, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // The pass and object views share onClick as well; their ids are the only thing that tells
    // them apart there.
    view = finder.findRequiredView(source, R.id.PXDeyails_pass, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // Last lookup; if it throws, the fields assigned before it stay set, because inject undoes
    // nothing.
    view = finder.findRequiredView(source, R.id.PXDeyails_object, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls all 31 fields that inject sets, in the same order; the three click-only views keep their
   * listeners, which hold the target for as long as those views exist.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.ZPDetails_StateRL = null;
    target.RZLC_State = null;
    target.PXDetails_Department = null;
    target.PXDetails_PERSON = null;
    target.PXDetails_SQTime = null;
    target.PXDetails_CPBMRL = null;
    target.PXDetails_CPBM = null;
    target.ZPDetails_CPDATARL = null;
    target.ZPDetails_CPDATA = null;
    target.ZPDetails_CPRS = null;
    target.ZPDetails_CPXS = null;
    target.ZPDetails_CPTS = null;
    target.ZPDetails_ZJR = null;
    target.ZPDetails_PXDD = null;
    target.ZPDetails_PXXGFY = null;
    target.ZPDetails_RLXZ = null;
    target.ZPDetails_PXNR = null;
    target.ZPDeyails_ZGLDYJ = null;
    target.ZPDeyails_SJLDYJ = null;
    target.ZPDeyails_RLZYB = null;
    target.RZLC_sp = null;
    target.px_fujian2 = null;
    target.px_MGridView1 = null;
    target.px_addfujian1 = null;
    target.SB_gridview1 = null;
    target.PXDetails_PersonRL = null;
    target.PXDetails_Person = null;
    target.PX_DSZRL = null;
  }
}
