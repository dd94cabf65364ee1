/*
 * Binds eight views of BiaoQianDengJiLieBiaoDetails_torn by resource id, casts each to its field
 * type, and sends clicks on the back button, the submit button and TSRY_RL to the target's single
 * onClick. reset clears the same eight fields. inject must run after the layout is set, because it
 * looks the views up in the source.
 */
package velverio;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class BiaoQianDengJiLieBiaoDetails_torn$$ViewInjector<T extends BiaoQianDengJiLieBiaoDetails_torn> implements ButterKnife.Injector<T>{
	/**
	 * findRequiredView fails when an id is missing from the source; the description string names
	 * the field and method in that error.
	 */
	@Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
		target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
		// DebouncingOnClickListener suppresses rapid repeated clicks, so one tap reaches onClick
		// once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// The field name tvMainTitle differs from the id tv_Maintitle; only the id has to match
		// the layout.
		view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
		target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
		view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
		target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// JKD_spContent and the three TextViews below get no listener, because only the three
		// clickable views are named in the target's @OnClick.
		view = finder.findRequiredView(source, R.id.JKD_spContent, "field 'JKD_spContent'");
		target.JKD_spContent = (EditText) finder.castView(view, R.id.JKD_spContent, "field 'JKD_spContent'");
		view = finder.findRequiredView(source, R.id.TSRY_RL, "field 'TSRY_RL' and method 'onClick'");
		target.TSRY_RL = (RelativeLayout) finder.castView(view, R.id.TSRY_RL, "field 'TSRY_RL'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.TSRY_title, "field 'TSRY_title'");
		target.TSRY_title = (TextView) finder.castView(view, R.id.TSRY_title, "field 'TSRY_title'");
		view = finder.findRequiredView(source, R.id.TSRY_content, "field 'TSRY_content'");
		target.TSRY_content = (TextView) finder.castView(view, R.id.TSRY_content, "field 'TSRY_content'");
		view = finder.findRequiredView(source, R.id.JKD_top, "field 'JKD_top'");
		target.JKD_top = (TextView) finder.castView(view, R.id.JKD_top, "field 'JKD_top'");
	}
	/**
	 * Nulls exactly the fields inject assigned; the click listeners stay on the views themselves.
	 */
	@Override public void reset(T target) {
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
