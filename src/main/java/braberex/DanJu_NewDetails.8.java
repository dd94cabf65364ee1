package braberex;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import butterknife.InjectView;

import chart.PieChartFixCover;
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
import utils.MyProgressDialog;

/*
 * Loads linked loan and expense records from the server, fills their rows
 * into the view, and sets up the project fund overview and the result
 * handling of the screen.
 */
public class DanJu_NewDetails extends AppCompatActivity {
    @InjectView(R.id.jd_LSBXJLExpandListView)
    ExpandListView BXMExpandListView;
    //关联单据列表
    @InjectView(R.id.gljd_LL)
    LinearLayout gljd_LL;
    @InjectView(R.id.DJ_XMWWLL)
    LinearLayout DJ_XMWWLL;

    @InjectView(R.id.jd_WWExpandListView)
    ExpandListView jd_WWExpandListView;

    //饼状图
    @InjectView(R.id.jd_WWXXExpandListView)
    PieChartFixCover mPieChart;
    //项目名称
    @InjectView(R.id.jd_XMMC)
    TextView jd_XMMC;


    @InjectView(R.id.jd_LSBXJL2)
    TextView jd_LSBXJL2;
    @InjectView(R.id.jd_LSBXJL3)
    TextView jd_LSBXJL3;
    /**
     * Base width for linked-record fields; only half of it is applied.
     */
    int width_bj = 200;
    private MyProgressDialog progressDialog_1;


    private ListBean person;
    private ListBean ITEM;

    /**
     * Starts as an empty bean rather than null, so init_XMZJQK can query its project money list
     * directly.
     */
    ListBean information = new ListBean();
    private ListBean DJ_BX_XMB = null;
    private ListBean DJ_FK_XMB = null;
    @InjectView(R.id.dj_xmMCtv)
    TextView dj_xmMCtv;
    @InjectView(R.id.dj_wwLL)
    LinearLayout dj_wwLL;
    @InjectView(R.id.dj_wwyfkSum)
    TextView dj_wwyfkSum;
    @InjectView(R.id.dj_wwwfkSum)
    TextView dj_wwwfkSum;

    /**
     * Asks the server for the loans linked to the given record. The SOAP call runs on the io
     * scheduler and the results are handled on the main thread. Each returned record becomes one
     * row in gljd_LL. The dialog is dismissed on both success and error.
     */
    private void getDJ_BX_XMB_HX(final String id) {
        progressDialog_1 = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {

                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "DanJu_JieKuan_Search_GuanLian";
                    String soapAction = "http://tempuri.org/DanJu_JieKuan_Search_GuanLian";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("selectID", id);
                    rpc.addProperty("userid", person.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet makes ksoap2 encode the parameters the way a .NET service on the
                    // tempuri.org namespace expects.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The timeout is 10000 ms, so a silent server fails after ten seconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    if (envelope.getResponse() != null) {
                        // A response whose text is anyType{} is treated the same as a null
                        // response. Both end in the 无数据 error and no rows are added.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole body is passed on, not getResponse(). onNext then reads
                            // the property named after the method with a Result suffix.
                            SoapObject soapProvince1 = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapProvince1);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Both branches pass the same message on, so 服务器维护中 and any other failure
                    // reach onError alike.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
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
                    }

                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progressDialog_1);
                        // None of the message checks adds anything. An error only dismisses the
                        // dialog and logs, and gljd_LL keeps whatever rows it already holds.
                        if (e.getMessage() != null && e.getMessage().equals("无数据")) {
                        } else if (e.getMessage() == null) {

                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        } else {
                        }
                        Log.e("warn", e.getMessage() + "单据关联错误信息");
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog_1);
                        // This property name must match methodName plus Result, or the cast and
                        // lookup below fail.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("DanJu_JieKuan_Search_GuanLianResult");
                        int propertyCount1 = (get_info_listResult).getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn", soap2.toString() + "关联单据");
                            ListBean lb = new ListBean();
                            setData1(soap2, lb);
                            Log.e("warn", "2460");
                            // Only the last record skips the separator line. For example, three
                            // records give three rows with two separators between them.
                            boolean ish = true;
                            if (i == propertyCount1 - 1) {
                                ish = false;
                            }
                            GLDJ_CLF(lb, "1", ish);
                        }


                    }
                });
    }


    /**
     * Copies a loan record into lb. Every field except ID maps the empty value anyType{} to "", so
     * the text views never show it. ID is copied as is. Each property is looked up by name, so a
     * record missing any of these names fails the whole loop.
     */
    private void setData1(SoapObject soap2, ListBean lb) {
        lb.setID(soap2.getProperty("ID").toString());
        if (soap2.getProperty("BH").toString().equals("anyType{}"))
            lb.setBH("");
        else
            lb.setBH(soap2.getProperty("BH").toString());
        if (soap2.getProperty("DepartID").toString().equals("anyType{}"))
            lb.setDepartID("");
        else
            lb.setDepartID(soap2.getProperty("DepartID").toString());
        if (soap2.getProperty("JK_Date").toString().equals("anyType{}"))
            lb.setJK_Date("");
        else
            lb.setJK_Date(soap2.getProperty("JK_Date").toString());
        if (soap2.getProperty("JK_Money").toString().equals("anyType{}"))
            lb.setJK_Money("");
        else
            lb.setJK_Money(soap2.getProperty("JK_Money").toString());
        if (soap2.getProperty("JK_MoneyUp").toString().equals("anyType{}"))
            lb.setJK_MoneyUp("");
        else
            lb.setJK_MoneyUp(soap2.getProperty("JK_MoneyUp").toString());
        if (soap2.getProperty("JK_Content").toString().equals("anyType{}"))
            lb.setJK_Content("");
        else
            lb.setJK_Content(soap2.getProperty("JK_Content").toString());
        if (soap2.getProperty("PayType").toString().equals("anyType{}"))
            lb.setPayType("");
        else
            lb.setPayType(soap2.getProperty("PayType").toString());
        if (soap2.getProperty("PayName").toString().equals("anyType{}"))
            lb.setPayName("");
        else
            lb.setPayName(soap2.getProperty("PayName").toString());
        if (soap2.getProperty("PayCount").toString().equals("anyType{}"))
            lb.setPayCount("");
        else
            lb.setPayCount(soap2.getProperty("PayCount").toString());
        if (soap2.getProperty("PayBank").toString().equals("anyType{}"))
            lb.setPayBank("");
        else
            lb.setPayBank(soap2.getProperty("PayBank").toString());
        if (soap2.getProperty("JK_User").toString().equals("anyType{}"))
            lb.setJK_User("");
        else
            lb.setJK_User(soap2.getProperty("JK_User").toString());
        if (soap2.getProperty("opTime").toString().equals("anyType{}"))
            lb.setOpTime("");
        else
            lb.setOpTime(soap2.getProperty("opTime").toString());
        if (soap2.getProperty("SH_State").toString().equals("anyType{}"))
            lb.setSH_State("");
        else
            lb.setSH_State(soap2.getProperty("SH_State").toString());
        if (soap2.getProperty("SH_BH").toString().equals("anyType{}"))
            lb.setSH_BH("");
        else
            lb.setSH_BH(soap2.getProperty("SH_BH").toString());
        if (soap2.getProperty("SH_CurUser").toString().equals("anyType{}"))
            lb.setSH_CurUser("");
        else
            lb.setSH_CurUser(soap2.getProperty("SH_CurUser").toString());
        if (soap2.getProperty("SH_OrderIndex").toString().equals("anyType{}"))
            lb.setSH_OrderIndex("");
        else
            lb.setSH_OrderIndex(soap2.getProperty("SH_OrderIndex").toString());
        if (soap2.getProperty("DJ_ID").toString().equals("anyType{}"))
            lb.setDJ_ID("");
        else
            lb.setDJ_ID(soap2.getProperty("DJ_ID").toString());
        if (soap2.getProperty("JK_MoneyShengYu").toString().equals("anyType{}"))
            lb.setJK_MoneyShengYu("");
        else
            lb.setJK_MoneyShengYu(soap2.getProperty("JK_MoneyShengYu").toString());
        Log.e("warn", "2464");


    }

    /**
     * Builds one linked-record row and appends it to gljd_LL. A type of "1" fills it as a loan and
     * "2" as an expense; any other type leaves the layout's own texts. When ish is true, a
     * separator is appended after the row.
     */
    private void GLDJ_CLF(ListBean lb, String type, boolean ish) {
        final View view = LayoutInflater.from(this).inflate(R.layout.guanliandanju_layout, null);
        gljd_LL.addView(view);
        TextView dj_two_tv = (TextView) view.findViewById(R.id.gldj_two_tv);
        TextView dj_three_tv = (TextView) view.findViewById(R.id.gldj_three_tv);
        TextView dj_four_tv = (TextView) view.findViewById(R.id.gldj_four_tv);
        TextView dj_five_tv = (TextView) view.findViewById(R.id.gldj_five_tv);
        TextView dj_eight_tv = (TextView) view.findViewById(R.id.gldj_eight_tv);
        // Four fields get width_bj / 2, which is 100 with the default of 200. The eighth field
        // keeps its layout width.
        GongGongLei.setLinearLayoutwidth(dj_two_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_three_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_four_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_five_tv, width_bj / 2);
        if (type.equals("1"))
            setTextView_CLV(dj_two_tv, dj_three_tv, dj_four_tv, dj_five_tv, dj_eight_tv, lb);
        else if (type.equals("2"))
            setTextView_BXD(dj_two_tv, dj_three_tv, dj_four_tv, dj_five_tv, dj_eight_tv, lb);
        if (ish) {
            final View view1 = LayoutInflater.from(this).inflate(R.layout.hengxian_layout, null);
            gljd_LL.addView(view1);
        }
    }

    private void setTextView_CLV(TextView dj_two_tv, TextView dj_three_tv, TextView dj_four_tv, TextView dj_five_tv, TextView dj_eight_tv, ListBean lb) {

        Log.e("warn", lb.getJK_Date() + "lb.getJK_Date()" + lb.getJK_Money() + "lb.getJK_Money()" + lb.getJK_Content() + "lb.getJK_Content()");
        dj_two_tv.setText("单据类型:借款单");
        dj_three_tv.setText("借款日期:" + lb.getJK_Date());
        // The borrower name comes from ITEM, not from the record, so every loan row shows the same
        // name. ITEM must be set before any response arrives.
        dj_four_tv.setText("借款人:" + ITEM.getTianBaoRenName());
        dj_five_tv.setText("借款金额:" + lb.getJK_Money());
        dj_eight_tv.setText("借款内容:" + lb.getJK_Content());
        Log.e("warn", "2493");
    }

    private List<ListBean> list_detail_fk = new ArrayList<>();
    private MyProgressDialog progressDialog_2;

    /**
     * Asks the server for the expense records linked to the first entry of list_detail_fk, so that
     * list must hold at least one entry first. If it is empty, get(0) throws inside the try, and
     * the outer catch reports it as the message error.
     */
    private void getHX_DJ_FK_XMB() {
        progressDialog_2 = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {

                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "DanJu_BrabeRexDan_Search_GuanLian";
                    String soapAction = "http://tempuri.org/DanJu_BrabeRexDan_Search_GuanLian";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("selectID", list_detail_fk.get(0).getBXD_DetailID());
                    rpc.addProperty("userid", person.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        // Unlike the loan lookup, transport failures here reach onError as the
                        // fixed message error, so the original text is not passed on.
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse().toString());
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapProvince1 = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapProvince1);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        // Every failure other than 服务器维护中 is reduced to the message error.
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
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progressDialog_2);
                        if (e.getMessage() != null && e.getMessage().equals("无数据")) {
                        } else if (e.getMessage() == null) {

                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        } else {
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog_2);
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("DanJu_BrabeRexDan_Search_GuanLianResult");

                        int propertyCount1 = (get_info_listResult).getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn", soap2.toString());
                            ListBean lb = new ListBean();
                            setData2(soap2, lb);
                            boolean ish = true;
                            if (i == propertyCount1 - 1) {
                                ish = false;
                            }
                            GLDJ_CLF(lb, "2", ish);
                        }

                    }
                });

    }

    /**
     * Copies an expense record into lb with the same rule. ID is taken as is, and every other
     * field turns anyType{} into "".
     */
    private void setData2(SoapObject soap2, ListBean lb) {
        lb.setID(soap2.getProperty("ID").toString());
        if (soap2.getProperty("BXD_ID").toString().equals("anyType{}"))
            lb.setBXD_ID("");
        else
            lb.setBXD_ID(soap2.getProperty("BXD_ID").toString());
        if (soap2.getProperty("BXD_Content").toString().equals("anyType{}"))
            lb.setBXD_Content("");
        else
            lb.setBXD_Content(soap2.getProperty("BXD_Content").toString());
        if (soap2.getProperty("BXD_MoneyYF").toString().equals("anyType{}"))
            lb.setBXD_MoneyYF("");
        else
            lb.setBXD_MoneyYF(soap2.getProperty("BXD_MoneyYF").toString());
        if (soap2.getProperty("BXD_IsYingFu").toString().equals("anyType{}"))
            lb.setBXD_IsYingFu("");
        else
            lb.setBXD_IsYingFu(soap2.getProperty("BXD_IsYingFu").toString());
        if (soap2.getProperty("BXD_MoneySY").toString().equals("anyType{}"))
            lb.setBXD_MoneySY("");
        else
            lb.setBXD_MoneySY(soap2.getProperty("BXD_MoneySY").toString());
        if (soap2.getProperty("FK_DetailID").toString().equals("anyType{}"))
            lb.setFK_DetailID("");
        else
            lb.setFK_DetailID(soap2.getProperty("FK_DetailID").toString());
        if (soap2.getProperty("BH").toString().equals("anyType{}"))
            lb.setBH("");
        else
            lb.setBH(soap2.getProperty("BH").toString());
        if (soap2.getProperty("DJ_ID").toString().equals("anyType{}"))
            lb.setDJ_ID("");
        else
            lb.setDJ_ID(soap2.getProperty("DJ_ID").toString());
        if (soap2.getProperty("DepartID").toString().equals("anyType{}"))
            lb.setDepartID("");
        else
            lb.setDepartID(soap2.getProperty("DepartID").toString());
        if (soap2.getProperty("BXD_Date").toString().equals("anyType{}"))
            lb.setBXD_Date("");
        else
            lb.setBXD_Date(soap2.getProperty("BXD_Date").toString());
        if (soap2.getProperty("BXD_Money").toString().equals("anyType{}"))
            lb.setBXD_Money("");
        else
            lb.setBXD_Money(soap2.getProperty("BXD_Money").toString());
        if (soap2.getProperty("BXD_MoneyUp").toString().equals("anyType{}"))
            lb.setBXD_MoneyUp("");
        else
            lb.setBXD_MoneyUp(soap2.getProperty("BXD_MoneyUp").toString());
        if (soap2.getProperty("SH_State").toString().equals("anyType{}"))
            lb.setSH_State("");
        else
            lb.setSH_State(soap2.getProperty("SH_State").toString());
        if (soap2.getProperty("DJ_Type").toString().equals("anyType{}"))
            lb.setDJ_Type("");
        else
            lb.setDJ_Type(soap2.getProperty("DJ_Type").toString());
        if (soap2.getProperty("FK_ID").toString().equals("anyType{}"))
            lb.setFK_ID("");
        else
            lb.setFK_ID(soap2.getProperty("FK_ID").toString());
        if (soap2.getProperty("BXD_User").toString().equals("anyType{}"))
            lb.setBXD_User("");
        else
            lb.setBXD_User(soap2.getProperty("BXD_User").toString());
        if (soap2.getProperty("PayType").toString().equals("anyType{}"))
            lb.setPayType("");
        else
            lb.setPayType(soap2.getProperty("PayType").toString());
        if (soap2.getProperty("isCheck").toString().equals("anyType{}"))
            lb.setIsCheck("");
        else
            lb.setIsCheck(soap2.getProperty("isCheck").toString());
    }

    private void setTextView_BXD(TextView dj_two_tv, TextView dj_three_tv, TextView dj_four_tv, TextView dj_five_tv, TextView dj_eight_tv, ListBean lb) {

        Log.e("warn", lb.getBXD_Date() + "lb.getBXD_Date()" + lb.getBXD_Money() + "lb.getBXD_Money()" + lb.getBXD_Content() + "lb.getBXD_Content()");
        dj_two_tv.setText("单据类型:报销单");
        dj_three_tv.setText("报销日期:" + lb.getBXD_Date());
        // As with loans, the name comes from ITEM, so ITEM must be non-null before rows are built.
        dj_four_tv.setText("报销人:" + ITEM.getTianBaoRenName());
        dj_five_tv.setText("报销金额:" + lb.getBXD_Money());
        dj_eight_tv.setText("报销内容:" + lb.getBXD_Content());
    }

    /**
     * Creates ZJ and then loads project data from one of two sources. A non-empty project money
     * list wins, using the Project_ID of its first entry. Otherwise the ID of DJ_BX_XMB is used,
     * or that of DJ_FK_XMB if the first is null. If neither gives an id, nothing is loaded.
     */
    private void init_XMZJQK() {
        //设置项目名称和往来单据
        ZJ = new XiangMuZiJinQingKuang(this, BXMExpandListView, jd_LSBXJL3, jd_LSBXJL2, mPieChart, jd_WWExpandListView, dj_wwLL, dj_wwwfkSum, dj_wwyfkSum, DJ_XMWWLL, person);
        String id = "";
        if (DJ_BX_XMB != null)
            id = DJ_BX_XMB.getID();
        else if (DJ_FK_XMB != null)
            id = DJ_FK_XMB.getID();
        if (information.getListProjectMoney() != null && information.getListProjectMoney().size() > 0) {
            // The first entry is cast to Information, so the list must hold Information objects.
            ZJ.getHX_Type(((Information) information.getListProjectMoney().get(0)).getProject_ID(), "");
        } else if (!id.equals("")) {
            ZJ.getProjectHX(id, dj_xmMCtv, jd_XMMC);
        }

    }


    XiangMuZiJinQingKuang ZJ;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 1 is passed back to the caller with setResult(1) before closing. A result of
        // 11 closes without setting a result here. Any other code keeps the screen open.
        if (resultCode == 1) {
            Intent intent = new Intent();
            setResult(1, intent);
            finish();
        } else if (resultCode == 11) {
            finish();
        }
    }
}
