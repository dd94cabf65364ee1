/*
 * A fragment that pages records in from a SOAP web service and shows them in a pull-to-refresh
 * list. getResult builds a request for the page in currentPage and runs it on an IO thread. On the
 * main thread, onNext turns each returned element into a ListBean through setData and appends it
 * to the shared list behind the adapter. MyListener resets the page on pull-down or advances it on
 * load-more, and isResh/isupResh block a second request until init1 clears them. Tapping a row
 * opens BrabeRexDanShenHe with that record and the logged-in user.
 */
package lorretix;

import Adapter.BXD_ShenHeLBorLBAdapter;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import braberex.BrabeRexDanShenHe;

import bean.ListBean;
import bean.Path;

import com.belrivia.wyp.oa.R;

import java.io.Serializable;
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
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

/**
 * 报销单列表页面
 */
public class BrabeRexDanFragment extends Fragment {

	/**
	 * List view with pull-down refresh and pull-up load-more; it is configured only once, when the
	 * first page of data arrives in onNext.
	 */
	private XListView XMXXCJ_XListView;
	/**
	 * Created lazily on the first successful page; onNext uses null here to decide between
	 * one-time list setup and a plain data update.
	 */
	private BXD_ShenHeLBorLBAdapter adapter;

	private View rootView;
	private MyProgressDialog progressDialog;
	/**
	 * Handle of the most recent request; each getResult call overwrites it, and onDestroyView
	 * unsubscribes it so no callback touches a destroyed view.
	 */
	private Subscription subscription;

	private boolean isFirstIn = true;

	/**
	 * Sent as PageIndex; set to 0 on refresh, raised by one on load-more and lowered again if that
	 * load-more fails, so after two successful load-mores it is 2.
	 */
	private int currentPage = 0;  //记录listview的当前页面

	/**
	 * Set by casting the host activity in onAttach, so the activity must implement
	 * OnMyClikListener_bxd or the cast throws ClassCastException.
	 */
	OnMyClikListener_bxd myListener; // 页面点击监听回调

	/**
	 * Shared with the adapter: pages are appended to it in onNext, and it is cleared on refresh
	 * before the first page is fetched again.
	 */
	private List<ListBean> list = new ArrayList<ListBean>();

	/**
	 * Taken from the fragment arguments and handed to the adapter and to the detail activity on
	 * item click.
	 */
	private ListBean person; // 用户信息类
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = LayoutInflater.from(getActivity()).inflate(
				R.layout.xiangmuxinxishenhefragment_layout, container, false);
		// init starts the first network request immediately, so loading begins as soon as the view
		// exists.
		init(view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Null only if no request was ever started.
		if (subscription != null) {
			subscription.unsubscribe();
		}
		cancelPD();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The decor view only serves as a non-null check before the listener cast.
		rootView = activity.getWindow().getDecorView();
		if (rootView != null) {
			myListener = (OnMyClikListener_bxd) getActivity();
		}
	}

	private void init(View view) {
		XMXXCJ_XListView = (XListView) view.findViewById(R.id.content_view);
		// The creator must supply arguments holding a serializable ListBean under
		// "personInformation"; getArguments() is null when no arguments were set.
		person = (ListBean) getArguments().getSerializable("personInformation"); // 得到用户数据
		getResult();
	}

	/*
	 * 得到当前的时间
	 */
	private String getTime() {
		// Month-day hour:minute, used as the list's last-refresh label.
		SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm",
				Locale.CHINA);
		return format.format(new Date());
	}

	
	/**
	 * 按页获取报销单列表，并显示到列表中。
	 */
	private void getResult() {
		// A new dialog per request; cancelPD dismisses it on success, error or view destruction.
		progressDialog = new MyProgressDialog(getActivity(), false, "");

		// Rx观察者
		subscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {

			@Override
			public void call(Subscriber<? super SoapObject> subscriber) {
				// Every failure inside is reported downstream as the same generic "error"
				// exception, so the UI cannot tell network faults from empty results.
				try {
					// 取得主机地址
					String nameSpace = "http://tempuri.org/";
					String endPoint = Path.get_oaPath();
					String methodName = "Get_V_Project_CaiJi_Page";
					String soapAction = "http://tempuri.org/" + methodName;

					// 创建一个新的SoapObject实例，并指定其名称和命名空间。
					SoapObject rpc = new SoapObject(nameSpace, methodName);
					// 设置将要调用的方法的参数
					rpc.addProperty("PageSize", "20"); // 一页显示的数据的条数，为20条
					// Read on the IO thread when the request is built, so the page number must be
					// updated before getResult is called.
					rpc.addProperty("PageIndex", currentPage); // 当前页数
					// Empty filters request all records.
					rpc.addProperty("xmname", ""); // 项目名称
					rpc.addProperty("userid", ""); // 录入人

					// 用指定的Version号建立一个SoapSerializationEnvelop
					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
							SoapEnvelope.VER10);
					// 设置用于调用的soap对象
					envelope.dotNet = true;
					// dotNet makes ksoap2 encode the request in the form .NET web services expect.
					envelope.setOutputSoapObject(rpc);

					// 创建一个HttpTransportSE对象
					HttpTransportSE ht = new HttpTransportSE(endPoint, 10000); // url和超时处理
					// The transport was built with a 10000 ms timeout.
					ht.debug = true;
					// 请求的url、SoapAction；、获得的xml（传入的rpc）
					
					try {
						ht.call(soapAction, envelope);
					} catch (Exception e) {
						subscriber.onError(new Exception("error"));
					}

					Log.e("warn",envelope.getResponse().toString());
					// 获得到的String信息存储到resultList
					if (envelope.getResponse() != null) {
						// ksoap2 renders an empty element as "anyType{}"; that case is treated as
						// no data and ends in onError, which shows the "暂无数据" toast.
						if(envelope.getResponse().toString().equals("anyType{}")){
							subscriber.onError(new Exception("error"));
						}else {
							// bodyIn is the whole response body; onNext pulls the
							// Get_V_Project_CaiJi_PageResult property out of it.
							SoapObject soapResponse = (SoapObject) envelope.bodyIn;
							subscriber.onNext(soapResponse);
							subscriber.onCompleted();
						}
					} else {
						subscriber.onError(new Exception("error"));
					}
				} catch (Exception e) {
					subscriber.onError(new Exception("error"));
				}
			}
		}).subscribeOn(Schedulers.io()) // 指定 subscribe() 发生在 IO 线程
				.observeOn(AndroidSchedulers.mainThread()) // 指定 Subscriber 的回调发生在主线程
				.subscribe(new Subscriber<SoapObject>() {
					@Override
					public void onCompleted() {
						// onNext has already run init1 and cancelPD, so after a success both calls
						// here find nothing left to do.
						init1();
						cancelPD();
					}

					@Override
					public void onError(Throwable e) {
						cancelPD();
						// Rolls back a failed load-more so the next attempt asks for the same
						// page: if page 2 fails, currentPage returns to 1 and the next pull
						// requests 2 again.
						if (isupResh) {
							currentPage--;
						}
						// Must come after the rollback, because init1 clears isupResh.
						init1();
						Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT)
								.show();
					}

					@Override
					public void onNext(SoapObject result) {
						cancelPD();
						SoapObject soapList = (SoapObject) result
								.getProperty("Get_V_Project_CaiJi_PageResult");
						// Number of records in this page, one child SoapObject each.
						int wyphCounts = soapList.getPropertyCount(); // 返回数据的条数
						for (int i = 0; i < wyphCounts; i++) {
							ListBean lb = new ListBean(); // 创建ListBean
							SoapObject soap2 = (SoapObject) soapList
									.getProperty(i);
							
							setData(soap2,lb);
							
							// Appending rather than replacing lets the list grow page by page.
							list.add(lb);
						}

						//适配器显示数据
						if (adapter == null) {
							adapter = new BXD_ShenHeLBorLBAdapter(getActivity(), list,
									person); // 将用户信息也放到适配器里，在按钮点击的时候会用到
							XMXXCJ_XListView.setAdapter(adapter);
							XMXXCJ_XListView
									.setOnItemClickListener(new listViewItemClick()); // 条目点击事件
							XMXXCJ_XListView.setPullRefreshEnable(true); // 是否可以下拉刷新
							XMXXCJ_XListView.setPullLoadEnable(true);
							XMXXCJ_XListView.setAutoLoadEnable(false); // 是否可以自动加载
							XMXXCJ_XListView.setXListViewListener(new MyListener()); // 上拉加载、下拉刷新监听事件
							XMXXCJ_XListView.setRefreshTime(getTime()); // 刷新的时间

						} else {
							adapter.updateListView(list);
						}
						
						//隐藏上拉刷新
						if (wyphCounts < 20) {
							XMXXCJ_XListView.setPullLoadEnable(false);
						} else {
							XMXXCJ_XListView.setPullLoadEnable(true);
						}

						// Stops whichever refresh or load-more indicator started this request and
						// frees the busy flags.
						init1();
					}
				});

	}

	/**
	 * Copies one record into lb; every field except ID maps the empty marker "anyType{}" to "",
	 * while ID is copied as is.
	 */
	private void setData(SoapObject soap2, ListBean lb) {
		//保存各项数据
		lb.setID(soap2.getProperty("ID").toString());
		
		if (soap2.getProperty("BH").toString().equals("anyType{}")) {
			lb.setBH("");
		} else {
			lb.setBH(soap2.getProperty("BH").toString());
		}
		
		if (soap2.getProperty("DepartID").toString().equals("anyType{}")) {
			lb.setDepartID("");
		} else {
			lb.setDepartID(soap2.getProperty("DepartID").toString());
		}
		
		if (soap2.getProperty("BX_Date").toString().equals("anyType{}")) {
			lb.setBX_Date("");
		} else {
			lb.setBX_Date(soap2.getProperty("BX_Date").toString());
		}
		
		if (soap2.getProperty("BX_Money").toString().equals("anyType{}")) {
			lb.setBX_Money("");
		} else {
			lb.setBX_Money(soap2.getProperty("BX_Money").toString());
		}
		
		if (soap2.getProperty("BX_MoneyUp").toString().equals("anyType{}")) {
			lb.setBX_MoneyUp("");
		} else {
			lb.setBX_MoneyUp(soap2.getProperty("BX_MoneyUp").toString());
		}
		
		if (soap2.getProperty("BX_MoneyYJ").toString().equals("anyType{}")) {
			lb.setBX_MoneyYJ("");
		} else {
			lb.setBX_MoneyYJ(soap2.getProperty("BX_MoneyYJ").toString());
		}
		
		if (soap2.getProperty("BX_MoneyCZ").toString().equals("anyType{}")) {
			lb.setBX_MoneyCZ("");
		} else {
			lb.setBX_MoneyCZ(soap2.getProperty("BX_MoneyCZ").toString());
		}
		
		if (soap2.getProperty("BX_Content").toString().equals("anyType{}")) {
			lb.setBX_Content("");
		} else {
			lb.setBX_Content(soap2.getProperty("BX_Content").toString());
		}
		
		if (soap2.getProperty("PayType").toString().equals("anyType{}")) {
			lb.setPayType("");
		} else {
			lb.setPayType(soap2.getProperty("PayType").toString());
		}
		
		if (soap2.getProperty("PayName").toString().equals("anyType{}")) {
			lb.setPayName("");
		} else {
			lb.setPayName(soap2.getProperty("PayName").toString());
		}
		
		if (soap2.getProperty("PayCount").toString().equals("anyType{}")) {
			lb.setPayCount("");
		} else {
			lb.setPayCount(soap2.getProperty("PayCount").toString());
		}
		
		if (soap2.getProperty("PayBank").toString().equals("anyType{}")) {
			lb.setPayBank("");
		} else {
			lb.setPayBank(soap2.getProperty("PayBank").toString());
		}
		
		if (soap2.getProperty("BX_User").toString().equals("anyType{}")) {
			lb.setBX_User("");
		} else {
			lb.setBX_User(soap2.getProperty("BX_User").toString());
		}
		
		if (soap2.getProperty("opTime").toString().equals("anyType{}")) {
			lb.setOpTime("");
		} else {
			lb.setOpTime(soap2.getProperty("opTime").toString());
		}
		
		if (soap2.getProperty("SH_State").toString().equals("anyType{}")) {
			lb.setSH_State("");
		} else {
			lb.setSH_State(soap2.getProperty("SH_State").toString());
		}
		
		if (soap2.getProperty("SH_BH").toString().equals("anyType{}")) {
			lb.setSH_BH("");
		} else {
			lb.setSH_BH(soap2.getProperty("SH_BH").toString());
		}
		
		if (soap2.getProperty("SH_CurUser").toString().equals("anyType{}")) {
			lb.setSH_CurUser("");
		} else {
			lb.setSH_CurUser(soap2.getProperty("SH_CurUser").toString());
		}
		
		if (soap2.getProperty("SH_OrderIndex").toString().equals("anyType{}")) {
			lb.setSH_OrderIndex("");
		} else {
			lb.setSH_OrderIndex(soap2.getProperty("SH_OrderIndex").toString());
		}
		
		if (soap2.getProperty("DepartName").toString().equals("anyType{}")) {
			lb.setDepartName("");
		} else {
			lb.setDepartName(soap2.getProperty("DepartName").toString());
		}
		
		if (soap2.getProperty("BX_UserName").toString().equals("anyType{}")) {
			lb.setBX_UserName("");
		} else {
			lb.setBX_UserName(soap2.getProperty("BX_UserName").toString());
		}
		
		if (soap2.getProperty("SH_CurUserName").toString().equals("anyType{}")) {
			lb.setSH_CurUserName("");
		} else {
			lb.setSH_CurUserName(soap2.getProperty("SH_CurUserName").toString());
		}
	}

	/**
	 * Opens the detail screen for the tapped row; positions are shifted by one, so position 1
	 * reads list item 0.
	 */
	private class listViewItemClick implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			
			Intent intent111 = new Intent(getActivity(),BrabeRexDanShenHe.class);
			
			intent111.putExtra("information", (Serializable) list.get(position - 1));// 展示报销单信息
			intent111.putExtra("bxid", list.get(position - 1).getID());
			intent111.putExtra("personInformation1", person);   // 登陆的用户信息
			// Request code 0.
			startActivityForResult(intent111, 0);
		}
	}

	/**
	 * True while a pull-down refresh request runs; cleared by init1.
	 */
	private boolean isResh = false;
	/**
	 * True while a load-more request runs; cleared by init1, and read by onError to roll back
	 * currentPage.
	 */
	private boolean isupResh = false;

	public class MyListener implements XListView.IXListViewListener {
		@Override
		public void onRefresh() {
			// 网络请求中
			if (isResh || isupResh) {
				return;
			}
			currentPage = 0;
			// Clearing the list and notifying the adapter at once removes stale rows before page 0
			// is fetched again.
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
			// 网络请求中
			if (isupResh || isResh) {
				return;
			}
			// Advanced before the request, because getResult reads currentPage when it builds the
			// call.
			currentPage++;
			if (list == null) {
				list = new ArrayList<ListBean>();
			}
			isupResh = true;
			getResult();
		}
	}

	/**
	 * Ends whichever pull gesture is active and resets its flag; when neither flag is set, it does
	 * nothing.
	 */
	private void init1() {
		if (isResh) {
			XMXXCJ_XListView.stopRefresh();
			isResh = false;
		}
		if (isupResh) {
			XMXXCJ_XListView.stopLoadMore();
			isupResh = false;
		}
	}

	/**
	 * Setting the field to null makes repeated calls do nothing.
	 */
	private void cancelPD() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	// 接口回调，条目点击时传位置
	interface OnMyClikListener_bxd {
		void onclik_bxd(int position);
	}

}
