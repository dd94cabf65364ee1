/*
 * Lists the planned-task subcategories that belong to one category, which arrives in the "ID"
 * extra, and fetches them from a SOAP service. onCreate reads the intent extras and then calls
 * getLieBiao. That method runs the JHRW_XL_search call on an I/O thread, turns each returned
 * record into a ListBean on the main thread and appends it to javaBeanArrayList1, which the
 * JHXLAdapter shares. Tapping a row opens JiHuaXiaoLeiXiangQing in details mode. When that screen
 * returns result code 1, the list is cleared and fetched again. A progress dialog is dismissed
 * through CancelPD when the call finishes, fails or the activity is destroyed.
 */
package com.belrivia.wyp.oa;

import Adapter.JHXLAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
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
import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

public class RenWuJiHuaXiaoLei extends AppCompatActivity{
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.JHXL_ListView)
    ListView JHXL_ListView;

    private int mAlpha;
    private int mColor;
    /**
     * Optional Information extra that is passed on to the adapter; it is null when the intent has
     * no GZLLB extra.
     */
    private Information GZLLB;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jihuaxiaoleiliebiao_layout);
        mAlpha = 0;//0-255
        mColor = 0xFF00A4E7;
        StatusBarUtil.setColor(this,mColor,mAlpha);
        // Must follow setContentView and come before any use of the injected fields, such as
        // tvMainTitle on the next line.
        ButterKnife.inject(this);
        tvMainTitle.setText("计划任务小类");
        //接收大类传递过来的参数
        listBean=(ListBean)getIntent().getSerializableExtra("ID");
        // Holds the qz extra, or null if it is absent. It goes to the adapter and, as "qx", to the
        // details screen.
        QZ=getIntent().getStringExtra("qz");
        setIfEdit();
        // The list must exist before getLieBiao runs, because every successful load appends rows
        // to it.
        javaBeanArrayList1=new ArrayList<>();
        getLieBiao();
    }
    /**
     * Reads the info and GZLLB extras and hides the add button, whatever the extras contain.
     */
    private void setIfEdit() {
        info = (Information) getIntent().getSerializableExtra("info");
        if(getIntent().getSerializableExtra("GZLLB")!=null){
            GZLLB = (Information)getIntent().getSerializableExtra("GZLLB");
        }else{
            GZLLB =null;
        }
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
    }
    private Information info;
    //定义一个进度锁
    private MyProgressDialog progressDialog ;
    /**
     * Kept so that onDestroy can cancel a request that is still running.
     */
    private Subscription subscription;
    /**
     * Builds and sends the SOAP request inside Observable.create, then parses the response in the
     * subscriber; failures of every kind reach onError as one generic exception.
     */
    private void getLieBiao() {
        //获取计划小类列表信息

        progressDialog=new MyProgressDialog(this,false,"");
        subscription=Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try{
                    //1、确定命名空间、方法名、链接地址
                    //2、实例化soapObject ， 封装命名空间、方法名等
                    //3、生成soap请求信封
                    //4、实例化访问http服务对象（传入链接地址）
                    //5、具体请求
                    //6、获取Servier端返回数据

                    String nameSpace="http://tempuri.org/";
                    String methodName="JHRW_XL_search";
                    String endPoint= Path.get_oaPath();
                    String soapAction="http://tempuri.org/JHRW_XL_search";
                    //2、实例化soapObject ， 封装命名空间、方法名等
                    SoapObject rpc=new SoapObject(nameSpace,methodName);
                    //传参
                    rpc.addProperty("JHID", listBean.getID());
                    // 3、生成soap请求信封
                    SoapSerializationEnvelope envelope=new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet=true;   //说明序列化的方式
                    envelope.setOutputSoapObject(rpc);
                    // The connection timeout is 1000 * 10 = 10 000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 1000 * 10);
                    ht.debug=true;  //打调试开关
                    try {
                        ht.call(soapAction, envelope); //发送数据
                    }catch (Exception ex){
                        subscriber.onError(new Exception("error"));
                    }
                    // A missing response, or the literal text anyType{}, counts as an error. The
                    // subscriber then shows the "暂无数据" toast.
                    if(envelope.getResponse() != null) {
                        if(envelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("error"));
                        }else{
                            // The whole response body is passed on; onNext unwraps
                            // JHRW_XL_searchResult from it.
                            SoapObject soapBody = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapBody);
                            subscriber.onCompleted();
                        }
                    }else{
                        subscriber.onError(new Exception("error"));
                    }
                }catch (Exception e){
                    // Any other exception, for example a failed cast, is reported as the same
                    // generic error.
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        // CancelPD sets the dialog to null after dismissing it, so the second call
                        // that follows onNext does nothing.
                        CancelPD();
                    }
                    @Override
                    public void onError(Throwable e) {
                        CancelPD();
                        Toast.makeText(RenWuJiHuaXiaoLei.this,"暂无数据",Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onNext(SoapObject result) {
                        CancelPD();
                        SoapObject get_info_listResult=(SoapObject)result.getProperty("JHRW_XL_searchResult"); //得到返回的结果 DataSet ， 在去一层
                        // Each child property of the result is read as one row record with named
                        // fields; a count of zero adds no rows.
                        int count=get_info_listResult.getPropertyCount();
                        for(int i=0;i<count;i++){  //遍历出有多少个 DataTable
                            ListBean lb=new ListBean();
                            SoapObject soap2=(SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn", soap2.toString());
                            lb.setID(soap2.getProperty("ID").toString());
                            // Every text field follows the same rule: the anyType{} placeholder
                            // becomes an empty string, and any other value is kept as its text.
                            if(!soap2.getProperty("JHName").toString().equals("anyType{}")){
                                lb.setJHName(soap2.getProperty("JHName").toString());
                            }else{
                                lb.setJHName("");
                            }

                            if(!soap2.getProperty("KSSJ").toString().equals("anyType{}")){
                                String time=soap2.getProperty("KSSJ").toString();
                                // Every "T" in the timestamp becomes a space, so a value shaped
                                // like yyyy-MM-ddTHH:mm:ss is shown as yyyy-MM-dd HH:mm:ss.
                                if(time.contains("T")){
                                    time=time.replaceAll("T"," ");
                                }
                                lb.setKSSJ(time);
                            }else{
                                lb.setKSSJ("");
                            }
                            if(!soap2.getProperty("JSSJ").toString().equals("anyType{}")){
                                String time=soap2.getProperty("JSSJ").toString();
                                if(time.contains("T")){
                                    time=time.replaceAll("T"," ");
                                }
                                lb.setJSSJ(time);
                            }else{
                                lb.setJSSJ("");
                            }

                            if(!soap2.getProperty("SBSJ").toString().equals("anyType{}")){
                                String time=soap2.getProperty("SBSJ").toString();
                                if(time.contains("T")){
                                    time=time.replaceAll("T"," ");
                                }
                                lb.setSBSJ(time);
                            }else{
                                lb.setSBSJ("");
                            }

                            if(!soap2.getProperty("RYSL").toString().equals("anyType{}")){
                                lb.setRYSL(soap2.getProperty("RYSL").toString());
                            }else{
                                lb.setRYSL("");
                            }

                            if(!soap2.getProperty("JHDW").toString().equals("anyType{}")){
                                lb.setJHDW(soap2.getProperty("JHDW").toString());
                            }else{
                                lb.setJHDW("");
                            }
                            if(!soap2.getProperty("JHZS").toString().equals("anyType{}")){
                                lb.setJHZS(soap2.getProperty("JHZS").toString());
                            }else{
                                lb.setJHZS("");
                            }
                            if(!soap2.getProperty("BZ").toString().equals("anyType{}")){
                                lb.setBZ(soap2.getProperty("BZ").toString());
                            }else{
                                lb.setBZ("");
                            }
                            if(!soap2.getProperty("QZ").toString().equals("anyType{}")){
                                lb.setQZ(soap2.getProperty("QZ").toString());
                            }else{
                                lb.setQZ("");
                            }
                            if(!soap2.getProperty("OrderIndex").toString().equals("anyType{}")){
                                lb.setOrderIndex(soap2.getProperty("OrderIndex").toString());
                            }else{
                                lb.setOrderIndex("");
                            }
                            if(!soap2.getProperty("MoneyYS").toString().equals("anyType{}")){
                                lb.setMoneyYS(soap2.getProperty("MoneyYS").toString());
                            }else{
                                lb.setMoneyYS("");
                            }
                            // Rows are appended, not replaced, so a reload has to clear the list
                            // first, as onActivityResult does.
                            javaBeanArrayList1.add(lb);
                        }
                        // This extra is read on every load but only reaches the adapter when the
                        // adapter is first created.
                        Information takephoto=(Information) getIntent().getSerializableExtra("takephoto");
                        // The adapter and the row click listener are set up only on the first
                        // successful load; later loads hand the same list to updateListView.
                        if(adapter==null){
                            adapter=new JHXLAdapter( RenWuJiHuaXiaoLei.this, javaBeanArrayList1,QZ,listBean,getIntent().getStringExtra("projectID"),(ListBean)getIntent().getSerializableExtra("person"),GZLLB,takephoto);
                            JHXL_ListView.setAdapter(adapter);
                            JHXL_ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    Intent intent=new Intent(RenWuJiHuaXiaoLei.this,JiHuaXiaoLeiXiangQing.class);
                                    intent.putExtra("qx",QZ);
                                    // The position indexes javaBeanArrayList1 directly, which
                                    // works because the adapter shows that same list.
                                    intent.putExtra("listbean",(Serializable)javaBeanArrayList1.get(position));
                                    intent.putExtra("Dalei",listBean);
                                    intent.putExtra("person",getIntent().getSerializableExtra("person"));
                                    // orderIndex is the current row count, so with 3 rows loaded
                                    // the details screen receives 3.
                                    intent.putExtra("orderIndex",javaBeanArrayList1.size());
                                    // The mode string tells the details screen it is opened for an
                                    // existing row; the add path in onClick sends "添加" instead.
                                    intent.putExtra("type","详情");
                                    intent.putExtra("info",info);
                                    intent.putExtra("projectID",getIntent().getStringExtra("projectID"));
                                    // Request code 0 is used for both launches; onActivityResult
                                    // checks only the result code.
                                    startActivityForResult(intent,0);
                                }
                            });
                        }else{
                            adapter.updateListView(javaBeanArrayList1);
                        }
                    }
                });
    }

    //关闭进度框
    private void CancelPD(){
        // Setting the field to null after dismissing makes any later call a no-op until getLieBiao
        // creates a new dialog.
        if(progressDialog!=null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                Intent intent=new Intent(this,JiHuaXiaoLeiXiangQing.class);
                intent.putExtra("Dalei",listBean);
                intent.putExtra("type","添加");
                intent.putExtra("person",getIntent().getSerializableExtra("person"));
                intent.putExtra("orderIndex",javaBeanArrayList1.size());
                intent.putExtra("info",info);
                intent.putExtra("projectID",getIntent().getStringExtra("projectID"));
                startActivityForResult(intent,0);
                break;
        }
    }
    /**
     * The rows on screen, shared with the adapter and read by both click handlers to get a
     * position or a row count.
     */
    private ArrayList<ListBean> javaBeanArrayList1;
    /**
     * Null until the first successful load creates it.
     */
    JHXLAdapter adapter;
    /**
     * The "" default is replaced in onCreate by the qz extra, which may be null.
     */
    String QZ="";
    private ListBean listBean;
    //返回Activity选项
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 triggers a reload. The list is emptied and pushed to the adapter
        // first, so old rows vanish and are not duplicated when the new rows are appended.
        if(resultCode==1){
            javaBeanArrayList1.clear();
            if(adapter!=null){
                adapter.updateListView(javaBeanArrayList1);
            }
            getLieBiao();
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops a pending response from reaching this finished activity, and
        // CancelPD closes any dialog still showing.
        if(subscription!=null&&!subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
        CancelPD();
        super.onDestroy();
    }
}
