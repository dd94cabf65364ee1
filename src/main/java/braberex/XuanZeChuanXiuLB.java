/*
 * Shows a pull-to-refresh list of attendance dates fetched from a SOAP web service and lets the
 * user tick several of them, returning the ticked beans to the caller. init reads the mode (isSB),
 * person, lb and previously chosen dates from the intent, then getResult calls the service on an
 * IO thread. On the main thread, setData maps each returned item into a ListBean and pre-ticks it
 * when its date is in list_have. The adapter's checkbox callback writes tick state into list, and
 * the confirm button filters list into the result intent. popWindowSearch builds a filter popup
 * with date pickers and a leave-type chooser whose search button resets paging and reloads.
 */
package braberex;

import Adapter.XuanZeChuanXiLBadapter;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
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

/*
* 选择需要串休的日期列表
* */
public class XuanZeChuanXiuLB extends AppCompatActivity {

	/**
	 * Supplies userid for the "选择" request and is forwarded to the detail screen in "查看" mode.
	 */
	private ListBean person;

	@InjectView(R.id.iv_title_back)
	Button iv_title_back;

	@InjectView(R.id.tv_Maintitle)
	TextView tvMainTitle;

	@InjectView(R.id.btn_add_HuaXiao)
	Button btn_add_HuaXiao;

	@InjectView(R.id.XJJT_XListView)
	XListView XJJT_XListView;

	private MyProgressDialog progressDialog;

	// 显示列表的适配器
	XuanZeChuanXiLBadapter adapter;

	/**
	 * Sent as CX_ID in the "选择" request; when absent an empty CX_ID is sent instead.
	 */
	private ListBean lb;
	/**
	 * Replaced in init by the XJ_jtNameBTN extra; getResult, its subscriber and the item click all
	 * branch on whether it equals "选择" or "查看".
	 */
	private String isSB = "";// 记录选择还是查看


	
	/**
	 * Last start and end dates picked, formatted as year-MM-dd with zero padding.
	 */
	private String dateStr;
	private String dateStr1;
	private PopupWindow popupWindow;
	/**
	 * Dates already chosen by the caller; setData ticks every row whose CX_KaoQinDate equals one
	 * of them.
	 */
	private List<String> list_have = new ArrayList<String>();

	@InjectView(R.id.CX_iv)
	ImageView CX_iv;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.xiaojia_jiatiao_layout);
		// Must run before init, because init writes to the injected views.
		ButterKnife.inject(this);
		init();

	}

	private void init() {

		tvMainTitle.setText("选择需要串休的日期");
		btn_add_HuaXiao.setText("确定");
		CX_iv.setVisibility(View.INVISIBLE);

		// Both pickers open at the date captured here; they are never moved to the picked date.
		calender = Calendar.getInstance();
		calender2 = Calendar.getInstance();

		person = (ListBean) getIntent().getSerializableExtra("person");
		lb = (ListBean) getIntent().getSerializableExtra("lb");
		isSB = getIntent().getStringExtra("XJ_jtNameBTN");

		// Earlier choices arrive as isHave "true", a count in Sum and keys id0, id1, and so on;
		// for example Sum "2" reads id0 and id1 into list_have.
		String isHaveValue = getIntent().getStringExtra("isHave");
		if (isHaveValue != null && isHaveValue.equals("true")) {
			String Sum = getIntent().getStringExtra("Sum");
			if (Sum != null) {
				int sum = Integer.parseInt(Sum);
				for (int i = 0; i < sum; i++) {
					String str1 = getIntent().getStringExtra("id" + i);
					list_have.add(str1);
				}
			}
		}

		// Loading starts immediately; list_have must be filled first so setData can pre-tick rows.
		getResult();
	}

	@OnClick({ R.id.iv_title_back, R.id.btn_add_HuaXiao })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_title_back:
			finish();
			break;

		case R.id.btn_add_HuaXiao:
			// Each ticked bean is put under str0, str1, and so on, with the count as a string in
			// "size" and result code 1001; for example three ticked rows give str0 to str2 and
			// size "3". With nothing ticked a toast is shown and the screen stays open.
			List<ListBean> list_item = getStrResult();
			if (list_item.size() == 0) {
				Toast.makeText(this, "请选择考勤", Toast.LENGTH_SHORT).show();
			} else {
				Intent intent = new Intent();
				for (int i = 0; i < list_item.size(); i++) {
					intent.putExtra("str" + i, list_item.get(i));
				}
				Log.e("warn", list_item.size() + "list_item.size()");
				intent.putExtra("size", list_item.size() + "");
				setResult(1001, intent);
				finish();
			}

			break;
		}
	}

	/**
	 * Keeps list order and returns an empty list when nothing is ticked, which the confirm button
	 * treats as no selection.
	 */
	private List<ListBean> getStrResult() {
		List<ListBean> list_item = new ArrayList<ListBean>();
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).isXuanZhong()) {
				list_item.add(list.get(i));
			}
		}
		return list_item;
	}

	// null和"anyType{}"都转为空字符串
	private String emptyIfAnyType(String value) {
		if (value == null) {
			value = "";
		}
		return value.equals("anyType{}") ? "" : value;
	}

	/**
	 * Dims the window to 0.75 alpha, inflates the search layout with the BH and Last_ss rows
	 * hidden and the leave-type row shown, and routes every interactive view through one TimeClick
	 * that dispatches by id.
	 */
	private void popWindowSearch() {

		setBackgroundAlpha(0.75f);

		View addview = LayoutInflater.from(this).inflate(
				R.layout.danjusousuo_layout, null);
		SS_StartTime_ = (TextView) addview.findViewById(R.id.SS_StartTime_1);
		SS_EndTime_ = (TextView) addview.findViewById(R.id.SS_EndTime_1);
		RelativeLayout BH = (RelativeLayout) addview.findViewById(R.id.BH1);
		BH.setVisibility(View.GONE);
		RelativeLayout Last_QJTYPE = (RelativeLayout) addview
				.findViewById(R.id.Last_QJTYPE);
		Last_QJTYPE.setVisibility(View.VISIBLE);

		RelativeLayout Last_ss = (RelativeLayout) addview
				.findViewById(R.id.Last_ss1);
		Last_ss.setVisibility(View.GONE);

		// 请假类别
		SS_QJTYPE1_ = (TextView) addview.findViewById(R.id.SS_QJTYPE1_);
		// 请假类别对应的ID。
		SS_QJTYPE1_hide = (TextView) addview.findViewById(R.id.SS_QJTYPE1_hide);

		SS_search = (Button) addview.findViewById(R.id.SS_search1);
		// 监听
		SS_StartTime_.setOnClickListener(new TimeClick());
		SS_EndTime_.setOnClickListener(new TimeClick());
		SS_search.setOnClickListener(new TimeClick());
		SS_QJTYPE1_.setOnClickListener(new TimeClick());
		// 以下方法为：点击空白处，关闭popwindow
		popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);

		popupWindow.setTouchable(true);
		// 点击外部可关闭
		popupWindow.setOutsideTouchable(true);
		popupWindow.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				Log.i("popwin", "onTouch : ");
				return false;
				// 这里如果返回true的话，touch事件将被拦截
				// 拦截后 PopupWindow的onTouchEvent不被调用，这样点击out之外的地方无法dismiss
			}
		});
		// 弹窗消失时，恢复窗体透明度
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				setBackgroundAlpha(1f);
				closePopwindow();
			}
		});
		popupWindow.setBackgroundDrawable(getResources().getDrawable(
				R.color.white));
		// Anchored directly below the confirm button with no offset.
		popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);

	}

	// 改变窗口背景透明度
	public void setBackgroundAlpha(float al) {
		// Sets the alpha of the whole activity window: 1f is opaque, and 0.75f dims it while the
		// popup is open.
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = al;
		getWindow().setAttributes(lp);
	}

	/**
	 * 关闭PopWindow
	 */
	private void closePopwindow() {
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
	}

	private TextView SS_StartTime_;
	private TextView SS_EndTime_;
	private String month1;
	private String month2;
	private String day1;
	private String day2;
	private Calendar calender;
	private Calendar calender2;

	/**
	 * 选择开始时间
	 */
	private void getStartTime() {
		// monthOfYear is 0-based, so 1 is added before padding; month index 2 and day 5 give
		// month1 "03" and day1 "05". The picked value goes to both the label and StartTime.
		DatePickerDialog dialog = new DatePickerDialog(this,
				new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {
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
						dateStr = String.valueOf(year) + "-" + month1 + "-"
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
	 * 选择结束时间
	 */
	private void getEndTime() {
		// Mirrors getStartTime but writes month2, day2, dateStr1, the end label and EndTime.
		DatePickerDialog dialog1 = new DatePickerDialog(this,
				new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {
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
						dateStr1 = String.valueOf(year) + "-" + month2 + "-"
								+ day2;
						SS_EndTime_.setText(dateStr1);
						EndTime = dateStr1;

					}
				}, calender2.get(Calendar.YEAR),
				calender2.get(Calendar.MONTH),
				calender2.get(Calendar.DAY_OF_MONTH));
		dialog1.show();
	}

	private Button SS_search;
	private EditText SS_person_;
	private String TBName = "";
	private String StartTime = "";
	private String EndTime = "";
	private String Department = "";
	private TextView Select_QJDepartment;
	private TextView SS_QJTYPE1_;
	private List<ListBean> list_type = new ArrayList<ListBean>();
	// 选择的请假类型ID
	private String typeID = "";

	/**
	 * Parallel arrays for the leave-type chooser: index 0 is "全部" with an empty id, and index i+1
	 * holds service row i.
	 */
	private String[] arr_type;
	private String[] arr_id;
	private TextView SS_QJTYPE1_hide;

	/**
	 * Cached once built, so TimeClick reshows it instead of calling the service again.
	 */
	AlertDialog.Builder builderPjName;

	// 获取请假类型
	private void getQJ_TYPE() {

		// Cleared before the call, so a failed fetch leaves no stale types behind.
		arr_type = null;
		arr_id = null;
		list_type.clear();

		progressDialog = new MyProgressDialog(this, false, "");
		Observable.create(new Observable.OnSubscribe<SoapObject>() {
			@Override
			public void call(Subscriber<? super SoapObject> subscriber) {
				try {

					// 命名空间
					String nameSpace = "http://tempuri.org/";
					// 调用的方法名称
					String methodName = "Get_QingJia_Type";
					// EndPoint
					String endPoint = Path.get_oaPath();
					// SOAP Action
					String soapAction = "http://tempuri.org/Get_QingJia_Type";

					// 指定WebService的命名空间和调用的方法名
					SoapObject rpc = new SoapObject(nameSpace, methodName);

					// 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
							SoapEnvelope.VER10);

					// dotNet makes ksoap2 encode the request the way .NET services expect.
					envelope.dotNet = true;
					envelope.setOutputSoapObject(rpc);

					// The second argument is the connection timeout in milliseconds, here 10
					// seconds.
					HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
					ht.debug = true;
					try {
						// 调用WebService
						ht.call(soapAction, envelope);

					} catch (Exception e) {
						subscriber.onError(new Exception("error"));
					}
					Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
					// A null response or the empty marker "anyType{}" is reported as an error;
					// otherwise the whole bodyIn is emitted once and the stream completes.
					if (envelope.getResponse() != null) {
						if (envelope.getResponse().toString().equals("anyType{}")) {
							subscriber.onError(new Exception("error"));
						} else {
							// 获取返回的数据
							SoapObject soapResult = (SoapObject) envelope.bodyIn;
							// 获取返回的结果
							subscriber.onNext(soapResult);
							subscriber.onCompleted();
						}
					} else {
						subscriber.onError(new Exception("error"));
					}

				} catch (Exception e) {
					// Any failure reaches the subscriber only as a generic "error", so onError
					// shows one fixed toast.
					subscriber.onError(new Exception("error"));
				}
			}
		}).subscribeOn(Schedulers.io()) // 事件产生的线程
				.observeOn(AndroidSchedulers.mainThread()) // 事件消费的线程
				.subscribe(new Subscriber<SoapObject>() {
					@Override
					public void onCompleted() {
						cancelPD();
					}

					@Override
					public void onError(Throwable e) {
						cancelPD();
						Toast.makeText(XuanZeChuanXiuLB.this, "暂无请假类型数据",
								Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onNext(SoapObject result) {
						// With count items the arrays get count+1 slots; for example count 3 fills
						// indexes 1 to 3 from items 0 to 2, and an "anyType{}" ID or name becomes
						// "".
						cancelPD();
						SoapObject get_info_listResult = (SoapObject) result
								.getProperty("Get_QingJia_TypeResult");
						int count = get_info_listResult.getPropertyCount();

						arr_type = new String[count + 1];
						arr_id = new String[count + 1];
						arr_id[0] = "";
						arr_type[0] = "全部";
						for (int i = 0; i < count; i++) {
							SoapObject soap2 = (SoapObject) get_info_listResult
									.getProperty(i);
							Log.e("warn", soap2.toString());

							if (soap2.getProperty("ID").toString()
									.equals("anyType{}")) {
								arr_id[i + 1] = "";
							} else {
								arr_id[i + 1] = soap2.getProperty("ID")
										.toString();
							}
							if (soap2.getProperty("QJ_TypeName").toString()
									.equals("anyType{}")) {
								arr_type[i + 1] = "";
							} else {
								arr_type[i + 1] = soap2.getProperty(
										"QJ_TypeName").toString();
							}

						}
						// The length is count+1 and so at least 1, which means the chooser opens
						// after every successful fetch.
						if (arr_type.length > 0) {
							getType();
						}
					}

				});
	}

	private void getType() {
		builderPjName = new AlertDialog.Builder(this);
		builderPjName.setTitle("请选择");
		// Nothing is preselected (-1). Picking i copies arr_type[i] to the label and arr_id[i] to
		// typeID, so "全部" gives an empty typeID.
		builderPjName.setSingleChoiceItems(arr_type, -1,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						dialogInterface.dismiss();
						SS_QJTYPE1_.setText(arr_type[i]);
						typeID = arr_id[i];

					}
				});
		builderPjName.show();
	}

	private void cancelPD() {
		// Nulling after dismiss makes the later call from onCompleted, which follows onNext, a
		// no-op.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	// 上拉和下拉的页数
	private int num = 1;
	/**
	 * Flags for an in-flight pull-down refresh and load-more. MyListener starts neither while
	 * either is set, and init1 clears them when the request ends.
	 */
	private boolean isResh = false;
	private boolean isupResh = false;
	/**
	 * Rows shared with the adapter; getResult appends to it, so refresh and search clear it first.
	 */
	private List<ListBean> list = new ArrayList<ListBean>();

	private void getResult() {

		progressDialog = new MyProgressDialog(this, false, "");
		Observable.create(new Observable.OnSubscribe<SoapObject>() {
			@Override
			public void call(Subscriber<? super SoapObject> subscriber) {
				try {

					// 命名空间
					String nameSpace = "http://tempuri.org/";
					// 调用的方法名称
					String methodName = "";
					// SOAP Action
					String soapAction = "";
					// EndPoint
					String endPoint = Path.get_oaPath();

					// The mode picks the service method: "选择" lists dates usable for the request
					// with userid and CX_ID, while "查看" looks up by the QJ_ID extra.
					if (isSB.equals("选择")) {
						methodName = "ChuanXiu_Enable_Dates";
						soapAction = "http://tempuri.org/ChuanXiu_Enable_Dates";
					} else if (isSB.equals("查看")) {
						methodName = "QingJia_SearchByID";
						soapAction = "http://tempuri.org/QingJia_SearchByID";
					}

					// 指定WebService的命名空间和调用的方法名
					SoapObject rpc = new SoapObject(nameSpace, methodName);

					// 设置需调用WebService接口需要传入的参数

					if (isSB.equals("选择")) {
						rpc.addProperty("userid", person.getID());
						if (lb != null) {
							rpc.addProperty("CX_ID", lb.getID());
						} else {
							rpc.addProperty("CX_ID", "");
						}
					} else if (isSB.equals("查看")) {
						rpc.addProperty("ID", getIntent().getStringExtra(
								"QJ_ID"));
					}

					// 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
							SoapEnvelope.VER10);

					envelope.dotNet = true;
					envelope.setOutputSoapObject(rpc);

					HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
					ht.debug = true;
					try {
						// 调用WebService
						ht.call(soapAction, envelope);

					} catch (Exception e) {
						subscriber.onError(new Exception("error"));
					}
					Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
					// A null or "anyType{}" response becomes "无数据", which onError turns into the
					// no-data toast.
					if (envelope.getResponse() != null) {
						if (envelope.getResponse().toString().equals("anyType{}")) {
							subscriber.onError(new Exception("无数据"));
						} else {
							// 获取返回的数据
							SoapObject soapResult = (SoapObject) envelope.bodyIn;
							// 获取返回的结果
							subscriber.onNext(soapResult);
							subscriber.onCompleted();
						}
					} else {
						subscriber.onError(new Exception("无数据"));
					}

				} catch (Exception e) {
					// A "服务器维护中" message is passed through unchanged so onError can show the
					// contact-admin toast; any other failure becomes "error".
					if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
						subscriber.onError(new Exception(e.getMessage()));
					} else {
						subscriber.onError(new Exception("error"));
					}

				}
			}
		}).subscribeOn(Schedulers.io()) // 事件产生的线程
				.observeOn(AndroidSchedulers.mainThread()) // 事件消费的线程
				.subscribe(new Subscriber<SoapObject>() {
					@Override
					public void onCompleted() {
						cancelPD();
					}

					@Override
					public void onError(Throwable e) {
						cancelPD();
						// "0" stops any refresh spinner without advancing the page.
						init1("0");
						if (e.getMessage() != null && e.getMessage().equals("无数据")) {
							Toast.makeText(XuanZeChuanXiuLB.this, "暂无数据",
									Toast.LENGTH_SHORT).show();
						} else if (e.getMessage() != null
								&& e.getMessage().equals("服务器维护中")) {
							Toast.makeText(XuanZeChuanXiuLB.this,
									"获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(XuanZeChuanXiuLB.this, "获取信息失败",
									Toast.LENGTH_SHORT).show();
						}
						// The confirm button is hidden after any failed load.
						btn_add_HuaXiao.setVisibility(View.INVISIBLE);

					}

					@Override
					public void onNext(SoapObject result) {
						cancelPD();
						SoapObject get_info_listResult = null;
						// The result property name depends on the mode, matching the method chosen
						// before the call.
						if (isSB.equals("选择")) {
							get_info_listResult = (SoapObject) result
									.getProperty("ChuanXiu_Enable_DatesResult");
						} else if (isSB.equals("查看")) {
							get_info_listResult = (SoapObject) result
									.getProperty("QingJia_SearchByIDResult");
						}

						int propertyCount1 = get_info_listResult
								.getPropertyCount();

						// Each child becomes a new ListBean appended to list, so rows accumulate
						// across calls unless list was cleared first.
						for (int i = 0; i < propertyCount1; i++) {

							ListBean lb = new ListBean();
							SoapObject soap2 = (SoapObject) get_info_listResult
									.getProperty(i);

							setData(soap2, lb);

							list.add(lb);
						}

						// The first success creates the adapter and attaches the item-click and
						// refresh listeners, with pull-down on and load-more and auto-load off;
						// later successes only push the updated list.
						if (adapter == null) {
							adapter = new XuanZeChuanXiLBadapter(
									XuanZeChuanXiuLB.this, list,
									MSC_PhotoControl, isSB);
							XJJT_XListView.setAdapter(adapter);
							XJJT_XListView
									.setOnItemClickListener(new lv_yusuanListOnItemClickListener());

							XJJT_XListView.setPullRefreshEnable(true);
							XJJT_XListView.setPullLoadEnable(false);
							XJJT_XListView.setAutoLoadEnable(false);
							XJJT_XListView.setXListViewListener(new MyListener());
							XJJT_XListView.setRefreshTime(getTime());
						} else {
							adapter.updateListView(list);
						}
						// "1" marks success, so a finished load-more also advances num.
						init1("1");
					}

				});
	}

	/**
	 * 设置下拉更新的时间
	 */
	private String getTime() {
		// Label for the last refresh time, such as "03-05 14:30"; the CHINA locale fixes the digit
		// and format conventions.
		SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm",
				Locale.CHINA);
		return format.format(new Date());
	}

	/**
	 * 给实体bean添加值
	 */

	private void setData(SoapObject soap2, ListBean lb) {
		// ID is copied as-is, while each other field maps "anyType{}" to "".
		lb.setID(soap2.getProperty("ID").toString());

		if (soap2.getProperty("CX_ID").toString().equals("anyType{}")) {
			lb.setCX_ID("");
		} else {
			lb.setCX_ID(soap2.getProperty("CX_ID").toString());
		}

		if (soap2.getProperty("CX_KaoQinDate").toString().equals("anyType{}")) {
			lb.setCX_KaoQinDate("");
		} else {
			lb.setCX_KaoQinDate(soap2.getProperty("CX_KaoQinDate").toString());
		}
		if (soap2.getProperty("CX_ShengYuDays").toString()
				.equals("anyType{}")) {
			lb.setCX_ShengYuDays("");
		} else {
			lb.setCX_ShengYuDays(soap2.getProperty("CX_ShengYuDays").toString());
		}
		if (soap2.getProperty("UserID").toString().equals("anyType{}")) {
			lb.setUserID("");
		} else {
			lb.setUserID(soap2.getProperty("UserID").toString());
		}
		if (soap2.getProperty("op_time").toString().equals("anyType{}")) {
			lb.setOp_time("");
		} else {
			lb.setOp_time(soap2.getProperty("op_time").toString());
		}

		if (soap2.getProperty("IsCheck").toString().equals("anyType{}")) {
			lb.setIsCheck("");
		} else {
			lb.setIsCheck(soap2.getProperty("IsCheck").toString());
		}
		// Defaults to unticked, then ticks when CX_KaoQinDate matches any entry in list_have;
		// repeated entries only tick it again.
		lb.setXuanZhong(false);
		for (int i = 0; i < list_have.size(); i++) {
			Log.e("warn",
					list_have.get(i) + ":" + soap2.getProperty("ID").toString());
			if (list_have.get(i).equals(
					soap2.getProperty("CX_KaoQinDate").toString())) {
				lb.setXuanZhong(true);
			}
		}
		
	}

	// 下拉或上拉的数据加载结束时，停止刷新状态
	private void init1(String flag) {
		// After a successful load-more (flag "1") num goes from 2 to 3, while a failure keeps it
		// at 2 so the same page is retried.
		if (isResh) {
			XJJT_XListView.stopRefresh();
			isResh = false;
		}
		if (isupResh) {
			XJJT_XListView.stopLoadMore();
			isupResh = false;
			if (flag.equals("1")) {
				num++;
			}
		}
	}

	/**
	 * Callbacks from the adapter. getPosition1 records a checkbox change in list so getStrResult
	 * sees it; the other two do nothing.
	 */
	private XuanZeChuanXiLBadapter.viewControl MSC_PhotoControl = new XuanZeChuanXiLBadapter.viewControl() {

		@Override
		public void onShowDialog() {

		}

		@Override
		public void getPosition1(int position, boolean ischeck) {
			//点击复选框
			list.get(position).setXuanZhong(ischeck);
			if (adapter != null) {
				adapter.updateListView(list);
			}
		}

		@Override
		public void getPosition(int position) {
			

		}
	};

	// 下拉刷新和上拉加载的监听
	public class MyListener implements
			XListView.IXListViewListener {
		@Override
		public void onRefresh() {
			// Ignored while either load is running. Clearing list and the adapter before reloading
			// keeps the fetched rows from being appended to the old ones.
			if (!isResh && !isupResh) {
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
		}

	

		@Override
		public void onLoadMore() {
			Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
			// The flag is set after getResult is called but before its callback can run, because
			// observeOn posts the result to the main thread after this method returns.
			if (!isupResh && !isResh) {
				// Moves num from 1 to 2, since page 1 is what the first load showed.
				if (num == 1) {
					num = num + 1;
				}
				if (list == null) {
					list = new ArrayList<ListBean>();
				}
				getResult();
				isupResh = true;
				Log.e("warn", "sadasdasdasdsad");
			}
		}
	}

	private class lv_yusuanListOnItemClickListener implements
			AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// In "选择" mode a row tap ticks its checkbox and returns only that bean under cx_id
			// with result code 1; position - 1 skips the list's refresh header at position 0.
			if (isSB.equals("选择")) {
				CheckBox ck = (CheckBox) view.findViewById(R.id.JT_Check);
				ck.setChecked(true);

				Intent intent = new Intent();
				intent.putExtra("cx_id", list.get(position - 1));
				setResult(1, intent);
				finish();
			} else if (isSB.equals("查看")) {
				// In "查看" mode the tap opens the detail screen with the bean, person and a "请假列表"
				// source tag, using request code 0.
				Intent detailsIntent = new Intent(XuanZeChuanXiuLB.this,
						QingJiaShenPiXQ.class);
				detailsIntent.putExtra("lb", list.get(position - 1));
				detailsIntent.putExtra("personInformation1", person);
				detailsIntent.putExtra("Message", "请假列表");

				startActivityForResult(detailsIntent, 0);
			}

		}
	}

	/**
	 * Dispatches popup clicks by view id: the date fields open pickers, the type field reuses the
	 * cached chooser or fetches types, and search reloads the list.
	 */
	private class TimeClick implements View.OnClickListener {

		@Override
		public void onClick(View view) {

			switch (view.getId()) {
			case R.id.SS_StartTime_1:
				getStartTime();
				break;
			case R.id.SS_EndTime_1:
				getEndTime();
				break;

			case R.id.SS_QJTYPE1_:
				// Only the first tap calls the service; after that the cached builder is shown
				// again.
				if (builderPjName != null) {
					builderPjName.show();
				} else {
					getQJ_TYPE();
				}
				break;

			case R.id.SS_search1:
				// Clearing rows and page before the reload makes the results replace the list
				// instead of being appended to it.
				num = 1;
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

}
