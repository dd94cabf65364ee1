/*
 * Shows a paged list of document records fetched from a SOAP web service. The intent's Message
 * extra picks one of three service methods, the result property read back and the search fields
 * shown. getData sends the request on an I/O thread, and a main-thread subscriber parses each row
 * into the shared list and creates or updates the adapter. Pull-to-refresh, the popup search and
 * result code 1 from the detail screen reset the page to 1 and clear the list; load-more raises
 * the page and appends. The isResh and isupResh flags keep those pulls from overlapping.
 */
package obrinex;

import Adapter.DanJuAdapter;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.Util;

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

public class DanJuThree extends AppCompatActivity{
	/**
	 * User record from the personInformation1 extra; its ID is sent as userid, and if it is null
	 * the request throws inside the try block and ends in onError.
	 */
	private ListBean person;
	//标题左边的箭头
	@InjectView(R.id.iv_title_back)
	Button iv_title_back;
	//标题内容
	@InjectView(R.id.tv_Maintitle)
	TextView tvMainTitle;
	//标题右边按钮
	@InjectView(R.id.btn_add_HuaXiao)
	Button btn_add_HuaXiao;
	//List
	@InjectView(R.id.DJ_ListView)
	XListView JKD_ListView;
	//List的adapter
	private DanJuAdapter adapter;
	//查询按钮
	@InjectView(R.id.CX_iv)
	ImageView CX_iv;
	//刷新
	private boolean isResh=false;
	//加载更多
	private boolean isupResh=false;
	//List
	private List<ListBean> list=new ArrayList<ListBean>();
	//List的加载页码
	private int num=1;
	//记录开始时间
	private Calendar calender;
	//记录结束时间
	private Calendar calender2;
	//加载等待框
	private MyProgressDialog progressDialog;
	/**
	 * Popup views, null until popWindowSearch first runs; the date pickers write into them.
	 */
	private TextView SS_StartTime_;
	//记录开始时间
	private String month1;
	private String day1;
	private String dateStr;
	/**
	 * Name filter sent as UserName for the second and third Message values only; empty until a
	 * search is run.
	 */
	private String TBName="";
	//搜索中的结束时间
	private TextView SS_EndTime_;
	//记录结束时间
	private String month2;
	private String day2;
	private String dateStr1;
	private Button SS_search;
	private EditText SS_person_;
	private PopupWindow popupWindow;
	/**
	 * Date filters sent as DateS and DateE on every load, including refresh and load-more, once
	 * picked; empty strings until then.
	 */
	private String StartTime="";
	private String EndTime="";
	/**
	 * Compared against three fixed titles in getData, onNext and popWindowSearch; any other value
	 * leaves methodName and soapAction empty.
	 */
	private String Message;
	private int mAlpha;
	private int mColor;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.danju_layout);
		init();
	}

	private void init() {
		mAlpha=0;
		// Opaque colour in ARGB form; it is passed together with alpha 0 to StatusBarUtil.
		mColor = 0xff00a4e7;
		StatusBarUtil.setColor(this, mColor, mAlpha);
		// Must run before the next lines, because tvMainTitle, btn_add_HuaXiao and CX_iv are only
		// set by the injector.
		ButterKnife.inject(this);
		person = (ListBean) getIntent().getSerializableExtra("personInformation1");
		 Message = getIntent().getStringExtra("Message");
		tvMainTitle.setText(Message);
		btn_add_HuaXiao.setText("");
		CX_iv.setVisibility(View.VISIBLE);
		calender= Calendar.getInstance();
		calender2= Calendar.getInstance();
		// First load asks for page num, which starts at 1.
		getData();
	}

	private void getData() {
		// A new dialog per request; cancelPD dismisses it and nulls the field once the load ends.
		progressDialog=new MyProgressDialog(this,false,"");
		Observable<SoapObject> observable = Observable.create(new Observable.OnSubscribe<SoapObject>() {
			@Override
			public void call(Subscriber<? super SoapObject> subscriber) {
				try {
					String nameSpace = "http://tempuri.org/";
					String methodName = "";
					String soapAction = "";
					String endPoint = Path.get_oaPath();
					// The same three-way choice reappears in onNext, which must read the property
					// named after the chosen method plus Result.
					if(Message.equals("单据报销")){
						methodName = "DanJu_Search_BianJi_Page";
						soapAction="http://tempuri.org/DanJu_Search_BianJi_Page";
					}else if(Message.equals("单据审批")) {
						methodName = "DanJu_Search_ShenPi_Page";
						soapAction="http://tempuri.org/DanJu_Search_ShenPi_Page";
					}else if(Message.equals("单据列表")) {
						methodName = "DanJu_Search_LieBiao_Page";
						soapAction="http://tempuri.org/DanJu_Search_LieBiao_Page";
					}
					SoapObject rpc = new SoapObject(nameSpace, methodName);
					rpc.addProperty("userid",person.getID());
					// Sent as a string; onNext compares the row count against the same 20 to
					// decide whether more pages may exist.
					rpc.addProperty("PageSize","20");
					rpc.addProperty("PageIndex", num);
					rpc.addProperty("DateS",StartTime);
					rpc.addProperty("DateE", EndTime);
					if(Message.equals("单据报销")) {
						rpc.addProperty("SH_State", "全部");
					}else if(Message.equals("单据审批")){
						rpc.addProperty("SH_State", "全部");
						rpc.addProperty("UserName", TBName);
					}else if(Message.equals("单据列表")){
						rpc.addProperty("UserName", TBName);
					}

					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
							SoapEnvelope.VER10);
					envelope.dotNet = true;
					envelope.setOutputSoapObject(rpc);
					HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
					ht.debug = true;
					try{
						ht.call(soapAction, envelope);
					}catch (Exception e){
						subscriber.onError(new Exception("error"));
					}
					Log.e("warn",envelope.getResponse()+"");
					if(envelope.getResponse()!=null){
						// ksoap2 renders an empty element as anyType{}, so an empty result is
						// reported through onError just like a failed call.
						if(envelope.getResponse().toString().equals("anyType{}")){
							subscriber.onError(new Exception("error"));
						}else {
							// bodyIn is the whole response body; onNext digs the named Result
							// property out of it.
							SoapObject soapResult = (SoapObject) envelope.bodyIn;
							subscriber.onNext(soapResult);
							subscriber.onCompleted();
						}
					}else{
						subscriber.onError(new Exception("error"));
					}
				}catch (Exception e){
					subscriber.onError(new Exception("error"));
				}
			}
			//线程相关
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
		// Each outcome calls cancelPD and init1, so the progress dialog and any running refresh or
		// load-more indicator are stopped whether the load succeeds or fails.
		Subscriber<SoapObject> subscriber = new Subscriber<SoapObject>() {
			@Override
			public void onCompleted() {
				init1();
				cancelPD();
			}

			@Override
			public void onError(Throwable e) {
				cancelPD();
				// A failed load-more takes back its page number, so the next pull asks for the same page.
				if(isupResh){
					num--;
				}
				init1();
				// Shown for every failure, including an empty result.
				Toast.makeText(DanJuThree.this,"暂无数据",Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onNext(SoapObject result) {
				cancelPD();
				SoapObject get_info_listResult = null;
				if(Message.equals("单据报销")){
					get_info_listResult = (SoapObject) result.getProperty("DanJu_Search_BianJi_PageResult");
				}else if(Message.equals("单据审批")) {
					get_info_listResult = (SoapObject) result.getProperty("DanJu_Search_ShenPi_PageResult");
				}else if(Message.equals("单据列表")) {
					get_info_listResult = (SoapObject) result.getProperty("DanJu_Search_LieBiao_PageResult");
				}
				// Each child property is one row. Rows are appended, so load-more pages
				// accumulate; refresh, search and the detail result clear the list before calling
				// getData.
				int propertyCount1 = get_info_listResult.getPropertyCount();
				for(int i=0;i<propertyCount1;i++){
					ListBean lb=new ListBean();
					SoapObject soap2=(SoapObject)get_info_listResult.getProperty(i);
					Log.e("warn",soap2.toString());
					setData(soap2,lb);
					list.add(lb);
				}
				// Only the first successful load creates the adapter and sets up the list view;
				// later loads hand the same list to updateListView.
				if(adapter==null){
					adapter=new DanJuAdapter(DanJuThree.this,list,person,Message,null,null,null,-1);
					JKD_ListView.setAdapter(adapter);
					JKD_ListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
					JKD_ListView.setPullRefreshEnable(true);
					JKD_ListView.setPullLoadEnable(true);
					// With auto-load off, further pages come only from an explicit pull up.
					JKD_ListView.setAutoLoadEnable(false);
					JKD_ListView.setXListViewListener(new MyListener());
					JKD_ListView.setRefreshTime(getTime());
				}else{
					adapter.updateListView(list,-1);
				}
				// Twenty matches PageSize. A page received shorter than that turns
				// pull-to-load-more off.
				if(propertyCount1<20){
					JKD_ListView.setPullLoadEnable(false);
				}else {
					JKD_ListView.setPullLoadEnable(true);
				}
				// onCompleted calls init1 again right after; by then both flags are already false,
				// so that call does nothing.
				init1();
			}
		};
		observable.subscribe(subscriber);
	}
	/**
	 * Stops whichever list indicator is running and clears its flag, so MyListener will accept the
	 * next pull.
	 */
	private void init1(){
		if(isResh){
			JKD_ListView.stopRefresh();
			isResh=false;
		}
		if(isupResh){
			JKD_ListView.stopLoadMore();
			isupResh=false;
		}
	}
	private String getTime() {
		// Formats the current time as zero-padded month-day hour:minute for the list's
		// last-refresh label.
		SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
		return format.format(new Date());
	}
	/**
	 * Copies sixteen named properties of one row into lb. ID is taken as it is; for the other
	 * fifteen, an anyType{} value (an empty element) becomes an empty string.
	 */
	private void setData(SoapObject soap2, ListBean lb) {
		lb.setID(soap2.getProperty("ID").toString());
		if(soap2.getProperty("DepartID").toString().equals("anyType{}")){
			lb.setDepartID("");
		}else{
			lb.setDepartID(soap2.getProperty("DepartID").toString());
		}
		if(soap2.getProperty("TianBaoRen").toString().equals("anyType{}")){
			lb.setTianBaoRen("");
		}else{
			lb.setTianBaoRen(soap2.getProperty("TianBaoRen").toString());
		}
		if(soap2.getProperty("TianBaoDate").toString().equals("anyType{}")){
			lb.setTianBaoDate("");
		}else{
			lb.setTianBaoDate(soap2.getProperty("TianBaoDate").toString());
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
		if(soap2.getProperty("SH_CurZW").toString().equals("anyType{}")){
			lb.setSH_CurZW("");
		}else{
			lb.setSH_CurZW(soap2.getProperty("SH_CurZW").toString());
		}
		if(soap2.getProperty("SH_OrderIndex").toString().equals("anyType{}")){
			lb.setSH_OrderIndex("");
		}else{
			lb.setSH_OrderIndex(soap2.getProperty("SH_OrderIndex").toString());
		}
		if(soap2.getProperty("TianBaoRenDepartPath").toString().equals("anyType{}")){
			lb.setTianBaoRenDepartPath("");
		}else{
			lb.setTianBaoRenDepartPath(soap2.getProperty("TianBaoRenDepartPath").toString());
		}
		if(soap2.getProperty("TianBaoRenName").toString().equals("anyType{}")){
			lb.setTianBaoRenName("");
		}else{
			lb.setTianBaoRenName(soap2.getProperty("TianBaoRenName").toString());
		}
		if(soap2.getProperty("DepartName").toString().equals("anyType{}")){
			lb.setDepartName("");
		}else{
			lb.setDepartName(soap2.getProperty("DepartName").toString());
		}
		if(soap2.getProperty("ZhiWuName").toString().equals("anyType{}")){
			lb.setZhiWuName("");
		}else{
			lb.setZhiWuName(soap2.getProperty("ZhiWuName").toString());
		}
		if(soap2.getProperty("StateOrder").toString().equals("anyType{}")){
			lb.setStateOrder("");
		}else{
			lb.setStateOrder(soap2.getProperty("StateOrder").toString());
		}
		if(soap2.getProperty("SP_BZ").toString().equals("anyType{}")){
			lb.setSP_BZ("");
		}else{
			lb.setSP_BZ(soap2.getProperty("SP_BZ").toString());
		}
		if(soap2.getProperty("Print_Count").toString().equals("anyType{}")){
			lb.setPrint_Count("");
		}else{
			lb.setPrint_Count(soap2.getProperty("Print_Count").toString());
		}
	}

	//解除加载等待框
	private void cancelPD() {
		// Nulling the field makes the second call, from onCompleted after onNext, do nothing.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	//按钮的点击事件
	@OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_title_back:
				finish();
				break;
			//弹出搜索框
			case R.id.btn_add_HuaXiao:
				// The popup is built once and then reused, so filters typed earlier stay in its
				// views; showing it again also dims the window.
				if(popupWindow!=null){
					popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
					setBackgroundAlpha(0.75f);
				}else{
					popWindowSearch();
				}
				break;
		}
	}

	//弹出的popwindow
	private void popWindowSearch() {
		// Dims the window first; the dismiss listener restores full opacity however the popup
		// closes.
		setBackgroundAlpha(0.75f);
		View addview= LayoutInflater.from(this).inflate(R.layout.danjusousuo_layout, null);
		SS_StartTime_=(TextView) addview.findViewById(R.id.SS_StartTime_1);
		SS_EndTime_=(TextView) addview.findViewById(R.id.SS_EndTime_1);
		RelativeLayout BH=(RelativeLayout) addview.findViewById(R.id.BH1);
		// The BH row is hidden in every mode. The Last_ss row is hidden only for the first Message
		// value, the one whose request sends no UserName.
		BH.setVisibility(View.GONE);
		RelativeLayout Last_ss=(RelativeLayout) addview.findViewById(R.id.Last_ss1);
		SS_person_=(EditText) addview.findViewById(R.id.SS_person_1);
		TextView SS_person=(TextView) addview.findViewById(R.id.SS_person1);
		SS_search=(Button) addview.findViewById(R.id.SS_search1);
		if(Message.equals("单据报销")){
			Last_ss.setVisibility(View.GONE);
		}else if(Message.equals("单据审批")) {
			SS_person.setText("填报人");
		}else if(Message.equals("单据列表")) {
			SS_person.setText("填报人");
		}
		SS_StartTime_.setOnClickListener(new TimeClick());
		SS_EndTime_.setOnClickListener(new TimeClick());
		SS_search.setOnClickListener(new TimeClick());
		// The last argument makes the popup focusable, so it takes input focus and, with outside
		// touches enabled, closes on a tap outside it.
		popupWindow = new PopupWindow(addview,
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

		popupWindow.setTouchable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				Log.i("popwin", "onTouch : ");
				// Returning false lets every touch go on to the popup's normal handling; this
				// listener only logs.
				return false;
			}
		});

		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				//popupwindow消失时，设置透明度为正常
				setBackgroundAlpha(1);
				closePopwindow();
			}
		});

		//设置具体的背景图片
		popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
		//设置popupWindow显示的位置，参照对象，x方向偏移量，y方向偏移量
		popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
	}





	/**
	 * Sets the alpha of the whole activity window: 0.75 while the popup is shown, 1 when it
	 * closes.
	 */
	public void setBackgroundAlpha(float al) {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = al;
		getWindow().setAttributes(lp);
	}

	private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Util.isFastDoubleClick drops rapid repeat taps so only one detail screen opens.
			if(!Util.isFastDoubleClick()){
				Intent intent111=new Intent(DanJuThree.this,DanJuThree_XQ.class);
				intent111.putExtra("Message",Message);
				// Reads list at position-1, so position 0 is treated as a non-data row; position 1
				// maps to list index 0.
				intent111.putExtra("information",(Serializable)list.get(position-1));
				intent111.putExtra("bxid",list.get(position-1).getID());
				intent111.putExtra("personInformation1", getIntent().getSerializableExtra("personInformation1"));
				// Request code 0; onActivityResult reloads only when the detail screen returns
				// result code 1.
				startActivityForResult(intent111,0);
			}

		}
	}

	//关闭popwindow
	private void closePopwindow() {
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
	}


	/**
	 * Opens on the date held in calender. It is set to the current date in init and never changed,
	 * so each picker opens on today rather than on the last pick.
	 */
	private void getStartTime() {
		DatePickerDialog dialog=new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				// monthOfYear is zero-based and both parts are zero-padded: monthOfYear 1 and
				// dayOfMonth 5 give 02 and 05, joined as year-02-05.
				if(monthOfYear+1<=9){
					//判断月份对时间的影响
					month1="0"+(monthOfYear+1);
				}else{
					month1=String.valueOf(monthOfYear+1);
				}
				if(dayOfMonth<=9){
					//判断天对时间的影响
					day1="0"+dayOfMonth;
				}else{
					day1=String.valueOf(dayOfMonth);
				}
				dateStr=year+"-"+month1+"-"+day1;
				SS_StartTime_.setText(dateStr);//往主界面填入时间
				StartTime=dateStr;

			}
		},//设置年月日
				calender.get(Calendar.YEAR),calender.get(Calendar.MONTH),calender.get(Calendar.DAY_OF_MONTH));
		dialog.show();
	}

	/**
	 * Same as getStartTime but for the end date, stored in EndTime and shown in SS_EndTime_.
	 */
	private void getEndTime() {
		DatePickerDialog dialog1=new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view1, int year, int monthOfYear, int dayOfMonth) {
				if(monthOfYear+1<=9){
					month2="0"+(monthOfYear+1);
				}else{
					month2=String.valueOf(monthOfYear+1);
				}
				if(dayOfMonth<=9){
					day2="0"+dayOfMonth;
				}else{
					day2=String.valueOf(dayOfMonth);
				}
				dateStr1=year+"-"+month2+"-"+day2;
				SS_EndTime_.setText(dateStr1);
				EndTime=dateStr1;


			}
		},//设置年月日
				calender2.get(Calendar.YEAR),calender2.get(Calendar.MONTH),calender2.get(Calendar.DAY_OF_MONTH));
		dialog1.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 1 reloads from page 1 with an emptied list; no refresh flag is set, so init1
		// has no indicator to stop.
		if(resultCode==1){
			num=1;
			list.clear();
			if(adapter!=null){
				adapter.updateListView(list,-1);
			}
			getData();
		}
	}

	/**
	 * One instance per popup view; the view id picks the action.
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
					// The dates were already stored when picked, so only the name is read here
					// before reloading from page 1.
					TBName=SS_person_.getText().toString();
					num=1;
					if(list!=null){
						list.clear();
						if(adapter!=null){
							adapter.updateListView(list,-1);
						}
					}
					getData();
					closePopwindow();
					break;
			}
		}
	}

	//下拉List的刷新和加载的
	public class MyListener implements XListView.IXListViewListener {
		@Override
		public void onRefresh() {
			if(!isResh&&!isupResh){
				num = 1;
				if (list != null) {
					list.clear();
					if(adapter!=null){
						adapter.updateListView(list,-1);
					}
				}
				// Set before getData; init1 clears it when the load ends.
				isResh = true;

				getData();

			}
		}

		@Override
		public void onLoadMore() {
			Log.e("warn",isupResh+"isupResh"+isResh+"isResh");
			if(!isupResh&&!isResh){
				// The page is raised before the request, and onError lowers it again if the load
				// fails.
				num++;
				if (list == null) {
					list = new ArrayList<>();
				}
				getData();
				// Setting the flag after getData still works: the callbacks are delivered on the
				// main thread, so none can run before this method returns.
				isupResh=true;
				Log.e("warn","sadasdasdasdsad");
			}

		}

	}

}
