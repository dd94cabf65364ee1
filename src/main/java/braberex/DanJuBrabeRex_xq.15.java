package braberex;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;
import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import butterknife.InjectView;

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

public class DanJuBrabeRex_xq extends AppCompatActivity {
	private ListBean person;
	private String powe1;
	private String powe2;

	private ListBean ITEM;
	private MyProgressDialog progressDialog1;
	private MyProgressDialog progressDialog_;
	private ListBean DJ_TE;
	private ListBean DJ_HKD;
	private List<ListBean> list_hkd = new ArrayList<>();

	Information info_lb = null;
	ListBean DJ_GZFKD = null;
	@InjectView(R.id.FKD_CKShuoMing)
	Button FKD_CKShuoMing;
	Button TED_CKShuoMing;

	// Loads the linked document and opens it in a new detail screen
	private void getGuanLianDanJu() {
		progressDialog_ = new MyProgressDialog(this, false, "");
		rx.Observable<SoapObject> observable_20171122 = rx.Observable
				.create(new rx.Observable.OnSubscribe<SoapObject>() {
					@Override
					public void call(Subscriber<? super SoapObject> subscriber) {
						try {
							String nameSpace = "http://tempuri.org/";
							String endPoint = Path.get_oaPath();
							String methodName = "V_DanJu_Search_ByID";
							String soapAction = "http://tempuri.org/V_DanJu_Search_ByID";
							SoapObject rpc = new SoapObject(nameSpace, methodName);
							// ITEM must already be set, because its linked document ID is the only
							// request parameter.
							rpc.addProperty("DJ_ID", ITEM.getDanJu_ID_GuanLian());
							SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
									SoapEnvelope.VER10);
							// dotNet makes ksoap2 encode parameters the way an ASP.NET web service
							// expects.
							envelope.dotNet = true;
							envelope.setOutputSoapObject(rpc);
							// The timeout is in milliseconds, so it is 10 seconds.
							HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
							ht.debug = true;
							try {
								ht.call(soapAction, envelope);
							} catch (Exception e) {
								subscriber.onError(new Exception(e.getMessage()));
							}
							Log.e("warn", envelope.getResponse() + "ProjectNmae");
							if (envelope.getResponse() != null) {
								// A .NET service with an empty result comes back through ksoap2 as
								// the text "anyType{}", so that case is reported with the same
								// "无数据" message as a null response.
								if (envelope.getResponse().toString().equals("anyType{}")) {
									subscriber.onError(new Exception("无数据"));
								} else {
									SoapObject soapProvince1 = (SoapObject) envelope.getResponse();
									subscriber.onNext(soapProvince1);
								}
							} else {
								subscriber.onError(new Exception("无数据"));
							}
						} catch (Exception e) {
							subscriber.onError(new Exception(e.getMessage()));
						}
					}
				});

		rx.Subscriber<SoapObject> subscriber_20171122 = new rx.Subscriber<SoapObject>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				// The dialog is dismissed on both the error and success paths. onCompleted is
				// never signalled, so it cannot do this.
				GongGongLei.cancelPD(progressDialog_);
				// The "无数据" text set by the request code is how an empty result is told apart from
				// a transport or parse failure. Calling equals on the literal keeps a null message
				// safe.
				if ("无数据".equals(e.getMessage())) {
					Toast.makeText(DanJuBrabeRex_xq.this, "无效的数据", Toast.LENGTH_SHORT).show();
				} else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
					Toast.makeText(DanJuBrabeRex_xq.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(DanJuBrabeRex_xq.this, "获取数据失败:" + e.getMessage(),
							Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onNext(SoapObject soap2) {
				GongGongLei.cancelPD(progressDialog_);
				ListBean danju = new ListBean();
				danju.setID(soap2.getProperty("ID").toString());
				// Each optional field uses the same "anyType{}" check, so an empty element is
				// stored as "" rather than that literal text. A property missing from the response
				// would throw here instead.
				if (soap2.getProperty("DepartID").toString().equals("anyType{}")) {
					danju.setDepartID("");
				} else {
					danju.setDepartID(soap2.getProperty("DepartID").toString());
				}
				if (soap2.getProperty("TianBaoRen").toString().equals("anyType{}")) {
					danju.setTianBaoRen("");
				} else {
					danju.setTianBaoRen(soap2.getProperty("TianBaoRen").toString());
				}
				if (soap2.getProperty("TianBaoDate").toString().equals("anyType{}")) {
					danju.setTianBaoDate("");
				} else {
					danju.setTianBaoDate(soap2.getProperty("TianBaoDate").toString());
				}
				if (soap2.getProperty("opTime").toString().equals("anyType{}")) {
					danju.setOpTime("");
				} else {
					danju.setOpTime(soap2.getProperty("opTime").toString());
				}
				if (soap2.getProperty("SH_State").toString().equals("anyType{}")) {
					danju.setSH_State("");
				} else {
					danju.setSH_State(soap2.getProperty("SH_State").toString());
				}
				if (soap2.getProperty("SH_BH").toString().equals("anyType{}")) {
					danju.setSH_BH("");
				} else {
					danju.setSH_BH(soap2.getProperty("SH_BH").toString());
				}
				if (soap2.getProperty("SH_CurZW").toString().equals("anyType{}")) {
					danju.setSH_CurZW("");
				} else {
					danju.setSH_CurZW(soap2.getProperty("SH_CurZW").toString());
				}
				if (soap2.getProperty("SH_OrderIndex").toString().equals("anyType{}")) {
					danju.setSH_OrderIndex("");
				} else {
					danju.setSH_OrderIndex(soap2.getProperty("SH_OrderIndex").toString());
				}
				if (soap2.getProperty("TianBaoRenDepartPath").toString().equals("anyType{}")) {
					danju.setTianBaoRenDepartPath("");
				} else {
					danju.setTianBaoRenDepartPath(soap2.getProperty("TianBaoRenDepartPath").toString());
				}
				if (soap2.getProperty("TianBaoRenName").toString().equals("anyType{}")) {
					danju.setTianBaoRenName("");
				} else {
					danju.setTianBaoRenName(soap2.getProperty("TianBaoRenName").toString());
				}
				if (soap2.getProperty("DepartName").toString().equals("anyType{}")) {
					danju.setDepartName("");
				} else {
					danju.setDepartName(soap2.getProperty("DepartName").toString());
				}
				if (soap2.getProperty("ZhiWuName").toString().equals("anyType{}")) {
					danju.setZhiWuName("");
				} else {
					danju.setZhiWuName(soap2.getProperty("ZhiWuName").toString());
				}
				if (soap2.getProperty("StateOrder").toString().equals("anyType{}")) {
					danju.setStateOrder("");
				} else {
					danju.setStateOrder(soap2.getProperty("StateOrder").toString());
				}
				if (soap2.getProperty("SP_BZ").toString().equals("anyType{}")) {
					danju.setSP_BZ("");
				} else {
					danju.setSP_BZ(soap2.getProperty("SP_BZ").toString());
				}
				if (soap2.getProperty("Print_Count").toString().equals("anyType{}")) {
					danju.setPrint_Count("");
				} else {
					danju.setPrint_Count(soap2.getProperty("Print_Count").toString());
				}
				if (soap2.getProperty("ProjectName").toString().equals("anyType{}")) {
					danju.setProjectName("");
				} else {
					danju.setProjectName(soap2.getProperty("ProjectName").toString());
				}
				if (soap2.getProperty("Project_ID").toString().equals("anyType{}")) {
					danju.setProjectID("");
				} else {
					danju.setProjectID(soap2.getProperty("Project_ID").toString());
				}
				if (soap2.getProperty("Project_NameQT").toString().equals("anyType{}")) {
					danju.setProject_NameQT("");
				} else {
					danju.setProject_NameQT(soap2.getProperty("Project_NameQT").toString());
				}
				if (soap2.getProperty("DJ_Type").toString().equals("anyType{}")) {
					danju.setDJ_Type("");
				} else {
					danju.setDJ_Type(soap2.getProperty("DJ_Type").toString());
				}
				if (soap2.getProperty("DanJu_TypeID").toString().equals("anyType{}")) {
					danju.setDanJu_TypeID("");
				} else {
					danju.setDanJu_TypeID(soap2.getProperty("DanJu_TypeID").toString());
				}

				danju.setIsRead(GongGongLei.getDataReal(soap2, "IsRead"));

				Log.e("warn", "5399--------------");

				// This screen must have been started with an "info" extra, because getMenuID() is
				// called on it below without a null check.
				Information info = (Information) getIntent().getSerializableExtra("info");
				// The linked document opens in a new instance of this same screen, keyed by the
				// linked ID in "bxid" and still carrying the current ITEM, user and permission
				// extras.
				Intent intent111 = new Intent(DanJuBrabeRex_xq.this, DanJuBrabeRex_xq.class);
				intent111.putExtra("Message", "单据报销");
				intent111.putExtra("information", ITEM);
				intent111.putExtra("bxid", ITEM.getDanJu_ID_GuanLian());
				intent111
						.putExtra("personInformation1", person);
				intent111.putExtra("meauid", info.getMenuID());
				intent111.putExtra("powe1", powe1);
				intent111.putExtra("powe2", powe2);
				intent111.putExtra("info", info);
				// "info_lb" is forwarded only when this screen has one, so the next screen sees it
				// absent rather than null.
				if (info_lb != null) {
					intent111.putExtra("info_lb", info_lb);
				}
				startActivityForResult(intent111, 0);
			}
		};

		// The SOAP call runs on the io scheduler, and both callbacks run on the main thread, where
		// the Toasts and startActivityForResult must happen.
		observable_20171122.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber_20171122);
	}

	private class onclickDJ implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			switch (view.getId()) {

				case R.id.HKD_CK0:
					// The repayment view opens only when list_hkd has entries, and it reads its ID
					// from DJ_HKD.
					if (list_hkd.size() > 0) {
						Intent intent = new Intent(DanJuBrabeRex_xq.this, DanJuChaKan.class);
						intent.putExtra("djid", DJ_HKD.getJKD_ID());
						intent.putExtra("personInformation1", person);
						startActivity(intent);
					}
					break;
				// Unlike HKD_CK0, this case and the two below have no emptiness guard, so DJ_HKD,
				// DJ_GZFKD and DJ_TE must be non-null when these buttons are clickable.
				case R.id.HKD_CKShuoMing:
					startIntent(DJ_HKD.getShuoMing());
					break;
				case R.id.FKD_CKShuoMing:
					startIntent(DJ_GZFKD.getShuoMing());
					break;
				case R.id.TED_CKShuoMing:
					startIntent(DJ_TE.getShuoMing());
					break;
			}
		}
	}

}
