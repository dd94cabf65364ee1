/*
 * Binds the views of FenBaoXiangMuLBChaKan's layout to its fields and sends clicks on five of them
 * to its onClick. inject looks up each id in source through the finder and casts the view into the
 * field's type. For the back, filter and three state buttons, it also attaches a listener that
 * forwards the tapped view. reset sets the same thirteen fields back to null.
 */
package welrivo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import pulltorefresh.widget.XListView;

/**
 * 分包项目列表--查看的页面
 */

public class FenBaoXiangMuLBChaKan$$ViewInjector<T extends  welrivo.FenBaoXiangMuLBChaKan> implements ButterKnife.Injector<T> {

    /**
     * Each findRequiredView call carries a description naming the field and, where a click is
     * wired, the method. That text goes into the failure raised when the layout lacks the id, so a
     * missing view fails here at bind time rather than later as a null field.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One found view serves both the field cast and the click listener, so both act on the
        // same object.
        view = (View) finder.findRequiredView(source,R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = (Button) finder.castView(view,R.id.iv_title_back, "field 'iv_title_back'");
        // The debouncing wrapper passes a click on only when no other click has just been
        // accepted. It hands over the tapped view so onClick can switch on its id; a quick double
        // tap on back therefore calls finish once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });

        view = (View) finder.findRequiredView(source,R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = (TextView) finder.castView(view,R.id.tv_Maintitle, "field 'tvMainTitle'");

        view = (View) finder.findRequiredView(source,R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = (Button) finder.castView(view,R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });

        view = (View) finder.findRequiredView(source,R.id.CX_iv, "field 'CX_iv'");
        target.CX_iv = (ImageView) finder.castView(view,R.id.CX_iv, "field 'CX_iv'");

        view = (View) finder.findRequiredView(source,R.id.FB_XListView, "field '_mListView'");
        target._mListView = (XListView) finder.castView(view,R.id.FB_XListView, "field '_mListView'");

        // FB_BJZ gets a field but no click listener, unlike the other three state buttons; the
        // activity hides it during init.
        view = (View) finder.findRequiredView(source,R.id.FB_BJZ, "field 'FB_BJZ'");
        target.FB_BJZ = (Button) finder.castView(view,R.id.FB_BJZ, "field 'FB_BJZ'");

        view = (View) finder.findRequiredView(source,R.id.FB_SPZ, "field 'FB_SPZ' and method 'onClick'");
        target. FB_SPZ= (Button) finder.castView(view,R.id.FB_SPZ, "field 'FB_SPZ'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });

        view = (View) finder.findRequiredView(source,R.id.FB_SPTG, "field 'FB_SPTG' and method 'onClick'");
        target. FB_SPTG= (Button) finder.castView(view,R.id.FB_SPTG, "field 'FB_SPTG'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });

        view = (View) finder.findRequiredView(source,R.id.FB_SPBTG, "field 'FB_SPBTG' and method 'onClick'");
        target. FB_SPBTG= (Button) finder.castView(view,R.id.FB_SPBTG, "field 'FB_SPBTG'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });

        // The four _hx views carry no listeners. The activity only changes their background
        // colour, white under the selected state button and transparent under the others.
        view = (View) finder.findRequiredView(source,R.id.FB_BJZ_hx, "field 'FB_BJZ_hx'");
        target.FB_BJZ_hx = (TextView) finder.castView(view,R.id.FB_BJZ_hx, "field 'FB_BJZ_hx'");

        view = (View) finder.findRequiredView(source,R.id.FB_SPZ_hx, "field 'FB_SPZ_hx'");
        target.FB_SPZ_hx = (TextView) finder.castView(view,R.id.FB_SPZ_hx, "field 'FB_SPZ_hx'");

        view = (View) finder.findRequiredView(source,R.id.FB_SPTG_hx, "field 'FB_SPTG_hx'");
        target.FB_SPTG_hx = (TextView) finder.castView(view,R.id.FB_SPTG_hx, "field 'FB_SPTG_hx'");

        view = (View) finder.findRequiredView(source,R.id.FB_SPBTG_hx, "field 'FB_SPBTG_hx'");
        target.FB_SPBTG_hx = (TextView) finder.castView(view,R.id.FB_SPBTG_hx, "field 'FB_SPBTG_hx'");

    }


    /**
     * reset clears every field that inject assigned, so the target no longer holds these views. It
     * does not detach the click listeners from the views themselves.
     */
    @Override
    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.CX_iv = null;
        target._mListView = null;
        target.FB_BJZ = null;
        target.FB_SPZ = null;
        target.FB_SPTG = null;
        target.FB_SPBTG = null;
        target.FB_BJZ_hx = null;
        target.FB_SPZ_hx = null;
        target.FB_SPTG_hx = null;
        target.FB_SPBTG_hx = null;
    }
}
