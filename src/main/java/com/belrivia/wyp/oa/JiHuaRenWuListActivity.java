/*
 * Shows the plan task list for one project, fetched from a SOAP web service using filters taken
 * from the launching Intent. onCreate reads and normalises the filter extras. getLieBiao then runs
 * the request on an IO thread and, back on the main thread, turns each returned row into a
 * ListBean appended to javaBeanArrayList1. The first successful load creates the adapter and wires
 * pull-to-refresh, item clicks and the adapter callback; later loads only refresh the adapter.
 * Refresh, load-more and result codes from started screens all clear the shared list and call
 * getLieBiao again, while isResh and isupResh keep gestures from overlapping.
 */
package com.belrivia.wyp.oa;

import Adapter.JiHuaRenWuDaLeiLieBiaoAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import pulltorefresh.widget.XListView;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

public class JiHuaRenWuListActivity extends BaseActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.lv_yusuanList)
    XListView lv_yusuanList;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    private JiHuaRenWuDaLeiLieBiaoAdapter adapter;
    private Information info;
    private ListBean person;
    /**
     * Backing list shared by reference with the adapter. getLieBiao clears it, onNext refills it,
     * and the click handlers index into it, so it has to stay in step with what the adapter shows.
     */
    private ArrayList<ListBean> javaBeanArrayList1 = new ArrayList<>();
    private Information GZLLB;
    private String xiangMu_nameID1;
    private String xiangMu_startTime1;
    private String xiangMu_endTime1;
    private String xiangMu_personName1;
    private String xiangMu_personNameID1;
    /**
     * Set only while a request is in flight. CancelPD dismisses it and nulls it, so repeated calls
     * from onNext and onCompleted do nothing extra.
     */
    private MyProgressDialog progressDialog;
    private int mAlpha;
    private int mColor;
    /**
     * True while a pull-to-refresh is pending; init1 stops the refresh animation and clears the
     * flag once the request ends.
     */
    private boolean isResh = false;
    /**
     * True while a load-more is pending; until init1 clears it, both onRefresh and onLoadMore
     * ignore new gestures.
     */
    private boolean isupResh = false;
    /**
     * Starts at 1 and is reset to 1 by onRefresh. onLoadMore moves it from 1 to 2, and init1 adds
     * one after each successful load-more.
     */
    private int num = 1;
    /**
     * Kept so onDestroy can unsubscribe and stop results from reaching a destroyed activity.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ji_hua_ren_wu_list);
        mAlpha = 0;
        mColor = 0xFF00A4E7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        // Must come after setContentView so the views exist, and before tvMainTitle is used on the
        // next line.
        ButterKnife.inject(this);
        tvMainTitle.setText(getIntent().getStringExtra("JHRW_ProjectName"));
        xiangMu_nameID1 = getIntent().getStringExtra("XiangMu_nameID1");
        xiangMu_startTime1 = getIntent().getStringExtra("XiangMu_StartTime1");
        xiangMu_endTime1 = getIntent().getStringExtra("XiangMu_EndTime1");
        xiangMu_personName1 = getIntent().getStringExtra("XiangMu_PersonName1");
        xiangMu_personNameID1 = getIntent().getStringExtra("XiangMu_PersonNameID1");
        info = (Information) getIntent().getSerializableExtra("info");
        person = (ListBean) getIntent().getSerializableExtra("person");
        // A missing extra leaves its field null, so one of the equals calls below throws; the
        // catch then shows a data error toast and finishes the activity.
        try {
            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
            // The picker placeholder, meaning please select, is sent as an empty string so the
            // request carries no date bound.
            if (xiangMu_startTime1.equals("请选择")) {
                xiangMu_startTime1 = "";
            }
            if (xiangMu_endTime1.equals("请选择")) {
                xiangMu_endTime1 = "";
            }
            // Choosing all, or leaving the placeholder, clears only the person ID, so the request
            // has no reporter filter while the name field keeps its text.
            if (xiangMu_personName1.equals("全部") || xiangMu_personName1.equals("请选择")) {
                xiangMu_personNameID1 = "";
            }
            if (xiangMu_personNameID1.equals("请选择")) {
                xiangMu_personNameID1 = "";
            }
            Log.e("warn", xiangMu_nameID1);
            Log.e("warn", xiangMu_startTime1);
            Log.e("warn", xiangMu_endTime1);
            Log.e("warn", xiangMu_personName1);
            Log.e("warn", xiangMu_personNameID1);
        } catch (Exception e) {
            Toast.makeText(JiHuaRenWuListActivity.this, "数据错误", Toast.LENGTH_SHORT).show();
            finish();
        }
        getLieBiao();
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                Intent intent = new Intent(JiHuaRenWuListActivity.this, RenWuXiangQing.class);
                intent.putExtra("qx", person.getQXDM());
                intent.putExtra("person", person);
                intent.putExtra("projectID", xiangMu_nameID1);
                intent.putExtra("projectname", getIntent().getStringExtra("JHRW_ProjectName"));
                // Request code 0. A result code of 1 from the started screen makes
                // onActivityResult reload the list.
                startActivityForResult(intent, 0);
                break;
        }
    }

    // 接口：获取计划任务列表
    private void getLieBiao() {
        // Cleared synchronously before the request starts, so a failed load leaves the list empty.
        javaBeanArrayList1.clear();
        // A new dialog is created on each call; CancelPD dismisses whichever one is current.
        progressDialog = new MyProgressDialog(JiHuaRenWuListActivity.this, false, "");
        // subscribeOn runs this block on an IO thread, and observeOn delivers every subscriber
        // callback on the main thread, so onNext can update views directly.
        subscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "Get_V_JHXXB_YYXXB_PROJECT";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/Get_V_JHXXB_YYXXB_PROJECT";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // A null project or person ID makes toString throw here, and the catch below
                    // turns that into the generic error.
                    rpc.addProperty("ProjectID", xiangMu_nameID1.toString());
                    rpc.addProperty("SBRID", xiangMu_personNameID1.toString());
                    rpc.addProperty("dateTime_Q", xiangMu_startTime1);
                    rpc.addProperty("dateTime_J", xiangMu_endTime1);
                    // Builds a SOAP 1.0 envelope with the ksoap2 dotNet flag set, and the
                    // transport times out after 10000 milliseconds.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    ht.call(soapAction, envelope);
                    Log.e("warn", envelope.getResponse().toString());
                    // A reply whose text is anyType{} carries no rows, so it is reported as an
                    // error, which the UI then shows as no data.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            // bodyIn is the whole response body, so onNext still has to unwrap the
                            // result property by name.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    // Only the maintenance message is passed on unchanged; every other failure
                    // becomes a plain error, so onError can tell the two cases apart by their
                    // text.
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
                        CancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Passing 0 stops any pending refresh or load-more animation without
                        // advancing num.
                        CancelPD();
                        init1("0");
                        // The maintenance message shows a contact-the-administrator toast. Any
                        // other error, including an empty reply, shows the no-data toast.
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(JiHuaRenWuListActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(JiHuaRenWuListActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        CancelPD();
                        // Each child of the result property is one row. Zero children leaves the
                        // list empty but still counts as success.
                        SoapObject get_info_listResult = (SoapObject) result
                                .getProperty("Get_V_JHXXB_YYXXB_PROJECTResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult
                                    .getProperty((i));
                            Log.e("warn", soap2.toString());
                            // ID is copied as is, without the anyType{} check applied to the other
                            // fields.
                            lb.setID(soap2.getProperty("ID").toString());
                            // Each remaining field follows the same rule: the text anyType{}
                            // becomes an empty string, and anything else is copied as text.
                            if (!soap2.getProperty("JHName").toString().equals("anyType{}")) {//计划名称
                                lb.setJHName(soap2.getProperty("JHName").toString());
                            } else {
                                lb.setJHName("");
                            }
                            if (!soap2.getProperty("ProjectName").toString().equals("anyType{}")) {//项目名称
                                lb.setProjectName1(soap2.getProperty("ProjectName").toString());
                            } else {
                                lb.setProjectName1("");
                            }
                            if (!soap2.getProperty("ProjectID").toString().equals("anyType{}")) {//项目ID
                                lb.setProjectID(soap2.getProperty("ProjectID").toString());
                            } else {
                                lb.setProjectID("");
                            }
                            if (!soap2.getProperty("KSSJ").toString().equals("anyType{}")) {//开始时间
                                String time = soap2.getProperty("KSSJ").toString();
                                // Replaces the separator, so a value shaped like
                                // yyyy-MM-ddTHH:mm:ss is displayed as yyyy-MM-dd HH:mm:ss. The
                                // start, end and report times are all handled this way.
                                if (time.contains("T")) {
                                    time = time.replaceAll("T", " ");
                                }
                                lb.setKSSJ(time);
                            } else {
                                lb.setKSSJ("");
                            }
                            if (!soap2.getProperty("JSSJ").toString().equals("anyType{}")) {//结束时间
                                String time = soap2.getProperty("JSSJ").toString();
                                if (time.contains("T")) {
                                    time = time.replaceAll("T", " ");
                                }
                                lb.setJSSJ(time);
                            } else {
                                lb.setJSSJ("");
                            }
                            if (!soap2.getProperty("SBSJ").toString().equals("anyType{}")) {//上报时间
                                String time = soap2.getProperty("SBSJ").toString();
                                if (time.contains("T")) {
                                    time = time.replaceAll("T", " ");
                                }
                                lb.setSBSJ(time);
                            } else {
                                lb.setSBSJ("");
                            }
                            if (!soap2.getProperty("RYSL").toString().equals("anyType{}")) {//人员数量
                                lb.setRYSL(soap2.getProperty("RYSL").toString());
                            } else {
                                lb.setRYSL("");
                            }
                            if (!soap2.getProperty("JHDW").toString().equals("anyType{}")) {//计划单位
                                lb.setJHDW(soap2.getProperty("JHDW").toString());
                            } else {
                                lb.setJHDW("");
                            }
                            if (!soap2.getProperty("JHZS").toString().equals("anyType{}")) {//计划总数
                                lb.setJHZS(soap2.getProperty("JHZS").toString());
                            } else {
                                lb.setJHZS("");
                            }
                            if (!soap2.getProperty("Name").toString().equals("anyType{}")) {
                                lb.setName1(soap2.getProperty("Name").toString());
                            } else {
                                lb.setName1("");
                            }
                            if (!soap2.getProperty("BZ").toString().equals("anyType{}")) {//备注
                                lb.setBZ(soap2.getProperty("BZ").toString());
                            } else {
                                lb.setBZ("");
                            }
                            if (!soap2.getProperty("QZ").toString().equals("anyType{}")) {
                                lb.setQZ(soap2.getProperty("QZ").toString());
                            } else {
                                lb.setQZ("");
                            }
                            if (!soap2.getProperty("OrderIndex").toString().equals("anyType{}")) {
                                lb.setOrderIndex(soap2.getProperty("OrderIndex").toString());
                            } else {
                                lb.setOrderIndex("");
                            }
                            javaBeanArrayList1.add(lb);
                        }
                        // Only the first successful load builds the adapter and attaches the
                        // listeners. The adapter is given this same list object, so later loads
                        // just call updateListView.
                        if (adapter == null) {
                            adapter = new JiHuaRenWuDaLeiLieBiaoAdapter(
                                    JiHuaRenWuListActivity.this, javaBeanArrayList1, person.getQXDM(), info, dialogControl);
                            lv_yusuanList.setAdapter(adapter);
                            lv_yusuanList.setPullRefreshEnable(true);
                            lv_yusuanList.setPullLoadEnable(false);
                            lv_yusuanList.setAutoLoadEnable(false);
                            lv_yusuanList.setXListViewListener(new MyListener());
                            lv_yusuanList.setRefreshTime(getTime());
                            lv_yusuanList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    Intent intent = new Intent(JiHuaRenWuListActivity.this,
                                            RenWuJiHuaXiaoLei.class);
                                    // Subtracts one from the list position, so position 1 opens
                                    // the first bean. The caller's takephoto and GZLLB extras are
                                    // forwarded along with it.
                                    intent.putExtra("ID", (Serializable) javaBeanArrayList1.get(position - 1));
                                    intent.putExtra("qz", person.getQXDM());
                                    intent.putExtra("projectID", xiangMu_nameID1);
                                    intent.putExtra("takephoto", getIntent().getSerializableExtra("takephoto"));
                                    intent.putExtra("person", person);
                                    intent.putExtra("GZLLB", getIntent().getSerializableExtra("GZLLB"));
                                    intent.putExtra("info", info);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            adapter.updateListView(javaBeanArrayList1);
                        }
                        // Passing 1 marks success, so a pending load-more advances num.
                        init1("1");
                    }
                });
    }

    /**
     * The current month, day and 24-hour time, shown as the last refresh time.
     */
    private String getTime() {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    //刷新控件
    private void init1(String str) {
        // Each flag is cleared only after its animation is stopped, which lets the next gesture
        // start a new request.
        if (isResh) {
            lv_yusuanList.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            lv_yusuanList.stopLoadMore();
            isupResh = false;
            // Only a successful load-more counts: with num at 2, success makes it 3, while a
            // failure leaves it at 2.
            if (str.equals("1")) {
                num++;
            }
        }
    }

    // 取消进度条
    private void CancelPD() {
        // The null check lets onNext, onCompleted, onError and onDestroy all call this; only the
        // first call after a request dismisses the dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops delivery of a pending result, so no callback touches views after the activity is
        // destroyed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // Dismisses the dialog if a request was still running when the activity is torn down.
        CancelPD();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1 from either RenWuXiangQing launch triggers a reload. The list and
        // adapter are emptied first so stale rows disappear during the reload.
        if (resultCode == 1) {
            if (javaBeanArrayList1 != null)
                javaBeanArrayList1.clear();
            if (adapter != null)
                adapter.updateListView(javaBeanArrayList1);
            getLieBiao();
        }
    }

    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // Ignored while a refresh or load-more is already running, so gestures drive only one
            // request at a time.
            if (!isResh && !isupResh) {
                num = 1;
                if (javaBeanArrayList1 != null) {
                    javaBeanArrayList1.clear();
                    if (adapter != null)
                        adapter.updateListView(javaBeanArrayList1);
                }
                isResh = true;
                getLieBiao();
            }
        }

        @Override
        public void onLoadMore() {
            Log.e("warn", isupResh+"isupResh"+isResh+"isResh");
            if (!isupResh && !isResh) {
                // The first load-more moves num from 1 to 2; after that, only init1 increments it.
                if (num == 1)
                    num++;
                if (javaBeanArrayList1 == null) {
                    javaBeanArrayList1 = new ArrayList<ListBean>();
                }
                getLieBiao();
                // Set after getLieBiao returns, but results are posted to the main thread, so by
                // the time init1 runs it still sees the flag set.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }

    /**
     * Callback handed to the adapter. getPosition receives a direct index into javaBeanArrayList1,
     * with no offset unlike the list click handler, and opens the detail screen for that bean
     * expecting a result.
     */
    private JiHuaRenWuDaLeiLieBiaoAdapter.IDialogControl dialogControl = new JiHuaRenWuDaLeiLieBiaoAdapter.IDialogControl() {
        @Override
        public void onShowDialog() {
        }

        @Override
        public void getPosition(int pos) {
            Log.e("warn", pos + "pos");
            Intent intent = new Intent(JiHuaRenWuListActivity.this, RenWuXiangQing.class);
            intent.putExtra("listbeen", (Serializable) javaBeanArrayList1.get(pos));
            intent.putExtra("qx", person.getQXDM());
            intent.putExtra("info", info);
            intent.putExtra("person", person);
            startActivityForResult(intent, 0);
        }
    };
}
