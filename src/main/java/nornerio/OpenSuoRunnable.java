/*
 * Calls the Record_LockDelete SOAP operation with user_id and targetid on an IO thread and
 * delivers the outcome on the main thread through IDialogControl. SingleSerach shows a progress
 * dialog, sends the request, and emits the response's text. The subscriber then calls returnMsg
 * with 1 and that text, or with 0 and "操作失败" on an error, and then closes the dialog.
 */
package nornerio;

import android.content.Context;
import android.util.Log;

import bean.Path;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

public class OpenSuoRunnable {
	private Context context;
	private IDialogControl dialogControl; // 回调 获取异步执行后的数据
	private int timeOut;
	private MyProgressDialog progressDialog; // 进度条
	String userid = "";
	String soapAction = "";
	private String targetid;

	public OpenSuoRunnable(Context context, int timeOut,
                           IDialogControl dialogControl, String targetid, String use_id) {
		super();
		this.context = context;
		this.timeOut = timeOut;
		this.dialogControl = dialogControl;
		this.userid=use_id;
		this.targetid=targetid;
	}

	public void SingleSerach() {
		progressDialog = new MyProgressDialog(context, false, "");
		Observable.create(new Observable.OnSubscribe<String>() {
			@Override
			public void call(Subscriber<? super String> subscriber) {
				try {
					// 创建HttpTransportSE对象，传递WebService服务器地
					String nameSpace = "http://tempuri.org/";

					String endPoint = Path.get_oaPath();

					SoapObject rpc = new SoapObject(nameSpace, "Record_LockDelete");
					rpc.addProperty("user_id", userid);
					rpc.addProperty("targetid", targetid);

					// 实例SoapSerializationEnvelope，传入WebService的SOAP协议的版本号
					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
							SoapEnvelope.VER10);

					// 设置是否调用的是.Net开发的WebService
					envelope.dotNet = true;
					envelope.setOutputSoapObject(rpc);

					// The constructor's timeOut is passed to HttpTransportSE as its connection
					// timeout in milliseconds.
					HttpTransportSE ht = new HttpTransportSE(endPoint, timeOut);
					ht.debug = true;

					// 使用call方法调用WebService方法
					try {
						ht.call("http://tempuri.org/Record_LockDelete", envelope);
					} catch (Exception e) { // 操作失败
						subscriber.onError(new Exception(e.getMessage()));
					}
					Log.e("warn",targetid+"targetid");
					// A null response and a response that prints as "anyType{}" both count as no
					// data and go to onError with "无数据". Otherwise the response's string form is
					// emitted.
					if (envelope.getResponse() != null) {
						if(envelope.getResponse().toString().equals("anyType{}")){
							subscriber.onError(new Exception("无数据"));
						}else{
							subscriber.onNext(envelope.getResponse().toString());
						}
					}else{
						subscriber.onError(new Exception("无数据"));
					}

				}catch (Exception e){
					if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
						subscriber.onError(new Exception(e.getMessage()));
					}else{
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
					public void onError(Throwable throwable) {
						// The error's own message is dropped, so every failure reaches the caller
						// as code 0 with the fixed text "操作失败".
						dialogControl.returnMsg(0, "操作失败");
						cancelLoading();
					}

					@Override
					public void onNext(String soapResponse) {
						dialogControl.returnMsg(1, soapResponse);
						cancelLoading();
					}
				});
	}

	private void cancelLoading() {
		// Nulling the field makes a repeated call harmless.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * 利用接口回调的方式返回并处理查询数据
	 */
	public interface IDialogControl {
		/**
		 * msgcode is 1 with the service's response text, or 0 with "操作失败".
		 */
		public void returnMsg(int msgcode, String msg);
	}

}
