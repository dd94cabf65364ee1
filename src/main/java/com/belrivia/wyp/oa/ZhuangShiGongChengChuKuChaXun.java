/*
 * Collects the criteria for a decoration-project outbound query and hands them to
 * ZhuangShiGongChengChuKu. The project is picked in XuanZeXiangMuActivity and comes back through
 * onActivityResult, which fills proid and the project label. Material names are fetched from the
 * CaiLiao_Dict_Search SOAP method on an io thread, de-duplicated in setData and offered in a popup
 * menu headed by "全部". Start and end dates come from DatePickerDialogs as zero-padded
 * year-month-day text. proid is the state shared by the selection paths, and the query button
 * refuses to proceed while it is empty.
 */
package com.belrivia.wyp.oa;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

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

/**
 * 装饰工程出库查询
 */
public class ZhuangShiGongChengChuKuChaXun extends AppCompatActivity
{
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.CLCKLB_ProNAME)
    TextView CLCKLB_ProNAME;//项目
    @InjectView(R.id.CLCKLB_CLName)
    TextView CLCKLB_CLName;//材料
    @InjectView(R.id.CLCKLB_startTime)
    TextView CLCKLB_startTime;//开始时间
    @InjectView(R.id.CLCKLB_endTiem)
    TextView CLCKLB_endTiem;//结束时间
    @InjectView(R.id.CLCKLB_CXBtn)
    Button CLCKLB_CXBtn;
    @InjectView(R.id.CLLB_ProNAME_iv)
    ImageView CLLB_ProNAME_iv;
    @InjectView(R.id.CLCKLB_CLName_iv)
    ImageView CLCKLB_CLName_iv;
    /**
     * Stays null when the starting intent carries no "info" extra. It is still forwarded to the
     * next screen as is.
     */
    private Information info = null;//菜单信息
    private ListBean person = null;//人员信息
    /**
     * Project rows. Their order matches the project popup items, so a menu position indexes
     * straight into this list.
     */
    private List<ListBean> list = new ArrayList<>();
    private MyProgressDialog progressDialog;
    /**
     * An empty string means no project has been chosen yet. The query button checks for exactly
     * this value.
     */
    private String proid = "";
    private PopupMenuView mPopupMenuView;//材料PopupMenuView;
    private PopupMenuView mPopupMenuView5;
    /**
     * Distinct material names, filled by setData. Because the list lives on the activity, a later
     * fetch appends to it, and the duplicate check keeps names from repeating.
     */
    private List<ListBean> list_name = new ArrayList<>();
    /**
     * Hold the zero-padded month and day of the start date between its formatting steps.
     */
    private String month1,day1;//时间所需变量
    private String dateStr;
    private String month2,day2;//时间所需变量
    private String dateStr2;
    /**
     * Both are taken once in init. Each date dialog therefore opens at the date the screen was
     * created, not at the last pick.
     */
    private Calendar calender,calender2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhuangshigongchengchukuchaxun_layout);
        // Must come after setContentView, since injection searches the inflated layout. It must
        // also come before init, which writes to the injected fields.
        ButterKnife.inject(this);
        init();
    }

    /**
     * 初始化方法
     */
    private void init() {
        // The title stays blank unless the intent supplies an Information, whose menu name then
        // becomes the title.
        tvMainTitle.setText("");
        // INVISIBLE hides the button but keeps its space in the title bar layout.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
        }
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();

    }

    @OnClick({R.id.iv_title_back, R.id.CLCKLB_startTimeRL,R.id.CLCKLB_endTiemRl,R.id.CLLB_ProNAME, R.id.CLCKLB_NAME, R.id.CLCKLB_CXBtn})
    public void onClick(View view) {
        // One handler serves every clickable id bound by the injector. Ids not listed fall through
        // and do nothing.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.CLCKLB_startTimeRL:
                selectStartTime();
                break;
            case R.id.CLCKLB_endTiemRl:
                selectendTime();
                break;
            case R.id.CLLB_ProNAME:
                // Passes the current person and proid to the picker. The chosen project comes back
                // in onActivityResult, which looks at resultCode, not request code 0.
                Intent intent = new Intent(ZhuangShiGongChengChuKuChaXun.this, XuanZeXiangMuActivity.class);
                intent.putExtra("personInformation1", person);
                intent.putExtra("projectid", proid);
                startActivityForResult(intent, 0);
                break;
            case R.id.CLCKLB_NAME:
                // Reuses the material popup when it was already built. Otherwise it fetches the
                // names, and a successful fetch builds and shows the popup.
                if (list.size() > 0) {
                    if (mPopupMenuView != null) {
                        mPopupMenuView.show(CLCKLB_CLName_iv);
                        setBackgroundAlpha(0.75f);
                    }
                } else {
                    getZSGCSearchResult();
                }
                break;
            case R.id.CLCKLB_CXBtn:
                // Without a project no query screen is opened, only a toast.
                if(proid.equals("")){
                    Toast.makeText(ZhuangShiGongChengChuKuChaXun.this,"请选择项目",Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent1 = new Intent(ZhuangShiGongChengChuKuChaXun.this, ZhuangShiGongChengChuKu.class);
                    intent1.putExtra("proid",proid);
                    intent1.putExtra("info", info);
                    intent1.putExtra("person", person);
                    // Dates travel as whatever text the two labels currently show, so an unpicked
                    // date is sent as that label's text.
                    intent1.putExtra("CLCKLB_startTime",CLCKLB_startTime.getText().toString());
                    intent1.putExtra("CLCKLB_endTiem",CLCKLB_endTiem.getText().toString());
                    // The "全部" menu item is sent as an empty material name; any other title is
                    // sent verbatim.
                    if(CLCKLB_CLName.getText().toString().equals("全部")){
                        intent1.putExtra("CLCKLB_CLName","");
                    }else{
                        intent1.putExtra("CLCKLB_CLName",CLCKLB_CLName.getText().toString());
                    }
                    startActivity(intent1);
                }
                break;
        }
    }

    /**
     * DatePickerDialog点击事件监听(开始时间)
     */
    private void selectStartTime(){
        DatePickerDialog dpd = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based, so one is added before padding. For example
                // monthOfYear 2 and dayOfMonth 5 give "03" and "05", and the label reads
                // year-03-05.
                if ((monthOfYear + 1)<=9) {
                    month1 = "0"+(monthOfYear + 1);
                } else {
                    month1 = String.valueOf(monthOfYear + 1);
                }
                if(dayOfMonth <= 9){
                    day1 = "0"+dayOfMonth;
                }else{
                    day1 = String.valueOf(dayOfMonth);
                }
                dateStr = String.valueOf(year) +
                        "-" + month1 +
                        "-" + day1;
                CLCKLB_startTime.setText(dateStr);
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        dpd.show();
    }

    /**
     * DatePickerDialog点击事件监听(结束时间)
     */
    private void selectendTime(){
        DatePickerDialog dpd = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Same padding as the start date. Month index 10 becomes "11" and day 12 stays
                // "12", since neither is 9 or less.
                if ((monthOfYear + 1)<=9) {
                    month2 = "0"+(monthOfYear + 1);
                } else {
                    month2 = String.valueOf(monthOfYear + 1);
                }
                if(dayOfMonth <= 9){
                    day2 = "0"+dayOfMonth;
                }else{
                    day2 = String.valueOf(dayOfMonth);
                }
                dateStr2 = String.valueOf(year) +
                        "-" + month2 +
                        "-" + day2;
                CLCKLB_endTiem.setText(dateStr2);
            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));
        dpd.show();
    }

    /**
     * 获取项目
     */
    private void getProjectName() {
        progressDialog = new MyProgressDialog(ZhuangShiGongChengChuKuChaXun.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    final String methodName = "Project_List_All_QXDM";
                    String soapAction = "http://tempuri.org/Project_List_All_QXDM";
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    SoapObject RPC = new SoapObject(nameSpace, methodName);
                    // The user id goes out as RYID. If no person extra was passed, getID throws
                    // inside the outer try and the subscriber receives the generic "error".
                    RPC.addProperty("RYID", person.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(RPC);
                    // Ten-second timeout for the HTTP call to the endpoint from Path.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    // A null response or the literal anyType{} counts as an empty result and
                    // becomes the "无数据" error.
                    if (envelope.getResponse() != null && !envelope.getResponse().toString().equals("anyType{}")) {
                        SoapObject soapResult = (SoapObject) envelope.bodyIn;
                        subscriber.onNext(soapResult);
                        subscriber.onCompleted();
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only the "服务器维护中" message passes through unchanged. Every other exception
                    // becomes "error", so onError can map a message to one of three toasts.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
                GongGongLei.cancelPD(progressDialog);
            }

            @Override
            public void onError(Throwable e) {
                GongGongLei.cancelPD(progressDialog);
                // Maintenance tells the user to contact an administrator, "无数据" shows "暂无数据", and
                // anything else a generic failure toast.
                if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(ZhuangShiGongChengChuKuChaXun.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else if (e.getMessage() != null && e.getMessage().equals("无数据")) {
                    Toast.makeText(ZhuangShiGongChengChuKuChaXun.this, "暂无数据", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ZhuangShiGongChengChuKuChaXun.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(SoapObject result) {
                GongGongLei.cancelPD(progressDialog);
                // The result property holds one child SoapObject per project. Each child yields an
                // ID and a ProjectName.
                SoapObject get_groupInfo_listResult = (SoapObject) result.getProperty("Project_List_All_QXDMResult");
                int propertyCount = get_groupInfo_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount; i++) {
                    SoapObject tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);
                    Log.e("warn", tmp.toString());
                    ListBean lb = new ListBean();
                    lb.setID(GongGongLei.getDataReal(tmp, "ID"));
                    lb.setProjectName(GongGongLei.getDataReal(tmp, "ProjectName"));
                    // Names longer than 20 characters are cut to their first 19 plus "...". A
                    // 25-character name becomes 22 characters, while a 20-character name is kept
                    // whole.
                    if (lb.getProjectName().length() > 20) {
                        String shortName = lb.getProjectName().substring(0, 19) + "...";
                        lb.setProjectName(shortName);
                    }
                    // Rows are appended to the activity-level list, not to a fresh one.
                    list.add(lb);
                }
                if (list.size() > 0) {
                    setZBTYPE_Meau5();
                } else {
                    Toast.makeText(ZhuangShiGongChengChuKuChaXun.this, "暂无数据", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * popupMenu呼出
     */
    private void setZBTYPE_Meau5() {
        // Built anew each time, with items taken from list. Dismissing it restores full window
        // opacity.
        mPopupMenuView5 = new PopupMenuView(ZhuangShiGongChengChuKuChaXun.this, 0, 1);
        mPopupMenuView5.setOnMenuClickListener(new OnOptionMenuClickListener5());
        mPopupMenuView5.setMenuItems(getZBTYPE_item5());
        mPopupMenuView5.setSites(3, 1, 0, 2);
        mPopupMenuView5.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView5.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        // The menu is anchored to the project arrow icon, and the window dims while it is open.
        mPopupMenuView5.show(CLLB_ProNAME_iv);
        setBackgroundAlpha(0.75f);
    }

    /**
     * 项目item设置
     */
    private List<OptionMenu> getZBTYPE_item5() {
        List<OptionMenu> list_yw = new ArrayList<>();
        // Items follow list order with no header entry, so a menu position equals a list index.
        for (int i = 0; i < list.size(); i++) {
            list_yw.add(new OptionMenu(list.get(i).getProjectName()));
        }
        return list_yw;
    }

    /**
     * 项目下拉菜单 OnOptionMenuClickListener 点击事件监听
     */
    private class OnOptionMenuClickListener5 implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            CLCKLB_ProNAME.setText(menu.getTitle());//项目
            // Relies on that matching order to map the clicked position back to the project id.
            proid = list.get(position).getID();
            return true;
        }
    }

    /**
     * Changes the alpha of the whole activity window. The popups pass 0.75 to dim it while shown
     * and 1 on dismiss to restore it.
     */
    public void setBackgroundAlpha(float al) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }

    /**
     * 材料数据查询
     */
    private void getZSGCSearchResult(){
        progressDialog = new MyProgressDialog(ZhuangShiGongChengChuKuChaXun.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "CaiLiao_Dict_Search";
                    String soapAction = "http://tempuri.org/CaiLiao_Dict_Search";
                    SoapObject RPC = new SoapObject(nameSpace, methodName);
                    // Asks the service for dictionary entries of type "名称". setData filters on the
                    // same type value.
                    RPC.addProperty("type", "名称");
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(RPC);
                    HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                        // Returning after the error keeps the code below from reading an envelope
                        // that never got a response.
                        return;
                    }
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            // The progress dialog is closed in onNext and onError instead.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                GongGongLei.cancelPD(progressDialog);
                if (e.getMessage() != null && e.getMessage().equals("无数据")) {
                    Toast.makeText(ZhuangShiGongChengChuKuChaXun.this, "暂无数据", Toast.LENGTH_SHORT).show();
                } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(ZhuangShiGongChengChuKuChaXun.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ZhuangShiGongChengChuKuChaXun.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(SoapObject result) {
                GongGongLei.cancelPD(progressDialog);
                ListBean lb;
                SoapObject get_info_listResult = (SoapObject) result.getProperty("CaiLiao_Dict_SearchResult");
                int PropertyCount1 = get_info_listResult.getPropertyCount();
                // Each child row is parsed into a fresh ListBean, and setData decides whether it
                // joins list_name.
                for (int j = 0; j < PropertyCount1; j++) {
                    lb = new ListBean();
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(j);
                    setData(soap2, lb);
                }

                // An empty list_name after parsing, with no row kept, ends in a "暂无数据" toast
                // instead of a menu.
                if (list_name.size() > 0) {
                    setZBTYPE_Meau();
                } else {
                    Toast.makeText(ZhuangShiGongChengChuKuChaXun.this, "暂无数据", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 材料数据绑定，名称类型且未重复的加入列表
     */
    private void setData(SoapObject soap2,ListBean lb) {
        Log.e("warn", soap2.toString());
        lb.setID(GongGongLei.getDataReal(soap2, "ID"));
        lb.setD_Name(GongGongLei.getDataReal(soap2, "D_Name"));
        lb.setD_Type(GongGongLei.getDataReal(soap2, "D_Type"));
        lb.setOp_user(GongGongLei.getDataReal(soap2, "op_user"));
        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
        boolean isEq = false;
        // Keeps only rows whose D_Type is "名称" and whose D_Name is not yet listed. For names A, B,
        // A the list ends as A, B, and the first A row is the one kept.
        if (lb.getD_Type().equals("名称")) {
            for (int i = 0; i < list_name.size(); i++) {
                if (list_name.get(i).getD_Name().equals(lb.getD_Name())) {
                    isEq = true;
                }
            }
            if (!isEq) {
                list_name.add(lb);
            }
        }

    }
    /**
     * 材料名称下拉菜单出现
     */
    private void setZBTYPE_Meau() {
        // Rebuilt from list_name each time it is created. Dismissing it restores window opacity.
        mPopupMenuView = new PopupMenuView(ZhuangShiGongChengChuKuChaXun.this, 0, 1);
        mPopupMenuView.setOnMenuClickListener(new OnOptionMenuClickListener());
        mPopupMenuView.setMenuItems(getZBTYPE_item());
        mPopupMenuView.setSites(3, 1, 0, 2);
        mPopupMenuView.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        mPopupMenuView.show(CLCKLB_CLName_iv);
        setBackgroundAlpha(0.75f);
    }

    /**
     * 材料item设置
     */
    private List<OptionMenu> getZBTYPE_item() {
        List<OptionMenu> list_yw = new ArrayList<>();
        for (int i = 0; i < list_name.size(); i++) {
            list_yw.add(new OptionMenu(list_name.get(i).getD_Name()));
        }
        // "全部" is inserted at index 0 after the names, so menu positions are one ahead of
        // list_name indexes.
        list_yw.add(0, new OptionMenu("全部"));
        return list_yw;
    }

    /**
     * 材料下拉菜单 OnOptionMenuClickListener 点击事件监听
     */
    private class OnOptionMenuClickListener implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            // Only the clicked title is used, so that offset does not matter here. This label text
            // is what the query button reads as the material filter.
            CLCKLB_CLName.setText(menu.getTitle());
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results reported with code 1077 are applied. Any other result leaves the current
        // project selection as it was.
        if (resultCode == 1077) {
            // The returned intent must carry an "item" ListBean. Its ProjectName fills the label
            // and its ID becomes proid.
            ListBean lb = (ListBean) data.getSerializableExtra("item");
            CLCKLB_ProNAME.setText(lb.getProjectName());
            proid = lb.getID();
        }
    }
}
