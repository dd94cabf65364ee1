/*
 * Shows a read-only detail screen for one record passed in the intent as "item", fills its text
 * views, and loads that record's attachments from a SOAP service on a background thread. The
 * attachments are collected in list_getfile, which the loader, the grid adapter and the grid click
 * handler all share; tapping a row opens an image in the in-app viewer or hands other files to a
 * browser. Among attachments whose names contain "(外)", the span between the earliest and latest
 * op_time is shown as a duration. onActivityResult uses the result code to apply a picked person,
 * compress a captured photo, or reload the list. After a reload, isSHua makes any key press set
 * result 1 for the caller.
 */
package braberex;

import Adapter.ZuanJiManagerDetailsAdapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.Photo;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.belrivia.wyp.oa.ImageShowActivity;
import com.belrivia.wyp.oa.MyGridView;
import com.belrivia.wyp.oa.R;

import imagepickerdemo.SelectDialog;
import imagepickerdemo.imageloader.GlideImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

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

/**
 * 钻孔详情
 */
public class ZuanJiManagerDetails1 extends AppCompatActivity {
    /**
     * Request code for the camera/picker screen started in openfile; onActivityResult accepts a
     * picker result only when both this code and result code 1004 match.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;//返回
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;   // 标题
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;//占位按钮

    @InjectView(R.id.ZJ_ZuanKongBH)
    TextView ZJ_ZuanKongBH;//钻孔编号
    @InjectView(R.id.ZJ_ZuanKongJD)
    TextView ZJ_ZuanKongJD;//钻孔阶段
    @InjectView(R.id.ZJ_ZuanKongSB)
    TextView ZJ_ZuanKongSB;//钻孔设备
    @InjectView(R.id.ZJ_ZuanKongRY)
    TextView ZJ_ZuanKongRY;//钻孔人员
    @InjectView(R.id.ZJ_ZuanKongBZ)
    EditText ZJ_ZuanKongBZ;//钻孔备注
    /**
     * Shows the attachment rows; its adapter is created on the first setFileView call and reused
     * afterwards.
     */
    @InjectView(R.id.ZJ_detailsListView)
    MyGridView _mListView;
    /**
     * Hidden in init whenever an item is passed, so no attachment can be added from this screen in
     * that case.
     */
    @InjectView(R.id.ZJ_detailsaddfile)
    Button ZJ_detailsaddfile;
    /**
     * Made visible when the attachment list loads and hidden when loading fails or returns
     * nothing.
     */
    @InjectView(R.id.ZJ_FileType_addRl)
    LinearLayout ZJ_FileType_addRl;
    @InjectView(R.id.ZJ_ZuanKongSBRL)
    RelativeLayout ZJ_ZuanKongSBRL;
    @InjectView(R.id.ZJ_ZuanKongRYRL)
    RelativeLayout ZJ_ZuanKongRYRL;
    @InjectView(R.id.ZJ_ZuanKongTimeRL)
    RelativeLayout ZJ_ZuanKongTimeRL;//钻孔时长布局
    @InjectView(R.id.ZJ_ZuanKongUserTime)
    TextView ZJ_ZuanKongUserTime;//钻孔时长
    @InjectView(R.id.ZJ_ZuanKongFZR1)
    TextView ZJ_ZuanKongFZR;//钻孔负责人
    @InjectView(R.id.ZJSH_SHLL)
    LinearLayout ZJSH_SHLL;//审核布局
    @InjectView(R.id.ZJSH_Time)
    TextView ZJSH_Time;//审核时间
    @InjectView(R.id.ZJSH_state)
    TextView ZJSH_state;//审核状态
    @InjectView(R.id.ZJSH_Per)
    TextView ZJSH_Per;

    /**
     * Read from the intent when present but not used elsewhere in this class.
     */
    private ListBean person;
    /**
     * Taken from the intent first, then replaced by a new object each time setFileView runs.
     */
    private Information info;
    // 选择的图片 ArrayList

    private ArrayList<ImageItem> images;
    ZuanJiManagerDetailsAdapter mAdapter;
    private ListBean item;

    /**
     * With a limit of 1, onActivityResult only ever needs the first picked image.
     */
    private int maxImgCount = 1;// 允许选择图片最大数
    private ArrayList<ImageItem> selImageList; // 当前选择的所有图片
    private MyProgressDialog progressDialog;

    /**
     * getFileLBE appends to this list on every load, so each reload path clears it first to avoid
     * duplicate rows.
     */
    private List<Photo> list_getfile = new ArrayList<Photo>(); //获取附件
    /**
     * Position last reported by the adapter through getPosition; -1 until a row reports one.
     */
    int filepos=-1;
    /**
     * Callbacks the adapter uses to talk back to the activity; only getPosition does anything
     * here.
     */
    private ZuanJiManagerDetailsAdapter.SC_PhotoControl SC_PhotoControl = new ZuanJiManagerDetailsAdapter.SC_PhotoControl() {
        @Override
        public void onShowDialog() {
        }

        @Override
        public void getPosition(View view, int position) {
            filepos=position;
        }
    };
    private List<ListBean> list_SBTYPE = new ArrayList<>();//钻孔设备
    /**
     * name and id hold the chosen personnel; id starts as the item's join user id and is replaced
     * by a person picked through onActivityResult.
     */
    private String name = "";
    private String id = "";
    /**
     * Set only after a result code 333 reload, so onKeyDown can tell the caller that data changed.
     */
    private boolean isSHua=false;
    /**
     * Built from the compressed image file in compressHandler.
     */
    Photo photo=null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zuanjimanagerdetails_layout);
        // Must follow setContentView, because the injector looks up views in the layout just set.
        ButterKnife.inject(this);
        init();
    }

    //初始化
    private void init() {
        btn_add_HuaXiao.setText("");
        tvMainTitle.setText("");
        // Each extra is read only if present, so fields left unset stay null.
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
        }
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        // The screen is filled and attachments are loaded only when "item" exists; getFileLBE
        // reads item's Kong_ID and would have nothing to query without it.
        if (getIntent().getSerializableExtra("item") != null) {
            item = (ListBean) getIntent().getSerializableExtra("item");

            tvMainTitle.setText(item.getXMName());
            ZJ_ZuanKongBH.setText(item.getKongName());
            ZJ_ZuanKongJD.setText(item.getStateName());
            ZJ_ZuanKongBZ.setText(item.getKongBz());
            ZJ_ZuanKongBZ.setEnabled(false);
            ZJ_ZuanKongRY.setText(item.getJoinUserName());
            ZJ_ZuanKongSB.setText(item.getSheBeiName());
            ZJ_ZuanKongFZR.setText(item.getKongUserName());
            id=item.getJoinUserID();
            // The audit section is shown only for a non-empty state; otherwise it keeps whatever
            // visibility the layout gives it.
            if (!item.getSH_State().equals("")) {
                ZJSH_SHLL.setVisibility(View.VISIBLE);
                ZJSH_Time.setText(item.getSH_Time());
                ZJSH_state.setText(item.getSH_State());
            }
            ZJ_detailsaddfile.setVisibility(View.GONE);
            getFileLBE();
        }
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        // Locks the equipment and personnel rows and the remark field, which keeps the whole
        // screen read-only.
        isEnable(false);

    }

    /**
     * true makes the equipment and personnel rows respond to taps and the remark editable; false
     * blocks all three.
     */
    private void isEnable(boolean b) {
        ZJ_ZuanKongSBRL.setClickable(b);
        ZJ_ZuanKongRYRL.setClickable(b);
        ZJ_ZuanKongBZ.setEnabled(b);
    }

    //控件点击
    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        // Only the back button is bound; finishing here sets no result, unlike the key path in
        // onKeyDown.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    /**
     * The dialog is shown only while the activity is not finishing, but it is returned either way.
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
     * Offers one choice, whose position 0 starts the picker straight in camera mode; the photo
     * returns through onActivityResult with REQUEST_CODE_SELECT.
     */
    private void openfile() {
        List<String> names = new ArrayList<String>();
        names.add("拍照");
        showDialog(new SelectDialog.SelectDialogListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                switch (position) {
                    case 0:  //拍照
                        Intent intent = new Intent(ZuanJiManagerDetails1.this,  ImageGridActivity.class);
                        intent.putExtra("TAKE", true); // 是否是直接打开相机
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                }
            }
        }, names);
    }

    // 初始化图片选择器
    private void initImagePicker() {
        // ImagePicker is a shared singleton, so these settings apply to every later use of the
        // picker in the app.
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

    //此方法用来判断，输入框和编辑框是否填写完全
    private boolean isPass() {
        // Checks equipment before personnel and shows a toast only for the first empty one;
        // returns true only when both have text.
        boolean b = false;

        if (ZJ_ZuanKongSB.getText().toString().equals("")) {
            Toast.makeText(this, "请选择钻井设备", Toast.LENGTH_SHORT).show();

        } else if (ZJ_ZuanKongRY.getText().toString().equals("")) {
            Toast.makeText(this, "请选择钻井人员", Toast.LENGTH_SHORT).show();
        } else {
            b = true;
        }
        return b;
    }


    private void setFileView() {


        // The new info with BtnDel "0" reaches the adapter only when the adapter is first created;
        // later calls just refresh the rows.
        info = new Information();
        info.setBtnDel("0");
        if (null == mAdapter) {
            Log.e("warn", "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa1");
            mAdapter = new ZuanJiManagerDetailsAdapter(this, list_getfile, SC_PhotoControl, info);
            _mListView.setAdapter(mAdapter);
            Log.e("warn", "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
            // The row listener is registered once, together with the adapter.
            _mListView.setOnItemClickListener(new itemOnclick());
        } else {
            mAdapter.updateListView(list_getfile);
        }

    }

    private class itemOnclick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Row position i indexes list_getfile directly, so the adapter must keep rows in the
            // same order as that list.
            openFile(list_getfile.get(i).getFileUrl());
        }

    }

    /**
     * Images open in the in-app viewer; other accepted file types are tried with one browser by
     * explicit class, then, on any exception, a second one, then a plain ACTION_VIEW chooser. URLs
     * rejected by both checks do nothing.
     */
    private void openFile(String FileUrl) {
        ArrayList<String> file_list = new ArrayList<>();
        if (GongGongLei.ImageUrl(FileUrl)) {//判断为图片
            file_list.add(FileUrl);
            imageBrower1(file_list, 0);
        } else if (GongGongLei.fileStyle(FileUrl)) {

            try {
                Intent intent1 = new Intent("android.intent.action.VIEW");
                intent1.setData(Uri.parse(FileUrl));
                intent1.setClassName("com.UCMobile", "com.UCMobile.main.UCMobile");
                startActivity(intent1);
            } catch (Exception e) {
                try {
                    Log.e("warn", "UC浏览器不存在");

                    Intent intent1 = new Intent("android.intent.action.VIEW");
                    intent1.setData(Uri.parse(FileUrl));
                    intent1.setClassName("com.tencent.mtt", "com.tencent.mtt.MainActivity");
                    startActivity(intent1);
                } catch (Exception e1) {

                    Uri uri = Uri.parse(FileUrl);
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(it);

                }

            }


        }

    }


    /**
     * Hands the URL list and starting index to the image viewer, which opens at that entry; type
     * is always 0 here.
     */
    public void imageBrower1(ArrayList<String> urls2, int picindex) {


        Intent intent = new Intent(this, ImageShowActivity.class);

        intent.putExtra("image_urls", urls2);

        intent.putExtra("image_index", picindex);
        intent.putExtra("type", 0);

        startActivity(intent);


    }

    /**
     * 设置背景窗体透明度
     */
    public void setBackgroundAlpha(float al) {
        // Window alpha runs from 0 (fully transparent) to 1 (opaque) and applies to the whole
        // window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branches are chosen by result code; only the 1004 branch also checks the request
        // code.
        if (resultCode == 1) {
            name = "";
            id = "";
            name = data.getStringExtra("name");
            id = data.getStringExtra("id");
            ZJ_ZuanKongRY.setText(name);//拼接施工人员
        } else if (resultCode == 1004) {//照片选择
            // Only the first selected image is compressed, matching the selection limit of 1.
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images!=null) {
                    compressImage(images.get(0).path);
                }
            }
        }else if (resultCode==333) {
            // Clearing the list and pushing it to the adapter empties the grid before getFileLBE
            // appends fresh rows.
            isSHua=true;
            list_getfile.clear();
            if (mAdapter!=null) {
                mAdapter.updateListView(list_getfile);
            }
            getFileLBE();
        }
    }


    /**
     * Created on the main thread, so handleMessage runs there and may close the dialog; it stores
     * the compressed file's name and path in photo.
     */
    private Handler compressHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CancelPD();
            File file = (File) msg.obj;
            photo=new Photo();
            photo.setFileName(file.getName());
            photo.setFileUrl(file.getPath());
        }
    };


    /*--------------------------鲁班压缩控件--------------------------*/
    private void compressImage(String PathUrl) {
        // The dialog is closed by CancelPD, either from compressHandler after success or from
        // onError.
        progressDialog = new MyProgressDialog(this, false, "图片压缩中...");
        Luban.with(this)
                .load(PathUrl)                                   //传入要压缩的图片
                .ignoreBy(50)                                  //忽略不压缩图片的大小
                .setCompressListener(new OnCompressListener() { //设置回调

                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The result goes through the handler so the follow-up work runs on the
                        // main thread rather than in the compression callback.
                        Message msg = Message.obtain();
                        msg.obj = file;
                        compressHandler.sendMessage(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 压缩出现问题时调用
                        CancelPD();
                        Toast.makeText(ZuanJiManagerDetails1.this, "图片压缩失败", Toast.LENGTH_SHORT).show();
                    }
                }).launch();
    }

    /**
     * Nulling after dismiss makes repeated calls harmless, since success and error paths both call
     * this.
     */
    private void CancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    // 文件转Base64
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
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return base64;
    }

    /**
     * Handles server replies by msg.what: 1 and 2 reload the attachments on success, 0 returns
     * result 1 and closes the screen on success; the server text is shown as a toast in every
     * case.
     */
    private Handler hanmsg = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CancelPD();
            int what = msg.what;
            String data = (String) msg.obj;
            if (what == 1) {//提交操作返回
                if (data.equals("操作成功")) {
                    list_getfile.clear();
                    if (null != mAdapter) {
                        mAdapter.updateListView(list_getfile);
                    }
                    getFileLBE();
                }

                Toast.makeText(ZuanJiManagerDetails1.this,data,Toast.LENGTH_SHORT).show();
            }else if (what==0) {
                if (data.equals("操作成功")) {
                    Intent i = new Intent();
                    setResult(1, i);
                    finish();
                }
                Toast.makeText(ZuanJiManagerDetails1.this,data,Toast.LENGTH_SHORT).show();
            }else if (what == 2) {//刪附件返回
                if (data.equals("操作成功")) {
                    list_getfile.clear();
                    if (null != mAdapter) {
                        mAdapter.updateListView(list_getfile);
                    }
                    getFileLBE();
                }
                Toast.makeText(ZuanJiManagerDetails1.this,data,Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Runs the SOAP call on the io scheduler and handles the result on the main thread. An empty
     * or missing response becomes a "无数据" error; the "服务器维护中" message passes through and any other
     * failure becomes "error", which onError maps to toasts.
     */
    private void getFileLBE() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String  endPoint = Path.get_oaPath();//路径
                    String methodName = "V_KanCha_XiangMu_Kong_File_List";//方法名称
                    String soapAction = nameSpace + methodName;//请求命名空间
                    SoapObject rpc = new SoapObject(nameSpace, methodName);//声明对象
                    rpc.addProperty("kong_id", item.getKong_ID());//添加参数

                    // 生成调用WebService方法的SOAP请求信息，并指定SOAP的版本
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet makes ksoap2 encode the request the way a .NET web service expects.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The transport timeout is 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint ,10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope); // 调用WebService
                    } catch (Exception e) {
                        throw e;
                    }
                    Log.e("warn", envelope.getResponse()+"envelope.getResponse()");
                    // 获取返回的数据
                    if (envelope.getResponse() != null) {
                        // ksoap2 renders an empty response as "anyType{}", so it is treated as no
                        // data.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole body is passed on; onNext then pulls out the result
                            // property by name.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            // onCompleted is never emitted here, so onNext and onError must close
                            // the progress dialog themselves.
                            subscriber.onNext(soapResult);
                        }
                    }else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }else {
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
                        if (e.getMessage().equals("无数据")) {
                            Toast.makeText(ZuanJiManagerDetails1.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null&&e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(ZuanJiManagerDetails1.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ZuanJiManagerDetails1.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                        ZJ_FileType_addRl.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        ZJ_FileType_addRl.setVisibility(View.VISIBLE);
                        // The result property is the method name plus "Result", and each child of
                        // it is one attachment record.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("V_KanCha_XiangMu_Kong_File_ListResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();

                        List<Photo> list_f = new ArrayList<>();
                        for (int i = 0; i < propertyCount1; i++) {
                            Photo lb = new Photo();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn", soap2.toString());
                            lb.setID(GongGongLei.getData(soap2.getProperty("ID")));
                            lb.setKong_ID(GongGongLei.getData(soap2.getProperty("Kong_ID")));
                            lb.setFileName(GongGongLei.getData(soap2.getProperty("FileName")));
                            lb.setFileUrl(GongGongLei.getData(soap2.getProperty("FileUrl")));
                            lb.setFileType(GongGongLei.getData(soap2.getProperty("FileType")));
                            lb.setStateName(GongGongLei.getData(soap2.getProperty("StateName")));
                            lb.setOp_time(GongGongLei.getData(soap2.getProperty("op_time")));
                            // Names containing "(外)" go into list_f for the duration, and every
                            // row still goes into the shared list.
                            if (lb.getFileName().contains("(外)")) {
                                list_f.add(lb);
                            }
                            list_getfile.add(lb);


                        }
                        // Called after the loop, so the adapter sees the complete list in one
                        // refresh.
                        setFileView();
                        // A duration needs at least two matching files; with fewer the time row is
                        // hidden.
                        if (list_f.size() > 1) {
                            long time_min = 0;//最小时间
                            long time_max = 0;//最大时间
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                            try {
                                for (int i = 0; i < list_f.size(); i++) {
                                    // 0 marks "not set yet"; if any op_time fails to parse, the
                                    // loop stops and keeps the min and max found so far.
                                    if (time_min == 0) {
                                        time_min = sdf.parse(list_f.get(i).getOp_time()).getTime();
                                    } else {
                                        long i_time = sdf.parse(list_f.get(i).getOp_time()).getTime();
                                        if (time_min > i_time) {
                                            time_min = i_time;
                                        }
                                    }
                                    if (time_max == 0) {
                                        time_max = sdf.parse(list_f.get(i).getOp_time()).getTime();
                                    } else {
                                        long i_time = sdf.parse(list_f.get(i).getOp_time()).getTime();
                                        if (time_max < i_time) {
                                            time_max = i_time;
                                        }
                                    }
                                }
                            } catch (Exception e) {

                            }

                            // Example: times 90061000 ms apart give the string "1天1小时1分钟1秒".
                            long  jg_time = time_max - time_min;
                            // When the span is 0 the time row keeps its previous visibility.
                            if (jg_time > 0) {
                                String str = getDayformatDuring(jg_time) + getHourformatDuring(jg_time)
                                        + getMinutesormatDuring(jg_time) + getSecondsormatDuring(jg_time);
                                // The string is empty only when the span is under one second,
                                // since every part is then 0.
                                if (str.equals("")) {
                                    ZJ_ZuanKongTimeRL.setVisibility(View.GONE);
                                } else {
                                    ZJ_ZuanKongTimeRL.setVisibility(View.VISIBLE);
                                    ZJ_ZuanKongUserTime.setText(str);
                                }
                            }
                        }else {
                            ZJ_ZuanKongTimeRL.setVisibility(View.GONE);
                        }

                    }

                });

    }
    /**
     * 计算天
     * @param mss
     * @return
     */
    public  String getDayformatDuring(long mss) {
        // Whole days by integer division by 86400000 ms, which still fits in an int; for 90061000
        // this gives 1.
        long days = mss / (1000 * 60 * 60 * 24);
        String des = "";
        if (days > 0) {
            des= days + "天";
        }
        return des ;
    }
    /**
     * 计算小时
     * @param mss
     * @return
     */
    public  String getHourformatDuring(long mss) {
        // Hours left after removing whole days; 90061000 % 86400000 = 3661000, / 3600000 = 1.
        long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        String des = "";
        if (hours > 0) {
            des= hours + "小时";
        }
        return des ;
    }
    /**
     * 计算分钟
     * @param mss
     * @return
     */
    public  String getMinutesormatDuring(long mss) {
        // Minutes left after removing whole hours; 90061000 % 3600000 = 61000, / 60000 = 1.
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        String des = "";
        if (minutes > 0) {
            des= minutes + "分钟";
        }
        return des ;
    }
    /**
     * 计算秒
     * @param mss
     * @return
     */
    public  String getSecondsormatDuring(long mss) {
        // Seconds left after removing whole minutes, so 1000 ms gives "1秒" and 999 ms gives "".
        long seconds = (mss % (1000 * 60)) / 1000;
        String des = "";
        if (seconds > 0) {
            des= seconds + "秒";
        }
        return des ;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Any key sets result 1 once a reload has happened, before the default handling (such as
        // back finishing the screen) runs.
        if (isSHua) {
            Intent i = new Intent();
            setResult(1, i);
        }
        return super.onKeyDown(keyCode, event);
    }
}
