/*
 * Shows one detail screen, picked by the Serializable "_WCL" extra: state "上" loads a single plan
 * sub-item record, and anything else loads a list of workload reports. Each branch inflates its
 * own layout into TB_addLL and fills fields from _WCL. It then calls a SOAP web service on an IO
 * thread through RxJava and handles the reply on the main thread. Both loads share progressDialog,
 * which CancelPD dismisses. In list mode, rows are filtered by report date, their RWSL values are
 * summed into RWSL_, and tapping a row opens SBGongZuoLiang with that row and forwarded extras.
 */
package com.belrivia.wyp.oa;

import Adapter.JiHuaXiaoLeiGZLXQAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import bean.Get_V_RWXXB_YYXXB_WCL;
import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

public class TuBiaoDetails extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.TB_addLL)
    LinearLayout TB_addLL;


    /**
     * Created at the start of each load and dismissed and set to null by CancelPD, so it is
     * non-null only while a request is pending.
     */
    private MyProgressDialog progressDialog;
    /**
     * Record passed in by the caller. Its state picks the mode, its JHXXBID is the request
     * parameter for both services, and its other fields fill the header and filter the list.
     */
    Get_V_RWXXB_YYXXB_WCL _WCL;
    //上边的
    TextView JHRW_XLXQ_projectName;
    TextView JHRW_XLXQ_JHName;
    EditText JHRW_XLXQ_JHXLName;
    TextView JHRW_XLXQ_STime;
    TextView JHRW_XLXQ_ETime;
    EditText JHRW_XLXQ_personSum;
    EditText JHRW_XLXQ_JHSum;
    EditText JHRW_XLXQ_DW;
    EditText JHRW_XLXQ_XH;
    EditText JHRW_XLXQ_ys;
    EditText JHRW_XLXQ_QZ;
    EditText JHRW_XLXQ_BZ;

    //下面的
    TextView JHRW_XLGZLXQ_projectName;
    TextView JHRW_XLGZLXQ_STime;
    TextView JHRW_XLGZLXQ_ETime;
    EditText JHRW_XLGZLXQ_JHSUM;
    EditText JHRW_XLGZLXQ_DW;
    EditText JHRW_XLGZLXQ_YSBSUM;
    ListView JHRW_XLGZLXQ_ListView;
    JiHuaXiaoLeiGZLXQAdapter adapter;
    /**
     * Rows shown in list mode. The adapter and the item click listener both use this same list,
     * and the listener reads from it by the clicked position. It is cleared at the start of each
     * list load.
     */
    private ArrayList<ListBean> javaBeanArrayList1 = new ArrayList<ListBean>();

    /**
     * Running total of RWSL across every parsed row. Only getSBZS changes it, and the list load
     * does not reset it.
     */
    float RWSL_ = 0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, because inject looks the bound views
        // up in it.
        setContentView(R.layout.tubiaodetails_layout);
        ButterKnife.inject(this);
        init();
    }

    @OnClick({ R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }



    private void init() {
        // The title starts empty. If the "_WCL" extra is missing, nothing else is loaded and the
        // screen stays blank.
        tvMainTitle.setText("");
        // INVISIBLE hides the add button but keeps its space in the title bar.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        if (getIntent().getSerializableExtra("_WCL")!=null){
            _WCL = (Get_V_RWXXB_YYXXB_WCL) getIntent().getSerializableExtra("_WCL");
            // Only the exact text "上" selects the single-record view; every other state value
            // falls through to the workload list.
            if (_WCL.getState().equals("上")){
                tvMainTitle.setText(_WCL.getJHXLName());
                getTopData();
            }else {
                tvMainTitle.setText("工作量详情");
                getBottomData();
            }
        }
    }


    /**
     * Inflates the sub-item detail layout with no parent, hides its JHXL_C section and turns every
     * editable field off, so the screen is read-only. It then appends the view to TB_addLL and
     * starts the load that fills it. The field lookups must happen before getJHXLLieBiao, whose
     * onNext writes into them.
     */
    private void getTopData() {
        View view = LayoutInflater.from(this).inflate(R.layout.jihuaxiaoleixiangqing_layout, null);
        view.findViewById(R.id.JHXL_C).setVisibility(View.GONE);
        JHRW_XLXQ_projectName = (TextView) view.findViewById(R.id.JHRW_XLXQ_projectName);
        JHRW_XLXQ_JHName = (TextView) view.findViewById(R.id.JHRW_XLXQ_JHName);
        JHRW_XLXQ_JHXLName = (EditText) view.findViewById(R.id.JHRW_XLXQ_JHXLName);
        JHRW_XLXQ_JHXLName.setEnabled(false);
        JHRW_XLXQ_STime = (TextView) view.findViewById(R.id.JHRW_XLXQ_STime);
        JHRW_XLXQ_ETime = (TextView) view.findViewById(R.id.JHRW_XLXQ_ETime);
        JHRW_XLXQ_personSum = (EditText) view.findViewById(R.id.JHRW_XLXQ_personSum);
        JHRW_XLXQ_personSum.setEnabled(false);
        JHRW_XLXQ_JHSum = (EditText) view.findViewById(R.id.JHRW_XLXQ_JHSum);
        JHRW_XLXQ_JHSum.setEnabled(false);
        JHRW_XLXQ_DW = (EditText) view.findViewById(R.id.JHRW_XLXQ_DW);
        JHRW_XLXQ_DW.setEnabled(false);
        JHRW_XLXQ_XH = (EditText) view.findViewById(R.id.JHRW_XLXQ_XH);
        JHRW_XLXQ_XH.setEnabled(false);
        JHRW_XLXQ_ys = (EditText) view.findViewById(R.id.JHRW_XLXQ_ys);
        JHRW_XLXQ_ys.setEnabled(false);
        JHRW_XLXQ_QZ = (EditText) view.findViewById(R.id.JHRW_XLXQ_QZ);
        JHRW_XLXQ_QZ.setEnabled(false);
        JHRW_XLXQ_BZ = (EditText) view.findViewById(R.id.JHRW_XLXQ_BZ);
        JHRW_XLXQ_BZ.setEnabled(false);

        TB_addLL.addView(view);

        getJHXLLieBiao();
    }
    /**
     * 加载计划小类详情
     */
    private void getJHXLLieBiao() {
        progressDialog = new MyProgressDialog(this, false, "");
        // The SOAP call runs on Schedulers.io and the subscriber runs on the main thread, so
        // onNext can touch views directly.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    //方法名
                    String methodName = "Get_V_Jhxxb_XLinfo";
                    //EndPoint
                    String endPoint =  Path.get_oaPath();
                    //SOAP Action
                    String soapAction = "http://tempuri.org/Get_V_Jhxxb_XLinfo";

                    // 指定WebService的命名空间和调用的方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    // 设置需调用WebService接口需要传入的参数
                    rpc.addProperty("id",_WCL.getJHXXBID());

                    // 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;                     //一定要设置为true
                    envelope.setOutputSoapObject(rpc);  // 设置请求参数

                    // The second argument is the connection timeout in milliseconds (10 seconds).
                    HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                    ht.debug =  true;
                    //使用call方法调用WebService方法
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    // 使用getResponse方法获得WebService方法的返回结果
                    if (envelope.getResponse() != null) {
                        // ksoap2 prints an empty element as "anyType{}". It is reported with the
                        // same "无数据" message as a null response, so onError shows one "no data"
                        // toast for both.
                        if (envelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("无数据"));
                        }else {
                            // The whole body is passed on, not getResponse, so onNext has to
                            // unwrap the "Get_V_Jhxxb_XLinfoResult" property itself.
                            SoapObject soapBody = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapBody);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Any other exception is passed on with only its message; onError then shows
                    // it after the failure toast text.
                    subscriber.onError(new Exception(e.getMessage()));
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        // CancelPD nulls the dialog after dismissing it, so calling it again here
                        // after onNext does nothing.
                        CancelPD();

                    }

                    @Override
                    public void onError(Throwable e) {
                        CancelPD();
                        // The "无数据" message gets its own toast; every other error message is
                        // appended to a generic failure toast.
                        if ("无数据".equals(e.getMessage())){
                            Toast.makeText(TuBiaoDetails.this, "暂无数据", Toast.LENGTH_SHORT).show();

                        }else {
                            Toast.makeText(TuBiaoDetails.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        CancelPD();
                        // This service returns one record rather than a list, so its result is
                        // read directly as the source of the fields.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_V_Jhxxb_XLinfoResult");
                        SoapObject soap2= get_info_listResult;
                        ListBean lb = new ListBean();
                        Log.e("warn", soap2.toString());
                        lb.setID(GongGongLei.getDataReal(soap2, "ID"));
                        lb.setJHName(GongGongLei.getDataReal(soap2, "JHName"));
                        lb.setJHXLName(GongGongLei.getDataReal(soap2, "JHXLName"));
                        // Replacing every "T" turns a date-time value of the form dateTtime into
                        // "date time", which is the form the display step below trims.
                        lb.setKSSJ(GongGongLei.getDataReal(soap2, "KSSJ").replaceAll("T", " "));
                        lb.setJSSJ(GongGongLei.getDataReal(soap2, "JSSJ").replaceAll("T", " "));
                        lb.setSBSJ(GongGongLei.getDataReal(soap2, "SBSJ").replaceAll("T", " "));
                        lb.setRYSL(GongGongLei.getDataReal(soap2, "RYSL"));
                        lb.setJHDW(GongGongLei.getDataReal(soap2, "JHDW"));
                        lb.setJHZS(GongGongLei.getDataReal(soap2, "JHZS"));
                        lb.setBZ(GongGongLei.getDataReal(soap2, "BZ"));
                        // The server field JHXLQZ is stored through setQZ and shown in
                        // JHRW_XLXQ_QZ.
                        lb.setQZ(GongGongLei.getDataReal(soap2, "JHXLQZ"));
                        lb.setOrderIndex(GongGongLei.getDataReal(soap2, "OrderIndex"));
                        lb.setMoneyYS(GongGongLei.getDataReal(soap2, "MoneyYS"));

                        // Project and plan names come from the passed-in _WCL, not from the
                        // response; the other fields come from the parsed bean.
                        JHRW_XLXQ_projectName.setText(_WCL.getProjectName());
                        JHRW_XLXQ_JHName.setText(_WCL.getJHName());
                        JHRW_XLXQ_JHXLName.setText(lb.getJHXLName());
                        // Removing " 00:00:00" shows a start or end at midnight as just its date.
                        // Any other time of day stays visible.
                        JHRW_XLXQ_STime.setText(lb.getKSSJ().replaceAll(" 00:00:00", ""));
                        JHRW_XLXQ_ETime.setText(lb.getJSSJ().replaceAll(" 00:00:00", ""));
                        JHRW_XLXQ_personSum.setText(lb.getRYSL());
                        JHRW_XLXQ_JHSum.setText(lb.getJHZS());
                        JHRW_XLXQ_DW.setText(lb.getJHDW());
                        JHRW_XLXQ_XH.setText(lb.getOrderIndex());
                        JHRW_XLXQ_ys.setText(lb.getMoneyYS());
                        JHRW_XLXQ_QZ.setText(lb.getQZ());
                        JHRW_XLXQ_BZ.setText(lb.getBZ());
                    }
                });

    }

    private void CancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }



    /**
     * Inflates the workload layout with no parent, hides its SBGZL_TopLL section and disables the
     * summary fields. It fills the header straight from _WCL, adds the view to TB_addLL and then
     * requests the rows. JHRW_XLGZLXQ_YSBSUM and the ListView must be looked up before
     * getSBLieBiao, because its callbacks write the total and set the adapter.
     */
    private void getBottomData() {
        View view = LayoutInflater.from(this).inflate(R.layout.jihuaxiaoleigongzuoliangxiangqing_layout,null);
        view.findViewById(R.id.SBGZL_TopLL).setVisibility(View.GONE);
        JHRW_XLGZLXQ_projectName = (TextView) view.findViewById(R.id.JHRW_XLGZLXQ_projectName);
        JHRW_XLGZLXQ_STime = (TextView) view.findViewById(R.id.JHRW_XLGZLXQ_STime);
        JHRW_XLGZLXQ_ETime = (TextView) view.findViewById(R.id.JHRW_XLGZLXQ_ETime);
        JHRW_XLGZLXQ_JHSUM = (EditText) view.findViewById(R.id.JHRW_XLGZLXQ_JHSUM);
        JHRW_XLGZLXQ_JHSUM.setEnabled(false);
        JHRW_XLGZLXQ_DW = (EditText) view.findViewById(R.id.JHRW_XLGZLXQ_DW);
        JHRW_XLGZLXQ_DW.setEnabled(false);
        JHRW_XLGZLXQ_YSBSUM = (EditText) view.findViewById(R.id.JHRW_XLGZLXQ_YSBSUM);
        JHRW_XLGZLXQ_YSBSUM.setEnabled(false);
        JHRW_XLGZLXQ_ListView = (ListView) view.findViewById(R.id.JHRW_XLGZLXQ_ListView);

        // The project-name field shows _WCL's JHXLName here, not a project name.
        JHRW_XLGZLXQ_projectName.setText(_WCL.getJHXLName());
        JHRW_XLGZLXQ_STime.setText(_WCL.getKSSJ());
        JHRW_XLGZLXQ_ETime.setText(_WCL.getJSSJ());
        JHRW_XLGZLXQ_JHSUM.setText(_WCL.getJHZS());
        JHRW_XLGZLXQ_DW.setText(_WCL.getJHDW());

        TB_addLL.addView(view);
        getSBLieBiao();
    }
    /**
     * 获取工作量列表
     */
    private void getSBLieBiao() {
        progressDialog = new MyProgressDialog(this, false, "");

        // The list is emptied before the request, so the rows from a reply replace earlier ones
        // instead of being added to them.
        javaBeanArrayList1.clear();
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    //方法名
                    String methodName = "Get_V_RWXXB_YYXXB";
                    //EndPoint
                    String endPoint =  Path.get_oaPath();
                    //SOAP Action
                    String soapAction = "http://tempuri.org/Get_V_RWXXB_YYXXB";

                    // 指定WebService的命名空间和调用的方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    // 设置需调用WebService接口需要传入的参数
                    rpc.addProperty("JHID",_WCL.getJHXXBID());


                    // 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;                     //一定要设置为true
                    envelope.setOutputSoapObject(rpc);  // 设置请求参数

                    HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                    ht.debug =  true;
                    //使用call方法调用WebService方法
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    // 使用getResponse方法获得WebService方法的返回结果
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("无数据"));
                        }else {
                            SoapObject soapBody = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapBody);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Every branch here passes the same message on. The check for "服务器维护中" happens
                    // in onError, which picks the toast text.
                    if (e.getMessage()!= null){
                        if (e.getMessage().equals("服务器维护中")){
                            subscriber.onError(new Exception(e.getMessage()));
                        }else {
                            subscriber.onError(new Exception(e.getMessage()));
                        }
                    }else {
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
                        CancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        CancelPD();
                        // Three outcomes: a maintenance message gives an "ask the administrator"
                        // toast, "无数据" gives the no-data toast, and anything else, including a
                        // null message, gives a plain failure toast.
                        if (e.getMessage()!= null&&e.getMessage().equals("服务器维护中")){
                            Toast.makeText(TuBiaoDetails.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        }else  if (e.getMessage()!= null&&e.getMessage().equals("无数据")){
                            Toast.makeText(TuBiaoDetails.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else  {
                            Toast.makeText(TuBiaoDetails.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        CancelPD();
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_V_RWXXB_YYXXBResult");
                        // Each child property of the result is one row, so a result with no
                        // children leaves the list empty and the total unchanged.
                        int propertyCount = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn", soap2.toString());
                            lb.setID(GongGongLei.getDataReal(soap2, "ID"));
                            // RWSL, RYSL and JHZS are read raw, and an empty "anyType{}" becomes
                            // "0". This keeps RWSL parseable as a number in getSBZS.
                            if (!soap2.getProperty("RWSL").toString().equals("anyType{}")){
                                lb.setRWSL(soap2.getProperty("RWSL").toString());
                            }else {
                                lb.setRWSL("0");
                            }
                            lb.setKSSJ(GongGongLei.getDataReal(soap2, "KSSJ").replaceAll("T", " "));
                            lb.setJSSJ(GongGongLei.getDataReal(soap2, "JSSJ").replaceAll("T", " "));
                            // sbsj keeps only the part before the first space. For example, a
                            // value of the form dateTtime becomes "date time" and is then cut to
                            // "date". It is used only for the date match below.
                            String sbsj = GongGongLei.getDataReal(soap2, "SBSJ").replaceAll("T", " ");
                            if (sbsj.contains(" ")){
                                int dex = sbsj.indexOf(" ");
                                sbsj = sbsj.substring(0,dex);
                            }
                            // The bean stores the full report date and time, not the trimmed sbsj,
                            // and this full value is what the click handler sends as "SBTIME".
                            lb.setSBSJ(GongGongLei.getDataReal(soap2, "SBSJ").replaceAll("T", " "));
                            if (!soap2.getProperty("RYSL").toString().equals("anyType{}")){
                                lb.setRYSL(soap2.getProperty("RYSL").toString());
                            }else {
                                lb.setRYSL("0");
                            }
                            lb.setJHDW(GongGongLei.getDataReal(soap2, "JHDW"));
                            lb.setBZ(GongGongLei.getDataReal(soap2, "BZ"));
                            if (!soap2.getProperty("JHZS").toString().equals("anyType{}")){
                                lb.setJHZS(soap2.getProperty("JHZS").toString());
                            }else {
                                lb.setJHZS("0");
                            }
                            lb.setJHXLQZ(GongGongLei.getDataReal(soap2, "JHXLQZ"));
                            lb.setJHXLName(GongGongLei.getDataReal(soap2, "JHXLName"));
                            lb.setRYIDLB(GongGongLei.getDataReal(soap2, "RYIDLB"));
                            lb.setRYNameLB(GongGongLei.getDataReal(soap2, "RYNameLB"));
                            lb.setName(GongGongLei.getDataReal(soap2, "Name"));
                            lb.setWaiPinRenYuan(GongGongLei.getDataReal(soap2, "WaiPinRenYuan"));
                            lb.setJiXieShuLiang(GongGongLei.getDataReal(soap2, "JiXieShuLiang"));
                            // A row is kept only when its report date equals _WCL's SBSJ. If the
                            // plan name is neither of the two tubiao string resources, that match
                            // is enough. If it is one of them, the row's BZ must also equal _WCL's
                            // BZ.
                            if (sbsj.equals(_WCL.getSBSJ())){
                                if(!_WCL.getJHName().equals(getString(R.string.tubiao_其他))&&!_WCL.getJHName().equals(getString(R.string.tubiao_其它))){
                                    javaBeanArrayList1.add(lb);
                                }else {
                                    if(_WCL.getBZ().equals(lb.getBZ()))
                                        javaBeanArrayList1.add(lb);
                                }
                            }
                            // This runs for every parsed row, whether kept or not, so the shown
                            // total counts rows the date and BZ filters left out.
                            getSBZS(lb.getRWSL());

                        }
                        // The first load creates the adapter and the click listener. Later loads
                        // only hand the refilled list to updateListView.
                        if (adapter==null){
                            adapter = new JiHuaXiaoLeiGZLXQAdapter(TuBiaoDetails.this, javaBeanArrayList1);
                            JHRW_XLGZLXQ_ListView.setAdapter(adapter);
                            JHRW_XLGZLXQ_ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                    Log.e("warn","11111111111111111111111111");
                                    Intent intent = new Intent(TuBiaoDetails.this, SBGongZuoLiang.class);
                                    // "renyuan" carries the total shown in JHRW_XLGZLXQ_YSBSUM,
                                    // that is, the formatted RWSL_ sum.
                                    intent.putExtra("renyuan", JHRW_XLGZLXQ_YSBSUM.getText().toString());
                                    intent.putExtra("RWSL", javaBeanArrayList1.get(i).getRWSL());
                                    // The parent plan ("dalei") is built from _WCL's plan name and
                                    // JHID. The sub-item ("xiaolei") takes _WCL's JHXXBID as its
                                    // ID, while its name, times, count and unit come from the
                                    // tapped row.
                                    ListBean DL = new ListBean();
                                    DL.setJHName(_WCL.getJHName());
                                    DL.setID(_WCL.getJHID());
                                    intent.putExtra("dalei", DL);
                                    ListBean XL = new ListBean();
                                    XL.setJHName(javaBeanArrayList1.get(i).getJHXLName());
                                    XL.setID(_WCL.getJHXXBID());
                                    XL.setKSSJ(javaBeanArrayList1.get(i).getKSSJ());
                                    XL.setJSSJ(javaBeanArrayList1.get(i).getJSSJ());
                                    XL.setJHZS(javaBeanArrayList1.get(i).getJHZS());
                                    XL.setJHDW(javaBeanArrayList1.get(i).getJHDW());

                                    intent.putExtra("xiaolei", XL);
                                    intent.putExtra("itemmm", javaBeanArrayList1.get(i));
                                    intent.putExtra("bs", "gzl");
                                    intent.putExtra("takephoto", getIntent().getSerializableExtra("takephoto"));
                                    intent.putExtra("RYNameLB", javaBeanArrayList1.get(i).getRYNameLB());
                                    intent.putExtra("RYIDLB", javaBeanArrayList1.get(i).getRYIDLB());
                                    intent.putExtra("SBTIME", javaBeanArrayList1.get(i).getSBSJ());
                                    intent.putExtra("BZ", javaBeanArrayList1.get(i).getBZ());
                                    intent.putExtra("ITEMID", javaBeanArrayList1.get(i).getID());

                                    // Setting the edit, delete and add flags to "0" is how this
                                    // screen tells SBGongZuoLiang which buttons to control.
                                    Information GZLLB = new Information();
                                    //控制按钮
                                    GZLLB.setBtnEdit("0");
                                    GZLLB.setBtnDel("0");
                                    GZLLB.setBtnAdd("0");

                                    intent.putExtra("GZLLB", GZLLB);
                                    // "takephoto", "person" and "projectID" are copied unchanged
                                    // from the intent that opened this screen.
                                    intent.putExtra("person", getIntent().getSerializableExtra("person"));
                                    intent.putExtra("projectID", getIntent().getStringExtra("projectID"));

                                    // Started for a result with request code 0.
                                    TuBiaoDetails.this.startActivityForResult(intent, 0);
                                }
                            });
                        }else {
                            adapter.updateListView(javaBeanArrayList1);
                        }
                    }
                });

    }


    /**
     * Adds one row's RWSL to RWSL_ and shows the new total with two decimals. Float.valueOf needs
     * a numeric string, which is why empty values were replaced with "0". Example: starting from
     * 0, "0.5" makes RWSL_ 0.5, which "#.00" formats as ".50", and the check below turns that into
     * "0.50". Adding "12" then gives 12.5, shown as "12.50".
     */
    private void getSBZS(String rwsl_) {
        float valueOf = Float.valueOf(rwsl_);
        RWSL_ += valueOf;
        DecimalFormat df = new DecimalFormat("#.00");
        String format = df.format(RWSL_);
        // Any result with a leading point gets a "0" put in front of it.
        if (format.startsWith(".")){
            format = "0" + format;
        }
        JHRW_XLGZLXQ_YSBSUM.setText(format);
    }
}
