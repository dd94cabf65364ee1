/*
 * Provides a generic SOAP call. The constructor fixes the operation name, the SOAPAction and a
 * key/value parameter map, and either entry point sends one request on an IO thread and reports on
 * the main thread through IDialogControl. SingleSerach delivers the whole response body as a
 * SoapObject through returnMsg. BackStringResult delivers the response's string form through
 * returnStringMsg. Both show a progress dialog first and close it with CancelPD before calling
 * back. Success reports code 1 with "0", and failure reports code 0 with the error's message.
 */
package nornerio;

import android.content.Context;
import android.util.Log;

import bean.Path;

import java.util.Map;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

/**
 * 通用 服务
 */
public class commRun {
	private Context context;
	private long timeOut;
	private IDialogControl dialogControl; // 回调 获取异步执行后的数据
	private MyProgressDialog progressDialog; // 进度条
	/**
	 * Each entry becomes one request parameter, added in the map's iteration order; an empty map
	 * sends the operation with no parameters.
	 */
	private Map<String, String> map;
	String methodName = "";
	String soapAction = "";

	public commRun(Context context, long timeOut,
				   Map<String, String> map, IDialogControl dialogControl,String methodName,String soapAction) {
		super();
		this.context = context;
		this.timeOut = timeOut;
		this.map = map;
		this.dialogControl = dialogControl;
		this.methodName=methodName;
		this.soapAction=soapAction;
	}

	public void SingleSerach() {
		progressDialog = new MyProgressDialog(context, false, "");
		Observable.create(new Observable.OnSubscribe<SoapObject>() {
			@Override
			public void call(Subscriber<? super SoapObject> subscriber) {
				try {
					// 创建HttpTransportSE对象，传递WebService服务器地
					String nameSpace = "http://tempuri.org/";

					String endPoint = Path.get_oaPath();

					// methodName is the name of the operation and also the name of the element the
					// request is wrapped in.
					SoapObject rpc = new SoapObject(nameSpace, methodName);
					for (Map.Entry<String, String> entry : map.entrySet()) {//通过键值对对应数据,循环解析数据
						rpc.addProperty(entry.getKey(), entry.getValue());
					}

					// 实例SoapSerializationEnvelope，传入WebService的SOAP协议的版本号
					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
							SoapEnvelope.VER10);

					// 设置是否调用的是.Net开发的WebService
					envelope.dotNet = true;
					envelope.setOutputSoapObject(rpc);

					// The HTTP timeout here is 10000 ms.
					HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
					ht.debug = true;

					// 使用call方法调用WebService方法
					try {
						// soapAction is sent exactly as passed to the constructor. The return
						// after onError skips the response checks once the call has failed.
						ht.call(soapAction, envelope);
					} catch (Exception e) { // 操作失败
						subscriber.onError(new Exception(e.getMessage()));
						return;
					}
					Log.e("warn", envelope.getResponse()+"result");
					// A null response or one printing as "anyType{}" fails with "暂无数据", which
					// reaches the caller as the message. Any other response emits the full bodyIn,
					// so the caller digs out the result property itself.
					if (envelope.getResponse() != null) {
						if(envelope.getResponse().toString().equals("anyType{}")){
							subscriber.onError(new Exception("暂无数据"));
						}else{
							SoapObject soapResponse = (SoapObject) envelope.bodyIn;
							subscriber.onNext(soapResponse);
						}
					}else{
						subscriber.onError(new Exception("暂无数据"));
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
				.subscribe(new Subscriber<SoapObject>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable throwable) {
						// The dialog is dismissed before the callback runs, on both the error path
						// and the success path.
						CancelPD();
						dialogControl.returnMsg(throwable.getMessage(), 0, null);
					}

					@Override
					public void onNext(SoapObject soapResponse) {
						CancelPD();
						dialogControl.returnMsg("0", 1, soapResponse);
					}
				});
	}

	/**
	 *  返回String类型值
	 */
	public void BackStringResult() {
		progressDialog = new MyProgressDialog(context, false, "");
		Observable.create(new Observable.OnSubscribe<String>() {
			@Override
			public void call(Subscriber<? super String> subscriber) {
				try {
					// 创建HttpTransportSE对象，传递WebService服务器地
					String nameSpace = "http://tempuri.org/";

					String endPoint = Path.get_oaPath();

					SoapObject rpc = new SoapObject(nameSpace, methodName);
					for (Map.Entry<String, String> entry : map.entrySet()) {//通过键值对对应数据,循环解析数据
						rpc.addProperty(entry.getKey(), entry.getValue());
					}

					// 实例SoapSerializationEnvelope，传入WebService的SOAP协议的版本号
					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
							SoapEnvelope.VER10);

					// 设置是否调用的是.Net开发的WebService
					envelope.dotNet = true;
					envelope.setOutputSoapObject(rpc);

					// The timeout and the parameter handling are the same as in SingleSerach; only
					// the emitted value differs.
					HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
					ht.debug = true;

					// 使用call方法调用WebService方法
					try {
						ht.call(soapAction, envelope);
					} catch (Exception e) { // 操作失败
						subscriber.onError(new Exception(e.getMessage()));
						return;
					}
					Log.e("warn", envelope.getResponse()+"result");
					if (envelope.getResponse() != null) {
						if(envelope.getResponse().toString().equals("anyType{}")){
							subscriber.onError(new Exception("暂无数据"));
						}else{
							// The response is emitted as its string form, so a complex result
							// arrives as its printed text rather than as a SoapObject.
							subscriber.onNext(envelope.getResponse().toString());
						}
					}else{
						subscriber.onError(new Exception("暂无数据"));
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
						CancelPD();
						// On failure the string argument is "" rather than null, so callers can
						// read it without a null check.
						dialogControl.returnStringMsg(throwable.getMessage(), 0, "");
					}

					@Override
					public void onNext(String soapResponse) {
						CancelPD();
						dialogControl.returnStringMsg("0", 1, soapResponse);
					}
				});
	}

	private void CancelPD() {
		// Both entry points share this one dialog field, and nulling it makes a repeated call a
		// no-op.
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
		 * returnMsg serves SingleSerach and gets a null SoapObject on failure. returnStringMsg
		 * serves BackStringResult and gets "" on failure. In both, msgcode 1 pairs with msg "0".
		 */
		void returnMsg(String msg, int msgcode, SoapObject soap);
		void returnStringMsg(String msg, int msgcode, String soap);
	}

}
