/*
 * Binds the nine annotated views of DanJuChaKanHuaXiaoActivity after its layout is set, and clears
 * them again. inject looks up each resource id, casts the view to the widget type of its field and
 * stores it on the target. The title back button and the btn_add_HuaXiao button also get a click
 * listener that forwards to target.onClick. reset sets the same nine fields back to null.
 */
package braberex;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import pulltorefresh.widget.XListView;

public class DanJuChaKanHuaXiaoActivity$$ViewInjector<T extends braberex.DanJuChaKanHuaXiaoActivity> implements ButterKnife.Injector<T> {

  /**
   * findRequiredView and castView fail at once when a view is missing or has the wrong type. The
   * quoted strings only name the field or method in that failure message. They also show the field
   * each id belongs to; for example, R.id.lv_yusuanList12 fills lv_yusuanList.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier click
    // is still being handled. Both buttons go through the same target.onClick, which tells them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.lv_yusuanList12, "field 'lv_yusuanList'");
    target.lv_yusuanList = (XListView) finder.castView(view, R.id.lv_yusuanList12, "field 'lv_yusuanList'");
    view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
    target.CX_iv = (ImageView) finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
    view = finder.findRequiredView(source, R.id.HX_TotalNum1, "field 'HX_TotalNum'");
    target.HX_TotalNum = (TextView) finder.castView(view, R.id.HX_TotalNum1, "field 'HX_TotalNum'");
    view = finder.findRequiredView(source, R.id.XMHX_XMName, "field 'XMHX_XMName'");
    target.XMHX_XMName = (TextView) finder.castView(view, R.id.XMHX_XMName, "field 'XMHX_XMName'");
    view = finder.findRequiredView(source, R.id.XMHX_HTE, "field 'XMHX_HTE'");
    target.XMHX_HTE = (TextView) finder.castView(view, R.id.XMHX_HTE, "field 'XMHX_HTE'");
    view = finder.findRequiredView(source, R.id.XMHX_ZHX, "field 'XMHX_ZHX'");
    target.XMHX_ZHX = (TextView) finder.castView(view, R.id.XMHX_ZHX, "field 'XMHX_ZHX'");
  }

  /**
   * Nulls exactly the fields that inject filled, so the target keeps no references to the views
   * once it is unbound.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.btn_add_HuaXiao = null;
    target.tvMainTitle = null;
    target.lv_yusuanList = null;
    target.CX_iv = null;
    target.HX_TotalNum = null;
    target.XMHX_XMName = null;
    target.XMHX_HTE = null;
    target.XMHX_ZHX = null;
  }
}
