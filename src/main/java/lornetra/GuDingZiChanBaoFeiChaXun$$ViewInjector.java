/*
 * Binds the views of GuDingZiChanBaoFeiChaXun by id and wires its click handlers, in the form the
 * ButterKnife runtime calls through its Injector interface. inject looks up each id in the source,
 * casts it to the field's declared type and stores it on the target. For ids tied to onClick, it
 * also attaches a debouncing listener that forwards the clicked view to target.onClick. reset
 * clears the same seven fields, so it undoes only the field half of inject and leaves the
 * listeners on the views.
 */
package lornetra;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import pulltorefresh.widget.XListView;

public class GuDingZiChanBaoFeiChaXun$$ViewInjector<T extends GuDingZiChanBaoFeiChaXun>
		implements ButterKnife.Injector<T> {
	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
		target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
		// Clicks go through DebouncingOnClickListener, so a rapid repeat tap is dropped before
		// reaching the target. Every bound click id ends in the same target.onClick, which tells
		// them apart by view id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
		target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
		view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
		target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.QJD_XListView, "field 'QJD_XListView'");
		target.QJD_XListView = (XListView) finder.castView(view, R.id.QJD_XListView, "field 'QJD_XListView'");
		view = (View) finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
		target.CX_iv = (ImageView) finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
		view = (View) finder.findRequiredView(source, R.id.qjd_stateLL, "field 'qjd_stateLL'");
		target.qjd_stateLL = (LinearLayout) finder.castView(view, R.id.qjd_stateLL, "field 'qjd_stateLL'");
		view = (View) finder.findRequiredView(source, R.id.qjd_stateHXLL, "field 'qjd_stateHXLL'");
		target.qjd_stateHXLL = (LinearLayout) finder.castView(view, R.id.qjd_stateHXLL, "field 'qjd_stateHXLL'");
		// The last five ids have no field on the target. They are looked up only to attach the
		// click forwarder, and the view reference is not kept after inject returns.
		view = (View) finder.findRequiredView(source, R.id.QJ_BJZ, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.QJ_SPZ, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.QJ_SPTG, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.QJ_SPBTG, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.QJ_sx, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	/**
	 * Only the fields are nulled here; the listeners attached in inject stay on the views
	 * themselves.
	 */
	@Override public void reset(T target) {
		target.iv_title_back = null;
		target.tvMainTitle = null;
		target.btn_add_HuaXiao = null;
		target.QJD_XListView = null;
		target.CX_iv = null;
		target.qjd_stateLL = null;
		target.qjd_stateHXLL = null;
	}
}
