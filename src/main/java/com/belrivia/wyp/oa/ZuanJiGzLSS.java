/*
 * Shows a query form where the user picks a start date, an end date, a type from a server list and
 * a project, then opens ZuanJiGzL with those choices as intent extras. onCreate injects the views
 * and calls init, which fills the title and person from the launching intent and seeds both date
 * fields. onClick dispatches by view id. Dates come from DatePickerDialogs, and the type list is
 * fetched over SOAP on an io thread and then cached as a popup menu. The project comes back from
 * ZuanJiXuanZeXiangMuActivity through onActivityResult, and ZBTYPE and JHRW_ProjectNameID hold the
 * selected ids.
 */
package com.belrivia.wyp.oa;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.OptionMenuView;
import me.kareluo.ui.PopupMenuView;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

public class ZuanJiGzLSS extends AppCompatActivity {

	private PopupWindow popupWindow;

	/**
	 * Null until the first type fetch that returns rows; onClick uses it as the flag that decides
	 * between reshowing the cached menu and calling getSBTYPE.
	 */
	private PopupMenuView mPopupMenuView2;
	@InjectView(R.id.iv_title_back)
	Button iv_title_back;// 返回键

	@InjectView(R.id.tv_Maintitle)
	TextView tvMainTitle;// 主标题

	@InjectView(R.id.btn_add_HuaXiao)
	Button btn_add_HuaXiao; // +

	@InjectView(R.id.zjgzl_DKData)
	TextView zjgzl_DKData; // 开始日期

	@InjectView(R.id.zjgzl_Btn)
	Button zjgzl_Btn; // 查询

	@InjectView(R.id.zjgzl_xiala)
	ImageView zjgzl_xiala; // 下拉图片

	@InjectView(R.id.zjgzl_xiala1)
	ImageView zjgzl_xiala1;

	@InjectView(R.id.zjgzl_sbName)
	TextView zjgzl_sbName; // 设备名称

	@InjectView(R.id.zjgzl_sbName_Rl)
	RelativeLayout zjgzl_sbName_Rl; // 设备名称 RelativeLayout

	@InjectView(R.id.zjgzl_DKData_RL)
	RelativeLayout zjgzl_DKData_RL; // 开始日期 RelativeLayout
	
	@InjectView(R.id.zjgzl_ProName_Rl)
	RelativeLayout zjgzl_ProName_Rl; // 主体名称 RelativeLayout

	@InjectView(R.id.zjgzl_ProName)
	TextView zjgzl_ProName; // 主体名称
	
	@InjectView(R.id.zjgzl_proxiala)
	ImageView zjgzl_proxiala; // 主体名称 下拉图片

	@InjectView(R.id.zjgzl_endData)
	TextView zjgzl_endData; // 结束日期
	
	@InjectView(R.id.zjgzl_endData_RL)
	RelativeLayout zjgzl_endData_RL; // 结束日期 RelativeLayout

	private Information info = null; // 导航页带过来的值

	/**
	 * Index-aligned with the type popup: getZBTYPE_item builds one menu entry per element in
	 * order, so a clicked menu position is read back as an index into this list.
	 */
	private List<ListBean> list_SBTYPE = new ArrayList<ListBean>(); // 设备类型

	private String timed = "";

	private ListBean person; // 人的登录信息

	/**
	 * An empty string means no type chosen; it is sent as-is in the query intent, and the leading
	 * entry that getSBTYPE adds also maps to empty.
	 */
	private String ZBTYPE =""; // 选中的设备类型id
	/**
	 * Set either from the picker activity's result or from the project popup listener, and empty
	 * until one of them runs.
	 */
	private String JHRW_ProjectNameID ="";//主体名称id
	private String dateStr;// dialog 选好的时间
	private String dateStr2;// dialog 选好的时间

	private MyProgressDialog progressDialog;// 进度条

	// 时间 dialog 部分
	private Calendar calender;
	/**
	 * Both calendars are captured once in init and never advanced, so each date dialog opens on
	 * the day the screen was created rather than on the last date picked.
	 */
	private Calendar calender2;
	/**
	 * The month and day strings hold the last zero-padded parts built by the date listeners and
	 * are overwritten on each pick.
	 */
	private String month1;
	private String day1;
	private String month2;
	private String day2;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zuanjigongzuoliangchaxun_layout);
		// Must run after setContentView so the ids can be found, and before init, which writes to
		// the injected fields.
		ButterKnife.inject(this);

		init();
	}


	private void init() {
		tvMainTitle.setText(""); // 标题
		// Both extras are optional: without info the title stays empty, and without person the
		// field stays null and is forwarded as null in the query intent.
		if (getIntent().getSerializableExtra("info") != null) {
			info = (Information) getIntent().getSerializableExtra("info");
			tvMainTitle.setText(info.getMenuName());

		}
		
		if (getIntent().getSerializableExtra("person") != null)
		{
			person = (ListBean) getIntent().getSerializableExtra("person");			
		}
		
		
		
		// Both date fields start with the same GongGongLei.getTime2() text, and the query sends
		// that text unchanged if no dialog is ever used.
		zjgzl_DKData.setText(GongGongLei.getTime2());
		zjgzl_endData.setText(GongGongLei.getTime2());
		
		
		btn_add_HuaXiao.setText("");
		
		
		
		
		
		// 时间 dialog 部分
		calender = Calendar.getInstance();
		calender2 = Calendar.getInstance();
		

	}

	@OnClick({ R.id.iv_title_back ,R.id.btn_add_HuaXiao ,R.id.zjgzl_ProName_Rl,R.id.zjgzl_sbName_Rl ,R.id.zjgzl_DKData_RL,R.id.zjgzl_endData_RL ,R.id.zjgzl_Btn })
	public void onClick(View view) {
		// The project row starts the picker with request code 0 and hands it the current project
		// id.
		switch (view.getId()) {
		case R.id.iv_title_back: // 返回
			this.finish();
			break;
		case R.id.zjgzl_ProName_Rl: //  主体名称
			Intent projectPickerIntent = new Intent(ZuanJiGzLSS.this, ZuanJiXuanZeXiangMuActivity.class);
			projectPickerIntent.putExtra("JHRW_ProjectNameID", JHRW_ProjectNameID);
			startActivityForResult(projectPickerIntent, 0);
			break;
		case R.id.zjgzl_sbName_Rl: //  设备类型
				// The menu is only built after a fetch that returned rows, so a non-null menu
				// means the list is loaded and is shown again without a network call; dimming to
				// 0.75 matches what setZBTYPE_Meau does on the first show.
				if(mPopupMenuView2!=null){
					mPopupMenuView2.show(zjgzl_xiala);
					setBackgroundAlpha(0.75f);
				}else{
					getSBTYPE();
				}				
			break;
		case R.id.zjgzl_DKData_RL: // 选择开始时间
			selectStartTime();
			break;
		case R.id.zjgzl_endData_RL: // 选择结束时间
			selectendTime();
			break;
		case R.id.zjgzl_Btn: // 查询
			// The dates are read from the TextViews rather than from dateStr and dateStr2, so the
			// default text from init is sent when no date was picked.
			Intent queryIntent = new Intent(ZuanJiGzLSS.this, ZuanJiGzL.class);
			queryIntent.putExtra("ZBTYPE", ZBTYPE);
			queryIntent.putExtra("data", zjgzl_DKData.getText().toString());
			queryIntent.putExtra("person", person);
			queryIntent.putExtra("proID", JHRW_ProjectNameID);
			queryIntent.putExtra("endData", zjgzl_endData.getText().toString());
			queryIntent.putExtra("info", info);				
			startActivity(queryIntent);
					
			
			break;
			
		}
	}

	/***
	 * 选择开始时间
	 */
	private void selectStartTime() {
		DatePickerDialog dialog = new DatePickerDialog(this,
				new DatePickerDialog.OnDateSetListener() {

					@Override
					public void onDateSet(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {

						// monthOfYear is zero-based in DatePickerDialog, so one is added before
						// padding: 8 becomes "09" and 9 becomes "10". Days below 10 also get a
						// leading zero, so 7 becomes "07", giving a year-MM-dd string.
						if ((monthOfYear + 1) <= 9) {
							month1 = "0" + (monthOfYear + 1);
						} else {
							month1 = String.valueOf(monthOfYear + 1);
						}
						if (dayOfMonth <= 9) {
							day1 = "0" + dayOfMonth;
						} else {
							day1 = String.valueOf(dayOfMonth);
						}

						dateStr = String.valueOf(year) + "-" + month1 + "-"
								+ day1;
						
						zjgzl_DKData.setText(dateStr);
					}

				}, calender.get(Calendar.YEAR),
				calender.get(Calendar.MONTH), calender
						.get(Calendar.DAY_OF_MONTH));
		dialog.show();
	}

	
	/***
	 * 选择结束时间
	 */
	private void selectendTime() {
		DatePickerDialog dialog = new DatePickerDialog(this,
				new DatePickerDialog.OnDateSetListener() {

					@Override
					public void onDateSet(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {

						// Same padding as the start picker, but it writes month2, day2, dateStr2
						// and the end field, so the two dialogs never overwrite each other's
						// parts.
						if ((monthOfYear + 1) <= 9) {
							month2 = "0" + (monthOfYear + 1);
						} else {
							month2 = String.valueOf(monthOfYear + 1);
						}
						if (dayOfMonth <= 9) {
							day2 = "0" + dayOfMonth;
						} else {
							day2 = String.valueOf(dayOfMonth);
						}

						dateStr2 = String.valueOf(year) + "-" + month2 + "-"
								+ day2;
						
						zjgzl_endData.setText(dateStr2);
					}

				}, calender2.get(Calendar.YEAR),
				calender2.get(Calendar.MONTH), calender2
						.get(Calendar.DAY_OF_MONTH));
		dialog.show();
	}

	/******************************************************************************************************************/
	private void getSBTYPE() {
		// Cleared first so every fetch rebuilds the list from scratch and menu positions stay
		// aligned with list indexes.
		list_SBTYPE.clear();
		
		// The dialog is dismissed through GongGongLei.cancelPD in onNext, onError and onCompleted.
		progressDialog = new MyProgressDialog(this, false,"");

		// The SOAP request runs on the io scheduler and the results are delivered on the main
		// thread, which lets the subscriber touch views and show toasts directly.
		Observable
				.create(new Observable.OnSubscribe<SoapObject>() {

					@Override
					public void call(Subscriber<? super SoapObject> subscriber) {
						
						try {
							String nameSpace="http://tempuri.org/";
					    	String endPoint = Path.get_oaPath();
					    	String methodName = "KanCha_SheBei_List";

					    	String soapAction = "http://tempuri.org/KanCha_SheBei_List";
					    	SoapObject rpc = new SoapObject(nameSpace, methodName);
					    	

					    	// VER10 is the ksoap2 constant for SOAP 1.0. dotNet makes the request
					    	// use the .NET service style that the tempuri.org namespace goes with.
					    	SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
					    	envelope.dotNet = true;					    	
					    	envelope.setOutputSoapObject(rpc);
					    	// The second argument is the ksoap2 timeout in milliseconds for the
					    	// HTTP call to the endpoint from Path.get_oaPath().
					    	HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
					    	ht.debug = true;

					    	try {
								ht.call(soapAction, envelope);
							} catch (Exception e) {
								
								subscriber.onError(new Exception("error"));
								
								
							}

					    	if(envelope.getResponse()!=null)
				    		{
					    		// A response that prints as "anyType{}" is treated like a missing
					    		// response and reported with the "无数据" message that onError
					    		// compares against.
					    		if(envelope.getResponse().toString().equals("anyType{}"))
				    			{
				    				subscriber.onError(new Exception("无数据"));
				    			}else{
									// bodyIn is the whole response body; onNext unwraps the
									// KanCha_SheBei_ListResult property from it.
									SoapObject object = (SoapObject) envelope.bodyIn;
			
									subscriber.onNext(object);
				    			}
											    		
				    		}else{
				    			subscriber.onError(new Exception("无数据"));
				    		}

						} catch (Exception e) {

							// 网络连接错误
							if (e.getMessage() != null
									&& e.getMessage().equals("服务器维护中")) {
								// Only the "服务器维护中" message is passed through unchanged; every
								// other failure becomes "error", which onError turns into the
								// generic failure toast.
								subscriber.onError(new Exception(e.getMessage()));
							} else {
								subscriber.onError(new Exception("error"));
							}

						}

					}

				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<SoapObject>() {

					@Override
					public void onCompleted() {

						GongGongLei.cancelPD(progressDialog);
					}

					@Override
					public void onError(Throwable e) {

						GongGongLei.cancelPD(progressDialog);
						
						// Error messages are the fixed strings chosen in call: "无数据" gives the
						// empty-data toast, "服务器维护中" a separate toast, and anything else the plain
						// failure toast.
						if(e.getMessage().equals("无数据"))
						{
							Toast.makeText(ZuanJiGzLSS.this, "暂无数据",
									Toast.LENGTH_SHORT).show();
						}else{
							
							// 网络连接错误
							if (e.getMessage() != null
									&& e.getMessage().equals("服务器维护中")) {
								Toast.makeText(ZuanJiGzLSS.this,
										"获取信息失败,请联系管理员",
										Toast.LENGTH_SHORT).show();
							} else {
								Toast.makeText(ZuanJiGzLSS.this, "获取信息失败",
										Toast.LENGTH_SHORT).show();
							}
																						
						}
						
					}

					@SuppressWarnings("static-access")
					@Override
					public void onNext(SoapObject result) {
						GongGongLei.cancelPD(progressDialog);
						
						SoapObject get_info_listResult = (SoapObject) result
								.getProperty("KanCha_SheBei_ListResult");

						int propertyCount1 = get_info_listResult
								.getPropertyCount();
						
						// The "全部" entry with an empty ID is prepended only when the server
						// returned rows, so choosing it clears the filter. With three rows the
						// list holds four items: menu position 0 maps to ID "" and position 3 to
						// the third row.
						if (propertyCount1 > 0){
							ListBean allTypesItem = new ListBean();
							allTypesItem.setID("");
							allTypesItem.setSheBeiName("全部");
							
							list_SBTYPE.add(allTypesItem);
						}
						
						
						
						for (int i = 0; i < propertyCount1; i++) {

							ListBean sbtp = new ListBean();

							// Each child is cast to SoapObject and read by property name, and each
							// value is passed through GongGongLei.getData before it is stored on
							// the bean.
							SoapObject soap2 = (SoapObject) get_info_listResult
									.getProperty(i);
							Log.e("warn", soap2.toString());
														
							sbtp.setID(GongGongLei.getData(
									soap2.getProperty("ID")));
							sbtp.setSheBeiName(GongGongLei.getData(
									soap2.getProperty("SheBeiName")));
							sbtp.setSuoShuDanWei(GongGongLei.getData(
									soap2.getProperty("SuoShuDanWei")));
							sbtp.setOp_time(GongGongLei.getData(
									soap2.getProperty("op_time")));
							sbtp.setOp_user(GongGongLei.getData(
									soap2.getProperty("op_user")));
							sbtp.setIs_Del(GongGongLei.getData(
									soap2.getProperty("Is_Del")));
							
							list_SBTYPE.add(sbtp);
							

						}
												
						// The menu is built and shown only when rows came back; otherwise
						// mPopupMenuView2 stays null and the next tap fetches again.
						if(list_SBTYPE.size()>0)
						{
							setZBTYPE_Meau();							
						}

					}
				});
	}

	/*****
	 * 设置对应的maue
	 */
	private void setZBTYPE_Meau() {

		// Creates a fresh PopupMenuView from the current list, anchors it to zjgzl_xiala and dims
		// the window; the dismiss listener restores full opacity.
		mPopupMenuView2 = new PopupMenuView(ZuanJiGzLSS.this);
		mPopupMenuView2.setOnMenuClickListener(new OnOptionMenuClickListener2());
		mPopupMenuView2.setMenuItems(getZBTYPE_item());
		/*******
		 * 设置在哪显示
		 */

		mPopupMenuView2.setSites(3, 1, 0, 2);

		mPopupMenuView2.setOrientation(LinearLayout.VERTICAL);

		mPopupMenuView2.setOnDismissListener(new PopupWindow.OnDismissListener()
		{
			@Override
			public void onDismiss() {

				setBackgroundAlpha(1f);
			}
		});

		mPopupMenuView2.show(zjgzl_xiala);
		

		setBackgroundAlpha(0.75f);

	}

	/**
	 * Changes the alpha of the whole activity window: 0.75f while a popup menu is open and 1f once
	 * it is dismissed.
	 */
	public void setBackgroundAlpha(float al) {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = al;
		getWindow().setAttributes(lp);

	}

	private class OnOptionMenuClickListener2 implements
			OptionMenuView.OnOptionMenuClickListener {
		@Override
		public boolean onOptionMenuClick(int position, OptionMenu menu) {

			// The position indexes list_SBTYPE directly, which works because getZBTYPE_item
			// created the menu entries in list order; the text shown is the menu item's own title.
			zjgzl_sbName.setText(menu.getTitle());
			ZBTYPE = list_SBTYPE.get(position).getID();

			return true;
		}
	}

	/**
	 * 返回 给menu 赋值
	 */

	private List<OptionMenu> getZBTYPE_item() {

		// One OptionMenu per element, titled with getSheBeiName, in list order; an empty list
		// gives an empty menu.
		List<OptionMenu> list_yw = new ArrayList<OptionMenu>();

		for (int i = 0; i < list_SBTYPE.size(); i++) {

			list_yw.add(new OptionMenu(list_SBTYPE.get(i).getSheBeiName()));

		}

		return list_yw;
	}
	
	/******************************************************************************************************************/
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		super.onActivityResult(requestCode, resultCode, data);
		
		// Only result code 10010 is handled, and the picker must then put a ListBean under
		// "item_"; any other result leaves the current project unchanged, and requestCode is not
		// checked.
		if(resultCode == 10010)
		{
			ListBean project = (ListBean) data.getSerializableExtra("item_");
			
			JHRW_ProjectNameID = project.getID();
			zjgzl_ProName.setText(project.getProjectName());
		}
	}
	
	/**
	 * This popup, the list below, setProName_Meau and OnOptionMenuClickListener3 form the
	 * project-menu path, kept separate from the type menu state.
	 */
	private PopupMenuView mPopupMenuView3;
	
	/**
	 * Gets no leading entry, so menu position i is the i-th row as returned by the server.
	 */
	private List<ListBean> list = new ArrayList<ListBean>(); // 主体列表
	
	/**
	 * Same request pattern as getSBTYPE, but against KanCha_XiangMu_List; rows are copied with
	 * setData and, when any exist, shown in the project popup.
	 */
	private void getZuanJiProResult() {
		progressDialog = new MyProgressDialog(this, false,"");

		Observable
				.create(new Observable.OnSubscribe<SoapObject>() {

					@Override
					public void call(Subscriber<? super SoapObject> subscriber) {

						try {
							String nameSpace="http://tempuri.org/";
					    	String endPoint = Path.get_oaPath();
					    	String methodName = "KanCha_XiangMu_List";

					    	String soapAction = "http://tempuri.org/KanCha_XiangMu_List";
					    	SoapObject rpc = new SoapObject(nameSpace, methodName);
					    	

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

					    	Log.e("warn", envelope.getResponse().toString());
					    	
					    	if(envelope.getResponse()!=null)
				    		{
					    		if(envelope.getResponse().toString().equals("anyType{}"))
				    			{
				    				subscriber.onError(new Exception("无数据"));
				    			}else{
									SoapObject object = (SoapObject) envelope.bodyIn;
			
									subscriber.onNext(object);
				    			}
											    		
				    		}else{
				    			subscriber.onError(new Exception("无数据"));
				    		}

						} catch (Exception e) {

							// 网络连接错误
							if (e.getMessage() != null
									&& e.getMessage().equals("服务器维护中")) {
								subscriber.onError(new Exception(e.getMessage()));
							} else {
								subscriber.onError(new Exception("error"));
							}

						}

					}

				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<SoapObject>() {

					@Override
					public void onCompleted() {

					
					}

					@Override
					public void onError(Throwable e) {

						GongGongLei.cancelPD(progressDialog);
						
						if(e.getMessage().equals("无数据"))
						{
							Toast.makeText(ZuanJiGzLSS.this, "暂无数据",
									Toast.LENGTH_SHORT).show();
						}else{
							
							// 网络连接错误
							if (e.getMessage() != null
									&& e.getMessage().equals("服务器维护中")) {
								Toast.makeText(ZuanJiGzLSS.this,
										"获取信息失败,请联系管理员",
										Toast.LENGTH_SHORT).show();
							} else {
								Toast.makeText(ZuanJiGzLSS.this, "获取信息失败",
										Toast.LENGTH_SHORT).show();
							}
																						
						}
						
					}

					@SuppressWarnings("static-access")
					@Override
					public void onNext(SoapObject result) {
						GongGongLei.cancelPD(progressDialog);
						
						SoapObject get_info_listResult = (SoapObject) result
								.getProperty("KanCha_XiangMu_ListResult");

						int propertyCount1 = get_info_listResult
								.getPropertyCount();
						
						
						for (int i = 0; i < propertyCount1; i++) {

							ListBean sbtp = new ListBean();

							SoapObject soap2 = (SoapObject) get_info_listResult
									.getProperty(i);
							
							
							
							setData(soap2, sbtp);
							
							list.add(sbtp);
							

						}
												
						if(list.size()>0)
						{
							setProName_Meau();							
						}

					}
				});
	}

	/**
	 * Copies one project row into the bean: XMName becomes the project name, and Bz is stored
	 * through setJFLianXiRen. Is_Del is read with toString instead of GongGongLei.getData.
	 */
	private void setData(SoapObject soap2, ListBean lb) {
		lb.setID(GongGongLei.getData(
				soap2.getProperty("ID")));
		lb.setProjectName(GongGongLei.getData(
				soap2.getProperty("XMName")));
		
		lb.setSl(GongGongLei.getData(
				soap2.getProperty("SL")));
		
		lb.setJFLianXiRen(GongGongLei.getData(
				soap2.getProperty("Bz")));
		
		lb.setOp_time(GongGongLei.getData(
				soap2.getProperty("op_time")));
		
		lb.setOp_user(GongGongLei.getData(
				soap2.getProperty("op_user")));
		
		lb.setIs_Del(soap2.getProperty("Is_Del").toString());
	}
	
	
	/*****
	 * 设置对应的maue
	 */
	private void setProName_Meau() {

		// Mirrors setZBTYPE_Meau, but anchors to zjgzl_proxiala and writes the project id on
		// selection.
		mPopupMenuView3 = new PopupMenuView(ZuanJiGzLSS.this);
		mPopupMenuView3.setOnMenuClickListener(new OnOptionMenuClickListener3());
		mPopupMenuView3.setMenuItems(getZBTYPE_item1());
		/*******
		 * 设置在哪显示
		 */

		mPopupMenuView3.setSites(3, 1, 0, 2);

		mPopupMenuView3.setOrientation(LinearLayout.VERTICAL);

		mPopupMenuView3.setOnDismissListener(new PopupWindow.OnDismissListener()
		{
			@Override
			public void onDismiss() {

				setBackgroundAlpha(1f);
			}
		});

		mPopupMenuView3.show(zjgzl_proxiala);
		

		setBackgroundAlpha(0.75f);

	}
	private class OnOptionMenuClickListener3 implements
	OptionMenuView.OnOptionMenuClickListener {
		@Override
		public boolean onOptionMenuClick(int position, OptionMenu menu) {

			zjgzl_ProName.setText(menu.getTitle());
			// The position indexes list directly because getZBTYPE_item1 added the menu titles in
			// list order.
			JHRW_ProjectNameID = list.get(position).getID();

			return true;
		}
	}

	/**
	 * 返回 给menu 赋值
	 */

	private List<OptionMenu> getZBTYPE_item1() {

		List<OptionMenu> list_yw = new ArrayList<OptionMenu>();

		for (int i = 0; i < list.size(); i++) {

			list_yw.add(new OptionMenu(list.get(i).getProjectName()));

		}

		return list_yw;
	} 
	
	
}
