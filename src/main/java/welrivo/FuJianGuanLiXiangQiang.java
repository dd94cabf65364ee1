/*
 * Shows one log ("日志") attachment record and lets the user add one, edit or delete it, or delete
 * one stored file. The "bs" extra sets the mode: "添加" gives an editable form with a picker for new
 * files, while "修改" fills a read-only form from the "item" extra, loads stored files via
 * getFileLBE and offers edit or delete per the "info" flags. Every write takes one path: onClick
 * checks isPass, a confirmation reaches dialogControl, submitInBackground fills an asset SOAP
 * template on a worker thread and hanmsg shows the reply. The ids proid, lhid and filetype,
 * selImageList and the last location fix are the shared state read when a request is built.
 */
package welrivo;

import Adapter.FuJianGuanliXiangQingFileAdapter;

import android.Manifest;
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
import android.text.TextUtils;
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
import bean.QueryXmll;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.belrivia.wyp.oa.MyGridView;
import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.XuanZeXiangMuActivity;
import com.tbruyelle.rxpermissions.RxPermissions;

import e_mail.FileChooseUtil;

import imagepickerdemo.SelectDialog;
import imagepickerdemo.imageloader.GlideImageLoader;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;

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

import sousuo.CharacterParser;
import sousuo.PinyinComparator;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import utils.MyProgressDialog;

import alvevo.StreamTool;

/**
 * Also acts as the tap listener of the new-file grid (JLImagePickerAdapter), handled in
 * onItemClick; the stored-file grid uses itemOnclick instead.
 */
public class FuJianGuanLiXiangQiang extends AppCompatActivity implements JLImagePickerAdapter.OnRecyclerViewItemClickListener {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    private ListBean person;
    /**
     * Mode from the "bs" extra, compared in init, onClick, isPass and dialogControl. Only "添加" and
     * "修改" set up a screen; any other value leaves init with the form fields disabled and nothing
     * more.
     */
    private String bs = "";//"添加","修改"
    private Information info;
    private AlertDialog builder1;
    @InjectView(R.id.FJManagerXq_Title)
    EditText FJManagerXq_Title;
    @InjectView(R.id.FJManagerXq_BZ)
    EditText FJManagerXq_BZ;
    @InjectView(R.id.FJManagerXq_SCBtn)
    Button FJManagerXq_SCBtn;
    @InjectView(R.id.FJManagerXq_typeRL)
    RelativeLayout FJManagerXq_typeRL;
    @InjectView(R.id.FJManagerXq_type)
    TextView FJManagerXq_type;
    @InjectView(R.id.FJManagerXq_ProNameRL)
    RelativeLayout FJManagerXq_ProNameRL;
    @InjectView(R.id.FJManagerXq_ProName)
    TextView FJManagerXq_ProName;
    @InjectView(R.id.FJManagerXq_LouHaoRl)
    RelativeLayout FJManagerXq_LouHaoRl;
    @InjectView(R.id.FJManagerXq_LouHao)
    TextView FJManagerXq_LouHao;
    @InjectView(R.id.FJManagerXq_type_IV)
    ImageView FJManagerXq_type_IV;
    @InjectView(R.id.FJManagerXq_ProName_IV)
    ImageView FJManagerXq_ProName_IV;
    @InjectView(R.id.FJManagerXq_LouHao_IV)
    ImageView FJManagerXq_LouHao_IV;
    @InjectView(R.id.FJManagerXq_FJMyGridView)
    MyGridView _GridView;
    @InjectView(R.id.FJManagerXq_addFJ)
    Button FJManagerXq_addFJ;
    @InjectView(R.id.fjlb)
    TextView fjlb;
    @InjectView(R.id.tjfj)
    TextView tjfj;
    private MyProgressDialog progressDialog;//进度条
    private LocationManager lm;
    private ListBean item;
    @InjectView(R.id.FJManager_gridview)
    RecyclerView recyclerView;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    private Calendar calender2;
    private String[] pinyin;
    private HanyuPinyinOutputFormat format = null;
    private String XZpersonID = "";//选择的人员id
    /**
     * Project choices loaded by getProjectName. Index i matches item i of the project popup, which
     * OnOptionMenuClickListener5 relies on.
     */
    private List<ListBean> list = new ArrayList<>();//项目名称
    private String proid = "", lhid = "";//项目id、楼号id
    private PopupMenuView mPopupMenuView;
    private PopupMenuView mPopupMenuView5;
    /**
     * File types loaded once by getFileTypeName. Positions match the type popup, and each entry's
     * FileGL value decides which rows the choice shows.
     */
    List<ListBean> list_filetype = new ArrayList<>();//文件类型
    private String filetype = "";//文件类型id
    /**
     * Read by dialogControl outside add mode. The delete button sets "0" and the confirmed edit
     * sets "1"; with the initial "-1" a confirmation starts no request.
     */
    private String SCorXG = "-1";//0时表示进行了删除操作，1时表示进行了修改操作

    /**
     * Callback handed to GongGongLei's confirmation and result dialogs. getPosition receives a
     * result string and turns it into the next step.
     */
    private GongGongLei.viewControl dialogControl = new GongGongLei.viewControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(String result) {
            // The confirmation answer "确定1": add mode always submits an add, otherwise SCorXG
            // picks delete or edit, so that flag must be set before the dialog is shown.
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
                Intent intent = new Intent();
                setResult(1, intent);
                finish();
            }
        }
    };
    /**
     * Created on the main thread, so the results posted by submitInBackground's worker thread are handled
     * there. msg.what is the action code set in submitInBackground and msg.obj is the server reply text.
     */
    private Handler hanmsg = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // The progress dialog is dismissed first, whatever the outcome.
            CancelPD();
            int i = msg.what;
            String string1 = (String) msg.obj;

            // Code 3 is a single stored-file deletion. The grid is emptied and the file list
            // fetched again. The clear matters because getFileLBE appends to list_getfile; without
            // it, each remaining file would be listed twice.
            if (i == 3) {
                if (string1.equals("操作成功")) {
                    GongGongLei.BackTS(FuJianGuanLiXiangQiang.this, "操作成功 ", dialogControl);
                } else {
                    GongGongLei.BackTS(FuJianGuanLiXiangQiang.this, string1, dialogControl);
                }
                list_getfile.clear();
                if (mAdapter != null) {
                    mAdapter.updateListView(list_getfile);
                }
                getFileLBE();
            } else {
                if (string1.equals("操作成功")) {
                    GongGongLei.BackTS(FuJianGuanLiXiangQiang.this, string1, dialogControl);
                } else {
                    GongGongLei.BackTS(FuJianGuanLiXiangQiang.this, string1, dialogControl);
                }
            }
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fujianguanlixiangqing_layout);
        ButterKnife.inject(this);
        init();
    }

    /**
     * Reads the intent extras first, because both mode branches below use person, info and item.
     * onCreate calls this after ButterKnife.inject, so all view fields are already set.
     */
    private void init() {
        // Title starts empty, then takes the menu name from info, then a fixed title in either
        // mode.
        tvMainTitle.setText("");
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        bs = getIntent().getStringExtra("bs");
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
        }
        // Start disabled. This must run after inject, because setting click listeners there made
        // the chooser rows clickable.
        isEnable(false);
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        // Add mode: the stored-file label and grid start hidden, and so does the building row,
        // which only a file-type choice can bring back. Picker, grid and location permission are
        // set up so new files can carry coordinates.
        if (bs.equals("添加")) {
            isEnable(true);
            btn_add_HuaXiao.setText("确定");
            calender2 = Calendar.getInstance();
            tvMainTitle.setText("添加日志");
            fjlb.setVisibility(View.GONE);
            _GridView.setVisibility(View.GONE);
            FJManagerXq_LouHaoRl.setVisibility(View.GONE);
            initImagePicker();
            initWidget();
            initPermission(permissions1);
        } else if (bs.equals("修改")) {
            tvMainTitle.setText("日志");
            tjfj.setVisibility(View.GONE);
            isEnable(false);
            // Without an "item" extra the form stays empty and no stored files are fetched.
            if (getIntent().getSerializableExtra("item") != null) {
                item = (ListBean) getIntent().getSerializableExtra("item");
                initd();
                getFileLBE();
            }
            // Edit needs BtnEdit "1" and the menu id of the welrivo_日志管理 string. INVISIBLE keeps
            // the button's layout space.
            if (info != null && info.getBtnEdit().equals("1") && info.getMenuID().equals(getString(R.string.welrivo_日志管理))) {
                btn_add_HuaXiao.setVisibility(View.VISIBLE);
                btn_add_HuaXiao.setText("修改");
            } else {
                btn_add_HuaXiao.setVisibility(View.INVISIBLE);
            }
            // Delete needs BtnDel "1" and the same menu id; otherwise its visibility is left as
            // the layout sets it.
            if (info != null && info.getBtnDel().equals("1") && info.getMenuID().equals(getString(R.string.welrivo_日志管理))) {
                FJManagerXq_SCBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Turns editing of title, remark and the three chooser rows on or off together. A row that is
     * not clickable ignores taps even though its listener stays attached.
     */
    private void isEnable(boolean b) {
        FJManagerXq_Title.setEnabled(b);
        FJManagerXq_BZ.setEnabled(b);
        FJManagerXq_typeRL.setClickable(b);
        FJManagerXq_ProNameRL.setClickable(b);
        FJManagerXq_LouHaoRl.setClickable(b);
    }

    /**
     * Copies the record into the form and into proid, lhid and filetype, so an edit submitted
     * without new choices resends the stored ids. The project row is hidden when the record has no
     * project name, and the building row when its FileGL is "XiangMu_Type".
     */
    private void initd() {
        FJManagerXq_Title.setText(item.getJL_Title());
        FJManagerXq_BZ.setText(item.getBz());
        if (item.getProjectName().equals("")) {
            FJManagerXq_ProNameRL.setVisibility(View.GONE);
        } else {
            FJManagerXq_ProName.setText(item.getProjectName());
        }
        if (item.getFileGL().equals("XiangMu_Type")) {
            FJManagerXq_LouHaoRl.setVisibility(View.GONE);
        } else {
            FJManagerXq_LouHao.setText(item.getLouHao());
        }

        FJManagerXq_type.setText(item.getFileType());
        // Hints are cleared so empty read-only fields show blank instead of a prompt.
        FJManagerXq_BZ.setHint("");
        FJManagerXq_LouHao.setHint("");
        proid = item.getProject_ID();
        lhid = item.getLH_ID();
        filetype = item.getJL_Type();
    }

    /**
     * Click target for all six views bound in the injector. The chooser rows only get here while
     * isEnable(true) has made them clickable.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.FJManagerXq_typeRL, R.id.FJManagerXq_ProNameRL, R.id.FJManagerXq_SCBtn, R.id.FJManagerXq_LouHaoRl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Add mode: a valid form leads to the confirmation, whose answer arrives in
                // dialogControl.
                if (bs.equals("添加")) {
                    if (isPass()) {
                        GongGongLei.SubmitTS(this, "确定提交么", dialogControl);
                    }
                } else {
                    // In edit mode the same button acts twice. First, labelled "修改", it unlocks
                    // the form and creates the new-file picker. Then, labelled "确定", it marks
                    // SCorXG "1" and asks for confirmation.
                    if (btn_add_HuaXiao.getText().toString().equals("修改")) {
                        btn_add_HuaXiao.setText("确定");
                        if (mAdapter != null) {
                            mAdapter.updateListView(list_getfile);
                        }
                        tjfj.setVisibility(View.VISIBLE);
                        // initWidget creates a fresh empty selImageList, so an edit only sends
                        // files added after this tap.
                        initImagePicker();
                        initWidget();
                        initPermission(permissions1);
                        isEnable(true);
                    } else {
                        SCorXG = "1";
                        if (isPass()) {
                            GongGongLei.SubmitTS(this, "确定提交么", dialogControl);
                        }
                    }
                }
                break;
            case R.id.FJManagerXq_typeRL:
                // Types are fetched the first time; later taps reopen the popup built from the
                // cached list.
                if (list_filetype.size() > 0) {
                    if (mPopupMenuView != null) {
                        mPopupMenuView.show(FJManagerXq_type_IV);
                        setBackgroundAlpha(0.75f);
                    }
                } else {
                    getFileTypeName();
                }
                break;
            case R.id.FJManagerXq_ProNameRL:
                // Opens the project chooser with the current id; the choice comes back through
                // onActivityResult.
                Intent intent = new Intent(this, XuanZeXiangMuActivity.class);
                intent.putExtra("personInformation1", person);
                intent.putExtra("projectid", proid);
                startActivityForResult(intent, 0);
                break;
            case R.id.FJManagerXq_LouHaoRl:
                // The building chooser is filtered by project, so proid must be set first.
                if (proid.equals("")) {
                    Toast.makeText(this, "请先选择项目", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent1 = new Intent(this, XuanZeLouHao.class);
                    intent1.putExtra("lh", lhid);
                    intent1.putExtra("proid", proid);
                    startActivityForResult(intent1, 0);
                }
                break;
            case R.id.FJManagerXq_SCBtn:
                // Marks the pending confirmation as a delete.
                SCorXG = "0";
                GongGongLei.SubmitTS(this, "确定删除么", dialogControl);
                break;
        }
    }

    /**
     * Checks the form in a fixed order and stops at the first gap, showing its toast and returning
     * false. The building is required only for file type ids "1" and "2", and at least one new
     * file only in add mode. Example: title, type and project set, filetype "3", add mode, empty
     * selImageList: the building check is skipped, "请选择附件" is shown and the result is false.
     */
    private boolean isPass() {
        boolean valid = false;
        if (FJManagerXq_Title.getText().toString().equals("")) {
            Toast.makeText(this, "请填写标题", Toast.LENGTH_SHORT).show();
        } else if (FJManagerXq_type.getText().toString().equals("")) {
            Toast.makeText(this, "请选择附件类型", Toast.LENGTH_SHORT).show();
        } else if (FJManagerXq_ProName.getText().toString().equals("")) {
            Toast.makeText(this, "请选择项目", Toast.LENGTH_SHORT).show();
        } else if ((filetype.equals("1") || filetype.equals("2")) && FJManagerXq_LouHao.getText().toString().equals("")) {
            Toast.makeText(this, "请选择楼号", Toast.LENGTH_SHORT).show();
        } else if (bs.equals("添加")) {
            if (selImageList == null || selImageList.size() == 0) {
                Toast.makeText(this, "请选择附件", Toast.LENGTH_SHORT).show();
            } else {
                valid = true;
            }
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Runs the chosen request on a plain thread, because the SOAP call blocks, and posts the reply
     * to hanmsg. action must be one of the four strings tested below; the last is the message of
     * the _dialog that deletes one stored file.
     */
    private void submitInBackground(final String action) {
        // Stored so that hanmsg's CancelPD can dismiss it when the reply arrives.
        progressDialog = new MyProgressDialog(this, false, "");

        new Thread() {
            public void run() {
                super.run();
                String str = "";
                String jl = "";
                // what starts at 0 from obtain, so an action matching no branch arrives as code 0
                // with an empty reply.
                Message msg = Message.obtain();

                if (action.equals("添加")) {
                    str = readSoap();
                    msg.what = 0;
                    jl = QueryXmll.queryAddressByPhone(str, FuJianGuanLiXiangQiang.this, "附件管理添加");
                } else if (action.equals("删除")) {
                    str = readSoap1();
                    msg.what = 1;
                    jl = QueryXmll.queryAddressByPhone(str, FuJianGuanLiXiangQiang.this, "附件管理删除");
                } else if (action.equals("修改")) {
                    str = readSoap2();
                    msg.what = 2;
                    jl = QueryXmll.queryAddressByPhone(str, FuJianGuanLiXiangQiang.this, "附件管理修改");
                } else if (action.equals("确定删除此附件么")) {
                    str = readSoap3();
                    msg.what = 3;
                    jl = QueryXmll.queryAddressByPhone(str, FuJianGuanLiXiangQiang.this, "附件管理单个图片删除");
                }
                // Carries the reply text from QueryXmll, which hanmsg compares with "操作成功".
                msg.obj = jl;
                hanmsg.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Builds the add request from the fujianguanlitianjia.xml asset by replacing the $stringN
     * placeholders in turn. replaceAll reads $ and backslash in the replacement as group syntax,
     * so free text goes through escapeXml and then Matcher.quoteReplacement. A title such as
     * "A$1<B" therefore lands in the body as "A$1&lt;B" instead of breaking the call.
     */
    private String readSoap() {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("fujianguanlitianjia.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String str = new String(bytes);
        // A new record has no id yet, so $string0 is blanked.
        str = str.replaceAll("\\$string0", "");
        str = str.replaceAll("\\$string1", Matcher.quoteReplacement(escapeXml(FJManagerXq_Title.getText().toString())));
        str = str.replaceAll("\\$string2", filetype);
        str = str.replaceAll("\\$string4", person.getID());
        str = str.replaceAll("\\$string5", proid);
        str = str.replaceAll("\\$string6", lhid);
        str = str.replaceAll("\\$string7", Matcher.quoteReplacement(escapeXml(FJManagerXq_BZ.getText().toString())));//备注
        String fileinfo = "";
        // Adds one JIANLI_RIZHI_FILEinfo element per selected file, holding its name, stored
        // location and Base64 content; two files give two concatenated elements in $string8.
        // Location_X gets the longitude and Location_Y the latitude.
        for (int i = 0; i < selImageList.size(); i++) {
            fileinfo += "<JIANLI_RIZHI_FILEinfo><ID></ID><RiZhi_ID></RiZhi_ID><FileName>" + escapeXml(selImageList.get(i).name) + "</FileName><FileUrl></FileUrl><Location>" + selImageList.get(i).mAdress + "</Location><Location_X>" + selImageList.get(i).mCurrentLon + "</Location_X><Location_Y>" + selImageList.get(i).mCurrentLat + "</Location_Y><op_time>" + GongGongLei.getTime2() + "</op_time><FileByte>" + GongGongLei.fileToBase64(selImageList.get(i).path) + "</FileByte> </JIANLI_RIZHI_FILEinfo>";
        }
        str = str.replaceAll("\\$string8", Matcher.quoteReplacement(fileinfo));//文件
        Log.e("warn", str);
        return str;
    }

    /**
     * htmlEncode turns <, >, & and quotes into entities, so user text cannot end an XML element
     * early; null passes through unchanged.
     */
    private static String escapeXml(String s) {
        return s == null ? null : TextUtils.htmlEncode(s);
    }

    /**
     * The delete request needs only the record id and the acting person's id.
     */
    private String readSoap1() {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("fujianguanlishanchu.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String str = new String(bytes);
        str = str.replaceAll("\\$string1", item.getID());
        str = str.replaceAll("\\$string2", person.getID());
        Log.e("warn", str);
        return str;
    }

    /**
     * Same placeholders as readSoap, plus the record id, its original op_time and the department
     * id. New file elements carry the record id in RiZhi_ID and an empty op_time. selImageList is
     * checked for null because it exists only once initWidget has run.
     */
    private String readSoap2() {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("fujianguanlixiugai.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String str = new String(bytes);
        str = str.replaceAll("\\$string0", item.getID());
        str = str.replaceAll("\\$string1", Matcher.quoteReplacement(escapeXml(FJManagerXq_Title.getText().toString())));
        str = str.replaceAll("\\$string2", filetype);
        str = str.replaceAll("\\$string3", item.getOp_time());
        str = str.replaceAll("\\$string4", person.getID());
        str = str.replaceAll("\\$string5", proid);
        str = str.replaceAll("\\$string6", lhid);
        str = str.replaceAll("\\$string7", Matcher.quoteReplacement(escapeXml(FJManagerXq_BZ.getText().toString())));//备注
        String fileinfo = "";
        if (selImageList != null) {
            for (int i = 0; i < selImageList.size(); i++) {
                fileinfo += "<JIANLI_RIZHI_FILEinfo><ID></ID><RiZhi_ID>" + item.getID() + "</RiZhi_ID><FileName>" + escapeXml(selImageList.get(i).name) + "</FileName><FileUrl></FileUrl><Location>" + selImageList.get(i).mAdress + "</Location><Location_X>" + selImageList.get(i).mCurrentLon + "</Location_X><Location_Y>" + selImageList.get(i).mCurrentLat + "</Location_Y><op_time></op_time><FileByte>" + GongGongLei.fileToBase64(selImageList.get(i).path) + "</FileByte> </JIANLI_RIZHI_FILEinfo>";
            }
        }
        str = str.replaceAll("\\$string8", Matcher.quoteReplacement(fileinfo));//文件
        str = str.replaceAll("\\$string9", item.getDepartID());//部门id
        Log.e("warn", str);
        return str;
    }

    /**
     * Single stored-file delete: echoes the fields of the entry at filepos, which SC_PhotoControl
     * set before the confirmation.
     */
    private String readSoap3() {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("fujianguanlidangetupianshanchu.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String str = new String(bytes);
        str = str.replaceAll("\\$string1", list_getfile.get(filepos).getID());
        str = str.replaceAll("\\$string2", item.getID());
        str = str.replaceAll("\\$string3", list_getfile.get(filepos).getFileName());
        str = str.replaceAll("\\$string4", list_getfile.get(filepos).getFileUrl());
        str = str.replaceAll("\\$string5", list_getfile.get(filepos).getLocation());
        str = str.replaceAll("\\$string6", list_getfile.get(filepos).getLocation_X());
        str = str.replaceAll("\\$string7", list_getfile.get(filepos).getLocation_Y());
        Log.e("warn", str);
        return str;
    }

    /**
     * Clearing the field makes a second call a no-op.
     */
    private void CancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    /**
     * The checks run top to bottom and the first match wins. Most branches test the result code
     * set by the chooser screens; only the file-manager branch tests request code 9999, so it must
     * stay ahead of the RESULT_OK branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Building picked: its id is kept for the request and its name is shown.
        if (resultCode == 10015) {//选择楼号
            ListBean lb = (ListBean) data.getSerializableExtra("lhitem");
            lhid = lb.getID();
            FJManagerXq_LouHao.setText(lb.getLouHao());
        } else if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {//图片选择
            // Picked images are compressed before they join the selection; handler10 adds them
            // once the last file is done.
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    compressImages();
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                // Preview returns the full list as the user left it there, so it replaces the
                // selection instead of adding to it.
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        } else if (requestCode == 9999) {//文件管理
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    String chooseFilePath = FileChooseUtil.getInstance(this).getChooseFileResultPath(uri);
                    Log.e("warn", chooseFilePath + "chooseFilePath");
                    // A file from the system picker gets only a name and a path, with no location
                    // fields.
                    File file = new File(chooseFilePath);
                    ImageItem photo = new ImageItem();
                    photo.name = file.getName();
                    photo.path = chooseFilePath;
                    selImageList.add(photo);
                    adapter.setImages(selImageList);
                }
            }
        } else if (resultCode == 10035) {//选择项目
            ListBean lb = (ListBean) data.getSerializableExtra("proitem");
            proid = lb.getID();
            FJManagerXq_ProName.setText(lb.getProjectName());
            lhid = "";//楼号也需要重新选择
            FJManagerXq_LouHao.setText("");
        } else if (resultCode == RESULT_OK) {//返回文件的数据
            // Files from the "其他文件" option, requested with code 10099. Each is stamped with the
            // latest location fix, which is 0 and 0 before the first fix arrives.
            if (requestCode == 10099) {
                List<String> list = data.getStringArrayListExtra("paths");
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        Log.e("warn", list.get(i));
                        File file = new File(list.get(i));
                        ImageItem photo = new ImageItem();
                        photo.name = file.getName();
                        photo.path = list.get(i);
                        photo.mCurrentLon = mCurrentLon + "";
                        photo.mCurrentLat = mCurrentLat + "";
                        photo.mAdress = AddrStr + "";
                        photo.id = "";
                        selImageList.add(photo);
                    }
                    adapter.setImages(selImageList);
                }
            }
        } else if (resultCode == 1077) {//选择项目
            // Like 10035, this clears the building, which belongs to the old project.
            ListBean lb = (ListBean) data.getSerializableExtra("item");
            proid = lb.getID();
            lhid = "";
            FJManagerXq_LouHao.setText("");
            if (FJManagerXq_ProName != null) {
                FJManagerXq_ProName.setText(lb.getProjectName());
            }
        }
    }

    /**
     * Prepares a toneless pinyin format for getCharPinYin and clears the last result.
     */
    public void ChangeToPinYin() {
        format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        pinyin = null;
    }

    /**
     * Converts one character with the format from ChangeToPinYin and returns its first reading, so
     * a character with several readings yields only one. pinyin4j gives null for a non-Chinese
     * character, and this method then returns null.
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
        if (pinyin == null) {
            return null;
        }

        return pinyin[0];
    }


    /**
     * Dims the whole window while a popup is open; each popup's dismiss listener sets it back to
     * 1.
     */
    public void setBackgroundAlpha(float f) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }

    /**
     * Loads the projects for the person through the Project_List_All_QXDM SOAP call, with RYID set
     * to the person's id. The call runs on an io thread and the subscriber on the main thread;
     * each result is appended to list and the project popup is shown.
     */
    private void getProjectName() {
        progressDialog = new MyProgressDialog(FuJianGuanLiXiangQiang.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    SoapObject soapResponse;
                    String NAMESPACE = "http://tempuri.org/", METHOD_NAME = "Project_List_All_QXDM";
                    String SOAP_ACTION = "http://tempuri.org/Project_List_All_QXDM";
                    String ENDPOINT = Path.get_oaPath();
                    SoapObject rpc = new SoapObject(NAMESPACE, METHOD_NAME);
                    rpc.addProperty("RYID", person.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.setOutputSoapObject(rpc);
                    envelope.dotNet = true;
                    // Timeout of 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(ENDPOINT, 10000);
                    ht.debug = true;
                    try {
                        ht.call(SOAP_ACTION, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    // A .NET service with nothing to return serializes as "anyType{}", which is
                    // treated the same as no response.
                    if (envelope.getResponse() == null || envelope.getResponse().toString().equals("anyType{}")) {
                        subscriber.onError(new Exception("无数据"));
                    } else {
                        soapResponse = (SoapObject) envelope.bodyIn;
                        subscriber.onNext(soapResponse);
                        subscriber.onCompleted();
                    }

                } catch (Exception e) {
                    // Only the message "服务器维护中" is kept; every other failure becomes "error", so
                    // onError can pick the right toast.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        GongGongLei.cancelPD(progressDialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progressDialog);
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(FuJianGuanLiXiangQiang.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null && e.getMessage().equals("无数据")) {
                            Toast.makeText(FuJianGuanLiXiangQiang.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(FuJianGuanLiXiangQiang.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        // Results sit under the Project_List_All_QXDMResult property, one child
                        // per project.
                        SoapObject get_groupInfo_listResult = (SoapObject) result.getProperty("Project_List_All_QXDMResult");
                        int propertyCount = get_groupInfo_listResult.getPropertyCount();//项目数量

                        for (int i = 0; i < propertyCount; i++) {
                            SoapObject tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);
                            Log.e("warn", tmp.toString());
                            ListBean lb = new ListBean();
                            lb.setID(GongGongLei.getDataReal(tmp, "ID"));
                            lb.setProjectName(GongGongLei.getDataReal(tmp, "ProjectName"));
                            // Names over 20 characters are cut to 19 plus "...", so a 25-character
                            // name shows as 22 characters.
                            if (lb.getProjectName().length() > 20) {
                                lb.setProjectName(lb.getProjectName().substring(0, 19) + "...");
                            }
                            list.add(lb);
                        }
                        if (list.size() > 0) {
                            setZBTYPE_Meau5();
                        } else {
                            Toast.makeText(FuJianGuanLiXiangQiang.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Builds a new project popup from list, anchors it to the project arrow icon and dims the
     * window until it closes.
     */
    private void setZBTYPE_Meau5() {
        mPopupMenuView5 = new PopupMenuView(FuJianGuanLiXiangQiang.this, 0, 1);
        mPopupMenuView5.setOnMenuClickListener(new OnOptionMenuClickListener5());
        mPopupMenuView5.setMenuItems(getZBTYPE_item5());
        mPopupMenuView5.setSites(3, 1, 0, 2);
        mPopupMenuView5.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView5.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1);
            }
        });
        mPopupMenuView5.show(FJManagerXq_ProName_IV);
        setBackgroundAlpha(0.75f);
    }

    /**
     * Menu items follow list order, so a clicked position indexes list directly.
     */
    private List<OptionMenu> getZBTYPE_item5() {
        List<OptionMenu> list_yw = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            list_yw.add(new OptionMenu(list.get(i).getProjectName()));
        }
        return list_yw;
    }


    /**
     * Loads all file types through JianLi_FileTypeList, which takes no parameters, keeping ID,
     * FileType and FileGL, then shows the type popup. Threading and error mapping match
     * getProjectName.
     */
    private void getFileTypeName() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    SoapObject soapResponse;
                    String NAMESPACE = "http://tempuri.org/", METHOD_NAME = "JianLi_FileTypeList";
                    String SOAP_ACTION = "http://tempuri.org/JianLi_FileTypeList";
                    String ENDPOINT = Path.get_oaPath();
                    SoapObject rpc = new SoapObject(NAMESPACE, METHOD_NAME);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.setOutputSoapObject(rpc);
                    envelope.dotNet = true;
                    HttpTransportSE ht = new HttpTransportSE(ENDPOINT, 10000);
                    ht.debug = true;
                    try {
                        ht.call(SOAP_ACTION, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    if (envelope.getResponse() == null || envelope.getResponse().toString().equals("anyType{}")) {
                        subscriber.onError(new Exception("无数据"));
                    } else {
                        soapResponse = (SoapObject) envelope.bodyIn;
                        subscriber.onNext(soapResponse);
                        subscriber.onCompleted();
                    }

                } catch (Exception e) {
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        GongGongLei.cancelPD(progressDialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progressDialog);
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(FuJianGuanLiXiangQiang.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null && e.getMessage().equals("无数据")) {
                            Toast.makeText(FuJianGuanLiXiangQiang.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(FuJianGuanLiXiangQiang.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        SoapObject get_groupInfo_listResult = (SoapObject) result.getProperty("JianLi_FileTypeListResult");
                        int propertyCount = get_groupInfo_listResult.getPropertyCount();//文件类型数量

                        for (int i = 0; i < propertyCount; i++) {
                            SoapObject tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);
                            Log.e("warn", tmp.toString());
                            ListBean lb = new ListBean();
                            lb.setID(GongGongLei.getDataReal(tmp, "ID"));
                            lb.setFileType(GongGongLei.getDataReal(tmp, "FileType"));
                            lb.setFileGL(GongGongLei.getDataReal(tmp, "FileGL"));
                            list_filetype.add(lb);
                        }
                        // Only this first load builds mPopupMenuView; onClick reuses it while
                        // list_filetype is non-empty.
                        if (list_filetype.size() > 0) {
                            setZBTYPE_Meau();
                        } else {
                            Toast.makeText(FuJianGuanLiXiangQiang.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Type popup anchored to the type arrow icon; the window stays dimmed until it is dismissed.
     */
    private void setZBTYPE_Meau() {
        mPopupMenuView = new PopupMenuView(FuJianGuanLiXiangQiang.this, 0, 1);
        mPopupMenuView.setOnMenuClickListener(new OnOptionMenuClickListener());
        mPopupMenuView.setMenuItems(getZBTYPE_item());
        mPopupMenuView.setSites(3, 1, 0, 2);
        mPopupMenuView.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1);
            }
        });
        mPopupMenuView.show(FJManagerXq_type_IV);
        setBackgroundAlpha(0.75f);
    }

    /**
     * Item order matches list_filetype, so a clicked position maps back to its entry.
     */
    private List<OptionMenu> getZBTYPE_item() {
        List<OptionMenu> list_yw = new ArrayList<>();

        for (int i = 0; i < list_filetype.size(); i++) {
            list_yw.add(new OptionMenu(list_filetype.get(i).getFileType()));
        }
        return list_yw;
    }

    /**
     * Applies a type choice: stores its id in filetype and clears project and building, whose
     * choices depend on the type. FileGL "LouHao_Type" or "LouHaoOrXiangMu_Type" shows both rows
     * and "XiangMu_Type" only the project row; any other value leaves the rows as they were.
     */
    private class OnOptionMenuClickListener implements OptionMenuView.OnOptionMenuClickListener {

        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            FJManagerXq_type.setText(menu.getTitle());
            filetype = list_filetype.get(position).getID();
            proid = "";
            lhid = "";
            FJManagerXq_ProName.setText("");
            FJManagerXq_LouHao.setText("");
            if (list_filetype.get(position).getFileGL().equals("LouHao_Type")) {
                FJManagerXq_ProNameRL.setVisibility(View.VISIBLE);
                FJManagerXq_LouHaoRl.setVisibility(View.VISIBLE);
            } else if (list_filetype.get(position).getFileGL().equals("XiangMu_Type")) {
                FJManagerXq_ProNameRL.setVisibility(View.VISIBLE);
                FJManagerXq_LouHaoRl.setVisibility(View.GONE);
            } else if (list_filetype.get(position).getFileGL().equals("LouHaoOrXiangMu_Type")) {
                FJManagerXq_ProNameRL.setVisibility(View.VISIBLE);
                FJManagerXq_LouHaoRl.setVisibility(View.VISIBLE);
            }
            return true;
        }
    }

    /**
     * Stores the chosen project's id by position into list.
     */
    private class OnOptionMenuClickListener5 implements OptionMenuView.OnOptionMenuClickListener {

        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            FJManagerXq_ProName.setText(menu.getTitle());
            proid = list.get(position).getID();
            return true;
        }
    }

    /**
     * Fetches the stored files of the record (rz_id set to the item id) through
     * JianLi_RiZhi_File_List. Each entry becomes a Photo appended to list_getfile, and setFileView
     * shows them. A failure or empty reply hides the label and grid, so a record without files
     * shows no file section.
     */
    private void getFileLBE() {
        progressDialog = new MyProgressDialog(FuJianGuanLiXiangQiang.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    SoapObject soapResponse;
                    String NAMESPACE = "http://tempuri.org/", ENDPOINT = Path.get_oaPath(), METHOD_NAME = "JianLi_RiZhi_File_List";
                    String SOAP_ACTION = "http://tempuri.org/JianLi_RiZhi_File_List";

                    SoapObject rpc = new SoapObject(NAMESPACE, METHOD_NAME);
                    rpc.addProperty("rz_id", item.getID());

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.setOutputSoapObject(rpc);
                    envelope.dotNet = true;
                    HttpTransportSE ht = new HttpTransportSE(ENDPOINT, 10000);
                    ht.debug = true;
                    try {
                        ht.call(SOAP_ACTION, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "");
                    if (envelope.getResponse() == null) {
                        subscriber.onError(new Exception("无数据"));
                    } else if (envelope.getResponse().toString().equals("anyType{}")) {
                        subscriber.onError(new Exception("无数据"));
                    } else {
                        soapResponse = (SoapObject) envelope.bodyIn;
                        subscriber.onNext(soapResponse);
                    }

                } catch (Exception e) {
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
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
                        // The section becomes visible only when the service returned a list.
                        _GridView.setVisibility(View.VISIBLE);
                        fjlb.setVisibility(View.VISIBLE);
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("JianLi_RiZhi_File_ListResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();//附件数量

                        for (int i = 0; i < propertyCount1; i++) {
                            Photo lb = new Photo();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn", soap2.toString());
                            lb.setID(GongGongLei.getData(soap2.getProperty("ID")));
                            lb.setRiZhi_ID(GongGongLei.getData(soap2.getProperty("RiZhi_ID")));
                            lb.setFileName(GongGongLei.getData(soap2.getProperty("FileName")));
                            lb.setFileUrl(GongGongLei.getData(soap2.getProperty("FileUrl")));
                            lb.setLocation(GongGongLei.getData(soap2.getProperty("Location")));
                            lb.setLocation_X(GongGongLei.getData(soap2.getProperty("Location_X")));
                            lb.setLocation_Y(GongGongLei.getData(soap2.getProperty("Location_Y")));
                            lb.setOp_time(GongGongLei.getData(soap2.getProperty("op_time")));
                            list_getfile.add(lb);
                        }
                        setFileView();
                    }
                });
    }

    /**
     * Created by the first setFileView call and reused afterwards.
     */
    FuJianGuanliXiangQingFileAdapter mAdapter;
    /**
     * Delete callback of the stored-file adapter. It records the tapped position in filepos for
     * readSoap3, then asks for confirmation through _dialog.
     */
    private FuJianGuanliXiangQingFileAdapter.SC_PhotoControl SC_PhotoControl = new FuJianGuanliXiangQingFileAdapter.SC_PhotoControl() {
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
     * Stored files of the record. getFileLBE appends to it, so hanmsg clears it before a refetch.
     */
    private List<Photo> list_getfile = new ArrayList<>();

    /**
     * The first call creates the adapter, passing info and bs, and sets the item click listener;
     * later calls push the current list into the existing adapter.
     */
    private void setFileView() {
        if (mAdapter == null) {
            Log.e("warn", "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa1");
            mAdapter = new FuJianGuanliXiangQingFileAdapter(this, list_getfile, SC_PhotoControl, info, bs);
            _GridView.setAdapter(mAdapter);
            Log.e("warn", "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
            _GridView.setOnItemClickListener(new itemOnclick());
        } else {
            mAdapter.updateListView(list_getfile);
        }
    }

    private class itemOnclick implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
            // Opening is allowed from the 日志管理 menu with BtnExport "1", or from the 日志列表 menu;
            // every other case only shows a toast.
            if (info != null && info.getMenuID().equals(getString(R.string.welrivo_日志管理)) && info.getBtnExport().equals("1")) {
                // The second argument is the file's id, which openFile names filetype; an empty id
                // sends documents to the local viewer.
                openFile(list_getfile.get(position).getFileUrl(), list_getfile.get(position).getID());
            } else if (info != null && info.getMenuID().equals(getString(R.string.welrivo_日志列表))) {
                openFile(list_getfile.get(position).getFileUrl(), list_getfile.get(position).getID());
            } else {
                Toast.makeText(FuJianGuanLiXiangQiang.this, "您暂无权限查看详情", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Index into list_getfile of the file awaiting deletion; -1 until SC_PhotoControl sets it.
     */
    int filepos = -1;

    /**
     * Images go to the image viewer. Documents that fileStyle accepts go to the local viewer when
     * the id is empty and to a browser otherwise. URLs matching neither test do nothing.
     */
    private void openFile(String url, String filetype) {
        ArrayList<String> list = new ArrayList<>();
        if (GongGongLei.ImageUrl(url)) {
            list.add(url);
            imageBrower1(list, 0);
        } else if (GongGongLei.fileStyle(url)) {
            if (filetype.equals("")) {
                Intent intent = new Intent(FuJianGuanLiXiangQiang.this, ShowLocaFile.class);
                intent.putExtra("url", url);
                startActivity(intent);
            } else {
                try {
                    // Tries one browser package first. startActivity throws when that activity is
                    // not installed, which moves on to a second package and finally to any app
                    // that handles ACTION_VIEW.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));// url为你的网页地址
                    intent.setClassName("com.UCMobile", "com.UCMobile.main.UCMobile");
                    startActivity(intent);
                } catch (Exception e) {
                    try {
                        Log.e("warn", "UC浏览器不存在");
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(url));// url为你的网页地址
                        intent.setClassName("com.tencent.mtt", "com.tencent.mtt.MainActivity");
                        startActivity(intent);
                    } catch (Exception e1) {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                }
            }
        }
    }

    /**
     * Opens ImageShowLoca at picindex within urls2, with type 0.
     */
    public void imageBrower1(ArrayList<String> urls2, int picindex) {
        Intent intent = new Intent(this, ImageShowLoca.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", picindex);
        intent.putExtra("type", 0);
        startActivity(intent);
    }

    /**
     * The message doubles as the action passed to submitInBackground, so rewording it changes what the
     * confirm button does.
     */
    private void _dialog(final String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                submitInBackground(message);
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

    /**
     * Runs on the main thread once compressImages has a compressed file for every picked image.
     * Item i of images takes the path and name of compressed file i plus the current location;
     * then all items join selImageList and the grid is refreshed.
     */
    private Handler handler10 = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            GongGongLei.cancelPD(progressDialog);

            for (int i = 0; i < list_file.size(); i++) {
                images.get(i).id = "";
                images.get(i).path = list_file.get(i).getPath();
                images.get(i).mCurrentLat = mCurrentLat + "";
                images.get(i).mCurrentLon = mCurrentLon + "";
                images.get(i).mAdress = AddrStr;
                images.get(i).name = list_file.get(i).getName();
            }
            selImageList.addAll(images);
            adapter.setImages(selImageList);
        }
    };

    /**
     * Request codes for picking and previewing, matched in onActivityResult. IMAGE_ITEM_ADD is the
     * position onItemClick receives for the add tile.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Cap on the size of selImageList; each picker launch allows maxImgCount minus the current
     * count.
     */
    private int maxImgCount = 30;//允许选择图片最大数
    private Bitmap myBitmap = null;
    /**
     * New files for the pending add or edit; null until initWidget runs.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    private JLImagePickerAdapter adapter;

    /**
     * Removes a file from the new-file grid after confirmation. Only the local list changes;
     * nothing is sent to the server.
     */
    private JLImagePickerAdapter.IDialogControl dialogControl1 = new JLImagePickerAdapter.IDialogControl() {
        @Override
        public void onShowDialog() {
        }

        @Override
        public void getPosition(View view, int position) {
            AlertDialog.Builder builder = new AlertDialog.Builder(FuJianGuanLiXiangQiang.this);
            builder.setTitle("提示");
            builder.setMessage("确定删除此附件吗？");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // position is the tapped tile; later files shift down by one and setImages
                    // redraws the grid.
                    selImageList.remove(position);
                    adapter.setImages(selImageList);
                }
            });
            builder.show();
        }
    };

    /**
     * Configures the shared ImagePicker singleton: camera tile on, cropping off, up to maxImgCount
     * picks. onItemClick later overwrites the limit with the room left.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //不允许裁剪
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    /**
     * Starts a new empty selection and binds it to a 4-column grid; the adapter reports taps to
     * this activity's onItemClick.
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
     * Skips show() while the activity is finishing, but still returns the dialog.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * The add tile opens a three-way chooser (camera, album, other file); any other position
     * previews the tapped entry.
     */
    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            case IMAGE_ITEM_ADD:
                //打开选择,本次允许选择的数量
                List<String> names = new ArrayList<>();
                names.add("拍照");
                names.add("相册");
                names.add("其他文件");
                showDialog(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0:
                                // The limit is the room left: with 27 files already selected, the
                                // picker allows 3 more.
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent0 = new Intent(FuJianGuanLiXiangQiang.this, ImageGridActivity.class);
                                intent0.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                                // EXTRAS_TAKE_PICKERS opens the camera straight away; camera and
                                // album results both return with REQUEST_CODE_SELECT.
                                startActivityForResult(intent0, REQUEST_CODE_SELECT);
                                break;
                            case 1:
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent1 = new Intent(FuJianGuanLiXiangQiang.this, ImageGridActivity.class);
                                startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                break;
                            case 2:
                                // Other files go through LFilePicker with request code 10099, one
                                // file per pick.
                                new LFilePicker()
                                        .withActivity(FuJianGuanLiXiangQiang.this)
                                        .withRequestCode(10099)
                                        .withIconStyle(2)
                                        .withMutilyMode(false)
                                        .start();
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
                    // The start index is computed on the full list, before non-image entries are
                    // dropped.
                    int index = GongGongLei.imageIndex(list_, position);
                    for (int i = 0; i < list_.size(); i++) {
                        if (GongGongLei.fileStyle(list_.get(i).path)) {
                            list_.remove(i);
                            // Steps back after a removal so the entry that moved into slot i is
                            // checked too.
                            i--;
                        } else {
                            list_1.add(list_.get(i).path);
                        }
                    }
                    imageBrower1(list_1, index);
                } else if (GongGongLei.fileStyle(list_.get(position).path)) {
                    Intent intent = new Intent(FuJianGuanLiXiangQiang.this, ShowLocaFile.class);
                    intent.putExtra("url", list_.get(position).path);
                    startActivity(intent);
                } else {
                    Toast.makeText(FuJianGuanLiXiangQiang.this, "暂不支持打开此格式的附件", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    ArrayList<ImageItem> images = null;

    /**
     * On API level M and later without write permission, requests read and write access and
     * returns false. The user's answer arrives later through the permission callback, so false
     * means not granted yet.
     */
    public boolean isGrantExternalRW() {
        boolean isGrant = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            isGrant = true;
        }
        return isGrant;
    }

    /**
     * System picker for any openable file; the result arrives in the request code 9999 branch of
     * onActivityResult.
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

    /**
     * Compressed outputs of the current batch; handler10 pairs them with images by index.
     */
    List<File> list_file = new ArrayList<>();
    Photo photo = null;

    /**
     * Compresses the picked images with Luban, leaving files under 70 KB as they are. Completion
     * is counted: when list_file holds as many files as images, handler10 is told to add them. A
     * failure dismisses the progress dialog and adds nothing.
     */
    private void compressImages() {
        List<String> list = new ArrayList<>();
        list_file.clear();
        for (int i = 0; i < images.size(); i++) {
            list.add(images.get(i).path);
        }
        progressDialog = new MyProgressDialog(FuJianGuanLiXiangQiang.this, false, "图片压缩中...");

        Luban.with(this)
                .load(list)                                   // 传人要压缩的图片列表
                .ignoreBy(70)                                  // 忽略不压缩图片的大小
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        list_file.add(file);
                        // The message is sent once, on the success that brings list_file up to
                        // images.size().
                        if (list_file.size() == images.size()) {
                            Message msg = Message.obtain();
                            msg.obj = "完成";
                            handler10.sendMessage(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progressDialog);
                        Toast.makeText(FuJianGuanLiXiangQiang.this, "图片压缩失败", Toast.LENGTH_SHORT).show();
                    }
                }).launch();
    }

    private static String[] PERMISSIONS_STORAGE1 = {Manifest.permission.READ_CONTACTS};
    /**
     * Location permissions checked before the location client starts.
     */
    private String[] permissions1 = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * checkPermission returns the permissions not yet granted. If none are left, location starts
     * at once; otherwise they are requested.
     */
    private void initPermission(String[] permissions1) {
        String[] permissions = CheckPermissionUtils.checkPermission(this, permissions1);
        if (permissions.length == 0) { //说明已经获取到所有权限
            getLocationClientOption();
        } else {
            chechVersion(permissions);
        }
    }

    private void chechVersion(String[] permissions) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(permissions)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    // One combined result covers all requested permissions. A denial shows a toast
                    // and asks again while the system still lets the app ask.
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            getLocationClientOption();
                        } else {
                            Toast.makeText(FuJianGuanLiXiangQiang.this, getString(R.string.selectPower), Toast.LENGTH_SHORT).show();
                            // Asks again with the full location set held in the field.
                            if (CheckPermissionUtils.canAskAgain(FuJianGuanLiXiangQiang.this, permissions)) {
                                initPermission(permissions1);
                            }
                        }
                    }
                });
    }

    /**
     * Latest fix, 0 until the first one arrives. BDAblistener writes these values, and new files
     * carry them as Location_Y and Location_X.
     */
    private double mCurrentLat = 0;//纬度
    private double mCurrentLon = 0;//经度
    private Double lastX = 0.0;
    /**
     * Address text of the latest fix, sent as each new file's Location.
     */
    private String AddrStr = "";
    /**
     * Receives a fix every 2000 ms, the scan span set in getLocationClientOption. A fix is kept
     * only while isLocation reports GPS on, and that check also shows or hides the GPS prompt.
     */
    private BDAbstractLocationListener BDAblistener = new BDAbstractLocationListener() {//定位监听
        @Override
        public void onReceiveLocation(BDLocation location) { //接收定位信息

            if (isLocation()) {
                mCurrentLat = location.getLatitude();
                mCurrentLon = location.getLongitude();
                AddrStr = location.getAddrStr();
                Log.e("warn", mCurrentLat + "mCurrentLat" + mCurrentLon + "mCurrentLon" + location.getAddrStr());
                //发送定位信息
                Message message = new Message();
                message.obj = AddrStr;
                mHandler.sendMessage(message);
            }

        }
    };
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String s = (String) msg.obj;
        }
    };
    private LocationClientOption mOption;
    private LocationClient client = null;


    /**
     * Configures and starts the location client: high accuracy, bd09ll coordinates, a 2000 ms
     * interval, address text and GPS. setIsNeedLocationDescribe is called twice, and the later
     * false is what applies.
     */
    public void getLocationClientOption() {
        mOption = new LocationClientOption();
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，设置定位模式，默认高精度 LocationMode.Hight_Accuracy：高精度； LocationMode. Battery_Saving：低功耗； LocationMode. Device_Sensors：仅使用设备；
        mOption.setCoorType("bd09ll");//可选，设置返回经纬度坐标类型，默认gcj02 gcj02：国测局坐标；bd09ll：百度经纬度坐标；bd09：百度墨卡托坐标；海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        mOption.setScanSpan(2000);//可选，设置发起定位请求的间隔，int类型，单位ms
        mOption.setIsNeedAddress(true);// 可选，设置是否需要地址信息，默认不需要
        mOption.setIsNeedLocationDescribe(true);
        mOption.setNeedDeviceDirect(true);
        mOption.setLocationNotify(true);
        mOption.setIgnoreKillProcess(true);
        mOption.setIsNeedLocationDescribe(false);
        mOption.setIsNeedLocationPoiList(false);
        mOption.SetIgnoreCacheException(false);
        mOption.setOpenGps(true);
        mOption.setIsNeedAltitude(false);
        mOption.setEnableSimulateGps(true);

        // A new client is created per call; onDestroy unregisters the listener and stops the
        // client.
        client = new LocationClient(this);
        client.setLocOption(mOption);
        client.registerLocationListener(BDAblistener);
        client.start();
    }

    /**
     * Returns whether the GPS provider is on and keeps at most one prompt open. The prompt is
     * shown when GPS is off and none is showing, and dismissed once GPS is back on.
     */
    private boolean isLocation() {
        boolean b = false;
        boolean dw = isDW();

        if (!dw) {
            if (builder1 != null) {
                if (!builder1.isShowing()) {
                    setBuilder1();
                }
            } else {
                setBuilder1();
            }
            b = false;
        } else {
            if (builder1 != null && builder1.isShowing()) {
                builder1.dismiss();
            }
            b = true;
        }
        return b;
    }

    /**
     * Only the GPS provider counts, so with just network location enabled this returns false.
     */
    private boolean isDW() {
        lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        //判断是否为GPS位置控制，true代表打开，flase代表未打开
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Builds the GPS prompt from the dituxuanjielu_layout layout, hiding the rows it does not
     * need. "去设置" opens the system location settings, and after returning the next fix checks GPS
     * again through isLocation.
     */
    private void setBuilder1() {
        builder1 = new AlertDialog.Builder(FuJianGuanLiXiangQiang.this).create();
        View view = LayoutInflater.from(FuJianGuanLiXiangQiang.this).inflate(R.layout.dituxuanjielu_layout, null);
        builder1.setView(view);
        TextView street_name = (TextView) view.findViewById(R.id.street_name);
        TextView street_show = (TextView) view.findViewById(R.id.street_show);
        TextView tel_nei = (TextView) view.findViewById(R.id.tel_nei);
        tel_nei.setVisibility(View.GONE);
        street_name.setVisibility(View.GONE);
        Button cancel = (Button) view.findViewById(R.id.street_cancel);
        Button _sure = (Button) view.findViewById(R.id.street_sure);
        _sure.setText("去设置");
        street_show.setText("请开启GPS/位置信息");
        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder1.dismiss();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

                startActivityForResult(intent, 1315);

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder1.dismiss();
            }
        });
        builder1.show();
    }

    /**
     * Unregisters and stops before super, so no further fixes reach this activity once it is gone.
     */
    @Override
    protected void onDestroy() {
        if (BDAblistener != null && client != null) {
            client.unRegisterLocationListener(BDAblistener);
        }
        if (client != null && client.isStarted()) {
            client.stop();
        }

        super.onDestroy();
    }

}
