/*
 * Shows a single approval screen whose behaviour depends on the "title" extra. init reads "title",
 * "information" and "personInformation1" from the launching intent, and title sets both the header
 * and what the submit button does. A press on submit asks for confirmation through JKD_CZ.
 * Confirming calls submit, which builds a SOAP body from lb, person, title and the typed reason
 * and hands it to norneRio. dialogControl receives the outcome, closes the progress dialog, and
 * either shows a toast or opens showNoticeDialog. After "操作成功" the notice dialog broadcasts an
 * action, sets result 1 and finishes the activity.
 */
package velverio;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.ListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import nornerio.norneRio;

import java.util.Calendar;

import utils.MyProgressDialog;
import utils.SoapUtils;

public class BiaoQianDengJiLieBiaoDetails_torn extends AppCompatActivity{
	@InjectView(R.id.iv_title_back)
	Button iv_title_back;
	private ListBean lb;
	private ListBean person;
	private String title="";
	@InjectView(R.id.tv_Maintitle)
	TextView tvMainTitle;
	@InjectView(R.id.btn_add_HuaXiao)
	Button btn_add_HuaXiao;                                 //点提交
	@InjectView(R.id.JKD_spContent)
	EditText JKD_spContent;
	@InjectView(R.id.TSRY_RL)
	RelativeLayout TSRY_RL;
	@InjectView(R.id.TSRY_title)
	TextView TSRY_title;
	@InjectView(R.id.TSRY_content)
	TextView TSRY_content;
	@InjectView(R.id.JKD_top)
	TextView JKD_top;
	/**
	 * Holds a value only while a confirmation dialog from JKD_CZ is open; onClick checks it so
	 * dialogs don't stack, and the dismiss listener resets it.
	 */
	AlertDialog.Builder builder=null;
	//系统当前时间
	private Calendar calender;
	//获得年月日
	private String month1;
	private String day1;
	private String dateStr;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before ButterKnife.inject, otherwise findRequiredView has no
		// views to find.
		setContentView(R.layout.jkdshenhetongguo_layout);
		ButterKnife.inject(this);
		init();
	}
	private void init(){
		btn_add_HuaXiao.setText("确定");
		// getStringExtra returns null when the extra is absent, so callers must pass "title" or
		// the title.equals calls below throw.
		title=getIntent().getStringExtra("title");
		lb= (ListBean) getIntent().getSerializableExtra("information");
		// The date row is hidden on this screen, so its date picker is not offered.
		TSRY_RL.setVisibility(View.GONE);
		// "拒绝原因" gets the fixed header "审批不通过"; any other title is shown as it is.
		if(title.equals("拒绝原因")){
			tvMainTitle.setText("审批不通过");
		}else{
			tvMainTitle.setText(title);
		}
		calender = Calendar.getInstance();
		JKD_top.setText(title);
		person= (ListBean) getIntent().getSerializableExtra("personInformation1");
	}
	@OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao,R.id.TSRY_RL})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_title_back:
				finish();
				break;
			case R.id.btn_add_HuaXiao:
				// A title other than "审批通过" or "拒绝原因" makes the submit button do nothing.
				if(title.equals("审批通过")){
					if (builder == null) {
						JKD_CZ("确定通过么?");
					}
				}else if(title.equals("拒绝原因")){
					// An empty reason is rejected only when refusing; approval submits whatever
					// the field holds, even empty text.
					if(JKD_spContent.getText().toString().equals("")){
						Toast.makeText(BiaoQianDengJiLieBiaoDetails_torn.this,"请填写拒绝原因",Toast.LENGTH_SHORT).show();
					}else{
						if (builder == null) {
							JKD_CZ("确定不通过么?");
						}
					}
				}
				break;
			case R.id.TSRY_RL:
				startTime();
				break;
			default:
				break;
		}
	}
	private void startTime() {
		DatePickerDialog dialog = new DatePickerDialog(this,
				new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year,
										  int monthOfYear, int dayOfMonth) {
						// monthOfYear is zero-based and both parts are padded to two digits, e.g.
						// monthOfYear 2 and dayOfMonth 5 give "03" and "05".
						if ((monthOfYear + 1) <= 9) {
							month1 = "0" + (monthOfYear + 1);
						} else {
							month1 = String.valueOf((monthOfYear + 1));
						}
						if (dayOfMonth <= 9) {
							day1 = "0" + dayOfMonth;
						} else {
							day1 = String.valueOf(dayOfMonth);
						}
						dateStr = String.valueOf(year) + "-" + month1 + "-"
								+ day1;
						TSRY_content.setText(dateStr);
					}
				}, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender
				.get(Calendar.DAY_OF_MONTH));
		dialog.show();
	}
	private void JKD_CZ(String message) {
		builder = new AlertDialog.Builder(BiaoQianDengJiLieBiaoDetails_torn.this);
		builder.setTitle("提示");
		builder.setMessage(message);
		builder.setNegativeButton("取消", null);
		// submit runs before dismiss; the dismissal then fires the listener that clears builder.
		builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				submit();
				dialog.dismiss();
			}
		});
		// Runs on any dismissal, whether by cancel, confirm or back, so the next submit press can
		// open a new dialog.
		builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				builder = null;
			}
		});
		builder.show();
	}
	/**
	 * resultCode 0 is reported as a timeout and 1 as a failure carrying result. For 2, only the
	 * exact reply "操作成功" opens the notice dialog, and any other reply is shown in a toast. Other
	 * codes only close the progress dialog.
	 */
	norneRio.IDialogControl dialogControl = new norneRio.IDialogControl() {
		@Override
		public void returnMsg(String result, int resultCode) {
			// Closes the progress dialog first, so it goes away whatever the outcome.
			GongGongLei.cancelPD(progressDialog);
			if (resultCode == 0) {
				Toast.makeText(BiaoQianDengJiLieBiaoDetails_torn.this, "网络连接超时", Toast.LENGTH_SHORT).show();
			} else if (resultCode == 1) {
				Toast.makeText(BiaoQianDengJiLieBiaoDetails_torn.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
			} else if (resultCode == 2) {
				if(result.equals("操作成功")){
					showNoticeDialog(result);
				}else{
					Toast.makeText(BiaoQianDengJiLieBiaoDetails_torn.this, ""+result, Toast.LENGTH_SHORT).show();
				}
			}
		}
	};
	private MyProgressDialog progressDialog;
	private void submit() {
		// Kept in a field so that dialogControl and cancelPD can close it later.
		progressDialog = new MyProgressDialog(BiaoQianDengJiLieBiaoDetails_torn.this,false, "");
		// The SOAP body is built from the intent beans, title and the reason text; dialogControl
		// is the callback whose returnMsg handles the outcome.
		new norneRio(BiaoQianDengJiLieBiaoDetails_torn.this, 30000L,SoapUtils.readSoap_BiaoQianDengJishenpi1
				(BiaoQianDengJiLieBiaoDetails_torn.this,lb,person,title,JKD_spContent.getText().toString())
				,dialogControl,"标前登记审批").SingleSerach();
	}
	private void showNoticeDialog(final String message) {
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
		// Not cancelable, so the user must press the button, and on success that press is the path
		// that closes this screen.
		builder.setCancelable(false);
		builder.setMessage(message);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				if(message.equals("操作成功")){
					Intent fanhui_intent=new Intent();
					// Broadcasts this action with "index" set to "标前登记审批" to any receiver
					// registered for it.
					fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
					fanhui_intent.putExtra("index", "标前登记审批");
					sendBroadcast(fanhui_intent);
					//完成自身
					Intent intent2 = new Intent();
					// Result code 1 lets the caller tell a completed approval from a back press,
					// which finishes without setting a result.
					setResult(1, intent2);
					finish();
				}
			}
		});
		builder.setCancelable(false);
		Dialog noticeDialog = builder.create();
		noticeDialog.show();
	}
	/**
	 * The null check allows repeated calls; clearing the field makes a second call do nothing.
	 */
	private void cancelPD() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	/**
	 * Expects msg.obj to be a String; it closes the progress dialog and shows that text in the
	 * notice dialog.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			cancelPD();
			String resultCode = (String) msg.obj;
			showNoticeDialog(resultCode);
		}
	};
}
