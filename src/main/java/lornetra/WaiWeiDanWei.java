/*
 * Screen that lists the outside units for one project. onCreate sets the layout and status bar,
 * injects the views, then init reads the title and the ListBean passed in the intent and calls
 * getLB. getLB runs a SOAP call on an IO thread and parses the reply on the main thread into
 * ListBeans in the shared list. The first reply creates the adapter and an item-click handler that
 * opens the detail screen with the clicked bean; any later reply only refreshes the adapter. The
 * subscription is kept so onDestroy can stop delivery, and the progress dialog is cleared by
 * whichever callback runs.
 */
package lornetra;

import Adapter.WaiWeiDanWeiAdapter;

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

import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;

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

public class WaiWeiDanWei extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    @InjectView(R.id.WWDW_mListView)
    ListView WWDW_mListView;

    private int mAlpha;              //透明度
    private int mColor;

    /**
     * Created anew by each getLB call and set back to null by cancelPD, so later cancel calls do
     * nothing.
     */
    private MyProgressDialog progressDialog;                //加载动画

    /**
     * Held only so onDestroy can unsubscribe, which stops results from reaching views of a
     * destroyed activity.
     */
    private Subscription subscription;

    /**
     * The same instance is given to the adapter and read by the click handler, so
     * list.get(position) matches the row the user tapped.
     */
    List<ListBean> list = new ArrayList<>();

    /**
     * Stays null until the first successful reply, and onNext uses that to choose between creating
     * and refreshing the adapter.
     */
    private WaiWeiDanWeiAdapter Adapter;

    //从前页面传过来的数据
    private ListBean item;

    /**
     * Order matters: the layout must be set before ButterKnife.inject looks up views in it, and
     * init must come after inject because it writes to tvMainTitle.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.waiweidanwei_layout);

        mAlpha = 0;
        mColor = 0xFF00A4E7;
        StatusBarUtil.setColor(this, mColor, mAlpha);       //状态栏颜色

        ButterKnife.inject(this);

        init();
    }

    /**
     * The "item" extra must hold the project bean, because getLB sends item.getID(). If the extra
     * is missing, that call throws inside the request's try block and ends as the no-data toast.
     */
    private void init() {
        tvMainTitle.setText(getIntent().getStringExtra("Message"));
        btn_add_HuaXiao.setVisibility(View.GONE);

        item = (ListBean) getIntent().getSerializableExtra("item");

        getLB();
    }

    /**
     * 获取列表
     */
    private void getLB() {
        // Cleared before each load so a repeat call does not append the same rows a second time.
        list.clear();
        progressDialog = new MyProgressDialog(this, false, "");
        // The body runs only when subscribed, and on an IO thread because of subscribeOn below.
        Observable<SoapObject> observable = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {

                // Any exception in this block, including one from building the request, is
                // reported as the same generic error, so the user sees one toast for every
                // failure.
                try {
                    String nameSpace ="http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_PROJECT_WAIWEIinfo";
                    String soapAction = "http://tempuri.org/Get_PROJECT_WAIWEIinfo";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("projectID", item.getID());
                    // A SOAP 1.0 envelope; setting dotNet to true makes ksoap2 serialize the
                    // request in the form .NET-style services expect.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // Timeout of 10000 ms, which is 10 seconds. Setting debug keeps the request
                    // and response dumps on the transport.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    // A transport failure emits onError and returns at once, so the code below
                    // never emits a second event.
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                        return;
                    }

                    Log.e("warn", envelope.getResponse().toString());

                    if (envelope.getResponse() != null) {
                        // ksoap2 prints an empty SoapObject as "anyType{}", so an empty reply
                        // counts as no data and goes to onError.
                        if (!envelope.getResponse().toString().equals("anyType{}")) {
                            // The whole body is emitted, not getResponse(); onNext unwraps the
                            // result property itself.
                            SoapObject soapBody = (SoapObject) envelope.bodyIn;

                            // onNext runs before onCompleted, and both call cancelPD; the second
                            // call finds the dialog already null.
                            subscriber.onNext(soapBody);
                            subscriber.onCompleted();
                        } else {
                            subscriber.onError(new Exception("error"));
                        }

                    } else {
                        subscriber.onError(new Exception("error"));
                    }

                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }

            }
        });

        // Because of observeOn, all three callbacks run on the main thread, where they may touch
        // views and the list.
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error type ends in the same no-data toast; the exception's message
                        // is not shown.
                        cancelPD();
                        //错误提示
                        Toast.makeText(WaiWeiDanWei.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        int i = 0;
                        // The result holds one child SoapObject per row, read in order from index
                        // 0 to getPropertyCount() - 1.
                        SoapObject soap = (SoapObject) result.getProperty("Get_PROJECT_WAIWEIinfoResult");
                        while (i < soap.getPropertyCount()) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) soap.getProperty(i);
                            Log.e("warn",soap2.toString());
                            // Each field follows the same rule: an empty element, printed as
                            // "anyType{}", becomes "" and any other value is kept as its text. For
                            // example, an empty LianXiFangShi element gives "".
                            if (soap2.getProperty("ID").toString().equals("anyType{}")) {
                                lb.setID("");
                            } else {
                                lb.setID(soap2.getProperty("ID").toString());
                            }
                            if (soap2.getProperty("WW_ID").toString().equals("anyType{}")) {
                                lb.setWW_ID("");
                            } else {
                                lb.setWW_ID(soap2.getProperty("WW_ID").toString());
                            }
                            if (soap2.getProperty("WW_GongZuoLiang").toString().equals("anyType{}")) {
                                lb.setWW_GongZuoLiang("");
                            } else {
                                lb.setWW_GongZuoLiang(soap2.getProperty("WW_GongZuoLiang").toString());
                            }
                            if (soap2.getProperty("WW_GongZuoLiangDangWei").toString().equals("anyType{}")) {
                                lb.setWW_GongZuoLiangDangWei("");
                            } else {
                                lb.setWW_GongZuoLiangDangWei(soap2.getProperty("WW_GongZuoLiangDangWei").toString());
                            }
                            if (soap2.getProperty("WW_Money").toString().equals("anyType{}")) {
                                lb.setWW_Money("");
                            } else {
                                lb.setWW_Money(soap2.getProperty("WW_Money").toString());
                            }
                            if (soap2.getProperty("WW_WeiTuoShiJian").toString().equals("anyType{}")) {
                                lb.setWW_WeiTuoShiJian("");
                            } else {
                                lb.setWW_WeiTuoShiJian(soap2.getProperty("WW_WeiTuoShiJian").toString());
                            }
                            if (soap2.getProperty("WW_HeTongFile").toString().equals("anyType{}")) {
                                lb.setWW_HeTongFile("");
                            } else {
                                lb.setWW_HeTongFile(soap2.getProperty("WW_HeTongFile").toString());
                            }
                            if (soap2.getProperty("WW_ProjectID").toString().equals("anyType{}")) {
                                lb.setWW_ProjectID("");
                            } else {
                                lb.setWW_ProjectID(soap2.getProperty("WW_ProjectID").toString());
                            }
                            if (soap2.getProperty("DanWeiName").toString().equals("anyType{}")) {
                                lb.setDanWeiName("");
                            } else {
                                lb.setDanWeiName(soap2.getProperty("DanWeiName").toString());
                            }
                            if (soap2.getProperty("LianXiFangShi").toString().equals("anyType{}")) {
                                lb.setLianXiFangShi("");
                            } else {
                                lb.setLianXiFangShi(soap2.getProperty("LianXiFangShi").toString());
                            }
                            if (soap2.getProperty("LianXiRen").toString().equals("anyType{}")) {
                                lb.setLianXiRen("");
                            } else {
                                lb.setLianXiRen(soap2.getProperty("LianXiRen").toString());
                            }
                            if (soap2.getProperty("LianXiRen").toString().equals("anyType{}")) {
                                lb.setLianXiRen("");
                            } else {
                                lb.setLianXiRen(soap2.getProperty("LianXiRen").toString());
                            }

                            // The counter moves before the add; rows still go into the list in
                            // reply order.
                            i++;
                            list.add(lb);

                        }


                        // Only the first reply sets up the adapter and click listener; later
                        // replies just pass the refilled list.
                        if (Adapter == null) {
                            Adapter = new WaiWeiDanWeiAdapter(WaiWeiDanWei.this, list);
                            WWDW_mListView.setAdapter(Adapter);
                            WWDW_mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    Intent intent = new Intent(WaiWeiDanWei.this, WaiWeiDanWeiXQ.class);
                                    // Passes the clicked bean as a Serializable extra, plus the
                                    // detail title. The detail screen reads both under these same
                                    // keys.
                                    intent.putExtra("item", list.get(position));
                                    intent.putExtra("Message","外委单位详情");
                                    startActivity(intent);
                                }
                            });
                        } else {
                            Adapter.updateListView(list);
                        }

                    }
                });

    }

    /**
     * The null check keeps repeat calls harmless, because more than one callback of a single load
     * may call this.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Unsubscribes before super.onDestroy so no pending callback reaches the views afterward.
     */
    @Override
    protected void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Only the back button is bound here, and it just closes the screen.
     */
    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            default:
                break;
        }
    }
}
