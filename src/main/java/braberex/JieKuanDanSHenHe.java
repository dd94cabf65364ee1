/*
 * Shows one 借款单 document read-only and lets the signed-in user approve it (SHtg), reject it
 * (SHBTG) or open a withdrawal (CXSH). On create it sizes a table-shaped layout to the screen,
 * then chains three SOAP calls that run on an IO thread and deliver on the main thread. The first
 * call fills the form. The second fills four signature columns. The third decides whether this
 * user is the last approver, who must pick a pay method, or may withdraw. The fields information,
 * list1, isLast and the pay checkboxes carry that outcome to onClick, which opens JKDShenHeTongGuo
 * and relays its result to this activity's caller.
 */
package braberex;

import Adapter.ShenPitupianAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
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

import utils.MyProgressDialog;

public class JieKuanDanSHenHe extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.JKD_CXSH)
    Button JKD_CXSH;
    @InjectView(R.id.JKD_SHBTG)
    Button JKD_SHBTG;
    @InjectView(R.id.JKD_SHtg)
    Button JKD_SHtg;
    private int mAlpha;
    private int mColor;
    /**
     * Signed-in user read from the personInformation1 extra. Its ID is compared with handler and
     * approver fields, and its signature URL gates approval.
     */
    private ListBean person;
    /**
     * Document record built by setData1 inside getDJ_Data. It stays null until that first call
     * delivers, which the CKJD_tv click branch checks before using it.
     */
    private ListBean information;
    /**
     * Created in getDJ_Data and shared by all three requests; cancelPD nulls it, so whichever
     * callback runs first closes it and later calls do nothing.
     */
    private MyProgressDialog progressDialog;
    private ListView JKD_dszsp;
    ListView JKD_cwsp, JKD_bmsp, JKD_bxr;
    /**
     * Usable table size in pixels, set in getView. getData reuses table_height for the signature
     * row size, so getView must run before that callback.
     */
    private int table_width;
    private int table_height;

    /**
     * Pay-method boxes that are disabled in getView and become editable only in getLast_SP when
     * this user is the last approver of a document still in progress.
     */
    CheckBox JKD_ZP, JKD_XJ, JKD_WY;
    /**
     * Signed flow entries kept by getData: those whose SP_State is 提交审批 or 审批通过 with SP_Sign 是, at
     * most one per SP_User, then sorted by SP_Time ascending.
     */
    private List<ListBean> list = new ArrayList<ListBean>();
    /**
     * Receives the last flow record returned by getData. getLast_SP reads element 0 to decide
     * withdraw visibility, and the JKD_CXSH click passes it on as lastLC.
     */
    private List<ListBean> list1 = new ArrayList<ListBean>();
    /**
     * Approval-chain records in the order the server returns them; getLast_SP treats the final
     * element as the last approver.
     */
    List<ListBean> list_last = new ArrayList<ListBean>();


    /**
     * True only when the final chain entry's SP_User equals both the current handler and this
     * user; it makes the approve path require a pay type and adds an isLast extra.
     */
    private boolean isLast = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jiekuandanshenhe_layout);
        // init needs the layout inflated first, because injection and every findViewById below
        // look views up in it.
        init();
    }

    private void init() {
        mAlpha = 0;
        mColor = 0xff00a4e7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        // Injection must happen before the next line touches btn_add_HuaXiao or any other
        // @InjectView field; those fields are null until then.
        ButterKnife.inject(this);
        btn_add_HuaXiao.setVisibility(View.GONE);
        tvMainTitle.setText("借款单");
        // person must be non-null before setVisableORGone and the click handlers run, since they
        // call methods on it without a check.
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        // getView runs before the requests start because their callbacks use the checkboxes it
        // assigns and the table_height it computes.
        getView();
        getDJ_Data();
    }

    private void getView() {
        TextView JKD_department = (TextView) findViewById(R.id.JKD_department);
        TextView JKD_sb_time = (TextView) findViewById(R.id.JKD_sb_time);
        TextView JKD_BianHao = (TextView) findViewById(R.id.JKD_BianHao);
        RelativeLayout JKD_table = (RelativeLayout) findViewById(R.id.JKD_table);
        LinearLayout first_H = (LinearLayout) findViewById(R.id.first_H);
        TextView JKD_JinEDaXie = (TextView) findViewById(R.id.JKD_JinEDaXie);
        EditText JKD_JINE = (EditText) findViewById(R.id.JKD_JINE);
        // All form inputs are disabled here, so the screen only displays what setDADA writes into
        // them.
        JKD_JINE.setEnabled(false);
        LinearLayout JKD_reason = (LinearLayout) findViewById(R.id.JKD_reason);
        EditText JKD_reason1 = (EditText) findViewById(R.id.JKD_reason1);
        JKD_reason1.setEnabled(false);
        LinearLayout JKD_Hm = (LinearLayout) findViewById(R.id.JKD_Hm);
        EditText JKD_Hm1 = (EditText) findViewById(R.id.JKD_Hm1);
        JKD_Hm1.setEnabled(false);
        LinearLayout JKD_ZH = (LinearLayout) findViewById(R.id.JKD_ZH);
        EditText JKD_ZH1 = (EditText) findViewById(R.id.JKD_ZH1);
        JKD_ZH1.setEnabled(false);
        LinearLayout JKD_KHH = (LinearLayout) findViewById(R.id.JKD_KHH);
        EditText JKD_KHH1 = (EditText) findViewById(R.id.JKD_KHH1);
        JKD_KHH1.setEnabled(false);
        TextView JKD_FK = (TextView) findViewById(R.id.JKD_FK);
        TextView JKD_FS = (TextView) findViewById(R.id.JKD_FS);
        RelativeLayout JKD_FKrL = (RelativeLayout) findViewById(R.id.JKD_FKrL);
        JKD_ZP = (CheckBox) findViewById(R.id.JKD_ZP);
        JKD_XJ = (CheckBox) findViewById(R.id.JKD_XJ);

        JKD_ZP.setEnabled(false);
        JKD_XJ.setEnabled(false);
        RelativeLayout JKD_WYrL = (RelativeLayout) findViewById(R.id.JKD_WYrL);
        JKD_WY = (CheckBox) findViewById(R.id.JKD_WY);
        JKD_WY.setEnabled(false);
        JKD_dszsp = (ListView) findViewById(R.id.JKD_dszsp);
        JKD_cwsp = (ListView) findViewById(R.id.JKD_cwsp);
        JKD_bmsp = (ListView) findViewById(R.id.JKD_bmsp);
        JKD_bxr = (ListView) findViewById(R.id.JKD_bxr);


        // The table is sized from raw screen pixels. For example, on a 1080×1920 screen at density
        // 3, dp2px(20)=60 and dp2px(140)=420, giving table_width 1020 and table_height 1500.
        DisplayMetrics dm = this.getResources()
                .getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;
        table_width = w_screen - dp2px(20);
        table_height = h_screen - dp2px(140);


        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) JKD_table.getLayoutParams();
        linearParams.width = table_width;
        // Integer division happens before multiplying: with table_height 1500 the row unit is
        // 1500/8=187, so the table is 187×6=1122 px tall rather than 1125.
        linearParams.height = (table_height / 8) * 6;
        JKD_table.setLayoutParams(linearParams); //使设置好的布局参数应用到控件

        RelativeLayout.LayoutParams linearParams1 = (RelativeLayout.LayoutParams) first_H.getLayoutParams();
        linearParams1.width = table_width;
        linearParams1.height = (table_height / 8);
        first_H.setLayoutParams(linearParams1); //使设置好的布局参数应用到控件


        RelativeLayout.LayoutParams linearParams2 = (RelativeLayout.LayoutParams) JKD_reason.getLayoutParams();
        // The +80 is raw pixels, not dp, so this share of the row grows relative to the others on
        // low-density screens. With table_width 1020 this is 510+80=590.
        linearParams2.width = (table_width / 2) + 80;
        linearParams2.height = (table_height / 8) * 2;
        JKD_reason.setLayoutParams(linearParams2); //使设置好的布局参数应用到控件


        // The pay block takes what the reason column leaves: 1020-510-80=430. The next division
        // splits it into three cells of 143 px each.
        int fukuan_width = table_width - (table_width / 2) - 80;

        RelativeLayout.LayoutParams linearParams3 = (RelativeLayout.LayoutParams) JKD_FK.getLayoutParams();


        fukuan_width = fukuan_width / 3;
        linearParams3.width = fukuan_width;
        // These two cells use sevenths of the height instead of eighths: (1500/7)*2=214*2=428 px
        // in the example.
        linearParams3.height = (table_height / 7) * 2;
        JKD_FK.setLayoutParams(linearParams3); //使设置好的布局参数应用到控件


        RelativeLayout.LayoutParams linearParams4 = (RelativeLayout.LayoutParams) JKD_FS.getLayoutParams();
        linearParams4.width = fukuan_width;
        linearParams4.height = (table_height / 7) * 2;
        JKD_FS.setLayoutParams(linearParams4); //使设置好的布局参数应用到控件

        RelativeLayout.LayoutParams linearParams5 = (RelativeLayout.LayoutParams) JKD_Hm.getLayoutParams();
        linearParams5.width = (table_width / 2) + 80;
        linearParams5.height = (table_height / 8);
        JKD_Hm.setLayoutParams(linearParams5); //使设置好的布局参数应用到控件


        RelativeLayout.LayoutParams linearParams6 = (RelativeLayout.LayoutParams) JKD_ZH.getLayoutParams();
        linearParams6.width = (table_width / 2) + 80;
        linearParams6.height = (table_height / 8);
        JKD_ZH.setLayoutParams(linearParams6); //使设置好的布局参数应用到控件


        RelativeLayout.LayoutParams linearParams7 = (RelativeLayout.LayoutParams) JKD_KHH.getLayoutParams();
        linearParams7.width = (table_width / 2) + 80;
        linearParams7.height = (table_height / 8);
        JKD_KHH.setLayoutParams(linearParams7); //使设置好的布局参数应用到控件


        LinearLayout DSZSP_l = (LinearLayout) findViewById(R.id.DSZSP_l);
        LinearLayout.LayoutParams linearParams8 = (LinearLayout.LayoutParams) DSZSP_l.getLayoutParams();
        // The four signature columns each take a quarter of the table width, 1020/4=255 px in the
        // example; their list views below are two row units high.
        linearParams8.width = (table_width / 4);
        DSZSP_l.setLayoutParams(linearParams8); //使设置好的布局参数应用到控件

        LinearLayout cwsp_l = (LinearLayout) findViewById(R.id.cwsp_l);
        LinearLayout.LayoutParams linearParams9 = (LinearLayout.LayoutParams) cwsp_l.getLayoutParams();
        linearParams9.width = (table_width / 4);
        cwsp_l.setLayoutParams(linearParams9); //使设置好的布局参数应用到控件
        LinearLayout.LayoutParams linearParams19 = (LinearLayout.LayoutParams) JKD_cwsp.getLayoutParams();
        linearParams19.height = (table_height / 8) * 2;
        JKD_cwsp.setLayoutParams(linearParams19); //使设置好的布局参数应用到控件


        LinearLayout bmsp_l = (LinearLayout) findViewById(R.id.bmsp_l);
        LinearLayout.LayoutParams linearParams10 = (LinearLayout.LayoutParams) bmsp_l.getLayoutParams();
        linearParams10.width = (table_width / 4);
        bmsp_l.setLayoutParams(linearParams10); //使设置好的布局参数应用到控件
        LinearLayout.LayoutParams linearParams110 = (LinearLayout.LayoutParams) JKD_bmsp.getLayoutParams();
        linearParams110.height = (table_height / 8) * 2;
        JKD_bmsp.setLayoutParams(linearParams110); //使设置好的布局参数应用到控件


        LinearLayout bxr_l = (LinearLayout) findViewById(R.id.bxr_l);
        LinearLayout.LayoutParams linearParams11 = (LinearLayout.LayoutParams) bxr_l.getLayoutParams();
        linearParams11.width = (table_width / 4);
        bxr_l.setLayoutParams(linearParams11); //使设置好的布局参数应用到控件
        LinearLayout.LayoutParams linearParams111 = (LinearLayout.LayoutParams) JKD_bxr.getLayoutParams();
        linearParams111.height = (table_height / 8) * 2;
        JKD_bxr.setLayoutParams(linearParams111); //使设置好的布局参数应用到控件


        LinearLayout.LayoutParams linearParams112 = (LinearLayout.LayoutParams) JKD_dszsp.getLayoutParams();
        linearParams112.height = (table_height / 8) * 2;
        JKD_dszsp.setLayoutParams(linearParams112); //使设置好的布局参数应用到控件


    }

    /**
     * Writes the loaded document into the read-only form. It must run after setData1 has filled
     * information and after getView has assigned the checkboxes that init1 uses.
     */
    private void setDADA() {
        setVisableORGone();
        TextView JKD_department = (TextView) findViewById(R.id.JKD_department);
        JKD_department.setText("部门:" + information.getDepartName());
        TextView JKD_sb_time = (TextView) findViewById(R.id.JKD_sb_time);
        JKD_sb_time.setText(information.getJK_Date());
        TextView JKD_BianHao = (TextView) findViewById(R.id.JKD_BianHao);
        JKD_BianHao.setText(information.getBH());
        TextView JKD_JinEDaXie = (TextView) findViewById(R.id.JKD_JinEDaXie);
        JKD_JinEDaXie.setText("金额(大写) " + information.getJK_MoneyUp());
        EditText JKD_reason1 = (EditText) findViewById(R.id.JKD_reason1);
        JKD_reason1.setText(information.getJK_Content());

        EditText JKD_JINE = (EditText) findViewById(R.id.JKD_JINE);
        JKD_JINE.setText(information.getJK_Money());
        EditText JKD_Hm1 = (EditText) findViewById(R.id.JKD_Hm1);
        JKD_Hm1.setText(information.getPayName());
        EditText JKD_ZH1 = (EditText) findViewById(R.id.JKD_ZH1);
        JKD_ZH1.setText(information.getPayCount());
        EditText JKD_KHH1 = (EditText) findViewById(R.id.JKD_KHH1);
        JKD_KHH1.setText(information.getPayBank());
        // Pay type is applied last; no change listeners exist yet at this point, so checking a box
        // here unchecks nothing else.
        init1();
    }


    private void init1() {
        // Exactly matching PayType text checks one box. An empty or unmatched value leaves all
        // three unchecked.
        if (information.getPayType().equals("网银")) {
            JKD_WY.setChecked(true);
        } else if (information.getPayType().equals("支票")) {
            JKD_ZP.setChecked(true);
        } else if (information.getPayType().equals("现金")) {
            JKD_XJ.setChecked(true);
        }
    }

    /**
     * Hides both review buttons unless this user is the current handler and the document is in
     * none of the three listed states; otherwise their layout visibility is left as it is.
     */
    private void setVisableORGone() {
        if (!information.getSH_CurUser().equals(person.getID())) {
            JKD_SHBTG.setVisibility(View.GONE);
            JKD_SHtg.setVisibility(View.GONE);
        } else if (information.getSH_State().equals("审批不通过") || information.getSH_State().equals("审批完成") || information.getSH_State().equals("编辑中")) {
            JKD_SHBTG.setVisibility(View.GONE);
            JKD_SHtg.setVisibility(View.GONE);
        }
    }

    /**
     * First step of the chain. It fetches the document by the djid extra and, on success, fills
     * the form and starts getData. On any failure it only closes the dialog, so the later steps
     * never run.
     */
    private void getDJ_Data() {
        //开启progressDialog
        progressDialog = new MyProgressDialog(this, false, "");

        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    // 创建HttpTransportSE对象，传递WebService服务器地址
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_V_DanJu_JieKuanInfo";
                    String soapAction = "http://tempuri.org/Get_V_DanJu_JieKuanInfo";
                    // 创建SoapObject对象
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("ID", getIntent().getStringExtra("djid"));
                    // 创建SoapSerializationEnvelope 对象，同时指定soap版本号
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);

                    envelope.dotNet = true;// 设置是否调用的是.Net开发的WebService
                    envelope.setOutputSoapObject(rpc);

                    // The second argument is the ksoap2 timeout in milliseconds, so a stalled
                    // server fails after 10 seconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    // ksoap2 renders an empty element as the text anyType{}, so such a response is
                    // treated as an error like a null one; each failure is reported as a generic
                    // Exception("error") without its cause.
                    if (envelope.getResponse() != null) {


                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            // Here getResponse already is the result object, so setData1 reads
                            // properties straight off it. The other two requests take bodyIn and
                            // unwrap the named Result property instead.
                            SoapObject soapResult = (SoapObject) envelope.getResponse();
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }


                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    // 取消progressDialog
                    @Override
                    public void onCompleted() {
                        // Whichever of onCompleted and onError runs first closes the dialog; a
                        // second cancelPD is a no-op because the field is then null.
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                    }

                    @Override
                    public void onNext(SoapObject result) {

                        // A fresh record replaces any previous one, so information always reflects
                        // the latest delivered response.
                        information = new ListBean();
                        setData1(result, information);

                        if (information != null) {
                            setDADA();
                        }
                        // The flow request starts only from this success path, so getData and
                        // getLast_SP never run for a document that failed to load.
                        getData();
                    }

                });


    }

    /**
     * Second step of the chain. It loads the flow records for the document, builds list and the
     * field list1, fills the four signature columns, and then starts getLast_SP.
     */
    private void getData() {
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    // 创建HttpTransportSE对象，传递WebService服务器地址
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_V_DanJu_LiuCheng";
                    String soapAction = "http://tempuri.org/Get_V_DanJu_LiuCheng";
                    // 创建SoapObject对象
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // This service names its parameter djID, while the document call used ID; both
                    // carry the same djid extra.
                    rpc.addProperty("djID", getIntent().getStringExtra("djid"));

                    // 创建SoapSerializationEnvelope 对象，同时指定soap版本号
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);

                    envelope.dotNet = true;// 设置是否调用的是.Net开发的WebService
                    envelope.setOutputSoapObject(rpc);

                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse().toString());
                    if (envelope.getResponse() != null) {


                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            // bodyIn is the whole response body, so onNext must unwrap
                            // Get_V_DanJu_LiuChengResult before reading the records.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }


                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    // 取消progressDialog
                    @Override
                    public void onCompleted() {
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        // 取出对象并处理
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_V_DanJu_LiuChengResult");
                        // Each child property is one flow record and must be a SoapObject with the
                        // fields setData reads.
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            // isEQ marks that an entry for the same SP_User is already in list; it
                            // is reset for every record.
                            boolean isEQ = false;
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn", soap2.toString());

                            setData(soap2, lb);
                            // A record is added only if it is signed (SP_State 提交审批 or 审批通过 and
                            // SP_Sign 是) and its SP_User is not yet present. For signed records
                            // A(u1), B(u2), C(u1) in that order, list ends as [A, B]; the first
                            // record per user wins.
                            if (list.size() != 0) {
                                for (int j = 0; j < list.size(); j++) {
                                    if (lb.getSP_State().equals("提交审批") || lb.getSP_State().equals("审批通过")) {
                                        if (lb.getSP_Sign().equals("是")) {

                                            if (list.get(j).getSP_User().equals(lb.getSP_User())) {
                                                isEQ = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (!isEQ) {
                                    if (lb.getSP_State().equals("提交审批") || lb.getSP_State().equals("审批通过")) {
                                        if (lb.getSP_Sign().equals("是")) {
                                            list.add(lb);
                                        }
                                    }
                                }
                            } else {
                                if (lb.getSP_State().equals("提交审批") || lb.getSP_State().equals("审批通过")) {
                                    if (lb.getSP_Sign().equals("是")) {
                                        list.add(lb);
                                    }
                                }
                            }
                            // Only the final record, signed or not, goes into the field list1. For
                            // three records it is the one at index 2, and getLast_SP and the
                            // withdraw click later read it as element 0.
                            if (i == propertyCount1 - 1) {
                                list1.add(lb);
                                Log.e("warn", soap2.toString() + "soap2.toString()");
                            }


                        }
                        // Column height is two row units (374 px in the getView example); each
                        // adapter below is given a third of it.
                        int height = table_height / 8 * 2;
                        // Bubble sort by SP_Time ascending. Pass i pushes the latest remaining
                        // time to position size-1-i. For [A(later), B(earlier)], one swap leaves
                        // B's values at index 0 and A's at index 1.
                        for (int i = 0; i < list.size(); i++) {
                            ListBean lb = new ListBean();
                            for (int k = 0; k < list.size() - 1 - i; k++) {
                                try {
                                    // A time that does not match the parse format throws
                                    // ParseException, and that pair is left unswapped; the loop
                                    // continues.
                                    if (dateToMillis(list.get(k).getSP_Time()) > dateToMillis(list.get(k + 1).getSP_Time())) {
                                        // The entries are swapped by copying these nine fields
                                        // through the temporary lb, not by moving objects. Any
                                        // other field of an entry stays at its old position.
                                        lb.setLC_ID(list.get(k).getLC_ID());
                                        lb.setDJ_ID(list.get(k).getDJ_ID());
                                        lb.setSP_User(list.get(k).getSP_User());
                                        lb.setSP_State(list.get(k).getSP_State());
                                        lb.setSP_Content(list.get(k).getSP_Content());
                                        lb.setSP_Sign(list.get(k).getSP_Sign());
                                        lb.setSP_Time(list.get(k).getSP_Time());
                                        lb.setSP_UserName(list.get(k).getSP_UserName());
                                        lb.setSignImgUrl(list.get(k).getSignImgUrl());

                                        list.get(k).setLC_ID(list.get(k + 1).getLC_ID());
                                        list.get(k).setDJ_ID(list.get(k + 1).getDJ_ID());
                                        list.get(k).setSP_User(list.get(k + 1).getSP_User());
                                        list.get(k).setSP_State(list.get(k + 1).getSP_State());
                                        list.get(k).setSP_Content(list.get(k + 1).getSP_Content());
                                        list.get(k).setSP_Sign(list.get(k + 1).getSP_Sign());
                                        list.get(k).setSP_Time(list.get(k + 1).getSP_Time());
                                        list.get(k).setSP_UserName(list.get(k + 1).getSP_UserName());
                                        list.get(k).setSignImgUrl(list.get(k + 1).getSignImgUrl());


                                        list.get(k + 1).setLC_ID(lb.getLC_ID());
                                        list.get(k + 1).setDJ_ID(lb.getDJ_ID());
                                        list.get(k + 1).setSP_User(lb.getSP_User());
                                        list.get(k + 1).setSP_State(lb.getSP_State());
                                        list.get(k + 1).setSP_Content(lb.getSP_Content());
                                        list.get(k + 1).setSP_Sign(lb.getSP_Sign());
                                        list.get(k + 1).setSP_Time(lb.getSP_Time());
                                        list.get(k + 1).setSP_UserName(lb.getSP_UserName());
                                        list.get(k + 1).setSignImgUrl(lb.getSignImgUrl());
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                            Log.e("warn", list.get(i).getSP_Time());
                        }

                        if (list.size() > 0) {
                            // This local list1 shadows the field within the block, so the field
                            // filled in the loop above is untouched here.
                            List<ListBean> list1 = new ArrayList<>();
                            // The earliest signature goes alone into the JKD_bxr column.
                            list1.add(list.get(0));
                            if (list1.size() > 0) {
                                ShenPitupianAdapter adapter = new ShenPitupianAdapter(JieKuanDanSHenHe.this, list1, height / 3);
                                JKD_bxr.setAdapter(adapter);
                            }

                        }
                        if (list.size() > 1) {
                            List<ListBean> list1 = new ArrayList<>();
                            // Entries 1 to 3 are inserted at the front, so they appear newest
                            // first: with four entries the column shows [3, 2, 1], and with three
                            // it shows [2, 1].
                            if (list.size() <= 4) {
                                for (int i = 1; i < list.size(); i++) {
                                    list1.add(0, list.get(i));
                                }
                            } else {
                                for (int i = 1; i < 4; i++) {
                                    list1.add(0, list.get(i));
                                }
                            }
                            if (list1.size() > 0) {
                                ShenPitupianAdapter adapter = new ShenPitupianAdapter(JieKuanDanSHenHe.this, list1, height / 3);
                                JKD_bmsp.setAdapter(adapter);
                            }

                        }
                        // Entries 4 and 5 appear when the list has 5 to 7 entries. Past 7 only
                        // the first two columns are filled.
                        if (list.size() > 4 && list.size() <= 7) {
                            List<ListBean> list1 = new ArrayList<>();

                            for (int i = 4; i < Math.min(list.size(), 6); i++) {
                                list1.add(list.get(i));
                            }
                            if (list1.size() > 0) {
                                ShenPitupianAdapter adapter = new ShenPitupianAdapter(JieKuanDanSHenHe.this, list1, height / 3);
                                JKD_cwsp.setAdapter(adapter);

                            }

                        }
                        // The seventh entry fills the JKD_dszsp column only when there are exactly
                        // seven; with eight or more this column stays empty.
                        if (list.size() == 7) {
                            List<ListBean> list1 = new ArrayList<>();
                            list1.add(list.get(6));

                            if (list1.size() > 0) {
                                ShenPitupianAdapter adapter = new ShenPitupianAdapter(JieKuanDanSHenHe.this, list1, height / 3);
                                JKD_dszsp.setAdapter(adapter);

                            }

                        }
                        // The chain step runs last so that list1 and information are already set
                        // when its callback reads them.
                        getLast_SP();
                    }

                });

    }

    /**
     * Parses a yyyy-MM-dd HH:mm:ss string in the device's default time zone into epoch
     * milliseconds. It throws ParseException for other formats, including the empty string stored
     * for anyType{}.
     */
    public long dateToMillis(String dateTime) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateTime));
        return calendar.getTimeInMillis();
    }

    /**
     * Third step of the chain. It loads the approval chain named by the document's SH_BH, then
     * sets isLast, pay-box editing and withdraw visibility from its final entry and from list1.
     */
    private void getLast_SP() {
        Observable.create(new Observable.OnSubscribe<SoapObject>() {

            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    // 创建HttpTransportSE对象，传递WebService服务器地址
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "ShenPiLiuCheng_search";
                    String soapAction = "http://tempuri.org/ShenPiLiuCheng_search";

                    // 创建SoapObject对象
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // SH_BH comes from information, which is set because this method is only
                    // reached from getData's success path.
                    rpc.addProperty("SP_ID", information.getSH_BH());

                    // 创建SoapSerializationEnvelope 对象，同时指定soap版本号
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);

                    envelope.dotNet = true;// 设置是否调用的是.Net开发的WebService
                    envelope.setOutputSoapObject(rpc);

                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;

                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", "0.0" + envelope.getResponse().toString());
                    if (envelope.getResponse() != null) {


                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }


                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    // 取消progressDialog
                    @Override
                    public void onCompleted() {
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();

                    }

                    // The dialog is closed here too; the later onCompleted call then finds the
                    // field null and does nothing.
                    @Override
                    public void onNext(SoapObject result) {
                        // 取消progressDialog
                        cancelPD();
                        // 取出对象并处理

                        SoapObject get_info_listResult = (SoapObject) result.getProperty("ShenPiLiuCheng_searchResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            // Each field of a chain record is stored as the empty string when the
                            // server sends an empty element, and as its text otherwise.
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
                            if (soap2.getProperty("SP_User").toString().equals("anyType{}")) {
                                lb.setSP_User("");
                            } else {
                                lb.setSP_User(soap2.getProperty("SP_User").toString());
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
                            if (soap2.getProperty("SP_UserName").toString().equals("anyType{}")) {
                                lb.setSP_UserName("");
                            } else {
                                lb.setSP_UserName(soap2.getProperty("SP_UserName").toString());
                            }
                            // Records are appended, not replaced, so list_last keeps growing if
                            // this callback runs more than once.
                            list_last.add(lb);
                        }
                        if (list_last.size()>0){
                            // The final element in server order is taken as the last approver of
                            // the chain.
                            ListBean bean=list_last.get(list_last.size()-1);

                            // This user counts as the last approver only when they are also the
                            // document's current handler; being last in the chain alone does not
                            // set isLast.
                            if (bean.getSP_User().equals(information.getSH_CurUser()) && bean.getSP_User().equals(person.getID())){
                                isLast=true;
                                // Pay boxes become editable and withdrawal is hidden only while
                                // the document is neither 审批完成 nor 审批不通过.
                                if ((!information.getSH_State().equals("审批完成"))&&(!information.getSH_State().equals("审批不通过"))){
                                    JKD_ZP.setEnabled(true);
                                    JKD_XJ.setEnabled(true);
                                    JKD_WY.setEnabled(true);
                                    JKD_CXSH.setVisibility(View.GONE);
                                    // Checking one pay box unchecks the other two, so at most one
                                    // stays checked. Unchecking does nothing, so none checked is
                                    // still possible and is caught at approval time.
                                    JKD_ZP.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                            if (b){
                                                JKD_XJ.setChecked(false);
                                                JKD_WY.setChecked(false);
                                            }

                                        }
                                    });

                                    JKD_XJ.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                            if (b){
                                                JKD_ZP.setChecked(false);
                                                JKD_WY.setChecked(false);
                                            }
                                        }
                                    });

                                    JKD_WY.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                            if (b){
                                                JKD_ZP.setChecked(false);
                                                JKD_XJ.setChecked(false);
                                            }
                                        }
                                    });


                                }

                            }
                            if (isLast){

                            }else{
                                // The withdraw button is shown only here, when the last flow
                                // record is not 撤销 or 提交审批, the document is not 审批完成, and that
                                // record belongs to this user.
                                if (!list1.get(0).getSP_State().equals("审批撤销")){
                                    if (!information.getSH_State().equals("审批完成")){
                                        if (!list1.get(0).getSP_State().equals("提交审批")){
                                            if (person.getID().equals(list1.get(0).getSP_User())){
                                                JKD_CXSH.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }

                                }
                            }
                        }


                    }
                });

    }

    /**
     * Sets a list view's height to the sum of its item heights plus dividers, so it can sit inside
     * a scrolling parent without its own scroll. It does nothing when the view or its adapter is
     * null.
     */
    public void setListViewHeightBasedOnChildren(ListView
                                                         listView) {
        if (listView == null) return;

        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED specs, so each item reports its natural size.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between items: three 100 px rows with a 2 px divider give 300 + 2×2 =
        // 304.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }


    /**
     * Copies the document fields from the SOAP record into lb. ID is copied as returned, while
     * every other field maps the server's anyType{} empty marker to "".
     */
    private void setData1(SoapObject soap2, ListBean lb) {
        Log.e("warn", soap2.toString() + "");
        lb.setID(soap2.getProperty("ID").toString());
        if (soap2.getProperty("BH").toString().equals("anyType{}")) {
            lb.setBH("");
        } else {
            lb.setBH(soap2.getProperty("BH").toString());
        }
        if (soap2.getProperty("DepartID").toString().equals("anyType{}")) {
            lb.setDepartID("");
        } else {
            lb.setDepartID(soap2.getProperty("DepartID").toString());
        }
        if (soap2.getProperty("JK_Date").toString().equals("anyType{}")) {
            lb.setJK_Date("");
        } else {
            lb.setJK_Date(soap2.getProperty("JK_Date").toString());
        }
        if (soap2.getProperty("JK_Money").toString().equals("anyType{}")) {
            lb.setJK_Money("");
        } else {
            lb.setJK_Money(soap2.getProperty("JK_Money").toString());
        }
        if (soap2.getProperty("JK_MoneyUp").toString().equals("anyType{}")) {
            lb.setJK_MoneyUp("");
        } else {
            lb.setJK_MoneyUp(soap2.getProperty("JK_MoneyUp").toString());
        }
        if (soap2.getProperty("JK_Content").toString().equals("anyType{}")) {
            lb.setJK_Content("");
        } else {
            lb.setJK_Content(soap2.getProperty("JK_Content").toString());
        }
        if (soap2.getProperty("PayType").toString().equals("anyType{}")) {
            lb.setPayType("");
        } else {
            lb.setPayType(soap2.getProperty("PayType").toString());
        }
        if (soap2.getProperty("PayName").toString().equals("anyType{}")) {
            lb.setPayName("");
        } else {
            lb.setPayName(soap2.getProperty("PayName").toString());
        }
        if (soap2.getProperty("PayCount").toString().equals("anyType{}")) {
            lb.setPayCount("");
        } else {
            lb.setPayCount(soap2.getProperty("PayCount").toString());
        }
        if (soap2.getProperty("PayBank").toString().equals("anyType{}")) {
            lb.setPayBank("");
        } else {
            lb.setPayBank(soap2.getProperty("PayBank").toString());
        }
        if (soap2.getProperty("JK_User").toString().equals("anyType{}")) {
            lb.setJK_User("");
        } else {
            lb.setJK_User(soap2.getProperty("JK_User").toString());
        }
        if (soap2.getProperty("opTime").toString().equals("anyType{}")) {
            lb.setOpTime("");
        } else {
            lb.setOpTime(soap2.getProperty("opTime").toString());
        }
        if (soap2.getProperty("SH_State").toString().equals("anyType{}")) {
            lb.setSH_State("");
        } else {
            lb.setSH_State(soap2.getProperty("SH_State").toString());
        }
        if (soap2.getProperty("SH_BH").toString().equals("anyType{}")) {
            lb.setSH_BH("");
        } else {
            lb.setSH_BH(soap2.getProperty("SH_BH").toString());
        }
        if (soap2.getProperty("SH_CurUser").toString().equals("anyType{}")) {
            lb.setSH_CurUser("");
        } else {
            lb.setSH_CurUser(soap2.getProperty("SH_CurUser").toString());
        }
        if (soap2.getProperty("SH_OrderIndex").toString().equals("anyType{}")) {
            lb.setSH_OrderIndex("");
        } else {
            lb.setSH_OrderIndex(soap2.getProperty("SH_OrderIndex").toString());
        }
        if (soap2.getProperty("DepartName").toString().equals("anyType{}")) {
            lb.setDepartName("");
        } else {
            lb.setDepartName(soap2.getProperty("DepartName").toString());
        }
        if (soap2.getProperty("JK_UserName").toString().equals("anyType{}")) {
            lb.setJK_UserName("");
        } else {
            lb.setJK_UserName(soap2.getProperty("JK_UserName").toString());
        }
        if (soap2.getProperty("SH_CurUserName").toString().equals("anyType{}")) {
            lb.setSH_CurUserName("");
        } else {
            lb.setSH_CurUserName(soap2.getProperty("SH_CurUserName").toString());
        }


    }

    /**
     * Copies one flow record into lb. LC_ID is taken as returned, and the other fields map
     * anyType{} to "" as in setData1.
     */
    private void setData(SoapObject soap2, ListBean lb) {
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


    }

    /**
     * Dismisses at most once: nulling the field makes repeat calls from the several callbacks
     * harmless.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @OnClick({R.id.iv_title_back, R.id.JKD_CXSH, R.id.JKD_SHtg, R.id.JKD_SHBTG,R.id.CKJD_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                // When launched with a LISHI extra, leaving sets result code 11 so the caller can
                // tell this path apart; otherwise no result is set.
                if (getIntent().getStringExtra("LISHI") != null) {
                    Intent intent = new Intent();
                    setResult(11, intent);
                }
                finish();
                break;
            case R.id.CKJD_tv:
                // The progress screen needs the document ID, so taps before getDJ_Data succeeds
                // are ignored.
                if (information == null) {
                    break;
                }
                Intent intent = new Intent(this, ChaKanJinDu.class);
                intent.putExtra("djid", information.getID());
                startActivity(intent);
                break;
            case R.id.JKD_CXSH:
                // Withdrawal sends the last flow record as lastLC, which exists only after getData
                // has delivered.
                if (list1.size() > 0) {
                    Intent intent1 = new Intent(this, JKDShenHeTongGuo.class);
                    intent1.putExtra("information", information);
                    intent1.putExtra("personInformation1", person);
                    intent1.putExtra("lastLC", list1.get(0));

                    intent1.putExtra("title", "撤销原因");
                    startActivityForResult(intent1, 0);
                }
                break;
            case R.id.JKD_SHtg:
                // Approval requires this user's signature URL to be non-empty; an empty one only
                // shows a toast.
                if (person.getSignImgUrl().equals("")){
                    Toast.makeText(this,"暂无签名，无法审核", Toast.LENGTH_SHORT).show();

                }else{
                    // The last approver must pick exactly one pay method, passed on as the paytype
                    // text. With none checked, only a toast is shown.
                    if(isLast){
                        if (JKD_ZP.isChecked()){
                            Intent intent1 = new Intent(this, JKDShenHeTongGuo.class);
                            intent1.putExtra("information", information);
                            intent1.putExtra("personInformation1", person);
                            intent1.putExtra("isLast",isLast);

                            intent1.putExtra("title", "审批意见");
                            intent1.putExtra("paytype","支票");
                            startActivityForResult(intent1, 0);
                        }else if(JKD_XJ.isChecked()){
                            Intent intent1 = new Intent(this, JKDShenHeTongGuo.class);
                            intent1.putExtra("information", information);
                            intent1.putExtra("personInformation1", person);
                            intent1.putExtra("isLast",isLast);
                            intent1.putExtra("title", "审批意见");
                            intent1.putExtra("paytype","现金");
                            startActivityForResult(intent1, 0);
                        }else if(JKD_WY.isChecked()){
                            Intent intent1 = new Intent(this, JKDShenHeTongGuo.class);
                            intent1.putExtra("information", information);
                            intent1.putExtra("personInformation1", person);
                            intent1.putExtra("isLast",isLast);
                            intent1.putExtra("title", "审批意见");
                            intent1.putExtra("paytype","网银");
                            startActivityForResult(intent1, 0);
                        }else{
                            Toast.makeText(this,"请选择支付方式",Toast.LENGTH_SHORT).show();
                        }

                    }else{
                        // Earlier approvers skip the pay-method check, and neither isLast nor
                        // paytype is sent.
                        Intent intent1 = new Intent(this, JKDShenHeTongGuo.class);
                        intent1.putExtra("information", information);
                        intent1.putExtra("personInformation1", person);

                        intent1.putExtra("title", "审批意见");
                        startActivityForResult(intent1, 0);
                    }

                }


                break;
            case R.id.JKD_SHBTG:
                // Rejection needs no pay method. The only difference between the branches is that
                // the last approver also sends isLast.
                if(isLast){
                    Intent intent1 = new Intent(this, JKDShenHeTongGuo.class);
                    intent1.putExtra("information", information);
                    intent1.putExtra("personInformation1", person);
                    intent1.putExtra("title", "拒绝原因");
                    intent1.putExtra("isLast",isLast);

                    startActivityForResult(intent1, 0);
                }else{
                    Intent intent1 = new Intent(this, JKDShenHeTongGuo.class);
                    intent1.putExtra("information", information);
                    intent1.putExtra("personInformation1", person);
                    intent1.putExtra("title", "拒绝原因");
                    startActivityForResult(intent1, 0);
                }
                break;

            default:
                break;
        }


    }

    /**
     * Converts dp to whole pixels by scaling with density and adding 0.5 before truncating, which
     * rounds to nearest for positive values: 20 dp at density 2.75 gives 55.5, truncated to 55.
     */
    private int dp2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 from the review screen matters; the request code is not checked. The
        // close is passed on as 11 for LISHI launches and as 1 otherwise, then this screen
        // finishes.
        if (resultCode == 1) {
            Intent intent = new Intent();
            if (getIntent().getStringExtra("LISHI") != null) {
                setResult(11, intent);
            } else {
                setResult(1, intent);
            }
            finish();
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back behaves like the title back button: result 11 for LISHI launches, then finish. The
        // key is still passed to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getIntent().getStringExtra("LISHI") != null) {
                Intent intent = new Intent();
                setResult(11, intent);
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);

    }
}
