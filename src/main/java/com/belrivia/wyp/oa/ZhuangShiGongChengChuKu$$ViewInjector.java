/*
 * Binds six views from the activity's layout to its fields by id and sends taps on three of them
 * to the activity's single onClick handler. Those three are the back button, the add button and
 * the filter text. The finder looks up each view and reports the given description when the id is
 * absent. castView checks the view's type before it is assigned, so the layout ids and the field
 * types must stay in step. reset sets the same six fields back to null.
 */
package com.belrivia.wyp.oa;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import pulltorefresh.widget.XListView;

public class ZhuangShiGongChengChuKu$$ViewInjector<T extends com.belrivia.wyp.oa.ZhuangShiGongChengChuKu>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    // The description names both the field and the method, so a missing view reports which binding
    // needed it.
    View view = (View)finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = ((Button)finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'"));
    // The debouncing listener drops rapid repeat taps before forwarding to onClick, so one quick
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = ((TextView)finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'"));
    view = (View)finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = ((Button)finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
    target.CX_iv = ((ImageView)finder.castView(view, R.id.CX_iv, "field 'CX_iv'"));
    view = (View)finder.findRequiredView(source, R.id.ZSGC_mListView, "field '_mListView'");
    target._mListView = ((XListView)finder.castView(view, R.id.ZSGC_mListView, "field '_mListView'"));
    view = (View)finder.findRequiredView(source, R.id.ZSGC_sx, "field 'ZSGC_sx' and method 'onClick'");
    target.ZSGC_sx = ((TextView)finder.castView(view, R.id.ZSGC_sx, "field 'ZSGC_sx'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
  }
  
  /**
   * Nulls each bound field so the activity no longer holds the view references after unbinding.
   */
  @Override
  public void reset(T target)
  {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.CX_iv = null;
    target._mListView = null;
    target.ZSGC_sx = null;
  }
}
