/*
 * Drives an editable form for one person's basic archive record. init picks the record lb from a
 * Singleton slot chosen by the "state" extra, or falls back to listBean or Singleton.getJb_info,
 * and init1 copies it into the views. Values are entered through date pickers, popup menus, an
 * address picker activity and an image picker. Title, specialty and education choices come from
 * SOAP lookups run on an io thread and delivered on the main thread. On confirm, isPass validates,
 * XG_Info copies the views back into lb and stores it in the same Singleton slot, and the screen
 * finishes. The chosen IDs (ZCQK, ZhuanYeID, XueLiID), the photo bitmap bm and progressDialog are
 * shared across these steps.
 */
package obneza;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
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

import bean.GongGongLei;
import bean.Information;
import bean.JiBenData;
import bean.ListBean;
import bean.Path;
import bean.QueryXmll;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.belrivia.wyp.oa.R;

import imagepickerdemo.SelectDialog;
import imagepickerdemo.imageloader.GlideImageLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import utils.MyProgressDialog;
import utils.Singleton;

import alvevo.StreamTool;

public class JiBenXinXi extends AppCompatActivity{
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.personPhoto)
    ImageView personPhoto;
    @InjectView(R.id.touxiangtext)
    TextView touxiangtext;
    @InjectView(R.id.JBXX_TiaoBiaoRiQi)
    TextView JBXX_TiaoBiaoRiQi;
    @InjectView(R.id.JBXX_Name)
    TextView JBXX_Name;
    @InjectView(R.id.JBXX_sex)
    TextView JBXX_sex;
    /**
     * Serves only as the anchor that mPopupMenuView1 appears against; the chosen value is written
     * into JBXX_sex, not here.
     */
    @InjectView(R.id.JBXX_sexPOP)
    TextView JBXX_sexPOP;
    @InjectView(R.id.JBXX_data)
    TextView JBXX_data;
    @InjectView(R.id.JBXX_ShenGao)
    EditText JBXX_ShenGao;
    @InjectView(R.id.JBXX_MinZu)
    TextView JBXX_MinZu;
    /**
     * Image views named with XiaLa are anchors for the shared menu mPopupMenuView6; each one
     * matches one of the codes 1001, 1002, 1004 or 1005.
     */
    @InjectView(R.id.JBXX_MinZuXiaLa)
    ImageView JBXX_MinZuXiaLa;
    @InjectView(R.id.JBXX_JiGuan)
    TextView JBXX_JiGuan;
    @InjectView(R.id.JBXX_XueXing)
    TextView JBXX_XueXing;
    @InjectView(R.id.JBXX_XueXingXiaLa)
    ImageView JBXX_XueXingXiaLa;
    @InjectView(R.id.JBXX_SanQi)
    TextView JBXX_SanQi;
    @InjectView(R.id.JBXX_SanQiPop)
    TextView JBXX_SanQiPop;
    @InjectView(R.id.JBXX_ZhengZhiMianMao)
    TextView JBXX_ZhengZhiMianMao;
    @InjectView(R.id.JBXX_ZhengZhiMianMaoXiaLa)
    ImageView JBXX_ZhengZhiMianMaoXiaLa;
    @InjectView(R.id.JBXX_HunYin)
    TextView JBXX_HunYin;
    @InjectView(R.id.JBXX_HunYinXiaLa)
    ImageView JBXX_HunYinXiaLa;
    @InjectView(R.id.JBXX_ChuShengDi)
    TextView JBXX_ChuShengDi;
    @InjectView(R.id.JBXX_JiBing)
    TextView JBXX_JiBing;
    @InjectView(R.id.JBXX_JiBingPop)
    TextView JBXX_JiBingPop;
    @InjectView(R.id.JBXX_ZhaoPinQuDao)
    TextView JBXX_ZhaoPinQuDao;
    @InjectView(R.id.JBXX_ZhaoPinQuDaoPop)
    TextView JBXX_ZhaoPinQuDaoPop;
    /**
     * The introducer name and phone fields only matter when the channel is "内部介绍"; their row
     * JBXX_JSRL is shown or hidden to match.
     */
    @InjectView(R.id.JBXX_JSR)
    EditText JBXX_JSR;
    @InjectView(R.id.JBXX_JSRTel)
    EditText JBXX_JSRTel;
    @InjectView(R.id.JBXX_BiYeRiQi)
    TextView JBXX_BiYeRiQi;
    @InjectView(R.id.JBXX_ZhiChengQingKuang)
    TextView JBXX_ZhiChengQingKuang;
    @InjectView(R.id.JBXX_ZCQKPop)
    TextView JBXX_ZCQKPop;
    @InjectView(R.id.JBXX_ZhengShu)
    TextView JBXX_ZhengShu;
    @InjectView(R.id.JBXX_ZYPop)
    TextView JBXX_ZYPop;
    @InjectView(R.id.JBXX_QiTaZhengShu)
    TextView JBXX_QiTaZhengShu;
    @InjectView(R.id.JBXX_XLPop)
    TextView JBXX_XLPop;
    @InjectView(R.id.JBXX_HuKouAdress)
    TextView JBXX_HuKouAdress;
    @InjectView(R.id.JBXX_ShenFenZheng)
    EditText JBXX_ShenFenZheng;
    @InjectView(R.id.JBXX_ShengYu)
    TextView JBXX_ShengYu;
    @InjectView(R.id.JBXX_ShengYuPop)
    TextView JBXX_ShengYuPop;
    @InjectView(R.id.JBXX_newAdress)
    TextView JBXX_newAdress;
    @InjectView(R.id.JBXX_familyTel)
    EditText JBXX_familyTel;
    @InjectView(R.id.JBXX_Tel)
    EditText JBXX_Tel;
    @InjectView(R.id.JBXX_Email)
    EditText JBXX_Email;
    @InjectView(R.id.JBXX_LianXiRen)
    EditText JBXX_LianXiRen;
    @InjectView(R.id.JBXX_LianXiRenTel)
    EditText JBXX_LianXiRenTel;
    /**
     * Visibility is switched by OnOptionMenuClickListener4 and set to visible by init1; init1
     * never hides it again.
     */
    @InjectView(R.id.JBXX_JSRL)
    LinearLayout JBXX_JSRL;
    @InjectView(R.id.JBXX_XL_Rl)
    RelativeLayout JBXX_XL_Rl;
    @InjectView(R.id.ZCQK_Rl)
    RelativeLayout ZCQK_Rl;
    @InjectView(R.id.JBXX_ZY_RL)
    RelativeLayout JBXX_ZY_RL;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.NeiXian_Tel)
    EditText NeiXian_Tel;
    @InjectView(R.id.JBXX_yhkh)
    EditText JBXX_yhkh;
    @InjectView(R.id.JBXX_khh)
    EditText JBXX_khh;
    @InjectView(R.id.JBXX_SCJN)
    EditText JBXX_SCJN;
    @InjectView(R.id.JBXX_ChuChai)
    TextView JBXX_ChuChai;
    @InjectView(R.id.JBXX_ChuChai_RL)
    RelativeLayout JBXX_ChuChai_RL;
    @InjectView(R.id.JBXX_ChuChaiPop)
    TextView JBXX_ChuChaiPop;
    @InjectView(R.id.JBXX_BYSchool)
    EditText JBXX_BYSchool;
    @InjectView(R.id.JBXX_BYZhuanYe)
    EditText JBXX_BYZhuanYe;
    @InjectView(R.id.JBXX_FZJL)
    TextView JBXX_FZJL;
    /**
     * Anchor for the criminal-record menu mPopupMenuView11, which the JBXX_FZJL_RL row opens.
     */
    @InjectView(R.id.jbxx_FZJL_iv)
    ImageView jbxx_FZJL_iv;
    @InjectView(R.id.JBXX_FZJL_RL)
    RelativeLayout JBXX_FZJL_RL;
    @InjectView(R.id.JBXX_CBSJ)
    TextView JBXX_CBSJ;
    @InjectView(R.id.jbxx_CBSJ_iv)
    ImageView jbxx_CBSJ_iv;
    @InjectView(R.id.JBXX_CBSJ_RL)
    RelativeLayout JBXX_CBSJ_RL;
    /**
     * Wired to sureTS through onClick and left out of isEdit, so it stays clickable in view-only
     * mode.
     */
    @InjectView(R.id.JBXX_Remove)
    Button JBXX_Remove;
    @InjectView(R.id.JBXX_grah)
    EditText JBXX_grah;
    /**
     * Each date picker has its own trio of dateStr, month and day plus its own calendar: 1 birth
     * date, 2 fill-in date, 3 graduation date, 4 the CBSJ date.
     */
    private String dateStr, dateStr2, dateStr3, dateStr4;
    private String month1, day1, month2, day2, month3, day3, month4, day4;
    /**
     * All four calendars are created once in init and only read afterwards, so every picker opens
     * on the date the screen was created, not on the value already shown.
     */
    private Calendar calender, calender2, calender3, calender4;
    /**
     * The record being edited. init loads it from Singleton, getResult and init0 replace it,
     * XG_Info and lb_data create it when it is null, and XG_Info writes it back to Singleton.
     */
    private ListBean lb;
    /**
     * Taken from the "personInformation" extra. Its ID is sent as UserID by getResult and fills
     * $AWR8 in the add and edit templates, so those paths need it non-null.
     */
    public ListBean personInformation;
    private MyProgressDialog progressDialog;
    /**
     * Supplies name, sex and phone numbers for display when lb is null, and seeds the Name and
     * UserID of a newly created lb.
     */
    private ListBean listBean;
    /**
     * Carries permission flags: getBtnAdd and getBtnEdit return "1" or "0" and decide whether the
     * form is editable and whether the confirm button is shown.
     */
    private Information info1;
    private PopupMenuView mPopupMenuView1, mPopupMenuView2, mPopupMenuView3, mPopupMenuView4, mPopupMenuView5,
            mPopupMenuView6, mPopupMenuView7, mPopupMenuView8, mPopupMenuView9, mPopupMenuView10, mPopupMenuView11;
    /**
     * Value of the "into" extra. init1 uses it to choose how to fill the form when lb is null.
     */
    private String from = "";
    /**
     * "zc" selects the Da_info Singleton slot; any other value, or none, selects Da_SPinfo. The
     * same choice is made when loading in init and when saving in XG_Info.
     */
    String state = "";
    /**
     * True after getResult parses a record; false after it reports "无数据".
     */
    private boolean isHave = false;
    /**
     * The five option lists are loaded lazily by getSelectDialog, only for the code that is asked
     * for, and then kept for the life of the screen.
     */
    private List<String> list_MZ = null;//民族状况
    private List<String> list_XX = null;//血型状况
    private List<String> list_XZ = null;//星座状况
    private List<String> list_ZZMM = null;//政治面貌状况
    private List<String> list_HYZK = null;//婚姻状况

    /**
     * Handler for the result string posted by KZ_JBXX's worker thread. It is created on the main
     * thread with the activity, so handleMessage runs there. It dismisses the progress dialog
     * first, then either finishes with result 1 on "操作成功" or shows a failure toast.
     */
    private Handler handler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelPD();
            String resultCode = (String) msg.obj;
            // msg.obj must be a non-null String; KZ_JBXX starts resultCode as "" and so always
            // posts a String.
            if (resultCode.equals("操作成功")) {
                Toast.makeText(JiBenXinXi.this, "提交成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                setResult(1, intent);
                finish();
            } else if (resultCode.equals("服务器维护中")) {
                Toast.makeText(JiBenXinXi.this, "提交失败,请联系管理员", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(JiBenXinXi.this, "提交失败:" + resultCode, Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Request code for both image-picker launches; onActivityResult only accepts picked images
     * when it comes back with this code.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Passed to ImagePicker both in initImagePicker and on every launch from photoperson, so one
     * image replaces the previous one.
     */
    private int maxImgCount = 1;               //允许选择图片最大数
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * The most recent selection returned by the picker; compressPhotos reads the path of each
     * item.
     */
    ArrayList<ImageItem> images = null;
    /**
     * Title options for the ZCQK menu. Index 0 is a synthetic "无" entry with an empty ID, so a
     * menu position is also the index into this list.
     */
    List<ListBean> list_zc = new ArrayList<>();
    /**
     * ID of the chosen title. "" means either nothing chosen yet or "无", and that blocks opening
     * the specialty menu.
     */
    private String ZCQK = "";
    /**
     * Specialty options for the chosen title. They are cleared and refetched each time the
     * specialty row is tapped, and ZhuanYeID is reset whenever the title changes.
     */
    List<ListBean> list_zy = new ArrayList<>();
    private String ZhuanYeID = "";
    /**
     * Education options. getXueLiData appends without clearing; it is only reached while
     * mPopupMenuView10 is null or this list is empty.
     */
    List<ListBean> list_xl = new ArrayList<>();
    private String XueLiID = "";
    /**
     * A non-null value means a new photo was picked during this visit. XG_Info encodes it to
     * Base64, and isPass accepts it in place of a stored image URL.
     */
    Bitmap bm;
    /**
     * Receives the compressed photo file. It is created on the main thread, so decoding and
     * setImageBitmap run on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelPro();
            File file = (File) msg.obj;
            // When the file is missing, nothing is shown; the compression dialog has already been
            // dismissed above.
            if (file.exists()) {
                // The previous bitmap is recycled before replacement so that its pixel memory is
                // released instead of piling up over repeated picks.
                if (bm != null) {
                    bm.recycle();
                    bm = null;
                }
                bm = BitmapFactory.decodeFile(file.getPath());
                personPhoto.setImageBitmap(bm);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.jibenxinxi_layout);
        ButterKnife.inject(this);
        init();

    }

    /**
     * Decides where the record comes from, whether the form is editable and whether the confirm
     * button shows. It then renders the record through init1.
     */
    private void init() {
        btn_add_HuaXiao.setText("");
        tvMainTitle.setText("档案信息");
        // getSerializableExtra returns null when the extra is absent, and later SOAP builders then
        // fail on personInformation.getID().
        personInformation = (ListBean) getIntent().getSerializableExtra("personInformation");
        if (getIntent().getSerializableExtra("listBean") != null) {
            listBean = (ListBean) getIntent().getSerializableExtra("listBean");
        }
        if (getIntent().getSerializableExtra("info1") != null) {
            info1 = (Information) getIntent().getSerializableExtra("info1");
        }
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        calender3 = Calendar.getInstance();
        calender4 = Calendar.getInstance();

        // The name field is disabled here and isEdit never touches it, so the name is never
        // editable on this screen.
        JBXX_Name.setEnabled(false);
        state = getIntent().getStringExtra("state");
        if (state != null && state.equals("zc")) {
            Singleton.getInstance();
            lb = Singleton.getDa_info();
        } else {
            Singleton.getInstance();
            lb = Singleton.getDa_SPinfo();
        }
        btn_add_HuaXiao.setText("确定");
        // The caller must pass the "edit" extra; if it is missing, getStringExtra returns null and
        // this comparison throws.
        if (getIntent().getStringExtra("edit").equals("编辑")) {
            btnEdit();
            // Editable only when info1 grants add or edit ("1"). For example, BtnAdd "0" with
            // BtnEdit "1" gives an editable form, while both "0" gives view-only and btnEdit hides
            // the button.
            if (info1 != null && (info1.getBtnAdd().equals("1") || info1.getBtnEdit().equals("1"))) {
                // The image picker is set up only for editable forms; otherwise personPhoto is
                // made non-clickable and the picker is never launched.
                initImagePicker();
                isEdit(true);
            } else {
                isEdit(false);
            }

        } else {
            // Any other "edit" value is view-only: every field is locked and the confirm button is
            // hidden.
            isEdit(false);
            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        }
        // from must be assigned before init1, because init1 compares it whenever lb is null.
        from = getIntent().getStringExtra("into");
        init1();
    }

    @OnClick({R.id.iv_title_back, R.id.JBXX_TiaoBiaoRiQi, R.id.JBXX_sex, R.id.JBXX_data, R.id.btn_add_HuaXiao, R.id.personPhoto,
            R.id.JBXX_MinZu, R.id.JBXX_JiGuan, R.id.JBXX_XueXing, R.id.JBXX_SanQi, R.id.JBXX_ZhengZhiMianMao, R.id.JBXX_HunYin,
            R.id.JBXX_ChuShengDi, R.id.JBXX_JiBing, R.id.JBXX_ZhaoPinQuDao, R.id.JBXX_BiYeRiQi, R.id.ZCQK_Rl, R.id.JBXX_ZY_RL,
            R.id.JBXX_XL_Rl, R.id.JBXX_HuKouAdress, R.id.JBXX_ShengYu, R.id.JBXX_newAdress, R.id.JBXX_ChuChai_RL, R.id.JBXX_FZJL_RL,
            R.id.JBXX_CBSJ_RL, R.id.JBXX_Remove})
    public void onClick(View view) {
        // One handler for every bound view, dispatching on the view ID. Views that isEdit made
        // non-clickable do not reach here in view-only mode.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // isPass already requires a non-empty skills text, so in practice this only
                // enforces the limit. For example, 100 characters pass and 101 show the toast;
                // length counts UTF-16 units, so each Chinese character counts as one.
                if (isPass()) {
                    if (JBXX_SCJN.getText().toString().equals("") || JBXX_SCJN.getText().toString().length() <= 100) {
                        XG_Info();
                    } else {
                        Toast.makeText(JiBenXinXi.this, "擅长专业技能要求100字以内", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.JBXX_TiaoBiaoRiQi:
                getTianBiaoRiQi();
                break;
            case R.id.JBXX_sex:
                // Fixed menus are built once, on first tap, by their setZBTYPE_Meau method, which
                // also shows them; later taps reuse the stored instance.
                if (mPopupMenuView1 != null) {
                    mPopupMenuView1.show(JBXX_sexPOP);
                    setBackgroundAlpha(0.75f);
                } else {
                    setZBTYPE_Meau1();
                }
                break;
            case R.id.JBXX_data:
                getTime();
                break;
            case R.id.personPhoto:
                photoperson();
                break;
            case R.id.JBXX_MinZu:
                // Codes for getSelectDialog: 1001 ethnicity, 1002 blood type, 1004 political
                // status, 1005 marital status. 1003 has no field on this form.
                getSelectDialog(1001);
                break;
            case R.id.JBXX_JiGuan:
                // The label sent here comes back in the "xx" extra and selects the branch of
                // lb_data that stores the result.
                IntentS("籍贯");
                break;
            case R.id.JBXX_XueXing:
                getSelectDialog(1002);
                break;
            case R.id.JBXX_SanQi:
                if (mPopupMenuView2 != null) {
                    mPopupMenuView2.show(JBXX_SanQiPop);
                    setBackgroundAlpha(0.75f);
                } else {
                    setZBTYPE_Meau2();
                }
                break;
            case R.id.JBXX_ZhengZhiMianMao:
                getSelectDialog(1004);
                break;
            case R.id.JBXX_HunYin:
                getSelectDialog(1005);
                break;
            case R.id.JBXX_ChuShengDi:
                IntentS("出生地");
                break;
            case R.id.JBXX_JiBing:
                if (mPopupMenuView3 != null) {
                    mPopupMenuView3.show(JBXX_JiBingPop);
                    setBackgroundAlpha(0.75f);
                } else {
                    setZBTYPE_Meau3();
                }
                break;
            case R.id.JBXX_ZhaoPinQuDao:
                if (mPopupMenuView4 != null) {
                    mPopupMenuView4.show(JBXX_ZhaoPinQuDaoPop);
                    setBackgroundAlpha(0.75f);
                } else {
                    setZBTYPE_Meau4();
                }
                break;
            case R.id.JBXX_BiYeRiQi:
                getBiYeRiQi();
                break;
            case R.id.ZCQK_Rl:
                // The title list is fetched again when the menu was never built or the list is
                // empty; getZhiChengData builds a new menu on success.
                if (mPopupMenuView7 != null && list_zc.size() > 0) {
                    mPopupMenuView7.show(JBXX_ZCQKPop);
                    setBackgroundAlpha(0.75f);
                } else {
                    getZhiChengData();
                }
                break;
            case R.id.JBXX_ZY_RL:
                // The specialty list depends on the chosen title ID. When the title is "无", ZCQK
                // is "" and the tap is ignored with no message.
                if (!ZCQK.equals("")) {
                    getZhuanYeData();
                } else {
                    if (!JBXX_ZhiChengQingKuang.getText().toString().equals("无"))
                        Toast.makeText(this, "请先选择职称情况", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.JBXX_XL_Rl:
                // Same lazy pattern as the title menu, but getXueLiData does not clear list_xl
                // before appending.
                if (mPopupMenuView10 != null && list_xl.size() > 0) {
                    mPopupMenuView10.show(JBXX_XLPop);
                    setBackgroundAlpha(0.75f);
                } else {
                    getXueLiData();
                }
                break;
            case R.id.JBXX_HuKouAdress:
                IntentS("户口所在地");
                break;
            case R.id.JBXX_ShengYu:
                if (mPopupMenuView5 != null) {
                    mPopupMenuView5.show(JBXX_ShengYuPop);
                    setBackgroundAlpha(0.75f);
                } else {
                    setZBTYPE_Meau5();
                }
                break;
            case R.id.JBXX_newAdress:
                IntentS("现居住地址");
                break;
            case R.id.JBXX_ChuChai_RL:
                if (mPopupMenuView8 != null) {
                    mPopupMenuView8.show(JBXX_ChuChaiPop);
                    setBackgroundAlpha(0.75f);
                } else {
                    setZBTYPE_Meau8();
                }
                break;
            case R.id.JBXX_FZJL_RL:
                if (mPopupMenuView11 != null) {
                    mPopupMenuView11.show(jbxx_FZJL_iv);
                    setBackgroundAlpha(0.75f);
                } else {
                    setZBTYPE_Meau11();
                }
                break;
            case R.id.JBXX_CBSJ_RL:
                getCBSJ();
                break;
            // The prompt text is only displayed, and confirming saves nothing.
            case R.id.JBXX_Remove:
                sureTS("确认删除么?");
                break;
        }
    }

    /**
     * Opens SelectAdress with the field label and the current lb (possibly null) using request
     * code 0. The answer arrives in onActivityResult with result code 1.
     */
    private void IntentS(String str) {
        Intent intent = new Intent(JiBenXinXi.this, SelectAdress.class);
        intent.putExtra("xx", str);
        intent.putExtra("info", lb);
        startActivityForResult(intent, 0);
    }

    /**
     * Loads only the list for the requested code, and only once. It then always builds a new
     * mPopupMenuView6 for that code and dims the window.
     */
    private void getSelectDialog(int sb) {
        if (list_MZ == null && sb == 1001) {
            list_MZ = JiBenData.getMinZu();
        }
        if (list_XX == null && sb == 1002) {
            list_XX = JiBenData.getXueXing();
        }

        if (list_XZ == null && sb == 1003) {
            list_XZ = JiBenData.getXingZuo();
        }
        if (list_ZZMM == null && sb == 1004) {
            list_ZZMM = JiBenData.getZhengZhiMianMao();
        }
        if (list_HYZK == null && sb == 1005) {
            list_HYZK = JiBenData.getHunYin();
        }
        setZBTYPE_Meau6(sb);
        setBackgroundAlpha(0.75f);
    }

    /**
     * Checks fields in on-screen order and stops at the first empty one, showing a single toast
     * for it. Returns true only when every check passes.
     */
    private boolean isPass() {
        boolean pass = false;
        if (JBXX_TiaoBiaoRiQi.getText().toString().equals("")) {
            Toast.makeText(this, "请选择填表日期", Toast.LENGTH_SHORT).show();
        } else if (JBXX_Name.getText().toString().equals("")) {
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
        } else if (JBXX_sex.getText().toString().equals("")) {
            Toast.makeText(this, "请选择性别", Toast.LENGTH_SHORT).show();
        } else if (JBXX_data.getText().toString().equals("")) {
            Toast.makeText(this, "请选择出生日期", Toast.LENGTH_SHORT).show();
        } else if (JBXX_ShenGao.getText().toString().equals("")) {
            Toast.makeText(this, "请输入身高", Toast.LENGTH_SHORT).show();
        } else if (JBXX_MinZu.getText().toString().equals("")) {
            Toast.makeText(this, "请选择民族", Toast.LENGTH_SHORT).show();
        } else if (JBXX_JiGuan.getText().toString().equals("")) {
            Toast.makeText(this, "请选择籍贯", Toast.LENGTH_SHORT).show();
        } else if (JBXX_SanQi.getText().toString().equals("")) {
            Toast.makeText(this, "请选择三期", Toast.LENGTH_SHORT).show();
        } else if (JBXX_ZhengZhiMianMao.getText().toString().equals("")) {
            Toast.makeText(this, "请选择政治面貌", Toast.LENGTH_SHORT).show();

        } else if (JBXX_HunYin.getText().toString().equals("")) {
            Toast.makeText(this, "请选择婚姻状况", Toast.LENGTH_SHORT).show();
        } else if (JBXX_ChuShengDi.getText().toString().equals("")) {
            Toast.makeText(this, "请选择出生地", Toast.LENGTH_SHORT).show();
        } else if (JBXX_JiBing.getText().toString().equals("")) {
            Toast.makeText(this, "请选择是否有重大疾病", Toast.LENGTH_SHORT).show();
        } else if (JBXX_ZhaoPinQuDao.getText().toString().equals("")) {
            Toast.makeText(this, "请选择招聘信息获知渠道", Toast.LENGTH_SHORT).show();
        } else if (JBXX_BiYeRiQi.getText().toString().equals("")) {
            Toast.makeText(this, "请选择毕业日期", Toast.LENGTH_SHORT).show();

        } else if (!JBXX_ZhiChengQingKuang.getText().toString().equals("无") && !JBXX_ZhiChengQingKuang.getText().toString().equals("") && JBXX_ZhengShu.getText().toString().equals("")) {
            Toast.makeText(this, "请选择职称专业", Toast.LENGTH_SHORT).show();

        } else if (JBXX_QiTaZhengShu.getText().toString().equals("")) {
            Toast.makeText(this, "请选择学历", Toast.LENGTH_SHORT).show();
        } else if (JBXX_BYSchool.getText().toString().equals("")) {
            Toast.makeText(this, "请输入毕业院校", Toast.LENGTH_SHORT).show();
        } else if (JBXX_BYZhuanYe.getText().toString().equals("")) {
            Toast.makeText(this, "请输入所学专业", Toast.LENGTH_SHORT).show();
        } else if (JBXX_HuKouAdress.getText().toString().equals("")) {
            Toast.makeText(this, "请选择户口所在地", Toast.LENGTH_SHORT).show();
        } else if (JBXX_ShenFenZheng.getText().toString().equals("")) {
            Toast.makeText(this, "请输入身份证号码", Toast.LENGTH_SHORT).show();
        } else if (JBXX_ShengYu.getText().toString().equals("")) {
            Toast.makeText(this, "请选择生育状况", Toast.LENGTH_SHORT).show();
        } else if (JBXX_newAdress.getText().toString().equals("")) {
            Toast.makeText(this, "请选择现居住地址", Toast.LENGTH_SHORT).show();
        } else if (JBXX_Tel.getText().toString().equals("")) {
            Toast.makeText(this, "请输入移动电话", Toast.LENGTH_SHORT).show();
        } else if (JBXX_yhkh.getText().toString().equals("")) {
            Toast.makeText(this, "请输入银行卡号", Toast.LENGTH_SHORT).show();

        } else if (JBXX_khh.getText().toString().equals("")) {
            Toast.makeText(this, "请输入开户行", Toast.LENGTH_SHORT).show();

        } else if (JBXX_LianXiRen.getText().toString().equals("")) {
            Toast.makeText(this, "请输入紧急情况联系人", Toast.LENGTH_SHORT).show();
        } else if (JBXX_LianXiRenTel.getText().toString().equals("")) {
            Toast.makeText(this, "请输入紧急联系电话", Toast.LENGTH_SHORT).show();
        } else if (JBXX_ChuChai.getText().toString().equals("")) {
            Toast.makeText(this, "请选择是否接受出差", Toast.LENGTH_SHORT).show();
        } else if (JBXX_grah.getText().toString().equals("")) {
            Toast.makeText(this, "请输入个人爱好", Toast.LENGTH_SHORT).show();
        } else if (JBXX_SCJN.getText().toString().equals("")) {
            Toast.makeText(this, "请输入擅长专业技能", Toast.LENGTH_SHORT).show();
        } else if (JBXX_FZJL.getText().toString().equals("")) {
            Toast.makeText(this, "请选择是否有犯罪记录", Toast.LENGTH_SHORT).show();
        } else if (lb == null && bm == null) {
            Toast.makeText(this, "请选择人员照片", Toast.LENGTH_SHORT).show();
        } else if (lb == null && bm == null) {
            Toast.makeText(this, "请选择人员照片", Toast.LENGTH_SHORT).show();
        } else if (lb != null && (lb.getImgHead_Url() == null || lb.getImgHead_Url().equals("")) && bm == null) {
            Toast.makeText(this, "请选择人员照片", Toast.LENGTH_SHORT).show();
        } else {
            pass = true;
        }
        return pass;
    }

    /**
     * Writes the birth date as yyyy-MM-dd, the same pattern getTime1 produces, padding month and
     * day to two digits.
     */
    private void getTime() {
        DatePickerDialog dialog = new DatePickerDialog(JiBenXinXi.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are 0-based, so 1 is added first. For example, monthOfYear 2
                // gives "03" and dayOfMonth 7 gives "07"; values from 10 up are used as they are.
                if (monthOfYear + 1 <= 9)
                    month1 = "0" + (monthOfYear + 1);
                else
                    month1 = String.valueOf(monthOfYear + 1);
                if (dayOfMonth <= 9)
                    day1 = "0" + dayOfMonth;
                else
                    day1 = String.valueOf(dayOfMonth);
                dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
                JBXX_data.setText(dateStr);
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Same formatting as getTime, using the second field set, for the fill-in date.
     */
    private void getTianBiaoRiQi() {
        DatePickerDialog dialog = new DatePickerDialog(JiBenXinXi.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (monthOfYear + 1 <= 9)
                    month2 = "0" + (monthOfYear + 1);
                else
                    month2 = String.valueOf(monthOfYear + 1);
                if (dayOfMonth <= 9)
                    day2 = "0" + dayOfMonth;
                else
                    day2 = String.valueOf(dayOfMonth);
                dateStr2 = String.valueOf(year) + "-" + month2 + "-" + day2;
                JBXX_TiaoBiaoRiQi.setText(dateStr2);
            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Same formatting, third field set, for the graduation date.
     */
    private void getBiYeRiQi() {
        DatePickerDialog dialog = new DatePickerDialog(JiBenXinXi.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (monthOfYear + 1 <= 9)
                    month3 = "0" + (monthOfYear + 1);
                else
                    month3 = String.valueOf(monthOfYear + 1);
                if (dayOfMonth <= 9)
                    day3 = "0" + dayOfMonth;
                else
                    day3 = String.valueOf(dayOfMonth);
                dateStr3 = String.valueOf(year) + "-" + month3 + "-" + day3;
                JBXX_BiYeRiQi.setText(dateStr3);
            }
        }, calender3.get(Calendar.YEAR), calender3.get(Calendar.MONTH), calender3.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Same formatting, fourth field set, written to JBXX_CBSJ.
     */
    private void getCBSJ() {
        DatePickerDialog dialog = new DatePickerDialog(JiBenXinXi.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (monthOfYear + 1 <= 9)
                    month4 = "0" + (monthOfYear + 1);
                else
                    month4 = String.valueOf(monthOfYear + 1);
                if (dayOfMonth <= 9)
                    day4 = "0" + dayOfMonth;
                else
                    day4 = String.valueOf(dayOfMonth);
                dateStr4 = String.valueOf(year) + "-" + month4 + "-" + day4;
                JBXX_CBSJ.setText(dateStr4);
            }
        }, calender4.get(Calendar.YEAR), calender4.get(Calendar.MONTH), calender4.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Searches the server for this person's record by UserID. Success replaces lb with a new
     * ListBean built from the response and re-renders the form locked. "无数据" starts a blank record
     * instead, and any other failure disables the confirm button.
     */
    private void getResult() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "YYXXB_ArchiveInfo_Search";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/YYXXB_ArchiveInfo_Search";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("UserID", personInformation.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet makes ksoap2 encode the request in the style .NET services expect;
                    // the same three lines are repeated in every lookup below.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // 10000 ms connection timeout for the transport.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception error) {
                        subscriber.onError(new Exception("error"));

                    }
                    Log.e("warn", envelope.getResponse() + "");
                    if (envelope.getResponse() != null) {
                        // A response that prints as "anyType{}" is an empty element and is treated
                        // the same as a null response: "无数据".
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.getResponse();
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only the message "服务器维护中" is passed through unchanged; every other exception
                    // reaches onError as "error", which selects the generic toast.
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
                cancelPD();
            }

            @Override
            public void onError(Throwable e) {
                cancelPD();
                if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(JiBenXinXi.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else if (e.getMessage().equals("无数据")) {
                    btn_add_HuaXiao.setText("修改");
                    JBXX_SanQi.setText("否");
                    isHave = false;
                    init0();
                    init1();
                    btnAdd();
                    isEdit(false);
                } else {
                    Toast.makeText(JiBenXinXi.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                    btn_add_HuaXiao.setClickable(false);
                }

            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                SoapObject soap2 = result;
                // Every property goes through getDataOne, so empty elements are stored as ""
                // rather than the text "anyType{}".
                lb = new ListBean();
                lb.setID(getDataOne(soap2.getProperty("ID").toString()));
                lb.setYingPinZhiWei(getDataOne(soap2.getProperty("YingPinZhiWei").toString()));
                lb.setTianBiaoDate(getDataOne(soap2.getProperty("TianBiaoDate").toString()));
                lb.setName(getDataOne(soap2.getProperty("Name").toString()));
                lb.setSex(getDataOne(soap2.getProperty("Sex").toString()));
                lb.setBirthday(getDataOne(soap2.getProperty("Birthday").toString()));
                lb.setShenGao(getDataOne(soap2.getProperty("ShenGao").toString()));
                lb.setMinZu(getDataOne(soap2.getProperty("MinZu").toString()));
                lb.setJiGuan(getDataOne(soap2.getProperty("JiGuan").toString()));
                lb.setXueXing(getDataOne(soap2.getProperty("XueXing").toString()));
                lb.setXingZuo(getDataOne(soap2.getProperty("XingZuo").toString()));
                lb.setHunYinZhuangKuang(getDataOne(soap2.getProperty("HunYinZhuangKuang").toString()));
                lb.setDangAnSuoZaiDi(getDataOne(soap2.getProperty("DangAnSuoZaiDi").toString()));
                lb.setChuShengDi(getDataOne(soap2.getProperty("ChuShengDi").toString()));
                lb.setJiBing(getDataOne(soap2.getProperty("JiBing").toString()));
                lb.setHuoZhiQuDao(getDataOne(soap2.getProperty("HuoZhiQuDao").toString()));
                lb.setJieShaoRen(getDataOne(soap2.getProperty("JieShaoRen").toString()));
                lb.setJieShaoRenTel(getDataOne(soap2.getProperty("JieShaoRenTel").toString()));
                lb.setZhiChengQingKuang(getDataOne(soap2.getProperty("ZhiChengQingKuang").toString()));
                lb.setZhuCeZhengShu(getDataOne(soap2.getProperty("ZhuCeZhengShu").toString()));
                lb.setQiTaZhengShu(getDataOne(soap2.getProperty("QiTaZhengShu").toString()));
                lb.setHuKouSuoZaiDi(getDataOne(soap2.getProperty("HuKouSuoZaiDi").toString()));
                lb.setShenFenZhengHaoMa(getDataOne(soap2.getProperty("ShenFenZhengHaoMa").toString()));
                lb.setShengYuQingKuang(getDataOne(soap2.getProperty("ShengYuQingKuang").toString()));
                lb.setXianJuZhuDi(getDataOne(soap2.getProperty("XianJuZhuDi").toString()));
                lb.setJiaTingDianHua(getDataOne(soap2.getProperty("JiaTingDianHua").toString()));
                lb.setYiDongDianHua(getDataOne(soap2.getProperty("YiDongDianHua").toString()));
                lb.setEmail(getDataOne(soap2.getProperty("Email").toString()));
                lb.setJinJiLianXiRen(getDataOne(soap2.getProperty("JinJiLianXiRen").toString()));
                lb.setJinJiLianXiRenTel(getDataOne(soap2.getProperty("JinJiLianXiRenTel").toString()));
                lb.setUserID(getDataOne(soap2.getProperty("UserID").toString()));
                lb.setZhengZhiMianMao(getDataOne(soap2.getProperty("ZhengZhiMianMao").toString()));
                lb.setSanQi(getDataOne(soap2.getProperty("SanQi").toString()));
                lb.setOp_time(getDataOne(soap2.getProperty("op_time").toString()));

                lb.setJiGuan_Sheng(getDataOne(soap2.getProperty("JiGuan_Sheng").toString()));
                lb.setJiGuan_Shi(getDataOne(soap2.getProperty("JiGuan_Shi").toString()));
                lb.setDangAnSuoZaiDi_Sheng(getDataOne(soap2.getProperty("DangAnSuoZaiDi_Sheng").toString()));
                lb.setDangAnSuoZaiDi_Shi(getDataOne(soap2.getProperty("DangAnSuoZaiDi_Shi").toString()));
                lb.setChuShengDi_Sheng(getDataOne(soap2.getProperty("ChuShengDi_Sheng").toString()));
                lb.setChuShengDi_Shi(getDataOne(soap2.getProperty("ChuShengDi_Shi").toString()));
                lb.setHuKouSuoZaiDi_Sheng(getDataOne(soap2.getProperty("HuKouSuoZaiDi_Sheng").toString()));
                lb.setHuKouSuoZaiDi_Shi(getDataOne(soap2.getProperty("HuKouSuoZaiDi_Shi").toString()));
                lb.setHuKouSuoZaiDi_Qu(getDataOne(soap2.getProperty("HuKouSuoZaiDi_Qu").toString()));
                lb.setHuKouSuoZaiDi_XiangXi(getDataOne(soap2.getProperty("HuKouSuoZaiDi_XiangXi").toString()));
                lb.setXianJuZhuDi_Sheng(getDataOne(soap2.getProperty("XianJuZhuDi_Sheng").toString()));
                lb.setXianJuZhuDi_Shing(getDataOne(soap2.getProperty("XianJuZhuDi_Shing").toString()));
                lb.setXianJuZhuDi_Qu(getDataOne(soap2.getProperty("XianJuZhuDi_Qu").toString()));
                lb.setXianJuZhuDi_XiangXi(getDataOne(soap2.getProperty("XianJuZhuDi_XiangXi").toString()));
                lb.setTel_nei(GongGongLei.getData(soap2.getProperty("tel_nei")));
                // After parsing, the form is rendered from the new lb and locked, and btnEdit
                // decides whether the button stays visible.
                isHave = true;
                btn_add_HuaXiao.setText("修改");
                init1();
                isEdit(false);
                btnEdit();
            }
        });

    }

    /**
     * Hides the button and locks the form when there is no info1 or BtnEdit is "0". BtnAdd is not
     * consulted, unlike btnEdit.
     */
    private void btnAdd() {
        if (info1 == null) {
            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
            isEdit(false);
        } else if (info1.getBtnEdit().equals("0")) {
            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
            isEdit(false);
        }
    }

    /**
     * Hides the button only when there is no info1 or both flags are "0"; otherwise its visibility
     * is left unchanged.
     */
    private void btnEdit() {
        if (info1 == null) {
            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        } else if (info1.getBtnEdit().equals("0") && info1.getBtnAdd().equals("0")) {
            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Copies lb into the views through Ins, so null values show as empty. With no lb, it fills
     * only name, sex and phones, from a source chosen by from.
     */
    private void init1() {
        if (lb != null) {
            JBXX_Name.setText(Ins(lb.getName()));
            JBXX_sex.setText(Ins(lb.getSex()));
            JBXX_data.setText(Ins(lb.getBirthday()));
            JBXX_ShenGao.setText(Ins(lb.getShenGao()));
            JBXX_MinZu.setText(Ins(lb.getMinZu()));
            JBXX_JiGuan.setText(Ins(lb.getJiGuan()));
            JBXX_XueXing.setText(Ins(lb.getXueXing()));
            JBXX_SanQi.setText(Ins(lb.getSanQi()));
            JBXX_ZhengZhiMianMao.setText(Ins(lb.getZhengZhiMianMao()));

            JBXX_HunYin.setText(Ins(lb.getHunYinZhuangKuang()));
            JBXX_ChuShengDi.setText(Ins(lb.getChuShengDi()));
            JBXX_JiBing.setText(Ins(lb.getJiBing()));
            JBXX_ZhaoPinQuDao.setText(Ins(lb.getHuoZhiQuDao()));
            // The introducer row is revealed only for this channel. The row starts hidden or
            // visible according to the layout, since this method never hides it.
            if (JBXX_ZhaoPinQuDao.getText().toString().equals("内部介绍")) {
                JBXX_JSRL.setVisibility(View.VISIBLE);
            }
            JBXX_BiYeRiQi.setText(lb.getBiyeshijian());
            // The three IDs are captured before the lookups below; each lookup later replaces the
            // shown text with the name fetched for that ID.
            ZCQK = Ins(lb.getZhiChengQingKuang());
            XueLiID = Ins(lb.getQiTaZhengShu());
            ZhuanYeID = Ins(lb.getZhuCeZhengShu());
            // These three lookups read lb from an io thread and call cancelPD, which dismisses
            // whatever dialog progressDialog holds at that moment, even one opened by another
            // request.
            getZhengshuQingKuangData();
            getZhengshuzhuanyeData();
            getXlData();
            JBXX_HuKouAdress.setText(Ins(lb.getHuKouSuoZaiDi()));
            JBXX_ShenFenZheng.setText(Ins(lb.getShenFenZhengHaoMa()));
            JBXX_ShengYu.setText(Ins(lb.getShengYuQingKuang()));
            JBXX_newAdress.setText(Ins(lb.getXianJuZhuDi()));
            JBXX_familyTel.setText(Ins(lb.getJiaTingDianHua()));
            JBXX_Tel.setText(Ins(lb.getYiDongDianHua()));
            NeiXian_Tel.setText(Ins(lb.getTel_nei()));
            JBXX_Email.setText(Ins(lb.getEmail()));
            JBXX_LianXiRen.setText(Ins(lb.getJinJiLianXiRen()));
            JBXX_LianXiRenTel.setText(Ins(lb.getJinJiLianXiRenTel()));
            JBXX_JSR.setText(Ins(lb.getJieShaoRen()));
            JBXX_JSRTel.setText(Ins(lb.getJieShaoRenTel()));
            Log.e("warn", Ins(lb.getTianBaoDate()) + "Ins(lb.getTianBaoDate())");
            // An empty fill-in date defaults to today's date from getTime1.
            if (Ins(lb.getTianBiaoDate()).equals("")) {
                JBXX_TiaoBiaoRiQi.setText(getTime1());
            } else {
                JBXX_TiaoBiaoRiQi.setText(Ins(lb.getTianBiaoDate()));
            }
            JBXX_yhkh.setText(Ins(lb.getKa_num()));
            JBXX_khh.setText(Ins(lb.getKa_yinhang()));
            JBXX_SCJN.setText(Ins(lb.getZhuanyejineng()));
            // An empty value defaults to "是". The getter must return non-null, because equals is
            // called on it.
            if (lb.getShifouchuchai().equals("")) {
                JBXX_ChuChai.setText("是");
            } else {
                JBXX_ChuChai.setText(lb.getShifouchuchai());
            }
            JBXX_grah.setText(lb.getGerenaihao());
            JBXX_BYSchool.setText(lb.getBiyeyuanxiao());
            JBXX_BYZhuanYe.setText(lb.getSuoxuezuanye());
            // An empty value defaults to "无", with the same non-null requirement as above.
            if (lb.getFanzuijilu().equals("")) {
                JBXX_FZJL.setText("无");
            } else {
                JBXX_FZJL.setText(lb.getFanzuijilu());
            }
            JBXX_CBSJ.setText(lb.getCanbaoshijian());
            // The stored head image is loaded into the view by Glide. bm stays null, so isPass
            // relies on the URL for this photo.
            if (lb.getImgHead_Url() != null && !lb.getImgHead_Url().equals("")) {
                Glide.with(this).load(lb.getImgHead_Url()).into(personPhoto);
            }
        } else if (from.equals("人员档案审批")) {
            getperXq();
        } else if (from.equals("档案")) {
            JBXX_Name.setText(Ins(listBean.getName()));
            JBXX_sex.setText(Ins(listBean.getSex()));
            JBXX_Tel.setText(Ins(listBean.getTel()));
            NeiXian_Tel.setText(Ins(listBean.getTel_nei()));
            JBXX_TiaoBiaoRiQi.setText(getTime1());
        } else {
            JBXX_Name.setText(Ins(listBean.getName()));
            JBXX_sex.setText(Ins(listBean.getSex()));
            JBXX_Tel.setText(Ins(listBean.getTel()));
            NeiXian_Tel.setText(Ins(listBean.getTel_nei()));

        }

    }

    /**
     * Creates a fresh lb whose address-part IDs are "" instead of null, for later readers such as
     * the SOAP template builders.
     */
    private void init0() {
        lb = new ListBean();
        lb.setJiGuan_Sheng("");
        lb.setJiGuan_Shi("");
        lb.setDangAnSuoZaiDi_Sheng("");
        lb.setDangAnSuoZaiDi_Shi("");
        lb.setChuShengDi_Sheng("");
        lb.setChuShengDi_Shi("");
        lb.setHuKouSuoZaiDi_Sheng("");
        lb.setHuKouSuoZaiDi_Shi("");
        lb.setHuKouSuoZaiDi_Qu("");
        lb.setHuKouSuoZaiDi_XiangXi("");
        lb.setXianJuZhuDi_Sheng("");
        lb.setXianJuZhuDi_Shing("");
        lb.setXianJuZhuDi_Qu("");
        lb.setXianJuZhuDi_XiangXi("");
    }

    /**
     * Turns null into "", so setText and string concatenation never show the word "null".
     */
    private String Ins(String str) {
        return str == null ? "" : str;
    }

    /**
     * Text inputs are toggled with setEnabled and tap targets with setClickable. This must run
     * after ButterKnife.inject, because attaching an OnClickListener makes a view clickable again
     * and would undo a false set earlier.
     */
    private void isEdit(boolean b) {
        // The hint text under the photo is visible only while the photo can be changed.
        personPhoto.setClickable(b);
        if (b) {
            touxiangtext.setVisibility(View.VISIBLE);
        } else {
            touxiangtext.setVisibility(View.GONE);
        }
        JBXX_sex.setClickable(b);
        JBXX_data.setClickable(b);
        JBXX_ShenGao.setEnabled(b);
        JBXX_JiGuan.setEnabled(b);
        JBXX_XueXing.setClickable(b);
        JBXX_SanQi.setClickable(b);
        JBXX_FZJL_RL.setClickable(b);
        JBXX_CBSJ_RL.setClickable(b);
        JBXX_ZhengZhiMianMao.setClickable(b);
        JBXX_HunYin.setEnabled(b);
        JBXX_ChuShengDi.setEnabled(b);
        JBXX_JiBing.setClickable(b);
        JBXX_ZhaoPinQuDao.setClickable(b);
        ZCQK_Rl.setClickable(b);
        JBXX_ZY_RL.setClickable(b);

        JBXX_XL_Rl.setClickable(b);
        JBXX_HuKouAdress.setEnabled(b);
        JBXX_ShenFenZheng.setEnabled(b);
        JBXX_ShengYu.setClickable(b);
        JBXX_newAdress.setEnabled(b);
        JBXX_familyTel.setEnabled(b);
        JBXX_Tel.setEnabled(b);
        JBXX_Email.setEnabled(b);
        JBXX_LianXiRen.setEnabled(b);
        JBXX_LianXiRenTel.setEnabled(b);
        JBXX_JSR.setEnabled(b);
        JBXX_JSRTel.setEnabled(b);
        JBXX_TiaoBiaoRiQi.setClickable(b);
        JBXX_MinZu.setClickable(b);
        NeiXian_Tel.setEnabled(b);
        JBXX_yhkh.setEnabled(b);
        JBXX_khh.setEnabled(b);
        JBXX_SCJN.setEnabled(b);
        JBXX_grah.setEnabled(b);
        JBXX_ChuChai_RL.setClickable(b);
        JBXX_BYSchool.setEnabled(b);
        JBXX_BYZhuanYe.setEnabled(b);
        JBXX_BiYeRiQi.setClickable(b);
    }

    /**
     * The caller must pass non-null. "anyType{}" becomes "" and any other value is returned as it
     * is.
     */
    private String getDataOne(String str) {
        return str.equals("anyType{}") ? "" : str;

    }

    /**
     * Acts on the single shared progressDialog field and clears it, so a second call is harmless.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * 性别菜单
     */

    private void setZBTYPE_Meau1() {
        // The sex menu is built once. Its dismiss listener restores full window opacity after show
        // dims it to 0.75.
        mPopupMenuView1 = new PopupMenuView(this, 0, 1);
        mPopupMenuView1.setOnMenuClickListener(new OnOptionMenuClickListener1());
        mPopupMenuView1.setMenuItems(getZBTYPE_item1());
        mPopupMenuView1.setSites(3, 1, 0, 2);
        mPopupMenuView1.setOrientation(LinearLayout.HORIZONTAL);
        mPopupMenuView1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
        mPopupMenuView1.show(JBXX_sexPOP);
        setBackgroundAlpha(0.75f);
    }

    /**
     * Copies the tapped title into the sex field; returning true tells the menu the click was
     * handled.
     */
    private class OnOptionMenuClickListener1 implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            JBXX_sex.setText(menu.getTitle());
            return true;
        }

    }

    /**
     * A new list of two options is built on each call.
     */
    private List<OptionMenu> getZBTYPE_item1() {
        List<OptionMenu> list_yw = new ArrayList<>();
        list_yw.add(new OptionMenu("男"));
        list_yw.add(new OptionMenu("女"));
        return list_yw;
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: 0.75 while a menu is open, restored to
        // 1.0 by each menu's dismiss listener.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Same setup as the sex menu, for the SanQi field, anchored to JBXX_SanQiPop.
     */
    private void setZBTYPE_Meau2() {
        mPopupMenuView2 = new PopupMenuView(this, 0, 1);
        mPopupMenuView2.setOnMenuClickListener(new OnOptionMenuClickListener2());
        mPopupMenuView2.setMenuItems(getZBTYPE_item2());
        mPopupMenuView2.setSites(3, 1, 0, 2);
        mPopupMenuView2.setOrientation(LinearLayout.HORIZONTAL);
        mPopupMenuView2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
        mPopupMenuView2.show(JBXX_SanQiPop);
        setBackgroundAlpha(0.75f);
    }

    private class OnOptionMenuClickListener2 implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            JBXX_SanQi.setText(menu.getTitle());
            return true;
        }

    }

    /**
     * Four options; "否" is also the value getResult writes into JBXX_SanQi when no record exists.
     */
    private List<OptionMenu> getZBTYPE_item2() {
        List<OptionMenu> list_yw = new ArrayList<>();
        list_yw.add(new OptionMenu("孕期"));
        list_yw.add(new OptionMenu("产期"));
        list_yw.add(new OptionMenu("哺乳期"));
        list_yw.add(new OptionMenu("否"));
        return list_yw;
    }


    /**
     * Same setup, for the JiBing yes/no field.
     */
    private void setZBTYPE_Meau3() {
        mPopupMenuView3 = new PopupMenuView(this, 0, 1);
        mPopupMenuView3.setOnMenuClickListener(new OnOptionMenuClickListener3());
        mPopupMenuView3.setMenuItems(getZBTYPE_item3());
        mPopupMenuView3.setSites(3, 1, 0, 2);
        mPopupMenuView3.setOrientation(LinearLayout.HORIZONTAL);
        mPopupMenuView3.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
        mPopupMenuView3.show(JBXX_JiBingPop);
        setBackgroundAlpha(0.75f);
    }

    private class OnOptionMenuClickListener3 implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            JBXX_JiBing.setText(menu.getTitle());
            return true;
        }

    }

    private List<OptionMenu> getZBTYPE_item3() {
        List<OptionMenu> list_yw = new ArrayList<>();
        list_yw.add(new OptionMenu("是"));
        list_yw.add(new OptionMenu("否"));
        return list_yw;
    }

    /**
     * Same setup but laid out vertically, because this list has seven entries.
     */
    private void setZBTYPE_Meau4() {
        mPopupMenuView4 = new PopupMenuView(this, 0, 1);
        mPopupMenuView4.setOnMenuClickListener(new OnOptionMenuClickListener4());
        mPopupMenuView4.setMenuItems(getZBTYPE_item4());
        mPopupMenuView4.setSites(3, 1, 0, 2);
        mPopupMenuView4.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView4.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
        mPopupMenuView4.show(JBXX_ZhaoPinQuDaoPop);
        setBackgroundAlpha(0.75f);
    }

    private class OnOptionMenuClickListener4 implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            JBXX_ZhaoPinQuDao.setText(menu.getTitle());
            // Selecting "内部介绍" reveals the introducer row and any other channel hides it. XG_Info
            // and the template builders likewise drop the introducer values for other channels.
            if (JBXX_ZhaoPinQuDao.getText().toString().equals("内部介绍")) {
                JBXX_JSRL.setVisibility(View.VISIBLE);
            } else {
                JBXX_JSRL.setVisibility(View.GONE);
            }
            return true;
        }

    }

    private List<OptionMenu> getZBTYPE_item4() {
        List<OptionMenu> list_yw = new ArrayList<>();
        list_yw.add(new OptionMenu("智联"));
        list_yw.add(new OptionMenu("前程"));
        list_yw.add(new OptionMenu("微信"));
        list_yw.add(new OptionMenu("现场招聘会"));
        list_yw.add(new OptionMenu("猎头"));
        list_yw.add(new OptionMenu("内部介绍"));
        list_yw.add(new OptionMenu("其他"));
        return list_yw;
    }

    /**
     * Same setup, for the ShengYu field with two options.
     */
    private void setZBTYPE_Meau5() {
        mPopupMenuView5 = new PopupMenuView(this, 0, 1);
        mPopupMenuView5.setOnMenuClickListener(new OnOptionMenuClickListener5());
        mPopupMenuView5.setMenuItems(getZBTYPE_item5());
        mPopupMenuView5.setSites(3, 1, 0, 2);
        mPopupMenuView5.setOrientation(LinearLayout.HORIZONTAL);
        mPopupMenuView5.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
        mPopupMenuView5.show(JBXX_ShengYuPop);
        setBackgroundAlpha(0.75f);
    }

    private class OnOptionMenuClickListener5 implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            JBXX_ShengYu.setText(menu.getTitle());
            return true;
        }

    }

    private List<OptionMenu> getZBTYPE_item5() {
        List<OptionMenu> list_yw = new ArrayList<>();
        list_yw.add(new OptionMenu("已育"));
        list_yw.add(new OptionMenu("未育"));
        return list_yw;
    }

    /**
     * 民族、血型、星座、政治面貌、婚姻菜单
     */
    private void setZBTYPE_Meau6(int sb) {
        mPopupMenuView6 = new PopupMenuView(this, 0, 1);
        mPopupMenuView6.setOnMenuClickListener(new OnOptionMenuClickListener6(sb));
        mPopupMenuView6.setMenuItems(getZBTYPE_item6(sb));
        mPopupMenuView6.setSites(3, 1, 0, 2);
        mPopupMenuView6.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView6.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
                mPopupMenuView6 = null;
            }
        });
        if (sb == 1001) {
            mPopupMenuView6.show(JBXX_MinZuXiaLa);
        } else if (sb == 1002) {
            mPopupMenuView6.show(JBXX_XueXingXiaLa);
        } else if (sb == 1003) {
            // 星座菜单不显示
        } else if (sb == 1004) {
            mPopupMenuView6.show(JBXX_ZhengZhiMianMaoXiaLa);
        } else if (sb == 1005) {
            mPopupMenuView6.show(JBXX_HunYinXiaLa);
        }
        setBackgroundAlpha(0.75f);
    }

    /**
     * Keeps the code it was created with, so a tap is written to the field matching the list that
     * built the menu.
     */
    private class OnOptionMenuClickListener6 implements OptionMenuView.OnOptionMenuClickListener {
        private int sb = -1;

        public OnOptionMenuClickListener6(int sb) {
            this.sb = sb;
        }

        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            if (sb == 1001) {
                JBXX_MinZu.setText(menu.getTitle());
            } else if (sb == 1002) {
                JBXX_XueXing.setText(menu.getTitle());
            } else if (sb == 1003) {
                // 星座无对应控件
            } else if (sb == 1004) {
                JBXX_ZhengZhiMianMao.setText(menu.getTitle());
            } else if (sb == 1005) {
                JBXX_HunYin.setText(menu.getTitle());
            }
            return true;
        }

    }

    /**
     * The list for sb must already be loaded by getSelectDialog; an unknown code returns null.
     */
    private List<OptionMenu> getZBTYPE_item6(int sb) {
        if (sb == 1001) {
            return MeauData(list_MZ);
        } else if (sb == 1002) {
            return MeauData(list_XX);
        } else if (sb == 1003) {
            return MeauData(list_XZ);
        } else if (sb == 1004) {
            return MeauData(list_ZZMM);
        } else if (sb == 1005) {
            return MeauData(list_HYZK);
        }

        return null;

    }

    /**
     * Wraps each string as a menu item in the same order, so positions match the source list.
     */
    private List<OptionMenu> MeauData(List<String> list) {
        List<OptionMenu> list_yw = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            list_yw.add(new OptionMenu(list.get(i)));
        }
        return list_yw;

    }
    //职称情况&证书专业&其他证书

    private void setZBTYPE_Meau7() {
        mPopupMenuView7 = new PopupMenuView(this, 0, 1);
        mPopupMenuView7.setOnMenuClickListener(new OnOptionMenuClickListener7());
        mPopupMenuView7.setMenuItems(getZBTYPE_item7_1());
        mPopupMenuView7.setSites(3, 1, 0, 2);
        mPopupMenuView7.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView7.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
        mPopupMenuView7.show(JBXX_ZCQKPop);
        setBackgroundAlpha(0.75f);
    }

    private class OnOptionMenuClickListener7 implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            // "无" clears ZCQK; any other choice stores the ID at the same index of list_zc. For
            // example, position 0 is the "无" entry and position 2 reads list_zc.get(2).getID().
            if (menu.getTitle().equals("无")) {
                JBXX_ZhiChengQingKuang.setText(menu.getTitle());
                ZCQK = "";
            } else {
                JBXX_ZhiChengQingKuang.setText(menu.getTitle());
                ZCQK = list_zc.get(position).getID();
            }
            // Specialties belong to a title, so changing the title clears both the shown specialty
            // and ZhuanYeID.
            JBXX_ZhengShu.setText("");
            ZhuanYeID = "";
            Log.e("warn", position + "wz");
            return true;
        }

    }

    /**
     * Shows each entry's CerName, in list order.
     */
    private List<OptionMenu> getZBTYPE_item7_1() {
        List<OptionMenu> list_yw = new ArrayList<>();
        for (int i = 0; i < list_zc.size(); i++) {
            list_yw.add(new OptionMenu(list_zc.get(i).getCerName()));
        }
        return list_yw;
    }

    /**
     * Same setup, for the business-trip yes/no field.
     */
    private void setZBTYPE_Meau8() {
        mPopupMenuView8 = new PopupMenuView(this, 0, 1);
        mPopupMenuView8.setOnMenuClickListener(new OnOptionMenuClickListener8());
        mPopupMenuView8.setMenuItems(getZBTYPE_item8());
        mPopupMenuView8.setSites(3, 1, 0, 2);
        mPopupMenuView8.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView8.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
        mPopupMenuView8.show(JBXX_ChuChaiPop);
        setBackgroundAlpha(0.75f);
    }

    private class OnOptionMenuClickListener8 implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            JBXX_ChuChai.setText(menu.getTitle());
            return true;
        }

    }

    private List<OptionMenu> getZBTYPE_item8() {
        List<OptionMenu> list_yw = new ArrayList<>();
        list_yw.add(new OptionMenu("是"));
        list_yw.add(new OptionMenu("否"));
        return list_yw;
    }

    /**
     * Built after each specialty fetch; a new instance replaces the previous one.
     */
    private void setZBTYPE_Meau9() {
        mPopupMenuView9 = new PopupMenuView(this, 0, 1);
        mPopupMenuView9.setOnMenuClickListener(new OnOptionMenuClickListener9());
        mPopupMenuView9.setMenuItems(getZBTYPE_item9());
        mPopupMenuView9.setSites(3, 1, 0, 2);
        mPopupMenuView9.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView9.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
        mPopupMenuView9.show(JBXX_ZYPop);
        setBackgroundAlpha(0.75f);
    }

    private class OnOptionMenuClickListener9 implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            JBXX_ZhengShu.setText(menu.getTitle());
            // The position indexes list_zy directly, because the menu items were built from it in
            // the same order.
            ZhuanYeID = list_zy.get(position).getID();
            return true;
        }

    }

    private List<OptionMenu> getZBTYPE_item9() {
        List<OptionMenu> list_yw = new ArrayList<>();
        for (int i = 0; i < list_zy.size(); i++) {
            list_yw.add(new OptionMenu(list_zy.get(i).getCerName()));
        }
        return list_yw;
    }

    /**
     * Built after each education fetch.
     */
    private void setZBTYPE_Meau10() {
        mPopupMenuView10 = new PopupMenuView(this, 0, 1);
        mPopupMenuView10.setOnMenuClickListener(new OnOptionMenuClickListener10());
        mPopupMenuView10.setMenuItems(getZBTYPE_item10());
        mPopupMenuView10.setSites(3, 1, 0, 2);
        mPopupMenuView10.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView10.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
        mPopupMenuView10.show(JBXX_XLPop);
        setBackgroundAlpha(0.75f);
    }

    private class OnOptionMenuClickListener10 implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            JBXX_QiTaZhengShu.setText(menu.getTitle());
            // Stores the ID of the chosen education entry; the menu shows its MC text.
            XueLiID = list_xl.get(position).getID();
            return true;
        }

    }

    private List<OptionMenu> getZBTYPE_item10() {
        List<OptionMenu> list_yw = new ArrayList<>();
        for (int i = 0; i < list_xl.size(); i++) {
            list_yw.add(new OptionMenu(list_xl.get(i).getMC()));
        }
        return list_yw;
    }

    /***
     * 犯罪记录
     */
    private void setZBTYPE_Meau11() {
        mPopupMenuView11 = new PopupMenuView(this, 0, 1);
        mPopupMenuView11.setOnMenuClickListener(new OnOptionMenuClickListener11());
        mPopupMenuView11.setMenuItems(getZBTYPE_item11());
        mPopupMenuView11.setSites(3, 1, 0, 2);
        mPopupMenuView11.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView11.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
        mPopupMenuView11.show(jbxx_FZJL_iv);
        setBackgroundAlpha(0.75f);
    }

    private class OnOptionMenuClickListener11 implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            JBXX_FZJL.setText(menu.getTitle());
            return true;
        }

    }

    private List<OptionMenu> getZBTYPE_item11() {
        List<OptionMenu> list_yw = new ArrayList<>();
        list_yw.add(new OptionMenu("有"));
        list_yw.add(new OptionMenu("无"));
        return list_yw;
    }

    /**
     * Confirmation dialog whose message is only displayed. Both buttons just close it: the basic
     * record is never deleted, as the archive submit sends it only as 添加 or 修改.
     */
    private void sureTS(String str) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(str);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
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


    /**
     * Saves without contacting the server. It copies the form into lb, stores lb in the Singleton
     * slot chosen by state, and finishes with result code 1123 so the caller handles the submit.
     */
    private void XG_Info() {
        // Without an lb, a new one is seeded from listBean with an empty ID, and that empty ID
        // later selects "添加" below.
        if (lb == null) {
            lb = new ListBean();
            lb.setID("");
            lb.setName(listBean.getName());
            lb.setUserID(listBean.getID());
        }
        lb.setTianBaoDate(JBXX_TiaoBiaoRiQi.getText().toString());
        lb.setSex(JBXX_sex.getText().toString());
        lb.setBirthday(JBXX_data.getText().toString());
        lb.setShenGao(JBXX_ShenGao.getText().toString());
        lb.setMinZu(JBXX_MinZu.getText().toString());
        lb.setJiGuan(JBXX_JiGuan.getText().toString());
        lb.setXueXing(JBXX_XueXing.getText().toString());

        lb.setHunYinZhuangKuang(JBXX_HunYin.getText().toString());
        lb.setChuShengDi(JBXX_ChuShengDi.getText().toString());
        lb.setJiBing(JBXX_JiBing.getText().toString());
        lb.setHuoZhiQuDao(JBXX_ZhaoPinQuDao.getText().toString());
        // The introducer and their phone are kept only for the "内部介绍" channel; any other channel
        // stores empty strings.
        if (JBXX_ZhaoPinQuDao.getText().toString().equals("内部介绍")) {
            lb.setJieShaoRen(JBXX_JSR.getText().toString());
            lb.setJieShaoRenTel(JBXX_JSRTel.getText().toString());
        } else {
            lb.setJieShaoRen("");
            lb.setJieShaoRenTel("");
        }

        lb.setBiyeshijian(JBXX_BiYeRiQi.getText().toString());
        // The three selections are stored as IDs, and their display names go into the separate *Mc
        // fields set just below.
        lb.setZhiChengQingKuang(ZCQK);
        lb.setZhuCeZhengShu(ZhuanYeID);
        lb.setQiTaZhengShu(XueLiID);
        lb.setZhuanYeMc(JBXX_ZhengShu.getText().toString());
        lb.setZhiChengMC(JBXX_ZhiChengQingKuang.getText().toString());
        lb.setXueLiMc(JBXX_QiTaZhengShu.getText().toString());
        lb.setHuKouSuoZaiDi(JBXX_HuKouAdress.getText().toString());
        lb.setShenFenZhengHaoMa(JBXX_ShenFenZheng.getText().toString());
        lb.setShengYuQingKuang(JBXX_ShengYu.getText().toString());
        lb.setXianJuZhuDi(JBXX_newAdress.getText().toString());
        lb.setJiaTingDianHua(JBXX_familyTel.getText().toString());
        lb.setYiDongDianHua(JBXX_Tel.getText().toString());
        lb.setEmail(JBXX_Email.getText().toString());
        lb.setJinJiLianXiRen(JBXX_LianXiRen.getText().toString());
        lb.setJinJiLianXiRenTel(JBXX_LianXiRenTel.getText().toString());
        // The operation time is the save date, formatted yyyy-MM-dd.
        lb.setOp_time(getTime1());
        lb.setZhengZhiMianMao(JBXX_ZhengZhiMianMao.getText().toString());
        lb.setSanQi(JBXX_SanQi.getText().toString());
        lb.setCanbaoshijian(JBXX_CBSJ.getText().toString());
        lb.setFanzuijilu(JBXX_FZJL.getText().toString());
        // The photo is encoded only when a new one was picked; otherwise any earlier FileByte on
        // lb is kept.
        if (bm != null)
            lb.setFileByte(bitmapToBase64(bm));
        // A null image URL is stored as "" so later readers can compare it without a null check.
        if (lb.getImgHead_Url() == null)
            lb.setImgHead_Url("");
        lb.setTel_nei(NeiXian_Tel.getText().toString());
        lb.setSH_State("待审核");
        lb.setKa_num(JBXX_yhkh.getText().toString());
        lb.setKa_yinhang(JBXX_khh.getText().toString());
        lb.setZhuanyejineng(JBXX_SCJN.getText().toString());
        lb.setShifouchuchai(JBXX_ChuChai.getText().toString());
        lb.setGerenaihao(JBXX_grah.getText().toString());
        lb.setBiyeyuanxiao(JBXX_BYSchool.getText().toString());
        lb.setSuoxuezuanye(JBXX_BYZhuanYe.getText().toString());
        // For example, a record that came from the server has a non-empty ID and becomes "修改"; one
        // seeded above with "" becomes "添加".
        if (lb.getID().equals("")) {
            lb.setOp_type("添加");
        } else {
            lb.setOp_type("修改");
        }
        if (state != null && state.equals("zc")) {
            Singleton.getInstance();
            Singleton.setDa_info(lb);
        } else {
            Singleton.getInstance();
            Singleton.setDa_SPinfo(lb);
        }
        Intent intent = new Intent();
        // Result code 1123 tells the caller that the updated record is in Singleton.
        setResult(1123, intent);
        finish();

    }

    /**
     * Builds the request from the confirm text and sends it through QueryXmll on a plain worker
     * thread. The answer goes to handler1. Text matching none of the three leaves resultCode "",
     * which handler1 shows as a failure.
     */
    private void KZ_JBXX(final String str) {
        progressDialog = new MyProgressDialog(this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                String resultCode = "";
                String str_soap = "";
                // Each confirm text selects its own template builder and operation name.
                if (str.equals("确定添加么?")) {
                    str_soap = readSoap11();
                    resultCode = QueryXmll.queryAddressByPhone(str_soap, JiBenXinXi.this, "添加基本信息");
                } else if (str.equals("确认修改么?")) {
                    str_soap = readSoap12();
                    resultCode = QueryXmll.queryAddressByPhone(str_soap, JiBenXinXi.this, "修改基本信息");
                } else if (str.equals("确认删除么?")) {
                    str_soap = readSoap13();
                    resultCode = QueryXmll.queryAddressByPhone(str_soap, JiBenXinXi.this, "删除基本信息");
                }


                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler1.sendMessage(msg);
            }
        }.start();

    }

    /**
     * Fills the add template from assets: read the bytes, decode them with the platform default
     * charset, then replace each $-placeholder with a view value or an lb field.
     */
    private String readSoap11() {
        byte[] data = null;
        try {
            InputStream inputStream = getApplicationContext().getResources().getAssets().open("editjibenxinxi.xml");
            data = StreamTool.read(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String xmlString = new String(data);
        // In an add, the record ID ($string1) and $string2 are left empty.
        xmlString = xmlString.replaceAll("\\$string1", "").replaceAll("\\$string2", "");
        xmlString = xmlString.replaceAll("\\$string3", JBXX_TiaoBiaoRiQi.getText().toString());
        xmlString = xmlString.replaceAll("\\$string4", JBXX_Name.getText().toString());
        xmlString = xmlString.replaceAll("\\$string5", JBXX_sex.getText().toString());
        xmlString = xmlString.replaceAll("\\$string6", JBXX_data.getText().toString());
        xmlString = xmlString.replaceAll("\\$string7", JBXX_ShenGao.getText().toString());
        xmlString = xmlString.replaceAll("\\$string8", JBXX_MinZu.getText().toString());
        xmlString = xmlString.replaceAll("\\$string9", JBXX_JiGuan.getText().toString());
        xmlString = xmlString.replaceAll("\\$ZKF1", JBXX_XueXing.getText().toString());
        xmlString = xmlString.replaceAll("\\$ZKF3", JBXX_HunYin.getText().toString());
        xmlString = xmlString.replaceAll("\\$ZKF5", JBXX_ChuShengDi.getText().toString());
        xmlString = xmlString.replaceAll("\\$ZKF6", JBXX_JiBing.getText().toString());
        xmlString = xmlString.replaceAll("\\$ZKF7", JBXX_ZhaoPinQuDao.getText().toString());
        // Introducer fields are filled only for the "内部介绍" channel and emptied otherwise.
        if (JBXX_ZhaoPinQuDao.getText().toString().equals("内部介绍")) {
            xmlString = xmlString.replaceAll("\\$ZKF8", JBXX_JSR.getText().toString());
            xmlString = xmlString.replaceAll("\\$ZKF9", JBXX_JSRTel.getText().toString());
        } else {
            xmlString = xmlString.replaceAll("\\$ZKF8", "").replaceAll("\\$ZKF9", "");
        }
        xmlString = xmlString.replaceAll("\\$TUL1", JBXX_ZhiChengQingKuang.getText().toString());
        xmlString = xmlString.replaceAll("\\$TUL2", JBXX_ZhengShu.getText().toString());
        xmlString = xmlString.replaceAll("\\$TUL3", JBXX_QiTaZhengShu.getText().toString());
        xmlString = xmlString.replaceAll("\\$TUL4", JBXX_HuKouAdress.getText().toString());
        xmlString = xmlString.replaceAll("\\$TUL5", JBXX_ShenFenZheng.getText().toString());
        xmlString = xmlString.replaceAll("\\$TUL6", JBXX_ShengYu.getText().toString());
        xmlString = xmlString.replaceAll("\\$TUL7", JBXX_newAdress.getText().toString());
        xmlString = xmlString.replaceAll("\\$TUL8", JBXX_familyTel.getText().toString());
        xmlString = xmlString.replaceAll("\\$TUL9", JBXX_Tel.getText().toString());
        xmlString = xmlString.replaceAll("\\$AWR1", JBXX_Email.getText().toString());
        xmlString = xmlString.replaceAll("\\$AWR2", JBXX_LianXiRen.getText().toString());
        xmlString = xmlString.replaceAll("\\$AWR3", JBXX_LianXiRenTel.getText().toString());
        // $AWR5 receives today's date, and $AWR8 receives the person's ID.
        xmlString = xmlString.replaceAll("\\$AWR5", getTime1());
        xmlString = xmlString.replaceAll("\\$AWR6", JBXX_ZhengZhiMianMao.getText().toString());
        xmlString = xmlString.replaceAll("\\$AWR7", JBXX_SanQi.getText().toString());
        xmlString = xmlString.replaceAll("\\$AWR8", personInformation.getID());

        // The address parts come from lb, where lb_data stored the IDs returned by the address
        // picker, so lb must be non-null here.
        xmlString = xmlString.replaceAll("\\$WXH1", Ins(lb.getJiGuan_Sheng()));
        xmlString = xmlString.replaceAll("\\$WXH2", Ins(lb.getJiGuan_Shi()));
        xmlString = xmlString.replaceAll("\\$WXH3", Ins(lb.getDangAnSuoZaiDi_Sheng()));
        xmlString = xmlString.replaceAll("\\$WXH4", Ins(lb.getDangAnSuoZaiDi_Shi()));
        xmlString = xmlString.replaceAll("\\$WXH5", Ins(lb.getChuShengDi_Sheng()));
        xmlString = xmlString.replaceAll("\\$WXH6", Ins(lb.getChuShengDi_Shi()));
        xmlString = xmlString.replaceAll("\\$WXH7", Ins(lb.getHuKouSuoZaiDi_Sheng()));
        xmlString = xmlString.replaceAll("\\$WXH8", Ins(lb.getHuKouSuoZaiDi_Shi()));
        xmlString = xmlString.replaceAll("\\$WXH9", Ins(lb.getHuKouSuoZaiDi_Qu()));
        xmlString = xmlString.replaceAll("\\$KLL1", Ins(lb.getHuKouSuoZaiDi_XiangXi()));
        xmlString = xmlString.replaceAll("\\$KLL2", Ins(lb.getXianJuZhuDi_Sheng()));
        xmlString = xmlString.replaceAll("\\$KLL3", Ins(lb.getXianJuZhuDi_Shing()));
        xmlString = xmlString.replaceAll("\\$KLL4", Ins(lb.getXianJuZhuDi_Qu()));
        xmlString = xmlString.replaceAll("\\$KLL5", Ins(lb.getXianJuZhuDi_XiangXi()));
        xmlString = xmlString.replaceAll("\\$KLL6", Ins(lb.getTel_nei()));
        Log.e("warn", xmlString);
        return xmlString;

    }

    /**
     * Today's date as yyyy-MM-dd, for example a four-digit year then two-digit month and day
     * joined by hyphens.
     */
    private String getTime1() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return sdf.format(new Date());
    }

    /**
     * Same template as readSoap11, with these differences: $string1 is lb's ID, $AWR4 is lb's
     * UserID, $AWR5 is lb's stored op_time, and $KLL6 is read from the view instead of lb.
     */
    private String readSoap12() {
        byte[] data = null;
        try {
            InputStream inputStream = getApplicationContext().getResources().getAssets().open("editjibenxinxi.xml");
            data = StreamTool.read(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String xmlString = new String(data);
        xmlString = xmlString.replaceAll("\\$string1", lb.getID()).replaceAll("\\$string2", "");
        xmlString = xmlString.replaceAll("\\$string3", JBXX_TiaoBiaoRiQi.getText().toString());
        xmlString = xmlString.replaceAll("\\$string4", JBXX_Name.getText().toString());
        xmlString = xmlString.replaceAll("\\$string5", JBXX_sex.getText().toString());
        xmlString = xmlString.replaceAll("\\$string6", JBXX_data.getText().toString());
        xmlString = xmlString.replaceAll("\\$string7", JBXX_ShenGao.getText().toString());
        xmlString = xmlString.replaceAll("\\$string8", JBXX_MinZu.getText().toString());
        xmlString = xmlString.replaceAll("\\$string9", JBXX_JiGuan.getText().toString());
        xmlString = xmlString.replaceAll("\\$ZKF1", JBXX_XueXing.getText().toString());
        xmlString = xmlString.replaceAll("\\$ZKF3", JBXX_HunYin.getText().toString());
        xmlString = xmlString.replaceAll("\\$ZKF5", JBXX_ChuShengDi.getText().toString());
        xmlString = xmlString.replaceAll("\\$ZKF6", JBXX_JiBing.getText().toString());
        xmlString = xmlString.replaceAll("\\$ZKF7", JBXX_ZhaoPinQuDao.getText().toString());
        if (JBXX_ZhaoPinQuDao.getText().toString().equals("内部介绍")) {
            xmlString = xmlString.replaceAll("\\$ZKF8", JBXX_JSR.getText().toString());
            xmlString = xmlString.replaceAll("\\$ZKF9", JBXX_JSRTel.getText().toString());
        } else {
            xmlString = xmlString.replaceAll("\\$ZKF8", "").replaceAll("\\$ZKF9", "");
        }
        xmlString = xmlString.replaceAll("\\$ZKF8", JBXX_JSR.getText().toString());
        xmlString = xmlString.replaceAll("\\$ZKF9", JBXX_JSRTel.getText().toString());

        xmlString = xmlString.replaceAll("\\$TUL1", JBXX_ZhiChengQingKuang.getText().toString());
        xmlString = xmlString.replaceAll("\\$TUL2", JBXX_ZhengShu.getText().toString());
        xmlString = xmlString.replaceAll("\\$TUL3", JBXX_QiTaZhengShu.getText().toString());
        xmlString = xmlString.replaceAll("\\$TUL4", JBXX_HuKouAdress.getText().toString());
        xmlString = xmlString.replaceAll("\\$TUL5", JBXX_ShenFenZheng.getText().toString());
        xmlString = xmlString.replaceAll("\\$TUL6", JBXX_ShengYu.getText().toString());
        xmlString = xmlString.replaceAll("\\$TUL7", JBXX_newAdress.getText().toString());
        xmlString = xmlString.replaceAll("\\$TUL8", JBXX_familyTel.getText().toString());
        xmlString = xmlString.replaceAll("\\$TUL9", JBXX_Tel.getText().toString());
        xmlString = xmlString.replaceAll("\\$AWR1", JBXX_Email.getText().toString());
        xmlString = xmlString.replaceAll("\\$AWR2", JBXX_LianXiRen.getText().toString());
        xmlString = xmlString.replaceAll("\\$AWR3", JBXX_LianXiRenTel.getText().toString());
        xmlString = xmlString.replaceAll("\\$AWR4", lb.getUserID());
        xmlString = xmlString.replaceAll("\\$AWR5", lb.getOp_time());
        xmlString = xmlString.replaceAll("\\$AWR6", JBXX_ZhengZhiMianMao.getText().toString());
        xmlString = xmlString.replaceAll("\\$AWR7", JBXX_SanQi.getText().toString());
        xmlString = xmlString.replaceAll("\\$AWR8", personInformation.getID());

        xmlString = xmlString.replaceAll("\\$WXH1", Ins(lb.getJiGuan_Sheng()));
        xmlString = xmlString.replaceAll("\\$WXH2", Ins(lb.getJiGuan_Shi()));
        xmlString = xmlString.replaceAll("\\$WXH3", Ins(lb.getDangAnSuoZaiDi_Sheng()));
        xmlString = xmlString.replaceAll("\\$WXH4", Ins(lb.getDangAnSuoZaiDi_Shi()));
        xmlString = xmlString.replaceAll("\\$WXH5", Ins(lb.getChuShengDi_Sheng()));
        xmlString = xmlString.replaceAll("\\$WXH6", Ins(lb.getChuShengDi_Shi()));
        xmlString = xmlString.replaceAll("\\$WXH7", Ins(lb.getHuKouSuoZaiDi_Sheng()));
        xmlString = xmlString.replaceAll("\\$WXH8", Ins(lb.getHuKouSuoZaiDi_Shi()));
        xmlString = xmlString.replaceAll("\\$WXH9", Ins(lb.getHuKouSuoZaiDi_Qu()));
        xmlString = xmlString.replaceAll("\\$KLL1", Ins(lb.getHuKouSuoZaiDi_XiangXi()));
        xmlString = xmlString.replaceAll("\\$KLL2", Ins(lb.getXianJuZhuDi_Sheng()));
        xmlString = xmlString.replaceAll("\\$KLL3", Ins(lb.getXianJuZhuDi_Shing()));
        xmlString = xmlString.replaceAll("\\$KLL4", Ins(lb.getXianJuZhuDi_Qu()));
        xmlString = xmlString.replaceAll("\\$KLL5", Ins(lb.getXianJuZhuDi_XiangXi()));
        xmlString = xmlString.replaceAll("\\$KLL6", NeiXian_Tel.getText().toString());
        Log.e("warn", xmlString);
        return xmlString;

    }

    /**
     * The delete template needs only the record ID ($string1) and the person's ID ($string2).
     */
    private String readSoap13() {
        byte[] data = null;
        try {
            InputStream inputStream = getApplicationContext().getResources().getAssets().open("deljibenxinxi.xml");
            data = StreamTool.read(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String xmlString = new String(data);
        xmlString = xmlString.replaceAll("\\$string1", lb.getID());
        xmlString = xmlString.replaceAll("\\$string2", personInformation.getID());
        Log.e("warn", xmlString);
        return xmlString;
    }


    /**
     * 电话
     */

    public static boolean isPhone(String inputText) {
        Pattern p = Pattern.compile("^((14[0-9])|(13[0-9])|(15[0-9])|(18[0-9])|(17[0-9]))\\d{8}$");
        Matcher m = p.matcher(inputText);
        return m.matches();
    }

    /**
     * 座机
     */
    private boolean zuoJi(String inputText) {
        Pattern p1, p2;
        p1 = Pattern.compile("^[0][1-9][0-9]{1,2}-[0-9]{5,10}$");  // 验证带区号的
        p2 = Pattern.compile("^[1-9]{1}[0-9]{5,8}$");         // 验证没有区号的
        boolean b;
        // For example, "010-1234567" (11 characters) is checked by p1 and matches, while
        // "12345678" is checked by p2 and matches. A 10-digit number without a hyphen goes to p1
        // and fails.
        if (inputText.length() > 9) {
            b = p1.matcher(inputText).matches();
        } else
            b = p2.matcher(inputText).matches();
        Log.e("warn", b + "b");
        return b;
    }

    /**
     * 代码
     */
    public boolean isDaiMa(String inputText) {
        String reg = "^\\d+$";
        return inputText.matches(reg);
    }

    /**
     * 转分机
     */
    private boolean NoNormalZJ(String inputText) {
        Pattern p1, p2;
        p1 = Pattern.compile("^[0-9]{5,9}-[0-9]{1,4}$");  // 验证带分机号的
        p2 = Pattern.compile("^[1-9]{1}[0-9]{5,8}$");         // 验证不带分机号的
        boolean b;
        // For example, "1234567-89" (10 characters) matches p1, while "123456-78" has 9
        // characters, goes to p2 and fails on the hyphen.
        if (inputText.length() > 9) {
            b = p1.matcher(inputText).matches();
        } else
            b = p2.matcher(inputText).matches();
        Log.e("warn", b + "b");
        return b;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            String str = data.getStringExtra("xx");
            lb_data(str, data);
        }
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    compressPhotos(images);
                }
            }
        }
    }

    /**
     * Stores the picker's IDs in lb and shows the joined names. lb is created on first use, so an
     * address chosen before any save still has somewhere to go.
     */
    private void lb_data(String str, Intent data) {
        if (lb == null) {
            lb = new ListBean();
            lb.setID("");
            lb.setName(listBean.getName());
            lb.setUserID(listBean.getID());
        }
        if (str.equals("籍贯")) {
            lb.setJiGuan_Sheng(Ins(data.getStringExtra("shenid")));
            lb.setJiGuan_Shi(Ins(data.getStringExtra("shiid")));
            JBXX_JiGuan.setText(Ins(data.getStringExtra("shenName")) + Ins(data.getStringExtra("shiName")));
        } else if (str.equals("档案所在地")) {
            lb.setDangAnSuoZaiDi_Sheng(Ins(data.getStringExtra("shenid")));
            lb.setDangAnSuoZaiDi_Shi(Ins(data.getStringExtra("shiid")));
        } else if (str.equals("出生地")) {
            lb.setChuShengDi_Sheng(Ins(data.getStringExtra("shenid")));
            lb.setChuShengDi_Shi(Ins(data.getStringExtra("shiid")));
            JBXX_ChuShengDi.setText(Ins(data.getStringExtra("shenName")) + Ins(data.getStringExtra("shiName")));
        } else if (str.equals("户口所在地")) {
            lb.setHuKouSuoZaiDi_Sheng(Ins(data.getStringExtra("shenid")));
            lb.setHuKouSuoZaiDi_Shi(Ins(data.getStringExtra("shiid")));
            lb.setHuKouSuoZaiDi_Qu(Ins(data.getStringExtra("quid")));
            lb.setHuKouSuoZaiDi_XiangXi(Ins(data.getStringExtra("xiangxi")));
            JBXX_HuKouAdress.setText(Ins(data.getStringExtra("shenName")) + Ins(data.getStringExtra("shiName"))
                    + Ins(data.getStringExtra("quName")) + Ins(data.getStringExtra("xiangxi")));
            // When lb has no current-address text, the household address text is copied into the
            // current-address view. Only the text is copied, not the ID parts.
            if (Ins(lb.getXianJuZhuDi()).equals("")) {
                JBXX_newAdress.setText(JBXX_HuKouAdress.getText().toString());
            }
        } else if (str.equals("现居住地址")) {
            lb.setXianJuZhuDi_Sheng(Ins(data.getStringExtra("shenid")));
            lb.setXianJuZhuDi_Shing(Ins(data.getStringExtra("shiid")));
            lb.setXianJuZhuDi_Qu(Ins(data.getStringExtra("quid")));
            lb.setXianJuZhuDi_XiangXi(Ins(data.getStringExtra("xiangxi")));
            JBXX_newAdress.setText(Ins(data.getStringExtra("shenName")) + Ins(data.getStringExtra("shiName"))
                    + Ins(data.getStringExtra("quName")) + Ins(data.getStringExtra("xiangxi")));
        }
    }

    /**
     * Fills the header fields from the approval record in Singleton, doing nothing when there is
     * none.
     */
    private void getperXq() {
        if (Singleton.getJb_info() != null) {
            JBXX_Name.setText(Singleton.getJb_info().getName());
            JBXX_sex.setText(Singleton.getJb_info().getSex());
            JBXX_Tel.setText(Singleton.getJb_info().getYiDongDianHua());
            NeiXian_Tel.setText(Singleton.getJb_info().getTel_nei());
            JBXX_TiaoBiaoRiQi.setText(Singleton.getJb_info().getTianBiaoDate());
        }
    }

    /**
     * Clears the options, fetches all titles, prepends the "无" entry and builds a new title menu
     * from the result.
     */
    private void getZhiChengData() {
        list_zc.clear();
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "Cer_Type_ZhiChenZheng";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/Cer_Type_ZhiChenZheng";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception error) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // bodyIn is the whole response body, so onNext first reads its
                            // "Cer_Type_ZhiChenZhengResult" child and then iterates that child's
                            // entries.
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
            @Override
            public void onCompleted() {
                cancelPD();
            }

            @Override
            public void onError(Throwable e) {
                cancelPD();
                if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(JiBenXinXi.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else if (e.getMessage().equals("无数据")) {
                    Toast.makeText(JiBenXinXi.this, "暂无数据", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(JiBenXinXi.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                SoapObject get_info_listResult = (SoapObject) result.getProperty("Cer_Type_ZhiChenZhengResult");
                int propertyCount1 = get_info_listResult.getPropertyCount();
                // Each child element becomes one ListBean with ID, CerName and ParentID, kept in
                // server order after the "无" at index 0.
                for (int i = 0; i < propertyCount1; i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    lb.setID(getDataOne(soap2.getProperty("ID").toString()));
                    lb.setCerName(getDataOne(soap2.getProperty("CerName").toString()));
                    lb.setParentID(getDataOne(soap2.getProperty("ParentID").toString()));
                    list_zc.add(lb);
                }
                ListBean lb = new ListBean();
                lb.setID("");
                lb.setCerName("无");
                // The "无" entry is inserted at index 0 after the loop, so server items move up by
                // one and the menu positions still match the list.
                list_zc.add(0, lb);
                setZBTYPE_Meau7();
            }
        });
    }

    /**
     * Fetches the specialties whose parent is the chosen title (parentid = ZCQK) into a freshly
     * cleared list, then builds a new specialty menu.
     */
    private void getZhuanYeData() {
        list_zy.clear();
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "Cer_Type_ZhuanYe";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/Cer_Type_ZhuanYe";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("parentid", ZCQK);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception error) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "");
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
            @Override
            public void onCompleted() {
                cancelPD();
            }

            @Override
            public void onError(Throwable e) {
                cancelPD();
                if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(JiBenXinXi.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else if (e.getMessage().equals("无数据")) {
                    Toast.makeText(JiBenXinXi.this, "暂无数据", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(JiBenXinXi.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                SoapObject get_info_listResult = (SoapObject) result.getProperty("Cer_Type_ZhuanYeResult");
                int propertyCount1 = get_info_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount1; i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    lb.setID(getDataOne(soap2.getProperty("ID").toString()));
                    lb.setCerName(getDataOne(soap2.getProperty("CerName").toString()));
                    lb.setParentID(getDataOne(soap2.getProperty("ParentID").toString()));
                    list_zy.add(lb);
                }
                setZBTYPE_Meau9();
            }
        });
    }

    /**
     * Fetches the education list and appends it to list_xl, then builds the education menu.
     */
    private void getXueLiData() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "ZDB_XL_list";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/ZDB_XL_list";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception error) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "");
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
            @Override
            public void onCompleted() {
                cancelPD();
            }

            @Override
            public void onError(Throwable e) {
                cancelPD();
                if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(JiBenXinXi.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else if (e.getMessage().equals("无数据")) {
                    Toast.makeText(JiBenXinXi.this, "暂无数据", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(JiBenXinXi.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                SoapObject get_info_listResult = (SoapObject) result.getProperty("ZDB_XL_listResult");
                int propertyCount1 = get_info_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount1; i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    lb.setID(getDataOne(soap2.getProperty("ID").toString()));
                    lb.setMC(getDataOne(soap2.getProperty("MC").toString()));
                    lb.setSortX(getDataOne(soap2.getProperty("SortX").toString()));
                    list_xl.add(lb);
                }
                setZBTYPE_Meau10();
            }
        });
    }

    /**
     * Fetches the name for the title ID stored in lb and shows it. Every error is ignored, so on
     * failure the field keeps its current text.
     */
    private void getZhengshuQingKuangData() {
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "Cer_Type_Info";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/Cer_Type_Info";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // lb is read on the io thread when the request is built, so it must be
                    // non-null; init1 only calls this inside its lb != null branch.
                    rpc.addProperty("id", Ins(lb.getZhiChengQingKuang()));
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception error) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "证书情况");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.getResponse();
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
            @Override
            public void onCompleted() {
                cancelPD();
            }

            @Override
            public void onError(Throwable e) {
                cancelPD();
                if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                } else if (e.getMessage().equals("无数据")) {
                } else {
                }

            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                JBXX_ZhiChengQingKuang.setText(GongGongLei.getData(result.getProperty("CerName")));
            }
        });
    }

    /**
     * Same lookup as above, for the specialty ID, showing its CerName.
     */
    private void getZhengshuzhuanyeData() {
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "Cer_Type_Info";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/Cer_Type_Info";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("id", Ins(lb.getZhuCeZhengShu()));
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception error) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "证书专业");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.getResponse();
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
            @Override
            public void onCompleted() {
                cancelPD();
            }

            @Override
            public void onError(Throwable e) {
                cancelPD();
                if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                } else if (e.getMessage().equals("无数据")) {
                } else {
                }

            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                JBXX_ZhengShu.setText(GongGongLei.getData(result.getProperty("CerName")));
            }
        });
    }

    /**
     * Same pattern against the education service, showing the MC of the entry whose ID is stored
     * in lb.
     */
    private void getXlData() {
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "ZDB_XL_info";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/ZDB_XL_info";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("id", Ins(lb.getQiTaZhengShu()));
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception error) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "证书专业");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.getResponse();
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
            @Override
            public void onCompleted() {
                cancelPD();
            }

            @Override
            public void onError(Throwable e) {
                cancelPD();
                if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                } else if (e.getMessage().equals("无数据")) {
                } else {
                }

            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                JBXX_QiTaZhengShu.setText(GongGongLei.getData(result.getProperty("MC")));
            }
        });
    }

    /**
     * Offers camera or gallery. Both open ImageGridActivity with the same request code;
     * EXTRAS_TAKE_PICKERS set to true opens the camera directly.
     */
    private void photoperson() {
        final List<String> names = new ArrayList<>();
        names.add("拍照");
        names.add("相册");
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        ImagePicker.getInstance().setSelectLimit(maxImgCount);
                        Intent intent = new Intent(JiBenXinXi.this, ImageGridActivity.class);
                        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    case 1:
                        ImagePicker.getInstance().setSelectLimit(maxImgCount);
                        Intent intent1 = new Intent(JiBenXinXi.this, ImageGridActivity.class);
                        startActivityForResult(intent1, REQUEST_CODE_SELECT);
                        break;
                    default:
                        break;
                }
            }
        }, names);
    }

    /**
     * The dialog is shown only while the activity is not finishing; it is returned either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(JiBenXinXi.this, R.style.transparentFrameWindowStyle, listener, names);
        if (!JiBenXinXi.this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Compresses the picked images with Luban and passes each result to handler, which decodes and
     * displays it. With maxImgCount 1 there is a single path.
     */
    private void compressPhotos(ArrayList<ImageItem> images) {
        progressDialog = new MyProgressDialog(JiBenXinXi.this, false, "图片压缩中...");
        final List<String> list_photo = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            list_photo.add(images.get(i).path);
        }
        Luban.with(JiBenXinXi.this)
                .load(list_photo)
                .ignoreBy(70)       //<70kb 不压缩
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(final File file) {
                        // The worker thread only posts the file; decoding happens in handler on
                        // the main thread.
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                try {
                                    Message msg = Message.obtain();
                                    msg.obj = file;
                                    handler.sendMessage(msg);
                                } catch (Exception e) {
                                    cancelPro();
                                }
                            }
                        }.start();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPro();
                    }

                }).launch();
    }

    /**
     * Same behavior as cancelPD, on the shared progressDialog field.
     */
    private void cancelPro() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Encodes the bitmap as JPEG, stepping the quality down until the data is at most 150 KB, and
     * returns it as Base64. Returns null for a null bitmap.
     */
    public String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                int options = 90;
                // Integer division means the loop stops once the size drops below 151 × 1024
                // bytes. For example, 154000 bytes / 1024 = 150, so it stops. Qualities tried are
                // 90, 80, … 10, 0, and the loop breaks after the pass at quality 0.
                while (baos.toByteArray().length / 1024 > 150) {
                    baos.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                    if (options < 10) {
                        break;
                    }
                    options -= 10;
                }
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Configures the process-wide ImagePicker instance with the Glide loader, camera button,
     * single selection and fixed crop and output sizes; these settings also carry over to any
     * other screen that uses it.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);          //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bm != null) {
            bm.recycle();
            bm = null;
        }
    }
}
