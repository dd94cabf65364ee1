/*
 * Lets the user pick a province, then a city, then a district from one region list fetched over
 * SOAP, plus optional detail text, and returns the picks to the caller as intent extras. The
 * caller's "xx" extra decides which rows are shown and which extras go back. The first tap on the
 * province field loads every region row into list on an IO thread and copies rows whose FatherID
 * is "0" into list_shen. Later taps filter list by the parent ID held in shenID or shiID to fill a
 * popup menu anchored at the matching arrow. Picking a level clears the IDs and texts of the
 * levels below it.
 */
package obneza;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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

import java.util.ArrayList;
import java.util.List;

import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.OptionMenuView;
import me.kareluo.ui.PopupMenuView;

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

public class SelectAdress extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    /**
     * Caller tag from the "xx" extra. It is null when the extra is absent and is matched by value
     * in onCreate, initData and IntentF.
     */
    private String adr = "";
    @InjectView(R.id.JBXX_Shen)
    TextView JBXX_Shen;
    @InjectView(R.id.JBXX_shenIV)
    ImageView JBXX_shenIV;
    @InjectView(R.id.JBXX_Shi)
    TextView JBXX_Shi;
    @InjectView(R.id.JBXX_ShiIV)
    ImageView JBXX_ShiIV;
    @InjectView(R.id.JBXX_Xian)
    TextView JBXX_Xian;
    @InjectView(R.id.JBXX_XianIV)
    ImageView JBXX_XianIV;
    @InjectView(R.id.JBXX_XiangXi)
    EditText JBXX_XiangXi;
    @InjectView(R.id.JBXX_XiangXiRL)
    RelativeLayout JBXX_XiangXiRL;
    @InjectView(R.id.JBXX_XianRL)
    RelativeLayout JBXX_XianRL;
    /**
     * Every region row of all levels, filled only by getAdress. Its emptiness is what makes
     * getData fetch instead of opening a menu.
     */
    private List<ListBean> list = new ArrayList<>();
    /**
     * Province rows only, meaning rows whose FatherID is "0". They are used for the level 1001
     * menu.
     */
    private List<ListBean> list_shen = new ArrayList<>();
    private MyProgressDialog progressDialog;
    private Subscription subscription;
    private ListBean info;
    /**
     * IDs of the current picks, where "" means nothing picked. MeauData matches FatherID against
     * these, so the city menu depends on shenID and the district menu on shiID.
     */
    private String shenID = "";
    private String shiID = "";
    private String xianID = "";
    private int mAlpha;
    private int mColor;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xuanzedizhilayout);
        //设置状态栏颜色
        mAlpha = 0;
        mColor = 0xFF00A4E7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        // Must follow setContentView, because the views are looked up in the layout just set.
        // Until this call the annotated fields are null.
        ButterKnife.inject(this);
        tvMainTitle.setText("选择地址");
        btn_add_HuaXiao.setText("确定");
        //获取接收的值
        if (getIntent().getSerializableExtra("info") != null) {
            info = (ListBean) getIntent().getSerializableExtra("info");
        }
        adr = getIntent().getStringExtra("xx");
        // For these four tags the district row and the detail row are hidden, so the user picks
        // only a province and a city.
        if (adr != null)
            if (adr.equals("籍贯") || adr.equals("档案所在地") || adr.equals("出生地") || adr.equals("因公外出单详情")) {
                JBXX_XianRL.setVisibility(View.GONE);
                JBXX_XiangXiRL.setVisibility(View.GONE);
            }
        initData();
    }

    //初始化数据
    private void initData() {
        if (adr != null) {
            if (adr.equals("籍贯") || adr.equals("档案所在地") || adr.equals("出生地")) {
            } else if (adr.equals("户口所在地")) {
               Ins("");
            } else if (adr.equals("现居住地址")) {

            }
            JBXX_XiangXi.setClickable(false);
        }
    }



   //null 或 "anyType{}" 时返回空字符串
    private String Ins(String value) {
        if (value == null)
            value = "";
        else if (value.equals("anyType{}")) {
            value = "";
        }
        return value;
    }

    @OnClick({R.id.iv_title_back, R.id.JBXX_Shen, R.id.JBXX_Shi, R.id.JBXX_Xian,
            R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                IntentF();
                break;
            case R.id.JBXX_Shen:
                getData(1001);
                break;
            case R.id.JBXX_Shi:
                getData(1002);
                break;
            case R.id.JBXX_Xian:
                getData(1003);
                break;
        }
    }

    private void IntentF() {
        Intent intent = new Intent();
        // The extras sent back depend on the tag. The first three tags get province and city IDs
        // and names. The two tags after them also get the district ID and name and the detail
        // text. The "xx" tag is echoed back each time.
        if (adr.equals("籍贯") || adr.equals("档案所在地") || adr.equals("出生地")) {
            intent.putExtra("shenid", shenID);
            intent.putExtra("shenName", JBXX_Shen.getText().toString());
            intent.putExtra("shiid", shiID);
            intent.putExtra("shiName", JBXX_Shi.getText().toString());
            intent.putExtra("xx", adr);
        } else if (adr.equals("户口所在地") || adr.equals("现居住地址")) {
            intent.putExtra("shenid", shenID);
            intent.putExtra("shenName", JBXX_Shen.getText().toString());
            intent.putExtra("shiid", shiID);
            intent.putExtra("shiName", JBXX_Shi.getText().toString());
            intent.putExtra("quid", xianID);
            intent.putExtra("quName", JBXX_Xian.getText().toString());
            intent.putExtra("xiangxi", JBXX_XiangXi.getText().toString());
            intent.putExtra("xx", adr);
        } else if (adr.equals("因公外出单详情")) {
            // This tag needs a city. With shiID still "" a toast is shown and the screen stays
            // open.
            if (shiID.equals("")) {
                Toast.makeText(this, "请选择地址", Toast.LENGTH_SHORT).show();
                return;
            }
            intent.putExtra("shenid", shenID);
            intent.putExtra("shenName", JBXX_Shen.getText().toString());
            intent.putExtra("shiid", shiID);
            intent.putExtra("shiName", JBXX_Shi.getText().toString());
            intent.putExtra("xx", adr);
            setResult(11, intent);
            finish();
        }
        setResult(1, intent);
        finish();
    }

    /**
     * With no data loaded, only level 1001 fetches; a city or district tap with an empty province
     * just toasts. Once data is loaded, level 1002 needs province text and level 1003 needs
     * province and city text before the menu opens. For example, a district tap with a province
     * but no city shows the "select city first" toast and returns.
     */
    private void getData(int level) {
        if (list.size() == 0) {
            if (level == 1001)
                getAdress();
            else {
                if (JBXX_Shen.getText().toString().equals("")) {
                    Toast.makeText(this, "请先选择省", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            if (level == 1003) {
                if (JBXX_Shen.getText().toString().equals("")) {
                    Toast.makeText(this, "请先选择省", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (JBXX_Shi.getText().toString().equals("")) {
                    Toast.makeText(this, "请先选择市", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else if (level == 1002) {
                if (JBXX_Shen.getText().toString().equals("")) {
                    Toast.makeText(this, "请先选择省", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            setZBTYPE_Meau6(level);
            setBackgroundAlpha(0.75f);
        }

    }


    /**
     * Both lists are cleared first so that a repeat load does not duplicate rows. The SOAP call
     * runs on the IO scheduler and the callbacks run on the main thread, where views may be
     * touched.
     */
    private void getAdress() {
        list_shen.clear();
        list.clear();
        progressDialog = new MyProgressDialog(SelectAdress.this, false, "");
        subscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "get_ChengShiDiZhi";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/get_ChengShiDiZhi";
                    SoapObject soapObject = new SoapObject(nameSpace, methodName);
                    // SOAP 1.0 envelope with dotNet set, so ksoap2 encodes the call in the form
                    // .NET web services expect.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(soapObject);
                    // Ten-second transport timeout in milliseconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    // Any transport failure is reported only as the generic "error" message.
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                        return;
                    }
                    // 获取返回的数据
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
                    // Only the server-maintenance message is passed on as it is. Every other
                    // failure collapses into "error".
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中"))
                        subscriber.onError(new Exception(e.getMessage()));
                    else
                        subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        CancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        CancelPD();
                        // The message picks the toast. In the generic case the confirm button also
                        // stops responding to clicks.
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中"))
                            Toast.makeText(SelectAdress.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        else if (e.getMessage().equals("无数据"))
                            Toast.makeText(SelectAdress.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        else {
                            Toast.makeText(SelectAdress.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                            btn_add_HuaXiao.setClickable(false);
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        // Each child of the result property becomes a ListBean with ID, QYMC, LX
                        // and FatherID. The province menu then opens at once, so the first tap
                        // both loads the data and shows the choices.
                        CancelPD();
                        SoapObject get_info_listResult = (SoapObject) result
                                .getProperty("get_ChengShiDiZhiResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            SoapObject Soap = (SoapObject) get_info_listResult
                                    .getProperty(i);
                            ListBean lb = new ListBean();
                            Log.e("warn",Soap.toString());
                            lb.setID(Soap.getProperty("ID").toString());
                            lb.setQYMC(Soap.getProperty("QYMC").toString());
                            lb.setLX(Soap.getProperty("LX").toString());
                            lb.setFatherID(Soap.getProperty("FatherID").toString());
                            list.add(lb);
                            if (lb.getFatherID().equals("0")) {
                                list_shen.add(lb);
                            }
                        }
                        setZBTYPE_Meau6(1001);
                    }
                });
    }

    /**
     * Nulling the field after dismissing means later calls do nothing. onNext followed by
     * onCompleted, or onDestroy, therefore dismiss the dialog only once.
     */
    private void CancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops results from being delivered to views of a destroyed activity.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        CancelPD();
        // The dialog is dismissed before the superclass destroy runs.
        super.onDestroy();
    }

    private PopupMenuView mPopupMenuView6;

    /**
     * Builds a fresh popup on each call, with a listener bound to this level. Dismissing it
     * restores full window alpha and drops the reference. Each level anchors at its own arrow
     * image.
     */
    private void setZBTYPE_Meau6(int level) {
        mPopupMenuView6 = new PopupMenuView(this, 0, 1);
        mPopupMenuView6.setOnMenuClickListener(new OnOptionMenuClickListener6(level));
        mPopupMenuView6.setMenuItems(getZBTYPE_item6(level));
        mPopupMenuView6.setSites(3, 1, 0, 2);
        mPopupMenuView6.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView6.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                mPopupMenuView6 = null;
            }
        });
        if (level == 1001)
            mPopupMenuView6.show(JBXX_shenIV);
        else if (level == 1002)
            mPopupMenuView6.show(JBXX_ShiIV);
        else if (level == 1003)
            mPopupMenuView6.show(JBXX_XianIV);
        setBackgroundAlpha(0.75f);
    }

    /**
     * Level 1001 draws from the province list, while 1002 and 1003 draw from the full list,
     * filtered in MeauData. Any other level returns null.
     */
    private List<OptionMenu> getZBTYPE_item6(int level) {
        List<OptionMenu> cl = null;
        if (level == 1001)
            cl = MeauData(list_shen, level);
        else if (level == 1002)
            cl = MeauData(list, level);
        else if (level == 1003)
            cl = MeauData(list, level);
        return cl;

    }

    //过滤下拉数据
    private List<OptionMenu> MeauData(List<ListBean> list, int level) {
        List<OptionMenu> list_yw = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (level == 1001) {//省
                OptionMenu meau = new OptionMenu();
                meau.setTitle(list.get(i).getQYMC());
                meau.setID(list.get(i).getID());
                list_yw.add(meau);
            } else if (level == 1002) {//市
                if (list.get(i).getFatherID().equals(shenID)) {
                    OptionMenu meau = new OptionMenu();
                    meau.setTitle(list.get(i).getQYMC());
                    meau.setID(list.get(i).getID());
                    list_yw.add(meau);
                }
            } else if (level == 1003) {//区县
                if (list.get(i).getFatherID().equals(shiID)) {
                    OptionMenu meau = new OptionMenu();
                    meau.setTitle(list.get(i).getQYMC());
                    meau.setID(list.get(i).getID());
                    list_yw.add(meau);
                }
            }
        }
        return list_yw;

    }

    //下拉条目点击事件6
    private class OnOptionMenuClickListener6 implements OptionMenuView.OnOptionMenuClickListener {
        /**
         * Fixed when the popup is built, so each listener updates only the level its menu shows.
         */
        private int level = -1;

        public OnOptionMenuClickListener6(int level) {
            this.level = level;
        }

        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            // Picking a province clears the city and district, and picking a city clears the
            // district. A lower pick therefore always belongs to the parent currently shown.
            if (level == 1001) {//省
                shenID = menu.getID();
                JBXX_Shen.setText(menu.getTitle());
                JBXX_Shi.setText("");
                JBXX_Xian.setText("");
                shiID = "";
                xianID = "";
            } else if (level == 1002) {//市
                shiID = menu.getID();
                JBXX_Shi.setText(menu.getTitle());
                JBXX_Xian.setText("");
                xianID = "";
            } else if (level == 1003) {//区县
                xianID = menu.getID();
                JBXX_Xian.setText(menu.getTitle());
            }
            return true;
        }
    }


    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
}
