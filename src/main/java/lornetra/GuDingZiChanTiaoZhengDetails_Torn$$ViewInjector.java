/*
 * Binds the views of the approval screen onto the target's fields and routes clicks on the back
 * button, the confirm button and the TSRY_RL row to the target's single onClick method. inject
 * must run before the target reads any of these fields, and each findRequiredView call fails if
 * its id is not found in the source. reset clears the same eight fields that inject sets.
 */
package lornetra;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class GuDingZiChanTiaoZhengDetails_Torn$$ViewInjector<T extends GuDingZiChanTiaoZhengDetails_Torn>
		implements ButterKnife.Injector<T> {
	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The description names both the field and the click method, so an error for a missing
		// view says what depended on it. The same view object is then cast into the field and
		// given a listener.
		view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
		target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
		// DebouncingOnClickListener ignores a second click that arrives before the first one has
		// been handled, so a quick double tap calls onClick only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
		target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
		view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
		target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// Views without a click method are only looked up and cast. The cast fails if the layout
		// holds a view of another type under that id.
		view = (View) finder.findRequiredView(source, R.id.JKD_spContent, "field 'JKD_spContent'");
		target.JKD_spContent = (EditText) finder.castView(view, R.id.JKD_spContent, "field 'JKD_spContent'");
		view = (View) finder.findRequiredView(source, R.id.TSRY_RL, "field 'TSRY_RL' and method 'onClick'");
		target.TSRY_RL = (RelativeLayout) finder.castView(view, R.id.TSRY_RL, "field 'TSRY_RL'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.TSRY_title, "field 'TSRY_title'");
		target.TSRY_title = (TextView) finder.castView(view, R.id.TSRY_title, "field 'TSRY_title'");
		view = (View) finder.findRequiredView(source, R.id.TSRY_content, "field 'TSRY_content'");
		target.TSRY_content = (TextView) finder.castView(view, R.id.TSRY_content, "field 'TSRY_content'");
		view = (View) finder.findRequiredView(source, R.id.JKD_top, "field 'JKD_top'");
		target.JKD_top = (TextView) finder.castView(view, R.id.JKD_top, "field 'JKD_top'");
	}

	@Override
	public void reset(T target) {
		target.iv_title_back = null;
		target.tvMainTitle = null;
		target.btn_add_HuaXiao = null;
		target.JKD_spContent = null;
		target.TSRY_RL = null;
		target.TSRY_title = null;
		target.TSRY_content = null;
		target.JKD_top = null;
	}
}
