/*
 * Binds the twelve view fields of SelectAdress to views looked up by id in the source, and sends
 * clicks on five of them (back button, confirm button and the province, city and district text
 * views) to the target's single onClick handler. inject must run after the target's layout is in
 * place, because every lookup is a required one. reset clears the same fields afterwards so the
 * target keeps no view references.
 */
package obneza;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

/**
 * Generic over the target so the same binder also serves any subclass of SelectAdress.
 */
public class SelectAdress$$ViewInjector<T extends obneza.SelectAdress> implements ButterKnife.Injector<T> {
  /**
   * source is the object the finder searches for ids. The quoted descriptions only feed the error
   * message raised when a required view is missing.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, because this id is used for both and a
    // missing view breaks both.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession. Each
    // listener passes the clicked view on unchanged, so onClick must tell the cases apart by view
    // id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The title view is only bound, with no click handler.
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.JBXX_Shen, "field 'JBXX_Shen' and method 'onClick'");
    target.JBXX_Shen = (TextView) finder.castView(view, R.id.JBXX_Shen, "field 'JBXX_Shen'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The arrow image views get no listener. The activity uses them only as anchors for the popup
    // menus.
    view = finder.findRequiredView(source, R.id.JBXX_shenIV, "field 'JBXX_shenIV'");
    target.JBXX_shenIV = (ImageView) finder.castView(view, R.id.JBXX_shenIV, "field 'JBXX_shenIV'");
    view = finder.findRequiredView(source, R.id.JBXX_Shi, "field 'JBXX_Shi' and method 'onClick'");
    target.JBXX_Shi = (TextView) finder.castView(view, R.id.JBXX_Shi, "field 'JBXX_Shi'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.JBXX_ShiIV, "field 'JBXX_ShiIV'");
    target.JBXX_ShiIV = (ImageView) finder.castView(view, R.id.JBXX_ShiIV, "field 'JBXX_ShiIV'");
    view = finder.findRequiredView(source, R.id.JBXX_Xian, "field 'JBXX_Xian' and method 'onClick'");
    target.JBXX_Xian = (TextView) finder.castView(view, R.id.JBXX_Xian, "field 'JBXX_Xian'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.JBXX_XianIV, "field 'JBXX_XianIV'");
    target.JBXX_XianIV = (ImageView) finder.castView(view, R.id.JBXX_XianIV, "field 'JBXX_XianIV'");
    // The detail EditText and the two row layouts are only bound. The activity hides the rows for
    // some callers.
    view = finder.findRequiredView(source, R.id.JBXX_XiangXi, "field 'JBXX_XiangXi'");
    target.JBXX_XiangXi = (EditText) finder.castView(view, R.id.JBXX_XiangXi, "field 'JBXX_XiangXi'");
    view = finder.findRequiredView(source, R.id.JBXX_XiangXiRL, "field 'JBXX_XiangXiRL'");
    target.JBXX_XiangXiRL = (RelativeLayout) finder.castView(view, R.id.JBXX_XiangXiRL, "field 'JBXX_XiangXiRL'");
    view = finder.findRequiredView(source, R.id.JBXX_XianRL, "field 'JBXX_XianRL'");
    target.JBXX_XianRL = (RelativeLayout) finder.castView(view, R.id.JBXX_XianRL, "field 'JBXX_XianRL'");
  }

  /**
   * Nulls exactly the fields set in inject. Any field added there must also be cleared here.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.JBXX_Shen = null;
    target.JBXX_shenIV = null;
    target.JBXX_Shi = null;
    target.JBXX_ShiIV = null;
    target.JBXX_Xian = null;
    target.JBXX_XianIV = null;
    target.JBXX_XiangXi = null;
    target.JBXX_XiangXiRL = null;
    target.JBXX_XianRL = null;
  }
}
