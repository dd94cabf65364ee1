/*
 * Binds the views of a SheDingDaKaFanWei screen to its fields and sends their clicks back to it.
 * inject finds each required view in source by id and casts it to the field's type. For the back
 * button, the add button and the filter text, it also attaches a DebouncingOnClickListener that
 * forwards to target.onClick. reset nulls the same five fields.
 */
package kaoqin;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import pulltorefresh.widget.XListView;

public class SheDingDaKaFanWei$$ViewInjector<T extends SheDingDaKaFanWei> implements ButterKnife.Injector<T> {

	@Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails when the id is absent from source, and the description string
		// names the field and method for that error.
		view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
		target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
		// The three listeners are identical and send every tap to the one onClick, which must
		// switch on the view id.
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
		target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
		view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
		target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.DKFW_XListView, "field '_mListView'");
		target._mListView = (XListView) finder.castView(view, R.id.DKFW_XListView, "field '_mListView'");
		view = finder.findRequiredView(source, R.id.DKFW_sx, "field 'DKFW_sx' and method 'onClick'");
		target.DKFW_sx = (TextView) finder.castView(view, R.id.DKFW_sx, "field 'DKFW_sx'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
	}

	/**
	 * Clears only the fields set by inject; the click listeners stay attached to the views.
	 */
	@Override public void reset(T target) {
		target.iv_title_back = null;
		target.tvMainTitle = null;
		target.btn_add_HuaXiao = null;
		target._mListView = null;
		target.DKFW_sx = null;
	}
}
