/*
 * Lists material entry records from a SOAP search service, twenty per page, with pull-to-refresh,
 * load-more, a search popup and deletion of a row. getResult builds the request from the page
 * index num, the popup's date and name fields and the chosen project, then appends the returned
 * rows to list, which the adapter shows. The flags isResh and isupResh keep a refresh and a
 * load-more from running together, and init1 clears them when a load ends. Deletion goes from an
 * adapter callback to a confirm dialog, then norneRio, then dialogControl, which reloads from page
 * one on success.
 */
package obdatro;

import Adapter.CaiLiaoRuZhangAdapter;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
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

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.XuanZeXiangMuActivity;

import nornerio.norneRio;

import java.io.InputStream;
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

import alvevo.StreamTool;

public class CaiLiaoRuZhang extends AppCompatActivity {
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
    @InjectView(R.id.qjd_stateLL)
    LinearLayout qjd_stateLL;
    @InjectView(R.id.qjd_stateHXLL)
    LinearLayout qjd_stateHXLL;
    @InjectView(R.id.QJ_sx)
    TextView QJ_sx;
    /**
     * Read from the launching intent and only passed on to the detail screen as "Message1".
     */
    private String Message;
    private Information info;
    private ListBean person;
    /**
     * Rows from every page loaded so far; the adapter is given this same list, so clearing or
     * appending here changes what it shows.
     */
    private List<ListBean> list = new ArrayList<>();
    private PopupWindow popupWindow;
    private TextView ZP_GWName, SS_StartTime_, SS_EndTime_, ZP_Department, ZP_XMName;
    private Button SS_search;
    private Calendar calender, calender2;
    private String dateStr, dateStr1, month1, month2, day1, day2;
    private EditText ZP_personName;
    private CaiLiaoRuZhangAdapter adapter;
    private MyProgressDialog progressDialog;
    /**
     * True while a pull-to-refresh is running; init1 clears it when the load ends.
     */
    private boolean isResh = false;
    /**
     * True while a load-more is running; init1 clears it and, on success, advances num.
     */
    private boolean isupResh = false;
    /**
     * One-based page index sent as PageIndex; it is reset to 1 on every reload from the top.
     */
    private int num = 1;
    /**
     * Project filter sent as project_id; empty until a project is picked through onActivityResult
     * code 1077.
     */
    String projectid = "";
    /**
     * StartTime and EndTime copy the picked dates, but getResult reads the popup's text views
     * directly.
     */
    private String TBName = "", StartTime = "", EndTime = "", Department = "", ZP_GWID = "", departmentID = "";
    /**
     * Non-null only while the delete confirmation is showing, which keeps a second dialog from
     * opening.
     */
    private AlertDialog builder;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiadanlb_layout);
        ButterKnife.inject(this);
        init();
    }

    /**
     * Needs the "info" extra to be non-null, because its menu ID decides both the button setup
     * here and the request built in getResult.
     */
    private void init() {
        Message = getIntent().getStringExtra("Message");
        info = (Information) getIntent().getSerializableExtra("info");
        tvMainTitle.setText(info.getMenuName());
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        qjd_stateLL.setVisibility(View.GONE);
        qjd_stateHXLL.setVisibility(View.GONE);
        // The first menu resource shows the add button only when BtnAdd is "1" and always shows
        // the filter label; any other menu gets a blank button that opens the search popup.
        if (info.getMenuID().equals(getString(R.string.rwgl_材料入账))) {
            if (info.getBtnAdd().equals("1")) {
                btn_add_HuaXiao.setVisibility(View.VISIBLE);
                btn_add_HuaXiao.setText("添加");
            } else {
                btn_add_HuaXiao.setText("");
                btn_add_HuaXiao.setVisibility(View.INVISIBLE);
            }
            QJ_sx.setVisibility(View.VISIBLE);
        } else {
            btn_add_HuaXiao.setVisibility(View.VISIBLE);
            btn_add_HuaXiao.setText("");
            CX_iv.setVisibility(View.VISIBLE);
        }

        // The first page loads here, so the list is filled without any user action.
        ShuaXinDATA();
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.QJ_sx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // The add button opens a new-entry form only for the first menu with BtnAdd "1";
                // in every other case it opens the search popup.
                if (info.getMenuID().equals(getString(R.string.rwgl_材料入账))) {
                    if (info.getBtnAdd().equals("1")) {
                        Intent i_zhaopin = new Intent(CaiLiaoRuZhang.this, CaiLiaoRuZhangDetails.class);
                        i_zhaopin.putExtra("personInformation1", getIntent().getSerializableExtra("personInformation1"));
                        i_zhaopin.putExtra("info", getIntent().getSerializableExtra("info"));
                        i_zhaopin.putExtra("state", "");
                        i_zhaopin.putExtra("Message", "添加");
                        startActivityForResult(i_zhaopin, 0);
                    } else if (popupWindow != null) {
                        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                        setBackgroundAlpha(0.75f);
                    } else {
                        popWindowSearch();
                    }
                } else if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();
                }
                break;
            case R.id.QJ_sx:
                // The filter label also opens the popup anchored under the add button, so both
                // open at the same spot.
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
     * Empties the list and the adapter before loading, so rows from page one are not added after
     * rows already shown.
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
     * The SOAP call runs on an IO thread and its result comes back on the main thread, where list,
     * the adapter and the list view are changed. Either onNext or onError runs, and each dismisses
     * the progress dialog and calls init1.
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

                    // Both menu IDs call the same service method; if the menu matches neither,
                    // methodName stays empty.
                    if (info.getMenuID().equals(getString(R.string.rwgl_材料入账))) {
                        methodName = "JianShe_CaiLiao_Search_Page";
                        soapAction = "http://tempuri.org/JianShe_CaiLiao_Search_Page";
                    } else if (info.getMenuID().equals(getString(R.string.rwgl_材料入账列表))) {
                        methodName = "JianShe_CaiLiao_Search_Page";
                        soapAction = "http://tempuri.org/JianShe_CaiLiao_Search_Page";
                    }

                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // The page size of 20 is also the limit onNext checks to decide whether
                    // another page may exist.
                    rpc.addProperty("PageSize", "20");
                    rpc.addProperty("PageIndex", num);
                    // The popup's fields stay null until popWindowSearch first runs, so the first
                    // load sends empty filters.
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

                    if (ZP_personName != null) {
                        rpc.addProperty("name", ZP_personName.getText().toString());
                    } else {
                        rpc.addProperty("name", "");
                    }

                    rpc.addProperty("project_id", projectid);

                    // The first menu limits the search to the current user's ID; the second sends
                    // an empty user_id.
                    if (info.getMenuID().equals(getString(R.string.rwgl_材料入账))) {
                        rpc.addProperty("user_id", person.getID());
                    } else if (info.getMenuID().equals(getString(R.string.rwgl_材料入账列表))) {
                        rpc.addProperty("user_id", "");
                    }


                    // dotNet switches ksoap2 to the encoding a .NET service expects; 10000 is the
                    // transport timeout in milliseconds.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception E) {
                        subscriber.onError(new Exception(E.getMessage()));
                    }
                    Log.e("warn", envelope.getResponse() + "aaaaa");
                    if (envelope.getResponse() != null) {
                        // An empty result object prints as "anyType{}", so both that and a null
                        // response are reported as the error "无数据" rather than as zero rows.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // bodyIn is the whole response body, and onNext reads the named result
                            // property out of it.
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
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // init1 gets "0" so a failed load-more does not advance the page index.
                        cancelPD();
                        init1("0");
                        // Only "无数据" and the maintenance message get their own toast; any other
                        // error shows its message after a prefix.
                        if ("无数据".equals(e.getMessage())) {
                            Toast.makeText(CaiLiaoRuZhang.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(CaiLiaoRuZhang.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(CaiLiaoRuZhang.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        // With nothing loaded, or no further rows, there is nothing to page
                        // past, so load-more is turned off.
                        if (list.size() == 0 || "无数据".equals(e.getMessage())) {
                            QJD_XListView.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        // Each child property of the result is one row; setData copies its named
                        // fields into a ListBean.
                        SoapObject get_info_listResult = (SoapObject) result
                                .getProperty("JianShe_CaiLiao_Search_PageResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            setData(soap2, lb);

                            list.add(lb);
                        }


                        // The adapter and list view listeners are set up on the first successful
                        // load only; later loads just refresh the adapter with the grown list.
                        if (adapter == null) {
                            adapter = new CaiLiaoRuZhangAdapter(CaiLiaoRuZhang.this, list, MSC_PhotoControl, info, person);
                            QJD_XListView.setAdapter(adapter);
                            QJD_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            QJD_XListView.setPullRefreshEnable(true);
                            QJD_XListView.setPullLoadEnable(true);
                            QJD_XListView.setAutoLoadEnable(false);

                            QJD_XListView.setXListViewListener(new MyListener());
                            QJD_XListView.setRefreshTime(getTime());
                        } else {
                            adapter.updateListView(list);
                        }


                        // This compares the page just received, not the accumulated list. Fewer
                        // than 20 rows in it means the page was short, so load-more is
                        // disabled.
                        if (propertyCount1 < 20) {
                            QJD_XListView.setPullLoadEnable(false);
                        } else {
                            QJD_XListView.setPullLoadEnable(true);
                        }
                        // Called last, after the rows are added, so num advances only once a
                        // load-more has succeeded.
                        init1("1");
                    }
                });
    }

    // Ends a running refresh / load-more; the page index only advances after a successful load-more
    private void init1(String state) {
        // A refresh leaves num as it is, because onRefresh already set it to 1 before loading.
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
     * Builds the delete confirmation for the row at pos; only its confirm button goes on to the
     * delete request.
     */
    private void setBuilder(String message) {
        builder = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dituxuanjielu_layout, null);
        builder.setView(view);
        TextView street_name = (TextView) view.findViewById(R.id.street_name);
        TextView street_show = (TextView) view.findViewById(R.id.street_show);
        Button cancel = (Button) view.findViewById(R.id.street_cancel);
        Button _sure = (Button) view.findViewById(R.id.street_sure);
        // pos must already hold the tapped row's index, which getPosition sets before calling
        // here.
        street_name.setText(list.get(pos).getProjectName());
        street_show.setVisibility(View.VISIBLE);
        street_show.setText(message);
        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
                CZ_();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });
        // Clearing builder on any dismiss, by either button or by cancelling, lets the next delete
        // tap open a new dialog.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                builder = null;
            }
        });
        builder.show();
    }

    /**
     * Sends the delete request built by readSoap_SC; the outcome comes back through
     * dialogControl.returnMsg, which also dismisses this progress dialog.
     */
    private void CZ_() {
        try {
            progressDialog = new MyProgressDialog(this, false, "");
            // 30000L is the timeout handed to norneRio, and "建筑材料入库删除" labels the request.
            new norneRio(this, 30000L, readSoap_SC(), dialogControl, "建筑材料入库删除").SingleSerach();
        } catch (Exception e) {
            GongGongLei.cancelPD(progressDialog);
            Log.e("warn", "" + e.getMessage());
        }
    }

    /**
     * Index into list of the row whose control was tapped; -1 until the adapter reports one.
     */
    int pos = -1;
    /**
     * Given to the adapter; it reports taps on a row's controls with the row position, and only
     * the PX_SCXX control, which starts a delete, is handled.
     */
    private CaiLiaoRuZhangAdapter.viewControl MSC_PhotoControl = new CaiLiaoRuZhangAdapter.viewControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View view, int position) {
            pos = position;
            switch (view.getId()) {
                case R.id.PX_SCXX:
                    // A dialog that is already showing keeps builder non-null, so repeated taps
                    // open nothing new.
                    if (builder == null) {
                        setBuilder("确定删除么?");
                    }
                    break;
            }
        }
    };
    /**
     * Result codes: 0 is a timeout, 1 a failure with the server text, and 2 a reply whose text
     * must equal "操作成功" to count as success.
     */
    norneRio.IDialogControl dialogControl = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode) {
            GongGongLei.cancelPD(progressDialog);
            if (resultCode == 0) {
                Toast.makeText(CaiLiaoRuZhang.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {
                Toast.makeText(CaiLiaoRuZhang.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {
                // After a successful delete the list is reloaded from page one, so the removed row
                // is gone and the paging starts over.
                if (result.equals("操作成功")) {
                    Toast.makeText(CaiLiaoRuZhang.this, "操作成功", Toast.LENGTH_SHORT).show();
                    num = 1;
                    list.clear();
                    if (adapter != null) {
                        adapter.updateListView(list);
                    }
                    getResult();
                } else {
                    Toast.makeText(CaiLiaoRuZhang.this, "" + result, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * Reads the request template from assets and fills its two placeholders: $string1 gets the
     * selected row's ID and $string2 the current user's ID.
     */
    private String readSoap_SC() {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets()
                    .open("jianzhucailiaorukushanchu.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        // The $ is escaped because replaceAll takes a regular expression, where a bare $ would
        // match the end of the input.
        reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID());
        reSoap = reSoap.replaceAll("\\$string2", person.getID());
        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    /**
     * Month, day and time only, used as the list view's last-refresh label.
     */
    private String getTime() {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    private String getTime1() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * Neither gesture starts while the other is running, because both check isResh and isupResh.
     */
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            if (!isResh && !isupResh) {
                {
                    // Refresh always reloads page one into an emptied list.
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
        }

        @Override
        public void onLoadMore() {
            Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                // The first page is loaded with num 1 and nothing advances num after a refresh, so
                // the first load-more moves it to 2. For example: the first load asks for page 1;
                // load-more raises num to 2 and asks for page 2; on success init1 raises it to 3,
                // which the next load-more asks for.
                if (num == 1) {
                    num++;
                }
                getResult();
                // The flag is set after getResult returns, but the result is delivered on the main
                // thread, which this callback is using, so init1 cannot run before the flag is
                // set.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }

    /**
     * Nulling the field makes repeat calls do nothing, since onError and onNext each call this.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Copies the named fields of one result row into lb by property name, using
     * GongGongLei.getDataReal for each value.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setID(GongGongLei.getDataReal(soap2, "ID"));
        lb.setProject_ID(GongGongLei.getDataReal(soap2, "Project_ID"));
        lb.setBuy_Date(GongGongLei.getDataReal(soap2, "Buy_Date"));
        lb.setCL_Name(GongGongLei.getDataReal(soap2, "CL_Name"));
        lb.setCL_Type(GongGongLei.getDataReal(soap2, "CL_Type"));
        lb.setCL_XingHao(GongGongLei.getDataReal(soap2, "CL_XingHao"));
        lb.setCL_DanWei(GongGongLei.getDataReal(soap2, "CL_DanWei"));
        lb.setCL_DanJia(GongGongLei.getDataReal(soap2, "CL_DanJia"));
        lb.setCL_ShuLiang(GongGongLei.getDataReal(soap2, "CL_ShuLiang"));
        lb.setCL_JinE(GongGongLei.getDataReal(soap2, "CL_JinE"));
        lb.setCL_ShuiLv(GongGongLei.getDataReal(soap2, "CL_ShuiLv"));
        lb.setCL_ShuiJin(GongGongLei.getDataReal(soap2, "CL_ShuiJin"));
        lb.setCL_JinEHeJi(GongGongLei.getDataReal(soap2, "CL_JinEHeJi"));
        lb.setCL_YiFuKuan(GongGongLei.getDataReal(soap2, "CL_YiFuKuan"));
        lb.setCL_WeiFuKuan(GongGongLei.getDataReal(soap2, "CL_WeiFuKuan"));
        lb.setBeiZhu(GongGongLei.getDataReal(soap2, "BeiZhu"));
        lb.setDepartIDSuo(GongGongLei.getDataReal(soap2, "DepartIDSuo"));
        lb.setOp_user(GongGongLei.getDataReal(soap2, "op_user"));
        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
        lb.setEdit_user(GongGongLei.getDataReal(soap2, "edit_user"));
        lb.setEdit_time(GongGongLei.getDataReal(soap2, "edit_time"));
        lb.setProjectName(GongGongLei.getDataReal(soap2, "ProjectName"));
        lb.setType_Name(GongGongLei.getDataReal(soap2, "Type_Name"));
        lb.setDepartName(GongGongLei.getDataReal(soap2, "DepartName"));
        lb.setOp_username(GongGongLei.getDataReal(soap2, "op_username"));
        lb.setEdit_username(GongGongLei.getDataReal(soap2, "edit_username"));
    }

    /**
     * Builds the search popup once and stores its date, name and project views in fields, which
     * getResult reads from then on. The window is dimmed to 0.75 while the popup shows, and its
     * dismiss listener sets it back to full.
     */
    private void popWindowSearch() {
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(R.layout.zhaopinshenqingss_layout, null);
        RelativeLayout RZLCSX_StartTimeRL = (RelativeLayout) addview.findViewById(R.id.ZP_StartTimeRL);
        RelativeLayout RZLCSX_endTimeRL = (RelativeLayout) addview.findViewById(R.id.ZP_endTimeRL);
        SS_StartTime_ = (TextView) addview.findViewById(R.id.ZP_StartTime);
        SS_EndTime_ = (TextView) addview.findViewById(R.id.ZP_endTime);
        SS_search = (Button) addview.findViewById(R.id.ZP_Btn);

        RZLCSX_StartTimeRL.setOnClickListener(new TimeClick());
        RZLCSX_endTimeRL.setOnClickListener(new TimeClick());
        SS_search.setOnClickListener(new TimeClick());


        RelativeLayout RZLCSX_personNameRL = (RelativeLayout) addview.findViewById(R.id.ZP_personNameRL);
        RZLCSX_personNameRL.setVisibility(View.VISIBLE);
        TextView ZP_personName_ = (TextView) addview.findViewById(R.id.ZP_personName_);
        ZP_personName_.setText("名称");
        ZP_personName = (EditText) addview.findViewById(R.id.ZP_personName);


        RelativeLayout ZP_GWNameRL = (RelativeLayout) addview.findViewById(R.id.ZP_GWNameRL);
        ZP_GWNameRL.setVisibility(View.VISIBLE);
        ZP_GWNameRL.setOnClickListener(new TimeClick());
        TextView ZP_GWName_ = (TextView) addview.findViewById(R.id.ZP_GWName_);
        ZP_GWName_.setText("项目");
        ZP_XMName = (TextView) addview.findViewById(R.id.ZP_GWName);


        // The final true makes the popup focusable, so the name field can take keyboard input.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("devuser", "onTouch : ");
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
     * Changes the alpha of the whole activity window, which dims everything behind the popup.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * One listener for the popup's four controls, which it tells apart by view ID.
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
                case R.id.ZP_GWNameRL:
                    // The picker returns its choice with result code 1077, which onActivityResult
                    // turns into projectid and the project label.
                    Intent i_QJLX = new Intent(CaiLiaoRuZhang.this, XuanZeXiangMuActivity.class);
                    i_QJLX.putExtra("personInformation1", person);
                    i_QJLX.putExtra("jh", "");
                    i_QJLX.putExtra("projectid", projectid);
                    startActivityForResult(i_QJLX, 0);
                    break;
                case R.id.ZP_Btn:
                    // Search starts again at page one with whatever filters are in the popup now,
                    // then closes the popup.
                    num = 1;
                    if (list != null) {
                        list.clear();
                        if (adapter != null) {
                            adapter.updateListView(list);
                        }
                    }
                    getResult();
                    closePopwindow();
                    break;
            }
        }
    }

    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * The picker opens on the date calender held when init ran, not on the last date picked.
     */
    private void getStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(CaiLiaoRuZhang.this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months count from 0, so 1 is added, and months and days below
                        // 10 get a leading zero. For example, monthOfYear 2 and dayOfMonth 5 give
                        // "03" and "05".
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
                }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Same as getStartTime, but fills the end date from calender2.
     */
    private void getEndTime() {
        DatePickerDialog dialog1 = new DatePickerDialog(CaiLiaoRuZhang.this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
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
                }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH),
                calender2.get(Calendar.DAY_OF_MONTH));
        dialog1.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 means the opened screen changed data, so the list is reloaded from page one.
        if (resultCode == 1) {
            num = 1;
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list);
            }
            getResult();
        } else if (resultCode == 1077) {
            ListBean lb = (ListBean) data.getSerializableExtra("item");
            projectid = lb.getID();
            ZP_XMName.setText(lb.getProjectName());
        }
    }

    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            Intent intent111 = new Intent(CaiLiaoRuZhang.this, CaiLiaoRuZhangDetails.class);
            // position 0 is the XListView header
            intent111.putExtra("lb", list.get(position - 1));
            intent111.putExtra("personInformation1", person);
            intent111.putExtra("info", info);
            // "Message" is "详情" for an existing row, which sets this screen apart from the add
            // flow, where it is "添加".
            intent111.putExtra("Message", "详情");
            intent111.putExtra("Message1", Message);
            startActivityForResult(intent111, 0);
        }
    }
}
