/*
 * Binds the views of one screen's layout onto fields of a FenBaoXiangMuShenQingXQ instance and
 * routes their clicks to its onClick. inject looks up each view by resource id through the
 * ButterKnife finder, casts it to the field's declared type and stores it on the target. For the
 * views also tagged with 'method onClick' it attaches a debouncing listener that forwards the
 * clicked view. reset nulls every field that inject assigned, so inject must run before the fields
 * are read and reset only after the views are no longer needed.
 */
package welrivo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.volley.toolbox.NetworkImageView;
import com.belrivia.wyp.oa.R;

import utils.ExpandListView;

/**
 * The bound T lets the same injector serve subclasses of the screen; because fields are written
 * directly, every bound field must be visible from package welrivo.
 */
public class FenBaoXiangMuShenQingXQ$$ViewInjector<T extends FenBaoXiangMuShenQingXQ>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each listener must be attached right after its
        // own lookup and before view is reassigned.
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // DebouncingOnClickListener drops a repeat click that arrives before it re-enables, so a
        // quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The clicked view is passed through unchanged. All seven click-bound views share
                // this single handler, so target.onClick has to tell them apart by view id.
                target.onClick(view);
            }
        });
        // The layout id tv_Maintitle feeds the field tvMainTitle; the description string names the
        // field so that a lookup failure points at it.
        view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // This department row and the date row below come as a RelativeLayout container, a text
        // and an icon, and neither gets a click handler.
        view = (View) finder.findRequiredView(source, R.id.FBXM_TCDepartmentRL, "field 'FBXM_TCDepartmentRL'");
        target.FBXM_TCDepartmentRL = (RelativeLayout) finder.castView(view, R.id.FBXM_TCDepartmentRL, "field 'FBXM_TCDepartmentRL'");
        view = (View) finder.findRequiredView(source, R.id.FBXM_TCDepartment, "field 'FBXM_TCDepartment'");
        target.FBXM_TCDepartment = (TextView) finder.castView(view, R.id.FBXM_TCDepartment, "field 'FBXM_TCDepartment'");
        view = (View) finder.findRequiredView(source, R.id.FBXM_TCDepartment_IV, "field 'FBXM_TCDepartment_IV'");
        target.FBXM_TCDepartment_IV = (ImageView) finder.castView(view, R.id.FBXM_TCDepartment_IV, "field 'FBXM_TCDepartment_IV'");
        view = (View) finder.findRequiredView(source, R.id.FBXM_TCDateRL, "field 'FBXM_TCDateRL'");
        target.FBXM_TCDateRL = (RelativeLayout) finder.castView(view, R.id.FBXM_TCDateRL, "field 'FBXM_TCDateRL'");
        view = (View) finder.findRequiredView(source, R.id.FBXM_TCDate, "field 'FBXM_TCDate'");
        target.FBXM_TCDate = (TextView) finder.castView(view, R.id.FBXM_TCDate, "field 'FBXM_TCDate'");
        view = (View) finder.findRequiredView(source, R.id.FBXM_TCDate_IV, "field 'FBXM_TCDate_IV'");
        target.FBXM_TCDate_IV = (ImageView) finder.castView(view, R.id.FBXM_TCDate_IV, "field 'FBXM_TCDate_IV'");
        // Of the three similar rows, only this one is clickable, and its click goes to the same
        // onClick as the buttons.
        view = (View) finder.findRequiredView(source, R.id.FBXM_NFBXMRL, "field 'FBXM_NFBXMRL' and method 'onClick'");
        target.FBXM_NFBXMRL = (RelativeLayout) finder.castView(view, R.id.FBXM_NFBXMRL, "field 'FBXM_NFBXMRL'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.FBXM_NFBXM, "field 'FBXM_NFBXM'");
        target.FBXM_NFBXM = (TextView) finder.castView(view, R.id.FBXM_NFBXM, "field 'FBXM_NFBXM'");
        view = (View) finder.findRequiredView(source, R.id.FBXM_NFBXM_IV, "field 'FBXM_NFBXM_IV'");
        target.FBXM_NFBXM_IV = (ImageView) finder.castView(view, R.id.FBXM_NFBXM_IV, "field 'FBXM_NFBXM_IV'");
        view = (View) finder.findRequiredView(source, R.id.FBXM_HTZE, "field 'FBXM_HTZE'");
        target.FBXM_HTZE = (TextView) finder.castView(view, R.id.FBXM_HTZE, "field 'FBXM_HTZE'");
        view = (View) finder.findRequiredView(source, R.id.FBXM_ZGZL, "field 'FBXM_ZGZL'");
        // This field and the seven fields bound after it are EditText inputs, unlike the read-only
        // TextViews around them. Changing any of them to another widget in the layout makes
        // castView fail.
        target.FBXM_ZGZL = (EditText) finder.castView(view, R.id.FBXM_ZGZL, "field 'FBXM_ZGZL'");

        view = (View) finder.findRequiredView(source, R.id.FBXM_ZGZLDW, "field 'FBXM_ZGZLDW'");
        target.FBXM_ZGZLDW = (EditText) finder.castView(view, R.id.FBXM_ZGZLDW, "field 'FBXM_ZGZLDW'");
        view = (View) finder.findRequiredView(source, R.id.FBXM_NFBNR, "field 'FBXM_NFBNR'");
        target.FBXM_NFBNR = (EditText) finder.castView(view, R.id.FBXM_NFBNR, "field 'FBXM_NFBNR'");
        view = (View) finder.findRequiredView(source, R.id.FBXM_NFBGZL, "field 'FBXM_NFBGZL'");
        target.FBXM_NFBGZL = (EditText) finder.castView(view, R.id.FBXM_NFBGZL, "field 'FBXM_NFBGZL'");
        view = (View) finder.findRequiredView(source, R.id.FBXM_NFBGZLDW, "field 'FBXM_NFBGZLDW'");
        target.FBXM_NFBGZLDW = (EditText) finder.castView(view, R.id.FBXM_NFBGZLDW, "field 'FBXM_NFBGZLDW'");
        view = (View) finder.findRequiredView(source, R.id.FBXM_FBYY, "field 'FBXM_FBYY'");
        target.FBXM_FBYY = (EditText) finder.castView(view, R.id.FBXM_FBYY, "field 'FBXM_FBYY'");
        view = (View) finder.findRequiredView(source, R.id.FBXM_ZBHTDYHTE, "field 'FBXM_ZBHTDYHTE'");
        target.FBXM_ZBHTDYHTE = (EditText) finder.castView(view, R.id.FBXM_ZBHTDYHTE, "field 'FBXM_ZBHTDYHTE'");
        view = (View) finder.findRequiredView(source, R.id.FBXM_NFBJ, "field 'FBXM_NFBJ'");
        target.FBXM_NFBJ = (EditText) finder.castView(view, R.id.FBXM_NFBJ, "field 'FBXM_NFBJ'");
        view = (View) finder.findRequiredView(source, R.id.FBXM_SQR, "field 'FBXM_SQR'");
        target.FBXM_SQR = (TextView) finder.castView(view, R.id.FBXM_SQR, "field 'FBXM_SQR'");
        view = (View) finder.findRequiredView(source, R.id.FBXM_BMFZR, "field 'FBXM_BMFZR'");
        // These four fields, and FBXM_SQR_IV further down, are Volley NetworkImageViews, which
        // show images fetched by URL rather than local resources.
        target.FBXM_BMFZR = (NetworkImageView) finder.castView(view, R.id.FBXM_BMFZR, "field 'FBXM_BMFZR'");
        view = (View) finder.findRequiredView(source, R.id.FBXM_JYBMFZE, "field 'FBXM_JYBMFZE'");
        target.FBXM_JYBMFZE = (NetworkImageView) finder.castView(view, R.id.FBXM_JYBMFZE, "field 'FBXM_JYBMFZE'");
        view = (View) finder.findRequiredView(source, R.id.FBXM_FZJL, "field 'FBXM_FZJL'");
        target.FBXM_FZJL = (NetworkImageView) finder.castView(view, R.id.FBXM_FZJL, "field 'FBXM_FZJL'");
        view = (View) finder.findRequiredView(source, R.id.FBXM_ZJL, "field 'FBXM_ZJL'");
        target.FBXM_ZJL = (NetworkImageView) finder.castView(view, R.id.FBXM_ZJL, "field 'FBXM_ZJL'");
        view = (View) finder.findRequiredView(source, R.id.FBXM_SCBtn, "field 'FBXM_SCBtn' and method 'onClick'");
        target.FBXM_SCBtn = (Button) finder.castView(view, R.id.FBXM_SCBtn, "field 'FBXM_SCBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.fbxm_tjfj, "field 'fbxm_tjfj'");
        target.fbxm_tjfj = (TextView) finder.castView(view, R.id.fbxm_tjfj, "field 'fbxm_tjfj'");
        // The id FBXM_gridview is bound to the field recyclerView. Renaming either one means
        // updating this line and the matching line in reset.
        view = (View) finder.findRequiredView(source, R.id.FBXM_gridview, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.FBXM_gridview, "field 'recyclerView'");
        view = (View) finder.findRequiredView(source, R.id.fbxm_fjlb, "field 'fbxm_fjlb'");
        target.fbxm_fjlb = (TextView) finder.castView(view, R.id.fbxm_fjlb, "field 'fbxm_fjlb'");
        view = (View) finder.findRequiredView(source, R.id.FBXM_SHState, "field 'FBXM_SHState'");
        target.FBXM_SHState = (TextView) finder.castView(view, R.id.FBXM_SHState, "field 'FBXM_SHState'");
        view = (View) finder.findRequiredView(source, R.id.FBXM_SHStateRL, "field 'FBXM_SHStateRL'");
        target.FBXM_SHStateRL = (RelativeLayout) finder.castView(view, R.id.FBXM_SHStateRL, "field 'FBXM_SHStateRL'");

        // ExpandListView comes from the app's utils package; the layout must declare exactly that
        // class for both this id and FBXM_AddDW.
        view = (View) finder.findRequiredView(source, R.id.fbxm_MyGridView, "field 'fbxm_MyGridView'");
        target.fbxm_MyGridView = (ExpandListView) finder.castView(view, R.id.fbxm_MyGridView, "field 'fbxm_MyGridView'");
        view = (View) finder.findRequiredView(source, R.id.FBXM_AddDWBtn, "field 'FBXM_AddDWBtn' and method 'onClick'");
        target.FBXM_AddDWBtn = (Button) finder.castView(view, R.id.FBXM_AddDWBtn, "field 'FBXM_AddDWBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.FBXM_AddDW, "field 'FBXM_AddDW'");
        target.FBXM_AddDW = (ExpandListView) finder.castView(view, R.id.FBXM_AddDW, "field 'FBXM_AddDW'");
        view = (View) finder.findRequiredView(source, R.id.FBXM_SQR_IV, "field 'FBXM_SQR_IV'");
        target.FBXM_SQR_IV = (NetworkImageView) finder.castView(view, R.id.FBXM_SQR_IV, "field 'FBXM_SQR_IV'");
        view = (View) finder.findRequiredView(source, R.id.FBXMSQ_sp, "field 'FBXMSQ_sp'");
        target.FBXMSQ_sp = (LinearLayout) finder.castView(view, R.id.FBXMSQ_sp, "field 'FBXMSQ_sp'");
        view = (View) finder.findRequiredView(source, R.id.FBXM_dwlb, "field 'FBXM_dwlb'");
        target.FBXM_dwlb = (TextView) finder.castView(view, R.id.FBXM_dwlb, "field 'FBXM_dwlb'");

        // These two views are looked up only to receive the shared onClick and are stored in no
        // field. reset has nothing of theirs to clear, and their listeners stay attached.
        view = (View) finder.findRequiredView(source, R.id.FBXMSQ_pass, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.FBXMSQ_object, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.FBXM_TCDepartmentRL = null;
        target.FBXM_TCDepartment = null;
        target.FBXM_TCDepartment_IV = null;
        target.FBXM_TCDateRL = null;
        target.FBXM_TCDate = null;
        target.FBXM_TCDate_IV = null;
        target.FBXM_NFBXMRL = null;
        target.FBXM_NFBXM = null;
        target.FBXM_NFBXM_IV = null;
        target.FBXM_HTZE = null;
        target.FBXM_ZGZL = null;
        target.FBXM_ZGZLDW = null;
        target.FBXM_NFBNR = null;
        target.FBXM_NFBGZL = null;
        target.FBXM_NFBGZLDW = null;
        target.FBXM_FBYY = null;
        target.FBXM_ZBHTDYHTE = null;
        target.FBXM_NFBJ = null;
        target.FBXM_SQR = null;
        target.FBXM_BMFZR = null;
        target.FBXM_JYBMFZE = null;
        target.FBXM_FZJL = null;
        target.FBXM_ZJL = null;
        target.FBXM_SCBtn = null;

        target.fbxm_tjfj = null;
        target.recyclerView = null;
        target.fbxm_fjlb = null;
        target.FBXM_SHState = null;
        target.FBXM_SHStateRL = null;
        target.fbxm_MyGridView = null;
        target.FBXM_AddDWBtn = null;
        target.FBXM_AddDW = null;
        target.FBXM_SQR_IV = null;
        target.FBXMSQ_sp = null;
        target.FBXM_dwlb=null;
    }
}
