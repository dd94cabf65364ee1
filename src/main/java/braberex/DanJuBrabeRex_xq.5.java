package braberex;

import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.DanJuXqBean;
import bean.GongGongLei;
import bean.ListBean;
import bean.Photo;
import butterknife.InjectView;

import com.belrivia.wyp.oa.R;
import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

import utils.MyProgressDialog;

public class DanJuBrabeRex_xq extends AppCompatActivity{

	private LinearLayout  CLVBXDXQ_include;
	private LinearLayout FKDXQ_include;
	private LinearLayout JTFKDXQ_include;
	private LinearLayout JKDXQ_include;
	private LinearLayout BXDXQ_include;
	private LinearLayout CJKBXDXQ_include;


	private LinearLayout CLVBXD_include;
	private LinearLayout FKD_include;
	private LinearLayout JTFKD_include;
	private LinearLayout JKD_include;
	private LinearLayout BXD_include;
	private LinearLayout CJKBXD_include;
	private RelativeLayout TED_table;
	LinearLayout GZFKD_include;//工资发放单
	private LinearLayout TED_include;
	LinearLayout HKD_include;//还款单
	RelativeLayout HKD_table;
	private ListBean ITEM;//资料
	private ListBean person;//用户信息
	private DanJuClass dj_class;//每个单据的一些布局
	private String isUser="-1";
	private boolean isVisable=false;
	String HuaXiaoLeiXing="";

	ListView HKD_cwsp2;
	CheckBox HKD_fs_WY2;
	CheckBox HKD_fs_XJ2;
	CheckBox HKD_fs_ZP2;
	ListView HKD_dszsp2;
	ListView HKD_bmsp2;
	ListView HKD_bxr2;

	CheckBox TED_WY;
	CheckBox TED_XJ;
	CheckBox TED_ZP;
	Button TED_CKShuoMing;
	ListView TED_dszsp;
	ListView TED_cwsp;
	ListView TED_bmsp;
	ListView TED_bxr;
	private ListBean DJ_TE;


	@InjectView(R.id.CLFBXD_CKShuoMing)
	Button CLFBXD_CKShuoMing;//差旅费报销单

	@InjectView(R.id.JTFK_CKShuoMing)
	Button JTFK_CKShuoMing;//借条

	@InjectView(R.id.FKD_CKShuoMing)
	Button FKD_CKShuoMing;//付款单（请款单）

	@InjectView(R.id.JKD_CKShuoMing)
	Button JKD_CKShuoMing;//借款单

	@InjectView(R.id.BXD_CKShuoMing)
	Button BXD_CKShuoMing;//报销单

	@InjectView(R.id.CJK_CKShuoMing)
	Button CJK_CKShuoMing;//出纳借款单

	private MyProgressDialog progressDialog;//加载

	private String powe1;
	private String powe2;
	private boolean isCXSh = false;
	/**
	 * Fills lb from one 提额单 record and shows the file button from view. It also sets the shared
	 * HuaXiaoLeiXing and may set isCXSh.
	 */
	private void setDJ_TE(final SoapObject soap2, final ListBean lb, final View view) {
		Log.e("warn",soap2.toString());
		lb.setID(GongGongLei.getDataReal(soap2, "ID"));
		lb.setBH(GongGongLei.getDataReal(soap2, "BH"));

		lb.setDepartID(GongGongLei.getDataReal(soap2, "DepartID"));
		lb.setJK_Date(GongGongLei.getDataReal(soap2, "JK_Date"));
		lb.setJK_Money(GongGongLei.getDataReal(soap2, "JK_Money"));
		lb.setJK_MoneyUp(GongGongLei.getDataReal(soap2, "JK_MoneyUp"));
		lb.setJK_Content(GongGongLei.getDataReal(soap2, "JK_Content"));
		//付款信息
		lb.setPayType(GongGongLei.getDataReal(soap2, "PayType"));
		lb.setPayName(GongGongLei.getDataReal(soap2, "PayName"));
		lb.setPayCount(GongGongLei.getDataReal(soap2, "PayCount"));
		lb.setPayBank(GongGongLei.getDataReal(soap2, "PayBank"));


		lb.setJK_User(GongGongLei.getDataReal(soap2, "JK_User"));
		lb.setOpTime(GongGongLei.getDataReal(soap2, "opTime"));
		lb.setSH_State(GongGongLei.getDataReal(soap2, "SH_State"));
		lb.setSH_BH(GongGongLei.getDataReal(soap2, "SH_BH"));
		//当前审核人
		lb.setSH_CurUser(GongGongLei.getDataReal(soap2, "SH_CurUser"));
		//当前审核的顺序4.2.3这种
		lb.setSH_OrderIndex(GongGongLei.getDataReal(soap2, "SH_OrderIndex"));
		lb.setDJ_ID(GongGongLei.getDataReal(soap2, "DJ_ID"));
		lb.setJK_MoneyShengYu(GongGongLei.getDataReal(soap2, "JK_MoneyShengYu"));
		lb.setDJ_Name(GongGongLei.getDataReal(soap2, "DJ_Name"));
		lb.setShuoMing(Ins(soap2.getProperty("ShuoMing")));
		HuaXiaoLeiXing=soap2.getProperty("HuaXiaoLeiXing").toString();
		if(Ins(soap2.getProperty("ShuoMing")).equals("")){//没有值
			// TED_CKShuoMing is looked up in tiedanViewinit, so that must run before this method.
			// The button gets a click listener only when ShuoMing has a value.
			TED_CKShuoMing.setVisibility(View.GONE);
		}else{
			TED_CKShuoMing.setVisibility(View.VISIBLE);
			TED_CKShuoMing.setOnClickListener(new onclickDJ());
		}


		// Codes 209 to 214 switch isCXSh on. Nothing here ever sets it back to false, so once one
		// record matches it stays true for this activity.
		if(lb.getSH_BH()!=null&&(lb.getSH_BH().equals("209")||lb.getSH_BH().equals("210")||lb.getSH_BH().equals("211")||lb.getSH_BH().equals("212")||
				lb.getSH_BH().equals("213")||lb.getSH_BH().equals("214"))){
			isCXSh = true;
		}

		// The name is matched against the whole toString dump before getProperty is called. An
		// empty element prints as "anyType{}", so the second test skips empty lists.
		if(soap2.toString().contains("XiangXiInfo")){
			if(!soap2.getProperty("XiangXiInfo").toString().equals("anyType{}")){
				SoapObject soap4= (SoapObject) soap2.getProperty("XiangXiInfo");
				// Detail is rendered only if initCLVBXD's permission check passes, but isVisable
				// is set to true whenever XiangXiInfo is non-empty, whatever that check decides.
				initCLVBXD(soap4,"提额单",TED_include);
				isVisable=true;
			}
		}

		if(soap2.toString().contains("FileList")){
			if(!soap2.getProperty("FileList").toString().equals("anyType{}")){
				SoapObject soap4= (SoapObject) soap2.getProperty("FileList");
				getFileList(soap4, lb);
			}
		}

		// The file button appears only when FileList gave at least one entry. It is found in the
		// passed view, not in the activity layout.
		if(lb.getList_File()!=null&&lb.getList_File().size()>0){
			Button JKD_CKFile= (Button) view.findViewById(R.id.TED_CKFile);
			JKD_CKFile.setVisibility(View.VISIBLE);
			inStartFile(lb,JKD_CKFile);
		}
	}

	private void setTED_(ListBean lb,View view) {

		TextView dfasdfaf= (TextView) view.findViewById(R.id.TED_left);
		// The layout's default title stays when DJ_Name is null or empty.
		if(lb.getDJ_Name()!=null&&!lb.getDJ_Name().equals("")){
			dfasdfaf.setText(lb.getDJ_Name());
		}

		TextView JKD_department= (TextView) view.findViewById(R.id.TED_department);
		JKD_department.setText("部门:"+ITEM.getDepartName());

		TextView JKD_sb_time= (TextView) view.findViewById(R.id.TED_sb_time);
		// Every field except the title is read from DJ_TE, not lb, so DJ_TE must already be
		// filled. ITEM must also be non-null for the department line.
		JKD_sb_time.setText(DJ_TE.getJK_Date());

		TextView JKD_BianHao= (TextView) view.findViewById(R.id.TED_BianHao);
		JKD_BianHao.setText(DJ_TE.getBH());

		TextView JKD_JinEDaXie= (TextView) view.findViewById(R.id.TED_JinEDaXie);
		JKD_JinEDaXie.setText("金额(大写) "+DJ_TE.getJK_MoneyUp());

		EditText JKD_reason1= (EditText) view.findViewById(R.id.TED_reason1);
		JKD_reason1.setText(DJ_TE.getJK_Content());//借款原因

		EditText JKD_JINE= (EditText) view.findViewById(R.id.TED_JINE);
		JKD_JINE.setText(DJ_TE.getJK_Money());//金额

		EditText JKD_Hm1= (EditText) view.findViewById(R.id.TED_Hm1);
		JKD_Hm1.setText(DJ_TE.getPayName());//户名

		EditText JKD_ZH1= (EditText) view.findViewById(R.id.TED_ZH1);
		JKD_ZH1.setText(DJ_TE.getPayCount());//账号

		EditText JKD_KHH1= (EditText) view.findViewById(R.id.TED_KHH1);
		JKD_KHH1.setText(DJ_TE.getPayBank());//开户行

		init_TE();
	}

	private void HKDViewinit(View view) {
		HKD_fs_WY2= (CheckBox) view.findViewById(R.id.HKD_fs_WY2);
		HKD_fs_XJ2= (CheckBox) view.findViewById(R.id.HKD_fs_XJ2);
		// Pay-method boxes only display the stored pay type and cannot be toggled by the user.
		HKD_fs_WY2.setClickable(false);
		HKD_fs_XJ2.setClickable(false);
		HKD_fs_ZP2= (CheckBox) view.findViewById(R.id.HKD_fs_ZP2);
		HKD_fs_ZP2.setClickable(false);
		HKD_dszsp2= (ListView) view.findViewById(R.id.HKD_dszsp2);
		HKD_cwsp2= (ListView) view.findViewById(R.id.HKD_cwsp2);
		HKD_bxr2= (ListView) view.findViewById(R.id.HKD_bxr2);
		HKD_bmsp2= (ListView) view.findViewById(R.id.HKD_bmsp2);

		// dj_class and the five HKD lists must exist before this call. The lists are created when
		// the activity is constructed.
		dj_class.getview_hk(list_one_hkd, list_two_hkd, list_three_hkd, list_four_hkd, list_five_hkd, list_allhkd,
				view);
		HKD_include= (LinearLayout) view.findViewById(R.id.HKD_include);
		HKD_table= (RelativeLayout) view.findViewById(R.id.HKD_table2);
	}

	private void tiedanViewinit(View view){
		RelativeLayout HKD_FKrLB= (RelativeLayout) view.findViewById(R.id.TED_FKrLB);
		TED_CKShuoMing= (Button) view.findViewById(R.id.TED_CKShuoMing);
		TED_ZP= (CheckBox) view.findViewById(R.id.TED_ZPCheck);
		TED_XJ= (CheckBox) view.findViewById(R.id.TED_XJCheck);
		// As for HKD, the TED pay-method boxes are display only.
		TED_ZP.setClickable(false);
		TED_XJ.setClickable(false);
		RelativeLayout HKD_WYrLB= (RelativeLayout) view.findViewById(R.id.TED_WYrLB);
		TED_WY= (CheckBox) view.findViewById(R.id.TED_WYCheck);
		TED_WY.setClickable(false);
		TED_dszsp= (ListView) view.findViewById(R.id.TED_dszsp);
		TED_cwsp= (ListView) view.findViewById(R.id.TED_cwsp);
		TED_bmsp= (ListView) view.findViewById(R.id.TED_bmsp);
		TED_bxr= (ListView) view.findViewById(R.id.TED_bxr);


		dj_class.getTEDView(view);



		TED_include= (LinearLayout) view.findViewById(R.id.TED_include);
		TED_table= (RelativeLayout) view.findViewById(R.id.TED_table);
	}

	/**
	 * Nulling after dismiss makes a second call a no-op.
	 */
	private void cancelPD(){
		if (progressDialog!=null){
			progressDialog.dismiss();
			progressDialog=null;
		}
	}

	private List<TextView> list_one_hkd=new ArrayList<TextView>();
	private List<TextView> list_two_hkd=new ArrayList<TextView>();//借款退还信息
	private List<TextView> list_five_hkd=new ArrayList<TextView>();//退款信息
	private List<TextView> list_allhkd=new ArrayList<TextView>();//所有信息
	List<TextView> list_three_hkd=new ArrayList<TextView>();
	List<TextView> list_four_hkd=new ArrayList<TextView>();



	/**
	 * 设置报销单数据
	 */
	private void setDJ_BX_XMB(final SoapObject soap2,final ListBean lb) {

		// ID is taken raw. Every other field below maps the empty marker "anyType{}" to "".
		lb.setID(soap2.getProperty("ID").toString());

		if(soap2.getProperty("BH").toString().equals("anyType{}")){
			lb.setBH("");
		}else{
			lb.setBH(soap2.getProperty("BH").toString());
		}

		if(soap2.getProperty("DepartID").toString().equals("anyType{}")){
			lb.setDepartID("");
		}else{
			lb.setDepartID(soap2.getProperty("DepartID").toString());
		}

		if(soap2.getProperty("BX_Date").toString().equals("anyType{}")){
			lb.setBX_Date("");
		}else{
			lb.setBX_Date(soap2.getProperty("BX_Date").toString());
		}

		if(soap2.getProperty("BX_Money").toString().equals("anyType{}")){
			lb.setBX_Money("");
		}else{
			lb.setBX_Money(soap2.getProperty("BX_Money").toString());
		}

		if(soap2.getProperty("BX_MoneyUp").toString().equals("anyType{}")){
			lb.setBX_MoneyUp("");
		}else{
			lb.setBX_MoneyUp(soap2.getProperty("BX_MoneyUp").toString());
		}

		if(soap2.getProperty("BX_MoneyYJ").toString().equals("anyType{}")){
			lb.setBX_MoneyYJ("");
		}else{
			lb.setBX_MoneyYJ(soap2.getProperty("BX_MoneyYJ").toString());
		}

		if(soap2.getProperty("BX_MoneyCZ").toString().equals("anyType{}")){
			lb.setBX_MoneyCZ("");
		}else{
			lb.setBX_MoneyCZ(soap2.getProperty("BX_MoneyCZ").toString());
		}

		if(soap2.getProperty("BX_Content").toString().equals("anyType{}")){
			lb.setBX_Content("");
		}else{
			lb.setBX_Content(soap2.getProperty("BX_Content").toString());
		}

		if(soap2.getProperty("PayType").toString().equals("anyType{}")){
			lb.setPayType("");
		}else{
			lb.setPayType(soap2.getProperty("PayType").toString());
		}

		if(soap2.getProperty("PayName").toString().equals("anyType{}")){
			lb.setPayName("");
		}else{
			lb.setPayName(soap2.getProperty("PayName").toString());
		}

		if(soap2.getProperty("PayCount").toString().equals("anyType{}")){
			lb.setPayCount("");
		}else{
			lb.setPayCount(soap2.getProperty("PayCount").toString());
		}

		if(soap2.getProperty("PayBank").toString().equals("anyType{}")){
			lb.setPayBank("");
		}else{
			lb.setPayBank(soap2.getProperty("PayBank").toString());
		}

		if(soap2.getProperty("BX_User").toString().equals("anyType{}")){
			lb.setBX_User("");
		}else{
			lb.setBX_User(soap2.getProperty("BX_User").toString());
		}

		if(soap2.getProperty("opTime").toString().equals("anyType{}")){
			lb.setOpTime("");
		}else{
			lb.setOpTime(soap2.getProperty("opTime").toString());
		}

		if(soap2.getProperty("SH_State").toString().equals("anyType{}")){
			lb.setSH_State("");
		}else{
			lb.setSH_State(soap2.getProperty("SH_State").toString());
		}

		if(soap2.getProperty("SH_BH").toString().equals("anyType{}")){
			lb.setSH_BH("");
		}else{
			lb.setSH_BH(soap2.getProperty("SH_BH").toString());
		}

		//当前审核人
		if(soap2.getProperty("SH_CurUser").toString().equals("anyType{}")){
			lb.setSH_CurUser("");
		}else{
			lb.setSH_CurUser(soap2.getProperty("SH_CurUser").toString());
		}

		//当前审核的顺序4.2.3这种
		if(soap2.getProperty("SH_OrderIndex").toString().equals("anyType{}")){
			lb.setSH_OrderIndex("");
		}else{
			lb.setSH_OrderIndex(soap2.getProperty("SH_OrderIndex").toString());
		}

		if(soap2.getProperty("DJ_ID").toString().equals("anyType{}")){
			lb.setDJ_ID("");
		}else{
			lb.setDJ_ID(soap2.getProperty("DJ_ID").toString());
		}

		if(soap2.getProperty("DJ_ID").toString().equals("anyType{}")){
			lb.setDJ_ID("");
		}else{
			lb.setDJ_ID(soap2.getProperty("DJ_ID").toString());
		}

		if(soap2.getProperty("JK_ID").toString().equals("anyType{}")){
			lb.setJK_ID("");
		}else{
			lb.setJK_ID(soap2.getProperty("JK_ID").toString());
		}

		if(soap2.getProperty("BX_JieYuGuiHuan").toString().equals("anyType{}")){
			lb.setBX_JieYuGuiHuan("");
		}else{
			lb.setBX_JieYuGuiHuan(soap2.getProperty("BX_JieYuGuiHuan").toString());
		}

		// DJ_Name is read through GongGongLei.getDataReal instead of the inline anyType{} check.
		lb.setDJ_Name(GongGongLei.getDataReal(soap2, "DJ_Name"));

		lb.setShuoMing(Ins(soap2.getProperty("ShuoMing")));
		lb.setDJ_TypeName("报销单");
		// ShuoMing is stored on lb above and only decides the button's visibility here. No click
		// listener is set in this method.
		if(Ins(soap2.getProperty("ShuoMing")).equals("")){//没有值
			CLFBXD_CKShuoMing.setVisibility(View.GONE);
		}else{
			CLFBXD_CKShuoMing.setVisibility(View.VISIBLE);
		}

		if(lb.getSH_BH()!=null&&(lb.getSH_BH().equals("209")||lb.getSH_BH().equals("210")||lb.getSH_BH().equals("211")||lb.getSH_BH().equals("212")||
				lb.getSH_BH().equals("213")||lb.getSH_BH().equals("214"))){
			isCXSh = true;
		}

		HuaXiaoLeiXing=soap2.getProperty("HuaXiaoLeiXing").toString();
		if(soap2.toString().contains("listDetail")){
			if(!soap2.getProperty("listDetail").toString().equals("anyType{}")){//判断这个集合里面有没有值
				SoapObject soap3= (SoapObject) soap2.getProperty("listDetail");
				// A fresh ListBean is built for each listDetail child, in the server's order.
				for(int i=0;i<soap3.getPropertyCount();i++){
					SoapObject soap4 = (SoapObject) soap3.getProperty(i);
					ListBean lb1=new ListBean();
					setlistDetail__bxd(soap4, lb1,"");

				}
			}
		}


		if(soap2.toString().contains("XiangXiInfo")){
			if(!soap2.getProperty("XiangXiInfo").toString().equals("anyType{}")){
				SoapObject soap4= (SoapObject) soap2.getProperty("XiangXiInfo");
				// Travel detail goes into CLVBXDXQ_include, so getDJXQ_LAYOUT must have run first.
				initCLVBXD(soap4,"差旅费报销单",CLVBXDXQ_include);
				isVisable=true;
			}
		}

		if(soap2.toString().contains("FileList")){
			if(!soap2.getProperty("FileList").toString().equals("anyType{}")){
				SoapObject soap4= (SoapObject) soap2.getProperty("FileList");
				getFileList(soap4, lb);
			}
		}

		// These run after every field and the file list are set on lb.
		init1(lb);
		setData_bx();

	}

	/**
	 * One Photo per child, in order. The result replaces any earlier list on lb, and no children
	 * gives an empty list.
	 */
	private void getFileList(SoapObject soap4, ListBean lb) {
		List<Photo> list_file=new ArrayList<Photo>();
		for(int i=0;i<soap4.getPropertyCount();i++){
			Photo ph=new Photo();
			SoapObject soap5= (SoapObject) soap4.getProperty(i);
			ph.setID(GongGongLei.getDataReal(soap5, "ID"));
			ph.set_dj_id(GongGongLei.getDataReal(soap5, "DJ_ID"));
			ph.setFileName(GongGongLei.getDataReal(soap5, "FileName"));
			ph.setFileUrl(GongGongLei.getDataReal(soap5, "FileUrl"));
			list_file.add(ph);
		}
		lb.setList_File(list_file);
	}


	//显示各单据的说明按钮
	private void getWaiBuShuoMing() {
		// Turns on all six explanation buttons, whether or not each record has a ShuoMing.
		CJK_CKShuoMing.setVisibility(View.VISIBLE);
		CLFBXD_CKShuoMing.setVisibility(View.VISIBLE);
		FKD_CKShuoMing.setVisibility(View.VISIBLE);
		JTFK_CKShuoMing.setVisibility(View.VISIBLE);
		BXD_CKShuoMing.setVisibility(View.VISIBLE);
		JKD_CKShuoMing.setVisibility(View.VISIBLE);
	}

	//有权限时设置单据详情
	private void initCLVBXD(SoapObject soap4,String str,LinearLayout djXQ_include) {
		Log.e("warn","788");
		// isUser must be "2", and then the user must be the filer or hold powe1 "614" or powe2
		// "615". The && short-circuits, so person, ITEM, powe1 and powe2 are read only when isUser
		// is "2", and must be non-null then.
		if(isUser.equals("2")&&(person.getID().equals(ITEM.getTianBaoRen())||powe1.equals("614")||powe2.equals("615"))){
			new DanJuXqBean(this).setCLVBXDDate(soap4,djXQ_include,str,person,ITEM,powe1,powe2);
		}
	}

	private void getDJXQ_LAYOUT(){
		// findViewById on the activity needs the content view set first. Otherwise every field
		// here is null.
		CLVBXDXQ_include= (LinearLayout) findViewById(R.id.CLVBXDXQ_include);
		FKDXQ_include= (LinearLayout) findViewById(R.id.FKDXQ_include);
		JTFKDXQ_include= (LinearLayout) findViewById(R.id.JTFKDXQ_include);
		JKDXQ_include= (LinearLayout) findViewById(R.id.JKDXQ_include);
		BXDXQ_include= (LinearLayout) findViewById(R.id.BXDXQ_include);
		CJKBXDXQ_include= (LinearLayout) findViewById(R.id.CJKBXDXQ_include);

	}

	/**
	 * One flag drives all nine blocks. TED_table, HKD_table and GZFKD_include are null until their
	 * init runs, and the overloads skip nulls with a log.
	 */
	private void setDJXQVisable(boolean b){
		setDJXQVisable1(CLVBXDXQ_include,b);
		setDJXQVisable1(FKDXQ_include,b);
		setDJXQVisable1(JTFKDXQ_include,b);
		setDJXQVisable1(JKDXQ_include,b);
		setDJXQVisable1(BXDXQ_include,b);
		setDJXQVisable1(CJKBXDXQ_include,b);
		setDJXQVisable1(TED_table,b);
		setDJXQVisable1(HKD_table,b);
		setDJXQVisable1(GZFKD_include,b);
	}

	/**
	 * A null layout is logged and ignored, so callers may pass blocks not yet inflated.
	 */
	private void setDJXQVisable1(LinearLayout l,boolean b){
		if(l!=null){
			if(b){
				l.setVisibility(View.VISIBLE);
			}else{
				l.setVisibility(View.GONE);
			}
		}else{
			Log.e("warn", "795795795");
		}
	}

	private void setDJXQVisable1(RelativeLayout l,boolean b){
		if(l!=null){
			if(b){
				l.setVisibility(View.VISIBLE);
			}else{
				l.setVisibility(View.GONE);
			}
		}else{
			Log.e("warn", "795795795");
		}
	}


	private void getDJ_LAYOUT(){
		// These are the form containers; the *XQ_include fields are the separate detail
		// containers.
		CLVBXD_include= (LinearLayout) findViewById(R.id.CLVBXD_include);
		FKD_include= (LinearLayout) findViewById(R.id.FKD_include);
		JTFKD_include= (LinearLayout) findViewById(R.id.JTFKD_include);
		JKD_include= (LinearLayout) findViewById(R.id.JKD_include);
		BXD_include= (LinearLayout) findViewById(R.id.BXD_include);
		CJKBXD_include= (LinearLayout) findViewById(R.id.CJKBXD_include);
	}
}
