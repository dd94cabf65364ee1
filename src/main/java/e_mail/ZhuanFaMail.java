/*
 * Forwards an existing mail. The screen is prefilled from the intent with the original's subject,
 * body HTML, inline image paths with their content IDs, and attachment names. A background thread
 * reconnects over IMAP and saves those attachments to external storage, and the list shows each
 * one's download state. The user picks recipients, may drop original attachments or add local
 * files, and after confirming, a second thread builds a multipart MIME message and sends it over
 * SMTP. Worker threads report back through Handler messages or runOnUiThread, and sending is
 * refused until every listed original attachment is flagged downloaded.
 */
package e_mail;

import Adapter.ZhuanFaEmailFileNameAdapter;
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
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Path;
import bean.Photo;
import bean.fileBean;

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

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.BodyPart;
import javax.mail.Folder;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.NoSuchProviderException;
import javax.mail.Part;
import javax.mail.Session;
import javax.mail.Store;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import mabbas007.tagsedittext.TagsEditText;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import utils.MyProgressDialog;

/**
 * Also serves as the click callback of the image grid adapter; onItemClick below handles those
 * clicks.
 */
public class ZhuanFaMail extends AppCompatActivity implements  ImagePickerAdapter.OnRecyclerViewItemClickListener {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;//返回按钮
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;//标题
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;//按钮
    @InjectView(R.id.SendMail_SJR)
    TagsEditText SendMail_SJR;//收件人
    @InjectView(R.id.zhuti_content)
    EditText zhuti_content;//主题内容
    @InjectView(R.id.SendMail_T)
    EditText SendMail_T;//正文
    @InjectView(R.id.Content_)
    RelativeLayout Content_;
    @InjectView(R.id._gridview)
    RecyclerView recyclerView;
    @InjectView(R.id.fujian)
    TextView fujian;
    /**
     * Shows the original attachments held in list_, each with its download state.
     */
    @InjectView(R.id.ZF_mListView)//附件列表
            ListView ZF_mListView;
    @InjectView(R.id.addFile)//添加文件
            Button addFile;
    /**
     * Shows the files the user added through the file picker (list_getfile); tapping a row opens
     * that file.
     */
    @InjectView(R.id.File_mListView)//添加文件列表
            ListView _mListView;
    /**
     * Only the exact value "yes" counts. It decides both whether init builds the original
     * attachment list and whether sendMessage attaches those files.
     */
    private String str;//表示是否有附件
    private MyProgressDialog progressDialog;
    /**
     * Name of the IMAP folder holding the original message. Both IMAP threads open it, and
     * getZhuanFaXinXi picks the sender text by comparing it with "INBOX" and "Sent".
     */
    private String mailStyle = "";
    @InjectView(R.id.send_mListView)
    ListView send_mListView;
    /**
     * Holds the original message as fetched by whichever background thread ran last; downFile
     * passes it to saveAttachMent.
     */
    private javax.mail.Message message;
    private Intent mIntent;
    /**
     * Original message details from the intent. Its message number locates the original in the
     * folder, and its subject and Cc feed the forward text. init dereferences it, so the intent
     * must carry it.
     */
    emailBean info = null;
    /**
     * Original body HTML, appended after the new text when sending.
     */
    private String html = "";
    /**
     * Copy of the original body that saveAttachMent searches for content IDs to decide which parts
     * to save.
     */
    private String html1 = "";
    /**
     * Files added locally by the user; sendMessage attaches each one from its stored path.
     */
    private List<Photo> list_getfile = new ArrayList<>();
    /**
     * Inline image paths, paired by index with list_cid1. sendMessage reads list_cid1.get(i) for
     * every index of this list, so list_cid1 must be at least as long.
     */
    private ArrayList<String> list_url1;
    private ArrayList<String> list_cid1;
    GongGongLei gg = null;
    /**
     * Removal callback of the added-files adapter. It drops the entry at the given position at
     * once, without confirmation, and redraws the list.
     */
    private addEmailFileAdapter.SC_PhotoControl SC_PhotoControl = new addEmailFileAdapter.SC_PhotoControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(final View view, final int position) {
            list_getfile.remove(position);
            setListfileData();
        }
    };

    /**
     * Pushes list_getfile into the adapter and resizes the list to show every row. Nothing happens
     * before init has created the adapter.
     */
    private void setListfileData() {
        if (FileAdapter != null) {
            FileAdapter.updateListView(list_getfile);
            GongGongLei.setListViewHeightBasedOnChildren(_mListView);
        }
    }

    /**
     * One entry per original attachment, with a download flag. The download thread matches saved
     * files against it by name, the UI thread flags and removes entries, and isPass blocks sending
     * while any entry is unflagged.
     */
    private List<fileBean> list_ = new ArrayList<>();
    /**
     * Asks for confirmation before removing an original attachment. Once an entry is removed, a
     * running download with that name stops at its next chunk, and sendMessage no longer attaches
     * it.
     */
    private ZhuanFaEmailFileNameAdapter.SC_PhotoControl MSC_PhotoControl = new ZhuanFaEmailFileNameAdapter.SC_PhotoControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(final View view, final int position) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ZhuanFaMail.this);
            builder.setTitle("提示");
            builder.setMessage("要删除这张照片吗？");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            deletefile(position);
                        }
                    });
            builder.show();
        }
    };
    ZhuanFaEmailFileNameAdapter mAdapter;
    /**
     * Builds list_ from the parallel name and size lists, all flagged as not downloaded. A missing
     * size falls back to 1024 * 1024 = 1048576. For example, with three names and two sizes, the
     * third entry gets 1048576.
     */
    private void getListdata() {
        for (int i = 0; i < list_fileName.size(); i++) {
            fileBean fb = new fileBean();
            fb.setDownFinish(false);
            fb.setFileNmae(list_fileName.get(i));
            if (list_filesize.size() - 1 >= i) {
                fb.setSize(list_filesize.get(i));
            } else {
                fb.setSize(1024 * 1024);
            }
            list_.add(fb);
        }
    }

    private ArrayList<String> list_fileName;
    private ArrayList<Integer> list_filesize;
    addEmailFileAdapter FileAdapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Views must be injected before init, because init writes to them immediately.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sendmail_layout);
        ButterKnife.inject(this);
        init();
    }

    /**
     * Reads the intent and wires up the lists. downFile starts last, after list_ and mAdapter
     * exist, because its thread matches saved files against list_ and refreshes mAdapter.
     */
    private void init() {
        tvMainTitle.setText("转发");
        btn_add_HuaXiao.setText("确定");
        mailStyle = getIntent().getStringExtra("mailStyle");
        info = (emailBean) getIntent().getSerializableExtra("info");
        zhuti_content.setText("转发:" + info.getSubject());
        html = getIntent().getStringExtra("html");
        html1 = html;
        list_url1 = getIntent().getStringArrayListExtra("list_url1");
        list_cid1 = getIntent().getStringArrayListExtra("list_cid1");
        str = getIntent().getStringExtra("str");
        // Without announced attachments list_ stays empty, so isPass has nothing to wait for and
        // the download thread finds no entries to flag.
        if (str != null && str.equals("yes")) {
            ZF_mListView.setVisibility(View.VISIBLE);
            list_fileName = getIntent().getStringArrayListExtra("list_file");
            list_filesize = getIntent().getIntegerArrayListExtra("list_filesize");
            getListdata();
            mAdapter = new ZhuanFaEmailFileNameAdapter(this, list_, MSC_PhotoControl);
            ZF_mListView.setAdapter(mAdapter);
            setListViewHeightBasedOnChildren(ZF_mListView);
        } else {
            ZF_mListView.setVisibility(View.GONE);
        }
        FileAdapter = new addEmailFileAdapter(this, list_getfile, SC_PhotoControl);
        _mListView.setAdapter(FileAdapter);
        _mListView.setOnItemClickListener(new itemOnclick());
        GongGongLei.setListViewHeightBasedOnChildren(_mListView);
        // gg is handed send_mListView and the recipient field here. After a successful send, the
        // handler passes it the recipient list.
        gg = new GongGongLei(this);
        gg.searchContent(send_mListView, SendMail_SJR);
        downFile();
    }
    /**
     * The row index maps directly onto list_getfile. The stored path is opened through
     * ReciveOneMail.openFile.
     */
    private class itemOnclick implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            new ReciveOneMail(null, ZhuanFaMail.this, null).openFile(list_getfile.get(i).getFileUrl());
        }
    }
    /**
     * Sizes a ListView to the full height of its rows so that it does not scroll by itself. Each
     * row view is built and measured unconstrained, and the dividers between rows are then added.
     * With three rows of 100 px and a 2 px divider the height is 300 + 2 * 2 = 304.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        android.widget.ListAdapter listAdapter = listView.getAdapter();
        // A list without an adapter keeps its current height.
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        //listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * Single handler for the three clickable views bound by the injector. Sending first goes
     * through validation and then through a confirmation dialog.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao,R.id.addFile})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back://返回上一步
                finish();
                break;
            case R.id.btn_add_HuaXiao://转发邮件
                if (isPass()) {
                    DelDialog();
                }
                break;
            case R.id.addFile:
                // When the permission has only just been requested this returns false and the
                // toast shows, so the picker opens on a later tap once access is granted.
                if(isGrantExternalRW()){
                    openFileExplorer();
                }else {
                    Toast.makeText(this,"请检查是否开启读写权限",Toast.LENGTH_LONG).show();
                }

                break;
        }
    }

    private static String[] PERMISSIONS_STORAGE1 = {
            Manifest.permission.READ_CONTACTS
    };
    /**
     * Asks for any openable file. The result comes back with request code 9999 and is added to
     * list_getfile in onActivityResult.
     */
    public void openFileExplorer() {
        // 调用系统文件管理器选择文件
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            // Throws when no app handles the intent; that case is caught and reported with a
            // toast.
            startActivityForResult(intent, 9999);
        } catch (Exception e) {
            Toast.makeText(this, "没有正确打开文件管理器", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On API 23 and later only write access is checked. If it is missing, read and write are both
     * requested with request code 1, and false is returned without waiting for the answer. Below
     * API 23 it returns true.
     */
    public boolean isGrantExternalRW() {
        boolean granted = false;
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

        } else {
            granted = true;
        }

        return granted;
    }
    /**
     * Checks the raw text of the recipient field, which must be non-empty and contain an @
     * somewhere. It then requires every original attachment to be downloaded, because sendMessage
     * reads them back from external storage.
     */
    private boolean isPass() {
        if (SendMail_SJR.getText().toString().equals("")) {
            Toast.makeText(ZhuanFaMail.this, "请填写收件人", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!SendMail_SJR.getText().toString().contains("@")) {
            Toast.makeText(ZhuanFaMail.this, "请填写正确的收件人邮箱方式", Toast.LENGTH_SHORT).show();
            return false;
        }
        for (int i = 0; i < list_.size(); i++) {
            if (!list_.get(i).isDownFinish()) {
                Toast.makeText(ZhuanFaMail.this, "您将要转发的邮件原附件还未全部下载完成", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Sending starts only from the positive button; the negative button just dismisses the dialog.
     */
    private void DelDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定转发么?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                sendMessage();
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
     * Removes the original attachment at pos and redraws. isHave sees the removal, which stops an
     * ongoing download of that file.
     */
    private void deletefile(int pos) {

        list_.remove(pos);
        mAdapter.updateListView(list_);

    }

    /**
     * The progress dialog is created on the UI thread and dismissed by the handler. The worker
     * sends the handler what 1 on success and 0 on any failure.
     */
    private void sendMessage() {
        progressDialog = new MyProgressDialog(ZhuanFaMail.this, false, " ");
        new Thread() {
            @Override
            public void run() {
                super.run();
                final String user = Path.get_mailUser();
                final String password = Path.get_mailPwd();
                // IMAP settings locate the original folder. The SMTP settings, with auth set to
                // true, let the transport below connect without arguments by using the session's
                // authenticator.
                try {
                    Properties props = new Properties();
                    props.setProperty("mail.store.protocol", "imap");
                    props.setProperty("mail.imap.host", Path.get_mailService());
                    props.setProperty("mail.imap.port", Path.get_mailHost());

                    /**************读邮件的Host与传输邮件的HOST配置******************/
                    props.setProperty("mail.transport.protocol", "smtp");
                    props.setProperty("mail.smtp.host", Path.get_sendmailService());
                    props.setProperty("mail.smtp.port", Path.get_sendmailHost());
                    props.setProperty("mail.smtp.auth", "true");
                    /**************状态验证******************/
                    Email_Autherticatorbean Auth = new Email_Autherticatorbean(user, password);
                    Session session = Session.getInstance(props, Auth);
                    // store and folder are the shared fields here, not locals, and the finally
                    // block closes whatever was opened.
                    store = session.getStore("imap");// 使用 imap 会话机制，连接服务器
                    store.connect(Path.get_mailService(), user, password);
                    folder = store.getFolder(mailStyle);
                    folder.open(Folder.READ_WRITE);
                    // The original is looked up by its message number within the folder named by
                    // mailStyle.
                    message = folder.getMessage(info.getMessageNum());

                    MimeMessage fordward = new MimeMessage(session);
                    //设置发件人
                    InternetAddress form = new InternetAddress(user);
                    fordward.setFrom(form);
                    //设置主题
                    fordward.setSubject(zhuti_content.getText().toString());
                    //设置收件人
                    List<String> list_tag = SendMail_SJR.getTags();
                    if (list_tag.size() == 0) {
                        list_tag.add(SendMail_SJR.getText().toString());
                    }
                    InternetAddress[] to = MailUtils.Address(list_tag);
                    fordward.setRecipients(javax.mail.Message.RecipientType.TO, to);
                    MimeBodyPart text = new MimeBodyPart();
                    // The new text, the signature and the forward header from getHtml come first,
                    // followed by the original body.
                    text.setContent(getHtml() + html, "text/html;charset=UTF-8");
                    //构造Multipart
                    MimeMultipart mp = new MimeMultipart();
                    //向Multipart添加正文
                    mp.addBodyPart(text);
                    //向multipart添加附件
                    if (str != null && str.equals("yes")) {
                        if (list_ != null && list_.size() > 0) {
                            for (int i = 0; i < list_.size(); i++) {
                                MimeBodyPart attach = new MimeBodyPart();
                                //设置附件信息
                                String filename = Environment.getExternalStorageDirectory().getPath()
                                        + File.separator + list_.get(i).getFileNmae();
                                FileDataSource ds = new FileDataSource(filename);
                                DataHandler dh = new DataHandler(ds);
                                attach.setDataHandler(dh);
                                attach.setFileName(dh.getName());
                                mp.addBodyPart(attach);
                            }
                        }
                    }
                    // Inline images keep their content IDs so the cid: references in the original
                    // HTML still resolve. Their file names are MIME-encoded to allow non-ASCII
                    // names.
                    if (list_url1 != null && list_url1.size() > 0) {
                        for (int i = 0; i < list_url1.size(); i++) {
                            MimeBodyPart attach = new MimeBodyPart();
                            //设置附件信息
                            FileDataSource ds = new FileDataSource(list_url1.get(i));
                            DataHandler dh = new DataHandler(ds);
                            attach.setDataHandler(dh);
                            attach.setFileName(javax.mail.internet.MimeUtility.encodeText(dh.getName()));
                            attach.setContentID(list_cid1.get(i));
                            //将附件添加到大boby中
                            mp.addBodyPart(attach);
                        }
                    }
                    // User-added files go last and are attached from the paths the picker
                    // returned.
                    if (list_getfile != null && list_getfile.size() > 0) {
                        for (int i = 0; i < list_getfile.size(); i++) {
                            MimeBodyPart attach = new MimeBodyPart();
                            FileDataSource ds = new FileDataSource(list_getfile.get(i).getFileUrl());
                            DataHandler dh = new DataHandler(ds);
                            attach.setDataHandler(dh);
                            attach.setFileName(javax.mail.internet.MimeUtility.encodeText(dh.getName()));
                            mp.addBodyPart(attach);
                        }
                    }
                    fordward.setContent(mp);
                    fordward.setSentDate(new Date());
                    fordward.saveChanges();
                    // connect() without arguments takes host and port from the session properties.
                    // The transport is closed in finally even when sending throws.
                    javax.mail.Transport smtp = session.getTransport("smtp");
                    smtp.connect();
                    try {
                        smtp.sendMessage(fordward, fordward.getAllRecipients());
                    } finally {
                        smtp.close();
                    }
                    Message msg = Message.obtain();
                    msg.what = 1;
                    handler.sendMessage(msg);
                } catch (NoSuchProviderException e) {
                    Message msg = Message.obtain();
                    msg.what = 0;
                    handler.sendMessage(msg);
                } catch (MessagingException e) {
                    Message msg = Message.obtain();
                    msg.what = 0;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    Message msg = Message.obtain();
                    msg.what = 0;
                    handler.sendMessage(msg);
                } finally {
                    close(folder, store);
                }
            }
        }.start();
    }

    /**
     * Shared by sendMessage's thread and its closing finally; downFile uses its own locals
     * instead.
     */
    private Store store = null;
    private Folder folder = null;
    private MimeMessage mimeMsg = null;
    /**
     * Runs on the main thread and dismisses the progress dialog for every message. what 1 finishes
     * the screen with result 1, what 1001 marks the list_ entry at the Integer position in obj as
     * downloaded, and any other value shows the send-failed toast.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int num = msg.what;
            CancelPro();
            if (num == 1) {
                if (gg != null) {
                    // getList_tag falls back to the raw typed text when there are no tags, the
                    // same choice sendMessage made for the recipients.
                    gg.BaoCunGuiJi(getList_tag(SendMail_SJR.getTags()));
                }
                Toast.makeText(ZhuanFaMail.this, "发送成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                setResult(1, intent);
                finish();
            } else if (num == 1001) {
                int pos = (int) msg.obj;
                list_.get(pos).setDownFinish(true);
                Log.e("warn",pos+"   pos");
                mAdapter.updateListView(list_);
            } else {
                Toast.makeText(ZhuanFaMail.this, "发送失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Adds the typed text to the given list when that list is empty, then returns the same list,
     * changed in place.
     */
    private List<String> getList_tag(List<String> list_tag) {
        if (list_tag.size() == 0) {
            list_tag.add(SendMail_SJR.getText().toString());
        }
        return list_tag;
    }

    /**
     * Nulls the field after dismissing, so a second call does nothing.
     */
    private void CancelPro() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Fills a three-paragraph template in order. %@ becomes the text typed in SendMail_T, *$
     * becomes the signature span, and *# becomes the forward header from getZhuanFaXinXi.
     */
    private String getHtml() {
        String str = "<span style=\"font-family: Arial;color:RGB(128,128,128)\">" +
                "<b><br><br><br></b><b><br></b>" +
                " 发自我的Android<br>";
        str = str.replace("%@", Path.get_mailUser());
        String html = "<html><head><body><p>%@</p><p>*$</p><p>*#</p></body></head></html>";
        html = html.replace("%@", SendMail_T.getText().toString()).replace("*$", str);
        html = html.replace("*#", getZhuanFaXinXi());
        return html;
    }

    //发件人: %@2
    //发送时间: %@3
    //收件人: %@4
    //抄送: %@5
    //主题: %@6
    private String getZhuanFaXinXi() {
        List<String> list_tag = SendMail_SJR.getTags();
        String tag = "";
        if (list_tag.size() == 0) {
            tag = SendMail_SJR.getText().toString();
        }
        for (int i = 0; i < list_tag.size(); i++) {
            if (i != list_tag.size() - 1) {
                tag = tag + list_tag.get(i) + ",";
            } else {
                tag = tag + list_tag.get(i);
            }
        }
        String str = "<br><br><br>" +
                "<div style=\"font-size: 12px;font-family: Arial Narrow;padding:2px 0 2px 0;\">" +
                "------------------&nbsp;%@1&nbsp;------------------" +
                "</div>" +
                "<div style=\"font-size: 12px;background:#efefef;font-family: Arial Narrow;padding:2px 0 2px 0;\">" +
                "<div><b>发件人:</b>&nbsp;%@2</div>" +
                "<div><b>发送时间:</b>&nbsp;%@3</div>" +
                "<div><b>收件人:</b>&nbsp;%@4</div>" +
                "%@5" +
                "<div><b>主题:</b>&nbsp;%@6</div>" +
                "</div>";
        // The sender slot depends on the folder: for INBOX it gets the current user, for Sent it
        // gets the original's From.
        str = str.replaceAll("%@1", "转发的邮件");
        if (mailStyle.equals("INBOX")) {
            str = str.replaceAll("%@2", Path.get_mailUser());
        } else if (mailStyle.equals("Sent")) {
            str = str.replaceAll("%@2", info.getFrom());
        }
        str = str.replaceAll("%@3", getTime()).replaceAll("%@4", tag);
        str = str.replaceAll("%@5", info.getCc());
        // The subject slot uses the edited subject with every "转发:" removed, so the prefix that
        // init adds does not appear in the header.
        str = str.replace("%@6", zhuti_content.getText().toString().replaceAll("转发:", ""));
        return str;
    }

    /**
     * Returns the current time formatted with the pattern yyyy-MM-dd HH:mm:ss.
     */
    private String getTime() {
        SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date date = new Date();
        return bartDateFormat.format(date);
    }
    private ImagePickerAdapter adapter;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * Upper bound for the image grid; each picker launch is limited to this value minus the images
     * already chosen.
     */
    private int maxImgCount = 30;               //允许选择图片最大数

    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * ImagePicker is a process-wide singleton, so these settings apply to every later picker
     * launch. onItemClick overrides the select limit before each launch.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //是否允许裁剪
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    /**
     * Four-column grid backed by selImageList. adapter and selImageList must exist before
     * dialogControl, onItemClick or onActivityResult use them.
     */
    private void initWidget() {
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount, dialogControl);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Deletes the same index from selImageList and Bitmap_list, which relies on the two lists
     * staying in the same order.
     */
    private ImagePickerAdapter.IDialogControl dialogControl = new ImagePickerAdapter.IDialogControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(final View view, final int position) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ZhuanFaMail.this);
            builder.setTitle("提示");
            builder.setMessage("要删除这张照片吗？");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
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
    /**
     * Shows the choice dialog only while the activity is not finishing, but returns the dialog
     * either way.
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
     * IMAGE_ITEM_ADD (-1) marks the add tile, which offers camera or album. Any other position
     * opens the preview at that image, and the preview returns with REQUEST_CODE_PREVIEW.
     */
    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            case IMAGE_ITEM_ADD:
                //打开选择,本次允许选择的数量
                List<String> names = new ArrayList<>();
                names.add("拍照");
                names.add("相册");
                showDialog(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0: // 直接调起相机
                                // Only the remaining slots may be filled: with 12 images already
                                // chosen the limit becomes 30 - 12 = 18.
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent = new Intent(ZhuanFaMail.this, ImageGridActivity.class);
                                intent.putExtra("TAKE", true); // 是否是直接打开相机
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                break;
                            case 1:
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent1 = new Intent(ZhuanFaMail.this, ImageGridActivity.class);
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
                intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra("selected_image_position", position);
                intentPreview.putExtra("extra_from_items", true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }

    ArrayList<ImageItem> images = null;
    /**
     * Paths of the picked images, added before compression and kept in step with selImageList so
     * that one index removes an image from both.
     */
    List<String> Bitmap_list = new ArrayList<>();
    private String XMSZD_ID = null;
    private int rescode = -1;
    private int num = 0;
    /**
     * The branch depends on resultCode. 1004 with REQUEST_CODE_SELECT brings newly picked images,
     * which are compressed before they join the grid. 1005 with REQUEST_CODE_PREVIEW brings the
     * list that remains after preview deletions. Any other result code is checked for the file
     * picker's request 9999.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 1004) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    compressImages(images);
                }

            }

        } else if (resultCode == 1005) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    // Indices deleted during preview are removed from Bitmap_list as well. This
                    // happens only when Bitmap_list has at least as many entries as there are
                    // indices.
                    List<Integer> position = data.getIntegerArrayListExtra("00");
                    if (position != null && position.size() > 0 && Bitmap_list.size() >= position.size()) {
                        for (int i = 0; i < position.size(); i++) {
                            int j = position.get(i);
                            Log.e("warn", "位置" + j + "删除位置" + Bitmap_list.get(j));
                            Bitmap_list.remove(j);
                        }
                        Log.e("warn", Bitmap_list.size() + "length");
                        Log.e("warn", selImageList.size() + "length");
                    }
                }
            }
        }else{
            Log.e("warn","211111111111111");
            if(requestCode == 9999&&data != null) {
                //外部存储的Uri
                Uri uri = data.getData();
                if(uri != null) {
                    //通过URI获取文件路径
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

    /**
     * Compresses the picked images with Luban, leaving images below the ignoreBy threshold of 100
     * uncompressed. Every success or error raises num. When num reaches the number of images,
     * handler10 gets one completion message. For example, with three images of which one fails,
     * two successes and one error bring num to 3.
     */
    private void compressImages(final ArrayList<ImageItem> images) {
        // num and list_file are reset so that counting starts fresh for this batch.
        num = 0;
        list_file.clear();
        progressDialog = new MyProgressDialog(ZhuanFaMail.this, false, "");
        List<String> list_photo = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            list_photo.add(images.get(i).path);
            Bitmap_list.add(images.get(i).path);
        }
        Luban.with(this)
                .load(list_photo)                                   // 传人要压缩的图片列表
                .ignoreBy(100)                                  // 忽略不压缩图片的大小
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(final File file) {
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                // Each success runs on a new thread, so the addition and the count
                                // are serialized on list_file's monitor. The thread that brings
                                // num to images.size() sends the single completion message.
                                synchronized (list_file) {
                                    list_file.add(file);
                                    num++;
                                    if (num == images.size()) {
                                        Message message1 = Message.obtain();
                                        message1.obj = "完成";
                                        handler10.sendMessage(message1);

                                    }
                                }

                            }
                        }.start();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed image still counts toward completion, so one failure does not
                        // stall the batch; it simply adds no file.
                        synchronized (list_file) {
                            num++;
                            if (num == images.size()) {
                                Message message1 = Message.obtain();
                                message1.obj = "完成";
                                handler10.sendMessage(message1);
                            }
                        }
                    }
                }).launch();


    }

    ArrayList<ImageItem> images1 = new ArrayList<>();
    /**
     * Compressed files of the current batch; its monitor also guards num.
     */
    List<File> list_file = new ArrayList<>();
    /**
     * Runs on the main thread and starts another thread. That thread decodes each compressed file
     * through getimage and wraps its path as an ImageItem in images1, then notifies handler0.
     */
    private Handler handler10 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            images1.clear();

            new Thread() {
                @Override
                public void run() {
                    super.run();
                    for (int i = 0; i < list_file.size(); i++) {
                        getimage(list_file.get(i).getPath());
                        Log.e("warn", list_file.get(i).getPath() + "list_file.get(i).getPath()");
                        ImageItem item = new ImageItem();
                        item.path = list_file.get(i).getPath();
                        images1.add(item);
                    }
                    Message message1 = Message.obtain();
                    message1.obj = "完成";
                    handler0.sendMessage(message1);
                }
            }.start();
        }
    };

    /**
     * Runs after images1 is complete. It dismisses the progress dialog and appends the compressed
     * images to the grid.
     */
    private Handler handler0 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CancelPro();
            selImageList.addAll(images1);
            adapter.setImages(selImageList);
        }
    };

    private Bitmap myBitmap = null;

    /**
     * Decodes a bitmap at reduced resolution. A first pass with inJustDecodeBounds reads only the
     * dimensions, then inSampleSize is chosen against 480 for wide images or 800 for tall ones. A
     * 1920x1080 image gives be = (int)(1920 / 480) = 4, a 1080x1920 image gives (int)(1920 / 800)
     * = 2, and a square image matches neither branch and stays at 1.
     */
    public static Bitmap getimage(String srcPath) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //只读取图片尺寸，此时把options.inJustDecodeBounds 设为true
        newOpts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);//此时返回bm为空

        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 800f;//这里设置高度为800f
        float ww = 480f;//这里设置宽度为480f
        //缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;//be=1表示不缩放
        if (w > h && w > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0)
            be = 1;
        newOpts.inSampleSize = be;//设置缩放比例
        //重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        return bitmap;
    }

    //保存附件
    public void saveAttachMent(Part part) throws Exception {
        // Walks a message recursively and saves file parts to external storage. A part with a file
        // name is saved unless its content ID occurs in html1, meaning the original body
        // references it. Nested multiparts and attached message/rfc822 messages are walked the
        // same way, and encoded file names are decoded first.
        if (part.isMimeType("multipart/*")) {
            Multipart mp = (Multipart) part.getContent();
            for (int i = 0; i < mp.getCount(); i++) {
                BodyPart mPart = mp.getBodyPart(i);
                String disposition = mPart.getDisposition();

                Log.e("warn", mPart.getDisposition() + "disposition");
                Log.e("warn", mPart.getFileName() + "mPart.getFileName()");
                String cid = getCid(mPart);
                if ((disposition != null) &&
                        (disposition.equals(Part.ATTACHMENT) ||
                                disposition.equals(Part.INLINE))) {
                    String fileName1 = mPart.getFileName();
                    if (fileName1 != null) {
                        fileName1 = javax.mail.internet.MimeUtility.decodeText(fileName1);
                        // An empty cid means the part has no Content-Id header, so it is always
                        // saved.
                        if (cid.equals("")) {
                            savewebFile(fileName1, mPart.getInputStream());
                        } else if (!html1.contains(cid)) {
                            savewebFile(fileName1, mPart.getInputStream());
                        }

                    }
                } else if (mPart.isMimeType("multipart/*")) {
                    saveAttachMent(mPart);
                } else {
                    String fileName2 = mPart.getFileName();
                    if (fileName2 != null) {
                        fileName2 = javax.mail.internet.MimeUtility.decodeText(fileName2);
                        if (cid.equals("")) {
                            savewebFile(fileName2, mPart.getInputStream());
                        } else if (!html1.contains(cid)) {
                            savewebFile(fileName2, mPart.getInputStream());
                        }

                    }
                }

            }
        } else if (part.isMimeType("message/rfc822")) {
            saveAttachMent((Part) part.getContent());
        }
    }

    /**
     * Turns the first Content-Id header into the cid: form used in HTML references. <img1@host>
     * becomes cid:img1@host, an unbracketed value only gets the prefix, and a part with no header
     * yields "".
     */
    public static String getCid(Part p) throws MessagingException {
        String[] header = p.getHeader("Content-Id");
        String cid = "";
        if (header != null && header.length > 0) {
            String content = header[0];
            if (content.startsWith("<") && content.endsWith(">")) {
                cid = "cid:" + content.substring(1, content.length() - 1);
            } else {
                cid = "cid:" + content;
            }
        }
        return cid;
    }

    /**
     * Copies a part's stream into a file named fileName in the external storage root, 1024 bytes
     * at a time. After a complete copy it flags the matching list_ entry as downloaded. Any
     * exception, including an I/O failure, ends in the download-failed toast.
     */
    private void savewebFile(String fileName, InputStream in) {
        Log.e("warn", "savefileName");
        System.getProperty("os.name");
        BufferedOutputStream bos;
        BufferedInputStream bis;
        File storefile;

        try {
            //构建保存文件
            File baseDir = Environment.getExternalStorageDirectory();
            storefile = new File(Environment.getExternalStorageDirectory().getPath()
                    + File.separator + fileName);
            // Names that resolve outside the storage root after canonicalisation, such as
            // ../x.pdf, are not written at all. The matching entry then stays unflagged.
            if (!storefile.getCanonicalPath().startsWith(baseDir.getCanonicalPath() + File.separator)) {
                return;
            }
            //建立保存文件
            storefile.createNewFile();

            bos = new BufferedOutputStream(new FileOutputStream(storefile));
            bis = new BufferedInputStream(in);
            int c;
            byte[] buf = new byte[1024];
            // Set only after the whole stream has been copied, so both an early stop and an
            // exception during the copy delete the partial file in finally.
            boolean finished = false;
            try {
                // The isHave check happens before each chunk is written, so a removal made on the
                // UI thread takes effect mid-file. The return below still runs the finally block.
                while ((c = bis.read(buf)) != -1) {
                    // 附件已从转发列表中删除时停止下载
                    if (!isHave(fileName)) {
                        return;
                    }
                    bos.write(buf, 0, c);
                    bos.flush();
                }
                finished = true;
            } finally {
                bos.close();
                if (!finished) {
                    storefile.delete();
                }
            }
            // Reached only after a complete copy; the early return skips it.
            getfiledownfinish(fileName);
        } catch (Exception e1) {
            showDownError();
        }
    }
    /**
     * Called from the download thread. It flags the first list_ entry with that name and redraws
     * on the UI thread, where the adapter update has to run.
     */
    private void getfiledownfinish(final String fileName) {
        for (int i = 0; i < list_.size(); i++) {
            if(list_.get(i).getFileNmae().equals(fileName)){
                Log.e("warn",fileName+"   "+"完成");
                final int pos = i;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        list_.get(pos).setDownFinish(true);
                        mAdapter.updateListView(list_);
                    }
                });
                break;
            }
        }
    }
    /**
     * Linear search of list_ by exact file name; returns true as soon as an entry matches.
     */
    private boolean isHave(String fileName) {
        boolean isHave=false;
        for (int i = 0; i < list_.size(); i++) {
            if(list_.get(i).getFileNmae().equals(fileName)){
                isHave=true;
                break;
            }
        }
        return isHave;
    }

    /**
     * Can be called from any thread, because the toast is posted to the UI thread.
     */
    private void showDownError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ZhuanFaMail.this, "附件下载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Background thread that opens the original message over IMAP with its own store and folder,
     * then runs saveAttachMent on it, so attachments are saved and flagged one after another.
     * Every failure, from connecting to saving, shows the download-failed toast once.
     */
    private void downFile() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                Store store = null;
                Folder folder = null;
                final String user = Path.get_mailUser();
                final String password = Path.get_mailPwd();
                try {
                    Properties props = new Properties();
                    props.setProperty("mail.store.protocol", "imap");
                    props.setProperty("mail.imap.host", Path.get_mailService());
                    props.setProperty("mail.imap.port", Path.get_mailHost());

                    /**************读邮件的Host与传输邮件的HOST配置******************/
                    props.setProperty("mail.transport.protocol", "smtp");
                    props.setProperty("mail.smtp.host", Path.get_mailService());
                    props.setProperty("mail.smtp.auth", "true");
                    /**************状态验证******************/
                    Email_Autherticatorbean Auth = new Email_Autherticatorbean(user, password);
                    Session session = Session.getInstance(props, Auth);
                    store = session.getStore("imap");// 使用 imap 会话机制，连接服务器
                    store.connect(Path.get_mailService(), user, password);
                    folder = store.getFolder(mailStyle);
                    folder.open(Folder.READ_WRITE);
                    message = folder.getMessage(info.getMessageNum());
                    saveAttachMent(message);
                    // Closing with true expunges messages flagged as deleted. The close in finally
                    // then finds the folder closed and only closes the store.
                    if (folder != null && folder.isOpen()) {
                        folder.close(true);
                    }
                } catch (NoSuchProviderException e) {
                    showDownError();
                } catch (MessagingException e) {
                    showDownError();
                } catch (Exception e) {
                    showDownError();
                } finally {
                    close(folder, store);
                }
            }
        }.start();
    }

    /** Closes the folder, if open, and the store, leaving a failure to close unreported. */
    private static void close(Folder folder, Store store) {
        try {
            if (folder != null && folder.isOpen()) {
                folder.close(false);
            }
            if (store != null) {
                store.close();
            }
        } catch (MessagingException e) {
        }
    }
}
