/*
 * Loads one project's money figures from a SOAP web service and writes them into views of the host
 * Activity: the project name, reimbursement totals per type with a pie chart, a history list,
 * ratio bars against the contract amount, a completion bar with dates, and outsourcing payments.
 * Every request follows one pattern: a ksoap2 call runs on an RxJava io thread, and its handlers
 * run on the Android main thread. getProjectHX starts a chain. Its result feeds getHX_Type, which
 * fires getHX_DJ_FK_XMB and getXMZJQK_XMB, and the latter lays out the bars and fires the
 * outsourcing and completion requests. Steps pass results through shared fields, chiefly sum,
 * list_hxtype, lb_main, lb_pro and the bar widths, so later steps rely on earlier ones having
 * filled them.
 */
package braberex;

import Adapter.DanJuWaiWeiXinXiAdapter;
import Adapter.LiShiHuaXiaoJiLuAdapter;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.GongGongLei;
import bean.ListBean;
import bean.Path;

import chart.PieChartEntity;
import chart.PieChartFixCover;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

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

import utils.ExpandListView;
import utils.MyProgressDialog;

public class XiangMuZiJinQingKuang {
	/**
	 * Host Activity. It is used to build the progress dialogs and adapters and to find the bar and
	 * date views by id.
	 */
	Activity context;
	ExpandListView mExpandListView;
	/**
	 * jd_LSBXJL3 shows reimbursements as a share of the contract amount, and jd_LSBXJL2 shows the
	 * reimbursement total.
	 */
	TextView jd_LSBXJL3;
	TextView jd_LSBXJL2;
	PieChartFixCover mPieChart;
	ExpandListView jd_WWExpandListView;
	/**
	 * dj_wwLL and DJ_XMWWLL are made visible only after the outsourcing request succeeds.
	 */
	LinearLayout dj_wwLL;
	TextView dj_wwwfkSum;
	TextView dj_wwyfkSum;
	LinearLayout DJ_XMWWLL;
	/**
	 * Current user. Only its ID is read, as the userid parameter of the completion-rate request.
	 */
	ListBean person;
	/**
	 * Leaves the Activity and every view null. The fetch methods all read them, so callers need
	 * the full constructor.
	 */
	public XiangMuZiJinQingKuang(){}
	public XiangMuZiJinQingKuang(Activity context, ExpandListView mExpandListView, TextView jd_LSBXJL3, TextView jd_LSBXJL2, 
			PieChartFixCover mPieChart, ExpandListView jd_WWExpandListView, LinearLayout dj_wwLL, 
			TextView dj_wwwfkSum, TextView dj_wwyfkSum,LinearLayout DJ_XMWWLL, ListBean person){
		this.context = context;
		this.mExpandListView = mExpandListView;
		this.jd_LSBXJL3 = jd_LSBXJL3;
		this.jd_LSBXJL2 = jd_LSBXJL2;
		this.mPieChart = mPieChart;
		this.jd_WWExpandListView = jd_WWExpandListView;
		this.dj_wwLL = dj_wwLL;
		this.dj_wwwfkSum = dj_wwwfkSum;
		this.dj_wwyfkSum = dj_wwyfkSum;
		this.DJ_XMWWLL = DJ_XMWWLL;
		this.person = person;
	}
	/**
	 * Each request keeps its dialog in its own field. Requests later in the chain run at the same
	 * time, and this way each one closes its own dialog.
	 */
	private MyProgressDialog progressDialog_xh;
	/**
	 * Entry point of the chain. It looks up the project that document dj_id belongs to, writes its
	 * name into both given TextViews and passes its project id on to getHX_Type.
	 */
	public void getProjectHX(final String dj_id,final TextView dj_xmMCtv,final TextView jd_XMMC){
		progressDialog_xh = new MyProgressDialog(context, false, "");
		// The SOAP call below runs on Schedulers.io, and the Subscriber handlers run on the main
		// thread, so they may touch views.
		Observable.create(new Observable.OnSubscribe<SoapObject>() {
			@Override
			public void call(Subscriber<? super SoapObject> subscriber) {
				try {
					//命名空间
					String nameSpace = "http://tempuri.org/";
					//访问网络的地址
					String endPoint = Path.get_oaPath();
					//要调用的方法名称
					String methodName = "Pay_DanJu_Project";
					// The SOAP action is the namespace followed by the method name; every request
					// in this class builds it the same way.
					String soapAction = "http://tempuri.org/Pay_DanJu_Project";
					SoapObject rpc = new SoapObject(nameSpace, methodName);
					// 设置需调用WebService接口需要传入的参数
					rpc.addProperty("dj_id",dj_id);

					// 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
							SoapEnvelope.VER10);
					// dotNet makes ksoap2 encode the parameters the way a .NET web service
					// expects.
					envelope.dotNet = true;
					envelope.setOutputSoapObject(rpc);
					// HTTP timeout of 10000 ms.
					HttpTransportSE ht = new HttpTransportSE(endPoint,10000);

					ht.debug = true;
					// A transport failure is turned into an onError that carries only the message
					// text.
					try {
						ht.call(soapAction, envelope);
					}catch (Exception e) {
						subscriber.onError(new Exception(e.getMessage()));
					}

					//获取返回的数据
					Log.e("warn", envelope.getResponse()+"envelope.getResponse()项目");
					// ksoap2 prints an empty result object as anyType{}. Both that and a null
					// response are reported as the message 无数据 (no data), which the onError
					// handlers test for by string.
					if (envelope.getResponse() != null) {
						if (envelope.getResponse().toString().equals("anyType{}")) {
							subscriber.onError(new Exception("无数据"));
						} else {
							// The whole body is passed on; onNext pulls out the
							// Pay_DanJu_ProjectResult property itself.
							SoapObject soapResult = (SoapObject) envelope.bodyIn;
							subscriber.onNext(soapResult);
						}
					}else {
						subscriber.onError(new Exception("无数据"));
					}
				} catch (Exception e) {
					subscriber.onError(new Exception(e.getMessage()));
				}
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
		.subscribe(new Subscriber<SoapObject>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
				GongGongLei.cancelPD(progressDialog_xh);
				// These branches do nothing beyond closing the dialog, so on any error the chain
				// stops here and no later request runs.
				if (e.getMessage()!=null&&e.getMessage().equals("无数据")){

				}else if (e.getMessage()==null){

				}else if (e.getMessage().equals("服务器维护中") ){

				}
			}

			@Override
			public void onNext(SoapObject result1) {
				GongGongLei.cancelPD(progressDialog_xh);
				// Copies the result into the field Pro through GongGongLei.getDataReal; elsewhere
				// the code treats an empty string from that call as a missing value.
				SoapObject result = (SoapObject) result1
						.getProperty("Pay_DanJu_ProjectResult");
				Pro = new ListBean();
				Pro.setID(GongGongLei.getDataReal(result, "ID"));
				Pro.setPayNumber(GongGongLei.getDataReal(result,"PayNumber"));
				Pro.setPayTypeID(GongGongLei.getDataReal(result, "PayTypeID"));
				Pro.setPayBz(GongGongLei.getDataReal(result, "PayBz"));
				Pro.setReportDate(GongGongLei.getDataReal(result, "ReportDate"));
				Pro.setProjectID(GongGongLei.getDataReal(result, "ProjectID"));
				Pro.setYYXXBID(GongGongLei.getDataReal(result, "YYXXBID"));
				Pro.setPayRS(GongGongLei.getDataReal(result, "PayRS"));
				Pro.setSFKFP(GongGongLei.getDataReal(result, "SFKFP"));
				Pro.setPayTypeName(GongGongLei.getDataReal(result, "PayTypeName"));
				Pro.setProjectName(GongGongLei.getDataReal(result, "ProjectName"));
				Pro.setName(GongGongLei.getDataReal(result, "Name"));
				Pro.setFatherID(GongGongLei.getDataReal(result, "FatherID"));
				Pro.setJHXXBID(GongGongLei.getDataReal(result, "JHXXBID"));
				Pro.setJHName(GongGongLei.getDataReal(result, "JHName"));
				Pro.setPayTypeNameFather(GongGongLei.getDataReal(result, "PayTypeNameFather"));
				Pro.setIsCheck(GongGongLei.getDataReal(result, "isCheck"));
				Pro.setBX_ID(GongGongLei.getDataReal(result, "BX_ID"));
				Pro.setProjectMoney(GongGongLei.getDataReal(result, "ProjectMoney"));



				dj_xmMCtv.setText("项目名称:"+Pro.getProjectName());
				jd_XMMC.setText("项目名称:"+Pro.getProjectName());
				// Continues the chain with the project id. All later requests key on projectid,
				// not on dj_id.
				getHX_Type(Pro.getProjectID(),Pro.getProjectMoney());
			}
		});
	}
	/**
	 * Project record from the last getProjectHX result, filled in its onNext.
	 */
	ListBean Pro;
	/**
	 * Loads the project's reimbursement documents and shows them in mExpandListView through
	 * LiShiHuaXiaoJiLuAdapter.
	 */
	public void getHX_DJ_FK_XMB(final String id){
		progressDialog_2 = new MyProgressDialog(context, false, "");
		Observable.create(new Observable.OnSubscribe<SoapObject>() {
			@Override
			public void call(Subscriber<? super SoapObject> subscriber) {
				try {
					//命名空间
					String nameSpace = "http://tempuri.org/";
					//访问网络的地址
					String endPoint = Path.get_oaPath();
					//要调用的方法名称
					String methodName = "V_DanJu_ProjectMoney_Search";
					String soapAction = "http://tempuri.org/V_DanJu_ProjectMoney_Search";
					SoapObject rpc = new SoapObject(nameSpace, methodName);
					// 设置需调用WebService接口需要传入的参数
					rpc.addProperty("projectid",id);

					// 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
							SoapEnvelope.VER10);
					envelope.dotNet = true;
					envelope.setOutputSoapObject(rpc);
					HttpTransportSE ht = new HttpTransportSE(endPoint,10000);

					ht.debug = true;
					try {
						ht.call(soapAction, envelope);
					}catch (Exception e) {
						subscriber.onError(new Exception(e.getMessage()));
					}

					//获取返回的数据
					if (envelope.getResponse() != null) {
						if (envelope.getResponse().toString().equals("anyType{}")) {
							subscriber.onError(new Exception("无数据"));
						} else {
							SoapObject soapResult = (SoapObject) envelope.bodyIn;
							subscriber.onNext(soapResult);
							subscriber.onCompleted();
						}
					}else {
						subscriber.onError(new Exception("无数据"));
					}
				} catch (Exception e) {
					// Both branches forward the same message, so the maintenance text 服务器维护中
					// reaches onError unchanged, like any other error.
					if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中") ){
						subscriber.onError(new Exception(e.getMessage()));
					}else {
						subscriber.onError(new Exception(e.getMessage()));
					}
				}
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
		.subscribe(new Subscriber<SoapObject>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
				GongGongLei.cancelPD(progressDialog_2);
				// On any error only the dialog is closed, and the list keeps whatever adapter it
				// had.
				if (e.getMessage()!=null&&e.getMessage().equals("无数据")){

				}else if (e.getMessage()==null){

				}else if (e.getMessage().equals("服务器维护中") ){

				}
			}

			@Override
			public void onNext(SoapObject result) {
				// The result property holds one child object per document row.
				SoapObject get_info_listResult = (SoapObject) result.getProperty("V_DanJu_ProjectMoney_SearchResult");
				int propertyCount1 = get_info_listResult.getPropertyCount();
				// This local sum shadows the field sum, so the field keeps the total from
				// getHX_Type.
				float sum = 0;
				for (int i = 0; i < propertyCount1; i++) {
					SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
					final ListBean lb = new ListBean();
					setData2(soap2, lb);

					// A row with an empty amount stays in the list but adds nothing to the local
					// total.
					if (!lb.getProjectMoney().equals("")){
						sum=sum+Float.valueOf(lb.getProjectMoney());
					}
					// list_hx is a field, so a second call appends to the first call's rows before
					// the new adapter is set.
					list_hx.add(lb);
				}
				GongGongLei.cancelPD(progressDialog_2);
				LiShiHuaXiaoJiLuAdapter mAdapter = new LiShiHuaXiaoJiLuAdapter(context,list_hx);

				mExpandListView.setAdapter(mAdapter);

			}
		});
	}
	/**
	 * Rows for the history list, handed to the adapter built in getHX_DJ_FK_XMB.
	 */
	List<ListBean> list_hx = new ArrayList<>();
	/**
	 * Maps one V_DanJu_ProjectMoney_Search row into lb. The service fields Project_Type,
	 * Project_Money and DJ_BZ are stored under ProjectType, ProjectMoney and BZ.
	 */
	private void setData2(SoapObject soap2, ListBean lb) {
		lb.setID(GongGongLei.getDataReal(soap2, "ID"));
		lb.setDJ_ID(GongGongLei.getDataReal(soap2, "DJ_ID"));
		lb.setProject_ID(GongGongLei.getDataReal(soap2, "Project_ID"));
		lb.setProjectType(GongGongLei.getDataReal(soap2, "Project_Type"));
		lb.setProjectMoney(GongGongLei.getDataReal(soap2, "Project_Money"));
		lb.setProjectName(GongGongLei.getDataReal(soap2, "ProjectName"));
		lb.setTianBaoDate(GongGongLei.getDataReal(soap2, "TianBaoDate"));
		lb.setTianBaoRen(GongGongLei.getDataReal(soap2, "TianBaoRen"));
		lb.setSH_State(GongGongLei.getDataReal(soap2, "SH_State"));
		lb.setBZ(GongGongLei.getDataReal(soap2, "DJ_BZ"));
		lb.setTianBaoRenName(GongGongLei.getDataReal(soap2, "TianBaoRenName"));
		lb.setHuaXiaoLeiXing(GongGongLei.getDataReal(soap2, "HuaXiaoLeiXing"));
		lb.setHuaXiaoLeiXingName(GongGongLei.getDataReal(soap2, "HuaXiaoLeiXingName"));

	}
	private MyProgressDialog progressDialog_6;
	/**
	 * One entry per HuaXiaoLeiXing code with that type's summed amount, built in getHX_Type and
	 * drawn by getChart.
	 */
	private List<ListBean> list_hxtype = new ArrayList<>();
		/**
		 * Sum of all reimbursement amounts from getHX_Type. getXMZJQK_XMB reads it for the share
		 * of the contract, and getXMZJQK reads it for the lishizongjine bar. It is never reset, so
		 * repeated getHX_Type calls add to it.
		 */
		float sum=0;
	/**
	 * Loads reimbursement amounts grouped by type for project id, totals them and draws the pie
	 * chart. It then starts the history-list request and the project-info request.
	 */
	public void getHX_Type(final String id,final String ProjectMoney){
		progressDialog_6 = new MyProgressDialog(context, false, "");
		Observable.create(new Observable.OnSubscribe<SoapObject>() {
			@Override
			public void call(Subscriber<? super SoapObject> subscriber) {
				try {
					//命名空间
					String nameSpace = "http://tempuri.org/";
					//访问网络的地址
					String endPoint = Path.get_oaPath();
					//要调用的方法名称
					String methodName = "V_DanJu_HisMoneyByHuaXiaoLeiXing";
					String soapAction = "http://tempuri.org/V_DanJu_HisMoneyByHuaXiaoLeiXing";
					SoapObject rpc = new SoapObject(nameSpace, methodName);
					// 设置需调用WebService接口需要传入的参数
					rpc.addProperty("projectid",id);

					// 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
							SoapEnvelope.VER10);
					envelope.dotNet = true;
					envelope.setOutputSoapObject(rpc);
					HttpTransportSE ht = new HttpTransportSE(endPoint,10000);

					ht.debug = true;
					try {
						ht.call(soapAction, envelope);
					}catch (Exception e) {
						subscriber.onError(new Exception(e.getMessage()));
					}

					//获取返回的数据
					if (envelope.getResponse() != null) {
						if (envelope.getResponse().toString().equals("anyType{}")) {
							subscriber.onError(new Exception("无数据"));
						} else {
							SoapObject soapResult = (SoapObject) envelope.bodyIn;
							subscriber.onNext(soapResult);
							subscriber.onCompleted();
						}
					}else {
						subscriber.onError(new Exception("无数据"));
					}
				} catch (Exception e) {
					if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中") ){
						subscriber.onError(new Exception(e.getMessage()));
					}else {
						subscriber.onError(new Exception(e.getMessage()));
					}
				}
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
		.subscribe(new Subscriber<SoapObject>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
				GongGongLei.cancelPD(progressDialog_6);
				if (e.getMessage()!=null&&e.getMessage().equals("无数据")){
					// With no reimbursements, the chart and the total text are skipped, but the
					// history list and the project info are still loaded; sum stays as it was (0
					// on a first run).
					getHX_DJ_FK_XMB(id);
					getXMZJQK_XMB(id);
				}else if (e.getMessage()==null){

				}else if (e.getMessage().equals("服务器维护中") ){

				}
			}

			@Override
			public void onNext(SoapObject result) {
				// One child object per reimbursement row.
				SoapObject get_info_listResult = (SoapObject) result.getProperty("V_DanJu_HisMoneyByHuaXiaoLeiXingResult");
				int propertyCount1 = get_info_listResult.getPropertyCount();
				for (int i = 0; i < propertyCount1; i++) {
					SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
					final ListBean lb = new ListBean();
					setData3( soap2, lb);
					// Rows with an empty amount are left out of both the total and the chart.
					if (!lb.getProjectMoney().equals("")){
						sum=sum+Float.valueOf(lb.getProjectMoney());
						boolean iseq = false;
						// Merges by type code: a row whose HuaXiaoLeiXing matches an existing
						// entry adds its amount to that entry, which is stored back as a float
						// string. Example: rows A=100, A=50 and B=30 give list_hxtype A=150.0 and
						// B=30, with sum 180.0.
						for (int j = 0; j < list_hxtype.size(); j++) {
							if (lb.getHuaXiaoLeiXing().equals(list_hxtype.get(j).getHuaXiaoLeiXing())){
								iseq = true;
								float intv = Float.valueOf(lb.getProjectMoney())+Float.valueOf(list_hxtype.get(j).getProjectMoney());
								list_hxtype.get(j).setProjectMoney(""+intv);
							}
						}
						// The first row of each type becomes that type's bucket itself, so later
						// rows of the same type change its ProjectMoney.
						if (!iseq){
							list_hxtype.add(lb);
						}
					}
				}
				for (int j = 0; j < list_hxtype.size(); j++) {
					Log.e("warn",list_hxtype.get(j).getHuaXiaoLeiXingName()  );
				}
				// sum is a float, so the text shows a value like 180.0 rather than two fixed
				// decimals.
				jd_LSBXJL2.setText("合计报销金额:"+sum+"元");
				GongGongLei.cancelPD(progressDialog_6);
				// The chart is drawn before the follow-up requests start. sum is complete at this
				// point, and getXMZJQK_XMB and getXMZJQK depend on that.
				getChart(sum);


				getHX_DJ_FK_XMB(id);
				getXMZJQK_XMB(id);
			}
		});
	}	private void setData3(SoapObject soap2, ListBean lb) {
		// Reads only the five properties the grouped query returns; the type code is the key used
		// for merging.
		lb.setProject_ID(GongGongLei.getDataReal(soap2, "Project_ID"));
		lb.setProjectMoney(GongGongLei.getDataReal(soap2, "Project_Money"));
		lb.setProjectName(GongGongLei.getDataReal(soap2, "ProjectName"));
		lb.setHuaXiaoLeiXing(GongGongLei.getDataReal(soap2, "HuaXiaoLeiXing"));
		lb.setHuaXiaoLeiXingName(GongGongLei.getDataReal(soap2, "HuaXiaoLeiXingName"));
	}
	/**
	 * Builds one slice per list_hxtype entry. The slice value is the raw amount, and the label is
	 * the type name followed by the amount in 元.
	 */
	private void getChart(float sum){
		// Slice palette handed to PieChartEntity along with the entries.
		int[] colors = {Color.parseColor("#faa74c"), Color.parseColor("#58D4C5"),Color.parseColor("#36a3eb")
				,Color.parseColor("#cc435f"),Color.parseColor("#077da8"),Color.parseColor("#ff2121")
				,Color.parseColor("#82ff2e"),Color.parseColor("#8169c6"),Color.parseColor("#f56e4e")
				,Color.parseColor("#0000FF") ,Color.parseColor("#006400") ,Color.parseColor("#4B0082")
				,Color.parseColor("#A52A2A") ,Color.parseColor("#6495ED") ,Color.parseColor("#6A5ACD")
				,Color.parseColor("#DB7093") ,Color.parseColor("#8FBC8F") ,Color.parseColor("#778899")
				,Color.parseColor("#808000") ,Color.parseColor("#C71585") ,Color.parseColor("#BA55D3")
				,Color.parseColor("#FF00FF") ,Color.parseColor("#008B45") ,Color.parseColor("#663366")
				,Color.parseColor("#00C5CD") , Color.parseColor("#999900") ,Color.parseColor("#FFC6F7")
				, Color.parseColor("#663333"), Color.parseColor("#8c8c8c")};
		ArrayList<PieEntry> entries = new ArrayList<>();
			for (int i = 0; i < list_hxtype.size(); i++) {
				float f = (Float.valueOf(list_hxtype.get(i).getProjectMoney()) / sum)*100;
				// Example: type name X with amount 150.0 gives a slice of value 150.0 labelled X:
				// 150.0元.
				PieEntry pieEntry = new PieEntry(Float.valueOf(list_hxtype.get(i).getProjectMoney()), list_hxtype.get(i).getHuaXiaoLeiXingName()+": "+list_hxtype.get(i).getProjectMoney()+"元");
				entries.add(pieEntry);
			}
				// An empty list skips the whole chart set-up, so a project without reimbursements
				// leaves the chart untouched.
				if (entries.size()!=0){
					mPieChart.setDrawHoleEnabled(false);
					// The hole is switched off first. Then the PieChartEntity wrapper is built
					// around mPieChart with these entries and colors, and percent values are
					// switched on.
					PieChartEntity piechartUtils = new PieChartEntity(mPieChart, entries, new String[]{"", "", ""}, colors, 8, Color.parseColor("#666666"),
							PieDataSet.ValuePosition.OUTSIDE_SLICE, Color.parseColor("#666666"), "", null);
					piechartUtils.setPercentValues(true);
				}

			}

	/**
	 * Project totals from DanJu_Project_view_info (HK_Money, FK_Money, ChanZhi). The object is
	 * created once and its three fields are overwritten on each success.
	 */
	ListBean lb_main = new ListBean();
	/**
	 * Contract record from the ProjectInfo part of the same response. It stays null until a
	 * response contains it, and every reader checks for null first.
	 */
	ListBean lb_pro = null;
	/**
	 * Loads the project's money totals and contract data, and shows reimbursements as a share of
	 * the contract. It then lays out the bars and starts the outsourcing and completion requests.
	 */
	public void getXMZJQK_XMB(final String id){
		progressDialog_8 = new MyProgressDialog(context, false, "");
		Observable.create(new Observable.OnSubscribe<SoapObject>() {
			@Override
			public void call(Subscriber<? super SoapObject> subscriber) {
				try {
					//命名空间
					String nameSpace = "http://tempuri.org/";
					//访问网络的地址
					String endPoint = Path.get_oaPath();
					//要调用的方法名称
					String methodName = "DanJu_Project_view_info";
					String soapAction = "http://tempuri.org/DanJu_Project_view_info";
					SoapObject rpc = new SoapObject(nameSpace, methodName);
					// 设置需调用WebService接口需要传入的参数
					rpc.addProperty("projectid",id);

					// 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
							SoapEnvelope.VER10);
					envelope.dotNet = true;
					envelope.setOutputSoapObject(rpc);
					HttpTransportSE ht = new HttpTransportSE(endPoint,10000);

					ht.debug = true;
					try {
						ht.call(soapAction, envelope);
					}catch (Exception e) {
						subscriber.onError(new Exception(e.getMessage()));
					}

					//获取返回的数据
					if (envelope.getResponse() != null) {
						if (envelope.getResponse().toString().equals("anyType{}")) {
							subscriber.onError(new Exception("无数据"));
						} else {
							SoapObject soapResult = (SoapObject) envelope.bodyIn;
							subscriber.onNext(soapResult);
							subscriber.onCompleted();
						}
					}else {
						subscriber.onError(new Exception("无数据"));
					}
				} catch (Exception e) {
					if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中") ){
						subscriber.onError(new Exception(e.getMessage()));
					}else {
						subscriber.onError(new Exception(e.getMessage()));
					}
				}
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
		.subscribe(new Subscriber<SoapObject>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
				GongGongLei.cancelPD(progressDialog_8);
				if (e.getMessage()!=null&&e.getMessage().equals("无数据")){
					// No data means no contract amount, so the share is shown as 0%, but the
					// outsourcing list is still requested.
					jd_LSBXJL3.setText("占合同额:0%");

					// The outsourcing result is posted to the main thread, so it arrives after
					// this handler returns. By then getXMZJQK below has set the view fields and
					// blwidth that the outsourcing handler uses.
					Get_Project_WaiWeiQingKuang_info(id);
				}else if (e.getMessage()==null){

				}else if (e.getMessage().equals("服务器维护中") ){

				}
				// Runs for every error, so the bar layout and the completion request happen even
				// when the project info failed. lb_pro may then be null, and getXMZJQK only sizes
				// the columns.
				getXMZJQK();
				getResult(id);
			}

			@Override
			public void onNext(SoapObject result) {
				SoapObject get_info_listResult = (SoapObject) result.getProperty("DanJu_Project_view_infoResult");
				Log.e("warn",get_info_listResult.toString()+"项目资金情况"  );
				lb_main.setHK_Money(GongGongLei.getDataReal(get_info_listResult, "HK_Money"));
				lb_main.setFK_Money(GongGongLei.getDataReal(get_info_listResult, "FK_Money"));
				lb_main.setChanZhi(GongGongLei.getDataReal(get_info_listResult, "ChanZhi"));

				// ProjectInfo is read only when the serialized response mentions both ProjectInfo
				// and ProjectMoney; the check is a substring test on the whole text.
				if ((get_info_listResult.toString().contains("ProjectInfo"))&& get_info_listResult.toString().contains("ProjectMoney")) {
					lb_pro = new ListBean();
					SoapObject get_info_listResult_item = (SoapObject) get_info_listResult.getProperty("ProjectInfo");
					setData6(get_info_listResult_item, lb_pro);
				}
				GongGongLei.cancelPD(progressDialog_8);
				// Guards the division: a missing, empty or zero contract amount shows 0%. Example:
				// sum 180 and ProjectMoney 1000 give 18.00%.
				if (lb_pro==null||lb_pro.getProjectMoney().equals("")||Float.valueOf(lb_pro.getProjectMoney())==0){
					jd_LSBXJL3.setText("占合同额:0%");
				}else {
					float Moneysum = Float.valueOf(lb_pro.getProjectMoney());
					float b = (sum / Moneysum) * 100;
					jd_LSBXJL3.setText("占合同额:"+String.format("%.2f", b)+"%");
				}
				// getXMZJQK must run before the outsourcing result is handled, because it assigns
				// the waiweijine view fields and blwidth. That result is posted to the main
				// thread, so it arrives only after this handler returns.
				getXMZJQK();
				Get_Project_WaiWeiQingKuang_info(id);


				getResult(id);
			}
		});
	}
	/**
	 * Copies the ProjectInfo block into lb. ProjectMoney, ProjectMoneyJH and the date fields are
	 * the ones the bars and date texts read.
	 */
	private void setData6(SoapObject soap2, ListBean lb) {
		lb.setID(GongGongLei.getDataReal(soap2, "ID"));
		lb.setProjectName(GongGongLei.getDataReal(soap2, "ProjectName"));
		lb.setYYXXBID(GongGongLei.getDataReal(soap2,"YYXXBID"));
		lb.setProjectType(GongGongLei.getDataReal(soap2, "ProjectType"));
		lb.setProjectMoney(GongGongLei.getDataReal(soap2, "ProjectMoney"));
		lb.setProjectJFRY(GongGongLei.getDataReal(soap2, "ProjectJFRY"));
		lb.setProjectJFLXFS(GongGongLei.getDataReal(soap2, "ProjectJFLXFS"));
		lb.setProjectAddress(GongGongLei.getDataReal(soap2, "ProjectAddress"));
		lb.setBZ(GongGongLei.getDataReal(soap2, "BZ"));
		lb.setName(GongGongLei.getDataReal(soap2, "Name"));
		lb.setProjectMoneyJH(GongGongLei.getDataReal(soap2, "ProjectMoneyJH"));
		lb.setRJCFMoney(GongGongLei.getDataReal(soap2, "RJCFMoney"));
		lb.setBZJMoney(GongGongLei.getDataReal(soap2, "BZJMoney"));
		lb.setJingBanRen(GongGongLei.getDataReal(soap2, "JingBanRen"));
		lb.setDepartName(GongGongLei.getDataReal(soap2, "DepartName"));
		lb.setDepartID(GongGongLei.getDataReal(soap2, "DepartID"));
		lb.setQianYueYear(GongGongLei.getDataReal(soap2, "QianYueYear"));
		lb.setZhongBiaoRiQi(GongGongLei.getDataReal(soap2, "ZhongBiaoRiQi"));
		lb.setHeTongJunGongRiQi(GongGongLei.getDataReal(soap2, "HeTongJunGongRiQi"));
		lb.setShiJiJunGongRiQi(GongGongLei.getDataReal(soap2, "ShiJiJunGongRiQi"));
		lb.setShiJiKaiGongRiQi(GongGongLei.getDataReal(soap2, "ShiJiKaiGongRiQi"));
		lb.setWeiTuoDanWei(GongGongLei.getDataReal(soap2, "WeiTuoDanWei"));
		lb.setChengLanFanShi(GongGongLei.getDataReal(soap2, "ChengLanFanShi"));
		lb.setFuKuanTiaoJian(GongGongLei.getDataReal(soap2, "FuKuanTiaoJian"));
		lb.setQianYueRiQi(GongGongLei.getDataReal(soap2, "QianYueRiQi"));
		lb.setHK_Money(GongGongLei.getDataReal(soap2, "HK_Money"));
		lb.setWHK_Money(GongGongLei.getDataReal(soap2, "WHK_Money"));
		lb.setChanZhi(GongGongLei.getDataReal(soap2, "ChanZhi"));

	}
	private MyProgressDialog progressDialog_x;
	/**
	 * Loads the completion rate for the current user and this project and draws the completion
	 * bar. Any error draws the bar empty at 0%.
	 */
	private void  getResult(final String proid){
		progressDialog_x = new MyProgressDialog(context, false, "");
		Observable.create(new Observable.OnSubscribe<SoapObject>() {
			@Override
			public void call(Subscriber<? super SoapObject> subscriber) {
				try {
					String nameSpace = "http://tempuri.org/";
					String methodName = "GetZ_Project_WCL";
					String endPoint = Path.get_oaPath();
					String soapAction = "http://tempuri.org/GetZ_Project_WCL";

					SoapObject rpc = new SoapObject(nameSpace, methodName);
					rpc.addProperty("userid", person.getID());
					// The project id is sent wrapped in single quotes as the projectids parameter.
					rpc.addProperty("projectids", "'"+proid+"'");
					// 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
							SoapEnvelope.VER10);
					envelope.dotNet = true;
					envelope.setOutputSoapObject(rpc);

					HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
					ht.debug = true;
					try {
						ht.call(soapAction, envelope);
					}catch (Exception e) {
						Log.e("warn", e.getMessage()+"完成情况");

						subscriber.onError(new Exception(e.getMessage()));
					}
					Log.e("warn", envelope.getResponse()+"完成情况");

					if (envelope.getResponse() != null) {
						if (envelope.getResponse().toString().equals("anyType{}")) {
							subscriber.onError(new Exception("无数据"));
						} else {
							SoapObject soapResult = (SoapObject) envelope.bodyIn;
							subscriber.onNext(soapResult);
							subscriber.onCompleted();
						}
					}else {
						Log.e("warn", "111");

						subscriber.onError(new Exception("无数据"));
					}
				} catch (Exception e) {
					if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中") ){
						subscriber.onError(new Exception(e.getMessage()));
					}else {
						subscriber.onError(new Exception(e.getMessage()));
					}
				}
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
		.subscribe(new Subscriber<SoapObject>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
				GongGongLei.cancelPD(progressDialog_x);
				// Errors still draw the bar and the date texts, with zero width and 0%.
				XXWANCHENGQINGKUANG(0, "0%") ;
				Log.e("warn", e.getMessage()+"完成情况");
			}

			@Override
			public void onNext(SoapObject result) {
				GongGongLei.cancelPD(progressDialog_x);
				// One child object per project in the completion result.
				SoapObject get_groupInfo_listResult = (SoapObject) result.getProperty("GetZ_Project_WCLResult");
				int propertyCount = get_groupInfo_listResult.getPropertyCount();
				// 只取第一条完成率数据
				int i = 0;
				// An empty result skips drawing, so the bar keeps its previous width and text.
				if (i < propertyCount) {
					SoapObject tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);
					Log.e("warn", (tmp.toString()));

					ListBean lb = new ListBean();
					// An empty value prints as anyType{} and is replaced by an empty string, or by
					// 0 for wcl.
					if(tmp.getProperty("ProjectID").toString().equals("anyType{}")){
						lb.setID("");
					}else{
						lb.setID( tmp.getProperty("ProjectID").toString());}

					if(tmp.getProperty("ProjectName").toString().equals("anyType{}")){
						lb.setProjectName("");
					}else{
						lb.setProjectName( tmp.getProperty("ProjectName").toString());}

					if(tmp.getProperty("wcl").toString().equals("anyType{}")){
						lb.setWCL("0");
					}else{
						lb.setWCL( tmp.getProperty("wcl").toString());}
					lb.setFK_Money(GongGongLei.getDataReal(tmp, "FK_Money"));
					lb.setHK_Money(GongGongLei.getDataReal(tmp, "HK_Money"));
					lb.setProjectMoney(GongGongLei.getDataReal(tmp, "ProjectMoney"));

						// wcl is a percentage. Example: 85.5 gives the text 85.50% and a bar ratio
						// of 0.855. 130 gives 130.00%, but the ratio is capped at 1 so the bar
						// never exceeds its track.
						float b = 0;
						if (!lb.getWCL().equals("")){

							  b = Float.valueOf(lb.getWCL());

						}

						String bl=String.format("%.2f",b)+"%";
					float bfb = b/100;
					if (bfb>1){
						bfb=1;
					}
						XXWANCHENGQINGKUANG(bfb, bl) ;

				}
			}
		});
	}

	/**
	 * Column widths in pixels, computed on the first getXMZJQK call. screenwith is the screen
	 * minus a 20dp margin, width is a third of it, and blwidth (the bar track) is width minus
	 * 55dp. Get_Project_WaiWeiQingKuang_info also reads blwidth.
	 */
	int screenwith = 0;
	int width = 0;
	int blwidth = 0;
	/**
	 * Lays out the rows hetongjine, huikuanjine, waiweijine, yujijine, lishizongjine and
	 * xiangmuchanzhi. It first sets the column widths; then, when lb_pro exists, it draws each bar
	 * as a fraction of the contract amount.
	 */
	private void getXMZJQK(){
		// The zero test makes this run once per instance. Example: if the screen minus 20dp is 900
		// px, width is 300 and blwidth is 300 minus the 55dp value.
		if (screenwith == 0) {
			screenwith = GongGongLei.getScreenWidth(context)
					- GongGongLei.dip2px(20, context);
			width = screenwith / 3;
			blwidth = width - GongGongLei.dip2px(55, context);
		}

		TextView hetongjine = (TextView) context.findViewById(R.id.hetongjine);
		TextView hetongjineBL = (TextView) context.findViewById(R.id.hetongjineBL);
		TextView hetongjineSZ = (TextView) context.findViewById(R.id.hetongjineSZ);
		TextView hetongjined = (TextView) context.findViewById(R.id.hetongjined);
		tvWidth(hetongjine,null,hetongjineSZ,hetongjined);

		TextView huikuanjine = (TextView) context.findViewById(R.id.huikuanjine);
		TextView huikuanjineBL = (TextView) context.findViewById(R.id.huikuanjineBL);
		TextView huikuanjineSZ = (TextView) context.findViewById(R.id.huikuanjineSZ);
		TextView huikuanjined = (TextView) context.findViewById(R.id.huikuanjined);
		tvWidth(huikuanjine,null,huikuanjineSZ,huikuanjined);

		RelativeLayout waiweijine = (RelativeLayout) context.findViewById(R.id.waiweijine);
		// The outsourcing row views are stored in fields because Get_Project_WaiWeiQingKuang_info
		// fills them later.
		waiweijineBL =(LinearLayout) context.findViewById(R.id.waiweijineBL);
		waiweijineYF = (TextView) context.findViewById(R.id.waiweijineYF);
		waiweijineSF = (TextView) context.findViewById(R.id.waiweijineSF);
		waiweijineYFSZ =(TextView) context.findViewById(R.id.waiweijineYFSZ);
		waiweijineSFSZ  = (TextView) context.findViewById(R.id.waiweijineSFSZ);
		waiweijineYF_ = (TextView) context.findViewById(R.id.waiweijineYF_);
		waiweijineSF_= (TextView) context.findViewById(R.id.waiweijineSF_);
		tvWidth1(waiweijine,waiweijineYF,waiweijineSZ,waiweijineYF_);
		// The paid-amount text waiweijineSF_ also gets the column width.
		GongGongLei.setRelativeLayoutWidth(waiweijineSF_, width);

		TextView yujijine = (TextView) context.findViewById(R.id.yujijine);
		TextView yujijineBL = (TextView) context.findViewById(R.id.yujijineBL);
		TextView yujijineSZ = (TextView) context.findViewById(R.id.yujijineSZ);
		TextView yujijined = (TextView) context.findViewById(R.id.yujijined);
		tvWidth(yujijine,yujijineBL,yujijineSZ,yujijined);

		TextView lishizongjine = (TextView) context.findViewById(R.id.lishizongjine);
		TextView lishizongjineBL = (TextView) context.findViewById(R.id.lishizongjineBL);
		TextView lishizongjineSZ = (TextView) context.findViewById(R.id.lishizongjineSZ);
		TextView lishizongjined = (TextView) context.findViewById(R.id.lishizongjined);
		tvWidth(lishizongjine, lishizongjineBL, lishizongjineSZ,
				lishizongjined);

		TextView xiangmuchanzhi = (TextView) context.findViewById(R.id.xiangmuchanzhi);
		TextView xiangmuchanzhiBL = (TextView) context.findViewById(R.id.xiangmuchanzhiBL);
		TextView xiangmuchanzhiSZ = (TextView) context.findViewById(R.id.xiangmuchanzhiSZ);
		TextView xiangmuchanzhid = (TextView) context.findViewById(R.id.xiangmuchanzhid);
		tvWidth(xiangmuchanzhi,xiangmuchanzhiBL,xiangmuchanzhiSZ,xiangmuchanzhid);

		if (lb_pro!=null){
			GongGongLei.setRelativeLayoutWidth(hetongjineBL, blwidth);
			// The contract row is the 100% reference, and its bar takes the full track.
			hetongjineSZ.setText("100%");
			hetongjined.setText(lb_pro.getProjectMoney()+"元");

			// Each ratio below is skipped when the contract amount is empty or zero, leaving that
			// bar and its percentage unchanged.
			if(lb_pro.getProjectMoney().equals("")||Float.valueOf(lb_pro.getProjectMoney())==0){
			}else {
				// Collected money over the contract amount; an empty HK_Money counts as 0.
				// Example: 250 of 1000 gives 25.00% and a bar a quarter of blwidth. 1200 gives
				// 120.00%, but the bar is capped at blwidth.
				float bl = (lb_main.getHK_Money().equals("")?0:Float.valueOf(lb_main.getHK_Money()))/Float.valueOf(lb_pro.getProjectMoney());
				float b = bl * 100;

				float wid = blwidth*bl;
				if (bl>1){
					wid=blwidth;
				}
				GongGongLei.setRelativeLayoutWidth(huikuanjineBL, (int)wid);
				huikuanjineSZ.setText(String.format("%.2f", b) + "%");
			}
			huikuanjined.setText(lb_main.getHK_Money()+"元");


			if(lb_pro.getProjectMoney().equals("")||Float.valueOf(lb_pro.getProjectMoney())==0){
			}else {
				// Same computation with ProjectMoneyJH as the numerator; an empty value counts as
				// 0.
				float bl = (lb_pro.getProjectMoneyJH().equals("")?0:Float.valueOf(lb_pro.getProjectMoneyJH()))/Float.valueOf(lb_pro.getProjectMoney());
				float b = bl * 100;
				float wid = blwidth*bl;
				if (bl>1){
					wid=blwidth;
				}
				GongGongLei.setRelativeLayoutWidth(yujijineBL, (int)wid);
				yujijineSZ.setText(String.format("%.2f", b) + "%");
			}
			yujijined.setText(lb_pro.getProjectMoneyJH()+"元");

			if(lb_pro.getProjectMoney().equals("")||Float.valueOf(lb_pro.getProjectMoney())==0){
			}else {
				// Uses the reimbursement total collected by getHX_Type.
				float bl = sum/Float.valueOf(lb_pro.getProjectMoney());
				float b = bl * 100;
				float wid = blwidth*bl;
				if (bl>1){
					wid=blwidth;
				}
				GongGongLei.setRelativeLayoutWidth(lishizongjineBL, (int) wid);
				lishizongjineSZ.setText(String.format("%.2f", b) + "%");
			}

			if(lb_pro.getProjectMoney().equals("")||Float.valueOf(lb_pro.getProjectMoney())==0){
			}else {
				// Same computation with lb_main's ChanZhi as the numerator.
				float bl = (lb_main.getChanZhi().equals("")?0:Float.valueOf(lb_main.getChanZhi()))/Float.valueOf(lb_pro.getProjectMoney());
				float b = bl * 100;
				float wid = blwidth * bl;
				if (bl>1){
					wid=blwidth;
				}
				GongGongLei.setRelativeLayoutWidth(xiangmuchanzhiBL, (int)wid);
				xiangmuchanzhiSZ.setText(String.format("%.2f", b) + "%");
			}

			// Shown with two decimals, or as 0.00元 when empty or zero.
			if (lb_main.getChanZhi().equals("")||Float.valueOf(lb_main.getChanZhi())==0){
				xiangmuchanzhid.setText("0.00元");
			}else {
				xiangmuchanzhid.setText(String.format("%.2f", Float.valueOf(lb_main.getChanZhi())) + "元");
			}
		}
		// Runs even without lb_pro. sum prints as a plain float, for example 180.0元.
		lishizongjined.setText(sum + "元");
	}

	/**
	 * Sets only the first and fourth views to the column width.
	 */
	private void tvWidth(TextView tv1, TextView tv2, TextView tv3, TextView tv4) {
		GongGongLei.setRelativeLayoutWidth(tv1, width);
		GongGongLei.setRelativeLayoutWidth(tv4, width);
	}
	/**
	 * Same as tvWidth, for a row whose first view is a RelativeLayout.
	 */
	private void tvWidth1(RelativeLayout tv1, TextView tv2, TextView tv3, TextView tv4) {
		GongGongLei.setRelativeLayoutWidth(tv1, width);
		GongGongLei.setRelativeLayoutWidth(tv4, width);
	}
	/**
	 * 项目完成情况及签约、开工、竣工日期
	 */
	private void XXWANCHENGQINGKUANG(float ratio,String text) {
		// These locals shadow the fields screenwith and blwidth, so the completion bar leaves the
		// amount-bar widths alone. The track is half of the screen minus 90dp; ratio 0.855 on a
		// 500 px track gives a 427 px bar.
		int screenwith =GongGongLei.getScreenWidth(context)-GongGongLei.dip2px(90, context);
		int width_ =	screenwith / 2;
		float blwidth = width_*ratio;
		Log.e("warn", blwidth+"blwidth---");
		TextView dj_wcqk =(TextView) context.findViewById(R.id.dj_wcqk);
		GongGongLei.setRelativeLayoutWidth(dj_wcqk, (int)blwidth);
		TextView dj_wcqkBL =(TextView) context.findViewById(R.id.dj_wcqkBL);
		dj_wcqkBL.setText(text);
		TextView dj_qyrq = (TextView) context.findViewById(R.id.dj_qyrq);
		TextView dj_jgrq = (TextView) context.findViewById(R.id.dj_jgrq);
		TextView dj_sjjgrq = (TextView) context.findViewById(R.id.dj_sjjgrq);
		// The three date texts each get the screen width minus 60dp.
		int width_1 = (GongGongLei.getScreenWidth(context)-GongGongLei.dip2px(60, context));
		GongGongLei.setLinearLayoutwidth(dj_qyrq, width_1);
		GongGongLei.setLinearLayoutwidth(dj_jgrq, width_1);
		GongGongLei.setLinearLayoutwidth(dj_sjjgrq, width_1);
		// Dates come from lb_pro, so they keep their earlier text when the project info failed or
		// had no ProjectInfo.
		if (lb_pro!=null){
			dj_qyrq.setText("签约日期:\n"+ lb_pro.getQianYueRiQi());
			dj_sjjgrq.setText("实际开工日期:\n"+ lb_pro.getShiJiKaiGongRiQi());
			dj_jgrq.setText("竣工日期:\n"+ lb_pro.getHeTongJunGongRiQi());

		}
	}
	/**
	 * Outsourcing row views, assigned in getXMZJQK and filled in by
	 * Get_Project_WaiWeiQingKuang_info.
	 */
	TextView waiweijineYF,waiweijineSF,waiweijineYFSZ,waiweijineSFSZ,waiweijineYF_,waiweijineSF_,waiweijineSZ,waiweijined;
	LinearLayout waiweijineBL;

	private MyProgressDialog progressDialog_8;
	private MyProgressDialog progressDialog_9;
	private MyProgressDialog progressDialog_2;
	/**
	 * Loads the project's outsourcing contracts, lists them and shows the paid and unpaid totals.
	 * It also draws the paid share and the outsourcing share of the contract.
	 */
	private void  Get_Project_WaiWeiQingKuang_info(final String id){
		progressDialog_9 = new MyProgressDialog(context, false, "");
		Observable.create(new Observable.OnSubscribe<SoapObject>() {
			@Override
			public void call(Subscriber<? super SoapObject> subscriber) {
				try {
					//命名空间
					String nameSpace = "http://tempuri.org/";
					//访问网络的地址
					String endPoint = Path.get_oaPath();
					//要调用的方法名称
					String methodName = "Get_Project_WaiWeiQingKuang_info";
					String soapAction = "http://tempuri.org/Get_Project_WaiWeiQingKuang_info";
					SoapObject rpc = new SoapObject(nameSpace, methodName);
					// 设置需调用WebService接口需要传入的参数
					rpc.addProperty("projectID", id);
					// 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
							SoapEnvelope.VER10);
					envelope.dotNet = true;
					envelope.setOutputSoapObject(rpc);
					HttpTransportSE ht = new HttpTransportSE(endPoint,10000);

					ht.debug = true;
					try {
						ht.call(soapAction, envelope);
					}catch (Exception e) {
						subscriber.onError(new Exception(e.getMessage()));
					}

					//获取返回的数据
					if (envelope.getResponse() != null) {
						if (envelope.getResponse().toString().equals("anyType{}")) {
							subscriber.onError(new Exception("无数据"));
						} else {
							SoapObject soapResult = (SoapObject) envelope.bodyIn;
							subscriber.onNext(soapResult);
							subscriber.onCompleted();
						}
					}else {
						subscriber.onError(new Exception("无数据"));
					}
				} catch (Exception e) {
					if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中") ){
						subscriber.onError(new Exception(e.getMessage()));
					}else {
						subscriber.onError(new Exception(e.getMessage()));
					}
				}
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
		.subscribe(new Subscriber<SoapObject>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
				GongGongLei.cancelPD(progressDialog_9);
				// Errors leave both outsourcing layouts as they were; the layouts are made visible
				// only on success.
				if (e.getMessage()!=null&&e.getMessage().equals("无数据")){

				}else if (e.getMessage()==null){

				}else if (e.getMessage().equals("服务器维护中") ){

				}

			}

			@Override
			public void onNext(SoapObject result) {
				SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_Project_WaiWeiQingKuang_infoResult");
				GongGongLei.cancelPD(progressDialog_9);
				float sumYF = 0;
				float sumMoney = 0;
				// Sums WW_Money_FK as paid and WW_Money as the total, skipping empty and zero
				// values. Example: totals 500 and 300 with payments 200 and 100 give sumMoney 800
				// and sumYF 300.
				for (int i = 0; i < get_info_listResult.getPropertyCount(); i++) {
					final ListBean lb = new ListBean();
					SoapObject  soap2 = (SoapObject) get_info_listResult.getProperty(i);
					setData9(soap2, lb);
					if (!lb.getWW_Money_FK().equals("")&&Float.valueOf(lb.getWW_Money_FK())!=0){
						sumYF+=Float.valueOf(lb.getWW_Money_FK());
					}
					if (!lb.getWW_Money().equals("")&&Float.valueOf(lb.getWW_Money())!=0){
						sumMoney+=Float.valueOf(lb.getWW_Money());
					}
					// list_ww is a field, so rows from earlier calls stay in the list.
					list_ww.add(lb);
				}
				DJ_XMWWLL.setVisibility(View.VISIBLE);
					dj_wwLL.setVisibility(View.VISIBLE);
				// The two total texts split the screen minus 45dp into halves.
				int wid_ = (GongGongLei.getScreenWidth(context)-GongGongLei.dip2px(45, context))/2;
				GongGongLei.setLinearLayoutwidth(dj_wwyfkSum, wid_);
				GongGongLei.setLinearLayoutwidth(dj_wwwfkSum, wid_);
				dj_wwyfkSum.setText("合计已付款:"+String.format("%.2f", sumYF)+"元");
				// Unpaid is the total minus the paid amount; the example gives 500.00元.
				float wfk = sumMoney-sumYF;
				dj_wwwfkSum.setText("合计未付款:"+String.format("%.2f", wfk)+"元");
				jd_WWExpandListView.setAdapter(new DanJuWaiWeiXinXiAdapter(context,list_ww));

				// A zero total skips the bars, which avoids dividing by zero. Example: 300 of 800
				// gives 37.50% and a bar of 0.375 × blwidth, capped at blwidth.
				if (sumMoney!=0){
					float bi = sumYF/sumMoney;
					float b = bi*100;
					float wid = blwidth*bi;
					if (bi>1){
						wid = blwidth;
					}
					GongGongLei.setRelativeLayoutWidth(waiweijineSF, (int)wid);
					waiweijineYF_.setText(String.format("%.2f", sumMoney) + "元");
					waiweijineSF_.setText(String.format("%.2f", sumYF) + "元");
					waiweijineSFSZ.setText(String.format("%.2f", b)+"%");

					// Example: an outsourcing total of 800 against a contract of 2000 gives 40.00%
					// and a bar of 0.4 × blwidth.
					if(lb_pro==null||lb_pro.getProjectMoney().equals("")||Float.valueOf(lb_pro.getProjectMoney())==0){
					}else {
						float Moneysum = Float.valueOf(lb_pro.getProjectMoney());
						float bi1 = sumMoney/Moneysum;
						float b1 = bi1*100;
						waiweijineYFSZ.setText(String.format("%.2f", b1)+"%");
						float wid1 = blwidth*bi1;
						GongGongLei.setRelativeLayoutWidth(waiweijineYF, (int)wid1);
					}
				}
			}
		});
	}
	/**
	 * Outsourcing rows shown through DanJuWaiWeiXinXiAdapter.
	 */
	List<ListBean> list_ww = new ArrayList<>();
	/**
	 * WW_Money_FK is read as the paid amount and WW_Money as the contract total by the sums in
	 * Get_Project_WaiWeiQingKuang_info.
	 */
	private void setData9(SoapObject soap2, ListBean lb) {
		lb.setID(GongGongLei.getDataReal(soap2, "ID"));
		lb.setWW_ID(GongGongLei.getDataReal(soap2,  "WW_ID"));
		lb.setWW_Money(GongGongLei.getDataReal(soap2,  "WW_Money"));
		lb.setDanWeiName(GongGongLei.getDataReal(soap2,  "DanWeiName"));
		lb.setWW_Money_FK(GongGongLei.getDataReal(soap2,  "WW_Money_FK"));

	}


}
