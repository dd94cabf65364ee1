/*
 * Binds the activity's buttons, title text and form fields to the fields of a
 * BiJiBenXunJiaActivity instance, and wires both buttons' clicks to its onClick method.
 * ButterKnife calls inject once the layout is set, passing a Finder that looks views up in source.
 * It calls reset later to clear the bound fields. Each binding takes two steps: find the view by
 * resource id, then cast it into the field's declared type.
 */
package melleza;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

/**
 * @fileName   BiJiBenXunJiaActivity$$ViewInjector
 **/
public class BiJiBenXunJiaActivity$$ViewInjector<T extends BiJiBenXunJiaActivity> implements ButterKnife.Injector<T> {

  /**
   * Looks up every view the activity needs. If an id is absent from the inflated layout,
   * findRequiredView throws an exception naming the quoted field, so injection stops at that view.
   * The single view local is reused for each binding, which is why each listener is attached right
   * after its lookup and before view is reassigned.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is used only in ButterKnife's error messages. castView then checks
    // the view against the field's type, which is Button here.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // DebouncingOnClickListener drops repeated clicks fired in quick succession, so a double tap
    // reaches onClick once. The target's onClick tells the two buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    // The confirm button gets the same kind of listener as the back button, so both clicks go into
    // the one target.onClick switch.
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    // The three vendor name fields and three quoted price fields are bound as name/price pairs.
    view = finder.findRequiredView(source, R.id.GDZCBJB_ChangShang1, "field 'GDZC_ChangShang1'");
    target.GDZC_ChangShang1 = finder.castView(view, R.id.GDZCBJB_ChangShang1, "field 'GDZC_ChangShang1'");
    view = finder.findRequiredView(source, R.id.GDZCBJB_ChangShang1BAOJia, "field 'GDZC_ChangShang1BAOJia'");
    target.GDZC_ChangShang1BAOJia = finder.castView(view, R.id.GDZCBJB_ChangShang1BAOJia, "field 'GDZC_ChangShang1BAOJia'");
    view = finder.findRequiredView(source, R.id.GDZCBJB_ChangShang2, "field 'GDZC_ChangShang2'");
    target.GDZC_ChangShang2 = finder.castView(view, R.id.GDZCBJB_ChangShang2, "field 'GDZC_ChangShang2'");
    view = finder.findRequiredView(source, R.id.GDZCBJB_ChangShang2BAOJia, "field 'GDZC_ChangShang2BAOJia'");
    target.GDZC_ChangShang2BAOJia = finder.castView(view, R.id.GDZCBJB_ChangShang2BAOJia, "field 'GDZC_ChangShang2BAOJia'");
    view = finder.findRequiredView(source, R.id.GDZCBJB_ChangShang3, "field 'GDZC_ChangShang3'");
    target.GDZC_ChangShang3 = finder.castView(view, R.id.GDZCBJB_ChangShang3, "field 'GDZC_ChangShang3'");
    view = finder.findRequiredView(source, R.id.GDZCBJB_ChangShang3BAOJia, "field 'GDZC_ChangShang3BAOJia'");
    target.GDZC_ChangShang3BAOJia = finder.castView(view, R.id.GDZCBJB_ChangShang3BAOJia, "field 'GDZC_ChangShang3BAOJia'");
    view = finder.findRequiredView(source, R.id.GDZCCGBJB_ggxh, "field 'GDZCCGBJB_ggxh'");
    target.GDZCCGBJB_ggxh = finder.castView(view, R.id.GDZCCGBJB_ggxh, "field 'GDZCCGBJB_ggxh'");
    view = finder.findRequiredView(source, R.id.GDZCCGBJB_SHUXING, "field 'GDZCCGBJB_SHUXING'");
    target.GDZCCGBJB_SHUXING = finder.castView(view, R.id.GDZCCGBJB_SHUXING, "field 'GDZCCGBJB_SHUXING'");
    view = finder.findRequiredView(source, R.id.GDZCCGBJB_CanShu, "field 'GDZCCGBJB_CanShu'");
    target.GDZCCGBJB_CanShu = finder.castView(view, R.id.GDZCCGBJB_CanShu, "field 'GDZCCGBJB_CanShu'");
    // From here on, several ids and field names differ; for example, id GDZCCGBJB_CPUCanShu fills
    // field GDZCCGJSJ_CPU. Keep each id matched to its field when renaming either side.
    view = finder.findRequiredView(source, R.id.GDZCCGBJB_CPUCanShu, "field 'GDZCCGJSJ_CPU'");
    target.GDZCCGJSJ_CPU = finder.castView(view, R.id.GDZCCGBJB_CPUCanShu, "field 'GDZCCGJSJ_CPU'");
    view = finder.findRequiredView(source, R.id.GDZCCGBJB_XianKaCanShu, "field 'GDZCCGJSJ_XianKa'");
    target.GDZCCGJSJ_XianKa = finder.castView(view, R.id.GDZCCGBJB_XianKaCanShu, "field 'GDZCCGJSJ_XianKa'");
    view = finder.findRequiredView(source, R.id.GDZCCGBJB_SSD, "field 'GDZCCGJSJ_SSD'");
    target.GDZCCGJSJ_SSD = finder.castView(view, R.id.GDZCCGBJB_SSD, "field 'GDZCCGJSJ_SSD'");
    view = finder.findRequiredView(source, R.id.GDZCCGBJB_Disk, "field 'GDZCCGJSJ_Disk'");
    target.GDZCCGJSJ_Disk = finder.castView(view, R.id.GDZCCGBJB_Disk, "field 'GDZCCGJSJ_Disk'");
    view = finder.findRequiredView(source, R.id.GDZCCGBJB_NeiCun, "field 'GDZCCGJSJ_NeiCun'");
    target.GDZCCGJSJ_NeiCun = finder.castView(view, R.id.GDZCCGBJB_NeiCun, "field 'GDZCCGJSJ_NeiCun'");
    view = finder.findRequiredView(source, R.id.GDZCCGBJB_QiTa, "field 'GDZCCGBJB_QiTa'");
    target.GDZCCGBJB_QiTa = finder.castView(view, R.id.GDZCCGBJB_QiTa, "field 'GDZCCGBJB_QiTa'");
    view = finder.findRequiredView(source, R.id.GDZCCGBJB_XianShiQiCanShu, "field 'GDZCCGJSJ_XianShiQi'");
    target.GDZCCGJSJ_XianShiQi = finder.castView(view, R.id.GDZCCGBJB_XianShiQiCanShu, "field 'GDZCCGJSJ_XianShiQi'");
  }

  /**
   * Sets each of the nineteen bound fields back to null so the target no longer holds the views.
   * The click listeners that inject set on the views are not removed here.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.GDZC_ChangShang1 = null;
    target.GDZC_ChangShang1BAOJia = null;
    target.GDZC_ChangShang2 = null;
    target.GDZC_ChangShang2BAOJia = null;
    target.GDZC_ChangShang3 = null;
    target.GDZC_ChangShang3BAOJia = null;
    target.GDZCCGBJB_ggxh = null;
    target.GDZCCGBJB_SHUXING = null;
    target.GDZCCGBJB_CanShu = null;
    target.GDZCCGJSJ_CPU = null;
    target.GDZCCGJSJ_XianKa = null;
    target.GDZCCGJSJ_SSD = null;
    target.GDZCCGJSJ_Disk = null;
    target.GDZCCGJSJ_NeiCun = null;
    target.GDZCCGBJB_QiTa = null;
    target.GDZCCGJSJ_XianShiQi = null;
  }
}
