/*
 * Shows one progress-management step. It has three modes, chosen by the "sb" extra: add ("添加"),
 * multi-select add ("多选添加") and details ("详情"). The user writes a remark and may attach camera
 * photos. Photos are compressed with Luban, and handler10 then adds them to the picker grid.
 * Agree, reject and doing each set state, require a remark and open a confirm dialog. A confirm
 * runs submitInBackground, which fills an asset SOAP template in readSoap and posts the reply to
 * hanmsg. A success reply finishes the activity with result 1.
 */
package com.belrivia.wyp.oa;

import Adapter.JinDuGuanLiLieBiaoDetailsFileAdapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.QueryXmll;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import imagepickerdemo.SelectDialog;
import imagepickerdemo.imageloader.GlideImageLoader;
import imagepickerdemo.wxdemo.ImagePickerAdapter;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import welrivo.ShowLocaFile;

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

import utils.MyProgressDialog;

import alvevo.StreamTool;

public class JinDuGuanLiLieBiaoDetails extends AppCompatActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;//保存按钮
    @InjectView(R.id.jdgl_bz)
    EditText jdgl_bz;//备注
    @InjectView(R.id.jdgl_fjlb)
    LinearLayout jdgl_fjlb;//附件列表隐藏域
    @InjectView(R.id.jdgl_MyGridView)
    MyGridView jdgl_MyGridView;//附件列表
    @InjectView(R.id.jdgl_tjfj)
    LinearLayout jdgl_tjfj;//添加附件隐藏域
    @InjectView(R.id.jdgl_gridview)
    RecyclerView recyclerView;//添加附件的GridView
    @InjectView(R.id.jdgl_BZRL)
    RelativeLayout jdgl_BZRL;//选择步骤
    @InjectView(R.id.jdgl_BZRL_IV)
    ImageView jdgl_BZRL_IV;//箭头
    @InjectView(R.id.jdgl_BZMC)
    TextView jdgl_BZMC;//步骤名称
    @InjectView(R.id.jdgl_DKH)
    TextView jdgl_DKH;//地块号
    @InjectView(R.id.jdgl_time)
    TextView jdgl_time;//操作时间
    @InjectView(R.id.jdgl_CZR)
    TextView jdgl_CZR;//操作人
    @InjectView(R.id.jdgl_state)
    TextView jdgl_state;//当前状态
    @InjectView(R.id.jdgl_DKHRL)
    RelativeLayout jdgl_DKHRL;//地块号容器
    @InjectView(R.id.jdgl_agree)
    Button jdgl_agree;//同意
    @InjectView(R.id.jdgl_reject)
    Button jdgl_reject;//拒绝
    @InjectView(R.id.jdgl_doing)
    Button jdgl_doing;//正在进行
    @InjectView(R.id.jdgl_SPLL)
    LinearLayout jdgl_SPLL;//审批流

    //菜单信息
    private Information info;

    /**
     * Approval result sent as $string7. It becomes "合格" (pass), "不合格" (fail) or "进行中" (in
     * progress) when the matching button is pressed, and stays empty until then.
     */
    private String state="";

    private PopupMenuView mPopupMenuView;

    /**
     * item comes from the "item" extra. When present it supplies the initial stepID and every
     * field XQinit shows. Details mode reads it without a null check.
     */
    private ListBean item, item1;//传过来的地块信息与步骤信息
    private ListBean person;//传过来的用户信息

    /**
     * Step template from the "LCName" extra. When it is non-null, its step type fills $string8 in
     * readSoap, and its StepBtns value decides which buttons addInit shows.
     */
    private ListBean LCName = null;

    /**
     * Mode string taken from the "sb" extra. onCreate, readSoap, submitInBackground and the
     * success callback all branch on it.
     */
    private String bs = "";

    private MyProgressDialog progressDialog;//加载框

    /**
     * Answer handler shared by the confirm dialog from SubmitTS and the result dialog from BackTS.
     * The string passed to getPosition picks what happens next.
     */
    private GongGongLei.viewControl dialogControl = new GongGongLei.viewControl() {
        @Override
        public void onShowDialog() {


        }

        @Override
        public void getPosition(String position) {
            // A "确定1" answer starts the upload, always with the add argument. An "操作成功" (success)
            // answer ends the screen.
            if (position.equals("确定1")) {
                submitInBackground("添加");
            } else if (position.equals("操作成功")) {
                Intent intent = new Intent();
                // Only multi-select add returns the plot number, under key "DKH", taken from the
                // label that addInit filled. Result code 1 is set in both cases.
                if (bs.equals("多选添加"))
                    intent.putExtra("DKH", jdgl_DKH.getText().toString());
                setResult(1, intent);
                finish();
            }

        }
    };

    //*******************************图片添加***************************
    //图片
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    private ImagePickerAdapter adapter;
    //获取到的路径集合
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片

    /**
     * Attachment cap. The picker limit is set to this value at init. Before each pick it is set to
     * the room left: with 12 attached, 30 - 12 = 18.
     */
    private int maxImgCount = 30;               //允许选择图片最大数

    /**
     * Position the picker adapter reports for its add tile. onItemClick treats it as "take a
     * photo", not as a list index.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    private Bitmap myBitmap = null;
    /**
     * 处理回调事件变量
     */
    private ImagePickerAdapter.IDialogControl dialogControl1 = new ImagePickerAdapter.IDialogControl() {

        @Override
        public void onShowDialog() {

        }

        // Asks before removing the attachment at the position the adapter passed. Cancel does
        // nothing.
        @Override
        public void getPosition(View v, final int position) {
            AlertDialog.Builder builder = new AlertDialog.Builder(JinDuGuanLiLieBiaoDetails.this);
            builder.setTitle("提示");
            builder.setMessage("确定删除此附件吗？");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Removes by index from the shared selection list and hands the same
                            // list back to the adapter so the grid redraws. readSoap reads this
                            // list too, so a removed photo is not uploaded.
                            selImageList.remove(position);
                            adapter.setImages(selImageList);
                        }
                    });

            builder.show();

        }
    };
    ArrayList<ImageItem> images = null;
    List<File> list_file = new ArrayList<>();//图片压缩后的集合
    /**
     * Runs on the main thread after the compress callback has collected one file for every picked
     * image. It rewrites each picked ImageItem in place, pairing images[i] with list_file[i] by
     * index. It stamps each item with the current time and then appends the whole batch to the
     * selection.
     */
    private Handler handler10 = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            //添加图片
            GongGongLei.cancelPD(progressDialog);
            for (int i = 0; i < list_file.size(); i++) {
                images.get(i).id = "";
                // The path now points to the compressed file. readSoap Base64-encodes the file at
                // this path, so the upload carries the compressed copy.
                images.get(i).path = list_file.get(i).getPath();
                images.get(i).name = list_file.get(i).getName();
                images.get(i).addtime =GongGongLei.getTime1();
                Log.e("warn",GongGongLei.getTime1()+"GongGongLei.getTime1()");
            }
            selImageList.addAll(images);
            adapter.setImages(selImageList);
        }
    };
    //**********************************************选择步骤******************************
    private List<ListBean> List_Step = new ArrayList<>();//步骤列表
    private String stepID = "";//添加时的步骤ID
    /*********************************提交结果处理*******************************************************/
    private Handler hanmsg = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            GongGongLei.cancelPD(progressDialog);
            int what = msg.what;
            String return_value = (String) msg.obj;
            if (what == 0) {
                if (return_value.equals("操作成功")) {
                    GongGongLei.BackTS(JinDuGuanLiLieBiaoDetails.this, "操作成功", dialogControl);
                } else
                    GongGongLei.BackTS(JinDuGuanLiLieBiaoDetails.this, return_value, dialogControl);
            } else {
                Toast.makeText(JinDuGuanLiLieBiaoDetails.this, "操作失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, because every binding is a required
        // lookup.
        setContentView(R.layout.jinduguanlidetails_layout);
        ButterKnife.inject(this);

        tvMainTitle.setText("");

        //获取Person信息
        if (getIntent().getSerializableExtra("person") != null)
            person = (ListBean) getIntent().getSerializableExtra("person");
        bs = getIntent().getStringExtra("sb");


        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
        }

        if (getIntent().getSerializableExtra("item") != null) {
            item = (ListBean) getIntent().getSerializableExtra("item");
            stepID = item.getStepID();
        }
        // The save button stays hidden in every mode. Submission goes through the approval buttons
        // instead.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        // Add mode shows the attachment picker and hides the plot-number row. With an "item"
        // extra, it also shows that record read-only and lists its files. Without one, the remark
        // is editable.
        if (bs.equals("添加")) {
            jdgl_fjlb.setVisibility(View.GONE);
            jdgl_tjfj.setVisibility(View.VISIBLE);
            jdgl_DKHRL.setVisibility(View.GONE);
            tvMainTitle.setText("添加流程");
            addInit();
            initImagePicker();
            initWidget();
            if (item != null) {
                isEdit(false);
                XQinit();
                if (item != null) {
                    if (item.getList_File() != null) {
                        jdgl_fjlb.setVisibility(View.VISIBLE);
                        setFileView();
                    } else
                        jdgl_fjlb.setVisibility(View.GONE);
                } else
                    jdgl_fjlb.setVisibility(View.GONE);
            } else
                isEdit(true);
        } else if (bs.equals("详情")) {
            // Details mode needs a non-null item, because getStepState is read without a check. It
            // also needs info when the step is still open and "visable" was sent.
            tvMainTitle.setText("流程详情");
            XQinit();
            jdgl_fjlb.setVisibility(View.VISIBLE);
            jdgl_tjfj.setVisibility(View.GONE);
                // Attachments and approval cannot be added once the step is "合格" (pass) or "不合格"
                // (fail), or when the caller sent no "visable" extra. Otherwise menu 1407 shows
                // only agree, and any other menu shows all three buttons plus the picker.
                if (item.getStepState().equals("合格")||item.getStepState().equals("不合格")||getIntent().getStringExtra("visable")==null){
                    jdgl_tjfj.setVisibility(View.GONE);
                }else{
                    if (info.getMenuID().equals("1407")) {
                        jdgl_tjfj.setVisibility(View.GONE);
                        jdgl_reject.setVisibility(View.GONE);
                        jdgl_agree.setVisibility(View.VISIBLE);
                        jdgl_doing.setVisibility(View.GONE);
                    } else {
                        jdgl_tjfj.setVisibility(View.VISIBLE);
                        jdgl_reject.setVisibility(View.VISIBLE);
                        jdgl_agree.setVisibility(View.VISIBLE);
                        jdgl_doing.setVisibility(View.VISIBLE);
                        initImagePicker();
                        initWidget();
                    }
                }
            // In details mode the remark is read-only in every branch.
            isEdit(false);
            if (item != null) {
                if (item.getList_File() != null)
                    setFileView();
                else
                    jdgl_fjlb.setVisibility(View.GONE);
            } else
                jdgl_fjlb.setVisibility(View.GONE);
        } else if (bs.equals("多选添加")) {
            // Multi-select add is like add without an existing item: the picker is on and the
            // remark is editable.
            jdgl_fjlb.setVisibility(View.GONE);
            jdgl_tjfj.setVisibility(View.VISIBLE);
            jdgl_DKHRL.setVisibility(View.GONE);
            tvMainTitle.setText("添加流程");
            addInit();
            initImagePicker();
            initWidget();
            isEdit(true);
        }
        // Menu 1411 overrides every mode: the remark becomes read-only and the approval row is
        // hidden.
        if (info!=null&&info.getMenuID().equals("1411")) {
            isEdit(false);
            jdgl_SPLL.setVisibility(View.GONE);
        }
    }

    private void isEdit(boolean b) {
        jdgl_bz.setEnabled(b);
    }

    /**
     * 添加时初始化数据
     */
    private void addInit() {
        // Add-mode header: the "id" extra is shown as the plot number, and readSoap also sends it
        // as $string2 and $string10.
        jdgl_DKH.setText(getIntent().getStringExtra("id"));

        if (getIntent().getSerializableExtra("LCName") != null) {
            LCName = (ListBean) getIntent().getSerializableExtra("LCName");
            jdgl_BZMC.setText(LCName.getStepName());
            // Menu 1407 takes precedence over StepBtns and shows only agree, relabelled "已完成"
            // (completed). StepBtns "1" hides reject. StepBtns "2" shows all three buttons with
            // their layout labels. Any other value leaves visibility as laid out. info must be
            // non-null whenever LCName is sent.
            if (info.getMenuID().equals("1407")) {
                jdgl_agree.setVisibility(View.VISIBLE);
                jdgl_reject.setVisibility(View.GONE);
                jdgl_doing.setVisibility(View.GONE);
                jdgl_agree.setText("已完成");
            } else if (LCName.getStepBtns().equals("1")) {
                jdgl_reject.setVisibility(View.GONE);
                jdgl_agree.setVisibility(View.VISIBLE);
                jdgl_doing.setVisibility(View.VISIBLE);
                jdgl_agree.setText("已完成");
            } else if (LCName.getStepBtns().equals("2")) {
                jdgl_reject.setVisibility(View.VISIBLE);
                jdgl_agree.setVisibility(View.VISIBLE);
                jdgl_doing.setVisibility(View.VISIBLE);
            }
        } else
            jdgl_BZMC.setText("");

        // The operation time is the device's current time and the operator is the "person" extra.
        // That extra must be present, or getName fails.
        jdgl_time.setText(GongGongLei.getTime1());
        jdgl_CZR.setText(person.getName());
    }

    /**
     * 详情初始化数据
     */
    private void XQinit() {
        // Copies the record from item into the header and remark. Clearing the hint makes an empty
        // stored remark show as blank instead of as the input prompt.
        jdgl_DKH.setText(item.getDiKuaiHao());
        jdgl_BZMC.setText(item.getStepName());
        jdgl_time.setText(item.getOp_time());
        jdgl_CZR.setText(item.getOp_username());
        jdgl_bz.setText(item.getBeiZhu());
        jdgl_bz.setHint("");
        jdgl_state.setText(item.getStepState());

    }

    /**
     * Each approval button stores its state before the remark check. If the check fails, state
     * still holds the last button pressed, which is the one a later confirm submits.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.jdgl_BZRL, R.id.jdgl_reject, R.id.jdgl_agree, R.id.jdgl_doing})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jdgl_BZRL:
                break;
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.jdgl_reject:
                state = "不合格";
                if (isPass()) GongGongLei.SubmitTS(this, "确定审批不合格么", dialogControl);
                break;
            case R.id.jdgl_agree:
                state = "合格";
                if (isPass()) GongGongLei.SubmitTS(this, "确定审批合格么", dialogControl);
                break;
            case R.id.jdgl_doing:
                state = "进行中";
                if (isPass()) GongGongLei.SubmitTS(this, "确定要保存信息么", dialogControl);
                break;
        }
    }

    JinDuGuanLiLieBiaoDetailsFileAdapter mAdapter;

    /**
     * Builds the file adapter and click listener only on the first call. Later calls just pass the
     * current list to the existing adapter.
     */
    private void setFileView() {
        if (mAdapter == null) {
            mAdapter = new JinDuGuanLiLieBiaoDetailsFileAdapter(this, item.getList_File());
            jdgl_MyGridView.setAdapter(mAdapter);
            Log.e("warn","aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
            jdgl_MyGridView.setOnItemClickListener(new itemOnclick());
        } else {
            mAdapter.updateListView(item.getList_File());
        }
    }

    private class itemOnclick implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // The clicked grid index is looked up in item's file list at click time. This matches
            // the adapter because both use the same list.
            openFile(item.getList_File().get(i).getFileUrl());
        }
    }

    /**
     * 判断填写完整
     *
     * @return pass / unPass
     */
    private boolean isPass() {
        // Returns true exactly when the remark is not empty. A remark of only spaces counts as
        // filled, and an empty one shows a toast and blocks the dialog.
        boolean flag = false;
        if (jdgl_bz.getText().toString().equals("")) {
            flag = false;
            Toast.makeText(this, "请填写备注说明", Toast.LENGTH_SHORT).show();
        } else if (true)
            flag = true;
        return flag;
    }

    /**
     * 打开图片/文件
     *
     * @param url
     */

    private void openFile(String url) {
        //判断文件格式
        ArrayList<String> file_list = new ArrayList<>();
        // Images open in the in-app viewer as a one-item list at index 0. Documents go to a VIEW
        // intent aimed at one browser package, then at a second one if startActivity throws, and
        // finally at the system chooser. A URL that is neither opens nothing.
        if (GongGongLei.ImageUrl(url)) { //图片
            file_list.add(url);
            imageBrower1(file_list, 0);
        } else if (GongGongLei.fileStyle(url)) { //文件
            try {
                // 方法1 ：直接打开UC浏览器
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                intent.setClassName("com.UCMobile", "com.UCMobile.main.UCMobile");
                startActivity(intent);
            } catch (Exception e) {
                //方法2 ：直接打开QQ浏览器
                try {
                    Log.e("warn", "UC浏览器不存在");
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    intent.setClassName("com.tencent.mtt", "com.tencent.mtt.MainActivity");
                    startActivity(intent);
                } catch (Exception e1) {
                    //方法3 ：交给系统浏览器打开
                    Uri uri = Uri.parse(url);
                    Intent viewIntent = new Intent("android.intent.action.VIEW", uri);
                    startActivity(viewIntent);
                }
            }
        }
    }
    /**
     * 图片选择器初始化
     */
    private void initImagePicker() {
        // ImagePicker is a process-wide singleton, so these settings stay in effect for later
        // picker screens until something changes them.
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
        // Each call creates a new empty selection list. The adapter, handler10, the preview result
        // and readSoap all share this one object, so calling again drops earlier picks.
        selImageList = new ArrayList<>();

        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount, dialogControl1);
        adapter.setOnItemClickListener(this);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

    }
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        // Does not show the dialog while the activity is finishing, but still returns the dialog
        // object.
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The add tile opens the source dialog. Any other position is an index into the adapter's
        // items and opens that attachment.
        switch (position) {
            case IMAGE_ITEM_ADD:

                List<String> names = new ArrayList<>();
                names.add("拍照");
                showDialog(new SelectDialog.SelectDialogListener() {

                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int p, long id) {
                        switch (p) {
                            case 0: // 选择图片
                                // Caps this pick at the room left: 30 minus the current selection
                                // size, for example 30 - 28 = 2.
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent = new Intent(JinDuGuanLiLieBiaoDetails.this, ImageGridActivity.class);
                                intent.putExtra("TAKE", true); // 是否是直接打开相机
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                break;
                        }
                    }
                }, names);
                break;
            default:
                // Works on a copy so that dropping documents does not change the adapter's list.
                // index is computed on the unfiltered copy, before any removal.
                ArrayList<ImageItem> list_ = new ArrayList<>(adapter.getImages());
                ArrayList<String> list_1 = new ArrayList<>();
                if (GongGongLei.ImageUrl(list_.get(position).path)) {
                    int index = GongGongLei.imageIndex(list_, position);
                    for (int i = 0; i < list_.size(); i++) {
                        if (GongGongLei.fileStyle(list_.get(i).path)) {
                            list_.remove(i);
                            // Steps back so the item that shifted into slot i is checked next.
                            // Removing the doc from [img, doc, img] moves the last img to slot 1,
                            // which is examined on the following pass.
                            i--;
                        } else {
                            list_1.add(list_.get(i).path);
                        }
                    }
                    imageBrower1(list_1, index);
                } else if (GongGongLei.fileStyle(list_.get(position).path)) {
                    // Local documents open in ShowLocaFile, which gets the file path under "url".
                    Intent intent=new Intent(this, ShowLocaFile.class);
                    intent.putExtra("url",list_.get(position).path);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "暂不支持打开此格式的附件", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Starts the image viewer with the URL list, the index to show first and type 0.
     */
    public void imageBrower1(ArrayList<String> urls2, int picindex) {
        Intent intent = new Intent(this, ImageShowLoca.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", picindex);
        intent.putExtra("type", 0);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A finished pick from the picker grid is compressed before being added. A back result
        // from the preview screen replaces the selection instead.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    Log.e("warn", images.size() + "images.size()");
                    compressSelectedImages();
                }

            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    selImageList.clear();
                    // Clearing before adding means items removed in preview are also removed from
                    // the selection.
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }
    }

    /**
     * 压缩图片
     */
    private void compressSelectedImages() {
        // list_file is cleared for each batch so the completion count restarts at zero. Files
        // smaller than the 70 threshold are left uncompressed by Luban.
        List<String> list = new ArrayList<>();
        list_file.clear();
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
                        list_file.add(file);
                        // onSuccess fires once per file, and the handler is signalled only when
                        // the count reaches the batch size. With 3 photos picked, the message goes
                        // out after the third file.
                        if (list_file.size() == images.size()) {
                            Message msg = Message.obtain();
                            msg.obj = "完成";
                            handler10.sendMessage(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the progress dialog is dismissed and a toast is shown, and the
                        // handler is not signalled from this callback.
                        GongGongLei.cancelPD(progressDialog);
                        Toast.makeText(JinDuGuanLiLieBiaoDetails.this, "图片压缩失败", Toast.LENGTH_SHORT).show();
                    }
                }).launch();
    }

    /********************************获取当前步骤*****************************************************/
    private void getKanCha_JianCeStep_List() {
        // Fetches the step list over SOAP on an io thread and handles the result on the main
        // thread. It appends to List_Step and opens the step menu if any steps came back.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    //方法名
                    String methodName = "KanCha_JianCeStep_List";
                    //EndPoint
                    String endPoint = Path.get_oaPath();
                    //SOAP Action
                    String soapAction = "http://tempuri.org/KanCha_JianCeStep_List";

                    //指定WebService的命名空间和调用的方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    //生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);

                    // HTTP transport with a 10000 ms timeout.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    //使用call方法调用WebService方法
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope");
                    if (envelope.getResponse() != null) {
                        // "anyType{}" is how ksoap2 renders an empty response, so it is treated
                        // the same as a missing one: no data.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            //获取返回的数据
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;

                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only the "服务器维护中" (server under maintenance) message is passed on as is.
                    // Every other failure becomes "error", which the subscriber shows as a generic
                    // failure toast.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else
                        subscriber.onError(new Exception("error"));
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
                        GongGongLei.cancelPD(progressDialog);
                        if (e.getMessage().equals("无数据")) {
                            Toast.makeText(JinDuGuanLiLieBiaoDetails.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(JinDuGuanLiLieBiaoDetails.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else
                            Toast.makeText(JinDuGuanLiLieBiaoDetails.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        // Each child property of the result becomes one ListBean.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("KanCha_JianCeStep_ListResult");
                        int propertyCount = get_info_listResult.getPropertyCount();
                        for (int i1 = 0; i1 < propertyCount; i1++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i1);
                            setData1(soap2, lb);
                            // List_Step is appended to, not cleared, so a second fetch adds the
                            // same steps again after the first ones.
                            List_Step.add(lb);
                        }
                        if (List_Step.size() > 0)
                            setZBTYPE_Meau();
                    }
                });
    }

    private void setData1(SoapObject soap2, ListBean lb) {
        Log.e("warn", soap2.toString());
        // Only ID, step name and step order are read. onOptionMenuClick later uses ID as stepID.
        lb.setID(GongGongLei.getDataReal(soap2, "ID"));//id
        lb.setStepName(GongGongLei.getDataReal(soap2, "StepName"));//步骤名称
        lb.setStepTo(GongGongLei.getDataReal(soap2, "StepTo"));//步骤序号
    }

    private void setZBTYPE_Meau() {

        // The popup anchors on the arrow icon, and the window is dimmed to 0.75 while it is open.
        // The dismiss listener restores full opacity.
        mPopupMenuView = new PopupMenuView(this, 0, 1);
        //添加菜单项点击回调
        mPopupMenuView.setOnMenuClickListener(new OnOptionMenuClickListener());
        //设置菜单项
        mPopupMenuView.setMenuItems(getZBTYPE_item());
        //设置在点击区域的位置
        mPopupMenuView.setSites(3, 1, 0, 2);
        //设置弹出框中菜单项纵向排列
        mPopupMenuView.setOrientation(LinearLayout.VERTICAL);
        //添加窗口关闭事件
        mPopupMenuView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
        //显示弹出框架
        mPopupMenuView.show(jdgl_BZRL_IV);
        setBackgroundAlpha(0.75f);
    }

    //获取步骤选择内容
    private List<OptionMenu> getZBTYPE_item() {
        // Menu items are built in List_Step order, which lets a clicked menu position index
        // straight into List_Step.
        List<OptionMenu> list_yw = new ArrayList<>();
        for (int i = 0; i < List_Step.size(); i++) {
            list_yw.add(new OptionMenu(List_Step.get(i).getStepName()));
        }
        return list_yw;
    }

    public void setBackgroundAlpha(float al) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Changes the alpha of the whole activity window, not of one view.
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }

    private class OnOptionMenuClickListener implements OptionMenuView.OnOptionMenuClickListener {

        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            // Shows the chosen step name and stores its ID in stepID. Returning true reports the
            // click as handled to the menu view.
            jdgl_BZMC.setText(menu.getTitle());
            stepID = List_Step.get(position).getID();
            return true;
        }
    }

    /**
     * Builds the envelope and sends it on a plain thread, because neither step may run on the main
     * thread. The result reaches the UI only through hanmsg. Any other argument posts an empty
     * reply with what 0.
     */
    private void submitInBackground(final String str1) {
        progressDialog = new MyProgressDialog(this, false, "");
        final Thread readThread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    String str;
                    String result1;
                    Message msg = Message.obtain();
                    if (str1.equals("添加")) {
                        str = readSoap();
                        msg.what = 0;
                        // Both add modes use the same envelope. They differ only in the label
                        // passed to QueryXmll.
                        if (bs.equals("多选添加"))
                            result1 = QueryXmll.queryAddressByPhone(str, JinDuGuanLiLieBiaoDetails.this, "进度管理多选添加");
                        else
                            result1 = QueryXmll.queryAddressByPhone(str, JinDuGuanLiLieBiaoDetails.this, "进度管理添加");
                    } else {
                        str = "";
                        result1 = "";
                    }


                    msg.obj = result1;
                    hanmsg.sendMessage(msg);
                } catch (Exception e) {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    // Any exception while building or sending becomes what 1 with no obj, which
                    // hanmsg reports as a failure toast.
                    hanmsg.sendMessage(msg);
                }
            }
        };
        readThread.start();
    }

    /**
     * 转义XML特殊字符
     */
    private static String escapeXml(String text) {
        // "&" must go first, or the "&" of the later entities would be escaped again. Example:
        // "a<b&c" becomes "a&lt;b&amp;c".
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * 拼接soap
     *
     * @return
     */
    private String readSoap() {
        InputStream in;
        byte[] result = null;
        try {
            // Multi-select add picks its template by whether the "stepID" extra is present and not
            // "-1". The other modes only check that it is present.
            if (bs.equals("多选添加") ){
                if (getIntent().getStringExtra("stepID") != null&&!getIntent().getStringExtra("stepID").equals("-1"))
                    in = getApplicationContext().getResources().getAssets().open("jinduguanlitianjiaduoxuan.xml");
                else
                    in = getApplicationContext().getResources().getAssets().open("jinduguanlitianjiaduoxuan1.xml");
            }

            else{
                if (getIntent().getStringExtra("stepID") != null)
                    in = getApplicationContext().getResources().getAssets().open("jinduguanlitianjia.xml");
                else
                    in = getApplicationContext().getResources().getAssets().open("jinduguanlitianjia1.xml");
            }
            result = StreamTool.read(in);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Decodes the template bytes with the platform default charset.
        String reSoap = new String((result));
        //人员id
        reSoap = reSoap.replaceAll("\\$string0", "");

        //地块号
        reSoap = reSoap.replaceAll("\\$string2", getIntent().getStringExtra("id"));
        // A missing or "-1" stepID extra sends an empty $string3.
        if (getIntent().getStringExtra("stepID") != null&&!getIntent().getStringExtra("stepID").equals("-1"))
            reSoap = reSoap.replaceAll("\\$string3", getIntent().getStringExtra("stepID"));
        else
            reSoap = reSoap.replaceAll("\\$string3", "");

        //备注
        reSoap = reSoap.replaceAll("\\$string4", Matcher.quoteReplacement(escapeXml(jdgl_bz.getText().toString())));
        //操作人

        reSoap = reSoap.replaceAll("\\$string6", person.getID());

        //状态
        reSoap = reSoap.replaceAll("\\$string7", state);

        //步骤类型
        if (LCName != null)
            reSoap = reSoap.replaceAll("\\$string8", LCName.getStepType());
        else {
            if (item != null && bs.equals("详情"))
                reSoap = reSoap.replaceAll("\\$string8", item.getStepType());
            else
                reSoap=reSoap.replaceAll("\\$string8","");
        }
        //地块号新

        reSoap = reSoap.replaceAll("\\$string10", getIntent().getStringExtra("id"));

        // Each attachment becomes one FILEinfo element carrying its name, its Base64 file bytes
        // and its add time. With no selection, fj stays empty and $string9 is removed from the
        // template.
        String fj = "";
        if (selImageList != null) {
            for (int i = 0; i < selImageList.size(); i++) {
                fj = fj + "<KANCHA_JIANCEJINDU_FILEinfo><ID></ID><LC_ID></LC_ID>" + "<FileName>"
                        + selImageList.get(i).name + "</FileName><FileUrl></FileUrl><FileByte>"
                        + GongGongLei.fileToBase64(selImageList.get(i).path)
                        + "</FileByte><op_time>" + selImageList.get(i).addtime + "</op_time> </KANCHA_JIANCEJINDU_FILEinfo>";
            }
        }
        // The attachment block is inserted last, after every other placeholder has been filled.
        reSoap = reSoap.replaceAll("\\$string9", fj);
        Log.e("warn", reSoap);
        return reSoap;
    }

}
