/*
 * Runs a form screen for one 回款 record: unit, amount, date and a 税务账/管理账 choice, plus attachments.
 * The intent extra bs picks the mode: '添加' unlocks the form, while '修改' fills it from the item
 * extra, loads the record's server attachments through a SOAP HuiKuan_File_Search call on an io
 * thread, and unlocks editing or deletion only when the info extra carries the matching rights.
 * New images are picked with ImagePicker, compressed with Luban, and sent base64-encoded inside
 * XML templates read from assets, whose $stringN placeholders are replaced. Every submit passes
 * through a confirmation listener that calls submitInBackground, which records the operation in
 * state before sending so the reply handler dialogControl_ knows whether to refresh the
 * attachments or close the screen. Location permission is requested alongside the picker setup,
 * and the latest fix is attached to files returned under request code 10099.
 */
package velverio;

import Adapter.HuiKuanXinXiLuRuLieBiaoDetailsAdapter;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.CheckPermissionUtils;
import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.Photo;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.belrivia.wyp.oa.MyGridView;
import com.belrivia.wyp.oa.R;
import com.tbruyelle.rxpermissions.RxPermissions;

import nornerio.norneRio;

import e_mail.FileChooseUtil;

import imagepickerdemo.SelectDialog;
import imagepickerdemo.imageloader.GlideImageLoader;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;

import welrivo.JLImagePickerAdapter;
import welrivo.ShowLocaFile;

import velbefen.ImageShowLoca;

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
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import utils.MyProgressDialog;

import alvevo.StreamTool;

/**
 * The activity is the picker adapter's item-click listener, registered in initWidget, so taps on
 * the new-attachment grid arrive at onItemClick with the tile position.
 */
public class HuiKuanXinXiLuRuLieBiaoDetails extends AppCompatActivity implements JLImagePickerAdapter.OnRecyclerViewItemClickListener {
    /**
     * The position onItemClick treats as the add tile; any other value is an index into the
     * adapter's image list.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    private static String[] PERMISSIONS_STORAGE1 = {"android.permission.READ_CONTACTS"};
    /**
     * These fields are filled by the generated ViewInjector and stay null until onCreate calls
     * ButterKnife.inject.
     */
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.HK_DanWei)
    EditText HK_DanWei;
    @InjectView(R.id.HKMoney)
    EditText HKMoney;
    @InjectView(R.id.HKTime_RL)
    RelativeLayout HKTime_RL;
    @InjectView(R.id.HKTime)
    TextView HKTime;
    @InjectView(R.id.HK_fjlb)
    TextView fjlb;
    @InjectView(R.id.HK_GridView)
    MyGridView _GridView;
    @InjectView(R.id.HK_SCBtn)
    Button HK_SCBtn;
    @InjectView(R.id.HK_gridview)
    RecyclerView recyclerView;
    @InjectView(R.id.HK_tjfj)
    TextView tjfj;
    @InjectView(R.id.HKLRRLCaiWuZhang)
    TextView HKLRRLCaiWuZhang;
    @InjectView(R.id.HKLRRLCaiWuZhang_IV)
    ImageView HKLRRLCaiWuZhang_IV;
    @InjectView(R.id.HKLRRLCaiWuZhang_RL)
    RelativeLayout HKLRRLCaiWuZhang_RL;
    /**
     * SCorXG stays '-1' until the delete button sets '0' or the edit confirm sets '1'.
     * dialogControl reads it only outside add mode, and with '-1' a confirmation sends nothing.
     * lhid is written only by the 10015 result branch.
     */
    private String bs = "", lhid = "", SCorXG = "-1";//bs是 添加还是修改
    //----------------------------公共代码------------------------
    private Calendar calender;
    private LocationManager lm;
    private String dateStr, month1, day1;
    private ListBean person, item;
    private Information info;
    private AlertDialog builder1;
    private MyProgressDialog progressDialog;
    /**
     * Confirmation listener handed to GongGongLei.SubmitTS and BackTS. getPosition('确定1') maps the
     * current mode to an operation: add mode submits '添加', and otherwise SCorXG picks '删除' ('0')
     * or '修改' ('1'). getPosition('操作成功') returns result code 1 to the caller and closes the
     * screen, and any other string is ignored.
     */
    private GongGongLei.viewControl dialogControl = new GongGongLei.viewControl() {//确定取消的监听器
        @Override
        public void onShowDialog() {
        }

        @Override
        public void getPosition(String str) {
            if (str.equals("确定1")) {
                if (bs.equals("添加")) {
                    submitInBackground("添加");
                } else {
                    if (SCorXG.equals("0")) {
                        submitInBackground("删除");
                    } else if (SCorXG.equals("1")) {//确定提交修改
                        submitInBackground("修改");
                    }

                }
            } else if (str.equals("操作成功")) {
                // Result code 1 is the same one CZSuccessDialog returns, so the caller cannot tell
                // the two success paths apart.
                Intent intent = new Intent();
                setResult(1, intent);
                finish();
            }
        }
    };

    //----------------------------公共代码------------------------
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.huikuanxinxiluruxiangqing_layout);
        // Must follow setContentView so the IDs resolve, and must come before init, which reads
        // the injected fields. Injection also attaches the click listeners that isEnable later
        // disables.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        tvMainTitle.setText("回款信息录入");
        // person is set only when the extra exists. readSoap and readSoap1 call person.getID(), so
        // add and delete both require it.
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        // bs must be present, because init and onClick call equals on it without a null check. Any
        // value other than '添加' or '修改' leaves the form locked.
        bs = getIntent().getStringExtra("bs");
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
        }
        // Everything starts locked, and only the add branch or an edit grant below unlocks it, so
        // a viewer without rights gets a read-only form.
        isEnable(false);
        // Add mode has no server attachments yet, so the server list and its label are hidden and
        // only the picker grid is prepared.
        if (bs.equals("添加")) {
            isEnable(true);
            btn_add_HuaXiao.setText("确定");
            fjlb.setVisibility(View.GONE);
            _GridView.setVisibility(View.GONE);
            initImagePicker();
            initWidget();
            initPermission(permissions1);
        } else if (bs.equals("修改")) {
            tjfj.setVisibility(View.GONE);
            // Without the item extra, neither the fields nor the attachment list load, and the
            // delete and edit requests, which read item, cannot be built.
            if (getIntent().getSerializableExtra("item") != null) {
                item = (ListBean) getIntent().getSerializableExtra("item");
                initd();
                getFileLBE();
            }
            // The edit right needs BtnEdit '1' and a MenuID equal to the velverio_回款信息录入 string.
            // With it, the button reads '确定' at once and the form unlocks, so the first press
            // submits. Without it, the button is hidden and the form stays read-only.
            if (info != null && info.getBtnEdit().equals("1") && info.getMenuID().equals(getString(R.string.velverio_回款信息录入))) {
                btn_add_HuaXiao.setVisibility(View.VISIBLE);
                btn_add_HuaXiao.setText("确定");
                tjfj.setVisibility(View.VISIBLE);
                initImagePicker();
                initWidget();
                initPermission(permissions1);
                isEnable(true);
            } else {
                btn_add_HuaXiao.setVisibility(View.INVISIBLE);
            }
            // Delete is offered only with BtnDel '1' for the same menu. This code never hides the
            // button, so its visibility otherwise comes from the layout.
            if (info != null && info.getBtnDel().equals("1") && info.getMenuID().equals(getString(R.string.velverio_回款信息录入))) {
                HK_SCBtn.setVisibility(View.VISIBLE);
            }
        }
        calender = Calendar.getInstance();
    }

    /**
     * Injection calls setOnClickListener, which marks a view clickable, so clearing clickability
     * here is what stops the date and account-type rows from responding. The two text fields are
     * disabled outright.
     */
    private void isEnable(boolean bol) {
        HK_DanWei.setEnabled(bol);
        HKMoney.setEnabled(bol);
        HKTime_RL.setClickable(bol);
        HKLRRLCaiWuZhang_RL.setClickable(bol);
    }

    /**
     * Copies the stored values into the form. The account-type text matters because isPass rejects
     * an empty one and both add and edit requests send it as $string8.
     */
    private void initd() {
        HK_DanWei.setText(item.getHKDW());
        HKMoney.setText(item.getHK_Money());
        HKTime.setText(item.getHK_Time());
        HKLRRLCaiWuZhang.setText(item.getCaiWuZhangType());
    }

    //--------------------------------监听器----------------------------------
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.HK_SCBtn, R.id.HKTime_RL, R.id.HKLRRLCaiWuZhang_RL})
    public void onClick(View view) {
        // All five injected click targets land here, since the ViewInjector's listeners call this
        // method for the same IDs the @OnClick annotation lists.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao://添加或修改
                // Add mode validates and then asks for confirmation; the request itself is sent
                // from dialogControl after the user confirms.
                if (bs.equals("添加")) {
                    if (isPass()) {
                        GongGongLei.SubmitTS(HuiKuanXinXiLuRuLieBiaoDetails.this, "确定提交么", dialogControl);
                    }
                } else {
                    // Outside add mode the button toggles. Text '修改' switches the screen into
                    // editing: it refreshes the attachment adapter, shows tjfj, prepares the
                    // picker and location, and unlocks the fields. Text '确定' submits.
                    if (btn_add_HuaXiao.getText().toString().equals("修改")) {
                        btn_add_HuaXiao.setText("确定");
                        if (mAdapter != null) {
                            mAdapter.updateListView(list_getfile);
                        }
                        tjfj.setVisibility(View.VISIBLE);
                        initImagePicker();
                        initWidget();
                        initPermission(permissions1);
                        isEnable(true);
                    } else {
                        // Set before validation so that, once confirmed, dialogControl maps the
                        // confirmation to '修改'. It stays '1' even when isPass fails.
                        SCorXG = "1";
                        if (isPass()) {
                            //确定提交修改
                            GongGongLei.SubmitTS(HuiKuanXinXiLuRuLieBiaoDetails.this, "确定提交么", dialogControl);
                        }
                    }

                }
                break;
            case R.id.HKTime_RL:
                selectStartTime();
                break;
            case R.id.HKLRRLCaiWuZhang_RL:
                // The popup is built on the first tap by setZBTYPE_Meau2, which also shows it.
                // Later taps reuse it and dim the window here, and its dismiss listener restores
                // full opacity.
                if (mPopupMenuView_zhang != null) {
                    setBackgroundAlpha(0.75f);
                    mPopupMenuView_zhang.show(HKLRRLCaiWuZhang_IV);
                } else {
                    setZBTYPE_Meau2();
                }
                break;
            case R.id.HK_SCBtn:
                // Marks the pending confirmation as a delete; the '确定删除么' dialog then reaches
                // dialogControl, which sends '删除'.
                SCorXG = "0";
                GongGongLei.SubmitTS(HuiKuanXinXiLuRuLieBiaoDetails.this, "确定删除么", dialogControl);
                break;
        }
    }
    //--------------------------------监听器----------------------------------

    private boolean isPass() {
        // Checks unit, then amount, then account type, and stops at the first empty one, so one
        // press shows at most one toast. Text is compared as-is, so a field holding only spaces
        // passes.
        boolean bolen = false;
        if (HK_DanWei.getText().toString().equals("")) {
            Toast.makeText(HuiKuanXinXiLuRuLieBiaoDetails.this, "请填写回款单位", Toast.LENGTH_SHORT).show();
        } else if (HKMoney.getText().toString().equals("")) {
            Toast.makeText(HuiKuanXinXiLuRuLieBiaoDetails.this, "请填写回款金额", Toast.LENGTH_SHORT).show();
        } else if (HKLRRLCaiWuZhang.getText().toString().equals("")) {
            Toast.makeText(HuiKuanXinXiLuRuLieBiaoDetails.this, "请选择财务账类型", Toast.LENGTH_SHORT).show();
        } else {
            bolen = true;
        }
        return bolen;
    }

    //--------------------------------选择日期----------------------------------
    private void selectStartTime() {
        // The picker starts from calender's date. onDateSet writes a zero-padded year-MM-dd string
        // into HKTime, which readSoap and readSoap2 send as $string4.
        DatePickerDialog dialog = new DatePickerDialog(HuiKuanXinXiLuRuLieBiaoDetails.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based. For monthOfYear 2 and dayOfMonth 5, the padding gives
                // month1 '03' and day1 '05', so the text ends in '-03-05'.
                if (monthOfYear + 1 <= 9) {
                    month1 = "0" + (monthOfYear + 1);
                } else {
                    month1 = String.valueOf(monthOfYear + 1);
                }
                if (dayOfMonth <= 9) {
                    day1 = "0" + dayOfMonth;
                } else {
                    day1 = String.valueOf(dayOfMonth);
                }
                dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
                HKTime.setText(dateStr);
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();

    }

    //--------------------------------选择日期----------------------------------
    //--------------------------------提交请求----------------------------------
    private void submitInBackground(String str) {
        // Creates the progress dialog, records the operation in state, and starts a norneRio
        // request with 30000L and dialogControl_ as callback. state must be set before sending
        // because dialogControl_ reads it to decide what a success means: '1' add, '2' delete, '3'
        // edit, '4' one attachment. Any other str still creates the dialog but sends nothing.
        progressDialog = new MyProgressDialog(HuiKuanXinXiLuRuLieBiaoDetails.this, false, "");
        if (str.equals("添加")) {
            state = "1";
            new norneRio(this, 30000L, readSoap(), dialogControl_, "回款信息录入").SingleSerach();
        } else if (str.equals("删除")) {
            state = "2";
            new norneRio(this, 30000L, readSoap1(), dialogControl_, "回款信息录入删除").SingleSerach();
        } else if (str.equals("修改")) {
            state = "3";
            new norneRio(this, 30000L, readSoap2(), dialogControl_, "回款信息录入修改").SingleSerach();
        } else if (str.equals("确定删除此附件么")) {
            state = "4";
            new norneRio(this, 30000L, readSoap3(), dialogControl_, "回款信息录入单个图片删除").SingleSerach();
        }

    }

    //--------------------------------提交请求----------------------------------
    //--------------------------------提交成功----------------------------------
    private void CZSuccessDialog(String str) {
        // The dialog cannot be cancelled, so the only way out is the button, which returns result
        // 1 and finishes, like dialogControl's '操作成功' path.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(str);
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                setResult(1, intent);
                finish();
            }
        });
        builder.show();
    }

    //--------------------------------提交成功----------------------------------
    //---------------------请求报文-----------------------------------------------
    // 用户输入在放入SOAP报文前转义，避免破坏XML结构及replaceAll的替换语法
    private static String toXmlText(String text) {
        // Escape for XML first, then quote for replaceAll. For example, "A&B$1" becomes
        // "A&amp;B\$1", which replaceAll writes as "A&amp;B$1".
        return Matcher.quoteReplacement(escapeXml(text));
    }

    /**
     * Replaces & first so the entities added by the later replacements are not escaped again. For
     * example, 'a<b' becomes 'a&lt;b', whereas replacing & last would turn it into 'a&amp;lt;b'.
     * null becomes an empty string.
     */
    private static String escapeXml(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * Builds the add request from the huikuanxinxiluru.xml asset. Each pattern escapes $ so it
     * matches the literal placeholder, and values passed through toXmlText are already XML-escaped
     * and quoted for the replacement.
     */
    private String readSoap() {
        byte b[] = null;
        try {
            InputStream in1 = getApplicationContext().getResources().getAssets().open("huikuanxinxiluru.xml");
            b = StreamTool.read(in1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String soap1 = new String(b);
        // A new record has no ID yet, so $string1 is blanked.
        soap1 = soap1.replaceAll("\\$string1", "");
        soap1 = soap1.replaceAll("\\$string2", toXmlText(HK_DanWei.getText().toString()));
        soap1 = soap1.replaceAll("\\$string3", toXmlText(HKMoney.getText().toString()));
        soap1 = soap1.replaceAll("\\$string4", HKTime.getText().toString());
        // $string5 carries the parent person's ID and $string6 a time value from
        // GongGongLei.getTime2.
        soap1 = soap1.replaceAll("\\$string5", person.getID());
        soap1 = soap1.replaceAll("\\$string6", GongGongLei.getTime2());
        String str = "";
        // Adds one HKXXB_FILEinfo element per selected file, with empty IDs since the record is
        // new and the content from GongGongLei.fileToBase64; two files give two concatenated
        // elements. selImageList is non-null here because add mode always runs initWidget in init.
        for (int i = 0; i < selImageList.size(); i++) {
            str = str + "<HKXXB_FILEinfo><ID></ID><HKXXB_ID></HKXXB_ID><FileName>" + escapeXml(selImageList.get(i).name)
                    + "</FileName><FileUrl></FileUrl><FileByte>" + GongGongLei.fileToBase64(selImageList.get(i).path)
                    + "</FileByte> </HKXXB_FILEinfo>";
        }
        // The assembled block is quoted once, so any $ or \ in a file name is inserted literally.
        soap1 = soap1.replaceAll("\\$string7", Matcher.quoteReplacement(str));
        soap1 = soap1.replaceAll("\\$string8", HKLRRLCaiWuZhang.getText().toString());
        Log.e("warn", soap1);
        return soap1;
    }

    /**
     * Delete request: needs both the item extra (record ID as $string1) and the person extra
     * (parent ID as $string2).
     */
    private String readSoap1() {
        byte b[] = null;
        try {
            InputStream in1 = getApplicationContext().getResources().getAssets().open("huikuanxinxishanchu.xml");
            b = StreamTool.read(in1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String soap1 = new String(b);
        soap1 = soap1.replaceAll("\\$string1", item.getID());
        soap1 = soap1.replaceAll("\\$string2", person.getID());
        Log.e("warn", soap1);
        return soap1;
    }

    /**
     * Edit request: the record ID, HKLRRID and Op_time come from the loaded item, and the rest
     * comes from the form. selImageList is null when the picker was never set up, and then no file
     * elements are sent. New files are linked to the record through its ID in HKXXB_ID.
     */
    private String readSoap2() {
        byte b[] = null;
        try {
            InputStream in1 = getApplicationContext().getResources().getAssets().open("huikuanxinxiluruxiugai.xml");
            b = StreamTool.read(in1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String soap1 = new String(b);
        soap1 = soap1.replaceAll("\\$string1", item.getID());
        soap1 = soap1.replaceAll("\\$string2", toXmlText(HK_DanWei.getText().toString()));
        soap1 = soap1.replaceAll("\\$string3", toXmlText(HKMoney.getText().toString()));
        soap1 = soap1.replaceAll("\\$string4", HKTime.getText().toString());
        soap1 = soap1.replaceAll("\\$string5", item.getHKLRRID());
        soap1 = soap1.replaceAll("\\$string6", item.getOp_time());
        String str = "";
        if (selImageList != null) {
            for (int i = 0; i < selImageList.size(); i++) {
                str = str + "<HKXXB_FILEinfo><ID></ID><HKXXB_ID>" + escapeXml(item.getID()) + "</HKXXB_ID><FileName>"
                        + escapeXml(selImageList.get(i).name) + "</FileName><FileUrl></FileUrl><FileByte>"
                        + GongGongLei.fileToBase64(selImageList.get(i).path) + "</FileByte> </HKXXB_FILEinfo>";
            }
        }
        soap1 = soap1.replaceAll("\\$string7", Matcher.quoteReplacement(str));
        soap1 = soap1.replaceAll("\\$string8", HKLRRLCaiWuZhang.getText().toString());
        Log.e("warn", soap1);
        return soap1;
    }

    /**
     * Nulling the field after dismissal makes a second call do nothing.
     */
    private void CancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    //---------------------请求报文-----------------------------------------------
    //---------------------请求服务器-----------------------------------------------
    private String state = "-1";
    /**
     * inf 0 means timeout and inf 1 failure, each shown as a toast; inf 2 carries the server text.
     * Only the exact text '操作成功' counts as success: an attachment delete reloads the list, while
     * add, delete or edit opens the success dialog that closes the screen. Any exception while
     * handling the reply shows a generic failure toast.
     */
    norneRio.IDialogControl dialogControl_ = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String object, int inf) {
            GongGongLei.cancelPD(progressDialog);
            try {
                if (inf == 0) {
                    Toast.makeText(HuiKuanXinXiLuRuLieBiaoDetails.this, "网络连接超时", Toast.LENGTH_SHORT).show();
                } else if (inf == 1) {
                    Toast.makeText(HuiKuanXinXiLuRuLieBiaoDetails.this, "操作失败:" + object, Toast.LENGTH_SHORT).show();
                } else if (inf == 2) {

                    if (object.equals("操作成功")) {
                        if (state.equals("4")) {
                            Toast.makeText(HuiKuanXinXiLuRuLieBiaoDetails.this, "操作成功", Toast.LENGTH_SHORT).show();
                            // Cleared before reloading because getFileLBE's onNext appends to
                            // list_getfile; without this, every remaining attachment would appear
                            // twice.
                            list_getfile.clear();
                            if (mAdapter != null) {
                                mAdapter.updateListView(list_getfile);
                            }
                            getFileLBE();
                        } else if (state.equals("1") || state.equals("2") || state.equals("3")) {
                            CZSuccessDialog(object);
                        }

                    } else {
                        Toast.makeText(HuiKuanXinXiLuRuLieBiaoDetails.this, "" + object, Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(HuiKuanXinXiLuRuLieBiaoDetails.this, "操作失败", Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Handles replies keyed on msg.what. what 3 also reloads the attachment list, clearing it
     * first for the same reason as in dialogControl_.
     */
    private Handler hanmsg = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CancelPD();
            int a = msg.what;
            String str = (String) msg.obj;
            if (a == 3) {
                if (str.equals("操作成功")) {
                    GongGongLei.BackTS(HuiKuanXinXiLuRuLieBiaoDetails.this, "操作成功 ", dialogControl);
                } else {
                    GongGongLei.BackTS(HuiKuanXinXiLuRuLieBiaoDetails.this, str, dialogControl);
                }
                list_getfile.clear();
                if (mAdapter != null) {
                    mAdapter.updateListView(list_getfile);
                }
                getFileLBE();
            } else {
                if (str.equals("操作成功")) {
                    GongGongLei.BackTS(HuiKuanXinXiLuRuLieBiaoDetails.this, str, dialogControl);
                } else {
                    GongGongLei.BackTS(HuiKuanXinXiLuRuLieBiaoDetails.this, str, dialogControl);
                }
            }
        }
    };
    //---------------------请求服务器-----------------------------------------------
    //---------------------拼音码-----------------------

    private HanyuPinyinOutputFormat format = null;
    private List<ListBean> list = new ArrayList<>();
    /**
     * Holds the record's server-side attachments. getFileLBE appends to it, the grid adapter is
     * built on it, grid clicks index it by position, and readSoap3 indexes it by filepos, so all
     * of these must share one order.
     */
    private List<Photo> list_getfile = new ArrayList<>();

    /**
     * Must run before getCharPinYin, which reads format. It also clears the cached pinyin array.
     */
    public void ChangeToPinYin() {
        format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        pinyin = null;
    }

    private String[] pinyin;

    /**
     * Returns the first reading pinyin4j gives for c, without tone marks as set by ChangeToPinYin;
     * a character with several readings yields several entries. For a character with no reading
     * the library returns null, and so does this method.
     */
    public String getCharPinYin(char c) {
        String word = null;
        try {
            try {
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
                badHanyuPinyinOutputFormatCombination.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (pinyin == null)
            return null;
        word = pinyin[0];
        return word;
    }

    //---------------------拼音码--------------------
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    //---------------------------------获取文件列表-----------------------------------
    private void getFileLBE() {
        progressDialog = new MyProgressDialog(HuiKuanXinXiLuRuLieBiaoDetails.this, false, "");
        rx.Observable.create(new Observable.OnSubscribe<SoapObject>() {
                                 @Override
                                 public void call(Subscriber<? super SoapObject> subscriber) {
                                     try {
                                         // 命名空间
                                         String nameSpace = "http://tempuri.org/";
                                         String endPoint = Path.get_oaPath();
                                         // 调用的方法名称
                                         String methodName = "HuiKuan_File_Search";
                                         String soapAction = "http://tempuri.org/HuiKuan_File_Search";
                                         // 创建SoapObject对象
                                         SoapObject soapObject = new SoapObject(nameSpace, methodName);
                                         soapObject.addProperty("HKXXB_ID", item.getID());
                                         SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                                         // dotNet switches ksoap2 to the encoding .NET web
                                         // services expect. The transport uses a 10000 ms timeout.
                                         envelope.dotNet = true;
                                         envelope.setOutputSoapObject(soapObject);
                                         // 创建HttpTransportSE对象，通过HTTP请求的形式调用webservice中的方法
                                         HttpTransportSE httpTransportSE = new HttpTransportSE(endPoint, 10000);
                                         httpTransportSE.debug = true;
                                         try {
                                             httpTransportSE.call(soapAction, envelope);
                                         } catch (Exception e) {
                                             subscriber.onError(new Exception("error"));
                                         }
                                         Log.e("warn", envelope.getResponse() + "");
                                         if (envelope.getResponse() != null) {
                                             // ksoap2 prints an empty result as 'anyType{}', so a
                                             // record without attachments is reported as '无数据' and
                                             // ends in onError, like a failure.
                                             if (envelope.getResponse().toString().equals("anyType{}")) {
                                                 subscriber.onError(new Exception("无数据"));
                                             } else {
                                                 SoapObject object = (SoapObject) envelope.bodyIn;
                                                 subscriber.onNext(object);
                                             }
                                         } else {
                                             subscriber.onError(new Exception("无数据"));
                                         }
                                     } catch (Exception e) {
                                         // Keeps the '服务器维护中' text and turns every other failure
                                         // into 'error'; onError displays neither.
                                         if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                                             subscriber.onError(new Exception(e.getMessage()));
                                         } else {
                                             subscriber.onError(new Exception("error"));
                                         }
                                     }
                                 }
                             }
        )
                // 为了防止阻塞主线程，将请求丢给子线程执行
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        GongGongLei.cancelPD(progressDialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progressDialog);
                        _GridView.setVisibility(View.GONE);
                        fjlb.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        _GridView.setVisibility(View.VISIBLE);
                        fjlb.setVisibility(View.VISIBLE);
                        // Each child of HuiKuan_File_SearchResult becomes a Photo with its ID,
                        // HKXXB_ID, FileName and FileUrl, each read through GongGongLei.getData.
                        // New entries are appended rather than replacing old ones.
                        SoapObject detail1_ = (SoapObject) result.getProperty("HuiKuan_File_SearchResult");
                        SoapObject soap2;
                        int a1 = detail1_.getPropertyCount();
                        for (int i1 = 0; i1 < a1; i1++) {
                            Photo lb = new Photo();
                            soap2 = (SoapObject) detail1_.getProperty(i1);
                            Log.e("warn", soap2.toString());
                            lb.setID(GongGongLei.getData(soap2.getProperty("ID")));
                            lb.setHKXXB_ID(GongGongLei.getData(soap2.getProperty("HKXXB_ID")));
                            lb.setFileName(GongGongLei.getData(soap2.getProperty("FileName")));
                            lb.setFileUrl(GongGongLei.getData(soap2.getProperty("FileUrl")));
                            list_getfile.add(lb);
                        }
                        setFileView();
                    }
                });

    }

    HuiKuanXinXiLuRuLieBiaoDetailsAdapter mAdapter;

    /**
     * Creates the adapter and the item-click listener once, passing along the delete callback,
     * info and bs. Later calls only hand the list to updateListView.
     */
    private void setFileView() {
        if (mAdapter == null) {
            Log.e("warn", "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa" + 1);
            mAdapter = new HuiKuanXinXiLuRuLieBiaoDetailsAdapter(this, list_getfile, SC_PhotoControl, info, bs);
            _GridView.setAdapter(mAdapter);
            Log.e("warn", "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
            _GridView.setOnItemClickListener(new itemOnclick());
        } else {
            mAdapter.updateListView(list_getfile);
        }
    }

    /**
     * Grid position i is used directly as an index into list_getfile.
     */
    private class itemOnclick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            openFile(list_getfile.get(i).getFileUrl(), list_getfile.get(i).getID());
        }
    }

    //---------------------------------获取文件列表-----------------------------------
    //---------------------------------打开文件-----------------------------------
    private void openFile(String str, String id) {
        ArrayList<String> urls = new ArrayList<>();
        if (GongGongLei.ImageUrl(str)) {
            //图片的话直接跳转
            urls.add(str);
            imageBrower1(urls, 0);
        } else if (GongGongLei.fileStyle(str)) {
            if (id.equals("")) {//本地跳转
                Intent intent1 = new Intent(this, ShowLocaFile.class);
                intent1.putExtra("url", str);
                startActivity(intent1);
            } else {
                //网络附件用浏览器打开
                try {
                    // Tries two browser packages by explicit class name. startActivity throws when
                    // a component is missing, which falls through to the next attempt and finally
                    // to a plain ACTION_VIEW that lets the system choose.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(str));
                    intent.setClassName("com.UCMobile", "com.UCMobile.main.UCMobile");
                    startActivity(intent);
                } catch (Exception e) {
                    try {
                        Log.e("warn", "UC浏览器不存在");
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(str));
                        intent.setClassName("com.tencent.mtt", "com.tencent.mtt.MainActivity");
                        startActivity(intent);
                    } catch (Exception e1) {
                        Uri uri = Uri.parse(str);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                }
            }
        }
    }

    //---------------------------------打开文件-----------------------------------
    //---------------------------------跳转到查看大图-----------------------------------
    public void imageBrower1(ArrayList<String> urls, int picindex) {
        Intent intent = new Intent(this, ImageShowLoca.class);
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", picindex);
        intent.putExtra("type", 0);
        startActivity(intent);
    }

    //---------------------------------跳转到查看大图-----------------------------------
    private HuiKuanXinXiLuRuLieBiaoDetailsAdapter.SC_PhotoControl SC_PhotoControl = new HuiKuanXinXiLuRuLieBiaoDetailsAdapter.SC_PhotoControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View view, int position) {
            filepos = position;
            _dialog("确定删除此附件么");
        }
    };
    /**
     * Holds -1 until an attachment delete is tapped.
     */
    int filepos = -1;

    /**
     * str is both the dialog message and the key submitInBackground matches on.
     */
    private void _dialog(final String str) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(str);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                submitInBackground(str);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    private void delFile() {
    }

    //---------------------请求删除图片-----------------------------------------------
    private String readSoap3() {
        byte b[] = null;
        try {
            InputStream in1 = getApplicationContext().getResources().getAssets().open("huikuanxinxilurushanchufujian.xml");
            b = StreamTool.read(in1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String soap1 = new String(b);
        soap1 = soap1.replaceAll("\\$string1", toXmlText(list_getfile.get(filepos).getID()));
        soap1 = soap1.replaceAll("\\$string2", toXmlText(list_getfile.get(filepos).getHKXXB_ID()));
        soap1 = soap1.replaceAll("\\$string3", toXmlText(list_getfile.get(filepos).getFileName()));
        soap1 = soap1.replaceAll("\\$string4", toXmlText(list_getfile.get(filepos).getFileUrl()));
        Log.e("warn", soap1);
        return soap1;
    }

    //------------------------------------------------------------------

    //---------------------------------添加图片--------------------------
    private JLImagePickerAdapter adapter;
    private Bitmap myBitmap = null;

    /**
     * Upper bound on picked files. Before each picker launch the limit is cut to the free slots,
     * so with 12 files already chosen the picker allows 18.
     */
    private int maxImgCount = 30;
    /**
     * REQUEST_CODE_SELECT results arrive with RESULT_CODE_ITEMS and are compressed.
     * REQUEST_CODE_PREVIEW results arrive with RESULT_CODE_BACK and replace the list.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Recreated by every initWidget call, so setting up the picker again starts an empty
     * selection.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片

    /**
     * Removes the file at the tapped position only after confirmation, then hands the list back to
     * the adapter. The position is fixed when the dialog opens.
     */
    private JLImagePickerAdapter.IDialogControl dialogControl1 = new JLImagePickerAdapter.IDialogControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View view, final int position) {
            AlertDialog.Builder builder = new AlertDialog.Builder(HuiKuanXinXiLuRuLieBiaoDetails.this);
            builder.setTitle("提示");
            builder.setMessage("确定删除此附件吗？");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    selImageList.remove(position);
                    adapter.setImages(selImageList);
                }
            });
            builder.show();
        }
    };

    //--------------------------------------选择相片-----------------------------------------------------------
    ArrayList<ImageItem> images = null;

    /**
     * Configures the shared ImagePicker instance; onItemClick later lowers its select limit to the
     * free slots before each launch.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    /**
     * Each call makes a new empty list and adapter, shows them in a four-column grid, and routes
     * tile taps to this activity.
     */
    private void initWidget() {

        selImageList = new ArrayList<>();
        adapter = new JLImagePickerAdapter(this, selImageList, maxImgCount, dialogControl1);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows the dialog only while the activity is not finishing, since a window cannot be shown
     * for a finishing activity. The dialog is returned either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }


    @Override
    public void onItemClick(View view, int position) {
        // Position IMAGE_ITEM_ADD offers camera or album. Both launch ImageGridActivity for
        // REQUEST_CODE_SELECT with the limit set to the free slots, and EXTRAS_TAKE_PICKERS true
        // opens the camera directly. Any other position previews that item.
        switch (position) {
            case IMAGE_ITEM_ADD:
                List<String> names = new ArrayList<>();
                names.add("拍照");
                names.add("相册");
                showDialog(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0: // 直接调用相机
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent = new Intent(HuiKuanXinXiLuRuLieBiaoDetails.this, ImageGridActivity.class);
                                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                break;
                            case 1:
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent1 = new Intent(HuiKuanXinXiLuRuLieBiaoDetails.this, ImageGridActivity.class);
                                startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                break;
                        }
                    }
                }, names);
                break;
            default:
                //打开预览
                ArrayList<ImageItem> list_ = new ArrayList<>(adapter.getImages());
                ArrayList<String> list_1 = new ArrayList<>();
                if (GongGongLei.ImageUrl(list_.get(position).path)) {
                    // GongGongLei.imageIndex computes the start index on the full list, before
                    // documents are removed.
                    int picindex = GongGongLei.imageIndex(list_, position);
                    for (int i = 0; i < list_.size(); i++) {
                        if (GongGongLei.fileStyle(list_.get(i).path)) {
                            list_.remove(i);
                            // Steps back after a removal because the next element has shifted into
                            // index i. With [image, document, image], i 1 removes the document and
                            // drops back to 0, and the loop's increment then lands on the second
                            // image at index 1.
                            i -= 1;
                        } else {
                            list_1.add(list_.get(i).path);
                        }
                    }
                    imageBrower1(list_1, picindex);
                } else {
                    // A tapped non-image opens in ShowLocaFile when fileStyle recognises it; other
                    // formats get a toast.
                    if (GongGongLei.fileStyle(list_.get(position).path)) {//本地跳转
                        Intent intent1 = new Intent(this, ShowLocaFile.class);
                        intent1.putExtra("url", list_.get(position).path);
                        startActivity(intent1);
                    } else {
                        Toast.makeText(this, "暂不支持打开此格式的附件", Toast.LENGTH_SHORT).show();
                    }

                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches are tried on resultCode first. 10015 stores the chosen item's ID in lhid, and
        // ImagePicker's item and back codes handle the picker. requestCode 9999 handles the
        // document chooser and 10099 a list of paths.
        if (resultCode == 10015) {
            ListBean lb = (ListBean) data.getSerializableExtra("lhitem");
            lhid = lb.getID();
        } else if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // Picked images are not added yet; compressImages adds them once every one has
                    // compressed.
                    compressImages();
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        } else if (requestCode == 9999) {//文件选择管理器
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    // FileChooseUtil turns the chosen content URI into a file path, which is added
                    // as an ImageItem named after the file.
                    String chooseFilePath = FileChooseUtil.getInstance(this).getChooseFileResultPath(uri);
                    Log.e("warn", chooseFilePath + "chooseFilePath");
                    File f = new File(chooseFilePath);
                    ImageItem hx = new ImageItem();
                    hx.name = f.getName();
                    hx.path = chooseFilePath;
                    selImageList.add(hx);
                    adapter.setImages(selImageList);
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 10099) {
            List<String> list = data.getStringArrayListExtra("paths");
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    Log.e("warn", list.get(i));
                    File f = new File(list.get(i));
                    ImageItem hx = new ImageItem();
                    hx.name = f.getName();
                    hx.path = list.get(i);
                    // Each file takes the latest location fix. Before any fix, the coordinates are
                    // '0.0' and the address is empty text.
                    hx.mCurrentLon = mCurrentLon + "";
                    hx.mCurrentLat = mCurrentLat + "";
                    hx.mAdress = AddrStr + "";
                    hx.id = "";
                    selImageList.add(hx);
                }
                adapter.setImages(selImageList);
            }
        }
    }

    //---------------------------------添加图片--------------------------
    //--------------------------------------选择相片-----------------------------------------------------------
    //--------------------------------------选择文档-----------------------------------------------------------
    public boolean isGrantExternalRW() {//权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return false;
        }
        return true;
    }

    /**
     * The result comes back to onActivityResult under request code 9999. Without a matching app,
     * startActivityForResult throws and a toast is shown.
     */
    public void openFileExplorer() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(intent, 9999);
        } catch (Exception e) {
            Toast.makeText(this, "没有正确打开文件管理器", Toast.LENGTH_SHORT).show();
        }
    }
    //--------------------------------------选择文档-----------------------------------------------------------

    //--------------------压缩图片-----------------------------
    List<File> list_file = new ArrayList<>();
    /**
     * Created on the main thread, so handleMessage runs there and can touch the adapter. Entry i
     * of list_file replaces the path and name of images[i] and clears its ID before the batch is
     * appended.
     */
    private Handler handler10 = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            GongGongLei.cancelPD(progressDialog);
            for (int i = 0; i < list_file.size(); i++) {
                images.get(i).id = "";
                images.get(i).path = list_file.get(i).getPath();
                images.get(i).name = list_file.get(i).getName();
            }
            selImageList.addAll(images);
            adapter.setImages(selImageList);
        }
    };

    /**
     * Results are added only once every image has compressed. A failed image goes to onError, which
     * closes the dialog and says so; the count is never reached, and the batch is not added.
     */
    private void compressImages() {//图片压缩
        List<String> list = new ArrayList<>();
        // Cleared so that the completion count starts from zero for this batch.
        list_file.clear();
        for (int i = 0; i < images.size(); i++) {
            list.add(images.get(i).path);
        }
        progressDialog = new MyProgressDialog(HuiKuanXinXiLuRuLieBiaoDetails.this, false, "图片压缩中...");
        Luban.with(this)
                .load(list)                                   // 传人要压缩的图片列表
                .ignoreBy(70)                                 // 忽略不压缩图片的大小
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        list_file.add(file);
                        // Posts only once the count reaches the batch size; with three images, the
                        // third success sends the message.
                        if (list_file.size() == images.size()) {
                            Message msg = Message.obtain();
                            msg.obj = "完成";// 消息
                            handler10.sendMessage(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        GongGongLei.cancelPD(progressDialog);
                        Toast.makeText(HuiKuanXinXiLuRuLieBiaoDetails.this, "图片压缩失败", Toast.LENGTH_SHORT).show();
                    }
                }).launch();    //启动压缩
    }

    //--------------------压缩图片-----------------------------
    //--------------------百度-----------------------------
    private String[] permissions1 = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * The latest fix, 0.0 and empty until the first callback; copied into files added under
     * request code 10099.
     */
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    private Double lastX = 0.0;
    private String AddrStr = "";
    /**
     * Stores a fix only while the GPS provider is on; otherwise isLocation asks the user to enable
     * it.
     */
    private BDAbstractLocationListener BDAblistener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {//获取定位信息
            if (isLocation()) {
                mCurrentLat = location.getLatitude();
                mCurrentLon = location.getLongitude();
                AddrStr = location.getAddrStr();
                Log.e("warn", mCurrentLat + "mCurrentLat" + mCurrentLon + "mCurrentLon" + location.getAddrStr());
                Message message = new Message();
                message.obj = AddrStr;
                mHandler.sendMessage(message);
            }
        }
    };
    private LocationClient client;
    private LocationClientOption mOption;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String str = (String) msg.obj;
        }
    };

    /**
     * 检测定位权限，并获取定位参数，开始定位。
     */
    private void initPermission(String[] permis) {
        //检测是否有权限
        String[] deniedPermissions = CheckPermissionUtils.checkPermission(this, permis);
        // An empty list of denied permissions means all are granted, so the client is configured
        // right away.
        if (deniedPermissions.length == 0) {
            // 有定位权限，则配置定位管理器
            getLocationClientOption();
        } else {
            // 申请定位权限
            chechVersion(deniedPermissions);
        }
    }

    private void chechVersion(String[] deniedPermissions) {
        // RxPermissions emits a single true only when every listed permission is granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(deniedPermissions)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Boolean granted) {
                        // A denial shows a toast and runs initPermission again while the system
                        // still lets the app ask.
                        if (granted) {
                            getLocationClientOption();
                        } else {
                            Toast.makeText(HuiKuanXinXiLuRuLieBiaoDetails.this, getString(R.string.selectPower), Toast.LENGTH_SHORT).show();
                            if (CheckPermissionUtils.canAskAgain(HuiKuanXinXiLuRuLieBiaoDetails.this, deniedPermissions)) {
                                initPermission(permissions1);
                            }
                        }
                    }
                });

    }

    /**
     * 获取定位参数，开始定位。
     */
    public void getLocationClientOption() {
        //定位服务的客户端。宿主程序在客户端声明此类，并调用，目前只支持在主线程中启动
        mOption = new LocationClientOption();
        // With a 2000 ms scan span, the listener fires about every two seconds.
        // setIsNeedLocationDescribe is called twice, and the later false call is the one in
        // effect. Each call builds and starts a new client.
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式
        mOption.setCoorType("bd09ll");//返回的定位结果是百度经纬度
        mOption.setScanSpan(2000);//设置发起定位请求的间隔时间为2000ms
        mOption.setIsNeedAddress(true);//返回的定位结果包含地址信息
        mOption.setIsNeedLocationDescribe(true);//返回的定位结果包含地址描述
        mOption.setNeedDeviceDirect(true);//返回的定位结果包含手机机头的方向
        mOption.setLocationNotify(true);//在gps有效状态发起连续定位默认为false，如果为true，同时会发起非gps定位
        mOption.setIgnoreKillProcess(true);//true 退出service true 退出  false 不退出
        mOption.setIsNeedLocationDescribe(false);//可选，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到
        mOption.setIsNeedLocationPoiList(false);//可选，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        mOption.SetIgnoreCacheException(false);//可选，默认false，设置是否收集CRASH信息，默认收集
        mOption.setOpenGps(true);//可选，默认false,设置是否开启Gps定位
        mOption.setIsNeedAltitude(false);//可选，默认false，设置定位时是否需要海拔信息，默认不需要，除基础定位版本都可用
        mOption.setEnableSimulateGps(true);

        client = new LocationClient(HuiKuanXinXiLuRuLieBiaoDetails.this);
        client.setLocOption(mOption);//配置参数
        client.registerLocationListener(BDAblistener);//注册定位监听
        client.start();
    }

    /**
     * Returns true only when GPS is on. When it is off, it shows the settings dialog unless one is
     * already showing, so repeated fixes do not stack dialogs. When it is on, it closes a dialog
     * that is still open.
     */
    private boolean isLocation() {
        boolean islocation = true;
        if (!isDW()) {
            if (builder1 != null) {
                if (!builder1.isShowing()) {
                    setBuilder1();
                }
            } else {
                setBuilder1();
            }
            islocation = false;
        } else {
            if (builder1 != null) {
                if (builder1.isShowing()) {
                    builder1.dismiss();
                }
            }
            islocation = true;
        }
        return islocation;
    }

    /**
     * Looks only at the GPS provider, so network-only location counts as off.
     */
    private boolean isDW() {
        lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return lm
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Builds a fresh dialog each time. '去设置' opens the system location settings with request code
     * 1315, and the cancel button just closes the dialog.
     */
    private void setBuilder1() {
        builder1 = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dituxuanjielu_layout, null);
        builder1.setView(view);
        TextView street_name, street_show;
        Button cancel, sure;
        street_name = (TextView) view.findViewById(R.id.street_name);
        street_show = (TextView) view.findViewById(R.id.street_show);
        TextView tel_nei = (TextView) view.findViewById(R.id.tel_nei);
        tel_nei.setVisibility(View.GONE);
        street_name.setVisibility(View.GONE);
        cancel = (Button) view.findViewById(R.id.street_cancel);
        sure = (Button) view.findViewById(R.id.street_sure);
        sure.setText("去设置");
        street_show.setText("请开启GPS/位置信息");
        sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {//打开定位设置
                builder1.dismiss();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 1315);

            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View arg0) {//关闭
                builder1.dismiss();
            }
        });
        builder1.show();
    }

    @Override
    protected void onDestroy() {
        // Detaches the listener and stops the client before the activity is torn down, so no
        // further fixes call into it.
        if (BDAblistener != null && client != null) {
            client.unRegisterLocationListener(BDAblistener);
        }
        if (client != null && client.isStarted()) {
            client.stop();
        }

        super.onDestroy();
    }

    //--------------------百度-----------------------------
    //--------------------PopupMenuView-----------------------------
    private PopupMenuView mPopupMenuView_zhang;

    /**
     * Built on the first tap of the account-type row. It shows right away and dims the window, and
     * dismissal restores full opacity.
     */
    private void setZBTYPE_Meau2() {
        mPopupMenuView_zhang = new PopupMenuView(HuiKuanXinXiLuRuLieBiaoDetails.this);
        mPopupMenuView_zhang.setOnMenuClickListener(new OnOptionMenuClickListener2());
        mPopupMenuView_zhang.setMenuItems(getZBTYPE_item2());
        mPopupMenuView_zhang.setSites(3, 1, 0, 2);
        mPopupMenuView_zhang.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView_zhang.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        mPopupMenuView_zhang.show(HKLRRLCaiWuZhang_IV);
        setBackgroundAlpha(0.75f);

    }

    /**
     * The two fixed choices. The chosen title is what isPass checks and what the add and edit
     * requests send as $string8.
     */
    private List<OptionMenu> getZBTYPE_item2() {
        List<OptionMenu> list_yw = new ArrayList<OptionMenu>();
        list_yw.add(new OptionMenu("税务账"));
        list_yw.add(new OptionMenu("管理账"));
        return list_yw;
    }

    private class OnOptionMenuClickListener2 implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            // Copies the tapped option's title into the account-type field.
            HKLRRLCaiWuZhang.setText(menu.getTitle());
            return true;
        }
    }
    //--------------------PopupMenuView-----------------------------
}
