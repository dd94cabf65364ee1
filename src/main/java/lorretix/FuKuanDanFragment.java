/*
 * Shows a paged list of records loaded from a SOAP web service, with pull-to-refresh and
 * load-more. getResult sends a request for page currentPage on an IO thread and delivers the
 * response on the main thread. onNext turns each returned row into a ListBean through setData,
 * appends it to list, and either builds the adapter or refreshes it. Pull gestures reach
 * MyListener, which resets or advances currentPage, sets isResh or isupResh, and calls getResult
 * again; init1 later stops the matching indicator and clears that flag. Tapping a row opens
 * FuKuanDanXQ with that row and person.
 */
package lorretix;

import Adapter.FKD_LieBiaoAdapter;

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

import braberex.FuKuanDanXQ;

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

public class FuKuanDanFragment extends Fragment {
    private boolean isFirstIn = true;
    private XListView XMXXCJ_XListView;
    private View rootView;
    /**
     * Zero-based page index sent as PageIndex; onRefresh resets it to 0 and onLoadMore adds 1.
     */
    private int currentPage = 0;
    private MyProgressDialog progressDialog;
    /**
     * Rows from every loaded page, in order; onNext appends and onRefresh clears. The adapter is
     * built over this same list, and item clicks index into it.
     */
    private List<ListBean>list=new ArrayList<>();
    private FKD_LieBiaoAdapter adapter;
    /**
     * isResh and isupResh are true while a refresh or load-more request is running; each listener
     * method starts a request only when both are false, so gestures never overlap a request they
     * started.
     */
    private boolean isResh=false;
    private boolean isupResh=false;
    /**
     * Read from the "personInformation" argument in init, then handed to the adapter and forwarded
     * to the detail screen.
     */
    private ListBean person;
    /**
     * Holds the latest request, since each getResult call overwrites it; onDestroy unsubscribes it
     * so no callback touches the list view after the fragment is gone.
     */
    private Subscription subscription;
    OnMyClikListener_fkd myListener;
    /**
     * The host activity must implement this, because onAttach casts it and would throw
     * ClassCastException otherwise.
     */
    interface OnMyClikListener_fkd {
        void onclik_fkd(int position);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.xiangmuxinxishenhefragment_layout, container, false);
        init(view);
        return view;
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        rootView = activity.getWindow().getDecorView();
        if(rootView != null) {
            this.myListener = (OnMyClikListener_fkd) getActivity();
        }
    }
    private void init(View v) {
        XMXXCJ_XListView= (XListView) v.findViewById(R.id.content_view);
        // The fragment must be created with an arguments Bundle holding "personInformation"; with
        // no arguments set, getArguments() returns null and this line throws.
        person= (ListBean) FuKuanDanFragment.this.getArguments().getSerializable("personInformation");
        // Loads page 0 as soon as the view exists, so the list fills without a user gesture.
        getResult();
    }

    @Override
    public void onDestroy() {
        // Unsubscribing first means a late response cannot run onNext against a destroyed view.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        cancelPD();
        super.onDestroy();
    }


    private String getTime() {
        // Month-day and 24-hour time with no year, shown as the list's last refresh time.
        SimpleDateFormat format =  new SimpleDateFormat("MM-dd HH:mm",Locale.CHINA);
        return format.format(new Date());
    }

    private void getResult() {
        // A new dialog for every request; cancelPD dismisses it and sets the field to null.
        progressDialog = new MyProgressDialog(getActivity(), false, "");
        final Observable<SoapObject> observable = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_V_Project_CaiJi_Page";
                    String soapAction = "http://tempuri.org/Get_V_Project_CaiJi_Page";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // PageSize goes as the string "20", and PageIndex goes as the int currentPage.
                    rpc.addProperty("PageSize", "20");
                    rpc.addProperty("PageIndex",currentPage);
                    rpc.addProperty("xmname", "");
                    rpc.addProperty("userid", "");
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // ksoap2's dotNet flag makes the envelope match the encoding a .NET SOAP
                    // service expects.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // Timeout of 10000 ms, which is 10 seconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    }catch (Exception e){
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse().toString());
                    if(envelope.getResponse()!=null){
                        // ksoap2 shows an empty element as the text "anyType{}", so an empty
                        // result is reported through onError and ends with the toast.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        }else{
                            // bodyIn is the whole response body; onNext reads the
                            // Get_V_Project_CaiJi_PageResult property from it, and each child of
                            // that property is one row.
                            SoapObject soapResult = (SoapObject)envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    }else{
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }
            }
        });
        // Work runs on Schedulers.io() and callbacks on the main thread, so setData, list changes
        // and adapter updates all happen on the UI thread.
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        // onNext has already called init1 by now, so this second call finds both
                        // flags false and does nothing.
                        init1();
                        cancelPD();
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The rows already shown stay in place; only the indicators are stopped
                        // and a short toast is shown.
                        cancelPD();
                        init1();
                        Toast.makeText(getActivity(),"暂无数据",Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        ListBean lb=null;
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_V_Project_CaiJi_PageResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            setData(soap2, lb);
                            list.add(lb);
                        }
                        // The first successful page creates the adapter and sets up the list view
                        // once; later pages and refreshes only pass the same list to
                        // updateListView.
                        if (adapter == null) {
                            adapter = new FKD_LieBiaoAdapter( getActivity(),list,person);
                            XMXXCJ_XListView.setAdapter(adapter);
                            XMXXCJ_XListView.setOnItemClickListener(new listViewItemClick());
                            XMXXCJ_XListView.setPullRefreshEnable(true);
                            XMXXCJ_XListView.setPullLoadEnable(true);
                            // With auto-load off, load-more starts only from a user pull, not from
                            // scrolling to the end.
                            XMXXCJ_XListView.setAutoLoadEnable(false);
                            XMXXCJ_XListView.setXListViewListener(new MyListener());
                            XMXXCJ_XListView.setRefreshTime(getTime());
                        } else {
                            adapter.updateListView(list);
                        }
                        // Compares the rows of this page against one page of 20: fewer rows
                        // turn load-more off, 20 keep it on. The 20 must match the PageSize sent
                        // in the request.
                        if (propertyCount1 < 20) {
                            XMXXCJ_XListView.setPullLoadEnable(false);
                        } else {
                            XMXXCJ_XListView.setPullLoadEnable(true);
                        }
                        init1();
                    }
                });

}
    /**
     * Stops whichever indicator the running request started and clears its flag, so MyListener
     * accepts the next gesture. onNext, onError and onCompleted all call it, and a repeat call
     * does nothing.
     */
    private void init1(){
        if (isResh) {
            XMXXCJ_XListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            XMXXCJ_XListView.stopLoadMore();
            isupResh = false;
        }

    }




    /**
     * The null check lets onNext, onCompleted, onError and onDestroy all call this without
     * dismissing twice.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
    /**
     * Copies each named property's text into lb, turning "anyType{}" (an empty element) into "" so
     * the adapter never shows that marker. ID is the one field copied without this check.
     */
    private void setData(SoapObject soap2,ListBean lb){
        lb.setID(soap2.getProperty("ID").toString());
        // The same check-then-set pattern repeats for every field below.
        if(soap2.getProperty("BH").toString().equals("anyType{}")){
            lb.setBH("");
        }else{
            lb.setBH(soap2.getProperty("BH").toString());
        }
        if(soap2.getProperty("DepartID").toString().equals("anyType{}")){
            lb.setDepartID("");
        }else{
            lb.setDepartID(soap2.getProperty("DepartID").toString());
        }
        if(soap2.getProperty("FK_Date").toString().equals("anyType{}")){
            lb.setFK_Date("");
        }else{
            lb.setFK_Date(soap2.getProperty("FK_Date").toString());
        }
        if(soap2.getProperty("FK_Money").toString().equals("anyType{}")){
            lb.setFK_Money("");
        }else{
            lb.setFK_Money(soap2.getProperty("FK_Money").toString());
        }
        if(soap2.getProperty("FK_MoneyUp").toString().equals("anyType{}")){
            lb.setFK_MoneyUp("");
        }else{
            lb.setFK_MoneyUp(soap2.getProperty("FK_MoneyUp").toString());
        }
        if(soap2.getProperty("FK_Content").toString().equals("anyType{}")){
            lb.setFK_Content("");
        }else{
            lb.setFK_Content(soap2.getProperty("FK_Content").toString());
        }
        if(soap2.getProperty("PayType").toString().equals("anyType{}")){
            lb.setPayType("");
        }else{
            lb.setPayType(soap2.getProperty("PayType").toString());
        }
        if(soap2.getProperty("PayName").toString().equals("anyType{}")){
            lb.setPayName("");
        }else{
            lb.setPayName(soap2.getProperty("PayName").toString());
        }
        if(soap2.getProperty("PayCount").toString().equals("anyType{}")){
            lb.setPayCount("");
        }else{
            lb.setPayCount(soap2.getProperty("PayCount").toString());
        }
        if(soap2.getProperty("PayBank").toString().equals("anyType{}")){
            lb.setPayBank("");
        }else{
            lb.setPayBank(soap2.getProperty("PayBank").toString());
        }
        if(soap2.getProperty("FK_User").toString().equals("anyType{}")){
            lb.setFK_User("");
        }else{
            lb.setFK_User(soap2.getProperty("FK_User").toString());
        }
        if(soap2.getProperty("opTime").toString().equals("anyType{}")){
            lb.setOpTime("");
        }else{
            lb.setOpTime(soap2.getProperty("opTime").toString());
        }
        if(soap2.getProperty("SH_State").toString().equals("anyType{}")){
            lb.setSH_State("");
        }else{
            lb.setSH_State(soap2.getProperty("SH_State").toString());
        }
        if(soap2.getProperty("SH_BH").toString().equals("anyType{}")){
            lb.setSH_BH("");
        }else{
            lb.setSH_BH(soap2.getProperty("SH_BH").toString());
        }
        if(soap2.getProperty("SH_CurUser").toString().equals("anyType{}")){
            lb.setSH_CurUser("");
        }else{
            lb.setSH_CurUser(soap2.getProperty("SH_CurUser").toString());
        }
        if(soap2.getProperty("SH_OrderIndex").toString().equals("anyType{}")){
            lb.setSH_OrderIndex("");
        }else{
            lb.setSH_OrderIndex(soap2.getProperty("SH_OrderIndex").toString());
        }
        if(soap2.getProperty("DepartName").toString().equals("anyType{}")){
            lb.setDepartName("");
        }else{
            lb.setDepartName(soap2.getProperty("DepartName").toString());
        }
        if(soap2.getProperty("FK_UserName").toString().equals("anyType{}")){
            lb.setFK_UserName("");
        }else{
            lb.setFK_UserName(soap2.getProperty("FK_UserName").toString());
        }
        if(soap2.getProperty("SH_CurUserName").toString().equals("anyType{}")){
            lb.setSH_CurUserName("");
        }else{
            lb.setSH_CurUserName(soap2.getProperty("SH_CurUserName").toString());
        }
    }
    /**
     * Receives the XListView pull gestures; each accepted gesture sets one in-flight flag and
     * calls getResult.
     */
    public class MyListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            if (!isResh && !isupResh) {
                // Example: after three pages currentPage is 2; a refresh sets it to 0, empties the
                // list, and refills it with page 0 only.
                currentPage = 0;
                if (list != null) {
                    // Clears the rows before the request is sent, so the view is empty while the
                    // fresh first page loads.
                    list.clear();
                    if (adapter != null) {
                        adapter.updateListView(list);
                    }
                }
                isResh = true;
                getResult();
            }
        }
        @Override
        public void onLoadMore() {
            if (!isupResh&&!isResh) {
                // Example: after page 0 returned 20 rows, this sends PageIndex 1, and onNext
                // appends those rows after the first 20.
                currentPage = currentPage + 1;
                if (list == null) {
                    list = new ArrayList<ListBean>();
                }
                isupResh = true;
                getResult();
            }
        }
    }


    private class listViewItemClick implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position is offset by one for the list header
            Intent intent111 = new Intent(getActivity(), FuKuanDanXQ.class);
            // The row goes in whole under "information" and its ID separately under "fkid". person
            // goes under "personInformation1", and the activity starts with request code 0.
            intent111.putExtra("information",(Serializable)list.get(position - 1));
            intent111.putExtra("fkid",list.get(position-1).getID());
            intent111.putExtra("personInformation1",person);
            startActivityForResult(intent111, 0);
        }
    }
}
