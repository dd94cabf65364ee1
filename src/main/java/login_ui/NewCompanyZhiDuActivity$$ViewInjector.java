/*
 * Binds the activity's views for ButterKnife. inject finds each required view in source by its id,
 * casts it to the type of the matching target field and stores it. It also routes clicks on the
 * back button and the signature button to target.onClick. reset clears the same five fields.
 */
package login_ui;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class NewCompanyZhiDuActivity$$ViewInjector<T extends NewCompanyZhiDuActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the id is absent from the layout,
        // so a missing view shows up during inject rather than as a later null field.
        view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // first one, so a quick double tap cannot run finish or setResult twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });

        view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");

        view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");

        view = (View) finder.findRequiredView(source, R.id.pdf_SigbBtn, "field 'pdf_SigbBtn' and method 'onClick'");
        target.pdf_SigbBtn = (Button) finder.castView(view, R.id.pdf_SigbBtn, "field 'pdf_SigbBtn'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });

        view = (View) finder.findRequiredView(source, R.id.pdf_SigbBtnRL, "field 'pdf_SigbBtnRL'");
        target.pdf_SigbBtnRL = (RelativeLayout) finder.castView(view, R.id.pdf_SigbBtnRL, "field 'pdf_SigbBtnRL'");
    }

    @Override
    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.pdf_SigbBtn = null;
        target.pdf_SigbBtnRL = null;
    }
}
