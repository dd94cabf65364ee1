/*
 * Runs a form for one material stock-in record in the mode given by the "bs" extra. In "添加" the
 * fields start editable; in "修改" they are read-only until the edit button unlocks them. Name,
 * model and unit are picked in three popups fed by one SOAP dictionary query, which setData sorts
 * into list_name, list_type and list_dw. Submitting runs isPass, then a confirmation dialog that
 * answers through control. control starts submitInBackground, which fills an asset XML template,
 * sends it on a worker thread and posts the reply to hanmsg. hanmsg shows the reply, and "操作成功"
 * returns result code 1.
 */
package com.belrivia.wyp.oa;

import Adapter.CLHistoryAdapter;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.QueryXmll;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import sousuo.CharacterParser;
import sousuo.ClearEditText;
import sousuo.PinyinComparator;
import sousuo.SortModel;

import utils.MyProgressDialog;
import utils.ZhuangShiGongChengXuanZeRenYuan;

import alvevo.StreamTool;

/**
 * Most state lives in fields shared by the UI thread, the submit thread and the Rx callbacks.
 * Mode, permissions and the current record come from the launching intent in init.
 */
public class ZhuangshiGongChengRuKuAdd extends AppCompatActivity {


    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    /**
     * Holds the mode string taken from the "bs" extra. init and onClick call equals on it, so the
     * caller must always supply this extra.
     */
    private String bs = "";
    /**
     * Menu permissions and title. getBtnEdit() or getBtnDel() equal to "1" shows the edit or
     * delete button; when it is absent, both stay hidden in edit mode.
     */
    private Information info;
    private ListBean item;//列表传过来的赋值
    /**
     * The operator. readSoap, readSoap1 and readSoap2 all read its ID, and two of them also read
     * its name, so a submit without the "person" extra fails when the template is built.
     */
    private ListBean person;//人员列表传过来
    @InjectView(R.id.CLRK_CLTypeTV)
    TextView CLRK_CLTypeTV;
    @InjectView(R.id.CLRK_CLNameTV)
    TextView CLCK_CLNameTV;
    @InjectView(R.id.CLRK_CLJHData)
    TextView CLRK_CLJHData;
    @InjectView(R.id.CLRK_CLJHSum)
    EditText CLRK_CLJHSum;
    @InjectView(R.id.CLRK_CLJHDWTV)
    TextView CLRK_CLJHDWTV;
    @InjectView(R.id.CLRK_CLJHRY)
    TextView CLRK_CLJHRY;
    @InjectView(R.id.CLRK_SCBtn)
    Button CLRK_SCBtn;

    /**
     * Filled from the record in initd or from the person picker in onActivityResult. It is sent as
     * the stock-in person ID, separately from the displayed name.
     */
    private String XZpersonID = "";//进货人员ID
    /**
     * The submit route in edit mode: "-1" initially, "1" once the user confirms an edit, "0" after
     * the delete button. control.getPosition reads it after the dialog, so it must be set before
     * SubmitTS is called.
     */
    private String SCorXG = "-1";//默认添加
    /**
     * Created only in add mode or in edit mode with edit permission. getCLJHDataSJ reads it to
     * seed the date picker, so the date field must stay unclickable in the other cases.
     */
    private Calendar calender2;
    private String dateStr1;
    private String month2;
    private String day2;
    /**
     * Pixel size from getScreenH. Both stay 0 until it runs, and the popup sizes are derived from
     * them.
     */
    private int Screenwidth = 0, screenHei = 0;//屏幕的宽高



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before inject, because every required view lookup searches it.
        setContentView(R.layout.zhuangshigongchengrukuadd_layout);
        // init runs after injection because it reads and changes the bound views.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        // The title is cleared first and replaced only when an "info" extra carries a menu name.
        tvMainTitle.setText("");
//===================人员赋值==================================================
        if (this.getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }

        bs = getIntent().getStringExtra("bs");
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
        }
//=====================================================================
        //一开始都是禁用的，必须先点击修改按钮后可以修改
        isEnable(false);

        // The parser must exist before any popup filters text, since the filterData methods call
        // it for every dictionary entry.
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        // Add mode enables all inputs and labels the action button "确定", so the first tap already
        // submits. The pinyin format, screen size and dictionary are prepared here because the
        // popups need all three.
        if (bs.equals("添加")) {
            isEnable(true);
            btn_add_HuaXiao.setText("确定");
            calender2 = Calendar.getInstance();
            //拼音转换
            ChangeToPinYin();
            getScreenH();
            //去网络获取材料字典列表
            getZSGCSearchResult();
        } else if (bs.equals("修改")) {
            // Edit mode starts locked. onClick changes the "修改" label to "确定" and enables the
            // fields on the first tap.
            isEnable(false);
            //=====================列表修改赋值===============================
            if (this.getIntent().getSerializableExtra("item") != null) {
                item = (ListBean) getIntent().getSerializableExtra("item");
                // initd copies the record into the views. Without an "item" extra the form stays
                // empty, and later deletes or edits would read a null item.
                initd();
            }

            // Only with edit permission is the dictionary loaded and the pinyin format built.
            // Without it, the button is hidden and the pickers cannot be opened because the fields
            // are disabled.
            if (info != null && info.getBtnEdit().equals("1")) {
                btn_add_HuaXiao.setVisibility(View.VISIBLE);
                btn_add_HuaXiao.setText("修改");
                calender2 = Calendar.getInstance();
                //拼音转换
                ChangeToPinYin();
                getScreenH();
                //去网络获取材料字典列表
                getZSGCSearchResult();
            } else
                btn_add_HuaXiao.setVisibility(View.INVISIBLE);

            //删除

            if (info != null && info.getBtnDel().equals("1"))
                CLRK_SCBtn.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Name, model, quantity and unit are disabled with setEnabled. Date and person only lose
     * clickability, which is enough for touches to stop reaching the ButterKnife listener.
     */
    private void isEnable(boolean b) {
        CLCK_CLNameTV.setEnabled(b);
        CLRK_CLTypeTV.setEnabled(b);
        CLRK_CLJHData.setClickable(b);
        CLRK_CLJHSum.setEnabled(b);
        CLRK_CLJHDWTV.setEnabled(b);
        CLRK_CLJHRY.setClickable(b);


    }

    /**
     * Seeds XZpersonID and cailiaoid from the record as well as the visible text, so an unchanged
     * edit resubmits the original person ID.
     */
    private void initd() {
        CLCK_CLNameTV.setText(item.getCaiLiao_Name());
        CLRK_CLTypeTV.setText(item.getCaiLiao_XingHao());
        CLRK_CLJHData.setText(item.getJinHuo_Date());
        CLRK_CLJHSum.setText(item.getJinHuo_SL());
        CLRK_CLJHDWTV.setText(item.getCaiLiao_DanWei());
        CLRK_CLJHRY.setText(item.getJinHuo_UserName());
        XZpersonID = item.getJinHuo_User();
        cailiaoid = item.getCaiLiao_ID();
    }


    /**
     * Single handler for every tappable view. The view id picks the action, and ButterKnife's
     * debouncing listener filters repeated taps.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.CLRK_CLNameTV, R.id.CLRK_CLTypeTV, R.id.CLRK_CLJHData, R.id.CLRK_CLJHRY, R.id.CLRK_CLJHDWTV, R.id.CLRK_SCBtn})
    public void onClick(View view) {
        // Each picker follows the same pattern: the first tap builds its popup and later taps
        // reuse it.
        switch (view.getId()) {
            //返回
            case R.id.iv_title_back:
                finish();
                break;
            //添加，修改
            case R.id.btn_add_HuaXiao:
                // Add mode: validation comes first, and the confirmation dialog answers through
                // control.getPosition, which starts the request.
                if (bs.equals("添加")) {
                    if (isPass())
                        GongGongLei.SubmitTS(ZhuangshiGongChengRuKuAdd.this, "确定提交么", control);
                } else {
                    //修改
                    if (btn_add_HuaXiao.getText().toString().equals("修改")) {
                        // The first tap in edit mode only unlocks the form; nothing is sent until
                        // the label reads "确定".
                        btn_add_HuaXiao.setText("确定");
                        isEnable(true);
                    } else {
                        //确定
                        SCorXG = "1";
                        // SCorXG is set to "1" before the dialog because control reads it when the
                        // user confirms.
                        if (isPass())
                            GongGongLei.SubmitTS(ZhuangshiGongChengRuKuAdd.this, "确定提交么", control);
                    }
                }
                break;
            //名称
            case R.id.CLRK_CLNameTV:
                // Reusing the popup: the adapter is reset to the full list_name and the search box
                // is refilled from the field. That setText also fires focusOn, which filters the
                // list by the current value.
                if (popupWindow_Name != null) {
                    setBackgroundAlpha(0.75f);
                    if (CLRK_CLName!=null){
                        Adapter_Name.updateListView(list_name);
                        CLRK_CLName.setText(CLCK_CLNameTV.getText().toString());
                    }
                    // The same anchor and a 15dp offset as when the popup was first built, so the
                    // reopened popup appears in the same place.
                    popupWindow_Name.showAsDropDown(iv_title_back, GongGongLei.dip2px(15, this), 0);
                } else popWindowSearch_name();
                break;
            //类型
            case R.id.CLRK_CLTypeTV:
                // Same reuse path as the name picker, using list_type, Adapter_Type and the
                // focusOn1 watcher.
                if (popupWindow_part != null) {
                    setBackgroundAlpha(0.75f);
                    if (CLRK_CLType!=null){
                        Adapter_Type.updateListView(list_type);
                        CLRK_CLType.setText(CLRK_CLTypeTV.getText().toString());
                    }

                    popupWindow_part.showAsDropDown(iv_title_back, GongGongLei.dip2px(15, this), 0);
                } else popWindowSearch_part();
                break;
            //进货日期
            case R.id.CLRK_CLJHData:
                // The chosen date is written straight into the field; nothing else stores it.
                getCLJHDataSJ();
                break;
            //进货人员
            case R.id.CLRK_CLJHRY:
                // Passes the current operator to the picker. onActivityResult accepts its answer
                // only when the result code is 1, whatever the request code.
                Intent intent = new Intent(this, ZhuangShiGongChengXuanZeRenYuan.class);
                intent.putExtra("person", person);
                startActivityForResult(intent, 0);
                break;
            //进货单位
            case R.id.CLRK_CLJHDWTV:
                // Unlike the other two pickers, the unit popup does not reset its adapter. Only
                // the search text is refilled, and its watcher then filters list_dw.
                if (popupWindow_dw != null) {
                    setBackgroundAlpha(0.75f);
                    if (CLRK_CLJHDW!=null)
                    CLRK_CLJHDW.setText(CLRK_CLJHDWTV.getText().toString());
                    popupWindow_dw.showAsDropDown(iv_title_back, GongGongLei.dip2px(15, this), 0);
                } else popWindowSearch_dw();
                break;
            //删除
            case R.id.CLRK_SCBtn:
                // Marks the action as delete before the dialog. The same SubmitTS callback then
                // routes to submitInBackground("删除").
                SCorXG = "0";
                GongGongLei.SubmitTS(ZhuangshiGongChengRuKuAdd.this, "确定删除么", control);
                break;
        }
    }

    /**
     * 获取屏幕的高度
     */
    private void getScreenH() {
        //获取屏幕的高宽
        WindowManager manager = ZhuangshiGongChengRuKuAdd.this.getWindowManager();
        // widthPixels and heightPixels are raw pixels, not dp. The popup code subtracts dip2px
        // values from them.
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);

        Screenwidth = outMetrics.widthPixels;
        screenHei = outMetrics.heightPixels;

    }

    /**
     * The picker opens on calender2, the time init ran, not on the date already shown in the
     * field.
     */
    private void getCLJHDataSJ() {
        DatePickerDialog dialog1 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear is zero-based, so one is added before padding. monthOfYear 2 becomes
                // "03", and dayOfMonth 7 becomes "07".
                if ((monthOfYear + 1) <= 9) {
                    month2 = "0" + (monthOfYear + 1);
                } else {
                    month2 = String.valueOf(monthOfYear + 1);
                }
                if (dayOfMonth <= 9) {
                    day2 = "0" + dayOfMonth;
                } else {
                    day2 = String.valueOf(dayOfMonth);
                }
                // The field receives year, month and day joined by hyphens, and readSoap and
                // readSoap2 send that text as typed.
                dateStr1 = String.valueOf(year) + "-" + month2 + "-" + day2;
                CLRK_CLJHData.setText(dateStr1);

            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH),
                calender2.get(Calendar.DAY_OF_MONTH));

        dialog1.show();

    }

    /**
     * Fields are checked in screen order. The first empty one shows its toast and the method
     * returns false; only equality with "" is tested, so whitespace-only quantity passes.
     */
    private boolean isPass() {
        boolean b = false;
        if (CLCK_CLNameTV.getText().toString().equals("")) {
            Toast.makeText(ZhuangshiGongChengRuKuAdd.this, "请填写材料名称", Toast.LENGTH_SHORT).show();
        } else if (CLRK_CLTypeTV.getText().toString().equals("")) {
            Toast.makeText(ZhuangshiGongChengRuKuAdd.this, "请填写材料类型", Toast.LENGTH_SHORT).show();
        } else if (CLRK_CLJHData.getText().toString().equals("")) {
            Toast.makeText(ZhuangshiGongChengRuKuAdd.this, "请选择进货日期", Toast.LENGTH_SHORT).show();
        } else if (CLRK_CLJHSum.getText().toString().equals("")) {
            Toast.makeText(ZhuangshiGongChengRuKuAdd.this, "请填写进货数量", Toast.LENGTH_SHORT).show();
        } else if (CLRK_CLJHDWTV.getText().toString().equals("")) {
            Toast.makeText(ZhuangshiGongChengRuKuAdd.this, "请填写进货单位", Toast.LENGTH_SHORT).show();
        } else if (CLRK_CLJHRY.getText().toString().equals("")) {
            Toast.makeText(ZhuangshiGongChengRuKuAdd.this, "请选择进货人员", Toast.LENGTH_SHORT).show();
        } else {
            b = true;
        }
        return b;
    }

    private void submitInBackground(final String bs) {
        // The dialog is kept in progressDialog, and hanmsg dismisses it through CancelPD when the
        // reply arrives.
        progressDialog = new MyProgressDialog(ZhuangshiGongChengRuKuAdd.this, false, "");
        //后台提交
        new Thread() {
            // Runs the request off the UI thread. Only the Message crosses back, through hanmsg.
            public void run() {
                super.run();
                String string = "";
                Message m = Message.obtain();
                String soap = "";
                // The argument picks the template and the label passed to QueryXmll; what is 0, 1
                // or 2 for add, delete or edit. Any other value sends nothing and posts "" with
                // what 0.
                if (bs.equals("添加")) {
                    soap = readSoap();
                    m.what = 0;
                    string = QueryXmll.queryAddressByPhone(soap, ZhuangshiGongChengRuKuAdd.this, "材料入库添加");

                } else if (bs.equals("删除")) {
                    soap = readSoap1();
                    m.what = 1;
                    string = QueryXmll.queryAddressByPhone(soap, ZhuangshiGongChengRuKuAdd.this, "材料入库删除");

                } else if (bs.equals("修改")) {
                    soap = readSoap2();
                    m.what = 2;
                    string = QueryXmll.queryAddressByPhone(soap, ZhuangshiGongChengRuKuAdd.this, "材料入库修改");
                }

                // obj carries the reply text, which handleMessage casts back to String and shows.
                m.obj = string;
                hanmsg.sendMessage(m);


            }

        }.start();
    }

    /*
     * 读取服务器soap文档
     */
    private String readSoap() {
        // Loads the add template from assets and replaces its $string0 to $string9 and $YKFH1 to
        // $YKFH3 markers with form values.
        byte[] byte1 = null;
        try {
            InputStream in = getApplicationContext().getAssets().open("cailiaorukutianjia.xml");
            byte1 = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Most values go through xmlText so markup and "$" or "\" in user text reach the template
        // literally. The blanked markers use "", which needs no quoting.
        String soap = new String(byte1).replaceAll("\\$string0", "");
        soap = soap.replaceAll("\\$string1", xmlText(CLRK_CLJHData.getText().toString()));
        soap = soap.replaceAll("\\$string2", xmlText(CLRK_CLJHSum.getText().toString()));
        soap = soap.replaceAll("\\$string3", xmlText(XZpersonID));
        soap = soap.replaceAll("\\$string4", xmlText(person.getID()));
        // The operation time comes from GongGongLei.getTime1 at submit, unlike readSoap2, which
        // resends the record's own op_time.
        soap = soap.replaceAll("\\$string5", xmlText(GongGongLei.getTime1()));
        soap = soap.replaceAll("\\$string6", xmlText(CLRK_CLJHRY.getText().toString()));
        soap = soap.replaceAll("\\$string7", xmlText(person.getName()));
        soap = soap.replaceAll("\\$string8", "");
        soap = soap.replaceAll("\\$string9", xmlText(CLCK_CLNameTV.getText().toString()));

        soap = soap.replaceAll("\\$YKFH1", xmlText(CLRK_CLTypeTV.getText().toString()));
        soap = soap.replaceAll("\\$YKFH2", "");
        soap = soap.replaceAll("\\$YKFH3", xmlText(CLRK_CLJHDWTV.getText().toString()));

        // The assembled envelope is logged in full, including the operator's name and ID.
        Log.e("warn", soap);
        return soap;
    }

    /**
     * The delete template needs only two values: the record ID and the operator ID. It is
     * reachable only in edit mode, where item is set.
     */
    private String readSoap1() {
        byte[] byte1 = null;
        try {
            InputStream in = getApplicationContext().getAssets().open("cailiaorukushanchu.xml");
            byte1 = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String soap = new String(byte1);
        // item.getID() is the record's own ID. initd never copies it into a field, so it comes
        // straight from the "item" extra.
        soap = soap.replaceAll("\\$string1", xmlText(item.getID()));
        soap = soap.replaceAll("\\$string2", xmlText(person.getID()));

        Log.e("warn", soap);
        return soap;
    }

    /**
     * Builds the edit envelope from a mix of current form values and the original record's ID,
     * op_time, material ID and stock count.
     */
    private String readSoap2() {
        byte[] byte1 = null;
        try {
            InputStream in = getApplicationContext().getAssets().open("cailiaorukuxiugai.xml");
            byte1 = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String soap = new String(byte1);
        /**
         * 材料入库ID
         */
        soap = soap.replaceAll("\\$string1", xmlText(item.getID()));
        /**
         * 新增/修改材料进货日期
         */
        soap = soap.replaceAll("\\$string2", xmlText(CLRK_CLJHData.getText().toString()));
        /**
         * 新增/修改材料进货数量
         */
        soap = soap.replaceAll("\\$string3", xmlText(CLRK_CLJHSum.getText().toString()));
        /**
         * 新增/修改材料进货人员ID
         */
        soap = soap.replaceAll("\\$string4", xmlText(XZpersonID));
        /**
         * Op_user
         */
        soap = soap.replaceAll("\\$string5", xmlText(person.getID()));
        /**
         * Op_time
         */
        soap = soap.replaceAll("\\$string6", xmlText(item.getOp_time()));

        // The person's display name and the operator's name are both sent, beside the IDs in
        // $string4 and $string5.
        soap = soap.replaceAll("\\$string7", xmlText(CLRK_CLJHRY.getText().toString()));
        soap = soap.replaceAll("\\$string8", xmlText(person.getName()));
        /**
         * 被修改的库存材料ID
         */

        for (int i = 0; i < list_name.size(); i++) {
            // Looks up the dictionary entry whose name equals the current field text and stores
            // its ID in cailiaoid. If list_name is still empty, cailiaoid keeps the value from
            // initd.
            if (list_name.get(i).getD_Name().equals(CLCK_CLNameTV.getText().toString())) {
                cailiaoid = list_name.get(i).getID();
                break;
            }
        }
        // $string9 takes the material ID read from the record, not cailiaoid.
        soap = soap.replaceAll("\\$string9", xmlText(item.getCaiLiao_ID()));
        /**
         * 新增材料名称
         */
        soap = soap.replaceAll("\\$string0", xmlText(CLCK_CLNameTV.getText().toString()));
        /**
         * D_Type
         */
        soap = soap.replaceAll("\\$ZKF1", xmlText(CLRK_CLTypeTV.getText().toString()));

        /**
         * C_SL
         */

        soap = soap.replaceAll("\\$ZKF2", xmlText(item.getCaiLiao_KuCun()));

        /**
         * 新增材料单位
         */
        soap = soap.replaceAll("\\$ZKF3", xmlText(CLRK_CLJHDWTV.getText().toString()));


        Log.e("warn", soap);
        return soap;
    }

    /**
     * Makes user text usable as a replaceAll replacement. htmlEncode escapes XML markup, then
     * quoteReplacement keeps "$" and "\" literal. For example, "A&B $1" becomes "A&amp;B \$1", and
     * replaceAll writes it back as "A&amp;B $1" instead of reading $1 as a group reference.
     */
    private static String xmlText(String value) {
        return Matcher.quoteReplacement(TextUtils.htmlEncode(value));
    }

    /**
     * Shared by the dictionary load and the submit path. Each one replaces the field with a new
     * dialog.
     */
    private MyProgressDialog progressDialog;

    /**
     * The null check and reset make a second call harmless, for example when a reply arrives after
     * the dialog was already closed.
     */
    private void CancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * One callback serves both the confirmation dialog and the reply dialog. The position string
     * tells them apart.
     */
    private GongGongLei.viewControl control = new GongGongLei.viewControl() {
        @Override
        public void onShowDialog() {
        }

        @Override
        public void getPosition(String position) {
            // "确定1" is the confirmation answer. Add mode always adds; otherwise SCorXG chooses
            // delete or edit, and "-1" sends nothing.
            if (position.equals("确定1")) {
                if (bs.equals("添加")) {
                    submitInBackground("添加");
                } else {
                    if (SCorXG.equals("0"))
                        submitInBackground("删除");
                    else if (SCorXG.equals("1"))
                        submitInBackground("修改");
                }
            } else if (position.equals("操作成功")) {
                // Result code 1 is set only after the server reply "操作成功" has been acknowledged,
                // so the caller can tell a completed change from a back press.
                Intent intent = new Intent();
                setResult(1, intent);
                finish();
            }

        }
    };

    /**
     * Receives the person picker's answer.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled picker, leaves the current person unchanged.
        if (resultCode == 1) {
            // With result code 1, the picker is expected to return an Intent carrying "name" and
            // "id".
            String name = data.getStringExtra("name");
            String id = data.getStringExtra("id");
            CLRK_CLJHRY.setText(name);
            XZpersonID = id;
        }
    }

    /**
     * Set from the record in initd and overwritten by the name lookup in readSoap2.
     */
    String cailiaoid = "";

    /**
     * The Handler is created when the activity is constructed on the main thread, so handleMessage
     * runs there and may touch views.
     */
    private Handler hanmsg = new Handler() {

        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);

            // The progress dialog closes before any reply is shown, whatever the outcome.
            CancelPD();
            int i = msg.what;
            String string = (String) msg.obj;

            // Both branches hand the text to BackTS. Only when the user acknowledges "操作成功" does
            // control close the screen.
            if (string.equals("操作成功")) {
                GongGongLei.BackTS(ZhuangshiGongChengRuKuAdd.this, string, control);
            } else
                GongGongLei.BackTS(ZhuangshiGongChengRuKuAdd.this, string, control);
        }

    };

    //==============================================搜索相关======================
    private List<ListBean> list_name = new ArrayList<ListBean>();
    /**
     * The three lists are filled by setData from the dictionary query and never cleared. The popup
     * adapters are built over these same list objects.
     */
    private List<ListBean> list_type = new ArrayList<ListBean>();
    private List<ListBean> list_dw = new ArrayList<ListBean>();

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     */
    private void filterData_Name(String filterStr) {
        // An empty filter restores the whole list. Otherwise an entry matches when its upper-cased
        // name contains the upper-cased filter, or when characterParser.getSelling of the name
        // starts with it. For example, filter "ab" matches "XABY".
        Log.e("warn", filterStr + "filterStr");
        List<ListBean> filterDateList = new ArrayList<ListBean>();

        // TextUtils.isEmpty already returns true for null, so the second test never changes the
        // result.
        if (TextUtils.isEmpty(filterStr) || filterStr == null) {
            filterDateList = list_name;
        } else {
            filterDateList.clear();
            for (ListBean sortModel : list_name) {
                String name = sortModel.getD_Name().toUpperCase();
                // Both sides are upper-cased, so matching ignores ASCII case; characterParser's
                // output is compared to the upper-cased filter.
                if (name.indexOf(filterStr.toString().toUpperCase()) != -1
                        || characterParser.getSelling(name).startsWith(
                        filterStr.toString().toUpperCase())) {
                    filterDateList.add(sortModel);
                }
            }
        }

        if (Adapter_Name != null)
            Adapter_Name.updateListView(filterDateList);
    }


    /**
     * 为ListView填充数据
     */
    @SuppressLint("DefaultLocale")
    private List<SortModel> filledData_Name() {
        // Builds one SortModel per dictionary name, with its ID and a sort letter.
        List<SortModel> mSortList = new ArrayList<SortModel>();

        for (int i = 0; i < list_name.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(list_name.get(i).getD_Name());
            sortModel.setId(list_name.get(i).getID());
            // substring(0, 1) runs before the length check, so this relies on setData never adding
            // an entry with an empty D_Name.
            String sortString = list_name.get(i).getD_Name().substring(0, 1)
                    .toUpperCase();
            if (list_name.get(i).getD_Name().length() > 0) {
                // A Latin first letter is used as is. Otherwise the first reading of the first
                // character decides, and "#" is used when that reading does not start with A to Z.
                if (sortString.matches("[A-Z]")) {
                    sortModel.setSortLetters(sortString.toUpperCase());
                } else {

                    char[] ch = list_name.get(i).getD_Name().toCharArray();
                    // getCharPinYin returns null for characters pinyin4j cannot convert, and then
                    // no sort letter is set.
                    String s = getCharPinYin(ch[0]);
                    if (s != null && !s.equals("")) {
                        sortString = s.substring(0, 1).toUpperCase();
                        if (sortString.matches("[A-Z]")) {
                            sortModel.setSortLetters(sortString.toUpperCase());
                        } else {
                            sortModel.setSortLetters("#");
                        }
                    }

                }
                Log.e("warn", sortModel.getSortLetters() + list_name.get(i).getD_Name());
                mSortList.add(sortModel);
            }
        }

        return mSortList;

    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     */
    private void filterData_type(String filterStr) {
        // Same matching as filterData_Name, applied to list_type and shown through Adapter_Type.
        List<ListBean> filterDateList = new ArrayList<ListBean>();

        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = list_type;
        } else {
            filterDateList.clear();
            for (ListBean sortModel : list_type) {
                String name = sortModel.getD_Name().toUpperCase();
                Log.e("warn", name);
                if (name.indexOf(filterStr.toString().toUpperCase()) != -1
                        || characterParser.getSelling(name).startsWith(
                        filterStr.toString().toUpperCase())) {
                    filterDateList.add(sortModel);
                }
            }
        }

        if (Adapter_Type != null)
            Adapter_Type.updateListView(filterDateList);
    }


    /**
     * 为ListView填充数据
     */
    @SuppressLint("DefaultLocale")
    private List<SortModel> filledData_type() {
        // Same sort-letter rules as filledData_Name. Here the length check comes before substring,
        // so empty names are simply skipped.
        List<SortModel> mSortList = new ArrayList<SortModel>();

        for (int i = 0; i < list_type.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(list_type.get(i).getD_Name());
            sortModel.setId(list_type.get(i).getID());

            if (list_type.get(i).getD_Name().length() > 0) {
                String sortString = list_type.get(i).getD_Name().substring(0, 1)
                        .toUpperCase();
                if (sortString.matches("[A-Z]")) {
                    sortModel.setSortLetters(sortString.toUpperCase());
                } else {

                    char[] ch = list_type.get(i).getD_Name().toCharArray();
                    String s = getCharPinYin(ch[0]);
                    if (s != null && !s.equals("")) {
                        sortString = s.substring(0, 1).toUpperCase();
                        if (sortString.matches("[A-Z]")) {
                            sortModel.setSortLetters(sortString.toUpperCase());
                        } else {
                            sortModel.setSortLetters("#");
                        }
                    }

                }
                Log.e("warn", sortModel.getSortLetters() + list_type.get(i).getD_Name());

                mSortList.add(sortModel);
            }
        }

        return mSortList;

    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     */
    private void filterData_dw(String filterStr) {
        // Same matching as filterData_Name, applied to list_dw and shown through Adapter_DW.
        List<ListBean> filterDateList = new ArrayList<ListBean>();

        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = list_dw;
        } else {
            filterDateList.clear();
            for (ListBean sortModel : list_dw) {
                String name = sortModel.getD_Name().toUpperCase();
                Log.e("warn", name);
                if (name.indexOf(filterStr.toString().toUpperCase()) != -1
                        || characterParser.getSelling(name).startsWith(
                        filterStr.toString().toUpperCase())) {
                    filterDateList.add(sortModel);
                }
            }
        }

        if (Adapter_DW != null)
            Adapter_DW.updateListView(filterDateList);
    }


    /**
     * 为ListView填充数据
     */
    @SuppressLint("DefaultLocale")
    private List<SortModel> filledData_dw() {
        // Same sort-letter rules as filledData_type, for the unit list.
        List<SortModel> mSortList = new ArrayList<SortModel>();

        for (int i = 0; i < list_dw.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(list_dw.get(i).getD_Name());
            sortModel.setId(list_dw.get(i).getID());

            if (list_dw.get(i).getD_Name().length() > 0) {
                String sortString = list_dw.get(i).getD_Name().substring(0, 1)
                        .toUpperCase();
                if (sortString.matches("[A-Z]")) {
                    sortModel.setSortLetters(sortString.toUpperCase());
                } else {

                    char[] ch = list_dw.get(i).getD_Name().toCharArray();
                    String s = getCharPinYin(ch[0]);
                    if (s != null && !s.equals("")) {
                        sortString = s.substring(0, 1).toUpperCase();
                        if (sortString.matches("[A-Z]")) {
                            sortModel.setSortLetters(sortString.toUpperCase());
                        } else {
                            sortModel.setSortLetters("#");
                        }
                    }

                }
                Log.e("warn", sortModel.getSortLetters() + list_dw.get(i).getD_Name());
                mSortList.add(sortModel);
            }
        }

        return mSortList;

    }

    /**
     * Both are created in init before any popup exists.
     */
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;

    //将汉字转化为拼音
    private String[] pinyin;
    /**
     * Stays null until ChangeToPinYin runs, which happens only in add mode or in edit mode with
     * edit permission.
     */
    private HanyuPinyinOutputFormat format = null;

    /**
     * 初始化拼音输出格式
     */
    public void ChangeToPinYin() {
        // Tones are dropped, so each character's reading is plain letters.
        format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // Clears the last lookup, because getCharPinYin returns whatever this field holds after
        // its call.
        pinyin = null;
    }

    /**
     * 传入字符，获得其相应的拼音
     */
    @SuppressWarnings("unused")
    public String getCharPinYin(char pinYinStr) {
        // PinyinHelper returns null for characters that have no Chinese reading, so Latin digits
        // or symbols give null.
        try {
            try {
                pinyin = PinyinHelper
                        .toHanyuPinyinStringArray(pinYinStr, format);
            } catch (BadHanyuPinyinOutputFormatCombination ex) {
                ex.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // A character with several readings yields several entries; only the first is used.
        return pinyin == null ? null : pinyin[0];
    }

    /**
     * 设置透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Dims the whole activity window. Each popup calls this with 0.75 when shown, and its
        // dismiss listener restores 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Built once in popWindowSearch_name and reused for the activity's lifetime.
     */
    private CLHistoryAdapter Adapter_Name;
    private PopupWindow popupWindow_Name;
    private ListView CLName_mListView;
    private ClearEditText CLRK_CLName;

    /**
     * Builds and shows the name popup. onClick calls this only while popupWindow_Name is null, and
     * later taps reuse the result.
     */
    private void popWindowSearch_name() {
        setBackgroundAlpha(0.75f);
        // All three pickers inflate the same layout and differ only in title, tag, watcher and
        // list.
        View addview = LayoutInflater.from(ZhuangshiGongChengRuKuAdd.this).inflate(R.layout.chaxunhistory_layout, null);
        CLName_mListView = (ListView) addview.findViewById(R.id.History_ListView);
        CLRK_CLName = (ClearEditText) addview.findViewById(R.id.History_ClearEditText);
        TextView his_titlename = (TextView) addview.findViewById(R.id.his_titlename);
        his_titlename.setText("材料名称");
        CLRK_CLName.setTag("CLRK_CLName");
        CLRK_CLName.addTextChangedListener(new focusOn());
        Button Sure_Btn = (Button) addview.findViewById(R.id.Sure_Btn);
        Button cancel_Btn = (Button) addview.findViewById(R.id.cancel_Btn);
        filledData_Name();
        // The adapter wraps list_name itself, so entries added later by setData appear when the
        // list is refreshed.
        if (Adapter_Name == null) {
            Adapter_Name = new CLHistoryAdapter(ZhuangshiGongChengRuKuAdd.this, list_name, 0);
            CLName_mListView.setAdapter(Adapter_Name);
            CLName_mListView.setOnItemClickListener(new CLName_mListViewItem());
        }

        // Filling the search box fires focusOn, which filters the list to match the current value.
        CLRK_CLName.setText(CLCK_CLNameTV.getText().toString());
        // The popup width leaves 30dp of the screen. Its height is half of the screen height minus
        // 80dp: if dip2px(80) gives 240, a 1920px screen gets (1920 − 240) / 2 = 840px.
        int width = Screenwidth - GongGongLei.dip2px(30, this);
        int height = (screenHei - GongGongLei.dip2px(80, this)) / 2;

        // The list gets the popup height minus 150dp and 14sp, leaving room for the title, search
        // box and buttons.
        GongGongLei.setLinearLayoutHeight(CLName_mListView, height - GongGongLei.dip2px(150, this) - GongGongLei.sp2px(14, this));
        // 创建一个PopuWidow对象
        popupWindow_Name = new PopupWindow(addview, width, height, true);

// 可触摸
        popupWindow_Name.setTouchable(true);
// 不允许在外点击消失
        popupWindow_Name.setOutsideTouchable(false);


        // Returning false lets every touch reach the popup's own handling.
        popupWindow_Name.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");

                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        // Clearing the search box first resets the filter through the watcher, so the list is full
        // the next time the popup opens.
        cancel_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CLRK_CLName.setText("");
                closePopwindow_name();
            }
        });
        // Any non-blank text is accepted, so the field can hold a name that is not in the
        // dictionary.
        Sure_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search box is trimmed before the test, so blank input shows the toast.
                if (CLRK_CLName.getText().toString().trim().equals("")) {
                    Toast.makeText(ZhuangshiGongChengRuKuAdd.this, "材料名称不能为空",
                            Toast.LENGTH_SHORT).show();
                } else {
                    CLCK_CLNameTV.setText(CLRK_CLName.getText().toString());
                    closePopwindow_name();
                }

            }
        });


        // Restores full window brightness, whether the popup closes through a button or an item
        // tap.
        popupWindow_Name.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        // The drawable supplies the popup's background behind the inflated layout.
        popupWindow_Name.setBackgroundDrawable(getResources()
                .getDrawable(R.drawable.popback));

        // 设置好参数之后再show
        popupWindow_Name.showAsDropDown(iv_title_back, GongGongLei.dip2px(15, this), 0);
    }

    /**
     * dismiss() fires the dismiss listener, which restores the window alpha.
     */
    private void closePopwindow_name() {
        if (popupWindow_Name != null) {
            popupWindow_Name.dismiss();
        }
    }

    /**
     * Reads the tapped row's text from the row view, so the chosen value is what the filtered list
     * showed, not an index into list_name.
     */
    private class CLName_mListViewItem implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            // clhistory_tv is looked up inside the tapped row's view.
            TextView clhistory_tv = (TextView) view.findViewById(R.id.clhistory_tv);

            CLRK_CLName.setText(clhistory_tv.getText().toString());
            CLCK_CLNameTV.setText(clhistory_tv.getText().toString());
            closePopwindow_name();

        }
    }

    /**
     * Filters list_name as the search text changes, then trims the text.
     */
    private class focusOn implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        /**
         * Does nothing while list_name is empty, for example before the dictionary has loaded.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

            // 当输入框的值发生变化的时候才调用filterData()方法
            if (list_name == null || !(list_name.size() > 0)) {
                return;
            } else {
                /**
                 * 当输入框里面的值为空，更新为原来的列表<br> 当不为空时，更新为过滤后的列表<br>
                 */
                filterData_Name(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // setText re-enters this watcher, but the trimmed text then equals itself, so the loop
            // stops after one pass. A trailing space is removed as soon as it is typed.
            if (!CLRK_CLName.getText().toString().equals(CLRK_CLName.getText().toString().trim())) {
                CLRK_CLName.setText(CLRK_CLName.getText().toString().trim());
            }
        }

    }

    /**
     * The model picker's counterpart of the name fields, built once by popWindowSearch_part.
     */
    private CLHistoryAdapter Adapter_Type;
    private PopupWindow popupWindow_part;
    private ListView CLType_mListView;
    private ClearEditText CLRK_CLType;

    /**
     * Same construction as popWindowSearch_name, with the title "规格型号", adapter mode 1 and
     * list_type.
     */
    private void popWindowSearch_part() {
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(ZhuangshiGongChengRuKuAdd.this).inflate(R.layout.chaxunhistory_layout, null);
        CLType_mListView = (ListView) addview.findViewById(R.id.History_ListView);
        CLRK_CLType = (ClearEditText) addview.findViewById(R.id.History_ClearEditText);
        TextView his_titlename = (TextView) addview.findViewById(R.id.his_titlename);
        his_titlename.setText("规格型号");
        CLRK_CLType.setTag("CLRK_CLType");
        CLRK_CLType.addTextChangedListener(new focusOn1());
        Button Sure_Btn = (Button) addview.findViewById(R.id.Sure_Btn);
        Button cancel_Btn = (Button) addview.findViewById(R.id.cancel_Btn);
        filledData_type();
        // Created only on the first build, so it stays bound to list_type for later refreshes.
        if (Adapter_Type == null) {
            Adapter_Type = new CLHistoryAdapter(ZhuangshiGongChengRuKuAdd.this, list_type, 1);
            CLType_mListView.setAdapter(Adapter_Type);
            CLType_mListView.setOnItemClickListener(new CLType_mListViewItem());
        }

        CLRK_CLType.setText(CLRK_CLTypeTV.getText().toString());
        int width = Screenwidth - GongGongLei.dip2px(30, this);
        int height = (screenHei - GongGongLei.dip2px(80, this)) / 2;

        GongGongLei.setLinearLayoutHeight(CLType_mListView, height - GongGongLei.dip2px(150, this) - GongGongLei.sp2px(14, this));
        // 创建一个PopuWidow对象
        popupWindow_part = new PopupWindow(addview, width, height, true);

// 可触摸
        popupWindow_part.setTouchable(true);
// 不允许在外点击消失
        popupWindow_part.setOutsideTouchable(false);


        popupWindow_part.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");

                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        cancel_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CLRK_CLType.setText("");
                closePopwindow_part();
            }
        });
        Sure_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the name picker, the text is not trimmed here. The watcher's trimming is
                // what keeps it from being all spaces.
                if (CLRK_CLType.getText().toString().equals("")) {
                    Toast.makeText(ZhuangshiGongChengRuKuAdd.this, "规格型号不能为空",
                            Toast.LENGTH_SHORT).show();
                } else {
                    CLRK_CLTypeTV.setText(CLRK_CLType.getText().toString());
                    closePopwindow_part();
                }

            }
        });


        popupWindow_part.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        popupWindow_part.setBackgroundDrawable(getResources()
                .getDrawable(R.drawable.popback));

        // 设置好参数之后再show
        popupWindow_part.showAsDropDown(iv_title_back, GongGongLei.dip2px(15, this), 0);
    }

    private void closePopwindow_part() {
        if (popupWindow_part != null) {
            popupWindow_part.dismiss();
        }
    }

    /**
     * Copies the tapped row's text through the search box into the model field, then closes the
     * popup.
     */
    private class CLType_mListViewItem implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            TextView clhistory_tv = (TextView) view.findViewById(R.id.clhistory_tv);

            CLRK_CLType.setText(clhistory_tv.getText().toString());
            CLRK_CLTypeTV.setText(CLRK_CLType.getText().toString());
            closePopwindow_part();

        }
    }

    /**
     * Filters list_type as the search text changes; it does nothing while list_type is empty.
     */
    private class focusOn1 implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

            // 当输入框的值发生变化的时候才调用filterData()方法
            if (list_type == null || !(list_type.size() > 0)) {
                return;
            } else {
                /**
                 * 当输入框里面的值为空，更新为原来的列表<br> 当不为空时，更新为过滤后的列表<br>
                 */
                filterData_type(s.toString());
            }
        }

        /**
         * Trims the model search text; the nested setText call sees trimmed text and stops.
         */
        @Override
        public void afterTextChanged(Editable s) {
            if (!CLRK_CLType.getText().toString().equals(CLRK_CLType.getText().toString().trim())) {
                CLRK_CLType.setText(CLRK_CLType.getText().toString().trim());
            }
        }

    }


    /**
     * The unit picker's counterpart, built once by popWindowSearch_dw.
     */
    private CLHistoryAdapter Adapter_DW;
    private PopupWindow popupWindow_dw;
    private ListView CLDW_mListView;
    private ClearEditText CLRK_CLJHDW;

    /**
     * Same construction as the other pickers, with the title "数量单位", adapter mode 2 and list_dw.
     * Its buttons are looked up after the adapter is set up.
     */
    private void popWindowSearch_dw() {
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(ZhuangshiGongChengRuKuAdd.this).inflate(R.layout.chaxunhistory_layout, null);
        CLDW_mListView = (ListView) addview.findViewById(R.id.History_ListView);
        CLRK_CLJHDW = (ClearEditText) addview.findViewById(R.id.History_ClearEditText);
        TextView his_titlename = (TextView) addview.findViewById(R.id.his_titlename);
        his_titlename.setText("数量单位");
        CLRK_CLJHDW.setTag("CLRK_CLJHDW");
        CLRK_CLJHDW.addTextChangedListener(new focusOn2());

        filledData_dw();
        // The adapter wraps list_dw directly and is created only once.
        if (Adapter_DW == null) {
            Adapter_DW = new CLHistoryAdapter(ZhuangshiGongChengRuKuAdd.this, list_dw, 2);
            CLDW_mListView.setAdapter(Adapter_DW);
            CLDW_mListView.setOnItemClickListener(new CLDW_mListViewItem());
        }
        // Prefills the search box, and focusOn2 filters the unit list to match.
        CLRK_CLJHDW.setText(CLRK_CLJHDWTV.getText().toString());
        Button Sure_Btn = (Button) addview.findViewById(R.id.Sure_Btn);
        Button cancel_Btn = (Button) addview.findViewById(R.id.cancel_Btn);
        int width = Screenwidth - GongGongLei.dip2px(30, this);
        int height = (screenHei - GongGongLei.dip2px(80, this)) / 2;

        GongGongLei.setLinearLayoutHeight(CLDW_mListView, height - GongGongLei.dip2px(150, this) - GongGongLei.sp2px(14, this));
        // 创建一个PopuWidow对象
        popupWindow_dw = new PopupWindow(addview, width, height, true);

// 可触摸
        popupWindow_dw.setTouchable(true);
// 不允许在外点击消失
        popupWindow_dw.setOutsideTouchable(false);


        popupWindow_dw.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");

                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });


        popupWindow_dw.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        cancel_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CLRK_CLJHDW.setText("");
                closePopwindow_dw();
            }
        });
        Sure_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CLRK_CLJHDW.getText().toString().equals("")) {
                    Toast.makeText(ZhuangshiGongChengRuKuAdd.this, "数量单位不能为空",
                            Toast.LENGTH_SHORT).show();
                } else {
                    CLRK_CLJHDWTV.setText(CLRK_CLJHDW.getText().toString());
                    closePopwindow_dw();
                }

            }
        });
        popupWindow_dw.setBackgroundDrawable(getResources()
                .getDrawable(R.drawable.popback));

        // 设置好参数之后再show
        popupWindow_dw.showAsDropDown(iv_title_back, GongGongLei.dip2px(15, this), 0);
    }

    private void closePopwindow_dw() {
        if (popupWindow_dw != null) {
            popupWindow_dw.dismiss();
        }
    }

    /**
     * Copies the tapped row's text through the search box into the unit field, then closes the
     * popup.
     */
    private class CLDW_mListViewItem implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            TextView clhistory_tv = (TextView) view.findViewById(R.id.clhistory_tv);

            CLRK_CLJHDW.setText(clhistory_tv.getText().toString());

            CLRK_CLJHDWTV.setText(CLRK_CLJHDW.getText().toString());
            closePopwindow_dw();

        }
    }

    /**
     * Filters list_dw as the search text changes; it does nothing while list_dw is empty.
     */
    private class focusOn2 implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

            // 当输入框的值发生变化的时候才调用filterData()方法
            if (list_dw == null || !(list_dw.size() > 0)) {
                return;
            } else {
                /**
                 * 当输入框里面的值为空，更新为原来的列表<br> 当不为空时，更新为过滤后的列表<br>
                 */
                filterData_dw(s.toString());
            }
        }

        /**
         * Trims the unit search text; the nested setText call sees trimmed text and stops.
         */
        @Override
        public void afterTextChanged(Editable s) {
            if (!CLRK_CLJHDW.getText().toString().equals(CLRK_CLJHDW.getText().toString().trim())) {
                CLRK_CLJHDW.setText(CLRK_CLJHDW.getText().toString().trim());
            }
        }

    }

    //==============================================搜索相关结束======================

    private void getZSGCSearchResult() {
        // The same progressDialog field is reused here, so a submit started before this load
        // finishes replaces the dialog reference.
        progressDialog = new MyProgressDialog(this, false, "");
        // The SOAP call runs on an io thread, and the callbacks come back on the main thread,
        // where the shared lists and views are changed.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    /*
                     * 指定WebService的命名空间
					 */
                    String nameSpace = "http://tempuri.org/";
                    /*
                     * 指定WebService的中的服务器的路径
					 */
                    String endPoint = Path.get_oaPath();
                    // Calls CaiLiao_Dict_Search at the endpoint from Path.get_oaPath().
                    String methodName = "CaiLiao_Dict_Search";
                    /*
                     * 指定WebService的中的调用方法的soapAction
					 */
                    String soapAction = "http://tempuri.org/CaiLiao_Dict_Search";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // An empty "type" is sent. setData then sorts the returned rows by their own
                    // D_Type.
                    rpc.addProperty("type", "");


            /*
			 * 该类是一个包装类型，即是把要传递的信息打一个包裹
			 * 下面的构造函数的参数指的是SOAP协议的版本
			 */
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true; // 由于是.net开发的webservice，所以这里要设置为true
                    /*
                     * 必须在SoapObject中加入该方法才能实现SoapObject的传输
					 */
                    envelope.setOutputSoapObject(rpc);
                    /*
                     * 该Android中调用WebService的主要对象
					 */
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    // The transport was built with a 10000 ms timeout.
                    ht.debug = true;
                    // A failed call reports "error", but the code still goes on to read the
                    // response below.
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }

                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    if (envelope.getResponse() != null) {
                        // "anyType{}" is how ksoap2 prints an empty .NET result, so it is treated
                        // as no data, like a null response.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole body is passed on, and onNext takes the
                            // CaiLiao_Dict_SearchResult property from it.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }

                } catch (Exception e) {
                    // Only the "服务器维护中" message is kept as is; every other failure becomes
                    // "error".
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中"))
                        subscriber.onError(new Exception(e.getMessage()));
                    else
                        subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    // The source never calls onCompleted, so nothing is done here.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure only closes the progress dialog; the pickers then show empty
                        // lists.
                        GongGongLei.cancelPD(progressDialog);
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        // The dialog is closed before the rows are parsed.
                        GongGongLei.cancelPD(progressDialog);
                        //现在获取的是一级列表

                        SoapObject get_info_listResult = (SoapObject) result.getProperty("CaiLiao_Dict_SearchResult");
                        // Each child property is one dictionary row.
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        // A fresh ListBean per row keeps entries from sharing state once they are
                        // stored in a list.
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            setData(soap2, lb);
                        }


                    }
                });
    }

    /**
     * Copies one SOAP row into lb and files it under list_name, list_type or list_dw by its
     * D_Type.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        Log.e("warn", soap2.toString());
        // Each value is read with GongGongLei.getDataReal.
        lb.setID(GongGongLei.getDataReal(soap2, "ID"));
        lb.setD_Name(GongGongLei.getDataReal(soap2, "D_Name"));
        lb.setD_Type(GongGongLei.getDataReal(soap2, "D_Type"));
        //增加人
        lb.setOp_user(GongGongLei.getDataReal(soap2, "op_user"));
        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
        // Rows with an empty D_Name are dropped, which filledData_Name relies on before calling
        // substring.
        if (!lb.getD_Name().equals("")){
            // The D_Type values "名称", "型号" and "单位" map to the name, model and unit lists. A row
            // with any other type is kept in none of them.
            if (lb.getD_Type().equals("名称")){
                boolean isEq=false;
                // Duplicates are checked only within the target list, by exact D_Name. A second
                // "X" typed "名称" is skipped, but "X" can still appear as a unit.
                for (int i=0;i<list_name.size();i++){
                    if (list_name.get(i).getD_Name().equals(lb.getD_Name())){
                        isEq=true;
                    }
                }
                if (!isEq)
                    list_name.add(lb);
            }
            if (lb.getD_Type().equals("型号")){
                boolean isEq=false;
                for (int i=0;i<list_type.size();i++){
                    if (list_type.get(i).getD_Name().equals(lb.getD_Name())){
                        isEq=true;
                    }
                }
                if (!isEq)
                    list_type.add(lb);
            }
            if (lb.getD_Type().equals("单位")){
                boolean isEq=false;
                for (int i=0;i<list_dw.size();i++){
                    if (list_dw.get(i).getD_Name().equals(lb.getD_Name())){
                        isEq=true;
                    }
                }
                if (!isEq)
                    list_dw.add(lb);
            }
        }


    }
}
