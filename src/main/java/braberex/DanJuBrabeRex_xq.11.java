package braberex;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ListView;
import bean.ListBean;
import bean.Path;
import butterknife.InjectView;

import com.belrivia.wyp.oa.R;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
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
 * 单据的详情
 */
public class DanJuBrabeRex_xq extends AppCompatActivity
{

    @InjectView(R.id.FK_bxr)
    ListView FK_bxr;
    @InjectView(R.id.FK_bmsp)
    ListView FK_bmsp;
    @InjectView(R.id.FK_cwsp)
    ListView FK_cwsp;
    
	private ListView FK_dszsp;
    private ListView FK_dszsp0, FK_dszsp1, FK_dszsp2;

    CheckBox GZFKD_WY, GZFKD_XJ, GZFKD_ZP, GZFKD_dp;
    ListView GZFK_bmsp, GZFK_bxr, GZFK_cwsp, GZFK_dszsp;
    ListView HKD_bmsp2, HKD_bxr2, HKD_cwsp2, HKD_dszsp2;
    CheckBox HKD_fs_WY2, HKD_fs_XJ2, HKD_fs_ZP2;
    ListView JKD_bmsp, JKD_bxr, JKD_cwsp;
    private ListView JKD_dszsp;
    CheckBox TED_WY, TED_XJ, TED_ZP;
    ListView TED_bmsp, TED_bxr, TED_cwsp, TED_dszsp;
    private ListView bmsp, bxr, cwsp, dszsp;
    private ListView fkd_bmsp0, fkd_bmsp1, fkd_bmsp2;
    private ListView fkd_bxr0, fkd_bxr1, fkd_bxr2;
    private ListView fkd_cwsp0, fkd_cwsp1, fkd_cwsp2;
    private ListBean ITEM;
    private ListBean information;
    private ListBean person;
    int height_tol = 0;
   
    private DanJuClass dj_class;
    
    private ListBean DJ_TE, DJ_HKD;
    ListBean DJ_GZFKD = null;

    private boolean isCXSh = false;
    /**
     * Collects the final record of each getQianMing pass.
     */
    private List<ListBean> list1 = new ArrayList<ListBean>();
    List<ListBean> list_last = new ArrayList<ListBean>();// 流程步骤
    /**
     * Set only in getLast_SP, after the flow steps arrive.
     */
    private boolean isLast = false;// 是否有最后的审批人需要审批
    private String TEtype = "";// TE单的支付方式
    private String HKtype = "";// 汇款的支付方式

    String GZFKDType = "";// 工资付款的支付方式

    //日期转时间戳
    public long test(String dateTime)  throws ParseException{

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateTime));
        return calendar.getTimeInMillis();
    }


    /**
     * Copies one signature record into lb. LC_ID is taken as-is. Every other field maps the
     * serializer's "anyType{}" empty-element text to "".
     */
    private void  setData_bxPhoto(SoapObject soap2,ListBean lb){
        lb.setLC_ID(soap2.getProperty("LC_ID").toString());
        if (soap2.getProperty("DJ_ID").toString().equals("anyType{}")) {
            lb.setDJ_ID("");
        } else {
            lb.setDJ_ID(soap2.getProperty("DJ_ID").toString());
        }
        if (soap2.getProperty("SP_User").toString().equals("anyType{}")) {
            lb.setSP_User("");
        } else {
            lb.setSP_User(soap2.getProperty("SP_User").toString());
        }
        if (soap2.getProperty("SP_State").toString().equals("anyType{}")) {
            lb.setSP_State("");
        } else {
            lb.setSP_State(soap2.getProperty("SP_State").toString());
        }
        if (soap2.getProperty("SP_Content").toString().equals("anyType{}")) {
            lb.setSP_Content("");
        } else {
            lb.setSP_Content(soap2.getProperty("SP_Content").toString());
        }
        if (soap2.getProperty("SP_Sign").toString().equals("anyType{}")) {
            lb.setSP_Sign("");
        } else {
            lb.setSP_Sign(soap2.getProperty("SP_Sign").toString());
        }
        if (soap2.getProperty("SP_Time").toString().equals("anyType{}")) {
            lb.setSP_Time("");
        } else {
            lb.setSP_Time(soap2.getProperty("SP_Time").toString());
        }
        if (soap2.getProperty("SP_UserName").toString().equals("anyType{}")) {
            lb.setSP_UserName("");
        } else {
            lb.setSP_UserName(soap2.getProperty("SP_UserName").toString());
        }
        if (soap2.getProperty("SignImgUrl").toString().equals("anyType{}")) {
            lb.setSignImgUrl("");
        } else {
            lb.setSignImgUrl(soap2.getProperty("SignImgUrl").toString());
        }
        if (soap2.getProperty("SP_BZ").toString().equals("anyType{}")) {
            lb.setSP_BZ("");
        } else {
            lb.setSP_BZ(soap2.getProperty("SP_BZ").toString());
        }

    }
    /**
     * Adds lb1 to list_bx only if it is a submission, or an approved step with SP_Sign "是". An
     * entry whose SP_User and SP_BZ already appear in the list is skipped. isEQ is a by-value
     * parameter, so setting it here never reaches the caller. A caller passing true on a non-empty
     * list suppresses the addition.
     */
    private void  getQianMing(List<ListBean> list_bx,ListBean lb1,int g ,int propertyCount1,boolean isEQ){
        if(list_bx.size()!=0)
        {
            for(int j=0;j<list_bx.size();j++)
            {
                // The state test sits inside the loop, so a non-qualifying lb1 never breaks out
                // early. It reaches the same test below and is dropped there.
                if((lb1.getSP_State().equals("提交审批")||(lb1.getSP_State().equals("审批通过")&&lb1.getSP_Sign().equals("是")))
                        && list_bx.get(j).getSP_User().equals(lb1.getSP_User())
                        && list_bx.get(j).getSP_BZ().equals(lb1.getSP_BZ()))
                {
                    isEQ=true;
                    break;
                }
            }
            if(isEQ==false){
                if((lb1.getSP_State().equals("提交审批")||(lb1.getSP_State().equals("审批通过")&&lb1.getSP_Sign().equals("是"))))
                {
                    list_bx.add(lb1);
                }
            }
        }else{
            if((lb1.getSP_State().equals("提交审批")||(lb1.getSP_State().equals("审批通过")&&lb1.getSP_Sign().equals("是"))))
            {
                list_bx.add(lb1);
            }
        }

        // list1 gets only the final record of each pass. With 3 records (propertyCount1 = 3), only
        // the call with g == 2 appends.
        if (g ==propertyCount1-1) {
            list1.add(lb1);
        }
    }
    private void setPhoto(List<ListBean> list_bx,String str){

        // The views are passed positionally in the exact order dj_class.setPhoto declares them, so
        // swapping two of them routes rows into the wrong list. ITEM must be non-null here because
        // getDepartName is read. height_tol is passed by value.
        dj_class.setPhoto(list_bx,str,bxr,FK_bxr,JKD_bxr,
                fkd_bxr0,fkd_bxr1,fkd_bxr2,
                bmsp,FK_bmsp,JKD_bmsp,fkd_bmsp0,fkd_bmsp1,fkd_bmsp2,
                cwsp,FK_cwsp,JKD_cwsp,fkd_cwsp0,fkd_cwsp1,fkd_cwsp2,
                dszsp,FK_dszsp,JKD_dszsp,FK_dszsp0,FK_dszsp1,FK_dszsp2,
                height_tol,information,
                TED_bxr,TED_bmsp,TED_dszsp,TED_cwsp,
                HKD_bxr2,HKD_cwsp2,HKD_dszsp2,HKD_bmsp2,
                GZFK_bxr,GZFK_bmsp,GZFK_cwsp,GZFK_dszsp,ITEM.getDepartName());
    }

    // 审批流程
    private void getLast_SP() {
        //运行在子线程中
            Observable.create(new Observable.OnSubscribe<SoapObject>()
            {
                @Override
                public void call(Subscriber<? super SoapObject>subscriber) {
                    try {
                        String SOAP_ACTION = "http://tempuri.org/ZhiWu_ShenPiLiuCheng_search";
                        String nameSpace = "http://tempuri.org/";
                        String METHOD_NAME = "ZhiWu_ShenPiLiuCheng_search";
                        String endPoint = Path.get_oaPath();
                        SoapObject rpc = new SoapObject(nameSpace, METHOD_NAME);
                        rpc.addProperty("SP_ID", information.getSH_BH());
                        rpc.addProperty("Depart_ID", "");// 部门
                        Log.e("warn",information.getDepartID()+"information.getDepartID()");
                        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                        // .NET ASMX services expect namespace-qualified parameters, which dotNet =
                        // true produces.
                        envelope.dotNet = true;

                        envelope.setOutputSoapObject(rpc);
                        // Connection timeout in milliseconds (10 seconds).
                        HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                        ht.debug = true;
                        try {
                            ht.call(SOAP_ACTION, envelope);
                        } catch (Exception e1) {
                            subscriber.onError(new Exception("error"));
                        }

                        Log.e("warn","0.0"+envelope.getResponse());
                        if (envelope.getResponse() != null)
                        {
                            // "anyType{}" means the service returned an empty result, so it is
                            // treated as a failure.
                            if(envelope.getResponse().toString().equals("anyType{}")) {
                                subscriber.onError(new Exception("error"));
                            }else{
                                // bodyIn is emitted rather than getResponse, so onNext unwraps
                                // ZhiWu_ShenPiLiuCheng_searchResult itself.
                                SoapObject soapProvince1 = (SoapObject) envelope.bodyIn;
                                subscriber.onNext(soapProvince1);
                                subscriber.onCompleted();
                            }
                        } else {
                            subscriber.onError(new Exception("error"));
                        }
                    }catch (Exception e)
                    {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }).subscribeOn(Schedulers.io())//线程规划
                    .observeOn(AndroidSchedulers.mainThread()) //两个线程驱动来连接
                    .subscribe(
                            //观察者调用自定义的监听
                            new Subscriber<SoapObject>(){
                                @Override
                                public void onCompleted()
                                {
                                }
                                @Override
                                public void onError(Throwable e) {

                                    // Failures only close the progress dialog. list_last keeps its
                                    // contents and powerVisable is not called.
                                    cancelPD();
                                }
                                @Override
                                public void onNext(SoapObject result)
                                {
                                    cancelPD();
                                    result = (SoapObject) result.getProperty("ZhiWu_ShenPiLiuCheng_searchResult");
                                    int  propertyCount1 = result.getPropertyCount();
                                    ListBean lb;
                                    // Each child of the result is one flow step.
                                    for (int i = 0; i <propertyCount1; i++) {
                                        lb = new ListBean();
                                        SoapObject soap2= (SoapObject) result.getProperty(i);
                                        if (soap2.getProperty("ID").toString().equals("anyType{}")) {
                                            lb.setID("");
                                        } else {
                                            lb.setID(soap2.getProperty("ID").toString());
                                        }
                                        if (soap2.getProperty("SP_ID").toString().equals("anyType{}")) {
                                            lb.setSP_ID("");
                                        } else {
                                            lb.setSP_ID(soap2.getProperty("SP_ID").toString());
                                        }
                                        if (soap2.getProperty("SP_Order").toString().equals("anyType{}")) {
                                            lb.setSP_Order("");
                                        } else {
                                            lb.setSP_Order(soap2.getProperty("SP_Order").toString());
                                        }
                                        if (soap2.getProperty("op_time").toString().equals("anyType{}")) {
                                            lb.setOp_time("");
                                        } else {
                                            lb.setOp_time(soap2.getProperty("op_time").toString());
                                        }
                                        if (soap2.getProperty("op_user").toString().equals("anyType{}")) {
                                            lb.setOp_user("");
                                        } else {
                                            lb.setOp_user(soap2.getProperty("op_user").toString());
                                        }
                                        if (soap2.getProperty("LC_Name").toString().equals("anyType{}")) {
                                            lb.setLC_Name("");
                                        } else {
                                            lb.setLC_Name(soap2.getProperty("LC_Name").toString());
                                        }
                                            // list_last is never cleared here. A second getLast_SP
                                            // call appends the steps again, and the "last" step
                                            // comes from the newest batch.
                                            list_last.add(lb);
                                    }
                                    if (list_last.size()>0) {
                                        lb=list_last.get(list_last.size()-1);
                                        Log.e("warn",lb.getSP_Order()+lb.getLC_Name()+information.getSH_OrderIndex());
                                        // isLast becomes true only when three things hold. The
                                        // final flow step's SP_Order must equal the document's
                                        // current order index. The current position must match the
                                        // user's ZhiWu. It must also equal this fixed ID.
                                        if(lb.getSP_Order().equals(information.getSH_OrderIndex())&& information.getSH_CurZW().equals(person.getZhiWu())&&information.getSH_CurZW().equals("fb152acf-0549-42a5-b18c-034d99cfe1b2")){
                                            isLast=true;
                                            // The payment boxes unlock only while the document is
                                            // still pending, that is, neither 审批完成 nor 审批不通过.
                                            if(!information.getSH_State().equals("审批完成")&&!information.getSH_State().equals("审批不通过")){
                                                DJ_JKCheck();
                                                DJ_BX_XMBCheck();
                                                DJ_FK_XMBCheck();
                                                DJ_BX_XMB0Check();
                                                DJ_CJK_XMBCheck();
                                                DJ_FKCheck();
                                                DJ_TECheck();
                                                DJ_HKDCheck();}
                                        }

                                        // list1 is filled by getQianMing, so index 0 is the last
                                        // record of the first signature pass.
                                        lb=list1.get(0);
                                        if(lb!=null){
                                            Log.e("warn",isLast+"isLast");
                                            Log.e("warn",person.getID()+":"+lb.getSP_User()+lb.getSP_State()+":"+information.getSH_State());
                                            if(isLast==false  &&
                                                    (isCXSh==false &&!lb.getSP_State().equals("审批撤销")&& !information.getSH_State().equals("审批完成"))
                                                    &&(!lb.getSP_State().equals("提交审批"))) {
                                                Log.e("warn",person.getID()+":"+lb.getSP_User()+lb.getSP_State()+":"+information.getSH_State());
                                                if (person.getID().equals(lb.getSP_User())) {
                                                 }
                                            }
                                        }
                                    }
                                    // Runs after any successful response, including one with no
                                    // steps.
                                    powerVisable();
                                }
                            }
                    );
    }

	private void DJ_TECheck() {

		// Only a loaded TE document gets clickable payment boxes and listeners.
		if (DJ_TE != null) {


			TED_ZP.setClickable(true);
			TED_XJ.setClickable(true);
			TED_WY.setClickable(true);
			TECheckClick();
		}

		
	}

	private void TECheckClick() {

		// The three TE boxes act as a radio group, so checking one unchecks the other two. The
		// order matters: setChecked(false) on a checked sibling fires that sibling's listener,
		// which sets TEtype to "". The label is therefore assigned only after the unchecks.
		// Unchecking the selected box leaves TEtype empty.
		TED_ZP.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {

                    TED_XJ.setChecked(false);
                    TED_WY.setChecked(false);

                    TEtype = "支票";
                } else {

                    TEtype = "";
                }

            }
        });

        TED_XJ.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {

                    TED_ZP.setChecked(false);
                    TED_WY.setChecked(false);
                    TEtype = "现金";
                } else {
                    TEtype = "";
                }

            }
        });

        TED_WY.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {

                    TED_ZP.setChecked(false);
                    TED_XJ.setChecked(false);
                    TEtype = "网银";

                } else {
                    TEtype = "";
                }

            }
        });

	}

	private void DJ_HKDCheck() {

		// Only a loaded remittance document gets clickable payment boxes and listeners.
		if (DJ_HKD != null) {


			HKD_fs_ZP2.setClickable(true);
			HKD_fs_XJ2.setClickable(true);
			HKD_fs_WY2.setClickable(true);
			HKDCheckClick();
		}

		
	}

	private void HKDCheckClick() {

		// Same radio-group rule for the remittance boxes. HKtype is assigned after the sibling
		// unchecks, because each of those can reset it to "".
		HKD_fs_ZP2.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {

                    HKD_fs_XJ2.setChecked(false);
                    HKD_fs_WY2.setChecked(false);

                    HKtype = "支票";
                } else {

                    HKtype = "";
                }

            }
        });

        HKD_fs_XJ2.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {

                    HKD_fs_ZP2.setChecked(false);
                    HKD_fs_WY2.setChecked(false);
                    HKtype = "现金";
                } else {
                    HKtype = "";
                }

            }
        });

        HKD_fs_WY2.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {

                    HKD_fs_ZP2.setChecked(false);
                    HKD_fs_XJ2.setChecked(false);
                    HKtype = "网银";

                } else {
                    HKtype = "";
                }

            }
        });

	}

	private void dj_GZFKDCheck() {

		// DJ_GZFKD starts null, so the boxes stay unclickable until it is assigned.
		if (DJ_GZFKD != null) {


			GZFKD_WY.setClickable(true);
			GZFKD_XJ.setClickable(true);
			GZFKD_dp.setClickable(true);
			GZFKD_ZP.setClickable(true);
			GZFKD_CheckClick();
		}
		

		
	}

	private void GZFKD_CheckClick() {

		// Four-way radio group for the salary payment boxes. GZFKDType is written last, after the
		// three sibling listeners have had the chance to clear it.
		GZFKD_WY.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {

                    GZFKD_XJ.setChecked(false);
                    GZFKD_dp.setChecked(false);
                    GZFKD_ZP.setChecked(false);
                    GZFKDType = "网银";
                } else {

                    GZFKDType = "";
                }

            }
        });

        GZFKD_XJ.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {

                    GZFKD_WY.setChecked(false);
                    GZFKD_dp.setChecked(false);
                    GZFKD_ZP.setChecked(false);
                    GZFKDType = "现金";
                } else {
                    GZFKDType = "";
                }

            }
        });

        GZFKD_dp.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {

                    GZFKD_WY.setChecked(false);
                    GZFKD_XJ.setChecked(false);
                    GZFKD_ZP.setChecked(false);
                    GZFKDType = "电票";
                } else {
                    GZFKDType = "";
                }

            }
        });

        GZFKD_ZP.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {

                    GZFKD_WY.setChecked(false);
                    GZFKD_XJ.setChecked(false);
                    GZFKD_dp.setChecked(false);
                    GZFKDType = "支票";
                } else {
                    GZFKDType = "";
                }

            }
        });

	}


}
