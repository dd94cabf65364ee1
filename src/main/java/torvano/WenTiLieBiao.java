/*
 * Shows the problems of one project, fetched from a SOAP web service. On creation it binds the
 * views, colours the status bar, hides the add button and starts a request on an io thread. The
 * main thread turns the reply into ListBean objects and appends them to a shared list, which the
 * adapter displays and which the item click passes to the detail screen. When that screen returns
 * result code 1, the list is emptied and fetched again. onDestroy cancels any pending request and
 * dismisses the progress dialog.
 */
package torvano;

import Adapter.WenTiLieBiaoAdapter;

import android.content.Intent;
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

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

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

public class WenTiLieBiao extends AppCompatActivity {
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    private int mAlpha;
    private int mColor;
    private MyProgressDialog progressDialog;
    /**
     * Shared by the adapter and the item click handler. getData appends to it and onActivityResult
     * clears it, so a clicked position always indexes the rows the list view shows.
     */
    private List<ListBean> list = new ArrayList<>();
    /**
     * Created on the first successful load; later loads only hand it the refreshed list.
     */
    private WenTiLieBiaoAdapter Adapter;
    @InjectView(R.id.WTLB_mListView)
    ListView _mListView;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    /**
     * Read from the launching intent under "WTLB" and forwarded unchanged to the detail screen.
     */
    private Information WTLB;
    private Subscription subscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wentiliebiao_layout);
        init();
    }

    /**
     * Injection must follow setContentView, because the views are looked up in the inflated
     * layout.
     */
    private void init() {
        ButterKnife.inject(this);
        mAlpha = 0;
        // Opaque ARGB colour used for the status bar.
        mColor = 0xff00a4e7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        btn_add_HuaXiao.setVisibility(View.GONE);
        tvMainTitle.setText("项目问题列表");
        WTLB = (Information) getIntent().getSerializableExtra("WTLB");
        getData();
    }

    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    /**
     * The request is built inside Observable.create, so the network call runs on Schedulers.io()
     * and the results reach the Subscriber on the main thread, where the list and views may be
     * touched. The Subscription is kept so onDestroy can cancel it.
     */
    private void getData() {
        // A new dialog is made for each load; cancelPro dismisses it on both the success path and
        // the error path.
        progressDialog = new MyProgressDialog(WenTiLieBiao.this, false, "");
        subscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    SoapObject soapBody = null;
                    // 命名空间
                    String nameSpace = "http://tempuri.org/";
                    // 调用的方法名称
                    String methodName = "Project_Question_Search";
                    // EndPoint
                    String endPoint = Path.get_oaPath();
                    // SOAP Action
                    String soapAction = "http://tempuri.org/Project_Question_Search";
                    // 指定WebService的命名空间和调用的方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    // 设置需调用WebService接口需要传入的参数projectID
                    rpc.addProperty("projectID", getIntent().getStringExtra("projectid"));

                    // 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);

                    // Makes ksoap2 encode the request in the form a .NET web service expects.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);

                    // The second argument is the timeout in milliseconds, so the call waits up to
                    // 10 seconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;

                    try {
                        // A transport failure is reported as an error, and the return skips all
                        // response parsing.
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                        return;
                    }
                    // 接收服务器返回的数据
                    if (envelope.getResponse() == null) {
                        subscriber.onError(new Exception("error"));
                    } else if (envelope.getResponse().equals("anyType{}")) {
                        subscriber.onError(new Exception("error"));
                    } else {
                        // A null response, or the empty-element text "anyType{}", becomes an error
                        // and shows the no-data toast. Otherwise the whole body is emitted once
                        // and the stream completes.
                        soapBody = (SoapObject) envelope.bodyIn;
                        subscriber.onNext(soapBody);
                        subscriber.onCompleted();
                    }
                } catch (Exception e) {
                    // Any other exception, such as a failed cast of bodyIn, becomes the same
                    // generic error.
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The error path only dismisses the dialog and shows a short toast; the list keeps
                // whatever it already held.
                cancelPro();
                Toast.makeText(WenTiLieBiao.this, "暂无数据", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPro();
                if (result.toString().equals("anyType{}")) {
                    return;
                } else {
                    // The result property holds one child per problem, and each child's named
                    // fields are copied into a ListBean.
                    SoapObject rpc = (SoapObject) result
                            .getProperty("Project_Question_SearchResult");

                    int count = rpc.getPropertyCount();
                    //一共有多少个属性
                    for (int i = 0; i < count; i++) {
                        SoapObject obj = (SoapObject) rpc.getProperty(i);
                        Log.e("warn", obj.toString());
                        ListBean bean = new ListBean();


                        // Every field follows the same rule: the text "anyType{}" marks an empty
                        // element and is stored as an empty string, and any other value is stored
                        // as its toString().
                        if (obj.getProperty("ID").toString().equals("anyType{}")) {
                            bean.setID("");
                        } else {
                            bean.setID(obj.getProperty("ID").toString());//问题id
                        }
                        if (obj.getProperty("ProjectID").toString().equals("anyType{}")) {
                            bean.setProjectID("");
                        } else {
                            bean.setProjectID(obj.getProperty("ProjectID").toString());//项目id
                        }
                        if (obj.getProperty("Q_Title").toString().equals("anyType{}")) {
                            bean.setQ_Title("");
                        } else {
                            bean.setQ_Title(obj.getProperty("Q_Title").toString());//问题标题
                        }
                        if (obj.getProperty("Q_Content").toString().equals("anyType{}")) {
                            bean.setQ_Content("");
                        } else {
                            bean.setQ_Content(obj.getProperty("Q_Content").toString());//问题内容
                        }
                        if (obj.getProperty("YYXXBID").toString().equals("anyType{}")) {
                            bean.setYYXXBID("");
                        } else {
                            bean.setYYXXBID(obj.getProperty("YYXXBID").toString());
                        }
                        if (obj.getProperty("Q_Time").toString().equals("anyType{}")) {
                            bean.setQ_Time("");
                        } else {
                            // Every T is replaced by a space, so yyyy-MM-ddTHH:mm:ss is shown as
                            // yyyy-MM-dd HH:mm:ss.
                            bean.setQ_Time(obj.getProperty("Q_Time").toString().replaceAll("T", " "));//提交时间
                        }
                        if (obj.getProperty("Q_State").toString().equals("anyType{}")) {
                            bean.setQ_State("");
                        } else {
                            bean.setQ_State(obj.getProperty("Q_State").toString());//问题状态
                        }
                        if (obj.getProperty("Name").toString().equals("anyType{}")) {
                            bean.setName("");
                        } else {
                            bean.setName(obj.getProperty("Name").toString());
                        }
                        if (obj.getProperty("ProjectName").toString().equals("anyType{}")) {
                            bean.setProjectName("");
                        } else {
                            bean.setProjectName(obj.getProperty("ProjectName").toString());//项目名称
                        }
                        if (obj.getProperty("xmfzr").toString().equals("anyType{}")) {
                            bean.setXmfzr("");
                        } else {
                            bean.setXmfzr(obj.getProperty("xmfzr").toString());
                        }
                        // Beans are appended, so rows already in the list stay ahead of them;
                        // onActivityResult clears the list before it reloads.
                        list.add(bean);

                    }
                    if (Adapter != null) {
                        Adapter.updateListView(list);
                    } else {
                        Adapter = new WenTiLieBiaoAdapter(WenTiLieBiao.this, list);
                        _mListView.setAdapter(Adapter);

                        // The listener is attached only once, together with the adapter. It reads
                        // list at click time, so it sees rows from later reloads.
                        _mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent(WenTiLieBiao.this, WenTiXiangQing.class);
                                // Passes the clicked bean, the WTLB object and the caller's
                                // "person" extra to the detail screen. Request code 0 sends that
                                // screen's result back to onActivityResult.
                                intent.putExtra("lb", (Serializable) list.get(position));
                                intent.putExtra("WTLB", WTLB);
                                intent.putExtra("person",getIntent().getSerializableExtra("person"));
                                startActivityForResult(intent,0);
                            }
                        });
                    }


                }


            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 triggers a full reload: the list is emptied and shown empty first, then
        // getData appends the fresh rows.
        if(resultCode == 1){
            list.clear();
            if (Adapter != null) {
                Adapter.updateListView(list);
            } else {
                Adapter = new WenTiLieBiaoAdapter(WenTiLieBiao.this, list);
                _mListView.setAdapter(Adapter);
            }
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops the main-thread callbacks from touching views or the dialog after
        // the activity is gone.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        cancelPro();
        super.onDestroy();
    }

    private void cancelPro() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Nulling the field makes any later call, from onDestroy or another callback, do
            // nothing.
            progressDialog = null;
        }
    }
}
