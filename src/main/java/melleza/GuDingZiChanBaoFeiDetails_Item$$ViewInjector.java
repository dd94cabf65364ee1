/*
 * Binds the scrap-record detail screen's views onto an activity of type T. inject looks up each
 * required view by resource id, casts it to the field's type, stores it on the target, and
 * attaches a debounced click on the back button that calls target.onClick. reset nulls every field
 * that inject set.
 */
package melleza;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.MyGridView;
import com.belrivia.wyp.oa.R;

/**
 * T is bounded to the activity class, so the generated code can assign its package-visible fields
 * directly.
 */
public class GuDingZiChanBaoFeiDetails_Item$$ViewInjector<T extends melleza.GuDingZiChanBaoFeiDetails_Item> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each lookup. findRequiredView fails with the given description
        // when the id is absent, so a layout missing any of these ids stops injection.
        View view;
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still
        // pending, so a fast double tap on back calls onClick once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        // Layout ids carry the GDZCBF prefix while most target fields carry GDZCGH. Each pair here
        // must match the @InjectView id declared on that activity field.
        view = finder.findRequiredView(source, R.id.GDZCBF_XH, "field 'GDZCGH_XH'");
        target.GDZCGH_XH = finder.castView(view, R.id.GDZCBF_XH, "field 'GDZCGH_XH'");
        view = finder.findRequiredView(source, R.id.GDZCBF_type, "field 'GDZCGH_type'");
        target.GDZCGH_type = finder.castView(view, R.id.GDZCBF_type, "field 'GDZCGH_type'");
        view = finder.findRequiredView(source, R.id.GDZCBF_mingchen, "field 'GDZCGH_mingchen'");
        target.GDZCGH_mingchen = finder.castView(view, R.id.GDZCBF_mingchen, "field 'GDZCGH_mingchen'");
        view = finder.findRequiredView(source, R.id.GDZCBF_bianma, "field 'GDZCGH_bianma'");
        target.GDZCGH_bianma = finder.castView(view, R.id.GDZCBF_bianma, "field 'GDZCGH_bianma'");
        view = finder.findRequiredView(source, R.id.GDZCBF_guigexinghao, "field 'GDZCGH_guigexinghao'");
        target.GDZCGH_guigexinghao = finder.castView(view, R.id.GDZCBF_guigexinghao, "field 'GDZCGH_guigexinghao'");
        view = finder.findRequiredView(source, R.id.GDZCBF_shuliang, "field 'GDZCGH_shuliang'");
        target.GDZCGH_shuliang = finder.castView(view, R.id.GDZCBF_shuliang, "field 'GDZCGH_shuliang'");
        view = finder.findRequiredView(source, R.id.GDZCBF_danwei, "field 'GDZCGH_danwei'");
        target.GDZCGH_danwei = finder.castView(view, R.id.GDZCBF_danwei, "field 'GDZCGH_danwei'");
        view = finder.findRequiredView(source, R.id.GDZCBF_YPosition, "field 'GDZCGH_YPosition'");
        target.GDZCGH_YPosition = finder.castView(view, R.id.GDZCBF_YPosition, "field 'GDZCGH_YPosition'");
        view = finder.findRequiredView(source, R.id.GDZCBF_BFReason, "field 'GDZCBF_BFReason'");
        target.GDZCBF_BFReason = finder.castView(view, R.id.GDZCBF_BFReason, "field 'GDZCBF_BFReason'");
        // The view is cast to the project's MyGridView type, so the view under this id in the
        // layout must be that class or the cast fails.
        view = finder.findRequiredView(source, R.id.BF_MyGridView, "field 'BF_MyGridView'");
        target.BF_MyGridView = finder.castView(view, R.id.BF_MyGridView, "field 'BF_MyGridView'");
        view = finder.findRequiredView(source, R.id.bf_filetitle, "field 'bf_filetitle'");
        target.bf_filetitle = finder.castView(view, R.id.bf_filetitle, "field 'bf_filetitle'");
    }

    @Override
    public void reset(T target) {
        // Clears the same fields inject set, in the same order. The click listener set on the back
        // button is left on that view.
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.GDZCGH_XH = null;
        target.GDZCGH_type = null;
        target.GDZCGH_mingchen = null;
        target.GDZCGH_bianma = null;
        target.GDZCGH_guigexinghao = null;
        target.GDZCGH_shuliang = null;
        target.GDZCGH_danwei = null;
        target.GDZCGH_YPosition = null;
        target.GDZCBF_BFReason = null;
        target.BF_MyGridView = null;
        target.bf_filetitle = null;
    }
}
