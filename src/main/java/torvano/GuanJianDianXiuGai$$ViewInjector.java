/*
 * Binds the views of GuanJianDianXiuGai to its fields and routes their clicks, and runs when the
 * activity calls ButterKnife.inject. inject finds each required view by id in source and casts it
 * into the matching target field. Clickable views also get a DebouncingOnClickListener that
 * forwards to the target's one onClick(View), which then branches on the view id. reset nulls
 * every field that inject set, so the activity no longer holds its views after unbinding.
 */
package torvano;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

/**
 * T is bounded by GuanJianDianXiuGai so this class can write that class's package-private fields
 * and call its onClick directly; both classes share the torvano package.
 */
public class GuanJianDianXiuGai$$ViewInjector<T extends GuanJianDianXiuGai> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each block overwrites it before the cast and
        // listener use it.
        View view;
        // The description string names the field and click method that depend on this id, and it
        // goes into the error ButterKnife raises when a required view is not found.
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // The debouncing listener drops repeated clicks in quick succession, so a double tap does
        // not open two dialogs, pickers or menus.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                }
        );
        // The title view is only assigned to a field and gets no click binding.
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
                }
        );
        // The date, type and plan text views act as buttons: their clicks open the date picker or
        // a popup menu in the activity.
        view = finder.findRequiredView(source, R.id.GJD_BJTIME_, "field 'GJD_BJTIME_' and method 'onClick'");
        target.GJD_BJTIME_ = finder.castView(view, R.id.GJD_BJTIME_, "field 'GJD_BJTIME_'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.GJD_BJTYPE_, "field 'GJD_BJTYPE_' and method 'onClick'");
        target.GJD_BJTYPE_ = finder.castView(view, R.id.GJD_BJTYPE_, "field 'GJD_BJTYPE_'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.GJD_BJPLAN_, "field 'GJD_BJPLAN_' and method 'onClick'");
        target.GJD_BJPLAN_ = finder.castView(view, R.id.GJD_BJPLAN_, "field 'GJD_BJPLAN_'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                }
        );
        // The content EditText and the button row ADD_GJD_LL get no listeners; the activity only
        // changes their enabled state or visibility.
        view = finder.findRequiredView(source, R.id.GJD_BJCONTENT_, "field 'GJD_BJCONTENT_'");
        target.GJD_BJCONTENT_ = finder.castView(view, R.id.GJD_BJCONTENT_, "field 'GJD_BJCONTENT_'");
        view = finder.findRequiredView(source, R.id.ADD_GJD_LL, "field 'ADD_GJD_LL'");
        target.ADD_GJD_LL = finder.castView(view, R.id.ADD_GJD_LL, "field 'ADD_GJD_LL'");
        view = finder.findRequiredView(source, R.id.ADD_GJD_Remove, "field 'ADD_GJD_Remove' and method 'onClick'");
        target.ADD_GJD_Remove = finder.castView(view, R.id.ADD_GJD_Remove, "field 'ADD_GJD_Remove'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.ADD_GJD_XiuGai, "field 'ADD_GJD_XiuGai' and method 'onClick'");
        target.ADD_GJD_XiuGai = finder.castView(view, R.id.ADD_GJD_XiuGai, "field 'ADD_GJD_XiuGai'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.ADD_GJD_Complete, "field 'ADD_GJD_Complete' and method 'onClick'");
        target.ADD_GJD_Complete = finder.castView(view, R.id.ADD_GJD_Complete, "field 'ADD_GJD_Complete'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                }
        );
        // GJD_BJPLAN_J and GJD_BJTYPE_J serve only as anchors for the two popup menus, so they get
        // no click handler.
        view = finder.findRequiredView(source, R.id.GJD_BJPLAN_J, "field 'GJD_BJPLAN_J'");
        target.GJD_BJPLAN_J = finder.castView(view, R.id.GJD_BJPLAN_J, "field 'GJD_BJPLAN_J'");
        view = finder.findRequiredView(source, R.id.GJD_BJTYPE_J, "field 'GJD_BJTYPE_J'");
        target.GJD_BJTYPE_J = finder.castView(view, R.id.GJD_BJTYPE_J, "field 'GJD_BJTYPE_J'");
    }

    /**
     * reset clears the same set of fields that inject fills, so a field added to inject needs a
     * matching line here. Listeners are not detached, only the references are cleared.
     */
    @Override
    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.GJD_BJTIME_ = null;
        target.GJD_BJTYPE_ = null;
        target.GJD_BJPLAN_ = null;
        target.GJD_BJCONTENT_ = null;
        target.ADD_GJD_LL = null;
        target.ADD_GJD_Remove = null;
        target.ADD_GJD_XiuGai = null;
        target.ADD_GJD_Complete = null;
        target.GJD_BJPLAN_J = null;
        target.GJD_BJTYPE_J = null;
    }
}
