/*
 * Loads the department's clock-in ranges for one date over SOAP on an I/O thread and shows each
 * range as its name with a head count. The same list backs item clicks, so rows and list entries
 * share positions. The date comes first from the fragment arguments and is replaced whenever the
 * hosting personLocation activity's search callback fires, which reloads the list. Both the
 * success path and the failure path clear the list before anything else happens to it.
 */
package kaoqin;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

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
 * 人员分布的列表页：本部门各打卡范围及当天打卡人数（与地图页同一接口 DaKa_FanWei_All_With_SL），
 * 点击某范围打开其人员列表 (getPersonLB)。时间由 personLocation 的搜索窗口回调传入，"最近"即不限日期。
 */
public class FanWeiLBFragment extends Fragment {
    private ListBean person;
    private String DaKa_Date = "";
    private final List<ListBean> list = new ArrayList<>();
    private ListView mListView;
    private MyProgressDialog progressDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fanweilbfragment_layout, container, false);
        person = (ListBean) getArguments().getSerializable("personInformation");
        String datime = getArguments().getString("datime");
        // Without a datime argument the date is today's, from GongGongLei.getTime2; "最近" becomes
        // an empty date; any other value is sent as given.
        DaKa_Date = datime == null ? GongGongLei.getTime2() : datime.equals("最近") ? "" : datime;
        ((personLocation) getActivity()).setOnclikListener(new personLocation.OnMyclikListener1() {
            @Override
            public void callBack(String date, String s, String s1) {
                // The callback's other two strings are ignored; only the date drives the reload.
                DaKa_Date = date;
                getFanWeiLB();
            }
        });
        mListView = (ListView) view.findViewById(R.id.FWLB_mListView);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The row position indexes list directly, because both are filled in the same loop
                // in onNext.
                GongGongLei.startIntent(getActivity(), list.get(position), person, DaKa_Date);
            }
        });
        getFanWeiLB();
        return view;
    }

    private void getFanWeiLB() {
        // Each load creates its own dialog; onError and onNext both cancel it.
        progressDialog = new MyProgressDialog(getActivity(), false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    SoapObject rpc = new SoapObject("http://tempuri.org/", "DaKa_FanWei_All_With_SL");
                    rpc.addProperty("DepartID", person.getDepartID());
                    // DaKa_Date is read when the request is built on the I/O thread, so it is the
                    // value current at subscription.
                    rpc.addProperty("DaKa_Date", DaKa_Date);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet makes ksoap2 encode the call the way .NET web services expect.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(Path.get_OAKQPath(), Path.get_TimeOut1());
                    ht.call("http://tempuri.org/DaKa_FanWei_All_With_SL", envelope);
                    // ksoap2 renders an empty response element as "anyType{}", so that and a null
                    // response both count as no data.
                    if (envelope.getResponse() == null || envelope.getResponse().toString().equals("anyType{}")) {
                        subscriber.onError(new Exception("无数据"));
                    } else {
                        subscriber.onNext((SoapObject) envelope.bodyIn);
                        subscriber.onCompleted();
                    }
                } catch (Exception e) {
                    // Every thrown exception is reduced to the message "error", which makes
                    // onError show 获取信息失败.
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
                        GongGongLei.cancelPD(progressDialog);
                        list.clear();
                        // Removing the adapter empties the visible rows, so stale ranges from an
                        // earlier date are not left clickable.
                        mListView.setAdapter(null);
                        // The two failures are told apart only by message text: "无数据" shows 暂无数据
                        // and anything else shows 获取信息失败.
                        if (e.getMessage().equals("无数据")) {
                            Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        list.clear();
                        List<String> rows = new ArrayList<>();
                        // The range entries sit under the <method>Result element of the response
                        // body.
                        SoapObject listResult = (SoapObject) result.getProperty("DaKa_FanWei_All_With_SLResult");
                        for (int i = 0; i < listResult.getPropertyCount(); i++) {
                            SoapObject soap2 = (SoapObject) listResult.getProperty(i);
                            ListBean lb = new ListBean();
                            lb.setFW_ID(GongGongLei.getData(soap2.getProperty("FW_ID")));
                            lb.setFW_Name(GongGongLei.getData(soap2.getProperty("FW_Name")));
                            lb.setFW_JW_X(GongGongLei.getData(soap2.getProperty("FW_JW_X")));
                            lb.setFW_JW_Y(GongGongLei.getData(soap2.getProperty("FW_JW_Y")));
                            String r = GongGongLei.getData(soap2.getProperty("FW_JW_radius"));
                            // An empty radius becomes 0; "200" becomes 200.
                            lb.setCadio_R(r.equals("") ? 0 : Integer.parseInt(r));
                            lb.setSl(GongGongLei.getData(soap2.getProperty("sl")));
                            list.add(lb);
                            // An empty count shows as 0: a range named A with sl "" reads "A(0)人",
                            // and with sl "5" it reads "A(5)人".
                            rows.add(lb.getFW_Name() + "(" + (lb.getSl().equals("") ? "0" : lb.getSl()) + ")人");
                        }
                        // A fresh ArrayAdapter is set on every successful load.
                        mListView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
                    }
                });
    }
}
