/*
 * Shows a paged, filterable list of onboarding records loaded from a SOAP web service, with four
 * status tabs and per-row actions. The menu ID in the "info" extra picks the service method, the
 * request parameters and the tab setup. Startup runs init, then getSuoData; the lock callback
 * configures the screen and selects the first tab, and that tab triggers getResult. getResult
 * sends page num with a page size of 20 and the filter texts from the popup, then appends the
 * records to list, which the adapter displays. Pull refresh, load more, tab switches, searches and
 * finished actions all reset or advance num and share the flags isResh and isupResh. Submit and
 * delete run through a confirm dialog, a background thread and handler_.
 */
package braberex;

import Adapter.RenYuanRuZhiLiuChengShenQingLBAdapter;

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

import renrovia.XuanZeDepartment;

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

/**
 * 功能：人员入职流程申请列表视图
 */

public class RenYuanRuZhiLiuChengShenQingLB extends AppCompatActivity{

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;

    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    /**
     * Title text taken from the launching Intent's "Message" extra. It is shown in the header and
     * passed on to the adapter and to the detail screen.
     */
    private String Message_2;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    /**
     * The filter popup is built once by popWindowSearch and shown again on later taps. Until it is
     * first built, the filter widgets are null and getResult sends empty filters.
     */
    private PopupWindow popupWindow;
    private Information info;//权限类
    private ListBean person;//个人信息

    @InjectView(R.id.QJD_XListView)
    XListView QJD_XListView;

    /**
     * Created on the first page that loads successfully in getResult. Later pages and list resets
     * update it through updateListView instead of replacing it.
     */
    private RenYuanRuZhiLiuChengShenQingLBAdapter adapter;

    /**
     * Rows of every page loaded so far. It is cleared whenever num goes back to 1. Row actions and
     * item clicks index into it, so its order must match what the adapter shows.
     */
    private List<ListBean> list = new ArrayList<>();
    private MyProgressDialog progressDialog;


    /**
     * ButterKnife.inject must come after setContentView so the injector can find the layout's
     * views. init then reads the extras and starts the lock lookup.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiadanlb_layout);
        ButterKnife.inject(this);
        init();
    }

    private Information info_lb;
    /**
     * The rest of the screen calls methods on info and person, so the launching Intent has to
     * carry both "info" and "personInformation1".
     */
    private void init() {
        Message_2 =    getIntent().getStringExtra("Message");
        tvMainTitle.setText(Message_2);
        info = (Information) getIntent().getSerializableExtra("info");
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();

        // lbsd stays null when the extra is absent. It is only passed on to the adapter.
        if(getIntent().getSerializableExtra("lbsd")!=null){
            lbsd = (Information) getIntent().getSerializableExtra("lbsd");
        }
        // No list request is made here. The first page is requested once the lock callback has run
        // and selected the initial tab, so lock marks are known before any rows are built.
        getSuoData();
    }
    Information lbsd;

    /**
     * Handles the seven controls bound in the injector and switches on the view ID.
     */
    @OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao, R.id.QJ_BJZ, R.id.QJ_SPZ, R.id.QJ_SPTG, R.id.QJ_SPBTG,R.id.QJ_sx})
    public void onClick(View view){
        switch (view.getId()){case R.id.iv_title_back:
            finish();
            break;
            case R.id.btn_add_HuaXiao:
                // Under menu "833" this button opens an empty detail form for adding a record, and
                // a resultCode of 1 coming back reloads the list. Under every other menu the same
                // button opens the filter popup.
                if(info.getMenuID().equals("833")) {//人员入职申请
                    Intent intent = new Intent(this, RenYuanRuZhiLiuChengDetails.class);
                    intent.putExtra("personInformation1", getIntent().getSerializableExtra("personInformation1"));
                    intent.putExtra("info", getIntent().getSerializableExtra("info"));
                    intent.putExtra("state", "");
                    intent.putExtra("Message", "添加");
                    startActivityForResult(intent, 0);
                }
                else{
                    // The popup is built on first use and reused after that, so the filter values
                    // typed earlier are kept between openings.
                    if (popupWindow != null) {
                        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                        setBackgroundAlpha(0.75f);
                    } else {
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
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao,0, 0);
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();
                }
                break;
            default:
                break;
        }

    }
    /**
     * Selected status tab: -1 before any tab is picked, then 1 to 4. It sets the state filter,
     * picks the service method for menu "834", selects the empty-result message, and decides
     * whether rows can show as locked in setData.
     */
    int sb = -1;

    @InjectView(R.id.QJ_BJZ)
    Button QJ_BJZ;
    @InjectView(R.id.QJ_SPZ)
    Button QJ_SPZ;
    @InjectView(R.id.QJ_SPTG)
    Button QJ_SPTG;
    @InjectView(R.id.QJ_SPBTG)
    Button QJ_SPBTG;
    @InjectView(R.id.QJ_BJZ_hx)
    TextView QJ_BJZ_hx;//编辑中
    @InjectView(R.id.QJ_SPZ_hx)
    TextView QJ_SPZ_hx;//审批中
    @InjectView(R.id.QJ_SPTG_hx)
    TextView QJ_SPTG_hx;//审批通过
    @InjectView(R.id.QJ_SPBTG_hx)
    TextView QJ_SPBTG_hx;//审批不通过


    /**
     * Highlights tab 1 with white 16sp text and a white underline, and resets the other three tabs
     * to black 14sp text with a transparent underline, then reloads. Because of the sb check,
     * tapping the tab that is already selected does nothing.
     */
    private void _BJZ() {

       if(sb!=1){
           sb=1;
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
     * Same pattern as _BJZ, applied to tab 2 (sb 2).
     */
    private void _SPZ() {
       if(sb!=2){
           sb=2;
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

           ShuaXinDATA();}
    }

    /**
     * Same pattern as _BJZ, applied to tab 3 (sb 3).
     */
    private void _SPTG() {
        if(sb!=3){
            sb=3;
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
     * Same pattern as _BJZ, applied to tab 4 (sb 4).
     */
    private void _SPBTG() {

        if(sb!=4){
            sb=4;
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
     * Restarts paging at page 1. The empty list is pushed to the adapter right away, so rows from
     * the previous tab do not stay on screen while the new request runs.
     */
    private void ShuaXinDATA() {
        num = 1;
        list.clear();
        if(adapter!=null){
            adapter.updateListView(list,sb);
        }
        this.getResult();
    }

    /**
     * Receives the adapter's row button clicks. Here position indexes list directly, whereas the
     * item click listener subtracts one.
     */
    private RenYuanRuZhiLiuChengShenQingLBAdapter.viewControl MSC_PhotoControl = new RenYuanRuZhiLiuChengShenQingLBAdapter.viewControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View view,int position) {
            // pos is saved before the switch because setBuilder, readSoap_TJ and readSoap_SC read
            // list.get(pos) later, after the dialog is confirmed.
            pos = position;
            switch (view.getId()){
                case R.id.WDK_spr:
                    Intent intent1 = new Intent(RenYuanRuZhiLiuChengShenQingLB.this, ShenPiRen.class);
                    intent1.putExtra("lb",(Serializable)list.get(position));
                    startActivity(intent1);

                    break;
                case R.id.scgy_suo:
                    // Locks or unlocks the row through GongGongLei. When that finishes,
                    // contron_result is called, which reloads the lock data and then the list.
                    new GongGongLei().LieBiaoSuoDing(
                            RenYuanRuZhiLiuChengShenQingLB.this,
                            getString(R.string.dorraraSuo_入职登记),
                            list.get(position),
                            person,
                            contron_result);
                    break;
                case R.id.XMXXCJ_CKJDNew://查看进度
                    Intent intent2 = new Intent(RenYuanRuZhiLiuChengShenQingLB.this, RenYuanRuZhiChaKanJinDu.class);
                    intent2.putExtra("sb", "入职流程进度");
                    intent2.putExtra("lb",(Serializable)list.get(position));
                    startActivity(intent2);
                    break;
                case R.id.XMXXCJ_CKJD://查看进度
                    Intent intent = new Intent(RenYuanRuZhiLiuChengShenQingLB.this, RenYuanRuZhiChaKanJinDu.class);
                    intent.putExtra("sb", "入职流程进度");
                    intent.putExtra("lb",(Serializable)list.get(position));
                    startActivity(intent);
                    break;
                case R.id.XMXXCJ_TJSH://提交审核
                    // Submit is offered only for rows still in the "编辑中" state. Any other state
                    // just shows a toast.
                    if(list.get(position).getSH_State().equals("编辑中")) {
                        // Because builder is non-null while a dialog is showing, a second tap
                        // cannot stack another dialog. The dismiss listener sets builder back to
                        // null.
                        if (builder == null) {
                            setBuilder("确定提交审核吗?");
                        }
                        Log.e("warn",position+"pso");
                    }
                    else{
                        Toast.makeText(RenYuanRuZhiLiuChengShenQingLB.this,"已提交过不需要再提交",Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.XMXXCJ_SCXX://删除行
                    // Delete has the same state rule and the same single-dialog guard as submit.
                    if(list.get(position).getSH_State().equals("编辑中")) {
                        if (builder == null) {
                            setBuilder("确定删除么?");
                        }
                    }
                    else{
                        Toast.makeText(RenYuanRuZhiLiuChengShenQingLB.this,"已提交过无法删除",Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;

            }
        }
    };
    /**
     * Holds the confirmation text of the last CZ_ call. handler_ compares it to decide whether to
     * send the submit broadcast.
     */
    private String cz = "";
    int pos = -1;

    /**
     * Created while the activity is constructed on the main thread, so it handles messages there.
     * That is where the toasts and list reload of CZ_ run.
     */
    private Handler handler_ = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            String result = (String) msg.obj;
            cancelPD();
            // Success is only the exact text "操作成功". Any other string, including the empty result
            // CZ_ returns for an unknown action, is shown as-is in a toast.
            if (result.equals("操作成功")) {
                Toast.makeText(RenYuanRuZhiLiuChengShenQingLB.this, "操作成功", Toast.LENGTH_SHORT).show();
                // Only a successful submit sends a broadcast, with index "入职流程提交审核" on that
                // action. A successful delete sends nothing.
                if (cz.equals("确定提交审核吗?")) {
                    Intent fanhui_intent = new Intent();
                    fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    fanhui_intent.putExtra("index","入职流程提交审核");
                    sendBroadcast(fanhui_intent);
                }
                // Both actions change the server-side list, so it reloads from page 1.
                num = 1;
                list.clear();

                if (adapter != null) {
                    adapter.updateListView(list,sb);
                }
                getResult();
            }
            else {
                Toast.makeText(RenYuanRuZhiLiuChengShenQingLB.this, result, Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Runs submit or delete on a new thread. The action is the dialog's confirmation text, and it
     * also serves as the operation key. cz is set before the message is posted, so handler_ reads
     * the matching value.
     */
    private void CZ_(final String action) {
        progressDialog = new MyProgressDialog(RenYuanRuZhiLiuChengShenQingLB.this,false,"");
        new Thread(){
            @Override
            public void run() {
                super.run();
                String result = "";
                cz = action;
                if(action.equals("确定提交审核吗?")){
                    String soapXml = readSoap_TJ();
                    result = QueryXmll.queryAddressByPhone(soapXml,
                            RenYuanRuZhiLiuChengShenQingLB.this, "入职流程提交审核");
                }else if(action.equals("确定删除么?")){
                    String soapXml = readSoap_SC();
                    result = QueryXmll.queryAddressByPhone(soapXml,
                            RenYuanRuZhiLiuChengShenQingLB.this, "入职流程删除");
                }
                // Message.obtain takes a pooled message. Its obj carries the result string back to
                // the main thread.
                Message msg = Message.obtain();
                msg.obj = result;
                handler_.sendMessage(msg);
            }
        }.start();
    }
    /**
     * Reads the delete envelope template from assets and fills $string1 with the ID of row pos and
     * $string2 with the user's ID. The backslash escapes the dollar sign, which replaceAll would
     * otherwise treat as an end-of-input anchor.
     */
    private String readSoap_SC(){
        byte[] bytes = null;
        try {
            InputStream in = null;
            in = getApplicationContext().getResources().getAssets().open("ruzhishanchu.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID());
        reSoap= reSoap.replaceAll("\\$string2", person.getID());
        Log.e("warn",reSoap.toString());
        return reSoap;
    }
    /**
     * Builds the submit envelope from its asset template. $string1 and $string3 get the row ID,
     * $string4 gets the user's ID, $string5 and $string6 get "提交审批", and $string2 and $string7 are
     * replaced with empty text.
     */
    private String readSoap_TJ(){
        byte[] bytes = null;
        try {
            InputStream in = null;
            in = getApplicationContext().getResources().getAssets().open("ruzhitijiaoshenhe.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID()).replaceAll("\\$string2","");
        reSoap= reSoap.replaceAll("\\$string3", list.get(pos).getID());
        reSoap= reSoap.replaceAll("\\$string4", person.getID()).replaceAll("\\$string5","提交审批").replaceAll("\\$string6","提交审批").replaceAll("\\$string7","");
        Log.e("warn",reSoap.toString());
        return reSoap;
    }
    private AlertDialog builder;
    Map<String,ListBean> map_suo = null;
    /**
     * The confirm dialog shows the project name of row pos and the message. Confirming passes
     * message unchanged to CZ_, so it must be one of the two texts CZ_ recognises.
     */
    private void setBuilder(final String message) {

        builder = new AlertDialog.Builder(RenYuanRuZhiLiuChengShenQingLB.this).create();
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
        // Resetting builder on every dismiss, whether by confirm, cancel or outside tap, lets the
        // next row action open a new dialog.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                builder = null;
            }
        });
        builder.show();
    }
    /**
     * True while a pull refresh or a load more is in progress. The two flags keep the gestures
     * from overlapping and tell init1 which indicator to stop.
     */
    private boolean isResh = false;
    private boolean isupResh = false;
    /**
     * One-based page index sent as PageIndex. Resets set it to 1, and it moves forward only after
     * a load more succeeds.
     */
    private int num = 1;

    /**
     * Stops whichever XListView indicator is running. num advances only when state is "1" and a
     * load more was running, so a failed load more retries the same page. For example, num 2 plus
     * a successful load more gives num 3.
     */
    private void init1(String state){
        if (isResh) {
            QJD_XListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            QJD_XListView.stopLoadMore();
            isupResh = false;
            if(state.equals("1"))
                num++;
        }
    }

    /**
     * Builds and sends one page request on an io thread and handles the reply on the main thread.
     * Success appends rows to list, and failure shows a toast chosen by menu and tab.
     */
    private void getResult() {
        progressDialog = new MyProgressDialog(this,false,"");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "";
                    String soapAction = "";
                    String endPoint = Path.get_oaPath();
                    // The menu ID picks the SOAP method. Under "834", tab 1 uses the DSP method
                    // and tabs 2 to 4 use the other one. For any other menu ID, methodName and
                    // soapAction stay empty.
                    if (info.getMenuID().equals("833")) {
                        methodName = "RuZhiDengJi_LieBiao_Search_Page";
                        soapAction = "http://tempuri.org/RuZhiDengJi_LieBiao_Search_Page";
                    } else if (info.getMenuID().equals("834")) {
                        if (sb == 1) {
                            methodName = "RuZhiDengJi_ShenPi_Search_PageDSP";
                            soapAction = "http://tempuri.org/RuZhiDengJi_ShenPi_Search_PageDSP";

                        } else {
                            methodName = "RuZhiDengJi_ShenPi_Search_Page";
                            soapAction = "http://tempuri.org/RuZhiDengJi_ShenPi_Search_Page";
                        }
                    } else if (info.getMenuID().equals("835")) {
                        methodName = "RuZhiDengJi_LieBiao_Search_Page";
                        soapAction = "http://tempuri.org/RuZhiDengJi_LieBiao_Search_Page";
                    } else if (info.getMenuID().equals("837")) {
                        methodName = "RuZhiDengJi_Search_Page";
                        soapAction = "http://tempuri.org/RuZhiDengJi_Search_Page";
                    }

                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // The page size is fixed at 20. onNext compares the row count with 20 to
                    // decide whether more pages may exist, so both must change together.
                    rpc.addProperty("PageSize", "20");
                    rpc.addProperty("PageIndex", num);
                    if (info.getMenuID().equals("833")) {//人员入职申请
                        rpc.addProperty("userid", person.getID());//登陆人
                        // The filter widgets exist only once the popup has been built. Before
                        // that, or when the fields are blank, the name and date filters are sent
                        // as empty strings.
                        if (SS_person_ != null) {
                            rpc.addProperty("username", SS_person_.getText().toString());
                        } else {
                            rpc.addProperty("username", "");//入职人员姓名
                        }
                        if (SS_StartTime_ != null) {
                            rpc.addProperty("DateS", SS_StartTime_.getText().toString());//提交审批的开始时间
                        } else {
                            rpc.addProperty("DateS", "");//提交审批的开始时间
                        }
                        if (SS_EndTime_ != null) {
                            rpc.addProperty("DateE", SS_EndTime_.getText().toString());//提交审批的结束时间
                        } else {
                            rpc.addProperty("DateE", "");//提交审批的结束时间
                        }
                        // Menu "833" sends the state text of the selected tab. If sb is still -1,
                        // no state property is added at all.
                        if (sb == 1) {//编辑中
                            rpc.addProperty("state", "编辑中");
                        } else if (sb == 2) {//审批中
                            rpc.addProperty("state", "审批中");
                        } else if (sb == 3) {//审批完成
                            rpc.addProperty("state", "审批完成");
                        } else if (sb == 4) {//审批不通过
                            rpc.addProperty("state", "审批不通过");
                        }
                    } else if (info.getMenuID().equals("834")) {//人员入职审批
                        rpc.addProperty("userid",person.getID());//登陆人
                        if (SS_StartTime_ != null)
                        {
                            rpc.addProperty("DateS", SS_StartTime_.getText().toString());//提交审批的开始时间
                        }
                        else
                        {
                            rpc.addProperty("DateS", "");//提交审批的开始时间
                        }
                        if (SS_EndTime_ != null)
                        {
                            rpc.addProperty("DateE", SS_EndTime_.getText().toString());//提交审批的结束时间
                        }
                        else
                        {
                            rpc.addProperty("DateE", "");//提交审批的结束时间
                        }
                        if(SS_person_!=null){
                            rpc.addProperty("UserName", SS_person_.getText().toString());//入职人姓名查询
                        }
                        else{
                            rpc.addProperty("UserName","");//入职人姓名查询
                        }
                        // Under menu "834", tabs 1 and 2 send "待审批" and "已审批" instead of the
                        // applicant's states, matching the labels set in dialogControl_S.
                        if (sb == 1) {//待审批
                            rpc.addProperty("state", "待审批");
                        } else if (sb == 2) {//已审批
                            rpc.addProperty("state", "已审批");
                        } else if (sb == 3) {//审批完成
                            rpc.addProperty("state", "审批完成");
                        } else if (sb == 4) {//审批不通过
                            rpc.addProperty("state", "审批不通过");
                        }
                    } else if (info.getMenuID().equals("835")) {//人员入职列表
                        // Menu "835" sends an empty userid and has no branch for tab 1, which
                        // dialogControl_S hides for this menu.
                        rpc.addProperty("userid","");//登陆人

                        if(SS_person_!=null){
                            rpc.addProperty("username", SS_person_.getText().toString());
                        }
                        else{
                            rpc.addProperty("username", "");//入职人姓名查询
                        }
                        if (SS_StartTime_ != null)
                        {
                            rpc.addProperty("DateS", SS_StartTime_.getText().toString());//提交审批的开始时间
                        }
                        else
                        {
                            rpc.addProperty("DateS", "");//提交审批的开始时间
                        }
                        if (SS_EndTime_ != null)
                        {
                            rpc.addProperty("DateE", SS_EndTime_.getText().toString());//提交审批的结束时间
                        }
                        else
                        {
                            rpc.addProperty("DateE", "");//提交审批的结束时间
                        }
                        if (sb == 2) {//审批中
                            rpc.addProperty("state", "审批中");
                        } else if (sb == 3) {//审批完成
                            rpc.addProperty("state", "审批完成");
                        } else if (sb == 4) {//审批不通过
                            rpc.addProperty("state", "审批不通过");
                        }
                    } else if(info.getMenuID().equals("837")){//入职登记
                        // Menu "837" ignores the popup filters and always sends empty dates and
                        // state.
                        rpc.addProperty("userid",person.getID());//登陆人
                        rpc.addProperty("DateS","");//开始时间
                        rpc.addProperty("DateE","");//结束时间
                        rpc.addProperty("state","");
                    }
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The transport gets a 10000 ms timeout, and debug keeps the raw request and
                    // response on the transport object.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        // A failed call is reported downstream as "error" through onError.
                        ht.call(soapAction, envelope);
                    } catch(Exception e) {
                        subscriber.onError(new Exception("error"));
                    }

                    Log.e("warn", envelope.getResponse()+"aaaaa");
                        if (envelope.getResponse() != null) {
                            // The service returns "anyType{}" for an empty result. That case and a
                            // null response both become "无数据", which onError turns into an
                            // empty-tab toast.
                            if (envelope.getResponse().toString().equals("anyType{}")) {
                                subscriber.onError(new Exception("无数据"));
                            } else {
                                SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                                subscriber.onNext(soapResponse);
                            }
                        }else{
                            subscriber.onError(new Exception("无数据"));
                        }
                }
                catch(Exception e){
                    // Only the message "服务器维护中" is passed through unchanged. Every other exception
                    // in the block becomes "error".
                    if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }else
                    {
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
                    init1("0");
                    // The empty-data text depends on the menu and the selected tab. For example,
                    // menu "834" on tab 2 shows "暂无已审批数据".
                    if (e.getMessage().equals("无数据")) {
                        if (info.getMenuID().equals("833")) {//人员入职申请
                            if (sb == 1) {
                                Toast.makeText(RenYuanRuZhiLiuChengShenQingLB.this, "暂无编辑中数据", Toast.LENGTH_SHORT).show();
                            } else if (sb == 2) {
                                Toast.makeText(RenYuanRuZhiLiuChengShenQingLB.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                            } else if (sb == 3) {
                                Toast.makeText(RenYuanRuZhiLiuChengShenQingLB.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                            } else if (sb == 4) {
                                Toast.makeText(RenYuanRuZhiLiuChengShenQingLB.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                            }
                        } else if (info.getMenuID().equals("834")) {//人员入职审批
                            if (sb == 1) {//待审批
                                Toast.makeText(RenYuanRuZhiLiuChengShenQingLB.this, "暂无待审批数据", Toast.LENGTH_SHORT).show();
                            } else if (sb == 2) {//已审批
                                Toast.makeText(RenYuanRuZhiLiuChengShenQingLB.this, "暂无已审批数据", Toast.LENGTH_SHORT).show();
                            } else if (sb == 3) {//审批完成
                                Toast.makeText(RenYuanRuZhiLiuChengShenQingLB.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                            } else if (sb == 4) {//审批不通过
                                Toast.makeText(RenYuanRuZhiLiuChengShenQingLB.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                            }
                        } else if (info.getMenuID().equals("835")) {//人员入职列表
                            if (sb == 2) {//审批中
                                Toast.makeText(RenYuanRuZhiLiuChengShenQingLB.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                            } else if (sb == 3) {//审批完成
                                Toast.makeText(RenYuanRuZhiLiuChengShenQingLB.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                            } else if (sb == 4) {//审批不通过
                                Toast.makeText(RenYuanRuZhiLiuChengShenQingLB.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                            }
                        } else if (info.getMenuID().equals("837")) {//入职登记
                            Toast.makeText(RenYuanRuZhiLiuChengShenQingLB.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    }else if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")) {
                        Toast.makeText(RenYuanRuZhiLiuChengShenQingLB.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                    }
                    else{
                        Toast.makeText(RenYuanRuZhiLiuChengShenQingLB.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                    }
                    // When nothing at all is listed, load more is switched off so the footer does
                    // not offer further pages.
                    if (list.size() == 0) {
                        QJD_XListView.setPullLoadEnable(false);
                    }
                }
                @Override
                public void onNext(SoapObject result) {
                    cancelPD();
                    SoapObject get_info_listResult = null;
                    if (info.getMenuID().equals("833")) {//人员入职申请
                            get_info_listResult = (SoapObject) result.getProperty("RuZhiDengJi_LieBiao_Search_PageResult");
                    } else if (info.getMenuID().equals("834")) {//人员入职审批
                        if (sb == 1) {
                            get_info_listResult = (SoapObject) result.getProperty("RuZhiDengJi_ShenPi_Search_PageDSPResult");
                        } else {
                            get_info_listResult = (SoapObject) result.getProperty("RuZhiDengJi_ShenPi_Search_PageResult");
                        }
                    } else if (info.getMenuID().equals("835")) {//人员入职列表
                        get_info_listResult = (SoapObject) result.getProperty("RuZhiDengJi_LieBiao_Search_PageResult");
                    } else if(info.getMenuID().equals("837")){
                        get_info_listResult = (SoapObject) result.getProperty("RuZhiDengJi_Search_PageResult");
                    }
                    int propertyCount = get_info_listResult.getPropertyCount();
                    for (int i = 0; i < propertyCount; i++) {
                        ListBean lb = new ListBean();
                        SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                        setData(soap2,lb);
                        list.add(lb);
                    }
                    // The adapter and the XListView listeners are set up with the first page only.
                    // Auto load is off, so further pages come only from the load-more gesture.
                    if (adapter == null) {
                        adapter = new RenYuanRuZhiLiuChengShenQingLBAdapter(RenYuanRuZhiLiuChengShenQingLB.this,list,MSC_PhotoControl,info,
                                Message_2,person,info_lb,lbsd,sb);
                        QJD_XListView.setAdapter(adapter);
                        QJD_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                        QJD_XListView.setPullRefreshEnable(true);
                        QJD_XListView.setPullLoadEnable(true);
                        QJD_XListView.setAutoLoadEnable(false);
                        QJD_XListView.setXListViewListener(new MyListener());
                        QJD_XListView.setRefreshTime(getTime());
                    } else {
                        adapter.updateListView(list,sb);
                    }
                    // Fewer than 20 rows on this page turns load-more off. A full page keeps it
                    // on.
                    if (propertyCount < 20) {
                        QJD_XListView.setPullLoadEnable(false);
                    } else {
                        QJD_XListView.setPullLoadEnable(true);
                    }
                    // Runs after the rows are added. If a load more produced this page, init1
                    // moves num on to the next page.
                    init1("1");
                }
            });
    }

    /**
     * Builds the month-day hour:minute label that XListView shows as the last refresh time.
     */
    private String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }
    /**
     * Returns today's date as yyyy-MM-dd.
     */
    private String getTime1() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(new Date());
    }
    /**
     * Setting the field to null makes a second call do nothing. This matters because the success,
     * error and handler paths all call it.
     */
    private void cancelPD() {

        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

    }
    /**
     * Copies each named field of one SOAP record into lb through GongGongLei.getDataReal. The
     * record's ID must be set before the lock check below reads it.
     */
    private void setData(SoapObject soap, ListBean lb){

        lb.setID(GongGongLei.getDataReal(soap,"ID"));
        lb.setUserID(GongGongLei.getDataReal(soap,"UserID"));
        lb.setOp_time(GongGongLei.getDataReal(soap,"op_time"));
        lb.setOp_user(GongGongLei.getDataReal(soap,"op_user"));
        lb.setCarNo(GongGongLei.getDataReal(soap,"CarNo"));
        lb.setDoorCard(GongGongLei.getDataReal(soap,"DoorCard"));
        lb.setFoodCard(GongGongLei.getDataReal(soap,"FoodCard"));
        lb.setFoodTool(GongGongLei.getDataReal(soap,"FoodTool"));

        lb.setOfficeTool(GongGongLei.getDataReal(soap,"OfficeTool"));
        lb.setOtherThing(GongGongLei.getDataReal(soap,"OtherThing"));
        lb.setSH_State(GongGongLei.getDataReal(soap,"SH_State"));
        lb.setSH_BH(GongGongLei.getDataReal(soap,"SH_BH"));
        lb.setSH_CurZW(GongGongLei.getDataReal(soap,"SH_CurZW"));
        lb.setSH_OrderIndex(GongGongLei.getDataReal(soap,"SH_OrderIndex"));

        lb.setName(GongGongLei.getDataReal(soap,"Name"));
        lb.setDepartName(GongGongLei.getDataReal(soap,"DepartName"));
        lb.setGangWeiName(GongGongLei.getDataReal(soap,"GangWeiName"));
        lb.setZhiWuName(GongGongLei.getDataReal(soap,"ZhiWuName"));
        lb.setStateOrder(GongGongLei.getDataReal(soap,"StateOrder"));

        lb.setSP_UserCur(GongGongLei.getDataReal(soap,"SP_UserCur"));
        lb.setSP_UserCurName(GongGongLei.getDataReal(soap,"SP_UserCurName"));
        lb.setRuZhiDate(GongGongLei.getDataReal(soap,"RuZhiDate"));
        lb.setOp_username(GongGongLei.getDataReal(soap,"op_username"));
        lb.setDepartID(GongGongLei.getDataReal(soap,"DepartID"));
        lb.setGangWei(GongGongLei.getDataReal(soap,"GangWei"));
        lb.setZhiWu(GongGongLei.getDataReal(soap,"ZhiWu"));

        // A row is marked locked only when lock data exists, contains the row's ID, and tab 1 is
        // selected. Every other row gets "false".
        if(map_suo!=null&&map_suo.get(lb.getID())!=null&&sb==1){
            lb.setSuo("true");
        }else {
            lb.setSuo("false");
        }
    }

    /**
     * Both calendars are read once in init and never moved forward, so the date pickers always
     * open on the date the screen was started.
     */
    private Calendar calender;
    private Calendar calender2;
    private String dateStr;
    private String dateStr1;
    private String month1;
    private String month2;
    private String day1;
    private String day2;
    /**
     * These three widgets stay null until popWindowSearch builds the popup. getResult checks each
     * of them before reading its text.
     */
    private TextView SS_StartTime_;//开始时间
    private TextView SS_EndTime_;//结束时间
    private EditText SS_person_;//人员姓名、编码
    private Button SS_search;//搜索
    /**
     * Builds the filter popup: a start date row, an end date row, a name field and a search
     * button, with clicks handled by TimeClick. The name row's icon is hidden. The popup is
     * focusable so the name field can take keyboard input, and closing it restores full window
     * brightness.
     */
    private void popWindowSearch() {
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(R.layout.renyuanruzhishenqingliuchengshaixuan_layout, null);
        RelativeLayout RZLCSX_StartTimeRL = (RelativeLayout)addview.findViewById(R.id.RZLCSX_StartTimeRL);
        RelativeLayout RZLCSX_endTimeRL = (RelativeLayout) addview.findViewById(R.id.RZLCSX_endTimeRL);
        SS_StartTime_ = (TextView) addview.findViewById(R.id.RZLCSX_StartTime);//开始时间
        SS_EndTime_ = (TextView) addview.findViewById(R.id.RZLCSX_endTime);//结束时间
        SS_search = (Button)addview.findViewById(R.id.RZLCSX_Btn);
        RZLCSX_StartTimeRL.setOnClickListener(new TimeClick());
        RZLCSX_endTimeRL.setOnClickListener(new TimeClick());
        SS_search.setOnClickListener(new TimeClick());

        RelativeLayout RZLCSX_personNameRL = (RelativeLayout) addview.findViewById(R.id.RZLCSX_personNameRL);
        RZLCSX_personNameRL.setVisibility(View.VISIBLE);
        ImageView RZLCSX_personName_IV = (ImageView) addview.findViewById(R.id.RZLCSX_personName_IV);
        RZLCSX_personName_IV.setVisibility(View.INVISIBLE);
        SS_person_ = (EditText) addview.findViewById(R.id.RZLCSX_personName);//录入人员姓名、编码
        TextView RZLCSX_personName_ = (TextView) addview.findViewById(R.id.RZLCSX_personName_);
        RZLCSX_personName_.setText("人员姓名");

        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
                closePopwindow();
            }
        });
        // A background drawable is set because on older Android versions a PopupWindow without one
        // does not close on an outside touch.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }
    /**
     * Dims the whole activity window to 0.75 while the popup shows; onDismiss sets it back to 1.0.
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
     * Handles clicks on the date rows and the search button inside the filter popup.
     */
    private class TimeClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.RZLCSX_StartTimeRL:
                    getStartTime();
                    break;
                case R.id.RZLCSX_endTimeRL:
                    getEndTime();
                    break;
                    case R.id.RZLCSX_DepartmentRL://去选择部门
                        Intent intent = new Intent(RenYuanRuZhiLiuChengShenQingLB.this, XuanZeDepartment.class);
                        intent.putExtra("department", "选择部门");
                        intent.putExtra("departmentID", departmentID);//已选部门的ID
                        startActivityForResult(intent, 0);
                break;
                // Search resets to page 1 and reads the filter widgets directly in getResult;
                // StartTime and EndTime are not used for the request. Then the popup closes.
                case R.id.RZLCSX_Btn:
                        num = 1;
                        if(list!=null) {
                            list.clear();
                            if (adapter != null) {
                                adapter.updateListView(list,sb);
                            }
                        }
                        getResult();
                closePopwindow();
                break;
                default:
                    break;
            }
        }
    }
    /**
     * DatePicker months start at 0, so monthOfYear + 1 is shown, and both month and day are
     * zero-padded. For example, monthOfYear 2 and dayOfMonth 5 give the parts "03" and "05".
     */
    private void getStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                if (monthOfYear + 1 <= 9) {
                    month1 = "0"
                            + (monthOfYear + 1);
                } else
                    month1 = String.valueOf(monthOfYear
                            + 1);
                if (dayOfMonth <= 9) {
                    day1 = "0" + dayOfMonth;
                } else
                    day1 = String.valueOf(dayOfMonth);

                dateStr =  String.valueOf(year) + "-" + month1
                        + "-" + day1;
                SS_StartTime_.setText(dateStr);
                // The chosen date is also kept in StartTime, while the request reads the TextView.
                StartTime =  dateStr;

            }

        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender
                .get(Calendar.DAY_OF_MONTH));


        dialog.show();
    }

    /**
     * Mirrors getStartTime for the end date, using calender2 and its own month, day and date
     * fields.
     */
    private void getEndTime() {
        DatePickerDialog dialog1 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                if (monthOfYear + 1 <= 9) {
                    month2 = "0"
                            + (monthOfYear + 1);
                } else
                    month2 = String.valueOf(monthOfYear
                            + 1);
                if (dayOfMonth <= 9) {
                    day2 = "0" + dayOfMonth;
                } else
                    day2 = String.valueOf(dayOfMonth);
                dateStr1 =  String.valueOf(year) + "-" + month2
                        + "-" + day2;
                SS_EndTime_.setText(dateStr1);
                EndTime =  dateStr1;

            }

        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2
                .get(Calendar.DAY_OF_MONTH));


        dialog1.show();
    }

    private String TBName = "";
    private String StartTime = "";
    private String EndTime = "";
    private String Department = "";
    private String departmentID = "";
    /**
     * resultCode 1 reloads the list from page 1. resultCode 10 brings back a department name and
     * ID from XuanZeDepartment.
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
            Select_QJDepartment.setText(departmentName);
        }
    }
    /*

        选择请假类型

     */
    private List<ListBean> list_department = new ArrayList<>();
    AlertDialog.Builder builderPjName1;
    /**
     * Parallel arrays. Index 0 holds the "全部" entry with an empty ID, and record i from the
     * service sits at index i + 1.
     */
    private String[] arr_departmentName,arr_departmentID;

    private TextView Select_QJDepartment;

    /**
     * Loads the leave types from Get_QingJia_Type and opens the picker. The arrays and
     * list_department are cleared first, so a failed call leaves nothing stale behind.
     */
    private void getQJ_Department() {

        arr_departmentName = null;
        arr_departmentID = null;
        list_department.clear();
        progressDialog = new MyProgressDialog(this,false,"");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_QingJia_Type";
                    String soapAction = "http://tempuri.org/Get_QingJia_Type";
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
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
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
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        Toast.makeText(RenYuanRuZhiLiuChengShenQingLB.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_QingJia_TypeResult");
                        int count = get_info_listResult.getPropertyCount();
                        // count + 1 slots leave room for the "全部" entry. For example, 3 records
                        // give arrays of length 4, with the records at indexes 1 to 3.
                        arr_departmentName = new String[count + 1];
                        arr_departmentID = new String[count + 1];
                        arr_departmentID[0] = ("");
                        arr_departmentName[0] = ("全部");

                        for (int i = 0; i < count; i++) {
                            SoapObject soap = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn", soap.toString());
                            // An empty element comes back as "anyType{}" and is stored as an empty
                            // string.
                            if (soap.getProperty("ID").toString().equals("anyType{}")) {
                                arr_departmentID[i + 1] = ("");
                            } else {
                                arr_departmentID[i + 1] = (soap.getProperty("ID").toString());
                            }
                            if (soap.getProperty("QJ_TypeName").toString().equals("anyType{}")) {
                                arr_departmentName[i + 1] = ("");
                            } else {
                                arr_departmentName[i + 1] = (soap.getProperty("QJ_TypeName").toString());
                            }
                        }
                        if (arr_departmentName.length > 0 && arr_departmentID.length > 0) {

                            getDepartment();
                        }
                    }
                });
    }

    /**
     * Shows a single-choice list with nothing preselected. Picking index i shows that name and
     * stores the ID at the same index in Department.
     */
    private void getDepartment() {
        builderPjName1 = new AlertDialog.Builder(this);
        builderPjName1.setTitle("请选择");
        //-1表示默认不选中任何一项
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

    /**
     * Asks SuoDataRunnable for this user's lock records under the key from
     * R.string.dorraraSuo_入职登记. The answer arrives in dialogControl_S.
     */
    private void getSuoData() {
        new SuoDataRunnable(this,Path.get_TimeOut(),dialogControl_S,
                getString(R.string.dorraraSuo_入职登记),person.getID()).SingleSerach();
    }
    /**
     * map_suo is cleared on every answer and kept only when state is 1, so a failed lookup leaves
     * no row locked. The first answer sets up the screen for the menu and selects the starting
     * tab, which loads page 1. Later answers only reload the list.
     */
    SuoDataRunnable.IDialogControl dialogControl_S = new SuoDataRunnable.IDialogControl() {
        @Override
        public void returnMsg(String msg, int state, Map<String, ListBean> map_) {
            map_suo = null;
            if(state==1){
                map_suo = map_;
            }
            if(isFirst.equals("首次")){
                // Menu "833" shows the add button only when BtnAdd is "1", shows the filter link
                // and starts on tab 1.
                if (info.getMenuID().equals("833")) {//人员入职申请
                    if(info.getBtnAdd().equals("1")){
                        btn_add_HuaXiao.setText("添加");
                    }else {
                        btn_add_HuaXiao.setVisibility(View.GONE);
                    }
                    QJ_sx.setVisibility(View.VISIBLE);
                    _BJZ();
                } else if (info.getMenuID().equals("834")) {//人员入职审批
                    QJ_BJZ.setText("待审批");
                    QJ_SPZ.setText("已审批");
                    btn_add_HuaXiao.setText("");
                    CX_iv.setVisibility(View.VISIBLE);
                    _BJZ();
                } else if (info.getMenuID().equals("835")) {//人员入职列表
                    btn_add_HuaXiao.setText("");
                    QJ_BJZ.setVisibility(View.GONE);
                    CX_iv.setVisibility(View.VISIBLE);
                    QJ_BJZ_hx.setVisibility(View.GONE);
                    _SPZ();
                } else if(info.getMenuID().equals("837")){//入职登记
                    btn_add_HuaXiao.setVisibility(View.INVISIBLE);
                    qjd_stateLL.setVisibility(View.GONE);
                    qjd_stateHXLL.setVisibility(View.GONE);
                    _SPZ();
                }
            }else{
                getResult();
            }
        }
    };
    /**
     * 锁定回调
     */
    GongGongLei.IDialogControl contron_result = new GongGongLei.IDialogControl() {
        // Runs after a lock change. It marks later lock answers as not first, clears the list and
        // fetches the lock data again. The list is reloaded only when the new lock map arrives, so
        // the lock marks match the rows.
        @Override
        public void returnMsg(String msg) {
            isFirst = "多次";
            num = 1;
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list, sb);
            }
            getSuoData();
        }
    };
    @InjectView(R.id.qjd_stateLL)
    LinearLayout qjd_stateLL;
    @InjectView(R.id.qjd_stateHXLL)
    LinearLayout qjd_stateHXLL;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    @InjectView(R.id.QJ_sx)
    TextView QJ_sx;
    /**
     * Starts as "首次" and becomes "多次" after the first lock change, which tells dialogControl_S to
     * skip the screen setup.
     */
    private String isFirst = "首次";//默认首次加载列表

    /**
     * Positions from XListView are one higher than list indexes because its refresh header takes
     * position 0, hence position - 1.
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            boolean isclick = new GongGongLei().isClick(list.get(position-1));
            if(isclick) {
                Intent intent = new Intent(RenYuanRuZhiLiuChengShenQingLB.this, RenYuanRuZhiLiuChengDetails.class);
                intent.putExtra("lb", (Serializable) list.get(position - 1));
                intent.putExtra("personInformation1", person);
                intent.putExtra("info", info);
                intent.putExtra("Message", "详情");
                intent.putExtra("Message1", Message_2);
                // The detail screen opens with state "待审批" only for menu "834" on tab 1. Every
                // other case passes an empty state.
                if (sb == 1 && info.getMenuID().equals("834")) {//人员入职审批
                    intent.putExtra("state", "待审批");
                } else {
                    intent.putExtra("state", "");
                }

                startActivityForResult(intent, 0);
            }
        }
    }
    public class MyListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            // Ignored while either request is running. Otherwise it restarts at page 1 and sets
            // isResh so init1 stops the header when the page arrives.
            if (!isResh && !isupResh) {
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
            Log.e("warn",isupResh+"isupResh"+isResh+"isResh");
            // Ignored while busy. num is bumped only while it is still 1, because a first page
            // leaves it at 1 and init1 has already advanced later pages. isupResh can be set after
            // getResult because the reply is delivered later on this same main thread.
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<>();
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
}
