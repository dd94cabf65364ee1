package com.belrivia.wyp.oa;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class NewMainActivity$$ViewInjector<T extends NewMainActivity>
		implements ButterKnife.Injector<T> {
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.iv_title_back_, "field 'iv_title_back_'");
		target.iv_title_back_ = finder.castView(view, R.id.iv_title_back_, "field 'iv_title_back_'");
		view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
		target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
		view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
		target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
		view.setOnClickListener(
				new DebouncingOnClickListener() {
					@Override public void doClick(
							View p0
					) {
						target.onClick(p0);
					}
				});
		view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
		target.CX_iv = finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
		view = finder.findRequiredView(source, R.id._mGridview1, "field '_mGridview'");
		target._mGridview = finder.castView(view, R.id._mGridview1, "field '_mGridview'");
		view = finder.findRequiredView(source, R.id.top_main, "field 'top_main'");
		target.top_main = finder.castView(view, R.id.top_main, "field 'top_main'");
		view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
		target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
		view.setOnClickListener(
				new DebouncingOnClickListener() {
					@Override public void doClick(
							View p0
					) {
						target.onClick(p0);
					}
				});
		view = finder.findRequiredView(source, R.id.main_YY1, "field 'main_YY' and method 'onClick'");
		target.main_YY = finder.castView(view, R.id.main_YY1, "field 'main_YY'");
		view.setOnClickListener(
				new DebouncingOnClickListener() {
					@Override public void doClick(
							View p0
					) {
						target.onClick(p0);
					}
				});
		view = finder.findRequiredView(source, R.id.main_YY_iv1, "field 'main_YY_iv'");
		target.main_YY_iv = finder.castView(view, R.id.main_YY_iv1, "field 'main_YY_iv'");
		view = finder.findRequiredView(source, R.id.main_YY_tv1, "field 'main_YY_tv'");
		target.main_YY_tv = finder.castView(view, R.id.main_YY_tv1, "field 'main_YY_tv'");
		view = finder.findRequiredView(source, R.id.main_TXL1, "field 'main_TXL' and method 'onClick'");
		target.main_TXL = finder.castView(view, R.id.main_TXL1, "field 'main_TXL'");
		view.setOnClickListener(
				new DebouncingOnClickListener() {
					@Override public void doClick(
							View p0
					) {
						target.onClick(p0);
					}
				});
		view = finder.findRequiredView(source, R.id.main_TXL_iv1, "field 'main_TXL_iv'");
		target.main_TXL_iv = finder.castView(view, R.id.main_TXL_iv1, "field 'main_TXL_iv'");
		view = finder.findRequiredView(source, R.id.main_TXL_tv1, "field 'main_TXL_tv'");
		target.main_TXL_tv = finder.castView(view, R.id.main_TXL_tv1, "field 'main_TXL_tv'");
		view = finder.findRequiredView(source, R.id.main_Me1, "field 'main_Me' and method 'onClick'");
		target.main_Me = finder.castView(view, R.id.main_Me1, "field 'main_Me'");
		view.setOnClickListener(
				new DebouncingOnClickListener() {
					@Override public void doClick(
							View p0
					) {
						target.onClick(p0);
					}
				});
		view = finder.findRequiredView(source, R.id.main_Me_IV1, "field 'main_Me_IV'");
		target.main_Me_IV = finder.castView(view, R.id.main_Me_IV1, "field 'main_Me_IV'");
		view = finder.findRequiredView(source, R.id.main_Me_tv1, "field 'main_Me_tv'");
		target.main_Me_tv = finder.castView(view, R.id.main_Me_tv1, "field 'main_Me_tv'");
		view = finder.findRequiredView(source, R.id.bottomMeau, "field 'bottomMeau'");
		target.bottomMeau = finder.castView(view, R.id.bottomMeau, "field 'bottomMeau'");
	}

	@Override public void reset(T target) {
		target.iv_title_back_ = null;
		target.tvMainTitle = null;
		target.btn_add_HuaXiao = null;
		target.CX_iv = null;
		target._mGridview = null;
		target.top_main = null;
		target.iv_title_back = null;
		target.main_YY = null;
		target.main_YY_iv = null;
		target.main_YY_tv = null;
		target.main_TXL = null;
		target.main_TXL_iv = null;
		target.main_TXL_tv = null;
		target.main_Me = null;
		target.main_Me_IV = null;
		target.main_Me_tv = null;
		target.bottomMeau = null;
	}
}
