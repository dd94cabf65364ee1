/*
 * Shows a spending dashboard for one project: it looks up the project behind the dj_id intent
 * extra, then fills text fields, line charts and expandable lists from further SOAP calls.
 * getProjectHX runs first and stores its result in Pro, and only its success path starts the five
 * follow-up loaders, four of which send Pro's project id. Each request is built with ksoap2 on an
 * io thread and handed to the main thread through RxJava, where the callback parses the response
 * and updates the views. getRealHX chains into the two per-category chart loaders, and getFKLB
 * chains into getHKLB, which closes the progress dialog that getFKLB opened.
 */
package braberex;

import Adapter.FuKuanLBAdapter;
import Adapter.HuiKuanLBAdapter;
import Adapter.XMWclAdapter;
import Adapter.XMZAdapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import bean.FuKuanBean;
import bean.GongGongLei;
import bean.HuiKuanBean;
import bean.ListBean;
import bean.Path;
import bean.ShiJiBean;
import bean.XMWcl;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;

import com.belrivia.wyp.oa.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.ExpandListView;
import utils.LineChartEntity;
import utils.MyProgressDialog;

public class NewHuaXiaoTuBiaoActivity extends AppCompatActivity {
    /**
     * ButterKnife.inject in onCreate binds these fields. They are null until then, and the
     * injector's reset nulls them again.
     */
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    @InjectView(R.id.HXNew_HTE)
    TextView HXNew_HTE;
    @InjectView(R.id.HXNew_ZHX)
    TextView HXNew_ZHX;
    @InjectView(R.id.HXNew_ZGZC)
    TextView HXNew_ZGZC;
    /**
     * The ExpandListView fields get adapters from the loaders: payment rows here, receipt rows in
     * HXNew_HKLB, completion rows in HXNew_WCL and expense documents in HXNew_XMHXListview.
     */
    @InjectView(R.id.HXNew_FKLB)
    ExpandListView HXNew_FKLB;
    @InjectView(R.id.HXNew_ZGSR)
    TextView HXNew_ZGSR;
    @InjectView(R.id.HXNew_HKLB)
    ExpandListView HXNew_HKLB;
    @InjectView(R.id.HXNew_WCL)
    ExpandListView HXNew_WCL;
    @InjectView(R.id.HXNew_XMHX)
    TextView HXNew_XMHX;
    @InjectView(R.id.HXNew_XMHXListview)
    ExpandListView HXNew_XMHXListview;
    @InjectView(R.id.HXNew_XMMCR)
    TextView HXNew_XMMCR;
    /**
     * These charts are not injected; onCreate looks them up with findViewById. mChart gets its
     * setup from getRealHX, mChart_DL from DanJu_TuBiao_PayTypeFather_PayMonth, and the third and
     * fourth charts from DanJu_TuBiao_PayType_PayMonth.
     */
    LineChart mChart, mChart_DL, three_LineChart, four_LineChart, five_LineChart;
    /**
     * Created in getProjectHX and cancelled either by that method's onError or by either callback
     * of getRealHX, so it stays up across both requests.
     */
    private MyProgressDialog progressDialog_xh;
    /**
     * Null until getProjectHX's response arrives. Every loader that reads it is started from that
     * response's onNext on the main thread, and the loaders depend on that order.
     */
    private ListBean Pro = null;
    /**
     * Monthly rows for the first chart. getRealHX appends to this list, and nothing in the
     * activity clears it.
     */
    List<ShiJiBean> list = new ArrayList<>();
    /**
     * Month range of the first chart as yyyy-MM text; an empty string means no month was found.
     * DanJu_TuBiao_PayTypeFather_PayMonth declares locals with the same names that hide these
     * fields.
     */
    private String MaxData = "", MinData = "";
    private MyProgressDialog progressDialog, progressDialog1;
    /**
     * Rows for the two lines of the second chart, split by the exact PayTypeNameFather texts
     * 业务支出开支 and 生活支出开支.
     */
    private List<ShiJiBean> list_yw = new ArrayList<>();
    private List<ShiJiBean> list_sh = new ArrayList<>();
    /**
     * Per-PayTypeName row lists for the third and fourth charts. Each key's list is created with
     * its first row and extended by later rows of the same type.
     */
    private Map<String, List<ShiJiBean>> list_yw_ = new HashMap<>();
    private Map<String, List<ShiJiBean>> list_sh_ = new HashMap<>();
    /**
     * Dialog for getDanJu_TuBiao_DanJuList; both of that request's callbacks cancel it.
     */
    private MyProgressDialog progressDialog_ww;
    /**
     * Created in getFKLB but cancelled only in getHKLB's callbacks, so it spans the payment
     * request and the receipt request that follows it.
     */
    private MyProgressDialog progressDialog_fk = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.inject, which looks up the annotated views
        // in it. The setText and setVisibility calls below need inject to have run first, because
        // the fields are null until then.
        setContentView(R.layout.newhuaxiaotubiaoactivity_layout);
        ButterKnife.inject(this);
        tvMainTitle.setText("花销图表");
        // The add button's label is cleared and the button is hidden. INVISIBLE, unlike GONE,
        // keeps the space it takes in the layout.
        btn_add_HuaXiao.setText("");
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        // The charts have to be found before getProjectHX's chain reaches the chart setups, which
        // receive these references.
        mChart = (LineChart) findViewById(R.id.first_LineChart);
        mChart_DL = (LineChart) findViewById(R.id.second_LineChart);
        three_LineChart = (LineChart) findViewById(R.id.three_LineChart);
        four_LineChart = (LineChart) findViewById(R.id.four_LineChart);
        // Starts the whole load chain. No other data on the screen is requested until this call's
        // response arrives.
        getProjectHX();
    }

    /**
     * The injector attaches a debounced listener that calls this method. Only the back view's id
     * is handled, and it closes the activity.
     */
    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    /**
     * Fetches the project record for the dj_id extra. On success it fills Pro, shows the contract
     * amount and project name, and starts the five loaders that depend on Pro.
     */
    private void getProjectHX() {
        // getRealHX's callbacks cancel this dialog on the success path; this method's own onError
        // cancels it on the failure path.
        progressDialog_xh = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Pay_DanJu_Project";
                    String soapAction = "http://tempuri.org/Pay_DanJu_Project";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // The dj_id extra comes from the Intent that started the activity and is read
                    // here on the io thread.
                    rpc.addProperty("dj_id", getIntent().getStringExtra("dj_id"));
                    // A VER10 envelope with dotNet set, posted to the endpoint from
                    // Path.get_oaPath with a 10 * 1000 ms, that is 10 second, timeout. Every
                    // request below repeats the same setup with its own method name and
                    // parameters.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10 * 1000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    // The response counts as data only if it is non-null and its text is not
                    // anyType{}, the form ksoap2 gives an empty object. Both other cases report
                    // the fixed no-data message, which the observers match by its exact text.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole bodyIn is passed on, and onNext unwraps the
                            // Pay_DanJu_ProjectResult property itself.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Any other failure, such as a failed cast, is rewrapped with only its message
                    // text kept, because that text is what onError compares and shows.
                    subscriber.onError(new Exception(e.getMessage()));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are matched by exact message text. The no-data marker and one fixed
                // server message each get their own toast, and any other error is shown with its
                // message appended; getMessage can be null, which is why the second test checks
                // for it.
                if ("无数据".equals(e.getMessage())) {
                    Toast.makeText(NewHuaXiaoTuBiaoActivity.this, "暂无计划数据", Toast.LENGTH_SHORT).show();
                } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(NewHuaXiaoTuBiaoActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(NewHuaXiaoTuBiaoActivity.this, "获取计划信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // This has to happen here because on this path getRealHX, which would otherwise
                // close the dialog, is never started.
                GongGongLei.cancelPD(progressDialog_xh);
            }

            @Override
            public void onNext(SoapObject result1) {
                // Each value is copied as the text getDataReal returns, so amounts and dates stay
                // strings, and later code compares them with string equality.
                SoapObject result = (SoapObject) result1.getProperty("Pay_DanJu_ProjectResult");
                Pro = new ListBean();
                Pro.setID(GongGongLei.getDataReal(result, "ID"));
                Pro.setPayNumber(GongGongLei.getDataReal(result, "PayNumber"));
                Pro.setPayTypeID(GongGongLei.getDataReal(result, "PayTypeID"));
                Pro.setPayBz(GongGongLei.getDataReal(result, "PayBz"));
                Pro.setReportDate(GongGongLei.getDataReal(result, "ReportDate"));
                Pro.setProjectID(GongGongLei.getDataReal(result, "ProjectID"));
                Pro.setYYXXBID(GongGongLei.getDataReal(result, "YYXXBID"));
                Pro.setPayRS(GongGongLei.getDataReal(result, "PayRS"));
                Pro.setSFKFP(GongGongLei.getDataReal(result, "SFKFP"));
                Pro.setPayTypeName(GongGongLei.getDataReal(result, "PayTypeName"));
                Pro.setProjectName(GongGongLei.getDataReal(result, "ProjectName"));
                Pro.setName(GongGongLei.getDataReal(result, "Name"));
                Pro.setFatherID(GongGongLei.getDataReal(result, "FatherID"));
                Pro.setJHXXBID(GongGongLei.getDataReal(result, "JHXXBID"));
                Pro.setJHName(GongGongLei.getDataReal(result, "JHName"));
                Pro.setPayTypeNameFather(GongGongLei.getDataReal(result, "PayTypeNameFather"));
                Pro.setIsCheck(GongGongLei.getDataReal(result, "isCheck"));
                Pro.setBX_ID(GongGongLei.getDataReal(result, "BX_ID"));
                Pro.setProjectMoney(GongGongLei.getDataReal(result, "ProjectMoney"));
                Pro.setProjectMoneyJH(GongGongLei.getDataReal(result, "ProjectMoneyJH"));
                Pro.setShiJiKaiGongRiQi(GongGongLei.getDataReal(result, "ShiJiKaiGongRiQi"));
                Pro.setShiJiJunGongRiQi(GongGongLei.getDataReal(result, "ShiJiJunGongRiQi"));
                HXNew_HTE.setText(Pro.getProjectMoney() + " 元");
                HXNew_XMMCR.setText(Pro.getProjectName());
                // Only the exact texts 0, 0.0 and 0.00 count as a zero planned amount; a value
                // such as 0.000 or 0.50 makes the record visible.
                if (!Pro.getProjectMoneyJH().equals("0") && !Pro.getProjectMoneyJH().equals("0.00") && !Pro.getProjectMoneyJH().equals("0.0")) {
                    Pro.setVisable(true);
                } else {
                    Pro.setVisable(false);
                }
                // All five loaders start back to back, and each subscribes on its own io worker,
                // so their responses can arrive in any order. None of them waits for another;
                // getRealHX and getFKLB start further requests of their own when they finish.
                getRealHX();
                getHX();
                getFKLB();
                getXMWcl();
                getDanJu_TuBiao_DanJuList();
            }
        });
    }

    /**
     * 实际花销
     */
    private void getRealHX() {
        // Loads the monthly totals for the project, finds the earliest and latest month among the
        // project dates and the rows, and sets up the first chart. On either outcome it then
        // starts the two per-category chart loaders.
        Observable<SoapObject> observable = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "DanJu_TuBiao_PayMonth";
                    String soapAction = "http://tempuri.org/DanJu_TuBiao_PayMonth";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // Pro is read here on the io thread. It was set on the main thread before this
                    // method was called, in getProjectHX's onNext.
                    rpc.addProperty("projectid", Pro.getProjectID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10 * 1000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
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
        });
        // Same threading as getProjectHX: the SOAP call runs on an io thread and both callbacks
        // run on the main thread, so they can touch views and the shared lists directly.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Closes the dialog that getProjectHX opened. The toast choice follows the same
                // exact-text matching as in getProjectHX.
                GongGongLei.cancelPD(progressDialog_xh);
                if ("无数据".equals(e.getMessage())) {
                    Toast.makeText(NewHuaXiaoTuBiaoActivity.this, "暂无实际数据", Toast.LENGTH_SHORT).show();
                } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(NewHuaXiaoTuBiaoActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(NewHuaXiaoTuBiaoActivity.this, "获取实际信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // The category charts are requested even when this call fails, so the second to
                // fourth charts do not depend on the monthly request succeeding.
                DanJu_TuBiao_PayTypeFather_PayMonth();
                DanJu_TuBiao_PayType_PayMonth();
            }

            @Override
            public void onNext(SoapObject result1) {
                GongGongLei.cancelPD(progressDialog_xh);
                SoapObject result = (SoapObject) result1.getProperty("DanJu_TuBiao_PayMonthResult");
                // Counts rows whose PayMoney text is exactly 0, 0.0 or 0.00.
                int sum_0 = 0;
                if (Pro != null) {
                    // Cuts Pro's start and completion dates down before getMill parses them with
                    // the yyyy-MM pattern. This changes Pro itself.
                    getStringData();
                    // The range starts from the project's completion and start dates; an empty
                    // date gives 0, which the loop treats as unset.
                    long max = getMill(Pro.getShiJiJunGongRiQi());
                    long min = getMill(Pro.getShiJiKaiGongRiQi());
                    for (int i = 0; i < result.getPropertyCount(); i++) {
                        SoapObject result2 = (SoapObject) result.getProperty(i);
                        ShiJiBean sj = new ShiJiBean();
                        sj.setPayMonth(GongGongLei.getDataReal(result2, "PayMonth"));
                        // A row with an empty month is still added to the list, but setMill is
                        // skipped and the row does not affect the range.
                        if (!sj.getPayMonth().equals("")) {
                            long time = getMill(sj.getPayMonth());
                            sj.setMill(time);
                            // Zero marks an unset bound, so the first dated row fills it, and
                            // later rows can only widen it. For example, with empty project dates
                            // and months parsing to t2, t1, t3 where t1 < t2 < t3, max ends at t3
                            // and min at t1.
                            if (max == 0) {
                                max = time;
                            }
                            if (min == 0) {
                                min = time;
                            }
                            if (time > max) {
                                max = time;
                            }
                            if (time < min) {
                                min = time;
                            }
                        }
                        sj.setPayMoney(GongGongLei.getDataReal(result2, "PayMoney"));
                        sj.setPayTypeNameFather(GongGongLei.getDataReal(result2, "PayTypeNameFather"));
                        sj.setPayTypeName(GongGongLei.getDataReal(result2, "PayTypeName"));
                        if (sj.getPayMoney().equals("0") || sj.getPayMoney().equals("0.00") || sj.getPayMoney().equals("0.0")) {
                            sum_0++;
                        }
                        list.add(sj);
                    }
                    // If every row's amount is zero text, the last row is flagged not visible;
                    // otherwise it is flagged visible. For example, three rows all reading 0.00
                    // give sum_0 = 3, equal to the size, so the flag is false.
                    if (list.size() > 0 && sum_0 == list.size()) {
                        list.get(list.size() - 1).setVisable(false);
                    } else {
                        list.get(list.size() - 1).setVisable(true);
                    }
                    // A bound still at 0 leaves the field's earlier text, which starts out empty.
                    if (max != 0) {
                        MaxData = dataFormatter(max);
                    }
                    if (min != 0) {
                        MinData = dataFormatter(min);
                    }
                    LineChartEntity lineChartEntity = new LineChartEntity(NewHuaXiaoTuBiaoActivity.this, mChart, list, Pro, MaxData, MinData, "1", "预计花销", "实际预计花销", "实际花销");
                    lineChartEntity.init();
                    // Started only after the first chart is set up, just as the error path starts
                    // them after its toast.
                    DanJu_TuBiao_PayTypeFather_PayMonth();

                    DanJu_TuBiao_PayType_PayMonth();
                }
            }
        });
    }

    /**
     * Turns yyyy-MM text into epoch milliseconds for the first day of that month at midnight in
     * the default time zone. Empty text gives 0, which the range code treats as unset.
     */
    private long getMill(String dataTime) {
        long l;
        if (dataTime.equals("")) {
            l = 0;
        } else {
            // No locale is given, so the default one is used. parse reads from the start of the
            // text and does not have to use all of it.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
            // If parsing fails, date keeps this value, so the method returns the current time
            // rather than 0.
            Date date = new Date();
            try {
                date = simpleDateFormat.parse(dataTime);          //拿着你想要转换的String串
            } catch (ParseException e) {
                e.printStackTrace();
            }
            l = date.getTime();
        }
        return l;
    }

    /**
     * Formats milliseconds as yyyy-MM in the default locale and time zone. For a month start made
     * by getMill, this gives back the same month text.
     */
    private String dataFormatter(long mill) {
        Date date1 = new Date(mill);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        return format.format(date1);
    }

    /**
     * 把所有有到日的时间格式为空或者去掉日
     */
    private void getStringData() {
        // Keeps only the text before the last hyphen, so a yyyy-MM-dd value becomes yyyy-MM. Pro
        // is changed in place, so each call cuts off one more segment.
        if (!Pro.getShiJiKaiGongRiQi().equals("")) {
            if (Pro.getShiJiKaiGongRiQi().contains("-")) {
                int index_ = Pro.getShiJiKaiGongRiQi().lastIndexOf("-");
                Pro.setShiJiKaiGongRiQi(Pro.getShiJiKaiGongRiQi().substring(0, index_));
                Log.e("warn", Pro.getShiJiKaiGongRiQi().substring(0, index_));
            }
        }
        if (!Pro.getShiJiJunGongRiQi().equals("")) {
            if (Pro.getShiJiJunGongRiQi().contains("-")) {
                int index_ = Pro.getShiJiJunGongRiQi().lastIndexOf("-");
                Pro.setShiJiJunGongRiQi(Pro.getShiJiJunGongRiQi().substring(0, index_));
                Log.e("warn", Pro.getShiJiJunGongRiQi().substring(0, index_));
            }
        }
    }

    /**
     * 业务支出和生活支出折线
     */
    private void DanJu_TuBiao_PayTypeFather_PayMonth() {
        // Loads monthly totals per top-level pay type and keeps only rows in the 业务支出开支 and 生活支出开支
        // groups that have a month. Both groups go on the second chart, each with its own month
        // range, along with a combined range.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable<SoapObject> observable = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "DanJu_TuBiao_PayTypeFather_PayMonth";
                    String soapAction = "http://tempuri.org/DanJu_TuBiao_PayTypeFather_PayMonth";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("projectid", Pro.getProjectID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10 * 1000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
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
        });
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged, with a fixed suffix, and the second chart gets no setup.
                GongGongLei.cancelPD(progressDialog);
                Log.e("warn", e.getMessage() + "390");
            }

            @Override
            public void onNext(SoapObject result1) {
                GongGongLei.cancelPD(progressDialog);
                // The response is unwrapped by the method's Result property name; every loader
                // follows this pattern.
                SoapObject result = (SoapObject) result1.getProperty("DanJu_TuBiao_PayTypeFather_PayMonthResult");
                // Each group has its own bounds, where 0 means no dated row yet. getmax_data and
                // getmin_data update them row by row and store each row's mill.
                long max_yw = 0, min_yw = 0, max_sh = 0, min_sh = 0;
                int yw_sum = 0, sh_sum = 0;
                long max, min;
                // These locals hide the MaxData and MinData fields, so the first chart's range is
                // left untouched.
                String MaxData_yw = "", MinData_yw = "", MaxData_sh = "", MinData_sh = "", MaxData = "", MinData = "";
                for (int i = 0; i < result.getPropertyCount(); i++) {
                    SoapObject result2 = (SoapObject) result.getProperty(i);
                    ShiJiBean sj = new ShiJiBean();
                    sj.setPayMonth(GongGongLei.getDataReal(result2, "PayMonth"));
                    sj.setPayMoney(GongGongLei.getDataReal(result2, "PayMoney"));
                    sj.setPayTypeNameFather(GongGongLei.getDataReal(result2, "PayTypeNameFather"));
                    // Rows are matched by the exact group text and must have a month. Rows in any
                    // other group, or without a month, are dropped.
                    if (sj.getPayTypeNameFather().equals("业务支出开支") && !sj.getPayMonth().equals("")) {
                        max_yw = getmax_data(sj, max_yw);
                        min_yw = getmin_data(sj, min_yw);
                        if (sj.getPayMoney().equals("0") || sj.getPayMoney().equals("0.00") || sj.getPayMoney().equals("0.0")) {
                            yw_sum++;
                        }
                        list_yw.add(sj);
                    } else if (sj.getPayTypeNameFather().equals("生活支出开支") && !sj.getPayMonth().equals("")) {
                        max_sh = getmax_data(sj, max_sh);
                        min_sh = getmin_data(sj, min_sh);
                        if (sj.getPayMoney().equals("0") || sj.getPayMoney().equals("0.00") || sj.getPayMoney().equals("0.0")) {
                            sh_sum++;
                        }
                        list_sh.add(sj);
                    }
                }
                // The combined maximum is the larger of the two group maxima.
                if (max_yw > max_sh) {
                    max = max_yw;
                } else {
                    max = max_sh;
                }
                if (min_yw > min_sh) {
                    min = min_sh;
                } else {
                    min = min_yw;
                }
                if (max_yw != 0) {
                    MaxData_yw = dataFormatter(max_yw);
                }
                if (min_yw != 0) {
                    MinData_yw = dataFormatter(min_yw);
                }
                if (max_sh != 0) {
                    MaxData_sh = dataFormatter(max_sh);
                }
                if (min_sh != 0) {
                    MinData_sh = dataFormatter(min_sh);
                }
                if (max != 0) {
                    MaxData = dataFormatter(max);
                }
                if (min != 0) {
                    MinData = dataFormatter(min);
                }
                // Same zero-amount rule as the first chart, applied to each group and only when
                // the group has rows.
                if (list_yw.size() > 0 && yw_sum == list_yw.size()) {
                    list_yw.get(list_yw.size() - 1).setVisable(false);
                } else if (list_yw.size() > 0) {
                    list_yw.get(list_yw.size() - 1).setVisable(true);
                }
                if (list_sh.size() > 0 && sh_sum == list_sh.size()) {
                    list_sh.get(list_sh.size() - 1).setVisable(false);
                } else if (list_sh.size() > 0) {
                    list_sh.get(list_sh.size() - 1).setVisable(true);
                }
                LineChartEntity lineChartEntity = new LineChartEntity(NewHuaXiaoTuBiaoActivity.this, mChart_DL, list_yw, list_sh, MaxData_yw, MinData_yw, MaxData_sh, MinData_sh, MaxData, MinData, "2", "业务支出开支", "生活支出开支");
                lineChartEntity.init();
            }
        });
    }

    private void getyw_data(ShiJiBean sj, long max, long min) {
        if (!sj.getPayMonth().equals("")) {
            long time = getMill(sj.getPayMonth());
            sj.setMill(time);
            if (max == 0) {
                max = time;
            }
        }
    }

    /**
     * 切没加入一条数据就判断整个数据中的最大值，最小值
     */
    private long getmax_data(ShiJiBean sj, long max) {
        if (!sj.getPayMonth().equals("")) {
            long time = getMill(sj.getPayMonth());
            sj.setMill(time);
            if (max == 0) {
                max = time;
            }
            if (time > max) {
                max = time;
            }
        }
        return max;
    }

    /**
     * Mirror of getmax_data for the earliest time. Callers pass each row here right after
     * getmax_data, so the month is parsed a second time and setMill writes the same value again.
     */
    private long getmin_data(ShiJiBean sj, long min) {
        if (!sj.getPayMonth().equals("")) {
            long time = getMill(sj.getPayMonth());
            sj.setMill(time);
            if (min == 0) {
                min = time;
            }
            if (time < min) {
                min = time;
            }
        }
        return min;
    }

    private void DanJu_TuBiao_PayType_PayMonth() {
        // Loads monthly totals per pay type and groups the rows by PayTypeName within the two
        // top-level groups. The 业务支出开支 map is drawn on the third chart and the 生活支出开支 map on the
        // fourth, each with its own month range.
        progressDialog1 = new MyProgressDialog(this, false, "");
        Observable<SoapObject> observable = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "DanJu_TuBiao_PayType_PayMonth";
                    String soapAction = "http://tempuri.org/DanJu_TuBiao_PayType_PayMonth";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("projectid", Pro.getProjectID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10 * 1000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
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
        });
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                GongGongLei.cancelPD(progressDialog1);
                Log.e("warn", e.getMessage() + "");
            }

            @Override
            public void onNext(SoapObject result1) {
                GongGongLei.cancelPD(progressDialog1);
                SoapObject result = (SoapObject) result1.getProperty("DanJu_TuBiao_PayType_PayMonthResult");
                long max_yw = 0, min_yw = 0, max_sh = 0, min_sh = 0;
                for (int i = 0; i < result.getPropertyCount(); i++) {
                    SoapObject result2 = (SoapObject) result.getProperty(i);
                    ShiJiBean sj = new ShiJiBean();
                    sj.setPayMonth(GongGongLei.getDataReal(result2, "PayMonth"));
                    sj.setPayMoney(GongGongLei.getDataReal(result2, "PayMoney"));
                    sj.setPayTypeNameFather(GongGongLei.getDataReal(result2, "PayTypeNameFather"));
                    sj.setPayTypeName(GongGongLei.getDataReal(result2, "PayTypeName"));
                    if (sj.getPayTypeNameFather().equals("业务支出开支") && !sj.getPayMonth().equals("")) {
                        max_yw = getmax_data(sj, max_yw);
                        min_yw = getmin_data(sj, min_yw);
                        // A pay type's list is created with its first row and appended to
                        // afterwards, so rows keep the server's order within each type.
                        if (list_yw_.get(sj.getPayTypeName()) != null) {
                            list_yw_.get(sj.getPayTypeName()).add(sj);
                        } else {
                            // This local list hides the activity's list field, so the first
                            // chart's data is unaffected.
                            List<ShiJiBean> list = new ArrayList<>();
                            list.add(sj);
                            list_yw_.put(sj.getPayTypeName(), list);
                        }
                    } else if (sj.getPayTypeNameFather().equals("生活支出开支") && !sj.getPayMonth().equals("")) {
                        max_sh = getmax_data(sj, max_sh);
                        min_sh = getmin_data(sj, min_sh);
                        if (list_sh_.get(sj.getPayTypeName()) != null) {
                            list_sh_.get(sj.getPayTypeName()).add(sj);
                        } else {
                            List<ShiJiBean> list = new ArrayList<>();
                            list.add(sj);
                            list_sh_.put(sj.getPayTypeName(), list);
                        }
                    }
                }
                // The text stays empty for a group that had no dated row.
                String MaxData_yw = "", MinData_yw = "", MaxData_sh = "", MinData_sh = "";
                if (max_yw != 0) {
                    MaxData_yw = dataFormatter(max_yw);
                }
                if (min_yw != 0) {
                    MinData_yw = dataFormatter(min_yw);
                }
                if (max_sh != 0) {
                    MaxData_sh = dataFormatter(max_sh);
                }
                if (min_sh != 0) {
                    MinData_sh = dataFormatter(min_sh);
                }
                LineChartEntity lineChartEntity = new LineChartEntity(NewHuaXiaoTuBiaoActivity.this, three_LineChart, list_yw_, MaxData_yw, MinData_yw, "3");
                lineChartEntity.init();
                LineChartEntity lineChartEntity1 = new LineChartEntity(NewHuaXiaoTuBiaoActivity.this, four_LineChart, list_sh_, MaxData_sh, MinData_sh, "3");
                lineChartEntity1.init();
            }
        });
    }

    /**
     * 总花销预计花销数据
     */
    private void getHX() {
        // Requests the expense documents for dj_id as a single page of up to 20000 rows, with
        // empty date and category filters, and shows the total of their PayNumber values in
        // HXNew_ZHX.
        Observable<SoapObject> observable = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Pay_DanJu_List_Page";
                    String soapAction = "http://tempuri.org/Pay_DanJu_List_Page";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // PageSize 20000 with PageIndex 1 returns everything in one page as long as
                    // there are no more rows than that.
                    rpc.addProperty("PageSize", "20000");
                    rpc.addProperty("PageIndex", "1");
                    rpc.addProperty("dateS", "");
                    rpc.addProperty("dateE", "");
                    rpc.addProperty("dl", "");
                    rpc.addProperty("xl", "");
                    rpc.addProperty("dj_id", getIntent().getStringExtra("dj_id"));
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10 * 1000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        // Unlike the other requests, failures here are reported with the fixed
                        // text error instead of the cause's message.
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "project_id");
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
                    subscriber.onError(new Exception("error"));
                }
            }
        });
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(SoapObject result) {
                SoapObject soapResult = (SoapObject) result.getProperty("Pay_DanJu_List_PageResult");
                // Summed as BigDecimal, so the total keeps every cent of the amounts' text.
                BigDecimal sum = BigDecimal.ZERO;
                for (int i = 0; i < soapResult.getPropertyCount(); i++) {
                    SoapObject soapResponse = (SoapObject) soapResult.getProperty(i);
                    // Each PayNumber text has to parse as a BigDecimal. For example, 1200.50 and
                    // 300 add up to 1500.50.
                    sum = sum.add(new BigDecimal(GongGongLei.getDataReal(soapResponse, "PayNumber")));
                }
                // Printed plain. For example, 12345678 shows as "12345678元".
                HXNew_ZHX.setText(sum + "元");
            }
        });
    }

    /**
     * 付款表
     */
    private void getFKLB() {
        // Loads the project's payment rows in one page of up to 20000, lists them in HXNew_FKLB,
        // and shows their ShiFuKuan total with its share of the contract amount. Either callback
        // then starts getHKLB.
        progressDialog_fk = new MyProgressDialog(this, false, "");
        Observable<SoapObject> observable = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_V_Project_WaiWeiFuKuanPage";
                    String soapAction = "http://tempuri.org/Get_V_Project_WaiWeiFuKuanPage";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("PageSize", "20000");
                    rpc.addProperty("PageIndex", "1");
                    // dwid is sent empty and xmid carries the project id.
                    rpc.addProperty("dwid", "");
                    rpc.addProperty("xmid", Pro.getProjectID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10 * 1000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn", envelope.getResponse() + "付款");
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
        });
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Receipts are loaded next even when this fails. The no-data case shows a zero
                // total and 0.00%, while other errors clear the text and show a toast.
                getHKLB();
                if ("无数据".equals(e.getMessage())) {
                    HXNew_ZGZC.setText("0元 (占比合同额0.00%)");
                } else {
                    HXNew_ZGZC.setText("");
                    Toast.makeText(NewHuaXiaoTuBiaoActivity.this, "获取付款数据失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(SoapObject result) {
                SoapObject soap2 = (SoapObject) result.getProperty("Get_V_Project_WaiWeiFuKuanPageResult");
                List<FuKuanBean> list = new ArrayList<>();
                float sum = 0;
                for (int i = 0; i < soap2.getPropertyCount(); i++) {
                    SoapObject soap3 = (SoapObject) soap2.getProperty(i);
                    Log.e("warn", soap3.toString() + "付款");
                    FuKuanBean fk = new FuKuanBean();
                    fk.setID(GongGongLei.getDataReal(soap3, "ID"));
                    fk.setFuKuanDanWei(GongGongLei.getDataReal(soap3, "FuKuanDanWei"));
                    fk.setYingFuKuan(GongGongLei.getDataReal(soap3, "YingFuKuan"));
                    fk.setShiFuKuan(GongGongLei.getDataReal(soap3, "ShiFuKuan"));
                    fk.setOp_user(GongGongLei.getDataReal(soap3, "op_user"));
                    fk.setOp_time(GongGongLei.getDataReal(soap3, "op_time"));
                    fk.setName(GongGongLei.getDataReal(soap3, "Name"));
                    fk.setDanWeiName(GongGongLei.getDataReal(soap3, "DanWeiName"));
                    fk.setProjectID(GongGongLei.getDataReal(soap3, "ProjectID"));
                    fk.setProjectName(GongGongLei.getDataReal(soap3, "ProjectName"));
                    fk.setBz(GongGongLei.getDataReal(soap3, "bz"));
                    // Each ShiFuKuan text is parsed with Float.valueOf and added to a float
                    // running total.
                    sum = sum + Float.valueOf(fk.getShiFuKuan());
                    list.add(fk);
                }
                // The # pattern rounds to a whole number using half-even rounding; for example, a
                // total of 2500.6 shows as 2501.
                DecimalFormat df = new DecimalFormat("#");
                String res = df.format(Float.valueOf(sum));
                if (res.startsWith(".")) {
                    res = "0";
                }
                // Only the exact texts 0, 0.0 and 0.00 count as a zero contract amount, and in
                // that case 100% is shown instead of dividing.
                if (!Pro.getProjectMoney().equals("0.00") && !Pro.getProjectMoney().equals("0.0") && !Pro.getProjectMoney().equals("0")) {
                    // Percentage of the contract amount, formatted with two decimals. For example,
                    // 2500 paid on a contract of 10000 gives 25.0, shown as 25.00. Below 1%, the
                    // #.00 pattern gives text such as .50, which is shown as 0.
                    float bl = (Float.valueOf(sum) / Float.valueOf(Pro.getProjectMoney()) * 100);
                    DecimalFormat df1 = new DecimalFormat("#.00");
                    String res1 = df1.format(bl);
                    if (res1.startsWith(".")) {
                        res1 = "0";
                    }
                    HXNew_ZGZC.setText(res + "元 (占比合同额" + res1 + "%)");
                } else {
                    HXNew_ZGZC.setText(res + "元 (占比合同额" + 100 + "%)");
                }

                // The adapter gets this call's own list of rows in server order.
                FuKuanLBAdapter mAdapter = new FuKuanLBAdapter(NewHuaXiaoTuBiaoActivity.this, list);
                HXNew_FKLB.setAdapter(mAdapter);
                // Started after the list is set, so the receipt request follows the payment
                // request on both outcomes.
                getHKLB();
            }
        });
    }

    /**
     * Loads the receipt rows for the project, lists them in HXNew_HKLB, and shows their HK_Money
     * total with its share of the contract amount, formatted the same way as the payment total.
     */
    private void getHKLB() {
        Observable<SoapObject> observable = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Project_HuiKuanDetail_search";
                    String soapAction = "http://tempuri.org/Project_HuiKuanDetail_search";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("project_id", Pro.getProjectID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10 * 1000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn", envelope.getResponse() + "回款");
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
        });
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Closes the dialog that getFKLB opened, which covers both the payment and the
                // receipt request.
                GongGongLei.cancelPD(progressDialog_fk);
                if ("无数据".equals(e.getMessage())) {
                    HXNew_ZGSR.setText("0元 (占比合同额0.00%)");
                } else {
                    HXNew_ZGSR.setText("");
                    Toast.makeText(NewHuaXiaoTuBiaoActivity.this, "获取回款数据失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(SoapObject result) {
                GongGongLei.cancelPD(progressDialog_fk);
                SoapObject soap2 = (SoapObject) result.getProperty("Project_HuiKuanDetail_searchResult");
                List<HuiKuanBean> list = new ArrayList<>();
                float sum = 0;
                for (int i = 0; i < soap2.getPropertyCount(); i++) {
                    SoapObject soap3 = (SoapObject) soap2.getProperty(i);
                    Log.e("warn", soap3.toString() + "回款");
                    HuiKuanBean fk = new HuiKuanBean();
                    fk.setID(GongGongLei.getDataReal(soap3, "ID"));
                    fk.setHK_PlanID(GongGongLei.getDataReal(soap3, "HK_PlanID"));
                    fk.setHK_Time(GongGongLei.getDataReal(soap3, "HK_Time"));
                    fk.setHK_Money(GongGongLei.getDataReal(soap3, "HK_Money"));
                    fk.setHK_User(GongGongLei.getDataReal(soap3, "HK_User"));
                    fk.setHK_PlanName(GongGongLei.getDataReal(soap3, "HK_PlanName"));
                    fk.setName(GongGongLei.getDataReal(soap3, "Name"));
                    fk.setProjectMoney(GongGongLei.getDataReal(soap3, "ProjectMoney"));
                    fk.setProjectID(GongGongLei.getDataReal(soap3, "ProjectID"));
                    fk.setProjectName(GongGongLei.getDataReal(soap3, "ProjectName"));
                    fk.setHeTongBianHao(GongGongLei.getDataReal(soap3, "HeTongBianHao"));
                    fk.setWeiTuoDanWei(GongGongLei.getDataReal(soap3, "WeiTuoDanWei"));
                    fk.setDepartName(GongGongLei.getDataReal(soap3, "DepartName"));
                    // HK_Money is summed as a float. Rounding and the percentage follow getFKLB's
                    // rules; for example, 3000 received on a contract of 12000 shows 3000元 with
                    // 25.00%.
                    sum = sum + Float.valueOf(fk.getHK_Money());
                    list.add(fk);
                }
                DecimalFormat df = new DecimalFormat("#");
                String res = df.format(Float.valueOf(sum));
                if (res.startsWith(".")) {
                    res = "0";
                }
                if (!Pro.getProjectMoney().equals("0.00") && !Pro.getProjectMoney().equals("0.0") && !Pro.getProjectMoney().equals("0")) {
                    float bl = (Float.valueOf(sum) / Float.valueOf(Pro.getProjectMoney()) * 100);
                    DecimalFormat df1 = new DecimalFormat("#.00");
                    String res1 = df1.format(bl);
                    if (res1.startsWith(".")) {
                        res1 = "0";
                    }
                    HXNew_ZGSR.setText(res + "元 (占比合同额" + res1 + "%)");
                } else {
                    HXNew_ZGSR.setText(res + "元 (占比合同额" + 100 + "%)");
                }
                HuiKuanLBAdapter mAdapter = new HuiKuanLBAdapter(NewHuaXiaoTuBiaoActivity.this, list);
                HXNew_HKLB.setAdapter(mAdapter);
            }
        });
    }

    //项目完成率
    private void getXMWcl() {
        // Loads completion rows, with wcl and ProjectName, for the project and lists them in
        // HXNew_WCL. Failures are only logged, and the list gets no adapter.
        Observable<SoapObject> observable = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "GetZ_Project_WCL_project";
                    String soapAction = "http://tempuri.org/GetZ_Project_WCL_project";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("projectid", Pro.getProjectID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10 * 1000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn", envelope.getResponse() + "完成率");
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
        });
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e("warn", e.getMessage() + "");
            }

            @Override
            public void onNext(SoapObject result) {
                SoapObject soap2 = (SoapObject) result.getProperty("GetZ_Project_WCL_projectResult");
                List<XMWcl> list = new ArrayList<>();
                for (int i = 0; i < soap2.getPropertyCount(); i++) {
                    SoapObject soap3 = (SoapObject) soap2.getProperty(i);
                    XMWcl fk = new XMWcl();
                    fk.setWcl(GongGongLei.getDataReal(soap3, "wcl"));
                    fk.setProjectName(GongGongLei.getDataReal(soap3, "ProjectName"));
                    list.add(fk);
                }
                XMWclAdapter mAdapter = new XMWclAdapter(NewHuaXiaoTuBiaoActivity.this, list);
                HXNew_WCL.setAdapter(mAdapter);
            }
        });
    }

    //项目花销总和
    private void getDanJu_TuBiao_DanJuList() {
        // Loads the project's expense documents with name, amount, user and date, and lists them
        // in HXNew_XMHXListview. It shows their exact total with its share of the contract amount
        // and closes its dialog on either callback.
        progressDialog_ww = new MyProgressDialog(this, false, "");
        Observable<SoapObject> observable = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "DanJu_TuBiao_DanJuList";
                    String soapAction = "http://tempuri.org/DanJu_TuBiao_DanJuList";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("projectid", Pro.getProjectID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10 * 1000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn", envelope.getResponse() + "完成率");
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
        });
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e("warn", e.getMessage() + "");
                // The no-data case shows a zero total and 0.00%; any other error clears the text
                // and shows a toast.
                if ("无数据".equals(e.getMessage())) {
                    HXNew_XMHX.setText("0元 (占比合同额0.00%)");
                } else {
                    HXNew_XMHX.setText("");
                    Toast.makeText(NewHuaXiaoTuBiaoActivity.this, "获取项目花销列表失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                GongGongLei.cancelPD(progressDialog_ww);
            }

            @Override
            public void onNext(SoapObject result) {
                GongGongLei.cancelPD(progressDialog_ww);
                SoapObject soap2 = (SoapObject) result.getProperty("DanJu_TuBiao_DanJuListResult");
                List<ShiJiBean> list = new ArrayList<>();
                BigDecimal sum = BigDecimal.ZERO;
                for (int i = 0; i < soap2.getPropertyCount(); i++) {
                    SoapObject soap3 = (SoapObject) soap2.getProperty(i);
                    ShiJiBean fk = new ShiJiBean();
                    fk.setDJ_Name(GongGongLei.getDataReal(soap3, "DJ_Name"));
                    fk.setDJ_Money(GongGongLei.getDataReal(soap3, "DJ_Money"));
                    fk.setDJ_UserName(GongGongLei.getDataReal(soap3, "DJ_UserName"));
                    fk.setDJ_Date(GongGongLei.getDataReal(soap3, "DJ_Date"));
                    // The amount is read a second time for the sum, and each text has to parse as
                    // a BigDecimal.
                    sum = sum.add(new BigDecimal(GongGongLei.getDataReal(soap3, "DJ_Money")));
                    list.add(fk);
                }
                // A zero contract amount shows 100%. The total is printed as summed, so "1000.00"
                // and "500.00" appear as "1500.00".
                if (Pro.getProjectMoney().equals("0.00") || Pro.getProjectMoney().equals("0.0") || Pro.getProjectMoney().equals("0")) {
                    HXNew_XMHX.setText(sum + "元 (占比合同额" + 100 + "%)");
                } else {
                    float bl = (sum.floatValue() / Float.valueOf(Pro.getProjectMoney()) * 100);//float 到String 会出现科学计数法，所以取两位小数
                    DecimalFormat df1 = new DecimalFormat("#.00");
                    String res = df1.format(bl);
                    Log.e("warn", sum + "sum" + bl + "bl" + res);
                    // Shares under 1% format as text such as .50 and are shown as 0.00. For
                    // example, 500.00 spent on a contract of 100000 gives 0.5.
                    if (res.startsWith(".")) {
                        res = "0.00";
                    }
                    HXNew_XMHX.setText(sum + "元 (占比合同额" + res + "%)");
                }
                // The adapter gets the same rows that were summed, in server order.
                XMZAdapter mAdapter = new XMZAdapter(NewHuaXiaoTuBiaoActivity.this, list);
                HXNew_XMHXListview.setAdapter(mAdapter);
            }
        });
    }
}
