/*
 * Shows one person's archive for review or editing: it reads its Bundle arguments, fetches the
 * archive with a SOAP call, and opens a detail screen for each section. getSPResult parses the
 * response on the main thread into lb1 and six section lists, then publishes each to the shared
 * Singleton slots, which the section screens and the submit path read back. A reviewer approves or
 * rejects through TSDialog, sh_submit and handler, which send the template filled by readSoap. An
 * editor resubmits through JKD_CZ, SP_ and handler_, which send the template built by readSoap_sp
 * from the Singleton data. Both paths end in TiShiSuccess, which finishes the host activity with
 * result code 1.
 */
package obneza;

import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.Photo;
import bean.QueryXmll;
import bean.XiangMuJingLi;

import com.belrivia.wyp.oa.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;
import utils.Singleton;

import alvevo.StreamTool;

/**
 * Holds view references, the arguments read in init, the parsed archive (lb1 and the pb_ lists)
 * and one progress dialog shared by the load call and both submit calls.
 */
public class ShenPiDangAnFragment extends Fragment {

	/**
	 * Clickable section rows; the shared onclick listener opens a different list or detail screen
	 * for each, keyed by view id.
	 */
	RelativeLayout MS_JTCY;
	RelativeLayout MS_XXJL;
	RelativeLayout MS_GZJL;
	RelativeLayout MS_ZSrl;
	RelativeLayout MS_JBXX;
	RelativeLayout MS_OtherZSrl;
	RelativeLayout MS_ZCZSrl;
	/**
	 * Submit-for-review button; init shows it only for a rejected archive whose info1 grants edit,
	 * delete or add, and TiShiDialog hides it again.
	 */
	Button grzl_btn;

	private View view;
	/**
	 * Permission flags for the current user; init compares its getBtnEdit, getBtnDel and getBtnAdd
	 * values with "1" to decide on edit mode.
	 */
	Information info1 = null;

	/**
	 * Section labels; initText sets all of them to one word, and onclick forwards a label's text
	 * as the "edit" extra so the opened screen knows the mode.
	 */
	TextView ZSGL_CK;
	TextView GZJL_CK;
	TextView XXJL_CK;
	TextView JTCY_CK;
	TextView JBXX_CK;
	TextView ZSGL_ZCCK;
	TextView ZSGL_OtherCK;

	/**
	 * Person being viewed; its ID is written as UserID into every row that readSoap_sp builds and
	 * into the $AWR8 placeholder.
	 */
	private ListBean personInformation;
	/**
	 * Archive record passed in as "listBean"; its ID is the userid sent by getSPResult, and
	 * readSoap reads its SP_ID, ID and op_content.
	 */
	private ListBean listBean;

	/**
	 * Approval state text from the "state" argument; init compares it with the literal states and
	 * shows it in sp_state.
	 */
	private String isSP = "";
	/**
	 * Caller tag from the "from" argument; "人员档案审批" turns on the reviewer controls and reads
	 * op_person, while "档案" changes nothing.
	 */
	private String from = "";
	private boolean isSelect = false;

	/**
	 * Basic-info record parsed by onNext; it stays null when the response has no basic-info
	 * fields, and readSoap_sp then picks the other template and fills it from listBean instead.
	 */
	private ListBean lb1 = null;

	/**
	 * Shared by getSPResult, sh_submit and SP_; cancelPD dismisses and clears whichever instance
	 * was created last.
	 */
	private MyProgressDialog progressDialog;

	/**
	 * Approve and reject buttons inside DASP_LLL, which init shows only when the SHSTATE argument
	 * is 1.
	 */
	Button DASP_Pass;
	Button DASP_Object;
	/**
	 * Review remark; rejecting needs it to be non-empty, readSoap sends it as $string7, and for a
	 * rejected archive init fills it from "sh_content" and disables it.
	 */
	private EditText DASP_BZ;
	LinearLayout DASP_LLL;

	/**
	 * Container for the remark box; it is shown for the "审批中" and "审批不通过" states.
	 */
	RelativeLayout DASP_BZLL;

	/**
	 * Always hidden at the end of init, so its click case never fires while the view is in that
	 * state.
	 */
	Button BJzc_BTN;
	// 审批记录按钮
	Button sp_jl;
	/**
	 * Displays the raw isSP text.
	 */
	TextView sp_state;
	RelativeLayout dangan_state;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Passing false for attachToRoot leaves attaching the view to the framework, which adds
		// the returned view to the container itself.
		view = LayoutInflater.from(getActivity()).inflate(R.layout.danganxinxiweishenhe_layout, container, false);
		init();
		return view;
	}

	/**
	 * Binds views and listeners, applies the arguments to the visible controls, then starts the
	 * archive load; the load has to come last because its callbacks use the fields set here.
	 */
	private void init() {

		MS_JTCY = (RelativeLayout) view.findViewById(R.id.MS_JTCY);
		// Every clickable view gets its own onclick instance, but all instances dispatch through
		// the same switch on the view id.
		MS_JTCY.setOnClickListener(new onclick());
		MS_XXJL = (RelativeLayout) view.findViewById(R.id.MS_XXJL);
		MS_XXJL.setOnClickListener(new onclick());
		MS_GZJL = (RelativeLayout) view.findViewById(R.id.MS_GZJL);
		MS_GZJL.setOnClickListener(new onclick());
		MS_ZSrl = (RelativeLayout) view.findViewById(R.id.MS_ZSrl);
		MS_ZSrl.setOnClickListener(new onclick());
		MS_JBXX = (RelativeLayout) view.findViewById(R.id.MS_JBXX);
		MS_JBXX.setOnClickListener(new onclick());
		MS_OtherZSrl = (RelativeLayout) view.findViewById(R.id.MS_OtherZSrl);
		MS_OtherZSrl.setOnClickListener(new onclick());
		MS_ZCZSrl = (RelativeLayout) view.findViewById(R.id.MS_ZCZSrl);
		MS_ZCZSrl.setOnClickListener(new onclick());
		grzl_btn = (Button) view.findViewById(R.id.grzl_btn);
		grzl_btn.setOnClickListener(new onclick());

		ZSGL_CK = (TextView) view.findViewById(R.id.ZSGL_CK);
		GZJL_CK = (TextView) view.findViewById(R.id.GZJL_CK);
		XXJL_CK = (TextView) view.findViewById(R.id.XXJL_CK);
		JTCY_CK = (TextView) view.findViewById(R.id.JTCY_CK);
		JBXX_CK = (TextView) view.findViewById(R.id.JBXX_CK);
		ZSGL_ZCCK=(TextView)view.findViewById(R.id.ZSGL_ZCCK);
		ZSGL_OtherCK = (TextView) view.findViewById(R.id.ZSGL_OtherCK);

		DASP_Object = (Button) view.findViewById(R.id.DASP_Object);
		DASP_Object.setOnClickListener(new onclick());
		DASP_Pass = (Button) view.findViewById(R.id.DASP_Pass);
		DASP_Pass.setOnClickListener(new onclick());
		DASP_LLL = (LinearLayout) view.findViewById(R.id.DASP_LLL);

		DASP_BZLL = (RelativeLayout) view.findViewById(R.id.DASP_BZLL);
		BJzc_BTN = (Button) view.findViewById(R.id.BJzc_BTN);
		DASP_BZ = (EditText) view.findViewById(R.id.DASP_BZ);

		BJzc_BTN.setOnClickListener(new onclick());

		// 审批记录
		sp_jl = (Button) view.findViewById(R.id.sp_jl);
		sp_jl.setOnClickListener(new onclick());
		sp_state = (TextView) view.findViewById(R.id.sp_state);
		dangan_state = (RelativeLayout) view.findViewById(R.id.dangan_state);


		// Requires a Bundle holding at least "state" and "from" as non-null strings, because both
		// are compared with equals below without a null check.
		Bundle bundle = getArguments();

		personInformation = (ListBean) bundle.getSerializable("person");
		info1 = (Information) bundle.getSerializable("info1");
		// listBean is only assigned when the argument exists, yet getSPResult reads
		// listBean.getID() during this same init call, so callers must supply it.
		if(bundle.getSerializable("listBean")!=null){
			listBean = (ListBean) bundle.getSerializable("listBean");
		}

		isSP = bundle.getString("state");
		from = bundle.getString("from");
		// Edit mode needs both a rejected state and a non-null info1 with at least one permission
		// flag equal to "1"; for example, edit "0", delete "0" and add "1" still enables editing.
		if (isSP.equals("审批不通过")
				&& info1 != null) {
			if (info1.getBtnEdit().equals("1")
					|| info1.getBtnDel().equals("1")
					|| info1.getBtnAdd().equals("1")) {
				// Switches every section label to "编辑" and records the same word through
				// Singleton.setTs before revealing the submit button.
				initText("编辑");
				Singleton.getInstance();
				Singleton.setTs("编辑");
				grzl_btn.setVisibility(View.VISIBLE);
			}

		}

		// A rejected archive shows the reviewer's earlier remark read-only, taken from
		// "sh_content".
		if (isSP.equals("审批不通过")) {
			DASP_BZLL.setVisibility(View.VISIBLE);
			DASP_BZ.setText(bundle.getString("sh_content"));
			DASP_BZ.setEnabled(false);
		}

		// getInt returns 0 when "SHSTATE" is missing, which hides the approve and reject buttons
		// in the reviewer branch.
		int statesb = bundle.getInt("SHSTATE");
		if (from.equals("档案")) {

		} else if (from.equals("人员档案审批")) {
			if (isSP.equals("审批中")) {
				DASP_BZLL.setVisibility(View.VISIBLE);
			} else if (isSP.equals("审批不通过")) {
				DASP_BZLL.setVisibility(View.VISIBLE);
				DASP_BZ.setText(bundle.getString("sh_content"));
				DASP_BZ.setEnabled(false);
			}
			if (statesb == 1) {// SHSTATE=1 时显示审批按钮
				DASP_LLL.setVisibility(View.VISIBLE);
			} else {
				DASP_LLL.setVisibility(View.GONE);
			}
			// Only this branch sets op_person, so approving or rejecting works only when the
			// fragment was opened with from equal to "人员档案审批".
			op_person = (ListBean) bundle.getSerializable("op_person");
		}

		// Shows the state text even when it matches none of the literals above.
		sp_state.setText(isSP);

		BJzc_BTN.setVisibility(View.GONE);

		// Starts the asynchronous archive load; lb1 and the pb_ lists stay empty until onNext runs
		// on the main thread.
		getSPResult();

	}
	

	/**
	 * Confirmation dialog that discards local edits: on confirm it returns the labels to view
	 * mode, clears the Singleton section data and the local lists, and loads the archive again.
	 */
	private void TiShiDialog(final Button btn_add_HuaXiao) {

		final android.support.v7.app.AlertDialog builder = new android.support.v7.app.AlertDialog.Builder(
				getActivity()).create();
		View view = LayoutInflater.from(getActivity()).inflate(
				R.layout.shujuchushihuatishi_layout, null);
		builder.setView(view);

		Button ts_qx = (Button) view.findViewById(R.id.ts_qx);
		Button ts_sure = (Button) view.findViewById(R.id.ts_sure);

		ts_sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Returns every section label to "查看", so screens opened afterwards get that value
				// in their "edit" extra.
				initText("查看");
				Singleton.getInstance();
				// Empties the shared section slots first, so the reload below repopulates them
				// rather than keeping edited copies.
				Singleton.setAllSPNull();
				grzl_btn.setVisibility(View.GONE);

				// The lists must be cleared before getSPResult because onNext only appends to
				// them; without this, every reload would duplicate each row.
				lb1 = null;
				pb_cer.clear();
				pb_family.clear();
				pb_work.clear();
				pb_study.clear();
				pb_othercer.clear();
				pb_zccer.clear();

				// Resets the caller's button label and records "取消" through Singleton.setTs.
				btn_add_HuaXiao.setText("编辑");
				Singleton.getInstance();
				Singleton.setTs("取消");
				getSPResult();

				// The dialog is dismissed only after the reload has been started; cancel just
				// closes it.
				builder.dismiss();
			}
		});
		ts_qx.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				builder.dismiss();
			}
		});
		builder.show();

	}


	/**
	 * Shared click handler: section rows store the local data in empty Singleton slots through
	 * initDaya and then open their screen with "state" set to "sp"; the approval buttons open
	 * confirmation dialogs.
	 */
	private class onclick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Intent intent;

			switch (v.getId()) {

				case R.id.MS_JBXX:
					// When basic info was parsed, it is placed in the shared slot if that slot is
					// still empty; the screen also receives lb1 directly as "data".
					if(lb1!=null){
						initDaya(Singleton.getInstance().getDa_SPinfo(),1);
					}

					intent = new Intent(getActivity(), JiBenXinXi.class);
					intent.putExtra("personInformation", personInformation);
					intent.putExtra("info1", info1);
					intent.putExtra("data",lb1);
					intent.putExtra("into",from);
					intent.putExtra("listBean",listBean);
					intent.putExtra("edit", JBXX_CK.getText().toString());

					intent.putExtra("state", "sp");
					// Only the basic-info screen is started for a result, with request code 0; the
					// other sections use startActivity.
					startActivityForResult(intent, 0);

					break;

				case R.id.MS_JTCY:
					// The number passed to initDaya selects the Singleton slot: 2 family, 3 study,
					// 4 work, 5 qualification, 6 other certificates, 7 the certificates split out
					// under CerTypeParent "2".
					initDaya(Singleton.getInstance().getJt_SPinfo(),2);
					intent = new Intent(getActivity(), JiaTingChengYuanLb.class);
					intent.putExtra("personInformation", personInformation);
					intent.putExtra("info1", info1);
					intent.putExtra("state", "sp");
					intent.putExtra("edit", JTCY_CK.getText().toString());
					startActivity(intent);

					break;
				case R.id.MS_XXJL:
					initDaya(Singleton.getInstance().getXx_SPinfo(),3);//给静态赋值
					intent = new Intent(getActivity(), XueXiJingLiLB.class);
					intent.putExtra("personInformation", personInformation);
					intent.putExtra("info1", info1);
					intent.putExtra("state", "sp");
					intent.putExtra("edit", XXJL_CK.getText().toString());
					startActivity(intent);

					break;
				case R.id.MS_GZJL:
					initDaya(Singleton.getInstance().getGz_SPinfo(),4);//给静态赋值
					intent = new Intent(getActivity(), GongZuoJingLiLB.class);
					intent.putExtra("personInformation", personInformation);
					intent.putExtra("edit", GZJL_CK.getText().toString());
					intent.putExtra("info1", info1);
					intent.putExtra("state", "sp");
					startActivity(intent);

					break;
				case R.id.MS_ZSrl:
					initDaya(Singleton.getInstance().getZs_SPinfo(),5);//给静态赋值
					intent = new Intent(getActivity(), ZiZhiZhengShuLB.class);
					intent.putExtra("personInformation", personInformation);
					intent.putExtra("edit", ZSGL_CK.getText().toString());
					intent.putExtra("info1", info1);
					intent.putExtra("state", "sp");
					// The "type" extra matches the CerTypeParent value that onNext used to put
					// rows into pb_cer ("1"), pb_zccer ("2") and pb_othercer ("3").
					intent.putExtra("type", "1");
					startActivity(intent);
					break;
				case R.id.MS_ZCZSrl:
					initDaya(Singleton.getInstance().getZczs_SPinfo(),7);//给静态赋值
					intent = new Intent(getActivity(), ZhiChengZhengShuLB.class);
					intent.putExtra("personInformation", personInformation);
					// This case and the next forward the ZSGL_CK label rather than their own
					// labels; initText always sets all labels to the same word.
					intent.putExtra("edit", ZSGL_CK.getText().toString());
					intent.putExtra("info1", info1);
					intent.putExtra("state", "sp");
					intent.putExtra("type", "2");
					startActivity(intent);
					break;
				case R.id.MS_OtherZSrl:
					initDaya(Singleton.getInstance().getOtherzs_SPinfo(),6);//给静态赋值
					intent = new Intent(getActivity(), OtherZhengJianLB.class);
					intent.putExtra("personInformation", personInformation);
					intent.putExtra("edit", ZSGL_CK.getText().toString());
					intent.putExtra("info1", info1);
					intent.putExtra("state", "sp");
					intent.putExtra("type", "3");
					startActivity(intent);
					break;

				case R.id.sp_jl:
					// Opens the approval history with the person, the archive record and the
					// caller tag.
					intent = new Intent(getActivity(), ShenPiLiShi.class);
					intent.putExtra("person", personInformation);
					intent.putExtra("listBean", listBean);
					intent.putExtra("from", from);
					startActivity(intent);
					break;
				case R.id.DASP_Pass:// 通过
					// The dialog message doubles as a key: readSoap maps "确定通过么" to the result
					// "审批通过".
					TSDialog("确定通过么");
					break;
				case R.id.DASP_Object:// 驳回
					// Rejecting needs a remark; with an empty box a toast asks for it and no
					// dialog opens, while any non-empty text, even spaces, is accepted.
					if(DASP_BZ.getText().toString().equals("")){
						Toast.makeText(getActivity(),"请填写审批备注",Toast.LENGTH_SHORT).show();
					}else{
						TSDialog("确定驳回么");
					}
					break;
				case R.id.grzl_btn:// 提交审核
					// Asks for confirmation before resubmitting the edited archive through SP_.
					JKD_CZ();

					break;
			}
		}
	}

	/**
	 * Overload for basic info: it stores lb1 in the shared slot only when that slot is null and bs
	 * is 1; any other bs value does nothing.
	 */
	private void initDaya(ListBean info, int bs) {
		if(info==null){
			if(bs==1){
				Singleton.getInstance().setDa_SPinfo(lb1);
			}

		}
	}
	/**
	 * Writes one mode word into all seven section labels; callers pass "编辑" for edit mode and "查看"
	 * for view mode.
	 */
	private void initText(String str){
		ZSGL_CK.setText(str);
		GZJL_CK.setText(str);
		XXJL_CK.setText(str);
		JTCY_CK.setText(str);
		JBXX_CK.setText(str);
		ZSGL_ZCCK.setText(str);
		ZSGL_OtherCK.setText(str);
	}


	
	/**
	 * Fills a null shared slot with the matching local list, chosen by bs from 2 to 7; a non-null
	 * slot is left as it is, and other bs values do nothing.
	 */
	private void initDaya(List<ListBean> list,int bs) {
		if(list==null){
			if(bs==2){
				Singleton.getInstance().setJt_SPinfo(pb_family);
			}else if(bs==3){
				Singleton.getInstance().setXx_SPinfo(pb_study);
			}else if(bs==4){
				Singleton.getInstance().setGz_SPinfo(pb_work);
			}else if(bs==5){
				Singleton.getInstance().setZs_SPinfo(pb_cer);
			}else if(bs==6){
				Singleton.getInstance().setOtherzs_SPinfo(pb_othercer);
			}else if(bs==7){
				Singleton.getInstance().setZczs_SPinfo(pb_zccer);
			}
		}

	}


	/**
	 * Section rows parsed by onNext; they grow with each load and are emptied only in TiShiDialog
	 * before a reload.
	 */
	List<ListBean> pb_family = new ArrayList<ListBean>();
	List<ListBean> pb_study = new ArrayList<ListBean>();
	List<ListBean> pb_cer = new ArrayList<ListBean>();
	List<ListBean> pb_work = new ArrayList<ListBean>();
	List<ListBean> pb_othercer = new ArrayList<ListBean>();
	List<ListBean> pb_zccer = new ArrayList<ListBean>();

	/**
	 * Loads the archive history for listBean's ID over SOAP on an io thread, then parses it on the
	 * main thread into lb1 and the pb_ lists and publishes them to Singleton.
	 */
	private void getSPResult() {
		progressDialog = new MyProgressDialog(getActivity(), false, "");
		// The SOAP call runs inside the subscribe function, so nothing is requested until
		// subscribe at the end of the chain.
		Observable.create(new Observable.OnSubscribe<SoapObject>() {
			@Override
			public void call(Subscriber<? super SoapObject> subscriber) {

				try {
					String nameSpace = "http://tempuri.org/";
					String endPoint = Path.get_oaPath();
					String methodName = "YYXXB_Archive_His_info";
					String soapAction = "http://tempuri.org/YYXXB_Archive_His_info";
					SoapObject rpc = new SoapObject(nameSpace, methodName);
					// The only request parameter is "userid", set to the archive record's ID and
					// not to personInformation's ID.
					rpc.addProperty("userid", listBean.getID());

					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
							SoapEnvelope.VER10);
					// dotNet mode changes how ksoap2 serializes and namespaces the request for a
					// .NET web service.
					envelope.dotNet = true;
					envelope.setOutputSoapObject(rpc);
					// The endpoint and the timeout both come from Path, so other screens using
					// Path share them.
					HttpTransportSE ht = new HttpTransportSE(endPoint,
							Path.get_TimeOut1());
					ht.debug = true;
					try {
						ht.call(soapAction, envelope);
					}catch (Exception e){subscriber.onError(new Exception("error"));}

					Log.e("warn", (envelope.getResponse() != null) + "envelope.getResponse()");
					if (envelope.getResponse() == null) {
						subscriber.onError(new Exception("无数据"));
					} else {
						// "anyType{}" is how ksoap2 prints an empty element, so an empty reply is
						// treated like a missing one and reported as "无数据".
						if (envelope.getResponse().toString().equals("anyType{}")) {
							subscriber.onError(new Exception("无数据"));
						} else {
							SoapObject soapResult = (SoapObject) envelope.getResponse();
							subscriber.onNext(soapResult);
							subscriber.onCompleted();
						}
					}
				}catch (Exception e) {
					if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
						subscriber.onError(new Exception( e.getMessage()));
					} else {
						subscriber.onError(new Exception("error"));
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
						cancelPD();
							if (e.getMessage()!= null && e.getMessage().equals("服务器维护中")) {
								Toast.makeText(getActivity(), "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
							} else if (e.getMessage().equals("无数据")) {
							} else {
								Toast.makeText(getActivity(), "获取信息失败", Toast.LENGTH_SHORT).show();

							}
								if(from.equals("人员档案审批")){

								}
					}

					@Override
					public void onNext(SoapObject result) {
						cancelPD();
						SoapObject soap2 = result;
						
						//基本信息
						if (soap2.toString().contains("YingPinZhiWei")){
							lb1=new ListBean();
							// GongGongLei.getData turns each property into the string stored in
							// the bean; every field is copied one-to-one under its server name.
							lb1.setID(GongGongLei.getData(soap2.getProperty("ID")));
							lb1.setYingPinZhiWei(GongGongLei.getData(soap2.getProperty("YingPinZhiWei")));
							lb1.setTianBiaoDate(GongGongLei.getData(soap2.getProperty("TianBiaoDate")));
							lb1.setName(GongGongLei.getData(soap2.getProperty("Name")));
							lb1.setSex(GongGongLei.getData(soap2.getProperty("Sex")));
							lb1.setBirthday(GongGongLei.getData(soap2.getProperty("Birthday")));
							lb1.setShenGao(GongGongLei.getData(soap2.getProperty("ShenGao")));
							lb1.setMinZu(GongGongLei.getData(soap2.getProperty("MinZu")));
							lb1.setJiGuan(GongGongLei.getData(soap2.getProperty("JiGuan")));
							lb1.setXueXing(GongGongLei.getData(soap2.getProperty("XueXing")));
							lb1.setHunYinZhuangKuang(GongGongLei.getData(soap2.getProperty("HunYinZhuangKuang")));
							lb1.setChuShengDi(GongGongLei.getData(soap2.getProperty("ChuShengDi")));
							lb1.setJiBing(GongGongLei.getData(soap2.getProperty("JiBing")));
							lb1.setHuoZhiQuDao(GongGongLei.getData(soap2.getProperty("HuoZhiQuDao")));
							lb1.setJieShaoRen(GongGongLei.getData(soap2.getProperty("JieShaoRen")));
							lb1.setJieShaoRenTel(GongGongLei.getData(soap2.getProperty("JieShaoRenTel")));
							lb1.setZhiChengQingKuang(GongGongLei.getData(soap2.getProperty("ZhiChengQingKuang")));
							lb1.setZhuCeZhengShu(GongGongLei.getData(soap2.getProperty("ZhuCeZhengShu")));
							lb1.setQiTaZhengShu(GongGongLei.getData(soap2.getProperty("QiTaZhengShu")));
							lb1.setHuKouSuoZaiDi(GongGongLei.getData(soap2.getProperty("HuKouSuoZaiDi")));
							lb1.setShenFenZhengHaoMa(GongGongLei.getData(soap2.getProperty("ShenFenZhengHaoMa")));
							lb1.setShengYuQingKuang(GongGongLei.getData(soap2.getProperty("ShengYuQingKuang")));
							lb1.setXianJuZhuDi(GongGongLei.getData(soap2.getProperty("XianJuZhuDi")));
							lb1.setJiaTingDianHua(GongGongLei.getData(soap2.getProperty("JiaTingDianHua")));
							lb1.setYiDongDianHua(GongGongLei.getData(soap2.getProperty("YiDongDianHua")));
							lb1.setEmail(GongGongLei.getData(soap2.getProperty("Email")));
							lb1.setJinJiLianXiRen(GongGongLei.getData(soap2.getProperty("JinJiLianXiRen")));
							lb1.setJinJiLianXiRenTel(GongGongLei.getData(soap2.getProperty("JinJiLianXiRenTel")));
							lb1.setUserID(GongGongLei.getData(soap2.getProperty("UserID")));
							lb1.setZhengZhiMianMao(GongGongLei.getData(soap2.getProperty("ZhengZhiMianMao")));
							lb1.setSanQi(GongGongLei.getData(soap2.getProperty("SanQi")));
							lb1.setOp_time(GongGongLei.getData(soap2.getProperty("op_time")));
							
							lb1.setJiGuan_Sheng(GongGongLei.getData(soap2.getProperty("JiGuan_Sheng")));
							lb1.setJiGuan_Shi(GongGongLei.getData(soap2.getProperty("JiGuan_Shi")));
							lb1.setDangAnSuoZaiDi_Sheng(GongGongLei.getData(soap2.getProperty("DangAnSuoZaiDi_Sheng")));
							lb1.setDangAnSuoZaiDi_Shi(GongGongLei.getData(soap2.getProperty("DangAnSuoZaiDi_Shi")));
							lb1.setChuShengDi_Sheng(GongGongLei.getData(soap2.getProperty("ChuShengDi_Sheng")));
							lb1.setChuShengDi_Shi(GongGongLei.getData(soap2.getProperty("ChuShengDi_Shi")));
							lb1.setHuKouSuoZaiDi_Sheng(GongGongLei.getData(soap2.getProperty("HuKouSuoZaiDi_Sheng")));
							lb1.setHuKouSuoZaiDi_Shi(GongGongLei.getData(soap2.getProperty("HuKouSuoZaiDi_Shi")));
							lb1.setHuKouSuoZaiDi_Qu(GongGongLei.getData(soap2.getProperty("HuKouSuoZaiDi_Qu")));
							lb1.setHuKouSuoZaiDi_XiangXi(GongGongLei.getData(soap2.getProperty("HuKouSuoZaiDi_XiangXi")));
							lb1.setXianJuZhuDi_Sheng(GongGongLei.getData(soap2.getProperty("XianJuZhuDi_Sheng")));
							lb1.setXianJuZhuDi_Shing(GongGongLei.getData(soap2.getProperty("XianJuZhuDi_Shing")));
							lb1.setXianJuZhuDi_Qu(GongGongLei.getData(soap2.getProperty("XianJuZhuDi_Qu")));
							lb1.setXianJuZhuDi_XiangXi(GongGongLei.getData(soap2.getProperty("XianJuZhuDi_XiangXi")));

							lb1.setKa_yinhang(GongGongLei.getData(soap2.getProperty("ka_yinhang")));
							lb1.setKa_num(GongGongLei.getData(soap2.getProperty("ka_num")));
							lb1.setZhuanyejineng(GongGongLei.getData(soap2.getProperty("zhuanyejineng")));
							lb1.setShifouchuchai(GongGongLei.getData(soap2.getProperty("shifouchuchai")));
							lb1.setGerenaihao(GongGongLei.getData(soap2.getProperty("gerenaihao")));
							lb1.setBiyeyuanxiao(GongGongLei.getData(soap2.getProperty("biyeyuanxiao")));
							lb1.setSuoxuezuanye(GongGongLei.getData(soap2.getProperty("suoxuezuanye")));
							lb1.setBiyeshijian(GongGongLei.getData(soap2.getProperty("biyeshijian")));
							lb1.setCanbaoshijian(GongGongLei.getData(soap2.getProperty("canbaoshijian")));
							lb1.setFanzuijilu(GongGongLei.getData(soap2.getProperty("fanzuijilu")));
							lb1.setTel_nei(GongGongLei.getData(soap2.getProperty("tel_nei")));

							// 审核状态
							lb1.setSH_State(GongGongLei.getData(soap2.getProperty("SH_State")));
							lb1.setSH_Time(GongGongLei.getData(soap2.getProperty("SH_Time")));
							lb1.setSH_User(GongGongLei.getData(soap2.getProperty("SH_User")));
							
							lb1.setOp_type(GongGongLei.getData(soap2.getProperty("op_type")));
							// FileByte and ImgHead_Url are read by name through getDataReal on the
							// whole response, not through getData on a property.
							lb1.setFileByte(GongGongLei.getDataReal(soap2,"FileByte"));
							lb1.setImgHead_Url(GongGongLei.getDataReal(soap2,"ImgHead_Url"));
							// The same lb1 instance goes into two Singleton slots: one read back
							// by readSoap_sp and initDaya, the other through setJb_info.
							Singleton.getInstance().setDa_SPinfo(lb1);

							Singleton.getInstance().setJb_info(lb1);
						}

						// Each child of Archive_Family becomes one ListBean appended to pb_family,
						// with op_type saying whether the row was added, changed or deleted.
						if (soap2.toString().contains("Archive_Family")) {
							SoapObject soap_family;
							// An empty Archive_Family prints as "anyType{}" and cannot be cast to
							// SoapObject, so it is skipped.
							if(!soap2.getProperty("Archive_Family").toString().equals("anyType{}")){
								soap_family = (SoapObject) soap2.getProperty("Archive_Family");
								for (int j = 0; j < soap_family.getPropertyCount(); j++) {
									SoapObject soap_family_item = (SoapObject) soap_family.getProperty(j);
									ListBean lb = new ListBean();
									lb.setID(GongGongLei.getData(soap_family_item.getProperty("ID")));
									lb.setUserID(GongGongLei.getData(soap_family_item.getProperty("UserID")));
									lb.setOp_time(GongGongLei.getData(soap_family_item.getProperty("op_time")));
									lb.setGuanXi(GongGongLei.getData(soap_family_item.getProperty("GuanXi")));
									lb.setXingMing(GongGongLei.getData(soap_family_item.getProperty("XingMing")));
									lb.setNianLing(GongGongLei.getData(soap_family_item.getProperty("NianLing")));
									lb.setDanWei(GongGongLei.getData(soap_family_item.getProperty("DanWei")));
									lb.setZhiWu(GongGongLei.getData(soap_family_item.getProperty("ZhiWu")));
									lb.setLianXiDianHuan(GongGongLei.getData(soap_family_item.getProperty("LianXiDianHuan")));
									//审核状态
									lb.setSH_State(GongGongLei.getData(soap_family_item.getProperty("SH_State")));
									lb.setSH_Time(GongGongLei.getData(soap_family_item.getProperty("SH_Time")));
									lb.setSH_User(GongGongLei.getData(soap_family_item.getProperty("SH_User")));
									lb.setOp_type(GongGongLei.getData(soap_family_item.getProperty("op_type")));
									pb_family.add(lb);
								}
							}

						}
							// Runs even when the section is missing, so the slot holds a possibly
							// empty but non-null list, and initDaya will then leave it alone.
							Singleton.getInstance().setJt_SPinfo(pb_family);
							Log.e("warn", "11111111111111111111111111111111");


						// Work rows carry a nested Archive_Work_Project list that becomes the
						// row's XiangMuJingLi entries.
						if (soap2.toString().contains("Archive_Work")) {
							SoapObject soap_Work;
							if((!soap2.getProperty("Archive_Work").toString().equals("anyType{}"))){
								soap_Work = (SoapObject) soap2.getProperty("Archive_Work");
								for (int j = 0; j < soap_Work.getPropertyCount(); j++) {
									SoapObject soap_Work_item = (SoapObject) soap_Work.getProperty(j);
									ListBean lb = new ListBean();
									lb.setID(GongGongLei.getData(soap_Work_item.getProperty("ID")));
									lb.setUserID(GongGongLei.getData(soap_Work_item.getProperty("UserID")));
									lb.setOp_time(GongGongLei.getData(soap_Work_item.getProperty("op_time")));
									lb.setRiQiStart(GongGongLei.getData(soap_Work_item.getProperty("RiQiStart")));
									lb.setRiQiEnd(GongGongLei.getData(soap_Work_item.getProperty("RiQiEnd")));
									lb.setGongZuoDanWei(GongGongLei.getData(soap_Work_item.getProperty("GongZuoDanWei")));
									lb.setXinzi(GongGongLei.getData(soap_Work_item.getProperty("xinzi")));
									lb.setZhengMingRen(GongGongLei.getData(soap_Work_item.getProperty("ZhengMingRen")));
									lb.setZhengMingRenTel(GongGongLei.getData(soap_Work_item.getProperty("ZhengMingRenTel")));
									lb.setLiZhiYuanYin(GongGongLei.getData(soap_Work_item.getProperty("LiZhiYuanYin")));
									lb.setZhiWu(GongGongLei.getData(soap_Work_item.getProperty("ZhiWu")));
									//审核状态
									lb.setSH_State(GongGongLei.getData(soap_Work_item.getProperty("SH_State")));
									lb.setSH_Time(GongGongLei.getData(soap_Work_item.getProperty("SH_Time")));
									lb.setSH_User(GongGongLei.getData(soap_Work_item.getProperty("SH_User")));
									lb.setOp_type(GongGongLei.getData(soap_Work_item.getProperty("op_type")));

									// A fresh project list per work row; for an empty "anyType{}"
									// project element the row keeps an empty list, which
									// pingProXml turns into an empty string.
									List<XiangMuJingLi> list = new ArrayList<XiangMuJingLi>();
									SoapObject soap_Work_pro1;
									if(!soap_Work_item.getProperty("Archive_Work_Project").toString().equals("anyType{}")){
										soap_Work_pro1 = (SoapObject) soap_Work_item.getProperty("Archive_Work_Project");
										for (int h = 0; h < soap_Work_pro1.getPropertyCount(); h++) {
											SoapObject soap_Work_pro;
											soap_Work_pro = (SoapObject) soap_Work_pro1.getProperty(h);

											XiangMuJingLi xm = new XiangMuJingLi();
											xm.setID(GongGongLei.getData(soap_Work_pro.getProperty("ID")));
											xm.setWork_ID(GongGongLei.getData(soap_Work_pro.getProperty("Work_ID")));
											// Server names DateStart and DateEnd map to the bean's
											// start and end time, and project_name, project_role,
											// project_use and project_ms map to the project name,
											// role, use and details.
											xm.setStartTime(GongGongLei.getData(soap_Work_pro.getProperty("DateStart")));
											xm.setEndTime(GongGongLei.getData(soap_Work_pro.getProperty("DateEnd")));
											xm.setProjectNmae(GongGongLei.getData(soap_Work_pro.getProperty("project_name")));
											xm.setProjectZhiNeng(GongGongLei.getData(soap_Work_pro.getProperty("project_role")));
											xm.setProjectDev(GongGongLei.getData(soap_Work_pro.getProperty("project_use")));
											xm.setProjectDetails(GongGongLei.getData(soap_Work_pro.getProperty("project_ms")));
											xm.setOp_time(GongGongLei.getData(soap_Work_pro.getProperty("op_time")));

											xm.setSH_State(GongGongLei.getData(soap_Work_pro.getProperty("SH_State")));
											xm.setSH_Time(GongGongLei.getData(soap_Work_pro.getProperty("SH_Time")));
											xm.setSH_User(GongGongLei.getData(soap_Work_pro.getProperty("SH_User")));
											xm.setOp_type(GongGongLei.getData(soap_Work_pro.getProperty("op_type")));
											list.add(xm);
										}
									}

									lb.setList_JingL(list);
									pb_work.add(lb);

								}
							}

						}
							Singleton.getInstance().setGz_SPinfo(pb_work);


						// Study rows are parsed the same way as family rows, into pb_study.
						if (soap2.toString().contains("Archive_Study")) {
							SoapObject soap_Study;
							if( !soap2.getProperty("Archive_Study").toString().equals("anyType{}")){

								soap_Study = (SoapObject) soap2.getProperty("Archive_Study");
								for (int j = 0; j < soap_Study.getPropertyCount(); j++) {
									SoapObject soap_Study_item = (SoapObject) soap_Study.getProperty(j);
									ListBean lb = new ListBean();
									lb.setID(GongGongLei.getData(soap_Study_item.getProperty("ID")));
									lb.setUserID(GongGongLei.getData(soap_Study_item.getProperty("UserID")));
									lb.setOp_time(GongGongLei.getData(soap_Study_item.getProperty("op_time")));
									lb.setNianYueStart(GongGongLei.getData(soap_Study_item.getProperty("NianYueStart")));
									lb.setNianYueEnd(GongGongLei.getData(soap_Study_item.getProperty("NianYueEnd")));
									lb.setBiYeYuanXiao(GongGongLei.getData(soap_Study_item.getProperty("BiYeYuanXiao")));
									lb.setZhuanYe(GongGongLei.getData(soap_Study_item.getProperty("ZhuanYe")));
									lb.setXueLi(GongGongLei.getData(soap_Study_item.getProperty("XueLi")));
									lb.setXueXiLeiXing(GongGongLei.getData(soap_Study_item.getProperty("XueXiLeiXing")));
									//审核状态
									lb.setSH_State(GongGongLei.getData(soap_Study_item.getProperty("SH_State")));
									lb.setSH_Time(GongGongLei.getData(soap_Study_item.getProperty("SH_Time")));
									lb.setSH_User(GongGongLei.getData(soap_Study_item.getProperty("SH_User")));
									lb.setOp_type(GongGongLei.getData(soap_Study_item.getProperty("op_type")));
									pb_study.add(lb);
								}
							}

						}
							Singleton.getInstance().setXx_SPinfo(pb_study);


						// 审核证书
						if (soap2.toString().contains("Archive_Cer")) {
							// Every certificate row is parsed once and then sorted into one of
							// three lists by its CerTypeParent value.
							if (!soap2.getProperty("Archive_Cer").toString().equals("anyType{}")) {
								SoapObject soap_Cer = (SoapObject) soap2.getProperty("Archive_Cer");
								for (int j = 0; j < soap_Cer.getPropertyCount(); j++) {
									SoapObject soap_Cer_item = (SoapObject) soap_Cer.getProperty(j);
									Log.e("warn",soap_Cer_item.toString());
									ListBean lb = new ListBean();
									lb.setID(GongGongLei.getData(soap_Cer_item.getProperty("ID")));
									lb.setUserID(GongGongLei.getData(soap_Cer_item.getProperty("UserID")));
									lb.setCerTypeID(GongGongLei.getData(soap_Cer_item.getProperty("CerTypeID")));
									lb.setCerGetDate(GongGongLei.getData(soap_Cer_item.getProperty("CerGetDate")));
									lb.setBeiZhu(GongGongLei.getData(soap_Cer_item.getProperty("BeiZhu")));//备注
									lb.setOptime(GongGongLei.getData(soap_Cer_item.getProperty("optime")));
									lb.setCerEndDate(GongGongLei.getData(soap_Cer_item.getProperty("CerEndDate")));
									lb.setCerName(GongGongLei.getData(soap_Cer_item.getProperty("CerName")));

									lb.setSH_State(GongGongLei.getData(soap_Cer_item.getProperty("SH_State")));
									lb.setSH_Time(GongGongLei.getData(soap_Cer_item.getProperty("SH_Time")));
									lb.setSH_User(GongGongLei.getData(soap_Cer_item.getProperty("SH_User")));
									lb.setOp_type(GongGongLei.getData(soap_Cer_item.getProperty("op_type")));
									lb.setCerTypeParent(GongGongLei.getData(soap_Cer_item.getProperty("CerTypeParent")));


									// Attachments of a certificate become Photo entries; an empty
									// "anyType{}" element leaves the list empty, never null.
									List<Photo> list_file = new ArrayList<Photo>();
									SoapObject Archive_Cer_File;
									if (!soap_Cer_item.getProperty("Archive_Cer_File").toString().equals("anyType{}")) {
										Archive_Cer_File = (SoapObject) soap_Cer_item.getProperty("Archive_Cer_File");
										for (int k = 0; k < Archive_Cer_File.getPropertyCount(); k++) {
											SoapObject Archive_Cer_File_ = (SoapObject) Archive_Cer_File.getProperty(k);

											Photo photo = new Photo();
											photo.setID(GongGongLei.getData(Archive_Cer_File_.getProperty("ID")));
											photo.setFileName(GongGongLei.getData(Archive_Cer_File_.getProperty("FileName")));
											photo.setFileUrl(GongGongLei.getData(Archive_Cer_File_.getProperty("FileUrl")));

											photo.setSH_State(GongGongLei.getData(Archive_Cer_File_.getProperty("SH_State")));
											photo.setSH_Time(GongGongLei.getData(Archive_Cer_File_.getProperty("SH_Time")));
											photo.setSH_User(GongGongLei.getData(Archive_Cer_File_.getProperty("SH_User")));
											photo.setOp_type(GongGongLei.getData(Archive_Cer_File_.getProperty("op_type")));
											list_file.add(photo);
										}
									}
									lb.setList_File(list_file);

									// Sorting by CerTypeParent: "1" goes to pb_cer, "2" to
									// pb_zccer and "3" to pb_othercer; any other value, such as
									// "4", drops the row from all three lists.
									if (GongGongLei.getData(soap_Cer_item.getProperty("CerTypeParent")).equals("1")){
										pb_cer.add(lb);
									}else if (GongGongLei.getData(soap_Cer_item.getProperty("CerTypeParent")).equals("2")){
										pb_zccer.add(lb);
									}else if (GongGongLei.getData(soap_Cer_item.getProperty("CerTypeParent")).equals("3")) {
										pb_othercer.add(lb);
									}
								}
							}

						}
						// All three certificate slots are set after the loop, even when
						// Archive_Cer was absent.
						Singleton.getInstance().setZs_SPinfo(pb_cer);
						Singleton.getInstance().setZczs_SPinfo(pb_zccer);
						Singleton.getInstance().setOtherzs_SPinfo(pb_othercer);


						if(from.equals("人员档案审批")){

						}

					}
				});
	}

	/**
	 * Dismisses and clears the shared dialog; a second call finds null and does nothing, so the
	 * several success and error paths can all call it.
	 */
	private void cancelPD() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * Confirmation dialog for approve or reject; the message text is also the key that tells
	 * readSoap which result to write.
	 */
	private void TSDialog(String str) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage(str);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Starts the submit on confirm; the dialog is not dismissed explicitly here,
				// unlike the cancel button.
				sh_submit(str);
			}

		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.show();

	}

	/**
	 * Builds the approval XML and sends it on a plain background thread, then hands the result
	 * string to handler on the main thread.
	 */
	private void sh_submit(final String str1) {
		progressDialog = new MyProgressDialog(getActivity(), false, "");
		new Thread() {
			public void run() {// 子线程
				super.run();

				String phoneXml = readSoap(str1);
				// The request is sent through QueryXmll with the operation name
				// "YYXXB_Archive_ShenPiResult", and its return value is treated as a message
				// string.
				String resultCode = QueryXmll.queryAddressByPhone(phoneXml, getActivity(), "YYXXB_Archive_ShenPiResult");
				Message msg = Message.obtain();
				msg.obj = resultCode;
				handler.sendMessage(msg);

			};
		}.start();
	}

	/**
	 * The Handler is created with the fragment, so its messages are handled on the main thread,
	 * where the dialog and the toasts can be shown.
	 */
	private Handler handler = new Handler() {// 主线程
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			cancelPD();
			String resultCode = (String) msg.obj;
			// Only the exact reply "操作成功" counts as success; any other string is shown to the user
			// as it came back.
			if (resultCode.equals("操作成功")) {
				TiShiSuccess("操作成功");
			} else {
				Toast.makeText(getActivity(), resultCode, Toast.LENGTH_SHORT).show();
			}
		};
	};

	/**
	 * Loads the approval template from assets and replaces the placeholders $string1 to $string7
	 * with the record IDs, the result, the time, the content, the operator and the remark.
	 */
	private String readSoap(String str) {
		byte[] data = null;
		try {
			InputStream in = getActivity().getApplicationContext().getResources().getAssets()
					.open("renyuandanganshenhe.xml");
			data = StreamTool.read(in);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The bytes are decoded with the platform default charset, which is UTF-8 on Android, so
		// the asset has to be stored as UTF-8.
		String mm = new String(data);
		// Each value goes through xmlReplacement, so markup characters are escaped for the XML and
		// "$" or "\\" are not read by replaceAll as group references.
		mm = mm.replaceAll("\\$string1", xmlReplacement(listBean.getSP_ID()));
		mm = mm.replaceAll("\\$string2", xmlReplacement(listBean.getID()));
		// The message from TSDialog picks the result text; any other message leaves $string3 in
		// the XML unreplaced.
		if (str.equals("确定通过么")) {
			mm = mm.replaceAll("\\$string3", "审批通过");
		} else if (str.equals("确定驳回么")) {
			mm = mm.replaceAll("\\$string3", "审批不通过");
		}
		// The submission time comes from GongGongLei.getTime2 and is inserted without escaping.
		mm = mm.replaceAll("\\$string4", GongGongLei.getTime2());
		mm = mm.replaceAll("\\$string5", xmlReplacement(listBean.getOp_content()));
		// op_person is set only by the reviewer branch of init, so this line needs that branch to
		// have run.
		mm = mm.replaceAll("\\$string6", xmlReplacement(op_person.getID()));
		String bz = DASP_BZ.getText().toString();

		// 备注是自由文本：按 XML 转义，并按字面值替换
		mm = mm.replaceAll("\\$string7", Matcher.quoteReplacement(TextUtils.htmlEncode(bz)));
		Log.e("warn",mm);
		return mm;
	}

	/**
	 * Confirm step for resubmitting edited data; only the positive button starts SP_.
	 */
	private void JKD_CZ() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage("确定提交审核么?");
		builder.setNegativeButton("取消",new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						SP_();
					}
				});
		builder.show();
	}

	/**
	 * Resubmits the edited archive: readSoap_sp builds the XML from the Singleton data on a
	 * background thread, and handler_ reports the outcome.
	 */
	private void SP_() {
		progressDialog = new MyProgressDialog(getActivity(), false, "");
		new Thread() {
			public void run() {// 子线程
				super.run();
				String phoneXml = readSoap_sp();
				// Same transport as sh_submit, but with the operation name "档案信息审核".
				String resultCode = QueryXmll.queryAddressByPhone(phoneXml, getActivity(), "档案信息审核");
				Message msg = Message.obtain();
				msg.obj = resultCode;
				handler_.sendMessage(msg);
			};
		}.start();
	}

	/**
	 * Same outcome handling as handler, except that the dialog is dismissed after reading the
	 * result.
	 */
	private Handler handler_ = new Handler() {// 主线程
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			String result = (String) msg.obj;
			cancelPD();
			if (result.equals("操作成功")) {
				TiShiSuccess(result);
			} else {
				Toast.makeText(getActivity(), result, Toast.LENGTH_SHORT).show();
			}
		};
	};

	/**
	 * Builds the resubmission XML: it fills basic-info placeholders, then replaces one placeholder
	 * per section with XML rows built from the shared Singleton lists according to each row's
	 * op_type.
	 */
	private String readSoap_sp() {
		byte[] data = null;
		try {
			InputStream in;
			// The template depends on whether basic info was loaded: with lb1 the full basic-info
			// template is used, otherwise a shorter one filled from listBean.
			if(lb1==null){
				in = getActivity().getApplicationContext()
						.getResources().getAssets()
						.open("danganxinxixiugai1.xml");
			}else{
				 in = getActivity().getApplicationContext()
						.getResources().getAssets()
						.open("danganxinxixiugai.xml");
			}
			 data = StreamTool.read(in);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		String mm = new String(data);
		

		//基本信息
		if(lb1!=null){
			// Basic info is read back from the Singleton slot rather than from lb1, so edits
			// stored there by other screens are the ones that get sent.
			Singleton.getInstance();
			ListBean lb = Singleton.getDa_SPinfo();
			// sp_value writes an empty string for a null getter, so a missing field clears its
			// placeholder instead of throwing.
			mm = sp_value(mm,lb.getID(),"\\$string1");
			mm = sp_value(mm,lb.getYingPinZhiWei(),"\\$string2");
			mm = sp_value(mm,lb.getTianBaoDate(),"\\$string3");
			mm = sp_value(mm,lb.getName(),"\\$string4");
			mm = sp_value(mm,lb.getSex(),"\\$string5");
			mm = sp_value(mm,lb.getBirthday(),"\\$string6");
			mm = sp_value(mm,lb.getShenGao(),"\\$string7");
			mm = sp_value(mm,lb.getMinZu(),"\\$string8");
			mm = sp_value(mm,lb.getJiGuan(),"\\$string9");
			mm = sp_value(mm,lb.getXueXing(),"\\$ZKF1");
			mm = sp_value(mm,lb.getHunYinZhuangKuang(),"\\$ZKF3");
			mm = sp_value(mm,lb.getChuShengDi(),"\\$ZKF5");
			mm = sp_value(mm,lb.getJiBing(),"\\$ZKF6");
			mm = sp_value(mm,lb.getHuoZhiQuDao(),"\\$ZKF7");
			//内部介绍时才提交介绍人信息
			if(lb.getHuoZhiQuDao()!=null&&lb.getHuoZhiQuDao().equals("内部介绍")){
				mm = sp_value(mm,lb.getJieShaoRen(),"\\$ZKF8");
				mm = sp_value(mm,lb.getJieShaoRenTel(),"\\$ZKF9");
			}else{
				mm = sp_value(mm,"","\\$ZKF8");
				mm = sp_value(mm,"","\\$ZKF9");
			}



			mm = sp_value(mm,lb.getZhiChengQingKuang(),"\\$TUL1");
			mm = sp_value(mm,lb.getZhuCeZhengShu(),"\\$TUL2");
			mm = sp_value(mm,lb.getQiTaZhengShu(),"\\$TUL3");
			mm = sp_value(mm,lb.getHuKouSuoZaiDi(),"\\$TUL4");
			mm = sp_value(mm,lb.getShenFenZhengHaoMa(),"\\$TUL5");
			mm = sp_value(mm,lb.getShengYuQingKuang(),"\\$TUL6");
			mm = sp_value(mm,lb.getXianJuZhuDi(),"\\$TUL7");
			mm = sp_value(mm,lb.getJiaTingDianHua(),"\\$TUL8");
			mm = sp_value(mm,lb.getYiDongDianHua(),"\\$TUL9");
			mm = sp_value(mm,lb.getEmail(),"\\$AWR1");
			mm = sp_value(mm,lb.getJinJiLianXiRen(),"\\$AWR2");
			mm = sp_value(mm,lb.getJinJiLianXiRenTel(),"\\$AWR3");
			mm = sp_value(mm,lb.getUserID(),"\\$AWR4");
			
			mm = sp_value(mm,lb.getOp_time(),"\\$AWR5");
			mm = sp_value(mm,lb.getZhengZhiMianMao(),"\\$AWR6");
			mm = sp_value(mm,lb.getSanQi(),"\\$AWR7");
			
			// The person's ID, not the archive record's, fills $AWR8 in both template branches.
			mm = sp_value(mm,personInformation.getID(),"\\$AWR8");
			//省市
			
			mm = sp_value(mm,lb.getJiGuan_Sheng(),"\\$WXH1");
			mm = sp_value(mm,lb.getJiGuan_Shi(),"\\$WXH2");
			mm = sp_value(mm,lb.getDangAnSuoZaiDi_Sheng(),"\\$WXH3");
			mm = sp_value(mm,lb.getDangAnSuoZaiDi_Shi(),"\\$WXH4");
			mm = sp_value(mm,lb.getChuShengDi_Sheng(),"\\$WXH5");
			mm = sp_value(mm,lb.getChuShengDi_Shi(),"\\$WXH6");
			mm = sp_value(mm,lb.getHuKouSuoZaiDi_Sheng(),"\\$WXH7");
			mm = sp_value(mm,lb.getHuKouSuoZaiDi_Shi(),"\\$WXH8");
			mm = sp_value(mm,lb.getHuKouSuoZaiDi_Qu(),"\\$WXH9");

			
			mm = sp_value(mm,lb.getHuKouSuoZaiDi_XiangXi(),"\\$KLL1");

			mm = sp_value(mm,lb.getXianJuZhuDi_Sheng(),"\\$KLL2");
			mm = sp_value(mm,lb.getXianJuZhuDi_Shing(),"\\$KLL3");
			mm = sp_value(mm,lb.getXianJuZhuDi_Qu(),"\\$KLL4");
			mm = sp_value(mm,lb.getXianJuZhuDi_XiangXi(),"\\$KLL5");

			mm = sp_value(mm,lb.getTel_nei(),"\\$KLL6");//电话

			mm = sp_value(mm,lb.getSH_State(),"\\$KLL7");
			mm = sp_value(mm,lb.getSH_Time(),"\\$KLL8");
			mm = sp_value(mm,lb.getSH_User(),"\\$KLL9");
			mm = sp_value(mm,lb.getOp_type(),"\\$KLL0");


			mm = sp_value(mm,lb.getKa_yinhang(),"\\$UYT1");
			mm = sp_value(mm,lb.getKa_num(),"\\$UYT2");
			mm = sp_value(mm,lb.getZhuanyejineng(),"\\$UYT3");
			mm = sp_value(mm,lb.getShifouchuchai(),"\\$UYT4");
			mm = sp_value(mm,lb.getGerenaihao(),"\\$UYT5");
			mm = sp_value(mm,lb.getBiyeyuanxiao(),"\\$UYT6");
			mm = sp_value(mm,lb.getSuoxuezuanye(),"\\$UYT7");
			mm = sp_value(mm,lb.getBiyeshijian(),"\\$UYT8");
			mm = sp_value(mm,lb.getCanbaoshijian(),"\\$KDFSAUDFF1");
			mm = sp_value(mm,lb.getFanzuijilu(),"\\$KDFSAUDFF2");

			// The image URL is escaped directly through xmlReplacement, without the null guard
			// that sp_value provides.
			mm = mm.replaceAll("\\$KDFSAUDFF3", xmlReplacement(lb.getImgHead_Url()));
			Log.e("warn",lb.getImgHead_Url()+"图片审批");
			// An empty FileByte removes the whole "<FileByte>KDFSAUDFF4</FileByte>" element;
			// otherwise only the marker text is replaced, keeping the element.
			if(lb.getFileByte().equals("")){
				mm = mm.replaceAll("<FileByte>KDFSAUDFF4</FileByte>", "");
			}else {
				mm = mm.replaceAll("KDFSAUDFF4",xmlReplacement(lb.getFileByte()));
			}

		}else {
			// Without basic info, only a few placeholders are filled from listBean, the current
			// time and the person, and op_type $KLL0 is fixed to "添加".
			mm = sp_value(mm,GongGongLei.getTime2(),"\\$string3");
			mm = sp_value(mm,listBean.getName(),"\\$string4");
			mm = sp_value(mm,listBean.getSex(),"\\$string5");
			mm = sp_value(mm,listBean.getTel(),"\\$TUL9");
			mm = sp_value(mm,listBean.getID(),"\\$AWR4");
			mm = sp_value(mm,listBean.getTel_nei(),"\\$KLL6");
			mm = sp_value(mm,personInformation.getID(),"\\$AWR8");
			mm = sp_value(mm,"添加","\\$KLL0");

		}



		
		//家庭成员信息集合
		String family = "";
		// Family rows are serialized by op_type: "添加", "修改" and "" send every field, "删除" sends
		// only the keys and review fields, and any other value is skipped.
		Singleton.getInstance();
		List<ListBean> familyList = Singleton.getJt_SPinfo();
		Log.e("warn",(familyList!=null?familyList.size():0)+"familyList.size");
		if(familyList!=null){
			for(int i=0;i<familyList.size();i++){
				// Every row needs a non-null op_type, because equals is called on it directly.
				if(familyList.get(i).getOp_type().equals("添加")){
					// op_type is written without escaping; it is always one of the literals
					// matched by these branches.
					family = family + "<YYXXB_ARCHIVE_FAMILY_HISinfo>"
							+ "<ID>"+xmlText(familyList.get(i).getID())+"</ID>"
							+ "<UserID>"+xmlText(personInformation.getID())+"</UserID>"
							+ "<GuanXi>"+xmlText(familyList.get(i).getGuanXi())+"</GuanXi>"
							+ "<XingMing>"+xmlText(familyList.get(i).getXingMing())+"</XingMing>"
							+ "<NianLing>"+xmlText(familyList.get(i).getNianLing())+"</NianLing>"
							+ "<DanWei>"+xmlText(familyList.get(i).getDanWei())+"</DanWei>"
							+ "<ZhiWu>"+xmlText(familyList.get(i).getZhiWu())+"</ZhiWu>"
							+ "<LianXiDianHuan>"+xmlText(familyList.get(i).getLianXiDianHuan())+"</LianXiDianHuan>"
							+ "<SH_State>"+""+"</SH_State>"
							+ "<SH_Time>"+xmlText(familyList.get(i).getSH_Time())+"</SH_Time>"
							+ "<SH_User>"+xmlText(familyList.get(i).getSH_User())+"</SH_User>"
							+ "<op_type>"+familyList.get(i).getOp_type()+"</op_type>"
							+ "</YYXXB_ARCHIVE_FAMILY_HISinfo>";

				}else if(familyList.get(i).getOp_type().equals("删除")){
					// A deleted row sends only ID, UserID and the review fields, which is enough
					// to identify it.
					family = family + "<YYXXB_ARCHIVE_FAMILY_HISinfo>"
							+ "<ID>"+xmlText(familyList.get(i).getID())+"</ID>"
							+ "<UserID>"+xmlText(personInformation.getID())+"</UserID>"
							+ "<SH_State>"+""+"</SH_State>"
							+ "<SH_Time>"+xmlText(familyList.get(i).getSH_Time())+"</SH_Time>"
							+ "<SH_User>"+xmlText(familyList.get(i).getSH_User())+"</SH_User>"
							+ "<op_type>"+familyList.get(i).getOp_type()+"</op_type>"
							+ "</YYXXB_ARCHIVE_FAMILY_HISinfo>";

				}else if (familyList.get(i).getOp_type().equals("修改")){
					family = family + "<YYXXB_ARCHIVE_FAMILY_HISinfo>"
							+ "<ID>"+xmlText(familyList.get(i).getID())+"</ID>"
							+ "<UserID>"+xmlText(personInformation.getID())+"</UserID>"
							+ "<GuanXi>"+xmlText(familyList.get(i).getGuanXi())+"</GuanXi>"
							+ "<XingMing>"+xmlText(familyList.get(i).getXingMing())+"</XingMing>"
							+ "<NianLing>"+xmlText(familyList.get(i).getNianLing())+"</NianLing>"
							+ "<DanWei>"+xmlText(familyList.get(i).getDanWei())+"</DanWei>"
							+ "<ZhiWu>"+xmlText(familyList.get(i).getZhiWu())+"</ZhiWu>"
							+ "<LianXiDianHuan>"+xmlText(familyList.get(i).getLianXiDianHuan())+"</LianXiDianHuan>"
							+ "<SH_State>"+""+"</SH_State>"
							+ "<SH_Time>"+xmlText(familyList.get(i).getSH_Time())+"</SH_Time>"
							+ "<SH_User>"+xmlText(familyList.get(i).getSH_User())+"</SH_User>"
							+ "<op_type>"+familyList.get(i).getOp_type()+"</op_type>"
							+ "</YYXXB_ARCHIVE_FAMILY_HISinfo>";

				}else if (familyList.get(i).getOp_type().equals("")){
					// A row with an empty op_type is sent in full with an empty op_type element.
					family = family + "<YYXXB_ARCHIVE_FAMILY_HISinfo>"
							+ "<ID>"+xmlText(familyList.get(i).getID())+"</ID>"
							+ "<UserID>"+xmlText(personInformation.getID())+"</UserID>"
							+ "<GuanXi>"+xmlText(familyList.get(i).getGuanXi())+"</GuanXi>"
							+ "<XingMing>"+xmlText(familyList.get(i).getXingMing())+"</XingMing>"
							+ "<NianLing>"+xmlText(familyList.get(i).getNianLing())+"</NianLing>"
							+ "<DanWei>"+xmlText(familyList.get(i).getDanWei())+"</DanWei>"
							+ "<ZhiWu>"+xmlText(familyList.get(i).getZhiWu())+"</ZhiWu>"
							+ "<LianXiDianHuan>"+xmlText(familyList.get(i).getLianXiDianHuan())+"</LianXiDianHuan>"
							+ "<SH_State>"+""+"</SH_State>"
							+ "<SH_Time>"+xmlText(familyList.get(i).getSH_Time())+"</SH_Time>"
							+ "<SH_User>"+xmlText(familyList.get(i).getSH_User())+"</SH_User>"
							+ "<op_type>"+""+"</op_type>"
							+ "</YYXXB_ARCHIVE_FAMILY_HISinfo>";
				}
			}
			
		}
		// The rows were built with xmlText only; quoteReplacement is still needed so that a "$" or
		// "\\" in any value is not read by replaceAll as a group reference.
		mm = mm.replaceAll("\\$JiaTingXinXi", Matcher.quoteReplacement(family));
		Log.e("warn","family:"+family);
		
		//工作集合
		String work = "";
		Singleton.getInstance();
		// Work rows follow the same op_type rules as family rows, and each full row nests its
		// project XML.
		List<ListBean> workList = Singleton.getGz_SPinfo();
		// This log line reuses the familyList label but prints the size of the work list.
		Log.e("warn",(workList!=null?workList.size():0)+"familyList.size");
		String xiangmu;
		if(workList!=null){
			for(int i=0;i<workList.size();i++){
				// Project XML is built for every row, including deleted ones, but only the
				// non-delete branches insert it.
				xiangmu = pingProXml(workList.get(i),workList.get(i).getID());
				if(workList.get(i).getOp_type().equals("添加")){
					work = work + "<YYXXB_ARCHIVE_WORK_HISinfo>"
							+ "<ID>"        +xmlText(workList.get(i).getID())        +"</ID>"
							+ "<UserID>"    +xmlText(personInformation.getID())      +"</UserID>"
							+ "<RiQiStart>" +xmlText(workList.get(i).getRiQiStart()) +"</RiQiStart>"
							+ "<RiQiEnd>"   +xmlText(workList.get(i).getRiQiEnd())   +"</RiQiEnd>"
							+ "<GongZuoDanWei>" +xmlText(workList.get(i).getGongZuoDanWei())     +"</GongZuoDanWei>"
							+ "<ZhiWu>"             +xmlText(workList.get(i).getZhiWu())             +"</ZhiWu>"
							+ "<xinzi>"             +xmlText(workList.get(i).getXinzi())             +"</xinzi>"
							+ "<ZhengMingRen>"      +xmlText(workList.get(i).getZhengMingRen())      +"</ZhengMingRen>"
							+ "<ZhengMingRenTel>"   +xmlText(workList.get(i).getZhengMingRenTel())   +"</ZhengMingRenTel>"
							+ "<LiZhiYuanYin>"      +xmlText(workList.get(i).getLiZhiYuanYin())      +"</LiZhiYuanYin>"
							+ "<SH_State>"+""+"</SH_State>"
							+ "<SH_Time>"           +xmlText(workList.get(i).getSH_Time())           +"</SH_Time>"
							+ "<SH_User>"           +xmlText(workList.get(i).getSH_User())           +"</SH_User>"
							+ "<op_type>"           +workList.get(i).getOp_type()           +"</op_type>"
							+ "<Archive_Work_Project>"+xiangmu+"</Archive_Work_Project>"
							+ "</YYXXB_ARCHIVE_WORK_HISinfo>";

				}else if(workList.get(i).getOp_type().equals("删除")){
					work = work + "<YYXXB_ARCHIVE_WORK_HISinfo>"
							+ "<ID>"+xmlText(workList.get(i).getID())+"</ID>"
							+ "<UserID>"+xmlText(personInformation.getID())+"</UserID>"
							+ "<SH_State>"+""+"</SH_State>"
							+ "<SH_Time>"+xmlText(workList.get(i).getSH_Time())+"</SH_Time>"
							+ "<SH_User>"+xmlText(workList.get(i).getSH_User())+"</SH_User>"
							+ "<op_type>"+workList.get(i).getOp_type()+"</op_type>"
							+ "</YYXXB_ARCHIVE_WORK_HISinfo>";

				}else if (workList.get(i).getOp_type().equals("修改")){
					work = work + "<YYXXB_ARCHIVE_WORK_HISinfo>"
							+ "<ID>"        +xmlText(workList.get(i).getID())        +"</ID>"
							+ "<UserID>"    +xmlText(personInformation.getID())      +"</UserID>"
							+ "<RiQiStart>" +xmlText(workList.get(i).getRiQiStart()) +"</RiQiStart>"
							+ "<RiQiEnd>"   +xmlText(workList.get(i).getRiQiEnd())   +"</RiQiEnd>"
							+ "<GongZuoDanWei>" +xmlText(workList.get(i).getGongZuoDanWei())     +"</GongZuoDanWei>"
							+ "<ZhiWu>"             +xmlText(workList.get(i).getZhiWu())             +"</ZhiWu>"
							+ "<xinzi>"             +xmlText(workList.get(i).getXinzi())             +"</xinzi>"
							+ "<ZhengMingRen>"      +xmlText(workList.get(i).getZhengMingRen())      +"</ZhengMingRen>"
							+ "<ZhengMingRenTel>"   +xmlText(workList.get(i).getZhengMingRenTel())   +"</ZhengMingRenTel>"
							+ "<LiZhiYuanYin>"      +xmlText(workList.get(i).getLiZhiYuanYin())      +"</LiZhiYuanYin>"
							+ "<SH_State>"+""+"</SH_State>"
							+ "<SH_Time>"           +xmlText(workList.get(i).getSH_Time())           +"</SH_Time>"
							+ "<SH_User>"           +xmlText(workList.get(i).getSH_User())           +"</SH_User>"
							+ "<op_type>"           +workList.get(i).getOp_type()           +"</op_type>"
							+ "<Archive_Work_Project>"+xiangmu+"</Archive_Work_Project>"
							+ "</YYXXB_ARCHIVE_WORK_HISinfo>";

				}else if (workList.get(i).getOp_type().equals("")){
					work = work + "<YYXXB_ARCHIVE_WORK_HISinfo>"
							+ "<ID>"        +xmlText(workList.get(i).getID())        +"</ID>"
							+ "<UserID>"    +xmlText(personInformation.getID())      +"</UserID>"
							+ "<RiQiStart>" +xmlText(workList.get(i).getRiQiStart()) +"</RiQiStart>"
							+ "<RiQiEnd>"   +xmlText(workList.get(i).getRiQiEnd())   +"</RiQiEnd>"
							+ "<GongZuoDanWei>" +xmlText(workList.get(i).getGongZuoDanWei())     +"</GongZuoDanWei>"
							+ "<ZhiWu>"             +xmlText(workList.get(i).getZhiWu())             +"</ZhiWu>"
							+ "<xinzi>"             +xmlText(workList.get(i).getXinzi())             +"</xinzi>"
							+ "<ZhengMingRen>"      +xmlText(workList.get(i).getZhengMingRen())      +"</ZhengMingRen>"
							+ "<ZhengMingRenTel>"   +xmlText(workList.get(i).getZhengMingRenTel())   +"</ZhengMingRenTel>"
							+ "<LiZhiYuanYin>"      +xmlText(workList.get(i).getLiZhiYuanYin())      +"</LiZhiYuanYin>"
							+ "<SH_State>"+""+"</SH_State>"
							+ "<SH_Time>"           +xmlText(workList.get(i).getSH_Time())           +"</SH_Time>"
							+ "<SH_User>"           +xmlText(workList.get(i).getSH_User())           +"</SH_User>"
							+ "<op_type>"+""+"</op_type>"
							+ "<Archive_Work_Project>"+xiangmu+"</Archive_Work_Project>"
							+ "</YYXXB_ARCHIVE_WORK_HISinfo>";
				}
			}

		}
		mm = mm.replaceAll("\\$GongZuoXinXi", Matcher.quoteReplacement(work));
		Log.e("warn","work:"+work);


		//学习集合
		String study = "";
		Singleton.getInstance();
		// Study rows follow the same rules, except that a deleted row also sends its op_time.
		List<ListBean> studyList = Singleton.getXx_SPinfo();

		if(studyList!=null){
			for(int i=0;i<studyList.size();i++){
				if(studyList.get(i).getOp_type().equals("添加")){
					study = study + "<YYXXB_ARCHIVE_STUDY_HISinfo>"
							+ "<ID>"+xmlText(studyList.get(i).getID())+"</ID>"
							+ "<UserID>"+xmlText(personInformation.getID())+"</UserID>"
							+ "<NianYueStart>"+xmlText(studyList.get(i).getNianYueStart())+"</NianYueStart>"
							+ "<NianYueEnd>"+xmlText(studyList.get(i).getNianYueEnd())+"</NianYueEnd>"
							+ "<BiYeYuanXiao>"+xmlText(studyList.get(i).getBiYeYuanXiao())+"</BiYeYuanXiao>"
							+ "<ZhuanYe>"+xmlText(studyList.get(i).getZhuanYe())+"</ZhuanYe>"
							+ "<XueLi>"+xmlText(studyList.get(i).getXueLi())+"</XueLi>"
							+ "<XueXiLeiXing>"+xmlText(studyList.get(i).getXueXiLeiXing())+"</XueXiLeiXing>"
							+ "<SH_State>"+""+"</SH_State>"
							+ "<SH_Time>"+xmlText(studyList.get(i).getSH_Time())+"</SH_Time>"
							+ "<SH_User>"+xmlText(studyList.get(i).getSH_User())+"</SH_User>"
							+ "<op_type>"+studyList.get(i).getOp_type()+"</op_type>"
							+ "</YYXXB_ARCHIVE_STUDY_HISinfo>";

				}else if(studyList.get(i).getOp_type().equals("删除")){
					study = study + "<YYXXB_ARCHIVE_STUDY_HISinfo>"
							+ "<ID>"+xmlText(studyList.get(i).getID())+"</ID>"
							+ "<UserID>"+xmlText(personInformation.getID())+"</UserID>"
							+ "<op_time>"+xmlText(studyList.get(i).getOp_time())+"</op_time>"
							+ "<SH_State>"+""+"</SH_State>"
							+ "<SH_Time>"+xmlText(studyList.get(i).getSH_Time())+"</SH_Time>"
							+ "<SH_User>"+xmlText(studyList.get(i).getSH_User())+"</SH_User>"
							+ "<op_type>"+studyList.get(i).getOp_type()+"</op_type>"
							+ "</YYXXB_ARCHIVE_STUDY_HISinfo>";

				}else if (studyList.get(i).getOp_type().equals("修改")){
					study = study + "<YYXXB_ARCHIVE_STUDY_HISinfo>"
							+ "<ID>"+xmlText(studyList.get(i).getID())+"</ID>"
							+ "<UserID>"+xmlText(personInformation.getID())+"</UserID>"
							+ "<NianYueStart>"+xmlText(studyList.get(i).getNianYueStart())+"</NianYueStart>"
							+ "<NianYueEnd>"+xmlText(studyList.get(i).getNianYueEnd())+"</NianYueEnd>"
							+ "<BiYeYuanXiao>"+xmlText(studyList.get(i).getBiYeYuanXiao())+"</BiYeYuanXiao>"
							+ "<ZhuanYe>"+xmlText(studyList.get(i).getZhuanYe())+"</ZhuanYe>"
							+ "<XueLi>"+xmlText(studyList.get(i).getXueLi())+"</XueLi>"
							+ "<XueXiLeiXing>"+xmlText(studyList.get(i).getXueXiLeiXing())+"</XueXiLeiXing>"
							+ "<SH_State>"+""+"</SH_State>"
							+ "<SH_Time>"+xmlText(studyList.get(i).getSH_Time())+"</SH_Time>"
							+ "<SH_User>"+xmlText(studyList.get(i).getSH_User())+"</SH_User>"
							+ "<op_type>"+studyList.get(i).getOp_type()+"</op_type>"
							+ "</YYXXB_ARCHIVE_STUDY_HISinfo>";

				}else if (studyList.get(i).getOp_type().equals("")){
					study = study + "<YYXXB_ARCHIVE_STUDY_HISinfo>"
							+ "<ID>"+xmlText(studyList.get(i).getID())+"</ID>"
							+ "<UserID>"+xmlText(personInformation.getID())+"</UserID>"
							+ "<NianYueStart>"+xmlText(studyList.get(i).getNianYueStart())+"</NianYueStart>"
							+ "<NianYueEnd>"+xmlText(studyList.get(i).getNianYueEnd())+"</NianYueEnd>"
							+ "<BiYeYuanXiao>"+xmlText(studyList.get(i).getBiYeYuanXiao())+"</BiYeYuanXiao>"
							+ "<ZhuanYe>"+xmlText(studyList.get(i).getZhuanYe())+"</ZhuanYe>"
							+ "<XueLi>"+xmlText(studyList.get(i).getXueLi())+"</XueLi>"
							+ "<XueXiLeiXing>"+xmlText(studyList.get(i).getXueXiLeiXing())+"</XueXiLeiXing>"
							+ "<SH_State>"+""+"</SH_State>"
							+ "<SH_Time>"+xmlText(studyList.get(i).getSH_Time())+"</SH_Time>"
							+ "<SH_User>"+xmlText(studyList.get(i).getSH_User())+"</SH_User>"
							+ "<op_type>"+""+"</op_type>"
							+ "</YYXXB_ARCHIVE_STUDY_HISinfo>";
				}
			}
			
		}
		mm = mm.replaceAll("\\$XueXiXinXi", Matcher.quoteReplacement(study));
		Log.e("warn","study:"+study);
		
		//资质集合
		String cer = "";
		Singleton.getInstance();
		// Qualification rows are sent with CerTypeParent "1" and keep their SH_State, SH_Time and
		// SH_User, unlike the other two certificate groups, which send these fields empty.
		List<ListBean> cerList = Singleton.getZs_SPinfo();
		if(cerList!=null){
			for(int i=0;i<cerList.size();i++){
				Log.e("warn",cerList.get(i).getOp_type()+"状态");
				if(cerList.get(i).getOp_type().equals("添加")){
					// Attachments are serialized by pingFileXml only for non-delete rows; deleted
					// certificates carry no Archive_Cer_File element.
					String file = pingFileXml(cerList.get(i),cerList.get(i).getID());
					Log.e("warn",cerList.get(i).getCerName()+"资质添加"+cerList.get(i).getID());
					cer = cer + "<YYXXB_ARCHIVE_CER_HISinfo>"
							+ "<ID>"+xmlText(cerList.get(i).getID())+"</ID>"
							+ "<UserID>"+xmlText(personInformation.getID())+"</UserID>"
							+ "<CerTypeID>"+xmlText(cerList.get(i).getCerTypeID())+"</CerTypeID>"
							+ "<CerGetDate>"+xmlText(cerList.get(i).getCerGetDate())+"</CerGetDate>"
							+ "<BeiZhu>"+xmlText(cerList.get(i).getBeiZhu())+"</BeiZhu>"
							+ "<SH_State>"+xmlText(cerList.get(i).getSH_State())+"</SH_State>"
							+ "<SH_Time>"+xmlText(cerList.get(i).getSH_Time())+"</SH_Time>"
							+ "<SH_User>"+xmlText(cerList.get(i).getSH_User())+"</SH_User>"
							+ "<op_type>"+cerList.get(i).getOp_type()+"</op_type>"
							+ "<Archive_Cer_File>"+file+"</Archive_Cer_File>"
							+ "<CerName>"+xmlText(cerList.get(i).getCerName())+"</CerName>"
							+ "<CerEndDate>"+xmlText(cerList.get(i).getCerEndDate())+"</CerEndDate>"
							+ "<CerTypeParent>"+"1"+"</CerTypeParent>"
							+ "</YYXXB_ARCHIVE_CER_HISinfo>";

				}else if(cerList.get(i).getOp_type().equals("删除")){
					cer = cer + "<YYXXB_ARCHIVE_CER_HISinfo>"
							+ "<ID>"+xmlText(cerList.get(i).getID())+"</ID>"
							+ "<UserID>"+xmlText(personInformation.getID())+"</UserID>"
							+ "<SH_State>"+xmlText(cerList.get(i).getSH_State())+"</SH_State>"
							+ "<SH_Time>"+xmlText(cerList.get(i).getSH_Time())+"</SH_Time>"
							+ "<SH_User>"+xmlText(cerList.get(i).getSH_User())+"</SH_User>"
							+ "<op_type>"+cerList.get(i).getOp_type()+"</op_type>"
							+ "<CerTypeParent>"+"1"+"</CerTypeParent>"
							+ "</YYXXB_ARCHIVE_CER_HISinfo>";

				}else if (cerList.get(i).getOp_type().equals("修改")){
					String file = pingFileXml(cerList.get(i),cerList.get(i).getID());
					cer = cer + "<YYXXB_ARCHIVE_CER_HISinfo>"
							+ "<ID>"+xmlText(cerList.get(i).getID())+"</ID>"
							+ "<UserID>"+xmlText(personInformation.getID())+"</UserID>"
							+ "<CerTypeID>"+xmlText(cerList.get(i).getCerTypeID())+"</CerTypeID>"
							+ "<CerGetDate>"+xmlText(cerList.get(i).getCerGetDate())+"</CerGetDate>"
							+ "<BeiZhu>"+xmlText(cerList.get(i).getBeiZhu())+"</BeiZhu>"
							+ "<SH_State>"+xmlText(cerList.get(i).getSH_State())+"</SH_State>"
							+ "<SH_Time>"+xmlText(cerList.get(i).getSH_Time())+"</SH_Time>"
							+ "<SH_User>"+xmlText(cerList.get(i).getSH_User())+"</SH_User>"
							+ "<op_type>"+cerList.get(i).getOp_type()+"</op_type>"
							+ "<Archive_Cer_File>"+file+"</Archive_Cer_File>"
							+ "<CerName>"+xmlText(cerList.get(i).getCerName())+"</CerName>"
							+ "<CerEndDate>"+xmlText(cerList.get(i).getCerEndDate())+"</CerEndDate>"
							+ "<CerTypeParent>"+"1"+"</CerTypeParent>"
							+ "</YYXXB_ARCHIVE_CER_HISinfo>";

				}else if (cerList.get(i).getOp_type().equals("")){
					String file = pingFileXml(cerList.get(i),cerList.get(i).getID());
					cer = cer + "<YYXXB_ARCHIVE_CER_HISinfo>"
							+ "<ID>"+xmlText(cerList.get(i).getID())+"</ID>"
							+ "<UserID>"+xmlText(personInformation.getID())+"</UserID>"
							+ "<CerTypeID>"+xmlText(cerList.get(i).getCerTypeID())+"</CerTypeID>"
							+ "<CerGetDate>"+xmlText(cerList.get(i).getCerGetDate())+"</CerGetDate>"
							+ "<BeiZhu>"+xmlText(cerList.get(i).getBeiZhu())+"</BeiZhu>"
							+ "<SH_State>"+xmlText(cerList.get(i).getSH_State())+"</SH_State>"
							+ "<SH_Time>"+xmlText(cerList.get(i).getSH_Time())+"</SH_Time>"
							+ "<SH_User>"+xmlText(cerList.get(i).getSH_User())+"</SH_User>"
							+ "<op_type>"+""+"</op_type>"
							+ "<Archive_Cer_File>"+file+"</Archive_Cer_File>"
							+ "<CerName>"+xmlText(cerList.get(i).getCerName())+"</CerName>"
							+ "<CerEndDate>"+xmlText(cerList.get(i).getCerEndDate())+"</CerEndDate>"
							+ "<CerTypeParent>"+"1"+"</CerTypeParent>"
							+ "</YYXXB_ARCHIVE_CER_HISinfo>";
				}
			}
			
		}
		Log.e("warn","cerList:"+cer);

		//其他资质集合
		String othercer = "";
		Singleton.getInstance();
		// Other-certificate rows are sent with CerTypeParent "3" and empty review fields.
		List<ListBean> othercerList = Singleton.getOtherzs_SPinfo();
		if(othercerList!=null){
			for(int i=0;i<othercerList.size();i++){
				if(othercerList.get(i).getOp_type().equals("添加")){
					String file = pingFileXml(othercerList.get(i),othercerList.get(i).getID());
					othercer = othercer + "<YYXXB_ARCHIVE_CER_HISinfo>"
							+ "<ID>"+xmlText(othercerList.get(i).getID())+"</ID>"
							+ "<UserID>"+xmlText(personInformation.getID())+"</UserID>"
							+ "<CerTypeID>"+xmlText(othercerList.get(i).getCerTypeID())+"</CerTypeID>"
							+ "<CerGetDate>"+xmlText(othercerList.get(i).getCerGetDate())+"</CerGetDate>"
							+ "<BeiZhu>"+xmlText(othercerList.get(i).getBeiZhu())+"</BeiZhu>"
							+ "<SH_State>"+""+"</SH_State>"
							+ "<SH_Time>"+""+"</SH_Time>"
							+ "<SH_User>"+""+"</SH_User>"
							+ "<op_type>"+othercerList.get(i).getOp_type()+"</op_type>"
							+ "<Archive_Cer_File>"+file+"</Archive_Cer_File>"
							+ "<CerName>"+xmlText(othercerList.get(i).getCerName())+"</CerName>"
							+ "<CerEndDate>"+xmlText(othercerList.get(i).getCerEndDate())+"</CerEndDate>"
							+ "<CerTypeParent>"+"3"+"</CerTypeParent>"
							+ "</YYXXB_ARCHIVE_CER_HISinfo>";

				}else if(othercerList.get(i).getOp_type().equals("删除")){
					othercer = othercer + "<YYXXB_ARCHIVE_CER_HISinfo>"
							+ "<ID>"+xmlText(othercerList.get(i).getID())+"</ID>"
							+ "<UserID>"+xmlText(personInformation.getID())+"</UserID>"
							+ "<SH_State>"+""+"</SH_State>"
							+ "<SH_Time>"+""+"</SH_Time>"
							+ "<SH_User>"+""+"</SH_User>"
							+ "<op_type>"+othercerList.get(i).getOp_type()+"</op_type>"
							+ "<CerTypeParent>"+"3"+"</CerTypeParent>"
							+ "</YYXXB_ARCHIVE_CER_HISinfo>";

				}else if (othercerList.get(i).getOp_type().equals("修改")){
					String file = pingFileXml(othercerList.get(i),othercerList.get(i).getID());
					othercer = othercer + "<YYXXB_ARCHIVE_CER_HISinfo>"
							+ "<ID>"+xmlText(othercerList.get(i).getID())+"</ID>"
							+ "<UserID>"+xmlText(personInformation.getID())+"</UserID>"
							+ "<CerTypeID>"+xmlText(othercerList.get(i).getCerTypeID())+"</CerTypeID>"
							+ "<CerGetDate>"+xmlText(othercerList.get(i).getCerGetDate())+"</CerGetDate>"
							+ "<BeiZhu>"+xmlText(othercerList.get(i).getBeiZhu())+"</BeiZhu>"
							+ "<SH_State>"+""+"</SH_State>"
							+ "<SH_Time>"+""+"</SH_Time>"
							+ "<SH_User>"+""+"</SH_User>"
							+ "<op_type>"+othercerList.get(i).getOp_type()+"</op_type>"
							+ "<Archive_Cer_File>"+file+"</Archive_Cer_File>"
							+ "<CerName>"+xmlText(othercerList.get(i).getCerName())+"</CerName>"
							+ "<CerEndDate>"+xmlText(othercerList.get(i).getCerEndDate())+"</CerEndDate>"
							+ "<CerTypeParent>"+"3"+"</CerTypeParent>"
							+ "</YYXXB_ARCHIVE_CER_HISinfo>";

				}else if (othercerList.get(i).getOp_type().equals("")){
					String file = pingFileXml(othercerList.get(i),othercerList.get(i).getID());
					othercer = othercer + "<YYXXB_ARCHIVE_CER_HISinfo>"
							+ "<ID>"+xmlText(othercerList.get(i).getID())+"</ID>"
							+ "<UserID>"+xmlText(personInformation.getID())+"</UserID>"
							+ "<CerTypeID>"+xmlText(othercerList.get(i).getCerTypeID())+"</CerTypeID>"
							+ "<CerGetDate>"+xmlText(othercerList.get(i).getCerGetDate())+"</CerGetDate>"
							+ "<BeiZhu>"+xmlText(othercerList.get(i).getBeiZhu())+"</BeiZhu>"
							+ "<SH_State>"+""+"</SH_State>"
							+ "<SH_Time>"+""+"</SH_Time>"
							+ "<SH_User>"+""+"</SH_User>"
							+ "<op_type>"+""+"</op_type>"
							+ "<Archive_Cer_File>"+file+"</Archive_Cer_File>"
							+ "<CerName>"+xmlText(othercerList.get(i).getCerName())+"</CerName>"
							+ "<CerEndDate>"+xmlText(othercerList.get(i).getCerEndDate())+"</CerEndDate>"
							+ "<CerTypeParent>"+"3"+"</CerTypeParent>"
							+ "</YYXXB_ARCHIVE_CER_HISinfo>";
				}
			}

		}

		String zccer = "";
		Singleton.getInstance();
		// Certificate rows from the "2" group are sent with CerTypeParent "2" and empty review
		// fields.
		List<ListBean> zccerList = Singleton.getZczs_SPinfo();
		if(zccerList!=null){
			for(int i=0;i<zccerList.size();i++){
				if(zccerList.get(i).getOp_type().equals("添加")){
					String file = pingFileXml(zccerList.get(i),zccerList.get(i).getID());
					zccer = zccer + "<YYXXB_ARCHIVE_CER_HISinfo>"
							+ "<ID>"+xmlText(zccerList.get(i).getID())+"</ID>"
							+ "<UserID>"+xmlText(personInformation.getID())+"</UserID>"
							+ "<CerTypeID>"+xmlText(zccerList.get(i).getCerTypeID())+"</CerTypeID>"
							+ "<CerGetDate>"+xmlText(zccerList.get(i).getCerGetDate())+"</CerGetDate>"
							+ "<BeiZhu>"+xmlText(zccerList.get(i).getBeiZhu())+"</BeiZhu>"
							+ "<SH_State>"+""+"</SH_State>"
							+ "<SH_Time>"+""+"</SH_Time>"
							+ "<SH_User>"+""+"</SH_User>"
							+ "<op_type>"+zccerList.get(i).getOp_type()+"</op_type>"
							+ "<Archive_Cer_File>"+file+"</Archive_Cer_File>"
							+ "<CerName>"+xmlText(zccerList.get(i).getCerName())+"</CerName>"
							+ "<CerEndDate>"+xmlText(zccerList.get(i).getCerEndDate())+"</CerEndDate>"
							+ "<CerTypeParent>"+"2"+"</CerTypeParent>"
							+ "</YYXXB_ARCHIVE_CER_HISinfo>";

				}else if(zccerList.get(i).getOp_type().equals("删除")){
					zccer = zccer + "<YYXXB_ARCHIVE_CER_HISinfo>"
							+ "<ID>"+xmlText(zccerList.get(i).getID())+"</ID>"
							+ "<UserID>"+xmlText(personInformation.getID())+"</UserID>"
							+ "<SH_State>"+""+"</SH_State>"
							+ "<SH_Time>"+""+"</SH_Time>"
							+ "<SH_User>"+""+"</SH_User>"
							+ "<op_type>"+zccerList.get(i).getOp_type()+"</op_type>"
							+ "<CerTypeParent>"+"2"+"</CerTypeParent>"
							+ "</YYXXB_ARCHIVE_CER_HISinfo>";

				}else if (zccerList.get(i).getOp_type().equals("修改")){
					String file = pingFileXml(zccerList.get(i),zccerList.get(i).getID());
					zccer = zccer + "<YYXXB_ARCHIVE_CER_HISinfo>"
							+ "<ID>"+xmlText(zccerList.get(i).getID())+"</ID>"
							+ "<UserID>"+xmlText(personInformation.getID())+"</UserID>"
							+ "<CerTypeID>"+xmlText(zccerList.get(i).getCerTypeID())+"</CerTypeID>"
							+ "<CerGetDate>"+xmlText(zccerList.get(i).getCerGetDate())+"</CerGetDate>"
							+ "<BeiZhu>"+xmlText(zccerList.get(i).getBeiZhu())+"</BeiZhu>"
							+ "<SH_State>"+""+"</SH_State>"
							+ "<SH_Time>"+""+"</SH_Time>"
							+ "<SH_User>"+""+"</SH_User>"
							+ "<op_type>"+zccerList.get(i).getOp_type()+"</op_type>"
							+ "<Archive_Cer_File>"+file+"</Archive_Cer_File>"
							+ "<CerName>"+xmlText(zccerList.get(i).getCerName())+"</CerName>"
							+ "<CerEndDate>"+xmlText(zccerList.get(i).getCerEndDate())+"</CerEndDate>"
							+ "<CerTypeParent>"+"2"+"</CerTypeParent>"
							+ "</YYXXB_ARCHIVE_CER_HISinfo>";

				}else if (zccerList.get(i).getOp_type().equals("")){
					String file = pingFileXml(zccerList.get(i),zccerList.get(i).getID());
					zccer = zccer + "<YYXXB_ARCHIVE_CER_HISinfo>"
							+ "<ID>"+xmlText(zccerList.get(i).getID())+"</ID>"
							+ "<UserID>"+xmlText(personInformation.getID())+"</UserID>"
							+ "<CerTypeID>"+xmlText(zccerList.get(i).getCerTypeID())+"</CerTypeID>"
							+ "<CerGetDate>"+xmlText(zccerList.get(i).getCerGetDate())+"</CerGetDate>"
							+ "<BeiZhu>"+xmlText(zccerList.get(i).getBeiZhu())+"</BeiZhu>"
							+ "<SH_State>"+""+"</SH_State>"
							+ "<SH_Time>"+""+"</SH_Time>"
							+ "<SH_User>"+""+"</SH_User>"
							+ "<op_type>"+""+"</op_type>"
							+ "<Archive_Cer_File>"+file+"</Archive_Cer_File>"
							+ "<CerName>"+xmlText(zccerList.get(i).getCerName())+"</CerName>"
							+ "<CerEndDate>"+xmlText(zccerList.get(i).getCerEndDate())+"</CerEndDate>"
							+ "<CerTypeParent>"+"2"+"</CerTypeParent>"
							+ "</YYXXB_ARCHIVE_CER_HISinfo>";
				}
			}

		}
		Log.e("warn",cer+othercer+zccer);
		// All three certificate groups share one placeholder, in the order "1", then "3", then
		// "2".
		mm = mm.replaceAll("\\$zhengshuxinxi", Matcher.quoteReplacement(cer+othercer+zccer));
		// This template section is always sent empty.
		mm = mm.replaceAll("\\$qitaxinxi", "");
		Log.e("warn",mm.toString());
		return mm;
	}

	//处理审批的附件信息集合
	private String pingFileXml(ListBean cerBean,String CerID) {
		// Serializes a certificate's attachments: "添加" sends the file data when the attachment has
		// no server ID, "删除" sends its identity, "" sends it with empty file data, and any other
		// op_type is skipped.
		List<Photo> list_file = cerBean.getList_File();
		String file = "";
		for (int i=0;i<list_file.size();i++){

			if(list_file.get(i).getOp_type().equals("添加")){
				String fileUrl = "";
				// A null URL becomes an empty string in the XML text; fileToBase64 below still
				// receives the raw value.
				if(list_file.get(i).getFileUrl()!=null){
					fileUrl = list_file.get(i).getFileUrl();
				}
				String fileByte = "";
				// An empty ID marks a file that has not been uploaded yet, so its contents are
				// encoded from the local path; for example, an attachment with ID "" and a device
				// path gets its bytes inlined, while one with a server ID gets an empty FileByte.
				if(list_file.get(i).getID().equals("")){
					fileByte = GongGongLei.fileToBase64(list_file.get(i).getFileUrl());
				}
				Log.e("warn",fileUrl+"fileUrl"+CerID);
				file = file
						+ "<YYXXB_ARCHIVE_CER_FILE_HISinfo>"
						+"<ID>"+xmlText(list_file.get(i).getID())+"</ID>"
						+"<CerID>"+xmlText(CerID)+"</CerID>"
						+"<FileName>"+xmlText(list_file.get(i).getFileName())+"</FileName>"
						+"<FileUrl>"+xmlText(fileUrl)+"</FileUrl>"
						+"<FileByte>"+fileByte+"</FileByte>"
						+"<SH_State>"+""+"</SH_State>"
						+"<SH_Time>"+""+"</SH_Time>"
						+"<SH_User>"+""+"</SH_User>"
						+"<op_type>"+list_file.get(i).getOp_type()+"</op_type>"
						+"</YYXXB_ARCHIVE_CER_FILE_HISinfo>";
			}else if (list_file.get(i).getOp_type().equals("删除")){
				file = file
						+ "<YYXXB_ARCHIVE_CER_FILE_HISinfo>"
						+"<ID>"+xmlText(list_file.get(i).getID())+"</ID>"
						+"<CerID>"+xmlText(CerID)+"</CerID>"
						+"<FileName>"+xmlText(list_file.get(i).getFileName())+"</FileName>"
						+"<FileUrl>"+xmlText(list_file.get(i).getFileUrl())+"</FileUrl>"
						+"<SH_State>"+""+"</SH_State>"
						+"<SH_Time>"+""+"</SH_Time>"
						+"<SH_User>"+""+"</SH_User>"
						+"<op_type>"+list_file.get(i).getOp_type()+"</op_type>"
						+"</YYXXB_ARCHIVE_CER_FILE_HISinfo>";

			}else if (list_file.get(i).getOp_type().equals("")){
				file = file
						+ "<YYXXB_ARCHIVE_CER_FILE_HISinfo>"
						+"<ID>"+xmlText(list_file.get(i).getID())+"</ID>"
						+"<CerID>"+xmlText(CerID)+"</CerID>"
						+"<FileName>"+xmlText(list_file.get(i).getFileName())+"</FileName>"
						+"<FileUrl>"+xmlText(list_file.get(i).getFileUrl())+"</FileUrl>"
						+"<FileByte>"+""+"</FileByte>"
						+"<SH_State>"+""+"</SH_State>"
						+"<SH_Time>"+""+"</SH_Time>"
						+"<SH_User>"+""+"</SH_User>"
						+"<op_type>"+""+"</op_type>"
						+"</YYXXB_ARCHIVE_CER_FILE_HISinfo>";
			}

		}
		return file;


	}
	/**
	 * Replaces every match of the placeholder pattern or with the escaped value, or with an empty
	 * string when the value is null; callers pass patterns with an escaped "$", such as
	 * "\\$string1".
	 */
	private String sp_value(String mm,String strs,String or){
		if(strs!=null){
			mm = mm.replaceAll(or, xmlReplacement(strs));
		}else{
			mm = mm.replaceAll(or, "");
		}
		return mm;

	}

	private static String xmlText(Object value) {
		// String.valueOf turns null into the text "null", so a null field is sent as that text;
		// the result is only concatenated, and quoteReplacement is applied later to the whole
		// fragment.
		return TextUtils.htmlEncode(String.valueOf(value));
	}

	/**
	 * This applies two escapes for two layers. htmlEncode keeps the value from breaking the XML,
	 * and quoteReplacement stops replaceAll from reading $ and \ as group references. Example:
	 * "a$1<b" becomes "a\$1&lt;b", which replaceAll writes out as "a$1&lt;b". Without the second
	 * step, "$1" would be read as group 1 and the call would throw, because the placeholder
	 * patterns have no groups.
	 */
	private static String xmlReplacement(String value) {
		return Matcher.quoteReplacement(TextUtils.htmlEncode(value));
	}

	//处理项目经历部分拼接
	private String pingProXml(ListBean cerBean,String Work_ID) {
		// Serializes a work row's projects under the given Work_ID; "添加", "删除" and "修改" send every
		// field with their op_type, "" sends an empty op_type, other values are skipped, and
		// review fields are always empty.
		List<XiangMuJingLi> list_file = cerBean.getList_JingL();
		String file = "";
		for (int i=0;i<list_file.size();i++){

			if(list_file.get(i).getOp_type().equals("添加")){
				file = file
						+ "<YYXXB_ARCHIVE_WORK_PROJECT_HISinfo>"
						+"<ID>"+xmlText(list_file.get(i).getID())+"</ID>"
						+"<Work_ID>"+xmlText(Work_ID)+"</Work_ID>"
						+"<DateStart>"+xmlText(list_file.get(i).getStartTime())+"</DateStart>"
						+"<DateEnd>"+xmlText(list_file.get(i).getEndTime())+"</DateEnd>"
						+"<project_name>"+xmlText(list_file.get(i).getProjectNmae())+"</project_name>"
						+"<project_role>"+xmlText(list_file.get(i).getProjectZhiNeng())+"</project_role>"
						+"<project_use>"+xmlText(list_file.get(i).getProjectDev())+"</project_use>"
						+"<project_ms>"+xmlText(list_file.get(i).getProjectDetails())+"</project_ms>"
						+"<SH_State>"+""+"</SH_State>"
						+"<SH_Time>"+""+"</SH_Time>"
						+"<SH_User>"+""+"</SH_User>"
						+"<op_type>"+list_file.get(i).getOp_type()+"</op_type>"
						+"</YYXXB_ARCHIVE_WORK_PROJECT_HISinfo>";
			}else if (list_file.get(i).getOp_type().equals("删除")){
				file = file
						+ "<YYXXB_ARCHIVE_WORK_PROJECT_HISinfo>"
						+"<ID>"+xmlText(list_file.get(i).getID())+"</ID>"
						+"<Work_ID>"+xmlText(Work_ID)+"</Work_ID>"
						+"<DateStart>"+xmlText(list_file.get(i).getStartTime())+"</DateStart>"
						+"<DateEnd>"+xmlText(list_file.get(i).getEndTime())+"</DateEnd>"
						+"<project_name>"+xmlText(list_file.get(i).getProjectNmae())+"</project_name>"
						+"<project_role>"+xmlText(list_file.get(i).getProjectZhiNeng())+"</project_role>"
						+"<project_use>"+xmlText(list_file.get(i).getProjectDev())+"</project_use>"
						+"<project_ms>"+xmlText(list_file.get(i).getProjectDetails())+"</project_ms>"
						+"<SH_State>"+""+"</SH_State>"
						+"<SH_Time>"+""+"</SH_Time>"
						+"<SH_User>"+""+"</SH_User>"
						+"<op_type>"+list_file.get(i).getOp_type()+"</op_type>"
						+"</YYXXB_ARCHIVE_WORK_PROJECT_HISinfo>";

			}else if (list_file.get(i).getOp_type().equals("修改")){
				file = file
						+ "<YYXXB_ARCHIVE_WORK_PROJECT_HISinfo>"
						+"<ID>"+xmlText(list_file.get(i).getID())+"</ID>"
						+"<Work_ID>"+xmlText(Work_ID)+"</Work_ID>"
						+"<DateStart>"+xmlText(list_file.get(i).getStartTime())+"</DateStart>"
						+"<DateEnd>"+xmlText(list_file.get(i).getEndTime())+"</DateEnd>"
						+"<project_name>"+xmlText(list_file.get(i).getProjectNmae())+"</project_name>"
						+"<project_role>"+xmlText(list_file.get(i).getProjectZhiNeng())+"</project_role>"
						+"<project_use>"+xmlText(list_file.get(i).getProjectDev())+"</project_use>"
						+"<project_ms>"+xmlText(list_file.get(i).getProjectDetails())+"</project_ms>"
						+"<SH_State>"+""+"</SH_State>"
						+"<SH_Time>"+""+"</SH_Time>"
						+"<SH_User>"+""+"</SH_User>"
						+"<op_type>"+list_file.get(i).getOp_type()+"</op_type>"
						+"</YYXXB_ARCHIVE_WORK_PROJECT_HISinfo>";

			}else if (list_file.get(i).getOp_type().equals("")){
				file = file
						+ "<YYXXB_ARCHIVE_WORK_PROJECT_HISinfo>"
						+"<ID>"+xmlText(list_file.get(i).getID())+"</ID>"
						+"<Work_ID>"+xmlText(Work_ID)+"</Work_ID>"
						+"<DateStart>"+xmlText(list_file.get(i).getStartTime())+"</DateStart>"
						+"<DateEnd>"+xmlText(list_file.get(i).getEndTime())+"</DateEnd>"
						+"<project_name>"+xmlText(list_file.get(i).getProjectNmae())+"</project_name>"
						+"<project_role>"+xmlText(list_file.get(i).getProjectZhiNeng())+"</project_role>"
						+"<project_use>"+xmlText(list_file.get(i).getProjectDev())+"</project_use>"
						+"<project_ms>"+xmlText(list_file.get(i).getProjectDetails())+"</project_ms>"
						+"<SH_State>"+""+"</SH_State>"
						+"<SH_Time>"+""+"</SH_Time>"
						+"<SH_User>"+""+"</SH_User>"
						+"<op_type>"+""+"</op_type>"
						+"</YYXXB_ARCHIVE_WORK_PROJECT_HISinfo>";
			}

		}
		return file;


	}
	
	/**
	 * Success dialog that cannot be cancelled; confirming sets result code 1 on the host activity
	 * and finishes it, so the caller can tell that a submission succeeded.
	 */
	private void TiShiSuccess(String str) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage(str);
		builder.setCancelable(false);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent();
				// An empty Intent is attached; the result code 1 is the only signal returned.
				getActivity().setResult(1,intent);
				getActivity().finish();
			}
		});
		builder.show();
	}
	/**
	 * Operator record read only in the reviewer branch of init; readSoap sends its ID as $string6.
	 */
	ListBean op_person;


}
