/*
 * Wires a DanJuBrabeRex_xq screen to its layout through ButterKnife's Injector contract. inject
 * looks up 39 views by resource id from whatever source the finder searches. It stores 38 of them
 * in the target's fields with a checked cast and gives 21 of them a debounced click listener.
 * Every listener forwards the clicked view to the same target.onClick, so that method must tell
 * the views apart by the view it receives. inject has to run before the target reads any bound
 * field, and reset later drops those references without touching the views.
 */
package braberex;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

/**
 * Binds the views of a DanJuBrabeRex_xq layout to the target's fields and sends every click on the
 * bound buttons to the one target.onClick(View). Each field in inject must also be nulled in
 * reset, or the target keeps the old views after unbinding.
 */
public class DanJuBrabeRex_xq$$ViewInjector<T extends DanJuBrabeRex_xq> implements ButterKnife.Injector<T> {

    /**
     * Runs the lookups in a fixed sequence and stops at the first failure. findRequiredView throws
     * when an id is absent from source, and castView throws when the view found is not of the
     * field's type. So if the layout lacks R.id.ted_LL, every field assigned before it stays set
     * and every later one is left unassigned. The description strings passed with each id only
     * feed those exception messages. The fields are assigned directly from this class, so they
     * cannot be private in DanJuBrabeRex_xq.
     */
    @Override // butterknife.ButterKnife.Injector
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // The looked-up view is kept in a local so the same object is both stored in the field and
        // given the click listener. Its description names both the field and the method, so a
        // failure message reports that the click binding was lost too.
        View view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // DebouncingOnClickListener calls doClick only while its static enabled flag is set and
        // turns the flag back on in a later main-thread post. A quick second tap on this or any
        // other bound view is therefore dropped rather than reaching onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                // Passes the clicked view as delivered, which is the same object just stored in
                // iv_title_back.
                target.onClick(v);
            }
        });
        // tvMainTitle gets no listener, so the lookup result is cast inline without a local. The
        // cast succeeds for any TextView subclass at R.id.tv_Maintitle, a Button for example, but
        // throws for a plain layout.
        target.tvMainTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'"), R.id.tv_Maintitle, "field 'tvMainTitle'");
        // btn_add_HuaXiao and the sixteen buttons after it repeat the same three steps: look up,
        // cast to Button, then attach a listener that forwards to onClick.
        View view2 = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = (Button) finder.castView(view2, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view3 = (View) finder.findRequiredView(source, R.id.CKJD_tv, "field 'CKJD_tv' and method 'onClick'");
        target.CKJD_tv = (Button) finder.castView(view3, R.id.CKJD_tv, "field 'CKJD_tv'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view4 = (View) finder.findRequiredView(source, R.id.JKD_CXSH, "field 'JKD_CXSH' and method 'onClick'");
        target.JKD_CXSH = (Button) finder.castView(view4, R.id.JKD_CXSH, "field 'JKD_CXSH'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view5 = (View) finder.findRequiredView(source, R.id.JKD_SHBTG, "field 'JKD_SHBTG' and method 'onClick'");
        target.JKD_SHBTG = (Button) finder.castView(view5, R.id.JKD_SHBTG, "field 'JKD_SHBTG'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view6 = (View) finder.findRequiredView(source, R.id.JKD_SHtg, "field 'JKD_SHtg' and method 'onClick'");
        target.JKD_SHtg = (Button) finder.castView(view6, R.id.JKD_SHtg, "field 'JKD_SHtg'");
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view7 = (View) finder.findRequiredView(source, R.id.BX_CKHX, "field 'BX_CKHX' and method 'onClick'");
        target.BX_CKHX = (Button) finder.castView(view7, R.id.BX_CKHX, "field 'BX_CKHX'");
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view8 = (View) finder.findRequiredView(source, R.id.XM_HXTable1, "field 'XM_HXTable1' and method 'onClick'");
        target.XM_HXTable1 = (Button) finder.castView(view8, R.id.XM_HXTable1, "field 'XM_HXTable1'");
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view9 = (View) finder.findRequiredView(source, R.id.XM_HXTable, "field 'XM_HXTable' and method 'onClick'");
        target.XM_HXTable = (Button) finder.castView(view9, R.id.XM_HXTable, "field 'XM_HXTable'");
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view10 = (View) finder.findRequiredView(source, R.id.CKHX_tv, "field 'CKHX_tv' and method 'onClick'");
        target.CKHX_tv = (Button) finder.castView(view10, R.id.CKHX_tv, "field 'CKHX_tv'");
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view11 = (View) finder.findRequiredView(source, R.id.CK_tv3, "field 'CK_tv3' and method 'onClick'");
        target.CK_tv3 = (Button) finder.castView(view11, R.id.CK_tv3, "field 'CK_tv3'");
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view12 = (View) finder.findRequiredView(source, R.id.DQSPR_BTN, "field 'DQSPR_BTN' and method 'onClick'");
        target.DQSPR_BTN = (Button) finder.castView(view12, R.id.DQSPR_BTN, "field 'DQSPR_BTN'");
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view13 = (View) finder.findRequiredView(source, R.id.CJK_CKShuoMing, "field 'CJK_CKShuoMing' and method 'onClick'");
        target.CJK_CKShuoMing = (Button) finder.castView(view13, R.id.CJK_CKShuoMing, "field 'CJK_CKShuoMing'");
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view14 = (View) finder.findRequiredView(source, R.id.CLFBXD_CKShuoMing, "field 'CLFBXD_CKShuoMing' and method 'onClick'");
        target.CLFBXD_CKShuoMing = (Button) finder.castView(view14, R.id.CLFBXD_CKShuoMing, "field 'CLFBXD_CKShuoMing'");
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view15 = (View) finder.findRequiredView(source, R.id.FKD_CKShuoMing, "field 'FKD_CKShuoMing' and method 'onClick'");
        target.FKD_CKShuoMing = (Button) finder.castView(view15, R.id.FKD_CKShuoMing, "field 'FKD_CKShuoMing'");
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view16 = (View) finder.findRequiredView(source, R.id.JTFK_CKShuoMing, "field 'JTFK_CKShuoMing' and method 'onClick'");
        target.JTFK_CKShuoMing = (Button) finder.castView(view16, R.id.JTFK_CKShuoMing, "field 'JTFK_CKShuoMing'");
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view17 = (View) finder.findRequiredView(source, R.id.BXD_CKShuoMing, "field 'BXD_CKShuoMing' and method 'onClick'");
        target.BXD_CKShuoMing = (Button) finder.castView(view17, R.id.BXD_CKShuoMing, "field 'BXD_CKShuoMing'");
        view17.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // JKD_CKShuoMing closes the run of eighteen Button bindings that began with iv_title_back.
        // Every id in that run must hold a Button or a subclass, since castView rejects a plain
        // TextView.
        View view18 = (View) finder.findRequiredView(source, R.id.JKD_CKShuoMing, "field 'JKD_CKShuoMing' and method 'onClick'");
        target.JKD_CKShuoMing = (Button) finder.castView(view18, R.id.JKD_CKShuoMing, "field 'JKD_CKShuoMing'");
        view18.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The three ListView fields need real ListViews, or subclasses, in the layout. No adapter
        // is set here, so filling them is left to the target.
        target.FK_cwsp = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.FK_cwsp, "field 'FK_cwsp'"), R.id.FK_cwsp, "field 'FK_cwsp'");
        target.FK_bmsp = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.FK_bmsp, "field 'FK_bmsp'"), R.id.FK_bmsp, "field 'FK_bmsp'");
        target.FK_bxr = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.FK_bxr, "field 'FK_bxr'"), R.id.FK_bxr, "field 'FK_bxr'");
        target.DJ_CLFBXD = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.DJ_CLFBXD, "field 'DJ_CLFBXD'"), R.id.DJ_CLFBXD, "field 'DJ_CLFBXD'");
        target.DJ_FKD_ = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.DJ_FKD_, "field 'DJ_FKD_'"), R.id.DJ_FKD_, "field 'DJ_FKD_'");
        target.Print_Count = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.Print_Count, "field 'Print_Count'"), R.id.Print_Count, "field 'Print_Count'");
        // The field DJ_CLFBXD0 is filled from the id R.id.DJ_CLFBXD1, and DJ_FKD_0 on the next
        // line from R.id.DJ_FKD_1. Field and id names differ, so renaming either side must keep
        // this exact pairing.
        target.DJ_CLFBXD0 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.DJ_CLFBXD1, "field 'DJ_CLFBXD0'"), R.id.DJ_CLFBXD1, "field 'DJ_CLFBXD0'");
        target.DJ_FKD_0 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.DJ_FKD_1, "field 'DJ_FKD_0'"), R.id.DJ_FKD_1, "field 'DJ_FKD_0'");
        target.DJ_gzfkd_ = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.DJ_gzfkd_, "field 'DJ_gzfkd_'"), R.id.DJ_gzfkd_, "field 'DJ_gzfkd_'");
        // dj_gzfkd is the only CheckBox. CheckBox is itself a TextView subclass, so a CheckBox at
        // any of the TextView ids would bind, but a plain TextView here fails the cast.
        target.dj_gzfkd = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.dj_gzfkd, "field 'dj_gzfkd'"), R.id.dj_gzfkd, "field 'dj_gzfkd'");
        // fkd_title_tv is read from R.id.fffffffffffffffffffff, whose name shares nothing with the
        // field. Searching the layout for fkd_title_tv will not find the view this field holds.
        target.fkd_title_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fffffffffffffffffffff, "field 'fkd_title_tv'"), R.id.fffffffffffffffffffff, "field 'fkd_title_tv'");
        target.qp_fkd_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.qp_fkd_title, "field 'qp_fkd_title'"), R.id.qp_fkd_title, "field 'qp_fkd_title'");
        // The cast throws for a HorizontalScrollView or a NestedScrollView, since neither of them
        // extends ScrollView.
        target.DanJu_mScrollView = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.DanJu_mScrollView, "field 'DanJu_mScrollView'"), R.id.DanJu_mScrollView, "field 'DanJu_mScrollView'");
        target.DJ_HXType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.DJ_HXType, "field 'DJ_HXType'"), R.id.DJ_HXType, "field 'DJ_HXType'");
        target.DJ_SCRY = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.DJ_SCRY, "field 'DJ_SCRY'"), R.id.DJ_SCRY, "field 'DJ_SCRY'");
        target.GLXM_TV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.GLXM_TV, "field 'GLXM_TV'"), R.id.GLXM_TV, "field 'GLXM_TV'");
        // dj_dj is typed as a TextView yet still clickable. The listener is attached to the View
        // returned by the lookup, so any view type can feed onClick.
        View view19 = (View) finder.findRequiredView(source, R.id.dj_dj, "field 'dj_dj' and method 'onClick'");
        target.dj_dj = (TextView) finder.castView(view19, R.id.dj_dj, "field 'dj_dj'");
        view19.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ted_LL needs a LinearLayout at R.id.ted_LL. A RadioGroup would pass because it extends
        // LinearLayout, while a FrameLayout would throw.
        target.ted_LL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ted_LL, "field 'ted_LL'"), R.id.ted_LL, "field 'ted_LL'");
        // GLDJ_tv is view20, the twentieth and last click binding that is also stored in a field.
        View view20 = (View) finder.findRequiredView(source, R.id.GLDJ_tv, "field 'GLDJ_tv' and method 'onClick'");
        target.GLDJ_tv = (Button) finder.castView(view20, R.id.GLDJ_tv, "field 'GLDJ_tv'");
        view20.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.JTFK_CK0, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            // R.id.JTFK_CK0 is required only for its click binding. It has no field, so its
            // description names just the method, the view is never stored, and reset has nothing
            // to clear for it.
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Nulls the 38 fields in the same sequence inject assigned them, so the target no longer holds
     * any bound view. Listeners set in inject stay on the views, and because each one captured
     * target, clicking such a view would still call onClick.
     */
    @Override // butterknife.ButterKnife.Injector
    public void reset(T target) {
        // No null checks are needed, because assigning null is valid whether or not inject ran to
        // the end. reset may therefore follow an inject that threw partway.
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.CKJD_tv = null;
        target.JKD_CXSH = null;
        target.JKD_SHBTG = null;
        target.JKD_SHtg = null;
        target.BX_CKHX = null;
        target.XM_HXTable1 = null;
        target.XM_HXTable = null;
        target.CKHX_tv = null;
        target.CK_tv3 = null;
        target.DQSPR_BTN = null;
        target.CJK_CKShuoMing = null;
        target.CLFBXD_CKShuoMing = null;
        target.FKD_CKShuoMing = null;
        target.JTFK_CKShuoMing = null;
        target.BXD_CKShuoMing = null;
        target.JKD_CKShuoMing = null;
        // Clearing a field neither detaches the view from its layout nor changes its contents.
        // Only the target's reference is dropped.
        target.FK_cwsp = null;
        target.FK_bmsp = null;
        target.FK_bxr = null;
        target.DJ_CLFBXD = null;
        target.DJ_FKD_ = null;
        target.Print_Count = null;
        target.DJ_CLFBXD0 = null;
        target.DJ_FKD_0 = null;
        target.DJ_gzfkd_ = null;
        target.dj_gzfkd = null;
        target.fkd_title_tv = null;
        target.qp_fkd_title = null;
        target.DanJu_mScrollView = null;
        target.DJ_HXType = null;
        target.DJ_SCRY = null;
        target.GLXM_TV = null;
        target.dj_dj = null;
        target.ted_LL = null;
        target.GLDJ_tv = null;
    }
}
