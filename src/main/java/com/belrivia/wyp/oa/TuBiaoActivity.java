/*
 * Loads each project's completion rate for the current user from a SOAP service, lists the
 * projects, and opens a chart screen for the tapped one. onCreate reads the "person" bean that
 * every request and every started screen relies on, then calls getResult. getResult runs its
 * request on an io thread and, on the main thread, appends rows to the shared list and hands that
 * list to the adapter. Choosing projects in the picker sets projectids and reloads. A row tap
 * stores pos and calls getSuo, whose result sets SuoID before intent() reads list.get(pos).
 */
package com.belrivia.wyp.oa;

import Adapter.TuBiaoActivityAdapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.jaeger.library.StatusBarUtil;

import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

import alvevo.QueryXml;
import alvevo.StreamTool;

public class TuBiaoActivity extends AppCompatActivity {
    /**
     * These six fields are filled by the generated injector during ButterKnife.inject in onCreate,
     * so they are null before that call.
     */
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    @InjectView(R.id.MChart)
    BarChart barChart;
    @InjectView(R.id.TB_MListView)
    ListView TB_MListView;
    /**
     * Assigned only in popWindowSearch, from the popup's layout.
     */
    TextView tb_ProjectName;
    /**
     * Created by popWindowSearch; closePopwindow dismisses it when it exists.
     */
    private PopupWindow popupWindow;
    /**
     * One dialog field is shared by getWCL, getResult and getSuo: each request replaces it with a
     * new dialog, and cancelPD dismisses it and sets it to null.
     */
    private MyProgressDialog progressDialog;
    private int mColor; // 状态栏颜色
    private int mAlpha;  // 状态栏透明度
    /**
     * Rows built by getResult's onNext, which only appends, so each reload path clears the list
     * first. The adapter is given this same instance.
     */
    private List<ListBean> list = new ArrayList<>();
    /**
     * Set from the "person" extra; getID() supplies the user id for requests, and the bean is
     * forwarded to the picker and chart screens.
     */
    private ListBean personInformation4; 
    TuBiaoActivityAdapter Adapter;
    /**
     * Created as a field while the activity is built on the main thread, so handleMessage runs
     * there; it takes the result code that getWCL's worker thread posts, shows a success toast for
     * "200" and a failure toast for anything else.
     */
    private Handler handler_ = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            cancelPD();
            if (result.equals("200")) {
                Toast.makeText(TuBiaoActivity.this, "响应成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(TuBiaoActivity.this, "响应失败", Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Sent unchanged as the "projectids" request parameter; it stays empty until the picker
     * returns an "ID".
     */
    String projectids="";
    /**
     * Index of the last tapped row, read by intent(); it is -1 until the first tap.
     */
    int pos=-1;
    /**
     * Department id read from the Project_V_Info reply. While it is empty, intent() opens
     * TuActivity.
     */
    private String SuoID="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tu_biao);
        ButterKnife.inject(this);
        // The status bar is tinted with the colour 0xFF00A4E7 and an alpha argument of 0.
        mAlpha = 0;
        mColor = 0xFF00A4E7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        // This must run before getResult, because the request reads personInformation4.getID().
        personInformation4 =(ListBean) getIntent().getSerializableExtra("person");
        tvMainTitle.setText("生成图表");
        // The add button's text is cleared, but it stays clickable and opens the project picker.
        btn_add_HuaXiao.setText("");
        CX_iv.setVisibility(View.VISIBLE);
        // The first load sends an empty projectids.
        getResult();
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // The picker is started with request code 0, the person bean and two flag extras;
                // onActivityResult reacts only to result code 1077.
                Intent intent=new Intent(TuBiaoActivity.this,XuanZeXiangMuActivity.class);
                intent.putExtra("personInformation1",personInformation4);
                intent.putExtra("duoxuan","duoxuan");
                intent.putExtra("iswan","是");
                startActivityForResult(intent,0);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the request from an asset template on a worker thread, then posts QueryXml's result
     * code to handler_, which dismisses the dialog and shows a toast.
     */
    private void getWCL() {
        progressDialog = new MyProgressDialog(TuBiaoActivity.this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                String soapXml = readSoap1();
                Log.e("warn", soapXml);
                String resultCode = QueryXml.queryAddressByPhone(soapXml, TuBiaoActivity.this);
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler_.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Reads the get_wcl.xml asset and replaces every "$string1" with the user id. For example, a
     * template "<id>$string1</id>" with id "42" becomes "<id>42</id>". Any exception makes it
     * return "".
     */
    private String readSoap1() {
        String soap;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("get_wcl.xml");
            byte[] bytes = StreamTool.read(in);
            String reSoap = new String(bytes);
            // The dollar sign is escaped because replaceAll treats its pattern as a regular
            // expression.
            soap = reSoap.replaceAll("\\$string1", personInformation4.getID());
            Log.e("warn", soap);
        } catch (Exception e) {
            e.printStackTrace();
            soap = "";
        }
        return soap;
    }

    private void getResult() {
        progressDialog = new MyProgressDialog(TuBiaoActivity.this, false, "");
        // With subscribeOn(io) the body below runs off the main thread; observeOn(mainThread)
        // delivers onNext, onError and onCompleted on the UI thread, where the list and toasts can
        // be touched.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "GetZ_Project_WCL";
                String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/GetZ_Project_WCL";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("userid", personInformation4.getID());
                    rpc.addProperty("projectids", projectids);
                    Log.e("warn", projectids);
                    // A SOAP 1.0 envelope with dotNet set makes ksoap2 serialise the parameters in
                    // the form .NET services expect.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // 10000 ms timeout for the HTTP transport.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        // A transport failure is reported through onError with the exception's
                        // message.
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    // ksoap2 renders an empty element as "anyType{}", so both an empty reply and a
                    // missing one become the "无数据" error, which onError turns into the "暂无数据"
                    // toast.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // bodyIn is the whole response body; onNext then reads the
                            // GetZ_Project_WCLResult property from it.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        Log.e("warn", "111");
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
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
                cancelPD();
            }
            @Override
            public void onError(Throwable e) {
                cancelPD();
                // onError picks a toast by message: the maintenance message gets the contact-admin
                // toast, "无数据" gets the no-data toast, and anything else gets the failure toast
                // with the message appended.
                if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(TuBiaoActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                }else if ("无数据".equals(e.getMessage())){
                    Toast.makeText(TuBiaoActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(TuBiaoActivity.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                // Each child of GetZ_Project_WCLResult is one project row. ProjectID and
                // ProjectName become "" when empty, and wcl becomes "0", so the rate is always a
                // number string for Float.parseFloat in showData.
                SoapObject get_groupInfo_listResult = (SoapObject) result.getProperty("GetZ_Project_WCLResult");
                int propertyCount = get_groupInfo_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount; i++) {
                    SoapObject tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);
                    Log.e("warn", tmp.toString());
                    ListBean lb = new ListBean();
                    if (tmp.getProperty("ProjectID").toString().equals("anyType{}")) {
                        lb.setID("");
                    } else {
                        lb.setID(tmp.getProperty("ProjectID").toString());
                    }
                    if (tmp.getProperty("ProjectName").toString().equals("anyType{}")) {
                        lb.setProjectName("");
                    } else {
                        lb.setProjectName(tmp.getProperty("ProjectName").toString());
                    }
                    if (tmp.getProperty("wcl").toString().equals("anyType{}")) {
                        lb.setWCL("0");
                    } else {
                        lb.setWCL(tmp.getProperty("wcl").toString());
                    }
                    // The three money fields are read through GongGongLei.getDataReal by property
                    // name.
                    lb.setFK_Money(GongGongLei.getDataReal(tmp,"FK_Money"));
                    lb.setHK_Money(GongGongLei.getDataReal(tmp,"HK_Money"));
                    lb.setProjectMoney(GongGongLei.getDataReal(tmp,"ProjectMoney"));
                    // Rows are appended, never replaced, so reloading without clearing first would
                    // list projects twice.
                    list.add(lb);
                }
                // The adapter is built once, together with the row-tap listener; later loads pass
                // the same list to updateListView.
                if (Adapter == null) {
                    Adapter = new TuBiaoActivityAdapter(TuBiaoActivity.this, list);
                    TB_MListView.setAdapter(Adapter);
                    // Despite its name, this class handles list row taps, not chart selections.
                    TB_MListView.setOnItemClickListener(new OnChartValueSelectedListener());
                } else {
                    Adapter.updateListView(list);
                }
            }
        });
    }
 
    /**
     * The null check lets it be called twice per request, from onNext and onCompleted, without
     * error.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
    
    /**
     * Builds a bar chart with one bar per project, whose height is its completion rate and whose x
     * label is the project name.
     */
    private void showData(){
        if (list != null & list.size()>0) {
            List<String> myListItem = new ArrayList<>();
            Float[] yl = new Float[list.size()];
            String[] appName ={};
            appName = new String[list.size()];
            ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
            Log.e("warn", "1");
            for (int i = 0; i < list.size(); i++) {
                appName[i] = list.get(i).getProjectName();
                // Each rate is rounded to two decimals by formatting and parsing back. For
                // example, "87.456" becomes "87.46" and then 87.46f.
                float value = Float.parseFloat(list.get(i).getWCL());
                DecimalFormat df = new DecimalFormat("#.00");   //保留两位小数的数字格式；
                String f = df.format(value);                    // 返回的是String类型的；
                yl[i] = Float.valueOf(f);
                // In this chart API the second BarEntry argument is the x index, matching
                // appName[i] as the label.
                yVals1.add(new BarEntry(yl[i], i));
            }
            Log.e("warn", "2");
            barChart.setDrawBarShadow(false);
            barChart.setDrawValueAboveBar(true);
            barChart.setDescription("");
            barChart.setMaxVisibleValueCount(60);
            barChart.setPinchZoom(false);
            barChart.setDrawGridBackground(false);
            barChart.setScaleEnabled(true);//设置可缩放
            barChart.setPinchZoom(false);//设置x轴和y轴能否同时缩放
            barChart.getAxisRight().setEnabled(false);//不显示右边y坐标
            barChart.animateY(2500);
            barChart.animateX(2500);
            XAxis xAxis = barChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setSpaceBetweenLabels(1);
            xAxis.setDrawLabels(true);
            xAxis.setTextSize(8.0f);
            // Moving the x axis minimum to -0.5 keeps the bar at index 0 from being cut in half at
            // the axis.
            xAxis.setAxisMinValue(-0.5f);// 设置第一个柱形不从原点开始

            YAxis leftAxis = barChart.getAxisLeft();
            leftAxis.setLabelCount(5, false);
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            leftAxis.setSpaceTop(15f);
            leftAxis.setAxisMinValue(0f);//数据显示从0开始
            Legend l = barChart.getLegend();
            l.setEnabled(false);// 设置不显示图例

            Log.e("warn", "3");
            // If the chart already has a data set, its entries are swapped and the chart is
            // notified; otherwise a new BarData is built with the labels.
            if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
                //   设置数据
                BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
                set1.setYVals(yVals1);
                barChart.getData().notifyDataChanged();
                barChart.notifyDataSetChanged();
            }else{
                BarDataSet set1 = new BarDataSet(yVals1,"");
                set1.setBarSpacePercent(30f);
                set1.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                                    ViewPortHandler viewPortHandler) {
                        // Values are printed as the plain float string, for example "87.46".
                        return value + "";
                    }
                });
                ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
                dataSets.add(set1);
                Log.e("warn", "4");
                BarData data = new BarData(appName, dataSets);
                data.setValueTextSize(13f);
                data.setDrawValues(true);
                data.setValueTextColor(Color.BLACK);
                barChart.setData(data);
                barChart.moveViewToY(list.size(), YAxis.AxisDependency.LEFT);//这个放在数据下面//移动数据显示完整
                barChart.setVisibleYRangeMaximum(100f, YAxis.AxisDependency.LEFT);//设置可视范围
                Log.e("warn", "5");
            }
        }
    }

    /**
     * Stores the tapped index in pos and then looks up the department of that row's project;
     * intent() runs only after that lookup answers.
     */
    private class OnChartValueSelectedListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            pos=i;
            getSuo(list.get(i).getID());

        }
    }

    /**
     * Handles clicks in the search popup. The project field opens the picker exactly as the
     * toolbar button does; the search button clears the list and adapter, reloads with the current
     * projectids and closes the popup.
     */
    private class onclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tb_ProjectName:
                    Intent intent=new Intent(TuBiaoActivity.this,XuanZeXiangMuActivity.class);
                    intent.putExtra("personInformation1",personInformation4);
                    intent.putExtra("duoxuan","duoxuan");
                    intent.putExtra("iswan","是");
                    startActivityForResult(intent,0);
                    break;
                case R.id.TB_search:
                    if (list != null) {
                        list.clear();
                        if (Adapter != null) {
                            Adapter.updateListView(list);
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
     * Dims the window to 0.75 and shows the search popup below btn_add_HuaXiao; the dismiss
     * listener restores full opacity.
     */
    private void popWindowSearch() {
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(R.layout.tubiaopop_layout, null);
        tb_ProjectName= (TextView) addview.findViewById(R.id.tb_ProjectName);
        Button TB_search = (Button) addview.findViewById(R.id.TB_search);
        TB_search.setOnClickListener(new onclick());
        tb_ProjectName.setOnClickListener(new onclick());

        // The final true makes the popup focusable, so it takes input while shown.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true); //允许触摸弹出窗体外部区域
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("touchlog", "onTouch : ");
                // Returning false leaves the touch to the popup's normal handling; the listener
                // only logs.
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
        popupWindow.showAsDropDown(btn_add_HuaXiao,0,0);
    }

    /**
     * Sets the alpha of the whole activity window; 1f restores it after the popup closes.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1077 is handled and the request code is not checked. The returned "ID"
        // becomes the project filter, and the list is cleared before reloading because onNext
        // appends.
        if (resultCode==1077){
            projectids=data.getStringExtra("ID");
            Log.e("warn",""+projectids);
            if (list != null) {
                list.clear();
                if (Adapter != null) {
                    Adapter.updateListView(list);
                }
            }
            getResult();
            closePopwindow();
        }
    }
    /**
     * Calls Project_V_Info for one project id on an io thread. A reply stores DepartIDSuo in SuoID
     * and opens the chart screen. An error opens it too, using whatever SuoID already holds:
     * empty, or the value from an earlier tap.
     */
    private void getSuo(final String ID) {
        progressDialog = new MyProgressDialog(TuBiaoActivity.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Project_V_Info";
                    String soapAction = "http://tempuri.org/Project_V_Info";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    rpc.addProperty("project_id", ID);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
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
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
                cancelPD();
            }
            @Override
            public void onError(Throwable e) {
                cancelPD();
                intent();
            }
            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                Log.e("warn", result.toString());
                // The department id sits inside the Project_V_InfoResult property.
                SoapObject soap2 = (SoapObject) result.getProperty("Project_V_InfoResult");
                SuoID=soap2.getProperty("DepartIDSuo").toString();
                intent();
            }
        });
    }

    // 按项目所属的所选择图表页面
    private void intent() {
        Intent intent;
        // SuoID is compared with one fixed department id: a match opens NewTuBiaoActivity, and any
        // other value, including "", opens TuActivity.
        if (SuoID.equals("ec598689-59ce-4900-8294-8be593cb5991")){
            intent=new Intent(TuBiaoActivity.this,NewTuBiaoActivity.class);
        }else{
            intent=new Intent(TuBiaoActivity.this,TuActivity.class);
        }
        // The row is taken from pos, which was set by the last tap. The project's name and ID, the
        // person bean, and the GJD and WTLB extras from this activity's own intent are passed on.
        intent.putExtra("projectname",list.get(pos).getProjectName());
        intent.putExtra("XiangMu_nameID14", list.get(pos).getID());
        intent.putExtra("person",personInformation4);
        intent.putExtra("GJD",getIntent().getSerializableExtra("GJD"));
        intent.putExtra("WTLB",getIntent().getSerializableExtra("WTLB"));

        startActivity(intent);
    }
}
