/*
 * Attaches one photo of a chosen attachment type to a record and submits it as a SOAP request. On
 * start it reads the person and item extras, sets up a one-image picker grid, and asks for
 * location permission so the location client can fill the latitude, longitude and address fields.
 * A picked image is compressed and, through handler10, becomes the photo field. The type menu is
 * fetched from a web service on the first tap. Confirm checks photo and type, builds the request
 * from an asset template on a worker thread, and finishes with result code 333 when the reply is
 * the success text.
 */
package com.belrivia.wyp.oa;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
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

import bean.Bitmaptype;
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
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.MyLocationData;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.tbruyelle.rxpermissions.RxPermissions;

import imagepickerdemo.SelectDialog;
import imagepickerdemo.imageloader.GlideImageLoader;
import imagepickerdemo.wxdemo.ImagePickerAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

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

public class ZuanJingFile extends AppCompatActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener{
    private static String[] PERMISSIONS_STORAGE1 = {"android.permission.READ_CONTACTS"};
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.ZJ_Filetype)
    TextView ZJ_Filetype;
    @InjectView(R.id.ZJ_FileType_iv1)
    ImageView ZJ_FileType_iv;//附件类型旁边箭头
    /**
     * Built once by setFileTYPE_Meau after the first non-empty type load; while it is null, a tap
     * on the type label fetches the list instead of showing a menu.
     */
    private PopupMenuView mPopupMenuView;//附件类型菜单


    /**
     * Filled by getFileTYPE in server order; a menu position indexes straight into this list, so
     * the list and the menu must stay in step.
     */
    private List<ListBean> list_FileTYPE=new ArrayList<>();//附件类型存储类
    /**
     * Empty until a menu item is picked; isPass treats the empty string as no type chosen.
     */
    String ZJ_FiletypeID="";            //类型id

    private MyProgressDialog progressDialog;

    private ListBean   person;
    private ListBean item;
    private Intent mIntent;
    private Bitmap myBitmap = null;
    private MyLocationData locData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is inflated and before the location client is created in init.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.zuanjinfile_layout);
        // Must follow setContentView so the bound ids exist in the inflated layout; init then
        // relies on the bound views.
        ButterKnife.inject(this);
        init();
    }

    /**
     * Order matters: views are bound before this runs, the picker is configured before the grid
     * adapter is built, and permissions come last because granting them starts location.
     */
    private void init() {
        btn_add_HuaXiao.setText("确定");
        tvMainTitle.setText("添加附件");
        // Both extras are optional here, but readSoap2 later reads person.getID() and
        // item.getID(), so a submission needs both to have been passed in.
        if(getIntent().getSerializableExtra("person")!=null){
            person=(ListBean) getIntent().getSerializableExtra("person");
        }
        if (getIntent().getSerializableExtra("item")!=null){
            item=(ListBean)getIntent().getSerializableExtra("item");
        }

        initImagePicker();
        initWidget();
        // Asked on every start; the location client starts only once both coarse and fine location
        // are granted.
        initPermission(permissions1);
    }
    @OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao,R.id.ZJ_Filetype})
    public void onClick(View view) {
        switch (view.getId()) {
            case  R.id.iv_title_back:finish();break;
            case  R.id.btn_add_HuaXiao:       //确定
                // Submission goes through a confirmation dialog; only its positive button starts
                // the upload.
                if (isPass()){
                    _dialog("确定提交么");
                }
                break;
            case  R.id.ZJ_Filetype:  //附件类型
                // The first tap loads the types and shows the menu when they arrive; later taps
                // reuse the built menu without reloading.
                if(mPopupMenuView!=null){
                    mPopupMenuView.show(ZJ_FileType_iv);
                    // Dims the window to 0.75 while the menu is open; the menu's dismiss listener
                    // restores 1.0.
                    setBackgroundAlpha(0.75f);
                }else{
                    getFileTYPE();
                }
                break;
        }
    }
    /**
     * Returns true only when a compressed photo exists and a type id is set; the photo is checked
     * first, so with both missing only the photo toast appears.
     */
    private boolean isPass() {
        if (photo == null) {
            Toast.makeText(ZuanJingFile.this, "请选择图片", Toast.LENGTH_SHORT).show();
        } else if (ZJ_FiletypeID.equals("")) {
            Toast.makeText(ZuanJingFile.this, "请选择附件类型", Toast.LENGTH_SHORT).show();
        }else{
            return true;
        }
        return false;
    }

    private void getFileTYPE(){
        // Cleared before each load so a retry after a failed or empty load does not append
        // duplicate records.
        list_FileTYPE.clear();
        progressDialog=new MyProgressDialog(ZuanJingFile.this,false,"");
        // The SOAP call runs on the io scheduler; results are delivered on the main thread, where
        // the list, the menu and the toasts are touched.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {

                try {
                    String nameSpace = "http://tempuri.org/";         //命名空间
                    String endPoint = Path.get_oaPath();     //访问地址
                    String methodName = "KanCha_State_List";                //访问方法
                    String soapAction = "http://tempuri.org/" + methodName;     //soapaction

                    SoapObject rpc = new SoapObject(nameSpace, methodName); //生成SoapObject
                    // VER10 is ksoap2's SOAP 1.0 envelope version. dotNet switches to the encoding a
                    // .NET service expects.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10); //用来编码SoapObject对象，SoapObject 必须打包才能传输
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The HTTP call times out after 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);        //新建底层调用对象，call它来访问webservice
                    ht.debug = true;
                    try {
                        // A transport failure is reported as the generic "error" message.
                        ht.call(soapAction, envelope);
                    } catch (Exception E) {
                        subscriber.onError(new Exception("error"));
                    }
                    if (envelope.getResponse() != null) {     //返回值不为空
                        // The string form anyType{} marks an empty result and is mapped to the
                        // same no-data message as a null response.
                        if (envelope.getResponse().toString().equals("anyType{}")) {//返回值为空数据
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // bodyIn is emitted rather than getResponse, so onNext has to unwrap
                            // the KanCha_State_ListResult property itself.
                            SoapObject soapResponse = (SoapObject) envelope.bodyIn;//子类型也是SoapObject
                            subscriber.onNext(soapResponse);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                }catch (Exception e){
                    // Only the maintenance message keeps its text; any other exception is
                    // collapsed into "error".
                    if (e.getMessage()!=null && e.getMessage().equals("服务器维护中")){
                        subscriber.onError(new Exception(e.getMessage()));
                    }else{
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
                GongGongLei.cancelPD(progressDialog);
            }

            @Override
            public void onError(Throwable e) {
                GongGongLei.cancelPD(progressDialog);
                // The message picks the toast: no data, maintenance (contact the administrator),
                // or generic failure. Putting the constant first lets equals tolerate a null
                // message.
                if ("无数据".equals(e.getMessage())){
                    Toast.makeText(ZuanJingFile.this,"暂无数据",Toast.LENGTH_SHORT).show();
                } else if (e.getMessage()!=null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(ZuanJingFile.this,"获取信息失败,请联系管理员",Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(ZuanJingFile.this,"获取信息失败",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(SoapObject result) {
                GongGongLei.cancelPD(progressDialog);
                // Each child of this result is one type record whose ID, StateName and OrderIndex
                // properties are passed through GongGongLei.getData into a ListBean.
                SoapObject Result = (SoapObject) result.getProperty("KanCha_State_ListResult");
                int propertyCount1 = Result.getPropertyCount();

                for (int i = 0; i < propertyCount1; i++) {
                    ListBean lb = new ListBean();
                    SoapObject property1 = (SoapObject) Result.getProperty(i);
                    Log.e("warn",property1.toString());
                    lb.setID(GongGongLei.getData(property1.getProperty("ID")));   //类型名称ID
                    lb.setStateName(GongGongLei.getData(property1.getProperty("StateName")));   //类型名称
                    lb.setOrderIndex(GongGongLei.getData(property1.getProperty("OrderIndex")));


                    list_FileTYPE.add(lb);
                }
                // With zero records no menu is built, so mPopupMenuView stays null and the next
                // tap on the label retries the load.
                if(list_FileTYPE.size()>0){
                    setFileTYPE_Meau();
                }
            }
        });
    }

    private void setFileTYPE_Meau(){//菜单弹出

        // Items come from list_FileTYPE in list order, which is what lets the click listener map a
        // position back to a record.
        mPopupMenuView=new PopupMenuView(this);
        mPopupMenuView.setOnMenuClickListener(new OnOptionMenuClickListener3());
        mPopupMenuView.setMenuItems(getFileTYPE_item());
        mPopupMenuView.setSites(3,1,0,2);
        mPopupMenuView.setOrientation(LinearLayout.VERTICAL);
        // Restores full window opacity however the menu closes.
        mPopupMenuView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
        // Anchored to the arrow image, like the later taps in onClick.
        mPopupMenuView.show(ZJ_FileType_iv);
        setBackgroundAlpha(0.75f);
    }
    private class OnOptionMenuClickListener3 implements OptionMenuView.OnOptionMenuClickListener{//附件类型


        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            // The position equals the list index because getFileTYPE_item adds one item per record
            // in list order; the label shows the title and the id is kept for submission.
            ZJ_Filetype.setText(menu.getTitle());
            ZJ_FiletypeID=list_FileTYPE.get(position).getID();
            return true;
        }
    }
    private List<OptionMenu> getFileTYPE_item(){//附件类型菜单项
        List<OptionMenu> list_yw=new ArrayList<>();
        for (int i=0;i<list_FileTYPE.size();i++){
            list_yw.add(new OptionMenu(list_FileTYPE.get(i).getStateName()));//设置菜单项
        }
        return list_yw;
    }

    /**
     * Sets alpha on the whole activity window through its layout params: 0.75 while a menu is
     * open, 1.0 otherwise.
     */
    public void setBackgroundAlpha(float al){//设置窗口透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }


    /**
     * The negative button only dismisses, so nothing is submitted.
     */
    private void _dialog(String str) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ZuanJingFile.this);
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





    /**
     * Runs on the main thread once the worker posts the reply string. Only the exact success text
     * closes the screen with result code 333 for the caller; any other reply just hides the
     * progress dialog.
     */
    private  Handler hanmsg=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            GongGongLei.cancelPD(progressDialog);
            if (((String)msg.obj).equals("操作成功")){
                Intent intent=new Intent();
                setResult(333,intent);
                finish();
            }
        }
    };
    /**
     * Building the request reads and Base64-encodes the image file and then makes the network
     * call, so it runs on a plain thread and hands the result to hanmsg.
     */
    private void submitInBackground(){
        progressDialog=new MyProgressDialog(ZuanJingFile.this,false,"");
        new Thread(){
            @Override
            public void run() {
                super.run();
                String str=readSoap2();
                // QueryXmll.queryAddressByPhone receives the filled envelope, this activity and an
                // operation label; the string it returns is what hanmsg compares with the success
                // text.
                String resultCode= QueryXmll.queryAddressByPhone(str,ZuanJingFile.this,"钻机添加附件");
                Message msg=Message.obtain();
                msg.obj=resultCode;
                hanmsg.sendMessage(msg);
            }
        }.start();
    }
    /**
     * Loads the SOAP envelope template from assets and substitutes each placeholder with the item
     * and person IDs, the chosen type id, the current time, the file as Base64, and the last
     * located address and coordinates.
     */
    private String readSoap2(){

        byte[] data = null;    //定义一个字节数组
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("zuanjifujiantianjia1.xml");    //获取文件的字节流
            data = StreamTool.read(in);      //把字节流转换成字节数组
        } catch (Exception e) {
            e.printStackTrace();
        }
        // photo is set here because submission starts only after isPass has passed.
        File file=new File(photo.getFileUrl());
        String soap = new String(data);         //把字节数组转换成字符串
        // replaceAll takes a regex, so the dollar sign in each placeholder is escaped to match it
        // literally.
        soap = soap.replaceAll("\\$string1", "");
        soap = soap.replaceAll("\\$string2", item.getID());   //父ID
        soap = soap.replaceAll("\\$string3", file.getName());   //文件名
        soap = soap.replaceAll("\\$string4", "");
        soap = soap.replaceAll("\\$string5",ZJ_FiletypeID);   //文件类型
        soap = soap.replaceAll("\\$string6", GongGongLei.getTime1());   //创建时间
        soap = soap.replaceAll("\\$string7", person.getID());    //操作人ID
        soap = soap.replaceAll("\\$string8", fileToBase64(file));    //文件流
        soap = soap.replaceAll("\\$string9", person.getID());    //创建人
        // The address falls back to empty when none was received; the coordinates stay 0.0 until
        // the first fix, for example mCurrentLon+"" gives "0.0".
        soap = soap.replaceAll("\\$ZKF1", AddrStr == null ? "" : AddrStr);    //地址位置
        soap = soap.replaceAll("\\$ZKF2", mCurrentLon+"");    //经度
        soap = soap.replaceAll("\\$ZKF3", mCurrentLat+"");    //纬度
        Log.e("warn",soap);
        return soap;
    }
    /**
     * Sizes the buffer with available(), which for a local file stream is the remaining file
     * length, and encodes the bytes read; returns null if the file cannot be opened or read.
     * Base64.DEFAULT inserts line breaks into the output.
     */
    public String fileToBase64(File file) {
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
            // Once the stream is opened, it is closed on every path.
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

    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    private ImagePickerAdapter adapter;
    private ArrayList<ImageItem> selImageList;
    /**
     * One image at most; used both as the picker's select limit and as the adapter's capacity.
     */
    private int maxImgCount = 1;
    /**
     * onItemClick treats this position as the add tile; any other position opens the preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;

    @InjectView(R.id.fle_gridview)
    RecyclerView recyclerView;



    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(maxImgCount);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }
    private void initWidget() {
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount,dialogControl);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }
    /**
     * Deleting a grid image also clears photo, so isPass blocks submission until a new image is
     * picked and compressed.
     */
    private ImagePickerAdapter.IDialogControl dialogControl=new ImagePickerAdapter.IDialogControl() {
        @Override
        public void onShowDialog() {
        }

        @Override
        public void getPosition(View view, final int position) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ZuanJingFile.this);
            builder.setTitle("提示");
            builder.setMessage("要删除这张照片吗？");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    selImageList.remove(position);
                    adapter.setImages(selImageList);
                    photo=null;
                }
            });
            builder.show();
        }
    };

    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        // Not shown once the activity is finishing, though the dialog is still returned to the
        // caller.
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            case IMAGE_ITEM_ADD:
                // Only the camera entry is listed, so only position 0 can come back from this
                // dialog.
                List<String> names = new ArrayList<>();
                names.add("拍照");
                showDialog(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Each branch sets the picker limit to capacity minus current count, for
                        // example 1 - 0 = 1 when the grid is empty.
                        switch (position) {
                            case 0: // 直接调起相机
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent = new Intent(ZuanJingFile.this, ImageGridActivity.class);
                                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                break;
                            case 1:
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent1 = new Intent(ZuanJingFile.this, ImageGridActivity.class);
                                startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                break;
                            default:
                                break;
                        }
                    }
                }, names);
                break;
            // The preview gets the adapter's current list and the tapped index; deletions made
            // there come back as RESULT_CODE_BACK in onActivityResult.
            default:
                //打开预览
                Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
         super.onActivityResult(requestCode, resultCode, data);
        // Results are told apart by result code first and by request code second.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS)  {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // Only the first picked image is compressed, matching the one-image limit; images
                // is kept in the field so handler10 can rewrite its path later.
                images = (ArrayList<com.lzy.imagepicker.bean.ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images!=null){
                    compressImage(images.get(0).path);
                }

            }
        }else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                 images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    // The preview's returned list replaces the grid contents; an empty or missing
                    // list also clears photo.
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    if (images.size()==0) {
                        photo=null;
                    }
                }else {
                    photo=null;
                }
            }
        }
    }

    /**
     * Holds the latest picker result; handler10 reads images.get(0) when compression finishes, so
     * it must still be set at that point.
     */
    ArrayList<ImageItem> images = null;
    List<Bitmaptype> Bitmap_list = new ArrayList<>();
    private String XMSZD_ID = null;
    private int rescode = -1;
    private int num = 0;
    ArrayList<ImageItem> images1 = new ArrayList<>();

    List<File> list_file = new ArrayList<>();



    /**
     * The compressed image to upload; null means nothing is selected. isPass checks it and
     * readSoap2 reads its path.
     */
    Photo photo = null;



    /**
     * Created on the main thread, so the compression result is applied there. It records the file
     * as photo, points the picked item at the compressed path so grid and upload use the same
     * file, and adds the item to the grid.
     */
    private Handler handler10 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            GongGongLei.cancelPD(progressDialog);
            File file = (File) msg.obj;
            photo=new Photo();
            photo.setFileName(file.getName());
            photo.setFileUrl(file.getPath());
            images.get(0).path = file.getPath();
            selImageList.addAll(images);
            adapter.setImages(selImageList);
        }
    };


    /**
     * Both coarse and fine location; only the ones still missing get requested.
     */
    private String[] permissions1={Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION};
    private void initPermission(String[] permissions1) {
        // Returns the permissions not yet granted, so an empty array means location can start at
        // once.
        String[] permissions = CheckPermissionUtils.checkPermission(this, permissions1);
        if (permissions.length == 0) {
            getLocationClientOption();
        } else {
            chechVersion(permissions);
        }
    }
    private void chechVersion(String[] permissions) {
        // RxPermissions emits one Boolean for the whole set, true only when every permission was
        // granted; any denial shows a toast and closes the activity.
        RxPermissions rxPermissions = new RxPermissions(ZuanJingFile.this);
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
                            //授权
                            getLocationClientOption();
                        } else {
                            Toast.makeText(ZuanJingFile.this, "权限被拒绝，无法使用该功能", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
    }
    private LocationClient client;
    private LocationClientOption mOption;//配置定位SDK各配置参数，比如定位模式、定位时间间隔、坐标系类型等
    public void getLocationClientOption(){
        // The progress dialog created here is dismissed by the first location callback.
        progressDialog=new MyProgressDialog(ZuanJingFile.this,false,"");
        mOption= new LocationClientOption();
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式：高精度
        mOption.setCoorType("bd09ll");//设置返回的定位结果坐标系
        // Asks for a fix every 2000 ms, so onReceiveLocation keeps firing and the fields follow
        // the latest position until onDestroy stops the client.
        mOption.setScanSpan(2000);//设置发起定位请求的间隔(ms)
        mOption.setIsNeedAddress(true);//设置需要地址信息
        mOption.setIsNeedLocationDescribe(true);//设置是否需要地址描述
        mOption.setNeedDeviceDirect(true);//设置是否需要设备方向结果
        mOption.setLocationNotify(true);//设置是否当gps有效时输出GPS结果
        mOption.setIgnoreKillProcess(true);//设置stop时不杀死定位SDK进程
        // Overrides the earlier setIsNeedLocationDescribe(true); the last call wins.
        mOption.setIsNeedLocationDescribe(false);//设置是否需要位置语义化结果
        mOption.setIsNeedLocationPoiList(false);//设置是否需要POI结果
        mOption.SetIgnoreCacheException(false);//设置是否忽略收集CRASH信息
        mOption.setOpenGps(true);//设置是否开启Gps定位
        mOption.setIsNeedAltitude(false);//设置定位时是否需要海拔信息
        mOption.setEnableSimulateGps(true);//设置是否需要过滤GPS仿真结果
        client = new LocationClient(this);//声明LocationClient类
        client.setLocOption(mOption);
        client.registerLocationListener(BDAblistener);   //注册监听函数
        client.start();

    }

    /**
     * Read by readSoap2 at submit time; stays 0.0 until a fix arrives while GPS is on.
     */
    private double mCurrentLat =0.0;//纬度
    private double mCurrentLon = 0.0;//经度
    private int mCurrentDirection = 0;//当前方向
    private String AddrStr="";
    private String CityStr="";//城市


    private BDAbstractLocationListener BDAblistener=new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            GongGongLei.cancelPD(progressDialog);
            // Every callback rechecks the GPS provider; while it is off the fix is discarded and
            // the settings prompt is shown, so the coordinates update only while GPS is on.
            if (isLocation()){//GPS是否打开
                mCurrentLat = location.getLatitude();
                mCurrentLon = location.getLongitude();
                CityStr=location.getCity();
                AddrStr=location.getAddrStr();
                Log.e("warn",mCurrentLat+"mCurrentLat"+mCurrentLon+"mCurrentLon"+location.getAddrStr());
                Message message=new Message();
                message.obj=location;
                mHandler.sendMessage(message);
            }

        }
    };
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);

        }
    };
    private LocationManager lm;//位置类
    private AlertDialog builder1;
    /**
     * Keeps at most one GPS prompt up at a time: a new one is built only when none exists or the
     * last one is no longer showing. When GPS is on, any open prompt is closed.
     */
    private boolean isLocation(){//GPS是否打开，未打开时提示去设置
        if (!isDW()){//判断GPS是否打开了
            if(builder1!=null){
                if(!builder1.isShowing()){
                    setBuilder1();
                }
            }else{
                setBuilder1();
            }
            return false;
        }else{
            if(builder1!=null && builder1.isShowing()){
                builder1.dismiss();
            }
            return true;
        }
    }

    private boolean isDW(){//判断GPS是否打开
        // Checks only the GPS provider; an enabled network provider does not count.
        lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
    private void setBuilder1(){//提示开启GPS
        builder1 = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dituxuanjielu_layout, null);
        builder1.setView(view);
        TextView street_name=(TextView) view.findViewById(R.id.street_name);
        TextView street_show=(TextView) view.findViewById(R.id.street_show);
        Button street_cancel=(Button) view.findViewById(R.id.street_cancel);
        Button street_sure=(Button) view.findViewById(R.id.street_sure);

        street_sure.setText("去设置");
        street_show.setText("请开启GPS/位置信息进行定位");

        street_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder1.dismiss();
                // After the user returns from system location settings, the next periodic callback
                // checks GPS again.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 1315);
            }
        });
        street_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder1.dismiss();
            }
        });
        builder1.show();
    }
    @Override
    protected void onDestroy() {
        // The listener is unregistered and the client stopped before super.onDestroy, so no
        // further location callbacks reach this activity.
        if(BDAblistener!=null && client!=null){
            client.unRegisterLocationListener(BDAblistener);
        }
        if(client!=null && client.isStarted()){
            client.stop();
        }
        super.onDestroy();
    }
    private void compressImage(String PathUrl) {//图片压缩
        // Dismissed by handler10 on success or in onError on failure.
        progressDialog=new MyProgressDialog(ZuanJingFile.this,false,"图片压缩中...");
        // Luban's ignoreBy(50) leaves images up to 50 KB uncompressed, and launch runs the
        // compression asynchronously.
        Luban.with(this)
                .load(PathUrl)
                .ignoreBy(50)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }
                    @Override
                    public void onSuccess(File file) {
                        // The file is handed to handler10 by message so photo and the grid are
                        // updated on the main thread.
                        Message msg = Message.obtain();
                        msg.obj = file;
                        handler10.sendMessage(msg);
                    }
                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progressDialog);
                        Toast.makeText(ZuanJingFile.this, "图片压缩失败", Toast.LENGTH_SHORT).show();
                    }
                }).launch();
    }
}
