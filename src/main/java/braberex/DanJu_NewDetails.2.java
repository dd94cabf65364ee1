package braberex;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.TextView;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.Photo;
import butterknife.InjectView;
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

/**
 * Shows one document (单据) from a SOAP response. setData picks the sub-documents present in the
 * response and fills one ListBean per kind.
 */
public class DanJu_NewDetails extends AppCompatActivity {
    @InjectView(R.id.dj_xmMCtv)
    TextView dj_xmMCtv;
    @InjectView(R.id.jd_XMMC)
    TextView jd_XMMC;
    private ListBean DJ_JK=null;
    private ListBean DJ_BX_XMB=null;
    private ListBean DJ_FK_XMB=null;
    ListBean DJ_BX_XMB0=null;
    ListBean DJ_CJK_XMB=null;
    ListBean DJ_FK=null;
    ListBean DJ_TE=null;
    ListBean  DJ_HKD=null;
    ListBean  DJ_GZFKD=null;

    private String iswaiBufk="-1";
    String typeHK = "";
    /**
     * Views that receive the expense type name fetched by getHXType.
     */
    private List<TextView>list_hx=new ArrayList<TextView>();


    private  void setData(SoapObject soap2,ListBean lb){
        //获取单据信息
        Log.e("warn",soap2.toString());

        // ID is read straight from the SOAP object rather than through getDataReal, so the
        // top-level response must carry it.
        lb.setID(soap2.getProperty("ID").toString());
        lb.setDepartID(GongGongLei.getDataReal(soap2,"DepartID"));
        lb.setTianBaoRen(GongGongLei.getDataReal(soap2,"TianBaoRen"));
        lb.setTianBaoDate(GongGongLei.getDataReal(soap2,"TianBaoDate"));
        lb.setOpTime(GongGongLei.getDataReal(soap2,"opTime"));
        lb.setSH_State(GongGongLei.getDataReal(soap2,"SH_State"));
        lb.setSH_BH(GongGongLei.getDataReal(soap2, "SH_BH"));
        lb.setSH_CurZW(GongGongLei.getDataReal(soap2, "SH_CurZW"));
        lb.setSH_OrderIndex(GongGongLei.getDataReal(soap2, "SH_OrderIndex"));
        lb.setTianBaoRenDepartPath(GongGongLei.getDataReal(soap2, "TianBaoRenDepartPath"));
        lb.setProjectID(GongGongLei.getDataReal(soap2,"Project_ID"));
        lb.setDJ_Type(GongGongLei.getDataReal(soap2, "DJ_Type"));

        // Each block is looked up in the string form first, because ksoap2's getProperty(String)
        // throws when the name is absent. A block serialized as "anyType{}" is empty and is
        // skipped, so its ListBean field stays null.
        if (soap2.toString().contains("listDepartOther")) {
            if (!soap2.getProperty("listDepartOther").toString().equals("anyType{}")) {
                List<Information>list_DepartOther = new ArrayList<Information>();
                SoapObject listDepartOther=(SoapObject)soap2.getProperty("listDepartOther");
                for(int i=0; i<listDepartOther.getPropertyCount(); i++){
                    SoapObject DepartOther=(SoapObject)listDepartOther.getProperty(i);
                    Information info=new Information();
                    info.setID(GongGongLei.getDataReal(DepartOther, "ID"));
                    info.setDanJu_ID(GongGongLei.getDataReal(DepartOther, "DanJu_ID"));
                    info.setDepartID_Other(GongGongLei.getDataReal(DepartOther, "DepartID_Other"));
                    info.setSP_User(GongGongLei.getDataReal(DepartOther, "SP_User"));
                    info.setSP_Time(GongGongLei.getDataReal(DepartOther, "SP_Time"));
                    info.setDepartName(GongGongLei.getDataReal(DepartOther, "DepartName"));
                    info.setDepart_Money(GongGongLei.getDataReal(DepartOther, "Depart_Money"));
                    list_DepartOther.add(info);
                }
                lb.setList_DepartOther(list_DepartOther);
            }
        }

        String str="";
        String proName="";
        if(soap2.toString().contains("listProjectMoney")){
            if (!soap2.getProperty("listProjectMoney").toString().equals("anyType{}")) {
                List<Information>listProjectMoney = new ArrayList<Information>();
                SoapObject list_ProjectMoney=(SoapObject)soap2.getProperty("listProjectMoney");
                Log.e("warn",list_ProjectMoney.toString()+"项目-------");
                for(int i=0; i<list_ProjectMoney.getPropertyCount(); i++){
                    SoapObject DepartOther=(SoapObject)list_ProjectMoney.getProperty(i);
                    Information info=new Information();
                    info.setID(GongGongLei.getDataReal(DepartOther, "ID"));
                    info.setProject_Money(GongGongLei.getDataReal(DepartOther, "Project_Money"));
                    info.setProjectName(GongGongLei.getDataReal(DepartOther, "ProjectName"));
                    info.setProject_ID(GongGongLei.getDataReal(DepartOther, "Project_ID"));
                    listProjectMoney.add(info);
                    // str lists every project and proName only the first. For example, projects A
                    // at 100 and B at 200 give str "项目名称:A(100元)、 B(200元)" and proName "项目名称:A".
                    if(str.equals("")){
                        str="项目名称:"+info.getProjectName()+"("+info.getProject_Money()+"元)";
                    }else{
                        str=str+"、 "+info.getProjectName()+"("+info.getProject_Money()+"元)";
                    }
                    if(proName.equals("")){
                        proName="项目名称:"+info.getProjectName();
                    }

                }
                // Both views are written only when listProjectMoney is present and non-empty;
                // otherwise they keep their earlier text.
                dj_xmMCtv.setText(proName);
                jd_XMMC.setText(str);
                lb.setListProjectMoney(listProjectMoney);
            }
        }
        //借款单
        if(soap2.toString().contains("DJ_JK")) {
            if (!soap2.getProperty("DJ_JK").toString().equals("anyType{}")) {
                SoapObject soap_JK_XMB = (SoapObject) soap2.getProperty("DJ_JK");
                DJ_JK = new ListBean();
                setDJ_JK(soap_JK_XMB, DJ_JK);
                setDADA_JK(DJ_JK);
            }
        }
        //报销单
        if(soap2.toString().contains("DJ_BX_XMB")){
            if (!soap2.getProperty("DJ_BX_XMB").toString().equals("anyType{}")) {
                SoapObject soap_BX_XMB = (SoapObject) soap2.getProperty("DJ_BX_XMB");
                DJ_BX_XMB = new ListBean();
                setDJ_BX_XMB(soap_BX_XMB, DJ_BX_XMB);
            }
        }
        if(soap2.toString().contains("DJ_FK_XMB")){
            if (!soap2.getProperty("DJ_FK_XMB").toString().equals("anyType{}")) {
                // iswaiBufk changes from its default "-1" only when a non-empty DJ_FK_XMB block
                // arrives.
                iswaiBufk="1";
                SoapObject soap_FK_XMB=(SoapObject)soap2.getProperty("DJ_FK_XMB");
                DJ_FK_XMB=new ListBean();
                setDJ_FK_XMB(soap_FK_XMB,DJ_FK_XMB,"","DJ_FK_XMB");
            }
        }
        // The match on "DJ_BX=anyType{ID" keeps this branch from firing on DJ_BX_XMB or DJ_BXD,
        // which also contain "DJ_BX". Because it runs after the DJ_BX_XMB branch, a DJ_BX block
        // replaces whatever that branch stored in DJ_BX_XMB.
        if(soap2.toString().contains("DJ_BX=anyType{ID")){
            if (!soap2.getProperty("DJ_BX").toString().equals("anyType{}")) {
                DJ_BX_XMB = new ListBean();
                SoapObject soap_BX_XMB=(SoapObject)soap2.getProperty("DJ_BX");
                setDJ_BX_XMB(soap_BX_XMB, DJ_BX_XMB);
            }
        }

        // The match on "DJ_FK=anyType{ID" keeps DJ_FK_XMB and DJ_FK_JT from matching. It runs
        // after the DJ_FK_XMB branch, so a DJ_FK block replaces DJ_FK_XMB, but iswaiBufk stays as
        // that earlier branch left it.
        if(soap2.toString().contains("DJ_FK=anyType{ID")){
            if (!soap2.getProperty("DJ_FK").toString().equals("anyType{}")) {
                DJ_FK_XMB=new ListBean();
                SoapObject soap_FK_XMB=(SoapObject)soap2.getProperty("DJ_FK");
                setDJ_FK_XMB(soap_FK_XMB,DJ_FK_XMB,"","DJ_FK");
            }
        }

        //DJ_BXD 报销单
        if(soap2.toString().contains("DJ_BXD")){
            if (!soap2.getProperty("DJ_BXD").toString().equals("anyType{}")) {
                DJ_BX_XMB0 = new ListBean();
                SoapObject soap_BX_XMB = (SoapObject) soap2.getProperty("DJ_BXD");
                setQPJTDJ_BX_XMB(soap_BX_XMB, DJ_BX_XMB0,"示例公司报销单");
            }
        }


        //冲借款报销单
        if(soap2.toString().contains("DJ_CJK")){
            if (!soap2.getProperty("DJ_CJK").toString().equals("anyType{}")) {
                DJ_CJK_XMB=new ListBean();
                SoapObject soap_FK_XMB=(SoapObject)soap2.getProperty("DJ_CJK");
                setCJKDJ_BX_XMB(soap_FK_XMB,DJ_CJK_XMB,"冲借款报销单");
            }
        }

        //付款单
        if(soap2.toString().contains("DJ_FK_JT")){
            if (!soap2.getProperty("DJ_FK_JT").toString().equals("anyType{}")) {
                DJ_FK=new ListBean();
                SoapObject soap_JK_XMB=(SoapObject)soap2.getProperty("DJ_FK_JT");
                setDJ_FK_XMB(soap_JK_XMB,DJ_FK,"付款单","DJ_FK_JT");
            }
        }

        if(soap2.toString().contains("DJ_TE")){
            if (!soap2.getProperty("DJ_TE").toString().equals("anyType{}")) {
                DJ_TE=new ListBean();
                SoapObject soap_TE=(SoapObject)soap2.getProperty("DJ_TE");
                setDJ_TE(soap_TE,DJ_TE);
                setTED_(DJ_TE);
            }
        }
        //外部汇款单
        if(soap2.toString().contains("DJ_HK_XMB")){
            if (!soap2.getProperty("DJ_HK_XMB").toString().equals("anyType{}")) {
                // typeHK records which block filled DJ_HKD: "外" for DJ_HK_XMB, "内" for DJ_HK.
                typeHK = "外";
                DJ_HKD=new ListBean();
                SoapObject soap_TE=(SoapObject)soap2.getProperty("DJ_HK_XMB");
                DJ_HK_XMB(soap_TE,DJ_HKD);
            }
        }

        //内部汇款单
        if(soap2.toString().contains("DJ_HK=")){
            if (!soap2.getProperty("DJ_HK").toString().equals("anyType{}")) {
                typeHK = "内";
                DJ_HKD=new ListBean();
                SoapObject soap_TE=(SoapObject)soap2.getProperty("DJ_HK");
                DJ_HK_XMB(soap_TE,DJ_HKD);
            }
        }

        //工资付款单
        if(soap2.toString().contains("DanJu_TypeID")){
            if (soap2.getProperty("DanJu_TypeID").toString().equals("108")) {
                DJ_GZFKD=new ListBean();
                SoapObject soap_FK_XMB=(SoapObject)soap2.getProperty("DJ_FK_GZ");
                setDJ_GZFK_XMB(soap_FK_XMB,DJ_GZFKD,"工资付款单");
                GZFKDViewinit(DJ_GZFKD);
            }
        }
    }

    //查询单据费用类型

    private String isUser="-1";
    String listDepartOther="";
    String HuaXiaoLeiXing = "";
    /**
     * The request sends HuaXiaoLeiXing, which only setDJ_BX_XMB and setDJ_JK assign, so this must
     * run after setData. With both documents present, the last one parsed supplies the id.
     */
    private  void getHXType(){
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "DanJu_HuaXiaoLeiXing_Name";
                    String soapAction = "http://tempuri.org/DanJu_HuaXiaoLeiXing_Name";

                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("id", HuaXiaoLeiXing);

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // The dotNet flag makes ksoap2 encode parameters the way a .NET ASMX service
                    // expects.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The transport timeout is in milliseconds: 1000*10 gives 10 seconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 1000*10);
                    ht.debug = true;

                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn",envelope.getResponse()+"费用类型");
                    if(envelope.getResponse()!=null){
                        if(envelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("无数据"));
                        }else{
                            subscriber.onNext(envelope.getResponse().toString() );
                        }
                    }else{
                        subscriber.onError(new Exception("无数据"));
                    }

                } catch (Exception e) {
                    // Only the "服务器维护中" message is passed through. Every other failure reaches the
                    // subscriber as the generic "error".
                    if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                        subscriber.onError(new Exception(e.getMessage()));
                    }else{
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error, including "无数据" and server maintenance, leaves the views
                        // unchanged.
                        if(e.getMessage().equals("无数据")||e.getMessage()==null||!e.getMessage().equals("服务器维护中")){

                        }
                    }

                    @Override
                    public void onNext(String result) {
                        if(result!=null&&!result.equals("anyType{}")){
                            if(!isUser.equals("1")){
                                for(int i=0;i<list_hx.size();i++){
                                    list_hx.get(i).setText(list_hx.get(i).getText().toString()+result);
                                }
                            }
                        }
                    }
                });
    }


    //报销单
    private  void setDJ_BX_XMB(SoapObject soap2,ListBean lb){
        lb.setID(GongGongLei.getDataReal(soap2,"ID"));
        lb.setBH(GongGongLei.getDataReal(soap2,"BH"));
        lb.setDepartID(GongGongLei.getDataReal(soap2,"DepartID"));
        lb.setBX_Date(GongGongLei.getDataReal(soap2,"BX_Date"));
        lb.setBX_Money(GongGongLei.getDataReal(soap2,"BX_Money"));
        lb.setBX_MoneyUp(GongGongLei.getDataReal(soap2,"BX_MoneyUp"));
        lb.setBX_MoneyYJ(GongGongLei.getDataReal(soap2,"BX_MoneyYJ"));
        lb.setBX_MoneyCZ(GongGongLei.getDataReal(soap2,"BX_MoneyCZ"));
        lb.setBX_Content(GongGongLei.getDataReal(soap2,"BX_Content"));
        lb.setPayType(GongGongLei.getDataReal(soap2,"PayType"));
        lb.setPayName(GongGongLei.getDataReal(soap2,"PayName"));
        lb.setPayCount(GongGongLei.getDataReal(soap2,"PayCount"));
        lb.setPayBank(GongGongLei.getDataReal(soap2,"PayBank"));
        lb.setBX_User(GongGongLei.getDataReal(soap2,"BX_User"));
        lb.setOpTime(GongGongLei.getDataReal(soap2,"opTime"));
        lb.setSH_State(GongGongLei.getDataReal(soap2,"SH_State"));
        lb.setSH_BH(GongGongLei.getDataReal(soap2,"SH_BH"));
        lb.setSH_CurUser(GongGongLei.getDataReal(soap2,"SH_CurUser"));
        lb.setSH_OrderIndex(GongGongLei.getDataReal(soap2,"SH_OrderIndex"));
        lb.setDJ_ID(GongGongLei.getDataReal(soap2, "DJ_ID"));
        lb.setJK_ID(GongGongLei.getDataReal(soap2, "JK_ID"));
        lb.setBX_JieYuGuiHuan(GongGongLei.getDataReal(soap2, "BX_JieYuGuiHuan"));
        lb.setDJ_Name(GongGongLei.getDataReal(soap2, "DJ_Name"));
        lb.setShuoMing(GongGongLei.getDataReal(soap2, "ShuoMing"));

        // The type name is fixed here, so DJ_BX and DJ_BX_XMB blocks are both labelled as expense
        // claims.
        lb.setDJ_TypeName("报销单");

        HuaXiaoLeiXing=GongGongLei.getDataReal(soap2,"HuaXiaoLeiXing");


        if(soap2.toString().contains("listDetail")){
            if (!soap2.getProperty("listDetail").toString().equals("anyType{}")) {
                SoapObject soap3=(SoapObject)soap2.getProperty("listDetail");
                for (int i=0;i<soap3.getPropertyCount();i++){
                    SoapObject soap4=(SoapObject) soap3.getProperty(i);
                    // Each detail row goes to setlistDetail__bxd with its own fresh bean.
                    ListBean lb1=new ListBean();
                    setlistDetail__bxd(soap4,lb1,"");
                }
            }
        }


        if(soap2.toString().contains("XiangXiInfo")) {
            if (!soap2.getProperty("XiangXiInfo").toString().equals("anyType{}")) {
                SoapObject soap4 = (SoapObject) soap2.getProperty("XiangXiInfo");
                lb.setDJ_Date_(GongGongLei.getDataReal(soap4, "DJ_Date"));
                lb.setDJ_DiDian_(GongGongLei.getDataReal(soap4, "DJ_DiDian"));
                lb.setDJ_RenYuan_(GongGongLei.getDataReal(soap4, "DJ_RenYuan"));
                lb.setDJ_JinE_(GongGongLei.getDataReal(soap4, "DJ_JinE"));
                lb.setDJ_PayTypeName_(GongGongLei.getDataReal(soap4, "DJ_PayTypeName"));
                lb.setDJ_FaPiao_(GongGongLei.getDataReal(soap4, "DJ_FaPiao"));
                lb.setDJ_BeiZhu_(GongGongLei.getDataReal(soap4, "DJ_BeiZhu"));
            }
        }

        if(soap2.toString().contains("FileList")){
            if (!soap2.getProperty("FileList").toString().equals("anyType{}")) {
                SoapObject soap4=(SoapObject) soap2.getProperty("FileList");
                getFileList(soap4,lb);
            }
        }
        init1(lb);
    }

    //借款单
    private  void setDJ_JK(SoapObject soap2,ListBean lb){
        Log.e("warn",soap2.toString());
        lb.setID(GongGongLei.getDataReal(soap2,"ID"));
        lb.setBH(GongGongLei.getDataReal(soap2,"BH"));
        lb.setDepartID(GongGongLei.getDataReal(soap2,"DepartID"));
        lb.setJK_Date(GongGongLei.getDataReal(soap2,"JK_Date"));
        lb.setJK_Money(GongGongLei.getDataReal(soap2,"JK_Money"));
        lb.setJK_MoneyUp(GongGongLei.getDataReal(soap2, "JK_MoneyUp"));
        lb.setJK_Content(GongGongLei.getDataReal(soap2, "JK_Content"));
        lb.setPayType(GongGongLei.getDataReal(soap2, "PayType"));
        lb.setPayName(GongGongLei.getDataReal(soap2, "PayName"));
        lb.setPayCount(GongGongLei.getDataReal(soap2, "PayCount"));
        lb.setPayBank(GongGongLei.getDataReal(soap2, "PayBank"));
        lb.setJK_User(GongGongLei.getDataReal(soap2,"JK_User"));
        lb.setOpTime(GongGongLei.getDataReal(soap2,"opTime"));
        lb.setSH_State(GongGongLei.getDataReal(soap2,"SH_State"));
        lb.setSH_BH(GongGongLei.getDataReal(soap2,"SH_BH"));
        lb.setSH_CurUser(GongGongLei.getDataReal(soap2,"SH_CurUser"));
        lb.setSH_OrderIndex(GongGongLei.getDataReal(soap2,"SH_OrderIndex"));
        lb.setDJ_ID(GongGongLei.getDataReal(soap2,"DJ_ID"));
        lb.setJK_MoneyShengYu(GongGongLei.getDataReal(soap2,"JK_MoneyShengYu"));
        lb.setDJ_Name(GongGongLei.getDataReal(soap2, "DJ_Name"));
        lb.setShuoMing(GongGongLei.getDataReal(soap2, "ShuoMing"));
        HuaXiaoLeiXing=GongGongLei.getDataReal(soap2,"HuaXiaoLeiXing");


        // Unlike the expense claim, the attachment list is read here before XiangXiInfo; neither
        // block depends on the other.
        if(soap2.toString().contains("FileList")){
            if (!soap2.getProperty("FileList").toString().equals("anyType{}")) {
                SoapObject soap4=(SoapObject) soap2.getProperty("FileList");
                getFileList(soap4,lb);
            }
        }

        if(soap2.toString().contains("XiangXiInfo")) {
            if (!soap2.getProperty("XiangXiInfo").toString().equals("anyType{}")) {
                SoapObject soap4 = (SoapObject) soap2.getProperty("XiangXiInfo");
                lb.setDJ_Date_(GongGongLei.getDataReal(soap4, "DJ_Date"));
                lb.setDJ_DiDian_(GongGongLei.getDataReal(soap4, "DJ_DiDian"));
                lb.setDJ_RenYuan_(GongGongLei.getDataReal(soap4, "DJ_RenYuan"));
                lb.setDJ_JinE_(GongGongLei.getDataReal(soap4, "DJ_JinE"));
                lb.setDJ_PayTypeName_(GongGongLei.getDataReal(soap4, "DJ_PayTypeName"));
                lb.setDJ_FaPiao_(GongGongLei.getDataReal(soap4, "DJ_FaPiao"));
                lb.setDJ_BeiZhu_(GongGongLei.getDataReal(soap4, "DJ_BeiZhu"));
            }
        }
    }


    /**
     * Builds the attachment list in response order and replaces the bean's list. A block with no
     * children gives an empty list.
     */
    private void getFileList(SoapObject soap4,ListBean lb){
        List<Photo> list_file=new ArrayList<Photo>();
        for(int i=0;i<soap4.getPropertyCount();i++){
            Photo ph=new Photo();
            SoapObject soap5=(SoapObject) soap4.getProperty(i);
            ph.setID(GongGongLei.getDataReal(soap5, "ID"));
            ph.set_dj_id(GongGongLei.getDataReal(soap5, "DJ_ID"));
            ph.setFileName(GongGongLei.getDataReal(soap5,"FileName"));
            ph.setFileUrl(GongGongLei.getDataReal(soap5,"FileUrl"));
            list_file.add(ph);
        }
        lb.setList_File(list_file);

    }

}
