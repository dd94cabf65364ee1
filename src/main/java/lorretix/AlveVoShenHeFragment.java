/*
 * Shows a paged list of project collection records for review, fetched from a SOAP web service and
 * shown in a pull-to-refresh list. getResult sends one page request on an IO thread and parses
 * each returned row into a ListBean through setData. On the main thread it appends the rows to the
 * shared list and creates or updates the adapter. MyListener resets or advances currentPage before
 * calling getResult again. The isResh and isupResh flags make a refresh and a load-more exclude
 * each other, and init1 clears them when a request ends. Tapping a row opens AlveVoSHXQ with that
 * row and the logged-in person.
 */
package lorretix;

import Adapter.XaingMuXinXiSHAdapter;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import bean.ListBean;
import bean.Path;

import com.belrivia.wyp.oa.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import pulltorefresh.widget.XListView;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

import alvevo.AlveVoSHXQ;

public class AlveVoShenHeFragment extends Fragment{
    
    /**
     * Created on the first successful page and then reused, so later pages only push the same
     * growing list into it.
     */
    private XaingMuXinXiSHAdapter adapter;
    private XListView XMXXCJ_XListView;
    /**
     * Set in onAttach by casting the host activity, so the host must implement OnMyClikListener.
     */
    OnMyClikListener myListener;
    private View rootView;
    private boolean isFirstIn = true;
    private int currentPage = 0;//当前页
    /**
     * Accumulates every loaded page; only onRefresh empties it, and item clicks index into it.
     */
    private List<ListBean> list = new ArrayList<>();
    private bean.ListBean person;//登录后返回的人员信息
    private MyProgressDialog progressDialog;//加载数据等待提示框
    /**
     * Set by onRefresh and cleared by init1; while true, neither gesture starts another request.
     */
    private boolean isResh = false;//是否刷新
    /**
     * Set by onLoadMore and cleared by init1; onError also reads it to roll the page number back.
     */
    private boolean isupResh = false;//是否加载更多
    /**
     * Holds the raw string that getCJResult receives, starting at "0" until a response arrives.
     */
    private String CJ_badge = "0";
    /**
     * Only the subscription from the latest getResult call is kept, and that is the one
     * onDestroyView unsubscribes.
     */
    private Subscription subscription;

    /**
     * The host activity has to implement this interface, or the cast in onAttach throws
     * ClassCastException.
     */
    interface OnMyClikListener {
        void onclik(int caozuo);
    }

    public AlveVoShenHeFragment(){
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating without attaching to the container lets the fragment manager add the view
        // itself; init then starts loading the first page right away.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.xiangmuxinxishenhefragment_layout, container, false);
        init(v);
        return v;
    }

    /**
     * activity与Fragment通信
     *
     * @param activity 这个Fragment所依附于的Activity
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        rootView = activity.getWindow().getDecorView();
        if (rootView != null) {
            // The cast runs whenever the decor view exists, which binds the fragment to hosts that
            // implement OnMyClikListener.
            myListener = (OnMyClikListener) getActivity();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing stops any pending result from touching the destroyed list view or showing
        // a Toast after the view is gone.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        cancelPD();
    }

    /**
     * 初始化布局
     * @param v
     */
    private void init(View v) {
        XMXXCJ_XListView = (XListView) v.findViewById(R.id.content_view);
        // The fragment must be created with arguments holding a Serializable under
        // "personInformation"; if there are no arguments this line throws NullPointerException.
        person = (ListBean)getArguments().getSerializable("personInformation");
        getResult();

    }
    /**
     * 设置刷新时间显示文本
     * @return 刷新时间
     */
    private String getTime() {
        // Month-day and hour-minute only, with no year, shown as the list's last refresh time.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }

    /**
     * 分页获取项目采集列表
     */
    private void getResult() {
        // A new dialog is created for every request, and cancelPD dismisses it and drops the
        // reference once the request ends.
        progressDialog = new MyProgressDialog(getActivity(), false, "");
        // The network call runs on an IO scheduler and every callback below runs on the main
        // thread, so the list and adapter are touched on the UI thread only.
        subscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_V_Project_CaiJi_Page";
                    String soapAction = "http://tempuri.org/Get_V_Project_CaiJi_Page";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // The page size is fixed at 20, and the load-more check below compares against
                    // this same number.
                    rpc.addProperty("PageSize", "20");
                    // currentPage is read when the call runs, so its value must already be set by
                    // MyListener before getResult subscribes.
                    rpc.addProperty("PageIndex", currentPage);
                    rpc.addProperty("xmname", "");
                    rpc.addProperty("userid", "");
                    // VER10 is the ksoap2 SOAP 1.0 envelope version; dotNet selects .NET-style
                    // encoding for this service.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The timeout is 10000 milliseconds, so a stalled server makes the call fail
                    // after ten seconds instead of hanging.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse().toString());
                    if (envelope.getResponse() != null) {
                        // A response whose string form is "anyType{}" is treated as no data and
                        // goes to onError, which shows the "暂无数据" toast.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            // The whole response body goes downstream, and onNext pulls the
                            // Get_V_Project_CaiJi_PageResult child out of it.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        // Runs after onNext, so init1 finds the flags already cleared and does
                        // nothing more.
                        init1();
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        if (isupResh) {
                            // Undoing the increment from onLoadMore makes the next pull retry the
                            // same page; for example, page 2 becomes 3, the call fails, and the
                            // page goes back to 2.
                            currentPage = currentPage - 1;
                        }
                        // Clearing the flags here is what lets the user pull again after a
                        // failure.
                        init1();
                        Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_V_Project_CaiJi_PageResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        // Each child of the result is one record, parsed into a new ListBean and
                        // appended after the rows already loaded.
                        for (int i = 0; i < propertyCount1; i++){
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            setData(soap2,lb);
                            list.add(lb);
                        }
                        if (adapter == null) {
                            // The first successful page wires up the adapter, the click handler
                            // and the pull listeners, so before then no refresh or load-more
                            // gesture is registered.
                            adapter = new XaingMuXinXiSHAdapter(getActivity(), list,null,"审核");
                            XMXXCJ_XListView.setAdapter(adapter);
                            XMXXCJ_XListView.setOnItemClickListener(new listViewItemClick());
                            //设置刷新
                            XMXXCJ_XListView.setPullRefreshEnable(true);
                            XMXXCJ_XListView.setPullLoadEnable(true);
                            // Auto load is off, so the next page loads only when the user pulls up
                            // explicitly.
                            XMXXCJ_XListView.setAutoLoadEnable(false);
                            XMXXCJ_XListView.setXListViewListener(new MyListener());
                            XMXXCJ_XListView.setRefreshTime(getTime());
                        } else {
                            // The adapter receives the same list instance that now holds the
                            // appended rows, so it redraws with all loaded pages.
                            adapter.updateListView(list);
                        }
                        // Load-more stays enabled only while the last page returned a full
                        // 20 rows.
                        if (propertyCount1 < 20){
                            XMXXCJ_XListView.setPullLoadEnable(false);
                        }else {
                            XMXXCJ_XListView.setPullLoadEnable(true);
                        }
                        // Stops the refresh or load-more animation that started this request and
                        // clears its flag.
                        init1();
                    }
                });

    }

    /**
     * Copies each named column as a string into the bean, turning the "anyType{}" text of an empty
     * column into an empty string; every named property must be in the row, because getProperty is
     * called on each one.
     */
    private void setData(SoapObject soap2,ListBean lb){
        // ID is the only field copied without the "anyType{}" check, so an empty ID keeps that
        // literal text.
        lb.setID(soap2.getProperty("ID").toString());
        if (soap2.getProperty("XMName").toString().equals("anyType{}")) {
            lb.setProjectName("");
        } else {
            lb.setProjectName(soap2.getProperty("XMName").toString());
        }
        if (soap2.getProperty("JianSheDanWei").toString().equals("anyType{}")) {
            lb.setJianSheDanWei("");
        } else {
            lb.setJianSheDanWei(soap2.getProperty("JianSheDanWei").toString());
        }
        if (soap2.getProperty("JFLianXiRen").toString().equals("anyType{}")) {
            lb.setJFLianXiRen("");
        } else {
            lb.setJFLianXiRen(soap2.getProperty("JFLianXiRen").toString());
        }
        if (soap2.getProperty("JFLianXiFangShi").toString().equals("anyType{}")) {
            lb.setJFLianXiFangShi("");
        } else {
            lb.setJFLianXiFangShi(soap2.getProperty("JFLianXiFangShi").toString());
        }
        if (soap2.getProperty("ZhaoBiaoRiQi").toString()
                .equals("anyType{}")) {
            lb.setZhaoBiaoRiQi("");
        } else {
            lb.setZhaoBiaoRiQi(soap2.getProperty("ZhaoBiaoRiQi").toString());
        }
        if (soap2.getProperty("ShouJiRen").toString().equals("anyType{}")) {
            lb.setShouJiRen("");
        } else {
            lb.setShouJiRen(soap2.getProperty("ShouJiRen").toString());
        }
        if (soap2.getProperty("ShouJiRenLianXiFangShi").toString()
                .equals("anyType{}")) {
            lb.setShouJiRenLianXiFangShi("");
        } else {
            lb.setShouJiRenLianXiFangShi(soap2
                    .getProperty("ShouJiRenLianXiFangShi").toString());
        }
        if (soap2.getProperty("ShouJiRiQi").toString().equals("anyType{}")) {
            lb.setShouJiRiQi("");
        } else {
            lb.setShouJiRiQi(soap2.getProperty("ShouJiRiQi")
                    .toString());
        }
        // Logs the project name and collection date of each parsed row for debugging.
        Log.e("warn",soap2.getProperty("XMName").toString() + ":" + soap2.getProperty("ShouJiRiQi").toString());

        if (soap2.getProperty("XMDiZhi").toString().equals("anyType{}")) {
            lb.setXMDiZhi("");
        } else {
            lb.setXMDiZhi(soap2.getProperty("XMDiZhi").toString());
        }
        if (soap2.getProperty("XMDiZhiXiangXi").toString()
                .equals("anyType{}")) {
            lb.setXMDiZhiXiangXi("");
        } else {
            lb.setXMDiZhiXiangXi(soap2
                    .getProperty("XMDiZhiXiangXi").toString());
        }
        if (soap2.getProperty("XMBz").toString().equals("anyType{}")) {
            lb.setXMBz("");
        } else {
            lb.setXMBz(soap2.getProperty("XMBz")
                    .toString());
        }
        if (soap2.getProperty("XMXingZhi").toString().equals("anyType{}")) {
            lb.setXMXingZhi("");
        } else {
            lb.setXMXingZhi(soap2.getProperty("XMXingZhi").toString());
        }
        if (soap2.getProperty("YeWuLeiXing").toString().equals("anyType{}")) {
            lb.setYeWuLeiXing("");
        } else {
            lb.setYeWuLeiXing(soap2.getProperty("YeWuLeiXing").toString());
        }
        if (soap2.getProperty("DiZhiName").toString().equals("anyType{}")) {
            lb.setDiZhiName("");
        } else {
            lb.setDiZhiName(soap2.getProperty("DiZhiName").toString());
        }
        // ShenHeState carries the review state that the detail screen receives through the bean.
        if (soap2.getProperty("ShenHeState").toString()
                .equals("anyType{}")) {
            lb.setShenHeState("");
        } else {
            lb.setShenHeState(soap2
                    .getProperty("ShenHeState").toString());
        }
        if (soap2.getProperty("FuZeRen").toString().equals("anyType{}")) {
            lb.setFuZeRen("");
        } else {
            lb.setFuZeRen(soap2.getProperty("FuZeRen")
                    .toString());
        }
        if (soap2.getProperty("XiaFaShiJian").toString().equals("anyType{}")) {
            lb.setXiaFaShiJian("");
        } else {
            lb.setXiaFaShiJian(soap2
                    .getProperty("XiaFaShiJian").toString());
        }
        if (soap2.getProperty("FanKuiShiJian").toString().equals("anyType{}")) {
            lb.setFanKuiShiJian("");
        } else {
            lb.setFanKuiShiJian(soap2
                    .getProperty("FanKuiShiJian").toString());
        }
        if (soap2.getProperty("FanKuiNeiRong").toString()
                .equals("anyType{}")) {
            lb.setFanKuiNeiRong("");
        } else {
            lb.setFanKuiNeiRong(soap2
                    .getProperty("FanKuiNeiRong").toString());
        }
        if (soap2.getProperty("FuZeRenName").toString().equals("anyType{}")) {
            lb.setFuZeRenName("");
        } else {
            lb.setFuZeRenName(soap2.getProperty("FuZeRenName").toString());
        }
        if (soap2.getProperty("Name").toString().equals("anyType{}")) {
            lb.setName("");
        } else {
            lb.setName(soap2.getProperty("Name").toString());
        }
        if (soap2.getProperty("ZhaoBiaoLeiXing").toString()
                .equals("anyType{}")) {
            lb.setZhaoBiaoLeiXing("");
        } else {
            lb.setZhaoBiaoLeiXing(soap2
                    .getProperty("ZhaoBiaoLeiXing").toString());
        }
        if (soap2.getProperty("GenJinJieGuo").toString()
                .equals("anyType{}")) {
            lb.setGenJinJieGuo("");
        } else {
            lb.setGenJinJieGuo(soap2
                    .getProperty("GenJinJieGuo").toString());
        }
        if (soap2.getProperty("ZhaoBiaoLeiXing_Name").toString()
                .equals("anyType{}")) {
            lb.setZhaoBiaoLeiXing_Name("");
        } else {
            lb.setZhaoBiaoLeiXing_Name(soap2
                    .getProperty("ZhaoBiaoLeiXing_Name").toString());
        }
        if (soap2.getProperty("GenJinJieGuo_Name").toString()
                .equals("anyType{}")) {
            lb.setGenJinJieGuo_Name("");
        } else {
            lb.setGenJinJieGuo_Name(soap2
                    .getProperty("GenJinJieGuo_Name").toString());
        }
    }

    /**
     * 停止刷新和加载
     */
    private void init1() {
        // Each flag is cleared only for the gesture that set it, so refresh and load-more can each
        // start again afterwards.
        if (isResh) {
            XMXXCJ_XListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            XMXXCJ_XListView.stopLoadMore();
            isupResh = false;
        }
    }
/*
消息盒子
*/
    private void getCJResult(final String msgId) {
        // Calls a parameterless SOAP method that returns a badge count and stores the text in
        // CJ_badge; it follows the same request, timeout and "anyType{}" handling as getResult.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_V_Project_CaiJi_ShenHe_Badge";
                    String soapAction = "http://tempuri.org/Get_V_Project_CaiJi_ShenHe_Badge";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse().toString());
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            // The response is passed on as its string form, with no parsing.
                            subscriber.onNext(envelope.getResponse().toString());
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
                cancelPD();
            }

            @Override
            public void onError(Throwable e) {
                cancelPD();
            }

            @Override
            public void onNext(String result) {
                cancelPD();
                // CJ_badge is only stored here, and this callback does not update any view.
                CJ_badge = result;
            }
        });
    }

    /**
     * 取消dialog提示
     */
    private void cancelPD() {
        // The null check lets cancelPD run from several callbacks and from onDestroyView, because
        // only the first call dismisses the dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * xlistview下拉和上拉监听 上拉加载和刷新
     */
    public class MyListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            // Nothing happens if either request is already running, which keeps only one
            // gesture-driven request in flight.
            if (!isResh && !isupResh) {
                currentPage = 0;
                if (list != null) {
                    // Clearing the list and pushing it to the adapter empties the view before page
                    // 0 is fetched again.
                    list.clear();
                    if (adapter != null) {
                        adapter.updateListView(list);
                    }
                }
                // The flag must be set before getResult, so the callbacks know which animation to
                // stop.
                isResh = true;
                getResult();
            }
        }

        @Override
        public void onLoadMore() {
            // Same guard as onRefresh; the page number advances only when a request will actually
            // be sent.
            if ( !isupResh && !isResh) {
                // The page advances before the request, and onError rolls it back if the load
                // fails.
                currentPage = currentPage + 1;
                if (list == null) {
                    list = new ArrayList<>();
                }
                // Setting isupResh before getResult lets onError know to decrement currentPage.
                isupResh = true;
                getResult();
            }
        }
    }

    private class listViewItemClick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
            Intent intent = new Intent(getActivity(),AlveVoSHXQ.class);
            // The click position is one higher than the list index, so position 1 opens
            // list.get(0); the row itself goes to the detail screen as a Serializable extra.
            intent.putExtra("information", (Serializable) list.get(position - 1));
            intent.putExtra("personInformation1", person);
            // Started from the fragment, so a result from the detail screen comes back to this
            // fragment with request code 0.
            AlveVoShenHeFragment.this.startActivityForResult(intent,0);
        }
    }
}
