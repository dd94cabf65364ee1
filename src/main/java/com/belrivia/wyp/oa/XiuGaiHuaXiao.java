/*
 * Provides one screen for entering a new project expense or for viewing, editing and deleting an
 * existing one; onCreate picks the mode from the 标识 extra. Detail mode fills the form from intent
 * extras. It then uses the Information permissions and the item's approval state to decide whether
 * the form stays editable. Each picker fetches a list from a SOAP service on an RxJava io thread,
 * shows a single-choice dialog, and writes the chosen name and ID into paired TextViews that hold
 * the form's state. Add, edit and delete pass through addHuaXiao validation, the _dialog
 * confirmation, XML templates filled by the readSoap methods, a background thread and the handler.
 */
package com.belrivia.wyp.oa;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AlertDialog.Builder;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.Person;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import renrovia.HuaXiaoXuanZeRenYuan;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.MarshalBase64;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import zenrovan.PAYinfo;

import toprightmeau.MenuItem;
import toprightmeau.TopRightMenu;

import utils.MyProgressDialog;

import alvevo.QueryXml;
import alvevo.StreamTool;

/**
 * Each ID the requests need lives in a TextView next to its display label. The pickers and
 * onActivityResult set each label and ID pair together and reset the fields that depend on it, so
 * a change to one side needs the same change to the other.
 */
public class XiuGaiHuaXiao extends BaseActivity {
	
	@InjectView(R.id.iv_title_back)
	Button iv_title_back;
	@InjectView(R.id.tv_Maintitle)
	TextView tvMainTitle;
	/**
	 * Holds the selected project ID. It is sent as ProjectID and compared with the projectid extra
	 * before a delete is allowed.
	 */
	@InjectView(R.id.tv_xiangMunameID2)
	TextView tv_xiangMunameID2;
	@InjectView(R.id.tv_xiangMuMingCheng3)
	TextView tv_xiangMuMingCheng3;
	@InjectView(R.id.tv_xiangMuJiHua3)
	TextView tv_xiangMuJiHua3;
	@InjectView(R.id.tv_xiangMuFenLeiDa3)
	TextView tv_xiangMuFenLeiDa3;
	/**
	 * Holds the selected category ID, which is sent as Fid when loading subcategories, so the
	 * subcategory picker lists the children of the category chosen last.
	 */
	@InjectView(R.id.tv_xiangMuFenLeiDaID22)
	TextView tv_xiangMuFenLeiDaID22;
	@InjectView(R.id.tv_xiangMuFenLeiDa33)
	TextView tv_xiangMuFenLeiDa33;
	/**
	 * Holds the subcategory ID. addHuaXiao, the people-row visibility and the reload button all
	 * branch on it, and it is sent as PayTypeID or $string3.
	 */
	@InjectView(R.id.tv_xiangMuFenLeiDaID333)
	TextView tv_xiangMuFenLeiDaID333;
	@InjectView(R.id.money_shu1)
	EditText money_shu1;
	@InjectView(R.id.tv_ywfp1)
	TextView tv_ywfp1;
	@InjectView(R.id.bz1)
	EditText bz1;
	/**
	 * Holds the selected plan ID. It is cleared whenever a new project is chosen, because plans
	 * are fetched per project.
	 */
	@InjectView(R.id.tv_xiangMujihuaID1)
	TextView tv_xiangMujihuaID1;
	/**
	 * People count field. It is disabled except for the two subcategories that take a typed count;
	 * otherwise it is filled from the number of selected people.
	 */
	@InjectView(R.id.renshu_Start1)
	EditText renshu_Start1;
	@InjectView(R.id.btn_add_HuaXiao)
	Button btn_add_HuaXiao;
	/**
	 * Invoice popup, built on the first tap of tv_ywfp1 and reused afterwards.
	 */
	private TopRightMenu mTopRightMenu;
	AlertDialog.Builder builderPjName;
	/**
	 * Project names and IDs as parallel arrays, where index i of one matches index i of the other;
	 * rebuilt on each project fetch.
	 */
	private String[] arr;
	private String[] arr1;
	/**
	 * Scope value: personInformation1's QXDM in report mode, the qx extra in detail mode.
	 */
	private String qx="";
	
	/**
	 * Plan names and IDs as parallel arrays for the plan dialog, aligned by index.
	 */
	private String[] arr_jihua1;
	private String[] arr1_jihua1;
	
	@InjectView(R.id.tv_huaxiaorenyuanRL)
	RelativeLayout tv_huaxiaorenyuanRL;
	@InjectView(R.id.tv_huaxiaorenyuan)
	TextView tv_huaxiaorenyuan;
	/**
	 * Comma-joined user IDs of the selected people, for example u1,u2, with no trailing comma.
	 */
	private String personID = "";
	/**
	 * Names and IDs of the selected people, aligned by index and handed to the people picker; null
	 * until the first selection or load.
	 */
	private ArrayList<String> name_list = null;
	private ArrayList<String> id_list = null;
	private String renNum = "";
	
	@InjectView(R.id.jzscry_btn)
	Button jzscry_btn;
	@InjectView(R.id.Edit_Rl)
	LinearLayout Edit_Rl;
	@InjectView(R.id.XMHX_xg)
	Button XMHX_xg;
	@InjectView(R.id.XMHX_remove)
	Button XMHX_remove;
	@InjectView(R.id.HX_SHLL)
	LinearLayout HX_SHLL;
	
	@InjectView(R.id.hx_shenhetime)
	TextView hx_shenhetime;
	@InjectView(R.id.hx_shenheperson)
	TextView hx_shenheperson;
	@InjectView(R.id.hx_shenhecontent)
	TextView hx_shenhecontent;
	@InjectView(R.id.sh_stateRLHX)
	RelativeLayout sh_stateRLHX;
	@InjectView(R.id.sh_statehx)
	TextView sh_statehx;
	/**
	 * The record shown in detail mode. Its approval state decides whether reviewer details appear
	 * and whether edit or delete is offered.
	 */
	private ListBean item;
	@InjectView(R.id.hx_sbtime_Rl) //上报时间
	RelativeLayout hx_sbtime_Rl;
	/**
	 * Current user. Its ID is sent as RYID, as userid and as the Pay_Add user, so report mode and
	 * the people picker need it non-null.
	 */
	private ListBean personInformation1;
	/**
	 * Menu permissions. This stays null when the info extra is absent, and every read of it below
	 * is guarded by an info != null check.
	 */
	private Information info;

	/**
	 * Locks portrait, binds views, then sets up one of two modes. ButterKnife.inject must run
	 * before any view field is touched, because those fields are null until then.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_xiu_gai_hua_xiao);
		ButterKnife.inject(this);
		
		if (getIntent().getSerializableExtra("info") != null) {
			info = (Information) getIntent().getSerializableExtra("info");
		}
		personInformation1 = (ListBean) getIntent().getSerializableExtra("personInformation11");
		// Any exception during setup lands in the catch below, which shows a load-error toast and
		// closes the screen. This includes a NullPointerException from calling equals on an absent
		// string extra.
		try {
			// Report mode: an empty form whose confirm button adds a new expense, with the edit
			// and delete panel hidden.
			if (getIntent().getStringExtra("标识").equals("上报")) {
				btn_add_HuaXiao.setText("确定");
				qx=personInformation1.getQXDM();
				renshu_Start1.setEnabled(false);
				tvMainTitle.setText("上报花销");//界面名称
				Edit_Rl.setVisibility(View.GONE);
			}else {
				// Detail mode: the approval state row is shown, the add button is hidden, and the
				// form is filled from the extras below.
				sh_stateRLHX.setVisibility(View.VISIBLE);
				btn_add_HuaXiao.setVisibility(View.GONE);
				renshu_Start1.setEnabled(false);
				qx=getIntent().getStringExtra("qx");
				if (getIntent().getSerializableExtra("item") != null) {
					item = (ListBean) getIntent().getSerializableExtra("item");
					Log.e("warn", item.getShenPi()+"137");
					sh_statehx.setText(item.getShenPi());
					// Reviewer time, person and comment appear only once the record has left the
					// unapproved state.
					if (!item.getShenPi().equals("未审批")) {
						HX_SHLL.setVisibility(View.VISIBLE);
						hx_shenhetime.setText(item.getShenPiTime());
						hx_shenheperson.setText(item.getShenPiUserName());
						hx_shenhecontent.setText(item.getShenPiContent());
					}
				}
				else {
					Log.e("warn", "145");
				}
				/** 只有从项目花销列表过来有编辑与删除 */
				Log.e("warn", (info != null ? info.getMenuID() : null)+":"+getString(R.string.rwgl_项目花销列表)+":"+getIntent().getStringExtra("BX_ID")+"--");
				   // Edit and delete are possible only when the screen is opened from the
				   // expense-list menu with an empty BX_ID extra. Every other entry point locks
				   // the form through setClickalbe.
				   if (info != null && info.getMenuID().equals(getString(R.string.rwgl_项目花销列表)) && getIntent().getStringExtra("BX_ID").equals("") ) {
					// The delete button starts visible and is hidden again below unless the user
					// has delete permission and the record is unapproved. Edit_Rl is shown only on
					// that same condition. These checks read item, so this branch expects the item
					// extra.
					XMHX_remove.setVisibility(View.VISIBLE);
					//删除按钮
				    if (info != null && info.getBtnDel().equals("1") && item.getShenPi().equals("未审批")) {
				    	Log.e("warn", "152");
				    	Edit_Rl.setVisibility(View.VISIBLE);
					}else {
						XMHX_remove.setVisibility(View.GONE);
					}
				    //修改按钮
					if (info != null && info.getBtnEdit().equals("1") && item.getShenPi().equals("未审批")) {
						XMHX_xg.setVisibility(View.VISIBLE);
					}else {
						XMHX_xg.setVisibility(View.GONE);
					}
					//都没有权限 或不是未审批
					if ( (info != null && !info.getBtnDel().equals("1") && !info.getBtnEdit().equals("1")) || !item.getShenPi().equals("未审批")) {
						Log.e("warn", "163");
						setClickalbe();
					}
					if (info == null) {
						setClickalbe();
					}
				}else {
					//非项目花销列表  传过来的基本信息不可编辑
					setClickalbe();
				}
				tvMainTitle.setText("花销详情");//界面名称
				String projectName=getIntent().getStringExtra("projectName");//项目名称
				String jhName=getIntent().getStringExtra("jhName");//计划名称
				String payTypeName=getIntent().getStringExtra("payTypeName");//小类分类
				String payRS=getIntent().getStringExtra("payRS");//花销人数
				String payNumber=getIntent().getStringExtra("payNumber");//花销金额
				String sfkfp=getIntent().getStringExtra("sfkfp");//是否开发票
				String payBz=getIntent().getStringExtra("payBz");//备注
				String projectid=getIntent().getStringExtra("projectid");//项目ID
				String PayTypeid=getIntent().getStringExtra("PayTypeid");//小类ID
				String PayTypeNameFather=getIntent().getStringExtra("PayTypeNameFather");//大类
				String FatherID=getIntent().getStringExtra("FatherID");//大类ID
				String jhid=getIntent().getStringExtra("jihuaid");//计划ID
				
				// The text anyType{} in these extras is treated as empty; for the people count it
				// becomes 0, so the field shows a number.
				if (jhName.equals("anyType{}")) {
					jhName="";
				}
				if (payRS.equals("anyType{}")) {
					payRS="0";
				}
				if (payBz.equals("anyType{}")) {
					payBz="";
				}
				if (projectid.equals("anyType{}")) {
					projectid="";
				}
				tv_xiangMunameID2.setText(projectid);
				tv_xiangMuMingCheng3.setText(projectName);
				tv_xiangMuJiHua3.setText(jhName);
				tv_xiangMuFenLeiDa3.setText(PayTypeNameFather);
				tv_xiangMuFenLeiDa33.setText(payTypeName);
				tv_xiangMuFenLeiDaID22.setText(FatherID);
				tv_xiangMuFenLeiDaID333.setText(PayTypeid);
				renshu_Start1.setText(payRS);
				money_shu1.setText(payNumber);
				tv_ywfp1.setText(sfkfp);
				bz1.setText(payBz);
				tv_xiangMujihuaID1.setText(jhid);
				// The report time row appears only in detail mode and is filled from the sbtime
				// extra.
				hx_sbtime_Rl.setVisibility(View.VISIBLE);
				TextView hx_sbtime_=(TextView) findViewById(R.id.hx_sbtime_);
				hx_sbtime_.setText(getIntent().getStringExtra("sbtime"));//上报时间
				// These two fixed subcategory IDs record named people, so for them the people row
				// is shown and the saved people are loaded. The reload button additionally needs
				// edit permission on an unapproved record.
				if (PayTypeid.equals("95e55e9f-451f-449b-aabd-d46ea7425178") || PayTypeid.equals("F8E65F2E-3719-4286-BE2B-E3A2466C17F4")) {
					tv_huaxiaorenyuanRL.setVisibility(View.VISIBLE);
					if (info != null && info.getBtnEdit().equals("1") && item.getShenPi().equals("未审批")) {
						jzscry_btn.setVisibility(View.VISIBLE);
					}
					getPay_User_List();
				}
			}
		} catch (Exception e) {
			Log.e("warn", "" + e.getMessage());
			Toast.makeText(this, "加载信息错误", Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	//设置不可点击状态
	private void setClickalbe() {
		// Runs after ButterKnife.inject has attached the click listeners, which made these views
		// clickable, so clearing clickable here stops taps. Hiding Edit_Rl also removes both the
		// edit and the delete button.
		Edit_Rl.setVisibility(View.GONE);
		money_shu1.setEnabled(false);
		bz1.setEnabled(false);
		tv_xiangMuMingCheng3.setClickable(false);
		tv_xiangMuJiHua3.setClickable(false);
		tv_xiangMuFenLeiDa3.setClickable(false);
		tv_xiangMuFenLeiDa33.setClickable(false);
		tv_ywfp1.setClickable(false);
		tv_huaxiaorenyuanRL.setClickable(false);
		jzscry_btn.setVisibility(View.GONE);
		jzscry_btn.setClickable(false);
	}

	@OnClick({R.id.iv_title_back,R.id.tv_xiangMuMingCheng3,R.id.tv_xiangMuJiHua3,R.id.tv_xiangMuFenLeiDa3,
		R.id.btn_add_HuaXiao,R.id.tv_xiangMuFenLeiDa33,R.id.tv_ywfp1,
		R.id.tv_huaxiaorenyuanRL,R.id.jzscry_btn,R.id.XMHX_remove,R.id.XMHX_xg})
	public void onClick(View v) {
		// Every tap bound by the annotation above arrives here and is dispatched by view ID.
		switch (v.getId()) {
		case R.id.iv_title_back:
			finish();
			break;
		// In report mode the form is validated and confirmed before adding. Otherwise Pay_Update
		// is sent at once, without validation.
		case R.id.btn_add_HuaXiao:///添加按钮
			if (getIntent().getStringExtra("标识").equals("上报")) {
				if (addHuaXiao()) {
					_dialog("确定添加么");
				}
			} else {
				getHXXG();
			}
			break;
		case R.id.tv_xiangMuMingCheng3:
			// Opens the project picker with request code 0, and its choice comes back with result
			// code 1077. The jh extra is empty when the screen came from the expense-list menu and
			// jh otherwise; the current project ID is passed along.
			Intent intent=new Intent(XiuGaiHuaXiao.this, XuanZeXiangMuNewActivity.class);
			intent.putExtra("personInformation1", personInformation1);
			if (info != null && info.getMenuID().equals(getString(R.string.rwgl_项目花销列表))) {
				intent.putExtra("jh", "");//不传回计划标记 方式1
			}else {
				intent.putExtra("jh", "jh");//传回计划标记  方式2
			}
			intent.putExtra("projectid", tv_xiangMunameID2.getText().toString());
			XiuGaiHuaXiao.this.startActivityForResult(intent, 0);
			break;
		case R.id.tv_xiangMuJiHua3:
			// 请选择 is the placeholder for nothing chosen, so plans are fetched only after a project
			// has been picked.
			if (tv_xiangMuMingCheng3.getText().toString().equals("请选择")) {
				Toast.makeText(this, "请先选择项目名称", Toast.LENGTH_SHORT).show();
			}else {
				getProjectXL();
			}
			break;
		case R.id.tv_xiangMuFenLeiDa3:
			getProjectType();
			break;
		case R.id.tv_xiangMuFenLeiDa33:
			// Subcategories are children of a category, so a category must be picked first.
			if (tv_xiangMuFenLeiDa3.getText().toString().equals("请选择")) {
				Toast.makeText(this, "请先选择大类", Toast.LENGTH_SHORT).show();
			}else {
				getProjectTypeXL();
			}
			break;
			case R.id.tv_ywfp1:
			// MeauPopWindows both builds and shows the popup, so the first tap needs no separate
			// show call.
			if (mTopRightMenu == null) {
				MeauPopWindows();
			} else {
				mTopRightMenu.showAtLocation(tv_ywfp1, Gravity.START | Gravity.TOP, 20, 10);	
			}
		   break;
		case R.id.tv_huaxiaorenyuanRL://花销人员
			// The people picker returns result code 1. The existing name and ID lists are passed
			// only when both are non-null.
			Intent intent2 = new Intent(XiuGaiHuaXiao.this,HuaXiaoXuanZeRenYuan.class);
			if (name_list != null && id_list != null) {
				Log.e("warn", "286");
				intent2.putStringArrayListExtra("name_list", name_list);
				intent2.putStringArrayListExtra("id_list", id_list);
			}
			intent2.putExtra("userid", personInformation1.getID());
			XiuGaiHuaXiao.this.startActivityForResult(intent2, 0);
			break;
		case R.id.jzscry_btn:
			// Last-used people are looked up per subcategory, so an empty subcategory ID blocks
			// the reload.
			if (!tv_xiangMuFenLeiDaID333.getText().toString().equals("")) {
				SCRY_dialog();
			} else {
				Toast.makeText(this, "请先选择花销小类", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.XMHX_remove:///删除按钮
			// Delete sends the original values from the intent, not the screen values. It is
			// therefore allowed only while the project, plan and subcategory IDs still equal the
			// ones the screen was opened with.
			if (tv_xiangMunameID2.getText().toString().equals(getIntent().getStringExtra("projectid")) 
					&& tv_xiangMujihuaID1.getText().toString().equals(getIntent().getStringExtra("jihuaid"))
					&& tv_xiangMuFenLeiDaID333.getText().toString().equals(getIntent().getStringExtra("PayTypeid"))) {
				_dialog("确定删除么");
			}else {
				Toast.makeText(this, "无法删除修改的信息", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.XMHX_xg:
			// Edit uses the same validation as adding; the confirm dialog then sends the edit
			// template.
			if (addHuaXiao()) {
				_dialog("确定修改么");
			}
			break;

		default:
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 1) {
			String name = "";
			String id = "";
			name_list = data.getStringArrayListExtra("name");
			id_list = data.getStringArrayListExtra("id");
			// Person rows are rebuilt from the returned names, then IDs are attached by index; an
			// ID with no matching name reaches only the joined string. Example: names [A, B] and
			// ids [x, y] give the label A,B, personID x,y and a count of 2.
			list_person.clear();
			for (int i = 0; i < name_list.size(); i++) {
				Person p = new Person();
				name += name_list.get(i) + ",";
				p.setName(name_list.get(i));
				p.setPay_ID("");
				p.setId("");
				list_person.add(p);
			}
			for (int i = 0; i < id_list.size(); i++) {
				id += id_list.get(i) + ",";
				if (list_person.size() > i)
					list_person.get(i).setUser_ID(id_list.get(i));
			}
			tv_huaxiaorenyuan.setText("");

			// 没有选择人员时无需去掉末尾逗号
			if (name.length() > 0) {
				name = name.substring(0, name.length() - 1);
			}
			if (id.length() > 0) {
				id = id.substring(0, id.length() - 1);
			}

			if (name_list != null) {
				// The count becomes the number of returned names, so an empty list gives 0.
				renshu_Start1.setText("" + name_list.size());
			}
			tv_huaxiaorenyuan.setText(name);
			personID = id;
		} else if(resultCode==1077){
			ListBean lb=(ListBean) data.getSerializableExtra("item");
			// A new project invalidates the plan, so the plan label resets to the placeholder and
			// its ID to empty.
			tv_xiangMunameID2.setText(lb.getID());
			tv_xiangMuMingCheng3.setText(lb.getProjectName());
			tv_xiangMuJiHua3.setText("请选择");
			tv_xiangMujihuaID1.setText("");
		}
	}
	//获取项目名称
	private void getProjectName() {
		// Fetches the projects for the current user and opens projectNameDialog when any come
		// back. The progress dialog is created before the request and dismissed through cancelPD
		// from onNext, onCompleted or onError.
		progressDialog = new MyProgressDialog(XiuGaiHuaXiao.this,false, "");
		// subscribeOn runs this block on an io thread and observeOn runs the subscriber on the
		// main thread, so views are updated only in the subscriber.
		Observable.create(new Observable.OnSubscribe<SoapObject>(){
			@Override
			public void call(Subscriber<? super SoapObject> subscriber) {
				try {
					String methodName = "Project_List_All_QXDM";
					String soapAction = "http://tempuri.org/" + methodName;
					String nameSpace = "http://tempuri.org/";
					String endPoint = Path.get_oaPath();
					SoapObject rpc = new SoapObject(nameSpace, methodName);
					rpc.addProperty("RYID", personInformation1.getID());
					// The SOAP calls in this screen share this setup: a VER10 envelope with dotNet
					// set, so ksoap2 writes the element form that .NET services expect, and a
					// transport with a 10000 ms timeout.
					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
					envelope.dotNet = true;
					envelope.setOutputSoapObject(rpc);
					HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
					ht.debug = true;
					try {
						ht.call(soapAction, envelope);
					} catch (Exception e) {
						subscriber.onError(new Exception("error"));
					}
					if (envelope.getResponse() != null) {
						SoapObject soapResult = (SoapObject) envelope.bodyIn;
						subscriber.onNext(soapResult);
						subscriber.onCompleted();
					}
				} catch (Exception e) {
					// Only the maintenance message passes through unchanged and every other
					// failure becomes error; onError picks its toast by comparing with the
					// maintenance text.
					if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")) {
						subscriber.onError(new Exception(e.getMessage()));
					}else {
						subscriber.onError(new Exception("error"));
					}
				}

			}
		}).subscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread()).
		subscribe(new Subscriber<SoapObject>() {
			@Override
			public void onCompleted() {
				cancelPD();
			}

			@Override
			public void onError(Throwable e) {
				cancelPD();
				if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")) {
					Toast.makeText(XiuGaiHuaXiao.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
				}else {
					Toast.makeText(XiuGaiHuaXiao.this, "暂无数据", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onNext(SoapObject result) {
				cancelPD();
				// The list sits under the method name plus Result. Each child supplies ProjectName
				// and ID, which are copied into arr and arr1 at the same index.
				SoapObject get_groupInfo_listResult = (SoapObject) result.getProperty("Project_List_All_QXDMResult");
				int propertyCount = get_groupInfo_listResult.getPropertyCount();
				arr = new String[propertyCount];
				arr1 = new String[propertyCount];
				for (int i = 0; i < propertyCount; i++) {
					SoapObject tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);
					Log.e("warn", tmp.toString());
					arr[i] = tmp.getProperty("ProjectName").toString();
					arr1[i] = tmp.getProperty("ID").toString();
				}
				// An empty list shows a no-data toast instead of an empty dialog.
				if (propertyCount>0) {
					projectNameDialog();
				}else {
					Toast.makeText(XiuGaiHuaXiao.this, "暂无数据", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
	/**
	 * Shows the project names with nothing preselected. A pick stores the name and ID and resets
	 * the plan, because plans depend on the project.
	 */
	private void projectNameDialog() {
		//弹出选择对话框
		builderPjName = new Builder(XiuGaiHuaXiao.this);
		//设置对话框标题
		builderPjName.setTitle("请选择");
		//添加选择列表项
		builderPjName.setSingleChoiceItems(arr, -1, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				String val=arr[which];
				String id=arr1[which];
				tv_xiangMunameID2.setText(id);
				tv_xiangMuMingCheng3.setText(val);
				tv_xiangMuJiHua3.setText("请选择");
				tv_xiangMujihuaID1.setText("");
				dialog.dismiss();
			}
		});
		builderPjName.show();
	}
	
	/**
	 * Nulling the field after dismiss makes repeated calls do nothing the second time, such as
	 * onNext followed by onCompleted.
	 */
	private void cancelPD() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog=null;
		}
	}
	/**
	 * Fetches the plans of the selected project, with the submitter and date-range filters sent
	 * empty. The result fills arr_jihua1 and arr1_jihua1, and the dialog writes the chosen plan
	 * name and ID.
	 */
	private void getProjectXL() {
		progressDialog = new MyProgressDialog(XiuGaiHuaXiao.this,false, "");
		Observable.create(new Observable.OnSubscribe<SoapObject>(){
			@Override
			public void call(Subscriber<? super SoapObject> subscriber) {
				try {
					String nameSpace = "http://tempuri.org/";
					String methodName = "Get_V_JHXXB_YYXXB_PROJECT";
					String endPoint = Path.get_oaPath();
					String soapAction = "http://tempuri.org/Get_V_JHXXB_YYXXB_PROJECT";
					SoapObject rpc = new SoapObject(nameSpace, methodName);
					// The project ID is read from the view on the io thread, so the request uses
					// the value current when it runs.
					rpc.addProperty("ProjectID", tv_xiangMunameID2.getText().toString().trim());
					rpc.addProperty("SBRID", "");
					rpc.addProperty("dateTime_Q", "");
					rpc.addProperty("dateTime_J", "");
					
					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
					envelope.dotNet = true;
					envelope.setOutputSoapObject(rpc);
					HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
					ht.debug = true;
					try {
						ht.call(soapAction, envelope);
					} catch (Exception e) {
						subscriber.onError(new Exception("error"));
					}
					if (envelope.getResponse() != null) {
						SoapObject soapResult = (SoapObject) envelope.bodyIn;
						subscriber.onNext(soapResult);
					}else {
						subscriber.onError(new Exception("error"));
					}
				} catch (Exception e) {
					if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")) {
						subscriber.onError(new Exception(e.getMessage()));
					}else {
						subscriber.onError(new Exception("error"));
					}
				}

			}
		}).subscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread()).
		subscribe(new Subscriber<SoapObject>() {
			@Override
			public void onCompleted() {
				progressDialog.dismiss();
			}

			@Override
			public void onError(Throwable e) {
				progressDialog.dismiss();
				if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")) {
					Toast.makeText(XiuGaiHuaXiao.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
				}else {
					Toast.makeText(XiuGaiHuaXiao.this, "暂无数据", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onNext(SoapObject result) {
				progressDialog.dismiss();
				SoapObject get_groupInfo_listResult = (SoapObject) result.getProperty("Get_V_JHXXB_YYXXB_PROJECTResult");
				int propertyCount = get_groupInfo_listResult.getPropertyCount();
				arr_jihua1 = new String[propertyCount];
				arr1_jihua1 = new String[propertyCount];
				for (int i = 0; i < propertyCount; i++) {
					SoapObject tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);
					arr_jihua1[i] = tmp.getProperty("JHName").toString();
					arr1_jihua1[i] = tmp.getProperty("ID").toString();
				}
				if (propertyCount>0) {
					Builder builder = new Builder(XiuGaiHuaXiao.this);
					builder.setTitle("请选择");
					builder.setSingleChoiceItems(arr_jihua1, -1, new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							tv_xiangMujihuaID1.setText(arr1_jihua1[which]);
							tv_xiangMuJiHua3.setText(arr_jihua1[which]);
							dialog.dismiss();
						}
					});
					builder.show();
				}else {
					Toast.makeText(XiuGaiHuaXiao.this, "暂无计划", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
	/**
	 * Fetches the categories by calling GetPayTypeAll with a fixed Fid constant. getProjectTypeXL
	 * calls the same service with the chosen category ID to get its subcategories.
	 */
	private void getProjectType() {
		progressDialog = new MyProgressDialog(XiuGaiHuaXiao.this,false, "");
		Observable.create(new Observable.OnSubscribe<SoapObject>(){
			@Override
			public void call(Subscriber<? super SoapObject> subscriber) {
				try {
					String nameSpace = "http://tempuri.org/";
					String methodName = "GetPayTypeAll";
					String endPoint = Path.get_oaPath();
					String soapAction = "http://tempuri.org/GetPayTypeAll";
					SoapObject rpc = new SoapObject(nameSpace, methodName);
					rpc.addProperty("Fid", "0000-0000-0000-0000");
					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
					envelope.dotNet = true;
					envelope.setOutputSoapObject(rpc);
					HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
					ht.debug = true;
					try {
						ht.call(soapAction, envelope);
					} catch (Exception e) {
						subscriber.onError(new Exception("error"));
					}
					if (envelope.getResponse() != null) {
						SoapObject soapResult = (SoapObject) envelope.bodyIn;
						subscriber.onNext(soapResult);
						subscriber.onCompleted();
					}else {
						subscriber.onError(new Exception("error"));
					}
				} catch (Exception e) {
					if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")) {
						subscriber.onError(new Exception(e.getMessage()));
					}else {
						subscriber.onError(new Exception("error"));
					}
				}

			}
		}).subscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread()).
		subscribe(new Subscriber<SoapObject>() {
			@Override
			public void onCompleted() {
				cancelPD();
			}

			@Override
			public void onError(Throwable e) {
				cancelPD();
				if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")) {
					Toast.makeText(XiuGaiHuaXiao.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
				}else {
					Toast.makeText(XiuGaiHuaXiao.this, "暂无数据", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onNext(SoapObject result) {
				cancelPD();
				SoapObject get_groupInfo_listResult = (SoapObject) result.getProperty("GetPayTypeAllResult");
				int propertyCount = get_groupInfo_listResult.getPropertyCount();
				arr_dalei = new String[propertyCount];
				arr_daleiId = new String[propertyCount];
				for (int i = 0; i < propertyCount; i++) {
					SoapObject tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);
					arr_dalei[i] = tmp.getProperty("PayTypeName").toString();
					arr_daleiId[i] = tmp.getProperty("ID").toString();
				}
				if (propertyCount>0) {
					Builder builder = new Builder(XiuGaiHuaXiao.this);
					builder.setTitle("请选择大类");
					builder.setSingleChoiceItems(arr_dalei, -1, new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							tv_xiangMuFenLeiDaID22.setText(arr_daleiId[which]);
							tv_xiangMuFenLeiDa3.setText(arr_dalei[which]);
							tv_xiangMuFenLeiDa33.setText("请选择");
							tv_xiangMuFenLeiDaID333.setText("");
							dialog.dismiss();
							tv_huaxiaorenyuan.setText("");
							personID = "";
							renshu_Start1.setText("");
						}
					});
					builder.show();
				}else {
					Toast.makeText(XiuGaiHuaXiao.this, "暂无分类", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
	/**
	 * Category and subcategory names with their IDs, as parallel arrays aligned by index and
	 * rebuilt on each fetch.
	 */
	private String[] arr_dalei;
	private String[] arr_daleiId;
	private String[] arr_xiaolei;
	private String[] arr_xiaoleiId;
	/**
	 * Fetches the subcategories of the selected category. This request creates no progress dialog,
	 * so its subscriber dismisses nothing.
	 */
	private void getProjectTypeXL() {
		Observable.create(new Observable.OnSubscribe<SoapObject>(){
			@Override
			public void call(Subscriber<? super SoapObject> subscriber) {
				try {
					String nameSpace = "http://tempuri.org/";
					String methodName = "GetPayTypeAll";
					String endPoint = Path.get_oaPath();
					String soapAction = "http://tempuri.org/GetPayTypeAll";
					SoapObject rpc = new SoapObject(nameSpace, methodName);
					rpc.addProperty("Fid", tv_xiangMuFenLeiDaID22.getText().toString());
					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
					envelope.dotNet = true;
					envelope.setOutputSoapObject(rpc);
					HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
					ht.debug = true;
					try {
						ht.call(soapAction, envelope);
					} catch (Exception e) {
						subscriber.onError(new Exception("error"));
					}
					if (envelope.getResponse() != null) {
						SoapObject soapResult = (SoapObject) envelope.bodyIn;
						subscriber.onNext(soapResult);
						subscriber.onCompleted();
					}else {
						subscriber.onError(new Exception("error"));
					}
				} catch (Exception e) {
					if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")) {
						subscriber.onError(new Exception(e.getMessage()));
					}else {
						subscriber.onError(new Exception("error"));
					}
				}

			}
		}).subscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread()).
		subscribe(new Subscriber<SoapObject>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
				if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")) {
					Toast.makeText(XiuGaiHuaXiao.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
				}else {
					Toast.makeText(XiuGaiHuaXiao.this, "暂无数据", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onNext(SoapObject result) {
				Log.e("warn", result.toString());
				SoapObject get_groupInfo_listResult = (SoapObject) result.getProperty("GetPayTypeAllResult");
				int propertyCount = get_groupInfo_listResult.getPropertyCount();
				arr_xiaolei = new String[propertyCount];
				arr_xiaoleiId = new String[propertyCount];
				for (int i = 0; i < propertyCount; i++) {
					SoapObject tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);
					arr_xiaolei[i] = tmp.getProperty("PayTypeName").toString();
					arr_xiaoleiId[i] = tmp.getProperty("ID").toString();
				}
				if (propertyCount>0) {
					Builder builder = new Builder(XiuGaiHuaXiao.this);
					builder.setTitle("请选择花销小类");
					builder.setSingleChoiceItems(arr_xiaolei, -1, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// A new subcategory discards any chosen people, since the people list
							// belongs to the old subcategory.
							tv_huaxiaorenyuan.setText("");
							personID = "";
							list_person.clear();
							tv_xiangMuFenLeiDaID333.setText(arr_xiaoleiId[which]);
							tv_xiangMuFenLeiDa33.setText(arr_xiaolei[which]);
							//小类选项判断
							if (arr_xiaoleiId[which].equals("2367d3a4-7cba-4978-8491-6d73c3c07422") || arr_xiaoleiId[which].equals("91a81856-c90c-4fd7-b9a4-26a958bb77c1")) {
								renshu_Start1.setText("");
								renshu_Start1.setEnabled(true);
								renshu_Start1.setHint("请输入人数");
								tv_huaxiaorenyuanRL.setVisibility(View.GONE);
								jzscry_btn.setVisibility(View.GONE);
								
							}else {
								renshu_Start1.setText("");
								renshu_Start1.setEnabled(false);
								renshu_Start1.setHint("");
								if (arr_xiaoleiId[which].equals("95e55e9f-451f-449b-aabd-d46ea7425178") || arr_xiaoleiId[which].equals("F8E65F2E-3719-4286-BE2B-E3A2466C17F4")) {
									tv_huaxiaorenyuanRL.setVisibility(View.VISIBLE);
									jzscry_btn.setVisibility(View.VISIBLE);
									tv_huaxiaorenyuan.setText("");
									personID = "";
								}else {
									tv_huaxiaorenyuanRL.setVisibility(View.GONE);
									jzscry_btn.setVisibility(View.GONE);
								}
							}
							dialog.dismiss();
						}
					});
					builder.show();
				}else {
					Toast.makeText(XiuGaiHuaXiao.this, "暂无分类", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
			/** 是否开发票*/
			private void MeauPopWindows() {
				// Builds the invoice popup with two items and shows it under tv_ywfp1. Position 0
				// writes 有 and position 1 writes 无. The padded item labels are only for display;
				// the short text in the field is what the requests send as SFKFP.
				mTopRightMenu = new TopRightMenu(XiuGaiHuaXiao.this);
				List<MenuItem> menuItems = new ArrayList<>();
				menuItems.add(new MenuItem("    有    "));
				menuItems.add(new MenuItem("    无    "));
				mTopRightMenu
				.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT)
				.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT)
				.showIcon(false)     //不显示菜单图标
				.dimBackground(true)           //背景变暗
				.needAnimationStyle(true)   //显示动画
				.setAnimationStyle(R.style.TRM_ANIM_STYLE)
				.addMenuList(menuItems)
				.setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
					@Override
					public void onMenuItemClick(int position) {
						if (position==0) {
							tv_ywfp1.setText("有");
						}else if(position==1){
							tv_ywfp1.setText("无");
						}
					}
				})
				.showAtLocation(tv_ywfp1, Gravity.START | Gravity.TOP, 20, 10);
			}
			/**MeeagesHandler*/
			private Handler handler = new Handler(){
				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					cancelPD();
					int resultCode = msg.what;
					String str = (String) msg.obj;
					if (str.equals("确定修改么")) {
						if (resultCode == 200) {
							Toast.makeText(XiuGaiHuaXiao.this, "修改成功", Toast.LENGTH_SHORT).show();
							Intent intent = new Intent();
							// Edit and delete finish with result code 1, so the launching screen
							// receives that code; add closes without setting a result.
							XiuGaiHuaXiao.this.setResult(1, intent);
							finish();
						}else {
							Toast.makeText(XiuGaiHuaXiao.this, "修改失败", Toast.LENGTH_SHORT).show();
						}
					}
					else if (str.equals("确定删除么")) {
						if (resultCode == 200) {
							Toast.makeText(XiuGaiHuaXiao.this, "删除成功", Toast.LENGTH_SHORT).show();
							Intent intent = new Intent();
							XiuGaiHuaXiao.this.setResult(1, intent);
							finish();
						}else {
							Toast.makeText(XiuGaiHuaXiao.this, "删除失败", Toast.LENGTH_SHORT).show();
						}
					}
					else if (str.equals("确定添加么")) {
						if (resultCode == 200) {
							Toast.makeText(XiuGaiHuaXiao.this, "添加成功", Toast.LENGTH_SHORT).show();
							finish();
						}else {
							Toast.makeText(XiuGaiHuaXiao.this, "添加失败", Toast.LENGTH_SHORT).show();
						}
					}
				}
			};
			/**
			 * Shared by every request; starting a request replaces the previous dialog object.
			 */
			private MyProgressDialog progressDialog;
			/**修改花销内容*/
			private void getHXXG() {
				// Sends Pay_Update with the current form values plus the record ID and YYXXBID
				// from the intent. onNext only logs and dismisses, so the screen stays open after
				// an update sent this way.
				progressDialog = new MyProgressDialog(XiuGaiHuaXiao.this,false, "修改中...");
				Observable.create(new Observable.OnSubscribe<SoapObject>(){
					@Override
					public void call(Subscriber<? super SoapObject> subscriber) {
						try {
							String nameSpace = "http://tempuri.org/";
							String methodName = "Pay_Update";
							String endPoint = Path.get_oaPath();
							String soapAction = "http://tempuri.org/Pay_Update";
							SoapObject rpc = new SoapObject(nameSpace, methodName);
							rpc.addProperty("ID", getIntent().getStringExtra("ID"));
							rpc.addProperty("PayNumber", money_shu1.getText().toString());
							rpc.addProperty("PayTypeID", tv_xiangMuFenLeiDaID333.getText().toString());
							rpc.addProperty("PayBz", bz1.getText().toString());
							rpc.addProperty("ReportDate", "");
							rpc.addProperty("ProjectID", tv_xiangMunameID2.getText().toString());
							rpc.addProperty("YYXXBID", getIntent().getStringExtra("xiangMu_personNameID"));
							rpc.addProperty("PayRS", renshu_Start1.getText().toString());
							rpc.addProperty("SFKFP", tv_ywfp1.getText().toString());
							rpc.addProperty("JHXXBID", tv_xiangMujihuaID1.getText().toString());
							SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
							envelope.dotNet = true;
							envelope.setOutputSoapObject(rpc);
							HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
							ht.debug = true;
							try {
								ht.call(soapAction, envelope);
							} catch (Exception e) {
								subscriber.onError(new Exception("error"));
							}
							if (envelope.getResponse() != null) {
								SoapObject soapResult = (SoapObject) envelope.bodyIn;
								subscriber.onNext(soapResult);
								subscriber.onCompleted();
							}else {
								subscriber.onError(new Exception("error"));
							}
						} catch (Exception e) {
							if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")) {
								subscriber.onError(new Exception(e.getMessage()));
							}else {
								subscriber.onError(new Exception("error"));
							}
						}

					}
				}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).
				subscribe(new Subscriber<SoapObject>() {
					@Override
					public void onCompleted() {
						cancelPD();
					}

					@Override
					public void onError(Throwable e) {
						cancelPD();
						if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")) {
							Toast.makeText(XiuGaiHuaXiao.this, "修改失败,请联系管理员", Toast.LENGTH_SHORT).show();
						}else {
							Toast.makeText(XiuGaiHuaXiao.this, "修改失败", Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onNext(SoapObject result) {
						Log.e("warn", result.toString());
						cancelPD();
					}
				});
			}
			/**
			 * Builds a PAYinfo object for Pay_Add by property index, 0 through 9 with index 4 left
			 * unset, and sends it as the info parameter. On success it toasts and closes the
			 * screen.
			 */
			private void getHX_add() {
				progressDialog = new MyProgressDialog(XiuGaiHuaXiao.this,false, "提交中...");
				Observable.create(new Observable.OnSubscribe<String>(){
					@Override
					public void call(Subscriber<? super String> subscriber) {
						try {
							String nameSpace = "http://tempuri.org/";
							String methodName = "Pay_Add";
							String endPoint = Path.get_oaPath();
							String soapAction = "http://tempuri.org/Pay_Add";
							PAYinfo payInfo = new PAYinfo();
							payInfo.setProperty(0, "");					//0
							payInfo.setProperty(1, money_shu1.getText().toString());		//1
							payInfo.setProperty(2, tv_xiangMuFenLeiDaID333.getText().toString());	//2
							payInfo.setProperty(3, bz1.getText().toString());			//3
							payInfo.setProperty(5, tv_xiangMunameID2.getText().toString()); 	//5
							payInfo.setProperty(6, personInformation1.getID());			//6
							// An empty count is sent as 0.
							if (renshu_Start1.getText().toString().equals("")) {//7
								payInfo.setProperty(7, "0");	
							}else {
								payInfo.setProperty(7, renshu_Start1.getText().toString());	
							}
							payInfo.setProperty(8, tv_ywfp1.getText().toString());		//8
							payInfo.setProperty(9, tv_xiangMujihuaID1.getText().toString());		//9
							HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
							ht.debug = true;
							SoapObject rpc = new SoapObject(nameSpace, methodName);
							PropertyInfo objekt = new PropertyInfo();
							objekt.setName("info");
							objekt.setValue(payInfo);
							objekt.setType(payInfo.getClass());
							rpc.addProperty(objekt);
							// This call uses a VER11 envelope and maps PAYinfo to its XML type
							// name so the serializer can write the object; MarshalBase64 handles
							// byte array values.
							SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
							envelope.dotNet = true;
							// setOutputSoapObject on the next line replaces bodyOut with rpc.
							envelope.bodyOut = ht;
							envelope.setOutputSoapObject(rpc);
							envelope.addMapping("http://tempuri.org/", "PAYinfo", payInfo.getClass());
							new MarshalBase64().register(envelope);
							try {
								ht.call(soapAction, envelope);
							} catch (Exception e) {
								subscriber.onError(new Exception("error"));
							}
							// Both branches emit the same empty value and complete; onNext then
							// toasts success and closes the screen.
							if (envelope.getResponse() != null) {
								SoapObject bodyIn = (SoapObject) envelope.bodyIn;
								subscriber.onNext("");
								subscriber.onCompleted();
							}else {
								subscriber.onNext("");
								subscriber.onCompleted();
							}
						} catch (Exception e) {
							if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")) {
								subscriber.onError(new Exception(e.getMessage()));
							}else {
								subscriber.onError(new Exception("error"));
							}
						}

					}
				}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).
				subscribe(new Subscriber<String>() {
					@Override
					public void onCompleted() {
						cancelPD();
					}

					@Override
					public void onError(Throwable e) {
						cancelPD();
						if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")) {
							Toast.makeText(XiuGaiHuaXiao.this, "提交失败,请联系管理员", Toast.LENGTH_SHORT).show();
						}else {
							Toast.makeText(XiuGaiHuaXiao.this, "提交失败", Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onNext(String s) {
							Toast.makeText(XiuGaiHuaXiao.this, "提交成功", Toast.LENGTH_SHORT).show();
							finish();
					}
				});
			}
			/**添加花销*/
		private boolean addHuaXiao() {
			// Returns true only when every check passes, and toasts the first failure. The
			// subcategory-specific checks run before the general ones. Example: a typed-count
			// subcategory with an empty count toasts the count prompt and returns false before the
			// project is checked.
			boolean flag=false;
			if (tv_xiangMuFenLeiDaID333.getText().toString().equals("2367d3a4-7cba-4978-8491-6d73c3c07422") 
					|| tv_xiangMuFenLeiDaID333.getText().toString().equals("91a81856-c90c-4fd7-b9a4-26a958bb77c1")) {
				if (renshu_Start1.getText().toString().equals("")) {
					Toast.makeText(this, "请输入人数", Toast.LENGTH_SHORT).show();
					return flag;
				}
			}else if (tv_xiangMuFenLeiDaID333.getText().toString().equals("95e55e9f-451f-449b-aabd-d46ea7425178") 
					|| tv_xiangMuFenLeiDaID333.getText().toString().equals("F8E65F2E-3719-4286-BE2B-E3A2466C17F4")) {
				if (tv_huaxiaorenyuan.getText().toString().equals("")) {
					Toast.makeText(this, "请选择人员", Toast.LENGTH_SHORT).show();
					return flag;
				}
			}
			// The remaining checks run in form order and stop at the first placeholder or empty
			// field, so only one message shows at a time.
			if (tv_xiangMuMingCheng3.getText().equals("请选择")) {
				Toast.makeText(this, "请选择项目", Toast.LENGTH_SHORT).show();
			}
			else if (tv_xiangMuJiHua3.getText().toString().equals("请选择")) {
				Toast.makeText(this, "请选择计划", Toast.LENGTH_SHORT).show();
			}
			else if (tv_xiangMuFenLeiDa3.getText().toString().equals("请选择")) {
				Toast.makeText(this, "请选择花销大类", Toast.LENGTH_SHORT).show();
			}
			else if (tv_xiangMuFenLeiDa33.getText().toString().equals("请选择")) {
				Toast.makeText(this, "请选择花销小类", Toast.LENGTH_SHORT).show();
			}
			else if (money_shu1.getText().toString().equals("")) {
				Toast.makeText(this, "请输入金额", Toast.LENGTH_SHORT).show();
			}
			else if (tv_ywfp1.getText().toString().equals("请选择")) {
				Toast.makeText(this, "请选择有无发票", Toast.LENGTH_SHORT).show();
			}
			else {
				flag=true;
			}
			return flag;
		}
		/**添加或者修改对话框*/
		private void _dialog(final String str) {
			// The message text doubles as the operation key. deleteAll picks the template by it
			// and the handler picks the result toast by it, so changing the wording means changing
			// every comparison.
			AlertDialog.Builder builder = new Builder(XiuGaiHuaXiao.this);
			builder.setMessage(str);
			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if (str.equals("确定修改么")) {
						XiuGaiHuaXiao.this.deleteAll(str);
					}
					else if(str.equals("确定删除么")){
						XiuGaiHuaXiao.this.deleteAll(str);
					}
					else if(str.equals("确定添加么")){
						XiuGaiHuaXiao.this.deleteAll(str);
					}
				}

			});
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			builder.show();
		}
		private void deleteAll(final String str) {
			
			// Fills the template named by str on a plain background thread and posts it. It then
			// hands the parsed status code and str to the handler, which dismisses this progress
			// dialog.
			progressDialog = new MyProgressDialog(XiuGaiHuaXiao.this,false,"");
			new Thread() {
				public void run() {
					super.run();
					String SoapData = "";
					if (str.equals("确定修改么")) {
						SoapData=readSoap();
					}else if (str.equals("确定删除么")) {
						SoapData=readSoap1();
					}
					else if (str.equals("确定添加么")) {
						SoapData=readSoap2();
					}
					// QueryXml returns the status as text. It is parsed to an int for msg.what,
					// where 200 marks success.
					String get=QueryXml.queryAddressByPhone(SoapData, XiuGaiHuaXiao.this);
					Message msg = Message.obtain();
					msg.what=Integer.parseInt(get);
					msg.obj=str;
					handler.sendMessage(msg);
				}
			}.start();
		}
		
		/**
		 * People rows for the add and edit templates. onActivityResult, getPay_User_List and
		 * getSCXZRY fill it, and picking a subcategory clears it.
		 */
		private List<Person> list_person = new ArrayList<>();

		/** 转义XML特殊字符，并使$和\在replaceAll中按原样替换 */
		private static String xmlText(String s) {
			// The & must be replaced first, or the & inside the other escapes would be escaped
			// again. quoteReplacement then keeps $ and \ literal inside replaceAll. For example,
			// a&b$1 becomes a&amp;b\$1, and the template then receives a&amp;b$1.
			String escaped = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
			return Matcher.quoteReplacement(escaped);
		}

		/**
		 * Builds the add request. With no people it uses the template that has no people section;
		 * otherwise it uses the other template, whose $XG3 placeholder receives the people rows.
		 */
		private String readSoap2() {
			byte[] bytes = null;
			try {
				InputStream in; 
				if (list_person.size()==0) {
					in = getApplicationContext().getResources().getAssets().open("xiangmuhuaxiaotianjia1.xml");
				}else {
					in = getApplicationContext().getResources().getAssets().open("xiangmuhuaxiaotianjia.xml");
				}
				bytes = StreamTool.read(in);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The asset bytes are decoded with the platform default charset, which is UTF-8 on
			// Android.
			String resoap = new String(bytes);//获取xml
			// Placeholders are matched as regular expressions, so the $ is escaped in each
			// pattern. Each value goes through xmlText, so markup characters and dollar signs or
			// backslashes in user input stay literal.
			resoap = resoap.replaceAll("\\$string1", "");		//0
			resoap = resoap.replaceAll("\\$string2", xmlText(money_shu1.getText().toString()));		//1
			resoap = resoap.replaceAll("\\$string3", xmlText(tv_xiangMuFenLeiDaID333.getText().toString()));	//2
			resoap = resoap.replaceAll("\\$string4", xmlText(bz1.getText().toString()));			//3
			resoap = resoap.replaceAll("\\$string6", xmlText(tv_xiangMunameID2.getText().toString())); 	//5
			// The submitter comes from the personid extra here, not from personInformation1.
			resoap = resoap.replaceAll("\\$string7", xmlText(getIntent().getStringExtra("personid")));			//6
			// An empty count is sent as 0 in the add request, while the edit request sends the
			// field as it is.
			if (renshu_Start1.getText().toString().equals("")) {//7
				resoap = resoap.replaceAll("\\$string8","0");	
			}else {
				resoap = resoap.replaceAll("\\$string8", xmlText(renshu_Start1.getText().toString()));	
			}
			resoap = resoap.replaceAll("\\$string9", xmlText(tv_ywfp1.getText().toString()));		//8
			resoap = resoap.replaceAll("\\$XG1", xmlText(tv_xiangMujihuaID1.getText().toString()));	//9
			String custom1="";
			// Adds one V_PAY_USERinfo element per person with only User_ID filled, joined with no
			// separator. Example: users u1 and u2 give two consecutive elements.
			for (int i = 0; i < list_person.size(); i++) {
				String string="<V_PAY_USERinfo>"+
						"<ID></ID>"+"<Pay_ID></Pay_ID>"+
						"<User_ID>"+xmlText(String.valueOf(list_person.get(i).getUser_ID()))+"</User_ID>"+"<Name></Name>"+
						"</V_PAY_USERinfo>";
				custom1=custom1+string;
			}
			resoap = resoap.replaceAll("\\$XG3", custom1);
			Log.e("warn", resoap);
			return resoap;
		}

		/**
		 * Builds the edit request from the current form, plus the record ID and BX_ID from the
		 * intent. The people rows replace $XG3 just as in readSoap2.
		 */
		private String readSoap() {
			byte[] bytes = null;
			try {
				InputStream in = getApplicationContext().getResources().getAssets().open("huaxiaoxiugai.xml");
				bytes = StreamTool.read(in);
			} catch (Exception e) {
				e.printStackTrace();
			}
			String resoap = new String(bytes);//获取xml
			resoap = resoap.replaceAll("\\$string1",xmlText(getIntent().getStringExtra("ID")));			//0
			resoap = resoap.replaceAll("\\$string2", xmlText(money_shu1.getText().toString()));		//1
			resoap = resoap.replaceAll("\\$string3", xmlText(tv_xiangMuFenLeiDaID333.getText().toString()));	//2
			resoap = resoap.replaceAll("\\$string4", xmlText(bz1.getText().toString()));			//3
			resoap = resoap.replaceAll("\\$string6", xmlText(tv_xiangMunameID2.getText().toString())); 	//5
			resoap = resoap.replaceAll("\\$string7", xmlText(getIntent().getStringExtra("personid")));			//6
			resoap = resoap.replaceAll("\\$string8", xmlText(renshu_Start1.getText().toString()));		//7
			resoap = resoap.replaceAll("\\$string9", xmlText(tv_ywfp1.getText().toString()));		//8
			resoap = resoap.replaceAll("\\$XG1", xmlText(tv_xiangMujihuaID1.getText().toString()));	//9
			resoap = resoap.replaceAll("\\$XG2", xmlText(getIntent().getStringExtra("BX_ID")));	//10
			String custom1="";
			for (int i = 0; i < list_person.size(); i++) {
				String string="<V_PAY_USERinfo>"+
						"<ID></ID>"+"<Pay_ID></Pay_ID>"+
						"<User_ID>"+xmlText(String.valueOf(list_person.get(i).getUser_ID()))+"</User_ID>"+"<Name></Name>"+
						"</V_PAY_USERinfo>";
				custom1=custom1+string;
			}
			resoap = resoap.replaceAll("\\$XG3", custom1);
			Log.e("warn", resoap);
			return resoap;
		}
		/**
		 * Builds the delete request entirely from the original intent extras. This is why
		 * XMHX_remove refuses once the project, plan or subcategory has changed on screen.
		 */
		private String readSoap1() {
			byte[] bytes = null;
			try {
				InputStream in = getApplicationContext().getResources().getAssets().open("huaxiaoshanchu.xml");
				bytes = StreamTool.read(in);
			} catch (Exception e) {
				e.printStackTrace();
			}
			String resoap = new String(bytes);//获取xml
			resoap = resoap.replaceAll("\\$string1",xmlText(getIntent().getStringExtra("ID")));				//0
			resoap = resoap.replaceAll("\\$string2", xmlText(getIntent().getStringExtra("payNumber")));		//1
			resoap = resoap.replaceAll("\\$string3", xmlText(getIntent().getStringExtra("PayTypeid")));		//2
			resoap = resoap.replaceAll("\\$string4", xmlText(getIntent().getStringExtra("payBz")));			//3
			resoap = resoap.replaceAll("\\$string6", xmlText(getIntent().getStringExtra("projectid"))); 		//5
			resoap = resoap.replaceAll("\\$string7", xmlText(getIntent().getStringExtra("personid")));		//6
			resoap = resoap.replaceAll("\\$string8", xmlText(getIntent().getStringExtra("payRS")));			//7
			resoap = resoap.replaceAll("\\$string9", xmlText(getIntent().getStringExtra("sfkfp")));			//8
			resoap = resoap.replaceAll("\\$SC1", xmlText(getIntent().getStringExtra("jihuaid")));			//9
			resoap = resoap.replaceAll("\\$SC2", xmlText(getIntent().getStringExtra("BX_ID")));			//10
			Log.e("warn", resoap);
			return resoap;
		}

		/**
		 * Loads the people saved on this record, keyed by the ID extra. It joins their names into
		 * the label and their user IDs into personID, and appends each person to name_list,
		 * id_list and list_person without clearing them first.
		 */
		private void getPay_User_List() {
			progressDialog = new MyProgressDialog(XiuGaiHuaXiao.this,false, "");
			Observable.create(new Observable.OnSubscribe<SoapObject>(){
				@Override
				public void call(Subscriber<? super SoapObject> subscriber) {
					try {
						String nameSpace = "http://tempuri.org/";
						String methodName = "Pay_User_List";
						String endPoint = Path.get_oaPath();
						String soapAction = "http://tempuri.org/Pay_User_List";
						SoapObject rpc = new SoapObject(nameSpace, methodName);
						rpc.addProperty("pay_id", getIntent().getStringExtra("ID"));
						Log.e("warn", getIntent().getStringExtra("ID")+"getIntent()");
						SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
						envelope.dotNet = true;
						envelope.setOutputSoapObject(rpc);
						HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
						ht.debug = true;
						try {
							ht.call(soapAction, envelope);
						} catch (Exception e) {
							subscriber.onError(new Exception("error"));
						}
						if (envelope.getResponse() != null) {
							SoapObject soapResult = (SoapObject) envelope.bodyIn;
							subscriber.onNext(soapResult);
						}else {
							subscriber.onError(new Exception("error"));
						}
					} catch (Exception e) {
						if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")) {
							subscriber.onError(new Exception(e.getMessage()));
						}else {
							subscriber.onError(new Exception("error"));
						}
					}

				}
			}).subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread()).
			subscribe(new Subscriber<SoapObject>() {
				@Override
				public void onCompleted() {
					cancelPD();
				}

				@Override
				public void onError(Throwable e) {
					cancelPD();
					// Only the maintenance failure shows a toast; other failures leave the people
					// label unchanged.
					if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")) {
						Toast.makeText(XiuGaiHuaXiao.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
					}
				}

				@Override
				public void onNext(SoapObject result) {
					 cancelPD();
					SoapObject get_groupInfo_listResult = (SoapObject) result .getProperty("Pay_User_ListResult");
					int propertyCount = get_groupInfo_listResult.getPropertyCount();
					String getText="";
					personID="";
					if(name_list==null){
						name_list=new ArrayList<String>();
					}
					if(id_list==null){
						id_list=new ArrayList<String>();
					}
					Log.e("warn", ""+get_groupInfo_listResult.toString());
					for (int i = 0; i < propertyCount; i++) {
						SoapObject soap2 = (SoapObject) get_groupInfo_listResult.getProperty(i);
						Log.e("warn", soap2.toString()+"envelope.getResponse()");
						Person p = new Person();
						p.setId(GongGongLei.getDataReal(soap2, "ID"));
						p.setPay_ID(GongGongLei.getDataReal(soap2, "Pay_ID"));
						p.setUser_ID(GongGongLei.getDataReal(soap2, "User_ID"));
						p.setName(GongGongLei.getDataReal(soap2, "Name"));
						// Joins with commas and no trailing comma, so names A and B give A,B.
						if (getText.equals("")) {
							getText = p.getName();
						}else {
							getText = getText+","+p.getName();
						}
						if (personID.equals("")) {
							personID = p.getUser_ID();
						}else {
							personID = personID+","+p.getUser_ID();
						}
						name_list.add(p.getName());
						id_list.add(p.getUser_ID());
						list_person.add(p);
					}
					tv_huaxiaorenyuan.setText(getText);
				}
			});
		}
		
		/**
		 * Asks before replacing the current people with the last selection used for this
		 * subcategory.
		 */
		private void SCRY_dialog() {
			AlertDialog.Builder builder = new Builder(XiuGaiHuaXiao.this);
			builder.setMessage("确定要加载上次选择人员吗?");
			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
						XiuGaiHuaXiao.this.getSCXZRY();
				}

			});
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			builder.show();
		}
		//获取上次选择人员
		private void getSCXZRY() {
			// Fetches the people this user last chose for the selected subcategory. Failures carry
			// user-facing text as the exception message, and onError shows that text directly,
			// except in the maintenance case.
			progressDialog = new MyProgressDialog(XiuGaiHuaXiao.this,false, "");
			Observable.create(new Observable.OnSubscribe<SoapObject>(){
				@Override
				public void call(Subscriber<? super SoapObject> subscriber) {
					try {
						String nameSpace = "http://tempuri.org/";
						String methodName = "get_V_Pay_User";
						String endPoint = Path.get_oaPath();
						String soapAction = "http://tempuri.org/get_V_Pay_User";
						SoapObject rpc = new SoapObject(nameSpace, methodName);
						rpc.addProperty("userid", personInformation1.getID());
						rpc.addProperty("type", tv_xiangMuFenLeiDaID333.getText().toString());
						
						SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
						envelope.dotNet = true;
						envelope.setOutputSoapObject(rpc);
						HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
						ht.debug = true;
						try {
							ht.call(soapAction, envelope);
						} catch (Exception e) {
							subscriber.onError(new Exception("获取信息失败,请联系管理员"));
						}
						if (envelope.getResponse() != null) {
							SoapObject soapResult = (SoapObject) envelope.bodyIn;
							subscriber.onNext(soapResult);
						}else {
							subscriber.onError(new Exception("暂无数据"));
						}
					} catch (Exception e) {
						if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")) {
							subscriber.onError(new Exception(e.getMessage()));
						}else {
							subscriber.onError(new Exception("获取信息失败,请联系管理员"));
						}
					}
				}
			}).subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread()).
			subscribe(new Subscriber<SoapObject>() {
				@Override
				public void onCompleted() {
				}

				@Override
				public void onError(Throwable e) {
					GongGongLei.cancelPD(progressDialog);
					if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")) {
						Toast.makeText(XiuGaiHuaXiao.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
					}else {
						Toast.makeText(XiuGaiHuaXiao.this, e.getMessage(), Toast.LENGTH_SHORT).show();
					}
				}

				@Override
				public void onNext(SoapObject result) {
					GongGongLei.cancelPD(progressDialog);
					Log.e("warn", result.toString());
					SoapObject get_groupInfo_listResult = (SoapObject) result.getProperty("get_V_Pay_UserResult");
					String personName="";//获取这些人员名字，显示在屏幕上
					personID="";//这些人的ID，用来上传
					// The lists are cleared and rebuilt, so the reload replaces the current
					// selection rather than adding to it.
					list_person.clear();
					if(name_list==null){
						name_list=new ArrayList<String>();
					}else {
						name_list.clear();
					}
					if(id_list==null){
						id_list=new ArrayList<String>();
					}else {
						id_list.clear();
					}
					for (int i = 0; i < get_groupInfo_listResult.getPropertyCount(); i++) {
						Person p = new Person();
						SoapObject groupInfo_listResult = (SoapObject) get_groupInfo_listResult.getProperty(i);
						p.setName(GongGongLei.getDataReal(groupInfo_listResult, "Name"));
						p.setUser_ID(GongGongLei.getDataReal(groupInfo_listResult, "User_ID"));
						if (personName.equals("")) {
							personName=GongGongLei.getDataReal(groupInfo_listResult, "Name");
						}else {
							personName=personName+","+GongGongLei.getDataReal(groupInfo_listResult, "Name");
						}
						if (personID.equals("")) {
							personID=GongGongLei.getDataReal(groupInfo_listResult, "User_ID");
						}else {
							personID=personID+","+GongGongLei.getDataReal(groupInfo_listResult, "User_ID");
						}
						id_list.add(p.getUser_ID());
						name_list.add(p.getName());
						list_person.add(p);
					}
					tv_huaxiaorenyuan.setText(personName);
					// The count is set to the number of loaded people, for example 3 for three
					// returned rows.
					renshu_Start1.setText(""+get_groupInfo_listResult.getPropertyCount());
				}
			});
		}
}
