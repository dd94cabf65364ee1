/*
 * Activity that composes a reply to an existing mail: it fills the subject from the passed
 * message, lets the user pick recipients, type a body and attach files, then sends the mail on a
 * background thread. The launching intent supplies the original message bean, its HTML, and lists
 * of inline content ids and URLs. replyMessage hands all of these to MailUtils.replyMail together
 * with the chosen attachments. Results from the file chooser and the image picker arrive in
 * onActivityResult and update the attachment list or the image grid. Worker threads report back
 * through Handlers, which dismiss the shared progress dialog and update the UI on the main thread.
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

import javax.mail.Folder;
import javax.mail.Store;
import javax.mail.internet.MimeMessage;

import mabbas007.tagsedittext.TagsEditText;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import utils.MyProgressDialog;

/**
 * 邮箱回复
 */
public class Email_replyMail  extends AppCompatActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {
   @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.SendMail_SJR)//收件人
            TagsEditText SendMail_SJR;
    @InjectView(R.id.zhuti_content)//主题
            EditText zhuti_content;
    @InjectView(R.id.SendMail_T)
    EditText SendMail_T;
    @InjectView(R.id._gridview)
    RecyclerView recyclerView;
    @InjectView(R.id.addFile)
    Button addFile;
    @InjectView(R.id.File_mListView)
    ListView _mListView;
    @InjectView(R.id.send_mListView)
    ListView send_mListView;
    /**
     * Request codes passed to the image picker activities. onActivityResult matches them together
     * with the picker's result codes to tell a new selection from a returned preview.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    private ArrayList<String> list_cid1;

    public static final int REQUEST_CODE_PREVIEW = 101;

    /**
     * Position the image adapter reports for its add tile, distinct from any real image index,
     * which starts at 0.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    private static String[] PERMISSIONS_STORAGE1 = {"android.permission.READ_CONTACTS"};
    private String mailStyle="";//启动页面标识
    /**
     * The original message, read from the 'info' extra. init dereferences it at once, so the
     * launching intent must carry it.
     */
    emailBean info =null;

    private Intent mIntent;
    private String html;
    private ArrayList<String> list_url;
    /**
     * Attachments shown in _mListView and sent with the reply. The file adapter, its delete
     * callback and the file chooser result all act on this one list.
     */
    private List<Photo> list_getfile = new ArrayList<>();
    private MyProgressDialog progressDialog;   //创建进度条
    GongGongLei commonHelper = null;
    addEmailFileAdapter FileAdapter;
    /**
     * Removing by index and then pushing the whole list to the adapter keeps the list view and the
     * list that is sent in step. setListfileData also resizes the list view to its new row count.
     */
    private addEmailFileAdapter.SC_PhotoControl SC_PhotoControl = new addEmailFileAdapter.SC_PhotoControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View view, int index) {
            list_getfile.remove(index);
            setListfileData();
        }
    };
    private Store store = null;
    private Folder folder = null;
    private javax.mail.Message message;
    private MimeMessage mimeMsg = null;
    /**
     * Receives the outcome posted by replyMessage's worker thread: what is 1 on success and 0
     * otherwise. The progress dialog is dismissed in both cases. On success the recipients are
     * handed to commonHelper, result code 1 is set for the caller and the screen closes; a failure
     * leaves the screen open for another try.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int num =msg.what;
            Email_replyMail.this.CancelPro();
            if (num==1){
                if (commonHelper!=null){
                    commonHelper.BaoCunGuiJi(getList_tag(SendMail_SJR.getTags()));
                }
                Toast.makeText(Email_replyMail.this,"发送成功",Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                Email_replyMail.this.setResult(1,intent);
                Email_replyMail.this.finish();
            }else{
                Toast.makeText(Email_replyMail.this,"发送失败",Toast.LENGTH_SHORT).show();
            }
        }
    };
    //添加图片的最多数
    private int maxImgCount = 30;
    private Bitmap myBitmap =null;
    private ImagePickerAdapter adapter;

    /**
     * 图片选择对话框
     */
    private ImagePickerAdapter.IDialogControl dialogControl = new ImagePickerAdapter.IDialogControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View view, int position) {
            // Confirming deletion removes the same index from selImageList and Bitmap_list, which
            // hold an image and its path at matching positions, and then rebinds the grid.
            AlertDialog.Builder builder = new AlertDialog.Builder(Email_replyMail.this);
            builder.setTitle("提示");
            builder.setMessage("要删除这张照片吗？");
            builder.setNegativeButton("取消",null);

            //添加AlertDialog.Builder对象的setPositiveButton()方法
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Log.e("warn","位置"+position+"删除位置"+Bitmap_list.get(position));
                    selImageList.remove(position);
                    Bitmap_list.remove(position);
                    adapter.setImages(selImageList);
                }
            });
            builder.show();
        }
    };
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    ArrayList<ImageItem>   images = null;//选择器返回的集合
    /**
     * Paths of every picked image, appended in selection order by compressImages and trimmed by
     * both delete paths.
     */
    List<String> Bitmap_list = new ArrayList<>();//已选图片路径集合
    private String XMSZD_ID = null;
    private int rescode = -1;
    /**
     * Count of finished compressions in the current batch. It is guarded by a lock on the activity
     * because Luban callbacks and worker threads both update it.
     */
    private int num = 0;
    ArrayList<ImageItem> images1 = new ArrayList<>();//添加到界面的集合
    /**
     * Compressed files collected by onSuccess. Their order follows when each worker thread runs,
     * not the order in which the images were picked.
     */
    List<File> list_file = new ArrayList<>();//压缩后的图片数据

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sendmail_layout);
        // Views must be bound before init, since init writes to the title, the subject and the
        // list views.
        ButterKnife.inject(this);
        init();
    }
    //初始化按钮
    private void init() {
        tvMainTitle.setText("发邮件");
        btn_add_HuaXiao.setText("确定");
        getReplyUser();
        nullToEmpty(getIntent().getStringExtra("sb"));
         mailStyle = getIntent().getStringExtra("mailStyle");
         info = (emailBean) getIntent().getSerializableExtra("info");
         list_url= getIntent().getStringArrayListExtra("list_url");
         list_cid1= getIntent().getStringArrayListExtra("list_cid1");
         html = getIntent().getStringExtra("html");

         // The subject is prefilled as the original subject with a '回复:' prefix. getZhuanFaXinXi
         // strips that prefix again when it quotes the subject.
         zhuti_content.setText("回复:"+info.getSubject());
        FileAdapter = new addEmailFileAdapter(Email_replyMail.this,list_getfile,SC_PhotoControl);
        _mListView.setAdapter(FileAdapter);
        _mListView.setOnItemClickListener(new itemOnclick());
        // The attachment list is resized to fit all of its rows, here and after every change in
        // setListfileData.
        GongGongLei.setListViewHeightBasedOnChildren(_mListView);
        commonHelper = new GongGongLei(this);
        // commonHelper is created before searchContent, and the send handler later uses it to
        // store the recipients.
        commonHelper.searchContent(send_mListView,SendMail_SJR);
    }

    private void getReplyUser() {
        // The 'to' extra is a comma-separated address list, and each part is written to the
        // recipient field in turn.
        if (getIntent().getStringExtra("to")!=null){
            String[] arr=  getIntent().getStringExtra("to").split(",");
            for (int i=0;i<arr.length;i++){
                Log.e("warn",arr[i]+"arr[i]");
                SendMail_SJR.setText(arr[i]);
            }
        }
    }

    private void setListfileData() {
        if (FileAdapter!=null){
            FileAdapter.updateListView(list_getfile);
            GongGongLei.setListViewHeightBasedOnChildren( _mListView);
        }
    }

    /* 字符为null时置为空*/
    private String nullToEmpty(String nullStr) {
        return nullStr==null?"":nullStr;
    }


    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.addFile})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            // Sending requires the recipient check to pass first and then the user's confirmation
            // in DelDialog, which starts replyMessage.
            case R.id.btn_add_HuaXiao:
                if (isPass()) {
                    DelDialog();
                }
                break;

            case R.id.addFile:
               // When storage permission is still missing, isGrantExternalRW has just started the
               // system request and returns false. The user therefore sees the toast and taps
               // again after granting.
               boolean isPermission = isGrantExternalRW();
               if (isPermission){
                   openFileExplorer();
               }else{
                   Toast.makeText(this, "请检查是否开启读写权限", Toast.LENGTH_LONG).show();
               }

                break;
        }
    }

    /**
     * 启动系统的文件管理器
     */
    public void openFileExplorer() {
        // Any MIME type is allowed and only openable content is offered. Request code 9999 is the
        // one onActivityResult checks for a chosen file. The catch covers devices with no activity
        // for this intent.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");//设置类型
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(intent, 9999);
        } catch (Exception ex) {
            Toast.makeText(this, "没有正确打开文件管理器", Toast.LENGTH_SHORT).show();
        }

    }

    /*判断权限*/
    public boolean isGrantExternalRW() {

        boolean isPass = false;
        // Only the write permission is checked, but both read and write are requested. Below API
        // 23 permissions are granted at install time, so the method returns true there.
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);


        } else {
            isPass = true;
        }
        return isPass;
    }
    private boolean isPass() {
        boolean isPass = false;
        // Both checks read the field's raw text: empty text is rejected first, then text without
        // an '@'.
        if (SendMail_SJR.getText().toString().equals("")){
            Toast.makeText(Email_replyMail.this,"请填写收件人",Toast.LENGTH_SHORT).show();
        }else if (!SendMail_SJR.getText().toString().contains("@")){
            Toast.makeText(Email_replyMail.this,"请填写正确的收件人邮箱方式",Toast.LENGTH_SHORT).show();
        }else{
            isPass=true;
        }
        return isPass;
    }


    private void replyMessage(){
        // The dialog is stored so that handler's CancelPro can dismiss it when the result arrives.
        progressDialog = new MyProgressDialog(this, false, "");
       // Recipients are collected on the main thread before the worker thread starts.
       final List<String> list_tag = getList_tag(SendMail_SJR.getTags());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The sender account values all come from Path, and the user name is also given as
                // the from address. The body is the new HTML from getHtml followed by the original
                // message's HTML passed in by the intent.
                MailSender sendMailMessage = new MailSender(Path.get_sendmailService(),Path.get_sendmailHost(), Path.get_sendmailUser(), Path.get_sendmailPwd(), Path.get_sendmailUser(), list_tag, true, zhuti_content.getText().toString(), getHtml()+html, null);
                // The inline content ids and URLs from the intent go along with the attachment
                // list. The boolean result is relayed to handler as what 1 or 0, since the UI may
                // only be touched on the main thread.
                boolean resulet = MailUtils.replyMail(sendMailMessage,list_getfile,list_cid1,list_url);
                if (resulet) {
                    Log.e("warn","发送成功");
                    Message msg = Message.obtain();
                    msg.what =1;
                    handler.sendMessage(msg);
                }else{
                    Message msg = Message.obtain();
                    msg.what =0;
                    handler.sendMessage(msg);
                    Log.e("warn","发送失败");

                }
            }
        }).start();

    }

    private List<String> getList_tag(List<String> list_tag) {
        // With no tags entered, the raw field text becomes the single recipient. The passed list
        // is changed in place and returned.
        if (list_tag.size()==0){
            list_tag.add(SendMail_SJR.getText().toString());
        }
        return list_tag;
    }

    private String getHtml() {
        String s1 = "<span style=\"font-family: Arial;color:RGB(128,128,128)\"><b><br><br><br></b><b><br></b> 发自我的Android<br>";
        s1=s1.replace("%@", Path.get_mailUser());
        // Placeholders are filled in order: '%@' gets the typed body, '*$' the signature block and
        // '*#' the quoted header from getZhuanFaXinXi. String.replace substitutes literally, so
        // characters in these values are not treated as regex syntax.
        String s = "<html><head><body><p>%@</p><p>*$</p><p>*#</p></body></head></html>";
        s = s.replace("%@", SendMail_T.getText().toString()).replace("*$",s1);
        s = s.replace("*#", getZhuanFaXinXi());
        return s;
    }

    private String getZhuanFaXinXi() {
        List<String> list_tag1 = SendMail_SJR.getTags();
        String list_tag="";
        if (list_tag1.size()==0){
            list_tag=SendMail_SJR.getText().toString();
        }
        for (int i = 0; i <list_tag1.size() ; i++) {
            if (i!=list_tag1.size()-1){
                list_tag = list_tag+list_tag1.get(i)+",";
            }else{
                list_tag=list_tag+list_tag1.get(i);
            }
        }
        // replaceAll treats each replacement as a regex replacement string; recipient, cc and
        // subject values are passed through Matcher.quoteReplacement so they are copied as-is.
        String m = "<br><br><br><div style=\"font-size: 12px;font-family: Arial Narrow;padding:2px 0 2px 0;\">------------------&nbsp;%@1&nbsp;------------------</div><div style=\"font-size: 12px;background:#efefef;font-family: Arial Narrow;padding:2px 0 2px 0;\"><div><b>发件人:</b>&nbsp;%@2</div><div><b>发送时间:</b>&nbsp;%@3</div><div><b>收件人:</b>&nbsp;%@4</div>%@5<div><b>主题:</b>&nbsp;%@6</div></div>";
        // '%@1' is replaced before the other markers. The sender line depends on mailStyle:
        // 'INBOX' uses the logged-in address and 'Sent' uses the original sender.
        m=m.replaceAll("%@1","回复的邮件");
        if (mailStyle.equals("INBOX")){
            m=m.replaceAll("%@2",Path.get_mailUser());
        }else if (mailStyle.equals("Sent")){
            m=m.replaceAll("%@2",info.getFrom());
        }
        m=m.replaceAll("%@3",getTime());
        m=m.replaceAll("%@4",Matcher.quoteReplacement(list_tag));
        m=m.replaceAll("%@5",Matcher.quoteReplacement(info.getCc()));
        // The subject is taken from the edited field with every '回复:' removed, so the quoted
        // header shows the bare subject.
        m=m.replaceAll("%@6",Matcher.quoteReplacement(zhuti_content.getText().toString().replaceAll("回复:", "")));
        return m;
    }

    private String getTime() {
        // Formats the current time as year-month-day hour:minute:second for the send-time line of
        // the quoted header.
        SimpleDateFormat sd =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date data = new Date();
        return sd.format(data);
    }

    /**
     * 初始化图片选择器
     */
    private void initImagePicker() {
        // Configures the shared picker singleton. The select limit set here is lowered again
        // before each pick in onItemClick.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状 默认是矩形
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }
  private void initWidget() {
      // selImageList holds the chosen images, which the adapter shows in a four-column grid of at
      // most maxImgCount images.
      selImageList = new ArrayList<>();

      adapter = new ImagePickerAdapter(Email_replyMail.this, selImageList, maxImgCount,dialogControl);
      adapter.setOnItemClickListener(this);
      recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
      recyclerView.setHasFixedSize(true);
      recyclerView.setAdapter(adapter);

  }
    /******************************对话框*****************************************/
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        // The dialog is shown only while the activity isn't finishing, but it is returned either
        // way.
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    public void onItemClick(View view, int position) {//点击添加图片
        switch (position) {
            // The add tile offers camera and album. Each path caps the new pick to the free slots;
            // for example, 30 minus 12 selected leaves 18.
            case IMAGE_ITEM_ADD://点击添加按钮弹出对话框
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
                                Intent intent = new Intent(Email_replyMail.this, ImageGridActivity.class);
                                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                break;
                            case 1:
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent1 = new Intent(Email_replyMail.this, ImageGridActivity.class);
                                startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                break;
                        }
                    }
                }, names);
                break;
            default://删除图片功能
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
        // New selections are compressed before they reach the grid. They are added to selImageList
        // only after the whole batch finishes.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    compressImages(images);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                //预览图片返回
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    // The preview's returned list replaces the grid contents. The integer list
                    // read into deletedPositions then drops entries from Bitmap_list, but only
                    // when it lists no more indexes than Bitmap_list has paths.
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    List<Integer> deletedPositions = data.getIntegerArrayListExtra("00");
                    if (deletedPositions!=null&&deletedPositions.size()>0&&Bitmap_list.size()>=deletedPositions.size()){
                        for (int i = 0; i < deletedPositions.size(); i++) {
                            int removeIndex =deletedPositions.get(i);
                            Log.e("warn","位置"+removeIndex+"删除位置"+Bitmap_list.get(removeIndex));
                            // removeIndex is an int, so this is remove(int index), not remove(Object).
                            Bitmap_list.remove(removeIndex);
                        }
                        Log.e("warn",Bitmap_list.size()+"length");
                        Log.e("warn",selImageList.size()+"length");
                    }

                }
            }
        } else {
            Log.e("warn", "211111111111111");
            // Any result code other than the two picker codes falls here. A non-null Uri from
            // request 9999 is turned into a file path by FileChooseUtil and appended to the
            // attachment list as a Photo.
            if (requestCode == 9999 && data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    String chooseFilePath = FileChooseUtil.getInstance(this).getChooseFileResultPath(uri);
                    File file = new File(chooseFilePath);
                    Photo photo = new Photo();
                    photo.setFileName(file.getName());
                    photo.setFileUrl(chooseFilePath);
                    list_getfile.add(photo);
                    setListfileData();
                    Log.e("warn",chooseFilePath+"chooseFilePath"+file.getName());

                }


            }

        }
    }

    private void compressImages(final ArrayList<ImageItem> images) {

        // Resetting the counter and the compressed-file list starts a fresh batch. The picked
        // paths are appended to Bitmap_list before compression starts.
        num=0;
        list_file.clear();
        progressDialog =new MyProgressDialog(this,false,"");
        List<String> list_photo = new ArrayList<>();
        for (int i=0;i<images.size();i++){
            list_photo.add(images.get(i).path);
            Bitmap_list.add(images.get(i).path);

        }

         // ignoreBy(100) tells Luban to leave files under 100 KB uncompressed. launch runs the
         // compression and reports each file to the listener.
         Luban.with(this)
                .load(list_photo)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(final File file) {
                new Thread(){
                    @Override
                    public void run() {
                        super.run();
                        synchronized (Email_replyMail.this) {
                            // The counter check runs under the same lock as onError, so only one
                            // callback can see num equal images.size() and post to handler10. For
                            // example, with 3 images, two successes and one error finish the
                            // batch.
                            list_file.add(file);
                            num++;
                            // Completion fires once every image has either succeeded or failed;
                            // onError counts as well.
                            if (num==images.size()){
                                Message msg =Message.obtain();
                                msg.obj="完成";
                                handler10.sendMessage(msg);
                            }
                        }
                    }
                }.start();

            }

            @Override
            public void onError(Throwable e) {
                synchronized (Email_replyMail.this) {
                    num++;
                    if (num==images.size()){
                        Message msg =Message.obtain();
                        msg.obj="完成";
                        handler10.sendMessage(msg);
                    }
                }
            }
        }).launch();

    }
     private Handler handler10 = new Handler() {
         @Override
         public void handleMessage(Message msg) {
             super.handleMessage(msg);
             // images1 is cleared on the main thread, then refilled on a worker that wraps each
             // compressed file's path in an ImageItem. handler0 adds the items to the grid once
             // the loop ends.
             images1.clear();
             new Thread(){
                 @Override
                 public void run() {
                     super.run();
                     for(int i = 0;i < list_file.size(); i++){
                         getimage(list_file.get(i).getPath());
                         Log.e("warn",list_file.get(i).getPath()+"list_file.get(i).getPath()");
                         ImageItem imageItem = new ImageItem();
                         imageItem.path=list_file.get(i).getPath();
                         images1.add(imageItem);
                     }
                     Message  msg =Message.obtain();
                     msg.obj ="完成";
                     handler0.sendMessage(msg);

                 }
             }.start();

         }
     };
    private Handler handler0 = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
           // Back on the main thread, the progress dialog from compressImages is dismissed and the
           // new items are appended after those already shown.
           CancelPro();
            selImageList.addAll(images1);
            adapter.setImages(selImageList);
        }
    };
    /**
     * Decodes in two passes: the first reads only the image size, and the second loads pixels with
     * an integer sample size chosen against a 480x800 reference.
     */
    public static Bitmap getimage(String srcPath) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;//只读边,不读内容
        BitmapFactory.decodeFile(srcPath, newOpts);

        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        //缩放参考480x800分辨率
        float hh = 800f;
        float ww = 480f;
        //缩放范围
        int be = 1;//be=1表示不缩放
        // Landscape images are scaled by width and portrait images by height. 1920x1080 gives be =
        // (int)(1920/480) = 4, 1080x1920 gives (int)(1920/800) = 2, and a square or smaller image
        // keeps 1.
        if (w > h && w > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0)
            be = 1;
        newOpts.inSampleSize = be;//设置缩放比例
        //重新读入图片,注意该代码不是上面的代码反过来的,上面已经设置了newOpts.inJustDecodeBounds == true
        //设置为false 是表示为该位图申请内存
        return BitmapFactory.decodeFile(srcPath, newOpts);
    }

    private void CancelPro() {
        // Clearing the field after dismissing makes repeated calls harmless, since both handlers
        // may call this method.
        if (progressDialog!=null){
            progressDialog.dismiss();
            progressDialog=null;
        }
    }
    //发送确认窗口
    private void DelDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Sending starts only from the positive button; the negative button just closes the
        // dialog.
        builder.setMessage("确定发送么?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                replyMessage();

            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();

            }
        });
        builder.show();
    }
    //附件具体操作
    private class itemOnclick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Opens the tapped attachment's stored path through ReciveOneMail. The row position
            // indexes list_getfile, which the adapter shows in the same order.
            new ReciveOneMail(null,Email_replyMail.this,null).openFile(list_getfile.get(position).getFileUrl());
        }
    }
}
