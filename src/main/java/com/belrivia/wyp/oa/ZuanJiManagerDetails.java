/*
 * init reads the intent extras, fills the views, sets edit mode from info.getBtnEdit() and starts
 * the attachment load. Three SOAP lookups (attachments, equipment, depths) run as RxJava
 * observables on the io scheduler and report on the main thread, filling list_getfile and two
 * lazily built popup menus. Each write passes through _dialog, submitInBackground on a plain
 * thread and hanmsg on the main thread, where success reloads attachments or finishes with result
 * 1. A compressed photo reaches _dialog through handler10. All async paths share the
 * progressDialog field.
 */
package com.belrivia.wyp.oa;

import Adapter.ZuanJiManagerDetailsAdapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.KanChaKongDeep;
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
import com.lzy.imagepicker.view.CropImageView;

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
import java.util.regex.Matcher;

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

/**
 * Shows one record passed in the "item" extra, with its attachments loaded over SOAP. In edit mode
 * the equipment, person, depth and remark can be changed, and every change goes through a confirm
 * dialog, submitInBackground and hanmsg.
 */
public class ZuanJiManagerDetails extends AppCompatActivity {
    //最多选择一张
    private int maxImgCount = 1;
    /**
     * Request code for the image picker; onActivityResult accepts picker items only when they come
     * back with this code.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Last picker result; only its first item is compressed, which fits the selection limit of
     * maxImgCount, 1.
     */
    private ArrayList<ImageItem> images;
    private ArrayList<ImageItem> selImageList;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;//项目名称
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;//确定
    @InjectView(R.id.ZJ_ZuanKongBH)
    TextView ZJ_ZuanKongBH;//钻孔编号
    @InjectView(R.id.ZJ_ZuanKongJD)
    TextView ZJ_ZuanKongJD;//钻孔阶段
    @InjectView(R.id.ZJ_ZuanKongSB)
    TextView ZJ_ZuanKongSB;//钻孔设备
    @InjectView(R.id.ZJ_ZuanKongRY)
    TextView ZJ_ZuanKongRY;//钻孔人员
    /**
     * Remark text; readSoap sends it through escapeXml and Matcher.quoteReplacement, and it stays
     * editable only while isEnable(true) is in effect.
     */
    @InjectView(R.id.ZJ_ZuanKongBZ)
    EditText ZJ_ZuanKongBZ;//备注
    /**
     * Grid that displays list_getfile through mAdapter; an item click opens the attachment at the
     * same index.
     */
    @InjectView(R.id.ZJ_detailsListView)
    MyGridView _mListView;//附件GV
    @InjectView(R.id.ZJ_ZuanKongDev_iv)
    ImageView ZJ_ZuanKongDev_iv;
    @InjectView(R.id.ZJ_ZuanRenYuan_iv)
    ImageView ZJ_ZuanRenYuan_iv;
    @InjectView(R.id.ZJ_detailsaddfile)
    Button ZJ_detailsaddfile;
    @InjectView(R.id.ZJ_FileType_addRl)
    LinearLayout ZJ_FileType_addRl;//附件类型布局
    @InjectView(R.id.ZJ_ZuanKongSBRL)
    RelativeLayout ZJ_ZuanKongSBRL;
    @InjectView(R.id.ZJ_ZuanKongRYRL)
    RelativeLayout ZJ_ZuanKongRYRL;
    /**
     * Elapsed-time row: getFileLBE shows it after a successful load and hides it again when fewer
     * than two marked attachments exist or the span formats to an empty string.
     */
    @InjectView(R.id.ZJ_ZuanKongTimeRL)
    RelativeLayout ZJ_ZuanKongTimeRL;//用时
    @InjectView(R.id.ZJ_ZuanKongUserTime)
    TextView ZJ_ZuanKongUserTime;
    @InjectView(R.id.ZJ_ZuanKongFZR1)
    TextView ZJ_ZuanKongFZR;//负责人
    /**
     * Review block, made visible in init only when the record has a non-empty review state.
     */
    @InjectView(R.id.ZJSH_SHLL)
    LinearLayout ZJSH_SHLL;//审核布局
    @InjectView(R.id.ZJSH_Time)
    TextView ZJSH_Time;//审核时间
    @InjectView(R.id.ZJSH_state)
    TextView ZJSH_state;//审核状态
    @InjectView(R.id.ZJSH_Per)
    TextView ZJSH_Per;//审核人
    /**
     * Equipment menu, built on the first successful equipment fetch and reused afterwards without
     * fetching again.
     */
    private PopupMenuView mPopupMenuView2;
    /**
     * Created by the first setFileView call and updated in place afterwards; it is handed the same
     * list_getfile instance.
     */
    ZuanJiManagerDetailsAdapter mAdapter;

    /**
     * One slot shared by every async operation; each start overwrites it, so CancelPD and
     * GongGongLei.cancelPD act on whichever dialog was created last.
     */
    private MyProgressDialog progressDialog;
    /**
     * From the "info" extra; init calls getBtnEdit on it without a null check, so callers must
     * supply it.
     */
    private Information info;
    /**
     * Record being shown, from the "item" extra; its IDs feed the attachment query and the edit
     * template.
     */
    private ListBean item;
    /**
     * Attachments in server order, shared with mAdapter. getFileLBE only appends, so every reload
     * path clears it first to avoid duplicates.
     */
    private List<Photo> list_getfile = new ArrayList<>();
    /**
     * Index into list_getfile of the attachment picked for deletion, written by getPosition on the
     * main thread and read by readSoap1 on the worker thread; -1 until a pick happens.
     */
    int filepos = -1;
    /**
     * Callback handed to the adapter; its getPosition starts the delete flow for one attachment.
     */
    private ZuanJiManagerDetailsAdapter.SC_PhotoControl SC_PhotoControl = new ZuanJiManagerDetailsAdapter.SC_PhotoControl() {
        @Override
        public void onShowDialog() {
        }

        @Override
        public void getPosition(View v, int position) {
            // Stored before the dialog opens because readSoap1 reads it only after confirmation;
            // tapping another item before confirming replaces it.
            filepos = position;
            // The dialog text also selects the operation: submitInBackground compares it by exact string.
            // Changing the wording in only one place leaves msg.what at 0 with an empty result, so
            // nothing is sent and an empty toast appears.
            _dialog("确定删除此附件么");
        }
    };
    /**
     * Equipment entries in menu order, so a menu position indexes straight into this list.
     */
    private List<ListBean> list_SBTYPE = new ArrayList<>();
    /**
     * ID of the chosen equipment, seeded from the record in init and sent as $string8 in readSoap.
     */
    String ZBTYPE = "";
    private String name = "";
    /**
     * Joined-user ID, seeded from the record and replaced by the person picker; sent as $string7.
     */
    private String id = "";
    /**
     * From the "person" extra; its ID is sent as $string0 in the edit request and $string2 in the
     * delete request, and the object is forwarded to ZuanJingFile.
     */
    private ListBean person;
    /**
     * Built by handler10 from the compressed file: name from File.getName, URL from the file path.
     */
    Photo photo = null;
    /**
     * Created as a field initializer while the activity is constructed on the main thread, so it
     * binds to that looper and handleMessage runs there. It receives the compressed File from
     * compressImage, closes the compress dialog, stores the photo and asks for confirmation.
     */
    private Handler handler10 = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            CancelPD();
            File file = (File) msg.obj;
            photo = new Photo();
            photo.setFileName(file.getName());
            photo.setFileUrl(file.getPath());
            _dialog("确定添加附件么");
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zuanjimanagerdetails_layout);
        // inject must come after setContentView so the views exist, and before init, which reads
        // them.
        ButterKnife.inject(this);
        init();
    }

    /**
     * Fills the screen from the extras; edit mode is applied after the fields are filled so
     * isEnable can override the remark's disabled state set below.
     */
    private void init() {
        btn_add_HuaXiao.setText("确定");
        tvMainTitle.setText("");
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
        }
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        if (getIntent().getSerializableExtra("item") != null) {
            item = (ListBean) getIntent().getSerializableExtra("item");
            tvMainTitle.setText(item.getXMName());
            ZJ_ZuanKongBH.setText(item.getKongName());
            ZJ_ZuanKongJD.setText(item.getStateName());
            ZJ_ZuanKongBZ.setText(item.getKongBz());
            // Disabled first; in edit mode isEnable(true) re-enables it a few lines later, so it
            // stays read-only only when editing is off.
            ZJ_ZuanKongBZ.setEnabled(false);
            ZJ_ZuanKongSB.setText(item.getSheBeiName());
            ZJ_ZuanKongRY.setText(item.getJoinUserName());
            ZJ_ZuanKongFZR.setText(item.getKongUserName());
            // The raw depth is kept without the unit suffix for submission, while the view shows
            // it with the suffix: a depth of "30" is shown as "30米" and sent as "30".
            ZJ_ZuanKongDeepM = item.getKongDeep();
            if(!item.getKongDeep().equals(""))
                ZJ_ZuanKongDeep.setText(item.getKongDeep()+"米");
            // Seeding id and ZBTYPE from the record means an edit that leaves person or equipment
            // untouched resends their current IDs instead of empty strings.
            id = item.getJoinUserID();
            ZBTYPE = item.getSheBeiID();
            if (!item.getSH_State().equals("")) {
                ZJSH_SHLL.setVisibility(LinearLayout.VISIBLE);
                ZJSH_Time.setText(item.getSH_Time());
                ZJSH_state.setText(item.getSH_State());
                ZJSH_Per.setText(item.getSH_UserName());
            }
        }
        // Only the value "1" enables editing. The add-attachment button is made visible only in
        // this branch; otherwise it keeps whatever visibility the layout gives it.
        if (info.getBtnEdit().equals("1")) {
            btn_add_HuaXiao.setVisibility(Button.VISIBLE);
            ZJ_detailsaddfile.setVisibility(Button.VISIBLE);
            isEnable(true);
        } else {
            btn_add_HuaXiao.setVisibility(Button.INVISIBLE);
            isEnable(false);
        }
        // Attachments load in both modes; the grid and the time row depend on this result.
        getFileLBE();
        //初始化图片选择器
        initImagePicker();
    }

    /**
     * Must run after ButterKnife.inject: setOnClickListener marks a view clickable, so calling
     * this earlier would let inject undo a false value.
     */
    private void isEnable(boolean b) {
        ZJ_ZuanKongSBRL.setClickable(b);
        ZJ_ZuanKongRYRL.setClickable(b);
        ZJ_ZuanKongBZ.setEnabled(b);
        ZJ_deepKongRL.setClickable(b);
    }

    /**
     * Handles the six views bound in the injector; the three selection rows react only while
     * isEnable(true) has left them clickable.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao,
            R.id.ZJ_ZuanKongSBRL,
            R.id.ZJ_ZuanKongRYRL,
            R.id.ZJ_deepKongRL,
            R.id.ZJ_detailsaddfile})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.ZJ_ZuanKongSBRL:
                // First tap fetches the equipment list and builds the menu in setZBTYPE_Meau;
                // later taps reuse that menu, so the list is not refreshed while the screen is
                // open.
                if (mPopupMenuView2 != null) {
                    mPopupMenuView2.show(ZJ_ZuanKongDev_iv);
                    setBackgroundAlpha(0.75f);
                } else {
                    getSBTYPE();
                }
                break;
            case R.id.ZJ_ZuanKongRYRL:
                Intent Intent = new Intent(ZuanJiManagerDetails.this, ZuanJiManagerDetailsPersion.class);
                // The picker answers with resultCode 1, which onActivityResult turns into the
                // person name and id.
                startActivityForResult(Intent, 0);
                break;
            case R.id.ZJ_deepKongRL:
                // Same lazy pattern as the equipment menu, for the depth list.
                if (mPopupMenuView7 != null) {
                    mPopupMenuView7.show(ZJ_deepKong_iv);
                    setBackgroundAlpha(0.75f);
                } else {
                    getKancha_XiangMu_Kong_Deep_Dict();
                }
                break;
            case R.id.btn_add_HuaXiao:
                // After confirmation, all edited fields are submitted together through readSoap.
                _dialog("确定修改么");
                break;
            case R.id.ZJ_detailsaddfile:
                // ZuanJingFile gets the record and person; a return with resultCode 333 clears and
                // reloads the attachments.
                Intent intent = new Intent(this, ZuanJingFile.class);
                intent.putExtra("person", person);
                intent.putExtra("item", item);
                startActivityForResult(intent, 0);
                break;
        }
    }

    /**
     * Shown only while the activity is not finishing; the dialog object is returned either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Offers one option; position 0 starts ImageGridActivity with the TAKE extra and
     * REQUEST_CODE_SELECT, whose result returns through onActivityResult.
     */
    private void openfile() {
        List<String> names = new ArrayList<>();
        names.add("拍照");
        showDialog(new SelectDialog.SelectDialogListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        Intent intent = new Intent(ZuanJiManagerDetails.this, ImageGridActivity.class);
                        intent.putExtra("TAKE", true);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                }
            }
        }, names);
    }

    /**
     * ImagePicker is a singleton, so these settings apply to every later use in the process until
     * something else changes them. The selection limit comes from maxImgCount, which is why
     * onActivityResult reads only the first item.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    /**
     * Shows a toast for the first empty field, equipment before person, and returns true only when
     * both have text; with equipment set but person empty it toasts about the person and returns
     * false.
     */
    private boolean isPass() {
        boolean z = false;
        if (ZJ_ZuanKongSB.getText().toString().equals(""))
            Toast.makeText(this, "请选择钻井设备", Toast.LENGTH_SHORT).show();
        else if (ZJ_ZuanKongRY.getText().toString().equals(""))
            Toast.makeText(this, "请选择钻井人员", Toast.LENGTH_SHORT).show();
        else
            z = true;
        return z;
    }

    /**
     * First call creates the adapter and item listener; later calls only hand over the list, so
     * the listener is attached once.
     */
    private void setFileView() {
        if (mAdapter == null) {
            Log.e("warn", "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa1");
            mAdapter = new ZuanJiManagerDetailsAdapter(ZuanJiManagerDetails.this, list_getfile, SC_PhotoControl,info);
            _mListView.setAdapter(mAdapter);
            Log.e("warn", "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
            _mListView.setOnItemClickListener(new itemOnclick());
        } else {
            mAdapter.updateListView(list_getfile);
        }
    }

    private class itemOnclick implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position indexes list_getfile directly, which holds because the adapter was given
            // the same list.
            openFile(list_getfile.get(position).getFileUrl());
        }
    }

    /**
     * Images open in ImageShowActivity. Other files that GongGongLei.fileStyle accepts are tried
     * in two browser apps by explicit package and class, each failure falling through to the next,
     * and finally in any app that handles ACTION_VIEW. URLs matching neither check are ignored.
     */
    private void openFile(String url) {
        ArrayList<String> file_list = new ArrayList<>();
        if (GongGongLei.ImageUrl(url)) {
            file_list.add(url);
            imageBrower1(file_list, 0);
        } else if (GongGongLei.fileStyle(url)) {
            try {
                //调用uc浏览器
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                intent.setClassName("com.UCMobile", "com.UCMobile.main.UCMobile");
                startActivity(intent);
            } catch (Exception e) {
                try {
                    Log.e("warn", "UC浏览器不存在");
                    //调用QQ浏览器
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    intent.setClassName("com.tencent.mtt", "com.tencent.mtt.MainActivity");
                    startActivity(intent);
                } catch (Exception e1) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Starts ImageShowActivity with the URL list, the index to show first and type 0.
     */
    public void imageBrower1(ArrayList<String> urls2, int picindex) {
        Intent intent = new Intent(this, ImageShowActivity.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", picindex);
        intent.putExtra("type", 0);
        startActivity(intent);
    }

    /**
     * Clears list_SBTYPE so a repeated fetch does not duplicate entries, then queries
     * KanCha_SheBei_List with no parameters.
     */
    private void getSBTYPE() {
        list_SBTYPE.clear();
        progressDialog = new MyProgressDialog(ZuanJiManagerDetails.this, false, "");
        // The SOAP call runs on the io scheduler, and observeOn moves the callbacks to the main
        // thread, where they may touch views.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(final Subscriber<? super SoapObject> subscriber) {
                try {
                    String NameSpace = "http://tempuri.org/";
                    String EndPoint = Path.get_oaPath();
                    String MethodName = "KanCha_SheBei_List";
                    String SOAP_ACTION = "http://tempuri.org/" + MethodName;
                    SoapObject requests = new SoapObject(NameSpace, MethodName);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(requests);
                    // Timeout of 10000 ms, that is 10 seconds.
                    HttpTransportSE httpTransportSE = new HttpTransportSE(EndPoint, 10000);
                    httpTransportSE.debug = true;
                    try {
                        httpTransportSE.call(SOAP_ACTION, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    // ksoap2 prints an empty complex result as "anyType{}", so that text and a
                    // null response both count as no data.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // 获取返回的数据
                            SoapObject soap = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soap);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // The maintenance message is kept as is so onError can show its own toast;
                    // every other failure becomes "error".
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
                        // The source emits only onNext or onError, so onNext and onError also
                        // close the dialog.
                        GongGongLei.cancelPD(progressDialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progressDialog);
                        if (e.getMessage().equals("无数据")) {
                            Toast.makeText(ZuanJiManagerDetails.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(ZuanJiManagerDetails.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ZuanJiManagerDetails.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject soap) {
                        GongGongLei.cancelPD(progressDialog);
                        // The result property holds one child per device; each child's fields
                        // become a ListBean in list_SBTYPE, in server order.
                        SoapObject get_info_listResult = (SoapObject) soap.getProperty("KanCha_SheBei_ListResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int j = 0; j < propertyCount1; j++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(j);
                            Log.e("warn", soap2.toString());
                            lb.setID(GongGongLei.getData(soap2.getProperty("ID")));
                            lb.setSheBeiName(GongGongLei.getData(soap2.getProperty("SheBeiName")));
                            lb.setSuoShuDanWei(GongGongLei.getData(soap2.getProperty("SuoShuDanWei")));
                            lb.setOp_time(GongGongLei.getData(soap2.getProperty("op_time")));
                            lb.setOp_user(GongGongLei.getData(soap2.getProperty("op_user")));
                            lb.setIs_Del(GongGongLei.getData(soap2.getProperty("Is_Del")));
                            list_SBTYPE.add(lb);
                        }
                        // With no devices the menu is not built and mPopupMenuView2 stays null, so
                        // the next tap on the row fetches again.
                        if (list_SBTYPE.size() > 0)
                            setZBTYPE_Meau();
                    }
                });
    }

    /**
     * Sets the window alpha: 0.75 while a popup is open, and 1.0 again from each popup's dismiss
     * listener.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Builds the menu once, with items in list_SBTYPE order so the clicked position maps back to a
     * device, restores full alpha on dismiss and shows it at once anchored to the equipment icon.
     */
    private void setZBTYPE_Meau() {
        mPopupMenuView2 = new PopupMenuView(ZuanJiManagerDetails.this);
        // 设置菜单项点击监听
        mPopupMenuView2.setOnMenuClickListener(new OnOptionMenuClickListener2());
        mPopupMenuView2.setMenuItems(getZBTYPE_item());
        mPopupMenuView2.setSites(3, 1, 0, 2);
        mPopupMenuView2.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView2.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
        mPopupMenuView2.show(ZJ_ZuanKongDev_iv);
        setBackgroundAlpha(0.75f);
    }

    private List<OptionMenu> getZBTYPE_item() {
        List<OptionMenu> list_yw = new ArrayList<>();
        for (int i = 0; i < list_SBTYPE.size(); i++) {
            list_yw.add(new OptionMenu(list_SBTYPE.get(i).getSheBeiName()));
        }
        return list_yw;
    }

    private class OnOptionMenuClickListener2 implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            ZJ_ZuanKongSB.setText(menu.getTitle());
            // position selects the same entry the title came from; the text is shown and the ID is
            // kept in ZBTYPE for the edit request.
            ZBTYPE = list_SBTYPE.get(position).getID();
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode 1 carries the picked person's "name" and "id". RESULT_CODE_ITEMS together with
        // REQUEST_CODE_SELECT is the image picker's result. 333 means the attachment list changed
        // and must be reloaded.
        if (resultCode == 1) {
            name = "";
            id = "";
            name = data.getStringExtra("name");
            id = data.getStringExtra("id");
            ZJ_ZuanKongRY.setText(name);
        } else if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // The picker returns its items under "extra_result_items"; with a limit of one
                // only index 0 is compressed.
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    compressImage(images.get(0).path);
                }
            }
        } else if (resultCode == 333) {
            // Cleared and pushed to the adapter before the reload, since getFileLBE only appends
            // to list_getfile.
            list_getfile.clear();
            if (mAdapter != null) {
                mAdapter.updateListView(list_getfile);
            }
            getFileLBE();
        }

    }

    /**
     * Shows its own progress dialog, then Luban compresses the image; ignoreBy(50) leaves files of
     * 50 KB or less uncompressed. Success hands the File to handler10, failure closes the dialog
     * and shows a toast.
     */
    private void compressImage(String PathUrl) {
        progressDialog = new MyProgressDialog(ZuanJiManagerDetails.this, false, "图片压缩中...");
        Luban.with(this)
                .load(PathUrl)
                .ignoreBy(50)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        Message msg = Message.obtain();
                        msg.obj = file;
                        handler10.sendMessage(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        CancelPD();
                        Toast.makeText(ZuanJiManagerDetails.this, "图片压缩失败", Toast.LENGTH_SHORT).show();
                    }
                }).launch();
    }

    private void CancelPD() {
        // Clearing the field after dismiss makes a second call do nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Confirm passes str unchanged to submitInBackground; cancel just closes the dialog and
     * changes nothing.
     */
    private void _dialog(final String str) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(str);
        builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                submitInBackground(str);
            }
        });
        builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Builds the request for the matching operation on a new thread and posts msg.what with the
     * returned text to hanmsg: 0 for the edit, 1 for deleting and 2 for adding an attachment. The
     * third argument to queryAddressByPhone is a per-operation label.
     */
    private void submitInBackground(final String operation) {
        progressDialog = new MyProgressDialog(ZuanJiManagerDetails.this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                String str = "";
                String resultCode = "";
                Message msg = Message.obtain();
                if (operation.equals("确定修改么")) {
                    str = readSoap();
                    msg.what = 0;
                    resultCode = QueryXmll.queryAddressByPhone(str, ZuanJiManagerDetails.this, "钻孔修改");
                } else if (operation.equals("确定删除此附件么")) {
                    str = readSoap1();
                    msg.what = 1;
                    resultCode = QueryXmll.queryAddressByPhone(str, ZuanJiManagerDetails.this, "钻机删除附件");
                } else if (operation.equals("确定添加附件么")) {
                    msg.what = 2;
                    resultCode = QueryXmll.queryAddressByPhone(str, ZuanJiManagerDetails.this, "钻机添加附件");
                }
                // The text returned by queryAddressByPhone, not a number; hanmsg compares it with
                // the success text and shows it in a toast.
                msg.obj = resultCode;
                hanmsg.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Created on the main thread, so it runs there. It closes the progress dialog first; on the
     * success text, case 0 sets result 1 and finishes, while cases 1 and 2 clear and reload the
     * attachments. The returned text is toasted in every case.
     */
    private Handler hanmsg = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CancelPD();
            int i = msg.what;
            String str = (String) msg.obj;
            if (i == 1) {
                if (str.equals("操作成功")) {
                    list_getfile.clear();
                    if (mAdapter != null) {
                        mAdapter.updateListView(list_getfile);
                    }
                    getFileLBE();
                }
                Toast.makeText(ZuanJiManagerDetails.this, str, Toast.LENGTH_SHORT).show();
            } else if (i == 0) {
                if (str.equals("操作成功")) {
                    Intent intent = new Intent();
                    // The starting activity receives resultCode 1 when the edit succeeded.
                    setResult(1, intent);
                    finish();
                }
                Toast.makeText(ZuanJiManagerDetails.this, str, Toast.LENGTH_SHORT).show();
            } else if (i == 2) {
                if (str.equals("操作成功")) {
                    list_getfile.clear();
                    if (mAdapter != null) {
                        mAdapter.updateListView(list_getfile);
                    }
                    getFileLBE();
                }
                Toast.makeText(ZuanJiManagerDetails.this, str, Toast.LENGTH_SHORT).show();
            }
        }
    };

    // 转义用户输入的文本，避免破坏 SOAP 报文
    private static String escapeXml(String s) {
        // & must be replaced first; otherwise the & inside the later &lt; and similar entities
        // would be escaped again. Example: a<b&c becomes a&lt;b&amp;c.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    /**
     * Loads the edit template from the assets, then fills each $string placeholder. The two typed
     * values go through escapeXml so they cannot break the XML, and through
     * Matcher.quoteReplacement so replaceAll does not read $ or \ in them as group references.
     */
    private String readSoap() {
        byte[] result = null;
        try {
            InputStream inStream = getApplicationContext().getResources().getAssets().open("zuankongxiugai.xml");
            result = StreamTool.read(inStream);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Decoded with the platform default charset, which is UTF-8 on Android.
        String reSoap = new String(result);
        // Placeholders are regex patterns; $string1 does not match $stringK1 because of the K, so
        // the order of these replacements does not matter.
        reSoap = reSoap.replaceAll("\\$string1", item.getID());
        reSoap = reSoap.replaceAll("\\$string2", item.getXMID());
        reSoap = reSoap.replaceAll("\\$string3", item.getKongName());
        reSoap = reSoap.replaceAll("\\$string4", Matcher.quoteReplacement(escapeXml(ZJ_ZuanKongBZ.getText().toString())));
        reSoap = reSoap.replaceAll("\\$string5", item.getKongStateIndex());
        reSoap = reSoap.replaceAll("\\$string6", Matcher.quoteReplacement(escapeXml(ZJ_ZuanKongRY.getText().toString())));
        reSoap = reSoap.replaceAll("\\$string7", id);
        reSoap = reSoap.replaceAll("\\$string8", ZBTYPE);
        reSoap = reSoap.replaceAll("\\$string9", item.getKongOrder());
        reSoap = reSoap.replaceAll("\\$string0", person.getID());
        reSoap = reSoap.replaceAll("\\$stringK1", item.getKongDate());
        reSoap = reSoap.replaceAll("\\$stringK2", item.getKongUser());
        // Depth is sent without the unit suffix, taken from ZJ_ZuanKongDeepM rather than from the
        // depth view.
        reSoap = reSoap.replaceAll("\\$stringK3", ZJ_ZuanKongDeepM);
        Log.e("warn", reSoap);
        return reSoap;
    }

    /**
     * Fills the delete template with the ID of the list_getfile entry at filepos and the operator
     * ID, so the list must not be reloaded between the tap and the confirmation.
     */
    private String readSoap1() {
        byte[] result = null;
        try {
            InputStream inStream = getApplicationContext().getResources().getAssets().open("zuankongshanchufujian.xml");
            result = StreamTool.read(inStream);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(result);
        reSoap = reSoap.replaceAll("\\$string1", list_getfile.get(filepos).getID());
        reSoap = reSoap.replaceAll("\\$string2", person.getID());
        Log.e("warn", reSoap);
        return reSoap;
    }

    /**
     * Reads the whole file in one read sized by available(), which for a file stream is the
     * remaining length, and encodes it with Base64.DEFAULT, which breaks lines every 76
     * characters; returns null if the file cannot be opened or read.
     */
    public String fileToBase64(File file) {
        String base64 = null;
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] bytes = new byte[in.available()];
            int length = in.read(bytes);
            base64 = Base64.encodeToString(bytes, 0, length,
                    Base64.DEFAULT);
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
     * Queries V_KanCha_XiangMu_Kong_File_List with kong_id from the record; results are appended
     * to list_getfile, so callers clear it first.
     */
    private void getFileLBE() {
        progressDialog = new MyProgressDialog(ZuanJiManagerDetails.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(final Subscriber<? super SoapObject> subscriber) {
                try {
                    String NameSpace = "http://tempuri.org/";
                    String EndPoint = Path.get_oaPath();
                    String MethodName = "V_KanCha_XiangMu_Kong_File_List";
                    String SOAP_ACTION = "http://tempuri.org/" + MethodName;
                    SoapObject requests = new SoapObject(NameSpace, MethodName);
                    requests.addProperty("kong_id", item.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(requests);
                    HttpTransportSE httpTransportSE = new HttpTransportSE(EndPoint, 10000);
                    httpTransportSE.debug = true;
                    try {
                        httpTransportSE.call(SOAP_ACTION, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // 获取返回的数据
                            SoapObject soap = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soap);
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
                        GongGongLei.cancelPD(progressDialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure, whatever its message, just hides the attachment layout
                        // and the time row without a toast.
                        GongGongLei.cancelPD(progressDialog);
                        if (e.getMessage().equals("无数据"))
                        {}
                        else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        }
                        ZJ_FileType_addRl.setVisibility(View.GONE);
                        ZJ_ZuanKongTimeRL.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(SoapObject soap) {
                        GongGongLei.cancelPD(progressDialog);
                        // Both are shown on any successful load; the time row may be hidden again
                        // below.
                        ZJ_FileType_addRl.setVisibility(View.VISIBLE);
                        ZJ_ZuanKongTimeRL.setVisibility(View.VISIBLE);
                        SoapObject get_info_listResult = (SoapObject) soap.getProperty("V_KanCha_XiangMu_Kong_File_ListResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        List<Photo> list_f = new ArrayList<>();
                        for (int j = 0; j < propertyCount1; j++) {

                            Photo lb = new Photo();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(j);
                            Log.e("warn", soap2.toString());
                            lb.setID(GongGongLei.getData(soap2.getProperty("ID")));
                            lb.setKong_ID(GongGongLei.getData(soap2.getProperty("Kong_ID")));
                            lb.setFileName(GongGongLei.getData(soap2.getProperty("FileName")));
                            lb.setFileUrl(GongGongLei.getData(soap2.getProperty("FileUrl")));
                            lb.setFileType(GongGongLei.getData(soap2.getProperty("FileType")));
                            lb.setStateName((GongGongLei.getData(soap2.getProperty("StateName"))));
                            lb.setOp_time(GongGongLei.getData(soap2.getProperty("op_time")));
                            // Only names containing the (外) marker go into list_f for the time
                            // span; every entry still goes into list_getfile.
                            if(lb.getFileName().contains("(外)"))
                                list_f.add(lb);
                            list_getfile.add(lb);
                        }

                        // The grid is refreshed once, after the whole list is built.
                        setFileView();
                        // The span is the latest minus the earliest op_time among marked
                        // attachments. Example: 08:00:00 and 09:30:15 on the same day give 5415000
                        // ms, shown as 1小时30分钟15秒.
                        if (list_f.size() > 1) {
                            long max = 0;
                            long min = 0;
                            // op_time must match this pattern; a parse failure ends the loop with
                            // the minimum and maximum found so far.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            try {
                                for (int i = 0; i < list_f.size(); i++) {
                                    // 0 marks a bound that has not been set yet; a timestamp of
                                    // exactly 0 would be treated as unset.
                                    if (min == 0) {
                                        min = sdf.parse(list_f.get(i).getOp_time()).getTime();
                                    } else {
                                        long date = sdf.parse(list_f.get(i).getOp_time()).getTime();
                                        if (min > date) {
                                            min = date;
                                        }
                                    }

                                    if (max == 0) {
                                        max = sdf.parse(list_f.get(i).getOp_time()).getTime();
                                    } else {
                                        long date = sdf.parse(list_f.get(i).getOp_time()).getTime();
                                        if (max < date) {
                                            max = date;
                                        }
                                    }
                                }
                            } catch (Exception ignored) {
                            }
                            long jg_time = max - min;
                            // With a span of 0 or less the row keeps the visibility set above.
                            if (jg_time > 0) {
                                String day = getDayformatDuring(jg_time);
                                String hour = getHourformatDuring(jg_time);
                                String minutes = getMinutesormatDuring(jg_time);
                                String seconds = getSecondsormatDuring(jg_time);
                                String str = day + hour + minutes + seconds;
                                // All four parts are empty when the span is under one second, for
                                // example 500 ms.
                                if (str.equals("")) {
                                    ZJ_ZuanKongTimeRL.setVisibility(View.GONE);
                                } else {
                                    ZJ_ZuanKongTimeRL.setVisibility(View.VISIBLE);
                                    ZJ_ZuanKongUserTime.setText(str);
                                }
                            }
                        } else
                            ZJ_ZuanKongTimeRL.setVisibility(View.GONE);
                    }
                });
    }

    ////天
    public String getDayformatDuring(long mss) {
        // Whole days in mss; 90000000 ms gives 1天, and anything under 86400000 gives an empty
        // string.
        long days = mss / (1000 * 60 * 60 * 24);
        String des = "";
        if (days > 0) {
            des = days + "天";
        }
        return des;
    }

    ////小时
    public String getHourformatDuring(long mss) {
        // Hours left after whole days: 90000000 % 86400000 = 3600000, which gives 1小时.
        long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        String des = "";
        if (hours > 0) {
            des = hours + "小时";
        }
        return des;

    }

    ////分钟
    public String getMinutesormatDuring(long mss) {
        // Minutes left after whole hours: 5415000 % 3600000 = 1815000, divided by 60000 gives 30.
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        String des = "";
        if (minutes > 0) {
            des = minutes + "分钟";
        }
        return des;
    }

    ////秒
    public String getSecondsormatDuring(long mss) {
        // Seconds left after whole minutes; milliseconds below one second are dropped, so 1500 ms
        // gives 1秒.
        long seconds = (mss % (1000 * 60)) / 1000;
        String des = "";
        if (seconds > 0) {
            des = seconds + "秒";
        }
        return des;
    }

    //**************************************获取钻孔深度************************************
    private List<KanChaKongDeep> list_deep = new ArrayList<>();
    /**
     * Depth without unit, seeded from the record in init, replaced by the depth menu and sent as
     * $stringK3.
     */
    private String ZJ_ZuanKongDeepM="";
    @InjectView(R.id.ZJ_deepKongRL)
    RelativeLayout ZJ_deepKongRL;
    @InjectView(R.id.ZJ_deepKong_iv)
    ImageView ZJ_deepKong_iv;
    @InjectView(R.id.ZJ_deepKong)
    TextView ZJ_ZuanKongDeep;
    /**
     * Works like getSBTYPE against Kancha_XiangMu_Kong_Deep_Dict, but builds the menu even when
     * zero entries come back, and list_deep is not cleared first.
     */
    private void getKancha_XiangMu_Kong_Deep_Dict() {
        progressDialog = new MyProgressDialog(ZuanJiManagerDetails.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(final Subscriber<? super SoapObject> subscriber) {
                try {
                    String NameSpace = "http://tempuri.org/";
                    String EndPoint = Path.get_oaPath();
                    String MethodName = "Kancha_XiangMu_Kong_Deep_Dict";
                    String SOAP_ACTION = "http://tempuri.org/" + MethodName;
                    SoapObject requests = new SoapObject(NameSpace, MethodName);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(requests);
                    HttpTransportSE httpTransportSE = new HttpTransportSE(EndPoint, 10000);
                    httpTransportSE.debug = true;
                    try {
                        httpTransportSE.call(SOAP_ACTION, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // 获取返回的数据
                            SoapObject soap = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soap);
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
                        GongGongLei.cancelPD(progressDialog);
                        if (e.getMessage().equals("无数据")) {
                            Toast.makeText(ZuanJiManagerDetails.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(ZuanJiManagerDetails.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ZuanJiManagerDetails.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject soap) {
                        GongGongLei.cancelPD(progressDialog);
                        SoapObject get_info_listResult = (SoapObject) soap.getProperty("Kancha_XiangMu_Kong_Deep_DictResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int j = 0; j < propertyCount1; j++) {
                            KanChaKongDeep lb = new KanChaKongDeep();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(j);
                            setData(soap2, lb);
                            list_deep.add(lb);
                        }
                        setZBTYPE_Meau7();
                    }
                });
    }

    /**
     * Copies ID and KongDeep from one response child through GongGongLei.getDataReal.
     */
    private void setData(SoapObject soap2, KanChaKongDeep lb) {
        lb.setID(GongGongLei.getDataReal(soap2, "ID"));
        lb.setKongDeep(GongGongLei.getDataReal(soap2, "KongDeep"));
    }

    private PopupMenuView mPopupMenuView7;
    /**
     * Builds the depth menu once and shows it at the depth icon; items follow list_deep order.
     */
    private void setZBTYPE_Meau7() {
        mPopupMenuView7 = new PopupMenuView(ZuanJiManagerDetails.this, 0, 1);
        // 设置菜单项点击监听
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
        mPopupMenuView7.show(ZJ_deepKong_iv);
        setBackgroundAlpha(0.75f);
    }


    private List<OptionMenu> getZBTYPE_item7_1() {
        List<OptionMenu> list_yw = new ArrayList<>();
        for (int i = 0; i < list_deep.size(); i++) {
            list_yw.add(new OptionMenu(list_deep.get(i).getKongDeep()));
        }
        return list_yw;
    }

    private class OnOptionMenuClickListener7 implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            // The title is shown with the unit suffix, while the bare title goes into
            // ZJ_ZuanKongDeepM for submission; the entry's ID is only logged.
            ZJ_ZuanKongDeep.setText(menu.getTitle()+"米");
            ZJ_ZuanKongDeepM=menu.getTitle().toString();
            Log.e("warn", list_deep.get(position).getKongDeep() + ":" + list_deep.get(position).getID());
            return true;
        }
    }
}
