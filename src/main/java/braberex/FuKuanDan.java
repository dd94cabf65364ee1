/*
 * Shows a paged list of payment slip rows loaded from a SOAP web service, where the Message extra
 * picks one of three service methods and the matching result property, and also becomes the title.
 * getData runs the call on an io thread and delivers the result on the main thread, where onNext
 * turns each returned element into a ListBean, appends it to the shared list and creates or
 * updates the adapter. Pull-to-refresh resets the page counter num to 1 and clears the list, while
 * load-more increments num. The isResh and isupResh flags mark which gesture is waiting, and init1
 * stops its indicator and clears it. A result code of 1 from the detail screen reloads from page
 * one.
 */
package braberex;

import Adapter.FKD_LieBiaoAdapter;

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

import com.jaeger.library.StatusBarUtil;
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

/**
 * 付款单
 */
public class FuKuanDan extends AppCompatActivity {

	/**
	 * The bound view fields are package-visible because the generated injector in the same package
	 * assigns them directly.
	 */
	@InjectView(R.id.iv_title_back)
	Button iv_title_back;
	@InjectView(R.id.tv_Maintitle)
	TextView tvMainTitle;

	@InjectView(R.id.FK_XListView)
	XListView FK_XListView;
	@InjectView(R.id.btn_add_HuaXiao)
	Button btn_add_HuaXiao;
	/**
	 * True while a pull-to-refresh request is outstanding; init1 clears it when the request ends.
	 */
	private boolean isResh = false;
	/**
	 * True while a load-more request is outstanding; onError reads it to undo the page increment.
	 */
	private boolean isupResh = false;
	private String Message;
	private ListBean person;
	private MyProgressDialog progressDialog;
	private FKD_LieBiaoAdapter adapter;
	/**
	 * Rows accumulated across all loaded pages; the adapter is handed this same list and refreshed
	 * after each change.
	 */
	private List<ListBean> list=new ArrayList<ListBean>();
	/**
	 * One-based page index sent as PageIndex; after two successful load-mores it is 3.
	 */
	private int num=1;
	/**
	 * Holds only the latest request's subscription, which onDestroy unsubscribes.
	 */
	private Subscription subscription;
	private int mAlpha;//状态栏透明度
	private int mColor;//状态栏颜色
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fukuandnaxiangqing_layout);
		init();
	}

	private void init() {
		mAlpha = 0;
		mColor = 0xFF00A4E7;
		StatusBarUtil.setColor(this, mColor, mAlpha);
		// Injection must happen before btn_add_HuaXiao and tvMainTitle are used below, or those
		// fields are still null.
		ButterKnife.inject(this);
		btn_add_HuaXiao.setVisibility(View.GONE);
		// The person's ID is sent as userid in two of the three modes, and the object is also
		// passed to the adapter.
		person = (ListBean) getIntent().getSerializableExtra("personInformation1");
		Message= getIntent().getStringExtra("Message");
		tvMainTitle.setText(Message);
		getData();
	}

	private void getData() {
		// A new dialog is made for each request; cancelPD dismisses it on every outcome.
		progressDialog = new MyProgressDialog(this, false, "");
		subscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {
			@Override
			public void call(Subscriber<? super SoapObject> subscriber) {
				try {


					String nameSpace = "http://tempuri.org/";
					String methodName ="";
					String soapAction = "";
					String endPoint = Path.get_oaPath();
					// The same Message comparisons are repeated in onNext, so each method name
					// here must match the ResultProperty name read there.
					if (Message.equals("付款单")){
						methodName="Get_V_DanJu_FuKuan_Page";
						soapAction="http://tempuri.org/Get_V_DanJu_FuKuan_Page";
					}else if(Message.equals("付款单审核")){
						methodName="Get_V_DanJu_FuKuan_ShenHe_Page";
						soapAction="http://tempuri.org/Get_V_DanJu_FuKuan_ShenHe_Page";
					}else if (Message.equals("付款单列表")){
						methodName="Get_V_DanJu_FuKuan_List_Page";
						soapAction="http://tempuri.org/Get_V_DanJu_FuKuan_List_Page";
					}
					SoapObject rpc = new SoapObject(nameSpace, methodName);
					// The page size of 20 must agree with the comparison against 20 in onNext that
					// turns load-more on or off.
					rpc.addProperty("PageSize","20");
					rpc.addProperty("PageIndex",num);
					rpc.addProperty("DateS",getIntent().getStringExtra("startTime"));
					rpc.addProperty("DateE", getIntent().getStringExtra("endTime"));
					rpc.addProperty("bh", getIntent().getStringExtra("bh"));
					// The list mode filters by the username from the per extra; the other two
					// modes filter by the logged-in person's ID.
					if (Message.equals("付款单列表")){
						rpc.addProperty("username", getIntent().getStringExtra("per"));
					}else {
						rpc.addProperty("userid",person.getID());
					}

					// 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
					// With dotNet set, ksoap2 formats the request the way .NET web services
					// expect.
					envelope.dotNet = true;
					envelope.setOutputSoapObject(rpc);

					// The second argument is the HTTP timeout in milliseconds, here ten seconds.
					HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
					ht.debug = true;
					try {
						ht.call(soapAction, envelope);
					}catch (Exception e){
						subscriber.onError(new Exception("error"));
					}
					Log.e("warn",envelope.getResponse().toString());
					if (envelope.getResponse()!=null) {

						// ksoap2 prints an empty element as anyType{}, so such a response is
						// treated as no data and reported through onError, which shows the no-data
						// toast.
						if (!envelope.getResponse().toString().equals("anyType{}")){

							// bodyIn holds the whole response body; onNext picks the method's
							// Result property out of it.
							SoapObject soapResult = (SoapObject) envelope.bodyIn;
							subscriber.onNext(soapResult);
							subscriber.onCompleted();

						}else {
							subscriber.onError(new Exception("error"));
					}
					}else {
						subscriber.onError(new Exception("error"));
					}


				} catch (Exception e) {
					// Any exception thrown while building, sending or reading the call reaches the
					// subscriber as the same generic error.
					subscriber.onError(new Exception("error"));
				}
			}

		}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Subscriber<SoapObject>() {
				@Override
				public void onCompleted() {
					// On success onNext has already cleared the flags and dismissed the dialog, so
					// both calls find nothing to do here.
					init1();
					cancelPD();
				}


				@Override
				public void onError(Throwable e) {
					cancelPD();
					// A failed load-more rolls the page back, so num goes from 3 to 2 and the next
					// attempt asks for page 3 again.
					if (isupResh){
						num=num-1;
					}
					init1();
					Toast.makeText(FuKuanDan.this, "暂无数据", Toast.LENGTH_SHORT).show();

				}

				@Override
				public void onNext(SoapObject provinceResult) {

					cancelPD();
					SoapObject get_info_listResult = null;
					if (Message.equals("付款单")){
						get_info_listResult= (SoapObject) provinceResult.getProperty("Get_V_DanJu_FuKuan_PageResult");
					}else if (Message.equals("付款单审核")){
						get_info_listResult= (SoapObject) provinceResult.getProperty("Get_V_DanJu_FuKuan_ShenHe_PageResult");
					}else if (Message.equals("付款单列表")){
						get_info_listResult= (SoapObject) provinceResult.getProperty("Get_V_DanJu_FuKuan_List_PageResult");
					}
					int propertyCount1= get_info_listResult.getPropertyCount();

					// Each child property is one row; it is converted by setData and appended, so
					// pages accumulate in list.
					for(int i=0;i<propertyCount1;i++) {
						ListBean lb = new ListBean();
						SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
						Log.e("warn",soap2.toString());
						setData(soap2, lb);

						list.add(lb);
					}

					// The first successful load creates the adapter and sets up the list view's
					// listeners and gestures; later loads only push the grown list.
					if (adapter==null){
						adapter=new FKD_LieBiaoAdapter(FuKuanDan.this, list,person);
						FK_XListView.setAdapter(adapter);

						FK_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
						FK_XListView.setPullRefreshEnable(true);
						FK_XListView.setPullLoadEnable(true);
						FK_XListView.setAutoLoadEnable(false);
						FK_XListView.setXListViewListener(new MyListener());
						FK_XListView.setRefreshTime(getTime());
					}else {
						adapter.updateListView(list);
					}
					// This compares the last page, not the whole accumulated list, with the page
					// size of 20. A page of 12 rows turns load-more off.
					if (propertyCount1<20){
						FK_XListView.setPullLoadEnable(false);
					}else {
						FK_XListView.setPullLoadEnable(true);
					}
					init1();
				}

		});
	}

	/**
	 * Stops whichever indicator is running and clears its flag, so the next gesture is accepted.
	 */
	private void init1() {
		if (isResh){
			FK_XListView.stopRefresh();
			isResh=false;
		}
		if (isupResh){
			FK_XListView.stopLoadMore();
			isupResh=false;
		}
	}

	/**
	 * 上下刷新的接口实现类
	 */
	public class MyListener implements XListView.IXListViewListener{

		@Override
		public void onRefresh() {
			// Only one request runs at a time; if a load-more is running, the else branch closes
			// the pull indicator without fetching.
			if (!isResh&&!isupResh){
				// The list is emptied before fetching, so the reloaded first page replaces the old
				// rows instead of being appended to them.
				num=1;
				if (list!=null){
					list.clear();
					if (adapter!=null){
						adapter.updateListView(list);
					}
				}
				isResh=true;
				getData();
			}else if (!isResh){
				FK_XListView.stopRefresh();
			}


		}

		@Override
		public void onLoadMore() {
			Log.e("warn",isupResh+"isupResh"+isResh+"isResh");
			// num is incremented before getData, so the request asks for the next page, for
			// example 1 becoming 2.
			if (!isupResh&&!isResh){
				num=num+1;
				if (list==null){
					list=new ArrayList<ListBean>();
				}
				getData();
				// Results are delivered later on the main thread, so this flag is set before
				// onNext or onError reads it.
				isupResh=true;
				Log.e("warn","sadasdasdasdsad");
			}

		}
	}
	/**
	 * Formats the current time as month-day hour:minute for the list view's last-refresh label.
	 */
	private String getTime(){
		//获取当前时间
		SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
		return format.format(new Date());
	}


	private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int
				position, long id) {

			Intent intent111 = new Intent(FuKuanDan.this, FuKuanDanXQ.class);
			// The clicked position is one higher than the list index, so position 1 opens element
			// 0.
			intent111.putExtra("information", (Serializable) list.get(position - 1));
			intent111.putExtra("fkid",list.get(position - 1).getID());
			intent111.putExtra("personInformation1", getIntent().getSerializableExtra("personInformation1"));
			// Started for a result so that onActivityResult can reload the list when the detail
			// screen returns code 1.
			startActivityForResult(intent111, 0);
		}
	}

	/**
	 * Copies each named field's text into lb, storing an empty element, which prints as anyType{},
	 * as an empty string; ID is copied without that check.
	 */
	private void setData(SoapObject soap2, ListBean lb) {
		lb.setID(soap2.getProperty("ID").toString());
		if (soap2.getProperty("BH").toString().equals("anyType{}")){
			lb.setBH("");
		}else {
			lb.setBH(soap2.getProperty("BH").toString());
		}
		if (soap2.getProperty("DepartID").toString().equals("anyType{}")){
			lb.setDepartID("");
		}else {
			lb.setDepartID(soap2.getProperty("DepartID").toString());
		}
		if (soap2.getProperty("FK_Date").toString().equals("anyType{}")){
			lb.setFK_Date("");
		}else {
			lb.setFK_Date(soap2.getProperty("FK_Date").toString());
		}
		if (soap2.getProperty("FK_Money").toString().equals("anyType{}")){
			lb.setFK_Money("");
		}else {
			lb.setFK_Money(soap2.getProperty("FK_Money").toString());
		}
		if (soap2.getProperty("FK_MoneyUp").toString().equals("anyType{}")){
			lb.setFK_MoneyUp("");
		}else {
			lb.setFK_MoneyUp(soap2.getProperty("FK_MoneyUp").toString());
		}
		if (soap2.getProperty("FK_Content").toString().equals("anyType{}")){
			lb.setFK_Content("");
		}else {
			lb.setFK_Content(soap2.getProperty("FK_Content").toString());
		}
		if (soap2.getProperty("PayType").toString().equals("anyType{}")){
			lb.setPayType("");
		}else {
			lb.setPayType(soap2.getProperty("PayType").toString());
		}
		if (soap2.getProperty("PayName").toString().equals("anyType{}")){
			lb.setPayName("");
		}else {
			lb.setPayName(soap2.getProperty("PayName").toString());
		}
		if (soap2.getProperty("PayCount").toString().equals("anyType{}")){
			lb.setPayCount("");
		}else {
			lb.setPayCount(soap2.getProperty("PayCount").toString());
		}
		if (soap2.getProperty("PayBank").toString().equals("anyType{}")){
			lb.setPayBank("");
		}else {
			lb.setPayBank(soap2.getProperty("PayBank").toString());
		}
		if (soap2.getProperty("FK_User").toString().equals("anyType{}")){
			lb.setFK_User("");
		}else {
			lb.setFK_User(soap2.getProperty("FK_User").toString());
		}
		if (soap2.getProperty("opTime").toString().equals("anyType{}")){
			lb.setOpTime("");
		}else {
			lb.setOpTime(soap2.getProperty("opTime").toString());
		}
		if (soap2.getProperty("SH_State").toString().equals("anyType{}")){
			lb.setSH_State("");
		}else {
			lb.setSH_State(soap2.getProperty("SH_State").toString());
		}
		if (soap2.getProperty("SH_BH").toString().equals("anyType{}")){
			lb.setSH_BH("");
		}else {
			lb.setSH_BH(soap2.getProperty("SH_BH").toString());
		}
		if (soap2.getProperty("SH_CurUser").toString().equals("anyType{}")){
			lb.setSH_CurUser("");
		}else {
			lb.setSH_CurUser(soap2.getProperty("SH_CurUser").toString());
		}
		if (soap2.getProperty("SH_OrderIndex").toString().equals("anyType{}")){
			lb.setSH_OrderIndex("");
		}else {
			lb.setSH_OrderIndex(soap2.getProperty("SH_OrderIndex").toString());
		}
		if (soap2.getProperty("DepartName").toString().equals("anyType{}")){
			lb.setDepartName("");
		}else {
			lb.setDepartName(soap2.getProperty("DepartName").toString());
		}
		if (soap2.getProperty("FK_UserName").toString().equals("anyType{}")){
			lb.setFK_UserName("");
		}else {
			lb.setFK_UserName(soap2.getProperty("FK_UserName").toString());
		}
		if (soap2.getProperty("SH_CurUserName").toString().equals("anyType{}")){
			lb.setSH_CurUserName("");
		}else {
			lb.setSH_CurUserName(soap2.getProperty("SH_CurUserName").toString());
		}
	}



	private void cancelPD() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			// Clearing the reference makes later calls do nothing, since several callbacks call
			// this for the same request.
			progressDialog = null;
		}
	}


    /**
     * The injector routes back-button clicks here, and that button closes the activity.
     */
    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;

        }
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other result code leaves the loaded rows as they are; code 1 restarts from page one
		// with an empty list.
		if (resultCode==1){
			num=1;
			list.clear();
			if (adapter!=null){
				adapter.updateListView(list);
			}
			getData();
		}
	}

	@Override
	protected void onDestroy() {
		if (subscription != null) {
			// Unsubscribing keeps the latest request from calling back into the destroyed
			// activity.
			subscription.unsubscribe();
		}
		cancelPD();
		super.onDestroy();
	}
}
