/*
 * Android screen for a single subcontract payment request, opened either to create a record ("bs"
 * is "添加") or to view one passed in as "item" ("详情"), where it may be edited, deleted or approved.
 * In view mode it fills the form from the record, then fetches the payment history and approval
 * signatures with ksoap2 calls wrapped in RxJava Observables that run on the io scheduler and
 * deliver to the main thread. Add, modify and delete fill an XML template from assets, replacing
 * $-placeholders with escaped field values, and post it on a plain background thread. The reply
 * goes through a main-thread Handler to GongGongLei.BackTS, and dialogControl closes the screen
 * with result code 1 when the reply is "操作成功". Fields such as sum, fb_bj, proid, departmentid and
 * progressDialog are written by these callbacks and read by later ones, so results depend on which
 * requests have already finished.
 */
package welrivo;

import Adapter.FenBaoXiangMuAddFuJianAdapter;
import Adapter.FenBaoXiangMuFuKuanShenQingBCFKAdapter;
import Adapter.FenBaoXiangMuFuKuanShenQingYFKAdapter;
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
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.belrivia.wyp.oa.MyGridView;
import com.belrivia.wyp.oa.R;

import imagepickerdemo.SelectDialog;
import imagepickerdemo.imageloader.GlideImageLoader;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;

import velbefen.ImageShowLoca;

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

import utils.ExpandListView;
import utils.MyProgressDialog;

import alvevo.QueryXml;
import alvevo.StreamTool;

public class FenBaoXiangMuFuKuanShenQingLBXQ extends AppCompatActivity implements FenBaoXiangMuAddFuJianAdapter.OnRecyclerViewItemClickListener{
    @InjectView(R.id.iv_title_back)//返回
            Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;//标题
    private MyProgressDialog progressDialog;//加载框
    /**
     * Mode read from the "bs" extra in init. "添加" selects the add layout and the add submission.
     * The save click treats any other value as an edit and sets SCorXG to "1".
     */
    private String bs = "";
    /**
     * Current user from the "person" extra. Its ID goes into every request template, and its
     * DepartID and SignImgUrl decide the department value and whether approval can start.
     */
    private ListBean person;

    @InjectView(R.id.FBXMFK_TCDepartmentRL)//提出部门
            RelativeLayout FBXMFK_TCDepartmentRL;
    @InjectView(R.id.FBXMFK_TCDepartment)//提出部门
            TextView FBXM_TCDepartment;
    @InjectView(R.id.FBXMFK_TCDepartment_IV)//提出部门
            ImageView FBXM_TCDepartment_IV;
    @InjectView(R.id.FBXM_TCDepartmentRL)
            RelativeLayout FBXM_TCDepartmentRL;
    @InjectView(R.id.FBXMFK_TCDateRL)//提出日期
            RelativeLayout FBXMFK_TCDateRL;
    @InjectView(R.id.FBXMFK_TCDate)//提出日期
            TextView FBXMFK_TCDate;
    @InjectView(R.id.FBXMFK_TCDate_IV)//提出日期
            ImageView FBXMFK_TCDate_IV;
    /**
     * Holds the current date and is set only in tj_layout and in the editable branch of init.
     * selectTime reads its year, month and day as the picker's starting date. The date row is
     * clickable only after isEnable(true), which runs in those same two branches.
     */
    private Calendar calender;
    private Calendar calender2;
    private String dateStr;
    private String day1;
    private String month1;
    @InjectView(R.id.FBXMFK_NFBXMRL)//年分包项目
            RelativeLayout FBXMFK_NFBXMRL;
    @InjectView(R.id.FBXMFK_NFBXM)//年分包项目
            TextView FBXMFK_NFBXM;
    @InjectView(R.id.FBXMFK_NFBXM_IV)//年分包项目
            ImageView FBXMFK_NFBXM_IV;
    @InjectView(R.id.FBXMFK_ZBHTE)//总包合同额
            TextView FBXMFK_ZBHTE;
    @InjectView(R.id.FBXM_ZBHTYJK)//总包合同已进款
            TextView FBXM_ZBHTYJK;
    @InjectView(R.id.FBXM_ZBHTYJKRL)//总包合同已进款RL
            RelativeLayout FBXM_ZBHTYJKRL;
    @InjectView(R.id.FBXM_ZBHTYJKBL)//总包合同已进款比例
            TextView FBXM_ZBHTYJKBL;
    @InjectView(R.id.FBXM_FBHTE)//合同额
            TextView FBXM_FBHTE;
    @InjectView(R.id.FBXM_BZ)//备注
            EditText FBXM_BZ;
    @InjectView(R.id.fbxm_MyGridView1)//附件列表
            MyGridView fbxm_MyGridView;
    private FenBaoXiangMuShenQingFileManagerAdapter adapter1;
    @InjectView(R.id.fbxm_tjfj1)//添加附件
            TextView fbxm_tjfj;
    @InjectView(R.id.fbxm_fjlb1)//附件列表
            TextView fbxm_fjlb;
    @InjectView(R.id.FBXM_YFKLJRL)//累计付款RL
            RelativeLayout FBXM_YFKLJRL;
    @InjectView(R.id.FBXM_YFKLJ)//累计付款
            TextView FBXM_YFKLJ;
    @InjectView(R.id.FBXM_YFKJBCFKLJ)//累计付款+本次付款累计
            TextView FBXM_YFKJBCFKLJ;
    @InjectView(R.id.FBXMFK_SCBtn)//删除
            Button FBXM_SCBtn;
    @InjectView(R.id.FBXMFK_BCFKSQSJRL)//本次付款申请时间
            RelativeLayout FBXMFK_BCFKSQSJRL;
    @InjectView(R.id.FBXMFK_BCFKSQSJ)//本次付款申请时间
            TextView FBXMFK_BCFKSQSJ;
    @InjectView(R.id.FBXMFK_FKJDYD1)//付款节点约定
            EditText FBXMFK_FKJDYD1;
    @InjectView(R.id.FBXMFK_SJGZWCQK1)//实际工作完成情况
            EditText FBXMFK_SJGZWCQK1;
    @InjectView(R.id.FBXMFK_SQFKJE)//申请付款金额
            TextView FBXMFK_SQFKJE;
    @InjectView(R.id.btn_add_HuaXiao)//保存
            Button btn_add_HuaXiao;
    @InjectView(R.id.FBXM_FBHTYFKLB)//总包合同已付款列表
            TextView FBXM_FBHTYFKLB;
    @InjectView(R.id.FBXM_FBHTYFK)//总包合同已付款列表
    ExpandListView FBXM_ZBHTDYHTE;
    private FenBaoXiangMuFuKuanShenQingYFKAdapter FKAdapter;
    @InjectView(R.id.FBXM_gridview1)//附件列表
    RecyclerView recyclerView;
    @InjectView(R.id.FBXMFK_SHState)//审核状态
    TextView FBXMFK_SHState;
    /**
     * Existing record taken from the "item" extra in view mode, and null in add mode.
     * dialogControl_bcfk uses this null check to choose between removing a row locally and asking
     * the server to delete it.
     */
    private ListBean item;
    private Information info;
    /**
     * Callback handed to GongGongLei.SubmitTS and BackTS, which report back through getPosition
     * with a string key. "确定1" means the user confirmed a submission. "操作成功" means the server
     * accepted it.
     */
    private GongGongLei.viewControl dialogControl = new GongGongLei.viewControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(String str) {
            // On confirmation, add mode always submits an add. Otherwise SCorXG, set by the click
            // that opened the prompt, chooses delete ("0") or modify ("1"). While it still holds
            // its starting value "-1", nothing is submitted.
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

                // Result code 1 tells the caller to refresh. onActivityResult passes the same code
                // up when a child screen returns it, so a chain of screens closes together.
                Intent intent = new Intent();
                setResult(1, intent);
                finish();
            }
        }
    };
    /**
     * Set in onClick just before the confirmation prompt: "0" by the delete button and "1" by save
     * in view mode. The confirmation branch of dialogControl reads it to decide which request
     * submitInBackground sends.
     */
    private String SCorXG = "-1";//0删除 1修改
    String cailiaoid = "";
    /**
     * Created on the main thread, so the server reply is shown on the UI thread. msg.obj must be a
     * String. submitInBackground always sets one, "" when no branch matched.
     */
    private Handler hanmsg = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            CancelPD();
            int what = msg.what;
            String s = (String) msg.obj;
            if (s.equals("操作成功")) {
                GongGongLei.BackTS(FenBaoXiangMuFuKuanShenQingLBXQ.this, s, dialogControl);
            } else
                GongGongLei.BackTS(FenBaoXiangMuFuKuanShenQingLBXQ.this, s, dialogControl);
        }
    };
    /**
     * History payment rows and current-payment rows. readSoap_fk and readSoap_bcfk take record IDs
     * from list_fk at fk_pos, and dialogControl_bcfk removes from list_BCfk at bcfk_pos.
     */
    private List<Information> list_fk = new ArrayList<>();//付款流水
    private List<Information> list_BCfk = new ArrayList<>();//本次付款
    private FenBaoXiangMuFuKuanShenQingBCFKAdapter BCFKAdapter;
    int fk_pos = -1;//付款位置
    int bcfk_pos = -1;//本次付款位置
    /**
     * Request parameters for geXQResult: fb_id is the subcontract project, fk_data the payment
     * date and fk_id the payment record. In add mode fk_data is the current time and fk_id is
     * empty.
     */
    private String fb_id = "";
    private String fk_id = "";
    private String fk_data = "";
    /**
     * Subcontract quote, parsed with Float.valueOf as the divisor for the cumulative percentages
     * in geXQResult, so it must hold numeric text. It starts as "0" and is replaced from the
     * record in init or from the picked project in onActivityResult.
     */
    private String fb_bj = "0";
    /**
     * Row callback for the current-payment list. It records the tapped row in bcfk_pos before
     * switching on the view id. Only the remove button is handled. With no record loaded the row
     * is dropped from list_BCfk locally; otherwise a confirmation leads to RemoveDW(2) on the
     * server.
     */
    private FenBaoXiangMuFuKuanShenQingBCFKAdapter.viewControl dialogControl_bcfk = new FenBaoXiangMuFuKuanShenQingBCFKAdapter.viewControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View view, int position) {
            bcfk_pos = position;
            switch (view.getId()) {
                case R.id.fbdw_remove://移除
                    if (item == null) {

                        list_BCfk.remove(bcfk_pos);
                        BCFKAdapter.updateListView(list_BCfk);

                    } else
                        RemoveDWDialog(2, "确定删除:" + list_BCfk.get(bcfk_pos).getFenBao_DanWei() + "?");
                    break;
            }
        }
    };
    @InjectView(R.id.FBXMSQ_sp1)//审批页
            LinearLayout FBXMSQ_sp;
    private PopupMenuView mPopupMenuView5;
    private List<ListBean> list = new ArrayList<ListBean>();
    private String proid = "";
    /**
     * Receives the reply of RemoveDW on the main thread, dismisses the progress dialog and shows
     * the reply text in a plain dialog. Success and failure are both shown this way.
     */
    private Handler han = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            CancelPD();
            String s = (String) msg.obj;
            int what = msg.what;
            if (s.equals("操作成功")) {

            }
            RemoveDWTSDialog(s);
        }
    };

    /**
     * History rows filled by geXQResult. The list is appended to, not cleared, so a caller that
     * refetches must clear it first, as onActivityResult does. sum holds the total of their
     * FK_Money values, is reset at the start of each geXQResult and is reused by the amount popup.
     */
    private List<ListBean> list_his = new ArrayList<ListBean>();//历史累计付款列表
    float sum = 0f;
    private List<Photo> list_photo = new ArrayList<>();
    private ImageLoader imageLoader;
    private RequestQueue queue;
    /**
     * Delete callback for the uploaded-attachment grid. It asks for confirmation and then calls
     * deletefile with the same position. handler_1 later removes that same index from list_photo.
     */
    private FenBaoXiangMuShenQingFileManagerAdapter.SC_PhotoControl MSC_PhotoControl
            = new FenBaoXiangMuShenQingFileManagerAdapter.SC_PhotoControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View view, int position) {
            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(FenBaoXiangMuFuKuanShenQingLBXQ.this);
            builder.setTitle("提示");
            builder.setMessage("要删除这张照片吗？");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    deletefile(position);
                }
            });
            builder.show();
        }
    };
    /**
     * Receives the reply of deletefile, with msg.what carrying the grid position. Only the reply
     * text "200" counts as success; it removes the entry at that position from list_photo and
     * refreshes adapter1. Any other reply leaves the list as it was.
     */
    private Handler handler_1 = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            int pos = msg.what;
            CancelPD();
            if (result.equals("200")) {
                Toast.makeText(FenBaoXiangMuFuKuanShenQingLBXQ.this, "删除成功", Toast.LENGTH_SHORT).show();
                if (list_photo != null) {
                    list_photo.remove(pos);
                    if (adapter1 != null) {
                        adapter1.updateListView(list_photo);
                    }
                }
            } else {
                Toast.makeText(FenBaoXiangMuFuKuanShenQingLBXQ.this, "删除失败", Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * REQUEST_CODE_SELECT is the request code for the image-picker screens. IMAGE_ITEM_ADD is the
     * position value that onItemClick treats as the "add" tile of the attachment grid rather than
     * a real item.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int IMAGE_ITEM_ADD = -1;

    private FenBaoXiangMuAddFuJianAdapter adapter;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * Maximum number of picked images. Before each picker opens, the limit is set to the remaining
     * room, maxImgCount minus selImageList.size(); with 12 already picked the picker allows 30 -
     * 12 = 18.
     */
    private int maxImgCount = 30;               //允许选择图片最大数
    /**
     * Delete callback for locally picked attachments. After confirmation it removes the item at
     * position from selImageList and pushes the whole list back to the adapter. No server call is
     * made.
     */
    private FenBaoXiangMuAddFuJianAdapter.IDialogControl dialogControl1 = new FenBaoXiangMuAddFuJianAdapter.IDialogControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View view, int position) {
            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(FenBaoXiangMuFuKuanShenQingLBXQ.this);
            builder.setTitle("提示");
            builder.setMessage("确定删除此附件吗？");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    selImageList.remove(position);
                    adapter.setImages(selImageList);
                }
            });
            builder.show();
        }
    };
    ArrayList<ImageItem> images = null;
    List<File> list_file = new ArrayList<>();
    /**
     * Runs on the main thread once compressImages has counted a result for every picked image. It
     * closes the progress dialog and appends the ImageItems held in images to selImageList, then
     * refreshes the grid adapter.
     */
    private Handler handler10 = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            GongGongLei.cancelPD(progressDialog);
            selImageList.addAll(images);
            adapter.setImages(selImageList);
        }


    };     //图片压缩完成

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fenbaoxiangmufukuanshenqingxiangqing_layout);
        ButterKnife.inject(this);
        init();
    }

    /**
     * Reads the extras, disables every input and hides the attachment views before branching on
     * bs, so each branch only has to turn back on what it needs. In view mode, geXQResult and
     * getQianMingResult start together. getQianMingResult's callbacks call CancelPD, so whichever
     * reply arrives first dismisses the shared progress dialog.
     */
    private void init() {
        tvMainTitle.setText("分包项目付款申请表");
        // person and info are optional extras and stay null when absent. The branches below call
        // methods on them without checking.
        if (getIntent().getSerializableExtra("person") != null)
            person = (ListBean) getIntent().getSerializableExtra("person");
        bs = getIntent().getStringExtra("bs");
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
        }
        isEnable(false);
        fbxm_fjlb.setVisibility(View.GONE);
        fbxm_MyGridView.setVisibility(View.GONE);
        fbxm_tjfj.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);

        // In add mode no record exists yet, so the payment date is the current time, fk_id is
        // empty and fb_bj is reset to "0" until a project is picked.
        if (bs.equals("添加")) {
            fk_data = GongGongLei.getTime2();
            fk_id = "";
            tj_layout();
            fb_bj = "0";
        } else if (bs.equals("详情")) {
            fbxm_tjfj.setVisibility(View.GONE);
            // Copies the record's IDs, date and quote into the fields that geXQResult sends, then
            // fills the form through initd before any request starts.
            if (getIntent().getSerializableExtra("item") != null) {
                item = (ListBean) getIntent().getSerializableExtra("item");
                fk_data = item.getFK_Date();
                fk_id = item.getID();
                fb_id = item.getProject_FenBao();
                fb_bj = item.getFenBao_BaoJia();
                initd();
                // The approve and reject panel appears only when all three hold: the record's
                // current approver is this user, the menu ID from info is "1108", and the record
                // state is "审批中".
                if (item.getSP_UserCur().equals(person.getID()) &&
                        info.getMenuID().equals("1108") && item.getSH_State().equals("审批中")) {
                    FBXMSQ_sp.setVisibility(View.VISIBLE);
                }

                geXQResult();
                getQianMingResult();

            }
            // && binds tighter than ||, so this reads as (info present, edit flag "1", state
            // "编辑中") or (info present, edit flag "1", state "审批不通过"). Only in those two states do
            // the inputs unlock and the save button show, labelled "确定". In every other state the
            // button becomes INVISIBLE and the form stays read-only.
            if (info != null && info.getBtnEdit().equals("1")
                    && item.getSH_State().equals("编辑中") || info != null &&
                    info.getBtnEdit().equals("1") && item.getSH_State().equals("审批不通过")) {
                isEnable(true);
                calender = Calendar.getInstance();
                btn_add_HuaXiao.setVisibility(View.VISIBLE);
                btn_add_HuaXiao.setText("确定");

            } else {
                isEnable(false);
                btn_add_HuaXiao.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * Row layouts and the two amount text views are switched with setClickable, because tapping
     * them opens a picker or the amount popup. Edit texts use setEnabled so their typing is locked
     * too. Passing false makes the whole form read-only.
     */
    private void isEnable(boolean b) {
        FBXMFK_TCDepartmentRL.setClickable(b);
        FBXMFK_TCDateRL.setClickable(b);
        FBXMFK_NFBXMRL.setClickable(b);
        FBXMFK_ZBHTE.setEnabled(b);
        FBXM_ZBHTYJKBL.setEnabled(b);
        FBXM_FBHTE.setEnabled(b);
        FBXM_BZ.setEnabled(b);
        FBXMFK_BCFKSQSJRL.setClickable(b);
        FBXMFK_FKJDYD1.setEnabled(b);
        FBXMFK_SJGZWCQK1.setEnabled(b);
        FBXMFK_SQFKJE.setClickable(b);
        FBXM_ZBHTYJK.setClickable(b);


    }


    /**
     * Copies the record into the form. It also sets proid and departmentid, because a later modify
     * request sends them. The state text is red for "审批不通过", green for "审批完成" and grey for any
     * other state.
     */
    private void initd() {
        FBXM_TCDepartment.setText(item.getDepartName());
        FBXMFK_TCDate.setText("");
        FBXMFK_NFBXM.setText(item.getFenBaoNeiRong());
        FBXMFK_ZBHTE.setText(item.getZongBaoHeTongE());
        FBXM_ZBHTYJK.setText(item.getHeTongE_ZongBaoJinKuan());
        FBXM_ZBHTYJKBL.setText(item.getZongBaoJinKuanBiLi());
        FBXM_FBHTE.setText(item.getFenBao_BaoJia());
        FBXMFK_BCFKSQSJ.setText(item.getFK_Date());//本次付款申请时间
        FBXMFK_FKJDYD1.setText(item.getFK_YueDing());
        FBXMFK_SJGZWCQK1.setText(item.getFK_WanChengQingKuang());
        FBXMFK_SQFKJE.setText(item.getFK_Money());
        FBXM_BZ.setText(item.getBeiZhu());
        FBXM_BZ.setHint("");
        FBXMFK_TCDate.setText(item.getFK_Date());
        proid = item.getProject_FenBao();
        departmentid = person.getDepartID();
        if (item.getSH_State().equals("审批不通过")) {
            FBXMFK_SHState.setTextColor(this.getResources().getColor(R.color.red));
        } else if (item.getSH_State().equals("审批完成")) {
            FBXMFK_SHState.setTextColor(this.getResources().getColor(R.color.green));
        } else FBXMFK_SHState.setTextColor(this.getResources().getColor(R.color.huise));
        FBXMFK_SHState.setText(item.getSH_State());

    }

    @OnClick({2131624174, 2131624175, 2131626069, 2131626073, 2131626077, 2131626144, 2131626142, 2131626143,
            2131626105, 2131626089, 2131626120
    })
    public void onClick(View view) {
        // Central click handler for every view listed in the annotation. A view whose id has no
        // case here does nothing.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            // Save first runs isPass. In view mode it sets SCorXG to "1" before the prompt, so the
            // confirmation submits a modify. In add mode SCorXG is not read.
            case R.id.btn_add_HuaXiao://保存
                if (bs.equals("添加")) {
                    if (isPass())
                        GongGongLei.SubmitTS(this, "确定提交么", dialogControl);
                } else {
                    SCorXG = "1";
                    if (isPass())
                        GongGongLei.SubmitTS(this, "确定提交么", dialogControl);
                }
                break;

            case R.id.FBXMFK_TCDateRL://提出时间
                selectTime();
                break;
            case R.id.FBXMFK_NFBXMRL://年份包项目

                Intent intent = new Intent(this, XuanZeFenBaoDanWei.class);
                intent.putExtra("proid", proid);
                intent.putExtra("person", person);
                intent.putExtra("lb", "lb");
                startActivityForResult(intent, 0);
                break;
            // KSGH tells the shared amount popup which field to write. The popup is built once and
            // then reused, so on later opens its input is refilled from the current field text
            // here. The first open fills it inside popWindowSearch_name.
            case R.id.FBXM_ZBHTYJK://总包合同已进款
                KSGH = 1;
                if (popupWindow_Name != null) {
                    setBackgroundAlpha(0.75f);
                    if (amountInput != null) {
                        amountInput.setText(FBXM_ZBHTYJK.getText().toString());
                    }
                    popupWindow_Name.showAsDropDown(
                            iv_title_back, GongGongLei.dip2px(15, this), 0);
                } else
                    popWindowSearch_name("总包合同已进款(元)");
                break;
            case R.id.FBXMFK_SQFKJE://申请付款金额
                KSGH = 2;
                if (popupWindow_Name != null) {
                    setBackgroundAlpha(0.75f);
                    if (amountInput != null) {
                        amountInput.setText(FBXMFK_SQFKJE.getText().toString());
                    }
                    popupWindow_Name.showAsDropDown(
                            iv_title_back, GongGongLei.dip2px(15, this), 0);
                } else
                    popWindowSearch_name("申请付款金额");
                break;
            // Approval needs a signature image; an empty SignImgUrl shows a notice instead.
            // Approve and reject open the same screen with a different title. A result code of 1
            // from it makes onActivityResult close this screen too.
            case R.id.FBXMSQ_pass1://通过
                if (person.getSignImgUrl().equals("")) {
                    showNoticeDialog("请联系系统开发人员制作电子签名");
                } else {
                    Intent intent6 = new Intent(this, FBXMFKSH_TORN.class);
                    intent6.putExtra("title", "审批通过");
                    intent6.putExtra("information", item);
                    intent6.putExtra("isLast", false);//最后一级通过吗?
                    intent6.putExtra("personInformation1", person);
                    startActivityForResult(intent6, 0);
                }
                break;
            case R.id.FBXMSQ_object1://拒绝
                Intent intent3 = new Intent(this, FBXMFKSH_TORN.class);
                intent3.putExtra("title", "拒绝原因");
                intent3.putExtra("information", item);
                intent3.putExtra("personInformation1", person);
                intent3.putExtra("isLast", false);//最后一级通过吗?
                startActivityForResult(intent3, 0);
                break;
            // Sets SCorXG to "0" so that confirming the prompt sends a delete request.
            case R.id.FBXMFK_SCBtn://删除
                SCorXG = "0";
                GongGongLei.SubmitTS(this, "确定删除么", dialogControl);
                break;
        }
    }

    /**
     * Shows a notice that cannot be cancelled by back or outside taps, only closed with its single
     * button.
     */
    private void showNoticeDialog(String str) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(str);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }

    //添加布局
    private void tj_layout() {
        isEnable(true);
        FBXM_FBHTYFKLB.setVisibility(View.GONE);
        FBXM_TCDepartmentRL.setVisibility(View.GONE);
        btn_add_HuaXiao.setText("确定");
        calender = Calendar.getInstance();
        departmentid = person.getDepartID();
        getdepartmen();
        FBXMFK_TCDate.setText(GongGongLei.getTime2());
        FBXMFK_BCFKSQSJ.setText(GongGongLei.getTime2());
        FBXM_YFKLJ.setText("0.00元; 0.00%");//累计付款
        FBXM_YFKJBCFKLJ.setText("0.00元; 0.00%");//累计付款
    }

    //提交之前判断
    private boolean isPass() {
        boolean isPass = false;
        if (FBXM_TCDepartment.getText().toString().equals(""))
            Toast.makeText(this, "请选择提出部门", Toast.LENGTH_SHORT).show();
        else if (FBXMFK_NFBXM.getText().toString().equals(""))
            Toast.makeText(this, "请选择分包项目", Toast.LENGTH_SHORT).show();
        else if (FBXM_ZBHTYJK.getText().toString().equals(""))
            Toast.makeText(this, "请输入总包合同额已进款", Toast.LENGTH_SHORT).show();
        else if (FBXMFK_BCFKSQSJ.getText().toString().equals(""))
            Toast.makeText(this, "请选择本次付款申请时间", Toast.LENGTH_SHORT).show();
        else if (FBXMFK_FKJDYD1.getText().toString().equals(""))
            Toast.makeText(this, "请输入付款节点约定", Toast.LENGTH_SHORT).show();
        else if (FBXMFK_SJGZWCQK1.getText().toString().equals(""))
            Toast.makeText(this, "请输入实际工作完成情况", Toast.LENGTH_SHORT).show();
        else if (FBXMFK_SQFKJE.getText().toString().equals(""))
            Toast.makeText(this, "请输入申请付款金额", Toast.LENGTH_SHORT).show();

        else
            isPass = true;
        return isPass;
    }


    /**
     * Department ID sent as $string3 in the add and modify templates. It is set from the user's
     * DepartID in tj_layout, initd and getdepartmen.
     */
    private String departmentid = "";

    /**
     * The picker reports months from 0, so 1 is added. Single-digit months and days get a leading
     * zero: monthOfYear 2 and dayOfMonth 5 become "03" and "05". The result goes into
     * FBXMFK_TCDate only.
     */
    private void selectTime() {
        DatePickerDialog dialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        if (monthOfYear + 1 <= 9) {
                            month1 = "0" + (monthOfYear + 1);
                        } else month1 = monthOfYear + 1 + "";
                        if (dayOfMonth <= 9) {
                            day1 = "0" + dayOfMonth;
                        } else day1 = dayOfMonth + "";
                        dateStr = year + "-" + month1 + "-" + day1;
                        FBXMFK_TCDate.setText(dateStr);
                    }
                },
                calender.get(Calendar.YEAR), calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }


    /**
     * The request runs on a new thread because QueryXmll.queryAddressByPhone is called there
     * synchronously. msg.what (0 add, 1 delete, 2 modify) tags the action. For any other action
     * string, resultCode stays "" and is still posted, which hanmsg's javadoc relies on.
     */
    private void submitInBackground(final String str1) {
        progressDialog = new MyProgressDialog(FenBaoXiangMuFuKuanShenQingLBXQ.this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                String resultCode = "";
                String str = "";
                android.os.Message msg = android.os.Message.obtain();
                if (str1.equals("添加")) {
                    str = readSoap();
                    msg.what = 0;
                    resultCode = QueryXmll.queryAddressByPhone(str, FenBaoXiangMuFuKuanShenQingLBXQ.this, "分包项目付款申请添加");

                } else if (str1.equals("删除")) {
                    str = readSoap1();
                    msg.what = 1;
                    resultCode = QueryXmll.queryAddressByPhone(str, FenBaoXiangMuFuKuanShenQingLBXQ.this, "分包项目付款申请删除");

                } else if (str1.equals("修改")) {
                    str = readSoap2();
                    msg.what = 2;
                    resultCode = QueryXmll.queryAddressByPhone(str, FenBaoXiangMuFuKuanShenQingLBXQ.this, "分包项目付款申请修改");

                }

                msg.obj = resultCode;
                hanmsg.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Builds the add request from the asset template, replacing each $-placeholder with the
     * escaped text of a form field. $string1, the record ID, is empty because no record exists
     * yet, and $ZKF3 is fixed to "编辑中".
     */
    private String readSoap() {
        byte[] data1 = null;
        InputStream is1 = null;
        try {
            is1 = getApplicationContext().getResources().getAssets().open("fenbaoxiangmufukuantianjia.xml");
            data1 = StreamTool.read(is1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(data1);
        String reSoap1 = "";
        reSoap = reSoap.replaceAll("\\$string1", xmlValue(reSoap1));
        reSoap = reSoap.replaceAll("\\$string2", xmlValue(person.getID()));
        reSoap = reSoap.replaceAll("\\$string3", xmlValue(departmentid));
        reSoap = reSoap.replaceAll("\\$string4", xmlValue(FBXM_TCDepartment.getText().toString()));
        reSoap = reSoap.replaceAll("\\$string5", xmlValue(proid));
        reSoap = reSoap.replaceAll("\\$string6", xmlValue(FBXM_ZBHTYJK.getText().toString()));
        // Recomputes the ratio before $string7 is filled, so the request carries a value that
        // matches the current amounts. It is skipped when the total is "" or "0". Any parse
        // failure is swallowed and leaves the old text in place. Example: 250 of 1000 gives 25.0,
        // formatted "25.00". A value of 0.05 formats as ".05" and becomes "0.05". FLOOR turns
        // 66.666 into "66.66".
        try {
            if (!FBXMFK_ZBHTE.getText().toString().equals("")
                    && !FBXMFK_ZBHTE.getText().toString().equals("0") && !FBXM_ZBHTYJK.getText().toString().equals("")) {
                float CS1 = Float.valueOf(FBXM_ZBHTYJK.getText().toString());
                float CS2 = Float.valueOf(FBXMFK_ZBHTE.getText().toString());
                float result = (CS1 / CS2) * 100;
                DecimalFormat formater = new DecimalFormat("#.00");
                formater.setRoundingMode(RoundingMode.FLOOR);
                String f1 = formater.format(result);
                if (f1.startsWith(".")) {
                    f1 = "0" + f1;
                }
                FBXM_ZBHTYJKBL.setText("" + f1);
            }
        } catch (Exception e) {
        }
        reSoap = reSoap.replaceAll("\\$string7", xmlValue(FBXM_ZBHTYJKBL.getText().toString()));
        reSoap = reSoap.replaceAll("\\$string8", xmlValue(FBXMFK_BCFKSQSJ.getText().toString()));
        reSoap = reSoap.replaceAll("\\$string9", xmlValue(FBXMFK_FKJDYD1.getText().toString()));
        reSoap = reSoap.replaceAll("\\$ZKF1", xmlValue(FBXMFK_SJGZWCQK1.getText().toString()));
        reSoap = reSoap.replaceAll("\\$ZKF2",
                xmlValue(FBXMFK_SQFKJE.getText().toString()));
        reSoap = reSoap.replaceAll("\\$ZKF3", "编辑中");
        reSoap = reSoap.replaceAll("\\$ZKF8", xmlValue(FBXM_BZ.getText().toString()));

        Log.e("warn", reSoap);

        return reSoap;
    }

    /**
     * Builds the delete request: $string1 is the record ID and $string2 the user ID.
     */
    private String readSoap1() {
        byte[] data1 = null;
        InputStream is1 = null;
        try {
            is1 = getApplicationContext().getResources().getAssets().open("fenbaoxiangmufukuanshanchu.xml");
            data1 = StreamTool.read(is1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(data1);
        reSoap = reSoap.replaceAll("\\$string1", item.getID());
        reSoap = reSoap.replaceAll("\\$string2", person.getID());
        Log.e("warn", reSoap);

        return reSoap;
    }

    /**
     * Builds the modify request with the same fields and ratio recomputation as readSoap. The
     * difference is that $string1 is the record ID, $ZKF3 keeps the record's current state and
     * $ZKF4 sends its op_time.
     */
    private String readSoap2() {
        byte[] data1 = null;
        InputStream is1 = null;
        try {
            is1 = getApplicationContext().getResources().getAssets().open("fenbaoxiangmufukuanshenqingxiugai.xml");
            data1 = StreamTool.read(is1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(data1);
        reSoap = reSoap.replaceAll("\\$string1", xmlValue(item.getID()));
        reSoap = reSoap.replaceAll("\\$string2", xmlValue(person.getID()));
        reSoap = reSoap.replaceAll("\\$string3", xmlValue(departmentid));
        reSoap = reSoap.replaceAll("\\$string4", xmlValue(FBXM_TCDepartment.getText().toString()));
        reSoap = reSoap.replaceAll("\\$string5", xmlValue(proid));
        reSoap = reSoap.replaceAll("\\$string6", xmlValue(FBXM_ZBHTYJK.getText().toString()));
        try {
            if (!FBXMFK_ZBHTE.getText().toString().equals("")
                    && !FBXMFK_ZBHTE.getText().toString().equals("0") && !FBXM_ZBHTYJK.getText().toString().equals("")) {
                float CS1 = Float.valueOf(FBXM_ZBHTYJK.getText().toString());
                float CS2 = Float.valueOf(FBXMFK_ZBHTE.getText().toString());
                float result = (CS1 / CS2) * 100;
                DecimalFormat formater = new DecimalFormat("#.00");
                formater.setRoundingMode(RoundingMode.FLOOR);
                String f1 = formater.format(result);
                if (f1.startsWith(".")) {
                    f1 = "0" + f1;
                }
                FBXM_ZBHTYJKBL.setText("" + f1);
            }
        } catch (Exception e) {
        }
        reSoap = reSoap.replaceAll("\\$string7", xmlValue(FBXM_ZBHTYJKBL.getText().toString()));
        reSoap = reSoap.replaceAll("\\$string8", xmlValue(FBXMFK_BCFKSQSJ.getText().toString()));
        reSoap = reSoap.replaceAll("\\$string9", xmlValue(FBXMFK_FKJDYD1.getText().toString()));
        reSoap = reSoap.replaceAll("\\$ZKF1", xmlValue(FBXMFK_SJGZWCQK1.getText().toString()));
        reSoap = reSoap.replaceAll("\\$ZKF2",
                xmlValue(FBXMFK_SQFKJE.getText().toString()));
        reSoap = reSoap.replaceAll("\\$ZKF3", xmlValue(item.getSH_State()));
        reSoap = reSoap.replaceAll("\\$ZKF4", xmlValue(item.getOp_time()));
        reSoap = reSoap.replaceAll("\\$ZKF8", xmlValue(FBXM_BZ.getText().toString()));

        Log.e("warn", reSoap);
        return reSoap;
    }

    /**
     * Escapes XML special characters, then quotes the result for use as a replaceAll replacement,
     * where "$" and "\" would otherwise be read as group references. "&" is replaced first so the
     * "&" of entities added later is not escaped again. Example: a<b & $5 becomes a&lt;b &amp;
     * \$5, and replaceAll then inserts a&lt;b &amp; $5. s must not be null.
     */
    private static String xmlValue(String s) {
        String escaped = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
        return Matcher.quoteReplacement(escaped);
    }

    //加载框取消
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
            Intent intent = new Intent();
            setResult(1, intent);
            finish();
        } else if (resultCode == 10035) {
            // Applies the picked project: the ID, name, total and quote are copied in, the ratio
            // is recomputed (or set to "0" when either amount is empty), and the history is
            // cleared and fetched again with the new fb_id. An exception, such as a missing extra,
            // stops partway and leaves the earlier updates in place.
            try {
                ListBean lb = (ListBean) data.getSerializableExtra("proitem");
                proid = lb.getID();
                FBXMFK_NFBXM.setText(lb.getFenBaoNeiRong());
                FBXMFK_ZBHTE.setHint("");
                FBXMFK_ZBHTE.setText(lb.getZongBaoHeTongE());
                FBXM_FBHTE.setText(lb.getFenBao_BaoJia());
                if (!FBXMFK_ZBHTE.getText().toString().equals("")
                        && !FBXM_ZBHTYJK.getText().toString().equals("")) {
                    float CS1 = Float.valueOf(FBXM_ZBHTYJK.getText().toString());
                    float CS2 = Float.valueOf(FBXMFK_ZBHTE.getText().toString());
                    float result = (CS1 / CS2) * 100;
                    DecimalFormat formater = new DecimalFormat("#.00");
                    formater.setRoundingMode(RoundingMode.FLOOR);
                    String f1 = formater.format(result);
                    if (f1.startsWith(".")) {
                        f1 = "0" + f1;
                    }
                    FBXM_ZBHTYJKBL.setText("" + f1);
                } else FBXM_ZBHTYJKBL.setText("0");
                fb_id = lb.getID();
                fb_bj = lb.getFenBao_BaoJia();
                list_his.clear();
                if (FKAdapter != null) {
                    FKAdapter.updateListView(list_his);
                    GongGongLei.setListViewHeightBasedOnChildren(FBXM_ZBHTDYHTE);
                }
                geXQResult();
            } catch (Exception e) {

            }
        }
    }


    //设置背景灰度
    public void setBackgroundAlpha(float al) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }

    /**
     * Asks Project_List_All_QXDM for the user's projects. A reply whose text is "anyType{}" counts
     * as no data, and the 10000 timeout is passed to HttpTransportSE. Rows are appended to list
     * without clearing it. The menu opens only when list is non-empty.
     */
    private void getDepartName() {
        progressDialog = new MyProgressDialog(FenBaoXiangMuFuKuanShenQingLBXQ.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String methodName = "Project_List_All_QXDM";
                    String soapAction = "http://tempuri.org/" + methodName;
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("RYID", person.getID());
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
                    if (envelope.getResponse() != null
                            && !envelope.getResponse().toString()
                            .equals("anyType{}")) {
                        SoapObject soapResult = (SoapObject) envelope.bodyIn;
                        subscriber.onNext(soapResult);
                        subscriber.onCompleted();
                    } else subscriber.onError(new Exception("无数据"));
                } catch (Exception e) {
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中"))
                        subscriber.onError(new Exception(e.getMessage()));
                    else
                        subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {

                    @Override
                    public void onCompleted() {
                        GongGongLei.cancelPD(progressDialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progressDialog);
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(FenBaoXiangMuFuKuanShenQingLBXQ.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null && e.getMessage().equals("无数据")) {
                            Toast.makeText(FenBaoXiangMuFuKuanShenQingLBXQ.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(FenBaoXiangMuFuKuanShenQingLBXQ.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        ListBean lb;
                        SoapObject get_groupInfo_listResult = (SoapObject) result
                                .getProperty("Project_List_All_QXDMResult");
                        int propertyCount = get_groupInfo_listResult
                                .getPropertyCount();
                        for (int i = 0; i < propertyCount; i++) {
                            SoapObject tmp = (SoapObject) get_groupInfo_listResult
                                    .getProperty(i);
                            Log.e("warn", tmp.toString());
                            lb = new ListBean();
                            lb.setID(GongGongLei.getDataReal(tmp, "ID"));
                            lb.setProjectName(GongGongLei.getDataReal(tmp, "ProjectName"));
                            // Names longer than 20 characters are cut to the first 19 plus "...":
                            // a 25-character name becomes 22 characters.
                            if (lb.getProjectName().length() > 20)
                                lb.setProjectName(lb.getProjectName().substring(0, 19) + "...");
                            list.add(lb);
                        }
                        if (list.size() > 0) {
                            setZBTYPE_Meau5();
                        } else Toast.makeText(FenBaoXiangMuFuKuanShenQingLBXQ.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 项目选择菜单
     */
    private void setZBTYPE_Meau5() {

        // Builds the project menu from list, in list order, and anchors it to
        // FBXM_TCDepartment_IV. The background dims while it is shown and is restored on dismiss.
        mPopupMenuView5 = new PopupMenuView(this, 0, 1);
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
        mPopupMenuView5.show(FBXM_TCDepartment_IV);
        setBackgroundAlpha(0.75f);


    }

    /**
     * 选择项目
     */
    private class OnOptionMenuClickListener5 implements OptionMenuView.OnOptionMenuClickListener {
        /**
         * Menu items were built in the same order as list, so the clicked position indexes list
         * directly. Only proid changes; no field text is updated here.
         */
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            proid = list.get(position).getID();
            return true;
        }
    }

    private List<OptionMenu> getZBTYPE_item5() {
        List<OptionMenu> list = new ArrayList<OptionMenu>();
        for (int i = 0; i < this.list.size(); i++) {
            OptionMenu item1 = new OptionMenu(this.list.get(i).getProjectName());
            list.add(item1);
        }

        return list;
    }

    /**
     * Confirmation for removing a row. Only the positive button calls RemoveDW with the given
     * kind; cancel just closes the dialog.
     */
    private void RemoveDWDialog(final int sb, String str) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(str);

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                RemoveDW(sb);


                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });
        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }

    /**
     * sb picks the template: 1 deletes a history payment, 2 a current payment. The request runs on
     * a new thread, and the reply is posted to han with msg.what set to sb.
     */
    private void RemoveDW(final int sb) {
        progressDialog = new MyProgressDialog(FenBaoXiangMuFuKuanShenQingLBXQ.this, false, "");

        new Thread() {
            public void run() {
                super.run();
                String resultCode = "";
                String str = "";
                android.os.Message msg = android.os.Message.obtain();
                if (sb == 1) {//累计
                    str = readSoap_fk();
                    resultCode = QueryXmll.queryAddressByPhone(str, FenBaoXiangMuFuKuanShenQingLBXQ.this, "累计付款删除");

                } else if (sb == 2) {//本次
                    str = readSoap_bcfk();
                    resultCode = QueryXmll.queryAddressByPhone(str, FenBaoXiangMuFuKuanShenQingLBXQ.this, "本地付款删除");

                }

                msg.what = sb;
                msg.obj = resultCode;
                han.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Fills the template with the ID of the list_fk entry at fk_pos and the user ID, so fk_pos
     * must index a current list_fk entry when this runs.
     */
    private String readSoap_fk() {
        byte[] data1 = null;
        InputStream is1 = null;
        try {
            is1 = getApplicationContext().getResources().getAssets().open("fenbaofukuanleijishanchu.xml");
            data1 = StreamTool.read(is1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(data1);
        reSoap = reSoap.replaceAll("\\$string1", list_fk.get(fk_pos).getID());
        reSoap = reSoap.replaceAll("\\$string2", person.getID());

        Log.e("warn", reSoap);

        return reSoap;
    }

    /**
     * Same steps as readSoap_fk, with a different asset template.
     */
    private String readSoap_bcfk() {
        byte[] data1 = null;
        InputStream is1 = null;
        try {
            is1 = getApplicationContext().getResources().getAssets().open("fenbaobencifukuanleijishanchu.xml");
            data1 = StreamTool.read(is1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(data1);
        reSoap = reSoap.replaceAll("\\$string1", list_fk.get(fk_pos).getID());
        reSoap = reSoap.replaceAll("\\$string2", person.getID());

        Log.e("warn", reSoap);

        return reSoap;
    }

    /**
     * Shows a server reply in a dialog that only its button can close.
     */
    private void RemoveDWTSDialog(String str) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(str);

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }


    /**
     * Loads the saved payments for this subcontract before the given date and record, and fills
     * the two cumulative texts. The Observable never calls onCompleted, so the progress dialog is
     * closed in onNext and in onError.
     */
    private void geXQResult() {
        sum = 0;
        progressDialog = new MyProgressDialog(FenBaoXiangMuFuKuanShenQingLBXQ.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Project_FenBao_FuKuan_His";
                    String soapAction = "http://tempuri.org/" + methodName;
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("FB_ID", fb_id);
                    rpc.addProperty("FK_Date", fk_data);
                    rpc.addProperty("FK_ID", fk_id);

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);

                    HttpTransportSE ht = new HttpTransportSE(endPoint, Path.get_TimeOut1());
                    ht.debug = true;

                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    // A null reply or one whose text is "anyType{}" is sent as the "无数据" error,
                    // which onError treats as no earlier payments rather than as a failure.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString()
                                .equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else
                        subscriber.onError(new Exception("无数据"));
                } catch (Exception e) {
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中"))
                        subscriber.onError(new Exception(e.getMessage()));
                    else
                        subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {

                    @Override
                    public void onCompleted() {


                    }

                    @Override
                    public void onError(Throwable e) {
                        CancelPD();
                        // No history: the earlier total shows as zero, and the current amount is
                        // shown against the quote fb_bj. Example: an amount of 5000 and a quote of
                        // 20000 give 25.00, shown as "5000元;25.00%". An empty amount is counted as
                        // 0. Other errors hide the history views, except that "服务器维护中" only shows
                        // a toast.
                        if (e.getMessage().equals("无数据")) {
                            FBXM_YFKLJRL.setVisibility(View.VISIBLE);
                            FBXM_YFKLJ.setText("0.00元; 0.00%");//累计付款
                            FBXM_FBHTYFKLB.setVisibility(View.GONE);
                            float CS1;
                            if (FBXMFK_SQFKJE.getText().toString().equals(""))
                                CS1 = Float.valueOf("0");
                            else
                                CS1 = Float.valueOf(FBXMFK_SQFKJE.getText().toString());//申请付款金额
                            float CS2 = Float.valueOf(fb_bj);
                            float result = (CS1 / CS2) * 100;
                            DecimalFormat formater = new DecimalFormat("#.00");
                            formater.setRoundingMode(RoundingMode.FLOOR);
                            String f1 = formater.format(result);
                            if (f1.startsWith(".")) {
                                f1 = "0" + f1;
                            }
                            if (FBXMFK_SQFKJE.getText().toString().equals(""))
                                FBXM_YFKJBCFKLJ.setText("0.00元;" + f1 + "%");
                            else
                                FBXM_YFKJBCFKLJ.setText(FBXMFK_SQFKJE.getText().toString() + "元;" + f1 + "%");
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(FenBaoXiangMuFuKuanShenQingLBXQ.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            FBXM_FBHTYFKLB.setVisibility(View.GONE);
                            FBXM_ZBHTDYHTE.setVisibility(View.GONE);
                            FBXM_YFKLJRL.setVisibility(View.GONE);

                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        // Each row becomes a ListBean in list_his, and its FK_Money is added to
                        // sum. Example: rows of 3000 and 2000 with fb_bj 20000 give sum 5000.0,
                        // shown as "5000.0元; 25.00%". The float is concatenated directly, hence
                        // the ".0".
                        CancelPD();
                        ListBean lb;
                        SoapObject soap = (SoapObject) result
                                .getProperty("Project_FenBao_FuKuan_HisResult");
                        for (int i = 0; i < soap.getPropertyCount(); i++) {
                            SoapObject soap2 = (SoapObject) soap.getProperty(i);
                            Log.e("warn", soap2.toString());
                            lb = new ListBean();
                            lb.setID(GongGongLei.getDataReal(soap2, "ID"));
                            lb.setUserID(GongGongLei.getDataReal(soap2, "UserID"));
                            lb.setDepartID(GongGongLei.getDataReal(soap2, "DepartID"));
                            lb.setDepartName(GongGongLei.getDataReal(soap2, "Depart_Name"));
                            lb.setProject_FenBao(GongGongLei.getDataReal(soap2, "Project_FenBao"));
                            lb.setHeTongE_ZongBaoJinKuan(GongGongLei.getDataReal(soap2, "HeTongE_ZongBaoJinKuan"));
                            lb.setZongBaoJinKuanBiLi(GongGongLei.getDataReal(soap2, "ZongBaoJinKuanBiLi"));
                            lb.setSH_State(GongGongLei.getDataReal(soap2, "SH_State"));
                            lb.setSH_CurZW(GongGongLei.getDataReal(soap2, "SH_CurZW"));
                            lb.setSH_OrderIndex(GongGongLei.getDataReal(soap2, "SH_OrderIndex"));
                            lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
                            lb.setSH_BH(GongGongLei.getDataReal(soap2, "SH_BH"));
                            lb.setFenBaoNeiRong(GongGongLei.getDataReal(soap2, "FenBaoNeiRong"));
                            lb.setZongBaoHeTongE(GongGongLei.getDataReal(soap2, "ZongBaoHeTongE"));
                            lb.setFenBao_BaoJia(GongGongLei.getDataReal(soap2, "FenBao_BaoJia"));
                            lb.setSP_UserCur(GongGongLei.getDataReal(soap2, "SP_UserCur"));
                            lb.setSP_UserCurName(GongGongLei.getDataReal(soap2, "SP_UserCurName"));
                            lb.setStateOrder(GongGongLei.getDataReal(soap2, "StateOrder"));
                            lb.setFK_Date(GongGongLei.getDataReal(soap2, "FK_Date"));
                            lb.setFK_YueDing(GongGongLei.getDataReal(soap2, "FK_YueDing"));
                            lb.setFK_WanChengQingKuang(GongGongLei.getDataReal(soap2, "FK_WanChengQingKuang"));
                            lb.setFK_Money(GongGongLei.getDataReal(soap2, "FK_Money"));
                            sum += Float.valueOf(lb.getFK_Money());
                            lb.setBeiZhu(GongGongLei.getDataReal(soap2, "BeiZhu"));
                            list_his.add(lb);

                        }
                        float p = Float.valueOf(fb_bj);

                        // When the quote is not positive, no division is done and 100% is shown.
                        if (p > 0) {
                            String str = sum + "";
                            float CS1 = Float.valueOf(str);
                            float CS2 = 0f;
                            if (p == 0f || p == 0) {
                                CS2 = 0f;
                            } else CS2 = p;
                            float result2 = (CS1 / CS2) * 100;
                            DecimalFormat formater2 = new DecimalFormat("#.00");
                            formater2.setRoundingMode(RoundingMode.FLOOR);
                            String f2 = formater2.format(result2);
                            if (f2.startsWith(".")) {
                                f2 = "0" + f2;
                            }
                            FBXM_YFKLJ.setText(sum + "元; " + f2 + "%");//累计付款
                        } else
                            FBXM_YFKLJ.setText(sum + "元; " + "100" + "%");//累计付款
                        /////本次累计付款
                        float bcSum;
                        if (FBXMFK_SQFKJE.getText().toString().equals(""))
                            bcSum = sum;
                        else
                            bcSum = sum + Float.valueOf(FBXMFK_SQFKJE.getText().toString());
                        if (p > 0) {
                            String str2 = bcSum + "";
                            float CS2 = Float.valueOf(str2);
                            float CS3 = 0f;
                            double result2 = 0;
                            if (p == 0f || p == 0) {
                                CS3 = 0f;
                                FBXM_YFKJBCFKLJ.setText(bcSum + "元; " + "100" + "%");//累计付款
                            } else {
                                CS3 = p;
                                result2 = (CS2 / CS3) * 100;
                            }
                            DecimalFormat formater2 = new DecimalFormat("#.00");
                            formater2.setRoundingMode(RoundingMode.FLOOR);
                            String f2 = formater2.format(result2);
                            if (f2.startsWith(".")) {
                                f2 = "0" + f2;
                            }
                            FBXM_YFKJBCFKLJ.setText(bcSum + "元; " + f2 + "%");//累计付款
                        } else
                            FBXM_YFKJBCFKLJ.setText(bcSum + "元; " + "100" + "%");//累计付款


                        // The history label shows only when rows exist, and InitFenBao_FK then
                        // binds list_his to the list view.
                        if (list_his.size() > 0) {
                            FBXM_FBHTYFKLB.setVisibility(View.VISIBLE);
                        } else FBXM_FBHTYFKLB.setVisibility(View.GONE);
                        InitFenBao_FK();
                    }
                });

    }

    /**
     * Shows the uploaded-attachment grid. The adapter is created once, with the record state and
     * info it needs; later calls only refresh it with list_photo.
     */
    private void setphotoDATA() {
        fbxm_MyGridView.setVisibility(View.VISIBLE);
        fbxm_fjlb.setVisibility(View.VISIBLE);
        if (adapter1 == null) {
            adapter1 = new FenBaoXiangMuShenQingFileManagerAdapter(FenBaoXiangMuFuKuanShenQingLBXQ.this, list_photo, MSC_PhotoControl,
                    item.getSH_State(), info);
            fbxm_MyGridView.setAdapter(adapter1);
            fbxm_MyGridView.setOnItemClickListener(new gridviewListener());
        } else {
            adapter1.updateListView(list_photo);
        }
    }

    /**
     * Sends the delete on a new thread through QueryXml. msg.what carries pos back, so handler_1
     * removes the same index from list_photo.
     */
    private void deletefile(final int pos) {
        progressDialog = new MyProgressDialog(FenBaoXiangMuFuKuanShenQingLBXQ.this, false, "");
        new Thread() {// 新建子线程
            public void run() {
                super.run();
                String str = readSoap1(pos);
                Log.e("warn", str);
                String resultCode = QueryXml.queryAddressByPhone(str, FenBaoXiangMuFuKuanShenQingLBXQ.this);
                android.os.Message msg = android.os.Message.obtain();
                msg.obj = resultCode;
                msg.what = pos;
                handler_1.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Overload used only for attachments: it fills the attachment-delete template with the ID of
     * list_photo at pos and the user ID.
     */
    private String readSoap1(int pos) {
        byte[] data1 = null;
        InputStream is1 = null;
        try {
            is1 = getApplicationContext().getResources().getAssets()
                    .open("fenbaoxiangmushenqingshanchufujian.xml");
            data1 = StreamTool.read(is1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(data1);
        reSoap = reSoap.replaceAll("\\$string1", list_photo.get(pos).getID());
        reSoap = reSoap.replaceAll("\\$string2", person.getID());
        return reSoap;
    }

    private class gridviewListener implements AdapterView.OnItemClickListener {

        /**
         * Image URLs open in the in-app viewer. Other files try two named browser activities in
         * turn; starting a class that is not installed throws, so each catch moves on to the next
         * choice. The last choice is a plain VIEW intent that the system resolves.
         */
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            if (GongGongLei.ImageUrl(list_photo.get(i).getFileUrl())) {
                ArrayList<String> list = new ArrayList<String>();
                list.add(list_photo.get(i).getFileUrl());
                imageBrower(list, i);
            } else {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(list_photo.get(i).getFileUrl()));
                    intent.setClassName("com.UCMobile", "com.UCMobile.main.UCMobile");
                    startActivity(intent);
                } catch (Exception e) {
                    try {
                        Log.e("warn", "UC浏览器不存在");
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(list_photo.get(i).getFileUrl()));
                        intent.setClassName("com.tencent.mtt",
                                "com.tencent.mtt.MainActivity");
                        startActivity(intent);

                    } catch (Exception e1) {
                        Uri uri = Uri.parse(list_photo.get(i).getFileUrl());
                        Intent intent = new Intent("android.intent.action.VIEW",
                                uri);
                        startActivity(intent);
                    }
                }


            }
        }
    }

    /**
     * Opens ImageShowLoca with the URL list under "image_urls", the start index under
     * "image_index" and type 0.
     */
    public void imageBrower(ArrayList<String> urls2, int picindex) {
        Intent intent = new Intent(this, ImageShowLoca.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", picindex);
        intent.putExtra("type", 0);
        startActivity(intent);
    }

    /**
     * Opens the detail screen for the tapped history row. A result code of 1 from it closes this
     * screen through onActivityResult.
     */
    private class onclick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            Intent intent = new Intent(FenBaoXiangMuFuKuanShenQingLBXQ.this, FenBaoXiangMuFuKuanShenQingLBXQAddFKXQ.class);
            intent.putExtra("item", (Serializable) list_his.get(position));
            startActivityForResult(intent, 0);
        }
    }

    /**
     * The adapter is created on the first call and only refreshed afterwards. The list height is
     * recomputed from its children after every change, so all rows are shown inside the page.
     */
    private void InitFenBao_FK() {
        if (FKAdapter == null) {
            FKAdapter = new FenBaoXiangMuFuKuanShenQingYFKAdapter(this, list_his);
            FBXM_ZBHTDYHTE.setAdapter(FKAdapter);
            FBXM_ZBHTDYHTE.setOnItemClickListener(new onclick());
            GongGongLei.setListViewHeightBasedOnChildren(FBXM_ZBHTDYHTE);
        } else {
            FKAdapter.updateListView(list_his);
            GongGongLei.setListViewHeightBasedOnChildren(FBXM_ZBHTDYHTE);
        }
    }

    /**
     * Opens the detail screen for a current-payment row. The record's state is added only when a
     * record exists, so in add mode the "State" extra is absent.
     */
    private class onclick1 implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            bcfk_pos = position;
            Intent intent = new Intent(FenBaoXiangMuFuKuanShenQingLBXQ.this, FenBaoXiangMuFuKuanShenQingLBXQAddBCXQ.class);
            intent.putExtra("item", (Serializable) list_BCfk.get(position));
            intent.putExtra("info", info);
            if (item != null)
                intent.putExtra("State", item.getSH_State());
            startActivityForResult(intent, 0);
        }
    }

    private void InitFenBao_BKFK() {
    }

    /**
     * Fetches the approval signatures for this record with HT_ID set to the record ID. A "无数据"
     * reply is silent; other errors show a toast.
     */
    private void getQianMingResult() {
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "HeTong_Sign_Search";
                    String soapAction = "http://tempuri.org/" + methodName;
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("HT_ID", item.getID());

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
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
                        if (envelope.getResponse().toString()
                                .equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else
                        subscriber.onError(new Exception("无数据"));
                } catch (Exception e) {
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中"))
                        subscriber.onError(new Exception(e.getMessage()));
                    else
                        subscriber.onError(new Exception("error"));
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Subscriber<SoapObject>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        CancelPD();
                        if (e.getMessage().equals("无数据")) {

                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(FenBaoXiangMuFuKuanShenQingLBXQ.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else
                            Toast.makeText(FenBaoXiangMuFuKuanShenQingLBXQ.this, "获取信息失败", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onNext(SoapObject result) {
                        // initImage must run before setData1, because loadImageByImageLoader uses
                        // the imageLoader it creates. Each row then fills the signature view for
                        // its step.
                        CancelPD();
                        Log.e("warn", result.toString());
                        initImage();
                        SoapObject soapResult = (SoapObject) result
                                .getProperty("HeTong_Sign_SearchResult");
                        for (int i = 0; i < soapResult.getPropertyCount(); i++) {
                            SoapObject soap2 = (SoapObject) soapResult
                                    .getProperty(i);
                            setData1(soap2);

                        }

                    }
                });
    }

    /**
     * One signature view for each approval step. setData1 picks one by the row's SP_Bz text.
     */
    @InjectView(R.id.FBXMFK_ZJL)
    NetworkImageView FBXM_ZJL;
    @InjectView(R.id.FBXMFK_FZJL)
    NetworkImageView FBXM_FZJL;
    @InjectView(R.id.FBXMFK_JYBMFZE)
    NetworkImageView FBXM_JYBMFZE;
    @InjectView(R.id.FBXMFK_BMFZR)
    NetworkImageView FBXM_BMFZR;
    @InjectView(R.id.FBXMFK_SQR)
    NetworkImageView FBXM_SQR;

    /**
     * Creates a fresh Volley queue and an ImageLoader backed by BitmapCache. A later call replaces
     * both, together with the cache.
     */
    private void initImage() {
        queue = Volley.newRequestQueue(this);// 这个是安卓里发送请求的一个类，类似于httpClient
        imageLoader = new ImageLoader(queue, new FenBaoXiangMuFuKuanShenQingLBXQ.BitmapCache());// 建立一个Volley的加载图片的类
    }

    /**
     * Only the five listed step labels are shown; a row with any other SP_Bz is ignored.
     */
    private void setData1(SoapObject soap2) {
        String sp_bz = GongGongLei.getData(soap2.getProperty("SP_Bz"));
        String fileurl = GongGongLei.getData(soap2.getProperty("SignImgUrl"));
        if (sp_bz.equals("提交审批")) {
            loadImageByImageLoader(FBXM_SQR, fileurl);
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

    /**
     * Resource id 0 means no placeholder and no error image, so the view stays empty until the
     * download succeeds.
     */
    private void loadImageByImageLoader(final NetworkImageView image, String goodsUrl) {
        image.setDefaultImageResId(0);// 如果缓存里没有，默认的图片id，即没有网络加载到之前图片用这个代替
        image.setErrorImageResId(0);// 加载失败时的图片
        image.setImageUrl(goodsUrl, imageLoader);

    }

    /**
     * LRU是最近最少使用算法，它的命中率是比较高的。
     */
    private class BitmapCache implements ImageLoader.ImageCache {

        // 创建缓存类
        private LruCache<String, Bitmap> mCache;

        private BitmapCache() {
            // 缓存最大10M
            int maxSize = 10 * 1024 * 1024;
            mCache = new LruCache<String, Bitmap>(maxSize) {

                // 获取每张图片的大小
                @Override
                protected int sizeOf(String arg0, Bitmap arg1) {
                    return arg1.getRowBytes() * arg1.getHeight();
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

    // 初始化 Gallery
    private void initImagePicker() {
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

    /**
     * Creates an empty selection list and a four-column grid adapter. The adapter reports taps
     * back to this activity and deletions through dialogControl1.
     */
    private void initWidget() {
        selImageList = new ArrayList<>();
        adapter = new FenBaoXiangMuAddFuJianAdapter(this, selImageList, maxImgCount, dialogControl1);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The dialog is shown only while the activity is not finishing, but it is returned either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(FenBaoXiangMuFuKuanShenQingLBXQ.this, R.style.transparentFrameWindowStyle,
                listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The add tile offers camera, album or other file. Camera and album set the picker limit
        // to the remaining room first. Other files use LFilePicker with request code 10099 in
        // single-selection mode.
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
                            case 0: // 直接调起相机
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent = new Intent(FenBaoXiangMuFuKuanShenQingLBXQ.this, ImageGridActivity.class);
                                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                break;
                            case 1:
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent1 = new Intent(FenBaoXiangMuFuKuanShenQingLBXQ.this, ImageGridActivity.class);
                                startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                break;
                            case 2://其他文件
                                new LFilePicker()
                                        .withActivity(FenBaoXiangMuFuKuanShenQingLBXQ.this)
                                        .withRequestCode(10099)
                                        .withIconStyle(2)
                                        .withMutilyMode(false)
                                        .start();
                                break;
                        }
                    }
                }, names);
                break;
            // Any other tile opens a preview. Images open in the viewer with the list of all image
            // paths, and GongGongLei.imageIndex gives the start position. Other files open in
            // ShowLocaFile when GongGongLei.fileStyle accepts the path; otherwise a toast says the
            // format is not supported.
            default:
                //打开预览
                ArrayList<ImageItem> list = new ArrayList<>(adapter.getImages());
                ArrayList<String> list1 = new ArrayList<>();
                if (GongGongLei.ImageUrl(list.get(position).path)) {
                    int picindex = GongGongLei.imageIndex(list, position);
                    // After a removal, i is decreased so the entry that moved into the freed slot
                    // is checked next. If entry 1 is removed, i drops back to 0 and the next pass
                    // reads the new entry 1.
                    for (int i = 0; i < list.size(); i++) {
                        if (GongGongLei.fileStyle(list.get(i).path)) {
                            list.remove(i);
                            i--;
                        } else
                            list1.add(list.get(i).path);
                    }
                    imageBrower1(list1, picindex);
                } else {
                    if (GongGongLei.fileStyle(list.get(position).path)) {
                        Intent intent = new Intent(this, ShowLocaFile.class);
                        intent.putExtra("url", list.get(position).path);
                        startActivity(intent);
                    } else
                        Toast.makeText(this, "暂不支持打开此格式的附件", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    /**
     * Opens the viewer with the same extras as imageBrower.
     */
    public void imageBrower1(ArrayList<String> urls2, int picindex) {
        Intent intent = new Intent(this, ImageShowLoca.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", picindex);
        intent.putExtra("type", 0);
        startActivity(intent);
    }

    /**
     * Compresses every picked image with Luban; ignoreBy(70) sets the size below which Luban
     * leaves a file as it is. onSuccess runs once per file. When the count in list_file reaches
     * the count in images, handler10 is told to add them. list_file is cleared first so the count
     * starts at zero. Any error closes the dialog and shows a toast.
     */
    private void compressImages() {
        List<String> list = new ArrayList<>();
        list_file.clear();
        for (int i = 0; i < images.size(); i++) {
            list.add(images.get(i).path);
        }
        progressDialog = new MyProgressDialog(FenBaoXiangMuFuKuanShenQingLBXQ.this, false,
                "图片压缩中...");
        Luban.with(this)
                .load(list)
                .ignoreBy(70)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        list_file.add(file);
                        if (list_file.size() == images.size()) {
                            Message msg = Message.obtain();
                            msg.obj = "完成";
                            handler10.sendMessage(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        CancelPD();
                        Toast.makeText(FenBaoXiangMuFuKuanShenQingLBXQ.this, "图片压缩失败", Toast.LENGTH_SHORT).show();
                    }
                }).launch();
    }

    /**
     * Asks DeaprtMentNameAll for the name of the user's department and puts the reply text in the
     * department field. Any failure, including an "anyType{}" reply, only closes the progress
     * dialog and leaves the field empty, which isPass then reports.
     */
    private void getdepartmen() {
        progressDialog = new MyProgressDialog(FenBaoXiangMuFuKuanShenQingLBXQ.this, false, "");
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "DeaprtMentNameAll";
                    String soapAction = "http://tempuri.org/" + methodName;
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("departid", person.getDepartID());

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
                    Log.e("warn", envelope.getResponse() + "DeaprtMentNameAll");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString()
                                .equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            subscriber.onNext(envelope.getResponse().toString());
                        }
                    } else
                        subscriber.onError(new Exception("error"));
                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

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
     * Stores the display size in pixels; the amount popup's width is derived from Screenwidth.
     */
    private void getScreenH() {
        WindowManager manager = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        Screenwidth = outMetrics.widthPixels;
        screenHei = outMetrics.heightPixels;
    }

    /**
     * Amount popup, shared by both amount fields and built once. KSGH 1 targets FBXM_ZBHTYJK and 2
     * targets FBXMFK_SQFKJE; -1 means no field chosen yet.
     */
    private PopupWindow popupWindow_Name;
    private EditText amountInput;
    private int KSGH = -1;

    /**
     * Builds the amount popup: its width is the screen width minus 30 dp, and it is focusable so
     * the keyboard can type into it. onClick reuses the popup once built, so the title given here
     * stays for later opens.
     */
    private void popWindowSearch_name(String str) {
        setBackgroundAlpha(0.75f);
        getScreenH();
        View addview = LayoutInflater.from(FenBaoXiangMuFuKuanShenQingLBXQ.this)
                .inflate(R.layout.fenbaoxiangmutianxie_layout, null);
        //本页面的添加布局
        amountInput = (EditText) addview
                .findViewById(R.id.History_ClearEditText1);
        TextView his_titlename = (TextView) addview.findViewById(R.id.his_titlename1);
        his_titlename.setText(str);
        Button Sure_Btn = (Button) addview.findViewById(R.id.Sure_Btn1);
        Button cancel_Btn = (Button) addview.findViewById(R.id.cancel_Btn1);
        int width = Screenwidth
                - GongGongLei.dip2px(30, FenBaoXiangMuFuKuanShenQingLBXQ.this);

        popupWindow_Name = new PopupWindow(addview, width,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow_Name.setTouchable(true);
        popupWindow_Name.setOutsideTouchable(false);
        if (KSGH == 1)
            amountInput.setText(FBXM_ZBHTYJK.getText().toString());
        else if (KSGH == 2)
            amountInput.setText(FBXMFK_SQFKJE.getText().toString());

        // Returning false lets each touch pass through to the popup's own handling.
        popupWindow_Name
                .setTouchInterceptor(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View arg0, MotionEvent arg1) {
                        Log.i("mengdd", "onTouch : ");

                        return false;
                        // 这里如果返回true的话，touch事件将被拦截
                        // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                    }
                });
        cancel_Btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                amountInput.setText("");
                closePopwindow_name();

            }
        });
        // Empty input shows a toast and keeps the popup open. A parse error is swallowed after the
        // field text is already set, so the typed value stays and the popup remains open. For
        // field 1, 250 against a total of 1000 gives the ratio "25.00". For field 2, sum 5000 plus
        // an input of 3000 against FBXM_FBHTE 20000 gives "40.00" for the cumulative percentage.
        Sure_Btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    if (amountInput.getText().toString().trim().equals(""))
                        Toast.makeText(FenBaoXiangMuFuKuanShenQingLBXQ.this, "请填写进款额", Toast.LENGTH_SHORT).show();
                    else {
                        if (KSGH == 1) {
                            FBXM_ZBHTYJK.setText(amountInput.getText().toString() + "");
                            if (!FBXMFK_ZBHTE.getText().toString().equals("")) {
                                float CS1 = Float.valueOf(FBXM_ZBHTYJK.getText().toString());
                                float CS2 = Float.valueOf(FBXMFK_ZBHTE.getText().toString());
                                float result = (CS1 / CS2) * 100;
                                DecimalFormat formater = new DecimalFormat("#.00");
                                formater.setRoundingMode(RoundingMode.FLOOR);
                                String f1 = formater.format(result);
                                if (f1.startsWith(".")) {
                                    f1 = "0" + f1;
                                }
                                FBXM_ZBHTYJKBL.setText("" + f1);
                            } else FBXM_ZBHTYJKBL.setText("0");
                        } else if (KSGH == 2) {
                            FBXMFK_SQFKJE.setText(amountInput.getText().toString() + "");

                            if (!FBXM_FBHTE.getText().toString().equals("")) {
                                float jine = sum + Float.valueOf(FBXMFK_SQFKJE.getText().toString());
                                float CS1 = jine;
                                float CS2 = Float.valueOf(FBXM_FBHTE.getText().toString());
                                float result = (CS1 / CS2) * 100;
                                DecimalFormat formater = new DecimalFormat("#.00");
                                formater.setRoundingMode(RoundingMode.FLOOR);
                                String f1 = formater.format(result);
                                if (f1.startsWith(".")) {
                                    f1 = "0" + f1;
                                }
                                float sum1 = sum + Float.valueOf(FBXMFK_SQFKJE.getText().toString());

                                if (FBXMFK_SQFKJE.getText().toString().contains("."))
                                    FBXM_YFKJBCFKLJ.setText(sum1 + "元; " + f1 + "%");
                                else
                                    FBXM_YFKJBCFKLJ.setText(sum1 + ".00元; " + f1 + "%");
                            } else
                                FBXM_YFKJBCFKLJ.setText("0");
                        }
                        closePopwindow_name();

                    }
                } catch (Exception e) {
                }
            }
        });
        popupWindow_Name.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);

            }
        });
        popupWindow_Name.setBackgroundDrawable(getResources().getDrawable(
                R.drawable.popback));// 设置背景
        popupWindow_Name.showAsDropDown(iv_title_back,//设置layout在PopupWindow中显示的位置
                GongGongLei.dip2px(15, FenBaoXiangMuFuKuanShenQingLBXQ.this), 0);

    }

    /**
     * Closing goes through dismiss, so the dismiss listener restores the window brightness.
     */
    private void closePopwindow_name() {
        if (popupWindow_Name != null) {
            popupWindow_Name.dismiss();
        }
    }

    /**
     * Display width and height in pixels, set by getScreenH before the popup is built.
     */
    private int Screenwidth = 0;
    private int screenHei = 0;
}
