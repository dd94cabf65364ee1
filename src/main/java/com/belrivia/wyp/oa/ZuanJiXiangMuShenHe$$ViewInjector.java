/*
 * Binds the views of ZuanJiXiangMuShenHe to its fields, sends clicks on five of them to its
 * onClick method, and clears the same fields on reset. inject looks up each id in source through
 * finder, casts the view to the field's type and stores it on target. reset nulls the fourteen
 * fields that inject filled, in the same order.
 */
package com.belrivia.wyp.oa;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import pulltorefresh.widget.XListView;

public class ZuanJiXiangMuShenHe$$ViewInjector<T extends ZuanJiXiangMuShenHe>
  implements ButterKnife.Injector<T>
{
  /**
   * Every id is looked up with findRequiredView, so a layout without one of these ids fails here
   * instead of leaving a null field behind. The description string names the field, and the method
   * where there is one, for that failure message.
   */
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source)
  {
    // The listener goes on the plain View returned by the lookup, not on the cast field. Both
    // point to the same object, so either would carry it.
    View view = (View)finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = ((Button)finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'"));
    // DebouncingOnClickListener drops clicks that arrive in quick succession. doClick then hands
    // the view to target.onClick, which switches on the view id. The same wiring repeats for
    // btn_add_HuaXiao, ZKSH_DSP, ZKSH_HG and ZKSH_BHG.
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
    // castView needs an XListView at this id. A plain ListView in the layout would fail the cast.
    view = (View)finder.findRequiredView(source, R.id.ZJSH_mXListView, "field '_mListView'");
    target._mListView = ((XListView)finder.castView(view, R.id.ZJSH_mXListView, "field '_mListView'"));
    view = (View)finder.findRequiredView(source, R.id.ZKSH_DSP, "field 'ZKSH_DSP' and method 'onClick'");
    target.ZKSH_DSP = ((Button)finder.castView(view, R.id.ZKSH_DSP, "field 'ZKSH_DSP'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.ZKSH_HG, "field 'ZKSH_HG' and method 'onClick'");
    target.ZKSH_HG = ((Button)finder.castView(view, R.id.ZKSH_HG, "field 'ZKSH_HG'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.ZKSH_BHG, "field 'ZKSH_BHG' and method 'onClick'");
    target.ZKSH_BHG = ((Button)finder.castView(view, R.id.ZKSH_BHG, "field 'ZKSH_BHG'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.ZKSH_DSP_hx1, "field 'ZKSH_DSP_hx1'");
    target.ZKSH_DSP_hx1 = ((TextView)finder.castView(view, R.id.ZKSH_DSP_hx1, "field 'ZKSH_DSP_hx1'"));
    view = (View)finder.findRequiredView(source, R.id.ZKSH_HG_hx1, "field 'ZKSH_HG_hx1'");
    target.ZKSH_HG_hx1 = ((TextView)finder.castView(view, R.id.ZKSH_HG_hx1, "field 'ZKSH_HG_hx1'"));
    view = (View)finder.findRequiredView(source, R.id.ZKSH_BHG_hx1, "field 'ZKSH_BHG_hx1'");
    target.ZKSH_BHG_hx1 = ((TextView)finder.castView(view, R.id.ZKSH_BHG_hx1, "field 'ZKSH_BHG_hx1'"));
    view = (View)finder.findRequiredView(source, R.id.ZKSH_sphxLL, "field 'ZKSH_sphxLL'");
    target.ZKSH_sphxLL = ((LinearLayout)finder.castView(view, R.id.ZKSH_sphxLL, "field 'ZKSH_sphxLL'"));
    view = (View)finder.findRequiredView(source, R.id.ZKSH_spLL, "field 'ZKSH_spLL'");
    target.ZKSH_spLL = ((LinearLayout)finder.castView(view, R.id.ZKSH_spLL, "field 'ZKSH_spLL'"));
    view = (View)finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
    target.CX_iv = ((ImageView)finder.castView(view, R.id.CX_iv, "field 'CX_iv'"));
    view = (View)finder.findRequiredView(source, R.id.jdglsh_Statesum, "field 'jdglsh_Statesum'");
    target.jdglsh_Statesum = ((TextView)finder.castView(view, R.id.jdglsh_Statesum, "field 'jdglsh_Statesum'"));
  }

  /**
   * Nulls the references so the target stops holding the views. Click listeners set in inject stay
   * attached to the views themselves.
   */
  @Override
  public void reset(T target)
  {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target._mListView = null;
    target.ZKSH_DSP = null;
    target.ZKSH_HG = null;
    target.ZKSH_BHG = null;
    target.ZKSH_DSP_hx1 = null;
    target.ZKSH_HG_hx1 = null;
    target.ZKSH_BHG_hx1 = null;
    target.ZKSH_sphxLL = null;
    target.ZKSH_spLL = null;
    target.CX_iv = null;
    target.jdglsh_Statesum = null;
  }
}
