/*
 * Binds the views of TaiShiJiXunJiaActivity's layout to that activity's fields and connects its
 * two clickable views to its onClick method. ButterKnife.inject on the activity leads to inject
 * here. For each view id, inject looks the view up in source, casts it to the field's declared
 * type and stores it on target. reset clears the same fields, so both methods must stay in step
 * with the activity's @InjectView fields.
 */
package melleza;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

/**
 * Generic in the activity type so that inject and reset can write the activity's package-private
 * fields directly.
 */
public class TaiShiJiXunJiaActivity$$ViewInjector<T extends melleza.TaiShiJiXunJiaActivity>
    implements ButterKnife.Injector<T> {
  /**
   * source is the object that views are searched in; the activity passes itself through
   * ButterKnife.inject(this). Each description string names the field or method and is reported if
   * that view id cannot be found or cast.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each castView and setOnClickListener must come
    // right after the findRequiredView for the same id.
    View view;
    // findRequiredView fails instead of returning null when the id is absent from the layout, so a
    // missing view stops injection here rather than showing up later as a null field.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The listener goes on the found view itself, so onClick receives a view whose id is
    // R.id.iv_title_back, which the activity's switch checks.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener drops clicks that arrive before the previous click has been
        // handled, so a fast double tap reaches onClick once.
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The title view gets no listener; only the back and confirm buttons are clickable through
    // this injector.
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
    // These two LinearLayout containers are the two alternative groups that the activity shows or
    // hides according to the item's asset name.
    view = finder.findRequiredView(source, R.id.ZhuJi_ll, "field 'ZhuJi_ll'");
    target.ZhuJi_ll = finder.castView(view, R.id.ZhuJi_ll, "field 'ZhuJi_ll'");
    view = finder.findRequiredView(source, R.id.XSQ_ll, "field 'XSQ_ll'");
    target.XSQ_ll = finder.castView(view, R.id.XSQ_ll, "field 'XSQ_ll'");
    // The components CPU through XSQ come in pairs of GEXH and CSDX EditTexts, except Box and
    // QiTa, which have only a GEXH field.
    view = finder.findRequiredView(source, R.id.GDZCCGBJB_CPU_GEXH, "field 'GDZCCGBJB_CPU_GEXH'");
    target.GDZCCGBJB_CPU_GEXH = finder.castView(view, R.id.GDZCCGBJB_CPU_GEXH, "field 'GDZCCGBJB_CPU_GEXH'");
    view = finder.findRequiredView(source, R.id.GDZCCGBJB_CPU_CSDX, "field 'GDZCCGBJB_CPU_CSDX'");
    target.GDZCCGBJB_CPU_CSDX = finder.castView(view, R.id.GDZCCGBJB_CPU_CSDX, "field 'GDZCCGBJB_CPU_CSDX'");
    view = finder.findRequiredView(source, R.id.GDZCCGBJB_XianKa_GEXH, "field 'GDZCCGBJB_XianKa_GEXH'");
    target.GDZCCGBJB_XianKa_GEXH = finder.castView(view, R.id.GDZCCGBJB_XianKa_GEXH, "field 'GDZCCGBJB_XianKa_GEXH'");
    view = finder.findRequiredView(source, R.id.GDZCCGBJB_XianKa_CSDX, "field 'GDZCCGBJB_XianKa_CSDX'");
    target.GDZCCGBJB_XianKa_CSDX = finder.castView(view, R.id.GDZCCGBJB_XianKa_CSDX, "field 'GDZCCGBJB_XianKa_CSDX'");
    view = finder.findRequiredView(source, R.id.GDZCCGBJB_JXSSD_GEXH, "field 'GDZCCGBJB_JXSSD_GEXH'");
    target.GDZCCGBJB_JXSSD_GEXH = finder.castView(view, R.id.GDZCCGBJB_JXSSD_GEXH, "field 'GDZCCGBJB_JXSSD_GEXH'");
    view = finder.findRequiredView(source, R.id.GDZCCGBJB_JXSSD_CSDX, "field 'GDZCCGBJB_JXSSD_CSDX'");
    target.GDZCCGBJB_JXSSD_CSDX = finder.castView(view, R.id.GDZCCGBJB_JXSSD_CSDX, "field 'GDZCCGBJB_JXSSD_CSDX'");
    view = finder.findRequiredView(source, R.id.GDZCCGBJB_SSD_GEXH, "field 'GDZCCGBJB_SSD_GEXH'");
    target.GDZCCGBJB_SSD_GEXH = finder.castView(view, R.id.GDZCCGBJB_SSD_GEXH, "field 'GDZCCGBJB_SSD_GEXH'");
    view = finder.findRequiredView(source, R.id.GDZCCGBJB_SSD_CSDX, "field 'GDZCCGBJB_SSD_CSDX'");
    target.GDZCCGBJB_SSD_CSDX = finder.castView(view, R.id.GDZCCGBJB_SSD_CSDX, "field 'GDZCCGBJB_SSD_CSDX'");
    view = finder.findRequiredView(source, R.id.GDZCCGBJB_Box_GEXH, "field 'GDZCCGBJB_Box_GEXH'");
    target.GDZCCGBJB_Box_GEXH = finder.castView(view, R.id.GDZCCGBJB_Box_GEXH, "field 'GDZCCGBJB_Box_GEXH'");
    view = finder.findRequiredView(source, R.id.GDZCCGBJB_NeiCun_GEXH, "field 'GDZCCGBJB_NeiCun_GEXH'");
    target.GDZCCGBJB_NeiCun_GEXH = finder.castView(view, R.id.GDZCCGBJB_NeiCun_GEXH, "field 'GDZCCGBJB_NeiCun_GEXH'");
    view = finder.findRequiredView(source, R.id.GDZCCGBJB_NeiCun_CSDX, "field 'GDZCCGBJB_NeiCun_CSDX'");
    target.GDZCCGBJB_NeiCun_CSDX = finder.castView(view, R.id.GDZCCGBJB_NeiCun_CSDX, "field 'GDZCCGBJB_NeiCun_CSDX'");
    view = finder.findRequiredView(source, R.id.GDZCCGBJB_QiTa_GEXH, "field 'GDZCCGBJB_QiTa_GEXH'");
    target.GDZCCGBJB_QiTa_GEXH = finder.castView(view, R.id.GDZCCGBJB_QiTa_GEXH, "field 'GDZCCGBJB_QiTa_GEXH'");
    view = finder.findRequiredView(source, R.id.GDZCCGBJB_XSQ_GEXH, "field 'GDZCCGBJB_XSQ_GEXH'");
    target.GDZCCGBJB_XSQ_GEXH = finder.castView(view, R.id.GDZCCGBJB_XSQ_GEXH, "field 'GDZCCGBJB_XSQ_GEXH'");
    view = finder.findRequiredView(source, R.id.GDZCCGBJB_XSQ_CSDX, "field 'GDZCCGBJB_XSQ_CSDX'");
    target.GDZCCGBJB_XSQ_CSDX = finder.castView(view, R.id.GDZCCGBJB_XSQ_CSDX, "field 'GDZCCGBJB_XSQ_CSDX'");
    // Three vendor slots follow, each a name field plus a matching BAOJia field; the activity's
    // validation wants both or neither filled in each slot.
    view = finder.findRequiredView(source, R.id.GDZCJSJ_ChangShang1, "field 'GDZCJSJ_ChangShang1'");
    target.GDZCJSJ_ChangShang1 = finder.castView(view, R.id.GDZCJSJ_ChangShang1, "field 'GDZCJSJ_ChangShang1'");
    view = finder.findRequiredView(source, R.id.GDZCJSJ_ChangShang1BAOJia, "field 'GDZCJSJ_ChangShang1BAOJia'");
    target.GDZCJSJ_ChangShang1BAOJia = finder.castView(view, R.id.GDZCJSJ_ChangShang1BAOJia, "field 'GDZCJSJ_ChangShang1BAOJia'");
    view = finder.findRequiredView(source, R.id.GDZCJSJ_ChangShang2, "field 'GDZCJSJ_ChangShang2'");
    target.GDZCJSJ_ChangShang2 = finder.castView(view, R.id.GDZCJSJ_ChangShang2, "field 'GDZCJSJ_ChangShang2'");
    view = finder.findRequiredView(source, R.id.GDZCJSJ_ChangShang2BAOJia, "field 'GDZCJSJ_ChangShang2BAOJia'");
    target.GDZCJSJ_ChangShang2BAOJia = finder.castView(view, R.id.GDZCJSJ_ChangShang2BAOJia, "field 'GDZCJSJ_ChangShang2BAOJia'");
    view = finder.findRequiredView(source, R.id.GDZCJSJ_ChangShang3, "field 'GDZCJSJ_ChangShang3'");
    target.GDZCJSJ_ChangShang3 = finder.castView(view, R.id.GDZCJSJ_ChangShang3, "field 'GDZCJSJ_ChangShang3'");
    view = finder.findRequiredView(source, R.id.GDZCJSJ_ChangShang3BAOJia, "field 'GDZCJSJ_ChangShang3BAOJia'");
    target.GDZCJSJ_ChangShang3BAOJia = finder.castView(view, R.id.GDZCJSJ_ChangShang3BAOJia, "field 'GDZCJSJ_ChangShang3BAOJia'");
  }

  /**
   * Only the field references are cleared; the click listeners set in inject stay attached to
   * their views.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.ZhuJi_ll = null;
    target.XSQ_ll = null;
    target.GDZCCGBJB_CPU_GEXH = null;
    target.GDZCCGBJB_CPU_CSDX = null;
    target.GDZCCGBJB_XianKa_GEXH = null;
    target.GDZCCGBJB_XianKa_CSDX = null;
    target.GDZCCGBJB_JXSSD_GEXH = null;
    target.GDZCCGBJB_JXSSD_CSDX = null;
    target.GDZCCGBJB_SSD_GEXH = null;
    target.GDZCCGBJB_SSD_CSDX = null;
    target.GDZCCGBJB_Box_GEXH = null;
    target.GDZCCGBJB_NeiCun_GEXH = null;
    target.GDZCCGBJB_NeiCun_CSDX = null;
    target.GDZCCGBJB_QiTa_GEXH = null;
    target.GDZCCGBJB_XSQ_GEXH = null;
    target.GDZCCGBJB_XSQ_CSDX = null;
    target.GDZCJSJ_ChangShang1 = null;
    target.GDZCJSJ_ChangShang1BAOJia = null;
    target.GDZCJSJ_ChangShang2 = null;
    target.GDZCJSJ_ChangShang2BAOJia = null;
    target.GDZCJSJ_ChangShang3 = null;
    target.GDZCJSJ_ChangShang3BAOJia = null;
  }
}
