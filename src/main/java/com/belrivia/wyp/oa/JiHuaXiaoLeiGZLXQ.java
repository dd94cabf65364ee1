/*
 * Shows the details of one workload item and lists its entries, which it fetches from a SOAP
 * service. onCreate inflates the layout, tints the status bar, injects the views and calls init,
 * which fills the read-only header from the "dalei" and "xiaolei" extras and then starts
 * getLieBiao. getLieBiao queries the service on an IO thread and turns each returned row into a
 * ListBean in javaBeanArrayList1. Back on the main thread, it hands that shared list to the
 * adapter and recomputes the RWSL total with getSBZS. Tapping a row opens SBGongZuoLiang for a
 * result, and a result code of 1 clears the list and fetches it again.
 */
package com.belrivia.wyp.oa;

import Adapter.JiHuaXiaoLeiGZLXQAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;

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

public class JiHuaXiaoLeiGZLXQ extends AppCompatActivity {
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    @InjectView(R.id.JHRW_XLGZLXQ_projectName)
    TextView JHRW_XLGZLXQ_projectName;
    @InjectView(R.id.JHRW_XLGZLXQ_projectName_ID)
    TextView JHRW_XLGZLXQ_projectName_ID;
    @InjectView(R.id.JHRW_XLGZLXQ_STime)
    TextView JHRW_XLGZLXQ_STime;
    @InjectView(R.id.JHRW_XLGZLXQ_ETime)
    TextView JHRW_XLGZLXQ_ETime;
    @InjectView(R.id.JHRW_XLGZLXQ_JHSUM)
    EditText JHRW_XLGZLXQ_JHSUM;
    @InjectView(R.id.JHRW_XLGZLXQ_DW)
    EditText JHRW_XLGZLXQ_DW;
    @InjectView(R.id.JHRW_XLGZLXQ_YSBSUM)
    EditText JHRW_XLGZLXQ_YSBSUM;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    /**
     * QX, DL, XL and GZLLB are read from the launching intent in init and forwarded to
     * SBGongZuoLiang when a row is tapped; the ID of XL is also the key of the list query.
     */
    private String QX;
    private ListBean DL,XL;
    private int mAlpha;
    private int mColor;
    private Information GZLLB;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jihuaxiaoleigongzuoliangxiangqing_layout);
        mAlpha = 0;
        // The alpha byte is FF, so the colour is opaque; StatusBarUtil receives it together with a
        // separate alpha of 0.
        mColor = 0xFF00A4E7;
        StatusBarUtil.setColor(this, mColor, mAlpha);

        // Injection must follow setContentView so the ids can be resolved, and must precede init,
        // which writes to the injected views.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        tvMainTitle.setText("工作量详情");
        btn_add_HuaXiao.setVisibility(View.GONE);
        // The caller must put "dalei" and "xiaolei" ListBeans in the intent; without them, the
        // calls on DL and XL below throw NullPointerException.
        QX=getIntent().getStringExtra("qx");
        DL=(ListBean) getIntent().getSerializableExtra("dalei");
        XL=(ListBean) getIntent().getSerializableExtra("xiaolei");
        GZLLB=(Information) getIntent().getSerializableExtra("GZLLB");
        JHRW_XLGZLXQ_projectName.setText(DL.getJHName());
        // Removes a midnight time suffix, so a start time ending in " 00:00:00" shows only its
        // date part; any other time of day is shown in full.
        JHRW_XLGZLXQ_STime.setText(XL.getKSSJ().replaceAll(" 00:00:00",""));
        JHRW_XLGZLXQ_ETime.setText(XL.getJSSJ().replaceAll(" 00:00:00",""));
        JHRW_XLGZLXQ_JHSUM.setText(XL.getJHZS());
        JHRW_XLGZLXQ_DW.setText(XL.getJHDW());
        // These three fields are EditTexts but are disabled here, so they only display values;
        // YSBSUM is filled in later by getSBZS.
        JHRW_XLGZLXQ_DW.setEnabled(false);
        JHRW_XLGZLXQ_JHSUM.setEnabled(false);
        JHRW_XLGZLXQ_YSBSUM.setEnabled(false);
        getLieBiao();
    }
    /**
     * Shared by the request, the adapter and the click handler: the adapter is built over this
     * same list object, and ListView positions index directly into it.
     */
    private ArrayList<ListBean> javaBeanArrayList1 = new ArrayList<>();
    private MyProgressDialog progressDialog;
    /**获得可用列表
     *
     */
    private void getLieBiao(){
        // Each request creates a new dialog; CancelPD dismisses it and clears the reference, so
        // both onNext and onCompleted can call it.
        progressDialog = new MyProgressDialog(this,false,"");
        // Emptied before the request so that rows from an earlier load are not kept when the new
        // rows are appended.
        javaBeanArrayList1.clear();
        Observable
                .create(new Observable.OnSubscribe<SoapObject>(){
                    @Override
                    public void call(Subscriber<? super SoapObject> subscriber) {
                        try {
                            final String  nameSpace = "http://tempuri.org/";
                            final String methodName = "Get_V_RWXXB_YYXXB";
                            final String endPoint =Path.get_oaPath();
                            final String soapAction = "http://tempuri.org/Get_V_RWXXB_YYXXB";
                            SoapObject rpc= new SoapObject(nameSpace, methodName);
                            // The query is keyed only by the ID of the "xiaolei" item passed in.
                            rpc.addProperty("JHID",XL.getID());
                            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                            // Switches ksoap2 to its .NET-style serialization for this service.
                            envelope.dotNet = true;
                            envelope.setOutputSoapObject(rpc);
                            // The HTTP timeout is 10000 ms.
                            HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                            ht.debug = true;
                            try {
                                ht.call(soapAction, envelope);
                            }
                            catch (Exception e){
                                subscriber.onError(new Exception("error"));
                            }
                            if (envelope.getResponse() != null){
                                // ksoap2 renders an empty SOAP element as the text "anyType{}", so
                                // that reply is reported as "无数据" instead of being parsed.
                                if (envelope.getResponse().equals("anyType{}")) {
                                    subscriber.onError(new Exception("无数据"));
                                }else {
                                    //返回数据的处理
                                    SoapObject soapResponse = (SoapObject)envelope.bodyIn;
                                    subscriber.onNext(soapResponse);
                                    subscriber.onCompleted();
                                }
                            } else {
                                subscriber.onError(new Exception("无数据"));
                            }
                        } catch (Exception e) {
                            // Only an exception whose message is exactly "服务器维护中" keeps that
                            // message; every other failure, including one with a null message,
                            // becomes "error". onError then maps each of these messages, and
                            // "无数据", to its own toast.
                            if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                                subscriber.onError(new Exception(e.getMessage()));
                            }else {
                                subscriber.onError(new Exception("error"));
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
                        if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                            Toast.makeText(JiHuaXiaoLeiGZLXQ.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        }else if (e.getMessage()!=null&&e.getMessage().equals("无数据")){
                            Toast.makeText(JiHuaXiaoLeiGZLXQ.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(JiHuaXiaoLeiGZLXQ.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }


                    }

                    @Override
                    public void onNext(SoapObject result) {
                        CancelPD();
                        SoapObject get_info_list = (SoapObject)result.getProperty("Get_V_RWXXB_YYXXBResult");
                        // Each child of the result is one row; with a count of 0 the list stays
                        // empty, but the adapter is still set or updated below.
                        int propertyCount = get_info_list.getPropertyCount();//具体可用  的数目
                        for (int i=0;i<propertyCount;i++) {
                            ListBean lb=new ListBean();
                            SoapObject soap2 = (SoapObject)get_info_list.getProperty(i);
                            Log.e("warn",soap2.toString());
                            lb.setID(soap2.getProperty("ID").toString());
                            // Every text field follows the same rule: a value of "anyType{}" is
                            // stored as "", so later code sees empty strings instead of that
                            // marker, and getSBZS relies on this for RWSL.
                            if (!soap2.getProperty("RWSL").toString().equals("anyType{}"))
                                lb.setRWSL(soap2.getProperty("RWSL").toString());
                            else
                                lb.setRWSL( "");
                            if (!soap2.getProperty("KSSJ").toString().equals("anyType{}")) {
                                String time = soap2.getProperty("KSSJ").toString();
                                if (time.contains("T")) {
                                    // Replaces the date-time separator with a space, so a value of
                                    // the form dateTtime reads as date time; replaceAll treats "T"
                                    // as a pattern and replaces every capital T.
                                    time = time.replaceAll("T", " ");
                                }
                                lb.setKSSJ(time);
                            } else {
                                lb.setKSSJ( "");
                            }
                            if (!soap2.getProperty("JSSJ").toString().equals("anyType{}")) {
                                String time = soap2.getProperty("JSSJ").toString();
                                if (time.contains("T")) {
                                    time = time.replaceAll("T", " ");
                                }
                                lb.setJSSJ( time);
                            }else
                                lb.setJSSJ(  "");
                            if (!soap2.getProperty("SBSJ").toString().equals("anyType{}")) {
                                String time = soap2.getProperty("SBSJ").toString();
                                if (time.contains("T")) {
                                    time = time.replaceAll("T", " ");
                                }
                                lb.setSBSJ( time);
                            } else
                                lb.setSBSJ( "");
                            if (!soap2.getProperty("RYSL").toString().equals("anyType{}"))
                                lb.setRYSL(soap2.getProperty("RYSL").toString());
                            else
                                lb.setRYSL("");
                            if (!soap2.getProperty("JHDW").toString().equals("anyType{}"))
                                lb.setJHDW(soap2.getProperty("JHDW").toString());
                            else
                                lb.setJHDW("");
                            if (!soap2.getProperty("JHZS").toString().equals("anyType{}"))
                                lb.setJHZS(soap2.getProperty("JHZS").toString());
                            else
                                lb.setJHZS( "");
                            if (!soap2.getProperty("BZ").toString().equals("anyType{}"))
                                lb.setBZ(soap2.getProperty("BZ").toString());
                            else
                                lb.setBZ("");
                            if (!soap2.getProperty("JHXLQZ").toString().equals("anyType{}"))
                                lb.setJHXLQZ(soap2.getProperty("JHXLQZ").toString());
                            else
                                lb.setJHXLQZ("");
                            if (!soap2.getProperty("JHXLName").toString().equals("anyType{}"))
                                lb.setJHXLName(soap2.getProperty("JHXLName").toString());
                            else
                                lb.setJHXLName("");
                            if (!soap2.getProperty("RYIDLB").toString().equals("anyType{}"))
                                lb.setRYIDLB(soap2.getProperty("RYIDLB").toString());
                            else
                                lb.setRYIDLB("");
                            if (!soap2.getProperty("RYNameLB").toString().equals("anyType{}"))
                                lb.setRYNameLB(soap2.getProperty("RYNameLB").toString());
                            else
                                lb.setRYNameLB("");
                            if (!soap2.getProperty("Name").toString().equals("anyType{}"))
                                lb.setName(soap2.getProperty("Name").toString());
                            else
                                lb.setName("");
                            // These last two fields go through GongGongLei.getDataReal instead of
                            // the inline "anyType{}" checks.
                            lb.setWaiPinRenYuan(GongGongLei.getDataReal(soap2,"WaiPinRenYuan"));
                            lb.setJiXieShuLiang(GongGongLei.getDataReal(soap2,"JiXieShuLiang"));

                            javaBeanArrayList1.add(lb);
                        }
                        // The first successful load creates the adapter and attaches the click
                        // listener once; later loads, triggered from onActivityResult, reuse the
                        // adapter through updateListView, so the listener is never added twice.
                        if (adapter==null) {
                            adapter = new JiHuaXiaoLeiGZLXQAdapter(JiHuaXiaoLeiGZLXQ.this, javaBeanArrayList1);
                            JHRW_XLGZLXQ_ListView.setAdapter(adapter);
                            // getSBZS runs after the list is filled in both branches because it
                            // totals RWSL by reading javaBeanArrayList1.
                            getSBZS();
                            JHRW_XLGZLXQ_ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                @Override
                                public void onItemClick(AdapterView<?> parent, View view,
                                                        int position, long id) {
                                    Log.e("warn","11111111111111111111111111");
                                    Intent intent=new Intent(JiHuaXiaoLeiGZLXQ.this,SBGongZuoLiang.class);
                                    // Passes the total currently shown in YSBSUM under the key
                                    // "renyuan", so the next screen receives the sum over all
                                    // rows, not just the tapped one.
                                    intent.putExtra("renyuan",JHRW_XLGZLXQ_YSBSUM.getText().toString());
                                    intent.putExtra("RWSL",javaBeanArrayList1.get(position).getRWSL());
                                    intent.putExtra("qx",QX);
                                    intent.putExtra("dalei",DL);
                                    intent.putExtra("xiaolei",XL);
                                    intent.putExtra("itemmm",javaBeanArrayList1.get(position));
                                    intent.putExtra("bs","gzl");
                                    intent.putExtra("takephoto",getIntent().getSerializableExtra("takephoto"));
                                    intent.putExtra("RYNameLB",javaBeanArrayList1.get(position).getRYNameLB());
                                    intent.putExtra("RYIDLB",javaBeanArrayList1.get(position).getRYIDLB());
                                    intent.putExtra("SBTIME",javaBeanArrayList1.get(position).getSBSJ());
                                    intent.putExtra("BZ",javaBeanArrayList1.get(position).getBZ());
                                    intent.putExtra("ITEMID",javaBeanArrayList1.get(position).getID());
                                    intent.putExtra("GZLLB",GZLLB);
                                    intent.putExtra("from",getIntent().getStringExtra("from"));
                                    intent.putExtra("person",getIntent().getSerializableExtra("person"));
                                    intent.putExtra("projectID",getIntent().getStringExtra("projectID"));
                                    // Request code 0 is sent, but onActivityResult checks only the
                                    // result code.
                                    startActivityForResult(intent,0);

                                }
                            });
                        }else{
                            adapter.updateListView(javaBeanArrayList1);
                            getSBZS();
                        }

                    }
                });

    }
    JiHuaXiaoLeiGZLXQAdapter adapter;
    private void getSBZS() {
        // The sum accumulates as a float; for example, rows with RWSL "1.5", "" and "2" give 3.5.
        float RWSL=0;
        for (int i=0;i<javaBeanArrayList1.size();i++){
            // A row whose RWSL came back empty was set to "" above; it adds nothing to the sum.
            String rwsl_s=javaBeanArrayList1.get(i).getRWSL();
            if (rwsl_s.isEmpty()) continue;
            // Float.valueOf throws NumberFormatException for non-numeric text, so every non-empty
            // RWSL must parse as a number.
            float rwsl_1=Float.valueOf(rwsl_s);
            RWSL+=rwsl_1;
        }
        // "#.00" drops the leading zero, so any total below 1 formats with no digit before the
        // point; 0 gives ".00", which is shown as "0", and other such totals get a leading "0".
        // For example, 1.5 + 2 gives "3.50".
        DecimalFormat df = new DecimalFormat("#.00");
        String str=df.format(RWSL);
        if (str.equals(".00")){
            str="0";
        }else if (str.startsWith(".")){
            str="0"+str;
        }
        // The formatted total goes into the disabled YSBSUM field, which the row click later
        // forwards.
        JHRW_XLGZLXQ_YSBSUM.setText(str);
    }

    /**隐藏对话框
     *
     */
    private void CancelPD() {
        // The null check turns a repeated call into a no-op, and clearing the field means each
        // dialog is dismissed only once.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
    @InjectView(R.id.JHRW_XLGZLXQ_ListView)
    ListView JHRW_XLGZLXQ_ListView;
    /**
     * Reached through the listener that the view injector attaches; the switch handles only the
     * back button, which closes the activity.
     */
    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 triggers a reload; any other result, including a cancelled return
        // with code 0, leaves the current list as it is.
        if (resultCode==1){
            // Clearing the list and passing it to the adapter empties the visible list while the
            // new request runs; getLieBiao clears it again before fetching.
            javaBeanArrayList1.clear();
            if (adapter!=null) {
                adapter.updateListView(javaBeanArrayList1);
            }
            getLieBiao();
        }
    }
}
