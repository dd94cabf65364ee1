/*
 * Shows a paged, status-filtered list fetched from a SOAP service, with search, row detail, lock,
 * submit and delete. Start-up first loads lock data through SuoDataRunnable; on its first callback
 * the screen is shaped by the menu ID of the incoming Information and a default tab is selected,
 * which resets the page and calls getResult. getResult builds the request on an io thread and, on
 * the main thread, appends the page to list and updates the adapter; num is the page index shared
 * by every reload path. Row actions confirm in a dialog, run on a thread and report to handler_.
 */
package braberex;

import Adapter.NianJiaLBAdapter;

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

public class NianJiaLB  extends AppCompatActivity {

    /**
     * Selected status tab, 1 to 4, and -1 before the first selection. It picks the state sent to
     * the server, the empty-result toast and the lock flag in setData, and it is handed to the
     * adapter.
     */
    int sb=-1;

    /**
     * Row index of the last adapter button press. setBuilder, readSoap_SC and readSoap_TJ read it
     * later, so it must be set before a confirmation dialog opens.
     */
    int pos=-1;

    /**
     * All rows loaded so far across pages. Each reload clears it in place, and the adapter
     * receives this same instance.
     */
    private  List<ListBean> list= new ArrayList<>();


    private String Message_2;

    private Information  info;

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
     * Created on the first successful page; until then every reload path checks for null before
     * updating it.
     */
    private  NianJiaLBAdapter adapter;

    AlertDialog.Builder builderPjName1;
    private String TBName="";
    private String StartTime="";
    private String EndTime="";
    private String Department="";
    private String departmentID="";

    Information info_lb;

    /**
     * Cleared by getQJ_Department before the type list is reloaded.
     */
    private List<ListBean> list_department=new ArrayList<>();

    private TextView Select_QJDepartment, SS_StartTime_, SS_EndTime_;
    private EditText SS_person_;

    /**
     * 幕布
     */
    private PopupWindow popupWindow;

    private AlertDialog builder;


    /**
     * Parallel arrays filled by getQJ_Department: index 0 is the catch-all entry, and entry i+1 of
     * each holds row i of the response.
     */
    private String[] arr_departmentName;
    private String[] arr_departmentID;

    private Button SS_search;

    /**
     * Each request creates a fresh dialog, and cancelPD dismisses and nulls it. A second request
     * started before the first returns replaces the reference.
     */
    private MyProgressDialog progressDialog;

    /**
     * Holds "首次" until a lock action completes. dialogControl_S reads it to choose between shaping
     * the screen and only reloading the list.
     */
    private String isFirst="首次";



    /**
     * ButterKnife.inject must run after setContentView so that the views exist, and init must
     * follow inject because it writes to tvMainTitle.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiadanlb_layout);
        ButterKnife.inject(this);
        init();
    }


    /**
     * For menu 853 the add button opens NianJiaDetails in add mode with request code 0, and a
     * result code of 1 then reloads the list in onActivityResult. For any other menu the same
     * button, like QJ_sx, opens the search popup.
     */
    @OnClick({R.id.iv_title_back, R.id. btn_add_HuaXiao, R.id.QJ_BJZ, R.id.QJ_SPZ, R.id.QJ_SPTG, R.id.QJ_SPBTG, R.id.QJ_sx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id. btn_add_HuaXiao:
                if(info.getMenuID().equals("853")){
                    Intent intent=new Intent(this,NianJiaDetails.class);
                    intent.putExtra("personInformation1",getIntent().getSerializableExtra("personInformation1"));
                    intent.putExtra("info", getIntent().getSerializableExtra("info"));
                    intent.putExtra("Message", "添加");
                    startActivityForResult(intent,0);
                }else {
                    // The popup is built once and then only shown again, so the filter fields keep
                    // their values between searches.
                    if(popupWindow!=null){
                        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                        setBackgroundAlpha(0.75f);
                    }else {
                        popWindowSearch();
                    }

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
            if(popupWindow!=null){
                popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                setBackgroundAlpha(0.75f);
            }else {
                popWindowSearch();
            }
            break;
        }
    }
    /**
     * Highlights tab 1 (white text at 16sp and a white underline) and resets the other three to
     * black text at 14sp with a transparent underline. The guard makes a click on the tab that is
     * already selected do nothing, so it does not reload.
     */
    private void _BJZ(){
        if(  sb!=1){
            sb = 1;
            QJ_BJZ.setTextColor(getResources().getColor(R.color.white));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.white));

            QJ_SPZ.setTextColor(getResources().getColor(R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPTG.setTextColor(getResources().getColor(R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPBTG.setTextColor(getResources().getColor(R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            ShuaXinDATA();
        }

    }
    /**
     * Same as _BJZ, but for tab 2.
     */
    private void _SPZ(){
        if(sb!=2){
            sb = 2;
            QJ_BJZ.setTextColor(getResources().getColor(R.color.black));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPZ.setTextColor(getResources().getColor(R.color.white));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.white));

            QJ_SPTG.setTextColor(getResources().getColor(R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPBTG.setTextColor(getResources().getColor(R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            ShuaXinDATA();
        }
    }
    /**
     * Same as _BJZ, but for tab 3.
     */
    private void _SPTG(){
        if(sb!=3){
            sb = 3;
            QJ_BJZ.setTextColor(getResources().getColor(R.color.black));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPZ.setTextColor(getResources().getColor(R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPTG.setTextColor(getResources().getColor(R.color.white));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.white));

            QJ_SPBTG.setTextColor(getResources().getColor(R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            ShuaXinDATA();
        }

    }
    /**
     * Same as _BJZ, but for tab 4.
     */
    private void _SPBTG(){
        if(sb!=4){
            sb = 4;
            QJ_BJZ.setTextColor(getResources().getColor(R.color.black));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPZ.setTextColor(getResources().getColor(R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPTG.setTextColor(getResources().getColor(R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPBTG.setTextColor(getResources().getColor(R.color.white));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.white));

            ShuaXinDATA();
        }

    }


    /**
     * Goes back to page 1. The adapter gets the emptied list before the request, so rows from the
     * previous tab are not shown while the new ones load.
     */
    private void ShuaXinDATA(){
        num=1;
        list.clear();
        if (adapter != null) {
            adapter.updateListView(list,sb);
        }
        getResult();
    }

    /**
     * Callbacks from the buttons inside adapter rows. Here position indexes list directly, unlike
     * the item click listener, which subtracts one.
     */
    private  NianJiaLBAdapter.viewControl MSC_PhotoControl=new NianJiaLBAdapter.viewControl() {


        @Override
        public void onShowDialog() {
        }

        @Override
        public void getPosition(View view, final int position) {
            pos=position;
            switch (view.getId()) {
                case R.id.scgy_suo:
                    // Passes the row and the current user to the lock helper, which reports back
                    // through contron_result.
                    new GongGongLei().LieBiaoSuoDing(NianJiaLB.this,getString(R.string.dorraraSuo_年假延期), list.get(position),person,contron_result);
                    break;
                case R.id.XMXXCJ_CKJD:
                    Intent intent=new Intent(NianJiaLB.this,ChaKanJinDu_Com.class);
                    intent.putExtra("sb", "年假进度");
                    intent.putExtra("lb", (Serializable) list.get(position));
                    startActivity(intent);
                    break;
                case R.id.XMXXCJ_CKJDNew:
                    Intent intent1=new Intent(NianJiaLB.this,ChaKanJinDu_Com.class);
                    intent1.putExtra("sb", "年假进度");
                    intent1.putExtra("lb", (Serializable) list.get(position));
                    startActivity(intent1);
                    break;
                case R.id.XMXXCJ_TJSH:
                    // Only rows whose SH_State is "编辑中" can be submitted or deleted. A dialog is
                    // opened only when none is showing, because builder is reset to null when the
                    // dialog is dismissed.
                    if (list.get(position).getSH_State().equals("编辑中")) {
                        if (builder == null) {
                            setBuilder("确定提交审核吗?");
                        }
                        Log.e("warn",position+"pso");
                    } else {
                        Toast.makeText(NianJiaLB.this, "已提交过不需要再提交", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.XMXXCJ_SCXX:
                    if (list.get(position).getSH_State().equals("编辑中")) {
                        if (builder == null) {
                            setBuilder("确定删除么?");
                        }
                    } else {
                        Toast.makeText(NianJiaLB.this, "已提交过无法删除", Toast.LENGTH_SHORT).show();
                    }
                    break;
               case R.id.WDK_spr:
                   Intent shenPiRenIntent=new Intent(NianJiaLB.this,ShenPiRen.class);
                   shenPiRenIntent.putExtra("lb",(Serializable)list.get(position));
                   startActivity(shenPiRenIntent);
                   break;

            }
        }
    };


    /**
     * The message string is both the prompt shown to the user and the operation key that CZ_
     * compares against. Changing its text here means changing the comparisons in CZ_ and handler_
     * too. The title is the project name of list.get(pos).
     */
    private void setBuilder(final String message) {
        builder = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dituxuanjielu_layout, null);
        builder.setView(view);
        TextView street_name= (TextView) view.findViewById(R.id.street_name);
        TextView street_show= (TextView) view.findViewById(R.id.street_show);
        Button cancel = (Button) view.findViewById(R.id.street_cancel);
        Button _sure = (Button) view.findViewById(R.id.street_sure);
        street_name.setText(list.get(pos).getProjectName());
        street_show.setVisibility(View.VISIBLE);
        street_show.setText(message);
        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the request starts, so the dismiss listener has already
                // cleared builder when CZ_ runs.
                builder.dismiss();
                CZ_(message);
            }
        });
        // Confirm, cancel and an outside tap all pass through this listener, so builder is always
        // cleared and the next row action can open a new dialog.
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
     * After a lock change, it switches isFirst so that the lock callback only reloads and does not
     * reset the tabs. It then clears the list and fetches lock data again, and the list reloads
     * once that data arrives.
     */
    GongGongLei.IDialogControl contron_result=new GongGongLei.IDialogControl() {
        @Override
        public void returnMsg(String result) {
            isFirst="多次";
            num=1;
            list.clear();
            if(adapter!=null){
                adapter.updateListView(list,sb);
            }
            getSuoData();
        }
    };
    /**
     * The message of the latest operation. It is written on the worker thread and read in handler_
     * to decide whether to send the broadcast.
     */
    private String cz="";

    /**
     * Builds the SOAP body from an asset template and sends it through QueryXmll on a new thread,
     * then posts the returned string to handler_. If mes matches neither prompt, SoapStr stays
     * empty and is still posted.
     */
    private void CZ_(final String mes){
        progressDialog = new MyProgressDialog(NianJiaLB.this, false, "");

        new Thread(){
            @Override
            public void run() {
                super.run();
                String SoapStr="";
                cz=mes;
                if(mes.equals("确定提交审核吗?")){
                    SoapStr=readSoap_TJ();
                    SoapStr= QueryXmll.queryAddressByPhone(SoapStr,NianJiaLB.this,"年假延期审批");
                }else  if(mes.equals("确定删除么?")){
                    SoapStr=readSoap_SC();
                    SoapStr= QueryXmll.queryAddressByPhone(SoapStr,NianJiaLB.this,"年假延期删除");
                }
                Message msg = Message.obtain();
                msg.obj=SoapStr;
                handler_.sendMessage(msg);
            }
        }.start();

    }

    /**
     * Loads the delete template from assets and fills $string1 with the row ID and $string2 with
     * the user ID. The $ is escaped because replaceAll treats its first argument as a regular
     * expression.
     */
    private String readSoap_SC() {
        byte[] buffer = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("nianjiayanqishanchu.xml");
            buffer = StreamTool.read(in);
        } catch (Exception e) {

            e.printStackTrace();
        }
        String reSoap = new String(buffer);
        reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID());
        reSoap = reSoap.replaceAll("\\$string2", person.getID());
        Log.e("warn",reSoap.toString());
        return reSoap;

    }

    /**
     * Placeholder mapping for the submit template: $string1 and $string6 become empty, $string2
     * and $string8 the row ID, $string3 the user ID, and $string4 and $string5 the literal "提交审批".
     */
    private String readSoap_TJ() {
        byte[] buffer = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("nianjiayanqishenpi.xml");
            buffer = StreamTool.read(in);
        } catch (Exception e) {

            e.printStackTrace();
        }
        String reSoap = new String(buffer);
        reSoap = reSoap.replaceAll("\\$string1", "");
        reSoap = reSoap.replaceAll("\\$string2", list.get(pos).getID());
        reSoap = reSoap.replaceAll("\\$string3", person.getID()).replaceAll("\\$string4", "提交审批").replaceAll("\\$string5", "提交审批").replaceAll("\\$string6", "");
        reSoap = reSoap.replaceAll("\\$string8", list.get(pos).getID());
        Log.e("warn",reSoap.toString());
        return reSoap;
    }
    /**
     * Created with the activity on the main thread, so handleMessage runs there and can touch
     * views. Only the exact text "操作成功" counts as success; any other text, or null, is shown in a
     * toast.
     */
    private Handler handler_ = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String mes = (String) msg.obj;
            cancelPD();
            if (mes != null && mes.equals("操作成功")) {
                Toast.makeText(NianJiaLB.this, "操作成功", Toast.LENGTH_SHORT).show();
                // Only a submit sends this broadcast, with index "年假延期审核"; a delete only reloads.
                if(cz.equals("确定提交审核吗?")) {
                    Intent fanhui_intent = new Intent();
                    fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    fanhui_intent.putExtra("index", "年假延期审核");
                    sendBroadcast(fanhui_intent);
                }
                num=1;
                list.clear();
                if(adapter!=null)
                adapter.updateListView(list,sb);
                getResult();
            } else {
                Toast.makeText(NianJiaLB.this,""+ mes, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Reads the intent extras "info", "info_lb", "personInformation1" and, when present, "lbsd".
     * info must be non-null because its menu name is read at once. The list itself is not loaded
     * here; getSuoData starts the chain that loads it.
     */
    private  void init() {
        info= (Information) getIntent().getSerializableExtra("info");
        info_lb= (Information) getIntent().getSerializableExtra("info_lb");
        tvMainTitle.setText(info.getMenuName());
        person = (ListBean)getIntent().getSerializableExtra("personInformation1");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        if(getIntent().getSerializableExtra("lbsd") != null){
            lbsd=(Information)getIntent().getSerializableExtra("lbsd");
        }


        getSuoData();
    }

    Information lbsd;

    /**
     * One-based page number sent as PageIndex. Paired with the fixed page size of 20.
     */
    private int num=1;

    /**
     * True while a pull-to-refresh is in flight.
     */
    private boolean isResh=false;

    /**
     * True while a load-more is in flight. MyListener ignores new gestures while either flag is
     * set.
     */
    private boolean isupResh=false;

    /**
     * Stops whichever XListView animation is running and clears its flag. The page counter
     * advances only after a successful load-more: starting from num 1, onLoadMore sets num to 2,
     * page 2 arrives, init1("1") raises num to 3, and the next load-more asks for page 3.
     */
    private void init1( String mes){
        if(isResh){
            QJD_XListView.stopRefresh();
            isResh=false;
        }
        if(isupResh){
            QJD_XListView.stopLoadMore();//停止加载更多
            isupResh=false;
            if(mes.equals("1")){
                num++;
            }
        }
    }

    private ListBean person;

    private String month1;
    private String month2;
    private String day1;
    private String day2;
    private String dateStr;
    private String dateStr1;
    private Calendar calender;
    private Calendar calender2;

    /**
     * Lock entries keyed by row ID. It is null when the lock request did not return ResultCode 1,
     * and setData then marks every row as unlocked.
     */
    Map<String,ListBean> map_suo=null;

    /**
     * The map is taken only when ResultCode is 1. On the first call it shapes the screen for menus
     * 853, 854 and the rest, then selects a default tab, and that selection triggers the first
     * getResult. On later calls it reloads directly.
     */
    SuoDataRunnable.IDialogControl dialogControl_S = new SuoDataRunnable.IDialogControl() {

        @Override
        public void returnMsg(String result, int ResultCode, Map<String, ListBean> map) {
            map_suo=null;
            if(ResultCode==1){
                //数据获取成功
                map_suo= map;
            }

            if(isFirst.equals("首次")){
                // The add button is labelled only when BtnAdd is "1" and is hidden otherwise; this
                // menu also shows the QJ_sx filter.
                if(info.getMenuID().equals("853")) {
                    if (info.getBtnAdd().equals("1")) {
                        btn_add_HuaXiao.setText("添加");
                    } else {
                        btn_add_HuaXiao.setVisibility(View.GONE);
                    }
                    QJ_sx.setVisibility(View.VISIBLE);
                    _BJZ();
                }else if(info.getMenuID().equals("854")){
                    QJ_BJZ.setText("待审批");
                    QJ_SPZ.setText("已审批");
                    btn_add_HuaXiao.setText("");
                    CX_iv.setVisibility(View.VISIBLE);
                    _BJZ();//默认显示待审批
                }else {
                    btn_add_HuaXiao.setText("");
                    CX_iv.setVisibility(View.VISIBLE);
                    QJ_BJZ.setVisibility(View.GONE);
                    QJ_BJZ_hx.setVisibility(View.GONE);
                    _SPZ();
                }
            }
            else {
                getResult();
            }

        }
    };

    /**
     * The request is built and sent on the io scheduler, and the subscriber runs on the main
     * thread. Every reload path clears list or sets num before calling this, because onNext only
     * appends.
     */
    private void getResult() {
        progressDialog = new MyProgressDialog(NianJiaLB.this, false, "");


        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String SERVICE_NS = "http://tempuri.org/";
                    String SERVICE_NS1 = "";
                    String SERVICE_NS2 = "";
                    String SERVICE_MN = Path.get_oaPath();
                    // The operation name and SOAP action depend on the menu ID. For any ID other
                    // than 853, 854 or 855 both stay empty.
                    if (info.getMenuID().equals("853")) {
                        SERVICE_NS1 = "NianJiaShenQing_Search_Page";
                        SERVICE_NS2 = "http://tempuri.org/NianJiaShenQing_Search_Page";
                    }else if (info.getMenuID().equals("854")) {
                        SERVICE_NS1 = "NianJiaShenQing_ShenPi_Search_Page";
                        SERVICE_NS2 = "http://tempuri.org/NianJiaShenQing_ShenPi_Search_Page";
                    }else if (info.getMenuID().equals("855")) {
                        SERVICE_NS1 = "NianJiaShenQing_LieBiao_Search_Page";
                        SERVICE_NS2 = "http://tempuri.org/NianJiaShenQing_LieBiao_Search_Page";
                    }

                    SoapObject soapObject = new SoapObject(SERVICE_NS, SERVICE_NS1);
                    soapObject.addProperty("PageSize", "20");
                    soapObject.addProperty("PageIndex", num);
                    // The date filters come from the popup's fields once the popup has been built;
                    // before that, empty strings are sent.
                    if(SS_StartTime_!=null){
                        soapObject.addProperty("DateS", SS_StartTime_.getText().toString());
                    }else {
                        soapObject.addProperty("DateS", "");
                    }
                    if(SS_EndTime_!=null){
                        soapObject.addProperty("DateE", SS_EndTime_.getText().toString());
                    }else {
                        soapObject.addProperty("DateE", "");
                    }

                    // Menu 853 sends userid and a state for each tab. Menu 854 adds the UserName
                    // filter. Menu 855 sends username without userid, and sends a state only for
                    // tabs 2 to 4.
                    if (info.getMenuID().equals("853")) {
                        soapObject.addProperty("userid", person.getID());
                        if (sb == 1) {
                            soapObject.addProperty("state", "编辑中");
                        } else if (sb == 2) {
                            soapObject.addProperty("state", "审批中");
                        }else  if (sb == 3) {
                            soapObject.addProperty("state", "审批完成");
                        }else  if (sb == 4) {
                            soapObject.addProperty("state", "审批不通过");
                        }
                    }else if (info.getMenuID().equals("854")) {
                        soapObject.addProperty("userid", person.getID());
                        if(SS_person_!=null){
                            soapObject.addProperty("UserName", SS_person_.getText().toString());
                        }else {
                            soapObject.addProperty("UserName", "");
                        }
                        if (sb == 1) {
                            soapObject.addProperty("state", "待审批");
                        } else if (sb == 2) {
                            soapObject.addProperty("state", "已审批");
                        }else  if (sb == 3) {
                            soapObject.addProperty("state", "审批完成");
                        }else  if (sb == 4) {
                            soapObject.addProperty("state", "审批不通过");
                        }

                    }else if (info.getMenuID().equals("855")) {
                        if(SS_person_!=null){
                            soapObject.addProperty("username", SS_person_.getText().toString());
                        }else {
                            soapObject.addProperty("username", "");
                        }
                        if (sb == 2) {
                            soapObject.addProperty("state", "审批中");
                        }else  if (sb == 3) {
                            soapObject.addProperty("state", "审批完成");
                        }else  if (sb == 4) {
                            soapObject.addProperty("state", "审批不通过");
                        }

                    }

                    // SOAP 1.0 envelope with .NET encoding and a 10000 ms transport timeout.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(soapObject);
                    HttpTransportSE ht = new HttpTransportSE(SERVICE_MN, 10000);
                    ht.debug = true;
                    try {
                        ht.call(SERVICE_NS2, envelope);//SoapAction
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }

                    Log.e("warn",envelope.getResponse()+"aaaaa");
                    // A response that prints as "anyType{}" is an empty result and is reported as
                    // "无数据", the same as a null response.
                    if (envelope.getResponse() != null) {
                        if((envelope.getResponse().toString()).equals("anyType{}")){
                            subscriber.onError(new Exception("无数据"));
                        }else {
                            SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResponse);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only the text "服务器维护中" keeps its own message; every other failure becomes
                    // "error".
                    if(e.getMessage()!=null&&(e.getMessage()).equals("服务器维护中")){
                        subscriber.onError(new Exception(e.getMessage()));
                    }else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                cancelPD();
                init1("0");
                if(e.getMessage().equals("无数据")) {
                    if (info.getMenuID().equals("853")) {
                        if (sb == 1) {
                            Toast.makeText(NianJiaLB.this, "暂无编辑中数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 2) {
                            Toast.makeText(NianJiaLB.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 3) {
                            Toast.makeText(NianJiaLB.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 4) {
                            Toast.makeText(NianJiaLB.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                        }

                    }else if (info.getMenuID().equals("854")) {
                        if (sb == 1) {
                            Toast.makeText(NianJiaLB.this, "暂无待审批数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 2) {
                            Toast.makeText(NianJiaLB.this, "暂无已审批数据", Toast.LENGTH_SHORT).show();
                        }else if (sb == 3) {
                                Toast.makeText(NianJiaLB.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 4) {
                            Toast.makeText(NianJiaLB.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                        }

                    }else if (info.getMenuID().equals("855")) {
                        if (sb == 2) {
                            Toast.makeText(NianJiaLB.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                        }else if (sb == 3) {
                            Toast.makeText(NianJiaLB.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 4) {
                            Toast.makeText(NianJiaLB.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                }else {
                    if(e.getMessage()!=null&&(e.getMessage()).equals("服务器维护中")){
                        Toast.makeText(NianJiaLB.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(NianJiaLB.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                    }

                }
                if (list.size() == 0) {
                    QJD_XListView.setPullLoadEnable(false);
                }
            }

            @Override
            public void onNext(SoapObject soapResponse) {
                cancelPD();
                SoapObject get_info_listResult = null;
                if (info.getMenuID().equals("853")) {
                    get_info_listResult = (SoapObject) soapResponse.getProperty("NianJiaShenQing_Search_PageResult");
                }
                else if (info.getMenuID().equals("854")) {
                    get_info_listResult = (SoapObject) soapResponse.getProperty("NianJiaShenQing_ShenPi_Search_PageResult");
                }else if (info.getMenuID().equals("855")) {
                    get_info_listResult = (SoapObject) soapResponse.getProperty("NianJiaShenQing_LieBiao_Search_PageResult");
                }
                int count_info_list = get_info_listResult.getPropertyCount();
                for(int i=0;i<count_info_list;i++){
                    ListBean lb=new ListBean();
                    SoapObject soap2= (SoapObject) get_info_listResult.getProperty(i);
                    setData(soap2,lb);
                    list.add(lb);
                }
                // First success only: attaches the adapter, the item click listener and the
                // refresh listener, and enables pull-refresh and load-more, with auto-load left
                // off.
                if(adapter == null){
                    adapter = new NianJiaLBAdapter(NianJiaLB.this, list, MSC_PhotoControl,info,Message_2,person,info_lb,lbsd,sb);
                    QJD_XListView.setAdapter(adapter);
                    QJD_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                    QJD_XListView.setPullRefreshEnable(true);// 启用下拉刷新功能
                    QJD_XListView.setPullLoadEnable(true);// 启用加载更多功能
                    QJD_XListView.setAutoLoadEnable(false);// 关闭自动加载功能
                    QJD_XListView.setXListViewListener(new MyListener());

                    QJD_XListView.setRefreshTime(getTime());
                }else{
                    adapter.updateListView(list,sb);
                }
                // Checks the row count of the page just received, not all loaded rows. For
                // example, a first page of 15 rows turns load-more off, and 20 keeps it on.
                if(count_info_list<20){
                    QJD_XListView.setPullLoadEnable(false);
                }else {
                    QJD_XListView.setPullLoadEnable(true);
                }
                // Called last, so num advances only after the rows are in place and the load-more
                // state is settled.
                init1("1");

            }
        });
    }

    /**
     * Bridges the XListView gestures to getResult. A gesture is ignored while another refresh or
     * load is still pending.
     */
    public class MyListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            // A refresh starts over from page 1 and empties the list before the request.
            if(!isResh&&!isupResh) {

                num = 1;
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.updateListView(list,sb);
                    }
                }
                isResh = true;
                getResult();
            }

        }

        @Override
        public void onLoadMore() {
            Log.e("warn",isupResh+"isupResh"+isResh+"isResh");
            if(!isupResh&&!isResh) {
                if (list == null) {
                    list = new ArrayList<ListBean>();
                }

                if (num == 1) {
                    num = num + 1;
                }

                getResult();
                isupResh = true;
                Log.e("warn","sadasdasdasdsad");
            }
        }
    }

    /**
     * Refresh label time in the form month-day hour:minute.
     */
    private String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm",
                Locale.CHINA);
        return format.format(new Date());
    }
    /**
     * Current day in the form year-month-day.
     */
    private String getTime1() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd",
                Locale.CHINA);
        return format.format(new Date());
    }
    /**
     * Safe to call repeatedly because the field is nulled after dismiss.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * ID is read directly with toString, and every other field through GongGongLei.getDataReal. A
     * row is flagged as locked ("true") only when its ID is in map_suo and tab 1 is selected; in
     * every other case it gets "false".
     */
    private void setData(SoapObject soap2, ListBean lb){
        lb.setID(soap2.getProperty("ID").toString());
        lb.setUserID(GongGongLei.getDataReal(soap2,"User_ID"));
        lb.setNianJia_ID(GongGongLei.getDataReal(soap2,"NianJia_ID"));
        lb.setNianJia_Days(GongGongLei.getDataReal(soap2,"NianJia_Days"));
        lb.setNianJia_EndDate(GongGongLei.getDataReal(soap2,"NianJia_EndDate"));
        lb.setEnd_Date(GongGongLei.getDataReal(soap2,"End_Date"));
        lb.setOp_user(GongGongLei.getDataReal(soap2,"op_user"));
        lb.setOp_time(GongGongLei.getDataReal(soap2,"op_time"));
        lb.setSH_State(GongGongLei.getDataReal(soap2,"SH_State"));
        lb.setSH_CurZW(GongGongLei.getDataReal(soap2,"SH_CurZW"));
        lb.setName(GongGongLei.getDataReal(soap2,"Name"));
        lb.setDepartName(GongGongLei.getDataReal(soap2,"DepartName"));
        lb.setZhiWuName(GongGongLei.getDataReal(soap2,"ZhiWuName"));
        lb.setSP_UserCur(GongGongLei.getDataReal(soap2,"SP_UserCur"));
        lb.setSP_UserCurName(GongGongLei.getDataReal(soap2,"SP_UserCurName"));

        lb.setSH_BH(GongGongLei.getDataReal(soap2,"SH_BH"));
        lb.setDepartID(GongGongLei.getDataReal(soap2,"Depart_ID"));

        lb.setYuanYin(GongGongLei.getDataReal(soap2,"YuanYin"));

        lb.setSH_OrderIndex(GongGongLei.getDataReal(soap2,"SH_OrderIndex"));

        if(map_suo!=null&&map_suo.get(lb.getID())!=null){
            if(sb == 1){
                lb.setSuo("true");
            }else {
                lb.setSuo("false");
            }

        }else {
            lb.setSuo("false");
        }


    }

    /**
     * Builds the filter popup once and stores it in popupWindow for reuse. The person-name row is
     * shown for every menu except 853. The popup is focusable and dismisses on an outside touch;
     * on dismiss the window dim is removed.
     */
    private void popWindowSearch() {
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(R.layout.renyuanruzhishenqingliuchengshaixuan_layout, null);
        RelativeLayout RZLCSX_StartTimeRL = (RelativeLayout) addview.findViewById(R.id.RZLCSX_StartTimeRL);
        RelativeLayout RZLCSX_endTimeRL = (RelativeLayout) addview.findViewById(R.id.RZLCSX_endTimeRL);
        SS_StartTime_ = (TextView) addview.findViewById(R.id.RZLCSX_StartTime);
        SS_EndTime_ = (TextView) addview.findViewById(R.id.RZLCSX_endTime);
        RelativeLayout layout = (RelativeLayout) addview.findViewById(R.id.RZLCSX_DepartmentRL);
        RelativeLayout RZLCSX_personNameRL = (RelativeLayout) addview.findViewById(R.id.RZLCSX_personNameRL);
        if(!info.getMenuID().equals("853")) {
            RZLCSX_personNameRL.setVisibility(View.VISIBLE);
        }
        SS_person_ = (EditText) addview.findViewById(R.id.RZLCSX_personName);
        TextView SS_person_1 = (TextView) addview.findViewById(R.id.RZLCSX_personName_);
        SS_person_1.setText("人员姓名");
        SS_search= (Button) addview.findViewById(R.id.RZLCSX_Btn);
        RZLCSX_StartTimeRL.setOnClickListener(new TimeClick());
        RZLCSX_endTimeRL.setOnClickListener(new TimeClick());
        SS_search.setOnClickListener(new TimeClick());
        popupWindow=new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Returning false lets the touch reach the popup's own handling, which is what allows an
        // outside tap to dismiss it.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("sample_user", "onTouch : ");
                //这里如果返回true的话，touch事件将被拦截
                //拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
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
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha){
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
    private  void closePopwindow(){
        if(popupWindow!=null){
            popupWindow.dismiss();
        }
    }
    /**
     * DatePickerDialog reports months from 0, so 1 is added and single digits are zero-padded:
     * monthOfYear 2 with dayOfMonth 5 gives "03" and "05". The picker always opens at the moment
     * calender was created in init, not at the last date picked.
     */
    private void getStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        if ((monthOfYear + 1) <= 9) {
                            month1 = "0"+(monthOfYear + 1);
                        } else {
                            month1 = String.valueOf(monthOfYear + 1);
                        }
                        if (dayOfMonth <= 9) {
                            day1 = "0"+dayOfMonth;
                        } else {
                            day1 = String.valueOf(dayOfMonth);
                        }
                        dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
                        SS_StartTime_.setText(dateStr);
                        StartTime = dateStr;
                    }
                }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Same as getStartTime, but writes the end-date field.
     */
    private void getEndTime() {
        DatePickerDialog dialog1 = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        if ((monthOfYear + 1) <= 9) {
                            month2 = "0"+(monthOfYear + 1);
                        } else {
                            month2 = String.valueOf(monthOfYear + 1);
                        }
                        if (dayOfMonth <= 9) {
                            day2 = "0"+dayOfMonth;
                        } else {
                            day2 = String.valueOf(dayOfMonth);
                        }
                        dateStr1 = String.valueOf(year) + "-" + month2 + "-" + day2;
                        SS_EndTime_.setText(dateStr1);
                        EndTime = dateStr1;
                    }
                }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH),
                calender2.get(Calendar.DAY_OF_MONTH));
        dialog1.show();
    }

    /**
     * The search button copies the name into TBName, goes back to page 1, reloads and closes the
     * popup. getResult reads the date and name fields itself, so the values do not have to be
     * passed along.
     */
    private class TimeClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v .getId()){
                case R.id.RZLCSX_StartTimeRL:
                    getStartTime();
                    break;
                case R.id.RZLCSX_endTimeRL:
                    getEndTime();
                    break;
                case R.id.RZLCSX_Btn:
                    TBName=SS_person_.getText().toString();
                    num=1;
                    if(list!=null){
                        list.clear();
                        if(adapter!=null) {
                            adapter.updateListView(list,sb);
                        }
                    }
                    getResult();
                    closePopwindow();
                    break;
            }
        }
    }


    /**
     * Result code 1 (returned by the details screen) reloads from page 1. Result code 10 carries a
     * department name and ID.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == 1){
            num=1;
            list.clear();
            if(adapter!=null) {
                adapter.updateListView(list,sb);
            }
            getResult();
        } else if(resultCode == 10){
            String departmentName=data.getStringExtra("DepartmentName");
            departmentID=data.getStringExtra("DepartmentID");
            Select_QJDepartment.setText(departmentName);

        }
    }

    /**
     * The list view's positions run one ahead of list, so position 1 is list row 0. A row opens
     * only when GongGongLei.isClick allows it. State "待审批" is passed only for tab 1 under menu
     * 854.
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            boolean isclick = new GongGongLei().isClick(list.get(position-1));
            if(isclick) {
                Intent detailsIntent = new Intent(NianJiaLB.this, NianJiaDetails.class);
                detailsIntent.putExtra("lb", (Serializable) list.get(position-1));
                detailsIntent.putExtra("personInformation1", person);
                detailsIntent.putExtra("info", info);
                detailsIntent.putExtra("Message", "详情");
                detailsIntent.putExtra("Message1", Message_2);
                if(sb == 1&&info.getMenuID().equals("854")){
                    detailsIntent.putExtra("state", "待审批");
                }else {
                    detailsIntent.putExtra("state", "");
                }

                startActivityForResult(detailsIntent, 0);
            }
        }
    }

    /**
     * Fetches the type list, resets the arrays first, and fills index 0 with the catch-all entry.
     * Fields that come back as "anyType{}" become empty strings. When the response arrives, the
     * selection dialog is opened.
     */
    private void getQJ_Department() {
        arr_departmentName=null;
        arr_departmentID=null;
        list_department.clear();
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String SERVICE_NS = "http://tempuri.org/";
                    String SERVICE_MN = Path.get_oaPath();
                    String SERVICE_MC = "Get_QingJia_Type";
                    String SOAP_ACTION = "http://tempuri.org/Get_QingJia_Type";
                    SoapObject soapObject = new SoapObject(SERVICE_NS, SERVICE_MC);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(soapObject);
                    HttpTransportSE ht = new HttpTransportSE(SERVICE_MN, 10000);
                    ht.debug = true;
                    try {
                        ht.call(SOAP_ACTION, envelope);//SoapAction
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }

                    Log.e("warn",envelope.getResponse()+"envelope.getResponse()");
                    if (envelope.getResponse() != null) {
                        if((envelope.getResponse().toString()).equals("anyType{}")){
                            subscriber.onError(new Exception("error"));
                        }else {
                            SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResponse);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                cancelPD();
                Toast.makeText(NianJiaLB.this, "暂无数据", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(SoapObject so) {
                cancelPD();
                SoapObject get_info_listResult = (SoapObject) so.getProperty("Get_QingJia_TypeResult");
                int count_info_list = get_info_listResult.getPropertyCount();
                    arr_departmentName = new String[count_info_list+1];
                arr_departmentID = new String[count_info_list+1];
                arr_departmentID[0]="";
                arr_departmentName[0]="全部";
                for (int i = 0; i < count_info_list; i++) {
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    Log.e("warn",soap2.toString());
                    if(soap2.getProperty("ID").toString().equals("anyType{}")){
                        arr_departmentID[i+1]="";
                    }else {
                        arr_departmentID[i+1]=soap2.getProperty("ID").toString();
                    }
                    if(soap2.getProperty("QJ_TypeName").toString().equals("anyType{}")){
                        arr_departmentName[i+1]="";
                    }else {
                        arr_departmentName[i+1]=soap2.getProperty("QJ_TypeName").toString();
                    }
                }
               if(arr_departmentName.length>0&&arr_departmentID.length>0){
                   getDepartment();}
            }
        });
    }




    /**
     * Single-choice dialog with nothing preselected (-1). The chosen index maps to the same index
     * in both arrays, so choosing index 0 sets Department to an empty ID.
     */
    private void getDepartment(){

        builderPjName1 = new AlertDialog.Builder(this);
        builderPjName1.setTitle("请选择");
        builderPjName1.setSingleChoiceItems(arr_departmentName, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                Select_QJDepartment.setText(arr_departmentName[i]);
                Department=arr_departmentID[i];
            }
        });
        builderPjName1.show();
    }

    /**
     * Needs person to be non-null. The result arrives in dialogControl_S, which either shapes the
     * screen or reloads the list, depending on isFirst.
     */
    private void getSuoData() {

        new SuoDataRunnable(this, Path.get_TimeOut(), dialogControl_S,getString(R.string.dorraraSuo_年假延期),person.getID()).SingleSerach();
    }

}
