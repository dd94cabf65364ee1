/*
 * Binds the views of one screen into fields of an AlveVoSHXQ instance and routes taps on eleven of
 * those views to its single onClick method. The inject method looks up each view by resource id
 * through the supplied Finder, casts it to the field's declared type and stores it in the target.
 * It attaches a debouncing listener where a click handler is bound. The reset method clears the
 * same thirty-seven fields, so inject must run before the fields are read, and reset drops the
 * references once the views are no longer needed.
 */
package alvevo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrivia.wyp.oa.R;

/**
 * The type bound lets the injector write straight into AlveVoSHXQ's fields; being in the same
 * package, it can reach only fields that are not private.
 */
public class AlveVoSHXQ$$ViewInjector<T extends AlveVoSHXQ> implements ButterKnife.Injector<T> {
  /**
   * The Finder decides how source is searched, for example an Activity's content or a View's
   * subtree. Lookups run in declaration order, so the first missing or mistyped view stops
   * injection and leaves later fields unassigned.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each castView and setOnClickListener acts on the view
    // fetched just before it.
    View view;
    // findRequiredView fails with an error naming this description string if the id is absent from
    // the layout, so no field here is ever left null by a successful inject.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The listener goes on the looked-up view after its field is stored; the field and the
    // listener refer to the same widget.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        // DebouncingOnClickListener calls doClick only when no other debounced click is being
        // handled. A rapid double tap, or taps on two bound views in the same frame, delivers just
        // the first.
        @Override public void doClick(
          View p0
        ) {
          // Every bound view calls the same onClick, so the target must tell them apart by the id
          // of p0; adding a clickable view here means handling its id there.
          target.onClick(p0);
        }
      });
    // This entry has no listener: taps on the title view do nothing unless the target sets its own
    // listener later.
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    // Same pattern as the back view: stored, then wired to onClick with the shared debounce.
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // A run of display-only lookups follows; only entries whose description mentions method
    // 'onClick' get a listener.
    view = finder.findRequiredView(source, R.id.XMXXSH_XQ_ProjectName, "field 'XMXXSH_XQ_ProjectName'");
    target.XMXXSH_XQ_ProjectName = finder.castView(view, R.id.XMXXSH_XQ_ProjectName, "field 'XMXXSH_XQ_ProjectName'");
    view = finder.findRequiredView(source, R.id.XMXXSH_XQ_jsdw, "field 'XMXXSH_XQ_jsdw'");
    target.XMXXSH_XQ_jsdw = finder.castView(view, R.id.XMXXSH_XQ_jsdw, "field 'XMXXSH_XQ_jsdw'");
    view = finder.findRequiredView(source, R.id.XMXXSH_XQ_JFLXR, "field 'XMXXSH_XQ_JFLXR'");
    target.XMXXSH_XQ_JFLXR = finder.castView(view, R.id.XMXXSH_XQ_JFLXR, "field 'XMXXSH_XQ_JFLXR'");
    // The field name keeps its trailing underscore; the id, the field and both description strings
    // must change together if it is renamed.
    view = finder.findRequiredView(source, R.id.XMXXSH_XQ_JFLXR_phone_, "field 'XMXXSH_XQ_JFLXR_phone_' and method 'onClick'");
    target.XMXXSH_XQ_JFLXR_phone_ = finder.castView(view, R.id.XMXXSH_XQ_JFLXR_phone_, "field 'XMXXSH_XQ_JFLXR_phone_'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // This view is both stored and clickable; its surrounding container is fetched separately
    // further down as XMXXSH_XQ_ZBSJ_RL.
    view = finder.findRequiredView(source, R.id.XMXXSH_XQ_ZBSJ, "field 'XMXXSH_XQ_ZBSJ' and method 'onClick'");
    target.XMXXSH_XQ_ZBSJ = finder.castView(view, R.id.XMXXSH_XQ_ZBSJ, "field 'XMXXSH_XQ_ZBSJ'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.XMXXSH_XQ_SJR, "field 'XMXXSH_XQ_SJR'");
    target.XMXXSH_XQ_SJR = finder.castView(view, R.id.XMXXSH_XQ_SJR, "field 'XMXXSH_XQ_SJR'");
    view = finder.findRequiredView(source, R.id.XMXXSH_XQ_SJR_Phone, "field 'XMXXSH_XQ_SJR_Phone' and method 'onClick'");
    target.XMXXSH_XQ_SJR_Phone = finder.castView(view, R.id.XMXXSH_XQ_SJR_Phone, "field 'XMXXSH_XQ_SJR_Phone'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The clickable row and its text child (XMXXSH_XQ_XMXZ_tv, next lookup) are distinct widgets
    // held in separate fields.
    view = finder.findRequiredView(source, R.id.XMXXSH_XQ_XMXZ, "field 'XMXXSH_XQ_XMXZ' and method 'onClick'");
    target.XMXXSH_XQ_XMXZ = finder.castView(view, R.id.XMXXSH_XQ_XMXZ, "field 'XMXXSH_XQ_XMXZ'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // No listener here; only the parent row above reacts to taps.
    view = finder.findRequiredView(source, R.id.XMXXSH_XQ_XMXZ_tv, "field 'XMXXSH_XQ_XMXZ_tv'");
    target.XMXXSH_XQ_XMXZ_tv = finder.castView(view, R.id.XMXXSH_XQ_XMXZ_tv, "field 'XMXXSH_XQ_XMXZ_tv'");
    view = finder.findRequiredView(source, R.id.XMXXSH_XQ_YWLX, "field 'XMXXSH_XQ_YWLX' and method 'onClick'");
    target.XMXXSH_XQ_YWLX = finder.castView(view, R.id.XMXXSH_XQ_YWLX, "field 'XMXXSH_XQ_YWLX'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.XMXXSH_XQ_YWLX_tv, "field 'XMXXSH_XQ_YWLX_tv'");
    target.XMXXSH_XQ_YWLX_tv = finder.castView(view, R.id.XMXXSH_XQ_YWLX_tv, "field 'XMXXSH_XQ_YWLX_tv'");
    view = finder.findRequiredView(source, R.id.XMXXSH_XQ_XMSZD, "field 'XMXXSH_XQ_XMSZD' and method 'onClick'");
    target.XMXXSH_XQ_XMSZD = finder.castView(view, R.id.XMXXSH_XQ_XMSZD, "field 'XMXXSH_XQ_XMSZD'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.XMXXSH_XQ_XXDZ, "field 'XMXXSH_XQ_XXDZ'");
    target.XMXXSH_XQ_XXDZ = finder.castView(view, R.id.XMXXSH_XQ_XXDZ, "field 'XMXXSH_XQ_XXDZ'");
    view = finder.findRequiredView(source, R.id.XMXXSH_XQ_XMGKSM, "field 'XMXXSH_XQ_XMGKSM'");
    target.XMXXSH_XQ_XMGKSM = finder.castView(view, R.id.XMXXSH_XQ_XMGKSM, "field 'XMXXSH_XQ_XMGKSM'");
    // The field name differs from the id: id SH_RadioGroup fills field H_RadioGroup. Renaming
    // either means editing the id constant or the field reference, not both to match.
    view = finder.findRequiredView(source, R.id.SH_RadioGroup, "field 'H_RadioGroup'");
    target.H_RadioGroup = finder.castView(view, R.id.SH_RadioGroup, "field 'H_RadioGroup'");
    view = finder.findRequiredView(source, R.id.SH_pass, "field 'SH_pass'");
    target.SH_pass = finder.castView(view, R.id.SH_pass, "field 'SH_pass'");
    view = finder.findRequiredView(source, R.id.SH_object, "field 'SH_object'");
    target.SH_object = finder.castView(view, R.id.SH_object, "field 'SH_object'");
    view = finder.findRequiredView(source, R.id.XMXXSH_person_Rl, "field 'XMXXSH_person_Rl'");
    target.XMXXSH_person_Rl = finder.castView(view, R.id.XMXXSH_person_Rl, "field 'XMXXSH_person_Rl'");
    view = finder.findRequiredView(source, R.id.XMXXSH_LL, "field 'XMXXSH_LL'");
    target.XMXXSH_LL = finder.castView(view, R.id.XMXXSH_LL, "field 'XMXXSH_LL'");
    // Here too the id (SH_MGridView) and the field (MGridView) differ; the description string
    // follows the field name, which is what error messages report.
    view = finder.findRequiredView(source, R.id.SH_MGridView, "field 'MGridView'");
    target.MGridView = finder.castView(view, R.id.SH_MGridView, "field 'MGridView'");
    view = finder.findRequiredView(source, R.id.SH_fujian, "field 'SH_fujian'");
    target.SH_fujian = finder.castView(view, R.id.SH_fujian, "field 'SH_fujian'");
    view = finder.findRequiredView(source, R.id.XMXXSH_object_reason, "field 'XMXXSH_object_reason'");
    target.XMXXSH_object_reason = finder.castView(view, R.id.XMXXSH_object_reason, "field 'XMXXSH_object_reason'");
    // This view is clickable while its container XMXXSH_person_Rl, fetched earlier, has no
    // listener.
    view = finder.findRequiredView(source, R.id.XMXXSH_person, "field 'XMXXSH_person' and method 'onClick'");
    target.XMXXSH_person = finder.castView(view, R.id.XMXXSH_person, "field 'XMXXSH_person'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.XMXXSH_XQ_ZBTYPE, "field 'XMXXSH_XQ_ZBTYPE' and method 'onClick'");
    target.XMXXSH_XQ_ZBTYPE = finder.castView(view, R.id.XMXXSH_XQ_ZBTYPE, "field 'XMXXSH_XQ_ZBTYPE'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The pop view is only stored; showing or hiding it is left to the target, typically from the
    // onClick for the ZBTYPE view just above.
    view = finder.findRequiredView(source, R.id.XMXXSH_XQ_ZBTYPE_pop, "field 'XMXXSH_XQ_ZBTYPE_pop'");
    target.XMXXSH_XQ_ZBTYPE_pop = finder.castView(view, R.id.XMXXSH_XQ_ZBTYPE_pop, "field 'XMXXSH_XQ_ZBTYPE_pop'");
    view = finder.findRequiredView(source, R.id.XMXXSH_XQ_GJJG, "field 'XMXXSH_XQ_GJJG'");
    target.XMXXSH_XQ_GJJG = finder.castView(view, R.id.XMXXSH_XQ_GJJG, "field 'XMXXSH_XQ_GJJG'");
    view = finder.findRequiredView(source, R.id.XMXXSH_XQ_ZBSJ_RL, "field 'XMXXSH_XQ_ZBSJ_RL'");
    target.XMXXSH_XQ_ZBSJ_RL = finder.castView(view, R.id.XMXXSH_XQ_ZBSJ_RL, "field 'XMXXSH_XQ_ZBSJ_RL'");
    // The id prefix says SH but the field says XQ; the same applies to the next lookup. Match on
    // the id constant when editing the layout.
    view = finder.findRequiredView(source, R.id.XMXXCJ_SH_SHR, "field 'XMXXCJ_XQ_SHR'");
    target.XMXXCJ_XQ_SHR = finder.castView(view, R.id.XMXXCJ_SH_SHR, "field 'XMXXCJ_XQ_SHR'");
    view = finder.findRequiredView(source, R.id.XMXXCJ_SH_SHSJ, "field 'XMXXCJ_XQ_SHSJ'");
    target.XMXXCJ_XQ_SHSJ = finder.castView(view, R.id.XMXXCJ_SH_SHSJ, "field 'XMXXCJ_XQ_SHSJ'");
    view = finder.findRequiredView(source, R.id.XMXXCJ_SH_SHSJ_Rl, "field 'XMXXCJ_SH_SHSJ_Rl'");
    target.XMXXCJ_SH_SHSJ_Rl = finder.castView(view, R.id.XMXXCJ_SH_SHSJ_Rl, "field 'XMXXCJ_SH_SHSJ_Rl'");
    view = finder.findRequiredView(source, R.id.XMXXCJ_SH_SHR_Rl, "field 'XMXXCJ_SH_SHR_Rl'");
    target.XMXXCJ_SH_SHR_Rl = finder.castView(view, R.id.XMXXCJ_SH_SHR_Rl, "field 'XMXXCJ_SH_SHR_Rl'");
    // The list view is only stored; any adapter or item listeners must be set by the target after
    // inject returns.
    view = finder.findRequiredView(source, R.id.SHFK_mListView, "field 'SHFK_mListView'");
    target.SHFK_mListView = finder.castView(view, R.id.SHFK_mListView, "field 'SHFK_mListView'");
    view = finder.findRequiredView(source, R.id.FK_Layout, "field 'FK_Layout'");
    target.FK_Layout = finder.castView(view, R.id.FK_Layout, "field 'FK_Layout'");
    // FK_Button is the last bound click target; it shares the debounce with the other ten.
    view = finder.findRequiredView(source, R.id.FK_Button, "field 'FK_Button' and method 'onClick'");
    target.FK_Button = finder.castView(view, R.id.FK_Button, "field 'FK_Button'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears every field that inject assigned, one for one. Listeners set on the views are not
   * removed, so a view still attached to a window can call onClick on the target after reset.
   */
  @Override public void reset(T target) {
    // Order does not matter here, but the list must stay in step with inject: a field assigned
    // there and not cleared here keeps its view alive.
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.XMXXSH_XQ_ProjectName = null;
    target.XMXXSH_XQ_jsdw = null;
    target.XMXXSH_XQ_JFLXR = null;
    target.XMXXSH_XQ_JFLXR_phone_ = null;
    target.XMXXSH_XQ_ZBSJ = null;
    target.XMXXSH_XQ_SJR = null;
    target.XMXXSH_XQ_SJR_Phone = null;
    target.XMXXSH_XQ_XMXZ = null;
    target.XMXXSH_XQ_XMXZ_tv = null;
    target.XMXXSH_XQ_YWLX = null;
    target.XMXXSH_XQ_YWLX_tv = null;
    target.XMXXSH_XQ_XMSZD = null;
    target.XMXXSH_XQ_XXDZ = null;
    target.XMXXSH_XQ_XMGKSM = null;
    target.H_RadioGroup = null;
    target.SH_pass = null;
    target.SH_object = null;
    target.XMXXSH_person_Rl = null;
    target.XMXXSH_LL = null;
    target.MGridView = null;
    target.SH_fujian = null;
    target.XMXXSH_object_reason = null;
    target.XMXXSH_person = null;
    target.XMXXSH_XQ_ZBTYPE = null;
    target.XMXXSH_XQ_ZBTYPE_pop = null;
    target.XMXXSH_XQ_GJJG = null;
    target.XMXXSH_XQ_ZBSJ_RL = null;
    target.XMXXCJ_XQ_SHR = null;
    target.XMXXCJ_XQ_SHSJ = null;
    target.XMXXCJ_SH_SHSJ_Rl = null;
    target.XMXXCJ_SH_SHR_Rl = null;
    target.SHFK_mListView = null;
    target.FK_Layout = null;
    // After this line all thirty-seven fields are null, and code in the target that touches them
    // before the next inject will throw a NullPointerException.
    target.FK_Button = null;
  }
}
