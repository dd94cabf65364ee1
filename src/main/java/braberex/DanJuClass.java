package braberex;

import Adapter.DanJuBrabeRexRenAdapter;
import Adapter.ShenPitupianAdapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.GongGongLei;
import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DanJuClass {
	/**
	 * Activity used by most methods: it supplies findViewById for the forms in the content view,
	 * the density used by dp2px, the display metrics read by the payment-form methods, and the
	 * context handed to the signature adapters in setPhoto. It stays null after the no-argument
	 * constructor, and then any of those calls throws NullPointerException.
	 */
	private Activity context;
	/**
	 * Read only by getView, getTEDView and setWidthHeight, and only for the screen's
	 * DisplayMetrics. The payment-form methods take their metrics from context instead, so these
	 * three methods need both contexts set while the others need only context.
	 */
	private Context context1;
	/**
	 * table_width and table_height are overwritten by every call to getView or getTEDView and are
	 * read only inside those two methods. The payment-form methods declare locals with the same
	 * names, which shadow these fields and never change them.
	 */
	private int table_width;
	private int table_height;
	/**
	 * Leaves both contexts null. setListViewHeightBasedOnChildren needs neither of them, but most
	 * other methods dereference context or context1 and throw on such an instance.
	 */
	public DanJuClass(){
	}
	/**
	 * The two arguments may be the same object. Only their roles differ: context provides views
	 * and density, and context1 provides the screen size in three of the methods.
	 */
	public DanJuClass(Activity context,Context context1){
		this.context=context;
		this.context1=context1;
	}
	/**
	 * Sizes the JKD form that is already part of the Activity's content view. The table and its
	 * rows take fixed fractions of a table size derived from the screen, and the four approval
	 * columns below split the width into quarters. Each view that is resized or disabled here must
	 * be found, because every result is dereferenced without a null check.
	 */
	public void getView(){
		//JKD的xml页面
		TextView view=(TextView) context.findViewById(R.id.JKD_department);
		TextView view1=(TextView) context.findViewById(R.id.JKD_sb_time);
		TextView view2=(TextView) context.findViewById(R.id.JKD_BianHao);
		RelativeLayout JKD_table=(RelativeLayout) context.findViewById(R.id.JKD_table);
		LinearLayout first_H=(LinearLayout) context.findViewById(R.id.first_H);
		TextView view3=(TextView) context.findViewById(R.id.JKD_JinEDaXie);
		EditText JKD_JINE=(EditText) context.findViewById(R.id.JKD_JINE);
		// The amount field and the three account fields are disabled, so the form only displays
		// their values. The reason field is looked up and left as it is.
		JKD_JINE.setEnabled(false);
		LinearLayout JKD_reason=(LinearLayout) context.findViewById(R.id.JKD_reason);
		EditText text=(EditText) context.findViewById(R.id.JKD_reason1);
		LinearLayout JKD_Hm=(LinearLayout) context.findViewById(R.id.JKD_Hm);
		EditText JKD_Hm1=(EditText) context.findViewById(R.id.JKD_Hm1);
		JKD_Hm1.setEnabled(false);
		LinearLayout JKD_ZH=(LinearLayout) context.findViewById(R.id.JKD_ZH);
		EditText JKD_ZH1=(EditText) context.findViewById(R.id.JKD_ZH1);
		JKD_ZH1.setEnabled(false);
		LinearLayout JKD_KHH=(LinearLayout) context.findViewById(R.id.JKD_KHH);
		EditText JKD_KHH1=(EditText) context.findViewById(R.id.JKD_KHH1);
		JKD_KHH1.setEnabled(false);
		TextView JKD_FK=(TextView) context.findViewById(R.id.JKD_FK);
		TextView JKD_FS=(TextView) context.findViewById(R.id.JKD_FS);

		// Screen size in pixels from context1's resources. The margins subtracted below are fixed
		// dp values converted through dp2px, so the table grows with the device while the margins
		// keep their physical size.
		DisplayMetrics dm = context1.getResources().getDisplayMetrics();
		int w_screen = dm.widthPixels;
		int h_screen = dm.heightPixels;
		// Worked example at density 3 on a 1080 × 1920 screen: dp2px(20) is 60 and dp2px(140) is
		// 420, giving table_width 1020 and table_height 1500.
		table_width=w_screen-dp2px(20);
		table_height=h_screen-dp2px(140);
		// The cast to LinearLayout.LayoutParams requires JKD_table to sit directly inside a
		// LinearLayout. Any other parent type makes this cast throw ClassCastException. The params
		// are changed in place and then passed back through setLayoutParams, which requests a new
		// layout pass.
		LinearLayout.LayoutParams linearParams= (LinearLayout.LayoutParams) JKD_table.getLayoutParams(); //取控件textView当前的布局参数
		linearParams.width = table_width;
		// Integer division runs before the multiply: 1500 / 8 = 187, times 6 = 1122. The table
		// therefore gets six whole eighths of table_height, with the remainder dropped.
		linearParams.height=table_height/8*6;
		JKD_table.setLayoutParams(linearParams);
		// first_H has a RelativeLayout parent, unlike JKD_table. It spans the full table width and
		// is one eighth tall, 187 pixels in the example.
		RelativeLayout.LayoutParams linearParams1 = (RelativeLayout.LayoutParams) first_H.getLayoutParams(); //取控件textView当前的布局参数
		linearParams1.width = table_width;
		linearParams1.height=table_height/8;
		first_H.setLayoutParams(linearParams1);
		RelativeLayout.LayoutParams linearParams2= (RelativeLayout.LayoutParams) JKD_reason.getLayoutParams(); //取控件textView当前的布局参数
		// The reason block is half the table plus a fixed 80 pixels. The 80 is raw pixels, not dp,
		// so its share of the width shrinks on denser screens. Example: 510 + 80 = 590 wide and 2
		// × 187 = 374 tall.
		linearParams2.width = table_width/2+80;
		linearParams2.height=table_height/8*2;
		JKD_reason.setLayoutParams(linearParams2);
		// fukuan_width is the width left to the right of the reason block, split into thirds: 1020
		// − 510 − 80 = 430, then 430 / 3 = 143. Because it subtracts the same table_width / 2 +
		// 80, it stays in step with the 590-pixel blocks.
		int fukuan_width=table_width-table_width/2-80;
		fukuan_width=fukuan_width/3;
		RelativeLayout.LayoutParams linearParams3 = (RelativeLayout.LayoutParams) JKD_FK.getLayoutParams(); //取控件textView当前的布局参数
		linearParams3.width = fukuan_width;
		// JKD_FK and JKD_FS use sevenths rather than eighths: 1500 / 7 = 214, times 2 = 428. That
		// is a little taller than the 374-pixel reason block next to them.
		linearParams3.height=table_height/7*2;
		JKD_FK.setLayoutParams(linearParams3);
		RelativeLayout.LayoutParams linearParams4 = (RelativeLayout.LayoutParams) JKD_FS.getLayoutParams(); //取控件textView当前的布局参数
		linearParams4.width = fukuan_width;
		linearParams4.height=table_height/7*2;
		JKD_FS.setLayoutParams(linearParams4);
		RelativeLayout.LayoutParams linearParams5 = (RelativeLayout.LayoutParams) JKD_Hm.getLayoutParams(); //取控件textView当前的布局参数
		// The name, account and bank rows share the reason block's width (590 in the example), so
		// their right edges line up with it. Each row is one eighth of table_height tall.
		linearParams5.width = table_width/2+80;
		linearParams5.height=table_height/8;
		JKD_Hm.setLayoutParams(linearParams5);
		RelativeLayout.LayoutParams linearParams6 = (RelativeLayout.LayoutParams) JKD_ZH.getLayoutParams(); //取控件textView当前的布局参数
		linearParams6.width = table_width/2+80;
		linearParams6.height=table_height/8;
		JKD_ZH.setLayoutParams(linearParams6);
		RelativeLayout.LayoutParams linearParams7 = (RelativeLayout.LayoutParams) JKD_KHH.getLayoutParams(); //取控件textView当前的布局参数
		linearParams7.width = table_width/2+80;
		linearParams7.height=table_height/8;
		JKD_KHH.setLayoutParams(linearParams7);
		//审批图片
		LinearLayout DSZSP_l=(LinearLayout) context.findViewById(R.id.DSZSP_l);
		// The four approval columns DSZSP_l, cwsp_l, bmsp_l and bxr_l each get a quarter of
		// table_width, 255 in the example, and only their width changes. All four sit in a
		// LinearLayout, which is why bxr_l, itself a RelativeLayout, still uses LinearLayout
		// params.
		LinearLayout.LayoutParams linearParams8 = (LinearLayout.LayoutParams) DSZSP_l.getLayoutParams(); //取控件textView当前的布局参数
		linearParams8.width = table_width/4;
		DSZSP_l.setLayoutParams(linearParams8);
		LinearLayout cwsp_l=(LinearLayout) context.findViewById(R.id.cwsp_l);
		LinearLayout.LayoutParams linearParams9= (LinearLayout.LayoutParams) cwsp_l.getLayoutParams(); //取控件textView当前的布局参数
		linearParams9.width = table_width/4;
		cwsp_l.setLayoutParams(linearParams9);
		LinearLayout bmsp_l=(LinearLayout) context.findViewById(R.id.bmsp_l);
		LinearLayout.LayoutParams linearParams10 = (LinearLayout.LayoutParams) bmsp_l.getLayoutParams(); //取控件textView当前的布局参数
		linearParams10.width = table_width/4;
		bmsp_l.setLayoutParams(linearParams10);
		RelativeLayout bxr_l=(RelativeLayout) context.findViewById(R.id.bxr_l);
		LinearLayout.LayoutParams linearParams11 = (LinearLayout.LayoutParams) bxr_l.getLayoutParams(); //取控件textView当前的布局参数
		linearParams11.width = table_width/4;
		bxr_l.setLayoutParams(linearParams11);
	}
	/**
	 * Applies the same sizing as getView to the TED_ views found inside v rather than in the
	 * Activity's content, so it works on a hierarchy inflated separately. Screen size still comes
	 * from context1 and the dp conversion from context. The results overwrite the shared
	 * table_width and table_height fields that getView also writes.
	 */
	public void getTEDView(View v){
		//TED_的xml页面
		TextView view=(TextView) v.findViewById(R.id.TED_department);
		TextView view1=(TextView) v.findViewById(R.id.TED_sb_time);
		TextView view2=(TextView) v.findViewById(R.id.TED_BianHao);
		RelativeLayout JKD_table=(RelativeLayout) v.findViewById(R.id.TED_table);
		LinearLayout first_H=(LinearLayout) v.findViewById(R.id.TED_first_H);
		TextView view3=(TextView) v.findViewById(R.id.TED_JinEDaXie);
		EditText JKD_JINE=(EditText) v.findViewById(R.id.TED_JINE);
		// The amount and account fields become read-only, exactly as in getView.
		JKD_JINE.setEnabled(false);
		LinearLayout JKD_reason=(LinearLayout) v.findViewById(R.id.TED_reason);
		EditText text=(EditText) v.findViewById(R.id.TED_reason1);
		LinearLayout JKD_Hm=(LinearLayout) v.findViewById(R.id.TED_Hm);
		EditText JKD_Hm1=(EditText) v.findViewById(R.id.TED_Hm1);
		JKD_Hm1.setEnabled(false);
		LinearLayout JKD_ZH=(LinearLayout) v.findViewById(R.id.TED_ZH);
		EditText JKD_ZH1=(EditText) v.findViewById(R.id.TED_ZH1);
		JKD_ZH1.setEnabled(false);
		LinearLayout JKD_KHH=(LinearLayout) v.findViewById(R.id.TED_KHH);
		EditText JKD_KHH1=(EditText) v.findViewById(R.id.TED_KHH1);
		JKD_KHH1.setEnabled(false);
		TextView JKD_FK=(TextView) v.findViewById(R.id.TED_FK);
		TextView JKD_FS=(TextView) v.findViewById(R.id.TED_FS);

		DisplayMetrics dm = context1.getResources().getDisplayMetrics();
		int w_screen = dm.widthPixels;
		int h_screen = dm.heightPixels;
		// Uses the same 20 dp and 140 dp margins as getView, so a JKD form and a TED form on the
		// same device get identical cell sizes.
		table_width=w_screen-dp2px(20);
		table_height=h_screen-dp2px(140);
		LinearLayout.LayoutParams linearParams= (LinearLayout.LayoutParams) JKD_table.getLayoutParams(); //取控件textView当前的布局参数
		linearParams.width = table_width;
		linearParams.height=table_height/8*6;
		JKD_table.setLayoutParams(linearParams);
		RelativeLayout.LayoutParams linearParams1 = (RelativeLayout.LayoutParams) first_H.getLayoutParams(); //取控件textView当前的布局参数
		linearParams1.width = table_width;
		linearParams1.height=table_height/8;
		first_H.setLayoutParams(linearParams1);
		RelativeLayout.LayoutParams linearParams2= (RelativeLayout.LayoutParams) JKD_reason.getLayoutParams(); //取控件textView当前的布局参数
		// Uses the same 80-pixel offset as getView. The fukuan_width computation below depends on
		// it, so the two forms only stay alike if both methods change together.
		linearParams2.width = table_width/2+80;
		linearParams2.height=table_height/8*2;
		JKD_reason.setLayoutParams(linearParams2);
		int fukuan_width=table_width-table_width/2-80;
		fukuan_width=fukuan_width/3;
		RelativeLayout.LayoutParams linearParams3 = (RelativeLayout.LayoutParams) JKD_FK.getLayoutParams(); //取控件textView当前的布局参数
		linearParams3.width = fukuan_width;
		linearParams3.height=table_height/7*2;
		JKD_FK.setLayoutParams(linearParams3);
		RelativeLayout.LayoutParams linearParams4 = (RelativeLayout.LayoutParams) JKD_FS.getLayoutParams(); //取控件textView当前的布局参数
		linearParams4.width = fukuan_width;
		linearParams4.height=table_height/7*2;
		JKD_FS.setLayoutParams(linearParams4);
		RelativeLayout.LayoutParams linearParams5 = (RelativeLayout.LayoutParams) JKD_Hm.getLayoutParams(); //取控件textView当前的布局参数
		linearParams5.width = table_width/2+80;
		linearParams5.height=table_height/8;
		JKD_Hm.setLayoutParams(linearParams5);
		RelativeLayout.LayoutParams linearParams6 = (RelativeLayout.LayoutParams) JKD_ZH.getLayoutParams(); //取控件textView当前的布局参数
		linearParams6.width = table_width/2+80;
		linearParams6.height=table_height/8;
		JKD_ZH.setLayoutParams(linearParams6);
		RelativeLayout.LayoutParams linearParams7 = (RelativeLayout.LayoutParams) JKD_KHH.getLayoutParams(); //取控件textView当前的布局参数
		linearParams7.width = table_width/2+80;
		linearParams7.height=table_height/8;
		JKD_KHH.setLayoutParams(linearParams7);
		//审批图片
		LinearLayout DSZSP_l=(LinearLayout) v.findViewById(R.id.TED_DSZSP_l);
		// Approval columns of the TED form, each table_width / 4, found under v with TED_ IDs.
		LinearLayout.LayoutParams linearParams8 = (LinearLayout.LayoutParams) DSZSP_l.getLayoutParams(); //取控件textView当前的布局参数
		linearParams8.width = table_width/4;
		DSZSP_l.setLayoutParams(linearParams8);
		LinearLayout cwsp_l=(LinearLayout) v.findViewById(R.id.TED_cwsp_l);
		LinearLayout.LayoutParams linearParams9= (LinearLayout.LayoutParams) cwsp_l.getLayoutParams(); //取控件textView当前的布局参数
		linearParams9.width = table_width/4;
		cwsp_l.setLayoutParams(linearParams9);
		LinearLayout bmsp_l=(LinearLayout) v.findViewById(R.id.TED_bmsp_l);
		LinearLayout.LayoutParams linearParams10 = (LinearLayout.LayoutParams) bmsp_l.getLayoutParams(); //取控件textView当前的布局参数
		linearParams10.width = table_width/4;
		bmsp_l.setLayoutParams(linearParams10);
		RelativeLayout bxr_l=(RelativeLayout) v.findViewById(R.id.TED_bxr_l);
		LinearLayout.LayoutParams linearParams11 = (LinearLayout.LayoutParams) bxr_l.getLayoutParams(); //取控件textView当前的布局参数
		linearParams11.width = table_width/4;
		bxr_l.setLayoutParams(linearParams11);
	}
	/**
	 * Sizes the reimbursement table in the Activity. Its thirteen column blocks are measured in
	 * units of tableWidth / 26, the four approval columns get a quarter width each, and the name,
	 * account and bank strip uses the width left over. It then has getview fill the five
	 * caller-owned lists with row cells and sets their heights through seWidthHeight.
	 */
	public void setWidthHeight(int height_tol,List<TextView> list_one,List<TextView> list_two,List<TextView> list_three,List<TextView> list_four,List<TextView> list_five,
			ListView dszsp,ListView bmsp,ListView bxr,ListView cwsp){
		RelativeLayout table=(RelativeLayout) context.findViewById(R.id.table);
		DisplayMetrics dm = context1.getResources().getDisplayMetrics();
		int w_screen = dm.widthPixels;
		int h_screen = dm.heightPixels;
		// The margin here is 130 dp, 10 dp less than in getView. Example at density 3 on 1080 ×
		// 1920: tableWidth = 1020 and tableHeight = 1920 − 390 = 1530.
		int tableWidth=w_screen-dp2px(20);
		int tableHeight=h_screen-dp2px(130);
		LinearLayout.LayoutParams linearParams= (LinearLayout.LayoutParams) table.getLayoutParams(); //取控件textView当前的布局参数
		linearParams.width = tableWidth;
		table.setLayoutParams(linearParams);
		// tableWidth / 26 is integer division, so the fraction is dropped before the float
		// assignment: 1020 / 26 = 39.0. Columns are one or two of these units wide, and blocks
		// twelve and thirteen are four units wide.
		float first_width=tableWidth/26;
		//第一个列表布局
		LinearLayout first_l=(LinearLayout) context.findViewById(R.id.first_l);
		RelativeLayout.LayoutParams linearParams1 = (RelativeLayout.LayoutParams) first_l.getLayoutParams(); //取控件textView当前的布局参数
		// Columns one, two, four and five are one unit wide, 39 pixels in the example.
		linearParams1.width = (int)first_width;
		first_l.setLayoutParams(linearParams1);
		//第二个列表布局
		LinearLayout  second_l=(LinearLayout)  context.findViewById(R.id.second_l);
		RelativeLayout.LayoutParams linearParams2 = (RelativeLayout.LayoutParams)  second_l.getLayoutParams(); //取控件textView当前的布局参数
		linearParams2.width = (int)first_width;
		second_l.setLayoutParams(linearParams2);
		//第三个列表布局
		int third_l_width=(int)first_width*2;
		LinearLayout  third_l=(LinearLayout)  context.findViewById(R.id.third_l);
		RelativeLayout.LayoutParams linearParams3 = (RelativeLayout.LayoutParams)  third_l.getLayoutParams(); //取控件textView当前的布局参数
		linearParams3.width = third_l_width;
		third_l.setLayoutParams(linearParams3);
		//第四个列表布局
		LinearLayout foru_l=(LinearLayout) context.findViewById(R.id.four_l);
		RelativeLayout.LayoutParams linearParams4 = (RelativeLayout.LayoutParams) foru_l.getLayoutParams(); //取控件textView当前的布局参数
		linearParams4.width = (int)first_width;
		foru_l.setLayoutParams(linearParams4);
		//第五个列表布局
		LinearLayout five_l=(LinearLayout) context.findViewById(R.id.five_l);
		RelativeLayout.LayoutParams linearParams5 = (RelativeLayout.LayoutParams) five_l.getLayoutParams(); //取控件textView当前的布局参数
		linearParams5.width = (int)first_width;
		five_l.setLayoutParams(linearParams5);
		//第六个列表布局
		LinearLayout six_l=(LinearLayout) context.findViewById(R.id.six_l);
		RelativeLayout.LayoutParams linearParams6 = (RelativeLayout.LayoutParams) six_l.getLayoutParams(); //取控件textView当前的布局参数
		linearParams6.width = third_l_width;
		six_l.setLayoutParams(linearParams6);
		//第七个列表布局
		LinearLayout seven_l=(LinearLayout) context.findViewById(R.id.seven_l);
		RelativeLayout.LayoutParams linearParams7 = (RelativeLayout.LayoutParams) seven_l.getLayoutParams(); //取控件textView当前的布局参数
		linearParams7.width = third_l_width;
		seven_l.setLayoutParams(linearParams7);
		//第八个列表布局
		LinearLayout neight=(LinearLayout) context.findViewById(R.id.neight);
		RelativeLayout.LayoutParams linearParams8 = (RelativeLayout.LayoutParams) neight.getLayoutParams(); //取控件textView当前的布局参数
		linearParams8.width = third_l_width;
		neight.setLayoutParams(linearParams8);
		//第九个列表布局
		LinearLayout nine=(LinearLayout) context.findViewById(R.id.nine);
		RelativeLayout.LayoutParams linearParams9 = (RelativeLayout.LayoutParams) nine.getLayoutParams(); //取控件textView当前的布局参数
		linearParams9.width = third_l_width;
		nine.setLayoutParams(linearParams9);
		//第十个列表布局
		LinearLayout ten=(LinearLayout) context.findViewById(R.id.ten);
		RelativeLayout.LayoutParams linearParams10 = (RelativeLayout.LayoutParams) ten.getLayoutParams(); //取控件textView当前的布局参数
		linearParams10.width = third_l_width;
		ten.setLayoutParams(linearParams10);
		//第十一个列表布局
		LinearLayout elent=(LinearLayout) context.findViewById(R.id.elent);
		RelativeLayout.LayoutParams linearParams11 = (RelativeLayout.LayoutParams) elent.getLayoutParams(); //取控件textView当前的布局参数
		linearParams11.width = third_l_width;
		elent.setLayoutParams(linearParams11);
		//第十二个列表布局
		int other_fy=third_l_width*2;
		RelativeLayout   shier=(RelativeLayout)  context.findViewById(R.id.shier);
		RelativeLayout.LayoutParams linearParams12 = (RelativeLayout.LayoutParams)  shier.getLayoutParams(); //取控件textView当前的布局参数
		linearParams12.width = other_fy;
		shier.setLayoutParams(linearParams12);
		TextView  shier_1=(TextView)  context.findViewById(R.id.shier_1);
		RelativeLayout.LayoutParams linearParams13 = (RelativeLayout.LayoutParams)  shier_1.getLayoutParams(); //取控件textView当前的布局参数
		linearParams13.width =other_fy;
		shier_1.setLayoutParams(linearParams13);
		TextView  jine=(TextView)  context.findViewById(R.id.jine);
		RelativeLayout.LayoutParams linearParams14 = (RelativeLayout.LayoutParams)  jine.getLayoutParams(); //取控件textView当前的布局参数
		linearParams14.width =third_l_width;
		jine.setLayoutParams(linearParams14);
		TextView  beizhu=(TextView)  context.findViewById(R.id.beizhu);
		RelativeLayout.LayoutParams linearParams15 = (RelativeLayout.LayoutParams)  beizhu.getLayoutParams(); //取控件textView当前的布局参数
		linearParams15.width =third_l_width;
		beizhu.setLayoutParams(linearParams15);
		//第十三个列表布局
		LinearLayout   shisan=(LinearLayout)  context.findViewById(R.id.shisan);
		RelativeLayout.LayoutParams linearParams16 = (RelativeLayout.LayoutParams)  shisan.getLayoutParams(); //取控件textView当前的布局参数
		linearParams16.width =other_fy;
		shisan.setLayoutParams(linearParams16);
		// The totals under block thirteen repeat the same two-by-78 split, so the amount and note
		// totals line up under jine and beizhu.
		TextView  je_heji=(TextView)  context.findViewById(R.id.je_heji);
		RelativeLayout.LayoutParams linearParams17 = (RelativeLayout.LayoutParams)  je_heji.getLayoutParams(); //取控件textView当前的布局参数
		linearParams17.width =third_l_width;
		je_heji.setLayoutParams(linearParams17);
		TextView  bz_heji=(TextView)  context.findViewById(R.id.bz_heji);
		RelativeLayout.LayoutParams linearParams18 = (RelativeLayout.LayoutParams)  bz_heji.getLayoutParams(); //取控件textView当前的布局参数
		linearParams18.width =third_l_width;
		bz_heji.setLayoutParams(linearParams18);
		//底部四个列表的宽度
		float width_bottom=tableWidth/4;
		LinearLayout BX_DSZSP=(LinearLayout) context.findViewById(R.id.BX_DSZSP);
		LinearLayout.LayoutParams linearParams22= (LinearLayout.LayoutParams) BX_DSZSP.getLayoutParams(); //取控件textView当前的布局参数
		linearParams22.width = (int)width_bottom;
		BX_DSZSP.setLayoutParams(linearParams22);
		LinearLayout BX_CWSP=(LinearLayout) context.findViewById(R.id.BX_CWSP);
		LinearLayout.LayoutParams linearParams23= (LinearLayout.LayoutParams) BX_CWSP.getLayoutParams(); //取控件textView当前的布局参数
		linearParams23.width =(int) width_bottom;
		BX_CWSP.setLayoutParams(linearParams23);
		LinearLayout BX_BMSP=(LinearLayout) context.findViewById(R.id.BX_BMSP);
		LinearLayout.LayoutParams linearParams24= (LinearLayout.LayoutParams) BX_BMSP.getLayoutParams(); //取控件textView当前的布局参数
		linearParams24.width =(int)width_bottom;
		BX_BMSP.setLayoutParams(linearParams24);
		RelativeLayout BX_BXR=(RelativeLayout) context.findViewById(R.id.BX_BXR);
		// BX_BXR is a RelativeLayout, but its parent is a LinearLayout, so the cast is to
		// LinearLayout params.
		LinearLayout.LayoutParams linearParams25= (LinearLayout.LayoutParams) BX_BXR.getLayoutParams(); //取控件textView当前的布局参数
		linearParams25.width =(int)width_bottom;
		BX_BXR.setLayoutParams(linearParams25);
		//户名、账号、开户行的宽度
		int wid_last_=(int) first_width;
		// Width left after six one-unit columns, one double column and one four-unit block: 1020 −
		// (39 × 6 + 78 + 156) = 552. It is split into fifths, so dy = 110. The name cell gets one
		// fifth and the account and bank cells two fifths each: 110, 220 and 220.
		int wid_last=tableWidth-(wid_last_*6+third_l_width+other_fy);
		int dy=wid_last/5;
		TextView hm=(TextView) context.findViewById(R.id.hm);
		TextView zh=(TextView) context.findViewById(R.id.zh);
		TextView khh=(TextView) context.findViewById(R.id.khh);
		LinearLayout.LayoutParams linearParams26= (LinearLayout.LayoutParams) hm.getLayoutParams(); //取控件textView当前的布局参数
		linearParams26.width =dy;
		hm.setLayoutParams(linearParams26);
		LinearLayout.LayoutParams linearParams27= (LinearLayout.LayoutParams) zh.getLayoutParams(); //取控件textView当前的布局参数
		linearParams27.width =dy*2;
		zh.setLayoutParams(linearParams27);
		LinearLayout.LayoutParams linearParams28= (LinearLayout.LayoutParams) khh.getLayoutParams(); //取控件textView当前的布局参数
		linearParams28.width =dy*2;
		khh.setLayoutParams(linearParams28);
		// Evaluated left to right: 1530 / 15 = 102, times 6 = 612. height1 / 6 then brings it back
		// to 102, which becomes the base row height passed to both calls below.
		int height1=tableHeight/15*6;
		int hight2=tableHeight/15;
		// getview must run first: it appends the row cells to the five lists, and seWidthHeight
		// then walks those lists to set their heights. Views already in the lists when this method
		// is called stay there, have the new cells appended after them, and are resized as well.
		getview(height1/6,list_one,list_two,list_three,list_four,list_five,dszsp,bmsp,bxr,cwsp);
		seWidthHeight(height1/6,list_one,list_two,list_three,list_four,list_five);
	}
	/**
	 * Looks up every cell of the reimbursement grid by ID in the Activity and files the cells by
	 * row. The first row of each column goes to list_one, the second to list_two, and so on. Cells
	 * that belong to no list (block twelve's headers, the totals row, the detail area, the payment
	 * row and the signature areas) get their heights set here directly, as multiples of height.
	 */
	private void getview(int height,List<TextView> list_one,List<TextView> list_two,List<TextView> list_three,List<TextView> list_four,List<TextView> list_five,
			ListView dszsp,ListView bmsp,ListView bxr,ListView cwsp){
		//第一列
		TextView first_OneH=(TextView) context.findViewById(R.id.first_OneH);
		// Through column eleven, every column adds one cell to each list in the same order, so
		// index k of each list is column k + 1. After that the lists differ: block twelve adds no
		// first-row cell, so list_one ends with 12 entries and the other four with 14.
		list_one.add(first_OneH);
		TextView first_TwoH=(TextView) context.findViewById(R.id.first_TwoH);
		list_two.add(first_TwoH);
		TextView first_ThreeH=(TextView) context.findViewById(R.id.first_ThreeH);
		list_three.add(first_ThreeH);
		TextView first_FourH=(TextView) context.findViewById(R.id.first_FourH);
		list_four.add(first_FourH);
		TextView first_FiveH=(TextView) context.findViewById(R.id.first_FiveH);
		list_five.add(first_FiveH);
		//第二列
		TextView second_OneH=(TextView) context.findViewById(R.id.second_OneH);
		list_one.add(second_OneH);
		TextView second_TwoH=(TextView) context.findViewById(R.id.second_TwoH);
		list_two.add(second_TwoH);
		TextView second_ThreeH=(TextView) context.findViewById(R.id.second_ThreeH);
		list_three.add(second_ThreeH);
		TextView second_FourH=(TextView) context.findViewById(R.id.second_FourH);
		// From this column on, the fourth and fifth cells are looked up together before being
		// appended. The order within each list is the same as in the first column.
		TextView second_FiveH=(TextView) context.findViewById(R.id.second_FiveH);
		list_four.add(second_FourH);
		list_five.add(second_FiveH);
		//第三列
		TextView third_OneH=(TextView) context.findViewById(R.id.third_OneH);
		list_one.add(third_OneH);
		TextView third_TwoH=(TextView) context.findViewById(R.id.third_TwoH);
		list_two.add(third_TwoH);
		TextView third_ThreeH=(TextView) context.findViewById(R.id.third_ThreeH);
		list_three.add(third_ThreeH);
		TextView third_FourH=(TextView) context.findViewById(R.id.third_FourH);
		TextView third_FiveH=(TextView) context.findViewById(R.id.third_FiveH);
		list_four.add(third_FourH);
		list_five.add(third_FiveH);
		//第四列
		TextView four_OneH=(TextView) context.findViewById(R.id.four_OneH);
		list_one.add(four_OneH);
		TextView four_TwoH=(TextView) context.findViewById(R.id.four_TwoH);
		list_two.add(four_TwoH);
		TextView four_ThreH=(TextView) context.findViewById(R.id.four_ThreH);
		list_three.add(four_ThreH);
		TextView four_FourH=(TextView) context.findViewById(R.id.four_FourH);
		TextView four_FiveH=(TextView) context.findViewById(R.id.four_FiveH);
		list_four.add(four_FourH);
		list_five.add(four_FiveH);
		//第五列
		TextView five_OneH=(TextView) context.findViewById(R.id.five_OneH);
		list_one.add(five_OneH);
		TextView five_TwoH=(TextView) context.findViewById(R.id.five_TwoH);
		list_two.add(five_TwoH);
		TextView five_ThreeH=(TextView) context.findViewById(R.id.five_ThreeH);
		list_three.add(five_ThreeH);
		TextView five_FourH=(TextView) context.findViewById(R.id.five_FourH);
		TextView five_FiveH=(TextView) context.findViewById(R.id.five_FiveH);
		list_four.add(five_FourH);
		list_five.add(five_FiveH);
		//第六列
		TextView six_OneH=(TextView) context.findViewById(R.id.six_OneH);
		list_one.add(six_OneH);
		TextView six_TwoH=(TextView) context.findViewById(R.id.six_TwoH);
		list_two.add(six_TwoH);
		TextView six_ThreeH=(TextView) context.findViewById(R.id.six_ThreeH);
		list_three.add(six_ThreeH);
		TextView six_FourH=(TextView) context.findViewById(R.id.six_FourH);
		TextView six_FiveH=(TextView) context.findViewById(R.id.six_FiveH);
		list_four.add(six_FourH);
		list_five.add(six_FiveH);
		//第七列
		TextView seven_OneH=(TextView) context.findViewById(R.id.seven_OneH);
		list_one.add(seven_OneH);
		TextView seven_TwoH=(TextView) context.findViewById(R.id.seven_TwoH);
		list_two.add(seven_TwoH);
		TextView seven_ThreeH=(TextView) context.findViewById(R.id.seven_ThreeH);
		list_three.add(seven_ThreeH);
		TextView seven_FourH=(TextView) context.findViewById(R.id.seven_FourH);
		TextView seven_FiveH=(TextView) context.findViewById(R.id.seven_FiveH);
		list_four.add(seven_FourH);
		list_five.add(seven_FiveH);
		//第八列
		TextView neight_OneH=(TextView) context.findViewById(R.id.neight_OneH);
		list_one.add(neight_OneH);
		TextView neight_TwoH=(TextView) context.findViewById(R.id.neight_TwoH);
		list_two.add(neight_TwoH);
		TextView neight_ThreeH=(TextView) context.findViewById(R.id.neight_ThreeH);
		list_three.add(neight_ThreeH);
		TextView neight_FourH=(TextView) context.findViewById(R.id.neight_FourH);
		TextView neight_FiveH=(TextView) context.findViewById(R.id.neight_FiveH);
		list_four.add(neight_FourH);
		list_five.add(neight_FiveH);
		//第九列
		TextView nine_OneH=(TextView) context.findViewById(R.id.nine_OneH);
		list_one.add(nine_OneH);
		TextView nine_TwoH=(TextView) context.findViewById(R.id.nine_TwoH);
		list_two.add(nine_TwoH);
		TextView nine_ThreeH=(TextView) context.findViewById(R.id.nine_ThreeH);
		list_three.add(nine_ThreeH);
		TextView nine_FourH=(TextView) context.findViewById(R.id.nine_FourH);
		TextView nine_FiveH=(TextView) context.findViewById(R.id.nine_FiveH);
		list_four.add(nine_FourH);
		list_five.add(nine_FiveH);
		//第十列
		TextView ten_OneH=(TextView) context.findViewById(R.id.ten_OneH);
		list_one.add(ten_OneH);
		TextView ten_TwoH=(TextView) context.findViewById(R.id.ten_TwoH);
		list_two.add(ten_TwoH);
		TextView ten_ThreeH=(TextView) context.findViewById(R.id.ten_ThreeH);
		list_three.add(ten_ThreeH);
		TextView ten_FourH=(TextView) context.findViewById(R.id.ten_FourH);
		TextView ten_FiveH=(TextView) context.findViewById(R.id.ten_FiveH);
		list_four.add(ten_FourH);
		list_five.add(ten_FiveH);
		//第十一列
		TextView elent_OneH=(TextView) context.findViewById(R.id.elent_OneH);
		list_one.add(elent_OneH);
		TextView elent_TwoH=(TextView) context.findViewById(R.id.elent_TwoH);
		list_two.add(elent_TwoH);
		TextView elent_ThreeH=(TextView) context.findViewById(R.id.elent_ThreeH);
		list_three.add(elent_ThreeH);
		TextView elent_FourH=(TextView) context.findViewById(R.id.elent_FourH);
		TextView elent_FiveH=(TextView) context.findViewById(R.id.elent_FiveH);
		list_four.add(elent_FourH);
		list_five.add(elent_FiveH);
		//第十二列
		TextView shier_1=(TextView)  context.findViewById(R.id.shier_1);
		TextView  jine=(TextView)  context.findViewById(R.id.jine);
		TextView  beizhu=(TextView)  context.findViewById(R.id.beizhu);
		setHeight1(shier_1,height);
		setHeight1(jine,height);
		setHeight1(beizhu,height);
		TextView shier_TwoH=(TextView) context.findViewById(R.id.shier_TwoH);
		list_two.add(shier_TwoH);
		TextView shier_ThreeH=(TextView) context.findViewById(R.id.shier_ThreeH);
		list_three.add(shier_ThreeH);
		TextView shier_FourH=(TextView) context.findViewById(R.id.shier_FourH);
		TextView shier_FiveH=(TextView) context.findViewById(R.id.shier_FiveH);
		list_four.add(shier_FourH);
		list_five.add(shier_FiveH);
		// The shier_1 sub-column's cells are appended after the shier sub-column's cells, so
		// list_two through list_five each hold two entries for block twelve.
		TextView shier_1_TwoH=(TextView) context.findViewById(R.id.shier_1_TwoH);
		list_two.add(shier_1_TwoH);
		TextView shier_1_ThreeH=(TextView) context.findViewById(R.id.shier_1_ThreeH);
		list_three.add(shier_1_ThreeH);
		TextView shier_1_FourH=(TextView) context.findViewById(R.id.shier_1_FourH);
		TextView shier_1_FiveH=(TextView) context.findViewById(R.id.shier_1_FiveH);
		list_four.add(shier_1_FourH);
		list_five.add(shier_1_FiveH);
		//第十三列
		TextView shisan_OneH=(TextView) context.findViewById(R.id.shisan_OneH);
		list_one.add(shisan_OneH);
		TextView shisan_TwoH=(TextView) context.findViewById(R.id.shisan_TwoH);
		list_two.add(shisan_TwoH);
		TextView shisan_ThreeH=(TextView) context.findViewById(R.id.shisan_ThreeH);
		list_three.add(shisan_ThreeH);
		TextView shisan_FourH=(TextView) context.findViewById(R.id.shisan_FourH);
		TextView shisan_FiveH=(TextView) context.findViewById(R.id.shisan_FiveH);
		list_four.add(shisan_FourH);
		list_five.add(shisan_FiveH);
		//合计的文本框
		TextView heji_tv=(TextView) context.findViewById(R.id.heji_tv);
		TextView fj_heji=(TextView) context.findViewById(R.id.fj_heji);
		TextView HC_heji=(TextView) context.findViewById(R.id.HC_heji);
		TextView qc_heji=(TextView) context.findViewById(R.id.qc_heji);
		TextView zs_heji=(TextView) context.findViewById(R.id.zs_heji);
		TextView cf_heji=(TextView) context.findViewById(R.id.cf_heji);
		TextView je_heji=(TextView) context.findViewById(R.id.je_heji);
		TextView bz_heji=(TextView) context.findViewById(R.id.bz_heji);
		TextView hj_heji=(TextView) context.findViewById(R.id.hj_heji);
		setHeight1(heji_tv,height);
		setHeight1(fj_heji,height);
		setHeight1(HC_heji,height);
		setHeight1(qc_heji,height);
		setHeight1(zs_heji,height);
		setHeight1(cf_heji,height);
		setHeight1(je_heji,height);
		setHeight1(bz_heji,height);
		setHeight1(hj_heji,height);
		//业务招待明细列表
		TextView bx_RenWu=(TextView) context.findViewById(R.id.bx_RenWu);
		TextView bx_content=(TextView) context.findViewById(R.id.bx_content);
		// The two detail cells span four base rows, 408 in the example.
		setHeight1(bx_RenWu,height*4);
		setHeight1(bx_content,height*4);
		//报销金额的文本框
		TextView   bxje=(TextView) context.findViewById(R.id.bxje);
		// bxje uses setHeight, the LinearLayout-parent variant, because its parent differs from
		// that of the totals cells.
		setHeight(bxje,height);
		//付款方式
		LinearLayout fkfs=(LinearLayout) context.findViewById(R.id.fkfs);
		// The payment-method row is two base rows tall (204 in the example), and the last row
		// below it is one row tall.
		setHeight2(fkfs,height*2);
		//最后一排
		LinearLayout  last=(LinearLayout) context.findViewById(R.id.last);
		setHeight2(last,height);
		//业务招待合同编号等
		LinearLayout bx_LLL=(LinearLayout) context.findViewById(R.id.bx_LLL);
		// bx_LLL sits in a RelativeLayout, so it uses setHeight3. It spans four rows to match the
		// detail cells.
		setHeight3(bx_LLL,height*4);
		//财务审批和部门审批ListView的高度
		setHeight4(cwsp,height*3);
		setHeight4(bmsp,height*3);
	}
	/**
	 * The setHeight variants differ only in the LayoutParams subclass they cast to, which must
	 * match the view's parent. setHeight, setHeight2 and setHeight4 expect a LinearLayout parent,
	 * while setHeight1 and setHeight3 expect a RelativeLayout parent. A mismatch throws
	 * ClassCastException. Only the height changes; the width set in the layout or by earlier code
	 * is kept.
	 */
	private void setHeight(TextView tv,int height){
		LinearLayout.LayoutParams linearParams23= (LinearLayout.LayoutParams) tv.getLayoutParams(); //取控件textView当前的布局参数
		linearParams23.height = height;
		tv.setLayoutParams(linearParams23);
	}
	/**
	 * RelativeLayout-parent variant for TextViews, used for headers and totals.
	 */
	private void setHeight1(TextView tv,int height){
		RelativeLayout.LayoutParams linearParams23= (RelativeLayout.LayoutParams) tv.getLayoutParams(); //取控件textView当前的布局参数
		linearParams23.height = height;
		tv.setLayoutParams(linearParams23);
	}
	/**
	 * LinearLayout-parent variant for LinearLayout containers such as fkfs and last.
	 */
	private void setHeight2(LinearLayout tv,int height){
		LinearLayout.LayoutParams linearParams23= (LinearLayout.LayoutParams) tv.getLayoutParams(); //取控件textView当前的布局参数
		linearParams23.height = height;
		tv.setLayoutParams(linearParams23);
	}
	/**
	 * RelativeLayout-parent variant for LinearLayout containers such as bx_LLL.
	 */
	private void setHeight3(LinearLayout tv,int height){
		RelativeLayout.LayoutParams linearParams23= (RelativeLayout.LayoutParams) tv.getLayoutParams(); //取控件textView当前的布局参数
		linearParams23.height = height;
		tv.setLayoutParams(linearParams23);
	}
	/**
	 * LinearLayout-parent variant for ListViews. A later setListViewHeightBasedOnChildren call on
	 * the same ListView overwrites this height.
	 */
	private void setHeight4(ListView tv,int height){
		LinearLayout.LayoutParams linearParams23= (LinearLayout.LayoutParams) tv.getLayoutParams(); //取控件textView当前的布局参数
		linearParams23.height = height;
		tv.setLayoutParams(linearParams23);
	}
	/**
	 * First-row cells get a double row (2 × 102 = 204 in the example), and every other row gets
	 * one base row. An empty list is skipped without error. Every view in the lists must have a
	 * LinearLayout parent, because setHeight casts to LinearLayout params.
	 */
	private void seWidthHeight(int height,List<TextView> list_one,List<TextView> list_two,List<TextView> list_three,List<TextView> list_four,List<TextView> list_five){
		for (int i = 0; i < list_one.size(); i++) {
			setHeight(list_one.get(i),height*2);
		}
		for (int i = 0; i < list_two.size(); i++) {
			setHeight(list_two.get(i),height);
		}
		for (int i = 0; i < list_three.size(); i++) {
			setHeight(list_three.get(i),height);
		}
		for (int i = 0; i < list_four.size(); i++) {
			setHeight(list_four.get(i),height);
		}
		for (int i = 0; i < list_five.size(); i++) {
			setHeight(list_five.get(i),height);
		}
	}
	//获取到付款单上面的TextView并设置高度
	public void getview(List<TextView> list_one_,List<TextView> list_two_,List<TextView> list_three_,List<TextView> list_four_,List<TextView> list_five_,List<TextView> list_all,int table_height_){
		// Collects the payment form's grid cells from the Activity into caller-owned lists and
		// sizes the form from the screen. list_all is used as scratch space. It first holds the
		// third row, then the third and fourth rows, and on return also the first and second rows:
		// 40 entries if it was empty on entry.
		TextView view=(TextView) context.findViewById(R.id.FK_department);
		TextView view1=(TextView) context.findViewById(R.id.FK_sb_time);
		TextView view2=(TextView) context.findViewById(R.id.FK_BianHao);
		RelativeLayout layout=(RelativeLayout) context.findViewById(R.id.fk_table);
		TextView FK_content_tv=(TextView) context.findViewById(R.id.FK_content_tv);
		TextView second_three_one=(TextView) context.findViewById(R.id.second_three_one);
		TextView second_three_two=(TextView) context.findViewById(R.id.second_three_two);
		TextView second_three_three=(TextView) context.findViewById(R.id.second_three_three);
		TextView second_three_four=(TextView) context.findViewById(R.id.second_three_four);
		TextView second_three_five=(TextView) context.findViewById(R.id.second_three_five);
		TextView second_three_six=(TextView) context.findViewById(R.id.second_three_six);
		TextView second_three_seven=(TextView) context.findViewById(R.id.second_three_seven);
		TextView second_three_eight=(TextView) context.findViewById(R.id.second_three_eight);
		TextView second_three_nine=(TextView) context.findViewById(R.id.second_three_nine);
		TextView second_three_ten=(TextView) context.findViewById(R.id.second_three_ten);
		// Ten cells per row. list_one_, list_two_ and list_five_ each gain ten entries from this
		// call, appended after anything they already held.
		list_one_.add(second_three_one);
		list_one_.add(second_three_two);
		list_one_.add(second_three_three);
		list_one_.add(second_three_four);
		list_one_.add(second_three_five);
		list_one_.add(second_three_six);
		list_one_.add(second_three_seven);
		list_one_.add(second_three_eight);
		list_one_.add(second_three_nine);
		list_one_.add(second_three_ten);
		TextView two_Hang_two=(TextView) context.findViewById(R.id.two_Hang_two);
		TextView two_Hang_three=(TextView) context.findViewById(R.id.two_Hang_three);
		TextView two_Hang_four=(TextView) context.findViewById(R.id.two_Hang_four);
		TextView two_Hang_five=(TextView) context.findViewById(R.id.two_Hang_five);
		TextView two_Hang_six=(TextView) context.findViewById(R.id.two_Hang_six);
		TextView two_Hang_seven=(TextView) context.findViewById(R.id.two_Hang_seven);
		TextView two_Hang_eight=(TextView) context.findViewById(R.id.two_Hang_eight);
		TextView two_Hang_nine=(TextView) context.findViewById(R.id.two_Hang_nine);
		TextView two_Hang_ten=(TextView) context.findViewById(R.id.two_Hang_ten);
		TextView two_Hang_elent=(TextView) context.findViewById(R.id.two_Hang_elent);
		list_two_.add(two_Hang_two);
		list_two_.add(two_Hang_three);
		list_two_.add(two_Hang_four);
		list_two_.add(two_Hang_five);
		list_two_.add(two_Hang_six);
		list_two_.add(two_Hang_seven);
		list_two_.add(two_Hang_eight);
		list_two_.add(two_Hang_nine);
		list_two_.add(two_Hang_ten);
		list_two_.add(two_Hang_elent);
		TextView three_Hang_two=(TextView) context.findViewById(R.id.three_Hang_two);
		TextView three_Hang_three=(TextView) context.findViewById(R.id.three_Hang_three);
		TextView three_Hang_four=(TextView) context.findViewById(R.id.three_Hang_four);
		TextView three_Hang_five=(TextView) context.findViewById(R.id.three_Hang_five);
		TextView three_Hang_six=(TextView) context.findViewById(R.id.three_Hang_six);
		TextView three_Hang_seven=(TextView) context.findViewById(R.id.three_Hang_seven);
		TextView three_Hang_eight=(TextView) context.findViewById(R.id.three_Hang_eight);
		TextView three_Hang_nine=(TextView) context.findViewById(R.id.three_Hang_nine);
		TextView three_Hang_ten=(TextView) context.findViewById(R.id.three_Hang_ten);
		TextView three_Hang_elent=(TextView) context.findViewById(R.id.three_Hang_elent);
		// The third row goes into list_all rather than straight into list_three_. getList_three
		// then copies it across.
		list_all.add(three_Hang_two);
		list_all.add(three_Hang_three);
		list_all.add(three_Hang_four);
		list_all.add(three_Hang_five);
		list_all.add(three_Hang_six);
		list_all.add(three_Hang_seven);
		list_all.add(three_Hang_eight);
		list_all.add(three_Hang_nine);
		list_all.add(three_Hang_ten);
		list_all.add(three_Hang_elent);
		// When list_all starts empty, it holds only the ten third-row cells at this point, so
		// list_three_ receives exactly that row. Any entries already in list_all would also be
		// copied, and would shift the index-10 boundary used for the fourth row.
		getList_three(list_all, list_three_);
		TextView FOUR_Hang_two=(TextView) context.findViewById(R.id.FOUR_Hang_two);
		TextView FOUR_Hang_three=(TextView) context.findViewById(R.id.FOUR_Hang_three);
		TextView FOUR_Hang_four=(TextView) context.findViewById(R.id.FOUR_Hang_four);
		TextView FOUR_Hang_five=(TextView) context.findViewById(R.id.FOUR_Hang_five);
		TextView FOUR_Hang_six=(TextView) context.findViewById(R.id.FOUR_Hang_six);
		TextView FOUR_Hang_seven=(TextView) context.findViewById(R.id.FOUR_Hang_seven);
		TextView FOUR_Hang_eight=(TextView) context.findViewById(R.id.FOUR_Hang_eight);
		TextView FOUR_Hang_nine=(TextView) context.findViewById(R.id.FOUR_Hang_nine);
		TextView FOUR_Hang_ten=(TextView) context.findViewById(R.id.FOUR_Hang_ten);
		TextView FOUR_Hang_elent=(TextView) context.findViewById(R.id.FOUR_Hang_elent);
		// With the fourth row appended, its cells occupy list_all indices 10 to 19, the range that
		// getListt_four copies.
		list_all.add(FOUR_Hang_two);
		list_all.add(FOUR_Hang_three);
		list_all.add(FOUR_Hang_four);
		list_all.add(FOUR_Hang_five);
		list_all.add(FOUR_Hang_six);
		list_all.add(FOUR_Hang_seven);
		list_all.add(FOUR_Hang_eight);
		list_all.add(FOUR_Hang_nine);
		list_all.add(FOUR_Hang_ten);
		list_all.add(FOUR_Hang_elent);
		// Must come after the fourth-row appends and before the addAll calls below. Otherwise
		// list_four_ would receive a different slice of list_all.
		getListt_four(list_all, list_four_);
		TextView FIVE_Hang_two=(TextView) context.findViewById(R.id.FIVE_Hang_two);
		TextView FIVE_Hang_three=(TextView) context.findViewById(R.id.FIVE_Hang_three);
		TextView FIVE_Hang_four=(TextView) context.findViewById(R.id.FIVE_Hang_four);
		TextView FIVE_Hang_five=(TextView) context.findViewById(R.id.FIVE_Hang_five);
		TextView FIVE_Hang_six=(TextView) context.findViewById(R.id.FIVE_Hang_six);
		TextView FIVE_Hang_seven=(TextView) context.findViewById(R.id.FIVE_Hang_seven);
		TextView FIVE_Hang_eight=(TextView) context.findViewById(R.id.FIVE_Hang_eight);
		TextView FIVE_Hang_nine=(TextView) context.findViewById(R.id.FIVE_Hang_nine);
		TextView FIVE_Hang_ten=(TextView) context.findViewById(R.id.FIVE_Hang_ten);
		TextView FIVE_Hang_elent=(TextView) context.findViewById(R.id.FIVE_Hang_elent);
		list_five_.add(FIVE_Hang_two);
		list_five_.add(FIVE_Hang_three);
		list_five_.add(FIVE_Hang_four);
		list_five_.add(FIVE_Hang_five);
		list_five_.add(FIVE_Hang_six);
		list_five_.add(FIVE_Hang_seven);
		list_five_.add(FIVE_Hang_eight);
		list_five_.add(FIVE_Hang_nine);
		list_five_.add(FIVE_Hang_ten);
		list_five_.add(FIVE_Hang_elent);
		EditText Two_OneL=(EditText) context.findViewById(R.id.Two_OneL);
		EditText three_one=(EditText) context.findViewById(R.id.three_one);
		EditText fourH_One=(EditText) context.findViewById(R.id.fourH_One);
		EditText fiveH_One=(EditText) context.findViewById(R.id.fiveH_One);
		TextView view3=(TextView) context.findViewById(R.id.FK_BZCONTENT);
		TextView FKD_HM=(TextView) context.findViewById(R.id.FKD_HM);
		TextView FKD_ZH=(TextView) context.findViewById(R.id.FKD_ZH);
		TextView FKD_KHH=(TextView) context.findViewById(R.id.FKD_KHH);


		// Metrics come from context here, not context1, with a 70 dp margin. Example at density 3
		// on 1080 × 1920: table_width = 1020 and table_height = 1920 − 210 = 1710.
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int w_screen = dm.widthPixels;
		int h_screen = dm.heightPixels;
		int table_width=w_screen-dp2px(20);
		int table_height=h_screen-dp2px(70);
		//第一列的宽度
		RelativeLayout.LayoutParams linearParams= (RelativeLayout.LayoutParams) FK_content_tv.getLayoutParams(); //取控件textView当前的布局参数
		linearParams.width = table_width/2;
		// The multiply happens before the divide: 1710 × 2 / 11 = 310. The content cell is two of
		// the eleven row units.
		linearParams.height=table_height*2/11;
		FK_content_tv.setLayoutParams(linearParams);
		int wid=table_width/2;
		// wid is half the table (510) and wid_DY is a quarter of that (127). The right half is
		// built from these two values: a block of ten cells that is 3 × wid_DY wide, plus a note
		// column that is wid_DY wide.
		int wid_DY=wid/4;
		//第二列的条目
		LinearLayout second_one=(LinearLayout) context.findViewById(R.id.second_one);
		RelativeLayout.LayoutParams linearParams2= (RelativeLayout.LayoutParams) second_one.getLayoutParams(); //取控件textView当前的布局参数
		// A third of the content height, 310 / 3 = 103, so rows of this height stack three high
		// beside the content cell.
		linearParams2.height =table_height*2/11/3;
		linearParams2.width=wid_DY*3;
		second_one.setLayoutParams(linearParams2);
		TextView second_two=(TextView) context.findViewById(R.id.second_two);
		RelativeLayout.LayoutParams linearParams3= (RelativeLayout.LayoutParams) second_two.getLayoutParams(); //取控件textView当前的布局参数
		linearParams3.height =table_height*2/11/3;
		second_two.setLayoutParams(linearParams3);
		//FKD_Bz_tv的宽度和高度
		TextView FKD_Bz_tv=(TextView) context.findViewById(R.id.FKD_Bz_tv);
		RelativeLayout.LayoutParams linearParams5= (RelativeLayout.LayoutParams) FKD_Bz_tv.getLayoutParams(); //取控件textView当前的布局参数
		linearParams5.width =wid_DY;
		linearParams5.height=table_height*2/11;
		FKD_Bz_tv.setLayoutParams(linearParams5);
		//第两列的条目的高度
		RelativeLayout.LayoutParams linearParams6= (RelativeLayout.LayoutParams) Two_OneL.getLayoutParams(); //取控件textView当前的布局参数
		// One row unit, 1710 / 11 = 155, for the first cell of each grid row.
		linearParams6.height=table_height/11;
		Two_OneL.setLayoutParams(linearParams6);
		RelativeLayout.LayoutParams linearParams7= (RelativeLayout.LayoutParams) three_one.getLayoutParams(); //取控件textView当前的布局参数
		linearParams7.height=table_height/11;
		three_one.setLayoutParams(linearParams7);
		RelativeLayout.LayoutParams linearParams8= (RelativeLayout.LayoutParams) fourH_One.getLayoutParams(); //取控件textView当前的布局参数
		linearParams8.height=table_height/11;
		fourH_One.setLayoutParams(linearParams8);
		RelativeLayout.LayoutParams linearParams9 = (RelativeLayout.LayoutParams) fiveH_One.getLayoutParams(); //取控件textView当前的布局参数
		linearParams9.height=table_height/11;
		fiveH_One.setLayoutParams(linearParams9);

		RelativeLayout.LayoutParams linearParams11= (RelativeLayout.LayoutParams) FKD_HM.getLayoutParams(); //取控件textView当前的布局参数
		linearParams11.height=table_height/11;
		// The name cell is a quarter of the table: wid / 2 = 255.
		linearParams11.width=wid/2;
		FKD_HM.setLayoutParams(linearParams11);
		RelativeLayout.LayoutParams linearParams12= (RelativeLayout.LayoutParams) FKD_ZH.getLayoutParams(); //取控件textView当前的布局参数
		linearParams12.height=table_height/11;

		// Width left after removing 1/4, 1/8 and 9/40 of the table and 2 more pixels, roughly
		// 16/40 of it: 1020 − 255 − 127 − 229 − 2 = 407. Each term is truncated on its own, so the
		// result can be a pixel or two off an exact fraction.
		linearParams12.width=table_width-table_width/4-table_width/8-table_width*9/40-2;
		FKD_ZH.setLayoutParams(linearParams12);
		// wid_bz is one tenth of the 3 × wid_DY span: 127 × 3 / 10 = 38. It is the same cell width
		// that the loops below give to the grid.
		int wid_bz=wid_DY*3/10;
		RelativeLayout.LayoutParams linearParams13= (RelativeLayout.LayoutParams) FKD_KHH.getLayoutParams(); //取控件textView当前的布局参数
		linearParams13.height=table_height/11;
		// Six cells plus the note column: 38 × 6 + 127 = 355.
		linearParams13.width=wid_bz*6+wid_DY;
		FKD_KHH.setLayoutParams(linearParams13);
		//BXD宽度
		LinearLayout FK_DSZSP=(LinearLayout) context.findViewById(R.id.FK_DSZSP);
		LinearLayout.LayoutParams linearParams14 = (LinearLayout.LayoutParams) FK_DSZSP.getLayoutParams(); //取控件textView当前的布局参数
		// The four approval columns, a quarter of the table each, 255 in the example.
		linearParams14.width = table_width/4;
		FK_DSZSP.setLayoutParams(linearParams14);
		LinearLayout FK_CWSP=(LinearLayout) context.findViewById(R.id.FK_CWSP);
		LinearLayout.LayoutParams linearParams15= (LinearLayout.LayoutParams) FK_CWSP.getLayoutParams(); //取控件textView当前的布局参数
		linearParams15.width = table_width/4;
		FK_CWSP.setLayoutParams(linearParams15);
		LinearLayout FK_BMSP=(LinearLayout) context.findViewById(R.id.FK_BMSP);
		LinearLayout.LayoutParams linearParams16 = (LinearLayout.LayoutParams) FK_BMSP.getLayoutParams(); //取控件textView当前的布局参数
		linearParams16.width = table_width/4;
		FK_BMSP.setLayoutParams(linearParams16);
		RelativeLayout FK_BXR=(RelativeLayout) context.findViewById(R.id.FK_BXR);
		LinearLayout.LayoutParams linearParams17 = (LinearLayout.LayoutParams) FK_BXR.getLayoutParams(); //取控件textView当前的布局参数
		linearParams17.width = table_width/4;
		FK_BXR.setLayoutParams(linearParams17);
		//场长和总经理
		LinearLayout FK_CZ=(LinearLayout) context.findViewById(R.id.FK_CZ);
		LinearLayout.LayoutParams linearParams18 = (LinearLayout.LayoutParams) FK_CZ.getLayoutParams(); //取控件textView当前的布局参数
		// The FK_CZ row is one row unit tall (155 in the example). getview0 and getview2 have no
		// such row.
		linearParams18.height = table_height/11;
		FK_CZ.setLayoutParams(linearParams18);
		// Rows one and two are added to list_all only after the slices have been copied, so
		// list_three_ and list_four_ keep just their own rows. The loop then gives every cell in
		// rows one to four the same cell width.
		list_all.addAll(list_one_);
		list_all.addAll(list_two_);
		for (int i = 0; i < list_all.size(); i++) {
			RelativeLayout.LayoutParams linearParams19= (RelativeLayout.LayoutParams) list_all.get(i).getLayoutParams(); //取控件textView当前的布局参数
			// Evaluated left to right: 127 × 3 = 381, and 381 / 10 = 38. Ten cells use 380 of the
			// 381-pixel block.
			linearParams19.width=wid_DY*3/10;
			list_all.get(i).setLayoutParams(linearParams19);
		}
		int wid_li=wid_DY*3/10;
		// The fifth row was never added to list_all, so it gets the same width in a separate loop.
		for (int i = 0; i < list_five_.size(); i++) {
			RelativeLayout.LayoutParams linearParams19= (RelativeLayout.LayoutParams) list_five_.get(i).getLayoutParams(); //取控件textView当前的布局参数
			linearParams19.width=wid_li;
			list_five_.get(i).setLayoutParams(linearParams19);
		}
	}
	/**
	 * Copies every current element of list_all into list_three_, keeping their order. The caller
	 * relies on list_all holding only the third row when this runs.
	 */
	private void getList_three( List<TextView> list_all,List<TextView> list_three_){
		for (int i = 0; i < list_all.size(); i++) {
			list_three_.add(list_all.get(i));
		}
	}
	/**
	 * Copies list_all from index 10 to its end. With the third and fourth rows appended, that is
	 * the fourth row. If list_all holds ten entries or fewer, nothing is copied.
	 */
	private void getListt_four(List<TextView> list_all,List<TextView> list_four_){

		for (int i = 10; i < list_all.size(); i++) {
			list_four_.add(list_all.get(i));
		}
	}
	//获取到工资付款单上面的TextView并设置高度
	public void getview0(List<TextView> list_one_0,List<TextView> list_two_0,List<TextView> list_three_0,List<TextView> list_four_0,List<TextView> list_five_0,List<TextView> list_all0,int table_height_){
		// Collects and sizes the cells the same way as the payment-form getview, for the views
		// whose IDs end in 0. The differences: the content cell gets no height, second_one is a
		// RelativeLayout with fixed heights instead of fractions of table_height, and there is no
		// FK_CZ row.
		TextView view=(TextView) context.findViewById(R.id.FK_department0);
		TextView view1=(TextView) context.findViewById(R.id.FK_sb_time0);
		TextView view2=(TextView) context.findViewById(R.id.FK_BianHao0);
		RelativeLayout layout=(RelativeLayout) context.findViewById(R.id.fk_table0);
		TextView FK_content_tv=(TextView) context.findViewById(R.id.FK_content_tv0);
		TextView second_three_one=(TextView) context.findViewById(R.id.second_three_one0);
		TextView second_three_two=(TextView) context.findViewById(R.id.second_three_two0);
		TextView second_three_three=(TextView) context.findViewById(R.id.second_three_three0);
		TextView second_three_four=(TextView) context.findViewById(R.id.second_three_four0);
		TextView second_three_five=(TextView) context.findViewById(R.id.second_three_five0);
		TextView second_three_six=(TextView) context.findViewById(R.id.second_three_six0);
		TextView second_three_seven=(TextView) context.findViewById(R.id.second_three_seven0);
		TextView second_three_eight=(TextView) context.findViewById(R.id.second_three_eight0);
		TextView second_three_nine=(TextView) context.findViewById(R.id.second_three_nine0);
		TextView second_three_ten=(TextView) context.findViewById(R.id.second_three_ten0);
		list_one_0.add(second_three_one);
		list_one_0.add(second_three_two);
		list_one_0.add(second_three_three);
		list_one_0.add(second_three_four);
		list_one_0.add(second_three_five);
		list_one_0.add(second_three_six);
		list_one_0.add(second_three_seven);
		list_one_0.add(second_three_eight);
		list_one_0.add(second_three_nine);
		list_one_0.add(second_three_ten);
		TextView two_Hang_two=(TextView) context.findViewById(R.id.two_Hang_two0);
		TextView two_Hang_three=(TextView) context.findViewById(R.id.two_Hang_three0);
		TextView two_Hang_four=(TextView) context.findViewById(R.id.two_Hang_four0);
		TextView two_Hang_five=(TextView) context.findViewById(R.id.two_Hang_five0);
		TextView two_Hang_six=(TextView) context.findViewById(R.id.two_Hang_six0);
		TextView two_Hang_seven=(TextView) context.findViewById(R.id.two_Hang_seven0);
		TextView two_Hang_eight=(TextView) context.findViewById(R.id.two_Hang_eight0);
		TextView two_Hang_nine=(TextView) context.findViewById(R.id.two_Hang_nine0);
		TextView two_Hang_ten=(TextView) context.findViewById(R.id.two_Hang_ten0);
		TextView two_Hang_elent=(TextView) context.findViewById(R.id.two_Hang_elent0);
		list_two_0.add(two_Hang_two);
		list_two_0.add(two_Hang_three);
		list_two_0.add(two_Hang_four);
		list_two_0.add(two_Hang_five);
		list_two_0.add(two_Hang_six);
		list_two_0.add(two_Hang_seven);
		list_two_0.add(two_Hang_eight);
		list_two_0.add(two_Hang_nine);
		list_two_0.add(two_Hang_ten);
		list_two_0.add(two_Hang_elent);
		TextView three_Hang_two=(TextView) context.findViewById(R.id.three_Hang_two0);
		TextView three_Hang_three=(TextView) context.findViewById(R.id.three_Hang_three0);
		TextView three_Hang_four=(TextView) context.findViewById(R.id.three_Hang_four0);
		TextView three_Hang_five=(TextView) context.findViewById(R.id.three_Hang_five0);
		TextView three_Hang_six=(TextView) context.findViewById(R.id.three_Hang_six0);
		TextView three_Hang_seven=(TextView) context.findViewById(R.id.three_Hang_seven0);
		TextView three_Hang_eight=(TextView) context.findViewById(R.id.three_Hang_eight0);
		TextView three_Hang_nine=(TextView) context.findViewById(R.id.three_Hang_nine0);
		TextView three_Hang_ten=(TextView) context.findViewById(R.id.three_Hang_ten0);
		TextView three_Hang_elent=(TextView) context.findViewById(R.id.three_Hang_elent0);
		list_all0.add(three_Hang_two);
		list_all0.add(three_Hang_three);
		list_all0.add(three_Hang_four);
		list_all0.add(three_Hang_five);
		list_all0.add(three_Hang_six);
		list_all0.add(three_Hang_seven);
		list_all0.add(three_Hang_eight);
		list_all0.add(three_Hang_nine);
		list_all0.add(three_Hang_ten);
		list_all0.add(three_Hang_elent);
		// Same ordering rule as getview: list_all0 must hold only the third row when it is copied.
		getList_three0(list_all0, list_three_0);
		TextView FOUR_Hang_two=(TextView) context.findViewById(R.id.FOUR_Hang_two0);
		TextView FOUR_Hang_three=(TextView) context.findViewById(R.id.FOUR_Hang_three0);
		TextView FOUR_Hang_four=(TextView) context.findViewById(R.id.FOUR_Hang_four0);
		TextView FOUR_Hang_five=(TextView) context.findViewById(R.id.FOUR_Hang_five0);
		TextView FOUR_Hang_six=(TextView) context.findViewById(R.id.FOUR_Hang_six0);
		TextView FOUR_Hang_seven=(TextView) context.findViewById(R.id.FOUR_Hang_seven0);
		TextView FOUR_Hang_eight=(TextView) context.findViewById(R.id.FOUR_Hang_eight0);
		TextView FOUR_Hang_nine=(TextView) context.findViewById(R.id.FOUR_Hang_nine0);
		TextView FOUR_Hang_ten=(TextView) context.findViewById(R.id.FOUR_Hang_ten0);
		TextView FOUR_Hang_elent=(TextView) context.findViewById(R.id.FOUR_Hang_elent0);
		list_all0.add(FOUR_Hang_two);
		list_all0.add(FOUR_Hang_three);
		list_all0.add(FOUR_Hang_four);
		list_all0.add(FOUR_Hang_five);
		list_all0.add(FOUR_Hang_six);
		list_all0.add(FOUR_Hang_seven);
		list_all0.add(FOUR_Hang_eight);
		list_all0.add(FOUR_Hang_nine);
		list_all0.add(FOUR_Hang_ten);
		list_all0.add(FOUR_Hang_elent);
		getListt_four0(list_all0, list_four_0);
		TextView FIVE_Hang_two=(TextView) context.findViewById(R.id.FIVE_Hang_two0);
		TextView FIVE_Hang_three=(TextView) context.findViewById(R.id.FIVE_Hang_three0);
		TextView FIVE_Hang_four=(TextView) context.findViewById(R.id.FIVE_Hang_four0);
		TextView FIVE_Hang_five=(TextView) context.findViewById(R.id.FIVE_Hang_five0);
		TextView FIVE_Hang_six=(TextView) context.findViewById(R.id.FIVE_Hang_six0);
		TextView FIVE_Hang_seven=(TextView) context.findViewById(R.id.FIVE_Hang_seven0);
		TextView FIVE_Hang_eight=(TextView) context.findViewById(R.id.FIVE_Hang_eight0);
		TextView FIVE_Hang_nine=(TextView) context.findViewById(R.id.FIVE_Hang_nine0);
		TextView FIVE_Hang_ten=(TextView) context.findViewById(R.id.FIVE_Hang_ten0);
		TextView FIVE_Hang_elent=(TextView) context.findViewById(R.id.FIVE_Hang_elent0);
		list_five_0.add(FIVE_Hang_two);
		list_five_0.add(FIVE_Hang_three);
		list_five_0.add(FIVE_Hang_four);
		list_five_0.add(FIVE_Hang_five);
		list_five_0.add(FIVE_Hang_six);
		list_five_0.add(FIVE_Hang_seven);
		list_five_0.add(FIVE_Hang_eight);
		list_five_0.add(FIVE_Hang_nine);
		list_five_0.add(FIVE_Hang_ten);
		list_five_0.add(FIVE_Hang_elent);
		EditText Two_OneL=(EditText) context.findViewById(R.id.Two_OneL0);
		EditText three_one=(EditText) context.findViewById(R.id.three_one0);
		EditText fourH_One=(EditText) context.findViewById(R.id.fourH_One0);
		EditText fiveH_One=(EditText) context.findViewById(R.id.fiveH_One0);
		TextView view3=(TextView) context.findViewById(R.id.FK_BZCONTENT0);
		TextView FKD_HM=(TextView) context.findViewById(R.id.FKD_HM0);
		TextView FKD_ZH=(TextView) context.findViewById(R.id.FKD_ZH0);
		TextView FKD_KHH=(TextView) context.findViewById(R.id.FKD_KHH0);


		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int w_screen = dm.widthPixels;
		int h_screen = dm.heightPixels;
		int table_width=w_screen-dp2px(20);
		int table_height=h_screen-dp2px(70);
		//第一列的宽度
		RelativeLayout.LayoutParams linearParams= (RelativeLayout.LayoutParams) FK_content_tv.getLayoutParams(); //取控件textView当前的布局参数
		linearParams.width = table_width/2;
		FK_content_tv.setLayoutParams(linearParams);
		int wid=table_width/2;
		int wid_DY=wid/4;
		//第二列的条目
		RelativeLayout second_one=(RelativeLayout) context.findViewById(R.id.second_one0);
		RelativeLayout.LayoutParams linearParams2= (RelativeLayout.LayoutParams) second_one.getLayoutParams(); //取控件textView当前的布局参数
		// These heights come from GongGongLei.dip2px with 50 and 25 rather than from table_height,
		// so this block does not scale with the screen the way the matching block in the other
		// forms does.
		linearParams2.height =GongGongLei.dip2px(50, context);
		linearParams2.width=wid_DY*3;
		second_one.setLayoutParams(linearParams2);
		TextView second_two=(TextView) context.findViewById(R.id.second_two0);
		RelativeLayout.LayoutParams linearParams3= (RelativeLayout.LayoutParams) second_two.getLayoutParams(); //取控件textView当前的布局参数
		linearParams3.height =GongGongLei.dip2px(25, context);
		second_two.setLayoutParams(linearParams3);
		//FKD_Bz_tv的宽度和高度
		TextView FKD_Bz_tv=(TextView) context.findViewById(R.id.FKD_Bz_tv0);
		RelativeLayout.LayoutParams linearParams5= (RelativeLayout.LayoutParams) FKD_Bz_tv.getLayoutParams(); //取控件textView当前的布局参数
		linearParams5.width =wid_DY;
		linearParams5.height=table_height*2/11;
		FKD_Bz_tv.setLayoutParams(linearParams5);
		//第两列的条目的高度
		RelativeLayout.LayoutParams linearParams6= (RelativeLayout.LayoutParams) Two_OneL.getLayoutParams(); //取控件textView当前的布局参数
		linearParams6.height=table_height/11;
		Two_OneL.setLayoutParams(linearParams6);
		RelativeLayout.LayoutParams linearParams7= (RelativeLayout.LayoutParams) three_one.getLayoutParams(); //取控件textView当前的布局参数
		linearParams7.height=table_height/11;
		three_one.setLayoutParams(linearParams7);
		RelativeLayout.LayoutParams linearParams8= (RelativeLayout.LayoutParams) fourH_One.getLayoutParams(); //取控件textView当前的布局参数
		linearParams8.height=table_height/11;
		fourH_One.setLayoutParams(linearParams8);
		RelativeLayout.LayoutParams linearParams9 = (RelativeLayout.LayoutParams) fiveH_One.getLayoutParams(); //取控件textView当前的布局参数
		linearParams9.height=table_height/11;
		fiveH_One.setLayoutParams(linearParams9);

		RelativeLayout.LayoutParams linearParams11= (RelativeLayout.LayoutParams) FKD_HM.getLayoutParams(); //取控件textView当前的布局参数
		linearParams11.height=table_height/11;
		linearParams11.width=wid/2;
		FKD_HM.setLayoutParams(linearParams11);
		RelativeLayout.LayoutParams linearParams12= (RelativeLayout.LayoutParams) FKD_ZH.getLayoutParams(); //取控件textView当前的布局参数
		linearParams12.height=table_height/11;

		linearParams12.width=table_width-table_width/4-table_width/8-table_width*9/40-2;
		FKD_ZH.setLayoutParams(linearParams12);
		int wid_bz=wid_DY*3/10;
		RelativeLayout.LayoutParams linearParams13= (RelativeLayout.LayoutParams) FKD_KHH.getLayoutParams(); //取控件textView当前的布局参数
		linearParams13.height=table_height/11;
		linearParams13.width=wid_bz*6+wid_DY;
		FKD_KHH.setLayoutParams(linearParams13);
		//BXD宽度
		LinearLayout FK_DSZSP=(LinearLayout) context.findViewById(R.id.FK_DSZSP0);
		LinearLayout.LayoutParams linearParams14 = (LinearLayout.LayoutParams) FK_DSZSP.getLayoutParams(); //取控件textView当前的布局参数
		linearParams14.width = table_width/4;
		FK_DSZSP.setLayoutParams(linearParams14);
		LinearLayout FK_CWSP=(LinearLayout) context.findViewById(R.id.FK_CWSP0);
		LinearLayout.LayoutParams linearParams15= (LinearLayout.LayoutParams) FK_CWSP.getLayoutParams(); //取控件textView当前的布局参数
		linearParams15.width = table_width/4;
		FK_CWSP.setLayoutParams(linearParams15);
		LinearLayout FK_BMSP=(LinearLayout) context.findViewById(R.id.FK_BMSP0);
		LinearLayout.LayoutParams linearParams16 = (LinearLayout.LayoutParams) FK_BMSP.getLayoutParams(); //取控件textView当前的布局参数
		linearParams16.width = table_width/4;
		FK_BMSP.setLayoutParams(linearParams16);
		RelativeLayout FK_BXR=(RelativeLayout) context.findViewById(R.id.FK_BXR0);
		LinearLayout.LayoutParams linearParams17 = (LinearLayout.LayoutParams) FK_BXR.getLayoutParams(); //取控件textView当前的布局参数
		linearParams17.width = table_width/4;
		FK_BXR.setLayoutParams(linearParams17);

		// Rows one and two are appended after both slices are taken, and then every grid cell gets
		// width wid_DY × 3 / 10.
		list_all0.addAll(list_one_0);
		list_all0.addAll(list_two_0);
		for (int i = 0; i < list_all0.size(); i++) {
			RelativeLayout.LayoutParams linearParams19= (RelativeLayout.LayoutParams) list_all0.get(i).getLayoutParams(); //取控件textView当前的布局参数
			linearParams19.width=wid_DY*3/10;
			list_all0.get(i).setLayoutParams(linearParams19);
		}
		int wid_li=wid_DY*3/10;
		for (int i = 0; i < list_five_0.size(); i++) {
			RelativeLayout.LayoutParams linearParams19= (RelativeLayout.LayoutParams) list_five_0.get(i).getLayoutParams(); //取控件textView当前的布局参数
			linearParams19.width=wid_li;
			list_five_0.get(i).setLayoutParams(linearParams19);
		}
	}
	/**
	 * The same full copy as getList_three, used by getview0.
	 */
	private void getList_three0( List<TextView> list_all,List<TextView> list_three_0){
		for (int i = 0; i < list_all.size(); i++) {
			list_three_0.add(list_all.get(i));
		}
	}
	/**
	 * The same index-10 slice as getListt_four, used by getview0.
	 */
	private void getListt_four0(List<TextView> list_all,List<TextView> list_four_0){
		for (int i = 10; i < list_all.size(); i++) {
			list_four_0.add(list_all.get(i));
		}
	}
	//获取到领用单上面的TextView并设置高度
	public void getview1(List<TextView> list_one_1,List<TextView> list_two_1,List<TextView> list_three_1,List<TextView> list_four_1,List<TextView> list_five_1,List<TextView> list_all1,int table_height_){
		// Does the same work as the payment-form getview for IDs ending in 1, plus one extra row
		// of three cells: FKD_JKJE, FKD_CEBXJE and FKD_CEHKJEL. These are sized exactly like the
		// name, account and bank cells, so the two rows line up column for column.
		TextView view=(TextView) context.findViewById(R.id.FK_department1);
		TextView view1=(TextView) context.findViewById(R.id.FK_sb_time1);
		TextView view2=(TextView) context.findViewById(R.id.FK_BianHao1);
		RelativeLayout layout=(RelativeLayout) context.findViewById(R.id.fk_table1);
		TextView FK_content_tv=(TextView) context.findViewById(R.id.FK_content_tv1);
		TextView second_three_one=(TextView) context.findViewById(R.id.second_three_one1);
		TextView second_three_two=(TextView) context.findViewById(R.id.second_three_two1);
		TextView second_three_three=(TextView) context.findViewById(R.id.second_three_three1);
		TextView second_three_four=(TextView) context.findViewById(R.id.second_three_four1);
		TextView second_three_five=(TextView) context.findViewById(R.id.second_three_five1);
		TextView second_three_six=(TextView) context.findViewById(R.id.second_three_six1);
		TextView second_three_seven=(TextView) context.findViewById(R.id.second_three_seven1);
		TextView second_three_eight=(TextView) context.findViewById(R.id.second_three_eight1);
		TextView second_three_nine=(TextView) context.findViewById(R.id.second_three_nine1);
		TextView second_three_ten=(TextView) context.findViewById(R.id.second_three_ten1);
		list_one_1.add(second_three_one);
		list_one_1.add(second_three_two);
		list_one_1.add(second_three_three);
		list_one_1.add(second_three_four);
		list_one_1.add(second_three_five);
		list_one_1.add(second_three_six);
		list_one_1.add(second_three_seven);
		list_one_1.add(second_three_eight);
		list_one_1.add(second_three_nine);
		list_one_1.add(second_three_ten);
		TextView two_Hang_two=(TextView) context.findViewById(R.id.two_Hang_two1);
		TextView two_Hang_three=(TextView) context.findViewById(R.id.two_Hang_three1);
		TextView two_Hang_four=(TextView) context.findViewById(R.id.two_Hang_four1);
		TextView two_Hang_five=(TextView) context.findViewById(R.id.two_Hang_five1);
		TextView two_Hang_six=(TextView) context.findViewById(R.id.two_Hang_six1);
		TextView two_Hang_seven=(TextView) context.findViewById(R.id.two_Hang_seven1);
		TextView two_Hang_eight=(TextView) context.findViewById(R.id.two_Hang_eight1);
		TextView two_Hang_nine=(TextView) context.findViewById(R.id.two_Hang_nine1);
		TextView two_Hang_ten=(TextView) context.findViewById(R.id.two_Hang_ten1);
		TextView two_Hang_elent=(TextView) context.findViewById(R.id.two_Hang_elent1);
		list_two_1.add(two_Hang_two);
		list_two_1.add(two_Hang_three);
		list_two_1.add(two_Hang_four);
		list_two_1.add(two_Hang_five);
		list_two_1.add(two_Hang_six);
		list_two_1.add(two_Hang_seven);
		list_two_1.add(two_Hang_eight);
		list_two_1.add(two_Hang_nine);
		list_two_1.add(two_Hang_ten);
		list_two_1.add(two_Hang_elent);
		TextView three_Hang_two=(TextView) context.findViewById(R.id.three_Hang_two1);
		TextView three_Hang_three=(TextView) context.findViewById(R.id.three_Hang_three1);
		TextView three_Hang_four=(TextView) context.findViewById(R.id.three_Hang_four1);
		TextView three_Hang_five=(TextView) context.findViewById(R.id.three_Hang_five1);
		TextView three_Hang_six=(TextView) context.findViewById(R.id.three_Hang_six1);
		TextView three_Hang_seven=(TextView) context.findViewById(R.id.three_Hang_seven1);
		TextView three_Hang_eight=(TextView) context.findViewById(R.id.three_Hang_eight1);
		TextView three_Hang_nine=(TextView) context.findViewById(R.id.three_Hang_nine1);
		TextView three_Hang_ten=(TextView) context.findViewById(R.id.three_Hang_ten1);
		TextView three_Hang_elent=(TextView) context.findViewById(R.id.three_Hang_elent1);
		list_all1.add(three_Hang_two);
		list_all1.add(three_Hang_three);
		list_all1.add(three_Hang_four);
		list_all1.add(three_Hang_five);
		list_all1.add(three_Hang_six);
		list_all1.add(three_Hang_seven);
		list_all1.add(three_Hang_eight);
		list_all1.add(three_Hang_nine);
		list_all1.add(three_Hang_ten);
		list_all1.add(three_Hang_elent);
		getList_three1(list_all1, list_three_1);
		TextView FOUR_Hang_two=(TextView) context.findViewById(R.id.FOUR_Hang_two1);
		TextView FOUR_Hang_three=(TextView) context.findViewById(R.id.FOUR_Hang_three1);
		TextView FOUR_Hang_four=(TextView) context.findViewById(R.id.FOUR_Hang_four1);
		TextView FOUR_Hang_five=(TextView) context.findViewById(R.id.FOUR_Hang_five1);
		TextView FOUR_Hang_six=(TextView) context.findViewById(R.id.FOUR_Hang_six1);
		TextView FOUR_Hang_seven=(TextView) context.findViewById(R.id.FOUR_Hang_seven1);
		TextView FOUR_Hang_eight=(TextView) context.findViewById(R.id.FOUR_Hang_eight1);
		TextView FOUR_Hang_nine=(TextView) context.findViewById(R.id.FOUR_Hang_nine1);
		TextView FOUR_Hang_ten=(TextView) context.findViewById(R.id.FOUR_Hang_ten1);
		TextView FOUR_Hang_elent=(TextView) context.findViewById(R.id.FOUR_Hang_elent1);
		list_all1.add(FOUR_Hang_two);
		list_all1.add(FOUR_Hang_three);
		list_all1.add(FOUR_Hang_four);
		list_all1.add(FOUR_Hang_five);
		list_all1.add(FOUR_Hang_six);
		list_all1.add(FOUR_Hang_seven);
		list_all1.add(FOUR_Hang_eight);
		list_all1.add(FOUR_Hang_nine);
		list_all1.add(FOUR_Hang_ten);
		list_all1.add(FOUR_Hang_elent);
		getListt_four1(list_all1, list_four_1);
		TextView FIVE_Hang_two=(TextView) context.findViewById(R.id.FIVE_Hang_two1);
		TextView FIVE_Hang_three=(TextView) context.findViewById(R.id.FIVE_Hang_three1);
		TextView FIVE_Hang_four=(TextView) context.findViewById(R.id.FIVE_Hang_four1);
		TextView FIVE_Hang_five=(TextView) context.findViewById(R.id.FIVE_Hang_five1);
		TextView FIVE_Hang_six=(TextView) context.findViewById(R.id.FIVE_Hang_six1);
		TextView FIVE_Hang_seven=(TextView) context.findViewById(R.id.FIVE_Hang_seven1);
		TextView FIVE_Hang_eight=(TextView) context.findViewById(R.id.FIVE_Hang_eight1);
		TextView FIVE_Hang_nine=(TextView) context.findViewById(R.id.FIVE_Hang_nine1);
		TextView FIVE_Hang_ten=(TextView) context.findViewById(R.id.FIVE_Hang_ten1);
		TextView FIVE_Hang_elent=(TextView) context.findViewById(R.id.FIVE_Hang_elent1);
		list_five_1.add(FIVE_Hang_two);
		list_five_1.add(FIVE_Hang_three);
		list_five_1.add(FIVE_Hang_four);
		list_five_1.add(FIVE_Hang_five);
		list_five_1.add(FIVE_Hang_six);
		list_five_1.add(FIVE_Hang_seven);
		list_five_1.add(FIVE_Hang_eight);
		list_five_1.add(FIVE_Hang_nine);
		list_five_1.add(FIVE_Hang_ten);
		list_five_1.add(FIVE_Hang_elent);
		EditText Two_OneL=(EditText) context.findViewById(R.id.Two_OneL1);
		EditText three_one=(EditText) context.findViewById(R.id.three_one1);
		EditText fourH_One=(EditText) context.findViewById(R.id.fourH_One1);
		EditText fiveH_One=(EditText) context.findViewById(R.id.fiveH_One1);
		TextView view3=(TextView) context.findViewById(R.id.FK_BZCONTENT1);

		// Three extra cells that only this form has. FKD_CEHKJEL is a RelativeLayout inside a
		// RelativeLayout, so it takes RelativeLayout params like the TextViews beside it.
		TextView FKD_JKJE=(TextView) context.findViewById(R.id.FKD_JKJE);
		TextView FKD_CEBXJE=(TextView) context.findViewById(R.id.FKD_CEBXJE);
		RelativeLayout FKD_CEHKJEL=(RelativeLayout) context.findViewById(R.id.FKD_CEHKJEL);

		TextView FKD_HM=(TextView) context.findViewById(R.id.FKD_HM1);
		TextView FKD_ZH=(TextView) context.findViewById(R.id.FKD_ZH1);
		TextView FKD_KHH=(TextView) context.findViewById(R.id.FKD_KHH1);


		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int w_screen = dm.widthPixels;
		int h_screen = dm.heightPixels;
		int table_width=w_screen-dp2px(20);
		int table_height=h_screen-dp2px(70);
		//第一列的宽度
		RelativeLayout.LayoutParams linearParams= (RelativeLayout.LayoutParams) FK_content_tv.getLayoutParams(); //取控件textView当前的布局参数
		linearParams.width = table_width/2;
		linearParams.height=table_height*2/11;
		FK_content_tv.setLayoutParams(linearParams);
		int wid=table_width/2;
		int wid_DY=wid/4;
		//第二列的条目
		LinearLayout second_one=(LinearLayout) context.findViewById(R.id.second_one1);
		RelativeLayout.LayoutParams linearParams2= (RelativeLayout.LayoutParams) second_one.getLayoutParams(); //取控件textView当前的布局参数
		linearParams2.height =table_height*2/11/3;
		linearParams2.width=wid_DY*3;
		second_one.setLayoutParams(linearParams2);
		TextView second_two=(TextView) context.findViewById(R.id.second_two1);
		RelativeLayout.LayoutParams linearParams3= (RelativeLayout.LayoutParams) second_two.getLayoutParams(); //取控件textView当前的布局参数
		linearParams3.height =table_height*2/11/3;
		second_two.setLayoutParams(linearParams3);
		//FKD_Bz_tv的宽度和高度
		TextView FKD_Bz_tv=(TextView) context.findViewById(R.id.FKD_Bz_tv1);
		RelativeLayout.LayoutParams linearParams5= (RelativeLayout.LayoutParams) FKD_Bz_tv.getLayoutParams(); //取控件textView当前的布局参数
		linearParams5.width =wid_DY;
		linearParams5.height=table_height*2/11;
		FKD_Bz_tv.setLayoutParams(linearParams5);
		//第两列的条目的高度
		RelativeLayout.LayoutParams linearParams6= (RelativeLayout.LayoutParams) Two_OneL.getLayoutParams(); //取控件textView当前的布局参数
		linearParams6.height=table_height/11;
		Two_OneL.setLayoutParams(linearParams6);
		RelativeLayout.LayoutParams linearParams7= (RelativeLayout.LayoutParams) three_one.getLayoutParams(); //取控件textView当前的布局参数
		linearParams7.height=table_height/11;
		three_one.setLayoutParams(linearParams7);
		RelativeLayout.LayoutParams linearParams8= (RelativeLayout.LayoutParams) fourH_One.getLayoutParams(); //取控件textView当前的布局参数
		linearParams8.height=table_height/11;
		fourH_One.setLayoutParams(linearParams8);
		RelativeLayout.LayoutParams linearParams9 = (RelativeLayout.LayoutParams) fiveH_One.getLayoutParams(); //取控件textView当前的布局参数
		linearParams9.height=table_height/11;
		fiveH_One.setLayoutParams(linearParams9);

		// Same widths and heights as FKD_HM, FKD_ZH and FKD_KHH below: 255, 407 and 355 wide and
		// 155 tall in the example.
		RelativeLayout.LayoutParams linearParams11_= (RelativeLayout.LayoutParams) FKD_JKJE.getLayoutParams(); //取控件textView当前的布局参数
		linearParams11_.height=table_height/11;
		linearParams11_.width=wid/2;
		FKD_JKJE.setLayoutParams(linearParams11_);
		RelativeLayout.LayoutParams linearParams12_= (RelativeLayout.LayoutParams) FKD_CEBXJE.getLayoutParams(); //取控件textView当前的布局参数
		linearParams12_.height=table_height/11;
		linearParams12_.width=table_width-table_width/4-table_width/8-table_width*9/40-2;
		FKD_CEBXJE.setLayoutParams(linearParams12_);
		int wid_bz=wid_DY*3/10;
		RelativeLayout.LayoutParams linearParams13_= (RelativeLayout.LayoutParams) FKD_CEHKJEL.getLayoutParams(); //取控件textView当前的布局参数
		linearParams13_.height=table_height/11;
		linearParams13_.width=wid_bz*6+wid_DY;
		FKD_CEHKJEL.setLayoutParams(linearParams13_);
		RelativeLayout.LayoutParams linearParams11= (RelativeLayout.LayoutParams) FKD_HM.getLayoutParams(); //取控件textView当前的布局参数
		linearParams11.height=table_height/11;
		linearParams11.width=wid/2;
		FKD_HM.setLayoutParams(linearParams11);
		RelativeLayout.LayoutParams linearParams12= (RelativeLayout.LayoutParams) FKD_ZH.getLayoutParams(); //取控件textView当前的布局参数
		linearParams12.height=table_height/11;

		linearParams12.width=table_width-table_width/4-table_width/8-table_width*9/40-2;
		FKD_ZH.setLayoutParams(linearParams12);
		RelativeLayout.LayoutParams linearParams13= (RelativeLayout.LayoutParams) FKD_KHH.getLayoutParams(); //取控件textView当前的布局参数
		linearParams13.height=table_height/11;
		linearParams13.width=wid_bz*6+wid_DY;
		FKD_KHH.setLayoutParams(linearParams13);
		//BXD宽度
		LinearLayout FK_DSZSP=(LinearLayout) context.findViewById(R.id.FK_DSZSP1);
		LinearLayout.LayoutParams linearParams14 = (LinearLayout.LayoutParams) FK_DSZSP.getLayoutParams(); //取控件textView当前的布局参数
		linearParams14.width = table_width/4;
		FK_DSZSP.setLayoutParams(linearParams14);
		LinearLayout FK_CWSP=(LinearLayout) context.findViewById(R.id.FK_CWSP1);
		LinearLayout.LayoutParams linearParams15= (LinearLayout.LayoutParams) FK_CWSP.getLayoutParams(); //取控件textView当前的布局参数
		linearParams15.width = table_width/4;
		FK_CWSP.setLayoutParams(linearParams15);
		LinearLayout FK_BMSP=(LinearLayout) context.findViewById(R.id.FK_BMSP1);
		LinearLayout.LayoutParams linearParams16 = (LinearLayout.LayoutParams) FK_BMSP.getLayoutParams(); //取控件textView当前的布局参数
		linearParams16.width = table_width/4;
		FK_BMSP.setLayoutParams(linearParams16);
		RelativeLayout FK_BXR=(RelativeLayout) context.findViewById(R.id.FK_BXR1);
		LinearLayout.LayoutParams linearParams17 = (LinearLayout.LayoutParams) FK_BXR.getLayoutParams(); //取控件textView当前的布局参数
		linearParams17.width = table_width/4;
		FK_BXR.setLayoutParams(linearParams17);
		//场长和总经理
		LinearLayout FK_CZ=(LinearLayout) context.findViewById(R.id.FK_CZ1);
		LinearLayout.LayoutParams linearParams18 = (LinearLayout.LayoutParams) FK_CZ.getLayoutParams(); //取控件textView当前的布局参数
		linearParams18.height = table_height/11;
		FK_CZ.setLayoutParams(linearParams18);

		list_all1.addAll(list_one_1);
		list_all1.addAll(list_two_1);
		for (int i = 0; i < list_all1.size(); i++) {
			RelativeLayout.LayoutParams linearParams19= (RelativeLayout.LayoutParams) list_all1.get(i).getLayoutParams(); //取控件textView当前的布局参数
			linearParams19.width=wid_DY*3/10;
			list_all1.get(i).setLayoutParams(linearParams19);
		}
		int wid_li=wid_DY*3/10;
		for (int i = 0; i < list_five_1.size(); i++) {
			RelativeLayout.LayoutParams linearParams19= (RelativeLayout.LayoutParams) list_five_1.get(i).getLayoutParams(); //取控件textView当前的布局参数
			linearParams19.width=wid_li;
			list_five_1.get(i).setLayoutParams(linearParams19);
		}

	}
	/**
	 * The same full copy as getList_three, used by getview1.
	 */
	private void getList_three1( List<TextView> list_all,List<TextView> list_three_1){
		for (int i = 0; i < list_all.size(); i++) {
			list_three_1.add(list_all.get(i));
		}
	}
	/**
	 * The same index-10 slice as getListt_four, used by getview1.
	 */
	private void getListt_four1(List<TextView> list_all,List<TextView> list_four_1){

		for (int i = 10; i < list_all.size(); i++) {
			list_four_1.add(list_all.get(i));
		}
	}
	//获取到付款单上面的TextView并设置高度
	public void getview2(List<TextView> list_one_2,List<TextView> list_two_2,List<TextView> list_three_2,List<TextView> list_four_2,List<TextView> list_five_2,List<TextView> list_all2,int table_height_){
		// Does the same work as getview for IDs ending in 2, without the FK_CZ row. Its helpers
		// getList_three2 and getListt_four2 are also called by getview_hk and GZFKD_getview2.
		TextView view=(TextView) context.findViewById(R.id.FK_department2);
		TextView view1=(TextView) context.findViewById(R.id.FK_sb_time2);
		TextView view2=(TextView) context.findViewById(R.id.FK_BianHao2);
		RelativeLayout layout=(RelativeLayout) context.findViewById(R.id.fk_table2);
		TextView FK_content_tv=(TextView) context.findViewById(R.id.FK_content_tv2);
		TextView second_three_one=(TextView) context.findViewById(R.id.second_three_one2);
		TextView second_three_two=(TextView) context.findViewById(R.id.second_three_two2);
		TextView second_three_three=(TextView) context.findViewById(R.id.second_three_three2);
		TextView second_three_four=(TextView) context.findViewById(R.id.second_three_four2);
		TextView second_three_five=(TextView) context.findViewById(R.id.second_three_five2);
		TextView second_three_six=(TextView) context.findViewById(R.id.second_three_six2);
		TextView second_three_seven=(TextView) context.findViewById(R.id.second_three_seven2);
		TextView second_three_eight=(TextView) context.findViewById(R.id.second_three_eight2);
		TextView second_three_nine=(TextView) context.findViewById(R.id.second_three_nine2);
		TextView second_three_ten=(TextView) context.findViewById(R.id.second_three_ten2);
		list_one_2.add(second_three_one);
		list_one_2.add(second_three_two);
		list_one_2.add(second_three_three);
		list_one_2.add(second_three_four);
		list_one_2.add(second_three_five);
		list_one_2.add(second_three_six);
		list_one_2.add(second_three_seven);
		list_one_2.add(second_three_eight);
		list_one_2.add(second_three_nine);
		list_one_2.add(second_three_ten);
		TextView two_Hang_two=(TextView) context.findViewById(R.id.two_Hang_two2);
		TextView two_Hang_three=(TextView) context.findViewById(R.id.two_Hang_three2);
		TextView two_Hang_four=(TextView) context.findViewById(R.id.two_Hang_four2);
		TextView two_Hang_five=(TextView) context.findViewById(R.id.two_Hang_five2);
		TextView two_Hang_six=(TextView) context.findViewById(R.id.two_Hang_six2);
		TextView two_Hang_seven=(TextView) context.findViewById(R.id.two_Hang_seven2);
		TextView two_Hang_eight=(TextView) context.findViewById(R.id.two_Hang_eight2);
		TextView two_Hang_nine=(TextView) context.findViewById(R.id.two_Hang_nine2);
		TextView two_Hang_ten=(TextView) context.findViewById(R.id.two_Hang_ten2);
		TextView two_Hang_elent=(TextView) context.findViewById(R.id.two_Hang_elent2);
		list_two_2.add(two_Hang_two);
		list_two_2.add(two_Hang_three);
		list_two_2.add(two_Hang_four);
		list_two_2.add(two_Hang_five);
		list_two_2.add(two_Hang_six);
		list_two_2.add(two_Hang_seven);
		list_two_2.add(two_Hang_eight);
		list_two_2.add(two_Hang_nine);
		list_two_2.add(two_Hang_ten);
		list_two_2.add(two_Hang_elent);
		TextView three_Hang_two=(TextView) context.findViewById(R.id.three_Hang_two2);
		TextView three_Hang_three=(TextView) context.findViewById(R.id.three_Hang_three2);
		TextView three_Hang_four=(TextView) context.findViewById(R.id.three_Hang_four2);
		TextView three_Hang_five=(TextView) context.findViewById(R.id.three_Hang_five2);
		TextView three_Hang_six=(TextView) context.findViewById(R.id.three_Hang_six2);
		TextView three_Hang_seven=(TextView) context.findViewById(R.id.three_Hang_seven2);
		TextView three_Hang_eight=(TextView) context.findViewById(R.id.three_Hang_eight2);
		TextView three_Hang_nine=(TextView) context.findViewById(R.id.three_Hang_nine2);
		TextView three_Hang_ten=(TextView) context.findViewById(R.id.three_Hang_ten2);
		TextView three_Hang_elent=(TextView) context.findViewById(R.id.three_Hang_elent2);
		list_all2.add(three_Hang_two);
		list_all2.add(three_Hang_three);
		list_all2.add(three_Hang_four);
		list_all2.add(three_Hang_five);
		list_all2.add(three_Hang_six);
		list_all2.add(three_Hang_seven);
		list_all2.add(three_Hang_eight);
		list_all2.add(three_Hang_nine);
		list_all2.add(three_Hang_ten);
		list_all2.add(three_Hang_elent);
		// Same rule as in getview: with an empty list_all2 on entry, this copies only the third
		// row.
		getList_three2(list_all2, list_three_2);
		TextView FOUR_Hang_two=(TextView) context.findViewById(R.id.FOUR_Hang_two2);
		TextView FOUR_Hang_three=(TextView) context.findViewById(R.id.FOUR_Hang_three2);
		TextView FOUR_Hang_four=(TextView) context.findViewById(R.id.FOUR_Hang_four2);
		TextView FOUR_Hang_five=(TextView) context.findViewById(R.id.FOUR_Hang_five2);
		TextView FOUR_Hang_six=(TextView) context.findViewById(R.id.FOUR_Hang_six2);
		TextView FOUR_Hang_seven=(TextView) context.findViewById(R.id.FOUR_Hang_seven2);
		TextView FOUR_Hang_eight=(TextView) context.findViewById(R.id.FOUR_Hang_eight2);
		TextView FOUR_Hang_nine=(TextView) context.findViewById(R.id.FOUR_Hang_nine2);
		TextView FOUR_Hang_ten=(TextView) context.findViewById(R.id.FOUR_Hang_ten2);
		TextView FOUR_Hang_elent=(TextView) context.findViewById(R.id.FOUR_Hang_elent2);
		list_all2.add(FOUR_Hang_two);
		list_all2.add(FOUR_Hang_three);
		list_all2.add(FOUR_Hang_four);
		list_all2.add(FOUR_Hang_five);
		list_all2.add(FOUR_Hang_six);
		list_all2.add(FOUR_Hang_seven);
		list_all2.add(FOUR_Hang_eight);
		list_all2.add(FOUR_Hang_nine);
		list_all2.add(FOUR_Hang_ten);
		list_all2.add(FOUR_Hang_elent);
		getListt_four2(list_all2, list_four_2);
		TextView FIVE_Hang_two=(TextView) context.findViewById(R.id.FIVE_Hang_two2);
		TextView FIVE_Hang_three=(TextView) context.findViewById(R.id.FIVE_Hang_three2);
		TextView FIVE_Hang_four=(TextView) context.findViewById(R.id.FIVE_Hang_four2);
		TextView FIVE_Hang_five=(TextView) context.findViewById(R.id.FIVE_Hang_five2);
		TextView FIVE_Hang_six=(TextView) context.findViewById(R.id.FIVE_Hang_six2);
		TextView FIVE_Hang_seven=(TextView) context.findViewById(R.id.FIVE_Hang_seven2);
		TextView FIVE_Hang_eight=(TextView) context.findViewById(R.id.FIVE_Hang_eight2);
		TextView FIVE_Hang_nine=(TextView) context.findViewById(R.id.FIVE_Hang_nine2);
		TextView FIVE_Hang_ten=(TextView) context.findViewById(R.id.FIVE_Hang_ten2);
		TextView FIVE_Hang_elent=(TextView) context.findViewById(R.id.FIVE_Hang_elent2);
		list_five_2.add(FIVE_Hang_two);
		list_five_2.add(FIVE_Hang_three);
		list_five_2.add(FIVE_Hang_four);
		list_five_2.add(FIVE_Hang_five);
		list_five_2.add(FIVE_Hang_six);
		list_five_2.add(FIVE_Hang_seven);
		list_five_2.add(FIVE_Hang_eight);
		list_five_2.add(FIVE_Hang_nine);
		list_five_2.add(FIVE_Hang_ten);
		list_five_2.add(FIVE_Hang_elent);
		EditText Two_OneL=(EditText) context.findViewById(R.id.Two_OneL2);
		EditText three_one=(EditText) context.findViewById(R.id.three_one2);
		EditText fourH_One=(EditText) context.findViewById(R.id.fourH_One2);
		EditText fiveH_One=(EditText) context.findViewById(R.id.fiveH_One2);
		TextView view3=(TextView) context.findViewById(R.id.FK_BZCONTENT2);
		TextView FKD_HM=(TextView) context.findViewById(R.id.FKD_HM2);
		TextView FKD_ZH=(TextView) context.findViewById(R.id.FKD_ZH2);
		TextView FKD_KHH=(TextView) context.findViewById(R.id.FKD_KHH2);


		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int w_screen = dm.widthPixels;
		int h_screen = dm.heightPixels;
		int table_width=w_screen-dp2px(20);
		int table_height=h_screen-dp2px(70);
		//第一列的宽度
		RelativeLayout.LayoutParams linearParams= (RelativeLayout.LayoutParams) FK_content_tv.getLayoutParams(); //取控件textView当前的布局参数
		linearParams.width = table_width/2;
		linearParams.height=table_height*2/11;
		FK_content_tv.setLayoutParams(linearParams);
		int wid=table_width/2;
		int wid_DY=wid/4;
		//第二列的条目
		LinearLayout second_one=(LinearLayout) context.findViewById(R.id.second_one2);
		RelativeLayout.LayoutParams linearParams2= (RelativeLayout.LayoutParams) second_one.getLayoutParams(); //取控件textView当前的布局参数
		linearParams2.height =table_height*2/11/3;
		linearParams2.width=wid_DY*3;
		second_one.setLayoutParams(linearParams2);
		TextView second_two=(TextView) context.findViewById(R.id.second_two2);
		RelativeLayout.LayoutParams linearParams3= (RelativeLayout.LayoutParams) second_two.getLayoutParams(); //取控件textView当前的布局参数
		linearParams3.height =table_height*2/11/3;
		second_two.setLayoutParams(linearParams3);
		//FKD_Bz_tv的宽度和高度
		TextView FKD_Bz_tv=(TextView) context.findViewById(R.id.FKD_Bz_tv2);
		RelativeLayout.LayoutParams linearParams5= (RelativeLayout.LayoutParams) FKD_Bz_tv.getLayoutParams(); //取控件textView当前的布局参数
		linearParams5.width =wid_DY;
		linearParams5.height=table_height*2/11;
		FKD_Bz_tv.setLayoutParams(linearParams5);
		//第两列的条目的高度
		RelativeLayout.LayoutParams linearParams6= (RelativeLayout.LayoutParams) Two_OneL.getLayoutParams(); //取控件textView当前的布局参数
		linearParams6.height=table_height/11;
		Two_OneL.setLayoutParams(linearParams6);
		RelativeLayout.LayoutParams linearParams7= (RelativeLayout.LayoutParams) three_one.getLayoutParams(); //取控件textView当前的布局参数
		linearParams7.height=table_height/11;
		three_one.setLayoutParams(linearParams7);
		RelativeLayout.LayoutParams linearParams8= (RelativeLayout.LayoutParams) fourH_One.getLayoutParams(); //取控件textView当前的布局参数
		linearParams8.height=table_height/11;
		fourH_One.setLayoutParams(linearParams8);
		RelativeLayout.LayoutParams linearParams9 = (RelativeLayout.LayoutParams) fiveH_One.getLayoutParams(); //取控件textView当前的布局参数
		linearParams9.height=table_height/11;
		fiveH_One.setLayoutParams(linearParams9);

		RelativeLayout.LayoutParams linearParams11= (RelativeLayout.LayoutParams) FKD_HM.getLayoutParams(); //取控件textView当前的布局参数
		linearParams11.height=table_height/11;
		linearParams11.width=wid/2;
		FKD_HM.setLayoutParams(linearParams11);
		RelativeLayout.LayoutParams linearParams12= (RelativeLayout.LayoutParams) FKD_ZH.getLayoutParams(); //取控件textView当前的布局参数
		linearParams12.height=table_height/11;

		linearParams12.width=table_width-table_width/4-table_width/8-table_width*9/40-2;
		FKD_ZH.setLayoutParams(linearParams12);
		int wid_bz=wid_DY*3/10;
		RelativeLayout.LayoutParams linearParams13= (RelativeLayout.LayoutParams) FKD_KHH.getLayoutParams(); //取控件textView当前的布局参数
		linearParams13.height=table_height/11;
		linearParams13.width=wid_bz*6+wid_DY;
		FKD_KHH.setLayoutParams(linearParams13);
		//BXD宽度
		LinearLayout FK_DSZSP=(LinearLayout) context.findViewById(R.id.FK_DSZSP2);
		LinearLayout.LayoutParams linearParams14 = (LinearLayout.LayoutParams) FK_DSZSP.getLayoutParams(); //取控件textView当前的布局参数
		linearParams14.width = table_width/4;
		FK_DSZSP.setLayoutParams(linearParams14);
		LinearLayout FK_CWSP=(LinearLayout) context.findViewById(R.id.FK_CWSP2);
		LinearLayout.LayoutParams linearParams15= (LinearLayout.LayoutParams) FK_CWSP.getLayoutParams(); //取控件textView当前的布局参数
		linearParams15.width = table_width/4;
		FK_CWSP.setLayoutParams(linearParams15);
		LinearLayout FK_BMSP=(LinearLayout) context.findViewById(R.id.FK_BMSP2);
		LinearLayout.LayoutParams linearParams16 = (LinearLayout.LayoutParams) FK_BMSP.getLayoutParams(); //取控件textView当前的布局参数
		linearParams16.width = table_width/4;
		FK_BMSP.setLayoutParams(linearParams16);
		RelativeLayout FK_BXR=(RelativeLayout) context.findViewById(R.id.FK_BXR2);
		LinearLayout.LayoutParams linearParams17 = (LinearLayout.LayoutParams) FK_BXR.getLayoutParams(); //取控件textView当前的布局参数
		linearParams17.width = table_width/4;
		FK_BXR.setLayoutParams(linearParams17);

		// Rows one and two join list_all2 after the row slices are taken, and then every grid cell
		// is set to wid_DY × 3 / 10.
		list_all2.addAll(list_one_2);
		list_all2.addAll(list_two_2);
		for (int i = 0; i < list_all2.size(); i++) {
			RelativeLayout.LayoutParams linearParams19= (RelativeLayout.LayoutParams) list_all2.get(i).getLayoutParams(); //取控件textView当前的布局参数
			linearParams19.width=wid_DY*3/10;
			list_all2.get(i).setLayoutParams(linearParams19);
		}
		int wid_li=wid_DY*3/10;
		for (int i = 0; i < list_five_2.size(); i++) {
			RelativeLayout.LayoutParams linearParams19= (RelativeLayout.LayoutParams) list_five_2.get(i).getLayoutParams(); //取控件textView当前的布局参数
			linearParams19.width=wid_li;
			list_five_2.get(i).setLayoutParams(linearParams19);
		}
	}
	private void getList_three2( List<TextView> list_all,List<TextView> list_three_2){
		for (int i = 0; i < list_all.size(); i++) {
			list_three_2.add(list_all.get(i));
		}
	}
	private void getListt_four2(List<TextView> list_all,List<TextView> list_four_2){
		for (int i = 10; i < list_all.size(); i++) {
			list_four_2.add(list_all.get(i));
		}
	}
	/**
	 * Converts dp to pixels with the Activity's density, rounding to the nearest pixel by adding
	 * 0.5 before the int cast. At density 1.5, 25 dp is 37.5 + 0.5 = 38.0, giving 38, and 20 dp is
	 * 30 + 0.5, giving 30. For a negative input the cast would round toward zero instead; every
	 * call in this class passes a positive constant.
	 */
	private int dp2px(float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	//获取到还款待上面的TextView并设置高度
	public void getview_hk(List<TextView> list_one_2,List<TextView> list_two_2,List<TextView> list_three_2,List<TextView> list_four_2,List<TextView> list_five_2,List<TextView> list_all2,View view_){
		// Same as getview2, but every cell comes from view_ using HKD_ IDs, so it can size a
		// separately inflated form. Only the display metrics and dp2px go through the Activity.
		// The table height is kept in a local named table_height_.
		TextView view=(TextView) view_.findViewById(R.id.HKD_department2);
		TextView view1=(TextView) view_.findViewById(R.id.HKD_sb_time2);
		TextView view2=(TextView) view_.findViewById(R.id.HKD_BianHao2);
		RelativeLayout layout=(RelativeLayout) view_.findViewById(R.id.HKD_table2);
		TextView FK_content_tv=(TextView) view_.findViewById(R.id.HKD_content_tv2);
		TextView second_three_one=(TextView) view_.findViewById(R.id.HKD_second_three_one2);
		TextView second_three_two=(TextView) view_.findViewById(R.id.HKD_second_three_two2);
		TextView second_three_three=(TextView) view_.findViewById(R.id.HKD_second_three_three2);
		TextView second_three_four=(TextView) view_.findViewById(R.id.HKD_second_three_four2);
		TextView second_three_five=(TextView) view_.findViewById(R.id.HKD_second_three_five2);
		TextView second_three_six=(TextView) view_.findViewById(R.id.HKD_second_three_six2);
		TextView second_three_seven=(TextView) view_.findViewById(R.id.HKD_second_three_seven2);
		TextView second_three_eight=(TextView) view_.findViewById(R.id.HKD_second_three_eight2);
		TextView second_three_nine=(TextView) view_.findViewById(R.id.HKD_second_three_nine2);
		TextView second_three_ten=(TextView) view_.findViewById(R.id.HKD_second_three_ten2);
		list_one_2.add(second_three_one);
		list_one_2.add(second_three_two);
		list_one_2.add(second_three_three);
		list_one_2.add(second_three_four);
		list_one_2.add(second_three_five);
		list_one_2.add(second_three_six);
		list_one_2.add(second_three_seven);
		list_one_2.add(second_three_eight);
		list_one_2.add(second_three_nine);
		list_one_2.add(second_three_ten);
		TextView two_Hang_two=(TextView) view_.findViewById(R.id.HKD_two_Hang_two2);
		TextView two_Hang_three=(TextView) view_.findViewById(R.id.HKD_two_Hang_three2);
		TextView two_Hang_four=(TextView) view_.findViewById(R.id.HKD_two_Hang_four2);
		TextView two_Hang_five=(TextView) view_.findViewById(R.id.HKD_two_Hang_five2);
		TextView two_Hang_six=(TextView) view_.findViewById(R.id.HKD_two_Hang_six2);
		TextView two_Hang_seven=(TextView) view_.findViewById(R.id.HKD_two_Hang_seven2);
		TextView two_Hang_eight=(TextView) view_.findViewById(R.id.HKD_two_Hang_eight2);
		TextView two_Hang_nine=(TextView) view_.findViewById(R.id.HKD_two_Hang_nine2);
		TextView two_Hang_ten=(TextView) view_.findViewById(R.id.HKD_two_Hang_ten2);
		TextView two_Hang_elent=(TextView) view_.findViewById(R.id.HKD_two_Hang_elent2);
		list_two_2.add(two_Hang_two);
		list_two_2.add(two_Hang_three);
		list_two_2.add(two_Hang_four);
		list_two_2.add(two_Hang_five);
		list_two_2.add(two_Hang_six);
		list_two_2.add(two_Hang_seven);
		list_two_2.add(two_Hang_eight);
		list_two_2.add(two_Hang_nine);
		list_two_2.add(two_Hang_ten);
		list_two_2.add(two_Hang_elent);
		TextView three_Hang_two=(TextView) view_.findViewById(R.id.HKD_three_Hang_two2);
		TextView three_Hang_three=(TextView) view_.findViewById(R.id.HKD_three_Hang_three2);
		TextView three_Hang_four=(TextView) view_.findViewById(R.id.HKD_three_Hang_four2);
		TextView three_Hang_five=(TextView) view_.findViewById(R.id.HKD_three_Hang_five2);
		TextView three_Hang_six=(TextView) view_.findViewById(R.id.HKD_three_Hang_six2);
		TextView three_Hang_seven=(TextView) view_.findViewById(R.id.HKD_three_Hang_seven2);
		TextView three_Hang_eight=(TextView) view_.findViewById(R.id.HKD_three_Hang_eight2);
		TextView three_Hang_nine=(TextView) view_.findViewById(R.id.HKD_three_Hang_nine2);
		TextView three_Hang_ten=(TextView) view_.findViewById(R.id.HKD_three_Hang_ten2);
		TextView three_Hang_elent=(TextView) view_.findViewById(R.id.HKD_three_Hang_elent2);
		list_all2.add(three_Hang_two);
		list_all2.add(three_Hang_three);
		list_all2.add(three_Hang_four);
		list_all2.add(three_Hang_five);
		list_all2.add(three_Hang_six);
		list_all2.add(three_Hang_seven);
		list_all2.add(three_Hang_eight);
		list_all2.add(three_Hang_nine);
		list_all2.add(three_Hang_ten);
		list_all2.add(three_Hang_elent);
		// Shares getview2's helpers. list_all2 again has to be empty on entry for the index-10
		// slice to be exactly the fourth row.
		getList_three2(list_all2, list_three_2);
		TextView FOUR_Hang_two=(TextView) view_.findViewById(R.id.HKD_FOUR_Hang_two2);
		TextView FOUR_Hang_three=(TextView) view_.findViewById(R.id.HKD_FOUR_Hang_three2);
		TextView FOUR_Hang_four=(TextView) view_.findViewById(R.id.HKD_FOUR_Hang_four2);
		TextView FOUR_Hang_five=(TextView) view_.findViewById(R.id.HKD_FOUR_Hang_five2);
		TextView FOUR_Hang_six=(TextView) view_.findViewById(R.id.HKD_FOUR_Hang_six2);
		TextView FOUR_Hang_seven=(TextView) view_.findViewById(R.id.HKD_FOUR_Hang_seven2);
		TextView FOUR_Hang_eight=(TextView) view_.findViewById(R.id.HKD_FOUR_Hang_eight2);
		TextView FOUR_Hang_nine=(TextView) view_.findViewById(R.id.HKD_FOUR_Hang_nine2);
		TextView FOUR_Hang_ten=(TextView) view_.findViewById(R.id.HKD_FOUR_Hang_ten2);
		TextView FOUR_Hang_elent=(TextView) view_.findViewById(R.id.HKD_FOUR_Hang_elent2);
		list_all2.add(FOUR_Hang_two);
		list_all2.add(FOUR_Hang_three);
		list_all2.add(FOUR_Hang_four);
		list_all2.add(FOUR_Hang_five);
		list_all2.add(FOUR_Hang_six);
		list_all2.add(FOUR_Hang_seven);
		list_all2.add(FOUR_Hang_eight);
		list_all2.add(FOUR_Hang_nine);
		list_all2.add(FOUR_Hang_ten);
		list_all2.add(FOUR_Hang_elent);
		getListt_four2(list_all2, list_four_2);
		TextView FIVE_Hang_two=(TextView) view_.findViewById(R.id.HKD_FIVE_Hang_two2);
		TextView FIVE_Hang_three=(TextView) view_.findViewById(R.id.HKD_FIVE_Hang_three2);
		TextView FIVE_Hang_four=(TextView) view_.findViewById(R.id.HKD_FIVE_Hang_four2);
		TextView FIVE_Hang_five=(TextView) view_.findViewById(R.id.HKD_FIVE_Hang_five2);
		TextView FIVE_Hang_six=(TextView) view_.findViewById(R.id.HKD_FIVE_Hang_six2);
		TextView FIVE_Hang_seven=(TextView) view_.findViewById(R.id.HKD_FIVE_Hang_seven2);
		TextView FIVE_Hang_eight=(TextView) view_.findViewById(R.id.HKD_FIVE_Hang_eight2);
		TextView FIVE_Hang_nine=(TextView) view_.findViewById(R.id.HKD_FIVE_Hang_nine2);
		TextView FIVE_Hang_ten=(TextView) view_.findViewById(R.id.HKD_FIVE_Hang_ten2);
		TextView FIVE_Hang_elent=(TextView) view_.findViewById(R.id.HKD_FIVE_Hang_elent2);
		list_five_2.add(FIVE_Hang_two);
		list_five_2.add(FIVE_Hang_three);
		list_five_2.add(FIVE_Hang_four);
		list_five_2.add(FIVE_Hang_five);
		list_five_2.add(FIVE_Hang_six);
		list_five_2.add(FIVE_Hang_seven);
		list_five_2.add(FIVE_Hang_eight);
		list_five_2.add(FIVE_Hang_nine);
		list_five_2.add(FIVE_Hang_ten);
		list_five_2.add(FIVE_Hang_elent);
		EditText Two_OneL=(EditText) view_.findViewById(R.id.HKD_Two_OneL2);
		EditText three_one=(EditText) view_.findViewById(R.id.HKD_three_one2);
		EditText fourH_One=(EditText) view_.findViewById(R.id.HKD_fourH_One2);
		EditText fiveH_One=(EditText) view_.findViewById(R.id.HKD_fiveH_One2);
		TextView view3=(TextView) view_.findViewById(R.id.HKD_BZCONTENT2);
		TextView FKD_HM=(TextView) view_.findViewById(R.id.HKD_HM2);
		TextView FKD_ZH=(TextView) view_.findViewById(R.id.HKD_ZH2);
		TextView FKD_KHH=(TextView) view_.findViewById(R.id.HKD_KHH2);


		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int w_screen = dm.widthPixels;
		int h_screen = dm.heightPixels;
		int table_width=w_screen-dp2px(20);
		// The same 70 dp margin as the other payment-form methods, so a form sized here matches
		// one sized by getview2 on the same device.
		int table_height_=h_screen-dp2px(70);
		//第一列的宽度
		RelativeLayout.LayoutParams linearParams= (RelativeLayout.LayoutParams) FK_content_tv.getLayoutParams(); //取控件textView当前的布局参数
		linearParams.width = table_width/2;
		linearParams.height=table_height_*2/11;
		FK_content_tv.setLayoutParams(linearParams);
		int wid=table_width/2;
		int wid_DY=wid/4;
		//第二列的条目
		LinearLayout second_one=(LinearLayout) view_.findViewById(R.id.HKD_second_one2);
		RelativeLayout.LayoutParams linearParams2= (RelativeLayout.LayoutParams) second_one.getLayoutParams(); //取控件textView当前的布局参数
		linearParams2.height =table_height_*2/11/3;
		linearParams2.width=wid_DY*3;
		second_one.setLayoutParams(linearParams2);
		TextView second_two=(TextView) view_.findViewById(R.id.HKD_second_two2);
		RelativeLayout.LayoutParams linearParams3= (RelativeLayout.LayoutParams) second_two.getLayoutParams(); //取控件textView当前的布局参数
		linearParams3.height =table_height_*2/11/3;
		second_two.setLayoutParams(linearParams3);
		//FKD_Bz_tv的宽度和高度
		TextView FKD_Bz_tv=(TextView) view_.findViewById(R.id.HKD_Bz_tv2);
		RelativeLayout.LayoutParams linearParams5= (RelativeLayout.LayoutParams) FKD_Bz_tv.getLayoutParams(); //取控件textView当前的布局参数
		linearParams5.width =wid_DY;
		linearParams5.height=table_height_*2/11;
		FKD_Bz_tv.setLayoutParams(linearParams5);
		//第两列的条目的高度
		RelativeLayout.LayoutParams linearParams6= (RelativeLayout.LayoutParams) Two_OneL.getLayoutParams(); //取控件textView当前的布局参数
		linearParams6.height=table_height_/11;
		Two_OneL.setLayoutParams(linearParams6);
		RelativeLayout.LayoutParams linearParams7= (RelativeLayout.LayoutParams) three_one.getLayoutParams(); //取控件textView当前的布局参数
		linearParams7.height=table_height_/11;
		three_one.setLayoutParams(linearParams7);
		RelativeLayout.LayoutParams linearParams8= (RelativeLayout.LayoutParams) fourH_One.getLayoutParams(); //取控件textView当前的布局参数
		linearParams8.height=table_height_/11;
		fourH_One.setLayoutParams(linearParams8);
		RelativeLayout.LayoutParams linearParams9 = (RelativeLayout.LayoutParams) fiveH_One.getLayoutParams(); //取控件textView当前的布局参数
		linearParams9.height=table_height_/11;
		fiveH_One.setLayoutParams(linearParams9);

		RelativeLayout.LayoutParams linearParams11= (RelativeLayout.LayoutParams) FKD_HM.getLayoutParams(); //取控件textView当前的布局参数
		linearParams11.height=table_height_/11;
		linearParams11.width=wid/2;
		FKD_HM.setLayoutParams(linearParams11);
		RelativeLayout.LayoutParams linearParams12= (RelativeLayout.LayoutParams) FKD_ZH.getLayoutParams(); //取控件textView当前的布局参数
		linearParams12.height=table_height_/11;

		linearParams12.width=table_width-table_width/4-table_width/8-table_width*9/40-2;
		FKD_ZH.setLayoutParams(linearParams12);
		int wid_bz=wid_DY*3/10;
		RelativeLayout.LayoutParams linearParams13= (RelativeLayout.LayoutParams) FKD_KHH.getLayoutParams(); //取控件textView当前的布局参数
		linearParams13.height=table_height_/11;
		linearParams13.width=wid_bz*6+wid_DY;
		FKD_KHH.setLayoutParams(linearParams13);
		//BXD宽度
		LinearLayout FK_DSZSP=(LinearLayout) view_.findViewById(R.id.HKD_DSZSP2);
		LinearLayout.LayoutParams linearParams14 = (LinearLayout.LayoutParams) FK_DSZSP.getLayoutParams(); //取控件textView当前的布局参数
		linearParams14.width = table_width/4;
		FK_DSZSP.setLayoutParams(linearParams14);
		LinearLayout FK_CWSP=(LinearLayout) view_.findViewById(R.id.HKD_CWSP2);
		LinearLayout.LayoutParams linearParams15= (LinearLayout.LayoutParams) FK_CWSP.getLayoutParams(); //取控件textView当前的布局参数
		linearParams15.width = table_width/4;
		FK_CWSP.setLayoutParams(linearParams15);
		LinearLayout FK_BMSP=(LinearLayout) view_.findViewById(R.id.HKD_BMSP2);
		LinearLayout.LayoutParams linearParams16 = (LinearLayout.LayoutParams) FK_BMSP.getLayoutParams(); //取控件textView当前的布局参数
		linearParams16.width = table_width/4;
		FK_BMSP.setLayoutParams(linearParams16);
		RelativeLayout FK_BXR=(RelativeLayout) view_.findViewById(R.id.HKD_BXR2);
		LinearLayout.LayoutParams linearParams17 = (LinearLayout.LayoutParams) FK_BXR.getLayoutParams(); //取控件textView当前的布局参数
		linearParams17.width = table_width/4;
		FK_BXR.setLayoutParams(linearParams17);

		// The first and second rows are appended after the slices, and then every grid cell gets
		// the shared cell width.
		list_all2.addAll(list_one_2);
		list_all2.addAll(list_two_2);
		for (int i = 0; i < list_all2.size(); i++) {
			RelativeLayout.LayoutParams linearParams19= (RelativeLayout.LayoutParams) list_all2.get(i).getLayoutParams(); //取控件textView当前的布局参数
			linearParams19.width=wid_DY*3/10;
			list_all2.get(i).setLayoutParams(linearParams19);
		}
		int wid_li=wid_DY*3/10;
		for (int i = 0; i < list_five_2.size(); i++) {
			RelativeLayout.LayoutParams linearParams19= (RelativeLayout.LayoutParams) list_five_2.get(i).getLayoutParams(); //取控件textView当前的布局参数
			linearParams19.width=wid_li;
			list_five_2.get(i).setLayoutParams(linearParams19);
		}
	}

	//Title部分的设置
	public void Title(ListBean DJ_BX_XMB,ListBean DJ_FK_XMB,ListBean DJ_JK,ListBean DJ_BX_XMB0,ListBean DJ_CJK_XMB,ListBean DJ_FK,ListBean DJ_TE,ListBean DJ_HKD,String isUser,Button BX_CKHX,Button CKHX_tv,TextView DJ_CLFBXD,TextView DJ_FKD_,TextView DJ_CLFBXD0,TextView DJ_FKD_0,TextView fkd_title,
			TextView qp_fkd_title,String iswaiBufk,Button XM_HXTable,Button XM_HXTable1){
		// Shows or hides each document's checkbox and label depending on whether its ListBean is
		// non-null, checks the ones that are present, and finally makes all eight checkboxes
		// unclickable. isUser picks between two branches for the reimbursement, payment and JK
		// documents. isUser and iswaiBufk must be non-null, because equals is called on them.
		TextView dj_jkdtitle=(TextView) context.findViewById(R.id.dj_jkdtitle);
		CheckBox dj_jkd=(CheckBox) context.findViewById(R.id.dj_jkd);
		CheckBox dj_bxd=(CheckBox) context.findViewById(R.id.dj_bxd);
		CheckBox dj_fkd=(CheckBox) context.findViewById(R.id.dj_fkd);
		CheckBox dj_ted=(CheckBox) context.findViewById(R.id.dj_ted);
		TextView DJ_ted_=(TextView) context.findViewById(R.id.DJ_ted_);
		CheckBox dj_hkd=(CheckBox) context.findViewById(R.id.dj_hkd);
		TextView DJ_hkd_=(TextView) context.findViewById(R.id.DJ_hkd_);
		// The three IDs ending in 1 back a second group of checkboxes, each hidden together with
		// one label. dj_bxd0 pairs with dj_jkdtitle0, dj_cjk0 with DJ_CLFBXD0, and dj_fkd0 with
		// DJ_FKD_0.
		TextView dj_jkdtitle0=(TextView) context.findViewById(R.id.dj_jkdtitle1);
		CheckBox dj_bxd0=(CheckBox) context.findViewById(R.id.dj_jkd1);
		CheckBox dj_cjk0=(CheckBox) context.findViewById(R.id.dj_bxd1);
		CheckBox dj_fkd0=(CheckBox) context.findViewById(R.id.dj_fkd1);
		// In the "2" branch, both XM_HXTable buttons are hidden, BX_CKHX and CKHX_tv get their
		// viewing texts, and the JYJE row is shown. The other branch changes none of these views.
		if (isUser.equals("2")) {
			XM_HXTable.setVisibility(View.GONE);
			XM_HXTable1.setVisibility(View.GONE);
			if (DJ_BX_XMB!=null) {
				// BX_CKHX stays visible only when the reimbursement record exists and its JK_ID is
				// non-empty. A null DJ_BX_XMB hides it as well.
				if (DJ_BX_XMB.getJK_ID().equals("")) {
					BX_CKHX.setVisibility(View.GONE);
				}else{
					BX_CKHX.setText("查看");
				}
			}else{
				BX_CKHX.setVisibility(View.GONE);
			}
			CKHX_tv.setText("查看报销单");
			if (DJ_BX_XMB!=null) {
				LinearLayout ll=(LinearLayout) context.findViewById(R.id.JYJE_ll);
				ll.setVisibility(View.VISIBLE);
				CheckBox CB=(CheckBox) context.findViewById(R.id.JYJE);
				// The JYJE checkbox is checked only when BX_JieYuGuiHuan is exactly "是". It is
				// then made unclickable, so it only displays the flag.
				if (DJ_BX_XMB.getBX_JieYuGuiHuan().equals("是")) {
					CB.setChecked(true);
				}else{
					CB.setChecked(false);
				}
				CB.setClickable(false);
				DJ_CLFBXD.setText("差旅费报销单");
				dj_bxd.setChecked(true);
			}else{
				dj_bxd.setVisibility(View.GONE);
				DJ_CLFBXD.setVisibility(View.GONE);
			}
			if (DJ_FK_XMB!=null) {
				DJ_FKD_.setText("付款单");
				// The title is first set to the plain label and is replaced by the record's
				// DJ_Name plus the suffix only when iswaiBufk is "1".
				fkd_title.setText("付款单");
				if (iswaiBufk.equals("1")) {//外部付款单
					if (DJ_FK_XMB!=null) {
						fkd_title.setText(DJ_FK_XMB.getDJ_Name() +" 付 款 单");
					}
				}
				dj_fkd.setChecked(true);
			}else{
				dj_fkd.setVisibility(View.GONE);
				DJ_FKD_.setVisibility(View.GONE);
			}
			if (DJ_JK!=null) {
				dj_jkd.setChecked(true);
			}else{
				dj_jkd.setVisibility(View.GONE);
				dj_jkdtitle.setVisibility(View.GONE);
			}
		}else{
			if (DJ_BX_XMB!=null) {
				dj_bxd.setChecked(true);
			}else{
				dj_bxd.setVisibility(View.GONE);
				DJ_CLFBXD.setVisibility(View.GONE);
			}
			if (DJ_FK_XMB!=null) {
				// Outside the "2" branch, the payment title is either the record's DJ_Name plus
				// the suffix (when iswaiBufk is "1") or a fixed title. qp_fkd_title then becomes
				// INVISIBLE, which keeps its space in the layout, unlike GONE.
				if (iswaiBufk.equals("1")) {//外部付款单
					if (DJ_FK_XMB!=null) {
						fkd_title.setText(DJ_FK_XMB.getDJ_Name() +" 付 款 单");
					}
				}else{
					fkd_title.setText("示例集团付款单");
				}
				qp_fkd_title.setVisibility(View.INVISIBLE);
				dj_fkd.setChecked(true);
			}else{
				dj_fkd.setVisibility(View.GONE);
				DJ_FKD_.setVisibility(View.GONE);
			}
			if (DJ_JK!=null) {
				dj_jkd.setChecked(true);
			}else{
				dj_jkd.setVisibility(View.GONE);
				dj_jkdtitle.setVisibility(View.GONE);
			}
		}
		// The remaining five documents are handled the same way whatever isUser is: checked when
		// present, and hidden together with their label when null.
		if (DJ_BX_XMB0!=null) {
			dj_bxd0.setChecked(true);
		}else{
			dj_bxd0.setVisibility(View.GONE);
			dj_jkdtitle0.setVisibility(View.GONE);
		}
		if (DJ_CJK_XMB!=null) {
			dj_cjk0.setChecked(true);
		}else{
			dj_cjk0.setVisibility(View.GONE);
			DJ_CLFBXD0.setVisibility(View.GONE);
		}
		if (DJ_FK!=null) {
			dj_fkd0.setChecked(true);
		}else{
			dj_fkd0.setVisibility(View.GONE);
			DJ_FKD_0.setVisibility(View.GONE);
		}
		if (DJ_TE!=null) {
			dj_ted.setChecked(true);
		}else{
			dj_ted.setVisibility(View.GONE);
			DJ_ted_.setVisibility(View.GONE);
		}
		if (DJ_HKD!=null) {
			dj_hkd.setChecked(true);
		}else{
			dj_hkd.setVisibility(View.GONE);
			DJ_hkd_.setVisibility(View.GONE);
		}
		// Made unclickable after the checked states are set. setChecked still works on a CheckBox
		// that is not clickable, so the states set above keep showing while taps have no effect.
		dj_hkd.setClickable(false);
		dj_jkd.setClickable(false);
		dj_bxd.setClickable(false);
		dj_fkd.setClickable(false);
		dj_ted.setClickable(false);
		dj_bxd0.setClickable(false);
		dj_cjk0.setClickable(false);
		dj_fkd0.setClickable(false);
	}
	//设置单据图片
	public void setPhoto(List<ListBean> list_bx,String str,ListView bxr,ListView FK_bxr,ListView JKD_bxr,ListView fkd_bxr0,ListView fkd_bxr1,ListView fkd_bxr2,ListView bmsp,ListView FK_bmsp,ListView JKD_bmsp,ListView fkd_bmsp0,ListView fkd_bmsp1,ListView fkd_bmsp2,ListView cwsp,ListView FK_cwsp,ListView JKD_cwsp,ListView fkd_cwsp0,
			ListView fkd_cwsp1,ListView fkd_cwsp2,ListView dszsp,ListView FK_dszsp,ListView JKD_dszsp,ListView FK_dszsp0,ListView FK_dszsp1,ListView FK_dszsp2,int height_tol,ListBean information,ListView TED_bxr,ListView TED_bmsp,ListView TED_dszsp,ListView TED_cwsp,
			ListView HKD_bxr2,ListView HKD_cwsp2,ListView HKD_dszsp2,ListView HKD_bmsp2,
			ListView GZFK_bxr,ListView GZFK_bmsp,ListView GZFK_cwsp,ListView GZFK_dszsp,String department){
		//报销人的图片展示
		if(list_bx.size()>0){
			// Splits list_bx into four signature groups and binds each non-empty group to a
			// ListView picked by str. The codes "1", "2", "3", "11", "22", "33", "44", "55" and
			// "66" each select one form's set of four ListViews; any other value binds nothing.
			// SP_State and SP_BZ must be non-null on every record, since equals is called on them.
			// list_bx is the caller's own list, and this method removes entries from it.
			List<ListBean> list1=new ArrayList<>();
			ListBean br = null;
			// Submitter column: only the first record whose SP_State is "提交审批" is taken, so list1
			// holds at most one entry.
			for (int i = 0; i < list_bx.size(); i++) {
				if (list_bx.get(i).getSP_State().equals("提交审批")) {
					list1.add(list_bx.get(i));
					br = list_bx.get(i);
					break;
				}
			}
			if (br != null) {
				// Removes from list_bx itself the first other record by the same SP_User that is
				// not a submission. That record is then missing from the finance, department and
				// leader groups below, and from the caller's list afterwards. Example: [A submits,
				// B approves, A approves] becomes [A submits, B approves].
				for (int i = 0; i < list_bx.size(); i++) {
					if (list_bx.get(i).getSP_User().equals(br.getSP_User())&&!list_bx.get(i).getSP_State().equals("提交审批")){
						list_bx.remove(i);
						break;
					}
				}
			}
			if(list1.size()>0){
				// The submitter adapter also receives department; the signature adapters used for
				// the other three groups do not.
				DanJuBrabeRexRenAdapter adapter=new DanJuBrabeRexRenAdapter(context,list1,height_tol,department);
				// str picks which form's submitter ListView gets the adapter. The same chain of
				// codes repeats for each group below.
				if(str.equals("1")){
					bxr.setAdapter(adapter);
					setListViewHeightBasedOnChildren(bxr);
				}else if(str.equals("2")){
					FK_bxr.setAdapter(adapter);
					setListViewHeightBasedOnChildren(FK_bxr);
				}else if(str.equals("3")){
					JKD_bxr.setAdapter(adapter);
					setListViewHeightBasedOnChildren(JKD_bxr);
				}else if(str.equals("11")){
					fkd_bxr0.setAdapter(adapter);
					setListViewHeightBasedOnChildren(fkd_bxr0);
				}else if(str.equals("22")){
					fkd_bxr1.setAdapter(adapter);
					setListViewHeightBasedOnChildren(fkd_bxr1);
				}else if(str.equals("33")){
					fkd_bxr2.setAdapter(adapter);
					setListViewHeightBasedOnChildren(fkd_bxr2);
				}else if(str.equals("44")){
					TED_bxr.setAdapter(adapter);
					setListViewHeightBasedOnChildren(TED_bxr);
				}else if(str.equals("55")){
					HKD_bxr2.setAdapter(adapter);
					setListViewHeightBasedOnChildren(HKD_bxr2);
				}else if(str.equals("66")){
					GZFK_bxr.setAdapter(adapter);
					setListViewHeightBasedOnChildren(GZFK_bxr);
				}
			}
		}
		// Holds the finance group's signature image URLs, filled in the loop below. It is used
		// only to keep the same signature out of the department group. HashMap accepts a null key,
		// so if a finance record has a null URL, department records with a null URL are left out
		// too.
		Map<String, ListBean> list_cw =new HashMap<String, ListBean>();
		//财务审批图片
		if(list_bx.size()>0){
			List<ListBean> list1=new ArrayList<>();
			for (int i = 0; i < list_bx.size(); i++) {
				// Finance group: steps "财务审批", "财务经理" and "出纳", with submission records skipped.
				if (list_bx.get(i).getSP_BZ().equals("财务审批")||list_bx.get(i).getSP_BZ().equals("财务经理")||list_bx.get(i).getSP_BZ().equals("出纳")) {
					if (!list_bx.get(i).getSP_State().equals("提交审批")) {
						boolean isEq=false;
						// Linear scan for an entry by the same user already kept. Only the first
						// record per user, in list_bx order, survives.
						for (int j = 0; j < list1.size(); j++) {
							if (list1.get(j).getSP_User().equals(list_bx.get(i).getSP_User())) {
								isEq=true;
							}
						}
						if(!isEq){
							list1.add(list_bx.get(i));
							list_cw.put(list_bx.get(i).getSignImgUrl(), list_bx.get(i));
						}
					}
				}
			}
			if(list1.size()>0){
				ShenPitupianAdapter adapter=new ShenPitupianAdapter(context,list1,height_tol);
				if(str.equals("1")){
					cwsp.setAdapter(adapter);
					setListViewHeightBasedOnChildren(cwsp);
				}else if(str.equals("2")){
					FK_cwsp.setAdapter(adapter);
					setListViewHeightBasedOnChildren(FK_cwsp);
				}else if(str.equals("3")){
					JKD_cwsp.setAdapter(adapter);
					setListViewHeightBasedOnChildren(JKD_cwsp);
				}else if(str.equals("11")){
					fkd_cwsp0.setAdapter(adapter);
					setListViewHeightBasedOnChildren(fkd_cwsp0);
				}else if(str.equals("22")){
					fkd_cwsp1.setAdapter(adapter);
					setListViewHeightBasedOnChildren(fkd_cwsp1);
				}else if(str.equals("33")){
					fkd_cwsp2.setAdapter(adapter);
					setListViewHeightBasedOnChildren(fkd_cwsp2);
				}else if(str.equals("44")){
					TED_cwsp.setAdapter(adapter);
					setListViewHeightBasedOnChildren(TED_cwsp);
				}else if(str.equals("55")){
					HKD_cwsp2.setAdapter(adapter);
					setListViewHeightBasedOnChildren(HKD_cwsp2);
				}else if(str.equals("66")){
					GZFK_cwsp.setAdapter(adapter);
					setListViewHeightBasedOnChildren(GZFK_cwsp);
				}
			}
		}
		//部门审批图片
		if (list_bx.size() > 0) {
			List<ListBean> list1=new ArrayList<>();
			for (int i = 0; i < list_bx.size(); i++) {
				// && binds tighter than ||, so the DepartID test applies only to the three HR
				// steps. HR records join this group only when information's DepartID equals the
				// fixed ID; every other listed step joins whatever the department.
				if (list_bx.get(i).getSP_BZ().equals("部门审批") ||
						list_bx.get(i).getSP_BZ().equals("市场人员")||
						list_bx.get(i).getSP_BZ().equals("测绘审批")||
						(list_bx.get(i).getSP_BZ().equals("人事审批")||list_bx.get(i).getSP_BZ().equals("人事经理")||list_bx.get(i).getSP_BZ().equals("人事"))&&information.getDepartID().equals("a4e1853a-b2b7-4fbb-80a4-b4f569f58e2f")
						||list_bx.get(i).getSP_BZ().equals("报销部门")||list_bx.get(i).getSP_BZ().equals("复核")||list_bx.get(i).getSP_BZ().equals("外部项目审核")
						||list_bx.get(i).getSP_BZ().equals("行政审批")||list_bx.get(i).getSP_BZ().equals("采购复核")||list_bx.get(i).getSP_BZ().equals("总经理助理")) {
					if (!list_bx.get(i).getSP_State().equals("提交审批")) {
						boolean isEq=false;
						for (int j = 0; j < list1.size(); j++) {
							if (list1.get(j).getSP_User().equals(list_bx.get(i).getSP_User())) {
								isEq=true;
							}
						}
						// Inserted at index 0, so this group ends up in reverse list_bx order. A
						// record whose signature URL already appears in the finance group is left
						// out.
						if(!isEq&&null==list_cw.get(list_bx.get(i).getSignImgUrl())){
							list1.add(0,list_bx.get(i));
						}
					}
				}
			}
			// For each submission record in list_bx, drops the first entry in list1 by the same
			// user. This keeps a submitter's own approvals out of the department column. Example:
			// if A submitted and also approved as "部门审批", that approval is removed here.
			for (int i = 0; i < list_bx.size(); i++) {
				for (int j = 0; j < list1.size(); j++) {
					if (list1.get(j).getSP_User().equals(list_bx.get(i).getSP_User())&&list_bx.get(i).getSP_State().equals("提交审批")) {
						list1.remove(j);
						break;
					}
				}
			}
			// HR approvals from other departments: records with an HR step, state "审批通过", SP_Sign
			// "是" and a DepartID different from the fixed ID are appended at the end. This pass
			// runs after the submitter filter above, so its entries are not removed by that
			// filter. Every record is also logged at error level under the tag "warn".
			for (int i = 0; i < list_bx.size(); i++) {
				Log.e("warn",list_bx.get(i).getSP_UserName()+"签名数量"+list_bx.get(i).getSP_BZ()+"--"+information.getDepartID()+"--"+list_bx.get(i).getSP_Sign());
				if (( list_bx.get(i).getSP_BZ().equals("人事审批")||
						list_bx.get(i).getSP_BZ().equals("人事经理")||
						list_bx.get(i).getSP_BZ().equals("人事"))&&list_bx.get(i).getSP_State().equals("审批通过")&&list_bx.get(i).getSP_Sign().equals("是")&&!information.getDepartID().equals("a4e1853a-b2b7-4fbb-80a4-b4f569f58e2f")) {
					boolean isEq=false;
					for (int j = 0; j < list1.size(); j++) {
						if (list1.get(j).getSP_User().equals(list_bx.get(i).getSP_User())) {
							isEq=true;
						}
					}
					if(!isEq&&null==list_cw.get(list_bx.get(i).getSignImgUrl())) {
						list1.add(list_bx.get(i));
					}
				}
			}
			// If one fixed SP_User is present, that entry moves to the front of the group. The
			// loop stops after the first match.
			for (int i = 0; i < list1.size(); i++) {
				if (list1.get(i).getSP_User().equals("FA9AF650-9C53-4303-A989-6PP37E8B7174")) {
					ListBean lb = list1.get(i);
					list1.remove(i);
					list1.add(0, lb);
					break;
				}
			}
			if(list1.size()>0){
				ShenPitupianAdapter adapter=new ShenPitupianAdapter(context,list1,height_tol);
				if(str.equals("1")){
					bmsp.setAdapter(adapter);
					setListViewHeightBasedOnChildren(bmsp);
				}else if(str.equals("2")){
					FK_bmsp.setAdapter(adapter);
					setListViewHeightBasedOnChildren(FK_bmsp);
				}else if(str.equals("3")){
					JKD_bmsp.setAdapter(adapter);
					setListViewHeightBasedOnChildren(JKD_bmsp);
				}else if(str.equals("11")){
					fkd_bmsp0.setAdapter(adapter);
					setListViewHeightBasedOnChildren(fkd_bmsp0);
				}else if(str.equals("22")){
					fkd_bmsp1.setAdapter(adapter);
					setListViewHeightBasedOnChildren(fkd_bmsp1);
				}else if(str.equals("33")){
					fkd_bmsp2.setAdapter(adapter);
					setListViewHeightBasedOnChildren(fkd_bmsp2);
				}else if(str.equals("44")){
					TED_bmsp.setAdapter(adapter);
					setListViewHeightBasedOnChildren(TED_bmsp);
				}else if(str.equals("55")){
					HKD_bmsp2.setAdapter(adapter);
					setListViewHeightBasedOnChildren(HKD_bmsp2);
				}else if(str.equals("66")){
					GZFK_bmsp.setAdapter(adapter);
					setListViewHeightBasedOnChildren(GZFK_bmsp);
				}
			}
		}
		//董事长公司领导审批图片
		if (list_bx.size() > 0) {
			List<ListBean> list1=new ArrayList<>();
			for (int i = 0; i < list_bx.size(); i++) {
				// Leader group: steps "董事长审批", "院长" and "总经理", one record per user, submissions
				// skipped. Unlike the department group, it is not filtered against finance
				// signatures, and it keeps list_bx order.
				if (list_bx.get(i).getSP_BZ().equals("董事长审批") ||
						list_bx.get(i).getSP_BZ().equals("院长") ||
						list_bx.get(i).getSP_BZ().equals("总经理")) {
					if (!list_bx.get(i).getSP_State().equals("提交审批")) {
						boolean isEq=false;
						for (int j = 0; j < list1.size(); j++) {
							if (list1.get(j).getSP_User().equals(list_bx.get(i).getSP_User())) {
								isEq=true;
							}
						}
						if(!isEq){
							list1.add(list_bx.get(i));
						}
					}
				}
			}
			if(list1.size()>0){
				ShenPitupianAdapter adapter=new ShenPitupianAdapter(context,list1,height_tol);
				if(str.equals("1")){
					dszsp.setAdapter(adapter);
					setListViewHeightBasedOnChildren(dszsp);
				}else if(str.equals("2")){
					FK_dszsp.setAdapter(adapter);
					setListViewHeightBasedOnChildren(FK_dszsp);
				}else if(str.equals("3")){
					JKD_dszsp.setAdapter(adapter);
					setListViewHeightBasedOnChildren(JKD_dszsp);
				}else if(str.equals("11")){
					FK_dszsp0.setAdapter(adapter);
					setListViewHeightBasedOnChildren(FK_dszsp0);
				}else if(str.equals("22")){
					FK_dszsp1.setAdapter(adapter);
					setListViewHeightBasedOnChildren(FK_dszsp1);
				}else if(str.equals("33")){
					FK_dszsp2.setAdapter(adapter);
					setListViewHeightBasedOnChildren(FK_dszsp2);
				}else if(str.equals("44")){
					TED_dszsp.setAdapter(adapter);
					setListViewHeightBasedOnChildren(TED_dszsp);
				}else if(str.equals("55")){
					HKD_dszsp2.setAdapter(adapter);
					setListViewHeightBasedOnChildren(HKD_dszsp2);
				}else if(str.equals("66")){
					GZFK_dszsp.setAdapter(adapter);
					setListViewHeightBasedOnChildren(GZFK_dszsp);
				}
			}
		}
	}
	//设置listview的高度
	public void setListViewHeightBasedOnChildren(ListView listView) {
		// 获取ListView对应的Adapter
		if (listView!=null) {
			// Sets the ListView's height to the sum of every row's natural height plus the
			// dividers between rows, so all rows show at full height inside the parent layout. A
			// null ListView, or one without an adapter, is left unchanged.
			ListAdapter listAdapter = listView.getAdapter();
			if (listAdapter != null) {
				int totalHeight = 0;
				for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
					// Each row is built fresh from the adapter with no recycled view and measured
					// with measure(0, 0). Zero is the UNSPECIFIED measure spec, so each row
					// reports the height it wants.
					View listItem = listAdapter.getView(i, null, listView);
					listItem.measure(0, 0); // 计算子项View 的宽高
					totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
				}

				ViewGroup.LayoutParams params = listView.getLayoutParams();
				// One divider sits between each pair of rows. Example: three rows of 120 pixels
				// with a 2-pixel divider give 360 + 2 × 2 = 364. setPhoto calls this only after
				// binding an adapter with at least one row.
				params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
				// listView.getDividerHeight()获取子项间分隔符占用的高度
				// params.height最后得到整个ListView完整显示需要的高度
				listView.setLayoutParams(params);
			}
		}
	}
	/**
	 * Collects and sizes the cells the same way as getview2, but finds them inside view using the
	 * unsuffixed IDs of the payment-form getview. This lets a separately inflated copy of that
	 * layout be sized without touching the Activity's own views. Display metrics and dp2px still
	 * use the Activity, and there is no FK_CZ row.
	 */
	public void GZFKD_getview2(List<TextView> list_one_2,List<TextView> list_two_2,List<TextView> list_three_2,List<TextView> list_four_2,List<TextView> list_five_2,List<TextView> list_all2,int table_height_,View view){
		TextView FK_content_tv=(TextView) view.findViewById(R.id.FK_content_tv);
		TextView second_three_one=(TextView) view.findViewById(R.id.second_three_one);
		TextView second_three_two=(TextView) view.findViewById(R.id.second_three_two);
		TextView second_three_three=(TextView) view.findViewById(R.id.second_three_three);
		TextView second_three_four=(TextView) view.findViewById(R.id.second_three_four);
		TextView second_three_five=(TextView) view.findViewById(R.id.second_three_five);
		TextView second_three_six=(TextView) view.findViewById(R.id.second_three_six);
		TextView second_three_seven=(TextView) view.findViewById(R.id.second_three_seven);
		TextView second_three_eight=(TextView) view.findViewById(R.id.second_three_eight);
		TextView second_three_nine=(TextView) view.findViewById(R.id.second_three_nine);
		TextView second_three_ten=(TextView) view.findViewById(R.id.second_three_ten);
		list_one_2.add(second_three_one);
		list_one_2.add(second_three_two);
		list_one_2.add(second_three_three);
		list_one_2.add(second_three_four);
		list_one_2.add(second_three_five);
		list_one_2.add(second_three_six);
		list_one_2.add(second_three_seven);
		list_one_2.add(second_three_eight);
		list_one_2.add(second_three_nine);
		list_one_2.add(second_three_ten);
		TextView two_Hang_two=(TextView) view.findViewById(R.id.two_Hang_two);
		TextView two_Hang_three=(TextView) view.findViewById(R.id.two_Hang_three);
		TextView two_Hang_four=(TextView) view.findViewById(R.id.two_Hang_four);
		TextView two_Hang_five=(TextView) view.findViewById(R.id.two_Hang_five);
		TextView two_Hang_six=(TextView) view.findViewById(R.id.two_Hang_six);
		TextView two_Hang_seven=(TextView) view.findViewById(R.id.two_Hang_seven);
		TextView two_Hang_eight=(TextView) view.findViewById(R.id.two_Hang_eight);
		TextView two_Hang_nine=(TextView) view.findViewById(R.id.two_Hang_nine);
		TextView two_Hang_ten=(TextView) view.findViewById(R.id.two_Hang_ten);
		TextView two_Hang_elent=(TextView) view.findViewById(R.id.two_Hang_elent);
		list_two_2.add(two_Hang_two);
		list_two_2.add(two_Hang_three);
		list_two_2.add(two_Hang_four);
		list_two_2.add(two_Hang_five);
		list_two_2.add(two_Hang_six);
		list_two_2.add(two_Hang_seven);
		list_two_2.add(two_Hang_eight);
		list_two_2.add(two_Hang_nine);
		list_two_2.add(two_Hang_ten);
		list_two_2.add(two_Hang_elent);
		TextView three_Hang_two=(TextView) view.findViewById(R.id.three_Hang_two);
		TextView three_Hang_three=(TextView) view.findViewById(R.id.three_Hang_three);
		TextView three_Hang_four=(TextView) view.findViewById(R.id.three_Hang_four);
		TextView three_Hang_five=(TextView) view.findViewById(R.id.three_Hang_five);
		TextView three_Hang_six=(TextView) view.findViewById(R.id.three_Hang_six);
		TextView three_Hang_seven=(TextView) view.findViewById(R.id.three_Hang_seven);
		TextView three_Hang_eight=(TextView) view.findViewById(R.id.three_Hang_eight);
		TextView three_Hang_nine=(TextView) view.findViewById(R.id.three_Hang_nine);
		TextView three_Hang_ten=(TextView) view.findViewById(R.id.three_Hang_ten);
		TextView three_Hang_elent=(TextView) view.findViewById(R.id.three_Hang_elent);
		list_all2.add(three_Hang_two);
		list_all2.add(three_Hang_three);
		list_all2.add(three_Hang_four);
		list_all2.add(three_Hang_five);
		list_all2.add(three_Hang_six);
		list_all2.add(three_Hang_seven);
		list_all2.add(three_Hang_eight);
		list_all2.add(three_Hang_nine);
		list_all2.add(three_Hang_ten);
		list_all2.add(three_Hang_elent);
		// With list_all2 empty on entry, only the third row is copied here, and getListt_four2
		// below takes indices 10 onward as the fourth row.
		getList_three2(list_all2, list_three_2);
		TextView FOUR_Hang_two=(TextView) view.findViewById(R.id.FOUR_Hang_two);
		TextView FOUR_Hang_three=(TextView) view.findViewById(R.id.FOUR_Hang_three);
		TextView FOUR_Hang_four=(TextView) view.findViewById(R.id.FOUR_Hang_four);
		TextView FOUR_Hang_five=(TextView) view.findViewById(R.id.FOUR_Hang_five);
		TextView FOUR_Hang_six=(TextView) view.findViewById(R.id.FOUR_Hang_six);
		TextView FOUR_Hang_seven=(TextView) view.findViewById(R.id.FOUR_Hang_seven);
		TextView FOUR_Hang_eight=(TextView) view.findViewById(R.id.FOUR_Hang_eight);
		TextView FOUR_Hang_nine=(TextView) view.findViewById(R.id.FOUR_Hang_nine);
		TextView FOUR_Hang_ten=(TextView) view.findViewById(R.id.FOUR_Hang_ten);
		TextView FOUR_Hang_elent=(TextView) view.findViewById(R.id.FOUR_Hang_elent);
		list_all2.add(FOUR_Hang_two);
		list_all2.add(FOUR_Hang_three);
		list_all2.add(FOUR_Hang_four);
		list_all2.add(FOUR_Hang_five);
		list_all2.add(FOUR_Hang_six);
		list_all2.add(FOUR_Hang_seven);
		list_all2.add(FOUR_Hang_eight);
		list_all2.add(FOUR_Hang_nine);
		list_all2.add(FOUR_Hang_ten);
		list_all2.add(FOUR_Hang_elent);
		getListt_four2(list_all2, list_four_2);
		TextView FIVE_Hang_two=(TextView) view.findViewById(R.id.FIVE_Hang_two);
		TextView FIVE_Hang_three=(TextView) view.findViewById(R.id.FIVE_Hang_three);
		TextView FIVE_Hang_four=(TextView) view.findViewById(R.id.FIVE_Hang_four);
		TextView FIVE_Hang_five=(TextView) view.findViewById(R.id.FIVE_Hang_five);
		TextView FIVE_Hang_six=(TextView) view.findViewById(R.id.FIVE_Hang_six);
		TextView FIVE_Hang_seven=(TextView) view.findViewById(R.id.FIVE_Hang_seven);
		TextView FIVE_Hang_eight=(TextView) view.findViewById(R.id.FIVE_Hang_eight);
		TextView FIVE_Hang_nine=(TextView) view.findViewById(R.id.FIVE_Hang_nine);
		TextView FIVE_Hang_ten=(TextView) view.findViewById(R.id.FIVE_Hang_ten);
		TextView FIVE_Hang_elent=(TextView) view.findViewById(R.id.FIVE_Hang_elent);
		list_five_2.add(FIVE_Hang_two);
		list_five_2.add(FIVE_Hang_three);
		list_five_2.add(FIVE_Hang_four);
		list_five_2.add(FIVE_Hang_five);
		list_five_2.add(FIVE_Hang_six);
		list_five_2.add(FIVE_Hang_seven);
		list_five_2.add(FIVE_Hang_eight);
		list_five_2.add(FIVE_Hang_nine);
		list_five_2.add(FIVE_Hang_ten);
		list_five_2.add(FIVE_Hang_elent);
		EditText Two_OneL=(EditText) view.findViewById(R.id.Two_OneL);
		EditText three_one=(EditText) view.findViewById(R.id.three_one);
		EditText fourH_One=(EditText) view.findViewById(R.id.fourH_One);
		EditText fiveH_One=(EditText) view.findViewById(R.id.fiveH_One);
		TextView view1=(TextView) view.findViewById(R.id.FK_BZCONTENT);
		TextView FKD_HM=(TextView) view.findViewById(R.id.FKD_HM);
		TextView FKD_ZH=(TextView) view.findViewById(R.id.FKD_ZH);
		TextView FKD_KHH=(TextView) view.findViewById(R.id.FKD_KHH);

		// Metrics come from the Activity, not from view, with the 70 dp margin shared with the
		// other payment-form methods.
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int w_screen = dm.widthPixels;
		int h_screen = dm.heightPixels;
		int table_width=w_screen-dp2px(20);
		int table_height=h_screen-dp2px(70);
		//第一列的宽度
		RelativeLayout.LayoutParams linearParams= (RelativeLayout.LayoutParams) FK_content_tv.getLayoutParams(); //取控件textView当前的布局参数
		linearParams.width = table_width/2;
		linearParams.height=table_height*2/11;
		FK_content_tv.setLayoutParams(linearParams);
		int wid=table_width/2;
		int wid_DY=wid/4;
		//第二列的条目
		LinearLayout second_one=(LinearLayout) view.findViewById(R.id.second_one);
		RelativeLayout.LayoutParams linearParams2= (RelativeLayout.LayoutParams) second_one.getLayoutParams(); //取控件textView当前的布局参数
		linearParams2.height =table_height*2/11/3;
		linearParams2.width=wid_DY*3;
		second_one.setLayoutParams(linearParams2);
		TextView second_two=(TextView) view.findViewById(R.id.second_two);
		RelativeLayout.LayoutParams linearParams3= (RelativeLayout.LayoutParams) second_two.getLayoutParams(); //取控件textView当前的布局参数
		linearParams3.height =table_height*2/11/3;
		second_two.setLayoutParams(linearParams3);
		//FKD_Bz_tv的宽度和高度
		TextView FKD_Bz_tv=(TextView) view.findViewById(R.id.FKD_Bz_tv);
		RelativeLayout.LayoutParams linearParams5= (RelativeLayout.LayoutParams) FKD_Bz_tv.getLayoutParams(); //取控件textView当前的布局参数
		linearParams5.width =wid_DY;
		linearParams5.height=table_height*2/11;
		FKD_Bz_tv.setLayoutParams(linearParams5);
		//第两列的条目的高度
		RelativeLayout.LayoutParams linearParams6= (RelativeLayout.LayoutParams) Two_OneL.getLayoutParams(); //取控件textView当前的布局参数
		linearParams6.height=table_height/11;
		Two_OneL.setLayoutParams(linearParams6);
		RelativeLayout.LayoutParams linearParams7= (RelativeLayout.LayoutParams) three_one.getLayoutParams(); //取控件textView当前的布局参数
		linearParams7.height=table_height/11;
		three_one.setLayoutParams(linearParams7);
		RelativeLayout.LayoutParams linearParams8= (RelativeLayout.LayoutParams) fourH_One.getLayoutParams(); //取控件textView当前的布局参数
		linearParams8.height=table_height/11;
		fourH_One.setLayoutParams(linearParams8);
		RelativeLayout.LayoutParams linearParams9 = (RelativeLayout.LayoutParams) fiveH_One.getLayoutParams(); //取控件textView当前的布局参数
		linearParams9.height=table_height/11;
		fiveH_One.setLayoutParams(linearParams9);

		RelativeLayout.LayoutParams linearParams11= (RelativeLayout.LayoutParams) FKD_HM.getLayoutParams(); //取控件textView当前的布局参数
		linearParams11.height=table_height/11;
		linearParams11.width=wid/2;
		FKD_HM.setLayoutParams(linearParams11);
		RelativeLayout.LayoutParams linearParams12= (RelativeLayout.LayoutParams) FKD_ZH.getLayoutParams(); //取控件textView当前的布局参数
		linearParams12.height=table_height/11;

		linearParams12.width=table_width-table_width/4-table_width/8-table_width*9/40-2;
		FKD_ZH.setLayoutParams(linearParams12);
		int wid_bz=wid_DY*3/10;
		RelativeLayout.LayoutParams linearParams13= (RelativeLayout.LayoutParams) FKD_KHH.getLayoutParams(); //取控件textView当前的布局参数
		linearParams13.height=table_height/11;
		linearParams13.width=wid_bz*6+wid_DY;
		FKD_KHH.setLayoutParams(linearParams13);
		//BXD宽度
		LinearLayout FK_DSZSP=(LinearLayout) view.findViewById(R.id.FK_DSZSP);
		LinearLayout.LayoutParams linearParams14 = (LinearLayout.LayoutParams) FK_DSZSP.getLayoutParams(); //取控件textView当前的布局参数
		linearParams14.width = table_width/4;
		FK_DSZSP.setLayoutParams(linearParams14);
		LinearLayout FK_CWSP=(LinearLayout) view.findViewById(R.id.FK_CWSP);
		LinearLayout.LayoutParams linearParams15= (LinearLayout.LayoutParams) FK_CWSP.getLayoutParams(); //取控件textView当前的布局参数
		linearParams15.width = table_width/4;
		FK_CWSP.setLayoutParams(linearParams15);
		LinearLayout FK_BMSP=(LinearLayout) view.findViewById(R.id.FK_BMSP);
		LinearLayout.LayoutParams linearParams16 = (LinearLayout.LayoutParams) FK_BMSP.getLayoutParams(); //取控件textView当前的布局参数
		linearParams16.width = table_width/4;
		FK_BMSP.setLayoutParams(linearParams16);
		RelativeLayout FK_BXR=(RelativeLayout) view.findViewById(R.id.FK_BXR);
		LinearLayout.LayoutParams linearParams17 = (LinearLayout.LayoutParams) FK_BXR.getLayoutParams(); //取控件textView当前的布局参数
		linearParams17.width = table_width/4;
		FK_BXR.setLayoutParams(linearParams17);

		// The first and second rows are added after the slices, and then every grid cell in rows
		// one to four is set to wid_DY × 3 / 10, 38 in the example.
		list_all2.addAll(list_one_2);
		list_all2.addAll(list_two_2);
		for (int i = 0; i < list_all2.size(); i++) {
			RelativeLayout.LayoutParams linearParams19= (RelativeLayout.LayoutParams) list_all2.get(i).getLayoutParams(); //取控件textView当前的布局参数
			linearParams19.width=wid_DY*3/10;
			list_all2.get(i).setLayoutParams(linearParams19);
		}
		int wid_li=wid_DY*3/10;
		for (int i = 0; i < list_five_2.size(); i++) {
			RelativeLayout.LayoutParams linearParams19= (RelativeLayout.LayoutParams) list_five_2.get(i).getLayoutParams(); //取控件textView当前的布局参数
			linearParams19.width=wid_li;
			list_five_2.get(i).setLayoutParams(linearParams19);
		}
	}
}
