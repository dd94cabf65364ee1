/*
 * Shows one record for adding, viewing, editing or deleting, and sends the change to a server as
 * XML built from an asset template. init reads the intent extras and the mode in bs, fills the
 * fields from the passed item and decides which buttons are shown. onClick validates input and
 * opens a confirm dialog; its callback, dialogControl, starts submitInBackground. That worker
 * thread fills a template with readSoap, readSoap1 or readSoap2, sends it through QueryXmll and
 * posts the answer to hanmsg, which hands it to GongGongLei.BackTS. person, item, proid and SCorXG
 * carry state between these steps.
 */
package welrivo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.XuanZeXiangMuActivity;

import java.io.InputStream;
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
import sousuo.PinyinComparator;

import utils.MyProgressDialog;

import alvevo.StreamTool;

public class LouHaoGuanLiXiangQing extends AppCompatActivity{

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.LHManagerXq_NAME)
    EditText LHManagerXq_NAME;
    @InjectView(R.id.LHManagerXq_ProNAME)
    TextView LHManagerXq_ProNAME;
    @InjectView(R.id.LHManagerXq_BZ)
    EditText LHManagerXq_BZ;
    @InjectView(R.id.LHManagerXq_SCBtn)
    Button LHManagerXq_SCBtn;
    @InjectView(R.id.LHManagerXq_ProNAMERL)
    RelativeLayout LHManagerXq_ProNAMERL;
    @InjectView(R.id.LHManagerXq_ProNAME_iv)
    ImageView LHManagerXq_ProNAME_iv;

    /**
     * Taken from the "person" extra. Its ID fills the user slot of every request and the RYID of
     * getProjectName, and the whole bean is passed on to the project picker.
     */
    private ListBean person;

    /**
     * Read from the "bs" extra. "添加" selects add mode; init configures only one other value, "修改",
     * and onClick treats every value other than "添加" as an existing record.
     */
    private String bs = "";//是修改还是新增,是删除还是修改
    /**
     * Optional. It supplies the title and the BtnEdit/BtnDel flags that init checks.
     */
    private Information info;
    /**
     * The existing record, set only in "修改" mode when the "item" extra is present. readSoap1 and
     * readSoap2 read its IDs.
     */
    private ListBean item;

    private String  XZpersonID= "";

    /**
     * Stays "-1" until a button picks an action: the delete button sets "0" and a confirmed edit
     * sets "1". dialogControl reads it to choose "删除" or "修改"; with any other value it submits
     * nothing.
     */
    private String  SCorXG= "-1";

    private PopupMenuView mPopupMenuView5;

    private Calendar calender2;

    private CharacterParser characterParser;

    private PinyinComparator pinyinComparator;

    /**
     * Created in submitInBackground and getProjectName, then dismissed by CancelPD or
     * GongGongLei.cancelPD.
     */
    private MyProgressDialog progressDialog;

    /**
     * Shared callback for the confirm dialogs and the result dialogs.
     */
    private GongGongLei.viewControl dialogControl = new GongGongLei.viewControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(String result) {
            // "确定1" starts a submission. For example, with bs "修改" and SCorXG "0" it calls
            // submitInBackground("删除"). "操作成功" closes the screen, and every other string is
            // ignored.
            if (result.equals("确定1")) {
                if (bs.equals("添加")) {
                    submitInBackground("添加");
                } else {
                    if (SCorXG.equals("0")) {
                        submitInBackground("删除");
                    } else if (SCorXG.equals("1")) {
                        submitInBackground("修改");
                    }

                }
            } else if (result.equals("操作成功")) {
                Intent mIntent = new Intent();
                // Result code 1 with an empty intent tells the caller that started this screen for
                // a result that the operation went through.
                setResult(1, mIntent);
                finish();
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.louhaoguanlixiangqing_layout);
        // Must follow setContentView, because the injector's required lookups search the layout
        // set there.
        ButterKnife.inject(LouHaoGuanLiXiangQing.this);
        init();
    }


    private void init() {
        // The title is first cleared, then takes info's menu name, and is finally overwritten by
        // the mode branch below.
        tvMainTitle.setText("");
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        bs = getIntent().getStringExtra("bs");

        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
        }

        // Fields start read-only. Only add mode, or the first tap on "修改", unlocks them.
        isEnable(false);

        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();


        // Only "添加" and "修改" are configured here. Any other mode leaves the fields disabled and
        // the buttons as laid out.
        if (bs.equals("添加")) {

            tvMainTitle.setText("添加楼号");
            isEnable(true);
            btn_add_HuaXiao.setText("确定");
            calender2 = Calendar.getInstance();

        } else if (bs.equals("修改")) {
            tvMainTitle.setText("楼号");
            isEnable(false);

            // initd runs only when the item extra exists; otherwise proid stays "".
            if (getIntent().getSerializableExtra("item") != null) {
                item = (ListBean) getIntent().getSerializableExtra("item");
                initd();
            }



            // The edit button shows only when info grants BtnEdit "1" and its menu ID matches the
            // welrivo_楼号管理 resource. The delete button below uses the same check with BtnDel, and
            // without it keeps its layout visibility.
            if (info != null && info.getBtnEdit().equals("1") && info.getMenuID().equals(getString(R.string.welrivo_楼号管理))) {
                btn_add_HuaXiao.setVisibility(View.VISIBLE);
                btn_add_HuaXiao.setText("修改");

            } else {
                btn_add_HuaXiao.setVisibility(View.INVISIBLE);
            }

            if (info != null && info.getBtnDel().equals("1") && info.getMenuID().equals(getString(R.string.welrivo_楼号管理))) {
                LHManagerXq_SCBtn.setVisibility(View.VISIBLE);
            }

        }



    }
    /**
     * Toggles the two text fields and the project row. The project name itself is never typed; it
     * changes only through the picker or the popup menu.
     */
    private void isEnable(boolean enable) {
        LHManagerXq_NAME.setEnabled(enable);

        LHManagerXq_BZ.setEnabled(enable);
        LHManagerXq_ProNAMERL.setClickable(enable);
    }

    /**
     * Copies the record into the fields and seeds proid, so an edit that doesn't touch the project
     * resends the current one.
     */
    private void initd() {
        LHManagerXq_NAME.setText(item.getLouHao());
        LHManagerXq_BZ.setText(item.getBz());
        LHManagerXq_ProNAME.setText(item.getProjectName());
        LHManagerXq_BZ.setHint("");
        proid = item.getProject_ID();
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.LHManagerXq_ProNAMERL, R.id.LHManagerXq_SCBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Add mode validates and then confirms straight away.
                if (bs.equals("添加")) {
                    if (isPass()) {
                        GongGongLei.SubmitTS(LouHaoGuanLiXiangQing.this, "确定提交么", dialogControl);
                    }
                } else {
                    // Edit mode takes two taps. The first, while the label reads "修改", unlocks the
                    // fields and relabels the button "确定". The second sets SCorXG to "1",
                    // validates and asks for confirmation.
                    if (btn_add_HuaXiao.getText().toString().equals("修改")) {
                        btn_add_HuaXiao.setText("确定");
                        isEnable(true);
                    } else {
                        SCorXG = "1";
                        if (isPass()) {
                            GongGongLei.SubmitTS(LouHaoGuanLiXiangQing.this, "确定提交么", dialogControl);
                        }
                    }

                }
                break;
            case R.id.LHManagerXq_ProNAMERL:
                    // Opens the project picker with person and the current proid. The choice comes
                    // back through onActivityResult.
                    Intent intent = new Intent(LouHaoGuanLiXiangQing.this, XuanZeXiangMuActivity.class);
                    intent.putExtra("personInformation1", person);
                    intent.putExtra("projectid", proid);
                    startActivityForResult(intent, 0);
                break;
            case R.id.LHManagerXq_SCBtn:
                // Deletion skips isPass because readSoap1 sends only the record and person IDs.
                SCorXG = "0";
                GongGongLei.SubmitTS(LouHaoGuanLiXiangQing.this, "确定删除么", dialogControl);
                break;
        }

    }
    /**
     * The first failing check wins. For example, with both fields empty only the "请填写楼号" toast
     * appears, and pass stays false.
     */
    private boolean isPass() {
        boolean pass = false;
       if (LHManagerXq_NAME.getText().toString().equals("")) {
            Toast.makeText(LouHaoGuanLiXiangQing.this, "请填写楼号", Toast.LENGTH_SHORT).show();
        } else if (LHManagerXq_ProNAME.getText().toString().equals("")) {
            Toast.makeText(LouHaoGuanLiXiangQing.this, "请选择项目", Toast.LENGTH_SHORT).show();
        } else {
           pass = true;
       }
        return pass;
    }
    /**
     * The progress dialog is shown before the thread starts; hanmsg dismisses it when the result
     * arrives. The request runs off the main thread and its answer always comes back through
     * hanmsg.
     */
    private void submitInBackground(final String string) {
        progressDialog = new MyProgressDialog(LouHaoGuanLiXiangQing.this, false, "");
        new Thread() {

            @Override
            public void run() {
                super.run();
                // For an unrecognised action string, resultCode stays "" and is still posted, so
                // the dialog is dismissed all the same.
                String resultCode = "";
                String soap = "";
                Message msg = Message.obtain();
                if (string.equals("添加")) {
                    soap = readSoap();
                    msg.what = 0;
                    resultCode = QueryXmll.queryAddressByPhone(soap, LouHaoGuanLiXiangQing.this, "楼号添加");
                } else if (string.equals("删除")) {

                    soap = readSoap1();
                    msg.what = 1;

                    resultCode = QueryXmll.queryAddressByPhone(soap, LouHaoGuanLiXiangQing.this, "楼号删除");

                } else if (string.equals("修改"))  {

                    soap = readSoap2();
                    msg.what = 2;

                    resultCode = QueryXmll.queryAddressByPhone(soap, LouHaoGuanLiXiangQing.this, "楼号修改");
                }

                // The server's answer string travels in msg.obj. msg.what only records which
                // action ran.
                msg.obj = resultCode;
                hanmsg.sendMessage(msg);
            }
        }.start();

    }
    /**
     * Builds the add request from the louhaotianjia.xml asset. Placeholders $string1 to $string6
     * are replaced in turn, and $string1 becomes empty.
     */
    private String  readSoap() {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("louhaotianjia" + ".xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // new String(bytes) decodes with the platform default charset. The pattern escapes $
        // because, unescaped in a regex, it matches the end of input.
        String reSoap = (new String(bytes)).replaceAll("\\$string1", "");

        // Each value goes through xmlValue so that characters like & or $ in user text neither
        // break the XML nor the replacement.
        reSoap = reSoap.replaceAll("\\$string2", xmlValue(LHManagerXq_NAME.getText().toString()));

        reSoap = reSoap.replaceAll("\\$string3", xmlValue(LHManagerXq_BZ.getText().toString()));
        reSoap = reSoap.replaceAll("\\$string4", xmlValue(proid));
        reSoap = reSoap.replaceAll("\\$string5", xmlValue(person.getID()));
        reSoap = reSoap.replaceAll("\\$string6", xmlValue(GongGongLei.getTime2()));
        Log.e("warn", reSoap);
        return reSoap;
    }

    /**
     * Escapes a value for both XML and replaceAll. For example, "a&b$1" becomes "a&amp;b$1" and is
     * inserted literally. Without quoteReplacement, "$1" would be read as a group reference and
     * throw. The value must not be null.
     */
    private static String xmlValue(String value) {
        return Matcher.quoteReplacement(TextUtils.htmlEncode(value));
    }
    /**
     * Builds the delete request from louhaoshanchu.xml, filling only the record ID ($string1) and
     * the person ID ($string2).
     */
    private String readSoap1() {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("louhaoshanchu" + ".xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1", xmlValue(item.getID()));
        reSoap = reSoap.replaceAll("\\$string2", xmlValue(person.getID()));
        Log.e("warn", reSoap);
        return reSoap;
    }

    /**
     * Builds the edit request from louhaoxiugai.xml. It uses the same slots as the add request,
     * except that $string1 carries the record ID, and it adds the record's DepartID as $string7.
     */
    private String readSoap2() {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("louhaoxiugai" + ".xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1", xmlValue(item.getID()));
        reSoap = reSoap.replaceAll("\\$string2", xmlValue(LHManagerXq_NAME.getText().toString()));
        reSoap = reSoap.replaceAll("\\$string3", xmlValue(LHManagerXq_BZ.getText().toString()));
        reSoap = reSoap.replaceAll("\\$string4", xmlValue(proid));
        reSoap = reSoap.replaceAll("\\$string5", xmlValue(person.getID()));
        reSoap = reSoap.replaceAll("\\$string6", xmlValue(GongGongLei.getTime2()));
        reSoap = reSoap.replaceAll("\\$string7", xmlValue(item.getDepartID()));

        Log.e("warn", reSoap);

        return reSoap;
    }

    /**
     * Clearing the reference after dismiss makes a second call do nothing.
     */
    private void CancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    String cailiaoid = "";

    /**
     * Created during activity construction on the main thread, so handleMessage runs there and can
     * touch views. Both branches pass str to BackTS; dialogControl then closes the screen only if
     * it receives "操作成功".
     */
    private Handler hanmsg = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CancelPD();
            int what = msg.what;

            String str = (String) msg.obj;
            if (str.equals("操作成功")) {
                GongGongLei.BackTS(LouHaoGuanLiXiangQing.this, str, dialogControl);
            } else {
                GongGongLei.BackTS(LouHaoGuanLiXiangQing.this, str, dialogControl);
            }

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == 1) {

            } else if (resultCode == 10035) {
                ListBean lb = (ListBean) data.getSerializableExtra("proitem");
                proid = lb.getID();
                LHManagerXq_ProNAME.setText(lb.getProjectName());
            } else if (resultCode == 1077) {
                ListBean lb = (ListBean) data.getSerializableExtra("item");
                proid = lb.getID();

                if (LHManagerXq_ProNAME != null) {
                    LHManagerXq_ProNAME.setText(lb.getProjectName());
                }

            }


    }

    /**
     * Sets up a toneless pinyin format for getCharPinYin and clears the last result.
     */
    public  void ChangeToPinYin(){
        format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        pinyin = null;
    }

    private String pinyin[];
    private HanyuPinyinOutputFormat format = null;

    /**
     * Returns the first reading PinyinHelper gives for the character. When it returns null, as
     * pinyin4j does for a non-Chinese character, this method returns null.
     */
    public String getCharPinYin(char pinYinStr){

        try {

            try {
                pinyin = PinyinHelper.toHanyuPinyinStringArray(pinYinStr, format);
            } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
                badHanyuPinyinOutputFormatCombination.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return pinyin == null?null:pinyin[0];
    }

    /**
     * Setting the window's alpha dims the whole screen. setZBTYPE_Meau5 uses 0.75 while its popup
     * is open and 1 when the popup closes.
     */
    public void setBackgroundAlpha(float bgAlpha) {

        WindowManager.LayoutParams lp1 = getWindow().getAttributes();

        lp1.alpha = bgAlpha;

        getWindow().setAttributes(lp1);

    }

    /**
     * Projects loaded by getProjectName. Menu positions index into it, because getZBTYPE_item5
     * builds the items in the same order.
     */
    private List<ListBean> list = new ArrayList<ListBean>();
    /**
     * ID of the chosen project, sent as $string4. It stays "" until initd, the picker or the popup
     * menu sets it.
     */
    private String proid = "";

    /**
     * The request runs on an io scheduler, and the subscriber's callbacks run on the main thread.
     */
    private void getProjectName() {
        progressDialog = new MyProgressDialog(LouHaoGuanLiXiangQing.this, false, "");
            Observable.create(new Observable.OnSubscribe<SoapObject>() {

                @Override
                public void call(Subscriber<? super SoapObject> subscriber) {
                    // 声明一个序列化的soap对象，基本使用格式
                    try {
                        String methodName = "Project_List_All_QXDM";
                        String soapAction = "http://tempuri.org/" + methodName;
                        String nameSpace = "http://tempuri.org/";
                        String endPoint = Path.get_oaPath();
                        SoapObject rpc = new SoapObject(nameSpace, methodName);

                        // The only argument is the person's ID under the name RYID.
                        rpc.addProperty("RYID", person.getID());

                        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                                SoapEnvelope.VER10);
                        // dotNet makes ksoap2 encode the request the way .NET services expect. The
                        // transport waits up to 10000 ms.
                        envelope.dotNet = true;
                        envelope.setOutputSoapObject(rpc);
                        HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                        ht.debug = true;
                        try {
                            ht.call(soapAction, envelope);
                        } catch (Exception e) {
                            subscriber.onError(new Exception("error"));
                        }
                        // An empty complex response prints as "anyType{}", so that string is
                        // treated like a null response and reported as "无数据".
                        if (envelope.getResponse() == null || envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {

                            SoapObject soapResult = (SoapObject) envelope.bodyIn;

                            subscriber.onNext(soapResult);

                            subscriber.onCompleted();


                        }
                    } catch (Exception e) {
                        // Only the "服务器维护中" message is passed through; every other failure becomes
                        // "error". onError maps these to three different toasts.
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            subscriber.onError(new Exception(e.getMessage()));
                        } else {
                            subscriber.onError(new Exception("error"));
                        }
                    }
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
                @Override
                public void onCompleted() {
                    GongGongLei.cancelPD(progressDialog);
                }

                @Override
                public void onError(Throwable e) {
                    GongGongLei.cancelPD(progressDialog);
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        Toast.makeText(LouHaoGuanLiXiangQing.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                    } else if (e.getMessage() != null && e.getMessage().equals("无数据")) {
                        Toast.makeText(LouHaoGuanLiXiangQing.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(LouHaoGuanLiXiangQing.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onNext(SoapObject result) {
                    GongGongLei.cancelPD(progressDialog);
                    SoapObject newInfo1 = result;
                    // The project rows sit under Project_List_All_QXDMResult, one child SoapObject
                    // per project.
                    SoapObject get_groupInfo_listResult = (SoapObject) newInfo1.getProperty("Project_List_All_QXDMResult");
                    int propertyCount = get_groupInfo_listResult.getPropertyCount();
                    for (int i = 0; i < propertyCount; i++) {
                        SoapObject tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);
                        Log.e("warn", tmp.toString());
                        ListBean lb = new ListBean();
                        lb.setID(GongGongLei.getDataReal(tmp, "ID"));
                        lb.setProjectName(GongGongLei.getDataReal(tmp, "ProjectName"));

                        // Names longer than 20 characters are cut to their first 19 plus "...".
                        // For example, a 25-character name becomes 22 characters.
                        if (lb.getProjectName().length() > 20) {
                            lb.setProjectName(lb.getProjectName().substring(0, 19) + "...");
                        }
                        list.add(lb);
                    }
                    // The menu opens only if at least one project is in list; otherwise the user
                    // gets a toast.
                    if (list.size() > 0) {
                        setZBTYPE_Meau5();
                    } else {

                        Toast.makeText(LouHaoGuanLiXiangQing.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }
                }
            });
    }
    //设置ZBType弹出的菜单
    private void setZBTYPE_Meau5() {
        // Builds a vertical popup of project names, anchors it to the project row's icon and dims
        // the screen until it closes.
        mPopupMenuView5 = new PopupMenuView(LouHaoGuanLiXiangQing.this, 0, 1);
        mPopupMenuView5.setOnMenuClickListener(new OnOptionMenuClickListener5());
        mPopupMenuView5.setMenuItems(getZBTYPE_item5());
        mPopupMenuView5.setSites(3,
                1, 0,
                2);
        mPopupMenuView5.setOrientation(LinearLayoutCompat.VERTICAL);
        mPopupMenuView5.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1);
            }

        });
        mPopupMenuView5.show(LHManagerXq_ProNAME_iv);
        setBackgroundAlpha(0.75f);
    }
    //ZBType弹出菜单listener
    private class OnOptionMenuClickListener5 implements
            OptionMenuView.OnOptionMenuClickListener{

        /**
         * The position matches list because the menu items were built from it in order.
         */
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            LHManagerXq_ProNAME.setText(menu.getTitle());
            proid = list.get(position).getID();
            return true;
        }
    }
    //ZBType菜单内容
    private List<OptionMenu> getZBTYPE_item5() {
        List<OptionMenu> list_yw = new ArrayList<OptionMenu>();
        for (int i = 0; i < list.size(); i++) {
            list_yw.add(new OptionMenu(list.get(i).getProjectName()));
        }
        return list_yw;
    }

}
