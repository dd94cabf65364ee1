/*
 * Shows a paged list of records from a SOAP web service. The intent's "info" extra carries a menu
 * ID (822, 823 or 824), and that ID chooses the web method, the request parameters and the tab
 * setup. Startup reads the extras and then fetches lock data; the lock callback selects the first
 * tab, which resets the page and calls getResult, whose main-thread subscriber maps each row
 * through setData into list and the ChuanXiuAdapter. Shared fields tie this together: sb is the
 * selected tab, num the page index, isResh and isupResh guard the pull gestures, and the search
 * popup fills the name, date and department filters. Row buttons report back through
 * MSC_PhotoControl; submit and delete pass a confirmation dialog, then a background thread that
 * sends a request built from an asset template, then handler_, which reloads page 1 on success.
 */
package braberex;

import Adapter.ChuanXiuAdapter;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.QueryXmll;
import bean.ShenPiRen;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.DepartmentList;
import com.belrivia.wyp.oa.R;

import nornerio.SuoDataRunnable;

import java.io.InputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import pulltorefresh.widget.XListView;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

import alvevo.StreamTool;

public class ChuanXiu extends AppCompatActivity {

	/**
	 * Each field is filled by ChuanXiu$$ViewInjector when ButterKnife.inject runs in onCreate, so
	 * none may be used before that. The four Buttons BJZ, SPZ, SPTG and SPBTG act as tabs, and
	 * each _hx view is a strip whose background turns white when its tab is selected.
	 */
	@InjectView(R.id.iv_title_back)
	Button iv_title_back;
	@InjectView(R.id.tv_Maintitle)
	TextView tvMainTitle;
	@InjectView(R.id.btn_add_HuaXiao)
	Button btn_add_HuaXiao;
	@InjectView(R.id.CuanXiu_XListView)
	XListView CuanXiu_XListView;
	@InjectView(R.id.CX_iv)
	ImageView CX_iv;
	@InjectView(R.id.CuanXiu_BJZ)
	Button CuanXiu_BJZ;
	@InjectView(R.id.CuanXiu_SPZ)
	Button CuanXiu_SPZ;
	@InjectView(R.id.CuanXiu_SPTG)
	Button CuanXiu_SPTG;
	@InjectView(R.id.CuanXiu_SPBTG)
	Button CuanXiu_SPBTG;
	@InjectView(R.id.CuanXiu_BJZ_hx)
	TextView CuanXiu_BJZ_hx;
	@InjectView(R.id.CuanXiu_SPZ_hx)
	TextView CuanXiu_SPZ_hx;
	@InjectView(R.id.CuanXiu_SPTG_hx)
	TextView CuanXiu_SPTG_hx;
	@InjectView(R.id.CuanXiu_SPBTG_hx)
	TextView CuanXiu_SPBTG_hx;
	@InjectView(R.id.CuanXiu_sx)
	TextView CuanXiu_sx;

	/**
	 * Selected tab: 1 to 4 for BJZ, SPZ, SPTG and SPBTG, and -1 until the first tab is chosen.
	 * getResult turns it into the state parameter, onError into the toast text and setData into
	 * the lock flag, and it is passed to the adapter on every update.
	 */
	int sb = -1;

	private ChuanXiuAdapter adapter;
	/**
	 * Holds every row loaded so far. Reloads from page 1 clear it, while load-more pages append to
	 * it. The adapter is created with this same list, so clearing it and then calling
	 * updateListView empties the screen.
	 */
	private List<ListBean> list = new ArrayList<>();
	private Information info;

	private MyProgressDialog progressDialog;

	/**
	 * Intent extra "Message", turned into "" by Ins when it is absent, and handed to the adapter
	 * unchanged.
	 */
	private String Message_2;
	/**
	 * Read from the intent only when the menu ID is 824 and stays null otherwise. This and lbsd
	 * are both passed to the adapter as they are, possibly null.
	 */
	private Information info_lb;

	Information lbsd;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chuanxiu_layout);
		ButterKnife.inject(this);
		init();
	}

	/**
	 * Reads the intent extras into fields and then starts the lock lookup. The "info" extra must
	 * be present, since its menu name and ID are read right away. getSuoData has to come last: its
	 * callback selects the first tab, which starts the first list request, and that request reads
	 * info and person.
	 */
	private void init() {
		Message_2 = Ins(getIntent().getStringExtra("Message"));

		info = (Information) getIntent().getSerializableExtra("info");
		tvMainTitle.setText(info.getMenuName());

		person = (ListBean) getIntent().getSerializableExtra("personInformation1");

		calender = Calendar.getInstance();
		calender2 = Calendar.getInstance();
		if (info.getMenuID().equals("824")) {
			if (getIntent().getSerializableExtra("info_lb") != null) {
				info_lb = (Information) getIntent().getSerializableExtra("info_lb");
			}
		}
		if (getIntent().getSerializableExtra("lbsd") != null) {
			lbsd = (Information) getIntent().getSerializableExtra("lbsd");
		}
		getSuoData();
	}

	/**
	 * Maps a null extra to "" so later string use never meets null.
	 */
	private String Ins(String Message) {
		return Message == null ? "" : Message;
	}

	/**
	 * Selects tab 1. The sb check makes a tap on the already selected tab do nothing. Otherwise
	 * this tab gets white 16sp text and a white strip, the other three get black 14sp text and a
	 * transparent strip, and ShuaXinDATA reloads page 1 with the new state.
	 */
	private void _BJZ() {
		if (sb != 1) {
			sb = 1;
			CuanXiu_BJZ.setTextColor(getResources().getColor(R.color.white));
			CuanXiu_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			CuanXiu_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.white));

			CuanXiu_SPZ.setTextColor(getResources().getColor(R.color.black));
			CuanXiu_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			CuanXiu_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

			CuanXiu_SPTG.setTextColor(getResources().getColor(R.color.black));
			CuanXiu_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			CuanXiu_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

			CuanXiu_SPBTG.setTextColor(getResources().getColor(R.color.black));
			CuanXiu_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			CuanXiu_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
			ShuaXinDATA();
		}
	}

	/**
	 * Same pattern as _BJZ for tab 2. For menu 824 this is the tab selected on start, because that
	 * menu hides the BJZ tab.
	 */
	private void _SPZ() {
		if (sb != 2) {
			sb = 2;
			CuanXiu_BJZ.setTextColor(getResources().getColor(R.color.black));
			CuanXiu_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			CuanXiu_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

			CuanXiu_SPZ.setTextColor(getResources().getColor(R.color.white));
			CuanXiu_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			CuanXiu_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.white));

			CuanXiu_SPTG.setTextColor(getResources().getColor(R.color.black));
			CuanXiu_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			CuanXiu_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

			CuanXiu_SPBTG.setTextColor(getResources().getColor(R.color.black));
			CuanXiu_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			CuanXiu_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
			ShuaXinDATA();
		}
	}

	/**
	 * Same pattern as _BJZ for tab 3.
	 */
	private void _SPTG() {
		if (sb != 3) {
			sb = 3;
			CuanXiu_BJZ.setTextColor(getResources().getColor(R.color.black));
			CuanXiu_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			CuanXiu_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

			CuanXiu_SPZ.setTextColor(getResources().getColor(R.color.black));
			CuanXiu_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			CuanXiu_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

			CuanXiu_SPTG.setTextColor(getResources().getColor(R.color.white));
			CuanXiu_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			CuanXiu_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.white));

			CuanXiu_SPBTG.setTextColor(getResources().getColor(R.color.black));
			CuanXiu_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			CuanXiu_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
			ShuaXinDATA();
		}
	}

	/**
	 * Same pattern as _BJZ for tab 4.
	 */
	private void _SPBTG() {
		if (sb != 4) {
			sb = 4;
			CuanXiu_BJZ.setTextColor(getResources().getColor(R.color.black));
			CuanXiu_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			CuanXiu_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

			CuanXiu_SPZ.setTextColor(getResources().getColor(R.color.black));
			CuanXiu_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			CuanXiu_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

			CuanXiu_SPTG.setTextColor(getResources().getColor(R.color.black));
			CuanXiu_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			CuanXiu_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

			CuanXiu_SPBTG.setTextColor(getResources().getColor(R.color.white));
			CuanXiu_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			CuanXiu_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.white));
			ShuaXinDATA();

		}
	}

	/**
	 * Starts a reload from page 1. The list is emptied and the adapter told before the request, so
	 * rows from the previous tab or filter do not stay on screen while it runs. Before the first
	 * successful load there is no adapter yet, and only the list is cleared.
	 */
	private void ShuaXinDATA() {
		num = 1;
		list.clear();
		if (adapter != null) {
			adapter.updateListView(list, sb);
		}
		getResult();
	}

	/**
	 * Loads page num for the current menu, tab and filters. The SOAP call runs on an IO thread and
	 * its result is handled on the main thread, where onNext appends the rows and onError shows a
	 * toast. Both first dismiss the progress dialog created here and call init1 to stop any pull
	 * animation.
	 */
	private void getResult() {
		progressDialog = new MyProgressDialog(ChuanXiu.this, false, "");
		Observable.create(new Observable.OnSubscribe<SoapObject>() {
			@Override
			public void call(Subscriber<? super SoapObject> subscriber) {
				try {
					String nameSpace = "http://tempuri.org/";
					String methodName = "";
					String soapAction = "";
					String endPoint = Path.get_oaPath();
					// The web method is picked by menu ID; for any ID other than 822, 823 or 824,
					// both the method name and the action stay "".
					if (info.getMenuID().equals("822")) {
						methodName = "ChuanXiu_BianJi_SearchPage";
						soapAction = "http://tempuri.org/ChuanXiu_BianJi_SearchPage";
					} else if (info.getMenuID().equals("823")) {
						methodName = "ChuanXiu_ShenPi_Search_PageNew";
						soapAction = "http://tempuri.org/ChuanXiu_ShenPi_Search_PageNew";
					} else if (info.getMenuID().equals("824")) {
						methodName = "ChuanXiu_LieBiao_Search_Page";
						soapAction = "http://tempuri.org/ChuanXiu_LieBiao_Search_Page";
					}

					SoapObject rpc = new SoapObject(nameSpace, methodName);

					// onNext compares the row count against this page size of 20 to decide whether
					// more pages exist. PageIndex is num, which starts at 1.
					rpc.addProperty("PageSize", "20");
					rpc.addProperty("PageIndex", num);

					// Which filter properties are sent depends on the menu: 822 sends the user's
					// ID and name, 823 sends the user's ID and the name typed in the search popup,
					// and 824 sends that name plus the department ID from DepartmentList. Both
					// dates go to every menu.
					if (info.getMenuID().equals("822") || info.getMenuID().equals("823")) {
						rpc.addProperty("userid", person.getID());
					}
					if (info.getMenuID().equals("822")) {
						rpc.addProperty("username", person.getName());
					}
					if (info.getMenuID().equals("823")) {
						rpc.addProperty("UserName", TBName);
					}
					if (info.getMenuID().equals("824")) {
						rpc.addProperty("name", TBName);
						rpc.addProperty("DepartID", departmentID);
					}
					if (info.getMenuID().equals("822")) {
						rpc.addProperty("DateS", StartTime);
						rpc.addProperty("DateE", EndTime);
					} else {
						rpc.addProperty("DateS", StartTime);
						rpc.addProperty("DateE", EndTime);
					}

					// The tab index becomes a state text whose wording differs between 822 and
					// 823. For other menus tab 1 sends no state at all; 824 never selects that tab
					// because its BJZ tab is hidden.
					if (info.getMenuID().equals("822")) {
						if (sb == 1) {
							rpc.addProperty("state", "编辑中");
						} else if (sb == 2) {
							rpc.addProperty("state", "审批中");
						} else if (sb == 3) {
							rpc.addProperty("state", "审批完成");
						} else if (sb == 4) {
							rpc.addProperty("state", "审批不通过");
						}
					} else if (info.getMenuID().equals("823")) {
						if (sb == 1) {
							rpc.addProperty("state", "待审批");
						} else if (sb == 2) {
							rpc.addProperty("state", "已审批");
						} else if (sb == 3) {
							rpc.addProperty("state", "审批完成");
						} else if (sb == 4) {
							rpc.addProperty("state", "审批不通过");
						}
					} else {
						if (sb == 2) {
							rpc.addProperty("state", "审批中");
						} else if (sb == 3) {
							rpc.addProperty("state", "审批完成");
						} else if (sb == 4) {
							rpc.addProperty("state", "审批不通过");
						}
					}

					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
					envelope.dotNet = true;
					envelope.setOutputSoapObject(rpc);
					// The second argument is the HTTP timeout of 10000 ms.
					HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
					ht.debug = true;
					try {
						ht.call(soapAction, envelope);
					} catch (Exception e) {
						subscriber.onError(new Exception("error"));
					}
					Log.e("warn", envelope.getResponse() + "aaaaa");
					if (envelope.getResponse() != null) {
						// ksoap2 renders an empty response element as "anyType{}". That case is
						// treated like a null response and reported with the no-data message,
						// which onError matches to show a tab-specific toast.
						if (envelope.getResponse().toString().equals("anyType{}")) {
							subscriber.onError(new Exception("无数据"));
						} else {
							SoapObject soapResult = (SoapObject) envelope.bodyIn;
							subscriber.onNext(soapResult);
						}
					} else {
						subscriber.onError(new Exception("无数据"));
					}
				} catch (Exception e) {
					if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
						subscriber.onError(new Exception(e.getMessage()));
					} else {
						subscriber.onError(new Exception("error"));
					}
				}
			}
		}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<SoapObject>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						cancelPD();
						Log.e("warn", e.getMessage());
						init1("0");
						if (e.getMessage().equals("无数据")) {
							if (sb == 1) {
								if (info.getMenuID().equals("822")) {
									Toast.makeText(ChuanXiu.this, "暂无编辑中数据", Toast.LENGTH_SHORT).show();
								} else if (info.getMenuID().equals("823")) {
									Toast.makeText(ChuanXiu.this, "暂无待审批数据", Toast.LENGTH_SHORT).show();
								}
							} else if (sb == 2) {
								if (info.getMenuID().equals("822")) {
									Toast.makeText(ChuanXiu.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
								} else if (info.getMenuID().equals("823")) {
									Toast.makeText(ChuanXiu.this, "暂无已审批数据", Toast.LENGTH_SHORT).show();
								}
							} else if (sb == 3) {
								Toast.makeText(ChuanXiu.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
							} else if (sb == 4) {
								Toast.makeText(ChuanXiu.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
							}
						} else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
							Toast.makeText(ChuanXiu.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(ChuanXiu.this, "获取信息失败", Toast.LENGTH_SHORT).show();
						}
						// With no rows loaded there is nothing to load more of, so pulling up is
						// switched off.
						if (list.size() == 0) {
							CuanXiu_XListView.setPullLoadEnable(false);
						}
					}

					@Override
					public void onNext(SoapObject result) {
						cancelPD();
						SoapObject get_info_listResult = null;
						if (info.getMenuID().equals("822")) {
							get_info_listResult = (SoapObject) result.getProperty("ChuanXiu_BianJi_SearchPageResult");
						} else if (info.getMenuID().equals("823")) {
							get_info_listResult = (SoapObject) result.getProperty("ChuanXiu_ShenPi_Search_PageNewResult");
						} else if (info.getMenuID().equals("824")) {
							get_info_listResult = (SoapObject) result.getProperty("ChuanXiu_LieBiao_Search_PageResult");
						}

						int propertyCount1 = get_info_listResult.getPropertyCount();
						for (int i = 0; i < propertyCount1; i++) {
							ListBean lb = new ListBean();
							SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
							setData(soap2, lb);
							list.add(lb);
						}
						// The first successful load creates the adapter and wires the list's
						// listeners once. Every later load only hands the grown list to
						// updateListView.
						if (adapter == null) {
							adapter = new ChuanXiuAdapter(ChuanXiu.this, list, MSC_PhotoControl, info, Message_2, person, info_lb, lbsd, sb);
							CuanXiu_XListView.setAdapter(adapter);
							CuanXiu_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());

							CuanXiu_XListView.setPullRefreshEnable(true);
							CuanXiu_XListView.setPullLoadEnable(true);
							CuanXiu_XListView.setAutoLoadEnable(false);
							CuanXiu_XListView.setXListViewListener(new MyListener());
							CuanXiu_XListView.setRefreshTime(getTime());
						} else {
							adapter.updateListView(list, sb);
						}
						// Fewer than 20 rows in this page means there is nothing more to load.
						if (propertyCount1 < 20) {
							CuanXiu_XListView.setPullLoadEnable(false);
						} else {
							CuanXiu_XListView.setPullLoadEnable(true);
						}
						add = false;
						// Passing "1" lets init1 advance num after a successful load-more.
						init1("1");
					}
				});
	}

	/**
	 * Stops whichever pull animation is running and clears its flag; for load-more, num advances
	 * only on success. Example: after page 1, num is still 1; onLoadMore raises it to 2 and
	 * requests page 2. On success this sets num to 3, ready for the next pull; on failure it stays
	 * 2.
	 */
	private void init1(String flag) {
		if (isResh) {
			CuanXiu_XListView.stopRefresh();
			isResh = false;
		}
		if (isupResh) {
			CuanXiu_XListView.stopLoadMore();
			isupResh = false;
			if (flag.equals("1")) {
				num++;
			}
		}
	}

	/**
	 * isResh and isupResh are true while a pull-down refresh or a pull-up load-more request is in
	 * flight. MyListener refuses to start either while one is set. num is the 1-based page index
	 * sent as PageIndex.
	 */
	private boolean isResh = false;
	private boolean isupResh = false;
	private int num = 1;

	/**
	 * Index in list of the row whose button was last tapped. getPosition sets it, and setBuilder,
	 * readSoap_SC and readSoap_TJ read it.
	 */
	int pos = -1;

	/**
	 * Callbacks from ChuanXiuAdapter when a button inside a row is tapped. getPosition stores the
	 * row index first, since the dialogs and request templates later read pos, and then dispatches
	 * on the view id. Submit and delete only go ahead when the row's SH_State equals the text that
	 * menu 822 sends as the state for tab 1; any other state shows a toast instead.
	 */
	private ChuanXiuAdapter.viewControl MSC_PhotoControl = new ChuanXiuAdapter.viewControl() {
		@Override
		public void onShowDialog() {

		}

		@Override
		public void getPosition(View v, int pos) {
			ChuanXiu.this.pos = pos;
			switch (v.getId()) {
				case R.id.WDK_spr:
					Intent intent1 = new Intent(ChuanXiu.this, ShenPiRen.class);
					intent1.putExtra("lb", (Serializable) list.get(pos));
					startActivity(intent1);
					break;
				case R.id.scgy_suo:
					new GongGongLei().LieBiaoSuoDing(ChuanXiu.this, getString(R.string.dorraraSuo_串休), list.get(pos), person, contron_result);
					break;
				case R.id.XMXXCJ_CKJDNew:
					Intent intent = new Intent(ChuanXiu.this, QJD_ChaKanJinDu.class);
					intent.putExtra("sb", "串休进度");
					intent.putExtra("lb", (Serializable) list.get(pos));
					startActivity(intent);
					break;
				case R.id.XMXXCJ_CKJD:
					Intent intent11 = new Intent(ChuanXiu.this, QJD_ChaKanJinDu.class);
					intent11.putExtra("sb", "串休进度");
					intent11.putExtra("lb", (Serializable) list.get(pos));
					startActivity(intent11);
					break;
				case R.id.XMXXCJ_TJSH:
					if (list.get(pos).getSH_State().equals("编辑中")) {
						builder = null;
						setBuilder("确定提交审核吗?");
					} else {
						Toast.makeText(ChuanXiu.this, "已提交过不需要再提交", Toast.LENGTH_SHORT).show();
					}
					break;
				case R.id.XMXXCJ_SCXX:
					if (list.get(pos).getSH_State().equals("编辑中")) {
						builder = null;
						setBuilder("确定删除么?");
					} else {
						Toast.makeText(ChuanXiu.this, "已提交过无法删除", Toast.LENGTH_SHORT).show();
					}
					break;
			}
		}
	};

	/**
	 * Shows a confirmation dialog with the row's project name and the given message. The message
	 * is also the action key: CZ_ and handler_ compare it to exact literals, so the texts passed
	 * from getPosition must match those literals character for character.
	 */
	private void setBuilder(final String message) {
		builder = new AlertDialog.Builder(ChuanXiu.this).create();
		View view = LayoutInflater.from(ChuanXiu.this).inflate(R.layout.dituxuanjielu_layout, null);
		builder.setView(view);
		TextView street_name = (TextView) view.findViewById(R.id.street_name);
		TextView street_show = (TextView) view.findViewById(R.id.street_show);
		Button cancel = (Button) view.findViewById(R.id.street_cancel);
		Button _sure = (Button) view.findViewById(R.id.street_sure);

		street_name.setText(list.get(pos).getProjectName());
		street_show.setVisibility(View.VISIBLE);
		street_show.setText(message);

		_sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				builder.dismiss();
				CZ_(message);
			}
		});
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				builder.dismiss();
			}
		});

		builder.show();
	}

	/**
	 * Runs the submit or delete request on a plain background thread and posts its result string
	 * to handler_. cz records which action ran, so handler_ knows whether to broadcast. A message
	 * that matches neither literal posts an empty result, which handler_ then shows as an empty
	 * toast.
	 */
	private void CZ_(final String message) {
		progressDialog = new MyProgressDialog(ChuanXiu.this, false, "");
		new Thread() {
			@Override
			public void run() {
				super.run();
				String resultCode = "";
				cz = message;
				if (message.equals("确定提交审核吗?")) {
					String xml = readSoap_TJ();
					resultCode = QueryXmll.queryAddressByPhone(xml, ChuanXiu.this, "串休单提交审核");
				} else if (message.equals("确定删除么?")) {
					String xml = readSoap_SC();
					resultCode = QueryXmll.queryAddressByPhone(xml, ChuanXiu.this, "串休单删除");
				}
				Message msg = Message.obtain();
				msg.obj = resultCode;
				handler_.sendMessage(msg);
			}
		}.start();
	}

	private String cz = "";
	/**
	 * Created while the activity is constructed on the main thread, so handleMessage runs there
	 * and may touch views. On success it shows a toast, sends a broadcast after a submit so
	 * receivers of that action can react, and then reloads page 1 the same way ShuaXinDATA does.
	 * Any other result text is shown exactly as it came back.
	 */
	private Handler handler_ = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String result = (String) msg.obj;
			cancelPD();
			if (result.equals("操作成功")) {
				Toast.makeText(ChuanXiu.this, "操作成功", Toast.LENGTH_SHORT).show();
				if (cz.equals("确定提交审核吗?")) {
					Intent fanhui_intent = new Intent();
					fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
					fanhui_intent.putExtra("index", "串休单审核");
					sendBroadcast(fanhui_intent);
				}
				num = 1;
				list.clear();
				if (adapter != null) {
					adapter.updateListView(list, sb);
				}
				getResult();
			} else {
				Toast.makeText(ChuanXiu.this, result, Toast.LENGTH_SHORT).show();
			}
		}
	};

	/**
	 * Builds the delete request from an asset template, replacing $string1 with the row ID and
	 * $string2 with the user ID. The pattern escapes "$" because replaceAll reads it as a regex.
	 * The replacement texts are also interpreted by replaceAll, where "$" and "\" have meaning.
	 */
	private String readSoap_SC() {
		byte[] bytes = null;
		try {
			InputStream in = getApplicationContext().getResources().getAssets().open("chuanxiushanchu.xml");
			bytes = StreamTool.read(in);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String reSoap = new String(bytes);
		reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID());
		reSoap = reSoap.replaceAll("\\$string2", person.getID());
		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	/**
	 * Builds the submit request from an asset template. $string1 and $string3 become the row ID,
	 * $string4 the user ID, and $string5 and $string6 a fixed action text, while $string2 and
	 * $string7 are blanked.
	 */
	private String readSoap_TJ() {
		byte[] bytes = null;
		try {
			InputStream in = getApplicationContext().getResources().getAssets().open("chuanxiutijiaoshenpi.xml");
			bytes = StreamTool.read(in);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String reSoap = new String(bytes);
		reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID()).
				replaceAll("\\$string2", "");
		reSoap = reSoap.replaceAll("\\$string3", list.get(pos).getID());
		reSoap = reSoap.replaceAll("\\$string4", person.getID()).
				replaceAll("\\$string5", "提交审批").
				replaceAll("\\$string6", "提交审批").
				replaceAll("\\$string7", "");

		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	private ListBean person;

	private PopupWindow popupWindow;
	private TextView SS_StartTime_;
	private TextView SS_EndTime_;
	private EditText SS_person_;
	private TextView Select_QJDepartment;

	private Button SS_search;
	private AlertDialog builder;

	/**
	 * Both calendars are taken once in init and never moved, so each date picker always opens on
	 * that day rather than on the last picked date.
	 */
	private Calendar calender;//显示当前的时间
	private Calendar calender2;//显示当前的时间

	private String month1;
	private String day1;
	private String month2;
	private String day2;
	private String dateStr;
	private String dateStr1;
	/**
	 * Shows a date picker and stores the pick as yyyy-MM-dd, both on screen and in StartTime. The
	 * picker's month is 0-based, hence the +1, and month and day are zero-padded, so month index 2
	 * and day 5 become "-03-05".
	 */
	private void getStartTime() {
		DatePickerDialog dialog = new DatePickerDialog(ChuanXiu.this,
				new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker datePicker, int i,
										  int i1, int i2) {
						if (i1 + 1 <= 9) {
							month1 = "0" + (i1 + 1);
						} else {
							month1 = String.valueOf((i1 + 1));
						}
						if (i2 <= 9) {
							day1 = "0" + (i2);
						} else {
							day1 = String.valueOf(i2);
						}
						dateStr = (String.valueOf(i) + "-"
								+ month1 + "-"
								+ day1);
						SS_StartTime_.setText(dateStr);
						StartTime = dateStr;
					}
				}, calender.get(Calendar.YEAR),
				calender.get(Calendar.MONTH),
				calender.get(Calendar.DAY_OF_MONTH));

		dialog.show();
	}//获取开始时间

	/**
	 * Same as getStartTime, but opens on calender2 and writes EndTime.
	 */
	private void getEndTime() {

		DatePickerDialog dialog1 = new DatePickerDialog(ChuanXiu.this,
				new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker datePicker, int i,
										  int i1, int i2) {
						if (i1 + 1 <= 9) {
							month2 = "0" + (i1 + 1);
						} else {
							month2 = String.valueOf((i1 + 1));
						}
						if (i2 <= 9) {
							day2 = "0" + (i2);
						} else {
							day2 = String.valueOf(i2);
						}
						dateStr1 = (String.valueOf(i) + "-"
								+ month2 + "-"
								+ day2);
						SS_EndTime_.setText(dateStr1);
						EndTime = dateStr1;
					}
				}, calender2.get(Calendar.YEAR),
				calender2.get(Calendar.MONTH),
				calender2.get(Calendar.DAY_OF_MONTH));


		dialog1.show();
	}//获取结束时间

	/**
	 * Search filters sent by getResult; all four start empty. TBName is taken from the popup when
	 * searching, the dates are set when picked, and departmentID comes from DepartmentList.
	 */
	private String TBName = "";
	private String StartTime = "";
	private String EndTime = "";
	private String departmentID = "";

	private boolean add = false;

	/**
	 * Both child screens are started with request code 0, so only resultCode tells them apart. A
	 * resultCode of 1 reloads the list from page 1. A resultCode of 10 carries the department
	 * chosen in DepartmentList, shown in the popup's selector, which exists only for menu 824.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 1) {
			num = 1;
			list.clear();
			if (adapter != null) {
				adapter.updateListView(list, sb);
			}
			add = true;
			getResult();
		}
		else if (resultCode == 10) {
			String departmentName = data.getStringExtra("DepartmentName");
			departmentID = data.getStringExtra("DepartmentID");
			Select_QJDepartment.setText(departmentName);
		}
	}

	/**
	 * Bound through ChuanXiu$$ViewInjector for the seven ids listed. For menu 822, btn_add_HuaXiao
	 * opens ChuanXiuXiangQing for a new entry and expects a result. For other menus it opens the
	 * search popup, as CuanXiu_sx does for every menu. The popup is built on first use and the
	 * same instance is shown afterwards, so typed filters stay.
	 */
	@OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao,R.id.CuanXiu_BJZ,R.id.CuanXiu_SPZ,R.id.CuanXiu_SPTG,R.id.CuanXiu_SPBTG,R.id.CuanXiu_sx})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_title_back:
				finish();
				break;
			case R.id.btn_add_HuaXiao:
				if (info.getMenuID().equals("822")) {
					Intent intent = new Intent(this, ChuanXiuXiangQing.class);
					intent.putExtra("personInformation1", getIntent().getSerializableExtra("personInformation1"));
					intent.putExtra("info", getIntent().getSerializableExtra("info"));
					intent.putExtra("Message", "串休申请");
					startActivityForResult(intent, 0);
				} else {
					if (popupWindow != null) {
						popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
						setBackgroundAlpha(0.75f);
					} else {
						popWindowSearch();
					}
				}
				break;
			case R.id.CuanXiu_BJZ:
				_BJZ();
				break;
			case R.id.CuanXiu_SPZ:
				_SPZ();
				break;
			case R.id.CuanXiu_SPTG:
				_SPTG();
				break;
			case R.id.CuanXiu_SPBTG:
				_SPBTG();
				break;
			case R.id.CuanXiu_sx:
				if (popupWindow != null) {
					popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
					setBackgroundAlpha(0.75f);
				} else {
					popWindowSearch();
				}
				break;
		}
	}

	/**
	 * Builds the search popup and shows it under btn_add_HuaXiao with the window dimmed. The BH1
	 * row is always hidden, the department selector appears only for menu 824, and the Last_ss1
	 * row is hidden for 822. The popup is created focusable and dismisses on an outside touch,
	 * after which the dismiss listener restores full brightness.
	 */
	private void popWindowSearch() {
		setBackgroundAlpha(0.75f);
		View addview = LayoutInflater.from(this).inflate(R.layout.danjusousuo_layout, null);
		SS_StartTime_ = (TextView) addview.findViewById(R.id.SS_StartTime_1);
		SS_EndTime_ = (TextView) addview.findViewById(R.id.SS_EndTime_1);

		RelativeLayout BH = (RelativeLayout) addview.findViewById(R.id.BH1);
		BH.setVisibility(View.GONE);

		RelativeLayout Last_ss = (RelativeLayout) addview.findViewById(R.id.Last_ss1);
		SS_person_ = (EditText) addview.findViewById(R.id.SS_person_1);
		if (info.getMenuID().equals("824")) {
			RelativeLayout QJ_Department = (RelativeLayout) addview.findViewById(R.id.QJ_Department);
			QJ_Department.setVisibility(View.VISIBLE);
			Select_QJDepartment = (TextView) addview.findViewById(R.id.Select_QJDepartment);
			TextView view1 = (TextView) addview.findViewById(R.id._QJDepartment_hide);
			Select_QJDepartment.setOnClickListener(new TimeClick());
		}

		if (info.getMenuID().equals("822")) {
			Last_ss.setVisibility(View.GONE);
		}
		TextView SS_person1 = (TextView) addview.findViewById(R.id.SS_person1);
		SS_person1.setText("人员姓名");
		SS_search = (Button) addview.findViewById(R.id.SS_search1);

		SS_StartTime_.setOnClickListener(new TimeClick());
		SS_EndTime_.setOnClickListener(new TimeClick());
		SS_search.setOnClickListener(new TimeClick());

		popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// 设置外部可点击
		popupWindow.setTouchable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// 这里如果返回true的话，touch事件将被拦截，拦截后，PopupWindow的onTouchEvent不被调用。
				//这样点击外部才不会关闭pupupWindow。
				Log.i("mengdd", "onTouch : ");
				return false;
			}
		});

		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				setBackgroundAlpha(1f);
				closePopwindow();
			}
		});

		popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
		popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
	}

	/**
	 * 设置添加屏幕的背景透明度
	 *
	 * @param bgAlpha
	 */
	public void setBackgroundAlpha(float bgAlpha) {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = bgAlpha;
		getWindow().setAttributes(lp);
	}

	private void closePopwindow() {
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
	}

	AlertDialog.Builder builderPjName1;
	private String[] arr_departmentName;
	private String[] arr_departmentID;
	private List<ListBean> list_department = new ArrayList<>();
	/**
	 * Fetches a list of types into two parallel arrays that have an extra first entry, "全部" with
	 * an empty ID. Response item i therefore lands at index i + 1, so three items give arrays of
	 * length four. On success it opens the choice dialog; any failure only shows a toast.
	 */
	private void getQJ_Department() {
		arr_departmentName = null;
		arr_departmentID = null;
		list_department.clear();
		progressDialog = new MyProgressDialog(ChuanXiu.this, false, "");
		Observable.create(new Observable.OnSubscribe<SoapObject>() {
			@Override
			public void call(Subscriber<? super SoapObject> subscriber) {
				try {
					String nameSpace = "http://tempuri.org/";
					String endPoint = Path.get_oaPath();

					String methodName = "Get_QingJia_Type";
					String soapAction = "http://tempuri.org/Get_QingJia_Type";

					SoapObject rpc = new SoapObject(nameSpace, methodName);

					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
					envelope.dotNet = true;
					envelope.setOutputSoapObject(rpc);
					HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
					ht.debug = true;
					try {
						ht.call(soapAction, envelope);
					} catch (Exception e) {
						subscriber.onError(new Exception("error"));
					}
					Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
					if (envelope.getResponse() != null) {
						if (envelope.getResponse().toString().equals("anyType{}")) {
							subscriber.onError(new Exception("error"));
						} else {
							SoapObject soapResult = (SoapObject) envelope.bodyIn;
							subscriber.onNext(soapResult);
							subscriber.onCompleted();
						}
					} else {
						subscriber.onError(new Exception("error"));
					}
				} catch (Exception e) {
					subscriber.onError(new Exception("error"));
				}
			}
		}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<SoapObject>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						cancelPD();
						Toast.makeText(ChuanXiu.this, "暂无数据", Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onNext(SoapObject result) {
						cancelPD();
						SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_QingJia_TypeResult");
						int count = get_info_listResult.getPropertyCount();
						arr_departmentName = new String[count + 1];
						arr_departmentID = new String[count + 1];

						arr_departmentID[0] = "";
						arr_departmentName[0] = "全部";
						for (int i = 0; i < count; i++) {
							SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
							Log.e("warn", soap2.toString());
							if (soap2.getProperty("ID").toString().equals("anyType{}")) {
								arr_departmentID[i + 1] = "";
							} else {
								arr_departmentID[i + 1] = soap2.getProperty("ID").toString();
							}
							if (soap2.getProperty("QJ_TypeName").toString().equals("anyType{}")) {
								arr_departmentName[i + 1] = "";
							} else {
								arr_departmentName[i + 1] = soap2.getProperty("QJ_TypeName").toString();
							}
						}

						if (arr_departmentName.length > 0 && arr_departmentID.length > 0) {
							getDepartment();
						}
					}
				});
	}
	private String Department = "";
	/**
	 * Shows a single-choice dialog over arr_departmentName. The tapped index selects the same slot
	 * in arr_departmentID, so the two arrays must keep the same length and order.
	 */
	private void getDepartment() {
		builderPjName1 = new AlertDialog.Builder(ChuanXiu.this);
		builderPjName1.setTitle("请选择");
		builderPjName1.setSingleChoiceItems(arr_departmentName, -1,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						Select_QJDepartment.setText(arr_departmentName[which]);
						Department = arr_departmentID[which];
					}
				});
		builderPjName1.show();
	}

	/**
	 * One listener shared by the popup's views, dispatched on the view id. The dates are already
	 * stored when picked, so the search case only reads the typed name before resetting to page 1,
	 * reloading and closing the popup.
	 */
	private class TimeClick implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.SS_StartTime_1:
					getStartTime();
					break;
				case R.id.SS_EndTime_1:
					getEndTime();
					break;
				case R.id.Select_QJDepartment:
					Intent intent = new Intent(ChuanXiu.this, DepartmentList.class);
					intent.putExtra("department", "选择部门");
					startActivityForResult(intent, 0);
					break;
				case R.id.SS_search1:
					TBName = SS_person_.getText().toString();
					num = 1;
					if (list != null) {
						list.clear();
						if (adapter != null) {
							adapter.updateListView(list, sb);
						}
					}
					getResult();
					closePopwindow();
					break;
			}
		}
	}

	/**
	 * Row positions in the list view are one ahead of indexes in list, hence position - 1.
	 * GongGongLei.isClick decides whether the row may be opened. For tab 1 of menu 823, the detail
	 * screen receives the same state text that tab sends to the server.
	 */
	private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			boolean isclick = new GongGongLei().isClick(list.get(position - 1));
			if (isclick) {
				Intent intent = new Intent(ChuanXiu.this, ChuanXiuXiangQing.class);
				intent.putExtra("lb", (Serializable) list.get(position - 1));
				intent.putExtra("personInformation1", person);
				intent.putExtra("info", info);
				if (sb == 1 && info.getMenuID().equals("823")) {
					intent.putExtra("state", "待审批");
				} else {
					intent.putExtra("state", "");
				}
				intent.putExtra("Message", "串休详情");
				startActivityForResult(intent, 0);
			}
		}
	}

	/**
	 * sdf formats the last-refresh time shown by the list; sdf1 gives a yyyy-MM-dd date.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);

	private SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

	/**
	 * Refresh and load-more exclude each other through isResh and isupResh: whichever starts first
	 * wins, and the other returns at once.
	 */
	public class MyListener implements XListView.IXListViewListener {
		@Override
		public void onRefresh() {
			if (isResh || isupResh) {//下拉和上啦防止冲突，谁先访问根据谁来
				return;
			}
			num = 1;
			if (list != null) {
				list.clear();
				if (adapter != null) {
					adapter.updateListView(list, sb);
				}
			}
			isResh = true;
			getResult();
		}

		/**
		 * If num is still 1, page 1 is on screen, so num moves to 2 before the request. isupResh
		 * is set after getResult and is still in time, because the result is delivered on the main
		 * thread and cannot arrive before this method returns.
		 */
		@Override
		public void onLoadMore() {
			Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
			if (isupResh || isResh) {
				return;
			}
			if (list == null) {
				list = new ArrayList<>();
			}
			if (num == 1) {
				num++;
			}
			getResult();
			isupResh = true;
			Log.e("warn", "sadasdasdasdsad");
		}
	}

	private String getTime() {
		return sdf.format(new Date());
	}

	private String getTime1() {
		return sdf1.format(new Date());
	}

	/**
	 * Dismisses and drops the current progress dialog. A second call finds null and does nothing,
	 * so both outcomes of a request may call it.
	 */
	private void cancelPD() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * Copies one response row into lb, turning ksoap2's "anyType{}" empty marker into "" for every
	 * field except ID. A row is marked locked only when map_suo holds its ID and tab 1 is
	 * selected. On other tabs, or when the lock lookup failed, the flag is "false".
	 */
	private void setData(SoapObject soap2, ListBean lb) {
		lb.setID(soap2.getProperty("ID").toString());
		if (soap2.getProperty("UserID").toString().equals("anyType{}")) {
			lb.setUserID("");
		} else {
			lb.setUserID(soap2.getProperty("UserID").toString());
		}
		if (soap2.getProperty("DepartID").toString().equals("anyType{}")) {
			lb.setDepartID("");
		} else {
			lb.setDepartID(soap2.getProperty("DepartID").toString());
		}
		if (soap2.getProperty("SH_OrderIndex").toString().equals("anyType{}")) {
			lb.setSH_OrderIndex("");
		} else {
			lb.setSH_OrderIndex(soap2.getProperty("SH_OrderIndex").toString());
		}

		if (soap2.getProperty("SH_State").toString().equals("anyType{}")) {
			lb.setSH_State("");
		} else {
			lb.setSH_State(soap2.getProperty("SH_State").toString());
		}

		if (soap2.getProperty("SH_CurZW").toString().equals("anyType{}")) {
			lb.setSH_CurZW("");
		} else {
			lb.setSH_CurZW(soap2.getProperty("SH_CurZW").toString());
		}
		if (soap2.getProperty("Name").toString().equals("anyType{}")) {
			lb.setName("");
		} else {
			lb.setName(soap2.getProperty("Name").toString());
		}

		if (soap2.getProperty("DepartName").toString().equals("anyType{}")) {
			lb.setDepartName("");
		} else {
			lb.setDepartName(soap2.getProperty("DepartName").toString());
		}

		if (soap2.getProperty("ZhiWuName").toString().equals("anyType{}")) {
			lb.setZhiWuName("");
		} else {
			lb.setZhiWuName(soap2.getProperty("ZhiWuName").toString());
		}

		if (soap2.getProperty("StateOrder").toString().equals("anyType{}")) {
			lb.setStateOrder("");
		} else {
			lb.setStateOrder(soap2.getProperty("StateOrder").toString());
		}

		if (soap2.getProperty("op_time").toString().equals("anyType{}")) {
			lb.setOp_time("");
		} else {
			lb.setOp_time(soap2.getProperty("op_time").toString());
		}

		if (soap2.getProperty("SH_BH").toString().equals("anyType{}")) {
			lb.setSH_BH("");
		} else {
			lb.setSH_BH(soap2.getProperty("SH_BH").toString());
		}

		if (soap2.getProperty("GangWeiName").toString().equals("anyType{}")) {
			lb.setGangWeiName("");
		} else {
			lb.setGangWeiName(soap2.getProperty("GangWeiName").toString());
		}

		if (soap2.getProperty("CX_Content").toString().equals("anyType{}")) {
			lb.setCX_Content("");
		} else {
			lb.setCX_Content(soap2.getProperty("CX_Content").toString());
		}

		if (soap2.getProperty("CX_KQDate").toString().equals("anyType{}")) {
			lb.setCX_KQDate("");
		} else {
			lb.setCX_KQDate(soap2.getProperty("CX_KQDate").toString());
		}

		if (soap2.getProperty("CX_ShenQingDate").toString().equals("anyType{}")) {
			lb.setCX_ShenQingDate("");
		} else {
			lb.setCX_ShenQingDate(soap2.getProperty("CX_ShenQingDate").toString());
		}
		if (soap2.getProperty("CX_StartDate").toString().equals("anyType{}")) {
			lb.setCX_StartDate("");
		} else {
			lb.setCX_StartDate(soap2.getProperty("CX_StartDate").toString());
		}
		if (soap2.getProperty("CX_EndDate").toString().equals("anyType{}")) {
			lb.setCX_EndDate("");
		} else {
			lb.setCX_EndDate(soap2.getProperty("CX_EndDate").toString());
		}
		if (soap2.getProperty("CX_Days").toString().equals("anyType{}")) {
			lb.setCX_Days("");
		} else {
			lb.setCX_Days(soap2.getProperty("CX_Days").toString());
		}
		if (soap2.getProperty("CX_StartTime").toString().equals("anyType{}")) {
			lb.setCX_StartTime("");
		} else {
			lb.setCX_StartTime(soap2.getProperty("CX_StartTime").toString());
		}
		if (soap2.getProperty("CX_EndTime").toString().equals("anyType{}")) {
			lb.setCX_EndTime("");
		} else {
			lb.setCX_EndTime(soap2.getProperty("CX_EndTime").toString());
		}
		if (soap2.getProperty("DepartPath").toString().equals("anyType{}")) {
			lb.setDepartPath("");
		} else {
			lb.setDepartPath(soap2.getProperty("DepartPath").toString());
		}
		if (soap2.getProperty("CX_Msg").toString().equals("anyType{}")) {
			lb.setCX_Msg("");
		} else {
			lb.setCX_Msg(soap2.getProperty("CX_Msg").toString());
		}

		if (map_suo != null && map_suo.get(lb.getID()) != null) {
			if (sb == 1) {
				lb.setSuo("true");
			} else {
				lb.setSuo("false");
			}
		} else {
			lb.setSuo("false");
		}
	}

	/**
	 * Lock records from the last lock lookup, keyed by row ID; null when that lookup did not
	 * return resultCode 1.
	 */
	Map<String, ListBean> map_suo = null;

	/**
	 * Asks SuoDataRunnable for this module's lock data for the current user; the answer comes back
	 * through dialogControl_S.
	 */
	private void getSuoData() {
		new SuoDataRunnable(ChuanXiu.this, Path.get_TimeOut(), dialogControl_S, getString(R.string.dorraraSuo_串休), person.getID()).SingleSerach();
	}

	/**
	 * Holds "首次" until the first lock action completes. It tells dialogControl_S whether to set up
	 * the tabs or just reload.
	 */
	private String isFirst = "首次";

	/**
	 * Stores the lock map first. On the first call it adjusts tab labels and visibility per menu
	 * and selects the initial tab, which starts the first load; for 822 the add button is hidden
	 * unless BtnAdd is "1". On later calls, which follow a lock action, it reloads with getResult
	 * directly, since contron_result has already reset the page and the list.
	 */
	SuoDataRunnable.IDialogControl dialogControl_S = new SuoDataRunnable.IDialogControl() {
		@Override
		public void returnMsg(String result, int resultCode, Map<String, ListBean> map) {
			map_suo = null;
			if (resultCode == 1) {
				map_suo = map;
			}

			if (isFirst.equals("首次")) {
				if (info.getMenuID().equals("822")) {
					if (info.getBtnAdd().equals("1")) {
						btn_add_HuaXiao.setText("添加");
					} else {
						btn_add_HuaXiao.setVisibility(View.GONE);
					}
					CuanXiu_sx.setVisibility(View.VISIBLE);
					_BJZ();
				} else if (info.getMenuID().equals("823")) {
					CuanXiu_BJZ.setText("待审批");
					CuanXiu_SPZ.setText("已审批");
					btn_add_HuaXiao.setText("");
					CX_iv.setVisibility(View.VISIBLE);
					_BJZ();
				} else {
					CuanXiu_BJZ.setVisibility(View.GONE);
					CuanXiu_BJZ_hx.setVisibility(View.GONE);
					btn_add_HuaXiao.setText("");
					CX_iv.setVisibility(View.VISIBLE);
					_SPZ();
				}
			} else {
				getResult();
			}
		}
	};

	/**
	 * Runs after a lock action on a row. It switches dialogControl_S to reload mode, resets to
	 * page 1 and fetches the lock data again, so setData sees the new locks.
	 */
	GongGongLei.IDialogControl contron_result = new GongGongLei.IDialogControl() {
		@Override
		public void returnMsg(String result) {
			isFirst = "多次";
			num = 1;
			list.clear();
			if (adapter != null) {
				adapter.updateListView(list, sb);
			}
			getSuoData();
		}
	};
}
