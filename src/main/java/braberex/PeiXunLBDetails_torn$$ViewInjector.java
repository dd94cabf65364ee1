/*
 * Binds the views of PeiXunLBDetails_torn's layout into its fields and routes clicks to its
 * onClick. inject must run after the layout is set, and reset clears the same five fields. Each
 * findRequiredView call throws if the id is missing from the source, putting the quoted
 * description in the message. castView fails the same way when the view has a different type.
 */
package braberex;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class PeiXunLBDetails_torn$$ViewInjector<T extends PeiXunLBDetails_torn>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    View view = (View)finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = ((Button)finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'"));
    // The back button and the confirm button both send clicks to the same onClick, which tells
    // them apart by view id. The debouncing listener collapses a rapid repeat tap into one call.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onClick(clickedView);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = ((TextView)finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'"));
    view = (View)finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = ((Button)finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onClick(clickedView);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.JKD_spContent, "field 'JKD_spContent'");
    target.JKD_spContent = ((EditText)finder.castView(view, R.id.JKD_spContent, "field 'JKD_spContent'"));
    view = (View)finder.findRequiredView(source, R.id.JKD_top, "field 'JKD_top'");
    target.JKD_top = ((TextView)finder.castView(view, R.id.JKD_top, "field 'JKD_top'"));
  }
  
  @Override
  public void reset(T target)
  {
    // Nulling every injected field lets the activity drop its views; reading one of these fields
    // after reset yields null.
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.JKD_spContent = null;
    target.JKD_top = null;
  }
}
