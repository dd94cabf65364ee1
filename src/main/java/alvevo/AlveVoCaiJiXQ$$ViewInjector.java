/*
 * Connects an AlveVoCaiJiXQ screen to its inflated layout through ButterKnife's injector contract.
 * inject looks up each view by resource id in the given source and casts it into the matching
 * field on the target. For the clickable ones it also attaches a debouncing listener that forwards
 * to the target's single onClick method. reset later clears those same fields. The class keeps no
 * state of its own, so everything it does lives in the target's fields and the views' listeners,
 * and inject must run only once the layout can be found from source.
 */
package alvevo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

/**
 * Binds every view field and click handler of AlveVoCaiJiXQ from its layout. Each id bound
 * here must also be nulled in reset, or the target keeps a stale reference.
 */
public class AlveVoCaiJiXQ$$ViewInjector<T extends AlveVoCaiJiXQ> implements ButterKnife.Injector<T> {
  /**
   * Binds views one at a time, top to bottom. findRequiredView fails at once when an id is absent
   * from source, and its description string goes into that error. A layout lacking one id
   * therefore stops the run midway: fields bound before it are set, and every field after it stays
   * unassigned.
   */
  @Override 
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each setOnClickListener call must come before view is
    // reassigned to the next id, or the listener lands on the wrong view.
    View view;
    // The description names both the field and onClick, because this id feeds a field and is also
    // a click source. A lookup failure then reports both bindings.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    // castView converts the found View to the declared type of the target field. A layout view of
    // another type fails here rather than later when the field is used.
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Every clickable view in this class calls the same onClick with the tapped view as its
          // only argument. The target must tell the views apart from p0 itself.
          target.onClick(p0);
        }
      });
    // The resource id tv_Maintitle and the field tvMainTitle are spelled differently. Renaming
    // either one means updating the id, both description strings and the matching line in reset.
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
    // The id SB_gridview fills the field recyclerView. The field's declared type, not the id's
    // name, decides what castView accepts.
    view = finder.findRequiredView(source, R.id.SB_gridview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.SB_gridview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.XMXXCJ_XQ_ProjectName, "field 'XMXXCJ_XQ_ProjectName'");
    target.XMXXCJ_XQ_ProjectName = finder.castView(view, R.id.XMXXCJ_XQ_ProjectName, "field 'XMXXCJ_XQ_ProjectName'");
    view = finder.findRequiredView(source, R.id.XMXXCJ_XQ_jsdw, "field 'XMXXCJ_XQ_jsdw'");
    target.XMXXCJ_XQ_jsdw = finder.castView(view, R.id.XMXXCJ_XQ_jsdw, "field 'XMXXCJ_XQ_jsdw'");
    view = finder.findRequiredView(source, R.id.XMXXCJ_XQ_JFLXR, "field 'XMXXCJ_XQ_JFLXR'");
    target.XMXXCJ_XQ_JFLXR = finder.castView(view, R.id.XMXXCJ_XQ_JFLXR, "field 'XMXXCJ_XQ_JFLXR'");
    // The phone view is both stored and clickable. The xmxxcj_txl view below is wired the same
    // way, so taps on either arrive at the same onClick.
    view = finder.findRequiredView(source, R.id.XMXXCJ_XQ_JFLXR_phone_, "field 'XMXXCJ_XQ_JFLXR_phone_' and method 'onClick'");
    target.XMXXCJ_XQ_JFLXR_phone_ = finder.castView(view, R.id.XMXXCJ_XQ_JFLXR_phone_, "field 'XMXXCJ_XQ_JFLXR_phone_'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.xmxxcj_txl, "field 'xmxxcj_txl' and method 'onClick'");
    target.xmxxcj_txl = finder.castView(view, R.id.xmxxcj_txl, "field 'xmxxcj_txl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.XMXXCJ_XQ_ZBSJ, "field 'XMXXCJ_XQ_ZBSJ' and method 'onClick'");
    target.XMXXCJ_XQ_ZBSJ = finder.castView(view, R.id.XMXXCJ_XQ_ZBSJ, "field 'XMXXCJ_XQ_ZBSJ'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // XMXXCJ_XQ_SJR is bound without a listener, while XMXXCJ_XQ_SJR_Phone, bound next, gets one.
    view = finder.findRequiredView(source, R.id.XMXXCJ_XQ_SJR, "field 'XMXXCJ_XQ_SJR'");
    target.XMXXCJ_XQ_SJR = finder.castView(view, R.id.XMXXCJ_XQ_SJR, "field 'XMXXCJ_XQ_SJR'");
    view = finder.findRequiredView(source, R.id.XMXXCJ_XQ_SJR_Phone, "field 'XMXXCJ_XQ_SJR_Phone' and method 'onClick'");
    target.XMXXCJ_XQ_SJR_Phone = finder.castView(view, R.id.XMXXCJ_XQ_SJR_Phone, "field 'XMXXCJ_XQ_SJR_Phone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.XMXXCJ_XQ_XMXZ, "field 'XMXXCJ_XQ_XMXZ' and method 'onClick'");
    target.XMXXCJ_XQ_XMXZ = finder.castView(view, R.id.XMXXCJ_XQ_XMXZ, "field 'XMXXCJ_XQ_XMXZ'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.XMXXCJ_XQ_YWLX, "field 'XMXXCJ_XQ_YWLX' and method 'onClick'");
    target.XMXXCJ_XQ_YWLX = finder.castView(view, R.id.XMXXCJ_XQ_YWLX, "field 'XMXXCJ_XQ_YWLX'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.XMXXCJ_XQ_XMSZD, "field 'XMXXCJ_XQ_XMSZD' and method 'onClick'");
    target.XMXXCJ_XQ_XMSZD = finder.castView(view, R.id.XMXXCJ_XQ_XMSZD, "field 'XMXXCJ_XQ_XMSZD'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.XMXXCJ_XQ_XXDZ, "field 'XMXXCJ_XQ_XXDZ'");
    target.XMXXCJ_XQ_XXDZ = finder.castView(view, R.id.XMXXCJ_XQ_XXDZ, "field 'XMXXCJ_XQ_XXDZ'");
    view = finder.findRequiredView(source, R.id.XMXXCJ_XQ_XMGKSM, "field 'XMXXCJ_XQ_XMGKSM'");
    target.XMXXCJ_XQ_XMGKSM = finder.castView(view, R.id.XMXXCJ_XQ_XMGKSM, "field 'XMXXCJ_XQ_XMGKSM'");
    // From here to XMXXCJ_XQ_sjrq the views are bound as fields only, so a tap on them does not
    // reach onClick unless the target adds its own listener.
    view = finder.findRequiredView(source, R.id.MGridView, "field 'MGridView'");
    target.MGridView = finder.castView(view, R.id.MGridView, "field 'MGridView'");
    view = finder.findRequiredView(source, R.id.fujian, "field 'fujian'");
    target.fujian = finder.castView(view, R.id.fujian, "field 'fujian'");
    view = finder.findRequiredView(source, R.id.fujian0, "field 'fujian0'");
    target.fujian0 = finder.castView(view, R.id.fujian0, "field 'fujian0'");
    view = finder.findRequiredView(source, R.id.XMXXCJ_XQ_YWLX_tv, "field 'XMXXCJ_XQ_YWLX_tv'");
    target.XMXXCJ_XQ_YWLX_tv = finder.castView(view, R.id.XMXXCJ_XQ_YWLX_tv, "field 'XMXXCJ_XQ_YWLX_tv'");
    view = finder.findRequiredView(source, R.id.XMXXCJ_XQ_XMXZ_tv, "field 'XMXXCJ_XQ_XMXZ_tv'");
    target.XMXXCJ_XQ_XMXZ_tv = finder.castView(view, R.id.XMXXCJ_XQ_XMXZ_tv, "field 'XMXXCJ_XQ_XMXZ_tv'");
    view = finder.findRequiredView(source, R.id.XMXXCJ_XQ_sjrq_Rl, "field 'XMXXCJ_XQ_sjrq_Rl'");
    target.XMXXCJ_XQ_sjrq_Rl = finder.castView(view, R.id.XMXXCJ_XQ_sjrq_Rl, "field 'XMXXCJ_XQ_sjrq_Rl'");
    view = finder.findRequiredView(source, R.id.XMXXCJ_XQ_sjrq, "field 'XMXXCJ_XQ_sjrq'");
    target.XMXXCJ_XQ_sjrq = finder.castView(view, R.id.XMXXCJ_XQ_sjrq, "field 'XMXXCJ_XQ_sjrq'");
    // XMXXCJ_XQ_ZBTYPE is clickable, but XMXXCJ_XQ_ZBTYPE_pop, bound right after, is field-only.
    view = finder.findRequiredView(source, R.id.XMXXCJ_XQ_ZBTYPE, "field 'XMXXCJ_XQ_ZBTYPE' and method 'onClick'");
    target.XMXXCJ_XQ_ZBTYPE = finder.castView(view, R.id.XMXXCJ_XQ_ZBTYPE, "field 'XMXXCJ_XQ_ZBTYPE'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.XMXXCJ_XQ_ZBTYPE_pop, "field 'XMXXCJ_XQ_ZBTYPE_pop'");
    target.XMXXCJ_XQ_ZBTYPE_pop = finder.castView(view, R.id.XMXXCJ_XQ_ZBTYPE_pop, "field 'XMXXCJ_XQ_ZBTYPE_pop'");
    view = finder.findRequiredView(source, R.id.zb_rl, "field 'zb_rl'");
    target.zb_rl = finder.castView(view, R.id.zb_rl, "field 'zb_rl'");
    view = finder.findRequiredView(source, R.id.XMXXCJ_XQ_GJJG, "field 'XMXXCJ_XQ_GJJG'");
    target.XMXXCJ_XQ_GJJG = finder.castView(view, R.id.XMXXCJ_XQ_GJJG, "field 'XMXXCJ_XQ_GJJG'");
    view = finder.findRequiredView(source, R.id.XMXXCJ_XQ_SHR, "field 'XMXXCJ_XQ_SHR'");
    target.XMXXCJ_XQ_SHR = finder.castView(view, R.id.XMXXCJ_XQ_SHR, "field 'XMXXCJ_XQ_SHR'");
    view = finder.findRequiredView(source, R.id.XMXXCJ_XQ_SHSJ, "field 'XMXXCJ_XQ_SHSJ'");
    target.XMXXCJ_XQ_SHSJ = finder.castView(view, R.id.XMXXCJ_XQ_SHSJ, "field 'XMXXCJ_XQ_SHSJ'");
    // The CJ and approval-related views are bound as fields only, with no listener. Showing,
    // hiding or reading them is left to the target.
    view = finder.findRequiredView(source, R.id.CJSP_Ll, "field 'CJSP_Ll'");
    target.CJSP_Ll = finder.castView(view, R.id.CJSP_Ll, "field 'CJSP_Ll'");
    view = finder.findRequiredView(source, R.id.CJ_pass, "field 'CJ_pass'");
    target.CJ_pass = finder.castView(view, R.id.CJ_pass, "field 'CJ_pass'");
    view = finder.findRequiredView(source, R.id.CJ_object, "field 'CJ_object'");
    target.CJ_object = finder.castView(view, R.id.CJ_object, "field 'CJ_object'");
    view = finder.findRequiredView(source, R.id.CJ_RadioGroup, "field 'CJ_RadioGroup'");
    target.CJ_RadioGroup = finder.castView(view, R.id.CJ_RadioGroup, "field 'CJ_RadioGroup'");
    view = finder.findRequiredView(source, R.id.CJ_person, "field 'CJ_person'");
    target.CJ_person = finder.castView(view, R.id.CJ_person, "field 'CJ_person'");
    view = finder.findRequiredView(source, R.id.CJ_person_Rl, "field 'CJ_person_Rl'");
    target.CJ_person_Rl = finder.castView(view, R.id.CJ_person_Rl, "field 'CJ_person_Rl'");
    view = finder.findRequiredView(source, R.id.CJ_LL, "field 'CJ_LL'");
    target.CJ_LL = finder.castView(view, R.id.CJ_LL, "field 'CJ_LL'");
    view = finder.findRequiredView(source, R.id.CJ_object_reason, "field 'CJ_object_reason'");
    target.CJ_object_reason = finder.castView(view, R.id.CJ_object_reason, "field 'CJ_object_reason'");
    view = finder.findRequiredView(source, R.id.XMXXCJ_XQ_SHSJ_Rl, "field 'XMXXCJ_XQ_SHSJ_Rl'");
    target.XMXXCJ_XQ_SHSJ_Rl = finder.castView(view, R.id.XMXXCJ_XQ_SHSJ_Rl, "field 'XMXXCJ_XQ_SHSJ_Rl'");
    view = finder.findRequiredView(source, R.id.XMXXCJ_XQ_SHR_Rl, "field 'XMXXCJ_XQ_SHR_Rl'");
    target.XMXXCJ_XQ_SHR_Rl = finder.castView(view, R.id.XMXXCJ_XQ_SHR_Rl, "field 'XMXXCJ_XQ_SHR_Rl'");
    view = finder.findRequiredView(source, R.id.GJJG_rl, "field 'GJJG_rl'");
    target.GJJG_rl = finder.castView(view, R.id.GJJG_rl, "field 'GJJG_rl'");
    view = finder.findRequiredView(source, R.id.CJFK_mListView, "field 'CJFK_mListView'");
    target.CJFK_mListView = finder.castView(view, R.id.CJFK_mListView, "field 'CJFK_mListView'");
    // The id FKCJ_Layout fills the field FK_Layout, so the id and the field name differ here too.
    view = finder.findRequiredView(source, R.id.FKCJ_Layout, "field 'FK_Layout'");
    target.FK_Layout = finder.castView(view, R.id.FKCJ_Layout, "field 'FK_Layout'");
    // The last binding and the eleventh view given a listener. Forty-four fields are bound in
    // total, each nulled once in reset below.
    view = finder.findRequiredView(source, R.id.FKCJ_Button, "field 'FK_Button' and method 'onClick'");
    target.FK_Button = finder.castView(view, R.id.FKCJ_Button, "field 'FK_Button'");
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
   * Only sets the target's fields to null. The views keep the listeners attached in inject, and
   * those listeners still hold the target. Any target code that runs after reset must not touch
   * these fields.
   */
  @Override public void reset(T target) {
    // The order mirrors inject, which makes it easy to check that every bound field has a matching
    // null here.
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.recyclerView = null;
    target.XMXXCJ_XQ_ProjectName = null;
    target.XMXXCJ_XQ_jsdw = null;
    target.XMXXCJ_XQ_JFLXR = null;
    target.XMXXCJ_XQ_JFLXR_phone_ = null;
    target.xmxxcj_txl = null;
    target.XMXXCJ_XQ_ZBSJ = null;
    target.XMXXCJ_XQ_SJR = null;
    target.XMXXCJ_XQ_SJR_Phone = null;
    target.XMXXCJ_XQ_XMXZ = null;
    target.XMXXCJ_XQ_YWLX = null;
    target.XMXXCJ_XQ_XMSZD = null;
    target.XMXXCJ_XQ_XXDZ = null;
    target.XMXXCJ_XQ_XMGKSM = null;
    target.MGridView = null;
    target.fujian = null;
    target.fujian0 = null;
    target.XMXXCJ_XQ_YWLX_tv = null;
    target.XMXXCJ_XQ_XMXZ_tv = null;
    target.XMXXCJ_XQ_sjrq_Rl = null;
    target.XMXXCJ_XQ_sjrq = null;
    target.XMXXCJ_XQ_ZBTYPE = null;
    target.XMXXCJ_XQ_ZBTYPE_pop = null;
    target.zb_rl = null;
    target.XMXXCJ_XQ_GJJG = null;
    target.XMXXCJ_XQ_SHR = null;
    target.XMXXCJ_XQ_SHSJ = null;
    target.CJSP_Ll = null;
    target.CJ_pass = null;
    target.CJ_object = null;
    target.CJ_RadioGroup = null;
    target.CJ_person = null;
    target.CJ_person_Rl = null;
    target.CJ_LL = null;
    target.CJ_object_reason = null;
    target.XMXXCJ_XQ_SHSJ_Rl = null;
    target.XMXXCJ_XQ_SHR_Rl = null;
    target.GJJG_rl = null;
    target.CJFK_mListView = null;
    target.FK_Layout = null;
    // Matches the last binding in inject. A field added to inject needs its own line in this list.
    target.FK_Button = null;
  }
}
