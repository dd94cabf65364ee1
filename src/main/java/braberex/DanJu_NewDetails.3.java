package braberex;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import butterknife.InjectView;
import com.belrivia.wyp.oa.R;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class DanJu_NewDetails extends AppCompatActivity{

	@InjectView(R.id.jd_LL)
	LinearLayout jd_LL;

	private ListBean ITEM;//参数
	private  ListBean person;
	private  String powe1,powe2;
	int width_bj=200;
	Information info_lb = null;
	ListBean information=new ListBean();
	private ListBean DJ_JK = null;// 借款单
	private  ListBean DJ_BX_XMB=null;//报销单
	private  ListBean DJ_FK_XMB=null;//付款单
	ListBean DJ_CJK_XMB=null;//冲借款单
	ListBean DJ_FK =null;//借款付款单
	ListBean DJ_HKD=null;//还款单
	private List<TextView> list_hx = new ArrayList<TextView>();// 核销单行

	private List<ListBean> list_detail_CJK=new ArrayList<>();//冲借款
	private List<ListBean> list_detail_BX=new ArrayList<>();//集团报销单
	private List<ListBean> list_detail=new ArrayList<>();//报销
	private String isUser="-1";
	private List<ListBean> list_detail_fk0=new ArrayList<>();//付款单
	private List<ListBean> list_hkd=new ArrayList<>();//还款单

	private void setDADA_JK(ListBean lb) {
		// Each call inflates a new block and appends it to jd_LL, so calling twice shows the bill
		// twice. Because it is inflated without a parent, jd_LL supplies the layout params.
		View view= LayoutInflater.from(DanJu_NewDetails.this).inflate(R.layout.baoxiaodannew_layout,null);
		jd_LL.addView(view);
		TextView dj_one_tv = (TextView)view.findViewById(R.id.dj_one_tv);//报销部门
		TextView dj_two_tv= (TextView)view.findViewById(R.id.dj_two_tv);//借款人  报销人
		TextView dj_three_tv= (TextView)view.findViewById(R.id.dj_three_tv);//借款部门  部门
		TextView dj_four_tv= (TextView)view.findViewById(R.id.dj_four_tv);//单据类型
		TextView dj_five_tv= (TextView)view.findViewById(R.id.dj_five_tv);//借款日期  报销日期
		TextView dj_six_tv= (TextView)view.findViewById(R.id.dj_six_tv);// 借款金额
		TextView dj_seven_tv= (TextView)view.findViewById(R.id.dj_seven_tv);
		TextView dj_eight_tv= (TextView)view.findViewById(R.id.dj_eight_tv);// 借款内容  报销内容
		TextView dj_nine_tv= (TextView)view.findViewById(R.id.dj_nine_tv);//借款说明  报销说明
		// Paired rows get half of width_bj, which is 100 with the default of 200.
		GongGongLei.setLinearLayoutwidth(dj_two_tv, width_bj/2);
		GongGongLei.setLinearLayoutwidth(dj_three_tv,width_bj/2);
		GongGongLei.setLinearLayoutwidth(dj_four_tv, width_bj/2);
		GongGongLei.setLinearLayoutwidth(dj_five_tv, width_bj/2);
		GongGongLei.setLinearLayoutwidth(dj_six_tv, width_bj/2);
		GongGongLei.setLinearLayoutwidth(dj_seven_tv, width_bj/2);
		dj_two_tv.setText("借款人:" + ITEM.getTianBaoRenName());
		dj_three_tv.setText("借款部门:" + ITEM.getDepartName());
		dj_four_tv.setText("单据类型:借款单");
		// Date, amount, content and remarks come from DJ_JK, while person and department come from
		// ITEM. Both must be set before this runs; lb supplies only files and the detail block.
		dj_five_tv.setText("借款日期:" + DJ_JK.getJK_Date());
		dj_six_tv.setText("借款金额:" + DJ_JK.getJK_Money());
		dj_seven_tv.setText("借款类别:");
		// The category row is only labelled here and is collected in list_hx. Every block inflated
		// adds one entry.
		list_hx.add(dj_seven_tv);
		dj_eight_tv.setText("借款内容:" + "\n" + DJ_JK.getJK_Content());
		dj_nine_tv.setText("借款说明:" + "\n" + DJ_JK.getShuoMing());
		if (lb.getList_File() != null && lb.getList_File().size() > 0) {
			fileL(view, lb.getList_File());
		}
		addBXBM(dj_one_tv);
		setXiangXiData(view, "借款单详细",lb);
	}
	private void addBXBM(TextView dj_one_tv){
		// Other departments are shown as "name(amount元)" joined by "、 ". Entries A 100 and B 50
		// give "报销部门: A(100元)、 B(50元)". A null or empty list hides the row.
		if(information.getList_DepartOther()!=null&&information.getList_DepartOther().size()>0 ) {
			dj_one_tv.setVisibility(View.VISIBLE);
			String str = "";
			for (int i = 0; i < information.getList_DepartOther().size(); i++) {
				// str is empty only before the first entry, so the first department gets no
				// separator.
				if (str.equals("")) {
					str += information.getList_DepartOther().get(i).getDepartName()+"("+information.getList_DepartOther().get(i).getDepart_Money()+"元)";
				} else {
					str += "、 " + information.getList_DepartOther().get(i).getDepartName()+"("+information.getList_DepartOther().get(i).getDepart_Money()+"元)";
				}
			}
			dj_one_tv.setText("报销部门: " +str);
		}else{
			dj_one_tv.setVisibility(View.GONE);
		}
	}
	private void setlistDetail__bxd(SoapObject soap2, ListBean lb,String sb) {
		// ksoap2 prints an empty element as "anyType{}". Each field turns that into "", so later
		// code tests for the empty string rather than that marker.
		if (soap2.getProperty("ID").toString().equals("anyType{}")) {
			lb.setID("");
		} else {
			lb.setID(soap2.getProperty("ID").toString());
		}
		if (soap2.getProperty("BX_ID").toString().equals("anyType{}")) {
			lb.setBX_ID("");
		} else {
			lb.setBX_ID(soap2.getProperty("BX_ID").toString());
		}
		if (soap2.getProperty("CF_Yue").toString().equals("anyType{}")) {
			lb.setCF_Yue("");
		} else {
			lb.setCF_Yue(soap2.getProperty("CF_Yue").toString());
		}
		if (soap2.getProperty("CF_Ri").toString().equals("anyType{}")) {
			lb.setCF_Ri("");
		} else {
			lb.setCF_Ri(soap2.getProperty("CF_Ri").toString());
		}
		if (soap2.getProperty("CF_Di").toString().equals("anyType{}")) {
			lb.setCF_Di("");
		} else {
			lb.setCF_Di(soap2.getProperty("CF_Di").toString());
		}
		if (soap2.getProperty("DD_Yue").toString().equals("anyType{}")) {
			lb.setDD_Yue("");
		} else {
			lb.setDD_Yue(soap2.getProperty("DD_Yue").toString());
		}
		if (soap2.getProperty("DD_Ri").toString().equals("anyType{}")) {
			lb.setDD_Ri("");
		} else {
			lb.setDD_Ri(soap2.getProperty("DD_Ri").toString());
		}
		if (soap2.getProperty("DD_Di").toString().equals("anyType{}")) {
			lb.setDD_Di("");
		} else {
			lb.setDD_Di(soap2.getProperty("DD_Di").toString());
		}
		// Money fields also treat "0.00" as empty, which keeps a zero amount out of the cost list
		// in setData_bx. A zero sent as "0" or "0.0" does not match and is still shown.
		if (soap2.getProperty("Money_FeiJi").toString().equals("0.00")
				|| soap2.getProperty("Money_FeiJi").toString()
				.equals("anyType{}")) {
			lb.setMoney_FeiJi("");
		} else {
			lb.setMoney_FeiJi(soap2.getProperty("Money_FeiJi").toString());
		}
		if (soap2.getProperty("Money_HuoChe").toString().equals("0.00")
				|| soap2.getProperty("Money_HuoChe").toString()
				.equals("anyType{}")) {
			lb.setMoney_HuoChe("");
		} else {
			lb.setMoney_HuoChe(soap2.getProperty("Money_HuoChe").toString());
		}
		if (soap2.getProperty("Money_QiChe").toString().equals("0.00")
				|| soap2.getProperty("Money_QiChe").toString()
				.equals("anyType{}")) {
			lb.setMoney_QiChe("");
		} else {
			lb.setMoney_QiChe(soap2.getProperty("Money_QiChe").toString());
		}
		if (soap2.getProperty("Money_ZhuShu").toString().equals("0.00")
				|| soap2.getProperty("Money_ZhuShu").toString()
				.equals("anyType{}")) {
			lb.setMoney_ZhuShu("");
		} else {
			lb.setMoney_ZhuShu(soap2.getProperty("Money_ZhuShu").toString());
		}
		if (soap2.getProperty("Money_CanFei").toString().equals("0.00")
				|| soap2.getProperty("Money_CanFei").toString()
				.equals("anyType{}")) {
			lb.setMoney_CanFei("");
		} else {
			lb.setMoney_CanFei(soap2.getProperty("Money_CanFei").toString());
		}
		if (soap2.getProperty("Money_QiTa").toString().equals("0.00")
				|| soap2.getProperty("Money_QiTa").toString()
				.equals("anyType{}")) {
			lb.setMoney_QiTa("");
		} else {
			lb.setMoney_QiTa(soap2.getProperty("Money_QiTa").toString());
		}
		if (soap2.getProperty("Money_HeJi").toString().equals("0.00")
				|| soap2.getProperty("Money_HeJi").toString()
				.equals("anyType{}")) {
			lb.setMoney_HeJi("");
		} else {
			lb.setMoney_HeJi(soap2.getProperty("Money_HeJi").toString());
		}
		if (soap2.getProperty("FP").toString().equals("anyType{}")) {
			lb.setFP("");
		} else {
			lb.setFP(soap2.getProperty("FP").toString());
		}
		if (soap2.getProperty("bz").toString().equals("anyType{}")) {
			lb.setBz("");
		} else {
			lb.setBz(soap2.getProperty("bz").toString());
		}
		// The bill name picks the target list. Any name other than these two goes to list_detail,
		// and that is the only list setData_bx reads.
		if(sb.equals("祺鹏集团报销单")){
			list_detail_BX.add(lb);
		}else if(sb.equals("冲借款报销单")){
			list_detail_CJK.add(lb);
		}else{
			list_detail.add(lb);
		}
	}
	private void init1(ListBean lb) {
		View view= LayoutInflater.from(DanJu_NewDetails.this).inflate(R.layout.baoxiaodannew_layout,null);
		jd_LL.addView(view);
		TextView bx_CKHX=(TextView)view.findViewById(R.id.bx_CKHX);//查看核销
		// The write-off link shows only when DJ_BX_XMB exists, its JK_ID is empty, and isUser is
		// not "2".
		if ((DJ_BX_XMB!= null) && DJ_BX_XMB.getJK_ID().equals("") && (!isUser.equals("2"))) {
			bx_CKHX.setVisibility(View.VISIBLE);
			bx_CKHX.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CKHX();
				}
			});
		} else {
			bx_CKHX.setVisibility(View.GONE);
		}
		TextView dj_one_tv = (TextView)view.findViewById(R.id.dj_one_tv);//报销部门
		TextView dj_two_tv= (TextView)view.findViewById(R.id.dj_two_tv);//借款人  报销人
		TextView dj_three_tv= (TextView)view.findViewById(R.id.dj_three_tv);//借款部门  部门
		TextView dj_four_tv= (TextView)view.findViewById(R.id.dj_four_tv);//单据类型
		TextView dj_five_tv= (TextView)view.findViewById(R.id.dj_five_tv);//借款日期  报销日期
		TextView dj_six_tv= (TextView)view.findViewById(R.id.dj_six_tv);// 借款金额
		TextView dj_seven_tv= (TextView)view.findViewById(R.id.dj_seven_tv);
		TextView dj_eight_tv= (TextView)view.findViewById(R.id.dj_eight_tv);// 借款内容  报销内容
		TextView dj_nine_tv= (TextView)view.findViewById(R.id.dj_nine_tv);//借款说明  报销说明
		GongGongLei.setLinearLayoutwidth(dj_two_tv, width_bj/2);
		GongGongLei.setLinearLayoutwidth(dj_three_tv, width_bj/2);
		GongGongLei.setLinearLayoutwidth(dj_four_tv, width_bj/2);
		GongGongLei.setLinearLayoutwidth(dj_five_tv, width_bj/2);
		GongGongLei.setLinearLayoutwidth(dj_six_tv, width_bj/2);
		GongGongLei.setLinearLayoutwidth(dj_seven_tv, width_bj/2);
		dj_two_tv.setText("报销人:"+ITEM.getTianBaoRenName());
		dj_three_tv.setText("报销部门:" +ITEM.getDepartName());
		dj_four_tv.setText("单据类型:差旅费报销单");
		// A value like yyyy-MM-ddTHH:mm:ss is cut to its first 10 characters. Shorter values are
		// shown whole.
		if(DJ_BX_XMB.getBX_Date().length()>=10){
			dj_five_tv.setText("报销日期:" +DJ_BX_XMB.getBX_Date().substring(0,10));
		}else {
			dj_five_tv.setText("报销日期:" +DJ_BX_XMB.getBX_Date());
		}

		dj_six_tv.setText("报销金额:" +DJ_BX_XMB.getBX_Money());
		dj_seven_tv.setText("报销类别:");
		list_hx.add(dj_seven_tv);
		dj_nine_tv.setText("报销说明:"+"\n"+DJ_BX_XMB.getShuoMing());
		// This appends the remark to the text set just above, so these two setText calls must keep
		// this order.
		dj_nine_tv.setText(dj_nine_tv.getText().toString()+"\n"+"报销备注:"+"\n"+ DJ_BX_XMB.getBX_Content());
		// dj_eight_tv is filled from list_detail, so the setlistDetail__bxd calls for this bill
		// must finish before init1 runs.
		setData_bx(dj_eight_tv);
		if (lb.getList_File() != null && lb.getList_File().size() > 0) {
			fileL(view, lb.getList_File());
		}
		addBXBM(dj_one_tv);
		// The detail block is added only when lb carries a DJ_Date_.
		if( lb.getDJ_Date_()!=null){
			setXiangXiData(view, "差旅费报销单详细",lb);
		}
	}
	private void setXiangXiData(View view, String type,ListBean lb) {
		// The detail block shows only when lb has a DJ_Date_, isUser is "2", and either the
		// viewer's ID equals ITEM's TianBaoRen or powe1 is "614" or powe2 is "615". person, powe1
		// and powe2 are read only once the first two checks pass.
		if( lb.getDJ_Date_()!=null&&isUser.equals("2")&&(person.getID().equals(ITEM.getTianBaoRen())
				||powe1.equals("614")||powe2.equals("615"))) {
			RelativeLayout dj_xxRL = (RelativeLayout) view.findViewById(R.id.dj_xxRL);//新增详细
			dj_xxRL.setVisibility(View.VISIBLE);
			TextView dj_zero_tv = (TextView) view.findViewById(R.id.dj_zero_tv);
			dj_zero_tv.setText(type);
			TextView dj_one1_tv = (TextView) view.findViewById(R.id.dj_one1_tv);
			TextView dj_one11_tv = (TextView) view.findViewById(R.id.dj_one11_tv);
			TextView dj_two1_tv = (TextView) view.findViewById(R.id.dj_two1_tv);
			TextView dj_three1_tv = (TextView) view.findViewById(R.id.dj_three1_tv);
			TextView dj_four1_tv = (TextView) view.findViewById(R.id.dj_four1_tv);
			TextView dj_five1_tv = (TextView) view.findViewById(R.id.dj_five1_tv);
			TextView dj_eight1_tv = (TextView) view.findViewById(R.id.dj_eight1_tv);
			GongGongLei.setLinearLayoutwidth(dj_two1_tv, width_bj / 2);
			GongGongLei.setLinearLayoutwidth(dj_three1_tv, width_bj / 2);
			GongGongLei.setLinearLayoutwidth(dj_four1_tv, width_bj / 2);
			GongGongLei.setLinearLayoutwidth(dj_five1_tv, width_bj / 2);
			// With powe1 "614" only time and place are shown, and the other detail rows are
			// hidden.
			if(powe1.equals("614")){
				dj_one1_tv.setText("时间:" + lb.getDJ_Date_());
				dj_one11_tv.setText("地点:" + lb.getDJ_DiDian_());
				dj_five1_tv.setVisibility(View.GONE);
				dj_eight1_tv.setVisibility(View.GONE);
				dj_two1_tv.setVisibility(View.GONE);
				dj_three1_tv.setVisibility(View.GONE);
				dj_four1_tv.setVisibility(View.GONE);
			}else {
				dj_one1_tv.setText("时间:" + lb.getDJ_Date_());
				dj_one11_tv.setText("地点:" + lb.getDJ_DiDian_());
				dj_five1_tv.setText("金额:" + lb.getDJ_JinE_());
				dj_eight1_tv.setText("备注:" + "\n" + lb.getDJ_BeiZhu_());
				dj_two1_tv.setText("类型:" + lb.getDJ_PayTypeName_());
				dj_three1_tv.setText("人员:" + lb.getDJ_RenYuan_());
				dj_four1_tv.setText("发票是否一致:" + lb.getDJ_FaPiao_());
			}
		}
	}

	/**
	 * Builds one line per trip from list_detail. For example, leaving A on 3/5 and reaching B on
	 * 3/6 with a train fare and total of 120.00 gives "3月5日从A出发,3月6日到达B,(火车费:120.00、 合计:120.00);".
	 * An empty list leaves tv with its layout text.
	 */
	private void setData_bx(TextView tv) {
		if (list_detail.size() > 0) {
			String result = "";
			for (int i = 0; i < list_detail.size(); i++) {
				String feiyong = "";
				if (!list_detail.get(i).getMoney_FeiJi().equals("")) {
					feiyong += "飞机费:" + list_detail.get(i).getMoney_FeiJi()
							+ "、 ";
				}
				if (!list_detail.get(i).getMoney_HuoChe().equals("")) {
					feiyong += "火车费:" + list_detail.get(i).getMoney_HuoChe()
							+ "、 ";
				}
				if (!list_detail.get(i).getMoney_QiChe().equals("")) {
					feiyong += "汽车费:" + list_detail.get(i).getMoney_QiChe()
							+ "、 ";
				}
				if (!list_detail.get(i).getMoney_ZhuShu().equals("")) {
					feiyong += "住宿费:" + list_detail.get(i).getMoney_ZhuShu()
							+ "、 ";
				}
				if (!list_detail.get(i).getMoney_CanFei().equals("")) {
					feiyong += "餐费:" + list_detail.get(i).getMoney_CanFei()
							+ "、 ";
				}
				if (!list_detail.get(i).getMoney_QiTa().equals("")) {
					feiyong += "其他费用:" + list_detail.get(i).getMoney_QiTa()
							+ "、 ";
				}
				// 合计 is added only when at least one cost was listed, so a trip with no costs
				// shows "()".
				if (!feiyong.equals("")) {
					feiyong += "合计:" + list_detail.get(i).getMoney_HeJi();
				}
				String str = list_detail.get(i).getCF_Yue() + "月"
						+ list_detail.get(i).getCF_Ri() + "日从"
						+ list_detail.get(i).getCF_Di() + "出发,"
						+ list_detail.get(i).getDD_Yue() + "月"
						+ list_detail.get(i).getDD_Ri() + "日到达"
						+ list_detail.get(i).getDD_Di() + ","
						+ "(" + feiyong + ");";
				result = result + str + "\n";
			}
			tv.setText("报销内容:" + "\n" + result);
		}
	}
	/**
	 * 查看核销
	 */
	private void CKHX() {
		if(DJ_BX_XMB!=null) {
			Intent intent1 = new Intent(DanJu_NewDetails.this,
					DanJuChaKanHuaXiaoActivity.class);
			intent1.putExtra("dj_id", DJ_BX_XMB.getID());
			intent1.putExtra("fp", "有");
			intent1.putExtra("person", person);
			intent1.putExtra("dj_id1", information.getID());
			intent1.putExtra("state",getIntent().getStringExtra("state"));
			intent1.putExtra("dj_name", DJ_BX_XMB.getDJ_TypeName());
			intent1.putExtra("information", ITEM);
			intent1.putExtra("bxid", ITEM.getID());
			intent1.putExtra("Message","单据报销");
			intent1.putExtra("personInformation1", person);
			// The starting intent must carry an Information extra under "info". Its menu ID is
			// forwarded under the key "meauid" exactly as spelled.
			Information info = (Information) getIntent()
					.getSerializableExtra("info");
			intent1.putExtra("meauid", info.getMenuID());
			intent1.putExtra("info", info);
			intent1.putExtra("powe1",powe1);
			intent1.putExtra("powe2",powe2);
			if (info_lb != null) {
				intent1.putExtra("info_lb", info_lb);
			}
			if(getIntent().getStringExtra("state")!=null) {
				intent1.putExtra("state", getIntent().getStringExtra("state"));
			}
			startActivityForResult(intent1, 0);
		}
	}

	private void fkd_ckhx() {
		// Opens only when isUser is "1" and a payment bill has been loaded.
		if(isUser.equals("1")&&DJ_FK_XMB!=null) {
			Intent intent2 = new Intent(DanJu_NewDetails.this,
					DanJuChaKanHuaXiaoActivity.class);
			intent2.putExtra("dj_id", DJ_FK_XMB.getID());
			intent2.putExtra("dj_id1", information.getID());
			intent2.putExtra("fp", "无");
			intent2.putExtra("state",getIntent().getStringExtra("state"));
			intent2.putExtra("person", person);
			intent2.putExtra("dj_name", DJ_FK_XMB.getDJ_TypeName());
			intent2.putExtra("information", ITEM);
			intent2.putExtra("bxid", ITEM.getID());
			intent2.putExtra("Message","单据报销");
			intent2.putExtra("personInformation1", person);
			Information info = (Information) getIntent()
					.getSerializableExtra("info");
			intent2.putExtra("meauid", info.getMenuID());
			intent2.putExtra("info", info);
			intent2.putExtra("powe1",powe1);
			intent2.putExtra("powe2",powe2);
			if (info_lb != null) {
				intent2.putExtra("info_lb", info_lb);
			}
			if(getIntent().getStringExtra("state")!=null) {
				intent2.putExtra("state", getIntent().getStringExtra("state"));
			}
			startActivityForResult(intent2, 0);
		}
	}
	private  void cjk_ckhx(){
		Intent intent3 = new Intent(DanJu_NewDetails.this,
				DanJuChaKan.class);
		// Opens the linked loan bill by its JK_ID, so DJ_CJK_XMB must be set before this is
		// called.
		intent3.putExtra("djid", DJ_CJK_XMB.getJK_ID());
		intent3.putExtra("personInformation1", person);
		startActivity(intent3);
	}
	private  void jtfkd_ckhx(){
		Log.e("warn", "非普通用户");
		// The guard checks list_detail_fk0, but the ID is read from DJ_FK. DJ_FK must be set
		// whenever that list has entries.
		if(list_detail_fk0.size()>0) {
			Intent intent1 = new Intent(DanJu_NewDetails.this,
					DanJuChaKan.class);
			intent1.putExtra("djid", DJ_FK.getJKD_ID());
			intent1.putExtra("personInformation1", person);
			startActivity(intent1);
		}
	}
	//还款单详情
	private void HK_ckhx(){
		// The guard checks list_hkd, but the ID is read from DJ_HKD. DJ_HKD must be set whenever
		// that list has entries.
		if(list_hkd.size()>0){
			Intent intent = new Intent(DanJu_NewDetails.this,
					DanJuChaKan.class);
			intent.putExtra("djid", DJ_HKD.getJKD_ID());
			intent.putExtra("personInformation1", person);
			startActivity(intent);
		}
	}
}
