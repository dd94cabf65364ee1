/*
 * Shows a paged, pull-to-refresh list of records from a SOAP service, with a search popup for
 * title, reporter, content and a date range. init reads the menu info and user from the starting
 * Intent, adjusts the header for one of two menu ids, and calls ShuaXinDATA, which resets to page
 * 1 and calls getResult. getResult runs the SOAP call on an io thread and, on the main thread,
 * appends parsed rows to list, the object the adapter shows. init1 then clears the isResh/isupResh
 * flags and advances num after a successful load-more. Tapping a row may first mark it read
 * through getstateresult before opening InformationCollectionDetails, and a result code of 1 from
 * that screen reloads page 1.
 */
package alvevo;

import Adapter.InformationCollectionLBAdapter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GangWeiName;
import bean.GongGongLei;
import bean.GuanJianXinXiBean;
import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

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

/**
 * init reads the 'info' extra at once, so the starting Intent must carry it; 'personInformation1'
 * supplies the user id sent with requests.
 */
public class InformationCollectionLB extends Activity{
	@InjectView(R.id.iv_title_back)Button iv_title_back;
	@InjectView(R.id.tv_Maintitle)TextView tvMainTitle;
	@InjectView(R.id.btn_add_HuaXiao)Button btn_add_HuaXiao;
	@InjectView(R.id.QJD_XListView)
	XListView QJD_XListView;
	@InjectView(R.id.CX_iv)ImageView CX_iv;
	@InjectView(R.id.QJ_BJZ)Button QJ_BJZ;
	@InjectView(R.id.QJ_SPZ)Button QJ_SPZ;
	@InjectView(R.id.QJ_SPTG)Button QJ_SPTG;
	@InjectView(R.id.QJ_SPBTG)Button QJ_SPBTG;
	@InjectView(R.id.QJ_BJZ_hx)TextView QJ_BJZ_hx;
	@InjectView(R.id.QJ_SPZ_hx)TextView QJ_SPZ_hx;
	@InjectView(R.id.QJ_SPTG_hx)TextView QJ_SPTG_hx;
	@InjectView(R.id.QJ_SPBTG_hx)TextView QJ_SPBTG_hx;
	@InjectView(R.id.QJ_sx)TextView QJ_sx;
	@InjectView(R.id.qjd_stateLL)LinearLayout qjd_stateLL;
	@InjectView(R.id.qjd_stateHXLL)LinearLayout qjd_stateHXLL;
	private InformationCollectionLBAdapter adapter;
	/**
	 * The single backing list given to the adapter: pages are appended to it and refresh clears it
	 * in place, so the adapter keeps the same object.
	 */
	private List<GuanJianXinXiBean> list=new ArrayList<GuanJianXinXiBean>();
	/**
	 * isResh is true while a pull-to-refresh request is pending and isupResh while a load-more is;
	 * the refresh, load-more and search handlers check both, and init1 resets them.
	 */
	private boolean isResh=false;
	private boolean isupResh=false;
	/**
	 * num is the 1-based page sent as PageIndex. Trace: the first load asks for page 1 without
	 * advancing num; the first load-more bumps it to 2 before asking, and init1 raises it to 3 on
	 * success, so the next load-more asks for page 3.
	 */
	private int num=1;
	private Information info;
	private ListBean person;
	private PopupWindow popupWindow;
	private EditText ZP_personName,ZYXX_personName,ZYXX_BeiZhu;
	private TextView ZP_GWName,ZYXX_StartTime,ZYXX_endTime;
	private Button SS_search;
	private Calendar calender,calender2;
	private String dateStr,month1,day1,dateStr1,month2,day2;
	/**
	 * StartTime and EndTime start empty and are sent as strDateS and strDateE; the date pickers
	 * fill them in year-MM-dd form.
	 */
	private String TBName="",StartTime="",EndTime="",Department="",ZP_GWID="";
	private String[] arr_departmentID;
	private String[] arr_departmentName;
	AlertDialog.Builder builderPjName1;
	private String departmentID="";
	private List<ListBean> list_department=new ArrayList<ListBean>();
	/**
	 * progressDialog covers the list request and is cleared by cancelPD; progressDialog_state
	 * covers the mark-read request.
	 */
	private MyProgressDialog progressDialog,progressDialog_state;
	private String Message;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qingjiadanlb_layout);
		ButterKnife.inject(this);
		init();
	}

	private void init() {
		// The button text is blanked first, so it shows the add label only for the xx_GJxxcj menu
		// with BtnAdd "1"; otherwise it stays blank but still opens the search popup from onClick.
		qjd_stateLL.setVisibility(View.GONE);
		Message=getIntent().getStringExtra("Message");
		info=(Information) getIntent().getSerializableExtra("info");
		tvMainTitle.setText(info.getMenuName());
		person=(ListBean) getIntent().getSerializableExtra("personInformation1");
		calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
		btn_add_HuaXiao.setText("");
		// Two menus share this screen: xx_GJxxcj shows QJ_sx and may allow adding, while
		// xx_重要信息收集列表 hides QJ_sx and shows CX_iv.
		if (info.getMenuID().equals(getString(R.string.xx_GJxxcj))) {
			QJ_sx.setVisibility(View.VISIBLE);
			if (info.getBtnAdd().equals("1")) {
				btn_add_HuaXiao.setText("添加");
			}
		}else if(info.getMenuID().equals(getString(R.string.xx_重要信息收集列表))){
			QJ_sx.setVisibility(View.GONE);
			CX_iv.setVisibility(View.VISIBLE);
		}
		ShuaXinDATA();
	}
	
	@OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao,R.id.QJ_sx})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_title_back:
			finish();
			break;
		case R.id.btn_add_HuaXiao:
			if (info.getMenuID().equals(getString(R.string.xx_GJxxcj)) && info.getBtnAdd().equals("1")) {
				Intent intent111=new Intent(this,InformationCollectionDetails.class);
				intent111.putExtra("personInformation1", person);
				intent111.putExtra("info", info);
				intent111.putExtra("Message", "添加");
				startActivityForResult(intent111, 0);
			}else{
				if (popupWindow!=null) {
					popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
					// popWindowSearch dims the window itself, so only this reuse path has to dim
					// here; the popup's dismiss listener restores full alpha.
					setBackgroundAlpha(0.75f);
				}else{
					popWindowSearch();
				}
			}
			break;
		case R.id.QJ_sx:
			if (popupWindow!=null) {
				popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
				setBackgroundAlpha(0.75f);
			}else{
				popWindowSearch();
			}
			break;
		default:
			break;
		}
	}
	
	private void ShuaXinDATA(){
		// Clearing list and pushing the empty list to the adapter before the request makes old
		// rows vanish at once; getResult then fills page 1.
		num=1;
        list.clear();
        if (adapter!=null) {
			adapter.updateListView(list);
		}
        getResult();
	}
	
	private void getResult(){
		progressDialog = new MyProgressDialog(InformationCollectionLB.this, false, "");
		Observable.create(new Observable.OnSubscribe<SoapObject>() {
			@Override
			public void call(final Subscriber<? super SoapObject> subscriber) {
				SoapObject rpc;
				String nameSpace,endPoint,methodName,soapAction;
				try {
					nameSpace = "http://tempuri.org/";
					endPoint = Path.get_oaPath1();
					methodName = "Get_V_PROJECT_GUANJIANXINXI";
					soapAction = "http://tempuri.org/Get_V_PROJECT_GUANJIANXINXI";
					rpc = new SoapObject(nameSpace, methodName);
					// This page size of 20 must match the propertyCount1 < 20 check in onNext.
					rpc.addProperty("PageSize", "20");
					// num is read when the request runs on the io thread, so it carries whatever
					// page the caller set just before.
					rpc.addProperty("PageIndex", num);
					// Only the xx_GJxxcj menu filters by the current user; the other menu sends an
					// empty UserID.
					if (info.getMenuID().equals(getString(R.string.xx_GJxxcj))) {
						rpc.addProperty("UserID", person.getID());
					}else{
						rpc.addProperty("UserID", "");
					}
					// The filter fields exist only once popWindowSearch has inflated the popup;
					// before that each filter is sent as an empty string.
					if (ZP_personName!=null) {
						rpc.addProperty("Title", ZP_personName.getText().toString());
					}else{
						rpc.addProperty("Title", "");
					}
					rpc.addProperty("strDateS", StartTime);
					rpc.addProperty("strDateE", EndTime);
					if (ZYXX_personName!=null) {
						rpc.addProperty("SBR", ZYXX_personName.getText().toString());
					}else{
						rpc.addProperty("SBR", "");
					}
					if (ZYXX_BeiZhu!=null) {
						rpc.addProperty("content", ZYXX_BeiZhu.getText().toString());
					}else{
						rpc.addProperty("content", "");
					}

					// dotNet selects the encoding a .NET service expects.
					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
					envelope.dotNet = true;
					envelope.setOutputSoapObject(rpc);
					// The second argument is the timeout in milliseconds, ten seconds here.
					HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
					ht.debug = true;

					try {
						ht.call(soapAction, envelope);
					} catch (Exception e) {
						subscriber.onError(new Exception(e.getMessage()));
					}
					Log.e("warn", envelope.getResponse()+"aaaaa");
					// A response that prints as "anyType{}" is an empty SOAP value and, like a
					// null response, becomes the no-data error; otherwise the whole bodyIn is
					// emitted and onNext picks out the result property.
					if (envelope.getResponse() != null) {
						if (envelope.getResponse().toString().equals("anyType{}")) {
							subscriber.onError(new Exception("无数据"));
						} else {
							SoapObject soapResult = (SoapObject) envelope.bodyIn;
							subscriber.onNext(soapResult);
						}
					} else {
						subscriber.onError(new Exception("无数据"));
					}
				} catch (Exception e) {
					// Every exception reaches onError carrying its original message, which the
					// subscriber compares with the maintenance text to choose a toast.
					if (e.getMessage()!=null && e.getMessage().equals("服务器维护中")) {
						subscriber.onError(new Exception(e.getMessage()));
					}else{
						subscriber.onError(new Exception(e.getMessage()));
					}

				}
			}
		}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<SoapObject>() {
					@Override
					public void onCompleted() {

					}
					// init1("0") stops any running animation without advancing num, so a failed
					// load-more retries the same page. The toast names the no-data case, the
					// maintenance case, or otherwise shows the raw message. With an empty list,
					// load-more is switched off.
					@Override
					public void onError(Throwable e) {
						cancelPD();
						init1("0");
						Log.e("warn", e.getMessage()+"");
						if ("无数据".equals(e.getMessage())) {
							Toast.makeText(InformationCollectionLB.this, "暂无编辑中数据", Toast.LENGTH_SHORT).show();
						}else if(e.getMessage()!=null && e.getMessage().equals("服务器维护中")){
							Toast.makeText(InformationCollectionLB.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
						}else{
							Toast.makeText(InformationCollectionLB.this, "获取信息失败:"+e.getMessage(), Toast.LENGTH_SHORT).show();
						}
						if (list.size()==0) {
							QJD_XListView.setPullLoadEnable(false);
						}
					}
					// Each child of the result property becomes one bean appended to list, so
					// after load-more the list holds every page fetched so far. The adapter and
					// the XListView settings and listener are set up only on the first success;
					// later results only update the adapter.
					@Override
					public void onNext(SoapObject result) {
						cancelPD();
						SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_V_PROJECT_GUANJIANXINXIResult");
						int propertyCount1 = get_info_listResult.getPropertyCount();
						for (int i = 0; i < propertyCount1; i++) {
							GuanJianXinXiBean lb=new GuanJianXinXiBean();
							SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
							setData(soap2,lb);
							list.add(lb);
						}
						if(adapter==null){
							adapter = new InformationCollectionLBAdapter(InformationCollectionLB.this,list,info,person);
							QJD_XListView.setAdapter(adapter);
							QJD_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
							QJD_XListView.setPullRefreshEnable(true);// 设置下拉刷新
							QJD_XListView.setPullLoadEnable(true);// 上拉加载
							QJD_XListView.setAutoLoadEnable(false);
							QJD_XListView.setXListViewListener(new InformationCollectionLB.MyListener());
							// The refresh-time label shows when the first successful load
							// happened, formatted by getTime.
							QJD_XListView.setRefreshTime(getTime());
						}else{
							adapter.updateListView(list);
						}
						// This counts the page just fetched. A page of fewer than 20 rows is the
						// last one and turns load-more off; a full page keeps it on.
						if (propertyCount1<20) {
							QJD_XListView.setPullLoadEnable(false);
						}else{
							QJD_XListView.setPullLoadEnable(true);
						}
						// Called last, after load-more has been set from this page's size, so num
						// advances only once the page is shown.
						init1("1");
					}
				});
	}
	
	private void IntentStart(int position) {
		Intent intent111=new Intent(this,InformationCollectionDetails.class);
		// The list view's positions are one higher than list indices, so the first record arrives
		// as position 1 and maps to list.get(0). The details screen opens with request code 0, and
		// its result reaches onActivityResult.
		intent111.putExtra("lb", list.get(position-1));
		intent111.putExtra("personInformation1", person);
		intent111.putExtra("info", info);
		intent111.putExtra("Message", "详情");
		intent111.putExtra("Message1", Message);
		intent111.putExtra("xmxxhf", getIntent().getSerializableExtra("xmxxhf"));
		startActivityForResult(intent111, 0);
	}
	
	/**
	 * 刷新加载停止
	 */
	private void init1(String str) {
		// str "1" marks success. It stops only the action that was flagged: a successful refresh
		// leaves num at 1, and a successful load-more advances num by one. The initial load sets
		// neither flag, so nothing changes then.
		if (isResh) {
			QJD_XListView.stopRefresh();
			isResh = false;
		}
		if (isupResh) {
			QJD_XListView.stopLoadMore();
			isupResh = false;
			if (str.equals("1")) {
				num++;
			}
		}
	}

	// 获取系统时间
	private String getTime() {
		// The format is MM-dd HH:mm, used for the pull-to-refresh time label.
		SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
		return format.format(new Date());
	}

	private String getTime1(){
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA);
		return format.format(new Date());
	}
	/**
	 * 加载更多或下拉刷新
	 * 
	 */
	public class MyListener implements XListView.IXListViewListener {
		
		/**
		 * Ignored while either request is pending; otherwise it restarts at page 1 with an empty
		 * list and sets isResh so init1 stops the header animation.
		 */
		@Override
		public void onRefresh() {
			if (!isResh && !isupResh) {
				num = 1;
				if (list != null) {
					list.clear();
					if (adapter!=null) {
						adapter.updateListView(list);
					}
				}
				isResh = true;
				getResult();
			}
		}

		/**
		 * The first page was loaded without advancing num, so a num of 1 is moved to 2 here;
		 * afterwards init1 advances it. Setting isupResh after getResult still works because
		 * observeOn delivers results on the main thread only after this method returns.
		 */
		@Override
		public void onLoadMore() {
			Log.e("warn", isupResh+"isupResh"+isResh+"isResh");
			if (!isupResh && !isResh) {
				if (list == null) {
					list = new ArrayList<GuanJianXinXiBean>();
				}
				if (num==1) {
					num++;
				}
				getResult();
				isupResh = true;
				Log.e("warn", "sadasdasdasdsad");
			}
		}
	}
	/**
	 * Nulling after dismiss makes a second call do nothing. It touches only progressDialog; the
	 * mark-read path also closes progressDialog_state through GongGongLei.cancelPD.
	 */
	private void cancelPD() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
		/**
		 * In the xx_重要信息收集列表 menu every tap first marks the record read; otherwise only rows whose
		 * YiDuType is "未读" do, and other rows open at once. getstateresult ends in IntentStart as
		 * well.
		 */
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			if (info.getMenuID().equals(getString(R.string.xx_重要信息收集列表))) {
				getstateresult(position);
			}else{
				if (list.get(position-1).getYiDuType()!=null && list.get(position-1).getYiDuType().equals("未读")) {
					getstateresult(position);
				}else{
					IntentStart(position);
				}
			}
		}
	}

	/**
	 * Copies each named column of one result row into the bean through GongGongLei.getDataReal.
	 */
	private void setData(SoapObject soap2,GuanJianXinXiBean lb){
		lb.setID(GongGongLei.getDataReal(soap2, "ID"));
		lb.setTitle(GongGongLei.getDataReal(soap2, "Title"));
		lb.setNeiRong(GongGongLei.getDataReal(soap2, "NeiRong"));
		lb.setSBRID(GongGongLei.getDataReal(soap2, "SBRID"));
		lb.setSBTime(GongGongLei.getDataReal(soap2, "SBTime"));
		lb.setProjectID(GongGongLei.getDataReal(soap2, "ProjectID"));
		lb.setProjectName(GongGongLei.getDataReal(soap2, "ProjectName"));
		lb.setName(GongGongLei.getDataReal(soap2, "Name"));
		lb.setDepartID(GongGongLei.getDataReal(soap2, "DepartID"));
		lb.setDepartName(GongGongLei.getDataReal(soap2, "DepartName"));
		lb.setDepartPath(GongGongLei.getDataReal(soap2, "DepartPath"));
		lb.setMyYiDuType(GongGongLei.getDataReal(soap2, "MyYiDuType"));
		// A failure reading YiDuType leaves it unset but the row is still added; onItemClick
		// treats a null YiDuType as not unread.
		try{
			lb.setYiDuType(GongGongLei.getDataReal(soap2, "YiDuType"));
		}catch (Exception e){

		}
	}

	private void popWindowSearch(){
		// Both date rows and the search button share TimeClick, which dispatches on view id.
		// ZP_personName is bound to the ZYXX_BiaoTi view, and its text is sent as Title.
		setBackgroundAlpha(0.75f);
		View addview = LayoutInflater.from(this).inflate(R.layout.zhongyaoxinxishoujisousuo_layout, null);
		LinearLayout layout = (LinearLayout) addview.findViewById(R.id.LieBiaoSSLL);
		RelativeLayout layout1 = (RelativeLayout) addview.findViewById(R.id.ZYXX_personNameRL);
		RelativeLayout ZYXX_StartTimeRL = (RelativeLayout) addview.findViewById(R.id.ZYXX_StartTimeRL);
		RelativeLayout ZYXX_endTimeRL = (RelativeLayout) addview.findViewById(R.id.ZYXX_endTimeRL);
		ZYXX_StartTimeRL.setOnClickListener(new TimeClick());
		ZYXX_endTimeRL.setOnClickListener(new TimeClick());
		ZYXX_StartTime=(TextView) addview.findViewById(R.id.ZYXX_StartTime);
		ZYXX_endTime=(TextView) addview.findViewById(R.id.ZYXX_endTime);
		ZYXX_personName=(EditText) addview.findViewById(R.id.ZYXX_personName);
		ZYXX_BeiZhu=(EditText) addview.findViewById(R.id.ZYXX_BeiZhu);
		ZP_personName=(EditText) addview.findViewById(R.id.ZYXX_BiaoTi);
		SS_search=(Button) addview.findViewById(R.id.ZYXX_Btn);
		SS_search.setOnClickListener(new TimeClick());

		// The last argument makes the popup focusable, so its EditTexts can take input and,
		// together with outside touch, a tap outside closes it.
		popupWindow = new PopupWindow(addview, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setTouchable(true);
		popupWindow.setOutsideTouchable(true);
		// Returning false leaves every touch to the popup's normal handling; the listener only
		// logs.
		popupWindow.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				Log.i("mengdd", "onTouch : ");
				return false;
			}
		});
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				setBackgroundAlpha(1f);
				closePopwindow();
			}
		});
		popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
		popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
	}

	/**
	 * Changes the alpha of the whole activity window: 0.75 dims it behind the popup and 1 restores
	 * it.
	 */
	public void setBackgroundAlpha(float al) {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = al;
		getWindow().setAttributes(lp);
	}

	private void closePopwindow() {
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
	}

	private class TimeClick implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			switch (view.getId()) {
			case R.id.ZYXX_StartTimeRL:
				getStartTime();
				break;
			case R.id.ZYXX_endTimeRL:
				getEndTime();
				break;
			// Unless a refresh or load-more is running, search restarts from page 1 with the
			// current filter values, then closes the popup.
			case R.id.ZYXX_Btn:
				if (isResh || isupResh) {
					break;
				}
				num = 1;
				if (list!=null) {
                    list.clear();
                    if (adapter != null) {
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

	private void getStartTime() {
		// The picker opens at calender, which init sets to the current date and which is not
		// updated, so it reopens there rather than at the last pick.
		DatePickerDialog dialog = new DatePickerDialog(InformationCollectionLB.this, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				// monthOfYear is 0-based, hence the +1, and values below 10 get a leading zero:
				// monthOfYear 2 and dayOfMonth 5 give month1 "03" and day1 "05", so the text reads
				// year-03-05.
				if (monthOfYear + 1 <= 9) {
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
				ZYXX_StartTime.setText(dateStr);
				StartTime=dateStr;
			}
		}, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DATE));
		dialog.show();
	}

	private void getEndTime() {
		// Mirrors getStartTime, using calender2, month2, day2 and dateStr1, and writes the result
		// to EndTime.
		DatePickerDialog dialog1 = new DatePickerDialog(InformationCollectionLB.this, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				if (monthOfYear + 1 <= 9) {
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
				ZYXX_endTime.setText(dateStr1);
				EndTime=dateStr1;
			}
		}, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DATE));
		dialog1.show();
	}

	/**
	 * Dispatches on resultCode alone; requestCode is not checked. Code 1 reloads from page 1 just
	 * as ShuaXinDATA does, 10 stores a department id, and 103 takes the Gangwei extra.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode==1) {
            num = 1;
            list.clear();
            if (adapter!=null) {
                adapter.updateListView(list);
            }
            getResult();
        }else if(resultCode==10){
			data.getStringExtra("DepartmentName");
			departmentID=data.getStringExtra("DepartmentID");
		}else if(resultCode==103){
			GangWeiName departmentName=(GangWeiName) data.getSerializableExtra("Gangwei");
			ZP_GWID=departmentName.getID();
			ZP_GWName.setText(departmentName.getName());
		}
	}

	/**
	 * Fetches a type list from Path.get_oaPath(), whereas the list and mark-read calls use
	 * get_oaPath1(), and opens a chooser from it. All failures reach onError as "error", so every
	 * failure shows the same toast.
	 */
	private void getQJ_Department(){
		arr_departmentName=null;
		arr_departmentID=null;
		list_department.clear();
		progressDialog = new MyProgressDialog(InformationCollectionLB.this, false, "");
		Observable.create(new Observable.OnSubscribe<SoapObject>() {
			@Override
			public void call(final Subscriber<? super SoapObject> subscriber) {
				SoapObject rpc;
				String nameSpace,endPoint,methodName,soapAction;
				try {
					nameSpace = "http://tempuri.org/";
					endPoint = Path.get_oaPath();
					methodName = "Get_QingJia_Type";
					soapAction = "http://tempuri.org/Get_QingJia_Type";
					rpc = new SoapObject(nameSpace, methodName);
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
					Log.e("warn", envelope.getResponse()+"envelope.getResponse()");
					if (envelope.getResponse() != null) {
						if (envelope.getResponse().toString().equals("anyType{}")) {
							subscriber.onError(new Exception("error"));
						} else {
							SoapObject soapResult = (SoapObject) envelope.bodyIn;
							subscriber.onNext(soapResult);
							subscriber.onCompleted();
						}
					} else {
						subscriber.onError(new Exception("error"));
					}
				} catch (Exception e) {
					subscriber.onError(new Exception("error"));
				}
			}
		}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<SoapObject>() {
					@Override
					public void onCompleted() {

					}
					@Override
					public void onError(Throwable e) {
						cancelPD();
						Toast.makeText(InformationCollectionLB.this, "暂无数据", Toast.LENGTH_SHORT).show();
					}
					@Override
					public void onNext(SoapObject result) {
						cancelPD();
						SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_QingJia_TypeResult");
						int count = get_info_listResult.getPropertyCount();
						// Both arrays reserve index 0 for an all-items entry with an empty id, so
						// dialog item i maps to arr_departmentID[i]: three rows give arrays of
						// length 4, with row 0 stored at index 1.
						arr_departmentName = new String[count + 1];
						arr_departmentID = new String[count + 1];
						arr_departmentID[0] = "";
						arr_departmentName[0] = "全部";
						for (int i = 0; i < count; i++) {
							SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
							Log.e("warn", soap2.toString());
							// A property that prints as "anyType{}" is an empty SOAP value and is
							// stored as an empty string.
							if (soap2.getProperty("ID").toString().equals("anyType{}")) {
								arr_departmentID[i + 1] = "";
							} else {
								arr_departmentID[i + 1] = soap2.getProperty("ID").toString();
							}
							if (soap2.getProperty("QJ_TypeName").toString().equals("anyType{}")) {
								arr_departmentName[i + 1] = "";
							} else {
								arr_departmentName[i + 1] = soap2.getProperty("QJ_TypeName").toString();
							}
						}
						if (arr_departmentName.length > 0 && arr_departmentID.length > 0) {
							getDepartment();
						}
					}
				});
	}
	
	private void getDepartment(){
		builderPjName1 = new AlertDialog.Builder(this);
		builderPjName1.setTitle("请选择");
		// -1 preselects no item; choosing one closes the dialog and stores the matching id in
		// Department.
		builderPjName1.setSingleChoiceItems(arr_departmentName,-1,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface,int i) {
						dialogInterface.dismiss();
						Department=arr_departmentID[i];
					}
				});
		builderPjName1.show();
	}

	/**
	 * Sends the record id and user id to mark the record read, then opens the details screen
	 * whatever the outcome, since both onError and onNext call IntentStart.
	 */
	private void getstateresult(final int position) {
		progressDialog_state = new MyProgressDialog(this, false, "");
		Observable.create(new Observable.OnSubscribe<String>() {
			@Override
			public void call(final Subscriber<? super String> subscriber) {
				try {
					SoapObject rpc;
					String nameSpace, endPoint, methodName, soapAction;
					nameSpace = "http://tempuri.org/";
					endPoint = Path.get_oaPath1();
					methodName = "UpDate_PROJECT_GUANJIANXINXI_YIDU";
					soapAction = "http://tempuri.org/UpDate_PROJECT_GUANJIANXINXI_YIDU";
					rpc = new SoapObject(nameSpace, methodName);
					rpc.addProperty("xinxinID", list.get(position-1).getID());
					rpc.addProperty("UserID", person.getID());

					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
					envelope.dotNet = true;
					envelope.setOutputSoapObject(rpc);
					HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
					ht.debug = true;

					try {
						ht.call(soapAction, envelope);
					} catch (Exception e) {
						subscriber.onError(new Exception(e.getMessage()));
					}
					Log.e("warn", envelope.getResponse() + "aaaaa");
					if (envelope.getResponse() != null) {
						if (envelope.getResponse().toString().equals("anyType{}")) {
							subscriber.onError(new Exception("无数据"));
						} else {
							subscriber.onNext(envelope.getResponse().toString());
						}
					} else {
						subscriber.onError(new Exception("无数据"));
					}
				} catch (Exception e) {
					if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
						subscriber.onError(new Exception(e.getMessage()));
					} else {
						subscriber.onError(new Exception(e.getMessage()));
					}
				}
			}
		}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<String>() {
					@Override
					public void onCompleted() {

					}
					@Override
					public void onError(Throwable e) {
						cancelPD();
						if ("无数据".equals(e.getMessage())) {
						} else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
						} else {
						}
						Log.e("warn", e.getMessage() + "result");
						GongGongLei.cancelPD(progressDialog_state);
						// A failed mark-read is only logged; the details screen still opens.
						IntentStart(position);
					}
					@Override
					public void onNext(String result) {
						GongGongLei.cancelPD(progressDialog_state);
						Log.e("warn", result + "result");
						// IntentStart reads list.get(position-1) before ShuaXinDATA clears the
						// list, so this order matters; a reply of "操作成功" then reloads page 1 so
						// the row shows its new read state.
						IntentStart(position);
						if (result.equals("操作成功")) {
							ShuaXinDATA();
						}
					}
				});
	}
}
