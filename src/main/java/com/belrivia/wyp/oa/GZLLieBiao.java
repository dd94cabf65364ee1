/*
 * Shows a paged list of work-amount rows fetched from a SOAP web service, with pull-to-refresh and
 * load-more. onCreate styles the status bar, binds the views and calls init, which reads the user
 * bean and requests the first page through getResult. getResult runs the call on an I/O thread and
 * hands the response body to the main thread. There setData turns each row into a ListBean, which
 * is appended to the shared list behind the adapter. The flags isResh and isupResh keep refresh
 * and load-more from overlapping, and init1 clears them and moves num, the page index, forward
 * only after a successful load-more.
 */
package com.belrivia.wyp.oa;

import Adapter.GZLLieBiaoAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;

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

public class GZLLieBiao extends AppCompatActivity {
	private ListBean lb;
	@InjectView(R.id.tv_Maintitle)
	TextView tvMainTitle;
	@InjectView(R.id.iv_title_back)
	Button iv_title_back;
	@InjectView(R.id.btn_add_HuaXiao)
	Button btn_add_HuaXiao;
	@InjectView(R.id.mXListView)
	XListView mXListView;
	private boolean isResh=false;// 是否正在刷新
	private boolean isupResh=false;// 是否正在加载更多
	/**
	 * Accumulates rows across pages; the adapter is given this same list, so clearing it empties
	 * the view on the next update.
	 */
	private List<ListBean> list = new ArrayList<ListBean>();
	private GZLLieBiaoAdapter adapter;
	/**
	 * Sent as PageIndex; onRefresh resets it to 1 and init1 advances it after a successful
	 * load-more.
	 */
	private int num = 1;
	private MyProgressDialog progressDialog;
	private Subscription subscription;
	/**
	 * 状态栏半透明颜色透明度
	 */
	private int mAlpha;

	/**
	 * 状态栏颜色
	 */
	private int mColor;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gongzuoliang_layout);
		mAlpha = 0;
		mColor = 0XFF00A4E7;
		StatusBarUtil.setColor(this, mColor, mAlpha);
		ButterKnife.inject(this);
		init();
	}

	private void init() {
		tvMainTitle.setText("工作量列表");
		btn_add_HuaXiao.setVisibility(View.GONE);
		// Its ID is sent as userid with every request; without the "person" extra lb stays null,
		// and the request fails inside the try and ends as the generic error.
		lb= (ListBean) getIntent().getSerializableExtra("person");
		getResult();

	}
	private void getResult() {
		// A fresh dialog is made for each request, and cancelPD dismisses it whatever the outcome.
		progressDialog = new MyProgressDialog(this, false, "");
		// 1.开启子线程
		subscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {
			@Override
			public void call(Subscriber<? super SoapObject> subscriber) {
				try {
					// 域名
					String nameSpace = "http://tempuri.org/";
					// url
					String endPoint = Path.get_oaPath();
					String methodName = "Get_V_RWXXB_YYXXB_ProjectIDPage";
					// 最后SoapAction 非常重要是nameSpace + methodName
					String soapAction = "http://tempuri.org/"
							+ "Get_V_RWXXB_YYXXB_ProjectIDPage";
					SoapObject request = new SoapObject(nameSpace, methodName);
					// 设置WebService接口需要传入的参数
					request.addProperty("ProjectID", getIntent().getStringExtra("projectID"));
					request.addProperty("dateTime_Q", getIntent().getStringExtra("startTime"));
					request.addProperty("DateTiem_J", getIntent().getStringExtra("endTime"));
					request.addProperty("username", getIntent().getStringExtra("name"));
					request.addProperty("PageSize","20");
					request.addProperty("PageIndex", num);
					request.addProperty("userid", lb.getID());
					Log.e("warn",getIntent().getStringExtra("startTime")+":"+getIntent().getStringExtra("endTime"));
					// 4.生成调用WebService方法的SOAP请求信息.并指定SOAP版本
					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
							SoapEnvelope.VER10);
					envelope.dotNet = true; // 是否调用的是.Net开发的WebService
					envelope.setOutputSoapObject(request);

					// The second argument is the timeout in milliseconds, here ten seconds.
					HttpTransportSE httpTransportSE = new HttpTransportSE(
							endPoint, 10000);
					httpTransportSE.debug = true;
					try {
						// 5.调用WebService.
						httpTransportSE.call(soapAction, envelope);
					} catch (Exception e) {
						// Any transport failure becomes the generic "error" and returns early, so
						// it never reaches the maintenance-message check below.
						subscriber.onError(new Exception("error"));
						return;
					}
					Log.e("warn",String.valueOf(envelope.getResponse()));
					// A null response and ksoap2's empty-element text anyType{} both count as no
					// data and are reported as 无数据, which onError turns into the empty-data toast.
					if (envelope.getResponse() != null) {
						if (envelope.getResponse().toString()
								.equals("anyType{}")) {
							subscriber.onError(new Exception("无数据"));
						} else {
							// The whole body is emitted rather than getResponse(), because onNext
							// looks up the named Result property inside it.
							SoapObject result = (SoapObject) envelope
									.bodyIn;
							subscriber.onNext(result);
							subscriber.onCompleted();
						}
					} else {
						subscriber.onError(new Exception("无数据"));
					}
				} catch (Exception e) {
					// Only an exception whose message is exactly 服务器维护中 keeps its text; every
					// other failure, including one with a null message, is reported as "error".
					if (e.getMessage() != null) {
						if (e.getMessage().equals("服务器维护中")) {
							subscriber.onError(new Exception(e
									.getMessage()));
						} else {
							subscriber.onError(new Exception("error"));
						}
					} else {
						subscriber.onError(new Exception("error"));
					}
				}
			}
			// 2.在UI线程里显示
		}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<SoapObject>() {
					@Override
					public void onCompleted() {
						// onNext has already dismissed the dialog, and cancelPD nulled the field,
						// so this second call does nothing.
						cancelPD();
					}

					@Override
					public void onError(Throwable e) {
						cancelPD();
						// Passing "0" stops any running refresh or load-more animation without
						// advancing num, so the next load-more asks for the same page again.
						init1("0");
						if (e.getMessage().equals("无数据")) {
							Toast.makeText(GZLLieBiao.this,"暂无数据",Toast.LENGTH_SHORT).show();
						} else if (e.getMessage().equals("服务器维护中")) {
							Toast.makeText(GZLLieBiao.this,"获取信息失败,请联系管理员",Toast.LENGTH_SHORT).show();

						} else {
							Toast.makeText(GZLLieBiao.this,"获取信息失败",Toast.LENGTH_SHORT).show();

						}

					}

					@Override
					public void onNext(SoapObject result) {
						cancelPD();
						// 获取展开的数据
						SoapObject get_info_listResult = (SoapObject) result
								.getProperty("Get_V_RWXXB_YYXXB_ProjectIDPageResult");
						int propertyCount1 = get_info_listResult.getPropertyCount();
						// Each child of the Result element is one row.
						for (int i = 0; i < propertyCount1; i++) {
							ListBean lb = new ListBean();
							SoapObject soap2 = (SoapObject) get_info_listResult
									.getProperty(i);
							setData(soap2, lb);
							list.add(lb);
						}
						// The adapter, the listeners and the refresh-time label are set up only on
						// the first successful page; later pages just refresh the adapter over the
						// same list.
						if (adapter == null) {
							adapter = new GZLLieBiaoAdapter(GZLLieBiao.this, list);
							mXListView.setAdapter(adapter);
							mXListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
							mXListView.setPullRefreshEnable(true);
							mXListView.setPullLoadEnable(true);
							mXListView.setAutoLoadEnable(false);
							mXListView.setXListViewListener(new MyListener());
							mXListView.setRefreshTime(getTime());
						} else {
							adapter.updateListView(list);
						}
						// 20 matches PageSize. A page holding less than 20 rows leaves nothing to
						// load.
						if(propertyCount1 < 20){
							mXListView.setPullLoadEnable(false);
						}else{
							mXListView.setPullLoadEnable(true);
						}
						// Traced: the first load leaves num at 1, since no load-more was pending;
						// onLoadMore raises it to 2 and fetches page 2, and success here raises it
						// to 3 for the next page.
						init1("1");
					}
				});

	}
	/**
	 * Ends whichever pull gesture started this request; "1" marks success and is the only case
	 * that advances num, and only for load-more.
	 */
	private void init1(String string) {
		if (isResh) {
			mXListView.stopRefresh();
			isResh=false;
		}
		if (isupResh) {
			mXListView.stopLoadMore();
			isupResh=false;
			if(string.equals("1")) {
				num++;
			}
		}
	}
	private String getTime() {
		// Month-day hour:minute text shown as the list's last refresh time.
		SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm",
				Locale.CHINA);
		return format.format(new Date());
	}
	/**
	 * Copies one row's properties into lb; ksoap2 renders an empty element as anyType{}, which is
	 * stored as an empty string instead.
	 */
	private void setData(SoapObject soap2, ListBean lb) {
		lb.setID(soap2.getProperty("ID").toString());
		if (soap2.getProperty("RWSL").toString().equals("anyType{}")) {
			lb.setRWSL("");
		} else {
			lb.setRWSL(soap2.getProperty("RWSL").toString());
		}
		if (soap2.getProperty("RYSL").toString().equals("anyType{}")) {
			lb.setRYSL("");
		} else {
			lb.setRYSL(soap2.getProperty("RYSL").toString());
		}
		if (soap2.getProperty("RYNameLB").toString().equals("anyType{}")) {
			lb.setRYNameLB("");
		} else {

			lb.setRYNameLB(soap2.getProperty("RYNameLB").toString());
		}
		if (soap2.getProperty("BZ").toString().equals("anyType{}")) {
			lb.setBZ("");
		} else {
			lb.setBZ(soap2.getProperty("BZ").toString());
		}
		if (soap2.getProperty("SBSJ").toString().equals("anyType{}")) {
			lb.setSBSJ("");
		} else {
			// Every "T" is replaced by a space, so yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd
			// HH:mm:ss.
			lb.setSBSJ(soap2.getProperty("SBSJ").toString().replaceAll("T"," "));
		}
		if (soap2.getProperty("Name").toString().equals("anyType{}")) {
			lb.setName("");
		} else {
			lb.setName(soap2.getProperty("Name").toString());
		}
		if (soap2.getProperty("JHName").toString().equals("anyType{}")) {
			lb.setJHName("");
		} else {
			lb.setJHName(soap2.getProperty("JHName").toString());
		}
		if (soap2.getProperty("JHDW").toString().equals("anyType{}")) {
			lb.setJHDW("");
		} else {
			lb.setJHDW(soap2.getProperty("JHDW").toString());
		}
		if (soap2.getProperty("JHZS").toString().equals("anyType{}")) {
			lb.setJHZS("");
		} else {
			lb.setJHZS(soap2.getProperty("JHZS").toString());
		}
		if (soap2.getProperty("JHRYSL").toString().equals("anyType{}")) {
			lb.setJHRYSL("");
		} else {
			lb.setJHRYSL(soap2.getProperty("JHRYSL").toString());
		}
		if (soap2.getProperty("KSSJ").toString().equals("anyType{}")) {
			lb.setKSSJ("");
		} else {
			lb.setKSSJ(soap2.getProperty("KSSJ").toString());
		}
		if (soap2.getProperty("JSSJ").toString().equals("anyType{}")) {
			lb.setJSSJ("");
		} else {
			lb.setJSSJ(soap2.getProperty("JSSJ").toString());
		}
		if (soap2.getProperty("ProjectName").toString().equals("anyType{}")) {
			lb.setProjectName("");
		} else {
			lb.setProjectName(soap2.getProperty("ProjectName").toString());
		}
		if (soap2.getProperty("JHXLName").toString().equals("anyType{}")) {
			lb.setJHXLName("");
		} else {
			lb.setJHXLName(soap2.getProperty("JHXLName").toString());
		}
		if (soap2.getProperty("JHXLQZ").toString().equals("anyType{}")) {
			lb.setJHXLQZ("");
		} else {
			lb.setJHXLQZ(soap2.getProperty("JHXLQZ").toString());
		}
		// These two fields go through GongGongLei.getDataReal instead of the inline anyType{}
		// check.
		lb.setWaiPinRenYuan(GongGongLei.getDataReal(soap2, "WaiPinRenYuan"));
		lb.setJiXieShuLiang(GongGongLei.getDataReal(soap2, "JiXieShuLiang"));
	}
	private void cancelPD() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	@Override
	protected void onDestroy() {
		// Unsubscribing keeps pending callbacks from touching views after destruction; only the
		// most recent request's subscription is held, since each getResult overwrites the field.
		if (subscription != null) {
			subscription.unsubscribe();
		}
		cancelPD();
		super.onDestroy();
	}


	@OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
	public void onClick(View view) {
		switch (view.getId()) {
			// The add button is hidden in init and falls to default, so only the back button acts.
			case R.id.iv_title_back:
				finish();
				break;
			default:
				break;
		}
	}


	public class MyListener implements XListView.IXListViewListener {
		@Override
		public void onRefresh() {
			// Ignored while either request is in flight, so refresh and load-more never overlap.
			if (!isResh&&!isupResh) {
				num = 1;
				if (list != null) {
					// Clearing first keeps the rows of the new first page from being appended
					// after stale ones.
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
			Log.e("warn",isupResh+"isupResh"+isResh+"isResh");
			if (!isupResh&&!isResh) {
				// After the first page num is still 1, so it is raised to 2 before the next page
				// is requested; later load-mores rely on init1 having advanced it.
				if (num == 1 ) {
					num++;
				}
				if (list == null) {
					list = new ArrayList<ListBean>();
				}
				getResult();
				// Set after getResult returns; the results arrive later on the main thread, so
				// init1 still sees the flag.
				isupResh = true;
				Log.e("warn","sadasdasdasdsad");
			}

		}
	}

	private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Intent intent = new Intent(GZLLieBiao.this, GZLLBXQ.class);
			// The list index is position minus one, so the row at position 1 opens list.get(0);
			// the personInformation1 extra is passed through unchanged.
			intent.putExtra("information", (Serializable) list.get(position - 1));
			intent.putExtra("personInformation1",
					getIntent().getSerializableExtra("personInformation1"));
			startActivityForResult(intent, 0);
		}
	}

}
