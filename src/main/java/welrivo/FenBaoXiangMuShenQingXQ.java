/*
 * Screen for a subcontract project application that runs in the mode named by the "bs" intent
 * extra. "添加" opens an empty editable form. "详情" loads an existing record and, depending on its
 * approval state, the caller's info and whether this user holds the current approval step, shows
 * it read-only, editable, or with pass and reject buttons. Form fields, the subcontract units in
 * list_fbdw and the newly picked attachments in selImageList are kept as activity state, written
 * into SOAP XML templates read from assets, and sent on a worker thread whose reply comes back
 * through a Handler. Reads of the record, its files, its units, its signature images and the
 * department name use ksoap2 calls wrapped in RxJava, running on the io scheduler and delivering
 * on the main thread. Child screens report back through onActivityResult, which dispatches on
 * resultCode, and picked images are compressed with Luban before they join the attachment grid.
 */
package welrivo;

import Adapter.FenBaoXiangMuAddFuJianAdapter;
import Adapter.FenBaoXiangMuShenQingAddDwAdapter;
import Adapter.FenBaoXiangMuShenQingFileManagerAdapter;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.LruCache;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.Photo;
import bean.QueryXmll;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.Volley;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.belrivia.wyp.oa.R;

import imagepickerdemo.SelectDialog;
import imagepickerdemo.imageloader.GlideImageLoader;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;

import velbefen.ImageShowLoca;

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

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import utils.ExpandListView;
import utils.MyProgressDialog;

import alvevo.QueryXml;
import alvevo.StreamTool;

/**
 * Also receives taps from the new-attachment grid through OnRecyclerViewItemClickListener, which
 * land in onItemClick.
 */
public class FenBaoXiangMuShenQingXQ extends AppCompatActivity implements FenBaoXiangMuAddFuJianAdapter.OnRecyclerViewItemClickListener {
    /**
     * Mode flag taken from the "bs" extra and compared against "添加" and "详情". init and the submit
     * confirmation both branch on it, and init calls equals on it straight away.
     */
    private String bs = "";
    /**
     * Logged-in user from the "person" extra. Its ID goes into every write request, its DepartID
     * seeds the department in add mode, and its SignImgUrl gates approval.
     */
    private ListBean person;
    /**
     * Record being viewed, set only in detail mode. Its ID keys every read query and the delete
     * and modify requests. item == null is how the unit list tells a new form from an existing
     * record.
     */
    private ListBean item;
    /**
     * Permission data from the "info" extra. MenuID and BtnEdit decide whether the approval bar or
     * editing is offered, and it is passed on to the unit editor and to both list adapters.
     */
    private Information info;
    private String XZpersonID = "";
    /**
     * Pending action for the confirmation dialog outside add mode. "0" means delete and "1" means
     * modify. With the initial "-1", confirming sends nothing.
     */
    private String SCorXG = "-1";
    /**
     * ID of the first checked subcontract unit, filled by getLastDW and forwarded to the approval
     * screen. It stays empty while no unit is checked.
     */
    private String selectDW = "";
    /**
     * Contract total. It is filled only from a chosen project or a loaded record, because isEnable
     * never toggles it.
     */
    @InjectView(R.id.FBXM_HTZE)
    TextView FBXM_HTZE;
    /**
     * Department name. In add mode getdepartmen fills it, and departmentid holds the matching ID.
     * isPass refuses to submit while it is empty.
     */
    @InjectView(R.id.FBXM_TCDepartment)
    TextView FBXM_TCDepartment;

    @InjectView(R.id.FBXM_TCDepartment_IV)
    ImageView FBXM_TCDepartment_IV;

    @InjectView(R.id.FBXM_TCDepartmentRL)
    RelativeLayout FBXM_TCDepartmentRL;

    /**
     * Application date as text. Add mode presets it with GongGongLei.getTime2(), and selectTime
     * writes it in year-month-day form with zero padding.
     */
    @InjectView(R.id.FBXM_TCDate)
    TextView FBXM_TCDate;

    @InjectView(R.id.FBXM_TCDate_IV)
    ImageView FBXM_TCDate_IV;

    @InjectView(R.id.FBXM_TCDateRL)
    RelativeLayout FBXM_TCDateRL;

    /**
     * Chosen project name. Its row FBXM_NFBXMRL opens the project picker, and proid holds the
     * matching project ID.
     */
    @InjectView(R.id.FBXM_NFBXM)
    TextView FBXM_NFBXM;
    @InjectView(R.id.FBXM_NFBXMRL)
    RelativeLayout FBXM_NFBXMRL;
    @InjectView(R.id.FBXM_NFBXM_IV)
    ImageView FBXM_NFBXM_IV;

    /**
     * The edit fields from here down are switched on and off together by isEnable. isPass requires
     * each of them to be non-empty, and readSoap and readSoap2 copy them into the request
     * placeholders.
     */
    @InjectView(R.id.FBXM_ZGZL)
    EditText FBXM_ZGZL;
    @InjectView(R.id.FBXM_ZGZLDW)
    EditText FBXM_ZGZLDW;

    @InjectView(R.id.FBXM_NFBNR)
    EditText FBXM_NFBNR;

    @InjectView(R.id.FBXM_NFBGZL)
    EditText FBXM_NFBGZL;
    @InjectView(R.id.FBXM_NFBGZLDW)
    EditText FBXM_NFBGZLDW;
    @InjectView(R.id.FBXM_ZBHTDYHTE)
    EditText FBXM_ZBHTDYHTE;
    @InjectView(R.id.FBXM_NFBJ)
    EditText FBXM_NFBJ;
    @InjectView(R.id.FBXM_FBYY)
    EditText FBXM_FBYY;
    /**
     * Delete button. A tap only arms SCorXG = "0" and asks for confirmation, and the request is
     * sent from dialogControl.
     */
    @InjectView(R.id.FBXM_SCBtn)
    Button FBXM_SCBtn;
    /**
     * Approval button bar. It is made visible only for the current approver of a record in state
     * "审批中" under menu "1105".
     */
    @InjectView(R.id.FBXMSQ_sp)
    LinearLayout FBXMSQ_sp;
    /**
     * One of the signature image slots that setData1 fills according to the SP_Bz step name of
     * each signature record.
     */
    @InjectView(R.id.FBXM_BMFZR)
    NetworkImageView FBXM_BMFZR;

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    /**
     * Main action button whose label is also read as state. "修改" switches the form to editable,
     * and any other label submits. The label is also passed to the unit editor as "xg".
     */
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    /**
     * Subcontract unit list. Its height is recomputed with setListViewHeightBasedOnChildren after
     * every adapter change so that all rows show.
     */
    @InjectView(R.id.FBXM_AddDW)
    ExpandListView FBXM_AddDW;
    /**
     * Opens the unit editor for a new unit. It is hidden in detail mode unless the record can be
     * edited.
     */
    @InjectView(R.id.FBXM_AddDWBtn)
    Button FBXM_AddDWBtn;

    /**
     * Adapter for attachments picked in this session. It is created in initWidget together with a
     * fresh selImageList.
     */
    private FenBaoXiangMuAddFuJianAdapter adapter;
    /**
     * Adapter for attachments already stored for the record (list_photo). It is created lazily in
     * setphotoDATA.
     */
    private FenBaoXiangMuShenQingFileManagerAdapter adapter1;

    /**
     * Gives the date picker its starting date. It is set only in the editable paths of init and in
     * no other place.
     */
    private Calendar calender;
    private Calendar calender2;
    private String dateStr;
    private String month1;
    private String day1;
    /**
     * Request codes for the image grid. onActivityResult checks the result code (1004 or 1005)
     * first and then the request code.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Working state for getCharPinYin. format must be prepared by ChangeToPinYin before the lookup
     * runs.
     */
    private String[] pinyin;
    private HanyuPinyinOutputFormat format;
    /**
     * Shared progress dialog slot. Each background action stores a new dialog here, and CancelPD
     * dismisses whichever one is currently stored.
     */
    private MyProgressDialog progressDialog;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    /**
     * Volley loader for signature images. initImage creates it only after the signature query
     * succeeds.
     */
    private ImageLoader imageLoader;
    private RequestQueue queue;
    /**
     * Further signature slots that setData1 fills, one per approval step name.
     */
    @InjectView(R.id.FBXM_FZJL)
    NetworkImageView FBXM_FZJL;
    @InjectView(R.id.FBXM_JYBMFZE)
    NetworkImageView FBXM_JYBMFZE;
    @InjectView(R.id.FBXM_ZJL)
    NetworkImageView FBXM_ZJL;
    @InjectView(R.id.FBXM_SQR)
    TextView FBXM_SQR;
    @InjectView(R.id.FBXM_SQR_IV)
    NetworkImageView FBXM_SQR_IV;
    /**
     * Header of the unit list. fbdw_visable shows it only while list_fbdw has entries.
     */
    @InjectView(R.id.FBXM_dwlb)
    TextView FBXM_dwlb;
    /**
     * Approval state label. geXQResult colours it red for "审批不通过", green for "审批完成" and grey for
     * any other state.
     */
    @InjectView(R.id.FBXM_SHState)
    TextView FBXM_SHState;
    @InjectView(R.id.FBXM_SHStateRL)
    RelativeLayout FBXM_SHStateRL;

    @InjectView(R.id.fbxm_tjfj)
    TextView fbxm_tjfj;//添加附件
    @InjectView(R.id.fbxm_fjlb)
    TextView fbxm_fjlb;//附件列表
    /**
     * Four-column grid of newly picked attachments, driven by adapter. It is shown only when the
     * form can be edited.
     */
    @InjectView(R.id.FBXM_gridview)
    RecyclerView recyclerView;

    /**
     * List of attachments already stored for the record, driven by adapter1.
     */
    @InjectView(R.id.fbxm_MyGridView)
    ExpandListView fbxm_MyGridView;

    /**
     * Position value that onItemClick treats as the add tile. Every other position opens a
     * preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;

    /**
     * 监听dialog点击事件
     */
    private GongGongLei.viewControl dialogControl = new GongGongLei.viewControl() {

        @Override
        public void onShowDialog() {

        }

        // Receives the label of the button pressed in a GongGongLei prompt. "确定1" confirms a
        // submit: add mode always adds, and otherwise SCorXG picks delete or modify. "操作成功" comes
        // from the result dialog, sets result code 1 for the caller and closes the screen.
        @Override
        public void getPosition(String str) {
            if (str.equals("确定1")) {
                if (bs.equals("添加")) {
                    submitInBackground("添加");
                } else {
                    if (SCorXG.equals("0")) {
                        submitInBackground("删除");
                    } else if (SCorXG.equals("1")) {
                        submitInBackground("修改");
                    }
                }
            } else if (str.equals("操作成功")) {
                Intent intent = new Intent();
                setResult(1, intent);
                FenBaoXiangMuShenQingXQ.this.finish();
            }
        }
    };
    String cailiaoid = "";
    /**
     * Created on the main thread, so results from submitInBackground are shown there. Success and failure
     * both go through the same dialog. Only "操作成功" then leads dialogControl to close the screen.
     */
    private Handler hanmsg = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Closes the progress dialog before the result dialog appears. msg.obj is the reply
            // string from submitInBackground, and equals is called on it.
            CancelPD();
            int what = msg.what;
            String str = (String) msg.obj;
            if (str.equals("操作成功")) {
                GongGongLei.BackTS(FenBaoXiangMuShenQingXQ.this, str, dialogControl);
            } else {
                GongGongLei.BackTS(FenBaoXiangMuShenQingXQ.this, str, dialogControl);
            }
        }
    };
    /**
     * Unit adapter created on first need by onActivityResult (result 1005) or by InitFenBao_DW.
     * Later calls reuse it and refresh it with the same list_fbdw.
     */
    FenBaoXiangMuShenQingAddDwAdapter FBAdapter = null;
    /**
     * Subcontract units of this form. In add mode the list grows from the unit editor. In detail
     * mode it is filled from the server and cleared before a reload after a delete. dw_pos indexes
     * into it, so its order matters.
     */
    List<Information> list_fbdw = new ArrayList<Information>();
    /**
     * Department ID sent as DepartID. It comes from person in add mode, from item in initd, or
     * from the result code 10080.
     */
    private String departmentid = "";
    /**
     * Index of the unit last tapped in the unit list. Result 1006 and readSoap_dw both read it, so
     * dialogControl_dw must have set it before either runs.
     */
    int dw_pos = -1;
    private List<ListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fenbaoxiangmushenqingxiangqing_layout);
        // Views must be injected before init, because init reads and toggles them immediately.
        ButterKnife.inject(this);
        init();

    }

    private void init() {
        tvMainTitle.setText("");
        // The extra is read only when present. Add mode and the approval paths call methods on
        // person, so the caller must supply it.
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        bs = getIntent().getStringExtra("bs");
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
        }

        tvMainTitle.setText("分包项目申请表");
        // The form starts locked, and the add branch and the editable branch below unlock it
        // again.
        isEnable(false);//是否可以点击
        // Add mode hides everything tied to an existing record (stored files, state, unit header)
        // and presets the date. It prepares the picker and the attachment grid before the user can
        // tap them, then getdepartmen fetches the department name.
        if (bs.equals("添加")) {
            fbxm_fjlb.setVisibility(View.GONE);
            fbxm_MyGridView.setVisibility(View.GONE);
            FBXM_SHStateRL.setVisibility(View.GONE);
            FBXM_dwlb.setVisibility(View.GONE);
            FBXM_TCDate.setText(GongGongLei.getTime2());
            isEnable(true);//是否可以点击
            btn_add_HuaXiao.setText("确定");
            calender = Calendar.getInstance();
            initImagePicker();
            initWidget();
            departmentid = person.getDepartID();
            getdepartmen();
        } else if (bs.equals("详情")) {
            isEnable(false);
            fbxm_tjfj.setVisibility(View.GONE);
            FBXM_AddDWBtn.setVisibility(View.GONE);
            FBXM_dwlb.setVisibility(View.VISIBLE);

            // Everything below in this branch, including the edit check after this block, reads
            // item, so detail mode needs the "item" extra.
            if (getIntent().getSerializableExtra("item") != null) {
                item = (ListBean) getIntent().getSerializableExtra("item");
                // A record still "编辑中" shows the new-attachment grid. For any other state the
                // approval bar appears only when SP_UserCur equals this user's ID, the menu ID is
                // "1105" and the state is "审批中".
                if (item.getSH_State().equals("编辑中")) {
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    FBXM_AddDWBtn.setVisibility(View.GONE);
                    fbxm_tjfj.setVisibility(View.GONE);
                    if (item.getSP_UserCur().equals(person.getID())) {
                        if (info != null && info.getMenuID().equals("1105") && item.getSH_State().equals("审批中")) {
                            FBXMSQ_sp.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // The "0" request loads fields, files and units in one call. Signature images come
                // from a separate query.
                geXQResult("0");
                getQianMingResult();

            }
            //编辑中
            if (info != null && info.getBtnEdit().equals("1") && item.getSH_State().equals("编辑中") || (info != null && info.getBtnEdit().equals("1") && item.getSH_State().equals("审批不通过"))) {
                calender = Calendar.getInstance();
                btn_add_HuaXiao.setVisibility(View.VISIBLE);
                btn_add_HuaXiao.setText("确定");
                isEnable(true);
                initImagePicker();
                initWidget();
                recyclerView.setVisibility(View.VISIBLE);
                fbxm_tjfj.setVisibility(View.VISIBLE);
                FBXM_AddDWBtn.setVisibility(View.VISIBLE);
            } else {
                fbxm_tjfj.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                btn_add_HuaXiao.setVisibility(View.INVISIBLE);
                isEnable(false);
            }
        }
    }

    /**
     * 是否可以输入
     *
     * @param b
     */
    private void isEnable(boolean b) {
        // Only the project row and the text fields are toggled here. The project row uses
        // setClickable, so a locked form ignores taps on it.
        FBXM_NFBXMRL.setClickable(b);
        FBXM_ZGZL.setEnabled(b);
        FBXM_NFBNR.setEnabled(b);
        FBXM_NFBGZL.setEnabled(b);
        FBXM_ZBHTDYHTE.setEnabled(b);
        FBXM_NFBJ.setEnabled(b);
        FBXM_FBYY.setEnabled(b);
        FBXM_ZGZLDW.setEnabled(b);
        FBXM_NFBGZLDW.setEnabled(b);
    }

    /**
     * 初始化明细数据
     */
    private void initd() {
        // Reads from item, the record passed in the intent, not from the ListBean that geXQResult
        // parses. The parsed copy only supplies the state label.
        FBXM_TCDepartment.setText(item.getDepartName());//申请部门
        FBXM_TCDate.setText(item.getShenQingDate());//申请日期
        FBXM_NFBXM.setText(item.getProjectName());//拟分包项目
        FBXM_HTZE.setText(item.getProjectMoney());//合同总额
        FBXM_ZGZL.setText(item.getGongZuoLiang_Zong());//总工作量
        FBXM_ZGZLDW.setText(item.getGongZuoLiang_ZongDW());//总工作量单位
        FBXM_NFBNR.setText(item.getFenBaoNeiRong());//拟分包内容
        FBXM_NFBGZL.setText(item.getGongZuoLiang_FenBao());//拟分包工作量
        FBXM_NFBGZLDW.setText(item.getGongZuoLiang_FenBaoDW());//拟分包工作量单位
        FBXM_ZBHTDYHTE.setText(item.getZongBaoHeTongE());//总包合同对应合同额
        FBXM_NFBJ.setText(item.getNiFenBaoJia());//拟分包价
        FBXM_FBYY.setText(item.getFenBaoYuanYin());//分包原因

        // proid and departmentid are set here so that a later modify request sends the record's
        // project and department unless the user picks new ones.
        proid = item.getProject_ID();//项目id
        departmentid = item.getDepartID();
    }

    @OnClick({R.id.iv_title_back
            , R.id.btn_add_HuaXiao
            , R.id.FBXM_NFBXMRL//拟分包项目的选择
            , R.id.FBXM_AddDWBtn//添加分包单位
            , R.id.FBXM_SCBtn//删除按钮
            , R.id.FBXMSQ_pass//通过
            , R.id.FBXMSQ_object//不通过

    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            // In add mode the button submits after validation. In other modes it either unlocks
            // the form (label "修改") or sets SCorXG to "1" so that the confirmation sends a modify
            // request.
            case R.id.btn_add_HuaXiao:
                if (bs.equals("添加")) {
                    //添加
                    if (isPass()) {
                        GongGongLei.SubmitTS(FenBaoXiangMuShenQingXQ.this, "确定提交么", dialogControl);
                    }
                } else {
                    if (btn_add_HuaXiao.getText().toString().equals("修改")) {
                        btn_add_HuaXiao.setText("确定");
                        // initWidget creates a new selImageList, so attachments picked before this
                        // point are dropped.
                        initImagePicker();
                        initWidget();
                        fbxm_tjfj.setVisibility(View.VISIBLE);
                        FBXM_AddDWBtn.setVisibility(View.VISIBLE);
                        isEnable(true);
                    } else {
                        SCorXG = "1";
                        if (isPass()) {
                            GongGongLei.SubmitTS(FenBaoXiangMuShenQingXQ.this, "确定提交么", dialogControl);
                        }
                    }
                }
                break;
            case R.id.FBXM_NFBXMRL:
                //拟分包项目
                Intent intent1 = new Intent(FenBaoXiangMuShenQingXQ.this, com.belrivia.wyp.oa.XuanZeXiangMuActivity.class);
                intent1.putExtra("personInformation1", person);
                intent1.putExtra("projectid",proid);
                startActivityForResult(intent1, 0);
                break;
            case R.id.FBXM_AddDWBtn:
                //添加分包单位
                Intent intent3 = new Intent(this, FenBaoXiangMuShenQingAddDW.class);
                intent3.putExtra("info", info);
                startActivityForResult(intent3, 0);
                break;
            case R.id.FBXM_SCBtn:
                // Deleting needs confirmation. SCorXG "0" routes the confirmed dialog to the
                // delete request.
                SCorXG = "0";
                GongGongLei.SubmitTS(FenBaoXiangMuShenQingXQ.this, "确定删除么", dialogControl);
                break;
            case R.id.FBXMSQ_pass:
                // Approval needs a signature image URL on the user. At the step identified by a
                // fixed SH_CurZW value, opened with state "待审批", a checked unit is also required.
                // break leaves the switch without opening the approval page.
                if (person.getSignImgUrl().equals("")) {
                    showNoticeDialog("请联系系统开发人员制作电子签名");
                } else {
                    if (item.getSH_CurZW().equals("12eb02a1-69e1-4656-8079-7b63472f3de8") &&
                            getIntent().getStringExtra("state") != null &&
                            getIntent().getStringExtra("state").equals("待审批")) {
                        getLastDW();
                        if (selectDW.equals("")) {
                            android.widget.Toast.makeText(FenBaoXiangMuShenQingXQ.this, "请选择分包单位", android.widget.Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }
                    // The approval screen receives the record, the chosen unit ID (which may be
                    // empty) and the user. Its result code 1 also closes this screen.
                    Intent intent5 = new Intent(FenBaoXiangMuShenQingXQ.this, FBXMSH_TGORBTG.class);
                    intent5.putExtra("title", "审批通过");
                    intent5.putExtra("information", item);
                    intent5.putExtra("isLast", false);
                    intent5.putExtra("selectDW", selectDW);
                    intent5.putExtra("personInformation1", person);//用户信息
                    startActivityForResult(intent5, 0);
                }
                break;
            case R.id.FBXMSQ_object:
                // Rejection uses the same screen with a different title and skips the signature
                // and unit checks.
                Intent intent6 = new Intent(FenBaoXiangMuShenQingXQ.this, FBXMSH_TGORBTG.class);
                intent6.putExtra("title", "拒绝原因");
                intent6.putExtra("information", item);
                intent6.putExtra("personInformation1", person);//用户信息
                intent6.putExtra("isLast", false);
                intent6.putExtra("selectDW", selectDW);
                startActivityForResult(intent6, 0);
                break;
            default:
                break;
        }
    }

    /**
     * 获取check为true的分包单位的ID
     */
    private void getLastDW() {
        // Takes the first unit whose Check is the string "true" and stops. When none is checked,
        // selectDW keeps its previous value, which starts empty.
        for (int i = 0; i < list_fbdw.size(); i++) {
            Log.e("warn", list_fbdw.get(i).getCheck() + "Check()");
            if (list_fbdw.get(i).getCheck() != null && list_fbdw.get(i).getCheck().equals("true")) {
                selectDW = list_fbdw.get(i).getID();
                return;
            }
        }
    }

    /**
     * 判断是否可以提交
     *
     * @return
     */
    private boolean isPass() {
        // Checks the fields in a fixed order, toasts only the first empty one and returns false,
        // so the confirmation opens only when all pass. Only equals("") is tested, so text made
        // only of spaces counts as filled. The department ID check applies in add mode only.
        boolean flag = false;
        if (FBXM_TCDepartment.getText().toString().equals("")) {
            Toast.makeText(this, "请选择提出部门", Toast.LENGTH_SHORT).show();
            return flag;
        } else if (FBXM_TCDate.getText().toString().equals("")) {
            Toast.makeText(this, "请选择提出日期", Toast.LENGTH_SHORT).show();
            return flag;
        } else if (FBXM_NFBXM.getText().toString().equals("")) {
            Toast.makeText(this, "请选择拟分包项目", Toast.LENGTH_SHORT).show();
            return flag;
        } else if (FBXM_HTZE.getText().toString().equals("")) {
            Toast.makeText(this, "请输入合同总额", Toast.LENGTH_SHORT).show();
            return flag;
        } else if (FBXM_ZGZL.getText().toString().equals("")) {
            Toast.makeText(this, "请输入总工作量", Toast.LENGTH_SHORT).show();
            return flag;
        } else if (FBXM_ZGZLDW.getText().toString().equals("")) {
            Toast.makeText(this, "请输入总工作量单位", Toast.LENGTH_SHORT).show();
            return flag;
        } else if (FBXM_NFBNR.getText().toString().equals("")) {
            Toast.makeText(this, "请输入拟分包内容", Toast.LENGTH_SHORT).show();
            return flag;
        } else if (FBXM_NFBGZL.getText().toString().equals("")) {
            Toast.makeText(this, "请输入拟分包工作量", Toast.LENGTH_SHORT).show();
            return flag;
        } else if (FBXM_NFBGZLDW.getText().toString().equals("")) {
            Toast.makeText(this, "请输入拟分包工作量单位", Toast.LENGTH_SHORT).show();
            return flag;
        } else if (FBXM_FBYY.getText().toString().equals("")) {
            Toast.makeText(this, "请输入分包原因", Toast.LENGTH_SHORT).show();
            return flag;
        } else if (FBXM_ZBHTDYHTE.getText().toString().equals("")) {
            Toast.makeText(this, "请输入总包合同对应合同额", Toast.LENGTH_SHORT).show();
            return flag;
        } else if (FBXM_NFBJ.getText().toString().equals("")) {
            Toast.makeText(this, "请输入拟分包价", Toast.LENGTH_SHORT).show();
            return flag;
        } else if (list_fbdw.size() == 0) {
            Toast.makeText(this, "请添加分包单位", Toast.LENGTH_SHORT).show();
            return flag;
        } else if (bs.equals("添加") && departmentid.equals("")) {
            Toast.makeText(this, "未获取到有效的部门", Toast.LENGTH_SHORT).show();
            return flag;
        } else {
            flag = true;
        }

        return flag;
    }

    /**
     * 选择时间
     */
    private void selectTime() {
        DatePickerDialog dialog = new DatePickerDialog(FenBaoXiangMuShenQingXQ.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months count from 0, so monthOfYear 2 becomes "03". A dayOfMonth of 7
                // becomes "07". Together they form text such as year-03-07.
                if ((monthOfYear + 1) <= 9) {
                    month1 = "0" + (monthOfYear + 1);
                } else {
                    month1 = String.valueOf((monthOfYear + 1));
                }
                if (dayOfMonth <= 9) {
                    day1 = "0" + dayOfMonth;
                } else {
                    day1 = String.valueOf(dayOfMonth);
                }

                dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;

                FBXM_TCDate.setText(dateStr);

            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender
                .get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * 添加、删除或修改
     *
     * @param str
     */
    private void submitInBackground(final String str) {
        progressDialog = new MyProgressDialog(this, false, "");
        // The request is built on a worker thread because readSoap reads assets and base64-encodes
        // every attachment. msg.what records 0, 1 or 2 for add, delete or modify, but hanmsg reads
        // only msg.obj. Any other str leaves resultCode empty, and that empty text is what hanmsg
        // shows.
        new Thread() {

            @Override
            public void run() {
                super.run();
                String xml = "";
                String resultCode = "";
                String methodName;
                Message msg = Message.obtain();

                if (str.equals("添加")) {
                    methodName = "分包项目申请添加";
                    xml = readSoap();
                    msg.what = 0;
                    // The XML is sent under the given method label, and the returned text is shown
                    // to the user. "操作成功" is the value that later closes this screen.
                    resultCode = QueryXmll.queryAddressByPhone(xml, FenBaoXiangMuShenQingXQ.this, methodName);
                } else if (str.equals("删除")) {
                    methodName = "分包项目申请删除";
                    xml = readSoap1();
                    msg.what = 1;
                    resultCode = QueryXmll.queryAddressByPhone(xml, FenBaoXiangMuShenQingXQ.this, methodName);
                } else if (str.equals("修改")) {
                    methodName = "分包项目申请修改";
                    xml = readSoap2();
                    msg.what = 2;
                    resultCode = QueryXmll.queryAddressByPhone(xml, FenBaoXiangMuShenQingXQ.this, methodName);
                }

                msg.obj = resultCode;
                hanmsg.sendMessage(msg);
            }
        }.start();
    }

    /**
     * 读取soap
     *
     * @return
     */
    private String readSoap() {
        // Reads the add-request template from assets. bytes is set only if the read succeeds, so
        // the asset must exist.
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources()
                    .getAssets().open("fenbaoxiangmushenqingtianjia.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Decoded with the platform default charset.
        String reSoap = new String(bytes);
        // Each placeholder is replaced through a regex, and the backslash makes $ literal. xmlArg
        // HTML-escapes the value and quotes $ and \ so that user text such as "$1" is inserted as
        // typed. The record number is empty because the record does not exist yet.
        reSoap = reSoap.replaceAll("\\$string0", "");//这是文件的编号
        reSoap = reSoap.replaceAll("\\$string1", xmlArg(person.getID()));//UserID
        reSoap = reSoap.replaceAll("\\$string2", xmlArg(departmentid));//DepartID
        reSoap = reSoap.replaceAll("\\$string3", xmlArg(FBXM_TCDepartment.getText().toString()));//Depart_Name
        reSoap = reSoap.replaceAll("\\$string4", xmlArg(FBXM_TCDate.getText().toString()));
        reSoap = reSoap.replaceAll("\\$string5", xmlArg(proid));//项目ID
        reSoap = reSoap.replaceAll("\\$string6", xmlArg(FBXM_ZGZL.getText().toString()));//总工作量
        reSoap = reSoap.replaceAll("\\$string7", xmlArg(FBXM_ZGZLDW.getText().toString()));//总工作量单位
        reSoap = reSoap.replaceAll("\\$string8", xmlArg(FBXM_NFBNR.getText().toString()));//拟分包内容
        reSoap = reSoap.replaceAll("\\$string9", xmlArg(FBXM_NFBGZL.getText().toString()));//拟分包工作量
        reSoap = reSoap.replaceAll("\\$ZKF0", xmlArg(FBXM_NFBGZLDW.getText().toString()));//拟分包工作量单位
        reSoap = reSoap.replaceAll("\\$ZKF1", xmlArg(FBXM_FBYY.getText().toString()));//分包原因
        reSoap = reSoap.replaceAll("\\$ZKF2", xmlArg(FBXM_ZBHTDYHTE.getText().toString()));//总包合同对应合同额
        reSoap = reSoap.replaceAll("\\$ZKF3", xmlArg(FBXM_NFBJ.getText().toString()))
                .replaceAll("\\$ZKF4", "编辑中")//SH_State
                .replaceAll("\\$ZKF5", "")//SH_CurZW
                .replaceAll("\\$ZKF6", "")//SH_OrderIndex
                .replaceAll("\\$ZKF8", "");//SH_BH
        // Each unit becomes one PROJECT_FENBAO_DANWEIinfo element with empty ID and FenBao_ID and
        // Is_Selected set to "否". xmlText escapes each value, and a null field ends up as the text
        // "null" through string concatenation.
        String fbdw = "";
        for (int i = 0; i < list_fbdw.size(); i++) {
            fbdw = fbdw + "<PROJECT_FENBAO_DANWEIinfo>" +
                    "<ID></ID>" +
                    "<FenBao_ID></FenBao_ID>" +
                    "<FenBao_DanWei>" + xmlText(list_fbdw.get(i).getFenBao_DanWei()) + "</FenBao_DanWei>" +
                    "<FenBao_KaoPing>" + xmlText(list_fbdw.get(i).getFenBao_KaoPing()) + "</FenBao_KaoPing>" +
                    "<FenBao_BaoJia>" + xmlText(list_fbdw.get(i).getFenBao_BaoJia()) + "</FenBao_BaoJia>" +
                    "<FenBao_YiJian>" + xmlText(list_fbdw.get(i).getFenBao_YiJian()) + "</FenBao_YiJian>" +
                    "<Is_Selected>否</Is_Selected> " +
                    "</PROJECT_FENBAO_DANWEIinfo>";
        }
        // The assembled block goes through quoteReplacement so that any $ or \ inside it is
        // inserted literally rather than read as a group reference.
        reSoap = reSoap.replaceAll("\\$ZKF9", Matcher.quoteReplacement(fbdw));
        String fileList = "";
        // Every attachment is read from its local path and embedded as base64 in FileByte, so the
        // request grows with the files. In add mode initWidget has already created selImageList.
        for (int i = 0; i < selImageList.size(); i++) {
            fileList = fileList + "<PROJECT_FENBAO_FILEinfo>" +
                    "<ID></ID>" +
                    "<FenBao_ID></FenBao_ID>" +
                    "<FileName>" + xmlText(selImageList.get(i).name) + "</FileName>" +
                    "<FileUrl></FileUrl>" +
                    "<FileByte>" + GongGongLei.fileToBase64(selImageList.get(i).path) + "</FileByte> " +
                    "</PROJECT_FENBAO_FILEinfo>";
        }
        reSoap = reSoap.replaceAll("\\$SJK0", Matcher.quoteReplacement(fileList));
        Log.e("warn", reSoap);
        return reSoap;
    }

    /**
     * 删除的
     *
     * @return
     */
    private String readSoap1() {
        // The delete request needs only the record ID and the user ID.
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources()
                    .getAssets().open("fenbaoxiangmushenqingshanchu.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1", xmlArg(item.getID()));//fenbao ID
        reSoap = reSoap.replaceAll("\\$string2", xmlArg(person.getID()));//userID

        Log.e("warn", reSoap);
        return reSoap;
    }

    /**
     * 修改
     *
     * @return
     */
    private String readSoap2() {
        // Builds the modify request. It uses the same field placeholders as readSoap, plus the
        // record ID and the approval fields copied unchanged from item, including op_time as
        // $ZKF7.
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources()
                    .getAssets().open("fenbaoxiangmushenqingxiugai.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string0", xmlArg(item.getID()));//分包ID
        reSoap = reSoap.replaceAll("\\$string1", xmlArg(person.getID()));//UserID
        reSoap = reSoap.replaceAll("\\$string2", xmlArg(departmentid));//DepartID
        reSoap = reSoap.replaceAll("\\$string3", xmlArg(FBXM_TCDepartment.getText().toString()));//Depart_Name
        reSoap = reSoap.replaceAll("\\$string4", xmlArg(FBXM_TCDate.getText().toString()));
        reSoap = reSoap.replaceAll("\\$string5", xmlArg(proid));//项目ID
        reSoap = reSoap.replaceAll("\\$string6", xmlArg(FBXM_ZGZL.getText().toString()));//总工作量
        reSoap = reSoap.replaceAll("\\$string7", xmlArg(FBXM_ZGZLDW.getText().toString()));//总工作量单位
        reSoap = reSoap.replaceAll("\\$string8", xmlArg(FBXM_NFBNR.getText().toString()));//拟分包内容
        reSoap = reSoap.replaceAll("\\$string9", xmlArg(FBXM_NFBGZL.getText().toString()));//拟分包工作量
        reSoap = reSoap.replaceAll("\\$ZKF0", xmlArg(FBXM_NFBGZLDW.getText().toString()));//拟分包工作量单位
        reSoap = reSoap.replaceAll("\\$ZKF1", xmlArg(FBXM_FBYY.getText().toString()));//分包原因
        reSoap = reSoap.replaceAll("\\$ZKF2", xmlArg(FBXM_ZBHTDYHTE.getText().toString()));//总包合同对应合同额
        reSoap = reSoap.replaceAll("\\$ZKF3", xmlArg(FBXM_NFBJ.getText().toString()));
        reSoap = reSoap.replaceAll("\\$ZKF4", xmlArg(item.getSH_State()));//SH_State
        reSoap = reSoap.replaceAll("\\$ZKF5", xmlArg(item.getSH_CurZW()));//SH_CurZW
        reSoap = reSoap.replaceAll("\\$ZKF6", xmlArg(item.getSH_OrderIndex()));//SH_OrderIndex
        reSoap = reSoap.replaceAll("\\$ZKF7", xmlArg(item.getOp_time()));//op_time
        reSoap = reSoap.replaceAll("\\$ZKF8", xmlArg(item.getSH_BH()));//SH_BH
        // Units keep their ID, FenBao_ID and Is_Selected as held in list_fbdw. Units added in this
        // session carry whatever the unit editor returned, and any null field is written as
        // "null".
        String fbdw = "";
        for (int i = 0; i < list_fbdw.size(); i++) {
            fbdw = fbdw + "<PROJECT_FENBAO_DANWEIinfo>" +
                    "<ID>" + xmlText(list_fbdw.get(i).getID()) + "</ID>" +
                    "<FenBao_ID>" + xmlText(list_fbdw.get(i).getFenBao_ID()) + "</FenBao_ID>" +
                    "<FenBao_DanWei>" + xmlText(list_fbdw.get(i).getFenBao_DanWei()) + "</FenBao_DanWei>" +
                    "<FenBao_KaoPing>" + xmlText(list_fbdw.get(i).getFenBao_KaoPing()) + "</FenBao_KaoPing>" +
                    "<FenBao_BaoJia>" + xmlText(list_fbdw.get(i).getFenBao_BaoJia()) + "</FenBao_BaoJia>" +
                    "<FenBao_YiJian>" + xmlText(list_fbdw.get(i).getFenBao_YiJian()) + "</FenBao_YiJian>" +
                    "<Is_Selected>" + xmlText(list_fbdw.get(i).getIs_Selected()) + "</Is_Selected> " +
                    "</PROJECT_FENBAO_DANWEIinfo>";
        }
        reSoap = reSoap.replaceAll("\\$ZKF9", Matcher.quoteReplacement(fbdw));
        String fileList = "";
        // selImageList is null when the form was never unlocked, because initWidget did not run.
        // Then no file elements are sent. Each new attachment is tagged with the record ID.
        if (selImageList != null) {
            for (int i = 0; i < selImageList.size(); i++) {
                fileList = fileList + "<PROJECT_FENBAO_FILEinfo>" +
                        "<ID></ID>" +
                        "<FenBao_ID>" + xmlText(item.getID()) + "</FenBao_ID>" +
                        "<FileName>" + xmlText(selImageList.get(i).name) + "</FileName>" +
                        "<FileUrl></FileUrl>" +
                        "<FileByte>" + GongGongLei.fileToBase64(selImageList.get(i).path) + "</FileByte> " +
                        "</PROJECT_FENBAO_FILEinfo>";
            }
        }
        reSoap = reSoap.replaceAll("\\$SJK0", Matcher.quoteReplacement(fileList));
        Log.e("warn", reSoap);
        return reSoap;
    }

    /**
     * 转义XML文本内容
     */
    private static String xmlText(String value) {
        // Escapes <, >, &, ' and " for use as element text and passes null through unchanged.
        return value == null ? null : TextUtils.htmlEncode(value);
    }

    /**
     * 转义后用作replaceAll的替换内容
     */
    private static String xmlArg(String value) {
        // Escapes first, then quotes for replaceAll. For example, "A&B $5" becomes "A&amp;B \$5",
        // which replaceAll inserts as "A&amp;B $5".
        return Matcher.quoteReplacement(TextUtils.htmlEncode(value));
    }

    /**
     * 关闭对话框
     */
    private void CancelPD() {
        // Clearing the field after dismiss makes a second call do nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatch uses the resultCode set by the child screen, because requestCode is 0 for every
        // child except the image grid. Result 1 from any child is passed back to the caller and
        // closes this screen.
        if (resultCode == 1) {
            Intent intent = new Intent();
            setResult(1, intent);
            FenBaoXiangMuShenQingXQ.this.finish();
        } else if (resultCode == 10035) {
            ListBean lb = (ListBean) data.getSerializableExtra("proitem");
            proid = lb.getID();
            FBXM_NFBXM.setText(lb.getProjectName());
            FBXM_HTZE.setHint("");
            FBXM_HTZE.setText(lb.getProjectMoney());
        } else if (resultCode == 1005) {
            Information lb = (Information) data.getSerializableExtra("FBXM_FBDW");
            list_fbdw.add(lb);
            if (FBAdapter == null) {
                FBAdapter = new FenBaoXiangMuShenQingAddDwAdapter(FenBaoXiangMuShenQingXQ.this, list_fbdw, item, getIntent().getStringExtra("state"), dialogControl_dw, info);
                FBXM_AddDW.setAdapter(FBAdapter);
                GongGongLei.setListViewHeightBasedOnChildren(FBXM_AddDW);
            } else {
                FBAdapter.updateListView(list_fbdw);
                GongGongLei.setListViewHeightBasedOnChildren(FBXM_AddDW);
            }
            fbdw_visable();
        } else if (resultCode == 1006) {
            // 1006 means an edited unit. Its four text fields are copied into the entry at dw_pos,
            // and that entry keeps its own ID, FenBao_ID, Is_Selected and Check.
            Information lb = (Information) data.getSerializableExtra("FBXM_FBDW");
            Log.e("warn", lb.getFenBao_DanWei() + ":" + lb.getFenBao_KaoPing() + ":" + lb.getFenBao_BaoJia() + ":" +
                    lb.getFenBao_YiJian());

            list_fbdw.get(dw_pos).setFenBao_DanWei(lb.getFenBao_DanWei());
            list_fbdw.get(dw_pos).setFenBao_KaoPing(lb.getFenBao_KaoPing());
            list_fbdw.get(dw_pos).setFenBao_BaoJia(lb.getFenBao_BaoJia());
            Log.e("warn", list_fbdw.get(dw_pos).getFenBao_DanWei() + ":" + list_fbdw.get(dw_pos).getFenBao_KaoPing() + ":" + list_fbdw.get(dw_pos).getFenBao_BaoJia() + ":" +
                    list_fbdw.get(dw_pos).getFenBao_YiJian());
            list_fbdw.get(dw_pos).setFenBao_YiJian(lb.getFenBao_YiJian());
            if (FBAdapter != null) {
                FBAdapter.updateListView(list_fbdw);
            }
        } else if (resultCode == 10080) {
            // 10080 means a department was picked. Both the ID and the shown name are replaced.
            Log.e("warn", data.getStringExtra("id") + "departmentid" + data.getStringExtra("name"));
            departmentid = data.getStringExtra("id");
            FBXM_TCDepartment.setText(data.getStringExtra("name"));
        }

        // Image results are checked in a separate chain, so the codes above do not keep them from
        // being handled.
        if (resultCode == 1004) {
            // 1004 with REQUEST_CODE_SELECT carries newly picked images. They are compressed
            // first, and handler10 appends them once compression finishes.
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null)
                    compressImages();
            }
        } else if (resultCode == 1005) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        } else if (resultCode == 1077) {
            // 1077 means a project was chosen and is handled the same way as 10035.
            ListBean lb = (ListBean) data.getSerializableExtra("item");
            proid = lb.getID();
            FBXM_NFBXM.setText(lb.getProjectName());
            FBXM_HTZE.setHint("");
            FBXM_HTZE.setText(lb.getProjectMoney());
        }
    }

    /**
     * 是否有分包单位
     */
    private void fbdw_visable() {
        // Called after every change to list_fbdw, so the header matches whether the list is empty.
        if (list_fbdw != null && list_fbdw.size() > 0) {
            FBXM_dwlb.setVisibility(View.VISIBLE);
        } else {
            FBXM_dwlb.setVisibility(View.GONE);
        }
    }

    /**
     * 汉字转拼音
     */
    public void ChangeToPinYin() {
        // Must run before getCharPinYin, which passes format to pinyin4j.
        format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);// 无声调
        pinyin = null;// 拼音
    }

    /**
     * Returns the first toneless reading that pinyin4j lists for the character. If the lookup
     * throws, pinyin keeps the array from the previous call.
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

        return (pinyin == null ? null : pinyin[0]);
    }

    /**
     * 让弹出框背景变灰
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Window alpha: 1.0 is fully opaque, and smaller values make the whole window more
        // transparent.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    //-----------添加附件++++++++++++++

    private int maxImgCount = 30;   //允许选择图片最大数
    /**
     * Attachments picked in this session and waiting to be sent. It is null until initWidget runs,
     * it is shared with adapter, and changes are pushed through setImages.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    private FenBaoXiangMuAddFuJianAdapter.IDialogControl dialogControl1 = new FenBaoXiangMuAddFuJianAdapter.IDialogControl() {//删除选中的图片
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(final View view, final int position) {
            AlertDialog.Builder builder = new AlertDialog.Builder(FenBaoXiangMuShenQingXQ.this);
            builder.setTitle("提示");
            builder.setMessage("确定删除此附件吗？");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog,
                                    int which) {
                    selImageList.remove(position);
                    adapter.setImages(selImageList);
                }
            });
            builder.show();
        }
    };

    private void initImagePicker() {
        // Configures the shared ImagePicker singleton. The selection limit set here is narrowed
        // for each pick in onItemClick to whatever room is left of maxImgCount.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    private void initWidget() {
        // Starts a new empty attachment list each time, so a second call drops earlier picks. Taps
        // on the grid come back to onItemClick.
        selImageList = new ArrayList<>();
        adapter = new FenBaoXiangMuAddFuJianAdapter(this, selImageList, maxImgCount, dialogControl1);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        // The dialog is shown only while the activity is not finishing, but it is returned either
        // way.
        if (!this.isFinishing()) {
            dialog.show();
        }

        return dialog;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The add tile offers camera or gallery, and both set the picker limit to the remaining
        // room. For example, 30 allowed with 4 already picked leaves 26. Results come back to
        // onActivityResult under REQUEST_CODE_SELECT.
        switch (position) {
            case IMAGE_ITEM_ADD:
                List<String> names = new ArrayList<>();
                names.add("拍照");
                names.add("相册");
                showDialog(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0: // 直接调起相机
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent = new Intent(FenBaoXiangMuShenQingXQ.this, ImageGridActivity.class);
                                intent.putExtra("TAKE", true); // 是否是直接打开相机
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                break;
                            case 1:
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent1 = new Intent(FenBaoXiangMuShenQingXQ.this, ImageGridActivity.class);
                                startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                break;
                            case 2:
                                //选择文件
                                new LFilePicker()
                                        .withActivity(FenBaoXiangMuShenQingXQ.this)
                                        .withRequestCode(10099)
                                        .withIconStyle(2)
                                        .withMutilyMode(false)
                                        .start();
                                break;
                            default:
                                break;
                        }
                    }
                }, names);
                break;
            default:
                //打开预览
                ArrayList<ImageItem> list_ = new ArrayList<>(adapter.getImages());//全部集合
                ArrayList<String> list_1 = new ArrayList<>();
                if (GongGongLei.ImageUrl(list_.get(position).path)) {
                    int index = GongGongLei.imageIndex(list_, position);
                    for (int i = 0; i < list_.size(); i++) {
                        if (GongGongLei.fileStyle(list_.get(i).path)) {
                            list_.remove(i);
                            // i-- makes up for the removal so that the element which shifted into
                            // slot i is not skipped.
                            i--;
                        } else
                            list_1.add(list_.get(i).path);
                    }
                    imageBrower1(list_1, index);
                } else {
                    if (GongGongLei.fileStyle(list_.get(position).path)) {
                        Intent intent = new Intent(this, ShowLocaFile.class);
                        intent.putExtra("url", list_.get(position).path);
                        startActivity(intent);
                    } else
                        Toast.makeText(this, "暂不支持打开此格式的附件", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Runs on the main thread after every compression callback has arrived. When each image
     * produced a file, paths and names are replaced by the compressed files, paired by index. If
     * any image failed, the counts differ and the original paths are kept. All images are then
     * appended to selImageList.
     */
    private Handler handler10 = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            GongGongLei.cancelPD(progressDialog);
            if (list_file.size() == images.size()) {
                for (int i = 0; i < list_file.size(); i++) {
                    images.get(i).path = list_file.get(i).getPath();
                    images.get(i).name = list_file.get(i).getName();
                }
            }
            selImageList.addAll(images);
            adapter.setImages(selImageList);
        }

    };
    //压缩图片
    ArrayList<ImageItem> images = null;

    /**
     * Compressed files of the current batch, in the order their callbacks arrived. The list is
     * cleared when a batch starts.
     */
    List<File> list_file = new ArrayList<>();

    /**
     * Number of compress callbacks, success or error, received for the current batch.
     */
    private int compressCount = 0;

    /**
     * Success and error callbacks are both counted, so handler10 fires once the count reaches the
     * batch size even if some images fail. For example, 3 images with one error give 2 files and a
     * count of 3, so the originals are kept. ignoreBy(70) is the size in KB under which Luban
     * leaves an image as it is.
     */
    private void compressImages() {
        List<String> list = new ArrayList<String>();
        list_file.clear();
        compressCount = 0;
        for (int i = 0; i < images.size(); i++) {
            list.add(images.get(i).path);
        }
        progressDialog = new MyProgressDialog(this, false, "图片压缩中...");
        Luban.with(this)
                .load(list)                                   // 传入要压缩的图片列表
                .ignoreBy(70)                                  // 忽略不压缩图片的大小
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        list_file.add(file);
                        if (++compressCount == images.size()) {
                            Message msg = Message.obtain();
                            msg.obj = "完成";
                            handler10.sendMessage(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (++compressCount == images.size()) {
                            Message msg = Message.obtain();
                            msg.obj = "完成";
                            handler10.sendMessage(msg);
                        }
                    }
                }).launch();    //启动压缩
    }

    /**
     * Opens the local image viewer on urls2 starting at picindex, with type 0 passed through to
     * ImageShowLoca.
     */
    public void imageBrower1(ArrayList<String> urls2, int picindex) {
        Intent intent = new Intent(this, ImageShowLoca.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", picindex);
        intent.putExtra("type", 0);
        startActivity(intent);
    }

    //----------图片列表--------------
    private List<Photo> list_photo = new ArrayList<Photo>();
    private FenBaoXiangMuShenQingFileManagerAdapter.SC_PhotoControl MSC_PhotoControl = new FenBaoXiangMuShenQingFileManagerAdapter.SC_PhotoControl() {

        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View view, final int position) {
            AlertDialog.Builder builder = new AlertDialog.Builder(FenBaoXiangMuShenQingXQ.this);
            builder.setTitle("提示");
            builder.setMessage("要删除这张照片吗？");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog,
                                    int which) {
                    deletefile(position);
                }
            });
            builder.show();
        }

    };

    private Handler handler_1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            int what = msg.what;
            CancelPD();
            if (result.equals("200")) {
                Toast.makeText(FenBaoXiangMuShenQingXQ.this, "删除成功", Toast.LENGTH_SHORT).show();
                if (list_photo != null) {
                    list_photo.clear();
                    if (adapter1 != null) {
                        adapter1.updateListView(list_photo);
                    }
                }
                gefileResult();
            } else {
                Toast.makeText(FenBaoXiangMuShenQingXQ.this, "删除失败", Toast.LENGTH_SHORT).show();
            }
        }
    };


    //----------------分包单位-----
    /**
     * 监听分包单位列表的点击事件
     */
    private FenBaoXiangMuShenQingAddDwAdapter.viewControl dialogControl_dw = new FenBaoXiangMuShenQingAddDwAdapter.viewControl() {

        @Override
        public void onShowDialog() {

        }

        // Records the tapped index in dw_pos before acting. Tapping a row opens the unit editor
        // with the unit, info, the record's state and the main button label, and its result 1006
        // updates the entry in place. Removing a unit from a new form (item null) only drops it
        // locally. On an existing record it asks first and deletes the unit on the server.
        @Override
        public void getPosition(View view, int position) {
            dw_pos = position;
            switch (view.getId()) {
                case R.id.FBDW_RL:
                    Intent intent1 = new Intent(FenBaoXiangMuShenQingXQ.this, FenBaoXiangMuShenQingAddDW.class);
                    intent1.putExtra("item", list_fbdw.get(position));
                    intent1.putExtra("info", info);
                    if (item != null) {
                        intent1.putExtra("State", item.getSH_State());
                    }
                    intent1.putExtra("xg", btn_add_HuaXiao.getText().toString());
                    startActivityForResult(intent1, 0);
                    break;
                case R.id.fbdw_remove:
                    if (item == null) {
                        list_fbdw.remove(dw_pos);
                        FBAdapter.updateListView(list_fbdw);
                        fbdw_visable();//确定是否显示
                    } else {
                        RemoveDWDialog("确定删除分包单位:" + list_fbdw.get(dw_pos).getFenBao_DanWei() + "?");
                    }
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * On success the whole unit list is dropped and fetched again, because geDWResult appends
     * instead of replacing. The reply text is shown whether or not the delete succeeded.
     */
    private Handler han = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CancelPD();
            String str = (String) msg.obj;
            if (str.equals("操作成功")) {
                if (list_fbdw != null) {
                    list_fbdw.clear();
                }
                if (FBAdapter != null) {
                    FBAdapter.updateListView(list_fbdw);
                }
                geDWResult();
            }
            RemoveDWTSDialog(str);
        }
    };


    /**
     * 加载图片集合
     */
    private void setphotoDATA() {
        // Shows the stored-files section when there is something to show but never hides it here.
        // adapter1 is created once with item's state and info, so item must be set.
        if (list_photo.size() > 0) {
            fbxm_MyGridView.setVisibility(View.VISIBLE);
            fbxm_fjlb.setVisibility(View.VISIBLE);
        }
        if (adapter1 == null) {
            adapter1 = new FenBaoXiangMuShenQingFileManagerAdapter(this, list_photo, MSC_PhotoControl, item.getSH_State(), info);
            fbxm_MyGridView.setAdapter(adapter1);
            fbxm_MyGridView.setOnItemClickListener(new gridviewListener());
        } else {
            adapter1.updateListView(list_photo);
        }

    }

    /**
     * 删除文件
     */
    private void deletefile(final int pos) {
        // Deletes one stored attachment in the background. The position goes out as msg.what and
        // the reply text as msg.obj, which handler_1 compares with "200". The call uses QueryXml,
        // which takes no method label.
        progressDialog = new MyProgressDialog(this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                String str;
                String resultCode;
                str = readSoap1(pos);
                Log.e("warn", str);
                resultCode = QueryXml.queryAddressByPhone(str, FenBaoXiangMuShenQingXQ.this);

                Message msg = Message.obtain();
                msg.obj = resultCode;
                msg.what = pos;
                handler_1.sendMessage(msg);
            }

        }.start();
    }

    /**
     * 删除附件
     *
     * @return
     */
    private String readSoap1(int pos) {
        // Overload of the record delete builder that removes a single attachment, identified by
        // the ID of its list_photo entry.
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources()
                    .getAssets().open("fenbaoxiangmushenqingshanchufujian.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1", xmlArg(list_photo.get(pos).getID()));//ID
        reSoap = reSoap.replaceAll("\\$string2", xmlArg(person.getID()));
        return reSoap;
    }

    /**
     * Same viewer call as imageBrower1, used for stored attachments.
     */
    public void imageBrower(ArrayList<String> urls2, int picindex) {
        Intent intent = new Intent(this, ImageShowLoca.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", picindex);
        intent.putExtra("type", 0);
        startActivity(intent);
    }

    /**
     * Stored images open in the viewer. Other files go to one fixed browser package, then a second
     * one, and if both fail to start, to whatever app handles ACTION_VIEW for the URL.
     */
    private class gridviewListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            if (GongGongLei.ImageUrl(list_photo.get(i).getFileUrl())) {
                ArrayList<String> list_ = new ArrayList<String>();
                list_.add(list_photo.get(i).getFileUrl());
                imageBrower(list_, i);
            } else {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(list_photo.get(i).getFileUrl()));
                    // setClassName targets one app directly. startActivity throws when that app is
                    // missing, which falls through to the next attempt.
                    intent.setClassName("com.UCMobile", "com.UCMobile.main.UCMobile");
                    startActivity(intent);
                } catch (Exception e) {
                    try {
                        Log.e("warn", "UC浏览器不存在");
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(list_photo.get(i).getFileUrl()));
                        intent.setClassName("com.tencent.mtt", "com.tencent.mtt.MainActivity");
                        startActivity(intent);

                    } catch (Exception e1) {
                        Uri uri = Uri.parse(list_photo.get(i).getFileUrl());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                }
            }

        }
    }


    /**
     * Loads one record by ID. str selects what to apply: "0" means fields, files and units, "1"
     * means files only, and "2" means units only. The state label is updated in every case.
     */
    private void geXQResult(final String str) {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Project_FenBao_SearchByID";
                    String soapAction = "http://tempuri.org/Project_FenBao_SearchByID";

                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("FB_ID", item.getID());

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, Path.get_TimeOut1());
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope");
                    if (envelope.getResponse() != null) {
                        // ksoap2 prints an empty complex response as "anyType{}", which is treated
                        // as no data and shows no toast.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope
                                    .getResponse();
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
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        CancelPD();
                        // A "无数据" error stays silent, while "服务器维护中" and any other error get
                        // different toasts. In every case the stored-files section is hidden.
                        if (!e.getMessage().equals("无数据")) {
                            if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                                Toast.makeText(FenBaoXiangMuShenQingXQ.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(FenBaoXiangMuShenQingXQ.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                            }
                        }

                        fbxm_fjlb.setVisibility(View.GONE);
                        fbxm_MyGridView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        CancelPD();
                        SoapObject soap2 = result;

                        // lb is parsed from the reply, and its SH_State sets the label text and
                        // colour.
                        ListBean lb = new ListBean();
                        lb.setID(GongGongLei.getDataReal(soap2, "ID".trim()));
                        lb.setUserID(GongGongLei.getDataReal(soap2, "UserID".trim()));
                        lb.setDepartID(GongGongLei.getDataReal(soap2, "DepartID".trim()));
                        lb.setDepartName(GongGongLei.getDataReal(soap2, "Depart_Name".trim()));
                        lb.setShenQingDate(GongGongLei.getDataReal(soap2, "ShenQingDate".trim()));
                        lb.setProject_ID(GongGongLei.getDataReal(soap2, "Project_ID".trim()));//项目ID
                        lb.setGongZuoLiang_Zong(GongGongLei.getDataReal(soap2, "GongZuoLiang_Zong"));
                        lb.setGongZuoLiang_ZongDW(GongGongLei.getDataReal(soap2, "GongZuoLiang_ZongDW"));

                        lb.setFenBaoNeiRong(GongGongLei.getDataReal(soap2, "FenBaoNeiRong".trim()));
                        lb.setGongZuoLiang_FenBao(GongGongLei.getDataReal(soap2, "GongZuoLiang_FenBao".trim()));
                        lb.setGongZuoLiang_FenBaoDW(GongGongLei.getDataReal(soap2, "GongZuoLiang_FenBaoDW".trim()));
                        lb.setFenBaoYuanYin(GongGongLei.getDataReal(soap2, "FenBaoYuanYin".trim()));
                        lb.setZongBaoHeTongE(GongGongLei.getDataReal(soap2, "ZongBaoHeTongE".trim()));
                        lb.setNiFenBaoJia(GongGongLei.getDataReal(soap2, "NiFenBaoJia".trim()));
                        lb.setSH_State(GongGongLei.getDataReal(soap2, "SH_State".trim()));
                        lb.setSH_CurZW(GongGongLei.getDataReal(soap2, "SH_CurZW".trim()));
                        lb.setSH_OrderIndex(GongGongLei.getDataReal(soap2, "SH_OrderIndex"));
                        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
                        lb.setSH_BH(GongGongLei.getDataReal(soap2, "SH_BH"));

                        if (lb.getSH_State().equals("审批不通过")) {
                            FBXM_SHState.setTextColor(getResources().getColor(R.color.red));
                        } else if (lb.getSH_State().equals("审批完成")) {
                            FBXM_SHState.setTextColor(getResources().getColor(R.color.green));
                        } else {
                            FBXM_SHState.setTextColor(getResources().getColor(R.color.huise));
                        }
                        FBXM_SHState.setText(lb.getSH_State());//状态

                        // Files are read only when the reply's text contains FileList and that
                        // element is not empty. Otherwise the section is hidden. contains searches
                        // the text of the whole reply.
                        if (str.equals("0") || str.equals("1")) {
                            if (soap2.toString().contains("FileList") && !soap2.getProperty("FileList").toString().equals("anyType{}")) {
                                //取图片
                                SoapObject soap_photo = (SoapObject) soap2.getProperty("FileList");
                                for (int i = 0; i < soap_photo.getPropertyCount(); i++) {
                                    SoapObject soap_photoItem = (SoapObject) soap_photo.getProperty(i);
                                    Photo ph = new Photo();
                                    ph.setFileUrl(GongGongLei.getDataReal(soap_photoItem, "FileUrl".trim()));
                                    ph.setFileName(GongGongLei.getDataReal(soap_photoItem, "FileName".trim()));
                                    ph.setFenBao_ID(GongGongLei.getDataReal(soap_photoItem, "FenBao_ID".trim()));
                                    ph.setID(GongGongLei.getDataReal(soap_photoItem, "ID".trim()));
                                    list_photo.add(ph);
                                }
                            } else {
                                Log.e("warn", "GONE");
                                fbxm_fjlb.setVisibility(View.GONE);
                                fbxm_MyGridView.setVisibility(View.GONE);
                            }
                        }

                        //分包单位
                        if (str.equals("0") || str.equals("2")) {
                            // Units are appended with Check "false", so getLastDW finds none until
                            // some entry's Check becomes "true".
                            if (soap2.toString().contains("DanWeiList")) {
                                SoapObject soap_danWei = (SoapObject) soap2.getProperty("DanWeiList");
                                for (int i = 0; i < soap_danWei.getPropertyCount(); i++) {
                                    SoapObject soap_danWeiItem = (SoapObject) soap_danWei.getProperty(i);
                                    Information danWei = new Information();

                                    danWei.setID(GongGongLei.getDataReal(soap_danWeiItem, "ID"));
                                    danWei.setFenBao_ID(GongGongLei.getDataReal(soap_danWeiItem, "FenBao_ID"));
                                    danWei.setFenBao_DanWei(GongGongLei.getDataReal(soap_danWeiItem, "FenBao_DanWei"));
                                    danWei.setFenBao_KaoPing(GongGongLei.getDataReal(soap_danWeiItem, "FenBao_KaoPing"));
                                    danWei.setFenBao_BaoJia(GongGongLei.getDataReal(soap_danWeiItem, "FenBao_BaoJia"));
                                    danWei.setFenBao_YiJian(GongGongLei.getDataReal(soap_danWeiItem, "FenBao_YiJian"));
                                    danWei.setIs_Selected(GongGongLei.getDataReal(soap_danWeiItem, "Is_Selected"));
                                    danWei.setCheck("false");
                                    list_fbdw.add(danWei);
                                }
                            }
                        }

                        // The fields are filled only for the full load. The partial loads "1" and
                        // "2" refresh just their own list.
                        if (str.equals("0")) {
                            initd();
                            setphotoDATA();
                            InitFenBao_DW();
                        }

                        if (str.equals("2")) {
                            InitFenBao_DW();
                        }
                        if (str.equals("1")) {
                            setphotoDATA();
                        }
                        fbdw_visable();//确定是否显示
                    }
                });
    }

    /**
     * 获取附件信息
     */
    private void gefileResult() {
        // Fetches only the attachment list, reading the result from bodyIn. Entries are appended
        // to list_photo, so callers clear the list first, as handler_1 does.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Project_FenBao_File_List";
                    String soapAction = "http://tempuri.org/Project_FenBao_File_List";

                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("FB_ID", item.getID());

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, Path.get_TimeOut1());
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope
                                    .bodyIn;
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
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        CancelPD();
                        if (!e.getMessage().equals("无数据")) {
                            if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                                Toast.makeText(FenBaoXiangMuShenQingXQ.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(FenBaoXiangMuShenQingXQ.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                            }
                        }

                        fbxm_fjlb.setVisibility(View.GONE);
                        fbxm_MyGridView.setVisibility(View.GONE);

                    }

                    @Override
                    public void onNext(SoapObject result) {
                        CancelPD();
                        SoapObject soap2 = result;

                        //取图片
                        SoapObject soap_photo = (SoapObject) soap2.getProperty("Project_FenBao_File_ListResult");
                        for (int i = 0; i < soap_photo.getPropertyCount(); i++) {
                            SoapObject soap_photoItem = (SoapObject) soap_photo.getProperty(i);
                            Photo ph = new Photo();
                            ph.setFileUrl(GongGongLei.getDataReal(soap_photoItem, "FileUrl".trim()));
                            ph.setFileName(GongGongLei.getDataReal(soap_photoItem, "FileName".trim()));
                            ph.setFenBao_ID(GongGongLei.getDataReal(soap_photoItem, "FenBao_ID".trim()));
                            ph.setID(GongGongLei.getDataReal(soap_photoItem, "ID".trim()));
                            list_photo.add(ph);
                        }
                        // An empty list hides the section, and setphotoDATA still runs to refresh
                        // adapter1.
                        if (list_photo.size() == 0) {
                            fbxm_fjlb.setVisibility(View.GONE);
                            fbxm_MyGridView.setVisibility(View.GONE);
                        }
                        setphotoDATA();
                    }
                });
    }

    /**
     * 查询分包单位的信息
     */
    private void geDWResult() {
        // Fetches only the unit list and appends to list_fbdw. han clears the list before calling
        // this.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Project_FenBao_DanWei_List";
                    String soapAction = "http://tempuri.org/Project_FenBao_DanWei_List";

                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("FB_ID", item.getID());

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, Path.get_TimeOut1());
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope
                                    .bodyIn;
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
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        CancelPD();
                        if (!e.getMessage().equals("无数据")) {
                            if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                                Toast.makeText(FenBaoXiangMuShenQingXQ.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(FenBaoXiangMuShenQingXQ.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                        fbxm_fjlb.setVisibility(View.GONE);
                        fbxm_MyGridView.setVisibility(View.GONE);
                        // Even on failure the unit header is re-evaluated, because han has already
                        // cleared list_fbdw.
                        fbdw_visable();//确定是否显示
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        CancelPD();
                        SoapObject soap2 = result;
                        //分包单位
                        SoapObject soap_danWei = (SoapObject) soap2.getProperty("Project_FenBao_DanWei_ListResult");
                        for (int i = 0; i < soap_danWei.getPropertyCount(); i++) {
                            SoapObject soap_danWeiItem = (SoapObject) soap_danWei.getProperty(i);
                            Information danWei = new Information();

                            danWei.setID(GongGongLei.getDataReal(soap_danWeiItem, "ID"));
                            danWei.setFenBao_ID(GongGongLei.getDataReal(soap_danWeiItem, "FenBao_ID"));
                            danWei.setFenBao_DanWei(GongGongLei.getDataReal(soap_danWeiItem, "FenBao_DanWei"));
                            danWei.setFenBao_KaoPing(GongGongLei.getDataReal(soap_danWeiItem, "FenBao_KaoPing"));
                            danWei.setFenBao_BaoJia(GongGongLei.getDataReal(soap_danWeiItem, "FenBao_BaoJia"));
                            danWei.setFenBao_YiJian(GongGongLei.getDataReal(soap_danWeiItem, "FenBao_YiJian"));
                            danWei.setIs_Selected(GongGongLei.getDataReal(soap_danWeiItem, "Is_Selected"));
                            danWei.setCheck("false");
                            list_fbdw.add(danWei);
                        }
                        fbdw_visable();
                        InitFenBao_DW();
                    }
                });
    }

    /**
     * 初始化分包单位信息
     */
    private void InitFenBao_DW() {
        // Builds the unit adapter once with item, the intent's "state" extra, dialogControl_dw and
        // info. Later calls only refresh it and recompute the list height.
        if (FBAdapter == null) {
            FBAdapter = new FenBaoXiangMuShenQingAddDwAdapter(FenBaoXiangMuShenQingXQ.this, list_fbdw, item, getIntent().getStringExtra("state"), dialogControl_dw, info);
            FBXM_AddDW.setAdapter(FBAdapter);
            GongGongLei.setListViewHeightBasedOnChildren(FBXM_AddDW);
        } else {
            FBAdapter.updateListView(list_fbdw);
            GongGongLei.setListViewHeightBasedOnChildren(FBXM_AddDW);
        }
    }

    /**
     * Selected project ID, sent as $string5. It is set by initd in detail mode or by a picker
     * result, and stays empty until then.
     */
    private String proid = "";

    /**
     * Loads the signature records for this record, sending its ID as HT_ID, and places each step's
     * image through setData1. No progress dialog is created here, so CancelPD closes whichever one
     * is stored at that moment.
     */
    private void getQianMingResult() {
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "HeTong_Sign_Search";
                    String soapAction = "http://tempuri.org/HeTong_Sign_Search";

                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("HT_ID", item.getID());

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, Path.get_TimeOut1());
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope
                                    .bodyIn;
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
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        CancelPD();
                        if (!e.getMessage().equals("无数据")) {
                            if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                                Toast.makeText(FenBaoXiangMuShenQingXQ.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(FenBaoXiangMuShenQingXQ.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        CancelPD();
                        Log.e("warn", result.toString());
                        // The Volley queue and loader are created here, before any signature image
                        // is set.
                        initImage();
                        // HeTong_Sign_SearchResult holds one child per signature record, and each
                        // child is handed to setData1.
                        SoapObject soapResult = (SoapObject) result.getProperty("HeTong_Sign_SearchResult");
                        for (int i = 0; i < soapResult.getPropertyCount(); i++) {
                            SoapObject soap2 = (SoapObject) soapResult.getProperty(i);
                            setData1(soap2);
                        }

                    }
                });
    }

    private void initImage() {
        queue = Volley.newRequestQueue(this);
        imageLoader = new ImageLoader(queue, new BitmapCache());
    }

    /**
     * Maps the SP_Bz step name to a signature slot. Unknown names are ignored, and a later record
     * for the same step replaces the earlier image.
     */
    private void setData1(SoapObject soap2) {
        String sp_bz = GongGongLei.getData(soap2.getProperty("SP_Bz"));
        String fileurl = GongGongLei.getData(soap2.getProperty("SignImgUrl"));
        if (sp_bz.equals("提交审批")) {
            loadImageByImageLoader(FBXM_SQR_IV, fileurl);
        } else if (sp_bz.equals("部门审批")) {
            loadImageByImageLoader(FBXM_BMFZR, fileurl);
        } else if (sp_bz.equals("经营")) {
            loadImageByImageLoader(FBXM_JYBMFZE, fileurl);
        } else if (sp_bz.equals("副总经理")) {
            loadImageByImageLoader(FBXM_FZJL, fileurl);
        } else if (sp_bz.equals("院长")) {
            loadImageByImageLoader(FBXM_ZJL, fileurl);
        }

    }

    private void loadImageByImageLoader(NetworkImageView image, String goodsUrl) {
        // Resource ID 0 means no placeholder and no error image is shown.
        image.setDefaultImageResId(0);
        image.setErrorImageResId(0);
        image.setImageUrl(goodsUrl, imageLoader);
    }

    /**
     * In-memory bitmap cache keyed by URL and capped at 10 MiB, where each bitmap counts row bytes
     * times height. For example, a 200×100 ARGB_8888 bitmap has 800 row bytes and counts as
     * 80,000.
     */
    private class BitmapCache implements ImageLoader.ImageCache {
        private LruCache<String, Bitmap> mCache;

        private BitmapCache() {
            int maxSize = 10 * 1024 * 1024;
            mCache = new LruCache<String, Bitmap>(maxSize) {
                @Override
                protected int sizeOf(String key, Bitmap bitmap) {
                    return bitmap.getRowBytes() * bitmap.getHeight();
                }
            };
        }

        @Override
        public Bitmap getBitmap(String url) {
            return mCache.get(url);
        }

        @Override
        public void putBitmap(String url, Bitmap bitmap) {
            mCache.put(url, bitmap);
        }

    }

    /**
     * Non-cancelable message dialog with a single OK button.
     */
    private void showNoticeDialog(String str) {
        Dialog noticeDialog;
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(FenBaoXiangMuShenQingXQ.this);
        builder.setCancelable(false);
        builder.setMessage(str);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        noticeDialog = builder.create();
        noticeDialog.show();
    }

    /**
     * Asks the service for the name of the user's department. On success it sets departmentid to
     * the user's DepartID and shows the returned name. Any failure only closes the progress
     * dialog, leaving the name empty, so isPass blocks submission.
     */
    private void getdepartmen() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "DeaprtMentNameAll";
                    String soapAction = "http://tempuri.org/DeaprtMentNameAll";

                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("departid", person.getDepartID());

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // Fixed 10-second timeout, unlike the Path.get_TimeOut1() value the other
                    // queries use.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "DeaprtMentNameAll");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            subscriber.onNext(envelope.getResponse().toString());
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
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        CancelPD();
                    }

                    @Override
                    public void onNext(String result) {
                        CancelPD();
                        Log.e("warn", result.toString());
                        departmentid = person.getDepartID();
                        FBXM_TCDepartment.setText(result);
                    }
                });

    }

    /**
     * Confirms deleting a unit of an existing record. readSoap_dw reads the unit at dw_pos again
     * when the request is built, so the list must not change in between.
     */
    private void RemoveDWDialog(String str) {
        Dialog noticeDialog;
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(FenBaoXiangMuShenQingXQ.this);
        builder.setCancelable(false);
        builder.setMessage(str);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                RemoveDW();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        noticeDialog = builder.create();
        noticeDialog.show();
    }

    /**
     * Deletes one stored unit in the background. The reply goes to han, which on "操作成功" clears and
     * reloads the units and shows the reply text in every case.
     */
    private void RemoveDW() {
        progressDialog = new MyProgressDialog(this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                String xml = "";
                Message msg = Message.obtain();
                xml = readSoap_dw();
                String resultCode = QueryXmll.queryAddressByPhone(xml, FenBaoXiangMuShenQingXQ.this, "分包项目申请分包单位删除");
                msg.obj = resultCode;
                han.sendMessage(msg);
            }
        }.start();
    }

    /**
     * The unit-delete request sends the ID of the unit at dw_pos and the user's ID.
     */
    private String readSoap_dw() {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources()
                    .getAssets().open("fenbaodanweishanchu.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1", xmlArg(list_fbdw.get(dw_pos).getID()));//单位ID
        reSoap = reSoap.replaceAll("\\$string2", xmlArg(person.getID()));//userID

        Log.e("warn", reSoap);
        return reSoap;
    }


    /**
     * Shows the unit-delete reply text with a single OK button and no other action.
     */
    private void RemoveDWTSDialog(String str) {
        Dialog noticeDialog;
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(FenBaoXiangMuShenQingXQ.this);
        builder.setCancelable(false);
        builder.setMessage(str);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        noticeDialog = builder.create();
        noticeDialog.show();
    }

}
