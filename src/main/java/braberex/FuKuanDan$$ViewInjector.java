/*
 * Binds the activity's layout views into its fields by id and connects the back button to the
 * activity's onClick handler; reset drops those four references again.
 */
package braberex;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import pulltorefresh.widget.XListView;

public class  FuKuanDan$$ViewInjector<T extends FuKuanDan> implements ButterKnife.Injector<T>{
	  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
	    View view;
	    // ButterKnife's findRequiredView fails with the given description when the id is absent,
	    // so each of these four views must exist in the inflated layout.
	    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
	    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
	    // Clicks pass through a debouncing listener, so a burst of quick taps is filtered before
	    // it reaches target.onClick.
	    view.setOnClickListener(
	      new DebouncingOnClickListener() {
	        @Override public void doClick(View p0) {
	          target.onClick(p0);
	        }
	      });
	    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
	    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
	    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
	    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
	    view = finder.findRequiredView(source, R.id.FK_XListView, "field 'FK_XListView'");
	    target.FK_XListView = finder.castView(view, R.id.FK_XListView, "field 'FK_XListView'");
	  }

	  @Override public void reset(T target) {
	    target.iv_title_back = null;
	    target.tvMainTitle = null;
	    target.btn_add_HuaXiao = null;
	    target.FK_XListView = null;
	  }
	}
