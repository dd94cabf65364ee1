/*
 * Shows one family member's details in a form and lets the user change the fields or delete the
 * entry. onCreate binds the views and init fills them from the intent extras, starting read-only.
 * The edit and delete buttons depend on the "edit" extra and on the permission values in info1.
 * Confirmed edits and deletes change the entry at index "pos" in one of two lists held by
 * Singleton, which one depending on state, and then finish with result code 1. A second path
 * builds a SOAP request from an asset template, sends it on a worker thread and reports the reply
 * through handler1.
 */
package obneza;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.QueryXmll;
import bean.ToastUitls;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import utils.MyProgressDialog;
import utils.Singleton;

import alvevo.StreamTool;

public class EditOrDelFamily extends AppCompatActivity {
	@InjectView(R.id.iv_title_back)
	Button iv_title_back;
	@InjectView(R.id.tv_Maintitle)
	TextView tvMainTitle;
	@InjectView(R.id.btn_add_HuaXiao)
	Button btn_add_HuaXiao;

	@InjectView(R.id.addF_GuanXiRL_Name)
	EditText addF_GuanXiRL_Name;
	@InjectView(R.id.addF_XingMing)
	EditText addF_XingMing;
	@InjectView(R.id.addF_NianLing)
	EditText addF_NianLing;
	@InjectView(R.id.addF_DanWei)
	EditText addF_DanWeiRL;
	@InjectView(R.id.addF_ZhiWu)
	EditText addF_ZhiWuRL;
	@InjectView(R.id.addF_TEL)
	EditText addF_TELRL;
	@InjectView(R.id.JTCY_DEL)
	Button JTCY_DEL;

	/**
	 * The member being shown; its values fill the form, and its ID, UserID and Op_time fill the
	 * request templates.
	 */
	private ListBean info;
	/**
	 * Its ID fills $string0 in the edit request and $string2 in the delete request.
	 */
	public ListBean personInformation;
	/**
	 * Optional permission data; a BtnEdit or BtnDel value of "0" hides the matching button.
	 */
	private Information info1;
	private MyProgressDialog progressDialog;
	/**
	 * The value "zc" selects the Jt_info list in Singleton; any other value selects Jt_SPinfo.
	 */
	private String state = "";

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// The layout must be set before ButterKnife.inject and init, because init writes to the
		// injected views.
		setContentView(R.layout.addfamily_layout);
		ButterKnife.inject(this);
		init();
	}

	private void init() {
		info = (ListBean) getIntent().getSerializableExtra("info");
		tvMainTitle.setText("家庭成员详情");
		btn_add_HuaXiao.setText("修改");
		personInformation = (ListBean) getIntent().getSerializableExtra(
				"personInformation");
		if(getIntent().getSerializableExtra("info1")!=null){
			info1 = (Information) getIntent().getSerializableExtra(
					"info1");
		}
		// Only with the "编辑" value does the edit button depend on info1; any other value hides it
		// and leaves the screen read-only.
		if(getIntent().getStringExtra("edit").equals("编辑")){
			btnEdit();
		}else {
			btn_add_HuaXiao.setVisibility(View.INVISIBLE);
		}
		state = getIntent().getStringExtra("state");
		// Starting with false disables every field and hides the delete button until the user
		// presses the edit button.
		isEnable(false);
		initDate();
	}

	private void btnEdit() {
		// With no info1 the edit button is hidden, so editing needs permission data to be passed
		// in.
		if (info1 == null) {
			btn_add_HuaXiao.setVisibility(View.INVISIBLE);
		} else {
			if (info1.getBtnEdit().equals("0")) {
				btn_add_HuaXiao.setVisibility(View.INVISIBLE);
			}
		}
	}

	private void BtnDel() {
		// With no info1 nothing is hidden, so the delete button stays as isEnable left it.
		if(info1!=null){
			if(getIntent().getStringExtra("edit").equals("编辑")){
				if (info1.getBtnDel().equals("0"))
					JTCY_DEL.setVisibility(View.GONE);
			}else
				JTCY_DEL.setVisibility(View.GONE);
		}
	}

	private void isEnable(boolean b) {
		addF_GuanXiRL_Name.setEnabled(b);
		addF_XingMing.setEnabled(b);
		addF_NianLing.setEnabled(b);
		addF_DanWeiRL.setEnabled(b);
		addF_ZhiWuRL.setEnabled(b);
		addF_TELRL.setEnabled(b);
		// Disabling the fields always hides delete; enabling always shows it, so BtnDel has to run
		// afterwards to apply the permissions.
		if(!b){
			JTCY_DEL.setVisibility(View.GONE);
		}else {
			JTCY_DEL.setVisibility(View.VISIBLE);
		}
	}

	private void initDate() {
		addF_GuanXiRL_Name.setText(nullToEmpty(info.getGuanXi()));
		addF_XingMing.setText(nullToEmpty(info.getXingMing()));
		addF_NianLing.setText(nullToEmpty(info.getNianLing()));
		addF_DanWeiRL.setText(nullToEmpty(info.getDanWei()));
		addF_ZhiWuRL.setText(nullToEmpty(info.getZhiWu()));
		addF_TELRL.setText(nullToEmpty(info.getLianXiDianHuan()));
	}

	@OnClick({ R.id.iv_title_back,R.id.btn_add_HuaXiao,R.id.JTCY_DEL })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_title_back:
			finish();
			break;
		case R.id.btn_add_HuaXiao:
			// The edit button works in two stages: the first press, while it reads "修改", unlocks
			// the form, and the next press, once it reads "确定", validates and saves.
			if (btn_add_HuaXiao.getText().toString().equals("修改")) {
				btn_add_HuaXiao.setText("确定");
				isEnable(true);
				// BtnDel must run after isEnable(true), which has just made delete visible; in the
				// other order the permission check would be undone.
				BtnDel();
			} else {
				if (isPass()) {
					editFamily();
				}
			}
			
			break;
		case R.id.JTCY_DEL:
			delFamilyC();
			break;
		}
	}

	private String nullToEmpty(String str) {
		if (str == null) {
			return "";
		} else {
			return str;
		}
	}



	/**
	 * Checks the fields in order and shows a toast for the first one that fails. The phone number
	 * must match isPhone, zuoJi or NoNormalZJ and be at least 7 characters long. For example,
	 * "123456" matches the short pattern of zuoJi but is rejected for being 6 characters.
	 */
	private boolean isPass() {
		boolean b = false;

		if (addF_GuanXiRL_Name.getText().toString().equals("")) {// 关系
			ToastUitls.showShortToast(this, "请填写与本人的关系");
		} else if (addF_XingMing.getText().toString().equals("")) {
			ToastUitls.showShortToast(this, "请输入姓名");
		} else if (addF_NianLing.getText().toString().equals("")) {
			ToastUitls.showShortToast(this, "请输入年龄");
		} else if (addF_DanWeiRL.getText().toString().equals("")) {
			ToastUitls.showShortToast(this, "请输入现学习或工作单位");
		} else if (addF_ZhiWuRL.getText().toString().equals("")) {
			ToastUitls.showShortToast(this, "请输入职务");
		} else if ((!isPhone(addF_TELRL.getText().toString())
				&& !zuoJi(addF_TELRL.getText().toString()) && !NoNormalZJ(addF_TELRL
				.getText().toString())) || addF_TELRL.getText().toString().length() < 7) {
			ToastUitls.showShortToast(this, "请输入正确的联系方式");

		} else {
			b = true;
		}
		return b;
	}

	/**
	 * The confirm button passes the dialog's own message to editFamily(String), so the message
	 * text also selects which request is sent.
	 */
	private void sureTS(final String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				EditOrDelFamily.this);
		builder.setMessage(message);
		builder.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						editFamily(message);
					}
				});
		builder.setNegativeButton("取消",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.show();
	}

	private void editFamily() {
		// Without a "pos" extra the index is -1, so nothing changes and the screen stays open.
		int p = getIntent().getIntExtra("pos",-1);
		if(p>=0){
		if(state.equals("zc")) {
			Singleton.getInstance().getJt_info().get(p).setOp_time(GongGongLei.getTime2());
			Singleton.getInstance().getJt_info().get(p).setGuanXi(addF_GuanXiRL_Name.getText().toString());
			Singleton.getInstance().getJt_info().get(p).setXingMing(addF_XingMing.getText().toString());
			Singleton.getInstance().getJt_info().get(p).setNianLing(addF_NianLing.getText().toString());
			Singleton.getInstance().getJt_info().get(p).setDanWei(addF_DanWeiRL.getText().toString());
			Singleton.getInstance().getJt_info().get(p).setZhiWu(addF_ZhiWuRL.getText().toString());
			Singleton.getInstance().getJt_info().get(p).setLianXiDianHuan(addF_TELRL.getText().toString());
			// Every saved change puts the entry back to the "待审核" state and clears the stored time
			// and user.
			Singleton.getInstance().getJt_info().get(p).setSH_State("待审核");
			Singleton.getInstance().getJt_info().get(p).setSH_Time("");
			Singleton.getInstance().getJt_info().get(p).setSH_User("");
			// An empty ID marks the entry as "添加"; for example, ID "" gives "添加" and ID "17" gives
			// "修改".
			if (Singleton.getInstance().getJt_info().get(p).getID().equals("")) {//添加
				Singleton.getInstance().getJt_info().get(p).setOp_type("添加");
			} else {//修改
				Singleton.getInstance().getJt_info().get(p).setOp_type("修改");
			}
		}else{
			Singleton.getInstance().getJt_SPinfo().get(p).setOp_time(GongGongLei.getTime2());
			Singleton.getInstance().getJt_SPinfo().get(p).setGuanXi(addF_GuanXiRL_Name.getText().toString());
			Singleton.getInstance().getJt_SPinfo().get(p).setXingMing(addF_XingMing.getText().toString());
			Singleton.getInstance().getJt_SPinfo().get(p).setNianLing(addF_NianLing.getText().toString());
			Singleton.getInstance().getJt_SPinfo().get(p).setDanWei(addF_DanWeiRL.getText().toString());
			Singleton.getInstance().getJt_SPinfo().get(p).setZhiWu(addF_ZhiWuRL.getText().toString());
			Singleton.getInstance().getJt_SPinfo().get(p).setLianXiDianHuan(addF_TELRL.getText().toString());
			Singleton.getInstance().getJt_SPinfo().get(p).setSH_State("待审核");
			Singleton.getInstance().getJt_SPinfo().get(p).setSH_Time("");
			Singleton.getInstance().getJt_SPinfo().get(p).setSH_User("");
			if (Singleton.getInstance().getJt_SPinfo().get(p).getID().equals("")) {//添加
				Singleton.getInstance().getJt_SPinfo().get(p).setOp_type("添加");
			} else {//修改
				Singleton.getInstance().getJt_SPinfo().get(p).setOp_type("修改");
			}
		}
			Intent intent = new Intent();
			// Result code 1 is returned with an empty intent, for both save and delete.
			setResult(1, intent);
			finish();
		}
	}

private void delFamilyC(){
	int p =getIntent().getIntExtra("pos",-1);
	if(p>=0) {
		if (state.equals("zc")) {
			// An entry with an empty ID is removed from the list; one with an ID stays in the list
			// with op_type "删除".
			if (Singleton.getInstance().getJt_info().get(p).getID().equals("")) {
				Singleton.getInstance().getJt_info().remove(p);
			} else {
				Singleton.getInstance().getJt_info().get(p).setOp_type("删除");
			}

		} else {
			if (Singleton.getInstance().getJt_SPinfo().get(p).getID().equals("")) {
				Singleton.getInstance().getJt_SPinfo().remove(p);
			} else {
				Singleton.getInstance().getJt_SPinfo().get(p).setOp_type("删除");
			}
		}
		Intent intent = new Intent();
		setResult(1, intent);
		finish();
	}
}



	@SuppressLint("HandlerLeak")
	private Handler handler1 = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// The progress dialog is dismissed before any outcome, whether the reply is a success
			// or a failure.
			cancelPD();
			String s = (String) msg.obj;
			// Only the exact reply "操作成功" closes the screen; "服务器维护中" gets a fixed failure
			// message, and any other reply is shown after "操作失败:".
			if (s.equals("操作成功")) {
				Toast.makeText(EditOrDelFamily.this, "操作成功", Toast.LENGTH_SHORT)
						.show();
				Intent intent = new Intent();
				setResult(1, intent);
				finish();
			} else if (s.equals("服务器维护中")) {
				Toast.makeText(EditOrDelFamily.this, "操作失败,请联系管理员",
						Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(EditOrDelFamily.this, "操作失败:" + s,
						Toast.LENGTH_SHORT).show();
			}
		}
	};


	private void editFamily(final String s) {
		// cancelPD in handler1 dismisses this dialog when the reply arrives.
		progressDialog = new MyProgressDialog(EditOrDelFamily.this, false, "");
		new Thread() {

			@Override
			public void run() {
				super.run();
				String result = "";
				// Only these two message texts send a request; any other text leaves result as "",
				// which handler1 shows as a failure with no detail.
				if (s.equals("确认提交么?")) {
					String soap = readSoap11();
					result = QueryXmll.queryAddressByPhone(soap,
							EditOrDelFamily.this, "修改家庭成员");
				} else if (s.equals("确认删除么?")) {
					String soap = readSoap12();
					result = QueryXmll.queryAddressByPhone(soap,
							EditOrDelFamily.this, "删除家庭成员");
				}
				// Message.obtain takes a message from the shared pool instead of creating a new
				// one.
				Message msg = Message.obtain();
				msg.obj = result;
				handler1.sendMessage(msg);
			}

		}.start();
	}

	/**
	 * Reads the editfamily.xml asset and fills the placeholders $string1 to $string9 with the
	 * member's ID, UserID and Op_time and the six form values, and $string0 with
	 * personInformation's ID.
	 */
	private String readSoap11() {
		Log.e("warn", "1111111111111111111111111");
		byte[] bytes = null;
		try {
			bytes = StreamTool.read(getApplicationContext().getResources()
					.getAssets().open("editfamily.xml"));
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		String reSoap = new String(bytes);
		// The placeholder is a regex, so the backslash escapes $, which would otherwise mean end
		// of input.
		reSoap = reSoap.replaceAll("\\$string1", info.getID());
		reSoap = reSoap.replaceAll("\\$string2", info.getUserID());
		reSoap = reSoap.replaceAll("\\$string3", info.getOp_time());
		reSoap = reSoap.replaceAll("\\$string4", addF_GuanXiRL_Name.getText()
				.toString());
		reSoap = reSoap.replaceAll("\\$string5", addF_XingMing.getText()
				.toString());
		reSoap = reSoap.replaceAll("\\$string6", addF_NianLing.getText()
				.toString());
		reSoap = reSoap.replaceAll("\\$string7", addF_DanWeiRL.getText()
				.toString());
		reSoap = reSoap.replaceAll("\\$string8", addF_ZhiWuRL.getText()
				.toString());
		reSoap = reSoap.replaceAll("\\$string9", addF_TELRL.getText()
				.toString());
		reSoap = reSoap.replaceAll("\\$string0", personInformation.getID());
		Log.e("warn", reSoap);
		return reSoap;
	}

	/**
	 * Fills the delfamily.xml template with the member's ID as $string1 and personInformation's ID
	 * as $string2.
	 */
	private String readSoap12() {
		byte[] bytes = null;
		try {
			bytes = StreamTool.read(getApplicationContext().getResources()
					.getAssets().open("delfamily.xml"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		String reSoap = new String(bytes);
		reSoap = reSoap.replaceAll("\\$string1", info.getID());
		reSoap = reSoap.replaceAll("\\$string2", personInformation.getID());
		Log.e("warn", reSoap);
		return reSoap;
	}

	/**
	 * Setting the field to null means a second call does nothing.
	 */
	private void cancelPD() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * Accepts 11 digits beginning with 13, 14, 15, 17 or 18; for example, "13812345678" matches
	 * and "12812345678" does not.
	 */
	public static boolean isPhone(String number) {

		Pattern p = Pattern
				.compile("^((14[0-9])|(13[0-9])|(15[0-9])|(18[0-9])|(17[0-9]))\\d{8}$");
		Matcher m = p.matcher(number);
		return m.matches();

	}


	/**
	 * Over 9 characters requires a leading 0, 2–3 digits not starting with 0, a hyphen, then 5–10 digits, e.g.
	 * "021-12345678". Nine characters or fewer requires 6–9 digits not starting with 0, e.g.
	 * "6123456".
	 */
	private boolean zuoJi(String zuoJif) {
		boolean b;
		Pattern p1 = Pattern.compile("^[0][1-9][0-9]{1,2}-[0-9]{5,10}$");// 固定电话
		Pattern p2 = Pattern.compile("^[1-9]{1}[0-9]{5,8}$");

		// A 10-character value such as "0101234567" is checked against p1 and fails because it has
		// no hyphen.
		if (zuoJif.length() > 9) {
			b = p1.matcher(zuoJif).matches();
		} else {
			b = p2.matcher(zuoJif).matches();
		}
		Log.e("warn", b + "b");
		return b;
	}

	/**
	 * Accepts one or more digits only, so an empty string returns false.
	 */
	public boolean isDaiMa(String tel) {
		String reg = "^\\d+$";
		return tel.matches(reg);
	}

	/**
	 * Values over 9 characters need 5 to 9 digits, a hyphen and 1 to 4 digits, as in
	 * "12345678-123". Shorter values use the same 6-to-9-digit rule as zuoJi.
	 */
	private boolean NoNormalZJ(String content) {
		boolean b;
		Pattern p1 = Pattern.compile("^[0-9]{5,9}-[0-9]{1,4}$");
		Pattern p2 = Pattern.compile("^[1-9]{1}[0-9]{5,8}$");

		if (content.length() > 9) {
			b = p1.matcher(content).matches();
		} else {
			b = p2.matcher(content).matches();
		}
		Log.e("warn", b + "b");
		return b;
	}
}
