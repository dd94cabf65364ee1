/*
 * Activity that shows one named entry and lets the user rename or delete it through a SOAP
 * request. init reads permission flags, id, parent id, name and the owning person from the Intent,
 * then enables the confirm and remove buttons to match. Both buttons open a confirmation dialog
 * whose message text also selects the action. On confirm, a worker thread fills an XML template
 * from assets, sends it through QueryXmll and posts the reply to a Handler. The Handler dismisses
 * the progress dialog and, on the success text, returns result code 1 and finishes.
 */
package obneza;

import android.content.DialogInterface;
import android.content.Intent;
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

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.io.InputStream;
import java.util.regex.Matcher;

import utils.MyProgressDialog;

import alvevo.StreamTool;

public class ZhengShiEdit extends AppCompatActivity {
	@InjectView(R.id.iv_title_back)
	Button iv_title_back;
	@InjectView(R.id.tv_Maintitle)
	TextView tvMainTitle;
	@InjectView(R.id.btn_add_HuaXiao)
	Button btn_add_HuaXiao;
	@InjectView(R.id.ZSEdit_Name)
	EditText ZSEdit_Name;
	@InjectView(R.id.ZSEdit_Remove)
	Button ZSEdit_Remove;
	private Information info;
	@Nullable
	private MyProgressDialog progressDialog;
	/**
	 * name is the original value from the Intent and is used for delete; rename reads the edited
	 * text from ZSEdit_Name instead.
	 */
	private String name, id, pid;
	private AlertDialog.Builder builder;
	/**
	 * Supplies the $string4 value in both templates, so the caller must pass a person extra before
	 * either action can run.
	 */
	private ListBean person;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zhengshubianji_layout);
		ButterKnife.inject(this);
		init();
	}

	private void init() {
		tvMainTitle.setText("");
		btn_add_HuaXiao.setText("确定");
		btn_add_HuaXiao.setVisibility(View.INVISIBLE);
		// The field stays read-only unless the info extra grants edit rights with BtnEdit "1";
		// without info, the confirm and remove buttons keep their layout visibility state.
		ZSEdit_Name.setEnabled(false);
		if (getIntent().getSerializableExtra("info") != null) {
			info = (Information) getIntent().getSerializableExtra("info");
			tvMainTitle.setText("分类详情");
			if (info.getBtnDel().equals("1")) {
				ZSEdit_Remove.setVisibility(View.VISIBLE);
			} else {
				ZSEdit_Remove.setVisibility(View.GONE);
			}
			if (info.getBtnEdit().equals("1")) {
				btn_add_HuaXiao.setVisibility(View.VISIBLE);
				ZSEdit_Name.setEnabled(true);
			} else {
				btn_add_HuaXiao.setVisibility(View.INVISIBLE);
				ZSEdit_Name.setEnabled(false);
			}
		}
		if (getIntent().getSerializableExtra("person") != null) {
			person = (ListBean) getIntent().getSerializableExtra("person");
		}
		name = GongGongLei.getData(getIntent().getStringExtra("name"));
		id = GongGongLei.getData(getIntent().getStringExtra("id"));
		pid = GongGongLei.getData(getIntent().getStringExtra("pid"));
		ZSEdit_Name.setText(name);
	}

	@OnClick({ R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.ZSEdit_Remove })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_title_back:
			finish();
			break;

		case R.id.btn_add_HuaXiao:// 编辑
			setBuilder("确定修改么");
			break;

		case R.id.ZSEdit_Remove:
			setBuilder("确定删除么");
			break;
		}
	}

	/**
	 * The message string doubles as the action key: editZhengShu compares it with the same two
	 * literals, so changing the dialog text changes which request is sent.
	 */
	private void setBuilder(final String message) {
		builder = new AlertDialog.Builder(ZhengShiEdit.this);
		builder.setMessage(message);
		builder.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						editZhengShu(message);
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

	private void editZhengShu(final String action) {
		// Created before the thread starts; the Handler dismisses it whatever the outcome.
		progressDialog = new MyProgressDialog(ZhengShiEdit.this, false, "");
		new Thread() {
			public void run() {
				super.run();
				try {
					String resultCode = "";
					// Any other action string sends no request and posts an empty result, which
					// the Handler shows as an empty toast.
					if (action.equals("确定修改么")) {
						String str = readSoap1();
						resultCode = QueryXmll.queryAddressByPhone(str,
								ZhengShiEdit.this, "证书类型修改");
					} else if (action.equals("确定删除么")) {
						String str = readSoap2();
						resultCode = QueryXmll.queryAddressByPhone(str,
								ZhengShiEdit.this, "证书类型删除");
					}
					Message msg = Message.obtain();
					msg.obj = resultCode;
					handler.sendMessage(msg);
				} catch (Exception e) {
					Message msg = Message.obtain();
					msg.obj = "1";
					handler.sendMessage(msg);
				}
			};
		}.start();
	}

	/**
	 * 转义文本，使其可安全放入 XML 并用作替换串
	 */
	private static String escapeXmlReplacement(String text) {
		// The ampersand is replaced first, so the entities added afterwards are not escaped twice.
		// quoteReplacement then escapes backslashes and dollar signs, so replaceAll inserts the
		// text literally: a&b$ ends up in the request as a&amp;b$.
		String escaped = text.replace("&", "&amp;").replace("<", "&lt;")
				.replace(">", "&gt;").replace("\"", "&quot;")
				.replace("'", "&apos;");
		return Matcher.quoteReplacement(escaped);
	}

	/**
	 * Builds the rename request by loading the asset template and replacing $string1 to $string4
	 * with id, the escaped edited name, pid and the person's ID.
	 */
	private String readSoap1() {
		byte[] buffer = null;
		try {
			InputStream fis = this.getApplicationContext().getResources()
					.getAssets().open("zhengshuleiixngxiugai.xml");
			buffer = StreamTool.read(fis);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String str = new String(buffer);
		// The pattern needs \$ because a bare $ is a regex end anchor; replaceAll replaces every
		// occurrence of the placeholder.
		str = str.replaceAll("\\$string1", id);
		str = str.replaceAll("\\$string2", escapeXmlReplacement(ZSEdit_Name.getText().toString()));
		str = str.replaceAll("\\$string3", pid);
		str = str.replaceAll("\\$string4", person.getID());
		Log.e("warn", str);
		return str;
	}

	/**
	 * Same substitution as readSoap1, but with the delete template and the original name from the
	 * Intent instead of the edited text.
	 */
	private String readSoap2() {
		byte[] buffer = null;
		try {
			InputStream fis = this.getApplicationContext().getResources()
					.getAssets().open("zhengshuleixingshanchu.xml");
			buffer = StreamTool.read(fis);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String str = new String(buffer);
		str = str.replaceAll("\\$string1", id);
		str = str.replaceAll("\\$string2", escapeXmlReplacement(name));
		str = str.replaceAll("\\$string3", pid);
		str = str.replaceAll("\\$string4", person.getID());
		Log.e("warn", str);
		return str;
	}

	/**
	 * Bound to the main thread's looper because it is created during activity construction, so the
	 * worker's result can update views and finish the screen here.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			GongGongLei.cancelPD(progressDialog);
			String str = (String) msg.obj;
			// Only the exact success text closes the screen with result code 1; "1" comes from the
			// worker's catch block, and any other reply is shown as received.
			if (str.equals("操作成功")) {
				Toast.makeText(ZhengShiEdit.this, "操作成功", Toast.LENGTH_SHORT)
						.show();
				Intent intent = new Intent();
				ZhengShiEdit.this.setResult(1, intent);
				ZhengShiEdit.this.finish();
			} else if (str.equals("1"))
				Toast.makeText(ZhengShiEdit.this, "操作失败", Toast.LENGTH_SHORT)
						.show();
			else {
				Toast.makeText(ZhengShiEdit.this, str, Toast.LENGTH_SHORT)
						.show();
			}
		};
	};
}
