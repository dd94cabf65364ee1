/*
 * Screen where the user gathers attachments from the camera, the gallery or any openable file,
 * tags picked images with the current location and returns them to the caller. init reads the
 * person and item extras, sets up the image picker and the four-column grid, then asks for
 * location permission; once granted, the location client reports a fix every 2 s into mCurrentLat,
 * mCurrentLon and the address text. A tap on the add tile opens the source dialog. Results come
 * back through onActivityResult, where images pass through compressImages and handler10 before
 * being appended to selImageList, the list the adapter shows. Confirm packs selImageList into
 * Photo objects and finishes with result code 1. A SOAP file-type menu and a template-based
 * background upload are also defined here.
 */
package welrivo;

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
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import bean.CheckPermissionUtils;
import bean.GongGongLei;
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
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.belrivia.wyp.oa.R;
import com.tbruyelle.rxpermissions.RxPermissions;

import e_mail.FileChooseUtil;

import imagepickerdemo.SelectDialog;
import imagepickerdemo.imageloader.GlideImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import velbefen.ImageShowLoca;

import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.OptionMenuView;
import me.kareluo.ui.PopupMenuView;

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

public class XuanZeFuJianActivity extends AppCompatActivity implements
        JLImagePickerAdapter.OnRecyclerViewItemClickListener {
    /**
     * Filled by the view injector from the inflated layout, so these are usable only after
     * ButterKnife.inject in onCreate.
     */
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;//返回按钮
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;//标题
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;//确定
    @InjectView(R.id.FJManager_FileType_iv1)
    ImageView FJManager_FileType_iv1;//选择文件类型
    @InjectView(R.id.FJManager_gridview)
    RecyclerView recyclerView;
    @InjectView(R.id.FJManager_position)
    TextView FJManager_position;//位置


    /**
     * onItemClick treats position -1 as the add tile rather than as an index into the image list.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Checked only in onActivityResult together with result code 1005, where it replaces the whole
     * selection.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;
    private JLImagePickerAdapter adapter;

    /**
     * Same list object the adapter was built with. Every change is followed by adapter.setImages
     * so the grid redraws.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * The picker limit is narrowed to what is left before each launch. For example, 12 items
     * already chosen allow 18 more.
     */
    private int maxImgCount = 30;               //允许选择图片最大数

    private Bitmap myBitmap = null;
    private String sb;

    /**
     * The adapter calls getPosition when an item's delete control is used. The item is removed
     * only after the user confirms in the dialog.
     */
    private JLImagePickerAdapter.IDialogControl dialogControl = new JLImagePickerAdapter.IDialogControl() {
        @Override
        public void onShowDialog() {}

        @Override
        public void getPosition(View view, final int position) {
            AlertDialog.Builder builder = new AlertDialog.Builder(XuanZeFuJianActivity.this);
            builder.setTitle("提示");
            builder.setMessage("确定删除此附件吗？");
            builder.setNegativeButton("取消",null);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Removes by index, so position must still match selImageList at the moment
                    // the dialog is confirmed.
                    selImageList.remove(position); //添加图片张数减一
                    adapter.setImages(selImageList);
                    photo=null;
                }
            });
            builder.show();
        }
    };
    /**
     * Skips show() while the activity is finishing, but still returns the dialog so callers get a
     * non-null object.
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
     * Taken from the intent extras and left null when an extra is absent. item's ID and person's
     * ID fill placeholders in readSoap2.
     */
    private ListBean person ,item;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fujianguanlixuanzefujianz_layout);
        ButterKnife.inject(this);
        init();
    }

    /**
     * Runs after ButterKnife.inject because it writes to injected views. Location permission comes
     * last, since a granted permission starts the location client at once and its handler writes
     * into FJManager_position.
     */
    private void init() {
        btn_add_HuaXiao.setText("确定");
        tvMainTitle.setText("添加附件");
        if(getIntent().getSerializableExtra("person")!=null){
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        if(getIntent().getSerializableExtra("item")!=null){
            item = (ListBean) getIntent().getSerializableExtra("item");
        }

        initImagePicker();
        initWidget();
        initPermission(permissions1);
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao://确认按钮
                // Each selected item becomes a Photo with an empty ID. Its coordinates and address
                // are read at confirm time, not at pick time, so with no fix yet both coordinates
                // are "0.0". Latitude goes into Location_Y and longitude into Location_X.
                if(isPass()){
                    List<Photo> list = new ArrayList<>();
                    for (int i = 0; i<selImageList.size(); i++){
                        Photo file = new Photo();
                        file.setID("");
                        file.setFileUrl(selImageList.get(i).path);
                        file.setLocation_Y(""+mCurrentLat);
                        file.setLocation_X(""+mCurrentLon);
                        file.setFileName(selImageList.get(i).name);
                        file.setLocation(FJManager_position.getText().toString());
                        list.add(file);
                    }
                    ListBean lb = new ListBean();
                    lb.setList_File(list);
                    Intent intent = new Intent();
                    intent.putExtra("fileList",lb);
                    // The caller receives the list under "fileList" with result code 1.
                    setResult(1,intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Returns false and shows a toast when nothing is selected, whether the list is null or empty.
     */
    private boolean isPass() {
        boolean b = false;
        if(selImageList==null||selImageList.size()==0){
            Toast.makeText(this,"请选择图片",Toast.LENGTH_SHORT).show();
        }else{
            b = true;
        }
        return b;
    }

    //获取文件类型
    private void getFileTYPE() {
        // Cleared first so that a repeat call does not append duplicate menu entries. The SOAP
        // call runs on an io thread, and the results are handled on the main thread.
        list_FileTYPE.clear();
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
                    String SOAP_ADDRESS = Path.get_oaPath();
                    String SOAP_ACTION = "http://tempuri.org/JianLi_FileTypeList";
                    final SoapObject rpc = new SoapObject(WSDL_TARGET_NAMESPACE,
                            "JianLi_FileTypeList");
                    final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The transport is created with a 10000 ms timeout.
                    HttpTransportSE ht = new HttpTransportSE(SOAP_ADDRESS, 10000);
                    ht.debug = true;
                    try {
                        ht.call(SOAP_ACTION, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    if(envelope.getResponse()!=null){
                        // ksoap2 renders an empty response as "anyType{}". It is reported as the
                        // same no-data error as a null response.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole body is passed on, and onNext extracts the
                            // JianLi_FileTypeListResult property from it.
                            SoapObject	soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    }else{
                        subscriber.onError(new Exception("无数据"));
                    }

                } catch (Exception ex) {
                    // Only the maintenance message keeps its text. Every other failure becomes the
                    // generic "error" message, which onError shows as a plain failure toast.
                    if (ex.getMessage() != null && ex.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(ex.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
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
                        // Error messages map to toasts: no data, maintenance, or a general
                        // failure.
                        if (e.getMessage().equals("无数据")) {
                            Toast.makeText(XuanZeFuJianActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(XuanZeFuJianActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(XuanZeFuJianActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        // Each child of the result becomes a Photo holding ID, FileType and
                        // FileGL. The menu opens only when at least one type arrives.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("JianLi_FileTypeListResult");
                        int propertyCount = get_info_listResult.getPropertyCount();

                        for (int w = 0; w < propertyCount; w++) {
                            Photo lb = new Photo();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(w);
                            Log.e("warn", soap2.toString());
                            lb.setID(GongGongLei.getData(soap2.getProperty("ID")));
                            lb.setFileType(GongGongLei.getData(soap2.getProperty("FileType")));
                            lb.setFileGL(GongGongLei.getData(soap2.getProperty("FileGL")));
                            list_FileTYPE.add(lb);
                        }
                        if(list_FileTYPE.size()>0){
                            setFileTYPE_Meau();
                        }
                    }

                });
    }
    /**
     * Anchors the popup at the file-type icon and dims the window to 0.75 while it is open. The
     * dismiss listener restores full opacity.
     */
    private void setFileTYPE_Meau() {
        mPopupMenuView = new PopupMenuView(this);
        mPopupMenuView.setOnMenuClickListener(new OnOptionMenuClickListener3());
        mPopupMenuView.setMenuItems(getFileTYPE_item());
        mPopupMenuView.setSites(3, 1, 0, 2);
        mPopupMenuView.setOrientation(LinearLayout.VERTICAL);//竖直排列
        mPopupMenuView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        mPopupMenuView.show(FJManager_FileType_iv1);
        setBackgroundAlpha(0.75f);
    }
    private List<OptionMenu> getFileTYPE_item() {
        List<OptionMenu> list_yw = new ArrayList<>();
        for (int i = 0; i<list_FileTYPE.size(); i++){
            list_yw.add(new OptionMenu(list_FileTYPE.get(i).getFileType()));
        }
        return list_yw;
    }

    /**
     * Changes the alpha of the whole activity window, not of a single view.
     */
    public void setBackgroundAlpha(float al) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }

    private LocationManager locationManager;
    private AlertDialog builder1;
    private List<Photo> list_FileTYPE = new ArrayList<>();
    //创建菜单选择按钮
    private PopupMenuView mPopupMenuView;
    /**
     * The menu position indexes list_FileTYPE directly. This works because getFileTYPE_item built
     * the menu items in the same order.
     */
    private class OnOptionMenuClickListener3 implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            ZJ_FiletypeID = list_FileTYPE.get(position).getID();
            return true;
        }
    }
    /**
     * Stays empty until a type is picked from the menu. readSoap2 substitutes it for $string5.
     */
    String ZJ_FiletypeID = "";

    /**
     * The positive button starts submitInBackground. The negative button only closes the dialog.
     */
    private void _dialog(String str) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(str);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                submitInBackground();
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
    private MyProgressDialog progressDialog;
    /**
     * Building the XML reads files, and the request is a network call, so both run on a plain
     * thread. The result string reaches the main thread through hanmsg.
     */
    private void submitInBackground() {
        progressDialog = new MyProgressDialog(this,false,"");
        new Thread() {
            @Override
            public void run() {
                super.run();
                String str = readSoap2();
                String resultCode = QueryXmll.queryAddressByPhone(str,
                        XuanZeFuJianActivity.this,
                        "钻机添加附件");
                Message msg = Message.obtain();
                msg.obj = resultCode;
                hanmsg.sendMessage(msg);
            }
        }.start();
    }
    /**
     * Created on the main thread as the activity is constructed, so handleMessage runs there. Only
     * "操作成功" finishes with result 333; any other string closes the progress dialog and leaves the
     * screen open.
     */
    private Handler hanmsg = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            GongGongLei.cancelPD(progressDialog);
            if(((String)msg.obj).equals("操作成功")){
                Intent intent = new Intent();
                setResult(333, intent);
                finish();
            }
        }
    };
    /**
     * Loads the asset template and fills placeholders $string1 to $string9. The backslash escapes
     * the regex dollar sign. The values are used as regex replacement text, where $ and \ have
     * special meaning.
     */
    private String readSoap2() {
        byte[] data = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets()
                    .open("zuanjifujiantianjia.xml");//此处如果不用try catch包裹，会出现异常
            data = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The uploaded file is the one named by the photo field. Its name fills $string3 and its
        // Base64 content fills $string8.
        File	file = new File(photo.getFileUrl());
        String xml = new String(data);
        xml = xml.replaceAll("\\$string1","");
        xml = xml.replaceAll("\\$string2",item.getID());
        xml = xml.replaceAll("\\$string3",file.getName()).replaceAll("\\$string4","");
        xml = xml.replaceAll("\\$string5",ZJ_FiletypeID);
        xml = xml.replaceAll("\\$string6",GongGongLei.getTime1());
        xml = xml.replaceAll("\\$string7",person.getID());
        xml = xml.replaceAll("\\$string8",fileToBase64(file));
        xml = xml.replaceAll("\\$string9",person.getID());
        Log.e("warn",xml);
        return xml;
    }
    ArrayList<ImageItem> images = null;

    /**
     * 把文件编码为Base64形式的数据
     */
    public String fileToBase64(File file) {
        // Reads the file in one read sized by available() and encodes only the bytes actually
        // read. Base64.DEFAULT wraps lines and ends with a newline, so 3 bytes "abc" become
        // "YWJj\n". An empty file gives an empty string, and an open or read failure returns null.
        String base64 = null;
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] bytes = new byte[in.available()];
            int length = in.read(bytes);
            base64 = Base64.encodeToString(bytes, 0, length, Base64.DEFAULT);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }

    /**
     * readSoap2 takes the file from this field, and confirming a delete resets it to null.
     */
    Photo photo = null;


    /**
     * ImagePicker is a process-wide singleton, so these settings also apply to the next screen
     * that opens it. The select limit set here is narrowed again before each launch in
     * onItemClick.
     */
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
        imagePicker.setOutPutX(1000);                        //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);

    }
    /**
     * The grid has four columns. The adapter is given selImageList itself, which later setImages
     * calls hand back.
     */
    private void initWidget() {
        selImageList = new ArrayList<>();
        adapter = new JLImagePickerAdapter(this, selImageList, maxImgCount,dialogControl);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The add tile opens a three-way source dialog. Any other position opens a preview of that
     * item.
     */
    @Override
    public void onItemClick(View view, final int position) {
        switch (position) {
            case IMAGE_ITEM_ADD:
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
                                Intent intent = new Intent(XuanZeFuJianActivity.this, ImageGridActivity.class);
                                // The "TAKE" extra makes ImageGridActivity start the camera
                                // directly instead of showing the grid.
                                intent.putExtra("TAKE", true); // 是否是直接打开相机
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                break;
                            case 1:
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());

                                Intent intent1 = new Intent(XuanZeFuJianActivity.this, ImageGridActivity.class);
                                startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                break;
                            case 2://选择文件，任意文件类型
                                // Without permission, the request is only started and the toast
                                // shown. The file explorer opens on a later tap once access is
                                // held.
                                if (isGrantExternalRW()){
                                    openFileExplorer();
                                }else{
                                    Toast.makeText(XuanZeFuJianActivity.this,"请检查是否开启读写权限",Toast.LENGTH_LONG).show();
                                }
                                break;
                        }
                    }
                }, names);
                break;
            default:
                //打开预览
                if (GongGongLei.ImageUrl(((ArrayList<ImageItem>)adapter.getImages()).get(position).path)) {

                    ArrayList<ImageItem> list_ = new ArrayList<>(adapter.getImages());
                    ArrayList<String> list_1 = new ArrayList<>();
                    int index = GongGongLei.imageIndex(list_, position);

                    for (int i = 0; i < list_.size(); i++) {
                        if (GongGongLei.fileStyle(list_.get(i).path)) {
                            list_.remove(i);
                            i--;
                        } else {
                            list_1.add(list_.get(i).path);
                        }
                    }
                    imageBrower1(list_1, index);
                }else{
                    // Items that are not images open in ShowLocaFile when fileStyle accepts them;
                    // otherwise a toast says the format cannot be opened.
                    if (GongGongLei.fileStyle(((ArrayList<ImageItem>)adapter.getImages()).get(position).path)) {
                        Intent intent = new Intent(XuanZeFuJianActivity.this, ShowLocaFile.class);
                        intent.putExtra("url",((ArrayList<ImageItem>)adapter.getImages()).get(position).path);
                        startActivity(intent);
                    }else{
                        Toast.makeText(XuanZeFuJianActivity.this,"暂不支持打开此格式的附件",Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
    /**
     * ImageShowLoca receives the path list, the starting index and type 0.
     */
    public void imageBrower1(ArrayList<String> urls2,
                             int picindex) {
        Intent intent = new Intent(this,
                ImageShowLoca.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", picindex);
        intent.putExtra("type", 0);
        startActivity(intent);
    }
    /**
     * Always true below API 23. From 23 on, it checks only write access but requests read and
     * write together under request code 1.
     */
    public boolean isGrantExternalRW( ){
        boolean granted = true;
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, 1);
            granted = false;
        }
        return granted;
    }
    /**
     * Any MIME type is allowed, limited to openable content. Starting the activity throws when
     * nothing can handle the intent, and that case shows the toast.
     */
    public void openFileExplorer() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");//选择文件类型
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(intent, 9999);
        } catch (Exception e) {
            Toast.makeText(this, "没有正确打开文件管理器", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Branches on resultCode first. A request code of 9999 is reached only when the result code is
     * neither 1004 nor 1005.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1004) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if(images!=null){
                    // Picked images are not added here; they join selImageList only after
                    // compression, in handler10.
                    compressImages();
                }
            }
        } else if (resultCode == 1005) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if(images!=null){
                    // The preview returns the full edited list, so it replaces the selection
                    // instead of adding to it.
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }else if(requestCode == 9999 ){
            if(data != null){
                Uri uri = data.getData();
                if(uri!=null){
                    FileChooseUtil mFileChooseUtil = FileChooseUtil.getInstance(this);
                    String chooseFilePath = mFileChooseUtil.getChooseFileResultPath(uri);
                    // The content URI is turned into a file path by FileChooseUtil. Unlike picked
                    // images, these files are added without compression or location tags.
                    File file = new File(chooseFilePath);
                    ImageItem photo = new ImageItem();
                    photo.name = file.getName();
                    photo.path = chooseFilePath;
                    selImageList.add(photo);
                    adapter.setImages(selImageList);
                    Log.e("warn",chooseFilePath+"chooseFilePath" + file.getName());
                }
            }
        }
    }
    /**
     * Collects compressor outputs across callbacks, with null standing for a failed image. It is
     * cleared at the start of each compressImages run.
     */
    List<File> list_file = new ArrayList<>();
    /**
     * Sends the paths to Luban, which leaves images under 70 KB uncompressed. The progress dialog
     * opened here is closed in handler10 once every image has been handled.
     */
    private void compressImages(){
        List<String> list = new ArrayList<>();
        list_file.clear();
        for (int i = 0; i<images.size(); i++){
            list.add(images.get(i).path);
        }
        progressDialog = new MyProgressDialog(this, false, "图片压缩中...");
        Luban.with(this)
                .load(list)
                .ignoreBy(70)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        list_file.add(file);
                        // onSuccess or onError runs once per file. The message is sent only when
                        // every picked image has been handled.
                        if(list_file.size()==images.size()){
                            Message msg = Message.obtain();
                            msg.obj="完成";
                            handler10.sendMessage(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Counted as a null file: handler10 keeps that image's original path.
                        onSuccess(null);
                    }
                }).launch();
    }
    /**
     * Runs on the main thread. For each slot it uses the compressed file's path and name when
     * present and keeps the original otherwise. It stamps each image with the current coordinates
     * and address text, then appends all of them to the selection.
     */
    private Handler handler10 = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            GongGongLei.cancelPD(progressDialog);
            for (int i = 0; i<list_file.size(); i++){
                images.get(i).path = list_file.get(i) != null ? list_file.get(i).getPath() : images.get(i).path;
                images.get(i).mCurrentLat = ""+mCurrentLat;
                images.get(i).mCurrentLon = ""+mCurrentLon;
                images.get(i).mAdress = FJManager_position.getText().toString();
                images.get(i).name = list_file.get(i) != null ? list_file.get(i).getName() : images.get(i).name;
            }
            selImageList.addAll(images);
            adapter.setImages(selImageList);
        }
    };
    private LocationClientOption mOption;
    /**
     * The full set of location permissions. The local permissions1 in initPermission shadows this
     * field and holds only the ones still missing.
     */
    private String[] permissions1 = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    private static String[] PERMISSIONS_STORAGE1 =
            {Manifest.permission.READ_CONTACTS, };
    /**
     * When the checker returns an empty array, nothing is missing and location starts at once.
     * Otherwise only the missing permissions are requested.
     */
    private void initPermission(String[] permissions) {
        String[] permissions1 = CheckPermissionUtils.checkPermission(XuanZeFuJianActivity.this, permissions);
        if (permissions1.length == 0) {
            getLocationClientOption();

        } else {
            chechVersion(permissions1);
        }
    }
    /**
     * The request emits one Boolean for the whole set. A denial shows a toast and asks again while
     * the system still allows asking for a missing location permission.
     */
    private void chechVersion(String[] permissions) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(permissions)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            getLocationClientOption();
                        } else {
                            Toast.makeText(XuanZeFuJianActivity.this, getString(R.string.selectPower), Toast.LENGTH_SHORT).show();
                            // Retries with the full set held in the field. The loop stops once the
                            // permissions are granted or asking again is no longer allowed.
                            if (CheckPermissionUtils.canAskAgain(XuanZeFuJianActivity.this, XuanZeFuJianActivity.this.permissions1)) {
                                initPermission(XuanZeFuJianActivity.this.permissions1);
                            }

                        }

                    }
                });
    }

    private LocationClient client;
    /**
     * Stays 0.0 until a fix is accepted with GPS on. Confirm and handler10 read the latest values.
     */
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    private Double lastX = 0.0;
    /**
     * The scan span of 2000 ms makes the client report repeatedly instead of once.
     * setIsNeedLocationDescribe is called twice, and the later false is what applies. The listener
     * is registered before start so the first fix is not missed.
     */
    public void getLocationClientOption() {
        mOption = new LocationClientOption();
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        mOption.setCoorType("bd09ll");//可选，默认gcj02，设置返回的定位结果坐标系
        mOption.setScanSpan(2000);//可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的
        mOption.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
        mOption.setIsNeedLocationDescribe(true);//可选，设置是否需要地址描述
        mOption.setNeedDeviceDirect(true);//可选，设置是否需要设备方向结果
        mOption.setLocationNotify(true);//可选，默认false，设置是否当GPS有效时按照1S1次频率输出GPS结果
        mOption.setIgnoreKillProcess(true);//可选，默认true，定位SDK内部是一个service，并放到了独立进程。设置是否在stop的时候杀死这个进程，默认不杀死
        mOption.setIsNeedLocationDescribe(false);//可选，默认false，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
        mOption.setIsNeedLocationPoiList(false);//可选，默认false，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        mOption.SetIgnoreCacheException(false);//可选，默认false，设置是否收集CRASH信息，默认收集
        mOption.setOpenGps(true);//可选，默认false，设置是否开启Gps定位
        mOption.setIsNeedAltitude(false);//可选，默认false，设置定位时是否需要海拔信息，默认不需要，除基础定位版本都可用
        mOption.setEnableSimulateGps(true);
        client = new LocationClient(this);
        client.setLocOption(mOption);

        client.registerLocationListener(BDAblistener);
        client.start();
    }
    /**
     * Each fix is used only while the GPS provider is on; otherwise isLocation shows the prompt
     * and the fix is discarded. The address reaches the view through mHandler.
     */
    private BDAbstractLocationListener BDAblistener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {

            if (isLocation()) {

                mCurrentLat = location.getLatitude();
                mCurrentLon = location.getLongitude();
                AddrStr = location.getAddrStr();
                Log.e("warn",mCurrentLat+"mCurrentLat"+mCurrentLon+"mCurrentLon"+location.getAddrStr());
                Message message  = new Message();
                message.obj  = AddrStr;
                mHandler.sendMessage(message);
            }
        }
    };
    /**
     * Puts the address text of the latest fix into FJManager_position. Confirm and handler10 later
     * copy that text into each item.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String str = (String) msg.obj;
            FJManager_position.setText(str);
        }
    };
    private String AddrStr = "";
    /**
     * Fixes arrive every 2 s, so the prompt comes back on the next fix after a cancel while GPS
     * stays off. A prompt that is showing is dismissed as soon as GPS is on again.
     */
    private boolean isLocation() {
        boolean b = true;
        if (!isGpsEnabled()) { //没有打开位置信息时
            if (builder1 != null) {
                if (!builder1.isShowing()) {
                    setBuilder1();
                }
            } else {
                setBuilder1();
            }
            b = false;

        } else {

            if (builder1 != null) {
                if (builder1.isShowing()) {
                    builder1.dismiss();
                }
            }
        }
        return b;
    }
    /**
     * Checks only the GPS provider. Network location alone counts as disabled.
     */
    private boolean	isGpsEnabled() {
        locationManager = ((LocationManager) getSystemService(Context.LOCATION_SERVICE));
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
    /**
     * Reuses an address-dialog layout and hides two of its text views. The settings screen is
     * started with request code 1315; onActivityResult has no branch for it, and the next fix
     * re-checks GPS.
     */
    private void setBuilder1() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder1 = builder.create();
        View	view = LayoutInflater.from(this).inflate(
                R.layout.dituxuanjielu_layout,null);
        builder1.setView(view);
        TextView street_name = (TextView) view
                .findViewById(R.id.street_name);
        TextView street_show = (TextView) view
                .findViewById(R.id.street_show);
        TextView tel_nei = (TextView) view
                .findViewById(R.id.tel_nei);
        tel_nei.setVisibility(View.GONE);
        street_name.setVisibility(View.GONE);

        Button cancel = (Button) view.findViewById(R.id.street_cancel);
        Button	_sure =	(Button) view
                .findViewById(R.id.street_sure);
        _sure.setText("去设置");
        street_show.setText("请开启GPS/位置信息");
        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder1.dismiss();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                //此为设置完成后返回到获取界面
                startActivityForResult(intent,1315);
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
     * The listener is unregistered before the client is stopped. super.onDestroy runs last.
     */
    @Override
    protected void onDestroy() {
        if(BDAblistener!=null&&client!=null){
            client.unRegisterLocationListener(BDAblistener);
        }
        if (client != null && client.isStarted()) {
            client.stop();
        }
        super.onDestroy();
    }
}
