/*
 * Shows a paged list of fixed-asset purchase records fetched from a SOAP service, filtered by one
 * of four status tabs and by an optional search popup. The menu id from the launching Intent
 * decides which tabs show, which SOAP method getResult calls, which parameters it sends and how
 * the reply is read. The selected tab sb, the page counter num and the shared list are the core
 * state: a tab change, search, pull-to-refresh or result code 1 from a child screen resets num to
 * 1, empties list and calls getResult, while load-more appends the next page. Each request runs on
 * an io thread, and the reply is turned into ListBean rows by setData on the main thread and
 * handed to the adapter. Tapping a row opens a detail screen chosen from the menu id, the row's
 * step code and which Information extras came with the launch.
 */
package melleza;

import Adapter.GuDingZiChanCaiGouLieBiaoAdapter;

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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.CaiGouLieBie;
import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import nornerio.norneRio;

import renrovia.GuDingZiChanXuanZeBuMen;

import java.io.InputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.OptionMenuView;
import me.kareluo.ui.PopupMenuView;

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

public class GuDingZiChanCaiGouLieBiao extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.QJD_XListView)
    XListView QJD_XListView;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    @InjectView(R.id.QJ_BJZ)
    Button QJ_BJZ;
    @InjectView(R.id.QJ_SPZ)
    Button QJ_SPZ;
    @InjectView(R.id.QJ_SPTG)
    Button QJ_SPTG;
    @InjectView(R.id.QJ_SPBTG)
    Button QJ_SPBTG;
    @InjectView(R.id.QJ_BJZ_hx)
    TextView QJ_BJZ_hx;
    @InjectView(R.id.QJ_SPZ_hx)
    TextView QJ_SPZ_hx;
    @InjectView(R.id.QJ_SPTG_hx)
    TextView QJ_SPTG_hx;
    @InjectView(R.id.QJ_SPBTG_hx)
    TextView QJ_SPBTG_hx;
    @InjectView(R.id.QJ_sx)
    TextView QJ_sx;


    /**
     * Set in init only when the launching Intent carries a gdzc_cgruku extra; while it is
     * non-null, row taps on entry-step records of the approval menu open
     * GuDingZiChanRuKuDanDetails, and it is forwarded to the detail screen.
     */
    Information gdzc_cgruku;//入库

    private Information info_lb;
    Information gdzc_runkudan_XianXia;

    private Information gdzc_rukudan;

    /**
     * Selected status tab: -1 until init picks one, then 1 to 4 for QJ_BJZ, QJ_SPZ, QJ_SPTG and
     * QJ_SPBTG. The tab selectors reload only when this changes, and getResult maps it to
     * SH_State. Starting at -1 makes the first selection in init always load.
     */
    int sb = -1;
    private MyProgressDialog progressDialog_D;

    private Information info;
    private ListBean person;
    /**
     * Rows behind the adapter. The reset paths clear it and pass it to updateListView, and onNext
     * appends each fetched page to it, so load-more extends the earlier pages.
     */
    private List<ListBean> list = new ArrayList<>();

    /**
     * Row index last reported through MSC_PhotoControl.getPosition; setBuilder, readSoap_SC and
     * readSoap_TJ read the record at this index, so it has to be set before any of them runs.
     */
    int pos = -1;
    private PopupWindow popupWindow;
    TextView GDZCCG_BuMen;                  //部门
    ImageView GDZCCG_ZiChanLieBie_IV;
    TextView GDZCCG_ZiChanLieBie;        //资产类别
    private EditText GDZCCG_ZiChanMingChen;
    ImageView GDZCCG_ShiFouJiSuanJi_IV;
    private MyProgressDialog progressDialog;
    private GuDingZiChanCaiGouLieBiaoAdapter adapter;
    private AlertDialog builder;
    /**
     * Callback passed to the adapter. getPosition stores the row index in pos for every view id;
     * only the GDZC_CKJD view also opens GuDingZiChanJinDuChaXun with that row's ListBean.
     */
    private GuDingZiChanCaiGouLieBiaoAdapter.viewControl MSC_PhotoControl = new GuDingZiChanCaiGouLieBiaoAdapter.viewControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View view, int position) {
            pos = position;
            switch (view.getId()) {
                case R.id.GDZC_CKJD:
                    Intent intent = new Intent(GuDingZiChanCaiGouLieBiao.this, GuDingZiChanJinDuChaXun.class);
                    intent.putExtra("sb", "入职流程进度");
                    intent.putExtra("lb", (Serializable) list.get(position));
                    startActivity(intent);
                    break;
            }
        }
    };
    /**
     * Taken from the launching Intent's Message extra and passed on unchanged to the adapter and,
     * as Message1, to the detail screen.
     */
    private String Message;
    /**
     * Prompt text of the last action confirmed in setBuilder; dialogControl compares it after a
     * success to decide whether to send the broadcast.
     */
    private String cz = "";
    /**
     * isResh and isupResh are true while a pull-to-refresh or a load-more request is pending;
     * MyListener ignores new gestures while either is set, and init1 clears them when the request
     * ends.
     */
    private boolean isResh = false;
    private boolean isupResh = false;
    /**
     * Page index sent as PageIndex, starting at 1. It advances only in init1 after a load-more
     * succeeds, so a failed page is requested again on the next load-more.
     */
    private int num = 1;

    /**
     * Department chosen in GuDingZiChanXuanZeBuMen and sent as DepartID; it stays an empty string
     * until a pick returns through onActivityResult with result code 10.
     */
    private String departmentID = "";//部门ID
    private String ProjectNameID = "";
    private String month1;
    private String month2;
    private String day1;
    private String day2;
    private String dateStr;//开始时间
    private String dateStr1;
    private Calendar calender;
    private Calendar calender2;

    private String getTime1() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd",
                Locale.CHINA);

        Date curDate = new Date();

        return simpleDateFormat.format(curDate);

    }

    /**
     * Formats the current time as month-day and hour:minute, with no year, for the list's
     * last-refresh label.
     */
    private String getTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm",
                Locale.CHINA);

        Date curDate = new Date();

        return simpleDateFormat.format(curDate);

    }

    /**
     * Row-tap handler, installed once the first page arrives. GuDingZiChanRuKuDanDetails opens
     * only when the menu is the approval menu, the row's SH_OrderIndex equals the entry step code,
     * and gdzc_cgruku, gdzc_rukudan or gdzc_runkudan_XianXia is present. Every other combination
     * opens GuDingZiChanFeiJiSuanJiDetails.
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {

            Intent intent;
            // The row is read at position - 1, one below the tapped position, because the list
            // reports positions counting its header row; the lb extra below uses the same offset.
            if (gdzc_cgruku != null && info.getMenuID().equals(getString(R.string.xzgl_固定资产采购审批)) && list.get(position - 1).getSH_OrderIndex().equals(getString(R.string.caigouleixing_入库步骤编码))) {
                intent = new Intent(GuDingZiChanCaiGouLieBiao.this, GuDingZiChanRuKuDanDetails.class);
            } else if (gdzc_rukudan != null && info.getMenuID().equals(getString(R.string.xzgl_固定资产采购审批)) && !list.get(position - 1).getSH_OrderIndex().equals(getString(R.string.caigouleixing_入库步骤编码))) {
                intent = new Intent(GuDingZiChanCaiGouLieBiao.this, GuDingZiChanFeiJiSuanJiDetails.class);
            } else if (gdzc_rukudan != null && info.getMenuID().equals(getString(R.string.xzgl_固定资产采购审批)) && list.get(position - 1).getSH_OrderIndex().equals(getString(R.string.caigouleixing_入库步骤编码))) {
                intent = new Intent(GuDingZiChanCaiGouLieBiao.this, GuDingZiChanRuKuDanDetails.class);
            } else if (gdzc_runkudan_XianXia != null && info.getMenuID().equals(getString(R.string.xzgl_固定资产采购审批)) && list.get(position - 1).getSH_OrderIndex().equals(getString(R.string.caigouleixing_入库步骤编码))) {
                intent = new Intent(GuDingZiChanCaiGouLieBiao.this, GuDingZiChanRuKuDanDetails.class);
            } else {
                intent = new Intent(GuDingZiChanCaiGouLieBiao.this, GuDingZiChanFeiJiSuanJiDetails.class);
            }

            // The detail screen gets the row, the user, the menu info and both message strings. It
            // is started for a result, so returning with result code 1 reloads the list in
            // onActivityResult.
            intent.putExtra("lb", (Serializable) list.get(position - 1));
            intent.putExtra("personInformation1", person);
            intent.putExtra("info", info);
            intent.putExtra("Message", "详情");
            intent.putExtra("Message1", Message);

            // Only the approval menu's first tab marks the detail as awaiting approval and
            // forwards gdzc_dingJia; every other tab sends an empty state.
            if (sb == 1 && info.getMenuID().equals(getString(R.string.xzgl_固定资产采购审批))) {
                intent.putExtra("state", getString(R.string.daishenpi_待审批));
                intent.putExtra("gdzc_dingJia", getIntent().getSerializableExtra("gdzc_dingJia"));
            } else {
                intent.putExtra("state", "");
            }
            // gdzc_xunJia and gdzc_xunjiaXianXia are copied from the launching Intent on every
            // tap, as null when the launch did not carry them.
            intent.putExtra("gdzc_xunJia", getIntent().getSerializableExtra("gdzc_xunJia"));
            intent.putExtra("gdzc_xunjiaXianXia", getIntent().getSerializableExtra("gdzc_xunjiaXianXia"));
            if (gdzc_rukudan != null) {
                intent.putExtra("gdzc_rukudan", gdzc_rukudan);
            }
            if (gdzc_cgruku != null) {
                intent.putExtra("gdzc_cgruku", gdzc_cgruku);
            }

            startActivityForResult(intent, 0);

        }
    }

    /**
     * The layout must be set before ButterKnife.inject so the bound views exist, and inject must
     * run before init, which writes to those views and starts the first load.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiadanlb_layout);
        ButterKnife.inject(this);
        init();
    }

    /**
     * Reads the launch extras, sets up the tabs for the menu id and selects the starting tab,
     * which starts the first load. The info extra has to be present because its menu id is read
     * without a null check.
     */
    private void init() {
        Message = getIntent().getStringExtra("Message");
        info = (Information) getIntent().getSerializableExtra("info");
        person = (ListBean) getIntent().getSerializableExtra("person");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        if (getIntent().getSerializableExtra("info_lb") != null) {
            info_lb = (Information) getIntent().getSerializableExtra("info_lb");
        }
        // Purchase menu: QJ_SPZ is relabelled, the search entry shown is CX_iv instead of QJ_sx,
        // and tab 1 is selected.
        if (info.getMenuID().equals(getString(R.string.xzgl_固定资产采购))) {//编辑中
            QJ_SPZ.setText("审批中");
            btn_add_HuaXiao.setText("");
            CX_iv.setVisibility(View.VISIBLE);
            QJ_sx.setVisibility(View.GONE);
            _BJZ();
        } else if (info.getMenuID().equals(getString(R.string.xzgl_固定资产采购审批))) {//待审批
            // Approval menu: the first two tabs get the same labels that getResult later sends as
            // SH_State for sb 1 and 2, and tab 1 is selected.
            QJ_BJZ.setText("待审批");
            QJ_SPZ.setText("已审批");
            btn_add_HuaXiao.setText("");
            CX_iv.setVisibility(View.VISIBLE);

            _BJZ();
        } else {
            // Any other menu, such as the purchase-list menu, has no tab 1. QJ_BJZ and its
            // indicator are hidden and tab 2 is the starting tab, which matches getResult sending
            // no state for sb 1 on the list menu.
            btn_add_HuaXiao.setText("");
            CX_iv.setVisibility(View.VISIBLE);
            QJ_BJZ.setVisibility(View.GONE);
            QJ_BJZ_hx.setVisibility(View.GONE);
            QJ_SPZ.setText("审批中");
            _SPZ();
        }
        // These three extras are stored after the first load has started. They are read only by
        // row taps, and rows can only appear once a reply is handled on the main thread after init
        // returns.
        if (getIntent().getSerializableExtra("gdzc_rukudan") != null) {
            gdzc_rukudan = (Information) getIntent().getSerializableExtra("gdzc_rukudan");
        }
        if (getIntent().getSerializableExtra("gdzc_cgruku") != null) {
            gdzc_cgruku = (Information) getIntent().getSerializableExtra("gdzc_cgruku");
        }
        if (getIntent().getSerializableExtra("gdzc_runkudan_XianXia") != null) {
            gdzc_runkudan_XianXia = (Information) getIntent().getSerializableExtra("gdzc_runkudan_XianXia");
        }
        tvMainTitle.setText(info.getMenuName());
    }

    /**
     * Shared handler for the bound views. The add button and QJ_sx both show the search popup: the
     * first tap builds it in popWindowSearch, and later taps reshow the same instance, so entered
     * filters are kept. Tab taps call their selectors, which do nothing if that tab is already
     * selected.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.QJ_BJZ,
            R.id.QJ_SPZ, R.id.QJ_SPTG, R.id.QJ_SPBTG, R.id.QJ_sx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);

                } else {
                    popWindowSearch();
                }

                break;

            case R.id.QJ_BJZ:
                _BJZ();
                break;
            case R.id.QJ_SPZ:
                _SPZ();
                break;
            case R.id.QJ_SPTG:
                _SPTG();
                break;
            case R.id.QJ_SPBTG:
                _SPBTG();
                break;
            case R.id.QJ_sx:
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
     * Selects tab 1: QJ_BJZ turns white at 16sp with a white indicator, and the other three tabs
     * go back to black at 14sp with transparent indicators before the list reloads.
     */
    private void _BJZ() {
        if (sb != 1) {
            sb = 1;
            QJ_BJZ.setTextColor(getResources().getColor(R.color.white));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.white));
            QJ_SPZ.setTextColor(getResources().getColor(R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPTG.setTextColor(getResources().getColor(R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPBTG.setTextColor(getResources().getColor(R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();
        }
    }

    /**
     * Same pattern for tab 2, with QJ_SPZ highlighted.
     */
    private void _SPZ() {
        if (sb != 2) {
            sb = 2;
            QJ_BJZ.setTextColor(getResources().getColor(R.color.black));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPZ.setTextColor(getResources().getColor(R.color.white));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.white));
            QJ_SPTG.setTextColor(getResources().getColor(R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPBTG.setTextColor(getResources().getColor(R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();
        }
    }

    /**
     * Same pattern for tab 3, with QJ_SPTG highlighted.
     */
    private void _SPTG() {
        if (sb != 3) {
            sb = 3;
            QJ_BJZ.setTextColor(getResources().getColor(R.color.black));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPZ.setTextColor(getResources().getColor(R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPTG.setTextColor(getResources().getColor(R.color.white));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.white));
            QJ_SPBTG.setTextColor(getResources().getColor(R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();
        }
    }

    /**
     * Same pattern for tab 4, with QJ_SPBTG highlighted.
     */
    private void _SPBTG() {
        if (sb != 4) {
            sb = 4;
            QJ_BJZ.setTextColor(getResources().getColor(R.color.black));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPZ.setTextColor(getResources().getColor(R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPTG.setTextColor(getResources().getColor(R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPBTG.setTextColor(getResources().getColor(R.color.white));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.white));
            ShuaXinDATA();
        }
    }

    /**
     * Restarts at page 1. The empty list goes to the adapter first so old rows vanish while the
     * request runs. isResh is not set here, so init1 stops no refresh animation for this load.
     */
    private void ShuaXinDATA() {
        num = 1;
        list.clear();
        if (adapter != null) {
            adapter.updateListView(list);
        }
        getResult();
    }

    /**
     * Fetches one page of at most 10 records for the current menu, tab and filters. The SOAP call
     * runs on Schedulers.io and both callbacks run on the main thread. A null reply or the text
     * anyType{} is reported as the 无数据 error, which onError turns into a no-data toast for the
     * tab.
     */
    private void getResult() {
        // A new progress dialog is made for each request, and cancelPD in onNext or onError
        // dismisses whichever one the field holds when the reply arrives.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "";
                    String soapAction = "";
                    String endPoint = Path.get_oaPath();
                    // The menu id picks the SOAP method. The purchase and purchase-list menus
                    // share V_Assets_CaiGou_Get and differ only in userID and the states sent, and
                    // a menu id matching none of the three leaves methodName empty.
                    if (info.getMenuID().equals(getString(R.string.xzgl_固定资产采购))) {
                        methodName = "V_Assets_CaiGou_Get";
                        soapAction = "http://tempuri.org/V_Assets_CaiGou_Get";
                    } else if (info.getMenuID().equals(getString(R.string.xzgl_固定资产采购审批))) {
                        methodName = "V_Assets_CaiGou_ShenPi_Search_PageNew";
                        soapAction = "http://tempuri.org/V_Assets_CaiGou_ShenPi_Search_PageNew";
                    } else if (info.getMenuID().equals(getString(R.string.xzgl_固定资产采购列表))) {
                        methodName = "V_Assets_CaiGou_Get";
                        soapAction = "http://tempuri.org/V_Assets_CaiGou_Get";
                    }


                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // PageSize is fixed at 10, the same number onNext compares against to decide
                    // whether load-more stays enabled.
                    rpc.addProperty("PageSize", "10");
                    rpc.addProperty("PageIndex", num);

                    // The name and type filter fields exist only after popWindowSearch has built
                    // the popup; until then both are sent as empty strings.
                    if (GDZCCG_ZiChanMingChen != null) {
                        rpc.addProperty("Assets_Name", GDZCCG_ZiChanMingChen.getText().toString());
                    } else {
                        rpc.addProperty("Assets_Name", "");
                    }
                    if (GDZCCG_ZiChanLieBie != null) {
                        rpc.addProperty("Assets_TypeName", GDZCCG_ZiChanLieBie.getText().toString());
                    } else {
                        rpc.addProperty("Assets_TypeName", "");
                    }

                    // is_Computer is sent as the 否 resource string for every menu.
                    rpc.addProperty("is_Computer", getString(R.string.xzgl_否));

                    // Purchase menu: the current user's records, with SH_State taken from the tab
                    // (1 编辑中, 2 审批中, 3 审批完成, 4 审批不通过) and the chosen department.
                    if (info.getMenuID().equals(getString(R.string.xzgl_固定资产采购))) {
                        rpc.addProperty("userID", person.getID());
                        if (sb == 1) {
                            rpc.addProperty("SH_State", "编辑中");
                        } else if (sb == 2) {
                            rpc.addProperty("SH_State", "审批中");
                        } else if (sb == 3) {
                            rpc.addProperty("SH_State", "审批完成");
                        } else if (sb == 4) {
                            rpc.addProperty("SH_State", "审批不通过");
                        }
                        rpc.addProperty("DepartID", departmentID);


                    } else if (info.getMenuID().equals(getString(R.string.xzgl_固定资产采购审批))) {//待审批页面
                        // Approval menu: the same parameters, but tabs 1 and 2 send 待审批 and 已审批 to
                        // match the labels init gave those tabs.
                        rpc.addProperty("userID", person.getID());
                        if (sb == 1) {
                            rpc.addProperty("SH_State", "待审批");
                        } else if (sb == 2) {
                            rpc.addProperty("SH_State", "已审批");
                        } else if (sb == 3) {
                            rpc.addProperty("SH_State", "审批完成");
                        } else if (sb == 4) {
                            rpc.addProperty("SH_State", "审批不通过");
                        }
                        rpc.addProperty("DepartID", departmentID);


                    } else if (info.getMenuID().equals(getString(R.string.xzgl_固定资产采购列表))) {
                        // Purchase-list menu: userID is empty and only tabs 2 to 4 map to a state,
                        // since init hides tab 1 for this menu.
                        rpc.addProperty("userID", "");

                        if (sb == 2) {
                            rpc.addProperty("SH_State", "审批中");
                        } else if (sb == 3) {
                            rpc.addProperty("SH_State", "审批完成");
                        } else if (sb == 4) {
                            rpc.addProperty("SH_State", "审批不通过");
                        }
                        rpc.addProperty("DepartID", departmentID);

                    }
                    // A SOAP 1.0 envelope with dotNet set, so ksoap2 encodes the parameters the
                    // way a .NET service expects; the HTTP transport times out after 10000 ms.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);

                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn", "" + envelope.getResponse());

                    // Both the null and the anyType{} checks raise 无数据. Otherwise the whole bodyIn
                    // is emitted, and onNext reads the method's Result property from it.
                    if (envelope.getResponse() != null) {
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

                    // Dismisses the dialog and calls init1 with "0", so a pending refresh or
                    // load-more stops without advancing num. For 无数据 the toast depends on menu and
                    // tab; tab 1 of the purchase menu shows none.
                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        init1("0");
                        Log.e("warn", "" + e.getMessage());
                        if ("无数据".equals(e.getMessage())) {
                            if (info.getMenuID().equals(getString(R.string.xzgl_固定资产采购))) {
                                if (sb == 2) {
                                    Toast.makeText(GuDingZiChanCaiGouLieBiao.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 3) {
                                    Toast.makeText(GuDingZiChanCaiGouLieBiao.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 4) {
                                    Toast.makeText(GuDingZiChanCaiGouLieBiao.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                                }
                            } else if (info.getMenuID().equals(getString(R.string.xzgl_固定资产采购审批))) {
                                if (sb == 1) {
                                    Toast.makeText(GuDingZiChanCaiGouLieBiao.this, "暂无待审批数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 2) {
                                    Toast.makeText(GuDingZiChanCaiGouLieBiao.this, "暂无已审批数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 3) {
                                    Toast.makeText(GuDingZiChanCaiGouLieBiao.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 4) {
                                    Toast.makeText(GuDingZiChanCaiGouLieBiao.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                                }
                            } else if (info.getMenuID().equals(getString(R.string.xzgl_固定资产采购列表))) {
                                if (sb == 2) {
                                    Toast.makeText(GuDingZiChanCaiGouLieBiao.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 3) {
                                    Toast.makeText(GuDingZiChanCaiGouLieBiao.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 4) {
                                    Toast.makeText(GuDingZiChanCaiGouLieBiao.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(GuDingZiChanCaiGouLieBiao.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(GuDingZiChanCaiGouLieBiao.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        // Load-more is turned off only when nothing is loaded at all; after a
                        // failed later page the footer stays, so the user can try that page again.
                        if (list.size() == 0) {
                            QJD_XListView.setPullLoadEnable(false);
                        }
                    }

                    // Reads the Result property named after the method that was called, converts
                    // each child into a ListBean through setData and appends it to list.
                    @Override
                    public void onNext(SoapObject result) {

                        cancelPD();
                        SoapObject get_info_listResult = null;
                        if (info.getMenuID().equals(getString(R.string.xzgl_固定资产采购))) {
                            get_info_listResult = (SoapObject) result.getProperty("V_Assets_CaiGou_GetResult");
                        } else if (info.getMenuID().equals(getString(R.string.xzgl_固定资产采购审批))) {
                            get_info_listResult = (SoapObject) result.getProperty("V_Assets_CaiGou_ShenPi_Search_PageNewResult");
                        } else if (info.getMenuID().equals(getString(R.string.xzgl_固定资产采购列表))) {
                            get_info_listResult = (SoapObject) result.getProperty("V_Assets_CaiGou_GetResult");
                        }

                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult
                                    .getProperty(i);
                            Log.e("warn", soap2 + "soap2");
                            setData(soap2, lb);

                            list.add(lb);
                        }
                        // The adapter and all XListView listeners are created only on the first
                        // successful page; later pages just refresh the adapter. Auto-load is off,
                        // so more pages come only from the load-more gesture.
                        if (adapter == null) {
                            adapter = new GuDingZiChanCaiGouLieBiaoAdapter(GuDingZiChanCaiGouLieBiao.this, list, MSC_PhotoControl, info, Message, person, info_lb);
                            QJD_XListView.setAdapter(adapter);//给XListView设置适配器
                            QJD_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());//给item添加监听事件
                            //启动下拉刷新,上拉加载
                            QJD_XListView.setPullRefreshEnable(true);

                            QJD_XListView.setPullLoadEnable(true);

                            QJD_XListView.setAutoLoadEnable(false);
                            //XListView的监听事件，内部类
                            QJD_XListView.setXListViewListener(new MyListener());
                            QJD_XListView.setRefreshTime(getTime());

                        } else {
                            adapter.updateListView(list);
                        }

                        // The whole list size is compared, not the page size: 7 rows after page 1
                        // gives 7 < 10 and turns load-more off, while 10 or more rows keeps it on.
                        if (list.size() < 10) {
                            QJD_XListView.setPullLoadEnable(false);
                        } else {
                            QJD_XListView.setPullLoadEnable(true);
                        }
                        init1("1");
                    }
                });
    }

    /**
     * Ends whichever XListView animation is pending and clears its flag. num advances only for a
     * load-more that succeeded (flag "1"): with num 2, success leaves 3 for the next load-more,
     * and failure keeps 2.
     */
    private void init1(String flag) {

        if (isResh) {
            QJD_XListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            QJD_XListView.stopLoadMore();
            isupResh = false;
            if (flag.equals("1")) {
                num++;
            }
        }
    }

    /**
     * Builds a confirmation dialog showing the project name of the row at pos and the given
     * prompt. Confirming picks the request by comparing the prompt: the submit prompt sends
     * readSoap_TJ and the delete prompt readSoap_SC, both through norneRio with dialogControl
     * handling the reply. builder becomes null on dismiss, so the listeners dismiss it before
     * doing anything else.
     */
    private void setBuilder(String action) {
        builder = new AlertDialog.Builder(GuDingZiChanCaiGouLieBiao.this).create();

        View view = LayoutInflater.from(GuDingZiChanCaiGouLieBiao.this).inflate(R.layout.dituxuanjielu_layout, null);
        builder.setView(view);
        TextView street_name = (TextView) view.findViewById(R.id.street_name);
        TextView street_show = (TextView) view.findViewById(R.id.street_show);
        Button cancel = (Button) view.findViewById(R.id.street_cancel);
        Button _sure = (Button) view.findViewById(R.id.street_sure);
        street_name.setText(list.get(pos).getProjectName());
        street_show.setVisibility(View.VISIBLE);
        street_show.setText(action);

        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
                try {
                    // cz is stored before the request starts so dialogControl can tell which
                    // action succeeded.
                    cz = action;
                    progressDialog = new MyProgressDialog(GuDingZiChanCaiGouLieBiao.this, false, "");

                    // The 30000L argument is passed to norneRio alongside the request body.
                    if (action.equals("确定提交审核吗?")) {
                        new norneRio(GuDingZiChanCaiGouLieBiao.this, 30000L, readSoap_TJ(), dialogControl, "员工异动审核").SingleSerach();
                    } else if (action.equals("确定删除么?")) {
                        new norneRio(GuDingZiChanCaiGouLieBiao.this, 30000L, readSoap_SC(), dialogControl, "员工异动删除").SingleSerach();
                    }


                } catch (Exception e) {
                    // A failure while building or starting the request only dismisses the progress
                    // dialog; no toast is shown.
                    GongGongLei.cancelPD(progressDialog);
                }
            }
        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                builder = null;
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Loads the delete template from assets and replaces $string1 with the ID of the row at pos
     * and $string2 with the user's ID. The $ is escaped because replaceAll takes a regex, where a
     * bare $ matches the end of input.
     */
    private String readSoap_SC() {
        byte[] bytes = null;

        try {
            InputStream in = this.getApplicationContext().getResources().getAssets().open("rs_yuangongyidongshanchu.xml");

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
     * Same template approach with the submit template: each placeholder gets the matching getter
     * of the row at pos, $string2 becomes an empty string, and $string5 and $string6 both become
     * 提交审批.
     */
    private String readSoap_TJ() {
        byte[] bytes = null;

        try {
            InputStream in = this.getApplicationContext().getResources().getAssets().open("rs_yuangongyidongshenpi.xml");

            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID()).replaceAll("\\$string2", "");
        reSoap = reSoap.replaceAll("\\$string3", list.get(pos).getID());
        reSoap = reSoap.replaceAll("\\$string4", person.getID()).replaceAll("\\$string5", "提交审批").replaceAll("\\$string6", "提交审批");
        reSoap = reSoap.replaceAll("\\$KDFASH1", list.get(pos).getID()).replaceAll("\\$KDFASH2", list.get(pos).getRZRQ());
        reSoap = reSoap.replaceAll("\\$KDFASH3", list.get(pos).getTianBiao_Date()).replaceAll("\\$KDFASH4", list.get(pos).getBMLB());
        reSoap = reSoap.replaceAll("\\$KDFASH5", list.get(pos).getJSZL()).replaceAll("\\$KDFASH6", list.get(pos).getYRZJ());
        reSoap = reSoap.replaceAll("\\$KDFASH7", list.get(pos).getYRGWGZ()).replaceAll("\\$KDFASH8", list.get(pos).getYRJXGZ());
        reSoap = reSoap.replaceAll("\\$KDFASH9", list.get(pos).getYRGLGZ()).replaceAll("\\$SDLADKLFJKSFA1", list.get(pos).getYRCBHB());
        reSoap = reSoap.replaceAll("\\$SDLADKLFJKSFA2", list.get(pos).getYRBZQK()).replaceAll("\\$SDLADKLFJKSFA3", list.get(pos).getYRTOTAL());
        reSoap = reSoap.replaceAll("\\$SDLADKLFJKSFA4", list.get(pos).getGRZJ()).replaceAll("\\$SDLADKLFJKSFA5", list.get(pos).getGRGWGZ());
        reSoap = reSoap.replaceAll("\\$SDLADKLFJKSFA6", list.get(pos).getGRJXGZ()).replaceAll("\\$SDLADKLFJKSFA7", list.get(pos).getGRGLGZ());
        reSoap = reSoap.replaceAll("\\$SDLADKLFJKSFA8", list.get(pos).getGRCBHB()).replaceAll("\\$SDLADKLFJKSFA9", list.get(pos).getGRBZQK());
        reSoap = reSoap.replaceAll("\\$YRLGJGFD1", list.get(pos).getGRTOTAL()).replaceAll("\\$YRLGJGFD2", list.get(pos).getTZYY());
        reSoap = reSoap.replaceAll("\\$YRLGJGFD3", list.get(pos).getTZSXRQ()).replaceAll("\\$YRLGJGFD4", list.get(pos).getOp_user());
        reSoap = reSoap.replaceAll("\\$YRLGJGFD5", list.get(pos).getOp_time()).replaceAll("\\$YRLGJGFD6", list.get(pos).getSH_State());
        reSoap = reSoap.replaceAll("\\$YRLGJGFD7", list.get(pos).getUserID()).replaceAll("\\$YRLGJGFD8", list.get(pos).getYRDepartID());
        reSoap = reSoap.replaceAll("\\$YRLGJGFD9", list.get(pos).getSex());
        reSoap = reSoap.replaceAll("\\$HGFFDGKD1", list.get(pos).getYRGangWeiID()).replaceAll("\\$HGFFDGKD2", list.get(pos).getGRGangWeiID());
        reSoap = reSoap.replaceAll("\\$HGFFDGKD3", list.get(pos).getGRDepartID()).replaceAll("\\$HGFFDGKD4", list.get(pos).getYRJTGS());
        reSoap = reSoap.replaceAll("\\$HGFFDGKD5", list.get(pos).getGRJTGS()).replaceAll("\\$HGFFDGKD6", list.get(pos).getGRDepartPath());
        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    /**
     * Handles the norneRio reply: 0 is a timeout, 1 a failure with its message, 2 a server
     * reply. Only the exact text "操作成功" counts as success and reloads the list. A successful
     * submit also sends a broadcast.
     */
    norneRio.IDialogControl dialogControl = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode) {

            GongGongLei.cancelPD(progressDialog);
            if (resultCode == 0) {//超时
                Toast.makeText(GuDingZiChanCaiGouLieBiao.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {
                Toast.makeText(GuDingZiChanCaiGouLieBiao.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {
                if (result.equals("操作成功")) {

                    Toast.makeText(GuDingZiChanCaiGouLieBiao.this, "操作成功", Toast.LENGTH_SHORT).show();
                    // The list reloads first. The broadcast follows only when cz holds the submit
                    // prompt, so a delete just reloads.
                    ShuaXinDATA();
                    if (cz.equals("确定提交审核吗?")) {
                        Intent fanhui_intent = new Intent();
                        fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                        fanhui_intent.putExtra("index", "人员异动审核");

                        sendBroadcast(fanhui_intent);
                    }
                } else {
                    Toast.makeText(GuDingZiChanCaiGouLieBiao.this, "" + result, Toast.LENGTH_SHORT).show();
                }
            }

        }
    };

    /**
     * Pull gestures of the XListView; each is ignored while another request is pending. onRefresh
     * restarts at page 1 with isResh set, so init1 stops the header animation. onLoadMore requests
     * page num and sets isupResh, which makes init1 advance num on success.
     */
    public class MyListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {

            if (isResh || isupResh) {

            } else {
                num = 1;
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.updateListView(list);
                    }
                }
                isResh = true;

                getResult();

            }


        }

        @Override
        public void onLoadMore() {

            Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
            if (isupResh || isResh) {

            } else {
                if (list == null) {
                    list = new ArrayList<>();
                }
                // After any reset num is still 1, because init1 advances it only for load-more, so
                // the first load-more steps to page 2 itself.
                if (num == 1) {
                    num = num + 1;
                }
                getResult();
                // Setting the flag after getResult is still in time: the reply is delivered on the
                // main thread, which is busy running this method, so init1 cannot run first.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }

    }


    /**
     * Result code 1 reloads from page 1. Result code 10 carries a department pick from
     * GuDingZiChanXuanZeBuMen, and that department is used by the next search.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (resultCode == 1) {
            num = 1;
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list);
            }

            getResult();
        }
        // GDZCCG_BuMen is set only for menus that show the department row, and that row is the
        // only way to open the picker that returns code 10.
        if (resultCode == 10) {
            String departmentName = data.getStringExtra("DepartmentName");
            departmentID = data.getStringExtra("DepartmentID");
            GDZCCG_BuMen.setText(departmentName);
        }


    }

    /**
     * Copies one SOAP child's fields into lb. ID is read directly with getProperty and toString;
     * every other field goes through GongGongLei.getDataReal.
     */
    private void setData(SoapObject soap2, ListBean lb) {

        lb.setID(soap2.getProperty("ID").toString());
        lb.setShenQing_Date(GongGongLei.getDataReal(soap2, "ShenQing_Date"));
        lb.setDepartID(GongGongLei.getDataReal(soap2, "DepartID"));
        lb.setDepartPath(GongGongLei.getDataReal(soap2, "DepartPath"));
        lb.setXuYao_Date(GongGongLei.getDataReal(soap2, "XuYao_Date"));
        lb.setOp_Date(GongGongLei.getDataReal(soap2, "op_Date"));
        lb.setSBYID(GongGongLei.getDataReal(soap2, "SBYID"));
        lb.setSH_State(GongGongLei.getDataReal(soap2, "SH_State"));
        lb.setSH_YYXXBID(GongGongLei.getDataReal(soap2, "SH_YYXXBID"));
        lb.setSH_Date(GongGongLei.getDataReal(soap2, "SH_Date"));
        lb.setSH_OrderIndex(GongGongLei.getDataReal(soap2, "SH_OrderIndex"));
        lb.setAssets_Name(GongGongLei.getDataReal(soap2, "Assets_Name"));
        lb.setAssets_TypeName(GongGongLei.getDataReal(soap2, "Assets_TypeName"));
        lb.setName(GongGongLei.getDataReal(soap2, "Name"));
        lb.setDepartName(GongGongLei.getDataReal(soap2, "DepartName"));
        lb.setIS_Computer(GongGongLei.getDataReal(soap2, "IS_Computer"));
        lb.setPushUser(GongGongLei.getDataReal(soap2, "PushUser"));
        lb.setPushUserName(GongGongLei.getDataReal(soap2, "PushUserName"));
    }

    /**
     * Builds the search popup once; onClick reshows the stored instance afterwards. The department
     * row is hidden for the purchase and computer-purchase menus and opens the department picker
     * otherwise. The computer row is hidden for the three fixed-asset menus. The search button
     * reloads page 1 with the entered filters and closes the popup.
     */
    private void popWindowSearch() {
        setBackgroundAlpha(0.75f);

        View addview = LayoutInflater.from(GuDingZiChanCaiGouLieBiao.this).inflate(R.layout.gudingzichanchaxun_layout, null);//窗口布局文件
        //判断 去除 部门

        RelativeLayout GDZCCG_BuMenRL = (RelativeLayout) addview.findViewById(R.id.GDZCCG_BuMenRL);
        if (info.getMenuID().equals(getString(R.string.xzgl_固定资产采购)) || info.getMenuID().equals(getString(R.string.xzgl_计算机采购))) {
            GDZCCG_BuMenRL.setVisibility(View.GONE);
        } else {
            GDZCCG_BuMen = (TextView) addview.findViewById(R.id.GDZCCG_BuMen);
            GDZCCG_BuMenRL.setVisibility(View.VISIBLE);
            GDZCCG_BuMenRL.setOnClickListener(new TimeClick());
        }

        // This hides the computer row for all three menus getResult knows, so the row's listener
        // below is reachable only on other menus.
        if (info.getMenuID().equals(getString(R.string.xzgl_固定资产采购)) || info.getMenuID().equals(getString(R.string.xzgl_固定资产采购审批))
                || info.getMenuID().equals(getString(R.string.xzgl_固定资产采购列表))) {
            RelativeLayout GDZCCG_ShiFouJiSuanJiRL = (RelativeLayout) addview.findViewById(R.id.GDZCCG_ShiFouJiSuanJiRL);
            GDZCCG_ShiFouJiSuanJiRL.setVisibility(View.GONE);
        }

        GDZCCG_ZiChanMingChen = (EditText) addview.findViewById(R.id.GDZCCG_ZiChanMingChen);

        RelativeLayout GDZCCG_ZiChanLieBieRL = (RelativeLayout) addview.findViewById(R.id.GDZCCG_ZiChanLieBieRL);
        GDZCCG_ZiChanLieBieRL.setOnClickListener(new TimeClick());

        GDZCCG_ZiChanLieBie = (TextView) addview.findViewById(R.id.GDZCCG_ZiChanLieBie);
        GDZCCG_ZiChanLieBie_IV = (ImageView) addview.findViewById(R.id.GDZCCG_ZiChanLieBie_IV);

        // The row is looked up a second time here so its click listener is attached whatever the
        // visibility set above.
        RelativeLayout GDZCCG_ShiFouJiSuanJiRL = (RelativeLayout) addview.findViewById(R.id.GDZCCG_ShiFouJiSuanJiRL);
        GDZCCG_ShiFouJiSuanJiRL.setOnClickListener(new TimeClick());
        GDZCCG_ShiFouJiSuanJi_IV = (ImageView) addview.findViewById(R.id.GDZCCG_ShiFouJiSuanJi_IV);

        Button GDZCCG_SBtn = (Button) addview.findViewById(R.id.GDZCCG_SBtn);
        GDZCCG_SBtn.setOnClickListener(new TimeClick());
        // The last constructor argument makes the popup focusable, which lets the name EditText
        // take keyboard input; with outside touch on, a tap outside dismisses it.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);

        popupWindow.setOutsideTouchable(true);

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                return false;
            }
        });
        // Every way of closing the popup, an outside tap or the search button, restores full
        // window opacity. The extra dismiss inside closePopwindow does nothing on a popup that is
        // no longer showing.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                setBackgroundAlpha(1f);
                closePopwindow();
            }
        });
        // 设置背景
        popupWindow.setBackgroundDrawable(getResources().getDrawable(
                R.color.white));
        // 设置好参数之后再show
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    /**
     * Dims or restores the whole activity window: 0.75 while a popup or menu is open, 1 when it
     * closes.
     */
    public void setBackgroundAlpha(float al) {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = al;
        this.getWindow().setAttributes(lp);
    }

    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Stores the picked date in dateStr as yyyy-MM-dd, starting from today's date in calender.
     */
    private void getStartTime() {

        DatePickerDialog dialog = new DatePickerDialog(GuDingZiChanCaiGouLieBiao.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months start at 0, so monthOfYear 2 becomes "03"; one-digit days are
                // padded the same way, so day 5 becomes "05".
                if ((monthOfYear + 1) <= 9) {
                    month1 = "0" + (monthOfYear + 1);
                } else {
                    month1 = String.valueOf(monthOfYear + 1);
                }
                if (dayOfMonth <= 9) {
                    day1 = "0" + dayOfMonth;
                } else {
                    day1 = String.valueOf(dayOfMonth);
                }
                dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DATE));
        dialog.show();
    }

    /**
     * Same as getStartTime, but it starts from calender2 and writes month2, day2 and dateStr1.
     */
    private void getEndTime() {

        DatePickerDialog dialog1 = new DatePickerDialog(GuDingZiChanCaiGouLieBiao.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if ((monthOfYear + 1) <= 9) {
                    month2 = "0" + (monthOfYear + 1);
                } else {
                    month2 = String.valueOf(monthOfYear + 1);
                }
                if (dayOfMonth <= 9) {
                    day2 = "0" + dayOfMonth;
                } else {
                    day2 = String.valueOf(dayOfMonth);
                }
                dateStr1 = String.valueOf(year) + "-" + month2 + "-" + day2;

            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DATE));
        dialog1.show();
    }

    private PopupMenuView mPopupMenuView1;
    private PopupMenuView mPopupMenuView2;

    /**
     * Click handler for the popup rows. The department row opens GuDingZiChanXuanZeBuMen with the
     * current departmentID, and the pick comes back through onActivityResult. The two menu rows
     * build their menu on the first tap and reshow the stored one afterwards.
     */
    private class TimeClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.GDZCCG_BuMenRL:
                    Intent intent = new Intent(GuDingZiChanCaiGouLieBiao.this, GuDingZiChanXuanZeBuMen.class);
                    intent.putExtra("department", "选择部门");
                    intent.putExtra("departmentID", departmentID);
                    startActivityForResult(intent, 0);
                    break;
                case R.id.GDZCCG_ZiChanLieBieRL:
                    // An empty list_type means the types were never fetched or the fetch failed,
                    // so the tap fetches again; getCaiGouLieBieInfo builds and shows the menu
                    // itself on success.
                    if (list_type.size() > 0) {
                        if (mPopupMenuView2 != null) {
                            mPopupMenuView2.show(GDZCCG_ZiChanLieBie_IV);
                            setBackgroundAlpha(0.75f);
                        } else {
                            setZBTYPE_Meau_CGTYPE();
                        }
                    } else {
                        getCaiGouLieBieInfo();
                    }
                    break;
                case R.id.GDZCCG_ShiFouJiSuanJiRL:
                    if (mPopupMenuView1 != null) {
                        mPopupMenuView1.show(GDZCCG_ShiFouJiSuanJi_IV);
                        setBackgroundAlpha(0.75f);
                    } else {
                        setZBTYPE_Meau_FC();
                    }
                    break;
                // Search resets to page 1 the same way ShuaXinDATA does, then dismisses the popup,
                // whose dismiss listener restores the window alpha.
                case R.id.GDZCCG_SBtn:
                    num = 1;
                    // 清空
                    if (list != null) {
                        list.clear();
                        if (adapter != null) {
                            adapter.updateListView(list);
                        }
                    }
                    getResult();
                    // 关闭popwindow
                    closePopwindow();
                    break;
            }
        }
    }

    //资产类别列表
    private List<CaiGouLieBie> list_type = new ArrayList<>();

    /**
     * Builds the computer-type menu once, from getZBTYPE_item5, anchored under the row's icon.
     * Later taps reuse mPopupMenuView1, and dismissing it restores the window alpha.
     */
    private void setZBTYPE_Meau_FC() {
        mPopupMenuView1 = new PopupMenuView(this, 0, 1);
        mPopupMenuView1.setOnMenuClickListener(new OnOptionMenuClickListener6());
        mPopupMenuView1.setMenuItems(getZBTYPE_item5());
        mPopupMenuView1.setSites(3, 1, 0, 2);
        mPopupMenuView1.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        mPopupMenuView1.show(GDZCCG_ShiFouJiSuanJi_IV);
        setBackgroundAlpha(0.75f);
    }

    private class OnOptionMenuClickListener6
            implements OptionMenuView.OnOptionMenuClickListener {

        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {

            return true;
        }
    }

    /**
     * Three fixed options from string resources, in the order they are listed.
     */
    private List<OptionMenu> getZBTYPE_item5() {
        List<OptionMenu> list_yw = new ArrayList<>();
        list_yw.add(new OptionMenu(getString(R.string.xzgl_台式机)));
        list_yw.add(new OptionMenu(getString(R.string.xzgl_笔记本)));
        list_yw.add(new OptionMenu(getString(R.string.xzgl_否)));
        return list_yw;
    }

    /**
     * Fetches asset types with a parameterless Get_Assets_Type call, using the same io and
     * main-thread split and empty-reply checks as getResult. list_type is cleared first, so a
     * retried fetch does not duplicate entries. 无数据 fails silently; other errors show a toast.
     */
    private void getCaiGouLieBieInfo() {
        list_type.clear();
        progressDialog_D = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {

                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_Assets_Type";
                    String soapAction = "http://tempuri.org/Get_Assets_Type";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);


                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {

                        subscriber.onError(new Exception(e.getMessage()));
                    }

                    Log.e("warn", envelope.getResponse() + "采购类别");
                    if (envelope.getResponse() != null) {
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
                        Log.e("warn", "" + e.getMessage());
                        GongGongLei.cancelPD(progressDialog_D);
                        if (!"无数据".equals(e.getMessage())) {
                            Toast.makeText(GuDingZiChanCaiGouLieBiao.this, "获取审批信息失败" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog_D);
                        SoapObject soap = (SoapObject) result.getProperty("Get_Assets_TypeResult");
                        for (int i = 0; i < soap.getPropertyCount(); i++) {
                            SoapObject soap2 = (SoapObject) soap.getProperty(i);
                            CaiGouLieBie type = new CaiGouLieBie();
                            type.setID(GongGongLei.getDataReal(soap2, "ID"));
                            type.setAssets_TypeName(GongGongLei.getDataReal(soap2, "Assets_TypeName"));
                            list_type.add(type);
                        }
                        // The menu is built and shown only after every type has been added, so its
                        // items match list_type exactly.
                        setZBTYPE_Meau_CGTYPE();
                    }
                });
    }

    /**
     * Items come from list_type in order, so menu position i is list_type index i, which
     * OnOptionMenuClickListener relies on to find the ID.
     */
    private void setZBTYPE_Meau_CGTYPE() {
        mPopupMenuView2 = new PopupMenuView(this, 0, 1);
        mPopupMenuView2.setOnMenuClickListener(new OnOptionMenuClickListener());
        mPopupMenuView2.setMenuItems(getZBTYPE_item());
        mPopupMenuView2.setSites(3, 1, 0, 2);
        mPopupMenuView2.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        mPopupMenuView2.show(GDZCCG_ZiChanLieBie_IV);
        setBackgroundAlpha(0.75f);
    }

    /**
     * Writes the picked type name into the filter field, which getResult sends as Assets_TypeName,
     * and stores that type's ID.
     */
    private class OnOptionMenuClickListener
            implements OptionMenuView.OnOptionMenuClickListener {

        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {

            GDZCCG_ZiChanLieBie.setText(menu.getTitle());
            GDZCCG_ZiChanLieBieID = list_type.get(position).getID();
            return true;
        }
    }

    String GDZCCG_ZiChanLieBieID = "";

    private List<OptionMenu> getZBTYPE_item() {
        List<OptionMenu> list_yw = new ArrayList<>();
        for (int i = 0; i < list_type.size(); i++) {
            list_yw.add(new OptionMenu(list_type.get(i).getAssets_TypeName()));
        }
        return list_yw;
    }

    /**
     * Dismisses the current progressDialog and clears the field, so a second call does nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
