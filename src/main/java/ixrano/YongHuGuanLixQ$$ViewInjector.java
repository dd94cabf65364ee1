/*
 * Binds the views of YongHuGuanLixQ's layout to its annotated fields and connects its two
 * clickable views to its onClick method. inject looks up each id in source through the ButterKnife
 * Finder, casts the view to the field's declared type and stores it on the target. For the back
 * button and the action button, it attaches a debounced click listener right after the lookup.
 * reset later nulls the same fields so the target stops holding views, but it leaves the listeners
 * in place.
 */
package ixrano;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

/**
 * Implements ButterKnife.Injector for YongHuGuanLixQ and its subclasses, so
 * ButterKnife.inject(activity) resolves to this class and calls inject with the activity as both
 * target and source.
 */
public class YongHuGuanLixQ$$ViewInjector<T extends YongHuGuanLixQ> implements ButterKnife.Injector<T> {
  /**
   * Each pair of lines first finds a view and then casts it. A missing id makes findRequiredView
   * fail with the quoted description, and a widget of the wrong class makes castView fail the same
   * way. The layout must therefore contain every id below, each with a matching widget class.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the onClick method because this view is injected
    // and also gets a click listener.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap on back runs onClick once. The anonymous class captures the
    // final target in order to call into it.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    // This follows the same pattern as the back button: the action button also routes to
    // target.onClick, which tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    // From here on the views are only injected, with no listener, and YongHuGuanLixQ fills them
    // from the user-info response.
    view = finder.findRequiredView(source, R.id.YHGLXQ_Name, "field 'YHGLXQ_Name'");
    target.YHGLXQ_Name = finder.castView(view, R.id.YHGLXQ_Name, "field 'YHGLXQ_Name'");
    view = finder.findRequiredView(source, R.id.YHGLXQ_UserVisable, "field 'YHGLXQ_UserVisable'");
    target.YHGLXQ_UserVisable = finder.castView(view, R.id.YHGLXQ_UserVisable, "field 'YHGLXQ_UserVisable'");
    view = finder.findRequiredView(source, R.id.YHGLXQ_TXLVisable, "field 'YHGLXQ_TXLVisable'");
    target.YHGLXQ_TXLVisable = finder.castView(view, R.id.YHGLXQ_TXLVisable, "field 'YHGLXQ_TXLVisable'");
    view = finder.findRequiredView(source, R.id.YHGLXQ_KQVisable, "field 'YHGLXQ_KQVisable'");
    target.YHGLXQ_KQVisable = finder.castView(view, R.id.YHGLXQ_KQVisable, "field 'YHGLXQ_KQVisable'");
    view = finder.findRequiredView(source, R.id.YHGLXQ_QDVisable, "field 'YHGLXQ_QDVisable'");
    target.YHGLXQ_QDVisable = finder.castView(view, R.id.YHGLXQ_QDVisable, "field 'YHGLXQ_QDVisable'");
    view = finder.findRequiredView(source, R.id.YHGLXQ_User, "field 'YHGLXQ_User'");
    target.YHGLXQ_User = finder.castView(view, R.id.YHGLXQ_User, "field 'YHGLXQ_User'");
    view = finder.findRequiredView(source, R.id.YHGLXQ_Sex, "field 'YHGLXQ_Sex'");
    target.YHGLXQ_Sex = finder.castView(view, R.id.YHGLXQ_Sex, "field 'YHGLXQ_Sex'");
    view = finder.findRequiredView(source, R.id.YHGLXQ_DKJGH, "field 'YHGLXQ_DKJGH'");
    target.YHGLXQ_DKJGH = finder.castView(view, R.id.YHGLXQ_DKJGH, "field 'YHGLXQ_DKJGH'");
    view = finder.findRequiredView(source, R.id.YHGLXQ_QTGH, "field 'YHGLXQ_QTGH'");
    target.YHGLXQ_QTGH = finder.castView(view, R.id.YHGLXQ_QTGH, "field 'YHGLXQ_QTGH'");
    view = finder.findRequiredView(source, R.id.YHGLXQ_GHTW, "field 'YHGLXQ_GHTW'");
    target.YHGLXQ_GHTW = finder.castView(view, R.id.YHGLXQ_GHTW, "field 'YHGLXQ_GHTW'");
    view = finder.findRequiredView(source, R.id.YHGLXQ_WQGH, "field 'YHGLXQ_WQGH'");
    target.YHGLXQ_WQGH = finder.castView(view, R.id.YHGLXQ_WQGH, "field 'YHGLXQ_WQGH'");
    view = finder.findRequiredView(source, R.id.YHGLXQ_gangwei, "field 'YHGLXQ_gangwei'");
    target.YHGLXQ_gangwei = finder.castView(view, R.id.YHGLXQ_gangwei, "field 'YHGLXQ_gangwei'");
    view = finder.findRequiredView(source, R.id.YHGLXQ_QXDM, "field 'YHGLXQ_QXDM'");
    target.YHGLXQ_QXDM = finder.castView(view, R.id.YHGLXQ_QXDM, "field 'YHGLXQ_QXDM'");
    view = finder.findRequiredView(source, R.id.YHGLXQ_TEL, "field 'YHGLXQ_TEL'");
    target.YHGLXQ_TEL = finder.castView(view, R.id.YHGLXQ_TEL, "field 'YHGLXQ_TEL'");
    view = finder.findRequiredView(source, R.id.YHGLXQ_ZHIWU, "field 'YHGLXQ_ZHIWU'");
    target.YHGLXQ_ZHIWU = finder.castView(view, R.id.YHGLXQ_ZHIWU, "field 'YHGLXQ_ZHIWU'");
    view = finder.findRequiredView(source, R.id.YHGLXQ_Department, "field 'YHGLXQ_Department'");
    target.YHGLXQ_Department = finder.castView(view, R.id.YHGLXQ_Department, "field 'YHGLXQ_Department'");
    view = finder.findRequiredView(source, R.id.YHGLXQ_ChuChaiBuZhu, "field 'YHGLXQ_ChuChaiBuZhu'");
    target.YHGLXQ_ChuChaiBuZhu = finder.castView(view, R.id.YHGLXQ_ChuChaiBuZhu, "field 'YHGLXQ_ChuChaiBuZhu'");
    view = finder.findRequiredView(source, R.id.YHGLXQ_IMEI, "field 'YHGLXQ_IMEI'");
    target.YHGLXQ_IMEI = finder.castView(view, R.id.YHGLXQ_IMEI, "field 'YHGLXQ_IMEI'");
    view = finder.findRequiredView(source, R.id.YHGLXQ_LiZhiDate, "field 'YHGLXQ_LiZhiDate'");
    target.YHGLXQ_LiZhiDate = finder.castView(view, R.id.YHGLXQ_LiZhiDate, "field 'YHGLXQ_LiZhiDate'");
    view = finder.findRequiredView(source, R.id.YHGLXQ_RuZhiDate, "field 'YHGLXQ_RuZhiDate'");
    target.YHGLXQ_RuZhiDate = finder.castView(view, R.id.YHGLXQ_RuZhiDate, "field 'YHGLXQ_RuZhiDate'");
    view = finder.findRequiredView(source, R.id.YHGLXQ_SFZZ, "field 'YHGLXQ_SFZZ'");
    target.YHGLXQ_SFZZ = finder.castView(view, R.id.YHGLXQ_SFZZ, "field 'YHGLXQ_SFZZ'");
    view = finder.findRequiredView(source, R.id.YHGLXQ_ZZSJ, "field 'YHGLXQ_ZZSJ'");
    target.YHGLXQ_ZZSJ = finder.castView(view, R.id.YHGLXQ_ZZSJ, "field 'YHGLXQ_ZZSJ'");
    // CX_iv is looked up last, but clicks can only arrive after inject returns, so the listeners
    // above can already rely on it as the popup anchor.
    view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
    target.CX_iv = finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
  }

  /**
   * Clears the fields set by inject, in the same order, so the target no longer references its old
   * view tree. Any use of these views after reset hits null.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.YHGLXQ_Name = null;
    target.YHGLXQ_UserVisable = null;
    target.YHGLXQ_TXLVisable = null;
    target.YHGLXQ_KQVisable = null;
    target.YHGLXQ_QDVisable = null;
    target.YHGLXQ_User = null;
    target.YHGLXQ_Sex = null;
    target.YHGLXQ_DKJGH = null;
    target.YHGLXQ_QTGH = null;
    target.YHGLXQ_GHTW = null;
    target.YHGLXQ_WQGH = null;
    target.YHGLXQ_gangwei = null;
    target.YHGLXQ_QXDM = null;
    target.YHGLXQ_TEL = null;
    target.YHGLXQ_ZHIWU = null;
    target.YHGLXQ_Department = null;
    target.YHGLXQ_ChuChaiBuZhu = null;
    target.YHGLXQ_IMEI = null;
    target.YHGLXQ_LiZhiDate = null;
    target.YHGLXQ_RuZhiDate = null;
    target.YHGLXQ_SFZZ = null;
    target.YHGLXQ_ZZSJ = null;
    target.CX_iv = null;
  }
}
