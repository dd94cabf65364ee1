/*
 * Shows a paged list of records from a SOAP service in one of three modes, chosen by the menu id
 * ("207", "208", "209") of the Information passed in the intent. Four tab buttons set the state
 * filter sb; each switch empties the list, resets the page number num to 1 and calls getResult.
 * getResult builds the request on an io thread and turns the reply into ListBean rows on the main
 * thread. A popup search form sets TBName, StartTime and EndTime, which every later request sends.
 * Row actions open a confirm dialog whose choice runs CZ_ on a worker thread; its result comes
 * back through handler_ and reloads page 1.
 */
package braberex;

import Adapter.GeRenBuZhuLbAdapter;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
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

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.QueryXmll;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.DepartmentList;
import com.belrivia.wyp.oa.R;

import java.io.InputStream;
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

import alvevo.StreamTool;

/**
 * Views are filled by ButterKnife.inject in onCreate, so no view field may be used before that
 * call.
 */
public class GeRenBuZhuLb extends AppCompatActivity {
	@InjectView(R.id.iv_title_back)
	Button iv_title_back;//返回按钮;
	@InjectView(R.id.tv_Maintitle)
	TextView tvMainTitle;//标题;
	@InjectView(R.id.btn_add_HuaXiao)
	Button btn_add_HuaXiao;//增加;
	@InjectView(R.id.QJD_XListView)
	XListView QJD_XListView;
	@InjectView(R.id.CX_iv)
	ImageView CX_iv;//搜索;
	//=============================
	@InjectView(R.id.QJ_BJZ)
	Button QJ_BJZ;
	@InjectView(R.id.QJ_SPZ)
	Button QJ_SPZ;
	@InjectView(R.id.QJ_SPTG)
	Button QJ_SPTG;
	@InjectView(R.id.QJ_SPBTG)
	Button QJ_SPBTG;
	@InjectView(R.id.QJ_BJZ_hx)
	TextView QJ_BJZ_hx;
	@InjectView(R.id.QJ_SPZ_hx)
	TextView QJ_SPZ_hx;
	@InjectView(R.id.QJ_SPTG_hx)
	TextView QJ_SPTG_hx;
	@InjectView(R.id.QJ_SPBTG_hx)
	TextView QJ_SPBTG_hx;
	@InjectView(R.id.QJ_sx)
	TextView QJ_sx;
	/**
	 * Holds 1 to 4 for the highlighted tab. It starts at -1 so the first tab call in init passes
	 * its guard and loads data; getResult and onError read it to choose the state text and the
	 * empty-list toast.
	 */
	int sb=-1;//判断编辑中、审批中;
	///============================
	private ListBean person;//个人信息;
	private Information info;//消息;
	private Calendar calender,//日历;
			calender2;//日历;
	private GeRenBuZhuLbAdapter adapter;//adapter;
	private List<ListBean> list=new ArrayList<ListBean>();//各种统计bean的列表;
	///====================== 查询条件==============================
	private String Message_2;
	//============================================
	private String dateStr,//开始日期;
			dateStr1,//结束日期;
			month1,//月;
			month2,//月;
			day1,//日;
			day2;//日;
	private TextView SS_StartTime_,//筛选的开始时间;
			SS_EndTime_,//筛选的结束日期;
			Select_QJDepartment;//请假单筛选请假部门;
	private PopupWindow popupWindow;
	private EditText SS_person_;//筛选的人名;
	private Button SS_search;//筛选的搜索按钮;
	///====================================
	private AlertDialog builder;
	/**
	 * Index into list of the row last acted on through the adapter callback; setBuilder and both
	 * readSoap methods read list.get(pos).
	 */
	int pos=-1;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ButterKnife.inject must run after setContentView, because it looks the ids up in the
		// inflated layout.
		setContentView(R.layout.qingjiadanlb_layout);
		ButterKnife.inject(this);
		init();
	}
	/**
	 * Reads the intent extras, then sets the screen up for the menu id. Each of the three branches
	 * ends by selecting a tab, which starts the first load.
	 */
	private void init(){
		if(getIntent().getSerializableExtra("info")!=null)
		{
			info= (Information) getIntent().getSerializableExtra("info");//获取传过来的消息；
            tvMainTitle.setText(info.getMenuName());
		}
		if(getIntent().getSerializableExtra("personInformation1")!=null){
			person= (ListBean) getIntent().getSerializableExtra("personInformation1");//获取传过来的信息
		}
		calender = Calendar.getInstance();
		calender2 = Calendar.getInstance();//日历
		// 207 shows the add button only when getBtnAdd is "1", shows the filter link and starts on
		// tab 1.
		if(info.getMenuID().equals("207")){
            if(info.getBtnAdd().equals("1")){
            	btn_add_HuaXiao.setText("添加");
			}else {
				btn_add_HuaXiao.setVisibility(View.GONE);
			}
			QJ_sx.setVisibility(View.VISIBLE);
			_BJZ();
		}else if (info.getMenuID().equals("208")){
			QJ_BJZ.setText("待审批");
			QJ_SPZ.setText("已审批");
			btn_add_HuaXiao.setText("");
			CX_iv.setVisibility(View.VISIBLE);
			_BJZ();
		}else if(info.getMenuID().equals("209")){
			QJ_BJZ.setVisibility(View.GONE);
			QJ_BJZ_hx.setVisibility(View.GONE);
			btn_add_HuaXiao.setText("");
			CX_iv.setVisibility(View.VISIBLE);
			_SPZ();
		}
	}
	/**
	 * The guard makes a tap on the tab that is already active do nothing. Otherwise it highlights
	 * this tab (white, 16sp, white underline), returns the other three to black, 14sp and a
	 * transparent underline, then reloads.
	 */
	private void _BJZ(){
		if(sb!=1) {
			sb = 1;
			QJ_BJZ.setTextColor(getResources().getColor(R.color.white));
			QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
			QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.white));
			QJ_SPZ.setTextColor(getResources().getColor(R.color.black));
			QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
			QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
			QJ_SPTG.setTextColor(getResources().getColor(R.color.black));
			QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
			QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
			QJ_SPBTG.setTextColor(getResources().getColor(R.color.black));
			QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
			QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
			ShuaXinDATA();
		}
	}
	/**
	 * Same as _BJZ but for tab 2 (sb = 2).
	 */
	private void _SPZ(){
		if(sb!=2) {
			sb = 2;
			QJ_BJZ.setTextColor(getResources().getColor(R.color.black));
			QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
			QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
			QJ_SPZ.setTextColor(getResources().getColor(R.color.white));
			QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
			QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.white));
			QJ_SPTG.setTextColor(getResources().getColor(R.color.black));
			QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
			QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
			QJ_SPBTG.setTextColor(getResources().getColor(R.color.black));
			QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
			QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
			ShuaXinDATA();
		}
	}
	/**
	 * Same as _BJZ but for tab 3 (sb = 3).
	 */
	private void _SPTG(){
		if(sb!=3) {
			sb = 3;
			QJ_BJZ.setTextColor(getResources().getColor(R.color.black));
			QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
			QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
			QJ_SPZ.setTextColor(getResources().getColor(R.color.black));
			QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
			QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
			QJ_SPTG.setTextColor(getResources().getColor(R.color.white));
			QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
			QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.white));
			QJ_SPBTG.setTextColor(getResources().getColor(R.color.black));
			QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
			QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
			ShuaXinDATA();
		}
	}
	/**
	 * Same as _BJZ but for tab 4 (sb = 4).
	 */
	private void _SPBTG(){
		if(sb!=4) {
			sb = 4;
			QJ_BJZ.setTextColor(getResources().getColor(R.color.black));
			QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
			QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
			QJ_SPZ.setTextColor(getResources().getColor(R.color.black));
			QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
			QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
			QJ_SPTG.setTextColor(getResources().getColor(R.color.black));
			QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
			QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
			QJ_SPBTG.setTextColor(getResources().getColor(R.color.white));
			QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
			QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.white));
			ShuaXinDATA();
		}
	}
	/**
	 * Clears the rows and pushes the empty list to the adapter before requesting, so the previous
	 * tab's rows are not shown while page 1 loads.
	 */
	private void ShuaXinDATA(){
		num = 1;
		list.clear();
		if (adapter != null)
			adapter.updateListView(list);
		getResult();
	}
	/**
	 * Dispatches the taps on the ids that ButterKnife wired to this method.
	 */
	@OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao, R.id.QJ_BJZ, R.id.QJ_SPZ,R.id.QJ_SPTG,R.id.QJ_SPBTG,R.id.QJ_sx})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_title_back:
				finish();
				break;
			case R.id.btn_add_HuaXiao://添加(查询)
				// In mode 207 the button opens the detail screen in add mode with request code 0;
				// onActivityResult reloads when it returns result code 1. In the other modes the
				// button opens the search popup.
				if(info.getMenuID().equals("207")) {
					Intent intent = new Intent(this, GeRenBuZhuLbDetails.class);
					intent.putExtra("personInformation1", person);//传递人员信息;
					intent.putExtra("info", info);
					intent.putExtra("Message", "添加");//添加详情;
					intent.putExtra("Message1", "添加");
					startActivityForResult(intent,0);
				}else {
					// The popup is built once and kept, so later taps show the same one with its
					// earlier input. Dimming to 0.75 is undone by its dismiss listener.
					if(popupWindow!=null)
					{
						popupWindow.showAsDropDown(btn_add_HuaXiao,0,0);
						setBackgroundAlpha(0.75f);
					}else {
						popWindowSearch();//(popupWindow==null)
					}
				}
				break;
			case R.id.QJ_BJZ:
				_BJZ();
				break;
			case R.id.QJ_SPZ:
				_SPZ();
				break;
			case R.id.QJ_SPTG:
				_SPTG();
				break;
			case R.id.QJ_SPBTG:
				_SPBTG();
				break;
			// The filter link opens the same search popup, anchored under the add button.
			case R.id.QJ_sx:
				if(popupWindow!=null)
				{
					popupWindow.showAsDropDown(btn_add_HuaXiao,0,0);
					setBackgroundAlpha(0.75f);
				}else {
					popWindowSearch();//(popupWindow==null)
				}
				break;
		}
	}
	/**
	 * Replaced by each new request and cleared by cancelPD when a result or error arrives.
	 */
	private MyProgressDialog progressDialog;
	/**
	 * The request values (num, StartTime, EndTime, TBName, sb) are read on the io thread when the
	 * call runs, not when getResult is called.
	 */
	private void getResult() {
		progressDialog = new MyProgressDialog(this,false, "");
		Observable.create(new Observable.OnSubscribe<SoapObject>() {
			@Override
			public void call(Subscriber<? super SoapObject> subscriber) {
				try {
					String nameSpace = "http://tempuri.org/";
					String methodName = "";
					String soapAction = "";
					String endPoint = Path.get_oaPath();
					// The method name follows the menu id, and the SOAP action is the namespace
					// plus that name. onNext later reads the property named after the method with
					// "Result" appended.
					if (info.getMenuID().equals("207")) {
						methodName = "BuZhu_BianJi_Page";
						soapAction = "http://tempuri.org/" + "BuZhu_BianJi_Page";
					} else if (info.getMenuID().equals("208")) {
						methodName = "BuZhu_ShenPi_Page";
						soapAction = "http://tempuri.org/" + "BuZhu_ShenPi_Page";
					} else if (info.getMenuID().equals("209")) {
						methodName = "BuZhu_LieBiao_Page";
						soapAction = "http://tempuri.org/" + "BuZhu_LieBiao_Page";
					}
					SoapObject rpc = new SoapObject(nameSpace, methodName);
					// A fixed page size of 20, which onNext compares against to decide whether
					// more pages remain. PageIndex is the 1-based num.
					rpc.addProperty("PageSize", "20");//每页显示20条数据;
					rpc.addProperty("PageIndex", num);
					rpc.addProperty("DateS", StartTime);
					rpc.addProperty("DateE", EndTime);
					// Each mode sends its own parameter set; 209 sends no user id.
					if (info.getMenuID().equals("207")) {
						rpc.addProperty("userid", person.getID());
						rpc.addProperty("username", TBName);
					} else if (info.getMenuID().equals("208")) {
						rpc.addProperty("UserName", TBName);
						rpc.addProperty("userid", person.getID());
					} else if (info.getMenuID().equals("209")) {
						rpc.addProperty("username", TBName);
					}
					// Mode 208 sends approval-side state texts for tabs 1 and 2; tabs 3 and 4 send
					// the same text in every mode.
					if(info.getMenuID().equals("208")){
						if(sb==1){
							rpc.addProperty("state", "待审批");
						}else if(sb==2){
							rpc.addProperty("state", "已审批");
						}else if(sb==3){
							rpc.addProperty("state", "审批完成");
						}else if(sb==4){
							rpc.addProperty("state", "审批不通过");
						}
					}else {
						if(sb==1){
							rpc.addProperty("state", "编辑中");
						}else if(sb==2){
							rpc.addProperty("state", "审批中");
						}else if(sb==3){
							rpc.addProperty("state", "审批完成");
						}else if(sb==4){
							rpc.addProperty("state", "审批不通过");
						}
					}
					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
							SoapEnvelope.VER10);
					// Sets ksoap2's .NET compatibility flag on the SOAP 1.0 envelope before
					// attaching the request object.
					envelope.dotNet = true;
					envelope.setOutputSoapObject(rpc);
					// Transport timeout of 10000 ms.
					HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
					ht.debug = true;
					Log.e("warn", "294");
					try {
						// A failed call becomes one fixed error message, and the return stops any
						// further emission.
						ht.call(soapAction, envelope);
					} catch (Exception e) {
						subscriber.onError(new Exception("获取信息失败,请联系管理员"));
						return;
					}
					Log.e("warn", envelope.getResponse() + "aaaaa");
					// ksoap2 prints an empty complex element as "anyType{}", so an empty result
					// and a null response both become the "无数据" error that onError turns into a
					// tab-specific toast.
					if (envelope.getResponse() != null) {
						if (envelope.getResponse().toString().equals("anyType{}")) {
							subscriber.onError(new Exception("无数据"));
						} else {// 数据正常的;
							// Emits the whole bodyIn rather than getResponse, so onNext can look
							// up the result property by name.
							SoapObject soapResult = (SoapObject) envelope.bodyIn;
							subscriber.onNext(soapResult);
						}
					} else {
						subscriber.onError(new Exception("无数据"));
					}
				} catch (Exception e) {
					if (e.getMessage() != null && e.getMessage().equals("服务器维护中") ){
						subscriber.onError(new Exception(e.getMessage()));
					}else {
						subscriber.onError(new Exception(String.valueOf(e.getMessage()).toLowerCase()));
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

					// Runs on the main thread. init1("0") stops the refresh or load-more spinner
					// without advancing num, so the next pull asks for the same page again.
					@Override
					public void onError(Throwable e) {
						cancelPD();
						Log.e("warn", e.getMessage());
						init1("0");
						if (e.getMessage().equals("无数据")) {
							if(info.getMenuID().equals("208")){
								if(sb==1){
                                    Toast.makeText(GeRenBuZhuLb.this,"暂无待审批数据",Toast.LENGTH_SHORT).show();
								}else if(sb==2){
                                    Toast.makeText(GeRenBuZhuLb.this,"暂无已审批数据",Toast.LENGTH_SHORT).show();
								}else if(sb==3){
                                    Toast.makeText(GeRenBuZhuLb.this,"暂无审批完成数据",Toast.LENGTH_SHORT).show();
								}else if(sb==4){
                                    Toast.makeText(GeRenBuZhuLb.this,"暂无审批不通过数据",Toast.LENGTH_SHORT).show();
								}
							}else {
								if(sb==1){
                                    Toast.makeText(GeRenBuZhuLb.this,"暂无编辑中数据",Toast.LENGTH_SHORT).show();
								}else if(sb==2){
                                    Toast.makeText(GeRenBuZhuLb.this,"暂无审批中数据",Toast.LENGTH_SHORT).show();
								}else if(sb==3){
                                    Toast.makeText(GeRenBuZhuLb.this,"暂无审批完成数据",Toast.LENGTH_SHORT).show();
								}else if(sb==4){
                                    Toast.makeText(GeRenBuZhuLb.this,"暂无审批不通过数据",Toast.LENGTH_SHORT).show();
								}
							}
						} else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(GeRenBuZhuLb.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
						} else {
                            Toast.makeText(GeRenBuZhuLb.this, e.getMessage().toString(), Toast.LENGTH_SHORT).show();
						}
						// When nothing has loaded at all, pull-to-load is switched off.
						if (list.size() == 0){
							QJD_XListView.setPullLoadEnable(false);
						}
					}

					// Each child of the result property is one row. Rows are appended, so pages
					// loaded with load-more add up until a reload clears list.
					@Override
					public void onNext(SoapObject result) {
						cancelPD();
						SoapObject soap2 = null;
						SoapObject get_info_listResult = null;
						if(info.getMenuID().equals("207")) {
							get_info_listResult = (SoapObject) result.getProperty("BuZhu_BianJi_PageResult");
						}else if(info.getMenuID().equals("208")){
							get_info_listResult = (SoapObject) result.getProperty("BuZhu_ShenPi_PageResult");
						}else if(info.getMenuID().equals("209")){
							get_info_listResult = (SoapObject) result.getProperty("BuZhu_LieBiao_PageResult");
						}
						int propertyCount1 = get_info_listResult.getPropertyCount();
						for (int i = 0; i < propertyCount1; i++) {
							ListBean information = new ListBean();
							soap2 = (SoapObject) get_info_listResult.getProperty(i);
							// Rows in mode 209 use different field names and are read by setData1.
							if(!info.getMenuID().equals("209")) {
								setData(soap2, information);
							}else {
								setData1(soap2,information);
							}
							list.add(information);
						}
						// The first successful load creates the adapter and wires the list
						// listeners once; later loads only pass the grown list to it.
						if(adapter==null){
							adapter = new GeRenBuZhuLbAdapter(GeRenBuZhuLb.this, list,MSC_PhotoControl,info,Message_2,person);
							QJD_XListView.setAdapter(adapter);
							QJD_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
							QJD_XListView.setPullRefreshEnable(true);
							QJD_XListView.setPullLoadEnable(true);
							QJD_XListView.setAutoLoadEnable(false);
							QJD_XListView.setXListViewListener(new MyListener());
							QJD_XListView.setRefreshTime(getTime());
						}else {
							adapter.updateListView(list);
						}
						// Compares the size of this page, not the total number of loaded rows,
						// against the page size.
						if(propertyCount1<20)
						{
							// For example, a full page of 20 rows keeps load-more on, while a page
							// of 7 turns it off.
							QJD_XListView.setPullLoadEnable(false);
						}else {
							QJD_XListView.setPullLoadEnable(true);
						}
						// Passes success, so a finished load-more advances num to the next page.
						init1("1");
					}
				});
	}
	//====================刷新数据======================
	private boolean isResh = false, isupResh = false;

	/**
	 * Stops whichever spinner is active and clears its flag. num moves forward only when a
	 * load-more succeeds: requesting page 2 and getting rows leaves num at 3, while a failure
	 * leaves it at 2.
	 */
	private void init1(String flag) {
		if (isResh) {
			QJD_XListView.stopRefresh();
			isResh = false;
		}
		if (isupResh) {
			QJD_XListView.stopLoadMore();//加载更多
			isupResh = false;
			if (flag.equals("1")) {
				num++;
			}
		}
	}
	//=========================审核==========================
	private void setBuilder(final String confirmText) {
		builder = new android.support.v7.app.AlertDialog.Builder(this).create();
		LayoutInflater inflate_layout = LayoutInflater.from(this);
		View view = inflate_layout.inflate(R.layout.dituxuanjielu_layout, null);

		builder.setView(view);
		//设置标题和文本
		TextView street_name = (TextView) view.findViewById(R.id.street_name);
		TextView street_show = (TextView) view.findViewById(R.id.street_show);
		Button cancel = (Button) view.findViewById(R.id.street_cancel);
		Button _sure = (Button) view.findViewById(R.id.street_sure);
		street_name.setText(list.get(pos).getUser_Name()+"-"+list.get(pos).getDateStart());//人员
		street_show.setVisibility(View.VISIBLE);
		street_show.setText(confirmText);
		_sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				builder.dismiss();
				CZ_(confirmText);//审核提交
			}
		});
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				builder.dismiss();
			}
		});

		builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				// Clearing builder on dismiss lets getPosition open a new dialog; while one is
				// showing, the builder == null checks stop a second one from stacking.
				builder = null;
			}
		});
		builder.show();
	}
	//=========================提交审核===================
	private String cz="";
	/**
	 * cz keeps the action text so handler_ knows which operation finished. The SOAP call runs on a
	 * plain thread, and its result string, "" if the text matched neither action, goes to the main
	 * thread through handler_.
	 */
	private void CZ_(final String action) {
		progressDialog = new MyProgressDialog(this,false, "");
		new Thread() {
			public void run() {
				super.run();
				String resultCode = "";
				cz=action;
				if (action.equals("确定提交审核吗?")) {
					String soapXml = readSoap_TJ();
					resultCode = QueryXmll.queryAddressByPhone(
							soapXml, GeRenBuZhuLb.this, "个人补助审批");
				} else if (action.equals("确定删除么?")) {
					String soapXml = readSoap_SC();
					resultCode = QueryXmll.queryAddressByPhone(
							soapXml, GeRenBuZhuLb.this, "个人补助删除");
				}
				Message msg = Message.obtain();
				msg.obj = resultCode;
				handler_.sendMessage(msg);
			}
		}.start();
	}

	/**
	 * Runs on the main thread. On the success text it shows a toast, sends a broadcast with an
	 * index extra only after a submit, then reloads page 1 with the current tab and filters. Any
	 * other result string is shown as the toast.
	 */
	private Handler handler_ = new Handler() {

		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			String result = (String) msg.obj;
			cancelPD();
			if (result.equals("操作成功")) {
                Toast.makeText(GeRenBuZhuLb.this, "操作成功", Toast.LENGTH_SHORT).show();
				if(cz.equals("确定提交审核吗?")){
					Intent fanhui_intent = new Intent();
					fanhui_intent
							.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
					fanhui_intent.putExtra("index", "个人补助审核");
					sendBroadcast(fanhui_intent);
				}
				num = 1;
				list.clear();
				if (adapter != null)
					adapter.updateListView(list);
				getResult();
			} else {
                Toast.makeText(GeRenBuZhuLb.this, result, Toast.LENGTH_SHORT).show();
			}
		}
	};

	//=====================删除======================
	private String readSoap_SC() {
		byte[] readStream = null;
		String result = null;
		try {
			InputStream inputStream = getApplicationContext()
					.getResources().getAssets()
					.open("gerenbuzhushanchu.xml");
			readStream = StreamTool.read(inputStream);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String reSoap = new String(readStream);
		reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID());
		reSoap = reSoap.replaceAll("\\$string2", person.getID());
		Log.e("warn", reSoap.toString());
		result = reSoap;
		return result;
	}

	//====================提交=======================
	private String readSoap_TJ() {
		byte[] readStream = null;
		String result = null;
		try {
			InputStream inputStream = getApplicationContext()
					.getResources().getAssets()
					.open("gerenbuzhushenpi.xml");
			readStream = StreamTool.read(inputStream);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String reSoap = new String(readStream);
		reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID()).replaceAll("\\$string2", "");
		reSoap = reSoap.replaceAll("\\$string3", list.get(pos).getID());
		reSoap = reSoap.replaceAll("\\$string4", person.getID())
				.replaceAll("\\$string5", "提交审批").replaceAll("\\$string6", "提交审批");
		Log.e("warn", reSoap.toString());
		result = reSoap;
		return result;
	}

	//==============adapter的接口回调==========================
	private GeRenBuZhuLbAdapter.viewControl MSC_PhotoControl = new GeRenBuZhuLbAdapter.viewControl() {
		@Override
		public void onShowDialog() {

		}

		@Override
		public void getPosition(View view, int position) {
			pos=position;
			switch (view.getId()) {
				case R.id.XMXXCJ_CKJD://查看进度
					Intent intent=new Intent(GeRenBuZhuLb.this,GeRenBuZhuChaKanJinDu.class);
					intent.putExtra("sb","个人补助进度");
					intent.putExtra("lb",(Serializable)list.get(position));//传递项目bean
					intent.putExtra("info",info);//传递消息
					startActivity(intent);
					break;
				case R.id.XMXXCJ_TJSH://审批
					// Submit and delete are offered only while the row's SH_State equals "编辑中",
					// the same text tab 1 sends outside mode 208.
					if(list.get(pos).getSH_State().equals("编辑中")) {
						if (builder == null) {
							setBuilder("确定提交审核吗?");
						}
					}else {
                        Toast.makeText(GeRenBuZhuLb.this, "已提交过不需要再提交", Toast.LENGTH_SHORT).show();
					}
					break;
				case R.id.XMXXCJ_SCXX://删除
					if(list.get(pos).getSH_State().equals("编辑中")) {
						if (builder == null) {
							setBuilder("确定删除么?");
						}
					}else {
                        Toast.makeText(GeRenBuZhuLb.this, "已提交过无法删除", Toast.LENGTH_SHORT).show();
					}
					break;
			}
		}
	};

	/**
	 * Opens the detail screen for a tapped row. The list's position is one higher than the row's
	 * index in list, so position 1 maps to list.get(0).
	 */
	private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {//listview点击事件；
			Intent intent111 = new Intent(GeRenBuZhuLb.this,
					GeRenBuZhuLbDetails.class);
			intent111.putExtra("lb",(Serializable) list.get(position-1));
			intent111.putExtra("personInformation1", person);
			intent111.putExtra("info", info);
			intent111.putExtra("Message", "详情");
			intent111.putExtra("Message1", Message_2);
			intent111.putExtra("id",list.get(position-1).getID());
			// Only tab 1 in mode 208 passes a state to the detail screen; every other case passes
			// "".
			if(sb==1&&info.getMenuID().equals("208")){
				intent111.putExtra("state","待审批");
			}else {
				intent111.putExtra("state","");
			}
			startActivityForResult(intent111, 0);
		}
	}
	/**
	 * isResh and isupResh mark a pull-refresh or load-more in flight, and each handler returns
	 * early while either is set, so requests do not overlap.
	 */
	public class MyListener implements XListView.IXListViewListener {
		@Override
		public void onRefresh() {
			if (isResh || isupResh){
				return ;
			}
			num = 1;
			if (list != null) {
				list.clear();
				if (adapter != null) {
					adapter.updateListView(list);
				}
			}
			isResh = true;
			getResult();
		}

		@Override
		public void onLoadMore() {
			Log.e("warn",isupResh+"isupResh"+isResh+"isResh");
			if (isupResh || isResh){
				return ;
			}
			else{
				if (list == null){
					list = new ArrayList<ListBean>();
				}
				if (num == 1) {
					num += 1;
				}
				getResult();
				isupResh = true;
				Log.e("warn","sadasdasdasdsad");
			}
		}
	}
	/**
	 * Formats the current time as month-day hour:minute for the list's refresh label.
	 */
	private String getTime() {
		SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm",
				Locale.CHINA);
		return format.format(new Date());
	}

	/**
	 * 1-based page index sent as PageIndex.
	 */
	private int num = 1;
	/**
	 * These filters are sent as empty strings until the search popup sets them; later reloads keep
	 * them.
	 */
	private String TBName = "";// 单据查询条件 人员姓名
	private String StartTime = "";
	private String EndTime = "";


	private String getTime1() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd",
				Locale.CHINA);
		return format.format(new Date());
	}
	/**
	 * Setting the field to null makes a second call do nothing.
	 */
	private void cancelPD() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	/**
	 * Copies each named field of a reply row into the bean through GongGongLei.getDataReal; used
	 * in modes 207 and 208.
	 */
	private void setData(SoapObject soap2,ListBean information){
		information.setID(GongGongLei.getDataReal(soap2, "ID"));
		information.setProject_ID(GongGongLei.getDataReal(soap2, "Project_ID"));
		information.setUser_ID(GongGongLei.getDataReal(soap2,"User_ID"));
		information.setBuZhu_Type(GongGongLei.getDataReal(soap2, "BuZhu_Type"));
		information.setDays(GongGongLei.getDataReal(soap2, "Days"));
		information.setOp_user(GongGongLei.getDataReal(soap2, "op_user"));
		information.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
		information.setUser_Name(GongGongLei.getDataReal(soap2, "User_Name"));
		information.setOp_username(GongGongLei.getDataReal(soap2, "op_username"));
		information.setTypeName(GongGongLei.getDataReal(soap2, "TypeName"));
		information.setTypeMoney(GongGongLei.getDataReal(soap2, "TypeMoney"));
		information.setProjectName(GongGongLei.getDataReal(soap2, "ProjectName"));
		information.setSH_State(GongGongLei.getDataReal(soap2, "SH_State"));
		information.setSH_CurZW(GongGongLei.getDataReal(soap2, "SH_CurZW"));
		information.setSH_BH(GongGongLei.getDataReal(soap2, "SH_BH"));
		information.setSH_OrderIndex(GongGongLei.getDataReal(soap2, "SH_OrderIndex"));
		information.setDateStart(GongGongLei.getDataReal(soap2,"DateStart"));
		information.setDateEnd(GongGongLei.getDataReal(soap2,"DateEnd"));
		information.setZhiWuName(GongGongLei.getDataReal(soap2,"ZhiWuName"));
		information.setStateOrder(GongGongLei.getDataReal(soap2,"StateOrder"));
		information.setSP_UserCurName(GongGongLei.getDataReal(soap2,"SP_UserCurName"));
		information.setSP_UserCur(GongGongLei.getDataReal(soap2,"SP_UserCur"));
		if(soap2.toString().contains("listDetail")) {
			if (!soap2.getProperty("listDetail").toString().equals("anyType{}")) {
				SoapObject soap3 = (SoapObject) soap2.getProperty("listDetail");
				for (int i = 0; i < soap3.getPropertyCount(); i++) {
					SoapObject property = (SoapObject) soap3.getProperty("listDetail");
				}
			}
		}
	}
	/**
	 * Row mapping for mode 209: the user name comes from "Name" instead of "User_Name", and
	 * BuZhu_Date and BuZhu_ID are read as well.
	 */
	private void setData1(SoapObject soap2,ListBean information){
		information.setID(GongGongLei.getDataReal(soap2, "ID"));
		information.setProject_ID(GongGongLei.getDataReal(soap2, "Project_ID"));
		information.setBuZhu_Type(GongGongLei.getDataReal(soap2, "BuZhu_Type"));
		information.setDays(GongGongLei.getDataReal(soap2, "Days"));
		information.setOp_user(GongGongLei.getDataReal(soap2, "op_user"));
		information.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
		information.setUser_Name(GongGongLei.getDataReal(soap2, "Name"));
		information.setTypeName(GongGongLei.getDataReal(soap2, "TypeName"));
		information.setTypeMoney(GongGongLei.getDataReal(soap2, "TypeMoney"));
		information.setProjectName(GongGongLei.getDataReal(soap2, "ProjectName"));
		information.setSH_State(GongGongLei.getDataReal(soap2, "SH_State"));
		information.setSH_CurZW(GongGongLei.getDataReal(soap2, "SH_CurZW"));
		information.setSH_BH(GongGongLei.getDataReal(soap2, "SH_BH"));
		information.setSH_OrderIndex(GongGongLei.getDataReal(soap2, "SH_OrderIndex"));
		information.setUser_ID(GongGongLei.getDataReal(soap2,"User_ID"));
		information.setBuZhu_Date(GongGongLei.getDataReal(soap2,"BuZhu_Date"));
		information.setBuZhu_ID(GongGongLei.getDataReal(soap2,"BuZhu_ID"));
	}
	//====================查询按钮===============================
	private void popWindowSearch() {
		setBackgroundAlpha(0.75f);// 将父界面变暗
		LayoutInflater inflater = LayoutInflater.from(this);
		View addview = inflater.inflate(R.layout.danjusousuo_layout, null);
		SS_StartTime_ = (TextView) addview.findViewById(R.id.SS_StartTime_1);// 开始日期
		SS_EndTime_ = (TextView) addview.findViewById(R.id.SS_EndTime_1);// 结束日期
		RelativeLayout BH = (RelativeLayout) addview.findViewById(R.id.BH1);
		BH.setVisibility(View.GONE);
		RelativeLayout last_ss = (RelativeLayout) addview.findViewById(R.id.Last_ss1);
		SS_person_ = (EditText) addview.findViewById(R.id.SS_person_1);//人员名字
		TextView SS_person1 = (TextView) addview.findViewById(R.id.SS_person1);
		SS_person1.setText("人员姓名");
		SS_search = (Button)addview.findViewById(R.id.SS_search1);//查询;
		//======三个监听==========
		SS_StartTime_.setOnClickListener(new TimeClick());
		SS_EndTime_.setOnClickListener(new TimeClick());
		SS_search.setOnClickListener(new TimeClick());
		// popupWindow stays set after this, so later opens reuse it instead of building it again.
		popupWindow = new PopupWindow(addview, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setTouchable(true);
		// 设置点击窗口外边窗口消失
		popupWindow.setOutsideTouchable(true);
		popupWindow.setTouchInterceptor(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				Log.i("mengdd", "onTouch : ");
				// 这里如果返回true的话，touch事件将被拦截
				// 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
				return false;
			}
		});
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			// 在dismiss中恢复透明度
			@Override
			public void onDismiss() {
				setBackgroundAlpha(1f);
				closePopwindow();
			}
		});
		popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
		popupWindow.showAsDropDown(btn_add_HuaXiao,0,0);
	}
	/*
	* 设置添加屏幕的背景透明度
	* @param al
	*/
	public void setBackgroundAlpha(float al) {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = al;
		getWindow().setAttributes(lp);
	}
	/**
	 * 关闭pop
	 */
	private void closePopwindow() {
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
	}
	/**
	 * The picker opens on calender's date, taken when init ran. monthOfYear is 0-based and both
	 * parts are zero-padded: monthOfYear 2 with day 5 gives month "03" and day "05". The date is
	 * only stored in StartTime and takes effect on the next search.
	 */
	private void getStartTime() {
		DatePickerDialog dialog = new DatePickerDialog(this,
				new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year,
										  int monthOfYear, int dayOfMonth) {
						if (monthOfYear + 1 <= 9) {
							month1 = "0" + (monthOfYear + 1);
						} else {
							month1 = String.valueOf((monthOfYear + 1));
						}
						if (dayOfMonth <= 9) {
							day1 = "0" + dayOfMonth;
						} else {
							day1 = String.valueOf(dayOfMonth);
						}
						dateStr = String.valueOf(year) + "-"
								+ month1 + "-"
								+ day1;
						SS_StartTime_.setText(dateStr);
						StartTime = dateStr;
					}
				}, calender.get(Calendar.YEAR),
				calender.get(Calendar.MONTH),
				calender.get(Calendar.DAY_OF_MONTH));
		dialog.show();
	}

	/**
	 * Same as getStartTime, but fills the end date field and EndTime from calender2.
	 */
	private void getEndTime() {
		DatePickerDialog dialog1 = new DatePickerDialog(this,
				new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year,
										  int monthOfYear, int dayOfMonth) {
						if (monthOfYear + 1 <= 9) {
							month2 = "0" + (monthOfYear + 1);
						} else {
							month2 = String.valueOf((monthOfYear + 1));
						}
						if (dayOfMonth <= 9) {
							day2 = "0" + dayOfMonth;
						} else {
							day2 = String.valueOf(dayOfMonth);
						}
						dateStr1 = String.valueOf(year) + "-"
								+ month2 + "-"
								+ day2;
						SS_EndTime_.setText(dateStr1);
						EndTime = dateStr1;
					}
				}, calender2.get(Calendar.YEAR),
				calender2.get(Calendar.MONTH),
				calender2.get(Calendar.DAY_OF_MONTH));
		dialog1.show();
	}
	/**
	 * Result code 1 from the detail screen reloads page 1. Result code 10 carries a department
	 * name and ID from the department list.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode==1){
            num = 1;
            list.clear();
            if (adapter != null)
                adapter.updateListView(list);
            getResult();
		}else if(resultCode==10){
			String departmentName = data.getStringExtra("DepartmentName");
			departmentID = data.getStringExtra("DepartmentID");
			Select_QJDepartment.setText(departmentName);
		}
	}
	/**
	 * Shared by the popup's date fields and search button, dispatched on view id.
	 */
	private class TimeClick implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			switch (v.getId()){
				case R.id.SS_StartTime_1:
					getStartTime();
					break;
				case R.id.SS_EndTime_1:
					getEndTime();
					break;
				case R.id.Select_QJDepartment:
				{
					Intent intent = new Intent(GeRenBuZhuLb.this, DepartmentList.class);
					intent.putExtra("department", "选择部门");
					startActivityForResult(intent, 0);
					break;
				}
				// Takes the typed name, resets to page 1, empties the list, requests with the
				// current dates and name, then closes the popup.
				case R.id.SS_search1:
					TBName = SS_person_.getText().toString();
					num=1;
					if (list != null) {
						list.clear();
						if (adapter != null) {
							adapter.updateListView(list);
						}
					}
					getResult();
					closePopwindow();
					break;
			}
		}
	}
	private String departmentID = "";//部门ID
}
