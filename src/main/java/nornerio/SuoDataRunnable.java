/*
 * Fetches the Record_LockList result for a user and type on an IO thread and hands it to
 * IDialogControl on the main thread as a map keyed by TargetID. SingleSerach shows a progress
 * dialog, sends the request, and emits the raw response body. The subscriber unpacks
 * Record_LockListResult into ListBean rows and calls returnMsg("0", 1, map). An error instead
 * calls returnMsg with the error's message, 0 and a null map.
 */
package nornerio;

import android.content.Context;
import android.util.Log;

import bean.GongGongLei;
import bean.ListBean;
import bean.Path;

import java.util.HashMap;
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

public class SuoDataRunnable {
	private Context context;
	private IDialogControl dialogControl; // 回调 获取异步执行后的数据
	private int timeOut;
	private MyProgressDialog progressDialog; // 进度条
	String userid = "";
	String soapAction = "";
	private String type;

	public SuoDataRunnable(Context context, int timeOut,
						   IDialogControl dialogControl, String type, String userid) {
		super();
		this.context = context;
		this.timeOut = timeOut;
		this.dialogControl = dialogControl;
		this.userid=userid;
		this.type=type;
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

					SoapObject rpc = new SoapObject(nameSpace, "Record_LockList");
					rpc.addProperty("user_id", userid);
					rpc.addProperty("type", type);

					// 实例SoapSerializationEnvelope，传入WebService的SOAP协议的版本号
					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
							SoapEnvelope.VER10);

					// 设置是否调用的是.Net开发的WebService
					envelope.dotNet = true;
					envelope.setOutputSoapObject(rpc);

					// timeOut from the constructor is the HTTP timeout in milliseconds.
					HttpTransportSE ht = new HttpTransportSE(endPoint, timeOut);
					ht.debug = true;

					// 使用call方法调用WebService方法
					try {
						ht.call("http://tempuri.org/Record_LockList", envelope);
					} catch (Exception e) { // 操作失败
						subscriber.onError(new Exception(e.getMessage()));
					}
					Log.e("warn", envelope.getResponse()+"result");
					// A null response, or one that prints as "anyType{}", is reported as "无数据".
					// Otherwise the whole body (bodyIn) is emitted rather than just the response
					// value, so onNext can look up Record_LockListResult by name.
					if (envelope.getResponse() != null) {
						if(envelope.getResponse().toString().equals("anyType{}")){
							subscriber.onError(new Exception("无数据"));
						}else{
							SoapObject soapResponse = (SoapObject) envelope.bodyIn;
							subscriber.onNext(soapResponse);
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
				.subscribe(new Subscriber<SoapObject>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable throwable) {
						// The exception's message, such as "无数据", is passed through. The map is
						// null here, so callers must check msgcode before using it.
						dialogControl.returnMsg(throwable.getMessage(), 0, null);
						cancelLoading();
					}

					@Override
					public void onNext(SoapObject soapResponse) {
						// The dialog is dismissed before parsing starts, so it is gone even if a
						// cast below fails.
						cancelLoading();
						SoapObject soapResult = (SoapObject) soapResponse.getProperty("Record_LockListResult");
						// Each successful fetch builds a new map with the rows of that fetch.
						Map<String,ListBean> map=new HashMap<>();
						// Each child of Record_LockListResult is one record. It is cast to
						// SoapObject and read field by field through GongGongLei.getDataReal.
						for (int i = 0; i < soapResult.getPropertyCount(); i++) {
							ListBean lb = new ListBean();

							SoapObject soap2 = (SoapObject) soapResult.getProperty(i);
							lb.setID(GongGongLei.getDataReal(soap2, "ID"));
							lb.setTargetID(GongGongLei.getDataReal(soap2, "TargetID"));
							lb.setTypeName(GongGongLei.getDataReal(soap2, "TargetType"));
							lb.setUser_ID(GongGongLei.getDataReal(soap2, "User_ID"));
							lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
							// Rows share a key when their TargetIDs match. For example, TargetIDs
							// "A", "A", "B" give two entries, and "A" holds the second row.
							map.put(lb.getTargetID(), lb);

						}
						dialogControl.returnMsg("0", 1, map);
					}
				});
	}

	private void cancelLoading() {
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
		 * result is "0" on success or the error message on failure. msgcode is 1 or 0, and map is
		 * null when msgcode is 0.
		 */
		public void returnMsg(String result, int msgcode, Map<String, ListBean> map);
	}

}
