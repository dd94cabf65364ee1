/*
 * Shows a per-department bill summary for a date range. With an "lb" extra it loads an existing
 * summary by id (getDetails); without one it starts a new summary, where the user picks start and
 * end dates and loads the rows by range (getDetailsLB). Both loads run the SOAP call on an io
 * thread and parse each row with setData into two beans. They fold rows by DepartSuoID into map,
 * total ZongEr into tuwenZD_HJJE and feed map's values to the adapter through list, while list1
 * keeps every unmerged row. The confirm, pass and reject buttons all go through JKD_CZ, which
 * picks a State from the prompt text and sends an edit or an approval request through norneRio;
 * the reply comes back in dialogControl.
 */
package tuwen;

import Adapter.ZangDanMingXiHuiZongLiebiaoDetailsAdapter;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import nornerio.norneRio;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.ExpandListView;
import utils.MyProgressDialog;
import utils.SoapUtils;

public class ZangDanMingXiHuiZongLiebiaoDetails extends AppCompatActivity{
    @InjectView(R.id.iv_title_back) Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)Button btn_add_HuaXiao;
    @InjectView(R.id.tuwenZD_StartTime)TextView tuwenZD_StartTime;
    @InjectView(R.id.tuwenZD_EndTime)TextView tuwenZD_EndTime;
    @InjectView(R.id.tuwenZD_EndTimeRL) RelativeLayout tuwenZD_EndTimeRL;
    @InjectView(R.id.mListView_tw) ExpandListView mListView;
    @InjectView(R.id.tuwenZD_StartTimeRL)RelativeLayout tuwenZD_StartTimeRL;
    @InjectView(R.id.tuwenZD_sqr)TextView tuwenZD_sqr;
    @InjectView(R.id.tuwenZD_XDData)TextView tuwenZD_XDData;
    @InjectView(R.id.tuwenZD_State)TextView tuwenZD_State;
    @InjectView(R.id.tuwenZD_HuiZong)TextView tuwenZD_HuiZong;
    @InjectView(R.id.tuwenZD_sp)LinearLayout tuwenZD_sp;
    @InjectView(R.id.tuwenZD_State1RL)RelativeLayout tuwenZD_State1RL;
    @InjectView(R.id.tuwenZD_signRL)RelativeLayout tuwenZD_signRL;
    @InjectView(R.id.sign_hx)TextView sign_hx;
    @InjectView(R.id.tuwenZD_HJJE)TextView tuwenZD_HJJE;
    /**
     * Keyed by DepartSuoID. It holds the first bean seen for each department, and later rows of
     * that department are added into it. Both loaders clear it before each request.
     */
    Map<String, ListBean> map = new HashMap<>();
    /**
     * One merged bean per department, in map's iteration order. It backs the adapter and the item
     * clicks, and isPass refuses to submit while it is empty.
     */
    private List<ListBean> list = new ArrayList<>();
    /**
     * Every row exactly as fetched, one bean per row and never merged. It is what the edit request
     * in JKD_CZ sends.
     */
    private List<ListBean> list1 = new ArrayList<>();


    ZangDanMingXiHuiZongLiebiaoDetailsAdapter Adapter;
    float ShuLiang =0f;
    private MyProgressDialog progressDialog;
    private ListBean person;
    private Information info;
    private ListBean lb;
    private String state;
    private MyProgressDialog progressDialog_lc;
    private Calendar calender;//定义日历类
    /**
     * Seeds the end-date picker the way calender seeds the start-date picker. Both are set to the
     * current time once in initdata and are never moved afterwards.
     */
    private Calendar calender2;
    private String dateStr;
    private String dateStr1;
    /**
     * Zero-padded month and day of the last chosen start date; month2 and day2 do the same for the
     * end date.
     */
    private String month1;
    private String day1;
    private String month2;
    private String day2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhangdanmingxihuizongshenqingdandetails_layout);
        // Must run before init, because init and everything it calls use the injected view fields.
        ButterKnife.inject(this);
        init();
    }

    private void init(){
        // Hidden by default. initdata shows it again only for a new summary or one whose state is
        // "编辑中".
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        tvMainTitle.setText("星河印务各部门账单明细");
        // Each extra is read only when present, so a missing extra leaves its field null. A null
        // lb is what selects the new-summary path in initdata.
        if (getIntent().getSerializableExtra("personInformation1") != null) {
            person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        }
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
        }
        if (getIntent().getSerializableExtra("lb") != null) {
            lb = (ListBean) getIntent().getSerializableExtra("lb");
        }
        if (getIntent().getStringExtra("state") != null) {
            state = getIntent().getStringExtra("state");
        }
        initdata();
    }

    private void initdata(){
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        // Both signature rows stay hidden on either path, and nothing in this class shows them
        // again.
        tuwenZD_signRL.setVisibility(View.GONE);
        sign_hx.setVisibility(View.GONE);
        if (lb != null){
            initdataNew();
            // Colours the state text: red for "审批不通过", green for "审批完成" and black for any other
            // state.
            if (lb.getSH_State().equals("审批不通过")){
                tuwenZD_State.setTextColor(getResources().getColor(R.color.red));
            }else if (lb.getSH_State().equals("审批完成")){
                tuwenZD_State.setTextColor(getResources().getColor(R.color.green));
            }else {
                tuwenZD_State.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            }
            // The approve and reject panel appears only when the caller passes state "待审批"; for
            // any other state or a missing state it keeps its layout visibility.
            if (state != null && state.equals("待审批") ){
                tuwenZD_sp.setVisibility(View.VISIBLE);
            }
            // Only a summary still "编辑中" keeps the date rows clickable and shows the confirm
            // button. Any other state locks the dates and hides the summary button.
            if (lb.getSH_State().equals("编辑中")){
                btn_add_HuaXiao.setVisibility(View.VISIBLE);
                btn_add_HuaXiao.setText("确定");
                enable(true);
            }else {
                enable(false);
            }
            // Loads the stored rows of this summary by its id. An existing summary always comes
            // from getDetails, never from the date-range query.
            getDetails();
        }else {
            btn_add_HuaXiao.setVisibility(View.VISIBLE);
            tuwenZD_State1RL.setVisibility(View.GONE);
            btn_add_HuaXiao.setText("确定");
            // New summary: the applicant comes from the passed person and the fill-in date from
            // GongGongLei.getTime2(). The rows stay empty until the user picks both dates and
            // presses the summary button.
            tuwenZD_sqr.setText(person.getName());
            tuwenZD_XDData.setText(GongGongLei.getTime2());
            enable(true);
        }

    }

    @OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao,R.id.tuwenZD_StartTimeRL,
            R.id.tuwenZD_EndTimeRL,R.id.tuwenZD_HuiZong,R.id.tuwenZD_pass,
            R.id.tuwenZD_object})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                if (isPass()){
                    // builder is non-null while a prompt is open and goes back to null when that
                    // prompt is dismissed. Checking it means repeated taps never stack a second
                    // confirmation.
                    if (builder == null){
                        JKD_CZ("确定提交么?");
                    }
                }
                break;
            case R.id.tuwenZD_StartTimeRL:
                getStartTime();
                break;
            case R.id.tuwenZD_EndTimeRL:
                getEndTime();
                break;
            case R.id.tuwenZD_HuiZong:
                shuaxindata();
                break;
            case R.id.tuwenZD_pass:
                // Approving needs the person's signature image URL to be non-empty. With an empty
                // URL only a notice appears and no request is sent; rejecting has no such check.
                if (person.getSignImgUrl().equals("")) {
                    showNoticeDialog("请联系系统开发人员制作电子签名");
                }else {
                    if (builder == null){
                        JKD_CZ("确定处理么?");
                    }
                }
                break;
            case R.id.tuwenZD_object:
                if (builder == null){
                    JKD_CZ("确定不通过么?");
                }
                break;
        }
    }
    /**
     * Checks run in order, and only the first failing one shows its toast. For example, with both
     * dates set but nothing loaded, list.size() is 0, so the third toast appears and the result is
     * false.
     */
    private boolean isPass(){
        boolean isPass = false;
        if (tuwenZD_StartTime.getText().toString().equals("")) {
            Toast.makeText(this, "请选择账单开始时间", Toast.LENGTH_SHORT).show();
        }else if (tuwenZD_EndTime.getText().toString().equals("")) {
            Toast.makeText(this, "请选择账单结束始时间", Toast.LENGTH_SHORT).show();
        }else if (list.size() == 0) {
            Toast.makeText(this, "请选择汇总", Toast.LENGTH_SHORT).show();
        }else {
            isPass = true;
        }
        return isPass;
    }
    private void shuaxindata(){
        if (tuwenZD_StartTime.getText().toString().equals("")) {
            Toast.makeText(this, "请先选择账单开始时间", Toast.LENGTH_SHORT).show();
        }else if (tuwenZD_EndTime.getText().toString().equals("")) {
            Toast.makeText(this, "请先选择账单结束时间", Toast.LENGTH_SHORT).show();
        } else {
            // Empties the list and the adapter before the request, so rows from the old range are
            // not shown while the new range loads. getDetailsLB then refills list.
            list.clear();
            if (Adapter != null){
                Adapter.updateListView(list);
            }
            getDetailsLB();
        }
    }
    /**
     * Copies the header fields of the passed summary into the views; the rows themselves come
     * later from getDetails.
     */
    private void initdataNew() {
        tuwenZD_StartTime.setText(lb.getKSSJ());
        tuwenZD_EndTime.setText(lb.getJSSJ());
        tuwenZD_sqr.setText(lb.getName());
        tuwenZD_XDData.setText(lb.getTianBaoDate());
        tuwenZD_State.setText(lb.getSH_State());
    }

    /**
     * Only the two date rows change clickability. Passing false also hides the summary button, and
     * passing true does not show it again.
     */
    private void enable(boolean yesOrno) {
        tuwenZD_StartTimeRL.setClickable(yesOrno);
        tuwenZD_EndTimeRL.setClickable(yesOrno);
        if(!yesOrno){
            tuwenZD_HuiZong.setVisibility(View.GONE);
        }
    }
    /**
     * The notice cannot be cancelled by back or by tapping outside; the only way to close it is
     * its single OK button.
     */
    private void showNoticeDialog(String string) {
// 构造对话框
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
                ZangDanMingXiHuiZongLiebiaoDetails.this);
        builder.setCancelable(false);
        builder.setMessage(string);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }
    /**
     * Clears map and list1 but not list. It relies on list being empty, which holds on the first
     * load from initdata.
     */
    private void getDetails() {
        map.clear();
        list1.clear();
        // The progress dialog is closed through GongGongLei.cancelPD in onNext or onError,
        // whichever the request ends with.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "TUWENPRINT_DEPARTMENT_HUIZONG_Detial";
                    String soapAction = "http://tempuri.org/TUWENPRINT_DEPARTMENT_HUIZONG_Detial";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("id", lb.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER10);
                    // dotNet switches ksoap2 to the serialization style that .NET SOAP services
                    // expect. The transport waits at most 10000 ms for the call.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn", "" + envelope.getResponse());
                    if (envelope.getResponse() != null) {
                        // ksoap2 prints an empty reply as "anyType{}". That case and a null
                        // response both surface as the "无数据" error, which onError maps to a
                        // no-data toast.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Any exception is wrapped in a new Exception with the same message, so
                    // onError only ever sees message text.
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
                        GongGongLei.cancelPD(progressDialog);
                        if ("无数据".equals(e.getMessage())) {
                            Toast.makeText(ZangDanMingXiHuiZongLiebiaoDetails.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(ZangDanMingXiHuiZongLiebiaoDetails.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ZangDanMingXiHuiZongLiebiaoDetails.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        Log.e("warn", "" + e.getMessage());
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        // Rows of a stored summary sit under the result property, then under
                        // listDetail; each child of listDetail is one row.
                        SoapObject s= (SoapObject) result.getProperty("TUWENPRINT_DEPARTMENT_HUIZONG_DetialResult");
                        SoapObject soap3 =(SoapObject)s.getProperty("listDetail");
                        // sum adds ZongEr from every row, merged or not, so the shown total
                        // matches the sum of the department totals.
                        float sum =0;
                        for (int i = 0; i < soap3.getPropertyCount(); i++) {
                            ListBean lbK = new ListBean();
                            ListBean lbK1 = new ListBean();
                            SoapObject soap4 =(SoapObject)soap3.getProperty(i);
                            Log. e("warn", soap4.toString());
                            setData(soap4,lbK,lbK1);
                            sum += parseZongEr(lbK1.getZongEr());
                            // Merges a row into the department bean already in map. Its ZongEr is
                            // added to the stored one; for example, rows of 120.5 and 30 give a
                            // stored "150.5". Signature URLs are collected only from rows in state
                            // "审批完成", and a row from the fixed SP_UserID goes to the front of the
                            // list. Any row "审批中" sets the whole department to "审批中".
                            if (map.get(lbK.getDepartSuoID()) != null) {
                                float zonge = parseZongEr(map.get(lbK.getDepartSuoID()).getZongEr())
                                        + parseZongEr(lbK.getZongEr());
                                map.get(lbK.getDepartSuoID()).setZongEr(zonge + "");
                                if (lbK.getSH_State().equals("审批完成")) {
                                    if (lbK.getSP_UserID()
                                            .equals("2aae0148-ef3a-46c7-adfc-5d906f67388a")) {
                                        map.get(lbK.getDepartSuoID()).getImgUrl().
                                                add(0, lbK.getSignImgUrl());
                                    } else {
                                        map.get(lbK.getDepartSuoID()).getImgUrl().add(lbK.getSignImgUrl());
                                    }
                                }
                                if (lbK.getSH_State().equals("审批中")) {
                                    map.get(lbK.getDepartSuoID()).setSH_State(lbK.getSH_State());
                                }
                            } else {
                                // The first row of a department becomes the stored bean as is, and
                                // its ImgUrl list already holds its own signature URL from
                                // setData.
                                map.put(lbK.getDepartSuoID(), lbK);
                            }
                            list1.add(lbK1);
                        }
                        // The float total is shown through string concatenation, so 150.5 appears
                        // as "150.5" and a whole total such as 150 appears as "150.0".
                        tuwenZD_HJJE.setText(""+sum);
                        // HashMap iteration order is unspecified, so the order of departments in
                        // list, and with it in the list view, may differ between loads.
                        for (ListBean obj : map.values()) {
                            list.add(obj);
                        }
                        // The adapter and the item-click listener are set up once; later loads
                        // only call updateListView. When list is empty the adapter is left as it
                        // was.
                        if (list.size() > 0){
                            if (Adapter == null){
                                Adapter = new ZangDanMingXiHuiZongLiebiaoDetailsAdapter(ZangDanMingXiHuiZongLiebiaoDetails.this, list);
                                mListView.setAdapter(Adapter);
                                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                        // Position 0 is ignored and position i opens list.get(i -
                                        // 1), so the code assumes one row before the data. For
                                        // example, tapping position 3 opens list.get(2).
                                        if (i != 0) {
                                            Intent intent111 = new Intent(ZangDanMingXiHuiZongLiebiaoDetails.this, ZangDanMingXiHuiZongShenPiDetails.class);
                                            intent111.putExtra("lb", (Serializable) list.get(i - 1));
                                            intent111.putExtra("personInformation1", person);
                                            intent111.putExtra("info", info);
                                            intent111.putExtra("Message", "详情");
                                            intent111.putExtra("state", "");
                                            intent111.putExtra("from", "非审批");
                                            // The detail screen gets the department's merged
                                            // signature URLs, in the order the merge above built
                                            // them.
                                            intent111.putStringArrayListExtra("signList",list.get(i - 1).getImgUrl());
                                            // Request code 0; the result codes that come back are
                                            // handled in onActivityResult.
                                            startActivityForResult(intent111, 0);
                                        }
                                    }
                                });
                            }else {
                                Adapter.updateListView(list);
                            }
                        }
                    }
                });
    }
    /**
     * A null or empty amount counts as 0. Otherwise Float.valueOf parses the text and throws
     * NumberFormatException for anything that is not a number.
     */
    private float parseZongEr(String zongEr){
        if (zongEr == null || zongEr.equals("")){
            return 0f;
        }
        return Float.valueOf(zongEr);
    }
    /**
     * Builds a bean whose list_com holds every row in list1 for the given department id that is in
     * state "审批完成".
     */
    private ListBean getSignList(String id){
        List<ListBean> signList = new ArrayList<>();
        for (int i = 0; i < list1.size(); i++) {
            if (list1.get(i).getDepartSuoID().equals(id) && list1.get(i).getSH_State().equals("审批完成")){
                signList.add(list1.get(i));
            }
        }
        ListBean lb = new ListBean();
        lb.setList_com(signList);
        return lb;
    }
    /**
     * Does the same folding as getDetails, but it queries by the date range shown in the two text
     * views instead of by summary id.
     */
    private void getDetailsLB() {
        map.clear();
        list1.clear();
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "TuWenPrint_Department_HuiZong";
                    String soapAction = "http://tempuri.org/TuWenPrint_Department_HuiZong";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // The dates are sent exactly as the pickers wrote them, zero-padded
                    // year-month-day text.
                    rpc.addProperty("DateS", tuwenZD_StartTime.getText().toString());
                    rpc.addProperty("DateE", tuwenZD_EndTime.getText().toString());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn", "" + envelope.getResponse());
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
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
                        GongGongLei.cancelPD(progressDialog);
                        if ("无数据".equals(e.getMessage())) {
                            Toast.makeText(ZangDanMingXiHuiZongLiebiaoDetails.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(ZangDanMingXiHuiZongLiebiaoDetails.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ZangDanMingXiHuiZongLiebiaoDetails.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        Log.e("warn", "" + e.getMessage());
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        // Here the rows are direct children of the result property; there is no
                        // listDetail level as in getDetails.
                        SoapObject soap2 =(SoapObject)result.getProperty("TuWenPrint_Department_HuiZongResult");
                        float sum =0;
                        for (int i = 0; i < soap2.getPropertyCount(); i++) {
                            ListBean lbK = new ListBean();
                            ListBean lbK1 = new ListBean();
                            SoapObject soap3 =(SoapObject)soap2.getProperty(i);
                            Log. e("warn", soap3.toString());
                            setData(soap3,lbK,lbK1);
                            sum += parseZongEr(lbK1.getZongEr());
                            if (map.get(lbK.getDepartSuoID()) != null) {
                                float zonge = parseZongEr(map.get(lbK.getDepartSuoID()).getZongEr())
                                        + parseZongEr(lbK.getZongEr());
                                map.get(lbK.getDepartSuoID()).setZongEr(zonge + "");
                                if (lbK.getSH_State().equals("审批完成")) {
                                    if (lbK.getSP_UserID()
                                            .equals("2aae0148-ef3a-46c7-adfc-5d906f67388a")) {
                                        map.get(lbK.getDepartSuoID()).getImgUrl().
                                                add(0, lbK.getSignImgUrl());
                                    } else {
                                        map.get(lbK.getDepartSuoID()).getImgUrl().add(lbK.getSignImgUrl());
                                    }
                                }
                                if (lbK.getSH_State().equals("审批中")) {
                                    map.get(lbK.getDepartSuoID()).setSH_State(lbK.getSH_State());
                                }
                            } else {
                                map.put(lbK.getDepartSuoID(), lbK);
                            }
                            list1.add(lbK1);
                        }
                        // Shows the total of all rows, built the same way as in getDetails.
                        tuwenZD_HJJE.setText(""+sum);
                        for (ListBean obj : map.values()) {
                            list.add(obj);
                        }
                        if (list.size() > 0){
                            if (Adapter == null){
                                Adapter = new ZangDanMingXiHuiZongLiebiaoDetailsAdapter(ZangDanMingXiHuiZongLiebiaoDetails.this, list);
                                mListView.setAdapter(Adapter);
                                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                        if (i != 0) {
                                            Intent intent111 = new Intent(ZangDanMingXiHuiZongLiebiaoDetails.this, ZangDanMingXiHuiZongShenPiDetails.class);
                                            intent111.putExtra("lb", (Serializable) list.get(i - 1));
                                            intent111.putExtra("personInformation1", person);
                                            intent111.putExtra("info", info);
                                            intent111.putExtra("Message", "详情");
                                            intent111.putExtra("state", "");
                                            intent111.putExtra("from", "非审批");
                                            intent111.putStringArrayListExtra("signList",list.get(i - 1).getImgUrl());
                                            startActivityForResult(intent111, 0);
                                        }
                                    }
                                });
                            }else {
                                Adapter.updateListView(list);
                            }
                        }
                    }
                });
    }


    /**
     * Fills both beans from the same row: lbK is the one merged into map, and lbK1 stays raw in
     * list1. Row IDs are copied only for an existing summary that is no longer "编辑中", so rows of a
     * new or edited summary carry no ID.
     */
    private void setData(SoapObject soap3,ListBean lbK,ListBean lbK1) {
        if (lb != null && !lb.getSH_State().equals("编辑中")){
            lbK.setID(GongGongLei.getDataReal(soap3, "ID"));
            lbK1.setID(GongGongLei.getDataReal(soap3, "ID"));
        }
        lbK.setKSSJ(GongGongLei.getDataReal(soap3, "ZQ_StartTime"));
        lbK1.setKSSJ(GongGongLei.getDataReal(soap3, "ZQ_StartTime"));
        lbK.setJSSJ(GongGongLei.getDataReal(soap3, "ZQ_EndTime"));
        lbK1.setJSSJ(GongGongLei.getDataReal(soap3, "ZQ_EndTime"));
        lbK.setDepartSuoID(GongGongLei.getDataReal(soap3, "DepartSuoID"));
        lbK1.setDepartSuoID(GongGongLei.getDataReal(soap3, "DepartSuoID"));
        lbK.setZongEr(GongGongLei.getDataReal(soap3, "ZongEr"));
        lbK1.setZongEr(GongGongLei.getDataReal(soap3, "ZongEr"));
        lbK.setOp_time(GongGongLei.getDataReal(soap3, "op_time"));
        lbK1.setOp_time(GongGongLei.getDataReal(soap3, "op_time"));
        lbK.setSH_State(GongGongLei.getDataReal(soap3, "SH_State"));
        lbK1.setSH_State(GongGongLei.getDataReal(soap3, "SH_State"));
        lbK.setSH_Time(GongGongLei.getDataReal(soap3, "SH_Time"));
        lbK1.setSH_Time(GongGongLei.getDataReal(soap3, "SH_Time"));
        lbK.setDepartName(GongGongLei.getDataReal(soap3, "DepartName"));
        lbK1.setDepartName(GongGongLei.getDataReal(soap3, "DepartName"));
        lbK.setTuWenHuiZong_ID(GongGongLei.getDataReal(soap3, "TuWenHuiZong_ID"));
        lbK1.setTuWenHuiZong_ID(GongGongLei.getDataReal(soap3, "TuWenHuiZong_ID"));
        lbK.setSP_UserID(GongGongLei.getDataReal(soap3, "SP_UserID"));
        lbK1.setSP_UserID(GongGongLei.getDataReal(soap3, "SP_UserID"));
        lbK.setSignImgUrl(GongGongLei.getDataReal(soap3, "SignImgUrl"));
        // Each row gets its own new list holding its signature URL. Adding to one department's
        // list therefore never touches another department's.
        ArrayList<String> url_img = new ArrayList<>();
        url_img.add(lbK.getSignImgUrl());
        lbK.setImgUrl(url_img);
        lbK1.setSignImgUrl(GongGongLei.getDataReal(soap3, "SignImgUrl"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 is passed straight on to this screen's caller, and this screen closes.
        // 1001 reloads the rows by date range, on either path.
        if (resultCode == 1){
            Intent intent=new Intent();
            setResult(1,intent);
            finish();
        }else if (resultCode == 1001){//刷新列表
            list.clear();
            if (Adapter != null){
                Adapter.updateListView(list);
            }
            getDetailsLB();
        }
    }
    /**
     * Doubles as the "prompt open" flag checked in onClick; the dismiss listener below sets it
     * back to null.
     */
    AlertDialog.Builder builder = null;
    String State = "";
    /**
     * The prompt text decides State before the dialog appears; the positive button then reads
     * State to choose which request to send.
     */
    private  void JKD_CZ(String ts){
        State = "";
        if (ts.equals("确定处理么?")){
            // Only the "确定处理么?" prompt approves and "确定不通过么?" rejects. Any other prompt saves
            // the bill as "编辑中" together with list1 and the dates.
            State = "审批完成";
        }else if (ts.equals("确定不通过么?")){
            State = "审批不通过";
        }else {
            State = "编辑中";
        }
        builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(ts);
        // A null listener just closes the dialog, and that dismissal still runs the listener that
        // clears builder.
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                try {
                    // Replaces progressDialog; dialogControl.returnMsg closes it once norneRio
                    // reports back.
                    progressDialog = new MyProgressDialog(ZangDanMingXiHuiZongLiebiaoDetails.this, false, "");
                    // An edit sends person, lb, every raw row in list1 and both dates. Approval
                    // and rejection send only person, lb and State. Both use a 30-second timeout.
                    if (State.equals("编辑中")){
                        new norneRio(ZangDanMingXiHuiZongLiebiaoDetails.this, 30 * 1000,
                                SoapUtils.getTuWenZDEdit(ZangDanMingXiHuiZongLiebiaoDetails.this,person,lb,list1,tuwenZD_StartTime.getText().toString(),
                                        tuwenZD_EndTime.getText().toString()),  dialogControl, "账单汇总添加")
                                .SingleSerach();
                    }else {
                        new norneRio(ZangDanMingXiHuiZongLiebiaoDetails.this, 30 * 1000,
                                SoapUtils.getTuWenZDShenPiSure(ZangDanMingXiHuiZongLiebiaoDetails.this,person,lb,State),  dialogControl, "账单汇总确认")
                                .SingleSerach();
                    }

                } catch (Exception e) {
                    // If building or starting the request throws, the progress dialog is closed
                    // here, because dialogControl will not be called.
                    GongGongLei.cancelPD(progressDialog);
                    Log.e("warn",e.getMessage()+"sdad");
                }
                dialog.dismiss();
            }
        });
        // Set on the builder, so it applies to the dialog that show() creates. Both buttons
        // dismiss that dialog, and the dismissal clears builder so the next tap can open a new
        // prompt.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                builder = null;
            }
        });
        builder.show();
    }
    /**
     * Codes from norneRio: 0 is a timeout, 1 is a failure with a message, and 2 is a reply.
     * Only the exact text "操作成功" counts as success.
     */
    norneRio.IDialogControl dialogControl = new norneRio.IDialogControl() {

        @Override
        public void returnMsg(String msg, int resultCode) {
            // Closes the progress dialog first, whatever the result code turns out to be.
            GongGongLei.cancelPD(progressDialog);
            if (resultCode == 0) {
                Toast.makeText(ZangDanMingXiHuiZongLiebiaoDetails.this, "网络连接超时", Toast.LENGTH_SHORT)
                        .show();
            } else if (resultCode == 1) {
                Toast.makeText(ZangDanMingXiHuiZongLiebiaoDetails.this, "操作失败:" + msg, Toast.LENGTH_SHORT)
                        .show();
            } else if (resultCode == 2) {
                if (msg.equals("操作成功")) {
                    // On success GongGongLei.CZSuccessDialog is handed this activity and the code
                    // 1.
                    GongGongLei.CZSuccessDialog("操作成功", ZangDanMingXiHuiZongLiebiaoDetails.this, 1);
                } else {
                    // Any other reply with code 2 is shown to the user as is.
                    Toast.makeText(ZangDanMingXiHuiZongLiebiaoDetails.this, ""+msg, Toast.LENGTH_SHORT)
                        .show();
                }
            }
        }

    };
    /**
     * The picker opens on calender's date, which is the time initdata ran. monthOfYear is
     * zero-based, so a picked 2 becomes month "03" and day 7 becomes "07", and the text is written
     * as year-03-07.
     */
    private void getStartTime(){
        DatePickerDialog dialog = new DatePickerDialog(ZangDanMingXiHuiZongLiebiaoDetails.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (monthOfYear + 1 <= 9) {
                    month1 = "0"+(monthOfYear + 1);
                } else {
                    month1 = String.valueOf(monthOfYear + 1);
                }
                if (dayOfMonth <= 9) {
                    day1 = "0" + dayOfMonth;
                } else {
                    day1 =String.valueOf(dayOfMonth);
                }
                String  DateS = String.valueOf(year) + "-"
                        + month1 + "-" + day1;
                tuwenZD_StartTime.setText(DateS);
                // If rows are already loaded, a new start date reloads them at once with the new
                // range; otherwise the user still has to press the summary button.
                if (list.size() > 0){
                    shuaxindata();
                }
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
    /**
     * Works the same way as getStartTime, but it uses calender2, month2 and day2 and writes the
     * end date.
     */
    private void getEndTime(){
        DatePickerDialog dialog1 = new DatePickerDialog(ZangDanMingXiHuiZongLiebiaoDetails.this,  new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                if (monthOfYear+1 <= 9  ) {
                    month2 = "0"+(monthOfYear + 1);
                } else {
                    month2 = String.valueOf(monthOfYear + 1);
                }
                if (dayOfMonth <=9 ) {
                    day2 = "0" + dayOfMonth;
                } else {
                    day2 = String.valueOf(dayOfMonth);
                }
                String   DateE = String.valueOf(year) + "-"
                        + month2 + "-" + day2;
                tuwenZD_EndTime.setText(DateE);
                // A new end date also reloads rows that are already loaded, so the list always
                // matches both shown dates.
                if (list.size() > 0){
                    shuaxindata();
                }
            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));
        dialog1.show();
    }
}
