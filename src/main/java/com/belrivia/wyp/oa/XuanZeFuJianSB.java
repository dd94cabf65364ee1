/*
 * Screen that either lets the user attach one photo with a description and a located address, or
 * shows a saved attachment read-only, chosen by the "xq" intent extra. In add mode the shared
 * image picker and a one-column adapter are set up and location permissions are checked. After
 * that the location client fills the address label through mHandler. A picked image is compressed
 * with Luban, and handler10 builds photo from the compressed file on the main thread. The confirm
 * button returns photo with result code 10010. In detail mode a Photo from the "item" extra fills
 * the fields, and its file opens in an image viewer or a browser.
 */
package com.belrivia.wyp.oa;

import Adapter.ImagePickerAdapter1;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.CheckPermissionUtils;
import bean.GongGongLei;
import bean.Photo;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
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
import java.util.ArrayList;
import java.util.List;

import velbefen.ImageShowLoca;

import rx.Observer;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import utils.MyProgressDialog;

public class XuanZeFuJianSB extends AppCompatActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener{
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.iv_description)
    EditText iv_description;//现场描述
    @InjectView(R.id.address_pos)
    TextView address_pos;//地址
    @InjectView(R.id.JHRW_RecyclerView)
    RecyclerView recyclerView;
    @InjectView(R.id.address_pos_Rl)
    RelativeLayout address_pos_Rl;//定位
     @InjectView(R.id.SBGZL_IVSShow1)
     TextView SBGZL_IVSShow1;
    @InjectView(R.id.file_addf)
    TextView file_addf;
    @InjectView(R.id.SBGZL_IVSShow_iv)
    ImageView SBGZL_IVSShow_iv;
    /**
     * Photo shown in detail mode, read again by openFile and by the location click. It stays null
     * in add mode, which makes openFile return at once.
     */
    Photo ph=null;
     /**
      * Mode extra read in init and compared with the add (添加) and detail (详情) strings both there
      * and in onClick.
      */
     String xq="";
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Position value that onItemClick treats as a request to pick a new image. Any other position
     * opens the preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    private ImagePickerAdapter1 adapter;
    /**
     * Image cap, given to the adapter and to the picker. Before each pick the picker limit is
     * maxImgCount minus the current list size, e.g. 1 - 0 = 1.
     */
    private int maxImgCount=1;
    /**
     * selImageList is the list the adapter shows. images is the latest picker result, kept between
     * onActivityResult and handler10, which rewrites its first item's path.
     */
    private ArrayList<ImageItem> selImageList;
    private ArrayList<ImageItem> images;
    /**
     * Delete confirmation handed to the adapter. On confirm it removes the item at position,
     * pushes the list back to the adapter and clears photo, so the confirm button is blocked until
     * a new image is compressed.
     */
    private ImagePickerAdapter.IDialogControl dialogControl = new ImagePickerAdapter.IDialogControl() {
        @Override
        public void onShowDialog() {
        }
        @Override
        public void getPosition(View view, final int position) {
            AlertDialog.Builder builder = new AlertDialog.Builder(XuanZeFuJianSB.this);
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


    /**
     * setContentView must come before ButterKnife.inject, because injection finds the views in the
     * content view, and init needs the bound fields.
     */
    protected void onCreate( @Nullable Bundle savedInstanceState) { super.onCreate(savedInstanceState);
        setContentView(R.layout.shangbaogongzuoliangphoto_layout);
        ButterKnife.inject(this);
        init();
    }

    /**
     * Sets the titles and then branches on xq. Any exception in either branch is only logged,
     * which leaves the screen partly set up.
     */
    private void init() {
        try {
            tvMainTitle.setText("添加附件");
            btn_add_HuaXiao.setText("确定");
            xq=getIntent().getStringExtra("xq");
            if (xq.equals("添加")){
                    initImagePicker();
                    initWidget();
                    // Location starts only after the permission check: either directly, or after
                    // the runtime request is granted.
                    initPermission(permissions1);
                   btn_add_HuaXiao.setVisibility(View.VISIBLE);
            }else if(xq.equals("详情")){
                tvMainTitle.setText("附件详情");
                btn_add_HuaXiao.setVisibility(View.INVISIBLE);
                recyclerView.setVisibility(View.GONE);
                file_addf.setVisibility(View.GONE);
                // The detail fields stay empty when no "item" extra was passed.
                if (getIntent().getSerializableExtra("item") != null) {
                    ph=(Photo)getIntent().getSerializableExtra("item");
                    iv_description.setText(ph.getIv_description());
                    address_pos.setText(ph.getAddress_pos());
                    iv_description.setEnabled(false);
                    SBGZL_IVSShow1.setVisibility(View.GONE);
                    SBGZL_IVSShow_iv.setVisibility(View.VISIBLE);
                    // An empty latitude string means no saved position. 0.00 is stored in that
                    // case, which matches the confirm branch, where 0.00 becomes empty strings
                    // again.
                    if (!ph.getmCurrentLat().equals("")){
                        mCurrentLat=Double.valueOf(ph.getmCurrentLat());
                        mCurrentLon=Double.valueOf(ph.getmCurrentLon());
                    }else {
                        mCurrentLat=0.00;
                        mCurrentLon=0.00;
                    }


                    // Loads the same file twice: once straight into the view, and once as a Bitmap
                    // so its size can set the view's height.
                    Glide.with(this).load(ph.getFileUrl()).into(SBGZL_IVSShow_iv);
                    Glide.with(this).load(ph.getFileUrl()).asBitmap().into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                            bitmap_=bitmap;
                            // Keeps the image's aspect ratio at the computed width. For example, a
                            // devicewidth of 960 and a 2000x1500 bitmap give 960*1500/2000 = 720.
                            // Integer division drops any fraction.
                            int devicewidth=GongGongLei.getScreenWidth(XuanZeFuJianSB.this)- GongGongLei.dip2px(40,XuanZeFuJianSB.this);
                            int deviceheight=devicewidth*bitmap.getHeight()/bitmap.getWidth();
                            GongGongLei.setLinearLayoutHeight(SBGZL_IVSShow_iv,deviceheight);

                        }
                    });
                }
            }

        } catch (Exception e) {
              Log.e("warn",e.getMessage()+"e.getMessage()");

        }
    }

    /**
     * Bitmap from the detail-mode load. It is only referenced here, and onDestroy drops the
     * reference.
     */
    Bitmap bitmap_;
    /**
     * One handler for all bound clicks, dispatched by view id. Ids without a case, such as
     * pos_btn1, fall to default.
     */
    @OnClick({R.id.address_pos_Rl, R.id.iv_title_back, R.id.btn_add_HuaXiao,R.id.SBGZL_IVSShow_iv,R.id.pos_btn1,R.id.SBGZL_IVSShow1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Confirm works only once handler10 has built photo. The description, the address
                // label and the coordinates are copied into photo just before it is returned.
                if (isPopPass()) {
                    photo.setIv_description(iv_description.getText().toString());
                    photo.setAddress_pos(address_pos.getText().toString());
                    //接收地址定位参数
                    if (mCurrentLat==0.00){
                        photo.setmCurrentLat("");
                        photo.setmCurrentLon("");
                    }else {
                        photo.setmCurrentLat(""+mCurrentLat);
                        photo.setmCurrentLon(""+mCurrentLon);
                    }
                    Intent intent = new Intent();
                    intent.putExtra("photo", photo);
                    // The caller has to check for result code 10010 to receive the "photo" extra.
                    setResult(10010, intent);
                    finish();
                }
                break;

            // In add mode the current coordinates, still 0 before any fix, are wrapped in a new
            // Photo for the position screen. In detail mode the saved Photo is sent only when its
            // longitude is neither empty nor "0.0", which is the text that ""+0.0 produces.
            case R.id.address_pos_Rl:
                if (xq.equals("添加")) {
                    Photo ph=new Photo();
                    ph.setmCurrentLat(""+mCurrentLat);
                    ph.setmCurrentLon(""+mCurrentLon);
                    Intent intent = new Intent(this, SBGZL_Position.class);
                    intent.putExtra("pos",ph);
                    startActivity(intent);
                }else if (xq.equals("详情")){
                    if ( !ph.getmCurrentLon().equals("")&&!ph.getmCurrentLon().equals("0.0")){
                        Intent intent = new Intent(this, SBGZL_Position.class);
                        intent.putExtra("pos",ph);
                        startActivity(intent);
                    }else {
                        Toast.makeText(this,"暂无位置信息",Toast.LENGTH_SHORT).show();
                    }

                }

                break;
            // Both the placeholder text and the image view open the attachment.
            case R.id.SBGZL_IVSShow1:
                openFile();
                break;
            case R.id.SBGZL_IVSShow_iv:
                openFile();
                break;

            default:
                break;
        }
    }
    /**
     * Gatekeeper for confirm: true only when photo is non-null. Otherwise it shows a pick-an-image
     * toast.
     */
    private boolean isPopPass() {
        boolean pass=false;
        if (photo==null){
            Toast.makeText(this,"请选择图片",Toast.LENGTH_SHORT).show();
        }else {
            pass=true;
        }
        return pass;
    }

    /**
     * Acts only in detail mode, where ph is set. Images open in one of two viewer activities,
     * depending on whether a "loca" extra exists. Other file types accepted by
     * GongGongLei.fileStyle open through ACTION_VIEW.
     */
    private void openFile(){
        if (ph == null) {
            return;
        }
        ArrayList<String> file_list = new ArrayList<>();
          file_list.add(ph.getFileUrl());
        if (GongGongLei.ImageUrl(file_list.get(0))){
            if (getIntent().getStringExtra("loca")==null){
                imageBrower1(file_list, 0);
            }else {
                imageBrower_Loca(file_list, 0);
            }

        }else if (GongGongLei.fileStyle(file_list.get(0))){
                                 // startActivity throws when the named browser activity is not
                                 // installed, which drives the fallback chain. Two specific
                                 // browser components are tried by class name, and then any app
                                 // that handles the URI.
                                 try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(file_list.get(0)));
                                    intent.setClassName("com.UCMobile",
                                            "com.UCMobile.main.UCMobile");
                                    startActivity(intent);
                                } catch (Exception e) {
                                     Log.e("warn", "UC浏览器不存在");
                                     try {
                                         Intent intent = new Intent(Intent.ACTION_VIEW);
                                         intent.setData(Uri.parse(file_list.get(0)));
                                         intent.setClassName("com.tencent.mtt",
                                                 "com.tencent.mtt.MainActivity");
                                         startActivity(intent);
                                     } catch (Exception e1) {
                                         Uri uri = Uri.parse(file_list.get(0));
                                         Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                         startActivity(intent);
                                     }
                                }

        }


    }


    /**
     * RESULT_CODE_ITEMS comes from a new pick and RESULT_CODE_BACK from the preview/delete screen.
     * Only the first picked image is compressed, since the limit is one. It is added to the list
     * later by handler10, not here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    compressImage(images.get(0).path);
                }

            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            // After a preview, the list is replaced by the items the preview returns. photo is
            // cleared when none are left or none came back, so confirm is blocked again.
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    if (images.isEmpty()) {
                        photo = null;
                    }
                }else {
                    photo = null;

                }
            }
        }
    }

    /**
     * Configures the ImagePicker singleton, so these settings stay on the shared instance for
     * later users as well. The select limit starts at maxImgCount and is reset before each pick.
     */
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

    /**
     * Must run before any picker result, because onActivityResult and handler10 use selImageList
     * and adapter. The adapter is given this same list object, and later changes are pushed with
     * setImages.
     */
    private void initWidget() {
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter1(this, selImageList, maxImgCount,dialogControl);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows the dialog only while the activity is not finishing, so no window is added for a
     * closing activity. The dialog object is returned either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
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
                // The album entry appears only when the caller passes a "takephoto" extra.
                // Otherwise position 0, the camera, is the only choice.
                if (getIntent().getSerializableExtra("takephoto")!= null){
                    names.add("相册");
                }
                showDialog(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0:
                                // Remaining slots for this pick: maxImgCount 1 minus 0 already
                                // selected gives 1.
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent = new Intent(XuanZeFuJianSB.this, ImageGridActivity.class);
                                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                break;
                            case 1:
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent1 = new Intent(XuanZeFuJianSB.this, ImageGridActivity.class);
                                startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                break;
                            default:
                                break;
                        }
                    }
                }, names);
                break;
            default:
                // Any position other than the add tile opens the preview/delete screen at that
                // index, with the adapter's current images.
                Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                 intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }

    /**
     * Shared by compression and location. Each new dialog replaces the reference, and CancelPD and
     * the location listener dismiss it and set it to null.
     */
    private MyProgressDialog progressDialog;
    /**
     * Luban leaves files under 50 KB uncompressed. The result is passed on through handler10.
     * onError closes the progress dialog and shows a message, and photo keeps its earlier value.
     */
    private void compressImage(String PathUrl) {
        progressDialog = new MyProgressDialog(this, false, "图片压缩中...");
        Luban.with(this)
                .load(PathUrl)
                .ignoreBy(50)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Passes the compressed File to handler10. That handler is created with
                        // the activity on the main thread, so the list and views are updated
                        // there.
                        Message msg = Message.obtain();
                        msg.obj = file;
                        handler10.sendMessage(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        CancelPD();
                        Toast.makeText(XuanZeFuJianSB.this, "图片压缩失败", Toast.LENGTH_SHORT).show();
                    }
                }).launch();


    }
    /**
     * Attachment being built in add mode. null means nothing has been picked, which isPopPass
     * checks before confirm.
     */
    Photo photo=null;
    /**
     * Runs after compression. It builds photo from the compressed file, then points the picked
     * item at the compressed path before adding it, so the grid and the preview show the
     * compressed copy.
     */
    private Handler handler10=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CancelPD();
            File file = (File) msg.obj;
            photo=new Photo();
            photo.setFileName(file.getName());
            photo.setFileUrl(file.getPath());
            images.get(0).path=file.getPath();
            selImageList.addAll(images);
            adapter.setImages(selImageList);
        }
    };
    /**
     * The null check plus the reset let any path call this more than once without dismissing
     * twice.
     */
    private void CancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
    /**
     * Location starts directly when CheckPermissionUtils.checkPermission returns an empty array.
     * Otherwise the returned permissions are requested at runtime.
     */
    private void initPermission(final String[] permissions1) {
        String[] permissions= CheckPermissionUtils.checkPermission(this,permissions1);
        if (permissions.length == 0) {
            // The location listener dismisses and releases this dialog on the first accepted fix.
            progressDialog = new MyProgressDialog(XuanZeFuJianSB.this, false, "");
            getLocationClientOption();
        } else {
            chechVersion(permissions);
        }

    }
    /**
     * RxPermissions emits one Boolean, true only when every requested permission is granted. On
     * refusal a toast is shown and the check starts again while the system can still show the
     * request. Location never starts until the user grants access.
     */
    private void chechVersion(final String[] permissions) {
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

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            progressDialog = new MyProgressDialog(XuanZeFuJianSB.this, false, "");
                            getLocationClientOption();
                        } else {
                            Toast.makeText(XuanZeFuJianSB.this, getString(R.string.selectPower), Toast.LENGTH_SHORT).show();
                            if (CheckPermissionUtils.canAskAgain(XuanZeFuJianSB.this, permissions)) {
                                // Retries with the full permissions1 set, not just the refused
                                // permissions.
                                initPermission(permissions1);
                            }
                        }
                    }
                });

    }
    /**
     * Coarse and fine location, both needed before the location client is started.
     */
    private String[] permissions1 ={ Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    private LocationClient client;
    /**
     * Last accepted fix. Both values are 0 until the first fix, and confirm treats a latitude of 0
     * as no position.
     */
    private double mCurrentLat= 0;//纬度
    private double mCurrentLon =0; //经度
    private Double lastX = 0.0;
    private String AddrStr="";
    private LocationManager locationManager;
    private AlertDialog builder1;
    private LocationClientOption mOption;
    /**
     * Called by the location client at each scan interval. A fix is accepted only while the GPS
     * provider is on. Otherwise isLocation shows the settings prompt and the coordinates keep
     * their old values. The address text goes through mHandler to reach the label.
     */
    private BDAbstractLocationListener BDAblistener=new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (isLocation()) {
                mCurrentLat = location.getLatitude();
                // 获取经度
                mCurrentLon = location.getLongitude();
                AddrStr = location.getAddrStr();
                Log.e("warn", "" + mCurrentLat + "mCurrentLat" + mCurrentLon + "mCurrentLon" +
                        location.getAddrStr());
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                Message message = new Message();
                message.obj = AddrStr;
                mHandler.sendMessage(message);
            }
        }
    };
    /**
     * Builds the options, then creates, configures and starts the client, in that order.
     * setIsNeedLocationDescribe is called with true and then with false, and the later call is the
     * one that takes effect.
     */
    public void getLocationClientOption(){
        mOption = new LocationClientOption();

        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式为高精度
        mOption.setCoorType("bd09ll"); // 设置返回的定位结果坐标系
        mOption.setScanSpan(2000); // 连续定位请求的间隔，单位ms
        mOption.setIsNeedAddress(true); // 需要地址信息
        mOption.setIsNeedLocationDescribe(true); // 需要地址描述
        mOption.setNeedDeviceDirect(true); // 需要设备方向结果
        mOption.setLocationNotify(true); // 设置是否当GPS有效时按照1S/1次频率输出GPS结果
        mOption.setIgnoreKillProcess(true); // stop的时候不杀死定位进程
        mOption.setIsNeedLocationDescribe(false); // 不需要位置语义化结果
        mOption.setIsNeedLocationPoiList(false); // 不需要POI结果
        mOption.SetIgnoreCacheException(false);
        mOption.setOpenGps(true); // 开启Gps定位
        mOption.setIsNeedAltitude(false); // 不需要海拔信息
        mOption.setEnableSimulateGps(true);
        client = new LocationClient(this);
        client.setLocOption(mOption);
        client.registerLocationListener(BDAblistener);

        client.start();//开始定位
    }

    /**
     * Returns whether GPS is on and keeps the prompt in step with it. The prompt is closed when
     * GPS is on, and a new one is created only when none exists or the old one is hidden, so fixes
     * arriving every 2000 ms do not stack dialogs.
     */
    private boolean isLocation( ) {
        boolean isLocation=true;
        if (isDW()) {//GPS模块是否打开
            if (builder1 != null) {//已存在dialog
                if (builder1.isShowing()) {//已显示dialog
                    builder1.dismiss();//关闭dialog
                }
            }
            isLocation=true;
        } else {//若GPS未打开
            if (builder1 != null) {//已存在dialog
                if (!builder1.isShowing()) {//如果未显示dialog
                    setBuilder1();
                }
            } else {//若不存在alertDialog
                setBuilder1();
            }
            isLocation=false;
        }
        return isLocation;
    }

    /**
     * Checks only the GPS provider. Network-based location does not count as enabled here.
     */
    private boolean isDW() {//GPS模块是否打开
        locationManager = (LocationManager)
                getSystemService(Context.LOCATION_SERVICE);
        boolean ok = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        return ok;//true打开，反之则关闭
    }
    /**
     * Builds a new dialog from the shared layout each time, hides the fields this prompt does not
     * use, and wires the two buttons.
     */
    private void setBuilder1() {
        builder1 = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dituxuanjielu_layout, null);//加载布局
        builder1.setView(view);
        TextView street_name = (TextView) view.findViewById(R.id.street_name);
        TextView street_show = (TextView) view.findViewById(R.id.street_show);
        TextView tel_nei = (TextView) view.findViewById(R.id.tel_nei);
        tel_nei.setVisibility(View.GONE);
        street_name.setVisibility(View.GONE);
        Button cancel = (Button) view.findViewById(R.id.street_cancel);//取消
        Button _sure = (Button) view.findViewById(R.id.street_sure);//去设置
        _sure.setText("去设置");
        street_show.setText("请开启GPS/位置信息");
        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder1.dismiss();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // No case in onActivityResult matches 1315. The GPS state is checked again by
                // isLocation on the next fix instead.
                startActivityForResult(intent, 1315);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder1.dismiss();//取消dialog，不打开GPS
            }
        });

        builder1.show();
    }
    /**
     * Writes the address text from the listener into the label. It is created as an activity
     * field, so it runs on the main thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String locatime = (String) msg.obj;
            address_pos.setText(locatime);
        }
    };
    //销毁定位
    @Override
    protected void onDestroy() {
        // Removes the listener and stops the client so that fixes stop arriving after the activity
        // is gone. Each step checks for null, because init may not have reached the location
        // setup.
        if(BDAblistener !=null && client!=null){
            client.unRegisterLocationListener(BDAblistener);
        }
        if (client != null && client.isStarted()) {
            client.stop();
        }
        // Drops the reference to the bitmap kept from the detail-mode image load. Glide owns it.
        if(bitmap_!=null){
            bitmap_=null;
        }
        super.onDestroy();

    }

     //查看图片
     public void imageBrower1(ArrayList<String> urls2, int picindex) {
         // Both viewer helpers pass the same extras (the URL list, the start index and type 0) and
         // differ only in the target activity.
         Intent intent = new Intent(this, ImageShowActivity.class);
         intent.putExtra("image_urls", urls2);
         intent.putExtra("image_index", picindex);
         intent.putExtra("type", 0);
         startActivity(intent);
     }

    /**
     * Viewer chosen by openFile when the "loca" extra is present.
     */
    public void imageBrower_Loca(ArrayList<String> urls2, int picindex) {
        Intent intent = new Intent(this, ImageShowLoca.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", picindex);
        intent.putExtra("type", 0);
        startActivity(intent);
    }
}
