/*
 * Shows a read-only explanation screen. onCreate inflates the layout and binds views, then init
 * hides the add button, sets the title and shows the "djid" intent extra as the reason text, while
 * the back button closes the screen. GetShuoMing holds an RxJava flow that calls the GetEvents
 * SOAP operation on an io thread and hands the outcome to the main thread, where the progress
 * dialog is dismissed and any failure becomes a toast. imageBrower opens ImageShowActivity for a
 * list of image URLs.
 */
package braberex;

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

import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.ImageShowActivity;
import com.belrivia.wyp.oa.MyGridView;
import com.belrivia.wyp.oa.R;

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

public class BrabeRexShuoMing extends AppCompatActivity {
    //返回
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    //标题
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    //添加
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    @InjectView(R.id.BXSM_GridView)
    MyGridView BXSM_GridView;
    @InjectView(R.id.BXSM_Reason)
    TextView BXSM_Reason;

    private List<ListBean> list = new ArrayList<ListBean>();
    /**
     * Created at the start of GetShuoMing and set back to null by cancelPD once dismissed.
     */
    private MyProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baoxiaoshuoming_layout);
        // inject must come after setContentView because the views are looked up in the inflated
        // layout, and init below relies on the bound fields.
        ButterKnife.inject(this);

        init();
    }

    private void init() {
        //把指定的控件设置为不可见
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        tvMainTitle.setText("查看说明");
        BXSM_Reason.setText(Ins(getIntent().getStringExtra("djid")));

    }

    /**
     * Normalizes text for display: null and the literal "anyType{}" both become "", and any other
     * value is returned unchanged, e.g. null -> "", "abc" -> "abc".
     */
    private String Ins(String str) {
        if (str == null) {
            return "";
        }
        if (str.equals("anyType{}")) {
            return "";
        }
        return str;
    }

    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }
    private void GetShuoMing() {
        // The dialog is created before the request starts, so cancelPD in either onNext or onError
        // can dismiss it.
        progressDialog = new MyProgressDialog(this, false, "");
        // subscribeOn runs this body on an io thread for the network call, and observeOn moves
        // onNext and onError to the main thread where views and toasts can be used.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    //设置方法所在的命名空间
                    //这里看WebService的WSDL就可以看到targetNamespace值就是命名空间
                    String nameSpace = "http://tempuri.org/";
                    //设置访问webservice所在路径的url
                    String endPoint = Path.get_OAKQPath();
                    //设置你要调用的方法名字
                    String methodName = "GetEvents";
                    //设置SOAP Action
                    String soapAction = "http://tempuri.org/GetEvents";

                    //创建一个对象
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    //设置要传递的参数，第一个参数是参数名称 后面的是参数值
                    rpc.addProperty("djid", getIntent().getStringExtra("djid"));
                    //创建SoapSerializationEnvelope对象，同时指定soap版本号
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;//由于是.net开发的webservice，所以这里要设置为true
                    envelope.setOutputSoapObject(rpc);//设置请求参数
                    //封装完参数以后下面就需要发起请求
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10 * 1000);
                    ht.debug = true;
                    // A transport failure is reported as the generic "error" message, and the
                    // return stops anything else being emitted.
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                        return;
                    }
                    Log.e("warn", String.valueOf(envelope.getResponse()));
                    if (envelope.getResponse() != null) {
                        // An empty "anyType{}" response is reported as "无数据" (no data) instead of
                        // being emitted, so onNext only receives a non-empty reply.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // Emits the whole bodyIn rather than getResponse, so onNext reads the
                            // "GetEventsResult" property from it.
                            SoapObject result = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(result);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only a message equal to "服务器维护中" (server under maintenance) keeps its text;
                    // every other failure, including one with a null message, becomes "error".
                    if ((e.getMessage() != null) && (e.getMessage().equals("服务器维护中"))) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        //取消进度条
                        cancelPD();
                        // Maps the message to a toast: "无数据" -> "暂无数据", the maintenance text -> a
                        // request to contact the administrator, and anything else -> "获取信息失败".
                        if (e.getMessage().equals("无数据")) {
                            Toast.makeText(BrabeRexShuoMing.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else if ((e.getMessage() != null) && (e.getMessage().equals("服务器维护中"))) {
                            Toast.makeText(BrabeRexShuoMing.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(BrabeRexShuoMing.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onNext(SoapObject result) {
                        //取消进度条
                        cancelPD();
                        //get_info_listResult 可通过获取的result判断其字段名称
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("GetEventsResult");
                        get_info_listResult.getPropertyCount();
                        // The grid's item-click listener is attached only after a result has
                        // arrived.
                        BXSM_GridView.setOnItemClickListener(new gridviewListener());
                    }
                });
    }

    //取消进度条
    private void cancelPD() {
        // Setting the field to null after dismissing means a second call does nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
    /**
     * Passes the URL list as "image_urls", the starting position as "image_index" and "type" fixed
     * at 0; picindex is passed on unchecked against the size of urls2.
     */
    public void imageBrower(ArrayList<String> urls2, int picindex) {

        Intent intent = new Intent(this, ImageShowActivity.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", picindex);
        intent.putExtra("type", 0);
        startActivity(intent);
    }

    /**
     * Item clicks on the grid are received but do nothing.
     */
    private class gridviewListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        }
    }
}
