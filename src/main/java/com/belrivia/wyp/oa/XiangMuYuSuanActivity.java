/*
 * Search form for project spending. The user fills filters: a project chosen in another activity,
 * a plan, a major and minor pay type, a date range, an amount range, a reporter choice and an
 * approval status. The search button copies every label's text into an Intent for
 * YuSuanListActivity. Plan and pay-type lists come from SOAP calls run on an RxJava io thread, and
 * each pick is shown on the main thread in a single-choice dialog. Each pick writes a name into
 * one TextView and an ID into a companion TextView, and these labels serve as the form's state.
 * The order of picks matters: a project must come before a plan and a major type before a minor
 * one, and a new parent pick resets its child.
 */
package com.belrivia.wyp.oa;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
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
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

/*
 * 项目预算
 */
public class XiangMuYuSuanActivity extends BaseActivity {
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.money_Start)
    EditText et_money_Start;// 开始金额
    @InjectView(R.id.money_End)
    EditText et_money_End;
    @InjectView(R.id.tv_xiangMuMingCheng)
    TextView tv_xiangMuMingCheng;   //项目名称
    /**
     * Holds the selected project's ID next to its name in tv_xiangMuMingCheng. getProjectXL sends
     * it as ProjectID, and the search passes it as XiangMu_nameID.
     */
    @InjectView(R.id.tv_xiangMunameID)
    TextView tv_xiangMunameID;
    @InjectView(R.id.tv_xiangMuFenLeiDa)
    TextView tv_xiangMuFenLeiDa;
    /**
     * Holds the selected major pay type's ID, which getProjectTypeXL sends as Fid to fetch the
     * matching minor types.
     */
    @InjectView(R.id.tv_xiangMuFenLeiDaID)
    TextView tv_xiangMuFenLeiDaID;
    @InjectView(R.id.tv_xiangMuFenLeiXiao)
    TextView tv_xiangMuFenLeiXiao;
    /**
     * Holds the selected minor pay type's ID. The search sends this ID, not the minor type's name,
     * under the key XiangMu_Xiaolei.
     */
    @InjectView(R.id.tv_xiangMuFenXiaoID)
    TextView tv_xiangMuFenXiaoID;
    @InjectView(R.id.DSJ_StartTime)
    TextView DSJ_StartTime; //开始时间
    @InjectView(R.id.DSJ_EndTime)
    TextView DSJ_EndTime;
    @InjectView(R.id.tv_jihuaID)
    TextView tv_jihuaID;                //计划id
    @InjectView(R.id.tv_xiangMuJiHua)
    TextView tv_xiangMuJiHua;    //计划名称
    @InjectView(R.id.tv_shangBaoren)
    TextView tv_shangBaoren;    //上报人
    /**
     * Serves only as the anchor view for the reporter popup menu, while tv_shangBaoren shows the
     * chosen option.
     */
    @InjectView(R.id.tv_shangBaoren_)
    TextView tv_shangBaoren_;
    @InjectView(R.id.DSJ_search)
    Button DSJ_search;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;   //添加按钮
    /**
     * onCreate makes this row visible, and a tap on it opens the approval-status popup anchored on
     * tv_sfsp_.
     */
    @InjectView(R.id.sf_spRL)
    RelativeLayout sf_spRL;
    @InjectView(R.id.tv_sfsp)
    TextView tv_sfsp;
    @InjectView(R.id.tv_sfsp_)
    TextView tv_sfsp_;
    /**
     * onCreate copies this from personInformation1.getQXDM(), but the search check reads getQXDM()
     * directly rather than this field.
     */
    private String QX = "";
    /**
     * Each name array here has a matching ID array declared further down: arr with arr1,
     * arr_jihua1 with arr1_jihua1, arr_dalei with arr_daleiId, arr_xiaolei with arr_xiaoleiId.
     * Every pair is filled in one loop with the same length, so a dialog index i picks the
     * matching name and ID.
     */
    private String[] arr, arr_xiaolei, arr_dalei, arr_jihua1;
    /**
     * Both calendars are set once in onCreate and seed the initial dates of the start and end
     * pickers. A pick never updates them, so each picker reopens on the creation date rather than
     * on the last chosen date.
     */
    private Calendar calender;
    private Calendar calender2;
    private Information info;
    private ListBean personInformation1;
    private String name;
    private String nameID;
    /**
     * Zero-padded month and day strings, plus the assembled date text, from the last start-date
     * pick; the second set is for the end date.
     */
    private String month1, day1, dateStr;
    private String month2, day2, dateStr1;
    AlertDialog.Builder builderPjName;
    /**
     * Each request method replaces this dialog. cancelPD dismisses it and sets the reference to
     * null.
     */
    private MyProgressDialog progressDialog;
    private int mAlpha;
    private int mColor;
    /**
     * Both popup menus are built on the first tap that needs them and reused after that.
     */
    private PopupMenuView mPopupMenuView1;
    private PopupMenuView mPopupMenuView2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiang_mu_yu_suan);
        mAlpha = 0;
        mColor = 0xff00a4e7;
        // A zero alpha with the fixed ARGB color tints the status bar fully in that color.
        StatusBarUtil.setColor(this, mColor, mAlpha);
        // Injection must come first, because the next lines call methods on injected views, and
        // before it those fields are still null.
        ButterKnife.inject(this);
        sf_spRL.setVisibility(View.VISIBLE);
        // The launching intent must carry this ListBean: its getters are called a few lines below
        // with no null check.
        personInformation1 = (ListBean) getIntent().getSerializableExtra("personInformation1");
        btn_add_HuaXiao.setVisibility(View.VISIBLE);
        tvMainTitle.setText("项目花销");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        name = personInformation1.getName();
        nameID = personInformation1.getID();
        QX = personInformation1.getQXDM();
        info = (Information) getIntent().getSerializableExtra("info");
        // The add button stays visible only when info's BtnAdd is "1" and its menu ID differs from
        // the rwgl_项目花销列表 string resource. Otherwise it is hidden, which overrides the VISIBLE set
        // a few lines earlier. info must also come in the intent.
        if (info.getBtnAdd().equals("1") && !info.getMenuID().equals(getString(R.string.rwgl_项目花销列表))) {
            btn_add_HuaXiao.setVisibility(View.VISIBLE);
            btn_add_HuaXiao.setText("添加");
        } else {
            btn_add_HuaXiao.setVisibility(View.GONE);
        }
    }

    /**
     * One dispatcher for every tap the injector wires up; each case reads or writes the form
     * labels that other cases and the request methods depend on.
     */
    @OnClick({R.id.iv_title_back, R.id.tv_xiangMuFenLeiDa, R.id.tv_xiangMuFenLeiXiao, R.id.DSJ_StartTime,
            R.id.DSJ_EndTime, R.id.tv_xiangMuJiHua, R.id.DSJ_search, R.id.btn_add_HuaXiao, R.id.tv_shangBaoren, R.id.sf_spRL, R.id.tv_xiangMuMingCheng,
            R.id.tv_jihuaID})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Opens XiuGaiHuaXiao with the person object, the mode flag "上报" under the key
                // "标识", and the person's ID.
                Intent intent11 = new Intent(this, XiuGaiHuaXiao.class);
                intent11.putExtra("personInformation11", personInformation1);
                intent11.putExtra("标识", "上报");
                intent11.putExtra("personid", personInformation1.getID());
                startActivity(intent11);
                break;
            case R.id.tv_xiangMuMingCheng:// 获取项目名称
                // The project picker starts for a result with request code 0. The jh extra is
                // empty when info's menu is the list menu and "jh" otherwise, and the current
                // project ID goes along as well. onActivityResult reads the reply.
                Intent intent = new Intent(this, XuanZeXiangMuNewActivity.class);
                if (info.getMenuID().equals(getString(R.string.rwgl_项目花销列表))) {
                    intent.putExtra("jh", "");
                } else {
                    intent.putExtra("jh", "jh");
                }
                intent.putExtra("personInformation1", personInformation1);
                intent.putExtra("projectid", tv_xiangMunameID.getText().toString());
                startActivityForResult(intent, 0);
                break;

            case R.id.tv_xiangMuJiHua: // 计划
                // Plans are fetched per project, so while the project label still shows the "请选择"
                // placeholder the request is not sent.
                if (tv_xiangMuMingCheng.getText().toString().equals("请选择")) {
                    Toast.makeText(this, "请先选择项目名称", Toast.LENGTH_SHORT).show();
                    return;
                } else
                    getProjectXL();
                break;
            case R.id.tv_xiangMuFenLeiDa:
                getProjectType();
                break;

            case R.id.tv_xiangMuFenLeiXiao:
                // Minor types depend on the major type's ID, so the minor picker is blocked until
                // a major type replaces the placeholder.
                if (tv_xiangMuFenLeiDa.getText().toString().equals("请选择")) {
                    Toast.makeText(this, "请先选择大类", Toast.LENGTH_SHORT).show();
                    return;
                } else
                    getProjectTypeXL();
                break;

            case R.id.DSJ_StartTime:
                DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months run from zero, hence the +1. Months and days below 10
                        // get a leading zero, so monthOfYear 2 becomes "03" and dayOfMonth 5
                        // becomes "05".
                        if ((monthOfYear + 1) <= 9) {
                            month1 = "0" + (monthOfYear + 1);
                        } else {
                            month1 = String.valueOf(monthOfYear + 1);
                        }
                        if (dayOfMonth <= 9) {
                            day1 = "0" + dayOfMonth;
                        } else
                            day1 = String.valueOf(dayOfMonth);
                        // The result has the yyyy-MM-dd shape that setLimit31Day's
                        // SimpleDateFormat parses.
                        dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
                        DSJ_StartTime.setText(dateStr);
                        // Setting the text color to black marks the field as filled.
                        DSJ_StartTime.setTextColor(getResources().getColor(R.color.black));
                    }

                }, calender.get(Calendar.YEAR),
                        calender.get(Calendar.MONTH),
                        calender.get(Calendar.DAY_OF_MONTH));
                dialog.show();

                break;
            case R.id.DSJ_EndTime:
                // Same steps as the start picker, but writes month2, day2 and dateStr1 and the
                // end-time label.
                DatePickerDialog dialog1 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        if ((monthOfYear + 1) <= 9) {
                            month2 = "0" + (monthOfYear + 1);
                        } else {
                            month2 = String.valueOf(monthOfYear + 1);
                        }
                        if (dayOfMonth <= 9) {
                            day2 = "0" + dayOfMonth;
                        } else
                            day2 = String.valueOf(dayOfMonth);
                        dateStr1 = String.valueOf(year) + "-" + month2 + "-" + day2;
                        DSJ_EndTime.setText(dateStr1);
                        DSJ_EndTime.setTextColor(getResources().getColor(R.color.black));
                    }

                }, calender2.get(Calendar.YEAR),
                        calender2.get(Calendar.MONTH),
                        calender2.get(Calendar.DAY_OF_MONTH));
                dialog1.show();

                break;
            case R.id.tv_shangBaoren:
                // After the first tap the saved popup is shown again and the window dimmed. The
                // first tap goes through getXMXingZhi, which builds the popup and does the same.
                if (mPopupMenuView1 != null) {
                    mPopupMenuView1.show(tv_shangBaoren_);
                    setBackgroundAlpha(0.75f);
                } else {
                    getXMXingZhi();
                }
                break;
            case R.id.sf_spRL:
                // Same lazy pattern as the reporter popup, using getsfsp and mPopupMenuView2.
                if (mPopupMenuView2 != null) {
                    mPopupMenuView2.show(tv_sfsp_);
                    setBackgroundAlpha(0.75f);
                } else {
                    getsfsp();
                }
                break;
            case R.id.DSJ_search:// 项目预算
                // Both amounts pass on as raw text, with no parsing or range check here, so empty
                // inputs go through as empty strings.
                String money_Start = et_money_Start.getText().toString(); // 获得开始金额
                String money_End = et_money_End.getText().toString();// 获得结束金额
                // If the permission code is not "0", a project must be picked before searching; a
                // code of "0" may search across all projects. getQXDM() must not be null, or
                // equals throws.
                if (!personInformation1.getQXDM().equals("0")&& tv_xiangMuMingCheng.getText().toString().equals("请选择")){
                    Toast.makeText(this,"请选择项目",Toast.LENGTH_SHORT).show();
                    return;
                }
                    // Every filter goes out as the label's current text, so a field the user never
                    // touched carries whatever the label shows, such as the "请选择" placeholder or
                    // an empty ID.
                    Intent intent1 = new Intent(this, YuSuanListActivity.class);
                    intent1.putExtra("XiangMu_nameID", tv_xiangMunameID.getText().toString());
                    intent1.putExtra("jihua_name", tv_xiangMuJiHua.getText().toString());
                    intent1.putExtra("jihua_nameID", tv_jihuaID.getText().toString());
                    intent1.putExtra("XiangMu_Dalei", tv_xiangMuFenLeiDa.getText().toString());
                    intent1.putExtra("XiangMu_DaleiID", tv_xiangMuFenLeiDaID.getText().toString());
                    intent1.putExtra("XiangMu_Xiaolei", tv_xiangMuFenXiaoID.getText().toString());
                    intent1.putExtra("XiangMu_StartTime", DSJ_StartTime.getText().toString());
                    intent1.putExtra("XiangMu_EndTime", DSJ_EndTime.getText().toString());
                    intent1.putExtra("XiangMu_StartMoney", money_Start);
                    intent1.putExtra("XiangMu_EndMoney", money_End);
                    // nameID was taken from personInformation1.getID() in onCreate, so it matches
                    // the personid extra sent a few lines below.
                    intent1.putExtra("XiangMu_PersonNameID", nameID.toString());
                    intent1.putExtra("shangBaoren", tv_shangBaoren.getText().toString());
                    intent1.putExtra("qx", personInformation1.getQXDM());
                    intent1.putExtra("personid", personInformation1.getID());
                    intent1.putExtra("person", personInformation1);
                    // tv_sfsp shows the approval-status option last picked in the popup.
                    intent1.putExtra("sf", tv_sfsp.getText().toString());
                    intent1.putExtra("info", info);
                    startActivity(intent1);
                break;
        }
    }


    /**
     * The ID halves of the name/ID array pairs, filled in the same loops as their name arrays.
     */
    private String[] arr1, arr_xiaoleiId, arr_daleiId, arr1_jihua1;

    private void getXMXingZhi() {
        // Three options for the reporter filter. The chosen title is copied as text into
        // tv_shangBaoren and later sent as shangBaoren.
        List<OptionMenu> menuItems = new ArrayList<OptionMenu>();
        menuItems.add(new OptionMenu("全部"));
        menuItems.add(new OptionMenu("是"));
        menuItems.add(new OptionMenu("否"));
        mPopupMenuView1 = new PopupMenuView(this);
        mPopupMenuView1.setOnMenuClickListener(new OnOptionMenuClickListener1());
        mPopupMenuView1.setMenuItems(menuItems);
        // setSites gives the popup's preferred placement order around the anchor, and the
        // orientation stacks the items vertically.
        mPopupMenuView1.setSites(3, 1, 0, 2);
        mPopupMenuView1.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView1.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Closing the popup by any means restores full window opacity, undoing the 0.75
                // dim set when it opened.
                setBackgroundAlpha(1f);
            }
        });
        mPopupMenuView1.show(tv_shangBaoren_);
        setBackgroundAlpha(0.75f);
    }

    private class OnOptionMenuClickListener1 implements OptionMenuView.OnOptionMenuClickListener {

        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            // Only the option's title is kept; its position is ignored, so the search sees the
            // label text.
            tv_shangBaoren.setText(menu.getTitle());
            return true;
        }
    }

    /**
     * Changes the whole window's opacity: 0.75 dims the activity behind an open popup and 1
     * restores it. The edited attributes take effect only when passed back through setAttributes.
     */
    public void setBackgroundAlpha(float al) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }

    //判断两个时间之间是否大于31天
    private boolean setLimit31Day(String startTime, String endTime) {
        // Returns false with a toast when the start is after the end, or when the dates lie more
        // than 31 days apart. Otherwise it returns true, including when either string fails to
        // parse, since the ParseException is only printed.
        long sum31day = 31;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        try {
            long start_millionSeconds = sdf.parse(startTime).getTime();//开始时间(毫秒)
            Log.e("warn",start_millionSeconds+"");
            long end_millionSeconds = sdf.parse(endTime).getTime();//结束时间(毫秒)
            Log.e("warn",end_millionSeconds+"");
            Log.e("warn",sum31day+"");

            if(start_millionSeconds > end_millionSeconds){
                Toast.makeText(this, "开始时间大于结束时间，请重新选择时间", Toast.LENGTH_SHORT).show();
                return false;
            }
           else if(end_millionSeconds/(24*60*60*1000) - start_millionSeconds/(24*60*60*1000)>sum31day){
                Toast.makeText(this, "开始时间和结束时间请选择在31天之内", Toast.LENGTH_SHORT).show();
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;

    }

    private void getsfsp(){
        // Four approval-status options; the chosen title goes into tv_sfsp and is sent under the
        // key sf.
        List<OptionMenu> menuItems = new ArrayList<OptionMenu>();
        menuItems.add(new OptionMenu("全部"));
        menuItems.add(new OptionMenu("未审批"));
        menuItems.add(new OptionMenu("审批通过"));
        menuItems.add(new OptionMenu("审批不通过"));
        // Built on first use and kept in mPopupMenuView2, so the sf_spRL case reuses it after
        // that.
        mPopupMenuView2 = new PopupMenuView(this);
        mPopupMenuView2.setOnMenuClickListener(new OnOptionMenuClickListener2());
        mPopupMenuView2.setMenuItems(menuItems);
        mPopupMenuView2.setSites(3, 1, 0, 2);
        mPopupMenuView2.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView2.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        mPopupMenuView2.show(tv_sfsp_);
        setBackgroundAlpha(0.75f);
    }
   private class OnOptionMenuClickListener2 implements OptionMenuView.OnOptionMenuClickListener{

        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            // Only the title text is kept, as with the reporter menu.
            tv_sfsp.setText(menu.getTitle());
            return true;
        }
    }


    /**
     * Fetches the projects visible to this person by sending their ID as RYID to
     * Project_List_All_QXDM. The SOAP work runs in Observable.create on an io thread, and the
     * subscriber runs on the main thread, fills arr and arr1, and opens projectNameDialog.
     */
    private void getProjectName(){
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try{
                String methodName = "Project_List_All_QXDM";
                String soapAction = "http://tempuri.org/Project_List_All_QXDM";
                String nameSpace = "http://tempuri.org/";
                String endPoint = Path.get_oaPath();
                SoapObject rpc = new SoapObject(nameSpace, methodName);
                rpc.addProperty("RYID", personInformation1.getID());
                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                        SoapEnvelope.VER10);
                // dotNet makes ksoap2 serialize the request the way ASP.NET web services expect;
                // every request in this class sets it.
                envelope.dotNet = true;
                envelope.setOutputSoapObject(rpc);
                // The transport gives up after 10000 ms.
                HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                ht.debug = true;

                try {
                    ht.call(soapAction, envelope);
                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }

                // Only a non-null response emits a value; the whole body is sent on, and onNext
                // picks out the result property by name.
                if (envelope.getResponse() != null) {
                    SoapObject soapResult = (SoapObject) envelope.bodyIn;
                    subscriber.onNext(soapResult);
                    subscriber.onCompleted();
                }

                }catch (Exception e){
                    if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                        subscriber.onError(new Exception(e.getMessage()));
                    }else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                       progressDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog.dismiss();
                        if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                            Toast.makeText(XiangMuYuSuanActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(XiangMuYuSuanActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        progressDialog.dismiss();
                        // The result property holds one child SoapObject per row, each with
                        // ProjectName and ID; the cast fails if the service returns something
                        // else.
                        SoapObject get_groupInfo_listResult = (SoapObject) result.getProperty("Project_List_All_QXDMResult");
                        int propertyCount = get_groupInfo_listResult.getPropertyCount();
                        arr = new String[propertyCount];
                        arr1 = new String[propertyCount];
                        for (int i = 0; i < propertyCount; i++) {
                            SoapObject tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);
                            Log.e("warn",tmp.toString());
                            arr[i] = tmp.getProperty("ProjectName").toString();
                            arr1[i] = tmp.getProperty("ID").toString();
                        }
                        // Zero rows gives a toast and no dialog, so empty arrays are never shown.
                        if (propertyCount > 0) {
                            projectNameDialog();
                        } else {
                            Toast.makeText(XiangMuYuSuanActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }

                    }

                });
    }
    /**
     * The dialog lists arr with nothing preselected (-1). Tapping index i takes the name from arr
     * and the ID from arr1, and resets the plan label and plan ID, because plans belong to a
     * project.
     */
    private void projectNameDialog(){
        builderPjName = new AlertDialog.Builder(this);
        builderPjName.setTitle("请选择");
        builderPjName.setSingleChoiceItems(arr, -1,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        String val = arr[i];
                        String id = arr1[i];
                        tv_xiangMunameID.setText(id);
                        tv_xiangMuMingCheng.setText(val);
                        tv_xiangMuJiHua.setText("请选择");
                        tv_jihuaID.setText("");
                        dialogInterface.dismiss();
                    }
                });
        builderPjName.show();
    }
    /**
     * Only resultCode 1077 is handled, and requestCode is not checked. That result must carry a
     * ListBean under "item"; its ID and name fill the project labels, and the plan is reset as in
     * projectNameDialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1077) {
            ListBean lb = (ListBean) data.getSerializableExtra("item");
            tv_xiangMunameID.setText(lb.getID());
            tv_xiangMuMingCheng.setText(lb.getProjectName());

            tv_xiangMuJiHua.setText("请选择");
            tv_jihuaID.setText("");
        }
    }

    //查询项目计划
   private void getProjectXL(){
        // Fetches the plans of the chosen project. The trimmed project ID from tv_xiangMunameID is
        // sent, and SBRID and both date bounds are sent empty. Each row's JHName and ID go into
        // arr_jihua1 and arr1_jihua1 for a single-choice dialog.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try{
                String nameSpace = "http://tempuri.org/";
                String methodName = "Get_V_JHXXB_YYXXB_PROJECT";
                String endPoint = Path.get_oaPath();
                String soapAction = "http://tempuri.org/Get_V_JHXXB_YYXXB_PROJECT";
                SoapObject rpc = new SoapObject(nameSpace, methodName);
                rpc.addProperty("ProjectID", tv_xiangMunameID.getText().toString().trim());
                rpc.addProperty("SBRID", "");
                rpc.addProperty("dateTime_Q", "");
                rpc.addProperty("dateTime_J", "");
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

                if (envelope.getResponse() != null) {
                    SoapObject soapResult = (SoapObject) envelope.bodyIn;
                    subscriber.onNext(soapResult);
                }else {
                    // A null response is treated as an error, so the subscriber shows the no-data
                    // toast instead of getting no signal.
                    subscriber.onError(new Exception("error"));
                }
                }catch (Exception e){
                    if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                        subscriber.onError(new Exception(e.getMessage()));
                    }else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog.dismiss();
                        if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                            Toast.makeText(XiangMuYuSuanActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(XiangMuYuSuanActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        progressDialog.dismiss();
                        // Rows have the same shape as the project list: one child per plan, each
                        // with JHName and ID.
                        SoapObject get_groupInfo_listResult = (SoapObject) result.getProperty("Get_V_JHXXB_YYXXB_PROJECTResult");
                        int propertyCount = get_groupInfo_listResult.getPropertyCount();

                        arr_jihua1 = new String[propertyCount];
                        arr1_jihua1 = new String[propertyCount];
                        for (int i = 0; i < propertyCount; i++) {
                            SoapObject tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);

                            arr_jihua1[i] = tmp.getProperty("JHName").toString();
                            arr1_jihua1[i] = tmp.getProperty("ID").toString();
                        }
                        if (propertyCount > 0) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(XiangMuYuSuanActivity.this);
                            builder.setTitle("请选择");
                            builder.setSingleChoiceItems(arr_jihua1, -1,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {

                                            // The plan's ID and name are written together, and the
                                            // search intent reads both.
                                            tv_jihuaID.setText(arr1_jihua1[i]);   //项目计划的id
                                            tv_xiangMuJiHua.setText(arr_jihua1[i]);  //显示计划的名字
                                            dialogInterface.dismiss();
                                        }
                                    });
                            builder.show();
                        } else {
                            // An empty plan list gets its own toast, separate from the no-data
                            // toast onError shows.
                            Toast.makeText(XiangMuYuSuanActivity.this, "暂无计划", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
   //查询分类的大类
    private void getProjectType(){
        // Calls GetPayTypeAll with a fixed Fid and fills arr_dalei and arr_daleiId from the rows.
        // getProjectTypeXL calls the same service with the chosen major type's ID as Fid.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try{
                String nameSpace = "http://tempuri.org/";
                String methodName = "GetPayTypeAll";
                String endPoint = Path.get_oaPath();
                String soapAction = "http://tempuri.org/GetPayTypeAll";
                SoapObject rpc = new SoapObject(nameSpace, methodName);
                rpc.addProperty("Fid", "0000-0000-0000-0000");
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

                if (envelope.getResponse() != null) {
                    Log.e("warn",envelope.getResponse()+"nvelope.getResponse()");
                    SoapObject soapResult = (SoapObject) envelope.bodyIn;
                    subscriber.onNext(soapResult);
                    subscriber.onCompleted();
                }else {
                    subscriber.onError(new Exception("error"));
                }
                }catch (Exception e){
                    if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                        subscriber.onError(new Exception(e.getMessage()));
                    }else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        // cancelPD is used here instead of a plain dismiss. It clears the field,
                        // so onNext's earlier call makes this one a no-op.
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                            Toast.makeText(XiangMuYuSuanActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(XiangMuYuSuanActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        // Each row carries PayTypeName and ID; the same names are read for minor
                        // types.
                        SoapObject get_groupInfo_listResult = (SoapObject) result.getProperty("GetPayTypeAllResult");

                        int propertyCount = get_groupInfo_listResult.getPropertyCount();
                        arr_dalei = new String[propertyCount];
                        arr_daleiId = new String[propertyCount];
                        for (int i = 0; i < propertyCount; i++) {
                            SoapObject tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);
                            arr_dalei[i] = tmp.getProperty("PayTypeName").toString();
                            arr_daleiId[i] = tmp.getProperty("ID").toString();
                        }
                        if (propertyCount > 0) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(XiangMuYuSuanActivity.this);
                            builder.setTitle("请选择大类");
                            builder.setSingleChoiceItems(arr_dalei, -1,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            // A new major type invalidates any minor type chosen
                                            // under the old one, so the minor label returns to the
                                            // placeholder and its ID is cleared.
                                            tv_xiangMuFenLeiDaID.setText(arr_daleiId[i]);
                                            tv_xiangMuFenLeiDa.setText(arr_dalei[i]);
                                            tv_xiangMuFenLeiXiao.setText("请选择");
                                            tv_xiangMuFenXiaoID.setText("");
                                            dialogInterface.dismiss();
                                        }
                                    });
                            builder.show();
                        } else {
                            Toast.makeText(XiangMuYuSuanActivity.this, "暂无分类", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
  /**
   * Dismisses the progress dialog at most once: after the first call the field is null and later
   * calls do nothing.
   */
  private void cancelPD(){
      if(progressDialog!=null){
          progressDialog.dismiss();
          progressDialog = null;
      }
  }




  //查询小类
   private void getProjectTypeXL(){
        //选择大类
        if (!tv_xiangMuFenLeiDa.getText().equals("请选择") && !tv_xiangMuFenLeiDa.getText().equals("全部")) {
            // The request goes out only when the major-type label holds neither "请选择" nor "全部";
            // otherwise the toast at the end runs. This path creates no progress dialog, so none
            // of its callbacks dismiss one.
            Observable.create(new Observable.OnSubscribe<SoapObject>() {
                @Override
                public void call(Subscriber<? super SoapObject> subscriber) {
                    try{
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "GetPayTypeAll";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/GetPayTypeAll";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // The parent Fid is the selected major type's ID, read from its ID label when
                    // the call runs on the io thread.
                    rpc.addProperty("Fid", tv_xiangMuFenLeiDaID.getText().toString());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;

                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }

                    if (envelope.getResponse() != null) {
                        SoapObject soapResult = (SoapObject) envelope.bodyIn;
                        subscriber.onNext(soapResult);
                        subscriber.onCompleted();
                    }else {
                        subscriber.onError(new Exception("error"));
                    }
                    }catch (Exception e){
                        if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                            subscriber.onError(new Exception(e.getMessage()));
                        }else {
                            subscriber.onError(new Exception("error"));
                        }
                    }
                }
            }).subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Subscriber<SoapObject>() {
                        // Nothing to clean up here, because this request shows no progress dialog.
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                                Toast.makeText(XiangMuYuSuanActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                            }else {
                                Toast.makeText(XiangMuYuSuanActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onNext(SoapObject result) {
                            Log.i("warn",result.toString());
                            SoapObject get_groupInfo_listResult = (SoapObject) result.getProperty("GetPayTypeAllResult");
                            int propertyCount = get_groupInfo_listResult.getPropertyCount();

                            arr_xiaolei = new String[propertyCount];
                            arr_xiaoleiId = new String[propertyCount];
                            for (int i = 0; i < propertyCount; i++) {
                                SoapObject tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);

                                arr_xiaolei[i] = tmp.getProperty("PayTypeName").toString();
                                arr_xiaoleiId[i] = tmp.getProperty("ID").toString();
                            }
                            if (propertyCount > 0) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(XiangMuYuSuanActivity.this);
                                builder.setTitle("请选择小类");
                                builder.setSingleChoiceItems(arr_xiaolei, -1,
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {

                                                // The minor type's ID goes into tv_xiangMuFenXiaoID,
                                                // and the search sends that ID as XiangMu_Xiaolei.
                                                tv_xiangMuFenXiaoID.setText(arr_xiaoleiId[i]);   //小类的id
                                                tv_xiangMuFenLeiXiao.setText(arr_xiaolei[i]);  //显示小类的名字
                                                dialogInterface.dismiss();
                                            }
                                        });
                                builder.show();
                            } else {
                                Toast.makeText(XiangMuYuSuanActivity.this, "暂无分类", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            // Reached when the major label still shows the placeholder or "全部"; onClick's own
            // placeholder check comes before this one.
            Toast.makeText(this, "请先选择大类", Toast.LENGTH_SHORT).show();
        }
    }


}
