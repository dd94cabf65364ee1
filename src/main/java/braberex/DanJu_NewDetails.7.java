package braberex;

import Adapter.dj_SignAdapter;
import Adapter.dj_fileadapter;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.GongGongLei;
import bean.ListBean;
import bean.Path;
import bean.Photo;
import butterknife.InjectView;

import com.belrivia.wyp.oa.ImageShowActivity;
import com.belrivia.wyp.oa.R;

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

public class DanJu_NewDetails extends AppCompatActivity {

    @InjectView(R.id.dj_spExpandListView)
    ExpandListView dj_spExpandListView;

    @InjectView(R.id.jd_LL)
    LinearLayout jd_LL;

    @InjectView(R.id.GLDJ_LL)
    LinearLayout GLDJ_LL;


    int width_bj=200;
    ListBean information=new ListBean();
    private ListBean ITEM;
    private ListBean DJ_BX_XMB=null;
    private ListBean DJ_FK_XMB=null;

    ListBean DJ_CJK_XMB=null;
    ListBean DJ_FK=null;
    ListBean DJ_HKD=null;
    ListBean DJ_GZFKD=null;
    private List<TextView> list_hx=new ArrayList<>();
    String HuaXiaoLeiXing="";
    /**
     * Stays "-1" unless set elsewhere. getGLDJ only acts on the value "2".
     */
    private String isUser="-1";
    private List<ListBean> list_detail_fk=new ArrayList<>();
    private List<ListBean> list_detail_gzfk=new ArrayList<>();
    private List<ListBean> list_photo=new ArrayList<>();
    private List<ListBean> list1=new ArrayList<>();




    private void setDJ_GZFK_XMB(SoapObject data, ListBean lb,String sb) {
        lb.setID(data.getProperty("ID").toString());
        // ksoap2 renders an empty element as the text "anyType{}". Every such field is stored as
        // "" so later equals("") checks work. ID is copied as-is.
        if (data.getProperty("BH").toString().equals("anyType{}")) {
            lb.setBH("");
        } else {
            lb.setBH(data.getProperty("BH").toString());
        }
        if (data.getProperty("DepartID").toString().equals("anyType{}")) {
            lb.setDepartID("");
        } else {
            lb.setDepartID(data.getProperty("DepartID").toString());
        }
        if (data.getProperty("FK_Date").toString().equals("anyType{}")) {
            lb.setFK_Date("");
        } else {
            lb.setFK_Date(data.getProperty("FK_Date").toString());
        }
        if (data.getProperty("FK_Money").toString().equals("anyType{}")) {
            lb.setFK_Money("");
        } else {
            lb.setFK_Money(data.getProperty("FK_Money").toString());
        }
        if (data.getProperty("FK_MoneyYF").toString().equals("anyType{}")) {
            lb.setFK_MoneyYF("");
        } else {
            lb.setFK_MoneyYF(data.getProperty("FK_MoneyYF").toString());
        }
        if (data.getProperty("FK_MoneyUp").toString().equals("anyType{}")) {
            lb.setFK_MoneyUp("");
        } else {
            lb.setFK_MoneyUp(data.getProperty("FK_MoneyUp").toString());
        }
        if (data.getProperty("FK_Content").toString().equals("anyType{}")) {
            lb.setFK_Content("");
        } else {
            lb.setFK_Content(data.getProperty("FK_Content").toString());
        }
        if (data.getProperty("PayType").toString().equals("anyType{}")) {
            lb.setPayType("");
        } else {
            lb.setPayType(data.getProperty("PayType").toString());
        }
        if (data.getProperty("PayName").toString().equals("anyType{}")) {
            lb.setPayName("");
        } else {
            lb.setPayName(data.getProperty("PayName").toString());
        }
        if (data.getProperty("PayCount").toString().equals("anyType{}")) {
            lb.setPayCount("");
        } else {
            lb.setPayCount(data.getProperty("PayCount").toString());
        }
        if (data.getProperty("PayBank").toString().equals("anyType{}")) {
            lb.setPayBank("");
        } else {
            lb.setPayBank(data.getProperty("PayBank").toString());
        }
        if (data.getProperty("FK_User").toString().equals("anyType{}")) {
            lb.setFK_User("");
        } else {
            lb.setFK_User(data.getProperty("FK_User").toString());
        }
        if (data.getProperty("opTime").toString().equals("anyType{}")) {
            lb.setOpTime("");
        } else {
            lb.setOpTime(data.getProperty("opTime").toString());
        }
        if (data.getProperty("SH_State").toString().equals("anyType{}")) {
            lb.setSH_State("");
        } else {
            lb.setSH_State(data.getProperty("SH_State").toString());
        }
        if (data.getProperty("SH_BH").toString().equals("anyType{}")) {
            lb.setSH_BH("");
        } else {
            lb.setSH_BH(data.getProperty("SH_BH").toString());
        }
        if (data.getProperty("SH_CurUser").toString().equals("anyType{}")) {
            lb.setSH_CurUser("");
        } else {
            lb.setSH_CurUser(data.getProperty("SH_CurUser").toString());
        }
        if (data.getProperty("SH_OrderIndex").toString().equals("anyType{}")) {
            lb.setSH_OrderIndex("");
        } else {
            lb.setSH_OrderIndex(data.getProperty("SH_OrderIndex").toString());
        }
        if (data.getProperty("DJ_ID").toString().equals("anyType{}")) {
            lb.setDJ_ID("");
        } else {
            lb.setDJ_ID(data.getProperty("DJ_ID").toString());
        }
        if (data.getProperty("BXD_ID").toString().equals("anyType{}")) {
            lb.setBXD_ID("");
        } else {
            lb.setBXD_ID(data.getProperty("BXD_ID").toString());
        }
        if (data.getProperty("JKD_ID").toString().equals("anyType{}")) {
            lb.setJKD_ID("");
        } else {
            lb.setJKD_ID(data.getProperty("JKD_ID").toString());
        }
        lb.setDJ_Name(GongGongLei.getDataReal(data, "DJ_Name"));
        lb.setShuoMing(GongGongLei.getDataReal(data, "ShuoMing"));
        lb.setDJ_TypeName("付款单");

        // Stored on the activity, not on lb, so the last record parsed decides the value.
        HuaXiaoLeiXing=GongGongLei.getDataReal(data,"HuaXiaoLeiXing");

        // The contains test searches the whole text of data, so a value that holds this word also
        // passes. getProperty is reached only when the name appears somewhere.
        if (data.toString().contains("listDetail")) {
            if (!data.getProperty("listDetail").toString().equals("anyType{}")) {
                SoapObject listDetail=(SoapObject)data.getProperty("listDetail");
                // Each child row becomes a new bean appended to list_detail_gzfk, not to lb. The
                // list is never cleared here, so parsing twice duplicates the rows.
                for (int i=0;i<listDetail.getPropertyCount();i++){
                    SoapObject listData=(SoapObject)listDetail.getProperty(i);
                    ListBean listDetailb=new ListBean();
                    setlistDetail__GZfkd(listData,listDetailb,sb);
                }
            }
        }
        if (data.toString().contains("XiangXiInfo")) {
            if (!data.getProperty("XiangXiInfo").toString().equals("anyType{}")) {
                SoapObject XiangXiInfo=(SoapObject)data.getProperty("XiangXiInfo");
                lb.setDJ_Date_(GongGongLei.getDataReal(XiangXiInfo, "DJ_Date"));
                lb.setDJ_DiDian_(GongGongLei.getDataReal(XiangXiInfo, "DJ_DiDian"));
                lb.setDJ_RenYuan_(GongGongLei.getDataReal(XiangXiInfo, "DJ_RenYuan"));
                lb.setDJ_JinE_(GongGongLei.getDataReal(XiangXiInfo, "DJ_JinE"));
                lb.setDJ_PayTypeName_(GongGongLei.getDataReal(XiangXiInfo, "DJ_PayTypeName"));
                lb.setDJ_FaPiao_(GongGongLei.getDataReal(XiangXiInfo, "DJ_FaPiao"));
                lb.setDJ_BeiZhu_(GongGongLei.getDataReal(XiangXiInfo, "DJ_BeiZhu"));
            }
        }

        if (data.toString().contains("FileList")) {
            if (!data.getProperty("FileList").toString().equals("anyType{}")) {
                SoapObject FileList=(SoapObject)data.getProperty("FileList");
                getFileList(FileList, lb);
            }
        }
    }

    /**
     * Appends the parsed row to list_detail_gzfk in the order received. sb is not read.
     */
    private void setlistDetail__GZfkd(SoapObject data, ListBean lb,String sb) {
        if (data.getProperty("ID").toString().equals("anyType{}")) {
            lb.setID("");
        } else {
            lb.setID(data.getProperty("ID").toString());
        }
        if (data.getProperty("FK_ID").toString().equals("anyType{}")) {
            lb.setFK_ID("");
        } else {
            lb.setFK_ID(data.getProperty("FK_ID").toString());
        }
        if (data.getProperty("FK_Content").toString().equals("anyType{}")) {
            lb.setFK_Content("");
        } else {
            lb.setFK_Content(data.getProperty("FK_Content").toString());
        }
        if (data.getProperty("FK_Money").toString().equals("anyType{}")) {
            lb.setFK_Money("");
        } else {
            lb.setFK_Money(data.getProperty("FK_Money").toString());
        }
        if (data.getProperty("BXD_DetailID").toString().equals("anyType{}")) {
            lb.setBXD_DetailID("");
        } else {
            lb.setBXD_DetailID(data.getProperty("BXD_DetailID").toString());
        }
        list_detail_gzfk.add(lb);
    }
    /**
     * Requires ITEM and DJ_GZFKD to be set first, because several labels read from them directly.
     * Each call appends one more card to jd_LL.
     */
    private void GZFKDViewinit(ListBean lb) {

        View view=LayoutInflater.from(this).inflate(R.layout.baoxiaodannew_layout, null);
        jd_LL.addView(view);
        TextView dj_one_tv=(TextView)view.findViewById(R.id.dj_one_tv);
        TextView dj_two_tv=(TextView)view.findViewById(R.id.dj_two_tv);
        TextView dj_three_tv=(TextView)view.findViewById(R.id.dj_three_tv);
        TextView dj_four_tv=(TextView)view.findViewById(R.id.dj_four_tv);
        TextView dj_five_tv=(TextView)view.findViewById(R.id.dj_five_tv);
        TextView dj_six_tv=(TextView)view.findViewById(R.id.dj_six_tv);
        TextView dj_seven_tv=(TextView)view.findViewById(R.id.dj_seven_tv);
        TextView dj_eight_tv=(TextView)view.findViewById(R.id.dj_eight_tv);
        TextView dj_nine_tv=(TextView)view.findViewById(R.id.dj_nine_tv);
        // Columns two to seven each get width_bj / 2, which is 100 with the default of 200.
        GongGongLei.setLinearLayoutwidth(dj_two_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_three_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_four_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_five_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_six_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_seven_tv, width_bj / 2);

        dj_two_tv.setText("收款人:"+ITEM.getTianBaoRenName());
        dj_three_tv.setText("收款部门:"+ITEM.getDepartName());
        dj_four_tv.setText("单据类型:工资付款单");
        dj_five_tv.setText("收款日期:"+DJ_GZFKD.getFK_Date());
        dj_six_tv.setText("收款金额:"+DJ_GZFKD.getFK_Money());
        dj_seven_tv.setText("收款类别:");
        // The category label is created with its prefix only. It is kept in list_hx so its value
        // can be filled in later.
        list_hx.add(dj_seven_tv);
        dj_nine_tv.setText("收款说明:\n"+DJ_GZFKD.getShuoMing());
        dj_nine_tv.setText(dj_nine_tv.getText().toString()+"\n收款备注:\n"+DJ_GZFKD.getFK_Content());
        getListDetal1(DJ_GZFKD,list_detail_gzfk,dj_eight_tv,"工资付款单");

        // The attachment section stays hidden unless the file list exists and has at least one
        // entry.
        if (lb.getList_File()!=null){
            if (lb.getList_File().size()>0){
                fileL(view, lb.getList_File());
            }
        }

        addBXBM(dj_one_tv);
        // DJ_Date_ is set only when setDJ_GZFK_XMB found XiangXiInfo, so the details block depends
        // on that section.
        if (lb.getDJ_Date_()!=null) {
            setXiangXiData(view, "工资付款单详细", lb);
        }
    }

    private void fileL(View view, final List<Photo> list) {
        LinearLayout file_LL=(LinearLayout)view.findViewById(R.id.file_LL);
        file_LL.setVisibility(View.VISIBLE);
        ExpandListView mExpandListView=(ExpandListView)view.findViewById(R.id.mExpandListView);
        mExpandListView.setAdapter(new dj_fileadapter(DanJu_NewDetails.this, list));
        // The listener captures the final list, so position maps to the same entry the adapter
        // shows.
        mExpandListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openFile(list.get(position).getFileUrl());
            }
        });
    }

    /**
     * Images open in the in-app viewer. Other recognised file types are tried in two specific
     * browser packages first. startActivity throws when a named component is not installed, which
     * moves on to the next try. The last fallback lets the system pick a handler. A URL that
     * matches neither check does nothing.
     */
    private void openFile(String url) {
        final ArrayList<String> file_list=new ArrayList<>();

        if (GongGongLei.ImageUrl(url)) {
            file_list.add(url);
            imageBrower1(file_list, 0);
        } else if (GongGongLei.fileStyle(url)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                intent.setClassName("com.UCMobile", "com.UCMobile.main.UCMobile");
                startActivity(intent);
            } catch (Exception e) {
                try {
                    Log.e("warn", "UC浏览器不存在");
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.setClassName("com.tencent.mtt",
                            "com.tencent.mtt.MainActivity");
                    startActivity(intent);
                } catch (Exception ee) {
                    Uri uri = Uri.parse(url);
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(it);
                }
            }
        }
    }

    public void imageBrower1(ArrayList<String> urls2,
                             int picindex) {
        Intent intent = new Intent(DanJu_NewDetails.this,
                ImageShowActivity.class);
        // These extra keys must match the ones ImageShowActivity reads. Index 0 selects the only
        // image in the list.
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", picindex);
        intent.putExtra("type", 0);
        startActivity(intent);
    }
    private void getLC_Data() {
        Observable
                .create(new Observable.OnSubscribe<SoapObject>() {
                    @Override
                    public void call(Subscriber<? super SoapObject> subscriber) {
                        try {
                            String nameSpace = "http://tempuri.org/";
                            String endPoint = Path.get_oaPath();
                            String methodName = "Get_V_DanJu_LiuCheng_View";
                            String soapAction = "http://tempuri.org/Get_V_DanJu_LiuCheng_View";
                            SoapObject rpc = new SoapObject(nameSpace, methodName);
                            rpc.addProperty("djID",information.getID());
                            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                                    SoapEnvelope.VER10);
                            // ASP.NET services expect dotNet-style encoding. The 10000 ms timeout
                            // applies to the HTTP call.
                            envelope.dotNet = true;
                            envelope.setOutputSoapObject(rpc);
                            HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                            ht.debug = true;
                            try {
                                // A failed call reports onError and then continues to read the
                                // response. The outer catch turns any later failure into onError
                                // with the message only.
                                ht.call(soapAction, envelope);
                            } catch (Exception e) {
                                subscriber.onError(new Exception(e.getMessage()));
                            }
                            Log.e("warn",envelope.getResponse()+"envelope.getResponse()");

                            if (envelope.getResponse()!=null) {
                                // A "anyType{}" response means the service returned nothing. It is
                                // reported as an error so that onError hides the progress dialog.
                                if (envelope.getResponse().toString().equals("anyType{}")) {
                                    subscriber.onError(new Exception("无数据"));
                                } else {
                                    // bodyIn is passed on instead of getResponse(), so onNext must
                                    // read the Get_V_DanJu_LiuCheng_ViewResult property by name.
                                    SoapObject soapBody = (SoapObject) envelope.bodyIn;
                                    subscriber.onNext(soapBody);
                                    subscriber.onCompleted();
                                }
                            } else {
                                subscriber.onError(new Exception("无数据"));
                            }
                        } catch (Exception e) {
                            subscriber.onError(new Exception(e.getMessage()));
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only hides the progress dialog. The user is shown no error text.
                        cancelPD();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_V_DanJu_LiuCheng_ViewResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        String sqrid="";
                        for (int i = 0; i < propertyCount1; i++) {
                            boolean isEQ=false;
                            ListBean lb = new ListBean();
                            SoapObject data = (SoapObject) get_info_listResult.getProperty(i);
                            setData_bxPhoto(data, lb);
                            // Rows marked as the submission step or as system approval are left
                            // out of the list. The submitter's SP_User is kept in sqrid, so later
                            // rows by the same user are also skipped, but only rows that come
                            // after the submission row.
                            if (lb.getSP_State().equals("提交审批")||lb.getSP_BZ().equals("系统审批")){
                                if(lb.getSP_State().equals("提交审批")){
                                    sqrid=lb.getSP_User();
                                }
                            }else {
                                if ((lb.getSP_State().equals("提交审批")&&lb.getSP_BZ().equals("系统审批"))||lb.getSP_User().equals(sqrid)){

                                }else {

                                    //判断list_photo里面是否有重复的sp_user;
                                    boolean isHa=false;
                                    // Keeps only the first row for each SP_User, in server order.
                                    // Because list_photo is never cleared, calling this again adds
                                    // no users that are already listed.
                                    for (int j=0;j<list_photo.size();j++){
                                        Log.e("warn",i+"position"+list_photo.get(j).getSP_Time());
                                        if (list_photo.get(j).getSP_User().equals(lb.getSP_User())){
                                            isHa=true;
                                            break;
                                        }
                                    }
                                    if (!isHa) {
                                        list_photo.add(lb);
                                        getQianMing(list_photo, lb, i, propertyCount1,isEQ);
                                    }
                                }
                            }


                        }
                        // Moves the first row whose SP_User equals this fixed id to the top of the
                        // list and keeps the order of the rest. The break stops after one match,
                        // so indexes are not shifted while iterating.
                        for (int i=0;i<list_photo.size();i++){
                            if (list_photo.get(i).getSP_User().equals("FA9AF650-9C53-4303-A989-6PP37E8B7174")){
                                ListBean lb=list_photo.get(i);
                                list_photo.remove(i);
                                list_photo.add(0,lb);
                                break;
                            }
                        }
                        // A new adapter is set on each successful load, showing the whole
                        // accumulated list.
                        dj_spExpandListView.setAdapter(new dj_SignAdapter(DanJu_NewDetails.this, list_photo));
                        cancelPD();
                    }
                });
    }
    /**
     * LC_ID is copied without the empty check. SP_User and DJ_ID are stored as "" when empty, so
     * the equals comparisons in onNext never see "anyType{}".
     */
    private void setData_bxPhoto(SoapObject data, ListBean lb) {
        lb.setLC_ID(data.getProperty("LC_ID").toString());
        if (data.getProperty("DJ_ID").toString().equals("anyType{}")) {
            lb.setDJ_ID("");
        } else {
            lb.setDJ_ID(data.getProperty("DJ_ID").toString());
        }
        if (data.getProperty("SP_User").toString().equals("anyType{}")) {
            lb.setSP_User("");
        } else {
            lb.setSP_User(data.getProperty("SP_User").toString());
        }
        lb.setSP_BZ(GongGongLei.getDataReal(data, "SP_BZ"));
        lb.setSP_State(GongGongLei.getDataReal(data,"SP_State"));
        lb.setSP_Content(GongGongLei.getDataReal(data, "SP_Content"));
        lb.setSP_Sign(GongGongLei.getDataReal(data, "SP_Sign"));
        lb.setSP_Time(GongGongLei.getDataReal(data, "SP_Time"));
        lb.setSP_UserName(GongGongLei.getDataReal(data, "SP_UserName"));
        if (data.getProperty("SignImgUrl").toString().equals("anyType{}")) {
            lb.setSignImgUrl("");
        } else {
            lb.setSignImgUrl(data.getProperty("SignImgUrl").toString());
        }
    }
    /**
     * Only the row at the last index (g == propertyCount1 - 1) is added to list1. It is called
     * only for rows that passed the filters, so list1 stays empty when the final row was filtered
     * out.
     */
    private void getQianMing(List<ListBean> list_bx, final ListBean bx, int g, int propertyCount1,boolean isEQ) {
        if (g==propertyCount1-1){
            list1.add(bx);
        }
    }
    /**
     * Each linked record with a non-empty id makes GLDJ_LL visible and loads it, so several loads
     * can run in one call. The id getters must not return null, or equals throws.
     */
    private void getGLDJ() {
        if (DJ_BX_XMB != null) {
            if (!DJ_BX_XMB.getJK_ID().equals("")) {
                GLDJ_LL.setVisibility(View.VISIBLE);
                Log.e("warn", "2253");
                getDJ_BX_XMB_HX(DJ_BX_XMB.getJK_ID());
            }
        }
        if (DJ_FK_XMB != null) {
            // The payment-type link also needs isUser to be "2". The panel is shown even when
            // list_detail_fk is empty, but loading happens only when it has entries.
            if (!DJ_FK_XMB.getBXD_ID().equals("")&&isUser.equals("2")) {
                GLDJ_LL.setVisibility(View.VISIBLE);
                if (list_detail_fk.size()>0) {
                    Log.e("warn", "2260");
                    getHX_DJ_FK_XMB();
                }
            }
        }
        if (DJ_FK != null) {
            if (!DJ_FK.getJKD_ID().equals("")) {
                GLDJ_LL.setVisibility(View.VISIBLE);
                Log.e("warn", "2267");
                getDJ_BX_XMB_HX(DJ_FK.getJKD_ID());
            }
        }
        if (DJ_HKD != null) {
            if (!DJ_HKD.getJKD_ID().equals("")) {
                GLDJ_LL.setVisibility(View.VISIBLE);
                Log.e("warn", "2273");
                getDJ_BX_XMB_HX(DJ_HKD.getJKD_ID());
            }
        }
        if (DJ_CJK_XMB != null) {
            if (!DJ_CJK_XMB.getJK_ID().equals("")) {
                GLDJ_LL.setVisibility(View.VISIBLE);
                Log.e("warn", "2278");
                getDJ_BX_XMB_HX(DJ_CJK_XMB.getJK_ID());
            }
        }
    }
}
