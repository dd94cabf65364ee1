/*
 * Runs one SOAP call on an RxJava io thread and hands the outcome to a Response callback on the
 * Android main thread. The request gets the params as properties in the map's index order. It is
 * sent with .NET-style encoding and a timeout. A fault body, a missing body or any exception
 * becomes onError, and a SoapObject body becomes onSuccess.
 */
package utils;

import android.support.v4.util.SimpleArrayMap;

import bean.Response;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 在后台调用一个 .NET WebService 方法 (SOAP, 参数按名字传), 结果回到主线程:
 * 成功时 onSuccess 收到整个响应体 (bodyIn), 服务器报错 (SoapFault)、没有响应或出错时 onError.
 */
public class WebServiceUtils
{
	/**
	 * Milliseconds, passed to HttpTransportSE as its timeout.
	 */
	private static final int TIMEOUT = 10000;

	public static void call(final String endPoint, final String nameSpace, final String methodName,
			final SimpleArrayMap<String, String> params, final Response response)
	{
		Observable.create(new Observable.OnSubscribe<SoapObject>()
		{
			@Override
			public void call(Subscriber<? super SoapObject> subscriber)
			{
				try
				{
					SoapObject rpc = new SoapObject(nameSpace, methodName);
					if (params != null)
					{
						for (int i = 0; i < params.size(); i++)
						{
							rpc.addProperty(params.keyAt(i), params.valueAt(i));
						}
					}
					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
					// With dotNet set, ksoap2 writes parameters in the namespace-qualified form
					// that .NET services read.
					envelope.dotNet = true;
					envelope.setOutputSoapObject(rpc);
					HttpTransportSE ht = new HttpTransportSE(endPoint, TIMEOUT);
					// The SOAPAction is the two strings joined with nothing between them, so a
					// namespace ending in '/' gives namespace/method.
					ht.call(nameSpace + methodName, envelope);
					if (envelope.bodyIn instanceof SoapFault)
					{
						subscriber.onError((SoapFault) envelope.bodyIn);
					} else if (envelope.bodyIn instanceof SoapObject)
					{
						subscriber.onNext((SoapObject) envelope.bodyIn);
						subscriber.onCompleted();
					} else
					{
						subscriber.onError(new Exception("no response from " + methodName));
					}
				} catch (Exception e)
				{
					subscriber.onError(e);
				}
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>()
		{
			@Override
			public void onCompleted()
			{
			}

			@Override
			public void onError(Throwable e)
			{
				// Throwables that are not Exceptions, such as Errors, are wrapped so that Response
				// always receives an Exception.
				response.onError(e instanceof Exception ? (Exception) e : new Exception(e));
			}

			@Override
			public void onNext(SoapObject result)
			{
				response.onSuccess(result);
			}
		});
	}
}
