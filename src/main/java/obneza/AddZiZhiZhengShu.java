/*
 * An activity that adds, shows, edits or removes one certificate record belonging to a person.
 * init reads the intent extras and picks the mode. Add mode unlocks the fields and a grid of
 * picked images. Detail mode fills the fields from the passed record, lists its attached files,
 * and may switch into edit mode when the save button is pressed. Picked images go through Luban
 * compression and reach selImageList through a main-thread Handler. addCer and XGCer turn that
 * list into Photo entries and write the record into Zs_info when state is "zc", or into Zs_SPinfo
 * otherwise, then finish with result code 1. Server calls build SOAP XML from asset templates on
 * background threads and report back through Handlers.
 */
package obneza;

import Adapter.ZhengShuFileAdapter;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bean.Bitmaptype;
import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.Photo;
import bean.QueryXmll;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.belrivia.wyp.oa.R;

import imagepickerdemo.SelectDialog;
import imagepickerdemo.imageloader.GlideImageLoader;
import imagepickerdemo.wxdemo.ImagePickerAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

import velbefen.ImageShowLoca;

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
import utils.Singleton;

import alvevo.StreamTool;

/**
 * Implementing the adapter's click interface lets ImagePickerAdapter pass taps on the picked-image
 * grid to onItemClick.
 */
public class AddZiZhiZhengShu extends AppCompatActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener{
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;//标题
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;//保存
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;//返回按钮
    @InjectView(R.id.GRZL_ZSType)
    TextView GRZL_ZSType;//获取类型
    @InjectView(R.id.GRZL_ZSTime)
    TextView GRZL_ZSTime;//获取时间
    @InjectView(R.id.GRZL_EndTime)
    TextView GRZL_EndTime;//证书到期时间
    @InjectView(R.id.GRZL_ZSBZ)
    EditText GRZL_ZSBZ;//获取备注
    @InjectView(R.id.ZS_gridview)
    RecyclerView recyclerView;
    @InjectView(R.id.ZS_fujian)
    TextView ZS_fujian;
    @InjectView(R.id.ZS_Remove)
    Button ZS_Remove;
    /**
     * List of files already attached to the record. It is driven by urlAdapter.
     */
    @InjectView(R.id.ZS_MGridView)
    ExpandListView ZS_MGridView;
    @InjectView(R.id.ZS_fujian0)
    TextView ZS_fujian0;
    /**
     * Set to "添加" only in add mode. In any other mode it stays "", so the save button takes the
     * edit branch in onClick.
     */
    String isType="";
    /**
     * Value of the "edit1" extra in detail mode. fileInit also passes it to ZhengShuFileAdapter.
     */
    String edit="";
    /**
     * The record being shown. It stays null in add mode, and initData, fileInit and the SOAP
     * builders read from it.
     */
    private ListBean info;
    /**
     * Holds the permissions read by btnEdit: a getBtnEdit or getBtnDel value of "0" hides the
     * matching button.
     */
    private Information info1;

    public static final int REQUEST_CODE_SELECT = 100;//相册
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * onItemClick treats this position as the add tile and any other position as an image to
     * preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * The adapter is given this list. After each change, setImages is called so the grid shows it.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * Overall cap on images. Each picker launch is allowed the cap minus what is already selected,
     * e.g. 6 - 2 = 4 more.
     */
    private int maxImgCount = 6;               //允许选择图片最大数
    private ImagePickerAdapter adapter;
    /**
     * Both calendars hold the time when init ran and are never moved, so each date dialog opens on
     * that day.
     */
    private Calendar calender;
    private Calendar calender1;
    private String dateStr;
    private String dateStr2;
    private String month1;
    private String month2;
    private String day1;
    private String day2;
    private Bitmap myBitmap = null;
    private MyProgressDialog progressDialog;
    /**
     * Delete confirmation for the picked-image grid. On confirmation it removes the tapped entry
     * and pushes the list back to the adapter.
     */
    private ImagePickerAdapter.IDialogControl dialogControl = new ImagePickerAdapter.IDialogControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View view,final int position) {
            AlertDialog.Builder builder = new AlertDialog.Builder(AddZiZhiZhengShu.this);
            builder.setTitle("提示");
            builder.setMessage("要删除这张照片吗？");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() { // 添加选择按钮并注册监听
                public void onClick(DialogInterface dialog, int which) {// 确定按钮的onClick事件处理
                    // position indexes selImageList, so removing an entry shifts every later image
                    // down one place.
                    selImageList.remove(position);
                    adapter.setImages(selImageList);
                }
            });
            builder.show();
        }
    };
    ArrayList<ImageItem> images = null;
    /**
     * readSoap_add and readSoap_XG read each entry's getImageString as the FileByte of one file
     * element.
     */
    List<Bitmaptype> Bitmap_list=new ArrayList<Bitmaptype>();
    /**
     * "zc" selects the Zs_info list in Singleton. Any other value selects Zs_SPinfo.
     */
    private String state="";
    private String name="";
    /**
     * Certificate type id. It is seeded from info in detail mode, replaced by the ZhengShuType
     * result, and saved as CerTypeID.
     */
    private String targid="";
    /**
     * Owner of the record. The save paths run only when it is non-null, and its ID goes in as
     * UserID.
     */
    private ListBean person;
    /**
     * Display name of the certificate type. It is shown in GRZL_ZSType and saved as CerName.
     */
    private String parNmae="";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addzizhizhengshu_layout);
        // Views must be injected before init, because init reads and hides them right away.
        ButterKnife.inject(this);
        init();

    }

    private void init() {
            state=getIntent().getStringExtra("state");
        calender = Calendar.getInstance();
        calender1 = Calendar.getInstance();
        if(getIntent().getSerializableExtra("personInformation")!=null){
            person=(ListBean)getIntent().getSerializableExtra("personInformation");
        }
        // Add mode needs "edit" to be exactly "添加". A missing extra or any other value gives
        // detail mode.
        if (getIntent().getStringExtra("edit") != null &&
                getIntent().getStringExtra("edit").equals("添加")) {
            isType = getIntent().getStringExtra("edit");
            ZS_Remove.setVisibility(View.GONE);
            ZS_MGridView.setVisibility(View.GONE);
           ZS_fujian0.setVisibility(View.GONE);
            tvMainTitle.setText("添加证书");
            // initImagePicker configures the shared picker and initWidget creates selImageList.
            // addCer reads that list, so add mode needs both.
            initImagePicker();
            initWidget();
            btn_add_HuaXiao.setText("确定");
                setEnable(true);
        }else{
            tvMainTitle.setText("证书详情");
            // Both records are optional. Without info, no fields are filled and fileInit is
            // skipped.
            if(getIntent().getSerializableExtra("info1")!=null){
            info1=(Information)getIntent().getSerializableExtra("info1");}
            if(getIntent().getSerializableExtra("info")!=null){
                info=(ListBean)getIntent().getSerializableExtra("info");
                initData();

            }
            edit=getIntent().getStringExtra("edit1");
            // Only "编辑" lets the user switch into editing. Any other value gives a read-only view
            // with the save button hidden.
            if(edit.equals("编辑")){
                btnEdit();
            }else{
                ZS_fujian.setVisibility(View.GONE);
                // INVISIBLE hides the button but keeps its space in the layout, unlike GONE.
                btn_add_HuaXiao.setVisibility(View.INVISIBLE);
                ZS_MGridView.setVisibility(View.VISIBLE);

            }
            // Detail mode always starts locked. Fields unlock only when "修改" is pressed in
            // onClick.
            setEnable(false);
            if(info!=null){
                fileInit();
            }
        }

    }

    /**
     * Shows the existing files and hides the new-image grid. info1 flags decide whether save and
     * remove are visible, and without info1 both are hidden. The button text "修改" makes the first
     * press in onClick switch to editing instead of saving.
     */
    private void btnEdit() {
        recyclerView.setVisibility(View.GONE);
        ZS_fujian.setVisibility(View.GONE);
        ZS_MGridView.setVisibility(View.VISIBLE);
        ZS_fujian0.setVisibility(View.VISIBLE);

        if(info1==null){
            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
            ZS_Remove.setVisibility(View.GONE);
        }else{
            if(info1.getBtnEdit().equals("0")){
                btn_add_HuaXiao.setVisibility(View.INVISIBLE);
            }
            if(info1.getBtnDel().equals("0")){
                ZS_Remove.setVisibility(View.GONE);
            }else{
                ZS_Remove.setVisibility(View.VISIBLE);
            }
            btn_add_HuaXiao.setText("修改");//保存
        }
    }

    /**
     * setOnClickListener during injection makes the views clickable, so this later setClickable
     * decides whether taps reach onClick at all. The EditText is locked with setEnabled instead.
     */
    private void setEnable(boolean b) {
        GRZL_ZSType.setClickable(b);
        GRZL_ZSTime.setClickable(b);
        GRZL_ZSBZ.setEnabled(b);
        GRZL_EndTime.setClickable(b);

    }

    /**
     * Seeding targid and parNmae from the record means that saving without picking a new type
     * keeps the old one.
     */
    private void initData(){
        GRZL_ZSType.setText(info.getCerName());
        GRZL_ZSTime.setText(info.getCerGetDate());
        GRZL_ZSBZ.setText(info.getBeiZhu());
        targid=info.getCerTypeID();
        GRZL_EndTime.setText(info.getCerEndDate());
        parNmae=info.getCerName();
    }
    /**
     * An empty file list hides the file area. The first call builds urlAdapter with
     * MSC_PhotoControl as the delete hook and "0". Later calls only push the list again with "1".
     */
    private void fileInit(){
        list = info.getList_File();
        if(list.size()==0){
            ZS_MGridView.setVisibility(View.GONE);
            ZS_fujian0.setVisibility(View.GONE);

        }else{
            if(urlAdapter==null){
                Log.e("warn",list.get(0).getOp_type()+"list.get(0).getOp_type()");
                urlAdapter = new ZhengShuFileAdapter(AddZiZhiZhengShu.this,list,MSC_PhotoControl,info1,"0",edit);
                ZS_MGridView.setAdapter(urlAdapter);
                ZS_MGridView.setOnItemClickListener(new gridviewListener());
                GongGongLei.setListViewHeightBasedOnChildren(ZS_MGridView);
            }else{
                urlAdapter.updateListView(list,"1");
                GongGongLei.setListViewHeightBasedOnChildren(ZS_MGridView);
            }
        }
    }
    /**
     * Handles only these six ids. Each one was wired by injection.
     */
    @OnClick({R.id.GRZL_ZSType,R.id.btn_add_HuaXiao,R.id.iv_title_back,R.id.GRZL_ZSTime,R.id.ZS_Remove,R.id.GRZL_EndTime})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_title_back:
                this.finish();
                break;
            case R.id.btn_add_HuaXiao:
                if(isType.equals("添加")){
                    // In add mode an invalid form shows a toast. A null person does nothing.
                    if(isPass()&&person!=null){

                        addCer();
                    }
                }else {
                    // Saving in edit mode takes two presses. "修改" unlocks the fields and shows the
                    // picker grid, then changes the text to "确定". The next press validates and
                    // calls XGCer.
                    if(btn_add_HuaXiao.getText().toString().equals("修改")){
                        btn_add_HuaXiao.setText("确定");
                        recyclerView.setVisibility(View.VISIBLE);
                        ZS_fujian.setVisibility(View.VISIBLE);
                        initImagePicker();
                        initWidget();
                        setEnable(true);
                        if(urlAdapter!=null){
                            urlAdapter.updateListView(list,"1");
                        }

                    }else {
                        if(isPass()&&person!=null){
                            XGCer();

                        }}
                }

                break;
            case R.id.GRZL_ZSType://获取类型
                // ZhengShuType gets the caller's "type" extra. onActivityResult recognises its
                // answer by resultCode 1, not by this request code 0.
                Intent intent = new Intent(this, ZhengShuType.class);
                intent.putExtra("type",getIntent().getStringExtra("type"));
                this.startActivityForResult(intent, 0);
                break;
            case R.id.GRZL_ZSTime:
                getTime();
                break;
            case R.id.GRZL_EndTime:
                getTime1();
                break;
            case R.id.ZS_Remove:
                delZS();
                break;
        }
    }

    private String getCurrentTime(){
        SimpleDateFormat dateformat1=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINA);
        return dateformat1.format(new Date());
    }
    /**
     * Checks type, issue date and end date in that order. The first empty one shows its toast and
     * returns false. The remark is optional.
     */
    private boolean isPass(){
        boolean isPass=false;
        if(GRZL_ZSType.getText().toString().equals("")){
            Toast.makeText(this,"请选择证书类型",Toast.LENGTH_SHORT).show();
        }else if(GRZL_ZSTime.getText().toString().equals("")){
            Toast.makeText(this,"请选择获取证书的时间",Toast.LENGTH_SHORT).show();
        }else if(GRZL_EndTime.getText().toString().equals("")){
            Toast.makeText(this,"请选择证书到期时间",Toast.LENGTH_SHORT).show();
        }else{
            isPass=true;
        }
        return isPass;
    }
    private void getTime() {

        DatePickerDialog dialog = new DatePickerDialog(AddZiZhiZhengShu.this,
                new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // DatePicker months are zero-based. monthOfYear 2 with day 5 becomes "03"
                        // and "05", giving year-03-05.
                        if(monthOfYear+1<=9){
                            month1="0"+(monthOfYear+1);
                        }else{
                            month1=String.valueOf(monthOfYear+1);
                        }
                        if(dayOfMonth<=9){
                            day1="0"+dayOfMonth;
                        }else{
                            day1=String.valueOf(dayOfMonth);
                        }
                        dateStr = year + "-" + month1 + "-" + day1;
                        GRZL_ZSTime.setText(dateStr);
                    }
                }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
    /**
     * Same formatting as getTime, but it uses its own month2, day2 and dateStr2 and writes to the
     * end-date field, so the two pickers never overwrite each other's parts.
     */
    private void getTime1() {

        DatePickerDialog dialog = new DatePickerDialog(AddZiZhiZhengShu.this,
                new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        if(monthOfYear+1<=9){
                            month2="0"+(monthOfYear+1);
                        }else{
                            month2=String.valueOf(monthOfYear+1);
                        }
                        if(dayOfMonth<=9){
                            day2="0"+dayOfMonth;
                        }else{
                            day2=String.valueOf(dayOfMonth);
                        }
                        dateStr2 = year + "-" + month2 + "-" + day2;
                        GRZL_EndTime.setText(dateStr2);
                    }
                }, calender1.get(Calendar.YEAR), calender1.get(Calendar.MONTH),
                calender1.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }


    /*********
     * 上传附件
     ********/
    private void initImagePicker() {
        // ImagePicker is a shared instance, so these settings apply to every later picker launch.
        // The focus and output sizes only apply when crop is turned on.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素

    }
    private void initWidget() {
        // A fresh list is made on every call, so entering edit mode starts with no picked images.
        // The adapter is given this same list, with four columns.
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount,dialogControl);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        // The dialog is not shown once the activity is finishing, but it is still returned.
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            case IMAGE_ITEM_ADD:
                List<String> names = new ArrayList<>();
                names.add("拍照");
                names.add("相册");

                showDialog(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0:
                                //直接调起相机,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                // Both choices open ImageGridActivity with REQUEST_CODE_SELECT.
                                // Only the camera choice adds EXTRAS_TAKE_PICKERS.
                                Intent intent = new Intent(AddZiZhiZhengShu.this, ImageGridActivity.class);
                                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                break;
                            case 1:
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent1 = new Intent(AddZiZhiZhengShu.this, ImageGridActivity.class);
                                startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                break;
                            default:
                                break;
                        }
                    }
                }, names);

                break;
            default:
                //打开预览
                Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                // The preview gets the adapter's current list. Deletions there return with
                // RESULT_CODE_BACK.
                intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on resultCode first. The picker and preview use ImagePicker's codes, and the
        // type screen uses 1.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
               images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // Picked images are not added here. They join selImageList only after
                    // compression completes, in handler10.
                    compressImages(images);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    // The preview returns the whole surviving list, so it replaces selImageList
                    // instead of adding to it.
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }else if(resultCode==1){
            // Takes name, id and display name from the type screen. parNmae is what gets shown and
            // later saved.
            name=GongGongLei.getData(data.getStringExtra("name"));
            targid=GongGongLei.getData(data.getStringExtra("targid"));
            parNmae=GongGongLei.getData(data.getStringExtra("parNmae"));
            GRZL_ZSType.setText(parNmae);
        }
    }
    ArrayList<ImageItem> images1=new ArrayList<>();
    /**
     * Compressed files gathered across Luban callbacks, locked on itself. Their order follows
     * completion, not the order picked.
     */
    List<File> list_file = new ArrayList<>();
    /**
     * Count of finished files, successes and failures, in the current batch.
     */
    private int num=0;
    private void compressImages(final ArrayList<ImageItem> images) {
        // Counters reset per batch, so an earlier batch's files never count toward this one.
        num=0;
        list_file.clear();
        progressDialog = new MyProgressDialog(this, false, "图片压缩中...");
        final List<String> list_photo=new ArrayList<String>();
        for(int i=0;i<images.size();i++){
            list_photo.add(images.get(i).path);
        }
        // ignoreBy(60) makes Luban leave files under 60 KB uncompressed. Three picked images end
        // in handler10 once num reaches 3, e.g. two successes and one error leave two files.
        Luban.with(this).load(list_photo).ignoreBy(60).setCompressListener(new OnCompressListener() { //设置回调
            @Override
            public void onStart() {
                // 压缩开始前调用
            }
            @Override
            public void onSuccess(final File file) {
                new Thread(){
                    @Override
                    public void run() {
                        super.run();
                        // Adding, counting and comparing happen under one lock shared with
                        // onError, so only the callback that brings num to images.size() sends the
                        // message.
                        synchronized (list_file) {
                        list_file.add(file);
                        num=num+1;
                        // Luban calls back once per file, and each success is counted on its own
                        // thread. The done message goes out once every file has finished. A file
                        // that reaches onError is counted without being added.
                        if(num==images.size()){
                            Message msg=Message.obtain();
                            msg.obj="完成";
                            handler10.sendMessage(msg);
                        }
                        }
                    }
                }.start();

            }

            @Override
            public void onError(Throwable e) {
                // 压缩过程出现问题时调用
                synchronized (list_file) {
                    num=num+1;
                    if(num==images.size()){
                        Message msg=Message.obtain();
                        msg.obj="完成";
                        handler10.sendMessage(msg);
                    }
                }
            }
        }).launch();
    }
    /**
     * Built while the activity is constructed on the main thread, so it runs there. It turns each
     * compressed file into an ImageItem with its path and name, then appends them to the
     * selection.
     */
    private Handler handler10=new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // images1 is rebuilt for each batch, so files from an earlier batch are not appended
            // twice.
            images1.clear();
            cancelPD();
            for(int i=0;i<list_file.size();i++){
                ImageItem item = new ImageItem();
                item.path=list_file.get(i).getPath();
                item.name=list_file.get(i).getName();
                images1.add(item);
            }
            selImageList.addAll(images1);
            adapter.setImages(selImageList);


        }
    };
    /**
     * Dismisses the dialog and appends whatever images1 holds, without rebuilding it.
     */
    private Handler handler0=new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelPD();
            selImageList.addAll(images1);
            adapter.setImages(selImageList);
        }
    };
    /**
     * The first decode only reads the size. The second decodes with a sample factor: 1920x1080
     * gives be = 1920 / 480 = 4, 1080x2400 gives 2400 / 600 = 4, and a square image takes neither
     * branch and keeps 1.
     */
    public static Bitmap getimage(String srcPath) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //开始读入图片，此时把options.inJustDecodeBounds 设回true了
        newOpts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);//此时返回bm为空

        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 600f;//这里设置高度为600f
        float ww = 480f;

        int be = 1;//be=1表示不缩放
        if (w > h && w > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0)
            be = 1;
        // BitmapFactory rounds the factor down to a power of two, so be = 3 decodes at half size.
        newOpts.inSampleSize = be;//设置缩放比例
        bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        return bitmap;
    }
    /**
     * Returns null for a null bitmap. Otherwise the first PNG encode at 100 is kept if it is 150
     * KB or less. Each larger result is re-encoded at 90, 80 and so on, and the loop breaks after
     * the try at quality 0, once options is below 10.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;

        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {

                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                int options = 90;
                Log.e("warn",baos.toByteArray().length/1024+"length");
                while (baos.toByteArray().length / 1024 > 150) {
                    baos.reset();
                    bitmap.compress(Bitmap.CompressFormat.PNG, options, baos);

                    if(options<10)
                        break;
                    options -= 10;
                }

                // Closing a ByteArrayOutputStream has no effect on its buffer, so toByteArray
                // still works afterwards.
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
     * Clearing the reference makes repeated calls, such as in both onNext and onCompleted,
     * harmless.
     */
    private void cancelPD() {
        if (null != progressDialog) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * The message text also selects the action. CZ_ compares it with three exact literals, so the
     * prompt must match one of them.
     */
    private void JKD_CZ(final String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() { // 添加选择按钮并注册监听
            public void onClick(DialogInterface dialog,int which) {// 确定按钮的onClick事件处理
                CZ_(message);
                dialog.dismiss();
            }
        });
        builder.show(); // 使用show()方法显示警告框

    }
    /**
     * The new record has an empty ID, op type "添加" and state "待审核", and is appended to the list
     * chosen by state. Its photos carry local paths and an empty FileByte. Result 1 tells the
     * caller the list changed.
     */
    private void addCer(){
        List<ListBean> list;
        if(state.equals("zc")){
            list=Singleton.getInstance().getZs_info();}
        else{list=Singleton.getInstance().getZs_SPinfo();}
        final ListBean lb=new ListBean();
        lb.setID("");
        lb.setUserID(person.getID());
        lb.setCerTypeID(targid);
        lb.setCerGetDate(GRZL_ZSTime.getText().toString());
        lb.setBeiZhu(GRZL_ZSBZ.getText().toString());
        lb.setOptime(getCurrentTime());
        lb.setCerName(parNmae);
        lb.setCerEndDate(GRZL_EndTime.getText().toString());
        List<Photo> list_file=new ArrayList<Photo>();
        for (int i=0;i<selImageList.size();i++){
            Photo ph=new Photo();
            ph.setFileUrl(selImageList.get(i).path);
            ph.setID("");
            ph.setOp_type("添加");
            ph.setCerID("");
            ph.setFileName(selImageList.get(i).name);
            ph.setFileByte("");
            ph.setSH_State("");
            ph.setSH_Time("");
            ph.setSH_User("");


            list_file.add(ph);
        }
        lb.setList_File(list_file);
        lb.setSH_State("待审核");
        lb.setSH_Time("");
        lb.setSH_User("");
        lb.setOp_type("添加");
        list.add(lb);
        // The list is stored back through the setter so the Singleton holds the version that
        // includes the new record.
        if(state.equals("zc")){
            Singleton.getInstance().setZs_info(list);}
        else{Singleton.getInstance().setZs_SPinfo(list);}
        Intent intent=new Intent();
        setResult(1,intent);
        finish();
    }
    private void XGCer(){
        // pos is the caller's index into the same list chosen by state, and the fields are updated
        // in place there.
        int pos=getIntent().getIntExtra("pos",-1);
        if(state.equals("zc")){

            Singleton.getInstance().getZs_info().get(pos).setCerTypeID(targid);
            Singleton.getInstance().getZs_info().get(pos).setCerGetDate(GRZL_ZSTime.getText().toString());
            Singleton.getInstance().getZs_info().get(pos).setBeiZhu(GRZL_ZSBZ.getText().toString());

            Singleton.getInstance().getZs_info().get(pos).setOptime(getCurrentTime());
            Singleton.getInstance().getZs_info().get(pos).setCerName(parNmae);
            Singleton.getInstance().getZs_info().get(pos).setCerEndDate(GRZL_EndTime.getText().toString());
        }else{
            Singleton.getInstance().getZs_SPinfo().get(pos).setCerTypeID(targid);
            Singleton.getInstance().getZs_SPinfo().get(pos).setCerGetDate(GRZL_ZSTime.getText().toString());
            Singleton.getInstance().getZs_SPinfo().get(pos).setBeiZhu(GRZL_ZSBZ.getText().toString());
            Singleton.getInstance().getZs_SPinfo().get(pos).setOptime(getCurrentTime());
            Singleton.getInstance().getZs_SPinfo().get(pos).setCerName(parNmae);
            Singleton.getInstance().getZs_SPinfo().get(pos).setCerEndDate(GRZL_EndTime.getText().toString());
        }
        List<Photo> list_file=new ArrayList<Photo>();
        for (int i=0;i<selImageList.size();i++){
            Photo ph=new Photo();
            ph.setFileUrl(selImageList.get(i).path);
            ph.setID("");

            ph.setCerID("");
            ph.setFileName(selImageList.get(i).name);
            ph.setFileByte("");
            ph.setSH_State("");
            ph.setSH_Time("");
            ph.setSH_User("");
            // New images are appended to the record's existing file list. Files already attached
            // stay as they are.
            ph.setOp_type("添加");

            list_file.add(ph);
        }
        if(state.equals("zc")){
            if(list_file.size()>0){
                Singleton.getInstance().getZs_info().get(pos).getList_File().addAll(list_file);
            }
            // A record whose ID is still empty stays "添加", because nothing exists on the server
            // yet to modify. Any other record becomes "修改".
            if(Singleton.getInstance().getZs_info().get(pos).getID().equals("")){
                Singleton.getInstance().getZs_info().get(pos).setOp_type("添加");
            }else{
                Singleton.getInstance().getZs_info().get(pos).setOp_type("修改");
            }
        }else{
            if(list_file.size()>0){
                Singleton.getInstance().getZs_SPinfo().get(pos).getList_File().addAll(list_file);
            }
            if(Singleton.getInstance().getZs_SPinfo().get(pos).getID().equals("")){
                Singleton.getInstance().getZs_SPinfo().get(pos).setOp_type("添加");
            }else{
                Singleton.getInstance().getZs_SPinfo().get(pos).setOp_type("修改");
            }
        }
        Intent intent=new Intent();
        setResult(1,intent);
        finish();
    }
    /**
     * Does nothing without a valid "pos". An unsaved record (empty ID) is removed outright. A
     * saved one stays in the list, flagged "删除".
     */
    private void delZS(){
        int pos=getIntent().getIntExtra("pos",-1);
        if(pos>=0){
            if(state.equals("zc")){
                if(Singleton.getInstance().getZs_info().get(pos).getID().equals("")){
                Singleton.getInstance().getZs_info().remove(pos);}else{
                    Singleton.getInstance().getZs_info().get(pos).setOp_type("删除");
                }
            }else{
                if(Singleton.getInstance().getZs_SPinfo().get(pos).getID().equals("")){
                    Singleton.getInstance().getZs_SPinfo().remove(pos);}else{
                    Singleton.getInstance().getZs_SPinfo().get(pos).setOp_type("删除");
                }}
            Intent intent=new Intent();
            setResult(1,intent);
            finish();
        }
    }
    /**
     * Runs on a worker thread and passes the server's reply to handler_. An action matching none
     * of the three literals sends "", which handler_ shows as a toast.
     */
    private void CZ_(final String action){
        progressDialog = new MyProgressDialog(this, false, "");
        new Thread(){
            @Override
            public void run() {
                super.run();
                String resultCode="";
                String soapXml="";
                if(action.equals("确定添加么?")){
                    soapXml=readSoap_add();
                    resultCode = QueryXmll.queryAddressByPhone(soapXml,AddZiZhiZhengShu.this, "资质证书上传");}
                else if(action.equals("确定删除么?")){
                    soapXml=readSoap_SC();
                    resultCode = QueryXmll.queryAddressByPhone(soapXml,AddZiZhiZhengShu.this, "资质证书删除");
                }else if(action.equals("确定修改么?")){
                    soapXml=readSoap_XG();
                    resultCode = QueryXmll.queryAddressByPhone(soapXml,AddZiZhiZhengShu.this, "资质证书修改");
                }

                Message msg = Message.obtain();
                msg.obj=resultCode;
                handler_.sendMessage(msg);
            }
        }.start();
    }
    /**
     * replaceAll reads the template keys as regex, so "\\$" matches a literal dollar. Its
     * replacement text also treats $ and \ as special, which is why only the remark goes through
     * xmlText.
     */
    private String readSoap_add(){
        byte[] bytes=null;

        try {
            bytes = StreamTool.read(getApplicationContext().getResources().getAssets().open("zhengshushangchuan.xml"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // $string1 is the record id, left blank for a new certificate.
        String reSoap= new String(bytes).replaceAll("\\$string1", "");
        reSoap=reSoap.replaceAll("\\$string2", person.getID());
        reSoap=reSoap.replaceAll("\\$string3", targid);
        reSoap=reSoap.replaceAll("\\$string4", GRZL_ZSTime.getText().toString());
        reSoap=reSoap.replaceAll("\\$string5", xmlText(GRZL_ZSBZ.getText().toString()));
        reSoap=reSoap.replaceAll("\\$string6", getCurrentTime());
       String photo="";
        for(int i=0;i<Bitmap_list.size();i++){
            String base64="";

            base64=Bitmap_list.get(i).getImageString();

            // One file element per Bitmap_list entry, named from the current milliseconds, so
            // entries built in the same millisecond get the same name.
            photo+="<YYXXB_ARCHIVE_CER_FILEinfo><ID></ID><CerID></CerID><FileName>"+System.currentTimeMillis()+".png"+"</FileName><FileUrl></FileUrl><FileByte>"+base64+"</FileByte></YYXXB_ARCHIVE_CER_FILEinfo>";
        }
        reSoap=reSoap.replaceAll("\\$photo", photo);

        Log.e("warn",reSoap.toString());
        return reSoap;

    }
    /**
     * Same steps as readSoap_add with another template, except $string1 carries the existing
     * record id from info.
     */
    private String readSoap_XG(){
        byte[] bytes=null;

        try {
            bytes = StreamTool.read(getApplicationContext().getResources().getAssets().open("zhengshuxiugai.xml"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap= new String(bytes);
        reSoap=reSoap.replaceAll("\\$string1", info.getID());
        reSoap=reSoap.replaceAll("\\$string2", person.getID());
        reSoap=reSoap.replaceAll("\\$string3", targid);
        reSoap=reSoap.replaceAll("\\$string4", GRZL_ZSTime.getText().toString());
        reSoap=reSoap.replaceAll("\\$string5",xmlText(GRZL_ZSBZ.getText().toString()));
        reSoap=reSoap.replaceAll("\\$string6", getCurrentTime());
        Log.e("warn",getCurrentTime()+"getCurrentTime()");
        String photo="";
        for(int i=0;i<Bitmap_list.size();i++){
            String base64="";

            base64=Bitmap_list.get(i).getImageString();

            photo+="<YYXXB_ARCHIVE_CER_FILEinfo><ID></ID><CerID></CerID><FileName>"+System.currentTimeMillis()+".png"+"</FileName><FileUrl></FileUrl><FileByte>"+base64+"</FileByte></YYXXB_ARCHIVE_CER_FILEinfo>";
        }
        reSoap=reSoap.replaceAll("\\$photo", photo);

        Log.e("warn",reSoap.toString());
        return reSoap;

    }
    /**
     * htmlEncode escapes <, >, & and quotes so the text stays inside its XML element.
     * quoteReplacement then escapes $ and \ for replaceAll: "A&B $5" is inserted as "A&amp;B $5".
     */
    private static String xmlText(String text){
        return Matcher.quoteReplacement(TextUtils.htmlEncode(text));
    }
    /**
     * Fills only the record id and the owner id.
     */
    private String readSoap_SC(){
        byte[] bytes=null;
        try {
            bytes = StreamTool.read(getApplicationContext().getResources().getAssets().open("zhengshushanchu.xml"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap= new String(bytes);
        reSoap=reSoap.replaceAll("\\$string1",info.getID());
        reSoap=reSoap.replaceAll("\\$string2",person.getID());
        Log.e("warn",reSoap.toString());
        return reSoap;

    }
    /**
     * "操作成功" closes the screen with result 1. Any other reply is shown as a toast and the screen
     * stays open.
     */
    private Handler handler_=new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result=(String)msg.obj;
            cancelPD();
            if(result.equals("操作成功")){
                Toast.makeText(AddZiZhiZhengShu.this, "操作成功", Toast.LENGTH_SHORT).show();
                Intent intent=new Intent();
                setResult(1,intent);
                AddZiZhiZhengShu.this.finish();
            }else{
                Toast.makeText(AddZiZhiZhengShu.this, result, Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Files shown by urlAdapter. fileInit and the delete hook point it at the record's own list.
     */
    private List<Photo> list=new ArrayList<>();
    private ArrayList<String> list_url = new ArrayList<>();

    private ZhengShuFileAdapter urlAdapter = null;
    /**
     * Calls YYXXB_Archive_Cer_FileList for info's id on an IO thread, with SOAP 1.0 and a 10 s
     * timeout, and handles the answer on the main thread. A null response or "anyType{}" becomes
     * the "无数据" error.
     */
    private void getFileResult() {


        progressDialog = new MyProgressDialog(this, false, "");
        /**
         * 创建一个被观察者
         */
            Observable.create(new Observable.OnSubscribe<SoapObject>() {
                @Override
                public void call(Subscriber<? super SoapObject> subscriber) {

                    try {

                        String nameSpace = "http://tempuri.org/";
                        String methodName = "YYXXB_Archive_Cer_FileList";

                        // 设置服务地址
                        String endPoint = Path.get_oaPath();

                        String soapAction = "http://tempuri.org/" + "YYXXB_Archive_Cer_FileList";
                        SoapObject rpc = new SoapObject(nameSpace, methodName);
                        rpc.addProperty("cer_id", info.getID());
                        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                        // dotNet switches ksoap2 to the parameter encoding .NET services expect.
                        envelope.dotNet = true;
                        envelope.setOutputSoapObject(rpc);
                        HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                        ht.debug = true;
                        try {
                            ht.call(soapAction, envelope);
                        } catch (Exception e) {
                            subscriber.onError(new Exception(e.getMessage()));
                        }
                        Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                        if (envelope.getResponse() != null) {
                            // "anyType{}" is how ksoap2 prints an empty complex result.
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


                        if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")) {

                            subscriber.onError(new Exception(e.getMessage()));

                        }else {subscriber.onError(new Exception(e.getMessage()));}

                    }
                }
            }).subscribeOn(Schedulers.io())//指定subscribe()发生在IO线程
                    .observeOn(AndroidSchedulers.mainThread()) //指定Subscriber的回调发生在主线程
                    .subscribe(new Subscriber<SoapObject>() {
                        @Override
                        public void onCompleted() {
                            cancelPD();

                        }

                        @Override
                        public void onError(Throwable e) {
                            cancelPD();
                            if ((e.getMessage() != null && e.getMessage().equals("服务器维护中"))||"无数据".equals(e.getMessage())) {
                            } else {
                                Log.e("warn", String.valueOf(e.getMessage()));
                            }
                            ZS_MGridView.setVisibility(View.GONE);
                            ZS_fujian0.setVisibility(View.GONE);

                        }

                        @Override
                        public void onNext(SoapObject result) {
                            cancelPD();
                            SoapObject get_info_listResult = (SoapObject) result.getProperty("YYXXB_Archive_Cer_FileListResult");
                            Log.e("warn", get_info_listResult.toString());
                            int propertyCount1 = get_info_listResult.getPropertyCount();

                            for (int i = 0; i < propertyCount1; i++) {
                                SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                                Photo photo = new Photo();
                                photo.setFileUrl(GongGongLei.getData(soap2.getProperty("FileUrl").toString()));
                                photo.setFileName(GongGongLei.getData(soap2.getProperty("FileName").toString()));
                                photo.setID(GongGongLei.getData(soap2.getProperty("ID").toString()));
                                list_url.add(GongGongLei.getData(soap2.getProperty("FileUrl").toString()));
                                    list.add(photo);

                            }
                        }
                    });
        }

    private class gridviewListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            imageBrower(position);
        }
    }
    /**
     * Delete hook for existing files. An unsaved file is dropped. A saved file is flagged "删除" and
     * its record becomes "修改". The shown list is then pointed at the Singleton's list and
     * refreshed.
     */
    private ZhengShuFileAdapter.SC_PhotoControl MSC_PhotoControl = new ZhengShuFileAdapter.SC_PhotoControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View view,final int position) {
            AlertDialog.Builder builder = new AlertDialog.Builder(AddZiZhiZhengShu.this);
            builder.setTitle("提示");
            builder.setMessage("要删除这张照片吗？");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() { // 添加选择按钮并注册监听
                public void onClick(DialogInterface dialog,int which) {// 确定按钮的onClick事件处理
                    int pos=getIntent().getIntExtra("pos", -1);
                    if(state.equals("zc")){
                        // position is the adapter's row, so it has to line up with this record's
                        // file list in the Singleton.
                        if(Singleton.getInstance().getZs_info().get(pos).getList_File().get(position).getID().equals("")){
                            Singleton.getInstance().getZs_info().get(pos).getList_File().remove(position);

                        }else{Singleton.getInstance().getZs_info().get(pos).getList_File().get(position).setOp_type("删除");
                            Singleton.getInstance().getZs_info().get(pos).setOp_type("修改");
                        }
                        if (urlAdapter != null) {
                            list = Singleton.getInstance().getZs_info().get(pos).getList_File();
                            urlAdapter.updateListView(list,"1");
                        }
                    }else{
                        if(Singleton.getInstance().getZs_SPinfo().get(pos).getList_File().get(position).getID().equals("")){
                            Singleton.getInstance().getZs_SPinfo().get(pos).getList_File().remove(position);

                        }else{Singleton.getInstance().getZs_SPinfo().get(pos).getList_File().get(position).setOp_type("删除");
                            Singleton.getInstance().getZs_SPinfo().get(pos).setOp_type("修改");
                        }
                        if (urlAdapter != null) {
                            list = Singleton.getInstance().getZs_SPinfo().get(pos).getList_File();
                           urlAdapter.updateListView(list,"1");
                        }
                    }






                }
            });
            builder.show(); // 使用show()方法显示警告框

        }
    };
    /**
     * Sends the server delete for one file from a worker thread. pos travels in msg.what.
     */
    private void deletefile(final int pos) {
        progressDialog = new MyProgressDialog(AddZiZhiZhengShu.this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                String soapXml = readSoap_SCFILE(pos);
                Log.e("warn", soapXml);
                String resultCode = QueryXmll.queryAddressByPhone(soapXml, AddZiZhiZhengShu.this, "资质证书删除图片");
                Message msg = Message.obtain();
                msg.obj = resultCode;
                msg.what=pos;
                handler_1.sendMessage(msg);
            }
        }.start();
    }
    /**
     * String.replace is literal, not regex, so every plain "string1" and "string2" in the template
     * is replaced, with no $ prefix.
     */
    private String readSoap_SCFILE(int pos) {
        InputStream in = null;

        byte[] bytes = null;

        try {
            in = getApplicationContext().getResources().getAssets().open("shanchuzizhizhengshutupian.xml");

            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        // pos indexes list, the files urlAdapter shows.
        reSoap = reSoap.replace("string1", list.get(pos).getID());
        reSoap = reSoap.replace("string2", person.getID());
        return reSoap;
    }
    /**
     * On success it empties both lists and the adapter, then reloads the files through
     * getFileResult. On failure the current list stays.
     */
    private Handler handler_1=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelPD();
            String resultText = (String) msg.obj;
            if (resultText.equals("操作成功")) {
                Toast.makeText(AddZiZhiZhengShu.this, resultText, Toast.LENGTH_SHORT).show();
                list_url.clear();
                list.clear();
                if (urlAdapter != null) {
                   urlAdapter.updateListView(list,"1");
                }
                getFileResult();

            } else {
                Toast.makeText(AddZiZhiZhengShu.this, resultText, Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Builds URLs from the record at "pos" in the list chosen by state. picindex is the tapped
     * row, so it relies on that list matching the displayed order.
     */
    public void imageBrower(int picindex) {

        int pos=getIntent().getIntExtra("pos", -1);
        ArrayList<String> list_ = new ArrayList<String>();
        if(state.equals("zc"))
        {

            List<Photo> list_file=Singleton.getInstance().getZs_info().get(pos).getList_File();
            for(int i=0;i<list_file.size();i++){
                list_.add(list_file.get(i).getFileUrl());
            }
        }else{
            List<Photo> list_file=Singleton.getInstance().getZs_SPinfo().get(pos).getList_File();
            for(int i=0;i<list_file.size();i++){
                list_.add(list_file.get(i).getFileUrl());
            }
        }
        Intent intent = new Intent(AddZiZhiZhengShu.this,
                ImageShowLoca.class);
        intent.putExtra("image_urls", list_);
        intent.putExtra("image_index", picindex);
        intent.putExtra("type", 0);
        startActivity(intent);
    }
    /**
     * URLEncoder turns spaces into "+", which become "%20". Encoded ":" and "/" are then restored,
     * so "a b/c d.png" becomes "a%20b/c%20d.png".
     */
    private String getUrlEncode(String URL){
        String url="";
        try {
            url= URLEncoder.encode(URL, "utf-8").replaceAll("\\+","%20");
            url=url.replaceAll("%3A", ":").replaceAll("%2F", "/");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return url;
    }
}
