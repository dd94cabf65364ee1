/*
 * Shows the read-only details of one record passed in the launching Intent under "item", then
 * loads that record's file list from a SOAP service on an IO thread and shows it in a grid, where
 * tapping an entry opens it as an image or in a browser. onCreate sets the content view, injects
 * the views and calls init, which fills the text fields from the ListBean, hides rows whose value
 * is empty and starts the request. The main-thread subscriber appends the parsed files to
 * list_getfile, refreshes the grid through setFileView and computes the span between the earliest
 * and latest op_time of files whose names contain "(外)". list_getfile is shared by that callback
 * and the item-click handler, which indexes it by grid position.
 */
package com.belrivia.wyp.oa;

import Adapter.ZuanJiManagerDetailsAdapter;
import Adapter.ZuanKongFenBuActivityDetailsAdapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.Photo;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

public class ZuanKongFenBuActivityDetails extends AppCompatActivity {
	@InjectView(R.id.iv_title_back)
	Button iv_title_back;
	@InjectView(R.id.tv_Maintitle)
	TextView tvMainTitle;
	@InjectView(R.id.btn_add_HuaXiao)
	Button btn_add_HuaXiao;
	@InjectView(R.id.ZJ_ZuanKongBH)
	TextView ZJ_ZuanKongBH;
	@InjectView(R.id.ZJ_ZuanKongJD)
	TextView ZJ_ZuanKongJD;
	@InjectView(R.id.ZJ_ZuanKongSB)
	TextView ZJ_ZuanKongSB;
	@InjectView(R.id.ZJ_ZuanKongRY)
	TextView ZJ_ZuanKongRY;
	@InjectView(R.id.ZJ_ZuanKongBZ)
	EditText ZJ_ZuanKongBZ;
	@InjectView(R.id.ZJ_detailsListView)
	MyGridView _mListView;
	@InjectView(R.id.ZJ_ZuanKongDev_iv)
	ImageView ZJ_ZuanKongDev_iv;
	@InjectView(R.id.ZJ_ZuanRenYuan_iv)
	ImageView ZJ_ZuanRenYuan_iv;
	@InjectView(R.id.ZJ_detailsaddfile)
	Button ZJ_detailsaddfile;
	@InjectView(R.id.ZJ_FileType_addRl)
	LinearLayout ZJ_FileType_addRl;

	@InjectView(R.id.ZJ_ZuanKongSBRL)
	RelativeLayout ZJ_ZuanKongSBRL;
	@InjectView(R.id.ZJ_ZuanKongRYRL)
	RelativeLayout ZJ_ZuanKongRYRL;
	@InjectView(R.id.ZJ_ZuanKongTimeRL)
	RelativeLayout ZJ_ZuanKongTimeRL;
	@InjectView(R.id.ZJ_ZuanKongUserTime)
	TextView ZJ_ZuanKongUserTime;
	@InjectView(R.id.ZJ_ZuanKongFZR1)
	TextView ZJ_ZuanKongFZR;
	@InjectView(R.id.ZJ_ZuanKongFZRRL)
	RelativeLayout ZJ_ZuanKongFZRRL;
	@InjectView(R.id.ZJ_ZuanKongJinDuRL)
	RelativeLayout ZJ_ZuanKongJinDuRL;

	@InjectView(R.id.ZJSH_SHLL)
	LinearLayout ZJSH_SHLL;
	@InjectView(R.id.ZJSH_Time)
	TextView ZJSH_Time;
	@InjectView(R.id.ZJSH_state)
	TextView ZJSH_state;
	@InjectView(R.id.ZJSH_Per)
	TextView ZJSH_Per;
	@InjectView(R.id.ZJ_deepKongRL)
	RelativeLayout ZJ_deepKongRL;
	@InjectView(R.id.ZJ_deepKong)
	TextView ZJ_ZuanKongDeep;
	@InjectView(R.id.ZJ_deepKong_iv)
	ImageView ZJ_deepKong_iv;
	/**
	 * Created once by setFileView on the first response; later responses go through updateListView
	 * instead.
	 */
	ZuanKongFenBuActivityDetailsAdapter mAdapter;
	private Information info;
	private ListBean item, person;
	private MyProgressDialog progressDialog = null;
	/**
	 * Backs the grid adapter, so an index in this list is the same as a position in the grid.
	 */
	private List<Photo> list_getfile = new ArrayList<Photo>();
	int filepos = -1;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zuanjimanagerdetails_layout);
		// Must follow setContentView, because injection looks the views up in the layout that call
		// installs.
		ButterKnife.inject(this);
		init();
	}

	private void init() {
		btn_add_HuaXiao.setVisibility(View.INVISIBLE);
		tvMainTitle.setText("");
		ZJ_detailsaddfile.setVisibility(View.GONE);

		// Without an "item" extra nothing is filled in and no request is sent; the layout's
		// defaults stay and the fields are still locked by isEnable(false).
		if (getIntent().getSerializableExtra("item") != null) {
			item = (ListBean) getIntent().getSerializableExtra("item");
			tvMainTitle.setText(item.getXMName());
			ZJ_ZuanKongBH.setText(item.getKongName());
			ZJ_ZuanKongBZ.setText(item.getKongBz());
			ZJ_ZuanKongBZ.setEnabled(false);
			// These getters are compared with equals, so they must return non-null strings; an
			// empty value hides the whole row rather than showing a blank.
			if (item.getStateName().equals("")) {
				ZJ_ZuanKongJinDuRL.setVisibility(View.GONE);
			} else {
				ZJ_ZuanKongJD.setText(item.getStateName());
			}
			if (item.getSheBeiName().equals("")) {
				ZJ_ZuanKongSBRL.setVisibility(View.GONE);
			} else {
				ZJ_ZuanKongSB.setText(item.getSheBeiName());
			}
			if (item.getJoinUserName().equals("")) {
				ZJ_ZuanKongRYRL.setVisibility(View.GONE);
			} else {
				ZJ_ZuanKongRY.setText(item.getJoinUserName());
			}
			if (item.getKongUserName().equals("")) {
				ZJ_ZuanKongFZRRL.setVisibility(View.GONE);
			} else {
				ZJ_ZuanKongFZR.setText(item.getKongUserName());
			}
			// The depth gets a metre suffix, so "12.5" is shown as "12.5米"; an empty depth leaves
			// the text unchanged but keeps its row visible.
			if (!item.getKongDeep().equals("")) {
				ZJ_ZuanKongDeep.setText(item.getKongDeep() + "米");
			}
			// The review block is made visible only when a review state is present.
			if (!item.getSH_State().equals("")) {
				ZJSH_SHLL.setVisibility(View.VISIBLE);
				ZJSH_Time.setText(item.getSH_Time());
				ZJSH_state.setText(item.getSH_State());
				ZJSH_Per.setText(item.getSH_UserName());
			}
			// The request reads item.getID(), which is why it runs only inside this branch.
			getFileLBE();
		}
		// Locks the row clicks and the remark field so the screen stays view-only.
		isEnable(false);
	}


	@OnClick(R.id.iv_title_back)
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_title_back:
				finish();
				break;

			default:
				break;
		}
	}

	/**
	 * Switches the three rows' clickability and the remark field's editability together; here it
	 * is only ever called with false.
	 */
	private void isEnable(boolean b) {
		ZJ_ZuanKongSBRL.setClickable(b);
		ZJ_ZuanKongRYRL.setClickable(b);
		ZJ_ZuanKongBZ.setEnabled(b);
		ZJ_deepKongRL.setClickable(b);
	}

	// 获取钻孔文件列表
	private void getFileLBE() {
		// The dialog is dismissed through GongGongLei.cancelPD in each subscriber callback,
		// whichever way the request ends.
		progressDialog = new MyProgressDialog(ZuanKongFenBuActivityDetails.this, false, "");
		Observable.create(new Observable.OnSubscribe<SoapObject>() {
			@Override
			public void call(Subscriber<? super SoapObject> subscriber) {
				try {
					String nameSpace = "http://tempuri.org/", endPoint = Path.get_oaPath(), methodName = "V_KanCha_XiangMu_Kong_File_List", soapAction = "http"
							+ "://tempuri.org/V_KanCha_XiangMu_Kong_File_List";
					SoapObject rpc = new SoapObject(nameSpace, methodName);

					// The record id is the only parameter, so item must already be set when the
					// Observable is subscribed.
					rpc.addProperty("kong_id", item.getID());

					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
							SoapEnvelope.VER10);
					// The dotNet flag makes ksoap2 encode the request in the form .NET web
					// services expect.
					envelope.dotNet = true;
					envelope.setOutputSoapObject(rpc);

					// The second argument is the HTTP timeout in milliseconds, ten seconds.
					HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
					ht.debug = true;
					try {
						ht.call(soapAction, envelope);
					} catch (Exception e) {
						subscriber.onError(new Exception("error"));
					}
					if (envelope.getResponse() != null) {
						// ksoap2 renders an empty result as "anyType{}", which is reported as no
						// data rather than passed on as an empty list.
						if (envelope.getResponse().toString().equals("anyType{}")) {//无数据
							subscriber.onError(new Exception("无数据"));
						} else {
							// The whole body is emitted, so onNext has to unwrap the method's
							// Result property itself.
							SoapObject soapResult = (SoapObject) envelope.bodyIn;
							subscriber.onNext(soapResult);
						}
					} else {
						subscriber.onError(new Exception("无数据"));
					}
				} catch (Exception e) {
					// Only the server-maintenance message is kept; every other failure is reduced
					// to "error". The subscriber ignores the message either way.
					if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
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
						GongGongLei.cancelPD(progressDialog);
					}

					@Override
					public void onError(Throwable e) {
						// Any failure, including an empty result, hides both the file section and
						// the duration row.
						GongGongLei.cancelPD(progressDialog);
						ZJ_FileType_addRl.setVisibility(View.GONE);
						ZJ_ZuanKongTimeRL.setVisibility(View.GONE);
					}

					@Override
					public void onNext(SoapObject result) {
						GongGongLei.cancelPD(progressDialog);
						ZJ_FileType_addRl.setVisibility(View.VISIBLE);
						ZJ_ZuanKongTimeRL.setVisibility(View.VISIBLE);
						// Each child property of the Result element is one file record, read field
						// by field below.
						SoapObject get_info_listResult = (SoapObject) result.getProperty("V_KanCha_XiangMu_Kong_File_ListResult");
						int propertyCount1 = get_info_listResult.getPropertyCount();
						List<Photo> list_f = new ArrayList<Photo>();
						for (int i = 0; i < propertyCount1; i++) {
							Photo lb = new Photo();
							SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
							Log.e("warn", soap2.toString());
							lb.setID(GongGongLei.getData(soap2.getProperty("ID")));
							lb.setKong_ID(GongGongLei.getData(soap2.getProperty("Kong_ID")));
							lb.setFileName(GongGongLei.getData(soap2.getProperty("FileName")));
							lb.setFileUrl(GongGongLei.getData(soap2.getProperty("FileUrl")));
							lb.setFileType(GongGongLei.getData(soap2.getProperty("FileType")));
							lb.setStateName(GongGongLei.getData(soap2.getProperty("StateName")));
							lb.setOp_time(GongGongLei.getData(soap2.getProperty("op_time")));

							// All files go to list_getfile, but only those whose name contains
							// "(外)" count toward the duration.
							if (lb.getFileName().contains("(外)")) {
								list_f.add(lb);
							}
							// Records are appended, so anything already in the list stays in front
							// of them.
							list_getfile.add(lb);
						}
						setFileView();
						// At least two matching files are needed for a span; with zero or one the
						// duration row is hidden.
						if (list_f.size() > 1) {
							// Zero means not yet set, so the first parsed time fills both the
							// minimum and the maximum.
							long time_min = 0, time_max = 0;
							SimpleDateFormat sdf = new SimpleDateFormat(
									"yyyy-MM-dd HH:mm:ss");
							// A parse failure ends the whole loop, leaving the minimum and maximum
							// from the records read before it.
							try {
								for (int i = 0; i < list_f.size(); i++) {
									if (time_min == 0) {
										time_min = sdf.parse(
												list_f.get(i).getOp_time()).getTime();
									} else {
										long time = sdf.parse(
												list_f.get(i).getOp_time()).getTime();
										if (time_min > time) {
											time_min = time;
										}
									}
									if (time_max == 0) {
										time_max = sdf.parse(
												list_f.get(i).getOp_time()).getTime();
									} else {
										long time = sdf.parse(
												list_f.get(i).getOp_time()).getTime();
										if (time_max < time) {
											time_max = time;
										}
									}
								}
							} catch (Exception e) {
							}
							// For op_times 08:00:00 and 09:30:15 on one day the span is 5415000
							// ms, shown as "1小时30分钟15秒" since the day part is zero and therefore
							// empty.
							long jg_time = time_max - time_min;
							if (jg_time > 0) {
								String str = getDayformatDuring(jg_time)
										+ getHourformatDuring(jg_time)
										+ getMinutesormatDuring(jg_time)
										+ getSecondsormatDuring(jg_time);
								if (str.equals("")) {
									ZJ_ZuanKongTimeRL.setVisibility(View.GONE);
								} else {
									ZJ_ZuanKongTimeRL.setVisibility(View.VISIBLE);
									ZJ_ZuanKongUserTime.setText(str);
								}
							} else {
								ZJ_ZuanKongTimeRL.setVisibility(View.GONE);
							}
						} else {
							ZJ_ZuanKongTimeRL.setVisibility(View.GONE);
						}

					}
				});
	}

	/**
	 * The first call builds the adapter over list_getfile and installs the click listener; later
	 * calls hand the same list to updateListView.
	 */
	private void setFileView() {
		if (mAdapter == null) {
			Log.e("warn", "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa1");
			mAdapter = new ZuanKongFenBuActivityDetailsAdapter(this, list_getfile);
			_mListView.setAdapter(mAdapter);
			Log.e("warn", "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
			_mListView.setOnItemClickListener(new itemOnclick());
		} else {
			mAdapter.updateListView(list_getfile);
		}
	}

	private class itemOnclick implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
			// The grid position indexes list_getfile directly, which holds because the adapter was
			// built over that same list.
			openFile(list_getfile.get(i).getFileUrl());
		}
	}

	/**
	 * Image URLs go to the in-app viewer; URLs accepted by GongGongLei.fileStyle go to
	 * ACTION_VIEW, trying two specific browser packages in turn and then any app that handles the
	 * URI. URLs matching neither test are ignored.
	 */
	private void openFile(String url) {
		ArrayList<String> file_list = new ArrayList<>();
		if (GongGongLei.ImageUrl(url)) {
			// 打开图片
			file_list.add(url);
			imageBrower1(file_list, 0);
		} else if (GongGongLei.fileStyle(url)) {
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(url));
				// startActivity throws when this package is not installed, and that is what moves
				// control to the next attempt.
				intent.setClassName("com.UCMobile", "com.UCMobile.main.UCMobile");
				startActivity(intent);
			} catch (Exception e) {
				try {
					Log.e("warn", "UC浏览器不存在");
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(url));
					intent.setClassName("com.tencent.mtt", "com.tencent.mtt.MainActivity");
					startActivity(intent);
				} catch (Exception e1) {
					// The last attempt names no package, so the system picks the handler; an
					// exception here is not caught.
					Uri uri = Uri.parse(url);
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(intent);
				}

			}
		}
	}

	private ZuanJiManagerDetailsAdapter.SC_PhotoControl SC_PhotoControl = new ZuanJiManagerDetailsAdapter.SC_PhotoControl() {
		@Override
		public void onShowDialog() {
		}

		@Override
		public void getPosition(View sender, int position) {
		}
	};

	/**
	 * Starts ImageShowActivity with the URL list, the index to open first and type 0; openFile
	 * always passes a one-element list with index 0.
	 */
	public void imageBrower1(ArrayList<String> urls2, int picindex) {
		Intent intent = new Intent(this, ImageShowActivity.class);// 图片查看
		intent.putExtra("image_urls", urls2);
		intent.putExtra("image_index", picindex);// 点开第几个图片
		intent.putExtra("type", 0);
		startActivity(intent);
	}
	// 根据时间差获得天数
	public String getDayformatDuring(long mss) {
		// Whole days by integer division, e.g. 90000000 ms gives 1天; the divisor 86400000 fits in
		// an int, so it does not overflow before widening to long.
		long days = mss / (1000 * 60 * 60 * 24);
		String des = "";
		if (days > 0) {
			des = days + "天";
		}
		return des;
	}

	// 根据时间差获得小时
	public String getHourformatDuring(long mss) {
		// Hours left after removing whole days: 90000000 % 86400000 = 3600000, giving 1小时; a zero
		// part returns an empty string.
		long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
		String des = "";
		if (hours > 0) {
			des = hours + "小时";
		}
		return des;
	}

	// 根据时间差获得分钟
	public String getMinutesormatDuring(long mss) {
		// Minutes within the current hour: 5415000 % 3600000 = 1815000, divided by 60000 gives
		// 30分钟.
		long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
		String des = "";
		if (minutes > 0) {
			des = minutes + "分钟";
		}
		return des;
	}

	// 根据时间差获得秒
	public String getSecondsormatDuring(long mss) {
		// Seconds within the current minute: 5415000 % 60000 = 15000, divided by 1000 gives 15秒;
		// leftover milliseconds are dropped.
		long seconds = (mss % (1000 * 60)) / 1000;
		String des = "";
		if (seconds > 0) {
			des = seconds + "秒";
		}
		return des;
	}
}
