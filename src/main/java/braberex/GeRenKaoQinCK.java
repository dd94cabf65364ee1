/*
 * Loads one person's attendance days for a date range from the KaoQin_GeRen_Search SOAP service
 * and lists them, reloading whenever a filter tab is tapped. The tapped tab's text becomes the
 * service's type parameter and is also handed to the list adapter. The request runs on an RxJava
 * io thread, and its result or error is handled on the main thread. There each returned day is
 * copied into a ListBean in the shared list before the adapter is rebuilt.
 */
package braberex;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import Adapter.GeRenKaoQinCKAdapter;

import bean.GongGongLei;
import bean.ListBean;
import bean.Path;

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

/**
 * One person's attendance, day by day, for the range KaoQinChaXun chose ("personid",
 * "startTime", "endTime", "KQCX_RY" the name): the first and last punch of each day with their
 * range, and what the day was (迟 late, 退 left early, 未 a punch missing, 旷 absent). The tabs show
 * all days or only the days of one kind (KaoQin_GeRen_Search, type 全部 / 迟到 / 早退 / 未打卡 / 旷工).
 */
public class GeRenKaoQinCK extends AppCompatActivity implements View.OnClickListener {
    /**
     * Shared by both result paths and the adapter. It is cleared before each refill so rows of the
     * previous tab never remain.
     */
    private final List<ListBean> list = new ArrayList<>();
    private GeRenKaoQinCKAdapter adapter;
    private ListView listView;
    private MyProgressDialog progressDialog;
    /**
     * Text of the last tapped tab, 全部 until one is tapped. It is sent as is, so the tab labels
     * must match the types the service accepts.
     */
    private String sb = "全部";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gerenkaoqinck_layout);
        ((TextView) findViewById(R.id.tv_Maintitle)).setText(getIntent().getStringExtra("KQCX_RY") + "的考勤");
        ((TextView) findViewById(R.id.GRKQ_Date)).setText(getIntent().getStringExtra("startTime") + " 至 "
                + getIntent().getStringExtra("endTime"));
        listView = (ListView) findViewById(R.id.GRKQ_ListView);
        // The back button and all five tabs share onClick, which treats every view except back as
        // a tab.
        for (int id : new int[]{R.id.iv_title_back, R.id.GRKQ_QB, R.id.GRKQ_CD, R.id.GRKQ_ZT, R.id.GRKQ_WDK, R.id.GRKQ_KG}) {
            findViewById(id).setOnClickListener(this);
        }
        getResult();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        } else {
            // The label is read from the view, so each tab view must be a TextView for this cast
            // to succeed.
            sb = ((TextView) v).getText().toString();
            getResult();
        }
    }

    private void getResult() {
        progressDialog = new MyProgressDialog(this, false, "");
        // Copied before the request so the reply is drawn with the type it was requested for, even
        // if sb changes meanwhile.
        final String type = sb;
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    SoapObject rpc = new SoapObject("http://tempuri.org/", "KaoQin_GeRen_Search");
                    rpc.addProperty("userid", getIntent().getStringExtra("personid"));
                    rpc.addProperty("DateS", getIntent().getStringExtra("startTime"));
                    rpc.addProperty("DateE", getIntent().getStringExtra("endTime"));
                    rpc.addProperty("type", type);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // Sets ksoap2 to encode the request for a .NET web service.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // Uses a 10000 ms timeout; a timeout throws and ends up in the generic error
                    // below.
                    new HttpTransportSE(Path.get_oaPath(), 10000).call("http://tempuri.org/KaoQin_GeRen_Search", envelope);
                    // ksoap2 prints an empty response element as anyType{}. That and null count as
                    // no data, so the screen shows 暂无数据 rather than a failure.
                    if (envelope.getResponse() == null || envelope.getResponse().toString().equals("anyType{}")) {
                        subscriber.onError(new Exception("无数据"));
                    } else {
                        subscriber.onNext((SoapObject) envelope.getResponse());
                    }
                } catch (Exception e) {
                    // Any exception from the call or from the cast to SoapObject becomes the
                    // message "error", which onError turns into 获取信息失败.
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error also empties the list and redraws it, so the tab shows no rows
                        // instead of stale ones.
                        progressDialog.dismiss();
                        list.clear();
                        show(type);
                        Toast.makeText(GeRenKaoQinCK.this, e.getMessage().equals("无数据") ? "暂无数据" : "获取信息失败",
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        progressDialog.dismiss();
                        list.clear();
                        // Each property of the response is one day, and its fields are read by
                        // name with GongGongLei.getDataReal.
                        for (int i = 0; i < result.getPropertyCount(); i++) {
                            SoapObject day = (SoapObject) result.getProperty(i);
                            ListBean lb = new ListBean();
                            lb.setKq_date(GongGongLei.getDataReal(day, "kq_date"));
                            lb.setDakaTime1(GongGongLei.getDataReal(day, "dakaTime1"));
                            lb.setDaKa_From(GongGongLei.getDataReal(day, "DaKa_From"));
                            lb.setFW_Name(GongGongLei.getDataReal(day, "FW_Name"));
                            lb.setFanWei_ID(GongGongLei.getDataReal(day, "FanWei_ID"));
                            lb.setDakaTime2(GongGongLei.getDataReal(day, "dakaTime2"));
                            lb.setDaKa_From_XB(GongGongLei.getDataReal(day, "DaKa_From_XB"));
                            lb.setFW_Name_XB(GongGongLei.getDataReal(day, "FW_Name_XB"));
                            lb.setFanWei_ID_XB(GongGongLei.getDataReal(day, "FanWei_ID_XB"));
                            // The response key is spelled Shuoming, unlike the setter.
                            lb.setShuoMing(GongGongLei.getDataReal(day, "Shuoming"));
                            list.add(lb);
                        }
                        show(type);
                    }
                });
    }

    private void show(String type) {
        // Builds a new adapter each time, given the type and GongGongLei.getTime2(), so it
        // reflects the current list and tab.
        adapter = new GeRenKaoQinCKAdapter(this, list, type, GongGongLei.getTime2());
        listView.setAdapter(adapter);
    }
}
