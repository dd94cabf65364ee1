/*
 * Lists leave requests fetched page by page from a SOAP service and shows them in a
 * pull-to-refresh list, filtered by one of three approval states chosen with the QJ_SPZ, QJ_SPTG
 * and QJ_SPBTG buttons. sb holds the chosen state and num the page index. A state change, a
 * search, a pull-down refresh or result code 1 each resets num to 1, clears list and calls
 * getResult, which runs the request on an IO thread and appends the parsed rows to list on the
 * main thread. The menu id from the 'info' extra picks one of two service methods and its
 * parameters. A popup search form sets TBName, StartTime, EndTime, typeID and departmentID, which
 * every later request sends.
 */
package braberex;

import Adapter.QingJiaShenPiLBAdapter;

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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.ShenPiRen;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.DepartmentList;
import com.belrivia.wyp.oa.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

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
 * Launching needs the extras 'Message', 'info' and 'personInformation1'. init calls getMenuID on
 * info right away, so 'info' must be present.
 */
public class QingJiaShenPiLB extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.QJSP_XListView)
    XListView QJD_XListView;
    @InjectView(R.id.CX_iv) ImageView CX_iv;
    @InjectView(R.id.QJSP_SPZ)Button QJ_SPZ;
    @InjectView(R.id.QJSP_SPTG)Button QJ_SPTG;
    @InjectView(R.id.QJSP_SPBTG)Button QJ_SPBTG;
    @InjectView(R.id.QJSP_SPZ_hx)TextView QJ_SPZ_hx;
    @InjectView(R.id.QJSP_SPTG_hx)TextView QJ_SPTG_hx;
    @InjectView(R.id.QJSP_SPBTG_hx)TextView QJ_SPBTG_hx;
    /**
     * Title text from the 'Message' extra. It also decides whether the search popup shows the
     * department row, and it is passed to the adapter and the detail screen.
     */
    private String message;
    private Information info;
    /**
     * Supplies the userid sent under menu 802, and is forwarded to the adapter and the detail
     * screen.
     */
    private ListBean person;
    private PopupWindow popupWindow;
    /**
     * Views of the search popup. They are assigned only when popWindowSearch inflates it, so they
     * stay null until then.
     */
    private TextView SS_StartTime_;
    private TextView SS_EndTime_;
    private TextView SS_QJTYPE1_;
    private TextView SS_QJTYPE1_hide;
    private EditText SS_person_;
    private Button SS_search;
    private TextView Select_QJDepartment;
    /**
     * Zero-padded parts of the picked dates: the start date uses month1 and day1, the end date
     * uses month2 and day2.
     */
    private String month1;
    private String day1;
    private String month2;
    private String day2;
    /**
     * Both calendars are created once in init and never moved. They only seed each picker's
     * initial date, so the pickers always open on the day the screen was created.
     */
    private Calendar calender;
    private Calendar calender2;
    private String dateStr;
    private String dateStr1;
    /**
     * Shared by getResult and getQJ_TYPE. cancelPD dismisses and nulls whichever dialog was
     * created last.
     */
    private MyProgressDialog progressDialog;
    /**
     * Rows shown by the adapter. This list is cleared in place before a new page 1, so the adapter
     * keeps working on the same list object.
     */
    private List<ListBean> list=new ArrayList<>();
    private QingJiaShenPiLBAdapter adapter;
    /**
     * Set only under menu 803, and only when that extra is present. Otherwise it stays null and is
     * passed to the adapter as null.
     */
    Information info_lb;
    /**
     * Starts at -1 so that the first _SPZ call in init does not return early. The values 1, 2 and
     * 3 map to the three state strings that getResult sends.
     */
    int sb=-1;
    /**
     * Callback given to the adapter. getPosition opens the progress screen or the approver screen
     * for the control tapped in a row, passing that row and a label under 'sb'.
     */
    private QingJiaShenPiLBAdapter.viewControl MSC_PhotoControl = new QingJiaShenPiLBAdapter.viewControl() {
        @Override
        public void onShowDialog() {}
        @Override
        public void getPosition(View v, int position) {
            switch (v.getId()) {
                case R.id.QJ_JD:
                    Intent jinDuIntent=new Intent(QingJiaShenPiLB.this, QJD_ChaKanJinDu.class);
                    // Here position indexes list directly, whereas the item click listener
                    // subtracts one first.
                    jinDuIntent.putExtra("lb",(Serializable) list.get(position));
                    jinDuIntent.putExtra("sb", "请假进度");
                    startActivity(jinDuIntent);
                    break;
                case R.id.QJ_spr:
                    Intent shenPiRenIntent=new Intent(QingJiaShenPiLB.this,ShenPiRen.class);
                    shenPiRenIntent.putExtra ("lb",(Serializable) list.get(position));
                    shenPiRenIntent.putExtra("sb","请假");
                    startActivity(shenPiRenIntent);
                    break;
            }
        }
    };
    /**
     * isResh marks a pull-down refresh in flight and isupResh a load-more in flight. Each list
     * handler does nothing while either flag is set, and init1 clears them when the request ends.
     */
    private boolean isResh=false;
    private boolean isupResh=false;
    /**
     * 1-based page index sent as PageIndex. After a successful load-more it holds the next page to
     * request.
     */
    private int num=1;
    /**
     * Search filters. When no filter was chosen, the empty strings are sent as they are.
     */
    private String TBName="";
    private String StartTime="";
    private String EndTime="";
    private String Department="";
    private List<ListBean> list_type=new ArrayList<>();
    /**
     * Parallel arrays for the type chooser. Index 0 is the '全部' entry with an empty id, and index
     * i+1 holds the service's row i.
     */
    private String[] arr_type;
    private String[] arr_id;
    /**
     * Built by getType and then reused. As a result, types are fetched again only if the first
     * fetch failed before the dialog was built.
     */
    AlertDialog.Builder builderPjName;
    private String typeID="";
    private String departmentID="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiashenpiliebiao_layout);
        // Must come after setContentView so that the injector can find the views, because init
        // uses them next.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        message = getIntent().getStringExtra("Message");
        tvMainTitle.setText(message);
        btn_add_HuaXiao.setText("");
        CX_iv.setVisibility(View.VISIBLE);
        info = (Information) getIntent().getSerializableExtra("info");
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        // Only menu 803 reads the optional 'info_lb' extra. getResult handles only the ids 802 and
        // 803.
        if(info.getMenuID().equals("803")) {
            if( (Information) getIntent().getSerializableExtra("info_lb")!=null)
                info_lb = (Information) getIntent().getSerializableExtra("info_lb");

        }
        // Selects state 1 at start. Because sb is still -1, this also triggers the first fetch.
        _SPZ();
    }

    /**
     * Returns at once if state 1 is already selected, so tapping the current button does not
     * refetch. Otherwise it highlights this button (white text, 16sp, white bar), dims the other
     * two (black text, 14sp, transparent bar), and reloads from page 1.
     */
    private void _SPZ(){
        if(sb!=1){
            sb=1;
            QJ_SPZ.setTextColor(getResources().getColor(R.color.white));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.white));

            QJ_SPTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPBTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();
        }
    }
    /**
     * Same pattern as _SPZ for state 2: no-op when already selected, otherwise it highlights
     * QJ_SPTG and reloads.
     */
    private void _SPTG(){
        if(sb!=2){
            sb=2;
            QJ_SPZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPTG.setTextColor(getResources().getColor(R.color.white));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.white));

            QJ_SPBTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();
        }

    }
    /**
     * Same pattern for state 3: no-op when already selected, otherwise it highlights QJ_SPBTG and
     * reloads.
     */
    private void _SPBTG(){
        if(sb!=3){
            sb=3;
            QJ_SPZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPBTG.setTextColor(getResources().getColor(R.color.white));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.white));
            ShuaXinDATA();
        }

    }
    /**
     * Starts over from page 1. It empties list and hands the empty list to the adapter, so old
     * rows disappear while the new state loads.
     */
    private void ShuaXinDATA(){
        num=1;
        list.clear();
        if(adapter!=null){
            adapter.updateListView(list);
        }
        getResult();
    }
//获取数据
    private void getResult(){
        // Creates a progress dialog, builds the SOAP request on an IO thread, and delivers either
        // the response body or an error to the subscriber on the main thread. The emitter only
        // ever calls onNext or onError, never onCompleted, so the empty onCompleted below is never
        // reached.
        progressDialog = new MyProgressDialog(this, false, "");Observable.create(
                new Observable.OnSubscribe<SoapObject>() {
                    @Override
                    public void call(Subscriber<? super SoapObject> subscriber) {
                        try {
                            String nameSpace = "http://tempuri.org/";
                            String methodName="";
                            String soapAction="";
                            String endPoint = Path.get_oaPath();
                            // Menu 802 calls QingJia_ShenPi_Search_Page and menu 803 calls
                            // QingJia_ShenPi_Search_List_Page. For any other id, both the method
                            // name and the action stay empty.
                            if (info.getMenuID().equals("802")) {
                                methodName = "QingJia_ShenPi_Search_Page";
                                soapAction = "http://tempuri.org/QingJia_ShenPi_Search_Page";
                            }else if (info.getMenuID().equals("803")) {
                                methodName = "QingJia_ShenPi_Search_List_Page";
                                soapAction = "http://tempuri.org/QingJia_ShenPi_Search_List_Page";
                            }
                            SoapObject rpc = new SoapObject(nameSpace, methodName);//传递方法名和参数
                            // Page size is fixed at 20, which matches the resultCount < 20 check
                            // in onNext.
                            rpc.addProperty("PageSize","20");
                            rpc.addProperty("PageIndex",num);
                            // Menu 802 filters by the user's id and a name. Menu 803 filters by a
                            // name and the department id chosen through the popup.
                            if (info.getMenuID().equals("802")) {
                                rpc.addProperty("userid",  person.getID());
                                rpc.addProperty("UserName", TBName);}
                            else if (info.getMenuID().equals("803")) {
                                rpc.addProperty("name", TBName);
                                rpc.addProperty("DepartID", departmentID);}
                            rpc.addProperty("DateS", StartTime);
                            rpc.addProperty("DateE", EndTime);
                            rpc.addProperty("qjtype", typeID);
                            // The current sb becomes the 'state' filter text. If sb is outside 1
                            // to 3, no state property is sent.
                            if (sb==1){
                                rpc.addProperty("state","审批中");
                            }else if (sb==2){
                                rpc.addProperty("state","审批完成");
                            }else if (sb==3){
                                rpc.addProperty("state","审批不通过");
                            }
                            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                                    SoapEnvelope.VER10);
                            // Makes ksoap2 encode the request in the form .NET services expect.
                            envelope.dotNet = true;
                            envelope.setOutputSoapObject(rpc);

                            // The second argument, 10000, is the HTTP timeout in milliseconds.
                            HttpTransportSE ht = new HttpTransportSE(endPoint,
                                    10000);
                            ht.debug = true;
                            try {
                                ht.call(soapAction, envelope);
                            } catch (Exception e) {
                                subscriber.onError(new Exception("error"));
                            }
                            Log.e("warn",envelope.getResponse()+"envelope.getResponse()");
                            if (envelope.getResponse() != null) {
                                // An empty result element prints as 'anyType{}'. It is handled as
                                // no data, the same way as a null response.
                                if (envelope.getResponse().toString().equals("anyType{}")) {
                                    subscriber.onError(new Exception("无数据"));
                                } else {
                                    // Emits the whole body rather than the result element. onNext
                                    // later picks out the result element by name.
                                    SoapObject soapBody = (SoapObject) envelope.bodyIn;
                                    subscriber.onNext(soapBody);
                                }

                            } else {
                                subscriber.onError(new Exception("无数据"));
                            }

                        } catch (Exception e) {
                            // Only the service-maintenance message keeps its text. Every other
                            // failure becomes 'error', so onError shows the generic toast for it.
                            if (e.getMessage() != null
                                    && e.getMessage().equals("服务器维护中")) {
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
                        // Closes the dialog and stops any refresh or load-more indicator. Flag '0'
                        // leaves num unchanged, so the same page is requested again next time.
                        cancelPD();
                        init1("0");
                        // The no-data message produces a toast that names the current state.
                        if (e.getMessage().equals("无数据")) {
                            if(sb==1) {
                                Toast.makeText(QingJiaShenPiLB.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                            }else if(sb==2){
                                Toast.makeText(QingJiaShenPiLB.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                            }else  if(sb==3){
                                Toast.makeText(QingJiaShenPiLB.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                            }
                        } else if (e.getMessage() != null
                                && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(QingJiaShenPiLB.this,
                                    "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(QingJiaShenPiLB.this, "获取信息失败",
                                    Toast.LENGTH_SHORT).show();
                        }
                        // With nothing loaded, load-more is switched off so the user cannot pull
                        // up past an empty result.
                        if (list.size() == 0) {
                            // 设置上拉加载控件不可用
                            QJD_XListView.setPullLoadEnable(false);

                        }
                    }
                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        // The result element's name depends on which method was called, so the
                        // menu id check is repeated here.
                        SoapObject get_info_listResult=null;
                        if(info.getMenuID().equals("802")) {
                            get_info_listResult = (SoapObject) result.getProperty("QingJia_ShenPi_Search_PageResult");
                        }else if(info.getMenuID().equals("803")) {
                            get_info_listResult = (SoapObject) result.getProperty("QingJia_ShenPi_Search_List_PageResult");}
                        int resultCount = get_info_listResult.getPropertyCount();
                        // Each child is one row. setData copies its fields into a new ListBean,
                        // which is appended after the rows from earlier pages.
                        for (int i = 0; i < resultCount; i++) {
                            SoapObject soap2 = null;
                            ListBean lb = new ListBean();
                            soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            setData(soap2, lb);
                            list.add(lb);
                        }
                        // The first successful load creates the adapter and wires up the list
                        // once. Later loads only hand the adapter the same list again.
                        if (adapter == null) {
                            adapter = new QingJiaShenPiLBAdapter(QingJiaShenPiLB.this, list,MSC_PhotoControl,info,person,message,info_lb);
                            QJD_XListView.setAdapter(adapter);
                            QJD_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            QJD_XListView.setPullRefreshEnable(true);
                            QJD_XListView.setPullLoadEnable(true);
                            // Auto-load is off, so further pages load only when the user pulls up.
                            QJD_XListView.setAutoLoadEnable(false);
                            QJD_XListView.setXListViewListener(new MyListener());
                            QJD_XListView.setRefreshTime(getTime());

                        } else {
                            adapter.updateListView(list);
                        }
                        // The check uses the size of the last page. Fewer than 20 rows in it means
                        // that page was short and there is nothing more to load.
                        if (resultCount < 20) {
                            QJD_XListView.setPullLoadEnable(false);
                        }else {
                            QJD_XListView.setPullLoadEnable(true);
                        }

                        // Flag '1' tells init1 to advance num, but only if this response was for a
                        // load-more.
                        init1("1");
                    }
                });

    }

    /**
     * Ends whichever list gesture started the request. num advances only after a successful
     * load-more; refreshes already set num to 1 before they request.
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
     * Produces the list's last-refresh label in month-day hour:minute form. It is set once, when
     * the adapter is created.
     */
    private String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm",
                Locale.CHINA);
        return format.format(new Date());
    }
    /**
     * Because the field is set to null, a second call does nothing. This happens in getQJ_TYPE,
     * where both onNext and onCompleted call it.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Copies each named property as text. A value that prints as 'anyType{}', meaning empty in the
     * response, becomes an empty string. ID is copied without that check, and every listed
     * property must be present in each row.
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

        if (soap2.getProperty("QJ_Type").toString().equals("anyType{}")) {
            lb.setQJ_Type("");
        } else {
            lb.setQJ_Type(soap2.getProperty("QJ_Type").toString());
        }

        if (soap2.getProperty("QJ_Content").toString().equals("anyType{}")) {
            lb.setQJ_Content("");
        } else {
            lb.setQJ_Content(soap2.getProperty("QJ_Content").toString());
        }

        if (soap2.getProperty("QJ_ShenQingDate").toString().equals("anyType{}")) {
            lb.setQJ_ShenQingDate("");
        } else {
            lb.setQJ_ShenQingDate(soap2.getProperty("QJ_ShenQingDate").toString());
        }

        if (soap2.getProperty("QJ_StartDate").toString().equals("anyType{}")) {
            lb.setQJ_StartDate("");
        } else {
            lb.setQJ_StartDate(soap2.getProperty("QJ_StartDate").toString());
        }

        if (soap2.getProperty("QJ_EndDate").toString().equals("anyType{}")) {
            lb.setQJ_EndDate("");
        } else {
            lb.setQJ_EndDate(soap2.getProperty("QJ_EndDate").toString());
        }
        if (soap2.getProperty("QJ_Days").toString().equals("anyType{}")) {
            lb.setQJ_Days("");
        } else {
            lb.setQJ_Days(soap2.getProperty("QJ_Days").toString());
        }
        Log.e("warn",soap2.toString());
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
        if (soap2.getProperty("SH_OrderIndex").toString().equals("anyType{}")) {
            lb.setSH_OrderIndex("");
        } else {
            lb.setSH_OrderIndex(soap2.getProperty("SH_OrderIndex").toString());
        }
        if (soap2.getProperty("QJ_TypeName").toString().equals("anyType{}")) {
            lb.setQJ_TypeName("");
        } else {
            lb.setQJ_TypeName(soap2.getProperty("QJ_TypeName").toString());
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

        if (soap2.getProperty("QJ_StartTime").toString().equals("anyType{}")) {
            lb.setQJ_StartTime("");
        } else {
            lb.setQJ_StartTime(soap2.getProperty("QJ_StartTime").toString());
        }
        if (soap2.getProperty("QJ_EndTime").toString().equals("anyType{}")) {
            lb.setQJ_EndTime("");
        } else {
            lb.setQJ_EndTime(soap2.getProperty("QJ_EndTime").toString());
        }
        if (soap2.getProperty("XJ_ID").toString().equals("anyType{}")) {
            lb.setXJ_ID("");
        } else {
            lb.setXJ_ID(soap2.getProperty("XJ_ID").toString());
        }
    }



    /**
     * The injector binds this to five ids. The search button reopens the existing popup instead of
     * building a new one, so the typed name and the picked values stay between openings.
     */
    @OnClick({ R.id.iv_title_back,R.id.btn_add_HuaXiao,R.id.QJSP_SPZ,R.id.QJSP_SPTG,R.id.QJSP_SPBTG})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                    QingJiaShenPiLB.this.finish();
                break;
            case R.id.btn_add_HuaXiao:

                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao,0,0);
                    // Dims the activity window while the popup is showing. The dismiss listener
                    // restores full alpha.
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();
                }
                break;
            case R.id.QJSP_SPZ:

                _SPZ();
                break;
            case R.id.QJSP_SPTG:

                _SPTG();
                break;
            case R.id.QJSP_SPBTG:

                _SPBTG();
                break;
        }
    }
//搜索的 pop
private void popWindowSearch() {
    // Builds the search popup once and shows it below btn_add_HuaXiao. In the shared layout, the
    // BH1 row is hidden and the leave-type row is shown. The department row appears only when
    // message is '请假列表'.
    setBackgroundAlpha(0.75f);
    View addview = LayoutInflater.from(this).inflate(
            R.layout.danjusousuo_layout, null);
    this.SS_StartTime_ = (TextView) addview.findViewById(R.id.SS_StartTime_1);
    this.SS_EndTime_ = (TextView) addview.findViewById(R.id.SS_EndTime_1);
    RelativeLayout braberex_layout= (RelativeLayout) addview.findViewById(R.id.BH1);
    braberex_layout.setVisibility(View.GONE);
    RelativeLayout Last_QJTYPE =(RelativeLayout) addview.findViewById(R.id.Last_QJTYPE);
    Last_QJTYPE.setVisibility(View.VISIBLE);
    RelativeLayout layout = (RelativeLayout) addview.findViewById(R.id.Last_ss1);
    SS_person_ = (EditText) addview.findViewById(R.id.SS_person_1);
    RelativeLayout QJ_Department=(RelativeLayout) addview.findViewById(R.id.QJ_Department);
    // Select_QJDepartment is assigned only in this branch, and the result-code-10 path in
    // onActivityResult writes to it.
    if (message.equals("请假列表")) {
        QJ_Department.setVisibility(View.VISIBLE);
        Select_QJDepartment =(TextView) addview.findViewById(R.id.Select_QJDepartment);
        TextView qjDepartmentHide =(TextView) addview.findViewById(R.id._QJDepartment_hide);
        Select_QJDepartment.setOnClickListener(new TimeClick());
    }
    TextView SS_person = (TextView) addview.findViewById(R.id.SS_person1);
    SS_QJTYPE1_=(TextView) addview.findViewById(R.id.SS_QJTYPE1_);
    SS_QJTYPE1_hide=(TextView) addview.findViewById(R.id.SS_QJTYPE1_hide);
    SS_person.setText("人员姓名");
    SS_search = (Button) addview.findViewById(R.id.SS_search1);
    // Each view gets its own TimeClick instance, which dispatches on the view id.
    SS_StartTime_.setOnClickListener(new TimeClick());
    SS_EndTime_.setOnClickListener(new TimeClick());
    SS_search.setOnClickListener(new TimeClick());
    SS_QJTYPE1_.setOnClickListener(new TimeClick());
    // The last argument makes the popup focusable so that the name field can receive typing.
    popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true);

    popupWindow.setTouchable(true);

    // Together with the background drawable set below, this lets a touch outside the popup dismiss
    // it.
    popupWindow.setOutsideTouchable(true);

    // Returning false passes every touch on to the popup's normal handling; this listener only
    // logs.
    popupWindow.setTouchInterceptor(new View.OnTouchListener() {
        public boolean onTouch(View v, MotionEvent event) {
            Log.i("mengdd", "onTouch : ");
            return false;
        }
    });
    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            // Undoes the 0.75 dimming applied when the popup opened.
            setBackgroundAlpha(1f);
            closePopwindow();
        }
    });
    popupWindow.setBackgroundDrawable(getResources().getDrawable(
            R.color.white));

    popupWindow.showAsDropDown(btn_add_HuaXiao,0,0);

}
    /**
     * 1f is fully opaque; 0.75f dims the activity behind the popup.
     */
    public void setBackgroundAlpha(float al) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }
    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
    /**
     * Opens the detail screen for the tapped row with request code 0. A result code of 1 from it
     * makes onActivityResult reload the list.
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                final int position, long id) {
            Intent detailsIntent = new Intent(QingJiaShenPiLB.this, QingJiaShenPiXQ.class);
            // The list view's positions are offset by one from list, so position 1 maps to list
            // index 0.
            detailsIntent.putExtra("lb", (Serializable) list.get(position-1));
            detailsIntent.putExtra("personInformation1",person);
            detailsIntent.putExtra("Message",message);
            startActivityForResult(detailsIntent, 0);
        }
    }
    /**
     * Handles every clickable view in the search popup, not only the two date fields.
     */
    private class TimeClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.SS_StartTime_1:
                    getStartTime();
                    break;
                case R.id.SS_EndTime_1:
                    getEndTime();
                    break;
                case R.id.SS_QJTYPE1_:
                    // Reuses the type dialog once it has been built. The first tap fetches the
                    // types and builds the dialog.
                    if( builderPjName!=null){
                        builderPjName.show();
                    }else {
                        getQJ_TYPE();
                    }

                    break;
                case R.id.Select_QJDepartment://部门
                    Intent intent = new Intent(QingJiaShenPiLB.this,
                            DepartmentList.class);
                    intent.putExtra("department", "选择部门");
                    // Request code 0 is shared with the detail screen. onActivityResult tells the
                    // two apart by result code, where 10 carries the department.
                    startActivityForResult(intent, 0);
                    break;
                // Only the name field is read at search time; dates, type and department were
                // stored when they were picked. The search resets to page 1, then closes the popup
                // after starting the request.
                case R.id.SS_search1:
                    TBName=SS_person_.getText().toString();
                    num=1;
                    if(list !=null){
                        list.clear();
                        if(adapter!=null){
                            adapter.updateListView(list);
                        }
                    }
                    getResult();
                    closePopwindow();
                    break;
            }

        }
    }

    /**
     * Formats the picked date as year-month-day with two-digit parts. monthOfYear is 0-based, so
     * monthOfYear 2 becomes '03', and dayOfMonth 5 becomes '05'.
     */
    private void getStartTime() {
        DatePickerDialog startDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        if ((monthOfYear + 1) <= 9) {// 月
                            month1 = "0" + (monthOfYear + 1);
                        } else {
                            month1 = String.valueOf(monthOfYear + 1);
                        }
                        if (dayOfMonth <= 9) {// 日
                            day1 = "0" + dayOfMonth;
                        } else {
                            day1 = String.valueOf(dayOfMonth);
                        }
                        dateStr = String.valueOf(year) + "-" + month1
                                + "-" + day1 ;
                        SS_StartTime_.setText(dateStr);
                        // Only stored here; the date takes effect on the next request.
                        StartTime=dateStr;
                    }
                }, calender.get(Calendar.YEAR), calender
                .get(Calendar.MONTH), calender
                .get(Calendar.DAY_OF_MONTH));
        startDialog.show();
    }
    /**
     * Same formatting as getStartTime, writing to the end-date view and to EndTime.
     */
    private void getEndTime() {
        DatePickerDialog endDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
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
                        dateStr1 = String.valueOf(year) + "-" + month2
                                + "-" + day2 ;

                        SS_EndTime_.setText(dateStr1);
                        EndTime=dateStr1;
                    }
                }, calender2.get(Calendar.YEAR), calender2
                .get(Calendar.MONTH), calender2
                .get(Calendar.DAY_OF_MONTH));
        endDialog.show();

    }

    /**
     * Fetches the leave types with a request that has no parameters, then builds the choice
     * dialog. Unlike getResult, this emitter calls onCompleted after onNext, so cancelPD runs
     * twice and the second call does nothing.
     */
    private void getQJ_TYPE() {
        arr_type=null;
        arr_id=null;
        list_type.clear();
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(
                new Observable.OnSubscribe<SoapObject>() {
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

                            HttpTransportSE ht = new HttpTransportSE(endPoint,
                                    10000);
                            ht.debug = true;
                            try {
                                ht.call(soapAction, envelope);
                            } catch (Exception e) {
                                subscriber.onError(new Exception("error"));
                            }
                            Log.e("warn",envelope.getResponse()+"envelope.getResponse()");
                            if (envelope.getResponse() != null) {
                                if (envelope.getResponse().toString().equals("anyType{}")) {
                                    subscriber.onError(new Exception("error"));

                                } else {
                                    SoapObject soapBody = (SoapObject) envelope.bodyIn;
                                    subscriber.onNext(soapBody);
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
                        cancelPD();

                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        Toast.makeText(QingJiaShenPiLB.this,"暂无数据",Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_QingJia_TypeResult");
                        int count = get_info_listResult.getPropertyCount();
                        // One extra slot holds the '全部' entry with an empty id, so choosing it
                        // sends no type filter. For example, 3 service rows give arrays of length
                        // 4, with the rows at indexes 1 to 3.
                        arr_type=new String[count+1];
                        arr_id=new String[count+1];
                        arr_id[0]="";
                        arr_type[0]="全部";
                        for (int i = 0; i < count; i++) {
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn",soap2.toString());
                            if (soap2.getProperty("ID").toString().equals("anyType{}")) {
                                arr_id[i+1]="";

                            } else {
                                arr_id[i+1]=soap2.getProperty("ID").toString();
                            }
                            if (soap2.getProperty("QJ_TypeName").toString().equals("anyType{}")) {
                                arr_type[i+1]="";
                            } else {
                                arr_type[i+1]=soap2.getProperty("QJ_TypeName").toString();
                            }

                        }

                        // The '全部' entry makes the length at least 1, so this always builds the
                        // dialog.
                        if(arr_type.length>0){
                            getType();
                        }



                    }
                });
    }

    /**
     * Builds a single-choice dialog over arr_type with nothing preselected (-1). The builder is
     * kept, so later taps call show on it again.
     */
    private void getType() {
        builderPjName = new AlertDialog.Builder(this);
        builderPjName.setTitle("请选择");
        builderPjName.setSingleChoiceItems(arr_type, -1,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface,
                                        int i) {
                        dialogInterface.dismiss();
                        // The same index i selects the entry in both arrays, so typeID is the id
                        // of the chosen name.
                        SS_QJTYPE1_.setText(arr_type[i]);
                        typeID=arr_id[i];

                    }
                });
        builderPjName.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 1) {
            num=1;
            list.clear();
            if(adapter!=null){
                adapter.updateListView(list);
            }
            getResult();
        } else  if (resultCode == 10) {
                String departmentName = data.getStringExtra("DepartmentName");
                // Sent as DepartID on the next menu-803 request. Nothing is fetched at this point.
                departmentID=data.getStringExtra("DepartmentID");
                Select_QJDepartment.setText(departmentName);
        }
    }
//刷新
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            if (!isResh && !isupResh) {
                num = 1;
                if (list != null) {
                    list.clear();
                    if(adapter!=null){
                        adapter.updateListView(list);
                    }

                }
                isResh = true;
                getResult();

            }

        }

        @Override
        public void onLoadMore() {
            Log.e("warn",isupResh+"isupResh"+isResh+"isResh");
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                // After the first page num is still 1, so it is raised to 2 here. A successful
                // load then makes init1 raise it to 3, which the next pull-up requests directly.
                if(num==1){
                    num+=1;
                }
                getResult();
                isupResh=true;
                Log.e("warn","sadasdasdasdsad");



            }
        }

    }

}
