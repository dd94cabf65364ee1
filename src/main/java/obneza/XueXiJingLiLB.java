/*
 * Activity that lists one person's study records, taken from the shared Singleton store, and lets
 * the user open a record or add a new one. onCreate binds the views and calls init, which reads
 * the Intent extras and then calls getViewUi to build the adapter over the list chosen by state.
 * Adding a record or tapping a row starts another activity for a result, and result code 1 reloads
 * the list from the Singleton into the adapter. A pull-to-refresh listener can clear the list and
 * refetch it over SOAP through getResult, which parses the rows into the same list on the main
 * thread.
 */
package obneza;

import Adapter.XueXiJingLiLBAdapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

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
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;
import utils.Singleton;

public class XueXiJingLiLB extends AppCompatActivity{

	/**
	 * Filled by the generated ViewInjector during ButterKnife.inject, so these fields are null
	 * until onCreate reaches that call.
	 */
	@InjectView(R.id.iv_title_back)
	Button iv_title_back;
	@InjectView(R.id.tv_Maintitle)
	TextView tvMainTitle;
	@InjectView(R.id.btn_add_HuaXiao)
	Button btn_add_HuaXiao;

	private ListView lv_yusuanList;
	private XueXiJingLiLBAdapter huaXiaoLieBiaoAdapter;
	@Nullable
	private MyProgressDialog progressDialog;
	/**
	 * Person whose records are shown; its ID is sent as UserID in the SOAP query, and the object
	 * is forwarded to both child activities.
	 */
	public ListBean personInformation;
	/**
	 * Permission flags; stays null when the caller sent no info1 extra, and btnAdd then hides the
	 * add button.
	 */
	private Information info1;
	/**
	 * Source selector from the Intent: "zc" picks Singleton.getXx_info, and any other value,
	 * including null, picks getXx_SPinfo; it is also forwarded to child screens.
	 */
	String state = "";
	private int num = 1;
	/**
	 * The adapter shows this list; getViewUi and onActivityResult replace it with the reference
	 * the Singleton returns, and getResult appends to whichever list is current.
	 */
	private List<ListBean> list = new ArrayList<>();

	/**
	 * isResh blocks a second refresh while a fetch is running, and init1 clears it after the fetch
	 * ends with either success or error; isupResh stays false in this class.
	 */
	private boolean isResh = false;
	private boolean isupResh = false;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.jiatingchengyuanlb_layout);
		// Must run before init, which writes to tvMainTitle and btn_add_HuaXiao.
		ButterKnife.inject(this);
		init();
	}

	private void init() {
		personInformation = (ListBean) getIntent().getSerializableExtra("personInformation");
		tvMainTitle.setText("学习经历");
		btn_add_HuaXiao.setText("添加");
		lv_yusuanList = (ListView) findViewById(R.id.JTCY_mListView);
		if (getIntent().getSerializableExtra("info1") != null) {
			info1 = (Information) getIntent().getSerializableExtra("info1");
		}

		// Callers must pass the edit extra; only the exact value "编辑" leaves the add button
		// eligible, and btnAdd may still hide it.
		if (getIntent().getStringExtra("edit").equals("编辑")) {
			btnAdd();
		} else {
			btn_add_HuaXiao.setVisibility(View.INVISIBLE);
		}

		getViewUi();
	}

	/**
	 * Hides the add button when there is no permission object or when its BtnAdd flag is "0"; any
	 * other flag value leaves the button visible.
	 */
	private void btnAdd() {
		if (info1 == null) {
			btn_add_HuaXiao.setVisibility(View.INVISIBLE);
		} else if (info1.getBtnAdd().equals("0")) {
			btn_add_HuaXiao.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Creates the adapter and click listener only once; later calls only push the current list
	 * into the existing adapter.
	 */
	private void getViewUi() {
		if (huaXiaoLieBiaoAdapter == null) {
			state = getIntent().getStringExtra("state");
			if (state != null && state.equals("zc")) {
				Singleton.getInstance();
				list = Singleton.getXx_info();
			} else {
				Singleton.getInstance();
				list = Singleton.getXx_SPinfo();
				if (list == null) {
					list = new ArrayList<>();
				}
			}
			huaXiaoLieBiaoAdapter = new XueXiJingLiLBAdapter(this, list);
			lv_yusuanList.setAdapter(huaXiaoLieBiaoAdapter);
			lv_yusuanList
					.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
		} else {
			huaXiaoLieBiaoAdapter.updateListView(list);
		}
	}

	/**
	 * Runs the SOAP query on an io thread and delivers the outcome on the main thread, where
	 * onNext parses rows and every error becomes a toast; each path dismisses the progress dialog.
	 */
	private void getResult() {
		progressDialog = new MyProgressDialog(this, false, "");
		Observable.create(new Observable.OnSubscribe<SoapObject>() {
			@Override
			public void call(Subscriber<? super SoapObject> subscriber) {
				try {
					String nameSpace = "http://tempuri.org/";
					String methodName = "YYXXB_Archive_StudySearch";
					String endPoint = Path.get_oaPath();
					String soapAction = "http://tempuri.org/YYXXB_Archive_StudySearch";
					SoapObject rpc = new SoapObject(nameSpace, methodName);
					rpc.addProperty("UserID", personInformation.getID());
					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
							SoapEnvelope.VER10);
					// dotNet mode makes ksoap2 encode the request in the form an ASP.NET web
					// service expects.
					envelope.dotNet = true;
					envelope.setOutputSoapObject(rpc);
					// The second argument is the HTTP timeout in milliseconds, here ten seconds.
					HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
					ht.debug = true;
					try {
						ht.call(soapAction, envelope);
					} catch (Exception eee) {
						subscriber.onError(new Exception("error"));
					}
					// ksoap2 renders an empty response element as the text anyType{}, which is
					// treated as no data, the same as a null response.
					if (envelope.getResponse() != null) {
						if (envelope.getResponse().toString()
								.equals("anyType{}")) {
							subscriber.onError(new Exception("无数据"));
						} else {
							// Emits the whole body instead of getResponse, so onNext looks up the
							// named Result property itself.
							SoapObject soapResult = (SoapObject) envelope.bodyIn;
							subscriber.onNext(soapResult);
						}
					} else {
						subscriber.onError(new Exception("无数据"));
					}
				} catch (Exception e) {
					// Only the exact maintenance message is passed through; every other exception
					// becomes "error".
					if (e.getMessage() != null
							&& e.getMessage().equals("服务器维护中")) {
						subscriber.onError(new Exception(e.getMessage()));
					} else {
						subscriber.onError(new Exception("error"));
					}
				}
			}
		}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<SoapObject>() {
					@Override
					public void onCompleted() {
						cancelPD();
					}

					@Override
					public void onError(Throwable e) {
						cancelPD();
						if (e.getMessage() != null
								&& e.getMessage().equals("服务器维护中")) {
							Toast.makeText(XueXiJingLiLB.this, "获取信息失败,请联系管理员",
									Toast.LENGTH_SHORT).show();
						} else if (e.getMessage().equals("无数据")) {
							Toast.makeText(XueXiJingLiLB.this, "暂无数据",
									Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(XueXiJingLiLB.this, "获取信息失败",
									Toast.LENGTH_SHORT).show();
						}
						init1();
					}

					@Override
					public void onNext(SoapObject result) {
						cancelPD();
						SoapObject get_info_listResult = (SoapObject) result
								.getProperty("YYXXB_Archive_StudySearchResult");
						Log.e("warn", get_info_listResult.toString());
						int propertyCount1 = get_info_listResult
								.getPropertyCount();
						// Each child of the Result element is one record. Each field passes
						// through getDataOne, so a record whose ZhuanYe element is empty gets
						// ZhuanYe "" while its filled fields keep their text.
						for (int i = 0; i < propertyCount1; i++) {
							ListBean lb = new ListBean();
							SoapObject soap2 = (SoapObject) get_info_listResult
									.getProperty(i);
							lb.setID(getDataOne(soap2.getProperty("ID")
									.toString()));
							lb.setUserID(getDataOne(soap2.getProperty("UserID")
									.toString()));
							lb.setOp_time(getDataOne(soap2.getProperty(
									"op_time").toString()));
							lb.setNianYueStart(getDataOne(soap2.getProperty(
									"NianYueStart").toString()));
							lb.setNianYueEnd(getDataOne(soap2.getProperty(
									"NianYueEnd").toString()));
							lb.setBiYeYuanXiao(getDataOne(soap2.getProperty(
									"BiYeYuanXiao").toString()));
							lb.setZhuanYe(getDataOne(soap2.getProperty(
									"ZhuanYe").toString()));
							lb.setXueLi(getDataOne(soap2.getProperty("XueLi")
									.toString()));
							lb.setXueXiLeiXing(getDataOne(soap2.getProperty(
									"XueXiLeiXing").toString()));
							// Appends to the current list; onRefresh clears it first, so rows from
							// a previous fetch are not repeated.
							list.add(lb);
						}
						if (huaXiaoLieBiaoAdapter == null) {
							huaXiaoLieBiaoAdapter = new XueXiJingLiLBAdapter(
									XueXiJingLiLB.this, list);
							lv_yusuanList.setAdapter(huaXiaoLieBiaoAdapter);
							lv_yusuanList
									.setOnItemClickListener(new lv_yusuanListOnItemClickListener());

						} else {
							huaXiaoLieBiaoAdapter.updateListView(list);
						}
						init1();
					}
				});
	}

	/**
	 * Maps ksoap2's empty-element text to "" and returns any other value unchanged; the argument
	 * must not be null.
	 */
	private String getDataOne(String str) {
		if (str.equals("anyType{}")) {
			return "";
		} else {
			return str;
		}
	}

	@SuppressLint("SimpleDateFormat")
	private String getTime() {
		SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm",
				Locale.CHINA);
		Date date = new Date(System.currentTimeMillis());
		return format.format(date);
	}

	/**
	 * 取消进度条
	 */
	private void cancelPD() {
		// Nulling the field makes a second call a no-op, as when onNext and then onCompleted both
		// dismiss the same dialog.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	@OnClick({ R.id.iv_title_back, R.id.btn_add_HuaXiao })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_title_back:
			finish();
			break;

		case R.id.btn_add_HuaXiao:
			// Uses request code 0, the same as row taps; onActivityResult ignores the request code
			// and reacts only to the result code.
			Intent intent = new Intent(this, addXueXiJingLi.class);
			intent.putExtra("personInformation", personInformation);
			intent.putExtra("state", state);
			startActivityForResult(intent, 0);
			break;
		}
	}

	/**
	 * Clears the lock set in onRefresh so that the next pull can start a new fetch.
	 */
	private void init1() {
		if (isResh) {
			isResh = !isResh;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 1 triggers a reload; any other code, including a cancelled child,
		// leaves the list as it is.
		if (resultCode == 1) {
			list = null;
			if (state != null && state.equals("zc")) {
				Singleton.getInstance();
				list = Singleton.getXx_info();
			} else {
				Singleton.getInstance();
				list = Singleton.getXx_SPinfo();
			}
			if (huaXiaoLieBiaoAdapter != null) {
				huaXiaoLieBiaoAdapter.updateListView(list);
			}
		}
	}

	/**
	 * Pull-to-refresh callbacks for an XListView. onRefresh does nothing while a fetch is running,
	 * and load-more is empty, so num only ever goes back to 1.
	 */
	public class MyListener implements XListView.IXListViewListener {

		@Override
		public void onRefresh() {
			if (!isResh && !isupResh) {
				num = 1;
				if (list != null) {
					list.clear();
					if (huaXiaoLieBiaoAdapter != null) {
						huaXiaoLieBiaoAdapter.updateListView(list);
					}
				}

				isResh = true;
				getResult();
			}
		}

		@Override
		public void onLoadMore() {

		}
	}

	private class lv_yusuanListOnItemClickListener implements
			AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			Intent intent111 = new Intent(XueXiJingLiLB.this,
					EditOrDelXueXiJingLi.class);
			// position indexes the same list the adapter shows, so the record of the tapped row is
			// passed along with the permissions, state, position and edit flag.
			intent111.putExtra("info", (Serializable) list.get(position));
			if (info1 != null) {
				intent111.putExtra("info1", info1);
			}
			intent111.putExtra("state", state);
			intent111.putExtra("pos", position);
			intent111.putExtra("edit", getIntent().getStringExtra("edit"));
			intent111.putExtra("personInformation", personInformation);
			startActivityForResult(intent111, 0);
		}
	}
}
