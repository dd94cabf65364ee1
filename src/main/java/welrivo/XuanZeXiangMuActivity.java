/*
 * Shows a paged, searchable list of projects and returns the one the user taps to the caller.
 * onCreate binds the views and runs init, which reads the user and the current project id from the
 * intent and starts the first fetch. getZSGCLBResult calls the Project_List_All_Page SOAP method
 * on an IO thread. Back on the main thread it appends each returned row to the shared list, sets
 * up or refreshes the adapter and decides whether load-more stays on. Pull-to-refresh, the search
 * button and a result code of 1 each reset the page to 1 and clear the list before fetching.
 * isResh and isupResh mark a refresh or load-more in flight, so the refresh, load-more and search
 * handlers don't start a second request.
 */
package welrivo;

import Adapter.XuanZeXiangMuActivityAdaPTER;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
 * 选择项目
 */
public class XuanZeXiangMuActivity extends AppCompatActivity {

	@InjectView(R.id.iv_title_back)
	Button iv_title_back;
	@InjectView(R.id.tv_Maintitle)
	TextView tvMainTitle;
	@InjectView(R.id.btn_add_HuaXiao)
	Button btn_add_HuaXiao;
	@InjectView(R.id.CX_iv)
	ImageView CX_iv;

	@InjectView(R.id.XZXM_mListView)
	XListView _mListView;

	private Information info = null;
	private ListBean person = null;
	/**
	 * Id of the project already chosen, taken from the intent; setData marks the row with this id
	 * as checked.
	 */
	String proid = "";
	private MyProgressDialog progressDialog;
	/**
	 * isResh is true while a pull-to-refresh request is in flight and isupResh while a load-more
	 * one is; init1 clears them when the request ends.
	 */
	private boolean isResh = false, isupResh = false;
	/**
	 * Rows of every page loaded so far, in order; the adapter is given this same list, and item
	 * clicks index into it.
	 */
	private List<ListBean> list = new ArrayList<ListBean>();
	private XuanZeXiangMuActivityAdaPTER adapter;
	/**
	 * Page index sent with the next request, starting at 1; it moves forward only in init1 after a
	 * load-more succeeds, or in onLoadMore while it is still 1.
	 */
	private int num = 1;//当前页码
	/**
	 * Search text sent as project_name. It stays empty until the popup exists, then is re-read
	 * from the popup's field on every request, so refresh and load-more keep the last search
	 * filter.
	 */
	String project_name = "";
	//搜索弹出框控件声明
	private PopupWindow popupWindow;
	/**
	 * Created with the popup in popWindowSearch, so it is null until the search button is first
	 * pressed.
	 */
	EditText XMSS_NAME;
	Button XMSS_Btn;


	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xuanzexiangmuactivity_layout);
		ButterKnife.inject(this);
		init();

	}

	/**
	 * Takes the logged-in person whose ID each request sends, and reads proid before the first
	 * fetch because setData compares each row to it.
	 */
	private void init() {
		btn_add_HuaXiao.setText("");
		tvMainTitle.setText("");
		tvMainTitle.setText("选择项目");
		if (getIntent().getSerializableExtra("person") != null) {
			person = (ListBean) getIntent().getSerializableExtra("person");
		}
		CX_iv.setVisibility(View.VISIBLE);
		proid = getIntent().getStringExtra("proid");
		getZSGCLBResult();
	}

	@OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_title_back:
				finish();
				break;
			case R.id.btn_add_HuaXiao:
				// The popup is built once and reused; every opening dims the window to 0.75.
				if (popupWindow != null) {
					popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0); // 显示窗口
					setBackgroundAlpha(0.75f);
				} else {
					popWindowSearch();
				}
				break;
		}

	}

	/**
	 * Runs one request for page num; the dialog created here is dismissed by cancelPD when either
	 * callback arrives.
	 */
	private void getZSGCLBResult() {
		progressDialog = new MyProgressDialog(XuanZeXiangMuActivity.this, false, "");
		Observable.create(new Observable.OnSubscribe<SoapObject>() {
			@Override
			public void call(Subscriber<? super SoapObject> subscriber) {
				try {
					String nameSpace = "http://tempuri.org/";// 1、定义命名空间
					String endPoint = Path.get_oaPath();// 2、定义访问路径

					String methodName = "Project_List_All_Page";// 3、定义调用的方法名
					String soapAction = "http://tempuri.org/Project_List_All_Page"; // 4、定义SOAPAction
					SoapObject rpc = new SoapObject(nameSpace,
							methodName); // 5、生成调用WebService方法的SOAP请求信息
					rpc.addProperty("userid", person.getID());// 用户ID

					// Page size 20 matches the "< 20" checks that turn off load-more.
					rpc.addProperty("pageSize", "20");// 每页条数
					rpc.addProperty("pageIndex", num);// 页码
					if (XMSS_NAME != null) {
						project_name = XMSS_NAME.getText().toString();
					}
					rpc.addProperty("project_name", project_name);

					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
							SoapEnvelope.VER10);
					// Set for a .NET service; the 10000 below is the transport timeout in
					// milliseconds.
					envelope.dotNet = true;
					envelope.setOutputSoapObject(rpc);// 6、envelope.bodyOut = rpc;
					HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);// 7、创建HttpTransportSE对象，通过HttpTransportSE类的实例来调用envelope对象，传送SOAP信息
					ht.debug = true;
					ht.call(soapAction, envelope);

					// 获得WebService接口返回的数据mResult
					SoapObject _result;
					Log.e("warn", envelope.getResponse() + "envelope");
					if (envelope.getResponse() != null) {

						// An empty response is treated like a null one: both end in the 无数据 error.
						if (envelope.getResponse().toString().equals("anyType{}")) {
							subscriber.onError(new Exception("无数据"));
						} else {
							// The whole body is passed on, not getResponse(); onNext looks up
							// Project_List_All_PageResult inside it.
							_result = (SoapObject) envelope.bodyIn;
							subscriber.onNext(_result);
						}
					} else {
						subscriber.onError(new Exception("无数据"));
					}
				} catch (Exception e) {
					// Only the 服务器维护中 message is kept; every other failure, a timeout included,
					// becomes a generic error, so onError shows the generic toast.
					if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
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
						// init1("0") ends any refresh or load-more spinner without advancing num,
						// so the same page is requested again next time.
						cancelPD();
						init1("0");
						if ("无数据".equals(e.getMessage())) {
							Toast.makeText(XuanZeXiangMuActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
							_mListView.setPullLoadEnable(false);
						} else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
							Toast.makeText(XuanZeXiangMuActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(XuanZeXiangMuActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
						}
						// Apart from the 无数据 case, load-more is turned off only when fewer than 20
						// rows are held. For example, a failed first page leaves 0 rows and turns
						// it off, while with 40 rows loaded it stays on so the user can retry.
						if (list.size() < 20) {
							_mListView.setPullLoadEnable(false);
						}
					}

					@Override
					public void onNext(SoapObject result) {
						cancelPD();
						// Each child of the result node is one project row; the loop appends them
						// after the rows from earlier pages.
						SoapObject get_info_listResult = (SoapObject) result
								.getProperty("Project_List_All_PageResult");// 8、解析mResult，获得WebService接口返回的数据
						int propertyCount1 = get_info_listResult.getPropertyCount();// 第二级子节点
						for (int i = 0; i < propertyCount1; i++) {
							ListBean lb = new ListBean();
							SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
							// ID数据获取
							setData(soap2, lb);
							list.add(lb);
						}
						// The adapter and list listeners are set up only on the first successful
						// load; later loads just hand the grown list to the adapter.
						if (adapter == null) {
							adapter = new XuanZeXiangMuActivityAdaPTER(XuanZeXiangMuActivity.this, list);
							_mListView.setAdapter(adapter);
							_mListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
							_mListView.setPullRefreshEnable(true);
							_mListView.setPullLoadEnable(true);
							_mListView.setAutoLoadEnable(false);
							_mListView.setXListViewListener(new MyListener());
							_mListView.setRefreshTime(getTime());
						} else {
							adapter.updateListView(list);
						}
						// This counts the page just loaded, so a page shorter than 20 rows turns
						// off load-more. A later page with no data goes through onError, which
						// also turns it off.
						if (propertyCount1 < 20) {
							_mListView.setPullLoadEnable(false);
						} else {
							_mListView.setPullLoadEnable(true);
						}
						// Advances num only when this success ended a load-more. For example,
						// after onLoadMore moved num from 1 to 2 and page 2 arrives, num becomes 3
						// for the next load.
						init1("1");
					}
				});
	}

	/**
	 * Called after every request with "1" for success or "0" for failure; it stops whichever
	 * spinner is running and clears its flag.
	 */
	private void init1(String value) {
		if (isResh) {
			_mListView.stopRefresh();
			isResh = false;
		}
		if (isupResh) {
			_mListView.stopLoadMore();
			isupResh = false;
			if (value.equals("1")) {
				num++;
			}
		}
	}

	/**
	 * Label for the list's last refresh time, as month-day and 24-hour clock.
	 */
	private String getTime() {
		SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm",
				Locale.CHINA);
		return format.format(new Date());
	}

	private void setData(SoapObject soap2, ListBean lb) {
		Log.e("warn", soap2.toString());
		lb.setID(GongGongLei.getDataReal(soap2, "ID"));//项目ID

		lb.setProjectName(GongGongLei.getDataReal(soap2, "ProjectName"));//项目名称
		lb.setProjectMoney(GongGongLei.getDataReal(soap2, "ProjectMoney"));//项目金额
		// Marks the row checked when its ID equals the id passed in, so the adapter can show the
		// current choice.
		if (proid.equals(lb.getID())) {
			lb.setCheck("true");
		} else {
			lb.setCheck("false");
		}
	}


	//listview监听
	private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Intent intent = new Intent();
			// The list's positions count one row before the data, so position 1 is list index 0.
			intent.putExtra("proitem", list.get(position - 1));
			// Hands the tapped project back to the caller under proitem with result code 10035,
			// then closes.
			setResult(10035, intent);
			finish();
		}
	}

	/**
	 * Nulling the dialog makes a later call do nothing.
	 */
	private void cancelPD() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 1 from an activity started here reloads from page 1 with an emptied list.
		if (resultCode == 1) {
			list.clear();
			if (adapter != null) {
				adapter.updateListView(list);
			}
			num = 1;
			getZSGCLBResult();

		}
	}

	/**
	 * 搜索弹窗
	 */
	private void popWindowSearch() {
		// Runs only on the first press; later presses reuse the popup through onClick. The window
		// is dimmed here and restored by poponDismissListener.
		setBackgroundAlpha(0.75f);
		// 一个自定义的布局，作为显示的内容
		View addview = LayoutInflater.from(this).inflate(
				R.layout.xuanzexiangmusousuo_layout, null);
		XMSS_NAME = (EditText) addview.findViewById(R.id.XMSS_NAME);
		XMSS_Btn = (Button) addview.findViewById(R.id.XMSS_Btn);

		XMSS_Btn.setOnClickListener(new onclick());

		// 创建PopupWindow对象，指定宽度和高度,参数一：view   参数二：宽   参数三：高  参数四：获取焦点
		popupWindow = new PopupWindow(addview,
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// A focusable popup that is also outside-touchable closes on a tap outside it, which runs
		// the dismiss listener.
		popupWindow.setTouchable(true);
		popupWindow.setOutsideTouchable(true);
		// Returning false only logs the touch and lets the popup handle it as usual.
		popupWindow.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				Log.i("popupTouch", "onTouch : ");
				return false;
			}
		});
		//添加pop窗口关闭事件
		popupWindow.setOnDismissListener(new poponDismissListener());
		popupWindow.setBackgroundDrawable(getResources().getDrawable(
				R.color.white));
		popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0); // 显示窗口

	}

	/**
	 * Sets the alpha of the whole activity window, where 1 is opaque; it is 0.75 while the popup
	 * is open.
	 */
	public void setBackgroundAlpha(float al) {
		// 设置背景色的透明度
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = al;
		getWindow().setAttributes(lp);
	}

	/**
	 * 添加pop窗口关闭事件
	 */
	class poponDismissListener implements PopupWindow.OnDismissListener {

		@Override
		public void onDismiss() {
			// Restores full opacity, whatever closed the popup.
			setBackgroundAlpha(1f);
			closePopwindow();
		}

	}

	/**
	 * 搜索弹框按钮点击事件
	 */
	private class onclick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.XMSS_Btn:
					// Ignored while a refresh or load-more is in flight, which leaves the popup
					// open.
					if (isupResh || isResh) {
						break;
					}
					num = 1;
					if (list != null) {
						list.clear();
						if (adapter != null) {
							adapter.updateListView(list);
						}
					}
					// The request reads XMSS_NAME itself, so the query uses what was typed;
					// closing the popup afterwards restores the window alpha.
					getZSGCLBResult();
					closePopwindow();
					break;
			}
		}

	}

	public class MyListener implements
			pulltorefresh.widget.XListView.IXListViewListener {
		/**
		 * 下拉刷新
		 */
		@Override
		public void onRefresh() {
			// Clears the rows first so the reload shows only page 1; isResh then makes init1 stop
			// the refresh spinner when the request ends.
			if (!isResh && !isupResh) {
				num = 1;
				if (list != null) {
					list.clear();
					if (adapter != null) {
						adapter.updateListView(list);
					}
				}
				isResh = true;
				getZSGCLBResult();
			}
		}

		/**
		 * 上拉加载
		 */
		@Override
		public void onLoadMore() {
			if (!isupResh && !isResh) {
				if (list == null) {
					list = new ArrayList<>();
				}
				// After the first page num is still 1, so it jumps to 2 here; later pages rely on
				// init1 having already advanced it.
				if (num == 1) {
					num = num + 1;
				}
				getZSGCLBResult();
				// Set after the call starts. Results arrive on the main thread, so the flag is
				// true before either callback runs and init1 sees it.
				isupResh = true;
				Log.e("warn", "sadasdasdasdsad");
			}
		}

	}

	/**
	 * Called from both the search button and the dismiss listener; dismissing an open popup runs
	 * that listener, which calls this again.
	 */
	private void closePopwindow() {
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
	}

}
