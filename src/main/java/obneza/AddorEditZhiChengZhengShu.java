/*
 * Shows one qualification certificate for adding, viewing or editing, and stores the result in
 * Singleton's in-memory lists instead of sending it from the save paths. init reads the intent:
 * edit "添加" opens an empty editable form with a photo picker, otherwise the passed ListBean fills
 * the fields and its saved files, while edit1 and the Information flags decide which buttons show.
 * Picked images are compressed with Luban off the main thread and a Handler appends them to
 * selImageList. Saving or deleting changes the record at intent position pos in the list chosen by
 * state, marks Op_type, sets result 1 and finishes. Separate helpers fill XML asset templates and
 * post SOAP results back through handlers.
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
import android.widget.ListView;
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

import utils.MyProgressDialog;
import utils.Singleton;

import alvevo.StreamTool;

/**
 * Implements the picker adapter's item listener so taps on the add tile and on picked thumbnails
 * arrive in onItemClick below.
 */
public class AddorEditZhiChengZhengShu extends AppCompatActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.ZS_Remove)
    Button ZS_Remove;
    @InjectView(R.id.GRZL_ZSTime)
    TextView GRZL_ZSTime;
    @InjectView(R.id.GRZL_EndTime)
    TextView GRZL_EndTime;
    @InjectView(R.id.GRZL_ZSType)
    TextView GRZL_ZSType;
    @InjectView(R.id.GRZL_ZSBZ)
    EditText GRZL_ZSBZ;
    @InjectView(R.id.ZS_fujian)
    TextView ZS_fujian;
    @InjectView(R.id.ZS_fujian0)
    TextView ZS_fujian0;//不可编辑时（有已保存的文件时）显示
    @InjectView(R.id.ZS_MGridView)
    ListView ZS_MGridView;//不可编辑时（有已保存的文件时）显示
    /**
     * Owner record from the personInformation extra; its ID is written as UserID and as string2 in
     * the templates, and both save paths do nothing while it is null.
     */
    private ListBean person;
    private ListBean info;//接收父页面传来的信息
    /**
     * Permission flags from the info1 extra; btnEdit treats "0" from getBtnEdit or getBtnDel as
     * hiding save or delete.
     */
    private Information info1;
    /**
     * Holds "添加" only in add mode; onClick compares it to choose addCer over the two-step edit
     * flow.
     */
    String isType="";//是否是添加
    /**
     * Value of the edit1 extra: "编辑" shows the permission-driven buttons, any other value leaves
     * the screen read-only; it is also passed to ZhengShuFileAdapter.
     */
    String edit="";
    private String dateStr;//点击添加的获取证书的时间
    private String dateStr2;//点击添加的证书到期时间
    /**
     * Both calendars are set to the current date once in init and only seed the initial date of
     * the two pickers; choosing a date does not change them.
     */
    private Calendar calender;
    private Calendar calender1;
    private String month1;
    private String month2;
    private String day1;//为了时间可以为05-01
    private String day2;//为了时间可以为05-01
    /**
     * Compared with "zc" wherever a list is chosen: "zc" selects getZczs_info, any other value
     * getZczs_SPinfo.
     */
    private String state="";//判断是个人资质还是审批资质,这个配套Singleton
    private String name="";//证书类型children
    /**
     * Certificate type ID, taken from info in initData or from the ZhengShuType result; saved as
     * CerTypeID and written as string3.
     */
    private String targid="";//证书类型children
    private int maxImgCount = 6;               //允许选择图片最大数
    private Bitmap myBitmap = null ;//当前照片

    /**
     * ButterKnife.inject must run before init, because init immediately changes text and
     * visibility of the bound views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addzizhizhengshu_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        // The same state value drives every Singleton lookup, so it must be the one the caller
        // used to build the list that pos points into.
        state=getIntent().getStringExtra("state");
        calender = Calendar.getInstance();
        calender1 = Calendar.getInstance();

        // The owner record is optional here, but both the add and save branches of onClick skip
        // their work while person stays null.
        if(getIntent().getSerializableExtra("personInformation")!=null){
            person=(ListBean)getIntent().getSerializableExtra("personInformation");
        }
        // Only the exact extra "添加" selects add mode; this branch builds the picker grid at once,
        // so selImageList exists before any save.
        if(getIntent().getStringExtra("edit")!=null&&getIntent().getStringExtra("edit").equals("添加")){//添加状态
            isType=getIntent().getStringExtra("edit");
            //删除button 让文件（不可编辑状态的列表）、添加时的文件不要显示
            ZS_Remove.setVisibility(View.GONE);
            ZS_MGridView.setVisibility(View.GONE);
            ZS_fujian0.setVisibility(View.GONE);
            tvMainTitle.setText("添加证书");
            initImagePicker();
            initWidget();

            btn_add_HuaXiao.setText("确定");
            // Add mode unlocks the type, date and remark fields at once, unlike detail mode.
            setEnable(true);
        }else{//点击cell状态
            tvMainTitle.setText("证书详情");
            if(getIntent().getSerializableExtra("info1")!=null){//点击cell的时候传入的权限
                info1 = (Information) getIntent().getSerializableExtra("info1");
            }
            // initData and the later fileInit both read info, so fileInit is guarded by the same
            // null check.
            if(getIntent().getSerializableExtra("info")!=null){
                info = (ListBean) getIntent().getSerializableExtra("info");//传入的item
                initData();
            }
            // Detail-mode callers must pass edit1, because equals is called on it directly.
            edit=getIntent().getStringExtra("edit1");
            if(edit.equals("编辑")){
                btnEdit();
            }else{
                // The read-only branch hides the upload label and makes the save button INVISIBLE,
                // which keeps its space in the title bar, while the saved-file list stays shown.
                ZS_fujian.setVisibility(View.GONE);
                btn_add_HuaXiao.setVisibility(View.INVISIBLE);
                ZS_MGridView.setVisibility(View.VISIBLE);
            }
            // Detail mode always starts locked, even when editing is allowed; pressing 修改 unlocks
            // the fields.
            setEnable(false);
            if(info!=null)
                fileInit();
        }
    }

    /**
     * Hides the new-photo grid and shows the saved-file list. Without permissions (info1 null)
     * save and delete are both hidden; otherwise "0" in btnEdit hides save and "0" in btnDel hides
     * delete. The text 修改 is set only when info1 exists, and onClick uses that text to tell the
     * first press, which unlocks, from the second, which saves.
     */
    private void btnEdit() {
        //根据权限，来判断是否显示编辑、删除
                    recyclerView.setVisibility(View.GONE);//不可编辑，添加本地文件删除
                    ZS_fujian.setVisibility(View.GONE);
                    ZS_MGridView.setVisibility(View.VISIBLE);
                    ZS_fujian0.setVisibility(View.VISIBLE);
        if(info1==null){
            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
            ZS_Remove.setVisibility(View.GONE);
        }else{
            if(info1.getBtnEdit().equals("0")){//不能编辑，直接不显示
                btn_add_HuaXiao.setVisibility(View.INVISIBLE);
            }
            if(info1.getBtnDel().equals("0")){
                ZS_Remove.setVisibility(View.GONE);
            }else{
                ZS_Remove.setVisibility(View.VISIBLE);
            }
            btn_add_HuaXiao.setText("修改");
        }
    }

    /**
     * Type and date views stay visible but ignore taps when not clickable; the remark field is
     * disabled outright.
     */
    private void setEnable(boolean b) {
        GRZL_ZSType.setClickable(b);
        GRZL_ZSTime.setClickable(b);
        GRZL_ZSBZ.setEnabled(b);
        GRZL_EndTime.setClickable(b);

    }

    /**
     * parNmae mirrors the stored name, so saving without choosing a new type keeps the old
     * certificate name.
     */
    private void initData() {
        GRZL_ZSType.setText(info.getCerName());
        GRZL_ZSTime.setText(info.getCerGetDate());
        GRZL_ZSBZ.setText(info.getBeiZhu());
        targid=info.getCerTypeID();//代表当前的
        GRZL_EndTime.setText(info.getCerEndDate());
        parNmae=info.getCerName();
    }

    /**
     * Replaces list with the file list of info. An empty list hides the saved-file list and its
     * label; otherwise the adapter is created on the first call and only refreshed with flag "1"
     * afterwards, and the list height is recalculated by GongGongLei after either step.
     */
    private void fileInit() {
        list=info.getList_File();
        if(list.size()==0){
            ZS_MGridView.setVisibility(View.GONE);
            ZS_fujian0.setVisibility(View.GONE);
        }else{
            if(urlAdapter==null){
                Log.e("warn", list.get(0).getOp_type()+"list.get(0).getOp_type()");

                    // The adapter receives MSC_PhotoControl for delete taps, plus info1 and edit
                    // for its own display decisions; the first build passes "0", later refreshes
                    // "1".
                    urlAdapter = new ZhengShuFileAdapter(AddorEditZhiChengZhengShu.this, list, MSC_PhotoControl,info1,"0",edit);
                    ZS_MGridView.setAdapter(urlAdapter);
                    ZS_MGridView.setOnItemClickListener(new gridviewListener());
                    GongGongLei.setListViewHeightBasedOnChildren(ZS_MGridView);
            }else{
                    urlAdapter.updateListView(list,"1");
                    GongGongLei.setListViewHeightBasedOnChildren(ZS_MGridView);
            }
        }

    }

    @OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao,R.id.GRZL_ZSType
             ,R.id.GRZL_ZSTime,R.id.GRZL_EndTime,R.id.ZS_Remove})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // In add mode isPass shows a toast for the first empty required field; with no
                // person the press does nothing and the screen stays open.
                if(isType.equals("添加")){
                    if(isPass()&&person!=null)
                        addCer();
                }else{//onclick
                    // Edit mode is a two-step toggle on the button text: 修改 unlocks the fields and
                    // builds a fresh, empty picker grid, then 确定 saves through XGCer.
                    if(btn_add_HuaXiao.getText().toString().equals("修改")){//1.点击修改，使状态变成可编辑
                        btn_add_HuaXiao.setText("确定");
                        recyclerView.setVisibility(View.VISIBLE);
                        ZS_fujian.setVisibility(View.VISIBLE);
                        // The picker and its grid are created only at this point in edit mode, so
                        // images can be added only after unlocking.
                        initImagePicker();
                        initWidget();
                        setEnable(true);
                        if(urlAdapter!=null)
                            urlAdapter.updateListView(list,"1");
                    }else{//2.点击发布，更新数据
                        if(isPass()&&person!=null)
                            XGCer();
                    }
                }
                break;
            case R.id.GRZL_ZSType://证书类型
                // ZhengShuType answers with result code 1, handled in onActivityResult; the
                // caller's type extra is passed through unchanged and the request code is 0.
                Intent in=new Intent(this,ZhengShuType.class);
                in.putExtra("type", getIntent().getStringExtra("type"));
                startActivityForResult(in, 0);
                break;
            case R.id.GRZL_ZSTime:
                getTime();
                break;
            case R.id.GRZL_EndTime:
                getTime1();
                break;
            case R.id.ZS_Remove: //删除数据
                delZS();
                break;
        }
    }

    /**
     * Timestamp to the second in the pattern yyyy-MM-dd HH:mm:ss, used for Optime and for string6
     * in the templates.
     */
    private String getCurrentTime() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return sDateFormat.format(new Date());
    }

    /**
     * Checks type, then issue date, then end date, and shows only the first missing one; the
     * remark is optional.
     */
    private boolean isPass() {
        boolean bol = false;
        if(GRZL_ZSType.getText().toString().equals("")){
            Toast.makeText(this,"请选择证书类型", Toast.LENGTH_SHORT).show();
        }else if(GRZL_ZSTime.getText().toString().equals("")){
            Toast.makeText(this,"请选择获取证书的时间", Toast.LENGTH_SHORT).show();
        }else if(GRZL_EndTime.getText().toString().equals("")){
            Toast.makeText(this,"请选择证书到期时间", Toast.LENGTH_SHORT).show();
        }else{
            bol=true;
        }
        return bol;
    }

    /**
     * DatePicker months are zero-based, so 1 is added before zero padding; for example monthOfYear
     * 4 and dayOfMonth 1 give "05" and "01", so the field shows the year followed by -05-01.
     */
    private void getTime() {
        DatePickerDialog dia = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        if ((monthOfYear + 1) <= 9) {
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
                        GRZL_ZSTime.setText(dateStr);
                    }
                }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH));
        dia.show();
    }

    /**
     * Same as getTime but for the end date, with its own month2, day2 and dateStr2, so the two
     * pickers never overwrite each other's parts.
     */
    private void getTime1() {
        DatePickerDialog dia = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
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
                        dateStr2 = String.valueOf(year) + "-" + month2 + "-" + day2;
                        GRZL_EndTime.setText(dateStr2);
                    }
                }, calender1.get(Calendar.YEAR), calender1.get(Calendar.MONTH),
                calender1.get(Calendar.DAY_OF_MONTH));
        dia.show();

    }

//    ----------------------------------------添加图片----------------
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Request codes 100 and 101 keep picker results apart from preview results in
     * onActivityResult; ZhengShuType uses 0.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;
    private ImagePickerAdapter adapter;
    private ArrayList<ImageItem> selImageList;//当前选择的所有图片
    /**
     * ImagePicker is a shared singleton, so these settings stay in effect for later launches; with
     * cropping off the crop-box and output sizes apply only if cropping is enabled.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);        //不裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }
    /**
     * getPosition asks for confirmation, then removes the tapped image from selImageList and hands
     * the shortened list back to the adapter; onShowDialog does nothing.
     */
    private ImagePickerAdapter.IDialogControl dialogControl = new ImagePickerAdapter.IDialogControl() {
        @Override
        public void onShowDialog() {
        }

        @Override
        public void getPosition(View view, int position) {
            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(AddorEditZhiChengZhengShu.this);
            builder.setTitle("提示");
            builder.setMessage("要删除这张照片吗？");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // position indexes selImageList directly, the same list object that initWidget
                    // handed to the adapter.
                    selImageList.remove(position);
                    adapter.setImages(selImageList);
                }
            });
            builder.show();
        }
    };

    /**
     * Creates a new empty selection list and adapter on every call, so images picked earlier are
     * discarded; the grid has 4 columns and maxImgCount bounds the number of images.
     */
    private void initWidget() {
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount,dialogControl);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    @InjectView(R.id.ZS_gridview)
    RecyclerView recyclerView;//添加图片模块

    /**
     * Builds the dialog but skips show() while the activity is finishing, since a dialog cannot be
     * attached to a window that is going away.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Position the picker adapter reports for the add tile; every other position is an index into
     * the picked images.
     */
    public static final int IMAGE_ITEM_ADD = -1;

    @Override
    public void onItemClick(View view, int position) {
        //打开选择,本次允许选择的数量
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
                                Intent intent = new Intent(AddorEditZhiChengZhengShu.this, ImageGridActivity.class);
                                // The TAKE extra makes ImageGridActivity open the camera directly
                                // instead of the gallery grid.
                                intent.putExtra("TAKE", true);//直接调用相机
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                break;
                            case 1:
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent1 = new Intent(AddorEditZhiChengZhengShu.this, ImageGridActivity.class);
                                startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                break;
                        }
                    }
                }, names);
                break;
            default:
                //打开预览
                Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                // The preview gets the whole current list and the tapped index; deletions made
                // there come back under REQUEST_CODE_PREVIEW.
                intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }

    /**
     * Last list returned by the picker or the preview; compressImages and its callbacks use its
     * size as the batch total.
     */
    ArrayList<ImageItem> images = null;
    /**
     * Read by readSoap_add and readSoap_XG, where each element contributes one file entry carrying
     * its base64 image string.
     */
    List<Bitmaptype> Bitmap_list = new ArrayList<>();

    /**
     * Branches on resultCode first: the picker's item and back codes, then 1 from ZhengShuType;
     * any other code is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // New picks are not added directly; they go through compression, and handler10 appends
        // them once the whole batch finishes.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                //添加图片返回
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if(images!=null)
                    compressImages(images);
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            // The preview returns the surviving images, which replace selImageList wholesale.
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                //预览图片返回
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if(images!=null){
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList); //显示图片张数
                }
            }
        }else if(resultCode==1){
            // Each extra is passed through GongGongLei.getData; name is kept, while parNmae is the
            // value shown and saved as the certificate name.
            name=GongGongLei.getData( data.getStringExtra("name"));
            targid=GongGongLei.getData( data.getStringExtra("targid"));
            parNmae=(GongGongLei.getData(data.getStringExtra("parNmae")));//证书名称
            GRZL_ZSType.setText(parNmae);
        }
    }

    /**
     * Certificate name shown in GRZL_ZSType and saved as CerName.
     */
    private String parNmae="";
    /**
     * Number of finished compressions in the current batch, successes and failures alike; changed
     * only while holding the activity's monitor.
     */
    private int num=0;
    /**
     * Resets the counter and list_file, shows a progress dialog and hands every path to Luban,
     * which leaves files under the 60 KB threshold uncompressed. Each callback adds 1 to num, and
     * the one that makes num equal the batch size posts a single message to handler10. Failed
     * images are counted but not added, so 3 picked with 1 failure gives 2 new tiles.
     */
    private void compressImages( ArrayList<ImageItem> images){//图片压缩
        //图片压缩中...
        num=0;
        list_file.clear();
        progressDialog=new MyProgressDialog(this, false, "图片压缩中...");
        List<String> list_photo=new ArrayList<String>();
        for (int i = 0; i < images.size(); i++) {
            list_photo.add(images.get(i).path);
        }
        Luban.with(this)
                .load(list_photo)
                .ignoreBy(60)
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }
                    @Override
                    public void onSuccess(final File file) {
                        // 压缩成功后调用，返回压缩后的图片文件，单开一个线程记录
                        new Thread(){
                            @Override
                            public void run() {
                                super.run();
                                synchronized (AddorEditZhiChengZhengShu.this) {
                                    list_file.add(file);
                                    num=num+1;
                                    // Only the completion that brings num exactly to the batch
                                    // size sends the message; with 3 images the third completion
                                    // sends it, whichever order they finish in.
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
                        synchronized (AddorEditZhiChengZhengShu.this) {
                            num=num+1;
                            if(num==images.size()){
                                Message msg=Message.obtain();
                                msg.obj="完成";
                                handler10.sendMessage(msg);
                            }
                        }
                    }
                }).launch();    //启动压缩
    }
    /**
     * Scratch list rebuilt from list_file in handler10, then added to selImageList.
     */
    ArrayList<ImageItem> images1 = new ArrayList<>();
    /**
     * Compressed files of the current batch; cleared at the start of each compressImages call.
     */
    List<File> list_file = new ArrayList<>();

    /**
     * Created on the main thread, so handleMessage runs there and may touch the adapter. It
     * appends the batch to selImageList instead of replacing it, so earlier picks stay.
     */
    private Handler handler10 = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            images1.clear();
            cancelPD();
            for(int i=0;i<list_file.size();i++){
                ImageItem item=new ImageItem();
                item.path= list_file.get(i).getPath();
                item.name=list_file.get(i).getName();
                images1.add(item);
            }
            selImageList.addAll(images1);
            //         显示图片张数
            adapter.setImages(selImageList);
        }
    };
    /**
     * Dismisses the progress dialog and appends whatever images1 currently holds to the selection.
     */
    private Handler handler0 = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelPD();
            //         显示图片张数
            selImageList.addAll(images1);
            adapter.setImages(selImageList);
        }
    };

    /**
     * Decodes in two passes: bounds only to read the size, then with a sample size. A 2400x1800
     * landscape image gives 2400 / 480 = 5, and the decoder may round this down to a power of two.
     * Square images meet neither condition and are decoded at full size.
     */
    public static Bitmap getimage(String srcPath) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // 开始读入图片，此时把options.inJustDecodeBounds 设回true了
        newOpts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);//此时返回bm为空
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 600f;// 分辨率
        float ww = 480f;//
        int be = 1;//be=1表示不缩放
        if (w > h && w > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        // Keeps the sample size at least 1, which means no scaling.
        if (be <= 0)
            be = 1;
        newOpts.inSampleSize = be;//设置缩放比例
        // 重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        return bitmap;
    }

    /**
     * Returns null for a null bitmap. After a first full-quality PNG pass, the loop re-encodes
     * while the integer kilobyte count exceeds 150, that is from 154624 bytes (151 × 1024) upward,
     * with quality 90, 80 and so on down to 0, then stops after the pass at 0 whatever the size,
     * so there are at most ten re-encodes.
     */
    public static String bitmapToBase64(Bitmap bitmap) {

        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                int options = 90;

                Log.e("warn", baos.toByteArray().length/1024+"length");
                while (baos.toByteArray().length / 1024 > 150) { // 循环判断如果压缩后图片是否大于150kb,大于继续压缩

                    baos.reset(); // 重置baos即清空baos

                    bitmap.compress(Bitmap.CompressFormat.PNG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中

                    if (options < 10)
                        break;
                    options -= 10;// 每次都减少10
                }
                // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the
                // data afterwards and the second close in finally does no harm.
                baos.flush();
                baos.close();

                byte[] byteArray = baos.toByteArray();
                // Base64.DEFAULT inserts line breaks into long output, so the string sent in
                // FileByte contains newlines.
                result = Base64.encodeToString(byteArray, Base64.DEFAULT);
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
    ////保存当前状态到服务器
    private Handler handler_ = new Handler() {
        // Receives the result string from QueryXmll: exactly "操作成功" sets result 1 and finishes,
        // any other text, including an empty one, is shown as a toast and the screen stays open.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result=(String) msg.obj;
            cancelPD();
            if(result.equals("操作成功")){
                Toast.makeText(AddorEditZhiChengZhengShu.this,"操作成功", Toast.LENGTH_SHORT).show();
                //保存到本地
                Intent intent=new Intent();
                setResult(1,intent);
                finish();
            }else{
                Toast.makeText(AddorEditZhiChengZhengShu.this,result, Toast.LENGTH_SHORT).show();

            }
        }
    };

    private MyProgressDialog progressDialog;
    /**
     * Nulls the field after dismissing, so a second call from another callback finds nothing to
     * dismiss.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
    /**
     * 显示对话框
     */
    private void showConfirmDialog(final String str){
        // The message doubles as the request selector: runSoapRequest compares it with three exact
        // prompts, so rewording a prompt also changes which request is sent.
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(str);
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                runSoapRequest(str);//发请求
                dialog.dismiss();
            }
        });
        builder.show();
    }



    /**
     * Appends a new ListBean with an empty ID and Op_type 添加 to the list chosen by state and
     * stores the list back in Singleton, then returns result 1 and finishes; no request is sent
     * here. The empty ID is what XGCer, delZS and the file delete dialog later check to treat the
     * record as unsaved.
     */
    private void addCer() {
        List<ListBean> list = null;
        if (state.equals("zc")) {
            Singleton.getInstance();
            list = Singleton.getZczs_info();
        } else {
            Singleton.getInstance();
            list = Singleton.getZczs_SPinfo();
        }
        ListBean lb=new ListBean();
        lb.setID("");
        lb.setUserID(person.getID());
        lb.setCerTypeID(targid);
        lb.setCerGetDate(GRZL_ZSTime.getText().toString());
        lb.setBeiZhu( GRZL_ZSBZ.getText().toString());
        lb.setOptime(getCurrentTime());
        lb.setCerName(parNmae);
        lb.setCerEndDate(GRZL_EndTime.getText().toString());
        //拼接添加本地文件
        List<Photo> list_file=new ArrayList<>();
        for (int i = 0; i < selImageList.size(); i++) {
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
        // Every new record starts in review state 待审核 with empty reviewer fields.
        lb.setSH_State("待审核");
        lb.setSH_Time("");
        lb.setSH_User("");
        lb.setOp_type("添加");
        list.add(lb);
        if (state.equals("zc")) {
            Singleton.getInstance();
            Singleton.setZczs_info(list);
        } else {
            Singleton.getInstance();
            Singleton.setZczs_SPinfo(list);
        }
        //保存到本地
        Intent intent=new Intent();
        setResult(1,intent);
        finish();
    }
    /**
     * Changes the record at intent position pos in place; pos must be a valid index into the list
     * chosen by state, because get is called without a range check. Fields are set one by one,
     * with the current time as Optime.
     */
    private void XGCer() {
        int pos = getIntent().getIntExtra("pos", -1);
        if (state.equals("zc")) {
            Singleton.getInstance();
            Singleton.getZczs_info().get(pos).setCerTypeID(targid);
            Singleton.getInstance();
            Singleton.getZczs_info().get(pos).setCerGetDate(GRZL_ZSTime.getText().toString());
            Singleton.getInstance();
            Singleton.getZczs_info().get(pos).setBeiZhu(GRZL_ZSBZ.getText().toString());
            Singleton.getInstance();
            Singleton.getZczs_info().get(pos).setOptime(getCurrentTime());
            Singleton.getInstance();
            Singleton.getZczs_info().get(pos).setCerName(parNmae);
            Singleton.getInstance();
            Singleton.getZczs_info().get(pos).setCerEndDate(GRZL_EndTime.getText().toString());
        } else {
            Singleton.getInstance();
            Singleton.getZczs_SPinfo().get(pos).setCerTypeID(targid);
            Singleton.getInstance();
            Singleton.getZczs_SPinfo().get(pos).setCerGetDate(GRZL_ZSTime.getText().toString());
            Singleton.getInstance();
            Singleton.getZczs_SPinfo().get(pos).setBeiZhu(GRZL_ZSBZ.getText().toString());
            Singleton.getInstance();
            Singleton.getZczs_SPinfo().get(pos).setOptime(getCurrentTime());
            Singleton.getInstance();
            Singleton.getZczs_SPinfo().get(pos).setCerName(parNmae);
            Singleton.getInstance();
            Singleton.getZczs_SPinfo().get(pos).setCerEndDate(GRZL_EndTime.getText().toString());
        }
        List<Photo> list_file=new ArrayList<>();

        // Photos are built as in addCer and appended to the record's existing files; nothing
        // already stored is replaced.
        for (int i=0;i<selImageList.size();i++) {
            Photo ph=new Photo();
            ph.setFileUrl(selImageList.get(i).path);
            ph.setID("");
            ph.setCerID("");
            ph.setFileName(selImageList.get(i).name);
            ph.setFileByte("");
            ph.setSH_State("");
            ph.setSH_Time("");
            ph.setSH_User("");
            ph.setOp_type("添加");
            list_file.add(ph);
        }
        if (state.equals("zc")) {
            //拼接添加本地文件
            if(list_file.size()>0) {
                Singleton.getInstance();
                Singleton.getZczs_info().get(pos).getList_File().addAll(list_file);
            }
            //判断ID是不是为“”,添加or 修改
            Singleton.getInstance();
            // An empty ID means the record was only added locally, so it stays 添加; a record with
            // an ID becomes 修改.
            if(Singleton.getZczs_info().get(pos).getID().equals("")){
                Singleton.getInstance();
                Singleton.getZczs_info().get(pos).setOp_type("添加");
            }else{
                Singleton.getInstance();
                Singleton.getZczs_info().get(pos).setOp_type("修改");
            }
        } else {
            //拼接添加本地文件
            if(list_file.size()>0) {
                Singleton.getInstance();
                Singleton.getZczs_SPinfo().get(pos).getList_File().addAll( list_file);
            }
            //判断ID是不是为“”,添加or 修改
            Singleton.getInstance();
            if(Singleton.getZczs_SPinfo().get(pos).getID().equals("")){
                Singleton.getInstance();
                Singleton.getZczs_SPinfo().get(pos).setOp_type("添加");
            }else{
                Singleton.getInstance();
                Singleton.getZczs_SPinfo().get(pos).setOp_type("修改");
            }
        }
        //保存到本地
        Intent intent=new Intent();
        setResult(1,intent);
        finish();
    }

    //删除当前状态
    private void delZS() {
          // With no pos extra the default -1 fails this check and nothing happens: no result is
          // set and the screen stays open.
          int pos = getIntent().getIntExtra("pos", -1);
          if (pos >= 0) {
              if(state.equals("zc")){
                  Singleton.getInstance();
                  // A record with an empty ID exists only locally and is removed outright; one
                  // with an ID is kept and flagged 删除.
                  if(Singleton.getZczs_info().get(pos).getID().equals("")){
                        Singleton.getInstance();
                        Singleton.getZczs_info().remove(pos);
                  }else{
                      Singleton.getInstance();
                      Singleton.getZczs_info().get(pos).setOp_type("删除");
                  }
                }else{
                        Singleton.getInstance();
                        if(Singleton.getZczs_SPinfo().get(pos).getID().equals("")){
                            Singleton.getInstance();
                            Singleton.getZczs_SPinfo().remove(pos);
                        }else{
                            Singleton.getInstance();
                            Singleton.getZczs_SPinfo().get(pos).setOp_type("删除");
                        }
                    }
              //保存到本地
              Intent intent=new Intent();
              setResult(1,intent);
              finish();
            }
        }
    /**
     * 发请求
     * @param str1 确认提示文字，决定请求类型
     */
    private void runSoapRequest(final String str1) {
        // Shows a progress dialog and does the work on a new thread; the result string, or "" when
        // str1 matches none of the three prompts, reaches handler_ on the main thread.
        progressDialog=new MyProgressDialog(this,false,"");
        new Thread(){
            @Override
            public void run() {
                super.run();
                String str = "";
                String resultCode="";
                // The exact confirmation text picks both the XML builder and the label passed to
                // QueryXmll.
                if(str1.equals("确定添加么?")){
                    str=readSoap_add();
                    resultCode = QueryXmll.queryAddressByPhone(str, AddorEditZhiChengZhengShu.this,"资质证书上传");
                }else if(str1.equals("确定删除么?")){
                    str=readSoap_SC();
                    resultCode = QueryXmll.queryAddressByPhone(str, AddorEditZhiChengZhengShu.this,"资质证书删除");
                }else if(str1.equals("确定修改么?")){
                    str=readSoap_XG();
                    resultCode = QueryXmll.queryAddressByPhone(str, AddorEditZhiChengZhengShu.this,"资质证书修改");
                }
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler_.sendMessage(msg);
            }
        }.start();
    }
    //生成请求添加的xml,验证
    private String readSoap_add() {
        // Fills the upload template: string1 is empty because a new certificate has no ID yet,
        // string2 to string6 carry owner, type, issue date, remark and time, and only the remark
        // goes through xmlText.
        byte[] data = null;
        try {
            ///填充xml
            InputStream inStream = getApplicationContext().getResources().getAssets().open("zhengshushangchuan.xml");
            data = StreamTool.read(inStream);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // new String uses the platform default charset, which is UTF-8 on Android.
        String soapName = new String(data);
        soapName = soapName.replaceAll("\\$string1","");
        soapName = soapName.replaceAll("\\$string2", person.getID());//USR_archive.ID
        soapName = soapName.replaceAll("\\$string3", targid);
        soapName = soapName.replaceAll("\\$string4", GRZL_ZSTime.getText().toString());
        soapName = soapName.replaceAll("\\$string5", xmlText(GRZL_ZSBZ.getText().toString()));
        soapName = soapName.replaceAll("\\$string6", getCurrentTime());


        String photo = "";
        // Each Bitmap_list element becomes one file element whose FileName is the current time in
        // milliseconds plus .png, with empty ID, CerID and FileUrl.
        for (int i = 0; i < Bitmap_list.size(); i++) {
            String base64 = Bitmap_list.get(i).getImageString();
            photo += "<YYXXB_ARCHIVE_CER_FILEinfo>" +
                    "<ID></ID>" +
                    "<CerID></CerID>" +
                    "<FileName>" + System.currentTimeMillis() + ".png</FileName>" +//系统时间+.png
                    "<FileUrl></FileUrl>" +
                    "<FileByte>" + base64 + "</FileByte>" +
                    "</YYXXB_ARCHIVE_CER_FILEinfo>";
        }
        // With an empty Bitmap_list the placeholder becomes "". Base64 text contains no '$' or
        // '\', so replaceAll inserts it unchanged.
        soapName = soapName.replaceAll("\\$photo", photo);
        Log.e("warn",soapName.toString());
        return soapName;
    }
    //生成请求修改的xml,验证
    private String readSoap_XG() {
        // Same as readSoap_add but with the zhengshuxiugai template, and string1 is the existing
        // record ID, so info must be set.
        byte[] data = null;
        try {
            ///填充xml
            InputStream inStream = getApplicationContext().getResources().getAssets().open("zhengshuxiugai.xml");
            data = StreamTool.read(inStream);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String soapName = new String(data);
        soapName = soapName.replaceAll("\\$string1",info.getID());
        soapName = soapName.replaceAll("\\$string2", person.getID());//USR_archive.ID
        soapName = soapName.replaceAll("\\$string3", targid);
        soapName = soapName.replaceAll("\\$string4", GRZL_ZSTime.getText().toString());
        soapName = soapName.replaceAll("\\$string5", xmlText(GRZL_ZSBZ.getText().toString()));
        soapName = soapName.replaceAll("\\$string6", getCurrentTime());
        Log.e("warn",getCurrentTime()+"getCurrentTime()");

        String photo = "";
        for (int i = 0; i < Bitmap_list.size(); i++) {
            String base64 = Bitmap_list.get(i).getImageString();
            photo += "<YYXXB_ARCHIVE_CER_FILEinfo>" +
                    "<ID></ID>" +
                    "<CerID></CerID>" +
                    "<FileName>" + System.currentTimeMillis() + ".png</FileName>" +//系统时间+.png
                    "<FileUrl></FileUrl>" +
                    "<FileByte>" + base64 + "</FileByte>" +
                    "</YYXXB_ARCHIVE_CER_FILEinfo>";
        }
        soapName = soapName.replaceAll("\\$photo", photo);
        Log.e("warn",soapName.toString());
        return soapName;
    }

    //文本内容转为xml字符并作为替换串使用
    private static String xmlText(String text) {
        // TextUtils.htmlEncode escapes the XML-special characters. Matcher.quoteReplacement then
        // escapes '$' and '\', so replaceAll inserts the text literally. Example: the remark "A&B
        // $5" becomes "A&amp;B \$5" and lands in the XML as "A&amp;B $5".
        return Matcher.quoteReplacement(TextUtils.htmlEncode(text));
    }

    //生成请求删除的xml,验证
    private String readSoap_SC() {
        // The delete template needs only the record ID and the owner ID, so info and person must
        // both be set.
        byte[] data = null;
        try {
            ///填充xml
            InputStream inStream = getApplicationContext().getResources().getAssets().open("zhengshushanchu.xml");
            data = StreamTool.read(inStream);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String soapName = new String(data);
        soapName = soapName.replaceAll("\\$string1",info.getID());
        soapName = soapName.replaceAll("\\$string2", person.getID());//USR_archive.ID
        Log.e("warn",soapName.toString());
        return soapName;
    }
    //-----------------------------查询文件--------------------------
    private List<Photo> list = new ArrayList<>();//已有数据的图片
    /**
     * URLs collected in step with list by getFileResult; cleared together with list in handler_1.
     */
    private ArrayList<String> list_url = new ArrayList<>();//已有数据的图片网址
    /**
     * Stays null until fileInit finds at least one saved file; each later refresh checks for null
     * first.
     */
    private ZhengShuFileAdapter urlAdapter=null;

    /**
     * Handles a delete tap on a saved file. A file with an empty ID is removed from the Singleton
     * record; one with an ID is flagged 删除 and its record marked 修改. Then list is pointed at that
     * record's file list and the adapter refreshed.
     */
    private ZhengShuFileAdapter.SC_PhotoControl MSC_PhotoControl = new ZhengShuFileAdapter.SC_PhotoControl() {
        @Override
        public void onShowDialog() {
        }

        @Override
        public void getPosition(View view, final int position) {
            AlertDialog.Builder builder = new AlertDialog.Builder(AddorEditZhiChengZhengShu.this);
            builder.setTitle("提示");
            builder.setMessage("要删除这张照片吗？");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Uses the same pos as the record lookups, and position indexes that record's
                    // file list, which must match the rows the adapter shows.
                    int pos =getIntent().getIntExtra("pos",-1);
                    if(state.equals("zc")){
                        Singleton.getInstance();
                        if(Singleton.getZczs_info().get(pos).getList_File().get(position).getID().equals("")){
                            Singleton.getInstance();
                            Singleton.getZczs_info().get(pos).getList_File().remove(position);
                        }else{
                            Singleton.getInstance();
                            Singleton.getZczs_info().get(pos).getList_File().get(position).setOp_type("删除");
                            Singleton.getInstance();
                            Singleton.getZczs_info().get(pos).setOp_type("修改");
                        }

                        if (urlAdapter != null) {
                            Singleton.getInstance();
                            list = Singleton.getZczs_info().get(pos).getList_File();
                            urlAdapter.updateListView(list, "1");
                        }
                    }else{
                        Singleton.getInstance();
                        if(Singleton.getZczs_SPinfo().get(pos).getList_File().get(position).getID().equals("")){
                            Singleton.getInstance();
                            Singleton.getZczs_SPinfo().get(pos).getList_File().remove(position);
                        }else{
                            Singleton.getInstance();
                            Singleton.getZczs_SPinfo().get(pos).getList_File().get(position).setOp_type("删除");
                            Singleton.getInstance();
                            Singleton.getZczs_SPinfo().get(pos).setOp_type("修改");
                        }

                        if (urlAdapter != null) {
                            Singleton.getInstance();
                            list = Singleton.getZczs_SPinfo().get(pos).getList_File();
                            urlAdapter.updateListView(list, "1");
                        }
                    }

                }
            });
            builder.show();
        }
    };
    /**
     * Asks the YYXXB_Archive_Cer_FileList service for the files of info's record on an io thread
     * and appends each returned file to list and list_url on the main thread. Results are
     * appended, not replaced, so callers clear both lists first, as handler_1 does.
     */
    private void getFileResult() {
        progressDialog=new MyProgressDialog(AddorEditZhiChengZhengShu.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>(){
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                String nameSpace="http://tempuri.org/";
                String methodName="YYXXB_Archive_Cer_FileList";
                String endPoint=Path.get_oaPath();
                String soapAction="http://tempuri.org/YYXXB_Archive_Cer_FileList";

                SoapObject rpc = new SoapObject(nameSpace, methodName);

                rpc.addProperty("cer_id",info.getID() );
                //创建SoapSerializationEnvelope对象，制定soap的版本号
                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                envelope.dotNet = true;
                envelope.setOutputSoapObject(rpc);
                //创建HttpTransportSE对象，传递WebService服务器地址
                HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                ht.debug=true;
                try {
                    ht.call(soapAction, envelope);
                }catch(Exception e){
                    // A transport failure is reported to the subscriber as an error carrying the
                    // original message.
                    subscriber.onError(new Exception(e.getMessage()));
                }
                Log.e("warn",envelope.getResponse().toString()+"envelope.getResponse()");


                if( envelope.getResponse()!=null){
                    // ksoap2 prints an empty response object as anyType{}, so that text is
                    // reported as no data.
                    if(envelope.getResponse().toString().equals("anyType{}")){
                        subscriber.onError(new Exception("无数据"));
                    }else{
                        // bodyIn holds the whole response body; onNext unwraps its
                        // YYXXB_Archive_Cer_FileListResult property.
                        SoapObject soapResult = (SoapObject) envelope.bodyIn;
                        subscriber.onNext(soapResult);
                    }
                }else{
                    subscriber.onError(new Exception("无数据"));
                }

                }catch (Exception e){
                    if((e.getMessage()!=null&&e.getMessage().equals("服务器维护中"))){
                        subscriber.onError(new Exception(e.getMessage()));
                    }else{
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        // "服务器维护中" and "无数据" are expected and not logged; on any error the
                        // saved-file list and its label are hidden.
                        if((e.getMessage()!=null&&e.getMessage().equals("服务器维护中"))||e.getMessage().equals("无数据")){
                        }else{
                            Log.e("warn",e.getMessage());
                        }
                        ZS_MGridView.setVisibility(View.GONE);
                        ZS_fujian0.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("YYXXB_Archive_Cer_FileListResult");

                        Log.e("warn",get_info_listResult.toString());

                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        // Each child property is one file; FileUrl, FileName and ID are each
                        // passed through GongGongLei.getData, and the URL is kept in both lists.
                        for(int i=0;i<propertyCount1;i++){
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Photo photo=new Photo();
                            photo.setFileUrl(GongGongLei.getData(soap2.getProperty("FileUrl").toString()));
                            photo.setFileName(GongGongLei.getData(soap2.getProperty("FileName").toString()));
                            photo.setID(GongGongLei.getData(soap2.getProperty("ID").toString()));
                            list_url.add(GongGongLei.getData(soap2.getProperty("FileUrl").toString()));
                            list.add(photo);
                        }
                    }
                });
    }
    /**
     * Builds and sends the delete for entry pos of list on a new thread; pos travels in msg.what
     * to handler_1.
     */
    private void deletefile(final int pos) {
        progressDialog=new MyProgressDialog(this,false,"");
        new Thread(){
            @Override
            public void run() {
                super.run();
                String str ="";
                    str=readSoap_SCFILE(pos);
                    Log.e("warn",str);
                String resultCode = QueryXmll.queryAddressByPhone(str, AddorEditZhiChengZhengShu.this,"资质证书删除图片");
                Message msg = Message.obtain();
                msg.obj = resultCode;
                msg.what=pos;
                handler_1.sendMessage(msg);
            }
        }.start();
    }
    //删除文件
    private String readSoap_SCFILE(int pos) {
        // Replaces the bare tokens string1 and string2 literally with String.replace, unlike the
        // other builders, which match $-prefixed regex placeholders; pos indexes list.
        byte[] data=null;
        try {
            ///填充xml
            InputStream inStream = getApplicationContext().getResources().getAssets().open("shanchuzizhizhengshutupian.xml");
            data=StreamTool.read(inStream);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String soapName=new String(data);
        soapName=soapName.replace("string1",list.get(pos).getID());
        soapName=soapName.replace("string2",person.getID());
        return soapName;
    }
    //删除文件的结果
    private Handler handler_1 = new Handler() {
        // On "操作成功" clears both lists and the adapter, then reloads the files from the server; any
        // other result only shows a toast and leaves list as it was.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelPD();
            final String result=(String) msg.obj;
            if(result.equals("操作成功")){
                Toast.makeText(AddorEditZhiChengZhengShu.this,result, Toast.LENGTH_SHORT).show();
                list_url.clear();
                list.clear();
                if (urlAdapter != null) {
                    urlAdapter.updateListView(list,"1");
                }
                getFileResult();
            }else{
                Toast.makeText(AddorEditZhiChengZhengShu.this,result, Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * A row tap opens the full-screen viewer at the tapped index.
     */
    private class gridviewListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            imageBrower(position);
        }
    }
    /*放大图片*/
    public void imageBrower(int picindex) {
        // Builds the URL list from the Singleton record at pos, not from list, so the tapped index
        // points at the right image only while both hold the same files in the same order.
        int pos=getIntent().getIntExtra("pos",-1);
        ArrayList<String> list_=new ArrayList<String>();
        if(state.equals("zc")){
            Singleton.getInstance();
            List<Photo> list_file = Singleton.getZczs_info().get(pos).getList_File();
            for(int i=0;i<list_file.size();i++){
                list_.add(list_file.get(i).getFileUrl());
            }
        }else{
            Singleton.getInstance();
            List<Photo> list_file=Singleton.getZczs_SPinfo().get(pos).getList_File();
            for(int i=0;i<list_file.size();i++){
                list_.add(list_file.get(i).getFileUrl());
            }
        }
        Intent intent = new Intent(AddorEditZhiChengZhengShu.this, ImageShowLoca.class);
        intent.putExtra("image_urls", list_);
        intent.putExtra("image_index", picindex);
        intent.putExtra("type", 0);
        startActivity(intent);
    }

    //转换file路径为正常URL http://
    private String getUrlEncode(String URL) {
        String url = "";
        try {
            url = URLEncoder.encode(URL, "utf-8").replaceAll("\\+", "%20");
            url = url.replaceAll("%3A", ":").replaceAll("%2F", "/");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return url;
    }

}
