/*
 * Shows the approval progress of one contract. The screen reads the contract from the "lb" intent
 * extra, sets its title, and asks a SOAP service for that contract's approval steps. The request
 * runs on an I/O thread inside an Observable, while results, errors and dismissing the progress
 * dialog are handled on the main thread. Each returned step becomes a ListBean added to list,
 * which is given, together with the "sb" extra, to the list view's adapter. init relies on the
 * views that ButterKnife injects in onCreate, so it must run after inject.
 */
package ixrano;

import Adapter.HT_ChaKanJinDuAdapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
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
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

/**
 * 合同-----查看进度
 */

public class HT_ChaKanJinDu extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    @InjectView(R.id.LC_MlistView)
    ListView LC_MlistView;//查看listview
    /**
     * Only ever appended to, never cleared. init starts one load per creation, so list holds a
     * single result set.
     */
    private ArrayList<ListBean> list = new ArrayList<ListBean>();
    private Information info;
    private ListBean lb;//详情
    private MyProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiangmuxinxishenheliucheng_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        // GONE means the unused add button takes no space in the title bar on this screen.
        btn_add_HuaXiao.setVisibility(View.GONE);
        tvMainTitle.setText("查看进度");

        // Without the "lb" extra no request is made, the list view gets no adapter, and the title
        // stays as set above.
        if (getIntent().getSerializableExtra("lb") != null) {
            lb = (ListBean) getIntent().getSerializableExtra("lb");
            if (getIntent().getStringExtra("type") != null) {
                tvMainTitle.setText(getIntent().getStringExtra("type"));
            } else {
                tvMainTitle.setText(lb.getHeTongMingCheng());
            }
            getLiuCeng1();
        }
    }


    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back: //标题左边返回
                this.finish();//结束这个activity
                break;

        }
    }

    //加载合同审批流程数据
    private void getLiuCeng1() {
        // Created before the request and dismissed only through cancelPD.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "HeTong_LiuCheng_Search";
                    String soapAction = "http://tempuri.org/HeTong_LiuCheng_Search";//action

                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // Only the contract's ID is sent. lb has been set by init before this method
                    // runs, and it is read here on the I/O thread.
                    rpc.addProperty("HT_ID", lb.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet makes ksoap2 encode the request in the form .NET web services expect.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);

                    // The 10000 ms timeout means a stalled server ends in an exception after about
                    // ten seconds, which then takes the generic "error" path.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    ht.call(soapAction, envelope);
                    if (envelope.getResponse() != null) {
                        // "anyType{}" is how ksoap2 prints an empty value. Both that case and a
                        // null response become the "无数据" error, which onError turns into a no-data
                        // toast.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // bodyIn is passed on rather than getResponse, so onNext reads the
                            // result property from the whole response body.
                            SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResponse);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only a message exactly equal to "服务器维护中" is kept. Every other failure,
                    // including a timeout, is replaced by "error", so onError shows the generic
                    // failure toast.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
                cancelPD();
            }

            @Override
            public void onError(Throwable e) {
                cancelPD();
                // Each error message maps to its own toast: "无数据" means there is no process data,
                // "服务器维护中" asks the user to contact an administrator, and anything else gives a
                // plain failure notice.
                if ("无数据".equals(e.getMessage())) {
                    Toast.makeText(HT_ChaKanJinDu.this, "暂无相关流程数据", Toast.LENGTH_SHORT).show();
                } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(HT_ChaKanJinDu.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(HT_ChaKanJinDu.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(SoapObject result) {
                // The dialog is dismissed here already. The onCompleted that follows calls
                // cancelPD again, which does nothing because the field is by then null.
                cancelPD();
                SoapObject get_info_List = result;
                // An empty result ("anyType{}") skips the loop, but the adapter is still set, so
                // the list view shows an empty list.
                SoapObject get_info_listResult = (SoapObject) get_info_List.getProperty("HeTong_LiuCheng_SearchResult");
                if (!get_info_listResult.toString().equals("anyType{}")) {
                    int propertyCount = get_info_listResult.getPropertyCount();
                    for (int i = 0; i < propertyCount; i++) {
                        // This local lb shadows the field, so the contract used for the request is
                        // left unchanged.
                        ListBean lb = new ListBean();
                        SoapObject soap = (SoapObject) get_info_listResult.getProperty(i);
                        Log.e("warn", soap.toString());
                        lb.setID(GongGongLei.getData(soap.getProperty("ID")));
                        lb.setHT_ID(GongGongLei.getData(soap.getProperty("HT_ID")));
                        lb.setSP_User(GongGongLei.getData(soap.getProperty("SP_User")));
                        lb.setSP_State(GongGongLei.getData(soap.getProperty("SP_State")));
                        lb.setSP_Content(GongGongLei.getData(soap.getProperty("SP_Content")));
                        lb.setSP_Time(GongGongLei.getData(soap.getProperty("SP_Time")));
                        lb.setSP_Bz(GongGongLei.getData(soap.getProperty("SP_Bz")));
                        lb.setSP_UserName(GongGongLei.getData(soap.getProperty("SP_UserName")));
                        lb.setSignImgUrl(GongGongLei.getData(soap.getProperty("SignImgUrl")));
                        list.add(lb);
                    }
                }
                HT_ChaKanJinDuAdapter ADAPTER;
                // A new adapter is built from list and the "sb" extra on each response.
                ADAPTER = new HT_ChaKanJinDuAdapter(HT_ChaKanJinDu.this, list, getIntent().getStringExtra("sb"));
                LC_MlistView.setAdapter(ADAPTER);
            }
        });
    }

    private void cancelPD() {
        // Setting the field to null after dismiss makes repeated calls harmless. For example,
        // onNext followed by onCompleted dismisses the dialog only once.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
