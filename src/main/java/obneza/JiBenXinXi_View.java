/*
 * Builds a vertical form of labelled archive rows inside a caller-supplied LinearLayout, then
 * fetches one user's archive record over SOAP and fills those rows. addView inflates every row and
 * registers its value view in jbxxMap under the response field name. getdata then starts the main
 * request. Its main-thread handler writes values by key, parses the family, work, study and
 * certificate sub-lists into the shared lists, starts three follow-up lookups for ids kept in lb,
 * and hands the lists to the SC_PhotoControl callback. addView must run before getdata, because
 * values whose key has no registered view are skipped without notice.
 */
package obneza;

import android.content.Context;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.ListBean;
import bean.Path;
import bean.Photo;
import bean.XiangMuJingLi;

import com.bumptech.glide.Glide;
import com.belrivia.wyp.oa.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

/**
 * Holds no data of its own beyond the views it creates and the lists it parses; every network call
 * runs on an io thread and every UI write happens on the main thread through the Rx observeOn hop.
 */
public class JiBenXinXi_View {

    private Context context;
    private LinearLayout main;
    private String userid;
    /**
     * Receives the parsed lists through getPosition once the main archive response has been
     * handled.
     */
    private SC_PhotoControl dialogControl;
    /**
     * Supplies the id sent as userid, and the name and sex shown when the server returns "无数据".
     */
    ListBean listBean;
    private ListBean other;
    /**
     * Created in getResult and shared by all four request subscribers; cancelPD nulls it, so only
     * the first subscriber to finish actually dismisses it.
     */
    private MyProgressDialog progressDialog;
    /**
     * Filled from the main response with the ids that the three follow-up lookups send; it must be
     * set before those lookups start, because they read it on their own threads.
     */
    private ListBean lb = new ListBean();
    /**
     * Maps a response field name to the view that displays it; TextViews for most keys, but
     * "ImgHead_Url" maps to an ImageView, so only that key may be cast to ImageView.
     */
    private Map<String, View> jbxxMap = new ArrayMap<String, View>();
    /**
     * These six lists are filled by onNext and are never cleared, so each successful response
     * appends to the same list instances that the getters and the callback expose.
     */
    private List<ListBean> list_family = new ArrayList<ListBean>();
    private List<ListBean> list_Study = new ArrayList<ListBean>();
    private List<ListBean> list_Work = new ArrayList<ListBean>();
    private List<ListBean> list_Cer = new ArrayList<ListBean>();
    private List<ListBean> list_zcCer = new ArrayList<ListBean>();
    private List<ListBean> list_OtherCer = new ArrayList<ListBean>();
    private boolean isHave=false;
    /**
     * Refers to the same object as lb after a full response, not a copy.
     */
    private ListBean lb_y;
//返回一个请求页面的回调接口
    public interface SC_PhotoControl {
        void onShowDialog();
	/**
	 * Called once per successful main response, on the main thread, right after the sub-lists are
	 * parsed and before the three follow-up lookups have necessarily finished.
	 */
	void getPosition(List<ListBean> family,List<ListBean> study,List<ListBean> work,List<ListBean> cer,List<ListBean> zcCer,List<ListBean> otherCer);
    }
    public JiBenXinXi_View() {
        super();
    }

    /**
     * The context is used both for inflating rows and for Toasts, and main is the container every
     * row is appended to.
     */
    public JiBenXinXi_View(Context context, LinearLayout main, ListBean listBean1,SC_PhotoControl control) {
        this.context = context;
        this.main = main;
        this.userid = userid;
        this.dialogControl = control;
        listBean = listBean1;
    }

    /**
     * Rows appear in the order of these calls, because each helper appends to main. The two int
     * arguments set the visibility of the dangan_xiala and dangan_bt icons; for example "血型" shows
     * the first and hides the second. Calling this twice appends a second set of rows, and jbxxMap
     * then points at the newer views, since put replaces an existing key.
     */
    public void addView(){
        getLinview("填表日期", View.VISIBLE, View.VISIBLE, "TianBiaoDate");
        getJiBenXinXiLinview();
        getLinview("身高", View.VISIBLE, View.VISIBLE, "ShenGao");
        getLinview("民族", View.VISIBLE, View.VISIBLE, "MinZu");
        getLinview("籍贯", View.VISIBLE, View.VISIBLE, "JiGuan");
        getLinview("血型", View.VISIBLE, View.INVISIBLE, "XueXing");
        getLinview("三期", View.VISIBLE, View.VISIBLE, "SanQi");
        getLinview("政治面貌", View.VISIBLE, View.VISIBLE, "ZhengZhiMianMao");
        getLinview("婚姻状况", View.VISIBLE, View.VISIBLE, "HunYinZhuangKuang");
        getLinview("出生地", View.VISIBLE, View.VISIBLE, "ChuShengDi");
        getLinview("是否有重大疾病", View.VISIBLE, View.VISIBLE, "JiBing");
        getLinview("招聘信息获知渠道", View.VISIBLE, View.VISIBLE, "HuoZhiQuDao");

        getLinview("毕业日期", View.VISIBLE, View.VISIBLE, "biyeshijian");
        getLinview("职称情况", View.VISIBLE, View.INVISIBLE, "ZhiChengQingKuang");
        getLinview("职称专业", View.VISIBLE, View.INVISIBLE, "ZhuCeZhengShu");
        getLinview("学历", View.VISIBLE, View.VISIBLE, "QiTaZhengShu");
        getLinview("毕业院校", View.INVISIBLE, View.VISIBLE, "biyeyuanxiao");
        getLinview("所学专业", View.INVISIBLE, View.VISIBLE, "suoxuezuanye");

        getLinview("户口所在地", View.VISIBLE, View.VISIBLE, "HuKouSuoZaiDi");
        getLinview("身份证号码", View.INVISIBLE, View.VISIBLE, "ShenFenZhengHaoMa");
        getLinview("生育状况", View.VISIBLE, View.VISIBLE, "ShengYuQingKuang");
        getLinview("现居住地址", View.VISIBLE, View.VISIBLE, "XianJuZhuDi");
        getLinview("家庭电话", View.INVISIBLE, View.INVISIBLE, "JiaTingDianHua");
        getLinview("移动电话", View.INVISIBLE, View.VISIBLE, "YiDongDianHua");
        getLinview("E-mail", View.INVISIBLE, View.INVISIBLE, "Email");
        getLinview("银行卡号", View.INVISIBLE, View.VISIBLE, "ka_num");
        getLinview("开户行", View.INVISIBLE, View.VISIBLE, "ka_yinhang");

        getLinview("紧急情况联系人", View.INVISIBLE, View.VISIBLE, "JinJiLianXiRen");
        getLinview("紧急联系电话", View.INVISIBLE, View.VISIBLE, "JinJiLianXiRenTel");
        getLinview("是否接受出差", View.VISIBLE, View.VISIBLE, "shifouchuchai");
        getLinview("个人爱好", View.INVISIBLE,View.VISIBLE, "gerenaihao");

        // Uses the separate multi-line row layout, whose value view is dangan_content rather than
        // dangan_tv.
        getLinview1("擅长专业技能(100字以内) *", "zhuanyejineng");

        getLinview("是否有犯罪记录", View.VISIBLE, View.VISIBLE, "fanzuijilu");
        getLinview("参保时间",View.VISIBLE,View.VISIBLE,"canbaoshijian");
    }

    /*
    获取数据
     */
    public void getdata(){
        // Starts the main archive request; every successful call appends its parsed entries to the
        // existing lists.
        getResult();
    }

    /**
     * Casts whatever findViewById returns, so the id must belong to a TextView in the given parent
     * or a ClassCastException follows.
     */
    private TextView getview(int res, View par) {
        return (TextView) par.findViewById(res);
    }

    private ImageView getImageview(int res, View par) {
        return (ImageView) par.findViewById(res);
    }

    /**
     * Inflates a fresh row with no parent, sets its label and icon visibilities, registers its
     * value TextView under key, and appends the row to main. An empty key makes a display-only row
     * that no response value can reach.
     */
    private View getLinview(String title, int VISIBLE_xiala, int VISIBLE_bt, String key) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.dangan_item_layout, null);
        getview(R.id.dangan_title, view).setText(title);
        ImageView dangan_xiala = (ImageView) view.findViewById(R.id.dangan_xiala);
        dangan_xiala.setVisibility(VISIBLE_xiala);
        ImageView dangan_bt = (ImageView) view.findViewById(R.id.dangan_bt);
        dangan_bt.setVisibility(VISIBLE_bt);
        if (!key.equals("")) {
            jbxxMap.put(key, getview(R.id.dangan_tv, view));
        }
        main.addView(view);
        return view;
    }

    /**
     * Inflates the header block and registers four views at once. The photo is registered as an
     * ImageView, which is why onNext loads it with Glide instead of passing it through initdata.
     */
    private View getJiBenXinXiLinview() {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.personinfo_layout, null);
        jbxxMap.put("Name", getview(R.id.JBXX_NameNew, view));
        jbxxMap.put("Sex", getview(R.id.JBXX_sexNew, view));
        jbxxMap.put("Birthday", getview(R.id.JBXX_dataNew, view));
        jbxxMap.put("ImgHead_Url", getImageview(R.id.personPhotoNew, view));
        main.addView(view);
        return view;
    }

    /**
     * Same registration rule as getLinview, but the row is added to main before the key is stored;
     * the order does not matter, since nothing reads the map in between.
     */
    private View getLinview1(String title, String key) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.dangan_item1_layout, null);
        getview(R.id.dangan_title1, view).setText(title);
        main.addView(view);
        if (!key.equals("")) {
            jbxxMap.put(key, getview(R.id.dangan_content, view));
        }
        return view;
    }

    /**
     * Heading row only: no map entry is made, so no response value can be written into it.
     */
    private View getLinview2(String title) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.dangan_title_layout, null);
        getview(R.id.dangan_title, view).setText(title);
        main.addView(view);
        return view;
    }

    /**
     * Each getter returns the field itself, so callers see entries appended by later responses.
     */
    public List<ListBean> getList_family() {
        return list_family;
    }

    public List<ListBean> getList_Study() {
        return list_Study;
    }

    public List<ListBean> getList_Work() {
        return list_Work;
    }

    public List<ListBean> getList_Cer() {
        return list_Cer;
    }

    public List<ListBean> getList_zcCer() {
        return list_zcCer;
    }

    public List<ListBean> getList_OtherCer() {
        return list_OtherCer;
    }

    /**
     * 获取数据
     */
    private void getResult() {
	
        // A new dialog replaces the field on every call; cancelPD clears whichever one is current.
        progressDialog = new MyProgressDialog(context, false, "");
        // call() runs on an io thread because of subscribeOn, and the Subscriber callbacks run on
        // the main thread because of observeOn, so views are only touched on the main thread.
        rx.Observable.create(new rx.Observable.OnSubscribe<SoapObject>() {

            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    // The method name and the SOAP action have to name the same service operation.
                    String methodName = "YYXXB_Archive_Info_All";
                    String soapAction = "http://tempuri.org/YYXXB_Archive_Info_All";

                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    // The server parameter is called userid, but its value comes from
                    // listBean.getID().
                    rpc.addProperty("userid", listBean.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    // ksoap2's dotNet flag switches the envelope to the encoding a .NET service
                    // expects.
                    envelope.dotNet = true;

                    envelope.setOutputSoapObject(rpc);
                    // Uses the configured timeout from Path, whereas the three follow-up lookups
                    // use a fixed 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, Path.get_TimeOut1());
                    ht.debug = true;

                    try {
                        ht.call(soapAction, envelope);

                    } catch (Exception e) {
                        // A transport failure is reported through onError with the original
                        // exception message.
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn", (envelope.getResponse() != null) + "envelope.getResponse()");
                    if (envelope.getResponse() != null) {
                        // "anyType{}" is the string form ksoap2 gives an empty SoapObject, so an
                        // empty response is treated the same as a null one and reported as "无数据".
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // A response that is not a SoapObject throws ClassCastException here,
                            // which the outer catch turns into onError.
                            SoapObject soapResult = (SoapObject) envelope.getResponse();
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }

                } catch (Exception e) {
                    // Any exception thrown while building the request or reading the response ends
                    // here and is passed on with its message.
                    if (null != e.getMessage() && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<SoapObject>() {
                // Nothing to do on completion; onNext and onError already dismiss the dialog.
                @Override public void onCompleted() {
                }

                // Three outcomes: "服务器维护中" gives a fixed Toast, "无数据" fills only the header name
                // and sex from listBean so the form is not blank, and any other message is shown
                // in a Toast. The null check comes first because getMessage can return null.
                @Override public void onError(Throwable e) {
                    cancelPD();
                    if (null != e.getMessage() && e.getMessage().equals("服务器维护中")) {
                        Toast.makeText(context.getApplicationContext(), "获取信息失败,请联系管理员",
                            Toast.LENGTH_SHORT).show();
                    } else if ("无数据".equals(e.getMessage())) {
                        initdata_1(listBean.getName(), "Name");

                        initdata_1(listBean.getSex(), "Sex");
                    } else {
                        Toast.makeText(context.getApplicationContext(),
                            "获取信息失败:" + e.getMessage(),
                            Toast.LENGTH_SHORT).show();
                    }
                    Log.e("warn", "" + e.getMessage());
                }

                // Dismisses the dialog before filling any views, so it closes even if parsing
                // below throws.
                @Override public void onNext(SoapObject soap2) {
		 cancelPD();
		 // Scalar fields are filled, and lb is set, only when the response text contains
		 // "HunYinZhuangKuang". Otherwise lb keeps its earlier contents, yet the sub-lists are
		 // still parsed and the follow-ups still run with those earlier ids.
		 if(soap2.toString().contains("HunYinZhuangKuang")){
                    // Keys with no registered row, such as YingPinZhiWei, JieShaoRen,
                    // JieShaoRenTel and tel_nei, are read here but dropped by initdata because
                    // jbxxMap has no entry for them.
                    initdata(soap2, "Name");
                    initdata(soap2, "YingPinZhiWei");
                    initdata(soap2, "TianBiaoDate");
                    initdata(soap2, "Sex");
                    initdata(soap2, "Birthday");
                    initdata(soap2, "ShenGao");
                    initdata(soap2, "MinZu");
                    initdata(soap2, "JiGuan");
                    initdata(soap2, "XueXing");
                    initdata(soap2, "HunYinZhuangKuang");
                    initdata(soap2, "ChuShengDi");
                    initdata(soap2, "JiBing");
                    initdata(soap2, "HuoZhiQuDao");
                    initdata(soap2, "JieShaoRen");
                    initdata(soap2, "JieShaoRenTel");
		    // The 学历 row first shows the raw QiTaZhengShu value; getXlData later replaces it with
		    // the MC name if its lookup succeeds.
		    initdata(soap2, "QiTaZhengShu");
                    initdata(soap2, "HuKouSuoZaiDi");
                    initdata(soap2, "ShenFenZhengHaoMa");
                    initdata(soap2, "ShengYuQingKuang");
                    initdata(soap2, "XianJuZhuDi");
                    initdata(soap2, "JiaTingDianHua");
                    initdata(soap2, "YiDongDianHua");
                    initdata(soap2, "Email");
                    initdata(soap2, "JinJiLianXiRen");
                    initdata(soap2, "JinJiLianXiRenTel");
		    initdata(soap2, "ZhengZhiMianMao");
		    initdata(soap2, "SanQi");
		    initdata(soap2, "tel_nei");
		    initdata(soap2, "ka_yinhang");
		    initdata(soap2, "ka_num");
		    initdata(soap2, "zhuanyejineng");
		    initdata(soap2, "shifouchuchai");
		    initdata(soap2, "gerenaihao");
                    initdata(soap2, "biyeyuanxiao");
                    initdata(soap2, "suoxuezuanye");
                    initdata(soap2, "biyeshijian");
		    initdata(soap2, "canbaoshijian");
		    initdata(soap2, "fanzuijilu");
                    //头像的获取
                    ImageView iv = (ImageView) jbxxMap.get("ImgHead_Url");
                    Glide.with(context)
                        .load(GongGongLei.getDataReal(soap2, "ImgHead_Url")).into(iv);
			Log.e("warn",GongGongLei.getDataReal(soap2,"zhuanyejineng"));
                    //保存信息
                    lb.setZhiChengQingKuang(GongGongLei.getDataReal(soap2, "ZhiChengQingKuang"));
                    lb.setZhuCeZhengShu(GongGongLei.getDataReal(soap2, "ZhuCeZhengShu"));
                    lb.setQiTaZhengShu(GongGongLei.getDataReal(soap2, "QiTaZhengShu"));
                    lb.setUserID(GongGongLei.getDataReal(soap2, "UserID"));
                    lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
                    // Audit fields are blanked on every object built from the response, and the
                    // same is done for each sub-list entry.
                    lb.setSH_State("");
                    lb.setSH_Time("");
                    lb.setSH_User("");
                    lb.setOp_type("");
		    lb_y=lb;
		 }
                    //家庭信息
                    if (soap2.toString().contains("Archive_Family")&&
                        !soap2.getProperty("Archive_Family").toString().equals("anyType{}")) {
			// Each child element is one family member, read by name in order and appended to
			// list_family.
			SoapObject soap_family= (SoapObject) soap2.getProperty("Archive_Family");				for(int j=0;j<soap_family.getPropertyCount();j++){
			SoapObject soap_family_item= (SoapObject) soap_family.getProperty(j);
			// This local lb shadows the field, so these setters fill a new entry and leave the
			// field lb that the follow-ups read untouched.
			ListBean lb=new ListBean();
			lb.setID(GongGongLei.getData(soap_family_item.getProperty("ID")));
			lb.setUserID(GongGongLei.getData(soap_family_item.getProperty("UserID")));
			lb.setOp_time(GongGongLei.getData(soap_family_item.getProperty("op_time")));
			lb.setGuanXi(GongGongLei.getData(soap_family_item.getProperty("GuanXi")));
			lb.setXingMing(GongGongLei.getData(soap_family_item.getProperty("XingMing")));
			lb.setNianLing(GongGongLei.getData(soap_family_item.getProperty("NianLing")));
			lb.setDanWei(GongGongLei.getData(soap_family_item.getProperty("DanWei")));
			lb.setZhiWu(GongGongLei.getData(soap_family_item.getProperty("ZhiWu")));
			lb.setLianXiDianHuan(GongGongLei.getData(soap_family_item.getProperty("LianXiDianHuan")));
			lb.setSH_State("");
			lb.setSH_Time("");
			lb.setSH_User("");
			lb.setOp_type("");				
			list_family.add(lb);	
		    }
		}
		  //工作经历
                    if (soap2.toString().contains("Archive_Work")&&
                        !soap2.getProperty("Archive_Work").toString().equals("anyType{}")) {
			// Each child element is one job; its nested Archive_Work_Project element holds that
			// job's projects.
			SoapObject soap_Work= (SoapObject) soap2.getProperty("Archive_Work");		 for(int j=0;j<soap_Work.getPropertyCount();j++){ SoapObject soap_Work_item= (SoapObject) soap_Work.getProperty(j);
			ListBean lb=new ListBean();
			lb.setID(GongGongLei.getData(soap_Work_item.getProperty("ID")));
			lb.setUserID(GongGongLei.getData(soap_Work_item.getProperty("UserID")));
			lb.setOp_time(GongGongLei.getData(soap_Work_item.getProperty("op_time")));
			lb.setRiQiStart(GongGongLei.getData(soap_Work_item.getProperty("RiQiStart")));
			lb.setRiQiEnd(GongGongLei.getData(soap_Work_item.getProperty("RiQiEnd")));
			lb.setGongZuoDanWei(GongGongLei.getData(soap_Work_item.getProperty("GongZuoDanWei")));
			lb.setXinzi(GongGongLei.getData(soap_Work_item.getProperty("xinzi")));
			lb.setZhengMingRen(GongGongLei.getData(soap_Work_item.getProperty("ZhengMingRen")));
			lb.setZhengMingRenTel(GongGongLei.getData(soap_Work_item.getProperty("ZhengMingRenTel")));
			lb.setLiZhiYuanYin(GongGongLei.getData(soap_Work_item.getProperty("LiZhiYuanYin")));
			lb.setZhiWu(GongGongLei.getData(soap_Work_item.getProperty("ZhiWu")));
			lb.setSH_State("");
			lb.setSH_Time("");
			lb.setSH_User("");
			lb.setOp_type("");
                         // Every work entry gets a project list; it stays empty when the nested
                         // element is anyType{}.
                         List<XiangMuJingLi> list=new ArrayList<XiangMuJingLi>();
                         if (!soap_Work_item.getProperty("Archive_Work_Project").toString().equals("anyType{}")) {
			// Project fields are renamed on the way in, for example DateStart to StartTime and
			// project_name to ProjectNmae.
			SoapObject soap_Work_pro0= (SoapObject) soap_Work_item.getProperty("Archive_Work_Project");			for(int k=0;k<soap_Work_pro0.getPropertyCount();k++){
			SoapObject soap_Work_pro= (SoapObject) soap_Work_pro0.getProperty(k);
			XiangMuJingLi xm=new XiangMuJingLi();
			xm.setID(GongGongLei.getData(soap_Work_pro.getProperty("ID")));
			xm.setWork_ID(GongGongLei.getData(soap_Work_pro.getProperty("Work_ID")));
			xm.setStartTime(GongGongLei.getData(soap_Work_pro.getProperty("DateStart")));
			xm.setEndTime(GongGongLei.getData(soap_Work_pro.getProperty("DateEnd")));
			xm.setProjectNmae(GongGongLei.getData(soap_Work_pro.getProperty("project_name")));
			xm.setProjectZhiNeng(GongGongLei.getData(soap_Work_pro.getProperty("project_role")));
			xm.setProjectDev(GongGongLei.getData(soap_Work_pro.getProperty("project_use")));
			xm.setProjectDetails(GongGongLei.getData(soap_Work_pro.getProperty("project_ms")));
			xm.setOp_time(GongGongLei.getData(soap_Work_pro.getProperty("op_time")));
			xm.setSH_State("");
			xm.setSH_Time("");
			xm.setSH_User("");
			xm.setOp_type("");
			list.add(xm);
			}
                         }
			lb.setList_JingL(list);
			list_Work.add(lb);				}
		}
		 //学习的经历
                    if (soap2.toString().contains("Archive_Study")&&
                        !soap2.getProperty("Archive_Study").toString().equals("anyType{}")) {
		     // Each child element is one study period, copied field by field into list_Study.
		     SoapObject soap_Study= (SoapObject) soap2.getProperty("Archive_Study");		 for(int j=0;j<soap_Study.getPropertyCount();j++){ SoapObject soap_Study_item= (SoapObject) soap_Study.getProperty(j);
			ListBean lb=new ListBean();
			lb.setID(GongGongLei.getData(soap_Study_item.getProperty("ID")));
			lb.setUserID(GongGongLei.getData(soap_Study_item.getProperty("UserID")));
			lb.setOp_time(GongGongLei.getData(soap_Study_item.getProperty("op_time")));
			lb.setNianYueStart(GongGongLei.getData(soap_Study_item.getProperty("NianYueStart")));
			lb.setNianYueEnd(GongGongLei.getData(soap_Study_item.getProperty("NianYueEnd")));
			lb.setBiYeYuanXiao(GongGongLei.getData(soap_Study_item.getProperty("BiYeYuanXiao")));
			lb.setZhuanYe(GongGongLei.getData(soap_Study_item.getProperty("ZhuanYe")));
			lb.setXueLi(GongGongLei.getData(soap_Study_item.getProperty("XueLi")));
			lb.setXueXiLeiXing(GongGongLei.getData(soap_Study_item.getProperty("XueXiLeiXing")));
			lb.setSH_State("");
			lb.setSH_Time("");
			lb.setSH_User("");
			lb.setOp_type("");
			list_Study.add(lb);
		}
		}
		 //证书，按CerTypeParent分类
                    if (soap2.toString().contains("Archive_Cer")&&
                        !soap2.getProperty("Archive_Cer").toString().equals("anyType{}")) {
		     // Each child element is one certificate, together with its attached files; the
		     // certificate goes into one of three lists, chosen by CerTypeParent.
		     SoapObject soap_Cer = (SoapObject) soap2.getProperty("Archive_Cer");		 for(int j=0;j<soap_Cer.getPropertyCount();j++){ SoapObject soap_Cer_item= (SoapObject) soap_Cer.getProperty(j);
			ListBean lb=new ListBean();
			lb.setID(GongGongLei.getData(soap_Cer_item.getProperty("ID")));
			lb.setUserID(GongGongLei.getData(soap_Cer_item.getProperty("UserID")));
			lb.setCerTypeID(GongGongLei.getData(soap_Cer_item.getProperty("CerTypeID")));
			lb.setCerGetDate(GongGongLei.getData(soap_Cer_item.getProperty("CerGetDate")));
			lb.setBeiZhu(GongGongLei.getData(soap_Cer_item.getProperty("BeiZhu")));
			lb.setOptime(GongGongLei.getData(soap_Cer_item.getProperty("optime")));
			lb.setCerEndDate(GongGongLei.getData(soap_Cer_item.getProperty("CerEndDate")));
			lb.setCerName(GongGongLei.getData(soap_Cer_item.getProperty("CerName")));
			lb.setCerTypeParent(GongGongLei.getData(soap_Cer_item.getProperty("CerTypeParent")));
			// Every certificate gets a file list; it stays empty when Archive_Cer_File is
			// anyType{}.
			List<Photo> list_file=new ArrayList<Photo>();
			if (!soap_Cer_item.getProperty("Archive_Cer_File").toString().equals("anyType{}")) {
			SoapObject Archive_Cer_File= (SoapObject) soap_Cer_item.getProperty("Archive_Cer_File");for(int k=0;k<Archive_Cer_File.getPropertyCount();k++){
			SoapObject Archive_Cer_File_= (SoapObject) Archive_Cer_File.getProperty(k);
			Photo photo=new Photo();
			photo.setID(GongGongLei.getData(Archive_Cer_File_.getProperty("ID")));
			photo.setCerID(GongGongLei.getData(Archive_Cer_File_.getProperty("CerID")));
			photo.setFileName(GongGongLei.getData(Archive_Cer_File_.getProperty("FileName")));
			photo.setFileUrl(GongGongLei.getData(Archive_Cer_File_.getProperty("FileUrl")));
			// Only the file's URL and name come from the server; the byte content is left blank.
			photo.setFileByte("");
			photo.setSH_State("");
			photo.setSH_Time("");
			photo.setSH_User("");
			photo.setOp_type("");
			list_file.add(photo);	
			}
			}
			lb.setSH_State("");
			lb.setSH_Time("");
			lb.setSH_User("");
			lb.setOp_type("");
			lb.setList_File(list_file);
			// CerTypeParent "1" goes to list_Cer, "2" to list_zcCer and "3" to list_OtherCer. Any
			// other value, for example "4", is parsed and then kept in no list.
			if(GongGongLei.getData(soap_Cer_item.getProperty("CerTypeParent")).equals("1")){
			list_Cer.add(lb);
			}else if(GongGongLei.getData(soap_Cer_item.getProperty("CerTypeParent")).equals("2")){
			list_zcCer.add(lb);
			}else if(GongGongLei.getData(soap_Cer_item.getProperty("CerTypeParent")).equals("3")){
			list_OtherCer.add(lb);
			}
		}
		}

                    // The three lookups start together, each on its own io thread, so their
                    // results arrive in any order; each one writes a different row.
                    getZhengshuzhuanyeData();
                    getZhengshuQingKuangData();
                    getXlData();

                    // Passes the live list instances, so the callback sees the same objects the
                    // getters return.
                    dialogControl.getPosition(list_family, list_Study, list_Work, list_Cer, list_zcCer, list_OtherCer);
                }
            });
    }

    /**
     * 将返回数据中对应字段的值填入控件
     */
    private void initdata(SoapObject soap2, String KEY) {

        // Reads the field named KEY from the response via GongGongLei.getDataReal and writes it
        // into the matching row; a key with no registered view is ignored.
        String NAME = GongGongLei.getDataReal(soap2, KEY);

        if (jbxxMap.get(KEY) != null) {
            TextView tv = (TextView) jbxxMap.get(KEY);
            tv.setText(NAME);
        }
    }

    /*
  通过代码操作UI
   */
    private void initdata_1(String value, String KEY) {
        // Same key lookup as initdata, but the value is supplied by the caller instead of read
        // from a response.
        if (jbxxMap.get(KEY) != null) {
            TextView tv = (TextView) jbxxMap.get(KEY);
            tv.setText(value);
        }
    }

    /**
     * Sends lb's ZhuCeZhengShu id to Cer_Type_Info and shows the returned CerName in the 职称专业 row,
     * replacing the id with a readable name.
     */
    private void getZhengshuzhuanyeData() {
        rx.Observable.create(new rx.Observable.OnSubscribe<SoapObject>() {

            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "Cer_Type_Info";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/Cer_Type_Info";

                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    rpc.addProperty("id", lb.getZhuCeZhengShu());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;

                    envelope.setOutputSoapObject(rpc);
                    // Fixed 10-second timeout, unlike the main request, which reads its timeout
                    // from Path.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;

                    try {
                        ht.call(soapAction, envelope);

                    } catch (Exception e) {
                        // The original message is replaced by "error", so on the main thread this
                        // failure lands in the final branch of onError.
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "证书专业");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.getResponse();
                            // Only onNext is emitted on success, so the dialog is dismissed there
                            // rather than in onCompleted.
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }

                } catch (Exception e) {
                    if (null != e.getMessage() && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<SoapObject>() {
                @Override public void onCompleted() {
                    cancelPD();
                }

                // Failures only dismiss the dialog; the row keeps whatever text it already had.
                @Override public void onError(Throwable e) {
                    cancelPD();
                    if (null != e.getMessage() && e.getMessage().equals("服务器维护中")) {

                    } else if (e.getMessage().equals("无数据")) {

                    } else {

                    }
                }

                @Override public void onNext(SoapObject result) {
                    cancelPD();
                    if (jbxxMap.get("ZhuCeZhengShu") != null) {
                        TextView tv = (TextView) jbxxMap.get("ZhuCeZhengShu");
                        tv.setText(GongGongLei.getData(result.getProperty("CerName")));
                    }
                }
            });
    }

    /**
     * Same service operation as getZhengshuzhuanyeData, but it sends the ZhiChengQingKuang id and
     * writes the CerName into the 职称情况 row.
     */
    private void getZhengshuQingKuangData() {
        rx.Observable.create(new rx.Observable.OnSubscribe<SoapObject>() {

            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "Cer_Type_Info";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/Cer_Type_Info";

                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    rpc.addProperty("id", lb.getZhiChengQingKuang());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;

                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;

                    try {
                        ht.call(soapAction, envelope);

                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "证书情况");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.getResponse();
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }

                } catch (Exception e) {
                    if (null != e.getMessage() && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<SoapObject>() {
                @Override public void onCompleted() {
                    cancelPD();
                }

                @Override public void onError(Throwable e) {
                    cancelPD();
                    if (null != e.getMessage() && e.getMessage().equals("服务器维护中")) {

                    } else if (e.getMessage().equals("无数据")) {

                    } else {

                    }
                }

                @Override public void onNext(SoapObject result) {
                    cancelPD();
                    if (jbxxMap.get("ZhiChengQingKuang") != null) {
                        TextView tv = (TextView) jbxxMap.get("ZhiChengQingKuang");
                        tv.setText(GongGongLei.getData(result.getProperty("CerName")));
                    }
                }
            });
    }

    /**
     * Sends the QiTaZhengShu id to ZDB_XL_info and puts the returned MC value into the 学历 row,
     * overwriting the raw id that initdata placed there.
     */
    private void getXlData() {
        rx.Observable.create(new rx.Observable.OnSubscribe<SoapObject>() {

            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "ZDB_XL_info";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/ZDB_XL_info";

                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    rpc.addProperty("id", lb.getQiTaZhengShu());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;

                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;

                    try {
                        ht.call(soapAction, envelope);

                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "证书专业");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.getResponse();
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }

                } catch (Exception e) {
                    if (null != e.getMessage() && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<SoapObject>() {
                @Override public void onCompleted() {
                    cancelPD();
                }

                @Override public void onError(Throwable e) {
                    cancelPD();
                    if (null != e.getMessage() && e.getMessage().equals("服务器维护中")) {

                    } else if (e.getMessage().equals("无数据")) {

                    } else {

                    }
                }

                @Override public void onNext(SoapObject result) {
                    cancelPD();
                    if (jbxxMap.get("QiTaZhengShu") != null) {
                        TextView tv = (TextView) jbxxMap.get("QiTaZhengShu");
                        tv.setText(GongGongLei.getData(result.getProperty("MC")));
                    }
                }
            });
    }

    /**
     * 关闭网络请求的加载条
     */
    private void cancelPD() {
        // Nulling the field makes repeat calls harmless, which matters because up to four
        // subscribers call this after a single getdata.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
