/*
 * Shows, for one day, a list of people with the clock-in records of each. onCreate reads person
 * IDs, names and a time from the launching Intent. It builds a map from each ID to a Person and a
 * quoted, comma-separated ID string, then calls getPay_UserDaKa_List. That method runs a SOAP
 * request off the main thread. On the main thread it parses each returned record into a ListBean,
 * attaches it to the Person with a matching ID and passes all Persons to the list adapter. The
 * subscription is kept so onDestroy can cancel a pending request.
 */
package braberex;

import Adapter.DanJuChaKanHuaXiaoDaKaLbAdapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.ListBean;
import bean.Path;
import bean.Person;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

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
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

public class DanJuChaKanHuaXiaoDaKaLb extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)     Button iv_title_back;
    @InjectView(R.id.btn_add_HuaXiao)   Button btn_add_HuaXiao;
    @InjectView(R.id.tv_Maintitle)      TextView tvMainTitle;
    @InjectView(R.id.HX_XListView)      ListView HX_XListView;
    @InjectView(R.id.HX_XTop)           TextView HX_XTop;
    /**
     * Raw "personid" extra, possibly several IDs joined by commas. personid below holds the same
     * IDs, each wrapped in single quotes, in the form the service receives.
     */
    String per;
    String sbtime="";
    String personname="";
    String personid="";
    /**
     * Keyed by the unquoted ID. Because it is a HashMap, the order of people shown in the list
     * need not follow the order of the Intent extras.
     */
    Map<String,Person> list_map=new HashMap<>();
    private MyProgressDialog progressDialog=null;
    List<ListBean> list=new ArrayList<>();
    /**
     * Created on the first response and reused afterwards through updateListView.
     */
    DanJuChaKanHuaXiaoDaKaLbAdapter mAdapter=null;
    private boolean isResh = false;
    private Subscription subscription;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.danjuchakanhuaxiaolb_layout);
        ButterKnife.inject(this);
        tvMainTitle.setText("");
        // The title stays empty unless a personid extra is present.
        if (getIntent().getStringExtra("personid")!=null){
            per=getIntent().getStringExtra("personid");
            tvMainTitle.setText("查看人员");
        }
        if (getIntent().getStringExtra("personname")!=null){
            personname=getIntent().getStringExtra("personname");
        }

        // INVISIBLE hides the add button but keeps its space in the layout.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        sbtime=getIntent().getStringExtra("sbtime");
        // Only the text before the first space is kept, so "A B" becomes "A" and is shown in
        // HX_XTop and sent as DaKa_Date. A null or empty sbtime is left unchanged.
        if (sbtime!=null&&sbtime.length()>0){
            if (sbtime.contains(" ")){
                int index=sbtime.indexOf(" ");
                sbtime=sbtime.substring(0,index);
            }
            HX_XTop.setText(sbtime);
        }
        // Example: personname "X,Y" and per "7,9" give map keys "7" and "9" and personid
        // "'7','9'". Names and IDs are paired by position.
        if (personname.contains(",")){
            String[] arr_name=personname.split(",");
            String[] arr_id=per.split(",");
            // When the counts differ, onCreate returns before any Person is stored or any request
            // is made, so the list stays empty.
            if (arr_name.length!=arr_id.length){
                return;
            }

            for (int i=0;i<arr_name.length;i++){
                Person p=new Person();
                p.setName(arr_name[i]);
                p.setUser_ID(arr_id[i]);
                list_map.put(arr_id[i],p);
                // Only the first ID gets no leading comma.
                if (personid.equals("")){
                    personid="'"+arr_id[i]+"'";
                }else{
                    personid=personid+",'"+arr_id[i]+"'";
                }
            }
        }else{
            // A single person: the whole name and the whole ID are used, with personid becoming
            // "'7'" for per "7".
            Person p=new Person();
            p.setName(personname);
            p.setUser_ID(per);
            list_map.put(per,p);
            personid="'"+per+"'";
        }
        Log.e("warn",personname+":"+per);
            getPay_UserDaKa_List();

    }
    private void getPay_UserDaKa_List(){

        // Dismissed in both onError and onNext through GongGongLei.cancelPD.
        progressDialog=new MyProgressDialog(this,false,"");
        // The SOAP call runs on an IO thread because of subscribeOn. observeOn delivers onNext and
        // onError on the main thread, where the views and toasts can be touched.
        subscription=Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "Get_DAKA_XXB_list_Date_More";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/Get_DAKA_XXB_list_Date_More";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // RyId gets the quoted ID list and DaKa_Date the date part of sbtime, so one
                    // call fetches records for every selected person.
                    rpc.addProperty("RyId", personid);
                    rpc.addProperty("DaKa_Date", sbtime);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // 10000 ms timeout for the HTTP call.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }

                    Log.e("warn",envelope.getResponse()+"envelope.getResponse()"+personid+":"+sbtime);
                    // A non-null response emits the whole body object. A null response is reported
                    // as an error with the message "error".
                    if (envelope.getResponse()!=null){
                        SoapObject bodyResult = (SoapObject) envelope.bodyIn;
                        subscriber.onNext(bodyResult);
                    }else{
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                        subscriber.onError(new Exception(e.getMessage()));
                    }else{
                        subscriber.onError(new Exception(e.getMessage()));
                    }

                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                GongGongLei.cancelPD(progressDialog);
                // The server's maintenance message becomes a generic contact-the-administrator
                // toast; any other message is shown as is.
                if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                    Toast.makeText(DanJuChaKanHuaXiaoDaKaLb.this,
                            "获取信息失败,请联系管理员",Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(DanJuChaKanHuaXiaoDaKaLb.this,
                            e.getMessage(),Toast.LENGTH_SHORT).show();
                    Log.e("warn",""+e.getMessage());
                }
            }

            @Override
            public void onNext(SoapObject result) {
                GongGongLei.cancelPD(progressDialog);
                // The result property holds one child SoapObject per clock-in record, and
                // propertyCount is how many there are.
                SoapObject get_groupInfo_listResult=(SoapObject)result.getProperty("Get_DAKA_XXB_list_Date_MoreResult");
                int propertyCount=get_groupInfo_listResult.getPropertyCount();
                Log.e("warn",""+get_groupInfo_listResult.toString());
                for (int i=0;i<propertyCount;i++){
                    SoapObject soapItem = (SoapObject) get_groupInfo_listResult.getProperty(i);
                    ListBean lb=new ListBean();
                    // ksoap2 renders an empty element as the text "anyType{}". Each such field is
                    // stored as an empty string instead.
                    if(!soapItem.getProperty("DaKa_ID").toString().equals("anyType{}")){
                        lb.setID(soapItem.getProperty("DaKa_ID").toString());
                    }else{
                        lb.setID("");
                    }
                    if(!soapItem.getProperty("YYXXB_ID").toString().equals("anyType{}")){
                        lb.setYYXXB_ID(soapItem.getProperty("YYXXB_ID").toString());
                    }else{
                        lb.setYYXXB_ID("");
                    }
                    if(!soapItem.getProperty("DaKa_DateTime").toString().equals("anyType{}")){
                        lb.setDaKa_DateTime(soapItem.getProperty("DaKa_DateTime").toString());
                    }else{
                        lb.setDaKa_DateTime("");
                    }
                    if(!soapItem.getProperty("DaKa_Date_SYS").toString().equals("anyType{}")){
                        lb.setDaKa_Date_SYS(soapItem.getProperty("DaKa_Date_SYS").toString());
                    }else{
                        lb.setDaKa_Date_SYS("");
                    }
                    if(!soapItem.getProperty("DaKa_MY").toString().equals("anyType{}")){
                        lb.setDaKa_MY(soapItem.getProperty("DaKa_MY").toString());
                    }else{
                        lb.setDaKa_MY("");
                    }
                    if(!soapItem.getProperty("DaKa_X").toString().equals("anyType{}")){
                        lb.setDaKa_X(soapItem.getProperty("DaKa_X").toString());
                    }else{
                        lb.setDaKa_X("");
                    }
                    if(!soapItem.getProperty("DaKa_Y").toString().equals("anyType{}")){
                        lb.setDaKa_Y(soapItem.getProperty("DaKa_Y").toString());
                    }else{
                        lb.setDaKa_Y("");
                    }
                    if(!soapItem.getProperty("FanWei_ID").toString().equals("anyType{}")){
                        lb.setFanWei_ID(soapItem.getProperty("FanWei_ID").toString());
                    }else{
                        lb.setFanWei_ID("");
                    }
                    if(!soapItem.getProperty("DaKa_Adress").toString().equals("anyType{}")){
                        lb.setDaKa_Adress(soapItem.getProperty("DaKa_Adress").toString());
                    }else{
                        lb.setDaKa_Adress("");
                    }
                    if(!soapItem.getProperty("DaKa_SBSJ").toString().equals("anyType{}")){
                        lb.setDaKa_SBSJ(soapItem.getProperty("DaKa_SBSJ").toString());
                    }else{
                        lb.setDaKa_SBSJ("");
                    }
                    if(!soapItem.getProperty("DaKa_XBSJ").toString().equals("anyType{}")){
                        lb.setDaKa_XBSJ(soapItem.getProperty("DaKa_XBSJ").toString());
                    }else{
                        lb.setDaKa_XBSJ("");
                    }
                    if(!soapItem.getProperty("FW_Name").toString().equals("anyType{}")){
                        lb.setFW_Name(soapItem.getProperty("FW_Name").toString());
                    }else{
                        lb.setFW_Name("");
                    }


                    // These five fields are read through GongGongLei.getDataReal rather than the
                    // inline anyType check above.
                    lb.setDaKa_Date(GongGongLei.getDataReal(soapItem,"DaKa_Date"));
                    lb.setDaKa_From(GongGongLei.getDataReal(soapItem,"DaKa_From"));
                    lb.setFW_JW_X(GongGongLei.getDataReal(soapItem,"FW_JW_X"));
                    lb.setFW_JW_Y(GongGongLei.getDataReal(soapItem,"FW_JW_Y"));
                    lb.setFW_JW_radius(GongGongLei.getDataReal(soapItem,"FW_JW_radius"));

                    // A record is attached by its YYXXB_ID to the Person with the same unquoted
                    // map key. Records whose ID is not in the map are dropped. A Person's LIBEAN
                    // list is created on its first record.
                    if (list_map.get(lb.getYYXXB_ID())!=null){
                        if (list_map.get(lb.getYYXXB_ID()).getLIBEAN()==null){
                            List<ListBean> listBeen=new ArrayList<>();
                            list_map.get(lb.getYYXXB_ID()).setLIBEAN(listBeen);
                        }
                        list_map.get(lb.getYYXXB_ID()).getLIBEAN().add(lb);
                    }

                }
                // Every Person from the map is passed on, including people with no records, whose
                // LIBEAN list stays null.
                List<Person> list=new ArrayList<>();
                for (Person value : list_map.values()) {
                    list.add(value);
                }
                Log.e("warn",list_map.size()+"list_map.size()");
                if(mAdapter==null){
                    mAdapter=new DanJuChaKanHuaXiaoDaKaLbAdapter(DanJuChaKanHuaXiaoDaKaLb.this,list);
                    HX_XListView.setAdapter(mAdapter);
                }else{
                    mAdapter.updateListView(list);
                }
            }
        });
    }
    private String getTime() {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }
    @Override
    protected void onDestroy() {
        // Unsubscribing stops a late response from reaching the destroyed activity's views and
        // dialog.
        if (subscription!=null&&!subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
    @OnClick({R.id.iv_title_back})
    public void onClick(View view){
        // Only the back button is routed here, and it closes the activity.
        switch (view.getId()){
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

}
