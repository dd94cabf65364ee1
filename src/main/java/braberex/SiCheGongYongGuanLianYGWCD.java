/*
 * Shows a pageable list of records returned by the YinGongWaiChu_Select_SearchPage SOAP method for
 * one user, and lets the user pick one to hand back to the caller. onCreate binds the views and
 * calls init, which reads the person and optional WC_ID extras and requests page 1. getResult runs
 * the SOAP call on an io thread and delivers either parsed rows to onNext or a message to onError
 * on the main thread. The list, the page counter num and the isResh/isupResh flags are shared by
 * the search popup, pull-to-refresh and load-more handlers, which clear or extend list before
 * calling getResult again.
 */
package braberex;

import Adapter.SiCheGongYongGuanLianYGWCDAdapter;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import pulltorefresh.widget.XListView;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

public class SiCheGongYongGuanLianYGWCD extends AppCompatActivity {

	@InjectView(R.id.iv_title_back)
	Button iv_title_back;
	@InjectView(R.id.tv_Maintitle)
	TextView tvMainTitle;
	@InjectView(R.id.btn_add_HuaXiao)
	Button btn_add_HuaXiao;
	@InjectView(R.id.CX_iv)
	ImageView CX_iv;

	@InjectView(R.id.SCGYAndYGWCD)
	XListView mListView;
	/**
	 * Created on the first successful page; later pages only call updateListView.
	 */
	SiCheGongYongGuanLianYGWCDAdapter adapter;


	/**
	 * Built on the first search-button click, then reused and reshown on later clicks.
	 */
	private PopupWindow popupWindow;
	private TextView SS_StartTime_, SS_EndTime_;
	private Button SS_search;
	private Calendar calender;
	private Calendar calender2;
	private String dateStr;
	private String month1;
	private String day1;
	private String dateStr1;
	private String month2;
	private String day2;

	private MyProgressDialog progressDialog;
	private ListBean person;
	/**
	 * Holds rows across pages; emptied on a new search or refresh and handed to the adapter after
	 * each change.
	 */
	private List<ListBean> list = new ArrayList<ListBean>();
	/**
	 * Adapter callback; getPosition returns the row at index i in extra "wc" with result code
	 * 1030, then closes the screen.
	 */
	private SiCheGongYongGuanLianYGWCDAdapter.viewControl control=new SiCheGongYongGuanLianYGWCDAdapter.viewControl(){
		@Override
		public void onShowDialog() {

		}

		@Override
		public void getPosition(View view, int i) {
			Intent intent=new Intent();
			intent.putExtra("wc",(Serializable)list.get(i));
			setResult(1030,intent);
			finish();

		}
	};

	/**
	 * Id of the record the caller already chose, if any; setData marks the row with this id as
	 * checked.
	 */
	String WC_ID="";
	private boolean isResh = false;//下拉刷新相关的boolean值
	private boolean isupResh = false;//上拉刷新相关的boolean值
	/**
	 * 1-based page index sent as PageIndex; only a successful load-more advances it, through
	 * init1.
	 */
	private int num = 1;

	/**
	 * Date filters sent as DateS and DateE in yyyy-MM-dd form; both stay empty until a date is
	 * picked.
	 */
	private String StartTime="";
	private String EndTime = "";


	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sichegongyongguanliyingongwaichudan_layout);
		// Must follow setContentView so the bound views exist before init touches them.
		ButterKnife.inject(this);	
		init();
	}
	
	private void init() {
		tvMainTitle.setText("选择因公外出单");
		btn_add_HuaXiao.setText("");
		CX_iv.setVisibility(View.VISIBLE);
		// getResult reads person.getID(), so the caller must supply this extra.
		person = (ListBean)getIntent().getSerializableExtra("person");
		if (getIntent().getStringExtra("WC_ID")!=null){
			WC_ID = getIntent().getStringExtra("WC_ID");
		}
		// Both calendars hold the time of init and seed the two date pickers.
		calender = Calendar.getInstance();
		calender2 = Calendar.getInstance();
		getResult();
	}
	
	/**
	 * The first search-button press builds the popup; later presses reshow it and dim the window
	 * again.
	 */
	@OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao})
	public void onClick(View view){
		switch (view.getId()) {
		case R.id.iv_title_back:
			finish();
			break;
			case R.id.btn_add_HuaXiao:
				if (popupWindow == null) {
					popWindowSearch();
				} else {
					popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
					setBackgroundAlpha((float) 0.75);
				}
				break;
			default:
				break;
		}
	}

	private void getResult() {
		// Dismissed through GongGongLei.cancelPD in both onNext and onError.
		progressDialog = new MyProgressDialog(this, false, "");
		// Work runs on Schedulers.io and results arrive on the main thread, so the subscriber can
		// update views.
		Observable.create(new Observable.OnSubscribe<SoapObject>() {
			@Override
			public void call(final Subscriber<? super SoapObject> subscriber) {
				try {
					String MethodName = "YinGongWaiChu_Select_SearchPage";
					// 调用接口
					String nameSpace = "http://tempuri.org/";
					String url = Path.get_oaPath();
					String SOAP_ACTION = "http://tempuri.org/YinGongWaiChu_Select_SearchPage";
					SoapObject rpc = new SoapObject(nameSpace, MethodName);
					// Page size 20 matches the threshold onNext uses to decide whether more pages
					// exist.
					rpc.addProperty("PageSize", "20");
					rpc.addProperty("PageIndex", num);
					rpc.addProperty("userid", person.getID());
					rpc.addProperty("DateS", StartTime);
					rpc.addProperty("DateE", EndTime);
					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
							SoapEnvelope.VER10);
					envelope.dotNet = true;
					envelope.setOutputSoapObject(rpc);
					// Ten-second timeout in milliseconds.
					HttpTransportSE ht = new HttpTransportSE(url, 10000);
					ht.debug = true;
					Log.e("warn", "294");
					try {
						ht.call(SOAP_ACTION, envelope);
					} catch (Exception e) {
						subscriber.onError(new Exception("error"));
					}
					Log.e("warn", envelope.getResponse() + "aaaaa");
					if (envelope.getResponse() != null) {
						// An empty response prints as anyType{}, which is reported as the no-data
						// error.
						if (envelope.getResponse().toString().equals("anyType{}")) {
							subscriber.onError(new Exception("无数据"));
						} else {
							// bodyIn holds the whole response; onNext reads the
							// YinGongWaiChu_Select_SearchPageResult property from it.
							SoapObject soapResult = (SoapObject) envelope.bodyIn;
							subscriber.onNext(soapResult);
						}
					} else {
						subscriber.onError(new Exception("无数据"));
					}
				} catch (Exception e) {
					// Only the maintenance message passes through as is; any other exception
					// becomes "error", which onError maps to the generic toast.
					if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
						subscriber.onError(new Exception(e.getMessage()));
					} else {
						subscriber.onError(new Exception("error"));
					}
				}
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<SoapObject>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						GongGongLei.cancelPD(progressDialog);
						Log.e("warn", e.getMessage());
						init1("0");
						if ("无数据".equals(e.getMessage())) {
							Toast.makeText(SiCheGongYongGuanLianYGWCD.this, "暂无数据", Toast.LENGTH_SHORT).show();
						} else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
							Toast.makeText(SiCheGongYongGuanLianYGWCD.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(SiCheGongYongGuanLianYGWCD.this, "获取信息失败", Toast.LENGTH_SHORT).show();
						}
						if (list.size() == 0) {
							mListView.setPullLoadEnable(false);
						}

					}

					@Override
					public void onNext(SoapObject result) {
						GongGongLei.cancelPD(progressDialog);
						// Each child of this result is one row, parsed by setData and appended to
						// list.
						SoapObject get_info_listResult = (SoapObject) result.getProperty("YinGongWaiChu_Select_SearchPageResult");
						int propertyCount1 = get_info_listResult.getPropertyCount();
						for (int i = 0; i < propertyCount1; i++) {
							ListBean information = new ListBean();
							SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
							setData(soap2, information);
							list.add(information);
						}
						// The first page sets up the adapter and the XListView behaviour once;
						// later pages only update the adapter.
						if (adapter == null) {
							adapter = new SiCheGongYongGuanLianYGWCDAdapter(SiCheGongYongGuanLianYGWCD.this, list,
									control);
							mListView.setAdapter(adapter);
							mListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
							mListView.setPullRefreshEnable(true);
							mListView.setPullLoadEnable(true);
							mListView.setAutoLoadEnable(false);
							mListView.setXListViewListener(new MyListener());
							mListView.setRefreshTime(getTime());
						} else {
							adapter.updateListView(list);
						}
						// A short page means no more rows: 20 returned keeps load-more on, 7
						// returned turns it off.
						if (propertyCount1 < 20) {
							mListView.setPullLoadEnable(false);
						} else {
							mListView.setPullLoadEnable(true);
						}
						init1("1");
					}
				});
	}

	/**
	 * Current time as MM-dd HH:mm, shown as the list's last refresh time.
	 */
	private String getTime() {
		SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm",
				Locale.CHINA);
		return format.format(new Date());
	}

	/**
	 * Stops whichever XListView animation is active and clears its flag; only a load-more with
	 * result "1" advances num, so a failed load-more asks for the same page next time.
	 */
	private void init1(String result){
		if (isResh) {
			mListView.stopRefresh();
			isResh = false;

		}
		if (isupResh) {
			mListView.stopLoadMore();
			isupResh = false;
			if (result.equals("1")) {
				num++;
			}
		}
	}


	/**
	 * Copies each named property of one row into lb as a string, turning the anyType{} empty
	 * marker into an empty string.
	 */
	private void setData(SoapObject soap2,ListBean lb) {
		lb.setID(soap2.getProperty("ID").toString());
		if (soap2.getProperty("UserID").toString().equals("anyType{}")) {
			lb.setUserID("");
		} else {
			lb.setUserID(soap2.getProperty("UserID").toString());
		}
		if (soap2.getProperty("DepartID").toString().equals("anyType{}")) {
			lb.setDepartID("");
		} else {
			lb.setDepartID(soap2.getProperty("DepartID").toString());
		}

		if (soap2.getProperty("TianBaoDate").toString().equals("anyType{}")) {
			lb.setTianBaoDate("");
		} else {
			lb.setTianBaoDate(soap2.getProperty("TianBaoDate").toString());
		}

		if (soap2.getProperty("SH_OrderIndex").toString().equals("anyType{}")) {
			lb.setSH_OrderIndex("");
		} else {
			lb.setSH_OrderIndex(soap2.getProperty("SH_OrderIndex").toString());
		}

		if (soap2.getProperty("SH_State").toString().equals("anyType{}")) {
			lb.setSH_State("");
		} else {
			lb.setSH_State(soap2.getProperty("SH_State").toString());
		}

		if (soap2.getProperty("SH_CurZW").toString().equals("anyType{}")) {
			lb.setSH_CurZW("");
		} else {
			lb.setSH_CurZW(soap2.getProperty("SH_CurZW").toString());
		}

		if (soap2.getProperty("Name").toString().equals("anyType{}")) {
			lb.setName("");
		} else {
			lb.setName(soap2.getProperty("Name").toString());
		}

		if (soap2.getProperty("DepartName").toString().equals("anyType{}")) {
			lb.setDepartName("");
		} else {
			lb.setDepartName(soap2.getProperty("DepartName").toString());
		}

		if (soap2.getProperty("ZhiWuName").toString().equals("anyType{}")) {
			lb.setZhiWuName("");
		} else {
			lb.setZhiWuName(soap2.getProperty("ZhiWuName").toString());
		}

		if (soap2.getProperty("StateOrder").toString().equals("anyType{}")) {
			lb.setStateOrder("");
		} else {
			lb.setStateOrder(soap2.getProperty("StateOrder").toString());
		}

		if (soap2.getProperty("op_time").toString().equals("anyType{}")) {
			lb.setOp_time("");
		} else {
			lb.setOp_time(soap2.getProperty("op_time").toString());
		}

		if (soap2.getProperty("SH_BH").toString().equals("anyType{}")) {
			lb.setSH_BH("");
		} else {
			lb.setSH_BH(soap2.getProperty("SH_BH").toString());
		}

		if (soap2.getProperty("WC_Date").toString().equals("anyType{}")) {
			lb.setWC_Date("");
		} else {
			lb.setWC_Date(soap2.getProperty("WC_Date").toString());
		}

		if (soap2.getProperty("WC_Time").toString().equals("anyType{}")) {
			lb.setWC_Time("");
		} else {
			lb.setWC_Time(soap2.getProperty("WC_Time").toString());
		}

		if (soap2.getProperty("WC_BackTime").toString().equals("anyType{}")) {
			lb.setWC_BackTime("");
		} else {
			lb.setWC_BackTime(soap2.getProperty("WC_BackTime").toString());
		}

		if (soap2.getProperty("WC_DiDian").toString().equals("anyType{}")) {
			lb.setWC_DiDian("");
		} else {
			lb.setWC_DiDian(soap2.getProperty("WC_DiDian").toString());
		}

		if (soap2.getProperty("WC_ShiXiang").toString().equals("anyType{}")) {
			lb.setWC_ShiXiang("");
		} else {
			lb.setWC_ShiXiang(soap2.getProperty("WC_ShiXiang").toString());
		}

		if (soap2.getProperty("WC_JiaoTong").toString().equals("anyType{}")) {
			lb.setWC_JiaoTong("");
		} else {
			lb.setWC_JiaoTong(soap2.getProperty("WC_JiaoTong").toString());
		}

		if (soap2.getProperty("WC_BackDate").toString().equals("anyType{}")) {
			lb.setWC_BackDate("");
		} else {
			lb.setWC_BackDate(soap2.getProperty("WC_BackDate").toString());
		}

		if (soap2.getProperty("WC_CityID").toString().equals("anyType{}")) {
			lb.setWC_CityID("");
		} else {
			lb.setWC_CityID(soap2.getProperty("WC_CityID").toString());
		}

		if (soap2.getProperty("WC_CityName").toString().equals("anyType{}")) {
			lb.setWC_CityName("");
		} else {
			lb.setWC_CityName(soap2.getProperty("WC_CityName").toString());
		}

		// WC_Days goes through GongGongLei.getDataReal rather than the anyType{} check used for
		// the other fields.
		lb.setWC_Days(GongGongLei.getDataReal(soap2,"WC_Days"));
		// The check flag is stored as the string "true" or "false"; with WC_ID empty no row
		// matches.
		if (WC_ID!=null&&WC_ID.equals(lb.getID())){
			lb.setCheck("true");
		}else{
			lb.setCheck("false");
		}


	}
	/**
	 * Inflates the search layout, hides two of its rows, wires both date fields and the search
	 * button to TimeClick, dims the window and shows the popup below the title-bar button.
	 */
	private void popWindowSearch() {
		setBackgroundAlpha((float) 0.75);
		View addview = LayoutInflater.from(SiCheGongYongGuanLianYGWCD.this).inflate(R.layout.danjusousuo_layout, null);
		SS_StartTime_ = (TextView) addview.findViewById(R.id.SS_StartTime_1);
		SS_EndTime_ = (TextView) addview.findViewById(R.id.SS_EndTime_1);
		RelativeLayout BH = (RelativeLayout) addview.findViewById(R.id.BH1);
		BH.setVisibility(View.GONE);
		RelativeLayout Last_ss = (RelativeLayout) addview.findViewById(R.id.Last_ss1);
		Last_ss.setVisibility(View.GONE);
		SS_search = (Button) addview.findViewById(R.id.SS_search1);
		SS_StartTime_.setOnClickListener(new TimeClick());
		SS_EndTime_.setOnClickListener(new TimeClick());
		SS_search.setOnClickListener(new TimeClick());
		// 创建一个PopuWidow对象
		popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// 可触摸
		popupWindow.setTouchable(true);
		// 设置允许在外点击消失
		popupWindow.setOutsideTouchable(true);

		popupWindow.setTouchInterceptor(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				Log.i("popup_touch", "onTouch : ");

				return false;

			}
		});
		// Restores full window alpha however the popup is dismissed.
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				setBackgroundAlpha((float) 1);
				closePopwindow();
			}
		});
		// 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
		popupWindow.setBackgroundDrawable(getResources().getDrawable(
				R.color.white));
		popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
	}

	/**
	 * 0.75 dims the window behind the popup; 1 restores it.
	 */
	public void setBackgroundAlpha(float al) {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = al;
		getWindow().setAttributes(lp);
	}

	/**
	 * popupWindow stays non-null after dismissal, so the next search click reuses the same popup
	 * and its entered dates.
	 */
	private void closePopwindow() {
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
	}
	/**
	 * One listener serves the two date fields and the search button, switching on the view id.
	 */
	private class TimeClick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.SS_StartTime_1:
					getStartTime();
					break;
				case R.id.SS_EndTime_1:
					getEndTime();
					break;
				case R.id.SS_search1:
					// A new search restarts at page 1 with an emptied list before requesting.
					num=1;
					if (list!=null){
						list.clear();
						if (adapter!=null){
							adapter.updateListView(list);
						}
					}
					getResult();
					closePopwindow();
					break;
				default:
					break;
			}
		}
	}

	// 选择查询开始时间
	private void getStartTime() {
		// The chosen date is zero-padded; monthOfYear 2 and day 5 give month "03" and day "05".
		// calender is not updated, so the picker always opens at the init date.
		DatePickerDialog dialog = new DatePickerDialog(SiCheGongYongGuanLianYGWCD.this,
				new DatePickerDialog.OnDateSetListener() {

					@Override
					public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
						// monthOfYear counts from 0, hence the +1.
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
						dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
						SS_StartTime_.setText(dateStr);
						StartTime = dateStr;
					}
				}, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
		dialog.show();
	}

	// 选择查询结束时间
	private void getEndTime() {
		// Same as getStartTime but fills the end field and EndTime from calender2.
		DatePickerDialog dialog1 = new DatePickerDialog(SiCheGongYongGuanLianYGWCD.this,
				new DatePickerDialog.OnDateSetListener() {

					@Override
					public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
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
						dateStr1 = String.valueOf(year) + "-" + month2 + "-" + day2;
						SS_EndTime_.setText(dateStr1);
						EndTime = dateStr1;
					}
				}, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));
		dialog1.show();
	}

	/**
	 * listView刷新与加载更多的监听
	 */
	public class MyListener implements XListView.IXListViewListener {
		// 刷新中执行的方法
		@Override
		public void onRefresh() {

			// Ignored while a refresh or load-more is running; otherwise it resets the page and
			// list before requesting.
			if (!isResh && !isupResh) {
				num=1;
				if (list!=null){
					list.clear();
					if (adapter!=null){
						adapter.updateListView(list);
					}
				}
				// init1 uses this flag to stop the refresh animation when the response arrives.
				isResh = true;
				getResult();

			}
		}

		// 加载更多中执行的方法
		@Override
		public void onLoadMore() {
			Log.e("warn",isupResh+"isupResh"+isResh+"isResh");
			// Skipped while either load is running, so two requests never overlap from this
			// listener.
			if (!isupResh && !isResh) {
				if (list==null){
					list=new ArrayList<ListBean>();
				}
				// After page 1 loads, num is still 1; this bumps it to 2 and page 2 is requested,
				// and success in init1 sets it to 3 for the next load.
				if (num==1) {
					num++;
				}
					getResult();
				// Set after getResult returns but before the response is handled, because the
				// result is delivered on the main thread afterwards.
				isupResh = true;
				Log.e("warn","sadasdasdasdsad");
			}
		}
	}

	/**
	 * Opens the detail screen for a tapped row instead of returning it to the caller.
	 */
	private class lv_yusuanListOnItemClickListener implements
			AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
								long id) {

			Intent detailsIntent = new Intent(SiCheGongYongGuanLianYGWCD.this,
					YGWCD_WaiChuDanLBXQ.class);
			// Position is one higher than the list index here; position 1 maps to list.get(0).
			detailsIntent.putExtra("lb", (Serializable) list.get(position - 1));
			detailsIntent.putExtra("personInformation1",person);
			detailsIntent.putExtra("Message", "详情");
			detailsIntent.putExtra("Message1", "私车公用关联");
			detailsIntent.putExtra("id", list.get(position - 1).getID());
			startActivity(detailsIntent);
		}
	}
}
