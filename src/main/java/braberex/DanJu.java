/*
 * Shows a paged list of documents fetched from a SOAP web service. The menu ID in the incoming
 * info extra (610, 611, or 612/619) picks the service method, the request parameters and the
 * result property. Startup first loads lock data through SuoDataRunnable; its callback stores the
 * lock map and then either selects the first status tab, which fetches, or calls getData directly.
 * Department chips, status tabs, the search button, pull-to-refresh and result code 1 from a
 * launched screen each reset the page counter num to 1, clear the shared list and call getData.
 * getData calls the service on an IO thread and, back on the main thread, appends the parsed rows
 * to list, builds or updates the adapter, and lets init1 advance num after a successful load-more.
 */
package braberex;

import Adapter.DanJuAdapter;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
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
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.DanJubEAN;
import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.Util;
import com.belrivia.wyp.oa.XuanZeXiangMuActivity;

import nornerio.SuoDataRunnable;

import renrovia.XuanZeDepartment;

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

//单据
public class DanJu extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    /**
     * The adapter and the refresh and load-more listeners are attached only after the first
     * successful fetch; getData turns load-more on or off from the size of each page.
     */
    @InjectView(R.id.DJ_ListView)
    XListView JKD_ListView;
    /**
     * Assigned only when popWindowSearch builds the list-mode rows; the status and type dialogs
     * write their chosen labels here.
     */
    TextView Danju_SHState, Danju_Type;
    /**
     * The code below calls methods on info directly, so the launching intent has to carry it: its
     * menu ID drives the service method and parameters in getData. info_lb is optional and is only
     * forwarded to the detail screen.
     */
    private Information info, info_lb;
    /**
     * Optional extra, handed to the adapter when the adapter is first created.
     */
    Information lbsd;
    /**
     * Title from the intent; it is also compared to choose dj_type and which rows the search popup
     * shows.
     */
    private String Message;
    /**
     * Supplies the user ID sent by getData and getSuoData, and is forwarded to the detail and
     * picker screens.
     */
    private ListBean person;
    /**
     * Both calendars are set to the current time in init and never moved, so each date picker
     * opens on the day the screen was created.
     */
    private Calendar calender;
    private Calendar calender2;
    private String dateStr;
    private String dateStr1;
    /**
     * Zero-padded month and day strings kept between picks; month1/day1 belong to the start date
     * and month2/day2 to the end date.
     */
    private String month1;
    private String day1;
    private String month2;
    private String day2;
    /**
     * Read from the intent and only passed on to the detail screen.
     */
    private String powe1, powe2;
    /**
     * Status bar colour and alpha, applied once in init.
     */
    private int mAlpha;
    private int mColor;
    /**
     * Created on the first successful getData; until then, the reset paths skip updateListView.
     */
    private DanJuAdapter adapter;

    @InjectView(R.id.dj_spLL)
    LinearLayout dj_spLL;
    @InjectView(R.id.dj_SPZ1)
    Button dj_SPZ1;
    @InjectView(R.id.dj_YSP1)
    Button dj_YSP1;
    @InjectView(R.id.dj_SPTG1)
    Button dj_SPTG1;
    @InjectView(R.id.dj_SPBTG1)
    Button dj_SPBTG1;
    @InjectView(R.id.dj_sphxLL)
    LinearLayout dj_sphxLL;
    @InjectView(R.id.dj_SPZ_hx1)
    TextView dj_SPZ_hx1;
    @InjectView(R.id.dj_YSP_hx1)
    TextView dj_YSP_hx1;
    @InjectView(R.id.dj_SPTG_hx1)
    TextView dj_SPTG_hx1;
    @InjectView(R.id.dj_SPBTG_hx1)
    TextView dj_SPBTG_hx1;
    /**
     * When present, tapped rows open DanJu_NewDetails instead of DanJuBrabeRex_xq.
     */
    Information dj_newDetails;

    @InjectView(R.id.CX_iv)
    ImageView CX_iv;// 搜索图标

    TextView XM_XM, Select_QJDepartment;
    ImageView XM_XMIV;
    @InjectView(R.id.dj_all_ck)
    CheckBox dj_all_ck;
    @InjectView(R.id.dj_all_tv)
    TextView dj_all_tv;
    @InjectView(R.id.dj_chs_ck)
    CheckBox dj_chs_ck;
    @InjectView(R.id.dj_chs_tv)
    TextView dj_chs_tv;
    @InjectView(R.id.dj_kcs_ck)
    CheckBox dj_kcs_ck;
    @InjectView(R.id.dj_kcs_tv)
    TextView dj_kcs_tv;
    @InjectView(R.id.dj_rs_ck)
    CheckBox dj_rs_ck;
    @InjectView(R.id.dj_rs_tv)
    TextView dj_rs_tv;
    @InjectView(R.id.dj_jy_ck)
    CheckBox dj_jy_ck;
    @InjectView(R.id.dj_jy_tv)
    TextView dj_jy_tv;
    @InjectView(R.id.dj_sj_ck)
    CheckBox dj_sj_ck;
    @InjectView(R.id.dj_sj_tv)
    TextView dj_sj_tv;
    @InjectView(R.id.dj_zs_ck)
    CheckBox dj_zs_ck;
    @InjectView(R.id.dj_zs_tv)
    TextView dj_zs_tv;
    @InjectView(R.id.dj_department)
    LinearLayout dj_department;

    private String dj_type = "";// "2" 为外部项目，其余为 "0"
    private String project_name = "", project_id = "";
    /**
     * Ranges from 1 to 7, one code per department chip; getData sends an empty departid for 1 and
     * a fixed identifier for each of 2 to 7.
     */
    private int department = 1;//部门

    /**
     * Lock map from the last lookup, keyed by row ID as setData reads it; null whenever the lookup
     * did not return result code 1.
     */
    Map<String, ListBean> map_suo = null;
    /**
     * Runs with the result of getSuoData's lookup. On the first load (isFirst still "首次"), and
     * only when the menu ID equals the approval menu string, it reveals the status tabs and
     * selects tab 1, whose _SPZ call fetches the list. Every other case fetches directly with the
     * current filters.
     */
    SuoDataRunnable.IDialogControl dialogControl_S = new SuoDataRunnable.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode, Map<String, ListBean> map) {
            // Cleared before the check, so a failed lookup cannot leave locks from an earlier call
            // in place.
            map_suo = null;
            if (resultCode == 1) {
                map_suo = map;
            }
            if (isFirst.equals("首次")) {
                if (info.getMenuID().equals(getString(R.string.danju_单据审批))) {
                    dj_spLL.setVisibility(View.VISIBLE);
                    dj_sphxLL.setVisibility(View.VISIBLE);
                    // sb is still at its initial -1 here, so _SPZ passes its guard, sets sb to 1
                    // and triggers the fetch.
                    _SPZ();
                } else {
                    getData();
                }
            } else {
                getData();
            }
        }
    };
    /**
     * Stays -1 until a status tab is chosen; it is also passed to the adapter, and setData uses it
     * to show locks on tab 1 only.
     */
    int sb = -1;// 1、待审批  2、审批完成  3、审批不通过  4、已审批


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the screen to portrait before the layout is set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.danju_layout);
        init();
    }

    AlertDialog.Builder builderDanJuType;
    AlertDialog.Builder builderSHState, builderPjName;

    /**
     * Reads the intent extras, binds the views and sets the initial filter state, then starts the
     * lock lookup that leads to the first data load.
     */
    private void init() {
        mAlpha = 0;
        mColor = 0xFF00A4E7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        // Has to run before any view field is used, such as tvMainTitle a few lines below.
        ButterKnife.inject(this);
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        info = (Information) getIntent().getSerializableExtra("info");
        if (getIntent().getSerializableExtra("info_lb") != null) {
            info_lb = (Information) getIntent().getSerializableExtra("info_lb");
        }
        Message = getIntent().getStringExtra("Message");
        tvMainTitle.setText(Message);

        btn_add_HuaXiao.setText("");
        CX_iv.setVisibility(View.VISIBLE);

        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();

        // Carried through unchanged to the detail screen's intent.
        powe1 = getIntent().getStringExtra("powe1");
        powe2 = getIntent().getStringExtra("powe2");

        // Only the exact title "单据列表外部项目" gives type "2"; a null or any other title gives "0". The
        // value is sent only for menus 612/619.
        if (Message != null && Message.equals("单据列表外部项目")) {
            dj_type = "2";
        } else {
            dj_type = "0";
        }
        // The department chip bar appears only when the intent carries dj_bm and the menu is 611.
        // It starts with the first chip checked, to match department = 1; getData reads department
        // only for menu 611.
        if (getIntent().getSerializableExtra("dj_bm") != null && info.getMenuID().equals("611")) {
            dj_department.setVisibility(View.VISIBLE);
            dj_all_ck.setChecked(true);
            dj_all_tv.setTextColor(getResources().getColor(R.color.blue));
            department = 1;

        } else {
            dj_department.setVisibility(View.GONE);
        }
        // Both extras are optional and stay null when absent.
        if (getIntent().getSerializableExtra("dj_newDetails") != null) {
            dj_newDetails = (Information) getIntent().getSerializableExtra("dj_newDetails");
        }
        if (getIntent().getSerializableExtra("lbsd") != null) {
            lbsd = (Information) getIntent().getSerializableExtra("lbsd");
        }

        // Runs last, so every filter field is ready before the lock callback triggers getData.
        getSuoData();
    }

    /**
     * Single handler for all thirteen click bindings. Each filter branch delegates to a method
     * that ignores a tap on the option that is already selected.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.dj_SPZ1, R.id.dj_YSP1, R.id.dj_SPTG1, R.id.dj_SPBTG1,
            R.id.dj_all, R.id.dj_chs, R.id.dj_kcs, R.id.dj_rs, R.id.dj_jy, R.id.dj_sj, R.id.dj_zs})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // The search popup is built once; later taps show the same window again, so it
                // keeps the values entered before.
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                } else {
                    popWindowSearch();
                }
                break;

            case R.id.dj_SPZ1:
                _SPZ();
                break;
            case R.id.dj_YSP1:
                _YSP();
                break;
            case R.id.dj_SPTG1:
                _SPTG();
                break;
            case R.id.dj_SPBTG1:
                _SPBTG();
                break;
            case R.id.dj_all:
                dj_all();
                break;
            case R.id.dj_chs:
                dj_chs();
                break;
            case R.id.dj_kcs:
                dj_kcs();
                break;
            case R.id.dj_rs:
                dj_rs();
                break;
            case R.id.dj_jy:
                dj_jy();
                break;
            case R.id.dj_sj:
                dj_sj();
                break;
            case R.id.dj_zs:
                dj_zs();
                break;
            default:
                break;
        }
    }

    /**
     * Selects department 1: checks its box and colours its label blue, unchecks and greys the
     * other six, then reloads from page one. A tap on the current selection does nothing because
     * of the guard. The six methods below follow the same pattern for codes 2 to 7.
     */
    private void dj_all() {
        if (department != 1) {
            department = 1;
            dj_all_ck.setChecked(true);
            dj_all_tv.setTextColor(getResources().getColor(R.color.blue));
            dj_chs_ck.setChecked(false);
            dj_chs_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            dj_kcs_ck.setChecked(false);
            dj_kcs_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            dj_rs_ck.setChecked(false);
            dj_rs_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            dj_jy_ck.setChecked(false);
            dj_jy_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            dj_zs_ck.setChecked(false);
            dj_zs_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            dj_sj_ck.setChecked(false);
            dj_sj_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            ShuaXinDATA();
        }
    }

    /**
     * Code 2; getData then sends the second fixed departid.
     */
    private void dj_chs() {
        if (department != 2) {
            department = 2;
            dj_all_ck.setChecked(false);
            dj_all_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            dj_chs_ck.setChecked(true);
            dj_chs_tv.setTextColor(getResources().getColor(R.color.blue));
            dj_kcs_ck.setChecked(false);
            dj_kcs_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            dj_rs_ck.setChecked(false);
            dj_rs_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            dj_jy_ck.setChecked(false);
            dj_jy_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            dj_zs_ck.setChecked(false);
            dj_zs_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            dj_sj_ck.setChecked(false);
            dj_sj_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            ShuaXinDATA();
        }
    }

    /**
     * Code 3, with the same check and grey-out pattern.
     */
    private void dj_kcs() {
        if (department != 3) {
            department = 3;
            dj_all_ck.setChecked(false);
            dj_all_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            dj_chs_ck.setChecked(false);
            dj_chs_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            dj_kcs_ck.setChecked(true);
            dj_kcs_tv.setTextColor(getResources().getColor(R.color.blue));
            dj_rs_ck.setChecked(false);
            dj_rs_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            dj_jy_ck.setChecked(false);
            dj_jy_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            dj_zs_ck.setChecked(false);
            dj_zs_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            dj_sj_ck.setChecked(false);
            dj_sj_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            ShuaXinDATA();
        }
    }

    /**
     * Code 4.
     */
    private void dj_rs() {
        if (department != 4) {
            department = 4;
            dj_all_ck.setChecked(false);
            dj_all_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            dj_chs_ck.setChecked(false);
            dj_chs_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            dj_kcs_ck.setChecked(false);
            dj_kcs_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            dj_rs_ck.setChecked(true);
            dj_rs_tv.setTextColor(getResources().getColor(R.color.blue));
            dj_jy_ck.setChecked(false);
            dj_jy_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            dj_zs_ck.setChecked(false);
            dj_zs_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            dj_sj_ck.setChecked(false);
            dj_sj_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            ShuaXinDATA();
        }
    }

    /**
     * Code 5.
     */
    private void dj_jy() {
        if (department != 5) {
            department = 5;
            dj_all_ck.setChecked(false);
            dj_all_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            dj_chs_ck.setChecked(false);
            dj_chs_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            dj_kcs_ck.setChecked(false);
            dj_kcs_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            dj_rs_ck.setChecked(false);
            dj_rs_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            dj_jy_ck.setChecked(true);
            dj_jy_tv.setTextColor(getResources().getColor(R.color.blue));
            dj_zs_ck.setChecked(false);
            dj_zs_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            dj_sj_ck.setChecked(false);
            dj_sj_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            ShuaXinDATA();
        }
    }

    /**
     * Code 6.
     */
    private void dj_sj() {
        if (department != 6) {
            department = 6;
            dj_all_ck.setChecked(false);
            dj_all_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            dj_chs_ck.setChecked(false);
            dj_chs_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            dj_kcs_ck.setChecked(false);
            dj_kcs_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            dj_rs_ck.setChecked(false);
            dj_rs_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            dj_jy_ck.setChecked(false);
            dj_jy_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            dj_zs_ck.setChecked(false);
            dj_zs_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            dj_sj_ck.setChecked(true);
            dj_sj_tv.setTextColor(getResources().getColor(R.color.blue));
            ShuaXinDATA();
        }
    }

    /**
     * Code 7, the last department code getData maps.
     */
    private void dj_zs() {
        if (department != 7) {
            department = 7;
            dj_all_ck.setChecked(false);
            dj_all_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            dj_chs_ck.setChecked(false);
            dj_chs_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            dj_kcs_ck.setChecked(false);
            dj_kcs_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            dj_rs_ck.setChecked(false);
            dj_rs_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            dj_jy_ck.setChecked(false);
            dj_jy_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            dj_zs_ck.setChecked(true);
            dj_zs_tv.setTextColor(getResources().getColor(R.color.blue));
            dj_sj_ck.setChecked(false);
            dj_sj_tv.setTextColor(getResources().getColor(R.color.cy_hui));
            ShuaXinDATA();
        }
    }


    /**
     * Selects status tab 1: the chosen tab gets white 16sp text and a white underline, the other
     * three get black 14sp text and a transparent underline, then the list reloads. The guard
     * makes a repeated tap a no-op.
     */
    private void _SPZ() {
        if (sb != 1) {
            sb = 1;
            dj_SPZ1.setTextColor(getResources().getColor(R.color.white));
            dj_SPZ1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            dj_SPZ_hx1.setBackgroundColor(getResources().getColor(R.color.white));

            dj_SPTG1.setTextColor(getResources().getColor(R.color.black));
            dj_SPTG1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            dj_SPTG_hx1.setBackgroundColor(getResources().getColor(R.color.transparent));

            dj_SPBTG1.setTextColor(getResources().getColor(R.color.black));
            dj_SPBTG1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            dj_SPBTG_hx1.setBackgroundColor(getResources().getColor(R.color.transparent));

            dj_YSP1.setTextColor(getResources().getColor(R.color.black));
            dj_YSP1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            dj_YSP_hx1.setBackgroundColor(getResources().getColor(R.color.transparent));

            ShuaXinDATA();
        }
    }

    /**
     * Same styling pattern for status code 2.
     */
    private void _SPTG() {
        if (sb != 2) {
            sb = 2;
            dj_SPZ1.setTextColor(getResources().getColor(R.color.black));
            dj_SPZ1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            dj_SPZ_hx1.setBackgroundColor(getResources().getColor(R.color.transparent));

            dj_SPTG1.setTextColor(getResources().getColor(R.color.white));
            dj_SPTG1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            dj_SPTG_hx1.setBackgroundColor(getResources().getColor(R.color.white));

            dj_SPBTG1.setTextColor(getResources().getColor(R.color.black));
            dj_SPBTG1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            dj_SPBTG_hx1.setBackgroundColor(getResources().getColor(R.color.transparent));

            dj_YSP1.setTextColor(getResources().getColor(R.color.black));
            dj_YSP1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            dj_YSP_hx1.setBackgroundColor(getResources().getColor(R.color.transparent));

            ShuaXinDATA();
        }
    }

    /**
     * Same styling pattern for status code 3.
     */
    private void _SPBTG() {
        if (sb != 3) {
            sb = 3;
            dj_SPZ1.setTextColor(getResources().getColor(R.color.black));
            dj_SPZ1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            dj_SPZ_hx1.setBackgroundColor(getResources().getColor(R.color.transparent));

            dj_SPTG1.setTextColor(getResources().getColor(R.color.black));
            dj_SPTG1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            dj_SPTG_hx1.setBackgroundColor(getResources().getColor(R.color.transparent));

            dj_SPBTG1.setTextColor(getResources().getColor(R.color.white));
            dj_SPBTG1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            dj_SPBTG_hx1.setBackgroundColor(getResources().getColor(R.color.white));

            dj_YSP1.setTextColor(getResources().getColor(R.color.black));
            dj_YSP1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            dj_YSP_hx1.setBackgroundColor(getResources().getColor(R.color.transparent));

            ShuaXinDATA();
        }
    }

    /**
     * Same styling pattern for status code 4.
     */
    private void _YSP() {
        if (sb != 4) {
            sb = 4;
            dj_SPZ1.setTextColor(getResources().getColor(R.color.black));
            dj_SPZ1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            dj_SPZ_hx1.setBackgroundColor(getResources().getColor(R.color.transparent));

            dj_SPTG1.setTextColor(getResources().getColor(R.color.black));
            dj_SPTG1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            dj_SPTG_hx1.setBackgroundColor(getResources().getColor(R.color.transparent));

            dj_SPBTG1.setTextColor(getResources().getColor(R.color.black));
            dj_SPBTG1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            dj_SPBTG_hx1.setBackgroundColor(getResources().getColor(R.color.transparent));

            dj_YSP1.setTextColor(getResources().getColor(R.color.white));
            dj_YSP1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            dj_YSP_hx1.setBackgroundColor(getResources().getColor(R.color.white));

            ShuaXinDATA();
        }
    }

    /**
     * Shared reset for filter changes: back to page 1, and the list is emptied and pushed to the
     * adapter so old rows disappear before the new request returns.
     */
    private void ShuaXinDATA() {
        num = 1;
        list.clear();
        if (adapter != null) {
            adapter.updateListView(list, sb);
        }
        getData();
    }

    /**
     * RxAndroid
     */
    private void getData() {
        // Fetches page num with the current filters. The call runs on an IO thread through
        // subscribeOn, and observeOn delivers its results on the main thread, where list and the
        // adapter are updated. Each call creates a new progress dialog in progressDialog, which
        // cancelPD dismisses on success or error.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable
                .create(new Observable.OnSubscribe<SoapObject>() {
                    @Override
                    public void call(Subscriber<? super SoapObject> subscriber) {
                        try {
                            String nameSpace = "http://tempuri.org/";
                            String methodName = "";
                            String soapAction = "";
                            // The endpoint comes from Path; the namespace is combined with the
                            // method name to form each soapAction.
                            String endPoint = Path.get_oaPath();

                            // Menu 610, 611 and 612/619 each map to their own service method; any
                            // other menu ID leaves methodName and soapAction empty.
                            if (info.getMenuID().equals("610")) {
                                methodName = "DanJu_Search_BianJi_Page";
                                soapAction = "http://tempuri.org/DanJu_Search_BianJi_Page";
                            } else if (info.getMenuID().equals("611")) {
                                methodName = "DanJu_Search_ShenPi_depart_PageDSP";
                                soapAction = "http://tempuri.org/DanJu_Search_ShenPi_depart_PageDSP";
                            } else if (info.getMenuID().equals("612") || info.getMenuID().equals("619")) {
                                methodName = "DanJu_Search_LieBiao_Project_Page";
                                soapAction = "http://tempuri.org/DanJu_Search_LieBiao_Project_Page";
                            }

                            // 创建SoapObject对象
                            SoapObject rpc = new SoapObject(nameSpace, methodName);
                            // The first five parameters are common to all three methods; num is
                            // the 1-based page index.
                            rpc.addProperty("userid", person.getID());
                            // This page size of 20 is paired with the propertyCount1 < 20 check in
                            // onNext; change both together.
                            rpc.addProperty("PageSize", "20");
                            // After a reset this is 1; load-more raises it as described at init1.
                            rpc.addProperty("PageIndex", num);
                            rpc.addProperty("DateS", StartTime);
                            rpc.addProperty("DateE", EndTime);
                            // Menu-specific parameters follow. 610 sends a fixed SH_State. 611
                            // sends the department, the status tab and the name from the search
                            // popup. 612/619 send the name, dj_type and the popup's project,
                            // status and document-type filters.
                            if (info.getMenuID().equals("610")) {
                                rpc.addProperty("SH_State", "全部");
                            } else if (info.getMenuID().equals("611")) {
                                // 部门
                                if (department == 1) {
                                    // Department 1 sends an empty string; codes 2 to 7 each send a
                                    // fixed identifier.
                                    rpc.addProperty("departid", "");
                                } else if (department == 2) {
                                    rpc.addProperty("departid", "0d92deba-c6bd-477a-9eab-b61b742c43a2");
                                } else if (department == 3) {
                                    rpc.addProperty("departid", "b442d612-6093-4ba5-bf07-faa11d6cf284");
                                } else if (department == 4) {
                                    rpc.addProperty("departid", "a4e1853a-b2b7-4fbb-80a4-b4f569f58e2f");
                                } else if (department == 5) {
                                    rpc.addProperty("departid", "0245f30a-834e-437b-9cc4-5958294fcfc9");
                                } else if (department == 6) {
                                    rpc.addProperty("departid", "ec598689-59ce-4900-8294-8be593cb5991");
                                } else if (department == 7) {
                                    rpc.addProperty("departid", "22b1b0f8-ec10-4b3a-a9ef-f84bc816e27f");
                                }
                                // 状态
                                if (sb == 1) {
                                    // sb is mapped to its status text; while sb is still -1, no
                                    // state property is added.
                                    rpc.addProperty("state", "待审批");
                                } else if (sb == 2) {
                                    rpc.addProperty("state", "审批完成");
                                } else if (sb == 3) {
                                    rpc.addProperty("state", "审批不通过");
                                } else if (sb == 4) {
                                    rpc.addProperty("state", "已审批");
                                }
                                // TBName stays empty until the search button copies the popup's
                                // name field into it.
                                rpc.addProperty("UserName", TBName);
                            } else if (info.getMenuID().equals("612") || info.getMenuID().equals("619")) {
                                // These fields are "" until the popup dialogs or result codes
                                // 10010/1077 fill them.
                                rpc.addProperty("UserName", TBName);
                                rpc.addProperty("dj_type", dj_type);
                                rpc.addProperty("project_id", project_id);
                                rpc.addProperty("project_name", project_name);
                                rpc.addProperty("SH_State", SH_State);
                                rpc.addProperty("danju_name", danju_name);
                            }
                            // dotNet = true applies ksoap2's encoding for .NET-style services;
                            // VER10 selects the SOAP version of the envelope.
                            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                            envelope.dotNet = true;
                            envelope.setOutputSoapObject(rpc);
                            // HttpTransportSE对象实例化
                            HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                            // The transport above uses a 10000 ms timeout; debug keeps the raw
                            // request and response dumps on the transport object.
                            ht.debug = true;
                            // WebService
                            try {
                                ht.call(soapAction, envelope);
                            } catch (Exception e) {
                                subscriber.onError(new Exception(e.getMessage()));
                            }
                            // 获取返回的数据
                            if (envelope.getResponse() != null) {
                                // An empty result element prints as "anyType{}" and is reported as
                                // the "无数据" error, which onError shows as a no-data toast rather
                                // than a failure message.
                                if (envelope.getResponse().toString().equals("anyType{}")) {
                                    subscriber.onError(new Exception("无数据"));
                                } else {
                                    // The whole body object is emitted, not the response property;
                                    // onNext picks the named result property out of it.
                                    SoapObject soapResult = (SoapObject) envelope.bodyIn;
                                    subscriber.onNext(soapResult);
                                }
                            } else {
                                subscriber.onError(new Exception("无数据"));
                            }
                        } catch (Exception e) {
                            // Only the message text reaches the subscriber, and onError chooses
                            // its toast by that text.
                            if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                                subscriber.onError(new Exception(e.getMessage()));
                            } else {
                                subscriber.onError(new Exception(e.getMessage()));
                            }
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @SuppressWarnings("null")
                    @Override
                    public void onError(Throwable e) {
                        // Ends the spinner, then init1("0") stops any refresh or load-more
                        // animation without advancing num, so the next load-more asks for the same
                        // page again.
                        cancelPD();
                        Log.e("warn", "" + e.getMessage());
                        init1("0");
                        if ("无数据".equals(e.getMessage())) {
                            Toast.makeText(DanJu.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(DanJu.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(DanJu.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                        // When nothing is loaded, load-more is turned off, so an empty first page
                        // leaves no footer to pull.
                        if (list.size() == 0) {
                            JKD_ListView.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onNext(SoapObject soapResponse) {
                        cancelPD();
                        // 解析数据
                        int propertyCount1 = 0;
                        // The result property name is the service method name plus "Result",
                        // chosen by the same menu-ID branches as the request.
                        SoapObject get_info_listResult = null;
                        if (info.getMenuID().equals("610")) {
                            get_info_listResult = (SoapObject) soapResponse.getProperty("DanJu_Search_BianJi_PageResult");
                        } else if (info.getMenuID().equals("611")) {
                            get_info_listResult = (SoapObject) soapResponse.getProperty("DanJu_Search_ShenPi_depart_PageDSPResult");
                        } else if (info.getMenuID().equals("612") || info.getMenuID().equals("619")) {
                            get_info_listResult = (SoapObject) soapResponse.getProperty("DanJu_Search_LieBiao_Project_PageResult");
                        }
                        // Each child property of the result is one row.
                        propertyCount1 = get_info_listResult.getPropertyCount();
                        // Rows are appended, not replaced: callers that want a fresh list clear it
                        // before calling getData, while load-more relies on the earlier pages
                        // staying in list.
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn", soap2.toString());
                            setData(soap2, lb);
                            list.add(lb);
                        }
                        // First success only: creates the adapter with the current sb and wires
                        // the item click, refresh and load-more listeners. Later successes just
                        // hand the grown list to the adapter.
                        if (adapter == null) {
                            adapter = new DanJuAdapter(DanJu.this, list, person, Message, info, dialogControl, lbsd, sb);
                            JKD_ListView.setAdapter(adapter);
                            JKD_ListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            JKD_ListView.setPullRefreshEnable(true);
                            JKD_ListView.setPullLoadEnable(true);
                            JKD_ListView.setAutoLoadEnable(false);
                            JKD_ListView.setXListViewListener(new MyListener());//监听的对象  MyListener 自定义的
                            JKD_ListView.setRefreshTime(getTime());
                        } else {
                            // Passes sb along, so the adapter renders with the current status tab.
                            adapter.updateListView(list, sb);
                        }
                        // Fewer than 20 rows in this page is taken as the last page, so pull-to-load
                        // is switched off.
                        if (propertyCount1 < 20) {
                            JKD_ListView.setPullLoadEnable(false);
                        } else {
                            JKD_ListView.setPullLoadEnable(true);
                        }
                        // Stops whichever animation is running and, for a load-more, advances num.
                        init1("1");
                    }
                });
    }

    /**
     * Starts the lock lookup for document rows, with dialogControl_S as the callback that stores
     * the lock map and then fetches the list.
     */
    private void getSuoData() {
        new SuoDataRunnable(this, Path.get_TimeOut(), dialogControl_S,
                getString(R.string.danjuSuo_单据), person.getID()).SingleSerach();
    }

    /**
     * Clears whichever in-progress flag is set. Paging example: after page 1, a load-more raises
     * num from 1 to 2 and fetches page 2; success ("1") makes num 3, so the next load-more fetches
     * page 3, and success makes it 4. Failure ("0") leaves num as it is, so the same page is
     * retried. A refresh does not move num here, because onRefresh has already set it to 1.
     */
    private void init1(String flag) {
        if (isResh) {
            JKD_ListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            JKD_ListView.stopLoadMore();
            isupResh = false;
            if (flag.equals("1")) {
                num += 1;
            }
        }
    }

    /**
     * Label for the list's last-refresh time, in month-day hour:minute form with the China locale.
     */
    private String getTime() {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    /**
     * Copies one result row into lb. Each string property is read by name, and the ksoap2 text
     * "anyType{}" for an empty element is stored as "", so these fields never hold that marker.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        // ID is copied as-is; it is the key later used to look up the lock map.
        lb.setID(soap2.getProperty("ID").toString());
        // 部门ID
        if (soap2.getProperty("DepartID").toString().equals("anyType{}")) {
            lb.setDepartID("");
        } else {
            lb.setDepartID(soap2.getProperty("DepartID").toString());
        }
        // 填报人
        if (soap2.getProperty("TianBaoRen").toString().equals("anyType{}")) {
            lb.setTianBaoRen("");
        } else {
            lb.setTianBaoRen(soap2.getProperty("TianBaoRen").toString());
        }
        // 填报时间
        if (soap2.getProperty("TianBaoDate").toString().equals("anyType{}")) {
            lb.setTianBaoDate("");
        } else {
            lb.setTianBaoDate(soap2.getProperty("TianBaoDate").toString());
        }
        // 操作时间
        if (soap2.getProperty("opTime").toString().equals("anyType{}")) {
            lb.setOpTime("");
        } else {
            lb.setOpTime(soap2.getProperty("opTime").toString());
        }
        // 审批状态
        if (soap2.getProperty("SH_State").toString().equals("anyType{}")) {
            lb.setSH_State("");
        } else {
            lb.setSH_State(soap2.getProperty("SH_State").toString());
        }
        // 单据编号
        if (soap2.getProperty("SH_BH").toString().equals("anyType{}")) {
            lb.setSH_BH("");
        } else {
            lb.setSH_BH(soap2.getProperty("SH_BH").toString());
        }
        // 审批当前职位
        if (soap2.getProperty("SH_CurZW").toString().equals("anyType{}")) {
            lb.setSH_CurZW("");
        } else {
            lb.setSH_CurZW(soap2.getProperty("SH_CurZW").toString());
        }
        // 排序
        if (soap2.getProperty("SH_OrderIndex").toString().equals("anyType{}")) {
            lb.setSH_OrderIndex("");
        } else {
            lb.setSH_OrderIndex(soap2.getProperty("SH_OrderIndex").toString());
        }
        // 填报人部门路径
        if (soap2.getProperty("TianBaoRenDepartPath").toString().equals("anyType{}")) {
            lb.setTianBaoRenDepartPath("");
        } else {
            lb.setTianBaoRenDepartPath(soap2.getProperty("TianBaoRenDepartPath").toString());
        }
        // 填报人名称
        if (soap2.getProperty("TianBaoRenName").toString().equals("anyType{}")) {
            lb.setTianBaoRenName("");
        } else {
            lb.setTianBaoRenName(soap2.getProperty("TianBaoRenName").toString());
        }
        // 部门名称
        if (soap2.getProperty("DepartName").toString().equals("anyType{}")) {
            lb.setDepartName("");
        } else {
            lb.setDepartName(soap2.getProperty("DepartName").toString());
        }
        // 职务名字
        if (soap2.getProperty("ZhiWuName").toString().equals("anyType{}")) {
            lb.setZhiWuName("");
        } else {
            lb.setZhiWuName(soap2.getProperty("ZhiWuName").toString());
        }
        // 状态排序
        if (soap2.getProperty("StateOrder").toString().equals("anyType{}")) {
            lb.setStateOrder("");
        } else {
            lb.setStateOrder(soap2.getProperty("StateOrder").toString());
        }
        // 备注
        if (soap2.getProperty("SP_BZ").toString().equals("anyType{}")) {
            lb.setSP_BZ("");
        } else {
            lb.setSP_BZ(soap2.getProperty("SP_BZ").toString());
        }
        // 打印次数
        if (soap2.getProperty("Print_Count").toString().equals("anyType{}")) {
            lb.setPrint_Count("");
        } else {
            lb.setPrint_Count(soap2.getProperty("Print_Count").toString());
        }
        // 项目名称
        if (soap2.getProperty("ProjectName").toString().equals("anyType{}")) {
            lb.setProjectName("");
        } else {
            lb.setProjectName(soap2.getProperty("ProjectName").toString());
        }
        // 项目ID
        if (soap2.getProperty("Project_ID").toString().equals("anyType{}")) {
            lb.setProjectID("");
        } else {
            lb.setProjectID(soap2.getProperty("Project_ID").toString());
        }
        // 其他项目名称
        if (soap2.getProperty("Project_NameQT").toString().equals("anyType{}")) {
            lb.setProject_NameQT("");
        } else {
            lb.setProject_NameQT(soap2.getProperty("Project_NameQT").toString());
        }
        // 单据大类型
        if (soap2.getProperty("DJ_Type").toString().equals("anyType{}")) {
            lb.setDJ_Type("");
        } else {
            lb.setDJ_Type(soap2.getProperty("DJ_Type").toString());
        }
        // 单据小类型
        if (soap2.getProperty("DanJu_TypeID").toString().equals("anyType{}")) {
            lb.setDanJu_TypeID("");
        } else {
            lb.setDanJu_TypeID(soap2.getProperty("DanJu_TypeID").toString());
        }
        // These two go through GongGongLei.getDataReal instead of the inline empty check.
        lb.setIsRead(GongGongLei.getDataReal(soap2, "IsRead"));
        lb.setDanJu_Money_View(GongGongLei.getDataReal(soap2, "DanJu_Money_View"));
        // 仅待审批列表显示锁定状态
        if (map_suo != null && map_suo.get(lb.getID()) != null && sb == 1) {
            // A row is marked locked only when the lock map holds its ID and the status tab is 1;
            // every other tab, including the initial -1, gives "false".
            lb.setSuo("true");
        } else {
            lb.setSuo("false");
        }
    }

    // 关闭进度条
    private void cancelPD() {
        // Nulling the field makes a repeated call do nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
    // ===========================
    // ======分页,下拉刷新数据========
    // ===========================

    private boolean isResh = false;
    /**
     * isResh and isupResh mark a refresh or a load-more in flight; MyListener ignores new gestures
     * while either is set, and init1 clears them when the request ends.
     */
    private boolean isupResh = false;
    /**
     * Holds every row loaded so far across pages; this same list object is what the adapter
     * receives on each update.
     */
    private List<ListBean> list = new ArrayList<ListBean>();
    /**
     * 1-based page index sent as PageIndex. Every reload path resets it to 1; it is advanced by
     * onLoadMore while it is still 1, and by init1 after a successful load-more.
     */
    private int num = 1;
    /**
     * SH_State and danju_name hold "" when "全部" is chosen, and are sent only for menus 612/619.
     */
    String SH_State = "";
    /**
     * Choices for projectNameDialog; the first label opens the project list picker, and any other
     * opens DanJuXuanZeXMPro with that label.
     */
    String[] arr = new String[]{"已有项目", "其他项目"};
    /**
     * Status filter choices; index 0 is stored as an empty filter.
     */
    String[] arr_sh = new String[]{"全部", "审批中", "审批完成", "审批不通过"};
    String danju_name = "";

    /**
     * isFirst changes from "首次" to "多次" after a lock action, so later lock lookups refetch with
     * the current tab instead of selecting tab 1 again. TBName is the name filter sent for menus
     * 611 and 612/619.
     */
    private String isFirst = "首次", TBName = "";
    /**
     * Adapter callback for taps inside a row; a tap on dj_SuoRL asks GongGongLei.LieBiaoSuoDing to
     * lock that row, with contron_result as the follow-up.
     */
    DanJuAdapter.viewControl dialogControl = new DanJuAdapter.viewControl() {
        @Override
        public void getPosition(View v, int position) {
            switch (v.getId()) {
                case R.id.dj_SuoRL:
                    // 获取锁定
                    new GongGongLei().LieBiaoSuoDing(DanJu.this, getString(R.string.danjuSuo_单据), list.get(position), person, contron_result);
                    break;
                default:
                    break;
            }
        }
    };

    //锁定后同步数据回调
    GongGongLei.IDialogControl contron_result = new GongGongLei.IDialogControl() {
        @Override
        public void returnMsg(String result) {
            // After a lock action, both the lock map and the list are reloaded: later lookups are
            // marked as not first, paging resets, the list empties, and getSuoData's callback then
            // runs getData.
            isFirst = "多次";
            num = 1;
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list, sb);
            }
            // The lock map is refreshed before the list, so setData marks the rows with the new
            // locks.
            getSuoData();
        }
    };

    /**
     * Pull gestures from the list view; each ignores a new gesture while a refresh or a load-more
     * is still in flight.
     */
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            if ((!isResh && !isupResh)) {
                num = 1;
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.updateListView(list, sb);
                    }
                }
                // Set before getData, so init1 knows to stop the refresh header when the request
                // ends.
                isResh = true;
                getData();
            }
        }

        @Override
        public void onLoadMore() {
            Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                // num is still 1 right after a reset's first page; it moves to 2 because page 1 is
                // already on screen.
                if (num == 1) {
                    num = num + 1;
                }
                getData();
                // Set after the request is started; its result is delivered on the main thread,
                // which is busy with this handler, so the flag is in place before init1 reads it.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }

    /**
     * Opens the tapped row's detail screen with request code 0; a result code 1 from that screen
     * makes onActivityResult reload from page one.
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Rows are read at position - 1, so tapped position 1 maps to list.get(0).
            boolean isclick = new GongGongLei().isClick(list.get(position - 1));
            // Skips rows that GongGongLei.isClick rejects and taps that Util.isFastDoubleClick
            // reports as too quick.
            if (isclick && !Util.isFastDoubleClick()) {
                pos_select = position;
                Intent intent111;
                // The screen is chosen by whether the dj_newDetails extra was given.
                if (dj_newDetails == null) {
                    intent111 = new Intent(DanJu.this, DanJuBrabeRex_xq.class);
                } else {
                    intent111 = new Intent(DanJu.this, DanJu_NewDetails.class);
                }
                intent111.putExtra("Message", "单据报销");
                intent111.putExtra("information", (Serializable) list.get(position - 1));
                intent111.putExtra("bxid", list.get(position - 1).getID());
                intent111.putExtra("personInformation1", person);
                intent111.putExtra("meauid", info.getMenuID());
                intent111.putExtra("powe1", powe1);
                intent111.putExtra("powe2", powe2);
                intent111.putExtra("info", info);
                if (info_lb != null) {
                    intent111.putExtra("info_lb", info_lb);
                }
                // 单据审批
                if (info.getMenuID().equals("611")) {
                    // 状态
                    if (sb == 1) {
                        intent111.putExtra("state", "待审批");
                    } else if (sb == 2) {
                        intent111.putExtra("state", "审批完成");
                    } else if (sb == 3) {
                        intent111.putExtra("state", "审批不通过");
                    } else if (sb == 4) {
                        intent111.putExtra("state", "已审批");
                    }
                }
                // Every launch from this screen uses request code 0, so onActivityResult tells the
                // callers apart by result code only.
                startActivityForResult(intent111, 0);
            }
        }
    }

    /**
     * Records the row position of the last opened detail.
     */
    int pos_select = -1;
    /**
     * Date filters in year-MM-dd form from the pickers; they are sent as "" until a date is
     * picked.
     */
    private String StartTime = "", EndTime = "";

    /**
     * Click handler for the search popup's rows and button. Picking dates, a department, a
     * project, a status or a type only stores the value; nothing is fetched until the search
     * button is tapped.
     */
    private class TimeClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.SS_StartTime_1: // 开始时间
                    getStartTime();
                    break;
                case R.id.SS_EndTime_1:   // 结束时间
                    getEndTime();
                    break;
                case R.id.QJ_Department://部门
                    Intent intent = new Intent(DanJu.this, XuanZeDepartment.class);
                    intent.putExtra("department", "选择部门");
                    intent.putExtra("departmentID", departmentID);
                    startActivityForResult(intent, 0);
                    break;
                case R.id.Last_xzPro:
                    if (builderPjName != null) {
                        builderPjName.show();
                    } else {
                        projectNameDialog();
                    }
                    break;
                case R.id.Danju_SHStateRL:
                    if (builderSHState != null) {
                        builderSHState.show();
                    } else {
                        SH_StateDialog();
                    }
                    break;
                case R.id.Danju_TypeRL:
                    // Types are fetched on first use, and getDanJuType opens the dialog itself
                    // when at least one type comes back; later taps reuse the built dialog.
                    if (list_dj.size() == 0) {
                        getDanJuType();
                    } else {
                        if (builderDanJuType != null) {
                            builderDanJuType.show();
                        } else {
                            DanJuTypeDialog();
                        }
                    }
                    break;
                case R.id.SS_search1:
                    // The search button copies the typed name into TBName, resets to page 1,
                    // clears the list and fetches again, then closes the popup.
                    TBName = SS_person_.getText().toString();
                    num = 1;
                    if (list != null) {
                        list.clear();
                        if (adapter != null) {
                            adapter.updateListView(list, sb);
                        }
                    }
                    getData();
                    closePopwindow();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Views of the search popup, assigned when popWindowSearch inflates it.
     */
    private TextView SS_StartTime_, SS_EndTime_;
    private EditText SS_person_;
    private Button SS_search;

    //项目名称是否自定义
    private void projectNameDialog() {
        // Built once and kept in builderPjName; later taps call show on the same builder.
        builderPjName = new AlertDialog.Builder(this);
        builderPjName.setTitle("请选择");
        builderPjName.setSingleChoiceItems(arr, -1,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        final int which) {
                        // Compares by label: "已有项目" opens the project list picker, passing the
                        // extra jh for menu 619; the other label opens DanJuXuanZeXMPro with the
                        // current project_id.
                        if (arr[which].equals("已有项目")) {
                            Intent intent = new Intent(
                                    DanJu.this,
                                    XuanZeXiangMuActivity.class);
                            intent.putExtra("personInformation1", person);
                            intent.putExtra("projectid", projectid);
                            if (info.getMenuID().equals("619")) {
                                intent.putExtra("jh", "jh");
                            }
                            startActivityForResult(intent, 0);
                        } else {
                            Intent intent = new Intent(
                                    DanJu.this,
                                    DanJuXuanZeXMPro.class);
                            intent.putExtra("name", arr[which]);
                            intent.putExtra("person", person);
                            intent.putExtra("project_id",
                                    project_id);
                            startActivityForResult(intent, 0);
                        }
                        dialog.dismiss();
                    }
                });
        builderPjName.show();
    }

    // 审批状态选择
    private void SH_StateDialog() {
        // Built once and kept in builderSHState; later taps show the same builder.
        builderSHState = new AlertDialog.Builder(this);
        builderSHState.setSingleChoiceItems(arr_sh, -1,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        final int which) {
                        // The label shows the chosen text, including "全部", while the stored filter
                        // becomes "" for that choice.
                        SH_State = arr_sh[which];
                        Danju_SHState.setText(SH_State);
                        if (SH_State.equals("全部")) {
                            SH_State = "";
                        }
                        dialog.dismiss();
                    }
                });
        builderSHState.show();
    }

    private PopupWindow popupWindow;

    /**
     * Inflates and configures the search popup once. Message decides which rows are visible:
     * "单据报销" hides the Last_ss1 row, "单据审批" relabels the person field, and the two list titles
     * also show the project, status and type rows. Row BH1 is hidden in every case.
     */
    private void popWindowSearch() {
        View addview = LayoutInflater.from(this).inflate(
                R.layout.danjusousuo_layout, null);

        RelativeLayout Last_Time12;

        SS_StartTime_ = (TextView) addview
                .findViewById(R.id.SS_StartTime_1);// 开始时间
        SS_EndTime_ = (TextView) addview.findViewById(R.id.SS_EndTime_1);// 结束时间
        Last_Time12 = (RelativeLayout) addview.findViewById(R.id.Last_ss1);

        // 名字
        SS_person_ = (EditText) addview.findViewById(R.id.SS_person_1);
        TextView SS_person = (TextView) addview.findViewById(R.id.SS_person1);

        SS_search = (Button) addview.findViewById(R.id.SS_search1);
        RelativeLayout Danju_SHStateRL, Danju_TypeRL;

        RelativeLayout BH1 = (RelativeLayout) addview.findViewById(R.id.BH1);
        BH1.setVisibility(View.GONE);
        if (Message.equals("单据报销")) {
            Last_Time12.setVisibility(View.GONE);
        } else if (Message.equals("单据审批")) {
            SS_person.setText("填报人");
        } else if (Message.equals("单据列表") || Message.equals("单据列表外部项目")) {
            SS_person.setText("填报人");
            RelativeLayout Last_xzPro = (RelativeLayout) addview
                    .findViewById(R.id.Last_xzPro);
            Last_xzPro.setVisibility(View.VISIBLE);
            Last_xzPro.setOnClickListener(new TimeClick());
            XM_XM = (TextView) addview.findViewById(R.id.XM_XM);
            XM_XMIV = (ImageView) addview.findViewById(R.id.XM_XMIV);

            Danju_SHStateRL = (RelativeLayout) addview.findViewById(R.id.Danju_SHStateRL);
            Danju_SHStateRL.setVisibility(View.VISIBLE);
            Danju_SHState = (TextView) addview.findViewById(R.id.Danju_SHState);
            Danju_TypeRL = (RelativeLayout) addview.findViewById(R.id.Danju_TypeRL);
            Danju_TypeRL.setVisibility(View.VISIBLE);
            Danju_Type = (TextView) addview.findViewById(R.id.Danju_Type);

            Danju_SHStateRL.setOnClickListener(new TimeClick());
            Danju_TypeRL.setOnClickListener(new TimeClick());
        }
        // These three listeners apply in every variant; the list-mode rows get theirs above.
        SS_StartTime_.setOnClickListener(new TimeClick());
        SS_EndTime_.setOnClickListener(new TimeClick());
        SS_search.setOnClickListener(new TimeClick());

        // Focusable popup (last argument true), as wide as its parent and as tall as its content.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 点击外部关闭
        popupWindow.setTouchable(true);
        // Outside touches may dismiss the popup; the interceptor below only logs and returns
        // false, so touches are not consumed.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("popwindow", "onTouch : ");
                return false;
            }
        });
        // Any dismissal goes through closePopwindow.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                closePopwindow();
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));// 获取背景
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);// 显示在按钮下方
    }

    // 设置窗口透明度
    public void setBackgroundAlpha(float al) {
        // Sets the alpha of the whole window, from 0.0 (transparent) to 1.0 (opaque).
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }

    /**
     * Only hides the popup; the instance is kept so the next tap can show it again.
     */
    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    // 获取开始时间
    private void getStartTime() {
        // Opens on calender's date; the picked date becomes StartTime and the popup label.
        DatePickerDialog dialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker dp, int year,
                                          int month, int dayOfMonth) {
                        // DatePicker months are zero-based, so 1 is added; month and day are
                        // zero-padded, e.g. month 2 and day 7 become "03" and "07".
                        if (month + 1 <= 9) {
                            month1 = "0" + (month + 1);
                        } else {
                            month1 = String.valueOf(month + 1);
                        }
                        if (dayOfMonth <= 9) {
                            day1 = "0" + dayOfMonth;
                        } else {
                            day1 = String.valueOf(dayOfMonth);
                        }
                        dateStr = String.valueOf(year) + "-" + month1
                                + "-" + day1;
                        SS_StartTime_.setText(dateStr);
                        StartTime = dateStr;
                    }
                }, calender.get(Calendar.YEAR), calender
                .get(Calendar.MONTH), calender
                .get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    // 获取结束时间
    private void getEndTime() {
        // Same as getStartTime but for EndTime, using calender2 and month2/day2.
        DatePickerDialog dialog1 = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker dp, int year,
                                          int month, int dayOfMonth) {
                        if (month + 1 <= 9) {
                            month2 = "0" + (month + 1);
                        } else {
                            month2 = String.valueOf(month + 1);
                        }
                        if (dayOfMonth <= 9) {
                            day2 = "0" + dayOfMonth;
                        } else {
                            day2 = String.valueOf(dayOfMonth);
                        }
                        dateStr1 = String.valueOf(year) + "-" + month2
                                + "-" + day2;
                        SS_EndTime_.setText(dateStr1);
                        EndTime = dateStr1;
                    }
                }, calender2.get(Calendar.YEAR), calender2
                .get(Calendar.MONTH), calender2
                .get(Calendar.DAY_OF_MONTH));
        dialog1.show();
    }

    private String departmentID = "";
    private String projectid = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 reloads from page one with the current filters.
        if (resultCode == 1) {
            num = 1;
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list, sb);
            }
            getData();
        } else if (resultCode == 10010) {// 选择项目
            // Result 10010 carries a project ListBean in the extra pro; the project filter takes
            // its ID and name, and the popup label updates if the popup has been built.
            ListBean pro = (ListBean) data
                    .getSerializableExtra("pro");
            project_id = pro.getID();
            project_name = pro.getProjectName();
            if (XM_XM != null) {
                XM_XM.setText(pro.getProjectName());
            }
        } else if (resultCode != 11 && resultCode != 103) {
            // Codes 11 and 103 are ignored. 10 carries the chosen department's name and ID, and
            // 1077 carries another project pick in the extra item.
            if (resultCode == 10) { // 选择部门
                String departmentName = data.getStringExtra("DepartmentName");
                departmentID = data.getStringExtra("DepartmentID");
                Select_QJDepartment.setText(departmentName);
            } else if (resultCode == 1077) {
                ListBean lb = (ListBean) data.getSerializableExtra("item");
                project_id = lb.getID();
                project_name = lb.getProjectName();
                if (XM_XM != null) {
                    XM_XM.setText(project_name);
                }
            }
        }
    }

    //获取单据类型
    List<DanJubEAN> list_dj = new ArrayList<>();
    /**
     * Separate dialogs for the list fetch and the type lookup, so ending one does not close the
     * other's spinner.
     */
    private MyProgressDialog progressDialog, progressDialog_s;

    /**
     * Loads the document types, with an empty type argument, on an IO thread. An empty or missing
     * result is reported as "暂无数据", and onError shows the error's message as a toast.
     */
    private void getDanJuType() {
        progressDialog_s = new MyProgressDialog(this, false, "");
        Observable
                .create(new Observable.OnSubscribe<SoapObject>() {
                    @Override
                    public void call(Subscriber<? super SoapObject> subscriber) {
                        try {
                            String nameSpace = "http://tempuri.org/";
                            String endPoint = Path.get_oaPath();
                            // 需要调用的方法
                            String methodName = "DanJu_Type_Search";

                            // 命名空间和需要调用的方法名称
                            String soapAction = "http://tempuri.org/DanJu_Type_Search";
                            // 指定WebService的命名空间和调用的方法名
                            SoapObject rpc = new SoapObject(nameSpace, methodName);

                            // 设置需调用WebService接口需要传入的参数
                            rpc.addProperty("type", "");

                            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                            envelope.dotNet = true;
                            envelope.setOutputSoapObject(rpc);
                            // HttpTransportSE对象实例化
                            HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                            ht.debug = true;
                            // WebService
                            try {
                                ht.call(soapAction, envelope);
                            } catch (Exception e) {
                                subscriber.onError(new Exception(e.getMessage()));
                            }
                            // 获取返回的数据
                            if (envelope.getResponse() != null) {
                                // Same empty-result check as getData, but the message text itself
                                // is what the toast shows.
                                if (envelope.getResponse().toString().equals("anyType{}")) {
                                    subscriber.onError(new Exception("暂无数据"));
                                } else {
                                    SoapObject soapResult = (SoapObject) envelope.bodyIn;
                                    subscriber.onNext(soapResult);
                                }
                            } else {
                                subscriber.onError(new Exception("暂无数据"));
                            }
                        } catch (Exception e) {
                            subscriber.onError(new Exception(e.getMessage()));
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error path here ends the spinner and toasts the raw message.
                        Log.e("warn", e.getMessage());
                        GongGongLei.cancelPD(progressDialog_s);
                        Toast.makeText(DanJu.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog_s);
                        SoapObject soap2;
                        SoapObject soap = (SoapObject) result
                                .getProperty("DanJu_Type_SearchResult");
                        // Each child becomes a DanJubEAN appended to list_dj; this runs only after
                        // a tap found list_dj empty.
                        for (int i = 0; i < soap.getPropertyCount(); i++) {
                            soap2 = (SoapObject) soap.getProperty(i);
                            DanJubEAN bean = new DanJubEAN();
                            bean.setID(GongGongLei.getDataReal(soap2, "ID"));
                            bean.setDanJu_TypeName(GongGongLei.getDataReal(soap2, "DanJu_TypeName"));
                            bean.setDanJu_TypeState(GongGongLei.getDataReal(soap2, "DanJu_TypeState"));
                            bean.setQXDM(GongGongLei.getDataReal(soap2, "QXDM"));
                            list_dj.add(bean);
                        }
                        // The dialog opens by itself only when at least one type came back.
                        if (list_dj.size() > 0) {
                            DanJuTypeDialog();
                        }
                    }
                });
    }

    /*
     * 单据类型
     * */
    private void DanJuTypeDialog() {
        // One extra slot for "全部" at index 0, so type j lands at j + 1; with 3 types the array has
        // 4 entries, and choice 2 is list_dj.get(1).
        String[] arr_dj = new String[list_dj.size() + 1];
        arr_dj[0] = "全部";
        for (int j = 0; j < list_dj.size(); j++) {
            arr_dj[j + 1] = list_dj.get(j).getDanJu_TypeName();
        }

        builderDanJuType = new AlertDialog.Builder(this);
        builderDanJuType.setTitle("请选择");
        builderDanJuType.setSingleChoiceItems(arr_dj, -1,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        final int which) {
                        // The label shows the choice, while "全部" is stored as an empty filter;
                        // like the other popup filters, it is sent on the next search.
                        danju_name = arr_dj[which];
                        Danju_Type.setText(danju_name);
                        if (danju_name.equals("全部")) {
                            danju_name = "";
                        }
                        dialog.dismiss();
                    }
                });
        builderDanJuType.show();
    }


}
