/*
 * Binds the views of the attachment record screen to the fields of FuJianGuanLiXiangQiang and
 * routes clicks on six of them to its onClick method. inject looks each view up by resource id,
 * casts it to the field's declared type and stores it, and reset clears the same fields. The
 * activity calls ButterKnife.inject from onCreate right after setContentView, so every id used
 * here must exist in that layout.
 */
package welrivo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.MyGridView;
import com.belrivia.wyp.oa.R;

/**
 * Generic over T, so the same binding code serves the activity and any subclass of it. Fields are
 * assigned directly, which is why the activity declares them package-private rather than private.
 */
public class FuJianGuanLiXiangQiang$$ViewInjector<T extends FuJianGuanLiXiangQiang> implements ButterKnife.Injector<T> {

    /**
     * Lookups run in declaration order and share one view variable. findRequiredView throws when
     * an id is absent and names the field and method from the description string, so a layout
     * change that drops any of these ids fails here at startup instead of later with a null field.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // ButterKnife's debouncing listener drops further clicks until the main thread has run the
        // re-enable it posts after the first one, so a double tap on back or submit reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                // Each of the six listeners forwards to the one onClick, which tells the sources
                // apart by view id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.FJManagerXq_Title, "field 'FJManagerXq_Title'");
        target.FJManagerXq_Title = finder.castView(view, R.id.FJManagerXq_Title, "field 'FJManagerXq_Title'");
        view = finder.findRequiredView(source, R.id.FJManagerXq_BZ, "field 'FJManagerXq_BZ'");
        target.FJManagerXq_BZ = finder.castView(view, R.id.FJManagerXq_BZ, "field 'FJManagerXq_BZ'");
        view = finder.findRequiredView(source, R.id.FJManagerXq_SCBtn, "field 'FJManagerXq_SCBtn' and method 'onClick'");
        target.FJManagerXq_SCBtn = finder.castView(view, R.id.FJManagerXq_SCBtn, "field 'FJManagerXq_SCBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.FJManagerXq_typeRL, "field 'FJManagerXq_typeRL' and method 'onClick'");
        target.FJManagerXq_typeRL = finder.castView(view, R.id.FJManagerXq_typeRL, "field 'FJManagerXq_typeRL'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.FJManagerXq_type, "field 'FJManagerXq_type'");
        target.FJManagerXq_type = finder.castView(view, R.id.FJManagerXq_type, "field 'FJManagerXq_type'");
        view = finder.findRequiredView(source, R.id.FJManagerXq_ProNameRL, "field 'FJManagerXq_ProNameRL' and method 'onClick'");
        target.FJManagerXq_ProNameRL = finder.castView(view, R.id.FJManagerXq_ProNameRL, "field 'FJManagerXq_ProNameRL'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.FJManagerXq_ProName, "field 'FJManagerXq_ProName'");
        target.FJManagerXq_ProName = finder.castView(view, R.id.FJManagerXq_ProName, "field 'FJManagerXq_ProName'");
        view = finder.findRequiredView(source, R.id.FJManagerXq_LouHaoRl, "field 'FJManagerXq_LouHaoRl' and method 'onClick'");
        target.FJManagerXq_LouHaoRl = finder.castView(view, R.id.FJManagerXq_LouHaoRl, "field 'FJManagerXq_LouHaoRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.FJManagerXq_LouHao, "field 'FJManagerXq_LouHao'");
        target.FJManagerXq_LouHao = finder.castView(view, R.id.FJManagerXq_LouHao, "field 'FJManagerXq_LouHao'");
        view = finder.findRequiredView(source, R.id.FJManagerXq_type_IV, "field 'FJManagerXq_type_IV'");
        target.FJManagerXq_type_IV = finder.castView(view, R.id.FJManagerXq_type_IV, "field 'FJManagerXq_type_IV'");
        view = finder.findRequiredView(source, R.id.FJManagerXq_ProName_IV, "field 'FJManagerXq_ProName_IV'");
        target.FJManagerXq_ProName_IV = finder.castView(view, R.id.FJManagerXq_ProName_IV, "field 'FJManagerXq_ProName_IV'");
        view = finder.findRequiredView(source, R.id.FJManagerXq_LouHao_IV, "field 'FJManagerXq_LouHao_IV'");
        target.FJManagerXq_LouHao_IV = finder.castView(view, R.id.FJManagerXq_LouHao_IV, "field 'FJManagerXq_LouHao_IV'");
        // Field names and resource ids do not line up here. _GridView holds the view with id
        // FJManagerXq_FJMyGridView and recyclerView holds FJManager_gridview, so search by id when
        // tracing a layout element.
        view = finder.findRequiredView(source, R.id.FJManagerXq_FJMyGridView, "field '_GridView'");
        target._GridView = finder.castView(view, R.id.FJManagerXq_FJMyGridView, "field '_GridView'");
        view = finder.findRequiredView(source, R.id.FJManagerXq_addFJ, "field 'FJManagerXq_addFJ'");
        target.FJManagerXq_addFJ = finder.castView(view, R.id.FJManagerXq_addFJ, "field 'FJManagerXq_addFJ'");
        view = finder.findRequiredView(source, R.id.FJManager_gridview, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.FJManager_gridview, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.fjlb, "field 'fjlb'");
        target.fjlb = finder.castView(view, R.id.fjlb, "field 'fjlb'");
        view = finder.findRequiredView(source, R.id.tjfj, "field 'tjfj'");
        target.tjfj = finder.castView(view, R.id.tjfj, "field 'tjfj'");
    }

    /**
     * Clears each field set by inject so the target drops its view references. The click listeners
     * stay on the views themselves, and any field added to inject needs a matching line here.
     */
    @Override public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.FJManagerXq_Title = null;
        target.FJManagerXq_BZ = null;
        target.FJManagerXq_SCBtn = null;
        target.FJManagerXq_typeRL = null;
        target.FJManagerXq_type = null;
        target.FJManagerXq_ProNameRL = null;
        target.FJManagerXq_ProName = null;
        target.FJManagerXq_LouHaoRl = null;
        target.FJManagerXq_LouHao = null;
        target.FJManagerXq_type_IV = null;
        target.FJManagerXq_ProName_IV = null;
        target.FJManagerXq_LouHao_IV = null;
        target._GridView = null;
        target.FJManagerXq_addFJ = null;
        target.recyclerView = null;
        target.fjlb = null;
        target.tjfj = null;
    }
}
