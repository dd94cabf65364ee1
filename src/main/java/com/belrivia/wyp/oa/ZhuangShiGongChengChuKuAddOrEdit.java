/*
 * Screen for creating, viewing, editing or deleting one record that combines a material, a
 * project, a place of use, a date, a quantity, a receiving person and a remark. The intent extra
 * "bs" picks the mode. init fills or enables the form and, in the writable modes, loads a
 * dictionary over SOAP on an RxJava io thread into list_name and list_type. Material, project and
 * person come back from picker activities through onActivityResult, keyed by resultCode, and land
 * in the id fields cailiaoid, proid and XZpersonID. A submit goes through isPass, then a
 * confirmation dialog whose callback (dialogControl) starts submitInBackground. That method fills
 * an asset XML template, posts it on a worker thread and returns the reply through hanmsg, and a
 * success reply ends the activity with result 1.
 */
package com.belrivia.wyp.oa;

import Adapter.CLHistoryAdapter;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Rect;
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
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;

import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.OptionMenuView;
import me.kareluo.ui.PopupMenuView;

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
 * Each injected field must have a matching line in the ViewInjector's inject and reset methods, or
 * it stays null.
 */
public class ZhuangShiGongChengChuKuAddOrEdit extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.CLCK_CLNameTV)
    TextView CLCK_CLNameTV;
    @InjectView(R.id.CLCK_CLName_IV)
    ImageView CLCK_CLName_IV;
    @InjectView(R.id.CLCK_userPart)
    TextView CLCK_userPartTV;
    @InjectView(R.id.CLCK_userPart_IV)
    ImageView CLCK_userPart_IV;
    @InjectView(R.id.CLCK_CLJHData)
    TextView CLRK_CLJHData;
    @InjectView(R.id.CLCK_CLJHSum)
    EditText CLRK_CLJHSum;
    @InjectView(R.id.CLCK_Bz)
    EditText CLCK_Bz;
    @InjectView(R.id.CLCK_CLJHRY)
    TextView CLRK_CLJHRY;
    @InjectView(R.id.CLCK_SCBtn)
    Button CLRK_SCBtn;
    /**
     * The caller must supply this mode. Code compares it with "添加" (add) and "修改" (modify) using
     * equals, so a missing extra makes init throw.
     */
    private String bs = "";
    private Information info;
    private ListBean person;
    //历史记录
    private CLHistoryAdapter Adapter_Type;
    private ClearEditText CLRK_CLType;
    //使用部位
    private PopupMenuView mPopupMenuView1;
    private CLHistoryAdapter Adapter_Name;
    @InjectView(R.id.CLCK_CLJHData_RL)
    RelativeLayout CLCK_CLJHData_RL;
    @InjectView(R.id.CLCK_NAMERL)
    RelativeLayout CLCK_NAMERL;
    @InjectView(R.id.CL_userPartRL)
    RelativeLayout CL_userPartRL;
    private Calendar calender2;
    private String month2, day2, dateStr1;
    @InjectView(R.id.CLCK_CLJHRY_RL)
    RelativeLayout CLCK_CLJHRY_RL;
    /**
     * Id of the receiving person. initd sets it from the record and result code 1 replaces it; it
     * fills template slot $string6.
     */
    private String XZpersonID = "";
    private ListView CLType_mListView;
    //项目名称
    @InjectView(R.id.CLCK_CLProName_IV)
    ImageView CLCK_CLProName_IV;
    /**
     * Starts at "-1". A delete tap sets "0" and confirming an edit sets "1", and dialogControl
     * reads it to choose between delete and modify. While it is still "-1" in a non-add mode, a
     * confirmation sends nothing.
     */
    private String SCorXG = "-1";
    @InjectView(R.id.CLCK_ProName)
    TextView CLCK_ProName;
    @InjectView(R.id.CLCK_ProRL)
    RelativeLayout CLCK_ProRL;
    private PopupMenuView mPopupMenuView;
    private ListBean item;
    /**
     * Project rows loaded by getProjectName. Index i matches menu position i in setZBTYPE_Meau5.
     */
    private List<ListBean> list = new ArrayList<>();
    private PopupMenuView mPopupMenuView5;
    private PopupWindow popupWindow_part;
    /**
     * These stay 0 until getScreenH runs, which happens only in the writable modes.
     * popWindowSearch_part sizes itself from them.
     */
    private int Screenwidth = 0;
    private int screenHei = 0;
    @InjectView(R.id.CLCK_GGXH)
    TextView CLCK_GGXH;
    @InjectView(R.id.CLCK_CLDW)
    TextView CLCK_CLDW;
    /**
     * Dictionary names whose type is "名称", with no duplicate names. Menu positions in
     * setZBTYPE_Meau index straight into this list.
     */
    private List<ListBean> list_name = new ArrayList<ListBean>();
    /**
     * Dictionary names whose type is "部位", with no duplicate names. It feeds the use-place popup
     * and its filter.
     */
    private List<ListBean> list_type = new ArrayList<ListBean>();
    private MyProgressDialog progressDialog;
    //对话框返回
    private GongGongLei.viewControl dialogControl = new GongGongLei.viewControl() {
        @Override
        public void onShowDialog() {
        }

        @Override
        public void getPosition(String position) {
            // In add mode bs alone decides the request. Otherwise SCorXG, set by the button that
            // opened the dialog, decides between delete and modify.
            if (position.equals("确定1")) {
                if (bs.equals("添加")) {
                    submitInBackground("添加");
                } else {
                    if (SCorXG.equals("0")) {
                        submitInBackground("删除");
                    } else if (SCorXG.equals("1")) {
                        submitInBackground("修改");
                    }
                }
            } else if (position.equals("操作成功")) {
                Intent intent = new Intent();
                // Result code 1 with an empty intent tells the caller that a change was saved.
                setResult(1, intent);
                finish();
            }
        }
    };
    /**
     * This handler is created on the main thread, so replies posted from submitInBackground's worker thread
     * are handled there and may touch views. Both branches show the reply text to the user
     * unchanged.
     */
    private Handler hanmsg = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // This dismisses the progress dialog opened in submitInBackground before the reply is
            // shown.
            CancelPD();
            int what = msg.what;
            String str = (String) msg.obj;
            if (str.equals("操作成功")) {
                GongGongLei.BackTS(ZhuangShiGongChengChuKuAddOrEdit.this, str, dialogControl);
            } else {
                GongGongLei.BackTS(ZhuangShiGongChengChuKuAddOrEdit.this, str, dialogControl);
            }
        }
    };
    /**
     * Id of the chosen material. initd, result code 2 or the name menu sets it, and it fills slot
     * $string2.
     */
    private String cailiaoid = "";
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    /**
     * Holds the readings from the most recent getCharPinYin call. That method returns the first
     * one.
     */
    private String[] pinyin;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhuangshigongchengchukuaddoredit_layout);
        ButterKnife.inject(this);
        init();
    }

    /**
     * isEnable(false) runs first so that every mode starts read-only. Only the add branch and an
     * editable modify branch switch inputs back on and set up calender2, the pinyin format, the
     * keyboard listener, the screen size and the dictionary load.
     */
    private void init() {
        // The title stays blank unless an "info" extra is passed.
        tvMainTitle.setText("");
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        bs = getIntent().getStringExtra("bs");
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
        }
        isEnable(false);
        characterParser = CharacterParser.getInstance();//汉字转拼音
        pinyinComparator = new PinyinComparator();//拼音比较
        if (bs.equals("添加")) {
            // In add mode the form is writable at once and the button reads "确定", which onClick
            // treats as a submit.
            isEnable(true);
            btn_add_HuaXiao.setText("确定");
            calender2 = Calendar.getInstance();
            characterParser = CharacterParser.getInstance();//汉字转拼音
            pinyinComparator = new PinyinComparator();//拼音比较
            ChangeToPinYin();
            addOnSoftKeyBoardVisibleListener();
            getScreenH();
            getZSGCSearchResult();
        } else if (bs.equals("修改")) {
            isEnable(false);
            // item is read later by readSoap1 and readSoap2 for its ID and op_time, so the delete
            // and modify paths depend on this extra.
            if (getIntent().getSerializableExtra("item") != null) {
                item = (ListBean) getIntent().getSerializableExtra("item");
                initd();
            }
            //btnEdit /0 不能修改 1可以修改
            if (info != null && info.getBtnEdit().equals("1")) {
                btn_add_HuaXiao.setVisibility(View.VISIBLE);
                btn_add_HuaXiao.setText("修改");
                calender2 = Calendar.getInstance();
                characterParser = CharacterParser.getInstance();//汉字转拼音
                pinyinComparator = new PinyinComparator();//拼音比较
                ChangeToPinYin();
                addOnSoftKeyBoardVisibleListener();
                getScreenH();
                getZSGCSearchResult();
            } else {
                btn_add_HuaXiao.setVisibility(View.INVISIBLE);
            }
            //btnDel  /0 不能删除 1可以删除
            if (info != null && info.getBtnDel().equals("1")) {
                CLRK_SCBtn.setVisibility(View.VISIBLE);
            }

        }

    }

    /**
     * Rows are toggled with setClickable and text inputs with setEnabled. This runs after
     * injection because attaching a click listener makes a view clickable.
     */
    private void isEnable(boolean b) {
        CLCK_CLJHData_RL.setClickable(b);
        CLRK_CLJHSum.setEnabled(b);
        CLCK_NAMERL.setClickable(b);
        CLCK_CLJHRY_RL.setClickable(b);
        CL_userPartRL.setClickable(b);
        CLCK_Bz.setEnabled(b);
        CLCK_ProRL.setClickable(b);
    }

    /**
     * Copies the record into the form and restores its three ids, so a modify that leaves a picker
     * untouched still sends the original ids.
     */
    private void initd() {
        CLCK_CLNameTV.setText(item.getCaiLiao_Name());
        CLRK_CLJHData.setText(item.getChuKu_Date());
        CLRK_CLJHSum.setText(item.getChuKu_SL());
        CLCK_userPartTV.setText(item.getUse_Part());
        CLRK_CLJHRY.setText(item.getChuKu_UserName());
        CLCK_Bz.setText(item.getBz());
        CLCK_Bz.setHint("");
        CLCK_ProName.setText(item.getProjectName());
        CLCK_GGXH.setText(item.getCaiLiao_XingHao());
        CLCK_CLDW.setText(item.getCaiLiao_DanWei());
        XZpersonID = item.getChuKu_User();
        cailiaoid = item.getCaiLiao_ID();
        proid = item.getProject_id();
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.CLCK_NAMERL, R.id.CL_userPartRL, R.id.CLCK_CLJHData_RL,
            R.id.CLCK_CLJHRY_RL, R.id.CLCK_SCBtn, R.id.CLCK_ProRL})
    public void onClick(View view) {
        // Every picker starts with request code 0. onActivityResult therefore tells the replies
        // apart by result code alone.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                if (bs.equals("添加")) {
                    if (isPass()) {
                        GongGongLei.SubmitTS(ZhuangShiGongChengChuKuAddOrEdit.this, "确定提交么", dialogControl);
                    }
                } else {
                    // The button text stores the modify step. "修改" unlocks the form and relabels
                    // the button "确定", and the next tap validates and confirms.
                    if (btn_add_HuaXiao.getText().toString().equals("修改")) {
                        btn_add_HuaXiao.setText("确定");
                        isEnable(true);
                    } else {
                        SCorXG = "1";
                        if (isPass()) {
                            GongGongLei.SubmitTS(ZhuangShiGongChengChuKuAddOrEdit.this, "确定提交么", dialogControl);
                        }
                    }
                }
                break;
            case R.id.CLCK_NAMERL:
                Intent intent = new Intent(ZhuangShiGongChengChuKuAddOrEdit.this, ZhuangShiGongChengXuanZeCaiLiao.class);
                // The current material id is passed to the picker, which replies with result code
                // 2.
                intent.putExtra("cailiaoid",cailiaoid);
                startActivityForResult(intent, 0);
                break;
            case R.id.CLCK_ProRL:
                Intent in = new Intent(this, XuanZeXiangMuActivity.class);
                in.putExtra("personInformation1", person);
                // The current project id goes to the picker. Both result code 10035 and 1077 set
                // proid on return.
                in.putExtra("projectid", proid);
                startActivityForResult(in, 0);
                break;
            case R.id.CLCK_CLJHRY_RL:
                Intent in1 = new Intent(this, ZhuangShiGongChengXuanZeRenYuan.class);
                in1.putExtra("person", person);
                // The person picker replies with result code 1, carrying a name and an id.
                startActivityForResult(in1, 0);
                break;
            case R.id.CL_userPartRL:
                // The popup is built once and then reused. The search box is reset to the current
                // use-place text before it is shown again.
                if (popupWindow_part != null) {
                    setBackgroundAlpha(0.75f);
                    if (CLRK_CLType != null) {
                        CLRK_CLType.setText(CLCK_userPartTV.getText().toString());
                    }
                    popupWindow_part.showAsDropDown(iv_title_back, GongGongLei.dip2px(15, ZhuangShiGongChengChuKuAddOrEdit.this), 0);
                } else {
                    popWindowSearch_part();
                }
                break;
            case R.id.CLCK_CLJHData_RL:
                getCLJHDataSJ();
                break;
            case R.id.CLCK_SCBtn:
                // Delete asks for its own confirmation. SCorXG "0" sends the delete request once
                // the user confirms.
                SCorXG = "0";
                GongGongLei.SubmitTS(ZhuangShiGongChengChuKuAddOrEdit.this, "确定删除么", dialogControl);
                break;
        }

    }

    /**
     * Stores the display size in pixels for sizing the popup.
     */
    private void getScreenH() {
        WindowManager manager = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        Screenwidth = outMetrics.widthPixels;
        screenHei = outMetrics.heightPixels;
    }

    /**********************************************************************
     * @description：选择出库日期
     **********************************************************************/
    private void getCLJHDataSJ() {
        // 直接创建一个DatePickerDialog对话框实例
        DatePickerDialog dialog1 = new DatePickerDialog(
                ZhuangShiGongChengChuKuAddOrEdit.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, so 1 is added. For example, monthOfYear 2 with
                // dayOfMonth 5 gives "-03-05" after the year.
                if ((monthOfYear + 1) <= 9) {
                    month2 = "0" + (monthOfYear + 1);
                } else {
                    month2 = String.valueOf((monthOfYear + 1));
                }
                if ((dayOfMonth) <= 9) {
                    day2 = "0" + (dayOfMonth);
                } else {
                    day2 = String.valueOf((dayOfMonth));
                }
                dateStr1 = String.valueOf(year) + "-" + month2
                        + "-" + day2;
                CLRK_CLJHData.setText(dateStr1);
            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH),
                calender2.get(Calendar.DAY_OF_MONTH));
        dialog1.show();
    }

    /**
     * Checks the fields in a fixed order and toasts only the first empty one. Only the use place
     * is trimmed, so a place made of spaces fails while other fields made of spaces pass.
     */
    private boolean isPass() {
        boolean result = false;
        if (CLCK_CLNameTV.getText().toString().equals("")) {
            Toast.makeText(this, "请选择材料名称", Toast.LENGTH_SHORT).show();
        } else if (CLCK_ProName.getText().toString().equals("")) {
            Toast.makeText(this, "请选择项目", Toast.LENGTH_SHORT).show();
        } else if (CLCK_userPartTV.getText().toString().trim().equals("")) {
            Toast.makeText(this, "请选择使用部位", Toast.LENGTH_SHORT).show();
        } else if (CLRK_CLJHData.getText().toString().equals("")) {
            Toast.makeText(this, "请选择出库日期", Toast.LENGTH_SHORT).show();
        } else if (CLRK_CLJHSum.getText().toString().equals("")) {
            Toast.makeText(this, "请填写出库数量", Toast.LENGTH_SHORT).show();
        } else if (CLRK_CLJHRY.getText().toString().equals("")) {
            Toast.makeText(this, "请选择领料人", Toast.LENGTH_SHORT).show();
        } else {
            result = true;
        }
        return result;
    }

    /**
     * id must be "添加", "删除" or "修改". The progress dialog is assigned before the thread starts so
     * that hanmsg can dismiss it.
     */
    private void submitInBackground(String id) {
        progressDialog = new MyProgressDialog(ZhuangShiGongChengChuKuAddOrEdit.this, false, "");
        final String finalId = id;
        // The network call runs off the main thread. Its reply returns through hanmsg because this
        // thread may not touch views.
        new Thread() {
            @Override
            public void run() {
                super.run();
                String soap = "";
                String postResult = "";
                Message msg = Message.obtain();
                if (finalId.equals("添加")) {
                    soap = readSoap();
                    msg.what = 0;
                    postResult = QueryXmll.queryAddressByPhone(soap, ZhuangShiGongChengChuKuAddOrEdit.this, "材料出库添加");
                } else if (finalId.equals("删除")) {
                    soap = readSoap1();
                    msg.what = 1;
                    postResult = QueryXmll.queryAddressByPhone(soap, ZhuangShiGongChengChuKuAddOrEdit.this, "材料出库删除");
                } else if (finalId.equals("修改")) {
                    soap = readSoap2();
                    msg.what = 2;
                    postResult = QueryXmll.queryAddressByPhone(soap, ZhuangShiGongChengChuKuAddOrEdit.this, "材料出库修改");
                }
                // postResult stays "" when id matches none of the three branches, and that empty
                // text is still posted.
                msg.obj = postResult;
                hanmsg.sendMessage(msg);
            }
        }.start();
    }

    // 转义用户输入，使其可安全放入SOAP报文并用作replaceAll的替换串
    private String xmlValue(String value) {
        // "&" must be replaced first. Otherwise the "&" inside "&lt;" would be escaped again into
        // "&amp;lt;".
        String escaped = value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
        // quoteReplacement makes replaceAll insert "$" and "\" literally. For example, "a<$1"
        // becomes "a&lt;\$1", which replaceAll writes out as "a&lt;$1".
        return Matcher.quoteReplacement(escaped);
    }

    /**
     * Fills the add template. Each "\\$stringN" pattern escapes the dollar sign, which would
     * otherwise act as a regex anchor, so the literal placeholder in the asset is the thing that
     * matches.
     */
    private String readSoap() {
        byte[] data = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("cailiaochukutianjia.xml");
            data = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String soap = new String(data);
        // readSoap1 and readSoap2 put item.getID() in this slot. Here it is left empty.
        soap = soap.replaceAll("\\$string1", "");
        soap = soap.replaceAll("\\$string2", cailiaoid);
        // Typed and picked text goes through xmlValue, while ids from pickers or the record are
        // inserted as they are.
        soap = soap.replaceAll("\\$string3", xmlValue(CLRK_CLJHData.getText().toString()));
        soap = soap.replaceAll("\\$string4", xmlValue(CLRK_CLJHSum.getText().toString()));
        soap = soap.replaceAll("\\$string5", xmlValue(CLCK_userPartTV.getText().toString()));
        soap = soap.replaceAll("\\$string6", XZpersonID);
        soap = soap.replaceAll("\\$string7", xmlValue(CLCK_Bz.getText().toString()));
        soap = soap.replaceAll("\\$string8", person.getID());
        soap = soap.replaceAll("\\$string0", proid);
        Log.e("warn", soap);
        return soap;
    }

    /**
     * A delete needs only two values: the record id and the operator id from person.
     */
    private String readSoap1() {
        byte[] data = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("cailiaochukushanchu.xml");
            data = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String soap = new String(data);
        soap = soap.replaceAll("\\$string1", item.getID());
        soap = soap.replaceAll("\\$string2", person.getID());
        Log.e("warn", soap);
        return soap;
    }

    /**
     * Same slots as readSoap, plus the record id in $string1 and the record's op_time in $string9.
     */
    private String readSoap2() {
        byte[] data = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("cailiaochukuxiugai.xml");
            data = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("warn", "修改+++");
        String soap = new String(data);
        soap = soap.replaceAll("\\$string1", item.getID());
        soap = soap.replaceAll("\\$string2", cailiaoid);
        soap = soap.replaceAll("\\$string3", xmlValue(CLRK_CLJHData.getText().toString()));
        soap = soap.replaceAll("\\$string4", xmlValue(CLRK_CLJHSum.getText().toString()));
        soap = soap.replaceAll("\\$string5", xmlValue(CLCK_userPartTV.getText().toString()));
        soap = soap.replaceAll("\\$string6", XZpersonID);
        soap = soap.replaceAll("\\$string7", xmlValue(CLCK_Bz.getText().toString()));
        soap = soap.replaceAll("\\$string8", person.getID());
        soap = soap.replaceAll("\\$string9", item.getOp_time());
        soap = soap.replaceAll("\\$string0", proid);
        Log.e("warn", soap);
        return soap;
    }

    /**
     * The field is nulled after dismiss, so a second call does nothing.
     */
    private void CancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            String name = data.getStringExtra("name");
            String id = data.getStringExtra("id");
            CLRK_CLJHRY.setText(name);
            XZpersonID = id;
        } else if (resultCode == 2) {
            ListBean lb = (ListBean) data.getSerializableExtra("item");
            CLCK_CLNameTV.setText(lb.getCaiLiao_Name());
            cailiaoid = lb.getID();
            CLCK_GGXH.setText(lb.getCaiLiao_XingHao());
            CLCK_CLDW.setText(lb.getCaiLiao_DanWei());
            CLRK_CLJHSum.setText(lb.getCaiLiao_KuCun());
        } else if (resultCode == 10035) {
            ListBean lb = (ListBean) data.getSerializableExtra("proitem");
            proid = lb.getID();
            CLCK_ProName.setText(lb.getProjectName());
        }else if(resultCode==1077){
            ListBean lb = (ListBean) data.getSerializableExtra("item");
            proid = lb.getID();
            if (CLCK_ProName != null) {
                CLCK_ProName.setText(lb.getProjectName());
            }
        }
    }

    /**
     * Loads the dictionary that feeds list_name and list_type. It runs only in add mode or an
     * editable modify, with an empty "type" argument.
     */
    private void getZSGCSearchResult() {
        progressDialog = new MyProgressDialog(ZhuangShiGongChengChuKuAddOrEdit.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "CaiLiao_Dict_Search";
                    String soapAction = "http://tempuri.org/CaiLiao_Dict_Search";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("type", "");
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // A timeout of 10000 ms applies to the HTTP call.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    if (envelope.getResponse() != null) {
                        // ksoap2 prints an empty .NET result as "anyType{}". Both that and a null
                        // response are reported as "无数据".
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
                    // Only a "服务器维护中" message passes through as it is. Any other failure,
                    // including a parse error, becomes "error".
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
            }

            @Override
            public void onError(Throwable e) {
                GongGongLei.cancelPD(progressDialog);
                if (e.getMessage().equals("无数据")) {
                } else if (e.getMessage() == null || !e.getMessage().equals("服务器维护中")) {
                }
            }

            @Override
            public void onNext(SoapObject result) {
                GongGongLei.cancelPD(progressDialog);
                // Each child of the result element is one dictionary row. setData sorts it into a
                // list, and the ListBean created here is stored only if setData keeps it.
                SoapObject get_info_listResult = (SoapObject) result.getProperty("CaiLiao_Dict_SearchResult");
                int propertyCount = get_info_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount; i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) (get_info_listResult.getProperty(i));
                    setData(soap2, lb);
                }
            }
        });
    }

    /**
     * Rows with a blank D_Name are skipped. A row of type "名称" goes to list_name and one of type
     * "部位" to list_type, unless a row with the same D_Name is already there. For example, two "部位"
     * rows both named X leave one entry, the first.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        Log.e("warn", soap2.toString());
        lb.setID(GongGongLei.getDataReal(soap2, "ID"));
        lb.setD_Name(GongGongLei.getDataReal(soap2, "D_Name"));
        lb.setD_Type(GongGongLei.getDataReal(soap2, "D_Type"));
        lb.setOp_user(GongGongLei.getDataReal(soap2, "op_user"));
        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
        if (!lb.getD_Name().equals("")) {
            if (lb.getD_Type().equals("名称")) {
                boolean isEq = false;
                for (int i = 0; i < list_name.size(); i++) {
                    if (list_name.get(i).getD_Name().equals(lb.getD_Name())) {
                        isEq = true;
                    }

                }
                if (!isEq) {
                    list_name.add(lb);
                }
            }
            if (lb.getD_Type().equals("部位")) {
                boolean isEq = false;
                for (int i = 0; i < list_type.size(); i++) {
                    if (list_type.get(i).getD_Name().equals(lb.getD_Name())) {
                        isEq = true;
                    }
                }
                if (!isEq) {
                    list_type.add(lb);
                }
            }
        }

    }

    /**********************************************************************
     * @description：设置背景透明度
     **********************************************************************/
    public void setBackgroundAlpha(float al) {
        // Dims the whole activity window. Popups set 0.75 while shown and restore 1 when
        // dismissed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }

    /**********************************************************************
     * @description：材料名称
     **********************************************************************/
    private void setZBTYPE_Meau() {
        // 创建MenuView对象
        mPopupMenuView = new PopupMenuView(ZhuangShiGongChengChuKuAddOrEdit.this, 0, 1);
        // 设置菜单监听器
        mPopupMenuView.setOnMenuClickListener(new OnOptionMenuClickListener());
        // 设置菜单条目
        mPopupMenuView.setMenuItems(getZBTYPE_item());
        // 设置菜单显示位置
        mPopupMenuView.setSites(3, 1, 0, 2);
        // 设置菜单以什么方式显示
        mPopupMenuView.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        // 显示菜单
        mPopupMenuView.show(CLCK_CLName_IV);
        setBackgroundAlpha(0.75f);
    }

    /**
     * Sets both the shown name and cailiaoid, keeping the text and the id sent on submit in step.
     */
    private class OnOptionMenuClickListener implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            CLCK_CLNameTV.setText(menu.getTitle());
            cailiaoid = list_name.get(position).getID();
            return true;
        }
    }

    private List<OptionMenu> getZBTYPE_item() {
        List<OptionMenu> list_yw = new ArrayList<OptionMenu>();
        for (int i = 0; i < list_name.size(); i++) {
            list_yw.add(new OptionMenu(list_name.get(i).getD_Name()));
        }
        return list_yw;
    }

    /**********************************************************************
     * @description：使用部位
     **********************************************************************/
    private void setZBTYPE_Meau1() {
        // 创建MenuView对象
        mPopupMenuView1 = new PopupMenuView(ZhuangShiGongChengChuKuAddOrEdit.this, 0, 1);
        // 设置菜单监听器
        mPopupMenuView1.setOnMenuClickListener(new OnOptionMenuClickListener1());
        // 设置菜单条目
        mPopupMenuView1.setMenuItems(getZBTYPE_item1());
        // 设置菜单显示位置
        mPopupMenuView1.setSites(3, 1, 0, 2);
        // 设置菜单以什么方式显示
        mPopupMenuView1.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        // 显示菜单
        mPopupMenuView1.show(CLCK_userPart_IV);
        setBackgroundAlpha(0.75f);
    }

    /**
     * Only the text is set, because the use place is sent as text with no id.
     */
    private class OnOptionMenuClickListener1 implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            CLCK_userPartTV.setText(menu.getTitle());
            return true;
        }
    }

    private List<OptionMenu> getZBTYPE_item1() {
        List<OptionMenu> list_yw = new ArrayList<OptionMenu>();
        for (int i = 0; i < list_type.size(); i++) {
            list_yw.add(new OptionMenu(list_type.get(i).getD_Name()));
        }
        return list_yw;
    }


    /**
     * Builds the use-place search popup. Its width is the screen width minus 30 dp and its height
     * is half of what remains after 80 dp. For example, if screenHei is 1920 and dip2px(80) is
     * 240, the height is 840, and the list gets 840 minus dip2px(150) minus sp2px(14).
     */
    private void popWindowSearch_part() {
        setBackgroundAlpha(0.75f);
        //历史记录窗口
        LayoutInflater lf1 = LayoutInflater.from(ZhuangShiGongChengChuKuAddOrEdit.this);
        View addview = lf1.inflate(R.layout.chaxunhistory_layout, null);
        //listView适配器
        CLType_mListView = (ListView) addview
                .findViewById(R.id.History_ListView);
        CLRK_CLType = (ClearEditText) addview.findViewById(R.id.History_ClearEditText);
        TextView tv_Title = (TextView) addview.findViewById(R.id.his_titlename);
        tv_Title.setText("使用部位");
        CLRK_CLType.setTag("CLRK_CLType");
        CLRK_CLType.addTextChangedListener(new focusOn1());
        Button Sure_Btn = (Button) addview.findViewById(R.id.Sure_Btn);
        Button cancel_Btn = (Button) addview.findViewById(R.id.cancel_Btn);
        //绑定适配器数据
        filledData_type();
        // The adapter and item listener are created once, and later filtering only swaps the
        // adapter's data.
        if (Adapter_Type == null) {
            Adapter_Type = new CLHistoryAdapter(ZhuangShiGongChengChuKuAddOrEdit.this, list_type, 1);
            CLType_mListView.setAdapter(Adapter_Type);
            CLType_mListView
                    .setOnItemClickListener(new CLType_mListViewItem());
        }
        CLRK_CLType.setText(CLCK_userPartTV.getText().toString());
        int width = Screenwidth - GongGongLei.dip2px(30, ZhuangShiGongChengChuKuAddOrEdit.this);
        int height = (screenHei - GongGongLei.dip2px(80, ZhuangShiGongChengChuKuAddOrEdit.this)) / 2;
        GongGongLei.setLinearLayoutHeight(CLType_mListView, height - GongGongLei.dip2px(150, ZhuangShiGongChengChuKuAddOrEdit.this) - GongGongLei.sp2px(14, ZhuangShiGongChengChuKuAddOrEdit.this));
        popupWindow_part = new PopupWindow(addview,
                width,
                height, true);
        popupWindow_part.setTouchable(true);
        popupWindow_part.setOutsideTouchable(false);
        // Returning false lets every touch pass on to the popup's normal handling.
        popupWindow_part.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("popwin", "onTouch : ");

                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        cancel_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the box also resets the filter to the full list before the popup
                // closes.
                CLRK_CLType.setText("");
                closePopwindow_part();
            }
        });
        Sure_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty box keeps the popup open with a toast, so the use place is never set to
                // blank from here.
                if (CLRK_CLType.getText().toString().equals("")) {
                    Toast.makeText(ZhuangShiGongChengChuKuAddOrEdit.this, "使用部位不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    CLCK_userPartTV.setText(CLRK_CLType.getText().toString());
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
        popupWindow_part.setBackgroundDrawable(getResources().getDrawable(
                R.drawable.popback));
        // The popup drops below the back button, shifted 15 dp to the right, which is the same
        // place the reuse path in onClick uses.
        popupWindow_part.showAsDropDown(iv_title_back, GongGongLei.dip2px(15, ZhuangShiGongChengChuKuAddOrEdit.this), 0);
    }

    private void closePopwindow_part() {
        if (popupWindow_part != null) {
            popupWindow_part.dismiss();
        }
    }

    private class CLType_mListViewItem implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            // Reads the tapped row's text from its view, not from list_type. Positions shift once
            // the list is filtered, but the view always shows the tapped entry.
            TextView clhistory_tv = (TextView) view.findViewById(R.id.clhistory_tv);
            CLRK_CLType.setText(clhistory_tv.getText().toString());
            CLCK_userPartTV.setText(CLRK_CLType.getText().toString());
            closePopwindow_part();
        }

    }

    private class focusOn1 implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Filters on every edit, as long as the dictionary has loaded.
            if (list_type != null && list_type.size() > 0) {
                //根据输入的文字过滤数据并刷新adapter
                filterData_type(s.toString());
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Text with leading or trailing spaces is replaced by its trimmed form. That setText
            // fires the watcher again, but the trimmed text then equals its own trim, so it stops.
            // For example, " a" becomes "a".
            if (CLRK_CLType.getText().toString().contains(" ") && !CLRK_CLType.getText().toString().trim().equals(CLRK_CLType.getText().toString())) {
                CLRK_CLType.setText(CLRK_CLType.getText().toString().trim());
            }
        }
    }

    /**
     * Empty input shows list_type itself. Otherwise an entry matches when its upper-cased name
     * contains the upper-cased input, or when characterParser.getSelling of that name starts with
     * it. For example, the name "ab" matches the input "b" because "AB" contains "B".
     */
    private void filterData_type(String filterStr) {
        filterDateList = null;
        filterDateList = new ArrayList<ListBean>();
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = list_type;
        } else {
            filterDateList.clear();
            for (ListBean sortModel : list_type) {
                String name = sortModel.getD_Name().toUpperCase();
                Log.e("warn", name);
                if (name.indexOf(filterStr.toString().toUpperCase()) != -1 || characterParser.getSelling(name).startsWith(filterStr.toString().toUpperCase())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        if (Adapter_Type != null) {
            Adapter_Type.updateListView(filterDateList);
        }
    }

    /**
     * Builds sort entries for list_type. The sort letter is the first character when it is A–Z,
     * otherwise the upper-cased first letter of that character's pinyin, and "#" when that letter
     * is not A–Z. Names of length 0 are skipped, and a character with no pinyin gets no letter.
     */
    private List<SortModel> filledData_type() {
        List<SortModel> mSortList = new ArrayList<SortModel>();

        for (int i = 0; i < list_type.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(list_type.get(i).getD_Name());
            sortModel.setId(list_type.get(i).getID());
            // 汉字转换成拼音
            if (list_type.get(i).getD_Name().length() > 0) {
                String sortString = list_type.get(i).getD_Name().substring(0, 1).toUpperCase();
                if (sortString.matches("[A-Z]")) {
                    sortModel.setSortLetters(sortString.toUpperCase());
                } else {
                    char[] ch = list_type.get(i).getD_Name().toCharArray();
                    String s = getCharPinYin(ch[0]);
                    if (s != null && !s.equals("")) {
                        String sortStr = s.substring(0, 1).toUpperCase();
                        if (sortStr.matches("[A-Z]")) {
                            sortModel.setSortLetters(sortStr.toUpperCase());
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

    private HanyuPinyinOutputFormat format = null;

    /**
     * This must run before getCharPinYin, which reads format. Readings come back without tone
     * marks.
     */
    public void ChangeToPinYin() {
        format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        pinyin = null;
    }

    /**
     * For a character with several readings, only the first is returned.
     */
    public String getCharPinYin(char pinYinStr) {
        try {

            try {
                pinyin = PinyinHelper.toHanyuPinyinStringArray(pinYinStr, format);
            } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
                badHanyuPinyinOutputFormatCombination.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return pinyin == null ? null : pinyin[0];
    }

    List<ListBean> filterDateList = null;
    public int keyboardHeight = 0;
    boolean isVisiableForLast = false;
    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = null;

    /**
     * Records the soft keyboard height once. The first call returns 0, because the listener fills
     * keyboardHeight on a later layout pass, and later calls return the stored value.
     */
    public int addOnSoftKeyBoardVisibleListener() {
        if (keyboardHeight > 0) {
            return keyboardHeight;
        }

        final View decorView = getWindow().getDecorView();
        onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int displayHight = rect.bottom - rect.top;
                int hight = decorView.getHeight();
                // The keyboard counts as shown when the visible frame is under 80% of the decor
                // height. For example, 1100 out of 1920 is about 0.57, so it is shown.
                boolean visible = ((double) displayHight / hight) < 0.8;
                int statusBarHeight = 0;
                // 获取status_bar_height资源的ID
                try {
                    // Reads the status bar height through reflection on the platform's internal
                    // dimension class. If that fails, the height stays 0 and the result includes
                    // the status bar.
                    Class<?> c = Class.forName("com.android.internal.R$dimen");
                    Object o = c.newInstance();
                    Field field = c.getField("status_bar_height");
                    int x = Integer.parseInt(field.get(o).toString());
                    statusBarHeight = getApplicationContext().getResources().getDimensionPixelSize(x);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The height is set only when the keyboard goes from hidden to shown. For example,
                // 1920 − 1100 − 75 gives 745.
                if (visible && visible != isVisiableForLast) {
                    keyboardHeight = hight - displayHight - statusBarHeight;
                    Log.e("warn", keyboardHeight + "");
                }
                isVisiableForLast = visible;
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);

        return keyboardHeight;
    }

    /**********************************************************************
     * @description：查询项目名称   Project_List_All_QXDM
     **********************************************************************/
    private void getProjectName() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String methodName = "Project_List_All_QXDM";
                    String soapAction = "http://tempuri.org/Project_List_All_QXDM";
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("RYID", person.getID());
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
                    // A null response or "anyType{}" both count as no data.
                    if (envelope.getResponse() != null && !envelope.getResponse().toString().equals("anyType{}")) {
                        SoapObject soapResult = (SoapObject) envelope.bodyIn;
                        subscriber.onNext(soapResult);
                        subscriber.onCompleted();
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
            @Override
            public void onCompleted() {
                GongGongLei.cancelPD(progressDialog);
            }

            @Override
            public void onError(Throwable e) {
                GongGongLei.cancelPD(progressDialog);
                // The toast text depends on the error message, and a null message falls through to
                // the generic text.
                if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(ZhuangShiGongChengChuKuAddOrEdit.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else if (e.getMessage() != null && e.getMessage().equals("无数据")) {
                    Toast.makeText(ZhuangShiGongChengChuKuAddOrEdit.this, "暂无数据", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ZhuangShiGongChengChuKuAddOrEdit.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onNext(SoapObject result) {
                GongGongLei.cancelPD(progressDialog);
                SoapObject get_groupInfo_listResult = (SoapObject) result.getProperty("Project_List_All_QXDMResult");
                int propertyCount = get_groupInfo_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount; i++) {
                    SoapObject tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);
                    Log.e("warn", tmp.toString());
                    ListBean lb = new ListBean();
                    lb.setID(GongGongLei.getDataReal(tmp, "ID"));
                    lb.setProjectName(GongGongLei.getDataReal(tmp, "ProjectName"));
                    // Names longer than 20 characters are cut to 19 characters plus "...". For
                    // example, a 25-character name becomes 22 characters.
                    if (lb.getProjectName().length() > 20) {
                        lb.setProjectName(lb.getProjectName().substring(0, 19) + "...");
                    }
                    list.add(lb);
                }
                if (list.size() > 0) {
                    setZBTYPE_Meau5();
                } else {
                    Toast.makeText(ZhuangShiGongChengChuKuAddOrEdit.this, "暂无数据", Toast.LENGTH_SHORT).show();
                }
            }


        });
    }

    /**
     * Id of the chosen project. The picker results, the menu or initd set it, and it fills slot
     * $string0.
     */
    private String proid = "";

    /**********************************************************************
     * @description：设置项目
     **********************************************************************/
    private void setZBTYPE_Meau5() {
        // 创建MenuView对象
        mPopupMenuView5 = new PopupMenuView(ZhuangShiGongChengChuKuAddOrEdit.this, 0, 1);
        // 设置菜单监听器
        mPopupMenuView5.setOnMenuClickListener(new OnOptionMenuClickListener5());
        // 设置菜单条目
        mPopupMenuView5.setMenuItems(getZBTYPE_item5());
        // 设置菜单显示位置
        mPopupMenuView5.setSites(3, 1, 0, 2);
        // 设置菜单以什么方式显示
        mPopupMenuView5.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView5.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        // 显示菜单
        mPopupMenuView5.show(CLCK_CLProName_IV);
        setBackgroundAlpha(0.75f);
    }

    /**
     * Sets the shown name and proid from the same position, which works because getZBTYPE_item5
     * keeps list order.
     */
    private class OnOptionMenuClickListener5 implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            CLCK_ProName.setText(menu.getTitle());
            proid = list.get(position).getID();
            return true;
        }
    }

    private List<OptionMenu> getZBTYPE_item5() {
        List<OptionMenu> list_yw = new ArrayList<OptionMenu>();
        for (int i = 0; i < list.size(); i++) {
            list_yw.add(new OptionMenu(list.get(i).getProjectName()));

        }
        return list_yw;
    }
}
