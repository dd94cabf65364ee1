/*
 * Shows the approval steps for one asset purchase record passed in the starting Intent. onCreate
 * inflates the layout, injects the views and calls init, which reads the record, sets the title
 * and starts getLiuCeng1. That method runs a SOAP call on an IO thread, turns each returned row
 * into a ListBean on the main thread and hands the list to the adapter. The request, its callbacks
 * and onDestroy share the progress dialog and the subscription, and onDestroy unsubscribes and
 * dismisses the dialog.
 */
package melleza;

import Adapter.QJD_ChanKanJinDuAdapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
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

import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

public class GuDingZiChanJinDuChaXun extends AppCompatActivity {
	@InjectView(R.id.iv_title_back)
	Button iv_title_back;
	@InjectView(R.id.tv_Maintitle)
	TextView tvMainTitle;
	@InjectView(R.id.btn_add_HuaXiao)
	Button btn_add_HuaXiao;
	@InjectView(R.id.LC_MlistView)
	ListView LC_MlistView;
	private Information info;
	/**
	 * Rows parsed in onNext, appended in response order and handed to the adapter.
	 */
	private ArrayList<ListBean> list = new ArrayList<ListBean>();
	private MyProgressDialog progressDialog;
	/**
	 * Purchase record from the Intent extra "lb"; its name becomes the title and its ID becomes
	 * the CG_ID request parameter.
	 */
	private ListBean lb;
	private Subscription subscription;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xiangmuxinxishenheliucheng_layout);
		// Injection must run before init, because init reads btn_add_HuaXiao and tvMainTitle.
		ButterKnife.inject(this);
		init();
	}

	private void init() {
		btn_add_HuaXiao.setVisibility(View.GONE);
		// The extra "lb" must be present, because getName below would throw a NullPointerException
		// if it were missing.
		lb = (ListBean) getIntent().getSerializableExtra("lb");
		tvMainTitle.setText(lb.getName());
		getLiuCeng1();

	}
	@OnClick({R.id.iv_title_back })
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_title_back:
				finish();
				break;

		}
	}
	/**
	 * 采购申请流程
	 */
	private void getLiuCeng1() {
		// The dialog is created here and dismissed by cancelPD, which nulls it so that several
		// callers can each call it.
		progressDialog = new MyProgressDialog(GuDingZiChanJinDuChaXun.this, false, "");
		subscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {
			@Override
			public void call(Subscriber<? super SoapObject> subscriber) {
				try{
					String nameSpace = "http://tempuri.org/";
					String endPoint = Path.get_oaPath();
					//调用的方法名称
					String methodName = "Assets_CaiGou_LiuCheng_Search";
					//SOAP Action
					String soapAction = "http://tempuri.org/Assets_CaiGou_LiuCheng_Search";
					//指定WebService的命名空间和调用的方法名
					SoapObject rpc = new SoapObject(nameSpace, methodName);
					//设置需调用WebService接口需要传入的参数CG_ID
					rpc.addProperty("CG_ID", lb.getID());
					Log.e("warn",lb.getID()+"envelope.getResponse()");
					//生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
							SoapEnvelope.VER10);
					envelope.dotNet = true;
					envelope.setOutputSoapObject(rpc);
					// Sets a 10000 ms timeout. A transport failure is passed on as the original
					// exception, so onError shows the network-failure message.
					HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
					ht.debug = true;
					try {
						ht.call(soapAction, envelope);
					} catch (Exception e1) {
						subscriber.onError(e1);
						return;
					}
					Log.e("warn",envelope.getResponse()+"envelope.getResponse()");
					// ksoap2 renders an empty element as "anyType{}". A null or empty response is
					// reported as an Exception with the message "error", which onError shows as no
					// data.
					if (envelope.getResponse() != null) {
						if (envelope.getResponse().toString()
								.equals("anyType{}")){
							subscriber.onError(new Exception("error"));
						}else{
							// bodyIn holds the whole response body, and onNext reads the
							// Assets_CaiGou_LiuCheng_SearchResult property from it.
							SoapObject soapResponse = (SoapObject) envelope.bodyIn;
							subscriber.onNext(soapResponse);
							subscriber.onCompleted();
						}
					} else {
						subscriber.onError(new Exception("error"));
					}
				}catch (Exception e){
					// Any other failure while building or reading the request is also reported
					// with the message "error", so the user sees the no-data message rather than
					// the network one.
					subscriber.onError(new Exception("error"));
				}
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<SoapObject>() {
					@Override
					public void onCompleted() {
						cancelPD();
					}

					@Override
					public void onError(Throwable e) {
						cancelPD();
						if ("error".equals(e.getMessage())) {
							Toast.makeText(GuDingZiChanJinDuChaXun.this, "暂无相关流程数据", Toast.LENGTH_SHORT).show();
						} else {
							Log.e("warn", "request failed", e);
							Toast.makeText(GuDingZiChanJinDuChaXun.this, "网络请求失败", Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onNext(SoapObject result) {
						// The dialog is dismissed here as well as in onCompleted, and the null
						// check in cancelPD makes the second call do nothing.
						cancelPD();
						SoapObject get_info_listResult = (SoapObject) result
								.getProperty("Assets_CaiGou_LiuCheng_SearchResult");
						if(!get_info_listResult.toString().equals("anyType{}")){
						for (int i = 0, propertyCount = get_info_listResult
								.getPropertyCount(); i < propertyCount; i++) {
							// This local lb hides the lb field, so the request record is not
							// changed.
							ListBean lb = new ListBean();
							SoapObject soap2 = (SoapObject) get_info_listResult
									.getProperty(i);
							Log.e("warn",soap2.toString());
							// Each field maps "anyType{}" to an empty string. The CG_ID value is
							// stored through setDJ_ID.
							if (soap2.getProperty("LC_ID").toString()
									.equals("anyType{}")) {
								lb.setLC_ID("");
							} else {
								lb.setLC_ID(soap2.getProperty("LC_ID")
										.toString());

							}
							if (soap2.getProperty("CG_ID").toString()
									.equals("anyType{}")) {
								lb.setDJ_ID("");
							} else {
								lb.setDJ_ID(soap2.getProperty("CG_ID")
										.toString());

							}
							if (soap2.getProperty("SP_User").toString()
									.equals("anyType{}")) {
								lb.setSP_User("");
							} else {
								lb.setSP_User(soap2.getProperty("SP_User")
										.toString());

							}
							if (soap2.getProperty("SP_State").toString()
									.equals("anyType{}")) {
								lb.setSP_State("");
							} else {
								lb.setSP_State(soap2.getProperty("SP_State")
										.toString());

							}
							if (soap2.getProperty("SP_Content").toString()
									.equals("anyType{}")) {
								lb.setSP_Content("");
							} else {
								lb.setSP_Content(soap2.getProperty("SP_Content")
										.toString());

							}
							if (soap2.getProperty("SP_Sign").toString()
									.equals("anyType{}")) {
								lb.setSP_Sign("");
							} else {
								lb.setSP_Sign(soap2.getProperty("SP_Sign")
										.toString());

							}
							if (soap2.getProperty("SP_Time").toString()
									.equals("anyType{}")) {
								lb.setSP_Time("");
							} else {
								lb.setSP_Time(soap2.getProperty("SP_Time")
										.toString());

							}
							if (soap2.getProperty("SP_UserName").toString()
									.equals("anyType{}")) {
								lb.setSP_UserName("");
							} else {
								lb.setSP_UserName(soap2.getProperty("SP_UserName")
										.toString());

							}
							if (soap2.getProperty("SignImgUrl").toString()
									.equals("anyType{}")) {
								lb.setSignImgUrl("");
							} else {
								lb.setSignImgUrl(soap2.getProperty("SignImgUrl")
										.toString());

							}

							list.add(lb);
						}
						}
						// The adapter is built even when the result is empty, in which case the
						// list view shows no rows. The "sb" extra is passed through unchanged.
						QJD_ChanKanJinDuAdapter ADAPTER = new QJD_ChanKanJinDuAdapter(GuDingZiChanJinDuChaXun.this, list,getIntent().getStringExtra("sb"));
						LC_MlistView.setAdapter(ADAPTER);
					}

				});
	}
	@Override
	protected void onDestroy() {
		// unsubscribe stops callbacks from reaching the destroyed activity if the request is still
		// running.
		if (subscription != null) {
			subscription.unsubscribe();
		}
		cancelPD();
		super.onDestroy();
	}
	private void cancelPD() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
}
