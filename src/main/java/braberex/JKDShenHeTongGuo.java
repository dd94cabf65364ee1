/*
 * Lets a user approve, reject or revoke one of three document kinds. The "title" extra picks the
 * action, and the "title1" extra picks the kind. A confirm tap checks the reason field and asks
 * for confirmation. A background thread then fills one of six asset XML templates with values from
 * the "information", "personInformation1" and "lastLC" extras and passes the text to
 * QueryXml.queryAddressByPhone. The parsed code goes back through handler_ to the UI thread, which
 * closes the progress dialog and, on 200, finishes with result 1. When "isLast" is set, a
 * four-digit code must be retyped before the screen can be used.
 */
package braberex;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bean.ListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;

import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;

import utils.MyProgressDialog;

import alvevo.QueryXml;
import alvevo.StreamTool;

public class JKDShenHeTongGuo extends AppCompatActivity {

	/**
	 * These fields stay null until ButterKnife.inject runs in init, and they are read both on the
	 * UI thread and by the request builders on the worker thread.
	 */
	@InjectView(R.id.iv_title_back)
	Button iv_title_back;
	@InjectView(R.id.tv_Maintitle)
	TextView tvMainTitle;// 中间的文本

	@InjectView(R.id.btn_add_HuaXiao)
	Button btn_add_HuaXiao;// 确定按钮

	@InjectView(R.id.JKD_spContent)
	EditText JKD_spContent;// 提交信息

	@InjectView(R.id.JKD_top)
	TextView JKD_top;// 标题

	/**
	 * mAlpha and mColor are used only as the arguments of the status-bar tint set in init.
	 */
	private int mAlpha;
	private int mColor;
	/**
	 * After init this holds the "title" extra; onClick and the approve builders compare it against
	 * fixed strings to choose the action and the approval text.
	 */
	private String title = "";

	/**
	 * information supplies the document's fields to every template, and person supplies only the
	 * approver ID for approve and reject; both are Serializable intent extras.
	 */
	private ListBean information;
	private ListBean person;
	/**
	 * Read from the intent with a default of false; when true, init shows the code-entry dialog
	 * before anything else can be done.
	 */
	private boolean isLast;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jkdshenhetongguo_layout);
		// init must follow setContentView, because ButterKnife.inject searches the layout that was
		// just set.
		init();
	}

	private void init() {
		mAlpha = 0;
		mColor = 0xFF00A4E7;
		StatusBarUtil.setColor(this, mColor, mAlpha);
		// The injected views are null before this call, so every setText below must come after it.
		ButterKnife.inject(this);

		btn_add_HuaXiao.setText("确定");
		// getStringExtra returns null when the extra is absent, and later code calls title.equals,
		// so the starting intent must supply "title".
		title = getIntent().getStringExtra("title");
		tvMainTitle.setText(title);
		JKD_top.setText(title);
		information = (ListBean) getIntent().getSerializableExtra("information");
		person = (ListBean) getIntent().getSerializableExtra("personInformation1");
		isLast = getIntent().getBooleanExtra("isLast", false);
		if (isLast) {
			JKD_YZM();
		}
	}

	/**
	 * Title to action: "审批意见" confirms with no reason required; "拒绝原因" and "撤销原因" require text
	 * first. Any other title makes the confirm button do nothing.
	 */
	@OnClick({ R.id.iv_title_back, R.id.btn_add_HuaXiao })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_title_back:
			finish();
			break;
		case R.id.btn_add_HuaXiao:
			if (title.equals("审批意见")) {
				JKD_CZ("确定通过么?");
			} else if (title.equals("拒绝原因")) {
				// Only an exactly empty string is refused, so a reason made only of spaces passes.
				if (JKD_spContent.getText().toString().equals("")) {
					Toast.makeText(this, "请填写拒绝原因", Toast.LENGTH_SHORT).show();
				} else {
					JKD_CZ("确定不通过么?");
				}
			}else if(title.equals("撤销原因")){
				if (JKD_spContent.getText().toString().equals("")) {
					Toast.makeText(this, "请填写撤销原因", Toast.LENGTH_SHORT).show();
				} else {
					JKD_CZ("确定撤销么?");
				}
			}
			break;
		}
	}

	// 确认操作
	private void JKD_CZ(final String message) {
		// The prompt text also serves as the action code, because CZ_ compares message against
		// these same three literals; a changed prompt would match no branch there.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("提示");
		builder.setMessage(message);
		// A null listener means the cancel button only dismisses the dialog.
		builder.setNegativeButton("取消", null);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// CZ_ only starts a thread and returns, so the dialog is dismissed at once while
				// the request runs.
				CZ_(message);
				dialog.dismiss();
			}
		});
		builder.show();
	}

	// 操作
	private void CZ_(final String message) {
		// 先显示数据加载框
		progressDialog = new MyProgressDialog(this, false, "");
		// Building the request and calling QueryXml run off the UI thread. The outcome returns
		// only through handler_, and until then progressDialog stays set so cancelPD can close it.
		new Thread() {
			public void run() {
				super.run();
				String result = "";
				// Approve and reject call the same builders; they differ only through title. For
				// example, with title "拒绝原因" and title1 "000", readSoap3 runs and fills $kff5 with
				// "审批不通过".
				if (message.equals("确定通过么?")) {
					if (getIntent().getStringExtra("title1") == null) {
						result = readSoap1();
					} else if (getIntent().getStringExtra("title1").equals("000")) {
						result = readSoap3();
					} else if (getIntent().getStringExtra("title1").equals("111")) {
						result = readSoap5();
					}
				} else if (message.equals("确定不通过么?")) {
					if (getIntent().getStringExtra("title1") == null) {
						result = readSoap1();
					} else if (getIntent().getStringExtra("title1").equals("000")) {
						result = readSoap3();
					} else if (getIntent().getStringExtra("title1").equals("111")) {
						result = readSoap5();
					}
				} else if (message.equals("确定撤销么?")) {
					// Revocation uses readSoap2, 4 and 6, which need the "lastLC" extra. If title1
					// is anything other than null, "000" or "111", result stays "".
					if (getIntent().getStringExtra("title1") == null) {
						result = readSoap2();
					} else if (getIntent().getStringExtra("title1").equals("000")) {
						result = readSoap4();
					} else if (getIntent().getStringExtra("title1").equals("111")) {
						result = readSoap6();
					}
				}
				String resultCode = QueryXml.queryAddressByPhone(result, JKDShenHeTongGuo.this);
				Message msg = Message.obtain();
				msg.obj = result;
				// Integer.parseInt needs resultCode to be a decimal integer string; any other
				// value throws NumberFormatException on this worker thread, and no message is
				// sent.
				msg.what = Integer.parseInt(resultCode);
				handler_.sendMessage(msg);
			};

		}.start();
	}

	/**
	 * As a field initializer this Handler attaches to the looper of the thread that builds the
	 * activity, the main thread, so Toast, setResult and finish run where they must.
	 */
	private Handler handler_ = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			String result = (String) msg.obj;
			int r = msg.what;
			// The progress dialog is closed before either outcome is shown.
			cancelPD();
			// Only code 200 counts as success; setResult(1) with an empty intent reports it to the
			// starting activity. Any other code leaves the screen open so the user can retry.
			if (r == 200) {
				Toast.makeText(JKDShenHeTongGuo.this, "操作成功", Toast.LENGTH_SHORT).show();
				Intent intent = new Intent();
				setResult(1, intent);
				finish();
			} else {
				Toast.makeText(JKDShenHeTongGuo.this, "操作失败", Toast.LENGTH_SHORT).show();
			}
		}
	};

	// 借款单审批读取的soap
	private String readSoap1() {
		// Loads the template asset, decodes it with the platform default charset, then substitutes
		// each placeholder. The patterns escape "$" because replaceAll takes a regex in which "$"
		// is an anchor. If the asset cannot be opened or read, data stays null and new
		// String(data) throws.
		byte[] data = null;
		String reSoap = "";
		try {
			InputStream inStream = getApplicationContext().getResources().getAssets().open("jiekuandantongguo.xml");
			data = StreamTool.read(inStream);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 将字节数组转换为字符串
		reSoap = new String(data);
		// Every value goes through xmlReplacement, so "&" or "<" in a field stays well-formed XML,
		// and "$" or "\" is not read as a group reference.
		reSoap = reSoap.replaceAll("\\$string1", xmlReplacement(information.getID()));
		reSoap = reSoap.replaceAll("\\$string2", xmlReplacement(information.getBH()));
		reSoap = reSoap.replaceAll("\\$string3", xmlReplacement(information.getDepartID()));// 部门名称
		reSoap = reSoap.replaceAll("\\$string5", xmlReplacement(information.getJK_Money()));

		reSoap = reSoap.replaceAll("\\$string6", xmlReplacement(information.getJK_MoneyUp()));
		reSoap = reSoap.replaceAll("\\$string7", xmlReplacement(information.getJK_Content()));
		// A "paytype" extra overrides the document's stored pay type. Only the approve builders
		// (1, 3, 5) check it; the revocation builders always use the stored value.
		if (getIntent().getStringExtra("paytype") != null) {
			reSoap = reSoap.replaceAll("\\$string8", xmlReplacement(getIntent().getStringExtra("paytype")));
		} else {
			reSoap = reSoap.replaceAll("\\$string8", xmlReplacement(information.getPayType()));

		}
		reSoap = reSoap.replaceAll("\\$string9", xmlReplacement(information.getPayName()));

		reSoap = reSoap.replaceAll("\\$jkd1", xmlReplacement(information.getPayCount()));
		reSoap = reSoap.replaceAll("\\$jkd2", xmlReplacement(information.getPayBank()));
		// $jkd3, $ZKF1 and $ZKF6 are filled with "" here, whereas readSoap5 fills $jkd3 with
		// FK_User.
		reSoap = reSoap.replaceAll("\\$jkd3", "");
		reSoap = reSoap.replaceAll("\\$jkd5", xmlReplacement(information.getSH_State()));
		reSoap = reSoap.replaceAll("\\$jkd6", xmlReplacement(information.getSH_BH()));
		reSoap = reSoap.replaceAll("\\$jkd7", xmlReplacement(information.getSH_CurUser()));
		reSoap = reSoap.replaceAll("\\$jkd8", xmlReplacement(information.getSH_OrderIndex()));
		reSoap = reSoap.replaceAll("\\$ZKF1", "");
		reSoap = reSoap.replaceAll("\\$ZKF2", xmlReplacement(information.getID()));
		// person is read only by the approve builders, so "personInformation1" must be present
		// whenever approve or reject is chosen.
		reSoap = reSoap.replaceAll("\\$ZKF3", xmlReplacement(person.getID()));
		// Only these two titles lead CZ_ to readSoap1, so $ZKF4 always gets one of the two
		// approval texts.
		if (title.equals("审批意见")) {
			reSoap = reSoap.replaceAll("\\$ZKF4", "审批通过");
		} else if (title.equals("拒绝原因")) {
			reSoap = reSoap.replaceAll("\\$ZKF4", "审批不通过");
		}
		// The reason is read from the EditText at build time, on the worker thread, so it is
		// whatever the user had typed at confirmation.
		reSoap = reSoap.replaceAll("\\$ZKF5", xmlReplacement(JKD_spContent.getText().toString()));
		reSoap = reSoap.replaceAll("\\$ZKF6", "");

		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	// 借款单撤销读取的soap
	private String readSoap2() {
		// Fills the same document fields as readSoap1 without the paytype override, then fills
		// $ZKF1 to $ZKF7 from the "lastLC" extra plus the typed reason.
		byte[] data = null;
		String reSoap = "";
		try {
			InputStream inStream = getApplicationContext().getResources().getAssets()
					.open("jiekuandanshenpichexiao.xml");
			data = StreamTool.read(inStream);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 将字节数组转换为字符串
		reSoap = new String(data);
		reSoap = reSoap.replaceAll("\\$string1", xmlReplacement(information.getID()));
		reSoap = reSoap.replaceAll("\\$string2", xmlReplacement(information.getBH()));
		reSoap = reSoap.replaceAll("\\$string3", xmlReplacement(information.getDepartID()));// 部门名称
		reSoap = reSoap.replaceAll("\\$string5", xmlReplacement(information.getJK_Money()));
		reSoap = reSoap.replaceAll("\\$string6", xmlReplacement(information.getJK_MoneyUp()));
		reSoap = reSoap.replaceAll("\\$string7", xmlReplacement(information.getJK_Content()));
		reSoap = reSoap.replaceAll("\\$string8", xmlReplacement(information.getPayType()));
		reSoap = reSoap.replaceAll("\\$string9", xmlReplacement(information.getPayName()));

		reSoap = reSoap.replaceAll("\\$jkd1", xmlReplacement(information.getPayCount()));
		reSoap = reSoap.replaceAll("\\$jkd2", xmlReplacement(information.getPayBank()));
		reSoap = reSoap.replaceAll("\\$jkd3", "");
		reSoap = reSoap.replaceAll("\\$jkd5", xmlReplacement(information.getSH_State()));
		reSoap = reSoap.replaceAll("\\$jkd6", xmlReplacement(information.getSH_BH()));
		reSoap = reSoap.replaceAll("\\$jkd7", xmlReplacement(information.getSH_CurUser()));
		reSoap = reSoap.replaceAll("\\$jkd8", xmlReplacement(information.getSH_OrderIndex()));

		// getSerializableExtra returns null when "lastLC" is absent, and the getter calls below
		// would then throw, so every revocation needs this extra.
		ListBean lastLC = (ListBean) getIntent().getSerializableExtra("lastLC");
		reSoap = reSoap.replaceAll("\\$ZKF1", xmlReplacement(lastLC.getLC_ID()));
		reSoap = reSoap.replaceAll("\\$ZKF2", xmlReplacement(lastLC.getDJ_ID()));
		reSoap = reSoap.replaceAll("\\$ZKF3", xmlReplacement(lastLC.getSP_User()));
		reSoap = reSoap.replaceAll("\\$ZKF4", xmlReplacement(lastLC.getSP_State()));
		reSoap = reSoap.replaceAll("\\$ZKF5", xmlReplacement(JKD_spContent.getText().toString()));
		reSoap = reSoap.replaceAll("\\$ZKF6", xmlReplacement(lastLC.getSP_Sign()));
		reSoap = reSoap.replaceAll("\\$ZKF7", xmlReplacement(lastLC.getSP_Time()));

		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	// 报销单审批读取的soap
	private String readSoap3() {
		// Same flow as readSoap1 with a different placeholder scheme ($string, $zkk, $kff) and
		// amounts from the BX_ getters, including the two extra amount fields in $string7 and
		// $string8.
		byte[] data = null;
		String reSoap = "";
		try {
			InputStream inStream = getApplicationContext().getResources().getAssets().open("baoxiaodanshenpi.xml");
			data = StreamTool.read(inStream);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 将字节数组转换为字符串
		reSoap = new String(data);
		reSoap = reSoap.replaceAll("\\$string1", xmlReplacement(information.getID()));
		reSoap = reSoap.replaceAll("\\$string2", xmlReplacement(information.getBH()));
		reSoap = reSoap.replaceAll("\\$string3", xmlReplacement(information.getDepartID()));// 部门名称

		reSoap = reSoap.replaceAll("\\$string5", xmlReplacement(information.getBX_Money()));
		reSoap = reSoap.replaceAll("\\$string6", xmlReplacement(information.getBX_MoneyUp()));
		reSoap = reSoap.replaceAll("\\$string7", xmlReplacement(information.getBX_MoneyYJ()));
		reSoap = reSoap.replaceAll("\\$string8", xmlReplacement(information.getBX_MoneyCZ()));
		reSoap = reSoap.replaceAll("\\$string9", xmlReplacement(information.getBX_Content()));
		// The same "paytype" override as readSoap1, written into $zkk1 here.
		if (getIntent().getStringExtra("paytype") != null) {
			reSoap = reSoap.replaceAll("\\$zkk1", xmlReplacement(getIntent().getStringExtra("paytype")));
		} else {
			reSoap = reSoap.replaceAll("\\$zkk1", xmlReplacement(information.getPayType()));
		}
		reSoap = reSoap.replaceAll("\\$zkk2", xmlReplacement(information.getPayName()));

		reSoap = reSoap.replaceAll("\\$zkk3", xmlReplacement(information.getPayCount()));
		reSoap = reSoap.replaceAll("\\$zkk4", xmlReplacement(information.getPayBank()));
		reSoap = reSoap.replaceAll("\\$zkk5", xmlReplacement(information.getBX_User()));

		reSoap = reSoap.replaceAll("\\$zkk7", xmlReplacement(information.getSH_State()));
		reSoap = reSoap.replaceAll("\\$zkk8", xmlReplacement(information.getSH_BH()));
		reSoap = reSoap.replaceAll("\\$zkk9", xmlReplacement(information.getSH_CurUser()));

		reSoap = reSoap.replaceAll("\\$kff1", xmlReplacement(information.getSH_OrderIndex()));
		reSoap = reSoap.replaceAll("\\$kff2", "");
		reSoap = reSoap.replaceAll("\\$kff3", xmlReplacement(information.getID()));
		// $kff3 and $kff4 carry the document ID and the approver ID, matching $ZKF2 and $ZKF3 in
		// readSoap1.
		reSoap = reSoap.replaceAll("\\$kff4", xmlReplacement(person.getID()));
		if (title.equals("审批意见")) {
			reSoap = reSoap.replaceAll("\\$kff5", "审批通过");
		} else if (title.equals("拒绝原因")) {
			reSoap = reSoap.replaceAll("\\$kff5", "审批不通过");
		}
		reSoap = reSoap.replaceAll("\\$kff6", xmlReplacement(JKD_spContent.getText().toString()));
		reSoap = reSoap.replaceAll("\\$kff7", "");

		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	// 报销单撤销读取的soap
	private String readSoap4() {
		// Reimbursement counterpart of readSoap2: document fields from BX_ getters, then $kff2
		// onward from "lastLC" and the typed reason.
		byte[] data = null;
		String reSoap = "";
		try {
			InputStream inStream = getApplicationContext().getResources().getAssets().open("baoxiaodanchexiao.xml");
			data = StreamTool.read(inStream);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 将字节数组转换为字符串
		reSoap = new String(data);
		reSoap = reSoap.replaceAll("\\$string1", xmlReplacement(information.getID()));
		reSoap = reSoap.replaceAll("\\$string2", xmlReplacement(information.getBH()));
		reSoap = reSoap.replaceAll("\\$string3", xmlReplacement(information.getDepartID()));// 部门名称

		reSoap = reSoap.replaceAll("\\$string5", xmlReplacement(information.getBX_Money()));
		reSoap = reSoap.replaceAll("\\$string6", xmlReplacement(information.getBX_MoneyUp()));
		reSoap = reSoap.replaceAll("\\$string7", xmlReplacement(information.getBX_MoneyYJ()));
		reSoap = reSoap.replaceAll("\\$string8", xmlReplacement(information.getBX_MoneyCZ()));
		reSoap = reSoap.replaceAll("\\$string9", xmlReplacement(information.getBX_Content()));

		reSoap = reSoap.replaceAll("\\$zkk1", xmlReplacement(information.getPayType()));
		reSoap = reSoap.replaceAll("\\$zkk2", xmlReplacement(information.getPayName()));

		reSoap = reSoap.replaceAll("\\$zkk3", xmlReplacement(information.getPayCount()));
		reSoap = reSoap.replaceAll("\\$zkk4", xmlReplacement(information.getPayBank()));
		reSoap = reSoap.replaceAll("\\$zkk5", xmlReplacement(information.getBX_User()));

		reSoap = reSoap.replaceAll("\\$zkk7", xmlReplacement(information.getSH_State()));
		reSoap = reSoap.replaceAll("\\$zkk8", xmlReplacement(information.getSH_BH()));
		reSoap = reSoap.replaceAll("\\$zkk9", xmlReplacement(information.getSH_CurUser()));

		reSoap = reSoap.replaceAll("\\$kff1", xmlReplacement(information.getSH_OrderIndex()));

		// As in readSoap2, "lastLC" must be present or the getters below throw.
		ListBean lastLC = (ListBean) getIntent().getSerializableExtra("lastLC");
		reSoap = reSoap.replaceAll("\\$kff2", xmlReplacement(lastLC.getLC_ID()));
		reSoap = reSoap.replaceAll("\\$kff3", xmlReplacement(lastLC.getDJ_ID()));
		reSoap = reSoap.replaceAll("\\$kff4", xmlReplacement(lastLC.getSP_User()));
		reSoap = reSoap.replaceAll("\\$kff5", xmlReplacement(lastLC.getSP_State()));// 审批结果
		reSoap = reSoap.replaceAll("\\$kff6", xmlReplacement(JKD_spContent.getText().toString()));// 撤销原因
		reSoap = reSoap.replaceAll("\\$kff27", lastLC.getSP_Sign());

		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	// 付款单审批读取的soap
	private String readSoap5() {
		// Uses the same placeholder set as readSoap1, with amounts and content from the FK_
		// getters and $jkd3 filled with FK_User instead of "".
		byte[] data = null;
		String reSoap = "";
		try {
			InputStream inStream = getApplicationContext().getResources().getAssets().open("fukuandanshenpi.xml");
			data = StreamTool.read(inStream);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 将字节数组转换为字符串
		reSoap = new String(data);
		reSoap = reSoap.replaceAll("\\$string1", xmlReplacement(information.getID()));
		reSoap = reSoap.replaceAll("\\$string2", xmlReplacement(information.getBH()));
		reSoap = reSoap.replaceAll("\\$string3", xmlReplacement(information.getDepartID()));// 部门名称
		reSoap = reSoap.replaceAll("\\$string5", xmlReplacement(information.getFK_Money()));

		reSoap = reSoap.replaceAll("\\$string6", xmlReplacement(information.getFK_MoneyUp()));
		reSoap = reSoap.replaceAll("\\$string7", xmlReplacement(information.getFK_Content()));
		if (getIntent().getStringExtra("paytype") != null) {
			reSoap = reSoap.replaceAll("\\$string8", xmlReplacement(getIntent().getStringExtra("paytype")));
		} else {
			reSoap = reSoap.replaceAll("\\$string8", xmlReplacement(information.getPayType()));
		}
		reSoap = reSoap.replaceAll("\\$string9", xmlReplacement(information.getPayName()));

		reSoap = reSoap.replaceAll("\\$jkd1", xmlReplacement(information.getPayCount()));
		reSoap = reSoap.replaceAll("\\$jkd2", xmlReplacement(information.getPayBank()));
		reSoap = reSoap.replaceAll("\\$jkd3", xmlReplacement(information.getFK_User()));
		reSoap = reSoap.replaceAll("\\$jkd5", xmlReplacement(information.getSH_State()));
		reSoap = reSoap.replaceAll("\\$jkd6", xmlReplacement(information.getSH_BH()));
		reSoap = reSoap.replaceAll("\\$jkd7", xmlReplacement(information.getSH_CurUser()));
		reSoap = reSoap.replaceAll("\\$jkd8", xmlReplacement(information.getSH_OrderIndex()));
		reSoap = reSoap.replaceAll("\\$ZKF1", "");
		reSoap = reSoap.replaceAll("\\$ZKF2", xmlReplacement(information.getID()));
		reSoap = reSoap.replaceAll("\\$ZKF3", xmlReplacement(person.getID()));
		if (title.equals("审批意见")) {
			reSoap = reSoap.replaceAll("\\$ZKF4", "审批通过");
		} else if (title.equals("拒绝原因")) {
			reSoap = reSoap.replaceAll("\\$ZKF4", "审批不通过");
		}
		reSoap = reSoap.replaceAll("\\$ZKF5", xmlReplacement(JKD_spContent.getText().toString()));
		reSoap = reSoap.replaceAll("\\$ZKF6", "");

		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	// 付款单撤销读取的soap
	private String readSoap6() {
		// Payment counterpart of readSoap2: document fields from FK_ getters, then $ZKF1 to $ZKF6
		// from "lastLC" and the typed reason.
		byte[] data = null;
		String reSoap = "";
		try {
			InputStream inStream = getApplicationContext().getResources().getAssets().open("fukuandanchexiaoshenhe.xml");
			data = StreamTool.read(inStream);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 将字节数组转换为字符串
		reSoap = new String(data);
		reSoap = reSoap.replaceAll("\\$string1", xmlReplacement(information.getID()));
		reSoap = reSoap.replaceAll("\\$string2", xmlReplacement(information.getBH()));
		reSoap = reSoap.replaceAll("\\$string3", xmlReplacement(information.getDepartID()));// 部门名称

		reSoap = reSoap.replaceAll("\\$string5", xmlReplacement(information.getFK_Money()));
		reSoap = reSoap.replaceAll("\\$string6", xmlReplacement(information.getFK_MoneyUp()));
		reSoap = reSoap.replaceAll("\\$string7", xmlReplacement(information.getFK_Content()));

		reSoap = reSoap.replaceAll("\\$string8", xmlReplacement(information.getPayType()));
		reSoap = reSoap.replaceAll("\\$string9", xmlReplacement(information.getPayName()));

		reSoap = reSoap.replaceAll("\\$jkd1", xmlReplacement(information.getPayCount()));
		reSoap = reSoap.replaceAll("\\$jkd2", xmlReplacement(information.getPayBank()));
		reSoap = reSoap.replaceAll("\\$jkd3", xmlReplacement(information.getFK_User()));

		reSoap = reSoap.replaceAll("\\$jkd5", xmlReplacement(information.getSH_State()));
		reSoap = reSoap.replaceAll("\\$jkd6", xmlReplacement(information.getSH_BH()));
		reSoap = reSoap.replaceAll("\\$jkd7", xmlReplacement(information.getSH_CurUser()));

		reSoap = reSoap.replaceAll("\\$jkd8", xmlReplacement(information.getSH_OrderIndex()));

		// As in the other revocation builders, "lastLC" must be present or the getters below
		// throw.
		ListBean lastLC = (ListBean) getIntent().getSerializableExtra("lastLC");
		reSoap = reSoap.replaceAll("\\$ZKF1", xmlReplacement(lastLC.getLC_ID()));
		reSoap = reSoap.replaceAll("\\$ZKF2", xmlReplacement(lastLC.getDJ_ID()));
		reSoap = reSoap.replaceAll("\\$ZKF3", xmlReplacement(lastLC.getSP_User()));
		reSoap = reSoap.replaceAll("\\$ZKF4", xmlReplacement(lastLC.getSP_State()));// 审批结果
		reSoap = reSoap.replaceAll("\\$ZKF5", xmlReplacement(JKD_spContent.getText().toString()));
		reSoap = reSoap.replaceAll("\\$ZKF6", xmlReplacement(lastLC.getSP_Sign()));

		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	// 将文本转义为XML字符内容并用作替换串
	private static String xmlReplacement(String text) {
		// text must not be null, since text.length() is called first; a null getter result in any
		// builder throws here. The builder starts at the input length and grows as entities are
		// added.
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			// "&" maps to "&amp;", "<" to "&lt;", ">" to "&gt;", and both quote kinds to entities,
			// so the text is valid inside an element or an attribute.
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&apos;"); break;
			// All other characters, including non-ASCII ones, are copied unchanged.
			default: sb.append(c);
			}
		}
		// Escaping is for XML and quoting is for replaceAll. For example, "5<$1" becomes
		// "5&lt;$1", then "5&lt;\$1", and replaceAll writes "5&lt;$1" literally.
		return Matcher.quoteReplacement(sb.toString());
	}

	// 获取时间
	private String getTime() {
		// The pattern gives month-day and 24-hour hour:minute with no year, formatted with the
		// China locale.
		DateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
		Date date = new Date();
		return dateFormat.format(date);
	}

	private MyProgressDialog progressDialog;

	// 取消进度条窗口
	private void cancelPD() {
		// The null check and the reset to null make a second call harmless; progressDialog is set
		// in CZ_ just before the worker thread starts.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	private void JKD_YZM() {
		// Inflates the code layout, shows a four-digit string in JKD_YZM_ and keeps the dialog
		// open until JKD_YZM holds the same text.
		View v = LayoutInflater.from(this).inflate(R.layout.yanzhengmabuju_layout, null);
		final EditText JKD_YZM = (EditText) v.findViewById(R.id.JKD_YZM);
		String strRand = "";
		for (int i = 0; i < 4; i++) {
			// Math.random() is in [0, 1), so times 10 and truncated it gives one digit from 0 to 9
			// (0.73 gives 7). Four passes append digits as text, so leading zeros are kept, as in
			// "0407".
			strRand += String.valueOf((int) (Math.random() * 10));
		}
		final EditText JKD_YZM_ = (EditText) v.findViewById(R.id.JKD_YZM_);
		JKD_YZM_.setText(strRand);
		// 给图形验证码 随机产生四个数字

		final AlertDialog builder = new AlertDialog.Builder(this).setView(v)
				.setPositiveButton("确定", null)
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						finish();
					}
				}).create();
		// Not cancelable, so back and outside taps cannot close it; only a matching code or "取消",
		// which finishes the activity, ends it.
		builder.setCancelable(false);
		builder.show();
		// The listener is attached after show because getButton returns the button only once the
		// dialog is shown. Replacing the default handler keeps the dialog open on a mismatch,
		// where the default would close it on any tap.
		builder.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// An exact string match is required, so spaces or a missing leading zero count as
				// wrong.
				if (JKD_YZM.getText().toString().equals(JKD_YZM_.getText().toString())) {
					builder.dismiss();
				} else {
					Toast.makeText(JKDShenHeTongGuo.this, "验证码输入错误", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

}
