/*
 * Activity that composes an email and sends it with the files picked as attachments. onCreate
 * inflates the layout, binds the views and calls init, which sets up the attachment list and links
 * a recipient search helper to the tag field. Files chosen through the system chooser (request
 * code 9999) are appended to list_getfile and shown in _mListView. The confirm button validates
 * the recipient and asks for confirmation. sendMessage then sends on a worker thread and reports
 * back through handler, which finishes the activity with result 1 on success. A separate image
 * path (ImagePickerAdapter, Luban compression, then handler10 and handler0) keeps selImageList and
 * Bitmap_list in step by index.
 */
package e_mail;

import Adapter.addEmailFileAdapter;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Path;
import bean.Photo;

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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mabbas007.tagsedittext.TagsEditText;

import sousuo.CharacterParser;
import sousuo.PinyinComparator;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import utils.MyProgressDialog;

public class sendMail extends AppCompatActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {
    /**
     * onItemClick treats this position as the grid's add tile and opens the camera/album chooser;
     * every other position opens a preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    @InjectView(R.id.SendMail_SJR)
    TagsEditText SendMail_SJR;
    @InjectView(R.id.send_mListView)
    ListView send_mListView;

    @InjectView(R.id.zhuti_content)
    EditText zhuti_content;
    @InjectView(R.id.SendMail_T)
    EditText SendMail_T;

    @InjectView(R.id._gridview)
    RecyclerView recyclerView;

    @InjectView(R.id.addFile)
    Button addFile;
    @InjectView(R.id.File_mListView)
    ListView _mListView;
    /**
     * Created in init; handler checks it for null before saving the recipients through it.
     */
    GongGongLei gg=null;

    private Intent mIntent;
    addEmailFileAdapter FileAdapter;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;

    /**
     * Callback given to the attachment adapter. getPosition removes the attachment at that index
     * from list_getfile and redraws the list; onShowDialog does nothing.
     */
    private addEmailFileAdapter.SC_PhotoControl SC_PhotoControl = new addEmailFileAdapter.SC_PhotoControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View v, int wei) {
            list_getfile.remove(wei);
            setListfileData();
        }
    };
    /**
     * Bound to the main thread's looper because it is created during activity construction. It
     * receives msg.what 1 (sent) or 0 (failed) from sendMessage's worker. CancelPro runs first, so
     * the progress dialog closes in both cases.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg1) {
            super.handleMessage(msg1);
            int num = msg1.what;
            CancelPro();
            if (num == 1) {
                if(gg!=null){
                    // getList_tag falls back to the raw field text when no tag was formed, so the
                    // saved list holds at least one entry.
                    gg.BaoCunGuiJi(getList_tag(SendMail_SJR.getTags()));}
                Toast.makeText(sendMail.this, "发送成功", Toast.LENGTH_SHORT).show();
                Intent mIntent1 = new Intent();
                sendMail.this.
                        setResult(1, mIntent1);
                finish();
            } else {
                Toast.makeText(sendMail.this, "发送失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

    private static String[] PERMISSIONS_STORAGE1 = {
            Manifest.permission.READ_CONTACTS,
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sendmail_layout);
        // The injection must come after setContentView so the ids resolve, and before init, which
        // uses the bound fields.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        tvMainTitle.setText("发邮件");
        btn_add_HuaXiao.setText("确定");
        String reStaue = nullToEmpty(getIntent().getStringExtra("sb"));
        // The adapter is built on list_getfile itself; every later add or remove goes through
        // setListfileData to refresh it.
        FileAdapter = new addEmailFileAdapter(this, list_getfile, SC_PhotoControl);
        _mListView.setAdapter(FileAdapter);
        _mListView.setOnItemClickListener(new itemOnclick());
        // Sizes the list view to fit all its rows; setListfileData repeats this after each change.
        GongGongLei.setListViewHeightBasedOnChildren(_mListView);
        gg=new GongGongLei(this);
        gg.searchContent(send_mListView,SendMail_SJR);
    }

    private class itemOnclick implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Position i in the list view is index i in list_getfile, so the tapped row opens its
            // stored path.
            new ReciveOneMail(null, sendMail.this, null).openFile(list_getfile.get(i).getFileUrl());
        }

    }

    private String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    private void getSJR(String ty) {
        // Acts only in reply mode: it pre-fills the recipient from the "to" extra (null becomes
        // empty) and locks the field. Any other mode string leaves the field as it is.
        if (ty.equals("回复")) {
            String sjr = nullToEmpty(getIntent().getStringExtra("to"));
            SendMail_SJR.setText(sjr);
            SendMail_SJR.setEnabled(false);
        }
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.addFile})
    public void onClick(View view) {
        // Single handler for the three bound buttons; ButterKnife's injector routes all of their
        // clicks here.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // isPass only checks the recipient text; sending starts after the confirmation
                // dialog in DelDialog.
                if (isPass()) {
                    DelDialog();
                }
                break;
            case R.id.addFile:
                // When permission is missing, isGrantExternalRW has already fired the request, so
                // the user taps again after granting it.
                if (isGrantExternalRW()) {
                    openFileExplorer();
                } else {
                    Toast.makeText(this, "请检查是否开启读写权限", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }


    public void openFileExplorer() {
        // Asks any app that can return an openable document of any MIME type. The answer reaches
        // onActivityResult under request code 9999.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");//无类型限制
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(intent, 9999);
        } catch (Exception ex) {
            Toast.makeText(this, "没有正确打开文件管理器", Toast.LENGTH_SHORT).show();
        }
    }

    public boolean isGrantExternalRW() {
        // Below API 23 the permissions are granted at install, so this returns true. On 23 and
        // above it checks WRITE_EXTERNAL_STORAGE only. If that is missing, it requests read and
        // write with request code 1 and returns false at once, without waiting for the user's
        // answer.
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
                    .WRITE_EXTERNAL_STORAGE}, 1);
            return false;
        }

        return true;
    }

    private boolean isPass() {
        // Checks the whole text, not each tag. An empty field is rejected, and so is text with no
        // '@' anywhere; 'x@y' passes.
        if (SendMail_SJR.getText().toString().equals("")) {
            Toast.makeText(sendMail.this, "请填写收件人", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!SendMail_SJR.getText().toString().contains("@")) {
            Toast.makeText(sendMail.this, "请填写正确的收件人邮箱方式", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * 发送邮件
     *
     * @param num 发送方式
     */
    private void sendMessage(int num) {
        // Kept in progressDialog so that CancelPro in handler can dismiss it once the worker
        // reports.
        progressDialog = new MyProgressDialog(this, false, "正在发送，请耐心等待...");
        // Only DelDialog calls this, always with 2, so in practice the multi-attachment branch
        // runs.
        final int type = num;//发送方式 0文本 1html 2多个文件
        // Recipients are read on the main thread before the worker starts; the subject and body
        // are read inside the worker.
        final List<String> list_s = getList_tag(SendMail_SJR.getTags());
        // The send runs off the main thread so the mail call does not block the UI. Its outcome is
        // posted to handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //这个类主要是设置邮件
                MailSender sender = new MailSender(Path.get_sendmailService(),
                        Path.get_sendmailHost(),
                        Path.get_sendmailUser(),
                        Path.get_sendmailPwd(),
                        Path.get_sendmailUser(),
                        list_s,
                        true,
                        zhuti_content.getText().toString(),
                        getHtml(),
                        null);//附件
                //这个类主要来发送邮件
                boolean IsSuccess = false;
                if (type == 0) {
                    IsSuccess = MailUtils.sendTextMail(sender);//发送文体格式
                } else if (type == 1) {
                    IsSuccess = MailUtils.sendHtmlMail(sender);//发送html格式
                } else if (type == 2) {
                    // Attaches the entries of list_getfile, the files picked through the file
                    // chooser.
                    IsSuccess = MailUtils.sendMultMail(sender, null, list_getfile);//发送多个附件
                }
                // A type outside 0 to 2 leaves IsSuccess false and is reported as a failure.
                if (IsSuccess) {
                    Log.e("warn", "发送成功");
                    android.os.Message msg1 = android.os.Message.obtain();
                    msg1.what = 1;
                    handler.sendMessage(msg1);

                } else {
                    android.os.Message msg1 = android.os.Message.obtain();
                    msg1.what = 0;
                    handler.sendMessage(msg1);
                    Log.e("warn", "发送失败");
                }
            }
        }).start();
    }

    /**
     * 编辑HTML邮件的内容
     *
     * @return
     */

    private String getHtml() {

        // Grey signature block that replaces the *$ marker at the end of the body.
        String endTip = "<span style=\"font-family: Arial;color:RGB(128,128,128)\"><b><br><br><br></b><b><br></b>" +
                " 发自我的Android<br>";
        //设置 邮件正文
        String html = "<p>%@</p>" +
                "\n" +
                "<p>*$</p>";
        // Replaces %@ with the typed body, then *$ with the signature. For a body of "Hi" the
        // result is <p>Hi</p>, a newline, then a paragraph holding the signature span.
        return html.replace("%@", SendMail_T.getText().toString()
        )
                .replace("*$", endTip);//返回带有自己的文本格式
    }

    /**
     * 接收人的邮箱
     *
     * @param list
     * @return
     */
    private List<String> getList_tag(List<String> list) {
        if (list.size() == 0) {
            list.add(SendMail_SJR.getText().toString());
        }
        return list;
    }

    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * Overall cap on images. Each pick asks for at most the remaining room, for example 30 - 12 =
     * 18.
     */
    private int maxImgCount = 30;               //允许选择图片最大数
    /**
     * Request codes for picking images and for previewing them; onActivityResult tells their
     * results apart by these codes.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    private ImagePickerAdapter adapter;
    private Bitmap myBitmap = null;
    /**
     * Delete callback for the image grid. After confirmation it removes the same index from
     * selImageList and Bitmap_list, which depends on both lists holding entries in the same order,
     * then pushes the list to the adapter.
     */
    private ImagePickerAdapter.IDialogControl dialogControl = new ImagePickerAdapter.IDialogControl() {
        @Override
        public void onShowDialog() {
        }

        @Override
        public void getPosition(View view, int position) {
            AlertDialog.Builder builder = new AlertDialog.Builder(sendMail.this);
            builder.setTitle("提示");
            builder.setMessage("要删除这张照片吗？");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Log.e("warn", "位置" + position + "删除位置" + Bitmap_list.get(position));
                    selImageList.remove(position);
                    Bitmap_list.remove(position);
                    adapter.setImages(selImageList);
                }
            });
            builder.show();
        }
    };

    private MyProgressDialog progressDialog;


    /**
     * Configures the ImagePicker singleton, so these settings apply to every later
     * ImageGridActivity launch until they are changed, as onItemClick does with the select limit.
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
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }


    private void initWidget() {
        // selImageList and the adapter are used by onItemClick, dialogControl, onActivityResult
        // and handler0, so this must run before any of them.
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount, dialogControl);
        adapter.setOnItemClickListener(this);
        // Grid of four image tiles per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        // Skips show() while the activity is finishing, since there is no usable window to attach
        // to; the dialog is returned either way.
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The add tile opens a two-option chooser: index 0 opens the camera and index 1 the album.
        // Any other position previews the current images starting at that position.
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
                                Intent intent = new Intent(sendMail.this, ImageGridActivity.class);
                                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                break;
                            case 1:
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent1 = new Intent(sendMail.this, ImageGridActivity.class);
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
                // The preview gets the adapter's current list and the tapped index. Its result
                // returns as RESULT_CODE_BACK with REQUEST_CODE_PREVIEW.
                intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }

    /**
     * 选择或预览返回的图片集合
     */
    ArrayList<ImageItem> images = null;

    /**
     * 返回路径名的集合数组
     */
    List<String> Bitmap_list = new ArrayList<>();
    private String XMSZD_ID = null;
    private int rescode = -1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on resultCode first: RESULT_CODE_ITEMS for new picks, RESULT_CODE_BACK for
        // preview returns. Anything else, including the file chooser's result, falls to the last
        // branch, which acts only on request 9999.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // New picks are compressed first; selImageList grows only later, in handler0.
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    //压缩图片
                    compressImages(images);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    // The preview returns the surviving list, which replaces the selection
                    // outright.
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    // Indices to drop from Bitmap_list so it keeps matching selImageList. The size
                    // guard skips the loop when more indices arrive than paths are stored.
                    List<Integer> ArrayOfClass = data.getIntegerArrayListExtra("00");
                    if (ArrayOfClass != null && ArrayOfClass.size() > 0 && Bitmap_list.size() >= ArrayOfClass.size()) {
                        for (int x = 0; x < ArrayOfClass.size(); x++) {
                            int position = ArrayOfClass.get(x);
                            Log.e("warn", "位置" + position + "删除位置" + Bitmap_list.get(position));
                            Bitmap_list.remove(position);
                        }
                        Log.e("warn", Bitmap_list.size() + "length");
                        Log.e("warn", selImageList.size() + "length");
                    }
                }
            }
        } else {
            Log.e("warn", "211111111111111");
            if (requestCode == 9999 && data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    // FileChooseUtil turns the content Uri into a file path; only its name and
                    // path are kept in a Photo.
                    String path = FileChooseUtil.getInstance(this).getChooseFileResultPath(uri);
                    File file = new File(path);
                    Photo photo1 = new Photo();
                    photo1.setFileName(file.getName());
                    photo1.setFileUrl(path);
                    list_getfile.add(photo1);
                    setListfileData();
                    Log.e("warn", path + "chooseFilePath" + file.getName());
                }
            }
        }
    }

    /**
     * Attachment list shared by the adapter, item clicks, the delete callback and sendMessage.
     */
    private List<Photo> list_getfile = new ArrayList<>();

    /**
     * Count of finished compressions in the current batch; callbacks update it under the
     * activity's lock because they run on different threads.
     */
    private int num = 0;
    /**
     * Built by handler10's worker and then appended to the selection by handler0; list_file holds
     * the compressed files of the current batch.
     */
    ArrayList<ImageItem> images1 = new ArrayList<>();
    List<File> list_file = new ArrayList<>();
    /**
     * Runs once per batch, after every compression has finished. It clears images1, then on a new
     * thread creates one ImageItem per compressed file path and signals handler0.
     */
    private Handler handler10 = new Handler() {//接收子线程发过来的数据
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            images1.clear();
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    for (int x = 0; x < list_file.size(); x++) {
                        Bitmap bitmap = getimage(list_file.get(x).getPath());
                        Log.e("warn", list_file.get(x).getPath() + "list_file.get(i).getPath()");
                        ImageItem ff = new ImageItem();
                        ff.path = list_file.get(x).getPath();
                        images1.add(ff);
                    }
                    Message msg11 = Message.obtain();
                    msg11.obj = "完成";
                    handler0.sendMessage(msg11);
                }
            }.start();
        }
    };
    /**
     * Back on the main thread, it closes the progress dialog, appends the compressed items to the
     * selection and refreshes the grid.
     */
    private Handler handler0 = new Handler() {//接收子线程发过来的数据
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CancelPro();
            selImageList.addAll(images1);
            adapter.setImages(selImageList);
        }
    };

    private void compressImages(final ArrayList<ImageItem> images) {
        // Resets the counter and the file list for a new batch, then records each original path in
        // Bitmap_list before Luban compresses the images.
        num = 0;
        list_file.clear();
        progressDialog = new MyProgressDialog(this, false, "");
        List<String> list_photo = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            list_photo.add(images.get(i).path);
            Bitmap_list.add(images.get(i).path);
        }
        Luban.with(this)
                .load(list_photo)                                   //传人要压缩的图片列表
                .ignoreBy(100)                                  //忽略不压缩图片的大小
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(final File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                // 多个压缩回调的线程同时修改列表和计数
                                synchronized (sendMail.this) {
                                    list_file.add(file);
                                    num++;
                                    // Whichever callback brings num to images.size() posts to
                                    // handler10. With three images, the third callback to finish
                                    // triggers it, whatever the order.
                                    if (num == images.size()) {
                                        Message msg1 = Message.obtain();
                                        msg1.obj = "完成";
                                        handler10.sendMessage(msg1);
                                    }
                                }
                            }
                        }.start();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors count toward the batch too, so a failed image does not stall it;
                        // that image simply has no file in list_file.
                        synchronized (sendMail.this) {
                            num++;
                            if (num == images.size()) {
                                Message msg1 = Message.obtain();
                                msg1.obj = "完成";
                                handler10.sendMessage(msg1);
                            }
                        }
                    }
                }).launch();    //启动压缩
    }


    public static Bitmap getimage(String srcPath) {
        // Decodes the file downsampled to roughly fit 480x800. The first decode, with
        // inJustDecodeBounds, only fills outWidth and outHeight.
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //开始读入图片，此时把options.inJustDecodeBounds 设回true了
        newOpts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);//此时返回bm为空

        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        //目标高和宽
        float hh = 800f;
        float ww = 480f;
        //缩放比。由于是固定比例缩放，只用宽和高中的一个就可以了
        int be = 1;//be=1表示不缩放
        // A 2000x1500 landscape image gives be = (int)(2000/480) = 4, about 500x375. A 1000x3000
        // portrait image gives (int)(3000/800) = 3, which the decoder may round down to a power of
        // two. A square image matches neither branch and keeps be = 1.
        if (w > h && w > ww) {
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0) be = 1;
        newOpts.inSampleSize = be;//设置缩放比例
        bitmap = BitmapFactory.decodeFile(srcPath, newOpts);//重新读入图片，注意这次要把options.inJustDecodeBounds 设为 false；
        return bitmap;
    }

    /**
     * Nulls the reference after dismissing, so a second call finds null and does nothing.
     */
    private void CancelPro() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * 确认发送的弹窗
     */

    private void DelDialog() {
        // Confirmation before sending; only the positive button starts sendMessage(2).
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定发送么?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                sendMessage(2);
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
    // 刷新附件列表
    private void setListfileData() {

            // Does nothing if init has not yet built the adapter; otherwise it pushes the current
            // list and resizes the view to fit.
            if (FileAdapter != null) {
                FileAdapter.updateListView(list_getfile);
                GongGongLei.setListViewHeightBasedOnChildren(_mListView);
            }

    }

}
