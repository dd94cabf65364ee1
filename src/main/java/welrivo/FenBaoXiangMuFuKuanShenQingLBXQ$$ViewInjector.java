/*
 * Binds the views of one screen's layout to the fields of a FenBaoXiangMuFuKuanShenQingLBXQ
 * instance and wires its clickable rows and buttons to that instance's onClick method. ButterKnife
 * calls inject once the layout exists. Each step looks up a required view by id, casts it to the
 * field's type and stores it, and some steps also attach a debouncing click listener. reset later
 * clears the stored fields, but the listeners already set stay on the views.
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
import com.belrivia.wyp.oa.MyGridView;
import com.belrivia.wyp.oa.R;

import utils.ExpandListView;

/**
 * The bound on T lets the same bindings serve any subclass of the activity, because each
 * assignment goes through the fields declared on the bound type.
 */
public class FenBaoXiangMuFuKuanShenQingLBXQ$$ViewInjector<T extends FenBaoXiangMuFuKuanShenQingLBXQ>
		implements ButterKnife.Injector<T> {

	/**
	 * target is final because every anonymous listener below captures it and calls back into it
	 * later, long after inject has returned.
	 */
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every lookup, so each listener has to be attached before the
		// next findRequiredView call overwrites view.
		View view;
		// findRequiredView throws an exception carrying this description when the id is absent. A
		// layout missing any id stops injection partway, leaving earlier fields set and later ones
		// null.
		view = finder.findRequiredView(source, R.id.iv_title_back,
				"field 'iv_title_back' and method 'onClick'");
		// castView casts to the declared type of the field. A view of another class under this id
		// raises an error naming the field rather than a bare ClassCastException.
		target.iv_title_back = finder.castView(view, R.id.iv_title_back,
				"field 'iv_title_back'");
		// DebouncingOnClickListener drops a second click that arrives before the first has been
		// handled, so a double tap does not run onClick twice. Every listener here forwards to the
		// same target.onClick, which can tell the controls apart only by the clicked view it
		// receives.
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		// The title gets no listener; only steps whose description mentions method 'onClick'
		// attach one.
		view = finder.findRequiredView(source, R.id.tv_Maintitle,
				"field 'tvMainTitle'");
		target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle,
				"field 'tvMainTitle'");
		view = finder.findRequiredView(source, R.id.btn_add_HuaXiao,
				"field 'btn_add_HuaXiao' and method 'onClick'");
		target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao,
				"field 'btn_add_HuaXiao'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});

		// This row is clickable, while the text and icon views bound right after it are only
		// stored as fields.
		view = finder.findRequiredView(source, R.id.FBXMFK_TCDepartmentRL,
				"field 'FBXMFK_TCDepartmentRL' and method 'onClick'");
		target.FBXMFK_TCDepartmentRL = finder.castView(view,
				R.id.FBXMFK_TCDepartmentRL, "field 'FBXMFK_TCDepartmentRL'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});

		// The description names the field, not the id, and is used only in error messages, so a
		// failure report shows FBXM_TCDepartment even though the id is FBXMFK_TCDepartment.
		view = finder.findRequiredView(source, R.id.FBXMFK_TCDepartment,
				"field 'FBXM_TCDepartment'");
		target.FBXM_TCDepartment = finder.castView(view,
				R.id.FBXMFK_TCDepartment, "field 'FBXM_TCDepartment'");

		view = finder.findRequiredView(source, R.id.FBXMFK_TCDepartment_IV,
				"field 'FBXM_TCDepartment_IV'");
		target.FBXM_TCDepartment_IV = finder.castView(view,
				R.id.FBXMFK_TCDepartment_IV, "field 'FBXM_TCDepartment_IV'");

		view = finder.findRequiredView(source, R.id.FBXMFK_TCDateRL,
				"field 'FBXMFK_TCDateRL' and method 'onClick'");
		target.FBXMFK_TCDateRL = finder.castView(view, R.id.FBXMFK_TCDateRL,
				"field 'FBXMFK_TCDateRL'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});

		view = finder.findRequiredView(source, R.id.FBXMFK_TCDate,
				"field 'FBXMFK_TCDate'");
		target.FBXMFK_TCDate = finder.castView(view, R.id.FBXMFK_TCDate,
				"field 'FBXMFK_TCDate'");

		view = finder.findRequiredView(source, R.id.FBXMFK_TCDate_IV,
				"field 'FBXMFK_TCDate_IV'");
		target.FBXMFK_TCDate_IV = finder.castView(view, R.id.FBXMFK_TCDate_IV,
				"field 'FBXMFK_TCDate_IV'");

		view = finder.findRequiredView(source, R.id.FBXMFK_NFBXMRL,
				"field 'FBXMFK_NFBXMRL' and method 'onClick'");
		target.FBXMFK_NFBXMRL = finder.castView(view, R.id.FBXMFK_NFBXMRL,
				"field 'FBXMFK_NFBXMRL'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});

		view = finder.findRequiredView(source, R.id.FBXMFK_NFBXM,
				"field 'FBXMFK_NFBXM'");
		target.FBXMFK_NFBXM = finder.castView(view, R.id.FBXMFK_NFBXM,
				"field 'FBXMFK_NFBXM'");

		view = finder.findRequiredView(source, R.id.FBXMFK_NFBXM_IV,
				"field 'FBXMFK_NFBXM_IV'");
		target.FBXMFK_NFBXM_IV = finder.castView(view, R.id.FBXMFK_NFBXM_IV,
				"field 'FBXMFK_NFBXM_IV'");

		view = finder.findRequiredView(source, R.id.FBXMFK_ZBHTE,
				"field 'FBXMFK_ZBHTE'");
		target.FBXMFK_ZBHTE = finder.castView(view, R.id.FBXMFK_ZBHTE,
				"field 'FBXMFK_ZBHTE'");

		view = finder.findRequiredView(source, R.id.FBXM_ZBHTYJK,
				"field 'FBXM_ZBHTYJK' and method 'onClick'");
		target.FBXM_ZBHTYJK = finder.castView(view, R.id.FBXM_ZBHTYJK,
				"field 'FBXM_ZBHTYJK'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});

		view = finder.findRequiredView(source, R.id.FBXM_ZBHTYJKBL,
				"field 'FBXM_ZBHTYJKBL'");
		target.FBXM_ZBHTYJKBL = finder.castView(view, R.id.FBXM_ZBHTYJKBL,
				"field 'FBXM_ZBHTYJKBL'");

		view = finder.findRequiredView(source, R.id.FBXM_FBHTE,
				"field 'FBXM_FBHTE'");
		target.FBXM_FBHTE = finder.castView(view, R.id.FBXM_FBHTE,
				"field 'FBXM_FBHTE'");

		view = finder.findRequiredView(source, R.id.FBXM_FBHTYFKLB,
				"field 'FBXM_FBHTYFKLB'");
		target.FBXM_FBHTYFKLB = finder.castView(view, R.id.FBXM_FBHTYFKLB,
				"field 'FBXM_FBHTYFKLB'");

		// The view with id FBXM_FBHTYFK is stored in field FBXM_ZBHTDYHTE, so code reading that
		// field gets this view.
		view = finder.findRequiredView(source, R.id.FBXM_FBHTYFK,
				"field 'FBXM_ZBHTDYHTE'");
		target.FBXM_ZBHTDYHTE = finder.castView(view, R.id.FBXM_FBHTYFK,
				"field 'FBXM_ZBHTDYHTE'");

		view = finder.findRequiredView(source, R.id.FBXM_YFKLJ,
				"field 'FBXM_YFKLJ'");
		target.FBXM_YFKLJ = finder.castView(view, R.id.FBXM_YFKLJ,
				"field 'FBXM_YFKLJ'");

		view = finder.findRequiredView(source, R.id.FBXMFK_BCFKSQSJRL,
				"field 'FBXMFK_BCFKSQSJRL' and method 'onClick'");
		target.FBXMFK_BCFKSQSJRL = finder.castView(view,
				R.id.FBXMFK_BCFKSQSJRL, "field 'FBXMFK_BCFKSQSJRL'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});

		view = finder.findRequiredView(source, R.id.FBXMFK_BCFKSQSJ,
				"field 'FBXMFK_BCFKSQSJ'");
		target.FBXMFK_BCFKSQSJ = finder.castView(view, R.id.FBXMFK_BCFKSQSJ,
				"field 'FBXMFK_BCFKSQSJ'");

		view = finder.findRequiredView(source, R.id.FBXMFK_FKJDYD1,
				"field 'FBXMFK_FKJDYD1'");
		target.FBXMFK_FKJDYD1 = finder.castView(view, R.id.FBXMFK_FKJDYD1,
				"field 'FBXMFK_FKJDYD1'");

		view = finder.findRequiredView(source, R.id.FBXMFK_SJGZWCQK1,
				"field 'FBXMFK_SJGZWCQK1'");
		target.FBXMFK_SJGZWCQK1 = finder.castView(view, R.id.FBXMFK_SJGZWCQK1,
				"field 'FBXMFK_SJGZWCQK1'");

		// FBXMFK_SQFKJE is both kept as a field and made clickable, unlike the neighbouring value
		// views, which are only stored.
		view = finder.findRequiredView(source, R.id.FBXMFK_SQFKJE,
				"field 'FBXMFK_SQFKJE' and method 'onClick'");
		target.FBXMFK_SQFKJE = finder.castView(view, R.id.FBXMFK_SQFKJE,
				"field 'FBXMFK_SQFKJE'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});

		view = finder.findRequiredView(source, R.id.FBXM_YFKJBCFKLJ,
				"field 'FBXM_YFKJBCFKLJ'");
		target.FBXM_YFKJBCFKLJ = finder.castView(view, R.id.FBXM_YFKJBCFKLJ,
				"field 'FBXM_YFKJBCFKLJ'");

		view = finder
				.findRequiredView(source, R.id.FBXM_YFKLJRL, "field 'FBXM_YFKLJRL'");
		target.FBXM_YFKLJRL = finder.castView(view, R.id.FBXM_YFKLJRL,
				"field 'FBXM_YFKLJRL'");

		view = finder.findRequiredView(source, R.id.FBXM_BZ, "field 'FBXM_BZ'");
		target.FBXM_BZ = finder.castView(view, R.id.FBXM_BZ, "field 'FBXM_BZ'");

		// From here on the ids carry the FBXMFK_ prefix while the fields use FBXM_, so a search by
		// one name will not find the other.
		view = finder.findRequiredView(source, R.id.FBXMFK_SQR,"field 'FBXM_SQR'");
		target.FBXM_SQR = finder.castView(view, R.id.FBXMFK_SQR, "field 'FBXM_SQR'");

		view = finder.findRequiredView(source, R.id.FBXMFK_BMFZR, "field 'FBXM_BMFZR'");
		target.FBXM_BMFZR = finder.castView(view, R.id.FBXMFK_BMFZR,"field 'FBXM_BMFZR'");

		view = finder.findRequiredView(source, R.id.FBXMFK_JYBMFZE,"field 'FBXM_JYBMFZE'");
		target.FBXM_JYBMFZE = finder.castView(view, R.id.FBXMFK_JYBMFZE,"field 'FBXM_JYBMFZE'");

		view = finder.findRequiredView(source, R.id.FBXMFK_FZJL,"field 'FBXM_FZJL'");
		target.FBXM_FZJL = finder.castView(view, R.id.FBXMFK_FZJL,"field 'FBXM_FZJL'");

		view = finder.findRequiredView(source, R.id.FBXMFK_ZJL,"field 'FBXM_ZJL'");
		target.FBXM_ZJL = finder.castView(view, R.id.FBXMFK_ZJL,"field 'FBXM_ZJL'");

		view = finder.findRequiredView(source, R.id.FBXMFK_SCBtn,"field 'FBXM_SCBtn' and method 'onClick'");
		target.FBXM_SCBtn = finder.castView(view, R.id.FBXMFK_SCBtn,"field 'FBXM_SCBtn'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View clickedView) {target.onClick(clickedView);}
		});

		view = finder.findRequiredView(source, R.id.fbxm_tjfj1, "field 'fbxm_tjfj'");
		target.fbxm_tjfj = finder.castView(view, R.id.fbxm_tjfj1,"field 'fbxm_tjfj'");

		// The view under FBXM_gridview1 is stored in recyclerView, and castView fails if the
		// layout puts a view of another type there.
		view = finder.findRequiredView(source, R.id.FBXM_gridview1,"field 'recyclerView'");
		target.recyclerView = finder.castView(view, R.id.FBXM_gridview1,"field 'recyclerView'");

		view = finder.findRequiredView(source, R.id.fbxm_fjlb1,"field 'fbxm_fjlb'");
		target.fbxm_fjlb = finder.castView(view, R.id.fbxm_fjlb1,"field 'fbxm_fjlb'");

		view = finder.findRequiredView(source, R.id.fbxm_MyGridView1,"field 'fbxm_MyGridView'");
		target.fbxm_MyGridView = finder.castView(view, R.id.fbxm_MyGridView1,"field 'fbxm_MyGridView'");

		// These bindings store views without listeners; like the rest, they become null after
		// reset.
		view = finder.findRequiredView(source, R.id.FBXMSQ_sp1,"field 'FBXMSQ_sp'");
		target.FBXMSQ_sp = finder.castView(view, R.id.FBXMSQ_sp1,"field 'FBXMSQ_sp'");
		view = finder.findRequiredView(source, R.id.FBXMFK_SHState,"field 'FBXMFK_SHState'");
		target.FBXMFK_SHState = finder.castView(view, R.id.FBXMFK_SHState,"field 'FBXMFK_SHState'");
		view = finder.findRequiredView(source, R.id.FBXM_TCDepartmentRL,"field 'FBXM_TCDepartmentRL'");
		target.FBXM_TCDepartmentRL = finder.castView(view, R.id.FBXM_TCDepartmentRL,"field 'FBXM_TCDepartmentRL'");
		view = finder.findRequiredView(source, R.id.FBXM_ZBHTYJKRL,"field 'FBXM_ZBHTYJKRL'");
		target.FBXM_ZBHTYJKRL = finder.castView(view, R.id.FBXM_ZBHTYJKRL,"field 'FBXM_ZBHTYJKRL'");
		// These two ids are looked up only to attach listeners and keep no field. reset has
		// nothing to clear for them, and their listeners stay on the views.
		view = finder.findRequiredView(source, R.id.FBXMSQ_pass1,"method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View clickedView) {target.onClick(clickedView);}
		});

		view = finder.findRequiredView(source, R.id.FBXMSQ_object1,"method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View clickedView) {target.onClick(clickedView);}
		});
	}

	/**
	 * reset only nulls the stored references so the target stops holding the views. It neither
	 * detaches listeners nor changes the views, and any field read after reset is null.
	 */
	public void reset(T target) {
		target.iv_title_back = null;
		target.tvMainTitle = null;
		target.btn_add_HuaXiao = null;
		target.FBXMFK_TCDepartmentRL = null;
		target.FBXM_TCDepartment = null;
		target.FBXM_TCDepartment_IV = null;
		target.FBXMFK_TCDateRL = null;
		target.FBXMFK_TCDate = null;
		target.FBXMFK_TCDate_IV = null;
		target.FBXMFK_NFBXMRL = null;
		target.FBXMFK_NFBXM = null;
		target.FBXMFK_NFBXM_IV = null;
		target.FBXMFK_ZBHTE = null;
		target.FBXM_ZBHTYJK = null;
		target.FBXM_ZBHTYJKBL = null;
		target.FBXM_FBHTE = null;
		target.FBXM_FBHTYFKLB = null;
		target.FBXM_ZBHTDYHTE = null;
		target.FBXM_YFKLJ = null;
		target.FBXMFK_BCFKSQSJRL = null;
		target.FBXMFK_BCFKSQSJ = null;
		target.FBXMFK_FKJDYD1 = null;
		target.FBXMFK_SJGZWCQK1 = null;
		target.FBXMFK_SQFKJE = null;
		target.FBXM_YFKJBCFKLJ = null;
		target.FBXM_YFKLJRL = null;
		target.FBXM_BZ = null;
		target.FBXM_SQR = null;
		target.FBXM_BMFZR = null;
		target.FBXM_JYBMFZE = null;
		target.FBXM_FZJL = null;
		target.FBXM_ZJL = null;

		//tianjiafujian
		target.FBXM_SCBtn = null;
		target.fbxm_tjfj = null;
		target.recyclerView = null;
		target.fbxm_fjlb = null;
		target.fbxm_MyGridView = null;
		target.FBXMSQ_sp = null;
		target.FBXMFK_SHState = null;
		// FBXM_TCDepartmentRL and FBXMFK_TCDepartmentRL are separate fields bound to different
		// ids, and both are cleared.
		target.FBXM_TCDepartmentRL = null;
		target.FBXM_ZBHTYJKRL = null;
	}
}
