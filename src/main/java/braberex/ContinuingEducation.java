/*
 * Shows one of three paged lists of continuing-education records, chosen by comparing
 * info.getMenuID() with three string resources, and filters them by state tab, dates and person
 * name. onCreate runs init, whose getSuoData lock lookup answers in dialogControl_S; on the first
 * answer that callback picks the starting tab, and the tab handler loads page 1 through getResult.
 * getResult sends a SOAP call on an io thread, turns each returned row into a ListBean through
 * setData, and refreshes the adapter on the main thread. The fields num, sb, list, isResh and
 * isupResh are shared by tabs, paging, the search popup and submit/delete, and every reload sets
 * num to 1 and clears list first.
 */
package braberex;

import Adapter.ContinuingEducationAdapter;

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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GangWeiName;
import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.QueryXmll;
import bean.ShenPiRen;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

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

public class ContinuingEducation extends AppCompatActivity {


    @InjectView(R.id.iv_title_back)
    Button iv_title_back;

    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;

    /**
     * Copied from the "Message" extra in init and passed on unchanged as "Message1" when a row
     * opens the details screen.
     */
    private String Message_2;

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
    /**
     * Selected tab: -1 until a tab is picked, then 1 to 4 for QJ_BJZ, QJ_SPZ, QJ_SPTG and
     * QJ_SPBTG. getResult maps it to a state filter, setData uses it for locks, and each adapter
     * update receives it.
     */
    int sb = -1;
    @InjectView(R.id.QJ_sx)
    TextView QJ_sx;
 @InjectView(R.id.qjd_stateLL)
  LinearLayout qjd_stateLL;
    @InjectView(R.id.qjd_stateHXLL)
    LinearLayout qjd_stateHXLL;
    private ContinuingEducationAdapter adapter;

    private MyProgressDialog progressDialog;

    /**
     * Menu descriptor from the "info" extra. Its menu name becomes the title, and its menu id
     * selects the server method, the parameters and the labels in every branch below.
     */
    private Information info;

    private Information info_lb;

    /**
     * Current user from the "personInformation1" extra; its ID goes into the list, lock, submit
     * and delete requests.
     */
    private ListBean person;

    /**
     * Rows shown by the list view. The adapter is given this same list object, and each loaded
     * page is appended to it, so every reload path clears it before requesting page 1.
     */
    private List<ListBean> list = new ArrayList<>();

    /**
     * Built once by popWindowSearch and reused afterwards, so reopening the filter keeps the dates
     * and name entered before.
     */
    private PopupWindow popupWindow;

    /**
     * Set in init, so the start date picker always opens on the day the screen was created, not on
     * the last picked date; calender2 does the same for the end picker.
     */
    private Calendar calender;

    private Calendar calender2;

    private String day1;

    private String month1;

    private String dateStr;

    private String day2;

    private String month2;

    private String dateStr1;

    /**
     * Null until the search popup is first built; getResult then sends an empty DateE, and the
     * same holds for SS_StartTime_ and DateS.
     */
    private TextView SS_EndTime_;

    private TextView SS_StartTime_;

    private TextView Select_QJDepartment;

    private TextView ZP_Department;

    private TextView ZP_GWName;

    private EditText SS_person_;

    private Button SS_search;

    /**
     * Confirm dialog for submit or delete. The dismiss listener sets it back to null, and
     * getPosition only builds a new one while it is null, so at most one is open at a time.
     */
    private AlertDialog builder;

    Information lbsd;
    /**
     * Row index from the last adapter callback; setBuilder, readSoap_SC and readSoap_TJ all read
     * the row at this index of list.
     */
    int pos = -1;

    /**
     * Handed to the adapter, which reports here which child view of which row was tapped;
     * getPosition dispatches on that view's id.
     */
    private ContinuingEducationAdapter.viewControl MSC_PhotoControl = new ContinuingEducationAdapter.viewControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View view, int position) {
            // Stored before the switch so the confirm dialog and the request it leads to act on
            // this same row.
            pos = position;
            switch (view.getId()) {
                case R.id.WDK_spr://审批人

                    Intent intent1 = new Intent(ContinuingEducation.this, ShenPiRen.class);
                    // Rows travel to other screens as Serializable extras under the key "lb".
                    intent1.putExtra("lb", (Serializable) list.get(position));
                    startActivity(intent1);
                    break;
                case R.id.scgy_suo://锁定
                    // The lock action goes through GongGongLei with contron_result as its
                    // callback, which resets the list and fetches the lock map again before
                    // reloading.
                    new GongGongLei().LieBiaoSuoDing(ContinuingEducation.this, getString(R.string.dorraraSuo_继续教育培训), list.get(position), person, contron_result);
                    break;
                case R.id.XMXXCJ_CKJDNew://查看进度

                    Intent intent = new Intent(ContinuingEducation.this, QJD_ChaKanJinDu.class);
                    intent.putExtra("sb", "请假进度");
                    intent.putExtra("lb", (Serializable) list.get(position));
                    startActivity(intent);
                    break;
                case R.id.XMXXCJ_CKJD://查看进度
                    Intent intent2 = new Intent(ContinuingEducation.this, QJD_ChaKanJinDu.class);
                    intent2.putExtra("sb", "请假进度");
                    intent2.putExtra("lb", (Serializable) list.get(position));
                    startActivity(intent2);
                    break;
                case R.id.XMXXCJ_TJSH://提交审核
                    // Submitting is allowed only for rows whose state string is "编辑中"; any other
                    // state gets a toast and no dialog.
                    if (list.get(position).getSH_State().equals("编辑中")) {
                        // The null check keeps a second confirm dialog from opening while one is
                        // already showing.
                        if (builder == null) {
                            setBuilder("确定提交审核吗?");
                        }
                        Log.e("warn", position + "pso");
                    } else {
                        Toast.makeText(ContinuingEducation.this, "已提交过不需要再提交", Toast.LENGTH_SHORT).show();
                    }

                    break;
                case R.id.XMXXCJ_SCXX://删除信息
                    // Deletion follows the same rule as submitting: only rows in state "编辑中" reach
                    // the confirm dialog.
                    if (list.get(position).getSH_State().equals("编辑中")) {
                        if (builder == null) {
                            setBuilder("确定删除么?");
                        }
                    } else {
                        Toast.makeText(ContinuingEducation.this, "已提交过无法删除", Toast.LENGTH_SHORT).show();
                    }

                    break;
            }
        }
    };


    /**
     * The order matters: the layout must exist before ButterKnife.inject can find the views, and
     * init writes to tvMainTitle, which inject fills.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiadanlb_layout);
        ButterKnife.inject(this);
        init();
    }


    /**
     * The "info" extra must be present, since its menu name is read right away for the title.
     */
    private void init() {
        Message_2 = getIntent().getStringExtra("Message");
        info = (Information) getIntent().getSerializableExtra("info");
        tvMainTitle.setText(info.getMenuName());
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        // lbsd is optional; without the extra it stays null and reaches the adapter as null.
        if (getIntent().getSerializableExtra("lbsd") != null) {
            lbsd = (Information) getIntent().getSerializableExtra("lbsd");
        }
        // The first list load does not start here. It comes from the lock lookup's callback, so
        // map_suo is already known when setData marks rows as locked.
        getSuoData();
    }

    /**
     * Set on the worker thread in CZ_ to the confirm message, then read in handler_ to decide
     * whether a broadcast follows a successful submit.
     */
    private String cz = "";

    /**
     * Each tab id calls its own handler, which reloads only when that tab is not already selected.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.QJ_BJZ, R.id.QJ_sx, R.id.QJ_SPZ, R.id.QJ_SPTG, R.id.QJ_SPBTG})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();

                break;
            case R.id.btn_add_HuaXiao:
                // In the menu matching R.string.ContinuingEducation this button opens the details
                // screen to add a record; in the other two menus it opens the search popup, the
                // same as QJ_sx.
                if (info.getMenuID().equals(getString(R.string.ContinuingEducation))) {
                    Intent intent3 = new Intent(ContinuingEducation.this, ContinuingEducationDetails.class);
                    intent3.putExtra("personInformation1", getIntent().getSerializableExtra("personInformation1"));
                    intent3.putExtra("info", getIntent().getSerializableExtra("info"));
                    // Request code 0; onActivityResult reloads the list when the details screen
                    // finishes with result code 1.
                    intent3.putExtra("state", "");
                    intent3.putExtra("Message", "添加");
                    startActivityForResult(intent3, 0);
                } else {
                    // After the first popWindowSearch the existing popup is shown again under the
                    // button, and the window is dimmed to alpha 0.75.
                    if (popupWindow != null) {
                        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                        setBackgroundAlpha(0.75f);
                    } else {
                        popWindowSearch();
                    }
                }
                break;
            case R.id.QJ_BJZ://编辑中
                _BJZ();
                break;
            case R.id.QJ_SPZ://审批中
                _SPZ();
                break;
            case R.id.QJ_SPTG://审批通过
                _SPTG();
                break;
            case R.id.QJ_SPBTG://审批不通过
                _SPBTG();
                break;
            case R.id.QJ_sx://筛选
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
     * Selects tab 1. The chosen button turns white at 16sp with a white marker, the other three
     * turn black at 14sp with transparent markers, and then the list reloads. Clicking the tab
     * that is already selected does nothing, because sb already equals 1.
     */
    private void _BJZ() {
        if (sb != 1) {
            sb = 1;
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
     * Same pattern as _BJZ for tab 2: the QJ_SPZ button and its marker are highlighted, and the
     * list reloads only on a change of tab.
     */
    private void _SPZ() {
        if (sb != 2) {
            sb = 2;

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
     * Same pattern for tab 3, highlighting QJ_SPTG and its marker.
     */
    private void _SPTG() {
        if (sb != 3) {
            sb = 3;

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
     * Same pattern for tab 4, highlighting QJ_SPBTG and its marker.
     */
    private void _SPBTG() {
        if (sb != 4) {
            sb = 4;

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
     * Restarts paging for the new tab: page 1, an emptied list, the adapter told about the empty
     * list and the new sb, then one request. Without the clear, rows from two tabs would end up
     * mixed.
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
     * Builds the confirm dialog from a shared layout, showing the project name of list[pos] and
     * the message. The message text is also what CZ_ later compares to choose between submit and
     * delete, so the strings used here and in CZ_ must match exactly.
     */
    private void setBuilder(final String message) {
        builder = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dituxuanjielu_layout, null);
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
                // Dismissing first runs the dismiss listener, which nulls builder, and then CZ_
                // starts the request.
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
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing the field lets the next submit or delete click build a fresh dialog for
                // the newly tapped row.
                builder = null;
            }
        });
        builder.show();
    }

    /**
     * Runs the submit or delete call on a plain Thread, because Android does not allow network
     * calls on the main thread, and passes the result string to handler_ in a Message. An action
     * matching neither message sends an empty result, which handler_ shows as a toast.
     */
    private void CZ_(final String action) {
        // Dismissed through cancelPD once handler_ receives the result.
        progressDialog = new MyProgressDialog(this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                String resultCode = "";
                cz = action;
                // The request asset and the label passed to QueryXmll are picked by the exact
                // confirm text given to setBuilder.
                if (action.equals("确定提交审核吗?")) {
                    String requestXml = readSoap_TJ();
                    resultCode = QueryXmll.queryAddressByPhone(requestXml, ContinuingEducation.this, "继续教育审批");
                } else if (action.equals("确定删除么?")) {
                    String requestXml = readSoap_SC();
                    resultCode = QueryXmll.queryAddressByPhone(requestXml, ContinuingEducation.this, "继续教育删除");
                }
                Message msg = Message.obtain();
                msg.obj = resultCode;
                // handler_ is created with the default constructor during activity construction on
                // the main thread, so handleMessage runs there and may update views.
                handler_.sendMessage(msg);
            }

        }.start();
    }

    /**
     * Loads the delete request template from assets and substitutes $string1 with the row ID and
     * $string2 with the user ID. replaceAll takes a regular expression, so the dollar sign is
     * escaped to be matched literally.
     */
    private String readSoap_SC() {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("jixujiaoyushanchu.xml");//读取资源
            bytes = StreamTool.read(in);
            in.close();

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
     * Fills the submit template: $string1 and $string3 receive the row ID, $string4 the user ID,
     * $string5 and $string6 the text "提交审批", and $string2 and $string7 are emptied.
     */
    private String readSoap_TJ() {
        byte[] bytes = null;

        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("jixujiaoyushenpi.xml");//读取资源
            bytes = StreamTool.read(in);
            in.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // new String(bytes) decodes with the platform default charset, which is UTF-8 on Android.
        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID()).replaceAll("\\$string2", "");
        reSoap = reSoap.replaceAll("\\$string3", list.get(pos).getID());

        reSoap = reSoap.replaceAll("\\$string4", person.getID()).replaceAll("\\$string5", "提交审批").replaceAll("\\$string6", "提交审批").replaceAll("\\$string7", "");
        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    /**
     * On "操作成功" it shows a toast and restarts the list from page 1; any other result text is shown
     * as a toast and the list stays as it is.
     */
    private Handler handler_ = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            cancelPD();
            if (result.equals("操作成功")) {
                Toast.makeText(ContinuingEducation.this, "操作成功", Toast.LENGTH_SHORT).show();
                // A broadcast with index "继续教育审批" follows a successful submit only; a successful
                // delete sends none.
                if (cz.equals("确定提交审核吗?")) {
                    Intent fanhui_intent = new Intent();
                    fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    fanhui_intent.putExtra("index", "继续教育审批");
                    sendBroadcast(fanhui_intent);
                }
                num = 1;
                list.clear();
                if (adapter != null) {
                    adapter.updateListView(list, sb);
                }
                getResult();
            } else {
                Toast.makeText(ContinuingEducation.this, result, Toast.LENGTH_SHORT).show();
            }
        }
    };


    /**
     * True while a pull-to-refresh request is running; init1 stops the header and clears it.
     */
    private boolean isResh = false;

    /**
     * True while a load-more request is running; together with isResh it keeps refresh and
     * load-more from overlapping.
     */
    private boolean isupResh = false;

    /**
     * Page index sent as PageIndex, starting at 1. Only init1 advances it, and only after a
     * successful load-more.
     */
    private int num = 1;

    private String TBName = "";

    private String StartTime = "";

    private String EndTime = "";

    private String Department = "";

    private String ZP_GWID = "";


    /**
     * Builds the page request, sends it off the main thread, and delivers the parsed envelope to
     * the main thread. The server method, the user field (User_ID, userid or none) and the state
     * labels differ per menu. A null response or an empty "anyType{}" one becomes the error "无数据".
     */
    private void getResult() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(final Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "";
                    String soapAction = "";
                    String endPoint = Path.get_oaPath();
                    // When the menu id matches none of the three resources, methodName and
                    // soapAction stay empty.
                    if (info.getMenuID().equals(getString(R.string.ContinuingEducation))) {
                        methodName="JXJYPeiXun_SearchPage";
                        soapAction = "http://tempuri.org/JXJYPeiXun_SearchPage";
                    } else if (info.getMenuID().equals(getString(R.string.ContinuingEducationsp))) {
                        methodName="JXJYPeiXunShenQing_ShenPi_Search_Page";
                        soapAction = "http://tempuri.org/JXJYPeiXunShenQing_ShenPi_Search_Page";
                    } else if (info.getMenuID().equals(getString(R.string.ContinuingEducationlb))) {
                        methodName="JXJYPeiXun_LeiBiao_SearchPage";
                        soapAction = "http://tempuri.org/JXJYPeiXun_LeiBiao_SearchPage";
                    }
                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    // PageSize is fixed at 20, and onNext compares each page's row count with that
                    // same 20.
                    rpc.addProperty("PageSize", "20");
                    rpc.addProperty("PageIndex", num);

                    if (info.getMenuID().equals(getString(R.string.ContinuingEducation))) {
                        rpc.addProperty("User_ID", person.getID());
                        if (SS_StartTime_ != null) {
                            rpc.addProperty("DateS", SS_StartTime_.getText().toString());
                        } else {
                            rpc.addProperty("DateS", "");
                        }
                        if (SS_EndTime_ != null) {
                            rpc.addProperty("DateE", SS_EndTime_.getText().toString());
                        } else {
                            rpc.addProperty("DateE", "");
                        }
                        // sb picks the state filter; at -1 no state property is added at all.
                        if (sb == 1) {
                            rpc.addProperty("state", "编辑中");
                        } else if (sb == 2) {
                            rpc.addProperty("state", "审批中");
                        } else if (sb == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (sb == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }
                    } else if (info.getMenuID().equals(getString(R.string.ContinuingEducationsp))) {
                        rpc.addProperty("userid", person.getID());
                        if (SS_StartTime_ != null) {
                            rpc.addProperty("DateS", SS_StartTime_.getText().toString());
                        } else {
                            rpc.addProperty("DateS", "");
                        }
                        if (SS_EndTime_ != null) {
                            rpc.addProperty("DateE", SS_EndTime_.getText().toString());
                        } else {
                            rpc.addProperty("DateE", "");
                        }
                        if (SS_person_ != null) {
                            rpc.addProperty("UserName", SS_person_.getText().toString());
                        } else {
                            rpc.addProperty("UserName", "");//人名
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
                    } else if (info.getMenuID().equals(getString(R.string.ContinuingEducationlb))) {
                        if (SS_person_ != null) {
                            rpc.addProperty("username", SS_person_.getText().toString());
                        } else {
                            rpc.addProperty("username", "");//人名
                        }
                        if (SS_StartTime_ != null) {
                            rpc.addProperty("DateS", SS_StartTime_.getText().toString());
                        } else {
                            rpc.addProperty("DateS", "");
                        }
                        if (SS_EndTime_ != null) {
                            rpc.addProperty("DateE", SS_EndTime_.getText().toString());
                        } else {
                            rpc.addProperty("DateE", "");
                        }

                        // This menu has no case for sb 1, since its QJ_BJZ tab is hidden, so only
                        // the states for tabs 2 to 4 are sent.
                        if (sb == 2) {
                            rpc.addProperty("state", "审批中");
                        } else if (sb == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (sb == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }
                    }

                    // A SOAP 1.0 envelope with the ksoap2 dotNet flag set, which makes the
                    // parameters serialize the way a .NET service reads them.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);

                    // HTTP timeout of 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }

                    Log.e("warn", envelope.getResponse() + "aaaaa");
                    if (envelope.getResponse() != null) {
                        // ksoap2 renders an empty result element as "anyType{}", so that text is
                        // treated the same as no response.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // bodyIn holds the whole response object; onNext reads the named
                            // ...Result property from it.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    if (e.getMessage() != null) {
                        if (e.getMessage().equals("服务器维护中")) {
                            subscriber.onError(new Exception(e.getMessage()));
                        } else {
                            subscriber.onError(new Exception(e.getMessage()));
                        }
                    } else {
                        subscriber.onError(new Exception(e.getMessage()));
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
                        // Any failure dismisses the progress dialog and ends the running gesture
                        // with init1("0"), which leaves num unchanged, so a retried load-more asks
                        // for the same page again.
                        cancelPD();
                        init1("0");
                        // "无数据" leads to an empty-state toast chosen by menu and tab; any other
                        // message leads to a failure toast.
                        if ("无数据".equals(e.getMessage())) {
                            if (info.getMenuID().equals(getString(R.string.ContinuingEducation))) {
                                if (sb == 1) {
                                    Toast.makeText(ContinuingEducation.this, "暂无编辑中数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 2) {
                                    Toast.makeText(ContinuingEducation.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 3) {
                                    Toast.makeText(ContinuingEducation.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 4) {
                                    Toast.makeText(ContinuingEducation.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                                }
                            } else if (info.getMenuID().equals(getString(R.string.ContinuingEducationsp))) {
                                if (sb == 1) {
                                    Toast.makeText(ContinuingEducation.this, "暂无待审批数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 2) {
                                    Toast.makeText(ContinuingEducation.this, "暂无已审批数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 3) {
                                    Toast.makeText(ContinuingEducation.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 4) {
                                    Toast.makeText(ContinuingEducation.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                                }
                            } else if (info.getMenuID().equals(getString(R.string.ContinuingEducationlb))) {
                                if (sb == 2) {
                                    Toast.makeText(ContinuingEducation.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 3) {
                                    Toast.makeText(ContinuingEducation.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 4) {
                                    Toast.makeText(ContinuingEducation.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                                }
                            }

                        } else {
                            if (e.getMessage() != null) {
                                if (e.getMessage().equals("服务器维护中")) {
                                    Toast.makeText(ContinuingEducation.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(ContinuingEducation.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(ContinuingEducation.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                        // With no rows loaded at all, load-more is switched off so the footer does
                        // not offer another page.
                        if (list.size() == 0) {
                            QJD_XListView.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();

                        SoapObject get_info_listResult = null;
                        // The result property name is the method name plus "Result", picked by the
                        // same menu id test that chose the method.
                        if (info.getMenuID().equals(getString(R.string.ContinuingEducation))) {
                            get_info_listResult = (SoapObject) result.getProperty("JXJYPeiXun_SearchPageResult");
                        } else if (info.getMenuID().equals(getString(R.string.ContinuingEducationsp))) {
                            get_info_listResult = (SoapObject) result.getProperty("JXJYPeiXunShenQing_ShenPi_Search_PageResult");
                        } else if (info.getMenuID().equals(getString(R.string.ContinuingEducationlb))) {
                            get_info_listResult = (SoapObject) result.getProperty("JXJYPeiXun_LeiBiao_SearchPageResult");
                        }


                        int propertyCount = get_info_listResult.getPropertyCount();
                        ListBean lb = null;
                        // Each child of the result is one row. Rows are appended, so page 2 adds
                        // its rows below those of page 1.
                        for (int i = 0; i < propertyCount; i++) {
                            lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            setData(soap2, lb);
                            list.add(lb);
                        }
                        // The list view is set up once, together with the adapter: pull refresh
                        // on, load more on, auto load off, the listener attached and the refresh
                        // time set. Later pages only call updateListView.
                        if (adapter == null) {
                            adapter = new ContinuingEducationAdapter(ContinuingEducation.this, list, MSC_PhotoControl, info, person, info_lb, lbsd, sb);
                            QJD_XListView.setAdapter(adapter);
                            QJD_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            QJD_XListView.setPullRefreshEnable(true);
                            QJD_XListView.setPullLoadEnable(true);
                            QJD_XListView.setAutoLoadEnable(false);
                            QJD_XListView.setXListViewListener(new MyListener());
                            QJD_XListView.setRefreshTime(getTime());
                        } else {
                            adapter.updateListView(list, sb);
                        }
                        // The row count of this page is compared against the page size of 20
                        // sent as PageSize; a shorter page is the last one.
                        if (propertyCount < 20) {
                            // For example, with 45 matching rows pages 1 and 2 return 20 rows each
                            // and keep load-more on, while page 3 returns 5 and turns it off.
                            QJD_XListView.setPullLoadEnable(false);
                        } else {
                            QJD_XListView.setPullLoadEnable(true);
                        }
                        // Runs only after the rows are added, so a successful load-more advances
                        // num only once its page is in.
                        init1("1");
                    }
                });


    }

    /**
     * Closes whichever gesture was running. For a load-more, state "1" (success) advances num to
     * the next page, while "0" (failure) keeps it so the same page is asked for again.
     */
    private void init1(String state) {
        if (isResh) {
            QJD_XListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            QJD_XListView.stopLoadMore();
            isupResh = false;
            if (state.equals("1")) {
                num++;
            }
        }
    }

    /**
     * The list view's header takes position 0, so the data index is position - 1.
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // GongGongLei.isClick decides whether this row may be opened; when it returns false
            // the tap is ignored.
            boolean isclick = new GongGongLei().isClick(list.get(position - 1));
            if (isclick) {
                Intent intent111 = new Intent(ContinuingEducation.this, ContinuingEducationDetails.class);
                intent111.putExtra("lb", (Serializable) list.get(position - 1));
                intent111.putExtra("personInformation1", person);
                intent111.putExtra("info", info);
                intent111.putExtra("Message", "详情");
                intent111.putExtra("Message1", Message_2);
                // Only tab 1 of the approval menu sends state "待审批" to the details screen; every
                // other case sends an empty state.
                if (sb == 1 && info.getMenuID().equals(getString(R.string.ContinuingEducationsp))) {
                    intent111.putExtra("state", "待审批");
                } else {
                    intent111.putExtra("state", "");
                }

                startActivityForResult(intent111, 0);
            }
        }
    }

    /**
     * Each gesture starts only when neither a refresh nor a load-more is already running.
     */
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            if (!isResh && !isupResh) {
                // A refresh always starts over at page 1 with an empty list.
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

        }

        @Override
        public void onLoadMore() {
            Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                // Trace: after the first load num is 1, so load-more asks for page 2, and its
                // success raises num to 3. The next load-more then asks for page 3 directly.
                if (num == 1) {
                    num = num + 1;
                }
                getResult();
                // The flag is set after getResult returns. Since the answer is delivered later on
                // the main thread, the flag is already true when init1 runs.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }

        }

    }

    /**
     * Month-day hour:minute text shown as the list's last refresh time.
     */
    private String getTime() {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
                .format(new Date());
    }

    /**
     * Year-month-day text, the same layout the date pickers write.
     */
    private String getTime1() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                .format(new Date());
    }


    /**
     * Nulling the field after dismissing makes a second call do nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    /**
     * Copies named properties of one row into the bean through GongGongLei.getDataReal. Note that
     * PX_CPBM reads property "CPBM" and PX_CPBMIDLB reads "PX_CPBMID".
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setID(GongGongLei.getDataReal(soap2, "ID"));
        lb.setUserID(GongGongLei.getDataReal(soap2, "UserID"));
        lb.setPX_ShenQingDate(GongGongLei.getDataReal(soap2, "PX_ShenQingDate"));
        lb.setDepartID(GongGongLei.getDataReal(soap2, "DepartID"));
        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
        lb.setSH_BH(GongGongLei.getDataReal(soap2, "SH_BH"));
        lb.setPX_CPBM(GongGongLei.getDataReal(soap2, "CPBM"));
        lb.setPX_PXXS(GongGongLei.getDataReal(soap2, "PX_PXXS"));
        lb.setPX_PXTS(GongGongLei.getDataReal(soap2, "PX_PXTS"));
        lb.setSH_State(GongGongLei.getDataReal(soap2, "SH_State"));
        lb.setSH_BH(GongGongLei.getDataReal(soap2, "SH_BH"));
        lb.setSH_CurZW(GongGongLei.getDataReal(soap2, "SH_CurZW"));
        lb.setSH_OrderIndex(GongGongLei.getDataReal(soap2, "SH_OrderIndex"));
        lb.setPX_ZJRorBM(GongGongLei.getDataReal(soap2, "PX_ZJRorBM"));
        lb.setPX_PXDD(GongGongLei.getDataReal(soap2, "PX_PXDD"));
        lb.setPX_PXXGFY(GongGongLei.getDataReal(soap2, "PX_PXXGFY"));
        lb.setPX_RLXZSX(GongGongLei.getDataReal(soap2, "PX_RLXZSX"));
        lb.setPX_CPRQ(GongGongLei.getDataReal(soap2, "PX_CPRQ"));
        lb.setPX_PXNR(GongGongLei.getDataReal(soap2, "PX_PXNR"));
        lb.setPX_PXLXID(GongGongLei.getDataReal(soap2, "PX_PXLXID"));
        lb.setName(GongGongLei.getDataReal(soap2, "Name"));
        lb.setPX_TypeName(GongGongLei.getDataReal(soap2, "PX_TypeName"));
        lb.setPX_CPRS(GongGongLei.getDataReal(soap2, "PX_CPRS"));

        lb.setOp_user(GongGongLei.getDataReal(soap2, "op_user"));

        lb.setSP_UserCur(GongGongLei.getDataReal(soap2, "SP_UserCur"));//审批人
        lb.setSP_UserCurName(GongGongLei.getDataReal(soap2, "SP_UserCurName"));//审批人姓名；
        lb.setDepartName(GongGongLei.getDataReal(soap2, "DepartName"));
        lb.setPX_CPBMIDLB(GongGongLei.getDataReal(soap2, "PX_CPBMID"));
        lb.setPX_RRIDLB(GongGongLei.getDataReal(soap2, "PX_RRIDLB"));
        lb.setPX_RRLB(GongGongLei.getDataReal(soap2, "PX_RRLB"));

        // A row is marked locked only when its ID is a key of map_suo and tab 1 is selected; on
        // every other tab, or with no map, it is "false".
        if (map_suo != null && map_suo.get(lb.getID()) != null && sb == 1) {
            lb.setSuo("true");
        } else {
            lb.setSuo("false");
        }

    }


    /*
    弹出下滑搜索
     */
    private void popWindowSearch() {
        // Dims the window before building the popup; the dismiss listener restores alpha 1.
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(R.layout.zhaopinshenqingss_layout, null);


        RelativeLayout RZLCSX_StartTimeRL = (RelativeLayout) addview.findViewById(R.id.ZP_StartTimeRL);
        RelativeLayout RZLCSX_endTimeRL = (RelativeLayout) addview.findViewById(R.id.ZP_endTimeRL);


        // getResult reads these fields on every request, so dates picked here filter each later
        // reload and page.
        SS_StartTime_ = (TextView) addview.findViewById(R.id.ZP_StartTime);
        SS_EndTime_ = (TextView) addview.findViewById(R.id.ZP_endTime);
        SS_search = (Button) addview.findViewById(R.id.ZP_Btn);


        RZLCSX_StartTimeRL.setOnClickListener(new TimeClick());
        RZLCSX_endTimeRL.setOnClickListener(new TimeClick());
        SS_search.setOnClickListener(new TimeClick());

        // The person-name row appears only outside the menu matching R.string.ContinuingEducation.
        // In that menu SS_person_ stays null, but that menu's request sends no name anyway.
        if (!info.getMenuID().equals(getString(R.string.ContinuingEducation))) {
            RelativeLayout RZLCSX_personNameRL = (RelativeLayout) addview.findViewById(R.id.ZP_personNameRL);

            RZLCSX_personNameRL.setVisibility(View.VISIBLE);
            RZLCSX_personNameRL.setOnClickListener(new TimeClick());

            ImageView personNameIV = (ImageView) addview.findViewById(R.id.RZLCSX_personName_IV);
            SS_person_ = (EditText) addview.findViewById(R.id.ZP_personName);

            TextView personName = (TextView) addview.findViewById(R.id.ZP_personName_);
            personName.setText("人员姓名");
        }
        // The popup is focusable, touchable outside and given a background drawable, so a tap
        // outside it dismisses it.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置PopupWindow触摸点击外部可取消
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                Log.i("popuser", "onTouch : ");

                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });

        //设置窗体消失监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //修改灰色背景成透明
                setBackgroundAlpha(1f);
                //关闭搜索pop
                closePopwindow();
            }
        });
        //设置允许在外点击消失
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        // Anchored directly under btn_add_HuaXiao.
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param al
     */
    public void setBackgroundAlpha(float al) {
        // 0.75 dims the whole activity window while the popup shows, and 1 restores full opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }


    /**
     * 关闭搜索框。
     */
    private void closePopwindow() {
        // Called from the search button and from the popup's own dismiss listener.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * One listener serves both date rows, the search button and the name row. The name row's id
     * has no case, so a tap on it does nothing here.
     */
    private class TimeClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ZP_StartTimeRL:
                    getStartTime();

                    break;
                case R.id.ZP_endTimeRL:

                    getEndTime();
                    break;
                case R.id.ZP_Btn:

                    // A search restarts paging with the new filters, then closes the popup.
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
     * DatePicker months are zero-based, so 1 is added, and month and day are zero-padded. For
     * example monthOfYear 2 and day 5 become "03" and "05".
     */
    private void getStartTime() {

        DatePickerDialog dialog = new DatePickerDialog(ContinuingEducation.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (monthOfYear + 1 <= 9) {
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
                SS_StartTime_.setText(dateStr);
                StartTime = dateStr;
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();

    }

    /**
     * Formats the date the same way as getStartTime, but starts from calender2 and writes the end
     * field and EndTime.
     */
    private void getEndTime() {
        DatePickerDialog dialog1 = new DatePickerDialog(ContinuingEducation.this
                , new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (monthOfYear + 1 <= 9) {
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
                SS_EndTime_.setText(dateStr1);
                EndTime = dateStr1;
            }
        }, calender2.get(Calendar.YEAR)
                , calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));
        dialog1.show();
    }


    /**
     * Result code 1 from a details screen reloads from page 1. Codes 10 and 103 copy a department
     * or a post from the returned extras into their fields.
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
            getResult();
        } else if (resultCode == 10) {

            String departmentName = data.getStringExtra("DepartmentName");
            departmentID = data.getStringExtra("DepartmentID");
            ZP_Department.setText(departmentName);
        } else if (resultCode == 103) {

            GangWeiName departmentName = (GangWeiName) data.getSerializableExtra("Gangwei");
            ZP_GWID = departmentName.getID();
            ZP_GWName.setText(departmentName.getName());
        }
    }


    /**
     * 部门ID
     */
    private String departmentID = "";


    private List<ListBean> list_department = new ArrayList<>();

    /* * 请假类型
     *
     */
    private void getQJ_Department() {
        arr_departmentName = null;
        arr_departmentID = null;
        list_department.clear();
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(final Subscriber<? super SoapObject> subscriber) {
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
                        Toast.makeText(ContinuingEducation.this, "暂无数据", Toast.LENGTH_SHORT).show();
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
                            // An empty "anyType{}" value is stored as an empty string, which keeps
                            // both arrays the same length.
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
                        // Both arrays always hold at least the "全部" entry, so the choice dialog
                        // opens even when the server returns no rows.
                        if (arr_departmentName.length > 0 && arr_departmentID.length > 0) {
                            getDepartment();
                        }
                    }
                });
    }

    private String[] arr_departmentName;

    private String[] arr_departmentID;

    AlertDialog.Builder builderPjName1;

    /**
     * Single-choice dialog with no item preselected (-1). The chosen index reads the name and ID
     * at the same position, so the two arrays must stay parallel.
     */
    private void getDepartment() {

        builderPjName1 = new AlertDialog.Builder(this);

        builderPjName1.setTitle("请选择");
        builderPjName1.setSingleChoiceItems(arr_departmentName, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, final int i) {

                dialogInterface.dismiss();

                Select_QJDepartment.setText(arr_departmentName[i]);
                Department = arr_departmentID[i];
            }
        });
        builderPjName1.show();
    }

    /**
     * 锁定search
     */
    private void getSuoData() {
        // Asks for the lock entries of this module and user; the answer arrives in
        // dialogControl_S.
        new SuoDataRunnable(this, Path.get_TimeOut(), dialogControl_S, getString(R.string.dorraraSuo_继续教育培训), person.getID()).SingleSerach();
    }

    /**
     * Lock entries keyed by row ID, used by setData.
     */
    Map<String, ListBean> map_suo = null;

    SuoDataRunnable.IDialogControl dialogControl_S = new SuoDataRunnable.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode, Map<String, ListBean> map) {
            // Reset first so that any resultCode other than 1 leaves no stale locks.
            map_suo = null;
            if (resultCode == 1) {
                map_suo = map;
            }
            // The first answer sets labels and visibility for the menu and picks the starting tab,
            // whose handler runs the first load. Later answers come after a lock action, which has
            // already cleared list and set num to 1, so a plain getResult is enough.
            if (isFirst.equals("首次")) {
                if (info.getMenuID().equals(getString(R.string.ContinuingEducation))) {
                    // The add button keeps the text "添加" only when getBtnAdd is "1"; otherwise it
                    // is hidden.
                    if (info.getBtnAdd().equals("1")) {
                        btn_add_HuaXiao.setText("添加");
                    } else {
                        btn_add_HuaXiao.setVisibility(View.GONE);
                    }
                    QJ_sx.setVisibility(View.VISIBLE);//筛选
                    _BJZ();
                } else if (info.getMenuID().equals(getString(R.string.ContinuingEducationsp))) {
                    QJ_BJZ.setText("待审批");
                    QJ_SPZ.setText("已审批");
                    btn_add_HuaXiao.setText("");
                    CX_iv.setVisibility(View.VISIBLE);
                    _BJZ();

                } else if (info.getMenuID().equals(getString(R.string.ContinuingEducationlb))) {
                    btn_add_HuaXiao.setText("");
                    QJ_BJZ.setVisibility(View.GONE);//隐藏编辑中
                    CX_iv.setVisibility(View.VISIBLE);
                    QJ_BJZ_hx.setVisibility(View.GONE);
                    // This menu starts on tab 2 because its tab 1 is hidden.
                    _SPZ();
                }
            } else {
                getResult();
            }
        }
    };

    /**
     * "首次" until the first lock action; contron_result then changes it, so later lock answers only
     * reload the list.
     */
    private String isFirst = "首次";

    /**
     * Runs after a lock action. It marks later lock answers as not first, resets paging and the
     * list, and fetches the lock map again, so setData sees the new locks when the rows are
     * rebuilt.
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
