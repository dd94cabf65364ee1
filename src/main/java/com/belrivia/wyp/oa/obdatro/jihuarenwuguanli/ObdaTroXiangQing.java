/*
 * Shows one plan record for viewing, editing or deletion, or a blank form for adding a plan, and
 * sends the chosen change to a SOAP web service. onCreate picks the mode from the "listbeen"
 * extra. With that extra, XQ_init fills the form and applies the permission flags; without it,
 * getProjectNameOrderIndex fetches the project's existing plans to suggest the next order number.
 * Add and modify first ask the service, through getQZ, whether the entered weight passes, and only
 * a passing answer opens the confirmation dialog; delete opens the dialog directly. Confirming
 * makes deleteAll send the request on a worker thread, and handler reports the outcome on the main
 * thread.
 */
package com.belrivia.wyp.oa.obdatro.jihuarenwuguanli;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.RenWu;
import bean.ToastUitls;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.XuanZeXiangMuNewActivity;

import nornerio.commRun;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import org.ksoap2.serialization.SoapObject;

import utils.MyProgressDialog;

import alvevo.QueryXml;
import alvevo.StreamTool;

public class ObdaTroXiangQing extends AppCompatActivity {
	@InjectView(R.id.iv_title_back)
	Button iv_title_back;
	@InjectView(R.id.tv_Maintitle)
	TextView tvMainTitle;
	@InjectView(R.id.btn_add_HuaXiao)
	Button btn_add_HuaXiao;
	@InjectView(R.id.JHRW_DLXQ_projectName_ID)
	TextView JHRW_DLXQ_projectName_ID;
	@InjectView(R.id.JHRW_DLXQ_projectName)
	TextView JHRW_DLXQ_projectName;
	@InjectView(R.id.JHRW_DLXQ_JHName_ID)
	TextView JHRW_DLXQ_JHName_ID;
	@InjectView(R.id.JHRW_DLXQ_JHName)
	EditText JHRW_DLXQ_JHName;
	@InjectView(R.id.JHRW_DLXQ_XH)
	EditText JHRW_DLXQ_XH;
	@InjectView(R.id.JHRW_DLXQ_QZ)
	EditText JHRW_DLXQ_QZ;
	@InjectView(R.id.JHRW_DLXQ_BZ)
	EditText JHRW_DLXQ_BZ;
	@InjectView(R.id.bfh)
	TextView bfh;
	@InjectView(R.id.JHDL_CZ_LL)
	LinearLayout JHDL_CZ_LL;
	@InjectView(R.id.JHDL_sc)
	Button JHDL_sc;
	@InjectView(R.id.JHDL_xg)
	Button JHDL_xg;
	private ArrayList<RenWu> renWus;
	private Information info;
	private MyProgressDialog progressDialog;
	private ListBean listBean = null;
	/**
	 * Records which operation the pending weight check is for. onClick sets it just before getQZ,
	 * and iDialogControl_ZSG reads it to choose the dialog message, so it must hold one of the two
	 * strings compared there.
	 */
	String CZState = "";
	ListBean person;
	/**
	 * The project every request targets. It is set from the intent in add mode, from listBean in
	 * XQ_init, and from the chooser in onActivityResult; getQZ, getProjectNameOrderIndex and the
	 * add and modify envelopes all read it.
	 */
	private String projectid = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ren_wu_xiang_qing);
		ButterKnife.inject(this);
		tvMainTitle.setText("计划任务详情");

		// When this extra is absent, listBean stays null and the screen enters add mode.
		if (getIntent().getSerializableExtra("listbeen") != null) {
			listBean = (ListBean) getIntent().getSerializableExtra("listbeen");
		}
		getIntent().getStringExtra("qx");
		info = (Information) getIntent().getSerializableExtra("info");
		// person is handed to the project chooser; the envelope builders read the same extra again
		// to get its ID.
		if (this.getIntent().getSerializableExtra("person") != null) {
			person = (ListBean) this.getIntent().getSerializableExtra("person");
		}
		if (listBean != null) {
			XQ_init();
		} else {
			btn_add_HuaXiao.setText("确定");
			tvMainTitle.setText("计划任务添加");
			JHRW_DLXQ_projectName.setText(getIntent().getStringExtra("projectname"));
			projectid = getIntent().getStringExtra("projectID");
			getProjectNameOrderIndex();
		}

	}

	/**
	 * 计划
	 */
	private List<ListBean> list_order = new ArrayList<>();
	/**
	 * Receives the plan list that getProjectNameOrderIndex requested for projectid and turns it
	 * into the suggested order number for a new plan.
	 */
	commRun.IDialogControl iDialogControl = new commRun.IDialogControl() {
		public void returnMsg(String err, int resultCode, SoapObject soap) {
			// A result code of 0 means the query failed; the order number falls back to "1" and
			// the error text is shown.
			if (resultCode == 0) {
				JHRW_DLXQ_XH.setText("1");
				ToastUitls.showToast(ObdaTroXiangQing.this, err);
				return;
			} else {
				SoapObject get_groupInfo_listResult = (SoapObject) soap.getProperty("Get_V_JHXXB_YYXXB_PROJECTResult");
				int size = get_groupInfo_listResult.getPropertyCount();
				for (int i = 0; i < size; i++) {
					ListBean lb = new ListBean();
					SoapObject item = (SoapObject) get_groupInfo_listResult.getProperty(i);
					Log.e("warn", item.toString());
					lb.setID(item.getProperty("ID").toString());
					// Every property equal to the literal "anyType{}" is stored as an empty
					// string, so later checks and displays see "" instead.
					if (!item.getProperty("JHName").toString().equals("anyType{}")) {
						lb.setJHName(item.getProperty("JHName").toString());
					} else {
						lb.setJHName("");
					}
					if (!item.getProperty("ProjectName").toString().equals("anyType{}")) {
						lb.setProjectName1(item.getProperty("ProjectName").toString());
					} else {
						lb.setProjectName1("");
					}
					if (!item.getProperty("KSSJ").toString().equals("anyType{}")) {
						String time = item.getProperty("KSSJ").toString();
						// replaceAll swaps every T in the value, which in a date-time string is
						// the separator between date and time.
						if (time.contains("T")) {
							time = time.replaceAll("T", " ");
						}
						lb.setKSSJ(time);
					} else {
						lb.setKSSJ("");
					}
					if (!item.getProperty("JSSJ").toString().equals("anyType{}")) {
						String time = item.getProperty("JSSJ").toString();
						if (time.contains("T")) {
							time = time.replaceAll("T", " ");
						}
						lb.setJSSJ(time);
					} else {
						lb.setJSSJ("");
					}
					if (!item.getProperty("SBSJ").toString().equals("anyType{}")) {
						String time = item.getProperty("SBSJ").toString();
						if (time.contains("T")) {
							time = time.replaceAll("T", " ");
						}
						lb.setSBSJ(time);
					} else {
						lb.setSBSJ("");
					}
					if (!item.getProperty("RYSL").toString().equals("anyType{}")) {
						lb.setRYSL(item.getProperty("RYSL").toString());
					} else {
						lb.setRYSL("");
					}
					if (!item.getProperty("JHDW").toString().equals("anyType{}")) {
						lb.setJHDW(item.getProperty("JHDW").toString());
					} else {
						lb.setJHDW("");
					}
					if (!item.getProperty("JHZS").toString().equals("anyType{}")) {
						lb.setJHZS(item.getProperty("JHZS").toString());
					} else {
						lb.setJHZS("");
					}

					if (!item.getProperty("Name").toString().equals("anyType{}")) {
						lb.setName1(item.getProperty("Name").toString());
					} else {
						lb.setName1("");
					}
					if (!item.getProperty("BZ").toString().equals("anyType{}")) {
						lb.setBZ(item.getProperty("BZ").toString());
					} else {
						lb.setBZ("");
					}
					if (!item.getProperty("QZ").toString().equals("anyType{}")) {
						lb.setQZ(item.getProperty("QZ").toString());
					} else {
						lb.setQZ("");
					}
					if (!item.getProperty("OrderIndex").toString().equals("anyType{}")) {
						lb.setOrderIndex(item.getProperty("OrderIndex").toString());
					} else {
						lb.setOrderIndex("");
					}

					list_order.add(lb);
				}
				// Uses the count of returned plans, not the highest OrderIndex: three plans give 4
				// even if their indexes are 1, 5 and 9. list_order is cleared before each query,
				// so the count never includes an earlier project's plans.
				int max_order = list_order.size() + 1;
				JHRW_DLXQ_XH.setText(max_order + "");
			}
		}

		@Override
		public void returnStringMsg(String err, int resultCode, String res) {

		}
	};

	/**
	 * 计划权重总和占比
	 */
	commRun.IDialogControl iDialogControl_ZSG = new commRun.IDialogControl() {
		public void returnMsg(String err, int resultCode, SoapObject soap) {
		}

		// Answer to getQZ's weight check. Code 0 shows the error and stops. Otherwise only an
		// answer equal to the pass string opens the confirmation dialog for the operation in
		// CZState; any other answer shows the over-100% toast and nothing is sent.
		@Override
		public void returnStringMsg(String err, int resultCode, String res) {
			if (resultCode == 0) {
				ToastUitls.showToast(ObdaTroXiangQing.this, err);
				return;
			} else {
				if (res.equals("通过")) {
					if (CZState.equals("确定添加么")) {
						_dialog("确定添加么");
					} else if (CZState.equals("确定修改么")) {
						_dialog("确定修改么");
					}
				} else {
					Toast.makeText(ObdaTroXiangQing.this, "计划权重总和超过100%", Toast.LENGTH_SHORT).show();
				}
			}
		}
	};

	/**
	 * One handler serves all five clickable views. Delete asks for confirmation at once. Add runs
	 * isPass first, modify does not, and both then go through getQZ, so their dialog appears only
	 * after the service approves the weight.
	 */
	@OnClick({ R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.JHDL_sc, R.id.JHRW_DLXQ_projectName, R.id.JHDL_xg })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_title_back:
			this.finish();
			break;
		// Uses request code 0; onActivityResult ignores the request code and reacts only to result
		// code 1077.
		case R.id.JHRW_DLXQ_projectName:
			Intent i = new Intent(ObdaTroXiangQing.this, XuanZeXiangMuNewActivity.class);
			i.putExtra("personInformation1", person);
			i.putExtra("projectid", projectid);
			startActivityForResult(i, 0);
			break;
		case R.id.JHDL_xg:
			// 确定计划中占比是否超出
			CZState = "确定修改么";
			getQZ();
			break;
		case R.id.btn_add_HuaXiao:
			if (isPass()) {
				// 确定计划中占比是否超出
				CZState = "确定添加么";
				getQZ();
			}

			break;
		case R.id.JHDL_sc:
			_dialog("确定删除么");
			break;

		}
	}

	/**
	 * Fills the form from listBean, showing "anyType{}" values as empty, then applies info's
	 * flags: "1" in BtnDel or BtnEdit shows the operation row and that button. With neither flag
	 * set, the row is hidden and every input is disabled, which leaves a read-only view.
	 */
	private void XQ_init() {
		if (!listBean.getJHName().equals("anyType{}")) {
			JHRW_DLXQ_JHName.setText(listBean.getJHName());
		} else {
			JHRW_DLXQ_JHName.setText("");
		}
		if (!listBean.getProjectName1().equals("anyType{}")) {
			JHRW_DLXQ_projectName.setText(listBean.getProjectName1());
		} else {
			JHRW_DLXQ_projectName.setText("");
		}
		if (!listBean.getOrderIndex().equals("anyType{}")) {
			JHRW_DLXQ_XH.setText(listBean.getOrderIndex());
		} else {
			JHRW_DLXQ_XH.setText("");
		}

		if (!listBean.getBZ().equals("anyType{}")) {
			JHRW_DLXQ_BZ.setText(listBean.getBZ());
		} else {
			JHRW_DLXQ_BZ.setText("");
		}
		if (!listBean.getQZ().equals("anyType{}")) {
			JHRW_DLXQ_QZ.setText(listBean.getQZ());
		} else {
			JHRW_DLXQ_QZ.setText("");
		}
		if (info.getBtnDel().equals("1")) {
			JHDL_CZ_LL.setVisibility(View.VISIBLE);
			JHDL_sc.setVisibility(View.VISIBLE);
		} else {
			JHDL_sc.setVisibility(View.GONE);
		}
		if (info.getBtnEdit().equals("1")) {
			JHDL_CZ_LL.setVisibility(View.VISIBLE);
			JHDL_xg.setVisibility(View.VISIBLE);
		} else {
			JHDL_xg.setVisibility(View.GONE);
		}

		if (!info.getBtnEdit().equals("1") && !info.getBtnDel().equals("1")) {
			btn_add_HuaXiao.setVisibility(View.GONE);
			JHDL_CZ_LL.setVisibility(View.GONE);
			JHRW_DLXQ_QZ.setEnabled(false);
			JHRW_DLXQ_BZ.setEnabled(false);
			JHRW_DLXQ_XH.setEnabled(false);
			JHRW_DLXQ_projectName.setClickable(false);
			JHRW_DLXQ_JHName.setEnabled(false);
		}
		// The add button is hidden in detail mode whatever the flags are, so changes here go only
		// through the delete and modify buttons.
		btn_add_HuaXiao.setVisibility(View.GONE);
		// Keeps modify and the weight check pointed at the record's own project until the chooser
		// changes it.
		projectid = listBean.getProjectID();
	}

	/**
	 * Checks the four required inputs in the order shown and shows a toast only for the first
	 * empty one; whitespace counts as filled. Returns true only when all four have text.
	 */
	private boolean isPass() {
		boolean is = false;
		if (JHRW_DLXQ_projectName.getText().toString().equals("")) {
			Toast.makeText(ObdaTroXiangQing.this, "请选择项目名称", Toast.LENGTH_SHORT).show();
		} else if (JHRW_DLXQ_JHName.getText().toString().equals("")) {
			Toast.makeText(ObdaTroXiangQing.this, "请输入计划名称", Toast.LENGTH_SHORT).show();
		} else if (JHRW_DLXQ_XH.getText().toString().equals("")) {
			Toast.makeText(ObdaTroXiangQing.this, "请输入排序序号", Toast.LENGTH_SHORT).show();
		} else if (JHRW_DLXQ_QZ.getText().toString().equals("")) {
			Toast.makeText(ObdaTroXiangQing.this, "请输入所占权重", Toast.LENGTH_SHORT).show();
		} else {
			is = true;
		}
		return is;
	}

	/**
	 * 取消动画
	 */
	private void CancelPD() {
		// Nulling the reference after dismiss makes a second call do nothing.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * The positive button passes message on to deleteAll only when it is one of the three
	 * operation strings; for any other text, confirming just closes the dialog.
	 */
	private void _dialog(final String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(message);
		builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (message.equals("确定添加么")) {
					deleteAll(message);
				} else if (message.equals("确定删除么")) {
					deleteAll(message);
				} else if (message.equals("确定修改么")) {
					deleteAll(message);
				}
			}
		});
		builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.show();
	}

	/**
	 * Runs whichever of the three operations was confirmed. The progress dialog is created before
	 * the worker starts and is dismissed by handler. The worker picks the envelope builder that
	 * matches operation, sends the envelope with QueryXml, and posts the code as msg.what with
	 * operation as msg.obj, so handler knows which outcome to report.
	 */
	private void deleteAll(final String operation) {
		progressDialog = new MyProgressDialog(ObdaTroXiangQing.this, false, "");
		new Thread() {
			public void run() {
				super.run();
				String soap = "";
				if (operation.equals("确定添加么")) {
					soap = readSoap();
				} else if (operation.equals("确定删除么")) {
					soap = readSoap1();
				} else if (operation.equals("确定修改么")) {
					soap = readSoap2();
				}
				// The network call runs here, off the main thread; the returned string is parsed
				// as an integer, so handler receives a number such as 200.
				String resultCode = QueryXml.queryAddressByPhone(soap, ObdaTroXiangQing.this);
				Message msg = Message.obtain();
				msg.what = Integer.parseInt(resultCode);
				msg.obj = operation;
				// Views are updated only in handler, which runs on the thread that created it
				// rather than on this worker.
				handler.sendMessage(msg);
			}
		}.start();
	}

	/**
	 * htmlEncode escapes XML markup characters so user text cannot break the envelope.
	 * quoteReplacement then escapes "$" and "\", which replaceAll would otherwise read as group
	 * references: "A&B" becomes "A&amp;B", and "$5" is inserted literally.
	 */
	private static String xmlValue(String value) {
		return Matcher.quoteReplacement(TextUtils.htmlEncode(value));
	}

	/**
	 * Add envelope: reads the template asset and fills its placeholders from the form, leaving
	 * $string1 empty because a new plan has no ID yet. The pattern escapes $ since replaceAll
	 * reads a bare $ as an end anchor, and the weight loses any %, so "30%" is sent as 30.
	 */
	private String readSoap() {
		byte[] data = null;
		try {
			InputStream inStream = getApplicationContext().getResources().getAssets().open("jihuarenwutianjia.xml");
			data = StreamTool.read(inStream);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String webServiceString = new String(data);
		webServiceString = webServiceString.replaceAll("\\$string1", "");
		webServiceString = webServiceString.replaceAll("\\$string2", xmlValue(JHRW_DLXQ_JHName.getText().toString()));
		ListBean person = (ListBean) this.getIntent().getSerializableExtra("person");
		webServiceString = webServiceString.replaceAll("\\$string8", xmlValue(projectid));
		webServiceString = webServiceString.replaceAll("\\$string9", xmlValue(person.getID()));
		webServiceString = webServiceString.replaceAll("\\$XG3", xmlValue(JHRW_DLXQ_BZ.getText().toString()));
		webServiceString = webServiceString.replaceAll("\\$XG4", xmlValue(JHRW_DLXQ_XH.getText().toString()));
		webServiceString = webServiceString.replaceAll("\\$XG6", xmlValue(JHRW_DLXQ_QZ.getText().toString().replace("%", "")));
		Log.e("warn", webServiceString);
		return webServiceString;
	}

	/**
	 * Delete envelope: every value comes from the loaded listBean rather than the form, so unsaved
	 * edits in the fields do not change what is sent.
	 */
	private String readSoap1() {
		byte[] data = null;
		try {
			InputStream inStream = getApplicationContext().getResources().getAssets().open("jihuarenwushanchu.xml");
			data = StreamTool.read(inStream);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String webServiceString = new String(data);
		webServiceString = webServiceString.replaceAll("\\$string1", xmlValue(listBean.getID()));
		webServiceString = webServiceString.replaceAll("\\$string2", xmlValue(listBean.getJHName()));
		ListBean person = (ListBean) this.getIntent().getSerializableExtra("person");
		webServiceString = webServiceString.replaceAll("\\$string8", xmlValue(listBean.getProjectID()));
		webServiceString = webServiceString.replaceAll("\\$string9", xmlValue(person.getID()));

		webServiceString = webServiceString.replaceAll("\\$XG3", xmlValue(listBean.getBZ()));
		webServiceString = webServiceString.replaceAll("\\$XG4", xmlValue(listBean.getOrderIndex()));
		webServiceString = webServiceString.replaceAll("\\$XG6", xmlValue(listBean.getQZ()));
		Log.e("warn", webServiceString);
		return webServiceString;
	}

	/**
	 * Modify envelope: the record ID comes from listBean, while JHName, XH, BZ and QZ come from
	 * the edited fields and the project comes from projectid, which the chooser may have changed.
	 */
	private String readSoap2() {
		byte[] data = null;
		try {
			InputStream inStream = getApplicationContext().getResources().getAssets().open("jihuarenwuxiugai.xml");
			data = StreamTool.read(inStream);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String webServiceString = new String(data);
		webServiceString = webServiceString.replaceAll("\\$string1", xmlValue(listBean.getID()));
		webServiceString = webServiceString.replaceAll("\\$string2", xmlValue(JHRW_DLXQ_JHName.getText().toString()));
		ListBean person = (ListBean) this.getIntent().getSerializableExtra("person");
		webServiceString = webServiceString.replaceAll("\\$string8", xmlValue(projectid));
		webServiceString = webServiceString.replaceAll("\\$string9", xmlValue(person.getID()));

		webServiceString = webServiceString.replaceAll("\\$XG3", xmlValue(JHRW_DLXQ_BZ.getText().toString()));
		webServiceString = webServiceString.replaceAll("\\$XG4", xmlValue(JHRW_DLXQ_XH.getText().toString()));
		webServiceString = webServiceString.replaceAll("\\$XG6", xmlValue(JHRW_DLXQ_QZ.getText().toString().replace("%", "")));
		Log.e("warn", webServiceString);
		return webServiceString;
	}

	/**
	 * Runs on the main thread after the worker finishes and always closes the progress dialog
	 * first. For the operation in msg.obj, code 200 sets result 1 and finishes the screen; any
	 * other code shows a failure toast and leaves the screen open.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			CancelPD();
			int resultCode = msg.what;
			String operation = (String) msg.obj;
			if (operation.equals("确定添加么")) {
				if (resultCode == 200) {
					Toast.makeText(ObdaTroXiangQing.this, "添加成功", Toast.LENGTH_SHORT).show();
					Intent intent = new Intent();
					ObdaTroXiangQing.this.setResult(1, intent);
					ObdaTroXiangQing.this.finish();
				} else {
					Toast.makeText(ObdaTroXiangQing.this, "添加失败", Toast.LENGTH_SHORT).show();
				}
			} else if (operation.equals("确定删除么")) {
				if (resultCode == 200) {
					Toast.makeText(ObdaTroXiangQing.this, "删除成功", Toast.LENGTH_SHORT).show();
					Intent intent = new Intent();
					ObdaTroXiangQing.this.setResult(1, intent);
					ObdaTroXiangQing.this.finish();
				} else {
					Toast.makeText(ObdaTroXiangQing.this, "删除失败", Toast.LENGTH_SHORT).show();
				}
			} else if (operation.equals("确定修改么")) {
				if (resultCode == 200) {
					Toast.makeText(ObdaTroXiangQing.this, "修改成功", Toast.LENGTH_SHORT).show();
					Intent intent = new Intent();
					ObdaTroXiangQing.this.setResult(1, intent);
					ObdaTroXiangQing.this.finish();
				} else {
					Toast.makeText(ObdaTroXiangQing.this, "修改失败", Toast.LENGTH_SHORT).show();
				}
			}
		};
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 1077: a project was picked in the project chooser
		if (resultCode == 1077) {
			// A new project clears the plan name. In add mode the order number is fetched again
			// for that project; in detail mode the order field is only cleared.
			ListBean lb = (ListBean) data.getSerializableExtra("item");
			projectid = lb.getID();
			JHRW_DLXQ_projectName.setText(lb.getProjectName());
			JHRW_DLXQ_JHName.setText("");
			if (listBean == null) {
				getProjectNameOrderIndex();
			} else {
				JHRW_DLXQ_XH.setText("");
			}

		}
	}

	/**
	 * Clears list_order first so the count in iDialogControl covers only this project; the
	 * submitter and date filters are sent empty, and the answer arrives in iDialogControl.
	 */
	private void getProjectNameOrderIndex() {
		list_order.clear();
		Map<String, String> map = new HashMap<>();
		map.put("ProjectID", projectid);
		map.put("SBRID", "");
		map.put("dateTime_Q", "");
		map.put("dateTime_J", "");
		new commRun(ObdaTroXiangQing.this, Path.get_TimeOut(), map, iDialogControl,
				"Get_V_JHXXB_YYXXB_PROJECT", "http://tempuri.org/Get_V_JHXXB_YYXXB_PROJECT").SingleSerach();
	}

	/**
	 * Asks the service whether the entered weight passes for projectid. JHID is the record's ID in
	 * modify mode and empty in add mode, and the weight is sent without %, so "25%" goes as 25.
	 * The answer arrives in iDialogControl_ZSG.
	 */
	private void getQZ() {
		Map<String, String> map = new HashMap<>();
		map.put("ProjectID", projectid);
		if (listBean != null) {
			map.put("JHID", listBean.getID());
		} else {
			map.put("JHID", "");
		}
		map.put("QZ", JHRW_DLXQ_QZ.getText().toString().replace("%", ""));
		new commRun(ObdaTroXiangQing.this, Path.get_TimeOut(), map, iDialogControl_ZSG,
				"Get_QZ_Project_ISPass", "http://tempuri.org/Get_QZ_Project_ISPass").BackStringResult();
	}
}
