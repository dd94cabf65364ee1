/*
 * Binds every view on the range-entry screen to the activity's fields and routes clicks on eight
 * of those views to the activity's single onClick handler. inject looks up each id in the source
 * through the Finder, casts it to the field's type and stores it on the target. For each clickable
 * view it also attaches a debouncing listener that passes the tapped view to target.onClick, which
 * then chooses an action by view id. reset clears the same sixteen fields that inject sets.
 */
package kaoqin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

/*ButterKnife的注入类*/
public class addDakaFanWei$$ViewInjector<T extends addDakaFanWei> implements ButterKnife.Injector<T> {
    /**
     * The activity runs this from ButterKnife.inject right after setContentView. findRequiredView
     * throws if an id is absent from the inflated hierarchy, so a layout missing any of these ids
     * fails here instead of leaving a null field to fail later. The description string only feeds
     * that error message.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One View local is reused for every lookup. Each listener is attached before view is
        // reassigned, and it captures only target, so the reuse does not change which view it
        // serves.
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // DebouncingOnClickListener drops further clicks from any debounced view until the main
        // thread has run its reset, so a quick double tap reaches onClick once. doClick forwards
        // the view, and onClick switches on its id.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        // Display-only views get no listener. The title text is set later in the activity's init.
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.addFW_FWName, "field 'addFW_FWName'");
        target.addFW_FWName = finder.castView(view, R.id.addFW_FWName, "field 'addFW_FWName'");
        view = finder.findRequiredView(source, R.id.addFW_FWSBTime, "field 'addFW_FWSBTime' and method 'onClick'");
        target.addFW_FWSBTime = finder.castView(view, R.id.addFW_FWSBTime, "field 'addFW_FWSBTime'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.addFW_FWXBTime, "field 'addFW_FWXBTime' and method 'onClick'");
        target.addFW_FWXBTime = finder.castView(view, R.id.addFW_FWXBTime, "field 'addFW_FWXBTime'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.addFW_FWCJ, "field 'addFW_FWCJ' and method 'onClick'");
        target.addFW_FWCJ = finder.castView(view, R.id.addFW_FWCJ, "field 'addFW_FWCJ'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.addFW_FWBZ, "field 'addFW_FWBZ' and method 'onClick'");
        target.addFW_FWBZ = finder.castView(view, R.id.addFW_FWBZ, "field 'addFW_FWBZ'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        // The radius and the two coordinate views are never clicked. The activity fills the
        // coordinates from the map screen's result.
        view = finder.findRequiredView(source, R.id.addFW_FWR, "field 'addFW_FWR'");
        target.addFW_FWR = finder.castView(view, R.id.addFW_FWR, "field 'addFW_FWR'");
        view = finder.findRequiredView(source, R.id.addFW_FWX, "field 'addFW_FWX'");
        target.addFW_FWX = finder.castView(view, R.id.addFW_FWX, "field 'addFW_FWX'");
        view = finder.findRequiredView(source, R.id.addFW_FWY, "field 'addFW_FWY'");
        target.addFW_FWY = finder.castView(view, R.id.addFW_FWY, "field 'addFW_FWY'");
        view = finder.findRequiredView(source, R.id.addFW_FWMap, "field 'addFW_FWMap' and method 'onClick'");
        target.addFW_FWMap = finder.castView(view, R.id.addFW_FWMap, "field 'addFW_FWMap'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        // These two TextViews act only as anchors for showing the shared yes/no popup menu.
        view = finder.findRequiredView(source, R.id.pop_meau, "field 'pop_meau'");
        target.pop_meau = finder.castView(view, R.id.pop_meau, "field 'pop_meau'");
        view = finder.findRequiredView(source, R.id.bz_popMeau, "field 'bz_popMeau'");
        target.bz_popMeau = finder.castView(view, R.id.bz_popMeau, "field 'bz_popMeau'");
        // The container row itself is made clickable, not one of its children, so a tap anywhere
        // in the row reaches onClick.
        view = finder.findRequiredView(source, R.id.DKFW_XMRL, "field 'DKFW_XMRL' and method 'onClick'");
        target.DKFW_XMRL = finder.castView(view, R.id.DKFW_XMRL, "field 'DKFW_XMRL'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.addFW_XMName, "field 'addFW_XMName'");
        target.addFW_XMName = finder.castView(view, R.id.addFW_XMName, "field 'addFW_XMName'");
    }
    /**
     * Nulling the fields drops the activity's references to the views bound by inject. Any new
     * field added to inject needs a matching line here.
     */
    @Override
    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.addFW_FWName = null;
        target.addFW_FWSBTime = null;
        target.addFW_FWXBTime = null;
        target.addFW_FWCJ = null;
        target.addFW_FWBZ = null;
        target.addFW_FWR = null;
        target.addFW_FWX = null;
        target.addFW_FWY = null;
        target.addFW_FWMap = null;
        target.pop_meau = null;
        target.bz_popMeau = null;
        target.DKFW_XMRL = null;
        target.addFW_XMName = null;
    }
}
