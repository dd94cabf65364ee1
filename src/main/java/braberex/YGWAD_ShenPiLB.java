/*
 * Shows the signed-in user's outing-form approval records in four tabs, with paging, search
 * filters, row locks and batch approval. Startup reads the intent extras and asks
 * `SuoDataRunnable` for the user's locked records. Its callback then selects the first tab, which
 * sets `sb` to 1 and loads page 1. The value of `sb` (1–4) chooses the SOAP method and the state
 * filter. `getResult` runs the SOAP call on an IO thread, turns each returned row into a
 * `ListBean` with `setData`, appends it to the shared `list`, and creates or refreshes the adapter
 * on the main thread. Pull-to-refresh and load-more share the page counter `num` and the in-flight
 * flags `isResh`/`isupResh`. The search popup sets the name, date and day filters for later
 * requests. Checked, unlocked rows are sent to the submit screen, and a result code of 1 on return
 * reloads the current tab from page 1.
 */
package braberex;

import Adapter.YGWCD_WaiChuDanLBAdapter1;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import bean.ShenPiRen;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import nornerio.SuoDataRunnable;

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

/**
 * 功能：当前登录人员的集体 因公外出单审批列表
 */
public class YGWAD_ShenPiLB extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.QJD_XListView1)
    XListView QJD_XListView;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    /**
     * The four tab buttons. Tapping them sets `sb` to 1, 2, 3 or 4, and `getResult` maps those
     * values to the states "待审批", "已审批", "审批完成" and "审批不通过".
     */
    @InjectView(R.id.QJ_DSP1)
    Button QJ_BJZ;
    @InjectView(R.id.QJ_SPZ1)
    Button QJ_SPZ;
    @InjectView(R.id.QJ_SPTG1)
    Button QJ_SPTG;
    @InjectView(R.id.QJ_SPBTG1)
    Button QJ_SPBTG;
    /**
     * Underlines under the four tabs. The selected tab's underline is painted white and the others
     * are made transparent.
     */
    @InjectView(R.id.QJ_DSP_hx1)
    TextView QJ_BJZ_hx;
    @InjectView(R.id.QJ_SPZ_hx1)
    TextView QJ_SPZ_hx;
    @InjectView(R.id.QJ_SPTG_hx1)
    TextView QJ_SPTG_hx;
    @InjectView(R.id.QJ_SPBTG_hx1)
    TextView QJ_SPBTG_hx;
    /**
     * The select-all box. `oncheckChange` handles its changes, it is also handed to the adapter,
     * and `setData` reads it so rows loaded by load-more inherit the selection.
     */
    @InjectView(R.id.SPLB_AllSelect2)
    CheckBox SPLB_AllSelect;
    @InjectView(R.id.SPLB_TGBtn2)
    Button SPLB_TGBtn;
    @InjectView(R.id.SPLB_BTGBtn2)
    Button SPLB_BTGBtn;
    /**
     * The batch-approval bar. It is visible only when the intent carried `YGWCD_spPower`, and only
     * while the first tab is selected.
     */
    @InjectView(R.id.SP_RL2)
    RelativeLayout SP_RL1;

    /**
     * `person` comes from the `personInformation1` extra. Its ID is sent as `userid` and used for
     * the lock lookup, so a missing extra stops both requests.
     */
    private ListBean person;
    private Information info;
    private String Message;
    private MyProgressDialog progressDialog;
    private YGWCD_WaiChuDanLBAdapter1 adapter;
    /**
     * `qj_spPower` is non-null only when approval power was passed in. Together with `sb == 1`, it
     * switches the adapter to mode "1" instead of "0".
     */
    Information qj_spPower = null;
    Information info_lb;
    Information lbsd;
    /**
     * `bs` becomes 1 when select-all is checked, and is read back from the adapter when select-all
     * is unchecked. It is passed on every adapter update.
     */
    private int bs = 0;
    /**
     * `sb` starts at -1 so the first `_BJZ` call passes its `sb != 1` guard and actually loads.
     */
    int sb = -1;
    /**
     * The one list the adapter displays. Loads append to it, so every fresh reload clears it first
     * and pushes the empty list to the adapter before fetching.
     */
    private List<ListBean> list = new ArrayList<>();
    int pos = -1;
    /**
     * Callbacks the adapter invokes for taps inside a row. `getPosition` records the row index and
     * branches on which child view was tapped.
     */
    private YGWCD_WaiChuDanLBAdapter1.viewControl MSC_PhotoControl = new YGWCD_WaiChuDanLBAdapter1.viewControl() {
        @Override
        public void onShowDialog() {
        }

        @Override
        public void getPosition(View view, int position) {
            pos = position;
            Intent detailsIntent;
            switch (view.getId()) {
                // A tap on the row body opens the detail screen only if `GongGongLei.isClick`
                // accepts the row. The route extras received by this activity are passed through
                // unchanged.
                case R.id.LLLL2:
                    boolean isclick = new GongGongLei().isClick(list.get(position));
                    if (isclick) {
                        detailsIntent = new Intent(YGWAD_ShenPiLB.this, YGWCD_WaiChuDanLBXQ.class);
                        detailsIntent.putExtra("lb", (Serializable) list.get(position));
                        detailsIntent.putExtra("personInformation1", person);
                        detailsIntent.putExtra("info", info);
                        detailsIntent.putExtra("Message", "详情");
                        detailsIntent.putExtra("Message1", Message);
                        detailsIntent.putExtra("id", list.get(position).getID());
                        detailsIntent.putExtra("SCGY_ALLRoute", getIntent().getSerializableExtra("SCGY_ALLRoute"));
                        detailsIntent.putExtra("SCGY_ALLDian", getIntent().getSerializableExtra("SCGY_ALLDian"));
                        detailsIntent.putExtra("SCGY_RealRoute", getIntent().getSerializableExtra("SCGY_RealRoute"));
                        detailsIntent.putExtra("SCGY_LC", getIntent().getSerializableExtra("SCGY_LC"));

                        // The detail screen gets "待审批" as its state only on the first tab, and
                        // only when the menu ID equals "805"; in every other case it gets an empty
                        // state.
                        if (sb == 1 && info.getMenuID().equals("805")) {
                            detailsIntent.putExtra("state", "待审批");
                        } else {
                            detailsIntent.putExtra("state", "");
                        }
                        // Request code 0 is used so that a result code of 1 from the detail screen
                        // triggers a reload in `onActivityResult`.
                        startActivityForResult(detailsIntent, 0);
                    }
                    break;
                // Lock toggling is delegated to `GongGongLei.LieBiaoSuoDing`, whose completion
                // callback `contron_result` refetches locks and reloads the list.
                case R.id.ygwcd_suo:
                    new GongGongLei().LieBiaoSuoDing(YGWAD_ShenPiLB.this, getString(R.string.dorraraSuo_因公外出单), list.get(position), person, contron_result);
                    break;
                case R.id.QJ_JD2:
                    Intent intent = new Intent(YGWAD_ShenPiLB.this, QJD_ChaKanJinDu.class);
                    intent.putExtra("sb", "因公外出进度");
                    intent.putExtra("lb", (Serializable) list.get(position));
                    startActivity(intent);
                    break;
                case R.id.QJ_spr2:
                    Intent intent1 = new Intent(YGWAD_ShenPiLB.this, ShenPiRen.class);
                    intent1.putExtra("lb", (Serializable) list.get(position));
                    startActivity(intent1);
                    break;
            }
        }
    };
    /**
     * Start-date and end-date picker state. `dateStr` and `dateStr1` hold the last picked dates as
     * yyyy-MM-dd, which are copied into `StartTime` and `EndTime`.
     */
    private String dateStr;
    private String dateStr1;
    private String month1;
    private String day1;
    private String month2;
    private String day2;
    /**
     * Both calendars are taken at `init` time. They only set each picker's initial date and are
     * not moved by a pick.
     */
    private Calendar calender;
    private Calendar calender2;
    private TextView SS_StartTime_;
    private TextView SS_EndTime_;
    /**
     * These search-popup views stay null until the popup is first built. That is why `getResult`
     * checks `SS_WCDays` for null before reading the day filter.
     */
    private EditText SS_person_;
    private Button SS_search;
    private EditText SS_WCDays;
    /**
     * Built on the first tap of the search button and then reshown on later taps, so the filter
     * text survives between openings.
     */
    private PopupWindow popupWindow;
    private String cz = "";
    /**
     * `isResh` and `isupResh` are true while a refresh or a load-more request is in flight. They
     * block overlapping requests and tell `init1` which animation to stop.
     */
    private boolean isResh = false;
    private boolean isupResh = false;
    /**
     * 1-based page index sent as `PageIndex`. A fresh load resets it to 1, and a successful
     * load-more advances it.
     */
    private int num = 1;
    /**
     * Search filters. Empty strings are sent as-is to mean no filter, and the values stay set
     * across tab switches.
     */
    private String TBName = "";
    private String StartTime = "";
    private String EndTime = "";
    private String departmentID = "";
    private boolean add = false;
    private List<ListBean> list_department = new ArrayList<>();
    private TextView Select_QJDepartment;
    private String Department = "";
    /**
     * Parallel arrays filled by `getQJ_Department`. Index 0 holds the "全部" (all) entry with an
     * empty ID.
     */
    private String[] arr_departmentName;
    private String[] arr_departmentID;
    AlertDialog.Builder builderPjName1;
    /**
     * Stays "首次" until the first lock-triggered reload. It decides whether the lock callback
     * selects tab 1 or reloads the current tab.
     */
    private String isFirst = "首次";
    /**
     * Lock data keyed by record ID. It is null when the lock query did not return result code 1,
     * and in that case every row counts as unlocked.
     */
    Map<String, ListBean> map_suo = null;

    /**
     * Receives the lock query's result. Any code other than 1 clears `map_suo` so no stale locks
     * survive. On the first round it selects tab 1, which loads because `sb` is still -1.
     * Afterwards it reloads the current tab through `getResult`.
     */
    SuoDataRunnable.IDialogControl dialogControl_S = new SuoDataRunnable.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode, Map<String, ListBean> map) {
            map_suo = null;
            if (resultCode == 1) {
                map_suo = map;
            }

            if (isFirst.equals("首次"))
                _BJZ();
            else {
                getResult();
            }

        }
    };

    // 锁定操作完成后重新加载列表
    GongGongLei.IDialogControl contron_result = new GongGongLei.IDialogControl() {
        // `isFirst` is set to "多次" before refetching so the lock callback keeps the current tab
        // rather than jumping back to tab 1. The list is emptied and pushed to the adapter so
        // stale rows vanish while locks reload.
        @Override
        public void returnMsg(String result) {
            isFirst = "多次";
            num = 1;
            list.clear();
            if (adapter != null) {
                if (sb == 1 && qj_spPower != null) {
                    adapter.updateListView(list, "1", bs, sb);
                } else {
                    adapter.updateListView(list, "0", bs, sb);
                }
            }
            getSuoData();
        }
    };

    /**
     * The layout must be set before `inject`, because the injector looks views up in it. `inject`
     * must run before `init`, which uses the bound fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiadanlb1_layout);
        ButterKnife.inject(this);
        init();
    }

    /**
     * Reads the launch extras, sets the title, and decides whether the batch bar is shown. It ends
     * by starting the lock query, so no list request is made until lock data has arrived.
     */
    private void init() {
        Message = getIntent().getStringExtra("Message");
        tvMainTitle.setText(Message);

        info = (Information) getIntent().getSerializableExtra("info");
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");

        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();

        btn_add_HuaXiao.setText("");
        CX_iv.setVisibility(View.VISIBLE);

        if (getIntent().getSerializableExtra("YGWCD_spPower") != null) {
            qj_spPower = (Information) getIntent().getSerializableExtra("YGWCD_spPower");
            SP_RL1.setVisibility(View.VISIBLE);
        } else {
            SP_RL1.setVisibility(View.GONE);
        }

        // The tag is how `oncheckChange` recognises this checkbox.
        SPLB_AllSelect.setTag("SPLB_AllSelect");
        SPLB_AllSelect.setOnCheckedChangeListener(new oncheckChange());

        if (getIntent().getSerializableExtra("info_lb") != null) {
            info_lb = (Information) getIntent().getSerializableExtra("info_lb");
        }

        if (getIntent().getSerializableExtra("lbsd") != null) {
            lbsd = (Information) getIntent().getSerializableExtra("lbsd");
        }

        getSuoData();

    }

    /**
     * Checking the box sets `bs` to 1 and marks every unlocked row as checked. For example, with
     * three rows where the middle one is locked, rows 0 and 2 become "true" and row 1 is left
     * alone. Unchecking takes `bs` from the adapter and clears all checks only when that value is
     * 1. Both paths refresh the adapter in mode "1".
     */
    private class oncheckChange implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (buttonView.getTag().equals("SPLB_AllSelect")) {
                if (isChecked) {
                    bs = 1;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getSuo().equals("true")) {

                        } else {
                            list.get(i).setCheck("true");
                            if (adapter != null) {
                                adapter.updateListView(list, "1", bs, sb);
                            }
                        }
                    }

                } else {
                    if (adapter != null)
                        bs = adapter.getBS();
                    Log.e("warn", bs + "bs");
                    if (bs == 1) {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setCheck("false");
                            if (adapter != null) {
                                adapter.updateListView(list, "1", bs, sb);
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Handles the title and tab buttons bound by the injector. Each tab method returns at once if
     * its tab is already selected. Both batch buttons pass their own label to the submit screen as
     * its title.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.QJ_DSP1, R.id.QJ_SPZ1,
            R.id.QJ_SPTG1, R.id.QJ_SPBTG1, R.id.SPLB_TGBtn2, R.id.SPLB_BTGBtn2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // The popup is only created on the first tap. Later taps reshow it and dim the
                // window again, because dismissing restores full alpha.
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();
                }
                break;
            case R.id.QJ_DSP1:
                _BJZ();
                break;
            case R.id.QJ_SPZ1:
                _SPZ();
                break;
            case R.id.QJ_SPTG1:
                _SPTG();
                break;
            case R.id.QJ_SPBTG1:
                _SPBTG();
                break;
            case R.id.SPLB_TGBtn2:
                startIntent(SPLB_TGBtn.getText().toString());
                break;
            case R.id.SPLB_BTGBtn2:
                startIntent(SPLB_BTGBtn.getText().toString());
                break;
        }
    }

    /**
     * The local `list` shadows the field and reads the adapter's current data. It joins the names
     * and IDs of checked, unlocked rows with commas. For example, rows A (ID 7, checked), B (ID 9,
     * checked, locked) and C (ID 12, checked) give "A,C" and "7,12". With nothing eligible it
     * shows a "please select" toast instead of opening the screen.
     */
    private void startIntent(String str) {
        if (adapter != null) {
            if (adapter.getListData() != null) {
                List<ListBean> list = adapter.getListData();
                String itemName = "";
                String itemID = "";

                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getCheck().equals("true")) {
                        if (list.get(i).getSuo().equals("true")) {

                        } else {
                            if (itemName.equals("")) {
                                itemName = itemName + list.get(i).getName();
                                itemID = itemID + list.get(i).getID();
                            } else {
                                itemName = itemName + "," + list.get(i).getName();
                                itemID = itemID + "," + list.get(i).getID();
                            }
                        }

                    }

                }

                if (itemID.equals("")) {
                    Toast.makeText(this, "请选择因公外出单", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent1 = new Intent(YGWAD_ShenPiLB.this, YGWAD_ShenPiSubmit.class);
                    intent1.putExtra("title", str);
                    intent1.putExtra("itemID", itemID);
                    intent1.putExtra("itemName", itemName);
                    intent1.putExtra("personInformation1", person);
                    intent1.putExtra("isLast", false);
                    // Request code 0 here as well, so that result code 1 from the submit screen
                    // reloads the list.
                    startActivityForResult(intent1, 0);
                }

            }
        }

    }

    /**
     * Selects tab 1. It shows the batch bar when approval power exists, highlights this tab
     * (white, 16sp, white underline), dims the other three (black, 14sp, transparent underline),
     * and then reloads from page 1.
     */
    private void _BJZ() {
        if (sb != 1) {
            sb = 1;

            if (qj_spPower != null) {
                SP_RL1.setVisibility(View.VISIBLE);
            }

            QJ_BJZ.setTextColor(getResources().getColor(R.color.white));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.white));

            QJ_SPZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPBTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            ShuaXinDATA();
        }
    }

    /**
     * Selects tab 2. It hides the batch bar and moves the highlight to this tab.
     */
    private void _SPZ() {
        if (sb != 2) {
            sb = 2;

            if (qj_spPower != null) {
                SP_RL1.setVisibility(View.GONE);
            }

            QJ_BJZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPZ.setTextColor(getResources().getColor(R.color.white));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.white));

            QJ_SPTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPBTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            ShuaXinDATA();
        }
    }

    /**
     * Selects tab 3. It hides the batch bar and highlights only this tab.
     */
    private void _SPTG() {
        if (sb != 3) {
            sb = 3;
            if (qj_spPower != null) {
                SP_RL1.setVisibility(View.GONE);
            }

            QJ_BJZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPTG.setTextColor(getResources().getColor(R.color.white));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.white));

            QJ_SPBTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            ShuaXinDATA();
        }
    }

    /**
     * Selects tab 4, with the same styling pattern as the other tabs.
     */
    private void _SPBTG() {
        if (sb != 4) {
            sb = 4;
            if (qj_spPower != null) {
                SP_RL1.setVisibility(View.GONE);
            }
            QJ_BJZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPBTG.setTextColor(getResources().getColor(R.color.white));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.white));

            ShuaXinDATA();
        }
    }

    /**
     * Resets to page 1, empties the list and the adapter with the mode matching the new tab, then
     * fetches. The mode is "1" only with approval power on tab 1.
     */
    private void ShuaXinDATA() {
        num = 1;
        list.clear();
        if (adapter != null) {
            if (qj_spPower != null && sb == 1) {
                adapter.updateListView(list, "1", bs, sb);
            } else {
                adapter.updateListView(list, "0", bs, sb);
            }
        }
        getResult();
    }

    /**
     * Fetches one page for the current tab. The progress dialog created here is dismissed by
     * `cancelPD` in both `onNext` and `onError`. The call runs on an IO thread and the results are
     * delivered on the main thread.
     */
    private void getResult() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "";
                    String soapAction = "";

                    // Tab 1 calls the `PageDSP` method and every other tab calls `PageNew`.
                    // `onNext` must read the result property named after the same method.
                    if (sb != 1) {
                        methodName = "YinGongWaiChu_ShenPi_Search_PageNew";
                        soapAction = "http://tempuri.org/YinGongWaiChu_ShenPi_Search_PageNew";
                    } else {
                        methodName = "YinGongWaiChu_ShenPi_Search_PageDSP";
                        soapAction = "http://tempuri.org/YinGongWaiChu_ShenPi_Search_PageDSP";
                    }

                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // The page size of 20 here must match the 20 used in `onNext` to decide
                    // whether more pages exist.
                    rpc.addProperty("PageSize", "20");
                    rpc.addProperty("PageIndex", num);
                    rpc.addProperty("userid", person.getID());
                    rpc.addProperty("UserName", TBName);
                    rpc.addProperty("DateS", StartTime);
                    rpc.addProperty("DateE", EndTime);
                    // The day filter is sent as "0" when the popup was never opened or its field
                    // is blank.
                    if (SS_WCDays != null && !SS_WCDays.getText().toString().equals("")) {
                        rpc.addProperty("days", SS_WCDays.getText().toString());
                    } else {
                        rpc.addProperty("days", "0");
                    }
                    if (SS_WCDays != null) {
                        Log.e("warn", SS_WCDays.getText().toString() + "days");
                    }

                    if (sb == 1) {
                        rpc.addProperty("state", "待审批");
                    } else if (sb == 2) {
                        rpc.addProperty("state", "已审批");
                    } else if (sb == 3) {
                        rpc.addProperty("state", "审批完成");
                    } else if (sb == 4) {
                        rpc.addProperty("state", "审批不通过");
                    }

                    // `dotNet` makes ksoap2 encode the request in the style .NET web services
                    // expect.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);

                    HttpTransportSE ht = new HttpTransportSE(endPoint, Path.get_TimeOut1());
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        Log.e("warn", e.getMessage() + "errorMessage");

                        subscriber.onError(new Exception("error"));
                    }

                    Log.e("warn", envelope.getResponse() + "aaaaa");
                    // ksoap2 renders an empty element as "anyType{}". Both that and a null
                    // response become the "无数据" error, which `onError` turns into a per-tab
                    // no-data toast.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // `bodyIn` is the whole response body. The method-specific result
                            // element is picked out in `onNext`.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }


                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }

                } catch (Exception e) {
                    Log.e("warn", e.getMessage() + "errorMessage");
                    // Only the "服务器维护中" message is passed through unchanged; every other exception
                    // becomes a generic "error".
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }

                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // `init1("0")` stops the refresh or load-more animation without advancing the
                // page, so a failed load-more retries the same page next time. Load-more is
                // switched off when nothing at all is listed.
                cancelPD();
                Log.e("warn", e.getMessage());

                init1("0");
                if (e.getMessage().equals("无数据")) {
                    if (sb == 1) {
                        Toast.makeText(YGWAD_ShenPiLB.this, "暂无待审批数据", Toast.LENGTH_SHORT).show();
                    } else if (sb == 2) {
                        Toast.makeText(YGWAD_ShenPiLB.this, "暂无已审批数据", Toast.LENGTH_SHORT).show();
                    } else if (sb == 3) {
                        Toast.makeText(YGWAD_ShenPiLB.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                    } else if (sb == 4) {
                        Toast.makeText(YGWAD_ShenPiLB.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                    }
                } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(YGWAD_ShenPiLB.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(YGWAD_ShenPiLB.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                }
                if (list.size() == 0) {
                    QJD_XListView.setPullLoadEnable(false);
                }

            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                SoapObject get_info_listResult=null;
                if(sb!=1){
                    get_info_listResult = (SoapObject) result
                            .getProperty("YinGongWaiChu_ShenPi_Search_PageNewResult");
                }else{
                     get_info_listResult = (SoapObject) result
                            .getProperty("YinGongWaiChu_ShenPi_Search_PageDSPResult");
                }



                int i, propertyCount1 = get_info_listResult.getPropertyCount();
                for (i = 0; i < propertyCount1; i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    setData(soap2, lb);
                    list.add(lb);
                }

                if (adapter == null) {
                    if (qj_spPower != null && sb == 1) {
                        adapter = new YGWCD_WaiChuDanLBAdapter1(YGWAD_ShenPiLB.this, list, MSC_PhotoControl, info, Message, person, bs, "1", qj_spPower, SPLB_AllSelect, lbsd, sb, info_lb);
                    } else {
                        adapter = new YGWCD_WaiChuDanLBAdapter1(YGWAD_ShenPiLB.this, list, MSC_PhotoControl, info, Message, person, bs, "0", qj_spPower, SPLB_AllSelect, lbsd, sb, info_lb);
                    }

                    QJD_XListView.setAdapter(adapter);
                    QJD_XListView.setPullRefreshEnable(true);
                    QJD_XListView.setPullLoadEnable(true);
                    QJD_XListView.setAutoLoadEnable(false);
                    QJD_XListView.setXListViewListener(new MyListener());
                    QJD_XListView.setRefreshTime(getTime());
                } else {
                    if (qj_spPower != null && sb == 1) {
                        adapter.updateListView(list, "1", bs, sb);
                    } else {
                        adapter.updateListView(list, "0", bs, sb);
                    }
                }

                // Compares the page just received with the page size of 20. A page with fewer
                // than 20 rows turns pull-to-load off.
                if (propertyCount1 < 20) {
                    QJD_XListView.setPullLoadEnable(false);
                } else {
                    QJD_XListView.setPullLoadEnable(true);
                }

                // `init1("1")` marks success, so a load-more that just finished advances the page
                // counter.
                add = false;
                init1("1");
            }
        });
    }

    /**
     * Stops whichever pull animation is running and clears its flag. The page advances only after
     * a successful load-more. Trace: page 1 loads with `num` 1. `onLoadMore` bumps it to 2 and
     * requests page 2. Success makes it 3. The next load-more requests 3 and success makes it 4.
     */
    private void init1(String str) {
        if (isResh) {
            QJD_XListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            QJD_XListView.stopLoadMore();
            isupResh = false;
            if (str.equals("1")) {
                num++;
            }
        }
    }

    /**
     * Pull handlers for the list view. Each one is ignored while either kind of request is still
     * in flight.
     */
    public class MyListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            // A refresh starts over from page 1, with an empty list shown before the fetch.
            if (!isResh && !isupResh) {
                num = 1;
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        if (qj_spPower != null && sb == 1) {
                            adapter.updateListView(list, "1", bs, sb);
                        } else {
                            adapter.updateListView(list, "0", bs, sb);
                        }
                    }
                }
                isResh = true;
                getResult();
            }
        }

        @Override
        public void onLoadMore() {
            Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
            // The flag is set after `getResult` returns. The callbacks are delivered later on the
            // main thread, so `setData` and `init1` already see it as true.
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<ListBean>();
                }
                if (num == 1) {
                    num++;
                }
                getResult();
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }

    /**
     * Label for the list's last-refresh time, in month-day hour:minute format.
     */
    private String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        Date date = new Date();
        return format.format(date);
    }

    private String getTime1() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = new Date();
        return format.format(date);
    }

    /**
     * Nulls the field after dismissing, so a second call from the other callback does nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Copies each named property of a result row into the bean, turning ksoap2's "anyType{}"
     * (empty element) into "". `ID` is copied without that check. `WC_Days` goes through
     * `GongGongLei.getDataReal`.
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

        if (soap2.getProperty("TianBaoDate").toString().equals("anyType{}")) {
            lb.setTianBaoDate("");
        } else {
            lb.setTianBaoDate(soap2.getProperty("TianBaoDate").toString());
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

        if (soap2.getProperty("WC_Date").toString().equals("anyType{}")) {
            lb.setWC_Date("");
        } else {
            lb.setWC_Date(soap2.getProperty("WC_Date").toString());
        }

        if (soap2.getProperty("WC_Time").toString().equals("anyType{}")) {
            lb.setWC_Time("");
        } else {
            lb.setWC_Time(soap2.getProperty("WC_Time").toString());
        }
        if (soap2.getProperty("WC_BackTime").toString().equals("anyType{}")) {
            lb.setWC_BackTime("");
        } else {
            lb.setWC_BackTime(soap2.getProperty("WC_BackTime").toString());
        }

        if (soap2.getProperty("WC_DiDian").toString().equals("anyType{}")) {
            lb.setWC_DiDian("");
        } else {
            lb.setWC_DiDian(soap2.getProperty("WC_DiDian").toString());
        }

        if (soap2.getProperty("WC_ShiXiang").toString().equals("anyType{}")) {
            lb.setWC_ShiXiang("");
        } else {
            lb.setWC_ShiXiang(soap2.getProperty("WC_ShiXiang").toString());
        }

        if (soap2.getProperty("WC_JiaoTong").toString().equals("anyType{}")) {
            lb.setWC_JiaoTong("");
        } else {
            lb.setWC_JiaoTong(soap2.getProperty("WC_JiaoTong").toString());
        }

        if (soap2.getProperty("WC_BackDate").toString().equals("anyType{}")) {
            lb.setWC_BackDate("");
        } else {
            lb.setWC_BackDate(soap2.getProperty("WC_BackDate").toString());
        }

        if (soap2.getProperty("WC_CityID").toString().equals("anyType{}")) {
            lb.setWC_CityID("");
        } else {
            lb.setWC_CityID(soap2.getProperty("WC_CityID").toString());
        }

        if (soap2.getProperty("WC_CityName").toString().equals("anyType{}")) {
            lb.setWC_CityName("");
        } else {
            lb.setWC_CityName(soap2.getProperty("WC_CityName").toString());
        }

        lb.setWC_Days(GongGongLei.getDataReal(soap2,"WC_Days"));


        // Rows loaded by load-more while select-all is on arrive already checked. Rows loaded on
        // the first page or by a refresh start unchecked.
        if (isupResh && SPLB_AllSelect.isChecked()) {
            lb.setCheck("true");
        } else {
            lb.setCheck("false");
        }

        // A row is locked only if its ID is in the lock map and the first tab is selected. On the
        // other tabs, rows are always unlocked.
        if (map_suo != null) {
            if (map_suo.get(lb.getID()) != null) {
                if (sb == 1) {
                    lb.setSuo("true");
                } else {
                    lb.setSuo("false");
                }
            } else {
                lb.setSuo("false");
            }
        } else {
            lb.setSuo("false");
        }
    }

    /**
     * Dims the whole window while the search popup is showing (0.75), and restores it on dismiss
     * (1).
     */
    public void setBackgroundAlpha(float al) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }

    /**
     * Builds the search popup once, caching its input fields for `getResult` and `TimeClick`. One
     * `TimeClick` instance handles both date fields and the search button. The popup is focusable
     * and closes on outside touches. Its dismiss listener restores the window alpha.
     */
    private void popWindowSearch() {
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(YGWAD_ShenPiLB.this).inflate(R.layout.yingongwaichudansousuotiaojian_layout, null);

        SS_StartTime_ = (TextView) addview.findViewById(R.id.SS_StartTime_2);
        SS_EndTime_ = (TextView) addview.findViewById(R.id.SS_EndTime_2);
        SS_person_ = (EditText) addview.findViewById(R.id.SS_person_2);
        SS_WCDays = (EditText) addview.findViewById(R.id.SS_WCDays);
        TextView SS_person2 = (TextView) addview.findViewById(R.id.SS_person2);
        SS_person2.setText("人员姓名");
        SS_search = (Button) addview.findViewById(R.id.YGWCD_searchBtn);

        SS_StartTime_.setOnClickListener(new TimeClick());
        SS_EndTime_.setOnClickListener(new TimeClick());
        SS_search.setOnClickListener(new TimeClick());

        popupWindow = new PopupWindow(addview, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Returning false leaves touch handling to the popup's normal behaviour. The listener only
        // logs.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View arg0, MotionEvent arg1) {
                Log.i("popup_demo", "onTouch : ");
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
        // 设置好参数之后再show
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    private void closePopwindow() {
        if (popupWindow != null)
            popupWindow.dismiss();
    }

    /**
     * Shared click handler for the popup. The date fields open pickers. Search applies the name
     * filter (dates were already stored by the pickers), reloads from page 1 and closes the popup.
     */
    private class TimeClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.SS_StartTime_2:
                    getStartTime();
                    break;
                case R.id.SS_EndTime_2:
                    getEndTime();
                    break;
                case R.id.YGWCD_searchBtn:
                    TBName = SS_person_.getText().toString();
                    num = 1;
                    if (list != null) {
                        list.clear();
                        if (adapter != null) {
                            if (qj_spPower != null && sb == 1) {
                                adapter.updateListView(list, "1", bs, sb);
                            } else {
                                adapter.updateListView(list, "0", bs, sb);
                            }
                        }
                    }
                    getResult();
                    closePopwindow();
                    break;
            }
        }
    }

    /**
     * Zero-pads the month, which the picker gives 0-based, and the day into yyyy-MM-dd. For
     * example, monthOfYear 2 and dayOfMonth 5 give "03" and "05". The result goes into both the
     * label and `StartTime`.
     */
    private void getStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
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
                dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
                SS_StartTime_.setText(dateStr);
                StartTime = dateStr;

            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Same formatting as the start picker, but the result goes into the end label and `EndTime`.
     */
    private void getEndTime() {
        DatePickerDialog dialog1 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                if ((monthOfYear + 1) <= 9) {
                    month2 = "0" + (monthOfYear + 1);
                } else {
                    month2 = String.valueOf((monthOfYear + 1));
                }
                if (dayOfMonth <= 9) {
                    day2 = "0" + dayOfMonth;
                } else {
                    day2 = String.valueOf(dayOfMonth);
                }
                dateStr1 = String.valueOf(year) + "-" + month2 + "-" + day2;
                SS_EndTime_.setText(dateStr1);
                EndTime = dateStr1;
            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));
        dialog1.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 from the detail or submit screen reloads the current tab from page 1.
        // Result code 10 carries a department name and ID, which are shown in
        // `Select_QJDepartment` and stored in `departmentID`.
        if (resultCode == 1) {
            num = 1;
            list.clear();
            if (adapter != null) {
                if (qj_spPower != null && sb == 1) {
                    adapter.updateListView(list, "1", bs, sb);
                } else {
                    adapter.updateListView(list, "0", bs, sb);
                }
            }
            add = true;
            getResult();

        } else if (resultCode == 10) {
            String departmentName = data.getStringExtra("DepartmentName");
            departmentID = data.getStringExtra("DepartmentID");
            Select_QJDepartment.setText(departmentName);
        }
    }

    /**
     * Fetches the type list with a fixed 10-second timeout and rebuilds the parallel arrays with
     * "全部" first. For example, 3 returned rows give arrays of length 4, with row i stored at i+1.
     * It then opens the chooser.
     */
    private void getQJ_Department() {
        arr_departmentName = null;
        arr_departmentID = null;
        list_department.clear();
        progressDialog = new MyProgressDialog(this, false, "");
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
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                cancelPD();
                Toast.makeText(YGWAD_ShenPiLB.this, "暂无数据", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                SoapObject get_info_listResult = (SoapObject) result
                        .getProperty("Get_QingJia_TypeResult");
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

    /**
     * Single-choice dialog with nothing preselected. Picking index i shows that name and stores
     * the matching ID in `Department`; index 0 stores "".
     */
    private void getDepartment() {
        builderPjName1 = new AlertDialog.Builder(this);
        builderPjName1.setTitle("请选择");
        builderPjName1.setSingleChoiceItems(arr_departmentName, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                Select_QJDepartment.setText(arr_departmentName[i]);
                Department = arr_departmentID[i];
            }
        });
        builderPjName1.show();
    }


    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        }
    }

    /**
     * Starts the lock lookup for this user and form type. Its answer arrives in `dialogControl_S`,
     * which then drives the list load.
     */
    private void getSuoData() {
        new SuoDataRunnable(this, Path.get_TimeOut(), dialogControl_S, getString(R.string.dorraraSuo_因公外出单), person.getID()).SingleSerach();
    }

}
