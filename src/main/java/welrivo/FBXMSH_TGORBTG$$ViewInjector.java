/*
 * Binds the activity's view fields by looking up each id in the source, casting the view to the
 * field's type and storing it on the target. Clicks on the back button, the confirm button and the
 * person selector are all routed to the target's single onClick. inject must run after the layout
 * is set so the ids can be found, and reset clears the same seven fields afterwards.
 */
package welrivo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class FBXMSH_TGORBTG$$ViewInjector<T extends FBXMSH_TGORBTG>
		implements ButterKnife.Injector<T> {
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails, putting the given description in its message, when the id is
		// absent, so each of these views must exist in the layout.
		view = finder.findRequiredView(source, R.id.iv_title_back,
				"field 'iv_title_back' and method 'onClick'");
		target.iv_title_back = finder.castView(view, R.id.iv_title_back,
				"field 'iv_title_back'");
		// The debouncing listener ignores clicks that follow too quickly after one already being
		// handled, so a double tap does not reach onClick twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});

		view = finder.findRequiredView(source, R.id.tv_Maintitle,
				"field 'tvMainTitle'");
		target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle,
				"field 'tvMainTitle'");

		view = finder.findRequiredView(source, R.id.btn_add_HuaXiao,
				"field 'btn_add_HuaXiao' and method 'onClick'");
		target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao,
				"field 'btn_add_HuaXiao'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});

		view = finder.findRequiredView(source, R.id.JKD_spContent,
				"field 'JKD_spContent'");
		target.JKD_spContent = finder
				.castView(view, R.id.JKD_spContent, "field 'JKD_spContent'");

		view = finder.findRequiredView(source, R.id.JKD_top, "field 'JKD_top'");
		target.JKD_top = finder.castView(view, R.id.JKD_top, "field 'JKD_top'");

		view = finder.findRequiredView(source, R.id.TSRY_RL, "field 'TSRY_RL'");
		target.TSRY_RL = finder
				.castView(view, R.id.TSRY_RL, "field 'TSRY_RL'");

		view = finder.findRequiredView(source, R.id.TSRY_content,
				"field 'TSRY_content' and method 'onClick'");
		target.TSRY_content = finder.castView(view, R.id.TSRY_content,
				"field 'TSRY_content'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void reset(T target) {
		target.iv_title_back = null;
		target.tvMainTitle = null;
		target.btn_add_HuaXiao = null;
		target.JKD_spContent = null;
		target.JKD_top = null;
		target.TSRY_RL = null;
		target.TSRY_content = null;

	}
}
