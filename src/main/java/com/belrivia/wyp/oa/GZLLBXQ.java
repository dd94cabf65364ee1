/*
 * Shows the details of one workload record, passed in the Intent as a ListBean under
 * "information", and then loads two lists from a SOAP web service. onCreate binds the views and
 * calls init, which fills the read-only fields and starts getRWNUM to fetch per-person quantities.
 * Whether that request succeeds or fails, it then calls getFileLieBiao to fetch attachments, so
 * the two requests run one after the other. Both requests run on an io thread and deliver results
 * on the main thread. The rows are appended to list_rw and file_list and shown through adapters
 * that are created on first use and refreshed afterwards.
 */
package com.belrivia.wyp.oa;

import Adapter.AddRW_numAdapter1;
import Adapter.GZLLBXQAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.GongGongLei;
import bean.ListBean;
import bean.Path;
import bean.Photo;
import bean.rw_addsum;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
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

import utils.ExpandListView;
import utils.MyProgressDialog;

public class GZLLBXQ extends AppCompatActivity {

    @InjectView(R.id.GZLLB_RYNAME)
    ExpandListView GZLLB_RYNAME;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.GZLlb_XQ_PROJECTNAME)
    TextView GZLlb_XQ_PROJECTNAME;
    @InjectView(R.id.GZLlb_XQ_JHNAME)
    TextView GZLlb_XQ_JHNAME;
    @InjectView(R.id.GZLlb_XQ_JHXLNAME)
    TextView GZLlb_XQ_JHXLNAME;
    @InjectView(R.id.GZLlb_XQ_RWSL)
    TextView GZLlb_XQ_RWSL;
    @InjectView(R.id.GZLlb_XQ_RYSL)
    TextView GZLlb_XQ_RYSL;
    @InjectView(R.id.GZLlb_XQ_RYMC)
    EditText GZLlb_XQ_RYMC;
    @InjectView(R.id.GZLlb_XQ_SBTime)
    TextView GZLlb_XQ_SBTime;
    @InjectView(R.id.GZLlb_XQ_SBR)
    TextView GZLlb_XQ_SBR;
    @InjectView(R.id.GZLlb_XQ_BZ)
    EditText GZLlb_XQ_BZ;
    /**
     * getRWNUM appends rows to this list on both its success path and its fallback path. Nothing
     * in this class clears it.
     */
    private List<rw_addsum> list_rw = new ArrayList<rw_addsum>();
    AddRW_numAdapter1 mAdapter = null;
    /**
     * The dialog for getFileLieBiao, dismissed and set to null by CancelPD.
     */
    private MyProgressDialog progressDialog;
    /**
     * The dialog for getRWNUM, dismissed through GongGongLei.cancelPD in that request's onNext and
     * onError.
     */
    private MyProgressDialog progress;
    @InjectView(R.id.ry_rl)
    LinearLayout ry_rl;
    @InjectView(R.id.GZLXQ_WPRY_SUM_et)
    EditText GZLXQ_WPRY_SUM_et;
    @InjectView(R.id.GZLXQ_JXSum_et)
    EditText GZLXQ_JXSum_et;
    @InjectView(R.id.GZL_file_tv)
    TextView GZL_file_tv;
    @InjectView(R.id.GZl_detailsListView)
    MyGridView GZL_mListView;
    /**
     * Holds every attachment returned by the service. list_f below gets only the URLs that
     * GongGongLei.ImageUrl accepts.
     */
    private List<Photo> file_list = new ArrayList<Photo>();
    ArrayList<String> list_f = new ArrayList<>();
    private int mColor;
    private int mAlpha;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gongzuoliangxiangqing_layout);
        // The status bar is tinted with mColor, with mAlpha passed to StatusBarUtil as 0.
        mAlpha = 0;
        mColor = 0xff00A4E7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        // Injection must follow setContentView so the ids can be found, and it must precede init,
        // which reads the bound fields.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        btn_add_HuaXiao.setVisibility(View.GONE);
        tvMainTitle.setText("工作量详情");
        // The extra is required. Without it bean is null and the next line throws.
        ListBean bean = (ListBean) getIntent().getSerializableExtra("information");
        GZLlb_XQ_PROJECTNAME.setText(bean.getProjectName());
        GZLlb_XQ_JHNAME.setText(bean.getJHName());
        GZLlb_XQ_JHXLNAME.setText(bean.getJHXLName());
        GZLlb_XQ_RWSL.setText(bean.getRWSL());
        GZLlb_XQ_RYSL.setText(bean.getRYSL());
        GZLlb_XQ_RYMC.setText(bean.getRYNameLB());
        // The person names and the note are disabled so the screen is read-only.
        GZLlb_XQ_RYMC.setEnabled(false);
        GZLlb_XQ_SBR.setText(bean.getName());
        // Turns a timestamp in the form "yyyy-MM-ddTHH:mm:ss" into "yyyy-MM-dd HH:mm:ss". A null
        // getSBSJ throws here.
        GZLlb_XQ_SBTime.setText(bean.getSBSJ().replaceAll("T", " "));
        GZLlb_XQ_BZ.setText(bean.getBZ());
        GZLlb_XQ_BZ.setEnabled(false);
        GZLLB_RYNAME.setVisibility(View.VISIBLE);
        GZLXQ_WPRY_SUM_et.setText(bean.getWaiPinRenYuan());
        GZLXQ_JXSum_et.setText(bean.getJiXieShuLiang());
        //获取人员工作量明细
        getRWNUM(bean);


    }

    /**
     * Only the back button does anything. The add button is hidden in init and has no case in the
     * switch.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    /**
     * 获取人员工作量明细
     */
    private void getRWNUM(final ListBean bean) {
        progress = new MyProgressDialog(GZLLBXQ.this, false, "");
        // The body runs on Schedulers.io() because the SOAP call blocks. It emits a single onNext
        // on success and onError otherwise, and never calls onCompleted.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    // 命名空间
                    String nameSpace = "http://tempuri.org/";
                    // 方法名
                    String methodName = "Get_RWXXB_YYXXBinfo";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/Get_RWXXB_YYXXBinfo";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // The record's ID is sent as the "rwid" parameter. The attachment request
                    // below uses the name "rw_id" instead.
                    rpc.addProperty("rwid", bean.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // With dotNet set, ksoap2 encodes the parameters in the style expected by .NET
                    // ASMX services.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);

                    // Sets a 10000 ms timeout for the HTTP connection.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        // A transport failure becomes onError, and the return stops any further
                        // emission.
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                        return;
                    }
                    Log.e("warn", envelope.getResponse() + "aaaaaaaaaaaaa");
                    if (envelope.getResponse() != null) {
                        // The whole body is passed on rather than getResponse(), so onNext must
                        // unwrap the "Get_RWXXB_YYXXBinfoResult" property itself.
                        SoapObject object = (SoapObject) envelope.bodyIn;
                        subscriber.onNext(object);
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    // Any other exception, including a SOAP fault raised by getResponse, reaches
                    // the subscriber only as the generic "error" message.
                    subscriber.onError(new Exception("error"));
                }
            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The fallback builds name-only rows from the comma-separated name list. For
                // example, "A,B" gives two rows. An empty string gives one row with an empty name,
                // and a null list adds nothing.
                GongGongLei.cancelPD(progress);
                if(bean.getRYNameLB()!=null)
                {
                    String arr[] =bean.getRYNameLB().split(",");
                    for(int i=0;i<arr.length;i++)
                    {
                        rw_addsum bean1 = new rw_addsum();
                        bean1.setName(arr[i]);
                        list_rw.add(bean1);
                    }
                    updataData();
                }
                // Attachments are fetched even when the person request failed.
                getFileLieBiao(bean);
            }

            @Override
            public void onNext(SoapObject result) {
                GongGongLei.cancelPD(progress);
                SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_RWXXB_YYXXBinfoResult");
                int propertyCount = get_info_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount; i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap = (SoapObject) get_info_listResult.getProperty(i);
                    // This rw_addsum shadows the ListBean parameter only inside the loop, so the
                    // getFileLieBiao call after the loop receives the ListBean again.
                    rw_addsum bean =new rw_addsum();
                    bean.setID(GongGongLei.getDataReal(soap, "YYXXBID"));
                    bean.setName(GongGongLei.getDataReal(soap, "Name"));
                    // An empty "rwsl" is stored as -999. Otherwise it is parsed, so "2.5" gives
                    // 2.5f and a non-numeric value throws NumberFormatException.
                    if(!GongGongLei.getDataReal(soap, "rwsl").equals(""))
                    {
                        bean.setNum(Float.valueOf(GongGongLei.getDataReal(soap, "rwsl")));
                    }else {
                        bean.setNum(-999);
                    }
                    list_rw.add(bean);
                }
                // Runs once after all rows are added, not once per row.
                updataData();
                //获取附件列表
                getFileLieBiao(bean);
            }
        });

    }
    /**
     * The first call creates the adapter on list_rw with the flag false and attaches it. Later
     * calls hand the same list to updateListView.
     */
    private void updataData() {
        if (mAdapter == null) {
            mAdapter = new AddRW_numAdapter1(GZLLBXQ.this, list_rw, false);
            GZLLB_RYNAME.setAdapter(mAdapter);
        } else {
            mAdapter.updateListView(list_rw);
        }
    }
    private void getSum() {
        float h = 0;
        for (int j = 0; j < list_rw.size(); j++) {
            h = h + list_rw.get(j).getNum();
        }
    }
    /**
     * This request follows the same pattern as getRWNUM, but it sets its own dialog and maps an
     * empty response to "无数据".
     */
    private void getFileLieBiao (final ListBean bean) {
        progressDialog = new MyProgressDialog(GZLLBXQ.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {

                    //命名空间
                    String nameSpace="http://tempuri.org/";
                    //调用方法
                    String methodName="RWXXB_FileList";
                    //需要调用webservice地址
                    String endPoint= Path.get_oaPath();
                    String soapAction = "http://tempuri.org/RWXXB_FileList";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    //参数名，参数值
                    rpc.addProperty("rw_id", bean.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    // 设置是否调用的是.Net开发的WebService
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);

                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn",envelope.getResponse()+"file");
                    if (envelope.getResponse() != null) {
                        // ksoap2 renders an empty complex result as "anyType{}", so that reply is
                        // treated the same as no response.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject object = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(object);
                            // onCompleted follows onNext, so CancelPD runs twice. The second call
                            // does nothing because the field is already null.
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // The "服务器维护中" message is passed through unchanged. Every other failure
                    // becomes "error".
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }

            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {

            @Override
            public void onCompleted() {
                CancelPD();
            }

            @Override
            public void onError(Throwable e) {
                CancelPD();
                if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                } else if (e.getMessage() != null && e.getMessage().equals("无数据")) {

                } else {
                }
                // The attachment label and grid are hidden on every kind of failure, whatever the
                // message was.
                GZL_file_tv.setVisibility(View.GONE);
                GZL_mListView.setVisibility(View.GONE);
            }

            @Override
            public void onNext(SoapObject result) {
                CancelPD();
                SoapObject get_info_listResult = (SoapObject) result.getProperty("RWXXB_FileListResult");
                int propertyCount = get_info_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount; i++) {
                    Photo lb =new Photo();
                    SoapObject soap = (SoapObject) get_info_listResult.getProperty(i);

                    Log.e("warn",soap.toString());
                    // Each field is read through toString() and GongGongLei.getData before it is
                    // stored on the Photo.
                    lb.setID(GongGongLei.getData(soap.getProperty("ID").toString()));
                    lb.setFileName(GongGongLei.getData(soap.getProperty("FileName").toString()));
                    lb.setIv_description(GongGongLei.getData(soap.getProperty("FileContent").toString()));
                    lb.setAddress_pos(GongGongLei.getData(soap.getProperty("FileAddress").toString()));
                    lb.setmCurrentLon(GongGongLei.getData(soap.getProperty("Address_X").toString()));
                    lb.setmCurrentLat(GongGongLei.getData(soap.getProperty("Address_Y").toString()));
                    String url =GongGongLei.getData(soap.getProperty("FileUrl").toString());
                    lb.setFileUrl(url);
                    if(GongGongLei.ImageUrl(url))
                    {
                        list_f.add(url);
                    }
                    file_list.add(lb);
                }
                // The label and grid are made visible only when at least one attachment arrived.
                if(file_list.size()>0)
                {
                    GZL_file_tv.setVisibility(View.VISIBLE);
                    GZL_mListView.setVisibility(View.VISIBLE);
                }
                // The adapter and click listener are set up once. Later results only refresh the
                // adapter with the same list.
                if(Adapter==null)
                {
                    Adapter =new GZLLBXQAdapter(GZLLBXQ.this,file_list,null,null);
                    GZL_mListView.setAdapter(Adapter);
                    GZL_mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            try {
                                Intent intent =new Intent(GZLLBXQ.this,GZLFile.class);
                                intent.putExtra("xq","详情");
                                // position indexes file_list, the same list the adapter shows. Any
                                // exception, such as a failed cast to Serializable, is swallowed,
                                // and the tap then does nothing.
                                intent.putExtra("item",(Serializable) file_list.get(position));
                                startActivity(intent);
                            }catch (Exception e){

                            }
                        }
                    });
                }else {
                    Adapter.updateListView(file_list);
                }

            }
        });
    }
    /**
     * The adapter for the attachment grid, created on the first attachment result.
     */
    GZLLBXQAdapter Adapter = null;
    /**
     * Dismisses the attachment dialog and clears the field, so repeat calls and calls made before
     * a dialog exists are harmless.
     */
    private void CancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
