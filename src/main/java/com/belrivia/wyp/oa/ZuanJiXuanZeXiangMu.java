/*
 * Lets the user choose a project and enter a value, then opens a follow-up screen filtered by
 * them. onCreate loads the layout, binds the views, hides the add button and keeps the optional
 * "info" and "person" extras. Tapping the project name starts ZuanJiXuanZeXiangMuActivity, and
 * onActivityResult stores the picked project's ID and name. The search button forwards that ID,
 * the typed value and both extras to ZuanJiXiangMuShenHe or ZuanJiManager. getZuanJiProResult
 * fetches a project list over SOAP on a background thread and offers it in a single-choice dialog
 * that sets the same ID.
 */
package com.belrivia.wyp.oa;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Calendar;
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

public class ZuanJiXuanZeXiangMu extends AppCompatActivity {
	@InjectView(R.id.iv_title_back)
	Button iv_title_back;
	@InjectView(R.id.tv_Maintitle)
	TextView tvMainTitle;
	@InjectView(R.id.SS_search11)
	Button JHRW_search;
	@InjectView(R.id.btn_add_HuaXiao)
	Button btn_add_HuaXiao;
	@InjectView(R.id.SS_ProjectName1)
	TextView JHRW_ProjectName;
	@InjectView(R.id.SS_Zjbh)
	EditText SS_Zjbh;

	/**
	 * An empty string means no project is chosen, and the ZuanJiManager branch of the search
	 * refuses to continue in that case.
	 */
	private String JHRW_ProjectNameID = "";

	AlertDialog.Builder builderPjName;
	private ListBean person;
	private Information info;
	private Calendar calender;
	private Calendar calender2;
	private String dateStr;
	private String dateStr1;
	private String day1, day2, month1, month2;
	/**
	 * getZuanJiProResult appends each parsed project here before building the dialog arrays from
	 * it.
	 */
	private List<ListBean> list = new ArrayList<>();
	/**
	 * arr holds project names and arr1 the IDs at the same indexes, so a dialog choice at index
	 * which maps to arr1[which].
	 */
	private String[] arr;
	private String[] arr1;
	private MyProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zuanjijinduguanlisousuo_layout);
		ButterKnife.inject(this);
		// The title is blanked first and is replaced only when an "info" extra is present.
		tvMainTitle.setText("");

		btn_add_HuaXiao.setVisibility(View.GONE);

		// Both extras are optional, and when absent the fields stay null and are still forwarded
		// as extras on search.
		if (getIntent().getSerializableExtra("info") != null) {
			info = (Information) getIntent().getSerializableExtra("info");
			tvMainTitle.setText(info.getMenuName());
		}
		if (getIntent().getSerializableExtra("person") != null) {
			person = (ListBean) getIntent().getSerializableExtra("person");
		}
	}

	@OnClick({ R.id.iv_title_back, R.id.SS_search11,
			R.id.SS_ProjectName1 })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_title_back:
			finish();
			break;
		// Request code 0, and the chosen project comes back through onActivityResult.
		case R.id.SS_ProjectName1:// 选择项目
			Intent intent1 = new Intent(ZuanJiXuanZeXiangMu.this,
					ZuanJiXuanZeXiangMuActivity.class);
			intent1.putExtra("JHRW_ProjectNameID", JHRW_ProjectNameID);
			startActivityForResult(intent1, 0);
			break;

		case R.id.SS_search11:// 筛选
			// When a "ZJSH" extra is present, the review screen opens even with no project chosen,
			// and this break skips the project check below.
			if (getIntent().getStringExtra("ZJSH")!=null) {
				Intent intent = new Intent(ZuanJiXuanZeXiangMu.this,
						ZuanJiXiangMuShenHe.class);
				intent.putExtra("person", person);
				intent.putExtra("info", info);
				intent.putExtra("JHRW_ProjectNameID", JHRW_ProjectNameID);
				intent.putExtra("SS_Zjbh", SS_Zjbh.getText().toString());
				startActivity(intent);
				break;
			}
			if (!JHRW_ProjectNameID.equals("")) {
				Intent intent = new Intent(ZuanJiXuanZeXiangMu.this,
						ZuanJiManager.class);
				intent.putExtra("person", person);
				intent.putExtra("info", info);
				intent.putExtra("JHRW_ProjectNameID", JHRW_ProjectNameID);
				intent.putExtra("SS_Zjbh", SS_Zjbh.getText().toString());
				startActivity(intent);
			} else {
				Toast.makeText(ZuanJiXuanZeXiangMu.this, "请选择项目", Toast.LENGTH_SHORT).show();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Shows a progress dialog, runs the SOAP call on an io thread and handles its result on the
	 * main thread, where the dialog is cancelled on both success and error.
	 */
	private void getZuanJiProResult() {
		progressDialog = new MyProgressDialog(ZuanJiXuanZeXiangMu.this, false,
				"");

		Observable.create(new Observable.OnSubscribe<SoapObject>() {
			@Override
			public void call(Subscriber<? super SoapObject> subscriber) {
				try {
					String nameSpace = "http://tempuri.org/";
					String endPoint = Path.get_oaPath();
					String methodName = "KanCha_XiangMu_List";
					String soapAction = "http://tempuri.org/KanCha_XiangMu_List";
					SoapObject rpc = new SoapObject(nameSpace, methodName);
					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
							SoapEnvelope.VER10);
					envelope.dotNet = true;
					envelope.setOutputSoapObject(rpc);
					// The 10000 passed here is the transport timeout in milliseconds.
					HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
					ht.debug = true;

					try {
						ht.call(soapAction, envelope);
					} catch (Exception e) {
						subscriber.onError(new Exception("error"));
					}

					Log.e("warn", String.valueOf(envelope.getResponse()));

					if (envelope.getResponse() != null) {
						// A response that prints as "anyType{}" is an empty result and is reported
						// as "no data", not as a failure.
						if (envelope.getResponse().toString()
								.equals("anyType{}")) {// 后台返回空数据时提示无数据
							subscriber.onError(new Exception("无数据"));
						} else {
							// The whole response body is passed on, and onNext reads the
							// KanCha_XiangMu_ListResult property from it.
							SoapObject soapResult = (SoapObject) envelope.bodyIn;
							subscriber.onNext(soapResult);
						}
					} else {
						subscriber.onError(new Exception("无数据"));
					}

				} catch (Exception e) {
					// Only the server-maintenance message keeps its text, and every other
					// exception becomes a generic "error".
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
					}

					@Override
					public void onError(Throwable e) {
						GongGongLei.cancelPD(progressDialog);
						// Maps the message to a toast: "no data" gives the empty-list notice,
						// maintenance asks the user to contact an administrator, and anything else
						// gives a plain failure notice.
						if ("无数据".equals(e.getMessage())) {
							Toast.makeText(ZuanJiXuanZeXiangMu.this, "暂无数据", Toast.LENGTH_SHORT)
									.show();
						} else if (e.getMessage() != null
								&& e.getMessage().equals("服务器维护中")) {
							Toast.makeText(ZuanJiXuanZeXiangMu.this,
									"获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(ZuanJiXuanZeXiangMu.this, "获取信息失败", Toast.LENGTH_SHORT)
									.show();
						}
					}

					@Override
					public void onNext(SoapObject result) {
						GongGongLei.cancelPD(progressDialog);
						SoapObject get_info_listResult;
						get_info_listResult = (SoapObject) result
								.getProperty("KanCha_XiangMu_ListResult");
						int propertyCount1 = get_info_listResult
								.getPropertyCount();
						// Each child property of the result becomes one ListBean. For example,
						// three children add three entries.
						for (int i = 0; i < propertyCount1; i++) {
							ListBean lb = new ListBean();
							SoapObject soap2 = (SoapObject) get_info_listResult
									.getProperty(i);
							setData(soap2, lb);

							list.add(lb);
						}

						// The arrays are sized from the whole list, so they include entries added
						// by any earlier load.
						arr = new String[list.size()];
						arr1 = new String[list.size()];
						for (int i = 0; i < list.size(); i++) {
							arr[i] = list.get(i).getProjectName();
							arr1[i] = list.get(i).getID();
						}

						projectNameDialog();
					}
				});

	}

	/**
	 * Copies the named SOAP properties into the bean through GongGongLei.getData. Is_Del is
	 * instead read with toString directly.
	 */
	private void setData(SoapObject soap2, ListBean lb) {
		lb.setID(GongGongLei.getData(soap2.getProperty("ID")));
		lb.setProjectName(GongGongLei.getData(soap2.getProperty("XMName")));
		lb.setSl(GongGongLei.getData(soap2.getProperty("SL")));// 数量
		lb.setJFLianXiRen(GongGongLei.getData(soap2.getProperty("Bz")));//备注
		lb.setOp_time(GongGongLei.getData(soap2.getProperty("op_time")));
		lb.setOp_user(GongGongLei.getData(soap2.getProperty("op_user")));
		lb.setIs_Del(soap2.getProperty("Is_Del").toString());
	}

	private void projectNameDialog() {
		builderPjName = new AlertDialog.Builder(this);
		builderPjName.setTitle("请选择");
		// -1 leaves no item preselected, so the first tap always fires the listener.
		builderPjName.setSingleChoiceItems(arr, -1,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						String val = arr[which];
						String id = arr1[which];
						// Picking an entry sets the same ID and label that onActivityResult would
						// set.
						JHRW_ProjectNameID = id;
						JHRW_ProjectName.setText(val);
						dialog.dismiss();
					}
				});
		builderPjName.show();
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 10010 carries a picked project in the "item_" extra, and any other
		// result leaves the current choice unchanged.
		if (resultCode == 10010) {
			ListBean item_ = (ListBean) data.getSerializableExtra("item_");

			JHRW_ProjectNameID = item_.getID();
			JHRW_ProjectName.setText(item_.getProjectName());

		}
	}
}
