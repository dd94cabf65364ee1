/*
 * Sends one hard-coded record to a SOAP web service on a background thread when the activity is
 * created, and reports the outcome with toasts on the main thread. The Observable fills a
 * TZCJJPROJECT record slot by index and wraps it as the dataInfo parameter of an
 * Insert_TZCJJPROJECT call. It encodes the call as a SOAP 1.1 envelope in .NET style and posts it
 * with a ten-second timeout. A call that returns emits a fixed marker string, which onNext checks
 * before showing success. Any exception becomes a generic error, which onError shows as a failure
 * toast.
 */
package login_ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import bean.Path;
import bean.TZCJJPROJECT;

import com.belrivia.wyp.oa.R;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.MarshalBase64;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import zenrovan.PAYinfo;

public class text extends AppCompatActivity {
    private PAYinfo info;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try{
                    String nameSpace="http://tempuri.org/";//命名空间
                    String methodName="Insert_TZCJJPROJECT";//调用的方法名称
                    // The address is passed through Path.at, and the value it returns is the one
                    // actually called.
                    String endPoint=Path.at("http://203.0.113.10:6500/FGWebService.asmx");//SOAP地址
                    String SOAP_ACTION="http://tempuri.org/Insert_TZCJJPROJECT";//SOAPAction
                    //需要传的数据
                    TZCJJPROJECT tz=new TZCJJPROJECT();
                    // Slots are set by index; indices 20 and 24 are skipped, so only the listed
                    // slots get values here.
                    tz.setProperty(0,"");
                    tz.setProperty(1,"项目名称");
                    tz.setProperty(2,"");
                    tz.setProperty(3,"0");
                    tz.setProperty(4,"0");
                    tz.setProperty(5,"0");
                    tz.setProperty(6,"0");
                    tz.setProperty(7,"0");
                    tz.setProperty(8,"0");
                    tz.setProperty(9,"0");
                    tz.setProperty(10,"0");
                    tz.setProperty(11,"0");
                    tz.setProperty(12,"0");
                    tz.setProperty(13,"0");
                    tz.setProperty(14,"0");
                    tz.setProperty(15,"0");
                    tz.setProperty(16,"0");
                    tz.setProperty(17,"0");
                    tz.setProperty(18,"0");
                    tz.setProperty(19,"");
                    tz.setProperty(21,"0");
                    tz.setProperty(22,"0");
                    tz.setProperty(23,"");
                    tz.setProperty(25,"");
                    // The second argument is a timeout in milliseconds, so a slow server fails
                    // after about ten seconds.
                    HttpTransportSE ht=new HttpTransportSE(endPoint,10000);
                    // With debug on, ksoap2 keeps the raw request and response text on the
                    // transport.
                    ht.debug=true;
                    SoapObject rpc=new SoapObject(nameSpace,methodName);
                    //设置调用方法传过去的参数
                    PropertyInfo objekt = new PropertyInfo();
                    // The parameter name must match the server method's parameter name, or the
                    // service will not bind the record.
                    objekt.setName("dataInfo");//参数名，需与服务端方法的参数名一致
                    objekt.setValue(tz);
                    objekt.setType(tz.getClass());   //参数类型
                    //把参数添加到调用方法所传的命名空间里去
                    rpc.addProperty(objekt);

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);//创建一个新的SoapSerializationEnvelope
                    // dotNet makes ksoap2 encode the request the way .NET ASMX services expect.
                    envelope.dotNet = true;
                    envelope.bodyOut=ht;
                    envelope.setOutputSoapObject(rpc);//用所包含的web service参数信息的参数对象为此封装对象的请求部分进行初始化
                    // This mapping tells the serializer to write tz as a TZCJJPROJECT element in
                    // the service namespace.
                    envelope.addMapping(nameSpace,"TZCJJPROJECT",tz.getClass());//注册TZCJJPROJECT类型映射
                    MarshalBase64 mb=new MarshalBase64();
                    // Registering MarshalBase64 lets byte-array values in the envelope be written
                    // as base64.
                    mb.register(envelope);
                    Object ob=envelope.getResponse();
                    if(ob==null|ob==""){
                        Log.e("warn", "aaaaaaaaa");
                    }
                    try{
                        // call sends the envelope and blocks this io thread until a reply arrives
                        // or the timeout expires.
                        ht.call(SOAP_ACTION, envelope);
                        // The emitted value is this fixed marker, not anything taken from the
                        // server reply.
                        subscriber.onNext("1a2wss");
                        subscriber.onCompleted();
                    }catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }

                }catch (Exception e) {
                    Log.e("warn", "2222");
                    // The outer catch covers failures while building the request. Like the inner
                    // one, it replaces the cause with a generic exception.
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both catch blocks pass a generic exception, so every failure shows this
                        // same toast.
                        Toast.makeText(text.this, "网络或服务器异常", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(String result) {
                        Log.e("warn", result.toString());
                        // The producer's only onNext value is the marker, so a call that returns
                        // shows the success toast.
                        if(result.toString().equals("1a2wss")){
                            Toast.makeText(text.this, "添加成功", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }


}
