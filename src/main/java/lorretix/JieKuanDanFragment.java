/*
 * Shows a pull-to-refresh XListView of rows fetched from a SOAP web service, 20 rows per page.
 * getResult sends the request for currentPage on an IO thread and handles the reply on the main
 * thread. There, setData copies each row's fields into a ListBean, which is appended to the shared
 * list. MyListener resets or advances currentPage before calling getResult again. The isResh and
 * isupResh flags block a new gesture while a request runs, and init1 clears them when the request
 * ends. Tapping a row opens JieKuanDanSHenHe with that row and the person taken from the fragment
 * arguments.
 */
package lorretix;

import Adapter.JieKuanDanLieBiaoAdapter;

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

import braberex.JieKuanDanSHenHe;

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

public class JieKuanDanFragment extends Fragment{
	private boolean isFirstIn = true;
	private View rootView;
	private XListView XMXXCJ_XListView;
	/**
	 * Page index sent as PageIndex. It starts at 0, is reset to 0 by onRefresh and is incremented
	 * by onLoadMore.
	 */
	private int currentPage = 0;
	/**
	 * Holds the rows of every page loaded so far. The adapter, the paging check and the item click
	 * handler all read this same list.
	 */
	private List<ListBean> list = new ArrayList<ListBean>();

	private JieKuanDanLieBiaoAdapter adapter;
	private MyProgressDialog progressDialog;
	/**
	 * True while a pull-to-refresh request runs; isupResh is the same for load-more. While either
	 * is set, MyListener ignores new gestures.
	 */
	private boolean isResh = false;
	private boolean isupResh = false;
	private ListBean person;
	/**
	 * Handle of the latest request, unsubscribed in onDestroyView so that results are not
	 * delivered to a destroyed view.
	 */
	private Subscription subscription;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.xiangmuxinxishenhefragment_layout, container, false);
		// init must run before getResult, because onNext uses both the list view and person set
		// here.
		init(view);
		// First load runs with both refresh flags false, so init1 has no animation to stop for it.
		getResult();
		return view;
	}

	@Override
	public void onDestroyView() {
		// Unsubscribes before the dialog is dismissed, so a late result cannot touch the view
		// after it is torn down.
		if (subscription != null) {
			subscription.unsubscribe();
			subscription = null;
		}
		cancelPD();
		super.onDestroyView();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		rootView = activity.getWindow().getDecorView();
		if(rootView != null){
			// The host activity is cast to the callback interface, so a host that does not
			// implement OnMyClikListener_jkd throws ClassCastException here.
			myListener = (OnMyClikListener_jkd)getActivity();
		}
	}
	private void init(View view){
		XMXXCJ_XListView = (XListView)view.findViewById(R.id.content_view);
		// Expects the fragment arguments to carry a Serializable ListBean under
		// "personInformation". It is passed on to the adapter and to the detail screen.
		person = (ListBean)getArguments().getSerializable("personInformation");
	}
	private String getTime() {
		// Formats the current time as month-day hour:minute, which is shown as the list's last
		// refresh time.
		return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
				.format(new Date());
	}
	private void getResult(){

		// A new dialog is created for each request, and cancelPD dismisses it on every outcome.
		progressDialog = new MyProgressDialog(getActivity(), false, "");

		//分页获取借款单列表
		subscription = Observable
				.create(new Observable.OnSubscribe<SoapObject>() {
					public void call(Subscriber<? super SoapObject> subscriber) {
						try {
							String nameSpace="http://tempuri.org/";
							String endPoint= Path.get_oaPath();
							String methodName="Get_V_Project_CaiJi_Page";
							String soapAction = "http://tempuri.org/Get_V_Project_CaiJi_Page";
							SoapObject rpc=new SoapObject(nameSpace, methodName);  //第一个参数，命名空间，第二个参数调用的方法名。

							// A fixed page size of 20, matching the list.size() < 20 check in
							// onNext.
							rpc.addProperty("PageSize", "20");
							// currentPage is read on the IO thread when the request is built, so
							// MyListener must change it before calling getResult.
							rpc.addProperty("PageIndex", currentPage);
							rpc.addProperty("xmname", "");
							rpc.addProperty("userid", "");
							//生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
							SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
							envelope.dotNet  = true;//设置是否调用的是.Net开发的 WebService
							envelope.setOutputSoapObject(rpc);
							HttpTransportSE ht = new HttpTransportSE(endPoint, 10*1000);//连接超时时间
							ht.debug = true;
							try{
								ht.call(soapAction, envelope);
							}catch (Exception e) {
								subscriber.onError(new Exception("error"));
							}
							Log.e("warn", envelope.getResponse().toString());
							if (envelope.getResponse() != null){
								// ksoap2 renders an empty element as "anyType{}". An empty reply
								// is therefore reported as an error, which shows the no-data
								// toast.
								if (envelope.getResponse().toString().equals("anyType{}")) {
									subscriber.onError(new Exception("error"));
								}else{
									// bodyIn is the whole response body. onNext looks up the
									// result element inside it by name.
									SoapObject soapResult = (SoapObject) envelope.bodyIn;// 得到返回结果
									subscriber.onNext(soapResult);
									subscriber.onCompleted();

								}
							}else{
								subscriber.onError(new Exception("error"));
							}
						}catch (Exception e){
							subscriber.onError(new Exception("error"));
						}
					}
				})
				.subscribeOn(Schedulers.io())// 在子线程加载
				.observeOn(AndroidSchedulers.mainThread())// 在主线程处理结果
				.subscribe(new Subscriber<SoapObject>() {
					// Runs after onNext has already cleared the flags and dismissed the dialog, so
					// these calls only matter when onNext did not run.
					public void onCompleted() {
						init1();
						cancelPD();
					}
					// Clears the refresh flags so that a failed request does not leave MyListener
					// blocked for good.
					public void onError(Throwable e) {
						cancelPD();
						init1();
						Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
					}
					public void onNext(SoapObject result) {
						cancelPD();
						// Each child property of the result element is one row.
						SoapObject get_info_listResult = (SoapObject)result.getProperty("Get_V_Project_CaiJi_PageResult");
						int propertyCount1 = get_info_listResult.getPropertyCount();
						for (int i = 0; i < propertyCount1; i++) {
							ListBean lb = new ListBean();
							SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
							setData(soap2,lb);
							list.add(lb);
						}
						// Only the first successful reply creates the adapter and enables the pull
						// gestures and listeners; later replies just push the grown list to the
						// adapter.
						if(adapter == null){
							adapter = new JieKuanDanLieBiaoAdapter(getActivity(),list,person);
							XMXXCJ_XListView.setAdapter(adapter);
							XMXXCJ_XListView.setOnItemClickListener(new listViewItemClick());
							XMXXCJ_XListView.setPullRefreshEnable(true);
							XMXXCJ_XListView.setPullLoadEnable(true);
							XMXXCJ_XListView.setAutoLoadEnable(false);
							XMXXCJ_XListView.setXListViewListener(new JieKuanDanFragment.MyListener());
							XMXXCJ_XListView.setRefreshTime(getTime());
						}else{
							adapter.updateListView(list);
						}
						// Compares against all rows held, not only this page. For example, a first
						// page of 12 rows gives 12 < 20 and disables load-more, while 20 or more
						// rows held keeps it enabled.
						if(list.size() < 20){
							XMXXCJ_XListView.setPullLoadEnable(false);
						}else{
							XMXXCJ_XListView.setPullLoadEnable(true);
						}
						init1();
					}
				});
	}
	/**
	 * Copies each named field into lb, turning the empty marker "anyType{}" into an empty string.
	 * ID is the only field copied without this check.
	 */
	private void setData(SoapObject soap2,ListBean lb){
		lb.setID(soap2.getProperty("ID").toString());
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
		if(soap2.getProperty("JK_Date").toString().equals("anyType{}")){
			lb.setJK_Date("");
		}else{
			lb.setJK_Date(soap2.getProperty("JK_Date").toString());
		}
		if(soap2.getProperty("JK_Money").toString().equals("anyType{}")){
			lb.setJK_Money("");
		}else{
			lb.setJK_Money(soap2.getProperty("JK_Money").toString());
		}
		if(soap2.getProperty("JK_MoneyUp").toString().equals("anyType{}")){
			lb.setJK_MoneyUp("");
		}else{
			lb.setJK_MoneyUp(soap2.getProperty("JK_MoneyUp").toString());
		}
		if(soap2.getProperty("JK_Content").toString().equals("anyType{}")){
			lb.setJK_Content("");
		}else{
			lb.setJK_Content(soap2.getProperty("JK_Content").toString());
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

		if(soap2.getProperty("JK_User").toString().equals("anyType{}")){
			lb.setJK_User("");
		}else{
			lb.setJK_User(soap2.getProperty("JK_User").toString());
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
		if(soap2.getProperty("JK_UserName").toString().equals("anyType{}")){
			lb.setJK_UserName("");
		}else{
			lb.setJK_UserName(soap2.getProperty("JK_UserName").toString());
		}
		if(soap2.getProperty("SH_CurUserName").toString().equals("anyType{}")){
			lb.setSH_CurUserName("");
		}else{
			lb.setSH_CurUserName(soap2.getProperty("SH_CurUserName").toString());
		}
	}
	/**
	 * Stops whichever animation the flags say is running and clears that flag, which lets
	 * MyListener accept gestures again.
	 */
	private void init1(){
		if(isResh){
			XMXXCJ_XListView.stopRefresh();
			isResh = false;
		}
		if(isupResh){
			XMXXCJ_XListView.stopLoadMore();
			isupResh = false;
		}
	}
	private void cancelPD(){
		if(progressDialog != null){
			progressDialog.dismiss();
			// Nulling the dialog makes a second call, such as onNext followed by onCompleted, do
			// nothing.
			progressDialog = null;
		}
	}
	public class MyListener implements XListView.IXListViewListener {

		@Override
		public void onRefresh() {
			// Ignores the gesture while any request is in flight, so two requests never run at
			// once.
			if (isResh == true || isupResh == true){
				return;
			}else if(isResh == false && isupResh == false){
				currentPage = 0;
				if(list != null){
					// Clears the rows and pushes the empty list to the adapter before the request,
					// so the view empties at once and page 0 refills it.
					list.clear();
					if(adapter != null){
						adapter.updateListView(list);
					}
				}
				isResh = true;
				getResult();
			}
		}

		@Override
		public void onLoadMore() {
			if (isupResh == true || isResh == true){
				return;
			}else if(isupResh == false && isResh == false){
				// Advances the page; onNext appends the new rows after the existing ones.
				currentPage++;
				if (list == null) {
					list = new ArrayList<ListBean>();
				}
				isupResh = true;
				getResult();
			}
		}
	}
	private class listViewItemClick implements
			AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
			Intent intent111 = new Intent(getActivity(), JieKuanDanSHenHe.class);
			// Position is lowered by one before indexing the list, so position 1 maps to the first
			// row.
			intent111.putExtra("information", (Serializable) list.get(position - 1));
			intent111.putExtra("djid", list.get(position-1).getID());
			intent111.putExtra("personInformation1", person);
			startActivityForResult(intent111,0);
		}
	}
	/**
	 * Callback type that the host activity must implement; onAttach casts the activity to it.
	 */
	interface OnMyClikListener_jkd {
		void onclik_jkd(int isshowclick);
	}
	OnMyClikListener_jkd myListener;
}
